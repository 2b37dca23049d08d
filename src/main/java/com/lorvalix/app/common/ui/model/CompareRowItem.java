package com.lorvalix.app.common.ui.model;

/**
 * One row of the parameter comparison list: a group title or a parameter (viewType), its title and
 * its compared values.
 */
public class CompareRowItem {
    public String title;
    public int viewType;
    public CompareParamsModel paramsModel;

    public CompareRowItem(String title, int viewType) {
        this.title = title;
        this.viewType = viewType;
    }
}
