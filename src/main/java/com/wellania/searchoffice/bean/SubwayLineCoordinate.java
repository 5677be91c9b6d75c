/*
 * One point of a subway track: a read-only latitude and longitude.
 */
package com.wellania.searchoffice.bean;

public class SubwayLineCoordinate {
    private double latitude;
    private double longitude;

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
