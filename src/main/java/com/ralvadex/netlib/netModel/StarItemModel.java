/*
 * Mutable holder for a star rating entry, made of display text, input title, a star count kept as
 * a string, and a tag list, each with a plain getter and setter.
 */
package com.ralvadex.netlib.netModel;

import java.util.List;

/**
 * 评星Model
 */
public class StarItemModel {
    private String text;
    private String inputTitle;
    private String starCount;
    private List<String> tagList;

    public String getInputTitle() {
        return inputTitle;
    }

    public String getStarCount() {
        return starCount;
    }

    public List<String> getTagList() {
        return tagList;
    }

    public String getText() {
        return text;
    }

    public void setInputTitle(String inputTitle) {
        this.inputTitle = inputTitle;
    }

    public void setStarCount(String starCount) {
        this.starCount = starCount;
    }

    /**
     * Stores the caller's list as given, so later changes to it show through getTagList.
     */
    public void setTagList(List<String> tagList) {
        this.tagList = tagList;
    }

    public void setText(String text) {
        this.text = text;
    }
}
