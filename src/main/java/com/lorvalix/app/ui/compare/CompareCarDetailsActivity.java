/*
 * Shows a side-by-side comparison of two cars on three swipeable pages (overall, pictures,
 * parameters), kept in step with a tab strip. onCreate binds views and registers with EventBus,
 * then reads the intent extras, builds the page holders, attaches listeners and requests the
 * comparison. A successful response fills all three holders, and the per-car ids taken from its
 * Basic rows trigger a second request for configuration parameters. Loading and error views switch
 * around the first request, and tapping the error view retries it. EventBus messages update the
 * city and store values and the scroll offset.
 */
package com.lorvalix.app.ui.compare;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import app.rx.RxTransformers;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ralvadex.netlib.model.CompareCarModel;
import com.ralvadex.netlib.netModel.GetPhoneNumModel;
import com.velvelix.stc.PageSetting;
import com.velvelix.stc.allgro.inject.ViewClickInjector;
import com.lorvalix.app.R;
import com.lorvalix.app.base.BaseActivity;
import com.lorvalix.app.bean.MessageBean;
import com.lorvalix.app.bean.ImagesTabEntity;
import com.lorvalix.app.common_lib.ormlite_sdk.IContactRecordService;
import com.lorvalix.app.util.YCAnalysisManager;
import com.lorvalix.app.util.permission.CallPhoneUtils;
import com.lorvalix.app.webview.WebContainerActivity;
import com.lorvalix.app.widget.tablayout.CommonTabLayout;
import com.lorvalix.app.widget.tablayout.listener.CustomTabEntity;
import com.lorvalix.app.widget.tablayout.listener.OnTabSelectListener;
import com.umeng.analytics.MobclickAgent;

import app.data.TaoRemoteDataSource;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.util3.CollectionUtils;
import app.util3.ToastUtils;
import app.util3.StatusBarUtils;
import app.util3.ChannelHelper;
import app.util3.WebNavigator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.alibaba.android.arouter.launcher.ARouter;

import app.util4.DeviceUtils;

import analytics.AnalyticsParams;

/**
 * 车辆对比
 */

public class CompareCarDetailsActivity extends BaseActivity implements PageSetting {

    /**
     * Each holder owns one pager page, and their root views are added in this order, so pages 0, 1
     * and 2 match the constants below.
     */
    private CompareMultipleHolder multipleHolder;
    private ComparePictureHolder pictureHolder;
    private CompareParameterHolder parameterHolder;

    /**
     * Used by onPageSelected to choose the analytics event, so they must match the tab order and
     * the order the views are added in initData.
     */
    private static final int page_multiple = 0;
    private static final int page_picture = 1;
    private static final int page_parameter = 2;

    /**
     * Required: when it is empty, initData finishes the activity and getNetData returns without
     * sending a request.
     */
    private String compareCarsString;//对比的车的id串
    private int mDetailUcarId;//详情页车的id
    private String mDetailDeliveryCity;//详情页车源发布城市
    private String mDeliveryStoreId;//详情页车源所在门店id

    /**
     * Filled by the generated binder in onCreate before initData uses them.
     */
    @Bind(R.id.iv_back)
    public ImageView iv_back;
    @Bind(R.id.tab_compare)
    public CommonTabLayout tab_compare;
    @Bind(R.id.vp_content)
    public ViewPager vp_content;
    @Bind(R.id.vLoading)
    public View vLoading;
    @Bind(R.id.vError)
    public View vError;

    /**
     * Read from the intent and passed on by refreshView as the report URL of the overall-page
     * data.
     */
    public String pFromId;//上游页id

