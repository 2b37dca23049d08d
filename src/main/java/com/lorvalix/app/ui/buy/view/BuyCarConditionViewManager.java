/*
 * Binds a vehicle inspection report to a card layout and passes taps to two optional callbacks.
 * setDataToView fills the score texts from the item's CheckReportBean. It then picks one of two
 * group layouts by the item's type and shows or hides the action text by the item's index. A tap
 * on the card root goes to onClickListener with the report URL, and a tap on tvAction goes to
 * onChatClickListener with a fixed code string. initView must run before tvAction taps are heard,
 * because it attaches that listener.
 */
package com.lorvalix.app.ui.buy.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.constraintlayout.widget.Group;

import com.ralvadex.netlib.model.CheckReportBean;
import com.velvelix.stc.allgro.inject.ViewClickInjector;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;
import com.lorvalix.app.databinding.LayoutCarConditionItemBinding;
import com.lorvalix.base.mvvm.customview.BaseCustomViewManager;

import app.ext.ViewExtKt;

import ui.buy.floor.CheckReportItem;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class BuyCarConditionViewManager extends BaseCustomViewManager<LayoutCarConditionItemBinding, CheckReportItem> {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    private final Function2<View, String, Unit> onClickListener;
    @Nullable
    private final Function2<View, String, Unit> onChatClickListener;

    public BuyCarConditionViewManager(@NotNull Context context, @Nullable Function2<? super View, ? super String, Unit> onClickListener, @Nullable Function2<? super View, ? super String, Unit> onChatClickListener) {
        super(context);
        this.onClickListener = (Function2<View, String, Unit>) onClickListener;
        this.onChatClickListener = (Function2<View, String, Unit>) onChatClickListener;
    }

    @Override
    public void initView() {
        // When PatchProxy reports the call as supported, the patched code has handled it and this
        // body is skipped. Every method below that calls PatchProxy.proxy starts with the same
        // check.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5848, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.initView();
        ((LayoutCarConditionItemBinding) getBinding()).tvAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                onActionClick(BuyCarConditionViewManager.this, it);
            }
        });
    }

    private static final void onActionClick(BuyCarConditionViewManager manager, View it) {
        if (PatchProxy.proxy(new Object[]{manager, it}, null, changeQuickRedirect, true, 5851, new Class[]{BuyCarConditionViewManager.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        // ViewClickInjector is told of the click first, even when no chat listener is set.
        ViewClickInjector.viewOnClick(null, it);
        Function2<View, String, Unit> listener = manager.onChatClickListener;
        if (listener != null) {
            listener.invoke(it, "a0010037200000500008");
        }
    }

    @Override
    public void onRootClicked(@Nullable View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 5849, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onRootClicked(view);
        // A null view skips the callback, though super.onRootClicked has already run.
        if (view != null) {
            Function2<View, String, Unit> listener = this.onClickListener;
            if (listener != null) {
                CheckReportItem data = getData();
                CheckReportBean checkReport;
                // The URL is null when no data is bound yet or the item has no check report, so
                // the listener must accept null.
                listener.invoke(view, (data == null || (checkReport = data.getCheckReport()) == null) ? null : checkReport.getReportUrl());
            }
        }
    }

    @Override
    public void setDataToView(@NotNull CheckReportItem data) {
        if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 5850, new Class[]{CheckReportItem.class}, Void.TYPE).isSupported) {
            return;
        }
        CheckReportBean checkReport = data.getCheckReport();
        // With no check report, the texts and groups keep whatever an earlier bind left. Only the
        // action text's visibility below is updated.
        if (checkReport != null) {
            ((LayoutCarConditionItemBinding) getBinding()).tvScore.setText(checkReport.getScore());
            ((LayoutCarConditionItemBinding) getBinding()).tvScoreDesc.setText(checkReport.getScoreDesc());
            ((LayoutCarConditionItemBinding) getBinding()).tvConditionScore.setText(checkReport.getCondition());
            ((LayoutCarConditionItemBinding) getBinding()).tvAppearanceScore.setText(checkReport.getAppearance());
            ((LayoutCarConditionItemBinding) getBinding()).tvInteriorScore.setText(checkReport.getInterior());
            // Type 1 shows groupTeJia with a total count and a normal count. Any other type shows
            // group with a single line of normal and attention counts.
            if (data.getType() == 1) {
                Group group = ((LayoutCarConditionItemBinding) getBinding()).group;
                ViewExtKt.hide(group);
                Group groupTeJia = ((LayoutCarConditionItemBinding) getBinding()).groupTeJia;
                ViewExtKt.show(groupTeJia);
                TextView tvAll = ((LayoutCarConditionItemBinding) getBinding()).tvAll;
                String itemNormalCategorySum = checkReport.getItemNormalCategorySum();
                // Both sums must be decimal integer strings, because they are parsed and added.
                // For example, "18" and "2" give "20项检测", and tvNormal shows "18项正常".
                int parseInt = Integer.parseInt(itemNormalCategorySum);
                String itemAbnormalCategorySum = checkReport.getItemAbnormalCategorySum();
                tvAll.setText((parseInt + Integer.parseInt(itemAbnormalCategorySum)) + "项检测");
                ((LayoutCarConditionItemBinding) getBinding()).tvNormal.setText(checkReport.getItemNormalCategorySum() + "项正常");
            } else {
                Group group = ((LayoutCarConditionItemBinding) getBinding()).group;
                ViewExtKt.show(group);
                Group groupTeJia = ((LayoutCarConditionItemBinding) getBinding()).groupTeJia;
                ViewExtKt.hide(groupTeJia);
                ((LayoutCarConditionItemBinding) getBinding()).tvContent.setText(checkReport.getItemNormalCategorySum() + "项正常 " + checkReport.getItemAbnormalCategorySum() + "项注意");
            }
        }
        Integer index = data.getIndex();
        // The action text is hidden only for index 4 or 15. A null index or any other value shows
        // it; for example, index 7 shows it and returns early.
        if ((index == null || index.intValue() != 4) && ((index = data.getIndex()) == null || index.intValue() != 15)) {
            TextView tvAction = ((LayoutCarConditionItemBinding) getBinding()).tvAction;
            ViewExtKt.show(tvAction);
            return;
        }
        TextView tvAction = ((LayoutCarConditionItemBinding) getBinding()).tvAction;
        ViewExtKt.hide(tvAction);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_car_condition_item;
    }

    /**
     * Bit 2 of mask replaces onClickListener with null, and bit 4 replaces onChatClickListener
     * with null. The marker is unused and context always passes through; for example, mask 6 drops
     * both callbacks.
     */
    public BuyCarConditionViewManager(Context context, Function2 onClickListener, Function2 onChatClickListener, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : onClickListener, (mask & 4) != 0 ? null : onChatClickListener);
    }
}
