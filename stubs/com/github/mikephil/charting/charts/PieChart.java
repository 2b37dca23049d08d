// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served): a pie chart view. It draws the
// slices of its PieData (optionally as a ring with a hole and a centre text), their values when a text size
// is set, and animates the sweep on animateY.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;

public class PieChart extends View {
    private final Paint slicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint holePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final Legend legend = new Legend();
    private PieData data;
    private boolean usePercentValues;
    private String description = "";
    private String noDataText = "No chart data available.";
    private boolean drawHole = true;
    private int holeColor = Color.WHITE;
    private float holeRadius = 50f;
    private int transparentCircleColor = Color.WHITE;
    private float transparentCircleRadius = 55f;
    private boolean drawCenterText = true;
    private CharSequence centerText = "";
    private float centerTextSizePx;
    private float rotationAngle = 270f;
    /**
     * The angle and friction are only stored: this stub handles no touch, so the chart cannot be
     * spun by dragging as MPAndroidChart's pie chart can.
     */
    private boolean rotationEnabled = true;
    private float dragDecelerationFrictionCoef = 0.9f;
    private float phaseY = 1f;
    private Highlight[] highlighted;

    public PieChart(Context context) {
        this(context, null);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        centerTextSizePx = sp(12f);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    private float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }

    public void setData(PieData data) {
        this.data = data;
        invalidate();
    }

    public PieData getData() {
        return data;
    }

    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
    }

    /**
     * The description is stored but never drawn, unlike MPAndroidChart, which draws it on the
     * chart.
     */
    public void setDescription(String description) {
        this.description = description;
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
    }

    public void setHoleColor(int color) {
        holeColor = color;
    }

    public void setHoleRadius(float percent) {
        holeRadius = percent;
    }

    public void setTransparentCircleColor(int color) {
        transparentCircleColor = color;
    }

    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadius = percent;
    }

    public void setDrawCenterText(boolean enabled) {
        drawCenterText = enabled;
    }

    public void setCenterText(CharSequence text) {
        centerText = text == null ? "" : text;
    }

    public void setCenterTextSize(float sizeSp) {
        centerTextSizePx = sp(sizeSp);
    }

    public void setRotationAngle(float angle) {
        rotationAngle = angle;
    }

    public void setRotationEnabled(boolean enabled) {
        rotationEnabled = enabled;
    }

    public void setDragDecelerationFrictionCoef(float coef) {
        dragDecelerationFrictionCoef = Math.max(0f, Math.min(0.999f, coef));
    }

    /**
     * The legend is handed out but never drawn here, while the library draws it beside the chart.
     */
    public Legend getLegend() {
        return legend;
    }

    /**
     * Highlights are stored but onDraw never reads them, so no slice is drawn shifted out as
     * MPAndroidChart does for highlighted slices.
     */
    public void highlightValues(Highlight[] highs) {
        highlighted = highs;
        invalidate();
    }

    public void animateY(int durationMillis, Easing.EasingOption easing) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(a -> {
            phaseY = easing == null ? a.getAnimatedFraction() : easing.apply(a.getAnimatedFraction());
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        if (data == null || data.getDataSet().getEntries().isEmpty()) {
            textPaint.setColor(Color.rgb(247, 189, 51));
            textPaint.setTextSize(centerTextSizePx);
            canvas.drawText(noDataText, cx, cy, textPaint);
            return;
        }
        PieDataSet set = data.getDataSet();
        float radius = Math.min(getWidth(), getHeight()) / 2f - getPaddingLeft();
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        float sum = data.getYValueSum();
        float angle = rotationAngle;
        float space = set.getSliceSpace() * getResources().getDisplayMetrics().density;
        float spaceAngle = radius > 0 ? (float) Math.toDegrees(space / radius) : 0f;
        for (int i = 0; i < set.getEntries().size(); i++) {
            PieEntry entry = set.getEntries().get(i);
            float sweep = sum == 0 ? 0 : Math.abs(entry.getValue()) / sum * 360f * phaseY;
            slicePaint.setColor(set.getColor(i));
            canvas.drawArc(oval, angle + spaceAngle / 2, Math.max(0, sweep - spaceAngle), true, slicePaint);
            if (data.getValueTextSize() > 0) {
                double mid = Math.toRadians(angle + sweep / 2);
                float r = drawHole ? radius * (1 + holeRadius / 100f) / 2 : radius * 0.6f;
                float value = usePercentValues && sum != 0 ? Math.abs(entry.getValue()) / sum * 100f : entry.getValue();
                String text = data.getValueFormatter() != null ? data.getValueFormatter().getFormattedValue(value)
                        : String.valueOf(value);
                textPaint.setColor(data.getValueTextColor());
                textPaint.setTextSize(sp(data.getValueTextSize()));
                canvas.drawText(text, cx + (float) (r * Math.cos(mid)), cy + (float) (r * Math.sin(mid)), textPaint);
            }
            angle += sweep;
        }
        if (drawHole) {
            if (transparentCircleRadius > holeRadius) {
                holePaint.setColor(transparentCircleColor);
                holePaint.setAlpha(100);
                canvas.drawCircle(cx, cy, radius * transparentCircleRadius / 100f, holePaint);
            }
            holePaint.setColor(holeColor);
            canvas.drawCircle(cx, cy, radius * holeRadius / 100f, holePaint);
        }
        // The centre text is drawn as one plain line, dropping spans and line breaks, whereas the
        // library lays it out over several lines with its styling.
        if (drawCenterText && centerText.length() > 0) {
            textPaint.setColor(Color.BLACK);
            textPaint.setTextSize(centerTextSizePx);
            canvas.drawText(centerText.toString(), cx, cy - (textPaint.ascent() + textPaint.descent()) / 2, textPaint);
        }
    }
}
