/*
 * Lists car names and colours one row tc2 (the row whose position equals the index set through
 * setIndex) while all other rows use tc1. The starting index of -1 matches no row, so nothing is
 * highlighted until setIndex is called.
 */
package com.lorvalix.app.ui.brand.adapter;

import com.ralvadex.netlib.model.CarInfoListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;

public class CarAdapter extends BaseQuickAdapter<CarInfoListBean, BaseViewHolder> {

    public static ChangeQuickRedirect changeQuickRedirect;
    private int index = -1;
    public CarAdapter() {
        super(R.layout.brand_item_car);
    }

    /**
     * Every row is redrawn, not only the old and new positions. Any int is accepted, and a value
     * that matches no position simply highlights nothing.
     */
    public void setIndex(int i) {
        if (PatchProxy.proxy(new Object[]{i}, this, changeQuickRedirect, false, 4118, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        index = i;
        notifyDataSetChanged();
    }

    @Override
    public void convert(BaseViewHolder helper, CarInfoListBean item) {
        if (PatchProxy.proxy(new Object[]{helper, item}, this, changeQuickRedirect, false, 4117, new Class[]{BaseViewHolder.class, CarInfoListBean.class}, Void.TYPE).isSupported) {
            return;
        }
        helper.setText(R.id.car_tv, item.getCarName());
        // The row's position comes from looking the item up in the adapter's data, not from the
        // holder.
        if (index == getItemPosition(item)) {
            helper.setTextColor(R.id.car_tv, getContext().getResources().getColor(R.color.tc2));
        } else {
            helper.setTextColor(R.id.car_tv, getContext().getResources().getColor(R.color.tc1));
        }
    }
}
