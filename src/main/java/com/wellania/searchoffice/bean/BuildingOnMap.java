package com.wellania.searchoffice.bean;

import java.util.List;

/**
 * Map markers for one request: centerLocation echoes the request centre as "longitude,latitude"
 * and level is the marker level (12 areas, 14 blocks, 16 buildings).
 */
public class BuildingOnMap {
    /**
     * Same "longitude,latitude" order as gpslocation, so the first number is longitude.
     */
    private String centerLocation;
    private int level;
    private List<BuildingOnMapPoi> poiList;

    public String getCenterLocation() {
        return centerLocation;
    }

    public int getLevel() {
        return level;
    }

    public List<BuildingOnMapPoi> getPoiList() {
        return poiList;
    }
}
