/*
 * Hosts the used-car filter screen: filter choices are edited in place on one
 * BuyCarCommonParamsModel taken from the intent or created empty. Label grids, range sliders, the
 * brand picker, the characteristic list and the selected-conditions strip all write into that
 * model. After every change, setScreenFlagAndRefresh copies the model into a
 * CarListByAnyParametersModel request and asks the server for a matching car count, which drives
 * the confirm button. A vertical tab bar built from titles scrolls the page to a section, and
 * manual scrolling moves the highlighted tab. Confirm returns the model either to HomeActivity or
 * to the caller as a result.
 */
package com.lorvalix.app.ui.buy.screen;

import com.cyderix.mvvm.http.BaseResponse;
import com.lorvalix.app.bean.CarCountModel;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.rx.RxTransformers;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvadex.netlib.model.MasterBrandDataItem;
import com.ralvadex.netlib.netModel.CarListByAnyParametersModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velvelix.stc.PageSetting;
import com.google.gson.Gson;
import com.lorvalix.app.R;
import com.lorvalix.app.base.BaseActivity;
import com.lorvalix.app.bean.GroupItem;
import com.lorvalix.app.bean.LabelItem;
import com.lorvalix.app.bean.SortField;
import com.lorvalix.app.ext.StringExtKt;
import com.lorvalix.app.ui.HomeActivity;
import com.lorvalix.app.ui.brand.BrandFragment;
import com.lorvalix.app.ui.buy.adapter.LabelFeatureAdapter;
import com.lorvalix.app.ui.buy.model.BuyCarCommonParamsModel;
import com.lorvalix.app.ui.buy.view.BuyCarSiftConditionViewHolder;
import com.lorvalix.app.ui.compare.ObserverYNestScrollView;
import com.lorvalix.app.ui.mine.subcribe.CarLevelAdapter;
import com.lorvalix.app.ui.mine.subcribe.LabelAdapter;
import com.lorvalix.app.ui.mine.subcribe.LabelInfo;
import com.lorvalix.app.util.CarEventUtil;
import com.lorvalix.app.util.YCAnalysisManager;
import com.lorvalix.app.view.RangeChooseView;
import com.lorvalix.base_cyderix.widget.VTableScreenLayout;
import com.umeng.analytics.MobclickAgent;

import app.data.TaoRemoteDataSource;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.util3.CarFilterHelper;
import app.util3.BuyCarCity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.prefs.PrefsStore;

import analytics.AnalyticsParams;

/**
 * Implements PageSetting so the analytics layer can read this page's id and properties through
 * registerPageProperties and registerPageUrl at the bottom of the class.
 */
public class ScreenActivity extends BaseActivity implements PageSetting {
    /**
     * Category codes passed to initRecycler as carType. dealItemClick switches on them to pick the
     * handler, and the click listener uses them to choose single or multi selection, so each grid
     * must get a distinct code.
     */
    public static final int TAO_SERVICE = 1;
    public static final int CAR_SOURCE_FEATURE = 2;
    public static final int TRANSFER_COUNT = 3;
    public static final int CAR_CHARACTERISTIC = 4;
    public static final int CAR_ACTIVITY = 5;
    public static final int CAR_PREFERENCE = 6;
    public static final int CAR_MILEAGE = 7;
    public static final int CAR_LEVEL = 8;
    /**
     * These two city codes sit in the 800s, apart from the 1 to 23 category codes, so they cannot
     * be mistaken for a carType value.
     */
    private static final int SCREEN_CAR_SOURCE_CITY = 831;
    private static final int SCREEN_CAR_PLATE_NUM_CITY = 832;
    public static final int CAR_DISPLACEMENT = 9;
    public static final int CAR_BOX = 10;
    public static final int CAR_EFFLUENT_STANDARD = 11;
    public static final int CAR_DRIVE = 12;
    public static final int CAR_BODY = 13;
    public static final int CAR_FUEL = 14;
    public static final int CAR_COUNTRY = 15;
    public static final int CAR_COLOR = 16;
    public static final int CAR_CONFIG = 17;
    public static final int CAR_SEATS = 18;
    public static final int CAR_PRODUCTION_MODE = 19;
    public static final int CAR_ENGINE = 20;
    public static final int CAR_SOURCE_ADDRESS = 21;
    public static final int CAR_LICENCE_ADDRESS = 22;
    public static final int CAR_ELECTRIC_RANGE = 23;
    /**
     * Intent extra read in onCreate. Only VALUE_FROM_HOME makes redirect start HomeActivity; any
     * other value or a missing extra makes it return a result to the caller instead.
     */
    public static final String KEY_FROM = "key_from";
    public static final String VALUE_FROM_HOME = "homepage";
    public static final String VALUE_FROM_BUY_ACTIVITY = "buy_car_activity";
    @Bind(R.id.base_tv_center)
    public TextView baseTvCenter;

    //汽车预筛选布局
    @Bind(R.id.screen_layout)
    public LinearLayout screenLayout;
    @Bind(R.id.base_iv_left)
    public ImageView baseIvLeft;
    @Bind(R.id.screen_bottom_reset)
    public TextView screenBottomReset; //重置
    @Bind(R.id.screen_bottom_confirm)
    public TextView screenBottomConfirm;//完成
    @Bind(R.id.monthly_payment_range)
    public RangeChooseView monthlyPaymentRange;

    @Bind(R.id.screen_car_yearRange)
    public RangeChooseView screenCarYearRange; //车龄
    @Bind(R.id.screen_car_year_title)
    public TextView screenCarYearTitle;   //车龄title
    @Bind(R.id.screen_car_mileageRange)
    public RangeChooseView screenCarMileageRange;  //里程范围
    @Bind(R.id.screen_car_mileage_title)
    public TextView screenCarMileageTitle;  //里程范围title

    @Bind(R.id.screen_car_body_recycler)
    public RecyclerView screenCarBodyRecycler;
    @Bind(R.id.screen_car_body_title)
    public TextView screenCarBodyTitle;

    @Bind(R.id.screen_characteristic_recycler)
    public RecyclerView screenCharacteristicRecycler;  //特色

    @Bind(R.id.screen_fuel_recycler)
    public RecyclerView screenFuelRecycler;  //燃料
    @Bind(R.id.screen_fuel_title)
    public TextView screenFuelTitle; //燃料title

    @Bind(R.id.screen_displacement_recycler)
    public RecyclerView screenDisplacementRecycler;  //排量
    @Bind(R.id.screen_displacement_title)
    public TextView screenDisplacementTitle; //排量title

    @Bind(R.id.screen_efficient_recycler)
    public RecyclerView screenElectricRecycler;  //纯电续航
    @Bind(R.id.screen_efficient_title)
    public TextView screenElectricTitle; //纯电续航title


    @Bind(R.id.screen_box_recycler)
    public RecyclerView screenBoxRecycler;  //变速箱
    @Bind(R.id.screen_box_title)
    public TextView screenBoxTitle; //变速箱title

    @Bind(R.id.screen_drive_recycler)
    public RecyclerView screenDriveRecycler;  //驱动方式
    @Bind(R.id.screen_drive_title)
    public TextView screenDriveTitle; //驱动方式title

    @Bind(R.id.screen_effluent_standard_recycler)
    public RecyclerView screenEffluentStandardRecycler;  //排放标准
    @Bind(R.id.screen_effluent_standard_title)
    public TextView screenEffluentStandardTitle; //排放标准title

    @Bind(R.id.screen_transfer_count_recycler)
    public RecyclerView screenTransferCountRecycler;  //过户次数
    @Bind(R.id.screen_transfer_count_title)
    public TextView screenTransferCountTitle; //过户次数title

    @Bind(R.id.screen_license_recycler)
    public RecyclerView screenLicenseRecycler;  //车牌地
    @Bind(R.id.screen_license_title)
    public TextView screenLicenseTitle; //车牌地title

    @Bind(R.id.screen_seats_recycler)
    public RecyclerView screenSeatsRecycler;  //座位数
    @Bind(R.id.screen_seats_title)
    public TextView screenSeatsTitle; //座位数title

    @Bind(R.id.screen_color_recycler)
    public RecyclerView screenColorRecycler;  //颜色
    @Bind(R.id.screen_color_title)
    public TextView screenColorTitle; //颜色title

    /**
     * Scroll container for every filter section. scrollNest moves it programmatically, and its
     * scroll listener feeds dealScrollY to keep the tab bar in step.
     */
    @Bind(R.id.nested_scroll_view)
    public ObserverYNestScrollView nestedScrollView;
    @Bind(R.id.v_tab_layout)
    public VTableScreenLayout vTabLayout;

    @Bind(R.id.screen_country_recycler)
    public RecyclerView screenCountryRecycler;
    @Bind(R.id.screen_country_title)
    public TextView screenCountryTitle;

    /**
     * Top edge of the brand section. scrollNest and dealScrollY both use it as the anchor for the
     * brand tab.
     */
    @Bind(R.id.screen_brand_title)
    public View screenBrandTitle;
    @Bind(R.id.screen_brand_content)
    public TextView screenBrandContent;

    @Bind(R.id.screen_config_recycler)
    public RecyclerView screenConfigRecycler;

    @Bind(R.id.screen_config_title)
    public TextView screenConfigTitle;

    @Bind(R.id.screen_price_range)
    public RangeChooseView screenPriceRange;

    @Bind(R.id.screen_price_title)
    public TextView screenPriceTitle;

    @Bind(R.id.screen_first_pay_range)
    public RangeChooseView screenFirstPayRange;
    @Bind(R.id.screen_first_pay_title)
    public TextView screenFirstPayTitle;
    @Bind(R.id.tv_monthly_payment_title)
    public TextView tvMonthlyPaymentTitle;

    /**
     * The single source of truth for the chosen filters. Every click and slider handler writes
     * here, the selected-conditions strip renders it, asyncSearchResultDataForRefresh reads it,
     * and redirect hands it back. onCreate guarantees it is never null after startup.
     */
    private BuyCarCommonParamsModel mBuyCarCommonParamsModel;

