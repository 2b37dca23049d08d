/*
 * Data binding adapters that map XML attributes on TagTextView and CarLabelLayout to their
 * setters. Each adapter first defers to PatchProxy when it reports the call supported.
 */
package app.binding;

import android.text.TextUtils;

import androidx.databinding.BindingAdapter;

import com.ralvadex.netlib.model.Label;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.view.textview.TagTextView;
import com.lorvalix.app.widget.CarLabelLayout;

import java.util.List;

public class BindingAdapters {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * requireAll is false, so a layout may set just one of the two attributes; the missing one
     * arrives as null text or resource 0.
     */
    @BindingAdapter(value = {"tagEndImageText", "tagEndImageRes"} , requireAll = false)
    public static void setTagEndImage(TagTextView textView, CharSequence tagText, int tagImageRes){
        if (PatchProxy.proxy(new Object[]{textView, tagText, new Integer(tagImageRes)}, null, changeQuickRedirect, true, 1079,
                new Class[]{TagTextView.class, CharSequence.class, int.class}, void.class).isSupported) {
            return;
        }
        // An end image needs both non-empty text and a positive resource id; otherwise only the
        // text is set, so resource 0 shows plain text. The image is drawn at a size of 14 by 14.
        if (TextUtils.isEmpty(tagText) || tagImageRes <= 0) {
            textView.setText(tagText);
        } else {
            textView.setTagImageEnd(textView.getContext(), tagImageRes, tagText.toString(),14,14);
        }
    }

    @BindingAdapter(value = {"labels"} , requireAll = false)
    public static void setLabels(CarLabelLayout labelLayout, List<Label> labels){
        if (PatchProxy.proxy(new Object[]{labelLayout, labels}, null, changeQuickRedirect, true, 1080,
                new Class[]{CarLabelLayout.class, List.class}, void.class).isSupported) {
            return;
        }
        labelLayout.setLabels(labels);
    }
}
