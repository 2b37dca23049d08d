/*
 * Wraps a single nullable delivery fee held as text.
 */
package com.lorvalix.app.bean

import com.meituan.robust.ChangeQuickRedirect

data class DeliverFee(
	val deliveryFee: String?
) {
	companion object {
		@JvmField var changeQuickRedirect: ChangeQuickRedirect?=null
	}
}
