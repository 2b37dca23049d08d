/*
 * Fetches car listings for one sort order from the network and stores them in the local car table
 * under table type 8, then tells a listener how many items arrived. Both methods build the request
 * parameters from the buy-car city, province and region held by CityUtil. They read the orderId
 * from those parameters and call the async car-list API with the same location values. The refresh
 * path first deletes the rows already stored for that order, so the table holds only the newest
 * page, while the load path appends to what is there. Results and failures reach the caller only
 * through OnGetDataListener callbacks.
 */
package com.lorvalix.app.common.control;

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

import java.util.Map;

public class CommonPriceCommonCarTypeDataControl
{
    /**
     * DAO that writes the parsed car items; it is built from the same context and activity passed
     * to the constructor.
     */
    private CarSourceDao mCarSourceDao;
    private Context mContext;
    
    public CommonPriceCommonCarTypeDataControl(Context context, Activity activity)
    {
        mContext = context;
        mCarSourceDao = new CarSourceDao(context, activity);
    }
    
    /**
     * Where-clause prefix selecting rows of table type 8, with the order id appended as-is: an
     * orderId of "3" gives "car_table_type = 8 and order_id = 3". The field is public and
     * non-final, so code outside this class can change which rows a refresh deletes.
     */
    public String mSql = "car_table_type = 8 and order_id = ";
    
    /**
     * 获取车源列表
     */
    public void getCarSourceForRefresh(final OnGetDataListener<Integer> onGetDataListener,
        CarListByAnyParametersModel carSourceParamsModel)
    {
        Map<String, String> params =
            carSourceParamsModel.getParams(CityUtil.getBuyCarCityName(), CityUtil.getBuyCarCityId(),
                CityUtil.getBuyCarProName(), CityUtil.getBuyCarPid(), CityUtil.getBuyCarRegionId());
        // The orderId taken from the params map decides which sort order the rows belong to, and
        // it is the key for both the delete and the insert.
        final String orderId = params.get("orderId");
        
        // With no orderId no request is made, and the listener gets no callback at all.
        if (!Util.isNull(orderId))
        {
            AsyncCydeRixNetAPI.getAsyncKuaipanApiInstance().asyncCarListByAny(
                new CyderixNetApiCallBack<AsynModel<GetCarModel>>()
                {
                    @Override
                    public void onSuccess(AsynModel<GetCarModel> t)
                    {
                        GetCarModel model = t.result;
                        // A non-null model triggers a replace: the stored rows for this order are
                        // removed before the new list is written with table type 8, so a refresh
                        // does not mix old and new pages.
                        if (null != model)
                        {
                            // 1.删除该排序下已有的车源信息
                            mContext.getContentResolver().delete(CarItem.getContentUri(),
                                mSql + orderId, null);
                            // 2.更新数据库
                            mCarSourceDao._doAddCarSourceItemsToDB(model.getList(),
                                Integer.parseInt(orderId), 8);
                            // On success the listener gets the number of items received; a model
                            // with no list is reported as a failure with count 0.
                            if (model.getList() != null)
                            {
                                onGetDataListener.onGetDataSuccessEnd(model.getList().size());
                            }
                            else
                            {
                                onGetDataListener.onGetDataFailEnd(t.errorException, 0);
                            }
                        }
                        else
                        {
                            onGetDataListener.onGetDataFailEnd(t.errorException, 0);
                        }
                    }
                    
                    @Override
                    public void onFail(AsynModel<GetCarModel> t)
                    {
                        onGetDataListener.onGetDataFailEnd(t.errorException, 0);
                    }
                }, carSourceParamsModel, CityUtil.getBuyCarCityName(), CityUtil.getBuyCarCityId(),
                CityUtil.getBuyCarProName(), CityUtil.getBuyCarPid(), CityUtil.getBuyCarRegionId());
            
        }
        
    }
    
    /**
     * 获取车源列表
     */
    public void getCarSourceForLoad(final OnGetDataListener<Integer> onGetDataListener,
        CarListByAnyParametersModel carSourceParamsModel)
    {
        Map<String, String> params =
            carSourceParamsModel.getParams(CityUtil.getBuyCarCityName(), CityUtil.getBuyCarCityId(),
                CityUtil.getBuyCarProName(), CityUtil.getBuyCarPid(), CityUtil.getBuyCarRegionId());
        final String orderId = params.get("orderId");
        
        // Uses the same orderId guard as refresh, so a missing id again produces no request and no
        // callback.
        if (!Util.isNull(orderId))
        {
            AsyncCydeRixNetAPI.getAsyncKuaipanApiInstance().asyncCarListByAny(
                new CyderixNetApiCallBack<AsynModel<GetCarModel>>()
                {
                    @Override
                    public void onSuccess(AsynModel<GetCarModel> t)
                    {
                        GetCarModel model = t.result;
                        // Load-more differs from refresh in two ways. Nothing is deleted, so new
                        // rows are added alongside earlier pages. A null model or a null list is
                        // reported as success with 0 items rather than as a failure.
                        if (null != model)
                        {
                            // 1.更新数据库
                            mCarSourceDao._doAddCarSourceItemsToDB(model.getList(),
                                Integer.parseInt(orderId), 8);
                            if (model.getList() != null)
                            {
                                onGetDataListener.onGetDataSuccessEnd(model.getList().size());
                            }
                            else
                            {
                                onGetDataListener.onGetDataSuccessEnd(0);
                            }
                        }
                        else
                        {
                            onGetDataListener.onGetDataSuccessEnd(0);
                        }
                    }
                    
                    @Override
                    public void onFail(AsynModel<GetCarModel> t)
                    {
                        // On this path only a failed request reaches onGetDataFailEnd.
                        onGetDataListener.onGetDataFailEnd(t.errorException, 0);
                    }
                }, carSourceParamsModel, CityUtil.getBuyCarCityName(), CityUtil.getBuyCarCityId(),
                CityUtil.getBuyCarProName(), CityUtil.getBuyCarPid(), CityUtil.getBuyCarRegionId());
            
        }
        
    }
}
