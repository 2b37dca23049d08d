package com.lorvalix.app.bean

import java.io.Serializable

/**
 * 直播专用数据实体
 *
 */
data class LiveCallEntity(
        /**
         * 销售id
         */
        val saleId: String? = null,
        var saleAccount: String?  = null,
        /**
         * 销售name
         */
        val saleName: String? = null,
        /**
         * 销售头像
         */
        val saleAvatar: String? = null,
        /**
         * 门店id
         */
        val storeId: String? = null,
        /**
         * 门店名称
         */
        val storeName: String? = null,
        /**
         * 房间号
         */
        val roomId: String? = null,
        val groupId: String? = null,
        val userSIg: String? = null,

        /**
         * 详情车源号
         */
        val stockNo: String? = null,
        /**
         * 服务商品牌图片
         */
        val brnadServiceImgUrl: String? = null,
        /**
         * 服务商品牌视频
         */
        var brnadServiceVideoUrl: String? = null,
        var brnadServiceVideoCoverUrl: String? = null,

        val ucarId: String? = null,
        val unifiedNumber: String? = null,
        val carImg: String? = null,
        val carTitle: String? = null,

        val watchCarStatus: String? = null,
        val liveCallId: String? = null,
        //是否播放视频
        var playVideo : Boolean = false,
        var liveType:String? = null
) : Serializable
