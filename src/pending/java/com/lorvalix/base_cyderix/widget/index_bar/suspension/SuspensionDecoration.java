package com.lorvalix.base_cyderix.widget.index_bar.suspension;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Section headers for an indexed list (cities, brands): above the first item of each section the
 * section's tag is drawn in a title bar, and the bar of the section at the top stays pinned while
 * the list scrolls. The first headerViewCount adapter rows (the list's own header views) have no
 * section. Optionally the bar of one section (rightFilterTag) carries a switch on its right end,
 * e.g. "只看新能源", that the listener hears about when tapped.
 */
public class SuspensionDecoration extends RecyclerView.ItemDecoration {

    /**
     * Tapped switch: the section tag it sits in, its text and its new state.
     */
    public interface OnRightFilterClickListener {
        void onRightFilterClick(String tag, String text, boolean selected);
    }

    private final Context context;
    private List<? extends ISuspensionInterface> mDatas;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect bounds = new Rect();
    private int mTitleHeight;
    private int colorTitleBg = 0xFFF5F5F5;
    private int colorTitleFont = 0xFF666666;
    private int titleFontSize;
    private int paddingTop;
    private int paddingLeft;
    private final int paddingRight;
    private int[] gradientColors;
    private int headerViewCount;

    private String rightFilterTag;
    private String rightFilterText;
    private int rightFilterTextSize;
    private int rightFilterTextColor = 0xFF666666;
    private int rightFilterIconRes;
    private int rightFilterSelectedIconRes;
    private boolean rightFilterAutoToggle;
    private boolean rightFilterSelected;
    private OnRightFilterClickListener rightFilterListener;
    private final Rect rightFilterRect = new Rect();

    public SuspensionDecoration(Context context, List<? extends ISuspensionInterface> datas) {
        this(context, datas, 0);
    }

    /**
     * paddingRight: the space between the switch and the bar's right end.
     */
    public SuspensionDecoration(Context context, List<? extends ISuspensionInterface> datas, int paddingRight) {
        this.context = context;
        this.mDatas = datas;
        float density = context.getResources().getDisplayMetrics().density;
        this.mTitleHeight = (int) (30 * density);
        this.titleFontSize = (int) (14 * density);
        this.rightFilterTextSize = titleFontSize;
        this.paddingLeft = (int) (16 * density);
        this.paddingRight = paddingRight > 0 ? paddingRight : paddingLeft;
    }

    public void setmDatas(List<? extends ISuspensionInterface> datas) {
        this.mDatas = datas;
    }

    public int getmTitleHeight() {
        return mTitleHeight;
    }

    public void setmTitleHeight(int titleHeight) {
        this.mTitleHeight = titleHeight;
    }

    public void setColorTitleBg(int color) {
        this.colorTitleBg = color;
    }

    public void setColorTitleFont(int color) {
        this.colorTitleFont = color;
    }

    public void setPaddingTop(int paddingTop) {
        this.paddingTop = paddingTop;
    }

    /**
     * The title bar is filled with a left-to-right gradient of these colours instead of one colour.
     */
    public void setGradientColors(int[] colors) {
        this.gradientColors = colors;
    }

    public void setHeaderViewCount(int count) {
        this.headerViewCount = count;
    }

    public void setRightFilterTag(String tag) {
        this.rightFilterTag = tag;
    }

    public void setRightFilterText(String text) {
        this.rightFilterText = text;
    }

    public void setRightFilterTextSize(int px) {
        this.rightFilterTextSize = px;
    }

    public void setRightFilterTextColor(int color) {
        this.rightFilterTextColor = color;
    }

    public void setRightFilterIconRes(int normalRes, int selectedRes) {
        this.rightFilterIconRes = normalRes;
        this.rightFilterSelectedIconRes = selectedRes;
    }

    /**
     * With auto toggle a tap flips the switch before the listener is told; without, the page sets
     * it through setRightFilterSelected.
     */
    public void setRightFilterAutoToggle(boolean autoToggle) {
        this.rightFilterAutoToggle = autoToggle;
    }

    public void setRightFilterSelected(boolean selected) {
        this.rightFilterSelected = selected;
    }

    public void setOnRightFilterClickListener(OnRightFilterClickListener listener) {
        this.rightFilterListener = listener;
    }

    /**
     * Listens for taps on the switch in recyclerView.
     */
    @SuppressLint("ClickableViewAccessibility")
    public void attachToRecyclerView(final RecyclerView recyclerView) {
        final GestureDetector detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                if (rightFilterText != null && rightFilterRect.contains((int) e.getX(), (int) e.getY())) {
                    if (rightFilterAutoToggle) {
                        rightFilterSelected = !rightFilterSelected;
                        recyclerView.invalidateItemDecorations();
                    }
                    if (rightFilterListener != null) {
                        rightFilterListener.onRightFilterClick(rightFilterTag, rightFilterText, rightFilterSelected);
                    }
                    return true;
                }
                return false;
            }
        });
        recyclerView.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                return detector.onTouchEvent(e);
            }
        });
    }

    private ISuspensionInterface item(int adapterPosition) {
        int index = adapterPosition - headerViewCount;
        if (mDatas == null || index < 0 || index >= mDatas.size()) {
            return null;
        }
        return mDatas.get(index);
    }

    /**
     * True for the first item of a section: its tag differs from the item above.
     */
    private boolean startsSection(int adapterPosition) {
        ISuspensionInterface current = item(adapterPosition);
        if (current == null || !current.isShowSuspension() || current.getSuspensionTag() == null) {
            return false;
        }
        ISuspensionInterface previous = item(adapterPosition - 1);
        return previous == null || !current.getSuspensionTag().equals(previous.getSuspensionTag());
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (startsSection(position)) {
            outRect.set(0, mTitleHeight + (position - headerViewCount == 0 ? paddingTop : 0), 0, 0);
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (startsSection(position)) {
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                int bottom = child.getTop() - params.topMargin;
                drawTitle(c, left, bottom - mTitleHeight, right, bottom, item(position).getSuspensionTag());
            }
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (parent.getChildCount() == 0) {
            return;
        }
        View first = parent.getChildAt(0);
        int position = parent.getChildAdapterPosition(first);
        ISuspensionInterface current = item(position);
        if (current == null || !current.isShowSuspension() || current.getSuspensionTag() == null) {
            return;
        }
        String tag = current.getSuspensionTag();
        int top = parent.getPaddingTop();
        // The pinned bar is pushed up by the next section's bar.
        ISuspensionInterface next = item(position + 1);
        boolean translated = false;
        if (next != null && !tag.equals(next.getSuspensionTag()) && first.getBottom() < top + mTitleHeight) {
            c.save();
            translated = true;
            c.translate(0, first.getBottom() - top - mTitleHeight);
        }
        drawTitle(c, parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + mTitleHeight, tag);
        if (translated) {
            c.restore();
        }
    }

    private void drawTitle(Canvas c, int left, int top, int right, int bottom, String tag) {
        paint.setShader(gradientColors != null && gradientColors.length > 1
                ? new LinearGradient(left, 0, right, 0, gradientColors, null, Shader.TileMode.CLAMP) : null);
        paint.setColor(colorTitleBg);
        c.drawRect(left, top, right, bottom, paint);
        paint.setShader(null);
        paint.setColor(colorTitleFont);
        paint.setTextSize(titleFontSize);
        paint.getTextBounds(tag, 0, tag.length(), bounds);
        int baseline = top + (bottom - top) / 2 + bounds.height() / 2;
        c.drawText(tag, left + paddingLeft, baseline, paint);
        if (rightFilterText != null && tag.equals(rightFilterTag)) {
            drawRightFilter(c, top, right, bottom);
        }
    }

    private void drawRightFilter(Canvas c, int top, int right, int bottom) {
        paint.setColor(rightFilterTextColor);
        paint.setTextSize(rightFilterTextSize);
        paint.getTextBounds(rightFilterText, 0, rightFilterText.length(), bounds);
        int textRight = right - paddingRight;
        int textLeft = textRight - bounds.width();
        int baseline = top + (bottom - top) / 2 + bounds.height() / 2;
        c.drawText(rightFilterText, textLeft, baseline, paint);
        int iconLeft = textLeft;
        int iconRes = rightFilterSelected ? rightFilterSelectedIconRes : rightFilterIconRes;
        Drawable icon = iconRes != 0 ? ContextCompat.getDrawable(context, iconRes) : null;
        if (icon != null) {
            int size = bounds.height() + bounds.height() / 2;
            int iconTop = top + (bottom - top - size) / 2;
            iconLeft = textLeft - size - size / 3;
            icon.setBounds(iconLeft, iconTop, iconLeft + size, iconTop + size);
            icon.draw(c);
        }
        rightFilterRect.set(iconLeft, top, right, bottom);
    }
}
