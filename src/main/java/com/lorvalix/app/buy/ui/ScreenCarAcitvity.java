/*
 * Builds a used-car search filter on one screen. A column of category rows on the left opens a
 * matching panel in mContentFrameLayout, and each choice made in a panel, in the custom-keyboard
 * range fields or in the brand widget is written into the shared mBuyCarCommonParamsModel. After a
 * change the code calls asyncSearchResultDataForRefresh, which copies that model into
 * mCarListByAnyParametersModel and asks the server only for a match count for the bottom bar.
 * Tapping the count, a hot-recommend entry or a history entry hands the model back to the caller
 * through setResult and closes the screen. onCreate must run initUi, then initData, then
 * setListener, because initData fills views bound by initUi and creates the brand widget that the
 * reset handler and onDestroy use. mSelectedType records which category panel is open and steers
 * the first panel shown, the recolouring after a reset and the back key.
 */
package com.lorvalix.app.buy.ui;

import android.database.ContentObserver;
import android.database.Cursor;
import android.inputmethodservice.KeyboardView;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import com.ralvadex.netlib.model.BrandSelectedModel;
import com.ralvadex.netlib.netModel.CarListByAnyParametersModel;
import com.lorvalix.app.BaseActivity;
import com.lorvalix.app.R;
import com.lorvalix.app.buy.adapter.ScreenCarCursorAdapter;
import com.lorvalix.app.buy.adapter.ScreenCarLeftFloatLayerBaseAdapter;
import com.lorvalix.app.buy.dao.ScreenHistoryDao;
import com.lorvalix.app.buy.model.BuyCarCommonParamsModel;
import com.lorvalix.app.buy.ui.model.ScreenHotTransactionCarSerialsUiModel;
import com.lorvalix.app.buy.ui.model.ScreenZhibaoUiModel;
import com.lorvalix.app.common.ui.model.BrandSelectedUiModelTest;
import com.lorvalix.app.util.KeyboardUtil;
import com.ralvadex.commonlib.util.Util;
import android.os.Bundle;
import android.view.animation.AnimationUtils;
import com.lorvalix.app.db.table.ScreenHistoryItem;
import com.lorvalix.app.util.CityUtil;
import android.view.LayoutInflater;
import com.lorvalix.app.CyderixApplicationLike;
import android.content.Intent;
import android.text.InputType;
import android.view.MotionEvent;
import android.view.View.OnClickListener;
import com.lorvalix.app.common.ui.CitySelectedActvity;
import com.umeng.analytics.MobclickAgent;
import java.util.ArrayList;
import java.util.List;
import android.view.KeyEvent;
import com.ralvadex.netlib.AsyncCydeRixNetAPI;
import com.ralvadex.netlib.CyderixNetApiCallBack;
import com.ralvadex.netlib.model.CitySelectedModel;
import com.ralvadex.netlib.netModel.GetCarModel;
import android.widget.AdapterView;
import com.lorvalix.app.common.listener.BrandChangeListener;

/**
 * 筛选车型
 */
public class ScreenCarAcitvity extends BaseActivity {

    /**
     * Request code for the city picker. The right header button starts the picker with the literal
     * 1 and onActivityResult switches on the same literal, so this constant and those two values
     * must stay equal.
     */
    public static final int SCREEN_CAR_REQUEST_CODE_FOR_CITY = 1;// 选择了城市返回码

    /**
     * Panel identifiers, matching the values the init...UiAndData methods write to mSelectedType,
     * from hot recommend (0) to pic/video (13). onKeyDown reads SELECTED_AGE_INDEX and
     * SELECTED_MILE_INDEX by name, while initData, resetUi and the panel methods write the same
     * numbers as plain literals, so renumbering one of these constants means changing those
     * literals as well.
     */
    public static final int SELECTED_HOT_RECOMMEND_INDEX = 0;
    public static final int SELECTED_HISTORY_INDEX = 1;
    public static final int SELECTED_BRAND_INDEX = 2;
    public static final int SELECTED_PRICE_INDEX = 3;
    public static final int SELECTED_AGE_INDEX = 4;

    public static final int SELECTED_MILE_INDEX = 5;
    public static final int SELECTED_LEVEL_INDEX = 6;
    public static final int SELECTED_GEARBOX_INDEX = 7;
    public static final int SELECTED_DISPLACEMENT_INDEX = 8;
    public static final int SELECTED_CAR_SOURCE_INDEX = 9;
    public static final int SELECTED_CAR_GUARANTEE_INDEX = 10;
    public static final int SELECTED_CAR_COUNTRY_INDEX = 11;
    public static final int SELECTED_CAR_COLOR_INDEX = 12;
    public static final int SELECTED_CAR_PIC_VIDEO_INDEX = 13;


    // 记录点击的条目类型
    public int mSelectedType = -1;

    /**************************** 头部 *******************************/

    private ImageButton mLeftImageButton;// 左侧返回键

    private TextView mCenterTextView;// 标题

    /**
     * Text button shown in place of the image back button. It calls finish() directly, so the
     * caller gets no result and the edited filter is discarded.
     */
    private Button mLeftButton;// 取消

    /**
     * Shows the current buy-car city or province name, taken from the application object, and
     * opens the city picker when tapped. onActivityResult refreshes its text after a new city is
     * picked.
     */
    private Button mRightButton;// 结果

    /**************************** 重置部分 *******************************/

    private TextView mResultTextView;// 结果

    /**
     * Slides in once any condition is set. A tap clears the conditions through
     * mBuyCarCommonParamsModel.clean(), resets the labels and hides the link again.
     */
    private TextView mResetTextView;// 重置

    /**
     * Played on mResetTextView when it changes from hidden to visible. Every caller checks the
     * visibility first, so a link that is already showing does not animate a second time.
     */
    private Animation mSlideRightIn;// 动画

    /**
     * Played once, when the reset link is tapped and hidden.
     */
    private Animation mSlideLeftOut;// 动画

    /**************************** 搜索结果 *******************************/

    // 全局参数
    private BuyCarCommonParamsModel mBuyCarCommonParamsModel;

    // 搜索结果
    private CarListByAnyParametersModel mCarListByAnyParametersModel;

    /**************************** 主体FrameLayout *******************************/

    private FrameLayout mContentFrameLayout;

    // headView
    private View mHeaderView;

    /** 类型标题 **/

    private LinearLayout mPriceHeadLayout;

    /**
     * Mileage row of the shared header. setHeadViewLayoutVisible shows one of the three range rows
     * and hides the other two, so the header matches the panel that is open.
     */
    private LinearLayout mMileHeadLayout;

    private LinearLayout mAgeHeadLayout;

    /****************************** MoreScrollView ***************************/

    // 加载以后的推荐热门/历史条目
    private ScreenHotTransactionCarSerialsUiModel mHotTransactionCarSerialsUiModel;

    // 历史搜索DAO
    private ScreenHistoryDao mScreenHistoryDao;

    // 结果为0时提示跳转到附近查找
    private TextView mResultZeroTextView;

    /** 主要 **/

    // 推荐热门
    private LinearLayout mHotRecommendLayout;

    private TextView mHotRecommendTextView;

    // 历史搜索
    private LinearLayout mHistoryLinearLayout;

    private TextView mHistoryTextView;

    // 选择品牌
    private LinearLayout mBrandSelectLinearLayout;

    private TextView mBrandSelectTextView;

    // 选择车价
    private LinearLayout mPriceSelectLinearLayout;

    private TextView mPriceSelectTextView;

    /**
     * Range inputs inside mHeaderView. Their text is read with Integer.parseInt when the keyboard
     * reports done, so text that does not parse as an int is ignored by the done callbacks and the
     * model keeps its earlier value.
     */
    private EditText mLowestPriceEditText;// 最低价格

    private EditText mHighestPriceEditText;// 最高价格

    // 选择车龄
    private LinearLayout mAgeSelectLinearLayout;

    private TextView mAgeSelectTextView;

    /**
     * Age range inputs. A typed range is stored with ageId -1, which makes the count request send
     * these bounds instead of a preset age id.
     */
    private EditText mLowestAgeEditText;// 最低车龄

    private EditText mHighestAgeEditText;// 最高车龄

    /**
     * Bound by initIsPicAndVideoUiAndData. It stays null until the pic/video panel has been opened
     * once, which is why resetUi checks it before changing its colour.
     */
    private TextView mMoreLimitTextView;// 更多限制

    /** 更多限制 **/

    // 选择里程
    private LinearLayout mMileSelectLinearLayout;

    private TextView mMileSelectTextView;

    /**
     * Mileage range inputs. A typed range is shown with the 万公里 unit and stored with mileId -1.
     */
    private EditText mLowestMileEditText;// 最低里程

    private EditText mHighestMileEditText;// 最高里程

    // 选择级别
    private LinearLayout mRankSelectLinearLayout;

    private TextView mRankSelectTextView;

    // 选择排量
    private LinearLayout mDisplacementSelectLinearLayout;

    private TextView mDisplacementSelectTextView;

    // 选择变速箱
    private LinearLayout mGearboxSelectLinearLayout;

    private TextView mGearboxSelectTextView;

    // 选择车源
    private LinearLayout mCarSourceLinearLayout;

    private TextView mCarSourceTextView;

    // 车源保障
    private LinearLayout mCarGuaranteeLinearLayout;

    private TextView mCarGuaranteeTextView;

    // 选择车型国别
    private LinearLayout mCarCountryLinearLayout;

    private TextView mCarCountryTextView;

    // 选择颜色
    private LinearLayout mCarColorLinearLayout;

    private TextView mCarColorTextView;

    // 选择图/视频
    private LinearLayout mCarPicVideoLinearLayout;

    private TextView mCarPicVideoTextView;

    /**** 级别 ******/

    private LinearLayout mResultLayout;// "级别"展开的布局

    /**
     * One ListView reused by the price, age, mileage, gearbox, displacement, colour, source, level
     * and country panels. Each of those panels swaps the adapter and adds or removes the shared
     * header before putting the list back into mContentFrameLayout.
     */
    private ListView mGenerListView;// "级别展开页"列表

    /**
     * Replaced whenever a list panel opens. The keyboard done callbacks and resetUi call
     * setSelected on whichever adapter is current at that moment, not on a particular category's
     * adapter.
     */
    private ScreenCarLeftFloatLayerBaseAdapter mGenerAdapter;// "级别展开"适配器

    /**
     * Holds the result bar. setBgColor hides it for the hot-recommend and history panels, which
     * return a result on their own, and shows it for the other panels.
     */
    private FrameLayout mBottomFrameLayout;// "级别"展开contentview

    /**
     * This button and the two below are bound to the most recent inflation of the pic/video panel
     * and are null until that panel is first opened; resetUi checks each one before use.
     */
    private Button mProspectiveCarBtn; // 意向车型

    Button mPicBtn; // 车型图片

    private Button mVideoBtn; // 车型视频

    /**************************** ListView *******************************/

    // 历史搜索条目
    private Cursor mScreenHistoryCursor;

    // 游标适配器
    private ScreenCarCursorAdapter mScreenCarCursorAdapter;

    // 历史搜索listview
    private ListView mScreenHistoryListView;

    /**************************** KeyboardView *******************************/

    private KeyboardView mKeyboardView;

    /**
     * Replaced with a new instance when a range field is touched, bound to that field and to the
     * done callback of its range. A list-row click calls hide() on the latest instance.
     */
    private KeyboardUtil mKeyboardUtil;

    /********************** ProgressBar *********************/

    private ProgressBar mProgressBar;

    /**
     * Shown with the failure text when the count request fails or returns no result. Tapping it
     * sends the same count request again.
     */
    private TextView mScreenFailTextView;// 请求网络失败显示

    // 品牌车系dialog
    private BrandSelectedModel mBrandSelectedModel;
    /**
     * Brand and series widget created in initData through initBrandUiAndData. The reset handler,
     * initBrandUi and onDestroy use it without a null check, so it has to exist before any of them
     * runs.
     */
    private BrandSelectedUiModelTest mBrandSelectedUiModelTest;

    /**
     * Starts true and is cleared in initData as soon as the incoming condition sets any category.
     * When it ends up false, initData slides in the reset link at start-up.
     */
    private boolean mIsResetState = true;

    // 质保Model
    private ScreenZhibaoUiModel mScreenZhibaoUiModel;

