/*
 * Hook class with do-nothing defaults for subclasses to override: isEnabled answers true for every
 * mode, transform and getName return null, and the on* notifications ignore their arguments.
 */
package com.velvelix.stc.debugbridge;

public class EventCallback {
    public boolean isEnabled(int mode) {
        return true;
    }

    public void onStart(int mode) {
    }

    public void onStop(int mode) {
    }

    public void onReport(int mode, String source, String content, String desc) {
    }

    public void onResult(int mode, String requestId) {
    }

    public void onMessage(int mode, String message) {
    }

    public String transform(Object target, String name) {
        return null;
    }

    public String getName(int mode) {
        return null;
    }
}
