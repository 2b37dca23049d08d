/*
 * Shows a bottom popup that lists candidate car styles for a series and reports the user's choice
 * through OnConfirmListener. The constructor only stores the series name, the list and the
 * listener. onCreate fills the header, builds a CarStyleAdapter from that list and wires three
 * actions. Close only dismisses; tapping a row passes the matching CarInfo to onStyleConfirm, and
 * the manual-choice link calls onManualSelect, and both of these then dismiss. Unless a patch
 * result is returned, the popup's height is capped at 80% of the screen.
 */
package com.lorvalix.app.widget;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velvelix.stc.allgro.inject.ViewClickInjector;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;
import com.lorvalix.app.bean.LicensePlateCarInfo;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.util5.ScreenUtil;

import kotlin.jvm.internal.Intrinsics;

/**
 * 车牌选择车型弹窗
 */
@StabilityInferred(parameters = 0)
public final class LicensePlateCarStyleDialog extends BottomPopupView {
    public static final int $stable = 8;
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Shown in the tv_carSerial header, with null shown as an empty string.
     */
    @Nullable
    private final String serialName;
    /**
     * Clicked row positions are used as indexes into this list, so it must stay in the same order
     * as the adapter data.
     */
    @NotNull
    private final List<LicensePlateCarInfo.CarInfo> list;
    @NotNull
    private final OnConfirmListener onConfirm;
    /**
     * Set once in onCreate and null until then.
     */
    @Nullable
    private RecyclerView mList;

    @Nullable
    private CarStyleAdapter mAdapter;

