/*
 * Mutable serializable bean for one parameter row: four strings with plain accessors, a second
 * setter for the unit, and one derived getter that joins value and unit for display.
 */
package com.ralvadex.netlib.model;

import java.io.Serializable;

/**
 * One car type parameter: key, title, value and unit (value_unit is value and unit joined).
 */
public class NewCarItemInfo implements Serializable {
    private static final long serialVersionUID = 1L;
    private String key;
    private String title;
    private String value;
    private String units;

    public NewCarItemInfo() {
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getUnits() {
        return units;
    }

    public void setUnits(String units) {
        this.units = units;
    }

    /**
     * A second name for setUnits that writes the same field, so whichever runs last wins.
     */
    public void setUnit(String units) {
        this.units = units;
    }

    /**
     * Null parts count as empty: value "1.5" with units "L" gives "1.5L", value "1.5" with null
     * units gives "1.5", and both null give "".
     */
    public String getValue_unit() {
        return (value == null ? "" : value) + (units == null ? "" : units);
    }
}
