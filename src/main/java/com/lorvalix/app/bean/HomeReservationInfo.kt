package com.lorvalix.app.bean

import com.ralvadex.netlib.netModel.FeedbackModel

/**
 * 首页预约看车实体
 */
data class HomeReservationInfo(
    var title:String?=null, //预约标题
    var carTitle:String?=null, //车型名称
    var reservationId:String?=null,//预约单id
    var appointmentTimeV2:String?=null, //预约时间
    var detailBtn:String?=null, //按钮文案
    var storeName:String?=null, //4s店名
    var storeBanner:String?=null, //4s店图片
    var storeAddress:String?, //4s店地址
    var feedbackInfo:FeedbackModel?=null, // 看车反馈
    var storeId:String?=null, //4s店id
    val saleId: String? = null //销售id
)
