package com.wellania.searchoffice.bean;

import com.wellania.searchoffice.util.Constants;

/**
 * Request parameters for an incubator list query: the city id plus paging state. The paging state
 * is a running count, the id of the last object received, and a page size that starts at
 * Constants.ITEMS_LIMIT. Every field is a plain int, so an unset city id or last object id reads
 * as 0.
 */
public class IncubatorRequestParam {
    private int cityId;
    private int currentCount = 0;
    private int lastObjectId;
    private int limit = Constants.ITEMS_LIMIT;


    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public int getLastObjectId() {
        return lastObjectId;
    }

    public int getCurrentCount() {
        return currentCount;
    }

    public void setCurrentCount(int currentCount) {
        this.currentCount = currentCount;
    }

    public void setLastObjectId(int lastObjectId) {
        this.lastObjectId = lastObjectId;
    }


    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }
}
