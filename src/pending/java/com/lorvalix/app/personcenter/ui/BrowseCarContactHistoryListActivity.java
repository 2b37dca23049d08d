/*
 * Lists stored car contact records from a content provider and lets the user select and delete
 * them in an edit mode. initData registers a content observer on the provider URI and queries at
 * most 50 rows into a cursor that backs the adapter; onDestroy releases both the observer and the
 * cursor. The selection is a list of ID strings shared with the adapter, and the listeners set up
 * in bindListeners get this activity so they can drive the selection methods.
 */
package com.lorvalix.app.personcenter.ui;

import android.database.ContentObserver;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.BaseColumns;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvalix.app.BaseActivity;
import com.lorvalix.app.R;
import com.lorvalix.app.buy.adapter.BrowseHistoryAdapter;
import com.lorvalix.app.db.table.CarContactProvider;
import com.lorvalix.app.util.EmptyViewUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * 显示车辆联系记录列表页面
 */
public class BrowseCarContactHistoryListActivity extends BaseActivity {

	private TextView titleText; // 标题View
	private RelativeLayout leftBar; // 返回按钮View
	Button rightButton; // 标题右侧Button
	LinearLayout deleteLayout; // 删除区域View
	Button deleteButton; // 删除按钮
	private Button cancelButton; // 取消编辑模式Button
	private ListView listView; // 显示数据列表View
	BrowseHistoryAdapter adapter;
	Cursor cursor; // 数据查询Cursor
	/**
	 * Stays null until clearSelection or selectAll creates it, so toggleSelection must not run
	 * before one of them.
	 */
	List<String> selectedIds = null; // 选中的数据ID集合

	/** 数据库变动监听器 */
	private ContentObserver observer = new BrowseHistoryContentObserver(this,
			new BrowseHistoryObserver(this));

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.browse_car_history_list);
		initViews();
		initData();
		bindListeners();
	}

	/** 初始化界面控件 */
	private void initViews() {
		listView = (ListView) findViewById(R.id.main_listview);
		View emptyView = EmptyViewUtil.createEmptyView(this, listView,
				R.string.contact_hisory_no_data, R.drawable.empty_scanr_record);
		listView.setEmptyView(emptyView);
		titleText = (TextView) findViewById(R.id.action_bar_center_title_txtview);
		leftBar = (RelativeLayout) findViewById(R.id.bar_left);
		rightButton = (Button) findViewById(R.id.action_bar_right_btn);
		deleteLayout = (LinearLayout) findViewById(R.id.delete_layout);
		deleteButton = (Button) findViewById(R.id.delete);
		cancelButton = (Button) findViewById(R.id.cancel);
	}

	/** 初始化数据,注册数据库监听器，构建数据查询Adapter */
	@SuppressWarnings("deprecation")
	private void initData() {
		leftBar.setVisibility(View.VISIBLE);
		titleText.setVisibility(View.VISIBLE);
		titleText.setText(R.string.contact_history_car_log);
		rightButton.setVisibility(View.VISIBLE);
		rightButton.setText(R.string.editor);
		deleteLayout.setVisibility(View.GONE);
		// With notifyForDescendants set to false, only changes reported for this exact URI reach
		// the observer.
		getContentResolver().registerContentObserver(
				CarContactProvider.getContentUri(), false, observer);
		// The sort text negates the update time so that larger times come first, and it adds a
		// limit, so the cursor holds at most 50 rows starting from the first.
		cursor = getContentResolver().query(CarContactProvider.getContentUri(), null,
				"car_table_type=11", null,
				"-contact_update_time limit 50 Offset 0 ");
		// With no records there is nothing to edit, so the edit button is hidden.
		if (cursor.getCount() <= 0) {
			rightButton.setVisibility(View.GONE);
		}
		adapter = new BrowseHistoryAdapter(this, cursor, true);
		listView.setAdapter(adapter);

	}

	/**
	 * 绑定监听器
	 */
	private void bindListeners() {
		// 删除区域点击监听
		deleteLayout.setOnClickListener(new DeleteLayoutClickListener(this));
		// 返回按钮点击监听
		leftBar
				.setOnClickListener(new LeftBarClickListener(this));
		// 标题右侧按钮点击监听
		rightButton
				.setOnClickListener(new RightButtonClickListener(this));
		// 列表条目点击监听
		listView
				.setOnItemClickListener(new HistoryItemClickListener(this));
		// 删除按钮，点击监听
		deleteButton
				.setOnClickListener(new DeleteButtonClickListener(this));
		// 取消删除按钮，点击监听
		cancelButton.setOnClickListener(new CancelButtonClickListener(this));

	}

	/**
	 * Toggles one ID string in the selection, then refreshes the labels and the adapter. For
	 * example, with 3 rows and 2 selected, adding the third makes the size 3, equal to the row
	 * count, so the label switches to cancel-all; removing any ID resets it to select-all. When
	 * the selection empties, the delete button is disabled and its text reset, but the delete area
	 * stays visible.
	 */
	private void toggleSelection(long position) {
		String id = position + "";
		if (selectedIds.contains(id)) {
			selectedIds.remove(id);
			rightButton.setText(R.string.all_selected);
		} else {
			selectedIds.add(id);
			if (selectedIds.size() == cursor.getCount()) {
				rightButton.setText(R.string.cancel_all_selected);
			}
		}
		if (selectedIds.size() > 0) {
			deleteLayout.setVisibility(View.VISIBLE);
			deleteButton.setEnabled(true);
			deleteButton.setText(String.format(
					getString(R.string.delete_count), selectedIds.size()));
		} else {
			deleteButton.setEnabled(false);
			deleteButton.setText(R.string.delete);
		}
		adapter.setSelectedIds(selectedIds);
		adapter.notifyDataSetChanged();

	}

	final void clearSelection() {
		rightButton.setText(R.string.all_selected);
		deleteButton.setEnabled(false);
		deleteButton.setText(R.string.delete);
		// The list is created on first use and cleared in place afterwards.
		if (selectedIds == null) {
			selectedIds = new ArrayList<String>();
		} else {
			selectedIds.clear();
		}
		adapter.setSelectedIds(selectedIds);
		adapter.notifyDataSetChanged();
	}

	final void selectAll() {
		rightButton.setText(R.string.cancel_all_selected);
		deleteLayout.setVisibility(View.VISIBLE);
		deleteButton.setEnabled(true);
		// On a null or empty cursor only the labels and the delete area change, and the previous
		// selection is kept.
		if (null != cursor && cursor.moveToFirst()) {
			if (selectedIds == null) {
				selectedIds = new ArrayList<String>();
			} else {
				selectedIds.clear();
			}
			// moveToFirst has already put the cursor on the first row, so that row is read before
			// the loop advances.
			String firstId = cursor.getString(cursor
					.getColumnIndex(BaseColumns._ID));
			selectedIds.add(firstId);
			while (cursor.moveToNext()) {
				String id = cursor
						.getString(cursor.getColumnIndex(BaseColumns._ID));
				selectedIds.add(id);
			}
			adapter.setSelectedIds(selectedIds);

			deleteButton.setText(String.format(
					getString(R.string.delete_count), selectedIds.size()));
		}

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The observer is removed before the cursor is closed, and a cursor that is already closed
		// is not closed again.
		getContentResolver().unregisterContentObserver(observer);
		if (null != cursor && !cursor.isClosed()) {
			cursor.close();
		}
	}
}
