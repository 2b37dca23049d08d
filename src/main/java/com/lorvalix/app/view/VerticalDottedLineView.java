/*
 * Draws a dashed vertical line down the horizontal centre of the view, from the top edge to the
 * bottom edge. onMeasure pins the width to 1 dp while the height follows the parent's spec. The
 * paint is built once in the three-argument constructor, which every other constructor reaches
 * through the mask constructor.
 */
package com.lorvalix.app.view;

import com.lorvalix.app.R;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.compose.runtime.internal.StabilityInferred;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import util.DensityUtil;

import kotlin.jvm.JvmOverloads;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class VerticalDottedLineView extends View {
    public static final int $stable = 8;
    public static ChangeQuickRedirect changeQuickRedirect;
    @NotNull
    private final Paint paint;

    @JvmOverloads
    public VerticalDottedLineView(@NotNull Context context) {
        this(context, null, 0, 6, null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @JvmOverloads
    public VerticalDottedLineView(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @JvmOverloads
    public VerticalDottedLineView(@NotNull final Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        Paint paint2 = new Paint();
        paint2.setColor(context.getColor(R.color.color_fffe7f30));
        paint2.setStrokeWidth(DensityUtil.dpToPx(1.0f));
        paint2.setStyle(Paint.Style.STROKE);
        // Dash intervals alternate 1 dp drawn and 1 dp gap from phase 0, so the line reads as
        // evenly spaced dots.
        paint2.setPathEffect(new DashPathEffect(new float[]{DensityUtil.dpToPx(1.0f), DensityUtil.dpToPx(1.0f)}, 0.0f));
        this.paint = paint2;
    }

    @Override
    public void onDraw(@NotNull Canvas canvas) {
        if (!PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 11014, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
            Intrinsics.checkNotNullParameter(canvas, "canvas");
            super.onDraw(canvas);
            // Half the width puts the line in the centre of the 1 dp width that onMeasure sets.
            float width = ((float) getWidth()) / 2.0f;
            canvas.drawLine(width, 0.0f, width, (float) getHeight(), this.paint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (!PatchProxy.proxy(new Object[]{new Integer(widthMeasureSpec), new Integer(heightMeasureSpec)}, this, changeQuickRedirect, false, 11015, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            // Whatever width the parent offers is replaced by an EXACTLY spec of 1 dp, so layout
            // width attributes have no effect; the height spec is passed on unchanged.
            super.onMeasure(View.MeasureSpec.makeMeasureSpec(DensityUtil.dpToPxInt(1), View.MeasureSpec.EXACTLY), heightMeasureSpec);
        }
    }

    public VerticalDottedLineView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 2 of mask replaces attributeSet with null and bit 4 replaces defStyleAttr with 0.
        // The one-argument constructor passes 6 and gets both defaults, while the two-argument one
        // passes 4 and keeps its attributes.
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }
}
