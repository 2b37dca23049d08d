/*
 * Holds the full detail of one loan package for a car: car, city, dealer and package identifiers,
 * display texts, and TermList, the list of repayment terms. Each TermListBean covers one term,
 * named by Number such as 24期. It holds an Items list of LoanPackageDetailItemBean options for
 * that term, along with a default down payment text and index. Data therefore runs from the model
 * to TermList to Items, and the default indexes at both levels are strings that point into those
 * lists. Both classes and the item type implement Serializable.
 */
package com.ralvadex.netlib.model;

import java.io.Serializable;
import java.util.List;

/**
 * 贷款方案详情
 */
public class LoanPackageDetailModel implements Serializable{


        /**
         * CarId : 2413
         * CarName : 2016款 1.5L 手动豪华型
         * CarSource1L : 0-1.2L
         * CarYear : 2016年
         * CityId : 840
         * CityName : 新乡
         * DealerId : -1
         * DefaultTerm : 24期
         * DefaultTermIndex : 1
         * DisplayPrice : 测试
         * DisplayPriceText :
         * DrivingMileageText : 0.1万公里
         * Id : null
         * IsDynamicPhone : false
         * PackageId : 26a86882-ddc9-4a3d-af27-1144a50dd368
         * PackageName : 金融方案四
         * TermList : [{"DefaultDownPayment":"首付：1.00万元 首付比例：34.6%","DefaultDownPaymentIndex":0,"Items":[{"DownPayment":"首付:1.00万元","DownPaymentProportion":"34.6%","DownPaymentValue":10000.0,"IsEnable":true,"LoanAmount":"贷款:1.89万元","LoanAmountValue":18900.0,"LoanCost":"期额手续费:924元","LoanCostValue":924.0,"LoanInterest":"月利率:6.95‰","LoanSpend":"贷款总支出:2.91万元","MonthlyPayments":"月供:791元","MonthlyRate":"月利率:6.95‰","Price":"测试","RepaymentTerms":"还款期限:24期"},{"DownPayment":"首付:1.00万元","DownPaymentProportion":"34.6%","DownPaymentValue":10000.0,"IsEnable":false,"LoanAmount":"贷款:1.93万元","LoanAmountValue":19300.0,"LoanCost":"期额手续费:1338元","LoanCostValue":1338.0,"LoanInterest":"月利率:6.95‰","LoanSpend":"贷款总支出:3.00万元","MonthlyPayments":"月供:541元","MonthlyRate":"月利率:6.95‰","Price":"测试","RepaymentTerms":"还款期限:36期"},{"DownPayment":"首付:1.00万元","DownPaymentProportion":"34.6%","DownPaymentValue":10000.0,"IsEnable":false,"LoanAmount":"贷款:1.94万元","LoanAmountValue":19400.0,"LoanCost":"期额手续费:1582元","LoanCostValue":1582.0,"LoanInterest":"月利率:6.95‰","LoanSpend":"贷款总支出:3.02万元","MonthlyPayments":"月供:420元","MonthlyRate":"月利率:6.95‰","Price":"测试","RepaymentTerms":"还款期限:48期"}],"Number":"24期"},{"DefaultDownPayment":"首付：1.00万元 首付比例：34.6%","DefaultDownPaymentIndex":0,"Items":[{"DownPayment":"首付:1.00万元","DownPaymentProportion":"34.6%","DownPaymentValue":10000.0,"IsEnable":false,"LoanAmount":"贷款:1.89万元","LoanAmountValue":18900.0,"LoanCost":"期额手续费:924元","LoanCostValue":924.0,"LoanInterest":"月利率:6.95‰","LoanSpend":"贷款总支出:2.91万元","MonthlyPayments":"月供:791元","MonthlyRate":"月利率:6.95‰","Price":"测试","RepaymentTerms":"还款期限:24期"},{"DownPayment":"首付:1.00万元","DownPaymentProportion":"34.6%","DownPaymentValue":10000.0,"IsEnable":false,"LoanAmount":"贷款:1.93万元","LoanAmountValue":19300.0,"LoanCost":"期额手续费:1338元","LoanCostValue":1338.0,"LoanInterest":"月利率:6.95‰","LoanSpend":"贷款总支出:3.00万元","MonthlyPayments":"月供:541元","MonthlyRate":"月利率:6.95‰","Price":"测试","RepaymentTerms":"还款期限:36期"},{"DownPayment":"首付:1.00万元","DownPaymentProportion":"34.6%","DownPaymentValue":10000.0,"IsEnable":false,"LoanAmount":"贷款:1.94万元","LoanAmountValue":19400.0,"LoanCost":"期额手续费:1582元","LoanCostValue":1582.0,"LoanInterest":"月利率:6.95‰","LoanSpend":"贷款总支出:3.02万元","MonthlyPayments":"月供:420元","MonthlyRate":"月利率:6.95‰","Price":"测试","RepaymentTerms":"还款期限:48期"}],"Number":"36期"},{"DefaultDownPayment":"首付：1.00万元 首付比例：34.6%","DefaultDownPaymentIndex":0,"Items":[{"DownPayment":"首付:1.00万元","DownPaymentProportion":"34.6%","DownPaymentValue":10000.0,"IsEnable":false,"LoanAmount":"贷款:1.89万元","LoanAmountValue":18900.0,"LoanCost":"期额手续费:924元","LoanCostValue":924.0,"LoanInterest":"月利率:6.95‰","LoanSpend":"贷款总支出:2.91万元","MonthlyPayments":"月供:791元","MonthlyRate":"月利率:6.95‰","Price":"测试","RepaymentTerms":"还款期限:24期"},{"DownPayment":"首付:1.00万元","DownPaymentProportion":"34.6%","DownPaymentValue":10000.0,"IsEnable":false,"LoanAmount":"贷款:1.93万元","LoanAmountValue":19300.0,"LoanCost":"期额手续费:1338元","LoanCostValue":1338.0,"LoanInterest":"月利率:6.95‰","LoanSpend":"贷款总支出:3.00万元","MonthlyPayments":"月供:541元","MonthlyRate":"月利率:6.95‰","Price":"测试","RepaymentTerms":"还款期限:36期"},{"DownPayment":"首付:1.00万元","DownPaymentProportion":"34.6%","DownPaymentValue":10000.0,"IsEnable":false,"LoanAmount":"贷款:1.94万元","LoanAmountValue":19400.0,"LoanCost":"期额手续费:1582元","LoanCostValue":1582.0,"LoanInterest":"月利率:6.95‰","LoanSpend":"贷款总支出:3.02万元","MonthlyPayments":"月供:420元","MonthlyRate":"月利率:6.95‰","Price":"测试","RepaymentTerms":"还款期限:48期"}],"Number":"48期"}]
         */

