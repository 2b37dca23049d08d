/*
 * Callback contract delivering two strings together in one onResult call.
 */
package com.velvelix.stc.debugbridge;

public interface StringPairCallback {
    public void onResult(String first, String second);
}
