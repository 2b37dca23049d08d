package com.lorvalix.app.personcenter.ui.model;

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
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lorvalix.app.BaseActivity;
import com.lorvalix.app.R;
import com.lorvalix.app.SharedPreferencesUtil;
import com.lorvalix.app.CyderixApplicationLike;
import com.lorvalix.app.buy.adapter.CarItemCursorAdapter;
import com.lorvalix.app.buy.dao.CarSourceDao;
import com.lorvalix.app.ui.buy.detail.CarDetailContainerActivity;
import com.lorvalix.app.db.table.CarItem;
import com.lorvalix.app.listener.OnGetDataListener;
import com.lorvalix.app.personcenter.control.PushCarSourceDataControl;
import com.lorvalix.app.util.ModelChangeUtil;
import com.ralvadex.commonlib.util.Util;


/**
 * Builds the recommended-cars page and owns its cursor and observer until onDestory.
 */
public class PushRecommentUiModel {
	private Context mContext;
	private TextView mActionBarTitle;
	private View mPushView;
	private Button mLeftImageButton;
	private CarSourceDao mCarSourceDao;
	private CarItemCursorAdapter mPushCursorAdapter;
	private ListView mPushListView;
	private Cursor mPushCarCursor;
	private LinearLayout loadingLayout;
	private ProgressBar loadingProgressBar;
	private TextView loadingTextView;
	private TextView mPushRecommentTitleTextView;

	private PushCarSourceDataControl mCarSourceDataControl;

	private BaseActivity mActivity;
	public PushRecommentUiModel(Context context ,BaseActivity activity) {
		mContext = context;
		mActivity = activity;
		mCarSourceDao = new CarSourceDao(context, activity);
		mPushView = LayoutInflater.from(context).inflate(R.layout.push_recomment_car_list, null);
		mCarSourceDataControl = new PushCarSourceDataControl(context, activity);
		// Clears the flag that the person-center page reads to show its push dot, as soon as this
		// page is built.
		CyderixApplicationLike.getCyderixInstance().getmPushRecommentControl().writeIsHavePushCarSourceSharedPreferences(false);
		// initUi must run first: initData calls getData, which needs the loading views from
		// initLoading.
		initUi();
		initData();
		setListener();
	}

	private void initUi() {
		mPushRecommentTitleTextView = (TextView) mPushView.findViewById(R.id.push_recomment_title);
		mPushListView = (ListView) mPushView.findViewById(R.id.main_listview);
		// Shown whenever the cursor has no rows.
		View empty = Util.getEmptyTxtAndView(mContext, mPushListView, R.string.push_car_no_data);
		mPushListView.setEmptyView(empty);
		mActionBarTitle = (TextView) mPushView.findViewById(R.id.action_bar_center_title_txtview);
		mLeftImageButton = (Button) mPushView.findViewById(R.id.action_bar_left_btn_01);
		initLoading();

	}

	private void initData() {
		getData();
		mLeftImageButton.setVisibility(View.VISIBLE);
		mActionBarTitle.setVisibility(View.VISIBLE);
		mActionBarTitle.setText("为我推荐");
		mLeftImageButton.setText(R.string.person_center);
		// notifyForDescendants is false, so only notifications on exactly this URI trigger a
		// requery.
		mContext.getContentResolver().registerContentObserver(CarItem.getContentUri(), false, mHistoryContentObserver);
		// Only rows with car_table_type=12, ordered by descending _id.
		mPushCarCursor = mContext.getContentResolver().query(CarItem.getContentUri(), null, "car_table_type=12", null, "-_id");
		mPushCursorAdapter = new CarItemCursorAdapter(mContext, mPushCarCursor, true);
		mPushListView.setAdapter(mPushCursorAdapter);
	}

