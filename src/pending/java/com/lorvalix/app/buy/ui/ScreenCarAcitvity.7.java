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
import com.lorvalix.app.BaseActivity;
import com.lorvalix.app.R;
import com.lorvalix.app.buy.adapter.ScreenCarLeftFloatLayerBaseAdapter;
import com.lorvalix.app.buy.model.BuyCarCommonParamsModel;
import com.lorvalix.app.util.KeyboardUtil;
import com.umeng.analytics.MobclickAgent;

/**
 * Car filter screen. Each init method points the one shared list at a single filter's options and
 * writes the user's choice into the common parameters model, which then drives a new search.
 */
public class ScreenCarAcitvity extends BaseActivity {
	/** 车品牌Item文本 */
	private TextView mBrandSelectTextView;
	/** 车品牌LinearLayout */
	private LinearLayout mBrandSelectLinearLayout;

	/** 车价格Item文本 */
	private TextView mPriceSelectTextView;
	/** 车价格LinearLayout */
	private LinearLayout mPriceSelectLinearLayout;

	/** 车排量Item文本 */
	private TextView mDisplacementSelectTextView;
	/** 车排量LinearLayout */
	private LinearLayout mDisplacementSelectLinearLayout;
	/** 车变速箱Item文本 */
	private TextView mGearboxSelectTextView;
	/** 车变速箱LinearLayout */
	private LinearLayout mGearboxSelectLinearLayout;
	/** 车龄Item文本 */
	private TextView mAgeSelectTextView;
	/** 车龄LinearLayout */
	private LinearLayout mAgeSelectLinearLayout;
	/** 车来源* */
	private TextView mCarSourceTextView;
	/** 车来源LinearLayout* */
	private LinearLayout mCarSourceLinearLayout;

	/** 车颜色* */
	private TextView mCarColorTextView;
	/** 车颜色LinearLayout* */
	private LinearLayout mCarColorLinearLayout;
	/** 国别* */
	private TextView mCarCountryTextView;
	/** 国别LinearLayout* */
	private LinearLayout mCarCountryLinearLayout;

	/** 带图带视频Item文本 */
	private TextView mCarPicVideoTextView;
	/** 带图带视频LinearLayout */
	private LinearLayout mCarPicVideoLinearLayout;
	/** 历史上牌Item文本 */
	private TextView mHistoryTextView;
	/** 历史上牌LinearLayout */
	private LinearLayout mHistoryLinearLayout;
	/** 热推车型Item文本 */
	private TextView mHotRecommendTextView;
	// 热推车型LinearLayout
	private LinearLayout mHotRecommendLayout;
	/** 车担保Item文本 */
	private TextView mCarGuaranteeTextView;
	/** 车担保LinearLayout */
	private LinearLayout mCarGuaranteeLinearLayout;

	/** 车等级Item文本 */
	private TextView mRankSelectTextView;
	/** 车等级LinearLayout */
	private LinearLayout mRankSelectLinearLayout;
	/** 车里程Item文本 */
	private TextView mMileSelectTextView;
	/** 车里程LinearLayout */
	private LinearLayout mMileSelectLinearLayout;
	/** 重置 */
	private TextView mResetTextView;
	/** 进入动画 */
	private Animation mSlideRightIn;
	/** 价格头部View */
	private LinearLayout mPriceHeadLayout;
	/** 里程头部View */
	private LinearLayout mMileHeadLayout;
	/** 车龄头部View */
	private LinearLayout mAgeHeadLayout;

	/** 自由筛选的ListView */
	private ListView mGenerListView;
	/** 自由筛选ListView的适配器 */
	private ScreenCarLeftFloatLayerBaseAdapter mGenerAdapter;
	/** 筛选View */
	private FrameLayout mContentFrameLayout;
	/** 里程输入框（最低） */
	private EditText mLowestMileEditText;
	/** 里程输入框（最高） */
	private EditText mHighestMileEditText;
	/** 筛选ListView头部View */
	private View mHeaderView;
	/** 键盘工具类 */
	private KeyboardUtil mKeyboardUtil;
	/** mSelectedType选中什么类型（5：车里程，7：变速箱，8：排量，12：颜色） */
	public int mSelectedType = -1;
	/** 当前的参数 */
	private BuyCarCommonParamsModel mBuyCarCommonParamsModel;

