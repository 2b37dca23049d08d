/*
 * onCreate builds the views first, then initData reads the master id and title from the intent,
 * gets the SerialIntro rows as a direct return value and calls refreshView before wiring the title
 * bar. Only the first row is used. Each of its two texts shows its own section when non-empty, and
 * the shared empty label replaces the scroll view when both texts are empty or no rows came back.
 */
package com.lorvalix.app.common.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.lorvalix.app.R;
import com.lorvalix.app.activity.BaseActivity;
import com.lorvalix.app.common.model.SerialIntro;
import com.lorvalix.app.common.control.GetResouceToDbControl;

import java.util.ArrayList;

/**
 * Shows the introduction and logo info of one series, loaded by its master id string through
 * GetResouceToDbControl.
 */
public class SerialIntroActivity extends BaseActivity {

    /**
     * Non-final static intent extra keys: MASTERID carries the id string passed to the loader, and
     * NAME carries the bar title.
     */
    public static String MASTERID = "masterid";
    public static String NAME = "name";


    private LinearLayout mIntroLayout;
    private LinearLayout mLogoInfoLayout;
    private ScrollView mAllIntroLayout;
    private TextView mIntroTxt;
    private TextView mLogoInfoTxt;
    private TextView mActionBarTitle;
    private RelativeLayout mLeftButton;
    private TextView mEmptyTxt;
    private String masterid;
    private String title;

    /**
     * Rows loaded for masterid; null or empty leads refreshView to the empty label.
     */
    private ArrayList<SerialIntro> list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView must come first because refreshView and the title setup use the views it finds.
        initView();
        initData();
    }

    private void initData() {
        masterid = getIntent().getStringExtra(MASTERID);
        title = getIntent().getStringExtra(NAME);

        // The result is kept in list so refreshView can read it; any later change to list needs
        // another refreshView call.
        list = GetResouceToDbControl.getSerialIntro(this, masterid);

        refreshView();

        mActionBarTitle.setText(title);
        mActionBarTitle.setVisibility(View.VISIBLE);
        mLeftButton.setVisibility(View.VISIBLE);

        mLeftButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();

            }
        });
    }

    private void initView() {
        setContentView(R.layout.serial_intro);

        mActionBarTitle = (TextView) findViewById(R.id.action_bar_center_title_txtview);

        mLeftButton = (RelativeLayout) findViewById(R.id.bar_left);

        mAllIntroLayout = (ScrollView) findViewById(R.id.serialintro_all_intro_layout);
        mIntroLayout = (LinearLayout) findViewById(R.id.serialintro_Introduction_layout);
        mLogoInfoLayout = (LinearLayout) findViewById(R.id.serialintro_LogoInfo_layout);

        mIntroTxt = (TextView) findViewById(R.id.serialintro_Introduction);
        mLogoInfoTxt = (TextView) findViewById(R.id.serialintro_LogoInfo);

        mEmptyTxt = (TextView) findViewById(R.id.list_empty);
    }

    public void refreshView() {

        if (list != null && list.size() > 0) {
            // Only the first row is read; any further rows are ignored.
            SerialIntro serialIntro = list.get(0);
            String introTxt = serialIntro.getIntroduction();
            String logoInfoTxt = serialIntro.getLogoInfo();

            if (!TextUtils.isEmpty(introTxt)) {
                mIntroLayout.setVisibility(View.VISIBLE);
                // Eight leading spaces act as a first-line indent, and the logo text below gets
                // the same.
                mIntroTxt.setText("        " + introTxt);
            } else {
                mIntroLayout.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(logoInfoTxt)) {
                mLogoInfoLayout.setVisibility(View.VISIBLE);
                mLogoInfoTxt.setText("        " + logoInfoTxt);
            } else {
                mLogoInfoLayout.setVisibility(View.GONE);
            }

            // TextUtils.isEmpty treats null and "" alike, so an intro of "" with a null logo text
            // still shows the empty label.
            if (TextUtils.isEmpty(introTxt) && TextUtils.isEmpty(logoInfoTxt)) {
                mEmptyTxt.setVisibility(View.VISIBLE);
                mAllIntroLayout.setVisibility(View.GONE);
            } else {
                mEmptyTxt.setVisibility(View.GONE);
                mAllIntroLayout.setVisibility(View.VISIBLE);
            }

        } else {
            // A null or empty list produces the same empty state as a row whose two texts are both
            // empty.
            mEmptyTxt.setVisibility(View.VISIBLE);
            mAllIntroLayout.setVisibility(View.GONE);
        }
    }

}
