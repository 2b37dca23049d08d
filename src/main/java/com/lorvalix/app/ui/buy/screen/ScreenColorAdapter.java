/*
 * Shows a list of colour labels, each with text, a circle image, and a background and text colour
 * chosen by the label's isSelect flag; reset clears every flag in the adapter's data and redraws
 * all rows. Selection state lives on the LabelInfo objects themselves, so changes made here are
 * seen by any code holding the same objects.
 */
package com.lorvalix.app.ui.buy.screen;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;
import com.lorvalix.app.ui.mine.subcribe.LabelInfo;

import java.util.Iterator;
import java.util.List;

public class ScreenColorAdapter extends BaseQuickAdapter<LabelInfo, BaseViewHolder> {
    public static ChangeQuickRedirect changeQuickRedirect;

    public ScreenColorAdapter(List<LabelInfo> list) {
        super(R.layout.screen_color_layout, list);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, LabelInfo labelInfo) {
        if (PatchProxy.proxy(new Object[]{baseViewHolder, labelInfo}, this, changeQuickRedirect, false, 5834, new Class[]{BaseViewHolder.class, LabelInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        baseViewHolder.setText(R.id.screen_color_adapter_id_064e, labelInfo.content);
        baseViewHolder.setImageResource(R.id.screen_color_adapter_id_064a, labelInfo.circleImageId);
        // Selected rows return early after setting both colours. Each branch sets the background
        // and the text colour, so a recycled row never keeps the previous item's styling.
        if (labelInfo.isSelect) {
            baseViewHolder.setBackgroundColor(R.id.screen_color_adapter_id_0905, getContext().getResources().getColor(R.color.screen_color_adapter_color_012c));
            baseViewHolder.setTextColor(R.id.screen_color_adapter_id_064e, getContext().getResources().getColor(R.color.screen_color_adapter_color_0106));
            return;
        }
        baseViewHolder.setBackgroundColor(R.id.screen_color_adapter_id_0905, getContext().getResources().getColor(R.color.screen_color_adapter_color_0120));
        baseViewHolder.setTextColor(R.id.screen_color_adapter_id_064e, getContext().getResources().getColor(R.color.label_formatter_color_0074));
    }

    /**
     * On empty data the loop does nothing, but notifyDataSetChanged still runs.
     */
    public void reset() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5835, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        Iterator<LabelInfo> it = getData().iterator();
        while (it.hasNext()) {
            it.next().isSelect = false;
        }
        // A full refresh is needed because any row may have changed.
        notifyDataSetChanged();
    }
}