        private String CarId;
        private String CarName;
        /**
         * CarSource1L is range text such as 0-1.2L in the sample, not a number.
         */
        private String CarSource1L;
        private String CarYear;
        /**
         * CityId and CityName are a pair of strings; the sample pairs 840 with 新乡.
         */
        private String CityId;
        private String CityName;
        /**
         * DealerId is text, and the sample carries -1, so code that parses it must allow negative
         * values.
         */
        private String DealerId;
        /**
         * DefaultTerm is display text like 24期, while DefaultTermIndex is a String that has to be
         * parsed to an int before it can index TermList; a null, non-numeric or out-of-range value
         * gives no valid term.
         */
        private String DefaultTerm;
        private String DefaultTermIndex;
        /**
         * DisplayPrice and DisplayPriceText are separate strings; the sample leaves
         * DisplayPriceText empty, so it can be blank even when DisplayPrice is set.
         */
        private String DisplayPrice;
        private String DisplayPriceText;
        private String DrivingMileageText;
        /**
         * Id is null in the sample, so code reading it has to handle null.
         */
        private String Id;
        /**
         * ImageURL and PhoneNumber are not in the sample above; an object that never receives them
         * keeps null.
         */
        private String ImageURL;
        /**
         * IsDynamicPhone is stored as a String, so the sample value false is held as text and any
         * check on it compares strings.
         */
        private String IsDynamicPhone;
        private String PackageId;
        private String PackageName;
        private String PhoneNumber;

        /**
         * Holds one entry per repayment term in the order given; it is null until set, and the
         * sample lists three terms: 24期, 36期 and 48期.
         */
        private List<TermListBean> TermList;

    public String getCarId() {
        return CarId;
    }

    public String getCarName() {
        return CarName;
    }

    public String getCarSource1L() {
        return CarSource1L;
    }

    public String getCarYear() {
        return CarYear;
    }

    public String getCityId() {
        return CityId;
    }

    public String getCityName() {
        return CityName;
    }

    public String getDealerId() {
        return DealerId;
    }

    public String getDefaultTerm() {
        return DefaultTerm;
    }

    public String getDefaultTermIndex() {
        return DefaultTermIndex;
    }

    public String getDisplayPrice() {
        return DisplayPrice;
    }

    public String getDisplayPriceText() {
        return DisplayPriceText;
    }

    public String getDrivingMileageText() {
        return DrivingMileageText;
    }

    public String getId() {
        return Id;
    }

    public String getImageURL() {
        return ImageURL;
    }

    public String getIsDynamicPhone() {
        return IsDynamicPhone;
    }

    public String getPackageId() {
        return PackageId;
    }

    public String getPackageName() {
        return PackageName;
    }

    public String getPhoneNumber() {
        return PhoneNumber;
    }

    /**
     * Returns the stored list itself, so adding or removing entries through it changes this model.
     */
    public List<TermListBean> getTermList() {
        return TermList;
    }

    public void setCarId(String carId) {
        CarId = carId;
    }

    public void setCarName(String carName) {
        CarName = carName;
    }

    public void setCarSource1L(String carSource1L) {
        CarSource1L = carSource1L;
    }

    public void setCarYear(String carYear) {
        CarYear = carYear;
    }

    public void setCityId(String cityId) {
        CityId = cityId;
    }

