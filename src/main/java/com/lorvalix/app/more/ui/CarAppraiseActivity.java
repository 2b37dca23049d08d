/*
 * Hosts the vehicle valuation screen by delegating to a ValuationMainUiModel: onCreate builds the
 * model with this activity and shows its view, and activity results and destruction are handed on
 * to it after the base class has handled them.
 */
package com.lorvalix.app.more.ui;

import android.content.Intent;
import android.os.Bundle;

import com.lorvalix.app.BaseActivity;
import com.lorvalix.app.valuation.ui.model.ValuationMainUiModel;

/**
 * 车辆评估
 */
public class CarAppraiseActivity extends BaseActivity {

	private ValuationMainUiModel appraisal;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		appraisal = new ValuationMainUiModel(this, this);
		setContentView(appraisal.getView());
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		appraisal.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		if (appraisal != null) {
			appraisal.onDestory();
		}
	}
}
