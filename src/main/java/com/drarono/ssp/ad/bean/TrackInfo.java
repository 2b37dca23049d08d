/*
 * Holds an ad's display and tracking data: title, summary, image URLs, click, expose, close and
 * download URLs, deep link and package name. Fields are set only in the constructors and read
 * through getters, with no setters. The eleven-argument constructor passes an empty extra string
 * to the twelve-argument one, and both set type to "2".
 */
package com.drarono.ssp.ad.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class TrackInfo implements Serializable {
    private String title;
    private String summary;
    private String id;
    private String url;
    private ArrayList<String> imageUrls;
    /**
     * Always "2": neither constructor takes it as an argument and nothing else assigns it.
     */
    private String type;

    private String clickUrl;
    private String exposeUrl;
    private String deepLink;
    private String packName;
    private String downloadUrl;
    private String closeUrl;
    private String extra;
    /**
     * Same as the full constructor with extra set to "", so objects built this way return an empty
     * string, not null, from getExtra.
     */
    public TrackInfo(String id, String title, ArrayList<String> imageUrls, String summary, String url,
                     String clickUrl, String exposeUrl, String deepLink, String packageName, String downloadUrl, String closeUrl){
        this(id, title, imageUrls, summary, url, clickUrl, exposeUrl, deepLink, packageName, downloadUrl, closeUrl, "");
    }
    public TrackInfo(String id, String title, ArrayList<String> imageUrls, String summary, String url,
                     String clickUrl, String exposeUrl, String deepLink, String packageName, String downloadUrl, String closeUrl, String extra){
        this.id = id;
        this.title = title;
        this.imageUrls = imageUrls;
        this.summary = summary;
        this.url = url;
        this.type = "2";
        this.clickUrl = clickUrl;
        this.exposeUrl = exposeUrl;
        this.deepLink = deepLink;
        // The parameter is named packageName but is stored in packName, which getPackName returns.
        this.packName = packageName;
        this.downloadUrl = downloadUrl;
        this.closeUrl = closeUrl;
        this.extra = extra;
    }

    public String getExtra() {
        return extra;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getCloseUrl() {
        return closeUrl;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Returns the list passed to the constructor, not a copy, so changes on either side are
     * shared.
     */
    public ArrayList<String> getImageUrls() {
        return imageUrls;
    }

    public String getSummary() {
        return summary;
    }

    public String getUrl() {
        return url;
    }

    public String getType() {
        return type;
    }

    public String getClickUrl() {
        return clickUrl;
    }

    public String getExposeUrl() {
        return exposeUrl;
    }

    public String getDeepLink() {
        return deepLink;
    }

    public String getPackName() {
        return packName;
    }
}
