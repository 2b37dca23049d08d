/*
 * Shows a used-car valuation report from a ValuationDetailModelData passed in the launching
 * Intent. The report has price circles, a min/max range analysis, a yearly price trend line chart,
 * and a column chart comparing the new-car total, dealer price, private price and, optionally,
 * this car's listed price. onCreate reads the extras, finds and sizes the views, then fills them
 * from the model; initData depends on both earlier steps. A "where_from" of "car_detail_page"
 * changes the texts, the recommended price and the share message. Picking a city or tapping the
 * seller-price button sends a new valuation request through one shared callback, whose result
 * either refreshes this screen or opens ValuationSellerDetailActivity.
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
import com.ralvadex.netlib.model.ValuationTrendPriceByYearModel;
import com.ralvadex.netlib.netModel.GetValuationDetailModel;
import com.lorvalix.app.R;
import com.lorvalix.app.activity.BaseActivity;
import com.lorvalix.app.common.model.BaseCarDetailModel;
import com.lorvalix.app.common.ui.CitySelectedActvity;
import com.lorvalix.app.common.ui.NewCarPriceActivity;
import com.lorvalix.app.util.DimenUtils;
import com.lorvalix.app.util.ShareInfo;
import app.util3.ShareManager;
import com.lorvalix.app.util.ToastUtil;
import com.lorvalix.app.view.ColumnChartView;
import com.lorvalix.app.view.LineChartView;
import com.lorvalix.app.view.PullScrollView;
import com.lorvalix.app.view.dialog.CustomDialog;
import com.lorvalix.app.web.ui.CommonWebActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements OnClickListener so the title-bar icons, the city text and the bottom buttons all
 * route through the one onClick below.
 */
