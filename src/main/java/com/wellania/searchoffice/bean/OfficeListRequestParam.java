package com.wellania.searchoffice.bean;

import com.wellania.searchoffice.util.Constants;

import java.io.Serializable;

/**
 * List-query parameters that add location, keyword and paging fields to the price, area and tag
 * bounds inherited from OfficeRequestFilter. areaId and blockId start at -1, the same id that
 * FilterItemFormatted gives its 不限 entries. toString prints only this class's fields and leaves
 * out the inherited bounds.
 */
public class OfficeListRequestParam extends OfficeRequestFilter implements Serializable {
    private int areaId = -1;
    private int blockId = -1;
    private int cityId;
    private String keyword;
    private int lastObjectId;
    private int limit = Constants.ITEMS_LIMIT;

    public int getBlockId() {
        return this.blockId;
    }

    public void setBlockId(int blockId) {
        this.blockId = blockId;
    }

    public int getCityId() {
        return this.cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public String getKeyword() {
        return this.keyword;
    }

    /**
     * A null argument is ignored rather than stored, so an earlier keyword stays in place. To
     * clear the keyword, pass an empty string instead of null.
     */
    public void setKeyword(String keyword) {
        if (keyword != null) {
            this.keyword = keyword;
        }
    }

    public int getAreaId() {
        return this.areaId;
    }

    public String toString() {
        return "OfficeListRequestParam{cityId=" + this.cityId + ", areaId=" + this.areaId + ", blockId=" + this.blockId
                + ", keyword='" + this.keyword + '\'' + ", lastObjectId=" + this.lastObjectId + ", limit=" + this.limit + '}';
    }

    public void setAreaId(int areaId) {
        this.areaId = areaId;
    }

    public int getLastObjectId() {
        return this.lastObjectId;
    }

    /**
     * The last object id and limit keep the paging state between successive list requests, and the
     * limit defaults to Constants.ITEMS_LIMIT.
     */
    public void setLastObjectId(int lastObjectId) {
        this.lastObjectId = lastObjectId;
    }

    public int getLimit() {
        return this.limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }
}
