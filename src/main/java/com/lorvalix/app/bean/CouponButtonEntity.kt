/*
 * Holds a coupon button's code and display name; both may be null.
 */
package com.lorvalix.app.bean

import java.io.Serializable

data class CouponButtonEntity(
    val buttonCode: String?,
    val buttonName: String?,
):Serializable
