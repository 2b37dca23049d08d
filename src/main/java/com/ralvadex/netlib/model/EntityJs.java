package com.ralvadex.netlib.model;

import java.io.Serializable;

/**
 * What a web page hands the app for sharing itself (the JS bridge's JSON): text, title, link and
 * picture.
 */
public class EntityJs implements Serializable {
    private String shareContent;
    private String shareTitle;
    private String shareurl;
    private String shareImg;

    public String getShareContent() {
        return shareContent;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public String getShareurl() {
        return shareurl;
    }

    public String getShareImg() {
        return shareImg;
    }
}
