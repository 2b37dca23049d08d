/*
 * Builds the headlines page's view. The constructor makes one GetTopLine request. On success the
 * reply's item list is appended to mList, and a SenseTopLineAdapter is built over mList, the pager
 * and the focus list and then set on the ListView. On failure the progress bar is hidden and the
 * server's message is shown. The click handler reads mList by the clicked position, so the
 * adapter's rows must line up with mList.
 */
package com.lorvalix.app.tool.buycarguide.ui.model;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.ralvadex.commonlib.net.ApiRequest;
import com.ralvadex.commonlib.net.VolleyReqTask;
import com.ralvadex.netlib.model.SenseArticleModel;
import com.ralvadex.netlib.netModel.GetTopLineModel;
import com.lorvalix.app.R;
import com.lorvalix.app.tool.buycarguide.adater.SenseTopLineAdapter;
import com.lorvalix.app.web.ui.NewsWebAcitivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The buying guide's headlines page (二手车头条): a carousel of focus articles over the article
 * list (GetTopLine); an article opens in NewsWebAcitivity. The outer pager is handed to the
 * carousel so a swipe on it does not turn the page.
 */
public class TopLineUiModel {
    private Context mContext;
    private Activity mActivity;
    private ViewPager mPager;
    private View mContentView;
    private ListView mListView;
    private View mLoadingLayout;
    private View mLoadingProgressBar;
    private TextView mLoadingTextView;
    /**
     * The articles behind the list. getData appends to it and nothing here clears it. getData runs
     * once, from the constructor.
     */
    private List<SenseArticleModel> mList = new ArrayList<SenseArticleModel>();

    public TopLineUiModel(Context context, Activity activity, ViewPager pager) {
        mContext = context;
        mActivity = activity;
        mPager = pager;
        mContentView = LayoutInflater.from(context).inflate(R.layout.sense_five, null);
        mListView = (ListView) mContentView.findViewById(R.id.main_listview);
        mLoadingLayout = mContentView.findViewById(R.id.loading_layout);
        mLoadingProgressBar = mContentView.findViewById(R.id.loading_pb);
        mLoadingTextView = (TextView) mContentView.findViewById(R.id.loading_tv);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // No header view is added in this class, so position indexes mList directly.
                SenseArticleModel article = mList.get(position);
                // The carousel row holds a blank article.
                if (article.getAid() == null) {
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("articleinfo", article);
                NewsWebAcitivity.startIntent(mActivity, intent);
            }
        });
        getData();
    }

    public View getContentView() {
        return mContentView;
    }

    private void getData() {
        // The loading layout is shown at the start of the request. Only onSuccess hides it.
        // onFailure keeps it visible, with the progress bar gone and the message in its text view.
        mLoadingLayout.setVisibility(View.VISIBLE);
        ApiRequest request = new ApiRequest();
        request.setMethod(0);
        request.setApiMethod("GetTopLine");
        request.setResultClass(GetTopLineModel.class);
        request.execute(new VolleyReqTask.ReqCallBack<GetTopLineModel>() {
            @Override
            public void onSuccess(GetTopLineModel result) {
                mLoadingLayout.setVisibility(View.GONE);
                GetTopLineModel.Data data = result.getData();
                // A reply without data leaves the loading layout hidden and no adapter set, so the
                // list stays empty.
                if (data == null) {
                    return;
                }
                if (data.getItemList() != null) {
                    mList.addAll(data.getItemList());
                }
                // The adapter is created only here, once data has arrived, so the ListView has no
                // adapter before the first success.
                SenseTopLineAdapter adapter = new SenseTopLineAdapter(mActivity, mList, mPager);
                // A missing focus list is passed as an empty list, so this call never hands the
                // adapter null.
                adapter.setFocusList(data.getFocusList() != null ? data.getFocusList()
                        : new ArrayList<SenseArticleModel>());
                mListView.setAdapter(adapter);
            }

            @Override
            public void onFailure(GetTopLineModel failure) {
                mLoadingProgressBar.setVisibility(View.GONE);
                // A null failure leaves the loading text unchanged.
                if (failure != null) {
                    mLoadingTextView.setText(failure.getMsg());
                }
            }
        });
    }
}
