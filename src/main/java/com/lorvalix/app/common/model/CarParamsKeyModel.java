package com.lorvalix.app.common.model;

/**
 * One car parameter key as cached in the parameter-key table: its group name, key, title and
 * units.
 */
public class CarParamsKeyModel {
    private String name;
    private String key;
    private String title;
    private String units;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUnits() {
        return units;
    }

    public void setUnits(String units) {
        this.units = units;
    }
}
