/*
 * The clear button is the end compound drawable, and mCloseVisible records whether it is shown.
 * Every change goes through setCloseVisibility, which keeps the start, top and bottom drawables.
 * With showClearImage set, the view's own focus and text callbacks drive the button; otherwise a
 * page that registers the field as its focus listener reaches the same rule through onFocusChange.
 * An ACTION_UP inside the button's strip at the end edge empties the field.
 */
package com.lorvalix.app.widget.me;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

/**
 * Text field with a clear button at its end: setImgEnable picks the button's image, setCloseVisibility shows
 * or hides it (pages call it from their focus handlers), a tap on it empties the field. With showClearImage
 * the field shows the button itself while it has focus and text.
 */
public class MyEditText extends AppCompatEditText implements View.OnFocusChangeListener {

    private Drawable mClearDrawable;
    private boolean mCloseVisible;
    private boolean showClearImage;

    public MyEditText(Context context) {
        super(context);
    }

    public MyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The clear button's image. */
    public void setImgEnable(int resId) {
        // setCompoundDrawablesRelative draws with the drawable's existing bounds, so they are set
        // here to its intrinsic size. The current visibility is then re-applied so that a new
        // image replaces one already shown.
        mClearDrawable = ContextCompat.getDrawable(getContext(), resId);
        if (mClearDrawable != null) {
            mClearDrawable.setBounds(0, 0, mClearDrawable.getIntrinsicWidth(), mClearDrawable.getIntrinsicHeight());
        }
        setCloseVisibility(mCloseVisible);
    }

    public void setCloseVisibility(boolean visible) {
        mCloseVisible = visible;
        // With no image yet, this loads the platform's close icon; setImgEnable then calls back
        // here with an image and applies it. The return keeps the drawables from being set twice.
        if (visible && mClearDrawable == null) {
            setImgEnable(android.R.drawable.ic_menu_close_clear_cancel);
            return;
        }
        // The relative array's order is start, top, end, bottom.
        Drawable[] drawables = getCompoundDrawablesRelative();
        setCompoundDrawablesRelative(drawables[0], drawables[1], visible ? mClearDrawable : null, drawables[3]);
    }

    public boolean isCloseVisible() {
        return mCloseVisible;
    }

    public boolean getShowClearImage() {
        return showClearImage;
    }

    public void setShowClearImage(boolean show) {
        this.showClearImage = show;
        // Applies the rule at once, so turning it on while the field is focused and has text shows
        // the button.
        setCloseVisibility(show && hasFocus() && length() > 0);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        setCloseVisibility(hasFocus && length() > 0);
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        // Without showClearImage, the view's focus changes leave the button to the page.
        if (showClearImage) {
            onFocusChange(this, focused);
        }
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Typing into an empty focused field shows the button, and emptying the field hides it; an
        // unfocused field keeps its state.
        if (showClearImage && hasFocus()) {
            setCloseVisibility(text != null && text.length() > 0);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mCloseVisible && mClearDrawable != null && event.getAction() == MotionEvent.ACTION_UP) {
            boolean rtl = getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
            // The tap strip is the icon's width plus the end padding. Example: a 48px icon, 16px
            // padding and a 400px-wide field in left-to-right layout clear on x >= 336.
            int buttonWidth = mClearDrawable.getBounds().width() + getPaddingEnd();
            float x = event.getX();
            // In right-to-left layout the end edge is on the left, so the strip is measured from x
            // 0.
            if (rtl ? x <= buttonWidth : x >= getWidth() - buttonWidth) {
                setText("");
                // Returning true keeps this up event from reaching the text field's own touch
                // handling.
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}
