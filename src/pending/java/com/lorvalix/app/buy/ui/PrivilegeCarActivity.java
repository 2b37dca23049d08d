/*
 * Shows a screen whose whole view is built by CollectCarUiModel, which receives this activity as
 * both constructor arguments. The model is created in onCreate and released in onDestroy after the
 * superclass call.
 */
package com.lorvalix.app.buy.ui;

import android.os.Bundle;
import android.view.View;

import com.lorvalix.app.activity.BaseActivity;
import com.lorvalix.app.buy.ui.model.CollectCarUiModel;

public class PrivilegeCarActivity extends BaseActivity {
    private CollectCarUiModel mCollectCarUiModel;
    /**
     * Public extra key name; nothing in this class reads it.
     */
    public static final String CARDETAILID = "carDetailId";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mCollectCarUiModel = new CollectCarUiModel(this, this);
        View view = mCollectCarUiModel.createView();
        setContentView(view);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mCollectCarUiModel.release();
    }
}
