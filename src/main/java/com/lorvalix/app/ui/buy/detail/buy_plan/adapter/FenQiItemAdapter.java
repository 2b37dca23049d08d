/*
 * Shows loan plans as item_rv_fenqi rows. Each row's text joins the down payment, the monthly
 * payment and the number of terms. LoanInfo.isSelect picks the background and text colours for the
 * row. A divider is shown only under the last row, and only when the list has two or more plans.
 */
package com.lorvalix.app.ui.buy.detail.buy_plan.adapter;

import androidx.compose.runtime.internal.StabilityInferred;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;
import com.lorvalix.app.bean.LoanInfo;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class FenQiItemAdapter extends BaseQuickAdapter<LoanInfo, BaseViewHolder> {
    public static final int $stable = 0;
    public static ChangeQuickRedirect changeQuickRedirect;

    public FenQiItemAdapter() {
        super(R.layout.item_rv_fenqi, null);
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, @NotNull LoanInfo loanInfo) {
        // A patch registered for this method takes over the binding, so nothing below runs when
        // isSupported is true.
        if (PatchProxy.proxy(new Object[]{baseViewHolder, loanInfo}, this, changeQuickRedirect, false, 5015, new Class[]{BaseViewHolder.class, LoanInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        Intrinsics.checkNotNullParameter(loanInfo, "item");
        // Both branches set the background and the text colour. This way a recycled row never
        // keeps the highlight of a plan that was selected earlier.
        if (loanInfo.isSelect()) {
            baseViewHolder.setBackgroundColor(R.id.tv_content, getContext().getResources().getColor(R.color.white));
            baseViewHolder.setTextColor(R.id.tv_loan_plan, getContext().getResources().getColor(R.color.color_1A1A1A));
        } else {
            baseViewHolder.setBackgroundColor(R.id.tv_content, getContext().getResources().getColor(R.color.color_F3F3F3));
            baseViewHolder.setTextColor(R.id.tv_loan_plan, getContext().getResources().getColor(R.color.color_333333));
        }
        // The getter values are joined as returned, with fixed labels between them. For example, a
        // down payment of 30000, a monthly payment of 2000 and 36 terms give a text containing
        // 30000, 2000 and "*36".
        baseViewHolder.setText(R.id.tv_loan_plan, "首付" + loanInfo.getDownPayment() + "  月租" + loanInfo.getMonthlyPayment() + " *" + loanInfo.getRepaymentTerms() + "期");
        // getItemPosition looks the item up in the data list, so view_line is visible only on the
        // final row of two or more. With 3 plans the third row shows it; with 1 plan it stays
        // gone.
        if (getItemCount() <= 1 || getItemPosition(loanInfo) != getItemCount() - 1) {
            baseViewHolder.setGone(R.id.view_line, true);
        } else {
            baseViewHolder.setVisible(R.id.view_line, true);
        }
    }
}
