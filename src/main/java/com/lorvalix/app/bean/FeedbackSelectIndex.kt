/*
 * Pairs a fixed rating with a position that callers may reassign later.
 */
package com.lorvalix.app.bean

data class FeedbackSelectIndex(val rating: Int, var position:Int)
