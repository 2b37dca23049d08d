/*
 * Binds a three-column grid of nearby recommended series from the recSerialBeans of a
 * CarListModel. Each setData call creates a new NearbyRecSerialFloorAdapter, hides the "more" view
 * and wires an item click handler. A tap records an analytics click labelled by the item's source.
 * It then converts the item's LinkUrl into a BuyCarCommonParamsModel through
 * UrlRouter.parseBuyCarParams and passes it to the optional onParamsSelected callback. Unlike
 * DynamicSerialFloor, this class writes no title.
 */
package ui.buy.floor;

import android.view.View;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvadex.netlib.model.CarListModel;
import com.ralvadex.netlib.model.RecSerialBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;
import com.lorvalix.app.base.BaseModelManager;
import com.lorvalix.app.ui.buy.adapter.NearbyRecSerialFloorAdapter;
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
推荐车系楼层
 */
@StabilityInferred(parameters = 0)
public final class NearbyRecSerialFloor implements BaseModelManager<CarListModel> {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NotNull
    public static final Companion Companion = new Companion(null);

    /**
     * Receives the parsed parameters for each tap; it is null from the no-argument constructor, in
     * which case taps are only tracked.
     */
    @Nullable
    public final Function1<BuyCarCommonParamsModel, Unit> onParamsSelected;

    public NearbyRecSerialFloor() {
        this(null, 1, null);
    }

    /**
     * @param function1 点击条目时的回调，传入由条目链接解析出的购车参数
     */
    public NearbyRecSerialFloor(@Nullable Function1<? super BuyCarCommonParamsModel, Unit> function1) {
        this.onParamsSelected = (Function1<BuyCarCommonParamsModel, Unit>) function1;
    }

    public NearbyRecSerialFloor(Function1 function, int mask, DefaultConstructorMarker marker) {
        // With bit 1 of mask set, the function argument is discarded and null is stored; the
        // no-argument constructor passes mask 1.
        this((mask & 1) != 0 ? null : function);
    }


    @Override
    public void setData(@NotNull BaseViewHolder holder, @NotNull CarListModel data, int position, boolean isInternal) {


        // When a patch handles the call, nothing below is bound.
        if (PatchProxy.proxy(new Object[]{holder, data, new Integer(position), new Byte(isInternal ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 5868, new Class[]{BaseViewHolder.class, CarListModel.class, Integer.TYPE, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(data, "data");
        NearbyRecSerialFloorAdapter adapter = new NearbyRecSerialFloorAdapter();
        // Only the "more" view is changed here; the title view keeps whatever the layout or an
        // earlier bind gave it.
        holder.setGone(R.id.tvMoreRecSerial, true);
        adapter.setList(data.recSerialBeans);
        RecyclerView recycler = holder.getView(R.id.recyclerRecSerial);
        // With three columns, six recommended series fill two rows.
        recycler.setLayoutManager(new GridLayoutManager(recycler.getContext(), 3));
        recycler.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter2, view, position2) -> {

            if (PatchProxy.proxy(new Object[]{data, recycler, NearbyRecSerialFloor.this, adapter2, view, new Integer(position2)}, null, changeQuickRedirect, true, 5869, new Class[]{CarListModel.class, RecyclerView.class, NearbyRecSerialFloor.class, BaseQuickAdapter.class, View.class, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            Intrinsics.checkNotNullParameter(adapter2, "adapter");
            Intrinsics.checkNotNullParameter(view, "view");
            Object item = adapter2.getItem(position2);
            // Items must be RecSerialBean; a null item or any other type ends the tap.
            RecSerialBean linkUrlItemModel = item instanceof RecSerialBean ? (RecSerialBean) item : null;
            if (linkUrlItemModel == null) {
                return;
            }
            // The label is 偏好 when source equals "1" and 热门 for any other value, including null,
            // because Intrinsics.areEqual treats null as unequal to "1". The payload also carries
            // SerialId.
            YCAnalysisManager.trackClickWithDefaults(YCAnalysisManager.Companion.getInstance(), view, "a0010037200001200000", position2, data.getElmcntt(), YCAnalysisManager.buildInfoJsonWithDefaults(YCAnalysisManager.Companion.getInstance(), Intrinsics.areEqual(linkUrlItemModel.source, "1") ? "偏好" : "热门", null, null, linkUrlItemModel.SerialId, null, null, null, null, null, null, null, null, 4086, null), null, null, null, null, null, 992, null);
            {
                // Reads the capitalised LinkUrl field; a null parse result makes the next check
                // throw before the callback runs.
                BuyCarCommonParamsModel model = UrlRouter.parseBuyCarParams(linkUrlItemModel.LinkUrl, recycler.getContext());
                Intrinsics.checkNotNullExpressionValue(model, "getBuyCarCommonParamsMod…inkUrl, recycler.context)");
                Function1<BuyCarCommonParamsModel, Unit> function1 = onParamsSelected;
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
