/*
 * Downloads the list of question types and replaces the QuestionTypeItem table with it. On a
 * non-null result it deletes all stored types and inserts the new list through QuestionTypeDao. It
 * then reports the number of types received to the listener as an Integer.
 */
package com.lorvalix.app.valuation.control;

import android.app.Activity;
import android.content.Context;

import com.ralvadex.netlib.AsyncCydeRixNetAPI;
import com.ralvadex.netlib.AsyncCydeRixNetAPI.AsynModel;
import com.ralvadex.netlib.CyderixNetApiCallBack;
import com.ralvadex.netlib.netModel.GetQuestionTypeListModel;
import com.lorvalix.app.db.table.QuestionTypeItem;
import com.lorvalix.app.listener.OnGetDataListener;
import com.lorvalix.app.valuation.dao.QuestionTypeDao;

public class QuestionTypeControl {

	private Context mContext;
	private QuestionTypeDao mQuestionTypeDao;
	
	private Activity mActivity;
	
	public QuestionTypeControl(Context context, Activity activity){
		mContext = context;
		mActivity = activity;
		mQuestionTypeDao = QuestionTypeDao.getInstance(context);
	}
	
	public void getQuestionTypeList(final OnGetDataListener<Integer> onGetDataListener){
		
		AsyncCydeRixNetAPI.getAsyncKuaipanApiInstance().asyncGetQuestionTypeList(new CyderixNetApiCallBack<AsynModel<GetQuestionTypeListModel>>(){

			@Override
			public void onSuccess(AsynModel<GetQuestionTypeListModel> t) {
				GetQuestionTypeListModel model = t.result;
				// A null result triggers no callback and leaves the stored types as they were.
				if(model != null){
					mContext.getContentResolver().delete(QuestionTypeItem.getContentUri(), null, null);
					mQuestionTypeDao._doAddAnswerTypeItemToDB(model.getList());
					// A null list reports 0. The table has already been cleared above, so no new
					// types were supplied to replace the old ones.
					if(model.getList() != null){
						onGetDataListener.onGetDataSuccessEnd(Integer.valueOf(model.getList().size()));
					}else{
						onGetDataListener.onGetDataSuccessEnd(Integer.valueOf(0));
					}
					
				}
			}

			@Override
			public void onFail(AsynModel<GetQuestionTypeListModel> t) {
				// On failure the listener gets the exception and 0, and the delete above never
				// runs, so the stored types are unchanged.
				onGetDataListener.onGetDataFailEnd(t.errorException, Integer.valueOf(0));
			}	
		});
	}
}
