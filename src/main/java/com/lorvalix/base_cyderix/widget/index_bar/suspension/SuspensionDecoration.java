/*
 * Three RecyclerView passes share one section test, startsSection. getItemOffsets reserves
 * mTitleHeight above each item that starts a section, onDraw paints a title into that gap, and
 * onDrawOver paints the first visible item's title over everything at the list's top. Adapter
 * positions become data positions by subtracting mHeaderViewCount, and itemAt turns any position
 * outside mDatas into null, so header rows never get a title. drawTitle records where the right
 * filter was painted in mRightFilterRect, and the touch listener added by attachToRecyclerView
 * tests taps against that rect, so the filter reacts to taps only after that method has been
 * called.
 */
package com.lorvalix.base_cyderix.widget.index_bar.suspension;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Section titles for an indexed RecyclerView: a title is drawn above every item whose suspension
 * tag differs from the one before, and the title of the first visible section stays pinned at the
 * top (pushed up by the next one). Header views of the adapter come first and carry no title.
 * Optionally one section's title (rightFilterTag) carries a check filter on its right that the
 * user toggles by tapping it.
 */
public class SuspensionDecoration extends RecyclerView.ItemDecoration {

    /**
     * Used only to load the right filter's icons.
     */
    private final Context mContext;
    /**
     * Data items in adapter order, after the header views; read on every layout and draw pass, so
     * it has to match what the adapter shows.
     */
    private List<? extends ISuspensionInterface> mDatas;
    /**
     * One paint shared by backgrounds, titles and filter text; each draw sets the shader, colour
     * and size it needs before using it.
     */
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Reused for the title text's bounds, which centre it vertically.
     */
    private final Rect mBounds = new Rect();
    /**
     * Height in pixels of every title strip and of the gap reserved above each section start.
     */
    private int mTitleHeight;
    private int mHeaderViewCount = 0;
    private int mColorTitleBg = Color.parseColor("#f3f4f9");
    private int mColorTitleFont = Color.parseColor("#666666");
    /**
     * With two or more colours the background becomes a gradient and mColorTitleBg is not used.
     */
    private int[] mGradientColors;
    /**
     * Moves the top of the area the title text is centred in down by this many pixels.
     */
    private int mPaddingTop = 0;
    private final int mTitleFontSize;
    /**
     * 16dp: the title text's inset from the left edge, and also the right filter's inset from the
     * right edge.
     */
    private final int mPaddingLeft;

    /**
     * Suspension tag of the one section whose title carries the filter; while it is null no filter
     * is drawn.
     */
    private String mRightFilterTag;
    private String mRightFilterText;
    /**
     * In pixels, starting at the title font size; it also sets the edge length of the square icon.
     */
    private int mRightFilterTextSize;
    private int mRightFilterTextColor = Color.parseColor("#666876");
    private int mRightFilterIconRes;
    private int mRightFilterSelectedIconRes;
    /**
     * When true, a tap flips mRightFilterSelected before the listener is called; when false, the
     * listener gets the unchanged state, and changing it is left to the caller.
     */
    private boolean mRightFilterAutoToggle;
    /**
     * Chooses between the selected and normal icon in drawRightFilter.
     */
    private boolean mRightFilterSelected;
    private OnRightFilterClickListener mRightFilterClickListener;
    /** Where the right filter was last drawn, for the tap test. */
    private final Rect mRightFilterRect = new Rect();

    public interface OnRightFilterClickListener {
        void onRightFilterClick(String tag, String text, boolean selected);
    }

