/*
 * Fills search history rows from stored footprint records and picks the text by the brand type
 * fixed at construction. Car-list types show FooterPrintUtil's brand text passed through
 * toShowDisplayText. Find-car types show that brand text unchanged. Every other type shows the
 * series name followed by the car type name.
 */
package com.lorvalix.app.ui.brand.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;
import com.lorvalix.app.ext.StringExtKt;
import com.lorvalix.app.ormlite_sdk.FooterPrint.FooterPrintBean;
import com.lorvalix.app.ui.brand.model.BrandType;

import app.util3.FooterPrintUtil;

public class SerialHistoryAdapter extends BaseQuickAdapter<FooterPrintBean, BaseViewHolder> {

    public static ChangeQuickRedirect changeQuickRedirect;

    private final int brandType;

    public SerialHistoryAdapter(int brandType) {
        super(R.layout.brand_item_search_history);
        this.brandType = brandType;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, FooterPrintBean item) {
        if (PatchProxy.proxy(new Object[]{helper, item}, this, changeQuickRedirect, false, 4121, new Class[]{BaseViewHolder.class, FooterPrintBean.class}, Void.TYPE).isSupported) {
            return;
        }
        if (BrandType.Companion.isCarListType(brandType)) {
            helper.setText(R.id.search_history_item, StringExtKt.toShowDisplayText(FooterPrintUtil.getBrandText(item)));
        } else if (BrandType.Companion.isFindCarType(brandType)) {
            helper.setText(R.id.search_history_item, FooterPrintUtil.getBrandText(item));
        } else {
            // A null series name becomes empty. The text after the first colon is kept only when
            // something follows the colon, so "A:B" gives "B" while "A:" and "AB" stay whole. The
            // car type name is then added after a space, and a null one appears as "null".
            String name = item.getSerialsName() == null ? "" : item.getSerialsName();
            int index = name.indexOf(":");
            if (index >= 0 && index < name.length() - 1) {
                name = name.substring(index + 1);
            }
            String str = name + " " + item.getCarTypeName();
            helper.setText(R.id.search_history_item, str);
        }
    }
}
