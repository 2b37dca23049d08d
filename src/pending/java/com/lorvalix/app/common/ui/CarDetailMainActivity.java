/*
 * Shows one car listing as a three-page ViewPager holding the listing details, the parameter
 * configuration and the user reviews, with three tab buttons kept in step with the pager. onCreate
 * picks a private-seller or a regular listing from the "current_flg" extra and builds a detail UI
 * model plus the review and parameter UI models from the car object in the Intent;
 * initSecondUiData, which runs afterwards, reads all three. For regular listings a badge shows how
 * many rows the compare table holds, and a content observer keeps it current until onDestroy
 * unregisters it and closes the cursor. The share button turns the detail model's data into share
 * text.
 */
package com.lorvalix.app.common.ui;

import android.content.Intent;
import android.database.ContentObserver;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.ralvadex.commonlib.util.Util;
import com.ralvadex.netlib.model.CarModel;
import com.ralvadex.netlib.model.SellCarModel;
import com.lorvalix.app.BaseActivity;
import com.lorvalix.app.R;
import com.lorvalix.app.common.model.BaseCarDetailModel;
import com.lorvalix.app.common.model.CarDetailModel;
import com.lorvalix.app.common.model.SellCarDetailAdpterModel;
import com.lorvalix.app.common.ui.model.BaseCarDetailUiModel;
import com.lorvalix.app.common.ui.model.CarDetailUiModel;
import com.lorvalix.app.common.ui.model.KouBeiUiModel;
import com.lorvalix.app.common.ui.model.NewCarParamsUiModel;
import com.lorvalix.app.common.ui.model.SellCarDetailUiModel;
import com.lorvalix.app.common.ui.model.helper.CG_Center;
import com.lorvalix.app.db.table.CarItem;
import com.lorvalix.app.util.AsyncIconLoader;
import com.lorvalix.app.util.ShareInfo;
import com.lorvalix.app.util.ShareUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 车源详情
 */
public class CarDetailMainActivity extends BaseActivity {
	public static final int ACTION_RESULTCODE_NET = 1;
	/**
	 * 车源详情
	 */
	public static final int CAR_DETAIL = 2;
	/**
	 * 私卖车源详情
	 */
	public static final int SELL_CAR_DETAIL = 1;
	/**
	 * Page indexes in the order initSecondUiData adds views to mViewList; onPageSelected maps them
	 * back to tab buttons.
	 */
	private static final int MAIN_CAR_DETAIL = 0;
	private static final int MAIN_PARAMS = 1;
	private static final int MAIN_KOUBEI = 2;
	/**
	 * Passed to the AsyncIconLoader constructor as its two size arguments.
	 */
	private static final int MWITH_PHOTO = 640;
	private static final int MHEIGHT_PHOTO = 480;
	
	/**
	 * currentflg
	 */
	public static final String CURRENT_FLG = "current_flg";
	/**
	 * 私卖车源id
	 */
	public static final String VISRECORD = "visrecord";
	/**
	 * 正常车源id
	 */
	public static final String UCARID = "ucarid";
	/**
	 * 车源实体
	 */
	public static final String CARMODEL = "carModel";
	/**
	 * 含过户费
	 */
	public static final String INCT = "含过户费";
	/**
	 * 不含过户费
	 */
	public static final String NO_INCT = "不含过户费";
	/**
	 * 默认图片
	 */
	public static String DEF_IMAGE = "ucar_def";
	public static int REPORT_REQUEST_ID = 2;
	public static int REPORTED_REQUEST_ID = 3;

	private ViewPager mPager;
	private TextView mActionBarTitle;
	protected ImageButton mRightButton;
	protected Button mLeftImageButton;
	
	private Button mMainParamsBtn;
    private Button mMainCarDetailBtn;
    private Button mMainKoubeiBtn;

    /**
     * The pager adapter serves pages straight from this list, so its order has to match
     * MAIN_CAR_DETAIL, MAIN_PARAMS and MAIN_KOUBEI.
     */
    private List<View> mViewList = new ArrayList<View>();
    
    private KouBeiUiModel mBeiUiModel;
    private NewCarParamsUiModel mNewCarParamsUiModel;
    private BaseCarDetailUiModel mbBaseCarDetailUiModel;
    private AsyncIconLoader mAsyncIconLoader;
	/**
	 * Picks the concrete detail model type, the cast in UMShare and how the back key behaves.
	 */
	private int mCurrent;
	
