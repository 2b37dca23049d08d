/*
 * Binds each share-platform entry to a list row. The icon is chosen by the entry's platform, and
 * the label is fixed for WeChat friends but otherwise taken from the entry. The adapter starts
 * with no data, and rows are bound through convert.
 */
package com.lorvalix.app.widget.share;

import android.widget.ImageView;

import androidx.compose.runtime.internal.StabilityInferred;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.shareboard.SnsPlatform;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class CustomShareAdapter extends BaseQuickAdapter<SnsPlatform, BaseViewHolder> {
    public static final int $stable = 0;
    public static ChangeQuickRedirect changeQuickRedirect;

    public CustomShareAdapter() {
        // Null gives no initial item list, and every row inflates the custom share item layout.
        super(R.layout.app_item_custom_share_layout, null);
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public void convert(@NotNull BaseViewHolder baseViewHolder, @NotNull SnsPlatform snsPlatform) {
        // If a patch supports this call, it takes over the binding and nothing below runs.
        if (PatchProxy.proxy(new Object[]{baseViewHolder, snsPlatform}, this, changeQuickRedirect, false, 13207, new Class[]{BaseViewHolder.class, SnsPlatform.class}, Void.TYPE).isSupported) {
            return;
        }
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        Intrinsics.checkNotNullParameter(snsPlatform, "item");
        // Fallback icon, used when the platform is null or is not one of the five mapped cases.
        int iconRes = R.drawable.app_list_share_other;
        SHARE_MEDIA mPlatform = snsPlatform.mPlatform;
        if (mPlatform != null) {
            switch (mPlatform) {
                case WEIXIN:
                    iconRes = R.drawable.app_list_share_wxhy;
                    break;
                case WEIXIN_CIRCLE:
                    iconRes = R.drawable.app_list_share_wxpyq;
                    break;
                case QQ:
                    iconRes = R.drawable.app_list_share_qq;
                    break;
                case QZONE:
                    iconRes = R.drawable.app_list_share_qzone;
                    break;
                case SINA:
                    iconRes = R.drawable.app_list_share_sina;
                    break;
            }
        }
        SHARE_MEDIA mPlatform1 = snsPlatform.mPlatform;
        SHARE_MEDIA share_media = SHARE_MEDIA.WEIXIN;
        // For example, a WEIXIN entry shows the fixed WeChat-friends label, while a QQ entry shows
        // its own mShowWord text.
        if (mPlatform1 == share_media) {
            baseViewHolder.setText(R.id.item_custom_share_tv, "微信好友");
        } else {
            baseViewHolder.setText(R.id.item_custom_share_tv, snsPlatform.mShowWord);
        }
        ((ImageView) baseViewHolder.getView(R.id.item_custom_share_iv)).setImageResource(iconRes);
    }
}
