/*
 * Mutable serializable bean for a car's review summary. It holds five strings and three ints with
 * plain getters and setters; scores and times are kept as text, so any parsing or formatting falls
 * to the caller.
 */
package com.ralvadex.netlib.model;

import java.io.Serializable;

/**
 * Owner reviews of a car: the latest review, its rating, and how many there are.
 */
public class KouBeiModel implements Serializable {
    private static final long serialVersionUID = 1L;
    private String carTitle;
    private String createTime;
    private int topicId;
    /**
     * Total score as text; nothing checks it is numeric or relates it to ratingScore.
     */
    private String ratingTotalScore;
    /**
     * One of two separate counts; topicCount and totalCount are set independently, and nothing
     * here keeps them equal or ordered.
     */
    private int topicCount;
    private String topicTitle;
    /**
     * Int, so it reads 0 until set, which is the same value as a car with no reviews.
     */
    private int totalCount;
    private String userName;
    /**
     * The single review's score, kept as text alongside the total above.
     */
    private String ratingScore;

    public KouBeiModel() {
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

    public int getTopicId() {
        return topicId;
    }

    public void setTopicId(int topicId) {
        this.topicId = topicId;
    }

    public String getRatingTotalScore() {
        return ratingTotalScore;
    }

    public void setRatingTotalScore(String ratingTotalScore) {
        this.ratingTotalScore = ratingTotalScore;
    }

    public int getTopicCount() {
        return topicCount;
    }

    public void setTopicCount(int topicCount) {
        this.topicCount = topicCount;
    }

    public String getTopicTitle() {
        return topicTitle;
    }

    public void setTopicTitle(String topicTitle) {
        this.topicTitle = topicTitle;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getRatingScore() {
        return ratingScore;
    }

    public void setRatingScore(String ratingScore) {
        this.ratingScore = ratingScore;
    }
}
