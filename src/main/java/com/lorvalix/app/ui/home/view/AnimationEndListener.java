/*
 * Animator listener that overrides only the end callback, which it passes to the adapter's empty
 * default unless the PatchProxy redirect handles the call; HomeTopLogoView attaches it to the logo
 * animation.
 */
package com.lorvalix.app.ui.home.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import org.jetbrains.annotations.NotNull;

public final class AnimationEndListener extends AnimatorListenerAdapter {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void onAnimationEnd(@NotNull Animator animation) {
        if (!PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 7118, new Class[]{Animator.class}, Void.TYPE).isSupported) {
            super.onAnimationEnd(animation);
        }
    }
}
