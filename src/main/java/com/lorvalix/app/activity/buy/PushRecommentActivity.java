/*
 * Shows a paged list of recommended cars fetched from the network, with pull-to-refresh and
 * pull-to-load-more. onCreate builds the empty-state view and an adapter backed by listCar, picks
 * the analytics event from the launch flag, then sends the first request. Every request goes
 * through reqData, and the shared reqFavoriteCar callback routes results to onFavoriteLoaded or
 * onFavoriteFailed. The fields mIndex and isLoadMore are shared between the list listeners and
 * those handlers, and they decide which page is asked for and whether it replaces or extends the
 * list. startIntent is the entry point that passes the flag.
 */
package com.lorvalix.app.activity.buy;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ralvadex.commonlib.net.VolleyReqTask;
import com.ralvadex.netlib.NetRequestManager;
import com.ralvadex.netlib.model.CarListModel;
import com.ralvadex.netlib.netModel.GetFavoriteCarListModel;
import com.lorvalix.app.EventTracker;
import com.lorvalix.app.R;
import com.lorvalix.app.CyderixApplicationLike;
import com.lorvalix.app.activity.BaseActivity;
import com.lorvalix.app.activity.buy.manager.CarExposureManager;
import com.lorvalix.app.adpter.buy.CarListAllListAdapter;
import com.lorvalix.app.db.biz.CarBiz;
import com.lorvalix.app.util.DeviceUtil;
import com.lorvalix.app.util.RequestParams;
import com.lorvalix.app.widget.XListView;

import java.util.ArrayList;
import java.util.List;

public class PushRecommentActivity extends BaseActivity {
	/**
	 * The same list instance is given to the adapter, so results are added to it in place.
	 */
	public List<CarListModel> listCar;

	private XListView mPushListView;
	private CarListAllListAdapter adapterList;

	private int PAGE_SIZE = 10;
	/**
	 * One-based page number. A refresh resets it to 1, a load-more adds one, and a failed
	 * load-more takes one back.
	 */
	private int mIndex = 1;

	/**
	 * Tells onFavoriteLoaded whether to append the page or replace the list.
	 */
	private boolean isLoadMore = false;

	/**
	 * Analytics page name reported in onResume and onPause. It is null when the launch flag is
	 * missing or unknown.
	 */
	private String event;

	public static final int FLAG_CLICK_MORE = 1;
	public static final int FLAG_PUSH = 2;
	public static final int FLAG_TOOL = 3;

