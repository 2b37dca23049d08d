/*
 * Holds a car purchase trial calculation: deposit, final payment, total and down payment,
 * repayment terms, monthly payment, and optional lists of price lines, fees and loan rows. Amounts
 * are nullable strings, some with a separate "Int" string beside the display text. Only loanInfo,
 * couponInfo and totalPriceInt are var and can be replaced after construction; fields defaulting
 * to null may be left out. Nested data classes model a price line, coupon, icon, fee, loan row and
 * coupon info.
 */
package com.lorvalix.app.bean

/**
 * classDescription: 财务试算信息
 */
data class FinancialEntity(
    val buyCarFlow: String?,
    val deposit: String?,//定金
    val finalPayment: String?,//尾款
    val finalPaymentInt: String?,//尾款Int值
    val prices: List<com.lorvalix.app.bean.PriceEntity>?,//价格明细
    val totalPrice: String?,//总价格
    val downPayment: String?,//首付
    val downPaymentProportion: String?,//首付占比
    val repaymentTerms: String?,//还款周期
    val monthlyPayment: String?,//月供
    val feeDesc: List<com.lorvalix.app.bean.FeeDesc>? = null, //手续费描述
    var loanInfo: List<com.lorvalix.app.bean.LoanInfo>? = null,//贷款利息
    val lineDeposit: String? = null,//认购金
    var couponInfo: com.lorvalix.app.bean.CouponInfo? = null,//优惠券信息
    var totalPriceInt: String?,//试算价格
    val configInfo: BuyConfigInfo? = null,//服务保障信息

    ) {
    /**
     * One line of the price breakdown; descStr and price are non-null, so a missing value cannot
     * be stored there.
     */
    data class PriceEntity(
        val coupon: String?,//优惠券抵扣
        val coupons: List<CouponsEntity>?,//优惠券列表
        val customLabelType: Int,//定制化标签
        val descFlag: String?,//试算价格英文描述
        val descStr: String,//试算价格标签描述
        val iconInfo: IconInfoEntity?,//车型标签图标
        val price: String,//明细价格
        val priceInt: String?
    )

    /**
     * A single coupon; every field is nullable and validity times stay unparsed strings.
     */
    data class CouponsEntity(
        val couponTag: String?,
        val couponTitle: String?,
        val discountText: String?,
        val discountType: Int?,//优惠券类型
        val validityEndTime: String?,
        val validityStartTime: String?
    )

    //车型标签图标信息
    data class IconInfoEntity(
        val iconType: Int,
        val iconUrl: String?//图标URL地址
    )

    //手续费描述
    data class FeeDesc(
        val feeDesc: String?,
        val feeName: String?,
        val feePrice: String?
    )

    //贷款利息明细
    data class LoanInfo(
        val installmentLoanTitle: String, //贷款标题
        val installmentLoanCarLimit: String, //贷款金额
        val installmentLoanMonthlyPay: String, //月供
        val installmentLoanTitleExplain: String//利息
    )

    //优惠券信息
    data class CouponInfo(
        val couponPrice: String?,//券抵扣金额
        val couponStatus: String?,
    )
}
