/*
 * Builds the recommended-apps screen: it inflates a layout, wires its title, back button, paged
 * XListView and loading overlay, and fetches pages from the network by mIndex. The constructor
 * runs initUi first because initData and setListener use the views it finds. mIndex and mLists are
 * shared by the pull callbacks and the network callbacks: page 1 replaces the rows, later pages
 * append, and a failed load-more steps mIndex back. Tapping a row opens a confirmation dialog that
 * views the app's URL; the caller places the root from getView.
 */
package com.lorvalix.app.more.ui.model;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ralvadex.commonlib.util.Logger;
import com.ralvadex.netlib.AsyncCydeRixNetAPI;
import com.ralvadex.netlib.CyderixNetApiCallBack;
import com.ralvadex.netlib.model.RecommentAppModel;
import com.ralvadex.netlib.netModel.GetRecommentAppsModel;
import com.lorvalix.app.BaseActivity;
import com.lorvalix.app.R;
import com.lorvalix.app.more.adpter.RecommentAppsAdapter;
import com.ralvadex.commonlib.util.Util;
import com.lorvalix.app.view.dialog.CustomDialog;
import com.lorvalix.app.widget.XListView;

import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;

public class RecommentAppsUiModel {
	
	private Context mContext;
	private BaseActivity mActivity;
	private View mCarResourceOrderByView;
	
	private TextView mActionBarTitle;
	private Button mLeftImageButton;
	
	private LinearLayout loadingLayout;
	private ProgressBar loadingProgressBar;
	private TextView loadingTextView;

	private RecommentAppsAdapter mCarResourceAdapter;
	private XListView mCarResourceOrderByListView;
	/**
	 * 1-based page number, read when a request is sent and again when its reply arrives.
	 */
	private int mIndex = 1;
	private List<RecommentAppModel> mLists  = new ArrayList<RecommentAppModel>();


	public RecommentAppsUiModel(Context con,BaseActivity activity) {
		this.mContext = con;
		mActivity = activity;
		mCarResourceOrderByView = LayoutInflater.from(con).inflate(R.layout.recomment_main, null);
		
		initUi();
		initData();
		setListener();
	}
	

