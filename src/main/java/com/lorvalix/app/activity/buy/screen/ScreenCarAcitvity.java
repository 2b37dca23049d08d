/*
 * Runs the car filter screen: a column of condition tabs on the left, a panel on the right that
 * the chosen tab fills, and a bottom bar showing whether any cars match. Every tab panel and
 * keyboard callback writes into one BuyCarCommonParamsModel, and asyncSearchResultDataForRefresh
 * then copies that model into a CarListByAnyParametersModel and asks NetRequestManager for a
 * count, which reqCarCountCall renders. Each tab label also records state: setTextColor turns a
 * label orange whenever its text differs from its default string. onCreate must run initUi, then
 * initData, then setListener, because the listeners use the views and the brand picker that the
 * earlier steps create.
 */
package com.lorvalix.app.activity.buy.screen;

import android.app.Activity;
import android.content.Intent;
import android.database.ContentObserver;
import android.database.Cursor;
import android.inputmethodservice.KeyboardView;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ralvadex.commonlib.net.VolleyReqTask;
import com.ralvadex.commonlib.util.StringUtils;
import com.ralvadex.netlib.NetRequestManager;
import com.ralvadex.netlib.model.BrandSelectedModel;
import com.ralvadex.netlib.model.CitySelectedModel;
import com.ralvadex.netlib.netModel.CarListByAnyParametersModel;
import com.ralvadex.netlib.netModel.GetCarCountModel;
import com.lorvalix.app.AppPreferences;
import com.lorvalix.app.R;
import com.lorvalix.app.CyderixApplicationLike;
import com.lorvalix.app.activity.BaseActivity;
import com.lorvalix.app.activity.buy.CarListAllActivity;
import com.lorvalix.app.adpter.buy.screen.ScreenCarCursorAdapter;
import com.lorvalix.app.adpter.buy.screen.ScreenCarLeftFloatLayerBaseAdapter;
import com.lorvalix.app.adpter.buy.screen.ScreenCarLeftFloatLayerCheckBaseAdapter;
import com.lorvalix.app.buy.model.BuyCarCommonParamsModel;
import com.lorvalix.app.common.listener.BrandChangeListener;
import com.lorvalix.app.common.ui.model.BrandSelectedUiModelTest;
import com.lorvalix.app.db.biz.FooterPrintBiz;
import com.lorvalix.app.db.biz.ScreenHistoryBiz;
import com.lorvalix.app.db.table.ScreenHistoryItem;
import com.lorvalix.app.util.DeviceUtil;
import com.lorvalix.app.util.KeyboardUtil;
import com.lorvalix.app.util.RequestParams;
import com.umeng.analytics.MobclickAgent;

import java.lang.reflect.Method;

/**
 * The activity may be started with a serializable "screen_condition" extra holding earlier
 * conditions and a boolean "is_from_fragment_buy_car" flag. It ends in one of two ways: it starts
 * the car list with the conditions, or it returns them to the caller as its result.
 */
public class ScreenCarAcitvity extends BaseActivity {

    /**
     * onActivityResult matches this request code to accept a CitySelectedModel result. Any other
     * code, or a result other than RESULT_OK, is ignored.
     */
    public static final int SCREEN_CAR_REQUEST_CODE_FOR_CITY = 1;

    /**
     * Read once in onCreate from the intent flag. It decides whether redirect opens
     * CarListAllActivity or returns a result, and whether the result button logs the extra
     * home-page analytics event.
     */
    private boolean mIsFromHomePage;

    /**
     * Created the first time the hot tab is opened and then kept, so later visits reuse the same
     * object and add its view back into the content frame.
     */
    private RecommentHotTransactionCarSerialsUiModel mHotTransactionCarSerialsUiModel;

    /**
     * The bottom bar that holds the result, zero and failure texts. setBgColor hides it for the
     * hot and history panels and shows it for every other panel.
     */
    private FrameLayout mBottomFrameLayout;
    /**
     * The reset button. It stays hidden until a condition is set. Each handler checks its
     * visibility first, so the slide-in animation plays only on the change from hidden to visible.
     */
    private TextView mResetTextView;
    /**
     * The custom keyboard view. onKeyDown checks its visibility to decide whether back should
     * commit a range or close the screen.
     */
    private KeyboardView mKeyboardView;
    /**
     * Holds the most recent KeyboardUtil. Each touch on a range box replaces it with one bound to
     * that box, and a preset click on a range panel hides it if one exists.
     */
    private KeyboardUtil mKeyboardUtil;

    /**
     * These six range boxes live in mHeaderView, not in the activity layout. They exist from
     * initUi onward even while no range panel is showing, so initData and resetUi can write to
     * them at any time.
     */
    private EditText mLowestPriceEditText;
    private EditText mHighestPriceEditText;
    private EditText mLowestAgeEditText;
    private EditText mHighestAgeEditText;
    private EditText mLowestMileEditText;
    private EditText mHighestMileEditText;

    /**
     * Background targets for the nineteen left tabs. setBgColor clears all of them and then
     * highlights the tab whose panel is open.
     */
    private LinearLayout mHotRecommendLayout;
    private LinearLayout mHistoryLinearLayout;
    private LinearLayout mBrandSelectLinearLayout;
    private LinearLayout mPriceSelectLinearLayout;
    private LinearLayout mRankSelectLinearLayout;
    private LinearLayout mMileSelectLinearLayout;
    private LinearLayout mDisplacementSelectLinearLayout;
    private LinearLayout mGearboxSelectLinearLayout;
    private LinearLayout mAgeSelectLinearLayout;
    private LinearLayout mCarSourceLinearLayout;
    private LinearLayout mCarColorLinearLayout;
    private LinearLayout mCarPicVideoLinearLayout;
    private LinearLayout mCarCountryLinearLayout;
    private LinearLayout mCarGuaranteeLinearLayout;
    private LinearLayout mCarEmissionsLinearLayout;
    private LinearLayout mCarDriverLinearLayout;
    private LinearLayout mCarCarbodyLinearLayout;
    private LinearLayout mCarFuelLinearLayout;
    private LinearLayout mCarConfigureLinearLayout;
    // 缺省选中按钮的各个文本控件
    private TextView mHotRecommendTextView;
    private TextView mHistoryTextView;
    /**
     * Labels of the seventeen condition tabs. resetUi writes their default strings, and
     * setTextColor compares each label with its default to decide whether it is black or orange.
     */
    private TextView mBrandSelectTextView;
    private TextView mPriceSelectTextView;
    private TextView mRankSelectTextView;
    private TextView mMileSelectTextView;
    private TextView mDisplacementSelectTextView;
    private TextView mGearboxSelectTextView;
    private TextView mAgeSelectTextView;
    private TextView mCarSourceTextView;
    private TextView mCarColorTextView;
    private TextView mCarCountryTextView;
    private TextView mCarPicVideoTextView;
    private TextView mCarGuaranteeTextView;
    private TextView mCarEmissionsTextView;
    private TextView mCarDriverTextView;
    private TextView mCarCarbodyTextView;
    private TextView mCarFuelTextView;
    private TextView mCarConfigureTextView;

    /**
     * One list view shared by every single-choice panel and by the configure panel. Each panel
     * swaps in its own adapter and click listener and adds the list back to mContentFrameLayout
     * after that frame is emptied.
     */
    private ListView mGenerListView;
    // 搜索历史子屏
    private ListView mScreenHistoryListView;
    /**
     * Visible while a count request is in flight. The success and failure renderers hide it again.
     */
    private ProgressBar mProgressBar;

    /**
     * The right-hand panel container. Each panel initializer removes all of its views first, so
     * only one panel's view is attached at a time.
     */
    private FrameLayout mContentFrameLayout;

    //筛选查询结果文本
    private TextView mResultTextView;
    /**
     * Shown instead of the result button when the server reports zero matching cars.
     */
    private TextView mResultZeroTextView;
    /**
     * Shown when the count request fails or returns no data. Tapping it sends the same request
     * again.
     */
    private TextView mScreenFailTextView;
    /**
     * Recreated on each history visit around the freshly queried cursor. The content observer
     * calls notifyDataSetChanged on it when history rows change.
     */
    private ScreenCarCursorAdapter mScreenCarCursorAdapter;
    /**
     * The bottom bar's background: yellow for a result or a failure, gray when no cars match.
     */
    private LinearLayout mResultLayout;
    /**
     * mSlideRightIn plays when the reset button appears, and mSlideLeftOut plays when the clear
     * action hides it.
     */
    private Animation mSlideRightIn;
    private Animation mSlideLeftOut;

    /** 选中通用列表按钮类型 ****/
    /** 选中热门 **/
    public static final int SELECTED_HOT_RECOMMEND_INDEX = 0;
    /** 选中搜索历史记录 **/
    public static final int SELECTED_HISTORY_INDEX = 1;
    /** 选中品牌 **/
    public static final int SELECTED_BRAND_INDEX = 2;
    /** 选中价格 **/
    public static final int SELECTED_PRICE_INDEX = 3;
    /** 选中车龄 **/
    public static final int SELECTED_AGE_INDEX = 4;
    /** 选中里程 **/
    public static final int SELECTED_MILE_INDEX = 5;
    /** 选中级别 **/
    public static final int SELECTED_LEVEL_INDEX = 6;
    /** 选中变速箱 **/
    public static final int SELECTED_GEARBOX_INDEX = 7;
    /** 选中排量 **/
    public static final int SELECTED_DISPLACEMENT_INDEX = 8;
    /** 选中车源 **/
    public static final int SELECTED_CAR_SOURCE_INDEX = 9;
    /** 选中质保 **/
    public static final int SELECTED_CAR_GUARANTEE_INDEX = 10;
    /** 选中国别 **/
    public static final int SELECTED_CAR_COUNTRY_INDEX= 11;
    /** 选中颜色 **/
    public static final int SELECTED_CAR_COLOR_INDEX = 12;
    /** 选中图片 **/
    public static final int SELECTED_CAR_PIC_VIDEO_INDEX = 13;
    /** 选中排放标准 **/
    public static final int SELECTED_CAR_Emissions_INDEX = 14;
    /** 选中驱动 **/
    public static final int SELECTED_CAR_Driver_INDEX = 15;
    /** 选中车身 **/
    public static final int SELECTED_CAR_Cartype_INDEX = 16;
    /** 选中燃料 **/
    public static final int SELECTED_CAR_Fuel_INDEX = 17;
    /** 选中配置 **/
    public static final int SELECTED_CAR_Configure_INDEX = 18;



    /** 选中二级列表的类型 **/
    public int mSelectedType = -1;

    /**
     * Starts true and is set to false by initData when it finds any restored condition. It is read
     * only at the end of initData to decide whether the reset button starts visible.
     */
    private boolean mIsResetState = true;

    /**
     * Owned by this activity. initHistoryUiAndData closes the previous cursor before it queries
     * again, onDestroy closes the last one, and the content observer requeries it when history
     * changes.
     */
    private Cursor mScreenHistoryCursor;

    /**
     * The single record of every condition on screen. It comes from the intent or is created empty
     * in onCreate, and it is replaced as a whole when a history row is picked.
     */
    private BuyCarCommonParamsModel mBuyCarCommonParamsModel;

    /**
     * Three rows inside mHeaderView, one each for price, age and mileage. setHeadViewLayoutVisible
     * keeps exactly one of them visible.
     */
    private LinearLayout mPriceHeadLayout;
    private LinearLayout mAgeHeadLayout;
    private LinearLayout mMileHeadLayout;
    /**
     * Inflated once in initUi. Only the price, age and mile panels attach it to mGenerListView;
     * every other list panel removes it.
     */
    private View mHeaderView;

    /**
     * Seed for the brand picker. initData fills it from the restored conditions, and the picker's
     * series and brand callbacks keep it in step with mBuyCarCommonParamsModel.
     */
    private BrandSelectedModel mBrandSelectedModel;
    /**
     * Created by initBrandUiAndData during initData. The clear handler, initBrandUi and onDestroy
     * all use it, so none of them may run before initData.
     */
    private BrandSelectedUiModelTest mBrandSelectedUiModelTest;

    /**
     * Adapter of the single-choice panel built most recently. The range callbacks and resetUi call
     * setSelected on whatever this holds, which may belong to a different panel than the one whose
     * range changed.
     */
    private ScreenCarLeftFloatLayerBaseAdapter mGenerAdapter;

    /**
     * Multi-select adapter of the configure panel. It stays null until that panel is first opened,
     * so resetUi checks it for null.
     */
    ScreenCarLeftFloatLayerCheckBaseAdapter mGenerCheckAdapter;

    /**
     * Built once in onCreate and reused. Each refresh writes the current conditions into this same
     * object before sending it.
     */
    private CarListByAnyParametersModel mCarListByAnyParametersModel;

    /**
     * Checkbox buttons of the "more" panel. They stay null until that panel is first inflated,
     * which is why resetUi checks each one, and every later visit binds them to a newly inflated
     * layout.
     */
    private Button mPicBtn;
    private Button mVideoBtn;
    private Button mBtnBanmaiCar;
    private Button mProspectiveCarBtn;

    /**
     * The "no limit" text of the "more" panel. It is orange when none of the four options is on
     * and gray otherwise.
     */
    private TextView mMoreLimitTextView;

    /**
     * Guarantee flag values, read in onCreate from car_zhibao_value. Entry i pairs with label i of
     * car_zhibao: the guarantee panel sends mNFlags[position], and initData and the panel search
     * this array to turn a stored flag back into a label index.
     */
    private int[] mNFlags = null;

