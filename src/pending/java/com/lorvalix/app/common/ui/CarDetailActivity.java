/*
 * Shows a car listing's detail screen in one of two modes read from the CURRENT_FLG extra:
 * CAR_DETAIL converts a CarModel and also tracks a compare-list count, while SELL_CAR_DETAIL wraps
 * a SellCarModel. In both modes onCreate must build the detail, params and koubei UI models before
 * initSecondUiData turns their views into three ViewPager pages, which stay in sync with three tab
 * buttons through onPageSelected. Share, back-key and activity-result handling is routed by mode
 * to the detail UI model, ShareStyleSelectActivity or ShareManager. A broadcast receiver closes
 * the screen on an upload action, and onDestroy releases the observer, cursor, models, loader and
 * receiver.
 */
package com.lorvalix.app.common.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.ContentObserver;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

import com.ralvadex.commonlib.util.StringUtils;
import com.ralvadex.netlib.model.CarModel;
import com.ralvadex.netlib.model.SellCarModel;
import com.lorvalix.app.R;
import com.lorvalix.app.activity.BaseActivity;
import com.lorvalix.app.activity.sell.ShareStyleSelectActivity;
import com.lorvalix.app.common.model.BaseCarDetailModel;
import com.lorvalix.app.common.model.CarDetailModel;
import com.lorvalix.app.common.model.SellCarDetailAdpterModel;
import com.lorvalix.app.common.ui.model.BaseCarDetailUiModel;
import com.lorvalix.app.common.ui.model.CarDetailUiModel;
import com.lorvalix.app.common.ui.model.KoubeiUiModel;
import com.lorvalix.app.common.ui.model.NewCarParamsUiModel;
import com.lorvalix.app.common.ui.model.SellCarDetailUiModel;
import com.lorvalix.app.common.ui.model.convert.CarModelConverter;
import com.lorvalix.app.db.table.CarItem;
import com.lorvalix.app.util.AsyncIconLoader;
import com.lorvalix.app.util.ShareInfo;
import app.util3.ShareManager;
import com.lorvalix.app.util.ToastUtil;
import com.lorvalix.app.util.CarModelMapper;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：车源详情页，包含新车及二手车信息及详情
 */
public class CarDetailActivity extends BaseActivity {

	/**
	 * Page indices in the ViewPager; they must match the order in which initSecondUiData adds
	 * views to mViewList (detail, params, koubei).
	 */
	private static final int MAIN_CAR_DETAIL = 0;
	private static final int MAIN_PARAMS = 1;
	private static final int MAIN_KOUBEI = 2;
	/** 图片最大高度 */
	private static final int MHEIGHT_PHOTO = 480;

	/** 图片最大宽度 */
	private static final int MWITH_PHOTO = 640;
	/**
	 * Display mode taken from CURRENT_FLG; it picks the detail UI model type and drives the share,
	 * back-key and setup branches.
	 */
	private int mCurrent;
	private Button mMainCarDetailBtn;
	private Button mMainParamsBtn;
	private Button mMainKoubeiBtn;
	/**
	 * Cursor over compare-list rows, opened only in CAR_DETAIL mode, kept open so the observer can
	 * requery it, and closed in onDestroy.
	 */
	protected Cursor mCollectCompareCarCursor;
	/**
	 * Assigned from the intent in CAR_DETAIL mode or later replaced through setCarModel.
	 */
	private CarModel mCarModel;
	private BaseCarDetailUiModel mbBaseCarDetailUiModel;
	// 车参数
	private NewCarParamsUiModel mNewCarParamsUiModel;

	private KoubeiUiModel mBeiUiModel;
	public static final String CARMODEL = "carModel";
	public static final String CURRENT_FLG = "current_flg";
	public static final int SELL_CAR_DETAIL = 1;
	public static final int CAR_DETAIL = 2;

	/** 含过户费 */
	public static final String INCT = "含过户费";
	/** 不含过户费 */
	public static final String NO_INCT = "不含过户费";
	/** 新车默认图片名称 */
	public static final String DEF_IMAGE = "ucar_def";

	public static final String VISRECORD = "visrecord";
	
	public static final int REPORT_REQUEST_ID = 2;
	public static final int REPORTED_REQUEST_ID = 3;


	public static final int ACTION_RESULTCODE_NET = 1;


	/** 当前选中的标签页 */
	public static int mSelectedId = 0;

	/** 异步图片加载 */
	private AsyncIconLoader mAsyncIconLoader;

	private ViewPagerAdapter mViewPagerAdapter;
	private ViewPager mPager;

