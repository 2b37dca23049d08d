/*
 * Declares the binding for question_head_layout. The layout holds four numbered circles, each with
 * a tip text, three indicator views between them, step number and step total texts, and a title
 * with a description. All of these are exposed as final fields. Callers get an instance through
 * the static bind or inflate methods. Each of these first lets PatchProxy answer the call, and
 * otherwise falls through to the deprecated Object-component overloads. Those overloads pass this
 * layout's id to ViewDataBinding and cast the returned binding.
 */
package com.lorvalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;

public abstract class QuestionHeadLayoutBinding extends ViewDataBinding {
/**
 * Proxy key read by the static bind and inflate methods. A supported result is returned in place
 * of the normal path.
 */
public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final android.widget.TextView questionCircle1;
    @NonNull
    public final android.widget.TextView questionCircle1Tip;
    @NonNull
    public final android.widget.TextView questionCircle2;
    @NonNull
    public final android.widget.TextView questionCircle2Tip;
    @NonNull
    public final android.widget.TextView questionCircle3;
    @NonNull
    public final android.widget.TextView questionCircle3Tip;
    @NonNull
    public final android.widget.TextView questionCircle4;
    @NonNull
    public final android.widget.TextView questionCircle4Tip;
    @NonNull
    public final android.widget.TextView questionDesc;
    @NonNull
    public final View questionIndicator1;
    @NonNull
    public final View questionIndicator2;
    @NonNull
    public final View questionIndicator3;
    @NonNull
    public final android.widget.TextView questionStepNum;
    @NonNull
    public final android.widget.TextView questionStepTotalNum;
    @NonNull
    public final android.widget.TextView questionTitle;
    /**
     * The fifteen views arrive in this fixed parameter order, and the subclass must match it
     * exactly. Because every parameter except the indicators is a TextView, swapping two text
     * arguments would still compile but bind the wrong view.
     */
    public QuestionHeadLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView questionCircle1, android.widget.TextView questionCircle1Tip, android.widget.TextView questionCircle2, android.widget.TextView questionCircle2Tip, android.widget.TextView questionCircle3, android.widget.TextView questionCircle3Tip, android.widget.TextView questionCircle4, android.widget.TextView questionCircle4Tip, android.widget.TextView questionDesc, View questionIndicator1, View questionIndicator2, View questionIndicator3, android.widget.TextView questionStepNum, android.widget.TextView questionStepTotalNum, android.widget.TextView questionTitle) {
        // The superclass is set up before any view field is assigned. The field assignments then
        // follow the parameter order.
        super(_bindingComponent, _root, _localFieldCount);
        this.questionCircle1 = questionCircle1;
        this.questionCircle1Tip = questionCircle1Tip;
        this.questionCircle2 = questionCircle2;
        this.questionCircle2Tip = questionCircle2Tip;
        this.questionCircle3 = questionCircle3;
        this.questionCircle3Tip = questionCircle3Tip;
        this.questionCircle4 = questionCircle4;
        this.questionCircle4Tip = questionCircle4Tip;
        this.questionDesc = questionDesc;
        this.questionIndicator1 = questionIndicator1;
        this.questionIndicator2 = questionIndicator2;
        this.questionIndicator3 = questionIndicator3;
        this.questionStepNum = questionStepNum;
        this.questionStepTotalNum = questionStepTotalNum;
        this.questionTitle = questionTitle;
    }
    public static QuestionHeadLayoutBinding bind(@NonNull View root) {
        // A static call, so the target is null. The root view is the single boxed argument.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{root},null,changeQuickRedirect,true,2373,new Class[]{View.class}, QuestionHeadLayoutBinding.class);
        if (proxyResult.isSupported){
            return (QuestionHeadLayoutBinding)proxyResult.result;
        }
        return bind(root, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object.
     */
    @Deprecated
    public static QuestionHeadLayoutBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        // Casts the binding that ViewDataBinding.bind returns for question_head_layout.
        return (QuestionHeadLayoutBinding)ViewDataBinding.bind(bindingComponent, root, R.layout.question_head_layout);
    }
    @NonNull
    public static QuestionHeadLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot travels to the proxy as a Byte holding 1 or 0, declared as Boolean.TYPE in
        // the type array.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater,root,new Byte(attachToRoot?(byte)1:(byte)0)},null,changeQuickRedirect,true,2371,new Class[]{LayoutInflater.class,ViewGroup.class,Boolean.TYPE}, QuestionHeadLayoutBinding.class);
        if (proxyResult.isSupported){
            return (QuestionHeadLayoutBinding)proxyResult.result;
        }
        // Adds the default component, then keeps the given parent and attach choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    public static QuestionHeadLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The inflated view is added to root only when root is non-null and attachToRoot is true.
        return (QuestionHeadLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.question_head_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static QuestionHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater},null,changeQuickRedirect,true,2372,new Class[]{LayoutInflater.class}, QuestionHeadLayoutBinding.class);
        if (proxyResult.isSupported){
            return (QuestionHeadLayoutBinding)proxyResult.result;
        }
        // Adds only the default component. The overload it calls inflates with no parent and does
        // not attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    public static QuestionHeadLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The result has no parent, so the caller must add the binding's root view to a container.
        return (QuestionHeadLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.question_head_layout, null, false, bindingComponent);
    }

}
