/*
 * Bundles the chat context for talking with another user about one car: group and room ids, that
 * user's id and name, and the car's details.
 */
package com.lorvalix.app.bean

/**
 * All ten fields are mutable and default to null, so an empty instance can be built and filled in
 * later.
 */
data class ExpandInfo(
        // 一客一群群Id
        var groupId: String? = null,
        // 发起聊天房间Id
        var strRoomID: String? = null,
        // 对方用户的USERID
        var c_userId: String? = null,
        // 对方用户的usernMme
        var c_userName: String? = null,
        // 对方用户的车辆信息id
        var carID: String? = null,
        // 车辆名称
        var carName: String? = null,
        // 车辆当前展示设备id
        var deviceId: String? = null,
        // 座位数
        var seatType: String? = null,
        // 库存编号
        var stockNo: String? = null,
        // 车辆主图
        var carPic: String? = null
)
