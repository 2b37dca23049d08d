package com.lorvalix.app.chanagecar.ui;

import android.content.Intent;
import android.os.Bundle;

import com.lorvalix.app.BaseActivity;
import com.lorvalix.app.chanagecar.ui.model.ChangeNewCarUiModel;

/**
 * 置换新车: the change-car articles of the change-car city, built by ChangeNewCarUiModel. Opened
 * from the brand picker (serials chosen in its change-car mode).
 */
public class ChangeCarActivity extends BaseActivity {

	private ChangeNewCarUiModel mChangeNewCarUiModel;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mChangeNewCarUiModel = new ChangeNewCarUiModel(this, this);
		setContentView(mChangeNewCarUiModel.getView());
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		mChangeNewCarUiModel.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		mChangeNewCarUiModel.onDestory();
	}
}
