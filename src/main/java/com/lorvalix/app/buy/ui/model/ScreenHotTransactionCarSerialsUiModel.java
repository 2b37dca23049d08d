/*
 * Builds a filter screen with three panels fed from content-provider cursors: hot brands, hot car
 * series, and a list of hot traded series that can be narrowed by car level. The constructor opens
 * the brand and series cursors, then calls initUi, initData and setListener in that order.
 * initData binds each panel, registers one ContentObserver per table and calls requestNet. When a
 * table changes, its observer requeries the matching cursor and rebinds its panel. Every tap on a
 * brand tile, a series label or a trade list row becomes a ScreenCarModel passed to the
 * OnCustomerClickListener supplied by the caller, together with a type code.
 */
package com.lorvalix.app.buy.ui.model;

import android.content.Context;
import android.content.Intent;
import android.database.ContentObserver;
import android.database.Cursor;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvalix.app.BaseActivity;
import com.lorvalix.app.BaseUiModel;
import com.lorvalix.app.R;
import com.lorvalix.app.CyderixApplicationLike;
import com.lorvalix.app.buy.adapter.ScreenHotTransactionCarCursorAdapter;
import com.lorvalix.app.buy.control.ScreenHotCarDataControl;
import com.lorvalix.app.db.table.HotBrandItem;
import com.lorvalix.app.db.table.HotSeriesItem;
import com.lorvalix.app.db.table.HotTradeSeriesItem;
import com.lorvalix.app.listener.OnGetDataListener;
import com.ralvadex.commonlib.util.Util;

public class ScreenHotTransactionCarSerialsUiModel extends BaseUiModel {

	/**
	 * Root view inflated in the constructor; getView returns it and every findViewById in initUi
	 * searches inside it.
	 */
	private View mView;
	/**
	 * Eleven level tabs. Each one drives one SQL filter for the trade list, and initButtonState
	 * highlights whichever tab was clicked last.
	 */
	private Button mHotCarMiniButton, mHotCaSmallCarButton, mHotCarSmallFamilyCarButton, mHotCarInBetweenCarButton, mHotCarMidSizeCarButton, mHotCarLuxuryCarButton, mHotCarMpvButton,
			mHotCarSuvButton, mHotCarSportsCarButton, mHotCarPickupCarButton, mHotCarMiniBusButton;
	
	private LinearLayout mHotCarSerialsLayout;
	private LinearLayout mHotCarBrandLayout;
	
	/**
	 * Name labels for brand tiles 1 to 6, filled by cursor rows 0 to 5 in bindHotBrandData.
	 */
	private TextView mHotBrandTextView1, mHotBrandTextView2, mHotBrandTextView3, mHotBrandTextView4,
			mHotBrandTextView5, mHotBrandTextView6;
	/**
	 * Image slots paired with the brand labels; each is passed to the bitmap manager together with
	 * its row's pic_url.
	 */
	private ImageView mHotBrandImageView1, mHotBrandImageView2, mHotBrandImageView3, mHotBrandImageView4,mHotBrandImageView5,mHotBrandImageView6;
	/**
	 * Clickable brand tiles. Each tile carries its ScreenCarModel as a view tag, and its click
	 * handler reads that tag back.
	 */
	private LinearLayout mHotBrandLayout1,mHotBrandLayout2,mHotBrandLayout3,mHotBrandLayout4,mHotBrandLayout5,mHotBrandLayout6;
	/**
	 * Series labels 1 to 9, filled by cursor rows 0 to 8 in bindHotSerialsData. Each label also
	 * carries its row's ScreenCarModel as a tag.
	 */
	private TextView mHotSerialsTextView1, mHotSerialsTextView2, mHotSerialsTextView3, mHotSerialsTextView4,
			mHotSerialsTextView5, mHotSerialsTextView6, mHotSerialsTextView7, mHotSerialsTextView8, mHotSerialsTextView9;
	/**
	 * List of hot traded series. Its adapter is replaced on every tab change, so the item click
	 * handler always reads from the current mCarResourceAdapter.
	 */
	private ListView mTradeHotSerialsListView;
	private RelativeLayout mTradeHotCarSerialsLayout;
	/**
	 * Adapter over mHotTradeSerialsCursor. A new one is created for every filter change, and the
	 * item click handler calls getItem on it.
	 */
	private ScreenHotTransactionCarCursorAdapter mCarResourceAdapter;
	/**
	 * Cursor for the currently selected level filter. It is closed and replaced in
	 * getHotCarSerialsTradeModelBySql, requeried by the trade observer, and closed in onDestory.
	 */
	private Cursor mHotTradeSerialsCursor;

	/**
	 * Selection clauses passed as the raw selection argument of the trade query with null
	 * selectionArgs. Each one compares car_level_type with a literal, and each tab uses exactly
	 * one of them.
	 */
	private static final String CARMINSQL = "car_level_type = '\u5fae\u578b\u8f66'";
	private static final String CASMALLSQL = "car_level_type = '\u5c0f\u578b\u8f66'";
	private static final String SMALLFAMILYSQL = "car_level_type = '\u7d27\u51d1\u578b\u8f66'";
	private static final String CARINBETWEENSQL = "car_level_type = '\u4e2d\u578b\u8f66'";
	private static final String MIDSIZECARSQL = "car_level_type = '\u4e2d\u5927\u578b\u8f66'";
	private static final String LUXURYCARSQL = "car_level_type = '\u8c6a\u534e\u8f66'";
	private static final String MPVSQL = "car_level_type = 'MPV'";
	private static final String SUVSQL = "car_level_type = 'SUV'";
	private static final String SPORTSCARSQL = "car_level_type = '\u8dd1\u8f66'";
	private static final String PICKUPCARSQL = "car_level_type = '\u76ae\u5361'";
	private static final String MINIBUSSQL = "car_level_type = '\u9762\u5305\u8f66'";
	/**
	 * Values 0 to 10. Only 0 to 8 are used, as cursor row positions in bindHotSerialsData's
	 * switch: row 0 goes to label 1 and row 8 to label 9. PICKUPCARINDEX and MINIBUSINDEX appear
	 * in no case.
	 */
	private static final int CARMININDEX = 0;
	private static final int CASMALLINDEX = 1;
	private static final int SMALLFAMILYINDEX = 2;
	private static final int CARINBETWEENINDEX = 3;
	private static final int MIDSIZECARINDEX = 4;
	private static final int LUXURYCARINDEX = 5;
	private static final int MPVINDEX = 6;
	private static final int SUVINDEX = 7;
	private static final int SPORTSCARINDEX = 8;
	private static final int PICKUPCARINDEX = 9;
	private static final int MINIBUSINDEX = 10;
	
