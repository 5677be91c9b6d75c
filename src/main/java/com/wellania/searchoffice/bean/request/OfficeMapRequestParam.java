/*
 * Holds the parameters of a map query: a centre point as a Baidu LatLng, latitude and longitude
 * deltas, a keyword and a float level. All fields are plain values with accessors and no checks.
 */
package com.wellania.searchoffice.bean.request;

import com.baidu.mapapi.model.LatLng;

import java.io.Serializable;

public class OfficeMapRequestParam implements Serializable {
    private double latitudeDelta;
    private double longitudeDelta;
    private String keyword;
    private float level;

    public double getLatitudeDelta() {
        return latitudeDelta;
    }

    public void setLatitudeDelta(double latitudeDelta) {
        this.latitudeDelta = latitudeDelta;
    }

    public double getLongitudeDelta() {
        return longitudeDelta;
    }

    public void setLongitudeDelta(double longitudeDelta) {
        this.longitudeDelta = longitudeDelta;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public LatLng getCenterLocation() {
        return centerLocation;
    }

    /**
     * Builds the string with longitude first, then latitude. For example, a centre at latitude
     * 39.9 and longitude 116.4 gives "116.4,39.9". setCenterLocation must be called first, because
     * with a null centre the field access throws NullPointerException.
     */
    public String getCenterLocation2String() {
        return String.valueOf(getCenterLocation().longitude) + "," + getCenterLocation().latitude;
    }

    public void setCenterLocation(LatLng sourceLatLng) {
        this.centerLocation = sourceLatLng;
    }

    /**
     * Null until setCenterLocation is called.
     */
    private LatLng centerLocation;

    public float getLevel() {
        return level;
    }

    public void setLevel(float level) {
        this.level = level;
    }
}
