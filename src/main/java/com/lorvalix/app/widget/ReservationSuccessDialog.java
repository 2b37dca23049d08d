/*
 * Shows a reservation-confirmation dialog in one of two layouts. The caller picks the layout with
 * setNormalDialogStyle or setPictureDialogStyle after construction and before showing, because
 * each call sets the content view that its click wiring depends on. The picture layout loads image
 * URLs into the ImageView children of two rows. Tapping that area closes the dialog and, when a
 * listener is set, logs a go-to-shop event and calls redirect. The confirm button in either layout
 * logs a finish event and closes the dialog.
 */
package com.lorvalix.app.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.lorvalix.app.EventTracker;
import com.lorvalix.app.R;
import com.lorvalix.app.util.DisplayOptionsUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class ReservationSuccessDialog extends Dialog implements View.OnClickListener {
    /**
     * 预约成功Dialog接口回调
     */
    private OnListener mListener;

    /**
     * Uses the app's Dialog style and ignores outside touches, so the dialog can only be closed
     * through its own click targets.
     */
    public ReservationSuccessDialog(Context context) {
        super(context, R.style.Dialog);
        setCanceledOnTouchOutside(false);
    }

    /**
     * 设置普通的预约成功Dialog
     */
    public void setNormalDialogStyle() {
        setContentView(R.layout.dialog_reservation_success_normal);

        findViewById(R.id.btn_dialog_reservation_success).setOnClickListener(this);
    }

    /**
     * 设置带图片预约成功Dialog
     *
     * @param imgUrls 图片url集合
     */
    public void setPictureDialogStyle(List<String> imgUrls, int onSellCarNum) {
        setContentView(R.layout.dialog_reservation_success_picture);

        findViewById(R.id.btn_dialog_reservation_success).setOnClickListener(this);
        findViewById(R.id.layout_dialog_reservation_on_sell).setOnClickListener(this);
        findViewById(R.id.space_dialog_reservation_line_one).setOnClickListener(this);
        findViewById(R.id.space_dialog_reservation_line_two).setOnClickListener(this);

        ((TextView) findViewById(R.id.txt_dialog_reservation_on_sell_num)).setText("多");

        // ImageViews are gathered in layout order, first row then second, so imgUrls index i maps
        // to the i-th image across both rows; children of any other type are skipped.
        List<ImageView> imageViews = new ArrayList<>();
        LinearLayout layoutOne = (LinearLayout) findViewById(R.id.layout_dialog_reservation_pic_line_one);
        for (int i = 0; i < layoutOne.getChildCount(); i++) {
            if (layoutOne.getChildAt(i) instanceof ImageView) {
                imageViews.add(((ImageView) layoutOne.getChildAt(i)));
            }
        }
        layoutOne.setOnClickListener(this);

        LinearLayout layoutTwo = (LinearLayout) findViewById(R.id.layout_dialog_reservation_pic_line_two);
        for (int i = 0; i < layoutTwo.getChildCount(); i++) {
            if (layoutTwo.getChildAt(i) instanceof ImageView) {
                imageViews.add(((ImageView) layoutTwo.getChildAt(i)));
            }
        }
        layoutTwo.setOnClickListener(this);

        // Loads only as many images as both lists allow: with 6 image slots and 4 URLs, size is 4
        // and the last 2 slots keep their layout content; an empty URL list loads nothing.
        int size = (imageViews.size() >= imgUrls.size()) ? imgUrls.size() : imageViews.size();
        for (int i = 0; i < size; i++) {
            ImageLoader.getInstance().displayImage(imgUrls.get(i), imageViews.get(i),
                    DisplayOptionsUtil.createOptionsBuilder(R.drawable.default_image, R.drawable.pic_null, R.drawable.pic_failure).build());
        }
    }

    /**
     * dialog点击事件
     *
     * @param view 控件view
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_dialog_reservation_on_sell:
            case R.id.space_dialog_reservation_line_one:
            case R.id.layout_dialog_reservation_pic_line_one:
            case R.id.space_dialog_reservation_line_two:
            case R.id.layout_dialog_reservation_pic_line_two:
                // The dialog is dismissed on every tap in this group, but the analytics events and
                // the redirect only fire when a listener was set through setListener.
                this.dismiss();
                if (mListener != null) {
                    MobclickAgent.onEvent(getContext(), "car_order_gotoshop");
                    EventTracker.trackEvent("car_order_gotoshop");
                    mListener.redirect();
                }
                break;
            // The confirm button exists in both layouts and never calls the listener.
            case R.id.btn_dialog_reservation_success:
                // 提交
                MobclickAgent.onEvent(getContext(), "car_order_finish");
                EventTracker.trackEvent("car_order_finish");
                this.dismiss();
                break;
            default:
                break;
        }
    }

    public void setListener(OnListener listener) {
        mListener = listener;
    }

    /**
     * Implemented by the caller to navigate when the picture area is tapped; redirect runs after
     * the dialog has already been dismissed.
     */
    public interface OnListener {
        /**
         * 重定向页面
         */
        void redirect();
    }
}
