/*
 * One drawn track of a subway line, given as coordinate points.
 */
package com.wellania.searchoffice.bean;

import java.util.List;

public class SubwayLine {
    private List<SubwayLineCoordinate> coordinates;

    public List<SubwayLineCoordinate> getCoordinates() {
        return coordinates;
    }
}
