/*
 * Shows a no-results message for a search keyword: the keyword in bold quotes, followed by a fixed
 * phrase in color. setDataToView stores the model and passes its keyword to setCarContent, which
 * builds the spanned text. A null keyword is turned into an empty string before that call.
 */
package com.lorvalix.app.ui.buy.view;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.core.content.ContextCompat;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;
import com.lorvalix.app.bean.BuyCarEmptyModel;
import com.lorvalix.app.databinding.LayoutBuyCarEmptyHolderBinding;
import com.lorvalix.base.mvvm.customview.BaseCustomView;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class BuyCarEmptyViewHolder extends BaseCustomView<LayoutBuyCarEmptyHolderBinding, BuyCarEmptyModel> {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public int getLayoutId() {
        return R.layout.layout_buy_car_empty_holder;
    }

    @Override
    public void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5852, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.initView();
    }

    /**
     * An empty keyword leaves tvContent unchanged, so a null kw keeps whatever text the layout or
     * an earlier bind set.
     */
    private final void setCarContent(String str) {
        if (PatchProxy.proxy(new Object[]{str}, this, changeQuickRedirect, false, 5854, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        try {
            if (!TextUtils.isEmpty(str)) {
                String content = "\"" + str + "\"暂时没有匹配车源";
                // Keywords over 30 characters keep their first 30 and get "..." before the closing
                // quote. For example, a 40-character keyword yields 1 + 30 + 3 + 1 + 8 = 43
                // characters.
                if (str.length() > 30) {
                    content = "\"" + str.subSequence(0, 30) + "...\"暂时没有匹配车源";
                }
                SpannableString spannableString = new SpannableString(content);
                // The last 8 chars are the fixed text 暂时没有匹配车源, which gets the color; everything
                // before it, the quoted keyword, is bold. For example, "宝马" gives 12 chars: bold
                // over 0–4 and color over 4–12.
                if (spannableString.length() > 8) {
                    // With a non-empty keyword the content has at least 11 characters, so this
                    // check passes. SPAN_EXCLUSIVE_EXCLUSIVE keeps each span from growing when
                    // text is inserted at its edges.
                    spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.ffb100)), spannableString.length() - 8, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, spannableString.length() - 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                ((LayoutBuyCarEmptyHolderBinding) getBinding()).tvContent.setText(spannableString);
            }
        } catch (Exception e) {
            // Any failure while building or setting the text is only logged, and the previous text
            // stays in place.
            e.printStackTrace();
        }
    }

    public BuyCarEmptyViewHolder(@NotNull Context context) {
        super(context);
    }

    @Override
    public void setDataToView(@NotNull BuyCarEmptyModel data) {
        if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 5853, new Class[]{BuyCarEmptyModel.class}, Void.TYPE).isSupported) {
            return;
        }
        // The model is stored before the text is built, so getData returns it even when the
        // keyword is empty.
        setData(data);
        String kw = data.getKw();
        if (kw == null) {
            kw = "";
        }
        setCarContent(kw);
    }
}
