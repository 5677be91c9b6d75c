/*
 * The signed-in user's numeric id, phone number, session token and partner flag. The boolean field
 * is named isPartner, so its accessors are getIsPartner and setIsPartner rather than isPartner.
 */
package com.wellania.searchoffice.bean;

/**
 * The signed-in user; token identifies the session to the server.
 */
public class User {
    private int id;
    private String phoneNum;
    private String token;
    private boolean isPartner;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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

    public boolean getIsPartner() {
        return isPartner;
    }

    public void setIsPartner(boolean isPartner) {
        this.isPartner = isPartner;
    }
}
