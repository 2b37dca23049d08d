/*
 * Immutable popup payload pairing an order number with a numeric push-task category, both
 * optional.
 */
package com.lorvalix.app.bean

data class WorkOrderPopup(
    /**
     * 单号
     */
    val orderNumber: String? = null,

    /**
     * 推送任务分类
     */
    val popupType: Int? = null,

    )
