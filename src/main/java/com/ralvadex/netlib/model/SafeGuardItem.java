/*
 * Pairs a skip URL with a list of Label entries. The accessors are getLabels and setLabels, but
 * the field is spelled laebls, which is the name field-based mapping sees.
 */
package com.ralvadex.netlib.model;

import java.io.Serializable;
import java.util.List;

public class SafeGuardItem implements Serializable {

    private String skipUrl;
    private List<Label> laebls;

    public List<Label> getLabels() {
        return laebls;
    }

    public String getSkipUrl() {
        return skipUrl;
    }

    public void setLabels(List<Label> laebls) {
        this.laebls = laebls;
    }

    public void setSkipUrl(String str) {
        skipUrl = str;
    }

}
