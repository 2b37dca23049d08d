/*
 * Shows an order's oil card in a custom view bound to order_oil_info. setDataToView stores the
 * model through setData and fills in the price, title, description and a status label.
 * onRootClicked later reads that stored model and opens the card's URL when the status is exactly
 * "1" and the URL is non-empty. initView registers an exposure event for the root view with the
 * analytics manager.
 */
package com.lorvalix.app.ui.mine.order.detail.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.core.content.ContextCompat;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;
import com.lorvalix.app.bean.OrderOilCard;
import com.lorvalix.app.bean.OrderOilModel;
import com.lorvalix.app.databinding.OrderOilInfoBinding;
import com.lorvalix.app.util.YCAnalysisManager;
import com.lorvalix.base.mvvm.customview.BaseCustomView;

import app.ext.ViewExtKt;

import app.util3.WebNavigator;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class OrderOilView extends BaseCustomView<OrderOilInfoBinding, OrderOilModel> {
    public static final int $stable = 0;
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Only a context is taken; the attribute set and the style are passed on as null and 0.
     */
    public OrderOilView(@NotNull Context context) {
        super(context, null, 0);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public int getLayoutId() {
        return R.layout.order_oil_info;
    }

    @Override
    public void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8627, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.initView();
        // Runs after super.initView() has done its own setup, then gives the binding's root view
        // to the exposure tracker with fixed numeric arguments and a label.
        YCAnalysisManager.trackExposureWithDefaults(YCAnalysisManager.Companion.getInstance(), getBinding().getRoot(), 9014, null, "油卡曝光", null, null, null, null, null, 500, null);
    }

    @Override
    public void onRootClicked(@Nullable View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 8629, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onRootClicked(view);
        // A null view is ignored. Navigation needs a stored model, a card, status "1" and a
        // non-empty URL. If no model has been stored, the null checks end the method without
        // navigating.
        if (view != null) {
            OrderOilModel orderOilModel = (OrderOilModel) getData();
            OrderOilCard oilCard = orderOilModel != null ? orderOilModel.getOilCard() : null;
            if (Intrinsics.areEqual((Object) (oilCard != null ? oilCard.getStatus() : null), (Object) "1")) {
                OrderOilModel orderOilModel2 = (OrderOilModel) getData();
                OrderOilCard oilCard1 = orderOilModel2 != null ? orderOilModel2.getOilCard() : null;
                if (!TextUtils.isEmpty(oilCard1 != null ? oilCard1.getUrl() : null)) {
                    // The URL is read again through the same null-safe chain, and the isEmpty
                    // check above means it is non-empty here.
                    String str = null;
                    OrderOilModel orderOilModel3 = (OrderOilModel) getData();
                    if (orderOilModel3 != null) {
                        OrderOilCard oilCard2 = orderOilModel3.getOilCard();
                        if (oilCard2 != null) {
                            str = oilCard2.getUrl();
                        }
                    }
                    WebNavigator.openUrl(str, getContext());
                }
            }
        }
    }

    @Override
    public void setDataToView(@NotNull OrderOilModel orderOilModel) {
        if (PatchProxy.proxy(new Object[]{orderOilModel}, this, changeQuickRedirect, false, 8628, new Class[]{OrderOilModel.class}, Void.TYPE).isSupported) {
            return;
        }
        Intrinsics.checkNotNullParameter(orderOilModel, "model");
        // The model is stored first, so that a later click reads the same card this method
        // displays.
        setData(orderOilModel);
        OrderOilCard oilCard = orderOilModel.getOilCard();
        // A model without a card leaves every view as it was.
        if (oilCard != null) {
            TextView textView = ((OrderOilInfoBinding) getBinding()).tvPrice;
            String price = oilCard.getPrice();
            // A null price, title or description becomes an empty string, so the text view is
            // cleared instead of being given null.
            if (price == null) {
                price = "";
            }
            textView.setText(price);
            TextView textView2 = ((OrderOilInfoBinding) getBinding()).tvTitle;
            String title = oilCard.getTitle();
            if (title == null) {
                title = "";
            }
            textView2.setText(title);
            TextView textView3 = ((OrderOilInfoBinding) getBinding()).tvDes;
            String desc = oilCard.getDesc();
            if (desc == null) {
                desc = "";
            }
            textView3.setText(desc);
            // Any status other than "0", null included, takes the active branch with a
            // text_color_2E label. Only "0" sets the other label, hides tvViewOrder and uses
            // text_color_2D. A click, however, navigates only when the status is "1".
            if (!Intrinsics.areEqual((Object) oilCard.getStatus(), (Object) "0")) {
                ((OrderOilInfoBinding) getBinding()).tvStatus.setText("已激活");
                // The view-order link is shown only when the card has a non-empty URL.
                if (!TextUtils.isEmpty(oilCard.getUrl())) {
                    TextView textView4 = ((OrderOilInfoBinding) getBinding()).tvViewOrder;
                    Intrinsics.checkNotNullExpressionValue(textView4, "binding.tvViewOrder");
                    ViewExtKt.show(textView4);
                }
                ((OrderOilInfoBinding) getBinding()).tvStatus.setTextColor(ContextCompat.getColor(getContext(), R.color.text_color_2E));
                return;
            }
            ((OrderOilInfoBinding) getBinding()).tvStatus.setText("待激活");
            TextView textView5 = ((OrderOilInfoBinding) getBinding()).tvViewOrder;
            Intrinsics.checkNotNullExpressionValue(textView5, "binding.tvViewOrder");
            ViewExtKt.hide(textView5);
            ((OrderOilInfoBinding) getBinding()).tvStatus.setTextColor(ContextCompat.getColor(getContext(), R.color.text_color_2D));
        }
    }
}
