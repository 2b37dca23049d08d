/*
 * Shows the detail of one used-car order, first from the list item passed in the launching intent
 * and then from a detail request that fills in more fields. onCreate binds the views, draws the
 * list-item data, starts the request and wires the click handlers. When the response arrives it
 * updates that same item and redraws the labels, car status, activity text, adviser rows, order
 * timeline, loan timeline and info text. Later events from the label actions, such as a refund
 * result or an order deletion, either reload the detail or close the screen with a result.
 */
package com.lorvalix.app.activity.me.order;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralvadex.commonlib.net.VolleyReqTask;
import com.ralvadex.commonlib.util.StringUtils;
import com.ralvadex.netlib.NetRequestManager;
import com.ralvadex.netlib.netModel.GetOrderDetailModel;
import com.ralvadex.netlib.netModel.GetOrderListModel;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.lorvalix.app.R;
import com.lorvalix.app.activity.BaseActivity;
import com.lorvalix.app.activity.cardetails.CarDetailsCertificateActivity;
import com.lorvalix.app.activity.me.login.NewLoginActivity;
import com.lorvalix.app.adpter.me.order.UsedCarOrderAdapter;
import com.lorvalix.app.util.DimenUtils;
import com.lorvalix.app.util.DisplayOptionsUtil;
import com.lorvalix.app.widget.cardetails.OrderRefundDialog;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the adapter's delete listener because this activity passes itself as that listener to
 * addTextViewLabel, so a delete started from a label ends in onDelFinish.
 */
public class UsedCarOrderDetailActivity extends BaseActivity implements UsedCarOrderAdapter.OnOrderDelListener{

    /**
     * Intent extra key under which the caller must put the Parcelable order item; initData reads
     * it without a null check.
     */
    public static final String KEY_ORDER_ITEM_INFO = "order_item_info";
    public static final int START_USED_CAR_ORDER_DETAIL_CODE = 10000;

    private RelativeLayout vLayoutOrderDetailCarItem;
    private ImageView vImgCarPic;
    private TextView vTxtOrderStatusDesc;
    private FrameLayout vLayoutCarStatus;
    private TextView vTxtCarName;
    private TextView vTxtCarPrice;
    private TextView vTxtCarDesc;
    private TextView vTxtAgeAndMileage;
    private LinearLayout vLayoutLabelContainer;
    private LinearLayout vLayoutOrderDetailReservationCode;
    private TextView vTxtOrderDetailReservationCode;
    private LinearLayout vLayoutOrderDetailAdviserInfo;
    private TextView vTxtOrderDetailAdviserName;
    private TextView vTxtOrderDetailAdviserPhone;
    private LinearLayout vLayoutOrderDetailStatusContainer;
    private LinearLayout vLayoutLoanApplyStatusParent;
    private LinearLayout vLayoutLoanApplyStatusContainer;
    private TextView vTxtOrderDetailInfo;
    private TextView vTxtLoanApplyStatusDesc;
    private TextView vTxtActText;
    private ImageView vImgActMark;

    private OrderRefundDialog mOrderRefundDialog = null;
    private GetOrderListModel.OrderItem mItem;

    /**
     * These four start empty and are set only by a successful detail response, so the car-item
     * click does nothing until the detail has loaded.
     */
    private String mCarStatus = "";
    private String mUcarId = "";
    private String mConsultantContact = "";
    private String mCarNoFrom = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // The EventBus registration here is undone in onDestroy; the two calls must stay paired.
        super.onCreate(savedInstanceState);

        setContentLayout(R.layout.activity_used_car_order_detail);

        EventBus.getDefault().register(this);

