/*
 * Hosts the buy-car recommendation screen built by BuyCarRecommentController: onCreate creates the
 * controller and shows its view, and destruction and activity results are passed on to it
 * afterwards.
 */
package com.lorvalix.app.recomment.ui;

import android.content.Intent;
import android.os.Bundle;

import com.lorvalix.app.BaseActivity;
import com.lorvalix.app.recomment.ui.controller.BuyCarRecommentController;

public class BuyCarForRecommentActivity extends BaseActivity {

	/**
	 * These are public key names for other code to use; this class does not read any of them.
	 */
	public static final String KEY_HOT_SERIES = "hot_series";

	public static final String KEY_TRADE_RANKING = "trade_ranking";

	public static final String KEY_USE_TYPE_FROM = "useTypeFrom";

	public static final String KEY_CAR_SERIES_MODEL = "recomment_car_serials_model";

	private BuyCarRecommentController controller;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		controller = new BuyCarRecommentController(this, this);
		setContentView(controller.getView());
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		
		controller.onDestroy();
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Results reach the controller after the base class has handled them.
		controller.onActivityResult(requestCode, resultCode, data);
	}
}