    /**
     * Characteristic label groups. They come from the intent or from a cached JSON preference, and
     * the characteristic list is built only when one of those sources yields a value.
     */
    private SortField mSortField;
    /**
     * The strip of currently chosen conditions. It must exist before the first
     * setScreenFlagAndRefresh, because that method pushes the model into it.
     */
    private BuyCarSiftConditionViewHolder mBuyCarSiftConditionViewHolder;
    /**
     * Request parameter object. It is created once in initView and overwritten field by field on
     * each refresh, so a value left out of asyncSearchResultDataForRefresh keeps whatever it held
     * before.
     */
    private CarListByAnyParametersModel mCarListByAnyParametersModel;  //筛选重置
    /**
     * Insertion order matters: the LinkedHashMap keeps groups and labels in the order added, which
     * fixes the flat tab positions that scrollNest and dealScrollY hard-code.
     */
    private final Map<String, List<String>> titles = new LinkedHashMap<>();
    /**
     * Decides redirect's target. It is computed once from KEY_FROM.
     */
    private boolean isFromHomePage;
    /**
     * Stays false until the first touch on the scroll view. Until then, scroll events do not
     * retint tabs, so programmatic scrolls from scrollNest do not fight the tab the user just
     * tapped.
     */
    private boolean mTouchNest;
    /**
     * Index of the tab currently highlighted. updateLeftLabel compares against it to skip
     * redundant scrollToTab calls, and a tab tap overwrites it.
     */
    private int mLabelCurrPosition;
    //是否有特色
    private boolean hasCharacteristic;

    //true:确定，false:显示结果
    private boolean isRetry = true;
    /**
     * Startup order is significant. The model is defaulted before initTitles reads its labels,
     * initView builds adapters from the model, initData positions the sliders, and
     * initSiftConditionView creates the holder that setScreenFlagAndRefresh needs, so the first
     * count request comes last.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        isSetBaseContentView = false;
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_screen);
        ButterKnife.bind(this);
        // Only an exact match with "homepage" counts as coming from home; a missing extra gives
        // false.
        isFromHomePage = VALUE_FROM_HOME.equals(getIntent().getStringExtra(KEY_FROM));
        // The incoming filter state. It is cast directly, so the extra must be a
        // BuyCarCommonParamsModel or absent.
        mBuyCarCommonParamsModel = (BuyCarCommonParamsModel) getIntent().getSerializableExtra("screen_condition");
        Serializable characteristic = getIntent().getSerializableExtra("key_characteristic");
        if (characteristic != null) {
            mSortField = (SortField) characteristic;
        }
        // A fresh empty model is created when the caller passed none. Everything after this point
        // dereferences the model without further checks.
        if (mBuyCarCommonParamsModel == null) {
            mBuyCarCommonParamsModel = new BuyCarCommonParamsModel();
        }
        // initTitles must run before initView, because initView hands the finished titles map to
        // the tab layout.
        initTitles();
        initView();
        initData();
        initListener();
        // Creates the conditions strip before the first refresh; calling setScreenFlagAndRefresh
        // earlier would dereference a null holder.
        initSiftConditionView();
        // Registered here and unregistered in onDestroy; onGetMessage receives the brand picker's
        // result through this subscription.
        EventBus.getDefault().register(this);
        // Initial pass: sets strip visibility and requests the car count for the incoming
        // conditions, so the confirm button reflects them straight away.
        setScreenFlagAndRefresh();
    }

    /**
     * Builds the four tab groups. When the model carries labels, "特色" is put first in the hot
     * group and hasCharacteristic is set. That flag shifts every later tab position by one in
     * scrollNest and dealScrollY, so the flat list has 20 entries instead of 19.
     */
    private void initTitles() {
        String[] array = new String[]{"- 热门 -", "- 价格 -", "- 车辆 -", "- 定制 -"};
        if (mBuyCarCommonParamsModel != null && mBuyCarCommonParamsModel.labels != null) {
            hasCharacteristic = true;
            titles.put(array[0], Arrays.asList("特色", "品牌车系", "车身结构", "车龄", "里程"));
        } else {
            titles.put(array[0], Arrays.asList("品牌车系", "车身结构", "车龄", "里程"));
        }
        titles.put(array[1], Arrays.asList("价格", "首付","月租"));
        titles.put(array[2], Arrays.asList("燃料类型", "排量", "纯电续航", "变速箱", "驱动方式", "排放标准","过户次数", "车牌地"));
        titles.put(array[3], Arrays.asList("座位数", "颜色", "国别", "配置"));
    }

    /**
     * Wires every section to its data: each label grid gets its catalogue from CarFilterHelper,
     * with entries already matching the model pre-marked as selected. The range sliders get their
     * listeners. Slider positions are set later, in initData.
     */
    private void initView() {
        setScreenLayout();
        // The request object starts bound to the currently chosen buy-car city; reqCarCount sets
        // the city again before every request.
        mCarListByAnyParametersModel = new CarListByAnyParametersModel(BuyCarCity.getBuyCarCityId());
        baseTvCenter.setText("筛选");
        baseTvCenter.setTextSize(17);
        vTabLayout.setTitles(titles);

        // Fallback when the intent carried no characteristic groups: a SortField cached as JSON
        // under "key_list_filter_tem" is parsed with Gson. An empty or missing string leaves
        // mSortField null.
        if (mSortField == null) {
            String sortJson = PrefsStore.getConfigString("key_list_filter_tem");
            if (!TextUtils.isEmpty(sortJson)) {
                Gson gs = new Gson();
                mSortField = gs.fromJson(sortJson, SortField.class);
            }

        }
        // Without a SortField the characteristic recycler gets no adapter at all. delOneScreen and
        // resetScreen therefore check its adapter for null before resetting it.
        if (mSortField != null) {
            initCharacteristicRecycler(mSortField.getGroupList());
        }

        //车源过户次数
        initRecycler(screenTransferCountRecycler, dealData(CarFilterHelper.getTransferLabels(), mBuyCarCommonParamsModel.getTransferCount()), TRANSFER_COUNT);
        //车牌地
        initRecycler(screenLicenseRecycler, dealData(CarFilterHelper.getPlateLabels(), mBuyCarCommonParamsModel.getCarPlateId()), CAR_LICENCE_ADDRESS);
        //车身结构
        initRecycler(screenCarBodyRecycler, dealMoreSelectData(CarFilterHelper.getBodyTypeLabels(), mBuyCarCommonParamsModel.getCarbodyId()), CAR_BODY);

        //燃料类型
        initRecycler(screenFuelRecycler, dealMoreSelectData(CarFilterHelper.getFuelTypeLabels(), mBuyCarCommonParamsModel.getFuelId()), CAR_FUEL);
        //国别
        initRecycler(screenCountryRecycler, dealMoreSelectData(CarFilterHelper.getCountryLabels(), mBuyCarCommonParamsModel.getCountryId()), CAR_COUNTRY);

        //颜色特征
        initRecycler(screenColorRecycler, dealMoreSelectData(CarFilterHelper.getColorLabels(), mBuyCarCommonParamsModel.getCarColor()), CAR_COLOR);

        //配置
        initRecycler(screenConfigRecycler, initConfig(), CAR_CONFIG);

        //座位数
        initRecycler(screenSeatsRecycler, dealMoreSelectData(CarFilterHelper.getSeatCountLabels(),mBuyCarCommonParamsModel.getSeatCount()), CAR_SEATS);
        //价格
        initPriceData();
        //首付
        initFirstPay();
        //月租
        initMonthlyPayment();

        //排量
        initRecycler(screenDisplacementRecycler, dealMoreSelectData(CarFilterHelper.getDisplacementLabels(), mBuyCarCommonParamsModel.getExhaustId()), CAR_DISPLACEMENT);
        //纯电续航
        initRecycler(screenElectricRecycler, dealMoreSelectData(CarFilterHelper.getMileageLabels(), mBuyCarCommonParamsModel.getElectric()), CAR_ELECTRIC_RANGE);
        //变速箱
        initRecycler(screenBoxRecycler,
                dealMoreSelectData(CarFilterHelper.getTransmissionLabels(), mBuyCarCommonParamsModel.getGbxId()), CAR_BOX);
        //驱动方式
        initRecycler(screenDriveRecycler, dealMoreSelectData(CarFilterHelper.getDriveTypeLabels(), mBuyCarCommonParamsModel.getDriverId()), CAR_DRIVE);
        //排放标准
        initRecycler(screenEffluentStandardRecycler, dealMoreSelectData(CarFilterHelper.getEmissionLabels(), mBuyCarCommonParamsModel.getEmissionsId()), CAR_EFFLUENT_STANDARD);

        initAgeData();

        initMileageData();
    }

    /**
     * Pre-checks characteristic items before binding. For each selected label, every group item
     * whose name equals that label's text gets checked = 1, so a label text shared by two groups
     * checks both. Clicks are forwarded to onCharacteristicClick.
     */
    private void initCharacteristicRecycler(List<GroupItem> groupItemList) {
        // selectedLabels is iterated directly, so the model must hold a non-null list here. An
        // empty list simply leaves every item unchecked.
        List<LabelInfo> labelInfoList = mBuyCarCommonParamsModel.selectedLabels;
        for (LabelInfo labelInfo : labelInfoList) {
            for (GroupItem item : groupItemList) {
                if (item.getItemList() != null) {
                    for (LabelItem labelItem : item.getItemList()) {
                        if (!TextUtils.isEmpty(labelInfo.labelText) && labelInfo.labelText.equals(labelItem.getItemName())) {
                            labelItem.setChecked(1);
                        }
                    }
                }
            }
        }

        LabelFeatureAdapter adapter = new LabelFeatureAdapter();
        screenCharacteristicRecycler.setAdapter(adapter);
        screenCharacteristicRecycler.setNestedScrollingEnabled(false);
        screenCharacteristicRecycler.setLayoutManager(new LinearLayoutManager(ScreenActivity.this));
        adapter.setMCheckListener((labelInfo, itemId) -> {
            onCharacteristicClick(labelInfo,itemId);
            return null;
        });
        adapter.setList(groupItemList);
    }

    /**
     * Marks multi-select labels whose numeric id appears in the model's string list. Each
     * condition string is parsed with Integer.parseInt, so a non-numeric entry throws
     * NumberFormatException. For example, the condition ["2","5"] selects the labels with ids 2
     * and 5 and leaves the rest untouched.
     */
    private List<LabelInfo> dealMoreSelectData(List<LabelInfo> dataList, List<String> condition) {
        for (LabelInfo labelInfo : dataList) {
            for (String s : condition) {
                // The inner loop stops at the first match, since one label needs only one hit to
                // be selected.
                if (labelInfo.id == Integer.parseInt(s)) {
                    labelInfo.isSelect = true;
                    break;
                }
            }
        }
        return dataList;
    }

