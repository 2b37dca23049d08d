/*
 * Mutable serializable bean for a login answer: a status int and three strings with plain getters
 * and setters. No status code is interpreted here.
 */
package com.ralvadex.netlib.model;

import java.io.Serializable;

/**
 * The answer of a first-generation login: status, message, user id and name.
 */
public class LoginResultModel implements Serializable {
    private static final long serialVersionUID = 1L;
    private String message;
    /**
     * Int, so an answer without a status reads 0.
     */
    private int status;
    /**
     * User id kept as a string, unlike the int ids in the other models here.
     */
    private String uid;
    private String username;

    public LoginResultModel() {
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
