/*
 * Holds the selected menu items in a static map keyed by integer, shared across the whole process.
 */
package me.melvivan.dropmenu.util;

import java.util.HashMap;
import java.util.Map;

import me.melvivan.dropmenu.bean.MenuItemBean;

public class MenuConstants {
    //已选中的菜单项
    public static Map<Integer, MenuItemBean> selectedMenuBean = new HashMap<Integer, MenuItemBean>();
}
