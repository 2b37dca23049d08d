/*
 * Holds typed references to the views of the layout_car_detail_check_report layout, and provides
 * static factories that either inflate that layout or wrap a view already inflated from it. Each
 * public factory first offers its call to the Robust PatchProxy redirect and returns the
 * redirect's result if the redirect supports the call. Otherwise it falls through to a deprecated
 * overload that takes a binding component and hands the layout id to the data binding library. The
 * library builds the concrete subclass and passes each view to the constructor, which fills the
 * final fields callers read.
 */
package com.lorvalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;

public abstract class LayoutCarDetailCheckReportBinding extends ViewDataBinding {
    /**
     * Redirect checked by the static factories; while it is null, each factory follows its normal
     * path.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull

    public final View checkReportAccidentBg;
    @NonNull
    public final TextView checkReportCarExteriorLabel;
    /**
     * The progress views are typed as plain View, so callers get only generic View methods on
     * them, not a progress API; the same holds for the paired ...ProgressBg fields.
     */
    @NonNull
    public final View checkReportCarExteriorProgress;
    @NonNull
    public final View checkReportCarExteriorProgressBg;
    @NonNull
    public final TextView checkReportCarExteriorScore;
    @NonNull
    public final TextView checkReportCarInfoLabel;
    @NonNull
    public final View checkReportCarInfoProgress;
    @NonNull
    public final View checkReportCarInfoProgressBg;
    @NonNull
    public final TextView checkReportCarInfoScore;
    @NonNull
    public final TextView checkReportCarInnerLabel;
    @NonNull
    public final View checkReportCarInnerProgress;
    @NonNull
    public final View checkReportCarInnerProgressBg;
    @NonNull
    public final TextView checkReportCarInnerScore;
    @NonNull
    public final TextView checkReportConsultBtn;
    @NonNull
    public final TextView checkReportCount;
    @NonNull
    public final ImageView checkReportCountBg;
    @NonNull
    public final View checkReportLine1;
    @NonNull
    public final View checkReportNewDegreeBg;
    @NonNull
    public final TextView checkReportNewDegreeTxt;
    @NonNull
    public final TextView checkReportNewDegreeTxtLabel;
    /**
     * A RecyclerView shows no rows until the caller gives it a layout manager and an adapter.
     */
    @NonNull
    public final RecyclerView checkReportRecycler;
    @NonNull
    public final TextView checkReportSubTitle;
    @NonNull
    public final TextView checkReportTitle;
    @NonNull
    public final View checkReportWatchBtn;
    /**
     * Stores the views handed over by the subclass; _localFieldCount goes to ViewDataBinding for
     * its observed-field table. Most parameters are TextView or View, so the argument order in the
     * subclass must follow this parameter order exactly, or views end up in the wrong fields
     * without any compile error.
     */
    public LayoutCarDetailCheckReportBinding(Object _bindingComponent, View _root, int _localFieldCount, View checkReportAccidentBg, TextView checkReportCarExteriorLabel, View checkReportCarExteriorProgress, View checkReportCarExteriorProgressBg, TextView checkReportCarExteriorScore, TextView checkReportCarInfoLabel, View checkReportCarInfoProgress, View checkReportCarInfoProgressBg, TextView checkReportCarInfoScore, TextView checkReportCarInnerLabel, View checkReportCarInnerProgress, View checkReportCarInnerProgressBg, TextView checkReportCarInnerScore, TextView checkReportConsultBtn, TextView checkReportCount, ImageView checkReportCountBg, View checkReportLine1, View checkReportNewDegreeBg, TextView checkReportNewDegreeTxt, TextView checkReportNewDegreeTxtLabel, RecyclerView checkReportRecycler, TextView checkReportSubTitle, TextView checkReportTitle, View checkReportWatchBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkReportAccidentBg = checkReportAccidentBg;
        this.checkReportCarExteriorLabel = checkReportCarExteriorLabel;
        this.checkReportCarExteriorProgress = checkReportCarExteriorProgress;
        this.checkReportCarExteriorProgressBg = checkReportCarExteriorProgressBg;
        this.checkReportCarExteriorScore = checkReportCarExteriorScore;
        this.checkReportCarInfoLabel = checkReportCarInfoLabel;
        this.checkReportCarInfoProgress = checkReportCarInfoProgress;
        this.checkReportCarInfoProgressBg = checkReportCarInfoProgressBg;
        this.checkReportCarInfoScore = checkReportCarInfoScore;
        this.checkReportCarInnerLabel = checkReportCarInnerLabel;
        this.checkReportCarInnerProgress = checkReportCarInnerProgress;
        this.checkReportCarInnerProgressBg = checkReportCarInnerProgressBg;
        this.checkReportCarInnerScore = checkReportCarInnerScore;
        this.checkReportConsultBtn = checkReportConsultBtn;
        this.checkReportCount = checkReportCount;
        this.checkReportCountBg = checkReportCountBg;
        this.checkReportLine1 = checkReportLine1;
        this.checkReportNewDegreeBg = checkReportNewDegreeBg;
        this.checkReportNewDegreeTxt = checkReportNewDegreeTxt;
        this.checkReportNewDegreeTxtLabel = checkReportNewDegreeTxtLabel;
        this.checkReportRecycler = checkReportRecycler;
        this.checkReportSubTitle = checkReportSubTitle;
        this.checkReportTitle = checkReportTitle;
        this.checkReportWatchBtn = checkReportWatchBtn;
    }

    /**
     * Wraps an existing view from this layout, using DataBindingUtil's default component (null
     * unless the app has set one) when the redirect does not handle the call.
     */
    public static LayoutCarDetailCheckReportBinding bind(@NonNull View view) {
        // Passes the arguments, the parameter types and the return type so the redirect can match
        // this call; result.result holds the replacement's return value.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 1937, new Class[]{View.class}, LayoutCarDetailCheckReportBinding.class);
        if (result.isSupported) {
            return (LayoutCarDetailCheckReportBinding) result.result;
        }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutCarDetailCheckReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot is boxed as a Byte, 1 or 0, because the argument array holds objects, while
        // boolean.class keeps the real parameter type.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 1935, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, LayoutCarDetailCheckReportBinding.class);
        if (result.isSupported) {
            return (LayoutCarDetailCheckReportBinding) result.result;
        }

        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutCarDetailCheckReportBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind asks DataBindingUtil for the binding registered for this layout id
        // and builds it around the given view.
        return (LayoutCarDetailCheckReportBinding)bind(component, view, R.layout.layout_car_detail_check_report);
    }

    @NonNull
    public static LayoutCarDetailCheckReportBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 1936, new Class[]{LayoutInflater.class}, LayoutCarDetailCheckReportBinding.class);
        if (result.isSupported) {
            return (LayoutCarDetailCheckReportBinding) result.result;
        }

        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutCarDetailCheckReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Common end of the inflate overloads. inflateInternal inflates this layout id through
        // DataBindingUtil and returns the binding created for the new views.
        return (LayoutCarDetailCheckReportBinding)inflateInternal(inflater, R.layout.layout_car_detail_check_report, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LayoutCarDetailCheckReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form with root null and attachToRoot false.
        return (LayoutCarDetailCheckReportBinding)inflateInternal(inflater, R.layout.layout_car_detail_check_report, null, false, component);
    }

}
