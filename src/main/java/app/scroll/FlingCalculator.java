package app.scroll;

import android.content.Context;
import android.view.ViewConfiguration;

import androidx.compose.runtime.internal.StabilityInferred;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

/**
 * desc: Obtains fling velocity and distance.
 */
@StabilityInferred(parameters = 0)
public final class FlingCalculator {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NotNull
    public static final Companion Companion = new Companion();
    /**
     * About 2.358, so the distance exponent D / (D - 1) used below is about 1.736.
     */
    public static final float decelerationRate = (float) (Math.log(0.78) / Math.log(0.9));
    /**
     * Read once at class load and shared by all instances.
     */
    public static final float scrollFriction = ViewConfiguration.getScrollFriction();
    public static float physicalCoefficient;

    /**
     * Computes the physical coefficient from the screen density.
     *
     * @param context The base Android context, used for accessing the display
     *      metrics.
     */
    public FlingCalculator(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Static, so each new instance overwrites it for all others. Example: density 3 gives 3 ×
        // 160 × 386.0878 × 0.84 ≈ 155670.6.
        physicalCoefficient = context.getResources().getDisplayMetrics().density * 160.0F * 386.0878F * 0.84F;

    }

    public final double logVelocityTerm(int velocity) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{velocity}, this, changeQuickRedirect, false,
                13011, new Class[]{int.class}, double.class);
        if (result.isSupported) {
            return (Double) result.result;
        }
        // The sign is dropped, so opposite velocities give the same result. A zero velocity gives
        // a log of minus infinity.
        float inchesPerSecond = (float) Math.abs(velocity) * 0.35f;
        return Math.log(inchesPerSecond / (scrollFriction * physicalCoefficient));
    }

    public final double velocityFromDistance(double distance) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{distance}, this, changeQuickRedirect, false,
                13012, new Class[]{double.class}, double.class);
        if (result.isSupported) {
            return (Double) result.result;
        }
        // Returns the log term for a distance, undoing the exponent step in distanceForVelocity.
        // Zero distance gives minus infinity and a negative one gives NaN.
        return (decelerationRate - 1.0) * Math.log(distance / (scrollFriction * physicalCoefficient)) / decelerationRate;
    }

    /**
     * Estimates fling distance based on fling velocity.
     * @param velocity The velocity of the fling.
     * @return The estimated distance.
     */
    public final double distanceForVelocity(int velocity) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{velocity}, this, changeQuickRedirect, false,
                13013, new Class[]{int.class}, double.class);
        if (result.isSupported) {
            return (Double) result.result;
        }
        double logTerm = logVelocityTerm(velocity);
        // distance = friction × coefficient × exp(logTerm × 1.736), so a zero velocity yields 0.
        return scrollFriction * physicalCoefficient * Math.exp(logTerm * (decelerationRate / (decelerationRate - 1.0)));
    }

    /**
     * Estimates the fling velocity needed to cover the given distance.
     * @param distance The distance of the fling.
     * @return The estimated velocity.
     */
    public final int computeDuration(double distance) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{distance}, this, changeQuickRedirect, false,
                13014, new Class[]{double.class}, int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // Returns a velocity, not a duration: the inverse of distanceForVelocity, truncated toward
        // zero. NaN casts to 0 and values that are too large clamp to Integer.MAX_VALUE.
        return Math.abs((int) (Math.exp(velocityFromDistance(distance)) * scrollFriction
                    * physicalCoefficient / 0.35f));
    }

    public static final class Companion {
        public Companion() {
        }

    }
}
