/*
 * Shows a bottom sheet listing loan packages for a city, car and car type, and reports the row the
 * user taps back to the caller. The one-argument constructor inflates the layout, sizes the window
 * and builds the view holder and progress dialog. initDialog then shows the sheet, attaches an
 * adapter over an empty list and starts the package request. The callback field fills the adapter
 * when the request succeeds, or closes the sheet on failure. A row tap is logged as an analytics
 * event, passed to OnLoanCaseChnage as a position, and closes the sheet.
 */
package com.lorvalix.app.widget.loan;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import com.ralvadex.commonlib.net.VolleyReqTask;
import com.ralvadex.netlib.NetRequestManager;
import com.ralvadex.netlib.model.LoanPackageLisModel;
import com.ralvadex.netlib.netModel.GetLoanPackageListModel;
import com.lorvalix.app.R;
import com.lorvalix.app.adpter.loan.LoanCaseChangeAdapter;
import com.umeng.analytics.MobclickAgent;
import app.util3.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class LoanCaseChangeDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private View contentView;
    private OnLoanCaseChnage miLoanCaseChnage;
    /**
     * Starts empty and is handed to the adapter when it is built; loaded items go to the adapter
     * through setListData, not into this list from this class.
     */
    private List<LoanPackageLisModel> listData = new ArrayList<LoanPackageLisModel>();
    private LoanCaseChangeAdapter loanCaseChangeAdapter;
    private CaseChangeViewHolder viewHolder;
    private Window window;
    /**
     * Kept from initDialog until the package list arrives, because it is only handed to the
     * adapter in handleSuccess.
     */
    private int defaultTermIndex;
    private ProgressDialog progressDialog;

    public LoanCaseChangeDialog(@NonNull Context context) {
        super(context, R.style.Dialog_Fullscreen_WithTitle);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.context = context;
        contentView = LayoutInflater.from(context).inflate(R.layout.loan_case_change_dialog, null);
        setContentView(contentView);
        window = this.getWindow();
        // Width fills the screen and height is fixed at 400dp converted to pixels, so on a density
        // of 2.0 the sheet is 800px tall.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, dip2px(context, 400));
        setCanceledOnTouchOutside(true);
        viewHolder = new CaseChangeViewHolder(contentView);
        progressDialog = new ProgressDialog(context, AlertDialog.THEME_HOLO_LIGHT);
    }

    /**
     * Only the one-argument constructor sets up the window, view holder and progress dialog that
     * initDialog uses.
     */
    public LoanCaseChangeDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }

    /**
     * The sheet becomes visible before any data is present; rows appear only when the request
     * returns.
     */
    public void initDialog(String cityId, String carId, String carTypeId, int defaultTermIndex, OnLoanCaseChnage miLoanCaseChnage) {
        this.miLoanCaseChnage = miLoanCaseChnage;
        this.defaultTermIndex = defaultTermIndex;
        window.setWindowAnimations(R.style.dialog_from_bottom_anim);
        window.setGravity(Gravity.BOTTOM);
        show();
        viewHolder.closeButton.setOnClickListener(this);
        viewHolder.recyclerView.setLayoutManager(new LinearLayoutManager(viewHolder.recyclerView.getContext()));
        loanCaseChangeAdapter = new LoanCaseChangeAdapter(context, listData);
        viewHolder.recyclerView.setAdapter(loanCaseChangeAdapter);

        progressDialog.setMessage("加载中...");
        progressDialog.show();
        // The result arrives through reqCallBackPackageListModel, which needs
        // loanCaseChangeAdapter, assigned a few lines above.
        NetRequestManager.getInstance().getLoanPackageList(cityId, carId, carTypeId, reqCallBackPackageListModel);

        loanCaseChangeAdapter.setOnItemClickListener(new LoanCaseChangeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                MobclickAgent.onEvent(getContext(),"loan_changepackage_sure");
                // Passes the adapter row index rather than the package object, so the caller must
                // map it against its own copy of the list.
                miLoanCaseChnage.loanCaseChangeListener(position);
                dismiss();
            }
        });
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imv_loan_case_close:
                dismiss();
                break;
            default:
                break;
        }
    }

    public static class CaseChangeViewHolder {
        public View rootView;
        public ImageView closeButton;
        public RecyclerView recyclerView;

        public CaseChangeViewHolder(View rootView) {
            this.rootView = rootView;
            this.closeButton = (ImageView) rootView.findViewById(R.id.imv_loan_case_close);
            this.recyclerView = (RecyclerView) rootView.findViewById(R.id.rec_v_loan_case);

        }
    }

    /**
     * Multiplies by screen density and adds 0.5 before truncating, which rounds positive values to
     * the nearest pixel: 10dp at density 1.5 gives 15.5, stored as 15.
     */
    public static int dip2px(Context context, int dipValue) {
        float m = context.getResources().getDisplayMetrics().density;
        return (int) (dipValue * m + 0.5f);
    }

    public interface OnLoanCaseChnage {
        void loanCaseChangeListener(int position);
    }

    /**
     * Initialised with the dialog, so it refers to this instance's adapter, progress dialog and
     * defaultTermIndex; as a raw ReqCallBack it receives Object and casts to
     * GetLoanPackageListModel.
     */
    VolleyReqTask.ReqCallBack<GetLoanPackageListModel> reqCallBackPackageListModel = new VolleyReqTask.ReqCallBack() {
        @Override
        public void onFailure(Object o) {
            handleFailure((GetLoanPackageListModel) o);
        }

        @Override
        public void onSuccess(Object o) {
            handleSuccess((GetLoanPackageListModel) o);
        }

        public void handleSuccess(GetLoanPackageListModel model) {
            // Binds the items from the response's data block and the stored default term index
            // together, then removes the loading indicator.
            loanCaseChangeAdapter.setListData(model.getData().getItems(), defaultTermIndex);
            if (null != progressDialog) {
                progressDialog.dismiss();
            }
        }

        // On failure a short message is shown and the sheet closes.
        public void handleFailure(GetLoanPackageListModel model) {
            if (null != progressDialog) {
                progressDialog.dismiss();
            }
            ToastUtils.showToast("加载失败，请稍后重试");
            dismiss();
        }
    };
}
