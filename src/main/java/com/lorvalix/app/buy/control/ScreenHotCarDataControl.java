/*
 * Keeps three cached tables current: hot traded series, hot series and hot brands. Each method
 * reads request_time from the first stored row and, while that is within its window, returns
 * without a network call or a callback. Otherwise it fetches the list, clears the whole table,
 * inserts the new rows through ScreenHotCarDao and reports the list size. Only the brand method
 * checks for a null callback.
 */
package com.lorvalix.app.buy.control;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;

import com.ralvadex.netlib.AsyncCydeRixNetAPI;
import com.ralvadex.netlib.AsyncCydeRixNetAPI.AsynModel;
import com.ralvadex.netlib.CyderixNetApiCallBack;
import com.ralvadex.netlib.netModel.GetHotBrandModel;
import com.ralvadex.netlib.netModel.GetHotCarSerialsModel;
import com.ralvadex.netlib.netModel.GetHotCarSerialsTradeModel;
import com.lorvalix.app.buy.dao.ScreenHotCarDao;
import com.lorvalix.app.db.table.HotBrandItem;
import com.lorvalix.app.db.table.HotSeriesItem;
import com.lorvalix.app.db.table.HotTradeSeriesItem;
import com.lorvalix.app.listener.OnGetDataListener;

/**
 * Description: 车源筛选中热门车型相关类
 */
public class ScreenHotCarDataControl {
    private Context mContext;
    private ScreenHotCarDao mCarSourceDao;
    
    public ScreenHotCarDataControl(Context context, Activity activity) {
        this.mContext = context;
        this.mCarSourceDao = new ScreenHotCarDao(context, activity);
    }
    
    /**
     * Description: 获得热门成交车型
     * 
     * @param callBack
     */
    public void getHotCarSerialsTradeModel(final OnGetDataListener<Integer> callBack) {
    	//首先查询数据，判断是否需要重新更新数据
    	long requestTime = 3*24*60*60*1000;
    	// The window is 3*24*60*60*1000 = 259,200,000 ms (three days), which still fits in an int
    	// before widening to long.
    	Cursor mHotTradeCursor = null;
		mHotTradeCursor = mContext.getContentResolver().query(HotTradeSeriesItem.getContentUri(), null, null, null, null);
		// Only the first row's request_time is read. An empty table or a null cursor skips the
		// check and fetches at once.
		if(mHotTradeCursor != null && mHotTradeCursor.getCount() > 0){
			mHotTradeCursor.moveToFirst();
			long lastRequestTime = mHotTradeCursor.getLong(mHotTradeCursor.getColumnIndex("request_time"));
			if(mHotTradeCursor != null){
				mHotTradeCursor.close();
			}
			
			// Example: last request at time T and now T + 86,400,000 (one day) is below T +
			// 259,200,000, so it returns without calling back. From three days on, it fetches.
			if(System.currentTimeMillis() < (lastRequestTime + requestTime)){
				return;
			}
		} else if (mHotTradeCursor != null) {
			mHotTradeCursor.close();
		}
        AsyncCydeRixNetAPI.getAsyncKuaipanApiInstance().asyncGetHotTradeCarSerails(
            new CyderixNetApiCallBack<AsynModel<GetHotCarSerialsTradeModel>>() {
                @Override
                public void onSuccess(AsynModel<GetHotCarSerialsTradeModel> result) {
                    GetHotCarSerialsTradeModel carModel = result.result;
                    if (carModel != null) {
                        // The table is cleared only after a successful response, so on failure the
                        // stale cache remains and is used until a later fetch succeeds.
                        mContext.getContentResolver().delete(
                            HotTradeSeriesItem.getContentUri(), null, null);
                        mCarSourceDao._doAddHotTradeSeriasItemToDB(carModel.getLists());
                        // A null list is reported as a failure after the table has been emptied.
                        // The empty table then makes the next call fetch again without waiting for
                        // the window.
                        if(carModel.getLists() != null)
                            callBack.onGetDataSuccessEnd(carModel.getLists().size());
                        else
                            callBack.onGetDataFailEnd(result.errorException, 0);
                    } else {
                        callBack.onGetDataFailEnd(result.errorException, 0);
                    }
                }
                
                @Override
                public void onFail(AsynModel<GetHotCarSerialsTradeModel> result) {
                    callBack.onGetDataFailEnd(result.errorException, 0);
                }
            });
    }

