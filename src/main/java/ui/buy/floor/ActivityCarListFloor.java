/*
 * Binds one activity row: a banner image plus a horizontal strip of cars, shown inside a
 * RecyclerView row passed in as a BaseViewHolder. setData checks its arguments and hands off to
 * bindCars. bindCars loads the image, sizes the car list from the screen width, attaches a fresh
 * CarListActivityAdapter filled with data.cars, and forwards the list's finger-up events to the
 * row. Each of these methods first asks PatchProxy whether a Robust patch handles the call, and
 * returns early if so. Companion.getLayoutId exposes the row's layout resource.
 */
package ui.buy.floor;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.LayoutRes;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.ext.ImageLoaderKt;

import com.ralvadex.netlib.model.ActivityImgCarBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;
import com.lorvalix.app.base.BaseModelManager;
import com.lorvalix.app.ui.buy.adapter.CarListActivityAdapter;
import com.lorvalix.app.util.DimenUtils;
import com.lorvalix.app.widget.recycleview.MyRecyclerView;

import util.DensityUtil;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class ActivityCarListFloor implements BaseModelManager<ActivityImgCarBean> {
    /**
     * Static redirect handed to every PatchProxy.proxy call in this class; the isSupported flag of
     * the proxy result decides whether a method's own body runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Replaced on each bindCars call, so after several rows are bound it refers only to the
     * adapter of the row bound last.
     */
    @Nullable
    public CarListActivityAdapter adapter;

    @NotNull
    public static final Companion Companion = new Companion(null);
    public static final int spacing = 8;
    /**
     * Layout resource of the row, read through Companion.getLayoutId.
     */
    @LayoutRes
    public static final int layoutId = R.layout.item_act_car_list_items;

    public final void bindCars(final BaseViewHolder holder, ActivityImgCarBean data) {
        // When a patch handles this call, the patched code does the binding and nothing below
        // runs.
        if (PatchProxy.proxy(new Object[]{holder, data}, this, changeQuickRedirect, false, 5838, new Class[]{BaseViewHolder.class, ActivityImgCarBean.class}, Void.TYPE).isSupported) {
            return;
        }
        ImageView ivAct = (ImageView) holder.getView(R.id.ivAct);
        // A new adapter is built on every bind and stored in the field before the width below is
        // applied to it.
        adapter = new CarListActivityAdapter();
        MyRecyclerView list = (MyRecyclerView) holder.getView(R.id.list);
        ImageLoaderKt.loadUrl(ivAct, data.imgUrl, 0, false, false, R.drawable.ic_holder_640x323);
        // Content width is the screen width minus 12dp on each side; on a 1080px screen where
        // dp2px(12) is 36, this gives 1080 - 72 = 1008.
        int contentWidth = DimenUtils.getScreenWidth(ivAct.getContext()) - (DensityUtil.dp2px(12) * 2);
        // A non-positive width leaves the list's margin and the adapter's item size as they were.
        if (contentWidth > 0) {
            // The image takes 92/351 of the content width: 1008 * 92 / 351 is about 264.2, which
            // is truncated to a 264px start margin so the cars begin after the image.
            float actWidth = (float) contentWidth * 92.0f / 351.0f;
            int actMarginLeft = (int) actWidth;
            ViewGroup.LayoutParams layoutParams = list.getLayoutParams();
            // The margin is applied only when the list's parent gives it margin-carrying layout
            // params.
            if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                ((ViewGroup.MarginLayoutParams) layoutParams).setMarginStart(actMarginLeft);
                list.setLayoutParams(layoutParams);
            }
            // What is left after the image and four 7dp spacings is split among three cars: with
            // dp2px(7) = 21, (1008 - 264.2 - 84) / 3 ≈ 219.9, which is truncated to 219px.
            int carItemWidth = (int) (((float) contentWidth - actWidth - DensityUtil.dp2px(7) * 4) / 3);
            CarListActivityAdapter carListActivityAdapter = adapter;
            if (carListActivityAdapter != null) {
                carListActivityAdapter.updateItemSize(carItemWidth);
            }
        }
        // A horizontal, non-reversed layout makes the cars scroll sideways.
        list.setLayoutManager(new LinearLayoutManager(list.getContext(), LinearLayoutManager.HORIZONTAL, false));
        list.setAdapter(adapter);
        BaseQuickAdapter baseAdapter = adapter;
        if (baseAdapter != null) {
            baseAdapter.setList(data.cars);
        }

        list.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{holder, v, event}, null, changeQuickRedirect, true, 5839, new Class[]{BaseViewHolder.class, View.class, MotionEvent.class}, Boolean.TYPE);
                if (result.isSupported) {
                    return (Boolean) result.result;
                }
                // Each ACTION_UP on the list, whether it ends a tap or a drag, fires the row's own
                // click. Returning false leaves the event to the list, so it still scrolls.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    holder.itemView.performClick();
                }
                return false;
            }
        });
    }

    @Override
    public void setData(@NotNull final BaseViewHolder holder, @NotNull ActivityImgCarBean data, int position, boolean isInternal) {
        if (PatchProxy.proxy(new Object[]{holder, data, new Integer(position), new Byte(isInternal ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 5837, new Class[]{BaseViewHolder.class, ActivityImgCarBean.class, Integer.TYPE, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Either argument being null throws here, before any view is touched.
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(data, "data");

        bindCars(holder, data);
    }

    public static final class Companion {
        public static ChangeQuickRedirect changeQuickRedirect;

        public Companion() {
        }

        public final int getLayoutId() {
            // Returns layoutId, unless a patch handles the call and supplies its own value.
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5840, new Class[0], Integer.TYPE);
            if (result.isSupported) {
                return (Integer) result.result;
            }
            return ActivityCarListFloor.layoutId;
        }

        /**
         * Used to build the static Companion instance; it only runs the no-argument constructor.
         */
        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
