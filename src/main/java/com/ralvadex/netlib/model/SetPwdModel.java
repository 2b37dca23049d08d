/*
 * Carries four string values (AppUK, Photograph, Ticket, Username) as a Java-serializable object,
 * with setters that store input unchecked, nulls included.
 */
package com.ralvadex.netlib.model;

import java.io.Serializable;

public class SetPwdModel implements Serializable{

    private String AppUK;
    private String Photograph;
    private String Ticket;
    private String Username;

    /**
     * Fixed so serialized copies stay readable after the class is recompiled; changing it makes
     * older serialized forms fail to load.
     */
    private static final long serialVersionUID = -4541465000800969620L;

    public String getAppUK() {
        return AppUK;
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

    public void setAppUK(String appUK) {
        AppUK = appUK;
    }

    public void setPhotograph(String photograph) {
        Photograph = photograph;
    }

    public void setTicket(String ticket) {
        Ticket = ticket;
    }

    public void setUsername(String username) {
        Username = username;
    }

}
