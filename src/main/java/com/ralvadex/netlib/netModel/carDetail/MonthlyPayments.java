/*
 * Holds a monthly payment as a unit string and a value string; Finance keeps one of these.
 */
package com.ralvadex.netlib.netModel.carDetail;

public class MonthlyPayments {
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
