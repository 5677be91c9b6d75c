/*
 * Holds the office search tab: one child container that swaps between a list child and a map
 * child, plus the filter state they share. switchFragment flips CURRENT_TYPE and replaces the
 * container with a new child of the other kind. The latest list and map instances are kept, so tab
 * selection, menu hiding and activity results can be forwarded to whichever one is visible.
 * requestFilterData loads filter items through OfficePresenter only when the current city has
 * changed. Its success callback then applies to the list fragment any block, fitment or area-size
 * preset stored earlier by the setFilterWith methods.
 */
package com.wellania.searchoffice.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.wellania.searchoffice.R;
import com.wellania.searchoffice.SOApplication;
import com.wellania.searchoffice.bean.City;
import com.wellania.searchoffice.bean.request.OfficeRequestFilter;
import com.wellania.searchoffice.bean.response.FilterItem;
import com.wellania.searchoffice.bean.response.FilterItemFormatted;
import com.wellania.searchoffice.presenter.OfficePresenter;
import com.wellania.searchoffice.ui.callback.OfficeFilterInterface;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import me.melvivan.common.base.BaseFragment;
import me.melvivan.dropmenu.bean.MenuItemBean;

/**
 * 房源标签 Fragment
 */
public class TabOfficeFragment extends BaseFragment implements OfficeInterface {
    /**
     * CURRENT_TYPE holds one of these two values, per instance (the office and map tabs each host one).
     */
    public static final int LIST = 0;
    public static final int MAP = 1;
    public static final String AreaMenuTag = "area";
    public static final String AreaSizeMenuTag = "areaSize";
    public static final String PriceMenuTag = "price";
    public static final String OthersMenuTag = "others";
    /**
     * Tells switchFragment which child is shown: MAP makes the next switch create a list, and LIST
     * makes it create a map.
     */
    public int CURRENT_TYPE;
    /**
     * Filter selections shared with the child fragments; initDefaultMenuData resets each one to
     * unselected (menu id -1, empty map).
     */
    public OfficeRequestFilter filter;
    public MenuItemBean menuSelectedArea = null;
    public MenuItemBean menuSelectedAreaSize = null;
    public MenuItemBean menuSelectedPrice = null;
    public Map<Integer, MenuItemBean> menuSelectedOthers;

