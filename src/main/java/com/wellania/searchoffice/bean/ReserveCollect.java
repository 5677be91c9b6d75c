package com.wellania.searchoffice.bean;

import java.util.List;

/**
 * One page of bookings or favourites, grouped by building; totalNumber counts all rooms.
 */
public class ReserveCollect {
    private List<RCBooksFavorite> list;
    private int totalNumber;

    public List<RCBooksFavorite> getList() {
        return list;
    }

    /**
     * Counts rooms across all buildings, so it can exceed the list's size.
     */
    public int getTotalNumber() {
        return totalNumber;
    }
}
