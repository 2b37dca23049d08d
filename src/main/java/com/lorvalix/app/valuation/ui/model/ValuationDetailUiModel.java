package com.lorvalix.app.valuation.ui.model;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ralvadex.netlib.model.CarModel;
import com.lorvalix.app.BaseActivity;
import com.lorvalix.app.R;
import com.lorvalix.app.valuation.ui.ValuationDetailActivity;

/**
 * The first generation's valuation result: the car valued (the CAR_MODEL extra, a CarModel), its
 * plate year and mileage, the valuation range with the new-car and dealer prices, and, opened from
 * a car's detail, that car's asking price (CAR_MODEL_PRICE). The city shows at the right of the
 * title bar; the back arrow closes the screen.
 */
public class ValuationDetailUiModel {
	private BaseActivity mActivity;
	private View mContentView;

	public ValuationDetailUiModel(Context context, BaseActivity activity) {
		mActivity = activity;
		mContentView = LayoutInflater.from(context).inflate(R.layout.valuation_detail_layout, null);
		Intent intent = activity.getIntent();
		CarModel car = (CarModel) intent.getSerializableExtra(ValuationDetailActivity.CAR_MODEL);
		String askingPrice = intent.getStringExtra(ValuationDetailActivity.CAR_MODEL_PRICE);

		View back = mContentView.findViewById(R.id.base_iv_left);
		back.setVisibility(View.VISIBLE);
		back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mActivity.finish();
			}
		});
		mContentView.findViewById(R.id.valuation_btn).setVisibility(View.GONE);
		if (car == null) {
			return;
		}
		((TextView) mContentView.findViewById(R.id.base_tv_right_1)).setText(car.getCityName());
		((TextView) mContentView.findViewById(R.id.car_name_text)).setText(car.getCarName());
		((TextView) mContentView.findViewById(R.id.car_info_text)).setText(car.getOnTheCarYear() + "上牌 | "
				+ car.getMileage() + "万公里");
		StringBuilder prices = new StringBuilder("估价：").append(car.getPurchaseMoney())
				.append("\n估价区间：").append(car.getMinPrice()).append("-").append(car.getMaxPrice())
				.append("\n新车价：").append(car.getVendorprice())
				.append("\n车商收购价：").append(car.getDealerprice());
		if (askingPrice != null) {
			prices.append("\n车源报价：").append(askingPrice);
		}
		((TextView) mContentView.findViewById(R.id.valuation_tips)).setText(prices);
	}

	public View getView() {
		return mContentView;
	}
}
