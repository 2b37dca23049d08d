/*
 * Builds the car contact-history screen as a standalone view that an activity gets through getView
 * and must release through onDestory. The constructor inflates the layout, looks up its widgets,
 * queries the car rows with table type 11 into a cursor for the list adapter, and wires the click
 * handlers. The list has a browse mode and an edit mode. selectedLists is null in browse mode; in
 * edit mode it holds the chosen row ids and is shared with the adapter. A ContentObserver
 * requeries the cursor whenever the car content URI changes, so deletions show up in the list.
 */
package com.lorvalix.app.buy.ui.model;

import android.content.Context;
import android.content.Intent;
import android.database.ContentObserver;
import android.database.Cursor;
import android.os.Handler;
import android.provider.BaseColumns;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.ralvadex.netlib.model.CarModel;
import com.lorvalix.app.BaseActivity;
import com.lorvalix.app.R;
import com.lorvalix.app.buy.adapter.CarItemCursorForContactHistoryAdapter;
import com.lorvalix.app.ui.buy.detail.CarDetailContainerActivity;
import com.lorvalix.app.db.table.CarItem;
import com.lorvalix.app.util.ModelChangeUtil;
import com.ralvadex.commonlib.util.Util;

import java.util.ArrayList;
import java.util.List;

public class BrowseCarContactHistoryUiModel {
    private Context mContext;
    private BaseActivity mActivity;
    private View mView;
    private ListView mCarItemListView;

    private TextView mActionBarTitle;
    private Button mLeftImageButton;
    private Button mRightButton;


    private Cursor mCarItemCursor;

    private CarItemCursorForContactHistoryAdapter mCarItemCursorAdapter;

    private LinearLayout mDeleteLayout;
    private Button mDeleteButton;
    private Button mCancelButton;

    /**
     * Holds _ID values as strings, because setAllSelected reads them with getString and editorItem
     * converts to match. The same instance is handed to the adapter, so changes appear after
     * notifyDataSetChanged.
     */
    private List<String> selectedLists = null;


    /**
     * The order matters: initData uses the widgets found in initUi, and the listeners use the
     * adapter and cursor that initData creates.
     */
    public BrowseCarContactHistoryUiModel(Context context, BaseActivity activity) {
        this.mContext = context;
        this.mActivity = activity;

        mView = LayoutInflater.from(context).inflate(R.layout.browse_car_history_list, null);
        initUi();
        initData();
        setListener();
    }

    private void initUi() {
        mCarItemListView = (ListView) mView.findViewById(R.id.main_listview);
        // This view is shown in place of the list whenever the cursor has no rows.
        View view = Util.getEmptyTxtAndView(mContext, mCarItemListView, R.string.contact_hisory_no_data);
        mCarItemListView.setEmptyView(view);

        mActionBarTitle = (TextView) mView.findViewById(R.id.action_bar_center_title_txtview);
        mLeftImageButton = (Button) mView.findViewById(R.id.action_bar_left_btn_01);
        mRightButton = (Button) mView.findViewById(R.id.action_bar_right_btn);


        mDeleteLayout = (LinearLayout) mView.findViewById(R.id.delete_layout);
        mDeleteButton = (Button) mView.findViewById(R.id.delete);
        mCancelButton = (Button) mView.findViewById(R.id.cancel);
    }

    private void initData() {
        mLeftImageButton.setVisibility(View.VISIBLE);
        mActionBarTitle.setVisibility(View.VISIBLE);
        mActionBarTitle.setText(R.string.contact_history_car_log);
        mLeftImageButton.setText(R.string.back);

        mRightButton.setVisibility(View.VISIBLE);
        mRightButton.setText(R.string.editor);

        mDeleteLayout.setVisibility(View.GONE);

        // Field initializers run before the constructor body, so the observer already exists here.
        // With false, only changes reported for this exact URI are observed.
        mContext.getContentResolver().registerContentObserver(CarItem.getContentUri(), false, mValuationCarContentObserver);
        // The sort clause orders by the negated column, so the largest contact_update_time comes
        // first.
        mCarItemCursor = mContext.getContentResolver().query(CarItem.getContentUri(), null, "car_table_type=11", null, "-contact_update_time");
        mCarItemCursorAdapter = new CarItemCursorForContactHistoryAdapter(mContext, mCarItemCursor, true);
        mCarItemListView.setAdapter(mCarItemCursorAdapter);
    }

