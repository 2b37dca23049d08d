/*
 * A success header view that reuses AppointSuccessHeaderView's binding and changes two behaviours.
 * Tapping the address only sends an analytics click, and after the parent fills the view from the
 * data, both tip labels get fixed texts.
 */
package com.lorvalix.app.ui.find.success;

import android.content.Context;
import android.view.View;

import androidx.compose.runtime.internal.StabilityInferred;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.databinding.LayoutAppointSuccessHeaderBinding;
import com.lorvalix.app.ui.mine.appoint.success.AppointSuccessHeaderView;
import com.lorvalix.app.util.YCAnalysisManager;

import appoint.AppointSuccessData;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class FindCarSuccessHeaderView extends AppointSuccessHeaderView {
    public static final int $stable = 0;
    public static ChangeQuickRedirect changeQuickRedirect;

    public FindCarSuccessHeaderView(@NotNull Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override // com.lorvalix.app.ui.mine.appoint.success.AppointSuccessHeaderView
    public void onAddressClicked(@NotNull View view) {
        // If a registered hot patch reports support, it takes over the call and the body below is
        // skipped.
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 6558, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        Intrinsics.checkNotNullParameter(view, "view");
        // The parent's handler is not called, so only this fixed click event is tracked when the
        // address is tapped.
        YCAnalysisManager.trackClickWithDefaults(YCAnalysisManager.companion.getInstance(), view, "a0015000100000000000", null, null, null, null, 50001, null, null, null, 956, null);
    }

    @Override // com.lorvalix.app.ui.mine.appoint.success.AppointSuccessHeaderView
    public void setDataToView(@NotNull AppointSuccessData data) {
        if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 6557, new Class[]{AppointSuccessData.class}, Void.TYPE).isSupported) {
            return;
        }
        Intrinsics.checkNotNullParameter(data, "data");
        // The parent runs first, so the two fixed tip texts set next overwrite anything it wrote
        // to those labels.
        super.setDataToView(data);
        ((LayoutAppointSuccessHeaderBinding) getBinding()).appointSuccessTip.setText("提交成功");
        ((LayoutAppointSuccessHeaderBinding) getBinding()).appointSuccessTip2.setText("稍后专属销售将与您联系");
    }
}
