/*
 * Lets the user build a car subscription filter and save it to the server as a new or an updated
 * subscription. The filter covers city, brand, price, age and mileage ranges, body level,
 * displacement, gearbox and emission standard. Every choice lives in one SubscribeModel: it is
 * first derived from the buy-car filter in the intent, then replaced by the server copy when an
 * existing subscription id is given. refreshView repaints all widgets from that model, and the
 * click and slider listeners write back into it. Saving requires login; the login result and brand
 * picker results both come back through the EventBus handler onGetMessage. After a save,
 * notification permission and the server's message switch decide whether the screen finishes
 * directly or through a dialog.
 */
package com.lorvalix.app.ui.mine.subcribe;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.rx.RxTransformers;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvadex.netlib.model.SubscribeModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.cyderix.mvvm.http.ResponseThrowable;
import com.lorvalix.app.R;
import com.lorvalix.app.base.BaseActivity;
import com.lorvalix.app.bean.DialogConfigModel;
import com.lorvalix.app.bean.MessageBean;
import com.lorvalix.app.bean.SubscribeMessageSwitch;
import com.lorvalix.app.ext.StringExtKt;
import com.lorvalix.app.ui.AppstartActivity;
import com.lorvalix.app.ui.brand.BrandFragment;
import com.lorvalix.app.ui.buy.model.BuyCarCommonParamsModel;
import com.lorvalix.app.ui.city.CitySelectFragment;
import com.lorvalix.app.util.CarEventUtil;
import com.lorvalix.app.view.RangeChooseView;
import com.lorvalix.app.widget.CommonDialogNew;
import com.umeng.analytics.MobclickAgent;

import app.data.TaoRemoteDataSource;

import popup.DialogBuilder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import app.util3.BuyCarCity;
import app.util3.CarFilterHelper;
import app.util3.LoginManager;
import app.util3.NotificationHelper;
import app.util3.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * mDisposable, the progress dialog helpers, checkNetConnect and goContainerActivity are inherited;
 * every network subscription here is added to mDisposable.
 */
public class SubscribeCarActivity extends BaseActivity {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * These public fields are assigned directly by SubscribeCarActivity$$ViewBinder during
     * ButterKnife.bind in onCreate.
     */
    @Bind(R.id.title)
    public TextView mTitle;
    @Bind(R.id.subscribe_car_select_city)
    public TextView mSelectCity;
    @Bind(R.id.subscribe_car_select_brand)
    public TextView mSelectBrand;
    @Bind(R.id.subscribe_car_scroll)
    public NestedScrollView mScroll;
    @Bind(R.id.subscribe_car_price_range_choose_view)
    public RangeChooseView mPriceRange;
    @Bind(R.id.subscribe_car_year_range_choose_view)
    public RangeChooseView mYearRange;
    @Bind(R.id.subscribe_car_mile_range_choose_view)
    public RangeChooseView mMileRange;
    @Bind(R.id.subscribe_car_level_recycler)
    public RecyclerView mLevelRecycler;
    @Bind(R.id.subscribe_car_displacement_recycler)
    public RecyclerView mDisplacementRecycler;
    @Bind(R.id.subscribe_car_gear_box_recycler)
    public RecyclerView mGearBoxRecycler;
    @Bind(R.id.subscribe_car_standard_recycler)
    public RecyclerView mStandardRecycler;

    /**
     * Page key passed to the login screen; onGetMessage only acts on a login message whose pidNum
     * equals it, so login results meant for other pages are ignored.
     */
    private static final String PAGE_PID_NUM = "10022";
    /**
     * Request codes handed to the login screen and read back from message.arg1 in onGetMessage, so
     * the action that needed login can resume afterwards.
     */
    private static final int ADD_SUBSCRIBE = 591;
    private static final int UPDATE_SUBSCRIBE = 592;
    private static final int QUERY_SUBSCRIBE = 610;
    /**
     * Request code for the system notification settings screen, which the success dialog opens;
     * handled in onActivityResult.
     */
    private static final int REQUEST_MESSAGE_STATUS_CODE = 10021;//请求消息通知

    /**
     * Type tags for initAdapter: they choose how label ids are assigned and which SubscribeModel
     * field a click writes. LEVEL_CAR is never passed there, because the level list has its own
     * adapter.
     */
    private static final int LEVEL_CAR = 1;//级别车
    private static final int CAR_DISPLACEMENT = 2;//车辆排量
    private static final int GEAR_BOX = 3;//变速箱
    private static final int CAR_STANDARD = 4;//车辆排放标准

    /**
     * -1, the intent default, means a new subscription. Any other value means an existing one is
     * being edited: saving then becomes an update, and requestSubscribe loads that subscription.
     */
    private int mSubscribeNoteId;//订阅的id

    private LabelAdapter mDisplacementAdapter;
    private LabelAdapter mBoxAdapter;
    private LabelAdapter mStandardAdapter;

    /**
     * The buy-car filter this screen was opened with; it may be null. It is kept so brand picks
     * can be written back into it as well.
     */
    private BuyCarCommonParamsModel buyCarCommonParamsModel;
    private CarLevelAdapter mCarLevelAdapter;//级别adapter
    /**
     * Holds every choice on screen: listeners write into it and refreshView reads from it. It is
     * replaced wholesale on reset and when the server copy arrives.
     */
    private SubscribeModel mSubscribeModel;

    /**
     * Request code for the city picker; checked in onActivityResult.
     */
    public static final int SELECT_CITY = 2;

    /**
     * When true, finishing after a save first opens SubscribeCarListActivity.
     */
    private boolean isFromBuyCar;
    /**
     * Mirrors the server's subscription message switch: false when it reports "0", true for any
     * other non-empty value. It is left unchanged, initially false, when the value is empty or the
     * request fails.
     */
    private boolean isOpenSubscribedMessage;
    /**
     * Set only when the user chooses to open notification settings after a save, so
     * onActivityResult knows that returning from those settings should finish the screen.
     */
    private boolean isSubscribed;

