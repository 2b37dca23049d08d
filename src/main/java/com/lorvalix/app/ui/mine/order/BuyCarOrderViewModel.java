/*
 * Supplies the order-list request for a paged list view model: getService tags the request
 * parameters with a search type and hands them to the CarDataRepository held in model. The search
 * type lives in mType, starts at "0", and can be changed through setMType so later requests use
 * the new value.
 */
package com.lorvalix.app.ui.mine.order;

import android.app.Application;

import androidx.compose.runtime.internal.StabilityInferred;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.cyderix.mvvm.http.BaseResponse;
import com.lorvalix.app.bean.BaseListInfo;
import com.lorvalix.app.bean.OrderInfo;
import com.lorvalix.app.ui.viewmodel.BaseListViewModel;

import app.data.CarDataRepository;

import java.util.Map;

import io.reactivex.Observable;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class BuyCarOrderViewModel extends BaseListViewModel<OrderInfo, BuyCarOrderViewModel> {
    public static final int $stable = 8;
    public static ChangeQuickRedirect changeQuickRedirect;
    @NotNull
    private String mType;

    public BuyCarOrderViewModel(@NotNull Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        this.mType = "0";
    }

    @NotNull
    public final String getMType() {
        return this.mType;
    }

    @Override
    @NotNull
    public Observable<BaseResponse<BaseListInfo<OrderInfo>>> getService(@NotNull Map<String, String> map) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{map}, this, changeQuickRedirect, false, 8373, new Class[]{Map.class}, Observable.class);
        if (proxy.isSupported) {
            return (Observable) proxy.result;
        }
        Intrinsics.checkNotNullParameter(map, "map");
        // The caller's map is changed in place, and any existing "searchType" entry is
        // overwritten; mType is read on each call, so calling setMType before the next request is
        // what changes the filter.
        map.put("searchType", this.mType);
        Observable<BaseResponse<BaseListInfo<OrderInfo>>> orderList = ((CarDataRepository) this.model).getOrderList(map);
        Intrinsics.checkNotNullExpressionValue(orderList, "model.getOrderList(map)");
        return orderList;
    }

    public final void setMType(@NotNull String str) {
        if (PatchProxy.proxy(new Object[]{str}, this, changeQuickRedirect, false, 8372, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.mType = str;
    }
}
