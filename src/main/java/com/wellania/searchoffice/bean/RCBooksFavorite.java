package com.wellania.searchoffice.bean;

import java.util.List;

/**
 * A building with the rooms booked or kept as favourites in it; id is the building id.
 */
public class RCBooksFavorite {
    private int id;
    private String buildingName;
    private List<CollectRoom> rooms;

    public int getId() {
        return id;
    }

    public String getBuildingName() {
        return buildingName;
    }

    /**
     * No setter exists, so this stays null unless the list was filled in.
     */
    public List<CollectRoom> getRooms() {
        return rooms;
    }
}
