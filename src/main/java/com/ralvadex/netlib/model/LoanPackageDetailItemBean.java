/*
 * Holds one loan option inside a repayment term: down payment, loan amount, fees, interest, total
 * spend, monthly payment, car price label and term count. Every field is a String, including the
 * numeric Value fields and the IsEnable flag, and the class only stores and returns them.
 */
package com.ralvadex.netlib.model;

import java.io.Serializable;

public class LoanPackageDetailItemBean implements Serializable {

        /**
         * DownPayment : 首付:2.05万元
         * DownPaymentProportion : 15.0%
         * DownPaymentValue : 20495.0
         * IsEnable : false
         * LoanAmount : 贷款:11.62万元
         * LoanAmountValue : 116191.0
         * LoanCost : 期额手续费:12951元
         * LoanCostValue : 12951.0
         * LoanInterest : 月利率:6.95‰
         * LoanSpend : 贷款总支出:15.29万元
         * MonthlyPayments : 月供:4585元
         * MonthlyRate : 月利率:6.95‰
         * Price : 高配1.2T手动耀世版
         * RepaymentTerms : 还款期限:36期
         */

        private String DownPayment;
        private String DownPaymentProportion;
        /**
         * DownPaymentValue, LoanAmountValue and LoanCostValue hold the raw number behind the
         * matching text field; in the sample, DownPaymentValue 20495.0 is shown as 2.05万元 because
         * 20495 / 10000 rounds to 2.05, and LoanAmountValue 116191.0 gives 11.62万元.
         */
        private String DownPaymentValue;
        /**
         * IsEnable is text, so any test on it is a string comparison; a missing value is null, not
         * false.
         */
        private String IsEnable;
        private String LoanAmount;
        private String LoanAmountValue;
        private String LoanCost;
        /**
         * In the sample, LoanCostValue 12951.0 appears unscaled in LoanCost as 12951元, unlike the
         * 万元 amounts.
         */
        private String LoanCostValue;
        private String LoanInterest;
        private String LoanSpend;
        /**
         * MonthlyPayments is ready-made display text such as 月供:4585元; nothing in this class
         * computes it from the other fields.
         */
        private String MonthlyPayments;
        private String MonthlyRate;
        private String Price;
        private String RepaymentTerms;


    public String getDownPayment() {
        return DownPayment;
    }

    public String getDownPaymentProportion() {
        return DownPaymentProportion;
    }

    public String getDownPaymentValue() {
        return DownPaymentValue;
    }

    public String getIsEnable() {
        return IsEnable;
    }

    public String getLoanAmount() {
        return LoanAmount;
    }

    public String getLoanAmountValue() {
        return LoanAmountValue;
    }

    public String getLoanCost() {
        return LoanCost;
    }

    public String getLoanCostValue() {
        return LoanCostValue;
    }

    public String getLoanInterest() {
        return LoanInterest;
    }

    public String getLoanSpend() {
        return LoanSpend;
    }

    public String getMonthlyPayments() {
        return MonthlyPayments;
    }

    public String getMonthlyRate() {
        return MonthlyRate;
    }

    public String getPrice() {
        return Price;
    }

    public String getRepaymentTerms() {
        return RepaymentTerms;
    }

    /**
     * Setters assign the value as given, with no trimming or parsing, so the text reaches the
     * getters unchanged.
     */
    public void setDownPayment(String downPayment) {
        DownPayment = downPayment;
    }

    public void setDownPaymentProportion(String downPaymentProportion) {
        DownPaymentProportion = downPaymentProportion;
    }

    public void setDownPaymentValue(String downPaymentValue) {
        DownPaymentValue = downPaymentValue;
    }

    public void setIsEnable(String isEnable) {
        IsEnable = isEnable;
    }

    public void setLoanAmount(String loanAmount) {
        LoanAmount = loanAmount;
    }

    public void setLoanAmountValue(String loanAmountValue) {
        LoanAmountValue = loanAmountValue;
    }

    public void setLoanCost(String loanCost) {
        LoanCost = loanCost;
    }

    public void setLoanCostValue(String loanCostValue) {
        LoanCostValue = loanCostValue;
    }

    public void setLoanInterest(String loanInterest) {
        LoanInterest = loanInterest;
    }

    public void setLoanSpend(String loanSpend) {
        LoanSpend = loanSpend;
    }

    public void setMonthlyPayments(String monthlyPayments) {
        MonthlyPayments = monthlyPayments;
    }

    public void setMonthlyRate(String monthlyRate) {
        MonthlyRate = monthlyRate;
    }

    public void setPrice(String price) {
        Price = price;
    }

    public void setRepaymentTerms(String repaymentTerms) {
        RepaymentTerms = repaymentTerms;
    }
}
