package com.lorvalix.app.buy.ui;

import android.database.Cursor;
import android.view.View;
import android.view.animation.Animation;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import com.lorvalix.app.BaseActivity;
import com.lorvalix.app.R;
import com.lorvalix.app.buy.adapter.ScreenCarCursorAdapter;
import com.lorvalix.app.buy.adapter.ScreenCarLeftFloatLayerBaseAdapter;
import com.lorvalix.app.buy.model.BuyCarCommonParamsModel;
import com.lorvalix.app.buy.ui.model.ScreenHotTransactionCarSerialsUiModel;
import com.lorvalix.app.buy.ui.model.ScreenZhibaoUiModel;
import com.lorvalix.app.common.ui.model.BrandSelectedUiModelTest;
import com.lorvalix.app.db.table.ScreenHistoryItem;
import com.lorvalix.app.util.Util;
import com.umeng.analytics.MobclickAgent;

public class ScreenCarAcitvity extends BaseActivity {

    /**
     * 筛选历史记录
     */
    private LinearLayout mHistoryLinearLayout;

    /**
     * 车源
     */
    private LinearLayout mCarSourceLinearLayout;
    /**
     * 品牌
     */

    private LinearLayout mBrandSelectLinearLayout;
    /**
     * 车图片视频
     */

    private LinearLayout mCarPicVideoLinearLayout;
    /**
     * 车颜色
     */

    private LinearLayout mCarColorLinearLayout;
    /**
     * 车质保
     */

    private LinearLayout mCarGuaranteeLinearLayout;

    /**
     * 车国别
     */
    private LinearLayout mCarCountryLinearLayout;

    /**
     * 热门推荐
     */
    private LinearLayout mHotRecommendLayout;

    /**
     * 车价格
     */
    private LinearLayout mPriceSelectLinearLayout;
    private LinearLayout mRankSelectLinearLayout;
    private LinearLayout mMileSelectLinearLayout;
    private LinearLayout mDisplacementSelectLinearLayout;
    private LinearLayout mGearboxSelectLinearLayout;
    private LinearLayout mAgeSelectLinearLayout;
    /**
     * 历史记录
     */
    private TextView mHistoryTextView;
    /**
     * 车源
     */
    private TextView mCarSourceTextView;
    /**
     * 品牌
     */

    private TextView mBrandSelectTextView;
    /**
     * 车图片视频
     */

    private TextView mCarPicVideoTextView;
    /**
     * 车颜色
     */

    private TextView mCarColorTextView;
    /**
     * 车质保
     */

    private TextView mCarGuaranteeTextView;

    /**
     * 车国别
     */
    private TextView mCarCountryTextView;

    /**
     * 热门推荐
     */
    private TextView mHotRecommendTextView;

    /**
     * 车价格
     */
    private TextView mPriceSelectTextView;
    private TextView mRankSelectTextView;
    private TextView mMileSelectTextView;
    private TextView mDisplacementSelectTextView;
    private TextView mGearboxSelectTextView;
    private TextView mAgeSelectTextView;

    /**
     * Made visible, with mSlideRightIn, once a guarantee or country choice is made.
     */
    private TextView mResetTextView;
    /**
     * 品牌索引
     */
    private BrandSelectedUiModelTest mBrandSelectedUiModelTest;

    private BuyCarCommonParamsModel mBuyCarCommonParamsModel;

    private ScreenCarLeftFloatLayerBaseAdapter mGenerAdapter;

    private ListView mGenerListView;

    private ScreenHotTransactionCarSerialsUiModel mHotTransactionCarSerialsUiModel;

    private ScreenCarCursorAdapter mScreenCarCursorAdapter;

    /**
     * Replaced by a new query each time the history tab opens.
     */
    private Cursor mScreenHistoryCursor;

    private ListView mScreenHistoryListView;

    private ScreenZhibaoUiModel mScreenZhibaoUiModel;

