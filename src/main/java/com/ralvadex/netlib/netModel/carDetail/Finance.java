/*
 * Groups a car's finance details: an instalments address, a finance type, repayment terms, a down
 * payment and a monthly payment as unit/value pairs, and a down-payment proportion. Every value is
 * stored as text. Nothing here computes one value from another, so the proportion is not derived
 * from the down payment.
 */
package com.ralvadex.netlib.netModel.carDetail;

/**
 * 金融相关
 */
public class Finance {
    public String getInstalmentsUrl() {
        return InstalmentsUrl;
    }

    public void setInstalmentsUrl(String instalmentsUrl) {
        InstalmentsUrl = instalmentsUrl;
    }

    public String getFinanceType() {
        return FinanceType;
    }

    public void setFinanceType(String financeType) {
        FinanceType = financeType;
    }

    public String getRepaymentTerms() {
        return RepaymentTerms;
    }

    public void setRepaymentTerms(String repaymentTerms) {
        RepaymentTerms = repaymentTerms;
    }

    public DownPayment getDownPayment() {
        return DownPayment;
    }

    public void setDownPayment(DownPayment downPayment) {
        DownPayment = downPayment;
    }

    public MonthlyPayments getMonthlyPayments() {
        return MonthlyPayments;
    }

    public void setMonthlyPayments(MonthlyPayments monthlyPayments) {
        MonthlyPayments = monthlyPayments;
    }

    public String getDownPaymentProportion() {
        return DownPaymentProportion;
    }

    public void setDownPaymentProportion(String downPaymentProportion) {
        DownPaymentProportion = downPaymentProportion;
    }

    private String InstalmentsUrl;
    private String FinanceType;
    private String RepaymentTerms;
    /**
     * Both nested objects are null until set, so callers must check them before reading their unit
     * or value.
     */
    private DownPayment DownPayment;
    private MonthlyPayments MonthlyPayments;
    private String DownPaymentProportion;



}
