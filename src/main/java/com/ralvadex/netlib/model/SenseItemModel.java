/*
 * Holds one article row as plain fields with a getter and setter each, and is the element type
 * that SenseModel and SenseNewsContentModel collect in their lists.
 */
package com.ralvadex.netlib.model;

import java.io.Serializable;

/**
 * One buying-guide article or news item.
 */
public class SenseItemModel implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Two separate int ids; neither is derived from the other, and both are 0 until set.
     */
    private int id;
    private int aid;
    /**
     * The three title variants are stored independently, so a short or full title may be null
     * while title is set.
     */
    private String title;
    private String shorttitle;
    private String fulltitle;
    private String content;
    private String publishTime;

    public SenseItemModel() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getAid() {
        return aid;
    }

    public void setAid(int aid) {
        this.aid = aid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getShorttitle() {
        return shorttitle;
    }

    public void setShorttitle(String shorttitle) {
        this.shorttitle = shorttitle;
    }

    public String getFulltitle() {
        return fulltitle;
    }

    public void setFulltitle(String fulltitle) {
        this.fulltitle = fulltitle;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }
}
