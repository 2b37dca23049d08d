// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served): animation easing curves.
package com.github.mikephil.charting.animation;

public class Easing {
    /**
     * Only four of MPAndroidChart's easing options exist in this stub.
     */
    public enum EasingOption {
        Linear,
        EaseInQuad,
        EaseOutQuad,
        EaseInOutQuad;

        public float apply(float t) {
            switch (this) {
                case EaseInQuad:
                    return t * t;
                case EaseOutQuad:
                    return -t * (t - 2);
                case EaseInOutQuad:
                    return t < 0.5f ? 2 * t * t : -1 + (4 - 2 * t) * t;
                default:
                    return t;
            }
        }
    }
}
