/*
 * Holds one question entry as a title and a link address; Data keeps a list of them.
 */
package com.ralvadex.netlib.netModel.carDetail;

public class FAQ{
    public String getLinkUrl() {
        return LinkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        LinkUrl = linkUrl;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    private String LinkUrl;
    private String Title;
}
