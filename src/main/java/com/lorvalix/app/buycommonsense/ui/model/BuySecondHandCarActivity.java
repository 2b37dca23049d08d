/*
 * Shows one static knowledge article chosen by the intent. It reads two int extras holding a
 * content string resource id and a title resource id. The title is trimmed and shown in the action
 * bar, with the "up" text as the back button label. The content string is rendered as HTML in a
 * TextView, and the back button finishes the activity.
 */
package com.lorvalix.app.buycommonsense.ui.model;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.TextView;

import com.lorvalix.app.BaseActivity;
import com.lorvalix.app.R;

public class BuySecondHandCarActivity extends BaseActivity {
	private Button mLeftImageButton;
	private TextView mActionBarTitle;
	private TextView mContentTextView;
	public static final String STRING_RES_ID = "string_resid";
	public static final String STRING_Title = "string_title";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.buy_second_car_sense_child);
		this.mLeftImageButton = (Button) findViewById(R.id.action_bar_left_btn_01);
		this.mActionBarTitle = (TextView) findViewById(R.id.action_bar_center_title_txtview);
		mLeftImageButton.setVisibility(View.VISIBLE);
		mLeftImageButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
		mContentTextView = (TextView) findViewById(R.id.buy_car_sense_content);
		Intent intent = getIntent();
		// -1 is the default when the extra is missing, and the strResId > 0 check below then
		// leaves the content empty.
		int strResId = intent.getIntExtra(STRING_RES_ID, -1);
		int strResTitle = intent.getIntExtra(STRING_Title, -1);
		String supName = intent.getStringExtra("up");
		String title = getResources().getString(strResTitle);
		// Keeps the characters from index 2 up to but not including the last one; for a
		// 10-character title that is indices 2 to 8, 7 characters. Titles shorter than 3
		// characters make substring throw.
		title = title.substring(2,title.length()-1);
		
		mLeftImageButton.setText(supName);
		mActionBarTitle.setText(title);
		if (strResId > 0) {
			// Html.fromHtml turns simple HTML tags in the string resource into styled text for the
			// TextView.
			mContentTextView.setText(Html.fromHtml(getString(strResId)));
		}
	}

}
