// Stand-in for the yc analytics agent (com.drarono.ycanalytics, not served). Nothing is sent: page starts
// and ends, pauses and app exits are kept in memory (see getRecordedEvents).
package com.drarono.ycanalytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class YcAnalytics {
    private static final List<String> EVENTS = Collections.synchronizedList(new ArrayList<>());

    private YcAnalytics() {
    }

    public static List<String> getRecordedEvents() {
        return new ArrayList<>(EVENTS);
    }

    public static void onPageStart(String pageName) {
        EVENTS.add("pageStart:" + pageName);
    }

    public static void onPageEnd(String pageName) {
        EVENTS.add("pageEnd:" + pageName);
    }

    public static void onResume(Context context) {
        EVENTS.add("resume:" + (context == null ? "" : context.getClass().getName()));
    }

    public static void onPause(Context context) {
        EVENTS.add("pause:" + (context == null ? "" : context.getClass().getName()));
    }

    public static void onAppExit(Context context) {
        EVENTS.add("appExit");
    }
}
