package com.lorvalix.app.bean

/**
 * 线索数量模型
 */
data class HasClueModel (

    val c1ClueCount: Int?
)
