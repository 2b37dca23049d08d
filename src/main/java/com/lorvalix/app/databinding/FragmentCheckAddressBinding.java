/*
 * Holds typed references to the views of the check-address layout,
 * R.layout.fragment_check_address, along with the factories that inflate or bind it. A subclass
 * locates the views and passes them to the constructor, which copies them into final fields. That
 * subclass also owns setViewModel, while mViewModel and getViewModel live here. The short inflate
 * and bind overloads consult the Robust PatchProxy first and otherwise forward to the deprecated
 * overloads with DataBindingUtil's default component. Those reach ViewDataBinding.inflateInternal
 * or bind with the fixed layout id.
 */
package com.lorvalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;
import com.lorvalix.app.ui.sell.CheckAddressViewModel;

public abstract class FragmentCheckAddressBinding extends ViewDataBinding {
public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Null until the subclass's setViewModel stores a model.
     */
    @Bindable
    public CheckAddressViewModel mViewModel;

    @NonNull
    public final ConstraintLayout clSearch;
    @NonNull
    public final ImageView clearKey;
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final FrameLayout flLocationView;
    /**
     * A nested binding for an included toolbar layout rather than a plain view, so its own views
     * are reached through it.
     */
    @NonNull
    public final LayoutToolbarBinding includeToolbar;
    @NonNull
    public final RecyclerView rvLocationContent;
    @NonNull
    public final View searchBg;
    @NonNull
    public final View searchClearBg;
    @NonNull
    public final Group searchClearGroup;

    /**
     * Views must be supplied in this order. searchBg and searchClearBg are both plain View, so
     * swapping them would compile and bind each field to the other view.
     */
    public FragmentCheckAddressBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clSearch
        , ImageView clearKey
        , EditText etSearch
        , FrameLayout flLocationView
        , LayoutToolbarBinding includeToolbar
        , RecyclerView rvLocationContent
        , View searchBg
        , View searchClearBg
        , Group searchClearGroup
    ) {
        // _localFieldCount sets how many observable fields the base class tracks for this binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.clSearch = clSearch;
        this.clearKey = clearKey;
        this.etSearch = etSearch;
        this.flLocationView = flLocationView;
        this.includeToolbar = includeToolbar;
        this.rvLocationContent = rvLocationContent;
        this.searchBg = searchBg;
        this.searchClearBg = searchClearBg;
        this.searchClearGroup = searchClearGroup;
    }

    public abstract void setViewModel(@Nullable CheckAddressViewModel viewModel);

    @Nullable
    public CheckAddressViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentCheckAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, 
            boolean attachToRoot) {
        // The boolean is boxed as a Byte holding 1 or 0 to fit the Object[] passed to the patch; a
        // supported patch result replaces normal inflation.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 1478, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, FragmentCheckAddressBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentCheckAddressBinding) proxyResult.result;
        }
        // Forwards with whatever default DataBindingComponent DataBindingUtil currently holds.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCheckAddressBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 1479, new Class[]{LayoutInflater.class}, FragmentCheckAddressBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentCheckAddressBinding) proxyResult.result;
        }
        // Inflates without a parent: the deprecated overload passes root null and attachToRoot
        // false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCheckAddressBinding bind(@NonNull View view) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 1480, new Class[]{View.class}, FragmentCheckAddressBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentCheckAddressBinding) proxyResult.result;
        }
        // The view passed in must be the root of a fragment_check_address layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCheckAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the fixed layout id, and the result is cast to this binding
        // type.
        return (FragmentCheckAddressBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_check_address, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentCheckAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentCheckAddressBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_check_address, null, false, component);
    }

    @Deprecated
    public static FragmentCheckAddressBinding bind(@NonNull View view, @Nullable Object component) {
        // Delegates to ViewDataBinding's static bind with the layout id; the cast relies on the
        // view having been inflated from that layout.
        return (FragmentCheckAddressBinding)bind(component, view, R.layout.fragment_check_address);
    }
}
