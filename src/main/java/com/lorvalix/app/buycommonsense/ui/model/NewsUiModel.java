/*
 * Shows a pull-to-refresh list of sense news items with a header block for the lead article,
 * fetched page by page from the async net API. The constructor inflates the layout, binds views,
 * starts the first fetch and attaches listeners. All fetches go through getData, which reads the
 * shared page counter mPindex. Page 1 replaces the list and refills the header, and later pages
 * append to it. Refresh resets the counter, load-more raises it, and a failed load-more lowers it
 * again so the same page is asked for next time.
 */
package com.lorvalix.app.buycommonsense.ui.model;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.XmlResourceParser;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.HeaderViewListAdapter;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ralvadex.commonlib.SenseInterface;
import com.ralvadex.commonlib.util.HtmlImagesUtil2;
import com.ralvadex.netlib.AsyncCydeRixNetAPI;
import com.ralvadex.netlib.AsyncCydeRixNetAPI.AsynModel;
import com.ralvadex.netlib.CyderixNetApiCallBack;
import com.ralvadex.netlib.model.SenseItemModel;
import com.ralvadex.netlib.model.SenseNewsContentModel;
import com.ralvadex.netlib.netModel.GetSenseNewsItemListModel;
import com.lorvalix.app.BaseActivity;
import com.lorvalix.app.R;
import com.lorvalix.app.buycommonsense.adapter.SenseNewsAdapter;
import com.lorvalix.app.buycommonsense.ui.SenseNewsDetailActivity;
import com.ralvadex.commonlib.util.Util;
import com.lorvalix.app.widget.XListView;

import java.util.List;


public class NewsUiModel implements SenseInterface {
	private XListView mListView;
	private Context mContext;
	private BaseActivity mActivity;
	private SenseNewsAdapter mSenseSecondAdapter;
	private List<SenseItemModel> mList;
	/**
	 * Page number sent with each request; it starts at 1 and only the listeners and the fail path
	 * change it.
	 */
	private int mPindex = 1;
	// 载入中布局
	private LinearLayout loadingLayout;
	// 菊花
	private ProgressBar loadingProgressBar;
	// 状态提示语
	private TextView loadingTextView;
	private View mContentView;
	// 头部
	private TextView mHeaderTitleTextView;
	private TextView mHeaderInfoTextView;
	private TextView mHeaderTimeTextView;
	/**
	 * Built with this object as its callback target, so it must live until onDestroy recycles it.
	 */
	private HtmlImagesUtil2 mHtmlImagesUtil;
	private String mHeaderContent;
	/**
	 * Item opened when the header row is tapped; set only when page 1 loads, so it stays null
	 * until then.
	 */
	private SenseItemModel mSenseItemModel_header;
	
	/**
	 * initUi must run before initData, because getData needs the list and loading views;
	 * setListener runs last so the views it binds already exist.
	 */
	public NewsUiModel(Context mContext,BaseActivity mActivity) {
		this.mContext = mContext;
		this.mActivity = mActivity;
		LayoutInflater mLayoutInflater = LayoutInflater.from(mContext);
		mContentView = mLayoutInflater.inflate(R.layout.sense_news_car_sense_child, null);
		initUi();
		initData();
		setListener();
	}

	private void initUi() {
		// 列表
		mListView = (XListView) mContentView.findViewById(R.id.hot_car_list);
		View emptyView = Util.getEmptyTxtAndView(mContext, mListView,
				R.string.no_data);
		mListView.setEmptyView(emptyView);
		// Added as a list header, so it takes one list position ahead of the adapter rows; the
		// click handler relies on this.
		View headerView = View.inflate(mContext, R.layout.sense_news_header_layout, null);
		mHeaderTitleTextView = (TextView) headerView.findViewById(R.id.header_titile);
		mHeaderInfoTextView = (TextView) headerView.findViewById(R.id.header_content);
		mHeaderTimeTextView = (TextView) headerView.findViewById(R.id.header_time);
		mListView.addHeaderView(headerView);
		
		initLoading();
	}

	private void initData() {
		mHtmlImagesUtil = new HtmlImagesUtil2(this, mContext);
		// mList is still null here; the adapter gets the real list later through setList.
		mSenseSecondAdapter = new SenseNewsAdapter(mContext,mActivity,mList);
		mListView.setAdapter(mSenseSecondAdapter);
		getData(true);
	}
	
