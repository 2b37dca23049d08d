/*
 * Shows a used-car valuation for selling to a dealer, read from the ValuationDetailModelData
 * passed in the launching intent under VALUATION_RESULT_MODEL. onCreate binds the views and sizes
 * the recommendation area, then initData fills the price texts, the monthly trend chart and up to
 * four nearby-city price bars whose widths scale between three-eighths and one half of the screen
 * width. The title bar fades between transparent and opaque as the pull scroll view moves, and
 * swaps its icon and text colours when it reaches either end. Picking a city (request code 2)
 * re-requests the valuation and redraws this screen in place, while the buyer-price button
 * requests the same data and opens ValuationBuyerDetailActivity; mIsChangeCity tells the shared
 * callback which of the two to do. Sharing builds a ShareInfo from the model and hands it to
 * ShareManager, which is released in onDestroy.
 */
package com.lorvalix.app.valuation.ui;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralvadex.commonlib.net.VolleyReqTask;
import com.ralvadex.commonlib.util.StringUtils;
import com.ralvadex.netlib.NetRequestManager;
import com.ralvadex.netlib.model.CitySelectedModel;
import com.ralvadex.netlib.model.ValuationDetailModelData;
import com.ralvadex.netlib.model.ValuationPriceByAreaModel;
import com.ralvadex.netlib.model.ValuationTrendPriceByMonthModel;
import com.ralvadex.netlib.netModel.GetValuationDetailModel;
import com.lorvalix.app.R;
import com.lorvalix.app.activity.BaseActivity;
import com.lorvalix.app.common.ui.CitySelectedActvity;
import com.lorvalix.app.util.DimenUtils;
import com.lorvalix.app.util.ShareInfo;
import app.util3.ShareManager;
import com.lorvalix.app.util.ToastUtil;
import com.lorvalix.app.view.LineChartView;
import com.lorvalix.app.view.PullScrollView;
import com.lorvalix.app.view.dialog.CustomDialog;
import com.lorvalix.app.web.ui.CommonWebActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人车估值详情
 */
