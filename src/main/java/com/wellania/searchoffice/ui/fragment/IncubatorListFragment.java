/*
 * Shows a paged, pull-to-refresh list of incubators, filtered by one drop-down area menu.
 * onCreateView sets up the request parameters and sends the first request, and the presenter
 * answers through the list callbacks and the area callbacks. Paging state lives in
 * incubatorRequestParam: lastObjectId 0 replaces the list and any other value appends after that
 * id, while currentCount tells an empty first page apart from the end of the data. Tapping the
 * filter bar opens the area menu once areas have loaded, and picking an area resets paging and
 * reloads.
 */
package com.wellania.searchoffice.ui.fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.wellania.searchoffice.R;
import com.wellania.searchoffice.adapter.IncubatorListAdapter;
import com.wellania.searchoffice.bean.Block;
import com.wellania.searchoffice.bean.Incubator;
import com.wellania.searchoffice.bean.request.IncubatorRequestParam;
import com.wellania.searchoffice.databinding.FragmentIncubatorListBinding;
import com.wellania.searchoffice.presenter.IncubatorDataRequestPresenter;
import com.wellania.searchoffice.ui.activity.IncubatorDetailActivity;
import com.wellania.searchoffice.ui.callback.IncubatorFilterInterface;
import com.wellania.searchoffice.util.IncFilterItemFormatted;
import com.wellania.searchoffice.util.PtrHeaderTextConfig;

import java.util.List;

import me.melvivan.common.base.BaseFragment;
import me.melvivan.common.util.ListUtils;
import me.melvivan.dropmenu.bean.MenuItemBean;
import me.melvivan.dropmenu.callback.OnMenuClickListener;
import me.melvivan.dropmenu.fragment.SingleDropMenuFragment;
import me.melvivan.dropmenu.presenter.MenuPresenter;

