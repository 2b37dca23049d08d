package com.ralvadex.netlib.model;

import java.io.Serializable;

/**
 * A help-to-sale channel of ReleaseCarAuth: its shown title and its id as a string value.
 */
public class ReleaseCarChannelModel implements Serializable {
    private String title;
    private String value;

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }
}