    /**
     * 类型 筛选首页热门推荐＝0，筛选历史记录＝1，品牌=2，质保=10，国别=11
     */
    public int mSelectedType = -1;

    /**
     * 列表头部View，显示列表前先移除
     */
    private View mHeaderView;

    /**
     * Holds only the view of the current tab. Each init method clears it before adding its own
     * view.
     */
    private FrameLayout mContentFrameLayout;

    /**
     * Played on mResetTextView only when it changes from hidden to visible.
     */
    private Animation mSlideRightIn;

    /**
     * 车质保
     */
    private void initCarGuaranteeUiAndData() {
        // 10 marks the guarantee tab as current.
        mSelectedType = 10;

        // The layout of the tab being opened goes first and the other thirteen follow. The final
        // flag is false for this tab.
        setBgColor(mCarGuaranteeLinearLayout, mCarSourceLinearLayout,
                mBrandSelectLinearLayout, mPriceSelectLinearLayout,
                mRankSelectLinearLayout, mMileSelectLinearLayout,
                mDisplacementSelectLinearLayout, mGearboxSelectLinearLayout,
                mAgeSelectLinearLayout, mCarColorLinearLayout,
                mCarCountryLinearLayout, mHistoryLinearLayout,
                mCarPicVideoLinearLayout, mHotRecommendLayout, false);

        // The text view of the opened tab goes first and the other thirteen follow, in step with
        // setBgColor.
        setTextColor(mCarGuaranteeTextView, mCarSourceTextView,
                mBrandSelectTextView, mPriceSelectTextView, mRankSelectTextView,
                mMileSelectTextView, mDisplacementSelectTextView,
                mGearboxSelectTextView, mAgeSelectTextView, mCarColorTextView,
                mCarCountryTextView, mHistoryTextView, mCarPicVideoTextView,
                mHotRecommendTextView);

        // A view can have only one parent, and this tab reuses the same guarantee view on every
        // visit, so the frame is cleared first; adding it again while still attached would throw
        // IllegalStateException.
        mContentFrameLayout.removeAllViews();
        // The guarantee model and its listener are built once, on the first visit, and reused
        // afterwards.
        if (mScreenZhibaoUiModel == null) {
            mScreenZhibaoUiModel = new ScreenZhibaoUiModel(
                    ScreenCarAcitvity.this, ScreenCarAcitvity.this,
                    mBuyCarCommonParamsModel,
                    new ScreenZhibaoUiModel.OnZhiBaoCustomerClickListener() {
                        @Override
                        public void OnClickListener() {
                            // All six values at zero or below means no guarantee option is chosen,
                            // so the tab goes back to its default label.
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
                                // The reset button slides in only when it first becomes visible,
                                // so later choices don't replay the animation.
                                if (mResetTextView.getVisibility() != View.VISIBLE) {
                                    mResetTextView
                                            .startAnimation(mSlideRightIn);
                                    mResetTextView.setVisibility(View.VISIBLE);
                                }
                                // Each option above zero counts once. For example, flag 1 and
                                // seven 1 with the rest 0 gives "质保(2)".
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

                            // Results are refreshed on every guarantee change, including a change
                            // back to no selection.
                            asyncSearchResultDataForRefresh();

                            // Called again after the label text changes, with the guarantee tab
                            // still first.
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
        // Logs an analytics event each time the country tab opens.
        MobclickAgent.onEvent(this, "车源筛选-国别");
        // 11 marks the country tab as current.
        mSelectedType = 11;

        // The country tab goes first. The final flag is false, as for guarantee and brand.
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

        // The adapter is rebuilt on each visit from the stored countryPos, so the last choice
        // shows as selected again.
        mGenerAdapter = new ScreenCarLeftFloatLayerBaseAdapter(this,
                getResources().getStringArray(R.array.car_country),
                mBuyCarCommonParamsModel.getCountryPos());
        mGenerListView.setAdapter(mGenerAdapter);
        // removeHeaderView does nothing when the header isn't attached, so it is safe to call on
        // every visit.
        mGenerListView.removeHeaderView(mHeaderView);
        mContentFrameLayout.addView(mGenerListView);
        // Scrolls to the stored row so the current choice is on screen.
        mGenerListView.setSelection(mBuyCarCommonParamsModel.getCountryPos());

        // Each visit replaces the click listener on mGenerListView, so only one handler is ever
        // active.
        mGenerListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                    int position, long id) {
                // Row 0 is the default entry. It restores the tab label and leaves countryId at 0.
                if (position == 0) {
                    mCarCountryTextView.setText(R.string.screen_car_country);
                } else {
                    mCarCountryTextView.setText((String) mGenerListView
                            .getItemAtPosition(position));
                }
                // 列表位置对应的国别id
                int countryId = 0;
                // The ids follow the row order of R.array.car_country, so reordering or adding
                // entries there means changing this switch too. Rows past 9 fall to default and
                // send 0, the same as row 0.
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

                // Marks the row first, then refreshes results for the new countryId.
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
        // 0 marks hot recommend as current.
        mSelectedType = 0;

        // Hot recommend and history pass true as the final flag. The filter tabs pass false.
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
        // The frame holds one tab's content at a time, so it is emptied before this tab's view is
        // added.
        mContentFrameLayout.removeAllViews();
        // Built once. Its listener reads mBuyCarCommonParamsModel when clicked, not when created.
        if (mHotTransactionCarSerialsUiModel == null) {
            mHotTransactionCarSerialsUiModel = new ScreenHotTransactionCarSerialsUiModel(
                    ScreenCarAcitvity.this, ScreenCarAcitvity.this,
                    new ScreenHotTransactionCarSerialsUiModel.OnCustomerClickListener() {
                        @Override
                        public void onCustomerClick(int type,
                                ScreenHotTransactionCarSerialsUiModel.ScreenCarModel screenCarModel) {
                            // A null model is ignored. Any other type still redirects, with the
                            // brand already cleared.
                            if (screenCarModel != null) {
                                // Clears the previous brand and series before either branch runs,
                                // so no old serial id survives a brand-only pick.
                                mBuyCarCommonParamsModel.cleanBrand();
                                // Type 0 is a brand pick, so the series id is set to 0. Type 1
                                // sets both the brand and the series.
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
                                // Redirects right after a hot item is picked, without a refresh in
                                // this screen.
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
        // 1 marks the history tab as current.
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

        // Each visit runs a new query. Sorting by "-_id" lists the highest id, the newest entry,
        // first.
        mScreenHistoryCursor = getContentResolver().query(
                ScreenHistoryItem.getContentUri(), null, null, null, "-_id");
        mScreenCarCursorAdapter = new ScreenCarCursorAdapter(this,
                mScreenHistoryCursor);

        // Removes mHeaderView before the history list is shown.
        mScreenHistoryListView.removeHeaderView(mHeaderView);
        mContentFrameLayout.addView(mScreenHistoryListView);
        View empty = Util.getEmptyTxtAndView(this, mScreenHistoryListView,
                R.string.screen_hisory_no_data);
        // The empty view shows the no-history text while the cursor has no rows.
        mScreenHistoryListView.setEmptyView(empty);
        // Set after the empty view so the list can switch to it as soon as the cursor loads.
        mScreenHistoryListView.setAdapter(mScreenCarCursorAdapter);
        mScreenHistoryListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                    long id) {
                ScreenHistoryItem screenHistoryItem = mScreenCarCursorAdapter
                        .getItem(position);
                // The whole params model is replaced by the one saved with the history entry, not
                // merged with it, before redirecting.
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
        // 2 marks the brand tab as current.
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

        // Cleared for the same reason as the other tabs: the brand view is a single reused
        // instance.
        mContentFrameLayout.removeAllViews();
        mContentFrameLayout.addView(mBrandSelectedUiModelTest.getView());
    }
}
