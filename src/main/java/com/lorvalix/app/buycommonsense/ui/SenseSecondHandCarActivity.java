/*
 * Lists the articles of one guide group and opens an article when a row is tapped. The group and
 * type come from the intent, with type defaulting to 1. The bar is titled with the group's short
 * name, the item list is fetched by type and group id, and the result is handed to the adapter. A
 * row tap logs an analytics event for types 1 and 2 and starts SenseThreeHandCarActivity with the
 * item. On failure, the loading text becomes a retry prompt with a one-shot listener.
 */
package com.lorvalix.app.buycommonsense.ui;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.XmlResourceParser;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ralvadex.netlib.AsyncCydeRixNetAPI;
import com.ralvadex.netlib.CyderixNetApiCallBack;
import com.ralvadex.netlib.model.SenseItemModel;
import com.ralvadex.netlib.model.SenseModel;
import com.ralvadex.netlib.netModel.GetSenseItemListModel;
import com.lorvalix.app.BaseActivity;
import com.lorvalix.app.R;
import com.lorvalix.app.buycommonsense.adapter.SenseSecondAdapter;
import com.ralvadex.commonlib.util.Util;
import com.umeng.analytics.MobclickAgent;

import java.util.List;


/**
 * @description 知识
 */
public class SenseSecondHandCarActivity extends BaseActivity {

	/**
	 * These keys match the extras SenseFiveAndValueAdapter puts when its "more" link opens this
	 * screen.
	 */
	public static final String MODEL = "model";
	public static final String TYPE = "type";

	private Button mLeftImageButton;
	private TextView mActionBarTitle;
	private ListView mListView;
	private SenseModel mSenseModel;
	/**
	 * 类型
	 */
	private int mType;

	/**
	 * 加载中
	 */
	private LinearLayout mLoadingLayout;
	/**
	 * 进度条
	 */
	private ProgressBar mLoadingProgressBar;
	/**
	 * 显示情况
	 */
	private TextView mLoadingTextView;

	private SenseSecondAdapter mSenseSecondAdapter;

	private List<SenseItemModel> mList;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sense_second_car_sense_child);
		initUi();
		initData();
		setListener();
	}

	private void initData() {
		mSenseModel = (SenseModel) getIntent().getSerializableExtra(MODEL);
		// A missing type extra is treated as 1.
		mType = getIntent().getIntExtra(TYPE, 1);
		if (null != mSenseModel) {
			String title = mSenseModel.getShortName();
			mLeftImageButton.setVisibility(View.VISIBLE);
			mLeftImageButton.setText(R.string.back);
			mActionBarTitle.setText(title);
			// mList is still null here; the rows are supplied later through setList after the
			// fetch returns.
			mSenseSecondAdapter = new SenseSecondAdapter(this, this, mList);
			mListView.setAdapter(mSenseSecondAdapter);
			getData();
		} else {
			finish();
		}
	}

	private void getData() {
		loadingVisible();
		AsyncCydeRixNetAPI.getAsyncKuaipanApiInstance().asyncSenseItemList(
				new CyderixNetApiCallBack<AsyncCydeRixNetAPI.AsynModel<GetSenseItemListModel>>() {

					@Override
					public void onSuccess(AsyncCydeRixNetAPI.AsynModel<GetSenseItemListModel> t) {
						loadingGone();
						GetSenseItemListModel model = t.result;
						// A null result leaves the current list unchanged while the overlay is
						// already hidden.
						if (model != null) {
							mList = model.getList();
							mSenseSecondAdapter.setList(mList);
							mSenseSecondAdapter.notifyDataSetChanged();
						}
					}

					@Override
					public void onFail(AsyncCydeRixNetAPI.AsynModel<GetSenseItemListModel> t) {
						loadingFail();
					}
				}, mType, mSenseModel.getId());
	}

	private void setListener() {
		mLeftImageButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
		mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Navigation happens only while the list and its adapter exist.
				if (null != mListView && null != mListView.getAdapter()) {
					if (mType == 1) {
						MobclickAgent.onEvent(SenseSecondHandCarActivity.this,
								"买车五步走-文章点击量");
					} else if (mType == 2) {
						MobclickAgent.onEvent(SenseSecondHandCarActivity.this,
								"价值指南-文章点击量");
					}
					// Relies on SenseSecondAdapter.getItem returning the SenseItemModel for the
					// tapped position.
					SenseItemModel senseItemModel = (SenseItemModel) mListView
							.getAdapter().getItem(position);
					Intent intent = new Intent(SenseSecondHandCarActivity.this,
							SenseThreeHandCarActivity.class);
					intent.putExtra("model",
							senseItemModel);
					startActivity(intent);

				}
			}
		});
	}

	private void initUi() {
		mLeftImageButton = (Button) findViewById(R.id.action_bar_left_btn_01);
		mActionBarTitle = (TextView) findViewById(R.id.action_bar_center_title_txtview);
		mListView = (ListView) findViewById(R.id.main_listview);
		// The empty view is shown in place of the list whenever the adapter reports no rows.
		View emptyView = Util.getEmptyTxtAndView(this, mListView, R.string.no_data);
		mListView.setEmptyView(emptyView);
		initLoading();
	}

	private void initLoading() {
		mLoadingLayout = (LinearLayout) findViewById(R.id.loading_layout);
		mLoadingProgressBar = (ProgressBar) findViewById(R.id.loading_pb);
		mLoadingTextView = (TextView) findViewById(R.id.loading_tv);
	}

	private void loadingVisible() {
		mLoadingLayout.setVisibility(View.VISIBLE);
		mLoadingProgressBar.setVisibility(View.VISIBLE);
		mLoadingTextView.setText(R.string.progress_loading);
		mLoadingTextView.setBackgroundColor(Color.TRANSPARENT);
		mLoadingTextView.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color.grey)));
	}

	private void loadingGone() {
		mLoadingLayout.setVisibility(View.GONE);
	}

	private void loadingFail() {
		mLoadingProgressBar.setVisibility(View.GONE);
		// The retry listener is attached only on failure and removes itself on the first tap, so
		// repeated taps start a single reload; the next failure attaches it again.
		mLoadingTextView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				v.setOnClickListener(null);
				getData();
			}
		});
		mLoadingTextView.setText(R.string.refresh_loading);
		mLoadingTextView.setBackgroundColor(this.getResources().getColor(
				R.color.gray_bg_item_dark));
		// The parser is closed in finally even if building the colour list throws, in which case
		// the text keeps its previous colour.
		XmlResourceParser xrp = getResources().getXml(
				R.drawable.orange_btn_txt_selector);
		try {
			ColorStateList csl = ColorStateList.createFromXml(getResources(),
					xrp);
			mLoadingTextView.setTextColor(csl);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			xrp.close();
		}
	}

}
