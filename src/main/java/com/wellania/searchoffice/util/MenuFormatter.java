/*
 * Turns a map of selected menu items into a query parameter and a display caption. Entries with a
 * negative key or an item id of -1 are skipped. Each remaining item adds its id to a comma-joined
 * string and its name to a newline-joined one, in the map's iteration order.
 */
package com.wellania.searchoffice.util;

import java.util.Iterator;
import java.util.Map;

import me.melvivan.dropmenu.bean.MenuItemBean;

public class MenuFormatter {

    public static String[] format(Map<Integer, MenuItemBean> data) {
        //查询参数
        StringBuilder ids = new StringBuilder();
        //显示 文字
        StringBuilder txtTitle = new StringBuilder();

        Iterator iterator = data.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            int key = (int) entry.getKey();
            if (key >= 0) {//非负，表示不是默认值
                MenuItemBean menuBean = (MenuItemBean) entry.getValue();
                if (menuBean.getId() != -1) {
                    txtTitle.append(menuBean.getName());
                    txtTitle.append("\n");
                    ids.append(menuBean.getId());
                    ids.append(",");
                }
            }
        }
        String[] result = null;
        if (ids.length() > 0) {
            // Both builders end with one separator here, so each loses its last character; e.g.
            // items (5,"A") and (7,"B") give {"5,7", "A\nB"}, while no usable item gives null.
            txtTitle.delete(txtTitle.length() - 1, txtTitle.length());
            ids.delete(ids.length() - 1, ids.length());
            result = new String[]{ids.toString(), txtTitle.toString()};
        }
        return result;
    }
}