	/**
	 * Backing list for ViewPagerAdapter: its size is the page count and its order is the page
	 * order.
	 */
	private List<View> mViewList = new ArrayList<View>();
	public static final String UCARID = "ucarid";

	/**
	 * A Handler built with no arguments binds to the looper of the thread constructing the
	 * activity, so onChange runs on that thread and can update tv_right_pk.
	 */
	private ContentObserver mCollectCompareCarContentObserver = new ContentObserver(new Handler() {
	}) {

		@Override
		public void onChange(boolean selfChange) {
			super.onChange(selfChange);
			//数据发生变化时，会调用该接口。
			if (mCollectCompareCarCursor != null) {
				// requery refreshes this same cursor so getCount reflects the change; zero rows
				// hide the badge, otherwise the count is shown, e.g. 3 rows show "3".
				mCollectCompareCarCursor.requery();
				if (mCollectCompareCarCursor.getCount() == 0) {
					tv_right_pk.setVisibility(View.GONE);
				} else {
					tv_right_pk.setVisibility(View.VISIBLE);
					tv_right_pk.setText(mCollectCompareCarCursor.getCount() + "");
				}
			}
		}
	};


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentLayout(R.layout.car_detail_resource);
		// Registered before any other setup so the upload broadcast can close the screen;
		// onDestroy unregisters it.
		regBroadCast();
		MobclickAgent.onEvent(this, "买车-车源浏览量");
		initUi();
		initFirstUiData();
		// Must exist before the detail UI models below, which receive it; images are bounded to
		// 640 wide by 480 high.
		mAsyncIconLoader = new AsyncIconLoader(MWITH_PHOTO, MHEIGHT_PHOTO);
		// A missing extra falls back to CAR_DETAIL.
		mCurrent = getIntent().getIntExtra(CURRENT_FLG, CAR_DETAIL);
		switch (mCurrent) {
		case CAR_DETAIL: {
			mCarModel = (CarModel) getIntent().getSerializableExtra(CARMODEL);
			// With no model there is nothing to show, so the activity finishes and returns before
			// the pager or listeners are set up.
			if (mCarModel == null) {
				finish();
				return;
			}
			CarDetailModel carDetailModel = CarModelConverter.convert(
					mCarModel);
			mbBaseCarDetailUiModel = new CarDetailUiModel(this, this,
					carDetailModel, mAsyncIconLoader, mCarModel.getIsZhiBao());
			initCarDetailData(carDetailModel);
			break;
		}

		case SELL_CAR_DETAIL: {
			SellCarModel sellCarModel = (SellCarModel) getIntent().getSerializableExtra(CARMODEL);
			final SellCarDetailAdpterModel sellCarDetailModel = new SellCarDetailAdpterModel(sellCarModel);
			if (null != sellCarDetailModel) {
				mbBaseCarDetailUiModel = new SellCarDetailUiModel(this, this,
						sellCarDetailModel, mAsyncIconLoader, sellCarModel.getCar_user_phone());
				initSellCarData(sellCarDetailModel);
				// Statuses 1 and 4 add the right button with id 1023; any other status removes it.
				int status = sellCarDetailModel.getUcarStatus();
				if (1 == status || 4 == status) {
					addRightBtn(1023, null);
				} else {
					removeRightBtn(1023);
				}
			}
			break;
		}

		}
		// Runs only after a mode branch has created the detail, params and koubei UI models,
		// because it reads the views of all three.
		initSecondUiData();
		setListener();
	}

	/**
	 * Builds the pages in the order detail, params, koubei, attaches the adapter, opens page 0 and
	 * highlights the detail button to match.
	 */
	private void initSecondUiData() {

		View mSecondView = mbBaseCarDetailUiModel.getView();

		View mTherdView = mNewCarParamsUiModel.getView();

		View therdView = mBeiUiModel.getView();

		mViewList.add(mSecondView);
		mViewList.add(mTherdView);
		mViewList.add(therdView);
		mViewPagerAdapter = new ViewPagerAdapter();
		mPager.setAdapter(mViewPagerAdapter);
		mPager.setCurrentItem(0);
		initButtonState(mMainCarDetailBtn, mMainKoubeiBtn, mMainParamsBtn);
	}

	/**
	 * 初始化界面
	 */
	private void initUi() {

		mPager = (ViewPager) findViewById(R.id.main_car_tabpager);
		// Keeps one page on each side of the current one attached, so from the middle page all
		// three views stay in the pager.
		mPager.setOffscreenPageLimit(1);
		mMainCarDetailBtn = (Button) findViewById(R.id.main_car_detail);
		mMainParamsBtn = (Button) findViewById(R.id.main_car_params);
		mMainKoubeiBtn = (Button) findViewById(R.id.main_car_koubei);

	}

	private void initFirstUiData() {
		addCenter(1031, R.string.car_detail);
		removeRightBtn(1025);
	}

	/**
	 * CAR_DETAIL-only setup: creates the params and koubei models from the converted detail's ids,
	 * shows the compare badge count and starts watching CarItem rows.
	 */
	private void initCarDetailData(CarDetailModel carDetailModel) {
		addRightBtn(1025, null);
		mBeiUiModel = new KoubeiUiModel(this, this, carDetailModel.getUcarId(), carDetailModel.getBrandId(), carDetailModel.getCarId());
		mNewCarParamsUiModel = new NewCarParamsUiModel(this, this, carDetailModel.getUcarId());
		// Rows with car_table_type=7, ordered by _id descending.
		mCollectCompareCarCursor = this.getContentResolver().query(
				CarItem.getContentUri(), null, "car_table_type=7", null,
				"-_id");

		if (mCollectCompareCarCursor.getCount() == 0) {
			CarDetailActivity.this.tv_right_pk.setVisibility(View.GONE);
		} else {
			CarDetailActivity.this.tv_right_pk.setVisibility(View.VISIBLE);
			CarDetailActivity.this.tv_right_pk.setText(mCollectCompareCarCursor
					.getCount() + "");
		}
		// With notifyForDescendants true, changes to any URI under the CarItem content URI also
		// trigger onChange.
		this.getContentResolver()
				.registerContentObserver(CarItem.getContentUri(),
						true, mCollectCompareCarContentObserver);
	}

	/**
	 * SELL_CAR_DETAIL setup: the same params and koubei models keyed by the sell detail's ids; no
	 * compare cursor or observer is set up in this mode.
	 */
	private void initSellCarData(final SellCarDetailAdpterModel sellCarDetailModel) {
		mBeiUiModel = new KoubeiUiModel(this, this, sellCarDetailModel.getUcarId(), sellCarDetailModel.getBrandId(), sellCarDetailModel.getCarId());
		mNewCarParamsUiModel = new NewCarParamsUiModel(this, this, sellCarDetailModel.getUcarId());
		removeRightBtn(1024);
	}

	@Override
	public void onRightShareBtnClick() {
		MobclickAgent.onEvent(this, "车源详情-车源分享");

		if (mCurrent == SELL_CAR_DETAIL) {
			BaseCarDetailModel sellCarDetailModel = ((SellCarDetailUiModel) mbBaseCarDetailUiModel)
					.getCarDetail();
			ShareStyleSelectActivity.startIntent(this,
					sellCarDetailModel.getUcarId(), sellCarDetailModel.getDisplayPrice(),
					sellCarDetailModel.getBrandName(), sellCarDetailModel.getCityName(),
					sellCarDetailModel.getUcarStatus() + "");
		} else {
			UMShare();
		}
	}

	@Override
	public void onRightPkBtnClick() {
		// Passes mCarModel's ucarid as the UCARID extra to the compare-list screen.
		MobclickAgent.onEvent(this, "车型PK");
		Intent intent = new Intent(CarDetailActivity.this,
				CollectCompareCarActivity.class);
		intent.putExtra(UCARID, mCarModel.getUcarid());
		startActivity(intent);
	}

	/**
	 * 设置监听
	 */
	private void setListener() {
		mPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			// 界面切换对应底部按钮的变化
			@Override
			public void onPageSelected(int id) {
				switch (id) {
				case MAIN_CAR_DETAIL:
					mSelectedId = MAIN_CAR_DETAIL;
					MobclickAgent.onEvent(CarDetailActivity.this, "车况信息");
					initButtonState(mMainCarDetailBtn,
							mMainKoubeiBtn, mMainParamsBtn);
					break;
				case MAIN_PARAMS:
					mSelectedId = MAIN_PARAMS;
					MobclickAgent.onEvent(CarDetailActivity.this, "新车配置");
					MobclickAgent.onEvent(CarDetailActivity.this, "车源详情-参数配置");

					initButtonState(mMainParamsBtn,
							mMainKoubeiBtn, mMainCarDetailBtn);
					break;
				case MAIN_KOUBEI:
					mSelectedId = MAIN_KOUBEI;
					MobclickAgent.onEvent(CarDetailActivity.this, "用户口碑");
					MobclickAgent.onEvent(CarDetailActivity.this, "车源详情-用户口碑");

					initButtonState(mMainKoubeiBtn,
							mMainParamsBtn, mMainCarDetailBtn);
					break;

				default:
					break;
				}

			}

			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {

			}

			@Override
			public void onPageScrollStateChanged(int arg0) {

			}
		});

		// Buttons only move the pager; highlighting follows from onPageSelected.
		mMainCarDetailBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				mPager.setCurrentItem(MAIN_CAR_DETAIL);
			}
		});

		mMainParamsBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// Appends the params view only when the list holds fewer than two pages, and
				// notifies the adapter before switching so index 1 exists.
				if (mViewList.size() < 2) {
					View mTherdView = mNewCarParamsUiModel.getView();
					mViewList.add(mTherdView);
					mViewPagerAdapter.notifyDataSetChanged();
				}
				mPager.setCurrentItem(MAIN_PARAMS);
			}
		});

		mMainKoubeiBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// Fills in whichever later pages are absent before switching: with under two pages
				// both params and koubei are added in that order, with exactly two only koubei is
				// added.
				if (mViewList.size() < 2) {
					View therdView = mBeiUiModel.getView();
					View mTherdView = mNewCarParamsUiModel.getView();
					mViewList.add(mTherdView);
					mViewList.add(therdView);
					mViewPagerAdapter.notifyDataSetChanged();
				} else if (mViewList.size() < 3 && mViewList.size() >= 2) {
					View therdView = mBeiUiModel.getView();
					mViewList.add(therdView);
					mViewPagerAdapter.notifyDataSetChanged();
				}
				mPager.setCurrentItem(MAIN_KOUBEI);
			}
		});

	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		return super.dispatchTouchEvent(ev);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Results go first to the detail UI model and then to ShareManager, so both detail-page
		// actions and share flows receive them.
		mbBaseCarDetailUiModel.onActivityResult(requestCode, resultCode, data);
		ShareManager.getInstance().onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// In sell mode the detail UI model decides whether back is consumed; in any other mode
		// back finishes the activity and reports the key as handled.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (mCurrent == SELL_CAR_DETAIL) {
				return mbBaseCarDetailUiModel.onKeyDown(keyCode, event);
			} else {
				finish();
				return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * 车源分享
	 */
	private void UMShare() {

		// Takes the detail from whichever UI model the mode created; any other mode leaves it
		// null, which ends in the toast below.
		BaseCarDetailModel carDetailModel = null;
		if (mCurrent == CAR_DETAIL) {
			carDetailModel = ((CarDetailUiModel) mbBaseCarDetailUiModel).getCarDetail();
		} else if (mCurrent == SELL_CAR_DETAIL) {
			carDetailModel = ((SellCarDetailUiModel) mbBaseCarDetailUiModel).getCarDetail();
		} else {
			carDetailModel = null;
		}

		// Sharing needs a loaded detail with a non-empty wap URL; otherwise the user is asked to
		// retry once data has loaded.
		if (null != carDetailModel
				&& !StringUtils.isEmpty(carDetailModel.getWapUrl())) {

			String wapUrl = carDetailModel.getWapUrl();
			String imgsPathList = carDetailModel.getImgsPath();
			String imgsPath = "";
			if (!StringUtils.isEmpty(imgsPathList)) {

				// Only the first entry of a pipe-separated list is shared, e.g. "a.jpg|b.jpg"
				// gives "a.jpg".
				imgsPath = imgsPathList.split("\\|")[0];
			}

			String carName = carDetailModel.getBrandName()
					+ carDetailModel.getCarName();
			String price = carDetailModel.getDisplayPrice();
			String drivingMileage = carDetailModel.getDrivingMileage();

			// Example: "85000" becomes "8.5"; text that does not parse as a float is kept
			// unchanged.
			try {
				// 里程换算为万公里
				drivingMileage = Float.parseFloat(drivingMileage)
						/ 10000.0F + "";
			} catch (NumberFormatException e1) {
			}
			if (!StringUtils.isEmpty(carName)
					&& !StringUtils.isEmpty(price)) {
				// Example with brand B, car C, mileage 8.5 and price 12.8:
				// "惊爆！【B】C|8.5万公里|12.8万元".
				String shareContent = "惊爆！【"
						+ carDetailModel.getBrandName() + "】"
						+ carDetailModel.getCarName() + "|"
						+ drivingMileage + "万公里";

				if (!StringUtils.isEmpty(price)) {
					shareContent += ("|" + price + "" + "万元");
				}

				// Copied before the URL is appended: the body omits the link, the other body ends
				// with it, and the link is also set as the click URL.
				String shareContentNew = shareContent;

				if (StringUtils.isEmpty(imgsPath)) {
					imgsPath = "2130837580";
				}
				shareContent += wapUrl;

				ShareInfo info = new ShareInfo();
				info.setBody(shareContentNew);
				info.setOtherbody(shareContent);
				info.setTitle("淘车二手车");
				info.setClickUrl(wapUrl);
				info.setIconUrl(imgsPath);

				ShareManager.getInstance().showShareDialog(this, info, null);
			}
		} else {
			ToastUtil.showToast("请数据加载完成后再试");
		}
	}

	/*
	 * 释放资源
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Release order: observer, cursor, UI models, pending image loads, upload receiver, then
		// the shared ShareManager instance.
		getContentResolver().unregisterContentObserver(
				mCollectCompareCarContentObserver);
		if (mCollectCompareCarCursor != null && !mCollectCompareCarCursor.isClosed()) {
			mCollectCompareCarCursor.close();
		}
		if (mBeiUiModel != null) {
			mBeiUiModel.onDestroy();
		}
		if (mbBaseCarDetailUiModel != null) {
			mbBaseCarDetailUiModel.onDestroy();
		}
		if (mAsyncIconLoader != null) {
			mAsyncIconLoader.cancelAll();
		}
		if (sellBroadCastRecei != null) {
			unregisterReceiver(sellBroadCastRecei);
		}
		ShareManager.getInstance().release();
	}

	// 底部按钮颜色变化与viewPager联动
	private void initButtonState(Button button1, Button button2, Button button3) {
		// The first button gets orange text and the tab background; the other two get gray text
		// and no background, so callers pass the selected button first.
		int colorOrange = getResources().getColor(R.color.orange);
		int colorGray = getResources().getColor(R.color.gray_txt);
		button1.setTextColor(colorOrange);
		button1.setBackgroundResource(R.drawable.tab_bottom_bg_dy1);
		button2.setTextColor(colorGray);
		button2.setBackgroundDrawable(null);
		button3.setTextColor(colorGray);
		button3.setBackgroundDrawable(null);

	}

	// ViewPager 页面适配器
	private class ViewPagerAdapter extends PagerAdapter {
		@Override
		public void destroyItem(View arg0, int arg1, Object arg2) {
			// Removes the view instance that instantiateItem added, looked up by position.
			if (mViewList.get(arg1) != null && arg0 != null) {
				((ViewPager) arg0).removeView(mViewList.get(arg1));
			}
		}

		@Override
		public void finishUpdate(View arg0) {
		}

		@Override
		public int getCount() {
			// The page count follows mViewList, so any change to the list must be followed by
			// notifyDataSetChanged.
			return mViewList.size();
		}

		@Override
		public Object instantiateItem(View arg0, int arg1) {
			((ViewPager) arg0).addView(mViewList.get(arg1));
			// The view itself is the page key, which is why isViewFromObject compares by identity.
			return mViewList.get(arg1);
		}

		@Override
		public boolean isViewFromObject(View arg0, Object arg1) {
			return arg0 == arg1;
		}

		@Override
		public void restoreState(Parcelable arg0, ClassLoader arg1) {

		}

		@Override
		public Parcelable saveState() {
			// No pager state is saved, so the adapter restores nothing.
			return null;
		}

		@Override
		public void startUpdate(View arg0) {
		}
	}

	public CarModel getCarModel() {
		return mCarModel;
	}

	/**
	 * Copies the current model's pic2g URL onto the incoming detail so the mapped CarModel keeps
	 * it; with no current model nothing is copied.
	 */
	public void setCarModel(BaseCarDetailModel carModel) {
		if (mCarModel != null) {
			carModel.setPic2GUrl(mCarModel.getPic2gUrl());
		}
		mCarModel = CarModelMapper.map(carModel);
	}

	private SellBroadCastReceiver sellBroadCastRecei;

	public void regBroadCast() {
		// Listens for the upload action so the screen closes when it arrives.
		sellBroadCastRecei = new SellBroadCastReceiver();
		sellIntentFilter = new IntentFilter();
		sellIntentFilter
				.addAction("com.lorvalix.app.CAR_RELEASE_UPLOAD");
		this.registerReceiver(sellBroadCastRecei, sellIntentFilter);
	}

	class SellBroadCastReceiver extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			// Only the upload action finishes the activity, matching the single action in the
			// filter.
			if (intent.getAction().equals("com.lorvalix.app.CAR_RELEASE_UPLOAD")) {
				finish();
			}
		}

	}

	/**
	 * Its null initializer runs at construction, before onCreate calls regBroadCast, so the filter
	 * assigned there is kept.
	 */
	private IntentFilter sellIntentFilter = null;

}
