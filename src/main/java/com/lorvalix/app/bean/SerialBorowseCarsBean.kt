package com.lorvalix.app.bean

/**
 * textType defaults to 0, which is none of the types 1 to 4 listed below; popType still has no
 * default, so it must always be passed.
 */
data class SerialBorowseCarsBean(
        var ucarId: String?,//UcarID
        var carImg: String?,//车图片
        var serialName: String?,//车名字
        var carCount: String?,//车数量
        var priceRange: String?,//价格区间
        var recText: String?,
        //storeId相同 表明是同一个店，0表示没有多余车源，且不需要在此处进行跳转
        var storeId: String?,
        /**
         * textType：接口返回固定type：
         * type=1：余车展示样式为左右结构，左侧为车源数量，右侧为展示价格带；**页面中共展示一组**，当有标签时优先展示标签，无标签展示价格带；
         * type=2：余车展示样式为上下结构，标签固定展示，位于辅助标签上方，日常情况下固定展示；价格带位于辅助标签下方，当没有标签时，仅展示一项无需占位；
         * type=3：余车展示样式为上下结构，标签固定展示，位于辅助标签上方，运营展示，位于辅助标签下方；
         * type=4：余车展示样式为上下结构，标签固定展示，位于辅助标签上方，运营展示，甩卖价+月供信息，位于辅助标签下方；当甩卖数据上线时，不显示价格带；否则与标签布局一致；
         */
        var textType: Int = 0,
        //popType=0: 无动画，；
        //popType=1: 图片闪动效果；
        //popType=2: 文字闪动效果；
        var popType: String?,
        val c1Info: C1Info?= null

)
