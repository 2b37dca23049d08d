/*
 * Dealer home page: it reads a vendor id, action type and title from the intent, then requests the
 * dealer's car list and the vendor detail side by side. reqCarListCall fills listCar and the local
 * dealer-car cache, with paging state in mIndex and isLoadMore shared with onLoadMore. getData
 * refreshes favourite state through initCollect and asks for the detail; reqVendorCall fills the
 * list header and only then calls setListener, which needs vendorModel. A call goes through
 * reqCallPhone, reqPhoneCallBack and callPhone, and returns with request code 25 to
 * onActivityResult. The page registers with CarDetailsEventHub in onCreate and unregisters in
 * onDestroy.
 */
package com.lorvalix.app.activity.cardetails;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvadex.commonlib.net.VolleyReqTask;
import com.ralvadex.commonlib.util.StringUtil;
import com.ralvadex.commonlib.util.StringUtils;
import com.ralvadex.netlib.NetRequestManager;
import com.ralvadex.netlib.model.CarListModel;
import com.ralvadex.netlib.model.VendorDetailModel;
import com.ralvadex.netlib.netModel.GetCarListModel;
import com.ralvadex.netlib.netModel.GetPhoneNumModel;
import com.ralvadex.netlib.netModel.GetVendorDetailModel;
import com.lorvalix.app.R;
import com.lorvalix.app.activity.BaseActivity;
import com.lorvalix.app.activity.buy.manager.CarExposureManager;
import com.lorvalix.app.activity.cardetails.event.CarDetailsEventHub;
import com.lorvalix.app.activity.me.sign.SignManager;
import com.lorvalix.app.adpter.buy.CarListAllListAdapter;
import com.lorvalix.app.EventTracker;
import com.lorvalix.app.db.biz.CarBiz;
import com.lorvalix.app.db.table.DealerItem;
import com.lorvalix.app.util.ShareInfo;
import app.util3.ShareManager;
import com.lorvalix.app.util.ToastUtil;
import com.lorvalix.app.util.DeviceUtil;
import com.lorvalix.app.util.LoginUtils;
import com.lorvalix.app.widget.XListView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * 商家主页
 */
public class DealerInfoActivity extends BaseActivity implements CarListAllListAdapter.ItemClickListener {
    /**
     * Intent extra keys; the vendor id must be above zero or getData closes the page.
     */
    public static final String VENDOR_ID = "vendor_id";
    public static final String ACTION_TYPE = "action_type";
    public static final String UCAR_ID = "ucar_id";
    public static final String DEALER_TITLE = "dealer_titile";
    private String mTitle = "";
    private View mHeaderView;
    /**
     * Stays -1 when the extra is missing, which getData treats like any id at or below zero.
     */
    private int mVendorId = -1;
    /**
     * Defaults to 1; a value of 2 adds an extra right button in initData, and the value is also
     * stored with a favourited DealerItem.
     */
    private int actionType = 1;
    private TextView mVendonTypeTextView;
    private TextView mVendonFullNameTextView;
    private TextView mMainBrandTextView;
    private TextView mVendonAddrTextView;
    private TextView mGoogleMapButton;
    private TextView mCallPhoneButton;
    private VendorDetailModel vendorModel;
    private String contentUrl;
    private XListView mListView;
    private CarListAllListAdapter adapterList;
    /**
     * The same list instance is handed to the adapter and to changeList, so the adapter and the
     * callbacks share one list.
     */
    public List<CarListModel> listCar;
    private LinearLayout goodLineLayout;
    private boolean isCollect = false;
    /**
     * Where clause built by initCollect and reused to delete the favourite row; it stays null
     * until getData has run with a valid id, and then the unfavourite branch does nothing.
     */
    private StringBuilder mSqlBuilder;
    /**
     * One-based page index for the car list; onLoadMore raises it and a failed load-more lowers it
     * again.
     */
    private int mIndex = 1;
    /**
     * True from onLoadMore until its response, telling the success callback to append rather than
     * replace.
     */
    private boolean isLoadMore = false;

    /**
     * Set once in initData from the current time and sent with every phone-number request from
     * this page.
     */
    public long phoneRandom;
    private LinearLayout mBtnLayout;