    /**
     * 勾选/取消勾选车牌地效果
     */
    private void onCarAddressClick(LabelInfo info) {
        // Single-select plate filter: -1 stands for no plate restriction, and delOneScreen checks
        // for that same -1 to clear the grid.
        if (info.isSelect) {
            mBuyCarCommonParamsModel.setCarPlateId(info.id);
        } else {
            mBuyCarCommonParamsModel.setCarPlateId(-1);
        }
        setScreenFlagAndRefresh();
    }

    /**
     * 过户次数效果
     */
    private void onTransferCountClick(LabelInfo info) {
        // Uses the same -1 convention as the plate filter; delOneScreen resets the transfer grid
        // when the count returns to -1.
        if (info.isSelect) {
            mBuyCarCommonParamsModel.setTransferCount(info.id);
        } else {
            mBuyCarCommonParamsModel.setTransferCount(-1);
        }
        setScreenFlagAndRefresh();
    }

    /**
     * 分类特色处理
     */
    private void onCharacteristicClick(LabelInfo info, String groupId) {
        // Updates selectedLabels for a characteristic tap. itemName remembers the text of the last
        // label removed, and afterwards any entry in model.labels with that text is deselected so
        // both lists agree. In group "1", picking label B after label A of the same groupId
        // removes A, sets itemName to A's text, adds B, and then clears A in labels.
        String itemName = "";
        //"1"为单选：先移除同组已选标签，选中时再添加；其它为多选
        if ("1".equals(groupId)) {
            // Removal goes through the iterator, because removing from the list inside a for-each
            // loop would throw ConcurrentModificationException. Labels with an empty groupId are
            // never matched here.
            Iterator<LabelInfo> it = mBuyCarCommonParamsModel.selectedLabels.iterator();
            while (it.hasNext()) {
                LabelInfo item = it.next();
                if (!TextUtils.isEmpty(item.groupId) && !TextUtils.isEmpty(info.groupId) && item.groupId.equals(info.groupId)) {
                    itemName = item.labelText;
                    it.remove();
                }
            }
            // The tapped label is added only if its new state is selected, so tapping the chosen
            // label again in a single-select group leaves the group empty.
            if (info.isSelect) {
                mBuyCarCommonParamsModel.selectedLabels.add(info);
            }
        } else {
            if (info.isSelect) {
                mBuyCarCommonParamsModel.selectedLabels.add(info);
            } else {
                //Iterator并发错误问题，循环中不可删除元素,使用iterator方式
                Iterator<LabelInfo> it = mBuyCarCommonParamsModel.selectedLabels.iterator();
                while (it.hasNext()) {
                    LabelInfo item = it.next();
                    if (!TextUtils.isEmpty(item.labelText) && !TextUtils.isEmpty(info.labelText) && item.labelText.equals(info.labelText)) {
                        itemName = item.labelText;
                        it.remove();
                    }
                }
            }
        }

        // Only runs when the model carries labels. When nothing was removed, itemName stays empty
        // and no entry is touched.
        if (mBuyCarCommonParamsModel.labels != null) {
            for (LabelInfo item : mBuyCarCommonParamsModel.labels) {
                if (!TextUtils.isEmpty(itemName) && itemName.equals(item.labelText)) {
                    item.isSelect = false;
                }
            }

        }

        setScreenFlagAndRefresh();
    }

    /**
     * Moves stored model values onto the sliders. First pay is stored in yuan and shown in units
     * of 10,000, while the monthly amount is stored in yuan and shown in units of 1,000. The
     * division truncates, so a stored 35000 first pay appears as 3.
     */
    private void initData() {
        int lpPrice = mBuyCarCommonParamsModel.getLpPrice();
        int hpPrice = mBuyCarCommonParamsModel.getHpPrice();
        // Reverses onFirstPaySelect's multiplication: a stored 30000 lower bound becomes slider
        // position 3.
        int lpFirst = mBuyCarCommonParamsModel.getLoanFirstPayLower() / 10000;
        int hpFirst = mBuyCarCommonParamsModel.getLoanFirstPayHigh() / 10000;
        // Reverses onMonthlyPaymentRange's ×1000: a stored 2000 lower bound becomes position 2.
        int lpMonth = mBuyCarCommonParamsModel.getLpMonth() / 1000;
        int hpMonth = mBuyCarCommonParamsModel.getHpMonth() / 1000;
        int lpAge = mBuyCarCommonParamsModel.getLpAge();
        int hpAge = mBuyCarCommonParamsModel.getHpAge();
        int lpMile = mBuyCarCommonParamsModel.getLpMile();
        int hpMile = mBuyCarCommonParamsModel.getHpMile();
        setPriceSelection(lpPrice, hpPrice);
        setFirstPaySelection(lpFirst, hpFirst);
        setMonthlyPaymentRange(lpMonth,hpMonth);
        setAgeSelection(lpAge, hpAge);
        setMileageSelection(lpMile, hpMile);
        //设置品牌名称
        initCarBrandName();
    }

    /**
     * True only when the model carries a labels list, the same test initTitles uses to set
     * hasCharacteristic.
     */
    private boolean canShowCharacteristic() {
        return mBuyCarCommonParamsModel != null && mBuyCarCommonParamsModel.labels != null;
    }

