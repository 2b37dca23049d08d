/*
 * Mutable serializable bean holding three strings for a chat user, each with a plain getter and
 * setter. It has the same fields as ImUserInfoModel but no shared base type.
 */
package com.ralvadex.netlib.model;

import java.io.Serializable;

/**
 * The dealer-side chat user: id, name and portrait.
 */
public class ImBActiveUserInfoModel implements Serializable {
    private static final long serialVersionUID = 1L;
    private String userId;
    private String name;
    /**
     * Kept as a string as given; nothing here checks it is a valid address.
     */
    private String portraitUri;

    public ImBActiveUserInfoModel() {
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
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
}
