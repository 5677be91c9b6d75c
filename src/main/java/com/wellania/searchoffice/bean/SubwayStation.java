package com.wellania.searchoffice.bean;

import com.baidu.mapapi.model.LatLng;

import java.io.Serializable;

/**
 * A station with the count of rooms (or incubators) around it.
 */
public class SubwayStation implements Serializable {
    private String name;
    private int totalCount;
    private double latitude;
    private double longitude;

    public String getName() {
        return name;
    }

    public int getTotalCount() {
        return totalCount;
    }

    /**
     * Builds a new LatLng on every call; keep the result instead of calling this again inside
     * loops.
     */
    public LatLng getLatLng() {
        return new LatLng(latitude, longitude);
    }
}