    public SuspensionDecoration(Context context, List<? extends ISuspensionInterface> datas) {
        // The default title height is 30dp, converted to pixels for this display.
        this(context, datas, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, context.getResources().getDisplayMetrics()));
    }

    public SuspensionDecoration(Context context, List<? extends ISuspensionInterface> datas, int titleHeight) {
        mContext = context;
        mDatas = datas;
        mTitleHeight = titleHeight;
        // 14sp converted to pixels, so the size follows the user's font scale.
        mTitleFontSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, context.getResources().getDisplayMetrics());
        mRightFilterTextSize = mTitleFontSize;
        mPaddingLeft = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, context.getResources().getDisplayMetrics());
        mPaint.setTextSize(mTitleFontSize);
    }

    public SuspensionDecoration setmDatas(List<? extends ISuspensionInterface> datas) {
        mDatas = datas;
        return this;
    }

    public int getmTitleHeight() {
        return mTitleHeight;
    }

    /**
     * getItemOffsets reads this during layout, so the gap changes only once the list lays out
     * again.
     */
    public SuspensionDecoration setmTitleHeight(int titleHeight) {
        mTitleHeight = titleHeight;
        return this;
    }

    /**
     * Number of adapter rows before the first data item; their data positions come out negative,
     * so they get no title.
     */
    public SuspensionDecoration setHeaderViewCount(int headerViewCount) {
        mHeaderViewCount = headerViewCount;
        return this;
    }

    public int getHeaderViewCount() {
        return mHeaderViewCount;
    }

    public SuspensionDecoration setColorTitleBg(int color) {
        mColorTitleBg = color;
        return this;
    }

    public SuspensionDecoration setColorTitleFont(int color) {
        mColorTitleFont = color;
        return this;
    }

    /** Title background as a left-to-right gradient instead of the plain colour. */
    public SuspensionDecoration setGradientColors(int[] colors) {
        mGradientColors = colors;
        return this;
    }

    public SuspensionDecoration setPaddingTop(int paddingTop) {
        mPaddingTop = paddingTop;
        return this;
    }

    public void setRightFilterTag(String tag) {
        mRightFilterTag = tag;
    }

    public void setRightFilterText(String text) {
        mRightFilterText = text;
    }

    public void setRightFilterTextSize(int textSize) {
        mRightFilterTextSize = textSize;
    }

    public void setRightFilterTextColor(int color) {
        mRightFilterTextColor = color;
    }

    public void setRightFilterIconRes(int normalRes, int selectedRes) {
        mRightFilterIconRes = normalRes;
        mRightFilterSelectedIconRes = selectedRes;
    }

    public void setRightFilterAutoToggle(boolean autoToggle) {
        mRightFilterAutoToggle = autoToggle;
    }

    /**
     * Only stored; the icon changes the next time the decorations are drawn.
     */
    public void setRightFilterSelected(boolean selected) {
        mRightFilterSelected = selected;
    }

    public boolean isRightFilterSelected() {
        return mRightFilterSelected;
    }

    public void setOnRightFilterClickListener(OnRightFilterClickListener listener) {
        mRightFilterClickListener = listener;
    }

    /** Lets taps on the right filter reach this decoration. */
    @SuppressLint("ClickableViewAccessibility")
    public void attachToRecyclerView(final RecyclerView recyclerView) {
        recyclerView.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                // Only the finger lift is tested. An empty rect means no filter was drawn in the
                // last frame, so there is nothing to hit.
                if (e.getAction() != MotionEvent.ACTION_UP || mRightFilterRect.isEmpty()) {
                    return false;
                }
                // The event coordinates and the drawn titles both use the RecyclerView's own
                // coordinate space, so they can be compared directly.
                if (!mRightFilterRect.contains((int) e.getX(), (int) e.getY())) {
                    return false;
                }
                if (mRightFilterAutoToggle) {
                    mRightFilterSelected = !mRightFilterSelected;
                }
                if (mRightFilterClickListener != null) {
                    mRightFilterClickListener.onRightFilterClick(mRightFilterTag, mRightFilterText, mRightFilterSelected);
                }
                // Redraws so the icon shows the new state; returning true takes the event away
                // from the row beneath the title.
                rv.invalidateItemDecorations();
                return true;
            }
        });
    }

    private ISuspensionInterface itemAt(int dataPos) {
        // Returns null for header rows, for NO_POSITION shifted by the header count, for missing
        // data, and for an index past the end.
        if (mDatas == null || dataPos < 0 || dataPos >= mDatas.size()) {
            return null;
        }
        return mDatas.get(dataPos);
    }

    /** Whether a title goes above the item at this data position. */
    private boolean startsSection(int dataPos) {
        // An item starts a section when it shows a suspension and a label, has a tag, and that tag
        // differs from the previous item's tag. The first data item always starts one. For
        // example, tags A, A, B give titles above items 0 and 2.
        ISuspensionInterface item = itemAt(dataPos);
        if (item == null || !item.isShowSuspension() || !item.showLabel() || item.getSuspensionTag() == null) {
            return false;
        }
        if (dataPos == 0) {
            return true;
        }
        ISuspensionInterface prev = itemAt(dataPos - 1);
        return prev == null || !item.getSuspensionTag().equals(prev.getSuspensionTag());
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // A view that has been removed can report NO_POSITION; itemAt then returns null and no gap
        // is reserved.
        int dataPos = parent.getChildAdapterPosition(view) - mHeaderViewCount;
        if (startsSection(dataPos)) {
            // Only the top grows, by the title height, and onDraw fills exactly this gap.
            outRect.set(0, mTitleHeight, 0, 0);
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Cleared every frame, so a tap can only hit a filter that is on screen now.
        // drawRightFilter sets the rect again while titles are drawn, and because onDrawOver runs
        // after onDraw, the pinned title's rect is the one kept.
        mRightFilterRect.setEmpty();
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int dataPos = parent.getChildAdapterPosition(child) - mHeaderViewCount;
            if (startsSection(dataPos)) {
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                // The title ends at the child's top margin and fills the gap made by
                // getItemOffsets. For example, child top 200, margin 0 and title height 90 give a
                // title from 110 to 200.
                int bottom = child.getTop() - params.topMargin;
                drawTitle(c, left, right, bottom - mTitleHeight, bottom, itemAt(dataPos).getSuspensionTag());
            }
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // findFirstVisibleItemPosition needs a LinearLayoutManager (GridLayoutManager is one); any
        // other manager gets no pinned title.
        if (!(parent.getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        // On an empty list this is NO_POSITION, so itemAt returns null below.
        int first = ((LinearLayoutManager) parent.getLayoutManager()).findFirstVisibleItemPosition();
        int dataPos = first - mHeaderViewCount;
        ISuspensionInterface item = itemAt(dataPos);
        if (item == null || !item.isShowSuspension() || !item.showLabel() || item.getSuspensionTag() == null) {
            return;
        }
        // The view is looked up by layout position because that is what first is; the result is
        // null while that row is not laid out.
        RecyclerView.ViewHolder holder = parent.findViewHolderForLayoutPosition(first);
        if (holder == null) {
            return;
        }
        View child = holder.itemView;
        boolean pushed = false;
        ISuspensionInterface next = itemAt(dataPos + 1);
        // The title is pushed only when the next item is in a different section and the first
        // row's bottom is above the title height. For example, title 90, child top -40 and height
        // 100 give a bottom of 60, which is below 90, so the canvas moves up by 30.
        if (next != null && next.getSuspensionTag() != null && !item.getSuspensionTag().equals(next.getSuspensionTag())
                && child.getHeight() + child.getTop() < mTitleHeight) {
            // The next section's title pushes this one up
            c.save();
            c.translate(0, child.getHeight() + child.getTop() - mTitleHeight);
            pushed = true;
        }
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        // The title is placed at the RecyclerView's top padding, not at the child, so it stays
        // still while the rows scroll beneath it.
        int top = parent.getPaddingTop();
        drawTitle(c, left, right, top, top + mTitleHeight, item.getSuspensionTag());
        if (pushed) {
            c.restore();
            // drawRightFilter stored the rect before the translation was undone, so it is shifted
            // by the same amount to match where the filter actually appears.
            if (mRightFilterTag != null && mRightFilterTag.equals(item.getSuspensionTag())) {
                mRightFilterRect.offset(0, child.getHeight() + child.getTop() - mTitleHeight);
            }
        }
    }

    private void drawTitle(Canvas c, int left, int right, int top, int bottom, String tag) {
        // LinearGradient needs at least two colours; null positions spread them evenly from left
        // to right across the title.
        if (mGradientColors != null && mGradientColors.length > 1) {
            mPaint.setShader(new LinearGradient(left, 0, right, 0, mGradientColors, null, Shader.TileMode.CLAMP));
        } else {
            mPaint.setShader(null);
            mPaint.setColor(mColorTitleBg);
        }
        c.drawRect(left, top, right, bottom, mPaint);
        // The shader is cleared before the text is drawn, or the text would be painted with the
        // gradient too.
        mPaint.setShader(null);
        mPaint.setColor(mColorTitleFont);
        mPaint.setTextSize(mTitleFontSize);
        // Both callers pass only non-null tags. The baseline sits half the text height below the
        // middle of the area from top + mPaddingTop to bottom. For example, top 0, bottom 90,
        // padding 10 and text height 30 give a middle of 50 and a baseline of 65.
        mPaint.getTextBounds(tag, 0, tag.length(), mBounds);
        int textTop = top + mPaddingTop;
        float baseline = textTop + (bottom - textTop) / 2f + mBounds.height() / 2f;
        c.drawText(tag, left + mPaddingLeft, baseline, mPaint);
        // Only the configured section gets the filter, and only when there is text to show.
        if (mRightFilterTag != null && mRightFilterTag.equals(tag) && !TextUtils.isEmpty(mRightFilterText)) {
            drawRightFilter(c, right, top, bottom, baseline);
        }
    }

    private void drawRightFilter(Canvas c, int right, int top, int bottom, float baseline) {
        mPaint.setColor(mRightFilterTextColor);
        mPaint.setTextSize(mRightFilterTextSize);
        float textWidth = mPaint.measureText(mRightFilterText);
        // The text ends mPaddingLeft before the right edge. For example, right 1080, padding 48
        // and text width 120 give x = 912.
        int x = right - mPaddingLeft - (int) textWidth;
        c.drawText(mRightFilterText, x, baseline, mPaint);
        int iconLeft = x;
        int res = mRightFilterSelected ? mRightFilterSelectedIconRes : mRightFilterIconRes;
        // The icon is loaded on every draw; a resource id of 0 means no icon.
        Drawable icon = res != 0 ? ContextCompat.getDrawable(mContext, res) : null;
        if (icon != null) {
            int size = mRightFilterTextSize;
            // The icon is a square as tall as the filter text size, placed left of the text with a
            // gap of a third of that size and centred in the title's height. For example, size 42
            // puts its left edge at 912 - 42 - 14 = 856.
            iconLeft = x - size - size / 3;
            int iconTop = top + (bottom - top - size) / 2;
            icon.setBounds(iconLeft, iconTop, iconLeft + size, iconTop + size);
            icon.draw(c);
        }
        // The tap area runs from the icon (or from the text when there is no icon) to the right
        // edge, for the full title height, so taps in the padding count too.
        mRightFilterRect.set(iconLeft, top, right, bottom);
        mPaint.setTextSize(mTitleFontSize);
    }
}
