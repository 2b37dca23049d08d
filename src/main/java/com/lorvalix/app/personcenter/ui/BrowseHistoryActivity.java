/*
 * Hosts the browse-history screen: it builds a BrowseHistoryUiModel, shows its view as the
 * content, and calls its onDestory when the activity is destroyed so the model can release its
 * resources.
 */
package com.lorvalix.app.personcenter.ui;

import android.os.Bundle;

import com.lorvalix.app.BaseActivity;
import com.lorvalix.app.personcenter.ui.model.BrowseHistoryUiModel;

public class BrowseHistoryActivity extends BaseActivity{
    private BrowseHistoryUiModel mHistoryUiModel;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity is passed twice, once as the Context and once as the BaseActivity the model
        // finishes on back.
        mHistoryUiModel = new BrowseHistoryUiModel(this, this);
        setContentView(mHistoryUiModel.getView());
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        mHistoryUiModel.onDestory();
    }
}
