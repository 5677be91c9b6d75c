package com.wellania.searchoffice.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Holds the filter bounds shared by the list and map queries: minimum and maximum area and price
 * as BigDecimal, plus a tag id as a String. Every field starts as null, and the setters store
 * whatever they are given without checking that min is not above max.
 */
public class OfficeRequestFilter implements Serializable {
    private BigDecimal maxArea;
    private BigDecimal maxPrice;
    private BigDecimal minArea;
    private BigDecimal minPrice;
    private String tagId;

    public BigDecimal getMaxArea() {
        return this.maxArea;
    }

    public void setMaxArea(BigDecimal maxArea) {
        this.maxArea = maxArea;
    }

    public BigDecimal getMaxPrice() {
        return this.maxPrice;
    }

    public void setMaxPrice(BigDecimal maxPrice) {
        this.maxPrice = maxPrice;
    }

    public BigDecimal getMinArea() {
        return this.minArea;
    }

    public String toString() {
        return "OfficeRequestFilter{maxArea=" + this.maxArea + ", maxPrice=" + this.maxPrice + ", minArea=" + this.minArea + ", minPrice=" + this.minPrice + ", tagId='" + this.tagId + '\'' + '}';
    }

    public void setMinArea(BigDecimal minArea) {
        this.minArea = minArea;
    }

    public BigDecimal getMinPrice() {
        return this.minPrice;
    }

    public void setMinPrice(BigDecimal minPrice) {
        this.minPrice = minPrice;
    }

    public String getTagId() {
        return this.tagId;
    }

    public void setTagId(String tagId) {
        this.tagId = tagId;
    }

    // 复制当前筛选条件到一个新的 OfficeRequestFilter
    public OfficeRequestFilter getFilter() {
        OfficeRequestFilter officeRequestFilter = new OfficeRequestFilter();
        officeRequestFilter.setMaxArea(getMaxArea());
        officeRequestFilter.setMinArea(getMinArea());
        officeRequestFilter.setMaxPrice(getMaxPrice());
        officeRequestFilter.setMinPrice(getMinPrice());
        officeRequestFilter.setTagId(getTagId());
        return officeRequestFilter;
    }
}
