/*
 * Shows a list of strings one at a time in a TextSwitcher and moves to the next string on a timer
 * with a flip animation. startAutoScroll shows the next string at once and, when the list has more
 * than one item, posts a delayed message. ScrollHandler turns each message back into
 * sendScrollMessage, which reposts the message and advances, so the cycle repeats every interval
 * milliseconds until stopAutoScroll removes the pending message. The shared count field picks each
 * string as count modulo the list size. Every method first asks PatchProxy, and when its result
 * reports isSupported, that result replaces the method body.
 */
package com.lorvalix.app.widget.home;

import android.content.Context;
import android.graphics.Camera;
import android.graphics.Matrix;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.FrameLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;

import java.util.ArrayList;
import java.util.List;

public class AutoVerticalTextView extends TextSwitcher implements ViewSwitcher.ViewFactory {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * This is the only message code, so removeMessages with it clears every pending scroll.
     */
    public static final int SCROLL_WHAT = 0;
    public static final int DEFAULT_INTERVAL = 2000;

    private final Context mContext;
    private final float mHeight;
    /**
     * 动画
     */
    private Animation mInUp;
    private Animation mOutUp;

    private Animation mInDown;
    private Animation mOutDown;

    /**
     * 滚动的时间间隔
     */
    private long interval = DEFAULT_INTERVAL;
    /**
     * 要滚动的文字内容
     */
    public List<String> arrList = new ArrayList<>();
    /**
     * Created in init, this handler holds the single pending scroll message for this view.
     */
    private Handler handler;

    /**
     * Counts the strings shown so far; the index used is count modulo the list size, and the count
     * is not reset when the list is replaced.
     */
    public int count = 0;

    public AutoVerticalTextView(Context context) {
        this(context, null);
    }

    public AutoVerticalTextView(final Context context, AttributeSet attrs) {
        super(context, attrs);
        mHeight = 10;
        mContext = context;
        init();
    }

