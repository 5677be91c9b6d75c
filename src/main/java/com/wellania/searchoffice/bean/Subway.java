package com.wellania.searchoffice.bean;

import java.util.List;

/**
 * A subway line of the city: its track and its stations.
 */
public class Subway {
    private String name;
    /**
     * lines holds the track geometry; stations holds the stops along it.
     */
    private List<SubwayLine> lines;
    private List<SubwayStation> stations;

    public String getName() {
        return name;
    }

    public List<SubwayLine> getLines() {
        return lines;
    }

    public List<SubwayStation> getStations() {
        return stations;
    }
}
