// Stand-in for Umeng analytics' MobclickAgent (com.umeng.umsdk:common). The served SDK reports to Umeng's
// servers; here nothing is sent: events, page starts/ends (with their duration), resumes, pauses and the
// process kill are kept in memory, in the order they came (see getRecordedEvents).
package com.umeng.analytics;

import android.content.Context;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class MobclickAgent {
    public enum PageMode {
        AUTO,
        MANUAL
    }

    private static final List<String> EVENTS = Collections.synchronizedList(new ArrayList<>());
    private static final Map<String, Long> PAGE_STARTS = new HashMap<>();
    private static volatile PageMode pageMode = PageMode.AUTO;

    public static List<String> getRecordedEvents() {
        return new ArrayList<>(EVENTS);
    }

    public static PageMode getPageCollectionMode() {
        return pageMode;
    }

    public static void setPageCollectionMode(PageMode mode) {
        pageMode = mode;
    }

    public static void onEvent(Context context, String eventId) {
        EVENTS.add("event:" + eventId);
    }

    public static void onEvent(Context context, String eventId, String label) {
        EVENTS.add("event:" + eventId + " label=" + label);
    }

    public static void onEvent(Context context, String eventId, Map<String, String> attributes) {
        EVENTS.add("event:" + eventId + " " + (attributes == null ? "{}" : new TreeMap<>(attributes).toString()));
    }

    public static void onPageStart(String pageName) {
        synchronized (PAGE_STARTS) {
            PAGE_STARTS.put(pageName, SystemClock.elapsedRealtime());
        }
        EVENTS.add("pageStart:" + pageName);
    }

    public static void onPageEnd(String pageName) {
        Long start;
        synchronized (PAGE_STARTS) {
            start = PAGE_STARTS.remove(pageName);
        }
        EVENTS.add("pageEnd:" + pageName + (start == null ? "" : " ms=" + (SystemClock.elapsedRealtime() - start)));
    }

    public static void onResume(Context context) {
        EVENTS.add("resume:" + (context == null ? "" : context.getClass().getName()));
        // In AUTO mode an activity is its own page.
        if (pageMode == PageMode.AUTO && context != null) {
            onPageStart(context.getClass().getName());
        }
    }

    public static void onPause(Context context) {
        if (pageMode == PageMode.AUTO && context != null) {
            onPageEnd(context.getClass().getName());
        }
        EVENTS.add("pause:" + (context == null ? "" : context.getClass().getName()));
    }

    /** The real agent saves its unsent data here before the process ends; the records are kept already. */
    public static void onKillProcess(Context context) {
        EVENTS.add("killProcess");
    }
}
