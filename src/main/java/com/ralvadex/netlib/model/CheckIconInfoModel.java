/*
 * Holds a title, a description, a link and a list of CheckIconListModel entries, each with a plain
 * getter and setter and no checks.
 */
package com.ralvadex.netlib.model;

import java.io.Serializable;
import java.util.List;

/**
 * 类描述：车源详情质检图标
 */

public class CheckIconInfoModel implements Serializable {
    private String Title;
    private String Description;
    private String Link;
    private List<CheckIconListModel> CheckIconList;

    public List<CheckIconListModel> getCheckIconList() {
        return CheckIconList;
    }

    /**
     * Keeps the caller's list reference, not a copy, so later changes to that list show up here.
     * Null is accepted.
     */
    public void setCheckIconList(List<CheckIconListModel> checkIconList) {
        CheckIconList = checkIconList;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public String getLink() {
        return Link;
    }

    public void setLink(String link) {
        Link = link;
    }
}
