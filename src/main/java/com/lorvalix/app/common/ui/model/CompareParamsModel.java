package com.lorvalix.app.common.ui.model;

/**
 * One compared parameter: the value of each car (values) and whether all cars have the same value
 * (isSame). A title row carries only isSame, for its whole group.
 */
public class CompareParamsModel {
    public String[] values;
    public boolean isSame;

    /** isSame is worked out from the values. */
    public CompareParamsModel(String[] values) {
        this.values = values;
        this.isSame = true;
        for (int i = 1; i < values.length; i++) {
            if (!values[0].equals(values[i])) {
                this.isSame = false;
                break;
            }
        }
    }

    public CompareParamsModel(String[] values, boolean isSame) {
        this.values = values;
        this.isSame = isSame;
    }

    public CompareParamsModel(boolean isSame) {
        this.isSame = isSame;
    }
}
