/*
 * Lets the user pick a region, province or city, and returns the choice to the caller as a
 * CitySelectedModel extra under CITY_SELECTED_MODEL with RESULT_OK. onCreate builds the views,
 * then initData loads provinces sorted by first_letter into a pinned-header list with a letter
 * side bar. When the UNLIMITED extra is true, three header rows are added before the adapter is
 * set: the located city, area shortcuts and municipality shortcuts. Picking an area, or a province
 * other than the four municipalities, opens a right-aligned panel that lists the region's members
 * or the province's cities. The single citySelectedModel field collects values across the province
 * click and the later panel click.
 */
package com.lorvalix.app.common.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralvadex.commonlib.util.StringUtils;
import com.ralvadex.netlib.model.CitySelectedModel;
import com.lorvalix.app.AppPreferences;
import com.lorvalix.app.R;
import com.lorvalix.app.activity.BaseActivity;
import com.lorvalix.app.location.MapManager;
import com.lorvalix.app.common.adapter.CitySelectedLeftFloatCursorAdapter;
import com.lorvalix.app.common.adapter.CitySelectedLeftFloatForRegionBaseAdapter;
import com.lorvalix.app.common.adapter.CitySelectedLeftFloatForRegionBaseAdapter.RegionItem;
import com.lorvalix.app.common.adapter.CityedSelectedCursorAdapter;
import com.lorvalix.app.db.table.CityItem;
import com.lorvalix.app.db.table.ProvinceItem;
import com.lorvalix.app.widget.PinnedHeaderListView;
import com.lorvalix.app.widget.SideBar;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Summary:城市选择页面
 */
public class CitySelectedActvity extends BaseActivity implements OnItemClickListener {

