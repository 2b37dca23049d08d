/*
 * Shows an introduction screen: it inflates its layout, sets a fixed bar title, renders an HTML
 * string resource into the body text view, and lets the bar's left button close the screen.
 */
package com.lorvalix.app.common.ui;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvalix.app.R;
import com.lorvalix.app.activity.BaseActivity;

/**
 * 保障车介绍
 */
public class DraronoZhiBaoActivity extends BaseActivity {

    private TextView mCutionTextView;

    private RelativeLayout mBackButton;

    private TextView mTitleTextView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yichezhibao_layout);

        mCutionTextView = (TextView) findViewById(R.id.yichezhibao_cution);
        mBackButton = (RelativeLayout) findViewById(R.id.bar_left);
        mTitleTextView = (TextView) findViewById(R.id.action_bar_center_title_txtview);

        mBackButton.setVisibility(View.VISIBLE);
        mTitleTextView.setText("保障车介绍");

        // Html.fromHtml interprets markup in the string resource, so tags in it appear as styling
        // rather than literal text.
        mCutionTextView.setText(Html.fromHtml(getString(R.string.drarono_zhibao_cution)));

        mBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing the activity returns to whichever screen started it.
                finish();
            }
        });


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