public class IncubatorListFragment extends BaseFragment implements AdapterView.OnItemClickListener, IncubatorListInterface,
        PullToRefreshBase.OnRefreshListener2, View.OnClickListener, OnMenuClickListener, IncubatorFilterInterface {

    /**
     * Identifies the area menu to both SingleDropMenuFragment and MenuPresenter.
     */
    public static final String BlockMenuTag = "block";
    private FragmentIncubatorListBinding dataBinding;
    private IncubatorRequestParam incubatorRequestParam;

    private IncubatorDataRequestPresenter incubatorDataRequestPresenter;

    private IncubatorListAdapter adapter;
    private boolean isRequestingData = false;
    private SingleDropMenuFragment blockFilterFragment; // 商圈下拉菜单控制器
    private MenuItemBean menuSelectedBlock = null; // 选中的商圈
    private List<Block> blocks;             // 所有商圈列表
    private MenuPresenter menuPresenter;
    private IncFilterItemFormatted filterItemFormatted; // 格式化各项筛选条件, 供下拉菜单条目使用


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        dataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_incubator_list, container, false);

        // The cast assumes the host activity is an AppCompatActivity; any other host throws
        // ClassCastException here.
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        activity.setSupportActionBar(dataBinding.toolbar);
        dataBinding.toolbar.setNavigationIcon(R.mipmap.icon_back_black);

        dataBinding.listView.setOnItemClickListener(this);
        dataBinding.listView.setOnRefreshListener(this);
        dataBinding.filterMenu.setOnClickListener(this);
        PtrHeaderTextConfig.getInstance().forBaseList(dataBinding.listView);

        incubatorDataRequestPresenter = new IncubatorDataRequestPresenter(getActivity());
        incubatorRequestParam = new IncubatorRequestParam();

        // 首次加载数据 需将偏移设置为0 当前行数设置为0
        incubatorRequestParam.setLastObjectId(0);
        incubatorRequestParam.setCurrentCount(0);
        // The first request goes out before the view is returned, but dataBinding is already
        // assigned, so the callbacks can use it.
        requestData();

        return dataBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Id -1 marks "all areas"; onClick shows "全部" for it. It is set after onCreateView, so the
        // first request carries no area id.
        menuSelectedBlock = new MenuItemBean(-1);
    }

    public void requestData() {
        if (!isRequestingData) {
            isRequestingData = true;
            // One flag guards both the list request and the area request, and only the list
            // callbacks clear it, so a pending list request causes later calls to be dropped
            // silently, unless the caller clears it first (pull-down, pull-up, area change).
            incubatorDataRequestPresenter.requestIncubatorList(incubatorRequestParam, this);
            incubatorDataRequestPresenter.getAreaList(this);
        }
    }

    @Override
    public void onIncubatorListRequestSuccess(List<Incubator> incubatorList) {
        // Stops the pull indicator for both pull-down and pull-up results.
        if (dataBinding.listView.isRefreshing()) {
            dismissPTRRefreshProgress();
        }
        // With an empty result, currentCount decides the case: 0 means nothing matched at all, and
        // anything else means paging ran past the end (e.g. 20 rows shown, next page empty: toast,
        // and addAll of nothing leaves the rows unchanged).
        if (ListUtils.isEmpty(incubatorList)) {
            if (incubatorRequestParam.getCurrentCount() == 0) {
                // 清空列表的数据 没有查到列表的时候 找不到楼盘显示
                if (adapter != null) {
                    adapter.clearAllData();
                }
                dataBinding.notFoundBuilding.setVisibility(View.VISIBLE);
            } else {
                showToast(R.string.no_more_data);
            }
        }else
        {
            dataBinding.notFoundBuilding.setVisibility(View.GONE);
        }

        // Clearing the flag here is what lets the next requestData call go through.
        isRequestingData = false;

        // The first response creates the adapter. After that, lastObjectId 0 (first load,
        // pull-down or area change) replaces the rows, and any other value appends a page.
        if (adapter == null) {
            adapter = new IncubatorListAdapter(getActivity(), incubatorList);
            dataBinding.listView.setAdapter(adapter);

        } else if (incubatorRequestParam.getLastObjectId() == 0) {
            adapter.replaceAll(incubatorList);
        } else {
            adapter.addAll(incubatorList);
        }
    }

    @Override
    public void onIncubatorListRequestFailed(String errMsg) {
        // Cleared on failure too, or every later request would be dropped.
        isRequestingData = false;
        if (dataBinding.listView.isRefreshing()) {
            dismissPTRRefreshProgress();
        }
        showToast(errMsg);
    }

    /**
     * 下拉刷新数据
     */
    @Override
    public void onPullDownToRefresh(PullToRefreshBase pullToRefreshBase) {
        // The flag is reset so a refresh overrides a request that is still pending.
        isRequestingData = false;
        incubatorRequestParam.setLastObjectId(0);
        incubatorRequestParam.setCurrentCount(0);
        requestData();
    }

    /**
     * 上拉加载更多
     */
    @Override
    public void onPullUpToRefresh(PullToRefreshBase pullToRefreshBase) {

        // The next page is keyed by the last row's id and the row count, e.g. 20 rows ending in id
        // 57 give lastObjectId 57 and currentCount 20. Without rows it falls back to a first-page
        // request, and the flag stays as it was.
        if (adapter != null && adapter.getLastItem() != null) {
            isRequestingData = false;
            //  列表数据的id
            Incubator incubator = adapter.getLastItem();
            incubatorRequestParam.setLastObjectId(incubator.getId());
            incubatorRequestParam.setCurrentCount(adapter.getCount() == 0 ? 0 : adapter.getCount());
        } else {
            incubatorRequestParam.setLastObjectId(0);
            incubatorRequestParam.setCurrentCount(0);
        }
        requestData();
    }

    private void dismissPTRRefreshProgress() {
        (new Handler(Looper.getMainLooper())).post(new Runnable() {
            @Override
            public void run() {
                dataBinding.listView.onRefreshComplete();
            }
        });
    }

    @Override
    public void onLoadAreaSuccess(List<Block> blocks) {
        this.blocks = blocks;
        // Once this is non-null, taps on the filter bar open the menu.
        filterItemFormatted = new IncFilterItemFormatted(blocks);

    }

    @Override
    public void onLoadAreaFailed(String errMsg) {
        // After a failure filterItemFormatted stays null, so filter taps keep doing nothing.
        showToast(errMsg);
    }

    @Override
    public void onClick(View v) {
        // Until onLoadAreaSuccess has run there is no area menu to open, so the tap does nothing.
        if (filterItemFormatted == null) {
            return;
        }
        // A new presenter is made on every tap, and onMenuClick uses the latest one, so a menu
        // selection depends on this method having run first.
        menuPresenter = new MenuPresenter(this, dataBinding.dropMenuView, true);

        // 显示商圈下拉菜单
        if (blockFilterFragment == null) {
            // Built once from the first area data; later area loads do not rebuild the menu.
            blockFilterFragment = SingleDropMenuFragment.newInstance(filterItemFormatted.getBlockMenuData(), BlockMenuTag);
        }
        // Restores the previously chosen area as the highlighted row.
        blockFilterFragment.setSelectionAt(menuSelectedBlock);
        menuPresenter.menuClick(BlockMenuTag, blockFilterFragment);

        if (menuSelectedBlock.getId() != -1) {
            dataBinding.blockName.setText(menuSelectedBlock.getName());
        } else
            dataBinding.blockName.setText("全部");
    }

    @Override
    public void onMenuClick(String tag, MenuItemBean bean) {
        // Collapses the menu before the reload starts.
        menuPresenter.hideAllExpandedMenus(true);

        menuSelectedBlock = bean;
        incubatorRequestParam.setLastObjectId(0);
        incubatorRequestParam.setCurrentCount(0);

        // The chosen item's id is sent as text, e.g. id 3 becomes "3", and -1 becomes "-1".
        incubatorRequestParam.setAreaId (String.valueOf(menuSelectedBlock.getId())) ;
        // Like a pull-down, the new area is requested even while an earlier request is pending.
        isRequestingData = false;
        requestData();
        // Reused to update the label and hide the not-found view.
        onMenuStatusChanged(BlockMenuTag,true);
    }

    @Override
    public void onMenuStatusChanged(String tag, boolean expand) {
        dataBinding.blockName.setText(menuSelectedBlock.getName());
        // The not-found view is hidden whenever a menu reports it has expanded.
        if (expand)
            dataBinding.notFoundBuilding.setVisibility(View.GONE);

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // Click positions are one ahead of adapter positions: position 0 is ignored, and position
        // 3 opens adapter item 2.
        if (position > 0) {
            Intent intent = new Intent(getActivity(), IncubatorDetailActivity.class);
            // The detail screen receives the incubator id under the key "incubatorId".
            intent.putExtra("incubatorId", adapter.getItem(position - 1).getId());
            startActivity(intent);
        }
    }
}
