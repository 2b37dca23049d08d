/*
 * Holds a banner's image, link and visibility, all as strings with plain getters and setters.
 */
package com.ralvadex.netlib.model;

import java.io.Serializable;

/**
 * 类描述：开走不等banner
 */

public class DriveAwayBannerModel implements Serializable {
    private String Img;
    private String Url;
    private String Visible;

    public String getImg() {
        return Img;
    }

    public void setImg(String img) {
        Img = img;
    }

    public String getUrl() {
        return Url;
    }

    public void setUrl(String url) {
        Url = url;
    }

    /**
     * Visible is text, not a boolean, so callers decide which values mean shown.
     */
    public String getVisible() {
        return Visible;
    }

    public void setVisible(String visible) {
        Visible = visible;
    }
}
