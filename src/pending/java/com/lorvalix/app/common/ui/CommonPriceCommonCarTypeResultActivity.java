/*
 * Shows recommended car listings in five sort-order tabs held in a ViewPager, in either a
 * same-price mode or a same-series mode. onCreate builds five UI models, one per tab, and each
 * supplies one page view. initData puts those views into mViewList in the order of the *_INDEX
 * constants, reads the search inputs from the Intent, and loads the first tab. Tab taps and swipes
 * meet in onPageSelected, which refreshes the model for that page and attaches the shared exposure
 * manager to it. The two mode buttons give new search parameters to all five models but reload
 * only the tab that is showing; mCurrentItemId records which tab that is.
 */
package com.lorvalix.app.common.ui;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;

import com.lorvalix.app.EventTracker;
import com.lorvalix.app.R;
import com.lorvalix.app.activity.BaseActivity;
import com.lorvalix.app.activity.buy.manager.CarExposureManager;
import com.lorvalix.app.activity.cardetails.event.CarDetailsEventHub;
import com.lorvalix.app.buy.ui.model.CarResourceAgeLittleUiModel;
import com.lorvalix.app.buy.ui.model.CarResourceDateNewUiModel;
import com.lorvalix.app.buy.ui.model.CarResourceDefaultUiModel;
import com.lorvalix.app.buy.ui.model.CarResourceMileLittleUiModel;
import com.lorvalix.app.buy.ui.model.CarResourcePriceUiModel;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class CommonPriceCommonCarTypeResultActivity extends BaseActivity {
	private Button mBackButton;
	private Button mDefaultRd;
	private Button mDateNewRd;
	private Button mPriceRd;
	private Button mMileLittleRd;
	private Button mAgeLittleRd;
	private ViewPager mPager;
	/**
	 * Page views in tab order: the position in this list is the pager position and matches
	 * DEFAULT_INDEX through AGELITTLE_INDEX, so the adapter, btnListener and the onPageSelected
	 * cases all depend on this order.
	 */
	private List<View> mViewList = new ArrayList<View>();
	private CarResourceDefaultUiModel mCarResouceOrderByDefaultUiModel;
	private CarResourceDateNewUiModel mCarResouceOrderByDateNewUiModel;
	private CarResourcePriceUiModel mCarResouceOrderByPriceUiModel;
	private CarResourceMileLittleUiModel mCarResouceOrderByMileLittleUiModel;
	private CarResourceAgeLittleUiModel mCarResouceOrderByAgeLittleUiModel;
	private Button mCarDetailCommonPriceBtn;
	private Button mCarDetailCommonCarTypeBtn;
	/**
	 * Both search inputs come from Intent extras in initData, and each is 0 when its extra is
	 * absent.
	 */
	private float mPrice;
	private int mCarSerialsId;
	/**
	 * Keys of the Intent extras read in initData.
	 */
	public static final String CAR_SERIALS_ID = "car_serials_id";
	public static final String PRICE = "price";
	public static final String EXUCARIDS = "exucarids";
	/**
	 * The car id from the EXUCARIDS extra, passed to every model's setExcludeCarId; it is 0 when
	 * the extra is absent.
	 */
	private int carId;
	public static final int DEFAULT_INDEX = 0;
	public static final int DATENEW_INDEX = 1;
	public static final int PRICE_INDEX = 2;
	public static final int MILELITTLE_INDEX = 3;
	public static final int AGELITTLE_INDEX = 4;
	/**
	 * View id of the selected sort tab, used as the switch key in refreshByCurrentItem; it starts
	 * on the default tab so that the first load fills page 0.
	 */
	private int mCurrentItemId = R.id.valuation_relevance_order_by_default;
	/**
	 * Mode flags stored in mCommonType; the value also picks which page name onResume and onPause
	 * report.
	 */
	public final static int COMMON_CAR_PRICE = 0;
	public final static int COMMON_CAR_TYPE = 1;
	private int mCommonType = COMMON_CAR_PRICE;
	/**
     * 曝光控制
     */
	private CarExposureManager mCarExposureManager = null;
	/**
	 * The models are built before setContentView because initData needs both their views and the
	 * layout's widgets, and setListener runs last because it needs the buttons found by initUi.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		MobclickAgent.onEvent(this, "同价/同车系车源推荐");
		mCarExposureManager = new CarExposureManager();
		mCarResouceOrderByDefaultUiModel = new CarResourceDefaultUiModel(
				CommonPriceCommonCarTypeResultActivity.this,
				CommonPriceCommonCarTypeResultActivity.this,
				3);
		mCarResouceOrderByDateNewUiModel = new CarResourceDateNewUiModel(
				CommonPriceCommonCarTypeResultActivity.this,
				CommonPriceCommonCarTypeResultActivity.this,
				3);
		mCarResouceOrderByPriceUiModel = new CarResourcePriceUiModel(
				CommonPriceCommonCarTypeResultActivity.this,
				CommonPriceCommonCarTypeResultActivity.this,
				3);
		mCarResouceOrderByMileLittleUiModel = new CarResourceMileLittleUiModel(
				CommonPriceCommonCarTypeResultActivity.this,
				CommonPriceCommonCarTypeResultActivity.this,
				3);
		mCarResouceOrderByAgeLittleUiModel = new CarResourceAgeLittleUiModel(
				CommonPriceCommonCarTypeResultActivity.this,
				CommonPriceCommonCarTypeResultActivity.this,
				3);
		setContentView(R.layout.common_price_common_cartype_result);
		initUi();
		initData();
		setListener();
		// Registered here for the activity's whole life; onDestroy unregisters it.
		CarDetailsEventHub.getInstance().register(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Ends the page name for the current mode, paired with onResume; the mode buttons also end
		// and start names when they switch, so each start has a matching end.
		if (mCommonType == COMMON_CAR_PRICE) {
			EventTracker.onPageEnd("carlist_equalprice");
		} else {
			EventTracker.onPageEnd("carlist_equalcarid");
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (mCommonType == COMMON_CAR_PRICE) {
			EventTracker.onPageStart("carlist_equalprice");
		} else {
			EventTracker.onPageStart("carlist_equalcarid");
		}
	}
	
	private void initUi() {
		mBackButton = (Button) findViewById(R.id.common_price_commont_catype_back_btn);
		mDefaultRd = (Button) findViewById(R.id.valuation_relevance_order_by_default);
		mDateNewRd = (Button) findViewById(R.id.valuation_relevance_order_by_datenew);
		mPriceRd = (Button) findViewById(R.id.valuation_relevance_order_by_price);
		mMileLittleRd = (Button) findViewById(R.id.valuation_relevance_order_by_milelow);
		mAgeLittleRd = (Button) findViewById(R.id.valuation_relevance_order_by_agelittle);
		mPager = (ViewPager) findViewById(R.id.common_price_commont_catype_tabpager);
		mCarDetailCommonPriceBtn = (Button) findViewById(R.id.car_detail_common_price);
		mCarDetailCommonCarTypeBtn = (Button) findViewById(R.id.car_detail_commont_cartype);
	}

	/**
	 * This runs before setListener, so the pager has no page-change listener yet and
	 * setCurrentItem(0) below cannot trigger onPageSelected; the first load comes only from
	 * refreshByCurrentItem at the end.
	 */
	private void initData() {
		View v0 = mCarResouceOrderByDefaultUiModel.getView();
		View v1 = mCarResouceOrderByDateNewUiModel.getView();
		View v2 = mCarResouceOrderByPriceUiModel.getView();
		View v3 = mCarResouceOrderByMileLittleUiModel.getView();
		View v4 = mCarResouceOrderByAgeLittleUiModel.getView();
		mViewList.add(v0);
		mViewList.add(v1);
		mViewList.add(v2);
		mViewList.add(v3);
		mViewList.add(v4);
		ViewPagerAdapter adapter = new ViewPagerAdapter();
		mPager.setAdapter(adapter);
		// The default tab starts highlighted and the other four start plain, with the price button
		// showing its neutral arrow.
		this.initButtonState(mDefaultRd, mDateNewRd, mPriceRd, mMileLittleRd, mAgeLittleRd);
		
		//设置曝光管理
		mCarResouceOrderByDefaultUiModel.setExposureManager(mCarExposureManager);
		
		// Only the default model has the exposure manager at this point; each of the other models
		// receives it when its page is first selected.
		mPager.setCurrentItem(0);
		mPrice = getIntent().getFloatExtra(PRICE, 0.0f);
		mCarSerialsId = getIntent().getIntExtra(CAR_SERIALS_ID, 0);
		carId = getIntent().getIntExtra(EXUCARIDS, 0);
		// Starts in same-price mode to match the initial mCommonType: price from the Intent, 0 as
		// the second argument, 2 as the third; the series button later switches to 0, the series
		// id and 3.
		mCarResouceOrderByDefaultUiModel.setSearchParams(mPrice, 0, 2);
		mCarResouceOrderByDateNewUiModel.setSearchParams(mPrice, 0, 2);
		mCarResouceOrderByAgeLittleUiModel.setSearchParams(mPrice, 0, 2);
		mCarResouceOrderByMileLittleUiModel.setSearchParams(mPrice, 0, 2);
		mCarResouceOrderByPriceUiModel.setSearchParams(mPrice, 0, 2);
		// The same excluded car id goes to all five models and is never changed by the mode
		// buttons.
		mCarResouceOrderByDefaultUiModel.setExcludeCarId(this.carId);
		mCarResouceOrderByDateNewUiModel.setExcludeCarId(this.carId);
		mCarResouceOrderByAgeLittleUiModel.setExcludeCarId(this.carId);
		mCarResouceOrderByMileLittleUiModel.setExcludeCarId(this.carId);
		mCarResouceOrderByPriceUiModel.setExcludeCarId(this.carId);
		// mCurrentItemId is still the default tab here, so this loads only page 0.
		refreshByCurrentItem();
	}

	private void setListener() {
		/*
		 * 点击 点亮 背景图片的变化
		 */
		mCarDetailCommonPriceBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The mode that is already active is ignored, so repeat taps do not reload or send
				// a page end and start with the same names.
				if (mCommonType != COMMON_CAR_PRICE) {
					int orangeTextColor = getResources().getColor(R.color.orange);
					int whiteTextColor = getResources().getColor(R.color.white);
					mCarDetailCommonPriceBtn.setBackgroundResource(R.drawable.buy_car_left_btn_press);
					mCarDetailCommonPriceBtn.setTextColor(whiteTextColor);
					mCarDetailCommonCarTypeBtn.setBackgroundResource(R.drawable.buy_car_right_btn_normal);
					mCarDetailCommonCarTypeBtn.setTextColor(orangeTextColor);
					mCommonType = COMMON_CAR_PRICE;
					// All five models get the new parameters so that tabs not showing load in this
					// mode when selected; only the visible tab reloads now.
					mCarResouceOrderByDefaultUiModel.setSearchParams(mPrice, 0, 2);
					mCarResouceOrderByDateNewUiModel.setSearchParams(mPrice, 0, 2);
					mCarResouceOrderByAgeLittleUiModel.setSearchParams(mPrice, 0, 2);
					mCarResouceOrderByMileLittleUiModel.setSearchParams(mPrice, 0, 2);
					mCarResouceOrderByPriceUiModel.setSearchParams(mPrice, 0, 2);
					refreshByCurrentItem();
					
					// Swaps the tracked page name from series to price, since onPause and onResume
					// will not run for this switch.
					EventTracker.onPageEnd("carlist_equalcarid");
					EventTracker.onPageStart("carlist_equalprice");
				}
			}
		});
		mCarDetailCommonCarTypeBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Mirror of the price button: the active mode is ignored, and otherwise the
				// highlight is swapped and all models get the series parameters.
				if (mCommonType != COMMON_CAR_TYPE) {
					int orangeTextColor = getResources().getColor(R.color.orange);
					int whiteTextColor = getResources().getColor(R.color.white);
					mCarDetailCommonCarTypeBtn.setBackgroundResource(R.drawable.buy_car_right_btn_press);
					mCarDetailCommonCarTypeBtn.setTextColor(whiteTextColor);
					mCarDetailCommonPriceBtn.setBackgroundResource(R.drawable.buy_car_left_btn_normal);
					mCarDetailCommonPriceBtn.setTextColor(orangeTextColor);
					mCommonType = COMMON_CAR_TYPE;
					// Series mode sends 0 as the price, the series id from the Intent, and 3 as
					// the third argument.
					mCarResouceOrderByDefaultUiModel.setSearchParams(0, mCarSerialsId, 3);
					mCarResouceOrderByDateNewUiModel.setSearchParams(0, mCarSerialsId, 3);
					mCarResouceOrderByAgeLittleUiModel.setSearchParams(0, mCarSerialsId, 3);
					mCarResouceOrderByMileLittleUiModel.setSearchParams(0, mCarSerialsId, 3);
					mCarResouceOrderByPriceUiModel.setSearchParams(0, mCarSerialsId, 3);
					refreshByCurrentItem();
					
					EventTracker.onPageEnd("carlist_equalprice");
					EventTracker.onPageStart("carlist_equalcarid");
				}
			}
		});
		mBackButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		// All five sort tabs share one listener that dispatches on the view id.
		mDefaultRd.setOnClickListener(btnListener);
		mDateNewRd.setOnClickListener(btnListener);
		mPriceRd.setOnClickListener(btnListener);
		mMileLittleRd.setOnClickListener(btnListener);
		mAgeLittleRd.setOnClickListener(btnListener);
		
		// Fires on swipes and on setCurrentItem calls from btnListener, but only when the page
		// actually changes.
		mPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageSelected(int position) {
				switch (position) {
				case 0:
					mCurrentItemId = R.id.valuation_relevance_order_by_default;
					initButtonState(mDefaultRd, mDateNewRd, mPriceRd,mMileLittleRd, mAgeLittleRd);
					// Every selection reloads the page, so swiping back to a tab visited before
					// fetches its data again.
					mCarResouceOrderByDefaultUiModel.refresh();
					
					//默认 曝光控制
					mCarResouceOrderByDefaultUiModel.setExposureManager(mCarExposureManager);
					
					break;
				case 1:
					mCurrentItemId = R.id.valuation_relevance_order_by_datenew;
					initButtonState(mDateNewRd, mDefaultRd, mPriceRd,mMileLittleRd, mAgeLittleRd);
					mCarResouceOrderByDateNewUiModel.refresh();
					
					mCarResouceOrderByDateNewUiModel.setExposureManager(mCarExposureManager);
					break;
				case 2:
					mCurrentItemId = R.id.valuation_relevance_order_by_price;
					// The price page does not use initButtonState, which would give the price
					// button the neutral arrow; it flips the sort instead: a sort type of 2
					// becomes 3 with the high icon, and any other value becomes 2 with the low
					// icon. Keep this in step with the price branch of btnListener.
					ColorStateList orangeTextColor = getResources().getColorStateList(R.color.orange);
					ColorStateList blackTextColor = getResources().getColorStateList(R.color.black);
					// toggle the price sort order
					int sortType = 2;
					if (mCarResouceOrderByPriceUiModel.getSortType() == 2) {
						sortType = 3;
						mPriceRd.setCompoundDrawablesWithIntrinsicBounds(0,	0, R.drawable.buy_car_resource_price_high,
								R.drawable.buy_car_top_bar_bottom);
					} else {
						mPriceRd.setCompoundDrawablesWithIntrinsicBounds(0,	0, R.drawable.buy_car_resource_price_low,
								R.drawable.buy_car_top_bar_bottom);
					}
					mCarResouceOrderByPriceUiModel.setSortType(sortType);
					mCarResouceOrderByPriceUiModel.refresh();
					mPriceRd.setTextColor(orangeTextColor);
					mDateNewRd.setTextColor(blackTextColor);
					mDateNewRd.setBackgroundDrawable(null);
					mDateNewRd.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0,	0);
					mDefaultRd.setTextColor(blackTextColor);
					mDefaultRd.setBackgroundDrawable(null);
					mDefaultRd.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0,	0);
					mMileLittleRd.setTextColor(blackTextColor);
					mMileLittleRd.setBackgroundDrawable(null);
					mMileLittleRd.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
					mAgeLittleRd.setTextColor(blackTextColor);
					mAgeLittleRd.setBackgroundDrawable(null);
					mAgeLittleRd.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
					
					// Attached after refresh, as on the other pages.
					mCarResouceOrderByPriceUiModel.setExposureManager(mCarExposureManager);
					break;
				case 3:
					mCurrentItemId = R.id.valuation_relevance_order_by_milelow;
					// The arguments follow initButtonState's slot rule, with mPriceRd always third
					// so it gets the neutral arrow.
					initButtonState(mMileLittleRd, mDateNewRd, mPriceRd,mDefaultRd, mAgeLittleRd);
					mCarResouceOrderByMileLittleUiModel.refresh();
					
					mCarResouceOrderByMileLittleUiModel.setExposureManager(mCarExposureManager);
					
					break;
				case 4:
					mCurrentItemId = R.id.valuation_relevance_order_by_agelittle;
					initButtonState(mAgeLittleRd, mDateNewRd, mPriceRd,mDefaultRd, mMileLittleRd);
					mCarResouceOrderByAgeLittleUiModel.refresh();
					
					mCarResouceOrderByAgeLittleUiModel.setExposureManager(mCarExposureManager);
					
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
	}
	
	/**
	 * Only delegates to the superclass; this activity starts nothing that returns a result.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}
	
	@Override
    protected void onDestroy() {
        // Unregistered before super.onDestroy; after it the five models are destroyed and the
        // exposure manager is released if it exists.
        CarDetailsEventHub.getInstance().unregister(this);
        super.onDestroy();
        mCarResouceOrderByAgeLittleUiModel.destroy();
    	mCarResouceOrderByDateNewUiModel.destroy();
    	mCarResouceOrderByDefaultUiModel.destroy();
    	mCarResouceOrderByMileLittleUiModel.destroy();
    	mCarResouceOrderByPriceUiModel.destroy();
    	
    	if(mCarExposureManager != null) {
    		mCarExposureManager.release();
    	}
    }

	/**
	 * Pages are built once in initData and reused: instantiateItem adds the stored view to the
	 * pager, destroyItem removes it, and the list keeps every view for later reuse.
	 */
	private class ViewPagerAdapter extends PagerAdapter {
		@Override
		public void destroyItem(View container, int position, Object object) {
			// The view is removed only when both it and the container are present, so a null entry
			// does not reach removeView.
			if (mViewList.get(position) != null && container != null) {
				((ViewPager) container).removeView(mViewList.get(position));
			}
		}

		@Override
		public void finishUpdate(View container) {
		}

		@Override
		public int getCount() {
			// Always five once initData has run, since nothing adds or removes entries later.
			return mViewList.size();
		}

		@Override
		public Object instantiateItem(View container, int position) {
			((ViewPager) container).addView(mViewList.get(position));
			return mViewList.get(position);
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			// instantiateItem returns the page view itself, so an identity check is enough to
			// match a view to its key.
			return view == object;
		}

		@Override
		public void restoreState(Parcelable p, ClassLoader c) {
		}

		@Override
		public Parcelable saveState() {
			// No pager state is saved, and restoreState does nothing, so the page position is not
			// kept across recreation.
			return null;
		}

		@Override
		public void startUpdate(View arg0) {
		}

	}

	/**
	 * Sort tab taps. Highlighting and setCurrentItem happen here, and the data refresh happens in
	 * onPageSelected. Tapping the tab already shown changes only the highlight and does not
	 * reload, except the price tab, which reverses its sort and reloads.
	 */
	private View.OnClickListener btnListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.valuation_relevance_order_by_default:
				mCurrentItemId = R.id.valuation_relevance_order_by_default;
				initButtonState(mDefaultRd, mDateNewRd, mPriceRd,
						mMileLittleRd, mAgeLittleRd);
				// setCurrentItem leads to onPageSelected for the refresh; when this tab is already
				// showing, only the highlight is set again.
				mPager.setCurrentItem(DEFAULT_INDEX);
				break;
			case R.id.valuation_relevance_order_by_datenew:
				mCurrentItemId = R.id.valuation_relevance_order_by_datenew;
				initButtonState(mDateNewRd, mDefaultRd, mPriceRd,
						mMileLittleRd, mAgeLittleRd);
				mPager.setCurrentItem(DATENEW_INDEX);
				break;
			case R.id.valuation_relevance_order_by_price:
				mCurrentItemId = R.id.valuation_relevance_order_by_price;
				if (mPager.getCurrentItem() != PRICE_INDEX) {
					// onPageSelected reverses the sort and refreshes.
					mPager.setCurrentItem(PRICE_INDEX);
					break;
				}
				// This branch runs only when the price page is already showing; it repeats the
				// toggle from onPageSelected case 2 but does not set the exposure manager again,
				// since that page already has it.
				ColorStateList orangeTextColor = getResources()
						.getColorStateList(R.color.orange);
				ColorStateList blackTextColor = getResources()
						.getColorStateList(R.color.black);
				// toggle the price sort order
				int sortType = 2;
				// Example: a current sort type of 2 gives 3 with the high-price icon, and a value
				// of 3 gives 2 with the low-price icon, so each tap reverses the order and
				// reloads.
				if (mCarResouceOrderByPriceUiModel.getSortType() == 2) {
					sortType = 3;
					mPriceRd.setCompoundDrawablesWithIntrinsicBounds(0,
									0,
									R.drawable.buy_car_resource_price_high,
									R.drawable.buy_car_top_bar_bottom);
				} else {
					mPriceRd.setCompoundDrawablesWithIntrinsicBounds(0, 0,
									R.drawable.buy_car_resource_price_low,
									R.drawable.buy_car_top_bar_bottom);
				}
				mCarResouceOrderByPriceUiModel.setSortType(sortType);
				mCarResouceOrderByPriceUiModel.refresh();
				mPriceRd.setTextColor(orangeTextColor);
				mDateNewRd.setTextColor(blackTextColor);
				mDateNewRd.setBackgroundDrawable(null);
				mDateNewRd.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
				mDefaultRd.setTextColor(blackTextColor);
				mDefaultRd.setBackgroundDrawable(null);
				mDefaultRd.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
				mMileLittleRd.setTextColor(blackTextColor);
				mMileLittleRd.setBackgroundDrawable(null);
				mMileLittleRd.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0,
						0);
				mAgeLittleRd.setTextColor(blackTextColor);
				mAgeLittleRd.setBackgroundDrawable(null);
				mAgeLittleRd.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
				break;
			case R.id.valuation_relevance_order_by_milelow:
				mCurrentItemId = R.id.valuation_relevance_order_by_milelow;
				initButtonState(mMileLittleRd, mDateNewRd, mPriceRd,
						mDefaultRd, mAgeLittleRd);
				mPager.setCurrentItem(MILELITTLE_INDEX);
				break;
			case R.id.valuation_relevance_order_by_agelittle:
				mCurrentItemId = R.id.valuation_relevance_order_by_agelittle;
				initButtonState(mAgeLittleRd, mDateNewRd, mPriceRd,
						mDefaultRd, mMileLittleRd);
				mPager.setCurrentItem(AGELITTLE_INDEX);
				break;
			}
		}
	};

	/**
	 * Every caller passes mPriceRd as unselected2, the only slot that gets the neutral price arrow
	 * on the right; moving it to another slot would leave the price button without its arrow while
	 * unselected.
	 */
	private void initButtonState(Button selected, Button unselected1,
			Button unselected2, Button unselected3, Button unselected4) {
		ColorStateList orangeTextColor = getResources().getColorStateList(
				R.color.orange);
		ColorStateList blackTextColor = getResources().getColorStateList(
				R.color.black);
		// The selected button gets orange text and the bottom bar drawable, but its background is
		// not cleared as the others' are.
		selected.setTextColor(orangeTextColor);
		selected.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0,
				R.drawable.buy_car_top_bar_bottom);
		unselected1.setTextColor(blackTextColor);
		unselected1.setBackgroundDrawable(null);
		unselected1.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
		unselected2.setTextColor(blackTextColor);
		unselected2.setBackgroundDrawable(null);
		unselected2.setCompoundDrawablesWithIntrinsicBounds(0, 0,
				R.drawable.buy_car_resource_price_normal, 0);
		unselected3.setTextColor(blackTextColor);
		unselected3.setBackgroundDrawable(null);
		unselected3.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
		unselected4.setTextColor(blackTextColor);
		unselected4.setBackgroundDrawable(null);
		unselected4.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
	}
	
		/**
		 * 根据当前选择刷新数据
		 */
		public void refreshByCurrentItem() {
			// Only the selected tab's model reloads; the others reload through onPageSelected when
			// shown, and an id that matches no tab does nothing.
			switch (mCurrentItemId) {
			case R.id.valuation_relevance_order_by_default:
				mCarResouceOrderByDefaultUiModel.refresh();
				break;
			case R.id.valuation_relevance_order_by_datenew:
				mCarResouceOrderByDateNewUiModel.refresh();
				break;
			case R.id.valuation_relevance_order_by_price:
				mCarResouceOrderByPriceUiModel.refresh();
				break;
			case R.id.valuation_relevance_order_by_milelow:
				mCarResouceOrderByMileLittleUiModel.refresh();
				break;
			case R.id.valuation_relevance_order_by_agelittle:
				mCarResouceOrderByAgeLittleUiModel.refresh();
				break;

			default:
				break;
			}
		}
		
}
