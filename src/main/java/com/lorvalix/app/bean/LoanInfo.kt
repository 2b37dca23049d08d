/*
 * Describes a loan plan as strings, with nested plans in detailList and a mutable isSelect flag
 * that starts false.
 */
package com.lorvalix.app.bean

data class LoanInfo(
    val downPayment: String?=null,
    val monthlyPayment:String?=null,
    val downPaymentProportion:String?=null,
    val repaymentTerms: String?=null,
    val label:String?=null,
    val detailList: List<LoanInfo>?=null,
    var isSelect:Boolean = false
)
