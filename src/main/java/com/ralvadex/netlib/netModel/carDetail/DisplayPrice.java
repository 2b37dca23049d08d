/*
 * Holds a displayed price as a unit string and a value string, with no parsing or checks.
 */
package com.ralvadex.netlib.netModel.carDetail;

public class DisplayPrice  {
    public String getUnit() {
        return Unit;
    }

    public void setUnit(String unit) {
        Unit = unit;
    }

    public String getValue() {
        return Value;
    }

    public void setValue(String value) {
        Value = value;
    }


    private String Unit;
    private String Value;
}
