/*
 * Hosts a PushRecommentUiModel, sets that model's view as the screen content, and forwards the
 * activity's destruction to the model's onDestory so the model can release what it holds.
 */
package com.lorvalix.app.personcenter.ui;

import android.os.Bundle;

import com.lorvalix.app.BaseActivity;
import com.lorvalix.app.personcenter.ui.model.PushRecommentUiModel;

public class PushRecommentActivity extends BaseActivity{
    private PushRecommentUiModel mPushRecommentUiModel;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPushRecommentUiModel = new PushRecommentUiModel(this, this);
        setContentView(mPushRecommentUiModel.getView());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPushRecommentUiModel.onDestory();

    }
}
