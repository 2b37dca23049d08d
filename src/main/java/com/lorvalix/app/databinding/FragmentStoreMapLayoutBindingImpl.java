/*
 * Binds the store-map fragment layout to a StoreMapViewModel. The constructor locates seven views,
 * one of them an included toolbar binding, and schedules a first pass. executeBindings then copies
 * the store name and address from the view model's dataEvent value into two TextViews and hands
 * the view model's toolbarViewModel to the included toolbar. The shared state is mDirtyFlags:
 * setViewModel, invalidateAll and change callbacks from dataEvent or the toolbar binding each set
 * a bit under this object's lock, and executeBindings snapshots and clears the flags to pick which
 * views to refresh. Each overridden method and setViewModel first asks PatchProxy whether a patch
 * handles the call, and if so returns that result instead.
 */
package com.lorvalix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;

public class FragmentStoreMapLayoutBindingImpl extends FragmentStoreMapLayoutBinding  {

    /**
     * PatchProxy reads this hook in each guarded method, and a non-null value lets a patch take
     * over that method.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are seven binding slots; slot 0, the root, includes layout_toolbar, whose binding
        // lands in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {3},
            new int[] {com.lorvalix.app.R.layout.layout_toolbar});
        // These views are found by their ids and placed into slots 4 to 6, rather than being found
        // through binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.store_map_view, 4);
        sViewsWithIds.put(R.id.store_map_bottom_bg, 5);
        sViewsWithIds.put(R.id.store_map_navigate_btn, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Bits are 0x1 for a toolbar binding change, 0x2 for a dataEvent change, 0x4 for a new
     * viewModel and 0x8 for invalidateAll; starting at -1L sets every bit, so the first pass
     * refreshes everything.
     */
    private long mDirtyFlags = -1L;

