/*
 * Mutable serializable bean for one question as stored locally: eleven ints and seven strings with
 * plain getters and setters. Times are strings and flags are ints, so nothing here parses dates or
 * limits flag values. The only explicit constructor is the implicit default one.
 */
package com.ralvadex.netlib.model;

import java.io.Serializable;

/**
 * One of my questions (GetMyQuestList): the question, its counts and state as the my-question table stores
 * them. answercount is the number of answers (read as getAnswercoutn); isNewAsk is 2 when there are new
 * answers, 3 when not.
 */
public class MyQuestionModel implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Question id; an unset instance reads 0.
     */
    private int qoid;
    private String title;
    /**
     * Creation time as text; ordering by time needs the caller to parse it.
     */
    private String createtime;
    /**
     * A reply total kept separately from the dealer and user reply counts; nothing here makes them
     * add up.
     */
    private int replycount;
    private String body;
    private String cityname;
    private String lastreplytime;
    /**
     * Solved state as an int; no values are checked or named here.
     */
    private int issolve;
    private String brandname;
    private String categories;
    /**
     * Set on its own; no relation to replycount is enforced.
     */
    private int dealerreplycount;
    private int evid;
    /**
     * View count; starts at 0 and only changes through its setter.
     */
    private int viewcount;
    private int userreplycount;
    /**
     * Set through setAnswercount; the getter uses a different spelling, so match both names when
     * editing.
     */
    private int answercount;
    private String pvcname;
    private int type;
    /**
     * A fresh instance holds 0 here, which is neither of the two values named in the class
     * comment, until setIsNewAsk runs.
     */
    private int isNewAsk;

    public int getQoid() {
        return qoid;
    }

    public void setQoid(int qoid) {
        this.qoid = qoid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public int getReplycount() {
        return replycount;
    }

    public void setReplycount(int replycount) {
        this.replycount = replycount;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getCityname() {
        return cityname;
    }

    public void setCityname(String cityname) {
        this.cityname = cityname;
    }

    public String getLastreplytime() {
        return lastreplytime;
    }

    public void setLastreplytime(String lastreplytime) {
        this.lastreplytime = lastreplytime;
    }

    public int getIssolve() {
        return issolve;
    }

    public void setIssolve(int issolve) {
        this.issolve = issolve;
    }

    public String getBrandname() {
        return brandname;
    }

    public void setBrandname(String brandname) {
        this.brandname = brandname;
    }

    public String getCategories() {
        return categories;
    }

    public void setCategories(String categories) {
        this.categories = categories;
    }

    public int getDealerreplycount() {
        return dealerreplycount;
    }

    public void setDealerreplycount(int dealerreplycount) {
        this.dealerreplycount = dealerreplycount;
    }

    public int getEvid() {
        return evid;
    }

    public void setEvid(int evid) {
        this.evid = evid;
    }

    public int getViewcount() {
        return viewcount;
    }

    public void setViewcount(int viewcount) {
        this.viewcount = viewcount;
    }

    public int getUserreplycount() {
        return userreplycount;
    }

    public void setUserreplycount(int userreplycount) {
        this.userreplycount = userreplycount;
    }

    public int getAnswercoutn() {
        return answercount;
    }

    public void setAnswercount(int answercount) {
        this.answercount = answercount;
    }

    public String getPvcname() {
        return pvcname;
    }

    public void setPvcname(String pvcname) {
        this.pvcname = pvcname;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getIsNewAsk() {
        return isNewAsk;
    }

    public void setIsNewAsk(int isNewAsk) {
        this.isNewAsk = isNewAsk;
    }
}
