/*
 * Describes one sale list entry in which every field defaults to null, except isChecked, which
 * starts false and is the only property that can be reassigned.
 */
package com.lorvalix.app.bean

data class SaleListItem(
    val saleName: String? = null,
    val saleId: String? = null,
    val saleIcon: String? = null,
    val recommendReason: String? = null,
    val saleLabel: String? = null,
    val saleLabelText: String? = null,
    var isChecked: Boolean = false
)
