/*
 * Hosts the car-type selection screen: onCreate creates a CarTypeSelectedUiModel, passing this
 * activity as both arguments, and shows its view, and onDestroy forwards teardown to that same
 * model, so the model lives exactly as long as the activity.
 */
package com.lorvalix.app.common.ui;

import android.os.Bundle;

import com.lorvalix.app.activity.BaseActivity;
import com.lorvalix.app.common.ui.model.CarTypeSelectedUiModel;

/**
 * 描述：车款选择中间页
 */
public class CarTypeActivity extends BaseActivity {

	public static final String CARDETAILID = "carDetailId";
	private CarTypeSelectedUiModel mCarTypeSelectedUiModel;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mCarTypeSelectedUiModel = new CarTypeSelectedUiModel(this, this);
		setContentView(mCarTypeSelectedUiModel.getView());
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		mCarTypeSelectedUiModel.onDestory();
	}
}
