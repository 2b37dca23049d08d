/*
 * Shows a bottom sheet with a payment message and amount that closes on its close icon and runs a
 * caller-supplied callback on its pay button. The constructor stores the text, amount and
 * callback. onCreate binds the inflated layout, fills its two text views and wires both buttons,
 * and onDestroy unbinds that same binding, so the binding field is the state the two share.
 * onCreate, onDestroy, show and both click handlers first ask the Robust patch proxy whether a
 * patched version handled the call, and skip their own body if so.
 */
package com.lorvalix.app.widget;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.databinding.DataBindingUtil;

import com.velvelix.stc.allgro.inject.ViewClickInjector;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;
import com.lorvalix.app.databinding.DialogPayLayoutBinding;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class PayDialog extends BottomPopupView {

    public static final int $stable = 8;

    public static ChangeQuickRedirect changeQuickRedirect;
    @NotNull
    private final String content;
    @NotNull
    private final String payMoney;
    @NotNull
    private final Function0<Unit> onClick;

    @Nullable
    private DialogPayLayoutBinding dialogPayLayoutBinding;

    public PayDialog(@NotNull Context context, @NotNull String content, @NotNull String payMoney, @NotNull Function0<Unit> onClick) {
        super(context);
        this.content = content;
        this.payMoney = payMoney;
        this.onClick = onClick;
    }

    @Override
    public int getImplLayoutId() {
        // The layout inflated for this popup; onCreate binds the first child of
        // bottomPopupContainer to its generated binding class.
        return R.layout.dialog_pay_layout;
    }

    @Override
    public void onCreate() {
        // If the patch proxy reports the call as supported, a patched onCreate has already run and
        // the original setup is skipped entirely.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12381, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onCreate();
        // Stored in the field so that onDestroy can later unbind the same binding.
        this.dialogPayLayoutBinding = DataBindingUtil.bind(bottomPopupContainer.getChildAt(0));
        TextView textView = null;
        // Each view is fetched null-safely because either the binding or the individual view may
        // be missing.
        TextView textView2 = dialogPayLayoutBinding != null ? dialogPayLayoutBinding.dialogPayContent : null;
        if (textView2 != null) {
            textView2.setText(this.content);
        }
        DialogPayLayoutBinding dialogPayLayoutBinding = this.dialogPayLayoutBinding;
        if (dialogPayLayoutBinding != null) {
            textView = dialogPayLayoutBinding.dialogPayMoney;
        }
        if (textView != null) {
            // The amount is shown as a fixed symbol character followed by payMoney unchanged, e.g.
            // "9.90" displays as that symbol then 9.90; the string is never parsed or formatted.
            textView.setText("\uffe5" + this.payMoney);
        }
        DialogPayLayoutBinding binding = this.dialogPayLayoutBinding;
        ImageView imageView;
        if (binding != null && (imageView = binding.dialogPayClose) != null) {
            imageView.setOnClickListener(view -> {
                if (PatchProxy.proxy(new Object[]{PayDialog.this, view}, null, changeQuickRedirect, true, 12384, new Class[]{PayDialog.class, View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Reports the click to ViewClickInjector before dismissing.
                ViewClickInjector.viewOnClick(null, view);
                dismiss();
            });
        }
        DialogPayLayoutBinding binding2 = this.dialogPayLayoutBinding;
        TextView payButton;
        // With no binding or no pay button, the method returns here and the pay callback is never
        // wired.
        if (binding2 == null || (payButton = binding2.dialogPayBtn) == null) {
            return;
        }
        payButton.setOnClickListener(view -> {
            if (PatchProxy.proxy(new Object[]{PayDialog.this, view}, null, changeQuickRedirect, true, 12385, new Class[]{PayDialog.class, View.class}, Void.TYPE).isSupported) {
                return;
            }
            ViewClickInjector.viewOnClick(null, view);
            // Only the callback runs; the dialog stays open.
            onClick.invoke();
        });
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12382, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The base teardown runs first, then the binding from onCreate is released if one was
        // made.
        super.onDestroy();
        DialogPayLayoutBinding binding = this.dialogPayLayoutBinding;
        if (binding != null) {
            binding.unbind();
        }
    }

    @NotNull
    public final String getContent() {
        return this.content;
    }

    @Nullable
    public final DialogPayLayoutBinding getDialogPayLayoutBinding() {
        return this.dialogPayLayoutBinding;
    }

    @NotNull
    public final Function0<Unit> getOnClick() {
        return this.onClick;
    }

    @NotNull
    public final String getPayMoney() {
        return this.payMoney;
    }

    public final void setDialogPayLayoutBinding(@Nullable DialogPayLayoutBinding dialogPayLayoutBinding) {
        this.dialogPayLayoutBinding = dialogPayLayoutBinding;
    }

    @Override
    @NotNull
    public BasePopupView show() {
        // A supported patch result supplies the popup returned to the caller instead of the code
        // below.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12383, new Class[0], BasePopupView.class);
        if (result.isSupported) {
            return (BasePopupView) result.result;
        }
        // Any exception thrown by super.show is swallowed and this is still returned, so callers
        // can chain calls but cannot tell whether the popup actually appeared.
        try {
            super.show();
        } catch (Exception unused) {
            // ignore
        }
        return this;
    }
}
