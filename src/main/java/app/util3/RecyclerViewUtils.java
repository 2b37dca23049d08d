/*
 * Finds the attached child of a RecyclerView whose on-screen extent crosses the RecyclerView's
 * midpoint, along x or along y. The find and position methods scan children in index order through
 * getChildAt and stop at the first child for which isInHorizontalCenter or isInVerticalCenter
 * returns true. They return that child either as the View or as its adapter position. Both tests
 * take coordinates from getLocationOnScreen, so parent and child are measured in the same screen
 * frame.
 */
package app.util3;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class RecyclerViewUtils {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static View findCenterChildX(RecyclerView recyclerView) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{recyclerView}, null, changeQuickRedirect, true, 10679, new Class[]{RecyclerView.class}, View.class);
        if (proxy.isSupported) {
            return (View) proxy.result;
        }
        // Only children currently attached are scanned, not every adapter item; the result is null
        // when none crosses the middle, including for an empty list.
        int childCount = recyclerView.getChildCount();
        if (childCount > 0) {
            for (int i = 0; i < childCount; i++) {
                View childAt = recyclerView.getChildAt(i);
                if (isInHorizontalCenter(recyclerView, childAt)) {
                    return childAt;
                }
            }
        }
        return null;
    }

    // 未找到时返回childCount
    public static int getCenterChildPositionX(RecyclerView recyclerView) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{recyclerView}, null, changeQuickRedirect, true, 10680, new Class[]{RecyclerView.class}, Integer.TYPE);
        if (proxy.isSupported) {
            return ((Integer) proxy.result).intValue();
        }
        // When nothing is found the result is childCount, for example 0 for an empty list, which
        // looks like a valid position, so callers must compare against childCount.
        // getChildAdapterPosition can also give RecyclerView.NO_POSITION for a child whose adapter
        // position is unknown.
        int childCount = recyclerView.getChildCount();
        if (childCount > 0) {
            for (int i = 0; i < childCount; i++) {
                View childAt = recyclerView.getChildAt(i);
                if (isInHorizontalCenter(recyclerView, childAt)) {
                    return recyclerView.getChildAdapterPosition(childAt);
                }
            }
        }
        return childCount;
    }

    public static View findCenterChildY(RecyclerView recyclerView) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{recyclerView}, null, changeQuickRedirect, true, 10681, new Class[]{RecyclerView.class}, View.class);
        if (proxy.isSupported) {
            return (View) proxy.result;
        }
        // Vertical counterpart of findCenterChildX, again returning the first match in index
        // order.
        int childCount = recyclerView.getChildCount();
        if (childCount > 0) {
            for (int i = 0; i < childCount; i++) {
                View childAt = recyclerView.getChildAt(i);
                if (isInVerticalCenter(recyclerView, childAt)) {
                    return childAt;
                }
            }
        }
        return null;
    }

    // 未找到时返回childCount
    public static int getCenterChildPositionY(RecyclerView recyclerView) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{recyclerView}, null, changeQuickRedirect, true, 10682, new Class[]{RecyclerView.class}, Integer.TYPE);
        if (proxy.isSupported) {
            return ((Integer) proxy.result).intValue();
        }
        // Not-found and NO_POSITION cases behave as in getCenterChildPositionX.
        int childCount = recyclerView.getChildCount();
        if (childCount > 0) {
            for (int i = 0; i < childCount; i++) {
                View childAt = recyclerView.getChildAt(i);
                if (isInVerticalCenter(recyclerView, childAt)) {
                    return recyclerView.getChildAdapterPosition(childAt);
                }
            }
        }
        return childCount;
    }

    // 子View在屏幕上是否覆盖RecyclerView的水平中线
    public static boolean isInHorizontalCenter(RecyclerView recyclerView, View view) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{recyclerView, view}, null, changeQuickRedirect, true, 10683, new Class[]{RecyclerView.class, View.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        // childCount belongs to the RecyclerView, not to view; an empty RecyclerView gives false
        // before the view's location is read.
        int childCount = recyclerView.getChildCount();
        int[] parentLocation = new int[2];
        int[] childLocation = new int[2];
        recyclerView.getLocationOnScreen(parentLocation);
        // The midpoint uses integer division: a RecyclerView at screen x 100 with width 601 gives
        // 100 + 300 = 400.
        int width = parentLocation[0] + (recyclerView.getWidth() / 2);
        boolean inCenter = false;
        if (childCount <= 0) {
            return false;
        }
        view.getLocationOnScreen(childLocation);
        // Both edges are inclusive: a child at x 350 with width 50 ends at 400 and matches, and so
        // does a neighbour starting at 400, so the scans return whichever has the lower index.
        if (childLocation[0] <= width && childLocation[0] + view.getWidth() >= width) {
            inCenter = true;
        }
        return inCenter;
    }

    // 子View在屏幕上是否覆盖RecyclerView的垂直中线
    public static boolean isInVerticalCenter(RecyclerView recyclerView, View view) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{recyclerView, view}, null, changeQuickRedirect, true, 10684, new Class[]{RecyclerView.class, View.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        int childCount = recyclerView.getChildCount();
        int[] parentLocation = new int[2];
        int[] childLocation = new int[2];
        recyclerView.getLocationOnScreen(parentLocation);
        // Same calculation on y and height: a top of 200 and a height of 500 give 200 + 250 = 450.
        int height = parentLocation[1] + (recyclerView.getHeight() / 2);
        boolean inCenter = false;
        if (childCount <= 0) {
            return false;
        }
        view.getLocationOnScreen(childLocation);
        // Edges are inclusive here too: a child from y 400 with height 50 reaches 450 and counts
        // as centred.
        if (childLocation[1] <= height && childLocation[1] + view.getHeight() >= height) {
            inCenter = true;
        }
        return inCenter;
    }
}