    /**
     * Binds a three-column label grid and its toggle behaviour. Tapping a selected label clears
     * it. Otherwise the category decides whether other labels stay selected ("2") or are cleared
     * first ("1"). dealItemClick then writes the new state into the model, and the grid redraws in
     * full.
     */
    private void initRecycler(RecyclerView recyclerView, List<LabelInfo> data, int carType) {
        LabelAdapter adapter;
        // Body, country and color grids are built with the no-argument constructor followed by
        // setData; every other grid passes its data to the constructor.
        if (carType == CAR_BODY || carType == CAR_COUNTRY || carType == CAR_COLOR) {
            adapter = new LabelAdapter();
            adapter.setData(data);
        } else {
            adapter = new LabelAdapter(data);
        }

        recyclerView.setAdapter(adapter);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));

        // The label is read from the adapter's current data, so positions refer to what is
        // displayed right now.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            LabelInfo info = (LabelInfo) adapter1.getData().get(position);
            if (info.isSelect) {
                info.isSelect = false;
            } else {
                // The listed categories allow several choices; everything else (transfer count,
                // plate location) falls to "1" and behaves as single choice.
                switch (carType) {
                    case CAR_BODY:
                    case CAR_DISPLACEMENT:
                    case CAR_BOX:
                    case CAR_EFFLUENT_STANDARD:
                    case CAR_DRIVE:
                    case CAR_FUEL:
                    case CAR_COUNTRY:
                    case CAR_COLOR:
                    case CAR_CONFIG:
                    case CAR_SEATS:
                    case CAR_ELECTRIC_RANGE:
                        selectHandle(info, adapter1, "2", data);
                        break;
                    default:
                        selectHandle(info, adapter1, "1", data);
                        break;
                }
            }
            // Runs for deselection too, so the category handler sees info.isSelect already flipped
            // and can remove the id from the model.
            dealItemClick(carType, info);
            adapter1.notifyDataSetChanged();
        });
    }

    /**
     * Applies a tap on an unselected label. A label with id -1 is not a filter value but the
     * grid's expand/collapse control: authType 0 expands the grid and any other authType collapses
     * it, and no selection changes.
     */
    private void selectHandle(LabelInfo info, BaseQuickAdapter adapter1, String type, List<LabelInfo> data) {
        if (info.id == -1) {
            if (info.authType == 0) {
                if (adapter1 instanceof LabelAdapter) {
                    ((LabelAdapter) adapter1).expand();
                } else if (adapter1 instanceof CarLevelAdapter) {
                    ((CarLevelAdapter) adapter1).expand();
                }
            } else {
                if (adapter1 instanceof LabelAdapter) {
                    ((LabelAdapter) adapter1).collapse();
                } else if (adapter1 instanceof CarLevelAdapter) {
                    ((CarLevelAdapter) adapter1).collapse();
                }
            }
        } else {
            // Single-select mode clears every label in the grid's data list before the tapped one
            // is marked selected.
            if (type.equals("1")) {
                for (LabelInfo labelInfo : data) {
                    labelInfo.isSelect = false;
                }
            }
            info.isSelect = true;
        }
    }

    /**
     * Routes a label change to the handler for its category. Categories without a case are
     * ignored, and every handler ends by refreshing the count.
     */
    private void dealItemClick(int carType, LabelInfo info) {

        switch (carType) {
            case TAO_SERVICE:
                onTaoServiceClick(info);
                break;
            case CAR_LEVEL:
                onCarLevelClick(info);
                break;
            case CAR_BODY:
                onCarBodyClick(info);
                break;
            case CAR_DISPLACEMENT:
                onDisplaceClick(info);
                break;
            case CAR_BOX:
                onBoxClick(info);
                break;
            case CAR_EFFLUENT_STANDARD:
                onEffluentStandardClick(info);
                break;
            case CAR_DRIVE:
                onDriveClick(info);
                break;
            case CAR_FUEL:
                onFuelClick(info);
                break;
            case CAR_COUNTRY:
                onCountryClick(info);
                break;
            case CAR_COLOR:
                onColorClick(info);
                break;
            case CAR_CONFIG:
                onCarConfigClick(info);
                break;
            case CAR_SEATS:
                onSeatsClick(info);
                break;
            case CAR_PRODUCTION_MODE:
                onProductionClick(info);
                break;
            case CAR_ENGINE:
                onEngineClick(info);
                break;
            case CAR_LICENCE_ADDRESS:
                onCarAddressClick(info);
                break;
            case TRANSFER_COUNT:
                onTransferCountClick(info);
                break;
            case CAR_ELECTRIC_RANGE:
                onElectricRangeClick(info);
                break;
            default:
                break;
        }
    }

    /**
     * 刷新全部的标签状态
     */
    private void refreshLabel(List<LabelInfo> labels, int id) {
        // Marks the first label whose id equals the given id. When no label matches, nothing
        // changes.
        for (LabelInfo labelInfo : labels) {
            if (labelInfo.id == id) {
                labelInfo.isSelect = true;
                break;
            }
        }
    }

    /**
     * Pre-selects the single-choice label whose id equals the stored value. A stored -1 selects a
     * label only if one has that id, so otherwise the grid opens with nothing chosen.
     */
    private List<LabelInfo> dealData(List<LabelInfo> labels, int type) {
        for (LabelInfo labelInfo : labels) {
            if (labelInfo.id == type) {
                labelInfo.isSelect = true;
                break;
            }
        }
        return labels;
    }


    /**
     * Builds the configuration grid, selecting each feature label whose id is listed in
     * getConfCheckNew. Entries must parse as integers, and an empty list skips the scan.
     */
    private List<LabelInfo> initConfig() {
        List<LabelInfo> data = CarFilterHelper.getFeatureLabels();
        List<String> confCheckNews = mBuyCarCommonParamsModel.getConfCheckNew();
        if (!confCheckNews.isEmpty()) {
            for (String s : confCheckNews) {
                for (LabelInfo labelInfo : data) {
                    if (labelInfo.id == Integer.parseInt(s)) {
                        labelInfo.isSelect = true;
                        break;
                    }
                }
            }
        }
        return data;
    }

    private void initAgeData() {
        screenCarYearRange.useScreenStyle();
        screenCarYearRange.setOnRangeSlideListener(new RangeChooseView.OnRangeSlideListener() {
            @Override
            public void onSelected(int leftPos, int rightPos) {
                // An upper handle at -100 means no upper limit, stored as 0; otherwise the view's
                // own value for the right handle is stored. setAgeSelection later maps 0 back to
                // -100.
                int lpYear = rightPos == -100 ? 0 : screenCarYearRange.getValueR();
                // A left handle at 8 is treated as no lower limit and stored as 0, matching
                // setAgeSelection's cap of 8.
                int lpAge = leftPos == 8 ? 0 : leftPos;
                mBuyCarCommonParamsModel.setLpAge(lpAge);
                mBuyCarCommonParamsModel.setHpAge(lpYear);
                setScreenFlagAndRefresh();
            }

            @Override
            public void onSlide(int leftPos, int rightPos) {
                // Popup text depends on which handles are at their limits. For example, left 1
                // with right 4 shows "1-4年", left 0 with right -100 shows the unlimited text, and
                // left 3 with right -100 shows "3年以上".
                if (leftPos == 0) {
                    //左边为零，右边从0开始往右滑动到满值
                    if (rightPos == -100) {
                        screenCarYearRange.setPopupText(RangeChooseView.UNLIMIT_STR);
                    } else {
                        screenCarYearRange.setPopupText(rightPos + "年以下");
                    }
                } else {
                    //左右都不为零，中间范围划定,如1-4年
                    if (rightPos == -100) {
                        screenCarYearRange.setPopupText(leftPos + "年以上");
                    } else {
                        screenCarYearRange.setPopupText(leftPos + "-" + rightPos + "年");
                    }
                }
            }
        });
    }

    private void initMileageData() {
        screenCarMileageRange.useScreenStyle();
        screenCarMileageRange.setOnRangeSlideListener(new RangeChooseView.OnRangeSlideListener() {
            @Override
            public void onSelected(int leftPos, int rightPos) {
                // Same conventions as the age slider, but the lower bound resets at 10: left 10
                // stores 0, and a right handle at -100 stores 0 as the unlimited upper bound.
                int lpMileage = rightPos == -100 ? 0 : screenCarMileageRange.getValueR();
                int lpMile = leftPos == 10 ? 0 : leftPos;
                mBuyCarCommonParamsModel.setLpMile(lpMile);
                mBuyCarCommonParamsModel.setHpMile(lpMileage);
                setScreenFlagAndRefresh();
            }

            @Override
            public void onSlide(int leftPos, int rightPos) {
                if (leftPos == 0) {
                    //左边为零，右边从0开始往右滑动到满值
                    if (rightPos == -100) {
                        screenCarMileageRange.setPopupText(RangeChooseView.UNLIMIT_STR);
                    } else {
                        screenCarMileageRange.setPopupText(rightPos + "万以下");
                    }
                } else {
                    //左右都不为零，中间范围划定,如1-4万
                    if (rightPos == -100) {
                        screenCarMileageRange.setPopupText(leftPos + "万以上");
                    } else {
                        screenCarMileageRange.setPopupText(leftPos + "-" + rightPos + "万");
                    }
                }
            }
        });
    }

    private void initPriceData() {
        screenPriceRange.useScreenStyle();
        screenPriceRange.setOnRangeSlideListener(new RangeChooseView.OnRangeSlideListener() {
            @Override
            public void onSelected(int leftPos, int rightPos) {
                // The upper handle at -100 becomes 0, meaning unlimited. onPriceClick then derives
                // priceId from the two bounds.
                int price = rightPos == -100 ? 0 : screenPriceRange.getValueR();
                onPriceClick(leftPos, price);
                // Sends a fixed analytics event with a constant "0" value on every price change,
                // whatever the range chosen.
                Map<String, String> analysisParam = new HashMap<>();
                analysisParam.put("价格", "0");
                MobclickAgent.onEvent(ScreenActivity.this, "carlist_filter_price", analysisParam);
            }

            @Override
            public void onSlide(int leftPos, int rightPos) {
                if (leftPos == 0) {
                    //左边为零，右边从0开始往右滑动到满值
                    if (rightPos == -100) {
                        screenPriceRange.setPopupText(RangeChooseView.UNLIMIT_STR);
                    } else {
                        screenPriceRange.setPopupText(rightPos + "万以下");
                    }
                } else {
                    //左右都不为零，中间范围划定,如1-4万
                    if (rightPos == -100) {
                        screenPriceRange.setPopupText(leftPos + "万以上");
                    } else {
                        screenPriceRange.setPopupText(leftPos + "-" + rightPos + "万");
                    }
                }
            }
        });
    }


    private void initFirstPay() {
        screenFirstPayRange.useScreenStyle();
        screenFirstPayRange.setOnRangeSlideListener(new RangeChooseView.OnRangeSlideListener() {
            @Override
            public void onSelected(int leftPos, int rightPos) {
                // The first-pay range is reported in units of 10,000 and scaled to yuan in
                // onFirstPaySelect. For example, a 0..5 selection becomes 0..50000.
                int upScreenYear = rightPos == -100 ? 0 : screenFirstPayRange.getValueR();
                onFirstPaySelect(leftPos, upScreenYear);
                MobclickAgent.onEvent(ScreenActivity.this, "carlist_fifter_shoufu");
            }

            @Override
            public void onSlide(int leftPos, int rightPos) {
                if (leftPos == 0) {
                    //左边为零，右边从0开始往右滑动到满值
                    if (rightPos == -100) {
                        screenFirstPayRange.setPopupText(RangeChooseView.UNLIMIT_STR);
                    } else {
                        screenFirstPayRange.setPopupText(rightPos + "万以下");
                    }
                } else {
                    //左右都不为零，中间范围划定,如1-4万
                    if (rightPos == -100) {
                        screenFirstPayRange.setPopupText(leftPos + "万以上");
                    } else {
                        screenFirstPayRange.setPopupText(leftPos + "-" + rightPos + "万");
                    }
                }
            }
        });
    }
    private void initMonthlyPayment() {
        monthlyPaymentRange.useScreenStyle();
        monthlyPaymentRange.setOnRangeSlideListener(new RangeChooseView.OnRangeSlideListener() {
            @Override
            public void onSelected(int leftPos, int rightPos) {
                // Positions count in thousands. Once the lower handle reaches 10 the range is
                // treated as having no upper limit and stored as 0, so left 10 with right 12 sends
                // 10000..0.
                int upScreenYear = rightPos == -100 ? 0 : monthlyPaymentRange.getValueR();
                //leftPos < 10 ,只有小于10才有效，大于10认为无限制
                upScreenYear = leftPos < 10 ? upScreenYear : 0;
                onMonthlyPaymentRange(leftPos, upScreenYear);
            }

            @Override
            public void onSlide(int leftPos, int rightPos) {
                if (leftPos == 0) {
                    //左边为零，右边从0开始往右滑动到满值
                    if (rightPos == -100) {
                        monthlyPaymentRange.setPopupText(RangeChooseView.UNLIMIT_STR);
                    } else {
                        // Positions of 10 and above are shown in units of 10,000 using integer
                        // division, so position 15 reads "1万以下" rather than "1.5万以下".
                        if(rightPos >= 10){ //不小于1万，采用万元单位
                            rightPos /=10;
                            monthlyPaymentRange.setPopupText(rightPos + "万以下");
                        }else{
                            monthlyPaymentRange.setPopupText(rightPos + "千以下");
                        }
                    }
                } else {
                    //左边不为零，右边无上限
                    if (rightPos == -100) {
                        if(leftPos >= 10){ //不小于1万，采用万元单位
                            leftPos /=10;
                            monthlyPaymentRange.setPopupText(leftPos + "万以上");
                        }else{
                            monthlyPaymentRange.setPopupText(leftPos + "千以上");
                        }
                    } else {
                        //左边小于10 + 右边小于10,如2千-3千
                         if( leftPos < 10 && rightPos < 10){
                             // Both handles below 10 give a thousands range: left 2 with right 5
                             // shows "2-5千". When only the right handle is at 10 or more, the
                             // label is capped at "千-1万".
                             monthlyPaymentRange.setPopupText(leftPos + "-" + rightPos + "千");
                         }else if(leftPos < 10){//左边小于10 + 右边不小于10,如5千-1万
                             monthlyPaymentRange.setPopupText(leftPos + "千-1万");
                         }else{ //左右都不小于10
                             monthlyPaymentRange.setPopupText("1万以上");
                         }
                    }
                }
            }
        });
    }

    /**
     *筛选价格选择
     */
    private void setPriceSelection(int lower, int high) {
        // Values outside the slider's 0–50 range are treated as unset. A stored high of 0 is drawn
        // as the unlimited -100 position, so a stored 8..60 becomes 8 to unlimited.
        if (lower > 50) {
            lower = 0;
        }
        if (high > 50) {
            high = 0;
        }
        //当high=0，显示无上限,可以根据setOnRangeSlideListener确认
        screenPriceRange.setPositionByValue(lower, high == 0 ? -100 : high, false);
    }


    /**
     *首付选择
     */
    private void setFirstPaySelection(int lower, int high) {
        // First pay arrives in units of 10,000. Anything above 12 falls back to 0, and a high of 0
        // maps to the unlimited position.
        if (lower > 12) {
            lower = 0;
        }
        if (high > 12) {
            high = 0;
        }
        //当high=0，显示无上限,可以根据setOnRangeSlideListener确认
        screenFirstPayRange.setPositionByValue(lower, high == 0 ? -100 : high, false);
    }

    /**
     * 月租选择
     */
    private void setMonthlyPaymentRange(int lower, int high) {
        // Monthly values arrive in thousands; above 10 both bounds fall back to 0, and a high of 0
        // is drawn as unlimited.
        if (lower > 10) {
            lower = 0;
        }
        if (high > 10) {
            high = 0;
        }
        monthlyPaymentRange.setPositionByValue(lower, high == 0 ? -100 : high, false);
    }


    /**
     * 车龄选择
     */
    private void setAgeSelection(int lower, int high) {
        // Age bounds above 8 are discarded, mirroring the slider listener that treats a left
        // position of 8 as no lower limit.
        if (lower > 8) {
            lower = 0;
        }
        if (high > 8) {
            high = 0;
        }
        //当high=0，显示无上限,可以根据setOnRangeSlideListener确认
        screenCarYearRange.setPositionByValue(lower, high == 0 ? -100 : high, false);
    }


    /**
     * 里程设置
     */
    private void setMileageSelection(int lower, int high) {
        // Mileage bounds above 10 are discarded, mirroring the listener's treatment of a left
        // position of 10.
        if (lower > 10) {
            lower = 0;
        }
        if (high > 10) {
            high = 0;
        }
        //当high=0，显示无上限,可以根据setOnRangeSlideListener确认
        screenCarMileageRange.setPositionByValue(lower, high == 0 ? -100 : high, false);
    }


    /**
     * 已选筛选条件视图
     */
    private void initSiftConditionView() {
        // The conditions strip reports removals. isEmpty true means everything was cleared and the
        // whole screen is reset; otherwise the single removal has already been applied to the
        // model, and the widgets are brought back in line with it.
        mBuyCarSiftConditionViewHolder = new BuyCarSiftConditionViewHolder(this,false,(model, isEmpty) -> {

            if (isEmpty) {
                resetScreen();
            } else {
                delOneScreen(model);
            }
            return null;
        }, () -> null);

        // The page id is set on the model before the strip first renders it.
        mBuyCarCommonParamsModel.setPid(372);
        mBuyCarSiftConditionViewHolder.setModelData(mBuyCarCommonParamsModel);
        // Inserted at index 0, so the strip sits above any other children of screenLayout.
        // setScreenLayout hides the whole container when the model has no conditions.
        screenLayout.addView(mBuyCarSiftConditionViewHolder, 0);
    }

    /**
     * 获取（品牌名称），（全部品牌）处理
     */
    public void initCarBrandName() {
        // Shows the joined brand and series names of the model's masterBrands, or "不限品牌" when the
        // joined text is empty.
        if (mBuyCarCommonParamsModel != null) {
            CharSequence carBrandName = StringExtKt.toShowDisplayText(CarEventUtil.INSTANCE.joinBrandNamesAndSerialNames(mBuyCarCommonParamsModel.masterBrands));
            if (!TextUtils.isEmpty(carBrandName)) {
                screenBrandContent.setText(carBrandName);
            } else {
                screenBrandContent.setText("不限品牌");
            }
        }
    }


    /**
     * 删除一项筛选内容，更新标记
     */
    private void delOneScreen(BuyCarCommonParamsModel model) {
        // Syncs every widget with a model from which the strip has just removed one condition.
        // Sliders reset when their id or lower bound is back to 0, label grids drop labels no
        // longer in the model's lists, and single-choice grids reset on -1. The count is then
        // requested again.
        model.setYearSeries("");
        initCarBrandName();
        // The age, mileage and price sliders are reset only when their preset ids are 0. First pay
        // and monthly use their stored lower bounds as the test.
        if (model.getAgeId() == 0) {
            screenCarYearRange.resetPos();
        }
        if (model.getMileId() == 0) {
            screenCarMileageRange.resetPos();
        }
        if (model.getPriceId() == 0) {
            screenPriceRange.resetPos();
        }
        if (model.getLoanFirstPayLower() == 0) {
            screenFirstPayRange.resetPos();
        }
        if (model.getLpMonth()==0) {
            monthlyPaymentRange.resetPos();
        }
        //刷新排量
        ((LabelAdapter) screenDisplacementRecycler.getAdapter()).deleteOneLabel(model.getExhaustId());
        //刷新变速箱
        ((LabelAdapter) screenBoxRecycler.getAdapter()).deleteOneLabel(model.getGbxId());
        //刷新驱动方式
        ((LabelAdapter) screenDriveRecycler.getAdapter()).deleteOneLabel(model.getDriverId());
        //刷新排放标准
        ((LabelAdapter) screenEffluentStandardRecycler.getAdapter()).deleteOneLabel(model.getEmissionsId());
        //刷新车身结构
        ((LabelAdapter) screenCarBodyRecycler.getAdapter()).deleteOneLabel(model.getCarbodyId());

        //刷新燃料类型
        ((LabelAdapter) screenFuelRecycler.getAdapter()).deleteOneLabel(model.getFuelId());

        //刷新纯电续航
        ((LabelAdapter) screenElectricRecycler.getAdapter()).deleteOneLabel(model.getElectric());
        //国别
        ((LabelAdapter) screenCountryRecycler.getAdapter()).deleteOneLabel(model.getCountryId());
        //颜色
        ((LabelAdapter) screenColorRecycler.getAdapter()).deleteOneLabel(model.getCarColor());

        //配置
        if (model.getConfCheckNew().size() == 0) {
            ((LabelAdapter) screenConfigRecycler.getAdapter()).reset();
        }
        //座位数
        ((LabelAdapter) screenSeatsRecycler.getAdapter()).deleteOneLabel(model.getSeatCount());
        //车牌地址
        if (model.getCarPlateId() == -1) {
            ((LabelAdapter) screenLicenseRecycler.getAdapter()).reset();
        }

        // Transfer count uses -1 for unset, as set by onTransferCountClick.
        if (model.getTransferCount() == -1) {
            ((LabelAdapter) screenTransferCountRecycler.getAdapter()).reset();
        }

        //特色筛选
        if (screenCharacteristicRecycler.getAdapter() != null) {
            ((LabelFeatureAdapter) screenCharacteristicRecycler.getAdapter()).reset(model.selectedLabels);
        }

        setScreenFlagAndRefresh();
    }


    /**
     * 进入品牌车型列表
     */
    private void goBrand() {
        // Opens the brand picker with the current brand selection so it can show it pre-checked.
        // The picker's choice comes back as an EventBus Message with the same 200004 code, handled
        // in onGetMessage.
        Bundle data = new Bundle();
        List<MasterBrandDataItem> allBrands = mBuyCarCommonParamsModel.masterBrands;
        if (allBrands != null) {
            data.putSerializable("brand_data", (Serializable) allBrands);
        }
        data.putInt("brand_type", 200004);
        goContainerActivity(BrandFragment.class.getName(), 0, data);
    }

    /**
     * 勾选/取消勾选车级别效果
     */
    private void onCarLevelClick(LabelInfo info) {
        // Car level uses 0, not -1, as its unset value.
        if (info.isSelect) {
            mBuyCarCommonParamsModel.setCarLevelId(info.id);
        } else {
            mBuyCarCommonParamsModel.setCarLevelId(0);
        }
        setScreenFlagAndRefresh();
    }

    /**
     * 取消勾选车身结构效果
     */
    private void onCarBodyClick(LabelInfo info) {
        // Multi-select categories keep ids as strings in model lists, so "3" is added or removed
        // by string equality. dealMoreSelectData parses them back with Integer.parseInt.
        if (info.isSelect) {
            mBuyCarCommonParamsModel.getCarbodyId().add(info.id + "");
        } else {
            mBuyCarCommonParamsModel.getCarbodyId().remove(info.id + "");
        }
        setScreenFlagAndRefresh();
    }

    /**
     * 取消勾选排量效果
     */
    private void onDisplaceClick(LabelInfo info) {
        if (info.isSelect) {
            mBuyCarCommonParamsModel.getExhaustId().add(info.id + "");
        } else {
            mBuyCarCommonParamsModel.getExhaustId().remove(info.id + "");
        }
        setScreenFlagAndRefresh();
    }

    /**
     * 变速箱效果
     */
    private void onBoxClick(LabelInfo info) {
        if (info.isSelect) {
            mBuyCarCommonParamsModel.getGbxId().add(info.id + "");
        } else {
            mBuyCarCommonParamsModel.getGbxId().remove(info.id + "");
        }
        setScreenFlagAndRefresh();
    }

    /**
     * 排放标准效果
     */
    private void onEffluentStandardClick(LabelInfo info) {
        if (info.isSelect) {
            mBuyCarCommonParamsModel.getEmissionsId().add(info.id + "");
        } else {
            mBuyCarCommonParamsModel.getEmissionsId().remove(info.id + "");
        }
        setScreenFlagAndRefresh();
    }

    /**
     * 驱动方式
     */
    private void onDriveClick(LabelInfo info) {
        if (info.isSelect) {
            mBuyCarCommonParamsModel.getDriverId().add(info.id + "");
        } else {
            mBuyCarCommonParamsModel.getDriverId().remove(info.id + "");
        }
        setScreenFlagAndRefresh();
    }

    /**
     * 车源性质效果
     */
    private void onTaoServiceClick(LabelInfo info) {
        // Service labels share one group of model fields. Selecting any label first clears
        // carType, nflag, userType and baozhen, so only the newest choice applies. For example,
        // picking id 3 leaves userType 62 and nflag 0 even if id 4 had set nflag to 3 before.
        if (info.isSelect) {
            mBuyCarCommonParamsModel.setCarType(0);
            mBuyCarCommonParamsModel.setNflag(0);
            mBuyCarCommonParamsModel.setUserType(0);
            mBuyCarCommonParamsModel.setBaozhen("0");
            // Ids outside 0–5 leave every field at its cleared value.
            switch (info.id) {
                case 0:
                    mBuyCarCommonParamsModel.setBaozhen("1");
                    break;
                case 1:
                    mBuyCarCommonParamsModel.setUserType(59);
                    break;
                case 2:
                    mBuyCarCommonParamsModel.setUserType(1001);
                    break;
                case 3:
                    mBuyCarCommonParamsModel.setUserType(62);
                    break;
                case 4:
                    mBuyCarCommonParamsModel.setNflag(3);
                    break;
                case 5:
                    mBuyCarCommonParamsModel.setNflag(2);
                    break;
            }
        } else {
            // Deselecting clears only the field that label's id controls; ids 1–3 share userType,
            // and ids 4–5 share nflag.
            switch (info.id) {
                case 0:
                    mBuyCarCommonParamsModel.setBaozhen("0");
                    break;
                case 1:
                case 2:
                case 3:
                    mBuyCarCommonParamsModel.setUserType(0);
                    break;
                case 4:
                case 5:
                    mBuyCarCommonParamsModel.setNflag(0);
                    break;
            }
        }

        setScreenFlagAndRefresh();
    }


    /**
     * 燃料类型
     */
    private void onFuelClick(LabelInfo info) {
        if (info.isSelect) {
            mBuyCarCommonParamsModel.getFuelId().add(info.id + "");
        } else {
            mBuyCarCommonParamsModel.getFuelId().remove(info.id + "");
        }
        setScreenFlagAndRefresh();
    }

    /**
     * 纯电里程
     */
    private void onElectricRangeClick(LabelInfo info) {
        if (info.isSelect) {
            mBuyCarCommonParamsModel.getElectric().add(info.id + "");
        } else {
            mBuyCarCommonParamsModel.getElectric().remove(info.id + "");
        }
        setScreenFlagAndRefresh();
    }

    /**
     * 国别
     */
    private void onCountryClick(LabelInfo info) {
        if (info.isSelect) {
            mBuyCarCommonParamsModel.getCountryId().add(info.id + "");
        } else {
            mBuyCarCommonParamsModel.getCountryId().remove(info.id + "");
        }
        setScreenFlagAndRefresh();
    }

    /**
     * 颜色
     */
    private void onColorClick(LabelInfo info) {
        if (info.isSelect) {
            mBuyCarCommonParamsModel.getCarColor().add(info.id + "");
        } else {
            mBuyCarCommonParamsModel.getCarColor().remove(info.id + "");
        }
        setScreenFlagAndRefresh();
    }

    /**
     * 价格
     */
    private void onPriceClick(int lowPrice, int highPrice) {
        // Stores the price range and derives priceId: -1 when either bound is non-zero and 0 when
        // both are 0. asyncSearchResultDataForRefresh sends the raw range instead of a preset
        // whenever priceId is 0 or less. For example, 5..10 yields priceId -1 and range 5..10.
        try {
            mBuyCarCommonParamsModel.setLpPrice(lowPrice);
            mBuyCarCommonParamsModel.setHpPrice(highPrice);

            if (lowPrice != 0 || highPrice != 0) {
                mBuyCarCommonParamsModel.setPriceId(-1);
            } else {
                mBuyCarCommonParamsModel.setPriceId(0);
            }
            setScreenFlagAndRefresh();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 首付选择处理
     */
    private void onFirstPaySelect(int lowFindPriceTotal, int highFindPriceTotal) {
        // Slider units of 10,000 are stored as yuan: 3 becomes 30000. initData divides back on the
        // next open.
        mBuyCarCommonParamsModel.setLoanFirstPayLower(lowFindPriceTotal * 10000);
        mBuyCarCommonParamsModel.setLoanFirstPayHigh(highFindPriceTotal * 10000);
        setScreenFlagAndRefresh();
    }

    /**
     * 月租选择处理
     */
    private void onMonthlyPaymentRange(int lPMonth, int hPMonth) {
        // Slider units of 1,000 are stored as yuan: 5 becomes 5000.
        mBuyCarCommonParamsModel.setLpMonth(lPMonth *1000);
        mBuyCarCommonParamsModel.setHpMonth(hPMonth*1000);
        setScreenFlagAndRefresh();
    }

    /**
     * 生产方式
     */
    private void onProductionClick(LabelInfo info) {
        if (info.isSelect) {
            mBuyCarCommonParamsModel.setMadeId(info.id);
        } else {
            mBuyCarCommonParamsModel.setMadeId(-1);
        }
        setScreenFlagAndRefresh();
    }

    /**
     * 座位数
     */
    private void onSeatsClick(LabelInfo info) {
        if (info.isSelect) {
            mBuyCarCommonParamsModel.getSeatCount().add(info.id + "");
        } else {
            mBuyCarCommonParamsModel.getSeatCount().remove(info.id + "");
        }
        mBuyCarSiftConditionViewHolder.setModelData(mBuyCarCommonParamsModel);
        setScreenFlagAndRefresh();
    }

    /**
     * 发动机
     */
    private void onEngineClick(LabelInfo info) {
        if (info.isSelect) {
            mBuyCarCommonParamsModel.setEngineId(info.id);
        } else {
            mBuyCarCommonParamsModel.setEngineId(-1);
        }
        setScreenFlagAndRefresh();
    }


    /**
     * 配置
     */
    private void onCarConfigClick(LabelInfo labelInfo) {
        // The configuration filter is a character string indexed by label id. Each label id must
        // be smaller than the string's length, or the array write throws
        // ArrayIndexOutOfBoundsException.
        char[] carFeatures = mBuyCarCommonParamsModel.getCarFeature().toCharArray();
        String idText = "" + labelInfo.id;
        //是否已经选择
        boolean isSelect = mBuyCarCommonParamsModel.getConfCheckNew().contains(idText);

        // The toggle follows whether the id is in getConfCheckNew, not info.isSelect: a listed id
        // becomes '-' and any other becomes '1'. For instance, with a carFeature of "----",
        // choosing id 2 produces "--1-".
        if (isSelect) {
            carFeatures[labelInfo.id] = '-';
        } else {
            carFeatures[labelInfo.id] = '1';
            mBuyCarCommonParamsModel.setCarFeature(String.valueOf(carFeatures));
        }
        mBuyCarCommonParamsModel.setCarFeature(String.valueOf(carFeatures));

        setScreenFlagAndRefresh();
    }


    /**
     * The shared tail of every change: it updates strip visibility, re-renders the chosen
     * conditions and starts a new count request. The view holder must already exist.
     */
    private void setScreenFlagAndRefresh() {
        setScreenLayout();
        mBuyCarSiftConditionViewHolder.setModelData(mBuyCarCommonParamsModel);
        //刷新
        asyncSearchResultDataForRefresh();
    }

    private void setScreenLayout() {
        // isEmpty(true) decides whether there is anything to show; an empty model hides the whole
        // strip container.
        if (mBuyCarCommonParamsModel.isEmpty(true)) {
            screenLayout.setVisibility(View.GONE);
        } else {
            screenLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 设置筛选结果
     */
    public void asyncSearchResultDataForRefresh() {
        // A positive priceId is a preset bucket and is sent alone; 0 or -1 means the slider range
        // is the filter.
        if (mBuyCarCommonParamsModel.getPriceId() <= 0) {
            mCarListByAnyParametersModel.setPriceLp(
                    mBuyCarCommonParamsModel.getLpPrice(), mBuyCarCommonParamsModel.getHpPrice());
        } else {
            mCarListByAnyParametersModel.setPrice(mBuyCarCommonParamsModel.getPriceId());
        }
        //如果里程选项菜单被选择，则里程多选值不生效
        if (mBuyCarCommonParamsModel.getMileId() <= 0) {
            mCarListByAnyParametersModel.setMile(mBuyCarCommonParamsModel.getLpMile(), mBuyCarCommonParamsModel.getHpMile());
        } else {
            mCarListByAnyParametersModel.setCarMile(mBuyCarCommonParamsModel.getMileId());
        }
        //如果车龄选项菜单被选择，则车龄多选值不生效
        if (mBuyCarCommonParamsModel.getAgeId() <= 0) {
            mCarListByAnyParametersModel.setAge(mBuyCarCommonParamsModel.getLpAge(), mBuyCarCommonParamsModel.getHpAge());
        } else {
            mCarListByAnyParametersModel.setCarAge(mBuyCarCommonParamsModel.getAgeId());
        }

        //首付
        mCarListByAnyParametersModel.setFirstPayLow(mBuyCarCommonParamsModel.getLoanFirstPayLower());
        mCarListByAnyParametersModel.setFirstPayHigh(mBuyCarCommonParamsModel.getLoanFirstPayHigh());
        //月租
        mCarListByAnyParametersModel.setMonth(mBuyCarCommonParamsModel.getLpMonth(),mBuyCarCommonParamsModel.getHpMonth());
        mCarListByAnyParametersModel.setColorId(mBuyCarCommonParamsModel.getCarColor());
        //车级别
        mCarListByAnyParametersModel.setCARLEVELID(mBuyCarCommonParamsModel.getCarLevelId());
        mCarListByAnyParametersModel.setExhaust(mBuyCarCommonParamsModel.getExhaustId());
        mCarListByAnyParametersModel.setGbx(mBuyCarCommonParamsModel.getGbxId());
        mCarListByAnyParametersModel.setPic(mBuyCarCommonParamsModel.getIsHavePic());
        mCarListByAnyParametersModel.setBm(mBuyCarCommonParamsModel.getBm());
        mCarListByAnyParametersModel.setVideo(mBuyCarCommonParamsModel.getIsHaveVideo());
        mCarListByAnyParametersModel.setCarType(mBuyCarCommonParamsModel.getCarType());
        mCarListByAnyParametersModel.setCountry(mBuyCarCommonParamsModel.getCountryId());
        mCarListByAnyParametersModel.setNflag(mBuyCarCommonParamsModel.getNflag());
        // When a series id is present the brand id is blanked, so the series narrows the search on
        // its own.
        if (!TextUtils.isEmpty(mBuyCarCommonParamsModel.getSid())) {
            mCarListByAnyParametersModel.setSerialIds(mBuyCarCommonParamsModel.getSid());
            mCarListByAnyParametersModel.setMbid("");
        } else {
            mCarListByAnyParametersModel.setSerialIds(mBuyCarCommonParamsModel.getSid());
            mCarListByAnyParametersModel.setMbid(mBuyCarCommonParamsModel.getBid());
        }

        mCarListByAnyParametersModel.setEnvir(mBuyCarCommonParamsModel.getEmissionsId());
        mCarListByAnyParametersModel.setBody(mBuyCarCommonParamsModel.getCarbodyId());
        mCarListByAnyParametersModel.setOil(mBuyCarCommonParamsModel.getFuelId());
        mCarListByAnyParametersModel.setDrive(mBuyCarCommonParamsModel.getDriverId());
        mCarListByAnyParametersModel.setCarConf(mBuyCarCommonParamsModel.getCarFeature());
        mCarListByAnyParametersModel.setCia(mBuyCarCommonParamsModel.getCia());
        mCarListByAnyParametersModel.setUserType(mBuyCarCommonParamsModel.getUserType());
        mCarListByAnyParametersModel.setSeatCount(mBuyCarCommonParamsModel.getSeatCount());
        mCarListByAnyParametersModel.setMade(mBuyCarCommonParamsModel.getMadeId());
        mCarListByAnyParametersModel.setEngine(mBuyCarCommonParamsModel.getEngineId());

        //品牌、车系的id
        mCarListByAnyParametersModel.setMbid(TextUtils.isEmpty(mBuyCarCommonParamsModel.getSid()) ? mBuyCarCommonParamsModel.getBid() : "");
        // These final assignments settle the brand and series values actually sent, using the same
        // rule: the brand id only when no series id is set.
        mCarListByAnyParametersModel.setSerialIds(mBuyCarCommonParamsModel.getSid());

        mCarListByAnyParametersModel.setCarId(mBuyCarCommonParamsModel.getCarId());
        mCarListByAnyParametersModel.setCarIds(mBuyCarCommonParamsModel.getCarIds());
        mCarListByAnyParametersModel.setFinancialPrice(mBuyCarCommonParamsModel.getHasFinancialPrice());

        mCarListByAnyParametersModel.setLicenseCityId(mBuyCarCommonParamsModel.getLicenseCityId());
        mCarListByAnyParametersModel.setCarSourceId(mBuyCarCommonParamsModel.getPurchaseCityId());
        mCarListByAnyParametersModel.setLicenseSearchType(mBuyCarCommonParamsModel.getCarPlateId());
        mCarListByAnyParametersModel.setTransferredCount(mBuyCarCommonParamsModel.getTransferCount());

        mCarListByAnyParametersModel.setActivityTypes(mBuyCarCommonParamsModel.getActivityTypes());
        mCarListByAnyParametersModel.setElectricityEndurance(mBuyCarCommonParamsModel.getElectric());
        mCarListByAnyParametersModel.setOrderType(mBuyCarCommonParamsModel.getOrderType());
        mCarListByAnyParametersModel.setOrderId(mBuyCarCommonParamsModel.getOrderId());


        // Label parameters are cleared before the selected labels are written again, so labels
        // removed since the last refresh no longer filter the count.
        mCarListByAnyParametersModel.clearLabelParams();

        //特色筛选多选
        for (LabelInfo labelInfo :  mBuyCarCommonParamsModel.selectedLabels) {
            mCarListByAnyParametersModel.setLabelParams(labelInfo.labelFieldMap);
        }

        // Each refresh ends in a count request against the freshly rebuilt parameters.
        reqCarCount();
    }


    private void reqCarCount() {
        TaoRemoteDataSource taoRemoteDataSource = TaoRemoteDataSource.getInstance();
        // The city is set again before every request, so the count always uses the current buy-car
        // city.
        mCarListByAnyParametersModel.setCid(BuyCarCity.getBuyCarCityId());
        Map<String, Object> map = new HashMap<>();
        // The parameters are copied into a new map, so later edits to the request object do not
        // change a request already in flight.
        map.putAll(mCarListByAnyParametersModel.getMap());
        if (taoRemoteDataSource != null) {
            // Subscribes on the schedulers supplied by RxTransformers and unwraps the response
            // envelope. The subscription goes into mDisposable. When no data source instance is
            // available, no request is made and isRetry keeps its current value.
            mDisposable.add(taoRemoteDataSource.getCarCount(map)
                    .compose(RxTransformers.<BaseResponse<CarCountModel>>applyObservableSchedulers())
                    .compose(RxTransformers.<CarCountModel>unwrapResponses())
                    .subscribe(carCountModel -> {
                                // allCount arrives as a string and is parsed as an integer. Zero
                                // matches show the faded "暂无符合条件车款" state and make the button
                                // unclickable. Any other count restores "确定".
                                if (Integer.parseInt(carCountModel.getAllCount()) == 0) {
                                    screenBottomConfirm.setBackground(ContextCompat.getDrawable(ScreenActivity.this, R.drawable.btn_red_rectangle_cer2_60ff3e42));
                                    screenBottomConfirm.setAlpha(0.5f);
                                    screenBottomConfirm.setText("暂无符合条件车款");
                                    screenBottomConfirm.setClickable(false);
                                    isRetry = false;
                                } else {
                                    setButStare("确定");
                                }
                            },
                            e -> {
                                // A failed request still re-enables the confirm button with "确定",
                                // so the user is never stuck after an error.
                                setButStare("确定");
                            }));
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with the registration in onCreate, so a finished activity stops receiving brand
        // messages.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 监听品牌控件获取数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(Message msg) {
        // Only code 200004, the one goBrand passes to the picker, is handled; other messages are
        // ignored. The subscriber runs on the main thread, so views can be updated directly.
        switch (msg.what) {
            case 200004:
                Object obj = msg.obj;
                if (obj instanceof List) {
                    List<MasterBrandDataItem> list = (List<MasterBrandDataItem>) obj;
                    try {
                        if (mBuyCarCommonParamsModel != null) {
                            // Old brand data is cleared before the new list is applied, so removed
                            // brands do not linger. Any exception is printed and swallowed,
                            // leaving whatever was applied up to that point.
                            mBuyCarCommonParamsModel.cleanBrand();
                            CarEventUtil.INSTANCE.fillModelFromBrands(list, mBuyCarCommonParamsModel);
                            mBuyCarCommonParamsModel.masterBrands = list;
                            StringBuilder idIds = new StringBuilder();
                            StringBuilder carNames = new StringBuilder();
                            mBuyCarCommonParamsModel.setCarIds(idIds.length() > 0 ? idIds.toString() : null);
                            mBuyCarCommonParamsModel.setCarNames(carNames.length() > 0 ? carNames.toString() : null);
                            Map<String, String> analysisParam = new HashMap<>();
                            analysisParam.put("品牌", "0");
                            MobclickAgent.onEvent(this, "carlist_filter_brand", analysisParam);
                            // The brand text and the count are refreshed only after the model
                            // holds the new brands.
                            initCarBrandName();
                            setScreenFlagAndRefresh();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
        }

    }


    /**
     * Scrolls to the section for a flat tab position. The positions follow the order of titles,
     * and the characteristic section takes position 0 only when hasCharacteristic is true. Without
     * characteristics, position 7 is the fuel section; with them, the same section is at 8.
     * Positions past the last case land on configuration.
     */
    private void scrollNest(int position) {
        if (hasCharacteristic) {
            switch (position) {
                case 0:
                    nestedScrollView.scrollTo(0, screenCharacteristicRecycler.getTop());
                    break;
                case 1:
                    nestedScrollView.scrollTo(0, screenBrandTitle.getTop());
                    break;
                case 2:
                    nestedScrollView.scrollTo(0, screenCarBodyTitle.getTop());
                    break;
                case 3:
                    nestedScrollView.scrollTo(0, screenCarYearTitle.getTop());
                    break;
                case 4:
                    nestedScrollView.scrollTo(0, screenCarMileageTitle.getTop());
                    break;
                case 5:
                    nestedScrollView.scrollTo(0, screenPriceTitle.getTop());
                    break;
                case 6:
                    nestedScrollView.scrollTo(0, screenFirstPayTitle.getTop());
                    break;
                case 7:
                    nestedScrollView.scrollTo(0, tvMonthlyPaymentTitle.getTop());
                    break;
                case 8:
                    nestedScrollView.scrollTo(0, screenFuelTitle.getTop());
                    break;
                case 9:
                    nestedScrollView.scrollTo(0, screenDisplacementTitle.getTop());
                    break;
                case 10:
                    nestedScrollView.scrollTo(0, screenElectricTitle.getTop());
                    break;
                case 11:
                    nestedScrollView.scrollTo(0, screenBoxTitle.getTop());
                    break;
                case 12:
                    nestedScrollView.scrollTo(0, screenDriveTitle.getTop());
                    break;
                case 13:
                    nestedScrollView.scrollTo(0, screenEffluentStandardTitle.getTop());
                    break;
                case 14:
                    nestedScrollView.scrollTo(0, screenTransferCountTitle.getTop());
                    break;
                case 15:
                    nestedScrollView.scrollTo(0, screenLicenseTitle.getTop());
                    break;
                case 16:
                    nestedScrollView.scrollTo(0, screenSeatsTitle.getTop());
                    break;
                case 17:
                    nestedScrollView.scrollTo(0, screenColorTitle.getTop());
                    break;
                case 18:
                    nestedScrollView.scrollTo(0, screenCountryTitle.getTop());
                    break;
                default:
                    nestedScrollView.scrollTo(0, screenConfigTitle.getTop());
                    break;
            }
        } else {
            // Same mapping shifted down by one because there is no characteristic tab; 19 tabs
            // span positions 0 to 18.
            switch (position) {
                case 0:
                    nestedScrollView.scrollTo(0, screenBrandTitle.getTop());
                    break;
                case 1:
                    nestedScrollView.scrollTo(0, screenCarBodyTitle.getTop());
                    break;
                case 2:
                    nestedScrollView.scrollTo(0, screenCarYearTitle.getTop());
                    break;
                case 3:
                    nestedScrollView.scrollTo(0, screenCarMileageTitle.getTop());
                    break;
                case 4:
                    nestedScrollView.scrollTo(0, screenPriceTitle.getTop());
                    break;
                case 5:
                    nestedScrollView.scrollTo(0, screenFirstPayTitle.getTop());
                    break;
                case 6:
                    nestedScrollView.scrollTo(0, tvMonthlyPaymentTitle.getTop());
                    break;
                case 7:
                    nestedScrollView.scrollTo(0, screenFuelTitle.getTop());
                    break;
                case 8:
                    nestedScrollView.scrollTo(0, screenDisplacementTitle.getTop());
                    break;
                case 9:
                    nestedScrollView.scrollTo(0, screenElectricTitle.getTop());
                    break;
                case 10:
                    nestedScrollView.scrollTo(0, screenBoxTitle.getTop());
                    break;
                case 11:
                    nestedScrollView.scrollTo(0, screenDriveTitle.getTop());
                    break;
                case 12:
                    nestedScrollView.scrollTo(0, screenEffluentStandardTitle.getTop());
                    break;
                case 13:
                    nestedScrollView.scrollTo(0, screenTransferCountTitle.getTop());
                    break;
                case 14:
                    nestedScrollView.scrollTo(0, screenLicenseTitle.getTop());
                    break;
                case 15:
                    nestedScrollView.scrollTo(0, screenSeatsTitle.getTop());
                    break;
                case 16:
                    nestedScrollView.scrollTo(0, screenColorTitle.getTop());
                    break;
                case 17:
                    nestedScrollView.scrollTo(0, screenCountryTitle.getTop());
                    break;
                default:
                    nestedScrollView.scrollTo(0, screenConfigTitle.getTop());
                    break;
            }
        }
    }

    private void initListener() {

        // Recording the tapped tab first stops the scroll that follows from re-highlighting that
        // tab through updateLeftLabel.
        vTabLayout.setOnTabClickListener(position -> {
            mLabelCurrPosition = position;
            scrollNest(position);
        });

        // Marks that the user has touched the list at least once. The flag is never cleared, so
        // scroll tracking stays on from then on.
        nestedScrollView.setOnTouchListener(event -> {
            mTouchNest = true;
        });

        nestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // 如果不是手动滑动，或者首次进入列表不需要更新选中状态
            if (mTouchNest) {
                // Tabs follow scrolling only after a touch, so the initial layout and early
                // programmatic scrolls do not move the highlight.
                dealScrollY(scrollY);
            }
        });
    }

    /**
     * 根据滚动的position来着色
     */
    private void dealScrollY(int scrollY) {
        // Highlights the tab whose section contains scrollY. A section spans from its title's top
        // to its content's bottom, with strict comparisons, so a value exactly on a boundary
        // matches neither side. The checks run in page order and each match calls updateLeftLabel,
        // so with overlapping spans the last match wins. index adds 1 when the characteristic tab
        // occupies position 0.
        int index = 1;
        if (hasCharacteristic) {
            // With characteristics, any offset above the bottom of that list selects tab 0,
            // including the very top of the page.
            if (scrollY < screenCharacteristicRecycler.getBottom()) {
                updateLeftLabel(0);
            }
        } else {
            index = 0;
        }

        // Without characteristics, index is 0, so brand maps to tab 0; with them it maps to tab 1.
        if (scrollY > screenBrandTitle.getTop()
                && scrollY < screenBrandTitle.getBottom()) {
            updateLeftLabel(0 + index);
        }

        if (scrollY > screenCarBodyTitle.getTop()
                && scrollY < screenCarBodyRecycler.getBottom()) {
            updateLeftLabel(1 + index);
        }

        if (scrollY > screenCarYearTitle.getTop()
                && scrollY < screenCarYearRange.getBottom()) {
            updateLeftLabel(2 + index);
        }

        if (scrollY > screenCarMileageTitle.getTop()
                && scrollY < screenCarMileageRange.getBottom()) {
            updateLeftLabel(3 + index);
        }

        if (scrollY > screenPriceTitle.getTop()
                && scrollY < screenPriceRange.getBottom()) {
            updateLeftLabel(4 + index);
        }

        if (scrollY > screenFirstPayTitle.getTop()
                && scrollY < screenFirstPayRange.getBottom()) {
            updateLeftLabel(5 + index);
        }

        if (scrollY > tvMonthlyPaymentTitle.getTop()
                && scrollY < monthlyPaymentRange.getBottom()) {
            updateLeftLabel(6 + index);
        }

        if (scrollY > screenFuelTitle.getTop()
                && scrollY < screenFuelRecycler.getBottom()) {
            updateLeftLabel(7 + index);
        }

        if (scrollY > screenDisplacementTitle.getTop()
                && scrollY < screenDisplacementRecycler.getBottom()) {
            updateLeftLabel(8 + index);
        }

        if (scrollY > screenElectricTitle.getTop()
                && scrollY < screenElectricRecycler.getBottom()) {
            updateLeftLabel(9 + index);
        }

        if (scrollY > screenBoxTitle.getTop()
                && scrollY < screenBoxRecycler.getBottom()) {
            updateLeftLabel(10 + index);
        }

        if (scrollY > screenDriveTitle.getTop()
                && scrollY < screenDriveRecycler.getBottom()) {
            updateLeftLabel(11 + index);
        }

        if (scrollY > screenEffluentStandardTitle.getTop()
                && scrollY < screenEffluentStandardRecycler.getBottom()) {
            updateLeftLabel(12 + index);
        }

        if (scrollY > screenTransferCountTitle.getTop()
                && scrollY < screenTransferCountRecycler.getBottom()) {
            updateLeftLabel(13 + index);
        }

        if (scrollY > screenLicenseTitle.getTop()
                && scrollY < screenLicenseRecycler.getBottom()) {
            updateLeftLabel(14 + index);
        }

        if (scrollY > screenSeatsTitle.getTop()
                && scrollY < screenSeatsRecycler.getBottom()) {
            updateLeftLabel(15 + index);
        }

        if (scrollY > screenColorTitle.getTop()
                && scrollY < screenColorRecycler.getBottom()) {
            updateLeftLabel(16 + index);
        }

        if (scrollY > screenCountryTitle.getTop()
                && scrollY < screenCountryRecycler.getBottom()) {
            updateLeftLabel(17 + index);
        }

        if (scrollY > screenConfigTitle.getTop()
                && scrollY < screenConfigRecycler.getBottom()) {
            // Configuration is the last section, at position 18 without characteristics or 19 with
            // them, matching scrollNest's default case.
            updateLeftLabel(18 + index);
        }

    }


    /**
     * 更新左侧tab的位置
     */
    private void updateLeftLabel(int position) {

        // Skipping an unchanged position avoids a scrollToTab call on every scroll event inside
        // the same section.
        if (position == mLabelCurrPosition) return;
        mLabelCurrPosition = position;
        vTabLayout.scrollToTab(position);
    }


    /**
     * 重置筛选条件
     */
    private void resetScreen() {
        // Clears the model and every widget, deselects all labels, hides the strip and requests a
        // fresh count. The model is cleaned before the widgets are reset, so initCarBrandName
        // already shows "不限品牌".
        mBuyCarCommonParamsModel.clean();
        screenCarYearRange.resetPos();
        screenCarMileageRange.resetPos();
        ((LabelAdapter) screenDisplacementRecycler.getAdapter()).reset();
        ((LabelAdapter) screenBoxRecycler.getAdapter()).reset();
        ((LabelAdapter) screenEffluentStandardRecycler.getAdapter()).reset();
        screenPriceRange.resetPos();
        screenFirstPayRange.resetPos();
        monthlyPaymentRange.resetPos();

        ((LabelAdapter) screenCarBodyRecycler.getAdapter()).reset();
        ((LabelAdapter) screenFuelRecycler.getAdapter()).reset();
        ((LabelAdapter) screenFuelRecycler.getAdapter()).reset();
        ((LabelAdapter) screenElectricRecycler.getAdapter()).reset();
        ((LabelAdapter) screenTransferCountRecycler.getAdapter()).reset();

        ((LabelAdapter) screenColorRecycler.getAdapter()).reset();
        ((LabelAdapter) screenConfigRecycler.getAdapter()).reset();
        ((LabelAdapter) screenSeatsRecycler.getAdapter()).reset();
        ((LabelAdapter) screenLicenseRecycler.getAdapter()).reset();
        ((LabelAdapter) screenCountryRecycler.getAdapter()).reset();
        ((LabelAdapter) screenDriveRecycler.getAdapter()).reset();
        // The characteristic list has an adapter only when a SortField was available during
        // initView.
        if (screenCharacteristicRecycler.getAdapter() != null) {
            ((LabelFeatureAdapter) screenCharacteristicRecycler.getAdapter()).reset(null);
        }
        initCarBrandName();
        if (mBuyCarCommonParamsModel != null) {
            mBuyCarCommonParamsModel.clean();
        }

        // Entries in model.labels are deselected one by one, since these label objects are kept
        // outside the grids that were just reset.
        List<LabelInfo> labels = mBuyCarCommonParamsModel.labels;
        if (labels != null) {
            for (LabelInfo info : labels) {
                info.isSelect = false;
            }
        }
        // Hidden right away; setScreenFlagAndRefresh then decides visibility again from the
        // cleaned model.
        screenLayout.setVisibility(View.GONE);
        setScreenFlagAndRefresh();
    }

    @OnClick({R.id.base_iv_left, R.id.screen_bottom_reset, R.id.screen_bottom_confirm, R.id.screen_brand_content})
    public void onViewClicked(View v) {
        // One handler for back, reset, confirm and the brand row; ButterKnife binds it to the four
        // listed ids.
        switch (v.getId()) {
            case R.id.screen_bottom_reset://重置
                MobclickAgent.onEvent(this, "carlist_filter_reset");
                resetScreen();
                break;
            case R.id.screen_bottom_confirm://完成
                // The current conditions are sent as text with the confirm click analytics; an
                // empty string is used if the strip has not been created.
                String filterCarData = mBuyCarSiftConditionViewHolder != null ? mBuyCarSiftConditionViewHolder.getStringCondition() : "";
                YCAnalysisManager.getInstance().trackClickPosition(v, "a0013720200000000000", 0, filterCarData);
                MobclickAgent.onEvent(this, "carlist_filter_confirm");
                // isRetry starts true and is set false by any count response or error. A confirm
                // before then triggers another count request instead of leaving the screen.
                if (isRetry) {
                    setScreenFlagAndRefresh();
                } else {
                    redirect();
                }
                break;
            case R.id.base_iv_left:
                finish();
                break;
            case R.id.screen_brand_content:
                goBrand();
                break;
        }
    }

    /**
     * Clears keyword fields so the returned filter does not carry an old search term, then returns
     * the model and finishes in either case.
     */
    private void redirect() {
        mBuyCarCommonParamsModel.setKeyWord("");
        mBuyCarCommonParamsModel.setKeyWordType("");

        // From the home page the model is delivered by starting HomeActivity on the buy-car tab;
        // otherwise the caller receives it through setResult with RESULT_OK.
        if (isFromHomePage) {
            Intent intent = new Intent(this, HomeActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("screen_condition", mBuyCarCommonParamsModel);
            intent.putExtra("tab_name", "tab_buy_car");
            intent.putExtras(bundle);
            startActivity(intent);
        } else {
            Intent intent = new Intent();
            intent.putExtra("screen_condition", mBuyCarCommonParamsModel);
            intent.putExtra("tab_name", "tab_buy_car");
            setResult(RESULT_OK, intent);
        }

        finish();
    }

    /**
     * Restores the enabled confirm button with the given text. Setting isRetry to false means the
     * next confirm tap redirects instead of refreshing.
     */
    private void setButStare(String text) {
        screenBottomConfirm.setBackground(ContextCompat.getDrawable(this, R.drawable.btn_red_rectangle_cer2_60ff3e42));
        screenBottomConfirm.setText(text);
        screenBottomConfirm.setClickable(true);
        screenBottomConfirm.setAlpha(1f);
        isRetry = false;
    }

    @Override
    public Map<String, Object> registerPageProperties() {
        // Page id 37202 is used both for the analytics properties here and as the page URL string
        // returned below.
        return AnalyticsParams.buildParamsByPageId(37202);
    }

    @Override
    public String registerPageUrl() {
        return "37202";
    }

}
