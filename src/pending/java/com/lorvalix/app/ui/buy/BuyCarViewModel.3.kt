package com.lorvalix.app.ui.buy

import android.app.Application
import android.os.Message
import com.ralvadex.netlib.model.CarListModel
import com.lorvalix.app.bean.RecFloorModel
import com.lorvalix.app.ormlite_sdk.FooterPrint.FooterPrintBean
import com.lorvalix.app.ui.buy.model.BuyCarCommonParamsModel
import com.lorvalix.app.ui.mine.subcribe.LabelInfo
import com.lorvalix.app.ui.viewmodel.TaoToolbarViewModel
import com.lorvalix.app.util.CarEventUtil
import analytics.FilterItem
import app.util3.FooterPrintManager
import io.reactivex.Observable
import org.greenrobot.eventbus.EventBus

class BuyCarViewModel(application: Application) : TaoToolbarViewModel(application) {

    private var mBuyCarCommonParamsModel: BuyCarCommonParamsModel? = null
    private var mainCarList: MutableList<CarListModel> = mutableListOf()
    private var allCarList: MutableList<CarListModel> = mutableListOf()

    /**
     * 插入楼层数据
     */
    private fun insertFloor(model: RecFloorModel) {
        // allCarList is rebuilt from mainCarList on every call, so earlier floor insertions never
        // pile up. It is set before the tab check, so when a tab item exists it ends up as a plain
        // copy of mainCarList.
        allCarList = ArrayList<CarListModel>()
        allCarList.addAll(mainCarList)
        var tabModel = mainCarList.firstOrNull { it.mItemType == 3 }
        //只有没有tab 才会显示楼层
        if (tabModel != null) return
        val newFloorModel = RecFloorModel()
        // These are copies, so the removeAll calls below change only newFloorModel and not the
        // lists of the model passed in.
        val recVehicles = ArrayList<CarListModel>().apply { addAll(model.recVehicles ?: ArrayList()) }

        newFloorModel.recVehicles = recVehicles
        val recNearVehicles = ArrayList<CarListModel>().apply { addAll(model.recNearVehicles ?: ArrayList()) }
        newFloorModel.recNearVehicles = recNearVehicles
        val priceUnlimitedVehicles = ArrayList<CarListModel>().apply { addAll(model.priceUnlimitedVehicles ?: ArrayList()) }
        newFloorModel.priceUnlimitedVehicles = priceUnlimitedVehicles
        newFloorModel.floorTabs = model.floorTabs
        val dynamicFloors = ArrayList<CarListModel>().apply { addAll(model.dynamicFloors ?: ArrayList()) }
        newFloorModel.dynamicFloors = dynamicFloors
        //tab为空，则楼层按推荐楼层展示
        if (newFloorModel.floorTabs.isNullOrEmpty()) {
            newFloorModel.dynamicFloors?.forEach {
                // The bound is mainCarList's size, not allCarList's. An index equal to the size
                // appends, and a larger one goes to the end.
                if (it.local_index <= (mainCarList?.size ?: 0)) {
                    allCarList.add(it.local_index, it)
                } else {
                    allCarList.add(it)
                }
            }
        } else {
            //tab不为空，则按tab展示
            newFloorModel.floorTabs?.forEachIndexed { _, floorTabModel ->
                if (floorTabModel.isSelect) {
                    //添加推荐车
                    if (floorTabModel.listType == CarListType.RECOMMEND.value) {
                        // Only the list of the selected tab is filtered. The car whose id matches
                        // the already shown floor id is removed.
                        newFloorModel.recVehicles?.let {
                            it.removeAll { car -> car.id == showRecFloorID }
                        }
                    } else if (floorTabModel.listType == CarListType.NEAR.value) { //添加附近车
                        newFloorModel.recNearVehicles?.let {
                            it.removeAll { car -> car.id == showRecNearFloorID }
                        }
                    } else if (floorTabModel.listType == CarListType.PRICEUNLIMITED.value) { //添加不限地区
                        newFloorModel.priceUnlimitedVehicles?.let {
                            it.removeAll { car -> car.id == showRecPriceUnlimitedFloorID }
                        }
                    }
                    //将楼层插入
                    newFloorModel.dynamicFloors?.forEach {
                        when (it.listType) {
                            CarListType.RECOMMEND.value -> {
                                insertData(it, newFloorModel.recVehicles)
                            }
                            CarListType.NEAR.value -> {
                                insertData(it, newFloorModel.recNearVehicles)
                            }
                            CarListType.PRICEUNLIMITED.value -> {
                                insertData(it, newFloorModel.priceUnlimitedVehicles)
                            }
                            else -> {
                                // This bound uses allCarList's current size, so floors inserted
                                // before this one shift where an index lands.
                                if (it.local_index <= allCarList.size) {
                                    allCarList.add(it.local_index, it)
                                } else {
                                    allCarList.add(it)
                                }
                            }
                        }
                    }
                    //加进展示列表的楼层ID
                    when (floorTabModel.listType) {
                        CarListType.RECOMMEND.value -> {
                            addShowList(newFloorModel.recVehicles)
                        }
                        CarListType.NEAR.value -> {
                            addShowList(newFloorModel.recNearVehicles)
                        }
                        CarListType.PRICEUNLIMITED.value -> {
                            addShowList(newFloorModel.priceUnlimitedVehicles)
                        }
                    }
                }
            }
        }

        //重新设置列表
        allCarList.forEachIndexed { index, carListModel ->
            if (allCarList.size > index + 1) {
                val nextCarListModel = allCarList[index + 1]
                isShowDivider(carListModel, nextCarListModel)
            }
        }
    }

