// Stand-in for the PickerView wheel (com.contrarywind, not served): a wheel of items. It draws the selected
// item with its neighbours above and below and moves the selection by vertical drags; numbers are shown
// with the digits of TIME_NUM.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.ArrayList;
import java.util.List;

public class WheelView extends View {
    private String[] TIME_NUM = {"00", "01", "02", "03", "04", "05", "06", "07", "08", "09"};
    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint outerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<?> items = new ArrayList<>();
    private int currentItem;
    private int itemsVisible = 5;
    private float downY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        centerPaint.setTextSize(18 * density);
        centerPaint.setColor(Color.rgb(0x2a, 0x2a, 0x2a));
        centerPaint.setTextAlign(Paint.Align.CENTER);
        outerPaint.setTextSize(16 * density);
        outerPaint.setColor(Color.rgb(0xa8, 0xa8, 0xa8));
        outerPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setItems(List<?> items) {
        this.items = items == null ? new ArrayList<>() : items;
        currentItem = Math.min(currentItem, Math.max(0, this.items.size() - 1));
        invalidate();
    }

    public void setCurrentItem(int currentItem) {
        this.currentItem = Math.max(0, Math.min(currentItem, Math.max(0, items.size() - 1)));
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public int getItemsCount() {
        return items.size();
    }

    private String textOf(Object item) {
        if (item instanceof IPickerViewData) {
            return ((IPickerViewData) item).getPickerViewText();
        }
        if (item instanceof Integer) {
            int value = (Integer) item;
            return value >= 0 && value < 10 ? TIME_NUM[value] : String.valueOf(value);
        }
        return String.valueOf(item);
    }

    private float itemHeight() {
        return centerPaint.getTextSize() * 2f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (itemHeight() * itemsVisible);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    /**
     * Rows are drawn flat and evenly spaced, unlike the PickerView wheel, which draws them bent as
     * on a turning drum.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float h = itemHeight();
        float centerY = getHeight() / 2f;
        for (int offset = -itemsVisible / 2; offset <= itemsVisible / 2; offset++) {
            int index = currentItem + offset;
            if (index < 0 || index >= items.size()) {
                continue;
            }
            Paint paint = offset == 0 ? centerPaint : outerPaint;
            float y = centerY + offset * h - (paint.ascent() + paint.descent()) / 2;
            canvas.drawText(textOf(items.get(index)), getWidth() / 2f, y, paint);
        }
    }

    /**
     * The selection moves one item for each item height dragged and stops when the finger stops,
     * with none of the fling or snapping of the library's wheel.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                int steps = (int) ((downY - event.getY()) / itemHeight());
                if (steps != 0) {
                    setCurrentItem(currentItem + steps);
                    downY -= steps * itemHeight();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
