/*
 * Shows search suggestions, each with a name and, for word type "1", a photo loaded from its URL;
 * other types hide the photo. When a keyword has been set through setKeyWord, the ranges
 * CarFilterHelper.findAllIndexes finds for it in the lower-cased suggestion text are coloured tc2
 * in the original text before it is bound. The keyword is shared state that is read on every bind,
 * so it applies to all rows bound after it changes.
 */
package com.lorvalix.app.ui.brand.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.compose.runtime.internal.StabilityInferred;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaychang.st.Range;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;
import com.lorvalix.app.bean.SerialSuggestItem;

import app.ext.ImageLoaderKt;

import text.HighlightTextBuilder;

import java.util.List;
import java.util.Locale;

import app.util3.CarFilterHelper;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class BrandSuggestAdapter extends BaseQuickAdapter<SerialSuggestItem, BaseViewHolder> {

    public static ChangeQuickRedirect changeQuickRedirect;

    public static final int $stable = 8;

    /**
        * 画词关键字
        */
    @Nullable
    private String keyWord = "";

    public BrandSuggestAdapter() {
        super(R.layout.brand_item_suggest, null);
    }

    /**
     * Rows already on screen keep their old highlighting until they are rebound. Null and empty
     * both turn highlighting off, because convert tests the keyword with TextUtils.isEmpty.
     */
    public final void setKeyWord(@Nullable String wordText) {
        this.keyWord = wordText;
    }

    @Nullable
    public final String getKeyWord() {
        return this.keyWord;
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, @NotNull SerialSuggestItem item) {
        if (PatchProxy.proxy(new Object[]{holder, item}, this, changeQuickRedirect, false, 4116, new Class[]{BaseViewHolder.class, SerialSuggestItem.class}, Void.TYPE).isSupported) {
            return;
        }
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");

        // The word type is compared as a string, so only exactly "1" shows the photo; a null type
        // hides it.
        if (Intrinsics.areEqual(item.getWordType(), "1")) {
            holder.setVisible(R.id.car_model_photo, true);
            ImageView imageView = (ImageView) holder.getView(R.id.car_model_photo);
            ImageLoaderKt.loadUrl(imageView, item.getPicUrl());
        } else {
            holder.setGone(R.id.car_model_photo, true);
        }
        CharSequence wordText = item.getWordText();

        // A null suggestion text is bound as an empty string, so a recycled row never shows
        // leftover text.
        if (wordText == null) {
            wordText = "";
        }
        // If building the highlighted text throws, the error is logged and the plain text already
        // in wordText is bound instead.
        try {
            if (!TextUtils.isEmpty(keyWord)) {
                String word = item.getWordText();
                if (word != null) {
                    // Both strings are lower-cased with the device locale so the match ignores
                    // case, for example "Audi" matches the keyword "AU". The ranges found on the
                    // lower-cased copy are then applied to the original word.
                    String lowerWord = word.toLowerCase(Locale.getDefault());
                    Intrinsics.checkNotNullExpressionValue(lowerWord, "this as java.lang.String).toLowerCase(locale)");
                    String lowerKeyWord = null;
                    if (keyWord != null) {
                        lowerKeyWord = keyWord.toLowerCase(Locale.getDefault());
                        Intrinsics.checkNotNullExpressionValue(lowerKeyWord, "this as java.lang.String).toLowerCase(locale)");
                    }
                    List<Range> ranges = CarFilterHelper.findAllIndexes(lowerWord, lowerKeyWord != null ? lowerKeyWord : "");
                    wordText = HighlightTextBuilder.from(word).ranges(ranges).textColor(R.color.tc2);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        holder.setText(R.id.car_model_name, wordText);
    }
}
