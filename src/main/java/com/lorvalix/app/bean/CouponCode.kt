/*
 * Wraps a single nullable coupon code string as a data class.
 */
package com.lorvalix.app.bean

data class CouponCode(
    val code:String?
)
