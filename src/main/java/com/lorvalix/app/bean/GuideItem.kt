package com.lorvalix.app.bean

/**
 * 车细节-车单型车指导
 */
data class GuideItem(
        val name: String? = null,
        val skipUrl: String? = null
)