    private fun insertFooterBean(items: List<LabelInfo>?) {
        addSubscribe(Observable.fromCallable {
            FooterPrintManager.getInstance().saveFooterPrintFromCarModel(mBuyCarCommonParamsModel, items)
            //存车系ID
            var hasMasterBrand = false
            mBuyCarCommonParamsModel?.let {
                hasMasterBrand = !it.masterBrands.isNullOrEmpty()
            }
            if (hasMasterBrand) {
                val bean = CarEventUtil.fillFooterPrintBean(mBuyCarCommonParamsModel?.masterBrands, FooterPrintBean(), 200000)
                bean?.let { FooterPrintManager.getInstance().saveFooterPrint(it, 200000, 200004, 200005) }
            }
        }
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe({}, {}))


    }

    /**
     * label1 is used only for the groupId check. The field maps decide only when both are non-null
     * and equal; otherwise the text and content must both match.
     */
    private fun isSameLabelFilterItem(label1: LabelInfo, label2: LabelInfo, label3: LabelInfo): Boolean {
        if (label1.groupId != label2.groupId) {
            return false
        }

        val item1FieldMap = label2.labelFieldMap
        val item2FieldMap = label3.labelFieldMap
        if (item1FieldMap != null && item2FieldMap != null) {
            if (item1FieldMap == item2FieldMap) {
                return true
            }
        }
        return label2.labelText == label3.labelText && label2.content == label3.content
    }

    private fun isShowDivider(curCarListModel: CarListModel, nextCarListModel: CarListModel) {
        when (nextCarListModel.mItemType) {
            // If the next item has one of these types, the current item's divider is hidden. Any
            // other type leaves the flag as it was.
            1, 3, 18, 23, 24, 25, 26 -> {
                curCarListModel.isShowDivider = false
            }
        }
    }

    private fun postCollectMessage(msgType: Int, title: String) {
        val collectMsg = Message.obtain()
        collectMsg.what = 1014
        val item = FilterItem()
        item.title = title
        item.tags = listOf(msgType.toString())
        item.sortOrder = 372
        collectMsg.obj = item
        EventBus.c().l(collectMsg)
    }

    /**
     * A non-empty existing value is joined with a comma. For example, existing "1" and label "2"
     * store "1,2". A missing or empty value is replaced, and the stored value is always a String.
     */
    private fun putLabelParams(params: HashMap<String, Any>, label: Map<String, String>?) {
        label?.forEach {
            val key = it.key
            var value = it.value
            val existValue = params[key]
            if (existValue != null && existValue.toString().isNotEmpty()) {
                value = "$existValue,$value"
            }
            params[key] = value
        }

    }
}
