/*
 * Builds and drives a used-car detail screen from a BaseCarDetailModel: it inflates one layout,
 * fills its views from the model, reads matching local rows through a Cursor, and refreshes from
 * the network behind a pull-to-refresh header. Click handlers open gallery, report, new-car price,
 * certification, same-price, valuation and phone/SMS actions, passing the model along in intent
 * extras. A ViewPager banner of ads advances itself every few seconds through a scheduled executor
 * and a Handler. Subclasses receive the Cursor through two abstract hooks, and the hosting
 * activity must forward onActivityResult, onKeyDown and onDestroy so that results are applied and
 * the observer, cursor and executor are released.
 */
package com.lorvalix.app.common.ui.model;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.ContentObserver;
import android.database.Cursor;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralvadex.commonlib.util.Base64;
import com.ralvadex.commonlib.util.Util;
import com.ralvadex.netlib.AsyncCydeRixNetAPI;
import com.ralvadex.netlib.AsyncCydeRixNetAPI.AsynModel;
import com.ralvadex.netlib.CyderixNetApiCallBack;
import com.ralvadex.netlib.model.BannerAdModel;
import com.ralvadex.netlib.model.CarModel;
import com.ralvadex.netlib.model.NewCarParamsInfo;
import com.ralvadex.netlib.model.ValuationModel;
import com.ralvadex.netlib.netModel.GetNewCarGroup;
import com.ralvadex.netlib.netModel.GetValuationModel;
import com.lorvalix.app.R;
import com.lorvalix.app.CyderixApplicationLike;
import com.lorvalix.app.buy.dao.CarSourceDao;
import com.lorvalix.app.common.adapter.BannerAdapter;
import com.lorvalix.app.common.adapter.CarDetailGalleryAdapter;
import com.lorvalix.app.common.control.BannerAdControl;
import com.lorvalix.app.common.control.CarDetailControl;
import com.lorvalix.app.common.control.CarTypeCompareControl;
import com.lorvalix.app.common.control.NewCarParamsControl;
import com.lorvalix.app.common.model.BaseCarDetailModel;
import com.lorvalix.app.common.ui.AdWebViewAcitivity;
import com.lorvalix.app.common.ui.AuthActivity;
import com.lorvalix.app.common.ui.CarDetailMainActivity;
import com.lorvalix.app.ui.collect.recommend.CommonPriceCommonCarTypeResultActivity;
import com.lorvalix.app.common.ui.GalleryActivity;
import com.lorvalix.app.common.ui.NewCarPriceActivity;
import com.lorvalix.app.common.ui.ReportActivity;
import com.lorvalix.app.common.ui.ReportedActivity;
import com.lorvalix.app.db.table.CarDetailItem;
import com.lorvalix.app.listener.OnGetDataListener;
import com.lorvalix.app.util.AsyncIconLoader;
import com.lorvalix.app.util.DialogUtil;
import com.lorvalix.app.util.DownLoadDialog;
import com.lorvalix.app.util.Tools;
import com.lorvalix.app.valuation.ui.ValuationDetailActivity;
import com.lorvalix.app.view.dialog.CustomDialog;
import com.lorvalix.app.widget.CustomeGallery;
import com.lorvalix.app.widget.PullToRefreshLinearLayout;
import com.lorvalix.app.widget.PullToRefreshLinearLayout.OnHeaderRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import net.tsz.afinal.core.Arrays;

/**
 * Not a View itself: it owns the inflated detail layout, returned by getView, and all the view
 * references taken from it. Subclasses get the protected widgets to add their own state and
 * buttons, and implement setDatabaseData and onDBdataChange.
 */
public abstract class BaseCarDetailUiModel {

	/**
	 * Toast text shown when a constructor receives a null model and falls back to an empty one.
	 */
	private final String ERROR_ABOUT_BDM = "BaseCarDetailModel wrong";

	private ViewPager mBannerVp;
	private ArrayList<View> mBannerImageList;
	private BannerAdapter mBannerAdapter;
	private LinearLayout mUserWorkLayout;
	private PullToRefreshLinearLayout mPullToRefreshLinearLayout;
	protected LinearLayout mMoreLayout;
	protected LinearLayout mChangeLayout;
	private LinearLayout mReportLayout;
	protected LinearLayout mZhiBaoTotalLinearLayout;
	protected LinearLayout mZhiBaoLinearLayout;
	protected LinearLayout mBelongsToDealersLayout;
	protected LinearLayout mReportedLayout;
	protected LinearLayout mSeeCarPlaceLayout;
	protected LinearLayout mVideoRelativeLayout;
	protected LinearLayout btnLinearLayout;
	protected LinearLayout sellBtnLinearLayout;
	protected RelativeLayout mValuationImageView;
	private RelativeLayout mSalePriceLayout;
	private LinearLayout mNewCarParameterLayout;
	protected Button mSellCarDeletedButton;
	protected Button mSellCarEditorButton;
	protected Button mSellCarButton;
	protected Button mCommonCarTypeCommonPriceBtn;
	protected TextView mBelongsToDealersTextView;
	protected TextView mCompareImageView;
	private TextView mLetSizeTextView;
	protected TextView mAudiAuthTextView;
	private TextView mCarAddressTextView;
	private TextView mProduceStatusTextView;
	private TextView mMarketTimeTextView;
	protected TextView mWeiXiuTextView;
	protected TextView mBaoYangTextView;
	protected TextView mTuiHuanTextView;
	private TextView mBrightSpotTextView;
	private TextView mOilWearTextView;
	protected TextView mShengTextView;
	private TextView mTotalPriceTextView;
	private TextView mNewPriceTextView;
	protected TextView mValuationTextView;
	private TextView mYearlyCheckDueTextView;
	private TextView mInsureDateTextView;
	private TextView mDisplacementTextView;
	private TextView mGearboxTextView;
	private TextView mRepairTextView;
	private TextView mReportedTextView;
	protected TextView mUserTaImageView;
	private TextView mCarStateTextView;
	private TextView mOnLicensePlateDateTextView;
	private TextView mCarColorTextView;
	private TextView mCarUseTextView;
	private TextView mLevelTextView;
	protected TextView mNoPassTextView;
	protected TextView mImagePosTextView;
	private TextView mDescribeTextView;
	protected TextView mSeeCarPlaceTextView;
	protected TextView mCollectButton;
	protected TextView mCydeRixAuthTextView;
	private TextView mCarTitleTextView;
	private TextView mDriveMileageTextView1;
	private TextView mPublishDateTextView;
	private TextView mCarPriceTextView;
	protected ImageView mRightGalleryImageView;
	protected ImageView mLeftGalleryImageView;
	protected ImageView mVideoImageView;
	protected ImageView mPlayVideoImageView;
	protected ImageView mCarDetailSpliteLineImageView;
	protected TextView mCarDetailZhibaoTextView1;
	protected TextView mCarDetailZhibaoTextView2;
	protected TextView mCarDetailZhibaoTextView3;
	protected TextView mCarDetailZhibaoTextView4;
	protected TextView mCarDetailZhibaoTextView5;
	protected RelativeLayout mCarDetailZhibaoLayout1;
	protected RelativeLayout mCarDetailZhibaoLayout2;
	private CarSourceDao mCarSourceDao;
	/**
	 * The model every handler reads from; it is set only through syncData, which ignores null, so
	 * after construction it is never null.
	 */
	private BaseCarDetailModel mBaseCarDetailModel;
	protected CustomeGallery mCustomeGallery;
	private CarDetailGalleryAdapter mCarDetailGalleryAdapter;
	/**
	 * Filled by the second stage of initLetSize when the parameter group arrives; it stays null
	 * until then and is left for subclasses to read.
	 */
	protected GetNewCarGroup mGetNewCarGroup = null;

	/**
	 * Request code passed to GalleryActivity so onActivityResult can tell its result apart from
	 * the report request codes.
	 */
	public static final int REQUEST_FOR_GALLERY_CODE = 10001;
	protected AsyncIconLoader mAsyncIconLoader;
	protected CarDetailMainActivity mActivity;
	protected CarDetailControl mCarDetailControl;
	protected CarTypeCompareControl mCarTypeCompareControl;

