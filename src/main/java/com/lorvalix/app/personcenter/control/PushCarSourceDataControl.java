/*
 * Requests the pushed car recommendations from the network and, when a model arrives, caches its
 * push title in shared preferences, deletes the stored rows that mSql selects and writes the new
 * list through CarSourceDao. The listener, if given, hears once: the row count on success, or the
 * error with 0 when the request fails or yields no model or list.
 */
package com.lorvalix.app.personcenter.control;

import android.app.Activity;
import android.content.Context;

import com.ralvadex.netlib.AsyncCydeRixNetAPI;
import com.ralvadex.netlib.CyderixNetApiCallBack;
import com.ralvadex.netlib.netModel.GetCarModel;
import com.lorvalix.app.SharedPreferencesUtil;
import com.lorvalix.app.buy.dao.CarSourceDao;
import com.lorvalix.app.db.table.CarItem;
import com.lorvalix.app.listener.OnGetDataListener;

public class PushCarSourceDataControl {

	private Context mContext;
	/**
	 * Selection for the stored recommendation rows; it runs before each insert, so a successful
	 * refresh replaces the rows instead of adding to them.
	 */
	public String mSql = "car_table_type = 12";

	
	private CarSourceDao mCarSourceDao;


	public PushCarSourceDataControl (Context context,Activity activity) {
		mContext = context;
		 mCarSourceDao = new CarSourceDao(context,activity);
	}
	

	public void getCarSourceForRefresh(
			final OnGetDataListener<Integer> onGetDataListener) {
		//网络请求
		AsyncCydeRixNetAPI.getAsyncKuaipanApiInstance().asyncGetCarListPushMessage(
				
				new CyderixNetApiCallBack<AsyncCydeRixNetAPI.AsynModel<GetCarModel>>() {

					@Override
					public void onSuccess(AsyncCydeRixNetAPI.AsynModel<GetCarModel> t) {
						GetCarModel model = t.result;
						if (model != null) model.initCarListPushMessage(); // GetCarModel parses only when asked
						
						if (model != null) {
							SharedPreferencesUtil.writePushTitleSharedPreferences(model.getPushTitle());//缓存内容
							
							//先全部删除数据库那么之前的给用户的推荐车源
							mContext.getContentResolver().delete(CarItem.getContentUri(), mSql, null);
							
							// The 12 passed here is the same type number that mSql selects, so
							// these are the rows the next refresh deletes.
							mCarSourceDao._doAddCarSourceItemsToDB(model.getList(),0,12);
							
							if (onGetDataListener != null) {
								// The old rows are already deleted by this point, so a model
								// without a list leaves none stored and is reported as a failure.
								if (model.getList() == null) {
									onGetDataListener.onGetDataFailEnd(t.errorException, 0);
								} else {
									onGetDataListener.onGetDataSuccessEnd(model.getList().size());
								}
							}
						} else {
							if (onGetDataListener != null) {
								onGetDataListener.onGetDataFailEnd(t.errorException, 0);
							}
						}
					}

					@Override
					public void onFail(AsyncCydeRixNetAPI.AsynModel<GetCarModel> t) {
						if (onGetDataListener != null) {
							onGetDataListener.onGetDataFailEnd(t.errorException, 0);
						}
					}
				});
	}



}
