package com.lorvalix.app.bean

import java.io.Serializable

/**
 *
 * 卖车详情-问题解答
 */
data class C1SellCarFaq(
    var faqList: MutableList<C1FaqInfo>? = null
) : Serializable
