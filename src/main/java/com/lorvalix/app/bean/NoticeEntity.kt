/*
 * Wraps one nullable content string as an immutable value whose equality compares that string.
 */
package com.lorvalix.app.bean

data class NoticeEntity(val content: String?)
