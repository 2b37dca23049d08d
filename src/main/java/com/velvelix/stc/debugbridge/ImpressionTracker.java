/*
 * Tracks view impressions per activity: trackImpression stores a record (weakly held view, event
 * id, extras, required visible share, minimum duration) in a static weak map keyed by the view's
 * activity. While an activity is resumed, listeners on its decor view call scheduleCheck, which
 * collapses bursts of layout, scroll and focus events into one check 500 ms after the last one on
 * the main looper. Each check stamps records visible or hidden and, on a hidden-to-visible change,
 * posts an ImpressionSender for the rest of the minimum duration. The sender reports through
 * SdkCore only if no hide was stamped after it was posted; pausing removes the listeners and
 * stopping stamps every record of that activity hidden.
 */
package com.velvelix.stc.debugbridge;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * 曝光跟踪器
 *
 */
public class ImpressionTracker extends ActivityTracker.ActivityListener {
    private static final boolean ENABLED = true;
    /**
     * Serves as the check debounce and as the floor for minDurationMs; the sender delay is
     * minDurationMs minus this, so a 2000 ms minimum posts the sender 1500 ms after the check.
     */
    private static final long DELAY_MS = 500;
    /**
     * Entries go away only when the activity itself is collected; removeImpression removes single
     * records.
     */
    private static final Map<Activity, List<ImpressionRecord>> impressionsByActivity =
            new WeakHashMap<>();
    private static volatile ImpressionTracker instance;
    /**
     * Checks and senders run on the main thread, where the views are read.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * One shared Runnable so removeCallbacks in scheduleCheck can cancel the pending check.
     */
    private final Runnable checkRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                checkVisibilityFor(ImpressionTracker.this);
            } catch (Throwable e) {
                CrashReporter.report(e);
            }
        }
    };
    /**
     * Checks only look at the records of this activity, the last resumed one; before any resume it
     * is empty and a check logs and returns.
     */
    private WeakReference<Activity> activityRef = new WeakReference<>(null);
    /**
     * stopObserving removes this same instance, so removal works only for the listener registered
     * by the latest startObserving.
     */
    private ViewChangeListener viewListener;

    private ImpressionTracker() {
    }

    private void scheduleCheck() {
        try {
            // Removing before posting pushes the check back on every event, so it runs 500 ms
            // after the last one.
            handler.removeCallbacks(checkRunnable);
            handler.postDelayed(checkRunnable, DELAY_MS);
        } catch (Throwable e) {
            CrashReporter.report(e);
        }
    }

    /**
     * activity onPause时执行，用来停止对界面统计数据的计算和监听.
     *
     * @param activity 当前的activity对象
     */
    @Override
    public void onActivityPaused(Activity activity) {
        try {
            if (!AppInfo.isTrackingEnabled()) {
                return;
            }
            stopObserving(activity.getWindow().getDecorView());
        } catch (Throwable e) {
            CrashReporter.report(e);
        }
    }

    /**
     * activity onResume时执行，用来继续原来对界面统计数据的计算和监听.
     *
     * @param activity 当前的activity对象
     */
    @Override
    public void onActivityResumed(Activity activity) {
        try {
            // A stored "exposure" of 0 turns tracking off for this resume; when absent it counts
            // as 1.
            int exposureFlag = PrefStore.getInt(activity, "exposure", 1);
            if (exposureFlag == 0) {
                return;
            }

            if (!AppInfo.isTrackingEnabled()) {
                return;
            }

            // Set before observing so the checks that follow read this activity's records.
            activityRef = new WeakReference<>(activity);
            startObserving(activity.getWindow().getDecorView());
            // Schedules a first check even if no layout or scroll event follows the resume.
            scheduleCheck();
        } catch (Throwable e) {
            CrashReporter.report(e);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        try {
            super.onActivityStopped(activity);
            List<ImpressionRecord> records = impressionsByActivity.get(activity);
            if (records == null) {
                return;
            }
            for (ImpressionRecord record : records) {
                // A fresh hide stamp makes any pending sender drop its send, and clearing visible
                // makes the view count as newly shown after a restart.
                record.lastHiddenTime = SystemClock.elapsedRealtime();
                record.setVisible(false);
            }
        } catch (Throwable e) {
            CrashReporter.report(e);
        }
    }

    private void checkVisibility() {
        Activity activity = activityRef.get();

        if (activity == null) {
            Logger.error("CurActivity is NULL.");
            return;
        }
        List<ImpressionRecord> records = impressionsByActivity.get(activity);
        if (records == null || records.isEmpty()) {
            return;
        }
        for (ImpressionRecord record : records) {
            View view = record.getView();
            if (view == null) {
                continue;
            }
            // The previous state is kept to detect the hidden-to-visible edge below.
            boolean wasVisible = record.isVisible();
            boolean isVisible = isViewVisible(view, ImpressionRecord.ratioOf(record));
            if (isVisible) {
                record.lastVisibleTime = SystemClock.elapsedRealtime();
            } else {
                record.lastHiddenTime = SystemClock.elapsedRealtime();
            }

            // Only the rising edge posts a sender; a view that stays visible is not reposted.
            // Example: a 500 ms minimum gives delay 0, a 3000 ms minimum gives 2500.
            if (isVisible && !wasVisible) {
                long delayMs = record.minDurationMs - DELAY_MS;
                // The sender captures the lastVisibleTime stamped just above as its shownAt.
                handler.postDelayed(new ImpressionSender(record), delayMs);
            }
            record.setVisible(isVisible);
        }
    }

    /**
     * 判断一个View是否在屏幕中显示.
     *
     * @param view             View
     * @param visibilityPercen 可见面积比例，小于等于0时只检查View是否显示
     */
    private boolean isViewVisible(View view, float visibilityPercen) {
        try {
            if (!ViewUtils.isVisible(view)) {
                return false;
            }
            if (visibilityPercen <= 0f) {
                return true;
            }
            Rect rect = new Rect();
            // Fills rect with the part of the view visible on screen, in the view's own
            // coordinates.
            view.getLocalVisibleRect(rect);
            long vw = rect.width();
            long vh = rect.height();
            long vArea = 0;
            // Example at ratio 0.5: a 100x200 view with 100x100 showing gives 10000 >= 0.5 *
            // 20000, so it counts as visible.
            long viewArea = view.getMeasuredHeight() * view.getMeasuredWidth();
            vArea = vw * vh;
            return vArea >= visibilityPercen * viewArea;
        } catch (Throwable e) {
            CrashReporter.report(e);
        }
        // Any failure counts as not visible.
        return false;
    }

    public static ImpressionTracker getInstance() {
        if (instance == null) {
            synchronized (ImpressionTracker.class) {
                if (instance == null) {
                    instance = new ImpressionTracker();
                }
            }
        }
        return instance;
    }

    /**
     * Builds a new DrawWindowListener each time, replacing the stored one, and registers it for
     * global layout, scroll, global focus and window focus changes.
     */
    public void startObserving(View view) {
        try {
            viewListener = new DrawWindowListener();
            view.getViewTreeObserver().addOnGlobalLayoutListener(viewListener);
            view.getViewTreeObserver().addOnScrollChangedListener(viewListener);
            view.getViewTreeObserver().addOnGlobalFocusChangeListener(viewListener);
            view.getViewTreeObserver().addOnWindowFocusChangeListener(
                    (ViewTreeObserver.OnWindowFocusChangeListener) viewListener);
        } catch (Throwable e) {
            CrashReporter.report(e);
        }
    }

    public void stopObserving(View view) {
        try {
            view.getViewTreeObserver().removeOnGlobalLayoutListener(viewListener);
            view.getViewTreeObserver().removeOnGlobalFocusChangeListener(viewListener);
            view.getViewTreeObserver().removeOnScrollChangedListener(viewListener);
            view.getViewTreeObserver().removeOnDrawListener((ViewTreeObserver.OnDrawListener) viewListener);
            view.getViewTreeObserver().removeOnWindowFocusChangeListener(
                    (ViewTreeObserver.OnWindowFocusChangeListener) viewListener);
        } catch (Throwable t) {
            CrashReporter.report(t);
        }

    }

    /**
     * Ignores a null view, an empty event id, a disabled SDK or a view with no activity found;
     * otherwise it replaces any record for the same view, so tracking a view again resets its
     * settings and visible state.
     */
    public void trackImpression(View view, String eventId, Map<String, Object> extras, float visibilityRatio, long minDuration) {
        try {
            if (view == null || TextUtils.isEmpty(eventId)) {
                return;
            }

            if (!SdkCore.getInstance().isEnabled()) {
                return;
            }

            Activity activity = PageInfo.getViewActivity(view);

            if (activity == null) {
                Logger.error("ViewImpression:find activity is NULL.");
                return;
            }

            List<ImpressionRecord> records = impressionsByActivity.get(activity);
            if (records == null) {
                records = new ArrayList<>();
                impressionsByActivity.put(activity, records);
            }
            for (int i = 0; i < records.size(); i++) {
                // Views are compared by identity, and replacement keeps at most one record per
                // view.
                if (records.get(i).getView() == view) {
                    records.remove(i);
                    break;
                }
            }

            ImpressionRecord record = new ImpressionRecord(view, eventId, extras);
            // A ratio above 1 is ignored, leaving 0, so only the display check applies; 1.5
            // behaves like 0.
            if (visibilityRatio <= 1) {
                record.setVisibleRatio(visibilityRatio);
            }

            // Durations under 500 keep the default 500, so the sender delay is never negative; 200
            // becomes 500 and a delay of 0.
            if (minDuration >= DELAY_MS) {
                record.minDurationMs = minDuration;
            }

            records.add(record);
            // Lets a view that is already on screen be checked without waiting for a layout or
            // scroll event.
            scheduleCheck();
        } catch (Throwable e) {
            CrashReporter.report(e);
        }
    }

    /**
     * Removes the first record for this view by identity and does nothing when none matches.
     */
    public void removeImpression(View view) {
        if (view == null) {
            return;
        }
        try {
            Activity activity = PageInfo.getViewActivity(view);
            if (activity == null) {
                return;
            }
            List<ImpressionRecord> records = impressionsByActivity.get(activity);
            if (records == null || records.isEmpty()) {
                return;
            }
            for (int i = 0; i < records.size(); i++) {
                if (records.get(i).getView() == view) {
                    records.remove(i);
                    return;
                }
            }
        } catch (Throwable e) {
            CrashReporter.report(e);
        }
    }

    private void sendImpression(ImpressionTracker.ImpressionRecord record) {
        if (record == null) {
            return;
        }
        try {
            Logger.info("ViewImpression:send " + ImpressionRecord.eventIdOf(record));
            // The view comes from a weak reference and can be null by the time the send runs.
            SdkCore.getInstance().trackViewImpression(AppContext.get(), record.getView(), record.getEventId(), record.getExtras());
        } catch (Throwable e) {
            CrashReporter.report(e);
        }
    }

    /**
     * Posted on each hidden-to-visible change; it fires after the rest of the minimum duration and
     * sends only if the view did not go hidden in between.
     */
    public static class ImpressionSender implements Runnable {
        public ImpressionRecord record;
        private final long shownAt;

        public ImpressionSender(ImpressionRecord record) {
            this.record = record;
            // Snapshot of the visible stamp at post time; a later hide stamp at or after it
            // cancels the send.
            this.shownAt = record == null ? 0 : record.lastVisibleTime;
        }

        @Override
        public void run() {
            try {
                if (record == null) {
                    return;
                }
                // Sends only if the view stayed visible since this sender was posted. Any hide since
                // then, including an activity stop, leaves lastHiddenTime at or after shownAt.
                if (record.lastHiddenTime >= shownAt) {
                    return;
                }
                ImpressionTracker.getInstance().sendImpression(record);
            } catch (Throwable e) {
                CrashReporter.report(e);
            }

        }
    }

    /**
     * Per-view state; the public timestamps come from SystemClock.elapsedRealtime and are written
     * by the tracker and read by ImpressionSender.
     */
    public static class ImpressionRecord {

        /**
         * Weak so the static map does not keep tracked views alive.
         */
        private final WeakReference<View> viewRef;
        private final String eventId;
        private final Map<String, Object> extras;
        public long minDurationMs = DELAY_MS;
        public long lastVisibleTime = 0;
        public long lastHiddenTime = 0;
        private boolean visible = false;
        /**
         * 0 means any displayed view counts, with no area check.
         */
        private float visibleRatio = 0;

        public ImpressionRecord(View view, String eventId, Map<String, Object> extras) {
            this.viewRef = new WeakReference<>(view);
            this.eventId = eventId;
            this.extras = extras;
        }

        public static String eventIdOf(ImpressionRecord record){
            return record.eventId;
        }
        public float getVisibleRatio() {
            return visibleRatio;
        }

        public View getView() {
            return viewRef.get();
        }

        public ImpressionRecord setVisibleRatio(float visibleRatio) {
            this.visibleRatio = visibleRatio;
            return this;
        }

        public ImpressionRecord setVisible(boolean visible) {
            this.visible = visible;
            return this;
        }



        public String getEventId() {
            return eventId;
        }

        public Map<String, Object> getExtras() {
            return extras;
        }

        public boolean isVisible() {
            return visible;
        }

        public static float ratioOf(ImpressionRecord r){
            return r.visibleRatio;
        }
    }


    /**
     * Static bridges through which the Runnables and listener classes reach the private tracker
     * methods.
     */
    public static void checkVisibilityFor(ImpressionTracker t){
        t.checkVisibility();
    };

    public static void scheduleCheckFor(ImpressionTracker t){
        t.scheduleCheck();
    };

    public static void sendImpressionFor(ImpressionTracker t, ImpressionRecord r){
        t.sendImpression(r);
    };

    /**
     * Each callback only schedules a debounced check on the singleton, so frequent events cost one
     * removeCallbacks and one post.
     */
    public static class ViewChangeListener implements ViewTreeObserver.OnGlobalFocusChangeListener, ViewTreeObserver.OnGlobalLayoutListener, ViewTreeObserver.OnScrollChangedListener {

        @Override
        public void onGlobalFocusChanged(View view, View view1) {
            scheduleCheckFor(getInstance());
        }

        @Override
        public void onGlobalLayout() {
            scheduleCheckFor(getInstance());
        }

        @Override
        public void onScrollChanged() {
            scheduleCheckFor(getInstance());
        }
    }

    @SuppressLint("NewApi")
    public static class DrawChangeListener extends ViewChangeListener implements ViewTreeObserver.OnDrawListener{

        @Override
        public void onDraw() {
            scheduleCheckFor(getInstance());
        }
    }

    /**
     * The listener type startObserving registers; window focus changes also schedule a check.
     */
    @SuppressLint("NewApi")
    public static class DrawWindowListener extends ViewChangeListener implements ViewTreeObserver.OnDrawListener, ViewTreeObserver.OnWindowFocusChangeListener {
        @Override
        public void onDraw() {
            scheduleCheckFor(getInstance());
        }

        @Override
        public void onWindowFocusChanged(boolean b) {
            scheduleCheckFor(getInstance());
        }
    }
}
