/*
 * Stores the last known position as a city name and coordinates, and converts between that row and
 * an AMapLocation. The AMapLocation constructor copies city and coordinates in, and toAMapLocation
 * rebuilds a location from them, so only these three values survive the round trip.
 */
package com.wellania.searchoffice.bean.vo;

import com.amap.api.location.AMapLocation;

/**
 * The last located position, kept as a single row with id 0.
 */
public class MyLocationVO {

    private Long id;
    private String city;
    private Double latitude;
    private Double longitude;

    /**
     * The coordinates arrive as primitives and are boxed into the Double fields; id stays null.
     */
    public MyLocationVO(AMapLocation location) {
        setCity(location.getCity());
        setLatitude(location.getLatitude());
        setLongitude(location.getLongitude());
    }

    /**
     * Both coordinates must be non-null here, as they are unboxed for the location's setters;
     * every other field of the result keeps its default.
     */
    public AMapLocation toAMapLocation() {
        AMapLocation location = new AMapLocation("");
        location.setCity(city);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        return location;
    }

    public MyLocationVO() {
    }

    public MyLocationVO(Long id) {
        this.id = id;
    }

    public MyLocationVO(Long id, String city, Double latitude, Double longitude) {
        this.id = id;
        this.city = city;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

}
