/*
 * Holds one question as a mutable Serializable bean: each getter returns exactly what its setter
 * last stored, with no parsing, checks or copying, so fields read null, or false for issolve,
 * until set.
 */
package com.ralvadex.netlib.model;

import java.io.Serializable;

/**
 * A question related to the one shown: title, replies, whether it is solved, times, text, brand and series.
 */
public class AboutQuestModel implements Serializable {
    /**
     * Fixed at 1 so Java serialization still reads streams written with this value after fields
     * are added, which then come back null or false; renaming a field loses its stored value and
     * changing its type makes reading fail.
     */
    private static final long serialVersionUID = 1L;
    private String qoid;
    private String title;
    /**
     * Kept as text, so a count such as "12" passes through unchanged and nothing here checks that
     * it is numeric.
     */
    private String replycount;
    private boolean issolve;
    /**
     * The three times are plain strings with no format enforced, so any order between them needs
     * parsing.
     */
    private String lastmodifytime;
    private String createtime;
    private String lastreplytime;
    private String body;
    private String brandname;
    private String brandspell;
    private String categories;
    private String catespell;
    private String channel_Id;

    public AboutQuestModel() {
    }

    public String getQoid() {
        return qoid;
    }

    public void setQoid(String qoid) {
        this.qoid = qoid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getReplycount() {
        return replycount;
    }

    public void setReplycount(String replycount) {
        this.replycount = replycount;
    }

    /**
     * The is prefix on a boolean getter makes bean tools see this property as issolve.
     */
    public boolean isIssolve() {
        return issolve;
    }

    public void setIssolve(boolean issolve) {
        this.issolve = issolve;
    }

    public String getLastmodifytime() {
        return lastmodifytime;
    }

    public void setLastmodifytime(String lastmodifytime) {
        this.lastmodifytime = lastmodifytime;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getLastreplytime() {
        return lastreplytime;
    }

    public void setLastreplytime(String lastreplytime) {
        this.lastreplytime = lastreplytime;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getBrandname() {
        return brandname;
    }

    public void setBrandname(String brandname) {
        this.brandname = brandname;
    }

    public String getBrandspell() {
        return brandspell;
    }

    public void setBrandspell(String brandspell) {
        this.brandspell = brandspell;
    }

    public String getCategories() {
        return categories;
    }

    public void setCategories(String categories) {
        this.categories = categories;
    }

    public String getCatespell() {
        return catespell;
    }

    public void setCatespell(String catespell) {
        this.catespell = catespell;
    }

    /**
     * The underscore is kept in both accessor names, so the bean property is channel_Id.
     */
    public String getChannel_Id() {
        return channel_Id;
    }

    public void setChannel_Id(String channel_Id) {
        this.channel_Id = channel_Id;
    }
}
