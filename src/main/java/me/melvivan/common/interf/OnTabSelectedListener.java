/*
 * Callback with no arguments, run when a tab is selected.
 */
package me.melvivan.common.interf;

/**
 * 适用于TabLayout集合 切换中实现
 */
public interface OnTabSelectedListener {

    void onTabSelected();
}
