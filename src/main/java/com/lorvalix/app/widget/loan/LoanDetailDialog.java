/*
 * Shows one loan package as a cost breakdown in a dialog that closes from its close icon or a
 * touch outside. The constructor inflates the layout and looks up every view once through
 * DetailViewHolder. initDialog shows the dialog and then copies the bean's fields into those
 * views, adding currency signs, percent signs and a label. The financed share is the only derived
 * value on screen.
 */
package com.lorvalix.app.widget.loan;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvadex.netlib.model.LoanPackageDetailItemBean;
import com.lorvalix.app.R;

public class LoanDetailDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private View contentView;
    private Window window;
    private DetailViewHolder viewHolder;

    public LoanDetailDialog(@NonNull Context context) {
        super(context, R.style.Dialog_Fullscreen_WithTitle);
        this.context = context;
        contentView = LayoutInflater.from(context).inflate(R.layout.loan_detail_dialog, null);
        setContentView(contentView);
        setCanceledOnTouchOutside(true);
        window = this.getWindow();
        viewHolder = new DetailViewHolder(contentView);

    }

    public LoanDetailDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }


    /**
     * Relies on the one-argument constructor, since initData writes to views the holder found
     * there.
     */
    public void initDialog(LoanPackageDetailItemBean loanPackageDetailItemBean) {
        show();
        initData(loanPackageDetailItemBean);
    }

    private void initData(LoanPackageDetailItemBean loanPackageDetailItemBean) {
        viewHolder.closeButton.setOnClickListener(this);
        // Only the total carries a text label; the other amounts get just a currency sign or are
        // shown as given.
        viewHolder.loanTotal.setText("总花费：¥" + loanPackageDetailItemBean.getLoanSpend());
        viewHolder.payFirstDetail.setText("¥" + loanPackageDetailItemBean.getDownPayment());
        // The price string goes unchanged into two views, the car price in the down payment part
        // and again in the loan part.
        viewHolder.carPriceDetail.setText(loanPackageDetailItemBean.getPrice());
        viewHolder.payFirstPercent.setText(loanPackageDetailItemBean.getDownPaymentProportion() + "%");
        viewHolder.loanTotalDetail.setText("¥" + loanPackageDetailItemBean.getLoanAmount());
        viewHolder.loanCarPrice.setText(loanPackageDetailItemBean.getPrice());
        // Treats the down payment proportion as a whole-number string and shows the rest as the
        // financed share: "30" is shown as 70%.
        viewHolder.loanPricePercent.setText((100 - Integer.parseInt(loanPackageDetailItemBean.getDownPaymentProportion())) + "%");
        viewHolder.monthPayDetail.setText("¥" + loanPackageDetailItemBean.getMonthlyPayments());
        // The monthly rate and the interest are written without any added sign, so the bean's
        // strings must already be formatted.
        viewHolder.monthPercent.setText(loanPackageDetailItemBean.getMonthlyRate());
        viewHolder.loanCostDetail.setText("¥" + loanPackageDetailItemBean.getLoanCost());
        viewHolder.loanCharge.setText(loanPackageDetailItemBean.getLoanInterest());
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imv_loandetail_close:
                dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * Holds every view of the detail layout, found once by id so initData can fill them without
     * further lookups.
     */
    public static class DetailViewHolder {
        public View rootView;
        public ImageView closeButton;
        public TextView loanTotal;
        public TextView payFirstDetail;
        public TextView carPriceDetail;
        public TextView payFirstPercent;
        public TextView loanTotalDetail;
        public TextView loanCarPrice;
        public TextView loanPricePercent;
        public TextView monthPayDetail;
        public TextView monthPercent;
        public TextView loanCostDetail;
        public TextView loanCharge;

        public DetailViewHolder(View rootView) {
            this.rootView = rootView;
            this.closeButton = (ImageView) rootView.findViewById(R.id.imv_loandetail_close);
            this.loanTotal = (TextView) rootView.findViewById(R.id.tv_loan_total);
            this.payFirstDetail = (TextView) rootView.findViewById(R.id.tv_pay_first_detail);
            this.carPriceDetail = (TextView) rootView.findViewById(R.id.tv_car_price_detail);
            this.payFirstPercent = (TextView) rootView.findViewById(R.id.tv_pay_first_percent);
            this.loanTotalDetail = (TextView) rootView.findViewById(R.id.tv_loan_total_detail);
            this.loanCarPrice = (TextView) rootView.findViewById(R.id.tv_loan_car_price);
            this.loanPricePercent = (TextView) rootView.findViewById(R.id.tv_loan_price_percent);
            this.monthPayDetail = (TextView) rootView.findViewById(R.id.tv_month_pay_detail);
            this.monthPercent = (TextView) rootView.findViewById(R.id.tv_month_percent);
            this.loanCostDetail = (TextView) rootView.findViewById(R.id.tv_loan_cost_detail);
            this.loanCharge = (TextView) rootView.findViewById(R.id.tv_loan_charge);
        }
    }

}