	private CarExposureManager mCarExposureManager;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentLayout(R.layout.push_recomment_car_list);
		CyderixApplicationLike.getCyderixInstance().getmPushRecommentControl().setShowRecommend(false);
		initUi();
		initData();
		setListener();
	}

	@Override
	protected void onResume() {
		super.onResume();
		EventTracker.onPageResume(event);
	}

	@Override
	protected void onPause() {
		super.onPause();
		EventTracker.onPagePause(event);
	}

	private void initUi() {
		addLeftBtn(1012, "");
		addCenter(1031, "猜你喜欢");
		mPushListView = (XListView) findViewById(R.id.push_recomment_list);
		View view = DeviceUtil.createEmptyView(this, mPushListView, R.string.push_car_no_data, R.drawable.empty_car);
		mPushListView.setEmptyView(view);
		showLoading();
	}

	private void initData() {
		mCarExposureManager = new CarExposureManager();
		listCar = new ArrayList<CarListModel>();
		adapterList = new CarListAllListAdapter(PushRecommentActivity.this, listCar);
		adapterList.setCarExposureManager(mCarExposureManager);
		// Runs in onCreate, so event is already set when onResume first reports it.
		getYcEvent(adapterList);
		reqData();
		mPushListView.setAdapter(adapterList);
	}

	public void getYcEvent(CarListAllListAdapter adapter) {
		// The default of -1 matches no case, so event stays null and the adapter gets null too.
		int flag = getIntent().getIntExtra("flag", -1);
		event = null;
		switch (flag) {
		case FLAG_CLICK_MORE:
			event = "carlist_recommend_1";
			break;
		case FLAG_PUSH:
			event = "carlist_recommend_2";
			break;
		case FLAG_TOOL:
			event = "carlist_recommend_3";
			break;
		}
		adapter.setYcEvent(event);
	}

	@Override
	public void onErrorClick(View view) {
		super.onErrorClick(view);
		showLoading();
		hideErrorLayout();
		// The retry keeps the current mIndex, so it asks for the same page that failed.
		reqData();
	}

	private void setListener() {
		mPushListView.setXListViewListener(new XListView.IXListViewListener() {

			@Override
			public void onRefresh() {
				mIndex = 1;
				isLoadMore = false;
				reqData();
			}

			@Override
			public void onLoadMore() {
				mIndex++;
				reqData();
				isLoadMore = true;
			}
		});

	}

	/**
	 * 请求数据
	 */
	private void reqData() {
		NetRequestManager.getInstance().getFavoriteCarList(mIndex, PAGE_SIZE, RequestParams.getCityId(), RequestParams.getDeviceId(),
				RequestParams.getSourceId(), reqFavoriteCar);
	}

	/**
	 * Held in a field so every reqData call passes the same callback instance.
	 */
	VolleyReqTask.ReqCallBack<GetFavoriteCarListModel> reqFavoriteCar = new VolleyReqTask.ReqCallBack<GetFavoriteCarListModel>() {

		@Override
		public void onFailure(GetFavoriteCarListModel model) {
			onFavoriteFailed(model);
		}

		@Override
		public void onSuccess(GetFavoriteCarListModel model) {
			onFavoriteLoaded(model);
		}
	};

	/**
	 * 请求数据成功
	 */
	public void onFavoriteLoaded(GetFavoriteCarListModel model) {
		hideLoading();
		mPushListView.stopRefresh();
		mPushListView.stopLoadMore();
		if (model != null) {
			if (model.getData().getItems().size() > 0) {
				// A refresh or first load replaces the list and resets the exposure manager with
				// the new search tag. A load-more appends and clears the flag. An empty page
				// leaves the list as is, clears the flag and turns pull-to-load off.
				if (!isLoadMore) {
					listCar.clear();
					if (mCarExposureManager != null) {
						mCarExposureManager.clear();
						mCarExposureManager.setSearchTag(model.getData().getSearchTag());
					}
				} else {
					isLoadMore = false;
				}
				List<CarListModel> list = model.getData().getItems();
				listCar.addAll(list);
				CarBiz.getInstance().insertHotList(list);
				adapterList.changeList(listCar);

				// With PAGE_SIZE 10, a page of 7 items turns load-more off. A full page of 10
				// leaves it on; if the next page is then empty, the else branch below turns it
				// off.
				if (list.size() < PAGE_SIZE) {
					mPushListView.setPullLoadEnable(false);
				} else {
					mPushListView.setPullLoadEnable(true);
				}
			} else {
				isLoadMore = false;
				mPushListView.setPullLoadEnable(false);
			}
		}
	}

	/**
	 * 请求数据失败
	 */
	public void onFavoriteFailed(GetFavoriteCarListModel model) {
		// Steps the page index back by one after a failed load-more, so a retry asks for the same
		// page again.
		if (isLoadMore) {
			mIndex--;
		}
		mPushListView.stopRefresh();
		mPushListView.stopLoadMore();
		showErrorLayoutClick(R.string.loading_failture, R.drawable.ic_network);

	}

	/**
	 * flag should be one of FLAG_CLICK_MORE, FLAG_PUSH or FLAG_TOOL, otherwise no analytics event
	 * is set.
	 */
	public static void startIntent(Context context, int flag) {
		Intent intent = new Intent(context, PushRecommentActivity.class);
		intent.putExtra("flag", flag);
		context.startActivity(intent);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (mCarExposureManager != null) {
			mCarExposureManager.clear();
		}
	}
}
