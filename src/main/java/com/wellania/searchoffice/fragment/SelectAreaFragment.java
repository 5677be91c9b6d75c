/*
 * Shows a dialog listing Block items and reports the tapped one to the host activity, which must
 * implement SelectAreaInterface. In "area" mode the list comes from OfficeCommitPresenter, which
 * calls back onLoadAreaSuccess on this fragment. In "circle" mode the list passed to newInstance
 * is shown directly. The select type and list travel in the argument Bundle, which onCreate reads
 * before onCreateView builds the list. The dialog's tag is returned as the type argument so the
 * host can tell several dialogs apart.
 */
package com.wellania.searchoffice.fragment;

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
import com.wellania.searchoffice.bean.Block;
import com.wellania.searchoffice.databinding.FragmentSelectAreaBinding;
import com.wellania.searchoffice.presenter.OfficeCommitPresenter;

import java.io.Serializable;
import java.util.List;

/**
 * 用于选择区域的dialog，从服务器获取区以及对应的商圈信息
 */
public class SelectAreaFragment extends DialogFragment implements SelectAreaInterface, AdapterView.OnItemClickListener {

    private static final String SELECT_TYPE = "selectType";
    private static final String SELECT_BLOCK = "selectBlock";

    private String mSelectType;

    private OfficeCommitPresenter officeCommitPresenter;

    private List<Block> blocks;
    private QuickAdapter<Block> adapter;
    private int areaPosition;
    private SelectAreaInterface selectAreaInterface;

    private FragmentSelectAreaBinding dataBinding;

    public SelectAreaFragment() {
        // Required empty public constructor
    }


    /**
     * Any selectType other than "area" or "circle" leaves the list without an adapter and makes
     * taps do nothing.
     */
    public static SelectAreaFragment newInstance(String selectType, List<Block> blocks) {
        SelectAreaFragment fragment = new SelectAreaFragment();
        Bundle args = new Bundle();
        args.putString(SELECT_TYPE, selectType);
        args.putSerializable(SELECT_BLOCK, (Serializable) blocks);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mSelectType = getArguments().getString(SELECT_TYPE);
            // Unchecked cast: newInstance stores whatever List it was given, and that list must be
            // Serializable or newInstance already fails with ClassCastException. If the fragment was
            // built without newInstance, blocks and mSelectType stay null.
            blocks = (List<Block>) getArguments().getSerializable(SELECT_BLOCK);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_select_area, container, false);
        getDialog().setTitle("选择区域");

        // In area mode the adapter is set later, in onLoadAreaSuccess, when the presenter reports
        // back to this fragment as its callback.
        if ("area".equals(mSelectType)) {
            officeCommitPresenter = new OfficeCommitPresenter(getActivity());
            officeCommitPresenter.getAreaList("87", this);
        } else if ("circle".equals(mSelectType)) {
            getAreaList(blocks);
        }

        dataBinding.listView.setOnItemClickListener(this);
        return dataBinding.getRoot();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // The host becomes the receiver of the selection. Attaching to an activity that
            // doesn't implement SelectAreaInterface fails here at once rather than on the first
            // tap.
            selectAreaInterface = (SelectAreaInterface) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + "must implements interface");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onLoadAreaSuccess(List<Block> blocks) {
        // The loaded list is kept in the field so it matches what the adapter shows.
        this.blocks = blocks;
        getAreaList(blocks);
    }

    @Override
    public void onLoadAreaFailed(String errMsg) {
    }

    @Override
    public void onAreaSelected(String areaName, String type, List<Block> blocks, int areaId) {

    }

    @Override
    public void onCircleSelected(String circleName, String type, int id) {

    }

    /**
     * Replaces any earlier adapter with one that shows each Block's name in item_list_area_name.
     * onItemClick reads items back from this adapter by position.
     */
    private void getAreaList(List<Block> blocks) {
        //为列表设置基础的适配器
        adapter = new QuickAdapter<Block>(getActivity(), R.layout.item_list_area_name, blocks) {
            @Override
            protected void convert(BaseAdapterHelper helper, Block item) {
                helper.setText(R.id.area_name, item.getName());
            }
        };

        dataBinding.listView.setAdapter(adapter);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Area mode also passes the tapped Block's own getBlocks() list, while circle mode passes
        // only its name and id. Both modes then close the dialog.
        if ("area".equals(mSelectType)) {
            selectAreaInterface.onAreaSelected(adapter.getItem(position).getName(), getTag(),
                    adapter.getItem(position).getBlocks(), adapter.getItem(position).getId());

            areaPosition = position;
            dismiss();
        } else if ("circle".equals(mSelectType)) {
            selectAreaInterface.onCircleSelected(adapter.getItem(position).getName(), getTag(), adapter.getItem(position).getId());
            dismiss();
        }
    }
}
