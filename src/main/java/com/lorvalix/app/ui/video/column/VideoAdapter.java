/*
 * Binds video cover cards in a column list: each VideoInfo drives a "new" badge, an optional
 * hashtag and a center-cropped cover image. Every branch sets the visibility of the badge and the
 * tag explicitly, because row views are recycled and would otherwise keep the previous item's
 * state.
 */
package com.lorvalix.app.ui.video.column;

import android.widget.ImageView;

import androidx.compose.runtime.internal.StabilityInferred;

import com.ralvadex.netlib.model.CarListModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;

import app.ext.ImageLoaderKt;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class VideoAdapter extends BaseQuickAdapter<CarListModel.VideoInfo, BaseViewHolder> {

    public static final int $stable = 0;
    public static ChangeQuickRedirect changeQuickRedirect;

    public VideoAdapter() {
        super(R.layout.item_video_column, null);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, @NotNull CarListModel.VideoInfo item) {
        if (PatchProxy.proxy(new Object[]{holder, item}, this, changeQuickRedirect, false, 9720, new Class[]{BaseViewHolder.class, CarListModel.VideoInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        // These checks throw if either argument is null, enforcing the @NotNull contract at
        // runtime.
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");

        // A null or empty newLabel hides the badge with GONE, so it takes no space in the row.
        if (item.newLabel == null || item.newLabel.length() == 0) {
            holder.setGone(R.id.tv_column_video_new, true);
        } else {
            holder.setVisible(R.id.tv_column_video_new, true).setText(R.id.tv_column_video_new, item.newLabel);
        }
        // The tag appears only when the item has at least one video label and no labelId. Only the
        // first label is used, prefixed with '#', so a labelName of "SUV" shows "#SUV".
        if (item.videoLabelList != null && !item.videoLabelList.isEmpty()) {
            if (item.labelId == null || item.labelId.length() == 0) {
                holder.setText(R.id.column_tag_video, "#" + item.videoLabelList.get(0).labelName).setVisible(R.id.column_tag_video, true);
            } else {
                holder.setGone(R.id.column_tag_video, true);
            }
        } else {
            holder.setGone(R.id.column_tag_video, true);
        }


        ImageView imageView = (ImageView) holder.getView(R.id.iv_column_video_cover);
        // coverUrl is loaded with center crop; the two trailing zeros are passed on to
        // loadUrlCenterCrop as they are.
        ImageLoaderKt.loadUrlCenterCrop(imageView, item.coverUrl, 0, 0);
    }
}
