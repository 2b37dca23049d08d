/*
 * Draws a TextView's text line by line itself, placing the block of lines vertically centred
 * between the top and bottom padding. onDraw does not call the superclass, so only these lines are
 * painted, each starting at x 0.
 */
package com.lorvalix.app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.runtime.internal.StabilityInferred;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import kotlin.jvm.JvmOverloads;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class NoPaddingTextView extends AppCompatTextView {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final int $stable = 0;

    @JvmOverloads
    public NoPaddingTextView(@NotNull Context context) {
        this(context, (AttributeSet) null, 0);
    }

    @JvmOverloads
    public NoPaddingTextView(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    /**
     * Marked for API 23 because StaticLayout.Builder is available from that level on.
     */
    @Override
    @RequiresApi(23)
    public void onDraw(@NotNull Canvas canvas) {
        if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 12372, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
            return;
        } else {
            // Paint color and drawable state are copied from the view so the text matches its
            // current state.
            TextPaint paint = this.getPaint();
            paint.setColor(this.getCurrentTextColor());
            paint.drawableState = this.getDrawableState();
            String text = this.getText().toString();
            float measuredWidth = (float)this.getWidth();
            float measuredHeight = (float)this.getHeight();
            float paddingTop = (float)this.getPaddingTop();
            float paddingBottom = (float)this.getPaddingBottom();
            Layout layout = this.getLayout();
            // When the view has no layout yet, one is built at the full view width, centred and
            // without extra font padding, only to get line breaks and baselines.
            if (layout == null) {
                layout = StaticLayout.Builder.obtain(text, 0, text.length(), paint, (int)measuredWidth).setAlignment(Layout.Alignment.ALIGN_CENTER).setLineSpacing(this.getLineSpacingExtra(), this.getLineSpacingMultiplier()).setIncludePad(false).build();
            }

            // The block height is lineCount times getLineHeight plus one spacing extra per gap
            // between lines. Example: height 100, padding 10 and 10, two lines of height 30 and an
            // extra of 4 give a block of 64, so startY is 10 + (80 - 64) / 2 = 18.
            int lineCount = layout.getLineCount();
            // Vertically center the text block inside the padded area
            float startY = paddingTop + (float)(measuredHeight - paddingTop - paddingBottom - (float)((lineCount - 1) * this.getLineSpacingExtra() + (float)(lineCount * this.getLineHeight()))) / 2.0F;

            for(int i = 0; i < lineCount; ++i) {
                int baseline = layout.getLineBaseline(i);
                // Line offsets come from the layout and index into text, so both must describe the
                // same string.
                String lineText = text.substring(layout.getLineStart(i), layout.getLineEnd(i));
                canvas.drawText(lineText, 0, lineText.length(), 0.0F, startY + (float)baseline, paint);
            }
        }

    }

    @JvmOverloads
    public NoPaddingTextView(@NotNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
