/*
 * Turns a parsed FilterItem into four lists of MenuItemBean for a drop-down menu: tag filters,
 * areas with their blocks, price ranges and area-size ranges. The constructor runs the four
 * converters once and stores their results. The getters return those lists and the setters can
 * replace them. Most lists, and every second level, begin with a "不限" (no limit) entry whose id is
 * -1, which shifts the real entries' positions by one. Range entries carry their bounds in a
 * Bundle under "min_value" and "max_value".
 */
package com.wellania.searchoffice.bean.response;

import android.os.Bundle;

import com.wellania.searchoffice.util.PriceFormatUtils;

import java.util.ArrayList;
import java.util.List;

import me.melvivan.dropmenu.bean.MenuItemBean;

/**
 * filter数据解析
 */
public class FilterItemFormatted {

    /**
     * Two-level tag menu. Unlike the area, price and area-size lists, it has no top-level "不限"
     * entry.
     */
    private ArrayList<MenuItemBean> othersMenuData;

    /**
     * Two-level menu: a "不限" entry first, then one entry per area whose sub-items are that area's
     * blocks.
     */
    private ArrayList<MenuItemBean> areaMenuData;

    /**
     * Flat list of price ranges, led by a "不限" entry.
     */
    private ArrayList<MenuItemBean> priceMenuData;

    /**
     * Flat list of area-size ranges, led by a "不限" entry.
     */
    private ArrayList<MenuItemBean> areaSizeMenuData;

    /**
     * The constructor does not set this, so it reads 0 until setCurrentCityId is called.
     */
    private int currentCityId;

    /**
     * A range whose maximum's intValue() equals this value is labelled as open-ended ("X以上")
     * instead of as "min-max".
     */
    private final int maxValue = 1000000;


    /**
     * filterItem and each list it returns must be non-null, because every converter calls size()
     * on its list or iterates over it. The price converter also receives filterItem itself so that
     * labels can be formatted.
     */
    public FilterItemFormatted(FilterItem filterItem) {
        othersMenuData = othersFilterData2MenuItem(filterItem.getTags());
        areaMenuData = areaFilterData2MenuItem(filterItem.getAreas());
        priceMenuData = priceFilterData2MenuItem(filterItem, filterItem.getPrice());
        areaSizeMenuData = areaSizeFilterData2MenuItem(filterItem.getAreaSize());
    }

    public ArrayList<MenuItemBean> getOthersMenuData() {
        return othersMenuData;
    }

    public void setOthersMenuData(ArrayList<MenuItemBean> othersMenuData) {
        this.othersMenuData = othersMenuData;
    }

    public int getCurrentCityId() {
        return currentCityId;
    }

    public void setCurrentCityId(int currentCityId) {
        this.currentCityId = currentCityId;
    }

    public ArrayList<MenuItemBean> getAreaMenuData() {
        return areaMenuData;
    }

    public void setAreaMenuData(ArrayList<MenuItemBean> areaMenuData) {
        this.areaMenuData = areaMenuData;
    }

    public ArrayList<MenuItemBean> getPriceMenuData() {
        return priceMenuData;
    }

    public void setPriceMenuData(ArrayList<MenuItemBean> priceMenuData) {
        this.priceMenuData = priceMenuData;
    }

    public ArrayList<MenuItemBean> getAreaSizeMenuData() {
        return areaSizeMenuData;
    }

    public void setAreaSizeMenuData(ArrayList<MenuItemBean> areaSizeMenuData) {
        this.areaSizeMenuData = areaSizeMenuData;
    }

