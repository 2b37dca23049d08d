/*
 * Runs keyword car searches and stores each page as CarItem rows with car_table_type 2 and the
 * order id from the parameters model. Refresh deletes the rows for that order id before inserting,
 * while load sets the page index and appends. getHotSerchKey separately replaces the hot search
 * keyword table and reports nothing to the caller. Both search methods write the keyword, and load
 * also the page index, into the caller's model, so those values stay set for later requests made
 * with it.
 */
package com.lorvalix.app.buy.control;

import android.app.Activity;
import android.content.Context;

import com.ralvadex.commonlib.util.Util;
import com.ralvadex.netlib.AsyncCydeRixNetAPI;
import com.ralvadex.netlib.AsyncCydeRixNetAPI.AsynModel;
import com.ralvadex.netlib.CyderixNetApiCallBack;
import com.ralvadex.netlib.netModel.CarListByAnyParametersModel;
import com.ralvadex.netlib.netModel.GetCarModel;
import com.ralvadex.netlib.netModel.GetHotSearchKeywordModel;
import com.lorvalix.app.buy.dao.SearchCarDao;
import com.lorvalix.app.db.table.CarItem;
import com.lorvalix.app.db.table.HotSearchWordkeyItem;
import com.lorvalix.app.listener.OnGetDataListener;
import com.lorvalix.app.util.CityUtil;

/**
 * Description: 找车相关类
 */
public class SearchCarDataControl {
    private Context mContext;
    private Activity mActivity;
    private SearchCarDao mFindCarDao;
    /**
     * The orderId value is appended to this prefix, e.g. "5" gives "car_table_type = 2 and
     * order_id = 5".
     */
    public String mSql = "car_table_type = 2 and order_id = ";
    
    public SearchCarDataControl(Context context, Activity activity) {
        this.mContext = context;
        this.mActivity = activity;
        this.mFindCarDao = new SearchCarDao(context, activity);
    }
    
    /**
     * There is no callback. The keyword table is replaced only when the response holds a non-empty
     * list, so an empty or failed response keeps the previous keywords.
     */
    public void getHotSerchKey(){
    	AsyncCydeRixNetAPI.getAsyncKuaipanApiInstance().asyncGetHotSearchKeyWords(new CyderixNetApiCallBack<AsynModel<GetHotSearchKeywordModel>>() {
			
			@Override
			public void onSuccess(AsynModel<GetHotSearchKeywordModel> result) {
				GetHotSearchKeywordModel carModel = result.result;
                // Delete and insert happen only for a non-null model with at least one keyword.
                if (carModel != null && carModel.getLists() != null && carModel.getLists().size()>0) {
                	mContext.getContentResolver().delete(HotSearchWordkeyItem.getContentUri(), null, null);
                	mFindCarDao._doAddHotSearchWordkeyItemToDB(carModel.getLists());
                }
			}
			
			@Override
			public void onFail(AsynModel<GetHotSearchKeywordModel> result) {
				
			}
		});
    }
    
    public void getSearchCarResultForRefresh(final OnGetDataListener<Integer> callBack, String model,
        final CarListByAnyParametersModel carListByAnyParametersModel) {
        // The keyword is written into the shared parameters model before it is sent, so the
        // request carries it.
        carListByAnyParametersModel.setKeyWord(model);
        AsyncCydeRixNetAPI.getAsyncKuaipanApiInstance().asyncCarListByAny(new CyderixNetApiCallBack<AsynModel<GetCarModel>>() {
            @Override
            public void onSuccess(AsynModel<GetCarModel> result) {
                GetCarModel carModel = result.result;
                if (carModel != null) carModel.initGetCarListByAnyData(); // GetCarModel parses only when asked
                if (carModel != null) {
                    // The rows for this order id are deleted before inserting, so the refreshed
                    // first page replaces earlier results.
                    mContext.getContentResolver().delete(
                        CarItem.getContentUri(),
                        mSql + carListByAnyParametersModel.getValue("orderId"), null);
                    // New rows are inserted only when orderId is present, since it is parsed as
                    // the row's order id.
                    if (!Util.isNull(carListByAnyParametersModel.getValue("orderId"))) {
                        mFindCarDao._doAddCarItemsToDB(carModel.getList(),
                            Integer.parseInt(carListByAnyParametersModel.getValue("orderId")));
                    }
                    // A null list is reported as a success with count 0, not as a failure.
                    if (carModel.getList() != null) {
                        callBack.onGetDataSuccessEnd(carModel.getList().size());
                    } else {
                        callBack.onGetDataSuccessEnd(0);
                    }
                } else {
                    callBack.onGetDataSuccessEnd(0);
                }
            }
            
            @Override
            public void onFail(AsynModel<GetCarModel> result) {
                callBack.onGetDataFailEnd(result.errorException, 0);
            }
        }, carListByAnyParametersModel, CityUtil.getBuyCarCityName(),
            CityUtil.getBuyCarCityId(), CityUtil.getBuyCarProName(), CityUtil.getBuyCarPid(),
            CityUtil.getBuyCarRegionId());
    }
    
    public void getSearchCarResultForLoad(final OnGetDataListener<Integer> callBack, String model,
        final CarListByAnyParametersModel carListByAnyParametersModel, int index) {
        carListByAnyParametersModel.setKeyWord(model);
        // The page index is set on the same model, so the caller chooses which page is appended.
        carListByAnyParametersModel.setPageIndex(index);
        AsyncCydeRixNetAPI.getAsyncKuaipanApiInstance().asyncCarListByAny(new CyderixNetApiCallBack<AsynModel<GetCarModel>>() {
            @Override
            public void onSuccess(AsynModel<GetCarModel> result) {
                GetCarModel carModel = result.result;
                if (carModel != null) carModel.initGetCarListByAnyData(); // GetCarModel parses only when asked
                if (carModel != null) {
                    // There is no empty check on orderId here, so it must be numeric text or
                    // parseInt throws in the callback.
                    mFindCarDao._doAddCarItemsToDB(carModel.getList(),
                        Integer.parseInt(carListByAnyParametersModel.getValue("orderId")));
                    if (carModel.getList() != null) {
                        callBack.onGetDataSuccessEnd(carModel.getList().size());
                    } else {
                        callBack.onGetDataSuccessEnd(0);
                    }
                } else {
                    callBack.onGetDataSuccessEnd(0);
                }
            }
            
            @Override
            public void onFail(AsynModel<GetCarModel> result) {
                // Network failure reports the exception with count 0, and the stored pages remain.
                callBack.onGetDataFailEnd(result.errorException, 0);
            }
        }, carListByAnyParametersModel, CityUtil.getBuyCarCityName(),
            CityUtil.getBuyCarCityId(), CityUtil.getBuyCarProName(), CityUtil.getBuyCarPid(),
            CityUtil.getBuyCarRegionId());
    }
}