    private CarExposureManager mCarExposureManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.dealer_detail);
        addLeftBtn(1012, "");
        initUi();
        initData();
        CarDetailsEventHub.getInstance().register(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        EventTracker.onPageStart("dealerdetail");
    }

    @Override
    protected void onPause() {
        super.onPause();
        EventTracker.onPageEnd("dealerdetail");
    }

    private void initUi() {
        mHeaderView = LayoutInflater.from(this).inflate(R.layout.dealer_header, null);
        mListView = (XListView) findViewById(R.id.dealer_detail_good_cars_lv);
        goodLineLayout = (LinearLayout) mHeaderView.findViewById(R.id.good_layout);
        mBtnLayout = (LinearLayout) mHeaderView.findViewById(R.id.btn_layout);
        mVendonTypeTextView = (TextView) mHeaderView.findViewById(R.id.dealer_detail_type);
        mVendonFullNameTextView = (TextView) mHeaderView.findViewById(R.id.dealer_detail_full_name);
        mMainBrandTextView = (TextView) mHeaderView.findViewById(R.id.dealer_detail_main_brand);
        mVendonAddrTextView = (TextView) mHeaderView.findViewById(R.id.dealer_detail_shop_address);
        mGoogleMapButton = (TextView) mHeaderView.findViewById(R.id.dealer_detail_view_map);
        mCallPhoneButton = (TextView) mHeaderView.findViewById(R.id.dealer_detail_call_phone);
        // The header goes into the list here, before initData sets the adapter, so it sits above
        // the car rows.
        mListView.addHeaderView(mHeaderView);
        showLoading();
    }

    @Override
    public void onErrorClick(View clickView) {
        super.onErrorClick(clickView);
        // Retry from the error layout repeats only the vendor detail request, not the car list.
        getData();
    }

    private void initData() {
        phoneRandom = System.currentTimeMillis();
        listCar = new ArrayList<>();
        adapterList = new CarListAllListAdapter(this, listCar);
        adapterList.setItemClickListener(this);
        adapterList.setIntentFromSource("店铺页");
        mCarExposureManager = new CarExposureManager();
        adapterList.setCarExposureManager(mCarExposureManager);
        mVendorId = getIntent().getIntExtra(VENDOR_ID, -1);
        actionType = getIntent().getIntExtra(ACTION_TYPE, 1);
        mTitle = getIntent().getStringExtra(DEALER_TITLE);
        addCenter(1031, mTitle);
        if (actionType == 2) {
            addRightBtn(1026, "");
        } else if (actionType == 1) {
        }
        // The car list and vendor detail requests run independently, and pull-to-load stays off
        // until a page with 20 or more items arrives.
        mListView.setAdapter(adapterList);
        reqGoodCars();
        getData();
        mListView.setPullLoadEnable(false);
        mListView.setPullRefreshEnable(false);
    }

    /**
     * 读取推荐车商车源
     */
    private void reqGoodCars() {
        NetRequestManager.getInstance().getDealerCarList("" + mVendorId, mIndex, reqCarListCall);
    }

    /**
     * 获取数据，刷新
     */
    private void getData() {
        // A valid id refreshes the favourite state and shows the loading view before the request;
        // any id at or below zero closes the page.
        if (mVendorId > 0) {
            initCollect();
            showLoading();
            reqVendorDealer();
        } else {
            finish();
        }
    }

    /**
     * 获取经销商详细信息
     */
    private void reqVendorDealer() {
        NetRequestManager.getInstance().getVendorDetail(mVendorId, reqVendorCall);
    }

    VolleyReqTask.ReqCallBack<GetCarListModel> reqCarListCall = new VolleyReqTask.ReqCallBack<GetCarListModel>() {

        @Override
        public void onSuccess(GetCarListModel data) {
            handleCarListSuccess(data);
        }

        @Override
        public void onFailure(GetCarListModel data) {
            handleCarListFailure(data);
        }

        public void handleCarListSuccess(GetCarListModel data) {
            mListView.stopRefresh();
            mListView.stopLoadMore();
            // A load-more response appends to listCar and any other response replaces it; e.g. a
            // second page of 20 after a first page of 20 leaves 40 items.
            if (isLoadMore) {
                isLoadMore = false;
            } else {
                listCar.clear();
            }
            List<CarListModel> list = data.getData().getItems();
            if (list != null) {
                // The cached dealer cars are wiped only on the first page and every page is
                // inserted after that, so the cache holds the pages loaded since the last
                // first-page response.
                if (mIndex == 1) {
                    CarBiz.getInstance().delDealerCar(mVendorId);
                }
                CarBiz.getInstance().insertDealerList(list, mVendorId);
                listCar.addAll(list);
                adapterList.changeList(listCar);
            }
            if (listCar.size() > 0) {
                goodLineLayout.setVisibility(View.VISIBLE);
            } else {
                goodLineLayout.setVisibility(View.GONE);
            }

            if (list != null) {
                // A page shorter than 20 is taken as the last one: 20 items enable pull-to-load
                // and 7 disable it, while a null page leaves the setting unchanged.
                if (list.size() < 20) {
                    mListView.setPullLoadEnable(false);
                } else {
                    mListView.setPullLoadEnable(true);
                }
            }
        }

        public void handleCarListFailure(GetCarListModel data) {
            mListView.stopRefresh();
            mListView.stopLoadMore();
            // Rolling the page back lets the next load-more ask for the same page again; e.g. a
            // failed page 3 resets mIndex to 2, and the next onLoadMore requests 3 again.
            if (isLoadMore) {
                isLoadMore = false;
                mIndex--;
            }
        }
    };

    VolleyReqTask.ReqCallBack<GetVendorDetailModel> reqVendorCall = new VolleyReqTask.ReqCallBack<GetVendorDetailModel>() {
        @Override
        public void onSuccess(GetVendorDetailModel data) {
            handleVendorDetail(data);
        }

        @Override
        public void onFailure(GetVendorDetailModel data) {
            handleVendorFailure(data);
        }

        public void handleVendorDetail(GetVendorDetailModel data) {
            if (data == null) {
                showErrorLayout();
            } else {
                hideLoading();
                vendorModel = data.getData();
                // The server's short name replaces the title passed in the intent, and it is also
                // the name used by share.
                mTitle = DeviceUtil.safeString(vendorModel.getVendorShortName());
                addCenter(1031, mTitle);
                mVendonFullNameTextView.setText(DeviceUtil.safeString(vendorModel
                        .getVendorFullName()));
                mVendonTypeTextView.setText(vendorModel
                        .getVendorType());
                mVendonAddrTextView.setText(DeviceUtil.safeString(vendorModel
                        .getAddress()));
                mMainBrandTextView.setText(vendorModel
                        .getMastBrand());
                String onSell = vendorModel.getPublishCount();
                String inTransaction = vendorModel.getSoldCount();
                contentUrl = vendorModel.getWapUrl();
                if (StringUtils.isEmpty((CharSequence) onSell)) {

                }
                if (StringUtils.isEmpty((CharSequence) inTransaction)) {

                }

                String map = vendorModel.getMapInfo();
                // mapInfo is split as "lat,lng"; e.g. "39.9,116.4" gives "39.9" and "116.4", while
                // "39.9," splits to a single part because trailing empties are dropped, so both
                // values stay empty and the map button is hidden.
                if (!StringUtil.isEmpty(map) && map.contains(",")) {
                    Pattern pattern = Pattern.compile(",");
                    String[] str = pattern.split(map);
                    String mapLatService = "";
                    String mapLngService = "";
                    if (str.length > 1) {
                        mapLatService = str[0];
                        mapLngService = str[1];
                    }
                    // The parsed values are written back to vendorModel because setListener and
                    // the map intent read the coordinates from there.
                    vendorModel.setGoogleMapLat(mapLatService);
                    vendorModel.setGoogleMapLng(mapLngService);
                    if (StringUtils.isEmpty((CharSequence) mapLatService) || StringUtils.isEmpty((CharSequence) mapLngService)) {
                        mGoogleMapButton
                                .setVisibility(View.GONE);
                        // With neither coordinates nor a phone number, the whole button row is
                        // hidden.
                        if(StringUtils.isEmpty(vendorModel.getLinkTell())){
                            mBtnLayout.setVisibility(View.GONE);
                        }
                    } else {
                        mGoogleMapButton.setEnabled(true);
                    }
                }

                if (StringUtils.isEmpty((CharSequence) vendorModel.getLinkTell())) {
                    mCallPhoneButton.setVisibility(View.GONE);
                } else {
                    mCallPhoneButton.setEnabled(true);
                }
                // setListener dereferences vendorModel, so it runs only here after the detail
                // arrives, and each successful detail response registers the listeners again.
                setListener();
            }
        }

        public void handleVendorFailure(GetVendorDetailModel data) {
            showErrorLayout();
        }
    };

    /**
     * 初始化收藏按钮状态
     */
    private void initCollect() {
        // Builds a clause such as "is_favourite=1 and tva_id ='123'" for vendor 123; the same
        // string later deletes the favourite row.
        mSqlBuilder = new StringBuilder(50)
                .append(
                        "is_favourite=1")
                .append(" and ")
                .append("tva_id")
                .append(" ='")
                .append(mVendorId).append(
                        "'");
        Cursor cs = getContentResolver().query(
                DealerItem.getContentUri(), null,
                mSqlBuilder.toString(), null, null);

        // Any matching row marks the dealer as favourited; a null cursor counts as not favourited.
        if (cs != null && cs.getCount() > 0) {
            isCollect = true;
        } else {
            isCollect = false;
        }

        // getCollectBtn may return null, in which case only isCollect changes.
        if (getCollectBtn() != null) {
            getCollectBtn().setChecked(isCollect);
        }

        if (cs != null) {
            cs.close();
        }
    }

    VolleyReqTask.ReqCallBack<GetPhoneNumModel> reqPhoneCallBack = new VolleyReqTask.ReqCallBack<GetPhoneNumModel>() {
        @Override
        public void onSuccess(GetPhoneNumModel data) {
            handlePhoneSuccess(data);
        }

        @Override
        public void onFailure(GetPhoneNumModel data) {
            handlePhoneFailure(data);
        }

        public void handlePhoneSuccess(GetPhoneNumModel data) {
            dismissProgressDialog();
            // Dials the number returned by the server instead of the vendor's own number.
            String number = data.getData().getNumber();
            callPhone(number);
        }

        public void handlePhoneFailure(GetPhoneNumModel data) {
            dismissProgressDialog();
            // When the request fails, the vendor's own linkTell is dialled if present; otherwise
            // nothing is dialled.
            if (!TextUtils.isEmpty(vendorModel.getLinkTell())) {
                String linkTell = vendorModel.getLinkTell();
                callPhone(linkTell);
            }
        }
    };

    @Override
    public void onRightShareBtnClick() {
        super.onRightShareBtnClick();
        MobclickAgent.onEvent(this, "店铺页-分享");
        share();
    }

    @Override
    public void onRightCollectionBtnClick() {
        super.onRightCollectionBtnClick();
        // The button's checked state after the click decides the action: checked inserts a
        // DealerItem row built from vendorModel, and unchecked deletes the rows matching
        // mSqlBuilder. The checked branch does nothing until the vendor detail has loaded.
        if (getCollectBtn() != null && getCollectBtn().isChecked()) {
            if (vendorModel != null) {
                ToastUtil.show(R.string.car_detail_store_success);
                vendorModel.setIsFavorite("1");

                DealerItem dealer = new DealerItem(this, vendorModel, actionType);
                getContentResolver().insert(DealerItem.getContentUri(), dealer.getAllValues(false, true));
                isCollect = true;
            }

        } else if (mSqlBuilder != null) {
            MobclickAgent.onEvent(this,
                    "取消经销商收藏");
            ToastUtil.show(R.string.car_detail_store_cancel);
            getContentResolver().delete(DealerItem.getContentUri(),
                    mSqlBuilder.toString(),
                    null);
            isCollect = false;
        }
    }

    public void reqCallPhone() {
        // The request carries the vendor phone, vendor id, city id, a fixed device string, the
        // UMENG_CHANNEL meta-data value and phoneRandom; a progress dialog stays up until
        // reqPhoneCallBack dismisses it.
        String vendorTel = DeviceUtil.safeString(vendorModel.getLinkTell());
        String vendorId = vendorModel.getTvaID() + "";
        String cityId = vendorModel.getCityID() + "";
        String reqDeviceId = "2";
        showProgressDialog();
        NetRequestManager.getInstance().getPhoneNumber(phoneRandom, reqDeviceId,
                vendorTel, vendorId,
                cityId,
                StringUtils.getMetaData(this, "UMENG_CHANNEL"),
                "0", reqPhoneCallBack);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 25 matches the call started in callPhone. With a ready SIM, logged-out
        // users get isMissionAvailable and logged-in users get showMission.
        if (requestCode == 25) {
            TelephonyManager tm = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
            if (tm.getSimState() == TelephonyManager.SIM_STATE_READY) {
                if (!LoginUtils.isLoggedIn()) {
                    SignManager.getInstance().isMissionAvailable(this, "3003");
                } else {
                    SignManager.getInstance().showMission(this, "3003");
                }
            }
        }
        // ShareManager receives every result, including request code 25.
        ShareManager.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 设置按钮
     */
    private void setListener() {
        // onRefresh is left empty because pull-to-refresh is turned off in initData.
        mListView.setXListViewListener(new XListView.IXListViewListener() {

            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {
                // The flag and page are set before the request so the callback appends on success
                // and rolls the page back on failure.
                isLoadMore = true;
                mIndex++;
                reqGoodCars();
            }
        });
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, final int position, long arg3) {
                // Positions count header rows such as mHeaderView, so the statistic is sent only
                // from position 2 onward.
                if (position >= 2) {
                    MobclickAgent.onEvent(DealerInfoActivity.this,
                            "商家主页-车源浏览量");
                }
            }
        });

        if (!StringUtils.isEmpty((CharSequence) vendorModel.getGoogleMapLat()) &&
                !StringUtils.isEmpty((CharSequence) vendorModel.getGoogleMapLng())) {
            // Reached only when both coordinates are known; the intent carries latitude, longitude
            // and address but no city, so the map screen geocodes without a city if the
            // coordinates fail its numeric check.
            mGoogleMapButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    MobclickAgent.onEvent(DealerInfoActivity.this,
                            "商家主页-查看地图");

                    EventTracker.trackClick("dealerdetail_address");
                    EventTracker.newEvent()
                            .putString("name","dealerdetail")
                            .putString("clicktype","dealerdetail_address")
                            .putInt("dealerid",mVendorId)
                            .send();

                    Intent i = new Intent(DealerInfoActivity.this,
                            DealerBaiduMapActivity.class);
                    i.putExtra(DealerBaiduMapActivity.MAPLAT,
                            vendorModel.getGoogleMapLat());
                    i.putExtra(DealerBaiduMapActivity.MAPLNG,
                            vendorModel.getGoogleMapLng());
                    i.putExtra(DealerBaiduMapActivity.ADDRESS,
                            vendorModel.getAddress());
                    startActivity(i);
                }
            });
        } else {
            mGoogleMapButton.setVisibility(View.GONE);
            // Without coordinates or a phone number, both buttons and their row are hidden.
            if(StringUtils.isEmpty(vendorModel.getLinkTell())){
                mCallPhoneButton.setVisibility(View.GONE);
                mBtnLayout.setVisibility(View.GONE);
            }
        }
        if (!StringUtils.isEmpty((CharSequence) vendorModel.getLinkTell())) {
            // A click asks the server for a number through reqCallPhone rather than dialling
            // linkTell directly.
            mCallPhoneButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    reqCallPhone();
                }
            });

        } else {
            mCallPhoneButton.setVisibility(View.GONE);
        }
    }

    /**
     * 拨打电话
     */
    private void callPhone(String linkTell) {
        MobclickAgent.onEvent(this, "商家主页-确认拨号");
        EventTracker.trackClick("dealerdetail_mobile");
        EventTracker.newEvent()
                .putString("name","dealerdetail")
                .putString("clicktype","dealerdetail_mobile")
                .putInt("dealerid",mVendorId)
                .send();
        // ACTION_CALL dials at once; starting it for a result with code 25 lets onActivityResult
        // react when the user returns.
        Intent intent = new Intent(Intent.ACTION_CALL,
                Uri.parse("tel:" + linkTell));
        startActivityForResult(intent, 25);
    }

    @Override
    protected void onDestroy() {
        // The page unregisters from the event hub before super.onDestroy, then releases the share
        // manager and, if created, the exposure manager.
        CarDetailsEventHub.getInstance().unregister(this);
        super.onDestroy();
        ShareManager.getInstance().release();
        if(mCarExposureManager != null){
            mCarExposureManager.release();
        }
    }

    /**
     * 分享
     */
    private void share() {
        String title = "【" + mTitle
                + "】欢迎您";
        String body = "【" + mTitle
                + "】,提供专业售卖二手车服务，欢迎您的到来";
        // Sharing needs the wap URL from the vendor detail, so until the detail loads a toast asks
        // the user to retry; the longer body adds the HTML share string resource and the URL.
        if (!StringUtils.isEmpty((CharSequence) contentUrl)) {
            String otherBody = body + " "
                    + getResources().getString(R.string.share_sms_body_html) + contentUrl;
            ShareInfo shareInfo = new ShareInfo();
            shareInfo.setBody(body);
            shareInfo.setOtherbody(otherBody);
            shareInfo.setTitle(title);
            shareInfo.setClickUrl(contentUrl);
            shareInfo.setIconUrl("2130837580");
            ShareManager.getInstance().showShareDialog(DealerInfoActivity.this, shareInfo, null);
        } else {
            ToastUtil.show("请数据加载完成后再试");
        }
    }

    @Override
    public void itemClick() {
        // Called by the adapter when a car row is clicked, and it sends the click event with this
        // dealer's id.
        EventTracker.trackClick("dealerdetail_carlist");
        EventTracker.newEvent()
                .putString("name","dealerdetail")
                .putString("clicktype","dealerdetail_carlist")
                .putInt("dealerid",mVendorId)
                .send();
    }
}
