/*
 * Shows vehicle administration offices for one chosen city. onCreate loads the saved city from
 * VehcleSharePreference, puts it in the header label and queries the VehicleItem content provider
 * by city_name right away, binding the rows through VehcleItemCursorAdapter. Tapping the city row
 * opens CitySelectedActvity, preselected with the saved province and city ids or else with the
 * MoveCityStorage city. onActivityResult only updates the shared model and the label; the list
 * changes when the query button runs queryData again, which also saves the model. The activity
 * holds one cursor at a time, closing the old one after each swap and the last one in onDestroy.
 */
package com.lorvalix.app.more.ui;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralvadex.commonlib.util.StringUtils;
import com.ralvadex.netlib.model.CitySelectedModel;
import com.ralvadex.netlib.model.MoveCityModel;
import com.lorvalix.app.R;
import com.lorvalix.app.activity.BaseActivity;
import com.lorvalix.app.common.ui.CitySelectedActvity;
import com.lorvalix.app.db.table.VehicleItem;
import com.lorvalix.app.more.adpter.VehcleItemCursorAdapter;
import app.util3.MoveCityStorage;
import com.lorvalix.app.util.DeviceUtil;
import com.lorvalix.app.util.ToastUtil;
import com.umeng.analytics.MobclickAgent;

/**
 * Lists vehicle administration offices for one city. Rows come from the VehicleItem content
 * provider, filtered by city name. The chosen city is kept in VehcleSharePreference between
 * visits.
 */
public class VehcleActivity extends BaseActivity
{
	private TextView mActionBarTitle;
	private RelativeLayout mLeftImageButton;
	private TextView mSelectCityTextView;
	private RelativeLayout mSelectCityRelativeLayout;
	private Button mQueryButton;
	private ListView mListView;
	private LinearLayout mResultLayout;

	private VehcleItemCursorAdapter mVehcleItemCursorAdapter;
	/**
	 * Shared mutable state: onActivityResult edits it, queryData persists it, and the city click
	 * listener reads its ids to preselect the picker.
	 */
	private VehcleSharePreference.VehcleSharePreferenceModel mVehcleSharePreferenceModel;
	/**
	 * Cursor behind the current adapter; queryData replaces it and onDestroy closes it.
	 */
	private Cursor mVehcleCursor;// 车管所数据

