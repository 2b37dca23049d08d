/*
 * Binds an order's car card to an OrderDetailViewModel: car image, title, sign time, return-time
 * text, a label list with its divider line, and a refresh click on one inner view. Changes arrive
 * as dirty bits: setVm, a change to the view model's observableValue, or a change to its label
 * list each set one bit, and invalidateAll sets a full-refresh bit. Each of these calls
 * requestRebind. executeBindings then takes the bits, reads the model, and updates only the views
 * whose mask overlaps the taken bits. It also re-registers the two observables it reads, so that
 * their later changes come back through onFieldChange.
 */
package com.lorvalix.app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;
import com.lorvalix.app.bean.CarCardBean;
import com.lorvalix.app.view.roundedimageview.RoundedImageView;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import app.command.BindingCommand;

import kotlin.Unit;

import image.ImageBindingAdapter;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

import app.order.OrderDetailViewModel;
import app.order.OrderLabelItemViewModel;

import viewadapter.ViewBindingAdapters;

public class LayoutOrderCarCardBindingImpl extends LayoutOrderCarCardBinding {
    /**
     * Static hook handed to PatchProxy.proxy; whenever the returned result reports isSupported,
     * the method returns early, with the proxied result where there is one, instead of running its
     * own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only v_divider is found by resource id, into slot 8 of the 9-slot bindings array, and slot 8
     * is the last view the constructor passes to super; the other slots are located by mapBindings
     * without an id entry.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_divider, 8);
    }

    /**
     * Slot-3 view with no public field; the only thing bound to it is the refresh click command.
     */
    @NonNull
    private final View mboundView3;

    /**
     * Bit 1 is the card-bean field, bit 2 the label list, bit 4 the view model and bit 8 a full
     * refresh. Starting at -1 sets every bit until the constructor's invalidateAll replaces it
     * with 8.
     */
    private long mDirtyFlags = -1L;

