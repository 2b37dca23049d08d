/*
 * Holds one feature entry: an id, an IsAddtion value and a name. All are strings with plain
 * getters and setters.
 */
package com.ralvadex.netlib.model;

import java.io.Serializable;

/**
 * 类描述：内饰等级
 */

public class FeatureListModel implements Serializable {

    private String Id;
    private String IsAddtion;
    private String Name;

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    /**
     * IsAddtion keeps this spelling in both the field and its accessors.
     */
    public String getIsAddtion() {
        return IsAddtion;
    }

    public void setIsAddtion(String IsAddtion) {
        this.IsAddtion = IsAddtion;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }
}
