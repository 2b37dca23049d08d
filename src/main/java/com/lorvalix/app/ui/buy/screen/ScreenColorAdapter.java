package com.lorvalix.app.ui.buy.screen;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.ui.mine.subcribe.LabelInfo;

import java.util.Iterator;
import java.util.List;

public class ScreenColorAdapter extends BaseQuickAdapter<LabelInfo, BaseViewHolder> {
    public static ChangeQuickRedirect changeQuickRedirect;

    public ScreenColorAdapter(List<LabelInfo> list) {
        super(2131559195, list);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, LabelInfo labelInfo) {
        if (PatchProxy.proxy(new Object[]{baseViewHolder, labelInfo}, this, changeQuickRedirect, false, 5834, new Class[]{BaseViewHolder.class, LabelInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        // The selected state changes both the item background and the label colour. Each branch
        // sets both because holders are recycled.
        baseViewHolder.setText(2131363406, labelInfo.content);
        baseViewHolder.setImageResource(2131363402, labelInfo.circleImageId);
        if (labelInfo.isSelect) {
            baseViewHolder.setBackgroundColor(2131364101, getContext().getResources().getColor(2131099948));
            baseViewHolder.setTextColor(2131363406, getContext().getResources().getColor(2131099910));
            // The early return keeps the unselected colours below from overwriting these.
            return;
        }
        baseViewHolder.setBackgroundColor(2131364101, getContext().getResources().getColor(2131099936));
        baseViewHolder.setTextColor(2131363406, getContext().getResources().getColor(2131099764));
    }

    /**
     * Clears every item's selection, then redraws the whole list. An empty list only triggers the
     * redraw.
     */
    public void reset() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5835, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        Iterator<LabelInfo> it = getData().iterator();
        while (it.hasNext()) {
            it.next().isSelect = false;
        }
        notifyDataSetChanged();
    }
}
