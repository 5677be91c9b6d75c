/*
 * Looks up, in an already formatted filter, the menu entry whose id equals a given block id or
 * fitment id, and returns null when nothing matches.
 */
package com.wellania.searchoffice.util;

import com.wellania.searchoffice.bean.response.FilterItemFormatted;

import java.util.HashMap;
import java.util.Map;

import me.melvivan.dropmenu.bean.MenuItemBean;

/**
 * 用于筛选的项与传入的Key比较匹配
 */
public class FilterMatchUtils {

    /**
     * Scans every area group and its sub-items starting at index 1, so entry 0 is skipped at both
     * levels, and returns the first sub-item whose id equals blockId.
     */
    public MenuItemBean setFilterItemWithBlock(int blockId, FilterItemFormatted filterItem) {
        for (int i = 1; i < filterItem.getAreaMenuData().size(); i++) {
            MenuItemBean menuItem = filterItem.getAreaMenuData().get(i);
            for (int j = 1; j < menuItem.getSubItem().size(); j++) {
                MenuItemBean subItem = menuItem.getSubItem().get(j);
                if (blockId == subItem.getId()) {
                    return subItem;
                }
            }
        }

        return null;
    }

    /**
     * Searches only the first group of the other-filters menu, again starting at sub-item 1;
     * fitmentId must parse as an int or Integer.valueOf throws NumberFormatException, and a match
     * comes back as a one-entry map keyed by its parent position.
     */
    public Map<Integer,MenuItemBean> setFilterItemWithFitment(String fitmentId, FilterItemFormatted filterItem) {
        Map<Integer,MenuItemBean> map =null;
        MenuItemBean menuItem = filterItem.getOthersMenuData().get(0);
            for (int j = 1; j < menuItem.getSubItem().size(); j++) {
                MenuItemBean subItem = menuItem.getSubItem().get(j);
                if (Integer.valueOf(fitmentId) == subItem.getId()) {
                    map =new HashMap<>();
                    map.put(subItem.getParentPosition(),subItem);
                    return map;
                }
            }
        return null;
    }
}
