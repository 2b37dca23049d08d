package com.lorvalix.app.activity.buy.manager;

import com.lorvalix.app.EventTracker;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Which cars of a list were shown and tapped: exposures are gathered (block tag, row, car id)
 * and sent together as one event with the list's search tag; clicks are recorded at once.
 */
public class CarExposureManager {

    private final Set<String> mExposures = new LinkedHashSet<>();
    private String mSearchTag = "";

    public void setSearchTag(String searchTag) {
        mSearchTag = searchTag == null ? "" : searchTag;
    }

    public void addExposure(String blockTag, int row, String ucarId) {
        mExposures.add(blockTag + ":" + row + ":" + ucarId);
    }

    public void recordExposure(String blockTag, int row, String ucarId) {
        addExposure(blockTag, row, ucarId);
    }

    /** Sends the exposures gathered since the last send. */
    public void sendExposure() {
        if (mExposures.isEmpty()) {
            return;
        }
        EventTracker.newEvent("car_exposure").put("searchtag", mSearchTag).put("cars", String.join(",", mExposures)).send();
        mExposures.clear();
    }

    public void reportClick(String blockTag, int position, String ucarId) {
        EventTracker.newEvent("car_click").put("searchtag", mSearchTag).put("block", blockTag)
                .put("position", position).put("ucarid", ucarId).send();
    }

    public void recordClick(String blockTag, int position, String ucarId) {
        reportClick(blockTag, position, ucarId);
    }

    public void clear() {
        mExposures.clear();
    }

    /** Sends what is left and forgets it (the list is going away). */
    public void release() {
        sendExposure();
    }
}
