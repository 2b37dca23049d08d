/*
 * Buy-car tab that builds its list screen once and keeps it when the view is recreated.
 * onCreateView inflates the layout, sets the title, attaches an empty CarListAllListAdapter and
 * sends the car list request. The request uses the region, city, province, coordinates and user id
 * from RequestParams and AppPreferences. reqCarList then fills the adapter with the list that
 * BuyCarListManager builds from the returned items and search groups, and stores the same items
 * through CarBiz.
 */
package com.lorvalix.app.fragment.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.ralvadex.commonlib.net.VolleyReqTask;
import com.ralvadex.netlib.NetRequestManager;
import com.ralvadex.netlib.model.CarListModel;
import com.ralvadex.netlib.netModel.CarListByAnyParametersModel;
import com.ralvadex.netlib.netModel.GetCarListModel;
import com.lorvalix.app.AppPreferences;
import com.lorvalix.app.R;
import com.lorvalix.app.activity.buy.manager.BuyCarListManager;
import com.lorvalix.app.adpter.buy.CarListAllListAdapter;
import com.lorvalix.app.db.biz.CarBiz;
import com.lorvalix.app.fragment.BaseFragment;
import com.lorvalix.app.util.RequestParams;

import java.util.ArrayList;

/**
 * The older shell's buy tab (page tag "indexpage"); HomeActivity passes argument "10", whether the
 * guess-you-like list was asked for. It lists the cars of the user's city with the main car list's
 * request and rows (CarListAllActivity); a row opens the car's detail.
 */
public class FragmentBuyCar extends BaseFragment {
    private CarListAllListAdapter mAdapter;

    @Override
    protected String getTagName() {
        return "indexpage";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (mView == null) {
            // Only the first call inflates and sends the request; later calls reuse mView and
            // whatever list it already holds.
            mView = inflater.inflate(R.layout.fragment_buy_car, container, false);
            initTitleUi();
            addCenterTitle("买车");
            mAdapter = new CarListAllListAdapter(mContext, new ArrayList<CarListModel>());
            // Tags the car rows opened from this screen with their source page.
            mAdapter.setIntentFromSource("买车首页");
            ((ListView) mView.findViewById(R.id.lv_buy_car)).setAdapter(mAdapter);
            NetRequestManager.getInstance().requestCarList(new CarListByAnyParametersModel(RequestParams.getRegionId(),
                    RequestParams.getCityId(), RequestParams.getProvinceId()), RequestParams.getRegionId(),
                    RequestParams.getCityId(), RequestParams.getLatitude(), RequestParams.getProvinceId(),
                    RequestParams.getLongitude(), AppPreferences.getUserId(), reqCarList);
        }
        // Detaches the cached view from any earlier parent so it can be returned for a new
        // container.
        removeParentView();
        return mView;
    }

    VolleyReqTask.ReqCallBack<GetCarListModel> reqCarList = new VolleyReqTask.ReqCallBack<GetCarListModel>() {

        @Override
        public void onSuccess(GetCarListModel data) {
            mAdapter.changeList(BuyCarListManager.getInstance().buildListData(data.getData().getItems(),
                    data.getData().getUcarSearchGroup()));
            // The same items are also saved locally as the hot list.
            CarBiz.getInstance().insertHotList(data.getData().getItems());
        }

        @Override
        public void onFailure(GetCarListModel data) {
        }
    };
}
