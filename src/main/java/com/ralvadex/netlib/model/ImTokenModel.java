/*
 * Mutable serializable bean holding four strings, each with a plain getter and setter. The token
 * sits beside the user fields, so this one object carries both the login and the profile shown for
 * it.
 */
package com.ralvadex.netlib.model;

import java.io.Serializable;

/**
 * The chat login of the user: token, id, name and portrait.
 */
public class ImTokenModel implements Serializable {
    private static final long serialVersionUID = 1L;
    private String name;
    private String portraitUri;
    private String userId;
    /**
     * Stays null until setToken runs; nothing here checks whether it is empty or expired.
     */
    private String token;

    public ImTokenModel() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPortraitUri() {
        return portraitUri;
    }

    public void setPortraitUri(String portraitUri) {
        this.portraitUri = portraitUri;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
