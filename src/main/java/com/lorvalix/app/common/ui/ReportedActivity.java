/*
 * Shows the paged list of reports filed against one used car and returns the latest total count to
 * the caller. The car arrives as a serialized CarDetailInfoModel whose ucar id string is parsed to
 * an int. Pages of 20 are fetched starting at mPindex 1. getInitData serves the first load,
 * pull-to-refresh, load-more, the loading-label retry and the reload after a REPORT_REQUEST_ID
 * result; showLoading and loadMore decide which indicators open and close. Leaving by the back key
 * or the left bar button sets RESULT_OK with count.
 */
package com.lorvalix.app.common.ui;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralvadex.commonlib.net.VolleyReqTask;
import com.ralvadex.commonlib.util.NumberUtil;
import com.ralvadex.netlib.NetRequestManager;
import com.ralvadex.netlib.model.CarDetailInfoModel;
import com.ralvadex.netlib.model.ReportedModel;
import com.ralvadex.netlib.netModel.GetReportModel;
import com.lorvalix.app.R;
import com.lorvalix.app.activity.BaseActivity;
import com.lorvalix.app.common.adapter.ReportedAdapter;
import com.lorvalix.app.util.ToastUtil;
import com.lorvalix.app.util.DeviceUtil;
import com.lorvalix.app.widget.XListView;

import java.util.ArrayList;
import java.util.List;

public class ReportedActivity extends BaseActivity {

    private TextView mAuthIntroTextView;
    private XListView mReportedListView;
    /**
     * 1-based page index: incremented before load-more, reset to 1 for every fresh load, and
     * stepped back when a load-more fails.
     */
    private int mPindex = 1;
    /**
     * Total taken from the last response that carried a list; 0 until then, and put into the
     * result under COUNT.
     */
    private int count = 0;
    /**
     * Rows given to the adapter: a refresh replaces this reference with the response's list, and
     * load-more appends to it.
     */
    private List<ReportedModel> mList = new ArrayList<ReportedModel>();
    private ReportedAdapter mReportedAdapter;

    /**
     * Request code checked in onActivityResult; a RESULT_OK under it reloads page 1 without the
     * full-screen spinner.
     */
    public static final int REPORT_REQUEST_ID = 1;
    private CarDetailInfoModel mCarDetailModel;
    private int mUcarid;
    private TextView mActionBarTitle;
    private RelativeLayout mLeftImageButton;

    /**
     * 进度条
     */
    private LinearLayout mLoadingLayout;
    private ProgressBar mLoadingProgressBar;
    private TextView mLoadingTextView;

    public static final String COUNT = "count";
    public static final String TITLE = "title";

