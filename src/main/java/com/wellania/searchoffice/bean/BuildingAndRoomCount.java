/*
 * Pairs a count of buildings with a count of rooms; both are zero until filled.
 */
package com.wellania.searchoffice.bean;

public class BuildingAndRoomCount {
    private int buildingCount;
    private int roomCount;

    public int getBuildingCount() {
        return buildingCount;
    }

    public int getRoomCount() {
        return roomCount;
    }
}