        // Order matters: initData reads the views and the refund dialog that initView creates.
        initView();
        initData();
        initEvent();
    }

    private void initView() {

        vLayoutOrderDetailCarItem = (RelativeLayout) findViewById(R.id.layout_order_detail_car_item);
        vImgCarPic = (ImageView) findViewById(R.id.img_item_used_car_order_car_pic);
        vTxtOrderStatusDesc = (TextView) findViewById(R.id.txt_item_used_car_order_status_desc);
        vTxtCarName = (TextView) findViewById(R.id.txt_item_used_car_order_car_name);
        vTxtCarPrice = (TextView) findViewById(R.id.txt_item_used_car_order_car_price);
        vTxtCarDesc = (TextView) findViewById(R.id.txt_item_used_car_order_car_desc);
        vTxtAgeAndMileage = (TextView) findViewById(R.id.txt_item_used_car_order_car_age_and_mileage);
        vLayoutLabelContainer = (LinearLayout) findViewById(R.id.layout_item_used_car_order_label_container);
        vTxtOrderDetailReservationCode = (TextView) findViewById(R.id.txt_order_detail_reservation_code);
        vTxtOrderDetailAdviserName = (TextView) findViewById(R.id.txt_order_detail_adviser_name);
        vTxtOrderDetailAdviserPhone = (TextView) findViewById(R.id.txt_order_detail_adviser_phone);
        vLayoutOrderDetailStatusContainer = (LinearLayout) findViewById(R.id.layout_order_detail_status_container);
        vLayoutLoanApplyStatusContainer = (LinearLayout) findViewById(R.id.layout_loan_apply_status_container);
        vTxtOrderDetailInfo = (TextView) findViewById(R.id.txt_order_detail_info);
        vTxtLoanApplyStatusDesc = (TextView) findViewById(R.id.txt_loan_apply_status_desc);
        vLayoutCarStatus = (FrameLayout) findViewById(R.id.layout_item_used_car_order_car_status);
        vLayoutLoanApplyStatusParent = (LinearLayout) findViewById(R.id.layout_loan_apply_status_parent);
        vLayoutOrderDetailReservationCode = (LinearLayout) findViewById(R.id.layout_order_detail_reservation_code);
        vLayoutOrderDetailAdviserInfo = (LinearLayout) findViewById(R.id.layout_order_detail_adviser_info);
        vTxtActText = (TextView) findViewById(R.id.txt_item_used_car_order_act_text);
        vImgActMark = (ImageView) findViewById(R.id.img_item_used_car_order_act_mark);

        // One dialog is shared by the label actions and by the refund event handler.
        mOrderRefundDialog = new OrderRefundDialog(this);
    }

    private void initData() {

        addCenter(1031, getString(R.string.title_order_detail));

        mItem = getIntent().getParcelableExtra(KEY_ORDER_ITEM_INFO);

        // These lines draw the fields already in the list item, so the card shows content before
        // the detail request returns.
        vTxtOrderStatusDesc.setText(mItem.getStatusName());
        UsedCarOrderAdapter.setOrderStatusIcon(mItem.getStatus(), vTxtOrderStatusDesc);

        vTxtCarName.setText(mItem.getCarTitle());

        UsedCarOrderAdapter.setCarPriceStatus(vTxtCarPrice, mItem);

        // Builds the year and mileage line; for a buy year of "2015" and mileage text "X" it shows
        // "2015年   |   X".
        vTxtAgeAndMileage.setText(String.format("%s年   |   %s", mItem.getBuyCarYear(),
                mItem.getDrivingMileageText()));

        vTxtCarDesc.setText(mItem.getDescription());

        if (!TextUtils.isEmpty(mItem.getUcarPicFullPath())) {
            ImageLoader.getInstance().displayImage(mItem.getUcarPicFullPath(), vImgCarPic, DisplayOptionsUtil.getOptionsBuilder(
                    R.drawable.default_image, R.drawable.pic_null, R.drawable.pic_failure).build());
        }

        // The activity is passed twice, once as the context and once as the delete listener.
        UsedCarOrderAdapter.addTextViewLabel(this, mItem, vLayoutLabelContainer,
                mItem.getLabelList(), 2, this, mOrderRefundDialog);

        UsedCarOrderAdapter.setCarStatus(vLayoutCarStatus, mItem.getCarStatus());

        // The activity fields are drawn from the list item here and drawn again after the detail
        // response updates that item.
        setActivityUI();

        requestOrderDetail(mItem);
    }

    private void setActivityUI() {

        // Any value other than "1", null included, gives the grey color.
        vTxtActText.setTextColor("1".equals(mItem.getActivityTextColor())
                ? Color.parseColor("#FF6D01")
                : Color.parseColor("#666666"));

        vTxtActText.setText(mItem.getActivityText());
        // The mark shows only when the flag is exactly "1"; otherwise it is GONE and takes no
        // space.
        vImgActMark.setVisibility("1".equals(mItem.getIsShowActivity())
                ? View.VISIBLE
                : View.GONE);
    }

    /**
     * 请求订单详情
     */
    private void requestOrderDetail(final GetOrderListModel.OrderItem orderItem) {

        // Both callback paths dismiss this dialog before doing anything else, so it cannot stay on
        // screen after the request ends.
        showProgressDialog();

        NetRequestManager.getInstance().getOrderDetail(orderItem.getOrderId(), new VolleyReqTask.ReqCallBack<GetOrderDetailModel>() {

            @Override
            public void onSuccess(GetOrderDetailModel response) {

                bindOrderDetail(response);
            }

            @Override
            public void onFailure(GetOrderDetailModel response) {

                handleOrderDetailFailure(response);
            }

            private void bindOrderDetail(GetOrderDetailModel response){

                dismissProgressDialog();

                // An empty or unsuccessful response leaves the screen as it was drawn from the
                // list item.
                if (response == null || !response.isSuccess() || response.getData() == null) return;

                GetOrderDetailModel.Data data = response.getData();

                // Keeps the fields that the click handlers in initEvent read later.
                mUcarId = data.getUCarId();
                mCarStatus = data.getCarStatus();
                mConsultantContact = data.getConsultantContact();
                mCarNoFrom = data.getCarNoFrom();

                // Copies the detail into the passed item, and the redraw below reads that item.
                // Every call in this class passes mItem, so the labels drawn from mItem and the
                // car status drawn from orderItem come from the same updated object.
                data.convertToOrderItem(orderItem);

                /**刷新标签**/
                UsedCarOrderAdapter.addTextViewLabel(UsedCarOrderDetailActivity.this, mItem, vLayoutLabelContainer,
                        mItem.getLabelList(), 2, UsedCarOrderDetailActivity.this, mOrderRefundDialog);

                UsedCarOrderAdapter.setCarStatus(vLayoutCarStatus, orderItem.getCarStatus());

                /**刷新活动信息**/
                setActivityUI();

                updateAdviserInfo(data);
                addOrderStatusItem(data.getOrderFlow());
                addLoanApplyStatusItem(data);
                setOrderDetailInfo(data.getOrderInfo());
            }

            private void handleOrderDetailFailure(GetOrderDetailModel response){

                dismissProgressDialog();

                // A null failure response is ignored, and only an auth failure leads to the login
                // screen.
                if (response == null) return;

                if (response.isAuthFailure()) {
                    NewLoginActivity.openActivity(UsedCarOrderDetailActivity.this);
                }
            }
        });
    }

    /**
     * 更新顾问信息
     */
    private void updateAdviserInfo(GetOrderDetailModel.Data data){

        // Records whether each row was hidden so the shared divider can be shown or hidden
        // afterward.
        boolean reservationCodeEmpty = false, adviserInfoEmpty = false;

        if (TextUtils.isEmpty(data.getConsultantCode())){
            reservationCodeEmpty = true;
            vLayoutOrderDetailReservationCode.setVisibility(View.GONE);
        }else{
            vLayoutOrderDetailReservationCode.setVisibility(View.VISIBLE);
            vTxtOrderDetailReservationCode.setText(data.getConsultantCode());
        }

        // The adviser row needs both the name and the contact; if either is empty the whole row is
        // hidden.
        if (TextUtils.isEmpty(data.getConsultantName()) || TextUtils.isEmpty(data.getConsultantContact())){
            adviserInfoEmpty = true;
            vLayoutOrderDetailAdviserInfo.setVisibility(View.GONE);
        }else{
            vLayoutOrderDetailAdviserInfo.setVisibility(View.VISIBLE);
            vTxtOrderDetailAdviserName.setText(data.getConsultantName());
            vTxtOrderDetailAdviserPhone.setText(data.getConsultantContact());
        }

        // The divider hides only when both rows are hidden; if either row is shown, the divider
        // stays visible.
        findViewById(R.id.view_order_detail_adviser_divider).setVisibility(
                reservationCodeEmpty && adviserInfoEmpty ? View.GONE : View.VISIBLE);
    }

    private void initEvent() {

        vLayoutOrderDetailCarItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Opens the car detail only when car status is "1", a car id exists and the car
                // source is "1". Integer.valueOf expects the id to be numeric.
                if ("1".equals(mCarStatus)
                        && !StringUtils.isEmpty((CharSequence) mUcarId)
                        && "1".equals(mCarNoFrom)) {
                    MobclickAgent.onEvent(view.getContext(), "UcarOrder_getCarDetail");
                    CarDetailsCertificateActivity.startActivity(view.getContext(), Integer.valueOf(mUcarId));

                }
            }
        });

        vTxtOrderDetailAdviserPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Dials mConsultantContact, which is the contact saved from the last detail
                // response, not the text shown in the view.
                MobclickAgent.onEvent(view.getContext(), "UcarOrder_callConsultant2");
                UsedCarOrderAdapter.callPhone(view.getContext(), mConsultantContact);
            }
        });
    }

    /**
     * 添加订单状态项
     */
    private void addOrderStatusItem(List<GetOrderDetailModel.OrderFlowItem> list) {

        // Clearing first lets a reload after a refund or a returned result rebuild the timeline
        // without duplicate rows.
        vLayoutOrderDetailStatusContainer.removeAllViews();

        int count = list.size();

        for (int i = 0; i < count; i++) {

            GetOrderDetailModel.OrderFlowItem item = list.get(i);

            // Each row gets its own background drawable instead of sharing one across rows.
            GradientDrawable normalBackground = new GradientDrawable();
            normalBackground.setShape(GradientDrawable.RECTANGLE);
            normalBackground.setColor(Color.parseColor("#F5F5F5"));
            normalBackground.setCornerRadius(DimenUtils.dip2px(this, 3));

            ViewGroup itemView = (ViewGroup) View.inflate(this, R.layout.layout_order_detail_status_item, null);

            // The child indices follow the item layout: child 0 holds the indicator image and its
            // connector line, and child 1 holds the title at index 0 and the description at index
            // 2. Changing that layout means changing these indices.
            LinearLayout vIndicatorParent = (LinearLayout) itemView.getChildAt(0);
            ImageView vImgIndicator = (ImageView) vIndicatorParent.getChildAt(0);
            // Each indicator gets its own state-list drawable; enabled shows the orange dot and
            // disabled shows the grey one.
            vImgIndicator.setImageDrawable(createIndicatorDrawable());
            vImgIndicator.setEnabled("1".equals(item.getFlowColor())); // 状态颜色：1-橙色、其他-灰色

            View vTipLine = vIndicatorParent.getChildAt(1);

            // Hides the connector below the last dot so the line ends there; with three steps,
            // rows 0 and 1 keep their line and row 2 loses it.
            if (i == count - 1)
                vTipLine.setVisibility(View.GONE);

            LinearLayout vStatusDesc = (LinearLayout) itemView.getChildAt(1);

            TextView vTxtTitle = (TextView) vStatusDesc.getChildAt(0);
            vTxtTitle.setText(item.getFlowTitle());

            TextView vTxtDesc = (TextView) vStatusDesc.getChildAt(2);
            vTxtDesc.setBackgroundDrawable(normalBackground);

            // A step with no description hides the grey box instead of showing an empty one.
            if (TextUtils.isEmpty(item.getFlowDesciption()))
                vTxtDesc.setVisibility(View.GONE);
            else
                vTxtDesc.setText(item.getFlowDesciption());

            vLayoutOrderDetailStatusContainer.addView(itemView);
        }
    }

    /**
     * 添加贷款申请状态项
     */
    private void addLoanApplyStatusItem(GetOrderDetailModel.Data data) {

        // The result text is set only for "0" or "1"; for any other value this view keeps its
        // previous state.
        if ("0".equals(data.getLoanResult())){ // 始终单独显示审核未通过

            vTxtLoanApplyStatusDesc.setVisibility(View.VISIBLE);

            Drawable iconFail = getResources().getDrawable(R.drawable.used_car_order_ic_loan_apply_fail);

            // setCompoundDrawables draws a drawable by its own bounds, so they are set to its
            // intrinsic size first; without this the icon would not appear.
            iconFail.setBounds(0,0,iconFail.getIntrinsicWidth(),iconFail.getIntrinsicHeight());

            vTxtLoanApplyStatusDesc.setCompoundDrawables(iconFail, null, null, null);
            vTxtLoanApplyStatusDesc.setText("审核未通过");
            vTxtLoanApplyStatusDesc.setTextColor(getResources().getColor(R.color.orange4));

        }else if ("1".equals(data.getLoanResult())){ // 始终单独显示审核通过

            vTxtLoanApplyStatusDesc.setVisibility(View.VISIBLE);

            Drawable iconOK = getResources().getDrawable(R.drawable.used_car_order_ic_loan_apply_ok);

            iconOK.setBounds(0,0,iconOK.getIntrinsicWidth(),iconOK.getIntrinsicHeight());

            vTxtLoanApplyStatusDesc.setCompoundDrawables(iconOK, null, null, null);
            vTxtLoanApplyStatusDesc.setText("审核已通过");
            vTxtLoanApplyStatusDesc.setTextColor(getResources().getColor(R.color.green_text));
        }

        // The result text above is drawn even when the loan track below is hidden.
        List<GetOrderDetailModel.LoanStatusItem> listLoanStatus = data.getLoanStatus();//贷款流程动态

        int count = listLoanStatus.size();

        // The track is hidden when there are no steps or the order has no loan. This early return
        // comes before removeAllViews, so earlier rows stay in the container but are not visible.
        if (count == 0 || "0".equals(data.getIsLoan())){//无轨道或未选择贷款不显示贷款轨道
            vLayoutLoanApplyStatusParent.setVisibility(View.GONE);
            return;
        }
        vLayoutLoanApplyStatusParent.setVisibility(View.VISIBLE);

        vLayoutLoanApplyStatusContainer.removeAllViews();

        for (int i = 0; i < count; i++) {

            GetOrderDetailModel.LoanStatusItem item = listLoanStatus.get(i);

            // In this layout child 0 holds the left line, dot and right line in that order, and
            // child 1 is the step title.
            ViewGroup itemView = (ViewGroup) View.inflate(this, R.layout.layout_loan_apply_status_item, null);

            LinearLayout vIndicatorParent = (LinearLayout) itemView.getChildAt(0);
            View vLeftTipLine = vIndicatorParent.getChildAt(0);
            ImageView vImgIndicator = (ImageView) vIndicatorParent.getChildAt(1);
            View vRightTipLine = vIndicatorParent.getChildAt(2);

            vImgIndicator.setImageDrawable(createIndicatorDrawable());
            vImgIndicator.setEnabled("1".equals(item.getLoanStatusColor())); // 状态颜色：1-橙色、其他-灰色

            // The lines are made INVISIBLE, not GONE, so they keep their space and every dot stays
            // centred; with a single step both lines are hidden.
            if (i == 0)
                vLeftTipLine.setVisibility(View.INVISIBLE);
            if (i == count-1)
                vRightTipLine.setVisibility(View.INVISIBLE);

            TextView vTxtDesc = (TextView) itemView.getChildAt(1);
            vTxtDesc.setText(item.getLoanStatusTitle());

            // Zero width with weight 1 gives every step an equal share of the row; with four steps
            // each takes a quarter.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.weight = 1;
            vLayoutLoanApplyStatusContainer.addView(itemView, params);
        }
    }

    /**
     * 生成进度指示器StateListDrawable
     */
    private StateListDrawable createIndicatorDrawable(){

        StateListDrawable indicatorDrawable = new StateListDrawable();

        // Enabled is matched first and a negative attribute means not enabled, so setEnabled on
        // the ImageView switches between the two dots.
        indicatorDrawable.addState(new int[]{android.R.attr.state_enabled},
                getResources().getDrawable(R.drawable.ic_inf_yuan_orange));
        indicatorDrawable.addState(new int[]{- android.R.attr.state_enabled},
                getResources().getDrawable(R.drawable.ic_inf_yuan_grey));

        return indicatorDrawable;
    }

    /**
     * 填充订单明细信息
     */
    private void setOrderDetailInfo(List<String> listOrderDetailInfo){

        // Joins the lines with a newline between them and none at the end; ["A","B","C"] becomes
        // "A\nB\nC", and an empty list clears the text.
        StringBuilder builder = new StringBuilder();

        boolean append = false;

        for (String detail : listOrderDetailInfo){
            if (append) builder.append("\n");
            builder.append(detail);
            append = true;
        }

        vTxtOrderDetailInfo.setText(builder.toString());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 10001 is handled: an OK result reloads the detail and any other result
        // closes this screen.
        if (requestCode == 10001){
            if (resultCode == RESULT_OK){
                requestOrderDetail(mItem);
            }else{
                finish();
            }
        }
    }

    /**
     * Closes the screen; onDelFinish sets the result before calling this.
     */
    public void orderDeleteCompleted(){

        finish();
    }

    /**
     * Runs on the main thread because it shows dialogs. Only messages whose Bundle tag matches the
     * refund tag are handled.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void orderPayCompleted(Message message){
        Bundle data = message.getData();
        if (data != null && "event_order_refund_status_tag".equals(data.getString("tag"))){
            // Reads the key "stauts" as it stands; a missing key gives 0, which matches no case,
            // so the event is ignored.
            final int status = data.getInt("stauts");
            String msg = data.getString("message");
            switch (status){
                case 1: // 申请退款成功
                    // After a successful refund, tapping the dialog reloads the detail so the
                    // status and labels show the new state.
                    mOrderRefundDialog.showSuccessDialog(msg, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            requestOrderDetail(mItem);
                        }
                    });
                    break;
                case 2: // 申请退款失败
                    mOrderRefundDialog.showFailureDialog(msg);
                    break;
            }
        }
    }

    @Override
    public void onDelFinish(Message message) {
        // Returns the deleted order's id, taken from message.obj, to the caller as the "orderId"
        // extra with RESULT_OK before closing.
        Intent intent = new Intent();
        intent.putExtra("orderId", message.obj.toString());
        setResult(RESULT_OK, intent);
        orderDeleteCompleted();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters so the bus keeps no reference to this destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
