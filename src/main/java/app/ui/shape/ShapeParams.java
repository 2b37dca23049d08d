/*
 * Holds the stroke of one view state: color, width, and whether it is dashed along with the dash
 * length and gap. Values are stored as given, with no range checks.
 */
package app.ui.shape;

import androidx.annotation.ColorInt;

public class ShapeParams {
    public int color;
    public float dashGap;
    public float dashWidth;
    public boolean isDash;
    public float strokeWidth;

    public ShapeParams(boolean isDash, @ColorInt int color, float strokeWidth, float dashWidth, float dashGap) {
        this.isDash = isDash;
        this.color = color;
        this.strokeWidth = strokeWidth;
        this.dashWidth = dashWidth;
        this.dashGap = dashGap;
    }

    public int getColor() {
        return this.color;
    }

    public float getDashGap() {
        return this.dashGap;
    }

    public float getDashWidth() {
        return this.dashWidth;
    }

    public float getStrokeWidth() {
        return this.strokeWidth;
    }

    public boolean isDashed() {
        return this.isDash;
    }
}
