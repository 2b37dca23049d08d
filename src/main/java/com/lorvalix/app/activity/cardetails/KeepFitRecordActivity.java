/*
 * Opens a web page about one car, either its maintenance detail or its check report, on top of
 * CommonWebActivity, with two bottom buttons. Each static starter puts the car model, the page
 * address under "web_url" and the login data into the intent. onCreate then finds the two buttons,
 * reads the model back from the intent and registers this activity as their click listener. The
 * ask-price button opens the shared ask-price dialog and the call button goes through
 * CallSellerManager, both using the stored model.
 */
package com.lorvalix.app.activity.cardetails;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.ralvadex.netlib.model.CarDetailInfoModel;
import com.lorvalix.app.R;
import app.activity.CallSellerManager;
import com.lorvalix.app.web.ui.CommonWebActivity;
import com.lorvalix.app.widget.cardetails.UserOperateDialog;

/**
 * 车源保养记录详情
 */
public class KeepFitRecordActivity extends CommonWebActivity {
    /**
     * Both starters write the model under this key and initData reads it back, so a different key
     * would leave the model null and both buttons inert.
     */
    public static final String CAR_DETAIL_KEY = "car_detail_info_key";

    private FrameLayout vLayoutAskPrice;
    private FrameLayout vLayoutCall;
    private CarDetailInfoModel mCarDetailModel = null;

    private UserOperateDialog mUserOperateDialog = null;

    /**
     * Opens the maintenance detail page of the car and forwards the caller's login data.
     */
    public static void startActivity(Context context,CarDetailInfoModel carDetailInfoModel,String logindata){
        Intent intent = new Intent(context, KeepFitRecordActivity.class);
        intent.putExtra(CAR_DETAIL_KEY, carDetailInfoModel);
        intent.putExtra("web_url", carDetailInfoModel.getMaintenanceInfo().getDetailUrl());
        intent.putExtra("logindata",logindata);
        context.startActivity(intent);
    }

    /**
     * Opens the check report page instead, with empty login data. The page address goes under the
     * same "web_url" key GalleryActivity uses for CommonWebActivity.
     */
    public static void startActivity(Context context,CarDetailInfoModel carDetailInfoModel){
        Intent intent = new Intent(context,KeepFitRecordActivity.class);
        intent.putExtra(CAR_DETAIL_KEY, carDetailInfoModel);
        intent.putExtra("web_url", carDetailInfoModel.getCheckReportUrl());
        intent.putExtra("logindata","");
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView must run before initEvent, because initEvent sets listeners on the views that
        // initView looks up.
        initView();
        initData();
        initEvent();
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_keep_fit_record;
    }
    private void initView() {
        vLayoutAskPrice = (FrameLayout)findViewById(R.id.keep_fit_record_layout_ask_price);
        vLayoutCall = (FrameLayout)findViewById(R.id.keep_fit_record_layout_call);
        // 初始化户操作询价弹框
        mUserOperateDialog = new UserOperateDialog(this);
    }

    private void initData() {
        mCarDetailModel = (CarDetailInfoModel)getIntent().getSerializableExtra(CAR_DETAIL_KEY);
    }

    public void initEvent() {
        // This activity is the listener for both buttons, and onClick tells them apart by view id.
        vLayoutAskPrice.setOnClickListener(this);
        vLayoutCall.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The parent handles its own views first; the two buttons below do nothing when no car
        // details were passed in.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.keep_fit_record_layout_ask_price:
                if (mCarDetailModel != null) {
                    String strCarId = mCarDetailModel.getUcarID();
                    String disPlayPrice = mCarDetailModel.getDisPlayPrice();
                    // The price comes first and the car ID second, the same order GalleryActivity
                    // uses for this dialog.
                    mUserOperateDialog.showUserAskPrice(disPlayPrice,strCarId);
                }
                break;

            case R.id.keep_fit_record_layout_call:
                if(mCarDetailModel != null){
                    CallSellerManager.getInstance().callSeller(this, mCarDetailModel);
                }
                break;
            default:
                break;
        }
    }
}
