/*
 * Builds the appraiser list screen: a cursor adapter shows appraisers from the local database, and
 * a content observer requeries the cursor whenever rows under the appraiser URI change. On
 * creation, a network fetch through ConsultAppraiserControl runs if the preference check allows it
 * or there are no cached rows, while a loading strip shows progress, failure and tap-to-retry. A
 * tap on an appraiser depends on the host: inside MainActivity it opens ConsultContentActivity
 * with request 21, and on an OK result switches the tab and opens the answer list; any other host
 * gets the id back as its result and closes. onDestory must be called to unregister the observer
 * and close the cursor.
 */
package com.lorvalix.app.valuation.ui.model;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.XmlResourceParser;
import android.database.ContentObserver;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ralvadex.commonlib.util.Logger;
import com.lorvalix.app.BaseActivity;
import com.lorvalix.app.R;
import com.lorvalix.app.answer.ui.MyAnswerListActivity;
import com.lorvalix.app.db.table.AppraiserItem;
import com.lorvalix.app.home.MainActivity;
import com.lorvalix.app.listener.OnGetDataListener;
import com.lorvalix.app.util.ConsultSharePreferences;
import com.lorvalix.app.valuation.adapter.AppraiserItemCursorAdapter;
import com.lorvalix.app.valuation.control.ConsultAppraiserControl;
import com.lorvalix.app.valuation.dao.AppraiserDao;
import com.lorvalix.app.valuation.ui.ConsultContentActivity;
import com.umeng.analytics.MobclickAgent;


public class ConsultMainUiModel {
	
	/**
	 * Extra key for the appraiser id, used both to open the content screen and to return the
	 * picked id to a calling screen.
	 */
	public static final String CERTIFIEDUSERID="certifieduserid";
	private TextView mActionBarTitle;
	private Button mLeftImageButton;
	private View mConsultView;
	private Context mContext;
    private BaseActivity mActivity;
    private ListView mAppraiserListView;

	private Cursor mCursor;
	private AppraiserItemCursorAdapter appraiserItemCursorAdapter;
	
	private ConsultAppraiserControl consultAppraiserControl;
	private LinearLayout loadingLayout;
	private TextView loadingTextView;
	private ProgressBar loadingProgressBar;
	
	public ConsultMainUiModel(Context context,BaseActivity activity) {
		this.mContext = context;
		this.mActivity = activity;
		this.mConsultView = LayoutInflater.from(context).inflate(R.layout.appraiser_consult_list,null);
		consultAppraiserControl = new ConsultAppraiserControl(mContext, mActivity);
		
		initUi();
		initData();
		setListener();
	}
	
