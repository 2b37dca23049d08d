/*
 * Shows the valuation result screen for a car that has no price data: car name, plate date and
 * mileage, and city, taken from a ValuationDetailModelData passed in the intent, plus a button and
 * tip text that differ for sellers and buyers. Setup runs as initParams, initView, then initData,
 * because initData writes into views that initView finds, using the model that initParams reads.
 * Tapping the city label opens a city picker; the picked city is written into the model and a new
 * valuation request is sent. A successful reply replaces the model and redraws the page. The
 * button opens a web page offering help to sell or buy.
 */
package com.lorvalix.app.valuation.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralvadex.commonlib.net.VolleyReqTask;
import com.ralvadex.netlib.NetRequestManager;
import com.ralvadex.netlib.model.CitySelectedModel;
import com.ralvadex.netlib.model.ValuationDetailModelData;
import com.ralvadex.netlib.netModel.GetValuationDetailModel;
import com.lorvalix.app.R;
import com.lorvalix.app.activity.BaseActivity;
import com.lorvalix.app.common.ui.CitySelectedActvity;
import com.lorvalix.app.view.dialog.CustomDialog;
import com.lorvalix.app.web.ui.CommonWebActivity;
import com.umeng.analytics.MobclickAgent;

/**
 * 估值结果，无数据页面
 */
