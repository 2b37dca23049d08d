/*
 * Shows one view as a floating overlay window, lets the user drag it and snaps it to the nearer
 * side of the screen when released. showFloatView adds the view through the system WindowManager
 * with top-right gravity, and attaches a DragTouchListener. The listener changes the layoutParams
 * field shared with the outer class and pushes each change back with updateViewLayout.
 * removeFloatView takes the view off again, and destroy also drops the manager. Each public method
 * first asks PatchProxy, and when it reports the call as supported it returns that result instead
 * of running the body.
 */
package floatwindow;

import android.os.Build;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;

import androidx.compose.runtime.internal.StabilityInferred;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.util.DimenUtils;
import com.lorvalix.base_cyderix.BaseApplication;

import util.DensityUtil;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 悬浮窗管理类
 */
@StabilityInferred(parameters = 0)
public final class FloatingView {

    /**
     * Non-null only while a view is added; showFloatView uses it to refuse a second view until
     * removeFloatView clears it.
     */
    @Nullable
    public View floatView;

    /**
     * Null if the system service was not a WindowManager or after destroy; every use checks for
     * null first.
     */
    @Nullable
    public WindowManager windowManager;

    /**
     * Null until the first showFloatView; the drag listener reads and changes this same object, so
     * drags move the real window.
     */
    @Nullable
    public LayoutParams layoutParams;

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 拖动悬浮view，松手后吸附到屏幕左右边缘
     */
    public final class DragTouchListener implements View.OnTouchListener {

        /**
         * downX and downY keep the press point, compared on release to decide whether the gesture
         * counts as a drag.
         */
        public int downX;

        public int downY;

        /**
         * lastX and lastY hold the previous raw position, so each move applies only the step since
         * the last event.
         */
        public int lastY;

        public int deltaX;

        public int lastX;

        public int deltaY;

