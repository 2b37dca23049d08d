/*
 * Builds the five-steps guide page and loads it immediately. The constructor inflates the view,
 * finds the list and loading views, and calls getData. getData shows the loading area and sends
 * the GetGuideList request, parsed as GetGuideListModel. On success the loading area hides and the
 * list gets a SenseFiveStepAdapter over the returned steps. On failure the spinner hides and the
 * server's message replaces the loading text.
 */
package com.lorvalix.app.tool.buycarguide.ui.model;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.ralvadex.commonlib.net.ApiRequest;
import com.ralvadex.commonlib.net.VolleyReqTask;
import com.ralvadex.netlib.netModel.GetGuideListModel;
import com.lorvalix.app.R;
import com.lorvalix.app.tool.buycarguide.adater.SenseFiveStepAdapter;

/**
 * The buying guide's "five steps" page (买车五步走): each step with its first articles and a link
 * to all of them, loaded from GetGuideList.
 */
public class FiveStepUiModel {
    private Context mContext;
    private View mContentView;
    private ListView mListView;
    private View mLoadingLayout;
    private View mLoadingProgressBar;
    private TextView mLoadingTextView;

    public FiveStepUiModel(Context context) {
        mContext = context;
        mContentView = LayoutInflater.from(context).inflate(R.layout.sense_five, null);
        mListView = (ListView) mContentView.findViewById(R.id.main_listview);
        mLoadingLayout = mContentView.findViewById(R.id.loading_layout);
        mLoadingProgressBar = mContentView.findViewById(R.id.loading_pb);
        mLoadingTextView = (TextView) mContentView.findViewById(R.id.loading_tv);
        // getData runs only here, once per page; there is no retry path.
        getData();
    }

    public View getContentView() {
        return mContentView;
    }

    private void getData() {
        // Shown before the request so the user sees progress until a callback arrives.
        mLoadingLayout.setVisibility(View.VISIBLE);
        ApiRequest request = new ApiRequest();
        request.setMethod(0);
        request.setApiMethod("GetGuideList");
        request.setResultClass(GetGuideListModel.class);
        request.execute(new VolleyReqTask.ReqCallBack<GetGuideListModel>() {
            @Override
            public void onSuccess(GetGuideListModel result) {
                mLoadingLayout.setVisibility(View.GONE);
                // The adapter is created only now, so the list stays empty until data arrives.
                mListView.setAdapter(new SenseFiveStepAdapter(mContext, result.getData()));
            }

            @Override
            public void onFailure(GetGuideListModel failure) {
                // The loading area stays and tells why.
                mLoadingProgressBar.setVisibility(View.GONE);
                if (failure != null) {
                    // With no failure model, the loading text keeps its layout default.
                    mLoadingTextView.setText(failure.getMsg());
                }
            }
        });
    }
}