	/**
	 * Set only for regular listings; for private-seller listings it stays null, and getCarModel
	 * returns that null.
	 */
	private CarModel mCarModel;
	
	/**
	 * Optional back-button label taken from the "up" extra.
	 */
	private String mUp;
	
	/**
	 * Opened only in initCarDetailData, so it stays null for private-seller listings; the observer
	 * and onDestroy both check for that.
	 */
	protected Cursor mCollectCompareCarCursor;
	protected TextView mCompareCountTextView;
	protected ImageButton mNextRightButton;
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MobclickAgent.onEvent(this, "买车-车源浏览量");
        setContentView(R.layout.car_detail_resource);
        ShareUtil.getUMSocialService();
        initUi();
        // Has to run after initUi, because it uses the views initUi looks up.
        initFirstUiData();
        // Created before the switch because either detail UI model receives it.
        mAsyncIconLoader = new AsyncIconLoader(MWITH_PHOTO, MHEIGHT_PHOTO);
        // current_flg
		mCurrent = getIntent().getIntExtra(CURRENT_FLG,
				CAR_DETAIL);
		switch (mCurrent) {
		case SELL_CAR_DETAIL:
			/**加载私卖车源详情**/
			SellCarModel sellCarModel = (SellCarModel) getIntent().getSerializableExtra(CARMODEL);
			SellCarDetailAdpterModel sellCarDetailAdpterModel = new SellCarDetailAdpterModel(sellCarModel);
			if (sellCarDetailAdpterModel != null) {
				// The detail model is built first; initSellCarData then creates the review and
				// parameter models. The share button is shown only when the listing status equals
				// 1.
				mbBaseCarDetailUiModel = new SellCarDetailUiModel(this, this, sellCarDetailAdpterModel,
						mAsyncIconLoader);
				initSellCarData(sellCarDetailAdpterModel);
				/**判断车源状态进行分享**/
				if (1 == sellCarDetailAdpterModel.getUcarStatus()) {
					mRightButton.setBackgroundResource(R.drawable.icon_cardetail_share);
					mRightButton.setVisibility(View.VISIBLE);
				}else {
					mRightButton.setVisibility(View.GONE);
				}
			}
			break;
		case CAR_DETAIL:
			/**加载正常车源详情**/
			mCarModel = (CarModel)getIntent().getSerializableExtra(CARMODEL);
			// Without a car object the screen closes and returns before initSecondUiData, which
			// reads models that would never have been built.
			if (mCarModel == null) {
				finish();
				return;
			}
			// Converts the network CarModel into the detail model whose ids feed the review and
			// parameter pages.
			CarDetailModel carDetailModel = CG_Center.CarModelToCarDetailModel(mCarModel);
			mbBaseCarDetailUiModel = new CarDetailUiModel(this, this, carDetailModel, mAsyncIconLoader,mCarModel.getIsZhiBao());
			initCarDetailData(carDetailModel);
			break;
		default:
			break;
		}
        initSecondUiData();
        setListener();
	}
    /**
     * 初始化第二UI
     */
    private void initSecondUiData() {
        // Reads the three models built in onCreate's switch and adds their views in tab-index
        // order.
        View carDetailView = mbBaseCarDetailUiModel.getView();
        View paramsView = mNewCarParamsUiModel.getView();
        View koubeiView = mBeiUiModel.getView();
        mViewList.add(carDetailView);
        mViewList.add(paramsView);
        mViewList.add(koubeiView);
        ViewPagerAdapter mViewPagerAdapter = new ViewPagerAdapter();
        mPager.setAdapter(mViewPagerAdapter);
        // Starts on the details page and highlights its tab to match.
        mPager.setCurrentItem(0);
        initButtonState(mMainCarDetailBtn, mMainKoubeiBtn,mMainParamsBtn);
    }

    /**
     * 初始化UI
     */
    private void initUi() {
    	mCompareCountTextView = (TextView) findViewById(R.id.compare_count);
    	mActionBarTitle = (TextView) findViewById(R.id.action_bar_center_title_txtview);
    	mRightButton = (ImageButton) findViewById(R.id.action_bar_right_btn_01);
    	mLeftImageButton = (Button) findViewById(R.id.action_bar_left_btn_01);
    	mNextRightButton = (ImageButton) findViewById(R.id.action_bar_right_btn_next);
    	mPager = (ViewPager) findViewById(R.id.main_car_tabpager);
        mMainCarDetailBtn = (Button) findViewById(R.id.main_car_detail);
        mMainParamsBtn = (Button) findViewById(R.id.main_car_params);
        mMainKoubeiBtn = (Button) findViewById(R.id.main_car_koubei);
    }
    private void initFirstUiData(){
    	mActionBarTitle.setVisibility(View.VISIBLE);
    	/**返回**/
    	mUp = getIntent().getStringExtra("up");
    	// The layout's own back label stays unless Util.isNull treats the extra as present.
    	if(!Util.isNull(mUp)){
        	mLeftImageButton.setText(mUp);
    	}
    	mActionBarTitle.setText(R.string.car_detail);
    	mLeftImageButton.setVisibility(View.VISIBLE);
    	// Both right-hand buttons start hidden; initCarDetailData or the status check in onCreate
    	// turns them on.
    	mRightButton.setVisibility(View.GONE);
    	mNextRightButton.setVisibility(View.GONE);/**车型PK**/
    	
    }
    /**
     * 初始化正常车源详情数据
     */
    private void initCarDetailData(CarDetailModel carDetailModel){
		mRightButton.setBackgroundResource(R.drawable.icon_cardetail_share);
		mNextRightButton.setBackgroundResource(R.drawable.car_compare_detail_seletor);
		mRightButton.setVisibility(View.VISIBLE);
		mNextRightButton.setVisibility(View.VISIBLE);
		// The review page gets the listing id and the brand id, and the parameter page gets the
		// model id.
		mBeiUiModel = new KouBeiUiModel(this, this,
    			carDetailModel.getUcarId(), carDetailModel.getBrandId());
        mNewCarParamsUiModel = new NewCarParamsUiModel(this, this,
        		carDetailModel.getCarId());
        /**车型PK**/
        mCollectCompareCarCursor = getContentResolver().query(
                CarItem.getContentUri(), null,
                "car_table_type=7", null,
                "-_id");
        if (mCollectCompareCarCursor.getCount()==0) {
    		mCompareCountTextView.setVisibility(View.GONE);
		}else {
			mCompareCountTextView.setVisibility(View.VISIBLE);
			mCompareCountTextView.setText(mCollectCompareCarCursor.getCount()+"");
		}
        // The descendant flag is true, so a change anywhere under the CarItem URI, not only in
        // type-7 rows, triggers a recount.
        getContentResolver().registerContentObserver(CarItem.getContentUri(),
                true, mCollectCompareCarContentObserver);
	}
	/**
	 * 初始化私卖车数据
	 */
	private void initSellCarData(SellCarDetailAdpterModel sellCarDetailAdpterModel){
		mBeiUiModel = new KouBeiUiModel(this, this,
				sellCarDetailAdpterModel.getUcarId(), sellCarDetailAdpterModel.getBrandId());
		mNewCarParamsUiModel = new NewCarParamsUiModel(this, this,
				sellCarDetailAdpterModel.getCarId());
		// Private-seller listings never show the compare button, and the compare cursor is never
		// opened for them.
		mNextRightButton.setVisibility(View.GONE);/**车型PK**/
	}
    /**
     * viewpagerAdapter
     *
     */
    private class ViewPagerAdapter extends PagerAdapter {

        @Override
        public void destroyItem(View container, int position, Object object) {
            // The view leaves the pager but stays in mViewList, so instantiateItem can add the
            // same View object back later; pages are reused, not rebuilt.
            if (mViewList.get(position) != null && container != null) {
                ((ViewPager) container).removeView(mViewList.get(position));
            }
        }

        @Override
        public void finishUpdate(View container) {
        }

        @Override
        public int getCount() {
            return mViewList.size();
        }

        @Override
        public Object instantiateItem(View container, int position) {
            ((ViewPager) container).addView(mViewList.get(position));
            // The view itself serves as the page key, which is why isViewFromObject only compares
            // identity.
            return mViewList.get(position);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == (object);
        }

        @Override
        public void restoreState(Parcelable state, ClassLoader loader) {
        }

        @Override
        public Parcelable saveState() {
            // No pager state is saved; the pages come back from mViewList instead.
            return null;
        }

        @Override
        public void startUpdate(View container) {
        }

    }

    /**
     * 监听
     */
    private void setListener() {
        mPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }
            public void onPageSelected(int arg0) {
                // Keeps the tab highlight in step when the user swipes. The first argument is the
                // tab that gets highlighted; the other two both turn gray, so their order does not
                // matter.
                switch (arg0) {
                    case MAIN_CAR_DETAIL:
                        initButtonState(mMainCarDetailBtn, mMainKoubeiBtn,mMainParamsBtn);
                        break;
                    case MAIN_PARAMS:
                        MobclickAgent.onEvent(CarDetailMainActivity.this, "车源详情-参数配置");
                        initButtonState(mMainParamsBtn, mMainKoubeiBtn, mMainCarDetailBtn);
                        break;
                    case MAIN_KOUBEI:
                        MobclickAgent.onEvent(CarDetailMainActivity.this, "车源详情-用户口碑");
                        initButtonState(mMainKoubeiBtn, mMainParamsBtn, mMainCarDetailBtn);
                        break;
                    default:
                        break;
                }
            }
            public void onPageScrollStateChanged(int arg0) {
            }
        });
        mMainCarDetailBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The click sets the highlight itself as well, which also covers tapping the tab
                // that is already current, when no page-change callback fires.
                mPager.setCurrentItem(0);
                initButtonState(mMainCarDetailBtn,mMainParamsBtn, mMainKoubeiBtn);
            }
        });
        mMainParamsBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            	MobclickAgent.onEvent(CarDetailMainActivity.this, "车源详情-参数配置");
                mPager.setCurrentItem(1);
                initButtonState(mMainParamsBtn, mMainCarDetailBtn, mMainKoubeiBtn);
            }
        });
        mMainKoubeiBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                mPager.setCurrentItem(2);
                MobclickAgent.onEvent(CarDetailMainActivity.this, "车源详情-用户口碑");
                initButtonState(mMainKoubeiBtn, mMainCarDetailBtn, mMainParamsBtn);
            }
        });
        mLeftImageButton.setOnClickListener(new View.OnClickListener() {
        	public void onClick(View v) {
        		finish();
        	}
        });
        mRightButton.setOnClickListener(new View.OnClickListener() {
        	public void onClick(View v) {
        		MobclickAgent.onEvent(CarDetailMainActivity.this, "车源详情-车源分享");
        		// Opens the share panel, or a toast if the data is not ready yet.
        		UMShare();
        	}
        });
        mNextRightButton.setOnClickListener(new View.OnClickListener() {
        	public void onClick(View v) {
        		MobclickAgent.onEvent(CarDetailMainActivity.this, "车型PK");
        		/**车型PK**/
        		Intent intent = new Intent(CarDetailMainActivity.this, CollectCompareCarActivity.class);
        		startActivity(intent);
        	}
        });
    }
    /*子页面返回结果*/
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    	super.onActivityResult(requestCode, resultCode, data);
    	// Forwards the result to the detail model first and then to ShareUtil, so both the detail
    	// page and the share flow see it.
    	mbBaseCarDetailUiModel.onActivityResult(requestCode, resultCode, data);
		ShareUtil.onActivityResult(requestCode, resultCode, data);
    }
    
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
    	boolean state = true;
    	// For private-seller listings the detail model handles the back key and its return value
    	// is passed on; for regular listings the screen finishes and true consumes the key. Other
    	// keys go to the superclass.
    	if(keyCode==KeyEvent.KEYCODE_BACK){
    		/**判断是否是私卖车**/
    		if (mCurrent== SELL_CAR_DETAIL) {
    			state = mbBaseCarDetailUiModel.onKeyDown(keyCode, event);
			}else {
    			finish();
			}
    	}else {
    		/** 父类处理 **/
			state = super.onKeyDown(keyCode, event);
		}
    	return state;
    }
	/**友盟分享**/
	private void UMShare(){
		BaseCarDetailModel carDetailModel = null;
		String contentUrl = "";
		String imagePath = "";
		String imageurl = "";
		String carname = "";
		String price = "";
		String ontheyear = "";
		String mileage = "";
		
		// Each cast matches the concrete type onCreate built for the same flag.
		if (mCurrent == CAR_DETAIL) {
			carDetailModel = ((CarDetailUiModel)mbBaseCarDetailUiModel).getCarDetailModel();
		}else if (mCurrent == SELL_CAR_DETAIL) {
			carDetailModel = ((SellCarDetailUiModel)mbBaseCarDetailUiModel).getCarDetailModel();
		}
		// Sharing waits until a wap address is present; the toast asks the user to try again once
		// loading is done.
		if (carDetailModel==null || Util.isNull(carDetailModel.getWapUrl())) {
			showMsgToast("请数据加载完成后再试");
			return;
		}
		contentUrl = carDetailModel.getWapUrl();
		imagePath = carDetailModel.getImgsPath();
		if (!Util.isNull(imagePath)) {
			// The image path holds "|"-separated entries, and the first one becomes the share
			// icon: "a.jpg|b.jpg" gives "a.jpg". The pipe is escaped because split takes a regex,
			// in which a bare "|" matches the empty string.
			imageurl = imagePath.split("\\|")[0];
		}
		carname = carDetailModel.getBrandName()+carDetailModel.getCarName();
		price = carDetailModel.getDisplayPrice();
		ontheyear = carDetailModel.getOnTheCarYear();
		
		// Keeps the first four characters, for example "2012-05" becomes "2012", which the text
		// below labels as a year.
		if (!Util.isNull(ontheyear) && ontheyear.length()>4) {
			ontheyear = ontheyear.substring(0, 4);
		}
		mileage = carDetailModel.getDrivingMileage();
		
		// The share panel opens only when both the name and the price are present; otherwise
		// nothing happens.
		if (!Util.isNull(carname) && !Util.isNull(price)) {
			// The share_sms_body format receives the name, year, mileage and price in that order;
			// the HTML variant appends the wap address.
			String body = String.format(
					getResources().getString(R.string.share_sms_body), carname,
					ontheyear, mileage, price);
			String bodyhtml = body + " "
					+ getResources().getString(R.string.share_sms_body_html)
					+ contentUrl;
			// Short body with price, registration year and mileage, each followed by its unit.
			String content = "价格：" + price + "万" + "  " + "上牌："
					+ ontheyear + "年" + "  " + "里程：" + mileage + "公里";
			ShareInfo info = new ShareInfo();
			info.setBody(content);
			info.setOtherbody(bodyhtml);
			info.setTitle(carname);
			info.setClickUrl(contentUrl);
			info.setIconUrl(imageurl);
			ShareUtil.openShare(this, info);
		}
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		getContentResolver().unregisterContentObserver(mCollectCompareCarContentObserver);
		// The cursor is closed after the observer is removed, so onChange cannot requery a closed
		// cursor.
		if (mCollectCompareCarCursor != null && !mCollectCompareCarCursor.isClosed()) {
			mCollectCompareCarCursor.close();
		}
		if (mBeiUiModel!=null) {
			mBeiUiModel.onDestory();
		}
		if (mbBaseCarDetailUiModel!=null) {
			mbBaseCarDetailUiModel.onDestroy();
		}
		// Called last, after both UI models have been destroyed.
		if (mAsyncIconLoader != null) {
            mAsyncIconLoader.recyled();
        }
	}
	
    /**
     * Its Handler is created when the activity is constructed, so onChange is delivered on that
     * thread's looper; the badge rule is the same one initCarDetailData applies.
     */
    private ContentObserver mCollectCompareCarContentObserver = new ContentObserver(new Handler()) {
        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
            /**
             * 在此处刷新数据
             */
            if (mCollectCompareCarCursor != null) {
                // Re-runs the original type-7 query in place, so the cursor object and its count
                // stay current.
                mCollectCompareCarCursor.requery();
                if (mCollectCompareCarCursor.getCount()==0) {
            		mCompareCountTextView.setVisibility(View.GONE);
				}else {
					mCompareCountTextView.setVisibility(View.VISIBLE);
					mCompareCountTextView.setText(mCollectCompareCarCursor.getCount()+"");
				}
            }
        }
    };
    /**
     * The first button is highlighted in orange with the tab background, and the other two are
     * gray with no background.
     */
    private void initButtonState(Button btn1, Button btn2, Button btn3) {
        int csl1 = getResources().getColor(R.color.orange);
        int csl2 = getResources().getColor(R.color.gray_txt);
        btn1.setTextColor(csl1);
        btn1.setBackgroundResource(R.drawable.tab_bottom_bg_dy);
        btn2.setTextColor(csl2);
        btn2.setBackgroundDrawable(null);
        btn3.setTextColor(csl2);
        btn3.setBackgroundDrawable(null);
    }
    /**
     * Null for private-seller listings.
     */
    public CarModel getCarModel() {
		return mCarModel;
	}
}
