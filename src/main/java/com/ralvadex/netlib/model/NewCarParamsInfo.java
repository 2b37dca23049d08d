package com.ralvadex.netlib.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One group of a car type's parameters (name) and its rows.
 */
public class NewCarParamsInfo implements Serializable {
    private static final long serialVersionUID = 1L;
    private String name;
    private List<NewCarItemInfo> fields;

    public NewCarParamsInfo() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<NewCarItemInfo> getFields() {
        return fields;
    }

    public void setFields(List<NewCarItemInfo> fields) {
        this.fields = fields;
    }

    /** Adds one row to the group. */
    public void addFields(NewCarItemInfo item) {
        if (fields == null) {
            fields = new ArrayList<NewCarItemInfo>();
        }
        fields.add(item);
    }
}
