/*
 * Shows the user's car subscriptions as a paged pull-to-refresh list, with actions to add, edit,
 * view and cancel each one. onCreate binds the views, builds the footer and the empty/error
 * overlay, creates the adapter over mSubscribeNotes, then loads page 1. Refresh resets mPageIndex
 * to 1 and load-more increments it; getNetData's success callback then either replaces or appends
 * to the shared mSubscribeNotes list and hands it to the adapter. Add and edit open
 * SubscribeCarActivity for a result and reload on success, and cancel asks for confirmation before
 * calling the remote service and reloading. Most methods and callbacks first ask PatchProxy
 * whether a replacement handles the call, and return early if so.
 */
package com.lorvalix.app.ui.mine.subcribe;

import app.ui.error.LoadErrorState;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.rx.RxTransformers;
import app.util3.ToastUtils;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ralvadex.netlib.model.CarListModel;
import com.ralvadex.netlib.model.SubscribeParam;
import com.velvelix.stc.PageSetting;
import com.velvelix.stc.allgro.inject.ViewClickInjector;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;
import com.lorvalix.app.base.BaseActivity;
import com.lorvalix.app.bean.DialogConfigModel;
import com.lorvalix.app.bean.SubscribeNotesModel;
import com.lorvalix.app.view.ListFooterView;
import com.lorvalix.app.widget.CommonDialogNew;
import com.lorvalix.app.widget.XListView;
import com.lorvalix.app.widget.empty.EmptyErrorViewManager;
import com.umeng.analytics.MobclickAgent;

import app.data.TaoRemoteDataSource;

import model.ListFooterModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.util3.CollectionUtils;
import app.util3.StatusBarUtils;
import app.util3.ReadRecordManager;

import analytics.AnalyticsParams;

import popup.DialogBuilder;

/**
 * @description: 订阅车源
 */
public class SubscribeCarListActivity extends BaseActivity implements OnSubscribeOperationListener, PageSetting {

    /**
     * Passed to the PatchProxy.proxy calls of this class. Each anonymous listener below declares
     * its own field of the same name.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /*页数*/
    private int mPageIndex = 1;
    /*一页多少条*/
    public static final int PAGE_SIZE = 5;
    /**
     * Overlay for the empty and failed states, created in initErrorView. It must exist before the
     * first response arrives, because the request callbacks call hide, showEmpty and showError on
     * it.
     */
    private EmptyErrorViewManager emptyErrorViewManager;
    /**
     * Renders mSubscribeNotes and is given the list again through setData after every change.
     */
    private SubscribeCarListAdapter mAdapter;
    /*订阅列表*/
    private List<SubscribeNotesModel.Data> mSubscribeNotes;

    @Bind(R.id.xlv_subscribe_list)
    public XListView xlv_subscribe_list;
    /**
     * Not bound by ButterKnife. initView builds it and adds it as the list footer, and it is shown
     * once a short or empty page shows there is nothing more to load.
     */
    public ListFooterView listFooterView;
    @Bind(R.id.tv_addSubscribe)
    public TextView tv_addSubscribe;
    @Bind(R.id.rl_parent)
    public RelativeLayout relativeLayout;

    /**
     * Sent as returnCarCount with every list request. CALL_FROM is sent both with list requests
     * and with cancel requests.
     */
    public static final int RETURN_CAR_COUNT = 2;
    public static final String CALL_FROM = "taocheapp";