	/**
	 * Created in the constructor with the same context and activity. requestNet uses it to start
	 * the three data requests.
	 */
	private ScreenHotCarDataControl mScreenHotCarDataControl;

	/**
	 * Callback contract for the caller. The type argument tells which kind of tap produced the
	 * model.
	 */
	public static abstract class OnCustomerClickListener {

		/**
		 * Sent for taps on series labels and on trade list rows. For these taps the model has both
		 * its brand and series fields filled.
		 */
		public static final int TYPE_SERIALS_ID = 1;
		/**
		 * Sent for taps on brand tiles. For these taps only brandId, picUrl and brandName are set,
		 * so serialsId stays 0 and serialsName stays null.
		 */
		public static final int TYPE_BRAND_ID = 0;

		/**
		 * The model is whatever the tapped view carries. For a label or tile not yet bound by a
		 * cursor row, getTag returns null and the listener receives null.
		 */
		public abstract void onCustomerClick(int type, ScreenCarModel item);

	}


	/**
	 * Set once in the constructor. Every click handler dereferences it, so a null listener makes
	 * every tap throw NullPointerException.
	 */
	private OnCustomerClickListener mOnCustomerClickListener;

	/**
	 * Field initializers, including the three ContentObservers and their Handlers, run before this
	 * body, so the observers already exist when initData registers them. Because new Handler()
	 * binds to the current thread's Looper, this must run on a thread that has one; the observer
	 * callbacks are then delivered on that thread.
	 */
	public ScreenHotTransactionCarSerialsUiModel(Context context, BaseActivity baseActivity, OnCustomerClickListener listener) {
		super(context, baseActivity);

		mOnCustomerClickListener = listener;

		// Inflating with a null root means the layout's own root layout_ attributes are not
		// applied until the caller attaches the view to a parent.
		mView = LayoutInflater.from(mContext).inflate(R.layout.screen_hot_car_transaction_carserials, null);
		mScreenHotCarDataControl = new ScreenHotCarDataControl(context, baseActivity);
		// Both panel cursors are opened with no selection, projection or sort, before initData,
		// because initData binds them immediately. They stay open until onDestory and are reused
		// by requery on each change.
		mHotSerialsCursor = mContext.getContentResolver().query(HotSeriesItem.getContentUri(), null, null, null, null);
		mHotBrandCursor= mContext.getContentResolver().query(HotBrandItem.getContentUri(), null, null, null, null);

		// Order matters: initUi looks up the views that initData fills and highlights, and
		// setListener attaches handlers to those same views.
		initUi();
		initData();
		setListener();
	}

	/**
	 * Value object handed to the listener. It is built in three places with different fields
	 * filled: brand tiles, series labels and trade list rows.
	 */
	public static class ScreenCarModel {
		public String brandName;
		public String picUrl;
		public String serialsName;
		public int brandId;
		public int serialsId;
	}

	/**
	 * Returns the same inflated view on every call; the caller is responsible for attaching it.
	 */
	@Override
	public View getView() {
		return mView;
	}

	/**
	 * The first tab is highlighted to match the first query, which uses CARMINSQL, so the selected
	 * tab and the list contents start in agreement.
	 */
	@Override
	protected void initData() {
		
		initButtonState(mHotCarMiniButton, mHotCaSmallCarButton, mHotCarSmallFamilyCarButton, mHotCarInBetweenCarButton,
				mHotCarMidSizeCarButton, mHotCarLuxuryCarButton, mHotCarMpvButton, mHotCarSuvButton, mHotCarSportsCarButton,
				mHotCarPickupCarButton, mHotCarMiniBusButton);
		// notifyForDescendants is false, so each observer fires only for notifications on its
		// exact table URI and not on child URIs.
		mContext.getContentResolver().registerContentObserver(HotTradeSeriesItem.getContentUri(), false, mTradeSeialsContentObserver);
		mContext.getContentResolver().registerContentObserver(HotSeriesItem.getContentUri(), false, mSeialsContentObserver);
		mContext.getContentResolver().registerContentObserver(HotBrandItem.getContentUri(), false, mBrandContentObserver);
		// Creates the first trade cursor and adapter. Until this runs, mCarResourceAdapter is
		// null, and the trade observer checks for that.
		getHotCarSerialsTradeModelBySql(CARMINSQL);
		// Brand and series panels are bound from the cursors opened in the constructor, showing
		// whatever the local tables already hold before requestNet returns.
		bindHotBrandData();
		bindHotSerialsData();
		// Starts the remote fetches last, after local data is on screen and the observers are
		// registered.
		requestNet();
	}

	/**
	 * Starts three independent requests: trade series, hot series and hot brands. All success and
	 * failure callbacks are empty, so the Integer result and any exception are ignored here, and
	 * the panels change only when their observers fire.
	 */
	private void requestNet() {
		// The three calls run one after another with no dependency between them. A failure in one
		// does not stop the others from being started.
		mScreenHotCarDataControl.getHotCarSerialsTradeModel(new OnGetDataListener<Integer>() {

			@Override
			public void onGetDataSuccessEnd(Integer model) {

			}

			@Override
			public void onGetDataFailEnd(Exception error, Integer model) {

			}
		});

		mScreenHotCarDataControl.getHotCarSerialsModel(new OnGetDataListener<Integer>() {

			@Override
			public void onGetDataSuccessEnd(Integer model) {

			}

			@Override
			public void onGetDataFailEnd(Exception error, Integer model) {

			}
		});

		mScreenHotCarDataControl.getHotCarBrandModel(new OnGetDataListener<Integer>() {

			@Override
			public void onGetDataSuccessEnd(Integer model) {

			}

			@Override
			public void onGetDataFailEnd(Exception error, Integer model) {

			}
		});

	}

