package com.wellania.searchoffice.bean;

import java.math.BigDecimal;

/**
 * A row of the incubator list; price is per desk and month, inRentCount the desks to let.
 */
public class Incubator {
    private int id;
    private String name;
    private String image;
    private BigDecimal price;
    private int inRentCount;
    /**
     * Shares IncubatorDetail.Location, so its gpslocation is also "longitude,latitude", with
     * longitude first.
     */
    private IncubatorDetail.Location location;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public int getInRentCount() {
        return inRentCount;
    }

    public IncubatorDetail.Location getLocation() {
        return location;
    }
}