	protected String mUp;

	protected Context mContext;
	protected View mCarDetailView;
	/**
	 * Owned by this object: opened in initData, requeried by the content observer, and closed in
	 * onDestroy if still open.
	 */
	private Cursor mCarDetailCursor;
	/**
	 * Set only by the five-argument constructor; with the four-argument constructor it stays null.
	 */
	private String mZhibao;

	public Cursor getmCarDetailCursor() {
		return mCarDetailCursor;
	}

	/**
	 * Called on the observer's Handler thread after the cursor has been requeried, so
	 * implementations can read fresh rows directly.
	 */
	protected abstract void onDBdataChange(Cursor curor);

	/**
	 * Called from the constructor (through initData) with the newly queried cursor; because it
	 * runs before the subclass constructor body and field initializers, an override must not rely
	 * on the subclass's own fields.
	 */
	protected abstract void setDatabaseData(Cursor curor);

	public String getZhibao() {
		return mZhibao;
	}

	/**
	 * The steps run in a fixed order: the model is stored first, then views are looked up, then
	 * filled, then listeners attached; initData and setListener would hit null views if initUi had
	 * not run.
	 */
	public BaseCarDetailUiModel(Context context, CarDetailMainActivity activity,
			BaseCarDetailModel mBaseCarDetailModel, AsyncIconLoader asyncIconLoader) {
		mContext = context;
		mActivity = activity;
		mCarSourceDao = new CarSourceDao(mContext, mActivity);
		mBannerAdControl = new BannerAdControl(mContext, mActivity);
		mBannerAdModels = mBannerAdControl.reverCursorToBannerAdModels();
		// Inflated with a null parent, so the caller attaches the returned view; every later
		// findViewById call searches inside this tree.
		mCarDetailView = LayoutInflater.from(context).inflate(R.layout.car_detail, null);

		// A null model is replaced by an empty one and a toast is shown, so the rest of the setup
		// always runs on a non-null model.
		if (mBaseCarDetailModel == null) {
			mBaseCarDetailModel = new BaseCarDetailModel();
			mActivity.showMsgToast(ERROR_ABOUT_BDM);
		}
		// Stores the model in the field before initUi and initData, because the listeners and
		// getCarName read the field, not the parameter.
		syncData(mBaseCarDetailModel);
		mAsyncIconLoader = asyncIconLoader;
		mCarDetailControl = new CarDetailControl(context, activity);
		mCarTypeCompareControl = new CarTypeCompareControl(context, activity);
		initUi();
		initData(mBaseCarDetailModel);
		// Fetches the let-size value by car id, which is separate from the ucar id used for the
		// detail and database queries.
		initLetSize(mBaseCarDetailModel.getCarId());
		setListener();
	}

	/**
	 * Same setup as the first constructor, plus it records iszhibao for getZhibao; it does not
	 * create mCarSourceDao, which the phone dialog's handlers use.
	 */
	public BaseCarDetailUiModel(Context context, CarDetailMainActivity activity,
			BaseCarDetailModel mBaseCarDetailModel, AsyncIconLoader asyncIconLoader, String iszhibao) {
		mContext = context;
		mActivity = activity;
		mZhibao = iszhibao;
		mBannerAdControl = new BannerAdControl(mContext, mActivity);
		mBannerAdModels = mBannerAdControl.reverCursorToBannerAdModels();
		mCarDetailView = LayoutInflater.from(context).inflate(R.layout.car_detail, null);

		if (mBaseCarDetailModel == null) {
			mBaseCarDetailModel = new BaseCarDetailModel();
			mActivity.showMsgToast(ERROR_ABOUT_BDM);
		}
		syncData(mBaseCarDetailModel);
		mAsyncIconLoader = asyncIconLoader;
		mCarDetailControl = new CarDetailControl(context, activity);
		mCarTypeCompareControl = new CarTypeCompareControl(context, activity);
		initUi();
		initData(mBaseCarDetailModel);
		initLetSize(mBaseCarDetailModel.getCarId());
		setListener();
	}

	/**
	 * Returns the root inflated in the constructor; the same instance is returned on every call.
	 */
	public View getView() {
		return mCarDetailView;
	}

