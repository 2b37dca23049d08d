/*
 * Records an analytics event through MobclickAgent each time the screen is created. It then shows
 * the view of a ValuationUiModel, whose onDestory is called after the base onDestroy when the
 * activity ends.
 */
package com.lorvalix.app.valuation.ui;

import android.os.Bundle;

import com.lorvalix.app.BaseActivity;
import com.lorvalix.app.valuation.ui.model.ValuationUiModel;
import com.umeng.analytics.MobclickAgent;

public class ValuationCarListActivity extends BaseActivity {

    private ValuationUiModel mValuationUiModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MobclickAgent.onEvent(ValuationCarListActivity.this, "估车-估价记录");
        mValuationUiModel = new ValuationUiModel(this, ValuationCarListActivity.this);
        setContentView(mValuationUiModel.getView());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mValuationUiModel.onDestory();
    }

}
