package com.lorvalix.app.ui.buy.detail.buy_plan

/**
 * 询价弹窗的空回调
 */
val AskPriceDialogCallback = {type: Int ->

}
