/*
 * Draws a column of letters, each in an equal slice of the padded height, and maps touches back to
 * those slices. mLetters and mSelected are the shared state. setDataResource replaces the letters,
 * while setDefItem and touches move the selection. onDraw paints the selected slot with a filled
 * circle and white text when mShowSelectBg is on. Only a touch that lands on a different letter is
 * reported through the callback.
 */
package com.lorvalix.app.ui.buy.filter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * The letter index on the right of the brand and city lists: draws its letters top to bottom,
 * touching or sliding over a letter selects it and reports (index, letter); setDefItem marks the
 * letter of the section now on top of the list.
 */
public class SideIndexBar extends View {

    public interface ISideBarSelectCallBack {
        void onSelectStr(int index, String selectStr);
    }

    private String[] mLetters = new String[0];
    /**
     * Index of the highlighted letter, or -1 for none. An index from setDefItem that falls outside
     * the letters simply draws no highlight.
     */
    private int mSelected = -1;
    private boolean mShowSelectBg = true;
    private ISideBarSelectCallBack mCallBack;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mTextColor = Color.parseColor("#666876");
    private final int mSelectColor = Color.WHITE;
    private final int mSelectBgColor = Color.parseColor("#ff5a37");

    public SideIndexBar(Context context) {
        this(context, null);
    }

    public SideIndexBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SideIndexBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics()));
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setDataResource(String[] letters) {
        // A null array becomes empty, which makes itemHeight 0. Nothing is then drawn and touches
        // are not consumed.
        mLetters = letters == null ? new String[0] : letters;
        // A selection past the end of the new array is dropped.
        if (mSelected >= mLetters.length) {
            mSelected = -1;
        }
        requestLayout();
        invalidate();
    }

    public void setOnStrSelectCallBack(ISideBarSelectCallBack callBack) {
        mCallBack = callBack;
    }

    /** Marks a letter without reporting it (the list scrolled there). */
    public void setDefItem(int index) {
        mSelected = index;
        invalidate();
    }

    public void setShowSelectBg(boolean showSelectBg) {
        mShowSelectBg = showSelectBg;
        invalidate();
    }

    private float itemHeight() {
        // The padded height is split evenly between the letters. For example, a view 540px tall
        // with 20px padding top and bottom and 25 letters gives 20px per letter. Zero letters give
        // 0 instead of dividing by zero.
        return mLetters.length == 0 ? 0 : (float) (getHeight() - getPaddingTop() - getPaddingBottom()) / mLetters.length;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float itemHeight = itemHeight();
        float centerX = getWidth() / 2f;
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        for (int i = 0; i < mLetters.length; i++) {
            // The centre of slot i. With 20px slots and 20px top padding, letter 2 is centred at
            // 20 + 40 + 10 = 70.
            float centerY = getPaddingTop() + itemHeight * i + itemHeight / 2f;
            if (i == mSelected && mShowSelectBg) {
                int color = mPaint.getColor();
                mPaint.setColor(mSelectBgColor);
                // The circle's diameter is the smaller of the slot height and the view width, so
                // it fits inside the slot in both directions.
                canvas.drawCircle(centerX, centerY, Math.min(itemHeight, getWidth()) / 2f, mPaint);
                mPaint.setColor(color);
            }
            mPaint.setColor(i == mSelected && mShowSelectBg ? mSelectColor : mTextColor);
            // Subtracting half of ascent plus descent centres the glyph vertically on centerY,
            // because ascent is negative and descent is positive.
            canvas.drawText(mLetters[i], centerX, centerY - (fm.ascent + fm.descent) / 2f, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float itemHeight = itemHeight();
        if (itemHeight <= 0) {
            return false;
        }
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            // The touch's y picks the slot. For example, y = 75 with 20px padding and 20px slots
            // gives (75 - 20) / 20 = 2.75, which truncates to 2.
            int index = (int) ((event.getY() - getPaddingTop()) / itemHeight);
            // Moving within the already selected letter reports nothing, so the callback fires
            // once per change of letter.
            if (index >= 0 && index < mLetters.length && index != mSelected) {
                mSelected = index;
                invalidate();
                if (mCallBack != null) {
                    mCallBack.onSelectStr(index, mLetters[index]);
                }
            }
            // Down and move are consumed even when off the letters, so the rest of the gesture
            // keeps coming to this view.
            return true;
        }
        // Up and cancel are consumed and leave the selection where the finger stopped. Other
        // actions get View's default handling.
        return action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL || super.onTouchEvent(event);
    }
}
