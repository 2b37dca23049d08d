/*
 * Holds one page of appointment records plus paging totals. The page index and size are fixed at 1
 * and 20. The list and totals have private setters, so outside code can read them but not assign
 * them. Each AppointItem combines read-only fields with mutable ones.
 */
package com.lorvalix.app.bean

import com.meituan.robust.ChangeQuickRedirect

class AppointListInfo {


    /**
     * Stays null until filled, so callers must handle both null and empty lists.
     */
    var list: List<AppointItem>? = null
        private set
    val pageIndex: Int = 1
    val pageSize: Int = 20
    var totalCount: Int = 0
        private set
    var pageCount: Int = 0
        private set

    /**
     * Every parameter has a default, so an instance can be built with no arguments.
     */
    data class AppointItem(
        val storeName: String? = null,
        val storeAddress: String? = null,
        var appointmentTime: String? = null,
        val saleName: String? = null,
        val saleId: String? = null,
        val saleIcon: String? = null,
        val saleLabel: String? = null, //销售标签
        val reservationStatusText: String? = null,  //预约状态
        val reservationStatus: Int? = null,    //预约状态
        var showTip: Boolean = false,
        val reservationId: String? = null,
        val storeMapInfo: String? = null,
        var disance: String? = null,
        var appointmentTimeV2: String? = null,
        var showCancelBtn: Boolean = false  // 是否显示 '取消预约按钮'
    ) {
        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
