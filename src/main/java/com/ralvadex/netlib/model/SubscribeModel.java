/*
 * Gathers one subscription's filter settings, city, brand and series lists and note id, and
 * renders the whole object as JSON through toJsonString. Every int filter starts at -1, and
 * nothing here checks that a minimum stays below its maximum or that the lists are non-empty.
 */
package com.ralvadex.netlib.model;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.List;

/**
 * [订阅实体类]
 *
 */

public class SubscribeModel  implements Serializable {

    /**
     * Pinned so Java-serialized instances stay loadable across rebuilds; Gson skips static fields,
     * so it never appears in the JSON.
     */
    private static final long serialVersionUID = -582722265777934814L;
    /**
     * -1 marks an unset filter; it is still written to JSON as -1 because Gson serializes
     * primitive fields whatever their value.
     */
    private int cityId = -1;
    private int minPrice = -1;
    private int maxPrice = -1;
    private int minCarAge = -1;
    private int maxCarAge = -1;
    private int minMileage = -1;
    private int maxMileage = -1;
    private int body = -1;
    private int exhaustId = -1;
    private int gearboxId = -1;
    private int emissionId = -1;
    /**
     * List setters store the caller's list reference without copying, so later changes to that
     * list show up here and in the JSON.
     */
    private List<String> masterBrandIds;
    private List<String> serialIds;
    private String subscribeNoteId;
    private String cityName;
    /**
     * Held alongside masterBrandIds, with no code here keeping the two in step.
     */
    private List<MasterBrandDataItem> masterBrands;

    public int getBody() {
        return body;
    }

    public int getCityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public int getEmissionId() {
        return emissionId;
    }

    public int getExhaustId() {
        return exhaustId;
    }

    public int getGearboxId() {
        return gearboxId;
    }

    public List<String> getMasterBrandIds() {
        return masterBrandIds;
    }

    public List<MasterBrandDataItem> getMasterBrands() {
        return masterBrands;
    }

    public int getMaxCarAge() {
        return maxCarAge;
    }

    public int getMaxMileage() {
        return maxMileage;
    }

    public int getMaxPrice() {
        return maxPrice;
    }

    public int getMinCarAge() {
        return minCarAge;
    }

    public int getMinMileage() {
        return minMileage;
    }

    public int getMinPrice() {
        return minPrice;
    }

    public List<String> getSerialIds() {
        return serialIds;
    }

    public String getSubscribeNoteId() {
        return subscribeNoteId;
    }

    public void setBody(int body) {
        this.body = body;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setEmissionId(int emissionId) {
        this.emissionId = emissionId;
    }

    public void setExhaustId(int exhaustId) {
        this.exhaustId = exhaustId;
    }

    public void setGearboxId(int gearboxId) {
        this.gearboxId = gearboxId;
    }

    public void setMasterBrandIds(List<String> masterBrandIds) {
        this.masterBrandIds = masterBrandIds;
    }

    public void setMasterBrands(List<MasterBrandDataItem> masterBrands) {
        this.masterBrands = masterBrands;
    }

    public void setMaxCarAge(int maxCarAge) {
        this.maxCarAge = maxCarAge;
    }

    public void setMaxMileage(int maxMileage) {
        this.maxMileage = maxMileage;
    }

    public void setMaxPrice(int maxPrice) {
        this.maxPrice = maxPrice;
    }

    public void setMinCarAge(int minCarAge) {
        this.minCarAge = minCarAge;
    }

    public void setMinMileage(int minMileage) {
        this.minMileage = minMileage;
    }

    public void setMinPrice(int minPrice) {
        this.minPrice = minPrice;
    }

    public void setSerialIds(List<String> serialIds) {
        this.serialIds = serialIds;
    }

    public void setSubscribeNoteId(String subscribeNoteId) {
        this.subscribeNoteId = subscribeNoteId;
    }

    /**
     * Builds a new Gson with default settings on each call and serializes this object using the
     * Java field names as keys; null fields, such as unset lists or strings, are omitted rather
     * than written as null.
     */
    public String toJsonString() {
        Gson gson = new Gson();
        return gson.toJson(this);
    }

}
