/*
 * Extends the classic load-more footer so that its title text is white. Once the layout reports
 * that there is no more data, it shows a toast each time the footer settles back to idle.
 */
package com.lorvalix.app.widget.refresh;

import android.content.Context;
import android.widget.TextView;

import androidx.compose.runtime.internal.StabilityInferred;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import app.util3.ToastUtils;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

/**
 * Footer with white title text that shows a toast once there is no more data.
 */
@StabilityInferred(parameters = 0)
public final class VideoFooter extends ClassicsFooter {
    public static final int $stable = 0;
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Colour -1 is the ARGB int 0xFFFFFFFF, which is opaque white. The null check guards against
     * the title view being absent.
     */
    public VideoFooter(@NotNull Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        TextView textView = this.mTitleText;
        if (textView != null) {
            textView.setTextColor(-1);
        }
    }

    @Override
    public void onStateChanged(@NotNull RefreshLayout refreshLayout, @NotNull RefreshState oldState, @NotNull RefreshState newState) {
        // When a hot-fix patch supports this call, isSupported is true and the method returns
        // before any of its own logic runs.
        if (PatchProxy.proxy(new Object[]{refreshLayout, oldState, newState}, this, changeQuickRedirect, false, 13206, new Class[]{RefreshLayout.class, RefreshState.class, RefreshState.class}, Void.TYPE).isSupported) {
            return;
        }
        Intrinsics.checkNotNullParameter(refreshLayout, "refreshLayout");
        Intrinsics.checkNotNullParameter(oldState, "oldState");
        Intrinsics.checkNotNullParameter(newState, "newState");
        // The parent's handling runs first, so the standard footer behaviour is kept and the toast
        // is only added on top.
        super.onStateChanged(refreshLayout, oldState, newState);
        // Fires on every change to None while the no-more-data flag is set, so it can repeat
        // across several load attempts.
        if (this.mNoMoreData && newState == RefreshState.None) {
            ToastUtils.showToast("没有更多啦");
        }
    }
}
