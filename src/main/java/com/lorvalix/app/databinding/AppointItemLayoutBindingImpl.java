/*
 * Binds one appointment list row to an AppointItemViewModel. setViewModel stores the model and
 * marks it dirty, and the data-binding base then runs executeBindings, which reads three LiveData
 * sources from the model and writes their values and the model's click commands into the row's
 * views. mDirtyFlags is the shared state: bit 1 is the item data, 2 the tip text, 4 the
 * change-button flag, 8 the view model and 16 a full invalidation. onFieldChange sets bits 1, 2 or
 * 4 when an observed LiveData changes, so the next pass re-runs only the blocks that depend on
 * that source. After construction the flags are read and written only under the instance lock.
 */
package com.lorvalix.app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import appoint.list.AppointItemViewModel;

import app.command.BindingCommand;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.cyderix.mvvm.bus.event.SingleLiveEvent;
import com.lorvalix.app.BR;
import com.lorvalix.app.R;
import com.lorvalix.app.bean.AppointListInfo;

import kotlin.Unit;

import image.ImageBindingAdapter;

import viewadapter.ViewBindingAdapters;

/**
 * Concrete binding for the appointment row layout; the public view fields and mViewModel are
 * inherited from the abstract parent.
 */
public class AppointItemLayoutBindingImpl extends AppointItemLayoutBinding {
    /**
     * Hook passed to each PatchProxy.proxy call in this class; when a call reports isSupported,
     * the method returns the proxied result at once and its own body does not run.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The layout includes no other layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that have no binding expression to their slot in the bindings array; only
     * appoint_item_line is listed, at slot 14, the last of the 15 slots passed to mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit set of pending work: 1 item LiveData, 2 tip LiveData, 4 change-button LiveData, 8 new
     * view model, 16 full invalidation.
     */
    private long mDirtyFlags;
    /**
     * Row root at slot 0; it receives the model's item click command.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Cancel text at slot 13; its visibility follows showCancelBtn and its click goes to
     * cancelCommand.
     */
    @NonNull
    private final TextView mboundView13;

