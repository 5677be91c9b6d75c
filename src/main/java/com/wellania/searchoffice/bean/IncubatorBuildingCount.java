/*
 * Pairs a count of incubators with a count of stations; both start at zero.
 */
package com.wellania.searchoffice.bean;

public class IncubatorBuildingCount {
    private int incubatorCount;
    private int stationCount;

    public int getIncubatorCount() {
        return incubatorCount;
    }

    public int getStationCount() {
        return stationCount;
    }
}
