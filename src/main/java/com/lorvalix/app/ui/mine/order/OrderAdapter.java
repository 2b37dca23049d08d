/*
 * Binding adapter for order rows that recolours each row's label background from the order's
 * status code after the standard item binding. Only OrderItemLayoutBinding rows are recoloured;
 * any other layout gets the base binding alone.
 */
package com.lorvalix.app.ui.mine.order;

import android.widget.TextView;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;
import com.lorvalix.app.bean.OrderInfo;
import com.lorvalix.app.databinding.OrderItemLayoutBinding;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

import org.jetbrains.annotations.NotNull;

import app.lifecycle.EventBindingField;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class OrderAdapter extends BindingRecyclerViewAdapter<EventBindingField<OrderInfo, BuyCarOrderViewModel>> {
    public static final int $stable = 0;
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void onBindBinding(@NotNull ViewDataBinding binding, int variableId, int layoutRes, int position, @NotNull EventBindingField<OrderInfo, BuyCarOrderViewModel> itemViewModel) {
        if (PatchProxy.proxy(new Object[]{binding, new Integer(variableId), new Integer(layoutRes), new Integer(position), itemViewModel}, this, changeQuickRedirect, false, 8382, new Class[]{ViewDataBinding.class, Integer.TYPE, Integer.TYPE, Integer.TYPE, EventBindingField.class}, Void.TYPE).isSupported) {
            return;
        }
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(itemViewModel, "itemViewModel");
        // The base binding runs first, so the background set below is applied after it.
        super.onBindBinding(binding, variableId, layoutRes, position, itemViewModel);
        OrderInfo orderInfo = itemViewModel.valueEvent.getValue();
        if (binding instanceof OrderItemLayoutBinding) {
            Integer statusCode = null;
            // A null item or null status code leaves statusCode null, which falls through to the
            // dark background; a present code string is parsed with Integer.parseInt, so it must
            // be numeric.
            String orderStatusCode = orderInfo != null ? orderInfo.getOrderStatusCode() : null;
            if (orderStatusCode != null) {
                statusCode = Integer.valueOf(Integer.parseInt(orderStatusCode));
            }
            // These status codes get the light label background
            boolean matchesFirstCodes = (statusCode != null && statusCode.intValue() == 4005) || (statusCode != null && statusCode.intValue() == 4006);
            // The chain amounts to membership in six codes: 4005, 4006, 4303, 4312, 4003 and 4802.
            // For "4312" the first three tests fail and the fourth sets useLightLabel; for "4001"
            // none match and the dark colour is used.
            boolean useLightLabel = matchesFirstCodes || (statusCode != null && statusCode.intValue() == 4303);
            if (useLightLabel || (statusCode != null && statusCode.intValue() == 4312)) {
                useLightLabel = true;
            }
            if (useLightLabel || (statusCode != null && statusCode.intValue() == 4003)) {
                useLightLabel = true;
            }
            if (useLightLabel || (statusCode != null && statusCode.intValue() == 4802)) {
                useLightLabel = true;
            }
            // Both branches set the colour explicitly, so a recycled row never keeps the previous
            // item's label background.
            if (useLightLabel) {
                TextView textView = ((OrderItemLayoutBinding) binding).carItemLabel;
                textView.setBackgroundColor(textView.getContext().getResources().getColor(R.color.cFFF5F5F5));
                return;
            }
            TextView textView2 = ((OrderItemLayoutBinding) binding).carItemLabel;
            textView2.setBackgroundColor(textView2.getContext().getResources().getColor(R.color.cFF232324));
        }
    }
}
