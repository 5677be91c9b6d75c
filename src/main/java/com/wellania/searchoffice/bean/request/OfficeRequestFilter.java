/*
 * Holds optional search bounds: minimum and maximum area and price as BigDecimal, plus a tag
 * string. Any of them may be left null, and getFilter returns a separate copy of all five.
 */
package com.wellania.searchoffice.bean.request;

import java.io.Serializable;
import java.math.BigDecimal;

public class OfficeRequestFilter implements Serializable {
    private BigDecimal maxArea;

    public BigDecimal getMaxPrice() {
        return maxPrice;
    }

    public void setMaxPrice(BigDecimal maxPrice) {
        this.maxPrice = maxPrice;
    }

    public BigDecimal getMinArea() {
        return minArea;
    }

    /**
     * Exposed as otherTags while the backing field is tagIds. getFilter copies it under the
     * otherTags name.
     */
    public String getOtherTags() {
        return tagIds;
    }

    public void setOtherTags(String tagIds) {
        this.tagIds = tagIds;
    }

    public void setMinArea(BigDecimal minArea) {
        this.minArea = minArea;
    }

    public BigDecimal getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(BigDecimal minPrice) {
        this.minPrice = minPrice;
    }

    private BigDecimal maxPrice;
    private BigDecimal minArea;
    private BigDecimal minPrice;
    private String tagIds;

    /**
     * Builds a new filter and copies all five values into it through the accessors. BigDecimal and
     * String are immutable, so later setter calls on either object leave the other unchanged.
     */
    public OfficeRequestFilter getFilter() {
        OfficeRequestFilter filter = new OfficeRequestFilter();
        filter.setMaxArea(getMaxArea());
        filter.setMinArea(getMinArea());
        filter.setMaxPrice(getMaxPrice());
        filter.setMinPrice(getMinPrice());
        filter.setOtherTags(getOtherTags());
        return filter;
    }

    public BigDecimal getMaxArea() {
        return maxArea;
    }

    public void setMaxArea(BigDecimal maxArea) {
        this.maxArea = maxArea;
    }
}
