/*
 * Runs the car search entry screen: a text box over three panels, which are search history, hot
 * keywords and network suggestions. History is read from AppPreferences as a '|'-separated string
 * and capped at MAX_COUNT entries. Hot keywords come from a content-provider cursor that a
 * ContentObserver keeps current. Picking a history entry, hot keyword or suggestion, or pressing
 * search, records the word, opens SearchCarResultActivity with KEY_WORD and finishes this screen.
 * The extras KEY_WORD and KEY_WORD_BUY can prefill the box, and the fields isHistory, keyBuy and
 * olderKey decide whether a text change sends a suggestion request.
 */
package com.lorvalix.app.activity.buy;

import android.content.Intent;
import android.database.ContentObserver;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.ralvadex.commonlib.net.VolleyReqTask;
import com.ralvadex.commonlib.util.StringUtils;
import com.ralvadex.netlib.NetRequestManager;
import com.ralvadex.netlib.model.AutoTextResultModel;
import com.ralvadex.netlib.netModel.GetAutoTextModel;
import com.lorvalix.app.AppPreferences;
import com.lorvalix.app.R;
import com.lorvalix.app.activity.BaseActivity;
import com.lorvalix.app.adpter.buy.SearchCarAutoTextBaseAdapter;
import com.lorvalix.app.adpter.buy.SearchCarHistoryAdapter;
import com.lorvalix.app.adpter.buy.SearchHotKeyWordCursorAdapter;
import com.lorvalix.app.buy.control.SearchCarDataControl;
import com.lorvalix.app.db.biz.FooterPrintBiz;
import com.lorvalix.app.db.table.HotSearchWordkeyItem;
import com.lorvalix.app.util.DeviceUtil;
import com.lorvalix.app.util.RequestParams;
import com.lorvalix.app.util.ToastUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 车搜索首页
 * 
 */
public class SearchCarActivity extends BaseActivity {
	/**
	 * Used both as the incoming prefill extra and as the outgoing extra for
	 * SearchCarResultActivity.
	 */
	public static final String KEY_WORD = "key_word";
	public static final String KEY_WORD_BUY = "key_word_buy";
	/**
	 * Cap on stored and displayed history entries.
	 */
	public static final int MAX_COUNT = 9;

	/**
	 * Each history entry is added both here as an AutoTextResultModel and to data as a string.
	 * History-grid clicks index into data by position.
	 */
	private List<AutoTextResultModel> list = new ArrayList<AutoTextResultModel>();
	private List<String> data = new ArrayList<String>();