    /**
     * Holds the most recent cancel confirmation, so its confirm button and onDestroy can dismiss
     * it. It is replaced on each cancelSubscribe call.
     */
    private CommonDialogNew mCancelSubscribeDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false,
                8863, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);

        // 设置状态栏默认的状态,在setContentView()前执行
        StatusBarUtils.setLightStatusBarDefault(this);

        // The layout must be set before ButterKnife.bind, because binding fails for any required
        // id missing from the view hierarchy.
        setContentLayout(R.layout.activity_subscribe_list);
        ButterKnife.bind(this);

        addCenter(1031, "我订阅的");
        // Order matters here. initErrorView needs relativeLayout bound, and initData creates the
        // list and adapter. All of this must happen before onRefreshList, because the request
        // callbacks use mAdapter, mSubscribeNotes, listFooterView and emptyErrorViewManager.
        initView();
        initErrorView();
        initData();
        onRefreshList();

        // Replaces the left title icon after the base setup has run.
        iv_left.setImageResource(R.mipmap.ic_subcribe_back);
    }

    private void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false,
                8867, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        tv_addSubscribe.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;
            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 8885,
                        new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                ViewClickInjector.viewOnClick(this, v);
                addSubscribe();
            }
        });

        // Pull-down always restarts at page 1. Pull-up advances the page before fetching, so after
        // pages 1 and 2 a load-more sends pageindex 3.
        xlv_subscribe_list.setXListViewListener(new XListView.IXListViewListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onRefresh() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8886,
                        new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                onRefreshList();
            }

            @Override
            public void onLoadMore() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8887,
                        new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                mPageIndex++;
                getNetData();
            }
        });
        // Load-more starts disabled. Only a response holding a full page turns it back on.
        xlv_subscribe_list.setPullLoadEnable(false);
        // The footer carries the "no more cars" text and stays hidden until paging ends.
        listFooterView = new ListFooterView(this);
        ListFooterModel listFooterModel = new ListFooterModel();
        listFooterModel.setTitle("没有更多车源了~");
        listFooterView.setModelData(listFooterModel);
        listFooterView.hide();
        xlv_subscribe_list.addFooterView(listFooterView.getRootView());
    }

    /*加载订阅列表*/
    private void getNetData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false,
                8875, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // If no data source instance is available, no request is sent and the list and indicators
        // stay as they are.
        TaoRemoteDataSource dataSource = TaoRemoteDataSource.getInstance();
        if (dataSource != null) {
            // Query for one page. For example, the second page asks for pageindex 2 with pagesize
            // 5 and returnCarCount 2.
            HashMap<String, Object> paramsMap = new HashMap<>();
            paramsMap.put("returnCarCount", RETURN_CAR_COUNT);
            paramsMap.put("callfrom", CALL_FROM);
            paramsMap.put("pageindex", mPageIndex);
            paramsMap.put("pagesize", PAGE_SIZE);
            // The subscription is added to mDisposable. The first lambda receives the page's list
            // and the second receives any error.
            mDisposable.add(dataSource.getSubscribeNotes(paramsMap)
                    .compose(RxTransformers.unwrapResponses())
                    .compose(RxTransformers.applyObservableSchedulers())
                    .subscribe(list -> {
                        if (PatchProxy.proxy(new Object[]{list}, this, changeQuickRedirect, false, 8882,
                                new Class[]{List.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        loadSuccessful();
                        // Every response stops both the refresh and load-more indicators and
                        // disables load-more. It is re-enabled below only when a full page
                        // arrives.
                        xlv_subscribe_list.stopRefresh();
                        xlv_subscribe_list.stopLoadMore();
                        xlv_subscribe_list.setPullLoadEnable(false);
                        // Pages after the first are appended to the existing entries, while page 1
                        // replaces them.
                        if (mPageIndex > 1) {
                            if (!CollectionUtils.isCollectionEmpty(list)) {
                                emptyErrorViewManager.hide();
                                // Cars in each entry are marked through ReadRecordManager as
                                // recently viewed before the entries are stored. Entries whose
                                // ucarList is empty are skipped.
                                for (SubscribeNotesModel.Data datalist : list) {
                                    if (!CollectionUtils.isCollectionEmpty(datalist.ucarList)) {
                                        for (CarListModel entity : datalist.ucarList) {
                                            //为浏览历史数据打上[近期浏览]标签
                                            ReadRecordManager manager = ReadRecordManager.INSTANCE;
                                            manager.addRecentViewLabel(entity);
                                        }
                                    }
                                }
                                mSubscribeNotes.addAll(list);
                                // A full page of 5 or more suggests more may follow, so load-more
                                // is enabled. A page of 3, for example, shows the footer instead.
                                if (list.size() >= PAGE_SIZE) {
                                    xlv_subscribe_list.setPullLoadEnable(true);
                                } else {
                                    listFooterView.show();
                                }
                                mAdapter.setData(mSubscribeNotes);
                            } else {
                                // An empty later page leaves the loaded rows untouched and only
                                // shows the end-of-list footer.
                                listFooterView.show();
                            }
                        } else {
                            // Clearing first makes a refresh replace the rows rather than
                            // duplicate them.
                            mSubscribeNotes.clear();
                            if (!CollectionUtils.isCollectionEmpty(list)) {
                                emptyErrorViewManager.hide();
                                // Hides any footer left showing from an earlier, shorter load.
                                listFooterView.hide();
                                for (SubscribeNotesModel.Data datalist : list) {
                                    if (!CollectionUtils.isCollectionEmpty(datalist.ucarList)) {
                                        for (CarListModel entity : datalist.ucarList) {
                                            //为浏览历史数据打上[近期浏览]标签
                                            ReadRecordManager manager = ReadRecordManager.INSTANCE;
                                            manager.addRecentViewLabel(entity);
                                        }
                                    }
                                }
                                mSubscribeNotes.addAll(list);
                                if (list.size() >= PAGE_SIZE) {
                                    xlv_subscribe_list.setPullLoadEnable(true);
                                } else {
                                    listFooterView.show();
                                }
                            } else {
                                // An empty first page shows the empty overlay. The adapter still
                                // receives the cleared list below, so old rows disappear.
                                loadEmpty();
                            }
                            mAdapter.setData(mSubscribeNotes);
                        }
                        // The add button's state is recomputed from the new count after every
                        // successful load.
                        refreshSubscribeState();
                    }, e -> {
                        if (PatchProxy.proxy(new Object[]{e}, this, changeQuickRedirect, false, 8881,
                                new Class[]{Throwable.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        xlv_subscribe_list.stopRefresh();
                        xlv_subscribe_list.stopLoadMore();
                        xlv_subscribe_list.setPullLoadEnable(false);
                        // An error caused by a NullPointerException is treated as "no data" rather
                        // than as a failure. On page 1 it shows the empty overlay with a cleared
                        // list, and on later pages it shows the footer.
                        if (e.getCause() instanceof NullPointerException) {
                            if (mPageIndex == 1) {
                                loadEmpty();
                                mSubscribeNotes.clear();
                                mAdapter.setData(mSubscribeNotes);
                            } else {
                                listFooterView.show();
                            }
                        } else {
                            // Other errors show the failure overlay only on the first page. On
                            // later pages the rows already loaded stay visible.
                            if (mPageIndex <= 1) {
                                loadFail();
                            }
                        }
                    }));
        }
    }

    private void refreshSubscribeState() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false,
                8876, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The add button is enabled only while fewer than 20 entries are loaded. For example, 19
        // keeps it enabled and 20 disables it.
        tv_addSubscribe.setEnabled(mSubscribeNotes.size() < 20 ? true : false);
    }

    private void initData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false,
                8874, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // This is the single list shared with the adapter. The callbacks change it in place and
        // then call setData.
        mSubscribeNotes = new ArrayList<>();
        mAdapter = new SubscribeCarListAdapter(mSubscribeNotes, this);
        mAdapter.setSubscribeOperationListener(this);
        xlv_subscribe_list.setAdapter(mAdapter);

    }

    /*
     * 刷新订阅列表
     * */
    private void onRefreshList() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false,
                8868, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        xlv_subscribe_list.refresh(false);
        // Resetting to 1 sends getNetData down its replace branch instead of the append branch.
        mPageIndex = 1;
        getNetData();
    }

    private void addSubscribe() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false,
                8872, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        MobclickAgent.onEvent(this, "subscriptionlist_add");
        Intent intent = new Intent(this, SubscribeCarActivity.class);
        // Request code 56 is matched in onActivityResult, which scrolls to the top and reloads.
        startActivityForResult(intent, 56);
    }

    /*查看订阅列表车源详情*/
    @Override
    public void viewCarList(int subscribeId, ArrayList<String> keyWord) {
        if (PatchProxy.proxy(new Object[]{subscribeId, keyWord}, this, changeQuickRedirect, false,
                8869, new Class[]{int.class, ArrayList.class}, Void.TYPE).isSupported) {
            return;
        }
        MobclickAgent.onEvent(this, "subscriptionlist_cardetail");
        Intent intent = new Intent(this, SubscribeCarDetailsActivity.class);
        // The subscription id and its label strings are passed under these extra keys.
        intent.putExtra("extra_subscribeNoteId", subscribeId);
        intent.putExtra("extra_labelStr", keyWord);
        startActivity(intent);
    }

    /*编辑订阅*/
    @Override
    public void editSubscribe(int id) {
        if (PatchProxy.proxy(new Object[]{id}, this, changeQuickRedirect, false,
                8870, new Class[]{int.class}, Void.TYPE).isSupported) {
            return;
        }
        MobclickAgent.onEvent(this, "subscriptionlist_edit");
        Intent intent = new Intent(this, SubscribeCarActivity.class);
        intent.putExtra("subscribe_id", id);
        // Request code 57 is matched in onActivityResult, which reloads the list after a
        // successful edit.
        startActivityForResult(intent, 57);
    }

    /*取消订阅*/
    @Override
    public void cancelSubscribe(int id) {
        if (PatchProxy.proxy(new Object[]{id}, this, changeQuickRedirect, false,
                8871, new Class[]{int.class}, Void.TYPE).isSupported) {
            return;
        }
        MobclickAgent.onEvent(this, "subscriptionlist_cancel");
        DialogConfigModel model = new DialogConfigModel("取消订阅", "取消后将错过心爱车源哦～", "取消订阅", "暂不取消");
        // 取消按钮的文案是“取消订阅”，点击即执行取消订阅
        model.setCancelClick(new Function1<View, Unit>() {
            public static ChangeQuickRedirect changeQuickRedirect;
            @Override
            public Unit invoke(View view) {
                PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false,
                        8888, new Class[]{View.class}, Unit.class);
                if (patchProxyResult.isSupported) {
                    return (Unit) patchProxyResult.result;
                }
                removeSubscribe(id);
                return null;
            }
        });
        // The confirm button only closes the dialog and leaves the subscription in place.
        model.setConfirmClick(new Function1<View, Unit>() {
            public static ChangeQuickRedirect changeQuickRedirect;
            @Override
            public Unit invoke(View view) {
                PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false,
                        8889, new Class[]{View.class}, Unit.class);
                if (patchProxyResult.isSupported) {
                    return (Unit) patchProxyResult.result;
                }
                mCancelSubscribeDialog.dismiss();
                return null;
            }
        });
        // The dialog is stored before it is shown. The confirm callback reads the field only when
        // clicked, by which time it is set.
        mCancelSubscribeDialog = new CommonDialogNew(SubscribeCarListActivity.this, model);
        new DialogBuilder.PopupBuilder(this)
                .setDialog(mCancelSubscribeDialog)
                .show();
    }

    private void removeSubscribe(int id) {
        if (PatchProxy.proxy(new Object[]{id}, this, changeQuickRedirect, false,
                8873, new Class[]{int.class}, Void.TYPE).isSupported) {
            return;
        }
        // The request names the entry by subscribeNoteId and sends the same callfrom value as list
        // requests.
        SubscribeParam removeParams = new SubscribeParam();
        removeParams.callfrom = CALL_FROM;
        removeParams.subscribeNoteId = id;
        TaoRemoteDataSource dataSource = TaoRemoteDataSource.getInstance();
        if (dataSource != null) {
            mDisposable.add(dataSource.cancelSubscribe(removeParams)
                    .compose(RxTransformers.unwrapBooleanResponses())
                    .compose(RxTransformers.applyObservableSchedulers())
                    .subscribe(o -> {
                        if (PatchProxy.proxy(new Object[]{id, o}, this, changeQuickRedirect, false, 8883,
                                new Class[]{int.class, Object.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // The iterator's remove avoids ConcurrentModificationException while
                        // looping. It drops every entry with a matching id and skips null entries.
                        Iterator<SubscribeNotesModel.Data> it = mSubscribeNotes.iterator();
                        while (it.hasNext()) {
                            SubscribeNotesModel.Data data = it.next();
                            if (data != null && data.subscribeNoteId == id) {
                                it.remove();
                            }
                        }
                        // The row disappears at once, and then page 1 is reloaded so the list and
                        // the add button's state come from fresh data.
                        mAdapter.setData(mSubscribeNotes);
                        onRefreshList();
                    }, o -> {
                        // On failure only a toast is shown, and the local list is left unchanged.
                        ToastUtils.showToast("取消订阅失败，请稍后重试");
                    }));
        }
    }

    private void initErrorView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false,
                8879, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Type 3 is the retry after a failed load: it shows loading and reloads page 1. Any other
        // type opens the add-subscription screen.
        emptyErrorViewManager = new EmptyErrorViewManager(this, true, new Function1<Integer, Unit>() {
            public static ChangeQuickRedirect changeQuickRedirect;
            @Override
            public Unit invoke(Integer type) {
                PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{type}, this, changeQuickRedirect, false,
                        8890, new Class[]{Integer.class}, Unit.class);
                if (patchProxyResult.isSupported) {
                    return (null == patchProxyResult.result ? null
                            : (Unit) patchProxyResult.result);
                }
                // 3 为加载失败后的重试点击
                if (type == 3) {
                    if (emptyErrorViewManager != null) {
                        emptyErrorViewManager.showLoading();
                    }
                    onRefreshList();
                } else {
                    addSubscribe();
                }
                return null;
            }
        });

        // Content for the empty state: a tip with no image, and a button labelled for adding a
        // subscription.
        LoadErrorState state = new LoadErrorState();
        state.setShowTip("亲，还没有订阅车源～\n订阅后，最新车源双手奉上~");
        state.setShowImage(false);
        state.setBackText("新增订阅");
        // A width and height of -1 are MATCH_PARENT, so the overlay covers the whole parent layout
        // above the list.
        relativeLayout.addView(emptyErrorViewManager.getRootView(), -1, -1);
        emptyErrorViewManager.setModelData(state);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (PatchProxy.proxy(new Object[]{requestCode, resultCode, data}, this, changeQuickRedirect, false,
                8864, new Class[]{int.class, int.class, Intent.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK triggers a reload, so cancelling the add or edit screen leaves the list
        // as it was.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 56:
                    // After an add, the list is scrolled to the top before page 1 is reloaded.
                    xlv_subscribe_list.setSelection(0);
                    onRefreshList();
                    break;
                case 57:
                    onRefreshList();
                    break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false,
                8866, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Back presses go through the same handler as the left title button.
        onLeftBtnClick();
    }

    private void loadEmpty() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false,
                8877, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        emptyErrorViewManager.showEmpty(null);
    }

    private void loadFail() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false,
                8878, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The failure overlay shows a message read from a string resource.
        emptyErrorViewManager.showError(getString(R.string.please_click_screen_network));
    }

    private void loadSuccessful() {
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false,
                8865, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroy();
        // Dismisses a confirmation still on screen so it is not left attached to a finished
        // activity.
        if (mCancelSubscribeDialog != null) {
            mCancelSubscribeDialog.dismiss();
        }
        if (xlv_subscribe_list != null) {
            xlv_subscribe_list.onRelease();
        }
        // Unbinding clears the bound view fields, so it must come after the list view is last used
        // above.
        ButterKnife.unbind(this);
    }

    @Override
    public String registerPageUrl() {
        // Page id 252, the same id passed to AnalyticsParams in registerPageProperties.
        return "252";
    }

    @Override
    public Map<String, Object> registerPageProperties() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false,
                8880, new Class[0], Map.class);
        if (patchProxyResult.isSupported) {
            return (Map) patchProxyResult.result;
        }
        // The page properties are built from the same page id, 252, that registerPageUrl returns.
        return AnalyticsParams.buildParamsByPageId(252);
    }
}
