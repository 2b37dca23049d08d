/*
 * Mutable like state for a store: flag, count and serial info, all nullable.
 */
package com.lorvalix.app.bean

data class PraiseBean(
    var like: Boolean?,
    var likeCount: Int?,
    var serialInfo: SerialInfo?,
    var storeId: String?
)
