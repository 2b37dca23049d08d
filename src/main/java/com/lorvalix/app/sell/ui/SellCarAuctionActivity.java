/*
 * Hosts the auction screen. SellCarAuctionUiModel builds the content view and receives every
 * activity result, so the replies to the model's own launches reach it.
 */
package com.lorvalix.app.sell.ui;

import android.content.Intent;
import android.os.Bundle;

import com.lorvalix.app.BaseActivity;
import com.lorvalix.app.sell.ui.model.SellCarAuctionUiModel;

/**
 * 卖车-拍卖: the auction sign-up of SellCarAuctionUiModel.
 */
public class SellCarAuctionActivity extends BaseActivity {

	private SellCarAuctionUiModel mSellCarAuctionUiModel;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mSellCarAuctionUiModel = new SellCarAuctionUiModel(this, this);
		setContentView(mSellCarAuctionUiModel.getView());
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Forwarded after super for every request code; the model decides which codes are its own.
		mSellCarAuctionUiModel.onActivityResult(requestCode, resultCode, data);
	}
}