	/**
	 * Extra key under which every result path stores citySelectedModel.
	 */
	public static final String CITY_SELECTED_MODEL = "CitySelectedModel";
	public static final String SELECTED_PRO_SELECTED = "selected_pro_selected";
	public static final String SELECTED_CITY_SELECTED = "selected_city_selected";
	/**
	 * Boolean extra read in initData; true adds the three header rows, the location lookup and the
	 * panel's "unlimited" first row.
	 */
	public static final String UNLIMITED = "unlimited";
	public static final boolean UNLIMITED_TRUE = true;
	public static final boolean UNLIMITED_FALSE = false;
	/**
	 * Index in this array is passed to areaSelect, where 0 returns the whole country and 1 to 4
	 * open a fixed region list, so the resource order must match those cases.
	 */
	private String[] areaArray;
	/**
	 * Index in this array is passed to direactlySelect, which maps indices 0 to 3 to fixed
	 * province and city ids.
	 */
	private String[] direactlyArray;
	private PinnedHeaderListView mCityListView;
	private FrameLayout mFrameLayout;
	/**
	 * True while the side panel is attached; it stops initLeftFloatingLayerUi from adding a second
	 * panel, and is reset whenever the panel is removed.
	 */
	private boolean isOpenLeftFloatLayer = false;
	/**
	 * Province cursor backing selectedCursorAdapter; the activity owns it and closes it in
	 * onDestroy.
	 */
	private Cursor mSelectedProCursor;
	/**
	 * City cursor for the side panel; it is replaced on each panel load and closed in onDestroy.
	 */
	private Cursor mSelectedCityCursor;
	private CityedSelectedCursorAdapter selectedCursorAdapter;
	private RelativeLayout mLeftImageButton;
	private View mLeftFloatLayerView;
	private ListView mLeftFlaotLayerContentListView;
	private TextView mActionBarTitle;
	private TextView mCityTitleTextViwe;
	private CitySelectedLeftFloatCursorAdapter mCitySelectedLeftFloatCursorAdapter;
	/**
	 * Screen width minus panel width, which is the panel's left edge when shown; the snap-back
	 * animation measures offsets from it. A 1080 px screen gives an 810 px panel and an offset of
	 * 270.
	 */
	private int mLeftFolatLayerToRight;
	private int areaItemColor;
	private SideBar mIndexBar; // 字母索引条
	private TextView mDialogText;// 当前索引字母提示
	/**
	 * Holds the floating letter overlay mDialogText; the view added in initData is removed in
	 * onDestroy.
	 */
	WindowManager mWindowManager;
	/**
	 * One model is mutated by every click path, so values set by an earlier click, such as the
	 * province, are still present when a panel click adds the city.
	 */
	private CitySelectedModel citySelectedModel = new CitySelectedModel();
	private boolean isUnlimit = false;
	private TextView mNativeTitleTextView;
	private MapManager mMapManager;
	/**
	 * Letters shown on the side bar.
	 */
	private char[] letter = { '#', 'A', 'B', 'C', 'F', 'G', 'H', 'J', 'L', 'N', 'Q', 'S', 'T', 'X', 'Y', 'Z' };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.city_selected_main);
		// initUi must run first because initData uses the views it looks up.
		initUi();
		initData();
	}

	private void initUi() {
		((LinearLayout) findViewById(R.id.loading_layout)).setVisibility(View.GONE);
		mCityListView = (PinnedHeaderListView) findViewById(R.id.brand_selected_list);
		// Inflated without a parent because it is added to the window manager as an overlay, not
		// to the layout.
		mDialogText = (TextView) LayoutInflater.from(this).inflate(R.layout.list_position, null);
		mDialogText.setVisibility(View.GONE);
		mActionBarTitle = (TextView) findViewById(R.id.action_bar_center_title_txtview);
		mLeftImageButton = (RelativeLayout) findViewById(R.id.bar_left);
		mFrameLayout = (FrameLayout) findViewById(R.id.brand_selected_framelayout);
		mIndexBar = (SideBar) findViewById(R.id.sideBar);
		mIndexBar.setLetter(letter);
	}

	private void initData() {
		areaArray = getResources().getStringArray(R.array.city_area_array);
		direactlyArray = getResources().getStringArray(R.array.city_directly_array);
		Intent intent = getIntent();
		// Defaults to false when the caller sets no extra.
		isUnlimit = intent.getBooleanExtra(UNLIMITED, UNLIMITED_FALSE);
		mActionBarTitle.setText(R.string.city);
		mActionBarTitle.setVisibility(View.VISIBLE);
		mLeftImageButton.setVisibility(View.VISIBLE);
		mLeftImageButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		mWindowManager = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
		// The overlay is neither focusable nor touchable, so touches pass through to the activity,
		// and it is translucent.
		WindowManager.LayoutParams lp = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT,
				WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.TYPE_APPLICATION,
				WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
				PixelFormat.TRANSLUCENT);
		mWindowManager.addView(mDialogText, lp);
		// Sorting by first_letter keeps the province rows in the order of the side bar letters.
		mSelectedProCursor = this.getContentResolver().query(ProvinceItem.getContentUri(), null, null, null, "first_letter");
		selectedCursorAdapter = new CityedSelectedCursorAdapter(this, mSelectedProCursor, true, isUnlimit);
		mIndexBar.setListView(mCityListView);
		mIndexBar.setTextView(mDialogText);
		// The adapter also serves as the list's scroll listener.
		mCityListView.setOnScrollListener(selectedCursorAdapter);
		mCityListView.setPinnedHeaderView(getLayoutInflater().inflate(R.layout.brand_selected_adapter_section_title,
				mCityListView, false));
		areaItemColor = getResources().getColor(R.color.black_light);
		if (isUnlimit) {
			Map<?, ?> buyCarValues = AppPreferences.getBuyCarValues();
			// BUYCAR_PRO_ID must be stored as a numeric string; Integer.parseInt throws
			// NumberFormatException for null or non-numeric text.
			int buyCarProId = Integer.parseInt((String) buyCarValues.get("BUYCAR_PRO_ID"));
			selectedCursorAdapter.setmSelectedProId(buyCarProId);
		}
		// Header rows are added before setAdapter, because ListView on older platform versions
		// rejects headers added after an adapter is set.
		initAreaData();
		mCityListView.setAdapter(selectedCursorAdapter);
		mCityListView.setOnItemClickListener(this);
	}

	private void initAreaData() {
		if (isUnlimit) {
			// 开启定位模块
			mMapManager = new MapManager(getApplicationContext(), handle);
			// 开启定位
			mMapManager.startLocation(false);
			LayoutInflater layoutInflater = LayoutInflater.from(this);
			LinearLayout nativeLayout = (LinearLayout) layoutInflater.inflate(R.layout.city_seleted_adapter_item, null);
			mNativeTitleTextView = (TextView) nativeLayout.findViewById(R.id.city_selected_name);
			TextView nativeHeaderTextView = (TextView) nativeLayout.findViewById(R.id.city_selected_header);
			nativeHeaderTextView.setText(R.string.current_location_city);
			Map<?, ?> values = AppPreferences.getValues();
			String currentCityName = (String) values.get("CURRENT_CITY_NAME");
			mNativeTitleTextView.setText(currentCityName);
			// An empty stored name shows the location_fail text instead.
			if (StringUtils.isEmpty(currentCityName)) {
				mNativeTitleTextView.setText(R.string.location_fail);
			}
			mNativeTitleTextView.setTextColor(areaItemColor);
			// The location row becomes list position 0.
			mCityListView.addHeaderView(nativeLayout);

			LinearLayout areaLayout = (LinearLayout) layoutInflater.inflate(R.layout.city_select_area_item, null);
			LinearLayout LinLayAreaItem = (LinearLayout) areaLayout.findViewById(R.id.linLayAreaItem);
			TextView areaTextView = (TextView) areaLayout.findViewById(R.id.city_selected_header);
			areaTextView.setText("区域");
			// Each label becomes an equally weighted TextView, and its index is captured in
			// AreaClickListener, so taps are handled here rather than by onItemClick.
			for (int i = 0; i < areaArray.length; i++) {
				TextView textView = new TextView(CitySelectedActvity.this);
				LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, 1.0f);
				textView.setLayoutParams(params);
				textView.setGravity(Gravity.LEFT);
				textView.setTextColor(areaItemColor);
				textView.setText(areaArray[i]);
				textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16.0f);
				
				LinLayAreaItem.addView(textView);
				textView.setOnClickListener(new AreaClickListener(i));
			}
			// The area row becomes list position 1.
			mCityListView.addHeaderView(areaLayout);

			LinearLayout directlyLayout = (LinearLayout) layoutInflater.inflate(R.layout.city_select_area_item, null);
			LinearLayout linLaydirectlyItem = (LinearLayout) directlyLayout.findViewById(R.id.linLayAreaItem);
			TextView directlyTextView = (TextView) directlyLayout.findViewById(R.id.city_selected_header);
			directlyTextView.setText("直辖市");
			for (int i = 0; i < direactlyArray.length; i++) {
				TextView textView = new TextView(CitySelectedActvity.this);
				LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, 1.0f);
				textView.setLayoutParams(params);
				textView.setGravity(Gravity.LEFT);
				textView.setTextColor(areaItemColor);
				textView.setText(direactlyArray[i]);
				textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16.0f);
				textView.setOnClickListener(new DirectlyClickListener(i));
				linLaydirectlyItem.addView(textView);
			}
			// The municipality row becomes list position 2, so province rows start at position 3;
			// this is why onItemClick subtracts 3 when headers exist.
			mCityListView.addHeaderView(directlyLayout);
		}
	}

	@SuppressLint("HandlerLeak")
	Handler handle = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1:
				// The label is refreshed from the stored CURRENT_CITY_NAME only while it has text.
				// The location_fail text counts as non-empty, so a failed first lookup can still
				// be replaced.
				if (!StringUtils.isEmpty(mNativeTitleTextView.getText())) {
					 Map<?, ?> values = AppPreferences.getValues();
					 String currentCityName = (String) values.get("CURRENT_CITY_NAME");
					 mNativeTitleTextView.setText(currentCityName);
				}
				break;
			default:
				break;
			}
		};
	};

	/**
	 * Carries an area index from the area row to areaSelect.
	 */
	public class AreaClickListener implements OnClickListener {

		private int position;

		public AreaClickListener(int position) {
			this.position = position;
		}

		@Override
		public void onClick(View v) {
			areaSelect(position);
		}
	}

	/**
	 * Position 0 finishes at once with all ids 0 and the province name "全国". Positions 1 to 4
	 * clear the province, set the region id to the position and the region name, build a fixed
	 * member list and open the panel. Any other position does nothing.
	 */
	private void areaSelect(int position) {
		if (position == 0) {
			citySelectedModel.setProId(0);
			citySelectedModel.setProName("全国");
			citySelectedModel.setRegionId(0);
			citySelectedModel.setRegionName("");
			citySelectedModel.setCityId(0);
			citySelectedModel.setCityName("");
			Intent intent = new Intent();
			intent.putExtra(CITY_SELECTED_MODEL, citySelectedModel);
			setResult(RESULT_OK, intent);
			finish();
		} else if (position == 1 || position == 2 || position == 3 || position == 4) {
			citySelectedModel.setProId(0);
			citySelectedModel.setProName(null);
			// Members mix provinces and cities; the panel listener tells them apart by row id, not
			// by type.
			List<RegionItem> cityList = new ArrayList<RegionItem>();
			if (position == 1) {
				citySelectedModel.setRegionId(1);
				citySelectedModel.setRegionName("珠三角");
				RegionItem item1 = new RegionItem();
				item1.name = "广东";
				item1.id = 5;
				cityList.add(item1);
				RegionItem item2 = new RegionItem();
				item2.name = "深圳";
				item2.id = 502;
				cityList.add(item2);
			}
			if (position == 2) {
				citySelectedModel.setRegionId(2);
				citySelectedModel.setRegionName("长三角");
				RegionItem item1 = new RegionItem();
				item1.name = "上海";
				item1.id = 24;
				cityList.add(item1);
				RegionItem item2 = new RegionItem();
				item2.name = "江苏";
				item2.id = 15;
				cityList.add(item2);
				RegionItem item3 = new RegionItem();
				item3.name = "浙江";
				item3.id = 30;
				cityList.add(item3);
			}
			if (position == 3) {
				citySelectedModel.setRegionId(3);
				citySelectedModel.setRegionName("京津冀");
				RegionItem item1 = new RegionItem();
				item1.name = "北京";
				item1.id = 201;
				cityList.add(item1);
				RegionItem item2 = new RegionItem();
				item2.name = "天津";
				item2.id = 2601;
				cityList.add(item2);
				RegionItem item3 = new RegionItem();
				item3.name = "河北";
				item3.id = 9;
				cityList.add(item3);
			}
			if (position == 4) {
				citySelectedModel.setRegionId(4);
				citySelectedModel.setRegionName("云贵川");
				RegionItem item1 = new RegionItem();
				item1.name = "云南";
				item1.id = 29;
				cityList.add(item1);
				RegionItem item2 = new RegionItem();
				item2.name = "贵州";
				item2.id = 7;
				cityList.add(item2);
				RegionItem item3 = new RegionItem();
				item3.name = "四川";
				item3.id = 25;
				cityList.add(item3);
			}
			// The panel UI must exist before its data is set, because the data step sets the
			// adapter on the list view created here.
			initLeftFloatingLayerUi();
			initLeftFloatingLayerDataForRegion(position, cityList);
		}
	}

	/**
	 * Carries a municipality index from the municipality row to direactlySelect.
	 */
	public class DirectlyClickListener implements OnClickListener {

		private int position;

		public DirectlyClickListener(int position) {
			this.position = position;
		}

		@Override
		public void onClick(View v) {
			direactlySelect(position);
		}
	}

	/**
	 * Each of indices 0 to 3 sets a fixed province id, city id and matching names, returns the
	 * model and finishes. Any other index does nothing.
	 */
	private void direactlySelect(int position) {
		if (position == 0) {
			citySelectedModel.setProId(2);
			citySelectedModel.setCityId(201);
			citySelectedModel.setProName("北京");
			citySelectedModel.setCityName("北京");
			Intent intent = new Intent();
			intent.putExtra(CITY_SELECTED_MODEL, citySelectedModel);
			setResult(RESULT_OK, intent);
			finish();
		}
		if (position == 1) {
			citySelectedModel.setProId(26);
			citySelectedModel.setCityId(2601);
			citySelectedModel.setProName("天津");
			citySelectedModel.setCityName("天津");
			Intent intent = new Intent();
			intent.putExtra(CITY_SELECTED_MODEL, citySelectedModel);
			setResult(RESULT_OK, intent);
			finish();
		}
		if (position == 2) {
			citySelectedModel.setProId(24);
			citySelectedModel.setCityId(2401);
			citySelectedModel.setProName("上海");
			citySelectedModel.setCityName("上海");
			Intent intent = new Intent();
			intent.putExtra(CITY_SELECTED_MODEL, citySelectedModel);
			setResult(RESULT_OK, intent);
			finish();
		}
		if (position == 3) {
			citySelectedModel.setProId(31);
			citySelectedModel.setCityId(3101);
			citySelectedModel.setProName("重庆");
			citySelectedModel.setCityName("重庆");
			Intent intent = new Intent();
			intent.putExtra(CITY_SELECTED_MODEL, citySelectedModel);
			setResult(RESULT_OK, intent);
			finish();
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, final View view, final int position, long id) {
		if (isUnlimit) {
			// Row 0 is the located-city header.
			if (position == 0) {
				Map<?, ?> values = AppPreferences.getValues();
				// Without stored location ids (the location failed) the click does nothing.
				String currentProIdValue = (String) values.get("CURRENT_PRO_ID");
				String currentCityIdValue = (String) values.get("CURRENT_CITY_ID");
				if (StringUtils.isEmpty(currentProIdValue) || StringUtils.isEmpty(currentCityIdValue)) {
					return;
				}
				// Location ids are stored as numeric strings.
				int currentProId = Integer.parseInt(currentProIdValue);
				int currentCityId = Integer.parseInt(currentCityIdValue);
				String currentCityName = (String) values.get("CURRENT_CITY_NAME");
				citySelectedModel.setProId(currentProId);
				citySelectedModel.setCityId(currentCityId);
				citySelectedModel.setCityName(currentCityName);
				Intent intent = new Intent();
				intent.putExtra(CITY_SELECTED_MODEL, citySelectedModel);
				setResult(RESULT_OK, intent);
				finish();
			} else if (position == 1 || position == 2) {

			} else {
				// A municipality is returned directly with its row id as province id, without
				// opening the city panel.
				if (selectedCursorAdapter.getItem(position - 3) != null
						&& ("北京".equals(selectedCursorAdapter.getItem(position - 3).getString("pvc_name")))
						|| ("重庆".equals(selectedCursorAdapter.getItem(position - 3).getString("pvc_name")))
						|| ("天津".equals(selectedCursorAdapter.getItem(position - 3).getString("pvc_name")))
						|| ("上海".equals(selectedCursorAdapter.getItem(position - 3).getString("pvc_name")))) {
					citySelectedModel.setProId((int) id);
					citySelectedModel.setProName(selectedCursorAdapter.getItem(position - 3).getString("pvc_name"));
					Intent intent = new Intent();
					intent.putExtra(CITY_SELECTED_MODEL, citySelectedModel);
					setResult(RESULT_OK, intent);
					finish();
				} else {
					// Other provinces open the panel, listing the cities whose pvc_id equals the
					// row id.
					if (selectedCursorAdapter != null && selectedCursorAdapter.getItem(position - 3) != null) {
						citySelectedModel.setProId((int) id);
						citySelectedModel.setProName(selectedCursorAdapter.getItem(position - 3).getString("pvc_name"));
						initLeftFloatingLayerUi();
						initLeftFloatingLayerData(position - 3, (int) id);
					}
				}

			}
		} else {
			// Without headers, the position is the adapter row directly.
			citySelectedModel.setProId((int) id);
			if ("北京".equals(selectedCursorAdapter.getItem(position).getString("pvc_name"))
					|| ("重庆".equals(selectedCursorAdapter.getItem(position).getString("pvc_name")))
					|| ("天津".equals(selectedCursorAdapter.getItem(position).getString("pvc_name")))
					|| ("上海".equals(selectedCursorAdapter.getItem(position).getString("pvc_name")))) {
				citySelectedModel.setProId((int) id);
				citySelectedModel.setProName(selectedCursorAdapter.getItem(position).getString("pvc_name"));
				// For a municipality, the first city row of that province becomes the city. If the
				// query returns no rows, the city fields keep their earlier values. This cursor is
				// local and is closed here.
				Cursor query = this.getContentResolver().query(CityItem.getContentUri(), null, "pvc_id=" + id, null, null);
				if (query != null && query.moveToFirst()) {
					citySelectedModel.setCityId(query.getInt(query.getColumnIndex("city_id")));
					citySelectedModel.setCityName(query.getString(query.getColumnIndex("city_name")));
				}
				if (query != null) {
					query.close();
				}
				Intent intent = new Intent();
				intent.putExtra(CITY_SELECTED_MODEL, citySelectedModel);
				setResult(RESULT_OK, intent);
				finish();
			} else {
				if (selectedCursorAdapter != null && selectedCursorAdapter.getItem(position) != null) {
					citySelectedModel.setProName(selectedCursorAdapter.getItem(position).getString("pvc_name"));
					initLeftFloatingLayerUi();
					initLeftFloatingLayerData(position, (int) id);
				}
			}
		}

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Releases both cursors and detaches the overlay window view so it does not outlive the
		// activity.
		if (mSelectedProCursor != null) {
			mSelectedProCursor.close();
		}
		if (mSelectedCityCursor != null) {
			mSelectedCityCursor.close();
		}
		if (mWindowManager != null && mDialogText != null) {
			mWindowManager.removeViewImmediate(mDialogText);
		}
	}

	/**
	 * 初始化左浮动页面UI
	 */
	private void initLeftFloatingLayerUi() {
		// When a panel is already open nothing is rebuilt, and the data methods reuse the existing
		// list view.
		if (!isOpenLeftFloatLayer) {
			isOpenLeftFloatLayer = true;
			DisplayMetrics displayMetrics = new DisplayMetrics();
			getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
			int screenWidth = displayMetrics.widthPixels;
			// The panel takes 75% of the screen width; with 1080 px it is 810 px wide, and its
			// left edge sits at 270.
			int leftFloatLayerWidth = (int) (0.75 * screenWidth);
			mLeftFolatLayerToRight = screenWidth - leftFloatLayerWidth;
			mLeftFloatLayerView = LayoutInflater.from(this).inflate(R.layout.find_car_left_float_layer_view, null);
			mLeftFlaotLayerContentListView = (ListView) mLeftFloatLayerView.findViewById(R.id.main_listview);
			((LinearLayout) mLeftFloatLayerView.findViewById(R.id.loading_layout)).setVisibility(View.GONE);
			// Adds an "unlimited" row at panel position 0, which shifts every panel listener's
			// positions by one.
			if (isUnlimit) {
				RelativeLayout cityLayout = (RelativeLayout) LayoutInflater.from(this).inflate(
						R.layout.city_seleted_left_float_adapter_item, null);
				mCityTitleTextViwe = (TextView) cityLayout.findViewById(R.id.serials_selected_name);
				mCityTitleTextViwe.setText(getString(R.string.unlimited));
				mLeftFlaotLayerContentListView.addHeaderView(cityLayout);
			}
			Animation animation = AnimationUtils.loadAnimation(this, R.anim.intoleft);
			// Right gravity with the reduced width pins the panel to the right edge, leaving the
			// province list visible on the left.
			FrameLayout.LayoutParams flp = new FrameLayout.LayoutParams(leftFloatLayerWidth, FrameLayout.LayoutParams.FILL_PARENT);
			flp.gravity = Gravity.RIGHT;
			mLeftFloatLayerView.setAnimation(animation);
			mFrameLayout.addView(mLeftFloatLayerView, flp);
			// Drag-to-dismiss handling for the panel. Down records the start, move shifts the
			// panel horizontally, and up either removes the panel or snaps it back.
			mLeftFloatLayerView.setOnTouchListener(new OnTouchListener() {

				int lastRawX;
				int originLeft;
				int downRawX;
				int newLeft;
				int newRight;

				@Override
				public boolean onTouch(View view, MotionEvent motionEvent) {
					switch (motionEvent.getAction()) {
					case MotionEvent.ACTION_MOVE:
						// The delta is measured from the previous event's raw x, not from the
						// touch-down point.
						int dx = (int) (motionEvent.getRawX() - lastRawX);
						newLeft = view.getLeft() + dx;
						newRight = view.getRight() + dx;
						lastRawX = (int) motionEvent.getRawX();
						// The new position is applied only when it lies right of the starting left
						// edge, so the panel can be dragged right but not left past where it
						// began.
						if (originLeft < newLeft) {
							view.layout(newLeft, view.getTop(), newRight, view.getBottom());
						}
						break;
					case MotionEvent.ACTION_DOWN:
						downRawX = (int) motionEvent.getRawX();
						originLeft = view.getLeft();
						lastRawX = (int) motionEvent.getRawX();
						break;
					case MotionEvent.ACTION_UP:
						// lastRawX holds the last move or down position. Down at 300 and last move
						// at 400 give 100, which dismisses; a last move at 350 gives 50, which
						// snaps back.
						if (lastRawX - downRawX > 80) {
							Animation rightOutAnimation = AnimationUtils.loadAnimation(CitySelectedActvity.this,
									R.anim.outtoright);
							mLeftFloatLayerView.setAnimation(rightOutAnimation);
							mFrameLayout.removeView(mLeftFloatLayerView);
							isOpenLeftFloatLayer = false;
							mLeftFloatLayerView = null;
						} else {
							// The offsets are relative to the panel's laid-out left edge. A
							// current left of 330 with origin 270 and offset 270 animates from 60
							// to 0 over 100 ms.
							Animation anim = new TranslateAnimation(view.getLeft() - mLeftFolatLayerToRight, originLeft
									- mLeftFolatLayerToRight, 0, 0);
							anim.setDuration(100);
							mLeftFloatLayerView.setAnimation(anim);
							view.layout(originLeft, view.getTop(), originLeft + view.getWidth(), view.getBottom());
						}
						break;
					default:
						break;
					}
					// Consumes every touch on the panel itself so it does not reach views
					// underneath.
					return true;
				}
			});
		}
	}

	/**
	 * 初始化左浮动页面列表
	 * 
	 * @param position 区域序号
	 * @param cityList 区域内的省份和城市
	 */
	private void initLeftFloatingLayerDataForRegion(final int position, final List<RegionItem> cityList) {
		// Adapter over the fixed region member list built in areaSelect.
		final CitySelectedLeftFloatForRegionBaseAdapter mCitySelectedLeftFloatForRegionBaseAdapter = new CitySelectedLeftFloatForRegionBaseAdapter(
				cityList, this);
		mLeftFlaotLayerContentListView.setAdapter(mCitySelectedLeftFloatForRegionBaseAdapter);
		mLeftFlaotLayerContentListView.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The panel is closed before branching, and every click returns the model and
				// finishes.
				isOpenLeftFloatLayer = false;
				mFrameLayout.removeView(mLeftFloatLayerView);
				// Row 0 is the "unlimited" header; it clears city and province and keeps the
				// region id and name set by areaSelect.
				if (position == 0) {
					citySelectedModel.setCityId(0);
					citySelectedModel.setCityName(null);
					citySelectedModel.setProName(null);
					citySelectedModel.setProId(0);

				} else {
					// Shifts past the header row so the position indexes the member list.
					position -= 1;
					RegionItem item = mCitySelectedLeftFloatForRegionBaseAdapter.getItem(position);
					// The row id comes from the adapter. Above 100 it is treated as a city,
					// otherwise as a province; ids 502 and 5 would go to the city and province
					// fields respectively.
					if (id > 100) {
						citySelectedModel.setCityId(item.id);
						citySelectedModel.setCityName(item.name);
					} else {
						citySelectedModel.setProName(item.name);
						citySelectedModel.setProId(item.id);
					}
				}
				Intent intent = new Intent();
				intent.putExtra(CITY_SELECTED_MODEL, citySelectedModel);
				setResult(RESULT_OK, intent);
				CitySelectedActvity.this.finish();
			}
		});
	}

	/**
	 * 初始化左浮动页面列表
	 * 
	 * @param position 省份在列表中的位置
	 * @param id 省份id
	 */
	private void initLeftFloatingLayerData(final int position, final int id) {
		// 新游标交给适配器后再关闭旧游标
		Cursor oldCursor = mSelectedCityCursor;
		// Loads the cities of the chosen province; id is an int, so the selection string holds
		// only digits.
		mSelectedCityCursor = this.getContentResolver().query(CityItem.getContentUri(), null, "pvc_id=" + id, null, null);
		mCitySelectedLeftFloatCursorAdapter = new CitySelectedLeftFloatCursorAdapter(this, mSelectedCityCursor, true);
		mLeftFlaotLayerContentListView.setAdapter(mCitySelectedLeftFloatCursorAdapter);
		if (oldCursor != null && !oldCursor.isClosed()) {
			oldCursor.close();
		}
		mLeftFlaotLayerContentListView.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// With isUnlimit, row 0 is the "unlimited" header: the city is cleared and the
				// province from the earlier click is kept.
				if (isUnlimit) {
					if (position == 0) {
						isOpenLeftFloatLayer = false;
						mFrameLayout.removeView(mLeftFloatLayerView);
						citySelectedModel.setCityId(0);
						citySelectedModel.setCityName(null);
						Intent intent = new Intent();
						intent.putExtra(CITY_SELECTED_MODEL, citySelectedModel);
						setResult(RESULT_OK, intent);
						CitySelectedActvity.this.finish();

					} else {
						// Panel position minus one is the adapter row, and the list's row id is
						// used as the city id.
						if (mCitySelectedLeftFloatCursorAdapter != null && mCitySelectedLeftFloatCursorAdapter.getItem(position - 1) != null) {
							isOpenLeftFloatLayer = false;
							mFrameLayout.removeView(mLeftFloatLayerView);
							citySelectedModel.setCityId((int) id);
							citySelectedModel.setCityName(mCitySelectedLeftFloatCursorAdapter.getItem(position - 1).getString(
									"city_name"));
							Intent intent = new Intent();
							intent.putExtra(CITY_SELECTED_MODEL, citySelectedModel);
							setResult(RESULT_OK, intent);
							CitySelectedActvity.this.finish();
						}

					}

				} else {
					// Without the header, the panel position is the adapter row directly.
					if (mCitySelectedLeftFloatCursorAdapter != null && mCitySelectedLeftFloatCursorAdapter.getItem(position) != null) {
						isOpenLeftFloatLayer = false;
						mFrameLayout.removeView(mLeftFloatLayerView);
						citySelectedModel.setCityId((int) id);
						citySelectedModel.setCityName(mCitySelectedLeftFloatCursorAdapter.getItem(position).getString("city_name"));
						Intent intent = new Intent();
						intent.putExtra(CITY_SELECTED_MODEL, citySelectedModel);
						setResult(RESULT_OK, intent);
						CitySelectedActvity.this.finish();
					}
				}
			}
		});
	}

}
