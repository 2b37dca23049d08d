/*
 * Binds each SaleCommentEntity.Comment to an item_sale_comment row, filling nickname, date and
 * content text and hiding the divider under the last row.
 */
package com.lorvalix.app.widget;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;
import com.lorvalix.app.bean.SaleCommentEntity;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public final class SaleCommentAdapter extends BaseQuickAdapter<SaleCommentEntity.Comment, BaseViewHolder> {
    public static ChangeQuickRedirect changeQuickRedirect;


    public SaleCommentAdapter() {
        super(R.layout.item_sale_comment, null);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, @NotNull SaleCommentEntity.Comment item) {
        if (PatchProxy.proxy(new Object[]{holder, item}, this, changeQuickRedirect, false, 12488, new Class[]{BaseViewHolder.class, SaleCommentEntity.Comment.class}, Void.TYPE).isSupported) {
            return;
        }
        // getLastIndex is size - 1, so with five comments only the row at binding position 4 hides
        // its divider and rows 0 to 3 show it.
        boolean isLast = holder.getBindingAdapterPosition() == CollectionsKt.getLastIndex(getData());
        holder.setText(R.id.tv_nick_name, item.getNickName())
                .setText(R.id.tv_praise_date, item.getPraiseDate())
                .setText(R.id.tv_praise_content, item.getPraiseContent());
        holder.getView(R.id.line).setVisibility(isLast ? View.GONE : View.VISIBLE);
    }
}
