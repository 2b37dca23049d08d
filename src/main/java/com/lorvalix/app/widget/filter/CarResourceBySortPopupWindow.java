/*
 * Sort popup whose content comes from CarResourceBySortMenuUiModel. The constructor builds the
 * model, installs its content view and stores its inside view in the inherited vInsideView field.
 * Callers reach the menu through getCarResouceBySortMenuUiModel.
 */
package com.lorvalix.app.widget.filter;

import android.content.Context;

import com.lorvalix.app.buy.ui.model.CarResourceBySortMenuUiModel;

/**
 * 功能描述：车源排序浮层sortmenu
 */
public class CarResourceBySortPopupWindow extends BaseCarResourcePopupWindow {

    private CarResourceBySortMenuUiModel mCarResourceBySortMenuUiModel;

    public CarResourceBySortPopupWindow(Context context) {
        onCreateView(context);
    }

    private void onCreateView(Context context) {
        this.mCarResourceBySortMenuUiModel = new CarResourceBySortMenuUiModel(context);
        setContentView(mCarResourceBySortMenuUiModel.getContentView());

        vInsideView = mCarResourceBySortMenuUiModel.getInsideView();
    }

    public CarResourceBySortMenuUiModel getCarResouceBySortMenuUiModel() {
        return mCarResourceBySortMenuUiModel;
    }

}