    /**
     * Each tag becomes a top-level item at position i with parentPosition 0. Its sub-items start
     * with a "不限" item (id -1, position 0), followed by the sub-tags at positions 1, 2 and so on.
     * For example, tag index 2 with sub-tags A and B gives sub-items 不限 at 0, A at 1 and B at 2,
     * all with parentPosition 2.
     */
    public ArrayList<MenuItemBean> othersFilterData2MenuItem(List<FilterItem.Tag> tags) {
        ArrayList<MenuItemBean> othersMenuData = new ArrayList<>();
        for (int i = 0; i < tags.size(); i++) {
            FilterItem.Tag           tag     = tags.get(i);
            MenuItemBean menuItemBean = new MenuItemBean();
            menuItemBean.setId(tag.getId());
            menuItemBean.setName(tag.getName());
            menuItemBean.setPosition(i);
            menuItemBean.setParentPosition(0);
            List<MenuItemBean> subMenuItemBeans = new ArrayList<>();

            MenuItemBean subMenuItem = new MenuItemBean();
            subMenuItem.setId(-1);
            subMenuItem.setName("不限");
            subMenuItem.setPosition(0);
            // A sub-item points back to its parent by the parent's position, which here equals the
            // tag index i.
            subMenuItem.setParentPosition(i);
            subMenuItemBeans.add(subMenuItem);

            for (int j = 0; j < tag.getSubTags().size(); j++) {
                FilterItem.SubTag subTag         = tag.getSubTags().get(j);
                MenuItemBean      subMenuItemBean = new MenuItemBean();
                subMenuItemBean.setId(subTag.getId());
                subMenuItemBean.setName(subTag.getName());
                subMenuItemBean.setPosition(j + 1);
                subMenuItemBean.setParentPosition(i);
                subMenuItemBeans.add(subMenuItemBean);
            }
            menuItemBean.setSubItem(subMenuItemBeans);
            othersMenuData.add(menuItemBean);
        }

        return othersMenuData;
    }

    /**
     * Slot 0 holds a top-level "不限" item, so area i sits at position i+1 and its sub-items use i+1
     * as parentPosition. Every item carries a Bundle with "parentAreaId": -1 on top-level items
     * and the owning area's id on sub-items, so a chosen sub-item's extras name its area.
     */
    public ArrayList<MenuItemBean> areaFilterData2MenuItem(List<FilterItem.Area> areas) {
        ArrayList<MenuItemBean> areaMenuData = new ArrayList<>();
        MenuItemBean            noLimitItem  = new MenuItemBean();

        noLimitItem.setId(-1);
        noLimitItem.setName("不限");
        noLimitItem.setPosition(0);
        Bundle noLimitAreaBundle = new Bundle();
        noLimitAreaBundle.putInt("parentAreaId", -1);
        noLimitItem.setExtras(noLimitAreaBundle);
        areaMenuData.add(noLimitItem);
        for (int i = 0; i < areas.size(); i++) {
            FilterItem.Area          area         = areas.get(i);
            MenuItemBean             areaMenuItem = new MenuItemBean();
            areaMenuItem.setId(area.getId());
            // Offset by one because of the leading "不限" item.
            areaMenuItem.setPosition(i + 1);
            areaMenuItem.setParentPosition(0);
            areaMenuItem.setName(area.getName());
            Bundle areaBundle = new Bundle();
            areaBundle.putInt("parentAreaId", -1);
            areaMenuItem.setExtras(areaBundle);

            List<MenuItemBean> subAreaMenuItemBeans = new ArrayList<>();

            MenuItemBean subNoLimitSubItem = new MenuItemBean();
            subNoLimitSubItem.setId(-1);
            subNoLimitSubItem.setName("不限");
            subNoLimitSubItem.setPosition(0);
            subNoLimitSubItem.setParentPosition(i + 1);
            Bundle subAreaBundle = new Bundle();
            // This per-area "不限" sub-item records the area's own id, unlike the top-level "不限"
            // item, which records -1.
            subAreaBundle.putInt("parentAreaId", area.getId());
            subNoLimitSubItem.setExtras(subAreaBundle);
            subAreaMenuItemBeans.add(subNoLimitSubItem);

            for (int j = 0; j < area.getBlocks().size(); j++) {
                FilterItem.AreaBlock areaBlock      = area.getBlocks().get(j);
                MenuItemBean         blockMenuItem = new MenuItemBean();
                blockMenuItem.setId(areaBlock.getId());
                blockMenuItem.setName(areaBlock.getName());
                // Blocks start at position 1 because the area's "不限" sub-item takes position 0.
                blockMenuItem.setPosition(j + 1);
                blockMenuItem.setParentPosition(i + 1);
                Bundle areaBlockBundle = new Bundle();
                areaBlockBundle.putInt("parentAreaId", area.getId());
                blockMenuItem.setExtras(areaBlockBundle);
                subAreaMenuItemBeans.add(blockMenuItem);
            }
            areaMenuItem.setSubItem(subAreaMenuItemBeans);
            areaMenuData.add(areaMenuItem);
        }
        return areaMenuData;
    }

