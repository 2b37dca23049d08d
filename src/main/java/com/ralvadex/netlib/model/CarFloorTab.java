/*
 * Mutable tab record whose public fields are read and written directly, without accessors.
 */
package com.ralvadex.netlib.model;

public class CarFloorTab {
    public String title;
    public String listType;
    public boolean isSelect;
}
