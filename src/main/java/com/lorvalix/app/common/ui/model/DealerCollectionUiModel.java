/*
 * Shows favourite dealers from the DealerItem content provider through a cursor-backed
 * DealerItemCursorAdapter, newest first. A ContentObserver on the dealer URI requeries the cursor
 * whenever the provider reports a change, so the list follows changes made here or elsewhere.
 * selectedIds encodes edit mode: when null, a tap opens DealerInfoActivity; otherwise a tap
 * toggles the row's _id. refresh pushes the selection to the adapter and redraws. destroy must run
 * when the page goes away, to unregister the observer and close the cursor.
 */
package com.lorvalix.app.common.ui.model;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.ContentObserver;
import android.database.Cursor;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.lorvalix.app.R;
import com.lorvalix.app.common.adapter.DealerItemCursorAdapter;
import com.lorvalix.app.common.ui.DealerInfoActivity;
import com.lorvalix.app.db.table.DealerItem;
import com.ralvadex.commonlib.util.Util;

import java.util.ArrayList;
import java.util.List;

/**
 * 收藏的经销商 ui model: the dealers stored as favourites, newest first. A tap opens the dealer's
 * page; in edit mode (selectedIds not null) it selects the row instead.
 */
public class DealerCollectionUiModel {

	/**
	 * Used as the query's selection, so only rows whose favourite column equals 1 are listed.
	 */
	private static final String WHERE_FAVOURITE = DealerItem.ISFAVOURITE + "=1";

	private Context mContext;
	private Activity mActivity;
	private View mView;
	private ListView mListView;
	private Cursor mCursor;
	private DealerItemCursorAdapter mAdapter;

	/** The ids (_id, as text) selected in edit mode; null outside edit mode. */
	public List<String> selectedIds;

	/**
	 * new Handler() binds to the looper of the thread that builds this object, so onChange is
	 * delivered on that thread, and construction needs a thread with a Looper.
	 */
	private ContentObserver mObserver = new ContentObserver(new Handler()) {
		@Override
		public void onChange(boolean selfChange) {
			super.onChange(selfChange);
			// requery reloads the same cursor in place, so the adapter keeps its cursor reference
			// and only needs a redraw.
			if (mCursor != null) {
				mCursor.requery();
			}
			if (mAdapter != null) {
				mAdapter.notifyDataSetChanged();
			}
		}
	};

	public DealerCollectionUiModel(Context context, Activity activity) {
		mContext = context;
		mActivity = activity;
		mView = LayoutInflater.from(context).inflate(R.layout.collect_car_list, null);
		mListView = (ListView) mView.findViewById(R.id.main_listview);
		mListView.setEmptyView(Util.getEmptyTxtAndView(mContext, mListView, R.string.no_dealer_warn));
		// With notifyForDescendants set to true, changes to any URI below the dealer URI also
		// trigger the observer.
		mContext.getContentResolver().registerContentObserver(DealerItem.getContentUri(), true, mObserver);
		// Sorting by _id descending puts the most recently inserted favourites first.
		mCursor = mContext.getContentResolver().query(DealerItem.getContentUri(), null, WHERE_FAVOURITE, null, "_id desc");
		mAdapter = new DealerItemCursorAdapter(mContext, mCursor, true, false);
		mListView.setAdapter(mAdapter);
		mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				DealerItem dealer = mAdapter.getItem(position);
				if (dealer == null) {
					return;
				}
				if (selectedIds != null) {
					// Ids are kept as text, so row 42 becomes "42". This matches the string
					// selection argument that deleteSelected passes.
					String rowId = dealer.getInt("_id") + "";
					// A second tap on the same row removes its id again, so each row toggles.
					if (selectedIds.contains(rowId)) {
						selectedIds.remove(rowId);
					} else {
						selectedIds.add(rowId);
					}
					refresh();
				} else {
					Intent intent = new Intent(mActivity, DealerInfoActivity.class);
					intent.putExtra(DealerInfoActivity.VENDOR_ID, dealer.getInt(DealerItem.TVA_ID));
					intent.putExtra(DealerInfoActivity.DEALER_TITLE, dealer.getString(DealerItem.SHORTNAME));
					mActivity.startActivity(intent);
				}
			}
		});
	}

	public View createView() {
		return mView;
	}

	public View getContentView() {
		return mView;
	}

	public DealerItemCursorAdapter getAdapter() {
		return mAdapter;
	}

	/** Leaves edit mode: nothing is selected any more. */
	public void cancelEdit() {
		// A null selection both leaves edit mode and makes later taps open dealer pages again.
		selectedIds = null;
		mAdapter.setmIsDelete(false);
		refresh();
	}

	public void reloadData() {
		if (mCursor != null) {
			mCursor.requery();
		}
		refresh();
	}

	public void selectAll() {
		selectedIds = new ArrayList<String>();
		// A fresh list is built, so calling selectAll twice never holds duplicate ids.
		for (int i = 0; i < mAdapter.getCount(); i++) {
			selectedIds.add(mAdapter.getItem(i).getInt("_id") + "");
		}
		mAdapter.setmIsDelete(true);
		refresh();
	}

	public void unselectAll() {
		// Edit mode stays on, because the list is non-null, but it is empty. The adapter's delete
		// flag is not changed.
		selectedIds = new ArrayList<String>();
		refresh();
	}

	/** Removes the selected dealers from the favourites and leaves edit mode. */
	public void deleteSelected() {
		if (selectedIds != null) {
			for (String id : selectedIds) {
				// Each selected id is deleted with its own call, using _id as the selection
				// argument.
				mContext.getContentResolver().delete(DealerItem.getContentUri(), "_id=?", new String[]{id});
			}
		}
		// Leaving edit mode after deleting clears the selection, so no stale ids refer to removed
		// rows.
		cancelEdit();
	}

	public void refresh() {
		mAdapter.setmSelectLists(selectedIds);
		mAdapter.notifyDataSetChanged();
	}

	/**
	 * Unregistering stops further requery calls on a cursor that is about to be closed. release
	 * does the same.
	 */
	public void destroy() {
		mContext.getContentResolver().unregisterContentObserver(mObserver);
		if (mCursor != null) {
			mCursor.close();
		}
	}

	public void release() {
		destroy();
	}
}