    private OfficeListFragment officeListFragment;
    private OfficeMapFragment officeMapFragment;
    private OfficePresenter officePresenter;
    /**
     * Formatted filter items from the last successful request; their city id decides whether
     * requestFilterData asks the presenter again.
     */
    private FilterItemFormatted filterItem;
    /**
     * -1 means no block preset.
     */
    private int blockId = -1;  //选择的板块id
    /**
     * Empty or null means no fitment preset.
     */
    private String fitmentId = "";
    /**
     * Area range preset, applied only when both ends differ from -1.
     */
    private int minAreaSize = -1;
    private int maxAreaSize = -1;
    /**
     * Set to true whenever a new map child is created; read and reset from outside through
     * getNeedRefresh and setNeedRefresh.
     */
    private boolean needRefresh = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets this fragment take part in the options menu; onTabSelected invalidates that menu so
        // it is rebuilt.
        setHasOptionsMenu(true);
    }

    /**
     * Needs officeMapFragment, which only the LIST-to-MAP branch of switchFragment creates; called
     * before that, it throws NullPointerException.
     */
    public void setInvisible(boolean isGone) {
        officeMapFragment.invisibleView(isGone);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Collapses any open drop-down menu of the visible child, with animation, when the tab
        // pauses.
        hideMenus(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_tab_office, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must exist before the first requestFilterData call, which depends on it.
        officePresenter = new OfficePresenter(getActivity());

        initDefaultMenuData();

        // Setting MAP first makes the switch below show the list.
        CURRENT_TYPE = MAP;
        switchFragment();
    }

    public void onTabSelected() {
        // Only the visible child is told; the static showBack flag on OfficeListFragment is
        // cleared before the list is told.
        if (officeListFragment != null && officeListFragment.isVisible()) {
            OfficeListFragment.showBack = false;
            officeListFragment.onTabSelected();
        } else if (officeMapFragment != null && officeMapFragment.isVisible()) {
            officeMapFragment.onTabSelected();
        }
        getActivity().supportInvalidateOptionsMenu();
    }

    /**
     * Called each time the view is created, so selections from an earlier view are dropped.
     */
    public void initDefaultMenuData() {
        filter = new OfficeRequestFilter();
        menuSelectedArea = new MenuItemBean(-1);
        menuSelectedAreaSize = new MenuItemBean(-1);
        menuSelectedPrice = new MenuItemBean(-1);
        menuSelectedOthers = new HashMap<>();
    }

    @Override
    public void onSwitchMenuClick() {
        switchFragment();
    }

    /**
     * @Desc  地图 <----> 列表 切换
     */
    private void switchFragment() {
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();

        // Each switch creates a new child instead of reusing the old one, so the field for the
        // other kind may hold a stale instance; this is why callers check isVisible before
        // forwarding.
        if (CURRENT_TYPE == MAP) {
            CURRENT_TYPE = LIST;
            officeListFragment = new OfficeListFragment();
            fragmentTransaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out);
            fragmentTransaction.replace(R.id.fragmentLayout, officeListFragment, "List");
            // Each switch is added to the child back stack under the same name as its tag.
            fragmentTransaction.addToBackStack("List");
        } else if (CURRENT_TYPE == LIST) {
            CURRENT_TYPE = MAP;
            officeMapFragment = new OfficeMapFragment();
            fragmentTransaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out);
            fragmentTransaction.replace(R.id.fragmentLayout, officeMapFragment, "Map");
            // Flags a new map so code reading getNeedRefresh can refresh it.
            needRefresh = true;
            fragmentTransaction.addToBackStack("Map");
        }
        fragmentTransaction.commit();
    }

    public void setCurrentFragment() {
        // Setting LIST forces switchFragment into its LIST branch, so this call always produces
        // the map child.
        CURRENT_TYPE = LIST;
        switchFragment();
    }

    public boolean getNeedRefresh() {
        return needRefresh;
    }

    public void setNeedRefresh(boolean needRefresh) {
        this.needRefresh = needRefresh;
    }

    public void requestFilterData(OfficeFilterInterface officeFilterInterface) {
        City userSelectedCity = SOApplication.getInstance().getCurrentCity();
        // Example: cached items for city 3 with the user now on city 5 trigger a new request,
        // while staying on city 3 returns the cache at once. The first call always requests,
        // because the cache is still null.
        boolean cityHasChanged = filterItem == null || filterItem.getCurrentCityId() != userSelectedCity.getId();
        if (cityHasChanged) {
            //城市发生变化，重新请求
            officePresenter.requestFilterItems(userSelectedCity, this, officeFilterInterface);
        } else {
            //成功，设置数据
            officeFilterInterface.onFilterItemRequestSuccess(filterItem);
        }
    }


    /**
     * @Desc 完成 过滤请求
     */
    @Override
    public void onFilterItemRequestSuccess(FilterItem _filterItem, OfficeFilterInterface officeFilterInterface) {
        // In this case the cache and presets stay untouched, and officeFilterInterface is never
        // called back.
        if (_filterItem == null) {            //成功，但是数据为空，与没有请求没有什么区别
            return;
        }

        //构建自己格式化好的数据
        filterItem = new FilterItemFormatted(_filterItem);
        // The caller is answered before the presets are applied, so its menus are built from the
        // new items first.
        officeFilterInterface.onFilterItemRequestSuccess(filterItem);

        //由外部 通过 setFilterWithBlock() 设置参数 过滤
        if (blockId != -1) {
            // The presets below act on officeListFragment, so a list child must exist by now.
            officeListFragment.setFilter(blockId, "");
        }
        //由外部通过  setFilterWithFitment() 设置参数过滤
        if (fitmentId != null && !"".equals(fitmentId)) {
            // The fitment id goes into the filter's other tags unchanged and reaches the list with
            // block -1, so no block is set alongside it.
            filter.setOtherTags(fitmentId);
            //处理数据，否则选中无效
            officeListFragment.setFitmentNeedRequest(true);
            officeListFragment.setFilter(-1, fitmentId);

        }

        // Example: setFilterWithAreaSize(100, 500) sets the filter to min 100 and max 500 and
        // gives the area-size menu id 1 with extras min_value=100 and max_value=500. It also names
        // that menu "100-500平米". A range with either end at -1 is skipped.
        if (minAreaSize != -1 && maxAreaSize != -1) {
            filter.setMinArea(new BigDecimal(minAreaSize));
            filter.setMaxArea(new BigDecimal(maxAreaSize));

            officeListFragment.setScaleNeedRequest(true);
            menuSelectedAreaSize.setId(1);
            Bundle bundle = new Bundle();
            bundle.putSerializable("max_value", new BigDecimal(maxAreaSize));
            bundle.putSerializable("min_value", new BigDecimal(minAreaSize));
            menuSelectedAreaSize.setExtras(bundle);
            menuSelectedAreaSize.setName(minAreaSize + "-" + maxAreaSize + "平米");
            officeListFragment.refreshFilterMenu();
        }
    }

    /**
     * @Desc 请求失败
     */
    @Override
    public void onFilterItemRequestFailed(String errorMsg, OfficeFilterInterface officeFilterInterface) {
        // Passes the error straight through and leaves any cached items as they were.
        officeFilterInterface.onFilterItemRequestFailed(errorMsg);

    }

    /**
     * Returns whatever the visible child's hideMenus returns, or false when neither child is
     * visible.
     */
    public boolean hideMenus(boolean anim){
        if(officeListFragment != null && officeListFragment.isVisible()){
            return officeListFragment.hideMenus(anim);
        }else if(officeMapFragment != null && officeMapFragment.isVisible()){
            return officeMapFragment.hideMenus(anim);
        }
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results go to the list when it is visible and to the map fragment otherwise.
        if(officeListFragment != null && officeListFragment.isVisible()){
            officeListFragment.onActivityResult(requestCode, resultCode, data);
        }else{
            officeMapFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * These three setters only store presets. The presets take effect at the next
     * onFilterItemRequestSuccess and are never cleared here, so every later successful request
     * applies them again.
     */
    public void setFilterWithBlock(int blockId) {
        this.blockId = blockId;
    }

    public void setFilterWithFitment(String fitmentId) {
        this.fitmentId = fitmentId;
    }

    public void setFilterWithAreaSize(int minAreaSize, int maxAreaSize) {
        this.minAreaSize = minAreaSize;
        this.maxAreaSize = maxAreaSize;
    }
}
