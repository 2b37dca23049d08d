/*
 * Price-filter popup that hands its whole UI to a PriceMenuUiModel. The model's content view
 * becomes the window content, and its inside view becomes the base class's animated vInsideView.
 */
package com.lorvalix.app.widget.filter;

import android.content.Context;

import com.lorvalix.app.buy.ui.model.PriceMenuUiModel;

public class CarResourceByPricePopupWindow extends BaseCarResourcePopupWindow{

    private PriceMenuUiModel mCarResourceByPriceMenuUiModel ;

    public CarResourceByPricePopupWindow(Context context) {
        onCreateView(context);
    }

    private void onCreateView(Context context) {
        mCarResourceByPriceMenuUiModel = new PriceMenuUiModel(context);
        setContentView(mCarResourceByPriceMenuUiModel.getContentView());
        vInsideView = mCarResourceByPriceMenuUiModel.getInsideView();
    }

    /**
     * Gives callers the model so they can read or configure the price menu.
     */
    public PriceMenuUiModel getCarResourceByPriceMenuUiModel(){
        return mCarResourceByPriceMenuUiModel;
    }



}
