/*
 * Plain holder for a question list entry: the question id, body and title, timestamps, province,
 * city and brand names, reply and view counts, the certified user shown with it, and read and
 * delete flags. Each field has a getter and setter that read or replace it directly, with no
 * checks or derived values. Times are held both as strings and as a millisecond count, and the two
 * are not tied together here.
 */
package com.ralvadex.netlib.model;

public class AnswerModel {

    private int qoId;
    private String body;
    private String lastreplyTime;
    private String createTime;
    private int evId;
    private String pvcName;
    private String cityName;
    /**
     * Reply counts are split by who replied (zhuanJia, user and dealer); nothing here totals them,
     * so a caller wanting a total of 2, 5 and 1 must add them to get 8.
     */
    private int zhuanJiaReplyCount;
    private int userreplyCount;
    private int dealerreplyCount;
    private int viewCount;
    private String brandName;
    private String name;
    private String title;
    private String categories;
    /**
     * isSolve is held as a string, not a boolean, so callers compare its text rather than testing
     * it directly.
     */
    private String isSolve;
    private String lastAnswer;
    private String certifiedUserLogo;
    private String certifiedUserName;
    /**
     * Like the other int ids here, this is 0 when never set.
     */
    private int designationUserId;
    /**
     * Starts true, so an entry counts as read until setRead(false) is called.
     */
    private boolean isRead = true;
    /**
     * Starts false; setDelete(true) only flips this flag, and the object stays wherever it is
     * held.
     */
    private boolean isDelete = false;
    private long createTimeMillisecond;

    public long getCreateTimeMillisecond() {
        return createTimeMillisecond;
    }

    public void setCreateTimeMillisecond(long createTimeMillisecond) {
        this.createTimeMillisecond = createTimeMillisecond;
    }

    public int getQoId() {
        return qoId;
    }

    public void setQoId(int qoId) {
        this.qoId = qoId;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getLastreplyTime() {
        return lastreplyTime;
    }

    public void setLastreplyTime(String lastreplyTime) {
        this.lastreplyTime = lastreplyTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getEvId() {
        return evId;
    }

    public void setEvId(int evId) {
        this.evId = evId;
    }

    public String getPvcName() {
        return pvcName;
    }

    public void setPvcName(String pvcName) {
        this.pvcName = pvcName;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public int getZhuanJiaReplyCount() {
        return zhuanJiaReplyCount;
    }

    public void setZhuanJiaReplyCount(int zhuanJiaReplyCount) {
        this.zhuanJiaReplyCount = zhuanJiaReplyCount;
    }

    public int getUserreplyCount() {
        return userreplyCount;
    }

    public void setUserreplyCount(int userreplyCount) {
        this.userreplyCount = userreplyCount;
    }

    public int getDealerreplyCount() {
        return dealerreplyCount;
    }

    public void setDealerreplyCount(int dealerreplyCount) {
        this.dealerreplyCount = dealerreplyCount;
    }

    public int getViewCount() {
        return viewCount;
    }

    public void setViewCount(int viewCount) {
        this.viewCount = viewCount;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCategories() {
        return categories;
    }

    public void setCategories(String categories) {
        this.categories = categories;
    }

    public String getIsSolve() {
        return isSolve;
    }

    public void setIsSolve(String isSolve) {
        this.isSolve = isSolve;
    }

    public String getLastAnswer() {
        return lastAnswer;
    }

    public void setLastAnswer(String lastAnswer) {
        this.lastAnswer = lastAnswer;
    }

    public String getCertifiedUserLogo() {
        return certifiedUserLogo;
    }

    public void setCertifiedUserLogo(String certifiedUserLogo) {
        this.certifiedUserLogo = certifiedUserLogo;
    }

    public String getCertifiedUserName() {
        return certifiedUserName;
    }

    public void setCertifiedUserName(String certifiedUserName) {
        this.certifiedUserName = certifiedUserName;
    }

    public int getDesignationUserId() {
        return designationUserId;
    }

    public void setDesignationUserId(int designationUserId) {
        this.designationUserId = designationUserId;
    }

    /**
     * Boolean accessors follow the isX/setX pattern, so isRead is read through isRead() and
     * written through setRead().
     */
    public boolean isRead() {
        return isRead;
    }

    public void setRead(boolean read) {
        isRead = read;
    }

    public boolean isDelete() {
        return isDelete;
    }

    public void setDelete(boolean delete) {
        isDelete = delete;
    }
}