	/**
	 * Replaces the trade list's data with rows matching sql. Example: tapping the SUV tab closes
	 * the old cursor, queries with SUVSQL, builds a new adapter over the new cursor and sets it on
	 * the list.
	 */
	private void getHotCarSerialsTradeModelBySql(String sql) {
		// Closing the old cursor first keeps only one trade cursor open at a time. The isClosed
		// check avoids closing a cursor twice.
		if (mHotTradeSerialsCursor != null && !mHotTradeSerialsCursor.isClosed()) {
			mHotTradeSerialsCursor.close();
			mHotTradeSerialsCursor = null;
		}

		// The result is stored in the field so that the trade observer and onDestory act on the
		// cursor of the current filter.
		mHotTradeSerialsCursor = mContext.getContentResolver().query(HotTradeSeriesItem.getContentUri(), null, sql, null, null);
		// A fresh adapter is built around the new cursor instead of swapping the cursor in the old
		// adapter. The item click handler reads this field, so it always sees the current adapter.
		mCarResourceAdapter = new ScreenHotTransactionCarCursorAdapter(mContext, mHotTradeSerialsCursor, true);
		mTradeHotSerialsListView.setAdapter(mCarResourceAdapter);
		// Called after every adapter change and again in the trade observer. It takes the list
		// view with its new adapter already set.
		Util.setListViewHeightBasedOnChildren(mTradeHotSerialsListView);
	}

	/**
	 * Each lookup casts to the concrete widget type. If the layout's id refers to a different
	 * widget class, this throws ClassCastException.
	 */
	@Override
	protected void initUi() {

		mHotCarMiniButton = (Button) mView.findViewById(R.id.hot_car_minicar);
		mHotCaSmallCarButton = (Button) mView.findViewById(R.id.hot_car_small_car);
		mHotCarSmallFamilyCarButton = (Button) mView.findViewById(R.id.hot_car_small_family_car);
		mHotCarInBetweenCarButton = (Button) mView.findViewById(R.id.hot_car_in_between_car);
		mHotCarMidSizeCarButton = (Button) mView.findViewById(R.id.hot_car_midsize_car);
		mHotCarLuxuryCarButton = (Button) mView.findViewById(R.id.hot_car_luxury_car);
		mHotCarMpvButton = (Button) mView.findViewById(R.id.hot_car_mpv);
		mHotCarSuvButton = (Button) mView.findViewById(R.id.hot_car_suv);
		mHotCarSportsCarButton = (Button) mView.findViewById(R.id.hot_car_sports_car);
		mHotCarPickupCarButton = (Button) mView.findViewById(R.id.hot_car_pickup_car);
		mHotCarMiniBusButton = (Button) mView.findViewById(R.id.hot_car_minibus);

		// The trade list's id is main_listview. Code that relies on this id in the layout must
		// keep it in step.
		mTradeHotSerialsListView = (ListView) mView.findViewById(R.id.main_listview);
		mHotBrandTextView1 = (TextView) mView.findViewById(R.id.screen_hot_barnd_textview1);
		mHotBrandTextView2 = (TextView) mView.findViewById(R.id.screen_hot_barnd_textview2);
		mHotBrandTextView3 = (TextView) mView.findViewById(R.id.screen_hot_barnd_textview3);
		mHotBrandTextView4 = (TextView) mView.findViewById(R.id.screen_hot_barnd_textview4);
		mHotBrandTextView5 = (TextView) mView.findViewById(R.id.screen_hot_barnd_textview5);
		mHotBrandTextView6 = (TextView) mView.findViewById(R.id.screen_hot_barnd_textview6);
		mHotBrandImageView1 = (ImageView) mView.findViewById(R.id.screen_hot_barnd_imageview1);
		mHotBrandImageView2 = (ImageView) mView.findViewById(R.id.screen_hot_barnd_imageview2);
		mHotBrandImageView3 = (ImageView) mView.findViewById(R.id.screen_hot_barnd_imageview3);
		mHotBrandImageView4 = (ImageView) mView.findViewById(R.id.screen_hot_barnd_imageview4);
		mHotBrandImageView5 = (ImageView) mView.findViewById(R.id.screen_hot_barnd_imageview5);
		mHotBrandImageView6 = (ImageView) mView.findViewById(R.id.screen_hot_barnd_imageview6);
		mHotBrandLayout1 = (LinearLayout) mView.findViewById(R.id.screen_hot_barnd_layout1);
		mHotBrandLayout2 = (LinearLayout) mView.findViewById(R.id.screen_hot_barnd_layout2);
		mHotBrandLayout3 = (LinearLayout) mView.findViewById(R.id.screen_hot_barnd_layout3);
		mHotBrandLayout4 = (LinearLayout) mView.findViewById(R.id.screen_hot_barnd_layout4);
		mHotBrandLayout5 = (LinearLayout) mView.findViewById(R.id.screen_hot_barnd_layout5);
		mHotBrandLayout6 = (LinearLayout) mView.findViewById(R.id.screen_hot_barnd_layout6);
		
		mHotSerialsTextView1 = (TextView) mView.findViewById(R.id.screen_hot_serials_textview1);
		mHotSerialsTextView2 = (TextView) mView.findViewById(R.id.screen_hot_serials_textview2);
		mHotSerialsTextView3 = (TextView) mView.findViewById(R.id.screen_hot_serials_textview3);
		mHotSerialsTextView4 = (TextView) mView.findViewById(R.id.screen_hot_serials_textview4);
		mHotSerialsTextView5 = (TextView) mView.findViewById(R.id.screen_hot_serials_textview5);
		mHotSerialsTextView6 = (TextView) mView.findViewById(R.id.screen_hot_serials_textview6);
		mHotSerialsTextView7 = (TextView) mView.findViewById(R.id.screen_hot_serials_textview7);
		mHotSerialsTextView8 = (TextView) mView.findViewById(R.id.screen_hot_serials_textview8);
		mHotSerialsTextView9 = (TextView) mView.findViewById(R.id.screen_hot_serials_textview9);

		mTradeHotCarSerialsLayout = (RelativeLayout) mView.findViewById(R.id.screen_hot_serials_trade_layout);
		mHotCarSerialsLayout = (LinearLayout) mView.findViewById(R.id.screen_hot_serials_layout);
		mHotCarBrandLayout = (LinearLayout) mView.findViewById(R.id.screen_hot_brand_layout);
	}