    /**
     * Emission label ids in display order, paired with 国6, 国5 and 国4 in initStandardAdapter;
     * transform2SubModel and updateSubscribe accept only these three values.
     */
    private final int[] standardIds = new int[]{10, 4, 3};
    /**
     * Set once the existing subscription has loaded; the post-login update path refuses to run
     * without it.
     */
    private boolean requestSubscribeSuccess = false;//获取成功后才能订阅

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 8789, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        isSetBaseContentView = false;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subscribe_car);
        // Binding must come before initView, which reads the bound views. initView must come
        // before initData, because refreshView inside initData dereferences the adapters that
        // initView creates.
        ButterKnife.bind(SubscribeCarActivity.this);
        initView();
        initData();
        // Registered last, so brand and login messages arrive only after the views and the model
        // exist.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8819, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroy();
        // Unregisters to match onCreate; otherwise EventBus would keep delivering to, and
        // referencing, the finished activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Reads three intent extras, builds mSubscribeModel from the buy-car filter, then starts both
     * server requests, so the model exists before any listener can fire.
     */
    private void initData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8791, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // An absent subscribe_id gives -1, which means a new subscription.
        mSubscribeNoteId = getIntent().getIntExtra("subscribe_id", -1);
        isFromBuyCar = getIntent().getBooleanExtra("add_subscribe_from_buy_car", false);
        // May be null; transform2SubModel then returns an empty model and refreshView is skipped
        // here.
        buyCarCommonParamsModel = (BuyCarCommonParamsModel) getIntent().getSerializableExtra("screen_model");
        mSubscribeModel = transform2SubModel(buyCarCommonParamsModel);
        if (buyCarCommonParamsModel != null) {
            refreshView();
        }
        mTitle.setText("订阅车源");
        // When a buy-car city is set, it overrides the model's city. For an existing subscription,
        // requestSubscribe later replaces the whole model, city included.
        if (!TextUtils.isEmpty(BuyCarCity.getBuyCarCityId())) {
            mSubscribeModel.setCityId(Integer.parseInt(BuyCarCity.getBuyCarCityId()));
            mSubscribeModel.setCityName(BuyCarCity.getBuyCarCityName());
        }
        // Both requests run asynchronously; requestSubscribe does nothing for a new subscription.
        requestSubscribe();
        getSubscribeMessageStatus();
    }

    private void getSubscribeMessageStatus() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8792, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The switch is fetched up front, so checkNotifyAndSubscribe can decide right after a save
        // without another request.
        TaoRemoteDataSource dataSource = TaoRemoteDataSource.getInstance();
        if (dataSource != null) {
            mDisposable.add(dataSource
                    .getMessageNotificationConfig()
                    .compose(RxTransformers.applyObservableSchedulers())
                    .compose(RxTransformers.unwrapResponses())
                    .subscribe(sms -> {
                        if (PatchProxy.proxy(new Object[]{sms}, this, changeQuickRedirect, false, 8831, new Class[]{SubscribeMessageSwitch.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        if (!TextUtils.isEmpty(sms.getSubscribeMessageSwitch())) {
                            if (sms.getSubscribeMessageSwitch().equals("0")) {
                                isOpenSubscribedMessage = false;
                            } else {
                                isOpenSubscribedMessage = true;
                            }
                        }
                    }, error -> {
                    })
            );
        }
    }

    /**
     * Converts the buy-car filter into subscription fields; a null input yields an empty
     * SubscribeModel. Numeric bounds that are 0 or negative become -1, which the rest of this
     * class treats as no limit. List filters keep only their first id. Example: lpAge 0 and hpAge
     * 5 give minCarAge -1 and maxCarAge 5.
     */
    private SubscribeModel transform2SubModel(BuyCarCommonParamsModel buyCarCommonParamsModel) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{buyCarCommonParamsModel}, this, changeQuickRedirect, false, 8817, new Class[]{BuyCarCommonParamsModel.class}, SubscribeModel.class);
        if (result.isSupported) {
            return (SubscribeModel) result.result;
        }
        SubscribeModel subscribeModel = new SubscribeModel();
        if (buyCarCommonParamsModel != null) {
            subscribeModel.setMasterBrands(buyCarCommonParamsModel.masterBrands);
            subscribeModel.setMasterBrandIds(CarEventUtil.INSTANCE.getBrandIds(buyCarCommonParamsModel.masterBrands));
            subscribeModel.setSerialIds(CarEventUtil.INSTANCE.getSerialIds(buyCarCommonParamsModel.masterBrands));
            // A preset price bucket takes precedence over the free low and high price bounds.
            if (buyCarCommonParamsModel.getPriceId() > 0) {
                setPrice(buyCarCommonParamsModel.getPriceId(), subscribeModel);
            } else {
                subscribeModel.setMinPrice(buyCarCommonParamsModel.getLpPrice() > 0 ? buyCarCommonParamsModel.getLpPrice() : -1);
                subscribeModel.setMaxPrice(buyCarCommonParamsModel.getHpPrice() > 0 ? buyCarCommonParamsModel.getHpPrice() : -1);
            }
            subscribeModel.setMinCarAge(buyCarCommonParamsModel.getLpAge() > 0 ? buyCarCommonParamsModel.getLpAge() : -1);
            subscribeModel.setMaxCarAge(buyCarCommonParamsModel.getHpAge() > 0 ? buyCarCommonParamsModel.getHpAge() : -1);
            subscribeModel.setMinMileage(buyCarCommonParamsModel.getLpMile() > 0 ? buyCarCommonParamsModel.getLpMile() : -1);
            subscribeModel.setMaxMileage(buyCarCommonParamsModel.getHpMile() > 0 ? buyCarCommonParamsModel.getHpMile() : -1);
            // Only the first selected body type is carried over, since the model holds a single
            // body id.
            if (!buyCarCommonParamsModel.getCarbodyId().isEmpty()) {
                subscribeModel.setBody(Integer.parseInt(buyCarCommonParamsModel.getCarbodyId().get(0)));
            }
            if (!buyCarCommonParamsModel.getExhaustId().isEmpty()) {
                subscribeModel.setExhaustId(Integer.parseInt(buyCarCommonParamsModel.getExhaustId().get(0)));
            }
            // Unlike body and exhaust, an empty gearbox list explicitly sets the field to -1.
            if (!buyCarCommonParamsModel.getGbxId().isEmpty()) {
                subscribeModel.setGearboxId(Integer.parseInt(buyCarCommonParamsModel.getGbxId().get(0)));
            } else {
                subscribeModel.setGearboxId(-1);
            }
            if (!buyCarCommonParamsModel.getEmissionsId().isEmpty()) {
                // Starts from the last entry of standardIds and overrides it when the first
                // emission id matches one of them. Example: "4" gives 4, while an id not among 10,
                // 4 and 3 falls back to 3.
                subscribeModel.setEmissionId(standardIds[standardIds.length - 1]);
                for (int i = 0; i < standardIds.length; i++) {
                    if (Integer.parseInt(buyCarCommonParamsModel.getEmissionsId().get(0)) == standardIds[i]) {
                        subscribeModel.setEmissionId(standardIds[i]);
                        break;
                    }
                }
            } else {
                subscribeModel.setEmissionId(-1);
            }
        }
        return subscribeModel;
    }

    /**
     * Repaints the city, the brand text, the three sliders and the four label grids from
     * mSubscribeModel, so it needs the adapters from initView. With no city name in the model, it
     * falls back to the buy-car city and copies that id into the model; failing that, it shows a
     * prompt text.
     */
    private void refreshView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8798, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (mSubscribeModel != null) {
            if (TextUtils.isEmpty(mSubscribeModel.getCityName())) {
                String buyCarCityName = BuyCarCity.getBuyCarCityName();
                if (TextUtils.isEmpty(buyCarCityName)) {
                    mSelectCity.setText("请选择城市");
                } else {
                    mSelectCity.setText(buyCarCityName);
                    mSubscribeModel.setCityId(Integer.parseInt(BuyCarCity.getBuyCarCityId()));
                }
            } else {
                mSelectCity.setText(mSubscribeModel.getCityName());
            }
            //无论何时 需要显示车品牌
            if (mSubscribeModel.getMasterBrands() == null || mSubscribeModel.getMasterBrands().isEmpty()) {
                // A null or empty brand list is shown as the no-brand-limit text.
                mSelectBrand.setText("不限品牌");
            } else {
                mSelectBrand.setText(StringExtKt.toShowDisplayText(CarEventUtil.INSTANCE.joinBrandNamesAndSerialNames(mSubscribeModel.getMasterBrands())));
            }
            // Each setter clamps out-of-range values before moving its slider.
            setPriceSelection(mSubscribeModel.getMinPrice(), mSubscribeModel.getMaxPrice());
            setAgeSelection(mSubscribeModel.getMinCarAge(), mSubscribeModel.getMaxCarAge());
            setMileageSelection(mSubscribeModel.getMinMileage(), mSubscribeModel.getMaxMileage());
            // Level uses CarLevelAdapter rather than LabelAdapter, so refreshAdapter cannot be
            // reused. This loop marks the labels whose id equals the body and clears the rest.
            for (LabelInfo info : mCarLevelAdapter.getData()) {
                info.isSelect = info.id == mSubscribeModel.getBody();
            }
            mCarLevelAdapter.notifyDataSetChanged();
            refreshAdapter(mSubscribeModel.getExhaustId(), mDisplacementAdapter);
            refreshAdapter(mSubscribeModel.getGearboxId(), mBoxAdapter);
            refreshAdapter(mSubscribeModel.getEmissionId(), mStandardAdapter);
        }
    }

    /**
     * Marks as selected only the items whose id equals labelId, then redraws. Ids built by
     * initAdapter start at 1 or come from standardIds, so a labelId of -1 clears the whole row.
     */
    private void refreshAdapter(int labelId, LabelAdapter adapter) {
        if (PatchProxy.proxy(new Object[]{new Integer(labelId), adapter}, this, changeQuickRedirect, false, 8801, new Class[]{Integer.TYPE, LabelAdapter.class}, Void.TYPE).isSupported) {
            return;
        }
        for (LabelInfo datum : adapter.getData()) {
            datum.isSelect = datum.id == labelId;
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Maps a preset price bucket to bounds in the slider's 万 units, where -1 is an open lower end
     * and 0 an open upper end. Example: bucket 3 gives 5 to 8, and bucket 8 gives 30 with no upper
     * limit. Any id outside 1 to 8 sets both bounds to -1.
     */
    private void setPrice(int priceIds, SubscribeModel subscribeModel) {
        if (PatchProxy.proxy(new Object[]{new Integer(priceIds), subscribeModel}, this, changeQuickRedirect, false, 8818, new Class[]{Integer.TYPE, SubscribeModel.class}, Void.TYPE).isSupported) {
            return;
        }
        switch (priceIds) {
            case 1:
                subscribeModel.setMinPrice(-1);
                subscribeModel.setMaxPrice(3);
                break;
            case 2:
                subscribeModel.setMinPrice(3);
                subscribeModel.setMaxPrice(5);
                break;
            case 3:
                subscribeModel.setMinPrice(5);
                subscribeModel.setMaxPrice(8);
                break;
            case 4:
                subscribeModel.setMinPrice(8);
                subscribeModel.setMaxPrice(10);
                break;
            case 5:
                subscribeModel.setMinPrice(10);
                subscribeModel.setMaxPrice(15);
                break;
            case 6:
                subscribeModel.setMinPrice(15);
                subscribeModel.setMaxPrice(20);
                break;
            case 7:
                subscribeModel.setMinPrice(20);
                subscribeModel.setMaxPrice(30);
                break;
            case 8:
                subscribeModel.setMinPrice(30);
                subscribeModel.setMaxPrice(0);
                break;
            default:
                subscribeModel.setMinPrice(-1);
                subscribeModel.setMaxPrice(-1);
                break;
        }
    }

    /**
     * Shows the buy-car city right away, then wires the sliders and creates the four label grids
     * that initData relies on.
     */
    private void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8790, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        mSelectCity.setText(BuyCarCity.getBuyCarCityName());
        initPriceData();
        initAgeData();
        initMileageData();
        initLevelAdapter();
        initDisplacementAdapter();
        initGearBoxAdapter();
        initStandardAdapter();
    }

    private void initStandardAdapter() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8811, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Labels get ids 10, 4 and 3 from standardIds in this order; three columns fit all three
        // labels on one row.
        mStandardAdapter = initAdapter(new String[]{"国6", "国5", "国4"}, CAR_STANDARD);
        mStandardRecycler.setAdapter(mStandardAdapter);
        mStandardRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        // Disabling nested scrolling lets the grid scroll with the outer NestedScrollView instead
        // of on its own.
        mStandardRecycler.setNestedScrollingEnabled(false);
    }

    private void initGearBoxAdapter() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8810, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Gearbox labels get ids 1 to 5 in the order shown.
        mBoxAdapter = initAdapter(new String[]{"手动", "自动", "手自一体", "无级变速", "双离合"}, GEAR_BOX);
        mGearBoxRecycler.setAdapter(mBoxAdapter);
        mGearBoxRecycler.setLayoutManager(new GridLayoutManager(this, 3));
    }

    private void initDisplacementAdapter() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8808, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Displacement labels get ids 1 to 5 in the order shown; refreshAdapter matches the
        // model's exhaust id against these.
        mDisplacementAdapter = initAdapter(new String[]{"1.0L以下", "1.0-1.6L", "1.6-2.0L", "2.0-3.0L", "3.0L以上"}, CAR_DISPLACEMENT);
        mDisplacementRecycler.setAdapter(mDisplacementAdapter);
        mDisplacementRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        mDisplacementRecycler.setNestedScrollingEnabled(false);
    }

    private void initLevelAdapter() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8809, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Level labels and their ids come from CarFilterHelper. The same list instance is captured
        // by the click listener, so canClick can flip its flags.
        final List<LabelInfo> data = CarFilterHelper.getBodyTypeLabels();
        mCarLevelAdapter = new CarLevelAdapter(data);
        mLevelRecycler.setAdapter(mCarLevelAdapter);
        mLevelRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        mCarLevelAdapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (PatchProxy.proxy(new Object[]{data, adapter, view, new Integer(position)}, SubscribeCarActivity.this, SubscribeCarActivity.changeQuickRedirect, false, 8824, new Class[]{List.class, BaseQuickAdapter.class, View.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // canClick updates the selection flags in data. The model then takes the clicked
                // id, or -1 when the click deselected that item.
                boolean selected = canClick(data, position);
                if (selected) {
                    mSubscribeModel.setBody(data.get(position).id);
                } else {
                    mSubscribeModel.setBody(-1);
                }
                // The whole grid is redrawn, because canClick may also have cleared another item's
                // flag.
                mCarLevelAdapter.notifyDataSetChanged();
            }
        });
        mLevelRecycler.setNestedScrollingEnabled(false);
    }

    /**
     * Builds a single-choice label grid whose ids depend on type. Its listener writes the chosen
     * id, or -1 on deselect, into the matching SubscribeModel field. The listener reads
     * mSubscribeModel at click time, so it keeps working after reset or requestSubscribe replaces
     * the model. Example: tapping 1.6-2.0L in the displacement grid sets exhaustId 3.
     */
    private LabelAdapter initAdapter(String[] labels, final int type) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{labels, new Integer(type)}, this, changeQuickRedirect, false, 8815, new Class[]{String[].class, Integer.TYPE}, LabelAdapter.class);
        if (result.isSupported) {
            return (LabelAdapter) result.result;
        }
        final List<LabelInfo> data = new ArrayList<>();
        for (int i = 0; i < labels.length; i++) {
            // Every label starts unselected; refreshView sets the real selection later.
            LabelInfo labelInfo = new LabelInfo(labels[i], false);
            data.add(labelInfo);
            if (type == CAR_DISPLACEMENT) {
                labelInfo.id = i + 1;
            } else if (type == GEAR_BOX) {
                labelInfo.id = i + 1;
            } else if (type == CAR_STANDARD) {
                labelInfo.id = standardIds[i];
            }
        }
        final LabelAdapter adapter = new LabelAdapter(data);
        adapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter1, View view, int position) {
                if (PatchProxy.proxy(new Object[]{data, new Integer(type), adapter, adapter1, view, new Integer(position)}, SubscribeCarActivity.this, SubscribeCarActivity.changeQuickRedirect, false, 8822, new Class[]{List.class, Integer.TYPE, LabelAdapter.class, BaseQuickAdapter.class, View.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                boolean selected = canClick(data, position);
                if (selected) {
                    if (type == CAR_DISPLACEMENT) {
                        mSubscribeModel.setExhaustId(data.get(position).id);
                    } else if (type == GEAR_BOX) {
                        mSubscribeModel.setGearboxId(data.get(position).id);
                    } else if (type == CAR_STANDARD) {
                        mSubscribeModel.setEmissionId(data.get(position).id);
                    }
                } else {
                    if (type == CAR_DISPLACEMENT) {
                        mSubscribeModel.setExhaustId(-1);
                    } else if (type == GEAR_BOX) {
                        mSubscribeModel.setGearboxId(-1);
                    } else if (type == CAR_STANDARD) {
                        mSubscribeModel.setEmissionId(-1);
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });
        return adapter;
    }

    /**
     * Toggles position in a single-choice list and reports whether it ended up selected. Selecting
     * clears the first item already selected, so at most one stays selected as long as that held
     * before. Example: with item 0 selected, a click on 2 unselects 0, selects 2 and returns true;
     * a second click on 2 unselects it and returns false.
     */
    private boolean canClick(List<LabelInfo> data, int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{data, new Integer(position)}, this, changeQuickRedirect, false, 8816, new Class[]{List.class, Integer.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        if (!data.get(position).isSelect) {
            //只能选择一个
            for (LabelInfo info : data) {
                if (info.isSelect) {
                    info.isSelect = false;
                    break;
                }
            }
            data.get(position).isSelect = true;
            return true;
        } else {
            data.get(position).isSelect = false;
            return false;
        }
    }

    /**
     * Price slider listener: onSlide only updates the popup text, while onSelected writes the
     * committed range into the model and logs an analytics event. A right value of -100 means no
     * upper bound and a left value of 0 means no lower bound; both are stored as -1.
     */
    private void initPriceData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8805, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        mPriceRange.setOnRangeSlideListener(new RangeChooseView.OnRangeSlideListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onSelected(int lValue, int rValue) {
                if (PatchProxy.proxy(new Object[]{new Integer(lValue), new Integer(rValue)}, this, changeQuickRedirect, false, 8838, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // For a bounded right end, the slider's own getValueR is stored, not the callback
                // argument. Example: 0 and -100 store -1 and -1; 5 with a bounded right end stores
                // 5 and getValueR().
                rValue = rValue == -100 ? -1 : mPriceRange.getValueR();
                lValue = lValue == 0 ? -1 : lValue;
                mSubscribeModel.setMinPrice(lValue);
                mSubscribeModel.setMaxPrice(rValue);
                Map<String, String> params = new HashMap<>();
                params.put("价格", "0");
                MobclickAgent.onEvent(SubscribeCarActivity.this, "carlist_filter_price", params);
            }

            @Override
            public void onSlide(int lValue, int rValue) {
                if (PatchProxy.proxy(new Object[]{new Integer(lValue), new Integer(rValue)}, this, changeQuickRedirect, false, 8839, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // Example popup texts: 0 and -100 show the unlimited string, 0 and 10 show 10万以下,
                // 5 and -100 show 5万以上, 5 and 10 show 5-10万.
                if (lValue == 0) {
                    if (rValue == -100) {
                        mPriceRange.setPopupText(RangeChooseView.UNLIMIT_STR);
                    } else {
                        mPriceRange.setPopupText(rValue + "万以下");
                    }
                } else {
                    if (rValue == -100) {
                        mPriceRange.setPopupText(lValue + "万以上");
                    } else {
                        mPriceRange.setPopupText(lValue + "-" + rValue + "万");
                    }
                }

            }
        });
    }

    /**
     * Age slider, with the same encoding as price (-100 for an open upper end, 0 for an open lower
     * end) and popup texts in 年.
     */
    private void initAgeData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8806, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        mYearRange.setOnRangeSlideListener(new RangeChooseView.OnRangeSlideListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onSelected(int lValue, int rValue) {
                if (PatchProxy.proxy(new Object[]{new Integer(lValue), new Integer(rValue)}, this, changeQuickRedirect, false, 8840, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                rValue = rValue == -100 ? -1 : mYearRange.getValueR();
                lValue = lValue == 0 ? -1 : lValue;
                // A left value of 8 is stored as -1, so it sets no lower age bound;
                // setAgeSelection also caps values at 8.
                if (lValue == 8) {
                    mSubscribeModel.setMinCarAge(-1);
                } else {
                    mSubscribeModel.setMinCarAge(lValue);
                }
                mSubscribeModel.setMaxCarAge(rValue);

            }

            @Override
            public void onSlide(int lValue, int rValue) {
                if (PatchProxy.proxy(new Object[]{new Integer(lValue), new Integer(rValue)}, this, changeQuickRedirect, false, 8841, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                if (lValue == 0) {
                    if (rValue == -100) {
                        mYearRange.setPopupText(RangeChooseView.UNLIMIT_STR);
                    } else {
                        mYearRange.setPopupText(rValue + "年以下");
                    }
                } else {
                    if (rValue == -100) {
                        mYearRange.setPopupText(lValue + "年以上");
                    } else {
                        mYearRange.setPopupText(lValue + "-" + rValue + "年");
                    }
                }
            }
        });
    }

    /**
     * Mileage slider, with the same encoding as price and popup texts in 万.
     */
    private void initMileageData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8807, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        mMileRange.setOnRangeSlideListener(new RangeChooseView.OnRangeSlideListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onSelected(int lValue, int rValue) {
                if (PatchProxy.proxy(new Object[]{new Integer(lValue), new Integer(rValue)}, this, changeQuickRedirect, false, 8842, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                rValue = rValue == -100 ? -1 : mMileRange.getValueR();
                lValue = lValue == 0 ? -1 : lValue;
                // A left value of 10 is stored as -1, leaving no lower mileage bound;
                // setMileageSelection caps values at 10.
                if (lValue == 10) {
                    mSubscribeModel.setMinMileage(-1);
                } else {
                    mSubscribeModel.setMinMileage(lValue);
                }
                mSubscribeModel.setMaxMileage(rValue);
            }

            @Override
            public void onSlide(int lValue, int rValue) {
                if (PatchProxy.proxy(new Object[]{new Integer(lValue), new Integer(rValue)}, this, changeQuickRedirect, false, 8843, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                if (lValue == 0) {
                    if (rValue == -100) {
                        mMileRange.setPopupText(RangeChooseView.UNLIMIT_STR);
                    } else {
                        mMileRange.setPopupText(rValue + "万以下");
                    }
                } else {
                    if (rValue == -100) {
                        mMileRange.setPopupText(lValue + "万以上");
                    } else {
                        mMileRange.setPopupText(lValue + "-" + rValue + "万");
                    }
                }
            }
        });
    }

    /**
     * Opens the city picker with city type 3 and the model's current city; the result arrives in
     * onActivityResult under SELECT_CITY.
     */
    private void goSelectCity() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8799, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("key_city_type", 3);
        bundle.putString("key_city_id", "" + mSubscribeModel.getCityId());
        bundle.putString("key_city_name", mSubscribeModel.getCityName());
        goContainerActivity(CitySelectFragment.class.getName(), bundle, SELECT_CITY);
    }

    /**
     * Handles two results: the city picker, and the return from the system notification settings
     * that the save dialog opened.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (PatchProxy.proxy(new Object[]{new Integer(requestCode), new Integer(resultCode), data}, this, changeQuickRedirect, false, 8800, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
        // A returned city with an empty id is ignored, leaving the previous city in place.
        if (resultCode == RESULT_OK && requestCode == SELECT_CITY) {
            String cityId = data.getStringExtra("key_city_id");
            String cityName = data.getStringExtra("key_city_name");
            if (!TextUtils.isEmpty(cityId)) {
                mSubscribeModel.setCityId(Integer.parseInt(cityId));
                mSubscribeModel.setCityName(cityName);
                mSelectCity.setText(cityName);
            }
        }
        // Checked regardless of resultCode. If notifications are still off, the app restarts at
        // AppstartActivity in a cleared task. Otherwise, once a save has happened, the message
        // switch is turned on if needed and the screen finishes.
        if (requestCode == REQUEST_MESSAGE_STATUS_CODE) {
            if (!NotificationHelper.CollectStateHolder.areNotificationsEnabled(SubscribeCarActivity.this)) {
                Intent intent = new Intent(SubscribeCarActivity.this, AppstartActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            } else {
                if (isSubscribed) {
                    if (!isOpenSubscribedMessage) {
                        openSubscribeSwitch();
                    }
                    finishActivity();
                }
            }
        }
    }


    /**
     * Single click handler for the five views wired by the ViewBinder, told apart by id.
     */
    @OnClick({R.id.subscribe_car_select_city, R.id.subscribe_car_select_brand, R.id.subscribe_car_reset, R.id.subscribe_car_subscribe_tv, R.id.back})
    public void onViewClicked(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 8812, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        switch (view.getId()) {
            case R.id.subscribe_car_select_city:
                goSelectCity();
                break;
            case R.id.subscribe_car_select_brand:
                goBrand();
                break;
            case R.id.subscribe_car_reset:
                // Reset replaces the model with an empty one but keeps the subscription id as a
                // string, so a later update still targets the same subscription. refreshView then
                // resets the widgets, and the city falls back to the buy-car city.
                mSubscribeModel = new SubscribeModel();
                if (mSubscribeNoteId != -1) {
                    mSubscribeModel.setSubscribeNoteId(mSubscribeNoteId + "");
                }
                refreshView();
                break;
            case R.id.subscribe_car_subscribe_tv:
                // When logged in, the save happens now: an add for a new subscription, an update
                // for an existing one. Otherwise the login screen opens with ADD_SUBSCRIBE or
                // UPDATE_SUBSCRIBE, and onGetMessage resumes the save after a successful login.
                if (LoginManager.isLoggedIn()) {
                    if (mSubscribeNoteId == -1) {
                        addSubscribe();
                    } else {
                        updateSubscribe();
                    }
                } else {
                    if (mSubscribeNoteId == -1) {
                        LoginManager.startLoginActivityWithUrl(SubscribeCarActivity.this, PAGE_PID_NUM, ADD_SUBSCRIBE);
                    } else {
                        LoginManager.startLoginActivityWithUrl(SubscribeCarActivity.this, PAGE_PID_NUM, UPDATE_SUBSCRIBE);
                    }
                }
                break;
            case R.id.back:
                finish();
            default:
                break;
        }
    }

    /**
     * Opens the brand picker with the current brand list. Type 200005 is the message what value
     * that onGetMessage accepts, so the picked brands come back through EventBus, not
     * onActivityResult.
     */
    private void goBrand() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8796, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        Bundle bundle = new Bundle();
        if (mSubscribeModel != null) {
            bundle.putSerializable("brand_data", (Serializable) mSubscribeModel.getMasterBrands());
        }
        bundle.putInt("brand_type", 200005);//设置消息来源
        goContainerActivity(BrandFragment.class.getName(), 0, bundle);
    }

    /**
     * Runs on the main thread for two kinds of message: what 200005 carries brand picker results,
     * and what 1 carries a login success that resumes the pending action.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(Message message) {
        if (PatchProxy.proxy(new Object[]{message}, this, changeQuickRedirect, false, 8795, new Class[]{Message.class}, Void.TYPE).isSupported) {
            return;
        }
        // Brand picker result. The buy-car screen model and mSubscribeModel are both updated. An
        // empty list clears their brands and shows 不限品牌.
        if (message.what == 200005) {
            Object o = message.obj;
            //订阅车选择品牌
            List brands = null;
            // Any non-List payload is ignored, leaving all brand state unchanged.
            if (o instanceof List) {
                brands = (List) o;
            }
            if (brands != null) {
                if (buyCarCommonParamsModel != null) {
                    buyCarCommonParamsModel.cleanBrand();
                    buyCarCommonParamsModel.masterBrands = brands;
                    CarEventUtil.INSTANCE.fillModelFromBrands(brands, buyCarCommonParamsModel);
                }
                if (brands.isEmpty()) {
                    mSelectBrand.setText("不限品牌");
                } else {
                    mSelectBrand.setText(StringExtKt.toShowDisplayText(CarEventUtil.INSTANCE.joinBrandNamesAndSerialNames(brands)));
                }
                if (mSubscribeModel != null) {
                    mSubscribeModel.setMasterBrands(brands);
                    mSubscribeModel.setMasterBrandIds(CarEventUtil.INSTANCE.getBrandIds(brands));
                    mSubscribeModel.setSerialIds(CarEventUtil.INSTANCE.getSerialIds(brands));
                }
            }
        } else if (message.what == 1) {
            // A login result is acted on only for this page's PAGE_PID_NUM, with arg1 naming the
            // pending action.
            if (message.obj instanceof MessageBean) {
                //登录成功
                if (PAGE_PID_NUM.equals(((MessageBean) message.obj).getPidNum())) {
                    switch (message.arg1) {
                        case ADD_SUBSCRIBE:
                            addSubscribe();
                            break;
                        case UPDATE_SUBSCRIBE:
                            // Without the loaded server copy, mSubscribeModel was never replaced
                            // by it, so a toast asks the user to reopen the page instead.
                            if (requestSubscribeSuccess) {
                                updateSubscribe();
                            } else {
                                ToastUtils.showToast("未获取到订阅信息，请重新打开页面");
                            }
                            break;
                        case QUERY_SUBSCRIBE:
                            requestSubscribe();
                            break;
                    }
                }
            }
        }
    }

    /**
     * Sends the edited model as an update; without a network connection it returns before showing
     * progress. On success the progress dialog closes and showDialog decides how to finish. On
     * failure, a ResponseThrowable's message is toasted.
     */
    private void updateSubscribe() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8794, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (!checkNetConnect()) {
            return;
        }
        showProgressDialog();
        if (mSubscribeModel != null) {
            // Any emission id other than the three in standardIds is set to -1 before sending.
            int emissionId = mSubscribeModel.getEmissionId();
            if (emissionId != 10 && emissionId != 4 && emissionId != 3) {
                mSubscribeModel.setEmissionId(-1);
            }
        }
        TaoRemoteDataSource dataSource = TaoRemoteDataSource.getInstance();
        if (dataSource != null) {
            mDisposable.add(dataSource
                    .updateSubscribe(mSubscribeModel)
                    .compose(RxTransformers.applyObservableSchedulers())
                    .compose(RxTransformers.unwrapBooleanResponses())
                    .subscribe(o -> {
                        if (PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 8828, new Class[]{Object.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        dismissProgressDialog();
                        showDialog();
                    }, o -> {
                        if (PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 8827, new Class[]{Object.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        if (o instanceof ResponseThrowable) {
                            ResponseThrowable responseThrowable = (ResponseThrowable) o;
                            ToastUtils.showToast(responseThrowable.errorMessage);
                        }
                        dismissProgressDialog();
                    }));
        }
    }

    /**
     * Toasts and finishes only when checkNotifyAndSubscribe returns true; otherwise the dialog it
     * showed handles finishing. The toast text depends on whether this was an add or an update.
     */
    private void showDialog() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8820, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (checkNotifyAndSubscribe()) {
            if (mSubscribeNoteId == -1) {
                ToastUtils.showToast("订阅成功！\n订阅车辆上新将及时通知您");
            } else {
                ToastUtils.showToast("更新订阅成功");
            }
            finishActivity();
        }
    }

    /**
     * Common exit after a save: it opens the subscription list first when the screen came from the
     * buy-car screen, then returns RESULT_OK to the caller.
     */
    private void finishActivity() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8821, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (isFromBuyCar) {
            startActivity(new Intent(SubscribeCarActivity.this, SubscribeCarListActivity.class));
        }
        setResult(RESULT_OK);
        SubscribeCarActivity.this.finish();
    }

    /**
     * Returns true only when notifications are enabled and the server message switch is on.
     * Otherwise it shows a dialog that ignores touches outside it and returns false. With
     * notifications on but the switch off, confirming turns the switch on; with notifications off,
     * confirming opens the system settings under REQUEST_MESSAGE_STATUS_CODE. Every cancel or
     * close button finishes the screen.
     */
    private boolean checkNotifyAndSubscribe() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8813, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        boolean canCollect = NotificationHelper.CollectStateHolder.areNotificationsEnabled(SubscribeCarActivity.this);
        if (canCollect) {
            if (isOpenSubscribedMessage) {
                return true;
            } else {
                DialogConfigModel dialogConfigModel = CommonDialogNew.Companion.createModel("订阅成功！",
                        "您当前无法收到订阅通知\n是否打开通知",
                        "知道了",
                        "开启订阅通知");
                dialogConfigModel.setCancelClick(new Function1<View, Unit>() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public Unit invoke(View view) {
                        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 8844, new Class[]{View.class}, Unit.class);
                        if (result.isSupported) {
                            return (Unit) result.result;
                        }
                        finishActivity();
                        return null;
                    }
                });
                dialogConfigModel.setConfirmClick(new Function1<View, Unit>() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public Unit invoke(View view) {
                        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 8845, new Class[]{View.class}, Unit.class);
                        if (result.isSupported) {
                            return (Unit) result.result;
                        }
                        // openSubscribeSwitch finishes the screen itself once the server accepts
                        // the change.
                        openSubscribeSwitch();
                        return null;
                    }
                });
                new DialogBuilder.PopupBuilder(this)
                        .dismissOnTouchOutside(Boolean.FALSE)
                        .destroyOnDismiss(true)
                        .asCustom(new CommonDialogNew(this, dialogConfigModel))
                        .show();
                return false;
            }
        } else {
            DialogConfigModel dialogConfigModel = new DialogConfigModel(
                    "订阅成功！",
                    "打开消息通知，订阅车辆上新将及时通知您",
                    "知道了",
                    "打开通知");
            dialogConfigModel.setConfirmClick(new Function1<View, Unit>() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public Unit invoke(View view) {
                    PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 8846, new Class[]{View.class}, Unit.class);
                    if (result.isSupported) {
                        return (Unit) result.result;
                    }
                    NotificationHelper.CollectStateHolder.openNotificationSettings(SubscribeCarActivity.this, null, REQUEST_MESSAGE_STATUS_CODE);
                    // Remembered so that onActivityResult finishes the screen on return from
                    // settings if notifications are then on.
                    isSubscribed = true;
                    return null;
                }
            });
            dialogConfigModel.setCancelClick(new Function1<View, Unit>() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public Unit invoke(View view) {
                    PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 8847, new Class[]{View.class}, Unit.class);
                    if (result.isSupported) {
                        return (Unit) result.result;
                    }
                    finishActivity();
                    return null;
                }
            });
            dialogConfigModel.setCloseTopRightClick(new Function1<View, Unit>() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public Unit invoke(View view) {
                    PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 8848, new Class[]{View.class}, Unit.class);
                    if (result.isSupported) {
                        return (Unit) result.result;
                    }
                    finishActivity();
                    return null;
                }
            });
            new DialogBuilder.PopupBuilder(this)
                    .dismissOnTouchOutside(Boolean.FALSE)
                    .destroyOnDismiss(true)
                    .asCustom(new CommonDialogNew(this, dialogConfigModel))
                    .show();
            return false;
        }
    }

    /**
     * Loads an existing subscription; it does nothing for a new one or without a network
     * connection. On success the server model replaces mSubscribeModel outright, discarding any
     * choices made before it arrived, and refreshView repaints from it.
     */
    private void requestSubscribe() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8793, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (!checkNetConnect()) {
            return;
        }
        if (mSubscribeNoteId != -1) {
            showProgressDialog();
            TaoRemoteDataSource dataSource = TaoRemoteDataSource.getInstance();
            if (dataSource != null) {
                HashMap<String, Object> params = new HashMap<>();
                params.put("subscribeNoteId", mSubscribeNoteId);
                params.put("callfrom", "taochecheapp");
                mDisposable.add(dataSource
                        .getSubscribe(params)
                        .compose(RxTransformers.applyObservableSchedulers())
                        .compose(RxTransformers.unwrapResponses())
                        .subscribe(subscribeModel -> {
                            if (PatchProxy.proxy(new Object[]{subscribeModel}, this, changeQuickRedirect, false, 8830, new Class[]{SubscribeModel.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            dismissProgressDialog();
                            mSubscribeModel = subscribeModel;
                            requestSubscribeSuccess = true;
                            refreshView();
                        }, object -> {
                            if (PatchProxy.proxy(new Object[]{object}, this, changeQuickRedirect, false, 8829, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            if (object instanceof ResponseThrowable) {
                                ResponseThrowable respThrowable = (ResponseThrowable) object;
                                ToastUtils.showToast(respThrowable.errorMessage);
                            }
                            dismissProgressDialog();
                        }));
            }
        }

    }

    /**
     * Creates a subscription from the current model, with the same progress and error handling as
     * updateSubscribe but without the emission check.
     */
    private void addSubscribe() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8797, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (!checkNetConnect()) {
            return;
        }
        showProgressDialog();
        if (mSubscribeModel != null) {
            TaoRemoteDataSource dataSource = TaoRemoteDataSource.getInstance();
            if (dataSource != null) {
                mDisposable.add(dataSource
                        .addSubscribe(mSubscribeModel)
                        .compose(RxTransformers.applyObservableSchedulers())
                        .compose(RxTransformers.unwrapBooleanResponses())
                        .subscribe(o -> {
                            if (PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 8826, new Class[]{Object.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            dismissProgressDialog();
                            showDialog();
                        }, o -> {
                            if (PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 8825, new Class[]{Object.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            if (o instanceof ResponseThrowable) {
                                ResponseThrowable respThrowable = (ResponseThrowable) o;
                                ToastUtils.showToast(respThrowable.errorMessage);
                            }
                            dismissProgressDialog();
                        }));
            }
        }
    }

    /**
     * Asks the server to turn the subscription message switch on ("1") and finishes on success; an
     * error is ignored, so the screen stays open.
     */
    private void openSubscribeSwitch() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8814, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        TaoRemoteDataSource dataSource = TaoRemoteDataSource.getInstance();
        Map<String, Object> params = new HashMap<>();
        params.put("switchStatus", "1");
        if (dataSource != null) {
            mDisposable.add(dataSource
                    .setSubscribeMessageSwitch(params)
                    .compose(RxTransformers.applyObservableSchedulers())
                    .compose(RxTransformers.unwrapBooleanResponses())
                    .subscribe(o -> {
                        if (PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 8823, new Class[]{Object.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        finishActivity();
                    }, o -> {
                    })
            );
        }
    }

    /**
     * Moves the age slider. Values above 8 or below 0, including the -1 no-limit marker, become 0,
     * and an upper 0 becomes -100, the slider's open-end value. Example: -1 and 5 give positions 0
     * and 5; 3 and -1 give 3 and -100.
     */
    private void setAgeSelection(int minCarAge, int maxCarAge) {
        if (PatchProxy.proxy(new Object[]{new Integer(minCarAge), new Integer(maxCarAge)}, this, changeQuickRedirect, false, 8803, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        minCarAge = (minCarAge > 8 || minCarAge < 0) ? 0 : minCarAge;
        maxCarAge = (maxCarAge > 8 || maxCarAge < 0) ? 0 : maxCarAge;
        mYearRange.setPositionByValue(minCarAge, maxCarAge == 0 ? -100 : maxCarAge, false);
    }

    /**
     * Same clamping, over a range of 0 to 100. Example: bucket 8 from setPrice, 30 and 0, gives
     * positions 30 and -100.
     */
    private void setPriceSelection(int minPrice, int maxPrice) {
        if (PatchProxy.proxy(new Object[]{new Integer(minPrice), new Integer(maxPrice)}, this, changeQuickRedirect, false, 8802, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        minPrice = (minPrice > 100 || minPrice < 0) ? 0 : minPrice;
        maxPrice = (maxPrice > 100 || maxPrice < 0) ? 0 : maxPrice;
        mPriceRange.setPositionByValue(minPrice, maxPrice == 0 ? -100 : maxPrice, false);
    }

    /**
     * Same clamping for mileage, over a range of 0 to 10.
     */
    private void setMileageSelection(int minMileage, int maxMileage) {
        if (PatchProxy.proxy(new Object[]{new Integer(minMileage), new Integer(maxMileage)}, this, changeQuickRedirect, false, 8804, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        minMileage = (minMileage > 10 || minMileage < 0) ? 0 : minMileage;
        maxMileage = (maxMileage > 10 || maxMileage < 0) ? 0 : maxMileage;
        mMileRange.setPositionByValue(minMileage, maxMileage == 0 ? -100 : maxMileage, false);
    }
}
