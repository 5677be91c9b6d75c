/*
 * Converts a FilterItem response into four lists of MenuItemBean for drop-down filter menus:
 * feature tags, areas with their blocks, price ranges and area sizes. The constructor builds all
 * four lists at once from the response, and the setters can later replace them. Every sub-list
 * starts with a 不限 entry with id -1 at position 0, so real sub-items are shifted to positions 1
 * and up. The area, price and area-size lists also begin with a top-level 不限 entry, while the
 * feature list does not. The constant maxValue marks a range with no upper bound.
 */
package com.wellania.searchoffice.bean;

import android.os.Bundle;

import com.wellania.searchoffice.bean.response.FilterItem;
import java.util.ArrayList;
import java.util.List;

import me.melvivan.dropmenu.bean.MenuItemBean;

public class FilterItemFormatted {
    /**
     * A range whose max equals 1000000 is labelled as "min and above" instead of "min-max".
     */
    private final int maxValue = 1000000;
    private ArrayList<MenuItemBean> featureMenuData;
    private ArrayList<MenuItemBean> areaMenuData;
    private ArrayList<MenuItemBean> priceMenuData;
    private ArrayList<MenuItemBean> areaSizeMenuData;

    /**
     * All four lists in filterItem must be non-null, because each converter calls size() or
     * iterates over its list directly.
     */
    public FilterItemFormatted(FilterItem filterItem) {
        this.featureMenuData = featureFilterData2MenuItem(filterItem.getTags());
        this.areaMenuData = areaFilterData2MenuItem(filterItem.getAreas());
        this.priceMenuData = priceFilterData2MenuItem(filterItem.getPrice());
        this.areaSizeMenuData = areaSizeFilterData2MenuItem(filterItem.getAreaSize());
    }

    public ArrayList<MenuItemBean> getFeatureMenuData() {
        return featureMenuData;
    }

