/*
 * Shows the cars the user has contacted, with an edit mode to select and delete entries, a
 * clear-all action, and a collect/uncollect toggle on each card. The data source is chosen by
 * login state. Logged out, the ucar ids in a local contact-record store are sent to getPkList, and
 * the store is then rewritten with the ids that came back. Logged in, records are paged from the
 * server 20 at a time with pull-to-refresh and load-more. The rightTxt field carries the edit-mode
 * state shared by onRightBtnClick, the delete handlers and refreshData. Every method and callback
 * first asks Robust's PatchProxy whether a loaded patch replaces it, and returns early when one
 * does.
 */
package com.lorvalix.app.ui.mine.call_record;

import app.ui.error.LoadErrorState;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import app.rx.RxTransformers;

import com.ralvadex.netlib.model.CarListModel;
import com.ralvadex.netlib.netModel.GetCarListModel;
import com.velvelix.stc.PageSetting;
import com.velvelix.stc.allgro.inject.ViewClickInjector;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;
import com.lorvalix.app.base.BaseActivity;
import com.lorvalix.app.bean.DialogConfigModel;
import com.lorvalix.app.common_lib.ormlite_sdk.IContactRecordService;
import com.lorvalix.app.ui.HomeActivity;
import com.lorvalix.app.ui.adapter.CarCardAdapter;
import com.lorvalix.app.ui.buy.model.BuyCarCommonParamsModel;
import com.lorvalix.app.ui.compare.CompareCarManager;
import com.lorvalix.app.util.DimenUtils;
import com.lorvalix.app.view.ListFooterView;
import com.lorvalix.app.widget.CollectSuccessDialog;
import com.lorvalix.app.widget.CommonDialogNew;
import com.lorvalix.app.widget.CommonSuccessDialog;
import com.lorvalix.app.widget.XListView;
import com.lorvalix.app.widget.empty.EmptyErrorViewManager;

import app.data.TaoRemoteDataSource;

import model.ListFooterModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

import app.util3.CollectionUtils;
import app.util3.ToastUtils;
import app.util3.LoginManager;
import app.util3.NotificationHelper;

import org.greenrobot.eventbus.EventBus;

import analytics.AnalyticsParams;

import com.alibaba.android.arouter.launcher.ARouter;

import popup.DialogBuilder;

