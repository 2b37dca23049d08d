/*
 * Date format choices, each holding six flags. The number of leading true values matches the
 * number of fields in the constant's name; for example, yyyy_MM_dd_HH_mm has five true values
 * followed by one false.
 */
package com.lorvalix.app.ui.sell;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public enum DateType {
    yyyy_MM(new boolean[]{true, true, false, false, false, false}),
    yyyy_MM_dd(new boolean[]{true, true, true, false, false, false}),
    yyyy_MM_dd_HH_mm(new boolean[]{true, true, true, true, true, false}),
    yyyy_MM_dd_HH_mm_ss(new boolean[]{true, true, true, true, true, true});

    public static ChangeQuickRedirect changeQuickRedirect;
    @NotNull
    private boolean[] types;

    private DateType(boolean[] types) {
        this.types = types;
    }

    @NotNull
    public final boolean[] getTypes() {
        return this.types;
    }

    public final void setTypes(@NotNull boolean[] types) {
        if (PatchProxy.proxy(new Object[]{types}, this, changeQuickRedirect, false, 9074, new Class[]{boolean[].class},
                        Void.TYPE)
                .isSupported) {
            return;
        }

        Intrinsics.checkNotNullParameter(types, "<set-?>");
        this.types = types;
    }
}
