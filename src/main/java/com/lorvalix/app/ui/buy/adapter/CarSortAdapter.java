/*
 * Binds selectable text labels into item_label buttons, drawing each one as checked or unchecked
 * from the item's checked value.
 */
package com.lorvalix.app.ui.buy.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.button.MaterialButton;
import com.lorvalix.app.R;
import com.lorvalix.app.bean.LabelItem;

import org.jetbrains.annotations.NotNull;

/**
 * @desc： 车系排序适配器
 */
public final class CarSortAdapter extends BaseQuickAdapter<LabelItem, BaseViewHolder> {

    /**
     * Passing null data makes the adapter start empty until data is supplied.
     */
    public CarSortAdapter() {
        super(R.layout.item_label, null);
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, @NotNull LabelItem labelItem) {
        baseViewHolder.setText(R.id.btn_label, labelItem.getItemName());
        MaterialButton view = baseViewHolder.getView(R.id.btn_label);
        // Only a checked value of exactly 1 gets the selected colors, and every other value gets
        // the plain style.
        if (labelItem.getChecked() == 1) {
            view.setTextColor(ContextCompat.getColor(view.getContext(), R.color.white));
            view.setBackgroundColor(ContextCompat.getColor(view.getContext(), R.color.label_checked_bg));
        } else {
            view.setTextColor(ContextCompat.getColor(view.getContext(), R.color.color_333333));
            view.setBackgroundColor(ContextCompat.getColor(view.getContext(), R.color.color_F6F6F6));
        }
    }

}
