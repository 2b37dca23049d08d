/*
 * Shows a pull-to-refresh list of promotions fetched page by page from a server list endpoint.
 * onCreate finds the list view, attaches the item-click and refresh listeners, then builds an
 * empty list and adapter and starts the first request. Responses arrive through requestCallback,
 * which is given this activity, and the public helpers below let it report an empty result, end a
 * load or detect the last page.
 */
package com.lorvalix.app.personcenter.promotion;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.ralvadex.http.request.HttpRequest;
import com.ralvadex.http.request.HttpTask;
import com.ralvadex.netlib.model.PromotionDetailModel;
import com.ralvadex.netlib.netModel.GetPromotionListModel;
import com.ralvadex.netlib.AppConfig;
import com.lorvalix.app.BaseActivity;
import com.lorvalix.app.R;
import com.lorvalix.app.personcenter.adapter.PromotionListAdapter;
import com.lorvalix.app.util.ToastUtil;
import com.lorvalix.app.widget.XListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 活动广场
 */
public class PromotionSquareActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentLayout(R.layout.activity_promotion_square);
		setTitleLeft(1012, null);
		setTitleCenter(1031, "活动广场");
		// The list view must be found first because both of the following steps use it.
		initListView();
		bindListeners();
		initAdapter();
	}

	
	XListView listView;
	private void initListView() {
		listView = (XListView) findView(R.id.promt_square_xlv);
	}

	List<PromotionDetailModel> promotions;
	PromotionListAdapter adapter;
	private void initAdapter() {
		promotions = new ArrayList<PromotionDetailModel>();
		adapter = new PromotionListAdapter(this, promotions);
		listView.setAdapter(adapter);
		// Loading more stays off until the first request ends; onLoadFinished turns it back on.
		listView.setPullLoadEnable(false);
		showLoading();
		loadPromotions();
	}
	
	private void bindListeners() {
		listView.setOnItemClickListener(new PromotionItemClickListener(this));
		listView.setXListViewListener(new PromotionRefreshListener(this));
	}
	
	@Override
	public void exitActivity() {
		finish();
	}
	
	@Override
	public void onErrorClick(View view) {
		super.onErrorClick(view);
		hideErrorView();
		showLoading();
		loadPromotions();
	}
	
	private int pageSize = 8;
	/**
	 * Pages are counted from 1, and each request asks for pageSize items of the current page.
	 */
	int page = 1;
	final void loadPromotions() {
		HttpRequest request = new HttpRequest();
		request.setMethod(0);
		request.setUrl("phone/v5.5/GetActivityList");
		
		request.setModelClass(GetPromotionListModel.class);
		
		ContentValues params = new ContentValues();
		params.put("deviceid", AppConfig.getDeviceId());
		params.put("page", page);
		params.put("pagesize", pageSize);
		
		request.setParams(params);
		
		request.execute(this, requestCallback);
	}
	
	HttpTask.Callback<GetPromotionListModel> requestCallback = new PromotionRequestCallback(this); 
	
	public void showEmptyPromotion(GetPromotionListModel details) {
		// The server message is replaced with the local empty-state text before it is shown.
		details.setMsg("暂无活动,请稍后关注");
		showNoData(details, R.drawable.ic_no_promotion);
	}
	
	public void onLoadFinished() {
		listView.stopRefresh();
		listView.stopLoadMore();
		listView.setPullLoadEnable(true);
	}
	
	/**
	 * Both arguments are numeric strings, and when the first exceeds the second, load-more is
	 * turned off and an end-of-list toast is shown. For example "3" and "2" stops paging, while
	 * "2" and "2" does nothing; empty or non-numeric input is ignored.
	 */
	public void checkEndOfList(String pageSize, String totalPageSize) {
    	if (TextUtils.isEmpty(totalPageSize) || TextUtils.isEmpty(pageSize)) {
    		return;
    	} 
    	
    	try {
    		int pSize = Integer.parseInt(pageSize);
    		int tPageSize = Integer.parseInt(totalPageSize);
    		if (pSize > tPageSize) {
    			listView.setPullLoadEnable(false);
    			ToastUtil.show("已经到底了亲");
    		}
    	} catch (NumberFormatException e) {}
    }
	
	/**
	 * 跳转至PromotionSquareActivity
	 * @param context 当前环境
     * @param params 携带额外参数，可为null
	 */
	public static void launch(Context context, Bundle params) {

		Intent intent = new Intent();
		// With CLEAR_TOP, if this screen already runs in the task, the activities above it are
		// closed.
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.setClass(context, PromotionSquareActivity.class);
		if(null != params) {
			intent.putExtras(params);
		}
		context.startActivity(intent);
	}
}
