/*
 * Shows two recommendation lists under a car detail page, same-brand cars and similar-price cars,
 * as the two pages of a ViewPager switched by two tab buttons or by swiping. setData starts a
 * chain: the brand request runs first, its success handler fires the price request, and the price
 * success handler builds both adapters and fills the pager, so a failure at either step leaves the
 * pager empty. Both queries ask for six cars and exclude the current car id. setOnscrollListener
 * records which list items are on screen and reqCarExposureData sends them. Item clicks report
 * analytics and open the detail screen of the tapped car.
 */
package com.lorvalix.app.fragment.cardetails;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.ralvadex.commonlib.net.VolleyReqTask;
import com.ralvadex.commonlib.util.StringUtils;
import com.ralvadex.netlib.NetRequestManager;
import com.ralvadex.netlib.model.CarListModel;
import com.ralvadex.netlib.netModel.CarListByAnyParametersModel;
import com.ralvadex.netlib.netModel.GetCarListModel;
import com.lorvalix.app.R;
import com.lorvalix.app.activity.buy.manager.CarExposureManager;
import com.lorvalix.app.ui.buy.detail.CarDetailContainerActivity;
import com.lorvalix.app.adpter.buy.CommonCarTypeAndPriceAdapter;
import com.lorvalix.app.AppPreferences;
import com.lorvalix.app.common.CommonConstants;
import com.lorvalix.app.ui.collect.recommend.CommonPriceCommonCarTypeResultActivity;
import com.lorvalix.app.EventTracker;
import com.lorvalix.app.db.biz.CarBiz;
import com.lorvalix.app.fragment.BaseFragment;
import com.lorvalix.app.util.DimenUtils;
import com.lorvalix.app.util.DeviceUtil;
import com.lorvalix.app.util.RequestParams;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class FragmentCommonSerialsAndPrice extends BaseFragment {

    /**
     * Page indexes in the pager, matching the order pages are appended to mViewList in initData:
     * brand list first, price list second.
     */
    private static final int COMMON_SERIALS = 0;
    private static final int COMMON_PRICE = 1;

    private ViewPager mPager;//页卡内容
    private Button mSerialsRd, mPriceRd;
    /**
     * Pages handed to ViewPagerAdapter, which adds and removes these exact views rather than
     * copies.
     */
    private List<View> mViewList = new ArrayList<>();
    private View mCommonPriceLayout, mCommonCarTypeLayout;
    private ListView mCommonPriceListView, mCommonCarTypeistView;
    private ViewPagerAdapter mViewPagerAdapter;
    private CommonCarTypeAndPriceAdapter mCommonCarTypeListAdapter, mCommonPriceListAdapter;
    /**
     * Heights last measured for each page, used to resize the pager when that page is selected.
     */
    private int mSerialsheight, mPriceheight;
    protected LinearLayout btnSeeMoreSeemCar;

    /**
     * The stored ids and price are reused later by the price request and by the see-more intent;
     * only the brand request is started here, and the price request follows from its success
     * handler.
     */
    public void setData(int mBrandId, int mUcarId, float mPrice) {
        this.mBrandId = mBrandId;
        this.mUcarId = mUcarId;
        this.mPrice = mPrice;
        reqBrandData(mBrandId, this.mUcarId);
    }

    private int mUcarId;
    private int mBrandId;
    /**
     * Boxed Float, filled by autoboxing the float passed to setData and unboxed again when
     * reqPriceData is called.
     */
    private Float mPrice;

    /**
     * 请求价位车联网车源列表
     */
    public void reqPriceData(float price, int ucarid) {

        // Asks for page 1 of six cars around the given price, leaving out the given car id; the
        // referrer is 2 here and 3 in the brand query.
        CarListByAnyParametersModel getCarListByAnyParametersModel = new CarListByAnyParametersModel(
                RequestParams.getBaseParam(), RequestParams.getSubParam(),
                RequestParams.getExtraParam());
        getCarListByAnyParametersModel.setCustomOrderId(0);
        getCarListByAnyParametersModel.setPageSize(6);
        getCarListByAnyParametersModel.setPrice(price);
        getCarListByAnyParametersModel.setExucarids(ucarid);
        getCarListByAnyParametersModel.setPageIndex(1);
        getCarListByAnyParametersModel.setReferrer(2);

        // The response is delivered to reqPriceCarList.
        NetRequestManager.getInstance().reqCarList(getCarListByAnyParametersModel, RequestParams.getBaseParam(),
                RequestParams.getSubParam(), RequestParams.getRequestParam(),
                RequestParams.getExtraParam(), RequestParams.getRequestSubParam(),
                AppPreferences.getSessionParam(), reqPriceCarList);
    }

    /**
     * Same query shape as reqPriceData but filtered by brand id, with referrer 3; its response
     * goes to reqBrandCarList, whose success handler then starts the price request.
     */
    public void reqBrandData(int brandId, int ucarid) {
        CarListByAnyParametersModel getCarListByAnyParametersModel = new CarListByAnyParametersModel(
                RequestParams.getBaseParam(), RequestParams.getSubParam(),
                RequestParams.getExtraParam());
        getCarListByAnyParametersModel.setCustomOrderId(0);
        getCarListByAnyParametersModel.setPageSize(6);
        getCarListByAnyParametersModel.setBrandId(brandId);
        getCarListByAnyParametersModel.setExucarids(ucarid);
        getCarListByAnyParametersModel.setPageIndex(1);
        getCarListByAnyParametersModel.setReferrer(3);

        NetRequestManager.getInstance().reqCarList(getCarListByAnyParametersModel, RequestParams.getBaseParam(),
                RequestParams.getSubParam(), RequestParams.getRequestParam(),
                RequestParams.getExtraParam(), RequestParams.getRequestSubParam(),
                AppPreferences.getSessionParam(), reqBrandCarList);
    }

    /**
     * Start empty so adapters and click handlers always have a list; a response with items
     * replaces the list object as a whole rather than appending.
     */
    private List<CarListModel> brandCarList = new ArrayList<>();
    private List<CarListModel> priceCarList = new ArrayList<>();

    VolleyReqTask.ReqCallBack<GetCarListModel> reqPriceCarList = new VolleyReqTask.ReqCallBack<GetCarListModel>() {

        @Override
        public void onSuccess(GetCarListModel result) {
            handlePriceListResult(result);
        }

        @Override
        public void onFailure(GetCarListModel result) {
            onPriceRequestFailed(result);
        }
    };

    /**
     * If the result, its data or its items are null the previous priceCarList is kept, but
     * initData still runs, so the pages are built even from an empty price result.
     */
    void handlePriceListResult(GetCarListModel result) {
        if (null != result && null != result.getData() && null != result.getData().getItems()) {
            priceCarList = result.getData().getItems();
        }

        initData();
    }

    /**
     * Does nothing, so on failure initData never runs and the pager gets no adapter.
     */
    void onPriceRequestFailed(GetCarListModel result) {

    }

    VolleyReqTask.ReqCallBack<GetCarListModel> reqBrandCarList = new VolleyReqTask.ReqCallBack<GetCarListModel>() {

        @Override
        public void onSuccess(GetCarListModel result) {
            handleBrandListResult(result);
        }

        @Override
        public void onFailure(GetCarListModel result) {
            onBrandRequestFailed(result);
        }
    };

    /**
     * Null items keep the previous brandCarList but still continue to the price request, using the
     * price and car id stored by setData.
     */
    void handleBrandListResult(GetCarListModel result) {
        if (null != result && null != result.getData() && null != result.getData().getItems()) {
            brandCarList = result.getData().getItems();
        }
        reqPriceData(mPrice, mUcarId);
    }

    /**
     * Does nothing, which ends the chain: no price request is made and neither list is shown.
     */
    void onBrandRequestFailed(GetCarListModel result) {

    }

    /**
     * Both are set at the end of initData and bound the visible band in setOnscrollListener; until
     * then both are 0.
     */
    int screenH;
    int dValue;

    /**
     * One exposure manager per list, so exposures and clicks of the brand list and the price list
     * are collected and sent separately.
     */
    CarExposureManager carExposureManagerCarType = new CarExposureManager();
    CarExposureManager carExposureManagerPrice = new CarExposureManager();


    @Override
    protected String getTagName() {
        return null;
    }

    private TextView txtTemNon;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflating and wiring only when mView is null means a later call reuses the same views
        // and listeners, so initUi and initListener run once per fragment instance.
        if (mView == null) {
            mView = inflater.inflate(R.layout.fragment_car_detail_common_layout, container, false);
            initUi();
            initListener();
        }
        removeParentView();
        return mView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void initUi() {

        mPager = (ViewPager) mView.findViewById(R.id.car_detail_common_tabpager);
        mSerialsRd = (Button) mView.findViewById(R.id.car_detail_common_serials);
        mPriceRd = (Button) mView.findViewById(R.id.car_detail_common_price);
        txtTemNon = (TextView) mView.findViewById(R.id.txtTemNon);
        btnSeeMoreSeemCar = (LinearLayout) mView.findViewById(R.id.btnSeeMoreSeemCar);

        // The same layout is inflated twice so each pager page gets its own ListView instance.
        mCommonPriceLayout = LayoutInflater.from(getActivity()).inflate(R.layout.car_details_common_listview, null);
        mCommonPriceListView = (ListView) mCommonPriceLayout.findViewById(R.id.car_detail_common_serials_price_listview);
        mCommonPriceListView.setFocusable(false);

        mCommonCarTypeLayout = LayoutInflater.from(getActivity()).inflate(R.layout.car_details_common_listview, null);
        mCommonCarTypeistView = (ListView) mCommonCarTypeLayout.findViewById(R.id.car_detail_common_serials_price_listview);
        mCommonCarTypeistView.setFocusable(false);

        // Brand tab starts highlighted, matching page 0 shown first.
        initButtonState(mSerialsRd, mPriceRd);
    }

    /**
     * 设置未选中状态
     */
    private void initButtonState(Button select, Button unSeletButton) {
        // The first button gets the highlight color and tab background, the second gets the muted
        // color and loses its background.
        int HotColor = getResources().getColor(R.color.orange4);
        int UnHotColor = getResources().getColor(R.color.car_info_common_car_uns);
        select.setTextColor(HotColor);
        select.setBackgroundResource(R.drawable.tab_bottom_bg_dy1);
        unSeletButton.setTextColor(UnHotColor);
        unSeletButton.setBackgroundDrawable(null);
    }

    /**
     * 加载listview数据
     */
    private void initData() {
        // Builds both adapters from the current lists, passes both lists to CarBiz.insertHotList,
        // then sizes the pager to the brand list because page 0 is shown first; any exception is
        // printed and the remaining steps in the try are skipped.
        try {
            mCommonPriceListAdapter = new CommonCarTypeAndPriceAdapter(mContext, priceCarList);
            mCommonCarTypeListAdapter = new CommonCarTypeAndPriceAdapter(mContext, brandCarList);
            CarBiz.getInstance().insertHotList(priceCarList);
            CarBiz.getInstance().insertHotList(brandCarList);
            mCommonPriceListView.setAdapter(mCommonPriceListAdapter);
            mCommonCarTypeistView.setAdapter(mCommonCarTypeListAdapter);
            // The pager height is set from the measured brand list so the pager is as tall as its
            // first page.
            int h = DeviceUtil.measureListViewHeight(mCommonCarTypeistView);
            mPager.getLayoutParams().height = h;
            //  重新计算pager的高度
            mViewList.add(mCommonCarTypeLayout);
            mViewList.add(mCommonPriceLayout);
            mViewPagerAdapter = new ViewPagerAdapter();
            mPager.setCurrentItem(0);
            // A measured height of 0 shows the no-same-series message under the brand page.
            hideTemNon(h, "暂无同车系车源");
            mPager.setAdapter(mViewPagerAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Outside the try so the visibility band is set even when building the lists failed; for
        // example 80 dp becomes 240 px at a density factor of 3.
        screenH = DimenUtils.getScreenHeight(mContext);
        dValue = DimenUtils.dip2px(mContext, 80);
    }

    /**
     * 事件监听注册
     */
    private void initListener() {
        // See-more button: sends two analytics events, then opens the result screen with the brand
        // id, the excluded car id and the price stored by setData.
        btnSeeMoreSeemCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MobclickAgent.onEvent(getActivity(), "car_recommend_more");
                // 友盟 车详 更多推荐
                EventTracker.trackClick("cardetail_likeness_morecars");
                EventTracker.newEvent("cardetailintra")
                        .put("clicktype", "cardetail_likeness_morecars")
                        .put("ucarid", mUcarId + "")
                        .send();

                Intent intent = new Intent(getActivity(),
                        CommonPriceCommonCarTypeResultActivity.class);
                intent.putExtra("car_serials_id", mBrandId);
                intent.putExtra("exucarids", mUcarId);
                try {
                    intent.putExtra("price", mPrice);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                startActivity(intent);
            }
        });

        // Runs for both swipes and tab clicks, keeping button highlight, list content, pager
        // height and the empty message in step with the shown page.
        mPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                switch (position) {
                    case COMMON_SERIALS:
                        initButtonState(mSerialsRd, mPriceRd);
                        // Sets the adapter's counter so the following getItemPosition calls return
                        // POSITION_NONE and the pages are rebuilt.
                        mViewPagerAdapter.notifyDataSetChanged();
                        // Hands the current brand list back to the adapter before measuring, so
                        // the height reflects the latest data.
                        mCommonCarTypeListAdapter.setData(brandCarList);
                        mSerialsheight = DeviceUtil
                                .measureListViewHeight(mCommonCarTypeistView);
                        mPager.getLayoutParams().height = mSerialsheight;
                        // Height 0 shows the page-specific empty message; any other height hides
                        // it.
                        hideTemNon(mSerialsheight, "暂无同车系车源");
                        //  重新计算pager的高度

                        break;
                    case COMMON_PRICE:
                        initButtonState(mPriceRd, mSerialsRd);
                        mViewPagerAdapter.notifyDataSetChanged();
                        mCommonPriceListAdapter.setData(priceCarList);
                        mPriceheight = DeviceUtil
                                .measureListViewHeight(mCommonPriceListView);
                        mPager.getLayoutParams().height = mPriceheight;
                        //  重新计算pager的高度
                        hideTemNon(mPriceheight, "暂无同价格车源");
                        break;
                }

            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }
        });
        mSerialsRd.setOnClickListener(btnListener);
        mPriceRd.setOnClickListener(btnListener);


        // Price list click: the Umeng event and list click are tracked first for any position, the
        // rest runs only when the position has a matching car.
        mCommonPriceListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int position,
                                    long arg3) {
                MobclickAgent.onEvent(getActivity(),
                        "car_recommend");
                EventTracker.trackListClick(CommonConstants.EVENT_CARDETAILS_COMMON_LIST, "1", position + "");
                if (priceCarList != null && priceCarList.size() > position) {
                    // 友盟 车详 同价格推荐
                    EventTracker.newEvent("cardetailintra")
                            .put("clicktype", CommonConstants.EVENT_CARDETAILS_COMMON_LIST + "_1_" + position)
                            .put("ucarid", priceCarList.get(position).getUcarID() + "")
                            .send();

                    // The click is reported to the price list's exposure manager with the car's
                    // block tag, its position and its id.
                    CarListModel carInfo = priceCarList.get(position);
                    carExposureManagerPrice.reportClick(carInfo.getBlockTag(), position, carInfo
                            .getUcarID() + "");

                    // The cpwt value is reported only when it is not empty.
                    String cpwt = carInfo.getCpwt();
                    if (!StringUtils.isEmpty(cpwt)) {
                        NetRequestManager.getInstance().reportCpwt(cpwt, AppPreferences.getSessionParam());
                    }
                    CarDetailContainerActivity.Companion.start(getActivity(), String.valueOf(carInfo.getUcarID()), "", null);

                }
            }
        });

        // Same flow as the price list click, but tagged "2" instead of "1" and reported to the
        // brand list's exposure manager.
        mCommonCarTypeistView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> adapterView, View view,
                                    int position, long l) {
                MobclickAgent.onEvent(getActivity(),
                        "car_recommend");
                EventTracker.trackListClick(CommonConstants.EVENT_CARDETAILS_COMMON_LIST, "2", position + "");
                if (brandCarList != null && brandCarList.size() > position) {
                    CarListModel carInfo = (CarListModel) brandCarList.get(position);
                    carExposureManagerCarType.reportClick(carInfo.getBlockTag(), position, carInfo
                            .getUcarID() + "");
                    // 友盟 车详 同车系推荐
                    EventTracker.newEvent("cardetailintra")
                            .put("clicktype", CommonConstants.EVENT_CARDETAILS_COMMON_LIST + "_2_" + position)
                            .put("ucarid", carInfo.getUcarID() + "")
                            .send();

                    String cpwt = carInfo.getCpwt();
                    if (!StringUtils.isEmpty(cpwt)) {
                        NetRequestManager.getInstance().reportCpwt(cpwt, AppPreferences.getSessionParam());
                    }
                    CarDetailContainerActivity.Companion.start(getActivity(), String.valueOf(carInfo.getUcarID()), "", null);
                }
            }
        });

    }

    /**
     * Tab buttons highlight themselves and move the pager; onPageSelected then resizes and refills
     * the page.
     */
    private View.OnClickListener btnListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {

            switch (v.getId()) {
                case R.id.car_detail_common_serials:
                    initButtonState(mSerialsRd, mPriceRd);
                    mPager.setCurrentItem(0);
                    break;
                case R.id.car_detail_common_price:
                    initButtonState(mPriceRd, mSerialsRd);
                    mPager.setCurrentItem(1);
                    // Set only by this button, not by swiping to the price page, and never
                    // cleared.
                    isClickPrice = true;
                    break;
            }
        }
    };
    /**
     * Gates sending of price list exposures in reqCarExposureData.
     */
    boolean isClickPrice = false;

    /**
     * Brand exposures are always sent; price exposures only once the price tab button has been
     * clicked.
     */
    public void reqCarExposureData() {
        carExposureManagerCarType.sendExposure();
        if (isClickPrice) {
            carExposureManagerPrice.sendExposure();
        }
    }

    /**
     * For each item view tracked by an adapter, reads its top y position and records an exposure
     * when 0 < y < screenH - dValue, i.e. below the top edge and at least 80 dp above the bottom.
     * Example: screenH 1920 and dValue 240 accept y from 1 to 1679.
     */
    public void setOnscrollListener() {
        if (mCommonCarTypeListAdapter != null) {
            for (int i = 0; i < mCommonCarTypeListAdapter.getImvLists().size(); i++) {
                View view = mCommonCarTypeListAdapter.getImvLists().get(i);
                int[] location = new int[2];
                // The brand list reads window coordinates while the price list below reads screen
                // coordinates.
                view.getLocationInWindow(location);
                if (location[1] < screenH - dValue && location[1] > 0) {
                    // Views whose index has no matching car in the list are skipped.
                    if (brandCarList.size() > i) {
                        CarListModel carinfo = brandCarList.get(i);
                        carExposureManagerCarType.addExposure(carinfo
                                .getBlockTag(), i, carinfo.getUcarID() + "");
                    }
                }
            }
        }


        if (mCommonPriceListAdapter != null) {
            for (int i = 0; i < mCommonPriceListAdapter.getImvLists().size(); i++) {
                View view = mCommonPriceListAdapter.getImvLists().get(i);
                int[] location = new int[2];
                view.getLocationOnScreen(location);
                if (location[1] < screenH - dValue && location[1] > 0) {
                    if (priceCarList.size() > i) {
                        CarListModel carinfo = priceCarList.get(i);
                        carExposureManagerPrice.addExposure(carinfo
                                .getBlockTag(), i, carinfo.getUcarID() + "");
                    }
                }
            }
        }
    }

    /**
     * t is a measured list height; 0 is taken as an empty list and shows the given message, any
     * other value hides it.
     */
    public void hideTemNon(int t, String str) {
        if (t == 0) {
            txtTemNon.setVisibility(View.VISIBLE);
            txtTemNon.setText(str);
        } else {
            txtTemNon.setVisibility(View.GONE);
        }
    }

    /**
     * Each page's key object is its view itself, so instantiateItem returns the view and
     * isViewFromObject compares by identity.
     */
    private class ViewPagerAdapter extends PagerAdapter {
        /**
         * Number of upcoming getItemPosition calls that should return POSITION_NONE; with two
         * pages the next two calls return it and the third falls back to the default.
         */
        private int mChildCount = 0;

        @Override
        public void notifyDataSetChanged() {
            // Captures the page count before the base call triggers getItemPosition for each page,
            // forcing every page to be destroyed and rebuilt.
            mChildCount = getCount();
            super.notifyDataSetChanged();
        }

        @Override
        public int getItemPosition(Object object) {
            if (mChildCount > 0) {
                mChildCount--;
                return POSITION_NONE;
            }
            return super.getItemPosition(object);
        }

        @Override
        public int getCount() {
            return mViewList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object arg1) {
            return view == arg1;
        }

        /**
         * Uses the View overload of instantiateItem, adding the stored page view to the pager
         * directly.
         */
        @Override
        public Object instantiateItem(View container, int position) {
            ((ViewPager) container).addView(mViewList.get(position));

            return mViewList.get(position);
        }

        @Override
        public void destroyItem(View container, int position, Object object) {
            // The view is removed only when both the page view and the container are non-null.
            if (mViewList.get(position) != null && container != null)
                ((ViewPager) container).removeView(mViewList.get(position));
        }

        @Override
        public void finishUpdate(View view) {

        }

        /**
         * Pager state is not restored, and saveState returns null, so nothing is saved across
         * recreation.
         */
        @Override
        public void restoreState(Parcelable state, ClassLoader loader) {
        }

        @Override
        public Parcelable saveState() {
            return null;
        }

        @Override
        public void startUpdate(View view) {
        }
    }
}
