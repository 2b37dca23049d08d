/*
 * Shows a paged list of used-car search results for a keyword and/or a set of filter conditions,
 * with sort, brand, price, car-type and full-screen filter menus above it. The chosen conditions
 * live in mBuyCarCommonParamsModel, the UI-side model. setCarListParameters copies them into
 * carListParameters, the request model. refreshCarList then resets to page 1 and reqCarListData
 * sends the request, while load-more only advances pageIndex. Responses reach
 * handleCarListSuccess, which may jump to a dealer page, rebuilds header labels and filter tabs
 * from the condition the server echoes back, and then replaces or appends rows in the parallel
 * list and grid data sets. Once the user changes any filter, isFirstSearch turns false: later
 * responses clear the keyword and onPause records the condition.
 */
package com.lorvalix.app.activity.buy;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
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
import com.lorvalix.app.activity.cardetails.DealerInfoActivity;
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
 * Relies on BaseActivity for the title bar (addLeftBtn, addCenter, tv_center_search, layout_title,
 * the right-side button) and for the network check isActiveNetworkConnected.
 */
public class SearchCarResultActivity extends BaseActivity
{
	/**
	 * Stays true until the user changes sort, price, brand or screen conditions. While true, the
	 * incoming keyword stays in the request and the search box. After it turns false, each
	 * successful response clears both, and onPause saves the current condition.
	 */
	private boolean isFirstSearch = true;
    /**
     * Extra name under which the keyword is passed to ScreenCarAcitvity. The keyword this activity
     * receives is read under "key_word" instead.
     */
    public static final String KEY_WORD = "keyword";

	/**
	 * Extra key for a serialized BuyCarCommonParamsModel. It is used for the incoming intent, for
	 * popup menu results, for the screen activity in both directions, and for the brand change
	 * handler's intents.
	 */
	public static final String SCREEN_CONDITION = "screen_condition";
	public static final int SCREEN_CONDITION_FLAG = 1;
	/**
	 * Request code used when opening ScreenCarAcitvity; onActivityResult matches it as the literal
	 * 2.
	 */
	public static final int SCREEN_CHOOSE_FLAG = 2;

	/**
	 * Short-lived banner for the network-failure and search-failure tips; each use hides it again
	 * with postDelayed.
	 */
	private TextView mSearchResultTextView;

	/**
	 * The tab labels are recolored between menuSelectColor and menuUnselectColor to show whether
	 * that kind of filter is active.
	 */
	private TextView mBtnSort;
	private TextView mBtnBrand;
	private TextView mBtnPrice;
	private TextView tvCarListScreen;
	// menu
	private ImageView mImvSort;
	/**
	 * Arrow icons switch to the unfold image when their popup opens, and the popup dismiss
	 * listeners switch them back to fold.
	 */
	private ImageView mImvBrand;
	private ImageView mImvPrice;
	/**
	 * Car-type toggle. It is visible only while a car series is chosen, and it shows the "opened"
	 * image once a specific car or year is applied.
	 */
	private ImageView mImvOpenCarType;
	private ImageView mImvScreen;
	/**
	 * Badge with the number of active screen conditions. setViewByParameters sizes it as a circle
	 * for one digit and as an oval for two.
	 */
	private TextView tvCarListScreentCount;
	/**
	 * Row of activity-type labels built in code. It is attached as a list header only when the
	 * response gives it at least one child.
	 */
	private CarListHeaderLabelLayout vFestivalActHeader;

	// 页面查询的参数
	private BrandSelectedModel mBrandSelectedModel;
	// 当前分页
	private int pageIndex = 1;

	// 是否点击了加载更多按钮
	private boolean isLoadMore = false;
	// 是否还有下一页可以加载
	private boolean isEnablePull = true;

	/**
	 * Rows backing the list-mode adapter. It is cleared on a refresh and appended to on load-more.
	 */
	public List<CarListModel> listCar = new ArrayList<CarListModel>();
	/**
	 * Rows backing the grid-mode adapter, kept in step with listCar. It is built separately
	 * because grid rows are arranged differently by BuyCarListManager.
	 */
	public List<CarListModel> listGridCar = new ArrayList<CarListModel>();

	/**
	 * Request model sent by reqCarListData. It is created in initData with the region, city and
	 * province ids current at that moment. Every filter callback mutates it before calling
	 * refreshCarList.
	 */
	private CarListByAnyParametersModel carListParameters;

	/**
	 * Resolved from resources in initData, so no tab can be recolored before initData has run.
	 */
	private int menuSelectColor;
	private int menuUnselectColor;

	// 影藏筛选布局
	private LinearLayout mLinLaySort;
	private LinearLayout mLinLayBrand;
	private LinearLayout mLinLayPrice;
	private LinearLayout mLinLaySelect;

	/**
	 * Empty-state views, shown only when the first page returns no cars. The recommendation part
	 * appears only if the server also sends search items.
	 */
	private LinearLayout vLayoutCarListEmpty;
	private CarListCarSeriesView vViewCarListEmptySeries;
	private LinearLayout vLayoutCarListEmptyRecommend;

	/**
	 * List that supports pull-to-refresh and load-more. Its adapter is swapped between adapterList
	 * and adapterGrid, but both modes use this one view.
	 */
	private XListView mLvCarList;
	// 排序筛选框
	private CarResourceByBrandPopupWindow mCarResourceByBrandMenu;
	private CarResourceBySortPopupWindow mCarResourceBySortMenu;
	private CarResourceByPricePopupWindow mCarResourceByPriceMenu;
	private CarTypeFilterPopupWindow mCarModelTypeFilterPopupWindow;
	private CarListAllListAdapter adapterList;
	private CarListAllGridAdapter adapterGrid;

	// 排序类型
	private int mOrderTypeForCarResouce = 0;
	// 当前选择的条件
	private BuyCarCommonParamsModel mBuyCarCommonParamsModel;
	// 本地的城市选择
	private String mChoiceCity;
	private boolean isGrid = false;
	/**
	 * First visible positions saved separately for list and grid mode when scrolling stops.
	 * Switching modes restores the saved position of the target mode.
	 */
	private int lvCurrentListPosition;
	private int lvCurrentGridPosition;
	/**
	 * Exposure tracker shared by both adapters. It is cleared when a refresh replaces the rows,
	 * and again in onDestroy.
	 */
	private CarExposureManager mCarExposureManager;
	/**
	 * Toggled by changeFestivalActFilterStatus; the value is sent as cia 1 or 0.
	 */
	private boolean mIsFestival = false;
    /**
     * Flag string from the last response. Only "1" puts the auth manager into festival mode in
     * setFestivalUI.
     */
    private String isActivity = "";
	// 当前选择的那个Menu
	private BaseCarResourcePopupWindow mCurrentSelectedMenu;
    // 筛选条件个数
    private int screenCount = 0;
	// 关键字
	private String mKeyWords;
    /**
     * Header that lists the chosen conditions as chips. adpatSearchView rebuilds it after each
     * response and attaches it only when some condition is set.
     */
    private CarListHasScreenView vHasScreen;
	/**
	 * Anonymous subclass created in initUi. Its onCheckChanged turns the checkbox into cia or
	 * nflag request values and refreshes the list.
	 */
	private CarListCyderixAuthManager mCarListCyderixAuthManager;
    /**
     * Error layout shown when a refresh finds no network. Tapping it hides it and retries.
     */
    private View vErrorCarlist;
    private LinearLayout vLayoutMenu;
    private LinearLayout vLayoutTitleAndMenu;
    //查询车源使用的Gson
    private Gson mGson;

