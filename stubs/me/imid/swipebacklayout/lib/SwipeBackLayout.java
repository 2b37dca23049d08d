// Stand-in for SwipeBackLayout (me.imid.swipebacklayout, not served): wraps an activity's content; a drag
// from the left edge moves the content along, and letting go past a third of the width finishes the
// activity.
package me.imid.swipebacklayout.lib;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class SwipeBackLayout extends FrameLayout {
    private Activity activity;
    private View contentView;
    private boolean enableGesture = true;
    private boolean dragging;
    private float downX;
    private final float edgeSize;

    public SwipeBackLayout(Context context) {
        super(context);
        edgeSize = 20 * getResources().getDisplayMetrics().density;
    }

    public void attachToActivity(Activity activity) {
        this.activity = activity;
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        View decorChild = decor.getChildAt(0);
        if (decorChild == null || decorChild == this) {
            return;
        }
        decor.removeView(decorChild);
        addView(decorChild);
        contentView = decorChild;
        decor.addView(this);
    }

    public void setEnableGesture(boolean enable) {
        enableGesture = enable;
    }

    public void scrollToFinishActivity() {
        if (contentView != null) {
            contentView.setTranslationX(getWidth());
        }
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
            activity.overridePendingTransition(0, 0);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!enableGesture || contentView == null) {
            return false;
        }
        // a finger put down at the left edge drags once it moves past the touch slop; a tap there stays with the view
        // under it (the library's drag helper takes the drag, not the down)
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
        }
        dragging = downX <= edgeSize && ev.getActionMasked() == MotionEvent.ACTION_MOVE
                && ev.getX() - downX > ViewConfiguration.get(getContext()).getScaledTouchSlop();
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!dragging) {
            return super.onTouchEvent(event);
        }
        float dx = Math.max(0, event.getX() - downX);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                contentView.setTranslationX(dx);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                if (dx > getWidth() / 3f) {
                    scrollToFinishActivity();
                } else {
                    contentView.setTranslationX(0);
                }
                break;
            default:
                break;
        }
        return true;
    }
}
