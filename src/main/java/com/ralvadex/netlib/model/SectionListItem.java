package com.ralvadex.netlib.model;

/**
 * One row of the parameter list: the item it shows (a NewCarParamsInfo), the section (group name)
 * it belongs to, and which field of the item it shows.
 */
public class SectionListItem {
    public Object item;
    public String section;
    public int pos;

    public SectionListItem(Object item, String section, int pos) {
        this.item = item;
        this.section = section;
        this.pos = pos;
    }
}
