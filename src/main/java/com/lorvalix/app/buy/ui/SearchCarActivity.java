/*
 * Drives a car search screen where each edit to the text box either fetches network suggestions
 * or, when the box is empty, lists recent searches, alongside a hot keyword list backed by a
 * content provider cursor. Recent searches are one pipe-separated string in shared preferences:
 * writeHistory moves the chosen term to the front, and initHistory trims the stored string to
 * MAX_COUNT entries before listing them. Choosing a history item or hot keyword, or pressing
 * search, records the term, opens SearchCarResultActivity with it under KEY_WORD and finishes this
 * screen.
 */
package com.lorvalix.app.buy.ui;

import android.content.Intent;
import android.database.ContentObserver;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnFocusChangeListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.ralvadex.netlib.AsyncCydeRixNetAPI;
import com.ralvadex.netlib.CyderixNetApiCallBack;
import com.ralvadex.netlib.model.AutoTextResultModel;
import com.ralvadex.netlib.netModel.GetAutoTextResultModel;
import com.lorvalix.app.BaseActivity;
import com.lorvalix.app.R;
import com.lorvalix.app.SharedPreferencesUtil;
import com.lorvalix.app.adpter.buy.SearchCarAutoTextBaseAdapter;
import com.lorvalix.app.buy.adapter.SearchHotKeywordCursorAdapter;
import com.lorvalix.app.buy.control.SearchCarDataControl;
import com.lorvalix.app.db.table.HotSearchWordkeyItem;
import com.lorvalix.app.util.CityUtil;
import com.ralvadex.commonlib.util.Util;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class SearchCarActivity extends BaseActivity {
	private AutoCompleteTextView mAutoCompleteTextView;
	private ListView mSearchHistoryListView;
	private ListView mSearchHotListView;
	private Button mCarSearchBtn;
	private TextView mSearchHistroyTextView;
	private TextView mSearchHotTextView;
	private SearchCarDataControl mCarDataControl;
	private Cursor mCursor;
	private SearchHotKeywordCursorAdapter mHotKeywordCursorAdapter;
	private ImageView mClearTextImageView;
	/**
	 * Upper bound on recent searches kept and shown; initHistory cuts the stored string down to
	 * this many entries.
	 */
	public static final int MAX_COUNT = 8;
	/**
	 * Intent extra that carries a keyword into this screen and also passes the chosen term on to
	 * SearchCarResultActivity.
	 */
	public static final String KEY_WORD = "key_word";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.search_car);
		mCarDataControl = new SearchCarDataControl(this, this);
		initUi();
		setListener();
		mAutoCompleteTextView.requestFocus();
		// A keyword passed in by the caller skips history and hot keywords: it fills the box, puts
		// the caret at its end and requests suggestions at once. History and the hot keyword
		// cursor load only when Util.isNull reports no keyword.
		String key = getIntent().getStringExtra(KEY_WORD);
		if (Util.isNull(key)) {
			initHistory();
			initHotSearch();
		} else {
			mAutoCompleteTextView.setText(key);
			mAutoCompleteTextView.setSelection(key.length());
			request(key);
		}
	}

	/**
	 * 初始化UI
	 */
	private void initUi() {
		mSearchHistoryListView = (ListView) findViewById(R.id.search_car_auto_list);
		mAutoCompleteTextView = (AutoCompleteTextView) findViewById(R.id.car_search_search_text);
		mAutoCompleteTextView.requestFocus();
		mCarSearchBtn = (Button) findViewById(R.id.car_search_btn);

		mClearTextImageView = (ImageView) findViewById(R.id.car_search_clear_text);
		mSearchHistroyTextView = (TextView) findViewById(R.id.search_car_history_label);
		mSearchHotTextView = (TextView) findViewById(R.id.search_car_hot_textview);
		mSearchHotListView = (ListView) findViewById(R.id.search_car_hot_list);
	}

	/**
	 * The Handler is created while the activity is constructed, so onChange runs on that thread's
	 * looper. It requeries the cursor and hides the hot label and list whenever the cursor comes
	 * back empty.
	 */
	private ContentObserver mCarItemContentObserver = new ContentObserver(new Handler() {
	}) {
		@Override
		public void onChange(boolean selfChange) {
			super.onChange(selfChange);
			if (mCursor != null) {
				mCursor.requery();
				if (mCursor.getCount() <= 0) {
					mSearchHotTextView.setVisibility(View.GONE);
					mSearchHotListView.setVisibility(View.GONE);
				} else {
					mSearchHotTextView.setVisibility(View.VISIBLE);
					mSearchHotListView.setVisibility(View.VISIBLE);
				}
			}

			if (mHotKeywordCursorAdapter != null) {
				mHotKeywordCursorAdapter.notifyDataSetChanged();
			}
		}
	};

	/**
	 * 初始化热门搜索
	 */
	private void initHotSearch() {
		// Passing false for notifyForDescendants means the observer only reacts to changes
		// notified on this exact URI. getHotSerchKey is called last, after the adapter already
		// wraps the cursor.
		mCursor = getContentResolver().query(HotSearchWordkeyItem.getContentUri(), null, null, null, null);
		getContentResolver().registerContentObserver(HotSearchWordkeyItem.getContentUri(), false, mCarItemContentObserver);
		mHotKeywordCursorAdapter = new SearchHotKeywordCursorAdapter(this, mCursor);
		mSearchHotListView.setAdapter(mHotKeywordCursorAdapter);
		mCarDataControl.getHotSerchKey();
	}

	/**
	 * 初始化历史记录
	 */
	private void initHistory() {
		mSearchHotListView.setVisibility(View.VISIBLE);
		mSearchHotTextView.setVisibility(View.VISIBLE);
		String history = SharedPreferencesUtil.readSearchHistorySharedPreferences();

		if (!Util.isNull(history)) {
			mSearchHistroyTextView.setVisibility(View.VISIBLE);
			// String.split drops trailing empty pieces, so "a|b|c|d|e|f|g|h|i|j|" gives 10
			// entries. Because 10 > 8, the first eight are rejoined as "a|b|c|d|e|f|g|h|" and
			// saved back.
			String[] his = history.split("\\|");
			if (his != null && his.length > 8) {
				StringBuffer stringBuffer = new StringBuffer();
				for (int i = 0; i < MAX_COUNT; i++) {
					stringBuffer.append(his[i] + "|");
				}
				history = stringBuffer.toString();
				SharedPreferencesUtil.writeSearchHistorySharedPreferences(history);
			}
		} else {
			mSearchHistroyTextView.setVisibility(View.GONE);
		}

		// Each term is wrapped in an AutoTextResultModel carrying only the brand name, so the same
		// adapter type used for network suggestions can list it.
		if (!Util.isNull(history)) {
			String[] his = history.split("\\|");

			List<AutoTextResultModel> list = new ArrayList<AutoTextResultModel>();
			int min = Math.min(MAX_COUNT, his.length);
			for (int i = 0; i < min; i++) {
				AutoTextResultModel autoTextResultModel = new AutoTextResultModel();
				autoTextResultModel.setBrandName(his[i]);
				list.add(autoTextResultModel);
			}

			if (list.size() <= 0) {
				mSearchHistroyTextView.setVisibility(View.GONE);
			} else {
				mSearchHistroyTextView.setVisibility(View.VISIBLE);
			}

			SearchCarAutoTextBaseAdapter searchCarAutoTextBaseAdapter = new SearchCarAutoTextBaseAdapter(this, list, true, null);
			mSearchHistoryListView.setAdapter(searchCarAutoTextBaseAdapter);
		}
	}

	/**
	 * 添加监听
	 */
	private void setListener() {
		mSearchHotListView.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The keyword comes from the search_key_word column of the cursor row at the
				// tapped position.
				HotSearchWordkeyItem hotSearchWordkeyItem = mHotKeywordCursorAdapter.getItem(position);
				writeHistory(hotSearchWordkeyItem.getString("search_key_word"));

				Intent intent = new Intent(SearchCarActivity.this, SearchCarResultActivity.class);
				// With CLEAR_TOP, an existing SearchCarResultActivity in the task is brought
				// forward and the activities above it are removed, instead of stacking a new copy.
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent.putExtra(KEY_WORD, hotSearchWordkeyItem.getString("search_key_word"));
				startActivity(intent);
				finish();
			}
		});

		mSearchHistoryListView.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				MobclickAgent.onEvent(SearchCarActivity.this, "搜索-查看结果");
				AutoTextResultModel autoTextResultModel = (AutoTextResultModel) mSearchHistoryListView.getItemAtPosition(position);

				writeHistory(autoTextResultModel.getBrandName());

				Intent intent = new Intent(SearchCarActivity.this, SearchCarResultActivity.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent.putExtra(KEY_WORD, autoTextResultModel.getBrandName());
				startActivity(intent);
				finish();
			}
		});

		// Whenever the box regains focus, the recent search list is rebuilt from preferences.
		mAutoCompleteTextView.setOnFocusChangeListener(new OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (hasFocus) {
					initHistory();
				}
			}
		});

		mAutoCompleteTextView.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				// Emptying the box shows history again. Any other edit sends a fresh suggestion
				// request, and that includes the setText call in onCreate.
				if (s != null) {
					if (s.toString().length() == 0) {
						initHistory();
					} else {
						request(s.toString());
					}
				}
			}
		});

		mCarSearchBtn.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				MobclickAgent.onEvent(SearchCarActivity.this, "搜索-查看结果");
				// Blank input only shows a toast. Otherwise the typed text is recorded and handed
				// to the result screen.
				if (Util.isNull(mAutoCompleteTextView.getText().toString())) {
					showMsgToast("请输入关键字！");
				} else {
					String newHistory = mAutoCompleteTextView.getText().toString();
					writeHistory(newHistory);

					Intent intent = new Intent(SearchCarActivity.this, SearchCarResultActivity.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					intent.putExtra(KEY_WORD, mAutoCompleteTextView.getText().toString());
					startActivity(intent);
					finish();
				}
			}
		});

		mClearTextImageView.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Setting null empties the text, which fires afterTextChanged with a length of 0
				// and so brings back the history list.
				mAutoCompleteTextView.setText(null);
			}
		});
	}

	/**
	 * 请求网络数据
	 */
	private void request(String text) {
		// Suggestions are scoped to the buy-car city id and pid from CityUtil. On success, both
		// labels hide and the history ListView is reused to show the results. A failure leaves the
		// screen as it was.
		AsyncCydeRixNetAPI.getAsyncKuaipanApiInstance().asyncSearchByKeyWordForAutoText(
				new CyderixNetApiCallBack<AsyncCydeRixNetAPI.AsynModel<GetAutoTextResultModel>>() {
					@Override
					public void onSuccess(AsyncCydeRixNetAPI.AsynModel<GetAutoTextResultModel> t) {
						if (t != null && t.result != null) {
							mSearchHistroyTextView.setVisibility(View.GONE);
							mSearchHotTextView.setVisibility(View.GONE);
							SearchCarAutoTextBaseAdapter searchCarAutoTextBaseAdapter = new SearchCarAutoTextBaseAdapter(SearchCarActivity.this, t.result.getLists());
							mSearchHistoryListView.setAdapter(searchCarAutoTextBaseAdapter);
							mSearchHistoryListView.setVisibility(View.VISIBLE);
						}
					}

					@Override
					public void onFail(AsyncCydeRixNetAPI.AsynModel<GetAutoTextResultModel> t) {

					}
				}, CityUtil.getBuyCarCityId(), CityUtil.getBuyCarPid(), text);
	}

	public TextView getmSearchHistroyTextView() {
		return mSearchHistroyTextView;
	}

	/**
	 * 历史记录的写入
	 */
	private void writeHistory(String newHistory) {
		// The term is moved to the front without duplicates. For example, history "b|a|c|" plus
		// "a" becomes "|b|a|c|", the "|a|" is collapsed to "|" giving "b|c|", and "a|b|c|" is
		// saved. A new term "d" on the same history saves "d|b|a|c|". No length limit applies
		// here; initHistory does the trimming.
		if (!Util.isNull(newHistory)) {
			String history = SharedPreferencesUtil.readSearchHistorySharedPreferences();
			if (!Util.isNull(history)) {
				if (history.contains("|")) {
					// Prefixing the history with "|" lets the first entry match the "|term|"
					// pattern too, so no term can match part of a longer one.
					if (!("|" + history).contains("|" + newHistory + "|")) {
						SharedPreferencesUtil.writeSearchHistorySharedPreferences(newHistory + "|" + history);
					} else {
						history = ("|" + history).replace("|" + newHistory + "|", "|").substring(1);
						SharedPreferencesUtil.writeSearchHistorySharedPreferences(newHistory + "|" + history);
					}
				} else {
					if (!history.equals(newHistory)) {
						SharedPreferencesUtil.writeSearchHistorySharedPreferences(newHistory + "|" + history);
					} else {
						// A stored value equal to the new term with no pipe becomes empty, so "a"
						// plus "a" is saved as "a|".
						history = history.replace(newHistory, "");
						SharedPreferencesUtil.writeSearchHistorySharedPreferences(newHistory + "|" + history);
					}
				}
			} else {
				SharedPreferencesUtil.writeSearchHistorySharedPreferences(newHistory + "|");
			}
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void onDestroy() {
		// The observer is unregistered before the cursor closes, so a late change notification
		// cannot requery a closed cursor.
		getContentResolver().unregisterContentObserver(mCarItemContentObserver);
		if (mCursor != null && !mCursor.isClosed()) {
			mCursor.close();
		}
		super.onDestroy();
	}
}
