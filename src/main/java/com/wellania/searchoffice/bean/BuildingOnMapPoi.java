/*
 * Describes one map marker and defines equality so markers can be compared or kept in hash-based
 * collections. equals and hashCode both use building id, room count, title and the exact latitude
 * and longitude, so markers that differ only in position are distinct. LocationEntity is
 * serializable with the marker and turns its pair into a LatLng.
 */
package com.wellania.searchoffice.bean;

import com.baidu.mapapi.model.LatLng;

import java.io.Serializable;

/**
 * One map marker: an area, a block or a building. Markers of one area or block share buildingId,
 * so equality also counts title, room count and position.
 */
public class BuildingOnMapPoi implements Serializable {
    private int buildingId;
    private String title;
    private int roomCount;
    private LocationEntity location;

    public int getBuildingId() {
        return buildingId;
    }

    public String getTitle() {
        return title;
    }

    public int getRoomCount() {
        return roomCount;
    }

    public LocationEntity getLocation() {
        return location;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BuildingOnMapPoi)) return false;
        BuildingOnMapPoi p = (BuildingOnMapPoi) o;
        // Cheap int checks run first, before the string and position checks.
        if (buildingId != p.buildingId || roomCount != p.roomCount) return false;
        if (title == null ? p.title != null : !title.equals(p.title)) return false;
        // When either side has no location, the two are equal only if both lack one.
        if (location == null || p.location == null) return location == p.location;
        // Exact comparison: 39.91 and 39.91000001 count as different positions.
        return location.latitude == p.location.latitude && location.longitude == p.location.longitude;
    }

    @Override
    public int hashCode() {
        // Folds in the same fields as equals, so equal markers hash alike; with no location, only
        // id, count and title count.
        int h = 31 * buildingId + roomCount;
        h = 31 * h + (title == null ? 0 : title.hashCode());
        if (location != null) {
            h = 31 * h + Double.valueOf(location.latitude).hashCode();
            h = 31 * h + Double.valueOf(location.longitude).hashCode();
        }
        return h;
    }

    public static class LocationEntity implements Serializable {
        private double latitude;
        private double longitude;

        public double getLatitude() {
            return latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        /**
         * A new LatLng on each call, latitude first.
         */
        public LatLng getLatLng() {
            return new LatLng(latitude, longitude);
        }
    }
}
