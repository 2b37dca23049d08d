/*
 * Lets the user pick saved cars for a side-by-side comparison, or remove them from the saved set.
 * onCreate reads the car id of the calling detail screen, builds the views, loads saved cars from
 * the CarItem provider and wires the listeners. The ContentObserver and the adapter share one
 * cursor, and the ids in mSelectedLists are shared with the adapter and drive the button labels
 * and enabled states. Comparison opens CarTypeCompareExtActivity with the selected ids, and its
 * result replaces the selection. The observer is registered in initData, then unregistered and the
 * cursor closed in onDestroy.
 */
package com.lorvalix.app.common.ui;

import android.content.Intent;
import android.database.ContentObserver;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvalix.app.R;
import com.lorvalix.app.activity.BaseActivity;
import com.lorvalix.app.adpter.buy.CarItemForCompareCursorAdapter;
import com.lorvalix.app.db.table.CarItem;
import com.lorvalix.app.util.DeviceUtil;
import com.lorvalix.app.util.ToastUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

public class CollectCompareCarActivity extends BaseActivity {

	/** 请求值:车型PK activity 选择车型 */
	public static final int REQUEST_CODE_FOR_COMPARE = 0x1;

	/** 编辑 */
	private Button mRightButton;
	private RelativeLayout mLeftImageButton;
	private TextView mActionBarTitle;
	private LinearLayout mDeleteLayout;
	/** listview */
	private ListView mCollectCarListView;
	/** browers cursor */
	private Cursor mCollectCarCursor;
	/** cursor adapter */
	private CarItemForCompareCursorAdapter mCarItemCursorAdapter;
	/** 详情页会用到 0- 非0 */
	private int detailUcarId;
	/** 数据库监控对象[监控收藏的车型] */
	private ContentObserver mCollectCarContentObserver = new ContentObserver(new Handler()) {
		// Runs on the Handler created with this activity's fields. It requeries the shared cursor
		// and refreshes the list. Once no saved car remains, it hides the edit button and the
		// bottom bar and resets the button label to edit.
		@Override
		public void onChange(boolean selfChange) {
			super.onChange(selfChange);
			if (mCollectCarCursor != null) {
				mCollectCarCursor.requery();
			}
			if (mCarItemCursorAdapter != null) {
				mCarItemCursorAdapter.notifyDataSetChanged();
				if (mCollectCarCursor.getCount() == 0) {
					mRightButton.setText(R.string.editor);
					mDeleteLayout.setVisibility(View.GONE);
					mRightButton.setVisibility(View.GONE);
				} else {
					mRightButton.setVisibility(View.VISIBLE);
					mDeleteLayout.setVisibility(View.VISIBLE);
				}
			}
		}
	};

