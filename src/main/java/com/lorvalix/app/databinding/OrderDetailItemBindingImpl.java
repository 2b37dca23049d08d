/*
 * Concrete binding for an order detail row: it maps nine views, observes one field on the view
 * model, and on each rebind copies the current label's name, price, colours, right font size and
 * visibility flags onto the views. It also wires the model's click command to centerTxtV.
 * setViewModel, invalidateAll and onFieldChange only set bits in mDirtyFlags; the first two also
 * request a rebind. executeBindings snapshots and clears those bits under the lock, re-registers
 * the listener on the current model's ObservableField, then writes every view. The click command
 * is reread only when the model was replaced or everything was invalidated.
 */
package com.lorvalix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.bean.OrderDetailInfo;

import app.order.OrderLabelItemViewModel;

import app.command.BindingCommand;

import textstyle.TextStyleBindingAdapter;

import viewadapter.ViewBindingAdapters;

public class OrderDetailItemBindingImpl extends OrderDetailItemBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags;
    public static ChangeQuickRedirect changeQuickRedirect;

    public OrderDetailItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: 0 is the root, 1 itemTopLine, 2 tvTitle, 3 ivHint, 4 leftTxtV, 5 rightTv, 6
        // centerTxt, 7 ivCenterHint, 8 centerTxtV, as the constructor below reads them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private OrderDetailItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indices here do not follow the parameter order; changing one moves a field onto
        // another view, which either fails the cast or binds the wrong data.
        super(bindingComponent, root, 1, (TextView)bindings[6], (View)bindings[8], (View)bindings[1], (ImageView)bindings[7], (ImageView)bindings[3], (View)bindings[4], (TextView)bindings[5], (TextView)bindings[2]);
        // Starts with every bit set, then invalidateAll at the end narrows it to bit 2 and
        // schedules the first rebind.
        this.mDirtyFlags = -1L;
        this.centerTxt.setTag((Object)null);
        this.centerTxtV.setTag((Object)null);
        this.itemTopLine.setTag((Object)null);
        this.ivCenterHint.setTag((Object)null);
        this.ivHint.setTag((Object)null);
        this.leftTxtV.setTag((Object)null);
        this.mboundView0 = (ConstraintLayout)bindings[0];
        this.mboundView0.setTag((Object)null);
        this.rightTv.setTag((Object)null);
        this.tvTitle.setTag((Object)null);
        // Stores this binding on the root so a later lookup on the same view returns it.
        this.setRootTag(root);
        this.invalidateAll();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until the first executeBindings clears the flags.
            return this.mDirtyFlags != 0L;
        }
    }

    public void invalidateAll() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2341, new Class[0], Void.TYPE).isSupported) {
            synchronized(this) {
                // Assigns bit 2 instead of ORing it in; executeBindings treats bits 0 to 2 alike
                // for the view updates, and bit 2 also satisfies the mask-6 check for the click
                // command.
                this.mDirtyFlags = 4L;
            }

            this.requestRebind();
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        PatchProxyResult proxyResult;
        if ((proxyResult = PatchProxy.proxy(new Object[]{variableId, variable}, this, changeQuickRedirect, false, 2342, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE)).isSupported) {
            return (Boolean)proxyResult.result;
        } else {
            boolean variableSet = true;
            // Only the view model's variable id is handled; any other id returns false.
            if (3 == variableId) {
                this.setViewModel((OrderLabelItemViewModel)variable);
            } else {
                variableSet = false;
            }

            return variableSet;
        }
    }

    public void setViewModel(@Nullable OrderLabelItemViewModel ViewModel) {
        if (!PatchProxy.proxy(new Object[]{ViewModel}, this, changeQuickRedirect, false, 2343, new Class[]{OrderLabelItemViewModel.class}, Void.TYPE).isSupported) {
            // The model is stored before bit 1 is set and the rebind is requested, so the next
            // pass sees the new model and rereads its click command.
            this.mViewModel = ViewModel;
            synchronized(this) {
                this.mDirtyFlags |= 2L;
            }

            this.notifyPropertyChanged(3);
            super.requestRebind();
        }
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        PatchProxyResult proxyResult;
        if ((proxyResult = PatchProxy.proxy(new Object[]{localFieldId, object, fieldId}, this, changeQuickRedirect, false, 2344, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE)).isSupported) {
            return (Boolean)proxyResult.result;
        } else {
            // Slot 0 is the observableValue field registered in executeBindings; the field count
            // of 1 leaves no other slot.
            switch(localFieldId) {
                case 0:
                    return this.onChangeViewModelItemDataEvent((ObservableField)object, fieldId);
                default:
                    return false;
            }
        }
    }

    private boolean onChangeViewModelItemDataEvent(ObservableField<OrderDetailInfo.OrderLabel> ItemData, int fieldId) {
        // Only fieldId 0, a change of the whole observable, sets bit 0 and returns true so the
        // base class schedules a rebind; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    public void executeBindings() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2345, new Class[0], Void.TYPE).isSupported) {
            long dirtyFlags;
            synchronized(this) {
                // Taking and clearing the flags in one locked step means a change arriving
                // mid-pass sets new bits and causes another pass.
                dirtyFlags = this.mDirtyFlags;
                this.mDirtyFlags = 0L;
            }

            BindingCommand viewModelClickCommand = null;
            String viewModelItemDataName = null;
            OrderDetailInfo.OrderLabel viewModelItemDataValue = null;
            String viewModelItemDataPrice = null;
            boolean viewModelItemDataShowLeftHint = false;
            int viewModelItemDataRightFontSize = 0;
            boolean viewModelItemDataIsCenter = false;
            int viewModelItemDataTextLeftColor = 0;
            boolean viewModelItemDataShowCenterHint = false;
            int viewModelItemDataRightTextColor = 0;
            boolean viewModelItemDataShowLine = false;
            boolean viewModelItemCenterCenterWithViewModelIsCenterTrue = false;
            OrderLabelItemViewModel ViewModel = this.mViewModel;
            // Bit 0: item data changed, bit 1: view model replaced, bit 2: full invalidate.
            long dirtyMask = 7L & dirtyFlags;
            if (dirtyMask != 0L) {
                // Mask 6 covers bit 1 (model replaced) and bit 2 (full invalidate). Flags of 1
                // alone skip this read and the click wiring at the end, so the listener already
                // set stays in place.
                if ((dirtyFlags & 6L) != 0L && ViewModel != null) {
                    viewModelClickCommand = ViewModel.getClickCommand();
                }

                ObservableField<OrderDetailInfo.OrderLabel> viewModelItemData = null;
                if (ViewModel != null) {
                    viewModelItemData = ViewModel.observableValue;
                }

                // Registering null unhooks a previous model's field, and registering a new field
                // moves the listener there, so only the current model's updates trigger
                // onFieldChange.
                this.updateRegistration(0, viewModelItemData);
                if (viewModelItemData != null) {
                    viewModelItemDataValue = viewModelItemData.get();
                }

                // With no label data every value keeps its default: null texts, colours and size
                // 0, and all flags false.
                if (viewModelItemDataValue != null) {
                    viewModelItemDataShowLeftHint = viewModelItemDataValue.isShowLeftHint();
                    viewModelItemDataRightFontSize = viewModelItemDataValue.getRightFontSize();
                    viewModelItemDataIsCenter = viewModelItemDataValue.isCenter();
                    viewModelItemDataPrice = viewModelItemDataValue.getPrice();
                    viewModelItemDataTextLeftColor = viewModelItemDataValue.getTextLeftColor();
                    viewModelItemDataShowCenterHint = viewModelItemDataValue.isShowCenterHint();
                    viewModelItemDataRightTextColor = viewModelItemDataValue.getRightTextColor();
                    viewModelItemDataShowLine = viewModelItemDataValue.getShowLine();
                    viewModelItemDataName = viewModelItemDataValue.getName();
                }

                // tvTitle is driven by the opposite of isCenter; with no label data isCenter is
                // false, so this flag is true.
                viewModelItemCenterCenterWithViewModelIsCenterTrue = !viewModelItemDataIsCenter;
            }

            if (dirtyMask != 0L) {
                // centerTxt gets isCenter and tvTitle its negation, so the two views are driven by
                // opposite flags while both receive the name and left colour.
                ViewBindingAdapters.setVisible(this.centerTxt, viewModelItemDataIsCenter);
                TextViewBindingAdapter.setText(this.centerTxt, viewModelItemDataName);
                TextStyleBindingAdapter.setTextStyle(this.centerTxt, viewModelItemDataTextLeftColor, false, 0);
                // centerTxtV and ivCenterHint share showCenterHint, just as ivHint and leftTxtV
                // share showLeftHint below.
                ViewBindingAdapters.setVisible(this.centerTxtV, viewModelItemDataShowCenterHint);
                ViewBindingAdapters.setVisible(this.itemTopLine, viewModelItemDataShowLine);
                ViewBindingAdapters.setVisible(this.ivCenterHint, viewModelItemDataShowCenterHint);
                ViewBindingAdapters.setVisible(this.ivHint, viewModelItemDataShowLeftHint);
                ViewBindingAdapters.setVisible(this.leftTxtV, viewModelItemDataShowLeftHint);
                TextViewBindingAdapter.setText(this.rightTv, viewModelItemDataPrice);
                // rightTv is the only view given a font size from the label; the other text style
                // calls pass 0.
                TextStyleBindingAdapter.setTextStyle(this.rightTv, viewModelItemDataRightTextColor, false, viewModelItemDataRightFontSize);
                ViewBindingAdapters.setVisible(this.tvTitle, viewModelItemCenterCenterWithViewModelIsCenterTrue);
                TextViewBindingAdapter.setText(this.tvTitle, viewModelItemDataName);
                TextStyleBindingAdapter.setTextStyle(this.tvTitle, viewModelItemDataTextLeftColor, false, 0);
            }

            // Runs only when bit 1 or bit 2 is set. A null model at that point passes a null
            // command.
            if ((dirtyFlags & 6L) != 0L) {
                ViewBindingAdapters.onClickCommand(this.centerTxtV, viewModelClickCommand, false);
            }

        }
    }
}