    /**
     * 初始化操作
     */
    private void init() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12974, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Registering the factory makes the switcher build its two child TextViews through
        // makeView, so this must come before any setText call.
        setFactory(this);
        // The up pair goes from 0 to 0 degrees, so scrolling up is a pure vertical slide; only the
        // down pair rotates, from 90 to 0 coming in and from 0 to -90 going out.
        mInUp = createAnim(0, 0, true, true);
        mOutUp = createAnim(0, 0, false, true);
        mInDown = createAnim(90, 0, true, false);
        mOutDown = createAnim(0, -90, false, false);
        this.setInAnimation(mInUp);
        this.setOutAnimation(mOutUp);
        handler = new ScrollHandler(this);
    }

    /**
     * 创建Animation
     */
    private Animation createAnim(float start, float end, boolean turnIn, boolean turnUp) {
        Object[] params = {new Float(start), new Float(end), new Byte(turnIn ? (byte) 1 : (byte) 0), new Byte(turnUp ? (byte) 1 : (byte) 0)};
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        PatchProxyResult proxyResult = PatchProxy.proxy(params, this, changeQuickRedirect2, false, 12975, new Class[]{Float.TYPE, Float.TYPE, Boolean.TYPE, Boolean.TYPE}, Animation.class);
        if (proxyResult.isSupported) {
            return (Animation) proxyResult.result;
        }
        // Each animation runs 500 ms, accelerates, and does not keep its final transform after it
        // ends.
        Animation anim = new FlipAnimation(start, end, turnIn, turnUp);
        anim.setDuration(500);
        anim.setFillAfter(false);
        anim.setInterpolator(new AccelerateInterpolator());
        return anim;
    }

    /**
     * Slides a child vertically by the switcher's height while rotating it about the X axis; isUp
     * picks the slide direction and isIn whether the child is arriving or leaving.
     */
    public class FlipAnimation extends Animation {
        public float pivotX;
        public float height;
        public Camera camera;
        public static ChangeQuickRedirect changeQuickRedirect;
        public final float startValue, endValue;
        public final boolean isIn;
        public final boolean isUp;

        /**
         * Creates a new flip animation with the specified parameters
         *
         * @param fromDegrees the start angle of the 3D rotation
         * @param toDegrees   the end angle of the 3D rotation
         */
        public FlipAnimation(float fromDegrees, float toDegrees, boolean isIn, boolean isUp) {
            this.startValue = fromDegrees;
            this.endValue = toDegrees;
            this.isIn = isIn;
            this.isUp = isUp;
        }

        @Override
        public void applyTransformation(float interpolatedTime, Transformation outTransformation) {
            Object[] params2 = {new Float(interpolatedTime), outTransformation};
            ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
            if (PatchProxy.proxy(params2, this, changeQuickRedirect2, false, 12985, new Class[]{Float.TYPE, Transformation.class}, Void.TYPE).isSupported) {
                return;
            }
            // Linear angle for this frame: from 90 to 0 at time 0.5 gives 45 degrees.
            float degrees = startValue + ((endValue - startValue) * interpolatedTime);
            float centerX = pivotX;
            float centerY = height;
            Camera camera = this.camera;

            final Matrix matrix = outTransformation.getMatrix();
            // Sign of the vertical slide: 1 for up, -1 for down.
            int pivotY = 1;
            if (isUp) {
                pivotY = 1;
            } else {
                pivotY = -1;
            }
            // The Camera is reused on every frame, so its state is saved and restored around this
            // frame's translate and rotate to keep them from adding up.
            camera.save();
            // An arriving child moves from an offset of -sign*height to 0, and a leaving one from
            // 0 to sign*height; with height 40, isUp set and time 0.25, an arriving child sits at
            // -30.
            if (isIn) {
                camera.translate(0f, pivotY * height * (interpolatedTime - 1f), 0f);
            } else {
                camera.translate(0f, pivotY * height * interpolatedTime, 0f);
            }
            camera.rotateX(degrees);
            camera.getMatrix(matrix);
            camera.restore();

            // Moving the origin to (pivotX, height) before the transform and back after it makes
            // the rotation act about the center of the bottom edge.
            matrix.preTranslate(-centerX, -centerY);
            matrix.postTranslate(centerX, centerY);
        }

        @Override
        public void initialize(int width, int height, int parentWidth, int parentHeight) {
            Object[] params = {new Integer(width), new Integer(height), new Integer(parentWidth), new Integer(parentHeight)};
            ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
            if (PatchProxy.proxy(params, this, changeQuickRedirect2, false, 12984, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            // Runs before any frame is applied, so camera and size are ready when
            // applyTransformation reads them.
            super.initialize(width, height, parentWidth, parentHeight);
            camera = new Camera();
            // getHeight and getWidth resolve to the enclosing AutoVerticalTextView, not to the
            // width and height arguments, so the flip uses the switcher's own size.
            this.height = getHeight();
            // Integer division: a width of 201 gives a pivot of 100.
            this.pivotX = (getWidth()) / 2;
        }
    }


    /**
     * A static handler tied to one view; each SCROLL_WHAT message causes one text change and
     * schedules the next message.
     */
    public static class ScrollHandler extends Handler {

        public static ChangeQuickRedirect changeQuickRedirect;

        public final AutoVerticalTextView textView;

        public ScrollHandler(AutoVerticalTextView textView) {
            this.textView = textView;
        }

        @Override
        public void handleMessage(Message msg) {

            if (PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 12983, new Class[]{Message.class}, Void.TYPE).isSupported) {
                return;
            }

            super.handleMessage(msg);

            // Other message codes are ignored; interval is read when the message is handled, so
            // setInterval changes the delays that follow.
            if (msg.what == SCROLL_WHAT) {
                textView.sendScrollMessage(textView.interval);
            }
        }

    }

    /**
     * Only the reference is replaced; count keeps its value, so the next string shown is count
     * modulo the new size.
     */
    public void setArrList(List<String> arrList) {
        this.arrList = arrList;
    }

    /**
     * Applies to messages posted after this call; a message already pending keeps its old delay.
     */
    public void setInterval(long interval) {
        this.interval = interval;
    }

    /**
     * 开始滚动
     */
    public void startAutoScroll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12978, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Shows the next string right away instead of waiting one interval, then the handler keeps
        // the cycle going.
        sendScrollMessage(interval);

    }

    /**
     * 停止自动滚动
     */
    public void stopAutoScroll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12979, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Cancels the pending change; the current string stays on screen and count is kept, so a
        // later start resumes with the following string.
        handler.removeMessages(SCROLL_WHAT);
    }

    /**
     * 发送滚动的信息
     *
     * @param delayTime 延时（毫秒）
     */
    private void sendScrollMessage(long delayTime) {

        if (PatchProxy.proxy(new Object[]{new Long(delayTime)}, this, changeQuickRedirect, false, 12980, new Class[]{Long.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // With only one item there is nothing to cycle, so no message is posted and the loop ends
        // after this single setText.
        if (arrList.size() > 1) {
            // 先移除消息，避免重复发送
            handler.removeMessages(SCROLL_WHAT);
            // 在延时delayTime毫秒后发送一个消息
            handler.sendEmptyMessageDelayed(SCROLL_WHAT, delayTime);
        }

        // setText animates with whatever in and out animations are set, so next() restores the up
        // pair first, for example after previous().
        this.next();
        // arrList must not be empty here, because the index divides by its size; with three items
        // and count 4, the string at index 1 is shown and count becomes 5.
        setText(arrList.get(count % arrList.size()));
        count++;


    }

    /**
     * 获取当前显示文字的位置
     */
    public int getCurPosition() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12977, new Class[0], Integer.TYPE);
        if (proxyResult.isSupported) {
            return (Integer) proxyResult.result;
        }
        // count has already moved past the string on screen, so after indexes 0 and 1 of a
        // three-item list are shown, this returns 2.
        if (arrList != null) {
            return count % arrList.size();
        } else {
            return 0;
        }
    }

    @Override
    public View makeView() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12976, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        final TextView textView = new TextView(mContext);

        textView.setGravity(Gravity.CENTER_VERTICAL);
        // The later setTextSize call replaces this one, so the text ends up at 14sp.
        textView.setTextSize(10f);
        textView.setMaxLines(1);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
        textView.setTextColor(mContext.getResources().getColor(R.color.common_text_black));
        textView.setSingleLine(true); //单行显示
        textView.setEllipsize(TextUtils.TruncateAt.END);//超过部分省略号
        // The view wraps its width and fills the switcher's height, so the vertical gravity
        // centers the text within the switcher.
        textView.setLayoutParams(new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.MATCH_PARENT));
        return textView;
    }

    /**
     * item进入动画为向上的动画，退出动画也为向上的动画
     */
    public void next() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12982, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (getOutAnimation() != mOutUp) {
            this.setOutAnimation(mOutUp);
        }
        if (this.getInAnimation() != mInUp) {
            this.setInAnimation(mInUp);
        }
    }

    /**
     * item进入动画为向下的动画，退出动画也是为向下的动画
     */
    public void previous() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12981, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Switches both animations to the rotating down pair, which stays in place until next()
        // runs again on the following scroll.
        if (getInAnimation() != mInDown) {
            this.setInAnimation(mInDown);
        }
        if (this.getOutAnimation() != mOutDown) {
            this.setOutAnimation(mOutDown);
        }
    }

}
