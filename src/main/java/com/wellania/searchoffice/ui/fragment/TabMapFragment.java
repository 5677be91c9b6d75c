/*
 * Hosts a TabOfficeFragment declared in this layout and forwards tab selection to it. After
 * inflating, it finds that child by id, has it build its map child through setCurrentFragment, and
 * later hides part of that map view through setInvisible.
 */
package com.wellania.searchoffice.ui.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.wellania.searchoffice.R;
import com.wellania.searchoffice.databinding.FragmentTabMapBinding;

public class TabMapFragment extends Fragment {

    public FragmentTabMapBinding dataBinding;
    private TabOfficeFragment tabOfficeFragment;

    public TabMapFragment() {
        // Required empty public constructor
    }

    public void onTabSelected() {
        tabOfficeFragment.onTabSelected();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_tab_map, container, false);

        // The child exists only after the inflation above, so this lookup must come after it.
        tabOfficeFragment = (TabOfficeFragment) getChildFragmentManager().findFragmentById(R.id.tabOffice);
        tabOfficeFragment.setCurrentFragment();
        return dataBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    private void initView() {
        // Runs after onCreateView's setCurrentFragment call, which creates the map fragment that
        // setInvisible acts on.
        tabOfficeFragment.setInvisible(true);
    }

}
