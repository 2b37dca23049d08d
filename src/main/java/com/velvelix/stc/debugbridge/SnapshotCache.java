package com.velvelix.stc.debugbridge;

import org.json.JSONObject;

/**
 * The last snapshot a debug connection sent, so an unchanged screen is not sent again.
 */
public class SnapshotCache {
    private JSONObject last;

    public SnapshotCache(JSONObject last) {
        this.last = last;
    }

    public JSONObject getLast() {
        return last;
    }

    public void setLast(JSONObject last) {
        this.last = last;
    }
}
