/*
 * Binds selectable hashtag chips: each VideoLabel shows its name after '#', and its isSelect flag
 * picks one of two color schemes for the chip.
 */
package com.lorvalix.app.ui.video.column;

import androidx.compose.runtime.internal.StabilityInferred;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;
import com.lorvalix.app.bean.VideoLabel;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class VideoLabelAdapter extends BaseQuickAdapter<VideoLabel, BaseViewHolder> {

    public static final int $stable = 0;
    public static ChangeQuickRedirect changeQuickRedirect;

    public VideoLabelAdapter() {
        super(R.layout.item_tag_column_two, null);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, @NotNull VideoLabel item) {
        if (PatchProxy.proxy(new Object[]{holder, item}, this, changeQuickRedirect, false, 9721, new Class[]{BaseViewHolder.class, VideoLabel.class}, Void.TYPE).isSupported) {
            return;
        }
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        // For example, a labelName of "Test drive" renders as "#Test drive".
        holder.setText(R.id.column_tag_video_two, "#" + item.getLabelName());
        // Both branches set the background and text color together, so a recycled chip never mixes
        // the selected and unselected looks. Selection comes only from item.isSelect(), so to
        // change it the item must be updated and the row refreshed.
        if (item.isSelect()) {
            // Selected: yellow background with white text.
            holder.setBackgroundColor(R.id.column_tag_video_two, this.getContext().getResources().getColor(R.color.bg_btn_yellow)).setTextColor(R.id.column_tag_video_two, this.getContext().getResources().getColor(R.color.text_white));
        } else {
            // Unselected: gray background with gray text.
            holder.setBackgroundColor(R.id.column_tag_video_two, this.getContext().getResources().getColor(R.color.bg_gray)).setTextColor(R.id.column_tag_video_two, this.getContext().getResources().getColor(R.color.text_gray));
        }
    }
}