    /**
     * Builds a flat list: a "不限" item (id -1), then one item per price range in input order.
     * Labels come from PriceFormatUtils.forFilterMenu with filterItem passed through, and true is
     * passed for the value that ends the label.
     */
    public ArrayList<MenuItemBean> priceFilterData2MenuItem(FilterItem filterItem, List<FilterItem.Price> price) {
        ArrayList<MenuItemBean> priceMenuData = new ArrayList<>();
        MenuItemBean            noLimitItem   = new MenuItemBean();
        noLimitItem.setId(-1);
        noLimitItem.setName("不限");
        priceMenuData.add(noLimitItem);

        for (FilterItem.Price tmpPrice : price) {
            MenuItemBean menuItemBean = new MenuItemBean();
            // Every range item gets id 1, so range items differ only by their label and by the
            // bounds in their extras.
            menuItemBean.setId(1);
            // If the maximum's intValue() equals maxValue, the label is the formatted minimum
            // followed by "以上" and the maximum is not shown. Otherwise the label is "min-max".
            if (tmpPrice.getMaxValue().intValue() == maxValue) {
                menuItemBean.setName(PriceFormatUtils.forFilterMenu(tmpPrice.getMinValue(),filterItem,true) + "以上");
            } else {
                menuItemBean.setName(PriceFormatUtils.forFilterMenu(tmpPrice.getMinValue(),filterItem,false) + "-" + PriceFormatUtils.forFilterMenu(tmpPrice.getMaxValue(),filterItem,true));
            }
            // The label is display text only; the range bounds are stored as Serializable values
            // under "max_value" and "min_value".
            Bundle extras = new Bundle();
            extras.putSerializable("max_value", tmpPrice.getMaxValue());
            extras.putSerializable("min_value", tmpPrice.getMinValue());
            menuItemBean.setExtras(extras);
            priceMenuData.add(menuItemBean);

        }
        return priceMenuData;
    }
    /**
     * Same layout as the price menu, but labels join the bounds' string forms directly. For
     * example, bounds printing as 100 and 200 give "100-200平米", while a minimum of 500 with the
     * maxValue maximum gives "500平米以上".
     */
    public ArrayList<MenuItemBean> areaSizeFilterData2MenuItem(List<FilterItem.AreaSize> areaSize) {
        ArrayList<MenuItemBean> areaSizeMenuData = new ArrayList<>();
        MenuItemBean noLimitItem   = new MenuItemBean();
        noLimitItem.setId(-1);
        noLimitItem.setName("不限");
        areaSizeMenuData.add(noLimitItem);
        for (FilterItem.AreaSize tmpAreaSize : areaSize) {
            MenuItemBean menuItemBean = new MenuItemBean();
            menuItemBean.setId(1);
            if (tmpAreaSize.getMaxValue().intValue() == maxValue) {
                menuItemBean.setName(tmpAreaSize.getMinValue() + "平米以上");
            } else {
                menuItemBean.setName(tmpAreaSize.getMinValue() + "-" + tmpAreaSize.getMaxValue() + "平米");
            }
            Bundle extras = new Bundle();
            extras.putSerializable("max_value", tmpAreaSize.getMaxValue());
            extras.putSerializable("min_value", tmpAreaSize.getMinValue());
            menuItemBean.setExtras(extras);
            areaSizeMenuData.add(menuItemBean);
        }
        return areaSizeMenuData;
    }
}
