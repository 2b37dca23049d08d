package com.lorvalix.app.bean

/**
 * 首页引导
 */
data class HomePageGuide(
        val title: String? = null,
        val items: List<GuideItem>?
)
