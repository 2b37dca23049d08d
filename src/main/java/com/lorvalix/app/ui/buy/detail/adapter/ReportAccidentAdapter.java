/*
 * Shows one row per inspection category from a vehicle report in item_rv_report_accident. Each row
 * gets the category name and then one of two states. If the defect count is the string "0", the
 * check icon and a fixed normal label are shown. Otherwise the icon is removed and a text built
 * from the count is shown.
 */
package com.lorvalix.app.ui.buy.detail.adapter;

import androidx.compose.runtime.internal.StabilityInferred;

import com.ralvadex.netlib.netModel.VehicleDetailsModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class ReportAccidentAdapter extends BaseQuickAdapter<VehicleDetailsModel.CategorySummarys, BaseViewHolder> {
    public static final int $stable = 0;
    public static ChangeQuickRedirect changeQuickRedirect;

    public ReportAccidentAdapter() {
        super(R.layout.item_rv_report_accident, null);
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, @NotNull VehicleDetailsModel.CategorySummarys categorySummarys) {
        String abnormalText;
        // A patched method handles the row by itself, so the binding below is skipped when
        // isSupported is true.
        if (PatchProxy.proxy(new Object[]{baseViewHolder, categorySummarys}, this, changeQuickRedirect, false, 4852, new Class[]{BaseViewHolder.class, VehicleDetailsModel.CategorySummarys.class}, Void.TYPE).isSupported) {
            return;
        }
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        Intrinsics.checkNotNullParameter(categorySummarys, "item");
        baseViewHolder.setText(R.id.tv_category_name, categorySummarys.categoryName);
        // Only the exact string "0" counts as no defects. The early return keeps the defect text
        // below from overwriting the normal label.
        if (Intrinsics.areEqual(categorySummarys.abnormalNum, "0")) {
            baseViewHolder.setVisible(R.id.iv_normal, true).setText(R.id.tv_value, "正常");
            return;
        }
        // Any other value, including null, removes the check icon from the layout. This covers a
        // recycled row that showed it before.
        BaseViewHolder goneHolder = baseViewHolder.setGone(R.id.iv_normal, true);
        StringBuilder sb = new StringBuilder();
        String abnormalNum = categorySummarys.abnormalNum;
        // A null count becomes an empty prefix, so the text is just the fixed character and
        // suffix. A count of "3" gives a text that starts with "3".
        if (abnormalNum == null) {
            abnormalText = "";
        } else {
            abnormalText = abnormalNum;
        }
        goneHolder.setText(R.id.tv_value, sb.append(abnormalText).append((char) 39033).append("瑕疵").toString());
    }
}
