/*
 * Process-wide relay that forwards event data and user profile values to a single
 * ObserverListener; every call does nothing while no listener is set.
 */
package com.velvelix.stc.debugbridge;

import com.velvelix.stc.ObserverListener;

public class ProfileNotifier {

    private ObserverListener listener;
    private static ProfileNotifier instance;
    private static final String DISTINCT_ID_KEY = "distinctId";
    private static final String CALIBRATION_TIME_KEY = "calibration_time";

    public static ProfileNotifier getInstance() {
        // Lazily created with double-checked locking on the class.
        if (instance == null) {
            synchronized (ProfileNotifier.class) {
                if (instance == null) {
                    instance = new ProfileNotifier();
                }
            }
        }
        return instance;
    }

    public void notifyEvent(final String data) {
        if (listener != null) {
            listener.onEventMessage(data);
        }
    }

    public void setListener(ObserverListener listener) {
        this.listener = listener;
        // A newly set listener at once receives a distinctId derived by AppInfo.hash from the app
        // context, before any value from setDistinctId.
        if (listener != null) {
            listener.onUserProfile(DISTINCT_ID_KEY, AppInfo.hash(AppContext.get()));
        }
    }

    public void setDistinctId(String value) {
        if (listener != null) {
            listener.onUserProfile(DISTINCT_ID_KEY, value);
        }
    }

    public void setCalibrationTime(long time) {
        if (listener != null) {
            // The time goes out as its decimal string, e.g. 1500 becomes "1500".
            listener.onUserProfile(CALIBRATION_TIME_KEY, String.valueOf(time));
        }
    }

    private ProfileNotifier() {
    }
}
