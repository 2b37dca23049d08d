/*
 * Shows car series ranked by transactions, with one tab for all cars and one for each vehicle
 * class. onCreate finds the views, wires the twelve tab buttons and the list, then initData binds
 * the adapter and sends one trade-list request whose answer arrives in reqCarTraderRanking. On
 * success the per-class lists are kept in listLevel and the first one is shown. A tab tap swaps
 * listTrade for the listLevel entry at that tab's fixed index and hands it to the adapter. A row
 * tap opens the car list for that row's brand and series.
 */
package com.lorvalix.app.activity.buy;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import com.ralvadex.commonlib.net.VolleyReqTask;
import com.ralvadex.netlib.NetRequestManager;
import com.ralvadex.netlib.model.CarTradeModel;
import com.ralvadex.netlib.netModel.GetCarTradeListModel;
import com.lorvalix.app.R;
import com.lorvalix.app.activity.BaseActivity;
import com.lorvalix.app.adpter.buy.TrasactionsTradeAdapter;
import com.lorvalix.app.buy.model.BuyCarCommonParamsModel;
import com.lorvalix.app.util.DimenUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 成交排行
 */
public class TransactionsTradeActivity extends BaseActivity {

    /**
     * The twelve tab buttons, in the order declared, read listLevel indexes 0 through 11 in
     * setCurrentHotTab.
     */
    private Button mBtnHotAllCar; // 全部
    private Button mBtnHotMiniCar; // 微车
    private Button mBtnHotSmallCar; // 小车
    private Button mBtnHotFamilyCar; // 緊凑型
    private Button mBtnHotBetweenCar; // 中型
    private Button mBtnHotMidSizeCar; // 中大型
    private Button mBtnHotLuxuryCar; // 豪华車
    private Button mBtnHotMpvCar; // MPV
    private Button mBtnHotSuvCar; // SUV
    private Button mBtnHotSportsCar; // 跑車
    private Button mBtnHotPickupCar; // 皮卡
    private Button mBtnHotMiniBus; // 微面/微卡

    private ListView mLsvTrade;
    private TrasactionsTradeAdapter adapter;

    /**
     * Per-class lists from the server, in tab order. This stays empty until the first successful
     * response, and setCurrentHotTab ignores taps until then.
     */
    private List<GetCarTradeListModel.CarLevelList> listLevel = new ArrayList<GetCarTradeListModel.CarLevelList>();
    /**
     * The list now on screen. The row-click handler indexes this list by position, so every
     * reassignment is followed by adapter.changeList with the same list to keep the two in step.
     */
    private List<CarTradeModel> listTrade = new ArrayList<CarTradeModel>();

