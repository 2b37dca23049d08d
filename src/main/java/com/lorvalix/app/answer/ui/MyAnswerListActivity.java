/*
 * Hosts a screen whose whole view and behaviour come from a MyAnswerUiModel: the activity creates
 * the model in onCreate, shows its view, passes activity results on to it and tells it when the
 * screen is destroyed.
 */
package com.lorvalix.app.answer.ui;

import android.content.Intent;
import android.os.Bundle;

import com.lorvalix.app.BaseActivity;
import com.lorvalix.app.answer.ui.model.MyAnswerUiModel;

/**
 * 我的咨询: the user's questions to the appraisers, shown by MyAnswerUiModel.
 */
public class MyAnswerListActivity extends BaseActivity {

	private MyAnswerUiModel mMyAnswerUiModel;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Built before setContentView, since its view is what the screen shows.
		mMyAnswerUiModel = new MyAnswerUiModel(this, this);
		setContentView(mMyAnswerUiModel.getView());
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		mMyAnswerUiModel.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		mMyAnswerUiModel.onDestory();
	}
}
