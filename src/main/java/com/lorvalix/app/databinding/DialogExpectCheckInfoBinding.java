/*
 * Holds typed references to the views of the dialog_expect_check_info layout and offers static
 * factories that either inflate that layout or bind to a view that is already inflated. Each
 * public factory first asks PatchProxy whether the changeQuickRedirect hook takes over the call.
 * If it does not, the factory forwards to a deprecated overload with DataBindingUtil's default
 * component, and that overload calls the ViewDataBinding helpers. The Impl subclass fills the
 * final fields from the view array that mapBindings builds.
 */
package com.lorvalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;

public abstract class DialogExpectCheckInfoBinding extends ViewDataBinding {
    /**
     * Redirect hook that each non-deprecated factory hands to PatchProxy. A factory uses the
     * proxy's result only when isSupported is true, and otherwise takes the normal inflate or bind
     * path.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final ConstraintLayout clExpectCheck;
    @NonNull
    public final ImageView clueClose;
    @NonNull
    public final TextView clueTitle;
    @NonNull
    public final ImageView ivTop;
    @NonNull
    public final RadioButton rbCheckTime1;
    @NonNull
    public final RadioButton rbCheckTime2;
    @NonNull
    public final RadioButton rbCheckTime3;
    @NonNull
    public final RadioGroup rgCheckTime;
    @NonNull
    public final TextView tvChooseAddress;
    @NonNull
    public final TextView tvSubTitle;
    @NonNull
    public final TextView tvSubTitle2;
    @NonNull
    public final MaterialButton tvSubmit;
    @NonNull
    public final View vBottom;
    
    /**
     * The i argument goes to ViewDataBinding as its count of locally observed fields, and the Impl
     * subclass passes 0. Each view parameter is stored as given, so callers must pass them in
     * exactly this order.
     */
    public DialogExpectCheckInfoBinding(Object obj, View view, int i, ConstraintLayout clExpectCheck, ImageView clueClose, TextView clueTitle, ImageView ivTop, RadioButton rbCheckTime1, RadioButton rbCheckTime2, RadioButton rbCheckTime3, RadioGroup rgCheckTime, TextView tvChooseAddress, TextView tvSubTitle, TextView tvSubTitle2, MaterialButton tvSubmit, View vBottom) {
        super(obj, view, i);
        this.clExpectCheck = clExpectCheck;
        this.clueClose = clueClose;
        this.clueTitle = clueTitle;
        this.ivTop = ivTop;
        this.rbCheckTime1 = rbCheckTime1;
        this.rbCheckTime2 = rbCheckTime2;
        this.rbCheckTime3 = rbCheckTime3;
        this.rgCheckTime = rgCheckTime;
        this.tvChooseAddress = tvChooseAddress;
        this.tvSubTitle = tvSubTitle;
        this.tvSubTitle2 = tvSubTitle2;
        this.tvSubmit = tvSubmit;
        this.vBottom = vBottom;
    }

    public static DialogExpectCheckInfoBinding bind(@NonNull View view) {
        // The argument values and their Class array must describe this exact overload, so the
        // redirect can tell it apart from the two-argument bind.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 1323, new Class[]{View.class}, DialogExpectCheckInfoBinding.class);
        if (proxy.isSupported) {
            return (DialogExpectCheckInfoBinding) proxy.result;
        }
        // Not redirected, so bind the existing view under this layout's resource id through the
        // deprecated overload.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogExpectCheckInfoBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToParent is boxed as a Byte of 1 or 0, while the Class array still declares
        // Boolean.TYPE, so the redirect sees the boolean signature of this method.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 1321, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, DialogExpectCheckInfoBinding.class);
        // With a non-null viewGroup and attachToParent true, the inflated root is added to
        // viewGroup. With attachToParent false, viewGroup only supplies layout parameters and the
        // caller adds the root.
        return proxy.isSupported ? (DialogExpectCheckInfoBinding) proxy.result : inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogExpectCheckInfoBinding bind(@NonNull View view, @Nullable Object obj) {
        // Result is cast without a check, so the view must come from dialog_expect_check_info.
        return (DialogExpectCheckInfoBinding) ViewDataBinding.bind(obj, view, R.layout.dialog_expect_check_info);
    }

    @Deprecated
    @NonNull
    public static DialogExpectCheckInfoBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object obj) {
        // obj becomes the binding component. A null obj gives a binding without a component.
        return (DialogExpectCheckInfoBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_expect_check_info, viewGroup, attachToParent, obj);
    }

    @NonNull
    public static DialogExpectCheckInfoBinding inflate(@NonNull LayoutInflater layoutInflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater}, null, changeQuickRedirect, true, 1322, new Class[]{LayoutInflater.class}, DialogExpectCheckInfoBinding.class);
        // Falls back to the parentless deprecated overload with the default component.
        return proxy.isSupported ? (DialogExpectCheckInfoBinding) proxy.result : inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogExpectCheckInfoBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Inflates with no parent and attachToParent false, so no parent layout parameters are
        // applied and the caller must attach the root itself.
        return (DialogExpectCheckInfoBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_expect_check_info, null, false, obj);
    }
}
