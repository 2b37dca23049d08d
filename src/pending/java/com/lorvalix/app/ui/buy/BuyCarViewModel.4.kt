package com.lorvalix.app.ui.buy

import android.text.TextUtils
import com.ralvadex.netlib.model.MasterBrandDataItem
import com.lorvalix.app.bean.OnlineCarListModel
import com.lorvalix.app.bean.RecFloorModel
import com.lorvalix.app.ext.toIntOrNegative
import com.lorvalix.app.ext.toIntOrZero
import com.lorvalix.app.ui.buy.model.BuyCarCommonParamsModel
import com.lorvalix.app.ui.mine.subcribe.LabelInfo
import com.lorvalix.app.ui.viewmodel.TaoToolbarViewModel
import util.ParamIds

class BuyCarViewModel : TaoToolbarViewModel() {
    /** 当前选中的区域 */
    private var mCurrentArea: LabelInfo? = null

    /**
     * 车源筛选参数model
     */
    private var mBuyCarCommonParamsModel: BuyCarCommonParamsModel? = null
    private var recFloorModel: RecFloorModel? = null

    /**
     * 通过车源列表数据的页面条件更新筛选菜单
     */
    private fun refreshConditionByData(carListParameters: OnlineCarListModel) {
        // Every assignment below uses ?., so with no params model all of them are skipped, but the
        // model (null) is still passed on at the end.
        val mPageConditionModel = carListParameters.PageCondition
        //品牌
        mBuyCarCommonParamsModel?.masterBrands = mPageConditionModel.masterBrands
        // The ids and names are joined with "," in the same list order, so the n-th id pairs with
        // the n-th name. A null list leaves both null.
        mBuyCarCommonParamsModel?.bid = (mPageConditionModel.masterBrands)?.joinToString(",") { it.masterBrandId.toString() }
        mBuyCarCommonParamsModel?.brandPic = mPageConditionModel.mbLogo
        // The !! means a null element in masterBrands throws here.
        mBuyCarCommonParamsModel?.brandName =
            mPageConditionModel.masterBrands?.joinToString(",") { (it as MasterBrandDataItem?)!!.brandName }
        //车系
        mBuyCarCommonParamsModel?.sid = mPageConditionModel.serialIds
        mBuyCarCommonParamsModel?.serialsName = mPageConditionModel.serialNames
        //车型
        mBuyCarCommonParamsModel?.carIds = mPageConditionModel.carIds
        mBuyCarCommonParamsModel?.carNames = mPageConditionModel.carNames
        // A missing bound is stored as 0 rather than null, and the same holds for every range
        // below.
        mBuyCarCommonParamsModel?.lpPrice = mPageConditionModel.lowPrice?.toInt() ?: 0
        mBuyCarCommonParamsModel?.hpPrice = mPageConditionModel.highPrice?.toInt() ?: 0
        mBuyCarCommonParamsModel?.loanFirstPayLower = mPageConditionModel.loanFirstPayLower?.toInt() ?: 0
        mBuyCarCommonParamsModel?.loanFirstPayHigh = mPageConditionModel.loanFirstPayHigh?.toInt() ?: 0
        mBuyCarCommonParamsModel?.lpMonth = mPageConditionModel.loanMonthPayLower?.toInt() ?: 0
        mBuyCarCommonParamsModel?.hpMonth = mPageConditionModel.loanMonthPayHigh?.toInt() ?: 0
        mBuyCarCommonParamsModel?.lpAge = mPageConditionModel.lowAge?.toInt() ?: 0
        mBuyCarCommonParamsModel?.hpAge = mPageConditionModel.highAge?.toInt() ?: 0
        mBuyCarCommonParamsModel?.lpMile = mPageConditionModel.lowDrivingMileage?.toInt() ?: 0
        mBuyCarCommonParamsModel?.hpMile = mPageConditionModel.highDrivingMileage?.toInt() ?: 0
        //车辆级别
        mBuyCarCommonParamsModel?.carLevelId = mPageConditionModel.carLevel?.toInt() ?: 0
        //车辆类型
        mBuyCarCommonParamsModel?.carType = mPageConditionModel.carSource1L?.toInt() ?: 0
        //车辆服务
        mBuyCarCommonParamsModel?.nflag = mPageConditionModel.carService?.toInt() ?: 0
        //排气量
        mBuyCarCommonParamsModel?.exhaustId = ParamIds.converter.toId(mPageConditionModel.exhaust)
        //变速箱
        mBuyCarCommonParamsModel?.gbxId = ParamIds.converter.toId(mPageConditionModel.gearBoxType)
        //排放标准
        mBuyCarCommonParamsModel?.emissionsId = ParamIds.converter.toId(mPageConditionModel.envirStandard)
        //车辆驱动方式
        mBuyCarCommonParamsModel?.driverId = ParamIds.converter.toId(mPageConditionModel.drive)
        //车身结构
        mBuyCarCommonParamsModel?.carbodyId = ParamIds.converter.toIds(mPageConditionModel.body)
        //燃料类型
        mBuyCarCommonParamsModel?.fuelId = ParamIds.converter.toIds(mPageConditionModel.oil)
        //国别
        mBuyCarCommonParamsModel?.countryId = ParamIds.converter.toId(mPageConditionModel.country)
        //座位数
        mBuyCarCommonParamsModel?.seatCount = ParamIds.converter.toIds(mPageConditionModel.seatCount)
        mBuyCarCommonParamsModel?.madeId = toIntOrNegative(mPageConditionModel.productionMode)
        mBuyCarCommonParamsModel?.engineId = toIntOrNegative(mPageConditionModel.intakeMode)
        mBuyCarCommonParamsModel?.carFeature = mPageConditionModel.carFeature
        // 有图
        mBuyCarCommonParamsModel?.isHavePic = toIntOrZero(mPageConditionModel.isPicture)
        // 助 买
        mBuyCarCommonParamsModel?.bm = toIntOrZero(mPageConditionModel.isHelpBuy)
        //车辆颜色
        mBuyCarCommonParamsModel?.carColor = ParamIds.converter.toId(mPageConditionModel.color)
        /**单车参数*/
        mBuyCarCommonParamsModel?.carId = toIntOrZero(mPageConditionModel.carId)
        mBuyCarCommonParamsModel?.isShowSeckill = mPageConditionModel.isShowSeckill
        mBuyCarCommonParamsModel?.userType = mPageConditionModel.userType
        // Unlike the fields around it, a missing activityTypes becomes an empty string instead of
        // null.
        mBuyCarCommonParamsModel?.activityTypes = mPageConditionModel.activityTypes ?: ""
        mBuyCarCommonParamsModel?.baozhen = mPageConditionModel.baozhen
        mBuyCarCommonParamsModel?.hasFinancialPrice = mPageConditionModel.hasFinancialPrice
        mBuyCarCommonParamsModel?.topUcarIds = mPageConditionModel.topUcarIds
          /**订单*/
        mBuyCarCommonParamsModel?.orderId = mPageConditionModel.orderid
        mBuyCarCommonParamsModel?.orderType = mPageConditionModel.ordertype
        /** 新能源续航 */
        mBuyCarCommonParamsModel?.electric = ParamIds.converter.toIds(mPageConditionModel.electricityEndurance)
        // 通过listLabel参数反查区域
        mCurrentArea = null
        // The area was reset just above, so a page with no matching label clears any earlier
        // selection. Only "region" groups are searched. If several items match, the last one found
        // wins.
        if (!TextUtils.isEmpty(mPageConditionModel.listLabel)) {
            val listLabels = mPageConditionModel.listLabel!!.split(",")
            val sortField = sortFieldEvent.value
            listLabels.forEach { listLabel ->
                sortField?.groupList?.forEach { sortFieldItem ->
                    if (sortFieldItem.groupType == "region") {
                        sortFieldItem.itemList?.forEach { item ->
                            if (item.param?.get("listLabel") == listLabel) {
                                mCurrentArea = item.toLabelInfo(true, groupId = sortFieldItem.groupId ?: "")
                            }
                        }
                    }
                }
            }
        }
        /** 处理热点标签数据 */
        dealSelectLabels(carListParameters)
        // 设置筛选菜单数据
        setViewByParameters(mBuyCarCommonParamsModel)
        setCarListParameters(mBuyCarCommonParamsModel)
    }


    /**
     * @param map 当前请求参数的集合
     * @param labels 热点标签中的集合（删除时组装的集合）
     * 从map中删除labels存在的属性和值
     */
    private fun removeLabelParams(map: HashMap<String, Any>, labels: Map<String, String>?) {
        labels?.forEach {
            // A missing key counts as empty text. An exact match drops the key. Otherwise both
            // sides are split on commas and each label value is removed once. For example,
            // "bid"="1,2,3" with label "2" becomes "1,3".
            val value = map[it.key]?.toString() ?: ""
            if (value == it.value) {
                map.remove(it.key)
            } else if (value.contains(it.value)) {
                val labelValues = it.value.split(",")
                val values = value.split(",").toMutableList()
                labelValues.forEach { labelValue -> values.remove(labelValue) }
                map[it.key] = values.joinToString(",")
            }
        }
    }

    /**
     * 切换推荐楼层Tab：重新插入楼层并更新选中的Tab下标
     */
    fun changeFloorTab(index: Int) {
        // With no floor model this is a no-op, and the selected tab index is not changed either.
        recFloorModel?.let {
            insertFloor(it)
            selRecTabIndex.value = index
        }
    }
}