	/**
	 * 处理图片浏览界面返回结果
	 * 
	 * @param requestCode
	 * @param resultCode
	 * @param data
	 */
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only RESULT_OK results are acted on, and report results need no handling. For the
		// gallery, the returned position is applied only when it is between 0 and count-1;
		// a missing extra leaves the selection as it is.
		if (resultCode == Activity.RESULT_OK) {
			if (requestCode == CarDetailMainActivity.REPORT_REQUEST_ID) {

			} else if (requestCode == CarDetailMainActivity.REPORTED_REQUEST_ID) {

			} else if (requestCode == REQUEST_FOR_GALLERY_CODE) {
				// -1 is the default for a missing extra, and it falls outside the accepted range
				// below.
				int pos = -1;
				pos = data.getIntExtra(GalleryActivity.SELECTED_POS, pos);
				if (pos >= 0 && pos < mCustomeGallery.getCount()) {
					mCustomeGallery.setSelection(pos);
				}
			}
		}

	}

	/**
	 * Must be called from the host activity's onDestroy: it stops the refresh header, stops
	 * observer callbacks into this object, closes the owned cursor and stops the banner timer
	 * thread.
	 */
	public void onDestroy() {
		mPullToRefreshLinearLayout.doHeadRefreshCompleted();
		// Unregistering first stops the observer from requerying a cursor that is about to be
		// closed.
		mContext.getContentResolver().unregisterContentObserver(mCarDetailContentObserver);
		if (mCarDetailCursor != null && (!mCarDetailCursor.isClosed())) {
			mCarDetailCursor.close();
		}
		// Null when no banner ads were loaded, since the executor is created only in initData or
		// the banner touch handler.
		if (scheduledExecutorService != null) {
			scheduledExecutorService.shutdown();
		}
	}

	/**
	 * Back finishes the host activity directly; returning false still lets the activity run its
	 * own default key handling.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			mActivity.finish();
		}
		return false;
	}

	/**
	 * Only looks up views and hides the see-car-place row; content and listeners are added later
	 * by initData and setListener.
	 */
	protected void initUi() {
		mBannerImageList = new ArrayList<View>();
		mCollectButton = (TextView) mCarDetailView.findViewById(R.id.car_detail_collect_btn);
		mBannerVp = (ViewPager) mCarDetailView.findViewById(R.id.car_detail_banner_vp);
		mLeftGalleryImageView = (ImageView) mCarDetailView.findViewById(R.id.car_detail_gallery_left);
		mRightGalleryImageView = (ImageView) mCarDetailView.findViewById(R.id.car_detail_gallery_right);
		mValuationTextView = (TextView) mCarDetailView.findViewById(R.id.car_detail_tcgj_tv);
		mPlayVideoImageView = (ImageView) mCarDetailView.findViewById(R.id.car_detail_play_video);
		mCarColorTextView = (TextView) mCarDetailView.findViewById(R.id.car_detail_color);
		btnLinearLayout = (LinearLayout) mCarDetailView.findViewById(R.id.btn_layout);
		sellBtnLinearLayout = (LinearLayout) mCarDetailView.findViewById(R.id.sell_btn_layout);
		mSalePriceLayout = (RelativeLayout) mCarDetailView.findViewById(R.id.car_detail_new_car_sale_price);
		mUserTaImageView = (TextView) mCarDetailView.findViewById(R.id.car_detail_user_ta_btn);
		mValuationImageView = (RelativeLayout) mCarDetailView.findViewById(R.id.car_detail_valuation_btn);
		mCompareImageView = (TextView) mCarDetailView.findViewById(R.id.car_detail_compare_btn);
		mNewPriceTextView = (TextView) mCarDetailView.findViewById(R.id.car_detail_new_car_sale_price_tv);
		mCarTitleTextView = (TextView) mCarDetailView.findViewById(R.id.car_detail_title);
		mCarAddressTextView = (TextView) mCarDetailView.findViewById(R.id.car_detail_car_address);
		mReportedTextView = (TextView) mCarDetailView.findViewById(R.id.car_detail_reported_txt);
		mDriveMileageTextView1 = (TextView) mCarDetailView.findViewById(R.id.car_detail_drive_mileage1);
		mOnLicensePlateDateTextView = (TextView) mCarDetailView.findViewById(R.id.car_detail_on_license_plate_date_1);
		mCarStateTextView = (TextView) mCarDetailView.findViewById(R.id.car_detail_car_state);
		mTotalPriceTextView = (TextView) mCarDetailView.findViewById(R.id.car_detail_buy_total);
		mGearboxTextView = (TextView) mCarDetailView.findViewById(R.id.car_detail_gearbox);
		mDisplacementTextView = (TextView) mCarDetailView.findViewById(R.id.car_detail_displacement);
		mInsureDateTextView = (TextView) mCarDetailView.findViewById(R.id.car_detail_insure_date);
		mYearlyCheckDueTextView = (TextView) mCarDetailView.findViewById(R.id.car_detail_yearly_check_due);
		mLevelTextView = (TextView) mCarDetailView.findViewById(R.id.car_detail_level);
		
		mRepairTextView = (TextView) mCarDetailView.findViewById(R.id.car_detail_repair);
		mCarUseTextView = (TextView) mCarDetailView.findViewById(R.id.car_detail_car_use);
		mPublishDateTextView = (TextView) mCarDetailView.findViewById(R.id.car_detail_publish_date);
		mMoreLayout = (LinearLayout) mCarDetailView.findViewById(R.id.more_layout);
		mChangeLayout = (LinearLayout) mCarDetailView.findViewById(R.id.car_detail_change_car);
		mReportLayout = (LinearLayout) mCarDetailView.findViewById(R.id.car_detail_report);
		mReportedLayout = (LinearLayout) mCarDetailView.findViewById(R.id.car_detail_reported);
		mBelongsToDealersTextView = (TextView) mCarDetailView.findViewById(R.id.car_detail_belongs_to_dealers);
		mSeeCarPlaceTextView = (TextView) mCarDetailView.findViewById(R.id.car_detail_see_car_place);
		mSeeCarPlaceLayout = (LinearLayout) mCarDetailView.findViewById(R.id.car_detail_see_car_place_layout);
		mSeeCarPlaceLayout.setVisibility(View.GONE);
		mLetSizeTextView = (TextView) mCarDetailView.findViewById(R.id.car_detail_let_size);
		mDescribeTextView = (TextView) mCarDetailView.findViewById(R.id.car_detail_describe);
		mMarketTimeTextView = (TextView) mCarDetailView.findViewById(R.id.car_detail_market_time);
		mProduceStatusTextView = (TextView) mCarDetailView.findViewById(R.id.car_detail_produce_status);
		mCarPriceTextView = (TextView) mCarDetailView.findViewById(R.id.car_detail_sell_price);
		mImagePosTextView = (TextView) mCarDetailView.findViewById(R.id.gallery_pos);
		mCustomeGallery = (CustomeGallery) mCarDetailView.findViewById(R.id.car_detail_gallery);
		mBelongsToDealersLayout = (LinearLayout) mCarDetailView.findViewById(R.id.car_detail_belongs_to_dealers_layout);
		mNoPassTextView = (TextView) mCarDetailView.findViewById(R.id.car_detail_no_pass);
		mSellCarButton = (Button) mCarDetailView.findViewById(R.id.sell_car_btn);
		mSellCarEditorButton = (Button) mCarDetailView.findViewById(R.id.sell_car_editor);
		mSellCarDeletedButton = (Button) mCarDetailView.findViewById(R.id.sell_car_deleted);
		mVideoRelativeLayout = (LinearLayout) mCarDetailView.findViewById(R.id.car_detail_video);
		// Looked up inside the video container rather than the whole tree, so it finds only the
		// image within that container.
		mVideoImageView = (ImageView) mVideoRelativeLayout.findViewById(R.id.car_detai_video_img);
		mAudiAuthTextView = (TextView) mCarDetailView.findViewById(R.id.audi_auth);
		mCydeRixAuthTextView = (TextView) mCarDetailView.findViewById(R.id.cyderix_auth);

		// The pull-to-refresh header shown during the first load and during later pulls;
		// doGetNetData and onDestroy both end its refreshing state.
		mPullToRefreshLinearLayout = (PullToRefreshLinearLayout) mCarDetailView.findViewById(R.id.ptr);

		mCommonCarTypeCommonPriceBtn = (Button) mCarDetailView.findViewById(R.id.car_detail_common_car_type_price);

		// 质保服务（维修、保养、退换）及油耗、亮点
		mZhiBaoLinearLayout = (LinearLayout) mCarDetailView.findViewById(R.id.zhibao_layout);
		mZhiBaoTotalLinearLayout = (LinearLayout) mCarDetailView.findViewById(R.id.zhibao_layout_total);
		mWeiXiuTextView = (TextView) mCarDetailView.findViewById(R.id.weixiu);
		mBaoYangTextView = (TextView) mCarDetailView.findViewById(R.id.baoyang);
		mTuiHuanTextView = (TextView) mCarDetailView.findViewById(R.id.tuihuan);
		mShengTextView = (TextView) mCarDetailView.findViewById(R.id.car_detail_sheng);
		mOilWearTextView = (TextView) mCarDetailView.findViewById(R.id.car_detail_oil_wear);
		mBrightSpotTextView = (TextView) mCarDetailView.findViewById(R.id.car_detail_light_spot);
		mCarDetailZhibaoLayout1 = (RelativeLayout) mCarDetailView.findViewById(R.id.car_detail_zhibao_layout1);
		mCarDetailZhibaoLayout2 = (RelativeLayout) mCarDetailView.findViewById(R.id.car_detail_zhibao_layout2);
		mCarDetailZhibaoTextView1 = (TextView) mCarDetailView.findViewById(R.id.car_detail_zhibao1);
		mCarDetailZhibaoTextView2 = (TextView) mCarDetailView.findViewById(R.id.car_detail_zhibao2);
		mCarDetailZhibaoTextView3 = (TextView) mCarDetailView.findViewById(R.id.car_detail_zhibao3);
		mCarDetailZhibaoTextView4 = (TextView) mCarDetailView.findViewById(R.id.car_detail_zhibao4);
		mCarDetailZhibaoTextView5 = (TextView) mCarDetailView.findViewById(R.id.car_detail_zhibao5);
		mCarDetailSpliteLineImageView = (ImageView) mCarDetailView.findViewById(R.id.car_detail_zhibao_spliteline);
	}

	/**
	 * The order matters: views are filled from the model first, then from the local database, then
	 * the network refresh starts, and the banner starts last only when ads exist.
	 */
	private void initData(BaseCarDetailModel bdm) {
		if (bdm != null) {
			initState();
			int uCarId = bdm.getUcarId();
			int brandid = bdm.getBrandId();
			setItemData(bdm);

			// Selects rows whose ucarid column equals the model's ucar id, e.g. ucar id 123 gives
			// the selection ucarid=123; all columns are returned.
			mCarDetailCursor = mContext.getContentResolver().query(CarDetailItem.getContentUri(), null,
					"ucarid=" + uCarId, null, null);

			// The subclass receives the cursor right after the query; the same cursor is later
			// requeried in place by the content observer.
			setDatabaseData(mCarDetailCursor);

			// The two ids are passed but unused; getNetdata reads the ids from the model again
			// inside doGetNetData.
			getNetdata(uCarId, brandid);
			// With at least one ad, the banner is built and a single-thread scheduler runs
			// ScrollTask first after 5 seconds and then every 5 seconds; with no ads the executor
			// stays null.
			if (mBannerAdModels != null && mBannerAdModels.size() > 0) {
				showBanner();
				// banner 自动轮播
				scheduledExecutorService = Executors.newSingleThreadScheduledExecutor();
				scheduledExecutorService.scheduleAtFixedRate(new ScrollTask(), BANNER_TIME_INTERVAL,
						BANNER_TIME_INTERVAL, TimeUnit.SECONDS);
			}

		}
	}
	
	/**
	 * Registers the observer for the whole CarDetailItem URI (no descendants) and hides the rows
	 * that subclasses or later data turn on: see-car-place, no-pass label, reported row and both
	 * gallery arrows.
	 */
	protected void initState() {
		mContext.getContentResolver().registerContentObserver(CarDetailItem.getContentUri(), false,
				mCarDetailContentObserver);
		mSeeCarPlaceLayout.setVisibility(View.GONE);
		mNoPassTextView.setVisibility(View.GONE);
		mReportedLayout.setVisibility(View.GONE);
		mRightGalleryImageView.setVisibility(View.GONE);
		mLeftGalleryImageView.setVisibility(View.GONE);

	}

	/**
	 * A null model finishes the activity instead of filling the views.
	 */
	protected void setItemData(BaseCarDetailModel carDatail) {
		if (carDatail == null) {
			mActivity.finish();
		} else {
			setView(carDatail);
		}

	}

	/**
	 * Created with a Handler on the thread that constructs this object, so onChange runs on that
	 * thread's Looper, where views can be touched if it is the UI thread.
	 */
	private ContentObserver mCarDetailContentObserver = new ContentObserver(new Handler()) {
		@Override
		public void onChange(boolean selfChange) {
			super.onChange(selfChange);
			if (mCarDetailCursor != null) {
				// requery reloads the same cursor object, so the reference handed to
				// setDatabaseData stays valid and is passed again to onDBdataChange.
				mCarDetailCursor.requery();
				onDBdataChange(mCarDetailCursor);
			}
		}
	};

	/**
	 * Shows the refresh header before the request so the first load looks the same as a user pull;
	 * both arguments are ignored.
	 */
	private void getNetdata(int ucarID, int brandid) {
		startHeadRefreshing();
		doGetNetData();
	}

	/**
	 * Also called again after each successful network refresh; each set call replaces the previous
	 * listener on a view rather than adding another.
	 */
	protected void setListener() {
		mPullToRefreshLinearLayout.setOnHeaderRefreshListener(new OnHeaderRefreshListener() {
			@Override
			public void onHeaderRefresh(PullToRefreshLinearLayout view) {
				// A pull runs the same request as the first load; the header is ended in both of
				// its callbacks.
				doGetNetData();
			}
		});

		// Moves one image right only while the next index exists, e.g. with 4 images selection 3
		// is the last and a click does nothing.
		mRightGalleryImageView.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				int selectedPos = mCustomeGallery.getSelectedItemPosition();
				// selectedPos + 1 < count keeps the new index in range 0 to count-1.
				if (selectedPos + 1 < mCustomeGallery.getCount()) {
					mCustomeGallery.setSelection(selectedPos + 1);
				}
			}
		});
		// Moves one image left; at index 0 the check fails and the selection stays.
		mLeftGalleryImageView.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				int selectedPos = mCustomeGallery.getSelectedItemPosition();
				if (selectedPos - 1 >= 0) {
					mCustomeGallery.setSelection(selectedPos - 1);
				}

			}
		});

		// The tapped position is sent to GalleryActivity with the full path list; the position it
		// returns comes back through onActivityResult with REQUEST_FOR_GALLERY_CODE.
		mCustomeGallery.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				String imagePath = null;
				// The same application flag chooses between the two path fields here and in
				// initGallery, so gallery positions match the thumbnails.
				if (CyderixApplicationLike.getCyderixInstance().ismIs2gPic()) {
					imagePath = mBaseCarDetailModel.getImgsPath();
				} else {
					imagePath = mBaseCarDetailModel.getBigImagesUrl();
				}
				String[] imagePathList = null;
				if (!Util.isNull(imagePath)) {
					// Paths are stored as one string separated by '|', e.g. "a.jpg|b.jpg" gives
					// two entries; an empty value leaves the array null.
					imagePathList = imagePath.split("\\|");
				}
				Intent it = new Intent(mActivity, GalleryActivity.class);

				it.putExtra(GalleryActivity.IMAGEPATHS, imagePathList);

				// When the thumbnail strip shows the default placeholder, position 0 is sent with
				// a null path array.
				it.putExtra(GalleryActivity.SELECTED_POS, position);

				mActivity.startActivityForResult(it, REQUEST_FOR_GALLERY_CODE);

			}
		});
		// Sends the model to ReportActivity; its result arrives with REPORT_REQUEST_ID, which
		// onActivityResult ignores.
		mReportLayout.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				MobclickAgent.onEvent(mActivity, "车源详情-车源举报");
				if (mBaseCarDetailModel != null) {
					Intent it = new Intent(mActivity, ReportActivity.class);
					it.putExtra("REPORT_DATA", mBaseCarDetailModel);
					it.putExtra("up", mContext.getString(R.string.car_detail));
					mActivity.startActivityForResult(it, CarDetailMainActivity.REPORT_REQUEST_ID);
				} else {
					mActivity.showMsgToast(mActivity.getResources().getString(R.string.no_report));
				}
			}
		});
		// With no reports a toast is shown instead of opening the history screen; otherwise the
		// model goes to ReportedActivity under REPORTED_REQUEST_ID.
		mReportedLayout.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (mBaseCarDetailModel != null) {
					int reported_count = mBaseCarDetailModel.getFalseInfomationCount();
					if (reported_count == 0) {
						mActivity.showMsgToast("此辆车源暂无举报历史!");
					} else {
						Intent it = new Intent(mActivity, ReportedActivity.class);
						it.putExtra("REPORTED_DATA", mBaseCarDetailModel);
						it.putExtra("up", mContext.getString(R.string.car_detail));
						mActivity.startActivityForResult(it, CarDetailMainActivity.REPORTED_REQUEST_ID);
					}
				}

			}
		});

		/**
		 * 在售新车报价页面跳转
		 */
		mSalePriceLayout.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				MobclickAgent.onEvent(mActivity, "车源详情-在售新车报价");
				if (mBaseCarDetailModel != null) {
					Intent newCarPriceIntent = new Intent(mActivity, NewCarPriceActivity.class);
					newCarPriceIntent.putExtra("car_name", mBaseCarDetailModel.getBrandName());
					newCarPriceIntent.putExtra("car_serails_id", mBaseCarDetailModel.getBrandId());
					newCarPriceIntent.putExtra("car_model", mBaseCarDetailModel);
					newCarPriceIntent.putExtra("up", mContext.getString(R.string.car_detail));
					mActivity.startActivity(newCarPriceIntent);
				} else {
					mActivity.showMsgToast("数据异常");
				}

			}
		});

		// Opens the certification screen titled with the brand and car name from getCarName.
		mAudiAuthTextView.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (mBaseCarDetailModel != null) {
					Intent intent = new Intent(mContext, AuthActivity.class);
					intent.putExtra("title", getCarName());
					intent.putExtra("model", mBaseCarDetailModel);
					intent.putExtra("up", mContext.getString(R.string.car_detail));
					mActivity.startActivity(intent);
				}
			}
		});
		// Sets the model's identification to "0" before sending it, and that change stays on the
		// shared model for every later handler.
		mCydeRixAuthTextView.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (mBaseCarDetailModel != null) {
					Intent intent = new Intent(mContext, AuthActivity.class);
					intent.putExtra("title", "淘车认证");
					mBaseCarDetailModel.setIdentification("0");
					intent.putExtra("model", mBaseCarDetailModel);
					intent.putExtra("up", mContext.getString(R.string.car_detail));
					mActivity.startActivity(intent);
				}
			}
		});
		// Opens the same-price screen with the brand id; the price extra is added only if the
		// display price parses as a float, otherwise the screen starts without it.
		mCommonCarTypeCommonPriceBtn.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (mBaseCarDetailModel != null) {
					Intent it = new Intent(mContext, CommonPriceCommonCarTypeResultActivity.class);

					it.putExtra("car_serials_id", mBaseCarDetailModel.getBrandId());
					try {
						it.putExtra("price", Float.parseFloat(mBaseCarDetailModel.getDisplayPrice()));
					} catch (Exception e) {
					}

					mContext.startActivity(it);
				}
			}
		});
		// Runs a network valuation only when the valuation text is not the no-valuation
		// placeholder; otherwise the failure dialog is shown without a request.
		mValuationImageView.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				MobclickAgent.onEvent(mActivity, "车源详情-估价");
				// setView writes the placeholder first and replaces it only when the estimate
				// range parses, so this check means no range was shown.
				if (!mActivity.getString(R.string.no_valuation).equals(mValuationTextView.getText())) {
					mActivity.showProgressDialog(R.string.wait);
					doValuation();
				} else {
					createDialog(mContext.getString(R.string.valuation_car_fail_title),
							mActivity.getString(R.string.valuation_car_fail_system));
				}
			}
		});

	}

	/**
	 * The car id goes as a string with the first-registration date and mileage; both callbacks
	 * dismiss the progress dialog opened by the click handler before doing anything else.
	 */
	private void doValuation() {
		AsyncCydeRixNetAPI.getAsyncKuaipanApiInstance().asyncAppraiserValuationCar(
				new CyderixNetApiCallBack<AsyncCydeRixNetAPI.AsynModel<GetValuationModel>>() {
					@Override
					public void onSuccess(AsyncCydeRixNetAPI.AsynModel<GetValuationModel> t) {
						mActivity.dismissProgressDialog();
						setOnSuccess(t);
					}

					@Override
					public void onFail(AsyncCydeRixNetAPI.AsynModel<GetValuationModel> t) {
						mActivity.dismissProgressDialog();
						createDialog(mContext.getString(R.string.valuation_car_fail_title),
								mActivity.getString(R.string.valuation_car_fail_system));

					}
				}, "" + mBaseCarDetailModel.getCarId(), mBaseCarDetailModel.getOnTheCarYear(),
				mBaseCarDetailModel.getDrivingMileage());
	}

	/**
	 * Each missing or failed level (null wrapper, null result, null valuation model, result 0)
	 * falls back to the same system-failure dialog; result 1 opens the detail screen, and any
	 * other result shows the server's message as the failure text.
	 */
	private void setOnSuccess(AsynModel<GetValuationModel> asynModel) {
		if (asynModel != null && asynModel.result != null) {
			ValuationModel valuationModel = asynModel.result.getValuationModel();
			if (valuationModel != null) {
				int result = valuationModel.getResult();
				String message = valuationModel.getMessage();
				String vendorprice = valuationModel.getVendorPrice();
				String dealerprice = valuationModel.getReferencePrice();
				String minprice = valuationModel.getMinPrice();
				String maxprice = valuationModel.getMaxPrice();
				if (result == 0) { // 系统错误
					createDialog(mContext.getString(R.string.valuation_car_fail_title),
							mActivity.getString(R.string.valuation_car_fail_system));
				} else if (result == 1) {
					// Result 1 still fails if the message does not yield a number through
					// Util.getDouble.
					String doublePrice = Util.getDouble(message);
					if (Util.isNull(doublePrice)) {
						createDialog(mContext.getString(R.string.valuation_car_fail_title),
								mActivity.getString(R.string.valuation_car_fail_system));
					} else {
						// Collects the server prices with this car's name, city, mileage and
						// registration date into one CarModel for ValuationDetailActivity.
						CarModel mCarModel = new CarModel();
						mCarModel.setPurchaseMoney(message);
						mCarModel.setVendorprice(vendorprice);
						mCarModel.setDealerprice(dealerprice);
						mCarModel.setCarName(getCarName());
						mCarModel.setMinPrice(minprice);
						mCarModel.setMaxPrice(maxprice);
						mCarModel.setCityName(getCityName());
						mCarModel.setMileage(mBaseCarDetailModel.getDrivingMileage());
						mCarModel.setOnTheCarYear(mBaseCarDetailModel.getOnTheCarYear());
						Intent it = new Intent(mActivity, ValuationDetailActivity.class);
						it.putExtra("carmodel", mCarModel);
						// The model is never null here, so the listed display price is always what
						// is sent.
						it.putExtra("carmodel_price",
								mBaseCarDetailModel == null ? "暂无" : mBaseCarDetailModel.getDisplayPrice());
						it.setClass(mActivity, ValuationDetailActivity.class);
						mActivity.startActivity(it);
					}
				} else { // 定价失败
					// For other result codes the server message is shown as the reason.
					createDialog(mContext.getString(R.string.valuation_car_fail_title), message);
				}
			} else {
				createDialog(mContext.getString(R.string.valuation_car_fail_title),
						mActivity.getString(R.string.valuation_car_fail_system));
			}
		} else {
			createDialog(mContext.getString(R.string.valuation_car_fail_title),
					mActivity.getString(R.string.valuation_car_fail_system));
		}
	}

	/**
	 * Fills every field view from the model and finally builds the gallery; some getters are
	 * called without keeping their values, and empty values become placeholder text through Util
	 * helpers.
	 */
	protected void setView(BaseCarDetailModel carDatail) {
		if (carDatail != null) {
			String carGerBox = carDatail.getGearBoxType();
			carDatail.getLinkMan();
			String carDisPlace = carDatail.getExhaust();
			String carOpenDate = carDatail.getCarPublishTime();
			String carDueDate = carDatail.getExamineExpireDate();
			String carInsureDate = carDatail.getInsuranceExpireDate();
			String carAddress = carDatail.getCityName();
			String marketTime = carDatail.getMarketTime();
			String produceStatus = carDatail.getProduceStatus();
			int reported_count = carDatail.getFalseInfomationCount();
			int cyderixAuth = carDatail.getIsDealerAuthorized();
			String authName = carDatail.getSpName();
			// The brand prefix and its space are added only when a brand name exists, e.g. brand
			// "A" and car "B" give "A B", no brand gives "B".
			String mCarName = (Util.isNull(carDatail.getBrandName()) ? ""
					: carDatail.getBrandName() + " ")
					+ carDatail.getCarName();
			String carMileage = carDatail.getDrivingMileage();
			String carOnTheYearDate = carDatail.getOnTheCarYear();
			carDatail.getLinkTel();
			String mPrice = carDatail.getDisplayPrice();
			String carStatePrice = carDatail.getIsIncTransferPirce();
			String car4s = carDatail.getMaintainRecord();
			String carColor = carDatail.getColor();
			String carUse = carDatail.getCarType();
			String carLevel = carDatail.getCarLevel();
			String newCarPrice = carDatail.getNewCarPrice();
			String evaPrice = carDatail.getEvaPrice();
			String getReferPrice = carDatail.getGetReferPrice();
			carDatail.getEnvirstandard();
			String oilWear = carDatail.getOilWear();
			String brightSpot = carDatail.getBrightSpot();
			String carIntro = null;
			// The description is Base64 text; if decoding throws, carIntro stays null and the
			// description view is set to null, which shows empty.
			try {
				byte[] resultByte = Base64.decode(carDatail.getStateDescription(), 0);
				carIntro = new String(resultByte);
			} catch (Exception e) {
				e.printStackTrace();
			}

			mCarTitleTextView.setText(Util.getTextString(mCarName));
			if (!Util.isNull(mPrice)) {
				mCarPriceTextView.setText(String.format(
						mContext.getResources().getString(R.string.sell_car_item_price_value), mPrice));
			} else {
				mCarPriceTextView.setText(R.string.valuation_detail_newcar_price_sum_nodata);
			}
			// With no transfer-fee text the price note falls back to the fixed bracketed text.
			if (!Util.isNull(carStatePrice)) {
				mCarStateTextView.setText("(" + carStatePrice + ")");
			} else {
				mCarStateTextView.setText("(不含过户费)");
			}
			// The publish line is set only when Util.getDate gives a value; otherwise the view
			// keeps its layout text.
			String date = Util.getDate(carOpenDate);
			if (!Util.isNull(date)) {
				mPublishDateTextView.setText(date + "前发布");
			}

			// The placeholder is set first and stays whenever the reference price is missing, not
			// a number, or not above zero.
			mTotalPriceTextView.setText(R.string.valuation_detail_newcar_price_sum_nodata);
			// 新车总价 = 参考价 + 税费
			try {
				// Total = reference price + Tools.getTaxPrice(reference); it is shown with a
				// strike-through and compared with the listed price.
				double dp = Double.parseDouble(getReferPrice);
				if (dp > 0) {
					double taxPrice = Tools.getTaxPrice(dp);
					double totalPrice = dp + taxPrice;
					mTotalPriceTextView.setText(String.format("%.2f万", totalPrice));
					mTotalPriceTextView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

					// 裸车总价与车源价格的比较，决定是省多少还是多几万
					double mprice = Double.parseDouble(mPrice);
					// If the total is at least the listed price the difference is shown as a
					// saving, e.g. total 12.30 and price 11.00 give 1.30; otherwise as an extra
					// amount. A listed price that is not a number throws here, leaving the total
					// shown and the saving view unchanged.
					if (totalPrice >= mprice) {
						double sheng = totalPrice - mprice;
						mShengTextView.setText(String.format("省%.2f万", sheng));
					} else {
						double sheng = mprice - totalPrice;
						mShengTextView.setText(String.format("多%.2f万", sheng));
					}
				}
			} catch (Exception e) {
			}

			// Starts as the stop-sale text and becomes new price plus tax only when the price
			// parses and is above zero.
			mNewPriceTextView.setText(R.string.stop_sale);
			if (!Util.isNull(newCarPrice)) {
				try {
					double pc = Double.parseDouble(newCarPrice);
					if (pc > 0) {
						double taxPrice = Tools.getTaxPrice(pc);
						double totalPrice = pc + taxPrice;
						mNewPriceTextView.setText(String.format("%.2f万", totalPrice));
					}
				} catch (NumberFormatException e) {
					e.printStackTrace();
				}
			}
			// The placeholder written here is the value the valuation click handler compares
			// against.
			mValuationTextView.setText(R.string.no_valuation);
			if (!Util.isNull(evaPrice)) {

				// The estimate is expected as "low-high"; without a '-' the index is -1, substring
				// throws, and the placeholder stays.
				int index = evaPrice.indexOf("-");
				String left, right;
				try {
					left = evaPrice.substring(0, index);
					right = evaPrice.substring(index + 1);
					double dleft = Double.parseDouble(left);
					double dright = Double.parseDouble(right);

					// Bounds above 100 are shown truncated to whole numbers, e.g. "150.6-180.3"
					// becomes "150-180"; smaller bounds keep their original text, e.g. "8.5-10.2".
					if (dleft > 100) {
						left = "" + (int) dleft;

					}
					if (dright > 100) {
						right = "" + (int) dright;
					}
					// %1s and %2s are minimum widths of 1 and 2 characters, so only a
					// one-character right bound gets a leading space.
					String evp = String.format("%1s-%2s万", left, right);
					mValuationTextView.setText(evp);
				} catch (Exception e) {
					e.printStackTrace();
				}

			}
			// The reported row appears only for a nonzero count, and its text puts the count into
			// the reported_count format.
			if (reported_count == 0) {
				mReportedLayout.setVisibility(View.GONE);
			} else {
				mReportedLayout.setVisibility(View.VISIBLE);
				mReportedTextView.setText(String.format(mContext.getString(R.string.reported_count), reported_count));
			}

			// A null name throws inside replace and is caught, leaving the name null for the check
			// below.
			try {
				authName = authName.replace("厂商", "官方");
			} catch (Exception e) {
			}
			if (!Util.isNull(authName)) {
				mAudiAuthTextView.setVisibility(View.VISIBLE);
				mAudiAuthTextView.setText(authName);
			} else {
				mAudiAuthTextView.setVisibility(View.GONE);
			}
			if (cyderixAuth == 1) {
				mCydeRixAuthTextView.setVisibility(View.VISIBLE);
				mCydeRixAuthTextView.setText("淘车认证");
			} else {
				mCydeRixAuthTextView.setVisibility(View.GONE);
			}

			// Mileage is formatted by Util.getMileage before going into the mileage format; an
			// empty value shows the no-data text instead.
			if (!Util.isNull(carMileage)) {
				carMileage = Util.getMileage(carMileage);
				mDriveMileageTextView1.setText(String.format(
						mContext.getResources().getString(R.string.sell_car_detail_mileage_value), carMileage));
			} else {
				mDriveMileageTextView1.setText(R.string.car_detail_no_data_soon);
			}
			// Dates here go through Util.getDateShort and then Util.getTextString, which supplies
			// the text for empty values.
			mOnLicensePlateDateTextView.setText(Util.getTextString(Util.getDateShort(carOnTheYearDate)));

			mCarAddressTextView.setText(Util.getTextString(carAddress));
			mMarketTimeTextView.setText(Util.getTextString(marketTime));
			mProduceStatusTextView.setText(Util.getTextString(produceStatus));

			mCarColorTextView.setText(Util.getTextString(carColor));

			mGearboxTextView.setText(Util.getTextString(carGerBox));

			mDisplacementTextView.setText(Util.getTextString(carDisPlace));

			mInsureDateTextView.setText(Util.getTextString(Util.getDateShort(carInsureDate)));

			mYearlyCheckDueTextView.setText(Util.getTextString(Util.getDateShort(carDueDate)));

			mLevelTextView.setText(Util.getTextString(carLevel));
			mRepairTextView.setText(Util.getTextString(car4s));
			mCarUseTextView.setText(Util.getTextString(carUse));
			mDescribeTextView.setText(carIntro);
			// Oil wear and highlights are written only when present, so otherwise the layout text
			// stays.
			if (!Util.isNull(oilWear)) {
				mOilWearTextView.setText(oilWear);
			}
			if (!Util.isNull(brightSpot)) {
				mBrightSpotTextView.setText(brightSpot);
			}
			// 显示车源图片gallery
			initGallery(carDatail);
		}
	}

	/**
	 * Skips the dialog when the activity is null or finishing, so network callbacks that arrive
	 * late do not open a dialog on a closing screen; a null title becomes empty text.
	 */
	protected void createDialog(String title, String message) {
		if (mActivity != null && !mActivity.isFinishing()) {
			new CustomDialog.Builder(mActivity)
					.setTitle(title == null ? "" : title)
					.setMessage(
							message)
					.setNegativeButton(R.string.change_car_i_know, null).create().show();
		}

	}

	/**
	 * Requests fresh detail data for the model's ucar id; a non-positive id ends the refresh
	 * header at once without a request.
	 */
	protected void doGetNetData() {

		if (mBaseCarDetailModel != null) {

			int ucarID = mBaseCarDetailModel.getUcarId();
			mBaseCarDetailModel.getBrandId();

			// The callback's data type is Void, so nothing is read here from the result; the
			// refreshed content reaches the screen through the database and the content observer.
			if (ucarID > 0) {
				mCarDetailControl.getCarDetail(new OnGetDataListener<Void>() {
					@Override
					public void onGetDataSuccessEnd(Void carDatail) {
						mPullToRefreshLinearLayout.doHeadRefreshCompleted();
						mCarDetailView.invalidate();
						// Re-attaches every click handler after a successful refresh.
						setListener();
					}

					@Override
					public void onGetDataFailEnd(Exception e, Void carDatail) {

						mPullToRefreshLinearLayout.doHeadRefreshCompleted();
						mActivity.showMsgToast(mActivity.getResources().getString(R.string.loading_failture));
					}
				}, ucarID);
			} else {
				// Without this call the header started by getNetdata would keep spinning for a car
				// with no ucar id.
				mPullToRefreshLinearLayout.doHeadRefreshCompleted();
			}

		}

	}

	/**
	 * Loads the let-size value in two requests: first the parameter list, then, only if the list
	 * is non-empty, the group for this car through again; car id 0 skips both and failures are
	 * ignored.
	 */
	private void initLetSize(final int mCarid) {
		if (mCarid != 0) {
			final NewCarParamsControl mNewCarParamsControl = new NewCarParamsControl(mContext, mActivity);
			mNewCarParamsControl.getNewCarParamsList(new OnGetDataListener<List<NewCarParamsInfo>>() {
				@Override
				public void onGetDataSuccessEnd(List<NewCarParamsInfo> list) {
					if ((list != null) && (!list.isEmpty())) {
						again(mNewCarParamsControl, list, mCarid);
						// 重新获得数据，达到更新的目的
					}

				}

				@Override
				public void onGetDataFailEnd(Exception e, List<NewCarParamsInfo> list) {
				}
			});
		}

	}

	/**
	 * Second stage of initLetSize: passes the car id and the first list back to the same control,
	 * stores the group for subclasses, and writes its let size only when that value is non-empty.
	 */
	private void again(NewCarParamsControl mNewCarParamsControl, List<NewCarParamsInfo> list, int carID) {
		mNewCarParamsControl.getNewCarParamsList(new OnGetDataListener<GetNewCarGroup>() {
			@Override
			public void onGetDataSuccessEnd(GetNewCarGroup group) {
				if (group != null) {
					mGetNewCarGroup = group;
					String value = mGetNewCarGroup.getmLetSize();
					if (!Util.isNull(value)) {
						mLetSizeTextView.setText(value);
					}
				}
			}

			@Override
			public void onGetDataFailEnd(Exception e, GetNewCarGroup t) {
			}
		}, carID, list);
	}

	/**
	 * Empty numbers are ignored. An 11-character number gets a dialog with both call and SMS
	 * buttons; any other length gets a call button only.
	 */
	protected void createPhoneDialog(final String phone) {
		if (!Util.isNull(phone)) {
			// Only length is checked, not the characters, to choose the two-button dialog.
			if (phone.length() == 11) {
				DialogUtil.createAlertDialogWithPhone(mContext,
						mContext.getString(R.string.car_detail_phone_link_ta) + phone, new OnClickListener() {// 拨打电话
							@Override
							public void onClick(View v) {
								MobclickAgent.onEvent(mActivity, "车源详情-拨号");
								// Records contact history with the call time in the first slot and
								// 0 in the second; the SMS handler uses the reverse order, so the
								// slot tells which action was taken.
								mCarSourceDao._doAddBrowseCarContactHistoryItemToDB(mActivity.getCarModel(),
										System.currentTimeMillis(), 0);
								Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
								mActivity.startActivity(intent);
							}
						}, new OnClickListener() {// 发送短信
									@Override
									public void onClick(View v) {
										if (mBaseCarDetailModel != null) {
											String mCarName = mBaseCarDetailModel.getBrandName() + " "
													+ mBaseCarDetailModel.getCarName();
											MobclickAgent.onEvent(mActivity, "车源详情-发短信");
											mCarSourceDao._doAddBrowseCarContactHistoryItemToDB(mActivity.getCarModel(),
													0, System.currentTimeMillis());
											// The SMS body fills the car_detail_sms format with
											// name, registration date, mileage and display price,
											// in that order.
											Uri uri = Uri.parse("smsto:" + phone);
											Intent it = new Intent(Intent.ACTION_SENDTO, uri);
											it.putExtra(
													"sms_body",
													String.format(
															mContext.getString(R.string.car_detail_sms),
															mCarName,
															mBaseCarDetailModel.getOnTheCarYear(),
															mBaseCarDetailModel.getDrivingMileage(),
															mBaseCarDetailModel.getDisplayPrice()));
											mActivity.startActivity(it);
										}
									}
								});
			} else {
				// 不是手机号，直接拨打电话。
				DialogUtil.createAlertDialogWithPhone(mContext,
						mContext.getString(R.string.car_detail_phone_link_ta) + phone, new OnClickListener() {// 拨打电话
							@Override
							public void onClick(View v) {
								MobclickAgent.onEvent(mActivity, "车源详情-拨号");
								mCarSourceDao._doAddBrowseCarContactHistoryItemToDB(mActivity.getCarModel(),
										System.currentTimeMillis(), 0);
								Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
								mActivity.startActivity(intent);
							}
						}, null);
			}

		}
	}

	/**
	 * Builds the thumbnail strip from the model's image paths, falls back to one default image,
	 * and wires the selection callback that updates arrows and the position counter.
	 */
	private void initGallery(BaseCarDetailModel mCarDatail) {
		if (mCarDatail != null) {
			
			// The new-car-picture badge is shown only when the field is the exact string "true".
			if ("true".equals(mCarDatail.getNewCarPic())) {
				mCarDetailView.findViewById(R.id.newcarpic).setVisibility(View.VISIBLE);
			} else {
				mCarDetailView.findViewById(R.id.newcarpic).setVisibility(View.GONE);
			}

			String imagePath = null;
			// Reads the path field chosen by the application flag, the same choice the item-click
			// handler makes.
			if (CyderixApplicationLike.getCyderixInstance().ismIs2gPic()) {
				imagePath = mCarDatail.getImgsPath();
			} else {
				imagePath = mCarDatail.getBigImagesUrl();
			}
			List<String> images = new ArrayList<String>();
			if (!Util.isNull(imagePath)) {
				// Splits on '|' (escaped because split takes a regular expression), e.g. "a|b|c"
				// gives three images.
				String[] imagePathList = imagePath.split("\\|");
				
				images.addAll(Arrays.asList(imagePathList));
			}
			// Captured before the default image is added, so the placeholder never updates the
			// counter and the no-image text stays.
			final boolean hasImages = !images.isEmpty();
			if (images.isEmpty()) {
				images.add(CarDetailMainActivity.DEF_IMAGE);
				mImagePosTextView.setText(R.string.detail_no_image);
				mCarDetailView.findViewById(R.id.newcarpic).setVisibility(View.GONE);
			}
			// With false, the gallery does not report selection changes during a fling, only after
			// it settles.
			mCustomeGallery.setCallbackDuringFling(false);
			mCustomeGallery.setOnItemSelectedListener(new OnItemSelectedListener() {
				@Override
				public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
					int count = parent.getCount();
					// With images, the counter text is posted 200 ms later through mHandler
					// instead of being set directly.
					if (hasImages) {
						Message msg = mHandler.obtainMessage();
						msg.what = 1;
						msg.arg1 = position;
						msg.arg2 = count;
						mHandler.sendMessageDelayed(msg, 200);
					}

					// The left arrow hides at the first image and the right arrow at the last;
					// with a single image both are hidden.
					if (position == 0) {
						mLeftGalleryImageView.setVisibility(View.GONE);
					} else {
						mLeftGalleryImageView.setVisibility(View.VISIBLE);
					}

					// Compares against the adapter count, which includes the default image when
					// there are none.
					if (position + 1 == parent.getCount()) {
						mRightGalleryImageView.setVisibility(View.GONE);
					} else {
						mRightGalleryImageView.setVisibility(View.VISIBLE);
					}

				}

				@Override
				public void onNothingSelected(AdapterView<?> arg0) {

				}
			});
			// A new adapter is built from the final list on each call, including the default image
			// when no paths exist.
			mCarDetailGalleryAdapter = new CarDetailGalleryAdapter(mContext, images, mAsyncIconLoader);
			mCustomeGallery.setAdapter(mCarDetailGalleryAdapter);

		}
	}

	/**
	 * Joins brand and car name with a space, passed through Util.getTextString; with no model a
	 * fixed placeholder is returned.
	 */
	protected String getCarName() {
		String s = null;
		if (mBaseCarDetailModel == null) {
			s = "暂无";
		} else {
			String mCarName = mBaseCarDetailModel.getBrandName() + " " + mBaseCarDetailModel.getCarName();
			s = Util.getTextString(mCarName);
		}

		return s;

	}

	/**
	 * Returns the city through Util.getString, or an empty string when there is no model.
	 */
	protected String getCityName() {
		String s = null;
		if (mBaseCarDetailModel == null) {
			s = "";
		} else {
			String mCarName = mBaseCarDetailModel.getCityName();
			s = Util.getString(mCarName);
		}
		return s;
	}

	/**
	 * Returns -1 when there is no model, an id doInvalid requests would treat as no car.
	 */
	protected int getUcarID() {
		if (mBaseCarDetailModel == null) {
			return -1;
		} else {
			return mBaseCarDetailModel.getUcarId();
		}
	}

	/**
	 * Shows the no-pass label; the text changes only if non-empty and the background only for a
	 * color id above 0, so callers can pass 0 to keep the current color.
	 */
	protected void setNoPass(int colorID, String text) {
		if (mNoPassTextView != null) {
			mNoPassTextView.setVisibility(View.VISIBLE);
			if (!Util.isNull(text)) {
				mNoPassTextView.setText(text);
			}
			if (colorID > 0) {
				mNoPassTextView.setBackgroundColor(mContext.getResources().getColor(colorID));
			}
		}

	}

	/**
	 * Resolves the text resource and delegates to the String overload.
	 */
	protected void setNoPass(int colorID, int textID) {
		setNoPass(colorID, mContext.getResources().getString(textID));
	}

	/**
	 * Thin wrappers so subclasses can start and stop the shared refresh header.
	 */
	protected void startHeadRefreshing() {
		mPullToRefreshLinearLayout.doHeadRefreshing();
	}

	protected void stopHeadRefreshing() {
		mPullToRefreshLinearLayout.doHeadRefreshCompleted();
	}

	/**
	 * Used as both the first delay and the period of ScrollTask, in seconds.
	 */
	private static final long BANNER_TIME_INTERVAL = 5; // 顶部banner轮播时间,单位s
	/**
	 * Ads read once in the constructor from BannerAdControl; banner page i corresponds to the ad
	 * at index i modulo the list size.
	 */
	private List<BannerAdModel> mBannerAdModels;
	private BannerAdControl mBannerAdControl;
	/**
	 * Created in initData when ads exist and replaced on each touch release; shut down on touch
	 * and in onDestroy.
	 */
	private ScheduledExecutorService scheduledExecutorService;

	/**
	 * Ignores null so a later call cannot clear the model the handlers rely on.
	 */
	protected void syncData(BaseCarDetailModel mBaseCarDetailModel) {
		if (mBaseCarDetailModel != null) {
			this.mBaseCarDetailModel = mBaseCarDetailModel;
		}
	}

	/**
	 * 
	 * 填充pageradd添加界面
	 * 
	 */
	private void pagerAddViews() {
		// Adds one inflated page per ad to mBannerImageList in ad order; it runs once per
		// showBanner call and appends, not replaces.
		if (mBannerAdModels != null && mBannerAdModels.size() > 0) {
			for (int i = 0; i < mBannerAdModels.size(); i++) {
				BannerAdModel advTotal = mBannerAdModels.get(i);
				View view = LayoutInflater.from(mContext).inflate(R.layout.view_banner_image, null);
				ImageView imageView = (ImageView) view.findViewById(R.id.adv_img);
				// The image loads through the application's bitmap manager from the ad's picture
				// URL.
				CyderixApplicationLike.getCyderixInstance().getBitmapManager().display(imageView, advTotal.getPicUrl());
				// The ad model is kept as the tag so the click listener can find it without an
				// index.
				imageView.setTag(advTotal);
				imageView.setOnClickListener(new MyBannerClickListener());
				mBannerImageList.add(view);
			}
		}

	}

	/**
	 * Looks up the clicked ad from the view tag and acts by operation type: 3 opens its click URL
	 * in AdWebViewAcitivity, 2 shows a download dialog for its APK, and other types only log the
	 * click event.
	 */
	public class MyBannerClickListener implements OnClickListener {
		@Override
		public void onClick(View v) {
			BannerAdModel adver = (BannerAdModel) v.getTag();
			// The event name uses a 1-based position, e.g. the second ad logs index 2.
			int index = mBannerAdModels.indexOf(adver);
			MobclickAgent.onEvent(mActivity, "通栏广告点击" + (index + 1));
			if (adver.getOperaType() == 3) {
				Intent intent = new Intent(mActivity, AdWebViewAcitivity.class);
				intent.putExtra("url", adver.getClickUrl());
				mContext.startActivity(intent);
			} else if (adver.getOperaType() == 2) {
				DownLoadDialog.showDownLoadBuilder(mActivity, adver.getApkUrl(), adver.getApkName());
			}
		}
	}

	/**
	 * Logs an exposure event, shows the pager, fills and binds the pages, and installs the
	 * page-change logging and the touch handler that pauses auto-scrolling.
	 */
	private void showBanner() {
		MobclickAgent.onEvent(mActivity, "通栏广告曝光量");
		mBannerVp.setVisibility(View.VISIBLE);
		pagerAddViews();
		mBannerAdapter = new BannerAdapter(mActivity, mBannerImageList);
		mBannerVp.setAdapter(mBannerAdapter);
		// Starts on the first ad; ScrollTask then advances one page per tick.
		mBannerVp.setCurrentItem(0);
		mBannerVp.setOnPageChangeListener(new OnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				// The page position is reduced modulo the ad count, e.g. position 7 with 3 ads
				// gives index 1 and logs ad number 2 plus its picture URL.
				if (mBannerAdModels != null && mBannerAdModels.size() > position % mBannerAdModels.size()) {
					BannerAdModel bannerAdModel = mBannerAdModels.get(position % mBannerAdModels.size());
					MobclickAgent.onEvent(mActivity, "通栏广告" + (position % mBannerAdModels.size() + 1));
					MobclickAgent.onEvent(mActivity, "通栏广告" + bannerAdModel.getPicUrl());
				}

			}

			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {
			}

			@Override
			public void onPageScrollStateChanged(int arg0) {

			}
		});

		// banner触屏后不在轮播
		mBannerVp.setOnTouchListener(new OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Down or move stops the current timer; up or cancel creates a new executor with
				// the same 5-second delay and period, so scrolling resumes a full interval after
				// release.
				switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
				case MotionEvent.ACTION_MOVE:
					if (scheduledExecutorService != null) {
						scheduledExecutorService.shutdown();
					}
					break;
				case MotionEvent.ACTION_CANCEL:
				case MotionEvent.ACTION_UP:
					// 重复循环播放
					scheduledExecutorService = Executors.newSingleThreadScheduledExecutor();
					scheduledExecutorService.scheduleAtFixedRate(new ScrollTask(), BANNER_TIME_INTERVAL,
							BANNER_TIME_INTERVAL, TimeUnit.SECONDS);
					break;
				}
				// Returning false leaves the touch to the ViewPager, so manual swiping still
				// works.
				return false;
			}
		});
	}

	/**
	 * Runs on the executor thread; it only reads the current page and posts the next index to
	 * handler, which moves the pager on that Handler's thread.
	 */
	private class ScrollTask implements Runnable {

		@Override
		public void run() {
			synchronized (mBannerVp) {
				// With one page or none there is nothing to advance to, so no message is sent.
				if (mBannerImageList != null && mBannerImageList.size() > 1) {
					int currentItem = mBannerVp.getCurrentItem();
					// The target index travels in the message's what field, e.g. current page 2
					// posts 3.
					handler.sendEmptyMessage(currentItem + 1);
				}

			}
		}
	}

	/**
	 * Bound to the Looper of the thread that constructs this object; it receives ScrollTask's page
	 * index and scrolls to it with animation.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(android.os.Message msg) {
			mBannerVp.setCurrentItem(msg.what, true);
		};
	};

	/**
	 * Handles only what == 1 from the gallery selection callback, which arrives 200 ms after the
	 * selection; other codes are ignored.
	 */
	private Handler mHandler = new Handler() {
		public void handleMessage(Message msg) {
			int what = msg.what;
			switch (what) {
			case 1:
				if (mImagePosTextView != null) {
					// Shows a 1-based position out of the total, e.g. arg1 0 and arg2 5 fill the
					// detail_image_pos format with 1 and 5.
					mImagePosTextView.setText(String.format(mContext.getResources().getString(R.string.detail_image_pos), msg.arg1 + 1, msg.arg2));

				}
				break;
			default:
				break;
			}
		}
	};
}
