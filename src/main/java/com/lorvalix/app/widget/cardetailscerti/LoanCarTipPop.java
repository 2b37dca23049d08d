/*
 * Shows a small transparent popup above an anchor view that advertises the model's down-payment
 * proportion, and dismisses it when tapped or after eight seconds. initPop must run before
 * showLocation. It inflates and measures the content, fixes the window size, sets up touch and
 * animation, and fills the text. It returns early, leaving no content set, if the hosting activity
 * is already finishing. The context must be an Activity, because both initPop and the timer cast
 * it to one.
 */
package com.lorvalix.app.widget.cardetailscerti;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ralvadex.netlib.model.CarDetailInfoModel;
import com.lorvalix.app.R;
import com.lorvalix.app.util.DimenUtils;

public class LoanCarTipPop extends PopupWindow {

    private Context context;
    private View contentView;
    private TextView tvLoancarTip;
    private CarDetailInfoModel carDetailInfoModel;
    /**
     * Natural size of the content from measure(0, 0). Only the height is used, to place the popup
     * above the anchor.
     */
    private int measuredWidth;
    private int measuredHeight;

    public LoanCarTipPop(Context context) {
        super(context);
        this.context = context;
    }

    public void initPop(CarDetailInfoModel carDetailInfoModel) {
        if (((Activity) context).isFinishing()) {
            return;
        }
        this.carDetailInfoModel = carDetailInfoModel;
        contentView = View.inflate(context, R.layout.loan_car_tip_pop, null);
        setContentView(contentView);

        // 设置FOCUSABLE为false
        setFocusable(false);
        // The popup takes no focus and ignores touches outside it, so the screen under it stays
        // usable; tapping the content or the timer closes it.
        setOutsideTouchable(false);
        // 设置背景透明
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // The window is fixed at 90 x 48 dp no matter how big the content is; the measured values
        // below are used only for placement.
        setWidth(DimenUtils.dip2px(context, 90));
        setHeight(DimenUtils.dip2px(context, 48));

        // A spec of 0 is UNSPECIFIED with size 0, so the content reports the size it wants before
        // the window is shown.
        contentView.measure(0, 0);
        measuredWidth = contentView.getMeasuredWidth();
        measuredHeight = contentView.getMeasuredHeight();

        contentView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        tvLoancarTip = (TextView) contentView.findViewById(R.id.tv_loancar_tip);

        setAnimationStyle(R.style.popup_enterout_anim);

        initData();

        setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
    }

    /**
     * 初始化数据
     */
    private void initData() {
        if (carDetailInfoModel != null && carDetailInfoModel.getPhoneTips() != null) {
            // For example, a proportion of 20 gives text beginning with "20%". If either null
            // check fails, the text from the layout is kept.
            tvLoancarTip.setText(carDetailInfoModel.getDownPaymentProportion() + "%超低首付，极速申请~");
        }
    }

    public void showLocation(final View view) {
        // Posting with zero delay runs after the current message, once the anchor has a position
        // on screen. x is the screen width minus the popup width minus 15 dp. y puts the popup's
        // top measuredHeight plus 10 dp above the anchor's top.
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                int[] location = new int[2];
                view.getLocationOnScreen(location);

                showAtLocation(view, Gravity.NO_GRAVITY,
                        DimenUtils.getScreenWidth(context) - getWidth() - DimenUtils.dip2px(context, 15),
                        location[1] - measuredHeight - DimenUtils.dip2px(context, 10));
            }
        }, 0);

        // Eight-second timer whose one-second ticks do nothing. Each call to showLocation starts a
        // new timer. onFinish checks again whether the activity is finishing, so dismiss is
        // skipped for an activity that is going away.
        new CountDownTimer(8000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                if (((Activity) context).isFinishing()) {
                    return;
                }
                dismiss();
            }
        }.start();
    }
}
