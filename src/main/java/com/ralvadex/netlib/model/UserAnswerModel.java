/*
 * Holds one answer to a consult question as string fields with a getter and setter each; every
 * value, ids, counts and the best flag included, is kept as text exactly as given, so callers
 * parse or compare it themselves.
 */
package com.ralvadex.netlib.model;

import java.io.Serializable;

/**
 * An answer to a consult question: who answered (name, user id and type), when, its text, its votes and whether it is the best one ("1").
 */
public class UserAnswerModel implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Best mark kept as a string, so test it with "1".equals(isBest), which also yields false when
     * it is null.
     */
    private String isBest;
    /**
     * Both ids are strings, so "07" and "7" compare as different values.
     */
    private String aoid;
    private String qoid;
    private String body;
    private String createTime;
    /**
     * Vote counts are strings; adding to one means parsing it first, and a null or non-numeric
     * count is left for the caller to handle.
     */
    private String fightCount;
    private String holdCount;
    private String name;
    private String userId;
    private String userType;

    public UserAnswerModel() {
    }

    public String getIsBest() {
        return isBest;
    }

    public void setIsBest(String isBest) {
        this.isBest = isBest;
    }

    public String getAoid() {
        return aoid;
    }

    public void setAoid(String aoid) {
        this.aoid = aoid;
    }

    public String getQoid() {
        return qoid;
    }

    public void setQoid(String qoid) {
        this.qoid = qoid;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getFightCount() {
        return fightCount;
    }

    public void setFightCount(String fightCount) {
        this.fightCount = fightCount;
    }

    public String getHoldCount() {
        return holdCount;
    }

    public void setHoldCount(String holdCount) {
        this.holdCount = holdCount;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }
}