    /**
     * Keeps the history list current while this screen is open. It is registered in onCreate on
     * the history content URI together with its descendants and unregistered in onDestroy. The
     * Handler is created while the activity object is being built, so onChange runs on that
     * thread's looper.
     */
    private ContentObserver mScreenHistoryContentObserver = new ContentObserver(new Handler()) {

        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
            // The cursor and its adapter stay null until the history panel is opened. A change
            // before that is ignored here and picked up by the fresh query the panel makes when it
            // opens.
            if (mScreenHistoryCursor != null) {
                mScreenHistoryCursor.requery();
            }
            if (mScreenCarCursorAdapter != null) {
                mScreenCarCursorAdapter.notifyDataSetChanged();
            }
        }

    };

    // 车龄监听事件
    private KeyboardUtil.ListenerDone mAgeListenerDone = new KeyboardUtil.ListenerDone() {

        // Stores the typed age range when the keyboard reports done. With both fields filled the
        // two numbers are ordered, written back to the fields and stored with ageId -1, so typing
        // 8 and 3 stores 3 and 8 and the row shows 3-8年. With both empty the bounds go to 0 and
        // the label returns to its default. With one field filled only that bound is stored and
        // the label ends in 年以上 or 年以下. A parse failure is swallowed and stores nothing.
        @Override
        public void onDone() {
            // 根据键盘确定保存参数
            if (!Util.isNull(mLowestAgeEditText.getText().toString()) && !Util.isNull(mHighestAgeEditText.getText().toString())) {// 同时存在
                try {
                    int lpAge = Integer.parseInt(mLowestAgeEditText.getText().toString());
                    int hpAge = Integer.parseInt(mHighestAgeEditText.getText().toString());

                    // Swapping keeps the stored lower bound at or below the upper one. Rewriting
                    // both fields makes the inputs show the order that was stored.
                    if (lpAge > hpAge) {// 最低 > 最高，交换
                        mBuyCarCommonParamsModel.setLpAge(hpAge);
                        mBuyCarCommonParamsModel.setHpAge(lpAge);

                        mLowestAgeEditText.setText(mBuyCarCommonParamsModel.getLpAge() + "");
                        mHighestAgeEditText.setText(mBuyCarCommonParamsModel.getHpAge() + "");
                    } else { // 最低 <= 最高
                        mBuyCarCommonParamsModel.setLpAge(lpAge);
                        mBuyCarCommonParamsModel.setHpAge(hpAge);
                    }
                    // -1 marks a custom range. asyncSearchResultDataForRefresh sends the lp and hp
                    // bounds when ageId is 0 or below and the preset id when it is above 0.
                    mBuyCarCommonParamsModel.setAgeId(-1);

                    // 更新标题
                    mAgeSelectTextView.setText(mBuyCarCommonParamsModel.getLpAge() + "-" + mBuyCarCommonParamsModel.getHpAge() + "年");

                    // 异步查询结果
                    asyncSearchResultDataForRefresh();

                    // "级别展开页"标题选择变化
                    if (mGenerAdapter != null) {
                        mGenerAdapter.setSelected(mBuyCarCommonParamsModel.getAgeId());
                    }

                    // 显示重置布局
                    if (mResetTextView.getVisibility() != View.VISIBLE) {
                        mResetTextView.startAnimation(mSlideRightIn);
                        mResetTextView.setVisibility(View.VISIBLE);
                    }

                    // 标题恢复原来颜色
                    setTextColor(mAgeSelectTextView,
                                 mBrandSelectTextView,
                                 mMileSelectTextView,
                                 mRankSelectTextView,
                                 mPriceSelectTextView,
                                 mDisplacementSelectTextView,
                                 mGearboxSelectTextView,
                                 mCarSourceTextView,
                                 mCarColorTextView,
                                 mCarCountryTextView,
                                 mCarPicVideoTextView,
                                 mHistoryTextView,
                                 mCarGuaranteeTextView,
                                 mHotRecommendTextView);
                } catch (Exception e) {
                }
            } else if (Util.isNull(mLowestAgeEditText.getText().toString()) && Util.isNull(mHighestAgeEditText.getText().toString())) {// 同时为空
                // Clearing both fields drops the typed range. ageId is left unchanged, so a preset
                // picked earlier from the list still applies. The reset link and the label colours
                // are not touched in this branch.
                mBuyCarCommonParamsModel.setLpAge(0);
                mBuyCarCommonParamsModel.setHpAge(0);

                // 异步查询结果
                asyncSearchResultDataForRefresh();

                // 更新标题
                mAgeSelectTextView.setText(R.string.screen_car_age);
                if (mGenerAdapter != null) {
                    mGenerAdapter.setSelected(mBuyCarCommonParamsModel.getAgeId());
                }
            } else {
                // Exactly one field is filled in this branch, so exactly one of the two blocks
                // below runs and sends one request. A low value of 5 stores lpAge 5 and shows
                // 5年以上.
                if (!Util.isNull(mLowestAgeEditText.getText().toString())) {// 最低车龄存在
                    try {
                        mBuyCarCommonParamsModel.setLpAge(Integer.parseInt(mLowestAgeEditText.getText().toString()));
                        mBuyCarCommonParamsModel.setAgeId(-1);

                        // 更新标题
                        mAgeSelectTextView.setText(mBuyCarCommonParamsModel.getLpAge() + "年以上");

                        // 异步查询结果
                        asyncSearchResultDataForRefresh();

                        // "级别展开页"标题选择变化
                        if (mGenerAdapter != null) {
                            mGenerAdapter.setSelected(mBuyCarCommonParamsModel.getAgeId());
                        }
                    } catch (Exception e) {

                    }
                }
                // With only the upper field filled, a value of 10 stores hpAge 10 and shows 10年以下.
                if (!Util.isNull(mHighestAgeEditText.getText().toString())) {// 最高车龄存在
                    try {
                        mBuyCarCommonParamsModel.setHpAge(Integer.parseInt(mHighestAgeEditText.getText().toString()));
                        mBuyCarCommonParamsModel.setAgeId(-1);

                        // 更新标题
                        mAgeSelectTextView.setText(mBuyCarCommonParamsModel.getHpAge() + "年以下");

                        // 异步查询结果
                        asyncSearchResultDataForRefresh();

                        // "级别展开页"标题选择变化
                        if (mGenerAdapter != null) {
                            mGenerAdapter.setSelected(mBuyCarCommonParamsModel.getAgeId());
                        }
                    } catch (Exception e) {

                    }
                }

                // 显示重置布局
                if (mResetTextView.getVisibility() != View.VISIBLE) {
                    mResetTextView.startAnimation(mSlideRightIn);
                    mResetTextView.setVisibility(View.VISIBLE);
                }

                // 标题恢复原来颜色
                setTextColor(mAgeSelectTextView,
                             mBrandSelectTextView,
                             mMileSelectTextView,
                             mRankSelectTextView,
                             mPriceSelectTextView,
                             mDisplacementSelectTextView,
                             mGearboxSelectTextView,
                             mCarSourceTextView,
                             mCarColorTextView,
                             mCarCountryTextView,
                             mCarPicVideoTextView,
                             mHistoryTextView,
                             mCarGuaranteeTextView,
                             mHotRecommendTextView);
            }
        }
    };
    
    /**
     * 里程输入框的完成监听
     */
    private KeyboardUtil.ListenerDone mMileListenerDone = new KeyboardUtil.ListenerDone() {
        
        // Mileage version of the age callback, in units of 万公里. Typing 5 as low and 2 as high
        // stores 2 and 5 and shows 2-5万公里. A single filled field gives 万公里以上 or 万公里以下. Clearing
        // both sets the bounds to 0 and leaves mileId alone.
        @Override
        public void onDone() {
        	if(!Util.isNull(mLowestMileEditText.getText().toString()) && !Util.isNull(mHighestMileEditText.getText().toString())) {
        		try {
        			int lpMile = Integer.parseInt(mLowestMileEditText.getText().toString());
        			int hpMile = Integer.parseInt(mHighestMileEditText.getText().toString());
        			// The smaller value becomes the lower bound, and both inputs are rewritten to
        			// show it.
        			if(lpMile > hpMile) {
        				mBuyCarCommonParamsModel.setLpMile(hpMile);
        				mBuyCarCommonParamsModel.setHpMile(lpMile);
        				mLowestMileEditText.setText(mBuyCarCommonParamsModel.getLpMile() + "");
        				mHighestMileEditText.setText(mBuyCarCommonParamsModel.getHpMile() + "");
        			} else {
        				mBuyCarCommonParamsModel.setLpMile(lpMile);
        				mBuyCarCommonParamsModel.setHpMile(hpMile);
        			}
        			// -1 tells the count request to use the typed bounds instead of a preset
        			// mileage id.
        			mBuyCarCommonParamsModel.setMileId(-1);
					mMileSelectTextView.setText(mBuyCarCommonParamsModel.getLpMile() + "-" + mBuyCarCommonParamsModel.getHpMile() + "万公里");
					asyncSearchResultDataForRefresh();
					if (mGenerAdapter != null) {
						mGenerAdapter.setSelected(mBuyCarCommonParamsModel.getMileId());
					}
					if(mResetTextView.getVisibility() != View.VISIBLE) {
		                mResetTextView.startAnimation(mSlideRightIn);
		                mResetTextView.setVisibility(View.VISIBLE);
		            }
					// Any label still reading its default category title turns grey. The mileage
					// label, now showing the range, turns orange.
					setTextColor(mMileSelectTextView, mBrandSelectTextView, mAgeSelectTextView, mRankSelectTextView, mPriceSelectTextView, mDisplacementSelectTextView, mGearboxSelectTextView, mCarSourceTextView, mCarColorTextView, mCarCountryTextView, mCarPicVideoTextView, mHistoryTextView, mCarGuaranteeTextView, mHotRecommendTextView);
				} catch (Exception e) {
				}
        	} else if (Util.isNull(mLowestMileEditText.getText().toString()) && Util.isNull(mHighestMileEditText.getText().toString())) {
        		// Both bounds go back to 0. mileId is not changed, so a preset mileage chosen from
        		// the list keeps applying.
        		mBuyCarCommonParamsModel.setLpMile(0);
        		mBuyCarCommonParamsModel.setHpMile(0);
        		asyncSearchResultDataForRefresh();
        		mMileSelectTextView.setText(R.string.screen_car_mile);
            	if (mGenerAdapter != null) {
    				mGenerAdapter.setSelected(mBuyCarCommonParamsModel.getMileId());
    			}
			} else {
				// Only one mileage field is filled here, so one of these two blocks runs; a low
				// value of 3 shows 3万公里以上.
				if(!Util.isNull(mLowestMileEditText.getText().toString())) {
					try {
						mBuyCarCommonParamsModel.setLpMile(Integer.parseInt(mLowestMileEditText.getText().toString()));
						mBuyCarCommonParamsModel.setMileId(-1);
						mMileSelectTextView.setText(mBuyCarCommonParamsModel.getLpMile() + "万公里以上");
						asyncSearchResultDataForRefresh();
						if (mGenerAdapter != null) {
    						mGenerAdapter.setSelected(mBuyCarCommonParamsModel.getMileId());
    					}
					} catch (Exception e) {
					}
				}
				if(!Util.isNull(mHighestMileEditText.getText().toString())) {
					try {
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
				if(mResetTextView.getVisibility() != View.VISIBLE) {
	                mResetTextView.startAnimation(mSlideRightIn);
	                mResetTextView.setVisibility(View.VISIBLE);
	            }
				setTextColor(mMileSelectTextView, mBrandSelectTextView, mAgeSelectTextView, mRankSelectTextView, mPriceSelectTextView, mDisplacementSelectTextView, mGearboxSelectTextView, mCarSourceTextView, mCarColorTextView, mCarCountryTextView, mCarPicVideoTextView, mHistoryTextView, mCarGuaranteeTextView, mHotRecommendTextView);
			}
        }
    };
    
    /**
     * 价格输入框的完成监听
     */
    private KeyboardUtil.ListenerDone mPriceListenerDone = new KeyboardUtil.ListenerDone() {
        
        // Price version of the age callback, with prices in 万. Entering 20 as low and 10 as high
        // stores 10 and 20 and shows 10-20万. A single value shows 万以上 or 万以下. Two empty fields
        // reset both bounds to 0 and the label to the default price title.
        @Override
        public void onDone() {
        	if(!Util.isNull(mLowestPriceEditText.getText().toString()) && !Util.isNull(mHighestPriceEditText.getText().toString())) {
        		try {
    				int lpprice = Integer.parseInt(mLowestPriceEditText.getText().toString());
    				int hpprice = Integer.parseInt(mHighestPriceEditText.getText().toString());
    				// A reversed pair is swapped and written back, so the inputs always show the
    				// stored order.
    				if(lpprice > hpprice) {
    					mBuyCarCommonParamsModel.setLpPrice(hpprice);
        				mBuyCarCommonParamsModel.setHpPrice(lpprice);
        				mLowestPriceEditText.setText(mBuyCarCommonParamsModel.getLpPrice() + "");
        				mHighestPriceEditText.setText(mBuyCarCommonParamsModel.getHpPrice() + "");
        			} else {
        				mBuyCarCommonParamsModel.setLpPrice(lpprice);
        				mBuyCarCommonParamsModel.setHpPrice(hpprice);
        			}
					// -1 makes the count request use lpPrice and hpPrice instead of a preset price
					// row.
					mBuyCarCommonParamsModel.setPriceId(-1);
					mPriceSelectTextView.setText(mBuyCarCommonParamsModel.getLpPrice() + "-" + mBuyCarCommonParamsModel.getHpPrice() + "万");
					asyncSearchResultDataForRefresh();
					if (mGenerAdapter != null) {
						mGenerAdapter.setSelected(mBuyCarCommonParamsModel.getPriceId());
					}
					if(mResetTextView.getVisibility() != View.VISIBLE) {
		                mResetTextView.startAnimation(mSlideRightIn);
		                mResetTextView.setVisibility(View.VISIBLE);
		            }
					setTextColor(mPriceSelectTextView, mBrandSelectTextView, mAgeSelectTextView, mRankSelectTextView, mMileSelectTextView, mDisplacementSelectTextView, mGearboxSelectTextView, mCarSourceTextView, mCarColorTextView, mCarCountryTextView, mCarPicVideoTextView, mHistoryTextView, mCarGuaranteeTextView, mHotRecommendTextView);
				} catch (Exception e) {
				}
        	} else if (Util.isNull(mLowestPriceEditText.getText().toString()) && Util.isNull(mHighestPriceEditText.getText().toString())) {
        		// priceId is left as it was, so a preset price picked earlier from the list still
        		// applies once the typed bounds are cleared.
        		mBuyCarCommonParamsModel.setLpPrice(0);
        		mBuyCarCommonParamsModel.setHpPrice(0);
        		asyncSearchResultDataForRefresh();
        		mPriceSelectTextView.setText(R.string.screen_car_price);
            	if (mGenerAdapter != null) {
					mGenerAdapter.setSelected(mBuyCarCommonParamsModel.getPriceId());
				}
			} else {    				
				// Exactly one price field is filled here; for example, 15 in the low field stores
				// lpPrice 15 and shows 15万以上.
				if (!Util.isNull(mLowestPriceEditText.getText().toString())) {
					try {
						mBuyCarCommonParamsModel.setLpPrice(Integer.parseInt(mLowestPriceEditText.getText().toString()));
						mBuyCarCommonParamsModel.setPriceId(-1);
						mPriceSelectTextView.setText(mBuyCarCommonParamsModel.getLpPrice() + "万以上");
						asyncSearchResultDataForRefresh();
						if (mGenerAdapter != null) {
							mGenerAdapter.setSelected(mBuyCarCommonParamsModel.getPriceId());
						}
					} catch (Exception e) {
					}
				}
				if (!Util.isNull(mHighestPriceEditText.getText().toString())) {
					try {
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
				setTextColor(mPriceSelectTextView, mBrandSelectTextView, mAgeSelectTextView, mRankSelectTextView, mMileSelectTextView, mDisplacementSelectTextView, mGearboxSelectTextView, mCarSourceTextView, mCarColorTextView, mCarCountryTextView, mCarPicVideoTextView, mHistoryTextView, mCarGuaranteeTextView, mHotRecommendTextView);
			}
        }
    };

    /**
     * The order of steps matters. The DAO and the request model are created first, the incoming
     * condition is read next, and the animations are loaded before initData, which may start
     * mSlideRightIn. initUi must bind the views before initData fills them, and setListener runs
     * last. The history observer is registered at the end and removed in onDestroy.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.screen_car);
        mScreenHistoryDao = new ScreenHistoryDao(this, this);
        
        // The request model starts with the current buy-car city from CityUtil. The city can
        // change later through the city picker and onActivityResult.
        mCarListByAnyParametersModel = new CarListByAnyParametersModel(CityUtil.getBuyCarCityName(), CityUtil.getBuyCarCityId(), CityUtil.getBuyCarPid());
        // An optional keyword extra is copied into the request. An empty or missing keyword leaves
        // the request without one.
        String keyWord = getIntent().getStringExtra("keyword");
        if(!Util.isNull(keyWord)) {
        	mCarListByAnyParametersModel.setKeyWord(keyWord);
        }
        // The caller's current filter, passed as a Serializable extra. When it is absent a fresh
        // model is used, so later code can read the model without a null check.
        mBuyCarCommonParamsModel = (BuyCarCommonParamsModel) getIntent().getSerializableExtra("screen_condition");
        mSlideRightIn = AnimationUtils.loadAnimation(this, R.anim.slide_right_in);
        mSlideLeftOut = AnimationUtils.loadAnimation(this, R.anim.slide_left_out);
        if (null == mBuyCarCommonParamsModel) {
            mBuyCarCommonParamsModel = new BuyCarCommonParamsModel();
        }        
        initUi();
        initData();
        setListener();

        getContentResolver().registerContentObserver(ScreenHistoryItem.getContentUri(), true, mScreenHistoryContentObserver);
    }

    /**
     * 初始化控件
     */
    private void initUi() {
        // Binds views only and reads no data. mHeaderView and the two ListViews are inflated
        // without a parent because they are attached to mContentFrameLayout later, when a panel
        // needs them.
        mBottomFrameLayout = (FrameLayout) findViewById(R.id.screen_result_layout);
        // One header holds the price, mileage and age range rows. It is moved between panels
        // rather than inflated again, so its EditTexts keep their text across panel switches.
        mHeaderView = LayoutInflater.from(this).inflate(R.layout.screen_price_header, null);
        mPriceHeadLayout = (LinearLayout) mHeaderView.findViewById(R.id.screen_price_head_layout);
        mLowestPriceEditText = (EditText) mHeaderView.findViewById(R.id.screen_price_lowest);
        mHighestPriceEditText = (EditText) mHeaderView.findViewById(R.id.screen_price_highest);
        mMileHeadLayout = (LinearLayout) mHeaderView.findViewById(R.id.screen_mile_head_layout);
        mLowestMileEditText = (EditText) mHeaderView.findViewById(R.id.screen_mile_lowest);
        mHighestMileEditText = (EditText) mHeaderView.findViewById(R.id.screen_mile_highest);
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
        mRightButton = (Button) findViewById(R.id.action_bar_right_btn);
        // The right action-bar button is used as the city selector and gets an icon on its left.
        mRightButton.setVisibility(View.VISIBLE);
        mRightButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.screen_city_left_icon, 0, 0, 0);
        mLeftImageButton = (ImageButton) findViewById(R.id.action_bar_left_btn);
        // The image back button is hidden and a text Cancel button is shown in its place.
        mLeftImageButton.setVisibility(View.GONE);
        mLeftButton = (Button) findViewById(R.id.action_bar_left_btn_01);
        mLeftButton.setVisibility(View.VISIBLE);
        mLeftButton.setText(R.string.cancel);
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
        mContentFrameLayout = (FrameLayout) findViewById(R.id.screen_content_framelayout);
        mGenerListView = (ListView) LayoutInflater.from(this).inflate(R.layout.main_listview_line, null);
        mScreenHistoryListView = (ListView) LayoutInflater.from(this).inflate(R.layout.main_listview, null);
        mCenterTextView = (TextView) findViewById(R.id.action_bar_center_title_txtview);
        mCenterTextView.setText(R.string.screen);
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // Restores the UI from the incoming model and picks the first panel to open. Range fields
        // are filled only for values above 0, so 0, meaning unset, leaves the hint visible. For
        // example, hpPrice 30 with lpPrice 0 fills only the highest-price field.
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

        // Created once with -1 ids, then overwritten from the model so the brand widget opens on
        // the brand and series passed in.
        if (mBrandSelectedModel == null) {
            mBrandSelectedModel = new BrandSelectedModel(-1, -1, -1);
        }
        mBrandSelectedModel.setBrandId(mBuyCarCommonParamsModel.getBid());
        mBrandSelectedModel.setSerialsId(mBuyCarCommonParamsModel.getSid());
        mBrandSelectedModel.setBrandName(mBuyCarCommonParamsModel.getBrandName());
        mBrandSelectedModel.setBrandPic(mBuyCarCommonParamsModel.getBrandPic());
        mBrandSelectedModel.setSerialsNmae(mBuyCarCommonParamsModel.getSerialsName());
        mBrandSelectedModel.setSerialsPicUrl(mBuyCarCommonParamsModel.getSerialsPic());
        // A brand name makes the brand panel first. The checks below set mSelectedType only while
        // it is still negative, so the earliest matching category in this order wins: brand,
        // price, age, mileage, gearbox, displacement, colour, source, level, pic/video, guarantee,
        // country. A model with both a price preset and a gearbox id therefore opens on the price
        // panel.
        if (!Util.isNull(mBuyCarCommonParamsModel.getBrandName())) {
            mSelectedType = 2;
            mIsResetState = false;
            mBrandSelectTextView.setText(mBuyCarCommonParamsModel.getBrandName());
        }

        if (mBuyCarCommonParamsModel.getPriceId() > 0) {
            if (mSelectedType < 0) {
                mSelectedType = 3;
            }
            mIsResetState = false;
            // priceId is an index into the price string array. This branch runs only for values
            // above 0, so array entry 0 is not used as a title here.
            mPriceSelectTextView.setText(getResources().getStringArray(R.array.find_car_left_float_layer_price_array)[mBuyCarCommonParamsModel.getPriceId()]);
        } else if (mBuyCarCommonParamsModel.getPriceId() == -1) {
            if (mBuyCarCommonParamsModel.getLpPrice() > 0 && mBuyCarCommonParamsModel.getHpPrice() > 0) {
                if (mSelectedType < 0) {
                    mSelectedType = 3;
                }
                mIsResetState = false;
                mPriceSelectTextView.setText(mBuyCarCommonParamsModel.getLpPrice() + "-" + mBuyCarCommonParamsModel.getHpPrice() + "万");
            } else {
                if (mBuyCarCommonParamsModel.getLpPrice() > 0) {
                    if (mSelectedType < 0) {
                        mSelectedType = 3;
                    }
                    mIsResetState = false;
                    mPriceSelectTextView.setText(mBuyCarCommonParamsModel.getLpPrice() + "万以上");
                }
                if (mBuyCarCommonParamsModel.getHpPrice() > 0) {
                    if (mSelectedType < 0) {
                        mSelectedType = 3;
                    }
                    mIsResetState = false;
                    mPriceSelectTextView.setText(mBuyCarCommonParamsModel.getHpPrice() + "万以下");
                }
            }
        }
        if (mBuyCarCommonParamsModel.getAgeId() > 0) {
            if (mSelectedType < 0) {
                mSelectedType = 4;
            }
            mIsResetState = false;
            mAgeSelectTextView.setText(getResources().getStringArray(R.array.find_car_left_float_layer_years_array)[mBuyCarCommonParamsModel.getAgeId()]);
        } else if (mBuyCarCommonParamsModel.getAgeId() == -1) {
            if (mBuyCarCommonParamsModel.getLpAge() > 0 && mBuyCarCommonParamsModel.getHpAge() > 0) {
                if (mSelectedType < 0) {
                    mSelectedType = 4;
                }
                mIsResetState = false;
                mAgeSelectTextView.setText(mBuyCarCommonParamsModel.getLpAge() + "-" + mBuyCarCommonParamsModel.getHpAge() + "年");
            } else {
                if (mBuyCarCommonParamsModel.getLpAge() > 0) {
                    if (mSelectedType < 0) {
                        mSelectedType = 4;
                    }
                    mIsResetState = false;
                    mAgeSelectTextView.setText(mBuyCarCommonParamsModel.getLpAge() + "年以上");
                }
                if (mBuyCarCommonParamsModel.getHpAge() > 0) {
                    if (mSelectedType < 0) {
                        mSelectedType = 4;
                    }
                    mIsResetState = false;
                    mAgeSelectTextView.setText(mBuyCarCommonParamsModel.getHpAge() + "年以下");
                }
            }
        }
        if (mBuyCarCommonParamsModel.getMileId() > 0) {
            if (mSelectedType < 0) {
                mSelectedType = 5;
            }
            mIsResetState = false;
            mMileSelectTextView.setText(getResources().getStringArray(R.array.find_car_left_float_layer_mileage_array)[mBuyCarCommonParamsModel.getMileId()]);
        } else if (mBuyCarCommonParamsModel.getMileId() == -1) {
            if (mBuyCarCommonParamsModel.getLpMile() > 0 && mBuyCarCommonParamsModel.getHpMile() > 0) {
                if (mSelectedType < 0) {
                    mSelectedType = 5;
                }
                mIsResetState = false;
                mMileSelectTextView.setText(mBuyCarCommonParamsModel.getLpMile() + "-" + mBuyCarCommonParamsModel.getHpMile() + "万公里");
            } else {
                if (mBuyCarCommonParamsModel.getLpMile() > 0) {
                    if (mSelectedType < 0) {
                        mSelectedType = 5;
                    }
                    mIsResetState = false;
                    mMileSelectTextView.setText(mBuyCarCommonParamsModel.getLpMile() + "万公里以上");
                }
                if (mBuyCarCommonParamsModel.getHpMile() > 0) {
                    if (mSelectedType < 0) {
                        mSelectedType = 5;
                    }
                    mIsResetState = false;
                    mMileSelectTextView.setText(mBuyCarCommonParamsModel.getHpMile() + "万公里以下");
                }
            }
        }
        // Gearbox, displacement, colour and source ids are used directly as indexes into their
        // string arrays, so for these categories the stored id is also the row number in the
        // array.
        if (mBuyCarCommonParamsModel.getGbxId() > 0) {
            if (mSelectedType < 0) {
                mSelectedType = 7;
            }
            mIsResetState = false;
            mGearboxSelectTextView.setText(getResources().getStringArray(R.array.find_car_left_float_layer_gearbox_array)[mBuyCarCommonParamsModel
                    .getGbxId()]);
        }
        if (mBuyCarCommonParamsModel.getExhaustId() > 0) {
            if (mSelectedType < 0) {
                mSelectedType = 8;
            }
            mIsResetState = false;
            mDisplacementSelectTextView.setText(getResources().getStringArray(R.array.find_car_left_float_layer_exhaust_array)[mBuyCarCommonParamsModel
                    .getExhaustId()]);
        }
        if (mBuyCarCommonParamsModel.getCarColor() > 0) {
            if (mSelectedType < 0) {
                mSelectedType = 12;
            }
            mIsResetState = false;
            mCarColorTextView.setText(getResources().getStringArray(R.array.car_color)[mBuyCarCommonParamsModel.getCarColor()]);
        }
        if (mBuyCarCommonParamsModel.getCarType() > 0) {
            if (mSelectedType < 0) {
                mSelectedType = 9;
            }
            mIsResetState = false;
            mCarSourceTextView.setText(getResources().getStringArray(R.array.find_car_left_float_layer_source_array)[mBuyCarCommonParamsModel.getCarType()]);
        }
        // The level title is looked up with getCarLevelPos rather than the level id, because
        // initCarLevelUiAndData stores an id mapped from the list position and that id is not
        // itself a row number.
        if (mBuyCarCommonParamsModel.getCarLevelId() > 0) {
            if (mSelectedType < 0) {
                mSelectedType = 6;
            }
            mIsResetState = false;
            mRankSelectTextView.setText(getResources().getStringArray(R.array.find_car_left_float_layer_level_array)[mBuyCarCommonParamsModel.getCarLevelPos()]);
        }
        // The label joins the active flags in a fixed order, picture, video, new car. With picture
        // and new car set it reads 有图准新车.
        if (mBuyCarCommonParamsModel.getIsHavePic() > 0 || mBuyCarCommonParamsModel.getIsHaveVideo() > 0 || mBuyCarCommonParamsModel.getNewCar() > 0) {
            if (mSelectedType < 0) {
                mSelectedType = 13;
            }
            mIsResetState = false;
            StringBuffer stringBuffer = new StringBuffer("");
            if (mBuyCarCommonParamsModel.getIsHavePic() > 0) {
                stringBuffer.append("有图");
            }
            if (mBuyCarCommonParamsModel.getIsHaveVideo() > 0) {
                stringBuffer.append("有视频");
            }
            if (mBuyCarCommonParamsModel.getNewCar() > 0) {
                stringBuffer.append("准新车");
            }
            mCarPicVideoTextView.setText(stringBuffer);
        } else {
            mCarPicVideoTextView.setText(R.string.screen_car_more);
        }
        // The guarantee label counts how many of the six guarantee fields are above 0. flag plus
        // serviceSeven shows 质保(2).
        if (mBuyCarCommonParamsModel.getFlag() > 0 || mBuyCarCommonParamsModel.getServiceExtend() > 0 || mBuyCarCommonParamsModel.getServiceFree() > 0
                || mBuyCarCommonParamsModel.getServiceInstallment() > 0 || mBuyCarCommonParamsModel.getServiceOrigin() > 0 || mBuyCarCommonParamsModel.getServiceSeven() > 0) {
            if (mSelectedType < 0) {
                mSelectedType = 10;
            }
            mIsResetState = false;
            int count = 0;
            if (mBuyCarCommonParamsModel.getFlag() > 0) {
                count++ ;
            }
            if (mBuyCarCommonParamsModel.getServiceOrigin() > 0) {
                count++ ;
            }
            if (mBuyCarCommonParamsModel.getServiceExtend() > 0) {
                count++ ;
            }
            if (mBuyCarCommonParamsModel.getServiceSeven() > 0) {
                count++ ;
            }
            if (mBuyCarCommonParamsModel.getServiceInstallment() > 0) {
                count++ ;
            }
            if (mBuyCarCommonParamsModel.getServiceFree() > 0) {
                count++ ;
            }
            mCarGuaranteeTextView.setText("质保(" + count + ")");
        } else {
            mCarGuaranteeTextView.setText(R.string.screen_car_guarantee);
        }
        // Country, like level, is titled by its stored position, because its id is mapped from the
        // list position in initCountryUiAndData.
        if (mBuyCarCommonParamsModel.getCountryId() > 0) {
            if (mSelectedType < 0) {
                mSelectedType = 11;
            }
            mIsResetState = false;
            mCarCountryTextView.setText(getResources().getStringArray(R.array.car_country)[mBuyCarCommonParamsModel.getCountryPos()]);
        }
        // Runs after the brand check, so when a series name is present it replaces the brand name
        // on the brand label.
        if (!Util.isNull(mBuyCarCommonParamsModel.getSerialsName())) {
            mIsResetState = false;
            mBrandSelectTextView.setText(mBuyCarCommonParamsModel.getSerialsName());
        }
        mRightButton.setText(CyderixApplicationLike.getCyderixInstance().getBuyCarCityOrProName());
        // The brand widget is built before the switch because the brand case and the default case
        // add its view at once.
        initBrandUiAndData();
        // Opens the panel chosen above. -1, meaning nothing was restored, falls to the default and
        // opens the brand panel.
        switch (mSelectedType) {
            case 3: // 价格
                initPriceUiAndData();
                break;

            case 9: // 车源
                initCarSourceUiAndData();
                break;

            case 2: // 品牌
                initBrandUi();
                break;

            case 6: // 级别
                initCarLevelUiAndData();
                break;

            case 8: // 排量
                initDisplaceUiAndData();
                break;

            case 4: // 车龄
                initAgeUiAndData();
                break;

            case 7: // 档位
                initGearBoxUiAndData();
                break;

            case 5: // 里程
                initMileUiAndData();
                break;

            case 12: // 车身颜色
                initColorUiAndData();
                break;

            case 13: // 是否有图片或视频
                initIsPicAndVideoUiAndData();
                break;

            case 10: // 是否有质保
                initCarGuaranteeUiAndData();
                break;

            case 11: // 国别
                initCountryUiAndData();
                break;

            default:
                initBrandUi();
                break;
        }
        // Fetches the count for the restored condition so the bar is correct when the screen first
        // shows.
        asyncSearchResultDataForRefresh();
        if (!mIsResetState) {
            mResetTextView.startAnimation(mSlideRightIn);
            mResetTextView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Wires the controls that exist from initUi. Panels built later, such as pic/video and the
     * list panels, attach their own listeners when they open.
     */
    private void setListener() {
        // Clears the model, then the brand widget selection, then the labels, and queries again.
        // resetUi runs after clean() so the labels match the emptied model, and the count is
        // fetched for that emptied model.
        mResetTextView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                //清空条件点击量
                MobclickAgent.onEvent(ScreenCarAcitvity.this, "筛选-清除");

                //清空条件
                mBuyCarCommonParamsModel.clean();

                //清空品牌车系
                mBrandSelectedUiModelTest.setBrandSelectedId(-1);
                mBrandSelectedUiModelTest.setSeialsSelectedId(-1);

                //设置ui
                resetUi();

                //开始搜索
                asyncSearchResultDataForRefresh();

                mResetTextView.startAnimation(mSlideLeftOut);
                mResetTextView.setVisibility(View.GONE);
            }
        });
        // Touching a price field sets InputType.TYPE_NULL so the system keyboard stays closed,
        // then shows the in-app numeric keyboard bound to this field with the price done callback.
        // Returning false lets the EditText go on handling the touch normally.
        mHighestPriceEditText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                mHighestPriceEditText.setInputType(InputType.TYPE_NULL);// 关闭键盘
                mKeyboardUtil = new KeyboardUtil(ScreenCarAcitvity.this, ScreenCarAcitvity.this, mHighestPriceEditText, mPriceListenerDone);
                mKeyboardUtil.show();
                return false;
            }
        });
        mLowestPriceEditText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                mLowestPriceEditText.setInputType(InputType.TYPE_NULL);// 关闭键盘
                mKeyboardUtil = new KeyboardUtil(ScreenCarAcitvity.this, ScreenCarAcitvity.this, mLowestPriceEditText, mPriceListenerDone);
                mKeyboardUtil.show();
                return false;
            }
        });

        // The age fields follow the same pattern with mAgeListenerDone, so done on either age
        // field runs the full age range logic over both fields.
        mHighestAgeEditText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                mHighestAgeEditText.setInputType(InputType.TYPE_NULL);// 关闭键盘
                mKeyboardUtil = new KeyboardUtil(ScreenCarAcitvity.this, ScreenCarAcitvity.this, mHighestAgeEditText, mAgeListenerDone);
                mKeyboardUtil.show();
                return false;
            }
        });
        mLowestAgeEditText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                mLowestAgeEditText.setInputType(InputType.TYPE_NULL);// 关闭键盘
                mKeyboardUtil = new KeyboardUtil(ScreenCarAcitvity.this, ScreenCarAcitvity.this, mLowestAgeEditText, mAgeListenerDone);
                mKeyboardUtil.show();
                return false;
            }
        });

        // The mileage fields use mMileListenerDone in the same way.
        mHighestMileEditText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                mHighestMileEditText.setInputType(InputType.TYPE_NULL);// 关闭键盘
                mKeyboardUtil = new KeyboardUtil(ScreenCarAcitvity.this, ScreenCarAcitvity.this, mHighestMileEditText, mMileListenerDone);
                mKeyboardUtil.show();
                return false;
            }
        });
        mLowestMileEditText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                mLowestMileEditText.setInputType(InputType.TYPE_NULL);// 关闭键盘
                mKeyboardUtil = new KeyboardUtil(ScreenCarAcitvity.this, ScreenCarAcitvity.this, mLowestMileEditText, mMileListenerDone);
                mKeyboardUtil.show();
                return false;
            }
        });

        // Retry: sends the count request again with the current model.
        mScreenFailTextView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                asyncSearchResultDataForRefresh();
            }
        });

        // redirect() calls finish(), but finish only marks the activity to close, so the history
        // insert after it still runs during this click. The row saved is the same model object
        // that was just handed to the caller.
        mResultTextView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                //保存搜索记录
                redirect();
                mScreenHistoryDao._doAddScreenHistoryItemToDB(mBuyCarCommonParamsModel);
            }
        });
        mLeftButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Opens the city picker preselected on the current province and city. If an id does not
        // parse, the exception skips the remaining selection extras and the picker opens without
        // them.
        mRightButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intentCitySelectedActivity = new Intent(ScreenCarAcitvity.this, CitySelectedActvity.class);
                intentCitySelectedActivity.putExtra("unlimited", true);
                intentCitySelectedActivity.putExtra("up", getString(R.string.screen));
                try {
                    intentCitySelectedActivity.putExtra("selected_pro_selected", Integer.parseInt(CityUtil.getBuyCarPid()));
                    intentCitySelectedActivity.putExtra("selected_city_selected", Integer.parseInt(CityUtil.getBuyCarCityId()));
                } catch (Exception e) {

                }
                // Request code 1 equals SCREEN_CAR_REQUEST_CODE_FOR_CITY and is the value
                // onActivityResult matches.
                startActivityForResult(intentCitySelectedActivity, 1);
            }
        });
        mHotRecommendLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                initHotRecommendUiAndData();
            }
        });
        mHistoryLinearLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                initHistoryUiAndData();
            }
        });

        mBrandSelectLinearLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                initBrandUi();
            }
        });
        mPriceSelectLinearLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                initPriceUiAndData();
            }
        });
        mRankSelectLinearLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                initCarLevelUiAndData();
            }
        });
        mMileSelectLinearLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                initMileUiAndData();
            }
        });
        mDisplacementSelectLinearLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                initDisplaceUiAndData();
            }
        });
        mGearboxSelectLinearLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                initGearBoxUiAndData();
            }
        });
        mAgeSelectLinearLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                initAgeUiAndData();
            }
        });
        mCarColorLinearLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                initColorUiAndData();
            }
        });
        mCarPicVideoLinearLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                initIsPicAndVideoUiAndData();
            }
        });
        mCarGuaranteeLinearLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                initCarGuaranteeUiAndData();
            }
        });
        mCarCountryLinearLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                initCountryUiAndData();
            }
        });
        mCarSourceLinearLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                initCarSourceUiAndData();
            }
        });
    }

    /**
     * Shows the first header row and hides the other two, so the shared header carries only the
     * range that matches the open panel.
     */
    private void setHeadViewLayoutVisible(final LinearLayout leftLinearLayout, final LinearLayout leftLinearLayoutOp1, final LinearLayout leftLinearLayoutOp2) {
        leftLinearLayout.setVisibility(View.VISIBLE);
        leftLinearLayoutOp1.setVisibility(View.GONE);
        leftLinearLayoutOp2.setVisibility(View.GONE);
    }

    /**
     * 设置列表布满背景色
     */

    private void setBgColor(final LinearLayout option1, final LinearLayout option2, final LinearLayout option3, final LinearLayout option4, final LinearLayout option5, final LinearLayout option6, final LinearLayout option7, final LinearLayout option8, final LinearLayout option9, final LinearLayout option10, final LinearLayout option11, final LinearLayout option12, final LinearLayout option13, final LinearLayout option14, boolean isHideBottomLayout) {

        // The first layout is the selected category and gets the pressed background; the other
        // thirteen lose their background.
        option1.setBackgroundResource(R.drawable.screen_left_bg_press);
        option2.setBackgroundDrawable(null);
        option3.setBackgroundDrawable(null);
        option4.setBackgroundDrawable(null);
        option5.setBackgroundDrawable(null);
        option6.setBackgroundDrawable(null);
        option7.setBackgroundDrawable(null);
        option8.setBackgroundDrawable(null);
        option9.setBackgroundDrawable(null);
        option10.setBackgroundDrawable(null);
        option11.setBackgroundDrawable(null);
        option12.setBackgroundDrawable(null);
        option13.setBackgroundDrawable(null);
        option14.setBackgroundDrawable(null);

        // Only the hot-recommend and history panels pass true, hiding the count bar because they
        // return a result themselves. The other panels pass false and show it.
        if (isHideBottomLayout) {
            mBottomFrameLayout.setVisibility(View.GONE);
        } else {
            mBottomFrameLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 设置左侧ListView被选中颜色
     */

    private void setTextColor(final TextView tv1, final TextView tv2, final TextView tv3, final TextView tv4, final TextView tv5, final TextView tv6, final TextView tv7, final TextView tv8, final TextView tv9, final TextView tv10, final TextView tv11, final TextView tv12, final TextView tv13, final TextView tv14) {
        // Builds the list of default category titles on each call. A label whose text matches one
        // of them is grey; any other text means a value was chosen, so the label turns orange. The
        // fourteen views all go through the same test, so the order of the arguments does not
        // change the result.
        List<String> list = new ArrayList<String>();
        list.add(getString(R.string.screen_car_brand));
        list.add(getString(R.string.screen_car_age));
        list.add(getString(R.string.screen_car_gearbox));
        list.add(getString(R.string.screen_car_price));
        list.add(getString(R.string.screen_car_displacement));
        list.add(getString(R.string.screen_car_lever));
        list.add(getString(R.string.screen_car_mile));
        list.add(getString(R.string.screen_car_source));
        list.add(getString(R.string.screen_car_color));
        list.add(getString(R.string.screen_car_country));
        list.add(getString(R.string.screen_car_more));
        list.add(getString(R.string.screen_car_history));
        list.add(getString(R.string.screen_car_guarantee));
        list.add(getString(R.string.screen_car_hot_recommend));
        if (list.contains(tv1.getText())) {
            tv1.setTextColor(getResources().getColor(R.color.grey));
        } else {
            tv1.setTextColor(getResources().getColor(R.color.orange));
        }
        if (list.contains(tv2.getText())) {
            tv2.setTextColor(getResources().getColor(R.color.grey));
        } else {
            tv2.setTextColor(getResources().getColor(R.color.orange));
        }
        if (list.contains(tv3.getText())) {
            tv3.setTextColor(getResources().getColor(R.color.grey));
        } else {
            tv3.setTextColor(getResources().getColor(R.color.orange));
        }
        if (list.contains(tv4.getText())) {
            tv4.setTextColor(getResources().getColor(R.color.grey));
        } else {
            tv4.setTextColor(getResources().getColor(R.color.orange));
        }
        if (list.contains(tv5.getText())) {
            tv5.setTextColor(getResources().getColor(R.color.grey));
        } else {
            tv5.setTextColor(getResources().getColor(R.color.orange));
        }
        if (list.contains(tv6.getText())) {
            tv6.setTextColor(getResources().getColor(R.color.grey));
        } else {
            tv6.setTextColor(getResources().getColor(R.color.orange));
        }
        if (list.contains(tv7.getText())) {
            tv7.setTextColor(getResources().getColor(R.color.grey));
        } else {
            tv7.setTextColor(getResources().getColor(R.color.orange));
        }
        if (list.contains(tv8.getText())) {
            tv8.setTextColor(getResources().getColor(R.color.grey));
        } else {
            tv8.setTextColor(getResources().getColor(R.color.orange));
        }
        if (list.contains(tv9.getText())) {
            tv9.setTextColor(getResources().getColor(R.color.grey));
        } else {
            tv9.setTextColor(getResources().getColor(R.color.orange));
        }
        if (list.contains(tv10.getText())) {
            tv10.setTextColor(getResources().getColor(R.color.grey));
        } else {
            tv10.setTextColor(getResources().getColor(R.color.orange));
        }
        if (list.contains(tv11.getText())) {
            tv11.setTextColor(getResources().getColor(R.color.grey));
        } else {
            tv11.setTextColor(getResources().getColor(R.color.orange));
        }
        if (list.contains(tv12.getText())) {
            tv12.setTextColor(getResources().getColor(R.color.grey));
        } else {
            tv12.setTextColor(getResources().getColor(R.color.orange));
        }
        if (list.contains(tv13.getText())) {
            tv13.setTextColor(getResources().getColor(R.color.grey));
        } else {
            tv13.setTextColor(getResources().getColor(R.color.orange));
        }
        if (list.contains(tv14.getText())) {
            tv14.setTextColor(getResources().getColor(R.color.grey));
        } else {
            tv14.setTextColor(getResources().getColor(R.color.orange));
        }


    }


    /**
     * Puts the labels and range inputs back to their defaults after
     * mBuyCarCommonParamsModel.clean(). Widgets of the pic/video and guarantee panels are reset
     * only if those panels have been built.
     */
    private void resetUi() {

        // 价格，更新UI

        mHighestPriceEditText.setText("");
        mLowestPriceEditText.setText("");
        // 里程
        mLowestMileEditText.setText("");
        mHighestMileEditText.setText("");
        // 车龄
        mLowestAgeEditText.setText("");
        mHighestAgeEditText.setText("");

        // 品牌
        mBrandSelectTextView.setText(R.string.screen_car_brand);
        // 售价
        mPriceSelectTextView.setText(R.string.screen_car_price);
        // 级别
        mRankSelectTextView.setText(R.string.screen_car_lever);
        // 里程
        mMileSelectTextView.setText(R.string.screen_car_mile);
        // 排量
        mDisplacementSelectTextView.setText(R.string.screen_car_displacement);
        // 变速箱
        mGearboxSelectTextView.setText(R.string.screen_car_gearbox);
        // 车龄
        mAgeSelectTextView.setText(R.string.screen_car_age);
        // 车源
        mCarSourceTextView.setText(R.string.screen_car_source);
        // 颜色
        mCarColorTextView.setText(R.string.screen_car_color);
        // 国别
        mCarCountryTextView.setText(R.string.screen_car_country);
        // 更多
        mCarPicVideoTextView.setText(R.string.screen_car_more);
        // 保修卡
        mCarGuaranteeTextView.setText(R.string.screen_car_guarantee);

        // 检查报告
        if (mPicBtn != null) {
            mPicBtn.setCompoundDrawablesWithIntrinsicBounds(R.drawable.screen_checkbox_normal, 0,
                    0, 0);
        }

        if (mScreenZhibaoUiModel != null) {
            mScreenZhibaoUiModel.resetUi();
        }

        // 检查视频
        if (mVideoBtn != null) {
            mVideoBtn.setCompoundDrawablesWithIntrinsicBounds(R.drawable.screen_checkbox_normal, 0,
                    0, 0);
        }

        // 预购车
        if (mProspectiveCarBtn != null) {
            mProspectiveCarBtn.setCompoundDrawablesWithIntrinsicBounds(R.drawable.screen_checkbox_normal,
                    0, 0, 0);
        }
        if (mMoreLimitTextView != null) {
            mMoreLimitTextView.setTextColor(getResources().getColor(R.color.orange));
        }

        if (mGenerAdapter != null) {
            // Row 0 becomes the selected row in whichever list is currently open.
            mGenerAdapter.setSelected(0);
            mGenerAdapter.notifyDataSetChanged();
        }

        // 第一个参数为当前选中的筛选项
        switch (mSelectedType) {
            case 2: // 品牌
                setTextColor(mBrandSelectTextView, mPriceSelectTextView, mRankSelectTextView,
                        mMileSelectTextView, mDisplacementSelectTextView, mGearboxSelectTextView,
                        mAgeSelectTextView, mCarSourceTextView, mCarColorTextView,
                        mCarCountryTextView, mCarPicVideoTextView, mHistoryTextView,
                        mCarGuaranteeTextView, mHotRecommendTextView);
                break;
            case 3: // 售价
                setTextColor(mPriceSelectTextView, mBrandSelectTextView, mRankSelectTextView,
                        mMileSelectTextView, mDisplacementSelectTextView, mGearboxSelectTextView,
                        mAgeSelectTextView, mCarSourceTextView, mCarColorTextView,
                        mCarCountryTextView, mCarPicVideoTextView, mHistoryTextView,
                        mCarGuaranteeTextView, mHotRecommendTextView);
                break;
            case 4: // 车龄
                setTextColor(mAgeSelectTextView, mPriceSelectTextView, mRankSelectTextView,
                        mMileSelectTextView, mDisplacementSelectTextView, mGearboxSelectTextView,
                        mBrandSelectTextView, mCarSourceTextView, mCarColorTextView,
                        mCarCountryTextView, mCarPicVideoTextView, mHistoryTextView,
                        mCarGuaranteeTextView, mHotRecommendTextView);
                break;
            case 5: // 行驶里程
                setTextColor(mMileSelectTextView, mPriceSelectTextView, mRankSelectTextView,
                        mBrandSelectTextView, mDisplacementSelectTextView, mGearboxSelectTextView,
                        mAgeSelectTextView, mCarSourceTextView, mCarColorTextView,
                        mCarCountryTextView, mCarPicVideoTextView, mHistoryTextView,
                        mCarGuaranteeTextView, mHotRecommendTextView);
                break;
            case 6: // 级别
                setTextColor(mRankSelectTextView, mPriceSelectTextView, mBrandSelectTextView,
                        mMileSelectTextView, mDisplacementSelectTextView, mGearboxSelectTextView,
                        mAgeSelectTextView, mCarSourceTextView, mCarColorTextView,
                        mCarCountryTextView, mCarPicVideoTextView, mHistoryTextView,
                        mCarGuaranteeTextView, mHotRecommendTextView);
                break;
            case 7: // 变速箱
                setTextColor(mGearboxSelectTextView, mPriceSelectTextView, mRankSelectTextView,
                        mMileSelectTextView, mDisplacementSelectTextView, mBrandSelectTextView,
                        mAgeSelectTextView, mCarSourceTextView, mCarColorTextView,
                        mCarCountryTextView, mCarPicVideoTextView, mHistoryTextView,
                        mCarGuaranteeTextView, mHotRecommendTextView);
                break;
            case 8: // 排量
                setTextColor(mDisplacementSelectTextView, mPriceSelectTextView, mRankSelectTextView,
                        mMileSelectTextView, mBrandSelectTextView, mGearboxSelectTextView,
                        mAgeSelectTextView, mCarSourceTextView, mCarColorTextView,
                        mCarCountryTextView, mCarPicVideoTextView, mHistoryTextView,
                        mCarGuaranteeTextView, mHotRecommendTextView);
                break;
            case 9: // 车源
                setTextColor(mCarSourceTextView, mPriceSelectTextView, mRankSelectTextView,
                        mMileSelectTextView, mDisplacementSelectTextView, mGearboxSelectTextView,
                        mAgeSelectTextView, mBrandSelectTextView, mCarColorTextView,
                        mCarCountryTextView, mCarPicVideoTextView, mHistoryTextView,
                        mCarGuaranteeTextView, mHotRecommendTextView);
                break;
            case 10: // 保修卡
                setTextColor(mCarGuaranteeTextView, mPriceSelectTextView, mRankSelectTextView,
                        mMileSelectTextView, mDisplacementSelectTextView, mGearboxSelectTextView,
                        mAgeSelectTextView, mBrandSelectTextView, mCarColorTextView,
                        mCarSourceTextView, mCarCountryTextView, mHistoryTextView,
                        mCarPicVideoTextView, mHotRecommendTextView);
                break;
            case 11: // 国别
                setTextColor(mCarCountryTextView, mPriceSelectTextView, mRankSelectTextView,
                        mMileSelectTextView, mDisplacementSelectTextView, mGearboxSelectTextView,
                        mAgeSelectTextView, mBrandSelectTextView, mCarColorTextView,
                        mCarSourceTextView, mCarPicVideoTextView, mHistoryTextView,
                        mCarGuaranteeTextView, mHotRecommendTextView);
                break;
            case 12: // 颜色
                setTextColor(mCarColorTextView, mPriceSelectTextView, mRankSelectTextView,
                        mMileSelectTextView, mDisplacementSelectTextView, mGearboxSelectTextView,
                        mAgeSelectTextView, mBrandSelectTextView, mCarCountryTextView,
                        mCarSourceTextView, mCarPicVideoTextView, mHistoryTextView,
                        mCarGuaranteeTextView, mHotRecommendTextView);
                break;
            case 13: // 图片视频
                setTextColor(mCarPicVideoTextView, mPriceSelectTextView, mRankSelectTextView,
                        mMileSelectTextView, mDisplacementSelectTextView, mGearboxSelectTextView,
                        mAgeSelectTextView, mBrandSelectTextView, mCarColorTextView,
                        mCarSourceTextView, mCarCountryTextView, mHistoryTextView,
                        mCarGuaranteeTextView, mHotRecommendTextView);
                break;

            // Hot recommend (0) and history (1) end up here, so their labels keep their current
            // colours after a reset.
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK coming back from request 1 is handled; a cancelled picker leaves the
        // city and the count as they were.
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    case 1: // 城市选择
                        CitySelectedModel citySelectedModel = (CitySelectedModel) data
                                .getSerializableExtra("CitySelectedModel");
                        // The picked city is stored on the application object, then the header
                        // label and the count refresh. The count call reads the city through
                        // CityUtil again at that point.
                        if (citySelectedModel != null) {
                            // 更新全局城市地区属性
                            CyderixApplicationLike.getCyderixInstance().setBuyCarCityMap(
                                    citySelectedModel.getRegionName(),
                                    citySelectedModel.getRegionId(), citySelectedModel.getCityName(),
                                    citySelectedModel.getCityId(), citySelectedModel.getProName(),
                                    citySelectedModel.getProId());

                            mRightButton.setText(CyderixApplicationLike.getCyderixInstance().getBuyCarCityOrProName());
                            asyncSearchResultDataForRefresh();
                        }
                        break;
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Releases what onCreate and the panels acquired: the brand widget, the history observer
        // and the last history cursor, which exists only if the history panel was opened.
        super.onDestroy();
        mBrandSelectedUiModelTest.onDestory();
        getContentResolver().unregisterContentObserver(mScreenHistoryContentObserver);
        if (mScreenHistoryCursor != null) {
            mScreenHistoryCursor.close();
        }
    }

    /**
     * Copies the current filter into mCarListByAnyParametersModel and requests only the number of
     * matching cars. The progress bar stays visible until one of the callbacks hides it. Each call
     * sends its own request.
     */
    public void asyncSearchResultDataForRefresh() {

        mProgressBar.setVisibility(View.VISIBLE);
        mResultTextView.setVisibility(View.GONE);
        mResultZeroTextView.setVisibility(View.GONE);
        mScreenFailTextView.setVisibility(View.GONE);
        // A preset id above 0 takes priority over typed bounds. priceId 0 or -1 sends the lp/hp
        // pair instead, so priceId -1 with bounds 10 and 20 sends the range 10 to 20, while
        // priceId 3 sends preset 3 and ignores any bounds.
        if (mBuyCarCommonParamsModel.getPriceId() <= 0) {
            mCarListByAnyParametersModel.setPriceLp(mBuyCarCommonParamsModel.getLpPrice(),
                    mBuyCarCommonParamsModel.getHpPrice());
        } else {
            mCarListByAnyParametersModel.setPrice(mBuyCarCommonParamsModel.getPriceId());
        }

        // Mileage and age follow the same preset-or-range rule.
        if (mBuyCarCommonParamsModel.getMileId() <= 0) {
            mCarListByAnyParametersModel.setMile(mBuyCarCommonParamsModel.getLpMile(),
                    mBuyCarCommonParamsModel.getHpMile());
        } else {
            mCarListByAnyParametersModel.setCarMile(mBuyCarCommonParamsModel.getMileId());
        }

        if (mBuyCarCommonParamsModel.getAgeId() <= 0) {
            mCarListByAnyParametersModel.setAge(mBuyCarCommonParamsModel.getLpAge(),
                    mBuyCarCommonParamsModel.getHpAge());
        } else {
            mCarListByAnyParametersModel.setCarAge(mBuyCarCommonParamsModel.getAgeId());
        }

        mCarListByAnyParametersModel.setColorId(mBuyCarCommonParamsModel.getCarColor());
        mCarListByAnyParametersModel.setCARLEVELID(mBuyCarCommonParamsModel.getCarLevelId());
        mCarListByAnyParametersModel.setExhaust(mBuyCarCommonParamsModel.getExhaustId());
        mCarListByAnyParametersModel.setGbx(mBuyCarCommonParamsModel.getGbxId());
        mCarListByAnyParametersModel.setPic(mBuyCarCommonParamsModel.getIsHavePic());
        mCarListByAnyParametersModel.setVideo(mBuyCarCommonParamsModel.getIsHaveVideo());
        mCarListByAnyParametersModel.setNewCar(mBuyCarCommonParamsModel.getNewCar());
        mCarListByAnyParametersModel.setCarType(mBuyCarCommonParamsModel.getCarType());
        mCarListByAnyParametersModel.setCountry(mBuyCarCommonParamsModel.getCountryId());
        mCarListByAnyParametersModel.setService(mBuyCarCommonParamsModel.getServceStr());
        mCarListByAnyParametersModel.setFlag(mBuyCarCommonParamsModel.getFlag());
        // A series id takes priority. With sid 120 the request gets brandId 120 and mbid 0. With
        // no series it gets the sid value, 0 or below, as brandId and the brand id as mbid.
        if (mBuyCarCommonParamsModel.getSid() > 0) {
            mCarListByAnyParametersModel.setBrandId(mBuyCarCommonParamsModel.getSid());
            mCarListByAnyParametersModel.setMbid(0);
        } else {
            mCarListByAnyParametersModel.setBrandId(mBuyCarCommonParamsModel.getSid());
            mCarListByAnyParametersModel.setMbid(mBuyCarCommonParamsModel.getBid());
        }

        // Besides the request model, the current city, province and region from CityUtil are
        // passed, so a city changed through the picker takes effect on the next call.
        AsyncCydeRixNetAPI.getAsyncKuaipanApiInstance().asyncCarListByAnyByCount(
                new CyderixNetApiCallBack<AsyncCydeRixNetAPI.AsynModel<GetCarModel>>() {

                    @Override
                    public void onSuccess(AsyncCydeRixNetAPI.AsynModel<GetCarModel> t) {
                        mProgressBar.setVisibility(View.GONE);
                        if (t != null && t.result != null) t.result.initGetCarListByAnyData(); // GetCarModel parses only when asked
                        if (t != null && t.result != null) {
                            // A zero count shows the zero-result hint on a grey bar. A positive
                            // count shows the formatted number on a yellow bar, and tapping that
                            // number returns the filter.
                            if (t.result.getmSearchResultTotalCount() == 0) {

                                mResultZeroTextView.setVisibility(View.VISIBLE);
                                mResultTextView.setVisibility(View.GONE);
                                mScreenFailTextView.setVisibility(View.GONE);
                                mResultLayout.setBackgroundResource(R.drawable.screen_bottom_gray_bg);

                            } else {
                                mResultTextView.setVisibility(View.VISIBLE);
                                mResultZeroTextView.setVisibility(View.GONE);
                                mScreenFailTextView.setVisibility(View.GONE);

                                mResultTextView.setText(String.format(
                                        getString(R.string.screen_car_result_count),
                                        t.result.getmSearchResultTotalCount()));
                                mResultLayout.setBackgroundResource(R.drawable.screen_bottom_yellow_bg);
                            }
                        } else {
                            // A success callback with no result is shown the same way as a
                            // failure.
                            mResultZeroTextView.setVisibility(View.GONE);
                            mResultTextView.setVisibility(View.GONE);
                            mScreenFailTextView.setVisibility(View.VISIBLE);
                            mScreenFailTextView.setText(R.string.screen_car_fail);
                            mResultLayout.setBackgroundResource(R.drawable.screen_bottom_yellow_bg);
                        }
                    }

                    @Override
                    public void onFail(AsyncCydeRixNetAPI.AsynModel<GetCarModel> t) {
                        // Failure hides the spinner and shows the retry text; tapping that text
                        // calls this method again.
                        mProgressBar.setVisibility(View.GONE);
                        mResultZeroTextView.setVisibility(View.GONE);
                        mResultTextView.setVisibility(View.GONE);
                        mScreenFailTextView.setVisibility(View.VISIBLE);
                        mScreenFailTextView.setText(R.string.screen_car_fail);
                        mResultLayout.setBackgroundResource(R.drawable.screen_bottom_yellow_bg);
                    }
                }, mCarListByAnyParametersModel, CityUtil.getBuyCarCityName(),
                CityUtil.getBuyCarCityId(), CityUtil.getBuyCarProName(), CityUtil.getBuyCarPid(),
                CityUtil.getBuyCarRegionId());

    }
    
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		
	       // Back while the custom number keyboard is showing first commits the range being typed
	       // through the done callback and then hides the keyboard, so the screen stays open. Back
	       // with no keyboard showing closes the screen.
	       if (keyCode == KeyEvent.KEYCODE_BACK) {
	            if (mKeyboardView.getVisibility() == View.VISIBLE) {
	                // 发送一个完成的回调
	            	if (mSelectedType == SELECTED_AGE_INDEX) {
	            		// mSelectedType picks which range callback runs. Any type other than age
	            		// or mileage, price included, runs the price callback.
	            		mAgeListenerDone.onDone();
	            	} else if (mSelectedType == SELECTED_MILE_INDEX) {
	            		mMileListenerDone.onDone();
	            	} else {
	            		mPriceListenerDone.onDone();
	            	}
	                // 重新成功之后隐藏掉键盘
	                mKeyboardView.setVisibility(View.GONE);
	            } else {
	                finish();
	            }
	        }
		// Returns false for every key; the back key is handled entirely inside this method.
		return false;
	}

    /**
     * Counts condition groups for the caller, one per group however many fields it uses, then
     * returns the model and closes. Presets are counted by id and typed ranges by their bounds. A
     * brand, a 10-20万 price range and the picture flag give a count of 3.
     */
    private void redirect() {
        int count = 0;
        // Brand and series count once together.
        if (mBuyCarCommonParamsModel.getBid() > 0 || mBuyCarCommonParamsModel.getSid() > 0) {
            count++;
        }
        if (mBuyCarCommonParamsModel.getAgeId() > 0) {
            count++;
        }
        if (mBuyCarCommonParamsModel.getCarLevelId() > 0) {
            count++;
        }
        if (mBuyCarCommonParamsModel.getExhaustId() > 0) {
            count++;
        }
        if (mBuyCarCommonParamsModel.getGbxId() > 0) {
            count++;
        }
        if (mBuyCarCommonParamsModel.getMileId() > 0) {
            count++;
        }
        if (mBuyCarCommonParamsModel.getPriceId() > 0) {
            count++;
        }
        if (mBuyCarCommonParamsModel.getCarType() > 0) {
            count++;
        }
    	if(mBuyCarCommonParamsModel.getCarColor() > 0){
    		count++;
    	}
        // The six guarantee fields add one between them.
        if (mBuyCarCommonParamsModel.getFlag() > 0 || mBuyCarCommonParamsModel.getServiceExtend() > 0
                || mBuyCarCommonParamsModel.getServiceFree() > 0
                || mBuyCarCommonParamsModel.getServiceInstallment() > 0
                || mBuyCarCommonParamsModel.getServiceOrigin() > 0
                || mBuyCarCommonParamsModel.getServiceSeven() > 0) {
            count++;
        }
        if (mBuyCarCommonParamsModel.getCountryId() > 0) {
            count++;
        }
        if (mBuyCarCommonParamsModel.getHpPrice() > 0 || mBuyCarCommonParamsModel.getLpPrice() > 0) {
            count++;
        }
        if (mBuyCarCommonParamsModel.getHpMile() > 0 || mBuyCarCommonParamsModel.getLpMile() > 0) {
            count++;
        }
        if (mBuyCarCommonParamsModel.getHpAge() > 0 || mBuyCarCommonParamsModel.getLpAge() > 0) {
            count++;
        }
        if(mBuyCarCommonParamsModel.getIsHavePic() > 0 || mBuyCarCommonParamsModel.getIsHaveVideo() > 0 || mBuyCarCommonParamsModel.getNewCar() > 0){
        	count ++;
        }
        MobclickAgent.onEvent(ScreenCarAcitvity.this, "筛选-查看结果");
        Intent intent = new Intent();
        intent.putExtra("condition_count", count);
        intent.putExtra("screen_condition", mBuyCarCommonParamsModel);
        // -1 is RESULT_OK. The caller receives condition_count and the model under
        // screen_condition, the same key onCreate reads.
        setResult(-1, intent);
        finish();

    }

    /**
     * Creates the brand and series widget, seeded with mBrandSelectedModel, and routes its change
     * callback into the shared model. The type code decides what is stored: 1 clears a series that
     * belongs to a different brand, 2 stores brand and series, 3 clears both, and 4 stores a brand
     * without a series. Types 2 to 4 also query again and reveal the reset link.
     */
    private void initBrandUiAndData() {
        mBrandSelectedUiModelTest = new BrandSelectedUiModelTest(this, this, 3, 1, true, true, mBrandSelectedModel,
                new BrandChangeListener() {
            @Override
            public void onBrandChange(BrandSelectedModel brandSelectedModel, int type) {
                if (brandSelectedModel != null) {
                    switch (type) {
                        case 1:
                            // A different brand drops the previously chosen series
                            if (mBuyCarCommonParamsModel.getBid() != brandSelectedModel.getBrandId()) {
                                mBuyCarCommonParamsModel.setSid(0);
                                mBuyCarCommonParamsModel.setSerialsName(null);
                            }
                            break;

                        case 2:
                            // Brand and series go into the search model and are mirrored into
                            // mBrandSelectedModel, the object the widget was built with.
                            mBuyCarCommonParamsModel.setBid(brandSelectedModel.getBrandId());
                            mBuyCarCommonParamsModel.setBrandName(brandSelectedModel.getBrandName());
                            mBuyCarCommonParamsModel.setBrandPic(brandSelectedModel.getBrandPic());

                            mBuyCarCommonParamsModel.setSerialsName(brandSelectedModel.getSerialsNmae());
                            mBuyCarCommonParamsModel.setSid(brandSelectedModel.getSerialsId());
                            mBuyCarCommonParamsModel.setSerialsPic(brandSelectedModel.getSerialsPicUrl());

                            mBrandSelectTextView.setText(brandSelectedModel.getSerialsNmae());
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

                        case 3:
                            // Brand and series ids both go to 0, so the next request sends brandId
                            // 0 and mbid 0.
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

                        case 4:
                            // A brand is chosen without a series. The series id returns to 0, so
                            // the request filters through mbid.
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

                    // Runs for every non-null callback, including type 1 and unknown types, even
                    // though those send no request.
                    setTextColor(mBrandSelectTextView, mPriceSelectTextView, mAgeSelectTextView,
                            mRankSelectTextView, mMileSelectTextView, mDisplacementSelectTextView,
                            mGearboxSelectTextView, mCarSourceTextView, mCarColorTextView, mCarCountryTextView, mCarPicVideoTextView, mHistoryTextView, mCarGuaranteeTextView, mHotRecommendTextView);
                }
            }
        }, false);
    }

    /**
     * Opens the price list with the range header above it. Choosing a row stores a preset price id
     * and discards any typed range.
     */
    private void initPriceUiAndData() {
        mSelectedType = 3;
        setBgColor(mPriceSelectLinearLayout, mBrandSelectLinearLayout, mRankSelectLinearLayout,
                mMileSelectLinearLayout, mDisplacementSelectLinearLayout, mGearboxSelectLinearLayout,
                mAgeSelectLinearLayout, mCarSourceLinearLayout, mCarColorLinearLayout, mCarCountryLinearLayout,
                mCarPicVideoLinearLayout, mHistoryLinearLayout, mCarGuaranteeLinearLayout, mHotRecommendLayout
                , false);
        setTextColor(mPriceSelectTextView, mBrandSelectTextView, mAgeSelectTextView,
                mRankSelectTextView, mMileSelectTextView, mDisplacementSelectTextView,
                mGearboxSelectTextView, mCarSourceTextView, mCarColorTextView, mCarCountryTextView, mCarPicVideoTextView, mHistoryTextView, mCarGuaranteeTextView, mHotRecommendTextView);

        mContentFrameLayout.removeAllViews();

        mGenerAdapter = new ScreenCarLeftFloatLayerBaseAdapter(ScreenCarAcitvity.this, getResources()
                .getStringArray(R.array.find_car_left_float_layer_price_array), mBuyCarCommonParamsModel.getPriceId());

        // The header is detached and the adapter cleared before the header is added back. Older
        // platform ListViews reject addHeaderView once an adapter is set, and removing first keeps
        // the same header from being added twice.
        mGenerListView.removeHeaderView(mHeaderView);
        if (mGenerListView.getAdapter() != null) {
            mGenerListView.setAdapter(null);
        }
        mGenerListView.addHeaderView(mHeaderView);

        setHeadViewLayoutVisible(mPriceHeadLayout, mAgeHeadLayout, mMileHeadLayout);

        mGenerListView.setAdapter(mGenerAdapter);
        // 设置当前Adapter被选中的条目
        mGenerListView.setSelection(mBuyCarCommonParamsModel.getPriceId());
        mContentFrameLayout.addView(mGenerListView);
        mGenerListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the header view
                if (position != 0) {
                    // Position 1 is the first array row and restores the default price title.
                    // Other rows show their own text; position 3 shows the third array entry.
                    if (position == 1) {
                        mPriceSelectTextView.setText(R.string.screen_car_price);
                    } else {
                        mPriceSelectTextView.setText((String) mGenerListView.getItemAtPosition(position));
                    }
                    // The adapter's id for the tapped row becomes the preset. The typed bounds go
                    // to 0 and the inputs are cleared, so the request sends the preset.
                    mBuyCarCommonParamsModel.setPriceId((int) id);
                    mBuyCarCommonParamsModel.setLpPrice(0);
                    mBuyCarCommonParamsModel.setHpPrice(0);
                    mLowestPriceEditText.setText(null);
                    mLowestPriceEditText.setHint("最低");
                    // Making the inputs unfocusable and setting a text input type undoes the
                    // TYPE_NULL applied on touch.
                    mLowestPriceEditText.setFocusable(false);
                    mLowestPriceEditText.setInputType(InputType.TYPE_CLASS_TEXT);
                    mHighestPriceEditText.setText(null);
                    mHighestPriceEditText.setHint("最高");
                    mHighestPriceEditText.setInputType(InputType.TYPE_CLASS_TEXT);
                    mHighestPriceEditText.setFocusable(false);
                    // 设置布局被选中状态
                    mGenerAdapter.setSelected((int) id);
                    // Hides the in-app keyboard if one was shown for a range field.
                    if (mKeyboardUtil != null) {
                        mKeyboardUtil.hide();
                    }
                    asyncSearchResultDataForRefresh();
                    if (mResetTextView.getVisibility() != View.VISIBLE) {
                        mResetTextView.startAnimation(mSlideRightIn);
                        mResetTextView.setVisibility(View.VISIBLE);
                    }

                    setTextColor(mPriceSelectTextView, mBrandSelectTextView, mAgeSelectTextView,
                            mRankSelectTextView, mMileSelectTextView, mDisplacementSelectTextView,
                            mGearboxSelectTextView, mCarSourceTextView, mCarColorTextView, mCarCountryTextView, mCarPicVideoTextView, mHistoryTextView, mCarGuaranteeTextView, mHotRecommendTextView);

                }
            }
        });
    }


    /**
     * Same structure as the price panel, using the years array, the age header row and the age
     * preset id.
     */
    private void initAgeUiAndData() {
        mSelectedType = 4;
        setBgColor(mAgeSelectLinearLayout, mBrandSelectLinearLayout, mPriceSelectLinearLayout, mRankSelectLinearLayout,
                mMileSelectLinearLayout, mDisplacementSelectLinearLayout, mGearboxSelectLinearLayout,
                mCarSourceLinearLayout, mCarColorLinearLayout, mCarCountryLinearLayout, mCarPicVideoLinearLayout,
                mHistoryLinearLayout, mCarGuaranteeLinearLayout, mHotRecommendLayout, false);
        setTextColor(mAgeSelectTextView, mBrandSelectTextView, mPriceSelectTextView, 
                mRankSelectTextView, mMileSelectTextView, mDisplacementSelectTextView, 
                mGearboxSelectTextView, mCarSourceTextView, mCarColorTextView, mCarCountryTextView, mCarPicVideoTextView, mHistoryTextView, mCarGuaranteeTextView, mHotRecommendTextView);

        mContentFrameLayout.removeAllViews();
        mGenerAdapter = new ScreenCarLeftFloatLayerBaseAdapter(this, getResources()
                .getStringArray(R.array.find_car_left_float_layer_years_array), mBuyCarCommonParamsModel.getAgeId());

        mGenerListView.removeHeaderView(mHeaderView);
        if (mGenerListView.getAdapter() != null) {
            mGenerListView.setAdapter(null);
        }
        mGenerListView.addHeaderView(mHeaderView);
        setHeadViewLayoutVisible(mAgeHeadLayout, mPriceHeadLayout, mMileHeadLayout);
        mGenerListView.setAdapter(mGenerAdapter);
        mContentFrameLayout.addView(mGenerListView);
        mGenerListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the header view
                if (position != 0) {
                    if (position == 1) {
                        mAgeSelectTextView.setText(R.string.screen_car_age);
                    } else {
                        mAgeSelectTextView.setText((String) mGenerListView.getItemAtPosition(position));
                    }
                    // Picking a preset age sets the typed bounds to 0, so
                    // asyncSearchResultDataForRefresh sends the preset id.
                    mBuyCarCommonParamsModel.setAgeId((int) id);
                    mBuyCarCommonParamsModel.setLpAge(0);
                    mBuyCarCommonParamsModel.setHpAge(0);
                    mLowestAgeEditText.setText(null);
                    mLowestAgeEditText.setHint("最低");
                    mLowestAgeEditText.setFocusable(false);
                    mLowestAgeEditText.setInputType(InputType.TYPE_CLASS_TEXT);
                    mHighestAgeEditText.setText(null);
                    mHighestAgeEditText.setHint("最高");
                    mHighestAgeEditText.setInputType(InputType.TYPE_CLASS_TEXT);
                    mHighestAgeEditText.setFocusable(false);
                    // 设置布局被选中状态
                    mGenerAdapter.setSelected((int) id);
                    if (mKeyboardUtil != null) {
                        mKeyboardUtil.hide();
                    }
                    asyncSearchResultDataForRefresh();
                    if (mResetTextView.getVisibility() != View.VISIBLE) {
                        mResetTextView.startAnimation(mSlideRightIn);
                        mResetTextView.setVisibility(View.VISIBLE);
                    }

                    setTextColor(mAgeSelectTextView, mBrandSelectTextView, mPriceSelectTextView, 
                            mRankSelectTextView, mMileSelectTextView, mDisplacementSelectTextView, 
                            mGearboxSelectTextView, mCarSourceTextView, mCarColorTextView, mCarCountryTextView, mCarPicVideoTextView, mHistoryTextView, mCarGuaranteeTextView, mHotRecommendTextView);

                }
            }
        });
    }

	/**
	 * 初始化赋值里程UI
	 */
	private void initMileUiAndData() {
		// Same structure as the price panel, using the mileage array, the mileage header row and
		// mileId.
		mSelectedType = 5;
		setBgColor(mMileSelectLinearLayout, mBrandSelectLinearLayout, mPriceSelectLinearLayout,
				mRankSelectLinearLayout, mDisplacementSelectLinearLayout, mGearboxSelectLinearLayout,
				mAgeSelectLinearLayout, mCarSourceLinearLayout, mCarColorLinearLayout, mCarCountryLinearLayout,
				mCarPicVideoLinearLayout, mHistoryLinearLayout, mCarGuaranteeLinearLayout, mHotRecommendLayout, false);
		setTextColor(mMileSelectTextView, mBrandSelectTextView, mAgeSelectTextView, mPriceSelectTextView,
				mRankSelectTextView, mDisplacementSelectTextView, mGearboxSelectTextView, mCarSourceTextView,
				mCarColorTextView, mCarCountryTextView, mCarPicVideoTextView, mHistoryTextView, mCarGuaranteeTextView,
				mHotRecommendTextView);
		mContentFrameLayout.removeAllViews();
		mGenerAdapter = new ScreenCarLeftFloatLayerBaseAdapter(this,
				getResources().getStringArray(R.array.find_car_left_float_layer_mileage_array),
				mBuyCarCommonParamsModel.getMileId());
		mGenerListView.removeHeaderView(mHeaderView);
		if (mGenerListView.getAdapter() != null) {
			mGenerListView.setAdapter(null);
		}
		mGenerListView.addHeaderView(mHeaderView);
		setHeadViewLayoutVisible(mMileHeadLayout, mPriceHeadLayout, mAgeHeadLayout);
		mGenerListView.setAdapter(mGenerAdapter);
		mContentFrameLayout.addView(mGenerListView);
		mGenerListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// position 0 is the header view (mileage input), it is not a selectable item
				if (position != 0) {
					if (position == 1) {
						mMileSelectTextView.setText(R.string.screen_car_mile);
					} else {
						mMileSelectTextView.setText((String) mGenerListView.getItemAtPosition(position));
					}
					// A preset mileage sets the typed bounds to 0 and clears both inputs, so the
					// request sends the preset.
					mBuyCarCommonParamsModel.setMileId((int) id);
					mBuyCarCommonParamsModel.setLpMile(0);
					mBuyCarCommonParamsModel.setHpMile(0);
					mLowestMileEditText.setText(null);
					mLowestMileEditText.setHint("最低");
					mLowestMileEditText.setFocusable(false);
					mLowestMileEditText.setInputType(InputType.TYPE_CLASS_TEXT);
					mHighestMileEditText.setText(null);
					mHighestMileEditText.setHint("最高");
					mHighestMileEditText.setInputType(InputType.TYPE_CLASS_TEXT);
					mHighestMileEditText.setFocusable(false);
					mGenerAdapter.setSelected((int) id);
					if (mKeyboardUtil != null) {
						mKeyboardUtil.hide();
					}
					asyncSearchResultDataForRefresh();
					if (mResetTextView.getVisibility() != View.VISIBLE) {
						mResetTextView.startAnimation(mSlideRightIn);
						mResetTextView.setVisibility(View.VISIBLE);
					}
					setTextColor(mMileSelectTextView, mBrandSelectTextView, mAgeSelectTextView, mPriceSelectTextView,
							mRankSelectTextView, mDisplacementSelectTextView, mGearboxSelectTextView, mCarSourceTextView,
							mCarColorTextView, mCarCountryTextView, mCarPicVideoTextView, mHistoryTextView,
							mCarGuaranteeTextView, mHotRecommendTextView);
				}
			}
		});

	}

	/**
	 * 初始化变速箱UI
	 */
	private void initGearBoxUiAndData() {
		// A plain list without the range header. Position 0 is the first array entry and restores
		// the default gearbox title.
		mSelectedType = 7;
		setBgColor(mGearboxSelectLinearLayout, mBrandSelectLinearLayout, mPriceSelectLinearLayout,
				mRankSelectLinearLayout, mMileSelectLinearLayout, mDisplacementSelectLinearLayout,
				mAgeSelectLinearLayout, mCarSourceLinearLayout, mCarColorLinearLayout, mCarCountryLinearLayout,
				mCarPicVideoLinearLayout, mHistoryLinearLayout, mCarGuaranteeLinearLayout, mHotRecommendLayout, false);
		setTextColor(mGearboxSelectTextView, mBrandSelectTextView, mPriceSelectTextView, mRankSelectTextView,
				mMileSelectTextView, mDisplacementSelectTextView, mAgeSelectTextView, mCarSourceTextView,
				mCarColorTextView, mCarCountryTextView, mCarPicVideoTextView, mHistoryTextView, mCarGuaranteeTextView,
				mHotRecommendTextView);
		mContentFrameLayout.removeAllViews();
		mGenerAdapter = new ScreenCarLeftFloatLayerBaseAdapter(this,
				getResources().getStringArray(R.array.find_car_left_float_layer_gearbox_array),
				mBuyCarCommonParamsModel.getGbxId());
		// The header is removed after the adapter is set. In this panel the list has no header, so
		// list positions and adapter rows line up.
		mGenerListView.setAdapter(mGenerAdapter);
		mGenerListView.removeHeaderView(mHeaderView);
		mContentFrameLayout.addView(mGenerListView);
		mGenerListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				if (position == 0) {
					mGearboxSelectTextView.setText(R.string.screen_car_gearbox);
				} else {
					mGearboxSelectTextView.setText((String) mGenerListView.getItemAtPosition(position));
				}
				// The adapter id is stored as gbxId, which initData later uses as the index into
				// the gearbox array.
				mBuyCarCommonParamsModel.setGbxId((int) id);
				mGenerAdapter.setSelected(mBuyCarCommonParamsModel.getGbxId());
				asyncSearchResultDataForRefresh();
				if (mResetTextView.getVisibility() != View.VISIBLE) {
					mResetTextView.startAnimation(mSlideRightIn);
					mResetTextView.setVisibility(View.VISIBLE);
				}
				setTextColor(mGearboxSelectTextView, mBrandSelectTextView, mPriceSelectTextView, mRankSelectTextView,
						mMileSelectTextView, mDisplacementSelectTextView, mAgeSelectTextView, mCarSourceTextView,
						mCarColorTextView, mCarCountryTextView, mCarPicVideoTextView, mHistoryTextView,
						mCarGuaranteeTextView, mHotRecommendTextView);

			}
		});
	}

	/**
	 * 初始化数据(8:初始化车排量项)
	 */
	private void initDisplaceUiAndData() {
		// Displacement list, built like the gearbox list; position 0 restores the default title.
		mSelectedType = 8;
		setBgColor(mDisplacementSelectLinearLayout, mBrandSelectLinearLayout, mPriceSelectLinearLayout,
				mRankSelectLinearLayout, mMileSelectLinearLayout, mGearboxSelectLinearLayout, mAgeSelectLinearLayout,
				mCarSourceLinearLayout, mCarColorLinearLayout, mCarCountryLinearLayout, mCarPicVideoLinearLayout,
				mHistoryLinearLayout, mCarGuaranteeLinearLayout, mHotRecommendLayout, false);
		setTextColor(mDisplacementSelectTextView, mBrandSelectTextView, mPriceSelectTextView, mRankSelectTextView,
				mMileSelectTextView, mGearboxSelectTextView, mAgeSelectTextView, mCarSourceTextView, mCarColorTextView,
				mCarCountryTextView, mCarPicVideoTextView, mHistoryTextView, mCarGuaranteeTextView,
				mHotRecommendTextView);
		mContentFrameLayout.removeAllViews();
		mGenerAdapter = new ScreenCarLeftFloatLayerBaseAdapter(this,
				getResources().getStringArray(R.array.find_car_left_float_layer_exhaust_array),
				mBuyCarCommonParamsModel.getExhaustId());
		mGenerListView.setAdapter(mGenerAdapter);
		mGenerListView.removeHeaderView(mHeaderView);
		mContentFrameLayout.addView(mGenerListView);
		mGenerListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				if (position == 0) {
					mDisplacementSelectTextView.setText(R.string.screen_car_displacement);
				} else {
					mDisplacementSelectTextView.setText((String) mGenerListView.getItemAtPosition(position));
				}
				// Stored as exhaustId, which initData uses as the index into the displacement
				// array.
				mBuyCarCommonParamsModel.setExhaustId((int) id);
				mGenerAdapter.setSelected(mBuyCarCommonParamsModel.getExhaustId());
				asyncSearchResultDataForRefresh();
				if (mResetTextView.getVisibility() != View.VISIBLE) {
					mResetTextView.startAnimation(mSlideRightIn);
					mResetTextView.setVisibility(View.VISIBLE);
				}
				setTextColor(mDisplacementSelectTextView, mBrandSelectTextView, mPriceSelectTextView,
						mRankSelectTextView, mMileSelectTextView, mGearboxSelectTextView, mAgeSelectTextView,
						mCarSourceTextView, mCarColorTextView, mCarCountryTextView, mCarPicVideoTextView,
						mHistoryTextView, mCarGuaranteeTextView, mHotRecommendTextView);
			}
		});
	}

	/**
	 * 初始化数据(12:初始化车颜色项)
	 */
	private void initColorUiAndData() {
		// Logs an analytics event for opening the colour list, then shows the list scrolled to the
		// stored colour.
		MobclickAgent.onEvent(this, "车源筛选-颜色");
		mSelectedType = 12;
		setBgColor(mCarColorLinearLayout, mCarCountryLinearLayout, mBrandSelectLinearLayout, mPriceSelectLinearLayout,
				mRankSelectLinearLayout, mMileSelectLinearLayout, mDisplacementSelectLinearLayout,
				mGearboxSelectLinearLayout, mAgeSelectLinearLayout, mCarSourceLinearLayout, mCarPicVideoLinearLayout,
				mHistoryLinearLayout, mCarGuaranteeLinearLayout, mHotRecommendLayout, false);
		setTextColor(mCarColorTextView, mCarCountryTextView, mBrandSelectTextView, mPriceSelectTextView,
				mRankSelectTextView, mMileSelectTextView, mDisplacementSelectTextView, mGearboxSelectTextView,
				mAgeSelectTextView, mCarSourceTextView, mCarPicVideoTextView, mHistoryTextView, mCarGuaranteeTextView,
				mHotRecommendTextView);
		mContentFrameLayout.removeAllViews();
		mGenerAdapter = new ScreenCarLeftFloatLayerBaseAdapter(this, getResources().getStringArray(R.array.car_color),
				mBuyCarCommonParamsModel.getCarColor());
		mGenerListView.setAdapter(mGenerAdapter);
		mGenerListView.removeHeaderView(mHeaderView);
		mContentFrameLayout.addView(mGenerListView);
		mGenerListView.setSelection(mBuyCarCommonParamsModel.getCarColor());
		mGenerListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				if (position == 0) {
					mCarColorTextView.setText(R.string.screen_car_color);
				} else {
					mCarColorTextView.setText((String) mGenerListView.getItemAtPosition(position));
				}
				// The colour id is also its row, so the highlight and initData's title lookup both
				// use it directly.
				mBuyCarCommonParamsModel.setCarColor((int) id);
				mGenerAdapter.setSelected(mBuyCarCommonParamsModel.getCarColor());
				asyncSearchResultDataForRefresh();
				if (mResetTextView.getVisibility() != View.VISIBLE) {
					mResetTextView.startAnimation(mSlideRightIn);
					mResetTextView.setVisibility(View.VISIBLE);
				}
				setTextColor(mCarColorTextView, mCarCountryTextView, mBrandSelectTextView, mPriceSelectTextView,
						mRankSelectTextView, mMileSelectTextView, mDisplacementSelectTextView, mGearboxSelectTextView,
						mAgeSelectTextView, mCarSourceTextView, mCarPicVideoTextView, mHistoryTextView,
						mCarGuaranteeTextView, mHotRecommendTextView);
			}
		});
	}

    /**
     * Car-source list without the header. Position 0 restores the default source title.
     */
    private void initCarSourceUiAndData() {
        mSelectedType = 9;
        setBgColor(mCarSourceLinearLayout, mBrandSelectLinearLayout,
                mPriceSelectLinearLayout, mRankSelectLinearLayout,
                mMileSelectLinearLayout, mDisplacementSelectLinearLayout,
                mGearboxSelectLinearLayout, mAgeSelectLinearLayout,
                mCarColorLinearLayout, mCarCountryLinearLayout,
                mCarPicVideoLinearLayout, mHistoryLinearLayout,
                mCarGuaranteeLinearLayout, mHotRecommendLayout, false);
        setTextColor(mCarSourceTextView, mBrandSelectTextView,
                mPriceSelectTextView, mRankSelectTextView, mMileSelectTextView,
                mDisplacementSelectTextView, mGearboxSelectTextView,
                mAgeSelectTextView, mCarColorTextView, mCarCountryTextView,
                mCarPicVideoTextView, mHistoryTextView,
                mCarGuaranteeTextView, mHotRecommendTextView);
        mContentFrameLayout.removeAllViews();

        mGenerAdapter = new ScreenCarLeftFloatLayerBaseAdapter(this,
                getResources().getStringArray(
                        R.array.find_car_left_float_layer_source_array),
                mBuyCarCommonParamsModel.getCarType());
        mGenerListView.setAdapter(mGenerAdapter);
        mGenerListView.removeHeaderView(mHeaderView);
        mContentFrameLayout.addView(mGenerListView);
        mGenerListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                if (0 == position) {
                    mCarSourceTextView
                            .setText(R.string.screen_car_source);
                } else {
                    mCarSourceTextView
                            .setText((String) mGenerListView
                                    .getItemAtPosition(position));
                }

                // Stored as carType, which initData uses as the index into the source array.
                mBuyCarCommonParamsModel.setCarType((int) id);
                mGenerAdapter.setSelected(mBuyCarCommonParamsModel.getCarType());
                asyncSearchResultDataForRefresh();

                if (mResetTextView.getVisibility() != View.VISIBLE) {
                    mResetTextView.startAnimation(mSlideRightIn);
                    mResetTextView.setVisibility(View.VISIBLE);
                }

                setTextColor(mCarSourceTextView, mBrandSelectTextView,
                        mPriceSelectTextView, mRankSelectTextView,
                        mMileSelectTextView, mDisplacementSelectTextView,
                        mGearboxSelectTextView, mAgeSelectTextView,
                        mCarColorTextView, mCarCountryTextView,
                        mCarPicVideoTextView, mHistoryTextView,
                        mCarGuaranteeTextView, mHotRecommendTextView);
            }
        });

    }


    /**
     * The list is highlighted and scrolled by getCarLevelPos, while the request uses the level id
     * mapped from the tapped position below.
     */
    private void initCarLevelUiAndData() {
        mSelectedType = 6;
        setBgColor(mRankSelectLinearLayout, mBrandSelectLinearLayout,
                mPriceSelectLinearLayout, mMileSelectLinearLayout,
                mDisplacementSelectLinearLayout, mGearboxSelectLinearLayout,
                mAgeSelectLinearLayout, mCarSourceLinearLayout,
                mCarColorLinearLayout, mCarCountryLinearLayout,
                mCarPicVideoLinearLayout, mHistoryLinearLayout,
                mCarGuaranteeLinearLayout, mHotRecommendLayout, false);
        setTextColor(mRankSelectTextView, mBrandSelectTextView,
                mAgeSelectTextView, mPriceSelectTextView, mMileSelectTextView,
                mDisplacementSelectTextView, mGearboxSelectTextView,
                mCarSourceTextView, mCarColorTextView, mCarCountryTextView,
                mCarPicVideoTextView, mHistoryTextView,
                mCarGuaranteeTextView, mHotRecommendTextView);
        mContentFrameLayout.removeAllViews();

        mGenerAdapter = new ScreenCarLeftFloatLayerBaseAdapter(this,
                getResources().getStringArray(
                        R.array.find_car_left_float_layer_level_array),
                mBuyCarCommonParamsModel.getCarLevelPos());

        mGenerListView.removeHeaderView(mHeaderView);

        mGenerListView.setAdapter(mGenerAdapter);
        mContentFrameLayout.addView(mGenerListView);
        mGenerListView.setSelection(mBuyCarCommonParamsModel.getCarLevelPos());
        mGenerListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                if (0 == position) {
                    mRankSelectTextView
                            .setText(R.string.screen_car_lever);
                } else {
                    mRankSelectTextView
                            .setText((String) mGenerListView
                                    .getItemAtPosition(position));
                }

                // Maps the list position to the car level id used by the search
                int tureId = 0;

                // Positions map to level ids that do not follow list order: position 1 gives 2,
                // position 3 gives 7, position 6 gives 1. Position 0 and anything past 11 leave
                // tureId at 0.
                switch (position) {
                    case 1:
                        tureId = Integer.parseInt("2");
                        break;
                    case 2:
                        tureId = Integer.parseInt("4");
                        break;
                    case 3:
                        tureId = Integer.parseInt("7");
                        break;
                    case 4:
                        tureId = Integer.parseInt("6");
                        break;
                    case 5:
                        tureId = Integer.parseInt("3");
                        break;
                    case 6:
                        tureId = Integer.parseInt("1");
                        break;
                    case 7:
                        tureId = Integer.parseInt("5");
                        break;
                    case 8:
                        tureId = Integer.parseInt("8");
                        break;
                    case 9:
                        tureId = Integer.parseInt("9");
                        break;
                    case 10:
                        tureId = Integer.parseInt("12");
                        break;
                    case 11:
                        tureId = Integer.parseInt("11");
                        break;
                    default:
                        break;
                }

                mBuyCarCommonParamsModel.setCarLevelId(tureId);
                // The highlight is read back from the model's position rather than taken from the
                // tapped position.
                mGenerAdapter.setSelected(mBuyCarCommonParamsModel.getCarLevelPos());
                asyncSearchResultDataForRefresh();

                if (mResetTextView.getVisibility() != View.VISIBLE) {
                    mResetTextView.startAnimation(mSlideRightIn);
                    mResetTextView.setVisibility(View.VISIBLE);
                }

                setTextColor(mRankSelectTextView, mBrandSelectTextView,
                        mAgeSelectTextView, mPriceSelectTextView,
                        mMileSelectTextView, mDisplacementSelectTextView,
                        mGearboxSelectTextView, mCarSourceTextView,
                        mCarColorTextView, mCarCountryTextView,
                        mCarPicVideoTextView, mHistoryTextView,
                        mCarGuaranteeTextView, mHotRecommendTextView);
            }
        });
    }

    /**
     * 初始化view，根据筛选条件设置视图。
     */
    private void initIsPicAndVideoUiAndData() {
        // Inflates a new pic/video panel on each open, rebinds the checkbox fields to it and sets
        // each box from the model. The three flags toggle between 0 and 1 on their own, the label
        // lists the active ones, and the no-limit row clears all three.
        mSelectedType = 13;
        setBgColor(mCarPicVideoLinearLayout, mCarSourceLinearLayout, mBrandSelectLinearLayout, mPriceSelectLinearLayout,
                mRankSelectLinearLayout, mMileSelectLinearLayout,mDisplacementSelectLinearLayout,
                mGearboxSelectLinearLayout, mAgeSelectLinearLayout, mCarColorLinearLayout, mCarCountryLinearLayout,
                mHistoryLinearLayout, mCarGuaranteeLinearLayout,mHotRecommendLayout,false);
        setTextColor(mCarPicVideoTextView,mCarSourceTextView,mBrandSelectTextView,mPriceSelectTextView,mRankSelectTextView,mMileSelectTextView,
                mDisplacementSelectTextView,mGearboxSelectTextView,mAgeSelectTextView,mCarColorTextView,mCarCountryTextView,
                mHistoryTextView,mCarGuaranteeTextView,mHotRecommendTextView);
        mContentFrameLayout.removeAllViews();
        View picAndVideoView = LayoutInflater.from(this).inflate(R.layout.screen_pic_video_layout, null);
        mPicBtn = (Button) picAndVideoView.findViewById(R.id.screen_pic_selected_ckbox);
        mVideoBtn = (Button) picAndVideoView.findViewById(R.id.screen_video_selected_ckbox);
        mProspectiveCarBtn = (Button) picAndVideoView.findViewById(R.id.screen_prospective_car_ckbox);
        mMoreLimitTextView = (TextView) picAndVideoView.findViewById(R.id.screen_no_limit_text);
        LinearLayout mProspectiveCarLayout = (LinearLayout) picAndVideoView.findViewById(R.id.screen_prospective_car_layout);
        LinearLayout picLayout = (LinearLayout) picAndVideoView.findViewById(R.id.screen_pic_layout);
        LinearLayout videoLayout = (LinearLayout) picAndVideoView.findViewById(R.id.screen_video_layout);
        LinearLayout limitLayout = (LinearLayout) picAndVideoView.findViewById(R.id.screen_no_limit_layout);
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
        // The no-limit text turns grey when any flag is set and orange when none is.
        if (mBuyCarCommonParamsModel.getIsHavePic() > 0 || mBuyCarCommonParamsModel.getIsHaveVideo() > 0
                || mBuyCarCommonParamsModel.getNewCar() > 0) {
            mMoreLimitTextView.setTextColor(getResources().getColor(R.color.gray_txt));
        } else {
            mMoreLimitTextView.setTextColor(getResources().getColor(R.color.orange));
        }
        mContentFrameLayout.addView(picAndVideoView);

        limitLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Clears the three flags and the label, then queries again. The reset link stays
                // as it was.
                mBuyCarCommonParamsModel.setIsHavePic(0);
                mBuyCarCommonParamsModel.setIsHaveVideo(0);
                mBuyCarCommonParamsModel.setNewCar(0);
                mPicBtn.setCompoundDrawablesWithIntrinsicBounds(R.drawable.screen_checkbox_normal, 0, 0, 0);
                mVideoBtn.setCompoundDrawablesWithIntrinsicBounds(R.drawable.screen_checkbox_normal, 0, 0, 0);
                mProspectiveCarBtn.setCompoundDrawablesWithIntrinsicBounds(R.drawable.screen_checkbox_normal, 0, 0, 0);
                mCarPicVideoTextView.setText(R.string.screen_car_more);
                mMoreLimitTextView.setTextColor(getResources().getColor(R.color.orange));
                asyncSearchResultDataForRefresh();
                setTextColor(mCarPicVideoTextView,mCarSourceTextView,mBrandSelectTextView,mPriceSelectTextView,mRankSelectTextView,mMileSelectTextView,
                        mDisplacementSelectTextView,mGearboxSelectTextView,mAgeSelectTextView,mCarColorTextView,mCarCountryTextView,
                        mHistoryTextView,mCarGuaranteeTextView,mHotRecommendTextView);
            }
        });

        mProspectiveCarLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(ScreenCarAcitvity.this, "筛选-准新车");
                // Toggles new-car between 1 and 0 and updates its checkbox.
                if (mBuyCarCommonParamsModel.getNewCar() > 0) {
                    mBuyCarCommonParamsModel.setNewCar(0);
                    mProspectiveCarBtn.setCompoundDrawablesWithIntrinsicBounds(R.drawable.screen_checkbox_normal, 0, 0, 0);
                } else {
                    mBuyCarCommonParamsModel.setNewCar(1);
                    mProspectiveCarBtn.setCompoundDrawablesWithIntrinsicBounds(R.drawable.screen_checkbox_press, 0, 0, 0);
                }
                // With no flag left the label returns to its default. Otherwise it lists the
                // active flags, so turning on picture and then video shows 有图有视频.
                if (mBuyCarCommonParamsModel.getIsHavePic() <= 0 && mBuyCarCommonParamsModel.getIsHaveVideo() <= 0
                        && mBuyCarCommonParamsModel.getNewCar() <= 0) {
                    mCarPicVideoTextView.setText(R.string.screen_car_more);
                    mMoreLimitTextView.setTextColor(getResources().getColor(R.color.orange));
                }else{
                    mMoreLimitTextView.setTextColor(getResources().getColor(R.color.gray_txt));
                    if(mResetTextView.getVisibility() != View.VISIBLE){
                        mResetTextView.startAnimation(mSlideRightIn);
                        mResetTextView.setVisibility(View.VISIBLE);
                    }
                    StringBuffer showStringBuffer = new StringBuffer("");
                    if(mBuyCarCommonParamsModel.getIsHavePic() > 0){
                        showStringBuffer.append("有图");
                    }
                    if(mBuyCarCommonParamsModel.getIsHaveVideo() > 0){
                        showStringBuffer.append("有视频");
                    }
                    if(mBuyCarCommonParamsModel.getNewCar() > 0){
                        showStringBuffer.append("准新车");
                    }
                    mCarPicVideoTextView.setText(showStringBuffer);
                }
                asyncSearchResultDataForRefresh();
                setTextColor(mCarPicVideoTextView,mCarSourceTextView,mBrandSelectTextView,mPriceSelectTextView,mRankSelectTextView,mMileSelectTextView,
                        mDisplacementSelectTextView,mGearboxSelectTextView,mAgeSelectTextView,mCarColorTextView,mCarCountryTextView,
                        mHistoryTextView,mCarGuaranteeTextView,mHotRecommendTextView);
            }
        });
        picLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(ScreenCarAcitvity.this, "筛选-有图");
                // Toggles the picture flag between 1 and 0, then rebuilds the label the same way
                // as the new-car row.
                if (mBuyCarCommonParamsModel.getIsHavePic() > 0) {
                    mBuyCarCommonParamsModel.setIsHavePic(0);
                    mPicBtn.setCompoundDrawablesWithIntrinsicBounds(R.drawable.screen_checkbox_normal, 0, 0, 0);
                } else {
                    mBuyCarCommonParamsModel.setIsHavePic(1);
                    mPicBtn.setCompoundDrawablesWithIntrinsicBounds(R.drawable.screen_checkbox_press, 0, 0, 0);
                }
                if (mBuyCarCommonParamsModel.getIsHavePic() <= 0 && mBuyCarCommonParamsModel.getIsHaveVideo() <= 0
                        && mBuyCarCommonParamsModel.getNewCar() <= 0) {
                    mCarPicVideoTextView.setText(R.string.screen_car_more);
                    mMoreLimitTextView.setTextColor(getResources().getColor(R.color.orange));
                }else{
                    mMoreLimitTextView.setTextColor(getResources().getColor(R.color.gray_txt));
                    if(mResetTextView.getVisibility() != View.VISIBLE){
                        mResetTextView.startAnimation(mSlideRightIn);
                        mResetTextView.setVisibility(View.VISIBLE);
                    }
                    StringBuffer showStringBuffer = new StringBuffer("");
                    if(mBuyCarCommonParamsModel.getIsHavePic() > 0){
                        showStringBuffer.append("有图");
                    }
                    if(mBuyCarCommonParamsModel.getIsHaveVideo() > 0){
                        showStringBuffer.append("有视频");
                    }
                    if(mBuyCarCommonParamsModel.getNewCar() > 0){
                        showStringBuffer.append("准新车");
                    }
                    mCarPicVideoTextView.setText(showStringBuffer);
                }
                asyncSearchResultDataForRefresh();
                setTextColor(mCarPicVideoTextView,mCarSourceTextView,mBrandSelectTextView,mPriceSelectTextView,mRankSelectTextView,mMileSelectTextView,
                        mDisplacementSelectTextView,mGearboxSelectTextView,mAgeSelectTextView,mCarColorTextView,mCarCountryTextView,
                        mHistoryTextView,mCarGuaranteeTextView,mHotRecommendTextView);
            }
        });
        videoLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(ScreenCarAcitvity.this, "筛选-有视频");
                // Toggles the video flag between 1 and 0, then rebuilds the label the same way.
                if (mBuyCarCommonParamsModel.getIsHaveVideo() > 0) {
                    mBuyCarCommonParamsModel.setIsHaveVideo(0);
                    mVideoBtn.setCompoundDrawablesWithIntrinsicBounds(R.drawable.screen_checkbox_normal, 0, 0, 0);
                } else {
                    mBuyCarCommonParamsModel.setIsHaveVideo(1);
                    mVideoBtn.setCompoundDrawablesWithIntrinsicBounds(R.drawable.screen_checkbox_press, 0, 0, 0);
                }
                if (mBuyCarCommonParamsModel.getIsHavePic() <= 0 && mBuyCarCommonParamsModel.getIsHaveVideo() <= 0
                        && mBuyCarCommonParamsModel.getNewCar() <= 0) {
                    mCarPicVideoTextView.setText(R.string.screen_car_more);
                    mMoreLimitTextView.setTextColor(getResources().getColor(R.color.orange));
                }else{
                    mMoreLimitTextView.setTextColor(getResources().getColor(R.color.gray_txt));
                    if(mResetTextView.getVisibility() != View.VISIBLE){
                        mResetTextView.startAnimation(mSlideRightIn);
                        mResetTextView.setVisibility(View.VISIBLE);
                    }
                    StringBuffer showStringBuffer = new StringBuffer("");
                    if(mBuyCarCommonParamsModel.getIsHavePic() > 0){
                        showStringBuffer.append("有图");
                    }
                    if(mBuyCarCommonParamsModel.getIsHaveVideo() > 0){
                        showStringBuffer.append("有视频");
                    }
                    if(mBuyCarCommonParamsModel.getNewCar() > 0){
                        showStringBuffer.append("准新车");
                    }
                    mCarPicVideoTextView.setText(showStringBuffer);
                }
                asyncSearchResultDataForRefresh();
                setTextColor(mCarPicVideoTextView,mCarSourceTextView,mBrandSelectTextView,mPriceSelectTextView,mRankSelectTextView,mMileSelectTextView,
                        mDisplacementSelectTextView,mGearboxSelectTextView,mAgeSelectTextView,mCarColorTextView,mCarCountryTextView,
                        mHistoryTextView,mCarGuaranteeTextView,mHotRecommendTextView);
            }
        });
    }

    /**
     * 车质保
     */
    private void initCarGuaranteeUiAndData() {
        // The guarantee panel object is created once and its view is added again on later opens,
        // so its state survives switching panels; resetUi asks it to reset.
        mSelectedType = 10;

        setBgColor(mCarGuaranteeLinearLayout, mCarSourceLinearLayout,
                mBrandSelectLinearLayout, mPriceSelectLinearLayout,
                mRankSelectLinearLayout, mMileSelectLinearLayout,
                mDisplacementSelectLinearLayout, mGearboxSelectLinearLayout,
                mAgeSelectLinearLayout, mCarColorLinearLayout,
                mCarCountryLinearLayout, mHistoryLinearLayout,
                mCarPicVideoLinearLayout, mHotRecommendLayout, false);

        setTextColor(mCarGuaranteeTextView, mCarSourceTextView,
                mBrandSelectTextView, mPriceSelectTextView, mRankSelectTextView,
                mMileSelectTextView, mDisplacementSelectTextView,
                mGearboxSelectTextView, mAgeSelectTextView, mCarColorTextView,
                mCarCountryTextView, mHistoryTextView, mCarPicVideoTextView,
                mHotRecommendTextView);

        mContentFrameLayout.removeAllViews();
        if (mScreenZhibaoUiModel == null) {
            mScreenZhibaoUiModel = new ScreenZhibaoUiModel(
                    ScreenCarAcitvity.this, ScreenCarAcitvity.this,
                    mBuyCarCommonParamsModel,
                    new ScreenZhibaoUiModel.OnZhiBaoCustomerClickListener() {
                        @Override
                        public void OnClickListener() {
                            // The click callback rebuilds the label from the six guarantee fields
                            // of the shared model. With none set it shows the default title;
                            // otherwise it shows 质保(n), so flag and serviceFree give 质保(2).
                            if (mBuyCarCommonParamsModel.getFlag() <= 0
                                    && mBuyCarCommonParamsModel
                                            .getServiceExtend() <= 0
                                    && mBuyCarCommonParamsModel.getServiceFree() <= 0
                                    && mBuyCarCommonParamsModel
                                            .getServiceInstallment() <= 0
                                    && mBuyCarCommonParamsModel
                                            .getServiceOrigin() <= 0
                                    && mBuyCarCommonParamsModel
                                            .getServiceSeven() <= 0) {
                                mCarGuaranteeTextView
                                        .setText(R.string.screen_car_guarantee);
                            } else {
                                if (mResetTextView.getVisibility() != View.VISIBLE) {
                                    mResetTextView
                                            .startAnimation(mSlideRightIn);
                                    mResetTextView.setVisibility(View.VISIBLE);
                                }
                                int num = 0;
                                if (mBuyCarCommonParamsModel.getFlag() > 0) {
                                    num++;
                                }
                                if (mBuyCarCommonParamsModel.getServiceOrigin() > 0) {
                                    num++;
                                }
                                if (mBuyCarCommonParamsModel.getServiceExtend() > 0) {
                                    num++;
                                }
                                if (mBuyCarCommonParamsModel.getServiceSeven() > 0) {
                                    num++;
                                }
                                if (mBuyCarCommonParamsModel
                                        .getServiceInstallment() > 0) {
                                    num++;
                                }
                                if (mBuyCarCommonParamsModel.getServiceFree() > 0) {
                                    num++;
                                }
                                mCarGuaranteeTextView.setText("质保(" + num + ")");
                            }

                            // Queries again after every guarantee click, including one that leaves
                            // nothing selected.
                            asyncSearchResultDataForRefresh();

                            setTextColor(mCarGuaranteeTextView,
                                    mCarSourceTextView, mBrandSelectTextView,
                                    mPriceSelectTextView, mRankSelectTextView,
                                    mMileSelectTextView,
                                    mDisplacementSelectTextView,
                                    mGearboxSelectTextView, mAgeSelectTextView,
                                    mCarColorTextView, mCarCountryTextView,
                                    mHistoryTextView, mCarPicVideoTextView,
                                    mHotRecommendTextView);
                        }
                    });
        }
        mContentFrameLayout.addView(mScreenZhibaoUiModel.getView());
    }

    /**
     * 车国别
     */
    private void initCountryUiAndData() {
        // Logs an analytics event, then opens the country list highlighted and scrolled to the
        // stored position.
        MobclickAgent.onEvent(this, "车源筛选-国别");
        mSelectedType = 11;

        setBgColor(mCarCountryLinearLayout, mCarSourceLinearLayout,
                mBrandSelectLinearLayout, mPriceSelectLinearLayout,
                mRankSelectLinearLayout, mMileSelectLinearLayout,
                mDisplacementSelectLinearLayout, mGearboxSelectLinearLayout,
                mAgeSelectLinearLayout, mCarColorLinearLayout,
                mCarPicVideoLinearLayout, mHistoryLinearLayout,
                mCarGuaranteeLinearLayout, mHotRecommendLayout, false);

        setTextColor(mCarCountryTextView, mCarSourceTextView,
                mBrandSelectTextView, mPriceSelectTextView, mRankSelectTextView,
                mMileSelectTextView, mDisplacementSelectTextView,
                mGearboxSelectTextView, mAgeSelectTextView, mCarColorTextView,
                mCarPicVideoTextView, mHistoryTextView, mCarGuaranteeTextView,
                mHotRecommendTextView);

        mContentFrameLayout.removeAllViews();

        mGenerAdapter = new ScreenCarLeftFloatLayerBaseAdapter(this,
                getResources().getStringArray(R.array.car_country),
                mBuyCarCommonParamsModel.getCountryPos());
        mGenerListView.setAdapter(mGenerAdapter);
        mGenerListView.removeHeaderView(mHeaderView);
        mContentFrameLayout.addView(mGenerListView);
        mGenerListView.setSelection(mBuyCarCommonParamsModel.getCountryPos());

        mGenerListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                    int position, long id) {
                if (position == 0) {
                    mCarCountryTextView.setText(R.string.screen_car_country);
                } else {
                    mCarCountryTextView.setText((String) mGenerListView
                            .getItemAtPosition(position));
                }
                // 列表位置对应的国别id
                int countryId = 0;
                // Positions map to country ids out of list order; position 2 gives 12 and position
                // 9 gives 1. Position 0 and positions past 9 give 0.
                switch (position) {
                case 1:
                    countryId = Integer.parseInt("2");
                    break;
                case 2:
                    countryId = Integer.parseInt("12");
                    break;
                case 3:
                    countryId = Integer.parseInt("10");
                    break;
                case 4:
                    countryId = Integer.parseInt("13");
                    break;
                case 5:
                    countryId = Integer.parseInt("6");
                    break;
                case 6:
                    countryId = Integer.parseInt("8");
                    break;
                case 7:
                    countryId = Integer.parseInt("7");
                    break;
                case 8:
                    countryId = Integer.parseInt("11");
                    break;
                case 9:
                    countryId = Integer.parseInt("1");
                    break;
                default:
                    break;
                }

                mBuyCarCommonParamsModel.setCountryId(countryId);

                // Unlike the level list, the tapped position itself is passed as the highlight.
                mGenerAdapter.setSelected(position);

                asyncSearchResultDataForRefresh();

                if (mResetTextView.getVisibility() != View.VISIBLE) {
                    mResetTextView.startAnimation(mSlideRightIn);
                    mResetTextView.setVisibility(View.VISIBLE);
                }
                setTextColor(mCarCountryTextView, mCarSourceTextView,
                        mBrandSelectTextView, mPriceSelectTextView,
                        mRankSelectTextView, mMileSelectTextView,
                        mDisplacementSelectTextView, mGearboxSelectTextView,
                        mAgeSelectTextView, mCarColorTextView,
                        mCarPicVideoTextView, mHistoryTextView,
                        mCarGuaranteeTextView, mHotRecommendTextView);
            }
        });
    }

    /**
     * 筛选首页热门推荐
     */
    private void initHotRecommendUiAndData() {
        // Shows the hot-recommend panel with the count bar hidden. The panel object is created
        // once and reused.
        mSelectedType = 0;

        setBgColor(mHotRecommendLayout, mPriceSelectLinearLayout,
                mRankSelectLinearLayout, mMileSelectLinearLayout,
                mDisplacementSelectLinearLayout, mGearboxSelectLinearLayout,
                mAgeSelectLinearLayout, mCarSourceLinearLayout,
                mCarColorLinearLayout, mCarCountryLinearLayout,
                mCarPicVideoLinearLayout, mBrandSelectLinearLayout,
                mCarGuaranteeLinearLayout, mHistoryLinearLayout, true);

        setTextColor(mHotRecommendTextView, mMileSelectTextView,
                mAgeSelectTextView, mPriceSelectTextView, mRankSelectTextView,
                mDisplacementSelectTextView, mGearboxSelectTextView,
                mCarSourceTextView, mCarColorTextView, mCarCountryTextView,
                mCarPicVideoTextView, mBrandSelectTextView,
                mCarGuaranteeTextView, mHistoryTextView);
        mContentFrameLayout.removeAllViews();
        if (mHotTransactionCarSerialsUiModel == null) {
            mHotTransactionCarSerialsUiModel = new ScreenHotTransactionCarSerialsUiModel(
                    ScreenCarAcitvity.this, ScreenCarAcitvity.this,
                    new ScreenHotTransactionCarSerialsUiModel.OnCustomerClickListener() {
                        @Override
                        public void onCustomerClick(int type,
                                ScreenHotTransactionCarSerialsUiModel.ScreenCarModel screenCarModel) {
                            // A tapped entry replaces the brand part of the filter and returns at
                            // once. cleanBrand runs first; then type 0 stores a brand only, with
                            // sid 0, and type 1 stores brand and series. Other types return after
                            // cleanBrand alone.
                            if (screenCarModel != null) {
                                mBuyCarCommonParamsModel.cleanBrand();
                                if (type == 0) {
                                    mBuyCarCommonParamsModel
                                            .setBid(screenCarModel.brandId);
                                    mBuyCarCommonParamsModel
                                            .setBrandPic(screenCarModel.picUrl);
                                    mBuyCarCommonParamsModel
                                            .setBrandName(screenCarModel.brandName);
                                    mBuyCarCommonParamsModel.setSid(0);
                                } else if (type == 1) {
                                    mBuyCarCommonParamsModel
                                            .setBid(screenCarModel.brandId);
                                    mBuyCarCommonParamsModel
                                            .setBrandPic(screenCarModel.picUrl);
                                    mBuyCarCommonParamsModel
                                            .setBrandName(screenCarModel.brandName);
                                    mBuyCarCommonParamsModel
                                            .setSid(screenCarModel.serialsId);
                                    mBuyCarCommonParamsModel
                                            .setSerialsName(screenCarModel.serialsName);
                                }
                                // Returns the whole filter, other categories included, and closes
                                // the screen.
                                redirect();
                            }
                        }
                    });
        }
        mContentFrameLayout.addView(mHotTransactionCarSerialsUiModel.getView());
    }

    /**
     * 筛选历史记录
     */
    private void initHistoryUiAndData() {
        // Shows saved filters, newest first. Picking one replaces the whole filter and returns it.
        mSelectedType = 1;

        setBgColor(mHistoryLinearLayout, mPriceSelectLinearLayout,
                mRankSelectLinearLayout, mMileSelectLinearLayout,
                mDisplacementSelectLinearLayout, mGearboxSelectLinearLayout,
                mAgeSelectLinearLayout, mCarSourceLinearLayout,
                mCarColorLinearLayout, mCarCountryLinearLayout,
                mCarPicVideoLinearLayout, mBrandSelectLinearLayout,
                mCarGuaranteeLinearLayout, mHotRecommendLayout, true);

        setTextColor(mHistoryTextView, mMileSelectTextView, mAgeSelectTextView,
                mPriceSelectTextView, mRankSelectTextView,
                mDisplacementSelectTextView, mGearboxSelectTextView,
                mCarSourceTextView, mCarColorTextView, mCarCountryTextView,
                mCarPicVideoTextView, mBrandSelectTextView,
                mCarGuaranteeTextView, mHotRecommendTextView);

        mContentFrameLayout.removeAllViews();

        // The previous cursor is closed before the new query, so reopening the panel does not
        // leave older cursors open.
        if (mScreenHistoryCursor != null) {
            mScreenHistoryCursor.close();
        }
        // '-_id' orders by the negated row id, so the most recently inserted rows come first.
        mScreenHistoryCursor = getContentResolver().query(
                ScreenHistoryItem.getContentUri(), null, null, null, "-_id");
        mScreenCarCursorAdapter = new ScreenCarCursorAdapter(this,
                mScreenHistoryCursor);

        mScreenHistoryListView.removeHeaderView(mHeaderView);
        mContentFrameLayout.addView(mScreenHistoryListView);
        // Util builds the empty-state view that shows when the cursor has no rows.
        View empty = Util.getEmptyTxtAndView(this, mScreenHistoryListView,
                R.string.screen_hisory_no_data);
        mScreenHistoryListView.setEmptyView(empty);
        mScreenHistoryListView.setAdapter(mScreenCarCursorAdapter);
        mScreenHistoryListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                    long id) {
                ScreenHistoryItem screenHistoryItem = mScreenCarCursorAdapter
                        .getItem(position);
                // The saved model replaces the current one outright, so conditions set on this
                // screen before the tap are dropped. This path writes no new history row.
                mBuyCarCommonParamsModel = screenHistoryItem
                        .getBuyCarCommonParamsModel();
                redirect();
            }
        });
    }

    /**
     * 品牌
     */
    private void initBrandUi() {
        // Shows the brand widget built by initBrandUiAndData. It is not rebuilt here, so
        // initBrandUiAndData has to have run first.
        mSelectedType = 2;

        setBgColor(mBrandSelectLinearLayout, mPriceSelectLinearLayout,
                mRankSelectLinearLayout, mMileSelectLinearLayout,
                mDisplacementSelectLinearLayout, mGearboxSelectLinearLayout,
                mAgeSelectLinearLayout, mCarSourceLinearLayout,
                mCarColorLinearLayout, mCarCountryLinearLayout,
                mCarPicVideoLinearLayout, mHistoryLinearLayout,
                mCarGuaranteeLinearLayout, mHotRecommendLayout, false);

        setTextColor(mBrandSelectTextView, mMileSelectTextView,
                mAgeSelectTextView, mPriceSelectTextView, mRankSelectTextView,
                mDisplacementSelectTextView, mGearboxSelectTextView,
                mCarSourceTextView, mCarColorTextView, mCarCountryTextView,
                mCarPicVideoTextView, mHistoryTextView, mCarGuaranteeTextView,
                mHotRecommendTextView);

        mContentFrameLayout.removeAllViews();
        mContentFrameLayout.addView(mBrandSelectedUiModelTest.getView());
    }
}
