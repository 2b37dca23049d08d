/*
 * Runs on the caller's thread, which holds the debug connection's stream. It posts a walk of the
 * top activity's window to the main looper, waits up to 5 s for the result, compares it with the
 * cache and writes a "snapshot_response". The walk flattens the tree in pre-order into one array.
 * Each item's path is built with the same segments ViewKeyFactory uses, so these paths match the
 * ones ViewMatcher looks for.
 */
package com.velvelix.stc.debugbridge;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.OutputStream;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Answers the debug page's "snapshot_request" with the views of the page on top: each view's
 * path, class, id name, place on screen and text. The views are read on the main thread.
 */
public class SnapshotHandler {

    /**
     * Nothing is held between snapshots.
     */
    public void release() {
    }

    /**
     * An unchanged snapshot is not sent again unless force.
     */
    public static void handle(JSONObject request, OutputStream out, SnapshotCache cache, boolean force) {
        try {
            final JSONObject[] snapshot = new JSONObject[1];
            final CountDownLatch done = new CountDownLatch(1);
            // The view tree is read only on the main thread. The one-slot array and the latch
            // carry the result back to this thread.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    try {
                        snapshot[0] = take(AppContext.getTopActivity());
                    } catch (Throwable t) {
                        CrashReporter.report(t);
                    } finally {
                        done.countDown();
                    }
                }
            });
            // When handle itself runs on the main thread, the posted task cannot start until
            // handle returns. The wait then times out after 5 s with no snapshot, and nothing is
            // sent.
            done.await(5, TimeUnit.SECONDS);
            // The snapshot is null when there is no top activity, the walk failed or the wait
            // timed out. The method then returns without writing to or closing out.
            if (snapshot[0] == null) {
                return;
            }
            // The serialized texts are compared, so any change in a view's position, size or text
            // makes them differ.
            if (!force && cache != null && cache.getLast() != null
                    && cache.getLast().toString().equals(snapshot[0].toString())) {
                return;
            }
            // The cache is updated on forced sends too, so the next unforced call compares against
            // the snapshot sent last.
            if (cache != null) {
                cache.setLast(snapshot[0]);
            }
            JSONObject response = new JSONObject();
            response.put("type", "snapshot_response");
            response.put("payload", snapshot[0]);
            out.write(response.toString().getBytes("UTF-8"));
            out.close();
        } catch (Throwable t) {
            CrashReporter.report(t);
        }
    }

    private static JSONObject take(Activity activity) throws Exception {
        if (activity == null) {
            return null;
        }
        JSONArray views = new JSONArray();
        View root = activity.getWindow().getDecorView();
        // The decor view has no ViewGroup parent, so its path is a single segment such as
        // "DecorView[0]".
        addViews(root, ViewKeyFactory.pathOf(root), views);
        JSONObject snapshot = new JSONObject();
        snapshot.put("page", PageInfo.getPageName(activity));
        snapshot.put("views", views);
        return snapshot;
    }

    private static void addViews(View view, String path, JSONArray out) throws Exception {
        Rect rect = new Rect();
        // The return value is ignored, so hidden and off-screen views are listed too, with
        // unchecked coordinates.
        view.getGlobalVisibleRect(rect);
        JSONObject item = new JSONObject();
        item.put("path", path);
        item.put("class", view.getClass().getName());
        item.put("id", PageInfo.getViewId(view));
        item.put("left", rect.left);
        item.put("top", rect.top);
        item.put("width", rect.width());
        item.put("height", rect.height());
        if (view instanceof TextView) {
            item.put("text", String.valueOf(((TextView) view).getText()));
        }
        out.put(item);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                // The loop index equals indexOfChild, so the path matches pathOf for the child.
                // For example, the third child Button of "DecorView[0]/LinearLayout[0]" gets
                // ".../Button[2]".
                addViews(child, path + "/" + ViewKeyFactory.segment(child, i), out);
            }
        }
    }
}
