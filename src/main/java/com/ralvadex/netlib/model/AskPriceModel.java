/*
 * Serializable record of a price inquiry: the car id asked about and the time of asking.
 */
package com.ralvadex.netlib.model;

import java.io.Serializable;

public class AskPriceModel implements Serializable {

    private String ucarId;
    /**
     * askTime is a raw long; nothing here fixes its unit or epoch.
     */
    private long askTime;

    public String getUcarId() {
        return ucarId;
    }

    public void setUcarId(String ucarId) {
        this.ucarId = ucarId;
    }

    public long getAskTime() {
        return askTime;
    }

    public void setAskTime(long askTime) {
        this.askTime = askTime;
    }
}
