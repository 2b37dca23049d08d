/*
 * Builds its screen from a SenseMainUiModel and uses that model's view as the content; this
 * activity is passed as both context and activity.
 */
package com.lorvalix.app.buycommonsense.ui.model;

import android.os.Bundle;

import com.lorvalix.app.BaseActivity;

public class BuyCarSenseMainActivity extends BaseActivity{

	private SenseMainUiModel mSenseMainUiModel;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mSenseMainUiModel = new SenseMainUiModel(this,this);
		setContentView(mSenseMainUiModel.getView());
	}
}