        /**
         * Returned from every onTouch call; it becomes true only on release, after a displacement
         * of at least one pixel.
         */
        public boolean moved;

        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * With right gravity, x counts from the right edge, so horizontal steps are negated.
         * Example: lastX 500 and the finger at 480 gives deltaX 20, so x grows by 20 and the
         * window shifts 20px left.
         */
        @Override
        // android.view.View.OnTouchListener
        public boolean onTouch(@NotNull View v, @NotNull MotionEvent event) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{v, event}, this, changeQuickRedirect, false, 11053, new Class[]{View.class, MotionEvent.class}, Boolean.TYPE);
            if (proxy.isSupported) {
                return ((Boolean) proxy.result).booleanValue();
            }
            try {
                int action = event.getAction();
                if (action != MotionEvent.ACTION_DOWN) {
                    if (action != MotionEvent.ACTION_UP) {
                        if (action == MotionEvent.ACTION_MOVE) {
                            // gravity为右上角，x向左为正
                            this.deltaX = this.lastX - ((int) event.getRawX());
                            this.deltaY = ((int) event.getRawY()) - this.lastY;
                            if (FloatingView.getLayoutParams(FloatingView.this) != null) {
                                FloatingView.getLayoutParams(FloatingView.this).x += this.deltaX;
                                FloatingView.getLayoutParams(FloatingView.this).y += this.deltaY;
                            }
                            if (FloatingView.getWindowManager(FloatingView.this) != null) {
                                FloatingView.getWindowManager(FloatingView.this).updateViewLayout(v, FloatingView.getLayoutParams(FloatingView.this));
                            }
                            this.lastX = (int) event.getRawX();
                            this.lastY = (int) event.getRawY();
                        }
                    } else {
                        int rawX = (int) event.getRawX();
                        int rawY = (int) event.getRawY();
                        // A move of one pixel or more in either axis marks a drag; an exactly
                        // still press leaves moved false.
                        if (Math.abs(this.downX - rawX) >= 1 || Math.abs(this.downY - rawY) >= 1) {
                            this.moved = true;
                        }
                        int[] location = {0, 0};
                        v.getLocationOnScreen(location);
                        // Snaps to whichever side holds the view's left edge. Left of half the
                        // screen, x becomes width minus view width, which under right gravity puts
                        // it flush left. Otherwise x = 0 puts it flush right.
                        if (location[0] < DimenUtils.getScreenWidth(BaseApplication.mContext) / 2) {
                            if (FloatingView.getLayoutParams(FloatingView.this) != null) {
                                LayoutParams params = FloatingView.getLayoutParams(FloatingView.this);
                                params.x = DimenUtils.getScreenWidth(BaseApplication.mContext) - v.getWidth();
                            }
                        } else if (FloatingView.getLayoutParams(FloatingView.this) != null) {
                            FloatingView.getLayoutParams(FloatingView.this).x = 0;
                        }
                        if (FloatingView.getWindowManager(FloatingView.this) != null) {
                            FloatingView.getWindowManager(FloatingView.this).updateViewLayout(v, FloatingView.getLayoutParams(FloatingView.this));
                        }
                    }
                } else {
                    // Resets all tracking on each press, so a new gesture never reuses the last
                    // one's state.
                    this.downX = (int) event.getRawX();
                    this.downY = (int) event.getRawY();
                    this.lastX = (int) event.getRawX();
                    this.lastY = (int) event.getRawY();
                    this.moved = false;
                }
            } catch (Exception e) {
                // Any failure while updating the layout is logged, and the touch still returns the
                // current moved value.
                e.printStackTrace();
            }
            return this.moved;
        }
    }

    /**
     * 初始化管理类
     */
    public FloatingView() {
        // Any result that isn't a WindowManager leaves the field null, which makes show and remove
        // do nothing with the window.
        Object systemService = BaseApplication.mContext.getSystemService("window");
        if (!(systemService instanceof WindowManager)) {
            systemService = null;
        }
        this.windowManager = (WindowManager) systemService;
    }

    /**
     * Static accessors through which DragTouchListener reads the outer instance's fields.
     */
    public static final LayoutParams getLayoutParams(FloatingView floatingView) {
        return floatingView.layoutParams;
    }

    public static final WindowManager getWindowManager(FloatingView floatingView) {
        return floatingView.windowManager;
    }

    /**
     * 移除悬浮view
     */
    public final void removeFloatView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11052, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        View view = this.floatView;
        if (view != null) {
            WindowManager windowManager = this.windowManager;
            if (windowManager != null) {
                // removeViewImmediate takes the view out at once rather than later; floatView is
                // cleared even when no manager is left.
                windowManager.removeViewImmediate(view);
            }
        }
        this.floatView = null;
    }

    /**
     * 将悬浮view绑定到window上
     * @param view 悬浮view
     */
    public final void showFloatView(@Nullable View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 11050, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        if (view == null) {
            return;
        }
        // Ignored while a view is already shown; call removeFloatView first to swap views.
        if (this.floatView != null) {
            return;
        }
        this.floatView = view;
        view.setOnTouchListener(new DragTouchListener());
        LayoutParams layoutParams = new LayoutParams();
        // TYPE_APPLICATION_OVERLAY is required for overlays from API 26. Below that, TYPE_PHONE
        // is used, since the default window type needs an activity token.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            layoutParams.type = LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            layoutParams.type = LayoutParams.TYPE_PHONE;
        }
        // Starts at the right edge, x = 0, with y set to 115dp below the top; -2 for width and
        // height is WRAP_CONTENT. FLAG_NOT_FOCUSABLE keeps key input going to the windows beneath.
        layoutParams.gravity = Gravity.TOP | Gravity.RIGHT;
        layoutParams.flags = LayoutParams.FLAG_NOT_FOCUSABLE;
        layoutParams.format = 1;
        layoutParams.width = -2;
        layoutParams.height = -2;
        layoutParams.x = 0;
        layoutParams.y = DensityUtil.dp2px(115);
        WindowManager windowManager = this.windowManager;
        if (windowManager != null) {
            windowManager.addView(view, layoutParams);
        }
        // Saved even when no manager exists, so the drag listener always has params once the view
        // has been recorded.
        this.layoutParams = layoutParams;
    }

    /**
     * 销毁悬浮窗
     */
    public final void destroy() {
        // Once the manager is null, a later showFloatView records the view and its params but adds
        // no window.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11051, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        removeFloatView();
        this.windowManager = null;
    }
}
