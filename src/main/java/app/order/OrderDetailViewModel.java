/*
 * Backs an order detail card by wrapping a CarCardBean and exposing its labels as label item view
 * models for data-bound lists. The constructor and updateBean both turn the bean's label list into
 * OrderLabelItemViewModel entries in labelItems. The two ItemBindings render that list with
 * different layouts. refreshCommand runs openDetail, which opens the car detail screen through an
 * H5 content URL. It does so only when the card's owning view model is a MyOrderDetailViewModel
 * and the bean has a car id. The bean is read from the inherited observableValue, so updateBean
 * changes what later clicks open.
 */
package app.order;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.core.os.BundleKt;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import app.command.BindingCommand;
import app.lifecycle.ObservableValueModel;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.cyderix.mvvm.base.BaseViewModel;
import com.lorvalix.app.R;
import com.lorvalix.app.bean.CarCardBean;
import com.lorvalix.app.bean.OrderDetailInfo;
import com.lorvalix.app.ui.buy.detail.CarDetailContainerActivity;
import com.lorvalix.app.ui.mine.order.detail.MyOrderDetailViewModel;
import com.lorvalix.app.webview.H5WebNavigator;

import java.util.List;

import kotlin.Pair;

import kotlin.TuplesKt;
import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * 订单详情卡片VM
 * 点击时打开车源详情页
 */
@StabilityInferred(parameters = 0)
public final class OrderDetailViewModel extends ObservableValueModel<CarCardBean> {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final ItemBinding<OrderLabelItemViewModel> desLabelBinding;
    public final ObservableList<OrderLabelItemViewModel> labelItems;
    public final ItemBinding<OrderLabelItemViewModel> itemBinding;
    public final BindingCommand<Unit> refreshCommand;

    public OrderDetailViewModel(@Nullable CarCardBean carCardBean) {
        super(carCardBean);
        // 3: BR.viewModel
        ItemBinding<OrderLabelItemViewModel> of = ItemBinding.of(3, R.layout.order_detail_item);
        // Both bindings bind each item to the same variable and differ only in layout, so the same
        // labelItems list can be shown as plain items or as description labels.
        this.itemBinding = of;
        ItemBinding<OrderLabelItemViewModel> of2 = ItemBinding.of(3, R.layout.order_detail_des_label);
        this.desLabelBinding = of2;
        // The lambda captures this and reads the bean only when clicked, so a click acts on the
        // current bean, including one set later by updateBean.
        this.refreshCommand = new BindingCommand<>(() -> openDetail(this));
        ObservableArrayList<OrderLabelItemViewModel> observableArrayList = new ObservableArrayList<>();
        this.labelItems = observableArrayList;
        // A null bean or a null label list leaves labelItems empty rather than failing.
        if (carCardBean != null) {
            List<OrderDetailInfo.OrderLabel> list = carCardBean.getList();
            if (list != null) {
                for (OrderDetailInfo.OrderLabel labelBean : list) {
                    observableArrayList.add(new OrderLabelItemViewModel(labelBean));
                }
            }
        }
    }

    public static final void openDetail(OrderDetailViewModel model) {
        // When PatchProxy reports the call as supported through changeQuickRedirect, the method
        // returns at once without running its own body; updateBean starts with the same check.
        if (PatchProxy.proxy(new Object[]{model}, null, changeQuickRedirect, true, 8525, new Class[]{OrderDetailViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        BaseViewModel baseViewModel = model.viewModel;
        // Cards owned by any other view model, or with no owner at all, ignore the click.
        if (baseViewModel instanceof MyOrderDetailViewModel) {
            CarCardBean carCardBean = model.observableValue.get();
            CharSequence charSequence = carCardBean != null ? carCardBean.getUCarId() : null;
            // A missing or empty car id also ends here with no navigation.
            if (!(charSequence == null || charSequence.length() == 0)) {
                H5WebNavigator h5WebNavigator = H5WebNavigator.INSTANCE;
                CarCardBean carCardBean2 = model.observableValue.get();
                String ucarId2 = carCardBean2 != null ? carCardBean2.getUCarId() : null;
                CarDetailContainerActivity.Companion companion = CarDetailContainerActivity.Companion;
                CarCardBean carCardBean3 = model.observableValue.get();
                // The bean is read again for each value rather than once; if it is null at this
                // point, pid 0 is used to build the detail params.
                String assembleContentUrl = h5WebNavigator.assembleContentUrl(ucarId2, "", companion.createDetailParams(carCardBean3 != null ? carCardBean3.getPid() : 0));
                BaseViewModel baseViewModel2 = model.viewModel;
                if (baseViewModel2 != null) {
                    Pair[] pairArr = new Pair[2];
                    pairArr[0] = TuplesKt.to("url", assembleContentUrl);
                    CarCardBean carCardBean4 = model.observableValue.get();
                    pairArr[1] = TuplesKt.to("detail_ucar_id", carCardBean4 != null ? carCardBean4.getUCarId() : null);
                    // The bundle carries the assembled URL under url and the raw car id under
                    // detail_ucar_id.
                    baseViewModel2.startActivity(CarDetailContainerActivity.class, BundleKt.bundleOf(pairArr));
                    return;
                }
                return;
            }
        }
    }

    public final void updateBean(@NotNull CarCardBean carCardBean) {
        if (PatchProxy.proxy(new Object[]{carCardBean}, this, changeQuickRedirect, false, 8524, new Class[]{CarCardBean.class}, Void.TYPE).isSupported) {
            return;
        }
        // Setting the value first means a click after this call opens the new car. Clearing before
        // adding keeps labels from the old bean from piling up. A null list leaves the card with
        // no labels.
        this.observableValue.set(carCardBean);
        this.labelItems.clear();
        List<OrderDetailInfo.OrderLabel> list = carCardBean.getList();
        if (list != null) {
            for (OrderDetailInfo.OrderLabel labelBean : list) {
                this.labelItems.add(new OrderLabelItemViewModel(labelBean));
            }
        }
    }

    @NotNull
    public final ObservableList<OrderLabelItemViewModel> getLabelItems() {
        return this.labelItems;
    }

    @NotNull
    public final BindingCommand<Unit> getRefreshCommand() {
        return this.refreshCommand;
    }

    @NotNull
    public final ItemBinding<OrderLabelItemViewModel> getItemBinding() {
        return this.itemBinding;
    }

    @NotNull
    public final ItemBinding<OrderLabelItemViewModel> getDesLabelBinding() {
        return this.desLabelBinding;
    }
}
