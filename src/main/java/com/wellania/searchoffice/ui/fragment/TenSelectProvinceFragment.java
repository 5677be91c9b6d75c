/*
 * The first step of the province, city and district pickers: a dialog listing provinces. The
 * province list comes in through newInstance arguments and is shown with a QuickAdapter. A tap
 * reports the chosen Province to the host activity's onProvinceSelected and dismisses the dialog.
 * The host must implement SelectProvinceInterface or attaching fails.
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
import com.wellania.searchoffice.databinding.FragmentSelectAreaBinding;

import java.io.Serializable;
import java.util.List;

/**
 * Description: 省市区的级联选择显示
 */
public class TenSelectProvinceFragment extends DialogFragment implements AdapterView.OnItemClickListener {

    private FragmentSelectAreaBinding dataBinding;
    private QuickAdapter<Province> adapter;
    private SelectProvinceInterface selectProvinceInterface;

    private static final String DATA_LIST = "data";
    private List<Province> provinces;


    public static TenSelectProvinceFragment newInstance(List<Province> provinces) {
        TenSelectProvinceFragment fragment = new TenSelectProvinceFragment();
        Bundle args = new Bundle();
        // Needs a list class that implements Serializable, such as ArrayList; any other list makes
        // this cast throw ClassCastException.
        args.putSerializable(DATA_LIST, (Serializable) provinces);
        fragment.setArguments(args);
        return fragment;
    }

    public TenSelectProvinceFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Reads the list back from the arguments, which persist across recreation; provinces
            // stays null when none were given.
            provinces = (List<Province>) getArguments().getSerializable(DATA_LIST);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        dataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_select_area, container, false);
        // Valid only when shown as a dialog, since getDialog otherwise returns null.
        getDialog().setTitle("请选择省份");
        getProvinceList(provinces);

        dataBinding.listView.setOnItemClickListener(this);

        return dataBinding.getRoot();
    }

    /**
     * 获取省份列表
     */
    private void getProvinceList(List<Province> provinces) {
        adapter = new QuickAdapter<Province>(getActivity(), R.layout.item_list_area_name, provinces) {
            @Override
            protected void convert(BaseAdapterHelper helper, Province item) {
                // Only the province name fills each row.
                helper.setText(R.id.area_name, item.getName());
            }
        };
        dataBinding.listView.setAdapter(adapter);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // The attaching activity must implement the callback; otherwise the cast fails and a
            // ClassCastException naming the activity is thrown.
            selectProvinceInterface = (SelectProvinceInterface) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + "must implements interface");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Released on detach so that no reference to the old activity is kept.
        selectProvinceInterface = null;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Reports the tapped Province to the host before closing the dialog.
        selectProvinceInterface.onProvinceSelected(adapter.getItem(position));
        dismiss();
    }
}
