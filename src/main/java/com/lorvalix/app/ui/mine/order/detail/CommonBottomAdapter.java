/*
 * Binds each order rule into an item_bottom row: the rule's name and detail fill two text views,
 * and the gp_link group is shown only when the rule carries a non-empty URL. Taps on the name view
 * are sent to the adapter's child click listener, which the owner of the adapter sets.
 */
package com.lorvalix.app.ui.mine.order.detail;

import android.widget.TextView;

import androidx.compose.runtime.internal.StabilityInferred;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;
import com.lorvalix.app.bean.OrderDetailInfo;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class CommonBottomAdapter extends BaseQuickAdapter<OrderDetailInfo.Rule, BaseViewHolder> {
    public static final int $stable = 0;
    public static ChangeQuickRedirect changeQuickRedirect;

    public CommonBottomAdapter() {
        super(R.layout.item_bottom);
        // Registers tv_name so that its taps reach any child click listener the owner sets on this
        // adapter.
        addChildClickViewIds(R.id.tv_name);
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, @NotNull OrderDetailInfo.Rule rule) {
        if (PatchProxy.proxy(new Object[]{baseViewHolder, rule}, this, changeQuickRedirect, false, 8394, new Class[]{BaseViewHolder.class, OrderDetailInfo.Rule.class}, Void.TYPE).isSupported) {
            return;
        }
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        Intrinsics.checkNotNullParameter(rule, "item");
        ((TextView) baseViewHolder.getView(R.id.tv_name)).setText(rule.getRuleName());
        ((TextView) baseViewHolder.getView(R.id.tv_des2)).setText(rule.getRuleDetail());
        // A null URL and an empty one both make gp_link GONE. Each branch sets the state itself,
        // because a reused holder keeps the visibility of the row it showed before.
        CharSequence ruleUrl = rule.getRuleUrl();
        if (ruleUrl == null || ruleUrl.length() == 0) {
            baseViewHolder.setGone(R.id.gp_link, true);
        } else {
            baseViewHolder.setVisible(R.id.gp_link, true);
        }
    }
}
