/*
 * Binds the order detail screen's views to a MyOrderDetailViewModel and to three included layouts:
 * a toolbar, a car card and an address block. mapBindings fills a 48-slot array from the root
 * view, and the constructors turn those slots into typed view fields. The view model's observable
 * fields, lists and LiveData events are watched under local ids 0–15. A change sets one bit in
 * mDirtyFlags, and executeBindings snapshots those bits, re-reads and re-applies only the matching
 * values, then runs the included bindings. Each overridden method first offers its call to
 * PatchProxy and returns early when the redirect held in changeQuickRedirect handles it.
 */
package com.lorvalix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;

import address.AddressViewModel;

import viewadapter.ViewBindingAdapters;

import app.command.BindingCommand;

import app.order.OrderDetailViewModel;
import app.order.OrderLabelItemViewModel;

/**
 * Dirty bits 0–15 stand for the watched objects, bit 16 for a new view model and bit 17 for a full
 * invalidation. All 18 bits fit in the single long mDirtyFlags, which is read and written only
 * inside synchronized(this).
 */
public class FragmentOrderDetailBindingImpl extends FragmentOrderDetailBinding  {
    /**
     * Static redirect passed to every PatchProxy.proxy call below. A method runs its own body only
     * when the proxy result reports isSupported as false.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Tells mapBindings which slots hold included layouts rather than plain views; it is shared by
     * every instance and filled once in the static block.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots for views that take part in no binding expression but must still be
     * exposed as fields.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static{
        // 48 is the slot count, so valid indices are 0–47. It must equal the count passed to
        // mapBindings in the public constructor, or the included slots 22–24 and the id slots
        // 25–47 would fall outside the array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(48);
        // The root view in slot 0 hosts layout_toolbar, and its binding lands in slot 22.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {22},
            new int[] {com.lorvalix.app.R.layout.layout_toolbar});
        // The view in slot 1, kept privately as mboundView1, hosts two includes. The three arrays
        // are matched by position: the car card goes to slot 23 and the address layout to slot 24.
        sIncludes.setIncludes(1, 
            new String[] {"layout_order_car_card", "layout_buy_order_detail_address"},
            new int[] {23, 24},
            new int[] {com.lorvalix.app.R.layout.layout_order_car_card, com.lorvalix.app.R.layout.layout_buy_order_detail_address});
        // Each id below is placed in its own slot from 25 to 47. Those slots feed the plain view
        // arguments of the base constructor, such as the confirm, logistics and insurance views,
        // and none of them is touched by executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_bg_confirm, 25);
        sViewsWithIds.put(R.id.iv_confirm, 26);
        sViewsWithIds.put(R.id.tv_confirm_title, 27);
        sViewsWithIds.put(R.id.tv_confirm_action, 28);
        sViewsWithIds.put(R.id.fl_logistics, 29);
        sViewsWithIds.put(R.id.fl_sign, 30);
        sViewsWithIds.put(R.id.order_detail_price_recycler, 31);
        sViewsWithIds.put(R.id.fl_wait_pay, 32);
        sViewsWithIds.put(R.id.fl_pay_history, 33);
        sViewsWithIds.put(R.id.order_detail_space6, 34);
        sViewsWithIds.put(R.id.fl_oil, 35);
        sViewsWithIds.put(R.id.order_detail_oil_space, 36);
        sViewsWithIds.put(R.id.fl_gift, 37);
        sViewsWithIds.put(R.id.order_detail_gift_space, 38);
        sViewsWithIds.put(R.id.order_detail_return_tags, 39);
        sViewsWithIds.put(R.id.order_detail_tags_more, 40);
        sViewsWithIds.put(R.id.order_detail_space7, 41);
        sViewsWithIds.put(R.id.tv_insure_name, 42);
        sViewsWithIds.put(R.id.tv_insure_limit, 43);
        sViewsWithIds.put(R.id.tv_insure_status, 44);
        sViewsWithIds.put(R.id.g_insure, 45);
        sViewsWithIds.put(R.id.tv_store_name_label, 46);
        sViewsWithIds.put(R.id.order_call, 47);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Slot 4: its text comes from RightTimeTextFeild (bit 11), and its visibility comes from
     * countTimeVisibleEvent (bit 0).
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Slot 5: it carries the topRightStatusClick command, and its visibility comes from
     * topRightStatusVisibleFeild (bit 5).
     */
    @NonNull
    private final android.widget.TextView mboundView5;

