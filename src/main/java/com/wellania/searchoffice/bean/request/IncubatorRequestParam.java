/*
 * Holds the paging state for an incubator query: a cityId, a lastObjectId, a currentCount and an
 * areaId, each set and read through plain accessors.
 */
package com.wellania.searchoffice.bean.request;

public class IncubatorRequestParam {
    private int     cityId;
    private int     lastObjectId;

    public int getCurrentCount() {
        return currentCount;
    }

    public void setCurrentCount(int currentCount) {
        this.currentCount = currentCount;
    }

    /**
     * Starts at 0 and is changed only through setCurrentCount.
     */
    private int     currentCount = 0;
    /**
     * Starts as an empty string, so getAreaId does not return null unless a caller passes null in.
     */
    private String areaId = "";

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public int getLastObjectId() {
        return lastObjectId;
    }

    public void setLastObjectId(int lastObjectId) {
        this.lastObjectId = lastObjectId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getAreaId(){
        return areaId;
    }
}
