/*
 * Abstract binding for layout_cardetail_head_title, holding twelve final view fields; the last,
 * detailTitleRoot, is the layout's root ConstraintLayout. Instances come only from the static
 * inflate and bind methods. The non-deprecated methods ask PatchProxy first and return any
 * supported patch result directly. Otherwise they pass DataBindingUtil's default component to the
 * deprecated overloads, which call ViewDataBinding.inflateInternal or bind with the layout id. The
 * constructor just stores the views that a subclass has found.
 */
package com.lorvalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;

public abstract class LayoutCardetailHeadTitleBinding extends ViewDataBinding {
    /**
     * Patch hook consulted by the three non-deprecated static methods; a supported result replaces
     * their normal path.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final ImageView carDetailTitleBack;
    @NonNull
    public final FrameLayout carDetailTitleBackFrame;
    @NonNull
    public final ImageView carDetailTitleCollect;
    @NonNull
    public final FrameLayout carDetailTitleCollectBtFrame;
    @NonNull
    public final ImageView carDetailTitlePk;
    @NonNull
    public final ImageView carDetailTitlePkFlag;
    /**
     * Typed as plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View carDetailTitleShadow;
    @NonNull
    public final ImageView carDetailTitleShare;
    @NonNull
    public final LinearLayout carDetailTitleSlogan;
    @NonNull
    public final LinearLayout carDetailTitleSloganCounterpart;
    @NonNull
    public final LinearLayout carDetailTitleStoreNum;
    /**
     * This is the layout's root itself, not a child; the subclass passes slot 0 of its bindings
     * array here.
     */
    @NonNull
    public final ConstraintLayout detailTitleRoot;
    /**
     * Argument order must match the subclass's super call exactly. Several parameters share a type
     * (five ImageViews, three LinearLayouts, two FrameLayouts), so a swap would still compile but
     * would wire the wrong view to a field.
     */
    public LayoutCardetailHeadTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView carDetailTitleBack, FrameLayout carDetailTitleBackFrame, ImageView carDetailTitleCollect, FrameLayout carDetailTitleCollectBtFrame, ImageView carDetailTitlePk, ImageView carDetailTitlePkFlag, View carDetailTitleShadow, ImageView carDetailTitleShare, LinearLayout carDetailTitleSlogan, LinearLayout carDetailTitleSloganCounterpart, LinearLayout carDetailTitleStoreNum, ConstraintLayout detailTitleRoot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.carDetailTitleBack = carDetailTitleBack;
        this.carDetailTitleBackFrame = carDetailTitleBackFrame;
        this.carDetailTitleCollect = carDetailTitleCollect;
        this.carDetailTitleCollectBtFrame = carDetailTitleCollectBtFrame;
        this.carDetailTitlePk = carDetailTitlePk;
        this.carDetailTitlePkFlag = carDetailTitlePkFlag;
        this.carDetailTitleShadow = carDetailTitleShadow;
        this.carDetailTitleShare = carDetailTitleShare;
        this.carDetailTitleSlogan = carDetailTitleSlogan;
        this.carDetailTitleSloganCounterpart = carDetailTitleSloganCounterpart;
        this.carDetailTitleStoreNum = carDetailTitleStoreNum;
        this.detailTitleRoot = detailTitleRoot;
    }
    @NonNull
    public static LayoutCardetailHeadTitleBinding inflate(@NonNull LayoutInflater inflater) {
        // A supported patch result replaces the inflate entirely.
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 1980, new Class[]{LayoutInflater.class}, LayoutCardetailHeadTitleBinding.class);
        if (patchProxyResult.isSupported) {
            return (LayoutCardetailHeadTitleBinding) patchProxyResult.result;
        }
        // Delegates to the two-argument overload, which inflates with no parent and attachToRoot
        // false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutCardetailHeadTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot travels inside the argument array as a Byte, 1 or 0.
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 1979, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, LayoutCardetailHeadTitleBinding.class);
        if (patchProxyResult.isSupported) {
            return (LayoutCardetailHeadTitleBinding) patchProxyResult.result;
        }
        // Falls back to the four-argument overload with the default component when no patch
        // handles the call.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutCardetailHeadTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates layout_cardetail_head_title and returns its binding; when root is non-null and
        // attachToRoot is true, the views are added to root.
        return ViewDataBinding.<LayoutCardetailHeadTitleBinding>inflateInternal(inflater, R.layout.layout_cardetail_head_title, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static LayoutCardetailHeadTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // root is null here, so nothing is attached.
        return ViewDataBinding.<LayoutCardetailHeadTitleBinding>inflateInternal(inflater, R.layout.layout_cardetail_head_title, null, false, component);
    }
    public static LayoutCardetailHeadTitleBinding bind(@NonNull View view) {
        // Binds an existing view; a supported patch result is returned instead if present.
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 1981, new Class[]{View.class}, LayoutCardetailHeadTitleBinding.class);
        if (patchProxyResult.isSupported) {
            return (LayoutCardetailHeadTitleBinding) patchProxyResult.result;
        }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutCardetailHeadTitleBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding by this layout id and casts it to this type.
        return (LayoutCardetailHeadTitleBinding)bind(component, view, R.layout.layout_cardetail_head_title);
    }
}
