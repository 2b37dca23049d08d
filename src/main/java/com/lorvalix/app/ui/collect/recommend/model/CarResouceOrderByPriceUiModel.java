/*
 * Shows a price-ordered list of similar cars that can be pulled to refresh, and swaps in an empty
 * or error status layout when there is nothing to show. The constructor inflates the layout, then
 * wires the views, the adapter and the pull listeners. refreshData resets to page 1 and calls
 * loadSimilarCars, whose Rx subscription is held in the activity's disposable and ends in
 * onDataLoaded or onLoadError. carList is shared by the adapter, the exposure tracker and both
 * handlers. loadingMore tells onDataLoaded whether to append or replace, and shownPositions
 * records which list positions have already reported exposure.
 */
package com.lorvalix.app.ui.collect.recommend.model;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;

import app.rx.RxTransformers;

import com.ralvadex.netlib.model.CarListModel;
import com.ralvadex.netlib.netModel.GetFavoriteCarListModel;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.PauseOnScrollListener;
import com.lorvalix.app.R;
import com.lorvalix.app.base.BaseActivity;
import com.lorvalix.app.db.biz.CarBiz;
import com.lorvalix.app.ui.adapter.CarCardAdapter;
import com.lorvalix.app.widget.MultiStatusViewLayout;
import com.lorvalix.app.widget.XListView;
import com.umeng.analytics.MobclickAgent;

import app.data.TaoRemoteDataSource;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.util3.ToastUtils;

import track.ClickTrackHelper;

/**
 * 车资源-按价格排序
 */
public class CarResouceOrderByPriceUiModel {

    /**
     * Static redirect read by every PatchProxy.proxy guard in this class; when the proxy reports a
     * call as supported, the method returns at once without running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public final View rootView;
    public final Context context;
    public XListView listView;
    public CarCardAdapter adapter;
    public boolean loadingMore;
    /**
     * 1-based page number sent as "page"; refreshData resets it to 1 and onLoadMore increments it.
     */
    public int page = 1;
    /**
     * The same instance is handed to the adapter in initAdapter, and onDataLoaded mutates it in
     * place instead of replacing it.
     */
    public List<CarListModel> carList;
    public MultiStatusViewLayout statusLayout;
    public final BaseActivity activity;
    public int ucarId;
    /**
     * Read back by getOrderId; the request in loadSimilarCars puts a literal 2 under "orderid" and
     * carries the caller's choice only through orderType.
     */
    public int orderId = 2; // 排序id
    /**
     * Holds list indexes, not car ids, so onDataLoaded clears it whenever the list contents
     * change.
     */
    public final List<Integer> shownPositions = new ArrayList<>();  // 已上报曝光的位置

    /**
     * Sent as "ordertype"; setOrderId sets it to 1 for orderId 2 and to 2 otherwise.
     */
    public int orderType = 1;

    public CarResouceOrderByPriceUiModel(Context context, BaseActivity activity) {
        this.context = context;
        this.activity = activity;
        // Inflated without a parent; the owner attaches it after fetching it through getView.
        rootView = LayoutInflater.from(context).inflate(R.layout.sub_car_list, null);
        // Must run first, because initAdapter and initPullListener both dereference listView,
        // which initViews assigns.
        initViews();
        initAdapter();
        initPullListener();
    }

