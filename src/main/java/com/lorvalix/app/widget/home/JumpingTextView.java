/*
 * setJumpTxt sets the text and, on its first call, starts an endless translationY bounce.
 * Detaching cancels the bounce and drops it, so calling setJumpTxt after the view is attached
 * again starts a new one.
 */
package com.lorvalix.app.widget.home;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The "HOT" mark on a home price grid item: shows its text and keeps it bouncing up and down.
 */
public class JumpingTextView extends AppCompatTextView {

    private ObjectAnimator jumpAnimator;

    public JumpingTextView(Context context) {
        super(context);
    }

    public JumpingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setJumpTxt(CharSequence text) {
        setText(text);
        if (jumpAnimator == null) {
            // The height of the bounce comes from the text size at this moment. Example: 36px text
            // rises 12px and comes back down within each 600 ms cycle.
            jumpAnimator = ObjectAnimator.ofFloat(this, "translationY", 0f, -getTextSize() / 3f, 0f);
            jumpAnimator.setDuration(600);
            jumpAnimator.setRepeatCount(ValueAnimator.INFINITE);
            jumpAnimator.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (jumpAnimator != null) {
            jumpAnimator.cancel();
            jumpAnimator = null;
        }
        super.onDetachedFromWindow();
    }
}
