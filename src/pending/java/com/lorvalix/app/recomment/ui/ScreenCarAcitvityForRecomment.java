/*
 * Drives a car-search filter screen: a left column of nine filter categories and a right pane that
 * shows the options for whichever category is active. onCreate builds a request model and reads
 * any incoming ScreenCondition, then initViews, updateFilterLabels and bindListeners run in that
 * order. updateFilterLabels fills labels from the condition, opens the first category that has a
 * value, and fires the first car-list request. requestCarList copies every condition field into
 * the shared CarListByAnyParametersModel before each network call. finishWithResult counts the
 * active filters and returns the condition to the caller.
 */
package com.lorvalix.app.recomment.ui;

import android.content.Intent;
import android.database.ContentObserver;
import android.database.Cursor;
import android.inputmethodservice.KeyboardView;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralvadex.netlib.NetRequestManager;
import com.ralvadex.netlib.model.CitySelectedModel;
import com.ralvadex.netlib.netModel.CarListByAnyParametersModel;
import com.ralvadex.netlib.AppConfig;
import com.lorvalix.app.BaseActivity;
import com.lorvalix.app.R;
import com.lorvalix.app.CyderixApplicationLike;
import com.lorvalix.app.buy.adapter.FilterItemAdapter;
import com.lorvalix.app.buy.adapter.FilterListAdapter;
import com.lorvalix.app.buy.model.ScreenCondition;
import com.lorvalix.app.buy.presenter.ScreenPresenter;
import com.lorvalix.app.db.table.CarDataUris;
import com.lorvalix.app.util.DeviceInfo;
import com.lorvalix.app.util.EmptyViewUtil;
import com.lorvalix.app.util.KeyboardHelper;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 筛选页
 * 
 */
public class ScreenCarAcitvityForRecomment extends BaseActivity {

	/**
	 * Action-bar views; the city button is reused here as a city picker, and leftBar closes the
	 * screen.
	 */
	private TextView titleView;
	private RelativeLayout leftBar;
	private Button cityButton;

	/**
	 * contentLayout is the right-hand pane, whose single child is swapped each time a category
	 * opens; resultLayout holds the progress, count, zero-result and failure views.
	 */
	private FrameLayout contentLayout;
	private FrameLayout resultLayout;
	private LinearLayout selectPriceLayout;
	private LinearLayout selectMileLayout;
	private LinearLayout selectDisplacementLayout;
	private LinearLayout selectGearboxLayout;
	private LinearLayout selectAgeLayout;
	private LinearLayout selectSourceLayout;
	private LinearLayout selectColorLayout;
	private LinearLayout selectPicVideoLayout;
	private LinearLayout selectGuaranteeLayout;
	/**
	 * One list instance is shared by every list-style category and is re-parented into
	 * contentLayout on each switch; headListView is inflated but not attached by any code shown
	 * here.
	 */
	ListView lineListView;
	private ListView headListView;

	/**
	 * Each range category has a summary label in the left column and a pair of typed min/max
	 * fields; all three pairs live in the single headerView inflated in initViews.
	 */
	TextView priceText;
	EditText priceLowestEdit;
	EditText priceHighestEdit;
	private LinearLayout priceHeadLayout;

	TextView mileText;
	EditText mileLowestEdit;
	EditText mileHighestEdit;
	private LinearLayout mileHeadLayout;

	TextView ageText;
	EditText ageLowestEdit;
	EditText ageHighestEdit;
	private LinearLayout ageHeadLayout;
	/**
	 * headerView is added to lineListView only for price, age and mileage, with just the matching
	 * head layout visible.
	 */
	private View headerView;

	TextView displacementText;
	TextView gearboxText;
	TextView sourceText;
	TextView colorText;
	TextView picVideoText;
	TextView guaranteeText;

	TextView resultCountView;
	TextView resultZeroView;
	TextView failureView;
	TextView resetView;

	/**
	 * These are created only when showPicVideoFilter inflates its pane, so they stay null until
	 * that pane has been opened once; resetFilters checks them for null.
	 */
	Button picCheckBox;
	Button videoCheckBox;

	Button prospectiveCheckBox;
	TextView noLimitText;

	/**
	 * Used only to slide the reset button in when updateFilterLabels finds at least one active
	 * filter.
	 */
	Animation slideRightInAnimation;
	Animation slideLeftOutAnimation;

	ProgressBar progressBar;
	LinearLayout resultListLayout;

	/**
	 * The custom keyboard view that the typed range fields use; onKeyDown hides it on back before
	 * letting back close the screen.
	 */
	private KeyboardView keyboardView;
	KeyboardHelper keyboardHelper;

	/**
	 * The active category, one of the FILTER_ constants; -1 means none has been chosen yet, so
	 * updateFilterLabels may pick one, and each show method overwrites it.
	 */
	public int filterType = -1;
	/**
	 * Starts true and is set false by updateFilterLabels whenever any filter value is present;
	 * nothing shown sets it back to true.
	 */
	private boolean noFilterSelected = true;

	// 数据
	Cursor cursor;
	/**
	 * Built once in onCreate and reused for every request; requestCarList overwrites each filter
	 * field on every call, so values from an earlier request do not carry over.
	 */
	private CarListByAnyParametersModel carListModel;
	/**
	 * The working filter state, read from the launching intent or created empty; requestCarList
	 * reads it, and finishWithResult returns it.
	 */
	ScreenCondition screenCondition;
	/**
	 * filterAdapter always points to the adapter of the list category shown most recently, so
	 * resetFilters resets that adapter's selection.
	 */
	ScreenPresenter screenPresenter;
	FilterListAdapter filterAdapter;
	FilterItemAdapter adapter;

	// 过滤项
	public static final int FILTER_PRICE = 1;
	/**
	 * Category identifiers 1 to 9 stored in filterType; updateFilterLabels and resetFilters switch
	 * on them to choose which show method runs or which label leads the recolouring.
	 */
	public static final int FILTER_AGE = 2;
	public static final int FILTER_MILEAGE = 3;
	public static final int FILTER_GEARBOX = 4;
	public static final int FILTER_DISPLACEMENT = 5;
	public static final int FILTER_SOURCE = 6;
	public static final int FILTER_GUARANTEE = 7;
	public static final int FILTER_COLOR = 8;
	public static final int FILTER_PIC_VIDEO = 9;

	/**
	 * An alias for FILTER_PRICE, matching the default branch in updateFilterLabels, which opens
	 * the price category.
	 */
	public static final int FILTER_PRICE_DEFAULT = FILTER_PRICE;

