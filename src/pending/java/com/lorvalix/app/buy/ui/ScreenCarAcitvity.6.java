package com.lorvalix.app.buy.ui;

import android.text.InputType;
import android.view.View;
import android.view.animation.Animation;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import com.ralvadex.netlib.model.BrandSelectedModel;
import com.lorvalix.app.BaseActivity;
import com.lorvalix.app.R;
import com.lorvalix.app.buy.adapter.ScreenCarLeftFloatLayerBaseAdapter;
import com.lorvalix.app.buy.model.BuyCarCommonParamsModel;
import com.lorvalix.app.common.listener.BrandChangeListener;
import com.lorvalix.app.common.ui.model.BrandSelectedUiModelTest;
import com.lorvalix.app.util.KeyboardUtil;

/**
 * Filter screen for the car search: each criterion row opens a list panel, and every choice
 * updates mBuyCarCommonParamsModel and triggers a result refresh.
 */
public class ScreenCarAcitvity extends BaseActivity {
    private LinearLayout mBrandSelectLinearLayout;
    private LinearLayout mPriceSelectLinearLayout;
    private LinearLayout mAgeSelectLinearLayout;
    private LinearLayout mRankSelectLinearLayout;
    private LinearLayout mMileSelectLinearLayout;
    private LinearLayout mDisplacementSelectLinearLayout;
    private LinearLayout mGearboxSelectLinearLayout;
    private LinearLayout mCarSourceLinearLayout;
    private LinearLayout mCarColorLinearLayout;
    private LinearLayout mCarCountryLinearLayout;
    private LinearLayout mCarPicVideoLinearLayout;
    private LinearLayout mHistoryLinearLayout;
    private LinearLayout mCarGuaranteeLinearLayout;
    private LinearLayout mHotRecommendLayout;

    private TextView mBrandSelectTextView;
    private TextView mPriceSelectTextView;
    private TextView mAgeSelectTextView;
    private TextView mRankSelectTextView;
    private TextView mMileSelectTextView;
    private TextView mDisplacementSelectTextView;
    private TextView mGearboxSelectTextView;
    private TextView mCarSourceTextView;
    private TextView mCarColorTextView;
    private TextView mCarCountryTextView;
    private TextView mCarPicVideoTextView;
    private TextView mHistoryTextView;
    private TextView mCarGuaranteeTextView;
    private TextView mHotRecommendTextView;
    private TextView mResetTextView;

    private ListView mGenerListView;
    private View mHeaderView;
    private FrameLayout mContentFrameLayout;
    private ScreenCarLeftFloatLayerBaseAdapter mGenerAdapter;
    private KeyboardUtil mKeyboardUtil;

    private BuyCarCommonParamsModel mBuyCarCommonParamsModel;

    private EditText mLowestPriceEditText;
    private EditText mHighestPriceEditText;
    private EditText mLowestAgeEditText;
    private EditText mHighestAgeEditText;

    private LinearLayout mPriceHeadLayout;
    private LinearLayout mAgeHeadLayout;
    private LinearLayout mMileHeadLayout;

    /**
     * Stays -1 until a panel opens; the price panel sets 3 and the age panel sets 4.
     */
    public int mSelectedType = -1;
    private BrandSelectedModel mBrandSelectedModel;
    private BrandSelectedUiModelTest mBrandSelectedUiModelTest;
    private Animation mSlideRightIn;

