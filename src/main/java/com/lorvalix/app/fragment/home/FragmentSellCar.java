/*
 * Drives the sell-car home screen. It loads the user's listed cars from the network, merges them
 * with locally stored entries, and shows up to six of them in a pager with dot indicators. From
 * here the user can open an auction web page, the sell form or a vehicle sync screen. initData
 * registers a broadcast receiver, reads the local list and starts the list request; the callback
 * caches the response in AppCache so onResume can redraw from it. mSuccedList, mFailedList,
 * allSellCarList, tipViewNum and curTip are shared by the list callback, addTagImage and the
 * page-change listener, and release broadcasts or certain activity results reload the list.
 */
package com.lorvalix.app.fragment.home;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralvadex.commonlib.net.VolleyReqTask;
import com.ralvadex.commonlib.util.StringUtils;
import com.ralvadex.netlib.NetRequestManager;
import com.ralvadex.netlib.model.DeviceIdModel;
import com.ralvadex.netlib.model.SellCarModel;
import com.ralvadex.netlib.model.SellMyCarItemModel;
import com.ralvadex.netlib.model.SenseArticleModel;
import com.ralvadex.netlib.netModel.GetSellCarsStatusModel;
import com.lorvalix.app.AppPreferences;
import com.lorvalix.app.EventTracker;
import com.lorvalix.app.R;
import com.lorvalix.app.adpter.sell.SellHomePagerAdapter;
import com.lorvalix.app.common.AppCache;
import com.lorvalix.app.db.biz.SellCarBiz;
import com.lorvalix.app.fragment.BaseFragment;
import com.lorvalix.app.push.PushUtils;
import com.lorvalix.app.ui.sell.SellCarActivity;
import com.lorvalix.app.sell.ui.SellCarVehicleSyncActivity;
import app.util3.CarDetailNavigator;
import com.lorvalix.app.util.DeviceUtil;
import com.lorvalix.app.util.DimenUtils;
import com.lorvalix.app.util.ToastUtil;
import com.lorvalix.app.web.ui.NewsWebAcitivity;
import com.lorvalix.app.widget.MissionStatusDisplayDialog;
import com.lorvalix.app.widget.PullToRefreshLinearLayout;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class FragmentSellCar extends BaseFragment {

    private Button mLeftBtn;
    private Button mRightBtn;
    private ImageView mContentImage;

    /**
     * Holds the device identifier read in initData and sent with every list request made by
     * reqSellCarList.
     */
    private String mValue;

    private List<SellCarModel> mFailedList;
    private List<SellCarModel> mSuccedList;
    private SellHomePagerAdapter pagerAdapter;
    private List<SellCarModel> allSellCarList;
    private RelativeLayout mRlHasSellCar;
    private Button mBtnSellPaimai;
    private Button mBtnSellCar;
    private ViewPager mVpSellCar;
    private LinearLayout mLinLayCircle;
    private PullToRefreshLinearLayout mPtrSellCar;
    /**
     * Number of dot indicators, set from the pager list size after it is capped at six; it is also
     * the divisor in onPageSelected.
     */
    private int tipViewNum = 0;
    /**
     * Index of the last selected page, kept so that addTagImage highlights the same dot when the
     * dots are rebuilt after a reload.
     */
    private int curTip = 0;
    /**
     * One dot view per pager card, recreated by addTagImage and recolored by the page-change
     * listener.
     */
    private ImageView[] tagImageViews;
    /**
     * Created lazily on the first showPopupWindow call and reused for every later call.
     */
    private PopupWindow popupWindow;

    /**
     * Address of the auction web page, passed through the API client's toServer before use; both
     * auction buttons in onClick open it.
     */
    public static final String mH5Url = network.ApiClient.toServer("http://m.carmarket.example/esc/sellcar.html");

    /**
     * Request code for SellCarActivity; a RESULT_OK returned with it reloads the list.
     */
    public static final int REQUEST_SELL_CAR = 9999;

    private SellBroadCastReceiver sellBroadCastRecei;
    private IntentFilter sellIntentFilter = null;

    @Override
    protected String getTagName() {
        return "sellcarpage";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated and wired only while mView is null, so a recreated view reuses the
        // cached one without registering the receiver or sending the list request a second time.
        if (mView == null) {
            mView = inflater.inflate(R.layout.fragment_sell_car, container, false);
            initTitleUi();
            addCenterTitle("卖车");
            addRightText("同步车源");
            initUi();
            initData();
            initListener();
        }
        removeParentView();
        return mView;
    }

    public void initUi() {
        mLeftBtn = (Button) mView.findViewById(R.id.sell_by_tiantian);
        mRightBtn = (Button) mView.findViewById(R.id.sell_by_self);
        mContentImage = (ImageView) mView.findViewById(R.id.ll_circle_group);
        mRlHasSellCar = (RelativeLayout) mView.findViewById(R.id.rl_has_sell_car);
        mBtnSellPaimai = (Button) mView.findViewById(R.id.btn_sell_paimai);
        mBtnSellCar = (Button) mView.findViewById(R.id.btn_sell_car);
        mVpSellCar = (ViewPager) mView.findViewById(R.id.vp_sell_car);
        mLinLayCircle = (LinearLayout) mView.findViewById(R.id.lin_lay_circle);
        mPtrSellCar = (PullToRefreshLinearLayout) mView.findViewById(R.id.ptr_sell_car);
    }

    /**
     * 注册发送接受广播
     */
    public void regBroadCast() {
        // The receiver is kept in a field so onDestroy can unregister it; registration happens
        // once, through initData, when the view is first inflated.
        sellBroadCastRecei = new SellBroadCastReceiver();
        sellIntentFilter = new IntentFilter();
        sellIntentFilter.addAction("com.lorvalix.app.CAR_RELEASE_UPLOAD");
        sellIntentFilter.addAction("com.lorvalix.app.CAR_RELEASE_FAIL");
        sellIntentFilter.addAction("com.lorvalix.app.CAR_RELEASE_SUCCESS");
        mContext.registerReceiver(sellBroadCastRecei, sellIntentFilter);
    }

    @Override
    public void onDestroy() {
        // The null check lets unregistering run only when a receiver was registered, and clearing
        // the field stops a second onDestroy from unregistering it again.
        if (sellBroadCastRecei != null) {
            mContext.unregisterReceiver(sellBroadCastRecei);
            sellBroadCastRecei = null;
        }
        super.onDestroy();

    }

    private void initData() {
        regBroadCast();
        mSuccedList = new ArrayList<SellCarModel>();
        mFailedList = new ArrayList<SellCarModel>();
        allSellCarList = new ArrayList<SellCarModel>();
        mValue = StringUtils.getDeviceIdentifier(mContext);
        // The adapter starts with the empty list; later data reaches it through changeList instead
        // of a new adapter.
        pagerAdapter = new SellHomePagerAdapter(getActivity(), allSellCarList);
        reSetImage(mContentImage, R.drawable.sell_car_main_bg);
        mVpSellCar.setAdapter(pagerAdapter);

        // Local records queried with the argument -9 become the list merged with server results;
        // handleSuccess queries them again on every successful load.
        mFailedList = SellCarBiz.getInstance().querySellCarStatusListNoStatus(-9);
        // This progress dialog is dismissed by both the success and failure handlers of
        // reqSellCarListCallBack.
        showProgressDialog();
        reqSellCarList();
    }

    /**
     * 0 shows the container for listed cars, 1 hides it, and any other value leaves its visibility
     * unchanged.
     */
    private void showViewType(int viewType) {
        switch (viewType) {
            case 0:
                mRlHasSellCar.setVisibility(View.VISIBLE);
                break;
            case 1:
                mRlHasSellCar.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * 初始化popupwindow
     */

    public void initPopupWindow() {
        // Builds a full-screen focusable popup (-1 is MATCH_PARENT for width and height) on a
        // translucent black background; its text is the tip string followed by the help number in
        // orange.
        View popupWindow_view = LayoutInflater.from(mContext).inflate(R.layout.sell_car_2_more_tip, null);
        TextView text = (TextView) popupWindow_view.findViewById(R.id.tv_sell_tip_phone);
        Button btnCall = (Button) popupWindow_view.findViewById(R.id.btn_sell_tip_call);
        Button btnCancel = (Button) popupWindow_view.findViewById(R.id.btn_sell_tip_cancel);
        btnCall.setOnClickListener(mPopClick);
        btnCancel.setOnClickListener(mPopClick);
        popupWindow = new PopupWindow(popupWindow_view, -1, -1, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0xb0000000));
        popupWindow.setTouchable(true);
        text.setText(Html.fromHtml(getString(R.string.s_too_more_tip_2) + "<font color='#ff6d02'>" + getString(R.string.more_about_dealer_help_num) + "</font>"));
    }

    private void showPopupWindow() {
        if (popupWindow == null) {
            initPopupWindow();
        }
        popupWindow.showAtLocation(mView, Gravity.CENTER, 0, 0);
    }

    private void dismissPopupWindow() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    /**
     * The call button dials the help number with ACTION_CALL, which needs the CALL_PHONE
     * permission, and leaves the popup open; only cancel dismisses it.
     */
    View.OnClickListener mPopClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btn_sell_tip_call:
                    Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + getString(R.string.more_about_dealer_help_num)));
                    startActivity(intent);
                    break;
                case R.id.btn_sell_tip_cancel:
                    dismissPopupWindow();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * 获取待卖车列表
     */

    public void reqSellCarList() {
        // Sends the device identifier with the stored id, user key and user id. It runs on first
        // load, on pull-to-refresh, on release broadcasts and on some activity results.
        NetRequestManager.getInstance().requestSellCarList(mValue, AppPreferences.getYiDaId(), AppPreferences.getUserKey(),
                AppPreferences.getUserId(), reqSellCarListCallBack);
    }

    VolleyReqTask.ReqCallBack<SellMyCarItemModel> reqSellCarListCallBack = new VolleyReqTask.ReqCallBack<SellMyCarItemModel>() {
        @Override
        public void onFailure(SellMyCarItemModel object) {
            handleFailure(object);
        }

        @Override
        public void onSuccess(SellMyCarItemModel object) {
            handleSuccess(object);
        }


        // The local list is read again before merging so entries changed since the last load are
        // included; the response is cached in AppCache before display so onResume can redraw the
        // same data.
        public void handleSuccess(SellMyCarItemModel object) {
            dismissDialogFragment();
            mPtrSellCar.doHeadRefreshCompleted();
            mFailedList = SellCarBiz.getInstance().querySellCarStatusListNoStatus(-9);
            AppCache.sellCarListModel = object;
            showReleaseListCarData(object);
        }

        // Failure stops the refresh spinner, toasts the server message only when one is present,
        // and hides the listed-cars container.
        public void handleFailure(SellMyCarItemModel object) {
            mPtrSellCar.doHeadRefreshCompleted();
            dismissDialogFragment();
            if (object != null && object.getMsg() != null) {
                ToastUtil.show(object.getMsg());
            }
            showViewType(1);
        }

    };

    /**
     * 显示主页车源数据
     */
    private void showReleaseListCarData(SellMyCarItemModel data) {
        // A null response or a response with null data leaves the screen unchanged.
        if (data != null && data.getData() != null) {
            data.getData().initSellCarlistData();
            mSuccedList = data.getData().getList();
            // Visibility is decided on the merged size before it is capped, so any merged entry
            // shows the container.
            allSellCarList = CarDetailNavigator.mergeSellCarLists(mSuccedList, mFailedList);
            if (allSellCarList.size() > 0) {
                showViewType(0);
            } else {
                showViewType(1);
            }
            // Caps the pager at six cards; for example 9 merged entries become subList(0, 6),
            // giving tipViewNum 6 and six dots.
            if (allSellCarList.size() > 6) {
                allSellCarList = allSellCarList.subList(0, 6);
            }

            tipViewNum = allSellCarList.size();

            addTagImage();

            pagerAdapter.changeList(allSellCarList);

            // Only the server list, not the local entries, is checked for a car that failed
            // review.
            showUnPassDialog(mSuccedList);
        }
    }

    /**
     * 待卖车列表未通过显示对话框
     */
    private void showUnPassDialog(List<SellCarModel> list) {
        // The dialog appears whenever data is shown and an unpassed car is found, so onResume can
        // show it again.
        final SellCarModel sellCarModel = CarDetailNavigator.findUnpassedCar(list);
        if (sellCarModel != null) {
            MobclickAgent.onEvent(mContext, "sell_notpassdialog");
            final MissionStatusDisplayDialog dialog = new MissionStatusDisplayDialog(mContext);
            String content = sellCarModel.getVisRecord();
            // Long review notes are cut to 25 characters plus "..."; a 30-character note shows its
            // first 25 characters and the ellipsis.
            if (content.length() > 25) {
                content = content.substring(0, 25) + "...";
            }
            dialog.setDialogTitle("您发布的车源未审核通过");
            dialog.setDialogContent(content);
            dialog.setDialogHeaderPicRes(R.drawable.ic_dialog_car_cry);
            dialog.setDialogSubmitText("前往查看");
            dialog.setDialogSubmitClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MobclickAgent.onEvent(mContext, "sell_notpassdialog_go");
                    dialog.dismiss();
                    // The button closes the dialog before it opens the detail screen of the same
                    // car, passing true.
                    CarDetailNavigator.openSellCarDetail(mContext, sellCarModel, true);
                }
            });
            dialog.show();
        }
    }

    /**
     * Sends platform code "2", the device identifier (twice), MAC address, device model, SDK
     * version as text, screen resolution, channel and push client id.
     */
    public void reqGetDeviceId() {
        NetRequestManager.getInstance().requestDeviceId("2", StringUtils.getDeviceIdentifier(mContext), DeviceUtil.getMacAddress(mContext)
                , DeviceUtil.getDeviceModel(), DeviceUtil.getSdkVersion() + "", DeviceUtil.getScreenResolution(mContext), StringUtils.getDeviceIdentifier(mContext)
                , AppPreferences.getChannel(), PushUtils.getClientId(), reqGetDeviceIdCallBack);
    }

    VolleyReqTask.ReqCallBack<DeviceIdModel> reqGetDeviceIdCallBack = new VolleyReqTask.ReqCallBack<DeviceIdModel>() {
        @Override
        public void onFailure(DeviceIdModel object) {
            handleFailure(object);
        }

        @Override
        public void onSuccess(DeviceIdModel object) {
            handleSuccess(object);
        }


        // Stores the returned ids, then starts the sync screen; with no data only the progress
        // dialog is dismissed.
        public void handleSuccess(DeviceIdModel object) {
            dismissDialogFragment();
            if (object != null && object.getData() != null) {
                String yidaid = object.getData().getYiDaId();
                String deviceid = object.getData().getDeviceId();
                AppPreferences.setYiDaId(yidaid);
                AppPreferences.setDeviceId(deviceid);
                syncCarData();
            }
        }

        public void handleFailure(DeviceIdModel object) {
            dismissDialogFragment();
            if (object != null && object.getMsg() != null) {
                ToastUtil.show(object.getMsg());
            }
        }
    };


    VolleyReqTask.ReqCallBack<GetSellCarsStatusModel> reqSellCarsStatusCallBack = new VolleyReqTask.ReqCallBack<GetSellCarsStatusModel>() {
        @Override
        public void onFailure(GetSellCarsStatusModel object) {
            handleFailure(object);
        }

        @Override
        public void onSuccess(GetSellCarsStatusModel object) {
            handleSuccess(object);
        }


        // Only canSale exactly "1" opens the sell form for a result; any other value, empty
        // included, shows the help popup.
        public void handleSuccess(GetSellCarsStatusModel object) {
            dismissDialogFragment();
            if (object != null) {
                String canSale = object.getData().getCanSale();
                if (!StringUtils.isEmpty((CharSequence) canSale) && canSale.equals("1")) {
                    startIntentForResult(SellCarActivity.class, REQUEST_SELL_CAR);
                } else {
                    showPopupWindow();
                }
            }
        }

        public void handleFailure(GetSellCarsStatusModel object) {
            dismissDialogFragment();
        }
    };

    /**
     * removeAllViews keeps repeated loads from stacking dots; every dot shares one params object
     * with a 15-pixel left margin.
     */
    private void addTagImage() {
        mLinLayCircle.removeAllViews();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(15, 0, 0, 0);
        ImageView tagImageView;
        tagImageViews = new ImageView[tipViewNum];
        for (int i = 0; i < tipViewNum; i++) {
            tagImageView = new ImageView(mContext);
            tagImageView.setLayoutParams(params);
            tagImageViews[i] = tagImageView;
            // If curTip is not below tipViewNum after a shorter reload, no dot is highlighted.
            if (i == curTip) {
                tagImageView.setBackgroundResource(R.drawable.sell_dian_cur);
            } else {
                tagImageView.setBackgroundResource(R.drawable.sell_dian);
            }
            mLinLayCircle.addView(tagImageView);
        }
    }

    /**
     * 动态调整图片的宽高比
     */
    private void reSetImage(ImageView imageView, Integer imagePath) {
        // Width becomes the screen width and height becomes the drawable's height-to-width ratio
        // times the screen height; a 1000x500 image on a 1080x1920 screen gives ratio 0.5 and
        // height 960. The image's layout params must be LinearLayout params for the cast to
        // succeed.
        Drawable drawable = getActivity().getResources().getDrawable(imagePath);
        Bitmap bm = DeviceUtil.drawableToBitmap(drawable);
        float fFavScale = (float) bm.getHeight() / bm.getWidth();
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
        layoutParams.width = DimenUtils.getScreenWidth(mContext);
        layoutParams.height = (int) (fFavScale * DimenUtils.getScreenHeight(mContext));
        if(bm!=null){
            bm.recycle();
        }
    }

    /**
     * 监听事件
     */
    public void initListener() {
        // These four buttons are handled by this fragment's onClick, which dispatches on the view
        // id.
        mBtnSellPaimai.setOnClickListener(this);
        mBtnSellCar.setOnClickListener(this);
        mRightBtn.setOnClickListener(this);
        mLeftBtn.setOnClickListener(this);

        mPtrSellCar.setOnHeaderRefreshListener(new PullToRefreshLinearLayout.OnHeaderRefreshListener() {
            @Override
            public void onHeaderRefresh(PullToRefreshLinearLayout view) {
                reqSellCarList();
            }
        });
        // Without a stored id the device id is requested first, and its success handler then
        // starts the sync; otherwise the sync starts at once.
        mTvBarRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(mContext, "sell_getoldcars");
                if (StringUtils.isEmpty((CharSequence) AppPreferences.getYiDaId())) {
                    showProgressDialog(R.string.s_requesting_device);
                    reqGetDeviceId();
                } else {
                    syncCarData();
                }
            }
        });
        mVpSellCar.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                // position % tipViewNum maps a page onto a dot; with tipViewNum equal to the
                // adapter's list size it is simply the position.
                curTip = position;
                for (int i = 0; i < tagImageViews.length; i++) {
                    if (i == position % tipViewNum) {
                        tagImageViews[i].setBackgroundResource(R.drawable.sell_dian_cur);
                    } else {
                        tagImageViews[i].setBackgroundResource(R.drawable.sell_dian);
                    }
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * 设置点击事件
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            // Both auction entries build the same web-page model under the key "articleinfo" and
            // log the same events.
            case R.id.sell_by_tiantian:
                MobclickAgent.onEvent(getActivity(), "卖车-拍卖");
                SenseArticleModel model = new SenseArticleModel();
                model.setUrl(mH5Url);
                model.setShortTitle("天天拍车卖高价");
                Bundle bundle = new Bundle();
                bundle.putSerializable("articleinfo", model);
                EventTracker.onEvent("sellcarpage_tiantian");
                MobclickAgent.onEvent(getActivity(), "sell_byttpai");
                startIntent(NewsWebAcitivity.class, bundle);
                break;
            // Both sell entries send the same status request; reqSellCarsStatusCallBack decides
            // whether the form or the popup appears.
            case R.id.sell_by_self:
                showProgressDialog(R.string.progress_loading);
                NetRequestManager.getInstance().requestSellCarsStatus(AppPreferences.getUserId(), reqSellCarsStatusCallBack);
                MobclickAgent.onEvent(getActivity(), "开始卖车");
                EventTracker.onEvent("sellcarpage_person");
                MobclickAgent.onEvent(getActivity(), "sell_bytaoche");
                break;
            case R.id.btn_sell_paimai:
                SenseArticleModel modelPaimai = new SenseArticleModel();
                modelPaimai.setUrl(mH5Url);
                modelPaimai.setShortTitle("天天拍车卖高价");
                Bundle paimaiBundle = new Bundle();
                paimaiBundle.putSerializable("articleinfo", modelPaimai);
                EventTracker.onEvent("sellcarpage_tiantian");
                MobclickAgent.onEvent(getActivity(), "sell_byttpai");
                startIntent(NewsWebAcitivity.class, paimaiBundle);
                break;
            case R.id.btn_sell_car:
                MobclickAgent.onEvent(getActivity(), "开始卖车");
                showProgressDialog(R.string.progress_loading);
                NetRequestManager.getInstance().requestSellCarsStatus(AppPreferences.getUserId(), reqSellCarsStatusCallBack);
                EventTracker.onEvent("sellcarpage_person");
                MobclickAgent.onEvent(getActivity(), "sell_bytaoche");
                break;
        }
    }

    /**
     * 启动同步车源
     */
    private void syncCarData() {
        SellCarVehicleSyncActivity.startIntent(getActivity());
    }

    /**
     * These helpers launch from the host activity, so a result returns to the activity's
     * onActivityResult and reaches this fragment only if the activity passes it on.
     */
    public void startIntent(Class<?> cls) {
        Intent intent = new Intent(getActivity(), cls);
        getActivity().startActivity(intent);
    }

    public void startIntent(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(getActivity(), cls);
        intent.putExtras(bundle);
        getActivity().startActivity(intent);
    }

    public void startIntentForResult(Class<?> cls, int requestcode) {
        Intent intent = new Intent(getActivity(), cls);
        getActivity().startActivityForResult(intent, requestcode);
    }

    /**
     * onResume时刷新
     */

    @Override
    public void onResume() {
        super.onResume();
        // Redraws from the cached response without a network request; before any load has
        // succeeded the cache is null and nothing changes.
        showReleaseListCarData(AppCache.sellCarListModel);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled. Request code 23 reopens the sell screen (SellCarActivity) on top
        // of a cleared stack, and the other listed codes reload the list.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 23) {
                Intent intent = new Intent(getActivity(), SellCarActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                mContext.startActivity(intent);
            }
            if (requestCode == REQUEST_SELL_CAR) {
                reqSellCarList();
            }
            if (requestCode == 3) {
                reqSellCarList();
            }

            if (requestCode == 1) {
                reqSellCarList();
            }
        }
    }

    /**
     * An upload broadcast only refreshes the existing pager, while fail and success broadcasts
     * request the list again.
     */
    class SellBroadCastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("com.lorvalix.app.CAR_RELEASE_UPLOAD")) {
                if (pagerAdapter != null) {
                    pagerAdapter.notifyDataSetChanged();
                }
            } else if (intent.getAction().equals("com.lorvalix.app.CAR_RELEASE_FAIL")) {
                reqSellCarList();
            } else if (intent.getAction().equals("com.lorvalix.app.CAR_RELEASE_SUCCESS")) {
                reqSellCarList();
            }
        }
    }
}
