/*
 * Holds display data for a label: name, type, text, icon, URL and colour strings, with three
 * constructors that each fill a different subset.
 */
package com.ralvadex.netlib.model;

import java.io.Serializable;

public class Label implements Serializable {

    public static final int KEY_BRAND=0;

    public static final int KEY_SERIAL=1;

    public static final int KEY_CAR=2;

    public String name;
    /**
     * Defaults to 0, which equals KEY_BRAND, so a label built without a type counts as a brand
     * label.
     */
    public int type;
    public String content;
    public String label;
    public String icon;
    public String url;
    public Float cornerRadius = 2.0f;
    public String bgColor;
    public String bgStartColor;
    public String interBgColor;
    public String textColor;

    public Label() {

    }

    public Label(String content, String label) {
        this.content = content;
        this.label = label;
    }

    public Label(String name) {
        this.name = name;
    }

    public Label(String name, int type) {
        this.name = name;
        this.type = type;
    }
}
