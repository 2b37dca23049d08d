/*
 * Page of the sell form where the owner types a free-text introduction of the car. The text box is
 * filled from the shared SellCarModel at construction, and again whenever setViewData is called
 * after setSellCarModel. doBack writes the trimmed text back into that model before the parent's
 * pager shows the previous page, so typed text is kept when stepping back.
 */
package com.lorvalix.app.sell.ui.model;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.ralvadex.netlib.model.SellCarModel;
import com.lorvalix.app.BaseActivity;
import com.lorvalix.app.R;

/**
 * The sell form's last page: the owner's introduction of the car (car_intro). Back keeps the text
 * in the model and steps the pager back to the car-info page.
 */
public class IntroCarUiModel {

    private SellCarModel mSellCarModel;
    private SellCarMainUiModel mSellCarMainUiModel;
    private View mView;
    private EditText mIntroEdit;

    public IntroCarUiModel(Context context, BaseActivity activity, SellCarModel sellCarModel,
            SellCarMainUiModel sellCarMainUiModel) {
        mSellCarModel = sellCarModel;
        mSellCarMainUiModel = sellCarMainUiModel;
        mView = LayoutInflater.from(context).inflate(R.layout.sell_car_intro, null);
        mIntroEdit = (EditText) mView.findViewById(R.id.car_intro_edit);
        setViewData();
    }

    public View getView() {
        return mView;
    }

    public void setSellCarModel(SellCarModel sellCarModel) {
        mSellCarModel = sellCarModel;
    }

    public void setViewData() {
        if (mSellCarModel != null) {
            // Called from the constructor, so the model must already hold its intro for the box to
            // open pre-filled.
            mIntroEdit.setText(mSellCarModel.getCar_intro());
        }
    }

    public void doBack() {
        if (mSellCarModel != null) {
            mSellCarModel.setCar_intro(mIntroEdit.getText().toString().trim());
        }
        // Runs even when there is no model, so back always moves the pager.
        mSellCarMainUiModel.getmPager().showPrevious();
    }
}
