// Stand-in for Baidu Mobile Statistics' StatService (com.baidu.mobstat:mtj-sdk). Nothing is sent: the switches
// set by setOn and each activity's resume and pause (with the time it was shown) are kept in memory
// (see getRecordedEvents).
package com.baidu.mobstat;

import android.content.Context;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StatService {
    private static final List<String> EVENTS = Collections.synchronizedList(new ArrayList<>());
    private static final Map<String, Long> RESUMED = new HashMap<>();
    private static volatile int onFlags;

    public static List<String> getRecordedEvents() {
        return new ArrayList<>(EVENTS);
    }

    public static int getOnFlags() {
        return onFlags;
    }

    public static void setOn(Context context, int flags) {
        onFlags |= flags;
    }

    public static void onResume(Context context) {
        String page = context.getClass().getName();
        synchronized (RESUMED) {
            RESUMED.put(page, SystemClock.elapsedRealtime());
        }
        EVENTS.add("resume:" + page);
    }

    public static void onPause(Context context) {
        String page = context.getClass().getName();
        Long start;
        synchronized (RESUMED) {
            start = RESUMED.remove(page);
        }
        EVENTS.add("pause:" + page + (start == null ? "" : " ms=" + (SystemClock.elapsedRealtime() - start)));
    }
}
