/*
 * Shows a car-loan example card. The constructors inflate a fixed layout into this LinearLayout
 * and cache its child views in a ViewHolder. initData then fills the texts from one
 * CarDetailInfoModel and wires the button to open the loan-case screen with that same model.
 * initData reads the holder, which both constructors create first.
 */
package com.lorvalix.app.widget.cardetailscerti;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvadex.netlib.model.CarDetailInfoModel;
import com.lorvalix.app.R;
import com.lorvalix.app.activity.loan.CarLoanCaseActivity;
import com.umeng.analytics.MobclickAgent;

/**
 * 车贷案例
 */

public class LoanCaseLayout extends LinearLayout {
    /**
     * Root of the inflated card layout, kept as the single child added to this LinearLayout.
     */
    private View view;
    /**
     * Created once in initView and reused by every initData call.
     */
    private ViewHolder viewHolder;

    public LoanCaseLayout(Context context) {
        super(context);
        initView();
    }

    public LoanCaseLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * Inflating with a null parent gives the root no parent-derived params, so the
     * MATCH_PARENT/WRAP_CONTENT params with a 15dp top margin passed to addView are the ones that
     * apply.
     */
    private void initView() {
        LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, dip2px(15), 0, 0);
        view = LayoutInflater.from(getContext()).inflate(R.layout.car_details_certi_loancase_tab, null);
        addView(view, layoutParams);

        viewHolder = new ViewHolder(view);
    }

    // 传数据
    public void initData(final CarDetailInfoModel model) {
        // Expects getInstalmentAgreementTips to hold at least two entries, shown in tvJisu and
        // tvShengfeng in that order. The proportion is inserted as-is, so 30 gives "首付只需30%" and
        // "首付款（30%)". The price is followed by 万 and the term by 期. The model is final so the
        // click listener can hand the same instance to the next screen.
        String yueguongTip = model.getInstalmentAgreement();
        final String[] tips = model.getInstalmentAgreementTips();
        // 首付、月供的利息tips
        viewHolder.tvYuegongTip.setText(yueguongTip);
        viewHolder.tvJisu.setText(tips[0]);
        viewHolder.tvShengfeng.setText(tips[1]);

        viewHolder.tvSancen.setText("首付只需" + model.getDownPaymentProportion() + "%");
        viewHolder.tvPrice.setText("车价：" + model.getDisPlayPrice() + "万");
        viewHolder.tvSoufuPercent.setText("首付款（" + model.getDownPaymentProportion() + "%)");
        viewHolder.tvYuegongTime.setText("月供（" + model.getRepaymentTerms() + "期)");
        viewHolder.tvSoufuPrice.setText(model.getDownPayment());
        viewHolder.tvYuegongPrice.setText(model.getMonthlyPayments());


        // Calling initData again replaces the previous listener, so only the latest model is
        // opened.
        viewHolder.btnGo.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logs the analytics event before opening CarLoanCaseActivity with the model.
                MobclickAgent.onEvent(getContext(), "TCcertified_service_loan1");
                CarLoanCaseActivity.startActivity(getContext(), model);
            }
        });
    }

    // dp转化px的方法
    public int dip2px(int dpValue) {
        // Rounds to nearest. At density 2.0, 15dp gives 15*2+0.5=30.5, truncated to 30px; at
        // density 1.5 it gives 22.5+0.5=23px.
        final float scale = getContext().getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Looks up each child once by id so initData can set texts without repeated searches. An id
     * absent from the layout leaves that field null, since findViewById returns null.
     */
    public static class ViewHolder {
        public View rootView;
        public TextView tvSancen;
        public TextView tvJisu;
        public TextView tvShengfeng;
        public TextView tvPrice;
        public TextView tvSoufuPercent;
        public TextView tvSoufuPrice;
        public TextView tvYuegongTime;
        public TextView tvYuegongPrice;
        public TextView tvYuegongTip;
        public Button btnGo;

        public ViewHolder(View rootView) {
            this.rootView = rootView;
            this.tvSancen = (TextView) rootView.findViewById(R.id.tv_loancase_sancen);
            this.tvJisu = (TextView) rootView.findViewById(R.id.tv_loancase_jisu);
            this.tvShengfeng = (TextView) rootView.findViewById(R.id.tv_loancase_shengfeng);
            this.tvPrice = (TextView) rootView.findViewById(R.id.tv_loancase_price);
            this.tvSoufuPercent = (TextView) rootView.findViewById(R.id.tv_loancase_soufu_percent);
            this.tvSoufuPrice = (TextView) rootView.findViewById(R.id.tv_loancase_soufu_price);
            this.tvYuegongTime = (TextView) rootView.findViewById(R.id.tv_loancase_yuegong_time);
            this.tvYuegongPrice = (TextView) rootView.findViewById(R.id.tv_loancase_yuegong_price);
            this.tvYuegongTip = (TextView) rootView.findViewById(R.id.tv_loancase_yuegong_tip);
            this.btnGo = (Button) rootView.findViewById(R.id.btn_loancase_go);
        }
    }
}