    private void onDataLoaded(GetFavoriteCarListModel.Data data) throws Exception {
        if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 6279, new Class[]{GetFavoriteCarListModel.Data.class}, Void.TYPE).isSupported) {
            return;
        }
        listView.stopRefresh();
        listView.setPullRefreshEnable(true);
        List<CarListModel> tempList = data.getItems();
        // A null or empty page hides the list and shows the empty state, even when earlier pages
        // are already in carList; loadingMore keeps its value in this branch.
        if (tempList == null || tempList.size() == 0) {
            updateViewState(false, true);
        } else {
            updateViewState(true, false);
            // Load-more appends and a refresh replaces: after a 50-item first page, a second page
            // of 50 gives 100 items, while a refresh clears first and gives 50.
            if (loadingMore) {
                loadingMore = false;
            } else {
                carList.clear();
            }
            carList.addAll(tempList);
            // Stores the whole accumulated list, not just the page that just arrived.
            CarBiz.getInstance().insertHotList(carList);
            adapter.changeList(carList);
            // Positions now point at new contents, so visible items report exposure again on the
            // next idle scroll.
            shownPositions.clear();
            listView.updateRefreshTime();
            listView.stopRefresh();
            // Every successful load leaves pull-to-load off, matching initViews and refreshData.
            listView.setPullLoadEnable(false);
        }
    }

    public void refresh() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6274, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Passes false, whereas the status-layout reload and pull-to-refresh pass true; the flag
        // goes on to listView.refresh.
        refreshData(false);
    }

    private void onLoadError(Throwable error) throws Exception {
        if (PatchProxy.proxy(new Object[]{error}, this, changeQuickRedirect, false, 6278, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
            return;
        }
        // The refresh stops and pull-to-refresh is enabled again either way.
        listView.stopRefresh();
        listView.setPullRefreshEnable(true);
        // An error whose cause is a NullPointerException is shown as the empty state; only the
        // other branch resets load-more.
        if (error.getCause() instanceof NullPointerException) {
            updateViewState(false, true);
        } else {
            ToastUtils.showToast(error.getMessage());
            loadingMore = false;
            listView.stopLoadMore();
            listView.setPullLoadEnable(false);
            // The error layout appears only when the adapter holds no rows, so a failed load-more
            // keeps the existing items visible.
            if (adapter.getCount() == 0) {
                updateViewState(false, false);
            }
        }
    }

    /**
     * Shows either the list or the status layout. For example, (false, true) after an empty result
     * shows STATUS_EMPTY, and (false, false) after an error with no rows shows STATUS_ERROR.
     */
    public final void updateViewState(boolean hasData, boolean empty) {
        if (PatchProxy.proxy(new Object[]{new Byte((byte) (hasData ? 1 : 0)), new Byte((byte) (empty ? 1 : 0))}, this, changeQuickRedirect, false, 6277, new Class[]{Boolean.TYPE, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        listView.setVisibility(hasData ? View.VISIBLE : View.GONE);
        statusLayout.setVisibility(hasData ? View.GONE : View.VISIBLE);
        // Since the visibility was set just above, this is true exactly when hasData is false.
        if (statusLayout.getVisibility() == View.VISIBLE) {
            statusLayout.showLayout(empty ? MultiStatusViewLayout.STATUS_EMPTY : MultiStatusViewLayout.STATUS_ERROR);
        }
    }


    public final void initAdapter() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6272, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Created before the adapter so both refer to the same list object.
        carList = new ArrayList<>();
        adapter = new CarCardAdapter(context, carList);
        adapter.setItemClickListener(new CarCardAdapter.ItemClickListener() {

            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void itemClick(CarListModel model) {
                if (PatchProxy.proxy(new Object[]{model}, this, changeQuickRedirect, false, 6282, new Class[]{CarListModel.class}, Void.TYPE).isSupported) {
                    return;
                }
                //埋点
                MobclickAgent.onEvent(context, "car_recommend_more_list");
            }
        });
        adapter.setIntentFromSource("同价格同车系车源推荐");
        listView.setAdapter(adapter);
    }

    public final void initViews() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6271, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        listView = (XListView) rootView.findViewById(R.id.sub_map_list);
        // Image loading pauses during touch scrolling and flings (the two true flags), and the
        // wrapped listener still receives the scroll events.
        listView.setOnScrollListener(new PauseOnScrollListener(ImageLoader.getInstance(), true, true,
                new AbsListView.OnScrollListener() {

                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onScrollStateChanged(AbsListView view, int scrollState) {
                        if (PatchProxy.proxy(new Object[]{view, new Integer(scrollState)}, this, changeQuickRedirect, false, 6280, new Class[]{AbsListView.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        /* 停止滚动时上报可见条目的曝光埋点 */
                        if (scrollState == SCROLL_STATE_IDLE) {
                            int startPosition = view.getFirstVisiblePosition();
                            int endPosition = view.getLastVisiblePosition();
                            // Inclusive range: with first 3 and last 7, positions 3 through 7 are
                            // checked, and each is reported at most once until the next load
                            // clears shownPositions.
                            for (int i = startPosition; i <= endPosition; i++) {
                                if (!shownPositions.contains(i)
                                        && carList != null && i < carList.size()) {
                                    ClickTrackHelper.trackExposure("com.lorvalix.app.ui.collect.recommend.CommonPriceCommonCarTypeResultActivity", "" + carList.get(i).getUcarID());
                                    shownPositions.add(i);
                                }
                            }
                        }
                    }

                    @Override
                    public void onScroll(AbsListView view, int firstVisibleItem,
                                         int visibleItemCount, int totalItemCount) {
                    }
                }));
        statusLayout = (MultiStatusViewLayout) rootView.findViewById(R.id.statusLayout);
        statusLayout.setOnReloadListener(new MultiStatusViewLayout.OnReloadListener() {

            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onReload(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 6281, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Reload from the empty or error layout behaves like a pull-to-refresh.
                refreshData(true);

            }
        });
        // The list starts with load-more off.
        listView.setPullLoadEnable(false);
    }

    public void refreshData(boolean type) {
        if (PatchProxy.proxy(new Object[]{new Byte((byte) (type ? 1 : 0))}, this, changeQuickRedirect, false, 6275, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Each refresh restarts at page 1; whether the next result replaces the list depends on
        // loadingMore.
        page = 1;
        listView.refresh(type);
        listView.setSelection(0);
        listView.setPullLoadEnable(false);
        // Both pulls stay disabled while the request runs; either result handler turns
        // pull-to-refresh back on.
        listView.setPullRefreshEnable(false);
        loadSimilarCars();
    }

    public void loadSimilarCars() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6276, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        TaoRemoteDataSource tou = TaoRemoteDataSource.getInstance();
        // When either is null no request is made, neither handler runs, and the list stays in the
        // state refreshData left it.
        if (tou != null && activity != null) {

            Map<String, Object> params = new HashMap<String, Object>();
            params.put("ucarid", ucarId);
            params.put("orderid", 2);
            params.put("ordertype", orderType);
            params.put("page", page);
            // Each request asks for up to 50 cars.
            params.put("size", 50);
            params.put("type", 0);
            // The subscription is added to the activity's disposable; unwrapResponses passes the
            // unwrapped Data to onDataLoaded and failures to onLoadError.
            activity.mDisposable.add(tou.getSimilarCarList(params)
                    .compose(RxTransformers.applyObservableSchedulers())
                    .compose(RxTransformers.unwrapResponses())
                    .subscribe(data -> onDataLoaded(data), error -> onLoadError(error)));
        }
    }

    public final void initPullListener() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6273, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // 下拉刷新，上拉加载
        listView.setXListViewListener(new XListView.IXListViewListener() {

            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onRefresh() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6283, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                CarResouceOrderByPriceUiModel.this.refreshData(true);
            }

            @Override
            public void onLoadMore() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6284, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                // Without a network, load-more stops with a bottom message and page is not
                // advanced.
                if (!activity.isActiveNetworkConnected()) {
                    listView.stopLoadMore();
                    listView.setBottomText("当前无网络，无法加载更多内容");
                    return;
                }
                // page is advanced before the request; onLoadError does not roll it back.
                page++;
                loadingMore = true;
                loadSimilarCars();
            }
        });
    }

    public void setLoadingMore(boolean loadingMore) {
        this.loadingMore = loadingMore;
    }

    /**
     * ucarId is sent as "ucarid" and defaults to 0, so set it before the first refresh.
     */
    public void setUcarId(int ucarId) {
        this.ucarId = ucarId;
    }

    public View getView() {
        return rootView;
    }

    public int getOrderId() {
        return orderId;
    }

    /**
     * 设置排序id，排序id为2时排序类型为1，否则为2
     *
     * @param orderId 排序id
     */
    public void setOrderId(int orderId) {
        // For example, setOrderId(2) gives orderType 1, and setOrderId(5) gives orderType 2.
        if (2 == orderId) {
            orderType = 1;
        } else {
            orderType = 2;
        }
        this.orderId = orderId;
    }

    /**
     * Empty; the request subscriptions are held by the activity's mDisposable, not by this object.
     */
    public void release() {
    }

}
