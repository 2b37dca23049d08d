/*
 * Plots prices as a line of points scaled between the lowest and highest value, the current price
 * included. setDatas only parses and stores the data. onDraw does the layout: it finds the range,
 * spaces the points evenly across the width, writes each value above its point and its date at the
 * bottom, then draws a level line at the current price.
 */
package com.lorvalix.app.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The valuation pages' price trend: one point per month (price over its month label), joined by
 * lines, with the current price drawn as a level line with its value.
 */
public class LineChartView extends View {

    private final List<Float> values = new ArrayList<>();
    private final List<String> dates = new ArrayList<>();
    private String currentData;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChartView(Context context) {
        this(context, null);
    }

    public LineChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setColor(Color.parseColor("#FF5A37"));
        linePaint.setStrokeWidth(3f);
        textPaint.setColor(Color.GRAY);
        textPaint.setTextSize(getResources().getDisplayMetrics().scaledDensity * 11);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * datas are prices as text (unparsable ones count as 0), dates their labels, currentData the
     * current price.
     */
    public void setDatas(List<String> datas, List<String> dateList, String currentData) {
        values.clear();
        for (String data : datas) {
            values.add(parse(data));
        }
        dates.clear();
        dates.addAll(dateList);
        this.currentData = currentData;
    }

    /**
     * Any exception counts, so null as well as non-numeric text yields 0.
     */
    private static float parse(String text) {
        try {
            return Float.parseFloat(text);
        } catch (Exception e) {
            return 0f;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (values.isEmpty()) {
            return;
        }
        // A null currentData parses to 0, so the range then always includes 0.
        float current = parse(currentData);
        float min = current;
        float max = current;
        for (float v : values) {
            min = Math.min(min, v);
            max = Math.max(max, v);
        }
        float textHeight = textPaint.getTextSize();
        // Two text heights stay free at the top for value labels and at the bottom for date
        // labels.
        float top = textHeight * 2;
        float bottom = getHeight() - textHeight * 2;
        // The width holds one more gap than there are points, keeping both ends off the edges. For
        // example, width 500 with 4 values gives stepX 100 and points at x 100 to 400.
        float stepX = getWidth() / (float) (values.size() + 1);
        // When all values are equal the range is 0. Using 1 avoids the division by zero and puts
        // every point at the bottom.
        float range = max - min == 0 ? 1 : max - min;
        float lastX = 0;
        float lastY = 0;
        for (int i = 0; i < values.size(); i++) {
            float x = stepX * (i + 1);
            // min maps to bottom and max to top. For example, with min 10 and max 20, the value 15
            // lands halfway between them.
            float y = bottom - (values.get(i) - min) / range * (bottom - top);
            if (i > 0) {
                canvas.drawLine(lastX, lastY, x, y, linePaint);
            }
            canvas.drawCircle(x, y, 6f, linePaint);
            canvas.drawText(String.valueOf(values.get(i)), x, y - textHeight / 2, textPaint);
            // dates may be shorter than values, and the extra points get no label.
            if (i < dates.size()) {
                canvas.drawText(dates.get(i), x, getHeight() - textHeight / 2, textPaint);
            }
            lastX = x;
            lastY = y;
        }
        if (currentData != null) {
            float y = bottom - (current - min) / range * (bottom - top);
            // The level line uses the grey text paint, not the line colour.
            canvas.drawLine(0, y, getWidth(), y, textPaint);
            // Left alignment starts the price at the left edge. Centre is restored afterwards
            // because the point and date labels of the next draw rely on it.
            textPaint.setTextAlign(Paint.Align.LEFT);
            canvas.drawText(currentData, 0, y - textHeight / 2, textPaint);
            textPaint.setTextAlign(Paint.Align.CENTER);
        }
    }
}
