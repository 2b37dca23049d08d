/*
 * Builds a car's review list screen, showing a cursor over the local review table with a score and
 * count header. The constructor inflates the layout, finds the views, asks the resolver to delete
 * all rows under KouBeiItem's content URI, and starts a refresh through KouBeiControl. It then
 * binds a cursor over that URI to the list adapter. A ContentObserver on the same URI requeries
 * the cursor and copies the first row's rating and topic count into the header. Pull-to-refresh
 * resets the page index, load-more advances it, and onDestory must run to unregister the observer
 * and close the cursor.
 */
package com.lorvalix.app.common.ui.model;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.XmlResourceParser;
import android.database.ContentObserver;
import android.database.Cursor;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import com.lorvalix.app.BaseActivity;
import com.lorvalix.app.BaseUiModel;
import com.lorvalix.app.R;
import com.lorvalix.app.common.adapter.KouBeiBaseAdapter;
import com.lorvalix.app.common.control.KouBeiControl;
import com.lorvalix.app.common.ui.KouBeiDetailActivity;
import com.lorvalix.app.common.ui.KouBeiReportActivity;
import com.lorvalix.app.db.table.KouBeiItem;
import com.ralvadex.commonlib.util.Util;
import com.lorvalix.app.widget.XListView;


public class KouBeiUiModel extends BaseUiModel{

	private View mView;
	private Context mContext;
	private BaseActivity mActivity;
	
	private KouBeiControl mKouBeiControl;
	private KouBeiBaseAdapter mKouBeiCursorAdapter;
	private Cursor mKouBeiCursor;
	
	private TextView mCountTextView;
	private TextView mScoreTextView;
	private RatingBar mRatingBar;
	private TextView mKoubeiReportTextView;
	private XListView mKouBeiListListView;
	/**
	 * Page number of the last page loaded: 1 after any successful refresh, raised before each
	 * load-more request and lowered again if that request fails.
	 */
	private int mIndex = 1;
	private LinearLayout loadingLayout;
	private ProgressBar loadingProgressBar;
	private TextView loadingTextView;
	private int mUcarId = 0;
	private int mBrandId = 0;
	
	public KouBeiUiModel(Context context, BaseActivity activity, int ucarId, int brandId) {
		super(context, activity);
		
		mContext = context;
		mActivity = activity;
		
		mUcarId = ucarId;
		mBrandId = brandId;
		
		mView = LayoutInflater.from(context).inflate(R.layout.kou_bei, null);
		
		mKouBeiControl = new KouBeiControl(context, activity);
		
		initUi();
		initData();
		setListener();
	}

	@Override
	protected void initData() {
		
		// The delete runs before the first refresh, so the list starts empty rather than showing
		// rows left from an earlier screen.
		mContext.getContentResolver().delete(KouBeiItem.getContentUri(), null, null);
		getKouBeiListRefresh(true);
		mKouBeiCursor = mContext.getContentResolver().query(KouBeiItem.getContentUri(), null, null, null, null);
		// With notifyForDescendants false, only change notifications on exactly this URI reach the
		// observer.
		mContext.getContentResolver().registerContentObserver(KouBeiItem.getContentUri(), false, mCarItemContentObserver);
		mKouBeiCursorAdapter = new KouBeiBaseAdapter(mContext, mKouBeiCursor, true);
		mKouBeiListListView.setAdapter(mKouBeiCursorAdapter);
	}
	
