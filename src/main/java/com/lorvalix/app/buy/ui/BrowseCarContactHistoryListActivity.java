/*
 * Shows a screen whose whole content view comes from a BrowseCarContactHistoryUiModel built in
 * onCreate with this activity as both arguments, and calls its onDestory when the activity is
 * destroyed.
 */
package com.lorvalix.app.buy.ui;

import android.os.Bundle;

import com.lorvalix.app.BaseActivity;
import com.lorvalix.app.buy.ui.model.BrowseCarContactHistoryUiModel;

public class BrowseCarContactHistoryListActivity extends BaseActivity {

	private BrowseCarContactHistoryUiModel mValuationUiModel;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mValuationUiModel = new BrowseCarContactHistoryUiModel(this, this);
		setContentView(mValuationUiModel.getView());
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		mValuationUiModel.onDestory();
	}
}
