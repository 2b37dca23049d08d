/*
 * Shows a help panel with four price bounds and an optional extra value, all read from the
 * launching Intent under the TMIN, TMAX, VMIN, VMAX and CVALUE keys. onCreate logs an analytics
 * event, inflates the layout, binds the views in initUi and then fills them in initData, which
 * needs those views bound first. Tapping the root layout closes the screen.
 */
package com.lorvalix.app.valuation.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvadex.commonlib.util.Util;
import com.lorvalix.app.BaseActivity;
import com.lorvalix.app.R;
import com.umeng.analytics.MobclickAgent;

public class ValuationDetailHelpActivity extends BaseActivity {

    private LinearLayout mLayout;
    private TextView mTMinTextView;
    private TextView mTMaxTextView;
    private TextView mVMinTextView;
    private TextView mVMaxTextView;
    private TextView mCValueTextView;

    private LinearLayout mLinearLayout;

    public static final String TMIN = "tmin";
    public static final String VMIN = "vmin";
    public static final String TMAX = "tmax";
    public static final String VMAX = "vmax";
    public static final String CVALUE = "cvalue";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MobclickAgent.onEvent(ValuationDetailHelpActivity.this, "估价-估价说明");
        setContentView(R.layout.valuation_help_layout);
        initUi();
        initData();
    }

    private void initUi() {
        mLayout = (LinearLayout) findViewById(R.id.layout);
        mTMinTextView = (TextView) findViewById(R.id.min_t);
        mTMaxTextView = (TextView) findViewById(R.id.max_t);
        mVMinTextView = (TextView) findViewById(R.id.min_v);
        mVMaxTextView = (TextView) findViewById(R.id.max_v);
        mCValueTextView = (TextView) findViewById(R.id.car_scoure);
        mLinearLayout = (LinearLayout) findViewById(R.id.car_scoure_layout);
    }


    private void initData() {
        // A missing numeric extra reads as 0, so it shows the no-data text below.
        double tMin = getIntent().getDoubleExtra(TMIN, 0);
        double tMax = getIntent().getDoubleExtra(TMAX, 0);
        double vMin = getIntent().getDoubleExtra(VMIN, 0);
        double vMax = getIntent().getDoubleExtra(VMAX, 0);
        String cValue = getIntent().getStringExtra(CVALUE);

        // The cvalue row is made visible only when Util.isNull returns false for the string;
        // otherwise it keeps the visibility set in the layout.
        if(!Util.isNull(cValue)) {
            mLinearLayout.setVisibility(View.VISIBLE);
            mCValueTextView.setText(cValue + "万");
        }

        // Exactly 0 shows the no-data string. Any other value is shown with String.valueOf and 万,
        // so 12.5 gives "12.5万" and 12 gives "12.0万".
        if (tMin == 0) {
            mTMinTextView.setText(R.string.car_detail_no_data_soon);
        } else {
            mTMinTextView.setText(String.valueOf(tMin) + "万");
        }
        if (tMax == 0) {
            mTMaxTextView.setText(R.string.car_detail_no_data_soon);
        } else {
            mTMaxTextView.setText(String.valueOf(tMax) + "万");
        }
        if (vMin == 0) {
            mVMinTextView.setText(R.string.car_detail_no_data_soon);
        } else {
            mVMinTextView.setText(String.valueOf(vMin) + "万");
        }
        if (vMax == 0) {
            mVMaxTextView.setText(R.string.car_detail_no_data_soon);
        } else {
            mVMaxTextView.setText(String.valueOf(vMax) + "万");
        }

        // A tap anywhere on the root layout finishes the activity.
        mLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }
}