public class ValuationSellerDetailActivity extends BaseActivity implements
		View.OnClickListener {
	private LineChartView mLineChartView;

	private ImageView mAnalysisBg;
	private TextView mAnalysisLower;
	private TextView mAnalysisHigher;
	private TextView mAnalysisTitle;
	private TextView mReconnendPriceTips;
	private LinearLayout mReconnendPriceLayout;
	private LinearLayout mRecommendLayout;
	private LinearLayout mMinLayout;
	private LinearLayout mMaxLayout;
	private RelativeLayout mImageLayout;

	private PullScrollView mScrollView;

	private TextView mRecommendTxt;
	private TextView mMaxPriceTxt;
	private TextView mMinPriceTxt;
	private TextView mCarName;
	private TextView mCarInfo;

	private TextView mShareToFriend;
	private TextView mViewBuyCarPrice;
	private TextView mOpenHelpBuyCar;
	private TextView mPriceTips;

	/**
	 * Screen width in pixels, read once in initView; the bar widths and the recommendation circle
	 * sizes are derived from it.
	 */
	private int mScreenWidth;
	private LinearLayout mAnalysisLayout;
	/**
	 * Cap on nearby-city rows: only the first four prices are shown and used for the min/max bar
	 * scaling, and the view-more link appears when there are more than four.
	 */
	private final static int MAX_LENGTH = 4;
	private LinearLayout mContentLayout;
	private LinearLayout mViewMore;
	private LinearLayout mAroundNoDataLayout;
	private LinearLayout mLineChartNoDataLayout;
	/**
	 * Current valuation shown on screen; replaced by the server result after a city change, and
	 * its city id and name are overwritten by the picker result before re-requesting.
	 */
	private ValuationDetailModelData mValuationResultModel;
	/**
	 * Parallel to mAroundPriceData: index i of both lists comes from the same price-by-area entry.
	 */
	private ArrayList<String> mAroundCityNames;
	private ArrayList<String> mAroundPriceData;
	public static final String VALUATION_WHERE_FROM = "where_from";
	public static final String VALUATION_PAGE = "seller_page";
	public static final String VALUATION_RESULT_MODEL = "valuationresultmodel";
	public static final String CAR_MODEL_PRICE = "carmodel_price";
	public static final String CAR_DETAIL_MODEL = "cardetailmodel";
	/**
	 * Mid price passed to the line chart together with the two parallel month and price lists
	 * below.
	 */
	private String mCurrentData;
	private ArrayList<String> mDateList;
	private ArrayList<String> mDataList;
	/**
	 * Set false by the buyer-price button and true by a city pick; the shared request callback
	 * reads it to choose between reloading this screen and opening the buyer screen.
	 */
	private boolean mIsChangeCity = false;
	private TextView base_tv_center;
	private TextView base_tv_right;
	private ImageView base_iv_right;
	private ImageView base_iv_left;
	/**
	 * Title bar background alpha, 0 to 255; taken from the bar's ColorDrawable at scroll start and
	 * then moved by each scroll step.
	 */
	private int bgAlpha;
	private String mCityId;
	private RelativeLayout rlBar;
	/**
	 * City picks are launched and matched with the literal code 2 in onRightBtnClick and
	 * onActivityResult, not with this constant.
	 */
	public static final int VALUATION_CAR_REQUEST_CODE_FOR_CITY = 1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.valuation_seller_detail_scroll_layout);
		initParams();
		initView();
	}

	private void initParams() {
		// Throws if the intent has no extras; a missing model leaves the field null, and initData
		// then skips the text block.
		mValuationResultModel = (ValuationDetailModelData) getIntent()
				.getExtras().get(VALUATION_RESULT_MODEL);
	}

	/**
	 * Order matters: the views must be found before resetViewArea changes their layout params and
	 * before initData fills them, which happens last.
	 */
	private void initView() {
		mScreenWidth = DimenUtils.getScreenWidth(this);
		// Integer math before widening, e.g. a 1080 px screen gives a max bar width of 540 and a
		// min of 540 * 3 / 4 = 405.
		mMaxPriceWhith = mScreenWidth / 2;
		mMinPriceWhith = mScreenWidth / 2 * 3 / 4;
		mAnalysisBg = (ImageView) findViewById(R.id.image);
		mAnalysisLower = (TextView) findViewById(R.id.min_v);
		mAnalysisHigher = (TextView) findViewById(R.id.max_v);
		mAnalysisTitle = (TextView) findViewById(R.id.analysis_title);
		mReconnendPriceTips = (TextView) findViewById(R.id.recommend_price_tip);
		mReconnendPriceLayout = (LinearLayout) findViewById(R.id.recommend_price_layout);
		mAnalysisLayout = (LinearLayout) findViewById(R.id.analysis_layout);

		mLineChartView = (LineChartView) findViewById(R.id.valuation_line_chart);

		mScrollView = (PullScrollView) findViewById(R.id.valuation_pull_scrollview);
		mImageLayout = (RelativeLayout) findViewById(R.id.image_layout);
		// The image header is the view the scroll view pulls; it also sets the fade range in
		// onScrollChanged.
		mScrollView.setPullViewId(mImageLayout);
		mScrollView.setOverScrollMode(View.OVER_SCROLL_NEVER);

		mRecommendLayout = (LinearLayout) findViewById(R.id.valuation_car_recommend_layout);

		mMinLayout = (LinearLayout) findViewById(R.id.valuation_min_layout);
		mMaxLayout = (LinearLayout) findViewById(R.id.valuation_max_layout);
		mViewMore = (LinearLayout) findViewById(R.id.view_more);
		mAroundNoDataLayout = (LinearLayout) findViewById(R.id.around_no_data_layout);
		mLineChartNoDataLayout = (LinearLayout) findViewById(R.id.linechart_no_data_layout);
		mContentLayout = (LinearLayout) findViewById(R.id.around_content_layout);

		mRecommendTxt = (TextView) findViewById(R.id.valuation_car_recommend_price);
		mCarName = (TextView) findViewById(R.id.valuation_car_brand_info);
		mCarInfo = (TextView) findViewById(R.id.valuation_car_detail_info);

		mMinPriceTxt = (TextView) findViewById(R.id.valuation_min_price);
		mMaxPriceTxt = (TextView) findViewById(R.id.valuation_max_price);
		mPriceTips = (TextView) findViewById(R.id.valuation_price_tips);
		mShareToFriend = (TextView) findViewById(R.id.share_to_friend);
		mViewBuyCarPrice = (TextView) findViewById(R.id.view_buycar_price);

		mOpenHelpBuyCar = (TextView) findViewById(R.id.open_help_buy_service);

		mAnalysisBg.setImageResource(R.drawable.valuation_analysis_seller_bg);

		rlBar = (RelativeLayout) findViewById(R.id.base_relay_title_bg);
		// Starts fully transparent; setBackgroundColor leaves a ColorDrawable, which onScrollStart
		// later casts to read its alpha.
		rlBar.setBackgroundColor(getResources().getColor(
				android.R.color.transparent));

		base_iv_right = (ImageView) findViewById(R.id.base_iv_right);
		base_iv_right.setVisibility(View.VISIBLE);
		base_iv_right.setImageResource(R.drawable.title_setting_img);

		base_tv_center = (TextView) findViewById(R.id.base_tv_center);
		base_tv_center.setTextColor(this.getResources().getColor(R.color.white));

		base_tv_right = (TextView) findViewById(R.id.base_tv_right_1);
		base_tv_right.setTextColor(this.getResources().getColor(R.color.white));

		base_iv_left = (ImageView) findViewById(R.id.base_iv_left);
		base_iv_left.setVisibility(View.VISIBLE);
		base_tv_right.setVisibility(View.VISIBLE);
		base_iv_right.setVisibility(View.VISIBLE);
		base_iv_right.setOnClickListener(this);
		base_tv_right.setOnClickListener(this);
		base_iv_left.setOnClickListener(this);

		// Fixed label for this screen, which shows the price when selling to a dealer.
		mPriceTips.setText("卖给商家");
		mOpenHelpBuyCar.setOnClickListener(this);
		mShareToFriend.setOnClickListener(this);
		mViewBuyCarPrice.setOnClickListener(this);

		mScrollView.setListener(new PullScrollView.ScrollViewListener() {
			@Override
			public void onScrollStart() {
				// Resynchronises bgAlpha with the real background before each scroll gesture so
				// the fade goes on from what is shown.
				if (rlBar != null) {
					ColorDrawable cd = (ColorDrawable) rlBar.getBackground();
					bgAlpha = cd.getAlpha();
				}
			}

			@Override
			public void onScrollChanged(int x, int y, int oldX, int oldY) {
				// Only scroll positions within the top third of the header change the fade;
				// further down the bar keeps its last alpha.
				if (mImageLayout != null
						&& y <= mImageLayout.getBottom() / 3) {
					// Integer division first: a 600 px header gives 600 / 255 = 2, so a 10 px move
					// changes alpha by 20; a header shorter than 255 px gives a step of 0 and the
					// alpha does not move.
					int len = mImageLayout.getBottom() / 255
							* Math.abs(y - oldY);
					// Scrolling down raises alpha toward opaque, and scrolling up lowers it toward
					// transparent.
					if ((y - oldY) > 0) {
						bgAlpha = bgAlpha + len;
						// At full opacity the white icons and text would not show on the light
						// bar, so they switch to the dark variants; the branch at 0 switches them
						// back.
						if (bgAlpha >= 255) {
							bgAlpha = 255;
							base_tv_center.setTextColor(getResources().getColor(R.color.black_light));
							base_iv_right.setImageResource(R.drawable.car_share);

							base_tv_right.setTextColor(getResources().getColor(R.color.black_light));

							base_iv_left
									.setImageResource(R.drawable.title_back_left);
						}
					} else {
						bgAlpha = bgAlpha - len;
						if (bgAlpha <= 0) {
							bgAlpha = 0;
							base_iv_right.setImageResource(R.drawable.car_share_white);

							base_tv_right.setTextColor(getResources().getColor(R.color.white));
							base_iv_left.setImageResource(R.drawable.title_back_left_white);

							base_tv_center.setTextColor(getResources().getColor(R.color.white));
						}
					}
					// Only the alpha changes; the RGB parts are fixed hex values parsed on each
					// call.
					rlBar.setBackgroundColor(Color.argb(bgAlpha,Integer.parseInt("f5", 16),Integer.parseInt("f6", 16),Integer.parseInt("f7", 16)));
				}
			}

		});
		resetViewArea();
		initData();
	}

	/**
	 * Also called again after a successful city change with the new model, so each visibility here
	 * is set in both branches wherever it must be reset.
	 */
	private void initData() {
		if (mValuationResultModel != null) {
			base_tv_center.setText(R.string.valuation_from_seller);
			base_tv_right.setText(mValuationResultModel.getCityName());
			base_iv_right.setImageResource(R.drawable.car_share_white);
			base_iv_left.setImageResource(R.drawable.title_back_left_white);

			// 分析图上的数据设置
			mAnalysisTitle.setText("价格分布");
			// Range bounds and min/max prices are shown in units of 10,000 by appending the "万"
			// suffix.
			mAnalysisHigher.setText(mValuationResultModel.getRangeMaxPrice()
					+ "万");
			mAnalysisLower.setText(mValuationResultModel.getRangeMinPrice()
					+ "万");

			// 中间推荐价格设置
			mRecommendTxt.setText(mValuationResultModel.getMidPrice());
			// 价格范围设置
			mMinPriceTxt.setText(mValuationResultModel.getMinPrice() + "万");
			mMaxPriceTxt.setText(mValuationResultModel.getMaxPrice() + "万");
			// 车型信息设置
			mCarName.setText(mValuationResultModel.getBrandName()
					+ mValuationResultModel.getSerialName() + " "
					+ mValuationResultModel.getProductName());
			mCarInfo.setText(mValuationResultModel.getLicenceDate() + "上牌 | "
					+ mValuationResultModel.getMileage() + "万公里");
			// The view-more link is shown only when the area list has more than four entries,
			// since only four rows fit in the content layout.
			mViewMore.setOnClickListener(this);

			// 周边城市价格超过四条时显示查看更多
			if (mValuationResultModel.getPriceByArea() != null
					&& mValuationResultModel.getPriceByArea().size() > 4) {
				mViewMore.setVisibility(View.VISIBLE);
			} else {
				mViewMore.setVisibility(View.GONE);
			}

			// A positive customer price fills the tip from the recommend_price_tips format; zero
			// or a negative value shows a fixed no-price message instead.
			if (mValuationResultModel.getCustomerPrice() != null
					&& mValuationResultModel.getCustomerPrice().length() > 0) {
				try {
					// Text that is not a number is caught below and leaves the tip layout and text
					// unchanged.
					float customprice = Float.parseFloat(mValuationResultModel
							.getCustomerPrice());
					if (customprice > 0) {
						mReconnendPriceLayout.setVisibility(View.VISIBLE);
						mReconnendPriceTips
								.setText(String
										.format(getString(R.string.recommend_price_tips),
												mValuationResultModel
														.getCustomerPrice()));
					} else {
						mReconnendPriceLayout.setVisibility(View.VISIBLE);
						mReconnendPriceTips.setText("暂无卖给个人参考价");
					}
				} catch (Exception e) {
					e.printStackTrace();
				}

			} else {
				// An empty or missing customer price clears the tip text but does not change the
				// layout's visibility.
				mReconnendPriceTips.setText("");
			}
			// The price-distribution block is shown only when the server marks the range as "1".
			if (!StringUtils.isEmpty(mValuationResultModel.getRangeSucceed())
					&& mValuationResultModel.getRangeSucceed().equals("1")) {
				mAnalysisLayout.setVisibility(View.VISIBLE);
			} else {
				mAnalysisLayout.setVisibility(View.GONE);
			}

			// INVISIBLE keeps the circles' space in the layout so the recommended-price circle
			// does not move when min or max is missing or "0".
			if (StringUtils.isEmpty(mValuationResultModel.getMinPrice())
					|| StringUtils.isEmpty(mValuationResultModel.getMaxPrice())
					|| mValuationResultModel.getMinPrice().equals("0")
					|| mValuationResultModel.getMaxPrice().equals("0")) {
				mMinLayout.setVisibility(View.INVISIBLE);
				mMaxLayout.setVisibility(View.INVISIBLE);
			} else {
				mMinLayout.setVisibility(View.VISIBLE);
				mMaxLayout.setVisibility(View.VISIBLE);
			}
		}
		// These run even when the model is null and read it directly.
		initLineChartData();
		initAroundPriceData();
		setAroundPriceData();
	}

	/**
	 * Bar widths for the highest and lowest nearby price, set in initView from the screen width.
	 */
	private float mMaxPriceWhith;
	private float mMinPriceWhith;

	/**
	 * Largest value among the first MAX_LENGTH entries, starting from 0; a parse error stops the
	 * scan and returns the maximum found so far.
	 */
	private float getMaxData(List<String> dataList) {
		float maxData = 0F;
		try {
			if (dataList != null && dataList.size() > 0) {
				int length = (dataList.size() > MAX_LENGTH) ? MAX_LENGTH
						: dataList.size();
				for (int i = 0; i < length; i++) {
					maxData = (Float.valueOf(dataList.get(i)) > maxData) ? Float
							.valueOf(dataList.get(i)) : maxData;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return maxData;
	}

	/**
	 * Smallest value among the first MAX_LENGTH entries, starting from 100000F, which is also the
	 * result for an empty list; a parse error returns the minimum found so far.
	 */
	private float getMinData(List<String> dataList) {
		float minData = 100000F;
		try {
			if (dataList != null && dataList.size() > 0) {
				int length = (dataList.size() > MAX_LENGTH) ? MAX_LENGTH
						: dataList.size();
				for (int i = 0; i < length; i++) {
					minData = (Float.valueOf(dataList.get(i)) < minData) ? Float
							.valueOf(dataList.get(i)) : minData;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return minData;
	}

	/**
	 * Builds new lists on each call, so a reload after a city change does not add to the old rows.
	 */
	private void initAroundPriceData() {
		mAroundPriceData = new ArrayList<String>();
		mAroundCityNames = new ArrayList<String>();
		List<ValuationPriceByAreaModel> priceList = mValuationResultModel
				.getPriceByArea();
		if (priceList != null && priceList.size() > 0) {
			for (int i = 0; i < priceList.size(); i++) {
				mAroundPriceData.add(priceList.get(i).getPrice());
				mAroundCityNames.add(priceList.get(i).getCityName());
			}
		}
	}

	/**
	 * Fills the prebuilt rows of mContentLayout; each row must be a LinearLayout whose children 0
	 * and 1 are TextViews for the city and price.
	 */
	private void setAroundPriceData() {
		if (mAroundPriceData != null && mAroundPriceData.size() > 0) {
			try {
				float maxData = getMaxData(mAroundPriceData);
				float minData = getMinData(mAroundPriceData);
				int length = (mAroundPriceData.size() <= MAX_LENGTH) ? mAroundPriceData
						.size() : MAX_LENGTH;
				// Rows past the data count are hidden so that rows left from an earlier, longer
				// list do not stay visible.
				for (int i = length; i < mContentLayout.getChildCount(); i++) {
					mContentLayout.getChildAt(i).setVisibility(View.GONE);
				}
				for (int i = 0; i < length; i++) {
					LinearLayout layout = (LinearLayout) mContentLayout
							.getChildAt(i);
					layout.setVisibility(View.VISIBLE);
					TextView locationTxt = (TextView) layout.getChildAt(0);
					TextView valueTxt = (TextView) layout.getChildAt(1);
					locationTxt.setText(mAroundCityNames.get(i));
					valueTxt.setText(mAroundPriceData.get(i) + "万");
					LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) valueTxt
							.getLayoutParams();
					// Equal min and max (including a single entry) would divide by zero below, so
					// every bar then gets the max width.
					if (maxData == minData) {
						layoutParams.width = (int) mMaxPriceWhith;
					} else {
						float minWidth = mMinPriceWhith;
						// Linear map from price to width, e.g. prices 10, 12, 14 on a 1080 px
						// screen give (540 - 405) / 4 = 33.75 px per unit, so 12 maps to 2 * 33.75
						// + 405 = 472 px.
						float diffWidth = (mMaxPriceWhith - mMinPriceWhith)
								/ (maxData - minData);
						layoutParams.width = (int) ((Float
								.valueOf(mAroundPriceData.get(i)) - minData)
								* diffWidth + minWidth);
					}
				}
				// Reached only if all rows were filled; an exception leaves both layouts as they
				// were.
				mContentLayout.setVisibility(View.VISIBLE);
				mAroundNoDataLayout.setVisibility(View.GONE);
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else {
			mContentLayout.setVisibility(View.GONE);
			mAroundNoDataLayout.setVisibility(View.VISIBLE);
		}
	}

	private void initLineChartData() {
		mDataList = new ArrayList<String>();
		mDateList = new ArrayList<String>();
		// The mid price is passed as the chart's current value together with the monthly series.
		mCurrentData = mValuationResultModel.getMidPrice();
		List<ValuationTrendPriceByMonthModel> trendPriceList = mValuationResultModel
				.getTrendPriceByMonth();
		if (trendPriceList != null && trendPriceList.size() > 0) {
			for (int i = 0; i < trendPriceList.size(); i++) {
				mDataList.add(trendPriceList.get(i).getPrice());
				mDateList.add(trendPriceList.get(i).getMonth());
			}
			mLineChartView.setDatas(mDataList, mDateList, mCurrentData);
			mLineChartView.invalidate();
			LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mLineChartView
					.getLayoutParams();
			// Chart height is a third of the screen height, e.g. 1920 px gives 640 px.
			layoutParams.height = DimenUtils.getScreenHeight(this) * 1 / 3;

			mLineChartNoDataLayout.setVisibility(View.GONE);
			mLineChartView.setVisibility(View.VISIBLE);
		} else {
			// With no monthly trend, a placeholder replaces the chart.
			mLineChartNoDataLayout.setVisibility(View.VISIBLE);
			mLineChartView.setVisibility(View.GONE);
		}
	}

	/**
	 * 重新设置推荐区域的宽高
	 */
	private void resetViewArea() {
		// The casts require the recommendation circle to sit in a FrameLayout and the min/max
		// circles in LinearLayouts.
		FrameLayout.LayoutParams fmLayout = (FrameLayout.LayoutParams) mRecommendLayout
				.getLayoutParams();
		LinearLayout.LayoutParams meLayout = (LinearLayout.LayoutParams) mMinLayout
				.getLayoutParams();
		LinearLayout.LayoutParams meMLayout = (LinearLayout.LayoutParams) mMaxLayout
				.getLayoutParams();

		// Two fifths of the screen width, e.g. 1080 px gives a 432 px square for the
		// recommendation circle.
		int measureWidth = mScreenWidth * 2 / 5;
		fmLayout.width = measureWidth;
		fmLayout.height = measureWidth;

		// The min and max circles are two thirds of it (288 px in the example), and the max circle
		// is shifted right by 17/20 of it (367 px).
		meLayout.height = measureWidth * 2 / 3;
		meLayout.width = measureWidth * 2 / 3;
		meMLayout.height = measureWidth * 2 / 3;
		meMLayout.width = measureWidth * 2 / 3;
		meMLayout.setMargins(measureWidth * 17 / 20, 0, 0, 0);

	}

	/**
	 * All buttons share this handler; each branch matches the clicked view by identity.
	 */
	@Override
	public void onClick(View v) {
		super.onClick(v);
		if (v.equals(mViewBuyCarPrice)) {
			mIsChangeCity = false;
			showProgressDialog(R.string.wait);
			// Requests the valuation for the same car with type "2"; since mIsChangeCity was just
			// cleared, the callback opens the buyer screen instead of reloading here.
			NetRequestManager
					.getInstance()
					.requestValuationDetail(
							mValuationResultModel.getCityId(),
							mValuationResultModel.getProductId(),
							mValuationResultModel.getLicenceDate(),
							mValuationResultModel.getMileage(), "2",
							reqGetValuationResultCallBack);
		} else if (v.equals(mShareToFriend) || v.equals(base_iv_right)) {
			// The title share icon and the share button both go through UMShare.
			UMShare();
		} else if (v.equals(mOpenHelpBuyCar)) {
			// Logs an analytics event, then opens the model's help-sell URL in the shared web
			// activity.
			MobclickAgent.onEvent(this, "price_ttpai");
			Intent intent = new Intent(this, CommonWebActivity.class);
			intent.putExtra("web_url",
					mValuationResultModel.getHelpMeSellCarUrl());
			startActivity(intent);
		} else if (v.equals(mViewMore)) {
			Intent intent = new Intent(this,
					ValuationMoreCityListActivity.class);
			Bundle bundle = new Bundle();
			// The cast requires getPriceByArea to return an ArrayList; the full list, not just the
			// first four rows, goes to the more-cities screen.
			bundle.putSerializable("city_list",
					(ArrayList<ValuationPriceByAreaModel>) mValuationResultModel
							.getPriceByArea());
			intent.putExtras(bundle);
			startActivity(intent);
		} else if (v.equals(base_iv_left)) {
			onLeftBtnClick();
		} else if (v.equals(base_tv_right)) {
			onRightBtnClick();
		}
	}

	/**
	 * Shared by the buyer-price request and the city-change request; both paths dismiss the
	 * progress dialog shown before the request.
	 */
	VolleyReqTask.ReqCallBack<GetValuationDetailModel> reqGetValuationResultCallBack = new VolleyReqTask.ReqCallBack<GetValuationDetailModel>() {
		@Override
		public void onFailure(GetValuationDetailModel t) {
			onValuationError(t);

		}

		@Override
		public void onSuccess(GetValuationDetailModel t) {
			onValuationResult(t);

		}

		public void onValuationResult(GetValuationDetailModel model) {
			dismissProgressDialog();
			if (model != null && model.getData() != null) {
				if (model != null && model.getData() != null) {
					// A city change replaces the model and rebuilds this screen from the top;
					// otherwise the new data is sent to ValuationBuyerDetailActivity and this
					// screen stays as it was.
					if (mIsChangeCity) {
						mScrollView.scrollTo(0, 0);
						mValuationResultModel = model.getData();
						initData();
					} else {
						Intent intent = new Intent();
						Bundle bundle = new Bundle();
						bundle.putSerializable(VALUATION_RESULT_MODEL,
								model.getData());
						intent.putExtras(bundle);
						intent.setClass(ValuationSellerDetailActivity.this,
								ValuationBuyerDetailActivity.class);
						startActivity(intent);
					}
				}
			}
		}

		public void onValuationError(GetValuationDetailModel model) {
			dismissProgressDialog();
			// The server message is preferred; without one a generic failure text is shown.
			if (model.getMsg() != null) {
				createDialog(model.getMsg());
			} else {
				createDialog(getString(R.string.valuation_car_fail_system));
			}

		}

	};

	private void createDialog(String msg) {
		// Skips the dialog when the activity is finishing, since a late network reply may arrive
		// after the user leaves.
		if (!isFinishing()) {
			new CustomDialog.Builder(this).setTitle(R.string.valuation_car_fail_title)
					.setMessage(msg)
					.setPositiveButton(R.string.change_car_i_know, null)
					.create().show();
		}
	}

	/**
	 * Shares only when the brand and series text and the mid price are non-empty; with no model
	 * loaded the user is asked to wait.
	 */
	private void UMShare() {
		Float carPrice = 0F;
		ShareInfo shareInfo;
		String otherbody = "";
		if (mValuationResultModel != null) {
			String url = mValuationResultModel.getSharedUrl();
			String imageUrl = mValuationResultModel.getImage();
			String carName = mValuationResultModel.getBrandName()
					+ mValuationResultModel.getSerialName();
			String sellPrice = mValuationResultModel.getMidPrice();
			String licenceDate = mValuationResultModel.getLicenceDate();
			// Keeps the characters at index 2 and 3 of a licence date longer than four characters
			// for the shorter share text.
			if (!StringUtils.isEmpty(licenceDate) && licenceDate.length() > 4) {
				licenceDate = licenceDate.substring(2, 4);
			}
			Float mileage = 0F;
			// Non-numeric mileage stays 0, and the share text shows its integer part, so 6.8 shows
			// as 6.
			try {
				mileage = Float.valueOf(mValuationResultModel.getMileage());
			} catch (NumberFormatException e) {
				e.printStackTrace();
			}
			if (!StringUtils.isEmpty(carName) && !StringUtils.isEmpty(sellPrice)) {
				String shareStr = "【求评估】" + mValuationResultModel.getBrandName()
						+ mValuationResultModel.getSerialName() + " "
						+ licenceDate + "上牌 " + mileage.intValue() + "万公里";
				// The price is truncated the same way; unparsable text gives 0.
				if (!StringUtils.isEmpty(sellPrice)) {
					try {
						carPrice = Float.valueOf(sellPrice);
					} catch (NumberFormatException e) {
						e.printStackTrace();
					}
					shareStr = shareStr + " " + carPrice.intValue()
							+ "万元";
				}

				if (StringUtils.isEmpty("")) {

				}

				// The other-platform body appends the share URL directly to the text.
				otherbody = shareStr + url;

				shareInfo = new ShareInfo();
				shareInfo.setBody(shareStr);
				shareInfo.setOtherbody(otherbody);
				shareInfo.setTitle("示例二手车-评估");
				shareInfo.setClickUrl(url);
				shareInfo.setIconUrl(imageUrl);
				ShareManager.getInstance().showShareDialog(
						ValuationSellerDetailActivity.this, shareInfo, null);
			}
		} else {
			ToastUtil.show("请数据加载完成后再试");
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Returns before forwarding to ShareManager as well, so share results without data are not
		// passed on.
		if (data == null) {
			return;
		}
		// Forwarded before the city check so the share SDK can handle its own request codes.
		ShareManager.getInstance().onActivityResult(requestCode,
				resultCode, data);
		// 城市选择返回
		if (requestCode == 2) {
			// Set before the model is checked, so it stays true until the buyer-price button
			// clears it, even if no request is sent.
			mIsChangeCity = true;
			CitySelectedModel citySelectedModel = (CitySelectedModel) data
					.getSerializableExtra("CitySelectedModel");
			// A pick is used only with a non-empty name and a positive id; otherwise nothing is
			// requested.
			if (citySelectedModel != null
					&& !TextUtils.isEmpty(citySelectedModel.getCityName())
					&& citySelectedModel.getCityId() > 0) {
				String cityName = citySelectedModel.getCityName();
				int cityId = citySelectedModel.getCityId();
				// Writes the new city into the current model so the request and the title show it
				// even before the reply.
				mValuationResultModel.setCityId(String.valueOf(cityId));
				mValuationResultModel.setCityName(cityName);
				base_tv_right.setText(mValuationResultModel.getCityName());

				// Type "1" is the request used for a city change; the reply reloads this screen
				// through initData.
				showProgressDialog(R.string.wait);
				NetRequestManager.getInstance().requestValuationDetail(
						mValuationResultModel.getCityId(),
						mValuationResultModel.getProductId(),
						mValuationResultModel.getLicenceDate(),
						mValuationResultModel.getMileage(), "1",
						reqGetValuationResultCallBack);
			}
		}
	}

	@Override
	public void onLeftBtnClick() {
		super.onLeftBtnClick();
		finish();
	}

	@Override
	public void onRightBtnClick() {
		super.onRightBtnClick();
		Intent intent = new Intent(ValuationSellerDetailActivity.this,
				CitySelectedActvity.class);
		// Request code 2 is the one onActivityResult checks for city picks.
		startActivityForResult(intent, 2);
	}

	@Override
	public void onRightShareBtnClick() {
		super.onRightShareBtnClick();
		UMShare();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Releases ShareManager, which onActivityResult and UMShare use while the screen is open.
		ShareManager.getInstance().release();
	}

}
