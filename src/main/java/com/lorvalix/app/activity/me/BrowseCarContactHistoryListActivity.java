/*
 * Lists up to 50 locally stored contact-history cars, the rows of the CarItem content URI whose
 * car_table_type is 11, newest contact first, and lets the user either open a car's detail or
 * select rows and delete them. Two pieces of state drive the screen. The right action-bar button's
 * text says which action the next tap takes, and selectedLists being null means browse mode while
 * any non-null list, even an empty one, means edit mode. The adapter is given that same list so it
 * can draw check marks. Deletes go through the content resolver, and the registered observer
 * requeries the shared cursor so the list refreshes.
 */
package com.lorvalix.app.activity.me;

import android.app.ProgressDialog;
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

import com.ralvadex.commonlib.net.VolleyReqTask;
import com.ralvadex.netlib.NetRequestManager;
import com.ralvadex.netlib.netModel.GetAuthCarFlagModel;
import com.lorvalix.app.R;
import com.lorvalix.app.activity.BaseActivity;
import com.lorvalix.app.ui.buy.detail.CarDetailContainerActivity;
import com.lorvalix.app.activity.cardetails.CarDetailsCertificateActivity;
import com.lorvalix.app.adpter.buy.CarItemCursorForContactHistoryAdapter;
import com.lorvalix.app.db.table.CarItem;
import com.lorvalix.app.util.DeviceUtil;

import java.util.ArrayList;
import java.util.List;

public class BrowseCarContactHistoryListActivity extends BaseActivity {
    private RelativeLayout mLeftImageButton;//左侧返回按钮
    private TextView mActionBarTitle;//标题
    private Button mRightButton;//右侧按钮
    /**
     * Shared by the adapter, setAllSelected, the select-all count check in editorItem and the
     * observer; it is requeried in place and closed in onDestroy.
     */
    private Cursor mCarItemCursor;//浏览记录数据游标
    private ListView mCarItemListView;//ListView
    private CarItemCursorForContactHistoryAdapter mCarItemCursorAdapter;//浏览记录数据游标Adapter
    private LinearLayout mDeleteLayout;
    private Button mDeleteButton;
    private Button mCancelButton;
    private ProgressDialog mProgress = null;

