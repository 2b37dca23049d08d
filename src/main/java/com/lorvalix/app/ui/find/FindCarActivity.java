/*
 * Collects a car-finding request (brand or series, city, budget range and payment choice) and
 * sends it after the user is logged in and has entered a phone number. The budget slider and three
 * payment buttons update local state, while brand and city come back from other screens through an
 * EventBus message and onActivityResult. The submit button calls submit(false), which validates
 * the city, sends a logged-out user to login, and later resumes through the login event with
 * submit(true). The form map then passes through the phone dialog, which adds the encrypted
 * number, and on to doHelp, which posts it and opens the success screen.
 */
package com.lorvalix.app.ui.find;

import com.lxj.xpopup.XPopup;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.rx.RxTransformers;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvadex.netlib.model.LHModel;
import com.ralvadex.netlib.model.MasterBrandDataItem;
import com.ralvadex.netlib.model.MasterSerialItem;
import com.velvelix.stc.PageSetting;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.cyderix.mvvm.http.ResponseThrowable;
import com.lorvalix.app.R;
import com.lorvalix.app.base.BaseActivity;
import com.lorvalix.app.bean.MessageBean;
import com.lorvalix.app.ui.brand.BrandFragment;
import com.lorvalix.app.ui.city.CitySelectFragment;
import com.lorvalix.app.ui.find.success.FindCarSuccessFragment;
import com.lorvalix.app.util.YCAnalysisManager;
import com.lorvalix.app.view.RangeChooseView;
import com.lorvalix.app.widget.NewClueDialog;
import com.umeng.analytics.MobclickAgent;

import app.data.TaoRemoteDataSource;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.util3.AppConfigHolder;
import app.util3.ToastUtils;
import app.util3.StatusBarUtils;
import app.util3.DisplayUtils;
import app.util3.LoginManager;
import app.util3.BuyCarCity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.prefs.PrefsStore;

import app.util4.CipherUtils;
import app.util4.DeviceUtils;

import analytics.AnalyticsParams;

/**
 * 帮我找车
 */
public class FindCarActivity extends BaseActivity implements PageSetting {
    /**
     * Request code for login; the login event must carry it in arg1 before a pending submission
     * resumes.
     */
    private static final int GO_LOGIN_CODE = 100001;
    /**
     * Patch hook read by every PatchProxy.proxy call in this class; while it holds no patch, each
     * method runs its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    //banner
    @Bind(R.id.idCarIvBanner)
    public ImageView findIvBanner;
    //品牌
    @Bind(R.id.idCarRlTvBrand)
    public TextView findTvBrand;
    @Bind(R.id.idCarRlBrand)
    public RelativeLayout findRlBrand;
    //城市
    @Bind(R.id.idCarRlTvCity)
    public TextView findTvCity;
    @Bind(R.id.idCarRlCity)
    public RelativeLayout findRlCity;
    //付款方式
    @Bind(R.id.idCarTvAllPay)
    public TextView findAllPay;
    @Bind(R.id.idCarTvPart)
    public TextView findPartPay;
    @Bind(R.id.idCarTvPartTwo)
    public TextView findPartDefault;
    //预算
    @Bind(R.id.idCarRangeChoose)
    public RangeChooseView findChooseView;
    //提交
    @Bind(R.id.idCarTvSubmit)
    public TextView findTvSubmit;

    /**
     * Holds the budget of the last submit attempt; submit refills lp and hp from the slider on
     * every call.
     */
    private final LHModel mLhModel = new LHModel();//价格低-高区间
    /**
     * Stays -1 until a payment button is pressed; the all-pay, part and part-two buttons set it to
     * 0, 1 and 2, and it is sent as is.
     */
    private int finance=-1;  //是否分期

    /**
     * Sent as pushId only by the first submission that gets past login, then cleared, so later
     * submissions omit it.
     */
    private String mTaoPushId;
    private String mCityId;
    private String mCityName;
    private String mMsgId;
    private String mDeliverStoreId; // 推送过来的经销商id
    /**
     * Starts empty and is replaced by the list carried in the brand message; getFirstSerialId and
     * goBrand both read it.
     */
    private List<MasterBrandDataItem> mBrandData = new ArrayList<>();