	/**
	 * showLoading is true for the first load and for taps on the retry text; pull refresh and
	 * load-more pass false and use the list's own indicators.
	 */
	private void getData(final boolean showLoading) {
		if (showLoading) {
			loadingVisible();
		}
		AsyncCydeRixNetAPI.getAsyncKuaipanApiInstance().asyncSenseNewsList(
				new CyderixNetApiCallBack<AsynModel<GetSenseNewsItemListModel>>() {
					@Override
					public void onSuccess(
							AsynModel<GetSenseNewsItemListModel> t) {
						if (showLoading) {
							loadingGone();
						}
						// Both list indicators are stopped whatever the result, so a refresh or
						// load-more spinner never stays on after a reply.
						mListView.updateRefreshTime();
						mListView.stopRefresh();
						mListView.stopLoadMore();
						final GetSenseNewsItemListModel model = t.result;
						if(model != null){
							SenseNewsContentModel senseNewsContentModel = model.getModel();
							if(senseNewsContentModel != null){
								// Page 1 replaces the list reference and refills the header; any
								// other page appends to the list already held.
								if(mPindex == 1){
									mSenseItemModel_header = model.getHeaderModel();
									mHeaderTitleTextView.setText(senseNewsContentModel.getTitle());
									mHeaderContent = senseNewsContentModel.getContent();
									mHeaderInfoTextView.setText(mHtmlImagesUtil.getHtmlStr1(mHeaderContent));
									mHeaderTimeTextView.setText(senseNewsContentModel.getPublish());
									mList = senseNewsContentModel.getList();
								}else{
									List<SenseItemModel> mLists = senseNewsContentModel.getList();
									mList.addAll(mLists);
								}
								if(mList != null){
									// 分页判断
									if (mPindex == 1) {
										if (mList.size() < 19) {
											mListView.setPullLoadEnable(false);
										} else {
											mListView.setPullLoadEnable(true);
										}
									} else {
										// Checks only the size of the newly fetched page, not the
										// merged list.
										if (senseNewsContentModel.getList().size() < 20) {
											mListView.setPullLoadEnable(false);
										} else {
											mListView.setPullLoadEnable(true);
										}
									}
								}
								// The adapter gets the list again each time, because page 1 swaps
								// in a new list object.
								mSenseSecondAdapter.setList(mList);
								mSenseSecondAdapter.notifyDataSetChanged();
							}
						}
					}
					@Override
					public void onFail(AsynModel<GetSenseNewsItemListModel> t) {
						if (showLoading) {
							loadingFail();
						}
						// Page 1 failures only stop the refresh. For a failed load-more, the
						// counter goes back, e.g. 3 to 2, so the next load-more asks for page 3
						// again.
						if (mPindex < 2) {
							mListView.stopRefresh();
						} else {
							mPindex--;
							mListView.stopLoadMore();
						}
					}
				}, mPindex);
	}
	
	/**
	 * Runs on the main looper of the thread that builds this object, so setHtml can be called from
	 * elsewhere and the header still updates on the UI thread.
	 */
	@SuppressLint("HandlerLeak") private Handler mHandler = new Handler(){
		@Override
		public void handleMessage(android.os.Message msg) {
			switch (msg.what) {
			case SenseMainUiModel.HTML_WHAT:
				// Sets the header's current text again so the view redraws the spanned content it
				// already holds.
				mHeaderInfoTextView.setText(mHeaderInfoTextView.getText());
				break;
			default:
				break;
			}
		}
	};
	
	private void setListener() {
		loadingTextView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The retry text asks for mPindex as it stands, so after a first-load failure it
				// fetches page 1 again.
				getData(true);
			}
			
		});
		
		mListView.setXListViewListener(new XListView.IXListViewListener() {
			@Override
			public void onRefresh() {
				mPindex = 1;
				getData(false);
			}
			@Override
			public void onLoadMore() {
				// The counter is raised before the request; onFail lowers it if that page fails.
				mPindex++;
				getData(false);
			}
		});
		
		mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Positions 0 and 1 are not adapter rows: 0 is ignored and 1 is the header view
				// added in initUi.
				if (position <= 0) {
					return;
				}
				if(position > 1){
					HeaderViewListAdapter ladapter = (HeaderViewListAdapter) mListView.getAdapter();
					if (ladapter != null) {
						SenseNewsAdapter senseNewsAdapter = (SenseNewsAdapter) ladapter.getWrappedAdapter();
						if(senseNewsAdapter != null){
							// An offset of 2 maps list positions to adapter rows, e.g. position 5
							// opens adapter item 3.
							SenseItemModel senseItemModel = (SenseItemModel) senseNewsAdapter.getItem(position - 2);
							if(senseItemModel != null){
								Intent intent = new Intent(mContext,SenseNewsDetailActivity.class);
								intent.putExtra("model", senseItemModel);
								mActivity.startActivity(intent);
							}
						}
					}
				}else{
					if(mSenseItemModel_header != null){
						Intent intent = new Intent(mContext,SenseNewsDetailActivity.class);
						intent.putExtra("model", mSenseItemModel_header);
						mActivity.startActivity(intent);
					}
				}
			}
		});
	}
	
	public View getView() {
		return mContentView;
	}
	
	private void initLoading() {
		loadingLayout = (LinearLayout) mContentView
				.findViewById(R.id.loading_layout);
		loadingProgressBar = (ProgressBar) mContentView
				.findViewById(R.id.loading_pb);
		loadingTextView = (TextView) mContentView.findViewById(R.id.loading_tv);
	}

	/**
	 * Resets the text to its loading look, since loadingFail may have left a button style on it.
	 */
	private void loadingVisible() {
		loadingLayout.setVisibility(View.VISIBLE);
		loadingProgressBar.setVisibility(View.VISIBLE);
		loadingTextView.setText(R.string.progress_loading);
		loadingTextView.setBackgroundColor(Color.TRANSPARENT);
		loadingTextView.setTextColor(ColorStateList.valueOf(mContext.getResources().getColor(R.color.grey)));
	}

	private void loadingGone() {
		loadingLayout.setVisibility(View.GONE);
	}

	/**
	 * Keeps the layout visible and turns the text into a tappable retry prompt styled from a color
	 * selector.
	 */
	private void loadingFail() {
		loadingProgressBar.setVisibility(View.GONE);
		loadingTextView.setText(R.string.refresh_loading);
		loadingTextView.setBackgroundColor(mContext.getResources().getColor(
				R.color.gray_bg_item_dark));
		XmlResourceParser xrp = mContext.getResources().getXml(
				R.drawable.orange_btn_txt_selector);

		ColorStateList csl;
		try {
			csl = ColorStateList.createFromXml(mContext.getResources(), xrp);
			loadingTextView.setTextColor(csl);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// The parser is closed in finally, so it is released even when the selector fails to
			// parse.
			xrp.close();
		}
	}
	
	@Override
	public void setHtml() {
		mHandler.sendEmptyMessage(SenseMainUiModel.HTML_WHAT);
	}

	public void onDestroy() {
		if (mHtmlImagesUtil != null) {
			mHtmlImagesUtil.recyled();
		}
	}
}
