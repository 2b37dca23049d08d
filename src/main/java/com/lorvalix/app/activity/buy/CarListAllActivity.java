/*
 * Shows a paged list of used cars that can be narrowed by sort, brand, price, city and other
 * filters, with a switch between list and grid layouts. The current filter lives in
 * mBuyCarCommonParamsModel and is copied into the request model carListParameters. The filter can
 * change through the popup menus, the screen and city activities, quick-screen chips, header
 * labels and the server's page condition. Each of these paths updates the model, repaints the menu
 * bar with setViewByParameters, copies it with setCarListParameters, then calls refreshCarList.
 * That resets to page 1 and posts reqCarListData, whose reqCarList callback either replaces the
 * rows or appends them depending on isLoadMore. Scrolling slides the title and menu bar off screen
 * and starts load-more near the end of the list.
 */
package com.lorvalix.app.activity.buy;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ralvadex.commonlib.net.VolleyReqTask;
import com.ralvadex.commonlib.util.StringUtils;
import com.ralvadex.netlib.NetRequestManager;
import com.ralvadex.netlib.model.BrandSelectedModel;
import com.ralvadex.netlib.model.CarListModel;
import com.ralvadex.netlib.model.CitySelectedModel;
import com.ralvadex.netlib.model.PageConditionModel;
import com.ralvadex.netlib.model.SearchItemListModel;
import com.ralvadex.netlib.model.UcarSearchGroupModel;
import com.ralvadex.netlib.netModel.CarListByAnyParametersModel;
import com.ralvadex.netlib.netModel.GetCarListModel;
import com.ralvadex.netlib.netModel.GetSearchTextModel;
import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.PauseOnScrollListener;
import com.lorvalix.app.AppPreferences;
import com.lorvalix.app.EventTracker;
import com.lorvalix.app.R;
import com.lorvalix.app.CyderixApplicationLike;
import com.lorvalix.app.activity.BaseActivity;
import com.lorvalix.app.activity.buy.manager.BuyCarListManager;
import com.lorvalix.app.activity.buy.manager.CarExposureManager;
import com.lorvalix.app.activity.buy.manager.CarListCyderixAuthManager;
import com.lorvalix.app.activity.buy.screen.ScreenCarAcitvity;
import com.lorvalix.app.activity.home.HomeActivity;
import com.lorvalix.app.adpter.buy.CarListAllGridAdapter;
import com.lorvalix.app.adpter.buy.CarListAllListAdapter;
import com.lorvalix.app.buy.model.BuyCarCommonParamsModel;
import com.lorvalix.app.common.listener.BrandChangeListener;
import com.lorvalix.app.common.ui.CitySelectedActvity;
import com.lorvalix.app.db.biz.CarBiz;
import com.lorvalix.app.db.biz.FooterPrintBiz;
import com.lorvalix.app.listener.OnBuyCarMenuListener;
import com.lorvalix.app.listener.OnQuickScreenListener;
import com.lorvalix.app.ui.search.SearchCarActivity;
import com.lorvalix.app.util.DimenUtils;
import com.lorvalix.app.util.RequestParams;
import com.lorvalix.app.widget.CarListHeaderLabelLayout;
import com.lorvalix.app.widget.NewUserGuideTipView;
import com.lorvalix.app.widget.XListView;
import com.lorvalix.app.widget.buy.CarListCarSeriesView;
import com.lorvalix.app.widget.buy.CarListHasScreenView;
import com.lorvalix.app.widget.filter.BaseCarResourcePopupWindow;
import com.lorvalix.app.widget.filter.CarResourceByBrandPopupWindow;
import com.lorvalix.app.widget.filter.CarResourceByPricePopupWindow;
import com.lorvalix.app.widget.filter.CarResourceBySortPopupWindow;
import com.lorvalix.app.widget.filter.CarTypeFilterPopupWindow;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The activity is the click listener for the menu-bar views and the car-type icon; initListener
 * registers them and onClick dispatches on the view id.
 */
