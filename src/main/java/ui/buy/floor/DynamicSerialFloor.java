/*
 * Binds a horizontal list of recommended series from a DynamicFloorModel. setData hides the "more"
 * view, shows and fills the title, and attaches a new RecSerialFloorAdapter holding data.items. A
 * tap on an item records an analytics click. It then turns the item's linkUrl into a
 * BuyCarCommonParamsModel via UrlRouter.parseBuyCarParams and passes it to the optional
 * onParamsSelected callback given at construction. Without a callback, taps are only tracked.
 */
package ui.buy.floor;

import android.view.View;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvadex.netlib.netModel.DynamicFloorModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;
import com.lorvalix.app.base.BaseModelManager;
import com.lorvalix.app.ui.buy.adapter.RecSerialFloorAdapter;
import com.lorvalix.app.ui.buy.model.BuyCarCommonParamsModel;
import com.lorvalix.app.util.YCAnalysisManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.util3.UrlRouter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/*
推荐车系偏好楼层，横向列表
 */
@StabilityInferred(parameters = 0)
public final class DynamicSerialFloor implements BaseModelManager<DynamicFloorModel> {
    public static ChangeQuickRedirect changeQuickRedirect;

    @NotNull
    public static final Companion Companion = new Companion(null);

    /**
     * Optional receiver of the parsed purchase parameters; null when the floor is built with the
     * no-argument constructor.
     */
    @Nullable
    public final Function1<BuyCarCommonParamsModel, Unit> onParamsSelected;

    public DynamicSerialFloor() {
        // Goes through the mask constructor with bit 1 set, which stores null as the callback.
        this(null, 1, null);
    }

    /**
     * @param function1 点击条目时的回调，传入由条目链接解析出的购车参数
     */
    public DynamicSerialFloor(@Nullable Function1<? super BuyCarCommonParamsModel, Unit> function1) {
        this.onParamsSelected = (Function1<BuyCarCommonParamsModel, Unit>) function1;
    }

    public DynamicSerialFloor(Function1 function, int mask, DefaultConstructorMarker marker) {
        // Bit 1 of mask forces a null callback whatever function is given, so (f, 1, null) stores
        // null while (f, 0, null) stores f.
        this((mask & 1) != 0 ? null : function);
    }

    @Override
    public void setData(@NotNull BaseViewHolder holder, @NotNull DynamicFloorModel data, int position, boolean isInternal) {

        // When a patch handles the call, nothing below is bound.
        if (PatchProxy.proxy(new Object[]{holder, data, new Integer(position), new Byte(isInternal ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 5870, new Class[]{BaseViewHolder.class, DynamicFloorModel.class, Integer.TYPE, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(data, "data");
        RecSerialFloorAdapter adapter = new RecSerialFloorAdapter();
        // The list is filled before the adapter is attached to the RecyclerView.
        adapter.setList(data.items);
        // The "more" link is hidden and the title shown on every bind, so a recycled row keeps
        // neither state from an earlier bind.
        holder.setGone(R.id.tvMoreRecSerial, true);
        holder.setVisible(R.id.tvRecSerialTitle, true);
        holder.setText(R.id.tvRecSerialTitle, (CharSequence) data.title);

        RecyclerView recycler = holder.getView(R.id.recyclerRecSerial);
        // The orientation is set to horizontal on the manager before it is attached.
        LinearLayoutManager layoutManager = new LinearLayoutManager(recycler.getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycler.setLayoutManager(layoutManager);
        recycler.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter2, view, position2) -> {

            if (PatchProxy.proxy(new Object[]{data, recycler, DynamicSerialFloor.this, adapter2, view, new Integer(position2)}, null, changeQuickRedirect, true, 5871, new Class[]{DynamicFloorModel.class, RecyclerView.class, DynamicSerialFloor.class, BaseQuickAdapter.class, View.class, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            Intrinsics.checkNotNullParameter(adapter2, "adapter");
            Intrinsics.checkNotNullParameter(view, "view");
            Object item = adapter2.getItem(position2);
            // Only DynamicFloorInfo items are handled; a null item or any other type ends the tap.
            DynamicFloorModel.DynamicFloorInfo linkUrlItemModel = item instanceof DynamicFloorModel.DynamicFloorInfo ? (DynamicFloorModel.DynamicFloorInfo) item : null;
            if (linkUrlItemModel == null) {
                return;
            }
            // The info payload carries the fixed label 偏好 and the item's serialId.
            YCAnalysisManager.trackClickWithDefaults(YCAnalysisManager.Companion.getInstance(), view, "a0010037200001200002", position2, data.getElmcntt(), YCAnalysisManager.buildInfoJsonWithDefaults(YCAnalysisManager.Companion.getInstance(), "偏好", null, null, linkUrlItemModel.serialId, null, null, null, null, null, null, null, null, 4086, null), null, null, null, null, null, 992, null);
            {
                // Uses the recycler captured from setData for its context. If parseBuyCarParams
                // returns null, the check on the next line throws and the callback is never
                // reached.
                BuyCarCommonParamsModel model = UrlRouter.parseBuyCarParams(linkUrlItemModel.linkUrl, recycler.getContext());
                Intrinsics.checkNotNullExpressionValue(model, "getBuyCarCommonParamsMod…inkUrl, recycler.context)");
                Function1<BuyCarCommonParamsModel, Unit> function1 = onParamsSelected;
                // The callback is read once into a local and skipped when absent.
                if (function1 != null) {
                    function1.invoke(model);
                }
            }
        });
    }

    /*
创建companion对象
 */
    public static final class Companion {

        public Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
