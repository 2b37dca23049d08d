/*
 * Hosts a privilege-car application screen whose view and logic live in PrivilegeCarApplyUiModel.
 * onCreate builds the model with this activity and uses its view as the content, and
 * onActivityResult passes each result to the model's handleBrandResult.
 */
package com.lorvalix.app.common.ui;

import android.content.Intent;
import android.os.Bundle;

import com.lorvalix.app.activity.BaseActivity;
import com.lorvalix.app.common.ui.model.PrivilegeCarApplyUiModel;

public class PrivilegeCarActivity extends BaseActivity {

    private PrivilegeCarApplyUiModel mPrivilegeCarApply;
    public final static int CAR_TYPE_FOR_REQUET_CODE = 0X01;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mPrivilegeCarApply = new PrivilegeCarApplyUiModel(this, this);
        setContentView(mPrivilegeCarApply.getView());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The model is created in onCreate, so it exists by the time any result is delivered.
        mPrivilegeCarApply.handleBrandResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }
}
