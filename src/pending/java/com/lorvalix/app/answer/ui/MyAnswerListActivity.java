package com.lorvalix.app.answer.ui;

import android.content.Intent;
import android.os.Bundle;

import com.lorvalix.app.BaseActivity;
import com.lorvalix.app.answer.ui.model.MyAnswerUiModel;

/**
 * My consultations (the questions I asked and their answers). Layout and logic are
 * MyAnswerUiModel's; the activity shows the model's view and forwards results and destroy to it.
 * The "up" extra is the back button's text.
 */
public class MyAnswerListActivity extends BaseActivity {

    private MyAnswerUiModel mMyAnswerUiModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mMyAnswerUiModel = new MyAnswerUiModel(this, this);
        setContentView(mMyAnswerUiModel.getView());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mMyAnswerUiModel.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mMyAnswerUiModel.onDestory();
    }
}
