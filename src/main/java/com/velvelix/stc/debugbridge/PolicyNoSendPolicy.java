/*
 * Gates uploads on the values storePolicy saved: a server debug flag forces sending, otherwise
 * policyNo picks an event-count-or-interval rule, always sending, interval only, or never. When
 * the interval has not yet elapsed, a follow-up upload is scheduled for the remaining time before
 * false is returned.
 */
package com.velvelix.stc.debugbridge;

import android.content.Context;

public class PolicyNoSendPolicy extends SendPolicy {

    private boolean isUploadDue(Context context) {
        // Count rule first: with a threshold of 50 and 51 stored events this returns true at once;
        // an unset threshold reads as 0, so any stored event triggers it.
        if(PolicyManager.getEventCount(context) < EventStore.getInstance(context).getCount()) {
            return true;
        } else {
            long uploadTime = PrefStore.getLong(context, "uploadTime", 0L);
            long interval = PolicyManager.getTimerInterval(context);
            long interval2;
            // abs keeps the elapsed time positive if the clock moved back; e.g. an interval of
            // 60000 with 20000 ms since uploadTime schedules a retry in 40000 ms and returns
            // false.
            if(interval < (interval2 = Math.abs(System.currentTimeMillis() - uploadTime))) {
                return true;
            } else {
                UploadScheduler.getInstance(context).schedule(interval - interval2);
                return false;
            }
        }
    }

    private boolean isUploadDueByInterval(Context context) {
        // Same timing check as isUploadDue, without the count rule.
        long interval = PolicyManager.getTimerInterval(context);
        long uploadTime = PrefStore.getLong(context, "uploadTime", 0L);
        long interval2;
        if(interval < (interval2 = Math.abs(System.currentTimeMillis() - uploadTime))) {
            return true;
        } else {
            UploadScheduler.getInstance(context).schedule(interval - interval2);
            return false;
        }
    }

    // policyNo 0: count or interval, 1: always, 2: interval only.
    @Override
    public boolean allowSend(Context context) {
        if(context == null) {
            return false;
        } else {
            int debug = PrefStore.getInt(context, "serviceDebug", -1);
            // Debug modes 1 and 2 bypass policyNo; any policyNo other than 0, 1 or 2, including
            // the unset -1, blocks sending.
            if(debug != 1 && debug != 2) {
                long policyNo = PrefStore.getLong(context, "policyNo", -1L);
                if(policyNo == 0L) {
                    return this.isUploadDue(context);
                } else if(policyNo == 1L) {
                    return true;
                } else {
                    return policyNo == 2L?this.isUploadDueByInterval(context):false;
                }
            } else {
                return true;
            }
        }
    }
}
