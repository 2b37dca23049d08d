/*
 * Binds CarTagTab items into the same item_rec_tab layout that RecTabAdapter uses, with tabName as
 * the text and isSelect choosing the style.
 */
package com.lorvalix.app.ui.buy.view;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.compose.runtime.internal.StabilityInferred;

import app.ext.ViewExtKt;

import com.ralvadex.netlib.model.CarTagTab;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class ShinyTabAdapter extends BaseQuickAdapter<CarTagTab, BaseViewHolder> {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final int $stable = 0;

    public ShinyTabAdapter() {
        super(R.layout.item_rec_tab, null);
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public void convert(@NotNull BaseViewHolder holder, @NotNull CarTagTab item) {
        // A patch registered through changeQuickRedirect may handle this call; the binding below
        // then does not run.
        if (PatchProxy.proxy(new Object[]{holder, item}, this, changeQuickRedirect, false, 5969, new Class[]{BaseViewHolder.class, CarTagTab.class}, Void.TYPE).isSupported) {
            return;
        }
        TextView textView = (TextView) holder.getView(R.id.text_view);
        View view = holder.getView(R.id.line);
        textView.setText(item.tabName);
        // Selected tabs get 17 sp bold text and a visible line and return; others get 14 sp
        // regular text and a hidden line, so a recycled row never keeps a previous tab's style.
        if (item.isSelect) {
            textView.setTextSize(17.0f);
            textView.setTypeface(Typeface.DEFAULT_BOLD);
            ViewExtKt.show(view);
            return;
        }
        textView.setTextSize(14.0f);
        textView.setTypeface(Typeface.DEFAULT);
        // INVISIBLE, not GONE, so the line still takes its space.
        view.setVisibility(View.INVISIBLE);
    }
}
