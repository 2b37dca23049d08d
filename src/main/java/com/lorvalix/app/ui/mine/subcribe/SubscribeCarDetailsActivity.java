/*
 * Shows the cars that match one subscription as a paged list, with the subscription's labels as a
 * list header. onCreate binds the views. initView wires the error view and the refresh and
 * load-more callbacks, and initData reads the subscription id and labels from the intent, builds
 * the adapter and starts the first load. Every refresh resets mPageIndex to 1, requests that page
 * and reports the browse time, while load-more increments mPageIndex and requests the next page.
 * mPageIndex and mSubscribeCars are shared by the request callbacks and the adapter, and the page
 * number decides whether a response replaces the list or extends it.
 */
package com.lorvalix.app.ui.mine.subcribe;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import app.rx.RxTransformers;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ralvadex.netlib.model.CarListModel;
import com.ralvadex.netlib.model.SubscribeParam;
import com.velvelix.stc.allgro.inject.ViewClickInjector;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;
import com.lorvalix.app.base.BaseActivity;
import com.lorvalix.app.ui.adapter.CarCardAdapter;
import com.lorvalix.app.widget.AutoNewLineLayout;
import com.lorvalix.app.widget.XListView;

import app.data.TaoRemoteDataSource;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.util3.CollectionUtils;
import app.util3.ToastUtils;
import app.util3.StatusBarUtils;
import app.util3.ReadRecordManager;
import app.util3.LabelFormatter;

/**
 * 订阅车源详情页
 */
public class SubscribeCarDetailsActivity extends BaseActivity {

    /**
     * Each method first offers its call to changeQuickRedirect through PatchProxy; when that
     * reports the call as supported, the method returns without running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Intent keys read by initData: an int subscription id and a serializable list of label
     * strings.
     */
    public static final String EXTRA_SUBSCRIBENOTEID = "extra_subscribeNoteId";
    public static final String EXTRA_LABELSTR = "extra_labelStr";

    @Bind(R.id.xlv_subscribe_details)
    public XListView xlv_subscribe_details;// 展示订阅车源的listView
    /**
     * Backing list owned by this activity and given to mAdapter; page 1 responses clear and refill
     * it, and later pages append to it.
     */
    private List<CarListModel> mSubscribeCars;
    private CarCardAdapter mAdapter;// 订阅车源列表adapter
    private int mSubscribeNoteId;//订阅id

    /**
     * Rows requested per page; a response with at least this many rows enables load-more, because
     * another page may follow.
     */
    public static final int PAGE_SIZE = 20;
    public static final String CALL_FROM = "taocheapp";
    //订阅车源 标签
    private List<String> mLabelStr;

    // 当前页码，从1开始
    private int mPageIndex = 1;

