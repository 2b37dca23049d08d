/*
 * Shows LabelInfo text in a list and colours it by each item's isSelect flag; unlike
 * ScreenColorAdapter, it changes no background and offers no reset.
 */
package com.lorvalix.app.ui.buy.screen;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;
import com.lorvalix.app.ui.mine.subcribe.LabelInfo;

import java.util.List;

public class ScreenLabelAdapter extends BaseQuickAdapter<LabelInfo, BaseViewHolder> {
    public static ChangeQuickRedirect changeQuickRedirect;

    public ScreenLabelAdapter(List<LabelInfo> list) {
        super(R.layout.screen_label_layout, list);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, LabelInfo labelInfo) {
        if (PatchProxy.proxy(new Object[]{baseViewHolder, labelInfo}, this, changeQuickRedirect, false, 5836, new Class[]{BaseViewHolder.class, LabelInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        baseViewHolder.setText(R.id.screen_color_adapter_id_0905, labelInfo.content);
        // Both branches set the text colour, so a recycled row does not carry over the previous
        // item's selection colour. Nothing here changes isSelect, so the caller must change it and
        // then notify the adapter for the row to redraw.
        if (labelInfo.isSelect) {
            baseViewHolder.setTextColor(R.id.screen_color_adapter_id_0905, getContext().getResources().getColor(R.color.screen_label_adapter_color_0158));
        } else {
            baseViewHolder.setTextColor(R.id.screen_color_adapter_id_0905, getContext().getResources().getColor(R.color.screen_label_adapter_color_0142));
        }
    }
}
