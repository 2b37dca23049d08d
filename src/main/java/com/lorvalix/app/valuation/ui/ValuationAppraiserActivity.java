/*
 * Builds its screen from a ConsultMainUiModel created in onCreate and calls that model's onDestory
 * after the base onDestroy, so the model's cleanup follows the activity's lifetime; REQUEST_ID is
 * not used in this class.
 */
package com.lorvalix.app.valuation.ui;

import android.os.Bundle;

import com.lorvalix.app.BaseActivity;
import com.lorvalix.app.valuation.ui.model.ConsultMainUiModel;

public class ValuationAppraiserActivity extends BaseActivity {
    public static final int REQUEST_ID = 12;
    private ConsultMainUiModel mConsultUiModel;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mConsultUiModel = new ConsultMainUiModel(this, ValuationAppraiserActivity.this);
		setContentView(mConsultUiModel.getView());
	}
	 @Override
	    protected void onDestroy() {
	    	super.onDestroy();
	    	mConsultUiModel.onDestory();
	    }
}