    public void setFeatureMenuData(ArrayList<MenuItemBean> featureMenuData) {
        this.featureMenuData = featureMenuData;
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
     * Top-level tags keep their own index as position, with parentPosition 0. Their sub-items use
     * parentPosition i, so a selection can be mapped back to tag i.
     */
    public ArrayList<MenuItemBean> featureFilterData2MenuItem(List<FilterItem.Tag> tags) {
        ArrayList<MenuItemBean> featureMenuData = new ArrayList<>();
        for (int i = 0; i < tags.size(); i++) {
            FilterItem.Tag tag = tags.get(i);
            MenuItemBean bean = new MenuItemBean();
            bean.setId(tag.getId());
            bean.setName(tag.getName());
            bean.setPosition(i);
            bean.setParentPosition(0);
            List<MenuItemBean> subTags = new ArrayList<>();

            //子菜单首项为“不限”
            MenuItemBean subBean = new MenuItemBean();
            subBean.setId(-1);
            subBean.setName("不限");
            subBean.setPosition(0);
            subBean.setParentPosition(i);
            subTags.add(subBean);
            // Each subtag goes to position j + 1 because slot 0 already holds 不限. For example,
            // subtags [x, y] become 不限 at 0, x at 1 and y at 2.
            for (int j = 0; j < tag.getSubTags().size(); j++) {
                FilterItem.SubTag subTag = tag.getSubTags().get(j);
                MenuItemBean subTagBean = new MenuItemBean();
                subTagBean.setId(subTag.getId());
                subTagBean.setName(subTag.getName());
                subTagBean.setPosition(j + 1);
                subTagBean.setParentPosition(i);
                subTags.add(subTagBean);
            }
            bean.setSubItem(subTags);
            featureMenuData.add(bean);
        }
        return featureMenuData;
    }

    /**
     * Because 不限 takes top-level slot 0, area i is placed at position i + 1. Every bean carries a
     * "parentAreaId" extra: -1 at the top level, and the owning area's id in that area's sub-list.
     * For example, an area with id 7 and blocks [b1, b2] gives a sub-list of 不限 (parentPosition 1,
     * parentAreaId 7), then b1 at 1 and b2 at 2, both with parentAreaId 7.
     */
    public ArrayList<MenuItemBean> areaFilterData2MenuItem(List<FilterItem.Area> areas) {
        ArrayList<MenuItemBean> areaMenuData = new ArrayList<>();

        MenuItemBean noLimitBean = new MenuItemBean();
        noLimitBean.setId(-1);
        noLimitBean.setName("不限");
        noLimitBean.setPosition(0);
        Bundle noLimitExtras = new Bundle();
        noLimitExtras.putInt("parentAreaId", -1);
        noLimitBean.setExtras(noLimitExtras);
        areaMenuData.add(noLimitBean);
        for (int i = 0; i < areas.size(); i++) {
            FilterItem.Area area = areas.get(i);
            MenuItemBean bean = new MenuItemBean();
            bean.setId(area.getId());
            bean.setPosition(i + 1);
            bean.setParentPosition(0);
            bean.setName(area.getName());
            Bundle areaExtras = new Bundle();
            areaExtras.putInt("parentAreaId", -1);
            bean.setExtras(areaExtras);
            List<MenuItemBean> subMenus = new ArrayList<>();
            MenuItemBean subNoLimitBean = new MenuItemBean();
            subNoLimitBean.setId(-1);
            subNoLimitBean.setName("不限");
            subNoLimitBean.setPosition(0);
            // This points at the area's shifted top-level position, i + 1, not at its list index
            // i.
            subNoLimitBean.setParentPosition(i + 1);
            Bundle subNoLimitExtras = new Bundle();
            subNoLimitExtras.putInt("parentAreaId", area.getId());
            subNoLimitBean.setExtras(subNoLimitExtras);
            subMenus.add(subNoLimitBean);
            for (int j = 0; j < area.getBlocks().size(); j++) {
                FilterItem.AreaBlock areaBlock = area.getBlocks().get(j);
                MenuItemBean blockBean = new MenuItemBean();
                blockBean.setId(areaBlock.getId());
                blockBean.setName(areaBlock.getName());
                blockBean.setPosition(j + 1);
                blockBean.setParentPosition(i + 1);
                Bundle blockExtras = new Bundle();
                blockExtras.putInt("parentAreaId", area.getId());
                blockBean.setExtras(blockExtras);
                subMenus.add(blockBean);
            }
            bean.setSubItem(subMenus);
            areaMenuData.add(bean);
        }
        return areaMenuData;
    }

    /**
     * Every real price entry gets id 1, so entries can only be told apart by their "max_value" and
     * "min_value" extras. The 不限 entry has id -1 and no extras.
     */
    public ArrayList<MenuItemBean> priceFilterData2MenuItem(List<FilterItem.Price> prices) {
        ArrayList<MenuItemBean> priceMenuData = new ArrayList<>();
        MenuItemBean noLimitBean = new MenuItemBean();
        noLimitBean.setId(-1);
        noLimitBean.setName("不限");
        priceMenuData.add(noLimitBean);
        for (FilterItem.Price price : prices) {
            MenuItemBean bean = new MenuItemBean();
            bean.setId(1);
            // getMaxValue must be non-null because intValue is called on it. For example, min 50
            // with max 100 gives "50-100元/㎡", and min 50 with max 1000000 gives "50元/㎡以上".
            if (price.getMaxValue().intValue() == maxValue) {
                bean.setName(price.getMinValue() + "元/㎡以上");
            } else {
                bean.setName(price.getMinValue() + "-" + price.getMaxValue() + "元/㎡");
            }
            Bundle b = new Bundle();
            // The bounds are stored as Serializable objects, so readers must fetch them with
            // getSerializable and cast them back to the price's value type.
            b.putSerializable("max_value", price.getMaxValue());
            b.putSerializable("min_value", price.getMinValue());
            bean.setExtras(b);
            priceMenuData.add(bean);
        }
        return priceMenuData;
    }

    /**
     * This mirrors priceFilterData2MenuItem, but its labels use ㎡ instead of 元/㎡.
     */
    public ArrayList<MenuItemBean> areaSizeFilterData2MenuItem(List<FilterItem.AreaSize> areaSizes) {
        ArrayList<MenuItemBean> areaSizeMenuData = new ArrayList<>();
        MenuItemBean noLimitBean = new MenuItemBean();
        noLimitBean.setId(-1);
        noLimitBean.setName("不限");
        areaSizeMenuData.add(noLimitBean);
        for (FilterItem.AreaSize areaSize : areaSizes) {
            MenuItemBean bean = new MenuItemBean();
            bean.setId(1);
            if (areaSize.getMaxValue().intValue() == maxValue) {
                bean.setName(areaSize.getMinValue() + "㎡以上");
            } else {
                bean.setName(areaSize.getMinValue() + "-" + areaSize.getMaxValue() + "㎡");
            }
            Bundle b = new Bundle();
            b.putSerializable("max_value", areaSize.getMaxValue());
            b.putSerializable("min_value", areaSize.getMinValue());
            bean.setExtras(b);
            areaSizeMenuData.add(bean);
        }

        return areaSizeMenuData;
    }
}