	/**
	 * Attaches handlers only; nothing is bound here. Tags read by the label and tile handlers are
	 * set later by the bind methods and by the observers.
	 */
	@Override
	protected void setListener() {

		// Builds a new model from the tapped row of the current adapter instead of using view
		// tags, because list rows are created by the adapter.
		mTradeHotSerialsListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				ScreenCarModel info = new ScreenCarModel();
				// position is used directly as the adapter index, which assumes the list has no
				// header views offsetting positions.
				HotTradeSeriesItem item = mCarResourceAdapter.getItem(position);

				// Trade rows use brand_name, brand_pic, brand_id, car_serials_name and
				// car_serials_id. The hot series panel reads its brand fields from master-prefixed
				// columns instead.
				info.brandName = item.getString("brand_name");
				info.picUrl = item.getString("brand_pic");
				info.serialsName = item.getString("car_serials_name");

				info.brandId = item.getInt("brand_id");
				info.serialsId = item.getInt("car_serials_id");

				// Trade rows are reported with the series type, like the series labels, since both
				// carry a series id.
				mOnCustomerClickListener.onCustomerClick(OnCustomerClickListener.TYPE_SERIALS_ID, info);

			}
		});

		// The nine label handlers are identical apart from the view. Each forwards the tag that
		// bindHotSerialsData stored for its row, cast to ScreenCarModel.
		mHotSerialsTextView1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				mOnCustomerClickListener.onCustomerClick(OnCustomerClickListener.TYPE_SERIALS_ID, (ScreenCarModel) v.getTag());
			}
		});

		mHotSerialsTextView2.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				mOnCustomerClickListener.onCustomerClick(OnCustomerClickListener.TYPE_SERIALS_ID, (ScreenCarModel) v.getTag());
			}
		});

		mHotSerialsTextView3.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				mOnCustomerClickListener.onCustomerClick(OnCustomerClickListener.TYPE_SERIALS_ID, (ScreenCarModel) v.getTag());
			}
		});

		mHotSerialsTextView4.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				mOnCustomerClickListener.onCustomerClick(OnCustomerClickListener.TYPE_SERIALS_ID, (ScreenCarModel) v.getTag());
			}
		});

		mHotSerialsTextView5.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				mOnCustomerClickListener.onCustomerClick(OnCustomerClickListener.TYPE_SERIALS_ID, (ScreenCarModel) v.getTag());
			}
		});

		mHotSerialsTextView6.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				mOnCustomerClickListener.onCustomerClick(OnCustomerClickListener.TYPE_SERIALS_ID, (ScreenCarModel) v.getTag());
			}
		});

		mHotSerialsTextView7.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				mOnCustomerClickListener.onCustomerClick(OnCustomerClickListener.TYPE_SERIALS_ID, (ScreenCarModel) v.getTag());
			}
		});

		mHotSerialsTextView8.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				mOnCustomerClickListener.onCustomerClick(OnCustomerClickListener.TYPE_SERIALS_ID, (ScreenCarModel) v.getTag());
			}
		});
		
		mHotSerialsTextView9.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				mOnCustomerClickListener.onCustomerClick(OnCustomerClickListener.TYPE_SERIALS_ID, (ScreenCarModel) v.getTag());
			}
		});
		
		
		// The six tile handlers are identical. The tag is set in bindHotBrandData on the tile
		// layout, not on its text or image child, so the click must land on the layout.
		mHotBrandLayout1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				ScreenCarModel info = (ScreenCarModel) v.getTag();
				mOnCustomerClickListener.onCustomerClick(OnCustomerClickListener.TYPE_BRAND_ID, info);
			}
		});
		
		mHotBrandLayout2.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				ScreenCarModel info = (ScreenCarModel) v.getTag();
				mOnCustomerClickListener.onCustomerClick(OnCustomerClickListener.TYPE_BRAND_ID, info);
			}
		});
		
		mHotBrandLayout3.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				ScreenCarModel info = (ScreenCarModel) v.getTag();
				mOnCustomerClickListener.onCustomerClick(OnCustomerClickListener.TYPE_BRAND_ID, info);
			}
		});
		
		mHotBrandLayout4.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				ScreenCarModel info = (ScreenCarModel) v.getTag();
				mOnCustomerClickListener.onCustomerClick(OnCustomerClickListener.TYPE_BRAND_ID, info);
			}
		});
		
		mHotBrandLayout5.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				ScreenCarModel info = (ScreenCarModel) v.getTag();
				mOnCustomerClickListener.onCustomerClick(OnCustomerClickListener.TYPE_BRAND_ID, info);
			}
		});
		
		mHotBrandLayout6.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				ScreenCarModel info = (ScreenCarModel) v.getTag();
				mOnCustomerClickListener.onCustomerClick(OnCustomerClickListener.TYPE_BRAND_ID, info);
			}
		});
		
	
		// Every tab handler follows the same pattern: requery the trade list with its own filter,
		// then pass its own button as the first argument so it becomes the highlighted one. The
		// order of the other ten arguments does not matter, because all of them are reset the same
		// way.
		mHotCarMiniButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Requerying before the highlight keeps the two in step: the list shows this tab's
				// rows and this tab is drawn as selected.
				getHotCarSerialsTradeModelBySql(CARMINSQL);
				initButtonState(mHotCarMiniButton, mHotCaSmallCarButton, mHotCarSmallFamilyCarButton,
						mHotCarInBetweenCarButton, mHotCarMidSizeCarButton, mHotCarLuxuryCarButton, mHotCarMpvButton,
						mHotCarSuvButton, mHotCarSportsCarButton, mHotCarPickupCarButton, mHotCarMiniBusButton);

			}
		});

		// The other button appears in its slot within the remaining ten arguments, so all eleven
		// buttons are still covered.
		mHotCaSmallCarButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				getHotCarSerialsTradeModelBySql(CASMALLSQL);
				initButtonState(mHotCaSmallCarButton, mHotCarMiniButton, mHotCarSmallFamilyCarButton,
						mHotCarInBetweenCarButton, mHotCarMidSizeCarButton, mHotCarLuxuryCarButton, mHotCarMpvButton,
						mHotCarSuvButton, mHotCarSportsCarButton, mHotCarPickupCarButton, mHotCarMiniBusButton);

			}
		});

		mHotCarSmallFamilyCarButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				getHotCarSerialsTradeModelBySql(SMALLFAMILYSQL);
				initButtonState(mHotCarSmallFamilyCarButton, mHotCarMiniButton, mHotCaSmallCarButton,
						mHotCarInBetweenCarButton, mHotCarMidSizeCarButton, mHotCarLuxuryCarButton, mHotCarMpvButton,
						mHotCarSuvButton, mHotCarSportsCarButton, mHotCarPickupCarButton, mHotCarMiniBusButton);

			}
		});

		mHotCarInBetweenCarButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				getHotCarSerialsTradeModelBySql(CARINBETWEENSQL);
				initButtonState(mHotCarInBetweenCarButton, mHotCarMiniButton, mHotCarSmallFamilyCarButton,
						mHotCaSmallCarButton, mHotCarMidSizeCarButton, mHotCarLuxuryCarButton, mHotCarMpvButton,
						mHotCarSuvButton, mHotCarSportsCarButton, mHotCarPickupCarButton, mHotCarMiniBusButton);

			}
		});

		mHotCarMidSizeCarButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				getHotCarSerialsTradeModelBySql(MIDSIZECARSQL);
				initButtonState(mHotCarMidSizeCarButton, mHotCarMiniButton, mHotCarSmallFamilyCarButton,
						mHotCarInBetweenCarButton, mHotCaSmallCarButton, mHotCarLuxuryCarButton, mHotCarMpvButton,
						mHotCarSuvButton, mHotCarSportsCarButton, mHotCarPickupCarButton, mHotCarMiniBusButton);

			}
		});

		mHotCarLuxuryCarButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				getHotCarSerialsTradeModelBySql(LUXURYCARSQL);
				initButtonState(mHotCarLuxuryCarButton, mHotCarMiniButton, mHotCarSmallFamilyCarButton,
						mHotCarInBetweenCarButton, mHotCarMidSizeCarButton, mHotCaSmallCarButton, mHotCarMpvButton,
						mHotCarSuvButton, mHotCarSportsCarButton, mHotCarPickupCarButton, mHotCarMiniBusButton);

			}
		});

		mHotCarMpvButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				getHotCarSerialsTradeModelBySql(MPVSQL);
				initButtonState(mHotCarMpvButton, mHotCarMiniButton, mHotCarSmallFamilyCarButton,
						mHotCarInBetweenCarButton, mHotCarMidSizeCarButton, mHotCarLuxuryCarButton, mHotCaSmallCarButton,
						mHotCarSuvButton, mHotCarSportsCarButton, mHotCarPickupCarButton, mHotCarMiniBusButton);

			}
		});

		mHotCarSuvButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				getHotCarSerialsTradeModelBySql(SUVSQL);
				initButtonState(mHotCarSuvButton, mHotCarMiniButton, mHotCarSmallFamilyCarButton, mHotCarInBetweenCarButton,
						mHotCarMidSizeCarButton, mHotCarLuxuryCarButton, mHotCarMpvButton, mHotCaSmallCarButton,
						mHotCarSportsCarButton, mHotCarPickupCarButton, mHotCarMiniBusButton);

			}
		});

		mHotCarSportsCarButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				getHotCarSerialsTradeModelBySql(SPORTSCARSQL);
				initButtonState(mHotCarSportsCarButton, mHotCarMiniButton, mHotCarSmallFamilyCarButton,
						mHotCarInBetweenCarButton, mHotCarMidSizeCarButton, mHotCarLuxuryCarButton, mHotCarMpvButton,
						mHotCarSuvButton, mHotCaSmallCarButton, mHotCarPickupCarButton, mHotCarMiniBusButton);

			}
		});

		mHotCarPickupCarButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				getHotCarSerialsTradeModelBySql(PICKUPCARSQL);
				initButtonState(mHotCarPickupCarButton, mHotCarMiniButton, mHotCarSmallFamilyCarButton,
						mHotCarInBetweenCarButton, mHotCarMidSizeCarButton, mHotCarLuxuryCarButton, mHotCarMpvButton,
						mHotCarSuvButton, mHotCarSportsCarButton, mHotCaSmallCarButton, mHotCarMiniBusButton);

			}
		});

		mHotCarMiniBusButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				getHotCarSerialsTradeModelBySql(MINIBUSSQL);
				initButtonState(mHotCarMiniBusButton, mHotCarMiniButton, mHotCarSmallFamilyCarButton,
						mHotCarInBetweenCarButton, mHotCarMidSizeCarButton, mHotCarLuxuryCarButton, mHotCarMpvButton,
						mHotCarSuvButton, mHotCarSportsCarButton, mHotCarPickupCarButton, mHotCaSmallCarButton);

			}
		});

	}

	/**
	 * Opened in the constructor, requeried by mSeialsContentObserver and closed in onDestory; it
	 * is never reassigned.
	 */
	private Cursor mHotSerialsCursor;

	/**
	 * Fills series labels by row position: row n goes to label n+1 for n from 0 to 8, and later
	 * rows are skipped. Labels without a matching row keep their earlier text and tag.
	 */
	private void bindHotSerialsData() {
		// Rewinding first makes each rebind start at row 0, whatever position the previous pass
		// left. On an empty cursor this returns false and isAfterLast is true, so the loop does
		// not run.
		mHotSerialsCursor.moveToFirst();
		while (!mHotSerialsCursor.isAfterLast()) {
			ScreenCarModel screenCarModel = new ScreenCarModel();
			// The switch looks at the row position, not at row content, so on-screen order follows
			// the cursor's order. The index constants are used here only as numbers from 0 to 8.
			switch (mHotSerialsCursor.getPosition()) {
			case CARMININDEX:
				mHotSerialsTextView1.setText(mHotSerialsCursor.getString(mHotSerialsCursor
						.getColumnIndex("car_serials_name")));
				// In this panel, brand fields come from the masterid, mastername and mastersrc
				// columns. A model built here therefore carries both brand and series data for the
				// series-type click.
				screenCarModel.brandId = mHotSerialsCursor.getInt(mHotSerialsCursor
						.getColumnIndex("masterid"));
				screenCarModel.brandName = mHotSerialsCursor.getString(mHotSerialsCursor
						.getColumnIndex("mastername"));
				screenCarModel.picUrl = mHotSerialsCursor.getString(mHotSerialsCursor
						.getColumnIndex("mastersrc"));
				screenCarModel.serialsId = mHotSerialsCursor.getInt(mHotSerialsCursor
						.getColumnIndex("car_serials_id"));
				screenCarModel.serialsName = mHotSerialsCursor.getString(mHotSerialsCursor
						.getColumnIndex("car_serials_name"));
				// The tag is replaced on each rebind, so a later click sends the newest row's
				// model and not the one bound first.
				mHotSerialsTextView1.setTag(screenCarModel);
				break;
			case CASMALLINDEX:
				mHotSerialsTextView2.setText(mHotSerialsCursor.getString(mHotSerialsCursor
						.getColumnIndex("car_serials_name")));
				screenCarModel.brandId = mHotSerialsCursor.getInt(mHotSerialsCursor
						.getColumnIndex("masterid"));
				screenCarModel.brandName = mHotSerialsCursor.getString(mHotSerialsCursor
						.getColumnIndex("mastername"));
				screenCarModel.picUrl = mHotSerialsCursor.getString(mHotSerialsCursor
						.getColumnIndex("mastersrc"));
				screenCarModel.serialsId = mHotSerialsCursor.getInt(mHotSerialsCursor
						.getColumnIndex("car_serials_id"));
				screenCarModel.serialsName = mHotSerialsCursor.getString(mHotSerialsCursor
						.getColumnIndex("car_serials_name"));
				mHotSerialsTextView2.setTag(screenCarModel);
				break;
			case SMALLFAMILYINDEX:
				mHotSerialsTextView3.setText(mHotSerialsCursor.getString(mHotSerialsCursor
						.getColumnIndex("car_serials_name")));
				screenCarModel.brandId = mHotSerialsCursor.getInt(mHotSerialsCursor
						.getColumnIndex("masterid"));
				screenCarModel.brandName = mHotSerialsCursor.getString(mHotSerialsCursor
						.getColumnIndex("mastername"));
				screenCarModel.picUrl = mHotSerialsCursor.getString(mHotSerialsCursor
						.getColumnIndex("mastersrc"));
				screenCarModel.serialsId = mHotSerialsCursor.getInt(mHotSerialsCursor
						.getColumnIndex("car_serials_id"));
				screenCarModel.serialsName = mHotSerialsCursor.getString(mHotSerialsCursor
						.getColumnIndex("car_serials_name"));
				mHotSerialsTextView3.setTag(screenCarModel);
				break;
			case CARINBETWEENINDEX:
				mHotSerialsTextView4.setText(mHotSerialsCursor.getString(mHotSerialsCursor
						.getColumnIndex("car_serials_name")));
				screenCarModel.brandId = mHotSerialsCursor.getInt(mHotSerialsCursor
						.getColumnIndex("masterid"));
				screenCarModel.brandName = mHotSerialsCursor.getString(mHotSerialsCursor
						.getColumnIndex("mastername"));
				screenCarModel.picUrl = mHotSerialsCursor.getString(mHotSerialsCursor
						.getColumnIndex("mastersrc"));
				screenCarModel.serialsId = mHotSerialsCursor.getInt(mHotSerialsCursor
						.getColumnIndex("car_serials_id"));
				screenCarModel.serialsName = mHotSerialsCursor.getString(mHotSerialsCursor
						.getColumnIndex("car_serials_name"));
				mHotSerialsTextView4.setTag(screenCarModel);
				break;
			case MIDSIZECARINDEX:
				mHotSerialsTextView5.setText(mHotSerialsCursor.getString(mHotSerialsCursor
						.getColumnIndex("car_serials_name")));
				screenCarModel.brandId = mHotSerialsCursor.getInt(mHotSerialsCursor
						.getColumnIndex("masterid"));
				screenCarModel.brandName = mHotSerialsCursor.getString(mHotSerialsCursor
						.getColumnIndex("mastername"));
				screenCarModel.picUrl = mHotSerialsCursor.getString(mHotSerialsCursor
						.getColumnIndex("mastersrc"));
				screenCarModel.serialsId = mHotSerialsCursor.getInt(mHotSerialsCursor
						.getColumnIndex("car_serials_id"));
				screenCarModel.serialsName = mHotSerialsCursor.getString(mHotSerialsCursor
						.getColumnIndex("car_serials_name"));
				mHotSerialsTextView5.setTag(screenCarModel);
				break;
			case LUXURYCARINDEX:
				mHotSerialsTextView6.setText(mHotSerialsCursor.getString(mHotSerialsCursor
						.getColumnIndex("car_serials_name")));
				screenCarModel.brandId = mHotSerialsCursor.getInt(mHotSerialsCursor
						.getColumnIndex("masterid"));
				screenCarModel.brandName = mHotSerialsCursor.getString(mHotSerialsCursor
						.getColumnIndex("mastername"));
				screenCarModel.picUrl = mHotSerialsCursor.getString(mHotSerialsCursor
						.getColumnIndex("mastersrc"));
				screenCarModel.serialsId = mHotSerialsCursor.getInt(mHotSerialsCursor
						.getColumnIndex("car_serials_id"));
				screenCarModel.serialsName = mHotSerialsCursor.getString(mHotSerialsCursor
						.getColumnIndex("car_serials_name"));
				mHotSerialsTextView6.setTag(screenCarModel);
				break;
			case MPVINDEX:
				mHotSerialsTextView7.setText(mHotSerialsCursor.getString(mHotSerialsCursor
						.getColumnIndex("car_serials_name")));
				screenCarModel.brandId = mHotSerialsCursor.getInt(mHotSerialsCursor
						.getColumnIndex("masterid"));
				screenCarModel.brandName = mHotSerialsCursor.getString(mHotSerialsCursor
						.getColumnIndex("mastername"));
				screenCarModel.picUrl = mHotSerialsCursor.getString(mHotSerialsCursor
						.getColumnIndex("mastersrc"));
				screenCarModel.serialsId = mHotSerialsCursor.getInt(mHotSerialsCursor
						.getColumnIndex("car_serials_id"));
				screenCarModel.serialsName = mHotSerialsCursor.getString(mHotSerialsCursor
						.getColumnIndex("car_serials_name"));
				mHotSerialsTextView7.setTag(screenCarModel);
				break;
			case SUVINDEX:
				mHotSerialsTextView8.setText(mHotSerialsCursor.getString(mHotSerialsCursor
						.getColumnIndex("car_serials_name")));
				screenCarModel.brandId = mHotSerialsCursor.getInt(mHotSerialsCursor
						.getColumnIndex("masterid"));
				screenCarModel.brandName = mHotSerialsCursor.getString(mHotSerialsCursor
						.getColumnIndex("mastername"));
				screenCarModel.picUrl = mHotSerialsCursor.getString(mHotSerialsCursor
						.getColumnIndex("mastersrc"));
				screenCarModel.serialsId = mHotSerialsCursor.getInt(mHotSerialsCursor
						.getColumnIndex("car_serials_id"));
				screenCarModel.serialsName = mHotSerialsCursor.getString(mHotSerialsCursor
						.getColumnIndex("car_serials_name"));
				mHotSerialsTextView8.setTag(screenCarModel);
				break;
			case SPORTSCARINDEX:
				mHotSerialsTextView9.setText(mHotSerialsCursor.getString(mHotSerialsCursor
						.getColumnIndex("car_serials_name")));
				screenCarModel.brandId = mHotSerialsCursor.getInt(mHotSerialsCursor
						.getColumnIndex("masterid"));
				screenCarModel.brandName = mHotSerialsCursor.getString(mHotSerialsCursor
						.getColumnIndex("mastername"));
				screenCarModel.picUrl = mHotSerialsCursor.getString(mHotSerialsCursor
						.getColumnIndex("mastersrc"));
				screenCarModel.serialsId = mHotSerialsCursor.getInt(mHotSerialsCursor
						.getColumnIndex("car_serials_id"));
				screenCarModel.serialsName = mHotSerialsCursor.getString(mHotSerialsCursor
						.getColumnIndex("car_serials_name"));
				mHotSerialsTextView9.setTag(screenCarModel);
				break;

			// Rows at position 9 and beyond reach this case; a ScreenCarModel is still created for
			// them but never used.
			default:
				break;
			}
			// Advancing here is the only progress the loop makes. Without it the loop would never
			// reach isAfterLast and would not terminate.
			mHotSerialsCursor.moveToNext();
		}

	}

	/**
	 * Opened in the constructor, requeried by mBrandContentObserver and closed in onDestory.
	 */
	private Cursor mHotBrandCursor;
	