    public void setCityName(String cityName) {
        CityName = cityName;
    }

    public void setDealerId(String dealerId) {
        DealerId = dealerId;
    }

    public void setDefaultTerm(String defaultTerm) {
        DefaultTerm = defaultTerm;
    }

    public void setDefaultTermIndex(String defaultTermIndex) {
        DefaultTermIndex = defaultTermIndex;
    }

    public void setDisplayPrice(String displayPrice) {
        DisplayPrice = displayPrice;
    }

    public void setDisplayPriceText(String displayPriceText) {
        DisplayPriceText = displayPriceText;
    }

    public void setDrivingMileageText(String drivingMileageText) {
        DrivingMileageText = drivingMileageText;
    }

    public void setId(String id) {
        Id = id;
    }

    public void setImageURL(String imageURL) {
        ImageURL = imageURL;
    }

    public void setIsDynamicPhone(String isDynamicPhone) {
        IsDynamicPhone = isDynamicPhone;
    }

    public void setPackageId(String packageId) {
        PackageId = packageId;
    }

    public void setPackageName(String packageName) {
        PackageName = packageName;
    }

    public void setPhoneNumber(String phoneNumber) {
        PhoneNumber = phoneNumber;
    }

    /**
     * Stores the caller's list reference without copying, so later changes to that list show up
     * here.
     */
    public void setTermList(List<TermListBean> termList) {
        TermList = termList;
    }

    /**
     * One repayment term. Because it is static, it can be created without an enclosing
     * LoanPackageDetailModel, and it implements Serializable like its item type.
     */
    public static class TermListBean implements Serializable {
            /**
             * DefaultDownPayment : 首付：1.00万元 首付比例：34.6%
             * DefaultDownPaymentIndex : 0
             * Items : [{"DownPayment":"首付:1.00万元","DownPaymentProportion":"34.6%","DownPaymentValue":10000.0,"IsEnable":true,"LoanAmount":"贷款:1.89万元","LoanAmountValue":18900.0,"LoanCost":"期额手续费:924元","LoanCostValue":924.0,"LoanInterest":"月利率:6.95‰","LoanSpend":"贷款总支出:2.91万元","MonthlyPayments":"月供:791元","MonthlyRate":"月利率:6.95‰","Price":"测试","RepaymentTerms":"还款期限:24期"},{"DownPayment":"首付:1.00万元","DownPaymentProportion":"34.6%","DownPaymentValue":10000.0,"IsEnable":false,"LoanAmount":"贷款:1.93万元","LoanAmountValue":19300.0,"LoanCost":"期额手续费:1338元","LoanCostValue":1338.0,"LoanInterest":"月利率:6.95‰","LoanSpend":"贷款总支出:3.00万元","MonthlyPayments":"月供:541元","MonthlyRate":"月利率:6.95‰","Price":"测试","RepaymentTerms":"还款期限:36期"},{"DownPayment":"首付:1.00万元","DownPaymentProportion":"34.6%","DownPaymentValue":10000.0,"IsEnable":false,"LoanAmount":"贷款:1.94万元","LoanAmountValue":19400.0,"LoanCost":"期额手续费:1582元","LoanCostValue":1582.0,"LoanInterest":"月利率:6.95‰","LoanSpend":"贷款总支出:3.02万元","MonthlyPayments":"月供:420元","MonthlyRate":"月利率:6.95‰","Price":"测试","RepaymentTerms":"还款期限:48期"}]
             * Number : 24期
             */

            private String DefaultDownPayment;
            /**
             * A String index into Items; in the sample it is 0, and in the first term Items[0] is
             * the only option with IsEnable true.
             */
            private String DefaultDownPaymentIndex;
            /**
             * Lists the down payment options for this term, each a LoanPackageDetailItemBean; in
             * the sample every term has three, with LoanAmountValue 18900.0, 19300.0 and 19400.0.
             */
            private List<LoanPackageDetailItemBean> Items;
            /**
             * Names the term as display text such as 24期; since it is a String, sorting terms by
             * it needs the numeric part extracted.
             */
            private String Number;

        /**
         * One display string that combines amount and ratio, e.g. 首付：1.00万元 首付比例：34.6%, so the two
         * parts are not available separately here.
         */
        public String getDefaultDownPayment() {
            return DefaultDownPayment;
        }

        public String getDefaultDownPaymentIndex() {
            return DefaultDownPaymentIndex;
        }

        /**
         * Returns the stored list itself, not a copy.
         */
        public List<LoanPackageDetailItemBean> getItems() {
            return Items;
        }

        public String getNumber() {
            return Number;
        }

        public void setDefaultDownPayment(String defaultDownPayment) {
            DefaultDownPayment = defaultDownPayment;
        }

        public void setDefaultDownPaymentIndex(String defaultDownPaymentIndex) {
            DefaultDownPaymentIndex = defaultDownPaymentIndex;
        }

        public void setItems(List<LoanPackageDetailItemBean> items) {
            Items = items;
        }

        public void setNumber(String number) {
            Number = number;
        }
    }
}
