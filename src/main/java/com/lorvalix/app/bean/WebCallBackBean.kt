package com.lorvalix.app.bean

/** The answer a web page's callback gets for a native action it asked for (e.g. "login", "1" once logged in). */
data class WebCallBackBean(
    val actionType: String?,
    val result: String?
)
