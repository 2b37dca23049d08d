/*
 * Builds a list screen of similar cars for one car id and fills it from the remote similar-car
 * query, with the default sort parameters. The constructor inflates the layout and wires the list,
 * adapter and listeners, in that order, because the later steps use the list view found by the
 * first. A refresh resets the page to 1 and calls requestData, whose asynchronous result goes to
 * onDataLoaded or onLoadError. Those two callbacks update the shared carList and switch between
 * the list and the status layout through showStatus. Exposure tracking on scroll reads the same
 * carList and remembers which positions it has already reported.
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

public class CarResouceOrderByDefaultUiModel {
    /**
     * Shared hook handed to every PatchProxy.proxy call in this class; whenever that call reports
     * isSupported, the surrounding method body is skipped entirely.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public final Context context;
    public final View view;
    public XListView listView;
    public CarCardAdapter adapter;
    public List<CarListModel> carList;
    public final BaseActivity activity;
    /**
     * Set by onLoadMore just before requestData; onDataLoaded reads it to append the new page
     * rather than replace the list, then clears it.
     */
    public boolean loadingMore = false;
    /**
     * Page number sent with each request; refresh puts it back to 1 and onLoadMore adds one.
     */
    public int page = 1;
    /**
     * Sent as the "ucarid" request parameter; it stays 0 until setUcarId is called.
     */
    public int ucarId;
    public MultiStatusViewLayout statusLayout;
    /**
     * Adapter positions already reported as exposures; emptied after each successful load, so cars
     * are reported again once new data arrives.
     */
    public final List<Integer> visitedPositions = new ArrayList();

    public CarResouceOrderByDefaultUiModel(Context context, BaseActivity baseActivity) {
        this.context = context;
        this.activity = baseActivity;
        this.view = LayoutInflater.from(context).inflate(R.layout.fragment_compare_similar, null);
        // initViews must run first, because initAdapter and initListeners both call methods on the
        // listView it assigns.
        initViews();
        initAdapter();
        initListeners();
        // The list is asked to refresh straight away, while ucarId still holds its default of 0.
        listView.refresh();
    }

    /**
     * Handles a successful response on the subscriber callback and rebuilds the list from it.
     */
    private void onDataLoaded(GetFavoriteCarListModel.Data data) throws Exception {
        if (!PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 6251,
                new Class[]{GetFavoriteCarListModel.Data.class}, Void.TYPE).isSupported) {
            listView.stopRefresh();
            listView.setPullRefreshEnable(true);
            List<CarListModel> items = data.getItems();
            // An empty or missing page hides the list and shows the empty layout, even during
            // load-more, and returns without touching carList.
            if (items == null || items.size() == 0) {
                showStatus(false, true);
                return;
            }
            showStatus(true, false);
            // For example, with page 2 loaded after 50 cars, loadingMore is true, so the 50 old
            // cars stay and the new items are added to reach 100. On a plain refresh, the old cars
            // are cleared first.
            if (loadingMore) {
                loadingMore = false;
            } else {
                carList.clear();
            }
            carList.addAll(items);
            // The whole accumulated list is stored, not only the page just received.
            CarBiz.getInstance().insertHotList(carList);
            adapter.changeList(carList);
            // Positions now map to possibly different cars, so exposure tracking starts over.
            visitedPositions.clear();
            listView.updateRefreshTime();
            listView.stopRefresh();
            listView.setPullLoadEnable(false);
        }
    }

    /**
     * Handles a failed request. Unlike the success path, it also ends any load-more in progress.
     */
    private void onLoadError(Throwable th) throws Exception {
        if (!PatchProxy.proxy(new Object[]{th}, this, changeQuickRedirect, false, 6250,
                new Class[]{Throwable.class}, Void.TYPE).isSupported) {
            // The refresh stops and pull-to-refresh is enabled again either way.
            listView.stopRefresh();
            listView.setPullRefreshEnable(true);
            // A failure caused by a NullPointerException is shown like an empty result: the err
            // layout, no toast.
            if (th.getCause() instanceof NullPointerException) {
                showStatus(false, true);
                return;
            }
            ToastUtils.showToast(th.getMessage());
            loadingMore = false;
            listView.stopLoadMore();
            listView.setPullLoadEnable(false);
            // Cars that are already shown stay visible with the toast; the error layout replaces
            // the list only when nothing is loaded.
            if (adapter.getCount() == 0) {
                showStatus(false, false);
            }
        }
    }

    /**
     * Shows exactly one of the list and the status layout. When the status layout shows, err
     * selects the empty layout, otherwise the error layout.
     */
    public final void showStatus(boolean content, boolean err) {
        // Example: showStatus(false, false) hides the list and shows the error layout;
        // showStatus(true, x) shows the list and ignores x.
        if (!PatchProxy.proxy(new Object[]{new Byte(content ? (byte) 1 : (byte) 0), new Byte(err ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 6249,
                new Class[]{Boolean.TYPE, Boolean.TYPE}, Void.TYPE).isSupported) {
            listView.setVisibility(content ? View.VISIBLE : View.GONE);
            statusLayout.setVisibility(content ? View.GONE : View.VISIBLE);
            if (statusLayout.getVisibility() == View.VISIBLE) {
                int status = MultiStatusViewLayout.STATUS_EMPTY;
                if (!err) {
                    status = MultiStatusViewLayout.STATUS_ERROR;
                }
                statusLayout.showLayout(status);
            }
        }
    }

    /**
     * Needs listView, which initViews sets. The adapter is built on the same carList instance that
     * onDataLoaded later fills.
     */
    public final void initAdapter() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6244, new Class[0],
                Void.TYPE).isSupported) {
            this.carList = new ArrayList();
            this.adapter = new CarCardAdapter(this.context, this.carList);
            this.adapter.setItemClickListener(new CarCardAdapter.ItemClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void itemClick(CarListModel carListModel) {
                    if (!PatchProxy.proxy(new Object[]{carListModel}, this, changeQuickRedirect,
                            false, 6254, new Class[]{CarListModel.class}, Void.TYPE)
                            .isSupported) {
                        // A car click only records an analytics event here; any navigation is
                        // handled by the adapter itself.
                        MobclickAgent.onEvent(CarResouceOrderByDefaultUiModel.this.context,
                                "car_recommend_more_list");
                    }
                }
            });
            // Source label passed to the adapter with car clicks, shared with the other sort
            // variants.
            this.adapter.setIntentFromSource("同价格同车系车源推荐");
            this.listView.setAdapter(this.adapter);
        }
    }

    /**
     * Finds the list and status views in the inflated layout and attaches the scroll and reload
     * listeners.
     */
    public final void initViews() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6243, new Class[0],
                Void.TYPE).isSupported) {
            this.listView = (XListView) this.view.findViewById(R.id.car_similar_list);
            // The universal-image-loader wrapper pauses image loading while the list scrolls or
            // flings, and forwards each scroll event to the inner listener below.
            this.listView.setOnScrollListener(new PauseOnScrollListener(ImageLoader.getInstance(), true, true, new AbsListView.OnScrollListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                }

                @Override
                public void onScrollStateChanged(AbsListView absListView, int scrollState) {
                    if (!PatchProxy.proxy(new Object[]{absListView, new Integer(scrollState)}, this,
                            changeQuickRedirect, false, 6252, new Class[]{AbsListView.class,
                                    Integer.TYPE}, Void.TYPE).isSupported) {
                        // Once scrolling stops, report each visible car that was not reported yet
                        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                            int firstVisiblePosition = absListView.getFirstVisiblePosition();
                            int lastVisiblePosition = absListView.getLastVisiblePosition();
                            // Example: visible positions 2 to 5 with 4 cars loaded: positions 2
                            // and 3 are reported if they are new, and 4 and 5 fail the size check
                            // and are skipped.
                            while (firstVisiblePosition <= lastVisiblePosition) {
                                // The null and size checks keep carList.get within range when
                                // visible positions run past the loaded cars.
                                if (!CarResouceOrderByDefaultUiModel.this.visitedPositions.contains(firstVisiblePosition) && CarResouceOrderByDefaultUiModel.this.carList != null && firstVisiblePosition < CarResouceOrderByDefaultUiModel.this.carList.size()) {
                                    ClickTrackHelper.trackExposure("com.lorvalix.app.ui.collect.recommend" +
                                                    ".CommonPriceCommonCarTypeResultActivity",
                                            "" + CarResouceOrderByDefaultUiModel.this.carList.get(firstVisiblePosition).getUcarID());
                                    CarResouceOrderByDefaultUiModel.this.visitedPositions.add(Integer.valueOf(firstVisiblePosition));
                                }
                                firstVisiblePosition++;
                            }
                        }
                    }
                }
            }));
            this.statusLayout = (MultiStatusViewLayout) this.view.findViewById(R.id.status_layout);
            this.statusLayout.setOnReloadListener(new MultiStatusViewLayout.OnReloadListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onReload(View view) {
                    if (!PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 6253, new Class[]{View.class}, Void.TYPE).isSupported) {
                        // Reloading from the status layout goes through the same path as
                        // pull-to-refresh.
                        CarResouceOrderByDefaultUiModel.this.refresh(true);
                    }
                }
            });
            this.listView.setPullLoadEnable(false);
        }
    }

    public View getView() {
        return this.view;
    }

    public void onDestroy() {
    }

    /**
     * Restarts from page 1, scrolls to the top and turns off both pull gestures while the request
     * runs. onDataLoaded or onLoadError turn pull-to-refresh back on.
     */
    public void refresh(boolean keepHeaderHeight) {
        if (!PatchProxy.proxy(new Object[]{new Byte(keepHeaderHeight ? (byte) 1 : (byte) 0)}, this,
                changeQuickRedirect, false, 6247, new Class[]{Boolean.TYPE}, Void.TYPE)
                .isSupported) {
            this.page = 1;
            this.listView.refresh(keepHeaderHeight);
            this.listView.setSelection(0);
            this.listView.setPullLoadEnable(false);
            this.listView.setPullRefreshEnable(false);
            // Note that loadingMore is not reset here; only the callbacks clear it.
            requestData();
        }
    }

    /**
     * Sends the similar-car request for ucarId and the current page, with at most 50 items per
     * page.
     */
    public void requestData() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6248, new Class[0],
                Void.TYPE).isSupported) {
            TaoRemoteDataSource instance = TaoRemoteDataSource.getInstance();
            // If the data source or activity is null, no request is sent and no callback runs.
            if (instance != null && this.activity != null) {
                HashMap hashMap = new HashMap();
                hashMap.put("ucarid", Integer.valueOf(this.ucarId));
                hashMap.put("orderid", 0);
                hashMap.put("ordertype", 0);
                hashMap.put("page", Integer.valueOf(this.page));
                hashMap.put("size", 50);
                hashMap.put("type", 0);
                // The subscription is added to the activity's mDisposable, so the activity keeps
                // track of it.
                this.activity.mDisposable.add(instance.getSimilarCarList(hashMap)
                        .compose(RxTransformers.applyObservableSchedulers())
                        .compose(RxTransformers.unwrapResponses())
                        .subscribe(
                                data -> onDataLoaded((GetFavoriteCarListModel.Data) data),
                                err -> onLoadError((Throwable) err)));
            }
        }
    }

    /**
     * Entry point for a first load; it is the same as a refresh without keepHeaderHeight.
     */
    public void loadData() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6246, new Class[0],
                Void.TYPE).isSupported) {
            refresh(false);
        }
    }

    public void setUcarId(int ucarId) {
        this.ucarId = ucarId;
    }

    public final void initListeners() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6245, new Class[0],
                Void.TYPE).isSupported) {
            this.listView.setXListViewListener(
                    new XListView.IXListViewListener() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void onRefresh() {
                            if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6255, new Class[0], Void.TYPE).isSupported) {
                                CarResouceOrderByDefaultUiModel.this
                                        .refresh(true);
                            }
                        }

                        @Override
                        public void onLoadMore() {
                            if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6256, new Class[0],
                                    Void.TYPE).isSupported) {
                                // The next page is requested only when the activity reports a
                                // connected network. Otherwise load-more stops and the footer
                                // shows a no-network message.
                                if (CarResouceOrderByDefaultUiModel.this
                                        .activity.isActiveNetworkConnected()) {
                                    CarResouceOrderByDefaultUiModel.this.page++;
                                    CarResouceOrderByDefaultUiModel.this.loadingMore = true;
                                    CarResouceOrderByDefaultUiModel.this.requestData();
                                    return;
                                }
                                CarResouceOrderByDefaultUiModel.this.listView.stopLoadMore();
                                CarResouceOrderByDefaultUiModel.this.listView.setBottomText("当前无网络，无法加载更多内容");
                            }
                        }
                    });
        }
    }
}
