package com.lorvalix.app.bean

/**
 * Answer of the viewing-appointment check for a car: resultCode "0" means the user may book,
 * otherwise resultMsg says why not.
 */
data class ViewCarCheck(
    val resultCode: String? = null,
    val resultMsg: String? = null
)
