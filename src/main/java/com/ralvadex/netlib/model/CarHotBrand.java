/*
 * Public-field brand entry with a String id and an int type, serializable under a fixed serial
 * version.
 */
package com.ralvadex.netlib.model;

import java.io.Serializable;

public class CarHotBrand implements Serializable {
    private static final long serialVersionUID = 2082910703660441527L;

    public String icon;
    public String id;
    public String name;
    public int type;
}
