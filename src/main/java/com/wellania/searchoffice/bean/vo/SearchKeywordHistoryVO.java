/*
 * Stores one search history entry: the keyword text, whether it named a block or a building, and
 * when it was searched. All fields are boxed types so a row can hold nulls, and the five-argument
 * constructor fills every field at once.
 */
package com.wellania.searchoffice.bean.vo;

/**
 * One searched keyword: a block or a building (buildingId), with the time of the search.
 */
public class SearchKeywordHistoryVO {

    private Long id;
    private String keyword;
    private Boolean isBlock;
    /**
     * Refers to a building; isBlock tells whether the entry is a block or a building.
     */
    private Integer buildingId;
    /**
     * Full date and time of the search, not just the day.
     */
    private java.util.Date time;

    public SearchKeywordHistoryVO() {
    }

    public SearchKeywordHistoryVO(Long id) {
        this.id = id;
    }

    public SearchKeywordHistoryVO(Long id, String keyword, Boolean isBlock, Integer buildingId, java.util.Date time) {
        this.id = id;
        this.keyword = keyword;
        this.isBlock = isBlock;
        this.buildingId = buildingId;
        this.time = time;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public Boolean getIsBlock() {
        return isBlock;
    }

    public void setIsBlock(Boolean isBlock) {
        this.isBlock = isBlock;
    }

    public Integer getBuildingId() {
        return buildingId;
    }

    public void setBuildingId(Integer buildingId) {
        this.buildingId = buildingId;
    }

    public java.util.Date getTime() {
        return time;
    }

    public void setTime(java.util.Date time) {
        this.time = time;
    }

}
