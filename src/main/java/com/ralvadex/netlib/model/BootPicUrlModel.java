/*
 * Holder for a launch image: its address, a display duration, a web page link, and width and
 * height values, with a getter and setter per field.
 */
package com.ralvadex.netlib.model;

public class BootPicUrlModel {

    private String url;
    /**
     * longTime is an int whose unit is not fixed here; it stays 0 if never set.
     */
    private int longTime;
    private String webViewUrl;
    /**
     * Width and height are stored as given; nothing here checks them against each other or against
     * the screen.
     */
    private int widthDpi;
    private int heightDpi;

    public String getUrl() {
        return url;
    }

    public int getLongTime() {
        return longTime;
    }

    public String getWebViewUrl() {
        return webViewUrl;
    }

    public int getWidthDpi() {
        return widthDpi;
    }

    public int getHeightDpi() {
        return heightDpi;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setLongTime(int longTime) {
        this.longTime = longTime;
    }

    public void setWebViewUrl(String webViewUrl) {
        this.webViewUrl = webViewUrl;
    }

    public void setWidthDpi(int widthDpi) {
        this.widthDpi = widthDpi;
    }

    public void setHeightDpi(int heightDpi) {
        this.heightDpi = heightDpi;
    }
}