    private void setListener() {
        mDeleteLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

            }
        });

        mLeftImageButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                mActivity.finish();
            }
        });

        // The mode comes from the button's current label. The labels cycle: editor enters edit
        // mode with an empty selection and a disabled delete button, then all_selected, then
        // cancel_all_selected.
        mRightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mRightButton.getText().equals(mContext.getString(R.string.editor))) {
                    mDeleteLayout.setVisibility(View.VISIBLE);
                    mDeleteButton.setEnabled(false);
                    mDeleteButton.setText(R.string.delete);
                    mRightButton.setText(R.string.all_selected);
                    selectedLists = new ArrayList<String>();
                    mCarItemCursorAdapter.setmSelectLists(selectedLists);
                } else if (mRightButton.getText().equals(mContext.getString(R.string.all_selected))) {
                    setAllSelected();
                } else if (mRightButton.getText().equals(mContext.getString(R.string.cancel_all_selected))) {
                    setCancelAllSelected();
                }
                // This runs after every branch, so row check states always match selectedLists.
                mCarItemCursorAdapter.notifyDataSetChanged();
            }
        });


        mCarItemListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                CarItem carItem = mCarItemCursorAdapter.getItem(i);

                if (carItem != null) {
                    int _id = carItem.getInt(BaseColumns._ID);
                    // In browse mode a tap opens the detail screen. It passes the converted
                    // CarModel, its ucarid as a string, and a fixed label under the key "up". In
                    // edit mode the tap toggles the row's selection instead.
                    if (selectedLists == null) {
                        if (mCarItemCursorAdapter != null) {
                            CarModel carModel = ModelChangeUtil.getCarModel(carItem);
                            Intent intent;
                            intent = new Intent(mContext, CarDetailContainerActivity.class);
                            intent.putExtra("carModel", carModel);
                            intent.putExtra("ucarid", String.valueOf(carModel.getUcarid()));
                            intent.putExtra("up","联系记录");
                            mActivity.startActivity(intent);
                        }
                    } else {
                        editorItem(_id);
                    }
                }
            }
        });


        // Each selected id gets its own delete call, and each change can trigger the observer's
        // requery. The list is cleared rather than nulled, so the screen stays in edit mode. The
        // label resets to all_selected even when nothing was selected.
        mDeleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mRightButton.setText(R.string.all_selected);
                if (selectedLists != null && !selectedLists.isEmpty()) {

                    for (String id : selectedLists) {
                        mContext.getContentResolver().delete(CarItem.getContentUri(), BaseColumns._ID + "=" + id, null);
                    }

                    selectedLists.clear();
                    mDeleteButton.setEnabled(false);
                    mDeleteButton.setText(R.string.delete);
                }
            }
        });

        // Setting the list to null returns both this screen and the adapter to browse mode.
        mCancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mRightButton.setText(R.string.editor);
                mDeleteLayout.setVisibility(View.GONE);
                selectedLists = null;
                mCarItemCursorAdapter.setmSelectLists(selectedLists);
                mCarItemCursorAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Toggles one row. For example, with a 3-row cursor and 2 rows selected, tapping the third
     * makes the size 3, equal to getCount. The label then becomes cancel_all_selected and the
     * delete text is formatted with 3. Removing any row drops the label back to all_selected.
     */
    private void editorItem(long id) {
        String selectId = "" + id;
        if (selectedLists.contains(selectId)) {
            selectedLists.remove(selectId);
            mRightButton.setText(R.string.all_selected);
        } else {
            selectedLists.add(selectId);
            // This compares against the cursor as last queried, so it depends on the observer
            // having requeried after any deletions.
            if (selectedLists.size() == mCarItemCursor.getCount()) {
                mRightButton.setText(R.string.cancel_all_selected);
            }
        }

        if (selectedLists.size() > 0) {
            mDeleteLayout.setVisibility(View.VISIBLE);
            mDeleteButton.setEnabled(true);
            mDeleteButton.setText(String.format(mContext.getString(R.string.delete_count), selectedLists.size()));
        } else {
            mDeleteButton.setEnabled(false);
            mDeleteButton.setText(R.string.delete);
        }

        mCarItemCursorAdapter.setmSelectLists(selectedLists);
        mCarItemCursorAdapter.notifyDataSetChanged();
    }


    /**
     * 取消全选
     */
    private void setCancelAllSelected() {
        // The selection is emptied, not set to null, so the screen stays in edit mode.
        mRightButton.setText(R.string.all_selected);
        mDeleteButton.setEnabled(false);
        mDeleteButton.setText(R.string.delete);
        if (selectedLists == null) {
            selectedLists = new ArrayList<String>();
        } else {
            selectedLists.clear();
        }
        mCarItemCursorAdapter.setmSelectLists(selectedLists);
        mCarItemCursorAdapter.notifyDataSetChanged();
    }

    /**
     * 全选
     */
    private void setAllSelected() {
        mRightButton.setText(R.string.cancel_all_selected);
        mDeleteLayout.setVisibility(View.VISIBLE);
        mDeleteButton.setEnabled(true);
        // If the cursor is null or empty, only the label and delete button change, and the
        // selection is left as it was.
        if (mCarItemCursor != null && mCarItemCursor.moveToFirst()) {
            if (selectedLists == null) {
                selectedLists = new ArrayList<String>();
            } else {
                selectedLists.clear();
            }
            // This walks the shared cursor from the first row to the last, collecting every _ID.
            // The caller's notifyDataSetChanged then redraws the rows.
            String ucarid = mCarItemCursor.getString(mCarItemCursor.getColumnIndex(BaseColumns._ID));
            selectedLists.add(ucarid);
            while (mCarItemCursor.moveToNext()) {
                ucarid = mCarItemCursor.getString(mCarItemCursor.getColumnIndex(BaseColumns._ID));
                selectedLists.add(ucarid);
            }

            mCarItemCursorAdapter.setmSelectLists(selectedLists);
            mDeleteButton.setText(String.format(mContext.getString(R.string.delete_count), selectedLists.size()));
        }
    }


    /**
     * Handler() binds to the Looper of the thread that builds this object, so onChange runs on
     * that thread and may touch the views.
     */
    private ContentObserver mValuationCarContentObserver = new ContentObserver(new Handler()) {
        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
            if (mCarItemCursor != null) {

                mCarItemCursor.requery();
            }
            // When the last row is gone, the label and delete bar go back to their browse-mode
            // state.
            if (mCarItemCursor != null && mCarItemCursor.getCount() == 0) {
                mRightButton.setText(R.string.editor);
                mDeleteLayout.setVisibility(View.GONE);
            }
        }
    };

    /**
     * The owner must call this when done. It stops the observer first so no requery hits a closed
     * cursor, and the isClosed check lets repeat calls pass harmlessly.
     */
    public void onDestory() {
        mContext.getContentResolver().unregisterContentObserver(mValuationCarContentObserver);
        if (mCarItemCursor != null && !mCarItemCursor.isClosed()) {
            mCarItemCursor.close();
        }
    }

    /**
     * Returns the inflated root, which the caller attaches to its own hierarchy.
     */
    public View getView() {
        return mView;
    }
}
