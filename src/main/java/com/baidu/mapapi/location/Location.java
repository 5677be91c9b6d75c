/*
 * Holds one located position and its city name; the fields are null, 0 and 0 until the setters
 * fill them.
 */
package com.baidu.mapapi.location;

import com.baidu.mapapi.model.LatLng;

/**
 * A located position and its city, as the app keeps it.
 */
public class Location {
    private String city;
    private double latitude;
    private double longitude;

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    /**
     * Builds a new LatLng on each call, latitude first, so later setter calls never change one
     * already returned.
     */
    public LatLng getLatLng() {
        return new LatLng(latitude, longitude);
    }
}