public class CarListAllActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Pull-to-refresh list whose adapter is swapped between adapterList and adapterGrid; the same
     * view serves both layouts, so scroll and load-more state are shared between them.
     */
    private XListView                      mLvCarList;

    /**
     * Each adapter has its own backing list (listCar and listGridCar). Every response fills both
     * lists, so switching layout needs no new request.
     */
    private CarListAllListAdapter          adapterList;
    private CarListAllGridAdapter          adapterGrid;

    private TextView                       mBtnSort;
    private TextView                       mBtnBrand;
    private TextView                       mBtnPrice;
    private TextView                       tvCarListScreen;
    private TextView                       tvCarListScreentCount;

    private ImageView                      mImvSort;
    private ImageView                      mImvBrand;
    private ImageView                      mImvPrice;

    private ImageView                      mImvScreen;

    private ImageView                      mImvOpenCarType;
    /**
     * Popup for choosing a car type and year inside the selected series; it is built once in
     * initData and shown from onClick.
     */
    private CarTypeFilterPopupWindow       mCarModelTypeFilterPopupWindow;

    private LinearLayout                   mLinLaySort;
    private LinearLayout                   mLinLayBrand;
    private LinearLayout                   mLinLayPrice;
    private LinearLayout                   mLinLaySelect;

    private CarResourceBySortPopupWindow   mCarResourceBySortMenu;
    private CarResourceByBrandPopupWindow  mCarResourceByBrandMenu;
    private CarResourceByPricePopupWindow  mCarResourceByPriceMenu;
    /**
     * The sort, brand or price popup shown most recently. Opening one menu dismisses a different
     * one that is still showing, and onBackPressed lets it consume the back key first.
     */
    private BaseCarResourcePopupWindow     mCurrentSelectedMenu;
    private CarListHeaderLabelLayout       vFestivalActHeader;
    private LinearLayout                   vLayoutCarListEmpty;
    private CarListCarSeriesView           vViewCarListEmptySeries;
    private LinearLayout                   vLayoutCarListEmptyRecommend;
    private LinearLayout                   vLayoutTitleAndMenu;

    /**
     * Anonymous subclass built in initUi whose onCheckChanged writes cia or nflag into both
     * parameter models and refreshes; scroll offsets and resets are forwarded to it as well.
     */
    private CarListCyderixAuthManager       mCarListCyderixAuthManager;
    private CarExposureManager             mCarExposureManager;

    private NewUserGuideTipView            vNewUserGuideTipView;
    //筛选有效时显示的view
    private CarListHasScreenView           vHasScreen;

    /**
     * Backing list of adapterList. Its size is also what the scroll listener checks (more than 10
     * rows) before it starts an automatic load-more, even in grid mode.
     */
    public List<CarListModel>              listCar;
    public List<CarListModel>              listGridCar;

    private Gson                           mGson;

    private BrandSelectedModel             mBrandSelectedModel;

    /**
     * Current filter state. It stays null until an intent extra, a menu or a callback supplies or
     * creates one. Because setViewByParameters stores the reference it receives, later edits
     * through this field change that same object.
     */
    private BuyCarCommonParamsModel        mBuyCarCommonParamsModel;

    /**
     * Request model sent with every car-list call. It is created in initData, so the callbacks
     * that write to it depend on onCreate having completed first.
     */
    private CarListByAnyParametersModel    carListParameters;
    /**
     * Number of active filters as computed by BuyCarListManager; setViewByParameters shows it as
     * the badge beside the screen button.
     */
    private int                            screenCount           = 0;

    private LinearLayout                   vLayoutMenu;

    private TextView                       txtSearchResultTip;

    /**
     * Extra key that carries a BuyCarCommonParamsModel into this activity, out to the screen
     * activity and back in its result.
     */
    public static final String             SCREEN_CONDITION      = "screen_condition";

    /**
     * Request code for the screen activity. menuFilter also receives it from in-page menus, so
     * both routes share the filter-model branch.
     */
    public static final int                SCREEN_CONDITION_FLAG = 1;

    /**
     * Request code for the city picker started by onRightBtnClick; onActivityResult and menuFilter
     * use it to pick the city branch.
     */
    public static final int                SCREEN_CONDITION_CITY_FLAG = 2;

    public static final String             KEY_WORD              = "keyword";

    /**
     * Order id sent as the custom order. refreshSortMenu maps the sort-menu index to it: 0→0, 1→2,
     * 2→3, 3→1, 4→5, 5→4.
     */
    private int                            mOrderTypeForCarResource;

    private int                            menuSelectColor;
    private int                            menuUnselectColor;

    /**
     * Page requested next. Load-more increments it, refreshCarList resets it to 1, and a failed
     * load-more steps it back by one.
     */
    private int                            pageIndex             = 1;
    /**
     * True while a load-more request is in flight. It blocks a second load-more, tells
     * handleCarListSuccess to append instead of replace, and suppresses the search tip.
     */
    private boolean                        isLoadMore            = false;

    /**
     * Current layout mode. initData reads it from AppPreferences and onRightShareBtnClick writes
     * it back whenever the user toggles.
     */
    private boolean                        isGrid                = false;

    /**
     * Hint text returned by the search-text request; it is shown in the title and passed to
     * SearchCarActivity as the starting keyword.
     */
    private String                         searchCar             = "";
    private View                           vErrorCarlist;             //车源加载失败的View
    /**
     * Flag flipped by changeFestivalActFilterStatus; its value decides whether cia is set to 1 or
     * 0.
     */
    private boolean                        mIsFestival           = false; // 节日模式
    /**
     * City name recorded at the last check. onResume compares it with the current name to spot a
     * city changed elsewhere, and updateCityData and the city result path keep it current.
     */
    private String                         mChoiceCity;
    /**
     * Raw activity flag from the last response. Only the string "1" turns on festival mode in the
     * auth manager.
     */
    private String                         isActivity            = "";
    /**
     * Cleared once the last page has arrived, so the scroll listener stops starting load-more; a
     * response that still has pages sets it back.
     */
    private boolean                        isEnablePull          = true; // 是否可以加载更多

    /**
     * First visible row saved per layout when scrolling stops, so that toggling the layout returns
     * to where that layout was left.
     */
    private int                            lvCurrentListPosition;
    private int                            lvCurrentGridPosition;
    //新用户引导提示

    public static final String             KEY_IS_SHOW_NEW_USER_GUIDE = "is_show_new_user_guide";
    /**
     * Intent extras for the new-user guide: a boolean switch, an int type (1 and 3 anchor the tip
     * under the brand menu, 2 under the screen button) and the message text. onBackPressed reads
     * the same type.
     */
    public static final String             KEY_NEW_USER_TYPE          = "new_user_type";
    public static final String             KEY_NEW_USER_MESSAGE       = "new_user_message";

    /**
     * Wrapped by PauseOnScrollListener in initData, so it receives forwarded scroll events while
     * image loading pauses during scrolls and flings.
     */
    AbsListView.OnScrollListener           mScrollListener       = new AbsListView.OnScrollListener() {
                                                                     @Override
                                                                     public void onScrollStateChanged(
                                                                         AbsListView view, int scrollState) {

                                                                         // Only the idle state matters. The first visible
                                                                         // position is stored for whichever layout is active,
                                                                         // so a fling does not overwrite the other layout's
                                                                         // saved position.
                                                                         switch (scrollState) {
                                                                         case AbsListView.OnScrollListener.SCROLL_STATE_IDLE: {
                                                                             if (isGrid)
                                                                                 lvCurrentGridPosition = view
                                                                                     .getFirstVisiblePosition();
                                                                             else
                                                                                 lvCurrentListPosition = view
                                                                                     .getFirstVisiblePosition();
                                                                             break;
                                                                         }
                                                                         default:
                                                                             break;
                                                                         }
                                                                     }

                                                                     @Override
                                                                     public void onScroll(
                                                                         AbsListView view,
                                                                         int firstVisibleItem,
                                                                         int visibleItemCount,
                                                                         int totalItemCount) {
                                                                         // Starts loading when four or fewer rows remain
                                                                         // below the last visible one. For example, with
                                                                         // totalItemCount 30 and last visible position 26 the
                                                                         // gap is 4, which triggers loading.
                                                                         if (totalItemCount
                                                                             - view.getLastVisiblePosition() <= 4) {
                                                                             // All three conditions must hold: no request already
                                                                             // appending, more than 10 rows loaded, and the
                                                                             // server reported further pages.
                                                                             if (!isLoadMore
                                                                                 && listCar.size() > 10
                                                                                 && isEnablePull) {
                                                                                 mLvCarList.startLoadMore();
                                                                             }
                                                                         }
                                                                     }
                                                                 };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        isSetBaseContentView = false;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.car_list_all);
        super.init();
        // The title centre starts with an empty hint. reqSearchTextCall repeats this call with the
        // server text once it arrives.
        addCenter(1032, "");
        // Order matters here. initUi finds the views and builds the auth manager, initListener
        // wires them, initData creates the adapters and parameters and sends the first request,
        // and the guide tip then anchors to views that already exist.
        initUi();

        initListener();

        initData();
        initNewUserGuideTip();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both adapters are notified because either one may be attached, and rows can show state
        // that changed while another screen was in front.
        if (adapterList != null) {
            adapterList.notifyDataSetChanged();
            adapterGrid.notifyDataSetChanged();
        }

        EventTracker.onPageStart("carlist_main");

        MobclickAgent.onEvent(this, "carlist_exposure");
        EventTracker.onEvent("carlist_exposure");

        // A missing name (the buy city's, else its province's or region's) is shown as 全国.
        String city = RequestParams.getCityOrProName();
        if (city == null) {
            city = "全国";
        }
        // On the first resume mChoiceCity holds the raw name set by updateCityData, or null, so no
        // refresh happens. Later, a city chosen on another screen differs from the recorded name
        // and triggers one reload.
        if (null != mChoiceCity && !city.equals(mChoiceCity)) {
            refreshCarList();
            updateCityData();
        }
        mChoiceCity = city;
    }

    /**
     * Looks up views and builds objects that other methods assume are non-null: the festival
     * header, the has-screen header (inflated without a parent and added to the list later) and
     * the auth manager.
     */
    protected void initUi() {
        mLvCarList = (XListView) findViewById(R.id.lv_car_list);
        mLvCarList.setInitHeaderViewHeightDp(94);
        mImvOpenCarType = (ImageView) findViewById(R.id.buy_car_open_car_type_imageview);

        mBtnSort = (TextView) findViewById(R.id.btnSort);
        mBtnBrand = (TextView) findViewById(R.id.btnBrand);
        mBtnPrice = (TextView) findViewById(R.id.btnPrice);
        tvCarListScreen = (TextView) findViewById(R.id.tv_car_list_screen);
        mImvSort = (ImageView) findViewById(R.id.imvSort);
        mImvBrand = (ImageView) findViewById(R.id.imvBrand);
        mImvPrice = (ImageView) findViewById(R.id.imvPrice);
        mImvScreen = (ImageView) findViewById(R.id.imv_screen);

        mLinLaySort = (LinearLayout) findViewById(R.id.linLaySort);
        mLinLayBrand = (LinearLayout) findViewById(R.id.linLayBrand);
        mLinLayPrice = (LinearLayout) findViewById(R.id.linLayPrice);
        mLinLaySelect = (LinearLayout) findViewById(R.id.linLaySelect);

        tvCarListScreentCount = (TextView) findViewById(R.id.tv_car_list_screen_count);

        menuSelectColor = getResources().getColor(R.color.orange4);
        menuUnselectColor = getResources().getColor(R.color.gray_txt);

        txtSearchResultTip = (TextView) findViewById(R.id.txt_search_result_tip);
        vFestivalActHeader = new CarListHeaderLabelLayout(CarListAllActivity.this);

        vLayoutCarListEmpty = (LinearLayout) getView(R.id.layout_car_list_empty);
        vViewCarListEmptySeries = (CarListCarSeriesView) getView(R.id.view_car_list_empty_series);
        vLayoutCarListEmptyRecommend = (LinearLayout) getView(R.id.layout_car_list_empty_recommend);
        vLayoutTitleAndMenu = (LinearLayout) getView(R.id.layout_title_and_menu);
        vNewUserGuideTipView = (NewUserGuideTipView) getView(R.id.tip_new_user_guide_view);

        vHasScreen = (CarListHasScreenView) LayoutInflater.from(this).inflate(
            R.layout.car_list_all_header_hasscreen, null);

        vLayoutMenu = (LinearLayout) findViewById(R.id.menu);
        // A festival check writes cia and ticks header label "2", so the label and checkbox agree.
        // A non-festival check writes nflag as 3 or 0. Either way the list reloads from page 1.
        mCarListCyderixAuthManager = new CarListCyderixAuthManager(this) {

            @Override
            public void onCheckChanged(boolean isCheck, boolean isFestival) {
                // The filter model is created on demand because this callback can arrive before
                // any filter has been set.
                if (mBuyCarCommonParamsModel == null)
                    mBuyCarCommonParamsModel = new BuyCarCommonParamsModel();
                if (isFestival) {
                    vFestivalActHeader.setChildSelected("2", isCheck);
                    mBuyCarCommonParamsModel.setCia(isCheck ? 1 : 0);
                    carListParameters.setCia(mBuyCarCommonParamsModel.getCia());
                } else {
                    mBuyCarCommonParamsModel.setNflag(isCheck ? 3 : 0);
                    carListParameters.setNflag(mBuyCarCommonParamsModel.getNflag());
                }
                refreshCarList();
            }
        };

        vErrorCarlist = (View) findViewById(R.id.vErrorCarlistLayout);
    }

    /**
     * Registers the menu-bar clicks, pull and load-more callbacks, the scroll-offset handler that
     * moves the title bar, the error-view retry and the festival header labels.
     */
    protected void initListener() {
        mLinLaySort.setOnClickListener(this);
        mLinLayPrice.setOnClickListener(this);
        mLinLayBrand.setOnClickListener(this);
        mLinLaySelect.setOnClickListener(this);
        mImvOpenCarType.setOnClickListener(this);

        mLvCarList.setXListViewListener(new XListView.IXListViewListener() {

            @Override
            public void onRefresh() {
                // A pull gesture passes true, so refreshCarList skips the carsearch event and
                // XListView is told the refresh came from the user.
                refreshCarList(true);
            }

            @Override
            public void onLoadMore() {
                // Ignored while a load-more request is already pending, so one scroll cannot
                // request the same page twice.
                if (!isLoadMore) {
                    // When offline, a tip shows for 3 seconds and the footer stops, while
                    // pageIndex stays unchanged so the next attempt asks for the same page.
                    if (!isActiveNetworkConnected()) {
                        txtSearchResultTip.setVisibility(View.VISIBLE);
                        txtSearchResultTip.setText("网络连接失败，请稍后重试");

                        txtSearchResultTip.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                txtSearchResultTip.setVisibility(View.GONE);

                            }
                        }, 3 * 1000);
                        mLvCarList.stopLoadMore();
                    } else {
                        // The page is advanced before the request, for example 2→3.
                        // handleCarListFailure undoes this step if the request fails.
                        pageIndex++;
                        carListParameters.setPageIndex(pageIndex);
                        isLoadMore = true;
                        reqCarListData();
                    }
                }
            }
        });

        vViewCarListEmptySeries.setQuickScreenListener(onQuickScreenListener, true);

        // Receives two scroll values and first forwards them with the refreshing state to the auth
        // manager; the title and menu bar then move by their difference.
        mLvCarList.setOnScrollChangedListener(new XListView.OnScrollChangedListener() {
            @Override
            public void onChanged(int l, int t) {
                mCarListCyderixAuthManager.onScrollChanged(l, t, mLvCarList.isRefreshing());
                //得到上次滚动的y轴差值
                int dy = l - t;
                // Movement only starts when the bar is already offset or the list moves up (dy >
                // 0), so scrolling down at the top leaves it in place.
                float tranY = vLayoutTitleAndMenu.getTranslationY();
                if (tranY != 0 || dy > 0) {
                    //新的y轴位置信息
                    float newTranY = tranY - dy;
                    // Clamps the offset between minus the height of layout_title and 0. With a
                    // 48-pixel title, tranY −40 and dy 20 give −60, clamped to −48; tranY −40 and
                    // dy −15 give −25.
                    if (newTranY < 0 && Math.abs(newTranY) >= layout_title.getHeight()) {
                        newTranY = -layout_title.getHeight();
                    } else if (newTranY >= 0) {
                        newTranY = 0;
                    }
                    setTitleTranY(newTranY);
                }
            }
        });

        // The retry hides the error view and reloads. If the device is still offline,
        // refreshCarList shows it again.
        vErrorCarlist.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                vErrorCarlist.setVisibility(View.GONE);
                refreshCarList();
            }
        });
        // Label "2" also sets the auth manager's checkbox and cia in both models. Label "3" only
        // sets cic on the request. Every label click reloads from page 1.
        vFestivalActHeader
            .setOnHeaderLabelClickListener(new CarListHeaderLabelLayout.OnHeaderLabelClickListener() {
                @Override
                public void onLabelClick(String filterParams, boolean isCheck) {
                    switch (filterParams) {
                    case "2":
                        mCarListCyderixAuthManager.setChecked(isCheck);
                        mBuyCarCommonParamsModel.setCia(isCheck ? 1 : 0);
                        carListParameters.setCia(mBuyCarCommonParamsModel.getCia());
                        break;
                    case "3":
                        carListParameters.setCic(isCheck ? 1 : 0);
                        break;
                    default:
                        break;
                    }
                    refreshCarList();

                }
            });

    }

    /**
     * Builds the adapters and the request model, applies any filter from the intent, sets up the
     * sort order and then sends the first request.
     */
    protected void initData() {
        mCarExposureManager = new CarExposureManager();
        Intent intent = getIntent();
        // The extra may be missing; setViewByParameters and setCarListParameters both ignore null.
        BuyCarCommonParamsModel buyCarCommonParamsModel = (BuyCarCommonParamsModel) intent
            .getSerializableExtra(SCREEN_CONDITION);

        listCar = new ArrayList<CarListModel>();
        listGridCar = new ArrayList<CarListModel>();

        isGrid = AppPreferences.isGridMode();
        //默认进来的时候是false
        mLvCarList.setPullLoadEnable(false);
        // Both adapters share the quick-screen callback and the exposure manager, so chip clicks
        // and exposure tracking behave the same in either layout.
        adapterList = new CarListAllListAdapter(CarListAllActivity.this, listCar, onQuickScreenListener);
        adapterList.setIsCarListFlag(true);
        adapterList.setYcEvent("carlist_main");
        adapterList.setIntentFromSource("主列表页");
        adapterList.setCarExposureManager(mCarExposureManager);

        adapterGrid = new CarListAllGridAdapter(CarListAllActivity.this, listGridCar, onQuickScreenListener);
        adapterGrid.setYcEvent("carlist_main");
        adapterGrid.setIntentFromSource("主列表页");
        adapterGrid.setCarExposureManager(mCarExposureManager);
        // Attaches the adapter for the stored mode and sets the title city before any data
        // arrives.
        updateCityData();

        // Location ids are read here once. Later calls pass them again with each request and event
        // map.
        carListParameters = new CarListByAnyParametersModel(RequestParams.getRegionId(), RequestParams.getCityId(),
            RequestParams.getProvinceId());

        // setViewByParameters must run first because it stores the intent model in
        // mBuyCarCommonParamsModel, which setSortParameters reads. The order id is applied last;
        // it stays 0 when no sort key was given.
        setViewByParameters(buyCarCommonParamsModel);
        setSortParameters();
        setCarListParameters(buyCarCommonParamsModel);
        carListParameters.setCustomOrderId(mOrderTypeForCarResource);

        // The two true arguments pause image loading both during touch scrolling and during
        // flings, and every event is still passed on to mScrollListener.
        mLvCarList
            .setOnScrollListener(new PauseOnScrollListener(ImageLoader.getInstance(), true, true, mScrollListener));
        refreshCarList();

        // 获取搜索框提示文字
        NetRequestManager.getInstance().requestSearchText(reqSearchTextCall);

        // Three outcomes are handled. A concrete car sets year and car id. "Any type" keeps the
        // year and sets car id 0. "Any year" clears year and car id from both models and restores
        // the closed icon.
        mCarModelTypeFilterPopupWindow = new CarTypeFilterPopupWindow(this);
        mCarModelTypeFilterPopupWindow.setOnChooseResultListener(new CarTypeFilterPopupWindow.OnChooseResultListener() {
            @Override
            public void onChooseResult(String carDetailId, String year) {
                carListParameters.setYear(year);
                // carDetailId must be a decimal integer string, otherwise Integer.parseInt throws
                // here.
                carListParameters.setCarId(Integer.parseInt(carDetailId));
                mImvOpenCarType.setImageResource(R.drawable.buy_car_opened_car_type);
                refreshCarList();
            }

            @Override
            public void onChooseCarTypeUnlimited(String year) {
                carListParameters.setYear(year);
                carListParameters.setCarId(0);
                mImvOpenCarType.setImageResource(R.drawable.buy_car_opened_car_type);
                refreshCarList();
            }

            @Override
            public void onChooseCarYearUnlimited() {
                carListParameters.setYear(null);
                carListParameters.setCarId(0);
                mBuyCarCommonParamsModel.setCarYear(null);
                mImvOpenCarType.setImageResource(R.drawable.buy_car_open_car_type);
                refreshCarList();
            }
        });
    }

    /**
     * A null city name is shown as 全国. The right-hand icon set here is the one
     * onRightShareBtnClick also uses for the same mode.
     */
    private void updateCityData() {
        mChoiceCity = RequestParams.getCityOrProName();
        if (isGrid) {
            addRightStyleAndCityImageBtn(R.drawable.car_list_list_style, mChoiceCity == null ? "全国"
                : mChoiceCity);
            mLvCarList.setAdapter(adapterGrid);
        } else {
            addRightStyleAndCityImageBtn(R.drawable.car_list_grid_style, mChoiceCity == null ? "全国"
                : mChoiceCity);
            mLvCarList.setAdapter(adapterList);
        }
    }

    /**
     * Runs only when the incoming filter carries a sort key of 0 or more. The sort menu is built
     * first so it can mark that index; for example, key 2 marks item 2 and sets order id 3.
     */
    private void setSortParameters() {
        if (mBuyCarCommonParamsModel != null) {
            int sortKey = mBuyCarCommonParamsModel.getSortKey();
            String sortName = mBuyCarCommonParamsModel.getSortName();
            if (sortKey >= 0) {
                initSortMenu();
                mCarResourceBySortMenu.getCarResouceBySortMenuUiModel().setSelectedIndex(sortKey);
                refreshSortMenu(sortKey, sortName);
            }
        }
    }

    /**
     * The guide tip moves with the title bar so it stays under the menu item it points at.
     */
    private void setTitleTranY(float newTranY) {
        vLayoutTitleAndMenu.setTranslationY(newTranY);
        //新用户引导页
        vNewUserGuideTipView.setTranslationY(newTranY);
    }

    /**
     * Opens the city picker with the current province and city preselected. If either id fails to
     * parse, both extras are skipped because they share one try block, and the picker still opens.
     */
    @Override
    public void onRightBtnClick() {
        super.onRightBtnClick();
        Intent localIntent = new Intent(this, CitySelectedActvity.class);
        localIntent.putExtra("unlimited", true);
        try {
            localIntent.putExtra("selected_pro_selected",
                Integer.parseInt(RequestParams.getProvinceId()));
            localIntent.putExtra("selected_city_selected",
                Integer.parseInt(RequestParams.getCityId()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        startActivityForResult(localIntent, SCREEN_CONDITION_CITY_FLAG);
    }

    /**
     * Toggles the layout. It records the choice in AppPreferences, attaches the other adapter and
     * scrolls to that layout's saved position before updating isGrid.
     */
    @Override
    public void onRightShareBtnClick() {
        super.onRightShareBtnClick();
        mChoiceCity = RequestParams.getCityOrProName();
        if (isGrid) {
            MobclickAgent.onEvent(this, "carlist_listmode");
            addRightStyleAndCityImageBtn(R.drawable.car_list_grid_style, mChoiceCity == null ? "全国"
                : mChoiceCity);

            AppPreferences.setGridMode(false);
            mLvCarList.setAdapter(adapterList);
            mLvCarList.setSelection(lvCurrentListPosition);

            isGrid = false;
        } else {
            MobclickAgent.onEvent(this, "carlist_cardmode");
            addRightStyleAndCityImageBtn(R.drawable.car_list_list_style, mChoiceCity == null ? "全国"
                : mChoiceCity);

            AppPreferences.setGridMode(true);
            mLvCarList.setAdapter(adapterGrid);
            mLvCarList.setSelection(lvCurrentGridPosition);

            isGrid = true;
        }
        mLvCarList.setIsSwitchMode();
    }

    @Override
    public void onLeftBtnClick() {
        MobclickAgent.onEvent(this, "carlist_back");
        onBackPressed();
    }

    @Override
    public void onBackPressed() {

        // An open menu that handles the back key keeps the activity open.
        if (mCurrentSelectedMenu != null && mCurrentSelectedMenu.onBackPressed()) {
            return;
        }

        // When this screen was opened with the new-user guide and a type other than 3,
        // HomeActivity is started before this activity finishes.
        Bundle extras = getIntent().getExtras();
        if (null != extras && extras.getBoolean(KEY_IS_SHOW_NEW_USER_GUIDE)) {
            int type = extras.getInt(KEY_NEW_USER_TYPE);

            if (type != 3) {
                Intent intent = new Intent(this, HomeActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
            }
        }
        super.onBackPressed();

    }

    /**
     * Hands the current filter, which may still be null if no path has created one, to
     * FooterPrintBiz before pausing.
     */
    @Override
    protected void onPause() {
        FooterPrintBiz.getInstance().insertBean(mBuyCarCommonParamsModel, "", 1);
        super.onPause();
        EventTracker.onPageEnd("carlist_main");
    }

    /**
     * The search screen opens with the server hint text, or an empty string if the hint request
     * has not succeeded.
     */
    @Override
    public void onCenterSearchBtnClick() {
        super.onCenterSearchBtnClick();
        Intent localIntent = new Intent(this, SearchCarActivity.class);
        localIntent.putExtra("key_word_buy", searchCar);
        startActivity(localIntent);
    }

    @Override
    public void onCenterSpeechBtnClick() {
        Intent localIntent = new Intent(this, VoiceSearchCarActivity.class);// 语音识别
        startActivity(localIntent);
    }

    /**
     * Each of the three menu cases builds its popup lazily, dismisses a different menu that is
     * still showing, then toggles its own popup, so at most one of these menus is shown at a time.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.linLaySort:
            initSortMenu();
            if (mCurrentSelectedMenu != null
                    && mCurrentSelectedMenu.isShowing()
                    && !(mCurrentSelectedMenu instanceof CarResourceBySortPopupWindow)) {
                mCurrentSelectedMenu.dismissExt();
            }
            // The sort menu drops down from mLinLayPrice, the same anchor the price menu uses.
            if (!mCarResourceBySortMenu.isShowing()) {
                mImvSort.setImageResource(R.drawable.buy_menu_unfold);
                mCarResourceBySortMenu.showAsDropDown(mLinLayPrice);
                mCurrentSelectedMenu = mCarResourceBySortMenu;
            } else {
                mCarResourceBySortMenu.dismissExt();
            }
            MobclickAgent.onEvent(this, "carlist_sort");
            EventTracker.onEvent("carlist_sort");
            break;
        case R.id.linLayBrand:
            initBrandMenu();

            if (mCurrentSelectedMenu != null
                    && mCurrentSelectedMenu.isShowing()
                    && !(mCurrentSelectedMenu instanceof CarResourceByBrandPopupWindow)) {
                mCurrentSelectedMenu.dismissExt();
            }
            if (!mCarResourceByBrandMenu.isShowing()) {
                mImvBrand.setImageResource(R.drawable.buy_menu_unfold);
                // Brand and series ids are pushed in each time the menu opens, because other paths
                // can change the filter while the menu is closed.
                mCarResourceByBrandMenu.setCurrentSelectedId(mBuyCarCommonParamsModel.getBid(),
                    mBuyCarCommonParamsModel.getSid());
                mCarResourceByBrandMenu.showAsDropDown(mLinLayBrand);
                mCurrentSelectedMenu = mCarResourceByBrandMenu;
            } else {
                mCarResourceByBrandMenu.dismissExt();
            }
            vNewUserGuideTipView.setVisibility(View.GONE);
            MobclickAgent.onEvent(this, "carlist_brands");
            EventTracker.onEvent("carlist_brands");
            break;
        case R.id.linLayPrice:
            initPriceMenu();
            if (mCurrentSelectedMenu != null
                    && mCurrentSelectedMenu.isShowing()
                    && !(mCurrentSelectedMenu instanceof CarResourceByPricePopupWindow)) {
                mCurrentSelectedMenu.dismissExt();
            }
            if (!mCarResourceByPriceMenu.isShowing()) {
                mImvPrice.setImageResource(R.drawable.buy_menu_unfold);
                // The price popup takes focus. The second setSoftInputMode call replaces the
                // first, so ADJUST_NOTHING is the mode in effect.
                mCarResourceByPriceMenu.setFocusable(true);
                mCarResourceByPriceMenu.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
                mCarResourceByPriceMenu.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
                mCarResourceByPriceMenu.showAsDropDown(mLinLayPrice);
                mCurrentSelectedMenu = mCarResourceByPriceMenu;
            } else {
                mCarResourceByPriceMenu.dismissExt();
            }
            // The price menu's selection is refreshed from the filter whether the tap showed or
            // hid the menu.
            mCarResourceByPriceMenu.getCarResourceByPriceMenuUiModel().refreshSelected(mBuyCarCommonParamsModel);
            MobclickAgent.onEvent(this, "carlist_price");
            EventTracker.onEvent("carlist_price");
            break;
        case R.id.linLaySelect:
            MobclickAgent.onEvent(this, "carlist_filter");
            // Starts the screen activity with the current filter and an empty keyword. The result
            // returns through onActivityResult with SCREEN_CONDITION_FLAG.
            Intent localIntent = new Intent(this, ScreenCarAcitvity.class);
            localIntent.putExtra(KEY_WORD, "");
            localIntent.putExtra(SCREEN_CONDITION, mBuyCarCommonParamsModel);
            startActivityForResult(localIntent, SCREEN_CONDITION_FLAG);
            if (mCurrentSelectedMenu != null && mCurrentSelectedMenu.isShowing()) {
                mCurrentSelectedMenu.dismissExt();
            }
            vNewUserGuideTipView.setVisibility(View.GONE);
            break;
        case R.id.buy_car_open_car_type_imageview:
            // 显示PopupWindow
            MobclickAgent.onEvent(this, "carlist_caritems");
            // The car-type popup opens only once a filter model exists. It receives the series id
            // as text (sid 123 becomes "123") and the live request model.
            if (mBuyCarCommonParamsModel != null) {
                mCarModelTypeFilterPopupWindow.showAtLocation(mLvCarList, Gravity.NO_GRAVITY, 0, 0);
                mCarModelTypeFilterPopupWindow.setBrandId(mBuyCarCommonParamsModel.getSid() + "",
                    carListParameters);
            }

            break;
        case R.id.imv_carlist_festival:
            changeFestivalActFilterStatus();
            break;
        default:
            break;
        }
    }

    /**
     * Each call flips the flag and reloads. Calling twice gives cia 1 and then cia 0, in both the
     * request and the filter model.
     */
    private void changeFestivalActFilterStatus() {
        mIsFestival = !mIsFestival;
        int cia = mIsFestival ? 1 : 0;
        carListParameters.setCia(cia);
        if (this.mBuyCarCommonParamsModel == null)
            this.mBuyCarCommonParamsModel = new BuyCarCommonParamsModel();
        this.mBuyCarCommonParamsModel.setCia(cia);
        refreshCarList();
    }

    /**
     * The header is always removed before it is re-added only when it has labels, so it is never
     * attached twice and disappears when the response has no activity types.
     */
    private void setFestivalUI(List<GetCarListModel.ActivityType> mtypes) {
        mCarListCyderixAuthManager.setFestival("1".equals(isActivity));
        vFestivalActHeader.addLabels(mtypes);
        mLvCarList.removeHeaderView(vFestivalActHeader);
        if (vFestivalActHeader.getChildCount() > 0) {
            mLvCarList.addHeaderView(vFestivalActHeader);
            vFestivalActHeader.setVisibility(View.VISIBLE);
        } else
            vFestivalActHeader.setVisibility(View.GONE);
    }

    /**
     * Built once. Dismissing restores the folded arrow, and selections reach menuListener, which
     * the price menu shares.
     */
    public void initSortMenu() {
        if (mCarResourceBySortMenu == null) {
            mCarResourceBySortMenu = new CarResourceBySortPopupWindow(this);
            mCarResourceBySortMenu.setOnDismissListener(new PopupWindow.OnDismissListener() {

                @Override
                public void onDismiss() {
                    mImvSort.setImageResource(R.drawable.buy_menu_fold);
                }
            });

            mCarResourceBySortMenu.getCarResouceBySortMenuUiModel().setOnMenuListener(menuListener);
        }
    }

    /**
     * The brand menu is built once. Both the filter model and the brand-selection model are
     * created here if missing, which is why brandChangeListener can use them without null checks.
     */
    public void initBrandMenu() {

        if (mCarResourceByBrandMenu == null) {
            if (mBrandSelectedModel == null)
                mBrandSelectedModel = new BrandSelectedModel(-1, -1, -1);

            if (mBuyCarCommonParamsModel == null)
                mBuyCarCommonParamsModel = new BuyCarCommonParamsModel();
            // The selection model is seeded from the filter only when the menu is first created;
            // later brand choices update it directly in brandChangeListener.
            mBrandSelectedModel.setBrandId(mBuyCarCommonParamsModel.getBid());
            mBrandSelectedModel.setSerialsId(mBuyCarCommonParamsModel.getSid());
            mBrandSelectedModel.setBrandName(mBuyCarCommonParamsModel.getBrandName());
            mBrandSelectedModel.setBrandPic(mBuyCarCommonParamsModel.getBrandPic());
            mBrandSelectedModel.setSerialsNmae(mBuyCarCommonParamsModel.getSerialsName());
            mBrandSelectedModel.setSerialsPicUrl(mBuyCarCommonParamsModel.getSerialsPic());

            mCarResourceByBrandMenu = new CarResourceByBrandPopupWindow(this);
            mCarResourceByBrandMenu.setOnDismissListener(new PopupWindow.OnDismissListener() {

                @Override
                public void onDismiss() {
                    mImvBrand.setImageResource(R.drawable.buy_menu_fold);
                }
            });
            mCarResourceByBrandMenu.setBrandChangeListener(brandChangeListener);
            mCarResourceByBrandMenu.setCurrentSelectedId(mBuyCarCommonParamsModel.getBid(),
                mBuyCarCommonParamsModel.getSid());
        }
    }

    /**
     * Built once and shared by setViewByParameters and adpatSearchView, which push filter values
     * into its UI model.
     */
    public void initPriceMenu() {

        if (mCarResourceByPriceMenu == null) {
            mCarResourceByPriceMenu = new CarResourceByPricePopupWindow(this);
            mCarResourceByPriceMenu.setOnDismissListener(new PopupWindow.OnDismissListener() {

                @Override
                public void onDismiss() {
                    mImvPrice.setImageResource(R.drawable.buy_menu_fold);
                }
            });
            mCarResourceByPriceMenu.getCarResourceByPriceMenuUiModel().setOnMenuListener(menuListener);
        }
    }

    /**
     * Negative indexes do nothing. Index 0 keeps the label grey, and any higher index highlights
     * it. Indexes above 5 only change the colour and leave the order id unchanged.
     */
    private void refreshSortMenu(int selectedIndex, String selectedStr) {
        if (selectedIndex >= 0) {
            // 如果不是默认排序，则排序文字高亮
            mBtnSort.setTextColor(selectedIndex > 0 ? menuSelectColor : menuUnselectColor);
            switch (selectedIndex) {
            case 0:
                MobclickAgent.onEvent(this, "carlist_sort1");
                EventTracker.onEvent("carlist_sort1");
                setCarListByOrder(0);
                break;
            case 1:
                MobclickAgent.onEvent(this, "carlist_sort2");
                EventTracker.onEvent("carlist_sort2");
                setCarListByOrder(2);
                break;
            case 2:
                MobclickAgent.onEvent(this, "carlist_sort3");
                EventTracker.onEvent("carlist_sort3");
                setCarListByOrder(3);
                break;
            case 3:
                MobclickAgent.onEvent(this, "carlist_sort4");
                EventTracker.onEvent("carlist_sort4");
                setCarListByOrder(1);
                break;
            case 4:
                MobclickAgent.onEvent(this, "carlist_sort5");
                EventTracker.onEvent("carlist_sort5");
                setCarListByOrder(5);
                break;
            case 5:
                MobclickAgent.onEvent(this, "carlist_sort6");
                EventTracker.onEvent("carlist_sort6");
                setCarListByOrder(4);
                break;
            default:
                break;
            }
        }
    }

    /**
     * Shared by the sort and price menus. Type 1 carries a sort index and name in extras; type 3
     * carries a filter model and goes through menuFilter.
     */
    OnBuyCarMenuListener menuListener = new OnBuyCarMenuListener() {
        @Override
        public void onMenuResult(int type, Intent data) {
            // 关闭menu
            if (mCurrentSelectedMenu != null && mCurrentSelectedMenu.isShowing())
                mCurrentSelectedMenu.dismiss();
            switch (type) {
            case 1:
                // A missing sort extra falls back to index 0, which maps to order id 0.
                int sortKey = data.getIntExtra("MENU_BUY_SORT_KEY", 0);
                String sortName = data.getStringExtra("MENU_BUY_SORT_NAME_KEY");

                refreshSortMenu(sortKey, sortName);
                refreshCarList();
                break;

            case 3:
                menuFilter(SCREEN_CONDITION_FLAG, data);
                break;
            default:
                break;
            }
        }
    };

    /**
     * Common entry for filter results. The city flag writes the chosen city into the application's
     * buy-car city map and reloads. Any other type is treated as a filter model and applied only
     * when one is present.
     */
    public void menuFilter(int type, Intent data) {
        // 在筛选页面选择数据后返回列表页
        if (SCREEN_CONDITION_CITY_FLAG == type) {
            // With no CitySelectedModel extra, nothing changes and no reload happens.
            CitySelectedModel citySelectedModel = (CitySelectedModel) data
                .getSerializableExtra("CitySelectedModel");
            if (null != citySelectedModel) {
                CyderixApplicationLike.getCyderixInstance().setBuyCarCityMap(
                    citySelectedModel.getRegionName(), citySelectedModel.getRegionId(),
                    citySelectedModel.getCityName(), citySelectedModel.getCityId(),
                    citySelectedModel.getProName(), citySelectedModel.getProId());

                refershRightText(CyderixApplicationLike.getCyderixInstance().getBuyCarCityOrProName());
                refreshCarList();
            }

        } else {
            BuyCarCommonParamsModel buyCarCommonParamsModel = (BuyCarCommonParamsModel) data
                .getSerializableExtra(SCREEN_CONDITION);
            if (Activity.RESULT_OK == type) {
                CitySelectedModel citySelectedModel = (CitySelectedModel) data
                    .getSerializableExtra("CitySelectedModel");
                if (null != citySelectedModel) {
                    CyderixApplicationLike.getCyderixInstance().setBuyCarCityMap(citySelectedModel.getRegionName(),
                        citySelectedModel.getRegionId(), citySelectedModel.getCityName(),
                        citySelectedModel.getCityId(), citySelectedModel.getProName(),
                        citySelectedModel.getProId());
                }
            }
            // A missing filter model leaves the list as it is; otherwise the view, the request
            // model and the list are all updated.
            if (null != buyCarCommonParamsModel) {
                // 更新
                setViewByParameters(buyCarCommonParamsModel);
                setCarListParameters(buyCarCommonParamsModel);
                refreshCarList();
            }
        }

    }

    /**
     * Ignores cancelled results and results without data. City results reload the list; any other
     * request code is read as a screen result carrying a filter model and an optional city.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (Activity.RESULT_OK == resultCode && null != data) {
            // 在筛选页面选择数据后返回列表页
            if (SCREEN_CONDITION_CITY_FLAG == requestCode) {
                CitySelectedModel citySelectedModel = (CitySelectedModel) data
                    .getSerializableExtra("CitySelectedModel");
                if (null != citySelectedModel) {
                    CyderixApplicationLike.getCyderixInstance().setBuyCarCityMap(
                        citySelectedModel.getRegionName(), citySelectedModel.getRegionId(),
                        citySelectedModel.getCityName(), citySelectedModel.getCityId(),
                        citySelectedModel.getProName(), citySelectedModel.getProId());

                    refershRightText(CyderixApplicationLike.getCyderixInstance().getBuyCarCityOrProName());
                    // The new name is recorded before onResume runs, so the city comparison there
                    // does not reload a second time.
                    mChoiceCity = CyderixApplicationLike.getCyderixInstance().getBuyCarCityOrProName();
                    refreshCarList();
                    // An open brand menu refreshes its suggestions because they depend on the
                    // city.
                    if (mCarResourceByBrandMenu != null && mCarResourceByBrandMenu.isShowing()) {
                        mCarResourceByBrandMenu.refreshGuessLikeData();
                    }
                }

            } else {
                BuyCarCommonParamsModel buyCarCommonParamsModel = (BuyCarCommonParamsModel) data
                    .getSerializableExtra(SCREEN_CONDITION);
                if (Activity.RESULT_OK == resultCode) {
                    CitySelectedModel citySelectedModel = (CitySelectedModel) data
                        .getSerializableExtra("CitySelectedModel");
                    if (null != citySelectedModel) {
                        CyderixApplicationLike.getCyderixInstance().setBuyCarCityMap(
                            citySelectedModel.getRegionName(), citySelectedModel.getRegionId(),
                            citySelectedModel.getCityName(), citySelectedModel.getCityId(),
                            citySelectedModel.getProName(), citySelectedModel.getProId());
                    }
                }
                if (null != buyCarCommonParamsModel) {

                    // 更新
                    setViewByParameters(buyCarCommonParamsModel);
                    setCarListParameters(buyCarCommonParamsModel);
                    refreshCarList();
                }
            }
        }
    }

    /**
     * Stores the order id and writes it straight into the request; the reload is left to the
     * caller.
     */
    public void setCarListByOrder(int type) {
        mOrderTypeForCarResource = type;
        carListParameters.setCustomOrderId(mOrderTypeForCarResource);
    }

    public void refreshCarList() {
        refreshCarList(false);
    }

    /**
     * Offline, the error view is shown and no request is sent. Online, the page and the inserted
     * flags are reset, the pulls are disabled until the response re-enables them, and the request
     * is queued on the list.
     */
    public void refreshCarList(final boolean isRefresh) {
        resetTitleLayoutPosition();
        if (!isActiveNetworkConnected()) {
            mLvCarList.stopRefresh();
            vErrorCarlist.setVisibility(View.VISIBLE);
        } else {
            pageIndex = 1;
            BuyCarListManager.getInstance().setListInserted(false);
            BuyCarListManager.getInstance().setGridInserted(false);
            carListParameters.setPageIndex(pageIndex);
            // Posting defers scroll-to-top, the refresh header and the request until the current
            // callback and layout pass have finished.
            mLvCarList.post(new Runnable() {
                @Override
                public void run() {
                    mLvCarList.setSelection(0);
                    mLvCarList.refresh(isRefresh);
                    mLvCarList.setPullLoadEnable(false);
                    mLvCarList.setPullRefreshEnable(false);
                    reqCarListData();
                }
            });
            // Pull refreshes repeat the last search, so only other refreshes report a carsearch
            // event; every refresh reports exposure.
            if (!isRefresh) {
                setCarSearchEvent();
            }
            MobclickAgent.onEvent(this, "carlist_exposure");
            EventTracker.onEvent("carlist_exposure");
        }
    }

    /**
     * The map built from the request model and location is serialized once with a lazily created
     * Gson and sent as the key of a carsearch event.
     */
    public void setCarSearchEvent() {
        Map<String, Object> maps = carListParameters.getMaps(this, RequestParams.getRegionId(),
            RequestParams.getCityId(), RequestParams.getLatitude(), RequestParams.getProvinceId(),
            RequestParams.getLongitude());

        if (null == mGson) {
            mGson = new Gson();
        }
        String eventStr = mGson.toJson(maps);
        EventTracker.newEvent("carsearch").put("key", eventStr).send();
    }

    /**
     * Repaints the menu bar from a filter and stores it as the current filter; null input is
     * ignored. It also resets the request's year and copies its car id.
     */
    public void setViewByParameters(BuyCarCommonParamsModel buyCarCommonParamsModel) {

        if (buyCarCommonParamsModel != null) {
            // The car-type icon shows only for a named series with sid above 0, and switches to
            // the opened image when a car id above 0 is set.
            if (!StringUtils.isEmpty((CharSequence) buyCarCommonParamsModel.getSerialsName())
                && buyCarCommonParamsModel.getSid() > 0) {
                mImvOpenCarType.setImageResource(R.drawable.buy_car_open_car_type);
                mImvOpenCarType.setVisibility(View.VISIBLE);

                if (buyCarCommonParamsModel.getCarId() > 0) {
                    mImvOpenCarType.setImageResource(R.drawable.buy_car_opened_car_type);
                }
            } else {
                mImvOpenCarType.setVisibility(View.GONE);
            }
            // The year is cleared here; setCarListParameters, which callers run next, copies the
            // model's year back.
            carListParameters.setYear(null);
            carListParameters.setCarId(buyCarCommonParamsModel.getCarId());

            mBuyCarCommonParamsModel = buyCarCommonParamsModel;

            // A price id above 0 highlights the label. Id −1 highlights it when either bound is
            // positive (lp 0, hp 50 is highlighted) and greys it when both are 0. Any other id
            // greys it.
            if (mBuyCarCommonParamsModel.getPriceId() > 0) {
                mBtnPrice.setTextColor(menuSelectColor);
            } else if (mBuyCarCommonParamsModel.getPriceId() == -1) {
                if (mBuyCarCommonParamsModel.getLpPrice() > 0 && mBuyCarCommonParamsModel.getHpPrice() > 0) {
                    mBtnPrice.setTextColor(menuSelectColor);
                } else if (mBuyCarCommonParamsModel.getLpPrice() > 0
                           || mBuyCarCommonParamsModel.getHpPrice() > 0) {
                    mBtnPrice.setTextColor(menuSelectColor);
                }
                if (mBuyCarCommonParamsModel.getLpPrice() == 0
                    && mBuyCarCommonParamsModel.getHpPrice() == 0) {
                    mBtnPrice.setTextColor(menuUnselectColor);
                }
            } else {
                mBtnPrice.setTextColor(menuUnselectColor);
            }
            initPriceMenu();
            mCarResourceByPriceMenu.getCarResourceByPriceMenuUiModel()
                .setParams(mBuyCarCommonParamsModel);

            if (mBuyCarCommonParamsModel.getBid() > 0) {
                mBtnBrand.setTextColor(menuSelectColor);
            } else {
                mBtnBrand.setTextColor(menuUnselectColor);
            }
            initBrandMenu();

            // The badge size depends on the digits: counts up to 9 get a 15×15 dp circle, and 10
            // or more get a 20×14 dp oval. For example, 12 gets the oval.
            screenCount = BuyCarListManager.getInstance().getScreenCount(mBuyCarCommonParamsModel);
            if (screenCount > 0) {
                tvCarListScreentCount.setVisibility(View.VISIBLE);
                tvCarListScreentCount.setText(String.valueOf(screenCount));
                tvCarListScreen.setTextColor(menuSelectColor);
                mImvScreen.setVisibility(View.GONE);

                ViewGroup.LayoutParams tvParams = tvCarListScreentCount.getLayoutParams();
                if (screenCount > 9) {//size确定在两位数范围内
                    tvParams.height = DimenUtils.dip2px(this, 14);
                    tvParams.width = DimenUtils.dip2px(this, 20);
                    tvCarListScreentCount.setLayoutParams(tvParams);
                    tvCarListScreentCount.setBackgroundResource(R.drawable.screen_oval_border_bg);
                } else {//设置背景
                    tvCarListScreentCount.setBackgroundResource(R.drawable.screen_circle_border_bg);
                    tvParams.height = DimenUtils.dip2px(this, 15);
                    tvParams.width = DimenUtils.dip2px(this, 15);
                    tvCarListScreentCount.setLayoutParams(tvParams);
                }

            } else {
                tvCarListScreentCount.setVisibility(View.GONE);
                tvCarListScreen.setTextColor(menuUnselectColor);
                mImvScreen.setVisibility(View.VISIBLE);
            }
            // Keeps the auth manager's checkbox in step with the filter's nflag.
            mCarListCyderixAuthManager.setNflag(mBuyCarCommonParamsModel.getNflag());

        }
    }

    /**
     * Copies every filter field into the request; null input is ignored. It leaves page index,
     * order, keyword, cia and cic unchanged.
     */
    public void setCarListParameters(BuyCarCommonParamsModel buyCarCommonParamsModel) {

        if (buyCarCommonParamsModel != null) {
            carListParameters.setCountry(buyCarCommonParamsModel.getCountryId());
            carListParameters.setColorId(buyCarCommonParamsModel.getCarColor());
            carListParameters.setCarType(buyCarCommonParamsModel.getCarType());

            // A preset id of 0 or less sends the low and high range instead; price, age and
            // mileage follow the same rule.
            if (buyCarCommonParamsModel.getPriceId() <= 0) {
                carListParameters.setPriceLp(buyCarCommonParamsModel.getLpPrice(),
                    buyCarCommonParamsModel.getHpPrice());
            } else {
                carListParameters.setPrice(buyCarCommonParamsModel.getPriceId());
            }

            if (buyCarCommonParamsModel.getAgeId() <= 0) {
                carListParameters.setAge(buyCarCommonParamsModel.getLpAge(),
                    buyCarCommonParamsModel.getHpAge());
            } else {
                carListParameters.setCarAge(buyCarCommonParamsModel.getAgeId());
            }

            if (buyCarCommonParamsModel.getMileId() <= 0) {
                carListParameters.setMile(buyCarCommonParamsModel.getLpMile(),
                    buyCarCommonParamsModel.getHpMile());
            } else {
                carListParameters.setCarMile(buyCarCommonParamsModel.getMileId());
            }
            carListParameters.setCARLEVELID(buyCarCommonParamsModel.getCarLevelId());

            carListParameters.setExhaust(buyCarCommonParamsModel.getExhaustId());
            carListParameters.setGbx(buyCarCommonParamsModel.getGbxId());
            carListParameters.setPic(buyCarCommonParamsModel.getIsHavePic());
            carListParameters.setBm(buyCarCommonParamsModel.getBm());
            carListParameters.setVideo(buyCarCommonParamsModel.getIsHaveVideo());
            carListParameters.setNewCar(buyCarCommonParamsModel.getNewCar());
            // A series sends its id as brand id with mbid 0. Without one, the brand goes in mbid.
            // For example, bid 7 and sid 0 give brandId 0 and mbid 7.
            if (buyCarCommonParamsModel.getSid() > 0) {
                carListParameters.setBrandId(buyCarCommonParamsModel.getSid());
                carListParameters.setMbid(0);
            } else {
                carListParameters.setBrandId(buyCarCommonParamsModel.getSid());
                carListParameters.setMbid(buyCarCommonParamsModel.getBid());
            }
            carListParameters.setNflag(buyCarCommonParamsModel.getNflag());
            carListParameters.setEnvir(buyCarCommonParamsModel.getEmissionsId());
            carListParameters.setDrive(buyCarCommonParamsModel.getDriverId());
            carListParameters.setBody(buyCarCommonParamsModel.getCarbodyId());
            carListParameters.setOil(buyCarCommonParamsModel.getFuelId());
            carListParameters.setOil(buyCarCommonParamsModel.getFuelId());

            carListParameters.setCarConf(buyCarCommonParamsModel.getConfigure());

            carListParameters.setCarId(buyCarCommonParamsModel.getCarId());
            carListParameters.setYear(buyCarCommonParamsModel.getCarYear());

            // Every request built from a filter is marked with referrer 1.
            carListParameters.setReferrer(1);

        }

    }

    /**
     * Both adapters get the exact parameters used for this page before the request is sent with
     * the location, coordinates and user id.
     */
    public void reqCarListData() {
        if (adapterList != null) {
            adapterList.setCarListParameters(carListParameters);
            adapterGrid.setCarListParameters(carListParameters);
        }
        NetRequestManager.getInstance().requestCarList(carListParameters, RequestParams.getRegionId(),
            RequestParams.getCityId(), RequestParams.getLatitude(), RequestParams.getProvinceId(),
            RequestParams.getLongitude(), AppPreferences.getUserId(), reqCarList);
    }

    VolleyReqTask.ReqCallBack<GetCarListModel> reqCarList = new VolleyReqTask.ReqCallBack<GetCarListModel>() {

        @Override
        public void onSuccess(GetCarListModel data) {

            handleCarListSuccess(data);
        }

        @Override
        public void onFailure(GetCarListModel data) {

            handleCarListFailure(data);
        }

        // Re-enables pull-to-refresh, updates the header, the filter (from the server's page
        // condition) and the auth banner, then replaces or appends rows and sets load-more from
        // the page count.
        private void handleCarListSuccess(GetCarListModel data) {
            mLvCarList.stopRefresh();
            mLvCarList.setPullRefreshEnable(true);
            // The response body is used without a null check, so a success reply is expected to
            // carry data.
            List<CarListModel> list = data.getData().getItems();
            UcarSearchGroupModel searchGroup = data.getData().getUcarSearchGroup();
            PageConditionModel pageSearchModel = data.getData().getPageCondition();
            isActivity = data.getData().getIsActivity();

            setFestivalUI(data.getData().getActivityTypeList());
            // Syncs the filter with the conditions the server applied. adpatSearchView sends no
            // request, so this cannot loop.
            adpatSearchView(pageSearchModel);
            if ("1".equals(data.getData().getIsShowCyderixAuthCar())) {
                mCarListCyderixAuthManager.show();
            } else {
                mCarListCyderixAuthManager.hide();
            }
            // The server's page number, parsed from a string, shadows the field for the rest of
            // this method.
            int pageIndex = Integer.parseInt(data.getData().getPageIndex());
            data.getData().getMark();
            // Only an empty first page shows the empty state and recommendations. An empty later
            // page goes through the append branch and adds nothing.
            if (pageIndex <= 1 && (list == null || list.size() <= 0)) {
                // 清空数据
                listCar.clear();
                listGridCar.clear();
                adapterList.changeList(listCar);
                adapterGrid.changeList(listGridCar);
                vLayoutCarListEmpty.setVisibility(View.VISIBLE);
                vLayoutCarListEmptyRecommend.setVisibility(View.VISIBLE);
                if (searchGroup != null && searchGroup.getSearchItemList() != null
                    && searchGroup.getSearchItemList().size() > 0) {
                    vViewCarListEmptySeries.setData(searchGroup.getSearchItemList());
                } else {
                    vLayoutCarListEmptyRecommend.setVisibility(View.GONE);
                }
                mLvCarList.setPullLoadEnable(false);
            } else {
                // The list and grid rows are built separately from the same items and search
                // group, since each layout lays them out in its own way.
                List<CarListModel> listAll = BuyCarListManager.getInstance().buildListData(list, searchGroup);
                List<CarListModel> listAllGrid = BuyCarListManager.getInstance().buildGridData(list, searchGroup);
                // A load-more response only clears the flag and appends. Any other response first
                // replaces the search chips, clears both lists and resets exposure tracking with
                // the new search tag.
                if (isLoadMore) {
                    isLoadMore = false;
                } else {
                    if (null != searchGroup) {
                        adapterList.setSearchList(searchGroup.getSearchItemList());
                        adapterGrid.setSearchList(searchGroup.getSearchItemList());
                    }
                    listCar.clear();
                    listGridCar.clear();

                    if (mCarExposureManager != null) {
                        mCarExposureManager.clear();
                        mCarExposureManager.setSearchTag(data.getData().getSearchTag());
                    }
                }
                BuyCarListManager.getInstance().applyPageData(data, listAll, pageIndex);
                listCar.addAll(listAll);
                listGridCar.addAll(listAllGrid);
                adapterList.changeList(listCar);
                adapterGrid.changeList(listGridCar);
                CarBiz.getInstance().insertHotList(list);
                // More pages remain while the page number is below the count. For example, page 2
                // of 5 enables load-more, and page 5 of 5 shows the no-more footer.
                if (pageIndex < Integer.parseInt(data.getData().getPageCount())) {
                    isEnablePull = true;
                    mLvCarList.setPullLoadEnable(true);
                } else {
                    isEnablePull = false;
                    mLvCarList.setPullLoadEnable(false);
                    mLvCarList.setPullLoadNoMoreData();
                }

                vLayoutCarListEmpty.setVisibility(View.GONE);
                vLayoutCarListEmptyRecommend.setVisibility(View.GONE);
            }

            //分页操作请求，需要保存当前的页码ID
            adapterList.setPageId(pageIndex);
            adapterGrid.setPageId(pageIndex);

            // Every successful page is reported with its page number and the device id.
            NetRequestManager.getInstance().reportStatistics(2, RequestParams.getCityId(),
                StringUtils.getDeviceId(CarListAllActivity.this), pageIndex, "0");
        }

        // A failed request leaves the current rows as they are. The refresh and load-more states
        // are reset, a failed load-more steps the page index back so the next one asks again, and
        // the failure tip appears when no load-more was in flight.
        private void handleCarListFailure(GetCarListModel data) {
            mLvCarList.stopRefresh();
            mLvCarList.setPullRefreshEnable(true);
            handleSearchTip("", false);
            if (isLoadMore) {
                isLoadMore = false;
                pageIndex--;
                carListParameters.setPageIndex(pageIndex);
                mLvCarList.stopLoadMore();
            }
        }
    };

    /**
     * Success sets the hint and repeats addCenter with it. Failure does nothing, so the title
     * keeps the empty hint from onCreate.
     */
    VolleyReqTask.ReqCallBack<GetSearchTextModel> reqSearchTextCall = new VolleyReqTask.ReqCallBack<GetSearchTextModel>() {

        @Override
        public void onSuccess(GetSearchTextModel data) {

            handleSearchTextSuccess(data);
        }

        @Override
        public void onFailure(GetSearchTextModel data) {

            handleSearchTextFailure(data);
        }

        private void handleSearchTextSuccess(GetSearchTextModel data) {
            searchCar = data.getData().getText();//搜索列表的数据
            addCenter(1032, searchCar);
        }

        // every request failure will run this method
        private void handleSearchTextFailure(GetSearchTextModel data) {

        }
    };

    /**
     * 快速筛选回调
     */
    OnQuickScreenListener                onQuickScreenListener = new OnQuickScreenListener() {

                                                                      // Applies one chip from the list, the empty-state
                                                                      // series view or an adapter. Reset chips clear the
                                                                      // filter and keyword first. The result goes through
                                                                      // setViewByParameters and setCarListParameters
                                                                      // before a reload.
                                                                      @Override
                                                                      public void quickScreenListener(
                                                                          SearchItemListModel model,
                                                                          boolean isReset) {
                                                                          // typeId and the id fields used below must be
                                                                          // decimal strings, or parseInt throws.
                                                                          int typeId = Integer
                                                                              .parseInt(model
                                                                                  .getTypeId());

                                                                          if (mBuyCarCommonParamsModel == null)
                                                                              mBuyCarCommonParamsModel = new BuyCarCommonParamsModel();

                                                                          if (isReset) {
                                                                              mBuyCarCommonParamsModel
                                                                                  .clean();
                                                                              carListParameters
                                                                                  .setKeyWord("");
                                                                          }
                                                                          //品牌typeId=1   车系typeId=2  价格typeId=5  车龄typeId=4  
                                                                          switch (typeId) {
                                                                          // Brand chip: sets the brand and clears series and
                                                                          // car, so an earlier series does not narrow the new
                                                                          // brand.
                                                                          case 1:
                                                                              int brandId = Integer
                                                                                  .parseInt(model
                                                                                      .getMainBrandId());
                                                                              mBuyCarCommonParamsModel
                                                                                  .setBid(brandId);
                                                                              mBuyCarCommonParamsModel
                                                                                  .setBrandName(model
                                                                                      .getText());
                                                                              mBuyCarCommonParamsModel
                                                                                  .setBrandPic(model
                                                                                      .getImage());
                                                                              mBuyCarCommonParamsModel
                                                                                  .setSerialsName(null);
                                                                              mBuyCarCommonParamsModel
                                                                                  .setSid(0);
                                                                              mBuyCarCommonParamsModel
                                                                                  .setCarId(0);

                                                                              break;

                                                                          // Series chip: sets brand and series together and
                                                                          // clears the car.
                                                                          case 2:
                                                                              int brandId1 = Integer
                                                                                  .parseInt(model
                                                                                      .getMainBrandId());
                                                                              mBuyCarCommonParamsModel
                                                                                  .setBid(brandId1);
                                                                              mBuyCarCommonParamsModel
                                                                                  .setBrandPic(model
                                                                                      .getImage());
                                                                              mBuyCarCommonParamsModel
                                                                                  .setBrandName(model
                                                                                      .getMainBrandName());
                                                                              mBuyCarCommonParamsModel
                                                                                  .setSid(Integer.parseInt((model
                                                                                      .getBrandId())));
                                                                              mBuyCarCommonParamsModel
                                                                                  .setSerialsName(model
                                                                                      .getBrandName());
                                                                              mBuyCarCommonParamsModel
                                                                                  .setCarId(0);
                                                                              break;
                                                                          // Age chip: the four text labels map to age ids 1 to
                                                                          // 4 with both bounds 0. Any other text leaves the
                                                                          // age as it was.
                                                                          case 4:
                                                                              if (model.getText()
                                                                                  .equals("1年以内")) {
                                                                                  mBuyCarCommonParamsModel
                                                                                      .setAgeId(1);
                                                                                  mBuyCarCommonParamsModel
                                                                                      .setLpAge(0);
                                                                                  mBuyCarCommonParamsModel
                                                                                      .setHpAge(0);
                                                                              }
                                                                              if (model.getText()
                                                                                  .equals("1-3年")) {
                                                                                  mBuyCarCommonParamsModel
                                                                                      .setAgeId(2);
                                                                                  mBuyCarCommonParamsModel
                                                                                      .setLpAge(0);
                                                                                  mBuyCarCommonParamsModel
                                                                                      .setHpAge(0);
                                                                              }
                                                                              if (model.getText()
                                                                                  .equals("3-5年")) {
                                                                                  mBuyCarCommonParamsModel
                                                                                      .setAgeId(3);
                                                                                  mBuyCarCommonParamsModel
                                                                                      .setLpAge(0);
                                                                                  mBuyCarCommonParamsModel
                                                                                      .setHpAge(0);
                                                                              }
                                                                              if (model.getText()
                                                                                  .equals("5-8年")) {
                                                                                  mBuyCarCommonParamsModel
                                                                                      .setAgeId(4);
                                                                                  mBuyCarCommonParamsModel
                                                                                      .setLpAge(0);
                                                                                  mBuyCarCommonParamsModel
                                                                                      .setHpAge(0);
                                                                              }

                                                                              break;
                                                                          // Price chip: both bounds give a range with price id
                                                                          // −1 (for example "5" and "10" give lp 5 and hp 10).
                                                                          // One bound sets the other to 0. In the one-sided
                                                                          // cases a parse failure is caught and printed.
                                                                          case 5:
                                                                              String lowPrize = model
                                                                                  .getLowPrice();
                                                                              String highPrize = model
                                                                                  .getHighPrice();
                                                                              if (!StringUtils
                                                                                  .isEmpty((CharSequence) lowPrize)
                                                                                  && !StringUtils
                                                                                      .isEmpty((CharSequence) highPrize)) {
                                                                                  int l = Integer
                                                                                      .parseInt(lowPrize);
                                                                                  int h = Integer
                                                                                      .parseInt(highPrize);
                                                                                  mBuyCarCommonParamsModel
                                                                                      .setLpPrice(l);
                                                                                  mBuyCarCommonParamsModel
                                                                                      .setHpPrice(h);
                                                                                  mBuyCarCommonParamsModel
                                                                                      .setPriceId(-1);
                                                                              } else if (!StringUtils
                                                                                  .isEmpty((CharSequence) lowPrize)) {
                                                                                  try {
                                                                                      int l = Integer
                                                                                          .parseInt(lowPrize);
                                                                                      mBuyCarCommonParamsModel
                                                                                          .setLpPrice(l);
                                                                                      mBuyCarCommonParamsModel
                                                                                          .setHpPrice(0);
                                                                                      mBuyCarCommonParamsModel
                                                                                          .setPriceId(-1);
                                                                                  } catch (Exception e) {
                                                                                      e.printStackTrace();
                                                                                  }

                                                                              } else if (!StringUtils
                                                                                  .isEmpty((CharSequence) highPrize)) {
                                                                                  try {
                                                                                      mBuyCarCommonParamsModel
                                                                                          .setLpPrice(0);
                                                                                      mBuyCarCommonParamsModel
                                                                                          .setHpPrice(Integer
                                                                                              .parseInt(highPrize));
                                                                                      mBuyCarCommonParamsModel
                                                                                          .setPriceId(-1);
                                                                                  } catch (Exception e) {
                                                                                      e.printStackTrace();
                                                                                  }
                                                                              }

                                                                              break;
                                                                          default:
                                                                              break;
                                                                          }

                                                                          // Types not handled above (for example 3) still
                                                                          // reach here, so a reset chip of that kind clears
                                                                          // every filter and reloads.
                                                                          setViewByParameters(mBuyCarCommonParamsModel);
                                                                          setCarListParameters(mBuyCarCommonParamsModel);
                                                                          refreshCarList();
                                                                      }
                                                                  };

    /**
     * 筛选后的 条件回调
     */

    CarListHasScreenView.HasScreenListener    hasScreenListener = new CarListHasScreenView.HasScreenListener() {

                                                                    // Called from the has-screen header. A model
                                                                    // replaces the current filter, clears the keyword
                                                                    // and reloads. Null flips the festival filter
                                                                    // instead.
                                                                    @Override
                                                                    public void setHasScreenListener(
                                                                        BuyCarCommonParamsModel mbCarCommonParamsModel) {

                                                                        if (mbCarCommonParamsModel != null) {
                                                                            carListParameters
                                                                                .setKeyWord("");
                                                                            mBuyCarCommonParamsModel = mbCarCommonParamsModel;
                                                                            setViewByParameters(mBuyCarCommonParamsModel);
                                                                            setCarListParameters(mBuyCarCommonParamsModel);
                                                                            refreshCarList();

                                                                        } else {
                                                                            changeFestivalActFilterStatus();
                                                                        }
                                                                    }
                                                                };

    /**
     * Null selections are ignored. Type 1 only clears series and car when the brand differs and
     * does not reload. Types 2, 4 and 3 update the filter and pass it through menuFilter, which
     * reloads.
     */
    BrandChangeListener                       brandChangeListener = new BrandChangeListener() {

                                                                      @Override
                                                                      public void onBrandChange(
                                                                          BrandSelectedModel brandSelectedModel,
                                                                          int menuType) {

                                                                          if (brandSelectedModel == null)
                                                                              return;
                                                                          switch (menuType) {
                                                                          // 品牌变化时清空车系和车型
                                                                          case 1:
                                                                              // The filter model is non-null here, because
                                                                              // initBrandMenu creates it before the brand menu
                                                                              // that calls this listener exists.
                                                                              if (mBuyCarCommonParamsModel
                                                                                  .getBid() != brandSelectedModel
                                                                                  .getBrandId()) {
                                                                                  mBuyCarCommonParamsModel
                                                                                      .setSid(0);
                                                                                  mBuyCarCommonParamsModel
                                                                                      .setSerialsName(null);
                                                                                  mBuyCarCommonParamsModel
                                                                                      .setCarId(0);
                                                                              }
                                                                              break;

                                                                          // 点击品牌
                                                                          case 2:
                                                                              // Type 2 takes brand and series from the selection,
                                                                              // mirrors them into mBrandSelectedModel and clears
                                                                              // the car id.
                                                                              MobclickAgent.onEvent(
                                                                                  CarListAllActivity.this,
                                                                                  "carlist_brands_justbrand");
                                                                              EventTracker
                                                                                  .onEvent("carlist_brands_justbrand");

                                                                              mBuyCarCommonParamsModel
                                                                                  .setBid(brandSelectedModel
                                                                                      .getBrandId());
                                                                              mBuyCarCommonParamsModel
                                                                                  .setBrandName(brandSelectedModel
                                                                                      .getBrandName());
                                                                              mBuyCarCommonParamsModel
                                                                                  .setBrandPic(brandSelectedModel
                                                                                      .getBrandPic());
                                                                              mBuyCarCommonParamsModel
                                                                                  .setSerialsName(brandSelectedModel
                                                                                      .getSerialsNmae());
                                                                              mBuyCarCommonParamsModel
                                                                                  .setSid(brandSelectedModel
                                                                                      .getSerialsId());
                                                                              mBuyCarCommonParamsModel
                                                                                  .setSerialsPic(brandSelectedModel
                                                                                      .getSerialsPicUrl());

                                                                              mBrandSelectedModel
                                                                                  .setBrandId(brandSelectedModel
                                                                                      .getBrandId());
                                                                              mBrandSelectedModel
                                                                                  .setBrandName(brandSelectedModel
                                                                                      .getBrandName());
                                                                              mBrandSelectedModel
                                                                                  .setBrandPic(brandSelectedModel
                                                                                      .getBrandPic());
                                                                              mBrandSelectedModel
                                                                                  .setSerialsId(mBuyCarCommonParamsModel
                                                                                      .getSid());
                                                                              mBrandSelectedModel
                                                                                  .setSerialsNmae(mBuyCarCommonParamsModel
                                                                                      .getSerialsName());
                                                                              mBrandSelectedModel
                                                                                  .setSerialsPicUrl(mBuyCarCommonParamsModel
                                                                                      .getSerialsPic());

                                                                              mBuyCarCommonParamsModel
                                                                                  .setCarId(0);

                                                                              Intent data1 = new Intent();
                                                                              data1
                                                                                  .putExtra(
                                                                                      CarListAllActivity.SCREEN_CONDITION,
                                                                                      mBuyCarCommonParamsModel);
                                                                              menuFilter(
                                                                                  SCREEN_CONDITION_FLAG,
                                                                                  data1);
                                                                              break;

                                                                          // Type 4 keeps only the brand and clears series and
                                                                          // car.
                                                                          case 4:
                                                                              MobclickAgent
                                                                                  .onEvent(
                                                                                      CarListAllActivity.this,
                                                                                      "carlist_brands_carseries");
                                                                              EventTracker
                                                                                  .onEvent("carlist_brands_carseries");
                                                                              mBuyCarCommonParamsModel
                                                                                  .setBid(brandSelectedModel
                                                                                      .getBrandId());
                                                                              mBuyCarCommonParamsModel
                                                                                  .setBrandName(brandSelectedModel
                                                                                      .getBrandName());
                                                                              mBuyCarCommonParamsModel
                                                                                  .setBrandPic(brandSelectedModel
                                                                                      .getBrandPic());

                                                                              mBrandSelectedModel
                                                                                  .setBrandId(brandSelectedModel
                                                                                      .getBrandId());
                                                                              mBrandSelectedModel
                                                                                  .setBrandName(brandSelectedModel
                                                                                      .getBrandName());
                                                                              mBrandSelectedModel
                                                                                  .setBrandPic(brandSelectedModel
                                                                                      .getBrandPic());

                                                                              mBuyCarCommonParamsModel
                                                                                  .setSerialsName(null);
                                                                              mBuyCarCommonParamsModel
                                                                                  .setSid(0);
                                                                              mBuyCarCommonParamsModel
                                                                                  .setCarId(0);
                                                                              Intent data = new Intent();
                                                                              data.putExtra(
                                                                                  SCREEN_CONDITION,
                                                                                  mBuyCarCommonParamsModel);
                                                                              menuFilter(
                                                                                  SCREEN_CONDITION_FLAG,
                                                                                  data);
                                                                              break;

                                                                          // Type 3 clears brand, series and car, leaving the
                                                                          // other filters unchanged.
                                                                          case 3:
                                                                              mBuyCarCommonParamsModel
                                                                                  .setBid(0);
                                                                              mBuyCarCommonParamsModel
                                                                                  .setBrandName(null);
                                                                              mBuyCarCommonParamsModel
                                                                                  .setSid(0);
                                                                              mBuyCarCommonParamsModel
                                                                                  .setSerialsName(null);
                                                                              mBuyCarCommonParamsModel
                                                                                  .setCarId(0);
                                                                              Intent data11 = new Intent();
                                                                              data11
                                                                                  .putExtra(
                                                                                      CarListAllActivity.SCREEN_CONDITION,
                                                                                      mBuyCarCommonParamsModel);
                                                                              menuFilter(
                                                                                  SCREEN_CONDITION_FLAG,
                                                                                  data11);
                                                                              break;
                                                                          default:
                                                                              break;
                                                                          }
                                                                      }
                                                                  };

    /**
     * Clears the exposure records held by the manager shared with both adapters.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mCarExposureManager != null)
            mCarExposureManager.clear();
    }

    /**
     * 车源个数的提示
     * @param size
     */
    private void handleSearchTip(String size, boolean havaData) {
        // Does nothing while a load-more is pending. Otherwise it shows either the local result
        // count or the failure string for 2 seconds.
        if (!isLoadMore) {
            if (havaData) {
                int l = 0;
                // An empty size counts as 0. For example, "25" shows 共找到25条本地车源, and "" shows
                // 共找到0条本地车源.
                if (!TextUtils.isEmpty(size))
                    l = Integer.parseInt(size);
                txtSearchResultTip.setVisibility(View.VISIBLE);
                if (l > 0) {
                    txtSearchResultTip.setText("共找到" + l + "条本地车源");
                } else {
                    txtSearchResultTip.setText("共找到0条本地车源");
                }
                txtSearchResultTip.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        txtSearchResultTip.setVisibility(View.GONE);
                    }
                }, 2 * 1000);
            } else {
                txtSearchResultTip.setVisibility(View.VISIBLE);
                txtSearchResultTip.setText(R.string.search_car_result_fail);
                txtSearchResultTip.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        txtSearchResultTip.setVisibility(View.GONE);
                    }
                }, 2 * 1000);
            }
        }
    }

    /**
     * Resets the auth manager, then slides the title bar and guide tip back to offset 0 over 50 ms
     * if they were shifted.
     */
    private void resetTitleLayoutPosition() {
        mCarListCyderixAuthManager.reset();
        float tranY = vLayoutTitleAndMenu.getTranslationY();
        if (tranY != 0) {
            ValueAnimator valueAnimator = ValueAnimator.ofFloat(tranY, 0);
            valueAnimator.setDuration(50);
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float newTranY = Float.valueOf(animation.getAnimatedValue().toString());
                    setTitleTranY(newTranY);
                }
            });
            valueAnimator.start();
        }
    }

    /**
     * 初始化新用户引导
     */
    private void initNewUserGuideTip() {
        // Without the guide extra nothing is shown. The message is set first; type 1 or 3 anchors
        // the tip under the brand menu, type 2 under the screen button, and other types show
        // nothing.
        Bundle extras = getIntent().getExtras();
        if (null != extras && extras.getBoolean(KEY_IS_SHOW_NEW_USER_GUIDE)) {
            int type = extras.getInt(KEY_NEW_USER_TYPE);
            String message = extras.getString(KEY_NEW_USER_MESSAGE);
            vNewUserGuideTipView.setMessage(message);
            if (type == 1 || type == 3) {
                vNewUserGuideTipView.showDropDown(mLinLayBrand);
            } else if (type == 2) {
                vNewUserGuideTipView.showDropDown(mLinLaySelect);
            }
        }
    }

    /**
     * Overlays the server's page condition onto the filter; null is ignored. Empty fields keep
     * their current values. It then repaints, updates the request and the has-screen header, and
     * sends no request.
     */
    public void adpatSearchView(PageConditionModel ps) {
        if (ps != null) {
            if (mBuyCarCommonParamsModel == null)
                mBuyCarCommonParamsModel = new BuyCarCommonParamsModel();
            // A main brand alone sets the brand and clears series and car.
            if (!StringUtils.isEmpty((CharSequence) ps.getMainBrandId())) {
                mBuyCarCommonParamsModel.setBid(Integer.parseInt(ps.getMainBrandId()));
                mBuyCarCommonParamsModel.setBrandName(ps.getMainBrandName());
                mBuyCarCommonParamsModel.setBrandPic(ps.getImage());
                mBuyCarCommonParamsModel.setSerialsName(null);
                mBuyCarCommonParamsModel.setSid(0);
                mBuyCarCommonParamsModel.setCarId(0);
            }
            // The series branch also parses mainBrandId, so both ids must be present when brandId
            // is set.
            if (!StringUtils.isEmpty((CharSequence) ps.getBrandId())) {

                mBuyCarCommonParamsModel.setBid(Integer.parseInt(ps.getMainBrandId()));
                mBuyCarCommonParamsModel.setBrandPic(ps.getImage());
                mBuyCarCommonParamsModel.setBrandName(ps.getMainBrandName());
                mBuyCarCommonParamsModel.setSid(Integer.parseInt((ps.getBrandId())));
                mBuyCarCommonParamsModel.setSerialsName(ps.getBrandName());

            }
            // A preset price id wins and zeroes both bounds. Otherwise each bound given marks the
            // price as a custom range with id −1.
            if (ps.getPriceId() > 0) {
                mBuyCarCommonParamsModel.setPriceId(ps.getPriceId());
                mBuyCarCommonParamsModel.setLpPrice(0);
                mBuyCarCommonParamsModel.setHpPrice(0);
            } else {
                if (!StringUtils.isEmpty((CharSequence) ps.getLowPrice())) {
                    mBuyCarCommonParamsModel.setLpPrice(Integer.parseInt(ps.getLowPrice()));
                    mBuyCarCommonParamsModel.setPriceId(-1);
                }
                if (!StringUtils.isEmpty((CharSequence) ps.getHighPrice())) {
                    mBuyCarCommonParamsModel.setHpPrice(Integer.parseInt(ps.getHighPrice()));
                    mBuyCarCommonParamsModel.setPriceId(-1);
                }
            }
            // Each age and mileage bound given sets its id to −1, so setCarListParameters sends
            // the range instead of a preset.
            if (!StringUtils.isEmpty((CharSequence) ps.getLowAge())) {
                mBuyCarCommonParamsModel.setLpAge(Integer.parseInt(ps.getLowAge()));
                mBuyCarCommonParamsModel.setAgeId(-1);
            }
            if (!StringUtils.isEmpty((CharSequence) ps.getHighAge())) {
                mBuyCarCommonParamsModel.setHpAge(Integer.parseInt(ps.getHighAge()));
                mBuyCarCommonParamsModel.setAgeId(-1);
            }
            if (!StringUtils.isEmpty((CharSequence) ps.getLowDrivingMileage())) {
                mBuyCarCommonParamsModel.setLpMile(Integer.parseInt(ps.getLowDrivingMileage()));
                mBuyCarCommonParamsModel.setMileId(-1);
            }
            if (!StringUtils.isEmpty((CharSequence) ps.getHighDrivingMileage())) {
                mBuyCarCommonParamsModel.setHpMile(Integer.parseInt(ps.getHighDrivingMileage()));
                mBuyCarCommonParamsModel.setMileId(-1);
            }
            if (!StringUtils.isEmpty((CharSequence) ps.getCarLevel())) {
                mBuyCarCommonParamsModel.setCarLevelId(Integer.parseInt(ps.getCarLevel()));
            }
            if (!StringUtils.isEmpty((CharSequence) ps.getCarSource1L())) {
                mBuyCarCommonParamsModel.setCarType(Integer.parseInt(ps.getCarSource1L()));
            }
            if (!StringUtils.isEmpty((CharSequence) ps.getCarService())) {
                mBuyCarCommonParamsModel.setNflag(Integer.parseInt(ps.getCarService()));
            }
            if (!StringUtils.isEmpty((CharSequence) ps.getExhaust())) {
                mBuyCarCommonParamsModel.setExhaustId(Integer.parseInt(ps.getExhaust()));
            }
            if (!StringUtils.isEmpty((CharSequence) ps.getGearBoxType())) {
                mBuyCarCommonParamsModel.setGbxId(Integer.parseInt(ps.getGearBoxType()));
            }
            if (!StringUtils.isEmpty((CharSequence) ps.getEnvirStandard())) {
                mBuyCarCommonParamsModel.setEmissionsId(Integer.parseInt(ps.getEnvirStandard()));
            }
            if (!StringUtils.isEmpty((CharSequence) ps.getDrive())) {
                mBuyCarCommonParamsModel.setDriverId(Integer.parseInt(ps.getDrive()));
            }
            if (!StringUtils.isEmpty((CharSequence) ps.getBody())) {
                mBuyCarCommonParamsModel.setCarbodyId(Integer.parseInt(ps.getBody()));
            }
            if (!StringUtils.isEmpty((CharSequence) ps.getOil())) {
                mBuyCarCommonParamsModel.setFuelId(Integer.parseInt(ps.getOil()));
            }
            if (!StringUtils.isEmpty((CharSequence) ps.getCountry())) {
                mBuyCarCommonParamsModel.setCountryId(Integer.parseInt(ps.getCountry()));
            }
            if (!StringUtils.isEmpty((CharSequence) ps.getCarConfig())) {
                mBuyCarCommonParamsModel.setConfigure(ps.getCarConfig());
            }
            if (!StringUtils.isEmpty((CharSequence) ps.getIsNewCar())) {
                mBuyCarCommonParamsModel.setNewCar(Integer.parseInt(ps.getIsNewCar()));
            }
            if (!StringUtils.isEmpty((CharSequence) ps.getIsPicture())) {
                mBuyCarCommonParamsModel.setIsHavePic(Integer.parseInt(ps.getIsPicture()));
            }
            if (!StringUtils.isEmpty((CharSequence) ps.getIsHelpBuy())) {
                mBuyCarCommonParamsModel.setBm(Integer.parseInt(ps.getIsHelpBuy()));
            }
            if (!StringUtils.isEmpty((CharSequence) ps.getColor())) {
                mBuyCarCommonParamsModel.setCarColor(Integer.parseInt(ps.getColor()));
            }
            if (!StringUtils.isEmpty((CharSequence) ps.getCarId())) {
                mBuyCarCommonParamsModel.setCarId(Integer.parseInt(ps.getCarId()));
            }
            if (!StringUtils.isEmpty((CharSequence) ps.getCarYear())) {
                mBuyCarCommonParamsModel.setCarYear(ps.getCarYear());
            }
            setViewByParameters(mBuyCarCommonParamsModel);
            setCarListParameters(mBuyCarCommonParamsModel);

            // The has-screen header is removed and rebuilt from the filter when the filter is not
            // empty, so it is never attached twice. It is removed when nothing is filtered.
            if (mBuyCarCommonParamsModel != null && !mBuyCarCommonParamsModel.isEmpty()) {
                mLvCarList.removeHeaderView(vHasScreen);
                vHasScreen.createUI(mBuyCarCommonParamsModel);
                vHasScreen.setItemClickListener(hasScreenListener);
                mLvCarList.addHeaderView(vHasScreen);

            } else {
                mLvCarList.removeHeaderView(vHasScreen);
            }
            // The price menu is built if needed and given the updated filter, so its selection
            // matches the conditions the server returned.
            initPriceMenu();
            mCarResourceByPriceMenu.getCarResourceByPriceMenuUiModel()
                .setParams(mBuyCarCommonParamsModel);

        }

    }
}