public class ValuationDetailNoDataActivity extends BaseActivity
        implements View.OnClickListener {

    public static final String CAR_MODEL = "carmodel";
    public static final String CAR_MODEL_PRICE = "carmodel_price";
    public static final String CAR_DETAIL_MODEL = "cardetailmodel";
    // 收买车源标识；by buyer or seller；
    boolean mIsFromSaller;
    // 估值数据；
    private ValuationDetailModelData mValuationModel;
    // 下面是actionbar相关控件；
    private ImageView base_iv_left;
    private ImageView base_iv_right;
    private RelativeLayout rlBar;
    private TextView base_tv_center;
    private TextView base_tv_right;
    private TextView mCarName;
    private TextView mCarInfo;
    /**
     * Stays null unless the "where_from" extra is present; the value "car_detail_page" hides the
     * button and the tips.
     */
    private String mWhereFrom;
    private TextView mBtn;
    private TextView mTips;

    /**
     * Both handlers first dismiss the progress dialog that onActivityResult shows before it sends
     * the city-change request.
     */
    VolleyReqTask.ReqCallBack<GetValuationDetailModel> reqGetValuationResultCallBack =
            new VolleyReqTask.ReqCallBack<GetValuationDetailModel>() {
                @Override
                public void onFailure(GetValuationDetailModel result) {
                    handleFailure(result);
                }

                @Override
                public void onSuccess(GetValuationDetailModel result) {
                    handleSuccess(result);
                }

                public void handleSuccess(GetValuationDetailModel result) {
                    dismissProgressDialog();
                    // A null reply or null data leaves the current model and page as they are,
                    // while the city label already shows the newly picked city.
                    if (result == null || result.getData() == null) {
                        return;
                    }
                    mValuationModel = result.getData();
                    // 当从服务器获取数据成功后，再刷新页面；
                    if (mIsChangeCity) {
                        // The flag is set in onActivityResult before the request goes out, so
                        // after a city change every text is redrawn from the model the server
                        // returned.
                        initData();
                    }
                }

                public void handleFailure(GetValuationDetailModel result) {
                    dismissProgressDialog();
                    // A message from the server is preferred; without one, the generic
                    // system-failure string is shown.
                    if (result.getMsg() != null) {
                        createDialog(result.getMsg());
                    } else {
                        createDialog(getString(R.string.valuation_car_fail_system));
                    }
                }

            };
    // 此处用于区别是否点击了换地区按钮；
    private boolean mIsChangeCity = false;
    public static final int VALUATION_CAR_REQUEST_CODE_FOR_CITY = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.valuation_detail_layout);
        initParams();
        initView();
        // Relies on both the model read by initParams and the views found by initView, so the
        // "valuationresultmodel" extra must be present.
        initData();
    }

    private void initData() {
        // The null check comes first, so with no "where_from" extra the button and tips are shown.
        if (mWhereFrom != null && mWhereFrom.equals("car_detail_page")) {
            mBtn.setVisibility(View.GONE);
            mTips.setVisibility(View.GONE);
        } else {
            mBtn.setVisibility(View.VISIBLE);
            mTips.setVisibility(View.VISIBLE);
            if (mIsFromSaller) {
                mBtn.setText("高价卖车");
                mTips.setText("卖车很麻烦？提交意向，价比千家，卖出高价");
            } else {
                mBtn.setText("开启帮买车服务");
                mTips.setText("没有合适车源？怕被坑？嫌麻烦？快来帮买车");
            }
        }
        // Brand and series are joined with no space and the product follows after a space, for
        // example "BrandSeries Product".
        mCarName.setText(mValuationModel.getBrandName() + mValuationModel.getSerialName() +
                " " + mValuationModel.getProductName());
        mCarInfo.setText(mValuationModel.getLicenceDate() + "上牌 | "
                + mValuationModel.getMileage() + "万公里");
        base_tv_right.setText(mValuationModel.getCityName());
    }

    private void initParams() {
        // getExtras() must be non-null here; when "seller_page" is absent, getBoolean returns
        // false, which selects the buyer title, texts and URL.
        mIsFromSaller = getIntent().getExtras().getBoolean("seller_page");
        mValuationModel = (ValuationDetailModelData) getIntent().getExtras().getSerializable(
                "valuationresultmodel");
        // 如果是车款详情页传过来的，按钮隐藏；
        if (getIntent().getExtras().get("where_from") != null) {
            mWhereFrom = (String) (getIntent().getExtras().get("where_from"));
        }
    }

    private void initView() {
        rlBar = (RelativeLayout) findViewById(R.id.base_relay_title_bg);
        rlBar.setBackgroundColor(getResources().getColor(android.R.color.transparent));

        // 标题栏目
        base_iv_right = (ImageView) findViewById(R.id.base_iv_right);
        base_iv_right.setImageResource(R.drawable.title_setting_img);

        base_tv_center = (TextView) findViewById(R.id.base_tv_center);
        base_tv_center.setTextColor(getResources().getColor(R.color.white));

        base_tv_right = (TextView) findViewById(R.id.base_tv_right_1);
        base_tv_right.setTextColor(getResources().getColor(R.color.white));

        base_iv_left = (ImageView) findViewById(R.id.base_iv_left);

        base_iv_left.setVisibility(View.VISIBLE);
        base_tv_right.setVisibility(View.VISIBLE);
        base_iv_right.setVisibility(View.GONE);
        base_iv_right.setOnClickListener(this);
        base_tv_right.setOnClickListener(this);
        base_iv_left.setOnClickListener(this);
        base_tv_right.setTextColor(getResources().getColor(R.color.white));
        base_iv_left.setImageResource(R.drawable.title_back_left_white);

        if (mIsFromSaller) {
            base_tv_center.setText(R.string.valuation_from_seller);
        } else {
            base_tv_center.setText(R.string.valuation_from_buyer);
        }
        mCarName = (TextView) findViewById(R.id.car_name_text);
        mCarInfo = (TextView) findViewById(R.id.car_info_text);
        mBtn = (TextView) findViewById(R.id.valuation_btn);
        mTips = (TextView) findViewById(R.id.valuation_tips);
        mBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Both branches open the same web activity and only the URL differs; only the seller
        // branch records the "price_ttpai" analytics event.
        if (v.equals(mBtn)) {
            Intent intent = new Intent();
            if (mIsFromSaller) {
                MobclickAgent.onEvent(this, "price_ttpai");
                intent.setClass(this, CommonWebActivity.class);
                intent.putExtra("web_url", mValuationModel.getHelpMeSellCarUrl());
            } else {
                intent.setClass(this, CommonWebActivity.class);
                intent.putExtra("web_url", mValuationModel.getHelpMeBuyCarUrl());
            }
            startActivity(intent);
        } else if (v.equals(base_iv_left)) {
            // back
            onLeftBtnClick();
        } else if (v.equals(base_tv_right)) {
            // 点击切换城市
            onRightBtnClick();
        }
    }

    @Override
    public void onRightBtnClick() {
        super.onRightBtnClick();
        Intent intent = new Intent(this, CitySelectedActvity.class);
        // Request code 2 is the value onActivityResult checks; the result code is not examined
        // there, so any returned intent that carries data is handled.
        startActivityForResult(intent, 2);
    }

    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (data != null && requestCode == 2) {
            // Set here, before the request is sent, so that handleSuccess knows to redraw the page
            // from the reply.
            mIsChangeCity = true;
            CitySelectedModel model = (CitySelectedModel) data.getSerializableExtra("CitySelectedModel");
            // A missing model, an empty name or a non-positive id returns early, without changing
            // the model or sending a request.
            if (model == null || TextUtils.isEmpty(model.getCityName()) || model.getCityId() <= 0) {
                return;
            }
            String cityName = model.getCityName();
            int cityIdLong = model.getCityId();
            // The model is changed in place before the request, so both the label and the request
            // parameters already use the new city even if the request later fails.
            mValuationModel.setCityId(String.valueOf(cityIdLong));
            mValuationModel.setCityName(cityName);
            base_tv_right.setText(mValuationModel.getCityName());
            showProgressDialog(R.string.wait);
            String from;
            // Role code sent to the server: "1" for seller, "2" for buyer.
            if (mIsFromSaller) {
                from = "1";
            } else {
                from = "2";
            }
            NetRequestManager
                    .getInstance().getValuationDetail(mValuationModel.getCityId(), mValuationModel.getProductId(),
                    mValuationModel.getLicenceDate(), mValuationModel.getMileage(),
                    from, reqGetValuationResultCallBack);
        }
    }

    private void createDialog(String notice) {
        // No dialog is shown once the activity is finishing, because the request reply can arrive
        // after the user has left the screen.
        if (!isFinishing()) {
            CustomDialog customDialog = new CustomDialog.DialogBuilder(this).setTitle(R.string
                    .valuation_car_fail_title)
                    .setMessage(notice)
                    .setPositiveButton(R.string.change_car_i_know, null).create();
            customDialog.show();
        }
    }


    @Override
    public void onLeftBtnClick() {
        super.onLeftBtnClick();
        // Closes this screen after the base class has done its own handling of the back button.
        finish();
    }

}
