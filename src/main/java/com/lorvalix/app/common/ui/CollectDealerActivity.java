/*
 * Hosts a dealer-collection screen whose view comes from a DealerCollectionUiModel created in
 * onCreate and released in onDestroy.
 */
package com.lorvalix.app.common.ui;

import android.os.Bundle;

import com.lorvalix.app.activity.BaseActivity;
import com.lorvalix.app.common.ui.model.DealerCollectionUiModel;

public class CollectDealerActivity extends BaseActivity {

	public static final String CARDETAILID = "carDetailId";

	private DealerCollectionUiModel mCollectDealerUiModel;



	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mCollectDealerUiModel = new DealerCollectionUiModel(CollectDealerActivity.this, this);
		setContentView(mCollectDealerUiModel.getContentView());
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		mCollectDealerUiModel.release();
	}

}