    /**
     * Intent extra keys read in initData; missing string extras come back null, and the car id
     * falls back to 0.
     */
    public static final String EXTRAS_COMPARE_CARS_STRING = "extras_compare_cars_string";
    public static final String KEY_UCAR_ID = "key_ucar_id";
    public static final String KEY_DELIVER_CITY_ID = "key_city_id";
    public static final String KEY_DELIVER_STORE_ID = "key_delivery_store_id";
    public static final String KEY_FROM_ID = "key_from_id";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setLightStatusBarDefault(this);
        setContentLayout(R.layout.activity_compare_car_details);
        // Binding must come before initData, which uses tab_compare and vp_content right away.
        ButterKnife.bind(this);
        // Exits before registering with EventBus or loading anything.
        if (getIntent() == null) {
            finish();
            return;
        }
        // Paired with the unregister in onDestroy, so updateCity receives events only while the
        // activity is alive.
        EventBus.getDefault().register(this);
        // Order matters: initData creates the holders and the adapter, initUI attaches listeners
        // to them, and the result of getNetData fills them.
        initData();
        initUI();
        getNetData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initData() {
        Intent intent = this.getIntent();
        if (intent == null) {
            finish();
            return;
        }
        compareCarsString = intent.getStringExtra(EXTRAS_COMPARE_CARS_STRING);
        mDetailUcarId = intent.getIntExtra(KEY_UCAR_ID, 0);
        mDetailDeliveryCity = intent.getStringExtra(KEY_DELIVER_CITY_ID);
        mDeliveryStoreId = intent.getStringExtra(KEY_DELIVER_STORE_ID);
        pFromId = intent.getStringExtra(KEY_FROM_ID);
        // With no car ids there is nothing to compare, so the screen closes before any page is
        // built; onCreate still runs initUI, and getNetData then returns on the same empty check.
        if (TextUtils.isEmpty(compareCarsString)) {
            finish();
            return;
        }
        // Tab titles are overall, pictures and parameters, in the same order as the pages added
        // below.
        ArrayList<CustomTabEntity> tabList = new ArrayList<>();
        tabList.add(new ImagesTabEntity("综合"));
        tabList.add(new ImagesTabEntity("车图"));
        tabList.add(new ImagesTabEntity("参数"));
        tab_compare.setTabData(tabList);
        tab_compare.setCurrentTab(0);
        List<View> viewList = new ArrayList<>();
        multipleHolder = new CompareMultipleHolder(this);
        // A report tap stores the URL and picks the first car's id and unified number for position
        // 0, and the second car's for any other position.
        multipleHolder.setReportClickedListener(new ReportClickedListener() {
            @Override
            public void onReportClicked(String url, int position) {
                if (TextUtils.isEmpty(url)) return;
                mReportUrl = url;
                mUcarID = position == 0 ? UcarID1 : UcarID2;
                mUnifiedNumber = position == 0 ? UnifiedNumber1 : UnifiedNumber2;
                if (!TextUtils.isEmpty(url)) {
                    // The edition type comes from the analytics referrer when it parses as an
                    // integer; for example, "3" gives 3, while an empty or non-numeric referrer
                    // leaves 0.
                    int mEditionType = 0;
                    String referrer = YCAnalysisManager.getInstance().getReferrer();
                    if (!TextUtils.isEmpty(referrer)) {
                        try {
                            mEditionType = Integer.parseInt(referrer);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // "&hideFooter=1" is appended as a further query parameter, so a URL ending in
                    // "?id=5" becomes "?id=5&hideFooter=1".
                    WebContainerActivity.start(CompareCarDetailsActivity.this
                            , url + "&hideFooter=1"
                            , mEditionType
                            , ""
                            , true
                            , null);
                }
            }
        });
        viewList.add(multipleHolder.getRootView());

        pictureHolder = new ComparePictureHolder(this);
        viewList.add(pictureHolder.getRootView());

        parameterHolder = new CompareParameterHolder(this);
        viewList.add(parameterHolder.getRootView());

        // The adapter takes the three root views in page order, and page 0 is shown first to match
        // tab 0 set above.
        HomeSugarLayoutAdapter homeSugarLayoutAdapter = new HomeSugarLayoutAdapter(viewList);
        vp_content.setAdapter(homeSugarLayoutAdapter);
        vp_content.setCurrentItem(0);

        // The first page's event is sent here because the page listener is only added in initUI,
        // so selecting page 0 now reports nothing.
        MobclickAgent.onEvent(CompareCarDetailsActivity.this, "compare_comprehensive");
    }

    private void initUI() {
        //返回
        iv_back.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ViewClickInjector.viewOnClick(this, v);
                finish();
            }
        });

