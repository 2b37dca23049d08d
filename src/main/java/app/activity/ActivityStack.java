/*
 * Keeps one process-wide list of activities that callers add to and remove from. When a fourth
 * activity arrives, it finishes the middle entry of the three it already holds. Each public method
 * first offers the call to PatchProxy, and when that reports the call supported, its result is
 * used instead of the body.
 */
package app.activity;

import android.app.Activity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.List;

public class ActivityStack {

    public static ChangeQuickRedirect changeQuickRedirect;
    public final List<Activity> activities = new ArrayList<>();
    public static volatile ActivityStack instance;

    public static ActivityStack getInstance() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 5065, new Class[0], ActivityStack.class);
        if (result.isSupported) {
            return (ActivityStack) result.result;
        } else {
            // Double-checked locking: instance is volatile, and the second null check under the
            // class lock stops two threads from each creating a stack.
            if (instance == null) {
                synchronized (ActivityStack.class) {
                    if (instance == null) {
                        instance = new ActivityStack();
                    }
                }
            }
            return instance;
        }
    }

    /**
     * 添加activity
     */
    public void addActivity(Activity activity) {
        if (PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 5066, new Class[]{Activity.class}, Void.TYPE).isSupported) {
            return;
        }
        //三个finish 掉第二个
        if (activities.size() == 3) {
            // This runs only at exactly three entries: for [A, B, C], adding D calls B.finish()
            // and leaves [A, B, C, D]. finish() does not drop B from the list; only removeActivity
            // shrinks it.
            Activity needFinishActivity = activities.get(1);
            needFinishActivity.finish();
        }
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        if (PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 5067, new Class[]{Activity.class}, Void.TYPE).isSupported) {
            return;
        }
        activities.remove(activity);
    }

}
