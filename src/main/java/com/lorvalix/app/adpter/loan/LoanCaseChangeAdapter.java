/*
 * Lists car-loan packages in a RecyclerView, showing each package's title and its down-payment and
 * monthly-payment lines. The row whose ID matches the selected package ID passed to setListData is
 * highlighted. Clicking a row reports that row's package ID to the listener set through
 * setOnItemClickListener. The adapter never changes the selection itself, so the caller must pass
 * a new selected ID to setListData to move the highlight.
 */
package com.lorvalix.app.adpter.loan;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvadex.netlib.model.LoanPackageLisModel;
import com.lorvalix.app.R;

import java.util.List;

/**
 * 车贷方案列表展示适配器
 */

public class LoanCaseChangeAdapter extends RecyclerView.Adapter<LoanCaseChangeAdapter.ViewHolder> {

    private List<LoanPackageLisModel> listData;
    private Context mContext;
    /**
     * Stays 0 until setListData supplies a selected ID, and is compared with each row's parsed
     * package ID during binding.
     */
    private int packageIdSelect;
    private OnItemClickListener itemClickListener;

    public LoanCaseChangeAdapter(Context context, List<LoanPackageLisModel> listData) {
        this.mContext = context;
        this.listData = listData;
    }

    /**
     * Replaces the list and the selected ID together and redraws every row, since the highlight
     * may move to any row.
     */
    public void setListData(List<LoanPackageLisModel> listData, int packageIdSelect) {
        this.listData = listData;
        this.packageIdSelect = packageIdSelect;
        notifyDataSetChanged();
    }

    /**
     * 重写onCreateViewHolder方法，返回一个自定义的ViewHolder
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.loan_case_change_item, viewGroup, false);
        ViewHolder vh = new ViewHolder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final LoanPackageLisModel loanPackage = listData.get(position);
        //bind方法用来对子项中的数据进行赋值，position为当前子项的位置
        holder.mTvLoanCaseTitle.setText(loanPackage.getName());
        // Builds HTML with grey labels and orange values. For example, a proportion of 30 and a
        // down payment of 2.5 render as a grey "首付30%起：" followed by an orange "2.5".
        String textTop = "<font color='#666666'>" + "首付" + loanPackage.getDownPaymentProportion() + "%起：" + "</font>" + "<font color='#ff6d02'>" + loanPackage.getDownPayment() + "</font>";
        String textMiddle = "<font color='#666666'>" + "月供" + loanPackage.getRepaymentTerms() + "期：" + "</font>" + "<font color='#ff6d02'>" + loanPackage.getMonthlyPayments() + "</font>";
        holder.mTvLoanCasePercent.setText(Html.fromHtml(textTop));
        holder.mTvLoanCaseMonthpay.setText(Html.fromHtml(textMiddle));

        // The package ID arrives as a string and is parsed here; a non-numeric value throws
        // NumberFormatException during binding.
        final int packageId = Integer.parseInt(loanPackage.getPackageId());
        // The selected row gets the orange border and a visible check mark, and every other row
        // gets the grey border with the mark hidden. This also resets rows recycled from the
        // selected position.
        if (packageIdSelect == packageId) {
            holder.mFraLayLoanChangeItem.setBackgroundResource(R.drawable.round_orange_border_bg);
            holder.mImvLoanCaseChoose.setVisibility(View.VISIBLE);
        } else {
            holder.mFraLayLoanChangeItem.setBackgroundResource(R.drawable.round_gray_border_bg);
            holder.mImvLoanCaseChoose.setVisibility(View.GONE);
        }

        //点击时若设置了回调，则回传该方案的ID
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(v, packageId);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    // 创建ViewHolder
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public View rootView;
        public TextView mTvLoanCaseTitle;
        public TextView mTvLoanCasePercent;
        public TextView mTvLoanCaseMonthpay;
        public ImageView mImvLoanCaseChoose;
        public FrameLayout mFraLayLoanChangeItem;

        public ViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            mTvLoanCaseTitle = (TextView) itemView.findViewById(R.id.tv_loan_case_title);
            mTvLoanCasePercent = (TextView) itemView.findViewById(R.id.tv_loan_case_percent);
            mTvLoanCaseMonthpay = (TextView) itemView.findViewById(R.id.tv_loan_case_monthpay);
            mImvLoanCaseChoose = (ImageView) itemView.findViewById(R.id.imv_loan_case_choose);
            mFraLayLoanChangeItem = (FrameLayout) itemView.findViewById(R.id.fra_lay_loan_change_item);
        }
    }

    /**
     * 设置Item点击监听
     *
     * @param listener
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * 自定义的接口，子项点击回调接口函数
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int packageId);
    }
}
