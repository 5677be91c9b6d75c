/*
 * Read-only office-list row: a building's id, name, cover image, price with its unit, room counts
 * and where it lies as area and block names. Only getters exist, so code using a row can read it
 * but never change it.
 */
package com.wellania.searchoffice.bean;

import java.math.BigDecimal;

/**
 * A row of the office list. priceUnit is "D" (per day) or "M" (per month); filterCount is -1 when
 * no criteria were given.
 */
public class Building {
    private int id;
    private String name;
    private String image;
    private BigDecimal price;
    private String priceUnit;
    private int roomCount;
    /**
     * Compare against -1 before showing this as a number of matches.
     */
    private int filterCount;
    private Location location;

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

    public String getPriceUnit() {
        return priceUnit;
    }

    public int getRoomCount() {
        return roomCount;
    }

    public int getFilterCount() {
        return filterCount;
    }

    public Location getLocation() {
        return location;
    }

    /**
     * Nested holder so the location reads as two named parts; each is null until filled.
     */
    public static class Location {
        private LocationArea area;
        private LocationBlock block;

        public LocationArea getArea() {
            return area;
        }

        public LocationBlock getBlock() {
            return block;
        }
    }

    public static class LocationArea {
        private String name;

        public String getName() {
            return name;
        }
    }

    public static class LocationBlock {
        private String name;

        public String getName() {
            return name;
        }
    }
}
