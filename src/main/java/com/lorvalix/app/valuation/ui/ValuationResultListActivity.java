/*
 * Shows the valuation records stored on the device as a list, reopens a record by requesting its
 * valuation again from the server, and offers an edit mode for deleting several records at once.
 * Records are read from ValuationDao on a worker thread on every resume and handed to the adapter
 * on the main thread, and a ContentObserver on the CarItem URI rereads them when that data
 * changes. Edit mode is marked by selectedLists being non-null: while it is null a row tap starts
 * a detail request whose callback stores a successful result and opens a seller, buyer or no-data
 * screen, and otherwise a tap toggles the record's id in that list. The right action bar button's
 * text doubles as the selection state.
 */
package com.lorvalix.app.valuation.ui;

import android.content.Intent;
import android.database.ContentObserver;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralvadex.commonlib.net.VolleyReqTask;
import com.ralvadex.netlib.NetRequestManager;
import com.ralvadex.netlib.model.ValuationDetailModelData;
import com.ralvadex.netlib.netModel.GetValuationDetailModel;
import com.lorvalix.app.R;
import com.lorvalix.app.activity.BaseActivity;
import com.lorvalix.app.db.dao.ValuationDao;
import com.lorvalix.app.db.table.CarItem;
import com.lorvalix.app.util.DeviceUtil;
import com.lorvalix.app.util.DimenUtils;
import com.lorvalix.app.valuation.adapter.ValuationResultItemAdapter;
import com.lorvalix.app.view.dialog.CustomDialog;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class ValuationResultListActivity extends BaseActivity {
    private ListView mValuationCarListView;
    private ValuationResultItemAdapter mListAdapter;
    private TextView mActionBarTitle;
    private RelativeLayout mLeftImageButton;
    private Button mRightButton;
    private List<ValuationDetailModelData> mValuationResultList;
    /**
     * Null means browsing mode; when non-null it holds valuation ids as strings and is handed to
     * the adapter, which reads the same list that the click handlers change.
     */
    private List<String> selectedLists = null;
    /**
     * mSaleSelected and mBrandId are taken from the tapped row so the no-data screen can still be
     * told the brand and side when the server reply is not a success.
     */
    private boolean mSaleSelected = false;
    private String mBrandId;
    private LinearLayout mDeleteLayout;
    private Button mDeleteButton, mCancelButton;
    private TextView footerTextView;

    /**
     * The Handler is created while the activity is constructed, so onChange runs on the main
     * thread and can touch views directly.
     */
    private ContentObserver mValuationCarContentObserver = new ContentObserver(new Handler()) {
        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
            // The list is reread only once it has been loaded, so a change arriving before the
            // first getValuationList finishes does nothing here.
            if (mValuationResultList != null) {
                mValuationResultList = ValuationDao.getInstance().queryValuationList();
            }
            // When the last record is gone, the edit controls are reset: the button goes back to
            // edit, the delete bar is hidden and the spacer footer is removed.
            if (mValuationResultList != null && mValuationResultList.size()== 0) {
                mRightButton.setText(R.string.editor);
                mDeleteLayout.setVisibility(View.GONE);
                if(mValuationCarListView != null && mValuationCarListView.getFooterViewsCount() != 0){
                    mValuationCarListView.removeFooterView(footerTextView);
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MobclickAgent.onEvent(ValuationResultListActivity.this, "估车-估价记录");
        setContentView(R.layout.valuation_car_list);
        initUi();
        // initUi must run first because initData and setListener use the views it looks up.
        initData();
        setListener();
    }

    private void initUi() {
        mValuationCarListView = (ListView) findViewById(R.id.main_listview);
        showLoading();
        mActionBarTitle = (TextView) findViewById(R.id.action_bar_center_title_txtview);
        mLeftImageButton = (RelativeLayout) findViewById(R.id.bar_left);
        mRightButton = (Button) findViewById(R.id.action_bar_right_btn);
        mDeleteLayout=(LinearLayout)findViewById(R.id.delete_layout);
        mDeleteButton=(Button)findViewById(R.id.delete);
        mCancelButton=(Button)findViewById(R.id.cancel);
        footerTextView = new TextView(this);
        // The footer is an empty 60dp row that only adds space below the last record.
        footerTextView.setLayoutParams(new ListView.LayoutParams(ListView.LayoutParams.MATCH_PARENT, DimenUtils.dip2px(this, 60)));
        // Added before setAdapter in initData, since older ListView versions reject a footer added
        // after the adapter is set.
        mValuationCarListView.addFooterView(footerTextView);
    }

    private void initData() {
        mLeftImageButton.setVisibility(View.VISIBLE);
        mActionBarTitle.setVisibility(View.VISIBLE);
        mActionBarTitle.setText(R.string.valuation_car_log);
        mRightButton.setVisibility(View.VISIBLE);
        mRightButton.setText(R.string.editor);
        mDeleteLayout.setVisibility(View.GONE);
        // Passing false watches only this exact URI, not its descendants; onDestroy unregisters
        // the observer.
        getContentResolver().registerContentObserver(CarItem.getContentUri(), false, mValuationCarContentObserver);
        // The adapter starts with an empty list and a null selection list, which is browsing mode.
        mListAdapter = new ValuationResultItemAdapter(this, new ArrayList<ValuationDetailModelData>(), true, false,selectedLists);
        mValuationCarListView.setAdapter(mListAdapter);
    }

    private void getValuationList() {
        // Built on the thread that calls getValuationList (the main thread, from onResume), so
        // handleMessage applies the worker's result on the UI thread.
        final Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                mListAdapter.setDataLists(mValuationResultList);
                View nullTitleImage = DeviceUtil.createEmptyView(ValuationResultListActivity.this,
                        mValuationCarListView, R.string.valuation_no_data,
                        R.drawable.empty_val_record);
                // Starts hidden; after setEmptyView the ListView shows or hides it itself,
                // depending on whether the adapter has rows.
                nullTitleImage.setVisibility(View.GONE);
                mValuationCarListView.setEmptyView(nullTitleImage);
            }
        };
        new Thread(new Runnable() {
            @Override
            public void run() {
                mValuationResultList = ValuationDao.getInstance()
                        .queryValuationList();
                handler.sendEmptyMessage(0);
            }
        }


        ).start();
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
                ValuationResultListActivity.this.finish();
            }
        });
        mRightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button label is compared with string resources, so the label itself decides
                // whether the tap enters edit mode, selects all or clears the selection.
                if(mRightButton.getText().equals(getString(R.string.editor)))
                {
                    mDeleteLayout.setVisibility(View.VISIBLE);
                    mDeleteButton.setEnabled(false);//第一次进入功能按钮不可用
                    mDeleteButton.setText(R.string.delete);
                    mRightButton.setText(R.string.all_selected);
                    // A fresh empty list switches row taps from opening a record to selecting it.
                    selectedLists= new ArrayList<String>();
                    mListAdapter.setmSelectLists(selectedLists);
                }else if(mRightButton.getText().equals(getString(R.string.all_selected))){//改变全选按钮状态
                   setAllSelected();
                }else if(mRightButton.getText().equals(getString(R.string.cancel_all_selected))){
                    setCancelAllSelected();
                }
                // Runs after whichever branch was taken; setAllSelected relies on this because it
                // does not notify the adapter itself.
                mListAdapter.notifyDataSetChanged();
            }
        });
        mValuationCarListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                    int position, long id) {
                if(selectedLists == null){
                    // The bound check keeps the footer row out: with three records the footer sits
                    // at position 3 and fails the check.
                    if (mListAdapter != null && position < mValuationResultList.size()){
                        ValuationDetailModelData item = mValuationResultList.get(position);
                        // Type "1" marks a seller valuation, and the same value is sent to the
                        // server as the last request parameter.
                        mSaleSelected = "1".equals(item.getType());
                        mBrandId = item.getProductId();
                        setResultData(item.getCityId(),
                                item.getProductId(), item.getLicenceDate(),
                                item.getMileage(),item.getType());
                    }
                }else{
                    // editorItem uses the row id as an index into mValuationResultList and ignores
                    // negative ids.
                    editorItem(id);
                }
            }
        });
        mDeleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // After a delete not every record can still be selected, so the button offers
                // select-all again.
                mRightButton.setText(R.string.all_selected);//点击删除按钮后 全选按钮的状态应该改为全选状态
                if(selectedLists!=null && !selectedLists.isEmpty()) {

                    // Each id is deleted and then the whole list is reread and pushed to the
                    // adapter, so three selected ids mean three deletes and three queries.
                    for (int i=0;i<selectedLists.size();i++){
                        ValuationDao.getInstance().delValuationData(selectedLists.get(i));
                        mValuationResultList = ValuationDao.getInstance()
                                .queryValuationList();
                        mListAdapter.setDataLists(mValuationResultList);

                    }
                    // The list is cleared in place rather than set to null, so the screen stays in
                    // edit mode after deleting.
                    selectedLists.clear();
                    //清空后执行删除按钮不可用动作
                    mDeleteButton.setEnabled(false);
                    mDeleteButton.setText(R.string.delete);
                    mListAdapter.notifyDataSetChanged();
                }
            }
        });

        mCancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//cancel按钮执行的操作：1）编辑按钮的状态变为编辑；2）布局
                mRightButton.setText(R.string.editor);
                mDeleteLayout.setVisibility(View.GONE);
                // Setting the list back to null returns row taps to opening records.
                selectedLists=null;
                mListAdapter.setmSelectLists(selectedLists);
                mListAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Shared by every detail request started from setResultData; both outcomes close the progress
     * dialog that setResultData opened.
     */
    VolleyReqTask.ReqCallBack<GetValuationDetailModel> reqGetValuationResultCallBack = new VolleyReqTask.ReqCallBack<GetValuationDetailModel>() {
        @Override
        public void onFailure(GetValuationDetailModel response) {
            handleFailure(response);
        }

        @Override
        public void onSuccess(GetValuationDetailModel response) {
            handleSuccess(response);
        }

        public void handleSuccess(GetValuationDetailModel response) {
            // With no response or no data, the dialog is closed and nothing is opened.
            if (response == null || response.getData() == null) {
                dismissProgressDialog();
                return;
            }
            ValuationDetailModelData valuationResultModel = response.getData();
            if (valuationResultModel != null) {

                // Only a result whose succeed flag is "1" is saved locally, but the detail screen
                // opens either way.
                if(valuationResultModel != null && valuationResultModel.getSucceed()!= null&& (valuationResultModel.getSucceed().equals("1"))){
                    ValuationDao.getInstance().insertValuationData(
                            valuationResultModel);
                }

                dismissProgressDialog();
                setShowView(valuationResultModel);
            }
        }

        public void handleFailure(GetValuationDetailModel response) {
            dismissProgressDialog();
            // The server's message is shown when there is one, otherwise a generic failure text.
            if (response.getMsg() != null) {
                createDialog(response.getMsg());
            } else {
                createDialog(getString(R.string.valuation_car_fail_system));
            }

        }

    };


    private void setResultData(String registCityId, String productId,
            String registDate, String mileage,String mof) {
        // When offline, the user gets a dialog and no request is sent, so no progress dialog is
        // left open.
        if (!DeviceUtil.isNetworkConnected(this)) {
            createDialog(getString(R.string.sell_car_open_fail_net));
        } else {
            showProgressDialog(R.string.wait);
            NetRequestManager.getInstance().getValuationDetail(registCityId, productId, registDate,
                    mileage, mof, reqGetValuationResultCallBack);
        }
    }

    /**
     * Every branch calls setClass, so the class given to the constructor is always replaced:
     * succeed "1" with type "1" goes to the seller screen, succeed "1" with any other type to the
     * buyer screen, and anything else to the no-data screen.
     */
    private void setShowView(ValuationDetailModelData valuationResultModel) {
        Intent intent = new Intent(ValuationResultListActivity.this,
                ValuationSellerDetailActivity.class);

        if (valuationResultModel != null && valuationResultModel.getSucceed()!= null && (valuationResultModel.getSucceed().equals("1"))) {
            if("1".equals(valuationResultModel.getType())){
                intent.setClass(ValuationResultListActivity.this,
                        ValuationSellerDetailActivity.class);
            }else{
                intent.setClass(ValuationResultListActivity.this,
                        ValuationBuyerDetailActivity.class);
            }

            intent.putExtra("brand_selected_model", valuationResultModel.getBrandId());
        } else {
            // The no-data path uses the brand and side saved from the tapped row, because the
            // reply cannot be relied on for them.
            intent.putExtra("brand_selected_model", mBrandId);
            intent.putExtra("seller_page", mSaleSelected);
            intent.setClass(ValuationResultListActivity.this,
                    ValuationDetailNoDataActivity.class);
        }
        // The model is attached in every case, including when it reports no success.
        intent.putExtra("valuationresultmodel", valuationResultModel);
        startActivityForResult(intent, 1020);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The list is reloaded on every resume so records saved or deleted on other screens
        // appear.
        getValuationList();
    }

    private void createDialog(String msg) {
        // Skips the dialog when the activity is finishing, so no dialog is shown for a window that
        // is going away.
        if (!isFinishing()) {
            CustomDialog.Builder builder = new CustomDialog.DialogBuilder(this)
            .setTitle(R.string.valuation_car_fail_title).setMessage(msg)
                    .setPositiveButton(R.string.change_car_i_know, null);
            builder.create().show();
        }
    }
    /**
     * 编辑选中的条目
     */
    private void editorItem(long id) {//改变按钮的选择状态
        if (id < 0) {
            return;
        }
        String valuationId=String.valueOf(mValuationResultList.get((int)id).getValuationId());
        // Removing any id means not all are selected, so the button offers select-all; with four
        // records, adding the fourth id makes the sizes equal and the button switches to
        // cancel-all.
        if(selectedLists.contains(valuationId)) {
            selectedLists.remove(valuationId);
            mRightButton.setText(R.string.all_selected);
        }else {
            selectedLists.add(valuationId);
            if (selectedLists.size()==(mValuationResultList.size())){
                mRightButton.setText(R.string.cancel_all_selected);
            }
        }
        // The delete label shows the count through the delete_count format string; with none
        // selected the button is disabled and shows the plain label.
        if (selectedLists.size()>0){
            mDeleteLayout.setVisibility(View.VISIBLE);
            mDeleteButton.setEnabled(true);
            mDeleteButton.setText(String.format(getString(R.string.delete_count),selectedLists.size()));
        }else{
            mDeleteButton.setEnabled(false);
            mDeleteButton.setText(R.string.delete);
        }
        mListAdapter.setmSelectLists(selectedLists);
        mListAdapter.notifyDataSetChanged();
    }

    /**
     * 设置全部不选中
     */
    private void setCancelAllSelected() {
        mRightButton.setText(R.string.all_selected);
        mDeleteButton.setEnabled(false);
        mDeleteButton.setText(R.string.delete);
        if(selectedLists==null){
            selectedLists=new ArrayList<String>();
        }else{
            selectedLists.clear();
        }
        mListAdapter.setmSelectLists(selectedLists);
        mListAdapter.notifyDataSetChanged();
    }

    /**
     * 全选选中
     */
    private void setAllSelected() {
        mRightButton.setText(R.string.cancel_all_selected);//点击 全选按钮 已选所有同时 按钮状态改为取消
        mDeleteLayout.setVisibility(View.VISIBLE);
        mDeleteButton.setEnabled(true);
        if(selectedLists==null){
            selectedLists= new ArrayList<String>();
        }else{
            selectedLists.clear();
        }
        if(mValuationResultList!=null){
            for(int i=0;i<mValuationResultList.size();i++){
                String valuationId=String.valueOf(mValuationResultList.get(i).getValuationId());
                selectedLists.add(valuationId);
            }
        }
        mListAdapter.setmSelectLists(selectedLists);
        mDeleteButton.setText(String.format(getString(R.string.delete_count), selectedLists.size()));
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initData, so the observer stops receiving changes once
        // the activity is destroyed.
        getContentResolver().unregisterContentObserver(
                mValuationCarContentObserver);
    }
}
