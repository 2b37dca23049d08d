/*
 * Shows the signed-in user's used-car orders in a paged pull-to-refresh list and keeps that list
 * in step with deletions and refund results. onCreate inflates the views, builds the adapter over
 * the shared mData list, then either opens the login screen or posts a first refresh. onRefresh
 * and onLoadMore both go through requestOrderList to one shared callback, which reads mIsRefresh
 * to decide whether to replace or append rows. Deletions arrive from the adapter listener or from
 * the detail screen's result and are merged by orderDeleteCompleted. Refund outcomes arrive as
 * EventBus messages between the register call in onCreate and the unregister call in onDestroy.
 */
package com.lorvalix.app.activity.me.order;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.ViewStub;
import android.widget.AdapterView;
import android.widget.Button;

import com.ralvadex.commonlib.net.VolleyReqTask;
import com.ralvadex.netlib.NetRequestManager;
import com.ralvadex.netlib.netModel.GetOrderListModel;
import com.lorvalix.app.R;
import com.lorvalix.app.activity.BaseActivity;
import com.lorvalix.app.activity.me.login.NewLoginActivity;
import com.lorvalix.app.adpter.me.order.UsedCarOrderAdapter;
import com.lorvalix.app.util.DimenUtils;
import com.lorvalix.app.util.LoginUtils;
import com.lorvalix.app.util.ToastUtil;
import com.lorvalix.app.widget.XListView;
import com.lorvalix.app.widget.cardetails.OrderRefundDialog;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UsedCarOrderListActivity extends BaseActivity implements XListView.IXListViewListener {
    private XListView vLvUsedCarOrderListData;
    private View vEmptyView;
    private ViewStub vViewStubEmptyView;
    private OrderRefundDialog mOrderRefundDialog = null;

    private UsedCarOrderAdapter mAdapter = null;
    /**
     * Backing list handed to the adapter by reference; the success handler and
     * orderDeleteCompleted edit it in place and then call notifyDataSetChanged, so it must never
     * be replaced with a new list.
     */
    private List<GetOrderListModel.OrderItem> mData = new ArrayList<GetOrderListModel.OrderItem>();

    /**
     * Set by requestOrderList just before each request so the single shared callback knows whether
     * the response answers a refresh or a load-more.
     */
    private boolean mIsRefresh = true;
    private int pageSize = 10;
    /**
     * Page to ask for next: onRefresh resets it to 1 and each successful non-empty response adds
     * one, e.g. refresh asks for page 1, success makes it 2, and the next load-more asks for page
     * 2.
     */
    private int mPageIndex = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_used_car_order_list);
        // Registered here and unregistered in onDestroy so orderPayCompleted only gets events
        // while the activity exists.
        EventBus.getDefault().register(this);
        initView();
        initData();
        initEvent();

    }

    private void initView() {
        vLvUsedCarOrderListData = (XListView) findViewById(R.id.lv_used_car_order_list_data);
        vViewStubEmptyView = (ViewStub) findViewById(R.id.view_stub_used_car_order_empty);
        mOrderRefundDialog = new OrderRefundDialog(this);
    }

    private void initData() {
        addCenter(1031, R.string.text_my_used_car_order);
        mAdapter = new UsedCarOrderAdapter(mOrderRefundDialog, mData);
        vLvUsedCarOrderListData.setAdapter(mAdapter);

        if (!LoginUtils.isLogin()) {
            NewLoginActivity.openActivity(this);
        } else {
            // Posting defers the first refresh until after onCreate returns, by which time
            // initEvent has attached the list listener.
            vLvUsedCarOrderListData.post(new Runnable() {
                @Override
                public void run() {
                    refreshList();
                }
            });
        }
    }

    private void refreshList() {
        vLvUsedCarOrderListData.refresh();
        onRefresh();
    }

    private void initEvent() {
        vLvUsedCarOrderListData.setXListViewListener(this);
        vLvUsedCarOrderListData.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(parent.getContext(), UsedCarOrderDetailActivity.class);
                // The click position is one ahead of the mData index, so the first data row at
                // position 1 reads mData.get(0).
                intent.putExtra("order_item_info", mData.get(position - 1));
                // Request code 10000 is matched in onActivityResult, where RESULT_OK with an
                // "orderId" extra removes that order from the list.
                startActivityForResult(intent, 10000);
                MobclickAgent.onEvent(UsedCarOrderListActivity.this, "myUcarOrder_getDetail");
            }
        });

        mAdapter.setOnOrderDelListener(new UsedCarOrderAdapter.OnOrderDelListener() {
            @Override
            public void onDelFinish(Message msg) {
                orderDeleteCompleted(msg);
            }
        });
    }

    private void showEmptyView() {
        // A ViewStub can be inflated only once, so the inflated view is cached and later calls
        // just restyle its button.
        if (vEmptyView == null) {
            vEmptyView = vViewStubEmptyView.inflate();
        }
        Button vBtn = (Button) vEmptyView.findViewById(R.id.btn_used_car_order_empty_submit);

        // The button background is built in code as a rectangle with a 3dp corner radius filled
        // with the orange4 colour.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setCornerRadius(DimenUtils.dpToPx(this, 3));
        drawable.setColor(getResources().getColor(R.color.orange4));
        vBtn.setBackgroundDrawable(drawable);
    }

    private void hideEmptyView() {
        if (vEmptyView != null) {
            vEmptyView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For request 10001, RESULT_OK reloads the list and any other result closes this screen.
        if (requestCode == 10001) {
            if (resultCode == Activity.RESULT_OK) {
                refreshList();
            } else {
                finish();
            }
        } else if (requestCode == 10000 && resultCode == Activity.RESULT_OK) {
            // The returned id is wrapped in a Message so the same removal path used by the
            // adapter's delete listener can handle it.
            String orderId = data.getStringExtra("orderId");
            Message msg = Message.obtain();
            msg.obj = orderId;
            orderDeleteCompleted(msg);
        }
    }

    @Override
    public void onRefresh() {
        // A refresh always restarts from the first page; pull gestures stay off until the callback
        // turns them back on, so a second request cannot start while one is pending.
        mPageIndex = 1;
        vLvUsedCarOrderListData.setPullRefreshEnable(false);
        vLvUsedCarOrderListData.setPullLoadEnable(false);
        requestOrderList(true);
    }

    @Override
    public void onLoadMore() {
        requestOrderList(false);
    }

    private void requestOrderList(boolean isRefresh) {
        mIsRefresh = isRefresh;
        // The request is asynchronous; the result comes back through callBack, which reads
        // mPageIndex and mIsRefresh as they stood when it was sent.
        NetRequestManager.getInstance().getOrderList(mPageIndex,pageSize, callBack);
    }

    public static void openActivity(Context context) {
        Intent intent = new Intent(context, UsedCarOrderListActivity.class);
        context.startActivity(intent);
    }

    public void orderDeleteCompleted(Message msg) {
        // Removes only the first item whose id matches; the break right after remove ends the
        // for-each loop, so it never advances the iterator over the changed list. An unknown id
        // leaves the list unchanged but still notifies the adapter.
        String orderId = msg.obj.toString();
        for (GetOrderListModel.OrderItem item : mData) {
            if (item.getOrderId().equals(orderId)) {
                mData.remove(item);
                break;
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * One callback object serves both refresh and load-more, so it depends on the shared
     * mIsRefresh flag instead of on per-request state.
     */
    private VolleyReqTask.ReqCallBack<GetOrderListModel> callBack = new VolleyReqTask.ReqCallBack<GetOrderListModel>() {

        @Override
        public void onSuccess(GetOrderListModel orderListModel) {
            handleOrderListSuccess(orderListModel);
        }

        @Override
        public void onFailure(GetOrderListModel orderListModel) {
            handleOrderListFailure(orderListModel);
        }

        public void handleOrderListSuccess(GetOrderListModel orderListModel) {
            // Pull-to-refresh is re-enabled even when the body below turns out empty or
            // unsuccessful.
            if (mIsRefresh) {
                vLvUsedCarOrderListData.stopRefresh();
                vLvUsedCarOrderListData.setPullRefreshEnable(true);
            }

            if (orderListModel == null || !orderListModel.isSuccess()) {
                return;
            }

            GetOrderListModel.Data orderListData = orderListModel.getData();
            if (orderListData == null) {
                return;
            }

            // The empty view is hidden first and shown again only when the page has no items; an
            // empty page returns before mPageIndex changes.
            hideEmptyView();
            if (orderListData.getItemList() == null || orderListData.getItemList().isEmpty()) {
                showEmptyView();
                return;
            }

            // The server sends page numbers as strings; Integer.parseInt throws
            // NumberFormatException on text that is not a number. For example pageIndex "2" of
            // pageCount "3" keeps load-more on, while "3" of "3" turns it off.
            int pageIndex = Integer.parseInt(orderListData.getPageIndex());
            int pageCount = Integer.parseInt(orderListData.getPageCount());
            vLvUsedCarOrderListData.setPullLoadEnable(pageIndex < pageCount);
            // A refresh replaces the rows and a load-more appends to them; either way mPageIndex
            // then moves on to the next page.
            if (mIsRefresh) {
                mData.clear();
            }

            mData.addAll(orderListData.getItemList());
            mAdapter.notifyDataSetChanged();
            mPageIndex++;
        }

        public void handleOrderListFailure(GetOrderListModel orderListModel) {
            // On failure the gesture that started the request is re-enabled and its spinner
            // stopped; mPageIndex is unchanged, so a retry asks for the same page.
            if (mIsRefresh) {
                vLvUsedCarOrderListData.setPullRefreshEnable(true);
                vLvUsedCarOrderListData.stopRefresh();
            } else {
                vLvUsedCarOrderListData.setPullLoadEnable(true);
                vLvUsedCarOrderListData.stopLoadMore();
            }
            if (orderListModel != null) {
                // An auth failure opens the login screen, and the server message is shown as a
                // toast in every case where a model came back.
                if (orderListModel.isAuthFailure()) {
                    NewLoginActivity.openActivity(UsedCarOrderListActivity.this);
                }
                ToastUtil.show(orderListModel.getMsg());
            }
        }
    };

    /**
     * Receives Message events on the main thread, so it can touch dialogs and the list directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void orderPayCompleted(Message msg) {
        Bundle data = msg.getData();

        if (data == null) {
            return;
        }

        // Only messages whose data Bundle has the refund-status tag are handled; all other Message
        // events are ignored.
        if (!"event_order_refund_status_tag".equals(data.getString("tag"))) {
            return;
        }

        // The key is read as "stauts", exactly as spelled; a missing key reads as 0, which matches
        // no case and does nothing.
        final int status = data.getInt("stauts");
        final int mFromSource = data.getInt("from_source");
        String message = data.getString("message");
        // Status 1 is a success and status 2 a failure. When from_source is 2 a success just
        // reloads the list and a failure is ignored; from any other source a dialog is shown, and
        // closing the success dialog reloads the list.
        switch (status) {
            case 1:
                if (mFromSource == 2) {
                    refreshList();
                    return;
                }
                mOrderRefundDialog.showSuccessDialog(message, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        refreshList();
                    }
                });
                break;
            case 2:
                if (mFromSource == 2) {
                    return;
                }
                mOrderRefundDialog.showFailureDialog(message);
                break;
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
