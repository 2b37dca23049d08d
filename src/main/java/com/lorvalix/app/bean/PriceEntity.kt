/*
 * Price line data with display hints, Serializable so it can pass through Java serialization;
 * every parameter has a default.
 */
package com.lorvalix.app.bean

import java.io.Serializable

/**
 * isChecked defaults to true; every other field defaults to null.
 */
data class PriceEntity(
    val color: String? = null,
    val isReduce: String? = null,//是否减价
    val name: String? = null,
    val price: String? = null,
    val priceStr: String? = null,
    val isLine: String? = null,

    var leftColor: String? = null,//左边颜色

    var floatRight: String? = null,//弹窗描述右边文案
    var fontSize: String? = null,//字体大小
    var hint: String? = null,//弹窗描述上面文案
    val feeDesc: List<FeeDesc>? = null,
    val couponInfo: CouponInfo? = null,
    var isChecked: Boolean = true
): Serializable
