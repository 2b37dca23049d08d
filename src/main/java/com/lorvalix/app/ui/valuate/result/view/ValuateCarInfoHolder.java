/*
 * Item view that shows an evaluation result's car name and a one-line summary of registration
 * date, mileage and city; its two text views are filled in by the matching $$ViewBinder.
 */
package com.lorvalix.app.ui.valuate.result.view;

import android.content.Context;
import android.widget.TextView;

import butterknife.Bind;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;
import com.lorvalix.app.bean.EvaluationResult;

import app.view.base.BaseItemView;
import app.util4.ValueUtils;

public class ValuateCarInfoHolder extends BaseItemView<EvaluationResult> {

    public static ChangeQuickRedirect changeQuickRedirect;

    @Bind(R.id.tv_car_name)
    public TextView mTvCarName;

    @Bind(R.id.tv_car_info)
    public TextView mTvCarInfo;

    public ValuateCarInfoHolder(Context context) {
        super(context);
    }

    @Override
    public void initView() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_recovery_car_info;
    }

    @Override
    public void bindData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9688, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // With no data set, the method returns without touching the views, so any earlier text
        // stays.
        if (data != null) {
            String date = ValueUtils.removeDashes(data.licenseDate);
            mTvCarName.setText(data.carName);
            // Mileage is shown in units of 万公里. For example, mileage 3.5 and cityName "C" give
            // "<date>上牌/3.5万公里/C", where <date> is licenseDate as returned by
            // ValueUtils.removeDashes.
            mTvCarInfo.setText(date + "上牌/" + data.mileage + "万公里/" + data.cityName);
        }
    }

}
