/*
 * Shows share-entrance banners as image rows. For every row it chooses between the normal and the
 * long picture URL by how many entries the adapter holds.
 */
package com.lorvalix.app.ui.mine.adapter;

import android.widget.ImageView;

import androidx.compose.runtime.internal.StabilityInferred;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;
import com.lorvalix.app.bean.ShareEntrance;

import app.ext.ImageLoaderKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

/**
 * @Describe 我的-分享入口
 */
@StabilityInferred(parameters = 0)
public final class MineShareEntranceAdapter extends BaseQuickAdapter<ShareEntrance, BaseViewHolder> {
    public static final int $stable = 0;
    public static ChangeQuickRedirect changeQuickRedirect;

    public MineShareEntranceAdapter() {
        super(R.layout.tc_item_mine_share_entrance);
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, @Nullable ShareEntrance shareEntrance) {
        // When a Robust patch for this method is present, it replaces the binding below.
        if (PatchProxy.proxy(new Object[]{baseViewHolder, shareEntrance}, this, changeQuickRedirect, false, 8026, new Class[]{BaseViewHolder.class, ShareEntrance.class}, Void.TYPE).isSupported) {
            return;
        }
        // Throws if the holder is null, before any view is touched.
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        ImageView imageView = (ImageView) baseViewHolder.getView(R.id.ivImg);
        // several entries use the normal picture, a single entry uses the long one
        if (getData().size() > 1) {
            // The choice looks at the whole list, not the row. With two entries both rows get
            // getPicUrl, and with one entry that row gets getLongPicUrl. A null entry passes a
            // null URL to loadUrl in either branch, and a row only changes picture when it is
            // bound again.
            ImageLoaderKt.loadUrl(imageView, shareEntrance != null ? shareEntrance.getPicUrl() : null);
        } else {
            ImageLoaderKt.loadUrl(imageView, shareEntrance != null ? shareEntrance.getLongPicUrl() : null);
        }
    }
}