	private void setListener() {
		mAppraiserListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// 如果宿主Activity是主界面Activity的话，直接跳转向对应评估师的评估内容Activity
				if(mActivity instanceof MainActivity) {
					MobclickAgent.onEvent(mActivity, "估车-评估师点击量");
					Intent intent = new Intent();
					// The id is the adapter's row id for the tapped item, passed as a long.
					intent.putExtra(CERTIFIEDUSERID, id);
					intent.setClass(mContext, ConsultContentActivity.class);
					intent.putExtra("up",mActivity.getString(R.string.valuation_car));
					mActivity.startActivityForResult(intent, 21);
				} else {
					// The id is added to the Intent that started this activity and sent back as
					// the result.
					mActivity.setResult(mActivity.RESULT_OK, mActivity.getIntent().putExtra(CERTIFIEDUSERID, id));
					mActivity.finish();
				}
			}
		});
		
		mLeftImageButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mActivity.finish();
			}
		});
	}

	private void initUi() {
		View view = mConsultView.findViewById(R.id.cell2);
	    // The view with id cell2 is shown only when the host is not MainActivity.
	    if (!(mActivity instanceof MainActivity)) {
	        view.setVisibility(View.VISIBLE);
	    } else {
	        view.setVisibility(View.GONE);
	    }
	    mAppraiserListView = (ListView) mConsultView.findViewById(R.id.main_listview);
	    
		mActionBarTitle = (TextView) mConsultView.findViewById(R.id.action_bar_center_title_txtview);
		mLeftImageButton = (Button) mConsultView.findViewById(R.id.action_bar_left_btn_01);
		
		// 设置loading
		initLoading();
	}

	private void initData() {
		mActionBarTitle.setVisibility(View.VISIBLE);
		mActionBarTitle.setText(R.string.consult_appraiser);
		mLeftImageButton.setVisibility(View.VISIBLE);
		mLeftImageButton.setText(R.string.cancel);
		mLeftImageButton.setCompoundDrawables(null, null, null, null);
		
		//ContentObserver数据库内容改变时回调
		mContext.getContentResolver().registerContentObserver(AppraiserItem.getContentUri(), true,
                mCursorContentObserver);
		mCursor = AppraiserDao.getInstance(mContext).
				_doQueryAppraisers();
		appraiserItemCursorAdapter = new AppraiserItemCursorAdapter(mContext, mCursor, true);
		mAppraiserListView.setAdapter(appraiserItemCursorAdapter);
		// A fetch happens when the preference check for the current time is true, when the query
		// gave no cursor, or when it returned no rows.
		if(ConsultSharePreferences.isGetData(mContext, System.currentTimeMillis()) || mCursor == null || mCursor.getCount() == 0) {
			Logger.i("dbtable", "-----");
			getData();
		}
	}
	
	/**
	 * As a field initializer this is created before the constructor body, so it exists when
	 * initData registers it; its Handler is bound to the constructing thread, where onChange then
	 * runs.
	 */
	private ContentObserver mCursorContentObserver = new ContentObserver(new Handler()) {
        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
            if (mCursor != null)
            	mCursor.requery();
        }
    };
    
    private void getData() {
    	Logger.i("refresh", "refresh_consult_list");
    	// 有历史数据时不显示加载中
    	if(mCursor != null && mCursor.getCount() > 0) {
    		loadingGone();
    	} else {
    		loadingVisible();
    	}
		// The callbacks change only the loading strip; the list refreshes only through the content
		// observer.
		consultAppraiserControl.getAppraiserList(new OnGetDataListener<Cursor>() {
			
			@Override
			public void onGetDataSuccessEnd(Cursor object) {
				loadingGone();
			}
			
			@Override
			public void onGetDataFailEnd(Exception e, Cursor object) {
				loadingFail();
			}
		});
    }
    
	private void initLoading() {
		loadingLayout = (LinearLayout) mConsultView.findViewById(R.id.loading_layout);
		loadingProgressBar = (ProgressBar) mConsultView.findViewById(R.id.loading_pb);
		loadingTextView = (TextView) mConsultView.findViewById(R.id.loading_tv);
		
		loadingLayout.setVisibility(View.GONE);
		loadingTextView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// A tap retries only after loadingFail has hidden the progress bar, so taps during
				// a running load start no second request.
				if(loadingProgressBar.getVisibility() == View.GONE) {
					getData();
				}
			}
		});
		
	}
	
	/**
	 * Leaves the strip visible and turns its text into a tappable retry label.
	 */
	private void loadingFail() {
		loadingProgressBar.setVisibility(View.GONE);
		loadingTextView.setText(R.string.refresh_loading);
		loadingTextView.setBackgroundColor(mContext.getResources().getColor(R.color.gray_bg_item_dark));
		XmlResourceParser xrp = mContext.getResources().getXml(R.drawable.orange_btn_txt_selector); 
		try {
		    ColorStateList csl = ColorStateList.createFromXml(mContext.getResources(), xrp);
		    loadingTextView.setTextColor(csl);
		} catch (Exception e) {} finally {
			xrp.close();
		}
		
	}

	/**
	 * Resets the background and text colour that loadingFail set, so a retry looks like a first
	 * load.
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
	
	public View getView() {
		return mConsultView;
	}
	
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only request 21, the appraiser tap from MainActivity, reacts to an OK result.
		if(mActivity.RESULT_OK == resultCode 
				&& requestCode== 21
				&& mActivity instanceof MainActivity) {
			((MainActivity)mActivity).setCurrentItem(4);
			Intent intent = new Intent(mActivity, MyAnswerListActivity.class);
			intent.putExtra("up",mContext.getString(R.string.person_center));
			mActivity.startActivityForResult(intent, 22);
		}
	}

	/**
	 * Without this call the observer stays registered and keeps requerying a cursor this screen no
	 * longer uses.
	 */
	public void onDestory() {
		mContext.getContentResolver().unregisterContentObserver(mCursorContentObserver);
		if(mCursor!= null && !mCursor.isClosed()) {
			mCursor.close();
		}
	}
}
