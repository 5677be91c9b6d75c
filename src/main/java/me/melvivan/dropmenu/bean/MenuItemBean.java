/*
 * A plain holder for one drop-down menu row: an int id, a display name, two list positions,
 * optional sub-items and a Bundle of extras. All fields except the id are set through setters
 * after construction.
 */
package me.melvivan.dropmenu.bean;

import android.os.Bundle;

import java.util.List;

/**
 * One row of a drop-down menu; an item with sub-items opens a second-level list.
 */
public class MenuItemBean {
    private int id;
    private String name;
    private int position;
    private int parentPosition;
    /**
     * Null marks a leaf. DoubleDropMenuFragment reports a group with null sub-items directly
     * instead of opening it.
     */
    private List<MenuItemBean> subItem;
    /**
     * Extra values carried with the row; null until set.
     */
    private Bundle extras;

    public MenuItemBean() {
    }

    public MenuItemBean(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getParentPosition() {
        return parentPosition;
    }

    public void setParentPosition(int parentPosition) {
        this.parentPosition = parentPosition;
    }

    public List<MenuItemBean> getSubItem() {
        return subItem;
    }

    public void setSubItem(List<MenuItemBean> subItem) {
        this.subItem = subItem;
    }

    public Bundle getExtras() {
        return extras;
    }

    public void setExtras(Bundle extras) {
        this.extras = extras;
    }
}
