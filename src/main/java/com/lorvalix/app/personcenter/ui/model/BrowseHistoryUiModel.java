/*
 * Builds the browse-history screen: it inflates a list layout, queries car rows with
 * car_table_type=9 in newest-_id-first order, and binds them through a cursor adapter. The text on
 * the right action-bar button doubles as the edit-mode state, and whether selectedLists is null
 * decides if a row tap opens the detail screen or toggles that row's selection. In edit mode the
 * user can select rows and delete them from the content provider, while a ContentObserver
 * requeries the shared cursor whenever the provider reports a change. The owner must call
 * onDestory to unregister that observer and close the cursor.
 */
package com.lorvalix.app.personcenter.ui.model;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.ContentObserver;
import android.database.Cursor;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.ralvadex.commonlib.util.Logger;
import com.lorvalix.app.BaseActivity;
import com.lorvalix.app.R;
import com.lorvalix.app.buy.adapter.CarItemCursorAdapter;
import com.lorvalix.app.ui.buy.detail.CarDetailContainerActivity;
import com.lorvalix.app.db.table.CarItem;
import com.lorvalix.app.util.ModelChangeUtil;
import com.ralvadex.commonlib.util.Util;

import java.util.ArrayList;
import java.util.List;

public class BrowseHistoryUiModel {
    private Context mContext;
    private BaseActivity mActivity;
    private View mValuationView;
    private CarItemCursorAdapter mHistoryCursorAdapter;
    private TextView mActionBarTitle;
    private Button mLeftImageButton;
    private Button mRightButton;
    private LinearLayout mDeleteLayout;
    private Button mDeleteButton;
    private Button mCancelButton;
    private ListView mHistoryListView;
    private Cursor mHistoryCarCursor;
    /**
     * Null means browse mode, where row taps open details; non-null means edit mode and holds the
     * selected rows' _id values as strings, shared with the adapter by reference.
     */
    private List<String> selectedLists = null;
    /**
     * Spacer row 60dp tall at the end of the list; it is removed once the history becomes empty.
     */
    private TextView footerTextView;

    public BrowseHistoryUiModel(Context mContext, BaseActivity mActivity) {
        this.mContext = mContext;
        this.mActivity = mActivity;
        mValuationView = LayoutInflater.from(mContext).inflate(
                R.layout.valuation_car_list, null);
        // initUi must run first, because initData and setListener use the views it looks up.
        initUi();
        initData();
        setListener();
    }

