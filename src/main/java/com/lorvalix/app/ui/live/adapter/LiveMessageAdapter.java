/*
 * Binds live-room chat entries to the adapter_live_message row, writing one text line per
 * IMMessageEntity into tvMessage. Notices show their message as it is. Other entries are prefixed
 * with the sender name, which is tinted so the name stands out from the message.
 */
package com.lorvalix.app.ui.live.adapter;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;
import com.lorvalix.app.bean.IMMessageEntity;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class LiveMessageAdapter extends BaseQuickAdapter<IMMessageEntity, BaseViewHolder> {
    public static ChangeQuickRedirect changeQuickRedirect;
    public LiveMessageAdapter() {
        super(R.layout.adapter_live_message, null);
    }
    /**
     * Each call sets tvMessage in full, so a recycled row never keeps the previous entry's text or
     * span. A null message becomes an empty string in both branches.
     */
    @Override
    public void convert(@NotNull BaseViewHolder holder, @NotNull IMMessageEntity item) {
        if (PatchProxy.proxy(new Object[]{holder, item}, this, changeQuickRedirect, false, 7391, new Class[]{BaseViewHolder.class, IMMessageEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        if (item.isNotice()) {
            String message = item.getMessage();
            holder.setText(R.id.tvMessage, message == null ? "" : message);
        } else {
            String message = item.getMessage();
            // Joins the name, the same full-width colon that is searched for below, and the
            // message; for name Amy and message hi this builds Amy：hi.
            String str = item.getName() + (char) 65306 + (message == null ? "" : message);
            // Position of the full-width colon separating the sender name from the message
            int S = StringsKt.indexOf(str, "：", 0, false);
            SpannableString spannableString = new SpannableString(str);
            // indexOf returns the first colon, so for Amy：hi S is 3 and the span colors indices 0
            // to 2; if a name contains that colon, only the part before it is colored.
            if (spannableString.length() > S) {
                spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.color_yellow_1AFF89)), 0, S, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            holder.setText(R.id.tvMessage, spannableString);
        }
    }
}
