// Stand-in for Umeng APM's UMCrash (com.umeng.umsdk:apm). Nothing is sent: generateCustomLog builds the report
// locally (type, the registered callback's context line, the stack trace), writes it to logcat and keeps it in
// memory (see getReports).
package com.umeng.umcrash;

import android.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class UMCrash {
    private static final String TAG = "UMCrash";
    private static final List<String> REPORTS = Collections.synchronizedList(new ArrayList<>());
    private static volatile UMCrashCallback callback;

    public static List<String> getReports() {
        return new ArrayList<>(REPORTS);
    }

    public static void registerUMCrashCallback(UMCrashCallback crashCallback) {
        callback = crashCallback;
    }

    public static void generateCustomLog(Throwable e, String type) {
        StringWriter trace = new StringWriter();
        if (e != null) {
            e.printStackTrace(new PrintWriter(trace));
        }
        UMCrashCallback cb = callback;
        String context = cb == null ? null : cb.onCallback();
        String report = "type=" + type + (context == null ? "" : "\n" + context) + "\n" + trace;
        REPORTS.add(report);
        Log.w(TAG, report);
    }
}
