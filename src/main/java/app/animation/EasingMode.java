/*
 * Supplies easing curves for animations as paired accelerate and decelerate functions, with one
 * shared instance for each of two modes picked by fromId. Callers get a scale factor from
 * getCompensation; the base class returns 1, and only the accelerate-decelerate mode derives it
 * from its two curves.
 */
package app.animation;

import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

public abstract class EasingMode {

    public static final EasingMode accelerateDecelerate = new AccelerateDecelerate();
    public static final EasingMode linear = new Linear();

    public abstract float accelerate(float input);

    public abstract float decelerate(float input);

    public EasingMode() {
    }

    public float getCompensation(float input) {
        return 1.0f;
    }

    /**
     * Maps 0 to the accelerate-decelerate instance and 1 to the linear one, and throws for any
     * other id, so the same shared objects are handed out each time.
     */
    public static EasingMode fromId(int id) {
        if (id == 0) {
            return accelerateDecelerate;
        }
        if (id != 1) {
            throw new IllegalArgumentException("Unknown id: " + id);
        }
        return linear;
    }

    public static class AccelerateDecelerate extends EasingMode {
        public final Interpolator accelerateInterpolator;
        public final Interpolator decelerateInterpolator;

        @Override
        public float accelerate(float input) {
            return accelerateInterpolator.getInterpolation(input);
        }

        @Override
        public float decelerate(float input) {
            return this.decelerateInterpolator.getInterpolation(input);
        }

        public AccelerateDecelerate() {
            this(3.0f);
        }

        public AccelerateDecelerate(float factor) {
            this.accelerateInterpolator = new AccelerateInterpolator(factor);
            this.decelerateInterpolator = new DecelerateInterpolator(factor);
        }

        @Override
        public float getCompensation(float input) {
            // Inverts the gap between the two curves. With factor 3, input 0.5 gives accelerate
            // 0.015625 and decelerate 0.984375, so the result is 1 / (0.984375 + 0.984375), about
            // 0.508; at inputs 0 and 1 the result is 1.
            return 1.0f / ((1.0f - accelerate(input)) + decelerate(input));
        }
    }

    public static class Linear extends EasingMode {
        @Override
        public float accelerate(float input) {
            return input;
        }

        @Override
        public float decelerate(float input) {
            return input;
        }

        public Linear() {
        }
    }
}
