package com.lorvalix.app.buy.ui.model;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.lorvalix.app.R;
import com.lorvalix.app.adpter.buy.MenuPriceAdapter;
import com.lorvalix.app.buy.model.BuyCarCommonParamsModel;
import com.lorvalix.app.listener.OnBuyCarMenuListener;

/**
 * The car lists' price dropdown (layout buy_car_price_menu): the price ranges of
 * find_car_left_float_layer_price_array, row index = priceId (0: any price). A tap sets that
 * range on the page's filter (a range typed in before is dropped) and reports menu result 3 with
 * the filter under "screen_condition".
 */
public class PriceMenuUiModel {
    private final View vContentView;
    private final ListView vPriceList;
    private final String[] mPriceNames;
    private final MenuPriceAdapter mAdapter;
    private BuyCarCommonParamsModel mParamsModel;
    private OnBuyCarMenuListener mOnMenuListener;

    public PriceMenuUiModel(Context context) {
        vContentView = LayoutInflater.from(context).inflate(R.layout.buy_car_price_menu, null);
        vPriceList = (ListView) vContentView.findViewById(R.id.list_buy_car_price_menu);
        mPriceNames = context.getResources().getStringArray(R.array.find_car_left_float_layer_price_array);
        mAdapter = new MenuPriceAdapter(context, mPriceNames, 0);
        vPriceList.setAdapter(mAdapter);
        vPriceList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mParamsModel == null) {
                    mParamsModel = new BuyCarCommonParamsModel();
                }
                mParamsModel.setPriceId(position);
                mParamsModel.setLpPrice(0);
                mParamsModel.setHpPrice(0);
                refreshSelected(mParamsModel);
                if (mOnMenuListener != null) {
                    Intent data = new Intent();
                    data.putExtra("screen_condition", mParamsModel);
                    mOnMenuListener.onMenuResult(3, data);
                }
            }
        });
    }

    public View getContentView() {
        return vContentView;
    }

    /** The part that slides in when the dropdown opens. */
    public View getInsideView() {
        return vPriceList;
    }

    /** The filter the menu works on; its price range is highlighted. */
    public void setParams(BuyCarCommonParamsModel paramsModel) {
        mParamsModel = paramsModel;
        refreshSelected(paramsModel);
    }

    /** Highlights the filter's price range (none for a typed-in range, priceId -1). */
    public void refreshSelected(BuyCarCommonParamsModel paramsModel) {
        if (paramsModel != null) {
            mParamsModel = paramsModel;
            mAdapter.setList(mPriceNames, paramsModel.getPriceId());
        }
    }

    public void setOnMenuListener(OnBuyCarMenuListener listener) {
        mOnMenuListener = listener;
    }
}
