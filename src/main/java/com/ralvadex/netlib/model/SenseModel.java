/*
 * Groups articles under one topic; the list is either replaced whole through setList or grown one
 * article at a time through addSenseItemModel, which creates it on first use.
 */
package com.ralvadex.netlib.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A buying-guide topic (id, short name) and its articles.
 */
public class SenseModel implements Serializable {
    private static final long serialVersionUID = 1L;
    private int id;
    private String shortName;
    /**
     * Starts null, so getList returns null until an article is added or a list is set.
     */
    private List<SenseItemModel> list;

    public SenseModel() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public List<SenseItemModel> getList() {
        return list;
    }

    /**
     * Keeps the passed list itself, so later adds go into that same list object.
     */
    public void setList(List<SenseItemModel> list) {
        this.list = list;
    }

    /** Adds one article to the topic. */
    public void addSenseItemModel(SenseItemModel item) {
        if (list == null) {
            list = new ArrayList<SenseItemModel>();
        }
        list.add(item);
    }
}
