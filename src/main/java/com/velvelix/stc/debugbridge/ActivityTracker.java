/*
 * Keeps a process-wide set of activity lifecycle listeners and a weak reference to the most
 * recently resumed Activity. registerCallbacks hooks one shared callback object into the
 * Application; on each lifecycle event it copies the listener set and forwards the event to every
 * listener in the copy. Resume stores the activity before listeners run, and pause clears it
 * before listeners run. All state is static, so listeners can be added before or after
 * registration, but they receive events only while the callbacks are registered.
 */
package com.velvelix.stc.debugbridge;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Set;

/**
 * 提供Application Activities全局生命周期侦听器
 * <p>
 * full lifecycle callbacks for Application Activities
 */
public class ActivityTracker {

    /**
     * Every add, remove and copy synchronizes on the set itself. Because it is a HashSet, adding
     * the same listener twice keeps one entry, so that listener gets one notification per event.
     */
    private static final Set<ActivityListener> listeners = new HashSet<ActivityListener>();
    /**
     * Weak, so the tracker never keeps a finished Activity alive. It is null until the first
     * resume, and its referent is cleared on pause.
     */
    private static WeakReference<Activity> activityRef;
    /**
     * Set only after a successful register and reset only after a successful unregister, so
     * repeated calls in the same state do nothing.
     */
    private static boolean registered;
    private static Application.ActivityLifecycleCallbacks lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            // The loop runs over a snapshot copy, so a listener may add or remove listeners during
            // dispatch without affecting this loop.
            ActivityListener[] array = getListeners();
            for (ActivityListener l : array) {
                l.onActivityCreated(activity, savedInstanceState);
            }
        }

        public void onActivityDestroyed(Activity activity) {
            ActivityListener[] array = getListeners();
            for (ActivityListener l : array) {
                l.onActivityDestroyed(activity);
            }
        }

        public void onActivityPaused(Activity activity) {
            // Clearing happens before listeners are notified, so from pause until the next resume
            // getCurrentActivity returns null, even inside onActivityPaused.
            if (getActivityRef() != null) {
                getActivityRef().clear();
            }

            ActivityListener[] array = getListeners();
            for (ActivityListener l : array) {
                l.onActivityPaused(activity);
            }
        }

        public void onActivityResumed(Activity activity) {
            // Stored before listeners run, so a listener that calls getCurrentActivity in
            // onActivityResumed already gets this activity.
            setCurrentActivity(new WeakReference<Activity>(activity));
            ActivityListener[] array = getListeners();
            for (ActivityListener l : array) {
                l.onActivityResumed(activity);
            }
        }

        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            ActivityListener[] array = getListeners();
            for (ActivityListener l : array) {
                l.onActivitySaveInstanceState(activity, outState);
            }
        }

        public void onActivityStarted(Activity activity) {
            ActivityListener[] array = getListeners();
            for (ActivityListener l : array) {
                l.onActivityStarted(activity);
            }
        }

        public void onActivityStopped(Activity activity) {
            ActivityListener[] array = getListeners();
            for (ActivityListener l : array) {
                l.onActivityStopped(activity);
            }
        }
    };

    /**
     * Returns null if no activity has resumed yet, if the last one has paused, or if it was
     * garbage collected.
     */
    public static Activity getCurrentActivity() {
        if (null != activityRef) {
            return activityRef.get();
        }
        return null;
    }

    private static ActivityListener[] copyListeners() {
        synchronized (listeners) {
            // The array is sized exactly, so toArray fills and returns it rather than allocating
            // another.
            ActivityListener[] array = new ActivityListener[listeners.size()];
            return listeners.toArray(array);
        }
    }

    public static void addListener(ActivityListener listener) {
        synchronized (listeners) {
            listeners.add(listener);
        }
    }

    public static void removeListener(ActivityListener listener) {
        synchronized (listeners) {
            listeners.remove(listener);
        }
    }

    public static void registerCallbacks() {
        if (registered) {
            return;
        }

        Context context = AppContext.getContext();
        // If the context is not an Application, nothing is registered and registered stays false,
        // so a later call can try again.
        if (context instanceof Application) {
            ((Application) context).registerActivityLifecycleCallbacks(lifecycleCallbacks);
            registered = true;
        }
    }

    public static void unregisterCallbacks() {
        if (!registered) {
            return;
        }

        Context context = AppContext.getContext();
        if (context instanceof Application) {
            ((Application) context).unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
            registered = false;
        }
    }

    public static ActivityListener[] getListeners() {
        return copyListeners();
    }

    public static WeakReference getActivityRef() {
        return activityRef;
    }

    /**
     * Replaces the reference and returns the argument unchanged. Unlike pause, it does not clear
     * the previous reference's referent.
     */
    public static WeakReference setCurrentActivity(WeakReference activityRef) {
        ActivityTracker.activityRef = activityRef;
        return activityRef;
    }

    /**
     * Adapter with empty bodies for every callback, so a subclass overrides only the events it
     * needs before being passed to addListener.
     */
    public static abstract class ActivityListener implements Application.ActivityLifecycleCallbacks {
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        public void onActivityDestroyed(Activity activity) {
        }

        public void onActivityPaused(Activity activity) {
        }

        public void onActivityResumed(Activity activity) {
        }

        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        public void onActivityStarted(Activity activity) {
        }

        public void onActivityStopped(Activity activity) {
        }
    }
}
