/*
 * Serializable pair of strings, an image reference and a URL, read and set through plain accessors
 * with no validation; both are null until set.
 */
package com.ralvadex.netlib.model;

import java.io.Serializable;

public class CarListADModel implements Serializable {

    private String Image;
    private String Url;

    public String getImage() {
        return Image;
    }

    public String getUrl() {
        return Url;
    }

    public void setImage(String Image) {
        this.Image = Image;
    }

    public void setUrl(String Url) {
        this.Url = Url;
    }
}
