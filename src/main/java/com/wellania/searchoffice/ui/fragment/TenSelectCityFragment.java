/*
 * A dialog that lists the cities of one province for selection, built like the district dialog.
 * The list travels through the fragment arguments under "data", a QuickAdapter shows each city's
 * name, and a tap passes the chosen CitysEntity to the host's onCitySelected before the dialog
 * closes. The host activity must implement SelectProvinceInterface.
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
import com.wellania.searchoffice.bean.response.Province.CitysEntity;
import com.wellania.searchoffice.databinding.FragmentSelectAreaBinding;

import java.io.Serializable;
import java.util.List;

/**
 * 城市 Fragment
 */
public class TenSelectCityFragment extends DialogFragment implements AdapterView.OnItemClickListener {

    private FragmentSelectAreaBinding dataBinding;
    private QuickAdapter<Province.CitysEntity> adapter;
    private SelectProvinceInterface selectProvinceInterface;

    private static final String DATA_LIST = "data";
    private List<CitysEntity> city;

    public static TenSelectCityFragment newInstance(List<CitysEntity> city) {
        TenSelectCityFragment fragment = new TenSelectCityFragment();
        Bundle args = new Bundle();
        // The cast needs a list class that implements Serializable; otherwise it throws
        // ClassCastException.
        args.putSerializable(DATA_LIST, (Serializable) city);
        fragment.setArguments(args);
        return fragment;
    }

    public TenSelectCityFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Restored from the arguments so the list survives recreation; it stays null if no
            // arguments were set.
            city = (List<CitysEntity>) getArguments().getSerializable(DATA_LIST);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // Checked at attach time so a host without the callback fails immediately.
            selectProvinceInterface = (SelectProvinceInterface) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + "must implements interface");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared on detach; onItemClick relies on it being set, which holds only while the
        // fragment is attached.
        selectProvinceInterface = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_select_area, container, false);
        // Needs the fragment to be shown as a dialog, because getDialog is null otherwise.
        getDialog().setTitle("请选择城市");
        getCityList(city);

        dataBinding.listView.setOnItemClickListener(this);

        return dataBinding.getRoot();
    }

    /**
     * 获取城市列表
     */
    private void getCityList(List<CitysEntity> city) {
        adapter = new QuickAdapter<CitysEntity>(getActivity(), R.layout.item_list_area_name, city) {
            @Override
            protected void convert(BaseAdapterHelper helper, CitysEntity item) {
                // A row displays just the city name; other CitysEntity fields are not shown.
                helper.setText(R.id.area_name, item.getName());
            }
        };
        dataBinding.listView.setAdapter(adapter);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The host receives the CitysEntity at the tapped row, and the dialog then closes itself.
        selectProvinceInterface.onCitySelected(adapter.getItem(position));
        dismiss();
    }
}
