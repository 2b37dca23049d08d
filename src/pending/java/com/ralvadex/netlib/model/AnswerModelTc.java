package com.ralvadex.netlib.model;

import java.io.Serializable;

/**
 * One consult question as the older answer lists keep it in their tables (AnswerItem, MyQuestItem):
 * ids, counts and state as ints, texts and times as strings.
 */
public class AnswerModelTc implements Serializable {
    private static final long serialVersionUID = 1L;

    private int qoid;
    private int replycount;
    private int issolve;
    private int channelId;
    private int answertype;
    private String title;
    private String lastreplytime;
    private String createtime;
    private String lastmodifytime;
    private String body;
    private String replybody;
    private String brandname;
    private String brandspell;
    private String categories;
    private String catespell;

    public void setQoid(int qoid) {
        this.qoid = qoid;
    }

    public void setReplycount(int replycount) {
        this.replycount = replycount;
    }

    public void setIssolve(int issolve) {
        this.issolve = issolve;
    }

    public void setChannelId(int channelId) {
        this.channelId = channelId;
    }

    public void setAnswertype(int answertype) {
        this.answertype = answertype;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setLastreplytime(String lastreplytime) {
        this.lastreplytime = lastreplytime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public void setLastmodifytime(String lastmodifytime) {
        this.lastmodifytime = lastmodifytime;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setReplybody(String replybody) {
        this.replybody = replybody;
    }

    public void setBrandname(String brandname) {
        this.brandname = brandname;
    }

    public void setBrandspell(String brandspell) {
        this.brandspell = brandspell;
    }

    public void setCategories(String categories) {
        this.categories = categories;
    }

    public void setCatespell(String catespell) {
        this.catespell = catespell;
    }
}
