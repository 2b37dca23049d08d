/*
 * Binds VITitle items to one layout and styles each title by its checked flag. The checked title
 * is drawn at 18 sp in bold with its marker shown. The others are drawn at 15 sp in regular type
 * with the marker invisible.
 */
package com.lorvalix.app.ui.buy.detail.scan_image;

import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.runtime.internal.StabilityInferred;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;
import com.lorvalix.app.bean.VITitle;

import app.ext.ViewExtKt;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class VideoImageTitleAdapter extends BaseQuickAdapter<VITitle, BaseViewHolder> {
    public static final int $stable = 0;
    public static ChangeQuickRedirect changeQuickRedirect;


    public VideoImageTitleAdapter() {
        super(R.layout.adapter_video_image_title, null);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, @NotNull VITitle item) {
        if (PatchProxy.proxy(new Object[]{holder, item}, this, changeQuickRedirect, false, 5198, new Class[]{BaseViewHolder.class, VITitle.class}, Void.TYPE).isSupported) {
            return;
        }
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        // The title text is set first. Each branch then resets size, typeface and marker together,
        // so a reused row never keeps a previous item's selected look.
        holder.setText(R.id.tvProgramme, item.getTitle());
        TextView textView = (TextView) holder.getView(R.id.tvProgramme);
        ImageView imageView = (ImageView) holder.getView(R.id.ivSelect);
        if (item.isChecked()) {
            // setTextSize with one argument takes scaled pixels, so both sizes follow the user's
            // font scale.
            textView.setTextSize(18.0f);
            textView.setTypeface(Typeface.DEFAULT_BOLD);
            ViewExtKt.show(imageView);
        } else {
            textView.setTextSize(15.0f);
            textView.setTypeface(Typeface.DEFAULT);
            // INVISIBLE keeps the marker's space, so the title does not shift when
            // the selection changes.
            imageView.setVisibility(View.INVISIBLE);
        }
    }
}
