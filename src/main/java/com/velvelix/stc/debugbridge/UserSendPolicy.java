/*
 * Applies PolicyNoSendPolicy's count-or-interval rule, but keyed on the userDebug flag and without
 * policyNo. Debug 1 or 2 sends; otherwise more stored events than the threshold sends, then
 * elapsed time past the interval sends, and failing both a retry is scheduled for the remainder.
 */
package com.velvelix.stc.debugbridge;

import android.content.Context;

public class UserSendPolicy extends SendPolicy {
    private Context context = null;

    @Override
    public boolean allowSend(Context context) {
        if(context == null) {
            return false;
        } else {
            // Each call overwrites the cached context, which is read only later within the same
            // call.
            this.context = context;
            int debug = PrefStore.getInt(context, "userDebug", -1);
            if(debug != 1 && debug != 2) {
                if(PolicyManager.getEventCount(this.context) < EventStore.getInstance(context).getCount()) {
                    return true;
                } else {
                    long uploadTime = PrefStore.getLong(this.context, "uploadTime", 0L);
                    long interval = PolicyManager.getTimerInterval(this.context);
                    long interval2;
                    if(interval < (interval2 = Math.abs(System.currentTimeMillis() - uploadTime))) {
                        return true;
                    } else {
                        UploadScheduler.getInstance(context).schedule(interval - interval2);
                        return false;
                    }
                }
            } else {
                return true;
            }
        }
    }
}