    private ContentObserver mCarItemContentObserver = new ContentObserver(new Handler()) {
        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
            // requery reloads the rows into the same cursor object, so the adapter keeps its
            // reference and only needs notifyDataSetChanged.
            if(mKouBeiCursor != null)
            	mKouBeiCursor.requery();
            if(mKouBeiCursorAdapter != null)
            	mKouBeiCursorAdapter.notifyDataSetChanged();
            
        	// On an empty cursor moveToFirst returns false, so the header keeps its previous score
        	// and count.
        	if(mKouBeiCursor.moveToFirst()){
                String ratingStr = mKouBeiCursor.getString(mKouBeiCursor.getColumnIndex("ratingTotalScore"));
                float ratingFloat = 0;
                try{
                	// A null or non-numeric string throws and leaves the rating at 0; for example
                	// "4.5" gives 4.5 stars and the text "4.5分".
                	ratingFloat = Float.parseFloat(ratingStr);
                }catch(Exception e){
                	
                }
                mRatingBar.setRating(ratingFloat);
                mScoreTextView.setText(ratingFloat + "分");
                mCountTextView.setText("共" + mKouBeiCursor.getInt(mKouBeiCursor.getColumnIndex("topicCount")) + "份");
        	}
        }
    };
	
	@Override
	public View getView() {
		return mView;
	}

	@Override
	protected void initUi() {
		mCountTextView = (TextView)mView.findViewById(R.id.kou_bei_count);
		mScoreTextView = (TextView)mView.findViewById(R.id.kou_bei_score);
		mRatingBar = (RatingBar)mView.findViewById(R.id.kou_bei_ratingbar);
		mKouBeiListListView = (XListView)mView.findViewById(R.id.kou_bei_list);
		TextView emptyTv = Util.getEmptyView(mActivity, mKouBeiListListView, R.string.kou_bei_no_detail);
		mKouBeiListListView.setEmptyView(emptyTv);
		
		mKoubeiReportTextView = (TextView)mView.findViewById(R.id.kou_bei_report);
		
		initLoading();
	}

	private void initLoading() {
		loadingLayout = (LinearLayout) mView.findViewById(R.id.loading_layout);
		loadingProgressBar = (ProgressBar) mView.findViewById(R.id.loading_pb);
		loadingTextView = (TextView) mView.findViewById(R.id.loading_tv);
		loadingVisible();
		
		loadingTextView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Taps are ignored while the progress bar is showing; only after loadingFail has
				// hidden it does a tap start a new full-screen refresh.
				if(loadingProgressBar.getVisibility() == ProgressBar.GONE){
					getKouBeiListRefresh(true);
				}
			}
		});
	}
	
	private void loadingGone(){
		loadingLayout.setVisibility(LinearLayout.GONE);
	}
	
	private void loadingFail(){
		loadingProgressBar.setVisibility(ProgressBar.GONE);
		loadingTextView.setText(R.string.refresh_loading);
		loadingTextView.setBackgroundColor(mContext.getResources().getColor(R.color.gray_bg_item_dark));
		
		// The selector XML is parsed into a ColorStateList so the text colour follows the pressed
		// state; a parse error keeps the earlier grey, and the parser is closed in every case.
		XmlResourceParser xrp = mContext.getResources().getXml(R.drawable.orange_btn_txt_selector);
		try {
			ColorStateList csl = ColorStateList.createFromXml(mContext.getResources(), xrp);
			loadingTextView.setTextColor(csl);
		} catch (Exception e) {
		} finally {
			xrp.close();
		}
	}
	
	private void loadingVisible(){
		loadingLayout.setVisibility(LinearLayout.VISIBLE);
		
		loadingProgressBar.setVisibility(ProgressBar.VISIBLE);
		loadingTextView.setText(R.string.progress_loading);
		loadingTextView.setBackgroundColor(0);// 0 = 透明
		loadingTextView.setTextColor(ColorStateList.valueOf(mContext.getResources().getColor(R.color.grey)));
	}

	@Override
	protected void setListener() {
		mKouBeiListListView.setXListViewListener(new XListView.IXListViewListener() {
    	
    		@Override
    		public void onRefresh() {
    			// Pull-to-refresh passes false, so the full-screen loading layer stays hidden and
    			// only the list's own refresh header is stopped in the callback.
    			getKouBeiListRefresh(false);
    		}
    	
    		@Override
    		public void onLoadMore() {
    			getKouBeiListLoadMore();
    		}
		});
   
		mKouBeiListListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) {
				// The adapter's row id for the tapped item is used as the topic id, narrowed from
				// long to int.
				int topicId = (int)arg3;
				Intent intent = new Intent(mActivity, KouBeiDetailActivity.class);
				intent.putExtra("topicid", topicId);
				mActivity.startActivity(intent);
			}
		});
		
		mKoubeiReportTextView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				Intent intent = new Intent(mActivity, KouBeiReportActivity.class);
				intent.putExtra("brandId", mBrandId);
				mActivity.startActivity(intent);				
			}
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		
	}
	
	
	@Override
	public void onDestory() {
		// The observer is unregistered before the cursor is closed, so no later change
		// notification can requery a closed cursor.
		mContext.getContentResolver().unregisterContentObserver(mCarItemContentObserver);
		if(mKouBeiCursor != null && !mKouBeiCursor.isClosed()){
			mKouBeiCursor.close();
		}
	}
	
	/**
	 * isLoading is true for the first load and the retry tap, which drive the full-screen loading
	 * layer, and false for pull-to-refresh.
	 */
	private void getKouBeiListRefresh(final boolean isLoading){
		
		if(isLoading)	loadingVisible();
		mKouBeiControl.getKouBeiListRefresh(new KouBeiControl.OnGetKouBeiDataListener() {
			@Override
			public void onGetDataSuccessEnd(int dataSize, String rating, int topicCount, int totalCount) {
				
				if(isLoading)	loadingGone();
				
				float ratingFloat = 0;
				try{
					ratingFloat = Float.parseFloat(rating);
				}catch(Exception e){
					
				}
				
				mKouBeiListListView.stopRefresh();
				// Resets paging so the next load-more asks for page 2.
				mIndex = 1;
				mRatingBar.setRating(ratingFloat);
				mScoreTextView.setText(String.format(mContext.getString(R.string.score), ratingFloat));
				mCountTextView.setText(String.format(mContext.getString(R.string.kou_bei_count), topicCount));
				
				// Fewer than 20 rows is taken as the last page. For example, 13 rows turn
				// load-more off, while 20 rows leave it on.
				if(dataSize < 20){
					mKouBeiListListView.setPullLoadEnable(false);
					
					// An empty response is pushed to the adapter here, since the observer runs
					// only on a change notification for the URI.
					if(dataSize == 0){
						if(mKouBeiCursorAdapter != null)
						mKouBeiCursorAdapter.notifyDataSetChanged();
					}
			   	}else{
			   		mKouBeiListListView.setPullLoadEnable(true);
			    }
				// Scrolls the list back to the top after every successful refresh.
				mKouBeiListListView.setSelection(0);
			}

			@Override
			public void onGetDataFailEnd(Exception e) {
				if(isLoading)	loadingFail();
				mKouBeiListListView.stopRefresh();
			}
		}, mUcarId);
	}
	
	private void getKouBeiListLoadMore(){
	
		// Incremented before the request so the call carries the next page. For example, after a
		// refresh 1 becomes 2, and a failure at the decrement below restores 1.
		++mIndex;
		mKouBeiControl.getKouBeiListLoadMore(new KouBeiControl.OnGetKouBeiDataListener() {

			@Override
			public void onGetDataSuccessEnd(int dataSize, String rating, int topicCount, int totalCount) {
				mKouBeiListListView.stopLoadMore();
				
				if(dataSize < 20){
			        mKouBeiListListView.setPullLoadEnable(false);
			    }else{
			    	mKouBeiListListView.setPullLoadEnable(true);
			   	}
			}

			@Override
			public void onGetDataFailEnd(Exception e) {
				--mIndex;
				mKouBeiListListView.stopLoadMore();
			}
		}, mIndex, mUcarId);
	}
}
