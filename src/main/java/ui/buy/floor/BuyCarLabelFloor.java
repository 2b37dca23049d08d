/*
 * Binds a label row: a title plus a three-column grid of label items taken from a
 * DynamicFloorModel. setData builds a new BuyCarItemLabelAdapter over data.items on every bind.
 * Its item click handler records an analytics click, then reports the tapped item to the listener
 * passed in at construction. The listener is the only state an instance keeps, so one floor object
 * can bind any number of rows.
 */
package ui.buy.floor;

import android.view.View;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvadex.netlib.netModel.DynamicFloorModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;
import com.lorvalix.app.base.BaseModelManager;
import com.lorvalix.app.ui.buy.adapter.BuyCarItemLabelAdapter;
import com.lorvalix.app.util.YCAnalysisManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/*
 * 标签楼层
 */
@StabilityInferred(parameters = 0)
public final class BuyCarLabelFloor implements BaseModelManager<DynamicFloorModel> {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NotNull
    public static final Companion Companion = new Companion(null);

    /**
     * Called with (1, tapped DynamicFloorInfo, clicked view) on each label tap; the Integer passed
     * from this class is always 1.
     */
    @NotNull
    public final Function3<Integer, Object, View, Unit> listener;

    public BuyCarLabelFloor(@NotNull Function3<? super Integer, Object, ? super View, Unit> onListener) {
        Intrinsics.checkNotNullParameter(onListener, "onListener");
        // The cast drops the wildcards; the click handler below only invokes it with an Integer, a
        // DynamicFloorInfo and a View.
        this.listener = (Function3<Integer, Object, View, Unit>) onListener;
    }

    /*
    实现setData（）方法
     */
    @Override
    public void setData(@NotNull BaseViewHolder holder, @NotNull DynamicFloorModel data, int position, boolean isInternal) {

        if (PatchProxy.proxy(new Object[]{holder, data, new Integer(position), new Byte(isInternal ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 5866, new Class[]{BaseViewHolder.class, DynamicFloorModel.class, Integer.TYPE, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(data, "data");
        // The grid shows exactly data.items; a fresh adapter and grid manager replace whatever a
        // recycled row held.
        BuyCarItemLabelAdapter adapter = new BuyCarItemLabelAdapter(data.items);
        RecyclerView recycler = holder.getView(R.id.tabRecycler);
        recycler.setLayoutManager(new GridLayoutManager(recycler.getContext(), 3));
        recycler.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter2, view, position2) -> {
            if (PatchProxy.proxy(new Object[]{data, BuyCarLabelFloor.this, adapter2, view, new Integer(position2)}, null, changeQuickRedirect, true, 5867, new Class[]{DynamicFloorModel.class, BuyCarLabelFloor.class, BaseQuickAdapter.class, View.class, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            Intrinsics.checkNotNullParameter(adapter2, "adapter");
            Intrinsics.checkNotNullParameter(view, "view");
            // A null item, or one that is not a DynamicFloorInfo, ends the handler with no
            // tracking and no listener call.
            Object item = adapter2.getItem(position2);
            DynamicFloorModel.DynamicFloorInfo tabItemModel = item instanceof DynamicFloorModel.DynamicFloorInfo ? (DynamicFloorModel.DynamicFloorInfo) item : null;
            if (tabItemModel == null) {
                return;
            }
            // The click is tracked with the item's position and the floor's getElmcntt() value
            // before the listener runs, so the tracking is recorded even if the listener throws.
            YCAnalysisManager.trackClickWithDefaults(YCAnalysisManager.Companion.getInstance(), view, "a0010037200001200003", position2, data.getElmcntt(), null, null, null, null, null, null, 1008, null);
            listener.invoke(Integer.valueOf(1), tabItemModel, view);

        });
        // The title is set last, after the grid is wired; data.title is cast to CharSequence for
        // setText.
        holder.setText(R.id.tabTitle, (CharSequence) data.title);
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