    /**
     * Registers for brand picker callbacks. A null model is ignored entirely, so label colors are
     * not updated either.
     */
    private void initBrandUiAndData() {
        mBrandSelectedUiModelTest = new BrandSelectedUiModelTest(this, this, 3, 1, true, true, mBrandSelectedModel,
                new BrandChangeListener() {
            @Override
            public void onBrandChange(BrandSelectedModel brandSelectedModel, int type) {
                if (brandSelectedModel != null) {
                    switch (type) {
                        // Type 1 only prunes the series when the brand changes. It sends no
                        // refresh and leaves the brand fields as they were.
                        case 1:
                            // A different brand drops the previously chosen series
                            if (mBuyCarCommonParamsModel.getBid() != brandSelectedModel.getBrandId()) {
                                mBuyCarCommonParamsModel.setSid(0);
                                mBuyCarCommonParamsModel.setSerialsName(null);
                            }
                            break;

                        // Type 2 is a full brand and series pick, and the label shows the series
                        // name.
                        case 2:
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
                            // The series fields are read back from the params model, so both
                            // models end up holding the same values.
                            mBrandSelectedModel.setSerialsId(mBuyCarCommonParamsModel.getSid());
                            mBrandSelectedModel.setSerialsNmae(mBuyCarCommonParamsModel.getSerialsName());
                            mBrandSelectedModel.setSerialsPicUrl(mBuyCarCommonParamsModel.getSerialsPic());
                            // Animate only on the first change, so later picks do not replay the
                            // slide-in on a button already shown.
                            if (mResetTextView.getVisibility() != View.VISIBLE) {
                                mResetTextView.startAnimation(mSlideRightIn);
                                mResetTextView.setVisibility(View.VISIBLE);
                            }
                            asyncSearchResultDataForRefresh();
                            break;

                        // Type 3 clears brand and series, with 0 and null meaning "any", and
                        // restores the default label text.
                        case 3:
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

                        // Type 4 picks a brand with no series. Any series left from an earlier
                        // pick is cleared so it cannot outlive its brand.
                        case 4:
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

                    // The brand label is passed first here, as the price and age labels are in
                    // their own panels.
                    setTextColor(mBrandSelectTextView, mPriceSelectTextView, mAgeSelectTextView,
                            mRankSelectTextView, mMileSelectTextView, mDisplacementSelectTextView,
                            mGearboxSelectTextView, mCarSourceTextView, mCarColorTextView, mCarCountryTextView, mCarPicVideoTextView, mHistoryTextView, mCarGuaranteeTextView, mHotRecommendTextView);
                }
            }
        }, false);
    }

    /**
     * Rebuilds the shared list as the price panel. mGenerListView and mHeaderView are reused by
     * every panel.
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

        // The shared list is detached here and added back below, so the frame only ever holds the
        // current panel.
        mContentFrameLayout.removeAllViews();

        mGenerAdapter = new ScreenCarLeftFloatLayerBaseAdapter(ScreenCarAcitvity.this, getResources()
                .getStringArray(R.array.find_car_left_float_layer_price_array), mBuyCarCommonParamsModel.getPriceId());

        // The header is shared, so it is removed first to avoid adding it twice. Clearing the
        // adapter before addHeaderView keeps older ListView versions from rejecting a header added
        // after an adapter was set.
        mGenerListView.removeHeaderView(mHeaderView);
        if (mGenerListView.getAdapter() != null) {
            mGenerListView.setAdapter(null);
        }
        mGenerListView.addHeaderView(mHeaderView);

        // Shows only the price range input in the header and hides the age and mileage inputs.
        setHeadViewLayoutVisible(mPriceHeadLayout, mAgeHeadLayout, mMileHeadLayout);

        // ListView wraps this adapter with the header, so list positions run one higher than array
        // indexes.
        mGenerListView.setAdapter(mGenerAdapter);
        // 设置当前Adapter被选中的条目
        mGenerListView.setSelection(mBuyCarCommonParamsModel.getPriceId());
        mContentFrameLayout.addView(mGenerListView);
        // Position 1 is the first array entry, and picking it puts back the generic "price" label.
        mGenerListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the header view
                if (position != 0) {
                    if (position == 1) {
                        mPriceSelectTextView.setText(R.string.screen_car_price);
                    } else {
                        mPriceSelectTextView.setText((String) mGenerListView.getItemAtPosition(position));
                    }
                    // The id is stored rather than the position, because the header shifts
                    // positions by one.
                    mBuyCarCommonParamsModel.setPriceId((int) id);
                    // A preset range replaces any custom low/high price: both bounds drop to 0 and
                    // the inputs are emptied and made non-focusable, so only one kind of price
                    // filter applies at a time.
                    mBuyCarCommonParamsModel.setLpPrice(0);
                    mBuyCarCommonParamsModel.setHpPrice(0);
                    mLowestPriceEditText.setText(null);
                    mLowestPriceEditText.setHint("最低");
                    mLowestPriceEditText.setFocusable(false);
                    mLowestPriceEditText.setInputType(InputType.TYPE_CLASS_TEXT);
                    mHighestPriceEditText.setText(null);
                    mHighestPriceEditText.setHint("最高");
                    mHighestPriceEditText.setInputType(InputType.TYPE_CLASS_TEXT);
                    mHighestPriceEditText.setFocusable(false);
                    // 设置布局被选中状态
                    mGenerAdapter.setSelected((int) id);
                    // The keyboard helper may not exist yet if the custom inputs were never used.
                    if (mKeyboardUtil != null) {
                        mKeyboardUtil.hideKeyboard();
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
     * Same flow as the price panel, but it uses the years array, the age id and the age range
     * inputs.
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

        // Same header and adapter order as in the price panel, for the same reason.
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
                    // As with price, choosing a preset resets the custom age bounds to 0 and locks
                    // the inputs until they are edited again.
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
                        mKeyboardUtil.hideKeyboard();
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

}
