/*
 * Loads pages of the user's questions or answers from the network into the MyQuestItem table and
 * reports counts through MyQuestResout. Type 17 calls the answer-list API and any other type calls
 * the question-list API. The same type is sent in the request and used to tag the stored rows.
 * Refresh and load differ only in their callbacks: RefreshCallBack clears that type's rows before
 * inserting, and LoadCallBack appends the page.
 */
package com.lorvalix.app.valuation.control;

import android.app.Activity;
import android.content.Context;

import com.ralvadex.netlib.AsyncCydeRixNetAPI;
import com.ralvadex.netlib.AsyncCydeRixNetAPI.AsynModel;
import com.ralvadex.netlib.CyderixNetApiCallBack;
import com.ralvadex.netlib.netModel.GetMyQuestListModel;
import com.lorvalix.app.db.table.MyQuestItem;
import com.lorvalix.app.listener.OnGetDataListener;
import com.lorvalix.app.valuation.dao.MyQuestDao;

public class MyQuestControl {

	private Context mContext;
	private MyQuestDao mQuestDao;
	private Activity mActivity;
	
	public MyQuestControl(Context context, Activity activity){
		mContext = context;
		mActivity = activity;
		mQuestDao = MyQuestDao.getInstance(context);
	}
	
	public void getMyQuestListForRefresh(final OnGetDataListener<MyQuestResout> onGetDataListener,int pindex,int type){
		if(type == 17){//我的回答
			AsyncCydeRixNetAPI.getAsyncKuaipanApiInstance().asyncGetMyAnswerList(new RefreshCallBack(onGetDataListener,type), pindex,type);
		}else{
			AsyncCydeRixNetAPI.getAsyncKuaipanApiInstance().asyncGetMyQuestList(new RefreshCallBack(onGetDataListener,type), pindex,type);
		}
	}
	
	public void getMyQuestListForLoad(final OnGetDataListener<MyQuestResout> onGetDataListener,int pindex,int type){
		if(type == 17){//我的回答
			AsyncCydeRixNetAPI.getAsyncKuaipanApiInstance().asyncGetMyAnswerList(new LoadCallBack(onGetDataListener,type), pindex,type);
		}else{
			AsyncCydeRixNetAPI.getAsyncKuaipanApiInstance().asyncGetMyQuestList(new LoadCallBack(onGetDataListener,type), pindex,type);
		}
	}
	
	/**
	 * 更新我的提问状态
	 * @param qoid
	 */
	public void updataAskStatus(int qoid){
		// The status change is delegated to MyQuestDao for the given question id.
		mQuestDao.updataAskStatus(qoid);
	}

	class RefreshCallBack implements CyderixNetApiCallBack<AsynModel<GetMyQuestListModel>>{

		
		private OnGetDataListener<MyQuestResout> mOnGetDataListener;
		private int mType;
		public RefreshCallBack(OnGetDataListener<MyQuestResout> onGetDataListener,int type) {
			mOnGetDataListener = onGetDataListener;
			mType = type;
		}

		@Override
		public void onSuccess(AsynModel<GetMyQuestListModel> t) {
			GetMyQuestListModel model = t.result;

			if(model != null){

				int isNewAsk = 0;
				// On refresh, new-answer detection runs only for type 16; every other type reports
				// 0 new.
				if(mType == 16){//如果是我的提问判断是否有新答案
					isNewAsk = mQuestDao.changeAskStatus(model.getList(),mType);
				}
				
				//更新列表
				mContext.getContentResolver().delete(MyQuestItem.getContentUri(), "type = "+mType, null);
				mQuestDao._doAddQuestItemToDB(model.getList(),mType);
				
				// A null list reports count 0 and new count 0.
				if(model.getList() != null){
					mOnGetDataListener.onGetDataSuccessEnd(new MyQuestResout(model.getList().size(),isNewAsk));
				}else{
					mOnGetDataListener.onGetDataSuccessEnd(new MyQuestResout(0,0));
				}
				
			}
		}

		@Override
		public void onFail(AsynModel<GetMyQuestListModel> t) {
			// A failure still delivers a zeroed MyQuestResout, so the listener gets a non-null
			// result object.
			mOnGetDataListener.onGetDataFailEnd(t.errorException, new MyQuestResout(0,0));
		}
	}
	
	class LoadCallBack implements CyderixNetApiCallBack<AsynModel<GetMyQuestListModel>>{

		
		private OnGetDataListener<MyQuestResout> mOnGetDataListener;
		private int mType;
		public LoadCallBack(OnGetDataListener<MyQuestResout> onGetDataListener,int type) {
			mOnGetDataListener = onGetDataListener;
			mType = type;
		}

		@Override
		public void onSuccess(AsynModel<GetMyQuestListModel> t) {
			GetMyQuestListModel model = t.result;
			if(model != null){
				//获取当前是否有新答案
					int isNewAsk = mQuestDao.changeAskStatus(model.getList(),mType);
										
					//更新列表
					mQuestDao._doAddQuestItemToDB(model.getList(),mType);
					
					if(model.getList() != null){
						mOnGetDataListener.onGetDataSuccessEnd(new MyQuestResout(model.getList().size(),isNewAsk));
					}else{
						mOnGetDataListener.onGetDataSuccessEnd(new MyQuestResout(0,0));
					}
			}
			
		}

		@Override
		public void onFail(AsynModel<GetMyQuestListModel> t) {
			mOnGetDataListener.onGetDataFailEnd(t.errorException, new MyQuestResout(0,0));
		}
	}
	
}
