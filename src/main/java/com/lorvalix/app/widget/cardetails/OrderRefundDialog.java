/*
 * Full-width refund dialog that reuses one layout in three modes: a confirmation question, a
 * refund-in-progress notice and a failure notice. The constructor inflates and binds the views, so
 * any show method can be called right away. In question mode the cancel and ok views are visible,
 * and ok runs the listener from setOnOkClickListener before dismissing; in the other two modes
 * only the acknowledge view is visible, and its listener is set by the show method.
 */
package com.lorvalix.app.widget.cardetails;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorvalix.app.R;

public class OrderRefundDialog extends Dialog {

    @Bind(R.id.img_order_refund_status_icon)
    ImageView vImgOrderRefundStatusIcon;
    @Bind(R.id.txt_order_refund_title)
    TextView vTxtOrderRefundTitle;
    @Bind(R.id.txt_order_refund_subtitle)
    TextView vTxtOrderRefundSubtitle;
    @Bind(R.id.txt_order_refund_cancel)
    TextView vTxtOrderRefundCancel;
    @Bind(R.id.txt_order_refund_ok)
    TextView vTxtOrderRefundOk;
    @Bind(R.id.txt_order_refund_know)
    TextView vTxtOrderRefundKnow;

    /**
     * Stays null until setOnOkClickListener is called; onClickView checks for null before calling
     * it.
     */
    private View.OnClickListener mOkOnClickListener = null;

    public OrderRefundDialog(@NonNull Context context) {
        super(context, R.style.Dialog_Fullscreen);
        onCreate(context);
    }

    /**
     * Binding must follow setContentView so the views exist; the layout is applied only when a
     * window is present.
     */
    private void onCreate(Context context) {
        setContentView(R.layout.dialog_order_refund);
        ButterKnife.bind(this);
        if (null != getWindow()) {
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Shows only cancel and ok, with the subtitle centered. It does not touch the ok listener, so
     * one set earlier is reused.
     */
    public void showQuestionDialog(String subTitle) {
        vTxtOrderRefundKnow.setVisibility(View.GONE);
        vTxtOrderRefundCancel.setVisibility(View.VISIBLE);
        vTxtOrderRefundOk.setVisibility(View.VISIBLE);

        vImgOrderRefundStatusIcon.setImageResource(R.drawable.used_car_order_dialog_ic_refund_question);
        vTxtOrderRefundTitle.setText("你确定要退款嘛？");
        vTxtOrderRefundTitle.setTextColor(Color.parseColor("#FF6D02"));
        vTxtOrderRefundSubtitle.setText(subTitle);
        vTxtOrderRefundSubtitle.setGravity(Gravity.CENTER);

        show();
    }

    public void setOnOkClickListener(View.OnClickListener onClickListener) {
        this.mOkOnClickListener = onClickListener;
    }

    /**
     * Each call installs a new acknowledge listener that dismisses first and then calls the given
     * listener, which may be null.
     */
    public void showSuccessDialog(String subTitle, final View.OnClickListener listener) {
        vTxtOrderRefundKnow.setVisibility(View.VISIBLE);
        vTxtOrderRefundCancel.setVisibility(View.GONE);
        vTxtOrderRefundOk.setVisibility(View.GONE);
        vTxtOrderRefundKnow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OrderRefundDialog.this.dismiss();
                if (null != listener) {
                    listener.onClick(v);
                }
            }
        });

        vImgOrderRefundStatusIcon.setImageResource(R.drawable.used_car_order_dialog_ic_refund_success);
        vTxtOrderRefundTitle.setText("正在退款中...");
        vTxtOrderRefundTitle.setTextColor(Color.parseColor("#FF6D02"));
        vTxtOrderRefundSubtitle.setText(subTitle);
        vTxtOrderRefundSubtitle.setGravity(Gravity.CENTER);
        show();
    }

    /**
     * Same visibility as the success mode, but acknowledge only dismisses, the title uses a dark
     * colour and the subtitle is left-aligned.
     */
    public void showFailureDialog(String subTitle) {
        vTxtOrderRefundKnow.setVisibility(View.VISIBLE);
        vTxtOrderRefundCancel.setVisibility(View.GONE);
        vTxtOrderRefundOk.setVisibility(View.GONE);
        vTxtOrderRefundKnow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OrderRefundDialog.this.dismiss();
            }
        });
        vImgOrderRefundStatusIcon.setImageResource(R.drawable.used_car_order_dialog_ic_refund_failure);
        vTxtOrderRefundTitle.setText("退款失败");
        vTxtOrderRefundTitle.setTextColor(Color.parseColor("#333333"));
        vTxtOrderRefundSubtitle.setText(subTitle);
        vTxtOrderRefundSubtitle.setGravity(Gravity.LEFT);

        show();
    }

    /**
     * Ok calls the stored listener before dismissing, so the listener runs while the dialog is
     * still showing.
     */
    @OnClick({R.id.txt_order_refund_cancel, R.id.txt_order_refund_ok})
    public void onClickView(View v) {
        switch (v.getId()) {
            case R.id.txt_order_refund_cancel:
            case R.id.txt_order_refund_know:
                dismiss();
                break;
            case R.id.txt_order_refund_ok:
                if (null != mOkOnClickListener) {
                    mOkOnClickListener.onClick(v);
                }
                dismiss();
                break;
            default:
                break;
        }
    }
}