    /**
     * Holds the _id values as strings, for example "7", so that contains and remove compare them
     * by string equality.
     */
    private List<String> selectedLists = null;//保存已选项目的id

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.browse_car_history_list);
        // Must run first, because initData and setListener dereference the views it looks up.
        initUi();
        initData();
        setListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause, so each visible period of the page is tracked once.
        com.lorvalix.app.EventTracker.onPageStart("carlist_mycontact");
    }

    @Override
    protected void onPause() {
        super.onPause();
        com.lorvalix.app.EventTracker.onPageEnd("carlist_mycontact");
    }

    private void initUi() {
        mCarItemListView = (ListView) findViewById(R.id.main_listview);
        View view = DeviceUtil.createEmptyView(this, mCarItemListView, R.string.contact_hisory_no_data, R.drawable.empty_scanr_record);
        mCarItemListView.setEmptyView(view);
        mActionBarTitle = (TextView) findViewById(R.id.action_bar_center_title_txtview);
        mLeftImageButton = (RelativeLayout) findViewById(R.id.bar_left);
        mRightButton = (Button) findViewById(R.id.action_bar_right_btn);
        mDeleteLayout = (LinearLayout) findViewById(R.id.delete_layout);
        mDeleteButton = (Button) findViewById(R.id.delete);
        mCancelButton = (Button) findViewById(R.id.cancel);

        // One dialog is reused for every auth-flag request.
        mProgress = new ProgressDialog(this);
    }

    private void initData() {
        mLeftImageButton.setVisibility(View.VISIBLE);
        mActionBarTitle.setVisibility(View.VISIBLE);
        mActionBarTitle.setText(R.string.contact_history_car_log);
        mRightButton.setVisibility(View.VISIBLE);
        mRightButton.setText(R.string.editor);
        mDeleteLayout.setVisibility(View.GONE);

        // Registered before the query, so deletes made from this screen on this URI trigger
        // onChange and a requery.
        this.getContentResolver().registerContentObserver(CarItem.getContentUri(), false, mValuationCarContentObserver);
        // The limit is appended to the sort-order string and relies on the provider placing it at
        // the end of the SQL; negating contact_update_time makes the ascending order put the
        // newest contact first.
        mCarItemCursor = this.getContentResolver().query(CarItem.getContentUri(), null,
                "car_table_type=11",
                null,
                "-contact_update_time"
                        + " limit 50 Offset 0 ");

        // With no rows at startup there is nothing to edit, so the edit button is hidden.
        if (mCarItemCursor.getCount() <= 0) {
            mRightButton.setVisibility(View.GONE);
        }

        mCarItemCursorAdapter = new CarItemCursorForContactHistoryAdapter(this, mCarItemCursor, true);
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
            public void onClick(View v) {
                BrowseCarContactHistoryListActivity.this.finish();
            }
        });
        mRightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The mode is read back from the button label: "editor" enters edit mode, and
                // after that the label toggles between select-all and cancel-all.
                if (mRightButton.getText().equals(getString(R.string.editor))) {
                    mDeleteLayout.setVisibility(View.VISIBLE);
                    mDeleteButton.setEnabled(false);
                    mDeleteButton.setText(R.string.delete);
                    mRightButton.setText(R.string.all_selected);
                    // A fresh empty list switches the screen to edit mode with nothing checked,
                    // and the adapter shares this instance.
                    selectedLists = new ArrayList<String>();
                    mCarItemCursorAdapter.setmSelectLists(selectedLists);
                } else if (mRightButton.getText().equals(getString(R.string.all_selected))) {
                    setAllSelected();
                } else if (mRightButton.getText().equals(getString(R.string.cancel_all_selected))) {
                    setCancelAllSelected();
                }

                // Redraws after any branch so the check marks match selectedLists.
                mCarItemCursorAdapter.notifyDataSetChanged();
            }
        });
        mCarItemListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                CarItem mCarItem = mCarItemCursorAdapter.getItem(position);
                if (mCarItem != null) {
                    // The local row _id identifies the row for selection and deletion, while
                    // ucarid is the car id sent to the server and passed to the detail screens.
                    int itemId = mCarItem.getInt("_id");
                    final int ucarId = mCarItem.getInt("ucarid");
                    // Null means browse mode, so a tap opens the detail; otherwise the tap toggles
                    // the row's selection.
                    if (selectedLists == null) {
                        if (mCarItemCursorAdapter != null) {
                            setCarDetailClickEvent(ucarId, position);
                            // Shown before the request and dismissed in both callbacks, so the
                            // dialog closes whichever way the request ends.
                            mProgress.show();
                            NetRequestManager.getInstance().getAuthCarFlag(String.valueOf(ucarId), new VolleyReqTask.ReqCallBack() {

                                @Override
                                public void onSuccess(Object result) {
                                    handleAuthFlag((GetAuthCarFlagModel) result);
                                }

                                @Override
                                public void onFailure(Object result) {
                                    handleAuthFailure((GetAuthCarFlagModel) result);
                                }

                                public void handleAuthFlag(GetAuthCarFlagModel result) {
                                    mProgress.dismiss();

                                    // Only a flag value of exactly "1" opens the certificate
                                    // screen; a null result, null data or any other value opens
                                    // the generic detail container.
                                    if (result != null && result.getData() != null && "1".equals(result.getData().getValue())) {
                                        CarDetailsCertificateActivity.startActivity(BrowseCarContactHistoryListActivity.this, ucarId);
                                    }else {
                                        CarDetailContainerActivity.Companion.start(BrowseCarContactHistoryListActivity.this, String.valueOf(ucarId), "", null);
                                    }
                                }

                                public void handleAuthFailure(GetAuthCarFlagModel result) {
                                    mProgress.dismiss();
                                    // A failed flag lookup still opens the generic detail, so the
                                    // tap always leads to a screen.
                                    CarDetailContainerActivity.Companion.start(BrowseCarContactHistoryListActivity.this, String.valueOf(ucarId), "", null);
                                }
                            });

                        }
                    } else {
                        editorItem(itemId);
                    }
                }
            }
        });

        mDeleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // After a delete nothing stays selected, so the next tap on the right button
                // selects all rows again.
                mRightButton.setText(R.string.all_selected);
                if (selectedLists != null && !selectedLists.isEmpty()) {
                    for (String id : selectedLists) {

                        // Deletes one row per call; each change may fire onChange, which requeries
                        // the cursor.
                        getContentResolver().delete(CarItem.getContentUri(), "_id=" + id, null);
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
                mRightButton.setText(R.string.editor);
                mDeleteLayout.setVisibility(View.GONE);
                // Setting the list to null returns to browse mode, and the adapter is told so it
                // hides the check marks.
                selectedLists = null;
                mCarItemCursorAdapter.setmSelectLists(selectedLists);
                mCarItemCursorAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 编辑删除项目操作
     */
    private void editorItem(long cardId) {
        // Converted to a string to match the ids that setAllSelected reads from the cursor, for
        // example 7 becomes "7".
        String itemId = cardId + "";
        if (selectedLists.contains(itemId)) {
            selectedLists.remove(itemId);
            mRightButton.setText(R.string.all_selected);
        } else {
            selectedLists.add(itemId);
            // Once every row is checked, for example 3 of 3, the button offers cancel-all instead.
            if (selectedLists.size() == mCarItemCursor.getCount()) {
                mRightButton.setText(R.string.cancel_all_selected);
            }
        }
        if (selectedLists.size() > 0) {
            mDeleteLayout.setVisibility(View.VISIBLE);
            mDeleteButton.setEnabled(true);
            // Shows the count in the label, for example 2 selected rows formats delete_count with
            // 2.
            mDeleteButton.setText(String.format(getString(R.string.delete_count), selectedLists.size()));
        } else {
            mDeleteButton.setEnabled(false);
            mDeleteButton.setText(R.string.delete);
        }
        mCarItemCursorAdapter.setmSelectLists(selectedLists);
        mCarItemCursorAdapter.notifyDataSetChanged();

    }

    /**
     * 全部取消选择
     */
    private void setCancelAllSelected() {
        mRightButton.setText(R.string.all_selected);
        mDeleteButton.setEnabled(false);
        mDeleteButton.setText(R.string.delete);

        // Never leaves the list null, so cancelling all keeps the screen in edit mode.
        if (selectedLists == null) {
            selectedLists = new ArrayList<String>();
        } else {
            selectedLists.clear();
        }

        mCarItemCursorAdapter.setmSelectLists(selectedLists);
        mCarItemCursorAdapter.notifyDataSetChanged();
    }

    /**
     * 全部选择
     */
    private void setAllSelected() {
        mRightButton.setText(R.string.cancel_all_selected);
        mDeleteLayout.setVisibility(View.VISIBLE);
        mDeleteButton.setEnabled(true);

        // moveToFirst returns false on an empty cursor, so only the button labels and visibility
        // change.
        if (mCarItemCursor != null && mCarItemCursor.moveToFirst()) {
            if (selectedLists == null) {
                selectedLists = new ArrayList<String>();
            } else {
                selectedLists.clear();
            }

            // The first row is read here because moveToFirst has already placed the cursor on it;
            // the loop then reads the remaining rows with moveToNext.
            String id = mCarItemCursor.getString(mCarItemCursor.getColumnIndex("_id"));
            selectedLists.add(id);

            while (mCarItemCursor.moveToNext()) {
                id = mCarItemCursor.getString(mCarItemCursor.getColumnIndex("_id"));
                selectedLists.add(id);
            }
            mCarItemCursorAdapter.setmSelectLists(selectedLists);
            // For example, 5 rows give a label built from delete_count with 5.
            mDeleteButton.setText(String.format(getString(R.string.delete_count), selectedLists.size()));
        }
    }

    /**
     * 数据库变化监控
     */
    private ContentObserver mValuationCarContentObserver = new ContentObserver(new Handler()) {
        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
            if (mCarItemCursor != null) {
                // Requery refreshes the same cursor object, so the adapter and the select-all
                // count see the current rows.
                mCarItemCursor.requery();
            }
            // When the last row is gone, the edit controls are reset and hidden.
            if (mCarItemCursor != null && mCarItemCursor.getCount() == 0) {
                mRightButton.setText(R.string.editor);
                mDeleteLayout.setVisibility(View.GONE);
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistered and closed here, so no change notice reaches a destroyed activity and the
        // cursor is released.
        this.getContentResolver().unregisterContentObserver(mValuationCarContentObserver);
        if (mCarItemCursor != null && !mCarItemCursor.isClosed()) {
            mCarItemCursor.close();
        }
    }

    private void setCarDetailClickEvent(int id,int position){
        com.lorvalix.app.EventTracker.recordPath("carlist_mycontact" , new String[]{"cardetail"}) ;
        com.lorvalix.app.EventTracker.event("cardetail")
                .put("sname" , "carlist_mycontact")
                .put("ucarid" , String.valueOf(id))
                .put("load" , String.valueOf(position)) //点击的位置，从0开始

                .send();
    }

}
