/*
 * Stores a user's session data as five strings: AppUK, device id, photograph, ticket and username,
 * each set and read without checks. It declares no serialVersionUID, so Java derives one from the
 * class shape. Any field change alters that value and stops older serialized copies from loading.
 */
package com.ralvadex.netlib.model;

import java.io.Serializable;

public class UserInfoModel implements Serializable {
    private String AppUK;
    private String DeviceId;
    private String Photograph;
    private String Ticket;
    private String Username;

    public String getAppUK() {
        return AppUK;
    }

    public String getDeviceId() {
        return DeviceId;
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

    public void setAppUK(String AppUK) {
        this.AppUK = AppUK;
    }

    public void setDeviceId(String DeviceId) {
        this.DeviceId = DeviceId;
    }

    public void setPhotograph(String Photograph) {
        this.Photograph = Photograph;
    }

    public void setTicket(String Ticket) {
        this.Ticket = Ticket;
    }

    public void setUsername(String Username) {
        this.Username = Username;
    }
}
