/*
 * Collects stroke settings for each view state and turns them into a ShapeStateSet. Any state not
 * set is filled with a solid default of zero stroke width. Only the normal and selected states
 * have setters; pressed and disabled come from the public fields or the default.
 */
package app.ui.shape;

import androidx.annotation.ColorInt;

public class ShapeBuilder {
    public ShapeParams disabledState;
    public ShapeParams normalState;
    public ShapeParams pressedState;
    public ShapeParams selectedState;

    public ShapeStateSet build() {
        // One default instance is shared by every state left null, so its public fields are
        // aliased across those states. build also writes the defaults back into the builder, so
        // later calls reuse them.
        ShapeParams defaultParams = new ShapeParams(false, -10066330, 0.0f, 0.0f, 0.0f);
        if (this.normalState == null) {
            this.normalState = defaultParams;
        }
        if (this.pressedState == null) {
            this.pressedState = defaultParams;
        }
        if (this.selectedState == null) {
            this.selectedState = defaultParams;
        }
        if (this.disabledState == null) {
            this.disabledState = defaultParams;
        }
        return new ShapeStateSet(this.normalState, this.pressedState, this.selectedState, this.disabledState);
    }

    public ShapeBuilder setNormal(boolean isDash, @ColorInt int color, float strokeWidth, float dashWidth, float dashGap) {
        this.normalState = new ShapeParams(isDash, color, strokeWidth, dashWidth, dashGap);
        return this;
    }

    public ShapeBuilder setSelected(boolean isDash, @ColorInt int color, float strokeWidth, float dashWidth, float dashGap) {
        this.selectedState = new ShapeParams(isDash, color, strokeWidth, dashWidth, dashGap);
        return this;
    }
}