    private void initUi() {

        mHistoryListView = (ListView) mValuationView.findViewById(R.id.main_listview);
        // Shown by the ListView in place of the rows when the adapter has no items.
        View view = Util.getEmptyTxtAndView(mContext, mHistoryListView, R.string.browse_no_data);
        mHistoryListView.setEmptyView(view);
        mActionBarTitle = (TextView) mValuationView.findViewById(R.id.action_bar_center_title_txtview);
        mLeftImageButton = (Button) mValuationView.findViewById(R.id.action_bar_left_btn_01);
        mRightButton = (Button) mValuationView.findViewById(R.id.action_bar_right_btn);
        mDeleteLayout = (LinearLayout) mValuationView.findViewById(R.id.delete_layout);
        mDeleteButton = (Button) mValuationView.findViewById(R.id.delete);
        mCancelButton = (Button) mValuationView.findViewById(R.id.cancel);
        footerTextView = new TextView(mContext);
        footerTextView.setLayoutParams(new AbsListView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, Util.dip2px(mContext, 60)));
        mHistoryListView.addFooterView(footerTextView);

    }

    /**
     * Reloads the cursor in place on every provider change, so the adapter sees deletions without
     * a new query; the Handler ties callbacks to the thread that built this model.
     */
    private ContentObserver mHistoryContentObserver = new ContentObserver(new Handler()) {

        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
            if(mHistoryCarCursor != null)
                mHistoryCarCursor.requery();
            // When the last row is gone, the action bar and delete bar return to their browse-mode
            // look and the footer spacer is dropped.
            if(mHistoryCarCursor != null && mHistoryCarCursor.getCount() == 0){
                mRightButton.setText(R.string.editor);
                mDeleteLayout.setVisibility(View.GONE);
                if(mHistoryListView != null){
                    // Guards the removal so it runs only while the footer is still attached.
                    if(mHistoryListView.getFooterViewsCount() != 0)
                        mHistoryListView.removeFooterView(footerTextView);
                }
            }
        }


    };


    private void initData() {
        mLeftImageButton.setVisibility(View.VISIBLE);
        mActionBarTitle.setVisibility(View.VISIBLE);
        mActionBarTitle.setText(R.string.person_browse_history);
        mLeftImageButton.setText(R.string.person_center);
        mRightButton.setVisibility(View.VISIBLE);
        mRightButton.setText(R.string.editor);
        mDeleteLayout.setVisibility(View.GONE);
        // Registered with notifyForDescendants false, so only notifications on this exact URI
        // trigger a requery.
        mContext.getContentResolver().registerContentObserver(CarItem.getContentUri(), false, mHistoryContentObserver);
        // Sorting by "-_id" orders rows by descending _id, so the most recently inserted history
        // entry comes first.
        mHistoryCarCursor = mContext.getContentResolver().query(CarItem.getContentUri(), null,
                "car_table_type=9", null, "-_id");
        mHistoryCursorAdapter = new CarItemCursorAdapter(mContext, mHistoryCarCursor, true);
        mHistoryListView.setAdapter(mHistoryCursorAdapter);

    }

    private void setListener() {
        // Setting a listener makes the delete bar clickable, so taps on its background are
        // consumed by the bar.
        mDeleteLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
            }
        });
        mLeftImageButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mActivity.finish();
            }
        });
        mRightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label is the state machine, e.g. the first tap on "editor" enters edit mode
                // with an empty list and a disabled delete button, and the label becomes "all
                // selected".
                if (mRightButton.getText().equals(
                        mContext.getString(R.string.editor))) {
                    mDeleteLayout.setVisibility(View.VISIBLE);
                    mDeleteButton.setEnabled(false);
                    mDeleteButton.setText(R.string.delete);
                    mRightButton.setText(R.string.all_selected);
                    selectedLists = new ArrayList<String>();
                    mHistoryCursorAdapter.setmSelectLists(selectedLists);

                } else if (mRightButton.getText().equals(
                        mContext.getString(R.string.all_selected))) {
                    setAllSelected();
                } else if (mRightButton.getText().equals(
                        mContext.getString(R.string.cancel_all_selected))) {
                    setCancelAllSelected();

                }
                // Redraws the rows so the adapter shows the new selection marks.
                mHistoryCursorAdapter.notifyDataSetChanged();

            }
        });
        mHistoryListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // Browse mode opens the detail screen with the car model, its ucarid as a string
                // and this screen's title as the "up" label.
                if (selectedLists == null) {
                    if (mHistoryCursorAdapter != null) {
                        CarItem car = mHistoryCursorAdapter.getItem(position);
                        if (car != null) {
                            Intent intent = new Intent(mContext, CarDetailContainerActivity.class);
                            intent.putExtra("carModel", ModelChangeUtil.getCarModel(car));
                            intent.putExtra("ucarid", String.valueOf(ModelChangeUtil.getCarModel(car).getUcarid()));
                            intent.putExtra("up",
                                    mContext.getString(R.string.person_browse_history));
                            mContext.startActivity(intent);
                        }
                    }

                } else {
                    // Edit mode toggles this row's selection.
                    editorItem(position);
                }

            }

        });
        mDeleteButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // For each selected _id the ucarid is read before the row is deleted, then any
                // remaining rows with that ucarid get isread reset to 0. For example, selected
                // "12" with ucarid 345 deletes _id=12 and updates ucarid=345. If the lookup finds
                // no row, ucarid stays 0 and the update targets ucarid=0.
                mRightButton.setText(R.string.all_selected);
                if (selectedLists != null && !selectedLists.isEmpty()) {
                    for (String id : selectedLists) {
                        int ucarid = 0;
                        Cursor cursor = mContext.getContentResolver().query(CarItem.getContentUri(), null, "_id=" + id, null, null);
                        if (cursor != null) {
                            if (cursor.moveToFirst()) {
                                ucarid = cursor.getInt(cursor.getColumnIndex("ucarid"));
                            }
                            cursor.close();
                        }
                        mContext.getContentResolver().delete(CarItem.getContentUri(), "_id=" + id, null);
                        // mark the car as unread again
                        ContentValues c = new ContentValues();
                        c.put("isread", 0);
                        mContext.getContentResolver().update(CarItem.getContentUri(), c, "ucarid=" + ucarid, null);

                    }
                    // Clearing in place keeps the list the adapter already holds, so edit mode
                    // stays on with nothing selected.
                    selectedLists.clear();
                    mDeleteButton.setEnabled(false);
                    mDeleteButton.setText(R.string.delete);
                }
            }
        });
        mCancelButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Leaving edit mode sets the list to null, which switches row taps back to opening
                // details.
                mRightButton.setText(R.string.editor);
                mDeleteLayout.setVisibility(View.GONE);
                selectedLists = null;
                mHistoryCursorAdapter.setmSelectLists(selectedLists);
                mHistoryCursorAdapter.notifyDataSetChanged();
            }
        });

    }

    /**
     * Toggles one row's id. For example, with 3 rows and 2 selected, adding the third makes size
     * equal getCount, so the label changes to "cancel all selected". Removing any id sets it back
     * to "all selected". The delete button then shows the count or, at zero, is disabled.
     */
    private void editorItem(int position) {
        CarItem car = mHistoryCursorAdapter.getItem(position);
        // The int _id is turned into a String to match the strings setAllSelected collects, and so
        // that remove takes an Object and removes by value, not by index.
        String id = "" + (car.getInt("_id"));
        if (selectedLists.contains(id)) {
            selectedLists.remove(id);
            mRightButton.setText(R.string.all_selected);
        } else {
            selectedLists.add(id);
            if (selectedLists.size() == mHistoryCarCursor.getCount()) {
                mRightButton.setText(R.string.cancel_all_selected);
            }
        }

        if (selectedLists.size() > 0) {
            mDeleteLayout.setVisibility(View.VISIBLE);
            mDeleteButton.setEnabled(true);
            mDeleteButton.setText(String.format(mContext
                    .getString(R.string.delete_count), selectedLists.size()));
        } else {
            mDeleteButton.setEnabled(false);
            mDeleteButton.setText(R.string.delete);
        }

        mHistoryCursorAdapter.setmSelectLists(selectedLists);
        mHistoryCursorAdapter.notifyDataSetChanged();
    }

    /**
     * Clears the selection but stays in edit mode, creating the list if it was still null.
     */
    private void setCancelAllSelected() {
        mRightButton.setText(R.string.all_selected);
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

    /**
     * Walks the cursor from the first row, collecting every _id and showing the total on the
     * delete button. If the cursor has no rows, only the label, delete bar and button state
     * change.
     */
    private void setAllSelected() {
        mRightButton.setText(R.string.cancel_all_selected);
        mDeleteLayout.setVisibility(View.VISIBLE);
        mDeleteButton.setEnabled(true);
        if (mHistoryCarCursor != null) {
            if (mHistoryCarCursor.moveToFirst()) {
                if (selectedLists == null) {
                    selectedLists = new ArrayList<String>();
                } else {
                    selectedLists.clear();
                }
                // Despite the variable name, the value read is the row's _id, the same key that
                // editorItem stores.
                String ucarid = mHistoryCarCursor.getString(mHistoryCarCursor.getColumnIndex("_id"));
                selectedLists.add(ucarid);
                while (mHistoryCarCursor.moveToNext()) {
                    ucarid = mHistoryCarCursor.getString(mHistoryCarCursor.getColumnIndex("_id"));
                    selectedLists.add(ucarid);
                }
                Logger.i("select", "add:" + selectedLists.size());
                mHistoryCursorAdapter.setmSelectLists(selectedLists);
                mDeleteButton.setText(String.format(mContext.getString(R.string.delete_count), selectedLists.size()));
            }
        }
    }

    /**
     * Must be called once from the host's onDestroy; unregistering first stops requery calls on a
     * cursor that is about to be closed.
     */
    public void onDestory() {
        mContext.getContentResolver().unregisterContentObserver(mHistoryContentObserver);
        if (mHistoryCarCursor != null && !mHistoryCarCursor.isClosed())
            mHistoryCarCursor.close();
    }

    /**
     * Returns the inflated root that the host activity uses as its content view.
     */
    public View getView() {
        return mValuationView;
    }
}
