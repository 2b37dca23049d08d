/*
 * Renders down-payment ratio chips in tv_finan, one LoanInfo per item_rv_financial row. A selected
 * chip gets white bold text on the cbff6622_4 background. Unselected chips get
 * color_financial_normal text in regular weight on cbf3f3f3_4, with the percentage highlighted
 * inside the label.
 */
package com.lorvalix.app.ui.buy.detail.buy_plan.adapter;

import android.graphics.Typeface;
import android.widget.TextView;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;
import com.lorvalix.app.bean.LoanInfo;

import text.HighlightTextBuilder;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class FinancialAdapter extends BaseQuickAdapter<LoanInfo, BaseViewHolder> {
    public static final int $stable = 0;
    public static ChangeQuickRedirect changeQuickRedirect;

    public FinancialAdapter() {
        super(R.layout.item_rv_financial, null);
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, @NotNull LoanInfo loanInfo) {
        // If PatchProxy reports that a patch handled this method, the chip is left to that patch
        // and the styling below is skipped.
        if (PatchProxy.proxy(new Object[]{baseViewHolder, loanInfo}, this, changeQuickRedirect, false, 5016, new Class[]{BaseViewHolder.class, LoanInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        Intrinsics.checkNotNullParameter(loanInfo, "item");
        TextView textView = (TextView) baseViewHolder.getView(R.id.tv_finan);
        // The label is a fixed prefix, the proportion and "%". A proportion of 30 gives a text
        // that ends in "30%".
        String str = "首付 " + loanInfo.getDownPaymentProportion() + "%";
        // Selected chips return early, so they show the plain string and the highlight below is
        // never applied to them.
        if (loanInfo.isSelect()) {
            textView.setTextColor(ContextCompat.getColor(getContext(), R.color.color_FFFFFF));
            textView.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.cbff6622_4));
            textView.setTypeface(Typeface.DEFAULT_BOLD);
            textView.setText(str);
            return;
        }
        // Unselected chips reset the colour, typeface and background, because a recycled view may
        // still carry the selected style.
        textView.setTextColor(ContextCompat.getColor(getContext(), R.color.color_financial_normal));
        textView.setTypeface(Typeface.DEFAULT);
        textView.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.cbf3f3f3_4));
        // The highlight target is built the same way as the end of the label, so
        // HighlightTextBuilder marks just the percentage part, for example "30%".
        textView.setText(HighlightTextBuilder.of(str).highlight(loanInfo.getDownPaymentProportion() + "%").build());
    }
}