	private AutoCompleteTextView mAutoCompleteTextView;// 搜索框
	private ImageView mMicImageView;
	private Button mCarSearchBtn;
	private ListView mSearchHistoryListView;// 联想列表
	private GridView mSearchGridView;// 热门搜索
	private TextView mSearchHotTextView;// 热门大字
	private ImageView mSearchHotSpliteImageView;// 热门分隔线
	private Button mBtnSearchClearHistory;// 清空历史
	private LinearLayout mLayoutSearchCarHistory;// 搜索历史
	private GridView mGridSearchCarListDisplay;// 搜索历史列表
	/**
	 * False only while the box holds text the user typed. onAutoTextFailed swaps in the suggestion
	 * list only in that state.
	 */
	private boolean isHistory = true;// 是否搜索历史 ， 默认true ，为搜索历史
	private String keyBuy = "";
	/**
	 * Prefill text from KEY_WORD. A text change equal to it sends no request, and it is cleared
	 * after the first non-empty change.
	 */
	private String olderKey = "";
	private SearchHotKeyWordCursorAdapter mSearchHotKeyWordCursorAdapter;
	private SearchCarDataControl mCarDataControl;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.search_car);
		mCarDataControl = new SearchCarDataControl(this, this);
		initUi();
		initListener();
		// initListener has already run, so the setText calls below fire afterTextChanged. For
		// example, with olderKey "A" and keyBuy empty, isHistory becomes false, the text equals
		// olderKey so no request is sent, and olderKey is cleared. If keyBuy is also non-empty,
		// its branch wins instead and clears keyBuy.
		olderKey = getIntent().getStringExtra(KEY_WORD);
		keyBuy = getIntent().getStringExtra(KEY_WORD_BUY);
		if (!StringUtils.isEmpty(olderKey)) {
			mAutoCompleteTextView.setText(olderKey);
			mAutoCompleteTextView.setSelection(olderKey.length());
		} else {
			if (!StringUtils.isEmpty(keyBuy)) {
				mAutoCompleteTextView.setText(keyBuy);
				mAutoCompleteTextView.setSelection(keyBuy.length());
			}
		}
		initHistory();
		initHotSearch();
		// Gaining focus fires the focus listener, which calls initHotSearch. The mCursor null
		// check there makes the setup run only once.
		mAutoCompleteTextView.requestFocus();
	}

	@Override
	public void onLeftBtnClick() {
		super.onLeftBtnClick();
		MobclickAgent.onEvent(this, "search_back");
	}

	private void initUi() {
		mSearchHistoryListView = (ListView) findViewById(R.id.search_car_auto_list);
		mAutoCompleteTextView = (AutoCompleteTextView) findViewById(R.id.car_search_search_text);
		mCarSearchBtn = (Button) findViewById(R.id.car_search_btn);
		mMicImageView = (ImageView) findViewById(R.id.car_search_clear_text);
		mSearchHotTextView = (TextView) findViewById(R.id.search_car_hot_textview);
		mSearchHotSpliteImageView = (ImageView) findViewById(R.id.search_car_hot_textview_splite);
		mSearchGridView = (GridView) findViewById(R.id.search_car_hot_list);// 热门搜索
		mLayoutSearchCarHistory = (LinearLayout) findViewById(R.id.layout_search_car_history);
		mGridSearchCarListDisplay = (GridView) findViewById(R.id.grid_search_car_list_display);
		mBtnSearchClearHistory = (Button) findViewById(R.id.btn_search_clear_history);
	}

	/**
	 * Stays null until the first initHotSearch. Once non-null, it marks the hot-search setup as
	 * done.
	 */
	private Cursor mCursor;

	private void initHotSearch() {
		if (mCursor == null) {
			// Queries every row of the hot-keyword table. The observer is registered on the same
			// URI so later writes to it refresh the grid.
			mCursor = getContentResolver().query(HotSearchWordkeyItem.getContentUri(), null, null, null, null);
			getContentResolver()
					.registerContentObserver(HotSearchWordkeyItem.getContentUri(), false, mCarItemContentObserver);
			mSearchHotKeyWordCursorAdapter = new SearchHotKeyWordCursorAdapter(this, mCursor);
			mSearchGridView.setAdapter(mSearchHotKeyWordCursorAdapter);
			mCarDataControl.getHotSerchKey();
		}
	}

	private void initHistory() {
		mSearchGridView.setVisibility(View.VISIBLE);
		mSearchHotTextView.setVisibility(View.VISIBLE);
		mSearchHotSpliteImageView.setVisibility(View.VISIBLE);
		String history = AppPreferences.getSearchHistory();
		if (!StringUtils.isEmpty(history)) {
			// The regex escapes '|'. String.split drops the trailing empty string that a trailing
			// '|' leaves. For example, 11 stored entries are cut to the first 9, rejoined with a
			// trailing '|', and saved back.
			String[] historyKeyArray = history.split("\\|");
			if (historyKeyArray != null && historyKeyArray.length > MAX_COUNT) {
				StringBuffer newKeyBuffer = new StringBuffer();
				for (int j = 0; j < MAX_COUNT; j++) {
					newKeyBuffer.append(historyKeyArray[j] + "|");
				}
				history = newKeyBuffer.toString();
				AppPreferences.saveSearchHistory(history);
			}
		}
		if (!StringUtils.isEmpty(history)) {

			String[] historyKeyArray = history.split("\\|");
			// After the trimming above, the array never holds more than MAX_COUNT entries, so this
			// just bounds the loop by the array length.
			int count = Math.min(MAX_COUNT, historyKeyArray.length);
			for (int i = 0; i < count; i++) {
				AutoTextResultModel model = new AutoTextResultModel();
				model.setName(historyKeyArray[i]);
				list.add(model);
				data.add(historyKeyArray[i]);
			}
			SearchCarHistoryAdapter searchCarHistoryAdapter = new SearchCarHistoryAdapter(data);
			mGridSearchCarListDisplay.setAdapter(searchCarHistoryAdapter);
			mLayoutSearchCarHistory.setVisibility(View.VISIBLE);
		} else {
			mLayoutSearchCarHistory.setVisibility(View.GONE);
		}
	}

	/**
	 * The no-argument Handler binds to the Looper of the thread running this field initializer,
	 * which is the main thread. So onChange can touch views directly.
	 */
	private ContentObserver mCarItemContentObserver = new ContentObserver(new Handler()) {
		@Override
		public void onChange(boolean selfChange) {
			super.onChange(selfChange);
			if (mCursor != null) {
				mCursor.requery();
				// Hides the whole hot section (title, divider and grid) when the requeried cursor
				// has no rows, and shows it again once rows exist.
				if (mCursor.getCount() <= 0) {
					mSearchHotTextView.setVisibility(View.GONE);
					mSearchHotSpliteImageView.setVisibility(View.GONE);
					mSearchGridView.setVisibility(View.GONE);
				} else {
					mSearchHotTextView.setVisibility(View.VISIBLE);
					mSearchHotSpliteImageView.setVisibility(View.VISIBLE);
					mSearchGridView.setVisibility(View.VISIBLE);
				}
			}
			if (mSearchHotKeyWordCursorAdapter != null)
				mSearchHotKeyWordCursorAdapter.notifyDataSetChanged();
		}
	};

	private void initListener() {
		mGridSearchCarListDisplay.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				MobclickAgent.onEvent(SearchCarActivity.this, "bgsearch_history"); // 统计历史点击量
				String info = data.get(position);
				DeviceUtil.removeSearchHistory(info);
				DeviceUtil.addSearchHistory(info);
				FooterPrintBiz.getInstance().insertBean(info, 2);
				Intent intent = new Intent(SearchCarActivity.this, SearchCarResultActivity.class);
				// FLAG_ACTIVITY_CLEAR_TOP: if a SearchCarResultActivity is already in the task,
				// the activities above it are removed and it receives this intent.
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent.putExtra(KEY_WORD, info);
				startActivity(intent);
				finish();
			}
		});
		mSearchGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				MobclickAgent.onEvent(SearchCarActivity.this, "bgsearch_hots");// 统计热门点击量
				// The keyword is read from the item's "search_key_word" column, and the same value
				// is used for history, footprint and the result screen.
				HotSearchWordkeyItem item = mSearchHotKeyWordCursorAdapter.getItem(position);
				DeviceUtil.addSearchHistory(item.getString("search_key_word"));
				FooterPrintBiz.getInstance().insertBean(item.getString("search_key_word"), 2);
				Intent intent = new Intent(SearchCarActivity.this, SearchCarResultActivity.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent.putExtra(KEY_WORD, item.getString("search_key_word"));
				startActivity(intent);
				finish();
			}
		});
		mSearchHistoryListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				MobclickAgent.onEvent(SearchCarActivity.this, "bgsearch_matched");// 热门搜索联想点击量
				AutoTextResultModel model = (AutoTextResultModel) mSearchHistoryListView.getItemAtPosition(position);
				DeviceUtil.addSearchHistory(model.getName());
				FooterPrintBiz.getInstance().insertBean(model.getName(), 2);
				Intent intent = new Intent(SearchCarActivity.this, SearchCarResultActivity.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent.putExtra(KEY_WORD, model.getName());
				startActivity(intent);
				finish();
			}
		});
		mAutoCompleteTextView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			public void onFocusChange(View arg0, boolean arg1) {
				// arg1 is hasFocus, so this runs only when the box gains focus.
				if (arg1) {
					initHotSearch();// 获取热门搜索车型
				}
			}
		});
		mAutoCompleteTextView.addTextChangedListener(new TextWatcher() {
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			public void afterTextChanged(Editable s) {
				if (s != null) {
					// Clearing the box brings back the hot section and hides suggestions. The
					// history layout shows only if the stored history is non-empty, so after
					// "clear all" it stays hidden.
					if (s.toString().length() == 0) {
						initHotSearch();// 获取热门搜索车型
						isHistory = true;
						mSearchHistoryListView.setVisibility(View.GONE);
						if (!TextUtils.isEmpty(AppPreferences.getSearchHistory())) {
							mLayoutSearchCarHistory.setVisibility(View.VISIBLE);
						}
						mSearchHotTextView.setVisibility(View.VISIBLE);
						mSearchHotSpliteImageView.setVisibility(View.VISIBLE);
						mSearchGridView.setVisibility(View.VISIBLE);
					} else {
						// The first non-empty change after a KEY_WORD_BUY prefill is consumed
						// here. It sends no request and keeps isHistory true.
						if (!StringUtils.isEmpty(keyBuy)) {
							isHistory = true;
							keyBuy = "";
						} else {
							isHistory = false;
							if (!s.toString().equals(olderKey)) {// 与进入时不同
								request(s.toString());
							}
						}
						olderKey = "";
					}
				}
			}
		});
		mCarSearchBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				MobclickAgent.onEvent(SearchCarActivity.this, "bgsearch_search");
				// An input of only spaces trims to empty and gets a toast instead of a search.
				if (StringUtils.isEmpty(mAutoCompleteTextView.getText().toString().trim())) {
					ToastUtil.show("请输入关键字！");
				} else {
					String keyword = mAutoCompleteTextView.getText().toString().trim();
					FooterPrintBiz.getInstance().insertBean(keyword, 2);
					DeviceUtil.addSearchHistory(keyword);
					Intent intent = new Intent(SearchCarActivity.this, SearchCarResultActivity.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					intent.putExtra(KEY_WORD, mAutoCompleteTextView.getText().toString());
					startActivity(intent);
					finish();
				}
			}
		});
		mMicImageView.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent intent = new Intent(SearchCarActivity.this, VoiceSearchCarActivity.class);
				SearchCarActivity.this.startActivity(intent);// 跳转到语音搜车页面
			}
		});
		mBtnSearchClearHistory.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				MobclickAgent.onEvent(SearchCarActivity.this, "bgsearch_clearall");
				// Saving an empty string makes both initHistory and the empty-text branch keep the
				// history layout hidden from now on.
				AppPreferences.saveSearchHistory("");
				mLayoutSearchCarHistory.setVisibility(View.GONE);
			}
		});
	}

	private void request(String keyword) {
		// Sends one request for each qualifying text change, using the current city and device
		// ids.
		NetRequestManager.getInstance().getAutoText(RequestParams.getCityId(), RequestParams.getDeviceId(), keyword, new VolleyReqTask.ReqCallBack<GetAutoTextModel>() {

			@Override
			public void onFailure(GetAutoTextModel model) {
				onAutoTextFailed(model);
			}

			@Override
			public void onSuccess(GetAutoTextModel model) {
				onAutoTextLoaded(model);
			}
		});
	}

	public void onAutoTextLoaded(GetAutoTextModel model) {

	}

	public void onAutoTextFailed(GetAutoTextModel model) {
		// Acts only when the model carries a non-empty getSuggestapp list. While isHistory is
		// true, such a list is ignored and the panels stay as they are. Otherwise the suggestion
		// list is hidden.
		if (model != null && model.getSuggestapp() != null && !model.getSuggestapp().isEmpty()) {

			if (!isHistory) {
				mLayoutSearchCarHistory.setVisibility(View.GONE);
				mSearchHotTextView.setVisibility(View.GONE);
				mSearchHotSpliteImageView.setVisibility(View.GONE);
				mSearchGridView.setVisibility(View.GONE);
				SearchCarAutoTextBaseAdapter searchCarAutoTextBaseAdapter = new SearchCarAutoTextBaseAdapter(SearchCarActivity.this, model.getSuggestapp());
				mSearchHistoryListView.setAdapter(searchCarAutoTextBaseAdapter);
				mSearchHistoryListView.setVisibility(View.VISIBLE);
			}
		} else {
			mSearchHistoryListView.setVisibility(View.GONE);
		}
	}

	public void setSearchHistoryTextViewVisible(int visible) {
		mLayoutSearchCarHistory.setVisibility(visible);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void onDestroy() {
		// Unregisters before closing, so onChange cannot requery a cursor that is already closed.
		getContentResolver().unregisterContentObserver(mCarItemContentObserver);
		if ((mCursor != null) && (!mCursor.isClosed()))
			mCursor.close();
		super.onDestroy();
	}

}
