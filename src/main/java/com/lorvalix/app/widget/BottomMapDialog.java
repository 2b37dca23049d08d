/*
 * An XPopup bottom sheet built from dialog_bottom_map with three text options. Two of them pass
 * the index 0 or 1 to the onClick function supplied at construction and then dismiss the dialog;
 * the third only dismisses it. Each click goes to ViewClickInjector.viewOnClick first. show()
 * suppresses any Exception from the popup library and returns the dialog either way.
 */
package com.lorvalix.app.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.compose.runtime.internal.StabilityInferred;

import com.velvelix.stc.allgro.inject.ViewClickInjector;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(
        parameters = 0
)
public final class BottomMapDialog extends BottomPopupView {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NotNull
    private final Function1<Integer, Unit> onClick;
    public static final int $stable = 0;

    private static final void onFirstOptionClick(BottomMapDialog dialog, View view) {
        if (PatchProxy.proxy(new Object[]{dialog, view}, null, changeQuickRedirect, true, 11708, new Class[]{BottomMapDialog.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        ViewClickInjector.viewOnClick(null, view);
        // The callback runs before dismiss(), while the dialog is still showing.
        dialog.onClick.invoke(0);
        dialog.dismiss();
    }

    private static final void onSecondOptionClick(BottomMapDialog dialog, View view) {
        if (PatchProxy.proxy(new Object[]{dialog, view}, null, changeQuickRedirect, true, 11709, new Class[]{BottomMapDialog.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        ViewClickInjector.viewOnClick(null, view);
        dialog.onClick.invoke(1);
        dialog.dismiss();
    }

    private static final void onCancelClick(BottomMapDialog dialog, View view) {
        if (PatchProxy.proxy(new Object[]{dialog, view}, null, changeQuickRedirect, true, 11710, new Class[]{BottomMapDialog.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        ViewClickInjector.viewOnClick(null, view);
        dialog.dismiss();
    }

    @Override
    public void onCreate() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11706, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onCreate();
        // The ids map as bottom_map_dialog_id_03ca to 0, bottom_map_dialog_id_03c8 to 1 and
        // bottom_map_dialog_id_03c9 to cancel; the lookups run after super.onCreate().
        BottomMapDialog dialog = this;
        ((TextView) findViewById(R.id.bottom_map_dialog_id_03ca)).setOnClickListener(view -> onFirstOptionClick(dialog, view));
        ((TextView) findViewById(R.id.bottom_map_dialog_id_03c8)).setOnClickListener(view -> onSecondOptionClick(dialog, view));
        ((TextView) findViewById(R.id.bottom_map_dialog_id_03c9)).setOnClickListener(view -> onCancelClick(dialog, view));
    }

    @Override
    @NotNull
    public BasePopupView show() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11707, new Class[0], BasePopupView.class);
        if (result.isSupported) {
            return (BasePopupView) result.result;
        }
        // Because the Exception is swallowed, a caller gets this dialog back when the proxy
        // doesn't step in and cannot tell from the return value whether the dialog appeared.
        try {
            super.show();
        } catch (Exception e) {
        }

        return this;
    }

    @NotNull
    public final Function1<Integer, Unit> getOnClick() {
        return this.onClick;
    }

    public BottomMapDialog(@NotNull Context context, @NotNull Function1<? super Integer, Unit> onClick) {
        super(context);
        // The unchecked cast stores a Function1<? super Integer, Unit> in the narrower-typed
        // field; the handlers in this class only ever pass 0 or 1.
        this.onClick = (Function1) onClick;
    }

    @Override
    public int getImplLayoutId() {
        // BottomPopupView inflates this layout as the sheet's content, which holds the three
        // TextViews bound in onCreate.
        return R.layout.dialog_bottom_map;
    }
}
