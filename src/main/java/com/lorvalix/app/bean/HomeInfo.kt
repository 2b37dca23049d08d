package com.lorvalix.app.bean

import com.ralvadex.netlib.netModel.VehicleDetailsModel

/**
 * 主页相关信息
 */
data class HomeInfo(
    // 主页顶部菜单
    var PageLabelList: MutableList<PageLabelList>?,
    //主页品牌菜单
    var masterBrandAreaLableList: MutableList<HomeBrandList>?,
    //主页部分车型菜单
    var HomePriceList: MutableList<HomePriceList>?,
    //主页推荐车型菜单
    var HomeRecommendLableList: MutableList<HomeRecommendLableList>?,
    //主页排行榜车型菜单
    var HomeSerialRanking: MutableList<HomePriceCut>?,
    val weChatInfo: VehicleDetailsModel.WeChatInfo?,
    //主页降价车型菜单
    var HomePriceCuts: List<HomePriceCut>?,
    //主页新上市车型菜单
    var HomeNewPublish: List<HomePriceCut>?,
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
