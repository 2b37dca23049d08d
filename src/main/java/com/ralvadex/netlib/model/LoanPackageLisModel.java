/*
 * Holds the summary of one loan package as shown in a list: name, package id, down payment, down
 * payment ratio, monthly payment and term count, each a String with plain accessors.
 */
package com.ralvadex.netlib.model;

import java.io.Serializable;

public class LoanPackageLisModel implements Serializable {

    /**
     * DownPayment : 0
     * DownPaymentProportion : 15.0%
     * MonthlyPayments : 3657元起
     * Name : 金融方案一(中途开放)
     * PackageId : e26b5c14-38e0-426d-90e6-d46f10c8791e
     * RepaymentTerms : 60期起
     */

    private String DownPayment;
    /**
     * Every value is preformatted text, such as 15.0%, 3657元起 or 60期起 in the sample, so numeric
     * work on them needs the digits extracted first.
     */
    private String DownPaymentProportion;
    private String MonthlyPayments;
    private String Name;
    /**
     * A String id; LoanPackageDetailModel uses the same field name for a package's detail.
     */
    private String PackageId;
    private String RepaymentTerms;

    public String getDownPayment() {
        return DownPayment;
    }

    public String getDownPaymentProportion() {
        return DownPaymentProportion;
    }

    public String getMonthlyPayments() {
        return MonthlyPayments;
    }

    public String getName() {
        return Name;
    }

    public String getPackageId() {
        return PackageId;
    }

    public String getRepaymentTerms() {
        return RepaymentTerms;
    }

    public void setDownPayment(String DownPayment) {
        this.DownPayment = DownPayment;
    }

    public void setDownPaymentProportion(String DownPaymentProportion) {
        this.DownPaymentProportion = DownPaymentProportion;
    }

    public void setMonthlyPayments(String MonthlyPayments) {
        this.MonthlyPayments = MonthlyPayments;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public void setPackageId(String PackageId) {
        this.PackageId = PackageId;
    }

    public void setRepaymentTerms(String RepaymentTerms) {
        this.RepaymentTerms = RepaymentTerms;
    }
}
