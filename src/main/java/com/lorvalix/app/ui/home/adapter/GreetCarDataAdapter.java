/*
 * Binds each price-cut series row of item_greet_car with its series name and cover image. It also
 * overlays a hot badge chosen by the row's position from a fixed list of three drawables.
 */
package com.lorvalix.app.ui.home.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;
import com.lorvalix.app.bean.HomePriceCut;

import java.util.List;

import java.util.Arrays;

import app.util3.ImageUtils;

import org.jetbrains.annotations.NotNull;

/**
 * 车系列表的适配器，按位置显示角标图
 */
public final class GreetCarDataAdapter extends BaseQuickAdapter<HomePriceCut, BaseViewHolder> {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Badge drawables in display order: position 0 gets ic_greet_hot1, 1 gets ic_greet_hot2 and 2
     * gets ic_greet_hot3. The list holds only these three entries.
     */
    @NotNull
    private final List<Integer> flagImage = Arrays.asList(Integer.valueOf(R.drawable.ic_greet_hot1), Integer.valueOf(R.drawable.ic_greet_hot2), Integer.valueOf(R.drawable.ic_greet_hot3));

    public GreetCarDataAdapter() {
        super(R.layout.item_greet_car, null);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, @NotNull HomePriceCut item) {
        if (PatchProxy.proxy(new Object[]{holder, item}, this, changeQuickRedirect, false, 6863, new Class[]{BaseViewHolder.class, HomePriceCut.class}, Void.TYPE).isSupported) {
            return;
        }
        holder.setText(R.id.greet_car_data_adapter_id_0be3, item.getSerialName());
        ImageUtils.loadImage(getContext(), (ImageView) holder.getView(R.id.greet_car_data_adapter_id_0593), item.getCoverUrl());
        // The badge comes from the holder's position, not from the item, so the row at position 1
        // shows ic_greet_hot2 whatever series it holds.
        Glide.with(getContext()).load(this.flagImage.get(holder.getPosition())).into((ImageView) holder.getView(R.id.iv_test_car));
    }
}