public class SearchRecordActivity extends BaseActivity implements XListView.IXListViewListener, PageSetting {
    /**
     * Static Robust hook passed to every PatchProxy.proxy call in this class; when a patch is
     * installed here, PatchProxy runs the replacement and reports it through isSupported.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Holds the right title-button text and doubles as the edit-mode flag: the edit_text string
     * means normal mode, "完成" means editing, and onRightBtnClick branches on exactly these two
     * values.
     */
    private String rightTxt = "";
    private XListView listView;
    private CarCardAdapter mAdapter;
    private final List<CarListModel> mData = new ArrayList<>();
    /**
     * Snapshot of LoginManager.isLoggedIn() taken in getData; both delete paths read it to choose
     * between the local store and the server, so it reflects login state at the last load.
     */
    private boolean isLogin = false;
    private String mUcarId = "";// 以逗号分隔的ucarid
    private Button btnClear, mDeleteButton;
    private ProgressDialog mProgress = null;
    private RelativeLayout llyLayout = null;
    private CommonDialogNew mDialog;
    /**
     * Sent as "size" with each server page request.
     */
    private final int pageSize = 20;
    /**
     * Next server page to request: onRefresh resets it to 1 and each non-empty successful page
     * advances it by one.
     */
    private int mPageIndex = 1;
    /**
     * Stays null if the ARouter lookup fails; every use in this class checks for null first.
     */
    private IContactRecordService iContactRecordService;
    private EmptyErrorViewManager emptyErrorViewManager;
    private CollectSuccessDialog mCollectSuccessDialog = null;
    private LinearLayout ll_compare_layout;
    private CommonSuccessDialog mNoticeDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 8180, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_search_record);
        addCenter(1031, R.string.search_record_title);
        addRightBtn(1021, R.string.edit_text);
        setRightTextColorAndSize(R.color.search_record_activity_color_0156, 15);
        setLeftTextColorAndSize(R.color.search_record_activity_color_0156, 15);
        try {
            // Resolves the store by route path; any exception is printed and swallowed, leaving
            // the field null so the logged-out path treats the list as empty.
            iContactRecordService = (IContactRecordService) ARouter.getInstance().build("/db/contactRecord").navigation();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // initUi must run before getData, which uses listView, mAdapter and emptyErrorViewManager
        // created there.
        initUi();
        getData();
        // Broadcasts a Message whose what is 1012 on the default EventBus for any subscriber.
        Message message = Message.obtain();
        message.what = 1012;
        EventBus.getDefault().post(message);
    }

    private void initUi() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8181, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        rightTxt = getResources().getString(R.string.edit_text);
        btnClear = findViewById(R.id.btnClear);
        ll_compare_layout = findViewById(R.id.ll_compare_layout);
        mDeleteButton = findViewById(R.id.delete_button);
        // Deletes the selected entries and leaves edit mode; nothing happens when the adapter is
        // empty.
        mDeleteButton.setOnClickListener(view -> {
            if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 8212, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            ViewClickInjector.viewOnClick(null, view);
            addRightBtn(1021, rightTxt);
            addLeftBtn(1012, "");
            if (mAdapter != null && mAdapter.getCount() > 0) {
                if (!isLogin) {
                    // Logged out, the selected ids are removed from the local store and the list
                    // is rebuilt from it.
                    List<Integer> delNos = mAdapter.getSelUCarIds();
                    if (!CollectionUtils.isCollectionEmpty(delNos) && iContactRecordService != null) {
                        iContactRecordService.removeContactRecords(delNos);
                    }
                    getDataFromDB();
                    rightTxt = getResources().getString(R.string.edit_text);
                    mAdapter.setDelLayoutVisible(false);
                    mAdapter.setDelChecked(false);
                } else {
                    // Logged in, the selection is joined into one string for the server delete; on
                    // success deleteNetData reloads page 1, and refreshData also clears the
                    // adapter's delete state.
                    deleteNetData(CompareCarManager.joinCars(mAdapter.getSelUCarId()));
                }
                addCenter(1031, R.string.search_record_title);
                addRightBtn(1021, R.string.edit_text);
                addLeftBtn(1012, "");
                ll_compare_layout.setVisibility(View.GONE);
                // The delete button goes back to disabled, labelled with a count of 0, until new
                // items are selected.
                mDeleteButton.setEnabled(false);
                mDeleteButton.setText(String.format(getString(R.string.delete_count_format), 0));
            }

        });
        listView = findViewById(R.id.lv_releaseCar);
        llyLayout = findViewById(R.id.rl_releaseContainer);
        // Load-more stays off until a server page reports that more pages exist.
        listView.setPullLoadEnable(false);

        ListFooterView footerView = new ListFooterView(this);
        ListFooterModel footerModel = new ListFooterModel();
        footerModel.setTitle("没有更多车源了~");
        footerView.setModelData(footerModel);
        listView.addFooterView(footerView.getRootView());
        listView.setXListViewListener(this);
        // The adapter shares the mData instance, and later changeList calls pass that same list
        // back.
        mAdapter = new CarCardAdapter(this, mData, 0);
        // Runs on each item tap and syncs the delete button with the selection size: for example,
        // 3 selected gives an enabled button showing 3, and 0 gives a disabled one showing 0. A
        // null selection leaves the button untouched.
        mAdapter.setItemClickListener(carModel -> {
            if (PatchProxy.proxy(new Object[]{carModel}, this, changeQuickRedirect, false, 8211, new Class[]{CarListModel.class}, Void.TYPE).isSupported) {
                return;
            }
            if (mAdapter.getSelUCarId() == null) {
                return;
            }
            mDeleteButton.setEnabled(mAdapter.getSelUCarId().size() > 0);
            mDeleteButton.setText(mAdapter.getSelUCarId().size() > 0 ? String.format(getString(R.string.delete_count_format), mAdapter.getSelUCarId().size()) : String.format(getString(R.string.delete_count_format), 0));
        });
        mAdapter.setOnFollowListener((view, carModel, position) -> {
            if (PatchProxy.proxy(new Object[]{view, carModel, new Integer(position)}, this, changeQuickRedirect, false, 8208, new Class[]{View.class, CarListModel.class, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            // Without a remote data source, the tap does nothing.
            TaoRemoteDataSource remoteDataSource = TaoRemoteDataSource.getInstance();
            if (remoteDataSource == null) {
                return;
            }
            Map<String, Object> map = new HashMap<>();
            // The int id becomes a string for the request maps.
            String ucarId = carModel.getUcarID() + "";
            // Only a status of "1" sends a collect request. Any other value, including null, sends
            // a cancel for this single car. Errors from either request are toasted with their message.
            if ("1".equals(carModel.getCollectionStatus())) {
                // 未收藏
                // 加入收藏
                map.put("ucarid", ucarId);
                map.put("referrer", "10");
                map.put("sendLeads", 0);
                mDisposable.add(remoteDataSource.doCollect(map)
                        .compose(RxTransformers.unwrapBooleanResponses())
                        .compose(RxTransformers.applyObservableSchedulers())
                        .subscribe(o -> {
                            if (PatchProxy.proxy(new Object[]{carModel, o}, this, changeQuickRedirect, false, 8210, new Class[]{CarListModel.class, Object.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            // On success, shows the post-collect dialog for this car.
                            showCollectSuccessDialog(carModel.getUcarID() + "");
                        }, throwable -> {
                            ToastUtils.showToast(((Throwable) throwable).getMessage());
                        }));
            } else {
                // 取消收藏,单个取消
                map.put("ucarids", ucarId);
                map.put("all", "0");
                mDisposable.add(remoteDataSource.cancelCollect(map)
                        .compose(RxTransformers.unwrapBooleanResponses())
                        .compose(RxTransformers.applyObservableSchedulers())
                        .subscribe(o -> {
                            if (PatchProxy.proxy(new Object[]{o}, null, changeQuickRedirect, true, 8209, new Class[]{Object.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            ToastUtils.showToast("取消收藏成功");
                        }, throwable -> {
                            ToastUtils.showToast(((Throwable) throwable).getMessage());
                        }));
            }
        });
        listView.setAdapter(mAdapter);
        // One ProgressDialog, created here, is reused by every deleteNetData call.
        mProgress = new ProgressDialog(this);
        // Must follow the llyLayout lookup, because initErrorView adds the empty view into that
        // container.
        initErrorView();
        //清空按钮
        btnClear.setOnClickListener((view) -> {
            if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 8206, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            ViewClickInjector.viewOnClick(null, view);
            DialogConfigModel configModel = new DialogConfigModel("", "确认删除所有咨询车款？", "取消", "确定");
            configModel.setConfirmClick(view1 -> {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{view1}, this, changeQuickRedirect, false, 8207, new Class[]{View.class}, Unit.class);
                if (result.isSupported) {
                    return (Unit) result.result;
                }
                // Dismisses first, then runs delAllData, which may reload the list.
                mDialog.dismiss();
                delAllData();
                return null;
            });
            configModel.setHideColse(true);
            mDialog = new CommonDialogNew(this, configModel);
            new DialogBuilder.PopupBuilder(this).asCustom(mDialog).show();
        });
    }

    /**
     * 获取询价列表(数据来源该从本地,还是服务器)
     */
    private void getData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8183, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Login is re-read on every call. The logged-out path also turns off the pull header,
        // because the local list has no server refresh.
        this.isLogin = LoginManager.isLoggedIn();
        if (!this.isLogin) {
            listView.disableHeaderView();
            getDataFromDB();
        } else {
            // The server path starts a refresh that loads page 1.
            getDataFromServer();
        }
    }

    private void getDataFromDB() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8184, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (iContactRecordService != null) {
            // Asks the store for its ids, passing 100, and flattens them into mUcarId for the
            // request.
            List<Integer> contactRecords = iContactRecordService.queryContactRecords(100);
            mUcarId = listToString(contactRecords);
        }
        // An empty id string, whether from an empty store or a missing service, skips the request
        // and shows the empty view.
        if (!TextUtils.isEmpty(mUcarId)) {
            TaoRemoteDataSource remoteDataSource = TaoRemoteDataSource.getInstance();
            if (remoteDataSource == null) return;
            Map<String, Object> queryMap = new HashMap<>();
            queryMap.put("ucarids", mUcarId);
            queryMap.put("referrer", "");
            mDisposable.add(remoteDataSource.getPkList(queryMap)
                    .compose(RxTransformers.unwrapResponses())
                    .compose(RxTransformers.applyObservableSchedulers())
                    .subscribe(data -> {
                        if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 8204, new Class[]{List.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        if (emptyErrorViewManager != null) {
                            emptyErrorViewManager.hide();
                        }
                        // Replaces the whole list with the response; the logged-out path has no
                        // paging.
                        mData.clear();
                        mData.addAll(data);
                        if (CollectionUtils.isCollectionEmpty(mData)) {
                            hideEditView();
                        }
                        mAdapter.changeList(mData);
                        // Rebuilds the store from exactly the ids the server returned, in response
                        // order. For example, a store holding 5, 7 and 9 with a response for only
                        // 7 and 9 ends up holding 7 and 9.
                        List<Integer> contactRecords = new ArrayList<>();
                        if (!CollectionUtils.isCollectionEmpty(mData)) {
                            for (CarListModel carModel : mData) {
                                contactRecords.add(carModel.getUcarID());
                            }
                        }

                        try {
                            if (iContactRecordService != null) {
                                iContactRecordService.clearContactRecords();
                                iContactRecordService.addContactRecords(contactRecords);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }, throwable -> {
                        if (PatchProxy.proxy(new Object[]{throwable}, this, changeQuickRedirect, false, 8203, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // On failure, only the edit controls are hidden; the current list and
                        // empty view stay as they were.
                        hideEditView();
                    }));
        } else {
            // 错误页面
            hideEditView();
            emptyErrorViewManager.showEmpty(null);
        }
    }

    /**
     * 编辑框复位
     */
    private void hideEditView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8193, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Removes the edit button, restores the back icon and hides the bottom bar, so edit mode
        // cannot be entered on an empty or failed list.
        removeRightBtn(1021);
        iv_left.setImageResource(R.drawable.icon_title_back_black);
        ll_compare_layout.setVisibility(View.GONE);
    }

    /**
     * 把ID列表拼成以逗号分隔的字符串
     */
    private String listToString(List<Integer> list) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{list}, this, changeQuickRedirect, false, 8194, new Class[]{List.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // A null or empty list gives "", which getDataFromDB treats as nothing to load.
        if (CollectionUtils.isCollectionEmpty(list)) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        // The comma goes between items only. For example, 12, 34, 56 becomes "12,34,56", and a
        // single 12 becomes "12".
        for (int i = 0; i < list.size(); i++) {
            builder.append(list.get(i));
            if (i != list.size() - 1) {
                builder.append(",");
            }
        }
        return builder.toString();
    }

    /**
     * 刷新列表数据
     */
    private void refreshData(final boolean isRefresh) {
        if (PatchProxy.proxy(new Object[]{new Byte(isRefresh ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 8188, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Every load first drops edit mode and clears the adapter's selection UI, for both refresh
        // and load-more.
        addLeftBtn(1012, "");
        iv_left.setImageResource(R.drawable.icon_title_back_black);
        rightTxt = getResources().getString(R.string.edit_text);
        addRightBtn(1021, rightTxt);
        mAdapter.setDelLayoutVisible(false);
        mAdapter.setDelChecked(false);
        TaoRemoteDataSource remoteDataSource = TaoRemoteDataSource.getInstance();

        Map<String, Object> queryMap = new HashMap<>();
        // Requests page mPageIndex, which is 1 after onRefresh or the already-advanced value on
        // load-more.
        queryMap.put("page", mPageIndex);
        queryMap.put("size", pageSize);
        // With no data source, the UI reset above still happens but no request is made.
        if (remoteDataSource == null) return;
        mDisposable.add(remoteDataSource.getCarContactRecords(queryMap)
                .compose(RxTransformers.applyObservableSchedulers())
                .compose(RxTransformers.unwrapResponses())
                .subscribe(data -> {
                    if (PatchProxy.proxy(new Object[]{new Byte(isRefresh ? (byte) 1 : (byte) 0), data}, this, changeQuickRedirect, false, 8201, new Class[]{Boolean.TYPE, GetCarListModel.Data.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // Refresh replaces the list; load-more appends to it.
                    if (isRefresh) {
                        listView.stopRefresh();
                        mData.clear();
                    }
                    // An empty page shows the empty view and returns before mPageIndex is
                    // advanced; on load-more the entries already in mData are not cleared.
                    if (data.Items == null || data.Items.size() == 0) {
                        emptyErrorViewManager.showEmpty(null);
                        hideEditView();
                        return;
                    }
                    emptyErrorViewManager.hide();
                    // These locals shadow the field. With PageIndex "1" and PageCount "3",
                    // load-more is enabled; at "3" of "3" it is turned off.
                    int mPageIndex = Integer.parseInt(data.PageIndex);//当前页码
                    int mPageCount = Integer.parseInt(data.PageCount);//总页码
                    listView.setPullLoadEnable(mPageIndex < mPageCount);
                    mData.addAll(data.Items);
                    if (CollectionUtils.isCollectionEmpty(mData)) {
                        hideEditView();
                    }
                    mAdapter.changeList(mData);

                    // Advances the field, so after page 1 the next load-more asks for page 2.
                    this.mPageIndex++;
                }, throwable -> {
                    if (PatchProxy.proxy(new Object[]{new Byte(isRefresh ? (byte) 1 : (byte) 0), throwable}, this, changeQuickRedirect, false, 8200, new Class[]{Boolean.TYPE, Throwable.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    hideEditView();
                    // A failed refresh just stops the spinner; a failed load-more turns load-more
                    // back on so the user can retry.
                    if (isRefresh) {
                        listView.stopRefresh();
                    } else {
                        listView.setPullLoadEnable(true);
                        listView.stopLoadMore();
                    }
                    // A failure caused by a NullPointerException shows the empty view; any other
                    // failure shows its message as a toast.
                    if (throwable.getCause() instanceof NullPointerException) {
                        // 错误页面
                        emptyErrorViewManager.showEmpty(null);
                        hideEditView();
                    } else {
                        ToastUtils.showToast(throwable.getMessage());
                    }
                }));
    }

    private void delAllData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8191, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Deletes every entry shown, using the same local-or-server split as the selected-delete
        // handler but with all ids taken from the adapter.
        if (mAdapter != null && mAdapter.getCount() > 0) {
            if (!isLogin) {
                // Logged out, every listed id is removed from the local store before the list is
                // rebuilt.
                List<Integer> delNos = mAdapter.getAllUCarIds();
                if (!CollectionUtils.isCollectionEmpty(delNos) && iContactRecordService != null) {
                    iContactRecordService.removeContactRecords(delNos);
                }
                getDataFromDB();
            } else {
                // Logged in, the adapter's already-joined string of all ids is passed straight to
                // the server delete.
                deleteNetData(mAdapter.getAllUcarIds());
            }
            addCenter(1031, R.string.search_record_title);
            addRightBtn(1021, R.string.edit_text);
            addLeftBtn(1012, "");
            mDeleteButton.setEnabled(false);
            ll_compare_layout.setVisibility(View.GONE);
            mDeleteButton.setText(String.format(getString(R.string.delete_count_format), 0));
        }
        // This runs even when nothing was deleted. In server mode a started delete reloads page 1
        // from its success handler, so no load is started here then.
        if (!isLogin || mAdapter == null || mAdapter.getCount() == 0) {
            getData();
        }
    }

    private void setAllSelected() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8192, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Sets the right button to the permission_cancel text and restores the back icon;
        // onRightBtnClick acts only on the edit_text or "完成" values.
        rightTxt = getResources().getString(R.string.permission_cancel);
        addRightBtn(1021, rightTxt);
        iv_left.setImageResource(R.drawable.icon_title_back_black);
    }

    private void setMarginForListView(int margin) {
        if (PatchProxy.proxy(new Object[]{new Integer(margin)}, this, changeQuickRedirect, false, 8196, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) listView.getLayoutParams();
        // Converts dp to px for the bottom margin: 46 dp while the delete bar is shown, 0 after it
        // is hidden.
        params.bottomMargin = DimenUtils.dp2px(this, margin);
    }

    @Override
    public void onLeftTxtClick() {
    }

    @Override
    public void onRightBtnClick() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8190, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The edit branch shows the delete bar, lifts the list above it, and turns on the
        // adapter's per-item delete layout with a count of 0.
        if (rightTxt.equals(getString(R.string.edit_text))) {
            ll_compare_layout.setVisibility(View.VISIBLE);
            setMarginForListView(46);
            mDeleteButton.setText(String.format(getString(R.string.delete_count_format), 0));
            rightTxt = "完成";
            addRightBtn(1021, rightTxt);
            mAdapter.setDelLayoutVisible(true);
        } else if (rightTxt.equals("完成")) {
            addLeftBtn(1012, "");
            iv_left.setImageResource(R.drawable.icon_title_back_black);
            rightTxt = getResources().getString(R.string.edit_text);
            addRightBtn(1021, rightTxt);
            ll_compare_layout.setVisibility(View.GONE);
            setMarginForListView(0);
            mAdapter.setDelLayoutVisible(false);
            mAdapter.setDelChecked(false);
        }
    }

    /**
     * 获取询价记录列表
     */
    private void getDataFromServer() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8185, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Posted to the list's queue so it runs after pending UI work. listView.refresh shows the
        // pull header's refreshing state, and onRefresh then loads page 1. deleteNetData reuses
        // this path to reload after a delete.
        listView.post(() -> {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8202, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            listView.refresh();
            onRefresh();
        });
    }

    @Override
    public void onRefresh() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8186, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Restarts at page 1 and keeps load-more off until the response decides whether more pages
        // exist.
        mPageIndex = 1;
        listView.setPullLoadEnable(false);
        refreshData(true);
    }

    @Override
    public void onLoadMore() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8187, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Loads the page mPageIndex already points to, with no reset.
        refreshData(false);
    }

    /**
     * 网络数据删除
     */
    private void deleteNetData(String carId) {
        if (PatchProxy.proxy(new Object[]{carId}, this, changeQuickRedirect, false, 8189, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Showing the progress dialog can throw, so the exception is printed and the delete still
        // proceeds.
        try {
            mProgress.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
        TaoRemoteDataSource remoteDataSource = TaoRemoteDataSource.getInstance();
        // With no data source, it returns after the progress dialog was shown, without dismissing
        // it.
        if (remoteDataSource == null) return;
        mDisposable.add(remoteDataSource.eraseCarContractRecord(carId)
                .compose(RxTransformers.unwrapBooleanResponses())
                .compose(RxTransformers.applyObservableSchedulers())
                .subscribe(o -> {
                    if (PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 8199, new Class[]{Object.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    try {
                        mProgress.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // After a successful delete, the list reloads from page 1 through the
                    // header-refresh path.
                    getDataFromServer();
                }, throwable -> {
                    if (PatchProxy.proxy(new Object[]{throwable}, this, changeQuickRedirect, false, 8198, new Class[]{Object.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // On failure, the progress dialog is only dismissed: no message is shown and
                    // the list is left unchanged.
                    try {
                        mProgress.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }));
    }

    @Override
    public Map<String, Object> registerPageProperties() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8197, new Class[0], Map.class);
        if (result.isSupported) {
            return (Map) result.result;
        }
        // Analytics parameters for page id 253, the same id registerPageUrl returns.
        return AnalyticsParams.buildParamsByPageId(253);
    }

    @Override
    public String registerPageUrl() {
        return "253";
    }

    private void initErrorView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8195, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The callback handles taps on the empty/error view. Type 3 reloads page 1 from the server
        // through onRefresh. Any other type opens HomeActivity on the buy-car tab with default
        // filter parameters and finishes this activity.
        emptyErrorViewManager = new EmptyErrorViewManager(this, true, clickType -> {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{clickType}, this, changeQuickRedirect, false, 8213, new Class[]{Integer.class}, Unit.class);
            if (result.isSupported) {
                return (Unit) result.result;
            }
            if (clickType == 3) {
                onRefresh();
            } else {
                Bundle bundle = new Bundle();
                BuyCarCommonParamsModel buyCarParams = new BuyCarCommonParamsModel();
                bundle.putSerializable("screen_condition", buyCarParams);
                bundle.putString("tab_name", "tab_buy_car");
                Intent intent = new Intent(this, HomeActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
                finish();
            }
            return null;
        });
        // The empty state shows only the tip text: no image and an empty back text.
        LoadErrorState errorState = new LoadErrorState();
        errorState.setShowTip("亲，还没有咨询记录哦！");
        errorState.setShowImage(false);
        errorState.setBackText("");
        // The view is added with -1 for width and height, Android's MATCH_PARENT, so it covers the
        // list container.
        llyLayout.addView(emptyErrorViewManager.getRootView(), -1, -1);
        emptyErrorViewManager.setModelData(errorState);
    }

    private void showCollectSuccessDialog(String ucarId) {
        if (PatchProxy.proxy(new Object[]{ucarId}, this, changeQuickRedirect, false, 8182, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // With notifications off, a notice dialog offers to open the notification settings instead
        // of the normal success dialog.
        boolean open = NotificationHelper.CollectStateHolder.isNotificationEnabled(this);
        if (!open) {
            mNoticeDialog = new CommonSuccessDialog(this, "收藏成功", "打开消息通知，该车降价将及时通知您", "知道了", null, "打开通知", (v) -> {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 8205, new Class[]{View.class}, Unit.class);
                if (result.isSupported) {
                    return (Unit) result.result;
                }
                NotificationHelper.CollectStateHolder.openNotificationSettings(this);
                mNoticeDialog.dismiss();
                return null;
            });
            new DialogBuilder.PopupBuilder(this).isDestroyOnDismiss(true).asCustom(mNoticeDialog).show();
        } else {
            // A new dialog is built only when none exists or the current one is not showing. If
            // one is still showing, it is shown again unchanged, still holding the car id it was
            // built with.
            if (mCollectSuccessDialog == null || !mCollectSuccessDialog.isShow()) {
                mCollectSuccessDialog = new CollectSuccessDialog(this, ucarId, registerPageUrl(), "", mDisposable, (v) -> {
                    return null;
                });
            }
            new DialogBuilder.PopupBuilder(this).isDestroyOnDismiss(true).asCustom(mCollectSuccessDialog).show();
        }
    }
}
