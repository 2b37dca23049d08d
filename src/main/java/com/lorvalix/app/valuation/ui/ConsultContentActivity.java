/*
 * Delegates its whole screen to ConsultContentMainUiModel, which is built in onCreate and receives
 * every activity result. The class also publishes shared constants for text length limits, request
 * codes, ask types and category ids.
 */
package com.lorvalix.app.valuation.ui;

import android.content.Intent;
import android.os.Bundle;

import com.lorvalix.app.BaseActivity;
import com.lorvalix.app.valuation.ui.model.ConsultContentMainUiModel;

public class ConsultContentActivity extends BaseActivity {
	private ConsultContentMainUiModel mConsultContentMainUiModel;

	/**
	 * These are public bounds of 6 and 140 for other code to use; nothing in this class reads
	 * them.
	 */
	public static final int MAX_COUNT = 140;
	public static final int MIN_COUNT = 6;

	public static final int CONSULT_CONTENT_REQUEST_CODE_FOR_CAR_TYPE_ID = 2;
	public static final int CONSULT_CONTENT_REQUEST_CODE_FOR_CITY = 1;

	public static final String askType_valuation = "1";
	public static final String askType_other = "2";
	
	public static final int CATEID_BUY = 1;//买方市场
	public static final int CATEID_SELL = 2;//卖方市场
	public static final int CATEID_OTHER = 5;//其他
	public static final int CATEID_USE = 6;//用车问题
	public static final int CATEID_VALUATION = 11;//车辆评估

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mConsultContentMainUiModel = new ConsultContentMainUiModel(this, this);
		setContentView(mConsultContentMainUiModel.getView());
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Results are forwarded only once the model exists.
		if (mConsultContentMainUiModel != null) {
			mConsultContentMainUiModel.onActivityResult(requestCode, resultCode, data);
		}
	}
}
