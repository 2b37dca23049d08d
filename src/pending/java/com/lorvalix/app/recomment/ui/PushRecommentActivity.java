/*
 * Shows recommended cars from the local provider table, while a data loader refreshes that table
 * from the network. onCreate clears the new-recommendation flag, shows loading, starts the first
 * refresh, registers a content observer and opens a cursor on the table for the adapter. Refresh
 * resets the page to 1, and load-more asks for the following page. The activity owns the observer
 * registration and the cursor and releases both in onDestroy.
 */
package com.lorvalix.app.recomment.ui;

import android.database.ContentObserver;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lorvalix.app.BaseActivity;
import com.lorvalix.app.R;
import com.lorvalix.app.CyderixApplicationLike;
import com.lorvalix.app.buy.adapter.PushRecommentAdapter;
import com.lorvalix.app.buy.helper.CarRecommendHelper;
import com.lorvalix.app.db.table.CarContactProvider;
import com.lorvalix.app.recomment.data.RecommentDataLoader;
import com.lorvalix.app.util.EmptyViewUtil;
import com.lorvalix.app.widget.XListView;

/**
 * 为我推荐
 */
public class PushRecommentActivity extends BaseActivity {

	XListView listView;
	TextView titleView;
	PushRecommentAdapter adapter;
	/**
	 * Owned by this activity and read by the adapter, so it must stay open until onDestroy.
	 */
	Cursor cursor;
	private RecommentDataLoader dataLoader;
	CarRecommendHelper carHelper;

	/** the count of items on one page */
	int pageSize = 10;

	/** the page index of results */
	int page = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentLayout(R.layout.push_recomment_car_list);
		carHelper = new CarRecommendHelper(this);
		dataLoader = new RecommentDataLoader(this, this);
		// Opening this screen clears the record's new-recommendation flag.
		CyderixApplicationLike.getCyderixInstance().getPushRecommendRecord().setHasNew(false);
		initViews();
		loadData();
		bindListeners();
	}

	/**
	 * 初始化界面控件
	 */
	private void initViews() {
		setTitleLeft(1012, "");
		setTitleCenter(1031, "为我推荐");
		titleView = (TextView) findViewById(R.id.push_recomment_title);
		listView = (XListView) findViewById(R.id.push_recomment_list);

		View emptyView = EmptyViewUtil.createEmptyView(this, listView,
				R.string.push_car_no_data, R.drawable.empty_car);
		listView.setEmptyView(emptyView);
		
		showLoading();	
	}

	/**
	 * 加载存储在数据库中的数据
	 */
	private void loadData() {
		// The network refresh starts first. The list then shows whatever the local table holds,
		// and the observer picks up later changes.
		refresh();
	
		// With false as the second argument, only changes notified on this exact URI reach the
		// observer, not changes on URIs below it.
		getContentResolver().registerContentObserver(
				CarContactProvider.getContentUri(), false, observer);
		// Only rows of type 12, newest _id first.
		cursor = getContentResolver().query(CarContactProvider.getContentUri(), null,
				"car_table_type=12", null, "-_id");
		adapter = new PushRecommentAdapter(this, cursor, true);
		listView.setAdapter(adapter);
	}

	@Override
	public void onErrorClick(View view) {
		super.onErrorClick(view);
		showLoading();
		hideErrorView();
		refresh();
	}
	/**
	 * 设置监听器
	 */
	private void bindListeners() {
		listView.setOnItemClickListener(new PushRecommentItemClickListener(this));
		listView.setXListViewListener(new PushRecommentRefreshListener(this));
	}

	/**
	 * 加载更多
	 */
	public void loadMore() {
		// The page starts at 0 but every refresh sets it to 1, so the first load-more after a
		// refresh requests page 2.
		this.page += 1;
		dataLoader.loadPage(new LoadMoreCallback(this), page);
	}

	/**
	 * 刷新
	 */
	public void requestRecommend(boolean cleanFirst) {
		// Starting again from 1 makes the next loadMore continue from page 2.
		this.page = 1;
		dataLoader.request(new RequestCallback(this));
	}

	private void refresh() {
		requestRecommend(true);
	}

	

	/** 数据库变动监听器 */
	private ContentObserver observer = new PushRecommentContentObserver(this,
			new PushRecommentObserver(this));

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The observer was built with this activity, so the registration is dropped when the
		// activity is destroyed.
		getContentResolver().unregisterContentObserver(observer);
		// The cursor may be null or already closed, so it is checked before closing.
		if (null != cursor && !cursor.isClosed()) {
			cursor.close();
		}
	}
}
