/*
 * Binds a mixed list of CarListModel rows to one of three layouts chosen by item type: 4 is a car
 * card, 1 a label floor and 3 a find-car floor. The constructor registers each type's layout and
 * the child view ids whose clicks the base adapter reports. It also builds one label floor and one
 * find-car floor that every matching row reuses. convert dispatches on the holder's view type:
 * floor rows hand one sub-model to the shared floor, while car rows get tracking data and a new
 * SmallBuyCarCarModelManager that is told whether the row is last.
 */
package com.lorvalix.app.ui.buy.adapter;

import android.view.View;

import androidx.compose.runtime.internal.StabilityInferred;

import com.ralvadex.netlib.model.CarListModel;
import com.ralvadex.netlib.netModel.DynamicFloorModel;
import com.ralvadex.netlib.netModel.RecHelpFindsModel;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;
import com.lorvalix.app.base.BaseModelManager;
import com.lorvalix.app.ui.buy.view.SmallBuyCarCarModelManager;

import ui.buy.floor.BuyCarLabelFloor;
import ui.buy.floor.RecHelpFloor;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import track.ClickTrackHelper;

@StabilityInferred(parameters = 0)
public final class SmallBuyCarAdapter extends BaseMultiItemQuickAdapter<CarListModel, BaseViewHolder> {

    /**
     * Checked by every PatchProxy.proxy call below; when a Robust redirect is registered and
     * reports isSupported, the original method body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NotNull
    private final Function3<Integer, Object, View, Unit> onListener;
    @Nullable
    private BuyCarLabelFloor buyCarLabelModelManager;
    @Nullable
    private RecHelpFloor buyCarFindCarModelManager;

    public SmallBuyCarAdapter(@NotNull Function3<? super Integer, Object, ? super View, Unit> onListener) {
        // The adapter starts with no rows; data is supplied later through the base adapter.
        super(null);

        // The cast only narrows the generic wildcards; the same listener object is stored.
        this.onListener = (Function3<Integer, Object, View, Unit>) onListener;
        //车型卡片
        addItemType(4, R.layout.layout_small_car_card_new);
        //标签
        addItemType(1, R.layout.layout_buy_car_item_label);
        //帮您找车
        addItemType(3, R.layout.layout_find_car);
        //设置孩子点击事件
        for (int i : SmallBuyCarCarModelManager.Companion.getViewIds()) {
            // Each car-card view id is registered so that clicks on those children go to the
            // adapter's child click listener instead of the row.
            addChildClickViewIds(i);
        }
        addChildClickViewIds(RecHelpFloor.Companion.getLayoutId());
        // Built once and shared, so every label row is bound by this one instance with the same
        // listener.
        buyCarLabelModelManager = new BuyCarLabelFloor(this.onListener);
        buyCarFindCarModelManager = new RecHelpFloor();
    }

    @NotNull
    public final Function3<Integer, Object, View, Unit> getOnListener() {
        return this.onListener;
    }

    @Nullable
    public final BuyCarLabelFloor getBuyCarLabelModelManager() {
        return this.buyCarLabelModelManager;
    }

    public final void setBuyCarLabelModelManager(@Nullable BuyCarLabelFloor buyCarLabelFloor) {
        this.buyCarLabelModelManager = buyCarLabelFloor;
    }

    @Nullable
    public final RecHelpFloor getBuyCarFindCarModelManager() {
        return this.buyCarFindCarModelManager;
    }

    public final void setBuyCarFindCarModelManager(@Nullable RecHelpFloor recHelpFloor) {
        this.buyCarFindCarModelManager = recHelpFloor;
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, @NotNull CarListModel carListModel) {
        if (PatchProxy.proxy(new Object[]{baseViewHolder, carListModel}, this, changeQuickRedirect, false, 4494, new Class[]{BaseViewHolder.class, CarListModel.class}, Void.TYPE).isSupported) {
            return;
        }
        // Only car rows use this flag; it stays false unless the row is the final item in the
        // data.
        boolean isLastItem = false;
        switch (baseViewHolder.getItemViewType()) {
            case 1:
                BuyCarLabelFloor buyCarLabelFloor = this.buyCarLabelModelManager;
                if (buyCarLabelFloor != null) {
                    DynamicFloorModel dynamicFloorModel = carListModel.dynamicFloors;
                    // Label rows pass only the dynamicFloors part of the model; either branch
                    // returns, so a null floor leaves the row as inflated.
                    BaseModelManager.DefaultImpls.setDataWithDefaults(buyCarLabelFloor, baseViewHolder, dynamicFloorModel, 0, false, 12, (Object) null);
                    return;
                }
                return;
            case 3:
                RecHelpFloor recHelpFloor = this.buyCarFindCarModelManager;
                if (recHelpFloor != null) {
                    RecHelpFindsModel recHelpFindsModel = carListModel.helpFinds;
                    // Find-car rows pass only helpFinds to the shared RecHelpFloor; as with
                    // labels, a null floor skips binding.
                    BaseModelManager.DefaultImpls.setDataWithDefaults(recHelpFloor, baseViewHolder, recHelpFindsModel, 0, false, 12, (Object) null);
                    return;
                }
                return;
            case 4:
                // Attaches pid, module, list position and ucar id to the row view for click
                // tracking; the two other fields are sent as empty strings.
                ClickTrackHelper.bindTrackData(baseViewHolder.itemView, String.valueOf(carListModel.local_pid), carListModel.local_module, getItemPosition(carListModel), "", String.valueOf(carListModel.getUcarID()), "");
                // A new manager per bind means no binding state is carried from one car row to the
                // next.
                SmallBuyCarCarModelManager smallBuyCarCarModelManager = new SmallBuyCarCarModelManager();
                int itemPosition = getItemPosition(carListModel);
                // With 10 rows, only position 9 equals size - 1 and is flagged as last.
                if (itemPosition == getData().size() - 1) {
                    isLastItem = true;
                }
                smallBuyCarCarModelManager.setData(baseViewHolder, carListModel, itemPosition, isLastItem);
                return;
            default:
                return;
        }
    }
}
