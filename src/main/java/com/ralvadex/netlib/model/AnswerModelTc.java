/*
 * Holds one question with its answer state as a mutable Serializable bean: no constructor is
 * declared, so Java's default no-arg one creates it with all ints at 0 and all strings at null,
 * and each setter simply overwrites the field its getter returns.
 */
package com.ralvadex.netlib.model;

import java.io.Serializable;

/**
 * One consultation question with its answer state, as the answer table stores it (qoid, counts, texts,
 * brand and category) and as ModelChangeUtil reads it back from the answer and my-question rows.
 */
public class AnswerModelTc implements Serializable {
    /**
     * Fixed at 1 so serialized copies stay readable while fields are only added; changing a
     * field's type, such as issolve from int, makes Java serialization reject older streams.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Unlike AboutQuestModel, the id, reply count and solved flag are ints here, so text such as
     * "12" must be parsed before setReplycount and non-numeric text cannot be stored.
     */
    private int qoid;
    private int replycount;
    /**
     * An int rather than a boolean, so any value is accepted; nothing here limits it to 0 and 1.
     */
    private int issolve;
    /**
     * Named without an underscore, so its bean property differs from AboutQuestModel's channel_Id.
     */
    private int channelId;
    private String title;
    private String lastreplytime;
    private String createtime;
    private String lastmodifytime;
    private String body;
    /**
     * Held apart from body, so question text and reply text are set and read independently.
     */
    private String replybody;
    private String brandname;
    private String brandspell;
    private String categories;
    private String catespell;
    /**
     * Reads 0 until setAnswertype is called; no range is enforced.
     */
    private int answertype;

    public int getQoid() {
        return qoid;
    }

    public void setQoid(int qoid) {
        this.qoid = qoid;
    }

    public int getReplycount() {
        return replycount;
    }

    public void setReplycount(int replycount) {
        this.replycount = replycount;
    }

    public int getIssolve() {
        return issolve;
    }

    public void setIssolve(int issolve) {
        this.issolve = issolve;
    }

    public int getChannelId() {
        return channelId;
    }

    public void setChannelId(int channelId) {
        this.channelId = channelId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLastreplytime() {
        return lastreplytime;
    }

    public void setLastreplytime(String lastreplytime) {
        this.lastreplytime = lastreplytime;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getLastmodifytime() {
        return lastmodifytime;
    }

    public void setLastmodifytime(String lastmodifytime) {
        this.lastmodifytime = lastmodifytime;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getReplybody() {
        return replybody;
    }

    public void setReplybody(String replybody) {
        this.replybody = replybody;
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

    public int getAnswertype() {
        return answertype;
    }

    public void setAnswertype(int answertype) {
        this.answertype = answertype;
    }
}
