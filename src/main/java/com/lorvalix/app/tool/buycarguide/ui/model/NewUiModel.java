/*
 * Builds the policy-news page's view and fills its XListView from the paged asyncSenseNewsList
 * call. The constructor inflates the layout, wires the pull listener and item clicks, and requests
 * page 1. After that, onRefresh resets mPindex to 1 and onLoadMore advances it, and each then
 * calls getData again. The reply handler reads the same mPindex field to decide between replacing
 * the list and appending to it, so mPindex must not change between a request and its reply. A
 * failed load steps the page number back, so the next load more asks for that page again.
 */
package com.lorvalix.app.tool.buycarguide.ui.model;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.ralvadex.netlib.AsyncCydeRixNetAPI;
import com.ralvadex.netlib.CyderixNetApiCallBack;
import com.ralvadex.netlib.model.SenseItemModel;
import com.ralvadex.netlib.model.SenseNewsContentModel;
import com.ralvadex.netlib.netModel.GetSenseNewsItemListModel;
import com.lorvalix.app.R;
import com.lorvalix.app.buycommonsense.adapter.SenseNewsAdapter;
import com.lorvalix.app.tool.buycarguide.ui.SenseNewsDetailActivity;
import com.lorvalix.app.widget.XListView;

import java.util.ArrayList;
import java.util.List;

/**
 * The buying guide's policy-news page (政策新闻): news items a page at a time (GetSenseNewsList),
 * refreshed by pulling down and extended by loading more; an item opens SenseNewsDetailActivity.
 */
public class NewUiModel {
    private Context mContext;
    private Activity mActivity;
    private View mContentView;
    private XListView mListView;
    private View mLoadingLayout;
    private View mLoadingProgressBar;
    private TextView mLoadingTextView;
    private SenseNewsAdapter mAdapter;
    /**
     * The list is handed to mAdapter at construction and afterwards only changed in place, never
     * reassigned. Each change is followed by notifyDataSetChanged.
     */
    private List<SenseItemModel> mList = new ArrayList<SenseItemModel>();
    /**
     * The 1-based page number sent with each request. onRefresh resets it to 1, onLoadMore
     * increments it, and onFail decrements it again while it is above 1.
     */
    private int mPindex = 1;

    public NewUiModel(Context context, Activity activity) {
        mContext = context;
        mActivity = activity;
        mContentView = LayoutInflater.from(context).inflate(R.layout.sense_news_car_sense_child, null);
        mListView = (XListView) mContentView.findViewById(R.id.hot_car_list);
        mLoadingLayout = mContentView.findViewById(R.id.loading_layout);
        mLoadingProgressBar = mContentView.findViewById(R.id.loading_pb);
        mLoadingTextView = (TextView) mContentView.findViewById(R.id.loading_tv);
        mAdapter = new SenseNewsAdapter(mContext, mActivity, mList);
        mListView.setAdapter(mAdapter);
        // Turns on the load-more gesture, so the list calls onLoadMore below.
        mListView.setPullLoadEnable(true);
        mListView.setXListViewListener(new XListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                mPindex = 1;
                getData();
            }

            @Override
            public void onLoadMore() {
                // The page is advanced before the request, so getData sends the next page. For
                // example, once page 1 has loaded this makes 2, and the reply to page 2 is
                // appended.
                mPindex++;
                getData();
            }
        });
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The list's pull header is row 0.
                SenseItemModel item = (SenseItemModel) mAdapter.getItem(position - mListView.getHeaderViewsCount());
                if (item != null) {
                    Intent intent = new Intent(mContext, SenseNewsDetailActivity.class);
                    intent.putExtra(SenseNewsDetailActivity.MODEL, item);
                    mActivity.startActivity(intent);
                }
            }
        });
        // The loading layout stays visible until the first successful reply hides it. A failure
        // keeps it and replaces the progress bar with the error text.
        mLoadingLayout.setVisibility(View.VISIBLE);
        getData();
    }

    public View getContentView() {
        return mContentView;
    }

    private void getData() {
        // mPindex is read when the call is made, so the page requested is the one current at that
        // moment.
        AsyncCydeRixNetAPI.getAsyncKuaipanApiInstance().asyncSenseNewsList(
                new CyderixNetApiCallBack<AsyncCydeRixNetAPI.AsynModel<GetSenseNewsItemListModel>>() {
                    @Override
                    public void onSuccess(AsyncCydeRixNetAPI.AsynModel<GetSenseNewsItemListModel> t) {
                        mLoadingLayout.setVisibility(View.GONE);
                        // Both indicators are stopped whichever gesture started the request.
                        // Stopping the one that was not running is harmless to the flow here.
                        mListView.stopRefresh();
                        mListView.stopLoadMore();
                        // A reply with no result, no model or no list leaves the shown items
                        // untouched.
                        SenseNewsContentModel content = t.result != null ? t.result.getModel() : null;
                        if (content != null && content.getList() != null) {
                            // Page 1 replaces the list, later pages append to it.
                            if (mPindex == 1) {
                                mList.clear();
                            }
                            mList.addAll(content.getList());
                            mAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFail(AsyncCydeRixNetAPI.AsynModel<GetSenseNewsItemListModel> t) {
                        mListView.stopRefresh();
                        mListView.stopLoadMore();
                        // This undoes onLoadMore's increment. For example, a failed page 3 leaves
                        // mPindex at 2, and the next load more requests 3 again. Page 1 is never
                        // taken below 1.
                        if (mPindex > 1) {
                            mPindex--;
                        }
                        mLoadingProgressBar.setVisibility(View.GONE);
                        if (t.errorException != null) {
                            // The error text replaces the loading message in mLoadingLayout.
                            // Without an exception the text stays as it was.
                            mLoadingTextView.setText(t.errorException.getMessage());
                        }
                    }
                }, mPindex);
    }
}
