/*
 * Shows a paged, pull-to-refresh list of recommended apps and opens a tapped app's page in
 * CommonWebViewActivity. mIndex is the page number sent to getRecommendApps, and mLists collects
 * the rows of every page loaded so far; refresh resets both and load-more advances the page. Each
 * reply is appended to mLists and rebound to the adapter. A page with fewer than 20 items turns
 * load-more off.
 */
package com.lorvalix.app.more.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.ralvadex.commonlib.net.VolleyReqTask;
import com.ralvadex.netlib.NetRequestManager;
import com.ralvadex.netlib.model.RecommendAppModel;
import com.ralvadex.netlib.netModel.GetRecommendAppModel;
import com.lorvalix.app.R;
import com.lorvalix.app.activity.BaseActivity;
import com.lorvalix.app.more.adpter.RecommentAppsAdapter;
import com.lorvalix.app.util.DeviceUtil;
import com.lorvalix.app.webview.CommonWebViewActivity;
import com.lorvalix.app.widget.XListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 热门应用
 */
public class RecommentActivity extends BaseActivity {

    private RecommentAppsAdapter mCarResourceAdapter;
    /**
     * Reset to 1 on every refresh and stepped back by one when a later page fails, so the next
     * load-more asks for the same page again. For example, a failure on page 3 leaves 2, and the
     * retry requests 3.
     */
    private int mIndex = 1;
    private XListView mCarResourceOrderByListView;
    private List<RecommendAppModel> mLists = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.recomment_main);
        initUi();
        initData();
        setListener();
    }

    private void setListener() {
        mCarResourceOrderByListView.setXListViewListener(new XListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                mIndex = 1;
                // A new list is taken instead of clearing the old one, so the adapter keeps
                // showing the old rows until the reply calls setList with the new list.
                mLists = new ArrayList<>();
                getNetData();
            }

            @Override
            public void onLoadMore() {
                mIndex++;
                getNetData();
            }
        });
        mCarResourceOrderByListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The click position is one ahead of the adapter index, so it is reduced before
                // the lookup; position 1 maps to the first app.
                RecommendAppModel recommendAppModel = (RecommendAppModel) mCarResourceAdapter.getItem(position - 1);
                if (recommendAppModel != null) {
                    CommonWebViewActivity.startActivityByTitle(RecommentActivity.this,
                            recommendAppModel.getOperateUrl(),
                            recommendAppModel.getTitle(), false, null);
                }
            }
        });
    }

    private void initUi() {
        addLeftBtn(1012, "");
        addCenter(1031, getString(R.string.more_item_name_recomment_apps));

        mCarResourceOrderByListView = (XListView) findViewById(R.id.hot_car_list);
        // 添加空白页
        TextView emptyView = DeviceUtil.createEmptyView(this, mCarResourceOrderByListView,
                R.string.empty_recomment_app);
        mCarResourceOrderByListView.setEmptyView(emptyView);
        // The loading view stays until a non-null reply arrives.
        showLoading();

    }

    @Override
    public void onErrorClick(View v) {
        super.onErrorClick(v);
        // Retries the page currently held in mIndex after clearing the error layout.
        hideErrorLayout();
        showLoading();
        getNetData();
    }

    private void initData() {
        // The adapter is handed the initial list and then mLists is replaced, so the adapter shows
        // nothing until the first reply binds the new list.
        mCarResourceAdapter = new RecommentAppsAdapter(this, mLists);
        mCarResourceOrderByListView.setAdapter(mCarResourceAdapter);
        mIndex = 1;
        mLists = new ArrayList<>();
        getNetData();
    }

    private void getNetData() {
        NetRequestManager.getInstance().getRecommendApps(mIndex, new VolleyReqTask.ReqCallBack() {
            public void handleSuccess(GetRecommendAppModel getRecommendAppModel) {
                hideLoading();
                handleResponse(getRecommendAppModel);
            }

            public void handleResponse(GetRecommendAppModel getRecommendAppModel) {
                if (getRecommendAppModel != null) {
                    hideLoading();
                    hideLoading();
                    List<RecommendAppModel> dataItemList = getRecommendAppModel.getData();
                    // With a null data list, the reply changes neither the list nor the
                    // indicators.
                    if (dataItemList != null) {
                        if (mIndex == 1) {
                            mCarResourceOrderByListView.updateRefreshTime();
                            mCarResourceOrderByListView.stopRefresh();
                            // Fewer than 20 items is treated as the last page, so pull-up loading
                            // is turned off; 20 or more keeps it on.
                            if (dataItemList.size() < 20) {
                                mCarResourceOrderByListView
                                        .setPullLoadEnable(false);// 设置上拉加载
                            } else {
                                mCarResourceOrderByListView
                                        .setPullLoadEnable(true);// 设置上拉加载
                            }

                            // 滚动到列表首项
                            mCarResourceOrderByListView.setSelectionAfterHeaderView();
                        } else {
                            mCarResourceOrderByListView.stopLoadMore();
                            if (dataItemList.size() < 20) {
                                mCarResourceOrderByListView.setPullLoadEnable(false);
                            } else {
                                mCarResourceOrderByListView.setPullLoadEnable(true);
                            }
                        }
                        // Appends to the accumulated list and rebinds it, since setList alone does
                        // not redraw.
                        mLists.addAll(dataItemList);
                        mCarResourceAdapter.setList(mLists);
                        mCarResourceAdapter.notifyDataSetChanged();
                    }
                } else {
                    // A null reply, from either callback, shows the clickable error layout and
                    // stops both the refresh and load-more indicators.
                    showErrorLayoutClick(R.string.loading_failture,
                            R.drawable.ic_network);
                    if (mIndex > 1) {
                        mIndex = mIndex - 1;
                    }
                    mCarResourceOrderByListView.stopRefresh();
                    mCarResourceOrderByListView.stopLoadMore();

                }
            }

            @Override
            public void onSuccess(Object getRecommendAppModel) {
                handleSuccess((GetRecommendAppModel) getRecommendAppModel);
            }

            @Override
            public void onFailure(Object getRecommendAppModel) {
                handleResponse((GetRecommendAppModel) getRecommendAppModel);
            }
        });
    }
}
