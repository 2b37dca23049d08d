/*
 * Shows a list of text labels as one horizontal row of TextViews, shrinking their shared text size
 * until the row fits. addText measures every label with a TextPaint, compares the total with the
 * view's width (or a screen-based width before layout), and calls itself with a size one smaller
 * until it fits or reaches 1. It then builds one TextView per label through initTextView. The
 * LabelViewConfig passed in is changed in place, so its text size afterwards is the size that was
 * used.
 */
package com.lorvalix.app.widget.viewflow;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.runtime.internal.StabilityInferred;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;
import com.lorvalix.app.bean.LabelViewConfig;

import util.DensityUtil;

import java.util.List;

import app.util5.ScreenUtil;

import kotlin.jvm.JvmOverloads;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class SingleLineLabelLayout extends LinearLayout {
    public static final int $stable = 8;
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Read from the layout attribute at index 0, and stays -1 when that attribute is not set.
     */
    private int mMaxLabelCount;

    @NotNull
    private TextPaint mPaint;

    private final TextView initTextView(String text, LabelViewConfig labelViewConfig) {
        // When the patch proxy reports that it handles this call, its result is returned and the
        // body is skipped.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{text, labelViewConfig}, this, changeQuickRedirect, false, 13362, new Class[]{String.class, LabelViewConfig.class}, TextView.class);
        if (proxy.isSupported) {
            return (TextView) proxy.result;
        }
        TextView textView = new TextView(getContext());
        textView.setText(text);
        // TextView.setTextSize(float) takes sp, which matches the sp2px conversion addText uses
        // when it measures with the paint.
        textView.setTextSize(labelViewConfig.getTextSize());
        textView.setTextColor(getResources().getColor(labelViewConfig.getTextColor()));
        // Horizontal padding goes on both sides, which is why addText counts paddingH twice for
        // each label.
        textView.setPadding(DensityUtil.dp2px(labelViewConfig.getPaddingH()), DensityUtil.dp2px(labelViewConfig.getPaddingV()), DensityUtil.dp2px(labelViewConfig.getPaddingH()), DensityUtil.dp2px(labelViewConfig.getPaddingV()));
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMarginEnd(DensityUtil.dp2px(labelViewConfig.getMarginRight()));
        textView.setLayoutParams(layoutParams);
        textView.setBackgroundColor(getResources().getColor(labelViewConfig.getBgColor()));
        return textView;
    }

    public SingleLineLabelLayout(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 2 of mask replaces attributeSet with null and bit 4 replaces defStyleAttr with 0, so
        // the shorter constructors can supply defaults.
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    @JvmOverloads
    public SingleLineLabelLayout(@NotNull Context context) {
        // Mask 6 sets both bits, so this ends up as (context, null, 0).
        this(context, null, 0, 6, null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public final void addText(@Nullable List<String> list, @NotNull LabelViewConfig config) {
        int width;
        if (PatchProxy.proxy(new Object[]{list, config}, this, changeQuickRedirect, false, 13361, new Class[]{List.class, LabelViewConfig.class}, Void.TYPE).isSupported) {
            return;
        }
        Intrinsics.checkNotNullParameter(config, "config");
        // Clearing first means each call, including each retry, rebuilds the row from nothing
        // rather than appending to it.
        removeAllViews();
        if (list != null && !list.isEmpty()) {
            setVisibility(View.VISIBLE);
            this.mPaint.setTextSize(DensityUtil.sp2px(config.getTextSize()));
            this.mPaint.setColor(getResources().getColor(config.getTextColor()));
            float totalWidth = 0.0f;
            for (String label : list) {
                // Each label costs its text width plus the end margin and padding on both sides;
                // for example, 100 px of text, an 8 px margin and 4 px padding add 116 px.
                totalWidth += this.mPaint.measureText(label) + DensityUtil.dp2px(config.getMarginRight()) + (DensityUtil.dp2px(config.getPaddingH()) * 2);
            }
            int measuredWidth = getWidth();
            // getWidth() is 0 before the first layout pass, so the screen width minus 40 dp stands
            // in for the available width.
            if (measuredWidth == 0) {
                width = ScreenUtil.getScreenWidth(getContext()) - DensityUtil.dp2px(40);
            } else {
                width = measuredWidth;
            }
            // Shrink the text size until all labels fit on one line or the size reaches 1
            if (totalWidth > width && config.getTextSize() > 1) {
                // For example, size 14 measuring 400 px against 300 px becomes 13 and the whole
                // measure repeats; at size 1 the labels are added even if they still overflow.
                config.setTextSize(config.getTextSize() - 1);
                addText(list, config);
                return;
            }
            for (String label : list) {
                addView(initTextView(label, config));
            }
            return;
        }
        // A null or empty list hides the view and leaves it with no children.
        setVisibility(View.GONE);
    }

    public SingleLineLabelLayout(@NotNull Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        this.mMaxLabelCount = -1;
        this.mPaint = new TextPaint();
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.SingleLineLabelLayout);
        this.mMaxLabelCount = obtainStyledAttributes.getInt(0, -1);
        obtainStyledAttributes.recycle();
        // Horizontal keeps labels in one row.
        setOrientation(LinearLayout.HORIZONTAL);
    }

    @JvmOverloads
    public SingleLineLabelLayout(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        // Mask 4 keeps the given attributeSet and only sets defStyleAttr to 0.
        this(context, attributeSet, 0, 4, null);
        Intrinsics.checkNotNullParameter(context, "context");
    }
}
