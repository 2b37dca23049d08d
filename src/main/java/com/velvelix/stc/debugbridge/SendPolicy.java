/*
 * Base type whose subclasses decide, per context, whether events may upload.
 */
package com.velvelix.stc.debugbridge;

import android.content.Context;

public abstract class SendPolicy {
    public abstract boolean allowSend(Context context);
}
