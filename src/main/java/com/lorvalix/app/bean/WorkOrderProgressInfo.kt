/*
 * Bundles the reservation, online viewing, consultation and call details of one work order.
 */
package com.lorvalix.app.bean

/**
 * Stages that are absent stay null.
 */
data class WorkOrderProgressInfo(
    val reservationInfo: HomeReservationInfo? = null,
    val lookCarAtOnlineInfo: LookCarAtOnlineInfo? = null,
    val consulInfo: ConsulInfo? = null,
    val orderNumber: String? = null,
    val callInfo: WorkOrderCallInfo? = null
)
