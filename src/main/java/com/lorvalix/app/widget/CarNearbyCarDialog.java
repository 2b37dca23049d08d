/*
 * A part-shadow popup that lists nearby-car filter labels in a vertical RecyclerView and reports
 * which one the user picks. The constructor stores the first labels. onCreate builds the inner
 * adapter, loads those labels and wires item clicks, and setData can replace the list once that
 * adapter exists. A tap marks the tapped label selected, redraws the rows, passes the previously
 * selected label and the tapped label to the constructor callback, then dismisses the popup. After
 * dismissal, doAfterDismiss runs the optional callback set through setOnDismiss, and every method
 * first checks PatchProxy.proxy, returning early when it reports the call as supported.
 */
package com.lorvalix.app.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.xpopup.impl.PartShadowPopupView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;
import com.lorvalix.app.ui.mine.subcribe.LabelInfo;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * package : com.lorvalix.app.widget
 * description : 周边车辆筛选弹窗
 */
@StabilityInferred(parameters = 0)
public final class CarNearbyCarDialog extends PartShadowPopupView {
    /**
     * Passed to every PatchProxy.proxy call of the outer class; the inner adapter has its own
     * field of the same name.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    
    /**
     * The first labels given to the constructor; only onCreate reads them, so later lists must go
     * through setData, not this field.
     */
    @Nullable
    private final List<LabelInfo> data;
    // 点击回调，参数为原先被选中的项（可能为空）、被点击的项
    @NotNull
    private final Function2<LabelInfo, LabelInfo, Unit> onItemClick;
    /**
     * Stays null until setOnDismiss is called, and in that case doAfterDismiss only does the base
     * work.
     */
    @Nullable
    private Function0<Unit> onDismiss;
    /**
     * Null until onCreate, so setData and the click handler skip adapter work when called before
     * the popup is created.
     */
    @Nullable
    private NearbyCarAdapter mAdapter;
    
    /**
     * The casts only narrow the wildcard generic types; the list and the callback are kept by
     * reference, not copied.
     */
    public CarNearbyCarDialog(@NotNull Context context, @Nullable List<? extends LabelInfo> data, @NotNull Function2<? super LabelInfo, ? super LabelInfo, Unit> onItemClick) {
        super(context);
        List<LabelInfo> newData = (List<LabelInfo>) data;
        Function2<LabelInfo, LabelInfo, Unit> function2 = (Function2<LabelInfo, LabelInfo, Unit>) onItemClick;
        this.data = newData;
        this.onItemClick = function2;
    }
    
