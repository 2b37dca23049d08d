/*
 * Holds one user comment on a dealer as plain fields with a getter and setter each; the comment id
 * and time are strings while the user and dealer ids are ints, so no parsing happens here.
 */
package com.ralvadex.netlib.model;

import java.io.Serializable;

/**
 * A user's comment on a dealer: who, what, score and when.
 */
public class SellCarDraronoDealerCommentModel implements Serializable {
    private static final long serialVersionUID = 1L;
    private String commentID;
    private int userID;
    private String userName;
    private String content;
    private int dealerID;
    /**
     * Score as a float, so a value such as 4.5 keeps its fraction; 0.0 until set.
     */
    private float score;
    /**
     * Creation time kept as text exactly as given; nothing here parses or orders it.
     */
    private String createTime;

    public SellCarDraronoDealerCommentModel() {
    }

    public String getCommentID() {
        return commentID;
    }

    public void setCommentID(String commentID) {
        this.commentID = commentID;
    }

    public int getUserID() {
        return userID;
    }

    public void setUserID(int userID) {
        this.userID = userID;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getDealerID() {
        return dealerID;
    }

    public void setDealerID(int dealerID) {
        this.dealerID = dealerID;
    }

    public float getScore() {
        return score;
    }

    public void setScore(float score) {
        this.score = score;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
