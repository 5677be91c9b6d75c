/*
 * Read-only record of one saved room: area and price as BigDecimal for exact amounts, its images,
 * fitment text, and two time values kept as strings.
 */
package com.wellania.searchoffice.bean;

import java.math.BigDecimal;
import java.util.List;

/**
 * A booked or favourite room: id is the booking or favourite record, roomId the room itself.
 */
public class CollectRoom {
    private int id;
    private int roomId;
    private BigDecimal areaSize;
    private BigDecimal price;
    private List<String> images;
    private String fitment;
    /**
     * Plain strings in whatever format they were received; nothing here parses them.
     */
    private String preferredTime;
    private String alternativeTime;

    public int getId() {
        return id;
    }

    public int getRoomId() {
        return roomId;
    }

    public BigDecimal getAreaSize() {
        return areaSize;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public List<String> getImages() {
        return images;
    }

    public String getFitment() {
        return fitment;
    }

    public String getPreferredTime() {
        return preferredTime;
    }

    public String getAlternativeTime() {
        return alternativeTime;
    }
}
