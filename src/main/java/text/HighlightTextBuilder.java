package text;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

import com.jaychang.st.Range;
import com.lorvalix.base_cyderix.BaseApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * Styled text built in a chain: create/from/of the whole text, pick the part to style (highlight a
 * piece, given ranges, or what append adds), then colour, bold or size it. The builder is itself
 * the styled CharSequence; build() hands it back as one. A piece that is not in the text leaves
 * nothing picked, so the styles after it change nothing.
 */
public class HighlightTextBuilder extends SpannableStringBuilder {
    private final List<int[]> picked = new ArrayList<>();

    private HighlightTextBuilder(CharSequence text) {
        super(text == null ? "" : text);
    }

    public static HighlightTextBuilder create(CharSequence text) {
        return new HighlightTextBuilder(text);
    }

    public static HighlightTextBuilder from(CharSequence text) {
        return create(text);
    }

    public static HighlightTextBuilder of(CharSequence text) {
        return create(text);
    }

    /**
     * Picks the first occurrence of part.
     */
    public HighlightTextBuilder highlight(String part) {
        picked.clear();
        int start = part == null || part.isEmpty() ? -1 : toString().indexOf(part);
        if (start >= 0) {
            picked.add(new int[]{start, start + part.length()});
        }
        return this;
    }

    public HighlightTextBuilder emphasize(String part) {
        return highlight(part);
    }

    public HighlightTextBuilder ranges(List<Range> ranges) {
        picked.clear();
        if (ranges != null) {
            for (Range range : ranges) {
                picked.add(new int[]{range.from, range.to});
            }
        }
        return this;
    }

    /**
     * Appends text and picks what was appended.
     */
    @Override
    public HighlightTextBuilder append(CharSequence text) {
        int start = length();
        super.append(text);
        picked.clear();
        picked.add(new int[]{start, length()});
        return this;
    }

    /**
     * Colours the picked part with a colour resource.
     */
    public HighlightTextBuilder textColor(int colorRes) {
        int color = ContextCompat.getColor(BaseApplication.getInstance(), colorRes);
        for (int[] range : picked) {
            setSpan(new ForegroundColorSpan(color), range[0], range[1], Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return this;
    }

    public HighlightTextBuilder color(int colorRes) {
        return textColor(colorRes);
    }

    public HighlightTextBuilder setColorRes(int colorRes) {
        return textColor(colorRes);
    }

    public HighlightTextBuilder setTextColor(int colorRes) {
        return textColor(colorRes);
    }

    public HighlightTextBuilder setHighlightColor(int colorRes) {
        return textColor(colorRes);
    }

    public HighlightTextBuilder bold() {
        for (int[] range : picked) {
            setSpan(new StyleSpan(Typeface.BOLD), range[0], range[1], Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return this;
    }

    public HighlightTextBuilder emphasize() {
        return bold();
    }

    /**
     * Sizes the picked part, in sp.
     */
    public HighlightTextBuilder textSize(int sp) {
        int px = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp,
                BaseApplication.getInstance().getResources().getDisplayMetrics()));
        for (int[] range : picked) {
            setSpan(new AbsoluteSizeSpan(px), range[0], range[1], Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return this;
    }

    public CharSequence build() {
        return this;
    }
}
