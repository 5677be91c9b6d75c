/*
 * Mutable record that pairs a guide keyword with a hasShow flag and an id. DaoSession registers it
 * with GuidePageRecordVODao.
 */
package com.wellania.searchoffice.bean.vo;

public class GuidePageRecordVO {

    private Long id;
    private String guideKeyword;
    /**
     * A boxed Boolean, so null is distinct from false. Unboxing a null getHasShow() throws
     * NullPointerException.
     */
    private Boolean hasShow;

    public GuidePageRecordVO() {
    }

    public GuidePageRecordVO(Long id) {
        this.id = id;
    }

    public GuidePageRecordVO(Long id, String guideKeyword, Boolean hasShow) {
        this.id = id;
        this.guideKeyword = guideKeyword;
        this.hasShow = hasShow;
    }


	public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getGuideKeyword() {
        return guideKeyword;
    }

    public void setGuideKeyword(String guideKeyword) {
        this.guideKeyword = guideKeyword;
    }

    public Boolean getHasShow() {
        return hasShow;
    }

    public void setHasShow(Boolean hasShow) {
        this.hasShow = hasShow;
    }

}
