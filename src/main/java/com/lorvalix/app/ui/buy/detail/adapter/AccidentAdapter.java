/*
 * Binds each inspection category summary into a row of layout_accident_item. Each bind first asks
 * the Robust PatchProxy; when it reports the call as supported, the body is skipped and the row is
 * left as it was. Otherwise the row's look is chosen by its position, by the summary's type and by
 * its abnormal count string. Every path sets the visibility of views 0045, 0046, 004b and 0048, so
 * a recycled row never keeps another item's layout.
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

@StabilityInferred(parameters = 0)
public final class AccidentAdapter extends BaseQuickAdapter<VehicleDetailsModel.CategorySummarys, BaseViewHolder> {

    public static final int $stable = 0;
    /**
     * Static hook that PatchProxy reads on each guarded call; no code in these adapters assigns
     * it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public AccidentAdapter() {
        // Every row inflates layout_accident_item, and BaseQuickAdapter builds its holders from
        // this id.
        super(R.layout.layout_accident_item);
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, @NotNull VehicleDetailsModel.CategorySummarys categorySummarys) {
        if (!PatchProxy.proxy(new Object[]{baseViewHolder, categorySummarys}, this, changeQuickRedirect, false, 4772, new Class[]{BaseViewHolder.class, VehicleDetailsModel.CategorySummarys.class}, Void.TYPE).isSupported) {
            // Rows at index 3 or later hide view 0048, and rows 0 to 2 show it; for example, the
            // fourth summary (index 3) gets it gone.
            if (getItemPosition(categorySummarys) > 2) {
                baseViewHolder.setGone(R.id.accident_adapter_id_0048, true);
            } else {
                baseViewHolder.setVisible(R.id.accident_adapter_id_0048, true);
            }
            // Type 1 summaries show only view 004b and return before the category name or count
            // text is written.
            if (categorySummarys.type == 1) {
                baseViewHolder.setGone(R.id.accident_adapter_id_0045, true);
                baseViewHolder.setGone(R.id.accident_adapter_id_0046, true);
                baseViewHolder.setVisible(R.id.accident_adapter_id_004b, true);
                return;
            }
            baseViewHolder.setVisible(R.id.accident_adapter_id_0045, true);
            baseViewHolder.setGone(R.id.accident_adapter_id_004b, true);
            baseViewHolder.setText(R.id.accident_adapter_id_0047, categorySummarys.categoryName);
            // An abnormal count of "0" means the category passed
            if ("0".equals(categorySummarys.abnormalNum)) {
                // View 0046 is shown only for the exact count string "0"; "00" or " 0" fall
                // through to the flaw branch.
                baseViewHolder.setVisible(R.id.accident_adapter_id_0046, true);
                baseViewHolder.setText(R.id.accident_adapter_id_004a, "通过");
                baseViewHolder.setTextColor(R.id.accident_adapter_id_004a, getContext().getResources().getColor(R.color.accident_adapter_color_0096));
                return;
            }
            baseViewHolder.setGone(R.id.accident_adapter_id_0046, true);
            // Any other count becomes the number followed by 项瑕疵: "3" gives "3项瑕疵", and a null
            // count gives just "项瑕疵".
            baseViewHolder.setText(R.id.accident_adapter_id_004a, new StringBuilder().append(categorySummarys.abnormalNum == null ? "" : categorySummarys.abnormalNum).append("项瑕疵").toString());
            baseViewHolder.setTextColor(R.id.accident_adapter_id_004a, getContext().getResources().getColor(R.color.accident_adapter_color_0118));
        }
    }
}
