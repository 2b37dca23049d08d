/*
 * Declares the binding for question_footer_layout, whose only named child is a MaterialButton. The
 * view is exposed as a final field for callers to wire up directly. The static bind and inflate
 * methods first let PatchProxy answer the call. Otherwise the overloads that take no component add
 * DataBindingUtil's default component and call the deprecated Object-typed overloads. Those
 * overloads hand this layout's id to ViewDataBinding and cast the binding it returns.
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

public abstract class QuestionFooterLayoutBinding extends ViewDataBinding {
/**
 * Shared proxy key for this class's static methods. When the proxy result reports isSupported,
 * that result is returned as is.
 */
public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final com.google.android.material.button.MaterialButton questionBtnConfirm;
    /**
     * _localFieldCount passes straight through to ViewDataBinding. The button reference is kept
     * for the binding's lifetime.
     */
    public QuestionFooterLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.button.MaterialButton questionBtnConfirm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.questionBtnConfirm = questionBtnConfirm;
    }
    public static QuestionFooterLayoutBinding bind(@NonNull View root) {
        // A static call, so the proxy gets a null target along with the single View argument and
        // its type.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{root},null,changeQuickRedirect,true,2369,new Class[]{View.class}, QuestionFooterLayoutBinding.class);
        if (proxyResult.isSupported){
            return (QuestionFooterLayoutBinding)proxyResult.result;
        }
        return bind(root, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object.
     */
    @Deprecated
    public static QuestionFooterLayoutBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        // Whatever ViewDataBinding.bind returns for this layout id is cast to this abstract type.
        return (QuestionFooterLayoutBinding)ViewDataBinding.bind(bindingComponent, root, R.layout.question_footer_layout);
    }
    @NonNull
    public static QuestionFooterLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The boolean goes into the argument array as a Byte of 1 or 0, and the type array
        // declares it as Boolean.TYPE.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater,root,new Byte(attachToRoot?(byte)1:(byte)0)},null,changeQuickRedirect,true,2367,new Class[]{LayoutInflater.class,ViewGroup.class,Boolean.TYPE}, QuestionFooterLayoutBinding.class);
        if (proxyResult.isSupported){
            return (QuestionFooterLayoutBinding)proxyResult.result;
        }
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    public static QuestionFooterLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The parent and attach choice pass unchanged to inflateInternal, which inflates
        // question_footer_layout.
        return (QuestionFooterLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.question_footer_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static QuestionFooterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater},null,changeQuickRedirect,true,2368,new Class[]{LayoutInflater.class}, QuestionFooterLayoutBinding.class);
        if (proxyResult.isSupported){
            return (QuestionFooterLayoutBinding)proxyResult.result;
        }
        // Adds only the default component. The overload it calls then fixes a null parent and no
        // attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    public static QuestionFooterLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent the caller owns placing the returned root view. Nothing is attached here.
        return (QuestionFooterLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.question_footer_layout, null, false, bindingComponent);
    }

}
