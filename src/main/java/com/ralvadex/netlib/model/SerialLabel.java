/*
 * Holds one series label for the brand filter: its id and shown name as strings, plus a select
 * flag the caller sets to mark it chosen.
 */
package com.ralvadex.netlib.model;

import java.io.Serializable;

/**
 * A series label of the brand filter; select marks the one chosen.
 */
public class SerialLabel implements Serializable {
    private static final long serialVersionUID = 1L;
    private String labelId;
    private String labelName;
    /**
     * False until set; setting it here does not touch any other label, so keeping a single choice
     * is up to the caller.
     */
    private boolean select;

    public SerialLabel() {
    }

    public String getLabelId() {
        return labelId;
    }

    public void setLabelId(String labelId) {
        this.labelId = labelId;
    }

    public String getLabelName() {
        return labelName;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
