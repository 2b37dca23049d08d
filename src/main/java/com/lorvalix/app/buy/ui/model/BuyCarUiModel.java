package com.lorvalix.app.buy.ui.model;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.lorvalix.app.BaseActivity;
import com.lorvalix.app.util.CityUtil;

/**
 * The first generation's buy tab: the car list of the buy-car city in the default order (the
 * default-order car list model in its buy-car use), reloaded when the city changes.
 */
public class BuyCarUiModel {

    private final Context mContext;
    private final BaseActivity mActivity;
    private CarResouceOrderByDefaultUiModel mCarListUiModel;

    public BuyCarUiModel(Context context, BaseActivity activity) {
        mContext = context;
        mActivity = activity;
        mCarListUiModel = new CarResouceOrderByDefaultUiModel(context, activity,
                CarResouceOrderByDefaultUiModel.BUY_CAR_USE_TYPE);
    }

    public View getView() {
        return mCarListUiModel.getView();
    }

    /** The buy-car city changed: the list asks again for that city. */
    public void refreshByCurrentItem() {
        mCarListUiModel.getCarListByAnyParametersModel().setCid(CityUtil.getBuyCarCityId());
        mCarListUiModel.asyncGetCarSourceForRefresh(true);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onDestory() {
        mCarListUiModel.onDestory();
    }
}