    public static final String REPORTED_DATA = "REPORTED_DATA";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title and left-button views looked up in initUi come from this layout itself.
        setContentView(R.layout.reported_layout);
        initUi();
        initData();
        setListener();
    }

    private void initUi() {
        mActionBarTitle = (TextView) findViewById(R.id.action_bar_center_title_txtview);
        mLeftImageButton = (RelativeLayout) findViewById(R.id.bar_left);
        mAuthIntroTextView = (TextView) findViewById(R.id.reported_count);
        mReportedListView = (XListView) findViewById(R.id.reported_list);
        View empty = DeviceUtil.getEmptyTextView(this, mReportedListView,
                R.string.car_detail_reported_no);
        mReportedListView.setEmptyView(empty);
        initLoading();

    }

    private void initData() {
        mLeftImageButton.setVisibility(View.VISIBLE);
        mActionBarTitle.setText(R.string.reported);
        // Without this extra no request is made, no adapter is set, and the loading view stays as
        // initLoading left it.
        mCarDetailModel = (CarDetailInfoModel) getIntent().getSerializableExtra(REPORTED_DATA);

        if (mCarDetailModel != null) {
            // Integer.parseInt throws NumberFormatException when the id string is not a plain
            // integer.
            mUcarid = Integer.parseInt(mCarDetailModel.getUcarID());
            mReportedAdapter = new ReportedAdapter(this, mList);
            mReportedListView.setAdapter(mReportedAdapter);
            getInitData(true, false);
        }

    }
    
    /**
     * showLoading controls the full-screen loading view; loadMore chooses between appending and
     * replacing, and which list indicator is stopped.
     */
    private void getInitData(final boolean showLoading, final boolean loadMore) {
        if (showLoading) {
            loadingVisible();
        }
        // The page size 20 here must match the 20 used below to detect the last page.
        NetRequestManager.getInstance().getReportedList(mUcarid, mPindex, 20, new VolleyReqTask.ReqCallBack<GetReportModel>() {
            @Override
            public void onSuccess(GetReportModel model) {
                handleReport(model);
            }
            
            @Override
            public void onFailure(GetReportModel model) {
                // Failure uses the same handler; only whether model is null separates the success
                // and error paths.
                handleReport(model);
            }
            
            // Closes whichever indicators this request opened, then applies the model.
            private void handleReport(GetReportModel model) {
                if (showLoading) {
                    loadingGone();
                }
                // Closes whichever list indicator this request type opened, before looking at the
                // result.
                if (loadMore) {
                    mReportedListView.stopLoadMore();
                } else {
                    mReportedListView.updateRefreshTime();
                    mReportedListView.stopRefresh();
                }
                if (model != null) {
                    if(model.getCarFalseInfoList() != null) {
                        // Once a list arrives, the reported_count view is hidden.
                        mAuthIntroTextView.setVisibility(View.GONE);
                        // The response total replaces count, with the previous count passed as the
                        // second argument.
                        count = NumberUtil.parseInt(model.getAllCount(), count);
                        // A short page means the last page: 13 rows disables pull-to-load, while
                        // exactly 20 keeps it on, and the next request then returns fewer rows and
                        // turns it off.
                        if (model.getCarFalseInfoList().size() < 20)
                            mReportedListView.setPullLoadEnable(false);
                        else
                            mReportedListView.setPullLoadEnable(true);

                        if(loadMore) {
                            mList.addAll(model.getCarFalseInfoList());
                        } else {
                            // After a refresh mList is the response's own list object, so a later
                            // load-more appends into it.
                            mList = model.getCarFalseInfoList();
                        }
                        
                        mReportedAdapter.setList(mList);
                        mReportedAdapter.notifyDataSetChanged();
                    }
                } else {
                    // A failed first load or label retry turns the loading view into a retry
                    // label; a failed refresh or load-more shows a toast instead.
                    if (showLoading) {
                        loadingFail();
                    } else {
                        ToastUtil.showToast(R.string.loading_failture);
                    }
                    if (loadMore) {
                        // Undoes the increment from onLoadMore: page 3 fails, mPindex goes back to
                        // 2, and the next load-more asks for page 3 again.
                        mPindex--;
                        mReportedListView.stopLoadMore();
                    } else {
                        mReportedListView.stopRefresh();
                    }
                }
            }
            
        });
    }

    private void setListener() {
        mLeftImageButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent();
                // The left button returns the same result as the back key, so the caller receives
                // count either way.
                intent.putExtra(COUNT, count);
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        mReportedListView.setXListViewListener(new XListView.IXListViewListener() {
            public void onRefresh() {
                mPindex = 1;
                getInitData(false, false);
            }

            public void onLoadMore() {
                mPindex++;
                getInitData(false, true);
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here so the result with count is always set before finishing.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent();
            intent.putExtra(COUNT, count);
            setResult(RESULT_OK, intent);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            if (requestCode == REPORT_REQUEST_ID) {
                mPindex = 1;
                getInitData(false, false);
            }
        }
    }

    /**
     * 初始化Loading
     */
    private void initLoading() {
        mLoadingLayout = (LinearLayout) this.findViewById(R.id.loading_layout);
        mLoadingProgressBar = (ProgressBar) this.findViewById(R.id.loading_pb);
        mLoadingTextView = (TextView) this.findViewById(R.id.loading_tv);
        loadingVisible();
        mLoadingTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry is accepted only after loadingFail has hidden the spinner, and it always
                // restarts from page 1.
                if (mLoadingProgressBar.getVisibility() == View.GONE) {
                    mPindex = 1;
                    getInitData(true, false);
                }
            }
        });
    }

    private void loadingGone() {
        mLoadingLayout.setVisibility(View.GONE);
    }

    /**
     * Same failure styling as in the loading view of the other lists: spinner hidden, refresh text
     * shown, and the selector colour applied when it can be loaded.
     */
    private void loadingFail() {
        mLoadingProgressBar.setVisibility(View.GONE);
        mLoadingTextView.setText(R.string.refresh_loading);
        mLoadingTextView.setBackgroundColor(getResources().getColor(
                R.color.gray_bg_item_dark));
        try {
            ColorStateList colorStateList = getResources().getColorStateList(
                    R.color.orange_btn_txt_selector);
            mLoadingTextView.setTextColor(colorStateList);
        } catch (Exception e) {
        }
    }

    /**
     * Resets the styling loadingFail applied so a retry shows a plain spinner.
     */
    @SuppressWarnings("deprecation")
    private void loadingVisible() {
        mLoadingLayout.setVisibility(View.VISIBLE);
        mLoadingProgressBar.setVisibility(View.VISIBLE);
        mLoadingTextView.setText(R.string.progress_loading);
        mLoadingTextView.setBackgroundColor(android.graphics.Color.TRANSPARENT);
        mLoadingTextView.setTextColor(getResources().getColor(R.color.grey));
    }
}
