package com.lorvalix.app.common.presenter;

import android.content.Context;

import com.ralvadex.netlib.model.CarDetailInfoModel;

/**
 * Holds the car a detail screen shows once its detail has loaded: the car id (loadUcarId) and the
 * detail (bindModel).
 */
public class CarDetailsPresenter {
    private final Context mContext;
    private final Object mView;
    private int mUcarId;
    private CarDetailInfoModel mModel;

    public CarDetailsPresenter(Context context, Object view) {
        mContext = context;
        mView = view;
    }

    public void loadUcarId(int ucarId) {
        mUcarId = ucarId;
    }

    public void bindModel(CarDetailInfoModel model) {
        mModel = model;
    }
}
