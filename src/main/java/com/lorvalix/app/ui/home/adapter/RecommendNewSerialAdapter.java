/*
 * Supplies banner pages for the home recommended-series carousel. Every page uses
 * item_recommend_new_serial and shows a series cover image with the series name as its title.
 */
package com.lorvalix.app.ui.home.adapter;

import android.widget.ImageView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;
import com.lorvalix.app.bean.HomePriceCut;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

import app.ext.ImageLoaderKt;

import org.jetbrains.annotations.NotNull;

/**
 * 首页的推荐车系轮播的适配器
 */
public final class RecommendNewSerialAdapter extends BaseBannerAdapter<HomePriceCut> {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void bindData(@NotNull BaseViewHolder<HomePriceCut> holder, @NotNull HomePriceCut data, int position, int pageSize) {
        // When the patch proxy reports the call as supported, the patched code does the binding
        // instead.
        if (PatchProxy.proxy(new Object[]{holder, data, new Integer(position), new Integer(pageSize)}, this, changeQuickRedirect, false, 6900, new Class[]{BaseViewHolder.class, HomePriceCut.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        ImageLoaderKt.loadUrl((ImageView) holder.findViewById(R.id.iv_recommend_serial_car_img), data.getCoverUrl());
        holder.setText(R.id.tv_recommend_serial_car_title, data.getSerialName());
    }

    /**
     * The same layout is returned for any view type, so all pages share one look.
     */
    @Override
    public int getLayoutId(int i) {
        return R.layout.item_recommend_new_serial;
    }
}
