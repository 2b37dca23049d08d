/*
 * Mutable serializable bean for one recommended app entry. It holds three ints and eleven strings
 * with plain getters and setters. State, type and page fields are free text, and one picture is
 * flattened into two strings, so nothing here parses them.
 */
package com.ralvadex.netlib.model;

import java.io.Serializable;

/**
 * A recommended app: ids, type, order, state, title, summary, pages and its (last) picture.
 */
public class RecommentAppModel implements Serializable {
    private static final long serialVersionUID = 1L;
    private String id;
    /**
     * Int type and product id read 0 until set.
     */
    private int adtype;
    private int productid;
    /**
     * State is text while the type above is an int; compare them by their own kinds.
     */
    private String status;
    private String note;
    /**
     * Display order as an int; nothing here sorts by it.
     */
    private int sequence;
    /**
     * A second id, separate from id above, each with its own accessors.
     */
    private String appID;
    /**
     * Action type and the page it opens, both free text.
     */
    private String operateType;
    private String operateUrl;
    private String title;
    private String summary;
    private String appUrl;
    /**
     * A size and an address for one picture held as two flat strings; only a single pair fits
     * here.
     */
    private String imgUrlList_size;
    private String imgUrlList_url;

    public RecommentAppModel() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getAdtype() {
        return adtype;
    }

    public void setAdtype(int adtype) {
        this.adtype = adtype;
    }

    public int getProductid() {
        return productid;
    }

    public void setProductid(int productid) {
        this.productid = productid;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public int getSequence() {
        return sequence;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public String getAppID() {
        return appID;
    }

    public void setAppID(String appID) {
        this.appID = appID;
    }

    public String getOperateType() {
        return operateType;
    }

    public void setOperateType(String operateType) {
        this.operateType = operateType;
    }

    public String getOperateUrl() {
        return operateUrl;
    }

    public void setOperateUrl(String operateUrl) {
        this.operateUrl = operateUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getAppUrl() {
        return appUrl;
    }

    public void setAppUrl(String appUrl) {
        this.appUrl = appUrl;
    }

    public String getImgUrlList_size() {
        return imgUrlList_size;
    }

    public void setImgUrlList_size(String imgUrlList_size) {
        this.imgUrlList_size = imgUrlList_size;
    }

    public String getImgUrlList_url() {
        return imgUrlList_url;
    }

    public void setImgUrlList_url(String imgUrlList_url) {
        this.imgUrlList_url = imgUrlList_url;
    }
}
