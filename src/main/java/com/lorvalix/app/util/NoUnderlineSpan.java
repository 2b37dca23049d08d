package com.lorvalix.app.util;

import android.text.TextPaint;
import android.text.style.UnderlineSpan;

/**
 * @brief use this class just like UnderlineSpan, but it will not draw an
 * underline
 *
 */

public class NoUnderlineSpan extends UnderlineSpan {
    @Override
    public void updateDrawState(TextPaint ds) {
        // Turns underline off instead of on; other paint settings stay unchanged.
        ds.setUnderlineText(false);
    }
}