	private Button mDeleteButton, mCompareButton;
	/** 保存比较车型id的数组 */
	private ArrayList<Integer> mSelectedLists = new ArrayList<Integer>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The launching intent must carry extras, and a missing "ucarid" reads as 0. The value is
		// compared against deleted ids so the detail screen can be told.
		detailUcarId = getIntent().getExtras().getInt("ucarid");
		setContentView(R.layout.collect_compare_car_list);
		// Order matters: initData and setListener use the views that initUi looks up.
		initUi();
		initData();
		setListener();
	}

	private void initUi() {
		mActionBarTitle = (TextView) findViewById(R.id.action_bar_center_title_txtview);
		mLeftImageButton = (RelativeLayout) findViewById(R.id.bar_left);
		mCollectCarListView = (ListView) findViewById(R.id.main_listview);
		mRightButton = (Button) findViewById(R.id.action_bar_right_btn);
		mDeleteLayout = (LinearLayout) findViewById(R.id.delete_layout);
		mDeleteButton = (Button) findViewById(R.id.delete);
		mCompareButton = (Button) findViewById(R.id.compare);
		View emptyView = DeviceUtil.getEmptyView(this, mCollectCarListView,R.string.no_car_compare, R.drawable.empty_car);
		mCollectCarListView.setEmptyView(emptyView);
	}

	/** 初始化数据 */
	private void initData() {
		mRightButton.setVisibility(View.VISIBLE);
		mRightButton.setText(R.string.editor);

		mActionBarTitle.setVisibility(View.VISIBLE);
		mActionBarTitle.setText("选择对比车型");

		mLeftImageButton.setVisibility(View.VISIBLE);
		mLeftImageButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		// Registered with descendant notification, so a change to any row under the CarItem URI
		// triggers onChange.
		getContentResolver().registerContentObserver(CarItem.getContentUri(),true, mCollectCarContentObserver);
		// Only rows with car_table_type 7 are listed, and ordering by -_id puts the highest _id
		// first.
		mCollectCarCursor = getContentResolver().query(CarItem.getContentUri(),null, "car_table_type=7", null, "-_id");
		if (0 == mCollectCarCursor.getCount()) {
			mDeleteLayout.setVisibility(View.GONE);
			mRightButton.setVisibility(View.GONE);
		} else {
			mRightButton.setVisibility(View.VISIBLE);
			mDeleteLayout.setVisibility(View.VISIBLE);
		}
		// 处理数据
		initCompareData();

		// The adapter gets the same cursor that the observer requeries and the same list object as
		// the selection, so its rows follow mSelectedLists.
		mCarItemCursorAdapter = new CarItemForCompareCursorAdapter(this,mCollectCarCursor, true, true);

		// 设置adapter
		mCollectCarListView.setAdapter(mCarItemCursorAdapter);
		// 添加需要的id列表
		mCarItemCursorAdapter.setmSelectLists(mSelectedLists);
	}

	/** 初始化，默认选中全部收藏的车型 */
	private void initCompareData() {
		// Every saved row's ucarid is preselected. For example, three saved cars give a list of
		// three ids and a compare label formatted with 3. An empty cursor leaves the list empty
		// and disables compare.
		if (mCollectCarCursor != null &&mCollectCarCursor.getCount() > 0) {
			mCollectCarCursor.moveToFirst();
			do {
				int ucarid = mCollectCarCursor.getInt(mCollectCarCursor.getColumnIndex("ucarid"));
				mSelectedLists.add(ucarid);
			} while (mCollectCarCursor.moveToNext());
		}
		if (mSelectedLists.isEmpty()) {
			mCompareButton.setEnabled(false);
			mCompareButton.setText(String.format(getString(R.string.compare_count), 0));
		} else {
			mCompareButton.setEnabled(true);
			mCompareButton.setText(String.format(getString(R.string.compare_count), mSelectedLists.size()));
		}
	}

	/** 设置监听事件 */
	private void setListener() {
		mRightButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Edit mode is tracked only by the right button's text. The edit label switches to
				// delete mode and the cancel label switches back, with the delete and compare
				// buttons swapping visibility.
				if (mRightButton.getText().equals(getString(R.string.editor))) {
					MobclickAgent.onEvent(CollectCompareCarActivity.this, "车型PK-编辑");
					mRightButton.setText(R.string.cancel);
					mDeleteButton.setVisibility(View.VISIBLE);
					mCompareButton.setVisibility(View.GONE);

					if (mSelectedLists.size() > 0) {
						mDeleteButton.setEnabled(true);
						mDeleteButton.setText(String.format(getString(R.string.delete_count), mSelectedLists.size()));
					} else {
						mDeleteButton.setEnabled(false);
						mDeleteButton.setText(R.string.delete);
					}
				} else if (mRightButton.getText().equals(getString(R.string.cancel))) {
					mRightButton.setText(R.string.editor);
					mDeleteButton.setVisibility(View.GONE);
					mCompareButton.setVisibility(View.VISIBLE);

					if (mSelectedLists.size() > 0) {
						mCompareButton.setEnabled(true);
						mCompareButton.setText(String.format(getString(R.string.compare_count), mSelectedLists.size()));
					} else {
						mCompareButton.setEnabled(false);
						mCompareButton.setText(String.format(getString(R.string.compare_count), 0));
					}
				}

				// Redraws the rows so the adapter reflects the current mode and selection.
				mCarItemCursorAdapter.notifyDataSetChanged();
			}

		});

		// Toggles the clicked row's id in the selection, taking the id argument as the car's
		// ucarid. Both bottom buttons then show the new count, or are disabled with 0 when nothing
		// is left.
		mCollectCarListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// 获取ucarid
				if (mSelectedLists.contains((int) id)) {
					// Casting to Integer makes remove() drop the matching value instead of
					// treating the id as an index.
					mSelectedLists.remove((Integer) (int) id);
				} else {
					mSelectedLists.add((int) id);
				}
				if (mSelectedLists.size() > 0) {
					mCompareButton.setEnabled(true);
					mCompareButton.setText(String.format(getString(R.string.compare_count), mSelectedLists.size()));

					mDeleteButton.setEnabled(true);
					mDeleteButton.setText(String.format(getString(R.string.delete_count), mSelectedLists.size()));
				} else {
					mDeleteButton.setEnabled(false);
					mDeleteButton.setText(R.string.delete);
					mCompareButton.setEnabled(false);
					mCompareButton.setText(String.format(getString(R.string.compare_count), 0));
				}
				mCarItemCursorAdapter.setmSelectLists(mSelectedLists);
				mCarItemCursorAdapter.notifyDataSetChanged();
			}

		});

		mDeleteButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				MobclickAgent.onEvent(CollectCompareCarActivity.this, "车型PK-编辑-删除");
				if (mSelectedLists == null || mSelectedLists.isEmpty()) {
					return;
				}
				// 删除
				for (int ucarId : mSelectedLists) {

					// Builds a filter such as ucarid = '123' and car_table_type ='7', so only that
					// car's compare-list row is removed.
					StringBuilder selection = new StringBuilder(50).append("ucarid").append(" = '").append(ucarId).append("'");
					selection.append(" and ").append("car_table_type").append(" ='").append(7).append("'");
					getContentResolver().delete(CarItem.getContentUri(),selection.toString(), null);

					// 删除的是详情页的车型时，通知详情页
					if (ucarId == detailUcarId) {
						// Broadcasts ACTION_CAR_DETAIL when the removed car is the one the detail
						// screen passed in.
						Intent intent = new Intent();
						intent.setAction("ACTION_CAR_DETAIL");
						sendBroadcast(intent);
					}
				}
				//list置空
				mSelectedLists.clear();
				// After clearing, nothing is left to delete, so the delete button goes back to its
				// plain disabled label.
				mDeleteButton.setEnabled(false);
				mDeleteButton.setText(R.string.delete);
			}
		});
		mCompareButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				MobclickAgent.onEvent(CollectCompareCarActivity.this, "车型PK-开始对比");
				// Nine or more selected ids only show a toast; up to eight are sent on.
				if (mSelectedLists.size() > 8) {
					ToastUtil.show("您最多同时对比8辆!");
					return;
				}

				Intent intent = new Intent(CollectCompareCarActivity.this,CarTypeCompareExtActivity.class);
				// Sent under "carpare_carids", the same key that onActivityResult reads back.
				intent.putIntegerArrayListExtra("carpare_carids",mSelectedLists);
				startActivityForResult(intent, REQUEST_CODE_FOR_COMPARE);
			}
		});
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Unregistering first stops onChange from requerying the cursor after it is closed below.
		getContentResolver().unregisterContentObserver(mCollectCarContentObserver);
		if (mCollectCarCursor != null) {
			mCollectCarCursor.close();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_FOR_COMPARE) { //如果点击所选车型，则刷新当前选中的车型
			ArrayList<Integer> tempSelectedIds = data.getIntegerArrayListExtra("carpare_carids");
			// A missing list becomes an empty selection rather than null, since the code below
			// calls size().
			mSelectedLists = tempSelectedIds != null ? tempSelectedIds : new ArrayList<Integer>();
			// The adapter must be handed the new list object, because the field now refers to a
			// different list than the one the adapter held.
			mCarItemCursorAdapter.setmSelectLists(mSelectedLists);
			mCarItemCursorAdapter.notifyDataSetChanged();

			//刷新按钮
			if (mSelectedLists.size() > 0) {
				mCompareButton.setText(String.format(getString(R.string.compare_count), mSelectedLists.size()));
				mDeleteButton.setText(String.format(getString(R.string.delete_count), mSelectedLists.size()));
			} else {
				mDeleteButton.setEnabled(false);
				mDeleteButton.setText(R.string.delete);
				mCompareButton.setEnabled(false);
				mCompareButton.setText(String.format(getString(R.string.compare_count), 0));
			}
		}
	}
}
