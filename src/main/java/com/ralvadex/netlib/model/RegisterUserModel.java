/*
 * Plain holder of five user-related strings with bare getters and setters; nothing is validated or
 * trimmed, so any field may be null until set.
 */
package com.ralvadex.netlib.model;

import java.io.Serializable;

public class RegisterUserModel implements Serializable {
    /**
     * A fixed serialVersionUID keeps serialized instances readable across builds while the fields
     * stay compatible; changing it makes older serialized data fail with InvalidClassException.
     */
    private static final long serialVersionUID = 1189572455081075605L;
    private String AppUK;
    private String AuthCode;
    private String Photograph;
    private String Ticket;
    private String Username;

    public String getAppUK() {
        return AppUK;
    }

    public String getAuthCode() {
        return AuthCode;
    }

    public String getPhotograph() {
        return Photograph;
    }

    public String getTicket() {
        return Ticket;
    }

    public String getUsername() {
        return Username;
    }

    public void setAppUK(String str) {
        AppUK = str;
    }

    public void setAuthCode(String str) {
        AuthCode = str;
    }

    public void setPhotograph(String str) {
        Photograph = str;
    }

    public void setTicket(String str) {
        Ticket = str;
    }

    public void setUsername(String str) {
        Username = str;
    }
}
