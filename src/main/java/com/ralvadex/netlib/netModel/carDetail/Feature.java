/*
 * Describes one special feature as an id, a name and an addition marker. All three are strings, so
 * the marker is compared as text.
 */
package com.ralvadex.netlib.netModel.carDetail;

/**
 * 特色配置
 */
public class Feature {
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIsAddtion() {
        return isAddtion;
    }

    public void setIsAddtion(String isAddtion) {
        this.isAddtion = isAddtion;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    private String id;
    private String isAddtion;
    private String name;
}