	/**
	 * 初始化赋值里程UI
	 */
	private void initMileUiAndData() {
		// The first view passed to setBgColor and setTextColor is always the tab being opened; the
		// rest are the other tabs.
		mSelectedType = 5;
		setBgColor(mMileSelectLinearLayout, mBrandSelectLinearLayout, mPriceSelectLinearLayout,
				mRankSelectLinearLayout, mDisplacementSelectLinearLayout, mGearboxSelectLinearLayout,
				mAgeSelectLinearLayout, mCarSourceLinearLayout, mCarColorLinearLayout, mCarCountryLinearLayout,
				mCarPicVideoLinearLayout, mHistoryLinearLayout, mCarGuaranteeLinearLayout, mHotRecommendLayout, false);
		setTextColor(mMileSelectTextView, mBrandSelectTextView, mAgeSelectTextView, mPriceSelectTextView,
				mRankSelectTextView, mDisplacementSelectTextView, mGearboxSelectTextView, mCarSourceTextView,
				mCarColorTextView, mCarCountryTextView, mCarPicVideoTextView, mHistoryTextView, mCarGuaranteeTextView,
				mHotRecommendTextView);
		// The frame is emptied before the shared list is added back, because a view can only have
		// one parent.
		mContentFrameLayout.removeAllViews();
		mGenerAdapter = new ScreenCarLeftFloatLayerBaseAdapter(this,
				getResources().getStringArray(R.array.find_car_left_float_layer_mileage_array),
				mBuyCarCommonParamsModel.getMileId());
		// The header may already be attached from an earlier visit to this tab; removing it first
		// keeps the list from ever holding it twice.
		mGenerListView.removeHeaderView(mHeaderView);
		// On older Android versions a header cannot be added once an adapter is set, so the
		// adapter is cleared first and set again only after the header is added.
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
					// The header takes position 0, so position 1 is the first mileage entry, which
					// is shown with the tab's default label instead of its own text.
					if (position == 1) {
						mMileSelectTextView.setText(R.string.screen_car_mile);
					} else {
						mMileSelectTextView.setText((String) mGenerListView.getItemAtPosition(position));
					}
					// The id is narrowed from long to int for the model.
					mBuyCarCommonParamsModel.setMileId((int) id);
					// A preset mileage range and a typed range are never kept together: picking a
					// preset zeroes the typed bounds and empties both inputs.
					mBuyCarCommonParamsModel.setLpMile(0);
					mBuyCarCommonParamsModel.setHpMile(0);
					mLowestMileEditText.setText(null);
					mLowestMileEditText.setHint("最低");
					// The inputs lose focus and get a plain text type, so they stay inactive until
					// the user edits them again.
					mLowestMileEditText.setFocusable(false);
					mLowestMileEditText.setInputType(InputType.TYPE_CLASS_TEXT);
					mHighestMileEditText.setText(null);
					mHighestMileEditText.setHint("最高");
					mHighestMileEditText.setInputType(InputType.TYPE_CLASS_TEXT);
					mHighestMileEditText.setFocusable(false);
					mGenerAdapter.setSelected((int) id);
					// The keyboard helper may not exist yet, so it is checked for null before the
					// keyboard is hidden.
					if (mKeyboardUtil != null) {
						mKeyboardUtil.hideKeyboard();
					}
					asyncSearchResultDataForRefresh();
					// The reset button slides in only on its first appearance; later picks leave
					// it visible without replaying the animation.
					if (mResetTextView.getVisibility() != View.VISIBLE) {
						mResetTextView.startAnimation(mSlideRightIn);
						mResetTextView.setVisibility(View.VISIBLE);
					}
					// The highlight is applied again after the label text has changed, with the
					// mileage tab still passed first.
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
		mGenerListView.setAdapter(mGenerAdapter);
		// This list has no header, so position 0 is the first gearbox entry; it is shown with the
		// tab's default label.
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
				mBuyCarCommonParamsModel.setGbxId((int) id);
				// The adapter is given the value just stored in the model, so the highlight always
				// matches what will be searched.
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
		// As with the gearbox tab, the header is removed, so positions line up with the
		// displacement array from 0.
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
		// This analytics event is sent every time the colour tab is opened, not only when a colour
		// is picked.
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
		// With no header, position 0 is the first colour entry and is shown with the tab's default
		// label.
		mGenerListView.removeHeaderView(mHeaderView);
		mContentFrameLayout.addView(mGenerListView);
		// Scrolls the list so the stored colour index is in view; this only matches the list
		// position because no header is attached here.
		mGenerListView.setSelection(mBuyCarCommonParamsModel.getCarColor());
		mGenerListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				if (position == 0) {
					mCarColorTextView.setText(R.string.screen_car_color);
				} else {
					mCarColorTextView.setText((String) mGenerListView.getItemAtPosition(position));
				}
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
}