    /**
     * 点击项时
     */
    private static final void onNearbyCarItemClick(CarNearbyCarDialog dialog, BaseQuickAdapter adapter, View view, int position) {
        if (PatchProxy.proxy(new Object[]{dialog, adapter, view, new Integer(position)}, null, changeQuickRedirect, true, 11830, new Class[]{CarNearbyCarDialog.class, BaseQuickAdapter.class, View.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Guards the cast below, so clicks that come from any other adapter type are ignored.
        if (!(adapter instanceof NearbyCarAdapter)) return;
        NearbyCarAdapter nearbyCarAdapter = (NearbyCarAdapter) adapter;
        // position comes from the click listener and indexes the adapter's current list.
        LabelInfo clickedItem = nearbyCarAdapter.getData().get(position);
        // 查找原先被选中的项
        LabelInfo previousSelected = null;
        // Finds the first label already flagged isSelect, leaving previousSelected null if there
        // is none; if the tapped label was already selected, both callback arguments end up as the
        // same object.
        Iterator<LabelInfo> iterator = nearbyCarAdapter.getData().iterator();
        while (iterator.hasNext()) {
            LabelInfo next = iterator.next();
            if (next.isSelect) {
                previousSelected = next;
                break;
            }
        }
        // The flag is set on the shared LabelInfo object itself, so convert colours it as selected
        // and the caller's object carries the flag too.
        clickedItem.isSelect = true;
        BaseQuickAdapter baseQuickAdapter = dialog.mAdapter;
        if (baseQuickAdapter != null) {
            // A full rebind makes every row run convert again and re-read its isSelect flag.
            baseQuickAdapter.notifyDataSetChanged();
        }
        Function2<LabelInfo, LabelInfo, Unit> onItemClick = dialog.onItemClick;
        // The callback gets (previous, clicked), for example (null, tappedItem) on the first pick
        // when nothing was flagged.
        onItemClick.invoke(previousSelected, clickedItem);
        dialog.dismiss();
    }
    
    @Override
    public void doAfterDismiss() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11829, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The base dismissal work runs before the caller's listener.
        super.doAfterDismiss();
        Function0<Unit> onDismiss = this.onDismiss;
        if (onDismiss != null) {
            onDismiss.invoke();
        }
    }
    
    @Override
    public void onCreate() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11828, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onCreate();
        RecyclerView mRv = this.findViewById(R.id.car_sort_recycler);
        // The adapter is created here rather than in the constructor, which is why mAdapter is
        // nullable and checked at each use.
        this.mAdapter = new NearbyCarAdapter();
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this.getContext());
        mRv.setLayoutManager(layoutManager);
        mRv.setAdapter(this.mAdapter);
        BaseQuickAdapter baseQuickAdapter = this.mAdapter;
        if (baseQuickAdapter != null) {
            // Loads the constructor's list; a null list is handed to setList unchanged.
            baseQuickAdapter.setList(this.data);
        }
        BaseQuickAdapter baseQuickAdapter2 = this.mAdapter;
        if (baseQuickAdapter2 != null) {
            // The lambda captures this dialog and forwards to the static handler, which reads
            // mAdapter and onItemClick from it.
            baseQuickAdapter2.setOnItemClickListener((adapter, view, position) -> onNearbyCarItemClick(this, adapter, view, position));
        }
    }
    
    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_layout_car_sort;
    }
    
    /**
     * Before onCreate, mAdapter is null and the new list is dropped; it is not saved into data for
     * later.
     */
    public final void setData(@NotNull List<? extends LabelInfo> data) {
        if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 11826, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        BaseQuickAdapter baseQuickAdapter = this.mAdapter;
        if (baseQuickAdapter != null) {
            baseQuickAdapter.setList(data);
        }
        BaseQuickAdapter baseQuickAdapter2 = this.mAdapter;
        // Redraws all rows once more after setList has replaced the list.
        if (baseQuickAdapter2 != null) {
            baseQuickAdapter2.notifyDataSetChanged();
        }
    }
    
    /**
     * Replaces any earlier listener, so only the last one set runs after dismissal.
     */
    public final void setOnDismiss(@NotNull Function0<Unit> onDismiss) {
        if (PatchProxy.proxy(new Object[]{onDismiss}, this, changeQuickRedirect, false, 11827, new Class[]{Function0.class}, Void.TYPE).isSupported) {
            return;
        }
        this.onDismiss = onDismiss;
    }
    
    /**
     * 周边车辆适配器
     */
    public final class NearbyCarAdapter
    extends BaseQuickAdapter<LabelInfo, BaseViewHolder> {
        public static ChangeQuickRedirect changeQuickRedirect;
        
        /**
         * Each row inflates layout_car_sort_item.
         */
        public NearbyCarAdapter() {
            super(R.layout.layout_car_sort_item);
        }
        
        /**
         * Binds one row: the label text at 14sp, with one text colour for a selected label and
         * another for the rest; both branches set a colour so a recycled row never keeps its old
         * one.
         */
        @Override
        public void convert(@NotNull BaseViewHolder helper, @NotNull LabelInfo item) {
            if (PatchProxy.proxy(new Object[]{helper, item}, this, changeQuickRedirect, false, 11831, new Class[]{BaseViewHolder.class, LabelInfo.class}, Void.TYPE).isSupported) {
                return;
            }
            helper.setText(R.id.car_nearby_car_dialog_id_0265, item.labelText);
            ((TextView)helper.getView(R.id.car_nearby_car_dialog_id_0265)).setTextSize(14.0f);
            if (item.isSelect) {
                helper.setTextColorRes(R.id.car_nearby_car_dialog_id_0265, R.color.car_nearby_car_dialog_color_0081);
            } else {
                helper.setTextColorRes(R.id.car_nearby_car_dialog_id_0265, R.color.car_series_year_holder_color_006b);
            }
        }
    }
}
