/*
 * Declares the typed view fields of the capture-clue dialog layout and the static entry points
 * that create or attach a binding for it. Each public final field is assigned once in the
 * constructor, from the arguments a subclass passes after it has mapped the view tree. The inflate
 * overloads lead into ViewDataBinding.inflateInternal with R.layout.dialog_capture_clue_layout,
 * and the bind overloads lead into ViewDataBinding.bind with the same layout id. The overloads
 * without a component argument first consult PatchProxy and otherwise fill in
 * DataBindingUtil.getDefaultComponent().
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
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;
import com.lorvalix.app.widget.me.MyEditText;

public abstract class DialogCaptureClueLayoutBinding extends ViewDataBinding {

    /**
     * Passed to PatchProxy by the static inflate and bind entry points; when the proxy reports a
     * call as supported, its result is cast and returned instead of taking the normal path.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final ImageView captureClueClose;
    @NonNull
    public final TextView captureClueCodeBtn;
    @NonNull
    public final MyEditText captureClueCodeEdit;
    @NonNull
    public final MyEditText captureCluePhoneEdit;
    @NonNull
    public final Space captureClueSpace;
    @NonNull
    public final TextView captureClueSubmitBtn;
    @NonNull
    public final TextView clueTip;
    @NonNull
    public final Group codeGroup;
    @NonNull
    public final ImageView dialogCaptureClueBg;
    @NonNull
    public final ImageView dialogCaptureClueCarImg;
    @NonNull
    public final TextView dialogCaptureClueCarName;
    @NonNull
    public final TextView dialogCaptureClueCarNum;
    @NonNull
    public final TextView dialogCaptureClueCarPrice;
    @NonNull
    public final View dialogCaptureClueLine;
    @NonNull
    public final ImageView dialogCaptureClueSaleImg;
    @NonNull
    public final ImageView dialogCaptureClueShade;
    @NonNull
    public final TextView dialogCaptureClueShowContent;
    @NonNull
    public final TextView dialogCaptureClueShowContentBlue;
    @NonNull
    public final View dialogCaptureClueWhiteBg;
    @NonNull
    public final ConstraintLayout dialogRoot;

    /**
     * After _localFieldCount the view parameters are sorted by field name, not by position in the
     * layout. Many of them share a type (TextView, ImageView, MyEditText), so a subclass that
     * passes two views in swapped order still compiles and the mistake only shows at run time.
     */
    public DialogCaptureClueLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView captureClueClose
        , TextView captureClueCodeBtn
        , MyEditText captureClueCodeEdit
        , MyEditText captureCluePhoneEdit
        , Space captureClueSpace
        , TextView captureClueSubmitBtn
        , TextView clueTip
        , Group codeGroup
        , ImageView dialogCaptureClueBg
        , ImageView dialogCaptureClueCarImg
        , TextView dialogCaptureClueCarName
        , TextView dialogCaptureClueCarNum
        , TextView dialogCaptureClueCarPrice
        , View dialogCaptureClueLine
        , ImageView dialogCaptureClueSaleImg
        , ImageView dialogCaptureClueShade
        , TextView dialogCaptureClueShowContent
        , TextView dialogCaptureClueShowContentBlue
        , View dialogCaptureClueWhiteBg
        , ConstraintLayout dialogRoot
    ) {
        // The superclass records the root and the observed-field count before any field is set;
        // each final field is then assigned exactly once.
        super(_bindingComponent, _root, _localFieldCount);
        this.captureClueClose = captureClueClose;
        this.captureClueCodeBtn = captureClueCodeBtn;
        this.captureClueCodeEdit = captureClueCodeEdit;
        this.captureCluePhoneEdit = captureCluePhoneEdit;
        this.captureClueSpace = captureClueSpace;
        this.captureClueSubmitBtn = captureClueSubmitBtn;
        this.clueTip = clueTip;
        this.codeGroup = codeGroup;
        this.dialogCaptureClueBg = dialogCaptureClueBg;
        this.dialogCaptureClueCarImg = dialogCaptureClueCarImg;
        this.dialogCaptureClueCarName = dialogCaptureClueCarName;
        this.dialogCaptureClueCarNum = dialogCaptureClueCarNum;
        this.dialogCaptureClueCarPrice = dialogCaptureClueCarPrice;
        this.dialogCaptureClueLine = dialogCaptureClueLine;
        this.dialogCaptureClueSaleImg = dialogCaptureClueSaleImg;
        this.dialogCaptureClueShade = dialogCaptureClueShade;
        this.dialogCaptureClueShowContent = dialogCaptureClueShowContent;
        this.dialogCaptureClueShowContentBlue = dialogCaptureClueShowContentBlue;
        this.dialogCaptureClueWhiteBg = dialogCaptureClueWhiteBg;
        this.dialogRoot = dialogRoot;
    }

    @NonNull
    public static DialogCaptureClueLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // The inflater is the only argument, boxed in an Object array with a matching Class array;
        // the null target and true flag line up with this being a static method, while instance
        // methods in the subclasses pass this and false.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 1290, new Class[]{LayoutInflater.class}, DialogCaptureClueLayoutBinding.class);
        if (result.isSupported) {
            return (DialogCaptureClueLayoutBinding) result.result;
        }
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogCaptureClueLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The boolean is boxed as a Byte, 1 for true and 0 for false, while the Class array still
        // lists boolean.class for that position.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 1289, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, DialogCaptureClueLayoutBinding.class);
        if (result.isSupported) {
            return (DialogCaptureClueLayoutBinding) result.result;
        }
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters, as in LayoutInflater.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogCaptureClueLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding for its root, typed by the
        // explicit type argument.
        return ViewDataBinding.<DialogCaptureClueLayoutBinding>inflateInternal(inflater, R.layout.dialog_capture_clue_layout, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static DialogCaptureClueLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogCaptureClueLayoutBinding>inflateInternal(inflater, R.layout.dialog_capture_clue_layout, null, false, component);
    }
    /**
     * Attaches to a view already inflated from this layout instead of creating new views.
     */
    public static DialogCaptureClueLayoutBinding bind(@NonNull View view) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 1291, new Class[]{View.class}, DialogCaptureClueLayoutBinding.class);
        if (result.isSupported) {
            return (DialogCaptureClueLayoutBinding) result.result;
        }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogCaptureClueLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind looks up the binding for this layout id on view, and the returned
        // ViewDataBinding is cast down to this type.
        return (DialogCaptureClueLayoutBinding)bind(component, view, R.layout.dialog_capture_clue_layout);
    }
}
