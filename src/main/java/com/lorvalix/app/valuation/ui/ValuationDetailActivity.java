/*
 * Shows a view built by ValuationDetailUiModel in onCreate and publishes a request code and three
 * string keys for other code. onDestroy only defers to the base class and makes no call on the
 * model.
 */
package com.lorvalix.app.valuation.ui;

import android.os.Bundle;

import com.lorvalix.app.BaseActivity;
import com.lorvalix.app.valuation.ui.model.ValuationDetailUiModel;

/**
 * 车辆估价详情
 */
public class ValuationDetailActivity extends BaseActivity {

	private ValuationDetailUiModel mValuationDetailUiModel;
	public static final int VALUATION_CAR_REQUEST_CODE_FOR_CITY = 1;

	public static final String CAR_MODEL = "carmodel";
	public static final String CAR_MODEL_PRICE = "carmodel_price";
	public static final String CAR_DETAIL_MODEL = "cardetailmodel";


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mValuationDetailUiModel = new ValuationDetailUiModel(this, ValuationDetailActivity.this);
		setContentView(mValuationDetailUiModel.getView());
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}
