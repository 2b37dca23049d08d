/*
 * Base for car-detail custom views whose data is a ListFooterModel. It owns a DisposableGroup for
 * the lifetime of the view and exposes it to subclasses. onCallClick records analytics and then
 * asks CallSellerManager to place the call, passing that group. onDestroy disposes the group after
 * the parent's teardown.
 */
package com.lorvalix.app.ui.buy.detail.view;

import android.content.Context;
import android.view.View;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.util.YCAnalysisManager;
import com.lorvalix.base.mvvm.customview.BaseCustomViewManager;
import com.umeng.analytics.MobclickAgent;

import app.activity.CallSellerManager;
import app.rx2.DisposableGroup;

import model.ListFooterModel;

import kotlin.jvm.JvmOverloads;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public abstract class CarDetailBaseView<VIEW extends ViewDataBinding, DATA extends ListFooterModel> extends BaseCustomViewManager<VIEW, DATA> {
    public static final int $stable = 8;
    public static ChangeQuickRedirect changeQuickRedirect;
    @NotNull
    private final DisposableGroup mCompositeDisposable;

    @JvmOverloads
    public CarDetailBaseView(@NotNull Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");

        this.mCompositeDisposable = new DisposableGroup();
    }

    /**
     * An empty eventId skips only the click tracking; the Umeng event and the call still run. A
     * null call_type becomes 0, and with no bound data the pid sent is "".
     */
    public final void onCallClick(@NotNull View view, @NotNull String eventId, @NotNull String title,
                                  @NotNull String action, @Nullable Integer call_type, @Nullable String phone) {
        if (PatchProxy.proxy(new Object[]{view, eventId, title, action, call_type, phone}, this, changeQuickRedirect, false, 5365, new Class[]{View.class, String.class, String.class, String.class, Integer.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(eventId, "eventId");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(action, "action");
        // Every step is inside one try block that swallows any Exception. If tracking throws,
        // callSeller is never reached and the method returns silently.
        try {
            if (eventId.length() > 0) {
                YCAnalysisManager.Companion companion = YCAnalysisManager.companion;
                YCAnalysisManager instance = companion.getInstance();
                DATA data = getData();
                // The pid comes from the current data when one is bound; otherwise the click is
                // tracked without it.
                Integer valueOf = data != null ? Integer.valueOf(data.getPid()) : null;
                String referrerEnd = companion.getInstance().getReferrerEnd();
                // The info JSON is given only the title and action.
                String buildInfoJsonWithDefaults = YCAnalysisManager.buildInfoJsonWithDefaults(companion.getInstance(), title, action, null, null, null, null, null, null, null, null, null, null, 4092, null);
                YCAnalysisManager.trackClickWithDefaults(instance, view, eventId, null, null, buildInfoJsonWithDefaults, null, valueOf, referrerEnd, null, null, 812, null);
            }
            MobclickAgent.onEvent(getContext(), "car_callseller");
            CallSellerManager instance2 = CallSellerManager.getInstance();
            DisposableGroup disposableGroup = this.mCompositeDisposable;
            Context context = getContext();
            int intValue = call_type != null ? call_type.intValue() : 0;
            String str = null;
            DATA data = getData();
            if (data != null) {
                // The pid is sent as decimal text, so 1234 becomes "1234".
                str = Integer.valueOf(data.getPid()).toString();
            }
            instance2.callSeller(disposableGroup, context, phone, intValue, eventId, str == null ? "" : str, YCAnalysisManager.companion.getInstance().getReferrerEnd());
        } catch (Exception unused) {
        }
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5364, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroy();
        // Disposes the group that was handed to callSeller and exposed through
        // getMCompositeDisposable.
        this.mCompositeDisposable.dispose();
    }

    @NotNull
    public final DisposableGroup getMCompositeDisposable() {
        return this.mCompositeDisposable;
    }
}
