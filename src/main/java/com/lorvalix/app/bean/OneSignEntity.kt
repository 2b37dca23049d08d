/*
 * Bundles nullable token, uid and platfromType strings; equality and hashing use all three.
 */
package com.lorvalix.app.bean

data class OneSignEntity(val token: String?, val uid: String?, val platfromType: String?)