    /**
     * One listener serves all twelve tabs and tells them apart by view id.
     */
    private View.OnClickListener mHotCarOnClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            setCurrentHotTab(v.getId());

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.transaction_trade);
        addCenter(1031, "成交排行");

        // The order matters: initListener and initData use the views found by initUi, and the
        // adapter must exist before the request is sent, because the success callback calls
        // adapter.changeList.
        initUi();
        initListener();
        initData();
    }

    @Override
    public void onErrorClick(View v) {
        super.onErrorClick(v);
        // Retry swaps the error layout for the loading view, then resends the same request with
        // the same callback, so success is handled exactly as on first load.
        showLoading();
        hideErrorLayout();
        NetRequestManager.getInstance().getCarTradeList(reqCarTraderRanking);
    }

    /* 初始化视图 */
    private void initUi() {

        mLsvTrade = (ListView) findViewById(R.id.main_listview);

        mBtnHotAllCar = (Button) findViewById(R.id.btn_hot_allcar);
        mBtnHotMiniCar = (Button) findViewById(R.id.btn_hot_minicar);
        mBtnHotSmallCar = (Button) findViewById(R.id.btn_hot_small_car);
        mBtnHotFamilyCar = (Button) findViewById(R.id.btn_hot_family_car);
        mBtnHotBetweenCar = (Button) findViewById(R.id.btn_hot_between_car);
        mBtnHotMidSizeCar = (Button) findViewById(R.id.btn_hot_midsize_car);
        mBtnHotLuxuryCar = (Button) findViewById(R.id.btn_hot_luxury_car);
        mBtnHotMpvCar = (Button) findViewById(R.id.btn_hot_mpv_car);
        mBtnHotSuvCar = (Button) findViewById(R.id.btn_hot_suv_car);
        mBtnHotSportsCar = (Button) findViewById(R.id.btn_hot_sports_car);
        mBtnHotPickupCar = (Button) findViewById(R.id.btn_hot_pickup_car);
        mBtnHotMiniBus = (Button) findViewById(R.id.btn_hot_minibus);
    }

    /** 设置监听 */
    private void initListener() {

        mBtnHotAllCar.setOnClickListener(mHotCarOnClickListener);
        mBtnHotMiniCar.setOnClickListener(mHotCarOnClickListener);
        mBtnHotSmallCar.setOnClickListener(mHotCarOnClickListener);
        mBtnHotFamilyCar.setOnClickListener(mHotCarOnClickListener);
        mBtnHotBetweenCar.setOnClickListener(mHotCarOnClickListener);
        mBtnHotMidSizeCar.setOnClickListener(mHotCarOnClickListener);
        mBtnHotLuxuryCar.setOnClickListener(mHotCarOnClickListener);
        mBtnHotMpvCar.setOnClickListener(mHotCarOnClickListener);
        mBtnHotSuvCar.setOnClickListener(mHotCarOnClickListener);
        mBtnHotSportsCar.setOnClickListener(mHotCarOnClickListener);
        mBtnHotPickupCar.setOnClickListener(mHotCarOnClickListener);
        mBtnHotMiniBus.setOnClickListener(mHotCarOnClickListener);

        // 热门车型
        mLsvTrade.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                MobclickAgent.onEvent(TransactionsTradeActivity.this, "saletop10_series");

                // The position maps straight into listTrade, which is valid because listTrade is
                // always the list last passed to the adapter.
                CarTradeModel mTo = listTrade.get(position);

                // Main brand id, name and logo fill the brand fields, while the row's brand id and
                // name fill the series id and name. The result goes to CarListAllActivity as a
                // Serializable under "screen_condition".
                BuyCarCommonParamsModel bcpm = new BuyCarCommonParamsModel();

                bcpm.setBid(mTo.getMainBrandId());
                bcpm.setBrandPic(mTo.getLogoImage());
                bcpm.setBrandName(mTo.getMainBrandName());
                bcpm.setSid(mTo.getBrandId());
                bcpm.setSerialsName(mTo.getBrandName());

                Bundle bd = new Bundle();
                bd.putSerializable("screen_condition", bcpm);
                Intent i = new Intent(TransactionsTradeActivity.this, CarListAllActivity.class);
                i.putExtras(bd);
                startActivity(i);
            }
        });

    }

    /* 数据初始化 */
    private void initData() {
        // The loading view stays up until handleLoadSuccess hides it; on failure handleLoadFailed
        // shows the error layout instead.
        showLoading();

        // Highlighting "all" before any data arrives matches the success path, which also shows
        // index 0 by default.
        initButtonState(mBtnHotAllCar);

        // The adapter is built over the empty initial listTrade, so the list view is bound before
        // the response comes back.
        adapter = new TrasactionsTradeAdapter(this, listTrade);
        mLsvTrade.setAdapter(adapter);

        NetRequestManager.getInstance().getCarTradeList(reqCarTraderRanking);
    }

    /**
     * Each case highlights one tab and shows listLevel at that tab's fixed index. For example, the
     * SUV button reads listLevel.get(8). So listLevel must hold the classes in this order, with at
     * least index plus one entries.
     */
    private void setCurrentHotTab(int viewId) {

        // Before the first success listLevel is empty, so taps change nothing and the highlight
        // stays on "all".
        if (listLevel.isEmpty()) {
            return;
        }

        switch (viewId) {
        case R.id.btn_hot_allcar:
            initButtonState(mBtnHotAllCar);
            listTrade = listLevel.get(0).getCarTradList();
            adapter.changeList(listTrade);
            break;

        case R.id.btn_hot_minicar:
            initButtonState(mBtnHotMiniCar);
            listTrade = listLevel.get(1).getCarTradList();
            adapter.changeList(listTrade);
            break;
        // From here on the list swap comes before the highlight, which gives the same result,
        // because the two steps touch separate state.
        case R.id.btn_hot_small_car:
            listTrade = listLevel.get(2).getCarTradList();
            adapter.changeList(listTrade);
            initButtonState(mBtnHotSmallCar);
            break;
        case R.id.btn_hot_family_car:
            listTrade = listLevel.get(3).getCarTradList();
            adapter.changeList(listTrade);
            initButtonState(mBtnHotFamilyCar);
            break;
        case R.id.btn_hot_between_car:
            listTrade = listLevel.get(4).getCarTradList();
            adapter.changeList(listTrade);
            initButtonState(mBtnHotBetweenCar);
            break;
        case R.id.btn_hot_midsize_car:
            listTrade = listLevel.get(5).getCarTradList();
            adapter.changeList(listTrade);
            initButtonState(mBtnHotMidSizeCar);
            break;
        case R.id.btn_hot_luxury_car:
            listTrade = listLevel.get(6).getCarTradList();
            adapter.changeList(listTrade);
            initButtonState(mBtnHotLuxuryCar);
            break;
        case R.id.btn_hot_mpv_car:
            listTrade = listLevel.get(7).getCarTradList();
            adapter.changeList(listTrade);
            initButtonState(mBtnHotMpvCar);
            break;
        case R.id.btn_hot_suv_car:
            listTrade = listLevel.get(8).getCarTradList();
            adapter.changeList(listTrade);
            initButtonState(mBtnHotSuvCar);
            break;
        case R.id.btn_hot_sports_car:
            listTrade = listLevel.get(9).getCarTradList();
            adapter.changeList(listTrade);
            initButtonState(mBtnHotSportsCar);
            break;
        case R.id.btn_hot_pickup_car:
            listTrade = listLevel.get(10).getCarTradList();
            adapter.changeList(listTrade);
            initButtonState(mBtnHotPickupCar);
            break;
        case R.id.btn_hot_minibus:
            listTrade = listLevel.get(11).getCarTradList();
            adapter.changeList(listTrade);
            initButtonState(mBtnHotMiniBus);
            break;
        }
    }

    /* 得到车型等级信息 */
    VolleyReqTask.ReqCallBack<GetCarTradeListModel> reqCarTraderRanking = new VolleyReqTask.ReqCallBack<GetCarTradeListModel>() {
        @Override
        public void onFailure(GetCarTradeListModel carTradeListModel) {
            handleLoadFailed(carTradeListModel);
        }

        @Override
        public void onSuccess(GetCarTradeListModel carTradeListModel) {
            handleLoadSuccess(carTradeListModel);
        }

        public void handleLoadSuccess(GetCarTradeListModel carTradeListModel) {
            hideLoading();
            // If the level list is null, loading is still hidden but the list keeps its earlier
            // contents, which are empty on first load, and no error layout appears.
            if (carTradeListModel.getData().getCarLevelList() != null) {
                // The server's list replaces listLevel outright; nothing is merged with earlier
                // data.
                listLevel = carTradeListModel.getData().getCarLevelList();

                // 默认第一个tab
                listTrade = listLevel.get(0).getCarTradList();
                // Showing index 0 matches the "all" highlight set in initData, which cannot have
                // moved, since taps are ignored until this point.
                adapter.changeList(listTrade);
            }
        }

        public void handleLoadFailed(GetCarTradeListModel carTradeListModel) {
            showErrorLayout();
        }
    };

    /**
     * Every tab is first reset to the normal gray text with no background, so exactly one tab ends
     * up highlighted, whichever was highlighted before.
     */
    private void initButtonState(Button btnS) {

        // The two colors are read from resources on each call.
        int hotColor = getResources().getColor(R.color.orange4);
        int normalColor = getResources().getColor(R.color.gray_txt);

        mBtnHotAllCar.setTextColor(normalColor);
        mBtnHotAllCar.setBackgroundDrawable(null);

        mBtnHotMiniCar.setTextColor(normalColor);
        mBtnHotMiniCar.setBackgroundDrawable(null);
        mBtnHotSmallCar.setTextColor(normalColor);
        mBtnHotSmallCar.setBackgroundDrawable(null);
        mBtnHotFamilyCar.setTextColor(normalColor);
        mBtnHotFamilyCar.setBackgroundDrawable(null);
        mBtnHotBetweenCar.setTextColor(normalColor);
        mBtnHotBetweenCar.setBackgroundDrawable(null);
        mBtnHotMidSizeCar.setTextColor(normalColor);
        mBtnHotMidSizeCar.setBackgroundDrawable(null);
        mBtnHotLuxuryCar.setTextColor(normalColor);
        mBtnHotLuxuryCar.setBackgroundDrawable(null);
        mBtnHotMpvCar.setTextColor(normalColor);
        mBtnHotMpvCar.setBackgroundDrawable(null);
        mBtnHotSuvCar.setTextColor(normalColor);
        mBtnHotSuvCar.setBackgroundDrawable(null);
        mBtnHotSportsCar.setTextColor(normalColor);
        mBtnHotSportsCar.setBackgroundDrawable(null);
        mBtnHotPickupCar.setTextColor(normalColor);
        mBtnHotPickupCar.setBackgroundDrawable(null);
        mBtnHotMiniBus.setTextColor(normalColor);
        mBtnHotMiniBus.setBackgroundDrawable(null);

        btnS.setTextColor(hotColor);
        btnS.setBackgroundResource(R.drawable.tab_bottom_bg_dy1);
        // The padding is set after the background, because setting a background resource can
        // change a view's padding. This line gives the selected tab 15dp on its left and right.
        btnS.setPadding(DimenUtils.dip2px(this, 15), 0, DimenUtils.dip2px(this, 15), 0);
    }

}
