// Stand-in for Umeng APM's UMCrashCallback (com.umeng.umsdk:apm): gives the line of context added to a crash report.
package com.umeng.umcrash;

public interface UMCrashCallback {
    String onCallback();
}
