/*
 * Lists valuation prices in nearby cities by passing the ValuationPriceByAreaModel list sent under
 * VALUATION_CITY_LIST to ValuationMoreCityItemAdapter. initUi runs before initData, so the
 * ListView already exists when the adapter is attached. With no extras or no list, no adapter is
 * set and the list stays empty.
 */
package com.lorvalix.app.valuation.ui;

import android.os.Bundle;
import android.widget.ListView;

import com.ralvadex.netlib.model.ValuationPriceByAreaModel;
import com.lorvalix.app.R;
import com.lorvalix.app.activity.BaseActivity;
import com.lorvalix.app.common.control.BrandSelectedControl;
import com.lorvalix.app.valuation.adapter.ValuationMoreCityItemAdapter;

import java.util.ArrayList;

/**
 * 周边城市价格列表。
 */
public class ValuationMoreCityListActivity extends BaseActivity {

    private BrandSelectedControl mBrandSelectedControl;
    private ListView mListView;
    private ValuationMoreCityItemAdapter mListAdapter;
    private ArrayList<ValuationPriceByAreaModel> mData;

    public static final String VALUATION_CITY_LIST = "city_list";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentLayout(R.layout.valuation_more_city_list);
        mBrandSelectedControl = new BrandSelectedControl(this, this);
        addCenter(1031, "周边价格");
        addLeftBtn(1012, R.string.cancel);

        initUi();
        initParams();
        initData();
    }

    @Override
    public void onLeftBtnClick() {
        super.onLeftBtnClick();
        finish();
    }

    private void initParams() {
        // 获取其它城市数据
        if (getIntent() != null && getIntent().getExtras() != null) {
            // Unchecked cast of the Serializable extra, so the sender must put an ArrayList of
            // this model type under this key.
            mData = (ArrayList<ValuationPriceByAreaModel>) getIntent().getExtras().getSerializable(VALUATION_CITY_LIST);
        }
    }

    private void initUi() {
        mListView = (ListView) findViewById(R.id.more_city_list);
    }

    private void initData() {
        if (mData != null) {
            mListAdapter = new ValuationMoreCityItemAdapter(this, mData);
            mListView.setAdapter(mListAdapter);
        }
    }
}
