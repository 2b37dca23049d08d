/*
 * Plain holder of a user's id, name, portrait, token and expiry, all as strings with no parsing,
 * so comparing Expires against a time is left to callers. Unlike most neighbouring models it does
 * not implement Serializable, so Java serialization rejects it.
 */
package com.ralvadex.netlib.model;

public class RongUserModel {
    private String Expires;
    private String Portrait;
    private String Token;
    private String UserId;
    private String UserName;

    public String getExpires() {
        return Expires;
    }

    public String getPortrait() {
        return Portrait;
    }

    public String getToken() {
        return Token;
    }

    public String getUserId() {
        return UserId;
    }

    public String getUserName() {
        return UserName;
    }

    public void setExpires(String str) {
        Expires = str;
    }

    public void setPortrait(String str) {
        Portrait = str;
    }

    public void setToken(String str) {
        Token = str;
    }

    public void setUserId(String str) {
        UserId = str;
    }

    public void setUserName(String str) {
        UserName = str;
    }
}
