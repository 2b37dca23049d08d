/*
 * Gives typed references to the twenty-two views of the dialog_capture_clue_ai_layout layout.
 * These include two MyEditText inputs, a ConstraintLayout Group, three ViewStubProxy placeholders
 * and several image, text and container views. The static factories inflate the layout or bind an
 * existing view, routing each public no-component overload through PatchProxy first. When no patch
 * claims the call, they use the default DataBindingComponent with the fixed layout id. A concrete
 * subclass must pass all twenty-two views into the constructor, which is the only place the final
 * fields are set.
 */
package com.lorvalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.legacy.widget.Space;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;
import com.lorvalix.app.widget.me.MyEditText;

public abstract class DialogCaptureClueAiLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ImageView captureClueClose;

    @NonNull
    public final TextView captureClueCodeBtn;

    @NonNull
    public final MyEditText captureClueCodeEdit;

    @NonNull
    public final MyEditText captureCluePhoneEdit;

    /**
     * androidx.legacy Space only takes up room in the layout and draws nothing.
     */
    @NonNull
    public final Space captureClueSpace;

    @NonNull
    public final TextView captureClueSubmitBtn;

    @NonNull
    public final TextView clueTip;

    /**
     * A ConstraintLayout Group: setting its visibility applies to every view it references,
     * overriding the visibility set on those views one by one.
     */
    @NonNull
    public final Group codeGroup;

    /**
     * A ViewStubProxy wraps a stub that inflates at most once. Until then getRoot and getBinding
     * return null, so check isInflated before reaching the inner views.
     */
    @NonNull
    public final ViewStubProxy dialogCaptureClueCarLayout1;

    /**
     * Follows the same lazy rule as the first stub; each stub inflates on its own.
     */
    @NonNull
    public final ViewStubProxy dialogCaptureClueCarLayout2;

    /**
     * After inflation, the stub is replaced in the hierarchy, so hold on to the proxy rather than
     * to the stub view.
     */
    @NonNull
    public final ViewStubProxy dialogCaptureClueCarLayout3;

    @NonNull
    public final ImageView dialogCaptureClueHead1;

    @NonNull
    public final ImageView dialogCaptureClueHead2;

    @NonNull
    public final View dialogCaptureClueLine;

    @NonNull
    public final TextView dialogCaptureCluePopAiContent;

    @NonNull
    public final ImageView dialogCaptureCluePopArrow;

    @NonNull
    public final ImageView dialogCaptureCluePopArrow2;

    @NonNull
    public final LinearLayout dialogCaptureCluePopCars;

    @NonNull
    public final ConstraintLayout dialogCaptureClueTopLayout;

    @NonNull
    public final View dialogCaptureClueWhiteBg;

    @NonNull
    public final ConstraintLayout dialogRoot;

    @NonNull
    public final TextView viewClueSubmitBtn;

    /**
     * The parameters follow the field order. Swapping two arguments of the same type still
     * compiles but wires the wrong view, for example the two MyEditText inputs, the two head
     * ImageViews or the two arrow ImageViews.
     */
    public DialogCaptureClueAiLayoutBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView captureClueClose, TextView captureClueCodeBtn,
            MyEditText captureClueCodeEdit, MyEditText captureCluePhoneEdit, Space captureClueSpace,
            TextView captureClueSubmitBtn, TextView clueTip, Group codeGroup,
            ViewStubProxy dialogCaptureClueCarLayout1, ViewStubProxy dialogCaptureClueCarLayout2,
            ViewStubProxy dialogCaptureClueCarLayout3, ImageView dialogCaptureClueHead1,
            ImageView dialogCaptureClueHead2, View dialogCaptureClueLine,
            TextView dialogCaptureCluePopAiContent, ImageView dialogCaptureCluePopArrow,
            ImageView dialogCaptureCluePopArrow2, LinearLayout dialogCaptureCluePopCars,
            ConstraintLayout dialogCaptureClueTopLayout, View dialogCaptureClueWhiteBg,
            ConstraintLayout dialogRoot, TextView viewClueSubmitBtn) {
        // The base class must be initialised before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.captureClueClose = captureClueClose;
        this.captureClueCodeBtn = captureClueCodeBtn;
        this.captureClueCodeEdit = captureClueCodeEdit;
        this.captureCluePhoneEdit = captureCluePhoneEdit;
        this.captureClueSpace = captureClueSpace;
        this.captureClueSubmitBtn = captureClueSubmitBtn;
        this.clueTip = clueTip;
        this.codeGroup = codeGroup;
        this.dialogCaptureClueCarLayout1 = dialogCaptureClueCarLayout1;
        this.dialogCaptureClueCarLayout2 = dialogCaptureClueCarLayout2;
        this.dialogCaptureClueCarLayout3 = dialogCaptureClueCarLayout3;
        this.dialogCaptureClueHead1 = dialogCaptureClueHead1;
        this.dialogCaptureClueHead2 = dialogCaptureClueHead2;
        this.dialogCaptureClueLine = dialogCaptureClueLine;
        this.dialogCaptureCluePopAiContent = dialogCaptureCluePopAiContent;
        this.dialogCaptureCluePopArrow = dialogCaptureCluePopArrow;
        this.dialogCaptureCluePopArrow2 = dialogCaptureCluePopArrow2;
        this.dialogCaptureCluePopCars = dialogCaptureCluePopCars;
        this.dialogCaptureClueTopLayout = dialogCaptureClueTopLayout;
        this.dialogCaptureClueWhiteBg = dialogCaptureClueWhiteBg;
        this.dialogRoot = dialogRoot;
        this.viewClueSubmitBtn = viewClueSubmitBtn;
    }

    /**
     * Every PatchProxy.proxy call below reads this field. While it is null, each call reports
     * unsupported and the fallback path runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Deprecated
    @NonNull
    public static DialogCaptureClueAiLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast is unchecked at compile time, and any mismatch shows up as a ClassCastException
        // at runtime.
        return (DialogCaptureClueAiLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_capture_clue_ai_layout, root, attachToRoot, component);
    }

    @NonNull
    public static DialogCaptureClueAiLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // The single LayoutInflater argument and its type are listed so a patch can tell this
        // overload apart from the three-argument one.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 1285, new Class[] {LayoutInflater.class}, DialogCaptureClueAiLayoutBinding.class);
        if (result.isSupported) {
            return (DialogCaptureClueAiLayoutBinding) result.result;
        } else {
            // Falls back to the two-argument overload, which inflates with no parent and without
            // attaching.
            return inflate(inflater, DataBindingUtil.getDefaultComponent());
        }
    }

    @Deprecated
    @NonNull
    public static DialogCaptureClueAiLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Because root is null, layout parameters declared on the layout's top element are not
        // applied until the view is added to a parent.
        return (DialogCaptureClueAiLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_capture_clue_ai_layout, null, false, component);
    }

    @NonNull
    public static DialogCaptureClueAiLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot is boxed as a Byte of 1 or 0 for the argument array, while boolean.class
        // keeps the declared type.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 1284, new Class[] {LayoutInflater.class, ViewGroup.class, boolean.class}, DialogCaptureClueAiLayoutBinding.class);
        if (result.isSupported) {
            return (DialogCaptureClueAiLayoutBinding) result.result;
        } else {
            // The caller's root and attachToRoot pass through unchanged.
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        }
    }

    /**
     * Wraps an already inflated view rather than creating new ones.
     */
    public static DialogCaptureClueAiLayoutBinding bind(@NonNull View view) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 1286, new Class[] {View.class}, DialogCaptureClueAiLayoutBinding.class);
        if (result.isSupported) {
            return (DialogCaptureClueAiLayoutBinding) result.result;
        } else {
            // Used only when no patch handles bind; the default component is supplied here.
            return bind(view, DataBindingUtil.getDefaultComponent());
        }
    }

    @Deprecated
    public static DialogCaptureClueAiLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding's static bind receives the component, the view and the fixed layout id,
        // and its result is cast to this type.
        return (DialogCaptureClueAiLayoutBinding)bind(component, view, R.layout.dialog_capture_clue_ai_layout);
    }
}
