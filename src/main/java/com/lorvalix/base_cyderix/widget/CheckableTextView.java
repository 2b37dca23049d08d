/*
 * Text view that implements Checkable. setChecked stores the flag and calls refreshDrawableState,
 * and the framework then asks onCreateDrawableState for a new state set. That method adds
 * state_checked while the flag is true, so state-list drawables and colours on the view can show
 * the checked state. toggle flips the flag through setChecked.
 */
package com.lorvalix.base_cyderix.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Checkable;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class CheckableTextView extends AppCompatTextView implements Checkable {

    /**
     * False by default, so the view starts unchecked.
     */
    private boolean mChecked;
    private static final int[] CHECKED_STATE_SET = {
            android.R.attr.state_checked
    };

    public CheckableTextView(Context context) {
        super(context);
    }

    public CheckableTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        // The extra slot leaves room for state_checked; without it, mergeDrawableStates would have
        // no free space to write into.
        final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (isChecked()) {
            TextView.mergeDrawableStates(drawableState, CHECKED_STATE_SET);
        }
        return drawableState;
    }

    @Override
    public void setChecked(boolean checked) {
        mChecked = checked;
        refreshDrawableState();
    }

    @Override
    public boolean isChecked() {
        return mChecked;
    }

    @Override
    public void toggle() {
        setChecked(!mChecked);
    }
}
