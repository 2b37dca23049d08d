/*
 * Hosts a screen whose whole view comes from SellCarFindSubUiModel; onCreate builds the model with
 * this activity passed as both arguments and shows the view it returns.
 */
package com.lorvalix.app.sell.ui;

import android.os.Bundle;

import com.lorvalix.app.BaseActivity;
import com.lorvalix.app.sell.ui.model.SellCarFindSubUiModel;

/**
 * 描述：选车转卖及订阅列表的activity
 *
 */
public class SellCarFindSubActivity extends BaseActivity{

	private SellCarFindSubUiModel mSellCarFindSubUiModel;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mSellCarFindSubUiModel = new SellCarFindSubUiModel(this, this);
		setContentView(mSellCarFindSubUiModel.getView());
	}
}