	private void setListener() {
		//返回
		mLeftImageButton.setOnClickListener(new View.OnClickListener() {  
		    @Override  
		    public void onClick(View v) {  
			   mActivity.finish();
		    }  
		});
		
		mCarResourceOrderByListView.setXListViewListener(new XListView.IXListViewListener() {
			@Override
			public void onRefresh() {
				// A refresh restarts at page 1; its rows go on a new list when they arrive, so they
				// are not appended after the old ones and a failed refresh keeps the old ones.
				mIndex = 1;
				getNetData(false);
			}
	
			@Override
			public void onLoadMore() {
				// Advances before the request; onFail steps it back, so a failed page is asked for
				// again on the next load-more.
				mIndex++;
				getNetData(false);
			}
		});
		
		mCarResourceOrderByListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
				// The position is lowered by one to index the adapter, so position 1 maps to the
				// first app.
				RecommentAppModel model = (RecommentAppModel) mCarResourceAdapter.getItem(position-1);
				if(model != null){
					dialog(model.getTitle(),model.getOperateUrl());
				}
			}
		});
	}
	
	/**
	 * 下载提示
	 * @param name
	 * @param url
	 */

	private void dialog(String name ,final String url) {
		// Nothing is shown when there is no activity or it is already finishing.
		if(mActivity != null && !mActivity.isFinishing()){
			CustomDialog.Builder builder = new CustomDialog.Builder(mActivity);
			builder.setTitle("下载提示");
			builder.setMessage("您确定要下载"+name+"么?");
	
			builder.setPositiveButton("确定",
			new android.content.DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog,
						int which) {
					// The app's operate URL goes to ACTION_VIEW, so the system picks which app
					// opens the link.
					Uri apkUri = Uri.parse(url);

			    	Intent intent = new Intent(Intent.ACTION_VIEW, apkUri);
			    	mActivity.startActivity(intent);
				}
			});
			builder.setNegativeButton("取消",
			new android.content.DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog,
						int which) {
				}
			});
			builder.create().show();
		}
	}
	
	private void initUi() {
		//标题
		mActionBarTitle = (TextView) mCarResourceOrderByView.findViewById(R.id.action_bar_center_title_txtview);
		//返回
		mLeftImageButton = (Button) mCarResourceOrderByView.findViewById(R.id.action_bar_left_btn_01);
		
		mCarResourceOrderByListView =  (XListView) mCarResourceOrderByView.findViewById(R.id.hot_car_list);
		// The view from Util is set as the list's empty view, which the list shows while the
		// adapter has no rows.
		View empty = Util.getEmptyView(mContext, mCarResourceOrderByListView, R.string.empty_recomment_app);
		mCarResourceOrderByListView.setEmptyView(empty);
		
		initLoading();
	}
	
	private void initLoading() {
		loadingLayout = (LinearLayout)  mCarResourceOrderByView.findViewById(R.id.loading_layout);
		loadingProgressBar = (ProgressBar)  mCarResourceOrderByView.findViewById(R.id.loading_pb);
		loadingTextView = (TextView)  mCarResourceOrderByView.findViewById(R.id.loading_tv);
		
		// The overlay starts visible because initData sends the first request right after this.
		loadingVisible();
		
		loadingTextView.setOnClickListener(new View.OnClickListener() { 
		    @SuppressWarnings("deprecation")
			@Override  
		    public void onClick(View v) {  
		    	// Only the failed state, where loadingFail hid the progress bar, accepts the tap
		    	// as a retry, so taps during a load send no second request.
		    	if(loadingProgressBar.getVisibility() == View.GONE){
		    		getNetData(true);
		    	}
		    }  
		});  
	
	}
	/**
	 * 加载数据完成
	 */
	private void loadingGone() {
		loadingLayout.setVisibility(View.GONE);
	}

	/**
	 * 加载数据失败
	 */
	@SuppressWarnings("deprecation")
	private void loadingFail() {
		loadingProgressBar.setVisibility(View.GONE);
		loadingTextView.setText(R.string.refresh_loading);
		loadingTextView.setBackgroundColor(mContext.getResources().getColor(R.color.gray_bg_item_dark));
		
		// The orange selector is parsed into a ColorStateList; if parsing throws, the error is
		// dropped and the text keeps the grey that loadingVisible set.
		XmlPullParser xrp = mContext.getResources().getXml(R.drawable.orange_btn_txt_selector);
		ColorStateList csl;
		try {
			csl = ColorStateList.createFromXml(mContext.getResources(),xrp);
			loadingTextView.setTextColor(csl);
		} catch (Exception e) {
		}
	}

	/**
	 * 正在加载数据
	 */
	@SuppressWarnings("deprecation")
	private void loadingVisible(){
		loadingLayout.setVisibility(View.VISIBLE);
		loadingProgressBar.setVisibility(View.VISIBLE);
		loadingTextView.setText(R.string.progress_loading);

		// Undoes loadingFail's background and text colour so a retry looks like a fresh load.
		loadingTextView.setBackgroundColor(Color.TRANSPARENT);
		loadingTextView.setTextColor(ColorStateList.valueOf(mContext.getResources().getColor(R.color.grey)));
	}
	
	private void initData() {
		//标题
		mActionBarTitle.setVisibility(View.VISIBLE);
		mActionBarTitle.setText(R.string.more_item_name_recomment_apps);
		
		//返回
		mLeftImageButton.setVisibility(View.VISIBLE);
		// The back button's text comes from the "up" extra of the launching intent.
		String up = mActivity.getIntent().getStringExtra("up");
		mLeftImageButton.setText(up);
		
		mCarResourceAdapter = new RecommentAppsAdapter(mContext,mLists);
		mCarResourceOrderByListView.setAdapter(mCarResourceAdapter);
		
		// Starts at page 1 so the first reply takes the replacing branch.
		mIndex = 1;
		mLists = new ArrayList<RecommentAppModel>();
		getNetData(true);
	}
	
	private void getNetData(final boolean isLoading){
		// Only the first load and the retry tap pass true; pull gestures leave the overlay alone
		// and are ended by stopRefresh or stopLoadMore.
		if(isLoading){
			loadingVisible();
		}
		// mIndex is passed by value here, so the request asks for the page it held at call time.
		AsyncCydeRixNetAPI.getAsyncKuaipanApiInstance().asyncGetRecommentApps(
				new CyderixNetApiCallBack<AsyncCydeRixNetAPI.AsynModel<GetRecommentAppsModel>>() {

					@Override
					public void onSuccess(AsyncCydeRixNetAPI.AsynModel<GetRecommentAppsModel> t) {
						if(isLoading){
							loadingGone();
						}
						// A null reply, result or list leaves the rows as they are.
						if (t != null && t.result != null) {
							List<RecommentAppModel> lists = t.result.getList();
							if (lists != null) {
								
								// Page 1 resets the rows, ends the refresh and returns the list to
								// its first row; later pages only end the load-more.
								if(mIndex == 1){
									mLists = new ArrayList<RecommentAppModel>();
									mCarResourceOrderByListView.updateRefreshTime();
									mCarResourceOrderByListView.stopRefresh();
									// Fewer than 20 rows is taken as the last page and turns
									// pull-to-load off: 12 rows disables it, while 20 leaves it
									// on.
									if(lists.size() < 20){
										mCarResourceOrderByListView.setPullLoadEnable(false);
									}else{
										mCarResourceOrderByListView.setPullLoadEnable(true);
									}
									mCarResourceOrderByListView.setSelectionAfterHeaderView();
								}else{
									mCarResourceOrderByListView.stopLoadMore();
									if(lists.size() < 20){
										mCarResourceOrderByListView.setPullLoadEnable(false);
									}else{
										mCarResourceOrderByListView.setPullLoadEnable(true);
									}
								}
								//list不需要clear，每次都是新的数据
								mLists.addAll(lists);
								Logger.i("size",mLists.size() +"+============");
								// Page 1 swaps mLists for a new object, so the adapter must be
								// handed the current list.
								mCarResourceAdapter.setList(mLists);
								mCarResourceAdapter.notifyDataSetChanged();
							}
						}
					}

					@Override
					public void onFail(AsyncCydeRixNetAPI.AsynModel<GetRecommentAppsModel> t) {
						if(isLoading){
							loadingFail();
						}
						
						// Steps back the page that onLoadMore advanced: a failed page 3 returns
						// mIndex to 2, so the next pull asks for 3 again; page 1 is never lowered.
						if(mIndex > 1){
							mIndex--;
						}
						
						// Both are stopped because this callback does not know which gesture
						// started the request.
						mCarResourceOrderByListView.stopRefresh();
						mCarResourceOrderByListView.stopLoadMore();
					}
				}, mIndex);
	}

	/**
	 * Root of the inflated layout for the activity to place; the constructor builds it, so it is
	 * ready whenever this is called.
	 */
	public View getView() {
		return mCarResourceOrderByView;
	}
}
