/*
 * Holds three Android resource ids for a discover row, set one by one; each is 0 until set, and 0
 * is never a valid resource id.
 */
package com.wellania.searchoffice.bean;

/**
 * A row of the discover tab, all resource ids.
 */
public class DiscoverItem {
    private int iconResId;
    private int titleResId;
    private int descriptionId;

    public int getIconResId() {
        return iconResId;
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
    }

    public int getTitleResId() {
        return titleResId;
    }

    public void setTitleResId(int titleResId) {
        this.titleResId = titleResId;
    }

    public int getDescriptionId() {
        return descriptionId;
    }

    public void setDescriptionId(int descriptionId) {
        this.descriptionId = descriptionId;
    }
}
