/*
 * Shows a paged, pull-to-refresh list of promotions from the GetActivityList request and opens a
 * tapped entry in one of two web screens, chosen by its source field. page and mList are shared by
 * the list listeners, reqPromotionList and the single callback reqGuideListCallBack. Refresh
 * resets page to 1 and clears the list, load-more increments page, and each response merges its
 * items into mList and decides whether load-more stays enabled. An empty result shows an empty
 * layout through showErrorLayout, and a failure shows the error layout, which re-requests the
 * current page when tapped.
 */
package com.lorvalix.app.activity.tool.promotion;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.ralvadex.commonlib.net.ApiRequest;
import com.ralvadex.commonlib.net.VolleyReqTask;
import com.ralvadex.commonlib.util.StringUtils;
import com.ralvadex.netlib.model.PromotionDetailModel;
import com.ralvadex.netlib.model.SenseArticleModel;
import com.ralvadex.netlib.netModel.GetPromotionListModel;
import com.lorvalix.app.R;
import com.lorvalix.app.activity.BaseActivity;
import com.lorvalix.app.adpter.tool.promotion.PromotionSquareAdapter;
import com.lorvalix.app.AppPreferences;
import com.lorvalix.app.EventTracker;
import com.lorvalix.app.util.ToastUtil;
import com.lorvalix.app.web.ui.CommonWebActivity;
import com.lorvalix.app.web.ui.NewsWebAcitivity;
import com.lorvalix.app.widget.XListView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class PromotionSquareActivity extends BaseActivity {


    private XListView mLvSquare;
    private List<PromotionDetailModel> mList;
    private PromotionSquareAdapter mAdapter;
    /**
     * Sent as pagesize; the callback separately treats fewer than 8 returned items as the last
     * page.
     */
    private int pageSize = 8;
    /**
     * Page numbers are 1-based: refresh resets page to 1 and load-more increments it before
     * requesting.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_promotion_square);
        addLeftBtn(1012, null);
        addCenter(1031, "活动广场");
        initView();
        initListener();
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        EventTracker.onPageStart("activitylistpage");
    }

    @Override
    protected void onPause() {
        super.onPause();
        EventTracker.onPageEnd("activitylistpage");
    }

    private void initView() {
        mLvSquare = (XListView) getView(R.id.promt_square_xlv);
    }

    private void initListener() {

        mLvSquare.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Position 0 is not a data row here; rows are offset by one, so position 3 reads
                // mList.get(2).
                if (position > 0) {

                    MobclickAgent.onEvent(PromotionSquareActivity.this, "活动列表点击量");

                    PromotionDetailModel promotionDetailModel = mList.get(position - 1);

                    String sourceString = promotionDetailModel.getSource();

                    // An empty source skips both navigation and tracking; a source other than "1"
                    // or "2" still sends the tracking event without opening anything.
                    if (!StringUtils.isEmpty(sourceString)) {//表示数据没有问题，可以跳转

                        if (sourceString.trim().equals("1")) {

                            //跳转web页面,采用原生的样子
                            Intent intent = getIntent();
                            intent.putExtra("right_btn_style", 3);
                            intent.putExtra("aticle_type", 1003);

                            //构造senseModel
                            SenseArticleModel senseArticleModel = new SenseArticleModel(promotionDetailModel.getID(),
                                    promotionDetailModel.getTitle(),
                                    promotionDetailModel.getTitle(),
                                    promotionDetailModel.getUrl(),
                                    promotionDetailModel.getShareUrl(),
                                    null,
                                    promotionDetailModel.getImage(),
                                    null,
                                    promotionDetailModel.getCreateTime()
                            );
                            intent.putExtra("articleinfo", senseArticleModel);

                            NewsWebAcitivity.startIntent(PromotionSquareActivity.this, intent);


                        } else if (sourceString.trim().equals("2")) {
                            //跳转普通web页面
                            Intent intent = new Intent(PromotionSquareActivity.this, CommonWebActivity.class);
                            intent.putExtra("web_url", promotionDetailModel.getUrl());
                            startActivity(intent);

                        }

                        //EventTracker:活动详情
                        EventTracker.newEvent().putString("name", "activitydetail")
                                .putString("sname", "activitylistpage")
                                .putString("activityid", promotionDetailModel.getID())
                                .putInt("load", position)
                                .send();
                    }


                }

            }
        });

        mLvSquare.setXListViewListener(new XListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                //刷新
                page = 1;
                mList.clear();
                mLvSquare.setPullLoadEnable(false);//每次刷新，设置pullLoadEnable false


                reqPromotionList();

            }

            @Override
            public void onLoadMore() {
                // page advances before the request, and onErrorClick later re-requests whatever
                // value page holds.
                page++;
                reqPromotionList();
            }
        });
    }

    private void initData() {

        mList = new ArrayList<>();
        mAdapter = new PromotionSquareAdapter(this, mList);
        mLvSquare.setAdapter(mAdapter);
        // Load-more starts disabled and is first enabled by refreshComplete in the first response.
        mLvSquare.setPullLoadEnable(false);

        showLoading();

        reqPromotionList();

    }

    @Override
    public void onLeftBtnClick() {
        finish();
    }

    @Override
    public void onErrorClick(View view) {
        super.onErrorClick(view);
        hideErrorLayout();
        showLoading();
        reqPromotionList();
    }

    private void reqPromotionList() {

        ApiRequest params = new ApiRequest();
        params.setHostType(0);
        params.setMethodName("GetActivityList");
        params.setResultClass(GetPromotionListModel.class);
        ContentValues contentValues = new ContentValues();
        contentValues.put("deviceid", AppPreferences.getDeviceId());
        contentValues.put("page", page);
        contentValues.put("pagesize", pageSize);

        params.setParams(contentValues);

        // Every page, refresh and retry goes through the same callback, so responses are handled
        // in one place.
        params.execute(reqGuideListCallBack);
    }


    VolleyReqTask.ReqCallBack<GetPromotionListModel> reqGuideListCallBack = new VolleyReqTask.ReqCallBack<GetPromotionListModel>() {
        @Override
        public void onSuccess(GetPromotionListModel object) {
            showPromotionList(object);
        }

        @Override
        public void onFailure(GetPromotionListModel object) {
            showFailure(object);
        }

        public void showPromotionList(GetPromotionListModel getPromotionListModel) {

            // refreshComplete re-enables load-more first, and the checks that follow may switch it
            // off again, so this order matters.
            hideLoading();
            refreshComplete();
            if (getPromotionListModel != null && getPromotionListModel.getData() != null) {
                // Merges the new page into the accumulated list before the adapter is notified.
                mList = PromotionDetailModel.margerList(mList, getPromotionListModel.getData().getItemList());
                noMoreData(getPromotionListModel.getData().getPageIndex(), getPromotionListModel.getData().getPageCount());
                mAdapter.notifyDataSetChanged();

                AppPreferences.saveServerTime(getPromotionListModel.getData().getServerTime());

                // An empty merged list replaces the list with the empty layout.
                if (mList.size() == 0) {
                    //无活动
                    showEmptyView(getPromotionListModel);

                }

                //保存第一个item的标题和图片
                if (page == 1 && mList.size() > 0) {
                    PromotionDetailModel FirstItem = mList.get(0);
                    AppPreferences.saveLatestPromotion(FirstItem.getTitle(), FirstItem.getImage());
                }

                // Fewer items than 8 means the last page: a page of 5 items turns load-more off.
                if (getPromotionListModel.getData().getItemList() == null || getPromotionListModel.getData().getItemList().size() < 8) {
                    mLvSquare.setPullLoadEnable(false);

                }


            } else {
                //无活动
                showEmptyView(getPromotionListModel);
            }


        }


        public void showFailure(GetPromotionListModel model) {
            // Shows the error layout with the response's message; tapping it goes through
            // onErrorClick.
            showErrorLayout(model, R.drawable.pic_null);
            ToastUtil.showToast(model.getMsg());
        }
    };

    public void showEmptyView(GetPromotionListModel getPromotionListModel) {
        // Replaces the model's message with the empty-state text so the shared error layout shows
        // it with its own image; the model is dereferenced here.
        getPromotionListModel.setMsg("暂无活动,请稍后关注");
        showErrorLayout(getPromotionListModel, R.drawable.ic_no_promotion);
    }

    public void refreshComplete() {
        mLvSquare.updateRefreshTime();
        mLvSquare.stopRefresh();
        // Load-more is re-enabled after every response, including the first.
        mLvSquare.setPullLoadEnable(true);

    }

    public void noMoreData(String pageIndex, String pageCount) {

        if (!TextUtils.isEmpty(pageCount) && !TextUtils.isEmpty(pageIndex)) {
            try {
                // Load-more stops only when the index exceeds a positive page count: index 4 of 3
                // stops, index 3 of 3 does not, and unparseable values are ignored.
                if (Integer.parseInt(pageIndex) > Integer.parseInt(pageCount) && Integer.parseInt(pageCount) > 0) {
                    mLvSquare.setPullLoadEnable(false);
                    ToastUtil.showToast("已经到底了亲");
                }
            } catch (NumberFormatException e) {

            }
        }
    }

    public static void startIntent(Context context, Bundle bundle) {
        Intent intent = new Intent();
        // CLEAR_TOP removes any activities above an instance of this screen that is already in the
        // task.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.setClass(context, PromotionSquareActivity.class);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        context.startActivity(intent);
    }
}
