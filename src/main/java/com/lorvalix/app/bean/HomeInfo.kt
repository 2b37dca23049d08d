package com.lorvalix.app.bean

import com.google.gson.annotations.SerializedName
import com.ralvadex.netlib.netModel.VehicleDetailsModel

/**
 * 主页相关信息
 */
data class HomeInfo(
    // 主页顶部菜单
    @SerializedName("PageLabelList") var pageLabelList: MutableList<PageLabelList>?,
    //主页品牌菜单
    var masterBrandAreaLableList: MutableList<HomeBrandList>?,
    //主页部分车型菜单
    @SerializedName("HomePriceList") var homePriceList: MutableList<HomePriceList>?,
    //主页推荐车型菜单
    @SerializedName("HomeRecommendLableList") var homeRecommendLableList: MutableList<HomeRecommendLableList>?,
    //主页排行榜车型菜单
    @SerializedName("HomeSerialRanking") var homeSerialRanking: MutableList<HomePriceCut>?,
    val weChatInfo: VehicleDetailsModel.WeChatInfo?,
    //主页降价车型菜单
    @SerializedName("HomePriceCuts") var homePriceCuts: List<HomePriceCut>?,
    //主页新上市车型菜单
    @SerializedName("HomeNewPublish") var homeNewPublish: List<HomePriceCut>?,
    //IM ukey参数
    var IMUrl: String?,
    //排行榜进入h5的url
    val rankingH5url: String?,
    //门店数量
    var storeCount: String?,
    //同城门店
    var sameCityStoreList: MutableList<StoreEntry?>? =  null,
    //油卡信息
    var orderOilInfo: OrderOilInfo?,
    //主页tab选项卡信息
    var labelTabs: MutableList<HomeLabelTab>?,
    //主页置顶banner中间内容
    var activityTabList: MutableList<ActivityTab>?,
    //门店总数量
    var sameCityStoreCount: String?,
    //活动背景图
    val mainBg: MainBg?,
    //品牌汇
    var brandTab: MutableList<BrandTab>? = null,
)
