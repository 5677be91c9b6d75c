/*
 * Persistable copy of the signed-in user with the same phone number, token and partner flag as
 * User, while User's id moves into userId so that id can serve as the local row key. All fields
 * are boxed, so an unset value is null rather than zero or false.
 */
package com.wellania.searchoffice.bean.vo;

/**
 * The logged-in user, kept as a single row with id 0.
 */
public class UserVO {

    private Long id;
    /**
     * The account's numeric id, kept apart from id, the local row key.
     */
    private Integer userId;
    private String phoneNum;
    private String token;
    private Boolean isPartner;

    public UserVO() {
    }

    public UserVO(Long id) {
        this.id = id;
    }

    public UserVO(Long id, Integer userId, String phoneNum, String token, Boolean isPartner) {
        this.id = id;
        this.userId = userId;
        this.phoneNum = phoneNum;
        this.token = token;
        this.isPartner = isPartner;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public Boolean getIsPartner() {
        return isPartner;
    }

    public void setIsPartner(Boolean isPartner) {
        this.isPartner = isPartner;
    }

}
