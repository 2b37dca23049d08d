/*
 * Hands the whole settings UI to MoreSettingMainUiModel, which is built with this activity for
 * both arguments, and forwards activity results and onDestroy to it.
 */
package com.lorvalix.app.more.ui;

import android.content.Intent;
import android.os.Bundle;

import com.lorvalix.app.activity.BaseActivity;
import com.lorvalix.app.more.ui.model.MoreSettingMainUiModel;

public class SettingActivity extends BaseActivity {

    private MoreSettingMainUiModel mMoreSettingMainUiModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Created before setContentView, because the content view is taken from the model.
        mMoreSettingMainUiModel = new MoreSettingMainUiModel(this, this);

        setContentView(mMoreSettingMainUiModel.getView());

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mMoreSettingMainUiModel.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mMoreSettingMainUiModel.onDestroy();
    }

}
