package app.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.MarginLayoutParamsCompat;
import androidx.core.view.ViewCompat;

public class ViewUtils {

    /**
     * 计算左边边界
     *
     * @param left    view
     * @param padding 是否加上padding
     * @return 左边边界
     */
    public static int getLeftEdge(View left, boolean padding) {
        // Returns the edge on the view's end side: right in LTR, left in RTL; with padding it
        // moves inward by paddingEnd.
        if(left == null) {
            return 0;
        }
        if(isRtl(left)) {
            return padding? left.getLeft() +getPaddingEnd(left) :left.getLeft();
        }else {
            return padding? left.getRight() -getPaddingEnd(left) :left.getRight();
        }
    }

    /**
     * 计算左边边界 默认不包含padding
     *
     * @param left view
     * @return 左边边界
     */
    public static int getLeftEdgeDefault(View left) {
        return getLeftEdge(left, false);
    }

    /**
     * 计算右边边界
     *
     * @param right view
     * @param padding 是否加上padding
     * @return 右边边界
     */
    public static int getRightEdge(View right, boolean padding) {
        // Returns the edge on the view's start side: left in LTR, right in RTL; with padding it
        // moves inward by paddingStart.
        if(right == null) {
            return 0;
        }
        if(isRtl(right)) {
            return padding? right.getRight() -getPaddingStart(right) :right.getRight();
        }else {
            return padding? right.getLeft() +getPaddingStart(right) :right.getLeft();
        }
    }

    /**
     * 计算右侧边界 默认不包含padding
     *
     * @param right view
     * @return 右侧边界
     */
    public static int getRightEdgeDefault(View right) {
        return getRightEdge(right, false);
    }

    /**
     * 获取view的宽度，如果为null，返回0
     *
     * @param view view
     * @return 宽度
     */
    public static int getWidthOrZero(View view) {
        return view == null?0 :view.getWidth();
    }

    /**
     * 获取view的宽度，如果为null，返回0
     *
     * @param view view
     * @return 宽度
     */
    public static int getMeasuredWidthOrZero(View view) {
        return view == null?0 :view.getMeasuredWidth();
    }

    /**
     * 水平方向的margin
     *
     * @param view view
     * @return margin
     */
    public static int getHorizontalMargins(View view) {
        if(view == null) {
            return 0;
        }else {
            // Layout params must be MarginLayoutParams; the cast throws otherwise.
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams)view.getLayoutParams();
            return MarginLayoutParamsCompat.getMarginStart(layoutParams) +MarginLayoutParamsCompat.getMarginEnd(layoutParams);
        }
    }

    /**
     * 获得view的水平方向的margin + 宽度
     *
     * @param view view
     * @return 宽度 + margin
     */
    public static int getOuterWidth(View view) {
        // Uses the laid-out width, so before the first layout pass only the margins count.
        return getWidthOrZero(view) +getHorizontalMargins(view);
    }


    /**
     * 水平方向的padding
     *
     * @param view view
     * @return padding
     */
    public static int getHorizontalPadding(View view) {
        // Left plus right equals start plus end, so layout direction does not matter here.
        return view == null?0 :view.getPaddingLeft() +view.getPaddingRight();
    }


    /**
     * marginStart
     *
     * @param view view
     * @return marginStart
     */
    public static int getMarginStart(View view) {
        // Same cast as getHorizontalMargins; layout params must be MarginLayoutParams.
        return view == null?0 :MarginLayoutParamsCompat.getMarginStart((ViewGroup.MarginLayoutParams)view.getLayoutParams());
    }

    /**
     * marginEnd
     *
     * @param view view
     * @return marginEnd
     */
    public static int getMarginEnd(View view) {
        return view == null? 0:MarginLayoutParamsCompat.getMarginEnd((ViewGroup.MarginLayoutParams)view.getLayoutParams());
    }


    /**
     * paddingStart
     *
     * @param view view
     * @return paddingStart
     */
    public static int getPaddingStart(View view) {
        return view == null?0 :ViewCompat.getPaddingStart(view);
    }

    /**
     * paddingEnd
     *
     * @param view view
     * @return paddingEnd
     */
    public static int getPaddingEnd(View view) {
        return view == null?0 :ViewCompat.getPaddingEnd(view);    }

    /**
     * 计算是否是rtl
     *
     * @param view view
     * @return true：rtl；false：ltr
     */
    public static boolean isRtl(View view) {
        // 1 matches ViewCompat.LAYOUT_DIRECTION_RTL; every other value counts as left-to-right.
        int rtlDirection = 1;
        int layoutDirection = ViewCompat.getLayoutDirection(view);
        return layoutDirection == rtlDirection;
    }

    /**
     * dp转换像素点
     *
     * @param context context
     * @param dpValue dpValue
     * @return px
     */
    public static int dpToPx(Context context, int dpValue) {
        // Adds 0.5 to round: 10dp at density 2.75 gives 27.5 + 0.5, truncated to 28px.
        return (int)((float)dpValue * context.getResources().getDisplayMetrics().density + 0.5F);
    }

}
