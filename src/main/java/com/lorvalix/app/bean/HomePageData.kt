/*
 * Data class grouping several section objects, all nullable except reservationInfo.
 */
package com.lorvalix.app.bean

/**
 * Only workOrderPopup and c1PopupInfo are var, so they can be reassigned later.
 */
data class HomePageData(
    val orderInfo: HomeOrderInfo?,
    val reservationInfo: HomeReservationInfo,
    val orderOilInfo: HomeOrderOilCardInfo?,
    val lookCarAtOnlineInfo: LookCarAtOnlineInfo?,
    var workOrderPopup: WorkOrderPopup?,
    val workOrderProgressInfo: MutableList<WorkOrderProgressInfo>?,
    var c1PopupInfo: C1PopupInfo?,
)
