/*
 * Draws one dashed line through the middle of the view, either across its width or down its
 * height. The three-argument constructor reads gap, dash length, thickness, colour and orientation
 * from the DashView styleable attributes. It then builds a single stroke Paint with a
 * DashPathEffect from those values. onDraw reads only that Paint and the orientation field, so
 * later setter calls change the stored numbers but not the drawn dashes, colour or thickness,
 * unless a new Paint is supplied through setMPaint.
 */
package com.lorvalix.app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.compose.runtime.internal.StabilityInferred;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;

import kotlin.jvm.JvmOverloads;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 虚线
 */
@StabilityInferred(parameters = 0)
public final class DashView extends View {
  public static ChangeQuickRedirect changeQuickRedirect;

  @NotNull
  public static final DashView.Companion Companion = new DashView.Companion();
  /**
   * Values for orientation; onDraw treats 0 as horizontal and every other value as vertical.
   */
  public static final int ORIENTATION_HORIZONTAL = 0;
  public static final int ORIENTATION_VERTICAL = 1;
  private int dashGap;
  private int dashLength;
  private int dashThickness;
  private int color;
  private int orientation;
  @NotNull
  private Paint mPaint = new Paint();
  public static final int $stable = 8;

  @JvmOverloads
  public DashView(@NotNull Context context) {
    this(context, null, 0);
  }

  @JvmOverloads
  public DashView(@NotNull Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  @JvmOverloads
  public DashView(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // Indices 0 to 4 below refer to entries of R.styleable.DashView, and the defaults apply when
    // an attribute is absent; dimension defaults are raw pixels, so an unset gap is 5 px on any
    // screen density.
    TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.DashView, 0, 0);
    this.dashGap = typedArray.getDimensionPixelSize(0, 5);
    this.dashLength = typedArray.getDimensionPixelSize(1, 5);
    this.dashThickness = typedArray.getDimensionPixelSize(2, 3);
    this.color = typedArray.getColor(3, -2236963);
    this.orientation = typedArray.getInt(4, 0);
    typedArray.recycle();
    this.mPaint.setAntiAlias(true);
    this.mPaint.setColor(this.color);
    this.mPaint.setStyle(Paint.Style.STROKE);
    this.mPaint.setStrokeWidth(this.dashThickness);
    // Intervals alternate on and off: with length 5 and gap 5, each 10 px of line holds 5 px of
    // dash then 5 px of space, and phase 0 starts the line with a dash.
    this.mPaint.setPathEffect(new DashPathEffect(new float[]{this.dashLength, this.dashGap}, 0.0F));
    this.willNotDraw();
  }

  public final int getDashGap() {
    return this.dashGap;
  }

  public final void setDashGap(int dashGap) {
    // Stores the value only; the Paint's path effect was built in the constructor, so the drawn
    // gap keeps its earlier value.
    this.dashGap = dashGap;
  }

  public final int getDashLength() {
    return this.dashLength;
  }

  public final void setDashLength(int dashLength) {
    this.dashLength = dashLength;
  }

  public final int getDashThickness() {
    return this.dashThickness;
  }

  public final void setDashThickness(int dashThickness) {
    this.dashThickness = dashThickness;
  }

  public final int getColor() {
    return this.color;
  }

  public final void setColor(int color) {
    this.color = color;
  }

  public final int getOrientation() {
    return this.orientation;
  }

  public final void setOrientation(int orientation) {
    this.orientation = orientation;
  }

  @NotNull
  public final Paint getMPaint() {
    return this.mPaint;
  }

  public final void setMPaint(@NotNull Paint mPaint) {
    // When the PatchProxy call reports isSupported, the method returns without replacing the
    // Paint.
    if (PatchProxy.proxy(new Object[]{mPaint}, this, changeQuickRedirect, false, 12059, new Class[]{Paint.class}, Void.TYPE).isSupported) {
      return;
    }

    this.mPaint = mPaint;
  }

  @Override
  public void onDraw(@NotNull Canvas canvas) {
    if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 12060, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
      return;
    }

    super.onDraw(canvas);
    // The stroke is centred on the line, so in a 10 px tall view a horizontal 3 px line covers y
    // 3.5 to 6.5; the vertical branch centres the line on the width the same way.
    if (this.orientation == 0) {
      float centerY = this.getHeight() * 0.5F;
      canvas.drawLine(0.0F, centerY, this.getWidth(), centerY, this.mPaint);
    } else {
      float centerX = this.getWidth() * 0.5F;
      canvas.drawLine(centerX, 0.0F, centerX, this.getHeight(), this.mPaint);
    }
  }

  public static final class Companion {
    public Companion() {
    }
  }
}
