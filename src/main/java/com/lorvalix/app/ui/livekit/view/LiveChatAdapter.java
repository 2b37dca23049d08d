/*
 * Shows plain chat strings, one per layout_live_chat_item row, by writing each string straight
 * into tvMessage with no formatting.
 */
package com.lorvalix.app.ui.livekit.view;

import androidx.compose.runtime.internal.StabilityInferred;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class LiveChatAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public static ChangeQuickRedirect changeQuickRedirect;
    public LiveChatAdapter() {
        super(R.layout.layout_live_chat_item, null);
    }

    /**
     * Unless PatchProxy reports a patch replacing this method, the string is set unchanged, so an
     * empty string gives an empty row. checkNotNullParameter throws on a null holder or item.
     */
    @Override
    public void convert(@NotNull BaseViewHolder holder, @NotNull String item) {
        if (PatchProxy.proxy(new Object[]{holder, item}, this, changeQuickRedirect, false, 7681, new Class[]{BaseViewHolder.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        holder.setText(R.id.tvMessage, item);
    }
}