    static {
        ViewDataBinding.IncludedLayouts includes = null;
        sIncludes = includes;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.appoint_item_line, 14);
    }

    /**
     * mapBindings walks the root and fills a 15-slot array by view tag or id; the private
     * constructor then casts each slot to its field.
     */
    public AppointItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private AppointItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local observable slots, matching registration slots 0 to 2 in
        // executeBindings. Each cast must match the view type at that slot, or construction fails
        // with ClassCastException.
        super(bindingComponent, root, 3, (View) bindings[7], (TextView) bindings[10], (TextView) bindings[8], (TextView) bindings[12], (TextView) bindings[11], (TextView) bindings[6], (TextView) bindings[9], (ImageFilterView) bindings[3], (ImageView) bindings[14], (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[1]);
        // Starts with every bit set; invalidateAll below sets it to 16, which still matches every
        // mask tested in executeBindings.
        this.mDirtyFlags = -1;
        // mapBindings has already used these tags to find each view, so they are cleared now that
        // the views are held in fields.
        this.addressItemInfoBg.setTag(null);
        this.addressItemStoreAddress.setTag(null);
        this.addressItemStoreName.setTag(null);
        this.appointDetailChangeBtn.setTag(null);
        this.appointDetailTip.setTag(null);
        this.appointItemCall.setTag(null);
        this.appointItemDistance.setTag(null);
        this.appointItemHead.setTag(null);
        this.appointItemSaleLabel.setTag(null);
        this.appointItemSaleName.setTag(null);
        this.appointItemStatus.setTag(null);
        this.appointItemTime.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first full pass so the row is filled before it is shown.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1250, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized (this) {
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        Object[] arrayOfObject = new Object[2];
        arrayOfObject[0] = Integer.valueOf(variableId);
        arrayOfObject[1] = variable;
        PatchProxyResult proxyResult = PatchProxy.proxy(arrayOfObject, this, changeQuickRedirect, false, 1251, new Class[]{int.class, Object.class}, boolean.class);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        boolean bool = true;
        if (BR.viewModel == variableId) {
            setViewModel((AppointItemViewModel) variable);
        } else {
            bool = false;
        }
        return bool;
    }

    @Override
    public void setViewModel(@Nullable AppointItemViewModel viewModel) {
        if (PatchProxy.proxy(new Object[]{viewModel}, this, changeQuickRedirect, false, 1252, new Class[]{AppointItemViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        Object[] arrayOfObject = new Object[3];
        arrayOfObject[0] = Integer.valueOf(localFieldId);
        arrayOfObject[1] = object;
        arrayOfObject[2] = Integer.valueOf(fieldId);
        PatchProxyResult proxyResult = PatchProxy.proxy(arrayOfObject, this, changeQuickRedirect, false, 1253, new Class[]{int.class, Object.class, Integer.TYPE}, boolean.class);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        switch (localFieldId) {
            case 0:
                return onChangeViewModelItemDataEvent((SingleLiveEvent<AppointListInfo.AppointItem>) object, fieldId);
            case 1:
                return onChangeViewModelTipEvent((SingleLiveEvent<CharSequence>) object, fieldId);
            case 2:
                return onChangeViewModelShowChangeAppointEvent((SingleLiveEvent<Boolean>) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Sets bit 1 only for whole-value notifications (BR._all); any other field id returns false
     * and leaves the flags alone. The next two handlers follow the same rule with bits 2 and 4.
     */
    private boolean onChangeViewModelItemDataEvent(SingleLiveEvent<AppointListInfo.AppointItem> viewModelItemDataEvent, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelTipEvent(SingleLiveEvent<CharSequence> viewModelTipEvent, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelShowChangeAppointEvent(SingleLiveEvent<Boolean> viewModelShowChangeAppointEvent, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1254, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        AppointItemViewModel appointItemViewModel = this.mViewModel;
        // These defaults are what the views receive when the model, a LiveData or its value is
        // null: null texts, false visibility flags and null commands.
        AppointListInfo.AppointItem appointItem = null;
        boolean showSaleLabel = false;
        boolean hasSale = false;
        boolean showTip = false;
        boolean showCancelBtn = false;
        BindingCommand<Unit> reservationCommand = null;
        BindingCommand<Unit> cancelCommand = null;
        BindingCommand<Boolean> phoneCommand = null;
        BindingCommand<Boolean> mapCommand = null;
        BindingCommand itemClickCommand = null;
        CharSequence tipText = null;
        String saleLabel = null;
        String saleIcon = null;
        String distance = null;
        String appointmentTimeV2 = null;
        String reservationStatusText = null;
        String storeAddress = null;
        String storeName = null;
        String saleId = null;
        String saleName = null;
        Boolean showChangeAppoint = null;
        // Mask 25 is bits 1, 8 and 16: the item LiveData changed, the model was replaced, or
        // everything was invalidated.
        if ((dirtyFlags & 25) != 0) {
            // 预约数据
            LiveData<AppointListInfo.AppointItem> itemData = appointItemViewModel != null ? appointItemViewModel.itemDataEvent : null;
            // Points slot 0 at the current item LiveData so its later changes reach onFieldChange
            // case 0; with a null model, null is passed and any observer kept from an earlier
            // model is dropped.
            updateLiveDataRegistration(0, itemData);
            if (itemData != null) {
                appointItem = itemData.getValue();
            }
            if (appointItem != null) {
                saleLabel = appointItem.getSaleLabel();
                showTip = appointItem.getShowTip();
                saleIcon = appointItem.getSaleIcon();
                distance = appointItem.getDisance();
                appointmentTimeV2 = appointItem.getAppointmentTimeV2();
                reservationStatusText = appointItem.getReservationStatusText();
                storeAddress = appointItem.getStoreAddress();
                storeName = appointItem.getStoreName();
                saleId = appointItem.getSaleId();
                saleName = appointItem.getSaleName();
                showCancelBtn = appointItem.getShowCancelBtn();
            }

            // 空处理
            showSaleLabel = !TextUtils.isEmpty(saleLabel);
            // TextUtils.isEmpty is true for both null and "", so a missing item or a blank sale id
            // gives hasSale false, which turns off the call button, head image and sale name
            // together below.
            hasSale = !TextUtils.isEmpty(saleId);
        }

        // Mask 24 is bits 8 and 16 only: the commands come from the model object, not from a
        // LiveData, so they are re-read only when the model is replaced or everything is
        // invalidated.
        if ((dirtyFlags & 24) != 0 && appointItemViewModel != null) {
            // 绑定Command
            reservationCommand = appointItemViewModel.getReservationCommand();
            cancelCommand = appointItemViewModel.getCancelCommand();
            phoneCommand = appointItemViewModel.getPhoneCommand();
            mapCommand = appointItemViewModel.getMapCommand();
            itemClickCommand = appointItemViewModel.clickCommand;
        }

        // Mask 26 is bits 2, 8 and 16; the tip LiveData from getTipText is observed through slot
        // 1.
        if ((dirtyFlags & 26) != 0) {
            // 预约提示
            LiveData<CharSequence> tipEvent = appointItemViewModel != null ? appointItemViewModel.getTipText() : null;
            updateLiveDataRegistration(1, tipEvent);
            if (tipEvent != null) {
                tipText = tipEvent.getValue();
            }
        }

        if ((dirtyFlags & 28) != 0) {
            // Mask 28 is bits 4, 8 and 16; the LiveData from getCancelDialogEvent is observed
            // through slot 2, and its value controls appointDetailChangeBtn. The value stays null
            // when the model, the LiveData or its value is null.
            LiveData<Boolean> showChangeAppointEvent = appointItemViewModel != null ? appointItemViewModel.getCancelDialogEvent() : null;
            updateLiveDataRegistration(2, showChangeAppointEvent);
            if (showChangeAppointEvent != null) {
                showChangeAppoint = showChangeAppointEvent.getValue();
            }
        }

        // Uses the same mask 24 as the block that fetched the commands. On a data-only pass the
        // command locals are still null, and running this block then would replace working click
        // handlers with null ones.
        if ((dirtyFlags & 24) != 0) {
            ViewBindingAdapters.onClickCommand(this.addressItemInfoBg, mapCommand, false);
            ViewBindingAdapters.onClickCommand(this.appointDetailChangeBtn, reservationCommand, false);
            ViewBindingAdapters.onClickCommand(this.appointItemCall, phoneCommand, false);
            ViewBindingAdapters.onClickCommand(this.mboundView0, itemClickCommand, false);
            ViewBindingAdapters.onClickCommand(this.mboundView13, cancelCommand, false);
        }

        // Mask 25 again, so these views are written only on passes that actually read the item;
        // writing them on other passes would overwrite them with the null defaults.
        if ((25 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.addressItemStoreAddress, storeAddress);
            TextViewBindingAdapter.setText(this.addressItemStoreName, storeName);
            ViewBindingAdapters.setVisible(this.appointDetailTip, showTip);
            ViewBindingAdapters.setVisible(this.appointItemCall, hasSale);
            TextViewBindingAdapter.setText(this.appointItemDistance, distance);

            ViewBindingAdapters.setVisible(this.appointItemHead, hasSale);
            ImageView imageView = this.appointItemHead;
            // The default head drawable is resolved from the image view's own context each time
            // this block runs and is passed along with saleIcon.
            ImageBindingAdapter.loadImage(imageView, saleIcon, AppCompatResources.getDrawable(imageView.getContext(), R.drawable.ic_salesman_head_default), 0, false);

            TextViewBindingAdapter.setText(this.appointItemSaleLabel, saleLabel);
            ViewBindingAdapters.setVisible(this.appointItemSaleLabel, showSaleLabel);
            TextViewBindingAdapter.setText(this.appointItemSaleName, saleName);
            ViewBindingAdapters.setVisible(this.appointItemSaleName, hasSale);

            TextViewBindingAdapter.setText(this.appointItemStatus, reservationStatusText);
            TextViewBindingAdapter.setText(this.appointItemTime, appointmentTimeV2);

            // showCancelBtn stays false whenever the item or its LiveData is null.
            ViewBindingAdapters.setVisible(this.mboundView13, showCancelBtn);
        }

        if ((dirtyFlags & 28) != 0) {
            // 变更预约
            ViewBindingAdapters.setVisible(this.appointDetailChangeBtn, showChangeAppoint);
        }

        // The tip's text is written only here with mask 26, while its visibility follows showTip
        // in the item block, so when only one source changes, only one of the two is updated.
        if ((26L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.appointDetailTip, tipText);
        }
    }
}
