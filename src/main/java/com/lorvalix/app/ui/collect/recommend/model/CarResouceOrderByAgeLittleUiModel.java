/*
 * Builds a pull-to-refresh list of cars similar to one car id, requested with orderid 4 and
 * ordertype 2, and switches between that list and a status layout for the empty and error states.
 * The constructor inflates the layout, then wires the list, the adapter and the listeners.
 * setUcarId should be called before reload or refreshData, otherwise the query carries id 0. A
 * refresh resets page to 1 and calls requestSimilarCars, whose subscription reports to
 * onSimilarCarsLoaded or onLoadError. carList is shared with the adapter and the exposure tracker,
 * and reportedPositions stops a position from being reported twice between loads.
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

import app.util3.ToastUtils;

import track.ClickTrackHelper;

public class CarResouceOrderByAgeLittleUiModel {
    /**
     * Static hook read by each PatchProxy.proxy call in this class; when a patch reports the call
     * as supported, the method returns without running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Supplies the network check for load-more and the mDisposable that each request subscription
     * is added to.
     */
    public final BaseActivity activity;
    public final View rootView;

    public XListView listView;
    public MultiStatusViewLayout statusLayout;
    public CarCardAdapter adapter;
    public final Context context;

    /**
     * Sent as ucarid in every request; it stays 0 until setUcarId is called.
     */
    public int ucarId;
    /**
     * Set by onLoadMore so the next successful response is appended to carList instead of
     * replacing it; reset on success and on any error whose cause is not a NullPointerException.
     */
    public boolean loadingMore;
    /**
     * One-based page number: refreshData sets it to 1 and each load-more adds one, so the first
     * load-more after a refresh asks for page 2.
     */
    public int page = 1;
    /**
     * Created in initAdapter and passed to the adapter; later loads clear or extend this same
     * list, and the exposure tracker reads cars from it by list position.
     */
    public List<CarListModel> carList;
    /**
     * List positions already reported as exposed; cleared after each successful load so the
     * positions are reported again for the new contents.
     */
    public final List<Integer> reportedPositions = new ArrayList<>();

    public CarResouceOrderByAgeLittleUiModel(Context context, BaseActivity baseActivity) {
        this.context = context;
        activity = baseActivity;
        // Inflated with a null parent, so the view is not attached to anything here and is handed
        // out through getRootView.
        rootView = LayoutInflater.from(context).inflate(R.layout.buy_car_resource_order_by, null);
        // initViews must run first because initAdapter and initRefreshListener both use listView,
        // which initViews assigns.
        initViews();
        initAdapter();
        initRefreshListener();
    }

    public final void initViews() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6215, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        listView = (XListView) rootView.findViewById(R.id.listView);
        // PauseOnScrollListener pauses ImageLoader during scrolls and flings and forwards scroll
        // events to the inner listener, which does the exposure reporting.
        listView.setOnScrollListener(new PauseOnScrollListener(ImageLoader.getInstance(), true, true, new AbsListView.OnScrollListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override // android.widget.AbsListView.OnScrollListener
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Only scrollState 0, AbsListView.SCROLL_STATE_IDLE, gets past this check, so
                // reporting happens when the list comes to rest.
                if (PatchProxy.proxy(new Object[]{view, new Integer(scrollState)}, this, changeQuickRedirect, false, 6224, new Class[]{AbsListView.class, Integer.TYPE}, Void.TYPE).isSupported || scrollState != 0) {
                    return;
                }
                // Once scrolling stops, report each visible car that has not been reported yet
                int firstVisibleItem = view.getFirstVisiblePosition();
                int lastVisibleItem = view.getLastVisiblePosition();
                // Walks the visible positions in order; e.g. with positions 3 to 6 visible, 4
                // already reported and five cars loaded, only 3 is reported, since 5 and 6 fail
                // the size check.
                for (; firstVisibleItem <= lastVisibleItem; firstVisibleItem++) {
                    if (!CarResouceOrderByAgeLittleUiModel.this.reportedPositions.contains(Integer.valueOf(firstVisibleItem))) {
                        List<CarListModel> list = CarResouceOrderByAgeLittleUiModel.this.carList;
                        // Positions at or past the end of carList are skipped, so get cannot go
                        // out of range.
                        if (list != null && firstVisibleItem < list.size()) {
                            // Appending the id to an empty string turns it into the String that
                            // reportExposure takes.
                            StringBuilder sb = new StringBuilder();
                            sb.append("");
                            sb.append(CarResouceOrderByAgeLittleUiModel.this.carList.get(firstVisibleItem).getUcarID());
                            String carId = sb.toString();
                            // The same activity class name is reported for every car, whichever
                            // list order this model uses.
                            ClickTrackHelper.reportExposure("com.lorvalix.app.ui.collect.recommend.CommonPriceCommonCarTypeResultActivity", carId);
                            // A position is recorded only once it has been reported, so a skipped
                            // position is checked again at the next idle scroll.
                            CarResouceOrderByAgeLittleUiModel.this.reportedPositions.add(Integer.valueOf(firstVisibleItem));
                        }
                    }
                }
            }

            @Override // android.widget.AbsListView.OnScrollListener
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        }));
        statusLayout = (MultiStatusViewLayout) rootView.findViewById(R.id.statusLayout);
        statusLayout.setOnReloadListener(new MultiStatusViewLayout.OnReloadListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override // com.lorvalix.app.widget.MultiStatusViewLayout.OnReloadListener
            public void onReload(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 6225, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Tapping reload in the status layout runs a full refresh with needProgress true.
                CarResouceOrderByAgeLittleUiModel.this.refreshData(true);
            }
        });
        // Load-more starts disabled; refreshData and onSimilarCarsLoaded set it to false again,
        // and nothing in this class sets it to true.
        listView.setPullLoadEnable(false);
    }

    public final void initRefreshListener() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6217, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        listView.setXListViewListener(new XListView.IXListViewListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override // com.lorvalix.app.widget.XListView.IXListViewListener
            public void onRefresh() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6227, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                CarResouceOrderByAgeLittleUiModel.this.refreshData(true);
            }

            @Override // com.lorvalix.app.widget.XListView.IXListViewListener
            public void onLoadMore() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6228, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                // With no active network the load-more ends at once with a bottom text, and page
                // is left unchanged.
                if (!CarResouceOrderByAgeLittleUiModel.this.activity.isActiveNetworkConnected()) {
                    CarResouceOrderByAgeLittleUiModel.this.listView.stopLoadMore();
                    CarResouceOrderByAgeLittleUiModel.this.listView.setBottomText("当前无网络，无法加载更多内容");
                    return;
                }
                // page is raised before the request is sent and stays raised if that request
                // fails.
                CarResouceOrderByAgeLittleUiModel.this.page++;
                CarResouceOrderByAgeLittleUiModel.this.loadingMore = true;
                CarResouceOrderByAgeLittleUiModel.this.requestSimilarCars();
            }
        });
    }

    public final void initAdapter() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6216, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The adapter gets this same list, so clearing or extending carList changes what the
        // adapter holds.
        carList = new ArrayList<>();
        adapter = new CarCardAdapter(context, carList);
        adapter.setItemClickListener(new CarCardAdapter.ItemClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override // com.lorvalix.app.ui.adapter.CarCardAdapter.ItemClickListener
            public void itemClick(CarListModel carListModel) {
                if (PatchProxy.proxy(new Object[]{carListModel}, this, changeQuickRedirect, false, 6226, new Class[]{CarListModel.class}, Void.TYPE).isSupported) {
                    return;
                }
                // A card click in this list only logs an analytics event from this class.
                MobclickAgent.onEvent(CarResouceOrderByAgeLittleUiModel.this.context, "car_recommend_more_list");
            }
        });
        adapter.setIntentFromSource("同价格同车系车源推荐");
        listView.setAdapter(adapter);
    }

    public View getRootView() {
        return rootView;
    }

    public void release() {
    }

    /**
     * Only stores the id; the next reload, refresh or load-more sends it.
     */
    public void setUcarId(int ucarId) {
        this.ucarId = ucarId;
    }

    /**
     * Refreshes with needProgress false, whereas pull-to-refresh and the status-layout reload pass
     * true.
     */
    public void reload() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6218, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        refreshData(false);
    }

    /**
     * Restarts paging at page 1 and scrolls to the top; both pull gestures stay disabled until
     * onSimilarCarsLoaded or onLoadError turns pull-to-refresh back on.
     */
    public void refreshData(boolean needProgress) {
        if (PatchProxy.proxy(new Object[]{new Byte(needProgress ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 6219, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        page = 1;
        listView.refresh(needProgress);
        listView.setSelection(0);
        listView.setPullLoadEnable(false);
        listView.setPullRefreshEnable(false);
        requestSimilarCars();
    }

    public void requestSimilarCars() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6220, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        TaoRemoteDataSource remoteDataSource = TaoRemoteDataSource.getInstance();
        // If the data source singleton or the activity is null, no request is sent and neither
        // callback runs.
        if (remoteDataSource != null) {
            BaseActivity baseActivity = activity;
            if (baseActivity != null) {
                // The query matches CarResouceOrderByDateNewUiModel's except for orderid; page is
                // the current value and size is fixed at 50.
                HashMap<String, Object> query = new HashMap<>();
                query.put("ucarid", Integer.valueOf(ucarId));
                query.put("orderid", 4);
                query.put("ordertype", 2);
                query.put("page", Integer.valueOf(page));
                query.put("size", 50);
                query.put("type", 0);
                // The subscription goes into the activity's mDisposable; a result is passed to
                // onSimilarCarsLoaded and a failure to onLoadError.
                baseActivity.mDisposable.add(remoteDataSource.getSimilarCarList(query).compose(RxTransformers.applyObservableSchedulers()).compose(RxTransformers.unwrapResponses()).subscribe(
                        data -> onSimilarCarsLoaded(data),
                        error -> onLoadError(error)
                ));
            }
        }
    }

    private void onSimilarCarsLoaded(GetFavoriteCarListModel.Data data) throws Exception {
        if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 6223, new Class[]{GetFavoriteCarListModel.Data.class}, Void.TYPE).isSupported) {
            return;
        }
        // The refresh ends and pull-to-refresh comes back before the items are checked, so an
        // empty result also ends it.
        listView.stopRefresh();
        listView.setPullRefreshEnable(true);
        List<CarListModel> similarCars = data.getItems();
        // A null or empty item list falls through to the empty state, which hides the list even
        // when earlier pages are already in carList.
        if (similarCars != null && similarCars.size() != 0) {
            updateStatusVisibility(true, false);
            // A load-more keeps the earlier pages and appends; any other load replaces them, e.g.
            // a refresh returning 12 cars while 50 are shown leaves 12.
            if (loadingMore) {
                loadingMore = false;
            } else {
                carList.clear();
            }
            carList.addAll(similarCars);
            // The whole accumulated list, not only the new page, is passed to insertHotList.
            CarBiz.getInstance().insertHotList(carList);
            adapter.changeList(carList);
            // Positions may now hold different cars, so earlier exposure records are dropped and
            // visible cars are reported again at the next idle scroll.
            reportedPositions.clear();
            listView.updateRefreshTime();
            listView.stopRefresh();
            listView.setPullLoadEnable(false);
            return;
        }
        updateStatusVisibility(false, true);
    }

    private void onLoadError(Throwable throwable) throws Exception {
        if (PatchProxy.proxy(new Object[]{throwable}, this, changeQuickRedirect, false, 6222, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
            return;
        }
        // The refresh stops and pull-to-refresh is enabled again either way.
        listView.stopRefresh();
        listView.setPullRefreshEnable(true);
        // An error caused by a NullPointerException shows the empty state, with no toast.
        if (throwable.getCause() instanceof NullPointerException) {
            updateStatusVisibility(false, true);
        } else {
            // Any other error toasts its message, ends a pending load-more and keeps load-more
            // disabled.
            ToastUtils.showToast(throwable.getMessage());
            loadingMore = false;
            listView.stopLoadMore();
            listView.setPullLoadEnable(false);
            // The error layout appears only when the adapter holds no cars; with cars already
            // shown the list stays visible after the toast.
            if (this.adapter.getCount() == 0) {
                updateStatusVisibility(false, false);
            }
        }
    }

    /**
     * Shows either the list or the status layout, never both.
     */
    public final void updateStatusVisibility(boolean hasData, boolean isEmpty) {
        if (PatchProxy.proxy(new Object[]{new Byte(hasData ? (byte) 1 : (byte) 0), new Byte(isEmpty ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 6221, new Class[]{Boolean.TYPE, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        listView.setVisibility(hasData ? View.VISIBLE : View.GONE);
        statusLayout.setVisibility(hasData ? View.GONE : View.VISIBLE);
        // This reads back the visibility just set, so the branch runs exactly when hasData is
        // false.
        if (statusLayout.getVisibility() == View.VISIBLE) {
            // isEmpty selects the empty layout, otherwise the error layout. This has no effect when
            // hasData is true.
            statusLayout.showLayout(!isEmpty ? MultiStatusViewLayout.STATUS_ERROR : MultiStatusViewLayout.STATUS_EMPTY);
        }
    }

}
