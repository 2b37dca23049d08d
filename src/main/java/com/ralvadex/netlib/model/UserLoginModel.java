/*
 * Holds the fields returned for a logged-in user. Five private strings go through getters and
 * setters, while UserID and UserCoinNumber are public fields read and written directly.
 * UserCoinNumber defaults to 0 when never set.
 */
package com.ralvadex.netlib.model;

import java.io.Serializable;

public class UserLoginModel implements Serializable {

    /**
     * Fixed so serialized copies still load after fields change; changing it makes older copies
     * fail to load.
     */
    private static final long serialVersionUID = 2525402107550309871L;
    private String AppUK;
    private String AuthCode;
    private String Mobile;
    private String Photograph;
    private String Username;
    public String UserID;
    public int UserCoinNumber;

    public String getAppUK() {
        return AppUK;
    }

    public String getAuthCode() {
        return AuthCode;
    }

    public String getMobile() {
        return Mobile;
    }

    public String getPhotograph() {
        return Photograph;
    }

    public String getUsername() {
        return Username;
    }

    public void setAppUK(String AppUK) {
        this.AppUK = AppUK;
    }

    public void setAuthCode(String AuthCode) {
        this.AuthCode = AuthCode;
    }

    public void setMobile(String Mobile) {
        this.Mobile = Mobile;
    }

    public void setPhotograph(String Photograph) {
        this.Photograph = Photograph;
    }

    public void setUsername(String Username) {
        this.Username = Username;
    }
}