public class ValuationBuyerDetailActivity extends BaseActivity implements
        View.OnClickListener {

    public static final String CAR_MODEL_PRICE = "carmodel_price";
    public static final String CAR_MODEL = "carmodel";
    public static final String CAR_DETAIL_MODEL = "cardetailmodel";
    public static final int VALUATION_CAR_REQUEST_CODE_FOR_CITY = 1;

    private String mCityId;
    /**
     * Cleared before the seller-price request and set after a city pick; handleValuationSuccess
     * reads it to choose between refreshing this page and opening the seller screen.
     */
    private boolean mIsChangeCity = false;
    /**
     * Screen width in pixels, cached in initView before resetViewArea uses it to size the price
     * circles.
     */
    private int mScreenWidth;
    private TextView mCarName, mCarInfo, mMinPriceTxt, mMaxPriceTxt,
            mRecommendTxt;
    private TextView mAnalysisMin, mAnalysisMax, mAnalysisHigher,
            mAnalysisLower;
    private TextView mShareToFriend, mViewBuyCarPrice, mOpenHelpBuyCar,
            mBuyTips, mPriceTips, mAnalysisHigherTips, mAnalysisLowerTips;
    private TextView mOpenBuyService;
    private LineChartView mLineChartView;
    private ColumnChartView mColumnChartView;
    private LinearLayout mRecommendLayout, mBottomLayout,
            mColumnChartBottomLayout, mMinLayout, mMaxLayout, mAnalysisLayout, mReconnendPriceLayout;
    private LinearLayout mContentLayout, mAroundNoDataLayout, mLineChartNoDataLayout;

    private RelativeLayout mImageLayout;

    /**
     * Report currently shown. It comes from the Intent, has its city id and name overwritten in
     * onActivityResult, and is replaced when a city-change request succeeds; when null, initData
     * fills nothing and sharing only shows a toast.
     */
    private ValuationDetailModelData mValuationResultModel;
    /**
     * Parallel lists filled by initLineChartData: the price and year at the same index form one
     * point of the trend line.
     */
    private ArrayList<String> mDataList, mDateList;

    /**
     * Mid price handed to the line chart together with the trend points.
     */
    private String mCurrentData;

    private PullScrollView mScrollView;

    /**
     * Title-bar background alpha in the range 0 to 255, captured when a scroll starts and then
     * stepped up or down by onScrollChanged.
     */
    private int bgAlpha;


    private TextView base_tv_center;
    private TextView base_tv_right;
    private ImageView base_iv_left;
    private ImageView base_iv_right;
    private RelativeLayout rlBar;
    private BaseCarDetailModel mCarDetailModel;
    private String mWhereFrom;
    /**
     * Read only when a where_from extra exists; the value "3" makes initData show the
     * private-seller price as the recommendation.
     */
    private String mIdentityType;
    /**
     * Listed price of this car; when empty the column chart gets three bars and no link below it.
     */
    private String mCarDisplayPrice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.valuation_buyer_detail_scroll_layout);

        // initParams must set mWhereFrom and the model before initData branches on them, and
        // initView must find the views before initData writes into them.
        initParams();
        initView();
        initData();
    }

    private void initParams() {
        // Both origin fields are read only when a where_from extra is present; otherwise they stay
        // null, and every origin check then takes the non-car-detail path.
        if (getIntent().getExtras().get("where_from") != null) {
            mWhereFrom = getIntent().getStringExtra("where_from");
            mIdentityType = getIntent().getStringExtra("identity_type");
        }

        // Car detail model, used only by the new-car price link under the column chart.
        mCarDetailModel = (BaseCarDetailModel) getIntent().getSerializableExtra("car_model");
        mValuationResultModel = (ValuationDetailModelData) getIntent()
                .getSerializableExtra("valuationresultmodel");

        // Listed price for the optional fourth bar of the column chart.
        mCarDisplayPrice = getIntent().getStringExtra("current_car_price");

    }

    private void initView() {
        // Cached first because resetViewArea, called at the end of this method, sizes the circles
        // from it.
        mScreenWidth = DimenUtils.getScreenWidth(this);

        mAnalysisMin = (TextView) findViewById(R.id.min_t);
        mAnalysisMax = (TextView) findViewById(R.id.max_t);

        mAnalysisLower = (TextView) findViewById(R.id.min_v);
        mAnalysisHigher = (TextView) findViewById(R.id.max_v);
        mAnalysisLayout = (LinearLayout) findViewById(R.id.analysis_layout);

        mLineChartView = (LineChartView) findViewById(R.id.valuation_line_chart);
        mImageLayout = (RelativeLayout) findViewById(R.id.image_layout);
        mScrollView = (PullScrollView) findViewById(R.id.valuation_pull_scrollview);
        // The image header is the view the PullScrollView stretches on pull; over-scroll glow is
        // switched off so only that effect shows.
        mScrollView.setPullViewId(mImageLayout);
        mScrollView.setOverScrollMode(View.OVER_SCROLL_NEVER);

        mAroundNoDataLayout = (LinearLayout) findViewById(R.id.around_no_data_layout);
        mLineChartNoDataLayout = (LinearLayout) findViewById(R.id.linechart_no_data_layout);
        mContentLayout = (LinearLayout) findViewById(R.id.around_content_layout);
        mBottomLayout = (LinearLayout) findViewById(R.id.bottom_layout);
        mRecommendLayout = (LinearLayout) findViewById(R.id.valuation_car_recommend_layout);
        mMinLayout = (LinearLayout) findViewById(R.id.valuation_min_layout);
        mMaxLayout = (LinearLayout) findViewById(R.id.valuation_max_layout);
        mRecommendTxt = (TextView) findViewById(R.id.valuation_car_recommend_price);
        mCarName = (TextView) findViewById(R.id.valuation_car_brand_info);
        mBuyTips = (TextView) findViewById(R.id.buyer_tips);
        mOpenBuyService = (TextView) findViewById(R.id.open_help_buy_service);
        mCarInfo = (TextView) findViewById(R.id.valuation_car_detail_info);
        mMinPriceTxt = (TextView) findViewById(R.id.valuation_min_price);
        mMaxPriceTxt = (TextView) findViewById(R.id.valuation_max_price);
        mShareToFriend = (TextView) findViewById(R.id.share_to_friend);
        mViewBuyCarPrice = (TextView) findViewById(R.id.view_buycar_price);
        mOpenHelpBuyCar = (TextView) findViewById(R.id.open_help_buy_service);
        mPriceTips = (TextView) findViewById(R.id.valuation_price_tips);
        mAnalysisLowerTips = (TextView) findViewById(R.id.lower_tips);
        mAnalysisHigherTips = (TextView) findViewById(R.id.heigher_tips);
        mReconnendPriceLayout = (LinearLayout) findViewById(R.id.recommend_price_layout);
        mAnalysisLayout = (LinearLayout) findViewById(R.id.analysis_layout);

        rlBar = (RelativeLayout) findViewById(R.id.base_relay_title_bg);
        // The bar starts transparent over the header image, with white title text, so that
        // scrolling can fade it in.
        rlBar.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        base_iv_right = (ImageView) findViewById(R.id.base_iv_right);
        base_iv_right.setVisibility(View.VISIBLE);
        base_iv_right.setImageResource(R.drawable.title_setting_img);
        base_tv_center = (TextView) findViewById(R.id.base_tv_center);
        base_tv_center.setTextColor(getResources().getColor(R.color.white));

        base_tv_right = (TextView) findViewById(R.id.base_tv_right_1);
        base_tv_right.setTextColor(getResources().getColor(R.color.white));

        base_iv_left = (ImageView) findViewById(R.id.base_iv_left);

        // All three title-bar controls go to onClick, which tells them apart by identity.
        base_iv_right.setOnClickListener(this);
        base_tv_right.setOnClickListener(this);
        base_iv_left.setOnClickListener(this);
        base_iv_left.setVisibility(View.VISIBLE);
        base_tv_right.setVisibility(View.VISIBLE);
        base_iv_right.setVisibility(View.VISIBLE);

        mScrollView.setListener(new PullScrollView.ScrollViewListener() {
            @Override
            public void onScrollStart() {
                // Snapshots the bar's present alpha so a new scroll continues from its current
                // shade; setBackgroundColor installs a ColorDrawable, which makes the cast hold.
                if (null != rlBar) {
                    ColorDrawable drawable = (ColorDrawable) rlBar.getBackground();
                    bgAlpha = drawable.getAlpha();
                }
            }

            @Override
            public void onScrollChanged(int l, int t, int oldl, int oldt) {
                if (null == mImageLayout) {
                    return;
                }

                // Only scrolling within the top third of the header drives the fade; below that
                // the bar keeps whatever alpha it last reached.
                if (t > mImageLayout.getBottom() / 3) {
                    return;
                }

                // The integer division happens first. With a header bottom of 600 px, 600 / 255 is
                // 2, so a 10 px scroll moves the alpha by 20; a header shorter than 255 px gives a
                // step of 0.
                int alphaStep = mImageLayout.getBottom() / 255 * Math.abs(t - oldt);
                // Scrolling down (t growing) raises the alpha, and at 255 it is clamped and the
                // icons and texts switch to dark variants so they stay visible on the opaque bar.
                if ((t - oldt) > 0) {
                    bgAlpha += alphaStep;

                    if (bgAlpha >= 255) {
                        bgAlpha = 255;
                        base_tv_center.setTextColor(getResources().getColor(R.color.black_light));
                        base_iv_right.setImageResource(R.drawable.car_share);
                        base_tv_right.setTextColor(getResources().getColor(R.color.black_light));
                        base_iv_left.setImageResource(R.drawable.title_back_left);
                    }

                } else {
                    // Scrolling up lowers the alpha, and at 0 it is clamped and the white icons
                    // and text return for the transparent bar over the image.
                    bgAlpha -= alphaStep;

                    if (bgAlpha <= 0) {
                        bgAlpha = 0;
                        base_iv_right.setImageResource(R.drawable.car_share_white);
                        base_tv_right.setTextColor(getResources().getColor(R.color.white));
                        base_iv_left.setImageResource(R.drawable.title_back_left_white);
                        base_tv_center.setTextColor(getResources().getColor(R.color.white));
                    }
                }

                // Sets a new colour each step from the clamped alpha and a fixed light grey of
                // 245, 246, 247.
                rlBar.setBackgroundColor(Color.argb(bgAlpha, Integer.parseInt("f5", 16), Integer
                        .parseInt("f6", 16), Integer.parseInt("f7", 16)));
            }
        });

        mOpenHelpBuyCar.setOnClickListener(this);
        mShareToFriend.setOnClickListener(this);
        mViewBuyCarPrice.setOnClickListener(this);

        // Runs once, after mScreenWidth is known; initData later only toggles visibility of the
        // circles it sizes.
        resetViewArea();
    }


    private void initData() {
        if (mValuationResultModel != null) {
            // This title is replaced in both branches below. The right-hand text shows the city
            // name and is the control that opens the city picker.
            base_tv_center.setText(R.string.valuation_from_seller);
            base_tv_right.setText(mValuationResultModel.getCityName());
            base_iv_right.setImageResource(R.drawable.car_share_white);
            base_iv_left.setImageResource(R.drawable.title_back_left_white);

            // Opened from a car detail page: the bottom bar is hidden, the help-buy button becomes
            // a share prompt, and both range circles are always shown.
            if (mWhereFrom != null && mWhereFrom.equals("car_detail_page")) {
                mBottomLayout.setVisibility(View.GONE);
                mOpenHelpBuyCar.setText("让好友参谋下");
                mBuyTips.setText("不懂车？拿不准主意？快让好友参谋下");

                // Identity type "3" recommends the private-seller price; any other or missing
                // value recommends the dealer mid price.
                if (!StringUtils.isEmpty(mIdentityType) && "3".equals(mIdentityType)) {
                    mRecommendTxt.setText(mValuationResultModel.getCustomerPrice());
                    mPriceTips.setText("向个人买");
                } else {
                    mPriceTips.setText("向商家买");
                    mRecommendTxt.setText(mValuationResultModel.getMidPrice());

                }
                mMinLayout.setVisibility(View.VISIBLE);
                mMaxLayout.setVisibility(View.VISIBLE);

                base_tv_center.setText("估值报告");

            } else {
                // Default path: the dealer mid price is recommended, and the min/max circles show
                // only when both bounds are non-empty and neither is "0"; INVISIBLE keeps their
                // space in the layout.
                mPriceTips.setText("向商家买");
                mRecommendTxt.setText(mValuationResultModel.getMidPrice());
                base_tv_center.setText(R.string.valuation_from_buyer);
                if (!StringUtils.isEmpty(mValuationResultModel.getMinPrice())
                        && !StringUtils.isEmpty(mValuationResultModel.getMaxPrice()) && !mValuationResultModel.getMinPrice().equals("0") && !mValuationResultModel.getMaxPrice().equals("0")) {
                    mMinLayout.setVisibility(View.VISIBLE);
                    mMaxLayout.setVisibility(View.VISIBLE);
                } else {
                    mMinLayout.setVisibility(View.INVISIBLE);
                    mMaxLayout.setVisibility(View.INVISIBLE);
                }
            }

            // Prices arrive as strings in units of ten thousand, and the unit suffix is appended
            // as-is without any parsing.
            mAnalysisHigher.setText(mValuationResultModel.getRangeMaxPrice() + "万");
            mAnalysisLower.setText(mValuationResultModel.getRangeMinPrice() + "万");
            mAnalysisMin.setText(mValuationResultModel.getRangeStarts() + "万");
            mAnalysisMax.setText(mValuationResultModel.getRangeEnds() + "万");

            mMinPriceTxt.setText(mValuationResultModel.getMinPrice() + "万");
            mMaxPriceTxt.setText(mValuationResultModel.getMaxPrice() + "万");
            mCarName.setText(mValuationResultModel.getBrandName()
                    + mValuationResultModel.getSerialName() + " "
                    + mValuationResultModel.getProductName());
            mCarInfo.setText(mValuationResultModel.getLicenceDate() + "上牌 | "
                    + mValuationResultModel.getMileage() + "万公里");

            // The range analysis section appears only when the server sets rangeSucceed to "1".
            if (!StringUtils.isEmpty(mValuationResultModel.getRangeSucceed()) && mValuationResultModel.getRangeSucceed().equals("1")) {
                mAnalysisLayout.setVisibility(View.VISIBLE);
            } else {
                mAnalysisLayout.setVisibility(View.GONE);
            }


            // Both charts are rebuilt on every initData call, including the refresh after a city
            // change.
            initLineChartData();
            initColumnChartData();
        }
    }

    private void initLineChartData() {

        // New lists on each call, so a city-change refresh does not append to the previous trend.
        mDataList = new ArrayList<String>();
        mDateList = new ArrayList<String>();
        mCurrentData = mValuationResultModel.getMidPrice();
        List<ValuationTrendPriceByYearModel> lineData = mValuationResultModel
                .getTrendPriceByYear();

        if (lineData != null && lineData.size() > 0) {
            for (int i = 0; i < lineData.size(); i++) {
                mDataList.add(lineData.get(i).getPrice());
                mDateList.add(lineData.get(i).getYear());
            }
            // invalidate makes the chart redraw with the new points when it is already on screen,
            // as after a city change.
            mLineChartView.setDatas(mDataList, mDateList, mCurrentData);
            mLineChartView.invalidate();

            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mLineChartView
                    .getLayoutParams();
            // One third of the screen height: a 1920 px tall screen gives 640 px.
            params.height = DimenUtils.getScreenHeight(this) * 1 / 3;

            mLineChartNoDataLayout.setVisibility(View.GONE);
            mLineChartView.setVisibility(View.VISIBLE);
        } else {
            // With no trend points, the chart is removed from the layout and the no-data view
            // takes its place.
            mLineChartNoDataLayout.setVisibility(View.VISIBLE);
            mLineChartView.setVisibility(View.GONE);
        }

    }

    private void initColumnChartData() {
        mColumnChartView = (ColumnChartView) findViewById(R.id.column_chart_view);
        mColumnChartBottomLayout = (LinearLayout) findViewById(R.id.chat_bottom_layout);

        ArrayList<String> values = new ArrayList<String>();
        ArrayList<String> labels = new ArrayList<String>();

        // Labels and values are added in the same fixed order (new-car total, dealer, private,
        // then optionally this car), so each label pairs with the value at its index.
        labels.add("新车总价");
        labels.add("向商家买");
        labels.add("向个人买");

        // The new-car total is the list price plus taxes, both parsed as floats: "15.5" and "1.2"
        // give about 16.7 before formatPrice. If either value is empty or unparsable, the bar
        // value stays the empty string.
        String sumPrice = "";
        try {
            if (!TextUtils.isEmpty(mValuationResultModel.getNewCarPrice()) && !TextUtils.isEmpty(mValuationResultModel.getTaxation())) {
                float sum = Float.valueOf(mValuationResultModel.getNewCarPrice()) + Float.valueOf(mValuationResultModel.getTaxation());
                sumPrice = StringUtils.formatPrice(String.valueOf(sum));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        values.add(sumPrice);
        values.add(mValuationResultModel.getBusinessPrice());
        values.add(mValuationResultModel.getCustomerPrice());

        // Without a listed price, the fourth bar and the link row under the chart are left out.
        if (StringUtils.isEmpty(mCarDisplayPrice) || mCarDisplayPrice.length() <= 0) {
            mColumnChartBottomLayout.setVisibility(View.GONE);
        } else {
            labels.add("此车价格");
            values.add(mCarDisplayPrice);

            mColumnChartBottomLayout.setVisibility(View.VISIBLE);
            // Only the first child of the row is clickable. It logs an analytics event and opens
            // the new-car price screen, which needs mCarDetailModel; without that model it shows a
            // toast.
            mColumnChartBottomLayout.getChildAt(0).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MobclickAgent.onEvent(ValuationBuyerDetailActivity.this, "车源详情-在售新车报价");
                    if (mCarDetailModel != null) {
                        Intent intent = new Intent(ValuationBuyerDetailActivity.this, NewCarPriceActivity.class);
                        intent.putExtra("car_name", mCarDetailModel.getBrandName());
                        intent.putExtra("car_serails_id", mCarDetailModel.getBrandId());
                        intent.putExtra("car_model", mCarDetailModel);
                        startActivity(intent);
                    } else {
                        ToastUtil.show("数据异常");
                    }
                }
            });

            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mColumnChartBottomLayout.getLayoutParams();

            // The left margin is a fifth of the screen plus 24 dp: a 1080 px screen at density 3
            // gives 216 + 72 = 288 px. The right margin is a tenth of that (28 px), and the top
            // margin is a quarter of the screen height.
            int total = DimenUtils.getScreenWidth(this) / 5 + DimenUtils.dp2px(getApplicationContext(), 24);

            layoutParams.setMargins(total, DimenUtils.getScreenHeight(this) / 4, total / 10, 0);
        }

        mColumnChartView.setDatas(values, labels);

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mColumnChartView
                .getLayoutParams();
        // Same one-third height as the line chart, so both charts match.
        params.height = DimenUtils.getScreenHeight(this) * 1 / 3;

        LinearLayout.LayoutParams linechartParams = (LinearLayout.LayoutParams) mLineChartView
                .getLayoutParams();
        // Set again here, so the line chart gets its height even when initLineChartData found no
        // trend points.
        linechartParams.height = DimenUtils.getScreenHeight(this) * 1 / 3;
    }

    private void resetViewArea() {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mRecommendLayout
                .getLayoutParams();
        LinearLayout.LayoutParams minParams = (LinearLayout.LayoutParams) mMinLayout
                .getLayoutParams();
        LinearLayout.LayoutParams maxParams = (LinearLayout.LayoutParams) mMaxLayout
                .getLayoutParams();
        // The big recommended-price circle is two fifths of the screen width, and the small ones
        // are two thirds of that. On a 1080 px screen that gives 432 px and 288 px, and the max
        // circle's left margin of 17/20 of the big width is 367 px.
        int bigCircleWidth = mScreenWidth * 2 / 5;
        params.width = bigCircleWidth;
        params.height = bigCircleWidth;

        int smallCircleWidth = bigCircleWidth * 2 / 3;
        minParams.height = smallCircleWidth;
        minParams.width = smallCircleWidth;

        maxParams.height = smallCircleWidth;
        maxParams.width = smallCircleWidth;
        maxParams.setMargins(bigCircleWidth * 17 / 20, 0, 0, 0);
    }

    @Override
    public void onClick(View view) {
        // The base class handles the click first; the branches below then match the view by
        // identity.
        super.onClick(view);

        // Requests a fresh valuation for the same car, city, date and mileage with type "1".
        // mIsChangeCity is cleared so that success opens ValuationSellerDetailActivity instead of
        // refreshing this page.
        if (view.equals(mViewBuyCarPrice)) {

            mIsChangeCity = false;
            showProgressDialog(R.string.wait);
            NetRequestManager.getInstance().requestValuation(
                    mValuationResultModel.getCityId(),
                    mValuationResultModel.getProductId(),
                    mValuationResultModel.getLicenceDate(),
                    mValuationResultModel.getMileage(), "1", reqGetValuationResultCallBack);
        } else if (view.equals(mShareToFriend) || view.equals(base_iv_right)) {
            // The bottom share button and the title share icon both share; the message built
            // depends on where the page was opened from.
            if (mWhereFrom != null && mWhereFrom.equals("car_detail_page")) {
                UMShareCarDetail();
            } else {
                UMShareValuation();
            }
        } else if (view.equals(mOpenHelpBuyCar)) {
            // From a car detail page, initData relabelled this button as a share prompt, so it
            // shares; otherwise it opens the help-buy web page given by the model.
            if (mWhereFrom != null && mWhereFrom.equals("car_detail_page")) {
                UMShareCarDetail();

            } else {
                Intent intent = new Intent(this, CommonWebActivity.class);
                intent.putExtra("web_url", mValuationResultModel.getHelpMeBuyCarUrl());
                startActivity(intent);
            }

        } else if (view.equals(base_iv_left)) {
            onLeftBtnClick();

        } else if (view.equals(base_tv_right)) {
            onRightBtnClick();
        }
    }

    /**
     * Shows a failure dialog with the given message, but not while the activity is finishing, so
     * no dialog is attached to a closing window.
     */
    private void createDialog(String title) {

        if (!isFinishing()) {
            new CustomDialog.DialogBuilder(ValuationBuyerDetailActivity.this)
                    .setTitle(R.string.valuation_car_fail_title)
                    .setMessage(title)
                    .setPositiveButton(R.string.change_car_i_know, null).create()
                    .show();
        }
    }

    /**
     * One callback serves both the seller-price request and the city-change request; each handler
     * first dismisses the progress dialog shown before the request.
     */
    VolleyReqTask.ReqCallBack<GetValuationDetailModel> reqGetValuationResultCallBack = new VolleyReqTask.ReqCallBack<GetValuationDetailModel>() {

        @Override
        public void onFailure(GetValuationDetailModel model) {
            handleValuationFailure(model);
        }

        @Override
        public void onSuccess(GetValuationDetailModel model) {
            handleValuationSuccess(model);
        }

        public void handleValuationSuccess(GetValuationDetailModel model) {
            dismissProgressDialog();
            if (model != null && model.getData() != null) {
                if (model != null && model.getData() != null) {
                    // After a city change the page scrolls to the top, swaps in the new model and
                    // re-runs initData, which redraws the texts and both charts.
                    if (mIsChangeCity) {
                        // 滑动到顶部
                        mScrollView.scrollTo(0, 0);
                        mValuationResultModel = model.getData();
                        initData();
                    } else {
                        // Otherwise the new report goes to the seller screen under the same
                        // "valuationresultmodel" key that initParams reads.
                        Intent intent = new Intent();
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("valuationresultmodel",
                                model.getData());
                        intent.putExtras(bundle);
                        intent.setClass(ValuationBuyerDetailActivity.this,
                                ValuationSellerDetailActivity.class);
                        startActivity(intent);
                    }
                }
            }
        }

        public void handleValuationFailure(GetValuationDetailModel model) {
            dismissProgressDialog();
            // Shows the server's message when present, otherwise a generic failure text.
            if (model.getMsg() != null) {
                createDialog(model.getMsg());
            } else {
                createDialog(getString(R.string.valuation_car_fail_system));
            }
        }
    };


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Results without data are skipped entirely, including a cancelled city pick. Every other
        // result is first handed to ShareManager so a share flow can complete.
        if (data != null) {
            ShareManager.getInstance().onActivityResult(requestCode, resultCode, data);

            // Request code 2 is the city picker started by onRightBtnClick.
            if (requestCode == 2) {

                // Marks the next successful valuation as a city change, so it refreshes this
                // screen.
                mIsChangeCity = true;
                CitySelectedModel citySelectedModel = (CitySelectedModel) data
                        .getSerializableExtra("CitySelectedModel");

                // Only a non-empty name with a positive id is accepted. The model is updated first
                // so the title shows the new city and the request, sent with type "2", carries its
                // id.
                if (citySelectedModel != null
                        && !TextUtils.isEmpty(citySelectedModel.getCityName()) && citySelectedModel.getCityId() > 0) {
                    String cityName = citySelectedModel.getCityName();
                    int cityId = citySelectedModel.getCityId();

                    mValuationResultModel
                            .setCityId(String.valueOf(cityId));
                    mValuationResultModel
                            .setCityName(cityName);
                    base_tv_right.setText(mValuationResultModel.getCityName());
                    showProgressDialog(R.string.wait);
                    NetRequestManager.getInstance().requestValuation(
                            mValuationResultModel.getCityId(),
                            mValuationResultModel.getProductId(),
                            mValuationResultModel.getLicenceDate(),
                            mValuationResultModel.getMileage(), "2", reqGetValuationResultCallBack);
                }
            }
        }
    }

    @Override
    public void onLeftBtnClick() {
        super.onLeftBtnClick();
        // Closes the screen after the base class handles the back button.
        finish();
    }

    @Override
    public void onRightBtnClick() {
        super.onRightBtnClick();
        Intent intent = new Intent(this, CitySelectedActvity.class);
        // Uses the same request code 2 that onActivityResult checks for.
        startActivityForResult(intent, 2);
    }


    private void UMShareValuation() {
        // Builds the valuation share text from the model and shows the share dialog; it returns
        // without sharing when the brand plus series or the mid price is empty.
        if (mValuationResultModel != null) {
            String shareURL = mValuationResultModel.getSharedUrl();
            String brandIconImage = mValuationResultModel.getImage();
            String carName = mValuationResultModel.getBrandName()
                    + mValuationResultModel.getSerialName();
            String carPrice = mValuationResultModel.getMidPrice();
            String date = mValuationResultModel.getLicenceDate();
            // A licence date longer than four characters is cut to its third and fourth
            // characters, so "2015-06" gives "15"; shorter dates are used whole.
            if (!StringUtils.isEmpty(date) && date.length() > 4) {
                date = date.substring(2, 4);
            }
            // Mileage falls back to 0 when unparsable and is truncated to whole units in the text,
            // so "3.8" shows as 3.
            float mileage = 0;
            try {
                mileage = Float.valueOf(mValuationResultModel.getMileage());
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

            if (StringUtils.isEmpty(carName) || StringUtils.isEmpty(carPrice)) {
                return;
            }
            String shareContent = "【求评估】" + mValuationResultModel.getBrandName()
                    + mValuationResultModel.getSerialName() + " " + date + "上牌"
                    + " " + (int) mileage + "万公里";
            // The mid price is truncated the same way, so "12.9" appears as 12.
            if (!StringUtils.isEmpty(carPrice)) {
                float carDownPaymentf = 0;
                try {
                    carDownPaymentf = Float.valueOf(carPrice);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                shareContent += " " + (int) carDownPaymentf + "万元";
            }
            if (StringUtils.isEmpty("")) {
            }
            // others holds the message with the share URL appended, set alongside the plain body
            // and the separate click URL.
            String others = shareContent + shareURL;

            ShareInfo shareInfo = new ShareInfo();
            shareInfo.setBody(shareContent);
            shareInfo.setOtherbody(others);
            shareInfo.setTitle("淘车二手车-评估");
            shareInfo.setClickUrl(shareURL);
            shareInfo.setIconUrl(brandIconImage);
            ShareManager.getInstance().showShareDialog(this, shareInfo, null);

        } else {
            ToastUtil.show("请数据加载完成后再试");
        }
    }

    private void UMShareCarDetail() {

        // Builds the message from product-level fields and keeps mileage and price as floats, so
        // "3.8" stays 3.8 and "12" prints as 12.0.
        if (mValuationResultModel != null) {
            String shareURL = mValuationResultModel.getSharedUrl();
            String brandIconImage = mValuationResultModel.getImage();
            String carName = mValuationResultModel.getBrandName()
                    + mValuationResultModel.getSerialName();
            String carPrice = mValuationResultModel.getMidPrice();
            float mileage = 0;
            try {
                mileage = Float.valueOf(mValuationResultModel.getMileage());
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

            if (StringUtils.isEmpty(carName) || StringUtils.isEmpty(carPrice)) {
                return;
            }

            String shareContent = "惊爆！【" + mValuationResultModel.getBrandName() + mValuationResultModel.getSerialName()
                    + "】 " + mValuationResultModel.getProductName() + "|" + mileage + "万公里";
            if (!StringUtils.isEmpty(carPrice)) {
                float carDownPaymentf = 0;
                try {
                    carDownPaymentf = Float.valueOf(carPrice);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                shareContent += "|" + carDownPaymentf + "万元";
            }

            // Fall back to a local drawable resource id when there is no image
            if (StringUtils.isEmpty(brandIconImage)) {
                brandIconImage = "2130837580";
            }

            String others = shareContent + shareURL;

            ShareInfo shareInfo = new ShareInfo();
            shareInfo.setBody(shareContent);
            shareInfo.setOtherbody(others);
            shareInfo.setTitle("淘车二手车-二手车买卖、评估");
            shareInfo.setClickUrl(shareURL);
            shareInfo.setIconUrl(brandIconImage);
            ShareManager.getInstance().showShareDialog(this, shareInfo, null);

        } else {
            ToastUtil.show("请数据加载完成后再试");
        }
    }

    @Override
    public void onRightShareBtnClick() {
        super.onRightShareBtnClick();

        // Same origin check as onClick, so the title-bar share builds the same message as the
        // bottom share button.
        if (mWhereFrom != null && mWhereFrom.equals("car_detail_page")) {
            UMShareCarDetail();
        } else {
            UMShareValuation();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the share manager used by showShareDialog and onActivityResult when this screen is
        // destroyed.
        ShareManager.getInstance().release();
    }
}
