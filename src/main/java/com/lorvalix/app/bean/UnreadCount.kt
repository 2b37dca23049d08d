package com.lorvalix.app.bean

import java.io.Serializable

/**
 * Answer of notice/unreadCount: the number of unread notices.
 */
data class UnreadCount(
    val count: Int = 0
) : Serializable