	/**
	 * Steps run in a fixed order: the request model must exist and screenCondition must be
	 * non-null before updateFilterLabels, because that method ends by calling requestCarList, and
	 * initViews must run first because the labels and edit fields it finds are written to straight
	 * away.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.screen_car_for_recomment);
		screenPresenter = new ScreenPresenter(this, this);
		// Device identity goes into the model here, and the same values are passed again with
		// every request in requestCarList.
		carListModel = new CarListByAnyParametersModel(DeviceInfo.getDeviceId(), DeviceInfo.getAppVersion(),
				DeviceInfo.getPlatform());
		
		// 有keyword字段时需要带上
		String keyword = getIntent().getStringExtra("keyword");
		// The keyword is set only when the intent carries a non-empty one, so a search started
		// from a keyword keeps it across every filter change on this screen.
		if(!EmptyViewUtil.isEmpty((CharSequence)keyword)) {
			carListModel.setKeyWord(keyword);
		}

		// Callers hand over their current filters under the screen_condition key; finishWithResult
		// returns the edited condition under the same key.
		screenCondition = (ScreenCondition) getIntent().getSerializableExtra("screen_condition");
		slideRightInAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_right_in);
		slideLeftOutAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_left_out);

		// Without an incoming condition an empty one is used, and with no values set every label
		// keeps its default text and the price category opens.
		if (screenCondition == null) {
			screenCondition = new ScreenCondition();
		}
		
		// dataObserver is a field initializer, so it already exists when onCreate registers it
		// below; it is unregistered in onDestroy, and the pair must stay matched so the observer
		// does not outlive the activity.
		initViews();
		updateFilterLabels();
		bindListeners();
		
		// 监听本地数据的变化，伴随在这个界面生命周期中的动作
		getContentResolver().registerContentObserver(CarDataUris.getContentUri(), true, dataObserver);
	}

	/**
	 * Looks up all views once; the range fields come from headerView rather than the activity
	 * layout, so they exist even while that header is detached from the list.
	 */
	private void initViews() {
		resultLayout = (FrameLayout) findViewById(R.id.screen_result_layout);

		// price header layout
		headerView = LayoutInflater.from(this).inflate(R.layout.screen_price_header, null);
		priceHeadLayout = (LinearLayout) headerView.findViewById(R.id.screen_price_head_layout);
		priceLowestEdit = (EditText) headerView.findViewById(R.id.screen_price_lowest);
		priceHighestEdit = (EditText) headerView.findViewById(R.id.screen_price_highest);

		// mile header layout
		mileHeadLayout = (LinearLayout) headerView.findViewById(R.id.screen_mile_head_layout);
		mileLowestEdit = (EditText) headerView.findViewById(R.id.screen_mile_lowest);
		mileHighestEdit = (EditText) headerView.findViewById(R.id.screen_mile_highest);

		// age header layout
		ageHeadLayout = (LinearLayout) headerView.findViewById(R.id.screen_age_head_layout);
		ageLowestEdit = (EditText) headerView.findViewById(R.id.screen_age_lowest);
		ageHighestEdit = (EditText) headerView.findViewById(R.id.screen_age_highest);

		// The keyboard view is only looked up here; bindListeners attaches touch listeners to the
		// six range fields.
		keyboardView = (KeyboardView) findViewById(R.id.keyboard_view);

		resetView = (TextView) findViewById(R.id.screen_reset);

		resultListLayout = (LinearLayout) findViewById(R.id.result_linearlayout);

		failureView = (TextView) findViewById(R.id.screen_failture);

		resultCountView = (TextView) findViewById(R.id.screen_result_count);
		resultZeroView = (TextView) findViewById(R.id.screen_result_zero);

		progressBar = (ProgressBar) findViewById(R.id.screen_progressbar);
		cityButton = (Button) findViewById(R.id.action_bar_right_btn);
		// Shows the city picker with a leading icon; updateFilterLabels and onActivityResult set
		// its text to the application's current city name.
		cityButton.setVisibility(View.VISIBLE);
		cityButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.screen_city_left_icon, 0, 0, 0);

		leftBar = (RelativeLayout) findViewById(R.id.bar_left);
		leftBar.setVisibility(View.VISIBLE);

		selectPriceLayout = (LinearLayout) findViewById(R.id.screen_select_price_layout);
		selectMileLayout = (LinearLayout) findViewById(R.id.screen_select_mile_layout);
		selectDisplacementLayout = (LinearLayout) findViewById(R.id.screen_select_displacement_layout);
		selectGearboxLayout = (LinearLayout) findViewById(R.id.screen_select_gearbox_layout);
		selectAgeLayout = (LinearLayout) findViewById(R.id.screen_select_age_layout);
		selectSourceLayout = (LinearLayout) findViewById(R.id.screen_select_carsource_layout);
		selectColorLayout = (LinearLayout) findViewById(R.id.screen_select_carcolor_layout);
		selectPicVideoLayout = (LinearLayout) findViewById(R.id.screen_select_pic_video_layout);
		selectGuaranteeLayout = (LinearLayout) findViewById(R.id.screen_select_guarantee_layout);

		priceText = (TextView) findViewById(R.id.screen_select_price_textview);
		mileText = (TextView) findViewById(R.id.screen_select_mile_textview);
		displacementText = (TextView) findViewById(R.id.screen_select_displacement_textview);
		gearboxText = (TextView) findViewById(R.id.screen_select_gearbox_textview);
		ageText = (TextView) findViewById(R.id.screen_select_age_textview);
		sourceText = (TextView) findViewById(R.id.screen_select_carsource_textview);
		colorText = (TextView) findViewById(R.id.screen_select_carcolor_textview);
		picVideoText = (TextView) findViewById(R.id.screen_select_pic_video_textview);
		guaranteeText = (TextView) findViewById(R.id.screen_select_guarantee_textview);

		contentLayout = (FrameLayout) findViewById(R.id.screen_content_framelayout);
		// Inflated with no parent so that show methods can add it to contentLayout and remove it
		// again without it being attached anywhere else.
		lineListView = (ListView) LayoutInflater.from(this).inflate(R.layout.main_listview_line, null);

		headListView = (ListView) LayoutInflater.from(this).inflate(R.layout.main_listview, null);

