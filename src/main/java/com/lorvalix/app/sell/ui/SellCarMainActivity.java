/*
 * Hosts the sell form, whose views and logic live in SellCarMainUiModel. The activity only creates
 * the model, passing itself as both context and activity, and forwards activity results, key
 * presses and destruction to it.
 */
package com.lorvalix.app.sell.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import com.lorvalix.app.BaseActivity;
import com.lorvalix.app.sell.ui.model.SellCarMainUiModel;

/**
 * 卖车: the three-page sell form (photos, car info, introduction) of SellCarMainUiModel.
 */
public class SellCarMainActivity extends BaseActivity {

	private SellCarMainUiModel mSellCarMainUiModel;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mSellCarMainUiModel = new SellCarMainUiModel(this, this);
		setContentView(mSellCarMainUiModel.getView());
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		mSellCarMainUiModel.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The model sees each key first. Only when it returns false does the default handling run,
		// such as finishing on back.
		return mSellCarMainUiModel.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Lets the model release what it holds after the activity is torn down.
		mSellCarMainUiModel.onDestroy();
	}
}
