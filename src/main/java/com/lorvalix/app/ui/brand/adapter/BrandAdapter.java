/*
 * Binds brand rows for a list, taking each BrandBean's make item for the name and logo and its
 * select and clicked flags for the name colour. The brand type given at construction decides the
 * check mark: it shows only on a selected row whose type BrandType reports as a car-list type. The
 * adapter also records the root height of a bound row, which callers read through getRootHeight.
 */
package com.lorvalix.app.ui.brand.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.ralvadex.netlib.model.UcarMakeItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;
import com.lorvalix.app.bean.BrandBean;
import com.lorvalix.app.ui.brand.model.BrandType;

import app.util3.ImageUtils;

public class BrandAdapter extends BaseQuickAdapter<BrandBean, BaseViewHolder> {

    public static ChangeQuickRedirect changeQuickRedirect;

    private int brandType;

    /**
     * This stays 0 until a bound row reports a non-zero root height. A view measured before layout
     * returns 0, so the lookup is retried on each later bind until one succeeds.
     */
    private  int mHeight = 0;

    public BrandAdapter(int brandsType) {
        super(R.layout.brand_item_car_brand);
        brandType = brandsType;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, BrandBean item) {
        // When PatchProxy reports the call as supported, the patched code does the binding and
        // this body is skipped.
        if (PatchProxy.proxy(new Object[]{helper, item}, this, changeQuickRedirect, false, 4115, new Class[]{BaseViewHolder.class, BrandBean.class}, Void.TYPE).isSupported) {
            return;
        }
        if (mHeight == 0) {
            mHeight = helper.getView(R.id.brand_root).getHeight();
        }
        UcarMakeItem ucarMakeItem = item.getUcarMakeItem();

        // A null make item leaves the name, logo and icon visibility as the recycled view last had
        // them; only the colour and check mark below are still set.
        if (ucarMakeItem != null) {
            // An empty or null ID hides the icon, but the image load below still runs against the
            // hidden view.
            if (TextUtils.isEmpty(ucarMakeItem.getID())) {
                helper.setGone(R.id.letter_main_icon, true);
            } else {
                helper.setVisible(R.id.letter_main_icon, true);
            }
            helper.setText(R.id.letter_main_name, ucarMakeItem.getName());
            ImageView img = helper.getView(R.id.letter_main_icon);
            ImageUtils.loadImage(getContext(), img, ucarMakeItem.getImage());
        }

        if (item.isSelect()) {
            helper.setTextColor(R.id.letter_main_name, getContext().getResources().getColor(R.color.tc2));
            if (BrandType.Companion.isCarListType(brandType)) {
                helper.setVisible(R.id.iv_check,true);
            }else {
                helper.setGone(R.id.iv_check,true);
            }
        }else {
            helper.setGone(R.id.iv_check,true);
            // An unselected row that was clicked keeps the highlight colour tc2 without the check
            // mark; only a row that is neither selected nor clicked falls back to tc1.
            if (item.isClicked()) {
                helper.setTextColor(R.id.letter_main_name, getContext().getResources().getColor(R.color.tc2));
            } else {
                helper.setTextColor(R.id.letter_main_name, getContext().getResources().getColor(R.color.tc1));
            }
        }
    }

    /**
     * Returns 0 until convert has seen a row that was already laid out.
     */
    public int getRootHeight() {
        return mHeight;
    }
}