    /**
     * 禁止EditText弹出系统软键盘
     *
     */
    private void hideSystemInputSoft(EditText editText){
        // Tells the window to keep the system keyboard hidden. The reflective call below then
        // stops this EditText from raising it on focus, so only the custom KeyboardView appears.
        // If the lookup or the call throws, the exception is printed and only the window flag
        // stays in effect.
        this.getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        try {
            Method method;
            // getMethod finds only public methods. The lookup is by name with a single boolean
            // parameter and is repeated on every touch, since the result is not cached.
            method = EditText.class.getMethod(
                    "setShowSoftInputOnFocus",
                    new Class[] { boolean.class });
            method.setAccessible(true);
            method.invoke(editText, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setListener() {

	    /* 清除 */
        mResetTextView.setOnClickListener(new android.view.View.OnClickListener() {

            @Override
            public void onClick(View view) {
            	MobclickAgent.onEvent(ScreenCarAcitvity.this, "筛选-清除");
                // The conditions are wiped first, so that resetUi and the refresh below both see
                // the empty model and the count that comes back is for no conditions at all.
                mBuyCarCommonParamsModel.clean();

                // A value of -1 deselects the series and the brand in the picker. The picker exists
                // here because onCreate runs initData before setListener.
                mBrandSelectedUiModelTest.setSeialsSelectedId(-1);
                mBrandSelectedUiModelTest.setBrandSelectedId(-1);
                // resetUi must run after clean: it also puts the "0" configure sentinel back into
                // the emptied list and redraws every label from its default.
                resetUi();
                asyncSearchResultDataForRefresh();
                mResetTextView.startAnimation(mSlideLeftOut);
                mResetTextView.setVisibility(View.GONE);
            }
        });

        // Touching a range box hides the system keyboard, forces focus onto this box and binds a
        // new KeyboardUtil to it with the price done callback. Both price boxes share one
        // callback, so committing either box runs the same range logic. Returning false lets the
        // EditText handle the touch as well.
        mHighestPriceEditText.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent ev) {
                hideSystemInputSoft(mHighestPriceEditText);
                // 以下代码是让该EditText获取焦点
                mHighestPriceEditText.clearFocus();
                // setFocusable(true) undoes the setFocusable(false) that a preset click on the
                // price list applies. Without it, the box could not take focus again after a
                // preset was chosen.
                mHighestPriceEditText.setFocusable(true);
                mHighestPriceEditText.requestFocus();
                mHighestPriceEditText.requestFocusFromTouch();
                // A new KeyboardUtil is built on every touch, and it replaces the field, so a
                // later hide() on the field acts on the keyboard bound to the last touched box.
                mKeyboardUtil = new KeyboardUtil(ScreenCarAcitvity.this,ScreenCarAcitvity.this, mHighestPriceEditText, mPriceListenerDone);
                mKeyboardUtil.show();
                return false;
            }
        });
        mLowestPriceEditText.setOnTouchListener(new OnTouchListener() {

            @Override
            public boolean onTouch(View view, MotionEvent ev) {
                hideSystemInputSoft(mLowestPriceEditText);
                // 以下代码是让该EditText获取焦点
                mLowestPriceEditText.clearFocus();
                mLowestPriceEditText.setFocusable(true);
                mLowestPriceEditText.requestFocus();
                mLowestPriceEditText.requestFocusFromTouch();
                mKeyboardUtil = new KeyboardUtil(ScreenCarAcitvity.this,ScreenCarAcitvity.this, mLowestPriceEditText, mPriceListenerDone);
                mKeyboardUtil.show();
                return false;
            }
        });

        // The age boxes work like the price boxes, but they commit through mAgeListenerDone, which
        // builds the "年" labels and writes the age range into the model.
        mHighestAgeEditText.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent arg1) {
                hideSystemInputSoft(mHighestAgeEditText);
                // 以下代码是让该EditText获取焦点
                mHighestAgeEditText.clearFocus();
                mHighestAgeEditText.setFocusable(true);
                mHighestAgeEditText.requestFocus();
                mHighestAgeEditText.requestFocusFromTouch();
                mKeyboardUtil = new KeyboardUtil(ScreenCarAcitvity.this,ScreenCarAcitvity.this, mHighestAgeEditText, mAgeListenerDone);
                mKeyboardUtil.show();
                return false;
            }
        });
        mLowestAgeEditText.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent arg1) {
                hideSystemInputSoft(mLowestAgeEditText);
                // 以下代码是让该EditText获取焦点
                mLowestAgeEditText.clearFocus();
                mLowestAgeEditText.setFocusable(true);
                mLowestAgeEditText.requestFocus();
                mLowestAgeEditText.requestFocusFromTouch();
                mKeyboardUtil = new KeyboardUtil(ScreenCarAcitvity.this,ScreenCarAcitvity.this, mLowestAgeEditText, mAgeListenerDone);
                mKeyboardUtil.show();
                return false;
            }
        });

        // The mileage boxes work the same way and commit through mMileListenerDone, which uses
        // "万公里" units.
        mHighestMileEditText.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent arg1) {
                hideSystemInputSoft(mHighestMileEditText);
                // 以下代码是让该EditText获取焦点
                mHighestMileEditText.clearFocus();
                mHighestMileEditText.setFocusable(true);
                mHighestMileEditText.requestFocus();
                mHighestMileEditText.requestFocusFromTouch();
                mKeyboardUtil = new KeyboardUtil(ScreenCarAcitvity.this,ScreenCarAcitvity.this, mHighestMileEditText, mMileListenerDone);
                mKeyboardUtil.show();
                return false;
            }
        });
        mLowestMileEditText.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent arg1) {
                hideSystemInputSoft( mLowestMileEditText);
                // 以下代码是让该EditText获取焦点
                mLowestMileEditText.clearFocus();
                mLowestMileEditText.setFocusable(true);
                mLowestMileEditText.requestFocus();
                mLowestMileEditText.requestFocusFromTouch();
                mKeyboardUtil = new KeyboardUtil(ScreenCarAcitvity.this,ScreenCarAcitvity.this,  mLowestMileEditText, mMileListenerDone);
                mKeyboardUtil.show();
                return false;
            }
        });

        /* 筛选失败 重试 */
        mScreenFailTextView.setOnClickListener(new android.view.View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Retry sends the current conditions unchanged. The failure text is hidden again
                // at the start of the refresh.
                asyncSearchResultDataForRefresh();
            }
        });

        /* 查看结果 */
        mResultTextView.setOnClickListener(new android.view.View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // 查看结果
            	if (mIsFromHomePage) {
                    MobclickAgent.onEvent(ScreenCarAcitvity.this, "home_filter_sub");
                }
                // redirect calls finish(), but the rest of this callback still runs, so the
                // conditions are written to the screen history and the footprint tables after the
                // intent has been sent or the result set.
                redirect();
                ScreenHistoryBiz.getInstance().insertBean(mBuyCarCommonParamsModel);
                // The empty string and the 1 are passed to the footprint store exactly as they
                // stand.
                FooterPrintBiz.getInstance().insertBean(mBuyCarCommonParamsModel, "", 1);
            }
        });

        /* 热门推荐 */
        mHotRecommendLayout.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View view) {
            	MobclickAgent.onEvent(ScreenCarAcitvity.this, "热门推荐点击");
                // Each tab handler logs an analytics event and then calls the initializer that
                // rebuilds the right panel. The analytics key is the Chinese tab name given here.
                initHotRecommendUiAndData();
            }
        });

        /* 搜索历史 */
        mHistoryLinearLayout.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View view) {
            	MobclickAgent.onEvent(ScreenCarAcitvity.this, "筛选历史");
                initHistoryUiAndData();
            }
        });
        /*品牌*/
        mBrandSelectLinearLayout.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View view) {
            	MobclickAgent.onEvent(ScreenCarAcitvity.this, "品牌");
                initBrandUi();
            }
        });

        /*价格*/
        mPriceSelectLinearLayout.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View view) {
            	MobclickAgent.onEvent(ScreenCarAcitvity.this, "价格");
                initPriceUiAndData();
            }
        });

        /***级别*/
        mRankSelectLinearLayout.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View view) {
            	MobclickAgent.onEvent(ScreenCarAcitvity.this, "级别");
                initCarLevelUiAndData();
            }
        });

        /***里程*/
        mMileSelectLinearLayout.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View view) {
            	MobclickAgent.onEvent(ScreenCarAcitvity.this, "里程");
                initMileUiAndData();
            }
        });

        /***排量*/
        mDisplacementSelectLinearLayout.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View view) {
            	MobclickAgent.onEvent(ScreenCarAcitvity.this, "排量");
                initDisplaceUiAndData();
            }
        });

        /***变速箱*/
        mGearboxSelectLinearLayout.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View view) {
            	MobclickAgent.onEvent(ScreenCarAcitvity.this, "变速箱");
                initGearBoxUiAndData();
            }
        });

        /***车龄*/
        mAgeSelectLinearLayout.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View view) {
            	MobclickAgent.onEvent(ScreenCarAcitvity.this, "车龄");
                initAgeUiAndData();
            }
        });


        /***颜色*/
        mCarColorLinearLayout.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View view) {
            	MobclickAgent.onEvent(ScreenCarAcitvity.this, "颜色");
                initColorUiAndData();
            }
        });

        /***更多*/
        mCarPicVideoLinearLayout.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View view) {
                // Unlike the other tabs, this handler logs nothing; initIsPicAndVideoUiAndData
                // logs its own "更多" event.
                initIsPicAndVideoUiAndData();
            }
        });

        /***质保*/
        mCarGuaranteeLinearLayout.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View view) {
            	MobclickAgent.onEvent(ScreenCarAcitvity.this, "质保");
                initCarGuaranteeUiAndData();
            }
        });


        /***国别*/
        mCarCountryLinearLayout.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View view) {
            	MobclickAgent.onEvent(ScreenCarAcitvity.this, "国别");
                initCountryUiAndData();
            }
        });

        /***车源*/
        mCarSourceLinearLayout.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View view) {
            	MobclickAgent.onEvent(ScreenCarAcitvity.this, "个人_商");
                initCarSourceUiAndData();
            }
        });

        /***排放标准*/
        mCarEmissionsLinearLayout.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View view) {
            	MobclickAgent.onEvent(ScreenCarAcitvity.this, "筛选-排放标准");
                initEmissionsUiAndData();
            }
        });

        /***驱动*/
        mCarDriverLinearLayout.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View view) {
            	MobclickAgent.onEvent(ScreenCarAcitvity.this, "筛选-驱动");
                initDriverUiAndData();
            }
        });

        /***车身*/
        mCarCarbodyLinearLayout.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View view) {
            	MobclickAgent.onEvent(ScreenCarAcitvity.this, "筛选-车身");
                initCartypeUiAndData();
            }
        });

        /***燃料*/
        mCarFuelLinearLayout.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View view) {
            	MobclickAgent.onEvent(ScreenCarAcitvity.this, "筛选-燃料");
                initFuelUiAndData();
            }
        });

        /***配置*/
        mCarConfigureLinearLayout.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View view) {
            	MobclickAgent.onEvent(ScreenCarAcitvity.this, "筛选-配置");
                initConfigureUiAndData();
            }
        });

        }

    /**
     * Shows one range row of the shared header and hides the other two. Callers pass the other two
     * rows in either order; each call leaves exactly one row visible.
     */
    private void setHeadViewLayoutVisible( LinearLayout head, LinearLayout otherHead, LinearLayout otherHead2) {
        // 显示当前条件的输入区域
        head.setVisibility(View.VISIBLE);
        // 隐藏其余输入区域
        otherHead.setVisibility(View.GONE);
        otherHead2.setVisibility(View.GONE);
    }

    private void setBgColor(LinearLayout layout, boolean  isRightVisibility) {
        // All nineteen tab backgrounds are cleared before the chosen tab is highlighted, so
        // whichever tab was highlighted before loses its highlight without being tracked.
        mHotRecommendLayout.setBackgroundDrawable(null);
        mHistoryLinearLayout.setBackgroundDrawable(null);
        mBrandSelectLinearLayout.setBackgroundDrawable(null);
        mPriceSelectLinearLayout.setBackgroundDrawable(null);
        mRankSelectLinearLayout.setBackgroundDrawable(null);
        mMileSelectLinearLayout.setBackgroundDrawable(null);
        mDisplacementSelectLinearLayout.setBackgroundDrawable(null);
        mGearboxSelectLinearLayout.setBackgroundDrawable(null);
        mAgeSelectLinearLayout.setBackgroundDrawable(null);
        mCarSourceLinearLayout.setBackgroundDrawable(null);
        mCarColorLinearLayout.setBackgroundDrawable(null);
        mCarCountryLinearLayout.setBackgroundDrawable(null);
        mCarPicVideoLinearLayout.setBackgroundDrawable(null);
        mCarGuaranteeLinearLayout.setBackgroundDrawable(null);
        mCarEmissionsLinearLayout.setBackgroundDrawable(null);
        mCarDriverLinearLayout.setBackgroundDrawable(null);
        mCarCarbodyLinearLayout.setBackgroundDrawable(null);
        mCarFuelLinearLayout.setBackgroundDrawable(null);
        mCarConfigureLinearLayout.setBackgroundDrawable(null);

        layout.setBackgroundResource(R.drawable.screen_left_bg_press);

        // The hot and history panels pass true. A tap in either of them goes straight to redirect,
        // so the count bar is hidden while they are showing; every other panel brings it back.
        if (isRightVisibility) {
            mBottomFrameLayout.setVisibility(View.GONE);
        } else {
            mBottomFrameLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 重置各按钮内TextView颜色，已选条件显示为橙色
     * **/
    private void setTextColor() {
        // First every condition label is turned black, then each label whose text differs from its
        // default string is turned orange. The label text is the only state checked here, so a
        // label set to a value turns orange and a label reset to its default turns black. The hot
        // and history labels are not touched.
        mBrandSelectTextView.setTextColor(getResources().getColor(R.color.black_light));
        mPriceSelectTextView.setTextColor(getResources().getColor(R.color.black_light));
        mRankSelectTextView.setTextColor(getResources().getColor(R.color.black_light));
        mMileSelectTextView.setTextColor(getResources().getColor(R.color.black_light));
        mDisplacementSelectTextView.setTextColor(getResources().getColor(R.color.black_light));
        mGearboxSelectTextView.setTextColor(getResources().getColor(R.color.black_light));
        mAgeSelectTextView.setTextColor(getResources().getColor(R.color.black_light));
        mCarSourceTextView.setTextColor(getResources().getColor(R.color.black_light));
        mCarColorTextView.setTextColor(getResources().getColor(R.color.black_light));
        mCarCountryTextView.setTextColor(getResources().getColor(R.color.black_light));
        mCarPicVideoTextView.setTextColor(getResources().getColor(R.color.black_light));
        mCarGuaranteeTextView.setTextColor(getResources().getColor(R.color.black_light));
        mCarEmissionsTextView.setTextColor(getResources().getColor(R.color.black_light));
        mCarDriverTextView.setTextColor(getResources().getColor(R.color.black_light));
        mCarCarbodyTextView.setTextColor(getResources().getColor(R.color.black_light));
        mCarFuelTextView.setTextColor(getResources().getColor(R.color.black_light));
        mCarConfigureTextView.setTextColor(getResources().getColor(R.color.black_light));


        // getText returns a CharSequence and getString returns a String, so equals compares the
        // label's text object with the default string; whatever that comparison yields decides the
        // color.
        if (!mBrandSelectTextView.getText().equals(getString(R.string.screen_car_brand))) {
            mBrandSelectTextView.setTextColor(getResources().getColor(R.color.orange));
        }
        if (!mPriceSelectTextView.getText().equals(getString(R.string.screen_car_price))) {
            mPriceSelectTextView.setTextColor(getResources().getColor(R.color.orange));
        }
        if (!mRankSelectTextView.getText().equals(getString(R.string.screen_car_lever))) {
            mRankSelectTextView.setTextColor(getResources().getColor(R.color.orange));
        }
        if (!mMileSelectTextView.getText().equals(getString(R.string.screen_car_mile))) {
            mMileSelectTextView.setTextColor(getResources().getColor(R.color.orange));
        }
        if (!mDisplacementSelectTextView.getText().equals(getString(R.string.screen_car_displacement))) {
            mDisplacementSelectTextView.setTextColor(getResources().getColor(R.color.orange));
        }
        if (!mGearboxSelectTextView.getText().equals(getString(R.string.screen_car_gearbox))) {
            mGearboxSelectTextView.setTextColor(getResources().getColor(R.color.orange));
        }
        if (!mAgeSelectTextView.getText().equals(getString(R.string.screen_car_age))) {
            mAgeSelectTextView.setTextColor(getResources().getColor(R.color.orange));
        }
        if (!mCarSourceTextView.getText().equals(getString(R.string.screen_car_source))) {
            mCarSourceTextView.setTextColor(getResources().getColor(R.color.orange));
        }
        if (!mCarCountryTextView.getText().equals(getString(R.string.screen_car_country))) {
            mCarCountryTextView.setTextColor(getResources().getColor(R.color.orange));
        }
        if (!mCarPicVideoTextView.getText().equals(getString(R.string.screen_car_more))) {
            mCarPicVideoTextView.setTextColor(getResources().getColor(R.color.orange));
        }
        if (!mCarGuaranteeTextView.getText().equals(getString(R.string.screen_car_guarantee))) {
            mCarGuaranteeTextView.setTextColor(getResources().getColor(R.color.orange));
        }
        if (!mCarColorTextView.getText().equals(getString(R.string.screen_car_color))) {
            mCarColorTextView.setTextColor(getResources().getColor(R.color.orange));
        }
        if (!mCarEmissionsTextView.getText().equals(getString(R.string.screen_car_emissions))) {
            mCarEmissionsTextView.setTextColor(getResources().getColor(R.color.orange));
        }
        if (!mCarDriverTextView.getText().equals(getString(R.string.screen_car_driver))) {
            mCarDriverTextView.setTextColor(getResources().getColor(R.color.orange));
        }
        if (!mCarCarbodyTextView.getText().equals(getString(R.string.screen_car_cartype))) {
            mCarCarbodyTextView.setTextColor(getResources().getColor(R.color.orange));
        }
        if (!mCarFuelTextView.getText().equals(getString(R.string.screen_car_fuel))) {
            mCarFuelTextView.setTextColor(getResources().getColor(R.color.orange));
        }
        if (!mCarConfigureTextView.getText().equals(getString(R.string.screen_car_configure))) {
            mCarConfigureTextView.setTextColor(getResources().getColor(R.color.orange));
        }
    }

    private void resetUi() {
        // The range boxes are emptied so their hints show again. resetUi writes only to views and
        // to the configure fields; it leaves the other model fields to the caller, which the clear
        // handler empties first with clean().
        mHighestPriceEditText.setText("");
        mLowestPriceEditText.setText("");
        mLowestMileEditText.setText("");
        mHighestMileEditText.setText("");
        mLowestAgeEditText.setText("");
        mHighestAgeEditText.setText("");

        mBrandSelectTextView.setText(R.string.screen_car_brand);
        mPriceSelectTextView.setText(R.string.screen_car_price);
        mRankSelectTextView.setText(R.string.screen_car_lever);
        mMileSelectTextView.setText(R.string.screen_car_mile);
        mDisplacementSelectTextView.setText(R.string.screen_car_displacement);
        mGearboxSelectTextView.setText(R.string.screen_car_gearbox);
        mAgeSelectTextView.setText(R.string.screen_car_age);
        mCarSourceTextView.setText(R.string.screen_car_source);
        mCarColorTextView.setText(R.string.screen_car_color);
        mCarCountryTextView.setText(R.string.screen_car_country);
        mCarPicVideoTextView.setText(R.string.screen_car_more);
        mCarGuaranteeTextView.setText(R.string.screen_car_guarantee);
        mCarEmissionsTextView.setText(R.string.screen_car_emissions);
        mCarDriverTextView.setText(R.string.screen_car_driver);
        mCarCarbodyTextView.setText(R.string.screen_car_cartype);
        mCarFuelTextView.setText(R.string.screen_car_fuel);
        mCarConfigureTextView.setText(R.string.screen_car_configure);

        // The four "more" checkboxes and the no-limit text exist only after that panel has been
        // opened once, so each is reset only if it is not null.
        if (mPicBtn != null) {
            mPicBtn.setCompoundDrawablesWithIntrinsicBounds(R.drawable.screen_checkbox_normal, 0, 0, 0);
        }
        if (mVideoBtn != null) {
            mVideoBtn.setCompoundDrawablesWithIntrinsicBounds(R.drawable.screen_checkbox_normal, 0, 0, 0);
        }
        if (mProspectiveCarBtn != null) {
            mProspectiveCarBtn.setCompoundDrawablesWithIntrinsicBounds(R.drawable.screen_checkbox_normal, 0, 0, 0);
        }
        if (mBtnBanmaiCar!=null){
            mBtnBanmaiCar.setCompoundDrawablesWithIntrinsicBounds(R.drawable.screen_checkbox_normal, 0, 0, 0);
        }
        if (mMoreLimitTextView != null) {
            mMoreLimitTextView.setTextColor(getResources().getColor(R.color.orange));
        }
        // setSelected(0) highlights row 0 of whichever single-choice panel was built last, and
        // notifyDataSetChanged redraws it.
        if (mGenerAdapter != null) {
            mGenerAdapter.setSelected(0);
            mGenerAdapter.notifyDataSetChanged();
        }
        if (mGenerCheckAdapter != null) {
            mGenerCheckAdapter.notifyDataSetChanged();
        }

        // The configure state goes back to its empty form: a selection list holding only the
        // sentinel "0" and an eighteen-character string of '-', one character per configure
        // option.
        mBuyCarCommonParamsModel.getConfCheck().clear();
        mBuyCarCommonParamsModel.getConfCheck().add("0");
        mBuyCarCommonParamsModel.setConfigure("------------------");

        // Recoloring runs last, after every label has been set back to its default, so every
        // condition label ends up black.
        setTextColor();
    }

    /**
     * 城市选择返回结果: 更新买车城市后刷新筛选结果,
     * CitySelectedModel 为 null 时不做任何操作.
     *
     *  @param requestCode	请求码
     *	@param resultCode	结果码
     *	@param intent		region intent
     *
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
    	// A city result is stored in the application-wide buy-car city map as region, city and
    	// province names and ids, and then the count is requested again. A null model is ignored.
    	super.onActivityResult(requestCode, resultCode, intent);
    	if( resultCode == Activity.RESULT_OK && requestCode == SCREEN_CAR_REQUEST_CODE_FOR_CITY ) {
    		//城市选择返回结果
    		CitySelectedModel cityMode = (CitySelectedModel) intent.getSerializableExtra("CitySelectedModel");
    		if (cityMode != null) {
                CyderixApplicationLike.getCyderixInstance().setBuyCarCityMap(cityMode.getRegionName(), cityMode.getRegionId(),
                        cityMode.getCityName(), cityMode.getCityId(), cityMode.getProName(), cityMode.getProId());
                this.asyncSearchResultDataForRefresh();
            }
    	}
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The brand picker, the history observer and the last history cursor are all released
        // here. The observer is unregistered before the cursor is closed, so its onChange can no
        // longer requery the closed cursor.
        mBrandSelectedUiModelTest.onDestory();
        getContentResolver().unregisterContentObserver(mScreenHistoryContentObserver);
        if (mScreenHistoryCursor != null) {
            mScreenHistoryCursor.close();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before initUi, because every findViewById there depends on it.
        setContentLayout(R.layout.screen_car);
        addCenter(1031, R.string.screen);
        addLeftBtn(1013, R.string.cancel);
        // The request object is built once from three of the shared request parameters. Later
        // refreshes change only its condition fields and reuse it.
        mCarListByAnyParametersModel = new CarListByAnyParametersModel(RequestParams.getFirstRequestParam(),RequestParams.getSecondRequestParam(),RequestParams.getFourthRequestParam());
        mIsFromHomePage = getIntent().getBooleanExtra("is_from_fragment_buy_car", false);

        String keyWords = getIntent().getStringExtra("keyword");
        if (!StringUtils.isEmpty(keyWords)) {
        }
        // The conditions may be absent when the screen is opened without any. In that case a
        // fresh, empty model replaces the null a few lines below.
        mBuyCarCommonParamsModel = (BuyCarCommonParamsModel) getIntent().getSerializableExtra("screen_condition");
        mSlideRightIn = AnimationUtils.loadAnimation(this, R.anim.slide_right_in);
        mSlideLeftOut = AnimationUtils.loadAnimation(this, R.anim.slide_left_out);
        if (mBuyCarCommonParamsModel == null) {
            mBuyCarCommonParamsModel = new BuyCarCommonParamsModel();
        }
        // Read before initData, which uses this array to turn a restored guarantee flag into a
        // label index.
        mNFlags = getResources().getIntArray(R.array.car_zhibao_value);
        initUi();
        // onCreate runs on the UI thread, and Activity.runOnUiThread runs the action at once when
        // it is called on that thread. So initData finishes here, before setListener binds
        // handlers that depend on the brand picker it creates.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                initData();
            }
        });
        setListener();
        // The observer watches the history content URI and its descendants. It is unregistered in
        // onDestroy.
        getContentResolver().registerContentObserver(ScreenHistoryItem.getContentUri(), true, mScreenHistoryContentObserver);
    }


    private void initUi() {
        mBottomFrameLayout = (FrameLayout) findViewById(R.id.screen_result_layout);
        // The header is inflated with no parent. The price, age and mile rows and their boxes are
        // found inside it, not in the activity layout.
        mHeaderView = LayoutInflater.from(this).inflate(R.layout.screen_price_header, null);
        mPriceHeadLayout = (LinearLayout)mHeaderView.findViewById(R.id.screen_price_head_layout);
        mLowestPriceEditText = (EditText) mHeaderView.findViewById(R.id.screen_price_lowest);
        mHighestPriceEditText = (EditText) mHeaderView.findViewById(R.id.screen_price_highest);
        mMileHeadLayout = (LinearLayout)mHeaderView.findViewById(R.id.screen_mile_head_layout);
        mLowestMileEditText = (EditText)mHeaderView.findViewById(R.id.screen_mile_lowest);
        mHighestMileEditText = (EditText)mHeaderView.findViewById(R.id.screen_mile_highest);
        mAgeHeadLayout = (LinearLayout) mHeaderView.findViewById(R.id.screen_age_head_layout);
        mLowestAgeEditText = (EditText) mHeaderView.findViewById(R.id.screen_age_lowest);
        mHighestAgeEditText = (EditText) mHeaderView.findViewById(R.id.screen_age_highest);

        mKeyboardView = (KeyboardView) findViewById(R.id.keyboard_view);
        mResetTextView = (TextView) findViewById(R.id.screen_reset);
        mResultLayout = (LinearLayout) findViewById(R.id.result_linearlayout);
        mScreenFailTextView = (TextView) findViewById(R.id.screen_failture);
        mResultTextView = (TextView) findViewById(R.id.screen_result_count);
        mResultZeroTextView = (TextView) findViewById(R.id.screen_result_zero);
        mProgressBar = (ProgressBar) findViewById(R.id.screen_progressbar);

        mHotRecommendLayout = (LinearLayout) findViewById(R.id.screen_select_hot_recommend_layout);
        mHistoryLinearLayout = (LinearLayout) findViewById(R.id.screen_select_history_layout);
        mBrandSelectLinearLayout = (LinearLayout) findViewById(R.id.screen_select_brand_layout);
        mPriceSelectLinearLayout = (LinearLayout) findViewById(R.id.screen_select_price_layout);
        mRankSelectLinearLayout = (LinearLayout) findViewById(R.id.screen_select_rank_layout);
        mMileSelectLinearLayout = (LinearLayout) findViewById(R.id.screen_select_mile_layout);
        mDisplacementSelectLinearLayout = (LinearLayout) findViewById(R.id.screen_select_displacement_layout);
        mGearboxSelectLinearLayout = (LinearLayout) findViewById(R.id.screen_select_gearbox_layout);
        mAgeSelectLinearLayout = (LinearLayout) findViewById(R.id.screen_select_age_layout);
        mCarSourceLinearLayout = (LinearLayout) findViewById(R.id.screen_select_carsource_layout);
        mCarColorLinearLayout = (LinearLayout) findViewById(R.id.screen_select_carcolor_layout);
        mCarCountryLinearLayout = (LinearLayout) findViewById(R.id.screen_select_country_layout);
        mCarPicVideoLinearLayout = (LinearLayout) findViewById(R.id.screen_select_pic_video_layout);
        mCarGuaranteeLinearLayout = (LinearLayout) findViewById(R.id.screen_select_guarantee_layout);
        mCarEmissionsLinearLayout = (LinearLayout) findViewById(R.id.screen_select_emissions_layout);
        mCarDriverLinearLayout = (LinearLayout) findViewById(R.id.screen_select_driver_layout);
        mCarCarbodyLinearLayout = (LinearLayout) findViewById(R.id.screen_select_carbody_layout);
        mCarFuelLinearLayout = (LinearLayout) findViewById(R.id.screen_select_fuel_layout);
        mCarConfigureLinearLayout = (LinearLayout) findViewById(R.id.screen_select_configure_layout);

        // Both the hot and the history label fields are looked up with the same view id, and
        // setTextColor uses neither of them.
        mHotRecommendTextView = (TextView) findViewById(R.id.screen_select_history_textview);
        mHistoryTextView = (TextView) findViewById(R.id.screen_select_history_textview);
        mBrandSelectTextView = (TextView) findViewById(R.id.screen_select_brand_textview);
        mPriceSelectTextView = (TextView) findViewById(R.id.screen_select_price_textview);
        mRankSelectTextView = (TextView) findViewById(R.id.screen_select_rank_textview);
        mMileSelectTextView = (TextView) findViewById(R.id.screen_select_mile_textview);
        mDisplacementSelectTextView = (TextView) findViewById(R.id.screen_select_displacement_textview);
        mGearboxSelectTextView = (TextView) findViewById(R.id.screen_select_gearbox_textview);
        mAgeSelectTextView = (TextView) findViewById(R.id.screen_select_age_textview);
        mCarSourceTextView = (TextView) findViewById(R.id.screen_select_carsource_textview);
        mCarColorTextView = (TextView) findViewById(R.id.screen_select_carcolor_textview);
        mCarCountryTextView = (TextView) findViewById(R.id.screen_select_country_textview);
        mCarPicVideoTextView = (TextView) findViewById(R.id.screen_select_pic_video_textview);
        mCarGuaranteeTextView = (TextView) findViewById(R.id.screen_select_guarantee_textview);
        mCarEmissionsTextView = (TextView) findViewById(R.id.screen_select_emissions_textview);
        mCarDriverTextView = (TextView) findViewById(R.id.screen_select_driver_textview);
        mCarCarbodyTextView = (TextView) findViewById(R.id.screen_select_carbody_textview);
        mCarFuelTextView = (TextView) findViewById(R.id.screen_select_fuel_textview);
        mCarConfigureTextView = (TextView) findViewById(R.id.screen_select_configure_textview);

        mContentFrameLayout = (FrameLayout) findViewById(R.id.screen_content_framelayout);

        // Both list views are inflated with no parent and kept for the life of the activity. The
        // panel initializers attach them to mContentFrameLayout whenever they are needed.
        mGenerListView = (ListView) LayoutInflater.from(this).inflate(R.layout.main_listview_line, null);
        mScreenHistoryListView = (ListView) LayoutInflater.from(this).inflate(R.layout.main_listview, null);

    }

    private void initData() {
        // A box is filled only for a positive stored value, so a 0 leaves the box empty and its
        // hint visible.
        if (mBuyCarCommonParamsModel.getHpPrice() > 0) {
            mHighestPriceEditText.setText(mBuyCarCommonParamsModel.getHpPrice() + "");
        }
        if (mBuyCarCommonParamsModel.getLpPrice() > 0) {
            mLowestPriceEditText.setText(mBuyCarCommonParamsModel.getLpPrice() + "");
        }
        if (mBuyCarCommonParamsModel.getHpAge() > 0) {
            mHighestAgeEditText.setText(mBuyCarCommonParamsModel.getHpAge() + "");
        }
        if (mBuyCarCommonParamsModel.getLpAge() > 0) {
            mLowestAgeEditText.setText(mBuyCarCommonParamsModel.getLpAge() + "");
        }
        if (mBuyCarCommonParamsModel.getHpMile() > 0) {
            mHighestMileEditText.setText(mBuyCarCommonParamsModel.getHpMile() + "");
        }
        if (mBuyCarCommonParamsModel.getLpMile() > 0) {
            mLowestMileEditText.setText(mBuyCarCommonParamsModel.getLpMile() + "");
        }
        // The placeholder ids of -1 are overwritten at once by the restored brand and series
        // below. The picker built later reads this object.
        if (mBrandSelectedModel == null) {
            mBrandSelectedModel = new BrandSelectedModel(-1, -1, -1);
        }
        mBrandSelectedModel.setBrandId(mBuyCarCommonParamsModel.getBid());
        mBrandSelectedModel.setSerialsId(mBuyCarCommonParamsModel.getSid());
        mBrandSelectedModel.setBrandName(mBuyCarCommonParamsModel.getBrandName());
        mBrandSelectedModel.setBrandPic(mBuyCarCommonParamsModel.getBrandPic());
        mBrandSelectedModel.setSerialsNmae(mBuyCarCommonParamsModel.getSerialsName());
        mBrandSelectedModel.setSerialsPicUrl(mBuyCarCommonParamsModel.getSerialsPic());
        // Brand is checked first and sets mSelectedType without the "< 0" guard the later checks
        // use, so a restored brand always decides which panel opens first.
        if (!StringUtils.isEmpty(mBuyCarCommonParamsModel.getBrandName())) {
            mSelectedType = SELECTED_BRAND_INDEX;
            mIsResetState = false;
            mBrandSelectTextView.setText(mBuyCarCommonParamsModel.getBrandName());
        }

        // A positive priceId is a preset and indexes the price array directly. A priceId of -1
        // marks a custom range typed on the keyboard. A priceId of 0 leaves the label at its
        // default.
        if (mBuyCarCommonParamsModel.getPriceId() > 0) {
            if (mSelectedType < 0) {
                mSelectedType = SELECTED_PRICE_INDEX;
            }
            mIsResetState = false;
            mPriceSelectTextView.setText(getResources().getStringArray(R.array.find_car_left_float_layer_price_array)[mBuyCarCommonParamsModel.getPriceId()]);
        } else if (mBuyCarCommonParamsModel.getPriceId() == -1) {
            // Custom range example: lp 5, hp 20 gives "5-20万". With only lp 5 the inner branch
            // gives "5万以上"; with only hp 20 it gives "20万以下".
            if (mBuyCarCommonParamsModel.getLpPrice() > 0 && mBuyCarCommonParamsModel.getHpPrice() > 0) {
                if (mSelectedType < 0) {
                    mSelectedType = SELECTED_PRICE_INDEX;
                }
                mIsResetState = false;
                mPriceSelectTextView.setText(mBuyCarCommonParamsModel.getLpPrice() + "-" + mBuyCarCommonParamsModel.getHpPrice() + "万");
            } else {
                if (mBuyCarCommonParamsModel.getLpPrice() > 0) {
                    if (mSelectedType < 0) {
                        mSelectedType = SELECTED_PRICE_INDEX;
                    }
                    mIsResetState = false;
                    mPriceSelectTextView.setText(mBuyCarCommonParamsModel.getLpPrice() + "万以上");
                }
                // The outer branch excludes the case where both bounds are positive, so at most
                // one of these two inner blocks writes the label.
                if (mBuyCarCommonParamsModel.getHpPrice() > 0) {
                    if (mSelectedType < 0) {
                        mSelectedType = SELECTED_PRICE_INDEX;
                    }
                    mIsResetState = false;
                    mPriceSelectTextView.setText(mBuyCarCommonParamsModel.getHpPrice() + "万以下");
                }
            }
        }

        // Age follows the same three-way rule as price: a positive ageId is a preset, -1 is a
        // typed range, and 0 means unset.
        if (mBuyCarCommonParamsModel.getAgeId() > 0) {
            if (mSelectedType < 0) {
                mSelectedType = SELECTED_AGE_INDEX;
            }
            mIsResetState = false;
            mAgeSelectTextView.setText(getResources().getStringArray(R.array.find_car_left_float_layer_years_array)[mBuyCarCommonParamsModel.getAgeId()]);
        } else if (mBuyCarCommonParamsModel.getAgeId() == -1) {
            if (mBuyCarCommonParamsModel.getLpAge() > 0 && mBuyCarCommonParamsModel.getHpAge() > 0) {
                if (mSelectedType < 0) {
                    mSelectedType = SELECTED_AGE_INDEX;
                }
                mIsResetState = false;
                mAgeSelectTextView.setText(mBuyCarCommonParamsModel.getLpAge() + "-" + mBuyCarCommonParamsModel.getHpAge() + "年");
            } else {
                if (mBuyCarCommonParamsModel.getLpAge() > 0) {
                    if (mSelectedType < 0) {
                        mSelectedType = SELECTED_AGE_INDEX;
                    }
                    mIsResetState = false;
                    mAgeSelectTextView.setText(mBuyCarCommonParamsModel.getLpAge() + "年以上");
                }
                if (mBuyCarCommonParamsModel.getHpAge() > 0) {
                    if (mSelectedType < 0) {
                        mSelectedType = SELECTED_AGE_INDEX;
                    }
                    mIsResetState = false;
                    mAgeSelectTextView.setText(mBuyCarCommonParamsModel.getHpAge() + "年以下");
                }
            }
        }

        // Mileage follows the same rule, with "万公里" units.
        if (mBuyCarCommonParamsModel.getMileId() > 0) {
            if (mSelectedType < 0) {
                mSelectedType = SELECTED_MILE_INDEX;
            }
            mIsResetState = false;
            mMileSelectTextView.setText(getResources().getStringArray(R.array.find_car_left_float_layer_mileage_array)[mBuyCarCommonParamsModel.getMileId()]);
        } else if (mBuyCarCommonParamsModel.getMileId() == -1) {
            if (mBuyCarCommonParamsModel.getLpMile() > 0 && mBuyCarCommonParamsModel.getHpMile() > 0) {
                if (mSelectedType < 0) {
                    mSelectedType = SELECTED_MILE_INDEX;
                }
                mIsResetState = false;
                mMileSelectTextView.setText(mBuyCarCommonParamsModel.getLpMile() + "-" + mBuyCarCommonParamsModel.getHpMile() + "万公里");
            } else {
                if (mBuyCarCommonParamsModel.getLpMile() > 0) {
                    if (mSelectedType < 0) {
                        mSelectedType = SELECTED_MILE_INDEX;
                    }
                    mIsResetState = false;
                    mMileSelectTextView.setText(mBuyCarCommonParamsModel.getLpMile() + "万公里以上");
                }
                if (mBuyCarCommonParamsModel.getHpMile() > 0) {
                    if (mSelectedType < 0) {
                        mSelectedType = SELECTED_MILE_INDEX;
                    }
                    mIsResetState = false;
                    mMileSelectTextView.setText(mBuyCarCommonParamsModel.getHpMile() + "万公里以下");
                }
            }
        }

        if (mBuyCarCommonParamsModel.getGbxId() > 0) {
            if (mSelectedType < 0) {
                mSelectedType = SELECTED_GEARBOX_INDEX;
            }
            mIsResetState = false;
            mGearboxSelectTextView.setText(getResources().getStringArray(R.array.find_car_left_float_layer_gearbox_array)[mBuyCarCommonParamsModel.getGbxId()]);
        }

        if (mBuyCarCommonParamsModel.getExhaustId() > 0) {
            if (mSelectedType < 0) {
                mSelectedType = SELECTED_DISPLACEMENT_INDEX;
            }
            mIsResetState = false;
            mDisplacementSelectTextView.setText(getResources().getStringArray(R.array.find_car_left_float_layer_exhaust_array)[mBuyCarCommonParamsModel.getExhaustId()]);
        }

        if (mBuyCarCommonParamsModel.getCarColor() > 0) {
            if (mSelectedType < 0) {
                mSelectedType = SELECTED_CAR_COLOR_INDEX;
            }
            mIsResetState = false;
            mCarColorTextView.setText(getResources().getStringArray(R.array.car_color)[mBuyCarCommonParamsModel.getCarColor()]);
        }

        if (mBuyCarCommonParamsModel.getCarType() > 0) {
            if (mSelectedType < 0) {
                mSelectedType = SELECTED_CAR_SOURCE_INDEX;
            }
            mIsResetState = false;
            mCarSourceTextView.setText(getResources().getStringArray(R.array.find_car_left_float_layer_source_array)[mBuyCarCommonParamsModel.getCarType()]);
        }

        if (mBuyCarCommonParamsModel.getCarLevelId() > 0) {
            if (mSelectedType < 0) {
                mSelectedType = SELECTED_LEVEL_INDEX;
            }
            mIsResetState = false;
            // The level label is indexed by getCarLevelPos, not by the id. The level panel stores
            // an id that is not its list position; for example position 3 stores 7.
            mRankSelectTextView.setText(getResources().getStringArray(R.array.find_car_left_float_layer_level_array)[mBuyCarCommonParamsModel.getCarLevelPos()]);
        }

        // Any of the four "more" flags selects this panel. The label lists every flag that is on,
        // in the order moreLabelText uses.
        if (mBuyCarCommonParamsModel.getIsHavePic() > 0 || mBuyCarCommonParamsModel.getIsHaveVideo() > 0 ||
                mBuyCarCommonParamsModel.getNewCar()>0||mBuyCarCommonParamsModel.getBm()>0) {
            if (mSelectedType < 0) {
                mSelectedType = SELECTED_CAR_PIC_VIDEO_INDEX;
            }
            mIsResetState = false;
            mCarPicVideoTextView.setText(moreLabelText());
        } else {
            mCarPicVideoTextView.setText(R.string.screen_car_more);
        }

        if (mBuyCarCommonParamsModel.getNflag() > 0) {
            if (mSelectedType < 0) {
                mSelectedType = SELECTED_CAR_GUARANTEE_INDEX;
            }
            mIsResetState = false;
            // The guarantee flag is looked up in mNFlags to find its label index. If no entry
            // matches, the index stays 0, so the first label of car_zhibao is shown.
            int austureIndex = 0;
            for (int n = 0; n < mNFlags.length; n++) {
                if (mNFlags[n] == mBuyCarCommonParamsModel.getNflag()) {
                    austureIndex = n;
                    break;
                }
            }
            mCarGuaranteeTextView.setText(getResources().getStringArray(R.array.car_zhibao)[austureIndex]);
        } else {
            mCarGuaranteeTextView.setText(R.string.screen_car_guarantee);
        }

        if (mBuyCarCommonParamsModel.getCountryId() > 0) {
            if (mSelectedType < 0) {
                mSelectedType = SELECTED_CAR_COUNTRY_INDEX;
            }
            mIsResetState = false;
            mCarCountryTextView.setText(getResources().getStringArray(R.array.car_country)[mBuyCarCommonParamsModel.getCountryPos()]);
        }

        if (mBuyCarCommonParamsModel.getEmissionsId() > 0) {
            if (mSelectedType < 0) {
                mSelectedType = SELECTED_CAR_Emissions_INDEX;
            }
            mIsResetState = false;
            mCarEmissionsTextView.setText(getResources().getStringArray(R.array.find_car_left_float_layer_emissions_array)[mBuyCarCommonParamsModel.getEmissionsPos()]);
        }

        // Driver, body and fuel use "> -1" because their panels store -1 for "no limit", and body
        // and fuel can store 0 as a real value: position 1 maps to 0 for both.
        if (mBuyCarCommonParamsModel.getDriverId() > -1) {
            if (mSelectedType < 0) {
                mSelectedType = SELECTED_CAR_Driver_INDEX;
            }
            mIsResetState = false;
            mCarDriverTextView.setText(getResources().getStringArray(R.array.find_car_left_float_layer_driver_array)[mBuyCarCommonParamsModel.getDriverPos()]);
        }

        if (mBuyCarCommonParamsModel.getCarbodyId() > -1) {
            if (mSelectedType < 0) {
                mSelectedType = SELECTED_CAR_Cartype_INDEX;
            }
            mIsResetState = false;
            mCarCarbodyTextView.setText(getResources().getStringArray(R.array.find_car_left_float_layer_carbody_array)[mBuyCarCommonParamsModel.getCarbodyPos()]);
        }

        if (mBuyCarCommonParamsModel.getFuelId() > -1) {
            if (mSelectedType < 0) {
                mSelectedType = SELECTED_CAR_Fuel_INDEX;
            }
            mIsResetState = false;
            mCarFuelTextView.setText(getResources().getStringArray(R.array.find_car_left_float_layer_fuel_array)[mBuyCarCommonParamsModel.getFuelPos()]);
        }


        // The configure list counts as set only when it is non-empty and lacks the "0" sentinel.
        // The label then shows the number of entries, for example 3 entries give the default label
        // followed by "(3)".
        if (mBuyCarCommonParamsModel.getConfCheck().size() > 0) {
            if (!mBuyCarCommonParamsModel.getConfCheck().contains("0")) {
                if (mSelectedType < 0) {
                    mSelectedType = SELECTED_CAR_Configure_INDEX;
                }
                mIsResetState = false;
                mCarConfigureTextView.setText(getResources().getString(R.string.screen_car_configure) + "(" + mBuyCarCommonParamsModel.getConfCheck().size() + ")");
            }
        }

        // This runs after the brand check, so a restored series name replaces the brand name on
        // the brand tab.
        if (!StringUtils.isEmpty(mBuyCarCommonParamsModel.getSerialsName())) {
            mIsResetState = false;
            mBrandSelectTextView.setText(mBuyCarCommonParamsModel.getSerialsName());
        }

        // The picker must be built after mBrandSelectedModel is filled, so it opens on the
        // restored brand, and before the switch below, because initBrandUi adds the picker's view.
        initBrandUiAndData();


        // Opens the panel of the first restored condition in the check order above. The hot and
        // history indexes are never chosen here. With no restored condition, mSelectedType stays
        // -1 and the default case opens the brand panel.
        switch (mSelectedType) {
            case SELECTED_BRAND_INDEX:
                initBrandUi();
                break;
            case SELECTED_PRICE_INDEX:
                initPriceUiAndData();
                break;
            case SELECTED_AGE_INDEX:
                initAgeUiAndData();
                break;
            case SELECTED_MILE_INDEX:
                initMileUiAndData();
                break;
            case SELECTED_LEVEL_INDEX:
                initCarLevelUiAndData();
                break;
            case SELECTED_GEARBOX_INDEX:
                initGearBoxUiAndData();
                break;
            case SELECTED_DISPLACEMENT_INDEX:
                initDisplaceUiAndData();
                break;
            case SELECTED_CAR_SOURCE_INDEX:
                initCarSourceUiAndData();
                break;
            case SELECTED_CAR_GUARANTEE_INDEX:
                initCarGuaranteeUiAndData();
                break;
            case SELECTED_CAR_COUNTRY_INDEX:
                initCountryUiAndData();
                break;
            case SELECTED_CAR_COLOR_INDEX:
                initColorUiAndData();
                break;
            case SELECTED_CAR_PIC_VIDEO_INDEX:
                initIsPicAndVideoUiAndData();
                break;
            case SELECTED_CAR_Emissions_INDEX:
                initEmissionsUiAndData();
                break;
            case SELECTED_CAR_Driver_INDEX:
                initDriverUiAndData();
                break;
            case SELECTED_CAR_Cartype_INDEX:
                initCartypeUiAndData();
                break;
            case SELECTED_CAR_Fuel_INDEX:
                initFuelUiAndData();
                break;
            case SELECTED_CAR_Configure_INDEX:
                initConfigureUiAndData();
                break;
            default:
                initBrandUi();
                break;
        }
        // The first count request goes out only after every restored condition is on screen, so
        // the bottom bar matches what the tabs show.
        asyncSearchResultDataForRefresh();
        if (!mIsResetState) {
            mResetTextView.startAnimation(mSlideRightIn);
            mResetTextView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent event) {
        // Back first dismisses the custom keyboard, committing through the done callback of the
        // focused range box. Only a back press with the keyboard hidden closes the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mKeyboardView.getVisibility() == View.VISIBLE) {
                if (mLowestAgeEditText.isFocused() || mHighestAgeEditText.isFocused()) {
                    mAgeListenerDone.onDone();
                } else if (mLowestMileEditText.isFocused() || mHighestMileEditText.isFocused()) {
                    mMileListenerDone.onDone();
                } else {
                    mPriceListenerDone.onDone();
                }
                mKeyboardView.setVisibility(View.GONE);
            } else {
                finish();
            }
        }
        // false is returned for every key. On back, the keyboard dismissal or the explicit finish
        // above is what takes effect.
        return false;
    }

    /**
     * 查看条件结果重定向
     * 把当前mBuyCarCommonParamsModel 带入列表页或作为结果返回
     */
    private void redirect () {
    	MobclickAgent.onEvent(this, "筛选-查看结果");
        Intent intent = new Intent();
        intent.putExtra("screen_condition", mBuyCarCommonParamsModel);
        // From the home page, the car list is started with the conditions and this screen
        // finishes. Otherwise the same intent goes back as an RESULT_OK result. In both cases the
        // model travels under the "screen_condition" key.
        if (mIsFromHomePage) {
            intent.setClass(this, CarListAllActivity.class);
            startActivity(intent);
            finish();
        } else {
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void onLeftTxtClick() {
        super.onLeftTxtClick();
        // Cancel finishes without calling setResult, so a caller waiting for a result receives
        // RESULT_CANCELED and no conditions.
        finish();
    }

    /*********************************************************** 以上为通用部分**********************************************************/
    /**
     * 品牌相关业务.
     */

    private void initBrandUiAndData() {
        // The brand picker is created with a callback that receives an action id. 1 is a brand
        // tap, 2 a series choice, 3 clearing the brand and 4 a brand chosen without a series. The
        // numeric constructor arguments and flags are passed through as they stand.
        mBrandSelectedUiModelTest = new BrandSelectedUiModelTest(this, this,
                3, 1, true, true, mBrandSelectedModel, new BrandChangeListener() {

            @Override
            public void onBrandChange(
                    BrandSelectedModel brandSelectedModel, int actionid) {
                // A null model is ignored entirely: no fields change, nothing is recolored and no
                // request is sent.
                if (brandSelectedModel != null) {
                    switch (actionid) {
                        // 品牌选中
                        case 1:
                            //品牌改变后清除当前车系
                            if (mBuyCarCommonParamsModel.getBid() != brandSelectedModel.getBrandId()) {
                                mBuyCarCommonParamsModel.setSid(0);
                                mBuyCarCommonParamsModel.setSerialsName(null);
                            }
                            break;
                        // 描述：选中车系
                        case 2:
                            // Choosing a series copies both the brand and the series into the
                            // conditions, and the tab label shows the series name.
                            mBuyCarCommonParamsModel.setBid(brandSelectedModel.getBrandId());
                            mBuyCarCommonParamsModel.setBrandName(brandSelectedModel.getBrandName());
                            mBuyCarCommonParamsModel.setBrandPic(brandSelectedModel.getBrandPic());
                            mBuyCarCommonParamsModel.setSerialsName(brandSelectedModel.getSerialsNmae());
                            mBuyCarCommonParamsModel.setSid(brandSelectedModel.getSerialsId());
                            mBuyCarCommonParamsModel.setSerialsPic(brandSelectedModel.getSerialsPicUrl());
                            mBrandSelectTextView.setText(brandSelectedModel.getSerialsNmae());

                            // The seed model is updated too. If the picker is rebuilt or the tab
                            // opened again, it starts from this brand and series.
                            mBrandSelectedModel.setBrandId(brandSelectedModel.getBrandId());
                            mBrandSelectedModel.setBrandName(brandSelectedModel.getBrandName());
                            mBrandSelectedModel.setBrandPic(brandSelectedModel.getBrandPic());
                            mBrandSelectedModel.setSerialsId(mBuyCarCommonParamsModel.getSid());
                            mBrandSelectedModel.setSerialsNmae(mBuyCarCommonParamsModel.getSerialsName());
                            mBrandSelectedModel.setSerialsPicUrl(mBuyCarCommonParamsModel.getSerialsPic());
                            if (mResetTextView.getVisibility() != View.VISIBLE) {
                                mResetTextView.startAnimation(mSlideRightIn);
                                mResetTextView.setVisibility(View.VISIBLE);
                            }
                            asyncSearchResultDataForRefresh();
                            break;
                        // 描述：清空品牌
                        case 3:
                            // Clearing zeroes the brand and series ids and names, but the brand
                            // and series pictures are left as they are. The label is set to the
                            // literal "品牌".
                            mBuyCarCommonParamsModel.setBid(0);
                            mBuyCarCommonParamsModel.setBrandName(null);
                            mBuyCarCommonParamsModel.setSid(0);
                            mBuyCarCommonParamsModel.setSerialsName(null);
                            mBrandSelectTextView.setText("品牌");
                            if (mResetTextView.getVisibility() != View.VISIBLE) {
                                mResetTextView.startAnimation(mSlideRightIn);
                                mResetTextView.setVisibility(View.VISIBLE);
                            }
                            asyncSearchResultDataForRefresh();
                            break;
                        // 选中品牌，清除车系
                        case 4:
                            // Brand without series: the brand fields are copied, and the series id
                            // and name are reset. The label shows the brand name.
                            mBuyCarCommonParamsModel.setBid(brandSelectedModel.getBrandId());
                            mBuyCarCommonParamsModel.setBrandName(brandSelectedModel.getBrandName());
                            mBuyCarCommonParamsModel.setBrandPic(brandSelectedModel.getBrandPic());

                            mBrandSelectedModel.setBrandId(brandSelectedModel.getBrandId());
                            mBrandSelectedModel.setBrandName(brandSelectedModel.getBrandName());
                            mBrandSelectedModel.setBrandPic(brandSelectedModel.getBrandPic());

                            mBuyCarCommonParamsModel.setSerialsName(null);
                            mBuyCarCommonParamsModel.setSid(0);
                            mBrandSelectTextView.setText(mBuyCarCommonParamsModel.getBrandName());

                            if (mResetTextView.getVisibility() != View.VISIBLE) {
                                mResetTextView.startAnimation(mSlideRightIn);
                                mResetTextView.setVisibility(View.VISIBLE);
                            }
                            asyncSearchResultDataForRefresh();
                            break;

                        default:
                            break;
                    }
                    // Reached for every non-null callback, including action 1 and unknown ids, so
                    // the tab color always follows the current label.
                    setTextColor();
                    return;
                }
            }
        }, false);

    }

    private void initPriceUiAndData() {
        // The price panel puts the shared header above the preset list, so the list's position 0
        // is the header, position 1 is the first preset and typed ranges sit above the presets.
        mSelectedType = SELECTED_PRICE_INDEX;
        setBgColor(mPriceSelectLinearLayout, false);
        setTextColor();

        mContentFrameLayout.removeAllViews();
        mGenerAdapter = new ScreenCarLeftFloatLayerBaseAdapter(this,
                getResources().getStringArray(R.array.find_car_left_float_layer_price_array), mBuyCarCommonParamsModel.getPriceId());
        // The header is detached, the old adapter removed, and the header added again before
        // setAdapter. Older ListView releases reject addHeaderView once an adapter is set, so this
        // order keeps the call valid on them.
        mGenerListView.removeHeaderView(mHeaderView);
        if (mGenerListView.getAdapter() != null) {
            mGenerListView.setAdapter(null);
        }
        mGenerListView.addHeaderView(mHeaderView);
        setHeadViewLayoutVisible(mPriceHeadLayout, mAgeHeadLayout, mMileHeadLayout);
        mGenerListView.setAdapter(mGenerAdapter);
        // 根据选中条件调用listview中selectItem方法
        mGenerListView.setSelection(mBuyCarCommonParamsModel.getPriceId());
        mContentFrameLayout.addView(mGenerListView);
        mGenerListView.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> arg0, View view, int selectedPosition, long selectedValue) {
                // Position 0 is the header row, so a tap there is ignored. Position 1 is the first
                // preset and puts the default label back.
                if (selectedPosition == 0) {
                    return;
                } else if (selectedPosition == 1) {
                    mPriceSelectTextView.setText(R.string.screen_car_price);
                } else {
                    mPriceSelectTextView.setText((String)mGenerListView.getItemAtPosition(selectedPosition));
                }
                // The row id reported by the adapter becomes the new priceId. A preset replaces
                // any typed range, so both bounds go to 0 and both boxes are emptied.
                mBuyCarCommonParamsModel.setPriceId((int)selectedValue);
                mBuyCarCommonParamsModel.setLpPrice(0);
                mBuyCarCommonParamsModel.setHpPrice(0);
                mLowestPriceEditText.setText(null);
                mLowestPriceEditText.setHint("最低");
                // Input type 1 is InputType.TYPE_CLASS_TEXT. The boxes are made unfocusable so
                // they drop focus; their touch handler makes them focusable again.
                mLowestPriceEditText.setFocusable(false);
                mLowestPriceEditText.setInputType(1);
                mHighestPriceEditText.setText(null);
                mHighestPriceEditText.setHint("最高");
                mHighestPriceEditText.setInputType(1);
                mHighestPriceEditText.setFocusable(false);
                mGenerAdapter.setSelected((int)selectedValue);
                // The keyboard is hidden only if a box was ever touched, because mKeyboardUtil
                // stays null until then.
                if (mKeyboardUtil != null) {
                    mKeyboardUtil.hide();
                }
                asyncSearchResultDataForRefresh();
                //重置按钮显示
                if (mResetTextView.getVisibility() != View.VISIBLE) {
                    mResetTextView.startAnimation(mSlideRightIn);
                    mResetTextView.setVisibility(View.VISIBLE);
                }
                setTextColor();
            }
        });
    }

    /**
     *  车龄
     */
    private void initAgeUiAndData() {
        // Same header-first layout and click rules as the price panel, with the age row visible.
        // There is no setSelection call, so the list opens at the top.
        mSelectedType = SELECTED_AGE_INDEX;
        setBgColor(mAgeSelectLinearLayout, false);
        setTextColor();

        mContentFrameLayout.removeAllViews();
        mGenerAdapter = new ScreenCarLeftFloatLayerBaseAdapter(this,
                getResources().getStringArray(R.array.find_car_left_float_layer_years_array), mBuyCarCommonParamsModel.getAgeId());
        mGenerListView.removeHeaderView(mHeaderView);
        if (mGenerListView.getAdapter() != null) {
            mGenerListView.setAdapter(null);
        }
        mGenerListView.addHeaderView(mHeaderView);
        setHeadViewLayoutVisible(mAgeHeadLayout, mPriceHeadLayout, mMileHeadLayout);
        mGenerListView.setAdapter(mGenerAdapter);
        mContentFrameLayout.addView(mGenerListView);
        mGenerListView.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> arg0, View view, int selectedPosition, long selectedValue) {
                if (selectedPosition == 0) {
                    return;
                } else if (selectedPosition == 1) {
                    mAgeSelectTextView.setText(R.string.screen_car_age);
                } else {
                    mAgeSelectTextView.setText((String)mGenerListView.getItemAtPosition(selectedPosition));
                }
                // Picking a preset age zeroes the typed age range, just as a price preset does for
                // price.
                mBuyCarCommonParamsModel.setAgeId((int)selectedValue);
                mBuyCarCommonParamsModel.setLpAge(0);
                mBuyCarCommonParamsModel.setHpAge(0);
                mLowestAgeEditText.setText(null);
                mLowestAgeEditText.setHint("最低");
                mLowestAgeEditText.setFocusable(false);
                mLowestAgeEditText.setInputType(1);
                mHighestAgeEditText.setText(null);
                mHighestAgeEditText.setHint("最高");
                mHighestAgeEditText.setInputType(1);
                mHighestAgeEditText.setFocusable(false);
                mGenerAdapter.setSelected((int)selectedValue);
                if (mKeyboardUtil != null) {
                    mKeyboardUtil.hide();
                }
                asyncSearchResultDataForRefresh();
                //重置按钮显示
                if (mResetTextView.getVisibility() != View.VISIBLE) {
                    mResetTextView.startAnimation(mSlideRightIn);
                    mResetTextView.setVisibility(View.VISIBLE);
                }
                setTextColor();
            }
        });
    }

    private void initMileUiAndData() {
        // Same layout and rules again, with the mileage row visible and the mileage preset array.
        mSelectedType = SELECTED_MILE_INDEX;
        setBgColor(mMileSelectLinearLayout, false);
        setTextColor();

        mContentFrameLayout.removeAllViews();
        mGenerAdapter = new ScreenCarLeftFloatLayerBaseAdapter(this,
                getResources().getStringArray(R.array.find_car_left_float_layer_mileage_array), mBuyCarCommonParamsModel.getMileId());
        mGenerListView.removeHeaderView(mHeaderView);
        if (mGenerListView.getAdapter() != null) {
            mGenerListView.setAdapter(null);
        }
        mGenerListView.addHeaderView(mHeaderView);
        setHeadViewLayoutVisible(mMileHeadLayout, mPriceHeadLayout, mAgeHeadLayout);
        mGenerListView.setAdapter(mGenerAdapter);
        mContentFrameLayout.addView(mGenerListView);
        mGenerListView.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> arg0, View view, int selectedPosition, long selectedValue) {
                if (selectedPosition == 0) {
                    return;
                } else if (selectedPosition == 1) {
                    mMileSelectTextView.setText(R.string.screen_car_mile);
                } else {
                    mMileSelectTextView.setText((String)mGenerListView.getItemAtPosition(selectedPosition));
                }
                mBuyCarCommonParamsModel.setMileId((int)selectedValue);
                mBuyCarCommonParamsModel.setLpMile(0);
                mBuyCarCommonParamsModel.setHpMile(0);
                mLowestMileEditText.setText(null);
                mLowestMileEditText.setHint("最低");
                mLowestMileEditText.setFocusable(false);
                mLowestMileEditText.setInputType(1);
                mHighestMileEditText.setText(null);
                mHighestMileEditText.setHint("最高");
                mHighestMileEditText.setInputType(1);
                mHighestMileEditText.setFocusable(false);
                mGenerAdapter.setSelected((int)selectedValue);
                if (mKeyboardUtil != null) {
                    mKeyboardUtil.hide();
                }
                asyncSearchResultDataForRefresh();
                //重置按钮显示
                if (mResetTextView.getVisibility() != View.VISIBLE) {
                    mResetTextView.startAnimation(mSlideRightIn);
                    mResetTextView.setVisibility(View.VISIBLE);
                }
                setTextColor();
            }
        });
    }

    /**
     * Commits the two age boxes when the keyboard closes. There are three cases: both filled gives
     * a range, both empty clears the range, and one filled gives a one-sided bound. Each case
     * stores -1 or leaves ageId so the refresh can tell a typed range from a preset.
     */
    private KeyboardUtil.ListenerDone  mAgeListenerDone = new KeyboardUtil.ListenerDone(){
        @Override
        public void onDone() {
            if (!StringUtils.isEmpty(mLowestAgeEditText.getText().toString()) && !StringUtils.isEmpty(mHighestAgeEditText.getText().toString())) {
                try {
                    int lowestAge = Integer.parseInt(mLowestAgeEditText.getText().toString());
                    int highestAge = Integer.parseInt(mHighestAgeEditText.getText().toString());
                    // Reversed bounds are swapped in the model and written back to the boxes. For
                    // example, low "10" and high "3" become lp 3 and hp 10, and the label reads
                    // "3-10年".
                    if (lowestAge > highestAge) {
                        mBuyCarCommonParamsModel.setLpAge(highestAge);
                        mBuyCarCommonParamsModel.setHpAge(lowestAge);
                        mLowestAgeEditText.setText(mBuyCarCommonParamsModel.getLpAge() + "");
                        mHighestAgeEditText.setText(mBuyCarCommonParamsModel.getHpAge() + "");
                    } else {
                        mBuyCarCommonParamsModel.setLpAge(lowestAge);
                        mBuyCarCommonParamsModel.setHpAge(highestAge);
                    }
                    // -1 marks the age as a typed range, so asyncSearchResultDataForRefresh sends
                    // lp and hp instead of a preset id. setSelected(-1) is then passed to the
                    // current adapter.
                    mBuyCarCommonParamsModel.setAgeId(-1);
                    mAgeSelectTextView.setText(mBuyCarCommonParamsModel.getLpAge() + "-" + mBuyCarCommonParamsModel.getHpAge() + "年");
                    asyncSearchResultDataForRefresh();
                    if (mGenerAdapter != null) {
                        mGenerAdapter.setSelected(mBuyCarCommonParamsModel.getAgeId());
                    }
                    if (mResetTextView.getVisibility() != View.VISIBLE) {
                        mResetTextView.startAnimation(mSlideRightIn);
                        mResetTextView.setVisibility(View.VISIBLE);
                    }
                    setTextColor();
                } catch (Exception e) {
                    // If parsing fails, for example on a value too large for an int, the stack
                    // trace is printed and this commit is dropped: no model change, no refresh.
                    e.printStackTrace();
                }
            } else if (StringUtils.isEmpty(mLowestAgeEditText.getText().toString()) && StringUtils.isEmpty(mHighestAgeEditText.getText().toString())) {
                mBuyCarCommonParamsModel.setLpAge(0);
                mBuyCarCommonParamsModel.setHpAge(0);
                asyncSearchResultDataForRefresh();
                if (mBuyCarCommonParamsModel.getAgeId() <= 0) {
                    mAgeSelectTextView.setText(R.string.screen_car_age);
                }
                if (mGenerAdapter != null) {
                    mGenerAdapter.setSelected(mBuyCarCommonParamsModel.getAgeId());
                }
            } else {
                // Only one box is filled here, so only one of these two blocks runs. A low of 3
                // alone gives lp 3, hp 0 and "3年以上".
                if (!StringUtils.isEmpty(mLowestAgeEditText.getText().toString())) {
                    try {
                        mBuyCarCommonParamsModel.setLpAge(Integer.parseInt(mLowestAgeEditText.getText().toString()));
                        mBuyCarCommonParamsModel.setHpAge(0);
                        mBuyCarCommonParamsModel.setAgeId(-1);
                        mAgeSelectTextView.setText(mBuyCarCommonParamsModel.getLpAge() + "年以上");
                        asyncSearchResultDataForRefresh();
                        if (mGenerAdapter != null) {
                            mGenerAdapter.setSelected(mBuyCarCommonParamsModel.getAgeId());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
                // A high of 8 alone gives lp 0, hp 8 and "8年以下". A parse failure here is swallowed
                // without a trace.
                if (!StringUtils.isEmpty(mHighestAgeEditText.getText().toString())) {
                    try {
                        mBuyCarCommonParamsModel.setLpAge(0);
                        mBuyCarCommonParamsModel.setHpAge(Integer.parseInt(mHighestAgeEditText.getText().toString()));
                        mBuyCarCommonParamsModel.setAgeId(-1);
                        mAgeSelectTextView.setText(mBuyCarCommonParamsModel.getHpAge() + "年以下");
                        asyncSearchResultDataForRefresh();
                        if (mGenerAdapter != null) {
                            mGenerAdapter.setSelected(mBuyCarCommonParamsModel.getAgeId());
                        }
                    } catch (Exception e) {

                    }

                }
                if (mResetTextView.getVisibility() != View.VISIBLE) {
                    mResetTextView.startAnimation(mSlideRightIn);
                    mResetTextView.setVisibility(View.VISIBLE);
                }
                setTextColor();
            }
        }
    };

    /**
     * Mileage version of the same three-case commit. For example, low "8" and high "2" are swapped
     * to "2-8万公里", and a low of 5 alone gives "5万公里以上".
     */
    private KeyboardUtil.ListenerDone mMileListenerDone = new KeyboardUtil.ListenerDone(){
        @Override
        public void onDone() {
            if (!StringUtils.isEmpty(mLowestMileEditText.getText().toString()) && !StringUtils.isEmpty(mHighestMileEditText.getText().toString())) {
                try {
                    int lowestMile = Integer.parseInt(mLowestMileEditText.getText().toString());
                    int highestMile = Integer.parseInt(mHighestMileEditText.getText().toString());
                    if (lowestMile > highestMile) {
                        mBuyCarCommonParamsModel.setLpMile(highestMile);
                        mBuyCarCommonParamsModel.setHpMile(lowestMile);
                        mLowestMileEditText.setText(mBuyCarCommonParamsModel.getLpMile() + "");
                        mHighestMileEditText.setText(mBuyCarCommonParamsModel.getHpMile() + "");
                    } else {
                        mBuyCarCommonParamsModel.setLpMile(lowestMile);
                        mBuyCarCommonParamsModel.setHpMile(highestMile);
                    }
                    mBuyCarCommonParamsModel.setMileId(-1);
                    mMileSelectTextView.setText(mBuyCarCommonParamsModel.getLpMile() + "-" + mBuyCarCommonParamsModel.getHpMile() + "万公里");
                    asyncSearchResultDataForRefresh();
                    if (mGenerAdapter != null) {
                        mGenerAdapter.setSelected(mBuyCarCommonParamsModel.getMileId());
                    }
                    if (mResetTextView.getVisibility() != View.VISIBLE) {
                        mResetTextView.startAnimation(mSlideRightIn);
                        mResetTextView.setVisibility(View.VISIBLE);
                    }
                    setTextColor();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (StringUtils.isEmpty(mLowestMileEditText.getText().toString()) && StringUtils.isEmpty(mHighestMileEditText.getText().toString())) {
                mBuyCarCommonParamsModel.setLpMile(0);
                mBuyCarCommonParamsModel.setHpMile(0);
                asyncSearchResultDataForRefresh();
                // As with age, a stored mileage preset keeps its label when both boxes are
                // emptied.
                if (mBuyCarCommonParamsModel.getMileId() <= 0) {
                    mMileSelectTextView.setText(R.string.screen_car_mile);
                }
                if (mGenerAdapter != null) {
                    mGenerAdapter.setSelected(mBuyCarCommonParamsModel.getMileId());
                }
            } else {
                if (!StringUtils.isEmpty(mLowestMileEditText.getText().toString())) {
                    try {
                        mBuyCarCommonParamsModel.setLpMile(Integer.parseInt(mLowestMileEditText.getText().toString()));
                        mBuyCarCommonParamsModel.setHpMile(0);
                        mBuyCarCommonParamsModel.setMileId(-1);
                        mMileSelectTextView.setText(mBuyCarCommonParamsModel.getLpMile() + "万公里以上");
                        asyncSearchResultDataForRefresh();
                        if (mGenerAdapter != null) {
                            mGenerAdapter.setSelected(mBuyCarCommonParamsModel.getMileId());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (!StringUtils.isEmpty(mHighestMileEditText.getText().toString())) {
                    try {
                        mBuyCarCommonParamsModel.setLpMile(0);
                        mBuyCarCommonParamsModel.setHpMile(Integer.parseInt(mHighestMileEditText.getText().toString()));
                        mBuyCarCommonParamsModel.setMileId(-1);
                        mMileSelectTextView.setText(mBuyCarCommonParamsModel.getHpMile() + "万公里以下");
                        asyncSearchResultDataForRefresh();
                        if (mGenerAdapter != null) {
                            mGenerAdapter.setSelected(mBuyCarCommonParamsModel.getMileId());
                        }
                    } catch (Exception e) {

                    }

                }
                if (mResetTextView.getVisibility() != View.VISIBLE) {
                    mResetTextView.startAnimation(mSlideRightIn);
                    mResetTextView.setVisibility(View.VISIBLE);
                }
                setTextColor();
            }
        }
    };

    /**
     *  变速筛
     */
    private void initGearBoxUiAndData() {
        // Gearbox, like the other plain list panels, has no header, so position 0 is the first
        // array entry and stands for the default label. The header is removed after setAdapter.
        // When no header is attached, removeHeaderView does nothing and returns false.
        mSelectedType = SELECTED_GEARBOX_INDEX;
        setBgColor(mGearboxSelectLinearLayout, false);
        setTextColor();

        mContentFrameLayout.removeAllViews();
        mGenerAdapter = new ScreenCarLeftFloatLayerBaseAdapter(this,
                getResources().getStringArray(R.array.find_car_left_float_layer_gearbox_array), mBuyCarCommonParamsModel.getGbxId());
        mGenerListView.setAdapter(mGenerAdapter);
        mGenerListView.removeHeaderView(mHeaderView);
        mContentFrameLayout.addView(mGenerListView);
        mGenerListView.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> arg0, View view, int selectedPosition, long selectedValue) {
                if (selectedPosition == 0) {
                    mGearboxSelectTextView.setText(R.string.screen_car_gearbox);
                } else {
                    mGearboxSelectTextView.setText((String)mGenerListView.getItemAtPosition(selectedPosition));
                }
                // The adapter's row id is stored as the gearbox id. The same value is used to
                // highlight the row, so the stored id and the highlighted row always agree.
                mBuyCarCommonParamsModel.setGbxId((int)selectedValue);
                mGenerAdapter.setSelected(mBuyCarCommonParamsModel.getGbxId());
                asyncSearchResultDataForRefresh();
                //重置按钮显示
                if (mResetTextView.getVisibility() != View.VISIBLE) {
                    mResetTextView.startAnimation(mSlideRightIn);
                    mResetTextView.setVisibility(View.VISIBLE);
                }
                setTextColor();
            }
        });
    }
    /**
     *  排量筛
     */
    private void initDisplaceUiAndData() {
        mSelectedType = SELECTED_DISPLACEMENT_INDEX;
        // Same pattern as gearbox: the row id is stored as the displacement id.
        setBgColor(mDisplacementSelectLinearLayout, false);
        setTextColor();

        mContentFrameLayout.removeAllViews();
        mGenerAdapter = new ScreenCarLeftFloatLayerBaseAdapter(this,
                getResources().getStringArray(R.array.find_car_left_float_layer_exhaust_array), mBuyCarCommonParamsModel.getExhaustId());
        mGenerListView.setAdapter(mGenerAdapter);
        mGenerListView.removeHeaderView(mHeaderView);
        mContentFrameLayout.addView(mGenerListView);
        mGenerListView.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> arg0, View view, int selectedPosition, long selectedValue) {
                if (selectedPosition == 0) {
                    mDisplacementSelectTextView.setText(R.string.screen_car_displacement);
                } else {
                    mDisplacementSelectTextView.setText((String)mGenerListView.getItemAtPosition(selectedPosition));
                }
                mBuyCarCommonParamsModel.setExhaustId((int)selectedValue);
                mGenerAdapter.setSelected(mBuyCarCommonParamsModel.getExhaustId());
                asyncSearchResultDataForRefresh();
                //重置按钮显示
                if (mResetTextView.getVisibility() != View.VISIBLE) {
                    mResetTextView.startAnimation(mSlideRightIn);
                    mResetTextView.setVisibility(View.VISIBLE);
                }
                setTextColor();
            }
        });
    }


    /**
     *  色筛
     */
    private void initColorUiAndData() {
    	// Color logs its own analytics event on top of the one in its tab handler. The list is
    	// also scrolled so the stored color row is in view.
    	MobclickAgent.onEvent(this, "车源筛选-颜色");
        mSelectedType = SELECTED_CAR_COLOR_INDEX;
        setBgColor(mCarColorLinearLayout, false);
        setTextColor();

        mContentFrameLayout.removeAllViews();
        mGenerAdapter = new ScreenCarLeftFloatLayerBaseAdapter(this,
                getResources().getStringArray(R.array.car_color), mBuyCarCommonParamsModel.getCarColor());
        mGenerListView.setAdapter(mGenerAdapter);
        mGenerListView.removeHeaderView(mHeaderView);
        mContentFrameLayout.addView(mGenerListView);
        mGenerListView.setSelection(mBuyCarCommonParamsModel.getCarColor());
        mGenerListView.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> arg0, View view, int selectedPosition, long selectedValue) {
                if (selectedPosition == 0) {
                    mCarColorTextView.setText(R.string.screen_car_color);
                } else {
                    mCarColorTextView.setText((String)mGenerListView.getItemAtPosition(selectedPosition));
                }
                // The row id becomes the color id, and initData later uses that id directly as the
                // index into car_color.
                mBuyCarCommonParamsModel.setCarColor((int)selectedValue);
                mGenerAdapter.setSelected(mBuyCarCommonParamsModel.getCarColor());
                asyncSearchResultDataForRefresh();
                //重置按钮显示
                if (mResetTextView.getVisibility() != View.VISIBLE) {
                    mResetTextView.startAnimation(mSlideRightIn);
                    mResetTextView.setVisibility(View.VISIBLE);
                }
                setTextColor();
            }
	    });
    }

    /**
     *  车源筛
     */
    private void initCarSourceUiAndData() {
        // Car source stores the row id as carType, which initData uses directly as the index into
        // the source array.
        mSelectedType = SELECTED_CAR_SOURCE_INDEX;
        setBgColor(mCarSourceLinearLayout, false);
        setTextColor();

        mContentFrameLayout.removeAllViews();
        mGenerAdapter = new ScreenCarLeftFloatLayerBaseAdapter(this,
                getResources().getStringArray(R.array.find_car_left_float_layer_source_array), mBuyCarCommonParamsModel.getCarType());
        mGenerListView.setAdapter(mGenerAdapter);
        mGenerListView.removeHeaderView(mHeaderView);
        mContentFrameLayout.addView(mGenerListView);
        mGenerListView.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> arg0, View view, int selectedPosition, long selectedValue) {
                if (selectedPosition == 0) {
                    mCarSourceTextView.setText(R.string.screen_car_source);
                } else {
                    mCarSourceTextView.setText((String)mGenerListView.getItemAtPosition(selectedPosition));
                }
                mBuyCarCommonParamsModel.setCarType((int)selectedValue);
                mGenerAdapter.setSelected(mBuyCarCommonParamsModel.getCarType());
                asyncSearchResultDataForRefresh();
                //重置按钮显示
                if (mResetTextView.getVisibility() != View.VISIBLE) {
                    mResetTextView.startAnimation(mSlideRightIn);
                    mResetTextView.setVisibility(View.VISIBLE);
                }
                setTextColor();
            }
        });
    }


    /**
     *   级别筛
     */


    private void initCarLevelUiAndData() {
        // The level list stores a level id that differs from the row position, so the highlight
        // uses getCarLevelPos from the model instead of the tapped position.
        mSelectedType = SELECTED_LEVEL_INDEX;
        setBgColor(mRankSelectLinearLayout, false);
        setTextColor();

        mContentFrameLayout.removeAllViews();
        mGenerAdapter = new ScreenCarLeftFloatLayerBaseAdapter(this,
                getResources().getStringArray(R.array.find_car_left_float_layer_level_array), mBuyCarCommonParamsModel.getCarLevelPos());
        mGenerListView.removeHeaderView(mHeaderView);
        mGenerListView.setAdapter(mGenerAdapter);
        mContentFrameLayout.addView(mGenerListView);
        mGenerListView.setSelection(mBuyCarCommonParamsModel.getCarLevelPos());
        mGenerListView.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View view, int selectedPosition, long selectedValue) {
                if (selectedPosition == 0) {
                    mRankSelectTextView.setText(R.string.screen_car_lever);
                } else {
                    mRankSelectTextView.setText((String)mGenerListView.getItemAtPosition(selectedPosition));
                }
                // 列表位置对应的级别id
                int level = 0;
                // The position-to-id table is not in order: position 1 gives 2, position 3 gives 7
                // and position 6 gives 1. Position 0 and any position past 11 leave 0, which
                // initData and the request treat as no level.
                switch (selectedPosition) {
                    case 1:
                        level = Integer.parseInt("2");
                        break;
                    case 2:
                        level = Integer.parseInt("4");
                        break;
                    case 3:
                        level = Integer.parseInt("7");
                        break;
                    case 4:
                        level = Integer.parseInt("6");
                        break;
                    case 5:
                        level = Integer.parseInt("3");
                        break;
                    case 6:
                        level = Integer.parseInt("1");
                        break;
                    case 7:
                        level = Integer.parseInt("5");
                        break;
                    case 8:
                        level = Integer.parseInt("8");
                        break;
                    case 9:
                        level = Integer.parseInt("9");
                        break;
                    case 10:
                        level = Integer.parseInt("12");
                        break;
                    case 11:
                        level = Integer.parseInt("11");
                        break;
                }
                mBuyCarCommonParamsModel.setCarLevelId(level);
                mGenerAdapter.setSelected(mBuyCarCommonParamsModel.getCarLevelPos());
                asyncSearchResultDataForRefresh();
                //重置按钮显示
                if (mResetTextView.getVisibility() != View.VISIBLE) {
                    mResetTextView.startAnimation(mSlideRightIn);
                    mResetTextView.setVisibility(View.VISIBLE);
                }
                setTextColor();
            }
        });
    }


    /**
     *  图/视频/准新车筛
     */


    private void initIsPicAndVideoUiAndData() {
    	// Builds the "more" panel from a newly inflated layout on every visit, with four toggles
    	// (picture, video, quasi-new car, bang-mai) and a "no limit" row. The button fields are
    	// rebound each time, so resetUi and refreshMoreLabel always reach the panel now on screen.
    	MobclickAgent.onEvent(this, "更多");
        mSelectedType = SELECTED_CAR_PIC_VIDEO_INDEX;
        setBgColor(mCarPicVideoLinearLayout, false);
        setTextColor();

        mContentFrameLayout.removeAllViews();

        View picVideoLayout = LayoutInflater.from(this).inflate(R.layout.screen_pic_video_layout, null);
        mPicBtn = (Button) picVideoLayout.findViewById(R.id.screen_pic_selected_ckbox);
        mVideoBtn = (Button) picVideoLayout.findViewById(R.id.screen_video_selected_ckbox);
        mProspectiveCarBtn = (Button) picVideoLayout.findViewById(R.id.screen_prospective_car_ckbox);
        mBtnBanmaiCar = (Button) picVideoLayout.findViewById(R.id.btn_screen_banmai_car_ckbox);
        mMoreLimitTextView = (TextView) picVideoLayout.findViewById(R.id.screen_no_limit_text);
        LinearLayout prospectiveCarLayout = (LinearLayout) picVideoLayout.findViewById(R.id.screen_prospective_car_layout);
        LinearLayout picLayout = (LinearLayout) picVideoLayout.findViewById(R.id.screen_pic_layout);
        LinearLayout videoLayout = (LinearLayout) picVideoLayout.findViewById(R.id.screen_video_layout);
        LinearLayout noLimitLayout = (LinearLayout) picVideoLayout.findViewById(R.id.screen_no_limit_layout);
        LinearLayout banmaiCarLayout = (LinearLayout)picVideoLayout.findViewById(R.id.li_lay_screen_banmai_car);

        // Each checkbox image is drawn from its flag: a positive flag shows the pressed box, and
        // anything else shows the normal box.
        if (mBuyCarCommonParamsModel.getIsHavePic() > 0) {
            mPicBtn.setCompoundDrawablesWithIntrinsicBounds(R.drawable.screen_checkbox_press, 0, 0, 0);
        } else {
            mPicBtn.setCompoundDrawablesWithIntrinsicBounds(R.drawable.screen_checkbox_normal, 0, 0, 0);
        }
        if (mBuyCarCommonParamsModel.getIsHaveVideo() > 0) {
            mVideoBtn.setCompoundDrawablesWithIntrinsicBounds(R.drawable.screen_checkbox_press, 0, 0, 0);
        } else {
            mVideoBtn.setCompoundDrawablesWithIntrinsicBounds(R.drawable.screen_checkbox_normal, 0, 0, 0);
        }
        if (mBuyCarCommonParamsModel.getNewCar() > 0) {
            mProspectiveCarBtn.setCompoundDrawablesWithIntrinsicBounds(R.drawable.screen_checkbox_press, 0, 0, 0);
        } else {
            mProspectiveCarBtn.setCompoundDrawablesWithIntrinsicBounds(R.drawable.screen_checkbox_normal, 0, 0, 0);
        }
        //bm帮买车
        if (mBuyCarCommonParamsModel.getBm() > 0) {
            mBtnBanmaiCar.setCompoundDrawablesWithIntrinsicBounds(R.drawable.screen_checkbox_press, 0, 0, 0);
        } else {
            mBtnBanmaiCar.setCompoundDrawablesWithIntrinsicBounds(R.drawable.screen_checkbox_normal, 0, 0, 0);
        }
        if (mBuyCarCommonParamsModel.getIsHavePic() > 0 || mBuyCarCommonParamsModel.getIsHaveVideo() > 0
                || mBuyCarCommonParamsModel.getNewCar() > 0 || mBuyCarCommonParamsModel.getBm() > 0) {
            mMoreLimitTextView.setTextColor(getResources().getColor(R.color.gray_txt));
        } else {
            mMoreLimitTextView.setTextColor(getResources().getColor(R.color.orange));
        }
        mContentFrameLayout.addView(picVideoLayout);


        // "No limit" sets all four flags to 0, unchecks all four boxes, restores the default label
        // and requests a new count. Unlike the toggles, it never shows the reset button.
        noLimitLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mBuyCarCommonParamsModel.setIsHavePic(0);
                mBuyCarCommonParamsModel.setIsHaveVideo(0);
                mBuyCarCommonParamsModel.setBm(0);
                mBuyCarCommonParamsModel.setNewCar(0);
                mPicBtn.setCompoundDrawablesWithIntrinsicBounds(R.drawable.screen_checkbox_normal, 0, 0, 0);
                mVideoBtn.setCompoundDrawablesWithIntrinsicBounds(R.drawable.screen_checkbox_normal, 0, 0, 0);
                mProspectiveCarBtn.setCompoundDrawablesWithIntrinsicBounds(R.drawable.screen_checkbox_normal, 0, 0, 0);
                mBtnBanmaiCar.setCompoundDrawablesWithIntrinsicBounds(R.drawable.screen_checkbox_normal, 0, 0, 0);
                mCarPicVideoTextView.setText(R.string.screen_car_more);
                mMoreLimitTextView.setTextColor(getResources().getColor(R.color.orange));
                asyncSearchResultDataForRefresh();
                setTextColor();
            }
        });


        prospectiveCarLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
            	MobclickAgent.onEvent(ScreenCarAcitvity.this, "筛选-准新车");
                // Each toggle flips its flag between 0 and 1 and swaps the checkbox image.
                // refreshMoreLabel then redraws the label and requests a new count.
                if (mBuyCarCommonParamsModel.getNewCar() > 0) {
                    mBuyCarCommonParamsModel.setNewCar(0);
                    mProspectiveCarBtn.setCompoundDrawablesWithIntrinsicBounds(R.drawable.screen_checkbox_normal, 0, 0, 0);
                } else {
                    mBuyCarCommonParamsModel.setNewCar(1);
                    mProspectiveCarBtn.setCompoundDrawablesWithIntrinsicBounds(R.drawable.screen_checkbox_press, 0, 0, 0);
                }
                refreshMoreLabel();
            }
        });


        picLayout.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
            	MobclickAgent.onEvent(ScreenCarAcitvity.this, "筛选-有图");
                if (mBuyCarCommonParamsModel.getIsHavePic() > 0) {
                    mBuyCarCommonParamsModel.setIsHavePic(0);
                    mPicBtn.setCompoundDrawablesWithIntrinsicBounds(R.drawable.screen_checkbox_normal, 0, 0, 0);
                } else {
                    mBuyCarCommonParamsModel.setIsHavePic(1);
                    mPicBtn.setCompoundDrawablesWithIntrinsicBounds(R.drawable.screen_checkbox_press, 0, 0, 0);
                }
                refreshMoreLabel();
            }
        });

        banmaiCarLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBuyCarCommonParamsModel.getBm() > 0) {
                    mBuyCarCommonParamsModel.setBm(0);
                    mBtnBanmaiCar.setCompoundDrawablesWithIntrinsicBounds(R.drawable.screen_checkbox_normal, 0, 0, 0);
                } else {
                    mBuyCarCommonParamsModel.setBm(1);
                    mBtnBanmaiCar.setCompoundDrawablesWithIntrinsicBounds(R.drawable.screen_checkbox_press, 0, 0, 0);
                }
                refreshMoreLabel();
            }
        });

        videoLayout.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
            	MobclickAgent.onEvent(ScreenCarAcitvity.this, "筛选-有视频");
                if (mBuyCarCommonParamsModel.getIsHaveVideo() > 0) {
                    mBuyCarCommonParamsModel.setIsHaveVideo(0);
                    mVideoBtn.setCompoundDrawablesWithIntrinsicBounds(R.drawable.screen_checkbox_normal, 0, 0, 0);
                } else {
                    mBuyCarCommonParamsModel.setIsHaveVideo(1);
                    mVideoBtn.setCompoundDrawablesWithIntrinsicBounds(R.drawable.screen_checkbox_press, 0, 0, 0);
                }
                refreshMoreLabel();
            }
        });
    }

    /** Redraws the "more" label after one of its four options is toggled, and searches again. */
    private void refreshMoreLabel() {
        // When at least one option is on, "no limit" turns gray and the reset button appears. When
        // all four are off, the label and the orange "no limit" come back. A new count is
        // requested in both cases.
        if (mBuyCarCommonParamsModel.getIsHavePic() > 0 || mBuyCarCommonParamsModel.getIsHaveVideo() > 0
                || mBuyCarCommonParamsModel.getNewCar() > 0 || mBuyCarCommonParamsModel.getBm() > 0) {
            mMoreLimitTextView.setTextColor(getResources().getColor(R.color.gray_txt));
            if (mResetTextView.getVisibility() != View.VISIBLE) {
                mResetTextView.startAnimation(mSlideRightIn);
                mResetTextView.setVisibility(View.VISIBLE);
            }
            mCarPicVideoTextView.setText(moreLabelText());
        } else {
            mCarPicVideoTextView.setText(R.string.screen_car_more);
            mMoreLimitTextView.setTextColor(getResources().getColor(R.color.orange));
        }
        asyncSearchResultDataForRefresh();
        setTextColor();
    }

    /** The "more" label: each active option of picture, video, quasi-new car and bang-mai, in that order. */
    private StringBuffer moreLabelText() {
        // The option names are concatenated with no separator. For example, picture plus bang-mai
        // gives "有图帮买车源", and a single video flag gives "有视频".
        StringBuffer seletedText = new StringBuffer("");
        if (mBuyCarCommonParamsModel.getIsHavePic() > 0) {
            seletedText.append("有图");
        }
        if (mBuyCarCommonParamsModel.getIsHaveVideo() > 0) {
            seletedText.append("有视频");
        }
        if (mBuyCarCommonParamsModel.getNewCar() > 0) {
            seletedText.append("准新车");
        }
        if (mBuyCarCommonParamsModel.getBm() > 0) {
            seletedText.append("帮买车源");
        }
        return seletedText;
    }

    /***
     *车身筛
     */


    private void initCartypeUiAndData() {
        // Body type keeps an id that is not its position. Position 1 to 3 give ids 0 to 2, and
        // position 0 gives -1. The highlight therefore comes from getCarbodyPos.
        mSelectedType = SELECTED_CAR_Cartype_INDEX;
        setBgColor(mCarCarbodyLinearLayout, false);
        setTextColor();

        mContentFrameLayout.removeAllViews();
        mGenerAdapter = new ScreenCarLeftFloatLayerBaseAdapter(this,
                getResources().getStringArray(R.array.find_car_left_float_layer_carbody_array), mBuyCarCommonParamsModel.getCarbodyPos());
        mGenerListView.setAdapter(mGenerAdapter);
        mGenerListView.removeHeaderView(mHeaderView);
        mContentFrameLayout.addView(mGenerListView);

        mGenerListView.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> arg0, View view, int selectedPosition,
                                    long selectedValue) {
                if (selectedPosition == 0) {
                    mCarCarbodyTextView.setText(R.string.screen_car_cartype);
                } else {
                    mCarCarbodyTextView.setText((String)mGenerListView.getItemAtPosition(selectedPosition));
                }
                // -1 is the "no limit" value, which initData's "> -1" test treats as unset. This
                // keeps id 0 for position 1 a real choice.
                int carbodyId = -1;
                switch (selectedPosition) {
                    case 1:
                        carbodyId = Integer.parseInt("0");
                        break;
                    case 2:
                        carbodyId = Integer.parseInt("1");
                        break;
                    case 3:
                        carbodyId = Integer.parseInt("2");
                        break;
                }
                mBuyCarCommonParamsModel.setCarbodyId(carbodyId);
                mGenerAdapter.setSelected(mBuyCarCommonParamsModel.getCarbodyPos());
                asyncSearchResultDataForRefresh();
                //重置按钮显示
                if (mResetTextView.getVisibility() != View.VISIBLE) {
                    mResetTextView.startAnimation(mSlideRightIn);
                    mResetTextView.setVisibility(View.VISIBLE);
                }
                setTextColor();
            }
        });


    }

    /***
     *燃料筛
     */


    private void initFuelUiAndData() {
        mSelectedType = SELECTED_CAR_Fuel_INDEX;
        setBgColor(mCarFuelLinearLayout, false);
        setTextColor();

        mContentFrameLayout.removeAllViews();
        mGenerAdapter = new ScreenCarLeftFloatLayerBaseAdapter(this,
                getResources().getStringArray(R.array.find_car_left_float_layer_fuel_array), mBuyCarCommonParamsModel.getFuelPos());
        mGenerListView.setAdapter(mGenerAdapter);
        mGenerListView.removeHeaderView(mHeaderView);
        mContentFrameLayout.addView(mGenerListView);

        mGenerListView.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> arg0, View view, int selectedPosition,
                                    long selectedValue) {
                if (selectedPosition == 0) {
                    mCarFuelTextView.setText(R.string.screen_car_fuel);
                } else {
                    mCarFuelTextView.setText((String)mGenerListView.getItemAtPosition(selectedPosition));
                }

                // Fuel mapping: position 1 gives 0, 2 gives 1, 3 gives 4, 4 gives 3 and 5 gives 2.
                // Position 0 and any other position give -1, the unset value.
                int fuelId = -1;
                switch (selectedPosition) {
                    case 1:
                        fuelId = Integer.parseInt("0");
                        break;
                    case 2:
                        fuelId = Integer.parseInt("1");
                        break;
                    case 3:
                        fuelId = Integer.parseInt("4");
                        break;
                    case 4:
                        fuelId = Integer.parseInt("3");
                        break;
                    case 5:
                        fuelId = Integer.parseInt("2");
                        break;

                }
                mBuyCarCommonParamsModel.setFuelId(fuelId);
                mGenerAdapter.setSelected(mBuyCarCommonParamsModel.getFuelPos());
                asyncSearchResultDataForRefresh();
                //重置按钮显示
                if (mResetTextView.getVisibility() != View.VISIBLE) {
                    mResetTextView.startAnimation(mSlideRightIn);
                    mResetTextView.setVisibility(View.VISIBLE);
                }
                setTextColor();
            }
        });


    }

    /***
     *配置筛
     */

    private void initConfigureUiAndData() {
        // The configure panel is the only multi-select list. It keeps two forms of state in the
        // model: the confCheck list of selected positions as strings, whose size is shown on the
        // label, and an eighteen-character string where character p-1 is '1' when option p is on.
        mSelectedType = SELECTED_CAR_Configure_INDEX;
        setBgColor(mCarConfigureLinearLayout, false);
        setTextColor();


        mContentFrameLayout.removeAllViews();

        mGenerCheckAdapter = new ScreenCarLeftFloatLayerCheckBaseAdapter(this,getResources().getStringArray(R.array.find_car_left_float_layer_configure_array));

        mGenerListView.setAdapter(mGenerCheckAdapter);
        mGenerListView.removeHeaderView(mHeaderView);
        mContentFrameLayout.addView(mGenerListView);

        // An empty selection list gets the "0" sentinel before it is handed to the adapter.
        // initData and resetUi read that sentinel as "nothing chosen".
        if (mBuyCarCommonParamsModel.getConfCheck().size() <= 0)
        {
            mBuyCarCommonParamsModel.getConfCheck().add("0");
        }

        mGenerCheckAdapter.setmSelectLists(mBuyCarCommonParamsModel.getConfCheck());

        mGenerListView.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> arg0, View view, int selectedPosition,
                                    long selectedValue) {
                // Position 0 means no limit: the list is emptied and the string goes back to all
                // dashes before the toggle logic below runs.
                if (selectedPosition == 0) {
                    mCarConfigureTextView.setText(R.string.screen_car_configure);
                    mBuyCarCommonParamsModel.getConfCheck().clear();
                    mBuyCarCommonParamsModel.setConfigure("------------------");
                }

                // The char array is taken from the current string. Position p edits index p-1, so
                // the valid positions are 1 through 18 and position 0 never indexes it.
                char[] s = null;
                s = mBuyCarCommonParamsModel.getConfigure().toCharArray();

                String positionStr = selectedPosition + "";

                // If the selection list already contains this position as a string, the option is
                // switched off with '-'. Otherwise a non-zero position is switched on with '1'.
                // For example, position 3 on an all-dash string gives "--1---------------".
                if (mBuyCarCommonParamsModel.getConfCheck().contains(positionStr))
                {
                    s[selectedPosition-1] = '-';
                    mBuyCarCommonParamsModel.setConfigure(String.valueOf(s));
                } else if (selectedPosition == 0)
                {
                    mBuyCarCommonParamsModel.setConfigure("------------------");
                } else
                {
                    s[selectedPosition-1] = '1';
                    mBuyCarCommonParamsModel.setConfigure(String.valueOf(s));
                }

                // The label is compared against the all-dash string. All dashes gives the plain
                // label; anything else gives the label with the selection list's size in brackets.
                if (String.valueOf(s).equals("------------------"))
                {
                    mCarConfigureTextView.setText(R.string.screen_car_configure);
                } else
                {
                    mCarConfigureTextView.setText(getResources().getString(R.string.screen_car_configure) +"("+mBuyCarCommonParamsModel.getConfCheck().size()+")");
                }

                 // The adapter gets the list again and redraws before the count request goes out.
                 mGenerCheckAdapter.setmSelectLists(mBuyCarCommonParamsModel.getConfCheck());
                 mGenerCheckAdapter.notifyDataSetChanged();
                 asyncSearchResultDataForRefresh();
                //重置按钮显示
                if (mResetTextView.getVisibility() != View.VISIBLE) {
                    mResetTextView.startAnimation(mSlideRightIn);
                    mResetTextView.setVisibility(View.VISIBLE);
                }
                setTextColor();
            }
        });
    }

    /**
     * 热门推荐
     */
    private void initHotRecommendUiAndData() {
        // The hot panel reuses its UI model across visits. A tap on a recommended car replaces the
        // brand conditions and leaves the screen at once through redirect.
        mSelectedType = SELECTED_HOT_RECOMMEND_INDEX;
        setBgColor(mHotRecommendLayout, true);
        setTextColor();

        mContentFrameLayout.removeAllViews();
        if (mHotTransactionCarSerialsUiModel == null) {
            mHotTransactionCarSerialsUiModel = new RecommentHotTransactionCarSerialsUiModel(this, this, new RecommentHotTransactionCarSerialsUiModel.CarSelectionListener() {
                @Override
                public void onCarSelected(int type, final RecommentHotTransactionCarSerialsUiModel.ScreenCarModel selectedModel) {
                    if (selectedModel != null) {
                        // cleanBrand runs first, so no brand or series from earlier remains. Type
                        // 0 then sets a brand with series 0, and type 1 sets both the brand and
                        // the series. Any other type leaves the brand cleared.
                        mBuyCarCommonParamsModel.cleanBrand();
                        if (type == 0) {
                            mBuyCarCommonParamsModel.setBid(selectedModel.brandId);
                            mBuyCarCommonParamsModel.setBrandPic(selectedModel.picUrl);
                            mBuyCarCommonParamsModel.setBrandName(selectedModel.brandName);
                            mBuyCarCommonParamsModel.setSid(0);
                        } else if (type == 1) {
                            mBuyCarCommonParamsModel.setBid(selectedModel.brandId);
                            mBuyCarCommonParamsModel.setBrandPic(selectedModel.picUrl);
                            mBuyCarCommonParamsModel.setBrandName(selectedModel.brandName);
                            mBuyCarCommonParamsModel.setSid(selectedModel.serialsId);
                            mBuyCarCommonParamsModel.setSerialsName(selectedModel.serialsName);
                        }
                        // The conditions go out through redirect and are then recorded in history
                        // and footprint, in the same order as the result button uses.
                        redirect();
                        ScreenHistoryBiz.getInstance().insertBean(mBuyCarCommonParamsModel);
                        FooterPrintBiz.getInstance().insertBean(mBuyCarCommonParamsModel, "", 1);
                    }
                }
            });
        }
        mContentFrameLayout.addView(mHotTransactionCarSerialsUiModel.getView());
    }

    /**
     *  历史记录
     */
    private void initHistoryUiAndData() {
        // Each visit closes the previous cursor and queries history again. The sort order "-_id"
        // sorts by the negated row id, so the newest rows come first.
        mSelectedType = SELECTED_HISTORY_INDEX;
        setBgColor(mHistoryLinearLayout, true);
        setTextColor();

        mContentFrameLayout.removeAllViews();
        if (mScreenHistoryCursor != null) {
            mScreenHistoryCursor.close();
        }
        mScreenHistoryCursor = getContentResolver().query(ScreenHistoryItem.getContentUri(), null, null, null, "-_id");
        mScreenCarCursorAdapter = new ScreenCarCursorAdapter(this, mScreenHistoryCursor);
        mScreenHistoryListView.removeHeaderView(mHeaderView);
        mContentFrameLayout.addView(mScreenHistoryListView);
        // The empty view shows the "no history" text whenever the cursor has no rows.
        View emptyView = DeviceUtil.createEmptyView(this, mScreenHistoryListView, R.string.screen_hisory_no_data);
        mScreenHistoryListView.setEmptyView(emptyView);
        mScreenHistoryListView.setAdapter(mScreenCarCursorAdapter);

        mScreenHistoryListView.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> arg0, View viewItem, int index, long arg3) {
                // The tapped row's stored conditions replace the current model as a whole and are
                // sent through redirect. Nothing is written to history again for this tap.
                ScreenHistoryItem item = mScreenCarCursorAdapter.getItem(index);
                mBuyCarCommonParamsModel = item.getBuyCarCommonParamsModel();
                redirect();
            }
        });
    }


    /**
     *  品牌
     */
    private void initBrandUi() {
        // This needs mBrandSelectedUiModelTest, which exists only after initData has run
        // initBrandUiAndData. The picker's view is added, not rebuilt, so its selection state
        // carries over between visits.
        mSelectedType = SELECTED_BRAND_INDEX;
        setBgColor(mBrandSelectLinearLayout, false);
        setTextColor();

        mContentFrameLayout.removeAllViews();
        mContentFrameLayout.addView(mBrandSelectedUiModelTest.getView());
    }


    /***
     *排放标准
     */

    private void initEmissionsUiAndData() {
        // Emissions uses a reversed table: position 1 gives 9, and so on down to position 9, which
        // gives 1. Position 0 and any other position store -11. The highlight then comes from
        // getEmissionsPos.
        mSelectedType = SELECTED_CAR_Emissions_INDEX;
        setBgColor(mCarEmissionsLinearLayout, false);
        setTextColor();

        mContentFrameLayout.removeAllViews();
        mGenerAdapter = new ScreenCarLeftFloatLayerBaseAdapter(this,
                getResources().getStringArray(R.array.find_car_left_float_layer_emissions_array), mBuyCarCommonParamsModel.getEmissionsPos());
        mGenerListView.setAdapter(mGenerAdapter);
        mGenerListView.removeHeaderView(mHeaderView);
        mContentFrameLayout.addView(mGenerListView);

        mGenerListView.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> arg0, View view, int selectedPosition,
                                    long selectedValue) {
                if (selectedPosition == 0) {
                    mCarEmissionsTextView.setText(R.string.screen_car_emissions);
                } else {
                    mCarEmissionsTextView.setText((String)mGenerListView.getItemAtPosition(selectedPosition));
                }

                switch (selectedPosition) {
                    case 1:
                        mBuyCarCommonParamsModel.setEmissionsId(9);
                        break;
                    case 2:
                        mBuyCarCommonParamsModel.setEmissionsId(8);
                        break;
                    case 3:
                        mBuyCarCommonParamsModel.setEmissionsId(7);
                        break;
                    case 4:
                        mBuyCarCommonParamsModel.setEmissionsId(6);
                        break;
                    case 5:
                        mBuyCarCommonParamsModel.setEmissionsId(5);
                        break;
                    case 6:
                        mBuyCarCommonParamsModel.setEmissionsId(4);
                        break;
                    case 7:
                        mBuyCarCommonParamsModel.setEmissionsId(3);
                        break;
                    case 8:
                        mBuyCarCommonParamsModel.setEmissionsId(2);
                        break;
                    case 9:
                        mBuyCarCommonParamsModel.setEmissionsId(1);
                        break;
                    default:
                        mBuyCarCommonParamsModel.setEmissionsId(-11);
                        break;
                }
                mGenerAdapter.setSelected(mBuyCarCommonParamsModel.getEmissionsPos());
                asyncSearchResultDataForRefresh();
                //重置按钮显示
                if (mResetTextView.getVisibility() != View.VISIBLE) {
                    mResetTextView.startAnimation(mSlideRightIn);
                    mResetTextView.setVisibility(View.VISIBLE);
                }
                setTextColor();
            }
        });


    }

    /***
     *驱动筛
     */
    private void initDriverUiAndData() {
        mSelectedType = SELECTED_CAR_Driver_INDEX;
        setBgColor(mCarDriverLinearLayout, false);
        setTextColor();
        mContentFrameLayout.removeAllViews();

        mGenerAdapter = new ScreenCarLeftFloatLayerBaseAdapter(this,
                getResources().getStringArray(R.array.find_car_left_float_layer_driver_array), mBuyCarCommonParamsModel.getDriverPos());
        mGenerListView.setAdapter(mGenerAdapter);
        mGenerListView.removeHeaderView(mHeaderView);
        mContentFrameLayout.addView(mGenerListView);
        mGenerListView.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> arg0, View view, int selectedPosition,
                                    long selectedValue) {
                if (selectedPosition == 0) {
                    mCarDriverTextView.setText(R.string.screen_car_driver);
                } else {
                    mCarDriverTextView.setText((String)mGenerListView.getItemAtPosition(selectedPosition));
                }

                // Driver mapping: position 1 gives 1, 2 gives 2 and 3 gives 252. Position 0 keeps
                // -1, which initData's "> -1" test treats as unset.
                int driverId = -1;
                switch (selectedPosition) {
                    case 1:
                        driverId = Integer.parseInt("1");
                        break;
                    case 2:
                        driverId = Integer.parseInt("2");
                        break;
                    case 3:
                        driverId = Integer.parseInt("252");
                        break;
                }
                mBuyCarCommonParamsModel.setDriverId(driverId);
                mGenerAdapter.setSelected(mBuyCarCommonParamsModel.getDriverPos());
                asyncSearchResultDataForRefresh();
                //重置按钮显示
                if (mResetTextView.getVisibility() != View.VISIBLE) {
                    mResetTextView.startAnimation(mSlideRightIn);
                    mResetTextView.setVisibility(View.VISIBLE);
                }
                setTextColor();
            }
        });
    }


    /***
     *国别筛
     */


    private void initCountryUiAndData() {
    	// Country logs its own analytics event on top of the tab handler's. It scrolls to the
    	// stored row and, unlike level, highlights the tapped position directly.
    	MobclickAgent.onEvent(this, "车源筛选-国别");
        mSelectedType = SELECTED_CAR_COUNTRY_INDEX;
        setBgColor(mCarCountryLinearLayout, false);
        setTextColor();
        mContentFrameLayout.removeAllViews();

        mGenerAdapter = new ScreenCarLeftFloatLayerBaseAdapter(this,
                getResources().getStringArray(R.array.car_country), mBuyCarCommonParamsModel.getCountryPos());
        mGenerListView.setAdapter(mGenerAdapter);
        mGenerListView.removeHeaderView(mHeaderView);
        mContentFrameLayout.addView(mGenerListView);
        mGenerListView.setSelection(mBuyCarCommonParamsModel.getCountryPos());
        mGenerListView.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> arg0, View view, int selectedPosition,
                                    long selectedValue) {
                if (selectedPosition == 0) {
                    mCarCountryTextView.setText(R.string.screen_car_country);
                } else {
                    mCarCountryTextView.setText((String)mGenerListView.getItemAtPosition(selectedPosition));
                }

                // Position-to-country-id table: position 1 gives 2, 2 gives 12, 3 gives 10, up to
                // 9, which gives 1. Position 0 and anything unmapped give 0, which initData treats
                // as no country.
                int country = 0;
                switch (selectedPosition) {
                    case 1:
                        country = Integer.parseInt("2");
                        break;
                    case 2:
                        country = Integer.parseInt("12");
                        break;
                    case 3:
                        country = Integer.parseInt("10");
                        break;
                    case 4:
                        country = Integer.parseInt("13");
                        break;
                    case 5:
                        country = Integer.parseInt("6");
                        break;
                    case 6:
                        country = Integer.parseInt("8");
                        break;
                    case 7:
                        country = Integer.parseInt("7");
                        break;
                    case 8:
                        country = Integer.parseInt("11");
                        break;
                    case 9:
                        country = Integer.parseInt("1");
                        break;

                }
                mBuyCarCommonParamsModel.setCountryId(country);
                mGenerAdapter.setSelected(selectedPosition);
                asyncSearchResultDataForRefresh();
                //重置按钮显示
                if (mResetTextView.getVisibility() != View.VISIBLE) {
                    mResetTextView.startAnimation(mSlideRightIn);
                    mResetTextView.setVisibility(View.VISIBLE);
                }
                setTextColor();
            }
        });
    }

    /**
     *   质保
     */
    private void initCarGuaranteeUiAndData() {
        // Guarantee also logs its event twice, once from the tab handler and once here. The stored
        // flag is turned back into a row by searching mNFlags, and the list falls back to row 0
        // when nothing matches.
        mSelectedType = SELECTED_CAR_GUARANTEE_INDEX;
        MobclickAgent.onEvent(this,"质保");
        setBgColor(mCarGuaranteeLinearLayout, false);
        setTextColor();
        mContentFrameLayout.removeAllViews();
        int guaranteePos = 0;
        for (int i = 0; i < mNFlags.length; i++) {
            if (mNFlags[i] == mBuyCarCommonParamsModel.getNflag()) {
                guaranteePos = i;
                break;
            }
        }
        mGenerAdapter = new ScreenCarLeftFloatLayerBaseAdapter(this,
                getResources().getStringArray(R.array.car_zhibao), guaranteePos);
        mGenerListView.removeHeaderView(mHeaderView);
        mGenerListView.setAdapter(mGenerAdapter);
        mContentFrameLayout.addView(mGenerListView);

        //根据条件设定默认选中.
        mGenerListView.setSelection(guaranteePos);
        mGenerListView.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> arg0, View view, int selectedPosition,
                                    long selectedValue) {
                if (selectedPosition == 0) {
                    mCarGuaranteeTextView.setText(R.string.screen_car_guarantee);
                } else {
                    mCarGuaranteeTextView.setText((String)mGenerListView.getItemAtPosition(selectedPosition));
                }

                // The tapped position indexes mNFlags directly, so car_zhibao and car_zhibao_value
                // must be the same length and in the same order. Position 0 stores mNFlags[0].
                mGenerAdapter.setSelected(selectedPosition);
                mBuyCarCommonParamsModel.setNflag(mNFlags[selectedPosition]);
                asyncSearchResultDataForRefresh();
                //重置按钮显示
                if (mResetTextView.getVisibility() != View.VISIBLE) {
                    mResetTextView.startAnimation(mSlideRightIn);
                    mResetTextView.setVisibility(View.VISIBLE);
                }
                setTextColor();
            }
        });
    }

	/**
	 * 根据当前筛选条件刷新查询参数并请求结果数量
	 */
	public void asyncSearchResultDataForRefresh() {
        // Only the progress bar shows while the request runs. The callback later reveals exactly
        // one of the result, zero or failure texts.
        mProgressBar.setVisibility(View.VISIBLE);
        mResultTextView.setVisibility(View.GONE);
        mResultZeroTextView.setVisibility(View.GONE);
        mScreenFailTextView.setVisibility(View.GONE);

        // A priceId of 0 or -1 sends the typed bounds. A positive id sends the preset. For
        // example, lp 5, hp 20 and priceId -1 go through setPriceLp(5, 20). Mileage and age below
        // follow the same rule.
        if (mBuyCarCommonParamsModel.getPriceId() <= 0) {
            mCarListByAnyParametersModel.setPriceLp(mBuyCarCommonParamsModel.getLpPrice(), mBuyCarCommonParamsModel.getHpPrice());
        } else {
            mCarListByAnyParametersModel.setPrice(mBuyCarCommonParamsModel.getPriceId());
        }

        if (mBuyCarCommonParamsModel.getMileId() <= 0) {
            mCarListByAnyParametersModel.setMile(mBuyCarCommonParamsModel.getLpMile(), mBuyCarCommonParamsModel.getHpMile());
        } else {
            mCarListByAnyParametersModel.setCarMile(mBuyCarCommonParamsModel.getMileId());
        }

        if (mBuyCarCommonParamsModel.getAgeId() <= 0) {
            mCarListByAnyParametersModel.setAge(mBuyCarCommonParamsModel.getLpAge(), mBuyCarCommonParamsModel.getHpAge());
        } else {
            mCarListByAnyParametersModel.setCarAge(mBuyCarCommonParamsModel.getAgeId());
        }
        mCarListByAnyParametersModel.setColorId((mBuyCarCommonParamsModel.getCarColor()));
        mCarListByAnyParametersModel.setCARLEVELID(mBuyCarCommonParamsModel.getCarLevelId());
        mCarListByAnyParametersModel.setExhaust(mBuyCarCommonParamsModel.getExhaustId());
        mCarListByAnyParametersModel.setGbx(mBuyCarCommonParamsModel.getGbxId());
        mCarListByAnyParametersModel.setPic(mBuyCarCommonParamsModel.getIsHavePic());
        mCarListByAnyParametersModel.setBm(mBuyCarCommonParamsModel.getBm());
        mCarListByAnyParametersModel.setVideo(mBuyCarCommonParamsModel.getIsHaveVideo());
        mCarListByAnyParametersModel.setNewCar(mBuyCarCommonParamsModel.getNewCar());
        mCarListByAnyParametersModel.setCarType((mBuyCarCommonParamsModel.getCarType()));
        mCarListByAnyParametersModel.setCountry((mBuyCarCommonParamsModel.getCountryId()));
        mCarListByAnyParametersModel.setNflag(mBuyCarCommonParamsModel.getNflag());

        // With a series chosen, the series id goes out as brandId and mbid is 0. Otherwise the
        // stored series id, which is not positive here, is sent as brandId and the brand id goes
        // out as mbid.
        if (mBuyCarCommonParamsModel.getSid() > 0) {
            mCarListByAnyParametersModel.setBrandId(mBuyCarCommonParamsModel.getSid());
            mCarListByAnyParametersModel.setMbid(0);
        } else {
            mCarListByAnyParametersModel.setBrandId(mBuyCarCommonParamsModel.getSid());
            mCarListByAnyParametersModel.setMbid(mBuyCarCommonParamsModel.getBid());
        }
        mCarListByAnyParametersModel.setEnvir(mBuyCarCommonParamsModel.getEmissionsId());
        mCarListByAnyParametersModel.setBody(mBuyCarCommonParamsModel.getCarbodyId());
        mCarListByAnyParametersModel.setOil(mBuyCarCommonParamsModel.getFuelId());
        mCarListByAnyParametersModel.setDrive(mBuyCarCommonParamsModel.getDriverId());
        // The eighteen-character configure string is sent as it is, with '1' for each selected
        // option and '-' elsewhere.
        mCarListByAnyParametersModel.setCarConf(mBuyCarCommonParamsModel.getConfigure());
        mCarListByAnyParametersModel.setCia(mBuyCarCommonParamsModel.getCia());
	  reqCarCount();
	}
    private void reqCarCount() {
        // The count request carries the shared request parameters, the stored token and
        // reqCarCountCall, which updates the bottom bar when the reply arrives.
        NetRequestManager.getInstance().requestCarCount(mCarListByAnyParametersModel,RequestParams.getFirstRequestParam(),RequestParams.getSecondRequestParam(),RequestParams.getThirdRequestParam(),RequestParams.getFourthRequestParam(),RequestParams.getFifthRequestParam(), AppPreferences.getToken(),reqCarCountCall);
    }
    /**
     * The callback routes a failure to showLoadFailure and a success to showResultCount. Both
     * renderers hide the progress bar first.
     */
    VolleyReqTask.ReqCallBack<GetCarCountModel> reqCarCountCall = new VolleyReqTask.ReqCallBack<GetCarCountModel>() {
        @Override
        public void onFailure(GetCarCountModel obj) {
            showLoadFailure(obj);
        }

        @Override
        public void onSuccess(GetCarCountModel obj) {
            showResultCount(obj);
        }

        public void showResultCount(GetCarCountModel obj) {
            mProgressBar.setVisibility(View.GONE);
            // A success with no model or no data is shown the same way as a failure, with the
            // retry text on a yellow bar.
            if (obj == null || obj.getData() == null) {
                mResultZeroTextView.setVisibility(View.GONE);
                mResultTextView.setVisibility(View.GONE);
                mScreenFailTextView.setVisibility(View.VISIBLE);
                mScreenFailTextView.setText(R.string.screen_car_fail);
                mResultLayout.setBackgroundResource(R.drawable.screen_bottom_yellow_bg);
            } else {

                // allCount comes back as a string and is parsed here. A count of "0" shows the
                // zero text on a gray bar. Any other count shows "完成", which opens the results
                // through the result button.
                if (Integer.parseInt(obj.getData().getAllCount()) == 0) {
                    mResultZeroTextView.setVisibility(View.VISIBLE);
                    mResultTextView.setVisibility(View.GONE);
                    mScreenFailTextView.setVisibility(View.GONE);
                    mResultLayout.setBackgroundResource(R.drawable.screen_bottom_gray_bg);

                } else {
                    mResultTextView.setVisibility(View.VISIBLE);
                    mResultZeroTextView.setVisibility(View.GONE);
                    mScreenFailTextView.setVisibility(View.GONE);
                    mResultTextView.setText("完成");
                    mResultLayout.setBackgroundResource(R.drawable.screen_bottom_yellow_bg);
                }
            }
        }

        public void showLoadFailure(GetCarCountModel obj) {
            mProgressBar.setVisibility(View.GONE);
            mResultZeroTextView.setVisibility(View.GONE);
            mResultTextView.setVisibility(View.GONE);
            mScreenFailTextView.setVisibility(View.VISIBLE);
            mScreenFailTextView.setText(R.string.screen_car_fail);
            mResultLayout.setBackgroundResource(R.drawable.screen_bottom_yellow_bg);
        }
    };

    /**
     * The observer's Handler is created on the thread that builds the activity, so onChange runs
     * there. It requeries the history cursor and redraws the list whenever the history content
     * changes, including rows that this screen inserts itself.
     */
    private ContentObserver mScreenHistoryContentObserver = new ContentObserver(new Handler()) {
        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
            if (mScreenHistoryCursor != null) {
                // The cursor is requeried only while it is not null, so the observer does nothing
                // until the history tab has been opened once.
                mScreenHistoryCursor.requery();
            }
            if (mScreenCarCursorAdapter != null) {
                mScreenCarCursorAdapter.notifyDataSetChanged();
            }
        }

    };

    /**
     * Price version of the range commit, in "万" units. For example, low "30" and high "10" are
     * swapped to "10-30万", a low of 5 alone gives "5万以上" and a high of 20 alone gives "20万以下".
     */
    private KeyboardUtil.ListenerDone mPriceListenerDone = new KeyboardUtil.ListenerDone() {
        @Override
        public void onDone() {
            if (!StringUtils.isEmpty(mLowestPriceEditText.getText().toString()) && !StringUtils.isEmpty(mHighestPriceEditText.getText().toString())) {
                try {
                    int lowestPrice = Integer.parseInt( mLowestPriceEditText.getText().toString());
                    int highestPrice = Integer.parseInt(mHighestPriceEditText.getText().toString());
                    if (lowestPrice > highestPrice) {
                        mBuyCarCommonParamsModel.setLpPrice(highestPrice);
                        mBuyCarCommonParamsModel.setHpPrice(lowestPrice);
                        mLowestPriceEditText.setText(mBuyCarCommonParamsModel.getLpPrice() + "");
                        mHighestPriceEditText.setText(mBuyCarCommonParamsModel.getHpPrice() + "");
                    } else {
                        mBuyCarCommonParamsModel.setLpPrice(lowestPrice);
                        mBuyCarCommonParamsModel.setHpPrice(highestPrice);
                    }
                    // -1 tells asyncSearchResultDataForRefresh to send the typed price bounds
                    // instead of a preset id.
                    mBuyCarCommonParamsModel.setPriceId(-1);
                    mPriceSelectTextView.setText(mBuyCarCommonParamsModel.getLpPrice() + "-" + mBuyCarCommonParamsModel.getHpPrice() + "万");
                    asyncSearchResultDataForRefresh();
                    if (mGenerAdapter != null) {
                        mGenerAdapter.setSelected(mBuyCarCommonParamsModel.getPriceId());
                    }
                    if (mResetTextView.getVisibility() != View.VISIBLE) {
                        mResetTextView.startAnimation(mSlideRightIn);
                        mResetTextView.setVisibility(View.VISIBLE);
                    }
                    setTextColor();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (StringUtils.isEmpty(mLowestPriceEditText.getText().toString()) && StringUtils.isEmpty(mHighestPriceEditText.getText().toString())) {
                mBuyCarCommonParamsModel.setLpPrice(0);
                mBuyCarCommonParamsModel.setHpPrice(0);
                asyncSearchResultDataForRefresh();
                // When both boxes are emptied, a stored preset price keeps its label. Only a
                // priceId of 0 or less brings back the default text.
                if (mBuyCarCommonParamsModel.getPriceId() <= 0) {
                    mPriceSelectTextView.setText(R.string.screen_car_price);
                }
                if (mGenerAdapter != null) {
                    mGenerAdapter.setSelected(mBuyCarCommonParamsModel.getPriceId());
                }
            } else {
                if (!StringUtils.isEmpty(mLowestPriceEditText.getText().toString())) {
                    try {
                        mBuyCarCommonParamsModel.setLpPrice(Integer.parseInt(mLowestPriceEditText.getText().toString()));
                        mBuyCarCommonParamsModel.setHpPrice(0);
                        mBuyCarCommonParamsModel.setPriceId(-1);
                        mPriceSelectTextView.setText(mBuyCarCommonParamsModel.getLpPrice() + "万以上");
                        asyncSearchResultDataForRefresh();
                        if (mGenerAdapter != null) {
                            mGenerAdapter.setSelected(mBuyCarCommonParamsModel.getPriceId());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (!StringUtils.isEmpty(mHighestPriceEditText.getText().toString())) {
                    try {
                        mBuyCarCommonParamsModel.setLpPrice(0);
                        mBuyCarCommonParamsModel.setHpPrice(Integer.parseInt(mHighestPriceEditText.getText().toString()));
                        mBuyCarCommonParamsModel.setPriceId(-1);
                        mPriceSelectTextView.setText(mBuyCarCommonParamsModel.getHpPrice() + "万以下");
                        asyncSearchResultDataForRefresh();
                        if (mGenerAdapter != null) {
                            mGenerAdapter.setSelected(mBuyCarCommonParamsModel.getPriceId());
                        }
                    } catch (Exception e) {

                    }

                }
                if (mResetTextView.getVisibility() != View.VISIBLE) {
                    mResetTextView.startAnimation(mSlideRightIn);
                    mResetTextView.setVisibility(View.VISIBLE);
                }
                setTextColor();
            }
        }

    };
}
