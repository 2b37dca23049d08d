/*
 * Fills an upward-pointing isosceles triangle spanning the whole view, with its apex at the top
 * centre and its base along the bottom edge, in black at 0xCC alpha.
 */
package com.lorvalix.app.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class TriangleView extends View {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final Paint mTrianglePaint = new Paint();
    private final Path mTrianglePath = new Path();

    public TriangleView(Context context) {
        this(context, null);
    }

    public TriangleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11012, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Anti-aliasing smooths the two slanted edges.
        mTrianglePaint.setAntiAlias(true);
        mTrianglePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        mTrianglePaint.setColor(Color.parseColor("#CC000000"));
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 11013, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
            return;
        }
        int width = getWidth();
        int height = getHeight();
        // The path is rebuilt from the current size on every draw, so a resize needs no extra
        // handling; reset clears the previous outline first.
        mTrianglePath.reset();
        // width / 2 is integer division, so for an odd width such as 101 the apex sits at x 50.
        mTrianglePath.moveTo(width / 2, 0);
        mTrianglePath.lineTo(width, height);
        mTrianglePath.lineTo(0, height);
        mTrianglePath.close();
        canvas.drawPath(mTrianglePath, mTrianglePaint);
    }
}
