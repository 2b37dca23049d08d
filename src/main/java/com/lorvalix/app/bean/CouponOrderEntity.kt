/*
 * Holds one coupon order's ten fields, all nullable, so a record with gaps still builds.
 */
package com.lorvalix.app.bean

import com.meituan.robust.ChangeQuickRedirect

data class CouponOrderEntity(
	val activeContentId: String?,
	val activeContentName: String?,
	val activeId: Int?,
	val activeName: String?,
	val dealPrice: String?,
	val orderId: String?,
	val orderStatus: Int?,
	val orderStatusName: String?,
	val orderSubStatus: String?,
	val orderSubStatusName: String?
) {
	companion object {
		/**
		 * Static slot for the Robust hot-fix library; it starts null.
		 */
		@JvmField var changeQuickRedirect: ChangeQuickRedirect?=null
	}
}
