/*
 * Fetches car listings for the current buy-car city, province and region, and stores them as
 * CarItem rows tagged with car_table_type 6 and the request's order id. Refresh deletes the rows
 * for that order id before inserting, while load only appends. Both read orderId from the
 * parameters model first, and when it is empty they send no request and never call the callback.
 * Results reach the caller as a row count through OnGetDataListener.
 */
package com.lorvalix.app.buy.control;

import android.app.Activity;
import android.content.Context;

import com.ralvadex.netlib.AsyncCydeRixNetAPI;
import com.ralvadex.netlib.AsyncCydeRixNetAPI.AsynModel;
import com.ralvadex.netlib.CyderixNetApiCallBack;
import com.ralvadex.netlib.netModel.CarListByAnyParametersModel;
import com.ralvadex.netlib.netModel.GetCarModel;
import com.lorvalix.app.buy.dao.CarSourceDao;
import com.lorvalix.app.db.table.CarItem;
import com.lorvalix.app.listener.OnGetDataListener;
import com.lorvalix.app.util.CityUtil;
import com.ralvadex.commonlib.util.Util;

/**
 * Description: 找车相关类
 */
public class CarSourceDataControl {
    private Context mContext;
    private CarSourceDao mCarSourceDao;
    /**
     * The order id is appended to this where-clause prefix, e.g. orderId "3" gives "car_table_type
     * = 6 and order_id = 3".
     */
    public String mSql = "car_table_type = 6 and order_id = ";
    
    public CarSourceDataControl(Context context, Activity activity) {
        this.mContext = context;
        this.mCarSourceDao = new CarSourceDao(context, activity);
    }
    
    public void getCarSourceForRefresh(final OnGetDataListener<Integer> callBack,
        CarListByAnyParametersModel model) {
        // The orderId value is read from the same parameter map the request is built from, using
        // the current buy-car location values.
        String orderId = (String)model.getParams(CityUtil.getBuyCarCityName(),
            CityUtil.getBuyCarCityId(), CityUtil.getBuyCarProName(), CityUtil.getBuyCarPid(),
            CityUtil.getBuyCarRegionId()).get("orderId");
        // An empty or null orderId returns without any request or callback, so a caller waiting on
        // the listener gets no answer.
        if (!Util.isNull(orderId)) {
            // A final copy lets the anonymous callback capture it.
            final String orderIds = orderId;
            AsyncCydeRixNetAPI.getAsyncKuaipanApiInstance().asyncCarListByAny(new CyderixNetApiCallBack<AsynModel<GetCarModel>>() {
                @Override
                public void onSuccess(AsynModel<GetCarModel> result) {
                    GetCarModel carModel = result.result;
                    if (carModel != null) carModel.initGetCarListByAnyData(); // GetCarModel parses only when asked
                    if (carModel != null) {
                        // Deletion happens only after a successful response, so a network failure
                        // leaves the previous rows for this order id in place.
                        mContext.getContentResolver().delete(
                            CarItem.getContentUri(), mSql + orderIds, null);
                        // orderIds must be numeric text here, or Integer.parseInt throws inside
                        // the callback.
                        mCarSourceDao._doAddCarSourceItemsToDB(carModel.getList(),
                            Integer.parseInt(orderIds), 6);
                        // A null list is reported as a failure with count 0, after the old rows
                        // for this order id have already been deleted.
                        if(carModel.getList() != null)
                            callBack.onGetDataSuccessEnd(carModel.getList().size());
                        else
                            callBack.onGetDataFailEnd(result.errorException, 0);
                    } else {
                        callBack.onGetDataFailEnd(result.errorException, 0);
                    }
                }
                
                @Override
                public void onFail(AsynModel<GetCarModel> result) {
                    callBack.onGetDataFailEnd(result.errorException, 0);
                }
            }, model, CityUtil.getBuyCarCityName(), CityUtil.getBuyCarCityId(),
                CityUtil.getBuyCarProName(), CityUtil.getBuyCarPid(), CityUtil.getBuyCarRegionId());
        }
    }
    
    public void getCarSourceForLoad(final OnGetDataListener<Integer> callBack,
        CarListByAnyParametersModel model) {
        String orderId = (String)model.getParams(CityUtil.getBuyCarCityName(),
            CityUtil.getBuyCarCityId(), CityUtil.getBuyCarProName(), CityUtil.getBuyCarPid(),
            CityUtil.getBuyCarRegionId()).get("orderId");
        if (!Util.isNull(orderId)) {
            final String orderIds = orderId;
            AsyncCydeRixNetAPI.getAsyncKuaipanApiInstance().asyncCarListByAny(new CyderixNetApiCallBack<AsynModel<GetCarModel>>() {
                @Override
                public void onSuccess(AsynModel<GetCarModel> result) {
                    GetCarModel carModel = result.result;
                    if (carModel != null) carModel.initGetCarListByAnyData(); // GetCarModel parses only when asked
                    if (carModel != null) {
                        // Load does not delete anything, so the new page is added after the rows
                        // already stored for this order id.
                        mCarSourceDao._doAddCarSourceItemsToDB(carModel.getList(),
                            Integer.parseInt(orderIds), 6);
                        // Unlike refresh, a null list or null model is reported as a success with
                        // count 0 rather than as a failure.
                        if(carModel.getList() != null)
                            callBack.onGetDataSuccessEnd(carModel.getList().size());
                        else
                            callBack.onGetDataSuccessEnd(0);
                    } else {
                        callBack.onGetDataSuccessEnd(0);
                    }
                }
                
                @Override
                public void onFail(AsynModel<GetCarModel> result) {
                    // A network failure passes the error exception on with a count of 0, and the
                    // stored rows stay untouched.
                    callBack.onGetDataFailEnd(result.errorException, 0);
                }
            }, model, CityUtil.getBuyCarCityName(), CityUtil.getBuyCarCityId(),
                CityUtil.getBuyCarProName(), CityUtil.getBuyCarPid(), CityUtil.getBuyCarRegionId());
        }
    }
}
