/*
 * Shows the loan options for one car and lets the user pick a repayment term and a down-payment
 * share before applying. `onCreate` binds the views, sets up the pie chart, reads the car model
 * from the Intent and requests the loan package detail. The reply fills the car header, then the
 * term selector. Choosing a term fills the down-payment selector, and choosing a down payment
 * updates the amounts and the pie chart. The fields `packageId`, `termListBean`,
 * `enableLoanPackageList`, `loanPackageDetailItemBean` and `selectedPercent` carry the current
 * selection between these callbacks. The next-step button submits that selection and then opens
 * the mobile verification screen.
 */
package com.lorvalix.app.activity.loan;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvadex.commonlib.net.VolleyReqTask;
import com.lorvalix.base_cyderix.entity.BaseBean;
import com.ralvadex.netlib.NetRequestManager;
import com.ralvadex.netlib.model.CarDetailInfoModel;
import com.ralvadex.netlib.model.LoanPackageDetailItemBean;
import com.ralvadex.netlib.model.LoanPackageDetailModel;
import com.ralvadex.netlib.netModel.GetLoanPackageDetailModel;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.lorvalix.app.R;
import com.lorvalix.app.activity.BaseActivity;
import app.activity.CallSellerManager;
import com.lorvalix.app.activity.loan.helper.LoanPackageHelper;
import com.lorvalix.app.activity.me.order.UserMobileVerifyActivity;
import com.lorvalix.app.util.DisplayOptionsUtil;
import com.lorvalix.app.util.ToastUtil;
import com.lorvalix.app.widget.loan.LoanCaseChangeDialog;
import com.lorvalix.app.widget.loan.LoanDetailDialog;
import com.lorvalix.app.widget.loan.LoanNumView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class CarLoanCaseActivity extends BaseActivity {
    public final static String KEY_CARLOAN_UCARID = "key_carloan_ucarid";
    /**
     * This is the only key that `startActivity` writes, and `initData` reads the model back from
     * it as a Serializable.
     */
    public final static String KEY_CARLOAN_CARDETAILMODEL = "key_carloan_cardetailmodel";
    @Bind(R.id.imv_car_image_loan)
    ImageView imvCarImageLoan;
    @Bind(R.id.tv_car_name_loan)
    TextView tvCarNameLoan;
    @Bind(R.id.tv_car_price_loan)
    TextView tvCarPriceLoan;
    @Bind(R.id.car_price_layout)
    RelativeLayout carPriceLayout;
    @Bind(R.id.tv_car_ontheyear_loan)
    TextView tvCarOntheyearLoan;
    @Bind(R.id.v_split_line)
    View vSplitLine;
    @Bind(R.id.tv_car_mileage_loan)
    TextView tvCarMileageLoan;
    @Bind(R.id.car_year_layout)
    LinearLayout carYearLayout;
    @Bind(R.id.tv_total_price)
    TextView tvTotalPrice;
    @Bind(R.id.chart_loan)
    PieChart chartLoan;
    @Bind(R.id.li_lay_loan_detail)
    LinearLayout liLayLoanDetail;
    @Bind(R.id.tv_pay_first_text)
    TextView tvPayFirstText;
    @Bind(R.id.down_payment_title)
    TextView downPaymentTitle;
    @Bind(R.id.tv_loan_price_text)
    TextView tvLoanPriceText;
    @Bind(R.id.loan_limit_title)
    TextView loanLimitTitle;
    @Bind(R.id.tv_loan_selfexpense_text)
    TextView tvLoanSelfexpenseText;
    @Bind(R.id.loan_cost_title)
    TextView loanCostTitle;
    @Bind(R.id.tv_pay_first_total)
    TextView tvPayFirstTotal;
    @Bind(R.id.tv_month_pay)
    TextView tvMonthPay;
    @Bind(R.id.tv_phone_ask)
    TextView tvPhoneAsk;
    @Bind(R.id.tv_change_loan_case)
    TextView tvChangeLoanCase;
    @Bind(R.id.li_lay_loan)
    LinearLayout liLayLoan;
    @Bind(R.id.li_lay_bottom_loan)
    LinearLayout liLayBottomLoan;

    @Bind(R.id.view_percent_payment_num_choose)
    LoanNumView viewPercentPaymentNumChoose;
    @Bind(R.id.view_month_num_choose)
    LoanNumView viewMonthNumChoose;

    private CarDetailInfoModel carDetailInfoModel;
    private int ucarId;
    /**
     * Starts at 0 for the first request. Each successful load overwrites it with the package id
     * from the reply, and choosing another package in the change dialog replaces it before
     * reloading.
     */
    private int packageId = 0;//贷款包id
    /**
     * Holds the index into the reply's term list. It is first parsed from the server's default,
     * then set to the position the user picks in the month selector.
     */
    private int defaultTermIndex;
    private int defaultDownPaymentIndex;
    private LoanPackageDetailModel loanPackageDetailModel;
    private LoanPackageDetailModel.TermListBean termListBean;
    /**
     * These are the items of the selected term, one per down-payment option. The percent selector
     * indexes into this list.
     */
    private List<LoanPackageDetailItemBean> enableLoanPackageList;
    /**
     * Holds the item currently shown. It stays null until a load and a selection have happened,
     * and both the detail dialog and the next-step button check for null before using it.
     */
    private LoanPackageDetailItemBean loanPackageDetailItemBean;
    /**
     * Holds the down-payment percent from the last selection, so that switching terms can keep the
     * same percent. It goes back to 0 when the package changes.
     */
    private int selectedPercent;

    public static void startActivity(Context context, CarDetailInfoModel model) {
        Intent intent = new Intent(context, CarLoanCaseActivity.class);
        intent.putExtra(KEY_CARLOAN_CARDETAILMODEL, model);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.car_loan_case);
        // Binding must come before `initView`, `initPieView` and `initData`, because all three use
        // bound views, such as `chartLoan`.
        ButterKnife.bind(this);

        initView();
        // The chart is configured before the request goes out, so the first `setChartData` from
        // the reply draws with these settings.
        initPieView();
        initData();
    }

    private void initData() {
        carDetailInfoModel = (CarDetailInfoModel) getIntent().getSerializableExtra(KEY_CARLOAN_CARDETAILMODEL);
        // `ucarId` is parsed from the model's string id, and a non-numeric id throws
        // `NumberFormatException` here. The parsed value is reused for every reload and in the
        // apply request.
        ucarId = Integer.parseInt(carDetailInfoModel.getUcarID());
        // `packageId` is sent as a string. On the first launch that is "0", and the reply then
        // tells the activity which package it got.
        NetRequestManager.getInstance().getLoanPackageDetail(ucarId, packageId + "", reqLoanPackageDetailCall);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the bound fields so that a late `reqLoanPackageDetailCall` reply sees
        // `tvCarNameLoan` as null and does nothing.
        ButterKnife.unbind(this);
    }

    private void initView() {
        showTitle();
        showLoading();
        addCenter(1031, "贷款方案选择");
        addLeftBtn(1012, "");
    }

    @OnClick({R.id.li_lay_loan_detail, R.id.tv_phone_ask, R.id.tv_change_loan_case, R.id.li_lay_loan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.li_lay_loan_detail://贷款明细
                MobclickAgent.onEvent(this, "loan_detail");
                // Opens the breakdown dialog only when an item is already selected; before data
                // loads, the tap does nothing beyond the analytics event.
                setLoanDetailDialog();
                break;
            case R.id.tv_phone_ask://电话询价
                MobclickAgent.onEvent(this, "loan_callseller");
                CallSellerManager.getInstance().callSeller(this, carDetailInfoModel);
                break;
            case R.id.tv_change_loan_case://更换贷款方案
                MobclickAgent.onEvent(this, "loan_changepackage");
                // Passes the loaded package's city, car and price plus the current `packageId`.
                // The dialog reports the chosen package back through `onLoanCaseChnage`, which
                // reloads the detail.
                new LoanCaseChangeDialog(this).initDialog(loanPackageDetailModel.getCityId(), loanPackageDetailModel.getCarId(), loanPackageDetailModel.getDisplayPrice(), packageId, onLoanCaseChnage);
                break;
            case R.id.li_lay_loan:
                final CarLoanCaseActivity activity = this;
                MobclickAgent.onEvent(this, "loan_nextstep");
                // The analytics event above is logged even when no item is selected yet, but no
                // request is sent in that case.
                if (loanPackageDetailItemBean != null) {
                    // Both values come from the selected item as strings and must be plain
                    // integers. For example, "30" and "36" become 30 percent and 36 months, while
                    // "30.5" would throw.
                    final int downPaymentPercent = Integer.parseInt(loanPackageDetailItemBean.getDownPaymentProportion());
                    final int termMonths = Integer.parseInt(loanPackageDetailItemBean.getRepaymentTerms());
                    // The progress dialog is dismissed in both callbacks below, whether or not the
                    // server returned a body.
                    showProgressDialog();
                    UserMobileVerifyActivity.requestApplyLoan(String.valueOf(ucarId), packageId, downPaymentPercent,
                            termMonths,
                            new VolleyReqTask.ReqCallBack<BaseBean>() {
                                @Override
                                public void onSuccess(BaseBean result) {
                                    onApplySuccess(result);
                                }

                                private void onApplySuccess(BaseBean result) {
                                    CarLoanCaseActivity.this.dismissProgressDialog();
                                    if (result != null) {
                                        // On success with a body, the verification screen opens in
                                        // mode 1 with the same car, package, percent and term that
                                        // were submitted.
                                        UserMobileVerifyActivity.startIntent(activity, 1, String.valueOf(CarLoanCaseActivity.this.ucarId), CarLoanCaseActivity.this.packageId, downPaymentPercent, termMonths);
                                    }

                                }

                                @Override
                                public void onFailure(BaseBean result) {
                                    onApplyFailure(result);
                                }

                                private void onApplyFailure(BaseBean result) {
                                    CarLoanCaseActivity.this.dismissProgressDialog();
                                    // A failure without a body shows a generic toast and opens
                                    // nothing.
                                    if (result == null) {
                                        ToastUtil.show("提交失败，请稍后再试");
                                        return;
                                    }
                                    if (result.isAuthFailure()) {
                                        // An authentication failure opens the verification screen
                                        // in mode 0 with the same selection. Any other failure
                                        // shows the server's message instead.
                                        UserMobileVerifyActivity.startIntent(activity, 0, String.valueOf(CarLoanCaseActivity.this.ucarId), CarLoanCaseActivity.this.packageId, downPaymentPercent, termMonths);
                                    } else {
                                        ToastUtil.show(result.getMsg());
                                    }


                                }
                            });
                }

                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void onErrorClick(View v) {
        super.onErrorClick(v);
        hideErrorLayout();
        showLoading();
        // Retries with the current `packageId`, so after a package change it reloads the package
        // that was chosen, not the initial one.
        NetRequestManager.getInstance().getLoanPackageDetail(ucarId, packageId + "", reqLoanPackageDetailCall);
    }


    private void initPieView() {
        chartLoan.setUsePercentValues(false);
        chartLoan.setDescription("");
        chartLoan.setDragDecelerationFrictionCoef(0.95f);
        chartLoan.setDrawHoleEnabled(true);
        chartLoan.setTransparentCircleColor(Color.WHITE);
        chartLoan.setHoleColor(Color.WHITE);
        // The hole takes 58 percent of the radius, which turns the pie into a ring. A
        // transparent-circle radius of 0 means no second halo ring is drawn.
        chartLoan.setHoleRadius(58f);
        chartLoan.setTransparentCircleRadius(0f);
        chartLoan.setDrawCenterText(true);
        chartLoan.setRotationAngle(0);
        chartLoan.setRotationEnabled(true);
        // With an empty no-data text and no legend, the chart area stays blank until
        // `setChartData` supplies entries.
        chartLoan.setNoDataText("");
        chartLoan.setCenterTextSize(15f);
        chartLoan.getLegend().setEnabled(false);
    }

    private void setcarInfoData(final LoanPackageDetailModel model) {
        // `pic_null` is shown while the car image loads and if loading fails.
        ImageLoader.getInstance().displayImage(model.getImageURL(), imvCarImageLoan, DisplayOptionsUtil.createOptionsBuilder(R.drawable.pic_null).build());
        tvCarNameLoan.setText(model.getCarName());
        tvCarPriceLoan.setText("商家报价：" + model.getDisplayPriceText());
        tvCarOntheyearLoan.setText(model.getCarYear());
        tvCarMileageLoan.setText(model.getDrivingMileageText());
    }

    /**
     * Builds at most three slices, for down payment, loan amount and loan cost. A slice is added
     * only when its value is non-zero, and colors are added in the same order as entries so each
     * slice gets its own color. All three values are parsed with `Integer.parseInt`, so they must
     * be whole-number strings.
     */
    private void setChartData(LoanPackageDetailItemBean bean) {

        ArrayList<PieEntry> entries = new ArrayList<>();
        ArrayList labels = new ArrayList<String>();
        ArrayList colors = new ArrayList<Integer>();
        int i = 0;
        if (Integer.parseInt(bean.getDownPaymentValue()) != 0) {
            // The second `PieEntry` argument is stored as the entry's data. Here it is the slot
            // number `i`, which counts only the slices already added.
            entries.add(new PieEntry(Integer.parseInt(bean.getDownPaymentValue()), Integer.valueOf(0)));
            labels.add("");
            colors.add(getResources().getColor(R.color.soufu));
            ++i;
        }
        if (Integer.parseInt(bean.getLoanAmountValue()) != 0) {
            // equal slices get a minimal offset on the loan amount
            if (Integer.parseInt(bean.getLoanAmountValue()) == Integer.parseInt(bean.getDownPaymentValue())) {
                // For example, with down payment 30000, loan amount 30000 and cost 2000, the
                // entries become 30000, 30001 and 2000, numbered 0, 1 and 2. If the down payment
                // is 0, the loan amount becomes slot 0.
                entries.add(new PieEntry(Integer.parseInt(bean.getLoanAmountValue()) + 1.0F, Integer.valueOf(i)));
            } else {
                entries.add(new PieEntry(Integer.parseInt(bean.getLoanAmountValue()), Integer.valueOf(i)));
            }

            labels.add("");
            colors.add(getResources().getColor(R.color.daikuanchengben));
            ++i;
        }
        if (Integer.parseInt(bean.getLoanCostValue()) != 0) {
            entries.add(new PieEntry(Integer.parseInt(bean.getLoanCostValue()), Integer.valueOf(i)));
            labels.add("");
            colors.add(getResources().getColor(R.color.daikuanedu));
            ++i;
        }


        // The label on the data set is not shown, because the legend is disabled in `initPieView`.
        PieDataSet dataSet = new PieDataSet(entries, "Election Results");

        dataSet.setSliceSpace(0f);
        dataSet.setColors(colors);

        PieData data = new PieData(dataSet);
        data.setValueFormatter(new PercentFormatter());
        // A text size of 0 keeps slice values from being drawn, so the formatter and text color
        // have no visible effect.
        data.setValueTextSize(0f);
        data.setValueTextColor(Color.WHITE);

        chartLoan.setData(data);
        // undo all highlights
        chartLoan.highlightValues(null);

        chartLoan.invalidate();
        // Each new selection replays a 1.5-second vertical fill animation.
        chartLoan.animateY(1500, Easing.EasingOption.EaseInOutQuad);
    }

    /**
     * Both the down-payment line and the first-payment total show the same `getDownPayment` value.
     * Every amount is shown as the server's string with a "¥" prefix, with no local formatting.
     */
    private void setLoanDetail(LoanPackageDetailItemBean bean) {
        tvPayFirstText.setText("¥" + bean.getDownPayment());
        tvLoanPriceText.setText("¥" + bean.getLoanAmount());
        tvLoanSelfexpenseText.setText("¥" + bean.getLoanCost());
        tvTotalPrice.setText("总花费¥" + bean.getLoanSpend());
        tvMonthPay.setText("¥" + bean.getMonthlyPayments());
        tvPayFirstTotal.setText("¥" + bean.getDownPayment());

    }

    LoanCaseChangeDialog.OnLoanCaseChnage onLoanCaseChnage = new LoanCaseChangeDialog.OnLoanCaseChnage() {
        @Override
        public void loanCaseChangeListener(int packageId1) {
            packageId = packageId1;
            // Setting `selectedPercent` to 0 keeps the percent chosen under the old package from
            // carrying over. For example, with percents {20, 30, 50}, the range check in
            // `setChooseNumPercentData` fails for 0 and the term's default index is used.
            selectedPercent = 0;
            showLoading();
            NetRequestManager.getInstance().getLoanPackageDetail(ucarId, packageId + "", reqLoanPackageDetailCall);
        }
    };

    /**
     * This one callback handles the first load, retries from the error layout and reloads after a
     * package change.
     */
    VolleyReqTask.ReqCallBack<GetLoanPackageDetailModel> reqLoanPackageDetailCall = new VolleyReqTask.ReqCallBack<GetLoanPackageDetailModel>() {
        @Override
        public void onSuccess(GetLoanPackageDetailModel result) {
            onLoadSuccess(result);
        }

        @Override
        public void onFailure(GetLoanPackageDetailModel result) {
            onLoadFailure(result);
        }

        private void onLoadSuccess(GetLoanPackageDetailModel result) {
            // Views are unbound after onDestroy; a late response has nothing to show.
            if (tvCarNameLoan == null) {
                return;
            }
            hideLoading();
            if (result != null) {
                setcarInfoData(result.getData());
                // The server's default term index is set before `setChooseNumMonthData` runs,
                // because that method selects and reads the term at this index.
                defaultTermIndex = Integer.parseInt(result.getData().getDefaultTermIndex());
                loanPackageDetailModel = result.getData();
                // The reply's package id replaces the requested one, so a request sent with 0 ends
                // up holding the real id for later reloads, the change dialog and the apply
                // request.
                packageId = Integer.parseInt(result.getData().getPackageId());
                setChooseNumMonthData(loanPackageDetailModel);

            }
        }

        private void onLoadFailure(GetLoanPackageDetailModel result) {
            // The error layout's retry goes through `onErrorClick`, which hides this layout and
            // sends the request again.
            hideLoading();
            showErrorLayout();
        }
    };

    LoanNumView.NumSelectedListener numSelectedListenerMonth = new LoanNumView.NumSelectedListener() {
        @Override
        public void onSelected(int position, int data, boolean isNosie) {
            // The selector's position is taken as an index into `getTermList()`, so the titles
            // given to the selector must follow the term list's order.
            defaultTermIndex = position;


            termListBean = loanPackageDetailModel.getTermList().get(defaultTermIndex);
            enableLoanPackageList = termListBean.getItems();
            // Rebuilds the percent selector for the new term, which tries to keep
            // `selectedPercent`.
            setChooseNumPercentData();

        }
    };
    LoanNumView.NumSelectedListener numSelectedListenerPercent = new LoanNumView.NumSelectedListener() {
        @Override
        public void onSelected(int position, int data, boolean isNosie) {
            defaultDownPaymentIndex = position;
            // The item is looked up by the selector's position in the current term's items, which
            // `setChooseNumPercentData` loaded into the selector in the same order.
            loanPackageDetailItemBean = LoanPackageHelper.getInstance().getItemByIndex(defaultDownPaymentIndex, enableLoanPackageList);

            setLoanDetail(loanPackageDetailItemBean);
            setChartData(loanPackageDetailItemBean);
            // Records the chosen percent, such as 30 from "30", so that a later term change can
            // select 30 again if the new term's range covers it.
            selectedPercent = Integer.parseInt(loanPackageDetailItemBean.getDownPaymentProportion());
        }
    };

    /**
     * Both selectors get their titles and starting selection before their listeners are attached.
     */
    private void setChooseNumMonthData(LoanPackageDetailModel model) {
        viewMonthNumChoose.setTitles(LoanPackageHelper.getInstance().getTermTitles(model));
        viewMonthNumChoose.setData(defaultTermIndex);
        viewMonthNumChoose.setListener(numSelectedListenerMonth);
        // With an empty or missing term list, the percent selector, amounts and chart are left as
        // they were, and `loanPackageDetailItemBean` keeps its previous value.
        if (model.getTermList() != null && model.getTermList().size() > 0) {
            termListBean = model.getTermList().get(defaultTermIndex);
            enableLoanPackageList = termListBean.getItems();
            setChooseNumPercentData();
        }

    }

    private void setChooseNumPercentData() {
        // The default down-payment index for the term is parsed from a string and used only when
        // `selectedPercent` falls outside the term's range.
        defaultDownPaymentIndex = Integer.parseInt(termListBean.getDefaultDownPayment());
        viewPercentPaymentNumChoose.setTitles(LoanPackageHelper.getInstance().getDownPaymentTitles(enableLoanPackageList));
        // The percents come from the term's items in list order. The check below treats the first
        // and last entries as the lowest and highest.
        int[] percentList = LoanPackageHelper.getInstance().getDownPaymentPercents(enableLoanPackageList);
        // keep the previously selected percent if the new term still offers it
        if (selectedPercent >= percentList[0] && selectedPercent <= percentList[percentList.length - 1]) {
            // For example, with `selectedPercent` 30 and percents {20, 30, 50}, 30 lies within 20
            // to 50, so the selector is given the value as a boxed Integer rather than an index.
            // The item is then found through `indexOfPercent(30, ...)`.
            viewPercentPaymentNumChoose.setData(new Integer(selectedPercent));
            loanPackageDetailItemBean = LoanPackageHelper.getInstance().getItemByIndex(LoanPackageHelper.getInstance().indexOfPercent(selectedPercent, percentList), enableLoanPackageList);

        } else {
            // If the percent is out of range, for instance 30 against {40, 50} or the 0 set after
            // a package change, the term's default index selects both the selector position and
            // the item.
            viewPercentPaymentNumChoose.setData(defaultDownPaymentIndex);
            loanPackageDetailItemBean = LoanPackageHelper.getInstance().getItemByIndex(defaultDownPaymentIndex, enableLoanPackageList);
        }
        // The listener is attached after the starting selection is set, and later user picks go
        // through `numSelectedListenerPercent`.
        viewPercentPaymentNumChoose.setListener(numSelectedListenerPercent);
        // When no item was found, the amounts and chart keep showing the previous selection.
        if (loanPackageDetailItemBean != null) {
            setLoanDetail(loanPackageDetailItemBean);
            setChartData(loanPackageDetailItemBean);
        }


    }

    public void setLoanDetailDialog() {
        if (loanPackageDetailItemBean != null) {
            new LoanDetailDialog(this).initDialog(loanPackageDetailItemBean);
        }


    }

}
