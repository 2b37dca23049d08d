/*
 * Shows one appointment entry. setDataToView renders the reservation title as HTML and shows the
 * appointment time. A tap on the root logs a click event and opens AppointDetailFragment inside
 * ContainerActivity, passing the reservation id and a fixed pid through a bundle extra. Layout
 * inflation, binding and the data read on click come from BaseCustomViewManager.
 */
package com.lorvalix.app.ui.home.view;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.core.os.BundleKt;

import appoint.AppointListItem;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.cyderix.mvvm.base.ContainerActivity;
import com.lorvalix.app.R;
import com.lorvalix.app.bean.HomeReservationInfo;
import com.lorvalix.app.databinding.HomeAppointItemBinding;
import com.lorvalix.app.ui.mine.appoint.detail.AppointDetailFragment;
import com.lorvalix.app.util.YCAnalysisManager;
import com.lorvalix.base.mvvm.customview.BaseCustomViewManager;

import kotlin.Pair;
import kotlin.TuplesKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class HomeAppointView extends BaseCustomViewManager<HomeAppointItemBinding, AppointListItem> {
    public static final int $stable = 0;
    public static ChangeQuickRedirect changeQuickRedirect;
    
    public HomeAppointView(@NotNull Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }
    
    @Override
    public int getLayoutId() {
        return R.layout.home_appoint_item;
    }
    
    @Override
    public void initView() {
        ChangeQuickRedirect patchRedirect = changeQuickRedirect;
        // Adds nothing to the base setup apart from the hot-patch check.
        if (!PatchProxy.proxy(new Object[0], this, patchRedirect, false, 6969, new Class[0], Void.TYPE).isSupported) {
            super.initView();
        }
    }
    
    @Override
    public void setDataToView(@NotNull AppointListItem appointListItem) {
        ChangeQuickRedirect patchRedirect = changeQuickRedirect;
        if (!PatchProxy.proxy(new Object[]{appointListItem}, this, patchRedirect, false, 6970, new Class[]{AppointListItem.class}, Void.TYPE).isSupported) {
            Intrinsics.checkNotNullParameter(appointListItem, "data");
            TextView textView = getBinding().tvTitle;
            String title = appointListItem.getReservationInfo().getTitle();
            // A null title becomes empty text so Html.fromHtml always receives a string.
            if (title == null) {
                title = "";
            }
            // The title may contain HTML markup, which is rendered as styled text instead of being
            // shown raw.
            textView.setText(Html.fromHtml(title));
            // The time string is shown exactly as getAppointmentTimeV2 returns it, with no
            // formatting here.
            getBinding().tvTime.setText(appointListItem.getReservationInfo().getAppointmentTimeV2());
        }
    }
    
    @Override
    public void onRootClicked(@Nullable View view) {
        ChangeQuickRedirect patchRedirect = changeQuickRedirect;
        if (!PatchProxy.proxy(new Object[]{view}, this, patchRedirect, false, 6971, new Class[]{View.class}, Void.TYPE).isSupported) {
            // Base handling runs first, then tracking and navigation.
            super.onRootClicked(view);
            // Tracking needs a view, so a null view skips the click event but still opens the
            // detail screen.
            if (view != null) {
                YCAnalysisManager.trackClickWithDefaults(YCAnalysisManager.Companion.getInstance(), view, "a0010004300000800000", null, null, null, null, null, null, null, null, 1020, null);
            }
            Intent intent = new Intent(getContext(), ContainerActivity.class).putExtra("fragment", AppointDetailFragment.class.getName());
            Pair[] pairs = new Pair[2];
            AppointListItem data = getData();
            // With no data bound, the id is null and the detail screen still opens.
            HomeReservationInfo info = data != null ? data.getReservationInfo() : null;
            pairs[0] = TuplesKt.to("id", info != null ? info.getReservationId() : null);
            // The pid value is the same fixed string on every open.
            pairs[1] = TuplesKt.to("pid", "9003");
            // The pairs go into a Bundle under the "bundle" key, next to the fragment class name
            // stored under "fragment".
            intent.putExtra("bundle", BundleKt.bundleOf(pairs));
            getContext().startActivity(intent);
        }
    }
}
