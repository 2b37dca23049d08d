/*
 * Holds the answers of a sell-car form in nullable, mutable fields, with value equality, copy and
 * toString from the data class.
 */
package com.lorvalix.app.bean

/**
 * No parameter has a default, so callers must pass all seven, using null for any missing answer.
 */
data class SellCarCommitBridge(
        var accident: String?,//车是否出过险情，有为true，没有为false
        var brand: SaveBrandBridge?,//品牌车系的名字（包含两项，1.serialId:车系id，2.serialName:车系名字）
        var buyCarDate: String?,//交强险日期，存yyyy-MM-dd这种格式字符串
        var mileage: MutableList<String>?,//行驶里程，数据为用户输入数据，单位是万公里
        var type: String?,//变速器类型
        var region: MutableList<String>?,//地区信息，2条集合，index0：省份，index1:城市
        var mobile: String?
)
