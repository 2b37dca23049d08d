/*
 * Send policy that permits every upload, for any context, null included.
 */
package com.velvelix.stc.debugbridge;

import android.content.Context;

public class AllowAllPolicy extends SendPolicy {
    @Override
    public boolean allowSend(Context context) {
        return true;
    }
}
