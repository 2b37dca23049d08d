/*
 * Drives a floating bar that shows an appraiser's avatar and up to two hint texts, and covers the
 * bar with a click area. bindAppraiserFloatData shows the bar and wraps non-null popup info in a
 * PopupInfoState for setModelData. setDataToView loads the avatar, passes the filtered hint list
 * to bindAppraiserHints, sets the click listener on the cover and reports an exposure event.
 * bindAppraiserHints fills both hint slots, hides blank ones and calls applyHintWeight so that
 * each visible hint takes a share of the row based on its text width.
 */
package com.lorvalix.app.ui.sell;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.runtime.internal.StabilityInferred;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;
import com.lorvalix.app.bean.C1PopupInfo;
import com.lorvalix.app.databinding.LayoutSellCarAppraiserFloatBinding;
import com.lorvalix.app.util.YCAnalysisManager;
import com.lorvalix.app.util.YCAnalysisManager.Companion;
import com.lorvalix.base.mvvm.customview.BaseCustomViewManager;

import kotlin.text.StringsKt;

import app.ext.ImageLoaderKt;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import sell.view.PopupInfoState;
import sell.view.PriceTextKt;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class SellCarAppraiserFloatHolder
        extends BaseCustomViewManager<LayoutSellCarAppraiserFloatBinding, PopupInfoState> {
    public static final int $stable = 8;
    public static ChangeQuickRedirect changeQuickRedirect;
    @NotNull
    private final View.OnClickListener addWechatClick;

    /**
     * A null context or listener throws from checkNotNullParameter.
     */
    public SellCarAppraiserFloatHolder(@NotNull Context context, @NotNull View.OnClickListener addWechatClick) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(addWechatClick, "addWechatClick");
        this.addWechatClick = addWechatClick;
    }

    @Override
    public int getLayoutId() {
        // The generated binding for this layout supplies ivPerson, hintItemFirst, hintItemSecond,
        // vClickCover and llAppraiserHints.
        return R.layout.layout_sell_car_appraiser_float;
    }

    @Override
    public void initView() {
    }

    /**
     * Uses at most the first two entries. Example: a one-item list fills the first slot, leaves
     * the second empty, hides it and gives it zero weight.
     */
    private final void bindAppraiserHints(List<String> hints) {
        if (PatchProxy.proxy(new Object[]{hints}, this, changeQuickRedirect, false, 9111,
                        new Class[]{List.class}, Void.TYPE)
                .isSupported) {
            return;
        }

        // getOrNull returns null past the end of the list, so a missing hint becomes an empty
        // string rather than throwing.
        String hint01 = CollectionsKt.getOrNull(hints, 0);
        if (hint01 == null) {
            hint01 = "";
        }
        String hint02 = CollectionsKt.getOrNull(hints, 1);
        if (hint02 == null) {
            hint02 = "";
        }
        // Both hint items contain a child with the same id, so each lookup is scoped to its own
        // item view.
        final TextView hintOneText =
                (TextView) ((LayoutSellCarAppraiserFloatBinding) this.getBinding()).hintItemFirst.findViewById(
                        R.id.tv_sell_car_hint);
        final TextView hintTwoText =
                (TextView) ((LayoutSellCarAppraiserFloatBinding) this.getBinding()).hintItemSecond.findViewById(
                        R.id.tv_sell_car_hint);

        String firstHint = hint01;
        // Text is set even when blank, so a hidden item never keeps an old hint.
        hintOneText.setText(hint01);
        hintTwoText.setText(hint02);

        // Blank hints hide their item.
        ((LayoutSellCarAppraiserFloatBinding) this.getBinding()).hintItemFirst.setVisibility(
                StringsKt.isBlank(firstHint) ? View.GONE : View.VISIBLE);
        ((LayoutSellCarAppraiserFloatBinding) this.getBinding()).hintItemSecond.setVisibility(
                StringsKt.isBlank(hint02) ? View.GONE : View.VISIBLE);

        View hintItemFirst = ((LayoutSellCarAppraiserFloatBinding) this.getBinding()).hintItemFirst;
        Intrinsics.checkNotNullExpressionValue(hintItemFirst, "binding.hintItemFirst");
        Intrinsics.checkNotNullExpressionValue(hintOneText, "firstText");
        // Weights are applied after visibility is set, using the same strings that decided whether
        // each item is shown.
        this.applyHintWeight(hintItemFirst, hintOneText, firstHint);

        View hintItemSecond = ((LayoutSellCarAppraiserFloatBinding) this.getBinding()).hintItemSecond;
        Intrinsics.checkNotNullExpressionValue(hintItemSecond, "binding.hintItemSecond");
        Intrinsics.checkNotNullExpressionValue(hintTwoText, "secondText");
        this.applyHintWeight(hintItemSecond, hintTwoText, hint02);
    }

    /**
     * A null argument does nothing, so the bar is neither shown nor hidden and keeps its previous
     * state and data.
     */
    public final void bindAppraiserFloatData(@Nullable C1PopupInfo popupInfo) {
        if (PatchProxy.proxy(new Object[]{popupInfo}, this, changeQuickRedirect, false, 9110,
                        new Class[]{C1PopupInfo.class}, Void.TYPE)
                .isSupported) {
            return;
        }

        if (popupInfo != null) {
            // The bar is made visible before the new state is handed over.
            this.show();
            this.setModelData(new PopupInfoState(popupInfo));
        }
    }

    @Override
    public void setDataToView(@NotNull PopupInfoState data) {
        if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 9109,
                        new Class[]{PopupInfoState.class}, Void.TYPE)
                .isSupported) {
            return;
        }

        Intrinsics.checkNotNullParameter(data, "data");
        // The avatar URL is loaded into ivPerson, with def_user_head as the fallback image.
        ImageView ivPerson = ((LayoutSellCarAppraiserFloatBinding) this.getBinding()).ivPerson;
        Intrinsics.checkNotNullExpressionValue(ivPerson, "binding.ivPerson");
        ImageLoaderKt
                .loadUrl(ivPerson, data.getPopupInfo().getAppraiserAvatarUrl(), 0, true, false, R.drawable.def_user_head);
        // The hint list goes through filterNonEmptyStrings before the first two are taken, so slot
        // positions refer to that result.
        this.bindAppraiserHints(PriceTextKt.filterNonEmptyStrings(data.getPopupInfo().getAppraiserHints()));
        ((LayoutSellCarAppraiserFloatBinding) this.getBinding()).vClickCover.setOnClickListener(this.addWechatClick);
        YCAnalysisManager.Companion companion = YCAnalysisManager.Companion;
        // An exposure event is reported for the hint container on every setDataToView call, with a
        // fixed float label.
        YCAnalysisManager
                .trackExposureWithDefaults(companion.getInstance(), ((LayoutSellCarAppraiserFloatBinding) this.getBinding()).llAppraiserHints, 189,
                        companion.getInstance().getReferrerEnd(), "底部浮窗-检测师微信", null, null, null, null, null,
                        496, null);
    }

    // Sizes the hint item by its text width; a blank hint gets no weight.
    private final void applyHintWeight(View view, TextView textView, String text) {
        if (PatchProxy.proxy(new Object[]{view, textView, text}, this, changeQuickRedirect, false, 9112,
                        new Class[]{View.class, TextView.class, String.class}, Void.TYPE)
                .isSupported) {
            return;
        }

        // Weights apply only inside a LinearLayout; any other parameter type leaves the view
        // unchanged.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        LinearLayout.LayoutParams params = null;
        if (layoutParams instanceof LinearLayout.LayoutParams) {
            params = (LinearLayout.LayoutParams) layoutParams;
        }

        if (params == null) {
            return;
        } else {
            // Example: hints measuring 100px and 200px get weights 156 and 256, so the row is
            // split between them in the ratio 156 to 256; a blank hint gets 0.
            float weight = StringsKt.isBlank(text) ? 0.0F : textView.getPaint().measureText(text) + 56.0F;
            params.weight = weight;
            // Setting the parameters again makes the new weight take effect in the next layout
            // pass.
            view.setLayoutParams(params);
            return;
        }
    }
}