    public LicensePlateCarStyleDialog(@NotNull Context context, @Nullable String str, @NotNull List<LicensePlateCarInfo.CarInfo> list, @NotNull OnConfirmListener onConfirmListener) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(list, "list");
        Intrinsics.checkNotNullParameter(onConfirmListener, "onConfirm");
        this.serialName = str;
        this.list = list;
        this.onConfirm = onConfirmListener;
    }

    @Override
    public void onCreate() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12224, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onCreate();
        ((TextView) findViewById(R.id.iv_close)).setOnClickListener(view -> onCloseClick(this, view));
        TextView textView = (TextView) findViewById(R.id.tv_carSerial);
        String str = this.serialName;
        if (str == null) {
            str = "";
        }
        textView.setText(str);

        // The view lookups are null-checked, so a layout without mList leaves the adapter
        // unattached instead of crashing.
        this.mList = (RecyclerView) findViewById(R.id.mList);
        RecyclerView recyclerView = this.mList;
        if (recyclerView != null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        }
        // The adapter is stored before the click listener and the data are set, because both of
        // those steps read mAdapter.
        CarStyleAdapter adapter = new CarStyleAdapter();
        this.mAdapter = adapter;
        RecyclerView recyclerView2 = this.mList;
        if (recyclerView2 != null) {
            recyclerView2.setAdapter(adapter);
        }
        BaseQuickAdapter<LicensePlateCarInfo.CarInfo, BaseViewHolder> baseQuickAdapter = this.mAdapter;
        if (baseQuickAdapter != null) {
            // The row position is used as an index into list, which only works because setList
            // below fills the adapter from that same list.
            baseQuickAdapter.setOnItemClickListener((itemAdapter, view, position) -> onStyleItemClick(this, itemAdapter, view, position));
        }
        BaseQuickAdapter<LicensePlateCarInfo.CarInfo, BaseViewHolder> baseQuickAdapter2 = this.mAdapter;
        if (baseQuickAdapter2 != null) {
            baseQuickAdapter2.setList(this.list);
        }
        TextView textView2 = (TextView) findViewById(R.id.tv_manual_choice);
        SpannableString spannableString = new SpannableString("识别有误，试试手动选车" + " >");
        // The colour starts at index 5, right after the four characters and the full-width comma.
        // So "试试手动选车 >" is coloured. Changing the prefix means moving 5.
        spannableString.setSpan(new ForegroundColorSpan(textView2.getResources().getColor(R.color.car_nearby_car_dialog_color_0081)), 5, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView2.setText(spannableString);
        textView2.setOnClickListener(view -> onManualChoiceClick(this, view));
    }

    private static final void onCloseClick(LicensePlateCarStyleDialog licensePlateCarStyleDialog, View view) {
        if (PatchProxy.proxy(new Object[]{licensePlateCarStyleDialog, view}, null, changeQuickRedirect, true, 12227, new Class[]{LicensePlateCarStyleDialog.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        ViewClickInjector.viewOnClick(null, view);
        Intrinsics.checkNotNullParameter(licensePlateCarStyleDialog, "this$0");
        licensePlateCarStyleDialog.dismiss();
    }

    private static final void onStyleItemClick(LicensePlateCarStyleDialog licensePlateCarStyleDialog, BaseQuickAdapter adapter, View view, int position) {
        if (PatchProxy.proxy(new Object[]{licensePlateCarStyleDialog, adapter, view, new Integer(position)}, null, changeQuickRedirect, true, 12228, new Class[]{LicensePlateCarStyleDialog.class, BaseQuickAdapter.class, View.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        Intrinsics.checkNotNullParameter(licensePlateCarStyleDialog, "this$0");
        Intrinsics.checkNotNullParameter(adapter, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
        // The listener is called before dismiss, so it gets the choice while the popup is still
        // showing.
        licensePlateCarStyleDialog.onConfirm.onStyleConfirm(licensePlateCarStyleDialog.list.get(position));
        licensePlateCarStyleDialog.dismiss();
    }

    private static final void onManualChoiceClick(LicensePlateCarStyleDialog licensePlateCarStyleDialog, View view) {
        if (PatchProxy.proxy(new Object[]{licensePlateCarStyleDialog, view}, null, changeQuickRedirect, true, 12229, new Class[]{LicensePlateCarStyleDialog.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        ViewClickInjector.viewOnClick(null, view);
        Intrinsics.checkNotNullParameter(licensePlateCarStyleDialog, "this$0");
        // Same order as a row click: the listener first, then dismiss.
        licensePlateCarStyleDialog.onConfirm.onManualSelect();
        licensePlateCarStyleDialog.dismiss();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_license_plate_car_style;
    }

    @Override
    public int getMaxHeight() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12225, new Class[0], Integer.TYPE);
        // The cap is 80% of the screen height, truncated to int; for example, a screen height of
        // 2340 gives (int)(2340 × 0.8) = 1872.
        return proxy.isSupported ? ((Integer) proxy.result).intValue() : (int) (((double) ScreenUtil.getScreenHeight(getContext())) * 0.8d);
    }

    @Override
    @NotNull
    public BasePopupView show() {
        // When PatchProxy reports the call as supported, its result is returned in place of the
        // body below.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12226, new Class[0], BasePopupView.class);
        if (proxy.isSupported) {
            return (BasePopupView) proxy.result;
        }
        // Any exception thrown while showing is swallowed and the popup is still returned, so
        // callers get the same object whether or not it appeared.
        try {
            super.show();
        } catch (Exception unused) {
        }
        return this;
    }

    /**
     * Callback for the two ways the popup ends other than closing: picking a listed style, or
     * asking to choose by hand.
     */
    public interface OnConfirmListener {
        void onManualSelect();

        void onStyleConfirm(@NotNull LicensePlateCarInfo.CarInfo carInfo);
    }

    /**
     * Binds each CarInfo to a row of item_license_plate_car_style, showing only its car name.
     */
    public static final class CarStyleAdapter extends BaseQuickAdapter<LicensePlateCarInfo.CarInfo, BaseViewHolder> {
        public static ChangeQuickRedirect changeQuickRedirect;
        public CarStyleAdapter() {
            super(R.layout.item_license_plate_car_style);
        }

        @Override
        public void convert(@NotNull BaseViewHolder baseViewHolder, @NotNull LicensePlateCarInfo.CarInfo carInfo) {
            if (PatchProxy.proxy(new Object[]{baseViewHolder, carInfo}, this, changeQuickRedirect, false, 12230, new Class[]{BaseViewHolder.class, LicensePlateCarInfo.CarInfo.class}, Void.TYPE).isSupported) {
                return;
            }
            Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
            Intrinsics.checkNotNullParameter(carInfo, "item");
            TextView textView = (TextView) baseViewHolder.getView(R.id.tv_car_name);
            String carName = carInfo.getCarName();
            // A null name is shown as an empty string instead of leaving a recycled row's old text
            // in place.
            if (carName == null) {
                carName = "";
            }
            textView.setText(carName);
        }
    }
}
