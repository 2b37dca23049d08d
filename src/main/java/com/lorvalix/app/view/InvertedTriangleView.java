/*
 * Fills the view with a downward-pointing triangle whose top edge runs along the view's top and
 * whose apex sits at the bottom center. The triangle is recomputed from the current size on each
 * draw.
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

public class InvertedTriangleView extends View {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The paint and path are fields, so onDraw reuses them instead of allocating new ones on every
     * frame.
     */
    private final Paint mTrianglePaint = new Paint();
    private final Path mTrianglePath = new Path();

    public InvertedTriangleView(Context context) {
        this(context, null);
    }

    public InvertedTriangleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10923, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        mTrianglePaint.setAntiAlias(true);
        mTrianglePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        mTrianglePaint.setColor(Color.parseColor("#CC000000"));
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 10924, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
            return;
        }
        //获取View的实际宽度和高度
        int vWidth = getWidth();
        // The size is read at draw time, so the triangle follows any relayout.
        int vHeight = getHeight();
        //初始化路径
        mTrianglePath.reset();
        mTrianglePath.moveTo(0f, 0f);
        //向右边画线
        mTrianglePath.lineTo(vWidth, 0f);
        //向下边画线
        mTrianglePath.lineTo(vWidth / 2, (float) vHeight);
        //回到起点，完成封闭路径
        mTrianglePath.close();
        // The apex uses integer division vWidth / 2, so an odd width such as 31 puts the apex at x
        // 15.
        canvas.drawPath(mTrianglePath, mTrianglePaint);
    }
}
