/*
 * Exposes the five views of the big-image layout (a root ConstraintLayout, a PhotoView, an
 * ImageView and two TextViews) together with static factories that inflate the layout or bind an
 * existing view. Each non-deprecated factory offers the call to PatchProxy first and returns the
 * proxied result when it is supported. Otherwise it delegates to a deprecated overload with
 * DataBindingUtil's default component, which passes R.layout.layout_big_img to ViewDataBinding.
 * The constructor assigns all the final fields and nothing reassigns them.
 */
package com.lorvalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;
import com.lorvalix.app.widget.photoview.PhotoView;

public abstract class LayoutBigImgBinding extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final ConstraintLayout bigImgRoot;

    @NonNull
    public final ImageView changeScreenBtn;

    @NonNull
    public final PhotoView photoView;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvImagePos;

    /**
     * The subclass supplies these views from mapped slots, with bigImgRoot taken from slot 0, in
     * this parameter order.
     */
    public LayoutBigImgBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout bigImgRoot, ImageView changeScreenBtn, PhotoView photoView, TextView tvDescription, TextView tvImagePos) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bigImgRoot = bigImgRoot;
        this.changeScreenBtn = changeScreenBtn;
        this.photoView = photoView;
        this.tvDescription = tvDescription;
        this.tvImagePos = tvImagePos;

    }

    @NonNull
    public static LayoutBigImgBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater}, (Object) null, changeQuickRedirect, true, 1804, new Class[]{LayoutInflater.class}, LayoutBigImgBinding.class);
        // On the normal path this matches inflate(inflater, null, false): the root view has no
        // parent and is not attached.
        return patchProxyResult.isSupported ? (LayoutBigImgBinding) patchProxyResult.result : inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutBigImgBinding bind(@NonNull View view) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{view}, (Object) null, changeQuickRedirect, true, 1805, new Class[]{View.class}, LayoutBigImgBinding.class);
        // The view must come from layout_big_img, or the layout id passed by the two-argument bind
        // will not match.
        return patchProxyResult.isSupported ? (LayoutBigImgBinding) patchProxyResult.result : bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutBigImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot travels to PatchProxy as a Byte of 1 or 0, with Boolean.TYPE as its
        // declared class.
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, (Object) null, changeQuickRedirect, true, 1803, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, LayoutBigImgBinding.class);
        return patchProxyResult.isSupported ? (LayoutBigImgBinding) patchProxyResult.result : inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutBigImgBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (LayoutBigImgBinding) bind(bindingComponent, view, R.layout.layout_big_img);
    }

    @Deprecated
    @NonNull
    public static LayoutBigImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Every inflate overload in this class ends in inflateInternal with this same layout id.
        return (LayoutBigImgBinding) inflateInternal(inflater, R.layout.layout_big_img, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static LayoutBigImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (LayoutBigImgBinding) inflateInternal(inflater, R.layout.layout_big_img, null, false, bindingComponent);
    }
}
