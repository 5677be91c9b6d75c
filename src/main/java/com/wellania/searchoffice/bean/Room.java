/*
 * Holds one room's data for a building list: size, price, fit-out text, description, images, and
 * two flags, filterTarget with only a getter and collected also writable. Being Serializable, a
 * Room can be serialized whole, images included, because its nested Image type is Serializable
 * too.
 */
package com.wellania.searchoffice.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * A room of a building. priceUnit is "D" (per ㎡ and day) or "M"; filterTarget tells whether the
 * room matches the list's criteria.
 */
public class Room implements Serializable {
    private int roomId;
    /**
     * BigDecimal keeps area and price exact, so sums and comparisons pick up no binary rounding.
     */
    private BigDecimal areaSize;
    private BigDecimal price;
    private String priceUnit;
    private String fitment;
    private String roomDescription;
    private List<Image> images;
    /**
     * Has no setter, so code here cannot change it once the object is filled.
     */
    private boolean filterTarget;
    /**
     * Unlike filterTarget, writable through setCollected.
     */
    private boolean collected;

    public int getRoomId() {
        return roomId;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public BigDecimal getAreaSize() {
        return areaSize;
    }

    public void setAreaSize(BigDecimal areaSize) {
        this.areaSize = areaSize;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public String getPriceUnit() {
        return priceUnit;
    }

    public void setPriceUnit(String priceUnit) {
        this.priceUnit = priceUnit;
    }

    public String getFitment() {
        return fitment;
    }

    public void setFitment(String fitment) {
        this.fitment = fitment;
    }

    public String getRoomDescription() {
        return roomDescription;
    }

    public void setRoomDescription(String roomDescription) {
        this.roomDescription = roomDescription;
    }

    public List<Image> getImages() {
        return images;
    }

    public void setImages(List<Image> images) {
        this.images = images;
    }

    public boolean isFilterTarget() {
        return filterTarget;
    }

    public boolean isCollected() {
        return collected;
    }

    public void setCollected(boolean collected) {
        this.collected = collected;
    }

    /**
     * An image path with its width and height; Serializable so serializing a Room that has images
     * does not fail on its list.
     */
    public static class Image implements Serializable {
        private String path;
        private int width;
        private int height;

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public int getWidth() {
            return width;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }
    }
}
