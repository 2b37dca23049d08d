/*
 * A centered XPopup dialog that carries a public intercept flag for the DialogIntercept check and
 * runs an optional Kotlin callback when dismissed. dismiss first delegates to the base popup and
 * then calls dismissAction, which invokes the listener if one is set.
 */
package com.lorvalix.app.view;

import android.content.Context;

import androidx.compose.runtime.internal.StabilityInferred;

import com.lxj.xpopup.core.CenterPopupView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.util.DialogIntercept;

import kotlin.jvm.JvmField;
import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public class CenterPopupInterceptView extends CenterPopupView implements DialogIntercept {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    private Function0<Unit> dismissListener;

    @JvmField
    public boolean intercept;

    @Override
    public boolean isIntercept() {
        return this.intercept;
    }

    public CenterPopupInterceptView(@NotNull Context context) {
        super(context);
    }

    /**
     * Left empty, so showing this popup runs none of the base class's showAction logic.
     */
    @Override
    public void showAction() {
    }

    @Override
    public void dismiss() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10908, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.dismiss();
        dismissAction();
    }

    @Override
    public void dismissAction() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10907, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Copied to a local so the null check and the invoke see the same listener.
        Function0<Unit> function0 = this.dismissListener;
        if (function0 != null) {
            function0.invoke();
        }
    }

    @Nullable
    public final Function0<Unit> getDismissListener() {
        return this.dismissListener;
    }

    public final void setDismissListener(@Nullable Function0<Unit> function0) {
        this.dismissListener = function0;
    }
}
