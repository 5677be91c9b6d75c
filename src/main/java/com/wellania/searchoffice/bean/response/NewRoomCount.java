/*
 * Holds one integer room count with a getter and setter; the count is 0 until set.
 */
package com.wellania.searchoffice.bean.response;

/**
 * 新房源数量
 */
public class NewRoomCount {

    private int roomCount;

    public int getRoomCount() {
        return roomCount;
    }

    public void setRoomCount(int roomCount) {
        this.roomCount = roomCount;
    }
}
