/*
 * An attach-style popup that adds nothing to its base class except a constructor that takes only a
 * context.
 */
package com.lorvalix.app.widget;

import android.content.Context;

import androidx.compose.runtime.internal.StabilityInferred;

import com.lxj.xpopup.core.AttachPopupView;

import org.jetbrains.annotations.NotNull;

/**
 * package : com.lorvalix.app.widget
 */
@StabilityInferred(parameters = 0)
public final class CompareParamsPopup extends AttachPopupView {


    public CompareParamsPopup(@NotNull Context context) {
        super(context);
    }
}