    // dirty flag

    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view once and returns the 48-slot array that the private
     * constructor casts into typed fields.
     */
    public FragmentOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    /**
     * Requires a bindings array laid out as described by sIncludes and sViewsWithIds; every cast
     * below depends on each slot holding that exact view or binding type.
     */
    private FragmentOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 16 is the number of local observable slots. It matches localFieldId 0–15 in
        // onFieldChange and the ids passed to updateRegistration in executeBindings, so adding a
        // watched field means raising this count.
        super(bindingComponent, root, 16
            , (android.widget.ImageView) bindings[19]
            , (android.widget.FrameLayout) bindings[37]
            , (android.widget.FrameLayout) bindings[29]
            , (android.widget.FrameLayout) bindings[35]
            , (android.widget.FrameLayout) bindings[33]
            , (android.widget.FrameLayout) bindings[30]
            , (android.widget.FrameLayout) bindings[32]
            , (androidx.constraintlayout.widget.Group) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[45]
            , (com.lorvalix.app.databinding.LayoutToolbarBinding) bindings[22]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[13]
            , (com.lorvalix.app.databinding.LayoutBuyOrderDetailAddressBinding) bindings[24]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (com.lihang.ShadowLayout) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (com.lorvalix.app.databinding.LayoutOrderCarCardBinding) bindings[23]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[36]
            , (android.widget.TextView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (com.lorvalix.base.widget.flow.TagFlowLayout) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[41]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[40]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[20]
            );
        // Only views that executeBindings writes to have their tag cleared here. Those tags were
        // needed only while mapBindings located the views; views found by id keep whatever tag
        // they had.
        this.cbBox.setTag(null);
        this.gConfirm.setTag(null);
        // Makes this binding the container of the included toolbar binding. The car card and
        // address includes get the same treatment further down.
        setContainedBinding(this.includeToolbar);
        // Three bound views have no public field in the base class, so this class keeps them
        // itself.
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.orderCancel.setTag(null);
        setContainedBinding(this.orderDetailAddress);
        this.orderDetailApplyReturn.setTag(null);
        this.orderDetailBottomLabel.setTag(null);
        this.orderDetailBottomLayout.setTag(null);
        this.orderDetailBottomMoney.setTag(null);
        setContainedBinding(this.orderDetailCardLayout);
        this.orderDetailPayBtn.setTag(null);
        this.orderDetailRoot.setTag(null);
        this.orderDetailServiceLabel.setTag(null);
        this.orderDetailServiceRecycler.setTag(null);
        this.orderDetailSpace3.setTag(null);
        this.orderDetailSpace5.setTag(null);
        this.orderDetailStatus.setTag(null);
        this.orderDetailTimeRecycler.setTag(null);
        this.tvAgree.setTag(null);
        this.tvStoreNameContent.setTag(null);
        this.tvYuan.setTag(null);
        this.vBox.setTag(null);
        // Lets the root view be mapped back to this binding object.
        setRootTag(root);
        // mDirtyFlags starts at -1, and invalidateAll replaces it with the single
        // full-invalidation bit. Every executeBindings mask includes that bit, so the first pass
        // applies every value.
        invalidateAll();
    }