    public FragmentStoreMapLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 调用 mapBindings 
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * The local field count of 2 gives slot 0 to includeToolbar and slot 1 to the dataEvent
     * LiveData, matching the two cases in onFieldChange.
     */
    private FragmentStoreMapLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 找到布局资源中的可复用组件
        super(bindingComponent, root, 2
            , (com.lorvalix.app.databinding.LayoutToolbarBinding) bindings[3]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.baidu.mapapi.map.MapView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // 绑定组件到ViewDataBinding对象
        setContainedBinding(this.includeToolbar);
        // initialize views
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags on the root, the address TextView and storeName removes the binding
        // tags mapBindings used to find them.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.storeName.setTag(null);
        // Tags the root view with this binding so the binding can be recovered from the view
        // later.
        setRootTag(root);
        // 运行绑定
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0],this,changeQuickRedirect,false,1704,new Class[0],Void.TYPE).isSupported){
            return;
        }
        synchronized(this) {
            // This overwrites rather than ORs; 0x8 alone falls inside both masks 0xe and 0xc, so
            // the next pass recomputes the texts and the toolbar view model.
            mDirtyFlags = 0x8L;
        }
        // The included toolbar is invalidated too, so its own bindings rerun.
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0],this,changeQuickRedirect,false,1705,new Class[0],Boolean.TYPE);
        if(proxy.isSupported){
            return(boolean)proxy.result;
        }

        synchronized(this) {
            // Work is pending if any bit is left here or if the included toolbar still has pending
            // bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{variableId,variable},this,changeQuickRedirect,false,1706,new Class[]{int.class,Object.class},Boolean.TYPE);
        if(proxy.isSupported){
            return(boolean)proxy.result;
        }

        boolean variableSet = true;
        // 3 is the viewModel variable id
        if (3 == variableId) {
            setViewModel((com.lorvalix.app.ui.map.StoreMapViewModel) variable);
        }
        else  {
            variableSet = false;
        }
        return variableSet;
    }
    public void setViewModel(@Nullable com.lorvalix.app.ui.map.StoreMapViewModel ViewModel) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{ViewModel},this,changeQuickRedirect,false,1707,new Class[]{com.lorvalix.app.ui.map.StoreMapViewModel.class},Void.TYPE);
        if(proxy.isSupported){
            return;
        }

        // 将值赋值给 变量
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets 0x4; flags of 0x4 pass both the 0xe and 0xc tests, so the next pass rereads
            // toolbarViewModel, re-registers dataEvent and resets both texts.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        if (PatchProxy.proxy(new Object[]{lifecycleOwner},this,changeQuickRedirect,false,1708,new Class[]{androidx.lifecycle.LifecycleOwner.class},Void.TYPE).isSupported){
            return;
        }

        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on to the included toolbar so its LiveData bindings follow the same
        // lifecycle as this binding.
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{localFieldId,object,fieldId},this,changeQuickRedirect,false,1709,new Class[]{int.class,Object.class,int.class},Boolean.TYPE);
        if(proxy.isSupported){
            return(boolean)proxy.result;
        }

        // A fieldId of 0 means the whole observed object changed; only then does either helper set
        // its bit and return true, which makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeToolbar((com.lorvalix.app.databinding.LayoutToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelDataEvent((com.cyderix.mvvm.bus.event.SingleLiveEvent<com.lorvalix.app.bean.AppointStoreResult>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncludeToolbar(com.lorvalix.app.databinding.LayoutToolbarBinding includeToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDataEvent(com.cyderix.mvvm.bus.event.SingleLiveEvent<com.lorvalix.app.bean.AppointStoreResult> ViewModelDataEvent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0],this,changeQuickRedirect,false,1710,new Class[0],Void.TYPE).isSupported){
            return;
        }

        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means a change that lands during this pass sets
        // a fresh bit and is handled by the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDataEventStoreAddress = null;
        java.lang.String viewModelDataEventStoreName = null;
        com.lorvalix.app.ui.viewmodel.ToolbarViewModel viewModelToolbarViewModel = null;
        com.lorvalix.app.ui.map.StoreMapViewModel viewModel = mViewModel;
        com.cyderix.mvvm.bus.event.SingleLiveEvent<com.lorvalix.app.bean.AppointStoreResult> viewModelDataEvent = null;
        com.lorvalix.app.bean.AppointStoreResult viewModelDataEventValue = null;

        // The 0xe mask covers dataEvent, viewModel and invalidateAll changes, while a toolbar-only
        // change (0x1) skips every read and just reruns the included binding at the end.
        if ((dirtyFlags & 0xeL) != 0) {

            // toolbarViewModel is reread only when the view model was set or everything was
            // invalidated (0xc); a dataEvent change alone (0x2) leaves it null, and it is not
            // applied below.
            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                }
            }
            if (viewModel != null) {
                // read viewModel.dataEvent
                viewModelDataEvent = viewModel.getDataEvent();
            }
            // Registers dataEvent as local field 1 so its changes reach
            // onChangeViewModelDataEvent; passing null when there is no view model drops the
            // previous registration.
            updateLiveDataRegistration(1, viewModelDataEvent);

            if (viewModelDataEvent != null) {
                // read viewModel.dataEvent.getValue()
                viewModelDataEventValue = viewModelDataEvent.getValue();
            }

            // A null anywhere along viewModel, dataEvent and value leaves both strings null, so
            // both TextViews are set to null text.
            if (viewModelDataEventValue != null) {
                // read viewModel.dataEvent.getValue().storeAddress
                viewModelDataEventStoreAddress = viewModelDataEventValue.getStoreAddress();
                // read viewModel.dataEvent.getValue().storeName
                viewModelDataEventStoreName = viewModelDataEventValue.getStoreName();
            }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {
            this.includeToolbar.setToolbarViewModel(viewModelToolbarViewModel);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The address goes to the TextView in slot 2 and the name to storeName in slot 1.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelDataEventStoreAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.storeName, viewModelDataEventStoreName);
        }
        // Runs the included toolbar's pending bindings on every pass, after its view model may
        // have been set above.
        executeBindingsOn(includeToolbar);
    }
}
