/*
 * Shows the locally stored browse history of cars (rows with car_table_type=9) in a list backed by
 * one live cursor. Tapping a car opens a detail screen, or, in edit mode, selects the car for
 * deletion. A null selectedLists means normal mode and a non-null list means edit mode. The right
 * title button moves between the edit, select-all and cancel-all labels held in rightTxt. A
 * registered ContentObserver requeries the shared cursor whenever the car URI reports a change,
 * and resets the edit UI once the history is empty.
 */
package com.lorvalix.app.activity.me;

import android.content.ContentValues;
import android.database.ContentObserver;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.ralvadex.commonlib.net.VolleyReqTask;
import com.ralvadex.netlib.NetRequestManager;
import com.ralvadex.netlib.netModel.GetAuthCarFlagModel;
import com.lorvalix.app.R;
import com.lorvalix.app.activity.BaseActivity;
import com.lorvalix.app.ui.buy.detail.CarDetailContainerActivity;
import com.lorvalix.app.activity.cardetails.CarDetailsCertificateActivity;
import com.lorvalix.app.adpter.buy.CarItemCursorAdapter;
import com.lorvalix.app.EventTracker;
import com.lorvalix.app.db.table.CarItem;
import com.lorvalix.app.util.DimenUtils;
import com.lorvalix.app.util.DeviceUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class BrowseHistoryActivity extends BaseActivity {

	private ListView mHistoryListView;
	/**
	 * The adapter, setAllSelected, editorItem and the observer all share this one cursor; it is
	 * requeried in place and closed in onDestroy.
	 */
	private Cursor mHistoryCarCursor;
	private CarItemCursorAdapter mHistoryCursorAdapter;
	private LinearLayout mDeleteLayout;
	private Button mDeleteButton;
	private Button mCancelButton;
	/**
	 * Holds the _id values of the selected rows as strings. Item clicks read null as normal mode,
	 * so setting the field to null or to a list switches modes.
	 */
	private List<String> selectedLists = null;
	/**
	 * onRightBtnClick compares this label with the editor, all_selected and cancel_all_selected
	 * strings; a click does something only when it matches one of them.
	 */
	private String rightTxt = "";
 	private TextView footerTextView;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentLayout(R.layout.browse_history);
		initUi();
		initData();
		setListener();
	}

	@Override
	protected void onResume() {
		super.onResume();
		EventTracker.onPageStart("carlist_myviewed");
	}

	@Override
	protected void onPause() {
		super.onPause();
		EventTracker.onPageEnd("carlist_myviewed");
	}

	private void initUi() {
		mHistoryListView = (ListView) findViewById(R.id.main_listview);
		View emptyView = DeviceUtil.createEmptyView(this, mHistoryListView, R.string.browse_no_data, R.drawable.empty_scanr_record);
		mHistoryListView.setEmptyView(emptyView);
		mDeleteLayout = (LinearLayout) findViewById(R.id.delete_layout);
		mDeleteButton = (Button) findViewById(R.id.delete);
		mCancelButton = (Button) findViewById(R.id.cancel);
		// A blank footer row, 60dp high, placed after the last car; the observer removes it once
		// the history is empty.
		footerTextView = new TextView(this);
		AbsListView.LayoutParams params = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, DimenUtils.dpToPx(this, 60));
		footerTextView.setLayoutParams(params);
		mHistoryListView.addFooterView(footerTextView);
	}

	private void initData() {
		rightTxt = getResources().getString(R.string.editor);
		mDeleteLayout.setVisibility(View.GONE);
		// With notifyForDescendants set to false, only changes reported for this exact URI reach
		// the observer.
		getContentResolver().registerContentObserver(CarItem.getContentUri(), false,
				mHistoryContentObserver);

		// newest first, at most 100 browse history entries
		mHistoryCarCursor = getContentResolver().query(CarItem.getContentUri(), null,
				"car_table_type=9", null,
				"-_id limit 100 Offset 0 ");
		mHistoryCursorAdapter = new CarItemCursorAdapter(this, mHistoryCarCursor, true);
		mHistoryListView.setAdapter(mHistoryCursorAdapter);
		addCenter(1031, R.string.person_browse_history);
		addRightBtn(1021, R.string.editor);
		// With no history there is nothing to edit, so the edit button is not shown.
		if (mHistoryCarCursor.getCount() <= 0) {
			removeRightBtn(1021);
		}
	}

	@Override
	public void onRightBtnClick() {
		// The edit label enters edit mode with an empty selection, all_selected selects every row,
		// and cancel_all_selected clears the selection while staying in edit mode.
		if (rightTxt.equals(getString(R.string.editor))) {
			mDeleteLayout.setVisibility(View.VISIBLE);
			mDeleteButton.setEnabled(false);
			mDeleteButton.setText(R.string.delete);
			rightTxt = getResources().getString(R.string.all_selected);
			addRightBtn(1021, rightTxt);
			// A fresh non-null list makes later item taps toggle selection instead of opening a
			// car.
			selectedLists = new ArrayList<String>();
			mHistoryCursorAdapter.setmSelectLists(selectedLists);
		} else if (rightTxt.equals(getString(R.string.all_selected))) {
			setAllSelected();
		} else if (rightTxt.equals(getString(R.string.cancel_all_selected))) {
			setCancelAllSelected();
		}

		mHistoryCursorAdapter.notifyDataSetChanged();
	}

	private void setListener() {
		mDeleteLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
			}
		});
		
		mHistoryListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				if (selectedLists == null) {
					if (mHistoryCursorAdapter != null) {
						CarItem carItem = mHistoryCursorAdapter.getItem(position);
						if (carItem != null) {
							MobclickAgent.onEvent(BrowseHistoryActivity.this, "browsehistory_cars");
							// The list position is sent as the load index.
							setCarDetailClickEvent(carItem.getInt("ucarid"), position);
							final int carId = carItem.getInt("ucarid");
							showProgressDialog();
							// certified cars open the certificate detail page
							NetRequestManager.getInstance().getAuthCarFlag(String.valueOf(carId), new VolleyReqTask.ReqCallBack() {

								@Override
								public void onFailure(Object result) {
									dismissProgressDialog();
									// If the certification lookup fails, the regular detail page
									// still opens, so the tap always navigates.
									CarDetailContainerActivity.Companion.start(BrowseHistoryActivity.this, String.valueOf(carId), "", null);
								}

								@Override
								public void onSuccess(Object result) {
									GetAuthCarFlagModel getAuthCarFlagModel = (GetAuthCarFlagModel) result;
									dismissProgressDialog();
									// Only a data value of exactly "1" counts as certified; a null
									// model or null data opens the regular page.
									if (getAuthCarFlagModel != null && getAuthCarFlagModel.getData() != null && "1".equals(getAuthCarFlagModel.getData().getValue())) {
										CarDetailsCertificateActivity.startActivity(BrowseHistoryActivity.this, carId);
									} else {
										CarDetailContainerActivity.Companion.start(BrowseHistoryActivity.this, String.valueOf(carId), "", null);
									}
								}
							});
						}
					}
				} else {
					editorItem(position);
				}
			}

		});

		mDeleteButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				addRightBtn(1021, rightTxt);
				if (selectedLists != null && !selectedLists.isEmpty()) {
					// For each selected row the ucarid is read before the delete, because it can
					// no longer be read once the row is gone. If the row is not found, ucarId
					// stays 0.
					for (String id : selectedLists) {
						int ucarId = 0;
						Cursor cursor = getContentResolver().query(CarItem.getContentUri(), null,
								"_id=" + id, null, null);
						if (cursor != null) {
							if (cursor.moveToFirst()) {
								ucarId = cursor.getInt(cursor.getColumnIndex("ucarid"));
							}
							cursor.close();
						}
						getContentResolver().delete(CarItem.getContentUri(), "_id=" + id, null);
						
						// mark the car as unread again wherever it is still listed
						ContentValues values = new ContentValues();
						values.put("isread", 0);
						// Every remaining row with the same ucarid is marked unread again.
						getContentResolver().update(CarItem.getContentUri(), values, "ucarid=" + ucarId, null);
					}
					// The list is cleared rather than set to null, so the screen stays in edit
					// mode after deleting.
					selectedLists.clear();
					mDeleteButton.setEnabled(false);
					mDeleteButton.setText(R.string.delete);
				}
			}
		});

		mCancelButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Cancel leaves edit mode. Setting the list to null brings back the open-car
				// behavior for taps.
				rightTxt = getResources().getString(R.string.editor);
				addRightBtn(1021, rightTxt);
				mDeleteLayout.setVisibility(View.GONE);
				selectedLists = null;
				mHistoryCursorAdapter.setmSelectLists(selectedLists);
				mHistoryCursorAdapter.notifyDataSetChanged();
			}
		});

	}
	
	private void setCarDetailClickEvent(int ucarid, int position) {
		EventTracker.markNextPages("carlist_myviewed", new String[] { "cardetail" });
		// For example, ucarid 123 tapped at position 4 sends ucarid "123" and load "4".
		EventTracker.event("cardetail").put("sname", "carlist_myviewed").put("ucarid", String.valueOf(ucarid)).put("load", String.valueOf(position)).send();
	}
	
	private void editorItem(int position) {
		final CarItem carItem = mHistoryCursorAdapter.getItem(position);
		if (carItem == null) {
			return;
		}
		// Selection is keyed by the local row _id, the same key that setAllSelected and the delete
		// handler use.
		String carId = "" + carItem.getInt("_id");
		if (selectedLists.contains(carId)) {
			selectedLists.remove(carId);
			rightTxt = getResources().getString(R.string.all_selected);
			addRightBtn(1021, rightTxt);
		} else {
			selectedLists.add(carId);
			// When every row is selected, the label flips to cancel-all. For example, with 3 rows,
			// selecting the third makes size 3 equal count 3. Deselecting any row sets the label
			// back to all_selected.
			if (selectedLists.size() == mHistoryCarCursor.getCount()) {
				rightTxt = getResources().getString(R.string.cancel_all_selected);
				addRightBtn(1021, rightTxt);
			}
		}
		// The delete button shows the count through the delete_count format, and is disabled when
		// nothing is selected.
		if (selectedLists.size() > 0) {
			mDeleteLayout.setVisibility(View.VISIBLE);
			mDeleteButton.setEnabled(true);
			mDeleteButton.setText(String.format(getString(R.string.delete_count), selectedLists.size()));
		} else {
			mDeleteButton.setEnabled(false);
			mDeleteButton.setText(R.string.delete);
		}
		mHistoryCursorAdapter.setmSelectLists(selectedLists);
		mHistoryCursorAdapter.notifyDataSetChanged();

	}

	/**
	 * The Handler is created on the thread that builds the activity, so onChange runs there and
	 * can update views.
	 */
	private ContentObserver mHistoryContentObserver = new ContentObserver(new Handler()) {
		@Override
		public void onChange(boolean selfChange) {
			super.onChange(selfChange);
			if (mHistoryCarCursor != null) {
				// requery reloads the same cursor object, so the adapter and later getCount calls
				// see the current rows without swapping cursors.
				mHistoryCarCursor.requery();
			}
			// When the history is empty, the label goes back to edit and the delete bar is hidden.
			if (mHistoryCarCursor != null && mHistoryCarCursor.getCount() == 0) {
				rightTxt = getResources().getString(R.string.editor);
				addRightBtn(1021, rightTxt);
				mDeleteLayout.setVisibility(View.GONE);
				// The footer count check means the footer is removed only while it is still
				// attached.
				if(null != mHistoryListView && mHistoryListView.getFooterViewsCount() != 0){
					mHistoryListView.removeFooterView(footerTextView);
				}
			}
		}
	};

	/**
	 * Clears the selection but stays in edit mode; the delete bar stays visible and the label
	 * returns to select-all.
	 */
	private void setCancelAllSelected() {
		rightTxt = getResources().getString(R.string.all_selected);
		addRightBtn(1021, rightTxt);
		mDeleteButton.setEnabled(false);
		mDeleteButton.setText(R.string.delete);
		if (selectedLists == null) {
			selectedLists = new ArrayList<String>();
		} else {
			selectedLists.clear();
		}
		mHistoryCursorAdapter.setmSelectLists(selectedLists);
		mHistoryCursorAdapter.notifyDataSetChanged();
	}

	private void setAllSelected() {
		rightTxt = getResources().getString(R.string.cancel_all_selected);
		addRightBtn(1021, rightTxt);
		mDeleteLayout.setVisibility(View.VISIBLE);
		mDeleteButton.setEnabled(true);
		// Walks the shared cursor from first to last and collects every _id. On an empty cursor
		// the label and delete button still change, but the selection does not.
		if (mHistoryCarCursor != null && mHistoryCarCursor.moveToFirst()) {
			if (selectedLists == null) {
				selectedLists = new ArrayList<String>();
			} else {
				selectedLists.clear();
			}
			String id = mHistoryCarCursor.getString(mHistoryCarCursor
					.getColumnIndex("_id"));
			selectedLists.add(id);
			while (mHistoryCarCursor.moveToNext()) {
				id = mHistoryCarCursor.getString(mHistoryCarCursor.getColumnIndex("_id"));
				selectedLists.add(id);
			}
			mHistoryCursorAdapter.setmSelectLists(selectedLists);
			mDeleteButton.setText(String.format(getString(R.string.delete_count), selectedLists.size()));
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Unregisters first so that no change triggers a requery on the cursor after it is closed.
		getContentResolver().unregisterContentObserver(mHistoryContentObserver);
		if (mHistoryCarCursor != null && !mHistoryCarCursor.isClosed()) {
			mHistoryCarCursor.close();
		}
	}
}
