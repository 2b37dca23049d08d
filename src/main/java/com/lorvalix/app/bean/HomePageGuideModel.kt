/*
 * Wraps a nullable list of HomePageGuide entries in one immutable value.
 */
package com.lorvalix.app.bean

data class HomePageGuideModel(
        val homePageGuide: List<HomePageGuide>?
)