    /**
     * Compared with the time inside the login message, so only the login started from this screen
     * resumes submit.
     */
    private long clickLoginTime = 0;//记录点击登录的时间
    /**
     * Set when submit sends the user to login, and cleared in onResume if the user comes back
     * still logged out.
     */
    private boolean isGoLogin = false;//点击登录的快捷按钮

    /**
     * msg_id and tao_push_id both carry msgId, so the page-view push_id and the submission pushId
     * come from the same value.
     */
    public static void openActivity(Context context, String msgId, String deliverStoreId) {
        if (PatchProxy.proxy(new Object[]{context, msgId, deliverStoreId}, null, changeQuickRedirect, true, 6520,
                new Class[]{Context.class, String.class, String.class}, void.class).isSupported) {
            return;
        }
        Intent intent = new Intent(context, FindCarActivity.class);
        intent.putExtra("msg_id", msgId);
        intent.putExtra("tao_push_id", msgId);
        intent.putExtra("deliverStoreId", deliverStoreId);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 6521,
                new Class[]{Bundle.class}, void.class).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        StatusBarUtils.setLightStatusBarDefault(this);

        // The layout must be set and ButterKnife bound before initView, which reads findIvBanner
        // and findChooseView.
        setContentLayout(R.layout.activity_find_car);
        ButterKnife.bind(FindCarActivity.this);

