/*
 * Shows one guide article. The caller passes two int extras: a string resource id for the title
 * and another for the HTML body. The title is trimmed and placed in the action bar, and the body
 * is rendered with Html.fromHtml.
 */
package com.lorvalix.app.tool.buycarguide.ui;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvalix.app.R;
import com.lorvalix.app.activity.BaseActivity;

/**
 * 二手车车常识子界面
 */

public class BuySecondHandCarActivity extends BaseActivity {

	public static final String STRING_RES_ID = "string_resid";
	
	public static final String STRING_Title = "string_title";
	
	private TextView mActionBarTitle;
	private RelativeLayout mLeftImageButton;
	
	private TextView mContentTextView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.buy_second_car_sense_child);
		
		mLeftImageButton = (RelativeLayout) findViewById(R.id.bar_left);
		mActionBarTitle = (TextView) findViewById(R.id.action_bar_center_title_txtview);
		mLeftImageButton.setVisibility(View.VISIBLE);
		mLeftImageButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				BuySecondHandCarActivity.this.finish();
			}
		});

		mContentTextView = (TextView) findViewById(R.id.buy_car_sense_content);
		// Both ids read as -1 when their extra is absent.
		int mIntResid = getIntent().getIntExtra(STRING_RES_ID, -1);
		int mIntTitle = getIntent().getIntExtra(STRING_Title, -1);
		// For a title of length 10, the substring below keeps indices 2 through 8, seven
		// characters.
		String title = getResources().getString(mIntTitle);
		// 去掉标题开头两个字符和末尾一个字符
		title = title.substring(2, title.length() - 1);
		mActionBarTitle.setText(title);
		
		// The body is loaded only for a positive id; otherwise the content view keeps its layout
		// text.
		if (mIntResid > 0) {
			mContentTextView.setText(Html.fromHtml(getString(mIntResid)));
		}

	}
}
