package com.wellania.searchoffice.bean;

/**
 * A row of the service tab: its icon, title and content resources and the city service it opens.
 */
public class BusinessItem {
    /**
     * All three are resource ids, not text; resolve them through a Context.
     */
    private int iconResId;
    private int titleResId;
    private int contentResId;
    /**
     * Compared by name alone, so this can be matched against a city's services list with contains
     * or indexOf.
     */
    private City.ServicesEntity object;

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

    public int getContentResId() {
        return contentResId;
    }

    public void setContentResId(int contentResId) {
        this.contentResId = contentResId;
    }

    public City.ServicesEntity getObject() {
        return object;
    }

    public void setObject(City.ServicesEntity object) {
        this.object = object;
    }
}
