/*
 * A dialog that lists the districts of one city for the user to pick from. newInstance stores the
 * list in the arguments, onCreate reads it back, and onCreateView binds it to the list view
 * through a QuickAdapter. A tap hands the chosen AreasEntity to the host activity through
 * SelectProvinceInterface and then dismisses. onAttach requires the host to implement that
 * interface.
 */
package com.wellania.searchoffice.ui.fragment;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.joanzapata.android.BaseAdapterHelper;
import com.joanzapata.android.QuickAdapter;
import com.wellania.searchoffice.R;
import com.wellania.searchoffice.bean.response.Province;
import com.wellania.searchoffice.bean.response.Province.CitysEntity.AreasEntity;
import com.wellania.searchoffice.databinding.FragmentSelectAreaBinding;

import java.io.Serializable;
import java.util.List;

/**
 * 县、区 Fragment
 */
public class TenSelectAreaFragment extends DialogFragment implements AdapterView.OnItemClickListener {

    private FragmentSelectAreaBinding dataBinding;
    private QuickAdapter<AreasEntity> adapter;
    private SelectProvinceInterface selectProvinceInterface;

    private static final String DATA_LIST = "data";
    private List<AreasEntity> area;

    public static TenSelectAreaFragment newInstance(List<Province.CitysEntity.AreasEntity> area) {
        TenSelectAreaFragment fragment = new TenSelectAreaFragment();
        Bundle args = new Bundle();
        // The list's class must implement Serializable, as ArrayList does; otherwise this cast
        // throws ClassCastException.
        args.putSerializable(DATA_LIST, (Serializable) area);
        fragment.setArguments(args);
        return fragment;
    }

    public TenSelectAreaFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reading from the arguments restores the list when the fragment is recreated; without
        // arguments, area stays null.
        if (getArguments() != null) {
            area = (List<AreasEntity>) getArguments().getSerializable(DATA_LIST);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_select_area, container, false);
        // getDialog is non-null only when this fragment is shown as a dialog, so it must be opened
        // as one.
        getDialog().setTitle("请选择区域");
        getAreaList(area);

        dataBinding.listView.setOnItemClickListener(this);
        return dataBinding.getRoot();
    }

    /**
     * 获取区、县的列表
     */
    private void getAreaList(List<AreasEntity> area) {
        adapter = new QuickAdapter<AreasEntity>(getActivity(), R.layout.item_list_area_name, area) {
            @Override
            protected void convert(BaseAdapterHelper helper, AreasEntity item) {
                // Each row shows only the district's name.
                helper.setText(R.id.area_name, item.getName());
            }
        };
        dataBinding.listView.setAdapter(adapter);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // Fails as soon as the fragment is attached if the host lacks the callback, rather
            // than at the first tap.
            selectProvinceInterface = (SelectProvinceInterface) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + "must implements interface");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropped so the detached activity is no longer referenced.
        selectProvinceInterface = null;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The item at the tapped position is sent before dismiss, while the callback is still set.
        selectProvinceInterface.onAreaSelected(adapter.getItem(position));
        dismiss();
    }
}