	// 地区
	private final static int CAR_REQUEST_CODE_FOR_CITY = 1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.vehcle_layout);
		// Must run before initUi, which reads cityName for the label and for the first query.
		mVehcleSharePreferenceModel = VehcleSharePreference
				.getModel(VehcleActivity.this);
		initUi();
		initData();
		setListener();
	}

	private void initUi() {
		mActionBarTitle = (TextView) findViewById(R.id.action_bar_center_title_txtview);
		mLeftImageButton = (RelativeLayout) findViewById(R.id.bar_left);
		mSelectCityTextView = (TextView) findViewById(R.id.select_city);
		mSelectCityTextView.setText(mVehcleSharePreferenceModel.cityName);
		mSelectCityRelativeLayout = (RelativeLayout) findViewById(R.id.select_city_layout);
		mQueryButton = (Button) findViewById(R.id.query);
		mResultLayout = (LinearLayout) findViewById(R.id.result_layout);

		if (StringUtils.isEmpty(mVehcleSharePreferenceModel.cityName)) {
			mResultLayout.setVisibility(View.GONE);
		}
		// 默认不显示列表
		mResultLayout.setVisibility(View.GONE);
		mListView = (ListView) findViewById(R.id.main_listview_line);
		// The ListView shows this view by itself whenever the adapter has no rows, such as a city
		// with no offices.
		View emptyView = DeviceUtil.createEmptyView(this, mListView,
				R.string.empty_vehcle);
		mListView.setEmptyView(emptyView);

		// Runs the first query with the saved city, so a returning user sees results without
		// tapping query; with a saved city it also makes the result layout visible again after it
		// was hidden above.
		queryData();
	}

	private void initData() {
		mActionBarTitle.setText("车管所查询");
		mActionBarTitle.setVisibility(View.VISIBLE);
		mLeftImageButton.setVisibility(View.VISIBLE);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (mVehcleCursor != null && !mVehcleCursor.isClosed()) {
			mVehcleCursor.close();
		}
	}

	private void setListener() {
		mLeftImageButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				VehcleActivity.this.finish();
			}
		});
		mSelectCityRelativeLayout.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				MobclickAgent.onEvent(VehcleActivity.this, "地区迁入标准-请选择");
				Intent intent = new Intent(VehcleActivity.this,
						CitySelectedActvity.class);
				// A non-negative saved province id means a city was chosen here before, so the
				// picker starts on it; otherwise the MoveCityStorage city is used, and with
				// neither the picker gets no preselection extras.
				if (mVehcleSharePreferenceModel.pid > -1) {

					intent.putExtra("selected_pro_selected",
							mVehcleSharePreferenceModel.pid);
					intent.putExtra("selected_city_selected",
							mVehcleSharePreferenceModel.cid);
				} else {
					MoveCityModel moveCityModel = MoveCityStorage
							.loadMoveCity(VehcleActivity.this);
					if (moveCityModel != null) {
						intent.putExtra("selected_pro_selected",
								moveCityModel.getPid());
						intent.putExtra("selected_city_selected",
								moveCityModel.getCid());
					}
				}

				startActivityForResult(intent, CAR_REQUEST_CODE_FOR_CITY);
			}
		});
		mQueryButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Checks the label rather than the model; both are set together in initUi and
				// onActivityResult, so they hold the same name.
				if (StringUtils.isEmpty(mSelectCityTextView.getText().toString())) {
					ToastUtil.showToast(R.string.query_city_warn);
				} else {
					MobclickAgent.onEvent(VehcleActivity.this, "车管所查询-开始查询");
					queryData();
				}
			}
		});
	}

	/**
	 * Shows or hides the result layout by whether a city is set, queries offices for that city,
	 * saves the model and binds a fresh adapter to the list.
	 */
	private void queryData() {
		if (StringUtils.isEmpty(mVehcleSharePreferenceModel.cityName)) {
			mResultLayout.setVisibility(View.GONE);
		} else {
			mResultLayout.setVisibility(View.VISIBLE);
		}
		StringBuilder selection = new StringBuilder(50);
		// The city name is bound as a selection argument; String.valueOf turns a null name into
		// the text "null", which then matches only rows stored with that text.
		selection.append("city_name").append(" =?");
		// The old cursor is kept open until the new adapter is attached, so the list never draws
		// from a closed cursor.
		Cursor oldCursor = mVehcleCursor;
		mVehcleCursor = getContentResolver().query(
				VehicleItem.getContentUri(), null, selection.toString(),
				new String[] { String.valueOf(mVehcleSharePreferenceModel.cityName) },
				null);
		// Saving happens only here, so a city picked in the picker is persisted only once a query
		// runs with it.
		VehcleSharePreference.commitMoveCitySharePreference(this,
				mVehcleSharePreferenceModel);
		mVehcleItemCursorAdapter = new VehcleItemCursorAdapter(VehcleActivity.this,
				mVehcleCursor, true);
		mListView.setAdapter(mVehcleItemCursorAdapter);
		if (oldCursor != null && !oldCursor.isClosed()) {
			oldCursor.close();
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A null intent, as when the picker is left without a choice, is ignored whatever the
		// result code.
		if (data != null && requestCode == CAR_REQUEST_CODE_FOR_CITY) {
			CitySelectedModel citySelectedVO = (CitySelectedModel) data
					.getSerializableExtra("CitySelectedModel");
			// Only a non-empty name with a positive city id is taken; anything else keeps the
			// previous selection.
			if (citySelectedVO != null
					&& !TextUtils.isEmpty(citySelectedVO.getCityName())
					&& citySelectedVO.getCityId() > 0) {
				mVehcleSharePreferenceModel.cityName = citySelectedVO.getCityName();
				mVehcleSharePreferenceModel.cid = citySelectedVO.getCityId();
				mVehcleSharePreferenceModel.pid = citySelectedVO.getProId();
				// Only the label changes here; the list still shows the old city until the query
				// button is tapped.
				mSelectCityTextView.setText(mVehcleSharePreferenceModel.cityName);
			}
		}
	}
}
