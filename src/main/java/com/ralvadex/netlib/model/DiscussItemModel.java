/*
 * Holds one discussion entry: car tag, content, time, id, label, score, title, topic id, trim name
 * and user name. All are strings with plain getters and setters.
 */
package com.ralvadex.netlib.model;

import java.io.Serializable;

public class DiscussItemModel implements Serializable {
    /**
     * 一级
     */
    private String CarTag;
    /**
     * 内容
     */
    private String Content;
    /**
     * 时间
     */
    private String DateTime;
    /**
     * ID
     */
    private String ID;
    /**
     * Lable keeps this spelling, and its accessors are getLable and setLable, so code that looks
     * it up by name must use the same spelling.
     */
    private String Lable;
    /**
     * 分数
     */
    private String Score;
    /**
     * 标题
     */
    private String Title;
    /**
     * 话题ID
     */
    private String TopicId;
    /**
     * 二级
     */
    private String TrimName;
    /**
     * 用户名
     */
    private String User;

    public String getCarTag() {
        return CarTag;
    }

    public void setCarTag(String carTag) {
        CarTag = carTag;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }

    /**
     * DateTime is a string; no date parsing or formatting happens here.
     */
    public String getDateTime() {
        return DateTime;
    }

    public void setDateTime(String dateTime) {
        DateTime = dateTime;
    }

    public String getID() {
        return ID;
    }

    /**
     * setID uses this.ID because its parameter and the field share a name, unlike the other
     * setters.
     */
    public void setID(String ID) {
        this.ID = ID;
    }

    public String getLable() {
        return Lable;
    }

    public void setLable(String lable) {
        Lable = lable;
    }

    /**
     * Score is text, so sorting or averaging needs conversion in callers, which must handle null
     * or non-numeric values.
     */
    public String getScore() {
        return Score;
    }

    public void setScore(String score) {
        Score = score;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getTopicId() {
        return TopicId;
    }

    public void setTopicId(String topicId) {
        TopicId = topicId;
    }

    public String getTrimName() {
        return TrimName;
    }

    public void setTrimName(String trimName) {
        TrimName = trimName;
    }

    public String getUser() {
        return User;
    }

    public void setUser(String user) {
        User = user;
    }
}
