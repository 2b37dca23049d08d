/*
 * Holds one popular car series entry: the series id and name, a click count, and the id, name and
 * src text of its master record, with plain getters and setters and no logic.
 */
package com.ralvadex.netlib.model;

public class HotCarSerialsModel {

    /**
     * Ids and the click count are primitive ints, so an unset value reads as 0 and cannot be told
     * apart from a real 0.
     */
    private int carSerialsId;
    private String carSerialsName;
    private int clickCount;
    private int masterId;
    private String masterName;
    private String masterSrc;

    public int getCarSerialsId() {
        return carSerialsId;
    }

    public String getCarSerialsName() {
        return carSerialsName;
    }

    public int getClickCount() {
        return clickCount;
    }

    public int getMasterId() {
        return masterId;
    }

    public String getMasterName() {
        return masterName;
    }

    public String getMasterSrc() {
        return masterSrc;
    }

    public void setCarSerialsId(int carSerialsId) {
        this.carSerialsId = carSerialsId;
    }

    public void setCarSerialsName(String carSerialsName) {
        this.carSerialsName = carSerialsName;
    }

    public void setClickCount(int clickCount) {
        this.clickCount = clickCount;
    }

    public void setMasterId(int masterId) {
        this.masterId = masterId;
    }

    public void setMasterName(String masterName) {
        this.masterName = masterName;
    }

    public void setMasterSrc(String masterSrc) {
        this.masterSrc = masterSrc;
    }
}
