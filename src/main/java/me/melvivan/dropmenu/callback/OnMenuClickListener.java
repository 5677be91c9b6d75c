package me.melvivan.dropmenu.callback;

import me.melvivan.dropmenu.bean.MenuItemBean;

/**
 * Callbacks for menu taps and for a menu opening or closing, both keyed by menu name.
 */
public interface OnMenuClickListener {
    /**
     * 菜单被点击
     *
     * @param menuName 菜单项名字
     * @param menuItem 菜单项
     */
    void onMenuClick(String menuName, MenuItemBean menuItem);

    /**
     * 菜单被打开或者被关闭（收起）
     *
     * @param menuName 菜单项的名字
     * @param isOpen   true为打开，false为收起
     */
    void onMenuStatusChanged(String menuName, boolean isOpen);
}
