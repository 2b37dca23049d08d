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
import com.lorvalix.app.util.Util;

/**
 * 筛选车型
 */
public class ScreenCarAcitvity extends BaseActivity {

    /**
     * Request code for choosing a city. Whatever handles the returned result has to compare
     * against this same value.
     */
    public static final int SCREEN_CAR_REQUEST_CODE_FOR_CITY = 1;// 选择了城市返回码

    /**
     * Row indices that can be recorded in mSelectedType, where -1 means no row has been picked
     * yet. They run from 0 to 13 with no gaps and must stay distinct.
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

    private Button mLeftButton;// 取消

    private Button mRightButton;// 结果

    /**************************** 重置部分 *******************************/

    private TextView mResultTextView;// 结果

    private TextView mResetTextView;// 重置

    private Animation mSlideRightIn;// 动画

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

    private EditText mLowestPriceEditText;// 最低价格

    private EditText mHighestPriceEditText;// 最高价格

    // 选择车龄
    private LinearLayout mAgeSelectLinearLayout;

    private TextView mAgeSelectTextView;

    private EditText mLowestAgeEditText;// 最低车龄

    private EditText mHighestAgeEditText;// 最高车龄

    private TextView mMoreLimitTextView;// 更多限制

    /** 更多限制 **/

    // 选择里程
    private LinearLayout mMileSelectLinearLayout;

    private TextView mMileSelectTextView;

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

    private ListView mGenerListView;// "级别展开页"列表

    private ScreenCarLeftFloatLayerBaseAdapter mGenerAdapter;// "级别展开"适配器

    private FrameLayout mBottomFrameLayout;// "级别"展开contentview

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

    private KeyboardUtil mKeyboardUtil;

    /********************** ProgressBar *********************/

    private ProgressBar mProgressBar;

    private TextView mScreenFailTextView;// 请求网络失败显示

    // 品牌车系dialog
    private BrandSelectedModel mBrandSelectedModel;
    private BrandSelectedUiModelTest mBrandSelectedUiModelTest;

    private boolean mIsResetState = true;

    // 质保Model
    private ScreenZhibaoUiModel mScreenZhibaoUiModel;

    /**
     * The Handler is created on the thread that builds the activity, so onChange is delivered on
     * that thread's looper, where the cursor and adapter are also used.
     */
    private ContentObserver mScreenHistoryContentObserver = new ContentObserver(new Handler()) {

        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
            // Either may still be null if the history changes before they are set up. The guards
            // make the callback do nothing in that case.
            if (mScreenHistoryCursor != null) {
                // Re-runs the cursor's query so the list has the new history rows before the
                // adapter redraws.
                mScreenHistoryCursor.requery();
            }
            if (mScreenCarCursorAdapter != null) {
                mScreenCarCursorAdapter.notifyDataSetChanged();
            }
        }

    };

    // 车龄监听事件
    private KeyboardUtil.ListenerDone mAgeListenerDone = new KeyboardUtil.ListenerDone() {

        // Called when the keyboard confirms age input. The branch taken depends on which of the
        // two boxes Util.isNull reports as empty: both filled, both empty, or exactly one filled.
        @Override
        public void onDone() {
            // 根据键盘确定保存参数
            if (!Util.isNull(mLowestAgeEditText.getText().toString()) && !Util.isNull(mHighestAgeEditText.getText().toString())) {// 同时存在
                // Both boxes have text. If either fails to parse as an int, the catch drops the
                // whole step, so the model, title, reset view and search all stay as they were.
                try {
                    int lpAge = Integer.parseInt(mLowestAgeEditText.getText().toString());
                    int hpAge = Integer.parseInt(mHighestAgeEditText.getText().toString());

                    // A reversed range is stored swapped and written back to the boxes. For
                    // example, typing 8 as lowest and 3 as highest stores lpAge 3 and hpAge 8, and
                    // the title reads "3-8年".
                    if (lpAge > hpAge) {// 最低 > 最高，交换
                        mBuyCarCommonParamsModel.setLpAge(hpAge);
                        mBuyCarCommonParamsModel.setHpAge(lpAge);

                        mLowestAgeEditText.setText(mBuyCarCommonParamsModel.getLpAge() + "");
                        mHighestAgeEditText.setText(mBuyCarCommonParamsModel.getHpAge() + "");
                    } else { // 最低 <= 最高
                        mBuyCarCommonParamsModel.setLpAge(lpAge);
                        mBuyCarCommonParamsModel.setHpAge(hpAge);
                    }
                    // A typed range always sets ageId to -1, and that value is what the list
                    // adapter is told is selected.
                    mBuyCarCommonParamsModel.setAgeId(-1);

                    // 更新标题
                    mAgeSelectTextView.setText(mBuyCarCommonParamsModel.getLpAge() + "-" + mBuyCarCommonParamsModel.getHpAge() + "年");

                    // 异步查询结果
                    asyncSearchResultDataForRefresh();

                    // "级别展开页"标题选择变化
                    if (mGenerAdapter != null) {
                        // Runs after the model update, so the adapter receives the ageId just set.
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
                // Clearing both boxes zeroes both bounds but leaves ageId untouched and restores
                // the default title. Unlike the other branches, it neither shows the reset view
                // nor restores the title colors.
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
                // Only one box holds text here, so exactly one of this block and the next runs,
                // and the search is refreshed once. The other bound is not cleared. It keeps
                // whatever value the model already held, while the title shows only the typed
                // bound, e.g. "3年以上".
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

}