	@Override
	protected void onResume()
	{
		// The row refresh depends on both adapters, which initData creates together. Checking one
		// of them for null therefore covers both.
		super.onResume();
		if (adapterList != null)
		{
			adapterList.notifyDataSetChanged();
			adapterGrid.notifyDataSetChanged();
		}
		MobclickAgent.onEvent(this, "carlist_exposure");
		EventTracker.onEvent("carlist_exposure");
		// 判断城市有无改变
		String province = RequestParams.getCityOrProName();
		// A null name means no city is chosen. The fallback "全国" matches the label onCreate gives
		// the title button in the same case.
		if( province == null)
		{
			province = "全国";
		}
		// mChoiceCity is null only before any city was known, and then nothing reloads. Example:
		// the list was loaded for city A and the user picked city B on another screen. The names
		// now differ, so the list refreshes and the title button and adapter are reset.
		if (mChoiceCity != null && !province.equals(mChoiceCity))
		{
			refreshCarList();
			updateCityData();
		}
		mChoiceCity = province;
	}
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		// Cleared before super.onCreate so the base setup runs with it off. This activity then
		// supplies its own layout and calls super.init() afterwards.
		this.isSetBaseContentView = false;
		super.onCreate(savedInstanceState);
		setContentView(R.layout.search_car_result);
		super.init();
		addLeftBtn(1012, "");
		addCenter(1032, "");
		mChoiceCity = RequestParams.getCityOrProName();
		// The title button label falls back to "全国" when no city name is set.
		addRightStyleAndCityImageBtn(R.drawable.car_list_grid_style, mChoiceCity == null ? "全国" : mChoiceCity);
		// The order matters: initUi finds the views, initData needs those views to build the
		// adapters and send the first request, and setListener attaches the list callbacks last.
		initUi();
		initData();
		setListener();
	}
	private void initUi()
	{
		mSearchResultTextView = (TextView) findViewById(R.id.search_result_count_textview);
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
		vLayoutCarListEmpty = (LinearLayout) getView(R.id.layout_car_list_empty);
		vViewCarListEmptySeries = (CarListCarSeriesView) getView(R.id.view_car_list_empty_series);
		vLayoutCarListEmptyRecommend = (LinearLayout) getView(R.id.layout_car_list_empty_recommend);
		tvCarListScreentCount = (TextView) findViewById(R.id.tv_car_list_screen_count);
		// 列表初始化
		mLvCarList = (XListView) findViewById(R.id.hot_car_list);
		// Initial header height in dp, passed to XListView.
		mLvCarList.setInitHeaderViewHeightDp(94);
		vFestivalActHeader = new CarListHeaderLabelLayout(this);
        vLayoutTitleAndMenu = (LinearLayout) getView(R.id.layout_title_and_menu);

		// Inflated with no parent because it is used only as a list header, which is added and
		// removed in adpatSearchView.
		vHasScreen = (CarListHasScreenView) LayoutInflater.from(this).inflate(R.layout.car_list_all_header_hasscreen, null);
        vLayoutMenu = (LinearLayout) findViewById(R.id.menu);
        mCarListCyderixAuthManager = new CarListCyderixAuthManager(this) {
            @Override
            public void onCheckChanged(boolean checked, boolean isCia) {
                // This callback can run before any condition exists, so an empty model is created
                // to hold the flag.
                if(mBuyCarCommonParamsModel == null){
                    mBuyCarCommonParamsModel = new BuyCarCommonParamsModel();
                }
                if(isCia){
                    vFestivalActHeader.setChildSelected("2", checked);
                    mBuyCarCommonParamsModel.setCia(checked ? 1 : 0);
                    carListParameters.setCia(mBuyCarCommonParamsModel.getCia());
                } else {
                    // If a service flag was already active, the keyword and the search box are
                    // cleared before the flag changes.
                    if (mBuyCarCommonParamsModel.getNflag() > 0) {
                        tv_center_search.setText("");
                        carListParameters.setKeyWord("");
                    }
                    mBuyCarCommonParamsModel.setNflag(checked ? 3 : 0);
                    carListParameters.setNflag(mBuyCarCommonParamsModel.getNflag());
                }

                refreshCarList();
            }
        };

        vErrorCarlist = findViewById(R.id.vErrorCarlistLayout);
	}
	private void initData()
	{
		mCarExposureManager = new CarExposureManager();
		// 初始化 Gird还是 List 样式
		isGrid = AppPreferences.isGridStyle();
		// Load-more stays off until a response reports that more pages exist.
		mLvCarList.setPullLoadEnable(false);
		// Both adapters share onQuickScreenListener, so tapping a suggestion item inside the rows
		// applies a filter directly.
		adapterList = new CarListAllListAdapter(this, listCar, this.onQuickScreenListener);
		adapterList.setIsCarListFlag(true);
		adapterList.setYcEvent("carlist_main");
		adapterList.setIntentFromSource("主列表页");
		adapterList.setCarExposureManager(mCarExposureManager);
		adapterGrid = new CarListAllGridAdapter(this, listGridCar, this.onQuickScreenListener);
		adapterGrid.setYcEvent("carlist_main");
		adapterGrid.setIntentFromSource("主列表页");
		adapterGrid.setCarExposureManager(mCarExposureManager);
		// Needs the adapters created above, because it attaches the one matching isGrid to the
		// list.
		updateCityData();
		// 初始化menu
		menuSelectColor = getResources().getColor(R.color.orange4);
		menuUnselectColor = getResources().getColor(R.color.gray_txt);
		// Starts from the current request location, with sort order 0 (the default) until a sort
		// is chosen.
		carListParameters = new CarListByAnyParametersModel(RequestParams.getRegionId(), RequestParams.getCityId(), RequestParams.getProvinceId());
		carListParameters.setCustomOrderId(mOrderTypeForCarResouce);

		// The keyword comes from SearchCarActivity or another caller under "key_word". An empty or
		// absent keyword leaves the request without one.
		mKeyWords = getIntent().getStringExtra("key_word");
		if( !StringUtils.isEmpty((CharSequence) mKeyWords)){
			tv_center_search.setText(mKeyWords);
			carListParameters.setKeyWord(mKeyWords);
		}

		// A condition preset by the caller is applied to the tabs first. setSortParameters then
		// applies its sort key, and that can already trigger a refresh of its own.
		BuyCarCommonParamsModel parmsModel = (BuyCarCommonParamsModel) getIntent().getSerializableExtra(SCREEN_CONDITION);
		if( parmsModel != null){
			setViewByParameters(parmsModel);
			setSortParameters();
		}
		// First request for page 1.
		refreshCarList();
		mLinLaySort.setOnClickListener(btnListener);
		mLinLayPrice.setOnClickListener(btnListener);
		mLinLayBrand.setOnClickListener(btnListener);
		mLinLaySelect.setOnClickListener(btnListener);
		mImvOpenCarType.setOnClickListener(btnListener);
		// Pauses image loading during both scroll and fling, and passes every scroll event on to
		// mScrollListener.
		mLvCarList.setOnScrollListener(new PauseOnScrollListener(ImageLoader.getInstance(), true, true, mScrollListener));
		mLvCarList.setPullLoadEnable(false);
        // Slides the title and menu block up as the list scrolls forward and back down as it
        // scrolls back. The slide is kept between minus the title height and zero.
        mLvCarList.setOnScrollChangedListener(new XListView.OnScrollChangedListener() {
            @Override
            public void onChanged(int l, int oldl) {
                // The auth manager gets every scroll change, together with whether a pull-refresh
                // is running.
                mCarListCyderixAuthManager.onScrollChanged(l, oldl, mLvCarList.isRefreshing());
                // l and oldl are the new and old scroll offsets, so a positive offset means the
                // content moved forward.
                float offset = l-oldl;
                float currentTransY = vLayoutTitleAndMenu.getTranslationY();

                // 标题栏随列表滚动收起或展开，最多收起标题栏的高度
                if(currentTransY != 0 || offset > 0){
                    float futureTransY = currentTransY-offset;

                    if(futureTransY < 0 && Math.abs(futureTransY) >= layout_title.getHeight()){
                        futureTransY = -layout_title.getHeight();
                    } else if(futureTransY >= 0){
                        futureTransY = 0;
                    }

                    vLayoutTitleAndMenu.setTranslationY(futureTransY);
                }
            }
        });
        // Car-type popup. Each of its callbacks edits the request model directly, updates the
        // toggle icon and refreshes.
        mCarModelTypeFilterPopupWindow = new CarTypeFilterPopupWindow(this);
		mCarModelTypeFilterPopupWindow.setOnChooseResultListener(new CarTypeFilterPopupWindow.OnChooseResultListener()
		{
			@Override
			public void onChooseResult(String carId, String carType)
			{
				// A specific model was picked. The year string and the numeric car id, parsed from
				// its string, both go into the request.
				carListParameters.setYear(carType);
				carListParameters.setCarId(Integer.parseInt(carId));
				mImvOpenCarType.setImageResource(R.drawable.buy_car_opened_car_type);
				refreshCarList();
			}

			@Override
			public void onChooseCarTypeUnlimited(String carType)
			{
				carListParameters.setYear(carType);
				carListParameters.setCarId(0);
				mImvOpenCarType.setImageResource(R.drawable.buy_car_opened_car_type);
				refreshCarList();

			}

			@Override
			public void onChooseCarYearUnlimited()
			{
				// Clears both year and car id, and resets the icon to the closed state. It writes
				// to mBuyCarCommonParamsModel, which is non-null here because btnListener opens
				// this popup only when that model exists.
				carListParameters.setYear(null);
				carListParameters.setCarId(0);
				mBuyCarCommonParamsModel.setCarYear(null);
				mImvOpenCarType.setImageResource(R.drawable.buy_car_open_car_type);
				refreshCarList();
			}
		});
        // Handles header label taps. Label "3" toggles cic. Label "2" syncs the auth manager
        // checkbox and sends cia on both models. Any other key still triggers a refresh.
        vFestivalActHeader.setOnHeaderLabelClickListener(new CarListHeaderLabelLayout.OnHeaderLabelClickListener() {
            @Override
            public void onLabelClick(String key, boolean label) {
                switch (key)
                {
                    case "3"://整备减免
                        carListParameters.setCic(label ? 1 : 0);
                        break;
                    case "2"://大本营自营
                        mCarListCyderixAuthManager.setChecked(label);
                        mBuyCarCommonParamsModel.setCia(label ? 1 : 0);
                        carListParameters.setCia(mBuyCarCommonParamsModel.getCia());
                        break;

                }
                refreshCarList();
            }
        });
	}
	/**
	 * Re-reads the city and re-attaches the adapter for the current mode, which resets the list to
	 * that adapter's data.
	 */
	private void updateCityData()
	{
		mChoiceCity = RequestParams.getCityOrProName();
		if (isGrid)
		{
			// The right button shows the icon of the mode it switches to, so grid mode shows the
			// list-style icon.
			addRightStyleAndCityImageBtn(R.drawable.car_list_list_style, mChoiceCity == null ? "全国" : mChoiceCity);
			mLvCarList.setAdapter(adapterGrid);
		}
		else
		{
			addRightStyleAndCityImageBtn(R.drawable.car_list_grid_style, mChoiceCity == null ? "全国" : mChoiceCity);
			mLvCarList.setAdapter(adapterList);
		}
	}

	/**
	 * 设置排序参数
	 */
	private void setSortParameters(){
		// A sort key of 0 or more means the preset condition carries a sort. The sort popup is
		// created so its selected row can be marked, then refreshSortMenu recolors the tab and
		// requests data.
		if( mBuyCarCommonParamsModel != null){
			int sortKey = mBuyCarCommonParamsModel.getSortKey();
			String sortName = mBuyCarCommonParamsModel.getSortName();
			if ( sortKey >= 0){
				initSortMenu();
				mCarResourceBySortMenu.getCarResouceBySortMenuUiModel().setSelectedIndex(sortKey);
				refreshSortMenu(sortKey, sortName);
			}
		}
	}

	@Override
	public void onLeftBtnClick()
	{
		// Opens the home screen before the base class handles the button.
		HomeActivity.startIntent(this);
		super.onLeftBtnClick();
	}

	@Override
	public void onBackPressed()
	{
		// Back uses the same path as the left button, then the default back handling.
		onLeftBtnClick();
		super.onBackPressed();
	}

	@Override
	public void onRightBtnClick()
	{
		super.onRightBtnClick();
		// 打开城市选择界面
		Intent intent = new Intent(this, CitySelectedActvity.class);
		intent.putExtra("unlimited", true);
		// The ids are strings. If either one cannot be parsed, the exception is only printed and
		// the picker opens without that preselection.
		try{
			intent.putExtra("selected_pro_selected", Integer.parseInt(RequestParams.getProvinceId()));
			intent.putExtra("selected_city_selected", Integer.parseInt(RequestParams.getCityId()));
		} catch (Exception e){
			e.printStackTrace();

		}
		startActivityForResult(intent, 1);
	}

	private void changeFestivalActFilterStatus()
	{
		// Flips the festival filter and sends cia 1 when it turns on and 0 when it turns off, on
		// both the request and the condition model. It creates the condition model if none exists
		// yet, then refreshes.
		mIsFestival = !mIsFestival;
        int cia = 0;
		if (mIsFestival)
		{
            cia = 1;
		}
        carListParameters.setCia(cia);
		if(mBuyCarCommonParamsModel == null){
			mBuyCarCommonParamsModel = new BuyCarCommonParamsModel();
		}
        mBuyCarCommonParamsModel.setCia(cia);
		refreshCarList();
	}

	private void setFestivalUI(List<GetCarListModel.ActivityType> activityTypeList)
	{
        // Festival mode is on only when the last response's flag equals "1". A null flag counts as
        // off.
        mCarListCyderixAuthManager.setFestival("1".equals(isActivity));
		vFestivalActHeader.addLabels(activityTypeList);
		// The header is removed before it can be added again, so repeated responses never attach
		// it twice. It is re-added only if addLabels left at least one child.
		mLvCarList.removeHeaderView(vFestivalActHeader);
		if(vFestivalActHeader.getChildCount() > 0){
			mLvCarList.addHeaderView(vFestivalActHeader);
			vFestivalActHeader.setVisibility(View.VISIBLE);
		} else {
			vFestivalActHeader.setVisibility(View.GONE);
		}

	}

	@Override
	public void onCenterSearchBtnClick()
	{

		// 隐藏键盘，否则跳转的搜索界面edittext获得焦点会弹出键盘
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		// Hides the keyboard first so it does not stay open over the next screen. Then the search
		// box text is passed on under "key_word", the key initData reads.
		imm.hideSoftInputFromWindow(tv_center_search.getWindowToken(), 0); // 强制隐藏键盘

		Intent intent = new Intent(this, SearchCarActivity.class);
		intent.putExtra("key_word", tv_center_search.getText().toString());
		startActivity(intent);
	}

	@Override
	public void onCenterSpeechBtnClick()
	{
		startActivity(new Intent(this, VoiceSearchCarActivity.class));
	}

	@Override
	public void onRightShareBtnClick()
	{
		super.onRightShareBtnClick();
		// The right-side style button toggles between list and grid. Each branch saves the new
		// mode in preferences, attaches the other adapter and restores that mode's last idle
		// position.
		mChoiceCity = RequestParams.getCityOrProName();
		if (isGrid)
		{
			MobclickAgent.onEvent(this, "search_listmode");
			addRightStyleAndCityImageBtn(R.drawable.car_list_grid_style, mChoiceCity == null ? "全国" : mChoiceCity);
			// 保存Grid样式参数
			AppPreferences.setGridStyle(false);
			mLvCarList.setAdapter(adapterList);
			mLvCarList.setSelection(lvCurrentListPosition);
			isGrid = false;
		}
		else
		{
			MobclickAgent.onEvent(this, "search_cardmode");
			addRightStyleAndCityImageBtn(R.drawable.car_list_list_style, mChoiceCity == null ? "全国" : mChoiceCity);
			// 保存Grid样式参数
			AppPreferences.setGridStyle(true);
			mLvCarList.setAdapter(adapterGrid);
			mLvCarList.setSelection(lvCurrentGridPosition);
			isGrid = true;
		}
		// Tells XListView that the mode was switched.
		mLvCarList.setIsSwitchMode();
	}

	/**
	 * Shared by the sort and price popups. menuType 1 carries a sort index and name, and 3 carries
	 * a price condition under SCREEN_CONDITION. Both cases read from data, so they need a non-null
	 * intent.
	 */
	OnBuyCarMenuListener menuListener = new OnBuyCarMenuListener()
	{
		@Override
		public void onMenuResult(int menuType, Intent data)
		{
			// Closes the popup that produced the result before applying it.
			if (mCurrentSelectedMenu != null && mCurrentSelectedMenu.isShowing())
			{
				mCurrentSelectedMenu.dismiss();
			}
			switch (menuType)
			{
				case 1:
					// 排序
					isFirstSearch = false;
                    // Choosing a sort or price counts as leaving the initial search, so the
                    // keyword is dropped from the request.
                    carListParameters.setKeyWord("");
					// A missing index defaults to 0, the default order.
					int key = data.getIntExtra("MENU_BUY_SORT_KEY", 0);
					String name = data.getStringExtra("MENU_BUY_SORT_NAME_KEY");
					refreshSortMenu(key, name);
					break;
				case 3:
                    isFirstSearch = false;
                    carListParameters.setKeyWord("");
					// 价格筛选
					handlePriceClick(data);
					break;
				default:
					break;
			}
		}
	};
	BrandChangeListener brandChangeListener = new BrandChangeListener()
	{
		@Override
		public void onBrandChange(BrandSelectedModel selectedModel, int type)
		{
			// A null selection is ignored. Every other type drops the keyword.
			// mBuyCarCommonParamsModel is non-null here because initBrandMenu creates it before it
			// creates this popup.
			if (selectedModel != null)
			{
				carListParameters.setKeyWord("");
				switch (type)
				{
					// Type 1 is a brand tap. It only clears the series and car when the brand
					// differs from the current one, and it neither sets the brand id nor
					// refreshes.
					case 1:
                        // 点击品牌
						if (mBuyCarCommonParamsModel.getBid() != selectedModel.getBrandId())
						{
							mBuyCarCommonParamsModel.setSid(0);
							mBuyCarCommonParamsModel.setSerialsName(null);
							mBuyCarCommonParamsModel.setCarId(0);

						}
						break;
					// Type 2 is a series tap. Brand and series are copied into both the condition
					// model and mBrandSelectedModel, and the car id is reset. handleBrandClick
					// then sends the request.
					case 2:
                        // 点击车系
						mBuyCarCommonParamsModel.setBid(selectedModel.getBrandId());
						mBuyCarCommonParamsModel.setBrandName(selectedModel.getBrandName());
						mBuyCarCommonParamsModel.setBrandPic(selectedModel.getBrandPic());
						mBuyCarCommonParamsModel.setSerialsName(selectedModel.getSerialsNmae());
						mBuyCarCommonParamsModel.setSid(selectedModel.getSerialsId());
						mBuyCarCommonParamsModel.setSerialsPic(selectedModel.getSerialsPicUrl());
						mBuyCarCommonParamsModel.setCarId(0);
						mBrandSelectedModel.setBrandId(mBuyCarCommonParamsModel.getBid());
						mBrandSelectedModel.setBrandName(mBuyCarCommonParamsModel.getBrandName());
						mBrandSelectedModel.setBrandPic(mBuyCarCommonParamsModel.getBrandPic());

						mBrandSelectedModel.setSerialsId(mBuyCarCommonParamsModel.getSid());
						mBrandSelectedModel.setSerialsNmae(mBuyCarCommonParamsModel.getSerialsName());
						mBrandSelectedModel.setSerialsPicUrl(mBuyCarCommonParamsModel.getSerialsPic());
						Intent data = new Intent();
						data.putExtra(SCREEN_CONDITION, mBuyCarCommonParamsModel);
						handleBrandClick();
						break;
					// Type 3 is "all brands". Brand, series and car are zeroed, so the request
					// falls back to no brand filter.
					case 3:
                        // 点击全部品牌
						mBuyCarCommonParamsModel.setBid(0);
						mBuyCarCommonParamsModel.setBrandName(null);
						mBuyCarCommonParamsModel.setSid(0);
						mBuyCarCommonParamsModel.setSerialsName(null);
						mBuyCarCommonParamsModel.setCarId(0);
						Intent data2 = new Intent();
						data2.putExtra(SCREEN_CONDITION, mBuyCarCommonParamsModel);
						handleBrandClick();
						break;
					// Type 4 selects a brand without a series. The brand is copied into both
					// models, and the series and car are cleared.
					case 4:{
						mBuyCarCommonParamsModel.setBid(selectedModel.getBrandId());
						mBuyCarCommonParamsModel.setBrandName(selectedModel.getBrandName());
						mBuyCarCommonParamsModel.setBrandPic(selectedModel.getBrandPic());
						mBrandSelectedModel.setBrandId(mBuyCarCommonParamsModel.getBid());
						mBrandSelectedModel.setBrandName(mBuyCarCommonParamsModel.getBrandName());
						mBrandSelectedModel.setBrandPic(mBuyCarCommonParamsModel.getBrandPic());
						mBuyCarCommonParamsModel.setSerialsName(null);
						mBuyCarCommonParamsModel.setSid(0);
						mBuyCarCommonParamsModel.setCarId(0);
						Intent data3 = new Intent();
						data3.putExtra(SCREEN_CONDITION, mBuyCarCommonParamsModel);
						handleBrandClick();}
						break;
				}
			}
		}
	};

	/**
	 * Each popup tab creates its popup on demand, closes any other popup that is open, and then
	 * toggles its own popup. Opening one menu therefore always closes the previous one.
	 */
	private View.OnClickListener btnListener = new View.OnClickListener()
	{
		@Override
		public void onClick(View v)
		{
			switch (v.getId())
			{
				case R.id.linLaySort:
					// 排序
					initSortMenu();
					if (mCurrentSelectedMenu != null && mCurrentSelectedMenu.isShowing()
							&& !(mCurrentSelectedMenu instanceof CarResourceBySortPopupWindow))
					{
						mCurrentSelectedMenu.dismiss();
					}
					if (!mCarResourceBySortMenu.isShowing())
					{
						mImvSort.setImageResource(R.drawable.buy_menu_unfold);
						mCarResourceBySortMenu.showAsDropDown(mLinLayPrice);
						mCurrentSelectedMenu = mCarResourceBySortMenu;
					}
					else
					{
						mCarResourceBySortMenu.dismiss();
					}
					MobclickAgent.onEvent(SearchCarResultActivity.this, "carlist_sort");
					EventTracker.onEvent("carlist_sort");
					break;
				case R.id.linLayBrand:
					// 品牌
					initBrandMenu();
					if (mCurrentSelectedMenu != null && mCurrentSelectedMenu.isShowing()
							&& !(mCurrentSelectedMenu instanceof CarResourceByBrandPopupWindow))
					{
						mCurrentSelectedMenu.dismiss();
					}
					if (!mCarResourceByBrandMenu.isShowing())
					{
						mImvBrand.setImageResource(R.drawable.buy_menu_unfold);
						// Before the popup shows, it is synced to the current brand and series so
						// the right rows are highlighted. initBrandMenu has ensured the condition
						// model exists.
						mCarResourceByBrandMenu.setCurrentSelectedId(mBuyCarCommonParamsModel.getBid(), mBuyCarCommonParamsModel.getSid());
						mCarResourceByBrandMenu.showAsDropDown(mLinLayBrand);
						mCurrentSelectedMenu = mCarResourceByBrandMenu;
					}
					else
					{
						mCarResourceByBrandMenu.dismiss();
					}
					MobclickAgent.onEvent(SearchCarResultActivity.this, "carlist_brands");
					EventTracker.onEvent("carlist_brands");
					break;
				case R.id.linLayPrice:
					// 价格
					initPriceMenu();
					if (mCurrentSelectedMenu != null && mCurrentSelectedMenu.isShowing()
							&& !(mCurrentSelectedMenu instanceof CarResourceByPricePopupWindow))
					{
						mCurrentSelectedMenu.dismiss();
					}
					if (!mCarResourceByPriceMenu.isShowing())
					{
						mImvPrice.setImageResource(R.drawable.buy_menu_unfold);
						// Made focusable so the custom price fields inside the popup can receive
						// keyboard input.
						mCarResourceByPriceMenu.setFocusable(true);
						mCarResourceByPriceMenu.setSoftInputMode(1);
						mCarResourceByPriceMenu.setSoftInputMode(48);
						mCarResourceByPriceMenu.showAsDropDown(mLinLayPrice);
						mCurrentSelectedMenu = mCarResourceByPriceMenu;
					}
					else
					{
						mCarResourceByPriceMenu.dismiss();
					}
					// Runs whether the popup just opened or closed, so its selection always
					// reflects the current condition.
					mCarResourceByPriceMenu.getCarResourceByPriceMenuUiModel().refreshSelected(mBuyCarCommonParamsModel);
					MobclickAgent.onEvent(SearchCarResultActivity.this, "carlist_price");
					EventTracker.onEvent("carlist_price");
					break;
				case R.id.linLaySelect:
				{
					// 打开筛选界面
					MobclickAgent.onEvent(SearchCarResultActivity.this, "search_filter");
					// Opens the full screen, passing the keyword and the current condition. The
					// result comes back in onActivityResult under SCREEN_CHOOSE_FLAG.
					Intent intent = new Intent(SearchCarResultActivity.this, ScreenCarAcitvity.class);
					intent.putExtra(KEY_WORD, mKeyWords);
					intent.putExtra(SCREEN_CONDITION, mBuyCarCommonParamsModel);
					startActivityForResult(intent, SCREEN_CHOOSE_FLAG);
					if (mCurrentSelectedMenu != null && mCurrentSelectedMenu.isShowing())
					{
						mCurrentSelectedMenu.dismiss();
					}
					break;
				}
				case R.id.buy_car_open_car_type_imageview:
					// 车型筛选
					MobclickAgent.onEvent(SearchCarResultActivity.this, "carlist_caritems");
					// The car-type popup opens only once a condition exists. It gets the series id
					// as a string, for example "0" when no series is chosen, along with the
					// request model.
					if (mBuyCarCommonParamsModel != null)
					{
						mCarModelTypeFilterPopupWindow.showAtLocation(mLvCarList, 0, 0, 0);
						mCarModelTypeFilterPopupWindow.setBrandId("" + mBuyCarCommonParamsModel.getSid(), carListParameters);
					}
					break;
				case R.id.imv_carlist_festival:
					changeFestivalActFilterStatus();
					break;
				default:
					break;
			}
		}
	};

	/**
	 * 滚动状态
	 */
	AbsListView.OnScrollListener mScrollListener = new AbsListView.OnScrollListener()
	{

		public void onScrollStateChanged(AbsListView view, int scrollState)
		{
			// Saves the position only when scrolling stops, and into the slot for the mode
			// currently shown.
			if (scrollState == SCROLL_STATE_IDLE)
			{
				if (isGrid)
				{
					lvCurrentGridPosition = mLvCarList.getFirstVisiblePosition();
				}
				else
				{
					lvCurrentListPosition = mLvCarList.getFirstVisiblePosition();
				}
			}
		}

		@Override
		public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount)
		{
			// 最后一条显示
			if ((totalItemCount - view.getLastVisiblePosition() <= 4) && !isLoadMore && listCar.size() > 10)
			{
                if(isEnablePull){
                    mLvCarList.startLoadMore();
                }
			}
		}
	};

	private void refreshSortMenu(int key, String name)
	{
		// Index 0 is the default order and leaves the tab uncolored. Any higher index colors it.
		mBtnSort.setTextColor(key > 0 ? menuSelectColor : menuUnselectColor);
		// refresh data
		switch (key)
		{
			case 0:
				MobclickAgent.onEvent(this, "carlist_sort1");
				EventTracker.onEvent("carlist_sort1");
				setOrderTypeForCarResouce(0);
				refreshCarList();
				break;
			case 1:
				MobclickAgent.onEvent(this, "carlist_sort2");
				EventTracker.onEvent("carlist_sort2");
				setOrderTypeForCarResouce(2);
				refreshCarList();
				break;
			case 2:
				MobclickAgent.onEvent(this, "carlist_sort3");
				EventTracker.onEvent("carlist_sort3");
				setOrderTypeForCarResouce(3);
				refreshCarList();
				break;
			case 3:
				MobclickAgent.onEvent(this, "carlist_sort4");
				EventTracker.onEvent("carlist_sort4");
				setOrderTypeForCarResouce(1);
				refreshCarList();
				break;
			case 4:
				MobclickAgent.onEvent(this, "carlist_sort5");
				EventTracker.onEvent("carlist_sort5");
				setOrderTypeForCarResouce(5);
				refreshCarList();
				break;
			case 5:
				MobclickAgent.onEvent(this, "carlist_sort6");
				EventTracker.onEvent("carlist_sort6");
				setOrderTypeForCarResouce(4);
				refreshCarList();
				break;
			default:
				break;
		}

	}

	private void handlePriceClick(Intent data)
	{
		// The popup's model replaces the whole current condition, then gets copied into the
		// request.
		BuyCarCommonParamsModel parmsModel = (BuyCarCommonParamsModel) data.getSerializableExtra(SCREEN_CONDITION);
		if (parmsModel != null)
		{
			mBuyCarCommonParamsModel = parmsModel;
			setCarListParameters(mBuyCarCommonParamsModel);
			// A preset price range has an id above 0. A custom range uses -1, and the tab is
			// colored if either bound is above 0. Example: lp 5, hp 0 is colored, and lp 0, hp 0
			// is not. Any other id leaves the tab uncolored.
			if (mBuyCarCommonParamsModel.getPriceId() > 0)
			{
				mBtnPrice.setTextColor(menuSelectColor);
			}
			else if (mBuyCarCommonParamsModel.getPriceId() == -1)
			{
				if (mBuyCarCommonParamsModel.getLpPrice() > 0 && mBuyCarCommonParamsModel.getHpPrice() > 0)
				{
					mBtnPrice.setTextColor(menuSelectColor);
				}
				else
				{
					if (mBuyCarCommonParamsModel.getLpPrice() > 0 || mBuyCarCommonParamsModel.getHpPrice() > 0)
					{
						mBtnPrice.setTextColor(menuSelectColor);
					}
					if (mBuyCarCommonParamsModel.getLpPrice() == 0 && mBuyCarCommonParamsModel.getHpPrice() == 0)
					{
						mBtnPrice.setTextColor(menuUnselectColor);
					}
				}
			}
			else
			{
				mBtnPrice.setTextColor(menuUnselectColor);
			}
			// Ensures the price popup exists, then passes it the same model so its selection
			// matches the tab.
			initPriceMenu();
			mCarResourceByPriceMenu.getCarResourceByPriceMenuUiModel().setParams(mBuyCarCommonParamsModel);
			refreshCarList();
		}
	}

	private void setListener()
	{
		mLvCarList.setXListViewListener(new XListView.IXListViewListener()
		{
			@Override
			public void onRefresh()
			{
				// A pull-to-refresh passes true, which shows the pull animation and skips the
				// search analytics event.
				refreshCarList(true);
			}

			@Override
			public void onLoadMore()
			{
				// Ignored while a load-more request is still running, so one pull never asks for
				// two pages.
				if (!isLoadMore)
				{
					// When offline, a tip appears for 5 seconds and the load stops without
					// advancing pageIndex, so the same page is asked for next time.
					if( !isActiveNetworkConnected()) {
						mSearchResultTextView.setVisibility(View.VISIBLE);
						mSearchResultTextView.setText("网络连接失败，请稍后重试");
						mSearchResultTextView.postDelayed(new Runnable() {
							@Override
							public void run() {
								mSearchResultTextView.setVisibility(View.GONE);
							}
						}, 5000);
						mLvCarList.stopLoadMore();
						return;
					}
					// The page advances before the request is sent. handleCarListFailure moves it
					// back if the request fails, and handleCarListSuccess appends the rows when it
					// succeeds.
					pageIndex++;
					carListParameters.setPageIndex(pageIndex);
					isLoadMore = true;
					reqCarListData();
				}
			}
		});

        // Suggestion items in the empty state use the same quick-filter handler as those inside
        // list rows.
        vViewCarListEmptySeries.setQuickScreenListener(onQuickScreenListener, true);
        vErrorCarlist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vErrorCarlist.setVisibility(View.GONE);
                refreshCarList();
            }
        });
	}

	OnQuickScreenListener onQuickScreenListener = new OnQuickScreenListener()
    {
        @Override
        public void quickScreenListener(SearchItemListModel content, boolean refreshData)
        {
            // The item's type id is a numeric string: 1 brand, 2 series, 4 age, 5 price. Other
            // types change no condition but still trigger a refresh.
            int type = Integer.parseInt(content.getTypeId());
            if( mBuyCarCommonParamsModel == null){
                mBuyCarCommonParamsModel = new BuyCarCommonParamsModel();
            }
            // refreshData true wipes all current conditions first, so the tapped item replaces
            // them instead of being added to them.
            if (refreshData){
                mBuyCarCommonParamsModel.clean();
            }

			switch (type)
			{
				case 1:
					// 品牌
					int brandId = Integer.parseInt(content.getMainBrandId());
					mBuyCarCommonParamsModel.setBid(brandId);
					mBuyCarCommonParamsModel.setBrandName(content.getText());
					mBuyCarCommonParamsModel.setBrandPic(content.getImage());
					mBuyCarCommonParamsModel.setSerialsName(null);
					mBuyCarCommonParamsModel.setSid(0);
					mBuyCarCommonParamsModel.setCarId(0);
					break;
				case 2:
					// 车系
					int carSeriesId = Integer.parseInt(content.getMainBrandId());
					mBuyCarCommonParamsModel.setBid(carSeriesId);
					mBuyCarCommonParamsModel.setBrandPic(content.getImage());
					mBuyCarCommonParamsModel.setBrandName(content.getMainBrandName());
					mBuyCarCommonParamsModel.setSid(Integer.parseInt(content.getBrandId()));
					mBuyCarCommonParamsModel.setSerialsName(content.getBrandName());
					mBuyCarCommonParamsModel.setCarId(0);
					break;
				case 4:
                    // 车龄
					if (content.getText().equals("1年以内"))
					{
						mBuyCarCommonParamsModel.setAgeId(1);
						mBuyCarCommonParamsModel.setLpAge(0);
						mBuyCarCommonParamsModel.setHpAge(0);
					}
					if (content.getText().equals("1-3年"))
					{
                        mBuyCarCommonParamsModel.setAgeId(2);
						mBuyCarCommonParamsModel.setLpAge(0);
						mBuyCarCommonParamsModel.setHpAge(0);
					}
					if (content.getText().equals("3-5年"))
					{
                        mBuyCarCommonParamsModel.setAgeId(3);
						mBuyCarCommonParamsModel.setLpAge(0);
						mBuyCarCommonParamsModel.setHpAge(0);
					}
					if (content.getText().equals("5-8年"))
					{
                        mBuyCarCommonParamsModel.setAgeId(4);
						mBuyCarCommonParamsModel.setLpAge(0);
						mBuyCarCommonParamsModel.setHpAge(0);
					}
					break;
				case 5:
                    // 价格
					String lp = content.getLowPrice();
					String hp = content.getHighPrice();

					// Both bounds give a custom range with price id -1. With one bound, the other
					// is set to 0. Example: lp "5" and hp "" give lp 5, hp 0, id -1. Parse errors
					// are caught only in the single-bound branches.
					if (!StringUtils.isEmpty((CharSequence) lp) && !StringUtils.isEmpty((CharSequence) hp))
					{
						int lowPrice = Integer.parseInt(lp);
						int highPrice = Integer.parseInt(hp);
                        mBuyCarCommonParamsModel.setLpPrice(lowPrice);
                        mBuyCarCommonParamsModel.setHpPrice(highPrice);
                        mBuyCarCommonParamsModel.setPriceId(-1);
					}
					else
					{
						if (!StringUtils.isEmpty((CharSequence) lp))
						{
							try
							{
                                mBuyCarCommonParamsModel.setLpPrice(Integer.parseInt(lp));
								mBuyCarCommonParamsModel.setHpPrice(0);
								mBuyCarCommonParamsModel.setPriceId(-1);
							} catch (Exception e)
							{
								e.printStackTrace();
							}
						}
						if (!StringUtils.isEmpty((CharSequence) hp))
						{
							try
							{
                                mBuyCarCommonParamsModel.setLpPrice(0);
								mBuyCarCommonParamsModel.setHpPrice(Integer.parseInt(hp));
								mBuyCarCommonParamsModel.setPriceId(-1);
							} catch (Exception e)
							{
								e.printStackTrace();
							}
						}
					}

					break;
				default:
					break;
			}
            // After any quick filter, the keyword is dropped and the tabs and request are updated
            // before the refresh.
            isFirstSearch = false;
            carListParameters.setKeyWord("");
			setViewByParameters(mBuyCarCommonParamsModel);
			setCarListParameters(mBuyCarCommonParamsModel);
			refreshCarList();
        }
    };

	CarListHasScreenView.HasScreenListener hasScreenListener = new CarListHasScreenView.HasScreenListener()
	{
		@Override
		public void setHasScreenListener(BuyCarCommonParamsModel ucarScreenModel)
		{
			// A model from the chip header replaces the current condition. A null model is the
			// header's way of toggling the festival filter instead.
			if (ucarScreenModel != null)
			{
                isFirstSearch = false;
				carListParameters.setKeyWord("");
				mBuyCarCommonParamsModel = ucarScreenModel;
				setViewByParameters(mBuyCarCommonParamsModel);
				setCarListParameters(mBuyCarCommonParamsModel);
				refreshCarList();
			} else {
				changeFestivalActFilterStatus();
			}
		}
	};

	/**
	 * Creates the sort popup only once. Its dismiss listener restores the fold arrow, and its
	 * results go to menuListener.
	 */
	public void initSortMenu()
	{
		if (mCarResourceBySortMenu == null)
		{
			mCarResourceBySortMenu = new CarResourceBySortPopupWindow(this);
			mCarResourceBySortMenu.setOnDismissListener(new PopupWindow.OnDismissListener()
			{
				@Override
				public void onDismiss()
				{
					mImvSort.setImageResource(R.drawable.buy_menu_fold);
				}
			});
			mCarResourceBySortMenu.getCarResouceBySortMenuUiModel().setOnMenuListener(menuListener);
		}
	}

	public void initBrandMenu()
	{
		// Created only once. The brand selection model starts with -1 ids and is then filled from
		// the current condition, which is itself created if missing. Later changes are synced
		// through setCurrentSelectedId and brandChangeListener.
		if (mCarResourceByBrandMenu == null)
		{
			if (mBrandSelectedModel == null)
			{
				mBrandSelectedModel = new BrandSelectedModel(-1, -1, -1);
			}
			if (mBuyCarCommonParamsModel == null)
			{
				mBuyCarCommonParamsModel = new BuyCarCommonParamsModel();
			}
			mBrandSelectedModel.setBrandId(mBuyCarCommonParamsModel.getBid());
			mBrandSelectedModel.setSerialsId(mBuyCarCommonParamsModel.getSid());
			mBrandSelectedModel.setBrandName(mBuyCarCommonParamsModel.getBrandName());
			mBrandSelectedModel.setBrandPic(mBuyCarCommonParamsModel.getBrandPic());
			mBrandSelectedModel.setSerialsNmae(mBuyCarCommonParamsModel.getSerialsName());
			mBrandSelectedModel.setSerialsPicUrl(mBuyCarCommonParamsModel.getSerialsPic());
			mCarResourceByBrandMenu = new CarResourceByBrandPopupWindow(this);
			mCarResourceByBrandMenu.setOnDismissListener(new PopupWindow.OnDismissListener()
			{
				@Override
				public void onDismiss()
				{
					mImvBrand.setImageResource(R.drawable.buy_menu_fold);
				}
			});
			mCarResourceByBrandMenu.setBrandChangeListener(brandChangeListener);
            mCarResourceByBrandMenu.setCurrentSelectedId(mBuyCarCommonParamsModel.getBid(), mBuyCarCommonParamsModel.getSid());
		}
	}

	/**
	 * Creates the price popup only once, with the same dismiss-arrow and menuListener wiring as
	 * the sort popup.
	 */
	public void initPriceMenu()
	{
		if (mCarResourceByPriceMenu == null)
		{
			mCarResourceByPriceMenu = new CarResourceByPricePopupWindow(this);
			mCarResourceByPriceMenu.setOnDismissListener(new PopupWindow.OnDismissListener()
			{
				@Override
				public void onDismiss()
				{
					mImvPrice.setImageResource(R.drawable.buy_menu_fold);
				}
			});
			mCarResourceByPriceMenu.getCarResourceByPriceMenuUiModel().setOnMenuListener(menuListener);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		// Cancelled results, and any result without data, are ignored.
		if (resultCode == Activity.RESULT_OK)
		{
			if (requestCode == 1 && data != null)
			{
				// 保存城市选择数据
				CitySelectedModel cityModel = (CitySelectedModel) data.getSerializableExtra("CitySelectedModel");
				if (cityModel != null)
				{
					// Stores the chosen city in the application-wide buy-car city map, then
					// updates the title text from it.
					CyderixApplicationLike.getCyderixInstance().setBuyCarCityMap(cityModel.getRegionName(), cityModel.getRegionId(), cityModel.getCityName(), cityModel.getCityId(),cityModel.getProName(),cityModel.getProId());
					refershRightText(CyderixApplicationLike.getCyderixInstance().getBuyCarCityOrProName());
					// Recorded here so that the comparison in onResume checks against the newly
					// chosen name.
					mChoiceCity = CyderixApplicationLike.getCyderixInstance().getBuyCarCityOrProName();
					// 刷新列表
					refreshCarList();
					// 更新猜你喜欢
					if (mCarResourceByBrandMenu != null && mCarResourceByBrandMenu.isShowing())
					{
						mCarResourceByBrandMenu.refreshGuessLikeData();
					}
				}
			}
			else if (requestCode == 2 && data != null)
			{
				// The screen result replaces the whole condition. It is copied into the request
				// before the tabs are updated, and then the list refreshes.
				BuyCarCommonParamsModel parmsModel = (BuyCarCommonParamsModel) data.getSerializableExtra(SCREEN_CONDITION);
				if (parmsModel != null)
				{
                    isFirstSearch = false;
					carListParameters.setKeyWord("");
					mBuyCarCommonParamsModel = parmsModel;
					setCarListParameters(mBuyCarCommonParamsModel);
					setViewByParameters(mBuyCarCommonParamsModel);
					refreshCarList();
				}
			}
		}

	}

	/**
	 * 刷新页面筛选条件
	 * @param model
	 */

	public void setViewByParameters(BuyCarCommonParamsModel model)
	{	if( model != null){
		// The car-type toggle is shown only when a series is chosen, meaning a non-empty name and
		// an id above 0. It switches to the opened image when a specific car id is set.
		if (!StringUtils.isEmpty((CharSequence) model.getSerialsName()) && model.getSid() > 0)
		{
			mImvOpenCarType.setImageResource(R.drawable.buy_car_open_car_type);
			mImvOpenCarType.setVisibility(View.VISIBLE);
			if (model.getCarId() > 0)
			{
				mImvOpenCarType.setImageResource(R.drawable.buy_car_opened_car_type);
			}
		}
		else
		{
			mImvOpenCarType.setVisibility(View.GONE);
		}
		mBuyCarCommonParamsModel = model;
		// Same price coloring rules as handlePriceClick: a preset id above 0 colors the tab, and a
		// custom range (-1) colors it only when some bound is above 0.
		if (mBuyCarCommonParamsModel.getPriceId() > 0)
		{
			mBtnPrice.setTextColor(menuSelectColor);
		}
		else if (mBuyCarCommonParamsModel.getPriceId() == -1)
		{
			if (mBuyCarCommonParamsModel.getLpPrice() > 0 && mBuyCarCommonParamsModel.getHpPrice() > 0)
			{
				mBtnPrice.setTextColor(menuSelectColor);
			}
			else
			{
				if (mBuyCarCommonParamsModel.getLpPrice() > 0 || mBuyCarCommonParamsModel.getHpPrice() > 0)
				{
					mBtnPrice.setTextColor(menuSelectColor);
				}
				if (mBuyCarCommonParamsModel.getLpPrice() == 0 && mBuyCarCommonParamsModel.getHpPrice() == 0)
				{
					mBtnPrice.setTextColor(menuUnselectColor);
				}
			}
		}
		else
		{
			mBtnPrice.setTextColor(menuUnselectColor);
		}
		initPriceMenu();
		mCarResourceByPriceMenu.getCarResourceByPriceMenuUiModel().setParams(mBuyCarCommonParamsModel);

		// The brand tab is colored whenever a main brand id above 0 is set.
		if (mBuyCarCommonParamsModel.getBid() > 0)
		{
			mBtnBrand.setTextColor(menuSelectColor);
		}
		else
		{
			mBtnBrand.setTextColor(menuUnselectColor);
		}
		// Ensures the brand popup and the condition model both exist. On later calls the popup
		// already exists, so mBrandSelectedModel is not re-synced here.
		initBrandMenu();
		// 设置筛选个数
		screenCount = BuyCarListManager.getInstance().getScreenCount(mBuyCarCommonParamsModel);
		if (screenCount > 0)
		{
			tvCarListScreentCount.setVisibility(View.VISIBLE);
			tvCarListScreentCount.setText(screenCount + "");
			tvCarListScreen.setTextColor(menuSelectColor);
			mImvScreen.setVisibility(View.GONE);
			ViewGroup.LayoutParams para = tvCarListScreentCount.getLayoutParams();
			if (screenCount > 9)
			{
				para.height = DimenUtils.dip2px(this, 14);
				para.width = DimenUtils.dip2px(this, 20);
				tvCarListScreentCount.setLayoutParams(para);
				tvCarListScreentCount.setBackgroundResource(R.drawable.screen_oval_border_bg);
			}
			else
			{
				tvCarListScreentCount.setBackgroundResource(R.drawable.screen_circle_border_bg);
				para.height = DimenUtils.dip2px(this, 15);
				para.width = DimenUtils.dip2px(this, 15);
				tvCarListScreentCount.setLayoutParams(para);
			}
		}
		else
		{
			tvCarListScreentCount.setVisibility(View.GONE);
			tvCarListScreen.setTextColor(menuUnselectColor);
            mImvScreen.setVisibility(View.VISIBLE);
		}
		// Keeps the auth manager's service checkbox in step with the condition's nflag.
		mCarListCyderixAuthManager.setNflag(mBuyCarCommonParamsModel.getNflag());
	}
	}

	/**
	 * Copies the condition model field by field into the request model. A null model leaves the
	 * request untouched.
	 */
	public void setCarListParameters(BuyCarCommonParamsModel model)
	{
		if (model != null)
		{
			carListParameters.setCountry(model.getCountryId());
			carListParameters.setColorId(model.getCarColor());
			carListParameters.setCarType(model.getCarType());
			// A price id of 0 or less means custom bounds. Example: id -1 with 5 and 10 sends the
			// range 5 to 10. An id above 0 sends the preset range instead. Age and mileage below
			// follow the same rule.
			if (model.getPriceId() <= 0)
			{
				carListParameters.setPriceLp(model.getLpPrice(), model.getHpPrice());
			}
			else
			{
				carListParameters.setPrice(model.getPriceId());
			}
			if (model.getAgeId() <= 0)
			{
				carListParameters.setAge(model.getLpAge(), model.getHpAge());
			}
			else
			{
				carListParameters.setCarAge(model.getAgeId());
			}
			if (model.getMileId() <= 0)
			{
				carListParameters.setMile(model.getLpMile(), model.getHpMile());
			}
			else
			{
				carListParameters.setCarMile(model.getMileId());
			}
			carListParameters.setCARLEVELID(model.getCarLevelId());
			carListParameters.setExhaust(model.getExhaustId());
			carListParameters.setGbx(model.getGbxId());
			carListParameters.setPic(model.getIsHavePic());
			carListParameters.setBm(model.getBm());
			carListParameters.setVideo(model.getIsHaveVideo());
			carListParameters.setNewCar(model.getNewCar());
			// 选了车系时只按车系查，否则按主品牌查
			if (model.getSid() > 0)
			{
				carListParameters.setBrandId(model.getSid());
				carListParameters.setMbid(0);
			}
			else
			{
				carListParameters.setBrandId(model.getSid());
				carListParameters.setMbid(model.getBid());
			}
			carListParameters.setNflag(model.getNflag());
			carListParameters.setEnvir(model.getEmissionsId());
			carListParameters.setDrive(model.getDriverId());
			carListParameters.setBody(model.getCarbodyId());
			carListParameters.setOil(model.getFuelId());
			carListParameters.setOil(model.getFuelId());
			carListParameters.setCarConf(model.getConfigure());
			carListParameters.setCarId(model.getCarId());
			carListParameters.setYear(model.getCarYear());
            // The referrer value 1 is sent on every request built from a condition model.
            carListParameters.setReferrer(1);
		}
	}

	private void handleBrandClick()
	{

		// Pushes the updated brand condition to the request, recolors the brand tab, makes sure
		// the brand popup exists, and refreshes.
		setCarListParameters(mBuyCarCommonParamsModel);
		if (mBuyCarCommonParamsModel.getBid() > 0)
		{
			mBtnBrand.setTextColor(menuSelectColor);
			initBrandMenu();
		}
		else
		{
			initBrandMenu();
			mBtnBrand.setTextColor(menuUnselectColor);
		}
		refreshCarList();
	}

	@Override
	protected void onPause()
	{
		// Records the condition with FooterPrintBiz only after the user has changed a filter. A
		// plain keyword search is not recorded.
		if( !isFirstSearch){
			FooterPrintBiz.getInstance().insertBean(mBuyCarCommonParamsModel, "", 1);
		}
		super.onPause();
		EventTracker.onPageEnd("carlist_main");
	}

	/**
	 * Public hook that stores the server order id and writes it to the request. It does not send a
	 * request itself.
	 */
	public void setOrderTypeForCarResouce(int orderType)
	{
		mOrderTypeForCarResouce = orderType;
		carListParameters.setCustomOrderId(mOrderTypeForCarResouce);
	}

	/**
	 * 刷新车源列表：回到第一页并重新请求数据
	 */

	public void refreshCarList(boolean refresh)
	{
        // Slides the title bar back into view first, so every refresh starts with the menu
        // visible.
        resetTitleLayoutPosition();
        // When offline, the pull animation stops and the error layout appears. No request is sent
        // and the page number stays as it was.
        if( !isActiveNetworkConnected()) {
			mLvCarList.stopRefresh();
            vErrorCarlist.setVisibility(View.VISIBLE);
			return;
        }
		// Resets paging and the inserted flags in BuyCarListManager, because the next response
		// replaces the rows instead of appending them.
		pageIndex = 1;
		BuyCarListManager.getInstance().setListInserted(false);
		BuyCarListManager.getInstance().setGridInserted(false);
		carListParameters.setPageIndex(pageIndex);
		// Posted to the list so it runs after the current layout pass. It scrolls to the top, sets
		// the refresh state, disables load-more until the response arrives, and then sends the
		// request.
		mLvCarList.post(new Runnable()
		{
			@Override
			public void run()
			{
				mLvCarList.setSelection(0);
				mLvCarList.refresh(refresh);
                mLvCarList.setPullLoadEnable(false);
				reqCarListData();
			}
		});
        // Only refreshes caused by filter, city or sort changes send the search event; a
        // pull-refresh does not.
        if(!refresh){
            setCarSearchEvent();
        }

		MobclickAgent.onEvent(this, "carlist_exposure");
		EventTracker.onEvent("carlist_exposure");
	}

    /**
     * 上报车源查寻事件
     */
    public void setCarSearchEvent(){
        // Serializes the request's parameter map, together with the current location, to JSON and
        // sends it as the "carsearch" event under "key".
        Map<String, Object> maps = carListParameters.getMaps(this, RequestParams.getRegionId(), RequestParams.getCityId(),
                RequestParams.getCityName(), RequestParams.getProvinceId(), RequestParams.getProvinceName());
        if( mGson == null){
            mGson = new Gson();
        }
        String toJsonString = mGson.toJson(maps);
        EventTracker.newEvent("carsearch").put("key",toJsonString).send();
    }
	public void refreshCarList()
	{
		refreshCarList(false);
	}

	/**
	 * 请求车源列表数据
	 */

	public void reqCarListData()
	{
		// Both adapters get the current request parameters before each request. The adapters are
		// created together, so one null check covers both.
		if( adapterList != null){
			adapterList.setCarListParameters(carListParameters);
			adapterGrid.setCarListParameters(carListParameters);
		}
		// Used for both refresh and load-more. Whether the result replaces or appends rows is
		// decided later by isLoadMore.
		NetRequestManager.getInstance().getCarList(carListParameters, RequestParams.getRegionId(), RequestParams.getCityId(), RequestParams.getCityName(),
				RequestParams.getProvinceId(), RequestParams.getProvinceName(), AppPreferences.getUserId(), reqCarList);
	}

	/**
	 * Network callback that passes success and failure to the handler methods below.
	 */
	VolleyReqTask.ReqCallBack<GetCarListModel> reqCarList = new VolleyReqTask.ReqCallBack<GetCarListModel>()
	{
		@Override
		public void onSuccess(GetCarListModel response)
		{
			handleCarListSuccess(response);
		}

		@Override
		public void onFailure(GetCarListModel response)
		{
			handleCarListFailure(response);
		}
	};

    /**
     * @Description:调用接口成功后的处理方法handleCarListSuccess
     */
    protected void handleCarListSuccess(GetCarListModel response)
    {
        // Stops the pull animation. Once filters have been changed, the keyword is dropped from
        // both the box and the request.
        mLvCarList.stopRefresh();
        if(!isFirstSearch){
            tv_center_search.setText("");
            carListParameters.setKeyWord("");
        }
        List<CarListModel> listModel = response.getData().getItems();
        UcarSearchGroupModel ucarSearchGroup = response.getData().getUcarSearchGroup();
        PageConditionModel pageCondition = response.getData().getPageCondition();
        //处理4S
        if(pageCondition != null && !TextUtils.isEmpty(pageCondition.getDealerId()) && !"0".equals(pageCondition.getDealerId())) {
            // A non-empty dealer id other than "0" that parses to a value above 0 redirects to
            // that dealer's page, with home opened beneath it. The list is then not updated at
            // all.
            int dealerId = Integer.parseInt(pageCondition.getDealerId());
            if(dealerId > 0){
                Intent intentForBack = new Intent(this, DealerInfoActivity.class);
                intentForBack.putExtra("action_type", 2);
                intentForBack.putExtra("vendor_id", dealerId);
                intentForBack.putExtra("dealer_titile", pageCondition.getDealerName());
                HomeActivity.startIntent(this);
                startActivity(intentForBack);
                return;
            }
        }
        //处理大本营/自营
        isActivity = response.getData().getIsActivity();
        setFestivalUI(response.getData().getActivityTypeList());

        // 更新筛选条件
        adpatSearchView(pageCondition);
        //处理大本营筛选
        if("1".equals(response.getData().getIsShowCyderixAuthCar())){
            mCarListCyderixAuthManager.show();
        } else {
            mCarListCyderixAuthManager.hide();
        }
        // This local shadows the field and holds the page number reported by the server.
        int pageIndex = Integer.parseInt(response.getData().getPageIndex());
        response.getData().getMark();

        // 没有车源数据
        if (pageIndex <= 1 && (listModel == null || listModel.size() <= 0))
        {
            listCar.clear();
            listGridCar.clear();
            adapterList.changeList(listCar);
            adapterGrid.changeList(listGridCar);
            vLayoutCarListEmpty.setVisibility(View.VISIBLE);
            vLayoutCarListEmptyRecommend.setVisibility(View.VISIBLE);
            if (ucarSearchGroup != null && ucarSearchGroup.getSearchItemList() != null
                    && ucarSearchGroup.getSearchItemList().size() > 0){
                vViewCarListEmptySeries.setData(ucarSearchGroup.getSearchItemList());
            } else {
                vLayoutCarListEmptyRecommend.setVisibility(View.GONE);
            }
            // 关闭加载更多
            mLvCarList.setPullLoadEnable(false);
        }
        else
        {
            // 难点，要注意加载更多和刷新的时候，调整分页
            List<CarListModel> list = BuyCarListManager.getInstance().buildListData(listModel, ucarSearchGroup);
            List<CarListModel> listGrid = BuyCarListManager.getInstance().buildGridData(listModel, ucarSearchGroup);

            // Load-more appends to the existing rows and only clears its flag. A refresh first
            // replaces the suggestion items, clears both data sets and resets exposure with the
            // new search tag.
            if (isLoadMore)
            {
                // 加载更多，不改变数据源
                // 更新加载更多成功
                isLoadMore = false;
            }
            else
            {
                // 刷新车源
                if (ucarSearchGroup != null)
                {
                    adapterList.setSearchList(ucarSearchGroup.getSearchItemList());
                    adapterGrid.setSearchList(ucarSearchGroup.getSearchItemList());
                }
                listCar.clear();
                listGridCar.clear();
                // 清除曝光数据
                if(mCarExposureManager != null){
                    mCarExposureManager.clear();
                    mCarExposureManager.setSearchTag(response.getData().getSearchTag());
                }
            }
            // 有车源添加车源 和 相关车源
            BuyCarListManager.getInstance().applyPageData(response, list, pageIndex);
            // 更新车源
            listCar.addAll(list);
            listGridCar.addAll(listGrid);
            adapterList.changeList(listCar);
            adapterGrid.changeList(listGridCar);
            // The raw items are also cached through CarBiz.
            CarBiz.getInstance().insertHotList(listModel);
            // Example: page 2 of 5 keeps load-more on. Page 5 of 5 turns it off and shows the
            // no-more-data footer. isEnablePull mirrors this for the scroll trigger.
            if (pageIndex < Integer.parseInt(response.getData().getPageCount()))
            {
                // 打开加载更多
                isEnablePull = true;
                mLvCarList.setPullLoadEnable(true);
            }
            else
            {
                isEnablePull = false;
                mLvCarList.setPullLoadEnable(false);
                mLvCarList.setPullLoadNoMoreData();
            }
            // The adapters learn which page the newest rows came from.
            adapterGrid.setPageId(pageIndex);
            adapterList.setPageId(pageIndex);
            vLayoutCarListEmpty.setVisibility(View.GONE);
            vLayoutCarListEmptyRecommend.setVisibility(View.GONE);
            // 数据分析
            NetRequestManager.getInstance().reportStatistics(2, RequestParams.getCityId(), StringUtils.getDeviceId(this), pageIndex, "0");
        }
    }

    /**
     * @Description: 调用车源接口失败后的处理方法
     */
    protected void handleCarListFailure(GetCarListModel response)
    {
        // handleSearchTip runs before isLoadMore is cleared, so the failure tip appears only for a
        // refresh and not for a load-more.
        mLvCarList.stopRefresh();
        handleSearchTip("", false);
        if (isLoadMore)
        {
            // The failed page was not loaded, so the next load-more asks for it again.
            isLoadMore = false;
            // Example: a load-more had advanced the page from 3 to 4 and failed, so the page goes
            // back to 3.
            pageIndex--;
            carListParameters.setPageIndex(pageIndex);
            mLvCarList.stopLoadMore();
        }
    }

    /**
     * Does nothing during load-more. On success it shows a local count, where an empty count
     * string means 0. On failure it shows the failure string. Either tip hides after 2 seconds.
     */
    private void handleSearchTip(String totalCount, boolean resulte){
        if (!isLoadMore)
        {
            if (resulte)
            {
                int totalNumber = 0;
                String resultText = "";
                if (!TextUtils.isEmpty(totalCount))
                {
                    totalNumber = Integer.parseInt(totalCount);
                }
                mSearchResultTextView.setVisibility(View.VISIBLE);
                if (totalNumber > 0)
                {
                    resultText = "共找到" + totalNumber + "条本地车源";
                }
                else
                {
                    resultText = "共找到0条本地车源";
                }
                mSearchResultTextView.setText(resultText);

                mSearchResultTextView.postDelayed(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        mSearchResultTextView.setVisibility(View.GONE);
                    }
                }, 2000);
            }
            else
            {
                mSearchResultTextView.setVisibility(View.VISIBLE);
                mSearchResultTextView.setText(R.string.search_car_result_fail);
                mSearchResultTextView.postDelayed(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        mSearchResultTextView.setVisibility(View.GONE);
                    }
                }, 2000);
            }
        }

    }
    /**
     * Merges the condition the server echoes back into the current model. Each non-empty string
     * field is parsed to an int and overwrites the model's value, and absent fields keep their
     * existing values. A null page condition changes nothing.
     */
    public void adpatSearchView(PageConditionModel pageCondition)
	{
		if (pageCondition != null)
		{
			if( mBuyCarCommonParamsModel == null){
				mBuyCarCommonParamsModel = new BuyCarCommonParamsModel();
			}
            // A main brand from the server sets the brand and clears any series. A series id, when
            // present, then sets both brand and series.
            if (!StringUtils.isEmpty((CharSequence) pageCondition.getMainBrandId()))
            {
                mBuyCarCommonParamsModel.setBid(Integer.parseInt(pageCondition.getMainBrandId()));
                mBuyCarCommonParamsModel.setBrandName(pageCondition.getMainBrandName());
                mBuyCarCommonParamsModel.setBrandPic(pageCondition.getImage());
                mBuyCarCommonParamsModel.setSerialsName(null);
                mBuyCarCommonParamsModel.setSid(0);
            }
            if (!StringUtils.isEmpty((CharSequence) pageCondition.getBrandId()))
			{
                mBuyCarCommonParamsModel.setBid(Integer.parseInt(pageCondition.getMainBrandId()));
                mBuyCarCommonParamsModel.setBrandPic(pageCondition.getImage());
                mBuyCarCommonParamsModel.setBrandName(pageCondition.getMainBrandName());
                mBuyCarCommonParamsModel.setSid(Integer.parseInt(pageCondition.getBrandId()));
                mBuyCarCommonParamsModel.setSerialsName(pageCondition.getBrandName());
			}
			// A preset price id above 0 wins and zeroes the custom bounds. Otherwise, each bound
			// that is present sets price id -1. Age and mileage below follow the -1 rule for
			// custom bounds.
			if( pageCondition.getPriceId() > 0){
                mBuyCarCommonParamsModel.setPriceId(pageCondition.getPriceId());
                mBuyCarCommonParamsModel.setLpPrice(0);
                mBuyCarCommonParamsModel.setHpPrice(0);
			} else {
				if (!StringUtils.isEmpty((CharSequence) pageCondition.getLowPrice()))
				{
                    mBuyCarCommonParamsModel.setLpPrice(Integer.parseInt(pageCondition.getLowPrice()));
                    mBuyCarCommonParamsModel.setPriceId(-1);
				}
				if (!StringUtils.isEmpty((CharSequence) pageCondition.getHighPrice()))
				{
                    mBuyCarCommonParamsModel.setHpPrice(Integer.parseInt(pageCondition.getHighPrice()));
                    mBuyCarCommonParamsModel.setPriceId(-1);
				}
			}

			if (!StringUtils.isEmpty((CharSequence) pageCondition.getLowAge()))
			{
				mBuyCarCommonParamsModel.setLpAge(Integer.parseInt(pageCondition.getLowAge()));
				mBuyCarCommonParamsModel.setAgeId(-1);
			}
			if (!StringUtils.isEmpty((CharSequence) pageCondition.getHighAge()))
			{
				mBuyCarCommonParamsModel.setHpAge(Integer.parseInt(pageCondition.getHighAge()));
				mBuyCarCommonParamsModel.setAgeId(-1);
			}
			if (!StringUtils.isEmpty((CharSequence) pageCondition.getLowDrivingMileage()))
			{
				mBuyCarCommonParamsModel.setLpMile(Integer.parseInt(pageCondition.getLowDrivingMileage()));
				mBuyCarCommonParamsModel.setMileId(-1);
			}
			if (!StringUtils.isEmpty((CharSequence) pageCondition.getHighDrivingMileage()))
			{
				mBuyCarCommonParamsModel.setHpMile(Integer.parseInt(pageCondition.getHighDrivingMileage()));
				mBuyCarCommonParamsModel.setMileId(-1);
			}
			if (!StringUtils.isEmpty((CharSequence) pageCondition.getCarLevel()))
			{
				mBuyCarCommonParamsModel.setCarLevelId(Integer.parseInt(pageCondition.getCarLevel()));
			}

			if (!StringUtils.isEmpty((CharSequence) pageCondition.getCarSource1L()))
			{
				mBuyCarCommonParamsModel.setCarType(Integer.parseInt(pageCondition.getCarSource1L()));
			}

			if (!StringUtils.isEmpty((CharSequence) pageCondition.getCarService()))
			{
                mBuyCarCommonParamsModel.setNflag(Integer.parseInt(pageCondition.getCarService()));
			}

			if (!StringUtils.isEmpty((CharSequence) pageCondition.getExhaust()))
			{
				mBuyCarCommonParamsModel.setExhaustId(Integer.parseInt(pageCondition.getExhaust()));
			}
			if (!StringUtils.isEmpty((CharSequence) pageCondition.getGearBoxType()))
			{
				mBuyCarCommonParamsModel.setGbxId(Integer.parseInt(pageCondition.getGearBoxType()));
			}
			if (!StringUtils.isEmpty((CharSequence) pageCondition.getEnvirStandard()))
			{
				mBuyCarCommonParamsModel.setEmissionsId(Integer.parseInt(pageCondition.getEnvirStandard()));
			}

			if (!StringUtils.isEmpty((CharSequence) pageCondition.getDrive()))
			{
				mBuyCarCommonParamsModel.setDriverId(Integer.parseInt(pageCondition.getDrive()));
			}
			if (!StringUtils.isEmpty((CharSequence) pageCondition.getBody()))
			{
				mBuyCarCommonParamsModel.setCarbodyId(Integer.parseInt(pageCondition.getBody()));
			}

			if (!StringUtils.isEmpty((CharSequence) pageCondition.getOil()))
			{
				mBuyCarCommonParamsModel.setFuelId(Integer.parseInt(pageCondition.getOil()));
			}
			if (!StringUtils.isEmpty((CharSequence) pageCondition.getCountry()))
			{
				mBuyCarCommonParamsModel.setCountryId(Integer.parseInt(pageCondition.getCountry()));
			}
			if (!StringUtils.isEmpty((CharSequence) pageCondition.getCarConfig()))
			{
				mBuyCarCommonParamsModel.setConfigure(pageCondition.getCarConfig());
			}
			if (!StringUtils.isEmpty((CharSequence) pageCondition.getIsNewCar()))
			{
				mBuyCarCommonParamsModel.setNewCar(Integer.parseInt(pageCondition.getIsNewCar()));
			}
			if (!StringUtils.isEmpty((CharSequence) pageCondition.getIsPicture()))
			{
				mBuyCarCommonParamsModel.setIsHavePic(Integer.parseInt(pageCondition.getIsPicture()));
			}
			if (!StringUtils.isEmpty((CharSequence) pageCondition.getIsHelpBuy()))
			{
				mBuyCarCommonParamsModel.setBm(Integer.parseInt(pageCondition.getIsHelpBuy()));
			}
			if (!StringUtils.isEmpty((CharSequence) pageCondition.getColor()))
			{
				mBuyCarCommonParamsModel.setCarColor(Integer.parseInt(pageCondition.getColor()));
			}
			if (!StringUtils.isEmpty((CharSequence) pageCondition.getCarId()))
			{
				mBuyCarCommonParamsModel.setCarId(Integer.parseInt(pageCondition.getCarId()));
			}
			if (!StringUtils.isEmpty((CharSequence) pageCondition.getCarYear()))
			{
				mBuyCarCommonParamsModel.setCarYear(pageCondition.getCarYear());
			}
            // Tabs and request are updated from the merged model before the chip header is
            // rebuilt.
            setViewByParameters(mBuyCarCommonParamsModel);
            setCarListParameters(mBuyCarCommonParamsModel);
			// The chip header is removed first and re-added only when some condition is set, so it
			// never appears twice and disappears when everything is cleared.
			if(mBuyCarCommonParamsModel != null && !mBuyCarCommonParamsModel.isEmpty()){
				mLvCarList.removeHeaderView(vHasScreen);
				vHasScreen.createUI(mBuyCarCommonParamsModel);
				vHasScreen.setItemClickListener(hasScreenListener);
				mLvCarList.addHeaderView(vHasScreen);
			} else {
				mLvCarList.removeHeaderView(vHasScreen);
			}
			// Ensures the price popup exists, then passes it the merged model so the popup matches
			// the server's view.
			initPriceMenu();

			mCarResourceByPriceMenu.getCarResourceByPriceMenuUiModel().setParams(mBuyCarCommonParamsModel);
		}
	}
    /**
     * Resets the auth manager's state. If the title block is slid, it animates back to 0 over 50
     * ms, and the result banner moves with it.
     */
    private void resetTitleLayoutPosition(){
        mCarListCyderixAuthManager.reset();
        float transY = vLayoutTitleAndMenu.getTranslationY();
        if(transY != 0){
            ValueAnimator animator = ValueAnimator.ofFloat(transY, 0.0f);
            animator.setDuration(50);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    // The animated value is a Float; it is read back through its string form.
                    float animatedValue = Float.valueOf(animation.getAnimatedValue().toString());
                    vLayoutTitleAndMenu.setTranslationY(animatedValue);
                    mSearchResultTextView.setTranslationY(animatedValue);
                }
            });
            animator.start();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Exposure data collected for the rows on screen is discarded when the activity is
        // destroyed.
        if(mCarExposureManager != null){
            mCarExposureManager.clear();
        }
    }
}
