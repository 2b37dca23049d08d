/*
 * Shows one dealer's page: a header with the dealer's details, a paged list of its cars below it,
 * and share, favourite, map and call actions. The vendor id, action type and title come from the
 * launching intent; initData then sends the car-list request and calls getData, which reads the
 * local favourite state and requests the vendor detail. reqCarListCall fills the list and saves
 * each page to the local car store. reqVendorCall fills the header, parses the map coordinates
 * into the model and then calls setListener, which wires the map and call buttons from that model.
 * Removing a favourite reuses the selection built in initCollect, and a confirmed call comes back
 * through onActivityResult under request code 25.
 */
package com.lorvalix.app.common.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvadex.commonlib.net.VolleyReqTask;
import com.ralvadex.commonlib.util.StringUtil;
import com.ralvadex.commonlib.util.TextUtil;
import com.ralvadex.netlib.NetApi;
import com.ralvadex.netlib.model.CarListModel;
import com.ralvadex.netlib.model.VendorDetailModel;
import com.ralvadex.netlib.netModel.GetCarListModel;
import com.ralvadex.netlib.netModel.GetVendorDetailModel;
import com.lorvalix.app.R;
import com.lorvalix.app.activity.BaseActivity;
import com.lorvalix.app.ui.buy.detail.CarDetailContainerActivity;
import com.lorvalix.app.ui.buy.detail.DealerBaiduMapActivity;
import com.lorvalix.app.activity.me.sign.SignManager;
import com.lorvalix.app.adpter.buy.CarItemCursorAdapter;
import com.lorvalix.app.adpter.buy.CarListAllListAdater;
import com.lorvalix.app.db.biz.CarBiz;
import com.lorvalix.app.db.table.CarItem;
import com.lorvalix.app.db.table.DealerItem;
import com.lorvalix.app.util.AppCacheUtil;
import com.lorvalix.app.util.LoginUtils;
import com.lorvalix.app.util.ShareInfo;
import app.util3.ShareManager;
import com.lorvalix.app.util.ToastUtil;
import com.lorvalix.app.view.dialog.CustomDialog;
import com.lorvalix.app.widget.XListView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class DealerInfoActivity extends BaseActivity {
    /**
     * Intent extra keys read in initData; callers must use these constants so the keys match.
     */
    public static final String VENDOR_ID = "vendor_id";
    public static final String UCAR_ID = "ucar_id";
    public static final String ACTION_TYPE = "action_type";
    public static final String DEALER_TITLE = "dealer_titile";
    /**
     * Shows the publish count, with the next field showing the sold count; an empty value from the
     * server is shown as 0.
     */
    private TextView mDetailCountTextView;
    private TextView mDetailCountTextView1;
    private TextView mVendonFullNameTextView;
    private TextView mVendonTypeTextView;
    private TextView mMainBrandTextView;
    private TextView mVendonAddrTextView;
    private TextView mCallPhoneButton;
    private TextView mGoogleMapButton;
    private View mHeaderView;
    public static final String RIGHT_TITLE = "right_title";
    private CarListAllListAdater adapterList;
    private XListView lvEntryList;
    /**
     * Stays -1 until initData reads the intent; getData treats any value of 0 or below as missing
     * and closes the page.
     */
    private int mVendorId=-1;
    /**
     * The dealer's web page URL, set only by a successful vendor-detail response; share() stops
     * with a toast while it is empty.
     */
    private String contentUrl;
    private int uCarId=-1;
    /**
     * 1 is the intent default and hides the last header line; 2 shows it and adds a right button;
     * any other value leaves the layout's own visibility.
     */
    private int actionType=1;
    /**
     * Whether a favourite row for this vendor exists locally; set by initCollect and updated by
     * the favourite button.
     */
    private boolean isCollect=false;
    /**
     * Selection built by initCollect and reused as the delete selection when the favourite is
     * removed; it stays null until a positive vendor id has been seen.
     */
    private StringBuilder mSqlBuilder;
    private String mTitle;
    /**
     * Every car page loaded so far, in request order; each successful page is appended, and the
     * adapter is handed this same list.
     */
    public List<CarListModel> listCar;
    /**
     * 1-based page number for the car list; onLoadMore advances it and a failed request steps it
     * back.
     */
    private  int mIndex=1;
    private LinearLayout goodLineLayout,mBtnLayout;
    private LinearLayout lastLineLayout;
    private CarItemCursorAdapter mCarResourceAdapter;
    /**
     * Null until the vendor-detail request succeeds; setListener and the favourite button read it.
     */
    private VendorDetailModel vendorModel;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initUi must run before initData, because initData attaches the adapter to the list and
        // sets the visibility of lastLineLayout, which initUi finds.
        setContentLayout(R.layout.dealer_detail);
        addLeftBtn(1012, "");
        initUi();
        initData();
    }
    private void initUi(){
        // The header holds every dealer detail view and is added to the list, so it scrolls with
        // the cars.
        mHeaderView = LayoutInflater.from(this).inflate(R.layout.dealer_header, null);
        lvEntryList= (XListView) findViewById(R.id.dealer_detail_good_cars_lv);
        AppCacheUtil.setEmptyView(this, lvEntryList, R.string.dealer_info_no_good_cars);
        goodLineLayout= (LinearLayout) mHeaderView.findViewById(R.id.good_layout);
        mBtnLayout= (LinearLayout) mHeaderView.findViewById(R.id.btn_layout);
        mDetailCountTextView = (TextView) mHeaderView.findViewById(R.id.dealer_detail_count);
        mDetailCountTextView1 = (TextView) mHeaderView.findViewById(R.id.dealer_detail_count1);
        mVendonTypeTextView = (TextView) mHeaderView.findViewById(R.id.dealer_detail_type);
        mVendonFullNameTextView = (TextView) mHeaderView.findViewById(R.id.dealer_detail_full_name);
        mMainBrandTextView = (TextView) mHeaderView.findViewById(R.id.dealer_detail_main_brand);
        mVendonAddrTextView = (TextView) mHeaderView.findViewById(R.id.dealer_detail_shop_address);
        mGoogleMapButton = (TextView) mHeaderView.findViewById(R.id.dealer_detail_view_map);
        mCallPhoneButton = (TextView) mHeaderView.findViewById(R.id.dealer_detail_call_phone);
        lastLineLayout = (LinearLayout) mHeaderView.findViewById(R.id.last_line);
        lvEntryList.addHeaderView(mHeaderView);
        // The loading state stays until the vendor-detail response hides it.
        showLoading();
    }
    @Override
    public void onErrorClick(View v){
        super.onErrorClick(v);
        // Retries only the vendor detail; the car list is not requested again.
        getData();
    }
    private void initData(){
        listCar=new ArrayList<CarListModel>();
        adapterList=new CarListAllListAdater(this,listCar);
        mVendorId=this.getIntent().getIntExtra(VENDOR_ID,-1);
        uCarId=this.getIntent().getIntExtra(UCAR_ID,-1);
        actionType=this.getIntent().getIntExtra(ACTION_TYPE,1);
        mTitle=this.getIntent().getStringExtra(DEALER_TITLE);
        addCenter(1031, mTitle);
        if (actionType == 2) {
            addRightBtn(1026, "");
            lastLineLayout.setVisibility(View.VISIBLE);
        }else if(actionType == 1){
            lastLineLayout.setVisibility(View.GONE);
        }
        lvEntryList.setAdapter(adapterList);
        reqGoodCars();
        getData();
        // Pull-to-load stays off until a full page arrives, when handleCarList turns it on.
        lvEntryList.setPullLoadEnable(false);
        lvEntryList.setPullRefreshEnable(false);
    }
    private void reqGoodCars(){
        // Sends the vendor id as text with the current page; the result goes to reqCarListCall.
        NetApi.getInstance().getVendorCars(mVendorId + "", mIndex, reqCarListCall);
    }

    private void getData() {
        // With the default id of -1 the activity finishes without sending the vendor-detail
        // request.
        if (mVendorId > 0) {
            initCollect();
            showLoading();
            reqVendorDealer();
        } else {
            finish();
        }
    }
    private void reqVendorDealer(){
         NetApi.getInstance().getVendorDetail(mVendorId,reqVendorCall);
    }
    private void initCollect() {
        // For vendor 57 the selection reads is_favourite=1 and tva_id ='57'; any matching row
        // counts as a favourite.
        mSqlBuilder = new StringBuilder(50);
        mSqlBuilder.append("is_favourite").append("=1").append(" and ")
                .append("tva_id").append(" ='")
                .append(mVendorId).append("'");
        Cursor cursor = getContentResolver().query(DealerItem.getContentUri(),
                null, mSqlBuilder.toString(), null, null);
        if (cursor != null && cursor.getCount() > 0)
            isCollect = true;
        else
            isCollect =false;
        // getCollectBtn can return null, so the checkbox is synced to the stored state only when
        // it exists.
        if (null != getCollectBtn())
            getCollectBtn().setChecked(isCollect);
        if (cursor != null)
            cursor.close();
    }

    @Override
    public void onRightShareBtnClick() {
        super.onRightShareBtnClick();
        MobclickAgent.onEvent(this,"店铺页-分享");
        // share() itself shows a toast and stops if the dealer page URL has not loaded yet.
        share();
    }

    @Override
    public void onRightCollectionBtnClick() {
        super.onRightCollectionBtnClick();
        // The button's current checked state decides the action: checked saves a favourite row
        // built from vendorModel, unchecked deletes the rows matching the initCollect selection.
        if (null != getCollectBtn() && getCollectBtn().isChecked()) {
            // Saving needs the vendor detail loaded; before that the click shows no toast and
            // stores nothing.
            if(vendorModel!=null) {
                ToastUtil.show(R.string.car_detail_store_success);
                // The favourite flag is set on the model before the row is built, so the stored
                // row carries it.
                vendorModel.setIsFavorite("1");
                DealerItem dealerItem=new DealerItem(this,vendorModel,actionType);
                getContentResolver().insert(DealerItem.getContentUri(), dealerItem.getAllValues(false, true));
                isCollect = true;
            }
        } else {
            // With no selection built, because the vendor id was never positive, nothing is
            // deleted.
            if (mSqlBuilder != null) {
                MobclickAgent.onEvent(this, "取消经销商收藏");
                ToastUtil.show(R.string.car_detail_store_cancel);
                getContentResolver().delete(DealerItem.getContentUri(),mSqlBuilder.toString(), null);
                isCollect = false;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 25 is the request code used when the call intent is started from the phone dialog.
        if (requestCode == 25) {
            TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
            // 有SIM卡
            if (tm.getSimState() == TelephonyManager.SIM_STATE_READY) {
                SignManager.getInstance().showMission(this, "3003");
            }
        }
    }

    private void setListener() {
        // onRefresh does nothing, as pull-refresh is disabled in initData.
        lvEntryList.setXListViewListener(new XListView.IXListViewListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {
                // The page is advanced before the request, so the failure path in reqCarListCall
                // has to step it back.
                mIndex++;
                reqGoodCars();
            }

        });

        lvEntryList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 2 maps to adapter item 0; clicks on positions 0 and 1 are ignored.
                if (position >= 2) {
                    MobclickAgent.onEvent(DealerInfoActivity.this,"商家主页-车源浏览量");
                    if (mCarResourceAdapter != null) {
                        CarItem car_Info = mCarResourceAdapter
                                .getItem(position - 2);
                        if (car_Info != null) {
                            int car_id = car_Info.getInt("ucarid");
                            // The car is recorded in the local browse history before its detail
                            // page opens.
                            CarBiz.getInstance().insertBrowseBean(car_id);
                            CarDetailContainerActivity.Companion.start(DealerInfoActivity.this, String.valueOf(car_id), "", null);
                        }
                    }
                }
            }
        });

        // Both coordinates must be non-empty; handleVendorDetail has already filled them from the
        // map info when that holds a comma.
        if ((!StringUtil.isEmpty((CharSequence)vendorModel.getGoogleMapLat()))&&(!StringUtil.isEmpty((CharSequence)vendorModel.getGoogleMapLng()))) {
            mGoogleMapButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MobclickAgent.onEvent(DealerInfoActivity.this, "商家主页-查看地图");

                    if (!StringUtil.isEmpty((CharSequence) vendorModel.getVendorShortName())) {
                        AppCacheUtil.safeText(vendorModel.getVendorShortName());
                    }
                    // The map screen receives the raw coordinate strings and the address as the
                    // extras maplat, maplng and address.
                    Intent intent = new Intent(DealerInfoActivity.this,DealerBaiduMapActivity.class);

                    intent.putExtra("maplat", vendorModel.getGoogleMapLat());
                    intent.putExtra("maplng", vendorModel.getGoogleMapLng());
                    intent.putExtra("address", vendorModel.getAddress());
                    DealerInfoActivity.this.startActivity(intent);
                }
            });
        }else{
            // With no coordinates the map button is hidden, and if there is no phone number
            // either, the whole button row is hidden as well.
            mGoogleMapButton.setVisibility(View.GONE);
            if(StringUtil.isEmpty((CharSequence)vendorModel.getLinkTell())){
                mCallPhoneButton.setVisibility(View.GONE);
                mBtnLayout.setVisibility(View.GONE);
            }

        }

      // The call button gets a listener only when the phone text is non-empty; otherwise it is
      // hidden.
      if (!StringUtil.isEmpty((CharSequence)vendorModel.getLinkTell())) {
            mCallPhoneButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog opens only if a direct call is allowed or no sign is needed for
                    // code "3003" (a logged-in user needs none). The same code is reported when the call returns.
                    if (LoginUtils.isLoggedIn() || !SignManager.getInstance().isMissionAvailable(DealerInfoActivity.this, "3003")) {
                        CustomDialog mDialog = new CustomDialog.Builder(DealerInfoActivity.this).setTitle("拨打电话").setMessage(AppCacheUtil.safeText(vendorModel.getLinkTell()))
                                .setPositiveButton("确定", new android.content.DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        MobclickAgent.onEvent(DealerInfoActivity.this,"商家主页-确认拨号");
                                        // Started for a result with request code 25, so
                                        // onActivityResult can show the sign mission once the call
                                        // screen returns.
                                        Intent	intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + AppCacheUtil.safeText(vendorModel.getLinkTell())));
                                        startActivityForResult(intent, 25);
                                    }
                                }).setNegativeButton(R.string.cancel, null).create();
                        mDialog.show();
                    }
                }
            });
        } else{
            mCallPhoneButton.setVisibility(View.GONE);
        }
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void share(){
        // Title and body use the title passed in the launching intent, not the short name loaded
        // later.
        String title = "【" + mTitle + "】欢迎您";

        String body = "【"+ mTitle +"】,提供专业售卖二手车服务，欢迎您的到来";
        if (StringUtil.isEmpty((CharSequence)contentUrl)) {
            ToastUtil.showText("请数据加载完成后再试");
            return;
        }
        String otherbody="";
        // The longer text appends a string resource and the page URL to the body.
        otherbody = body + " "
                + getResources().getString(R.string.share_sms_body_html)
                + contentUrl;
        ShareInfo info = new ShareInfo();
        info.setBody(body);
        info.setOtherbody(otherbody);
        info.setTitle(title);
        info.setClickUrl(contentUrl);
        info.setIconUrl("2130837504");
        ShareManager manager = ShareManager.getInstance();
        manager.showShareDialog(this, info, null);
    }

    /**
     * Handles car-list pages; both the success and the failure path stop the list's refresh and
     * load-more indicators.
     */
    VolleyReqTask.ReqCallBack<GetCarListModel> reqCarListCall = new VolleyReqTask.ReqCallBack<GetCarListModel>() {
        @Override
        public void onFailure(GetCarListModel t) {
            handleCarListError(t);
        }

        @Override
        public void onSuccess(GetCarListModel t) {
            handleCarList(t);
        }

        public void handleCarListError(GetCarListModel result) {
            lvEntryList.stopRefresh();
            lvEntryList.stopLoadMore();
            // Stepping back keeps the failed page as the next one to request: if page 3 fails,
            // mIndex goes back to 2 and the next load-more asks for page 3 again; page 1 is never
            // stepped below 1.
            if (mIndex > 1)
                mIndex--;
        }

        public void handleCarList(GetCarListModel result) {
            lvEntryList.stopRefresh();
            lvEntryList.stopLoadMore();
            List<CarListModel> list = result.getData().getItems();
            if (list != null) {
                // The local dealer-car rows for this vendor are replaced with the newest page,
                // while listCar keeps every page for display.
                CarBiz.getInstance().delDealerCar(mVendorId);
                CarBiz.getInstance().insertDealerList(list, mVendorId);
                listCar.addAll(list);
                adapterList.changeList(listCar);
            }
            // The good-cars section shows only when at least one car has been loaded across all
            // pages.
            if(listCar.size()<=0){
                goodLineLayout.setVisibility(View.GONE);
            }else{
                goodLineLayout.setVisibility(View.VISIBLE);
            }
            // fewer than a full page of 20 means there is nothing more to load
            if(list == null || list.size()<20)
                lvEntryList.setPullLoadEnable(false);
            else
                lvEntryList.setPullLoadEnable(true);

        }
    };

    /**
     * Handles the vendor detail; a failure or a null result shows the error layout, whose click
     * runs getData again.
     */
    VolleyReqTask.ReqCallBack<GetVendorDetailModel> reqVendorCall = new VolleyReqTask.ReqCallBack<GetVendorDetailModel>() {
        @Override
        public void onFailure(GetVendorDetailModel t) {
            handleVendorError(t);
        }

        @Override
        public void onSuccess(GetVendorDetailModel t) {
            handleVendorDetail(t);
        }

        public void handleVendorError(GetVendorDetailModel result) {
            showErrorLayout();
        }

        public void handleVendorDetail(GetVendorDetailModel result) {
            if(result!=null) {
                hideLoading();
                vendorModel = result.getData();
                // The center title is replaced by the dealer's short name.
                addCenter(1031, AppCacheUtil.safeText(vendorModel.getVendorShortName()));
                mVendonFullNameTextView.setText(AppCacheUtil.safeText(vendorModel.getVendorFullName()));
                mVendonTypeTextView.setText(vendorModel.getVendorType());
                mVendonAddrTextView.setText(AppCacheUtil.safeText(vendorModel.getAddress()));
                mMainBrandTextView.setText(vendorModel.getMastBrand());

                String publish = vendorModel.getPublishCount();
                String sale = vendorModel.getSoldCount();
                contentUrl = vendorModel.getWapUrl();
                publish = StringUtil.isEmpty((CharSequence) publish) ? "0" : publish;
                sale = StringUtil.isEmpty((CharSequence) sale) ? "0" : sale;
                mDetailCountTextView.setText(publish);
                mDetailCountTextView1.setText(sale);

                // map info is "lat,lng"
                String latAndlon= vendorModel.getMapInfo();
                // For example, "39.9,116.4" gives lat 39.9 and lng 116.4, while "39.9," yields one
                // part because split drops trailing empty strings, so both stay empty and the map
                // button is hidden.
                if((!TextUtil.isEmpty(latAndlon))&&(latAndlon.contains(","))){
                    Pattern pattern = Pattern.compile(",");
                    String []ll=pattern.split(latAndlon);
                    String latt="",lonn="";
                    if(ll.length>1){
                        latt=ll[0];
                        lonn=ll[1];
                    }
                    // The parsed values are written back to the model because setListener reads
                    // the coordinates from it.
                    vendorModel.setGoogleMapLat(latt);
                    vendorModel.setGoogleMapLng(lonn);
                    if(StringUtil.isEmpty((CharSequence)latt)||StringUtil.isEmpty((CharSequence)lonn)){
                        mGoogleMapButton.setVisibility(View.GONE);
                        if(StringUtil.isEmpty((CharSequence)vendorModel.getLinkTell())){
                            mBtnLayout.setVisibility(View.GONE);
                        }
                    }else{
                        mGoogleMapButton.setEnabled(true);
                    }
                }
                if(StringUtil.isEmpty((CharSequence)vendorModel.getLinkTell())){
                    mCallPhoneButton.setVisibility(View.GONE);
                }else{
                    mCallPhoneButton.setEnabled(true);
                }
                // setListener reads vendorModel, so it runs only after the model has been filled.
                setListener();
            }else{
                showErrorLayout();
            }
            if (vendorModel != null)
                setListener();
        }
    };
}
