// Stand-in for SimpleText (com.jaychang.st, not served): styled text. first/last/all/range(s) choose parts
// of the text; the following calls style the chosen parts (colour, pressed colour, bold, underline) or make
// them tappable in a TextView (onClick).
package com.jaychang.st;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class SimpleText extends SpannableStringBuilder {
    private final List<Range> selected = new ArrayList<>();
    private Context context;

    private SimpleText(CharSequence text) {
        super(text);
    }

    public static SimpleText from(CharSequence text) {
        return new SimpleText(text == null ? "" : text);
    }

    public static SimpleText create(Context context, CharSequence text) {
        SimpleText simpleText = from(text);
        simpleText.context = context;
        return simpleText;
    }

    public SimpleText first(String target) {
        selected.clear();
        int index = toString().indexOf(target);
        if (index >= 0) {
            selected.add(Range.create(index, index + target.length()));
        }
        return this;
    }

    public SimpleText last(String target) {
        selected.clear();
        int index = toString().lastIndexOf(target);
        if (index >= 0) {
            selected.add(Range.create(index, index + target.length()));
        }
        return this;
    }

    public SimpleText all(String target) {
        selected.clear();
        if (target == null || target.isEmpty()) {
            return this;
        }
        int index = toString().indexOf(target);
        while (index >= 0) {
            selected.add(Range.create(index, index + target.length()));
            index = toString().indexOf(target, index + target.length());
        }
        return this;
    }

    public SimpleText range(Range range) {
        selected.clear();
        selected.add(range);
        return this;
    }

    public SimpleText ranges(List<Range> ranges) {
        selected.clear();
        selected.addAll(ranges);
        return this;
    }

    private int color(Context ctx, int colorRes) {
        Context c = ctx != null ? ctx : context;
        return c == null ? Color.BLACK : ContextCompat.getColor(c, colorRes);
    }

    private void spanAll(SpanFactory factory) {
        for (Range range : selected) {
            setSpan(factory.make(range), range.from, range.to, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    private interface SpanFactory {
        Object make(Range range);
    }

    /** Colour of the chosen parts (a colour resource; resolved with the TextView's context if not known). */
    private int pressedColorRes;

    public SimpleText textColor(int colorRes) {
        if (context != null) {
            int color = color(context, colorRes);
            spanAll(range -> new ForegroundColorSpan(color));
        } else {
            for (Range range : selected) {
                setSpan(new ResColorSpan(colorRes), range.from, range.to, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return this;
    }

    public SimpleText pressedTextColor(int colorRes) {
        pressedColorRes = colorRes;
        return this;
    }

    public SimpleText bold() {
        spanAll(range -> new StyleSpan(Typeface.BOLD));
        return this;
    }

    public SimpleText underline() {
        spanAll(range -> new UnderlineSpan());
        return this;
    }

    public SimpleText onClick(TextView textView, OnTextClickListener listener) {
        final CharSequence text = toString();
        for (Range range : selected) {
            setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (listener != null) {
                        listener.onClicked(text.subSequence(range.from, range.to), range, null);
                    }
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setUnderlineText(false);
                }
            }, range.from, range.to, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        for (ResColorSpan span : getSpans(0, length(), ResColorSpan.class)) {
            int start = getSpanStart(span);
            int end = getSpanEnd(span);
            removeSpan(span);
            setSpan(new ForegroundColorSpan(color(textView.getContext(), span.colorRes)), start, end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        // The pressed colour only tints the TextView's highlight behind a tapped span, at alpha
        // 0x33 (0xFFFF0000 becomes 0x33FF0000), and only if pressedTextColor was called before
        // onClick; the library changes the text colour of the pressed part instead.
        textView.setHighlightColor(pressedColorRes != 0 ? color(textView.getContext(), pressedColorRes) & 0x33FFFFFF
                : Color.TRANSPARENT);
        return this;
    }

    /** A colour resource waiting for a context. */
    private static final class ResColorSpan {
        final int colorRes;

        ResColorSpan(int colorRes) {
            this.colorRes = colorRes;
        }
    }
}