    @Bind(R.id.v_error)
    public View vError;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 8849, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }

        super.onCreate(savedInstanceState);
        StatusBarUtils.setLightStatusBarDefault(this);
        setContentLayout(R.layout.activity_subscribe_details);
        // Binding must come after the content layout is set and before initView, which calls
        // methods on vError and xlv_subscribe_details.
        ButterKnife.bind(this);
        addCenter(1031, "车源列表");

        // initView runs first so the listeners are in place before initData triggers the first
        // load.
        initView();
        initData();
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8850, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        super.onDestroy();
        ButterKnife.unbind(this);
        if (xlv_subscribe_details != null) {
            xlv_subscribe_details.onRelease();
        }
    }

    @Override
    public void onBackPressed() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8851, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // Back is routed to onLeftBtnClick and super.onBackPressed is not called, so the
        // left-button handler decides what happens.
        onLeftBtnClick();
    }

    public void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8852, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        vError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 8860, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }

                ViewClickInjector.viewOnClick(this, v);

                // 检查是否有网络可用
                if (!isActiveNetworkConnected()) {
                    ToastUtils.showToast(getString(R.string.error_need_check_netwrok));
                    return;
                }
                onRefreshList();
            }
        });

        xlv_subscribe_details.setXListViewListener(new XListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8861, new Class[0], Void.TYPE).isSupported) {
                    return;
                }

                onRefreshList();
            }

            @Override
            public void onLoadMore() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8862, new Class[0], Void.TYPE).isSupported) {
                    return;
                }

                // The page is advanced before the request, because getNetData reads mPageIndex
                // both to build the request and to choose appending over replacing.
                mPageIndex++;
                getNetData();
            }
        });
        // Load-more stays off until a response returns a full page.
        xlv_subscribe_details.setPullLoadEnable(false);
    }

    public void initData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8854, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        Intent intent = getIntent();
        // A missing id yields -1, and the activity closes before any adapter or request is set up,
        // so -1 is never sent.
        int subscribeNoteId = intent.getIntExtra(EXTRA_SUBSCRIBENOTEID, -1);
        if (subscribeNoteId == -1) {
            finish();
            return;
        }
        this.mSubscribeNoteId = subscribeNoteId;
        this.mLabelStr = (List<String>) intent.getSerializableExtra(EXTRA_LABELSTR);

        mSubscribeCars = new ArrayList<>();
        mAdapter = new CarCardAdapter(this, mSubscribeCars);
        mAdapter.setIsShowLastBottomLine(true);
        xlv_subscribe_details.setAdapter(mAdapter);

        // 标签列表
        if (!CollectionUtils.isCollectionEmpty(mLabelStr)) {
            View headerView = LayoutInflater.from(this).inflate(R.layout.layout_subscribe_label_list, null);
            AutoNewLineLayout flReadRecord = (AutoNewLineLayout) headerView.findViewById(R.id.fl_label_list);

            for (String label : mLabelStr) {
                // Null or empty labels are skipped, so a list such as ["", "Auto"] yields one tag.
                if (!TextUtils.isEmpty(label)) {
                    View item = LabelFormatter.createTagView(SubscribeCarDetailsActivity.this, label);
                    flReadRecord.addView(item);
                }
            }

            // The header is added whenever the label list is non-empty, even if every entry was
            // blank and no tag was added.
            xlv_subscribe_details.addHeaderView(headerView);
        }

        // The first load goes through the same refresh path as the error-view retry and
        // pull-to-refresh.
        onRefreshList();
    }

    private void onRefreshList() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8853, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        xlv_subscribe_details.refresh(true);

        // 默认第一页
        mPageIndex = 1;
        // mPageIndex must be reset before getNetData, which sends it and, on seeing 1, clears the
        // list instead of appending.
        getNetData();
        updateSubscribeBrowseTime();// 更新订阅浏览时间
    }

    /**
     * 更新浏览时间
     */
    private void updateSubscribeBrowseTime() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8856, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        SubscribeParam param = new SubscribeParam();
        param.callfrom = CALL_FROM;
        param.subscribeNoteId = mSubscribeNoteId;

        TaoRemoteDataSource dataSource = TaoRemoteDataSource.getInstance();
        if (null != dataSource) {
            // Both the result and any error are ignored, so a failed update leaves the page
            // unaffected; the subscription is added to the inherited mDisposable.
            mDisposable.add(dataSource.updateSubscribeBrowseTime(param)
                            .compose(RxTransformers.<Object>unwrapBooleanResponses())
                            .compose(RxTransformers.<Object>applyObservableSchedulers())
                            .subscribe(result -> {
                            }, throwable -> {
                            })
            );
        }
    }

    private void getNetData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8855, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        TaoRemoteDataSource dataSource = TaoRemoteDataSource.getInstance();
        // With no data source nothing is sent and neither callback runs.
        if (null != dataSource) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("callfrom", CALL_FROM);
            params.put("subscribeNoteId", mSubscribeNoteId);
            // pageindex is 1-based: a refresh sends 1, and each load-more sends the previous value
            // plus one, e.g. 2 for rows 21 to 40.
            params.put("pageindex", mPageIndex);
            params.put("pagesize", PAGE_SIZE);

            mDisposable.add(dataSource.getSubscribeCars(params)
                            .compose(RxTransformers.<List<CarListModel>>unwrapResponses())
                            .compose(RxTransformers.<List<CarListModel>>applyObservableSchedulers())
                            .subscribe(subscribeCarListModelList -> {
                                    if (PatchProxy.proxy(new Object[]{subscribeCarListModelList}, this, changeQuickRedirect, false, 8858, new Class[]{List.class}, Void.TYPE).isSupported) {
                                        return;
                                    }

                                    // Any successful response hides the error view, later pages
                                    // included.
                                    vError.setVisibility(View.GONE);

                                    xlv_subscribe_details.stopRefresh();
                                    xlv_subscribe_details.stopLoadMore();
                                    // Load-more is turned off first and re-enabled below only when
                                    // this response holds a full page: 20 rows enable it, 13 rows
                                    // leave it off.
                                    xlv_subscribe_details.setPullLoadEnable(false);
                                    // Later pages append; an empty later page leaves the list and
                                    // adapter untouched, and load-more stays off.
                                    if (mPageIndex > 1) {
                                        if (!CollectionUtils.isCollectionEmpty(subscribeCarListModelList)) {
                                            for (CarListModel car : subscribeCarListModelList) {
                                                ReadRecordManager.INSTANCE.addRecentViewLabel(car);
                                            }
                                            mSubscribeCars.addAll(subscribeCarListModelList);
                                            if (subscribeCarListModelList.size() >= PAGE_SIZE) {
                                                xlv_subscribe_details.setPullLoadEnable(true);
                                            }
                                            mAdapter.changeList(mSubscribeCars);
                                        }
                                    } else {
                                        // A first page replaces everything, and the adapter is
                                        // updated even when the response is empty, which leaves an
                                        // empty list.
                                        mSubscribeCars.clear();
                                        if (!CollectionUtils.isCollectionEmpty(subscribeCarListModelList)) {
                                            for (CarListModel car : subscribeCarListModelList) {
                                                ReadRecordManager.INSTANCE.addRecentViewLabel(car);
                                            }
                                            mSubscribeCars.addAll(subscribeCarListModelList);
                                            if (subscribeCarListModelList.size() >= PAGE_SIZE) {
                                                xlv_subscribe_details.setPullLoadEnable(true);
                                            }
                                        }
                                        mAdapter.changeList(mSubscribeCars);
                                    }
                            }, throwable -> {
                                    if (PatchProxy.proxy(new Object[]{throwable}, this, changeQuickRedirect, false, 8857, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
                                        return;
                                    }

                                    xlv_subscribe_details.stopRefresh();
                                    xlv_subscribe_details.stopLoadMore();
                                    xlv_subscribe_details.setPullLoadEnable(false);

                                    // A NullPointerException as the cause is treated as an empty
                                    // result rather than a network failure: the error view is
                                    // hidden and, on page 1, the list is emptied.
                                    if (throwable.getCause() instanceof NullPointerException) {// 空数据页面处理
                                        vError.setVisibility(View.GONE);
                                        if (mPageIndex == 1) {
                                            mSubscribeCars.clear();
                                            mAdapter.changeList(mSubscribeCars);
                                        }
                                    } else {// 网络错误处理
                                        // Other errors show the error view only for the first
                                        // page; a failed later page just stops loading and keeps
                                        // the rows already shown.
                                        if (mPageIndex <= 1) {
                                            vError.setVisibility(View.VISIBLE);
                                        }
                                    }
                            }));
        }
    }
}
