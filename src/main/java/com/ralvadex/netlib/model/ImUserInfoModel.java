/*
 * Mutable serializable bean holding a chat user's id, name and portrait as three strings with
 * plain getters and setters. It is a separate type with no shared base among the chat models here.
 */
package com.ralvadex.netlib.model;

import java.io.Serializable;

/**
 * A chat user: id, name and portrait.
 */
public class ImUserInfoModel implements Serializable {
    private static final long serialVersionUID = 1L;
    private String name;
    private String portraitUri;
    private String userId;

    public ImUserInfoModel() {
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
}
