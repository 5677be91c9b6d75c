package com.wellania.searchoffice.bean.response;

/**
 * A gift package of the enterprise services; id names its web page.
 */
public class EnterpriseGift {
    /**
     * No setters: all fields stay null or 0 unless filled when the object is built.
     */
    private int id;
    private String name;
    private String desc;
    private String image;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public String getImage() {
        return image;
    }
}
