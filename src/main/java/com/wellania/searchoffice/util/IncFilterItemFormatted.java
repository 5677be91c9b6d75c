/*
 * Turns a list of blocks into drop-down menu items once, in the constructor, and holds that list
 * for reading or replacing.
 */
package com.wellania.searchoffice.util;

import com.wellania.searchoffice.bean.Block;

import java.util.ArrayList;
import java.util.List;

import me.melvivan.dropmenu.bean.MenuItemBean;

public class IncFilterItemFormatted {

    // 区域的数据
    private ArrayList<MenuItemBean> blockMenuData;

    /**
     * A null list throws NullPointerException in the for-each; an empty list still yields the
     * single 全部 item.
     */
    public IncFilterItemFormatted(List<Block> filterBlockData) {
        this.blockMenuData = blockFilterData2MenuItem(filterBlockData);
    }

    public ArrayList<MenuItemBean> getBlockMenuData() {
        return blockMenuData;
    }

    public void setBlockMenuData(ArrayList<MenuItemBean> blockMenuData) {
        this.blockMenuData = blockMenuData;
    }


    /**
     * 将区域(blocks)的数据转换为下拉菜单，首项为“全部”
     */

    private ArrayList<MenuItemBean> blockFilterData2MenuItem(List<Block> options) {
        ArrayList<MenuItemBean> blockMenuData = new ArrayList<>();
        MenuItemBean noLimit = new MenuItemBean();
        // Index 0 is always the 全部 entry with id -1, so the result has one more item than the
        // input; for example, three blocks give four entries.
        noLimit.setId(-1);
        noLimit.setName("全部");
        blockMenuData.add(noLimit);
        for (Block block : options) {
            MenuItemBean menuItem = new MenuItemBean();
            menuItem.setId(block.getId());
            menuItem.setName(block.getName());
            blockMenuData.add(menuItem);
        }
        return blockMenuData;
    }

}