    public LayoutOrderCarCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private LayoutOrderCarCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast by index: for example, 5 becomes carBackCarTime and 0 carLabelLayout. The
        // 2 is the number of observables watched, matching localFieldIds 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2, (TextView) bindings[5], (RecyclerView) bindings[7], (RoundedImageView) bindings[1],
                (ConstraintLayout) bindings[0], (TextView) bindings[4], (TextView) bindings[2], (View) bindings[6], (View) bindings[8]);
        // Tags on the located views are cleared and the root is tagged with this binding;
        // invalidateAll then schedules the first full pass.
        this.carBackCarTime.setTag(null);
        this.carCardRecycler.setTag(null);
        this.carImage.setTag(null);
        this.carLabelLayout.setTag(null);
        this.carSignTime.setTag(null);
        this.carTitle.setTag(null);
        this.commonLine.setTag(null);
        this.mboundView3 = (View) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2161, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized (this) {
            // Assigns rather than ORs, leaving only bit 8, which every mask in executeBindings
            // includes, so the next pass refreshes every view.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        Object[] objArr = {new Integer(variableId), variable};
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        Class[] clsArr = {Integer.TYPE, Object.class};
        PatchProxyResult proxy = PatchProxy.proxy(objArr, this, changeQuickRedirect2, false, 2162, clsArr, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        boolean variableSet = true;
        // Only id 4 is accepted, the same id setVm reports through notifyPropertyChanged; any
        // other id returns false and changes nothing. A value that is not an OrderDetailViewModel
        // fails the cast.
        if (4 == variableId) {
            setVm((OrderDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        Object[] objArr = {new Integer(localFieldId), object, new Integer(fieldId)};
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        Class[] clsArr = {Integer.TYPE, Object.class, Integer.TYPE};
        PatchProxyResult proxy = PatchProxy.proxy(objArr, this, changeQuickRedirect2, false, 2164, clsArr, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 is the
        // card-bean field and 1 the label list. Any other slot is ignored.
        if (localFieldId == 0) {
            return onChangeVmItemDataEvent((ObservableField<CarCardBean>) object, fieldId);
        }
        if (localFieldId != 1) {
            return false;
        }
        return onChangeVmCarLabelList((ObservableList<OrderLabelItemViewModel>) object, fieldId);
    }

    private boolean onChangeVmItemDataEvent(ObservableField<CarCardBean> ObservableField, int fieldId) {
        // Only fieldId 0, the whole-object change id, sets bit 1; returning true tells the base
        // class the change needs a rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    private boolean onChangeVmCarLabelList(ObservableList<OrderLabelItemViewModel> ObservableList, int fieldId) {
        // Same rule as the card field, but for the label list and bit 2.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        return true;
    }

    @Override
    public void setVm(@Nullable OrderDetailViewModel Vm) {
        if (PatchProxy.proxy(new Object[]{Vm}, this, changeQuickRedirect, false, 2163, new Class[]{OrderDetailViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        // vm is stored before bit 4 is raised, so the scheduled pass reads the new model. Bit 4 is
        // in masks 12, 13 and 14, so the label list, card fields and click command are all
        // recomputed.
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2165, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags;
        // Taking and zeroing the flags under one lock means a change that lands during the pass
        // sets fresh bits for another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderDetailViewModel Vm = this.mVm;
        boolean showLine;
        String carName;
        boolean carTimeVisile;
        boolean signTimeVisile;
        CharSequence signTime;
        String carUrl;
        ObservableList<OrderLabelItemViewModel> LabelItems;
        CharSequence ruleLimitTime;
        ItemBinding DesLabelBinding;
        BindingCommand<Unit> RefreshCommand;
        // The masks combine a source bit with vm bit 4 and full bit 8: 13 covers the card fields,
        // 14 the label list and 12 the click command. For example, a list change alone gives
        // dirtyFlags 2, so only the 14 branches run and the card text and click handler are left
        // untouched.
        if ((dirtyFlags & 15L) != 0) {
            if ((dirtyFlags & 14L) != 0) {
                if (Vm != null) {
                    DesLabelBinding = Vm.getDesLabelBinding();
                    LabelItems = Vm.getLabelItems();
                }
                else {
                    DesLabelBinding = null;
                    LabelItems = null;
                }
                // Registering slot 1 on whatever list is current moves the listener off any
                // earlier list. showLine is true only for a non-null, non-empty list: three labels
                // give true, and a null or empty list gives false.
                updateRegistration(1, LabelItems);
                showLine = (LabelItems != null ? LabelItems.size() : 0) != 0;
            }
            else {
                showLine = false;
                DesLabelBinding = null;
                LabelItems = null;
            }
            // Needs bit 4 or 8 and a non-null vm; otherwise the click command is null.
            if ((dirtyFlags & 12L) != 0 && Vm != null) {
                RefreshCommand = Vm.getRefreshCommand();
            }
            else {
                RefreshCommand = null;
            }
            if ((dirtyFlags & 13L) != 0) {
                ObservableField<CarCardBean> observableValue = Vm != null ? Vm.observableValue : null;
                // Watching the field means a later change to it comes back through
                // onChangeVmItemDataEvent and sets bit 1.
                updateRegistration(0, observableValue);
                CarCardBean carCardBean;
                if (observableValue != null) {
                    carCardBean = observableValue.get();
                }
                else {
                    carCardBean = null;
                }
                if (carCardBean != null) {
                    ruleLimitTime = carCardBean.getRuleLimitTime();
                    signTime = carCardBean.getCarSignTime();
                    carUrl = carCardBean.getCarUrl();
                    carName = carCardBean.getCarName();
                }
                else {
                    carName = null;
                    ruleLimitTime = null;
                    signTime = null;
                    carUrl = null;
                }
                // TextUtils.isEmpty treats null and an empty text alike, so a null vm, field or
                // bean turns both visibility flags false and empties the texts.
                carTimeVisile = !TextUtils.isEmpty(ruleLimitTime);
                signTimeVisile = !TextUtils.isEmpty(signTime);
            }
            else {
                signTimeVisile = false;
                carTimeVisile = false;
                carName = null;
                signTime = null;
                carUrl = null;
                ruleLimitTime = null;
            }
        }
        else {
            showLine = false;
            signTimeVisile = false;
            carTimeVisile = false;
            carName = null;
            RefreshCommand = null;
            signTime = null;
            carUrl = null;
            ruleLimitTime = null;
            DesLabelBinding = null;
            LabelItems = null;
        }
        if ((dirtyFlags & 13L) != 0) {
            // Applied only under mask 13, so a list-only change leaves the card text, image and
            // visibility as they were.
            TextViewBindingAdapter.setText(this.carBackCarTime, ruleLimitTime);
            ViewBindingAdapters.setVisible(this.carBackCarTime, carTimeVisile);
            ImageBindingAdapter.loadImage(this.carImage, carUrl, null, 0, false);
            TextViewBindingAdapter.setText(this.carSignTime, signTime);
            ViewBindingAdapters.setVisible(this.carSignTime, signTimeVisile);
            TextViewBindingAdapter.setText(this.carTitle, carName);
        }
        if ((dirtyFlags & 14L) != 0) {
            // The item binding and list both come from vm. With a null vm, both are passed as null
            // and the divider line is given false.
            BindingRecyclerViewAdapters.setAdapter(this.carCardRecycler, DesLabelBinding, LabelItems, null, null, null, null);
            ViewBindingAdapters.setVisible(this.commonLine, showLine);
        }
        if ((dirtyFlags & 12L) != 0) {
            // Rebinds the click only when vm changed or on a full refresh, since nothing else can
            // change the command.
            ViewBindingAdapters.onClickCommand(this.mboundView3, RefreshCommand, false);
        }
    }
}
