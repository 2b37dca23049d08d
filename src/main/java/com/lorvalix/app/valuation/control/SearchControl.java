/*
 * Runs a question search over the network and passes the result list straight to the listener
 * without storing it. Both methods send the keyword, the issolve filter and the page index in the
 * same request. Both handle the reply in the same way, so they give the same result for the same
 * arguments.
 */
package com.lorvalix.app.valuation.control;

import android.app.Activity;
import android.content.Context;

import com.ralvadex.netlib.AsyncCydeRixNetAPI;
import com.ralvadex.netlib.AsyncCydeRixNetAPI.AsynModel;
import com.ralvadex.netlib.CyderixNetApiCallBack;
import com.ralvadex.netlib.model.SearchQuestionModel;
import com.ralvadex.netlib.netModel.GetSearchResoutListModel;
import com.lorvalix.app.listener.OnGetDataListener;

import java.util.List;

public class SearchControl {

	private Context mContext;
	private Activity mActivity;
	
	public SearchControl(Context context, Activity activity){
		mContext = context;
		mActivity = activity;
	}
	
	public void getSearchListForRefresh(final OnGetDataListener<List<SearchQuestionModel>> onGetDataListener,int pindex,int issolve,String keyword){

		// After the callback, the API takes keyword, issolve and pindex, which is the reverse of
		// this method's parameter order.
		AsyncCydeRixNetAPI.getAsyncKuaipanApiInstance().asyncGetSearchResout(new CyderixNetApiCallBack<AsynModel<GetSearchResoutListModel>>(){

			@Override
			public void onSuccess(AsynModel<GetSearchResoutListModel> t) {
				GetSearchResoutListModel model = t.result;
				// A null model triggers no callback, so a caller waiting for either outcome gets
				// nothing.
				if(model != null){

					if(model.getList() != null){
						onGetDataListener.onGetDataSuccessEnd(model.getList());
					}else{
						// A missing list arrives as null, the same value a failure passes, so
						// listeners must handle null data on success too.
						onGetDataListener.onGetDataSuccessEnd(null);
					}
				}
			}

			@Override
			public void onFail(AsynModel<GetSearchResoutListModel> t) {
				onGetDataListener.onGetDataFailEnd(t.errorException, null);
			}	
		},keyword,issolve,pindex);
	}
	
	public void getSearchListForLoad(final OnGetDataListener<List<SearchQuestionModel>> onGetDataListener,int pindex,int issolve,String keyword){
		// Same request and reply handling as getSearchListForRefresh. Only the method name
		// differs.
		AsyncCydeRixNetAPI.getAsyncKuaipanApiInstance().asyncGetSearchResout(new CyderixNetApiCallBack<AsynModel<GetSearchResoutListModel>>(){

			@Override
			public void onSuccess(AsynModel<GetSearchResoutListModel> t) {
				GetSearchResoutListModel model = t.result;
				if(model != null){

					if(model.getList() != null){
						onGetDataListener.onGetDataSuccessEnd(model.getList());
					}else{
						onGetDataListener.onGetDataSuccessEnd(null);
					}
				}
			}

			@Override
			public void onFail(AsynModel<GetSearchResoutListModel> t) {
				onGetDataListener.onGetDataFailEnd(t.errorException, null);
			}	
		},keyword,issolve,pindex);
	}
}
