package com.lorvalix.app.bean

import com.ralvadex.netlib.model.CarListModel
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Only the four constructor values count in equals, hashCode, copy and toString; properties
 * declared in the body are left out of them.
 */
data class SellCarResult(
        var orderId: String?,//订单号，后续查询回访信息会用到
        var showSupplement: String?,//是否显示补充信息
        var adUrl: String?,//广告链接
        var adPicUrl: String?//广告图片链接
):Serializable {

    @SerializedName("CarCity")
    var carCity: String? = null//"城市"
    @SerializedName("CarMile")
    var carMile: String? = null//"公里数"
    var carId: String? = null//车 id
    var carName: String? = null//"名字"
    var carTime: String? = null// "牌照"
    var cid: String? = null//"品牌id"
    var licenseDate: String? = null//牌照时间

    var recCars: List<CarListModel>? = null//数据为接口请求到的，为返回存库车源

    var serialId: String? = null//车系id
    var serialName: String? = null//车系名字
    var serialPic: String? = null//车系图片
}