    /**
     * Marks everything dirty and cascades the invalidation into the three includes so they also
     * rebind fully.
     */
    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 1596, new Class[]{}, Void.TYPE).isSupported){
            return;
        }
        synchronized(this) {
                // The value is assigned rather than OR-ed in: bit 17 alone already selects every
                // block in executeBindings, so any smaller bits pending before this call add
                // nothing.
                mDirtyFlags = 0x20000L;
        }
        includeToolbar.invalidateAll();
        orderDetailCardLayout.invalidateAll();
        orderDetailAddress.invalidateAll();
        // Only schedules a rebind; views change later, when executeBindings runs.
        requestRebind();
    }

    /**
     * Reports pending work if this binding or any of its includes is dirty, since executeBindings
     * also runs the includes.
     */
    @Override
    public boolean hasPendingBindings() {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 1597, new Class[]{}, Boolean.TYPE);
        if (result.isSupported){
            return (boolean)result.result;
        }
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial -1 and bits for included
            // bindings (2, 4, 9) that by themselves cause no view-model reads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The includes are checked after the local flags and outside the lock, because each one
        // guards its own state.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        if (orderDetailCardLayout.hasPendingBindings()) {
            return true;
        }
        if (orderDetailAddress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 3 is accepted, and it is routed to setViewModel. For example,
     * setVariable(3, vm) stores vm and returns true, while setVariable(5, x) changes nothing and
     * returns false. A non-null value of another type under id 3 fails in the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        Object[] args = new Object[2];
        args[0] = variableId;
        args[1] = variable;
        PatchProxyResult result = PatchProxy.proxy(args, this, changeQuickRedirect, false, 1598, new Class[]{Integer.TYPE,Object.class}, Boolean.TYPE);
        if (result.isSupported){
            return (boolean)result.result;
        }
        boolean variableSet = true;
        if (3 == variableId) {
            setViewModel((com.lorvalix.app.ui.mine.order.detail.MyOrderDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorvalix.app.ui.mine.order.detail.MyOrderDetailViewModel ViewModel) {
        if (PatchProxy.proxy(new Object[]{ViewModel}, this, changeQuickRedirect, false, 1599, new Class[]{com.lorvalix.app.ui.mine.order.detail.MyOrderDetailViewModel.class}, Void.TYPE).isSupported){
            return;
        }
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(3);
        // Requests the rebind directly on the base class, which schedules executeBindings.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        if (PatchProxy.proxy(new Object[]{lifecycleOwner}, this, changeQuickRedirect, false, 1600, new Class[]{androidx.lifecycle.LifecycleOwner.class}, Void.TYPE).isSupported){
            return;
        }
        super.setLifecycleOwner(lifecycleOwner);
        this.includeToolbar.setLifecycleOwner(lifecycleOwner);
        this.orderDetailCardLayout.setLifecycleOwner(lifecycleOwner);
        this.orderDetailAddress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        Object[] args = new Object[3];
        args[0] = localFieldId;
        args[1] = object;
        args[2] = fieldId;
        PatchProxyResult result = PatchProxy.proxy(args, this, changeQuickRedirect, false, 1601, new Class[]{Integer.TYPE,Object.class,Integer.TYPE}, Boolean.TYPE);
        if (result.isSupported){
            return (boolean)result.result;
        }
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCountTimeVisibleEvent((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelServiceList((androidx.databinding.ObservableList<OrderLabelItemViewModel>) object, fieldId);
            case 2 :
                // Ids 2, 4 and 9 belong to the included bindings rather than to view-model fields.
                return onChangeOrderDetailAddress((com.lorvalix.app.databinding.LayoutBuyOrderDetailAddressBinding) object, fieldId);
            case 3 :
                return onChangeViewModelOrderInfoList((androidx.databinding.ObservableList<OrderLabelItemViewModel>) object, fieldId);
            case 4 :
                return onChangeOrderDetailCardLayout((com.lorvalix.app.databinding.LayoutOrderCarCardBinding) object, fieldId);
            case 5 :
                return onChangeViewModelTopRightStatusVisibleFeild((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                // Ids 6 and 10 are the SingleLiveEvent values, which executeBindings registers
                // through updateLiveDataRegistration rather than updateRegistration.
                return onChangeViewModelShowServiceEvent((com.cyderix.mvvm.bus.event.SingleLiveEvent<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelRightStatusTextFeild((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelRightStatusVisibleFeild((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeIncludeToolbar((com.lorvalix.app.databinding.LayoutToolbarBinding) object, fieldId);
            case 10 :
                return onChangeViewModelDetailDataField((com.cyderix.mvvm.bus.event.SingleLiveEvent<com.lorvalix.app.bean.OrderDetailInfo>) object, fieldId);
            case 11 :
                return onChangeViewModelRightTimeTextFeild((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelBottomVisibleFeild((androidx.databinding.ObservableBoolean) object, fieldId);
            case 13 :
                return onChangeViewModelConfirmVisibleField((androidx.databinding.ObservableBoolean) object, fieldId);
            case 14 :
                return onChangeViewModelSaleStoreNameTextFeild((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeViewModelAddressViewModelItemDataEvent((androidx.databinding.ObservableField<com.lorvalix.app.bean.AddressInfo>) object, fieldId);
        }
        return false;
    }
    /**
     * Like each helper below, it reacts only to fieldId 0, the whole-object change, and sets the
     * bit whose position equals its local id (here id 0 gives 0x1). Any other fieldId returns
     * false and leaves the flags untouched.
     */
    private boolean onChangeViewModelCountTimeVisibleEvent(androidx.databinding.ObservableBoolean ViewModelCountTimeVisibleEvent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelServiceList(androidx.databinding.ObservableList<OrderLabelItemViewModel> ViewModelServiceList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 lies outside the 0x3fdeb read mask in executeBindings, so no view-model value is
     * re-read for it. The address include is refreshed by executeBindingsOn at the end of the
     * pass.
     */
    private boolean onChangeOrderDetailAddress(com.lorvalix.app.databinding.LayoutBuyOrderDetailAddressBinding OrderDetailAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrderInfoList(androidx.databinding.ObservableList<OrderLabelItemViewModel> ViewModelOrderInfoList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 for the car card include is also outside the read mask, so it affects only
     * hasPendingBindings and the end-of-pass include run.
     */
    private boolean onChangeOrderDetailCardLayout(com.lorvalix.app.databinding.LayoutOrderCarCardBinding OrderDetailCardLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTopRightStatusVisibleFeild(androidx.databinding.ObservableBoolean ViewModelTopRightStatusVisibleFeild, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowServiceEvent(com.cyderix.mvvm.bus.event.SingleLiveEvent<java.lang.Boolean> ViewModelShowServiceEvent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRightStatusTextFeild(androidx.databinding.ObservableField<java.lang.String> ViewModelRightStatusTextFeild, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRightStatusVisibleFeild(androidx.databinding.ObservableBoolean ViewModelRightStatusVisibleFeild, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 for the toolbar include follows the same rule as bits 0x4 and 0x10.
     */
    private boolean onChangeIncludeToolbar(com.lorvalix.app.databinding.LayoutToolbarBinding IncludeToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 selects the block that re-reads the detail value and its order status text.
     */
    private boolean onChangeViewModelDetailDataField(com.cyderix.mvvm.bus.event.SingleLiveEvent<com.lorvalix.app.bean.OrderDetailInfo> ViewModelDetailDataField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRightTimeTextFeild(androidx.databinding.ObservableField<java.lang.String> ViewModelRightTimeTextFeild, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBottomVisibleFeild(androidx.databinding.ObservableBoolean ViewModelBottomVisibleFeild, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConfirmVisibleField(androidx.databinding.ObservableBoolean ViewModelConfirmVisibleField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSaleStoreNameTextFeild(androidx.databinding.ObservableField<java.lang.String> ViewModelSaleStoreNameTextFeild, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 shares its block with bits 16 and 17 through the mask 0x38000, which also drives
     * the visibility of the address section.
     */
    private boolean onChangeViewModelAddressViewModelItemDataEvent(androidx.databinding.ObservableField<com.lorvalix.app.bean.AddressInfo> ViewModelAddressViewModelItemDataEvent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 1602, new Class[]{}, Void.TYPE).isSupported){
            return;
        }
        long dirtyFlags = 0;
        // The snapshot and the reset happen under one lock. A change that lands during the pass
        // sets a fresh bit and schedules another pass instead of being erased by a later reset.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        java.lang.Boolean localShowServiceEventGetValue = null;
        // These defaults (null, false) are what reach the views when the view model, a field, or
        // its value is null.
        java.lang.String rightStatusTextFeildGet = null;
        androidx.databinding.ObservableBoolean bottomVisibleFeild = null;
        com.lorvalix.app.bean.AddressInfo addressViewModelItemDataEventGet = null;
        androidx.databinding.ObservableBoolean viewModelCountTimeVisibleEvent = null;
        androidx.databinding.ObservableList<OrderLabelItemViewModel> viewModelServiceList = null;
        com.lorvalix.app.ui.viewmodel.ToolbarViewModel viewModelToolbarViewModel = null;
        java.lang.String rightTimeTextFeildGet = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        androidx.databinding.ObservableField<java.lang.String> rightStatusTextFeild = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelBottomVisibleFeildGet = false;
        androidx.databinding.ObservableBoolean confirmVisibleField = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelConfirmVisibleFieldGet = false;
        AddressViewModel addressViewModel = null;
        androidx.databinding.ObservableField<com.lorvalix.app.bean.AddressInfo> addressViewModelItemDataEvent = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxAddressViewModelItemDataEventGetNull = false;
        // mViewModel is read once, so the whole pass works against one view model even if
        // setViewModel runs meanwhile.
        com.lorvalix.app.ui.mine.order.detail.MyOrderDetailViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean topRightStatusVisibleFeild = null;
        com.lorvalix.app.bean.OrderDetailInfo detailDataFieldGet = null;
        androidx.databinding.ObservableField<java.lang.String> saleStoreNameTextFeild = null;
        BindingCommand<kotlin.Unit> viewModelTopRightStatusClick = null;
        java.lang.String orderDetailInfoGetOrderStatusText = null;
        androidx.databinding.ObservableField<java.lang.String> rightTimeTextFeild = null;
        com.cyderix.mvvm.bus.event.SingleLiveEvent<java.lang.Boolean> showServiceEvent = null;
        OrderDetailViewModel viewModelCarCardViewModel = null;
        androidx.databinding.ObservableList<OrderLabelItemViewModel> viewModelOrderInfoList = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelTopRightStatusVisibleFeildGet = false;
        com.cyderix.mvvm.bus.event.SingleLiveEvent<com.lorvalix.app.bean.OrderDetailInfo> detailDataField = null;
        java.lang.String saleStoreNameTextFeildGet = null;
        androidx.databinding.ObservableBoolean rightStatusVisibleFeild = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelCountTimeVisibleEventGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelRightStatusVisibleFeildGet = false;

        // 0x3fdeb covers every bit except 2, 4 and 9. For example, a pass with only 0x200 set
        // (toolbar changed) skips all reads, while 0x800 (time text) passes this check and then
        // matches only the 0x30800 block below.
        if ((dirtyFlags & 0x3fdebL) != 0) {


            // Entered when the address item changes (bit 15) or on bits 16 or 17. The address view
            // model is read again here because the apply phase hands it to the address include.
            if ((dirtyFlags & 0x38000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.addressViewModel
                        addressViewModel = viewModel.getAddressViewModel();
                    }


                    if (addressViewModel != null) {
                        // read addressViewModel.itemDataEvent
                        addressViewModelItemDataEvent = addressViewModel.itemDataEvent;
                    }
                    // Re-registers slot 15 on the current itemDataEvent. Passing null drops the
                    // listener on the previous object, so a replaced view model's field no longer
                    // triggers rebinds.
                    updateRegistration(15, addressViewModelItemDataEvent);


                    // The null test below runs even when itemDataEvent is missing; the item then
                    // counts as absent and the address section is hidden.
                    if (addressViewModelItemDataEvent != null) {
                        // read addressViewModel.itemDataEvent.get()
                        addressViewModelItemDataEventGet = addressViewModelItemDataEvent.get();
                    }


                    // read !(addressViewModel.itemDataEvent.get() == null)
                    androidxDatabindingViewDataBindingSafeUnboxAddressViewModelItemDataEventGetNull = addressViewModelItemDataEventGet != null;
            }
            // The car card and toolbar view models and the click command are not watched. They are
            // re-read only on bits 16 or 17, so swapping them inside the same view model shows
            // only after setViewModel or invalidateAll.
            if (((dirtyFlags & 0x30000L) != 0) && (viewModel != null)) {
                    // read viewModel.carCardViewModel
                    viewModelCarCardViewModel = viewModel.getCarCardViewModel();
                    // read viewModel.topRightStatusClick
                    viewModelTopRightStatusClick = viewModel.getTopRightStatusClick();
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
            }
            // Each block like this one pairs a single watched bit with bits 16 and 17. It re-reads
            // the object, re-registers its listener, then unwraps the value, leaving false when
            // the object is null.
            if ((dirtyFlags & 0x30001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.countTimeVisibleEvent
                        viewModelCountTimeVisibleEvent = viewModel.getCountTimeVisibleEvent();
                    }
                    updateRegistration(0, viewModelCountTimeVisibleEvent);


                    if (viewModelCountTimeVisibleEvent != null) {
                        // read viewModel.countTimeVisibleEvent.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelCountTimeVisibleEventGet = viewModelCountTimeVisibleEvent.get();
                    }
            }
            // The list is only registered here. Its adapter is set in the apply phase, using
            // itemBinding read by the 0x3000a block.
            if ((dirtyFlags & 0x30002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.serviceList
                        viewModelServiceList = viewModel.getServiceList();
                    }
                    updateRegistration(1, viewModelServiceList);
            }
            if ((dirtyFlags & 0x30008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.orderInfoList
                        viewModelOrderInfoList = viewModel.getOrderInfoList();
                    }
                    updateRegistration(3, viewModelOrderInfoList);
            }
            if ((dirtyFlags & 0x30020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.topRightStatusVisibleFeild
                        topRightStatusVisibleFeild = viewModel.getTopRightStatusVisibleFeild();
                    }
                    updateRegistration(5, topRightStatusVisibleFeild);


                    if (topRightStatusVisibleFeild != null) {
                        // read viewModel.topRightStatusVisibleFeild.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelTopRightStatusVisibleFeildGet = topRightStatusVisibleFeild.get();
                    }
            }
            if ((dirtyFlags & 0x30040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showServiceEvent
                        showServiceEvent = viewModel.getShowServiceEvent();
                    }
                    // The event is watched as LiveData under slot 6. Its raw Boolean is kept
                    // unboxed, so a null value reaches setVisible as null.
                    updateLiveDataRegistration(6, showServiceEvent);


                    if (showServiceEvent != null) {
                        // read viewModel.showServiceEvent.getValue()
                        localShowServiceEventGetValue = showServiceEvent.getValue();
                    }
            }
            if ((dirtyFlags & 0x30080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rightStatusTextFeild
                        rightStatusTextFeild = viewModel.getRightStatusTextFeild();
                    }
                    updateRegistration(7, rightStatusTextFeild);


                    if (rightStatusTextFeild != null) {
                        // read viewModel.rightStatusTextFeild.get()
                        rightStatusTextFeildGet = rightStatusTextFeild.get();
                    }
            }
            if ((dirtyFlags & 0x30100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rightStatusVisibleFeild
                        rightStatusVisibleFeild = viewModel.getRightStatusVisibleFeild();
                    }
                    updateRegistration(8, rightStatusVisibleFeild);


                    if (rightStatusVisibleFeild != null) {
                        // read viewModel.rightStatusVisibleFeild.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelRightStatusVisibleFeildGet = rightStatusVisibleFeild.get();
                    }
            }
            if ((dirtyFlags & 0x30400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.detailDataField
                        detailDataField = viewModel.getDetailDataField();
                    }
                    // Slot 10 watches the detail event. Only the order status text is taken from
                    // its value.
                    updateLiveDataRegistration(10, detailDataField);


                    if (detailDataField != null) {
                        // read viewModel.detailDataField.getValue()
                        detailDataFieldGet = detailDataField.getValue();
                    }


                    // If the event has no value yet, the status text stays null and setText clears
                    // orderDetailStatus.
                    if (detailDataFieldGet != null) {
                        // read viewModel.detailDataField.getValue().getOrderStatusText()
                        orderDetailInfoGetOrderStatusText = detailDataFieldGet.getOrderStatusText();
                    }
            }
            // Bit 11 for RightTimeTextFeild; the text is applied to mboundView4.
            if ((dirtyFlags & 0x30800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.RightTimeTextFeild
                        rightTimeTextFeild = viewModel.getRightTimeTextFeild();
                    }
                    updateRegistration(11, rightTimeTextFeild);


                    if (rightTimeTextFeild != null) {
                        // read viewModel.RightTimeTextFeild.get()
                        rightTimeTextFeildGet = rightTimeTextFeild.get();
                    }
            }
            // 0x3000a joins bits 1 and 3, because both recycler adapters use the same itemBinding.
            // For example, an orderInfoList change sets 0x8, and 0x8 & 0x3000a is nonzero, so
            // itemBinding is re-read before the time-list adapter is set.
            if ((dirtyFlags & 0x3000aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.getItemBinding();
                    }
            }
            // One flag, bottomVisibleFeild, drives eight views in the apply phase.
            if ((dirtyFlags & 0x31000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bottomVisibleFeild
                        bottomVisibleFeild = viewModel.getBottomVisibleFeild();
                    }
                    updateRegistration(12, bottomVisibleFeild);


                    if (bottomVisibleFeild != null) {
                        // read viewModel.bottomVisibleFeild.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelBottomVisibleFeildGet = bottomVisibleFeild.get();
                    }
            }
            if ((dirtyFlags & 0x32000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.confirmVisibleField
                        confirmVisibleField = viewModel.getConfirmVisibleField();
                    }
                    updateRegistration(13, confirmVisibleField);


                    if (confirmVisibleField != null) {
                        // read viewModel.confirmVisibleField.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelConfirmVisibleFieldGet = confirmVisibleField.get();
                    }
            }
            // Bit 14 for the store name text, later written to tvStoreNameContent.
            if ((dirtyFlags & 0x34000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.saleStoreNameTextFeild
                        saleStoreNameTextFeild = viewModel.getSaleStoreNameTextFeild();
                    }
                    updateRegistration(14, saleStoreNameTextFeild);


                    if (saleStoreNameTextFeild != null) {
                        // read viewModel.saleStoreNameTextFeild.get()
                        saleStoreNameTextFeildGet = saleStoreNameTextFeild.get();
                    }
            }
        }
        // The apply phase starts here; each block repeats the mask of the read block that produced
        // its value, so a view is touched only when its source changed.
        if ((dirtyFlags & 0x31000L) != 0) {
            ViewBindingAdapters.setVisible(this.cbBox, androidxDatabindingViewDataBindingSafeUnboxViewModelBottomVisibleFeildGet);
            ViewBindingAdapters.setVisible(this.orderDetailBottomLabel, androidxDatabindingViewDataBindingSafeUnboxViewModelBottomVisibleFeildGet);
            ViewBindingAdapters.setVisible(this.orderDetailBottomLayout, androidxDatabindingViewDataBindingSafeUnboxViewModelBottomVisibleFeildGet);
            ViewBindingAdapters.setVisible(this.orderDetailBottomMoney, androidxDatabindingViewDataBindingSafeUnboxViewModelBottomVisibleFeildGet);
            ViewBindingAdapters.setVisible(this.orderDetailPayBtn, androidxDatabindingViewDataBindingSafeUnboxViewModelBottomVisibleFeildGet);
            ViewBindingAdapters.setVisible(this.tvAgree, androidxDatabindingViewDataBindingSafeUnboxViewModelBottomVisibleFeildGet);
            ViewBindingAdapters.setVisible(this.tvYuan, androidxDatabindingViewDataBindingSafeUnboxViewModelBottomVisibleFeildGet);
            ViewBindingAdapters.setVisible(this.vBox, androidxDatabindingViewDataBindingSafeUnboxViewModelBottomVisibleFeildGet);
        }
        // The confirm Group in slot 2 follows confirmVisibleField alone.
        if ((dirtyFlags & 0x32000L) != 0) {
            ViewBindingAdapters.setVisible(this.gConfirm, androidxDatabindingViewDataBindingSafeUnboxViewModelConfirmVisibleFieldGet);
        }
        // Hands the sub-view-models to the includes and binds the click command; this happens only
        // on bits 16 or 17, and before the includes are executed below.
        if ((dirtyFlags & 0x30000L) != 0) {
            this.includeToolbar.setToolbarViewModel(viewModelToolbarViewModel);
            ViewBindingAdapters.onClickCommand(this.mboundView5, viewModelTopRightStatusClick, false);
            this.orderDetailAddress.setViewModel(addressViewModel);
            this.orderDetailCardLayout.setVm(viewModelCarCardViewModel);
        }
        // mboundView4 is written from two bits: its text comes from bit 11 and its visibility from
        // bit 0 below, and either can change without the other.
        if ((dirtyFlags & 0x30800L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, rightTimeTextFeildGet);
        }
        // The same countTimeVisibleEvent value also drives the orderCancel view.
        if ((dirtyFlags & 0x30001L) != 0) {
            ViewBindingAdapters.setVisible(this.mboundView4, androidxDatabindingViewDataBindingSafeUnboxViewModelCountTimeVisibleEventGet);
            ViewBindingAdapters.setVisible(this.orderCancel, androidxDatabindingViewDataBindingSafeUnboxViewModelCountTimeVisibleEventGet);
        }
        if ((dirtyFlags & 0x30020L) != 0) {
            ViewBindingAdapters.setVisible(this.mboundView5, androidxDatabindingViewDataBindingSafeUnboxViewModelTopRightStatusVisibleFeildGet);
        }
        // The address include root and orderDetailSpace5 are shown only when itemDataEvent holds a
        // non-null AddressInfo; a null view model, field or value hides both.
        if ((dirtyFlags & 0x38000L) != 0) {
            ViewBindingAdapters.setVisible(this.orderDetailAddress.getRoot(), androidxDatabindingViewDataBindingSafeUnboxAddressViewModelItemDataEventGetNull);
            ViewBindingAdapters.setVisible(this.orderDetailSpace5, androidxDatabindingViewDataBindingSafeUnboxAddressViewModelItemDataEventGetNull);
        }
        if ((dirtyFlags & 0x30080L) != 0) {
            // orderDetailApplyReturn takes its text from bit 7 and its visibility from bit 8 in
            // the next block.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderDetailApplyReturn, rightStatusTextFeildGet);
        }
        if ((dirtyFlags & 0x30100L) != 0) {
            ViewBindingAdapters.setVisible(this.orderDetailApplyReturn, androidxDatabindingViewDataBindingSafeUnboxViewModelRightStatusVisibleFeildGet);
        }
        // Three views share the raw Boolean from showServiceEvent.
        if ((dirtyFlags & 0x30040L) != 0) {
            ViewBindingAdapters.setVisible(this.orderDetailServiceLabel, localShowServiceEventGetValue);
            ViewBindingAdapters.setVisible(this.orderDetailServiceRecycler, localShowServiceEventGetValue);
            ViewBindingAdapters.setVisible(this.orderDetailSpace3, localShowServiceEventGetValue);
        }
        if ((dirtyFlags & 0x30002L) != 0) {
            // The list comes from bit 1 and itemBinding from the 0x3000a read; the four null
            // arguments leave the library's optional adapter parameters unset.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.orderDetailServiceRecycler, viewModelItemBinding, viewModelServiceList, null, null, null, null);
        }
        if ((dirtyFlags & 0x30400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderDetailStatus, orderDetailInfoGetOrderStatusText);
        }
        if ((dirtyFlags & 0x30008L) != 0) {
            // Sets the time-list adapter with the same itemBinding as the service list.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.orderDetailTimeRecycler, viewModelItemBinding, viewModelOrderInfoList, null, null, null, null);
        }
        if ((dirtyFlags & 0x34000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStoreNameContent, saleStoreNameTextFeildGet);
        }
        // Runs after the setters above, so each include binds with the variables this pass just
        // assigned; each include decides from its own flags whether anything changed.
        executeBindingsOn(includeToolbar);
        executeBindingsOn(orderDetailCardLayout);
        executeBindingsOn(orderDetailAddress);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.countTimeVisibleEvent
        flag 1 (0x2L): viewModel.serviceList
        flag 2 (0x4L): orderDetailAddress
        flag 3 (0x8L): viewModel.orderInfoList
        flag 4 (0x10L): orderDetailCardLayout
        flag 5 (0x20L): viewModel.topRightStatusVisibleFeild
        flag 6 (0x40L): viewModel.showServiceEvent
        flag 7 (0x80L): viewModel.rightStatusTextFeild
        flag 8 (0x100L): viewModel.rightStatusVisibleFeild
        flag 9 (0x200L): includeToolbar
        flag 10 (0x400L): viewModel.detailDataField
        flag 11 (0x800L): viewModel.RightTimeTextFeild
        flag 12 (0x1000L): viewModel.bottomVisibleFeild
        flag 13 (0x2000L): viewModel.confirmVisibleField
        flag 14 (0x4000L): viewModel.saleStoreNameTextFeild
        flag 15 (0x8000L): viewModel.addressViewModel.itemDataEvent
        flag 16 (0x10000L): viewModel
        flag 17 (0x20000L): null
    flag mapping end*/
}
