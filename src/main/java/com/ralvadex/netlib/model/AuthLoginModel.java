/*
 * Serializable holder for login credentials returned by an auth step: a user name, a ticket and an
 * app key string, each with a plain getter and setter.
 */
package com.ralvadex.netlib.model;

import java.io.Serializable;

public class AuthLoginModel implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized instances readable across builds while the fields
     * stay compatible.
     */
    private static final long serialVersionUID = -7373403742637969614L;
    private String Username;
    /**
     * Ticket and AppUK are opaque strings here; the class stores and returns them without checks.
     */
    private String Ticket;
    private String AppUK;

    public String getUsername() {
        return Username;
    }

    public void setUsername(String Username) {
        this.Username = Username;
    }

    public String getTicket() {
        return Ticket;
    }

    public void setTicket(String Ticket) {
        this.Ticket = Ticket;
    }

    public String getAppUK() {
        return AppUK;
    }

    public void setAppUK(String AppUK) {
        this.AppUK = AppUK;
    }
}
