/*
 * Collects values passed through a login flow: a code, a mobile number, a mode string and a
 * needRefresh flag held as an int. code and mobile start as empty strings, mode starts as "alert"
 * and needRefresh starts at 0. Only setMode checks PatchProxy first and returns early when a patch
 * supports the call. The other setters assign directly.
 */
package com.lorvalix.app.bean;

import androidx.compose.runtime.internal.StabilityInferred;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class LoginParams {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final int $stable = 8;
    @Nullable
    private String code = "";
    @Nullable
    private String mobile = "";
    /**
     * This is an int rather than a boolean, and no range is enforced here.
     */
    private int needRefresh;

    /**
     * The only field declared non-null; its default means getMode returns a value even if setMode
     * is never called.
     */
    @NotNull
    private String mode = "alert";

    @Nullable
    public final String getCode() {
        return this.code;
    }

    @Nullable
    public final String getMobile() {
        return this.mobile;
    }

    @NotNull
    public final String getMode() {
        return this.mode;
    }

    public final int getNeedRefresh() {
        return this.needRefresh;
    }

    public final void setCode(@Nullable String code) {
        this.code = code;
    }

    public final void setMobile(@Nullable String mobile) {
        this.mobile = mobile;
    }

    public final void setMode(@NotNull String mode) {
        if (PatchProxy.proxy(new Object[]{mode}, this, changeQuickRedirect, false, 655, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mode = mode;
    }

    public final void setNeedRefresh(int needRefresh) {
        this.needRefresh = needRefresh;
    }
}