/**
 * Fills the six brand tiles from rows 0 to 5 and ignores later rows. Each tile gets its name text,
 * an image loaded from pic_url, and a tag model holding brandId, picUrl and brandName.
 */
private void bindHotBrandData() {
		

		// Unlike the series binder, this loop starts from the cursor's current position without
		// rewinding. A freshly queried cursor sits before row 0, so the first pass visits rows 0,
		// 1, 2 and onward.
		while (mHotBrandCursor.moveToNext()) {
			// The model is created only inside the matched cases, so rows past position 5 allocate
			// nothing.
			ScreenCarModel screenCarModel =null;
			switch (mHotBrandCursor.getPosition()) {
			case 0:
				mHotBrandTextView1.setText(mHotBrandCursor.getString(mHotBrandCursor
						.getColumnIndex("car_brand_name")));
				// The image view and URL are handed to the application-wide bitmap manager, which
				// takes care of displaying the image.
				CyderixApplicationLike.getCyderixInstance().getBitmapManager()
						.display(mHotBrandImageView1, mHotBrandCursor.getString(mHotBrandCursor
								.getColumnIndex("pic_url")));
				screenCarModel = new ScreenCarModel();
				screenCarModel.brandId = mHotBrandCursor.getInt(mHotBrandCursor
						.getColumnIndex("car_brand_id"));
				screenCarModel.picUrl = mHotBrandCursor.getString(mHotBrandCursor
						.getColumnIndex("pic_url"));
				screenCarModel.brandName = mHotBrandCursor.getString(mHotBrandCursor
						.getColumnIndex("car_brand_name"));
				// The tag goes on the tile layout because the tile click handlers read getTag from
				// the layout.
				mHotBrandLayout1.setTag(screenCarModel);
				break;
			case 1:
				mHotBrandTextView2.setText(mHotBrandCursor.getString(mHotBrandCursor
						.getColumnIndex("car_brand_name")));
				CyderixApplicationLike.getCyderixInstance().getBitmapManager()
						.display(mHotBrandImageView2, mHotBrandCursor.getString(mHotBrandCursor
								.getColumnIndex("pic_url")));
				screenCarModel = new ScreenCarModel();
				screenCarModel.brandId = mHotBrandCursor.getInt(mHotBrandCursor
						.getColumnIndex("car_brand_id"));
				screenCarModel.picUrl = mHotBrandCursor.getString(mHotBrandCursor
						.getColumnIndex("pic_url"));
				screenCarModel.brandName = mHotBrandCursor.getString(mHotBrandCursor
						.getColumnIndex("car_brand_name"));
				mHotBrandLayout2.setTag(screenCarModel);
				break;
			case 2:
				mHotBrandTextView3.setText(mHotBrandCursor.getString(mHotBrandCursor
						.getColumnIndex("car_brand_name")));
				CyderixApplicationLike.getCyderixInstance().getBitmapManager()
						.display(mHotBrandImageView3, mHotBrandCursor.getString(mHotBrandCursor
								.getColumnIndex("pic_url")));
				screenCarModel = new ScreenCarModel();
				screenCarModel.brandId = mHotBrandCursor.getInt(mHotBrandCursor
						.getColumnIndex("car_brand_id"));
				screenCarModel.picUrl = mHotBrandCursor.getString(mHotBrandCursor
						.getColumnIndex("pic_url"));
				screenCarModel.brandName = mHotBrandCursor.getString(mHotBrandCursor
						.getColumnIndex("car_brand_name"));
				mHotBrandLayout3.setTag(screenCarModel);
				break;
			case 3:
				mHotBrandTextView4.setText(mHotBrandCursor.getString(mHotBrandCursor
						.getColumnIndex("car_brand_name")));
				CyderixApplicationLike.getCyderixInstance().getBitmapManager()
						.display(mHotBrandImageView4, mHotBrandCursor.getString(mHotBrandCursor
								.getColumnIndex("pic_url")));
				screenCarModel = new ScreenCarModel();
				screenCarModel.brandId = mHotBrandCursor.getInt(mHotBrandCursor
						.getColumnIndex("car_brand_id"));

				screenCarModel.picUrl = mHotBrandCursor.getString(mHotBrandCursor
						.getColumnIndex("pic_url"));

				screenCarModel.brandName = mHotBrandCursor.getString(mHotBrandCursor
						.getColumnIndex("car_brand_name"));

				mHotBrandLayout4.setTag(screenCarModel);
				break;
			case 4:
				mHotBrandTextView5.setText(mHotBrandCursor.getString(mHotBrandCursor
						.getColumnIndex("car_brand_name")));
				CyderixApplicationLike.getCyderixInstance().getBitmapManager()
						.display(mHotBrandImageView5, mHotBrandCursor.getString(mHotBrandCursor
								.getColumnIndex("pic_url")));
				screenCarModel = new ScreenCarModel();
				screenCarModel.brandId = mHotBrandCursor.getInt(mHotBrandCursor
						.getColumnIndex("car_brand_id"));
				screenCarModel.picUrl = mHotBrandCursor.getString(mHotBrandCursor
						.getColumnIndex("pic_url"));
				screenCarModel.brandName = mHotBrandCursor.getString(mHotBrandCursor
						.getColumnIndex("car_brand_name"));
				mHotBrandLayout5.setTag(screenCarModel);
				break;
			case 5:
				mHotBrandTextView6.setText(mHotBrandCursor.getString(mHotBrandCursor
						.getColumnIndex("car_brand_name")));
				CyderixApplicationLike.getCyderixInstance().getBitmapManager()
						.display(mHotBrandImageView6, mHotBrandCursor.getString(mHotBrandCursor
								.getColumnIndex("pic_url")));
				screenCarModel = new ScreenCarModel();
				screenCarModel.brandId = mHotBrandCursor.getInt(mHotBrandCursor
						.getColumnIndex("car_brand_id"));
				screenCarModel.picUrl = mHotBrandCursor.getString(mHotBrandCursor
						.getColumnIndex("pic_url"));
				screenCarModel.brandName = mHotBrandCursor.getString(mHotBrandCursor
						.getColumnIndex("car_brand_name"));
				mHotBrandLayout6.setTag(screenCarModel);
				break;
			

			// Positions 6 and beyond fall through here and leave the tiles unchanged.
			default:
				break;
			}
		}
	}

	/**
	 * Empty: this model starts no activity for a result, so there is nothing to handle.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		
	}

	/**
	 * Observers are unregistered before the cursors are closed, which stops further onChange
	 * callbacks from requerying cursors that are about to close.
	 */
	@Override
	protected void onDestory() {
		mContext.getContentResolver().unregisterContentObserver(mBrandContentObserver);
		mContext.getContentResolver().unregisterContentObserver(mSeialsContentObserver);
		mContext.getContentResolver().unregisterContentObserver(mTradeSeialsContentObserver);

		// The trade cursor may already have been closed by a filter change followed by a failed
		// query, but here it is closed whenever the field is non-null.
		if (mHotTradeSerialsCursor != null) {
			mHotTradeSerialsCursor.close();
		}

		if (mHotBrandCursor != null) {
			mHotBrandCursor.close();
		}

		if (mHotSerialsCursor != null) {
			mHotSerialsCursor.close();
		}

	}

	/**
	 * Refreshes the trade list in place for whichever filter is selected, because it requeries the
	 * current cursor instead of running a new query.
	 */
	private ContentObserver mTradeSeialsContentObserver = new ContentObserver(new Handler()){

		@Override
		public void onChange(boolean selfChange) {
			super.onChange(selfChange);

			// The adapter was built around this same cursor object, so requerying it updates the
			// data the adapter reads.
			if (mHotTradeSerialsCursor != null) {
				mHotTradeSerialsCursor.requery();
			}

			// Both null checks cover a notification arriving before the first adapter exists or
			// before the list has been looked up.
			if (mCarResourceAdapter != null && mTradeHotSerialsListView != null) {
				mCarResourceAdapter.notifyDataSetChanged();
				// Called after the data change so the list is handled again with the new row
				// count.
				Util.setListViewHeightBasedOnChildren(mTradeHotSerialsListView);
			}

		}
	};

	/**
	 * Requeries the series cursor and rebinds the labels. bindHotSerialsData rewinds first, so the
	 * rebind always starts at row 0.
	 */
	private ContentObserver mSeialsContentObserver = new ContentObserver(new Handler()){

		@Override
		public void onChange(boolean selfChange) {
			super.onChange(selfChange);

			if (mHotSerialsCursor != null) {
				mHotSerialsCursor.requery();
				bindHotSerialsData();
			}

		}
	};
	/**
	 * Requeries the brand cursor and rebinds the tiles. bindHotBrandData continues from the
	 * cursor's current position after requery.
	 */
	private ContentObserver mBrandContentObserver = new ContentObserver(new Handler()){

		@Override
		public void onChange(boolean selfChange) {
			super.onChange(selfChange);

			if (mHotBrandCursor != null) {
				mHotBrandCursor.requery();
				bindHotBrandData();
			}

		}
	};

	// Highlights btn1 as the selected tab and resets the other buttons.
	private void initButtonState(Button btn1, Button btn2, Button btn3, Button btn4, Button btn5, Button btn6, Button btn7,
			Button btn8, Button btn9, Button btn10, Button btn11) {
		// Both colors are read on every call, so changing the color resources changes the
		// highlight without touching this code.
		int csl1 = mContext.getResources().getColor(R.color.orange);
		int csl2 = mContext.getResources().getColor(R.color.grey_title);

		// The selected tab gets the orange text and the tab background drawable.
		btn1.setTextColor(csl1);
		btn1.setBackgroundResource(R.drawable.tab_bottom_bg_dy);

		// Passing null removes any background, so only the selected tab shows the drawable after
		// each call.
		btn2.setTextColor(csl2);
		btn2.setBackgroundDrawable(null);

		btn3.setTextColor(csl2);
		btn3.setBackgroundDrawable(null);

		btn4.setTextColor(csl2);
		btn4.setBackgroundDrawable(null);

		btn5.setTextColor(csl2);
		btn5.setBackgroundDrawable(null);

		btn6.setTextColor(csl2);
		btn6.setBackgroundDrawable(null);

		btn7.setTextColor(csl2);
		btn7.setBackgroundDrawable(null);

		btn8.setTextColor(csl2);
		btn8.setBackgroundDrawable(null);

		btn9.setTextColor(csl2);
		btn9.setBackgroundDrawable(null);

		btn10.setTextColor(csl2);
		btn10.setBackgroundDrawable(null);

		btn11.setTextColor(csl2);
		btn11.setBackgroundDrawable(null);
	}

}
