/*
 * Holds a default praise count and an optional SaleComment, which holds a total count and a
 * nullable list of comments whose nickname, date and content may each be null.
 */
package com.lorvalix.app.bean

class SaleCommentEntity {
    /**
     * Starts at 0, and the private setter means only this class can change it.
     */
    var defaultPraiseCount: Int = 0
        private set

    var praiseList: SaleComment? = null
        private set

    data class SaleComment(
        val totalCount: Int,
        val list: List<Comment>?
    )

    data class Comment(
        val nickName: String?,
        val praiseDate: String?,
        val praiseContent: String?
    )

}