		titleView = (TextView) findViewById(R.id.action_bar_center_title_txtview);
		titleView.setText(R.string.screen);

	}
	
	/**
	 * Fills the left-column labels and the typed range fields from screenCondition, sets
	 * filterType to the first category found with a value, opens that category, and starts the
	 * first request. Category priority is price, age, mileage, gearbox, displacement, colour,
	 * source, pic/video, then guarantee; for example, a condition with only gearbox index 2 and
	 * colour 3 opens gearbox.
	 */
	private void updateFilterLabels(){
		// Only positive values fill the typed fields, so 0 leaves a field blank rather than
		// showing "0".
		if (screenCondition.getMaxPrice() > 0) {
			priceHighestEdit.setText(screenCondition.getMaxPrice() + "");
		}
		if (screenCondition.getMinPrice() > 0) {
			priceLowestEdit.setText(screenCondition.getMinPrice() + "");
		}
		if (screenCondition.getMaxAge() > 0) {
			ageHighestEdit.setText(screenCondition.getMaxAge() + "");
		}
		if (screenCondition.getMinAge() > 0) {
			ageLowestEdit.setText(screenCondition.getMinAge() + "");
		}

		if (screenCondition.getMaxMile() > 0) {
			mileHighestEdit.setText(screenCondition.getMaxMile() + "");
		}
		if (screenCondition.getMinMile() > 0) {
			mileLowestEdit.setText(screenCondition.getMinMile() + "");
		}

		// A positive preset index labels price with that entry of the price array; an index of -1
		// falls back to the typed range, and an index of exactly 0 leaves the label as it is.
		if (screenCondition.getPriceIndex() > 0) {
			if (filterType < 0) {
				filterType = FILTER_PRICE;
			}
			noFilterSelected = false;
			priceText.setText(getResources().getStringArray(R.array.find_car_left_float_layer_price_array)[screenCondition
					.getPriceIndex()]);// 价格
		} else {
			if (screenCondition.getPriceIndex() == -1) {
				// With both bounds set, the label joins them: min 5 and max 10 give "5-10万".
				if (screenCondition.getMinPrice() > 0 && screenCondition.getMaxPrice() > 0) {
					if (filterType < 0) {
						filterType = FILTER_PRICE;
					}
					noFilterSelected = false;
					priceText.setText(screenCondition.getMinPrice() + "-" + screenCondition.getMaxPrice() + "万");
				} else {
					// With one bound set, the label becomes "5万以上" for min 5 only, or "10万以下" for
					// max 10 only.
					if (screenCondition.getMinPrice() > 0) {
						if (filterType < 0) {
							filterType = FILTER_PRICE;
						}
						noFilterSelected = false;
						priceText.setText(screenCondition.getMinPrice() + "万以上");
					}
					if (screenCondition.getMaxPrice() > 0) {
						if (filterType < 0) {
							filterType = FILTER_PRICE;
						}
						noFilterSelected = false;
						priceText.setText(screenCondition.getMaxPrice() + "万以下");
					}
				}
			}
		}

		// 车龄labels
		if (screenCondition.getAgeIndex() > 0) {
			if (filterType < 0) {
				filterType = FILTER_AGE;
			}
			noFilterSelected = false;
			ageText.setText(getResources().getStringArray(R.array.find_car_left_float_layer_years_array)[screenCondition
					.getAgeIndex()]);
		} else {
			// Age follows the same rules as price: a positive index picks the preset entry, and -1
			// uses min and max years, for example min 2 and max 5 give "2-5年".
			if (screenCondition.getAgeIndex() == -1) {
				if (screenCondition.getMinAge() > 0 && screenCondition.getMaxAge() > 0) {
					if (filterType < 0) {
						filterType = FILTER_AGE;
					}
					noFilterSelected = false;
					ageText.setText(screenCondition.getMinAge() + "-" + screenCondition.getMaxAge() + "年");
				} else {
					if (screenCondition.getMinAge() > 0) {
						if (filterType < 0) {
							filterType = FILTER_AGE;
						}
						noFilterSelected = false;
						ageText.setText(screenCondition.getMinAge() + "年以上");
					}

					if (screenCondition.getMaxAge() > 0) {
						if (filterType < 0) {
							filterType = FILTER_AGE;
						}
						noFilterSelected = false;
						ageText.setText(screenCondition.getMaxAge() + "年以下");
					}
				}
			}
		}

		// 里程labels
		if (screenCondition.getMileIndex() > 0) {
			if (filterType < 0) {
				filterType = FILTER_MILEAGE;
			}
			noFilterSelected = false;
			mileText.setText(getResources().getStringArray(R.array.find_car_left_float_layer_mileage_array)[screenCondition
					.getMileIndex()]);
		} else {
			// Mileage follows the same rules, with the unit 万公里, for example min 1 and max 3 give
			// "1-3万公里".
			if (screenCondition.getMileIndex() == -1) {
				if (screenCondition.getMinMile() > 0 && screenCondition.getMaxMile() > 0) {
					if (filterType < 0) {
						filterType = FILTER_MILEAGE;
					}
					noFilterSelected = false;
					mileText.setText(screenCondition.getMinMile() + "-" + screenCondition.getMaxMile() + "万公里");
				} else {
					if (screenCondition.getMinMile() > 0) {
						if (filterType < 0) {
							filterType = FILTER_MILEAGE;
						}
						noFilterSelected = false;
						mileText.setText(screenCondition.getMinMile() + "万公里以上");
					}

					if (screenCondition.getMaxMile() > 0) {
						if (filterType < 0) {
							filterType = FILTER_MILEAGE;
						}
						noFilterSelected = false;
						mileText.setText(screenCondition.getMaxMile() + "万公里以下");
					}
				}
			}
		}

		// Gearbox, displacement, colour and source have no typed range; a positive value is used
		// directly as an index into the matching string array for the label.
		if (screenCondition.getGearboxIndex() > 0) {
			if (filterType < 0) {
				filterType = FILTER_GEARBOX;
			}
			noFilterSelected = false;
			gearboxText.setText(getResources().getStringArray(R.array.find_car_left_float_layer_gearbox_array)[screenCondition
					.getGearboxIndex()]);// 变速箱
		}
		if (screenCondition.getExhaustIndex() > 0) {// 排量
			if (filterType < 0) {
				filterType = FILTER_DISPLACEMENT;
			}
			noFilterSelected = false;
			displacementText.setText(getResources().getStringArray(R.array.find_car_left_float_layer_exhaust_array)[screenCondition
					.getExhaustIndex()]);
		}
		if (screenCondition.getColorId() > 0) {// 颜色
			if (filterType < 0) {
				filterType = FILTER_COLOR;
			}
			noFilterSelected = false;
			colorText.setText(getResources().getStringArray(R.array.car_color)[screenCondition.getColorId()]);
		}
		if (screenCondition.getCarType() > 0) {// 车源
			if (filterType < 0) {
				filterType = FILTER_SOURCE;
			}
			noFilterSelected = false;
			sourceText.setText(getResources().getStringArray(R.array.find_car_left_float_layer_source_array)[screenCondition
					.getCarType()]);
		}

		// 车辆条件
		if (screenCondition.getPic() > 0 || screenCondition.getVideo() > 0 || screenCondition.getNewCar() > 0) {
			if (filterType < 0) {
				filterType = FILTER_PIC_VIDEO;
			}
			noFilterSelected = false;

			// Any of the three vehicle conditions that is set adds its text in a fixed order, so
			// pic and newCar both set give "有图准新车".
			StringBuffer sb = new StringBuffer("");
			if (screenCondition.getPic() > 0) {
				sb.append("有图");
			}
			if (screenCondition.getVideo() > 0) {
				sb.append("有视频");
			}
			if (screenCondition.getNewCar() > 0) {
				sb.append("准新车");
			}

			picVideoText.setText(sb);
		} else {
			// With no vehicle condition set, the label is reset to its default text rather than
			// left unchanged.
			picVideoText.setText(R.string.screen_car_more);
		}
		if (screenCondition.getGuarantee() > 0) {// 保修
			if (filterType < 0) {
				filterType = FILTER_GUARANTEE;
			}
			noFilterSelected = false;
			guaranteeText.setText(getResources().getStringArray(R.array.car_zhibao)[screenCondition.getGuarantee()]);
		} else {
			guaranteeText.setText(R.string.screen_car_guarantee);
		}

		// The city text comes from application-wide state, which onActivityResult also updates.
		cityButton.setText(CyderixApplicationLike.getCyderixInstance().getCityName());

		// If no value was found, filterType is still -1 and the default branch opens price.
		switch (filterType) {
		case FILTER_PRICE:
			showPriceFilter();
			break;
		case FILTER_AGE:
			showAgeFilter();
			break;
		case FILTER_MILEAGE:
			showMileageFilter();
			break;
		case FILTER_GEARBOX:
			showGearboxFilter();
			break;
		case FILTER_DISPLACEMENT:
			showDisplacementFilter();
			break;
		case FILTER_SOURCE:
			showSourceFilter();
			break;
		case FILTER_GUARANTEE:
			showGuaranteeFilter();
			break;
		case FILTER_COLOR:
			showColorFilter();
			break;
		case FILTER_PIC_VIDEO:
			showPicVideoFilter();
			break;
		default:
			showPriceFilter();
			break;
		}

		// request car by carListModel
		requestCarList();

		// The reset button slides in only when some filter is active; nothing here hides it again.
		if (!noFilterSelected) {
			resetView.startAnimation(slideRightInAnimation);
			resetView.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Each listener is built with this activity so it can reach the package-visible fields and the
	 * show, reset and finish methods.
	 */
	private void bindListeners() {
		// 重置按钮
		resetView.setOnClickListener(new ResetClickListener(this));

		// 最高价格输入
		priceHighestEdit.setOnTouchListener(new PriceHighestTouchListener(this));
	
		// 最低价格输入
		priceLowestEdit.setOnTouchListener(new PriceLowestTouchListener(this));

		// 车龄大值
		ageHighestEdit.setOnTouchListener(new AgeHighestTouchListener(this));

		// 车龄小值
		ageLowestEdit.setOnTouchListener(new AgeLowestTouchListener(this));
		
		// 车辆里程大值
		mileHighestEdit.setOnTouchListener(new MileHighestTouchListener(this));

		// 车辆里程小值
		mileLowestEdit.setOnTouchListener(new MileLowestTouchListener(this));
		
		// 点击失败重试
		failureView.setOnClickListener(new FailureClickListener(this));

		// Tapping the result count goes to the listener built with this activity.
		resultCountView.setOnClickListener(new ResultCountClickListener(this));

		// 左侧关闭
		leftBar.setOnClickListener(new LeftBarClickListener(this));

		// 城市选择
		cityButton.setOnClickListener(new CityClickListener(this));

		// 选择价格
		selectPriceLayout.setOnClickListener(new SelectPriceClickListener(this));

		// 选择里程
		selectMileLayout.setOnClickListener(new SelectMileClickListener(this));

		// 选择车辆排量
		selectDisplacementLayout.setOnClickListener(new SelectDisplacementClickListener(this));

		// 选择变速箱
		selectGearboxLayout.setOnClickListener(new SelectGearboxClickListener(this));

		// 选择车龄
		selectAgeLayout.setOnClickListener(new SelectAgeClickListener(this));

		// 选择车辆颜色
		selectColorLayout.setOnClickListener(new SelectColorClickListener(this));

		// 选择车辆条件
		selectPicVideoLayout.setOnClickListener(new SelectPicVideoClickListener(this));

		// 选择车辆质保
		selectGuaranteeLayout.setOnClickListener(new SelectGuaranteeClickListener(this));

		// 选择车辆车源
		selectSourceLayout.setOnClickListener(new SelectSourceClickListener(this));
	}

	/**
	 * Shows one of the three range head layouts and hides the other two, so the shared headerView
	 * displays only the active category's min/max fields.
	 */
	private void setVisibleLayout(LinearLayout visibleLayout, LinearLayout goneLayout1, LinearLayout goneLayout2) {
		visibleLayout.setVisibility(View.VISIBLE);
		goneLayout1.setVisibility(View.GONE);
		goneLayout2.setVisibility(View.GONE);
	}

	/**
	 * The first layout gets the pressed background and the other eight are cleared, so exactly one
	 * category looks selected, provided all nine distinct layouts are passed.
	 */
	private void highlightLeftLayout(LinearLayout layout1, LinearLayout layout2, LinearLayout layout3,
			LinearLayout layout4, LinearLayout layout5, LinearLayout layout6, LinearLayout layout7,
			LinearLayout layout8, LinearLayout layout9, boolean isShowResultLayout) {
		layout1.setBackgroundResource(R.drawable.screen_left_bg_press);

		layout2.setBackgroundDrawable(null);
		layout3.setBackgroundDrawable(null);
		layout4.setBackgroundDrawable(null);
		layout5.setBackgroundDrawable(null);
		layout6.setBackgroundDrawable(null);
		layout7.setBackgroundDrawable(null);
		layout8.setBackgroundDrawable(null);
		layout9.setBackgroundDrawable(null);

		// true hides the result area and false shows it; every show method in this class passes
		// false.
		if (isShowResultLayout) {
			resultLayout.setVisibility(View.GONE);
		} else {
			resultLayout.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Colours each label grey while its text is one of the default category names, and orange once
	 * it shows a chosen value; the first argument's position carries no special meaning here.
	 */
	final void setFilterTextColors(TextView textView1, TextView textView2, TextView textView3, TextView textView4,
			TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9) {
		// The reference list holds the default label strings; any label text not in it counts as a
		// selection.
		List<String> selectItemList = new ArrayList<String>();
		selectItemList.add(getString(R.string.screen_car_brand));
		selectItemList.add(getString(R.string.screen_car_age));
		selectItemList.add(getString(R.string.screen_car_gearbox));
		selectItemList.add(getString(R.string.screen_car_price));
		selectItemList.add(getString(R.string.screen_car_displacement));
		selectItemList.add(getString(R.string.screen_car_lever));
		selectItemList.add(getString(R.string.screen_car_mile));
		selectItemList.add(getString(R.string.screen_car_source));
		selectItemList.add(getString(R.string.screen_car_color));
		selectItemList.add(getString(R.string.screen_car_country));
		selectItemList.add(getString(R.string.screen_car_more));
		selectItemList.add(getString(R.string.screen_car_history));
		selectItemList.add(getString(R.string.screen_car_guarantee));

		// For example, priceText still reading the default price string turns grey, while "5-10万"
		// turns orange.
		if (selectItemList.contains(textView1.getText())) {// 未选
			textView1.setTextColor(getResources().getColor(R.color.grey));
		} else {// 已选
			textView1.setTextColor(getResources().getColor(R.color.orange));
		}

		if (selectItemList.contains(textView2.getText())) {
			textView2.setTextColor(getResources().getColor(R.color.grey));
		} else {
			textView2.setTextColor(getResources().getColor(R.color.orange));
		}

		if (selectItemList.contains(textView3.getText())) {
			textView3.setTextColor(getResources().getColor(R.color.grey));
		} else {
			textView3.setTextColor(getResources().getColor(R.color.orange));
		}

		if (selectItemList.contains(textView4.getText())) {
			textView4.setTextColor(getResources().getColor(R.color.grey));
		} else {
			textView4.setTextColor(getResources().getColor(R.color.orange));
		}

		if (selectItemList.contains(textView5.getText())) {
			textView5.setTextColor(getResources().getColor(R.color.grey));
		} else {
			textView5.setTextColor(getResources().getColor(R.color.orange));
		}

		if (selectItemList.contains(textView6.getText())) {
			textView6.setTextColor(getResources().getColor(R.color.grey));
		} else {
			textView6.setTextColor(getResources().getColor(R.color.orange));
		}

		if (selectItemList.contains(textView7.getText())) {
			textView7.setTextColor(getResources().getColor(R.color.grey));
		} else {
			textView7.setTextColor(getResources().getColor(R.color.orange));
		}

		if (selectItemList.contains(textView8.getText())) {
			textView8.setTextColor(getResources().getColor(R.color.grey));
		} else {
			textView8.setTextColor(getResources().getColor(R.color.orange));
		}

		if (selectItemList.contains(textView9.getText())) {
			textView9.setTextColor(getResources().getColor(R.color.grey));
		} else {
			textView9.setTextColor(getResources().getColor(R.color.orange));
		}
	}

	/**
	 * Returns every label and range field to its default text, unticks the vehicle-condition
	 * boxes, and resets the active list to position 0. screenCondition is not modified here.
	 */
	final void resetFilters() {
		priceHighestEdit.setText("");
		priceLowestEdit.setText("");

		mileLowestEdit.setText("");
		mileHighestEdit.setText("");

		ageLowestEdit.setText("");
		ageHighestEdit.setText("");

		priceText.setText(R.string.screen_car_price);
		mileText.setText(R.string.screen_car_mile);
		displacementText.setText(R.string.screen_car_displacement);
		gearboxText.setText(R.string.screen_car_gearbox);
		ageText.setText(R.string.screen_car_age);
		sourceText.setText(R.string.screen_car_source);
		colorText.setText(R.string.screen_car_color);
		picVideoText.setText(R.string.screen_car_more);

		guaranteeText.setText(R.string.screen_car_guarantee);

		// The checkboxes and the no-limit text exist only after the pic/video pane has been
		// opened, hence the null checks.
		if (picCheckBox != null) {
			picCheckBox.setCompoundDrawablesWithIntrinsicBounds(R.drawable.screen_checkbox_normal, 0, 0, 0);
		}
		if (videoCheckBox != null) {
			videoCheckBox.setCompoundDrawablesWithIntrinsicBounds(R.drawable.screen_checkbox_normal, 0, 0, 0);
		}
		if (prospectiveCheckBox != null) {
			prospectiveCheckBox.setCompoundDrawablesWithIntrinsicBounds(R.drawable.screen_checkbox_normal, 0, 0, 0);
		}
		if (noLimitText != null) {
			noLimitText.setTextColor(getResources().getColor(R.color.orange));
		}

		// Only the adapter of the category shown most recently is reset; the other categories get
		// fresh adapters when they are opened again.
		if (filterAdapter != null) {
			filterAdapter.setSelectedPosition(0);
			filterAdapter.notifyDataSetChanged();
		}

		// After the labels return to their defaults, all nine labels are recoloured, and any label
		// still showing a default name turns grey.
		switch (filterType) {
		case FILTER_PRICE:
			setFilterTextColors(priceText, mileText, displacementText, gearboxText, ageText, sourceText, colorText,
					picVideoText, guaranteeText);
			break;
		case FILTER_AGE:
			setFilterTextColors(ageText, priceText, mileText, displacementText, gearboxText, sourceText, colorText,
					picVideoText, guaranteeText);
			break;
		case FILTER_MILEAGE:
			setFilterTextColors(mileText, priceText, displacementText, gearboxText, ageText, sourceText, colorText,
					picVideoText, guaranteeText);
			break;
		case FILTER_GEARBOX:
			setFilterTextColors(gearboxText, priceText, mileText, displacementText, ageText, sourceText, colorText,
					picVideoText, guaranteeText);
			break;
		case FILTER_DISPLACEMENT:
			setFilterTextColors(displacementText, priceText, mileText, gearboxText, ageText, sourceText, colorText,
					picVideoText, guaranteeText);
			break;
		case FILTER_SOURCE:
			setFilterTextColors(sourceText, priceText, mileText, displacementText, gearboxText, ageText, colorText,
					picVideoText, guaranteeText);
			break;
		case FILTER_GUARANTEE:
			setFilterTextColors(guaranteeText, priceText, mileText, displacementText, gearboxText, ageText, colorText,
					sourceText, picVideoText);
			break;
		case FILTER_COLOR:
			setFilterTextColors(colorText, priceText, mileText, displacementText, gearboxText, ageText, sourceText,
					picVideoText, guaranteeText);
			break;
		case FILTER_PIC_VIDEO:
			setFilterTextColors(picVideoText, priceText, mileText, displacementText, gearboxText, ageText, colorText,
					sourceText, guaranteeText);
			break;
		default:
			break;
		}
	}

	/**
	 * Handles only results with RESULT_OK and request code 1: the chosen city is stored
	 * application-wide, the button text is refreshed, and the list is requested again so the
	 * results match the new city.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == RESULT_OK && requestCode == 1) {
			CitySelectedModel citySelectedModel = (CitySelectedModel) data.getSerializableExtra("CitySelectedModel");
			if (citySelectedModel != null) {
				CyderixApplicationLike.getCyderixInstance().setCity(citySelectedModel.getRegionName(),
						citySelectedModel.getRegionId(), citySelectedModel.getCityName(),
						citySelectedModel.getCityId(), citySelectedModel.getProName(), citySelectedModel.getProId());
				cityButton.setText(CyderixApplicationLike.getCyderixInstance().getCityName());

				// update car list
				requestCarList();
			}
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		// Pairs with the registration in onCreate so the resolver does not keep notifying a
		// destroyed activity.
		getContentResolver().unregisterContentObserver(dataObserver);
	}
	
	/**
	 * 本地数据变化时的观察者
	 */
	private ContentObserver dataObserver = new DataContentObserver(this, new UiHandler(this));
	
	/**
	 * 根据需要重新获取车辆列表
	 */
	public void requestCarList() {
		// Shows the spinner and hides all three result views before the request is sent; the
		// response goes to a NetResultCallback built on this activity.
		progressBar.setVisibility(View.VISIBLE);

		resultCountView.setVisibility(View.GONE);
		resultZeroView.setVisibility(View.GONE);
		failureView.setVisibility(View.GONE);

		// 价格
		if (screenCondition.getPriceIndex() <= 0) {
			// An index of 0 or less sends the typed bounds, otherwise the preset index: price
			// index 0 with min 5 and max 0 calls setPriceLp(5, 0), while index 3 calls
			// setPrice(3).
			carListModel.setPriceLp(screenCondition.getMinPrice(), screenCondition.getMaxPrice());
		} else {
			carListModel.setPrice(screenCondition.getPriceIndex());
		}

		// 里程
		if (screenCondition.getMileIndex() <= 0) {
			// Mileage and age choose between index and range in the same way as price.
			carListModel.setMile(screenCondition.getMinMile(), screenCondition.getMaxMile());
		} else {
			carListModel.setCarMile(screenCondition.getMileIndex());
		}

		// 车龄
		if (screenCondition.getAgeIndex() <= 0) {
			carListModel.setAge(screenCondition.getMinAge(), screenCondition.getMaxAge());
		} else {
			carListModel.setCarAge(screenCondition.getAgeIndex());
		}

		// 颜色
		carListModel.setColorId(screenCondition.getColorId());

		// 车身
		carListModel.setCARLEVELID(screenCondition.getCarLevelId());

		// 排量
		carListModel.setExhaust(screenCondition.getExhaustIndex());

		// 变速箱
		carListModel.setGbx(screenCondition.getGearboxIndex());

		// 车辆条件：有图
		carListModel.setPic(screenCondition.getPic());
		// 车辆条件：有视频
		carListModel.setVideo(screenCondition.getVideo());
		// 车辆条件：准新车
		carListModel.setNewCar(screenCondition.getNewCar());

		// 车源
		carListModel.setCarType(screenCondition.getCarType());
		// 国产
		carListModel.setCountry(screenCondition.getCountry());
		// 质保
		carListModel.setNflag(screenCondition.getGuarantee());
		// 环保
		carListModel.setEnvir(screenCondition.getEnvir());
		// 驱动
		carListModel.setDrive(screenCondition.getDrive());
		// 车体
		carListModel.setBody(screenCondition.getBody());
		// 燃油
		carListModel.setOil(screenCondition.getOil());
		// 认证
		carListModel.setCarConf(screenCondition.getCarConf());

		// brand and series
		if (screenCondition.getBrandId() > 0) {
			// With a positive brand the series id is forced to 0; otherwise the condition's brand
			// and series ids are both passed through as they are.
			carListModel.setBrandId(screenCondition.getBrandId());
			carListModel.setMbid(0);
		} else {
			carListModel.setBrandId(screenCondition.getBrandId());
			carListModel.setMbid(screenCondition.getMbid());
		}

		// Sends the request on every call with no cancelling of an earlier one, so city changes,
		// data changes and filter changes can each start a request.
		NetRequestManager.getInstance().requestCarList(new NetResultCallback(this), carListModel,
				DeviceInfo.getDeviceId(), DeviceInfo.getAppVersion(), DeviceInfo.getOsVersion(),
				DeviceInfo.getPlatform(), DeviceInfo.getChannel(), AppConfig.getClientId());
	}

	/**
	 * Handles only the back key: if the custom keyboard is showing, it runs the close listener and
	 * hides the keyboard instead of leaving, otherwise it finishes the activity.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		
		if(keyCode == KeyEvent.KEYCODE_BACK) {
			if (keyboardView.getVisibility() == View.VISIBLE) {
				keyboardCloseListener.onClose();
				keyboardView.setVisibility(View.GONE);
			} else {
				finish();
			}
		}
		
		return false;
	}

	/**
	 * Opens the price category: sets filterType, highlights its row, recolours the labels, and
	 * puts the shared list, with the range header and price presets, into the right pane.
	 */
	final void showPriceFilter() {
		filterType = FILTER_PRICE;

		highlightLeftLayout(selectPriceLayout, selectMileLayout, selectDisplacementLayout, selectGearboxLayout,
				selectAgeLayout, selectSourceLayout, selectColorLayout, selectPicVideoLayout, selectGuaranteeLayout,
				false);
		setFilterTextColors(priceText, ageText, mileText, displacementText, gearboxText, sourceText, colorText,
				picVideoText, guaranteeText);

		// lineListView can have only one parent, so the pane is emptied before the list is added
		// again below.
		contentLayout.removeAllViews();
		
		filterAdapter = new FilterListAdapter(this,
				getResources().getStringArray(R.array.find_car_left_float_layer_price_array),
				screenCondition.getPriceIndex());
		// The header is removed first so it is not added twice when price is opened repeatedly,
		// and the adapter is cleared before addHeaderView because older platform versions reject a
		// header added after an adapter is set.
		lineListView.removeHeaderView(headerView);
		if (lineListView.getAdapter() != null) {
			lineListView.setAdapter(null);
		}

		// The header must be in place before setAdapter so the list wraps the adapter together
		// with the header.
		lineListView.addHeaderView(headerView);
		setVisibleLayout(priceHeadLayout, ageHeadLayout, mileHeadLayout);

		lineListView.setAdapter(filterAdapter);

		// set selected price item
		lineListView.setSelection(screenCondition.getPriceIndex());

		// The list is added to the pane only after the header and adapter are configured.
		contentLayout.addView(lineListView);

		// Setting a new listener on each open replaces the previous category's listener on the
		// shared list.
		lineListView.setOnItemClickListener(new PriceItemClickListener(this));
	}

	final void showAgeFilter() {
		filterType = FILTER_AGE;
		highlightLeftLayout(selectAgeLayout, selectPriceLayout, selectMileLayout, selectDisplacementLayout,
				selectGearboxLayout, selectSourceLayout, selectColorLayout, selectPicVideoLayout,
				selectGuaranteeLayout, false);
		setFilterTextColors(ageText, priceText, mileText, displacementText, gearboxText, sourceText, colorText,
				picVideoText, guaranteeText);

		contentLayout.removeAllViews();

		filterAdapter = new FilterListAdapter(this,
				getResources().getStringArray(R.array.find_car_left_float_layer_years_array),
				screenCondition.getAgeIndex());
		lineListView.removeHeaderView(headerView);
		if (lineListView.getAdapter() != null) {
			lineListView.setAdapter(null);
		}

		lineListView.addHeaderView(headerView);
		setVisibleLayout(ageHeadLayout, priceHeadLayout, mileHeadLayout);

		lineListView.setAdapter(filterAdapter);
		contentLayout.addView(lineListView);

		lineListView.setOnItemClickListener(new AgeItemClickListener(this));
	}

	final void showMileageFilter() {
		filterType = FILTER_MILEAGE;

		highlightLeftLayout(selectMileLayout, selectPriceLayout, selectDisplacementLayout, selectGearboxLayout,
				selectAgeLayout, selectSourceLayout, selectColorLayout, selectPicVideoLayout, selectGuaranteeLayout,
				false);
		setFilterTextColors(mileText, ageText, priceText, displacementText, gearboxText, sourceText, colorText,
				picVideoText, guaranteeText);

		contentLayout.removeAllViews();

		filterAdapter = new FilterListAdapter(this,
				getResources().getStringArray(R.array.find_car_left_float_layer_mileage_array),
				screenCondition.getMileIndex());

		lineListView.removeHeaderView(headerView);
		if (lineListView.getAdapter() != null) {
			lineListView.setAdapter(null);
		}

		lineListView.addHeaderView(headerView);
		setVisibleLayout(mileHeadLayout, priceHeadLayout, ageHeadLayout);

		lineListView.setAdapter(filterAdapter);
		contentLayout.addView(lineListView);

		lineListView.setOnItemClickListener(new MileageItemClickListener(this));
	}

	final void showGearboxFilter() {
		filterType = FILTER_GEARBOX;

		highlightLeftLayout(selectGearboxLayout, selectPriceLayout, selectMileLayout, selectDisplacementLayout,
				selectAgeLayout, selectSourceLayout, selectColorLayout, selectPicVideoLayout, selectGuaranteeLayout,
				false);
		setFilterTextColors(gearboxText, priceText, mileText, displacementText, ageText, sourceText, colorText,
				picVideoText, guaranteeText);

		contentLayout.removeAllViews();

		filterAdapter = new FilterListAdapter(this,
				getResources().getStringArray(R.array.find_car_left_float_layer_gearbox_array),
				screenCondition.getGearboxIndex());
		// Gearbox, displacement, colour and source use no range header, so it is removed after the
		// adapter is set and the list shows only the preset options.
		lineListView.setAdapter(filterAdapter);
		lineListView.removeHeaderView(headerView);
		contentLayout.addView(lineListView);

		lineListView.setOnItemClickListener(new GearboxItemClickListener(this));
	}

	final void showDisplacementFilter() {
		filterType = FILTER_DISPLACEMENT;

		highlightLeftLayout(selectDisplacementLayout, selectPriceLayout, selectMileLayout, selectGearboxLayout,
				selectAgeLayout, selectSourceLayout, selectColorLayout, selectPicVideoLayout, selectGuaranteeLayout,
				false);
		setFilterTextColors(displacementText, priceText, mileText, gearboxText, ageText, sourceText, colorText,
				picVideoText, guaranteeText);

		contentLayout.removeAllViews();

		filterAdapter = new FilterListAdapter(this,
				getResources().getStringArray(R.array.find_car_left_float_layer_exhaust_array),
				screenCondition.getExhaustIndex());

		lineListView.setAdapter(filterAdapter);
		lineListView.removeHeaderView(headerView);
		contentLayout.addView(lineListView);

		lineListView.setOnItemClickListener(new DisplacementItemClickListener(this));
	}

	final void showColorFilter() {
		MobclickAgent.onEvent(this, "车源筛选-颜色");
		filterType = FILTER_COLOR;

		highlightLeftLayout(selectColorLayout, selectPriceLayout, selectMileLayout, selectDisplacementLayout,
				selectGearboxLayout, selectAgeLayout, selectSourceLayout, selectPicVideoLayout, selectGuaranteeLayout,
				false);
		setFilterTextColors(colorText, priceText, mileText, displacementText, gearboxText, ageText, sourceText,
				picVideoText, guaranteeText);

		contentLayout.removeAllViews();

		filterAdapter = new FilterListAdapter(this, getResources().getStringArray(R.array.car_color),
				screenCondition.getColorId());

		lineListView.setAdapter(filterAdapter);
		lineListView.removeHeaderView(headerView);
		contentLayout.addView(lineListView);

		// Scrolls to the stored colour id, which is also the array index used for the label in
		// updateFilterLabels.
		lineListView.setSelection(screenCondition.getColorId());
		lineListView.setOnItemClickListener(new ColorItemClickListener(this));
	}

	final void showSourceFilter() {
		filterType = FILTER_SOURCE;

		highlightLeftLayout(selectSourceLayout, selectPriceLayout, selectMileLayout, selectDisplacementLayout,
				selectGearboxLayout, selectAgeLayout, selectColorLayout, selectPicVideoLayout, selectGuaranteeLayout,
				false);
		setFilterTextColors(sourceText, priceText, mileText, displacementText, gearboxText, ageText, colorText,
				picVideoText, guaranteeText);

		contentLayout.removeAllViews();

		filterAdapter = new FilterListAdapter(this,
				getResources().getStringArray(R.array.find_car_left_float_layer_source_array),
				screenCondition.getCarType());

		lineListView.setAdapter(filterAdapter);
		lineListView.removeHeaderView(headerView);
		contentLayout.addView(lineListView);

		lineListView.setOnItemClickListener(new SourceItemClickListener(this));
	}

	/**
	 * Builds a fresh checkbox pane on every open and reassigns the checkbox fields to it, so
	 * resetFilters always works on the pane most recently shown.
	 */
	final void showPicVideoFilter() {
		filterType = FILTER_PIC_VIDEO;

		highlightLeftLayout(selectPicVideoLayout, selectSourceLayout, selectPriceLayout, selectMileLayout,
				selectDisplacementLayout, selectGearboxLayout, selectAgeLayout, selectColorLayout,
				selectGuaranteeLayout, false);
		setFilterTextColors(picVideoText, sourceText, priceText, mileText, displacementText, gearboxText, ageText,
				colorText, guaranteeText);

		contentLayout.removeAllViews();

		// The checkbox fields are assigned from this newly inflated view on every open, replacing
		// the previous references.
		View pickVideoView = LayoutInflater.from(this).inflate(R.layout.screen_pic_video_layout, null);
		picCheckBox = (Button) pickVideoView.findViewById(R.id.screen_pic_selected_ckbox);
		videoCheckBox = (Button) pickVideoView.findViewById(R.id.screen_video_selected_ckbox);
		prospectiveCheckBox = (Button) pickVideoView.findViewById(R.id.screen_prospective_car_ckbox);
		noLimitText = (TextView) pickVideoView.findViewById(R.id.screen_no_limit_text);

		LinearLayout prospectiveLayout = (LinearLayout) pickVideoView.findViewById(R.id.screen_prospective_car_layout);
		LinearLayout picLayout = (LinearLayout) pickVideoView.findViewById(R.id.screen_pic_layout);
		LinearLayout videoLayout = (LinearLayout) pickVideoView.findViewById(R.id.screen_video_layout);
		LinearLayout noLimitLayout = (LinearLayout) pickVideoView.findViewById(R.id.screen_no_limit_layout);

		// 车辆条件
		if (screenCondition.getPic() > 0) {
			picCheckBox.setCompoundDrawablesWithIntrinsicBounds(R.drawable.screen_checkbox_press, 0, 0, 0);
		} else {
			picCheckBox.setCompoundDrawablesWithIntrinsicBounds(R.drawable.screen_checkbox_normal, 0, 0, 0);
		}

		if (screenCondition.getVideo() > 0) {
			videoCheckBox.setCompoundDrawablesWithIntrinsicBounds(R.drawable.screen_checkbox_press, 0, 0, 0);
		} else {
			videoCheckBox.setCompoundDrawablesWithIntrinsicBounds(R.drawable.screen_checkbox_normal, 0, 0, 0);
		}

		if (screenCondition.getNewCar() > 0) {
			prospectiveCheckBox.setCompoundDrawablesWithIntrinsicBounds(R.drawable.screen_checkbox_press, 0, 0, 0);
		} else {
			prospectiveCheckBox.setCompoundDrawablesWithIntrinsicBounds(R.drawable.screen_checkbox_normal, 0, 0, 0);
		}

		// "No limit" is orange only when none of the three conditions is set, matching the label
		// logic in updateFilterLabels.
		if (screenCondition.getPic() <= 0 && screenCondition.getVideo() <= 0 && screenCondition.getNewCar() <= 0) {
			noLimitText.setTextColor(getResources().getColor(R.color.orange));
		} else {
			noLimitText.setTextColor(getResources().getColor(R.color.gray_txt));
		}

		// The pane is added before the click listeners are bound; each listener is built with this
		// activity.
		contentLayout.addView(pickVideoView);

		noLimitLayout.setOnClickListener(new NoLimitClickListener(this));
		prospectiveLayout.setOnClickListener(new ProspectiveClickListener(this));
		picLayout.setOnClickListener(new PicClickListener(this));
		videoLayout.setOnClickListener(new VideoClickListener(this));
	}

	/**
	 * Like the other list categories, but with no range header and with the list scrolled to the
	 * stored guarantee index.
	 */
	final void showGuaranteeFilter() {
		filterType = FILTER_GUARANTEE;

		highlightLeftLayout(selectGuaranteeLayout, selectSourceLayout, selectPriceLayout, selectMileLayout,
				selectDisplacementLayout, selectGearboxLayout, selectAgeLayout, selectColorLayout, selectPicVideoLayout,
				false);
		setFilterTextColors(guaranteeText, sourceText, priceText, mileText, displacementText, gearboxText, ageText,
				colorText, picVideoText);

		contentLayout.removeAllViews();

		filterAdapter = new FilterListAdapter(this, getResources().getStringArray(R.array.car_zhibao),
				screenCondition.getGuarantee());

		// The header is removed before the adapter is set, so the guarantee list shows only its
		// options.
		lineListView.removeHeaderView(headerView);
		lineListView.setAdapter(filterAdapter);
		contentLayout.addView(lineListView);

		lineListView.setSelection(screenCondition.getGuarantee());
		lineListView.setOnItemClickListener(new GuaranteeItemClickListener(this));
	}

	/**
	 * Listener objects for the range fields and the custom keyboard; keyboardCloseListener is the
	 * one onKeyDown calls before hiding the keyboard.
	 */
	KeyboardHelper.KeyboardListener fieldFocusListener = new FieldFocusListener(this);
	KeyboardHelper.KeyboardListener fieldWatchListener = new FieldWatchListener(this);
	KeyboardHelper.KeyboardListener keyboardCloseListener = new KeyboardCloseListener(this);

	/**
	 * Counts the active filters, logs an analytics event, and returns RESULT_OK with
	 * condition_count and the condition under screen_condition. For example, price index 2, age
	 * index 1 and pic set give a count of 3.
	 */
	final void finishWithResult() {
		int filterCount = 0;

		if (screenCondition.getAgeIndex() > 0) {
			filterCount++;
		}

		if (screenCondition.getExhaustIndex() > 0) {
			filterCount++;
		}

		if (screenCondition.getGearboxIndex() > 0) {
			filterCount++;
		}

		if (screenCondition.getMileIndex() > 0) {
			filterCount++;
		}

		if (screenCondition.getPriceIndex() > 0) {
			filterCount++;
		}

		if (screenCondition.getCarType() > 0) {
			filterCount++;
		}

		if (screenCondition.getColorId() > 0) {
			filterCount++;
		}

		if (screenCondition.getGuarantee() > 0) {
			filterCount++;
		}

		// A typed range counts once whether one or both bounds are set, and it is counted
		// separately from the preset index above.
		if (screenCondition.getMaxPrice() > 0 || screenCondition.getMinPrice() > 0) {
			filterCount++;
		}

		if (screenCondition.getMaxMile() > 0 || screenCondition.getMinMile() > 0) {
			filterCount++;
		}

		if (screenCondition.getMaxAge() > 0 || screenCondition.getMinAge() > 0) {
			filterCount++;
		}

		// The three vehicle conditions together count as a single filter.
		if (screenCondition.getPic() > 0 || screenCondition.getVideo() > 0 || screenCondition.getNewCar() > 0) {
			filterCount++;
		}

		MobclickAgent.onEvent(this, "筛选-查看结果");
		
		Intent data = new Intent();
		data.putExtra("condition_count", filterCount);
		data.putExtra("screen_condition", screenCondition);

		// The result is set before finish so the caller receives it in its onActivityResult.
		setResult(RESULT_OK, data);
		finish();
	}
}
