/*
 * Inflates a section with two tappable views and a coloured line. Both taps go through a single
 * onClick, which starts a different activity for each view id, with no extras.
 */
package com.wellania.searchoffice.ui.fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.wellania.searchoffice.R;
import com.wellania.searchoffice.databinding.FragmentItemResourceBinding;
import com.wellania.searchoffice.ui.activity.BusinessOfficeRequirementActivity;
import com.wellania.searchoffice.ui.activity.BusinessOfficeSupplyActivity;

public class ItemResourceFragment extends Fragment implements View.OnClickListener{

    private FragmentItemResourceBinding dataBinding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_item_resource, container, false);
        dataBinding.line.setLayerType(View.LAYER_TYPE_SOFTWARE, new Paint());
        dataBinding.line.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.deepSkyBlue));
        initListener();
        return dataBinding.getRoot();
    }

    private void initListener() {
        // Both views share this fragment as their listener, so onClick tells them apart by view
        // id.
        dataBinding.roomDemand.setOnClickListener(this);
        dataBinding.roomApply.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        // Ids other than these two fall through and start nothing.
        switch (v.getId()) {
            case R.id.room_demand:
                getActivity().startActivity(new Intent(getActivity(), BusinessOfficeRequirementActivity.class));
                break;
            case R.id.room_apply:
                getActivity().startActivity(new Intent(getActivity(), BusinessOfficeSupplyActivity.class));
                break;
        }
    }
}
