/*
 * Renders a user's used-car orders as list rows and provides static helpers that set an order's
 * status icon, price, car-status badge and clickable action labels from plain views and models.
 * getView refills a recycled holder and calls those helpers, and addTextViewLabel rebuilds the
 * action labels. Label clicks open the report page, dial a number, confirm and delete the order,
 * start payment or start a refund. Results flow back two ways: a deletion reaches the
 * OnOrderDelListener with the order ID in a Message, and a refund result is posted as a Message on
 * the default EventBus, carrying the bundle keys declared here.
 */
package com.lorvalix.app.adpter.me.order;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.ralvadex.commonlib.net.VolleyReqTask;
import com.lorvalix.base_cyderix.entity.BaseBean;
import com.ralvadex.netlib.NetRequestManager;
import com.ralvadex.netlib.netModel.GetOrderListModel;
import com.ralvadex.netlib.netModel.GetUserCookieModel;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.lorvalix.app.R;
import com.lorvalix.app.util.DimenUtils;
import com.lorvalix.app.util.DisplayOptionsUtil;
import com.lorvalix.app.util.ToastUtil;
import com.lorvalix.app.web.ui.CommonWebActivity;
import com.lorvalix.app.widget.cardetails.OrderRefundDialog;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class UsedCarOrderAdapter extends BaseAdapter {

    /**
     * FROM_SOURCE_LIST (1) selects the "myUcarOrder_" analytics event names, and any other value,
     * such as FROM_SOURCE_DETAIL (2), selects the "UcarOrder_" names. The value is also copied
     * into the refund result bundle.
     */
    public static final int FROM_SOURCE_LIST = 1;
    public static final int FROM_SOURCE_DETAIL = 2;
    /**
     * Bundle keys for the refund result Message posted on EventBus, with TAG_REFUND_STATUS stored
     * under KEY_TAG so subscribers can pick out refund messages. Keys match only by exact string,
     * so receivers should read them through these constants.
     */
    public static final String KEY_MESSAGE = "message";
    public static final String KEY_STATUS = "stauts";
    public static final String KEY_TAG = "tag";
    public static final String KEY_FORM_SOURCE = "from_source";
    public static final String TAG_REFUND_STATUS = "event_order_refund_status_tag";

    private List<GetOrderListModel.OrderItem> mData = null;
    private OnOrderDelListener mOnOrderDelListener = null;

    /**
     * One dialog is shared by every row; the refund click handler decides which order its OK
     * button acts on.
     */
    private OrderRefundDialog mOrderRefundDialog = null;

    public UsedCarOrderAdapter(OrderRefundDialog orderRefundDialog, List<GetOrderListModel.OrderItem> mData) {
        this.mData = mData;
        mOrderRefundDialog = orderRefundDialog;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Object getItem(int i) {
        return mData.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup parent) {
        CarOrderHolder viewHolder = null;
        // A row is inflated only when none is recycled; otherwise the holder is reused and its
        // views are refilled for this order below.
        if (view == null) {
            viewHolder = new CarOrderHolder();
            view = View.inflate(parent.getContext(), R.layout.item_list_used_car_order, null);
            viewHolder.carPic = (ImageView) view.findViewById(R.id.img_item_used_car_order_car_pic);
            viewHolder.statusDesc = (TextView) view.findViewById(R.id.txt_item_used_car_order_status_desc);
            viewHolder.carName = (TextView) view.findViewById(R.id.txt_item_used_car_order_car_name);
            viewHolder.carPrice = (TextView) view.findViewById(R.id.txt_item_used_car_order_car_price);
            viewHolder.carDesc = (TextView) view.findViewById(R.id.txt_item_used_car_order_car_desc);
            viewHolder.ageAndMileage = (TextView) view.findViewById(R.id.txt_item_used_car_order_car_age_and_mileage);
            viewHolder.labelContainer = (LinearLayout) view.findViewById(R.id.layout_item_used_car_order_label_container);
            viewHolder.bottomDivider = view.findViewById(R.id.view_item_used_car_order_bottom_divider);
            viewHolder.carStatusLayout = (FrameLayout) view.findViewById(R.id.layout_item_used_car_order_car_status);
            // 参与活动
            viewHolder.actionText = (TextView) view.findViewById(R.id.txt_item_used_car_order_act_text);
            // 是否参与活动标记图标
            viewHolder.actionMark = (ImageView) view.findViewById(R.id.img_item_used_car_order_act_mark);
            view.setTag(viewHolder);
        } else {
            viewHolder = (CarOrderHolder) view.getTag();
        }
        GetOrderListModel.OrderItem orderItem = mData.get(i);

        viewHolder.bottomDivider.setBackgroundColor(Color.parseColor("#F5F5F5"));

        // 设置订单状态
        viewHolder.statusDesc.setText(orderItem.getStatusName());
        // The icon is chosen from the numeric status code, while the text above comes from the
        // server's status name.
        setOrderStatusIcon(orderItem.getStatus(), viewHolder.statusDesc);

        viewHolder.carName.setText(orderItem.getCarTitle());

        // 设置车辆价格和订单状态
        setCarPriceStatus(viewHolder.carPrice, orderItem);

        // 年限和里程
        viewHolder.ageAndMileage.setText(String.format("%s年   |   %s", orderItem.getBuyCarYear(), orderItem.getDrivingMileageText()));
        viewHolder.carDesc.setText(orderItem.getDescription());

        // 设置车辆图片
        if (!TextUtils.isEmpty(orderItem.getUcarPicFullPath())) {
            ImageLoader.getInstance().displayImage(orderItem.getUcarPicFullPath(), viewHolder.carPic,
                    DisplayOptionsUtil.createOptionsBuilder(R.drawable.default_image, R.drawable.pic_null, R.drawable.pic_failure).build());
        } else {
            // For an empty URL, any pending load on this recycled image view is cancelled before
            // the placeholder is set, so a late result for an earlier order does not replace it.
            ImageLoader.getInstance().cancelDisplayTask(viewHolder.carPic);
            viewHolder.carPic.setImageResource(R.drawable.pic_null);
        }

        // 设置车辆状态
        setCarStatus(viewHolder.carStatusLayout, orderItem.getCarStatus());

        // Labels are rebuilt on every bind, passing this adapter's current delete listener and the
        // shared refund dialog, with FROM_SOURCE_LIST selecting the list analytics names.
        addTextViewLabel(parent.getContext(), orderItem, viewHolder.labelContainer, orderItem.getLabelList(),
                        UsedCarOrderAdapter.FROM_SOURCE_LIST, mOnOrderDelListener, mOrderRefundDialog);

        // 参与活动文字
        viewHolder.actionText.setTextColor("1".equals(orderItem.getActivityTextColor()) ? Color.parseColor("#FF6D01") :
                Color.parseColor("#666666"));

        viewHolder.actionText.setText(orderItem.getActivityText());

        // 参与活动的标记图标
        viewHolder.actionMark.setVisibility("1".equals(orderItem.getIsShowActivity()) ? View.VISIBLE : View.GONE);

        return view;
    }

    /**
     * Treats the container's first child as the badge image. "0" shows the sold-out tag, "2" shows
     * the sold tag and "1" hides the container; any other value leaves the visibility and image
     * unchanged. A null status throws in the string switch.
     */
    public static void setCarStatus(FrameLayout container, String carStatus) {
        ImageView imgCarStatus = (ImageView) container.getChildAt(0);
        switch (carStatus) {
            case "0":
                container.setVisibility(View.VISIBLE);
                imgCarStatus.setImageResource(R.drawable.used_car_order_tag_has_sold_out);
                break;
            case "1":
                container.setVisibility(View.GONE);
                break;
            case "2":
                container.setVisibility(View.VISIBLE);
                imgCarStatus.setImageResource(R.drawable.used_car_order_tag_has_sold);
                break;
            default:
                break;
        }
    }

    public static void setOrderStatusIcon(String status, TextView textView) {
        // Statuses "0" through "5" share the in-progress icon, "6" gets the completed icon and "7"
        // the cancelled icon. Any other value leaves resId at -1 for the lookup below.
        int resId = -1;
        switch (status) {
            case "0":
            case "1":
            case "2":
            case "3":
            case "4":
            case "5":
                // 进行中
                resId = R.drawable.used_car_order_ic_progress;
                break;
            case "6":
                // 已完成
                resId = R.drawable.used_car_order_ic_suc;
                break;
            case "7":
                // 已取消
                resId = R.drawable.used_car_order_ic_cancel;
                break;
            default:
                break;
        }

        Drawable drawableStartIcon = textView.getResources().getDrawable(resId);
        // setCompoundDrawables needs explicit bounds, so the icon is sized to its intrinsic width
        // and height before it is placed at the start of the text.
        drawableStartIcon.setBounds(0, 0, drawableStartIcon.getIntrinsicWidth(), drawableStartIcon.getIntrinsicHeight());
        textView.setCompoundDrawables(drawableStartIcon, null, null, null);
    }

    /**
     * 显示车辆价格、订单状态
     *
     * @param carPriceView
     * @param orderItem
     */
    public static void setCarPriceStatus(TextView carPriceView, GetOrderListModel.OrderItem orderItem) {
        carPriceView.setText(orderItem.getCarDisplayPrice());
        // The price view is disabled only for status "6", so a completed order's price shows in
        // the view's disabled state.
        carPriceView.setEnabled(!"6".equals(orderItem.getStatus()));
    }

    public static void addTextViewLabel(final Context context, final GetOrderListModel.OrderItem orderItem,
                                        LinearLayout container, List<GetOrderListModel.LabelItem> labelList, final int fromSource, final OnOrderDelListener mOnOrderDelListener, final OrderRefundDialog orderRefundDialog) {
        // Labels from a recycled row are cleared before the null-or-empty check, so an order
        // without labels shows none.
        container.removeAllViews();

        if (labelList == null || labelList.size() == 0) {
            return;
        }

        for (final GetOrderListModel.LabelItem item : labelList) {
            final String type = item.getLabelType();
            // Label type "50" (pay) gets orange text and an orange border; every other type gets
            // grey text and a grey border.
            final boolean isPayStatus = "50".equals(type);
            TextView tv = new TextView(context);
            tv.setTextSize(13f);
            tv.setTextColor(Color.parseColor(isPayStatus ? "#FF6D02" : "#666666"));
            // Padding and corner radius are converted from dp (8 dp vertical, 15 dp horizontal, 3
            // dp corners), while the stroke width of 1 is in pixels.
            int vPadding = DimenUtils.dip2px(context, 8);
            int hPadding = DimenUtils.dip2px(context, 15);
            tv.setPadding(hPadding, vPadding, hPadding, vPadding);
            GradientDrawable gd = new GradientDrawable();
            gd.setShape(GradientDrawable.RECTANGLE);
            gd.setCornerRadius(DimenUtils.dip2px(context, 3));
            gd.setColor(Color.WHITE);
            gd.setStroke(1, Color.parseColor(isPayStatus ? "#FFBC8C" : "#B3B3B3"));
            tv.setText(item.getLabelText());
            tv.setBackgroundDrawable(gd);
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Dispatches on the label type captured when the label was built. "10" and
                    // "40" dial the consultant or after-sales number, "20" opens the report page,
                    // "30" asks before deleting, "50" starts payment, "60" asks before requesting
                    // a refund and "61" shows the refund text; unknown types do nothing. Only
                    // "10", "20", "30" and "40" also log an analytics event.
                    switch (type) {
                        case "20":
                            // 车况报告
                            CommonWebActivity.startActivity(context, orderItem.getReportUrl());
                            MobclickAgent.onEvent(context, fromSource == FROM_SOURCE_LIST ? "myUcarOrder_openReport" : "UcarOrder_openReport");
                            break;
                        case "30":
                            // 删除
                            UsedCarOrderAdapter.showCustomDialog(context, orderItem.getOrderId(), mOnOrderDelListener);

                            MobclickAgent.onEvent(context, fromSource == FROM_SOURCE_LIST ? "myUcarOrder_delOrder" : "UcarOrder_delOrder");
                            break;
                        case "40":
                            // 拨打售后服务电话
                            callPhone(context, orderItem.getAfterServiceContact());

                            MobclickAgent.onEvent(context, fromSource == FROM_SOURCE_LIST ? "myUcarOrder_callforService" : "UcarOrder_callforService");
                            break;
                        case "50":
                            // 支付
                            reqPay(context, item.getLabelUrl(), orderItem.getPayReferer());
                            break;
                        case "10":
                            // 顾问电话
                            callPhone(context, orderItem.getConsultantContact());

                            MobclickAgent.onEvent(context, fromSource == FROM_SOURCE_LIST ? "myUcarOrder_callConsultant" : "UcarOrder_callConsultant");
                            break;
                        case "60":
                            // 退款
                            orderRefundDialog.setOnOkClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    reqRefund(context, orderItem.getOrderId(), fromSource);
                                }
                            });
                            orderRefundDialog.showQuestionDialog(orderItem.getRefundText());
                            break;
                        case "61":
                            orderRefundDialog.showSuccessDialog(orderItem.getRefundText(), null);
                            break;
                        default:
                            break;
                    }
                }
            });

            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Each label wraps its text and gets a 7 dp left margin.
            lp.leftMargin = DimenUtils.dip2px(context, 7);
            container.addView(tv, lp);
        }
    }

    public static void callPhone(Context context, String phoneNo) {
        // ACTION_CALL places the call directly instead of opening the dialer, which requires the
        // CALL_PHONE permission.
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNo));
        context.startActivity(intent);
    }

    /**
     * Fetches the user's cookie before opening the payment page, and dismisses the progress dialog
     * in either callback. On failure the page still opens with an empty cookie. On success the
     * page opens with the cookie value, but only when the model and its data are non-null.
     */
    private static void reqPay(final Context context, final String url, final String payReferer) {
        final ProgressDialog progressDialog = createProgressDialog(context);
        progressDialog.show();
        NetRequestManager.getInstance().getUserCookie(new VolleyReqTask.ReqCallBack() {
            @Override
            public void onFailure(Object reqTask) {
                onCookieFailure((GetUserCookieModel) reqTask);
            }

            @Override
            public void onSuccess(Object reqTask) {
                onCookieSuccess((GetUserCookieModel)reqTask);
            }

            public void onCookieSuccess(GetUserCookieModel getUserCookieModel) {
                progressDialog.dismiss();
                if (getUserCookieModel != null && getUserCookieModel.getData() != null) {
                    CommonWebActivity.startActivity(context, url, payReferer, getUserCookieModel.getData().getValue());
                }
            }

            public void onCookieFailure(GetUserCookieModel getUserCookieModel) {
                progressDialog.dismiss();
                CommonWebActivity.startActivity(context, url, payReferer, "");
            }
        });
    }

    /**
     * 显示conformDeleteDialog
     *
     * @param orderId
     */
    private static void showCustomDialog(final Context context, final String orderId, final OnOrderDelListener onOrderDelListener) {
        // 删除确认框
        new MaterialDialog.Builder(context).title((CharSequence) "删除订单")
                        .content("确认删除该订单么？")
                        .positiveText("删除")
                        .negativeText("暂不")
                        .positiveColorRes(R.color.md_default_txt_bg)
                        .negativeColorRes(R.color.md_default_txt_bg)
                        .backgroundColor(Color.WHITE)
                        .titleColorRes(R.color.black)
                        .contentColorRes(R.color.black_light)
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                // Progress and the delete request start only after the user
                                // confirms; no callback is set for the negative button, so
                                // declining sends no request.
                                final ProgressDialog progressDialog = createProgressDialog(context);
                                progressDialog.show();
                                NetRequestManager.getInstance().deleteOrder(orderId, new VolleyReqTask.ReqCallBack() {
                                    @Override
                                    public void onFailure(Object reqTask) {
                                        onDeleteFailure((BaseBean) reqTask);
                                    }

                                    @Override
                                    public void onSuccess(Object reqTask) {
                                        onDeleteSuccess((BaseBean) reqTask);
                                    }

                                    public void onDeleteSuccess(BaseBean res) {
                                        progressDialog.dismiss();
                                        // The listener, when one is set, receives the deleted
                                        // order ID as message.obj.
                                        Message message = Message.obtain();
                                        message.obj = orderId;
                                        if (onOrderDelListener != null) {
                                            onOrderDelListener.onDelFinish(message);
                                        }
                                    }

                                    public void onDeleteFailure(BaseBean res) {
                                        progressDialog.dismiss();
                                        // A failure shows the response message as a toast only
                                        // when a response object is present, and the delete
                                        // listener is not called.
                                        if (res != null) {
                                            ToastUtil.show(res.getMsg());
                                        }
                                    }
                                });
                            }
                        }).show();
    }

    /**
     * Affects only rows bound afterwards, because each bind captures the current listener value
     * into the label click handlers.
     */
    public void setOnOrderDelListener(OnOrderDelListener onOrderDelListener) {
        mOnOrderDelListener = onOrderDelListener;
    }

    /**
     * Sends the refund request and, on either outcome, posts a Message on the default EventBus.
     * Its bundle carries the refund tag, the server message, the fromSource value, and a status of
     * 1 for success or 2 for failure. The adapter shows no result itself.
     */
    private static void reqRefund(final Context context, final String orderId, final int fromSource) {
        final ProgressDialog progressDialog = createProgressDialog(context);
        progressDialog.show();

        NetRequestManager.getInstance().requestRefund(orderId, new VolleyReqTask.ReqCallBack() {
            @Override
            public void onFailure(Object reqTask) {
                onRefundFailure((BaseBean) reqTask);
            }

            @Override
            public void onSuccess(Object reqTask) {
                onRefundSuccess((BaseBean) reqTask);
            }

            public void onRefundSuccess(BaseBean res) {
                progressDialog.dismiss();
                Message message = Message.obtain();
                // 退款申请
                Bundle bundle = new Bundle();
                bundle.putString(KEY_TAG, TAG_REFUND_STATUS);
                bundle.putString(KEY_MESSAGE, res.getMsg());
                bundle.putInt(KEY_FORM_SOURCE, fromSource);
                bundle.putInt(KEY_STATUS, 1);
                message.setData(bundle);
                EventBus.getDefault().post(message);
            }

            public void onRefundFailure(BaseBean res) {
                progressDialog.dismiss();
                Message message = Message.obtain();
                // 退款申请
                Bundle bundle = new Bundle();
                bundle.putString(KEY_TAG, TAG_REFUND_STATUS);
                bundle.putString(KEY_MESSAGE, res.getMsg());
                bundle.putInt(KEY_FORM_SOURCE, fromSource);
                bundle.putInt(KEY_STATUS, 2);
                message.setData(bundle);
                EventBus.getDefault().post(message);
            }
        });
    }

    /**
     * Builds a light Holo progress dialog with a wait message; callers show it before a request
     * and dismiss it in both callbacks.
     */
    private static ProgressDialog createProgressDialog(Context context) {
        ProgressDialog progressDialog = new ProgressDialog(context, ProgressDialog.THEME_HOLO_LIGHT);
        progressDialog.setMessage("请稍后...");
        return progressDialog;
    }

    /**
     * Called after a confirmed deletion succeeds, with the deleted order ID in message.obj.
     */
    public interface OnOrderDelListener {
        void onDelFinish(Message message);
    }

    /**
     * Per-row view cache stored as the row's tag, so recycled rows skip findViewById.
     */
    private static class CarOrderHolder {
        TextView statusDesc;
        ImageView carPic;
        TextView carName;
        TextView carPrice;

        TextView carDesc;
        TextView ageAndMileage;
        LinearLayout labelContainer;
        View bottomDivider;

        FrameLayout carStatusLayout;

        TextView actionText;
        ImageView actionMark;
    }
}
