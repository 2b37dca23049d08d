/*
 * Mutable serializable bean for one review's details. It holds one int id and six strings with
 * plain getters and setters, and does no parsing of the time or rating.
 */
package com.ralvadex.netlib.model;

import java.io.Serializable;

/**
 * One owner review of a car: title, author, time, rating and text.
 */
public class KoubeiDetail implements Serializable {
    private static final long serialVersionUID = 1L;
    private String carTitle;
    private String createTime;
    /**
     * Spelled topicID here while KouBeiModel uses topicId, so name-based mapping treats the two as
     * different keys.
     */
    private int topicID;
    private String topicTitle;
    private String userName;
    /**
     * Rating as text; nothing checks its range or format.
     */
    private String rating;
    /**
     * The review text, under the short name dec in field and accessors.
     */
    private String dec;

    public KoubeiDetail() {
    }

    public String getCarTitle() {
        return carTitle;
    }

    public void setCarTitle(String carTitle) {
        this.carTitle = carTitle;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getTopicID() {
        return topicID;
    }

    public void setTopicID(int topicID) {
        this.topicID = topicID;
    }

    public String getTopicTitle() {
        return topicTitle;
    }

    public void setTopicTitle(String topicTitle) {
        this.topicTitle = topicTitle;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getRating() {
        return rating;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public String getDec() {
        return dec;
    }

    public void setDec(String dec) {
        this.dec = dec;
    }
}
