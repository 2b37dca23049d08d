/*
 * Draws a twelve-spoke loading spinner that turns in 30-degree jumps. A looping ValueAnimator
 * feeds onAnimationUpdate, which snaps its value into angle and requests a redraw. draw then
 * rotates the canvas by angle and paints one cached spoke path twelve times with rising alpha.
 * start registers this drawable as the update listener and stop removes it, so the two can be
 * called again in turn.
 */
package app.drawable;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;

import androidx.annotation.NonNull;

public class SpinnerDrawable extends BaseSpinnerDrawable implements Animatable, ValueAnimator.AnimatorUpdateListener {

    public ValueAnimator animator;
    public int cachedWidth = 0;
    public int cachedHeight = 0;
    public int angle = 0;
    public Path path = new Path();


    public SpinnerDrawable() {
        // Counts from 30 to 3600, which is ten full turns, every 10 seconds and restarts forever;
        // the null interpolator makes the progress linear.
        animator = ValueAnimator.ofInt(30, 3600);
        animator.setDuration(10000);
        animator.setInterpolator(null);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        Rect bounds = getBounds();
        int width = bounds.width();
        int height = bounds.height();
        // Spoke thickness scales with width and is never below 1 pixel; for example, bounds 44
        // pixels wide give a stroke of 2.
        float strokeWidth = Math.max(1, bounds.width() * 1f / 22);
        float cx = width * 1f / 2;
        float cy = height * 1f / 2;


        // The spoke path is rebuilt only when the size changes. It is a capsule at mid-height
        // along the right edge, running from width-5*stroke to width-stroke.
        if (cachedWidth != width || cachedHeight != height) {
            path.reset();
            path.addCircle(width - strokeWidth, cy, strokeWidth, Path.Direction.CW);
            path.addRect(width - 5 * strokeWidth, cy - strokeWidth, width - strokeWidth, cy + strokeWidth, Path.Direction.CW);
            path.addCircle(width - 5 * strokeWidth, cy, strokeWidth, Path.Direction.CW);
            cachedWidth = width;
            cachedHeight = height;
        }


        canvas.save();
        canvas.rotate(angle, cx, cy);
        for (int i = 0; i < 12; i++) {
            // Alpha rises by 17 per spoke from 85, capped at 255, so the last spokes drawn are the most opaque.
            paint.setAlpha(Math.min(255, (5 + i) * 17));
            // Twelve 30-degree turns add up to 360 degrees, so each spoke lands one slot further
            // round.
            canvas.rotate(30, cx, cy);
            canvas.drawPath(path, paint);
        }
        canvas.restore();
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        int value = (int) animation.getAnimatedValue();
        // snap the rotation to 30-degree steps
        angle = (value / 30) * 30;
        invalidateSelf();
    }

    @Override
    public void start() {
        if (!animator.isRunning()) {
            animator.addUpdateListener(this);
            animator.start();
        }
    }

    @Override
    public void stop() {
        // Removing the update listener here lets a later start add it back exactly once.
        if (animator.isRunning()) {
            animator.removeAllListeners();
            animator.removeAllUpdateListeners();
            animator.cancel();
        }
    }

    @Override
    public boolean isRunning() {
        return animator.isRunning();
    }

}