        //加载错误点击重新加载
        vError.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ViewClickInjector.viewOnClick(this, v);
                // Retrying while offline only shows a toast and leaves the error view visible.
                if (!DeviceUtils.isNetworkConnected(CompareCarDetailsActivity.this)) {
                    ToastUtils.showToastById(R.string.network_unconnected_text);
                    return;
                }
                getNetData();
            }
        });

        //tab选择回调
        tab_compare.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // A tab tap moves the pager, and the pager listener sets the tab back, which keeps
                // the two in step in either direction.
                vp_content.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        //viewPager监听
        vp_content.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // A swipe updates the tab as well; a position outside 0 to 2 sends no analytics
                // event.
                tab_compare.setCurrentTab(position);
                switch (position) {
                    case page_multiple:
                        MobclickAgent.onEvent(CompareCarDetailsActivity.this, "compare_comprehensive");
                        break;
                    case page_picture:
                        MobclickAgent.onEvent(CompareCarDetailsActivity.this, "compare_picture");
                        break;
                    case page_parameter:
                        MobclickAgent.onEvent(CompareCarDetailsActivity.this, "compare_configure");
                        break;
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void getNetData() {
        if (TextUtils.isEmpty(compareCarsString)) return;
        // Shows the loading view and hides the error view before each request, including retries.
        loading();
        TaoRemoteDataSource dataSource = TaoRemoteDataSource.getInstance();
        // Added to mDisposable, the same container that also holds the parameter and phone
        // requests.
        mDisposable.add(dataSource.getCarCompareInfo(compareCarsString)
                .compose(RxTransformers.unwrapResponses())
                .compose(RxTransformers.applyObservableSchedulers())
                .subscribe(data -> {
                    // On success both status views are hidden before the pages refresh; any error
                    // shows the tappable retry view.
                    loadSuccessful();
                    refreshView(data);
                }, throwable -> loadFail())
        );
    }

    /**
     * 获取参数数据
     */
    private void getParameterData(String ucarId1, String ucarId2) {
        // Needs both car ids; CarId1 and CarId2 stay null when no CarId row arrived, in which case
        // no request is made.
        if (TextUtils.isEmpty(ucarId1) || TextUtils.isEmpty(ucarId2)) return;
        TaoRemoteDataSource dataSource = TaoRemoteDataSource.getInstance();
        if (dataSource == null) return;
        StringBuilder stringBuilder = new StringBuilder();
        // The ids are joined with a comma, so "101" and "202" become "101,202".
        stringBuilder.append(ucarId1).append(",").append(ucarId2);
        mDisposable.add(dataSource.getCarDetailConfig(stringBuilder.toString())
                .compose(RxTransformers.unwrapResponses())
                .compose(RxTransformers.applyObservableSchedulers())
                .subscribe(list -> parameterHolder.setCompareData(list),
                        throwable -> ToastUtils.showToast("未获取到配置参数对比")));
    }

    /**
     * Each of these three methods sets both status views, so at most one of them is visible at a
     * time.
     */
    private void loading() {
        vLoading.setVisibility(View.VISIBLE);
        vError.setVisibility(View.GONE);
    }

    private void loadSuccessful() {
        vLoading.setVisibility(View.GONE);
        vError.setVisibility(View.GONE);
    }

    private void loadFail() {
        vError.setVisibility(View.VISIBLE);
        vLoading.setVisibility(View.GONE);
    }

    /**
     * The same response goes to all three holders; the overall and picture pages share one wrapper
     * that also carries the intent values.
     */
    private void refreshView(CompareCarModel.Data data) {
        CompareMultipleHolder.CompareMultipleData multipleData = new CompareMultipleHolder.CompareMultipleData();
        multipleData.carName1 = mDetailDeliveryCity;
        multipleData.carName2 = mDeliveryStoreId;
        multipleData.data = data;
        multipleData.ucarId = mDetailUcarId;
        multipleData.reportUrl = pFromId;
        multipleHolder.setData(multipleData);
        pictureHolder.setData(multipleData);
        parameterHolder.setData(data);

        // Scans the Basic rows by Key. UcarID values are parsed to ints, and a bad value keeps the
        // previous id (0 at first). UnifiedNumber and CarId values are copied as strings. When a
        // key repeats, the last row wins.
        if (!CollectionUtils.isCollectionEmpty(data.Basic)) {
            for (CompareCarModel.CompareParam basic : data.Basic) {
                if ("UcarID".equals(basic.Key)) {
                    try {
                        UcarID1 = Integer.parseInt(basic.Value1);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        UcarID2 = Integer.parseInt(basic.Value2);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                if ("UnifiedNumber".equals(basic.Key)) {
                    UnifiedNumber1 = basic.Value1;
                    UnifiedNumber2 = basic.Value2;
                }

                if ("CarId".equals(basic.Key)) {
                    CarId1 = basic.Value1;
                    CarId2 = basic.Value2;
                }
            }
            // The parameter request runs only after the scan, since it needs both CarIds; an empty
            // Basic list skips it.
            getParameterData(CarId1, CarId2);
        }


    }

    @Subscribe
    public void updateCity(Message message) {
        // Applies only when obj equals this screen's car id as a string, for example "123" for id
        // 123. arg1 and arg2 then become the city and store values, and the overall page is
        // updated with them.
        if (message.what == 101) {
            if (String.valueOf(mDetailUcarId).equals(message.obj)) {
                mDetailDeliveryCity = String.valueOf(message.arg1);
                mDeliveryStoreId = String.valueOf(message.arg2);
                if (multipleHolder != null) {
                    multipleHolder.setCarNames(mDetailDeliveryCity, String.valueOf(message.arg2));
                }
            }
        }

        // Carries a MessageBean; the offset is applied only when its page id equals
        // registerPageUrl and its time equals the overall holder's item id.
        if (message.what == 1) {
            Object obj = message.obj;
            if (obj instanceof MessageBean) {
                MessageBean messageBean = (MessageBean) obj;
                if (messageBean.getPidNum().equals(registerPageUrl()) && multipleHolder.getItemId() == messageBean.getTime()) {
                    multipleHolder.setScrollOffset(message.arg1);
                }
            }
        }
    }


    /**
     * Requests a service phone number for the car and dials it; after the dial callback, a contact
     * record for ucarId is added through the router service. The random parameter is the current
     * time in milliseconds, so every request carries a different value.
     */
    public void getServicePhone(int unifyNum, final int ucarId) {
        final TaoRemoteDataSource dataSource = TaoRemoteDataSource.getInstance();
        HashMap<String, Object> params = new HashMap<>();
        params.put("ucarid", ucarId);
        params.put("random", System.currentTimeMillis());
        params.put("carsource1l", unifyNum);
        params.put("source", ChannelHelper.getChannel(this));
        if (dataSource != null) {
            // The progress dialog is dismissed on success and on failure alike.
            showProgressDialog();
            mDisposable.add(dataSource.getCarServicePhone(params)
                    .compose(RxTransformers.applyObservableSchedulers())
                    .compose(RxTransformers.unwrapResponses())
                    .subscribe(data -> {
                        dismissProgressDialog();
                        CallPhoneUtils.dial(CompareCarDetailsActivity.this, data.getNumber(), () -> {
                            try {
                                // Wrapped in try, so a failing route lookup or record write only
                                // prints a stack trace and the call already made is unaffected.
                                IContactRecordService contactRecordService = (IContactRecordService) ARouter.getInstance().build("/db/contactRecord").navigation();
                                if (contactRecordService != null) {
                                    contactRecordService.addContactRecord(ucarId);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        });
                    }, throwable -> dismissProgressDialog()));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results with RESULT_OK are used, and the request code itself becomes the overall
        // page's scroll offset.
        if (multipleHolder != null && resultCode == RESULT_OK) {
            multipleHolder.setScrollOffset(requestCode);
        }
    }

    @Override
    public String registerPageUrl() {
        // Fixed page id: registerPageProperties parses it back to an int, and updateCity compares
        // it with MessageBean page ids.
        return String.valueOf("23501");
    }

    @Override
    public Map<String, Object> registerPageProperties() {
        return AnalyticsParams.buildParamsByPageId(Integer.valueOf(registerPageUrl()));
    }

    /**
     * Set by the report listener from the tapped position; mReportUrl keeps the last non-empty
     * report URL.
     */
    private int mUcarID;
    private String mUnifiedNumber;
    private String mReportUrl;//报告的地址
    private String CarId1;
    private String CarId2;

    /**
     * Opens the most recently stored report URL, and does nothing until a report has been tapped.
     */
    private void ViewReport() {
        if (TextUtils.isEmpty(mReportUrl))
            return;
        WebNavigator.openUrl(mReportUrl, this);
    }

    /**
     * Filled by refreshView from the Basic rows: suffix 1 is the first car and suffix 2 the
     * second, matching report positions 0 and 1.
     */
    private String UnifiedNumber1;
    private int UcarID1;

    private String UnifiedNumber2;
    private int UcarID2;

}
