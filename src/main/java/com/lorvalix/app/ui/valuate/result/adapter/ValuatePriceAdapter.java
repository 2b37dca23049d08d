/*
 * Binds valuation price rows: each LabelItem supplies an optional icon, a title and an amount
 * shown in units of 万.
 */
package com.lorvalix.app.ui.valuate.result.adapter;

import android.text.TextUtils;

import com.ralvadex.netlib.netModel.GetOrderListModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;

public class ValuatePriceAdapter extends BaseQuickAdapter<GetOrderListModel.LabelItem, BaseViewHolder> {

    public static ChangeQuickRedirect changeQuickRedirect;

    public ValuatePriceAdapter() {
        super(R.layout.item_recovery_result);
    }

    @Override
    public void convert(BaseViewHolder helper, GetOrderListModel.LabelItem item) {
        if (PatchProxy.proxy(new Object[]{helper, item}, this, changeQuickRedirect, false, 9687, new Class[]{BaseViewHolder.class, GetOrderListModel.LabelItem.class}, Void.TYPE).isSupported) {
            return;
        }
        // labelUrl holds a drawable resource id as decimal text rather than a URL, and
        // Integer.parseInt throws NumberFormatException on non-numeric text. An empty value leaves
        // the icon as the layout or a recycled row last set it.
        if (!TextUtils.isEmpty(item.getLabelUrl())) {
            helper.setImageResource(R.id.iv_price_icon, Integer.parseInt(item.getLabelUrl()));
        }
        // The amount gets the 万 suffix, so a labelText of "12.5" shows as "12.5万".
        helper.setText(R.id.item_price_title, item.getLabelType()).setText(R.id.item_price_tv, item.getLabelText() + "万");
    }
}
