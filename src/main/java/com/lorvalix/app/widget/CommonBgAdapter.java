/*
 * Binds OrderDetailInfo.Rule items to rows of layout_bg_bottom_item, filling in a title and an
 * explanation and showing an icon only when the rule has one. The title view is registered for
 * child clicks, so taps on it reach any child-click listener the owner sets on this adapter.
 */
package com.lorvalix.app.widget;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.runtime.internal.StabilityInferred;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;
import com.lorvalix.app.bean.OrderDetailInfo;

import app.ext.ImageLoaderKt;
import app.ext.ViewExtKt;

import org.jetbrains.annotations.NotNull;

/**
 * package : com.lorvalix.app.widget
 */
@StabilityInferred(parameters = 0)
public final class CommonBgAdapter extends BaseQuickAdapter<OrderDetailInfo.Rule, BaseViewHolder> {
    public static ChangeQuickRedirect changeQuickRedirect;
    
    public CommonBgAdapter() {
        super(R.layout.layout_bg_bottom_item, null);
        // Only tv_title is registered here as a child-click view.
        this.addChildClickViewIds(R.id.tv_title);
    }
    
    @Override
    public void convert(@NotNull BaseViewHolder holder, @NotNull OrderDetailInfo.Rule item) {
        if (PatchProxy.proxy(new Object[]{holder, item}, this, changeQuickRedirect, false, 11993, new Class[]{BaseViewHolder.class, OrderDetailInfo.Rule.class}, Void.TYPE).isSupported) {
            return;
        }
        ((TextView)holder.getView(R.id.tv_title)).setText(item.getRuleName());
        ((TextView)holder.getView(R.id.tv_explain)).setText(item.getRuleDetail());
        // Both branches set the visibility because rows are recycled; without the hide, a row with
        // no icon could keep showing an earlier rule's image.
        if (!TextUtils.isEmpty(item.getIcon())) {
            View imageView = holder.getView(R.id.common_bg_adapter_id_0601);
            ImageLoaderKt.loadUrl((ImageView)imageView, item.getIcon(), 0, false, false, 0);
            View view = holder.getView(R.id.common_bg_adapter_id_0601);
            ViewExtKt.show(view);
        } else {
            View view = holder.getView(R.id.common_bg_adapter_id_0601);
            ViewExtKt.hide(view);
        }
    }
}
