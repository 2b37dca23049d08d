package com.lorvalix.app.buy.ui;

import android.view.View;
import android.view.animation.Animation;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import com.lorvalix.app.BaseActivity;
import com.lorvalix.app.R;
import com.lorvalix.app.buy.adapter.ScreenCarLeftFloatLayerBaseAdapter;
import com.lorvalix.app.buy.model.BuyCarCommonParamsModel;

/**
 * Filter screen with one row per criterion. Each init method puts one shared list view into the
 * content frame, with a new adapter and click handler, and every pick updates the shared params
 * model and starts a refresh search.
 */
public class ScreenCarAcitvity extends BaseActivity {

    private LinearLayout mBrandSelectLinearLayout;
    private TextView mBrandSelectTextView;
    private LinearLayout mPriceSelectLinearLayout;
    private TextView mPriceSelectTextView;
    private LinearLayout mRankSelectLinearLayout;
    private TextView mRankSelectTextView;
    private LinearLayout mAgeSelectLinearLayout;
    private TextView mAgeSelectTextView;
    private LinearLayout mMileSelectLinearLayout;
    private TextView mMileSelectTextView;
    private LinearLayout mDisplacementSelectLinearLayout;
    private TextView mDisplacementSelectTextView;
    private LinearLayout mCarSourceLinearLayout;
    private TextView mCarSourceTextView;
    private LinearLayout mGearboxSelectLinearLayout;
    private TextView mGearboxSelectTextView;
    private LinearLayout mCarColorLinearLayout;
    private TextView mCarColorTextView;
    private LinearLayout mCarCountryLinearLayout;
    private TextView mCarCountryTextView;
    private LinearLayout mCarPicVideoLinearLayout;
    private TextView mCarPicVideoTextView;
    private LinearLayout mHistoryLinearLayout;
    private TextView mHistoryTextView;
    private LinearLayout mCarGuaranteeLinearLayout;
    private TextView mCarGuaranteeTextView;
    private LinearLayout mHotRecommendLayout;
    private TextView mHotRecommendTextView;
    private FrameLayout mContentFrameLayout;
    private ListView mGenerListView;

    private BuyCarCommonParamsModel mBuyCarCommonParamsModel;
    private ScreenCarLeftFloatLayerBaseAdapter mGenerAdapter;

    private TextView mResetTextView;
    private View mHeaderView;

    private Animation mSlideRightIn;

    public int mSelectedType = -1;

    private void initCarSourceUiAndData() {
        // Records that the car-source panel is open. The field starts at -1 before any panel has
        // been opened.
        mSelectedType = 9;
        // This panel's own row is passed first, followed by every other filter row.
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
        // The same list view is reused by every panel, and a view can have only one parent.
        // Clearing the frame first keeps addView below from failing when the list is already
        // attached.
        mContentFrameLayout.removeAllViews();

        mGenerAdapter = new ScreenCarLeftFloatLayerBaseAdapter(this,
                getResources().getStringArray(
                        R.array.find_car_left_float_layer_source_array),
                mBuyCarCommonParamsModel.getCarType());
        mGenerListView.setAdapter(mGenerAdapter);
        // With no header, position 0 is the first array entry, which the click handler treats as
        // the default label. A header left by another panel would shift every position by one.
        mGenerListView.removeHeaderView(mHeaderView);
        mContentFrameLayout.addView(mGenerListView);
        mGenerListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // Row 0 restores the default label instead of showing the string at that position.
                if (0 == position) {
                    mCarSourceTextView
                            .setText(R.string.screen_car_source);
                } else {
                    mCarSourceTextView
                            .setText((String) mGenerListView
                                    .getItemAtPosition(position));
                }

                // The row id from the adapter, not the position, becomes the stored car type.
                mBuyCarCommonParamsModel.setCarType((int) id);
                mGenerAdapter.setSelected(mBuyCarCommonParamsModel.getCarType());
                // Called only after the model holds the new value.
                asyncSearchResultDataForRefresh();

                // The visibility check plays the slide-in only on the first pick, not on later
                // ones.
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


    private void initCarLevelUiAndData() {
        // Records that the car-level panel is open.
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

        // Removed before setAdapter, for the same position alignment the source panel relies on.
        mGenerListView.removeHeaderView(mHeaderView);

        mGenerListView.setAdapter(mGenerAdapter);
        mContentFrameLayout.addView(mGenerListView);
        // Scrolls to the stored level position so the earlier choice is in view when the panel
        // reopens.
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

                // Ids do not follow list order (position 1 gives 2, position 3 gives 7), so
                // reordering the level string array means updating this switch as well. Position 0
                // and any position above 11 fall through with the id left at 0.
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

}
