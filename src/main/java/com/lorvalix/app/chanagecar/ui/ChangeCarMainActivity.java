package com.lorvalix.app.chanagecar.ui;

import android.content.Intent;
import android.os.Bundle;

import com.lorvalix.app.BaseActivity;
import com.lorvalix.app.chanagecar.ui.model.ChangeNewCarUiModel;

/**
 * The change-car screen (置换新车, opened from the settings page). Its layout and logic are
 * ChangeNewCarUiModel's; the activity shows the model's view and forwards results and destroy to it.
 */
public class ChangeCarMainActivity extends BaseActivity {

    private ChangeNewCarUiModel mChangeNewCarUiModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mChangeNewCarUiModel = new ChangeNewCarUiModel(this, this);
        setContentView(mChangeNewCarUiModel.getView());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mChangeNewCarUiModel.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mChangeNewCarUiModel.onDestory();
    }
}
