/*
 * Holds one record of a car update: city id, csId and csName, a title, linked news and change ids,
 * a publish time kept in two forms, and a totalPvCount counter. Every field is a plain private
 * value with a matching getter and setter and no checks, so callers may fill or read it in any
 * order.
 */
package com.ralvadex.netlib.model;

public class ChangeNewCarModel {
    private int cityId;
    private int csId;
    private String csName;
    private String title;
    private int newsId;
    private int changeCarId;
    /**
     * publishTime (text) and time (long) are set separately. No setter derives one from the other,
     * so a caller that changes one must update the other itself.
     */
    private String publishTime;
    private long time;
    /**
     * Stored as an int, so it reads 0 when it has never been set.
     */
    private int totalPvCount;

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public int getCsId() {
        return csId;
    }

    public void setCsId(int csId) {
        this.csId = csId;
    }

    public String getCsName() {
        return csName;
    }

    public void setCsName(String csName) {
        this.csName = csName;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getNewsId() {
        return newsId;
    }

    public void setNewsId(int newsId) {
        this.newsId = newsId;
    }

    public int getChangeCarId() {
        return changeCarId;
    }

    public void setChangeCarId(int changeCarId) {
        this.changeCarId = changeCarId;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getTotalPvCount() {
        return totalPvCount;
    }

    public void setTotalPvCount(int totalPvCount) {
        this.totalPvCount = totalPvCount;
    }
}
