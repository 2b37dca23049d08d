/*
 * Plain holder for one answer in a question thread: ids, author name and type, answer text and
 * table text, counts, a best flag, timestamps and a local send state. Accessors read or replace
 * fields directly. The int constants give the values that userType and sendStatus are compared
 * with.
 */
package com.ralvadex.netlib.model;

public class AnswerDetailModel {

    /**
     * userType equal to 1 marks an answer from an appraiser.
     */
    public static final int USERTYPE_APPRAISER = 1;
    /**
     * Values for sendStatus; because the field starts at 2, a newly built answer counts as sent
     * until it is set to 1 or 3.
     */
    public final static int SEND_STATUS_LODING = 1;
    public final static int SEND_STATUS_SUCCESS = 2;
    public final static int SEND_STATUS_FAIL = 3;
    private int qoId;
    private int aoid;
    private int userId;
    private String name;
    private int userType;
    private String body;
    private String tableBody;//精算师回答带有维修项 表格内容
    private int holdCount;
    private int fightCount;
    private String createTime;
    /**
     * isBest is an int rather than a boolean, and nothing in this class fixes which values mean
     * best.
     */
    private int isBest;
    /**
     * Starts false; only setFirstAnswer changes it.
     */
    private boolean isFirstAnswer = false;
    private int sendStatus = 2;//1、发送中2、发送成功3、发送失败

    public String getTableBody() {
        return tableBody;
    }

    public void setTableBody(String tableBody) {
        this.tableBody = tableBody;
    }

    public int getQoId() {
        return qoId;
    }

    public void setQoId(int qoId) {
        this.qoId = qoId;
    }

    public int getAoid() {
        return aoid;
    }

    public void setAoid(int aoid) {
        this.aoid = aoid;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public int getHoldCount() {
        return holdCount;
    }

    public void setHoldCount(int holdCount) {
        this.holdCount = holdCount;
    }

    public int getFightCount() {
        return fightCount;
    }

    public void setFightCount(int fightCount) {
        this.fightCount = fightCount;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getIsBest() {
        return isBest;
    }

    public void setIsBest(int isBest) {
        this.isBest = isBest;
    }

    public boolean isFirstAnswer() {
        return isFirstAnswer;
    }

    /**
     * Named setFirstAnswer rather than setIsFirstAnswer, pairing with the isFirstAnswer getter.
     */
    public void setFirstAnswer(boolean firstAnswer) {
        isFirstAnswer = firstAnswer;
    }

    public int getSendStatus() {
        return sendStatus;
    }

    public void setSendStatus(int sendStatus) {
        this.sendStatus = sendStatus;
    }

    /**
     * Numeric creation time kept beside the createTime string; the two fields are independent and
     * nothing here keeps them in step.
     */
    private long createTimeMillisecond;
    public long getCreateTimeMillisecond() {
        return createTimeMillisecond;
    }

    public void setCreateTimeMillisecond(long createTimeMillisecond) {
        this.createTimeMillisecond = createTimeMillisecond;
    }
}
