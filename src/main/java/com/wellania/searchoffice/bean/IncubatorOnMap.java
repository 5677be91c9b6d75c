package com.wellania.searchoffice.bean;

import com.baidu.mapapi.model.LatLng;

import java.io.Serializable;

/**
 * An incubator park on the map; its station carries the incubator id and the count of stations.
 */
public class IncubatorOnMap implements Serializable {
    private String parkName;
    private Station station;

    public String getParkName() {
        return parkName;
    }

    public Station getStation() {
        return station;
    }

    public static class Station implements Serializable {
        /**
         * The incubator's id, not an id of a station of its own.
         */
        private int stationId;
        private int stationCount;
        private double latitude;
        private double longitude;

        public int getStationId() {
            return stationId;
        }

        public int getStationCount() {
            return stationCount;
        }

        /**
         * Takes latitude first, unlike the "longitude,latitude" strings; no getters expose the raw
         * values.
         */
        public LatLng getLatLng() {
            return new LatLng(latitude, longitude);
        }
    }
}
