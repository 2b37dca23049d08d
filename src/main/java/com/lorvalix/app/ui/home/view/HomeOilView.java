/*
 * Shows an oil card entry and routes taps by the card's status. initView registers an exposure
 * event once the base view is set up, and setDataToView renders the card title as HTML. On a tap,
 * onRootClicked opens MyOrderDetailFragment in ContainerActivity with the order id when the card
 * status is "0". Otherwise it opens the card's URL through WebNavigator. Each branch logs its own
 * click event, and a null view takes neither branch.
 */
package com.lorvalix.app.ui.home.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.compose.runtime.internal.StabilityInferred;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.cyderix.mvvm.base.ContainerActivity;
import com.lorvalix.app.R;
import com.lorvalix.app.bean.HomeOrderOilCardInfo;
import com.lorvalix.app.bean.OrderOilCard;
import com.lorvalix.app.databinding.HomeOilInfoBinding;
import com.lorvalix.app.ui.mine.order.detail.MyOrderDetailFragment;
import com.lorvalix.app.util.YCAnalysisManager;
import com.lorvalix.base.mvvm.customview.BaseCustomView;

import kotlin.Unit;

import app.util3.WebNavigator;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import oil.HomeOilItem;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class HomeOilView extends BaseCustomView<HomeOilInfoBinding, HomeOilItem> {
    public static final int $stable = 0;
    public static ChangeQuickRedirect changeQuickRedirect;
    
    public HomeOilView(@NotNull Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }
    
    @Override
    public int getLayoutId() {
        return R.layout.home_oil_info;
    }
    
    @Override
    public void initView() {
        ChangeQuickRedirect patchRedirect = changeQuickRedirect;
        if (!PatchProxy.proxy(new Object[0], this, patchRedirect, false, 7054, new Class[0], Void.TYPE).isSupported) {
            super.initView();
            // The exposure is registered on the root view right after base initialization, before
            // any data is bound.
            YCAnalysisManager.trackExposureWithDefaults(YCAnalysisManager.Companion.getInstance(), getBinding().getRoot(), 43, null, "\u6cb9\u5361\u66dd\u5149", null, null, null, null, null, 500, null);
        }
    }
    
    @Override
    public void setDataToView(@NotNull HomeOilItem homeOilItem) {
        ChangeQuickRedirect patchRedirect = changeQuickRedirect;
        if (!PatchProxy.proxy(new Object[]{homeOilItem}, this, patchRedirect, false, 7055, new Class[]{HomeOilItem.class}, Void.TYPE).isSupported) {
            Intrinsics.checkNotNullParameter(homeOilItem, "data");
            TextView textView = getBinding().tvTitle;
            String title = homeOilItem.getOilCardInfo().getTitle();
            // A null title becomes empty text before HTML rendering.
            if (title == null) {
                title = "";
            }
            textView.setText(Html.fromHtml(title));
        }
    }
    
    @Override
    public void onRootClicked(@Nullable View view) {
        ChangeQuickRedirect patchRedirect = changeQuickRedirect;
        if (!PatchProxy.proxy(new Object[]{view}, this, patchRedirect, false, 7056, new Class[]{View.class}, Void.TYPE).isSupported) {
            super.onRootClicked(view);
            // All tracking and navigation sit inside this check, so a null view gets only the base
            // handling.
            if (view != null) {
                HomeOilItem statusData = getData();
                HomeOrderOilCardInfo statusInfo = statusData == null ? null : statusData.getOilCardInfo();
                OrderOilCard oilCard = statusInfo == null ? null : statusInfo.getOilCard();
                String value = null;
                // Status "0" selects the order detail path. Any other status, or a null at any
                // step of the data, info and card chain, falls through to the URL path.
                if (Intrinsics.areEqual(oilCard == null ? null : oilCard.getStatus(), "0")) {
                    YCAnalysisManager.trackClickWithDefaults(YCAnalysisManager.Companion.getInstance(), view, "a0010004300000800006", null, null, null, null, 43, null, null, null, 956, null);
                    Intent intent = new Intent(getContext(), ContainerActivity.class).putExtra("fragment", MyOrderDetailFragment.class.getName());
                    Bundle bundle = new Bundle();
                    // Data is read again from getData; if the info is missing, the bundle's id is
                    // null.
                    HomeOilItem data = getData();
                    HomeOrderOilCardInfo orderInfo = data == null ? null : data.getOilCardInfo();
                    if (orderInfo != null) {
                        value = orderInfo.getOrderId();
                    }
                    bundle.putString("id", value);
                    Unit unit = Unit.INSTANCE;
                    intent.putExtra("bundle", bundle);
                    getContext().startActivity(intent);
                    // Returns here so the URL path is not also taken.
                    return;
                }
                // The url starts empty, so a missing card fails the emptiness check below.
                String url = "";
                HomeOilItem urlData = getData();
                HomeOrderOilCardInfo urlInfo = urlData == null ? null : urlData.getOilCardInfo();
                OrderOilCard urlCard = urlInfo == null ? null : urlInfo.getOilCard();
                if (urlCard != null) {
                    url = urlCard.getUrl();
                }
                // When the URL is null or empty, nothing opens and no click is logged.
                if (!TextUtils.isEmpty(url)) {
                    Context context = getContext();
                    HomeOilItem targetData = getData();
                    if (targetData != null) {
                        HomeOrderOilCardInfo targetInfo = targetData.getOilCardInfo();
                        OrderOilCard targetCard = targetInfo == null ? null : targetInfo.getOilCard();
                        if (targetCard != null) {
                            // The URL is read again along the same chain into value, and that
                            // value is what gets opened.
                            value = targetCard.getUrl();
                        }
                    }
                    WebNavigator.openUrl(value, context);
                    // Here the click is logged after the page is requested, whereas the order
                    // branch logs before navigating.
                    YCAnalysisManager.trackClickWithDefaults(YCAnalysisManager.Companion.getInstance(), view, "a0010004300000800007", null, null, null, null, 43, null, null, null, 956, null);
                }
            }
        }
    }
}
