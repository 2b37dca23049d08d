/*
 * Holds the lead article of the news list with its own fields plus a list of further items; the
 * list is set whole with setList or grown through addSenseItemModel, which creates it on the first
 * add.
 */
package com.ralvadex.netlib.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The head of the news list (id, title, content, publish time) and its items.
 */
public class SenseNewsContentModel implements Serializable {
    private static final long serialVersionUID = 1L;
    private int id;
    private String title;
    private String content;
    /**
     * Publish time kept as given text; nothing here parses it.
     */
    private String publish;
    private List<SenseItemModel> list;

    public SenseNewsContentModel() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPublish() {
        return publish;
    }

    public void setPublish(String publish) {
        this.publish = publish;
    }

    public List<SenseItemModel> getList() {
        return list;
    }

    /**
     * Keeps the passed list itself, so items added afterwards land in the caller's list too, and
     * passing null makes the next add start a new list.
     */
    public void setList(List<SenseItemModel> list) {
        this.list = list;
    }

    /** Adds one news item. */
    public void addSenseItemModel(SenseItemModel item) {
        if (list == null) {
            list = new ArrayList<SenseItemModel>();
        }
        list.add(item);
    }
}
