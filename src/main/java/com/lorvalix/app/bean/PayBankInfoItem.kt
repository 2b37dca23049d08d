package com.lorvalix.app.bean

/**
 * One row of the bank-transfer popup (account, bank, SK code): its icon, label and value;
 * showTip shows the row's hint line.
 */
class PayBankInfoItem {
    var icon: Int = 0
    var title: String? = null
    var content: String? = null
    var showTip: Boolean = false
}