        addCenter(1031, "帮我找车");
        // initData ends in refreshCity, which writes to findTvCity, so it also has to follow bind.
        initView();
        initData();
        // Unregistered in onDestroy; while registered, brand and login results arrive through
        // onGetMessage.
        EventBus.getDefault().register(FindCarActivity.this);
        MobclickAgent.onEvent(this, "bangzhao_exposure");
    }

    /**
     * 初始化view
     */
    private void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6523, new Class[0], void.class).isSupported) {
            return;
        }
        // The banner spans the screen width minus 40dp at a 670:240 ratio. On a 1080px screen
        // where 40dp is 120px, the width is 960 and the height is 960*240/670 = 343 after integer
        // division.
        int viewWidth = DisplayUtils.screenWidth - DisplayUtils.dpToPxInt(this, 40);
        int viewHeight = viewWidth * 240 / 670;
        ViewGroup.LayoutParams layoutParams = findIvBanner.getLayoutParams();
        layoutParams.height = viewHeight;
        findIvBanner.setLayoutParams(layoutParams);

        findChooseView.useNewNewStyle();
        findChooseView.setOnRangeSlideListener(new RangeChooseView.OnRangeSlideListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            // Updates the popup label while dragging, with end -100 marking an open upper end:
            // (0,-100) shows UNLIMIT_STR, (0,30) shows 30万以下, (10,-100) shows 10万以上 and (10,20)
            // shows 10-20万.
            @Override
            public void onSlide(int start, int end) {
                if (PatchProxy.proxy(new Object[]{start, end}, this, changeQuickRedirect, false, 6551,
                        new Class[]{int.class, int.class}, void.class).isSupported) {
                    return;
                }
                if (start == 0) {
                    if (end == -100) {
                        findChooseView.setPopupText(RangeChooseView.UNLIMIT_STR);
                    } else {
                        findChooseView.setPopupText(end + "万以下");
                    }
                } else {
                    if (end == -100) {
                        findChooseView.setPopupText(start + "万以上");
                    } else {
                        findChooseView.setPopupText(start + "-" + end + "万");
                    }
                }
            }

            // Tracks the final range with the same label formats as onSlide, except that the fully
            // open (0,-100) case records no click.
            @Override
            public void onSelected(int start, int end) {
                if (PatchProxy.proxy(new Object[]{start, end}, this, changeQuickRedirect, false, 6550,
                        new Class[]{int.class, int.class}, void.class).isSupported) {
                    return;
                }
                if (start == 0) {
                    if (end != -100) {
                        clickAppoint(findChooseView, "a0015000000000100000", end + "万以下");
                    }
                } else {
                    if (end == -100) {
                        clickAppoint(findChooseView, "a0015000000000100000", start + "万以上");
                    } else {
                        clickAppoint(findChooseView, "a0015000000000100000", start + "-" + end + "万");
                    }
                }
            }
        });
    }

    /**
     * Reads the launch extras; each of them is null when the activity is started without it.
     */
    private void initData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6525, new Class[0], void.class).isSupported) {
            return;
        }
        mMsgId = getIntent().getStringExtra("msg_id");
        mTaoPushId = getIntent().getStringExtra("tao_push_id");
        mDeliverStoreId = getIntent().getStringExtra("deliverStoreId");

        initCity();
        refreshCity();
    }

    /**
     * When the saved city lacks an id or a name, falls back to id "0" and an empty name; that
     * empty name then makes submit stop with a city prompt until a city is picked.
     */
    private void initCity() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6526, new Class[0], void.class).isSupported) {
            return;
        }
        mCityId = BuyCarCity.getCityId();
        mCityName = BuyCarCity.getCityName();
        if (TextUtils.isEmpty(mCityId) || TextUtils.isEmpty(mCityName)) {
            mCityId = "0";
            mCityName = "";
        }
    }

    /**
     * Delivered on the main thread, since the handler touches views; msg.what selects the kind of
     * result.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(Message msg) {
        if (PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 6534, new Class[]{Message.class},
                void.class).isSupported) {
            return;
        }
        switch (msg.what) {
            case 1://登录
                if (msg.obj instanceof MessageBean) {
                    MessageBean messageBean = (MessageBean) msg.obj;
                    // Resumes only the login this screen started: the event time must equal
                    // clickLoginTime recorded in submit, and arg1 must be GO_LOGIN_CODE.
                    // submit(true) then skips the login check.
                    if (clickLoginTime == messageBean.getTime()) {
                        if (msg.arg1 == GO_LOGIN_CODE) {
                            submit(true);
                        }
                    }
                }
                break;
            // The same value is passed as brand_type in goBrand. The label defaults to 不限, becomes
            // the first series name, or the first brand name when that brand has no series, and
            // stays 不限 if that series name is empty.
            case 200002://品牌车系
                String serialName = "不限";
                if (msg.obj instanceof List) {
                    // Unchecked cast: the list elements are taken to be MasterBrandDataItem, and
                    // goBrand later puts this list into a Bundle as Serializable.
                    mBrandData = (List<MasterBrandDataItem>) msg.obj;
                    if (!mBrandData.isEmpty()) {
                        MasterBrandDataItem brandItem = mBrandData.get(0);
                        if (brandItem != null && brandItem.serials != null && !brandItem.serials.isEmpty()) {
                            MasterSerialItem serialItem = brandItem.serials.get(0);
                            if (serialItem != null && !TextUtils.isEmpty(serialItem.serialName)) {
                                serialName = serialItem.serialName;
                            }
                        } else if (brandItem != null && !TextUtils.isEmpty(brandItem.masterBrandName)) {
                            serialName = ((MasterBrandDataItem) mBrandData.get(0)).masterBrandName;
                        }
                    }
                }
                // Also runs when obj is not a List; the label then goes back to the default while
                // the previous mBrandData is kept.
                findTvBrand.setText(serialName);
                break;
        }
    }

    /**
     * 刷新位置
     */
    private void refreshCity() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6527, new Class[0], void.class).isSupported) {
            return;
        }
        // Checks only for null, so an empty name clears the shown text.
        if (mCityName != null) {
            findTvCity.setText(mCityName);
        }
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6522, new Class[0], void.class).isSupported) {
            return;
        }
        super.onResume();
        // The user came back from login without logging in, so no submission is pending any more.
        if (isGoLogin && !LoginManager.isLoggedIn()) {
            isGoLogin = false;
        }
    }

    @OnClick({R.id.idCarRlBrand, R.id.idCarRlCity, R.id.idCarTvAllPay, R.id.idCarTvPart,
            R.id.idCarTvSubmit, R.id.idCarTvPartTwo})
    public void onViewClicked(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 6529, new Class[]{View.class},
                void.class).isSupported) {
            return;
        }
        // The three payment buttons act as a radio group: the pressed one gets the highlight color
        // and background, and the other two go back to grey.
        switch (view.getId()) {
            case R.id.idCarRlBrand: // 选择品牌
                clickAppoint(view, "a0015000000000100003", "");
                goBrand();
                break;
            case R.id.idCarRlCity: // 选择位置
                clickAppoint(view, "a0015000000000100001", "");
                Bundle bundle = new Bundle();
                bundle.putInt("key_city_type", 3);
                bundle.putString("key_city_id", mCityId);
                bundle.putString("key_city_name", mCityName);
                // Opens city selection with the current city; this 2 is the same number
                // onActivityResult compares with requestCode.
                goContainerActivity(CitySelectFragment.class.getName(), bundle, 2);
                break;
            case R.id.idCarTvAllPay:
                clickAppoint(view, "a0015000000000100005", "全款");
                findAllPay.setTextColor(getResources().getColor(R.color.uc_FD5322));
                findAllPay.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_fd5322_btn));
                findPartPay.setTextColor(getResources().getColor(R.color.uc_333333));
                findPartPay.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_grey_btn));
                findPartDefault.setTextColor(getResources().getColor(R.color.uc_333333));
                findPartDefault.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_grey_btn));
                finance=0;
                break;
            case R.id.idCarTvPartTwo:
                clickAppoint(view, "a0015000000000100005", "两者均可");
                findPartDefault.setTextColor(getResources().getColor(R.color.uc_FD5322));
                findPartDefault.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_fd5322_btn));
                findPartPay.setTextColor(getResources().getColor(R.color.uc_333333));
                findPartPay.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_grey_btn));
                findAllPay.setTextColor(getResources().getColor(R.color.uc_333333));
                findAllPay.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_grey_btn));
                finance=2;
                break;
            case R.id.idCarTvPart:
                clickAppoint(view, "a0015000000000100005", "分期");
                findPartPay.setTextColor(getResources().getColor(R.color.uc_FD5322));
                findPartPay.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_fd5322_btn));
                findAllPay.setTextColor(getResources().getColor(R.color.uc_333333));
                findAllPay.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_grey_btn));
                findPartDefault.setTextColor(getResources().getColor(R.color.uc_333333));
                findPartDefault.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_grey_btn));
                finance=1;
                break;
            case R.id.idCarTvSubmit:
                clickAppoint(view, "a0015000000000200000", "");
                // false keeps the login check in force for a button press.
                submit(false);
                break;
        }
    }

    /**
     * 提交找车信息，未登录时先跳转登录页面
     */
    private void submit(boolean isFromLogin) {
        if (PatchProxy.proxy(new Object[]{Byte.valueOf(isFromLogin ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect,
                false, 6532, new Class[]{boolean.class}, void.class).isSupported) {
            return;
        }
        // The budget is read before validation, so even a rejected submit updates mLhModel. An
        // open upper end (-100) is sent as 999; for example, 10 to unlimited gives lp 10 and hp
        // 999.
        mLhModel.lp = findChooseView.getValueL();
        mLhModel.hp = findChooseView.getValueR() == -100 ? 999 : findChooseView.getValueR();
        // The city is checked before login, so a logged-out user with no city is prompted for the
        // city rather than sent to log in.
        if (TextUtils.isEmpty(mCityId) || TextUtils.isEmpty(mCityName)) {
            ToastUtils.showToast("请选择城市");
            return;
        }
        // Coming from the button, a logged-out user is sent to login and this call stops; the
        // login event re-enters later with true.
        if (!isFromLogin) {
            if (!LoginManager.isLoggedIn()) {
                // The last operation time tags this login attempt so onGetMessage can match it.
                clickLoginTime = YCAnalysisManager.getInstance().getLastOpTime();
                LoginManager.startLoginActivity(this, GO_LOGIN_CODE);
                isGoLogin = true;
                return;
            }
        }
        AppConfigHolder appConfig = AppConfigHolder.INSTANCE;
        String latitude = appConfig.getLatitude();
        String longitude = appConfig.getLongitude();

        //点击上传
        MobclickAgent.onEvent(this, "bangzhao_exposure_submit");

        // 表单数据
        Map<String, Object> findParams = new HashMap<>();
        // Fixed source and category codes, plus the first series id, which is an empty string when
        // no brand was chosen.
        findParams.put("leadsSourceId", 1452);
        findParams.put("category", 1012);
        findParams.put("serialId", getFirstSerialId());
        findParams.put("cid", mCityId);

        //推送统计id
        if (!TextUtils.isEmpty(mTaoPushId)) {
            findParams.put("pushId", mTaoPushId);
            // Cleared so that only the first submission to reach this point sends the push id.
            mTaoPushId = null;
        }

        findParams.put("lp", mLhModel.lp);
        findParams.put("hp", mLhModel.hp);
        findParams.put("finance", finance);
        // page is this screen's own page id from registerPageUrl.
        findParams.put("page", registerPageUrl());
        findParams.put("parentPage", YCAnalysisManager.getInstance().getReferrerEnd());
        findParams.put("eventId", "a0015000000000200000");
        // Coordinates are added only when non-blank, so a missing value leaves the key out instead
        // of sending it empty.
        if (!DeviceUtils.isBlankOrNull(latitude)) {
            findParams.put("latitude", latitude);
        }
        if (!DeviceUtils.isBlankOrNull(longitude)) {
            findParams.put("longitude", longitude);
        }
        if (!TextUtils.isEmpty(mDeliverStoreId)) {
            findParams.put("deliverStoreId", mDeliverStoreId);
        }
        // Nothing is sent yet; the map is completed and posted only once the phone dialog
        // confirms.
        showClueDialog(findParams);
    }

    /**
     * Kept so the confirm callback can dismiss its own dialog; it is assigned in the same
     * expression that shows the dialog, so it is set before the user can confirm.
     */
    private NewClueDialog mClueDialog;

    private void showClueDialog(Map<String, Object> findParams) {
        if (PatchProxy.proxy(new Object[]{findParams}, this, changeQuickRedirect, false, 6536, new Class[]{Map.class},
                void.class).isSupported) {
            return;
        }
        (mClueDialog = (NewClueDialog) new XPopup.Builder(this)
                .autoFocusEditText(false)
                .isDestroyOnDismiss(true)
                .asCustom(new NewClueDialog(this, "帮我找车", "提交信息后销售顾问给您致电", (view, s) -> {
                    // The raw number is stored in prefs under clue_phone, while the form gets only
                    // the value returned by CipherUtils.encryptBase64.
                    PrefsStore.saveConfigString("clue_phone", s);
                    findParams.put("mobile", CipherUtils.encryptBase64(s));
                    mClueDialog.dismiss();
                    // The dialog is dismissed before posting; doHelp receives the same map that
                    // submit built, now with mobile added.
                    doHelp(findParams);
                    return null;
                })))
                .show();
    }

    /**
     * 获取品牌定位下面的第一个车系，没有就传空字符串
     */
    private String getFirstSerialId() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6531, new Class[0],
                String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Only the first brand's first series counts; a missing or empty link anywhere in that
        // chain yields an empty string.
        if (mBrandData != null && !mBrandData.isEmpty()) {
            MasterBrandDataItem item = mBrandData.get(0);
            if (item != null && item.serials != null && !item.serials.isEmpty()) {
                MasterSerialItem serialItem = item.serials.get(0);
                if (serialItem != null && !TextUtils.isEmpty(serialItem.serialId)) {
                    return serialItem.serialId;
                }
            }
        }
        return "";
    }

    /**
     * 跳转到品牌选择页面
     */
    private void goBrand() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6530, new Class[0], void.class).isSupported) {
            return;
        }
        Bundle bundle = new Bundle();
        // Hands the current selection list to the brand screen; 200002 matches the message what
        // handled in onGetMessage.
        bundle.putSerializable("brand_data", (Serializable) mBrandData);
        bundle.putInt("brand_type", 200002);
        goContainerActivity(BrandFragment.class.getName(), 0, bundle);
    }

    /**
     * 没找到车发送数据接口
     */
    private void doHelp(Map<String, Object> findParams) {
        if (PatchProxy.proxy(new Object[]{findParams}, this, changeQuickRedirect, false, 6533, new Class[]{Map.class},
                void.class).isSupported) {
            return;
        }
        TaoRemoteDataSource dataSource = TaoRemoteDataSource.getInstance();
        // With no data source instance the request is skipped, and the user gets no feedback.
        if (dataSource != null) {
            mDisposable.add(dataSource.helpFindUcars(findParams).compose(RxTransformers.unwrapResponses())
                    .compose(RxTransformers.applyObservableSchedulers())
                    .subscribe(findCarResultModel -> {
                        // On success the result model is passed to the success screen.
                        dismissProgressDialog();
                        FindCarSuccessFragment.Companion.launch(this, findCarResultModel);
                    }, throwable -> {
                        dismissProgressDialog();
                        // Only ResponseThrowable errors show a toast; any other failure just calls
                        // dismissProgressDialog.
                        if (throwable instanceof ResponseThrowable) {
                            ResponseThrowable response = (ResponseThrowable) throwable;
                            ToastUtils.showToast(response.errorMessage);
                        }
                    }));
        }
    }


    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6537, new Class[0], void.class).isSupported) {
            return;
        }
        super.onDestroy();
        // Pairs with the register call in onCreate, so events stop reaching this activity once it
        // is destroyed.
        EventBus.getDefault().unregister(FindCarActivity.this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (PatchProxy.proxy(new Object[]{requestCode, resultCode, intent}, this, changeQuickRedirect, false, 6535,
                new Class[]{int.class, int.class, Intent.class}, void.class).isSupported) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, intent);
        // A null intent is ignored, even with RESULT_OK.
        if (intent == null) {
            return;
        }
        //更换位置
        if (resultCode == RESULT_OK && requestCode == 2) {
            String id = intent.getStringExtra("key_city_id");
            String name = intent.getStringExtra("key_city_name");
            // Only the name is checked; a result with a name but no id sets mCityId to null, and
            // submit then rejects it.
            if (!TextUtils.isEmpty(name)) {
                mCityName = name;
                mCityId = id;
                refreshCity();
            }
        }
    }

    @Override
    public Map<String, Object> registerPageProperties() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6538, new Class[0],
                Map.class);
        if (result.isSupported) {
            return (Map) result.result;
        }
        // The push id is reported only once: mMsgId is cleared after use, so later calls put null
        // under push_id.
        Map<String, Object> pageProperties = AnalyticsParams.buildParamsByPageId(50000);
        pageProperties.put("push_id", mMsgId);
        mMsgId = null;
        return pageProperties;
    }

    /**
     * Records a click with the given event id and label; the slider and every button go through
     * it.
     */
    private void clickAppoint(View appointmentView, String eventId, String other) {
        if (PatchProxy.proxy(new Object[]{appointmentView, eventId, other}, this, changeQuickRedirect, false, 6524,
                new Class[]{View.class, String.class, String.class}, void.class).isSupported) {
            return;
        }
        YCAnalysisManager.getInstance().trackClickPosition(appointmentView, eventId, null, other);
    }

    /**
     * Adds nothing beyond the patch check before calling the base handler.
     */
    @Override
    public void onLeftBtnClick() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6528, new Class[0], void.class).isSupported) {
            return;
        }
        super.onLeftBtnClick();
    }

    /**
     * Returns the same page id 50000 used in registerPageProperties; submit also sends it as page.
     */
    @Override
    public String registerPageUrl() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6539, new Class[0],
                String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return String.valueOf(50000);
    }
}
