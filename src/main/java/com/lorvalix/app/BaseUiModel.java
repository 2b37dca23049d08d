/*
 * Abstract contract for a UI piece tied to a BaseActivity: it supplies its view, setup steps for
 * UI, data and listeners, forwarding of activity results, and teardown.
 */
package com.lorvalix.app;

import android.content.Context;
import android.content.Intent;
import android.view.View;

public abstract class BaseUiModel {
	
	protected Context mContext;
	protected BaseActivity mActivity;

	public BaseUiModel(Context context, BaseActivity activity) {
		mContext = context;
		mActivity = activity;
	}

	protected abstract View getView();

	protected abstract void initUi();

	protected abstract void initData();

	protected abstract void setListener();
	
	protected abstract void onActivityResult(int requestCode, int resultCode,
			 Intent data);

	protected abstract void onDestory();

}