	private void initLoading(){
		loadingLayout = (LinearLayout)mPushView.findViewById(R.id.loading_layout);
		loadingProgressBar = (ProgressBar)mPushView.findViewById(R.id.loading_pb);
		loadingTextView = (TextView)mPushView.findViewById(R.id.loading_tv);
		loadingVisible();
		loadingTextView.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// A tap retries only while the progress bar is hidden, i.e. after loadingFail, so
				// no second request starts while one is running.
				if(loadingProgressBar.getVisibility()==View.GONE){
					getData();
				}
			}
		});

	}
	private void loadingGone(){
		loadingLayout.setVisibility(View.GONE);
	}
	private void loadingFail(){
		loadingProgressBar.setVisibility(View.GONE);
		loadingTextView.setText(R.string.refresh_loading);
		loadingTextView.setBackgroundColor(mContext.getResources().getColor(R.color.gray_bg_item_dark));
		XmlResourceParser xrp=mContext.getResources().getXml(R.drawable.orange_btn_txt_selector);
		try {
			ColorStateList csl = ColorStateList.createFromXml(mContext.getResources(), xrp);
			loadingTextView.setTextColor(csl);
		}catch(Exception e){} finally {
			xrp.close();
		}
	}
	/**
	 * Resets every view that loadingFail changed, since a retry reuses the same views.
	 */
	private void loadingVisible(){
		loadingLayout.setVisibility(View.VISIBLE);
		loadingProgressBar.setVisibility(View.VISIBLE);
		loadingTextView.setText(R.string.progress_loading);
		loadingTextView.setBackgroundColor(Color.TRANSPARENT);
		loadingTextView.setTextColor(ColorStateList.valueOf(mContext.getResources().getColor(R.color.grey)));
	}

	private ContentObserver mHistoryContentObserver = new ContentObserver(new Handler()) {
		public void onChange(boolean arg0) {
			super.onChange(arg0);
			if(mPushCarCursor != null){
				mPushCarCursor.requery();
			}
		}
	};

	private void setListener() {
		mLeftImageButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				mActivity.finish();
			}
		});
		mPushListView.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

				if(mPushCursorAdapter != null){
					CarItem carItem = mPushCursorAdapter.getItem(position);
					if(carItem != null){
						// Marks the item as read, with type 6, before opening its details.
						mCarSourceDao._doAddIsReadCarSourceItemToDB(ModelChangeUtil.getCarModel(carItem) , 6);
						Intent carDetailIntent = new Intent(mContext, CarDetailContainerActivity.class);
						carDetailIntent.putExtra("carModel", ModelChangeUtil.getCarModel(carItem));
						carDetailIntent.putExtra("ucarid", String.valueOf(ModelChangeUtil.getCarModel(carItem).getUcarid()));
						carDetailIntent.putExtra("up", "为我推荐");
						mContext.startActivity(carDetailIntent);
					}
				}
			}
		});
	}

	public void onDestory(){
		mContext.getContentResolver().unregisterContentObserver(mHistoryContentObserver);
		// The isClosed check makes a second call harmless.
		if(mPushCarCursor != null && !mPushCarCursor.isClosed()){
			mPushCarCursor.close();
		}
	}

	public View getView() {
		return mPushView;
	}

	/**
	 * Every fetch starts in the loading state; success hides it, failure turns the text into a
	 * retry control.
	 */
	private void getData(){
		loadingVisible();
		mCarSourceDataControl.getCarSourceForRefresh(new OnGetDataListener<Integer>() {

			@Override
			public void onGetDataSuccessEnd(Integer t) {
				// The title changes only when a stored push title exists; it gets the fixed
				// suffix, otherwise the layout text stays.
				if(!Util.isNull(SharedPreferencesUtil.readPushTitleSharedPreferences())){
					mPushRecommentTitleTextView.setText(SharedPreferencesUtil.readPushTitleSharedPreferences() + " 二手车");
				}

				loadingGone();
			}
			@Override
			public void onGetDataFailEnd(Exception e,Integer t) {
				loadingFail();
			}
		});
	}
}
