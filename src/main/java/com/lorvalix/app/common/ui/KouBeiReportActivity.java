/*
 * Shows a word-of-mouth report for one listed car. onCreate reads the brand, car and ucar ids from
 * the intent, shows the loading view and sends the report request through NetRequestManager. The
 * reqKouBeiCall callback then does one of two things: it builds a header of good and bad remarks
 * and gives the item list to the shared adapter, or it shows a clickable error layout.
 * onErrorClick hides the list, shows loading again and repeats the same request with the same ids.
 */
package com.lorvalix.app.common.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.ralvadex.commonlib.net.VolleyReqTask;
import com.ralvadex.netlib.NetRequestManager;
import com.ralvadex.netlib.model.KouBeiReportModel;
import com.ralvadex.netlib.netModel.GetKouBeiReportModel;
import com.lorvalix.app.R;
import com.lorvalix.app.activity.BaseActivity;
import com.lorvalix.app.common.adapter.KouBeiReportAdapter;
import com.lorvalix.app.util.DeviceUtil;
import com.lorvalix.app.widget.PinnedHeaderListView;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class KouBeiReportActivity extends BaseActivity {

    private PinnedHeaderListView mLvKouBei;
    /**
     * Passed to the adapter's constructor in initData; the rows actually shown come from setList
     * in the callback.
     */
    private List<KouBeiReportModel> mKouBeis;
    private KouBeiReportAdapter mAdapter;

    /**
     * The three ids default to 0 when an extra is absent, and onCreate finishes the screen if any
     * of them is 0 or below.
     */
    private int mBrandId;
    private int mCarId;
    private int mUcarId;

    public static final String BRAND_ID = "brandid";
    public static final String CAR_ID = "carid";
    public static final String UCAR_ID = "ucarid";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBrandId = getIntent().getIntExtra(BRAND_ID, 0);
        mCarId = getIntent().getIntExtra(CAR_ID, 0);
        mUcarId = getIntent().getIntExtra(UCAR_ID, 0);

        MobclickAgent.onEvent(this, "车源详情-用户口碑");

        setContentLayout(R.layout.kou_bei_report);

        initUi();
        initData();

        // This check runs after initData, so the request has already been sent by the time it is
        // made.
        if (mBrandId <= 0 || mCarId <= 0 || mUcarId <= 0) {
            finish();
        }

        // The list stays hidden while loading; showReport makes it visible once any response
        // arrives, even an empty one.
        mLvKouBei.setVisibility(View.GONE);

    }

    @Override
    public void onErrorClick(View v) {
        super.onErrorClick(v);

        mLvKouBei.setVisibility(View.GONE);

        showLoading();
        hideErrorLayout();
        getData();
    }

    private void initUi() {

        mLvKouBei = (PinnedHeaderListView) getView(R.id.car_kou_bei);

        View emptyView = DeviceUtil.getEmptyView(this, mLvKouBei, R.string.car_detail_user_word_no,
                R.drawable.empty_car);
        mLvKouBei.setEmptyView(emptyView);

        addLeftBtn(1012, "");
        addCenter(1031, "口碑报告");

        showLoading();

    }

    private void initData() {
        // The adapter is created before the first request so the callback can call setList on it;
        // it is attached to the list only in initHeadViewData.
        mAdapter = new KouBeiReportAdapter(this, mKouBeis);

        getData();
    }

    private void getData() {
        NetRequestManager.getInstance().getKouBeiReport(mBrandId, mCarId, mUcarId, reqKouBeiCall);
    }

    VolleyReqTask.ReqCallBack<GetKouBeiReportModel> reqKouBeiCall = new VolleyReqTask.ReqCallBack<GetKouBeiReportModel>() {
        public void onSuccess(GetKouBeiReportModel model) {
            showReport(model);
        }

        public void onFailure(GetKouBeiReportModel model) {
            showError(model);
        }

        private void showReport(GetKouBeiReportModel model) {
            hideLoading();
            mLvKouBei.setVisibility(View.VISIBLE);

            // A null model or null data shows the no-reviews message in a clickable error layout
            // instead of rows.
            if (model == null || model.getData() == null) {

                showErrorLayoutClick(R.string.car_detail_user_word_no,
                        R.drawable.empty_car);
            } else {
                // Older ListView versions require header views to be added before setAdapter,
                // which is why the adapter is attached only after the header.
                initHeadViewData(model);

                mAdapter.setList(model.getData().getItemList());
            }

        }

        // The model is not inspected; any failure shows the generic network-failure message.
        private void showError(GetKouBeiReportModel model) {
            hideLoading();
            showErrorLayoutClick(R.string.loading_failture, R.drawable.ic_network);
        }
    };

    /***
     * 数据初始化(口碑列表)
     */
    private void initHeadViewData(GetKouBeiReportModel model) {
        if (model == null || model.getData() == null)
            return;

        View mInflate = getLayoutInflater().inflate(R.layout.kou_bei_headerview, null);

        // 口碑好评
        TextView tvMerits = (TextView) getView(mInflate, R.id.kou_bei_tv_merits);
        // A null or empty remark falls back to the fixed placeholder text, and the same applies to
        // the bad remarks below.
        tvMerits.setText(TextUtils.isEmpty(model.getData().getGoodWords()) ? "暂无数据"
                : model.getData().getGoodWords());
        tvMerits.setVisibility(View.VISIBLE);

        // 口碑差评
        TextView tvFaults = (TextView) getView(mInflate, R.id.kou_bei_tv_faults);
        tvFaults.setText(TextUtils.isEmpty(model.getData().getBadWords()) ? "暂无数据" : model
                .getData().getBadWords());
        tvFaults.setVisibility(View.VISIBLE);

        mLvKouBei.addHeaderView(mInflate);

        mLvKouBei.setAdapter(mAdapter);

        // The adapter is also the scroll listener, so it receives the list's scroll events
        // alongside the rows.
        mLvKouBei.setOnScrollListener(mAdapter);
    }

    @Override
    protected void onDestroy() {

        super.onDestroy();
    }

}
