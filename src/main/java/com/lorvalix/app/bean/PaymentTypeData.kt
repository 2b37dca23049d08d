/*
 * Holds one payment option's fields; every field is nullable and defaults to null, so any may be
 * left out when building an instance.
 */
package com.lorvalix.app.bean

data class PaymentTypeData(
        val name: String? = null,
        val transactionForm: Int? = null,
        val chargeSum: String? = null,
        val bankAccount: String? = null,
        val opendBankName: String? = null,
        val skCode: String? = null,
        val payUrl: String? = null,
        val icon: String? = null,
        val noHandlingFee: Int? = null
)
