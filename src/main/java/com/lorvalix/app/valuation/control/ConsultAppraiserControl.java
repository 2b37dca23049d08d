/*
 * Fetches the appraiser list from the network and replaces the local appraiser table with it. On a
 * non-null result it records the current time in ConsultSharePreferences and deletes every row at
 * the AppraiserItem content URI. It then inserts the new list through AppraiserDao and notifies
 * the listener with null rather than with the list itself.
 */
package com.lorvalix.app.valuation.control;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;

import com.ralvadex.netlib.AsyncCydeRixNetAPI;
import com.ralvadex.netlib.AsyncCydeRixNetAPI.AsynModel;
import com.ralvadex.netlib.CyderixNetApiCallBack;
import com.ralvadex.netlib.netModel.GetAppraisersModel;
import com.lorvalix.app.db.table.AppraiserItem;
import com.lorvalix.app.listener.OnGetDataListener;
import com.lorvalix.app.util.ConsultSharePreferences;
import com.lorvalix.app.valuation.dao.AppraiserDao;

public class ConsultAppraiserControl {

	private Context mContext;
	private AppraiserDao mAppraiserDao;
	
	private Activity mActivity;
	
	public ConsultAppraiserControl(Context context, Activity activity){
		mContext = context;
		mActivity = activity;
		mAppraiserDao = AppraiserDao.getInstance(context);
	}
	
	public void getAppraiserList(final OnGetDataListener<Cursor> onGetDataListener){
		
		AsyncCydeRixNetAPI.getAsyncKuaipanApiInstance().asyncGetAppraiserList(new CyderixNetApiCallBack<AsynModel<GetAppraisersModel>>(){

			@Override
			public void onSuccess(AsynModel<GetAppraisersModel> t) {
				GetAppraisersModel model = t.result;
				// If the request succeeds with a null result, neither listener method is called,
				// so the caller receives no callback at all.
				if(model != null){
					//将获取当前的时间记录到配置文件中
					ConsultSharePreferences.commitDateSharePreference(mContext,System.currentTimeMillis());
					// All old rows are deleted before the insert, so the table holds only the
					// latest list. The fetch time has already been saved at this point.
					mContext.getContentResolver().delete(AppraiserItem.getContentUri(), null, null);
					mAppraiserDao._doAddAppraiserItemToDB(model.getList());
					onGetDataListener.onGetDataSuccessEnd(null);
				}
			}

			@Override
			public void onFail(AsynModel<GetAppraisersModel> t) {
				onGetDataListener.onGetDataFailEnd(t.errorException, null);
			}
			
			
		});
	}
}
