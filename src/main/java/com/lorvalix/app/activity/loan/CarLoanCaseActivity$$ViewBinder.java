/*
 * Copies each view that the activity's fields need out of the inflated layout and onto those
 * fields, then clears them again on teardown. `bind` looks up every id as a required view, casts
 * it to the field's declared type and stores it on the target. Four of the views also get a click
 * listener that forwards to the activity's single `onViewClicked` handler, which branches on the
 * view id. `unbind` sets the same 25 fields back to null. The activity relies on that: a network
 * reply arriving after `onDestroy` finds its views null and returns early.
 */
package com.lorvalix.app.activity.loan;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.github.mikephil.charting.charts.PieChart;
import com.lorvalix.app.R;
import com.lorvalix.app.widget.loan.LoanNumView;

public class CarLoanCaseActivity$$ViewBinder<T extends CarLoanCaseActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs during `onCreate` through `ButterKnife.bind(this)`, after `setContentLayout` has inflated
   * the layout, because every lookup here needs the view to exist already. The description string
   * passed with each id names the field, plus the click method where there is one. ButterKnife
   * puts that string in the exception it throws when a required id is missing from the layout.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each pair of calls finds the view and then casts it to the target field's type. A layout id
    // whose view has a different class than the field fails at this point rather than later in the
    // activity.
    view = finder.findRequiredView(source, R.id.imv_car_image_loan, "field 'imvCarImageLoan'");
    target.imvCarImageLoan = finder.castView(view, R.id.imv_car_image_loan, "field 'imvCarImageLoan'");
    view = finder.findRequiredView(source, R.id.tv_car_name_loan, "field 'tvCarNameLoan'");
    target.tvCarNameLoan = finder.castView(view, R.id.tv_car_name_loan, "field 'tvCarNameLoan'");
    view = finder.findRequiredView(source, R.id.tv_car_price_loan, "field 'tvCarPriceLoan'");
    target.tvCarPriceLoan = finder.castView(view, R.id.tv_car_price_loan, "field 'tvCarPriceLoan'");
    view = finder.findRequiredView(source, R.id.car_price_layout, "field 'carPriceLayout'");
    target.carPriceLayout = finder.castView(view, R.id.car_price_layout, "field 'carPriceLayout'");
    view = finder.findRequiredView(source, R.id.tv_car_ontheyear_loan, "field 'tvCarOntheyearLoan'");
    target.tvCarOntheyearLoan = finder.castView(view, R.id.tv_car_ontheyear_loan, "field 'tvCarOntheyearLoan'");
    // The split line is stored as a plain `View`, so no cast is needed and any view class works
    // for this id.
    view = finder.findRequiredView(source, R.id.v_split_line, "field 'vSplitLine'");
    target.vSplitLine = view;
    view = finder.findRequiredView(source, R.id.tv_car_mileage_loan, "field 'tvCarMileageLoan'");
    target.tvCarMileageLoan = finder.castView(view, R.id.tv_car_mileage_loan, "field 'tvCarMileageLoan'");
    view = finder.findRequiredView(source, R.id.car_year_layout, "field 'carYearLayout'");
    target.carYearLayout = finder.castView(view, R.id.car_year_layout, "field 'carYearLayout'");
    view = finder.findRequiredView(source, R.id.tv_total_price, "field 'tvTotalPrice'");
    target.tvTotalPrice = finder.castView(view, R.id.tv_total_price, "field 'tvTotalPrice'");
    view = finder.findRequiredView(source, R.id.chart_loan, "field 'chartLoan'");
    target.chartLoan = finder.castView(view, R.id.chart_loan, "field 'chartLoan'");
    // This is the first of four views that are also clickable. Their descriptions mention both the
    // field and `onViewClicked`, so a missing view reports both uses.
    view = finder.findRequiredView(source, R.id.li_lay_loan_detail, "field 'liLayLoanDetail' and method 'onViewClicked'");
    target.liLayLoanDetail = finder.castView(view, R.id.li_lay_loan_detail, "field 'liLayLoanDetail'");
    // `DebouncingOnClickListener` drops further clicks until the main thread re-enables it. A
    // quick double tap therefore reaches `onViewClicked` once, which matters most for the
    // next-step button that sends an apply request.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          // All four listeners call the same handler with the clicked view. The handler tells them
          // apart by `view.getId()`, so the ids here must match the cases in its switch.
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_pay_first_text, "field 'tvPayFirstText'");
    target.tvPayFirstText = finder.castView(view, R.id.tv_pay_first_text, "field 'tvPayFirstText'");
    view = finder.findRequiredView(source, R.id.down_payment_title, "field 'downPaymentTitle'");
    target.downPaymentTitle = finder.castView(view, R.id.down_payment_title, "field 'downPaymentTitle'");
    view = finder.findRequiredView(source, R.id.tv_loan_price_text, "field 'tvLoanPriceText'");
    target.tvLoanPriceText = finder.castView(view, R.id.tv_loan_price_text, "field 'tvLoanPriceText'");
    view = finder.findRequiredView(source, R.id.loan_limit_title, "field 'loanLimitTitle'");
    target.loanLimitTitle = finder.castView(view, R.id.loan_limit_title, "field 'loanLimitTitle'");
    view = finder.findRequiredView(source, R.id.tv_loan_selfexpense_text, "field 'tvLoanSelfexpenseText'");
    target.tvLoanSelfexpenseText = finder.castView(view, R.id.tv_loan_selfexpense_text, "field 'tvLoanSelfexpenseText'");
    view = finder.findRequiredView(source, R.id.loan_cost_title, "field 'loanCostTitle'");
    target.loanCostTitle = finder.castView(view, R.id.loan_cost_title, "field 'loanCostTitle'");
    view = finder.findRequiredView(source, R.id.tv_pay_first_total, "field 'tvPayFirstTotal'");
    target.tvPayFirstTotal = finder.castView(view, R.id.tv_pay_first_total, "field 'tvPayFirstTotal'");
    view = finder.findRequiredView(source, R.id.tv_month_pay, "field 'tvMonthPay'");
    target.tvMonthPay = finder.castView(view, R.id.tv_month_pay, "field 'tvMonthPay'");
    view = finder.findRequiredView(source, R.id.tv_phone_ask, "field 'tvPhoneAsk' and method 'onViewClicked'");
    target.tvPhoneAsk = finder.castView(view, R.id.tv_phone_ask, "field 'tvPhoneAsk'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_change_loan_case, "field 'tvChangeLoanCase' and method 'onViewClicked'");
    target.tvChangeLoanCase = finder.castView(view, R.id.tv_change_loan_case, "field 'tvChangeLoanCase'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.li_lay_loan, "field 'liLayLoan' and method 'onViewClicked'");
    target.liLayLoan = finder.castView(view, R.id.li_lay_loan, "field 'liLayLoan'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.li_lay_bottom_loan, "field 'liLayBottomLoan'");
    target.liLayBottomLoan = finder.castView(view, R.id.li_lay_bottom_loan, "field 'liLayBottomLoan'");
    view = finder.findRequiredView(source, R.id.view_percent_payment_num_choose, "field 'viewPercentPaymentNumChoose'");
    target.viewPercentPaymentNumChoose = finder.castView(view, R.id.view_percent_payment_num_choose, "field 'viewPercentPaymentNumChoose'");
    view = finder.findRequiredView(source, R.id.view_month_num_choose, "field 'viewMonthNumChoose'");
    target.viewMonthNumChoose = finder.castView(view, R.id.view_month_num_choose, "field 'viewMonthNumChoose'");
  }

  /**
   * Called from `ButterKnife.unbind` in the activity's `onDestroy`. After this runs, code that
   * still holds the activity must check a field for null before touching views, as the loan-detail
   * callback does with `tvCarNameLoan`.
   */
  @Override public void unbind(T target) {
    target.imvCarImageLoan = null;
    target.tvCarNameLoan = null;
    target.tvCarPriceLoan = null;
    target.carPriceLayout = null;
    target.tvCarOntheyearLoan = null;
    target.vSplitLine = null;
    target.tvCarMileageLoan = null;
    target.carYearLayout = null;
    target.tvTotalPrice = null;
    target.chartLoan = null;
    target.liLayLoanDetail = null;
    target.tvPayFirstText = null;
    target.downPaymentTitle = null;
    target.tvLoanPriceText = null;
    target.loanLimitTitle = null;
    target.tvLoanSelfexpenseText = null;
    target.loanCostTitle = null;
    target.tvPayFirstTotal = null;
    target.tvMonthPay = null;
    target.tvPhoneAsk = null;
    target.tvChangeLoanCase = null;
    target.liLayLoan = null;
    target.liLayBottomLoan = null;
    target.viewPercentPaymentNumChoose = null;
    target.viewMonthNumChoose = null;
  }
}