    /**
     * Description: 获得热门车型
     * 
     * @param callBack
     */
    public void getHotCarSerialsModel(final OnGetDataListener<Integer> callBack) {
    	//首先查询数据，判断是否需要重新更新数据
    	long requestTime = 3*24*60*60*1000;
    	Cursor mHotTradeCursor = null;
		// Same staleness check as the traded list, against the hot series table with the same
		// three-day window.
		mHotTradeCursor = mContext.getContentResolver().query(HotSeriesItem.getContentUri(), null, null, null, null);
		if(mHotTradeCursor != null && mHotTradeCursor.getCount() > 0){
			mHotTradeCursor.moveToFirst();
			long lastRequestTime = mHotTradeCursor.getLong(mHotTradeCursor.getColumnIndex("request_time"));
			if(mHotTradeCursor != null){
				mHotTradeCursor.close();
			}
			
			// Inside three days of the stored request_time it returns silently, so the callback is
			// not invoked.
			if(System.currentTimeMillis() < (lastRequestTime + requestTime)){
				return;
			}
		} else if (mHotTradeCursor != null) {
			mHotTradeCursor.close();
		}
        AsyncCydeRixNetAPI.getAsyncKuaipanApiInstance().asyncGetHotCarSerials(
            new CyderixNetApiCallBack<AsynModel<GetHotCarSerialsModel>>() {
                @Override
                public void onSuccess(AsynModel<GetHotCarSerialsModel> result) {
                    GetHotCarSerialsModel carModel = result.result;
                    if (carModel != null) {
                        // All hot series rows are removed before the new list is inserted, so the
                        // table holds only the latest response.
                        mContext.getContentResolver().delete(HotSeriesItem.getContentUri(), null,
                            null);
                        mCarSourceDao._doAddHotSeriasItemToDB(carModel.getLists());
                        if(carModel.getLists() != null)
                            callBack.onGetDataSuccessEnd(carModel.getLists().size());
                        else
                            callBack.onGetDataFailEnd(result.errorException, 0);
                    } else {
                        callBack.onGetDataFailEnd(result.errorException, 0);
                    }
                }
                
                @Override
                public void onFail(AsynModel<GetHotCarSerialsModel> result) {
                    callBack.onGetDataFailEnd(result.errorException, 0);
                }
            });
        
    }
    
    /**
     * Description: 获取热门品牌接口 
     * 
     * @param callBack
     */
    public void getHotCarBrandModel(final OnGetDataListener<Integer> callBack) {
    	//首先查询数据，判断是否需要重新更新数据
    	long requestTime = 7*24*60*60*1000;
    	// The brand window is 7*24*60*60*1000 = 604,800,000 ms (seven days), still within int
    	// range.
    	Cursor mHotTradeCursor = null;
		mHotTradeCursor = mContext.getContentResolver().query(HotBrandItem.getContentUri(), null, null, null, null);
		if(mHotTradeCursor != null && mHotTradeCursor.getCount() > 0){
			mHotTradeCursor.moveToFirst();
			long lastRequestTime = mHotTradeCursor.getLong(mHotTradeCursor.getColumnIndex("request_time"));
			if(mHotTradeCursor != null){
				mHotTradeCursor.close();
			}
			
			if(System.currentTimeMillis() < (lastRequestTime + requestTime)){
				return;
			}
		} else if (mHotTradeCursor != null) {
			mHotTradeCursor.close();
		}
		// Every callback use below is null-checked, so this method can be called with a null
		// listener just to refresh the cache.
		AsyncCydeRixNetAPI.getAsyncKuaipanApiInstance().asyncGetHotbrand(new CyderixNetApiCallBack<AsynModel<GetHotBrandModel>>() {
			
			@Override
			public void onSuccess(AsynModel<GetHotBrandModel> result) {
				GetHotBrandModel carModel = result.result;
                if (carModel != null) {
                    // The brand table is emptied before inserting, and a null list afterwards is
                    // reported as a failure.
                    mContext.getContentResolver().delete(HotBrandItem.getContentUri(), null, null);
                    mCarSourceDao._doAddHotBrandItemToDB(carModel.getLists());
                    if(carModel.getLists() != null){
                        if(callBack != null){
                        	callBack.onGetDataSuccessEnd(carModel.getLists().size());
                        }
                    }else{
                        if(callBack != null){
                        	callBack.onGetDataFailEnd(result.errorException, 0);
                        }
                    }
                } else {
                    if(callBack != null){
                    	callBack.onGetDataFailEnd(result.errorException, 0);
                    }
                }
			}
			
			@Override
			public void onFail(AsynModel<GetHotBrandModel> result) {
				if(callBack != null){
                	callBack.onGetDataFailEnd(result.errorException, 0);
                }
			}
		});
    }

}
