/*
 * Holds the parameters of an office list query (area id, block id, keyword and page index), set
 * and read through accessors. Being Serializable, the whole object can be passed as a single
 * extra.
 */
package com.wellania.searchoffice.bean.request;

import java.io.Serializable;

public class OfficeListRequestParam implements Serializable{
    private int    areaId;
    private int    blockId;
    private String keyword;
    private int pageIndex = 0;

    /**
     * Starts areaId and blockId at -1 rather than 0. keyword stays null until a non-null value is
     * set, and pageIndex starts at 0.
     */
    public OfficeListRequestParam() {
        areaId = -1;
        blockId = -1;
    }


    public int getBlockId() {
        return blockId;
    }

    public void setBlockId(int blockId) {
        this.blockId = blockId;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        // A null argument is ignored, so calling this with null keeps the keyword that was set
        // before.
        if (keyword != null)
            this.keyword = keyword;
    }

    public int getAreaId() {
        return areaId;
    }

    @Override
    public String toString() {
        return "OfficeListRequestParam{" +
                ", areaId=" + areaId +
                ", blockId=" + blockId +
                ", keyword='" + keyword + '\'' +
                '}';
    }

    public void setAreaId(int areaId) {
        this.areaId = areaId;
    }

    public void setPageIndex(int pageIndex){
        this.pageIndex = pageIndex;
    }

    public int getPageIndex(){
        return this.pageIndex;
    }

}
