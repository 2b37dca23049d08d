package com.lorvalix.app.ui.buy

import androidx.compose.runtime.internal.StabilityInferred
import com.ralvadex.netlib.model.CarListModel
import com.ralvadex.netlib.netModel.CarListByAnyParametersModel
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.lorvalix.app.bean.OnlineCarListModel
import com.lorvalix.app.bean.RecFloorModel
import com.lorvalix.app.ui.buy.model.BuyCarCommonParamsModel
import com.lorvalix.app.ui.mine.subcribe.LabelInfo
import com.lorvalix.app.ui.viewmodel.TaoToolbarViewModel
import fl.o
import app.prefs.PrefsStore
import app.util3.BuyCarCity
import util.CommonUtils

@StabilityInferred(parameters = 0)
class BuyCarViewModel : TaoToolbarViewModel() {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    private val COLLECT_REQUEST_CODE: Int
    private val SERIAL_REQUEST_CODE: Int

    private var mainCarList: MutableList<CarListModel>
    private var page = 1

    private var mOnlineCarListModel: OnlineCarListModel? = null
    private var mBuyCarCommonParamsModel: BuyCarCommonParamsModel? = null
    private var carListParameters: CarListByAnyParametersModel? = null

    private var mPicMode = 0

    private var mRefreshCount = 0
    private var recFloorModel: RecFloorModel? = null
    private val REC_FLOOR_REQUEST_CODE: Int

    private fun dealLabels(onlineCarListModel: OnlineCarListModel) {
        // When a Robust patch redirect reports the call as supported, the patch has run in its
        // place and the body below is skipped.
        if (PatchProxy.proxy(
                arrayOf<Any>(onlineCarListModel),
                this,
                changeQuickRedirect,
                false,
                4205,
                arrayOf(OnlineCarListModel::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Both label lists start empty on every call, so labels from an earlier response are not
        // carried over. If the params model is null, no param labels are collected.
        onlineCarListModel.labelList = ArrayList()
        mBuyCarCommonParamsModel?.labels = ArrayList()
        if (onlineCarListModel.listLabels != null) {
            for (listLabel in onlineCarListModel.listLabels) {
                //标签选中状态
                listLabel.isSelect = listLabel.checked == 1
                listLabel.isDismiss = true
                listLabel.content = listLabel.labelText
                listLabel.items?.forEach {
                    it.isSelect = it.checked == 1
                    it.content = it.labelText
                }

                //展示类型
                when (listLabel.showType) {
                    "1" -> {
                        onlineCarListModel.labelList.add(listLabel)
                        continue
                    }
                    "2" -> {
                        //只放在参数标签里面
                        mBuyCarCommonParamsModel?.labels?.add(listLabel)
                        continue
                    }
                    else -> {
                        //所有
                        onlineCarListModel.labelList.add(listLabel)
                        mBuyCarCommonParamsModel?.labels?.add(listLabel)
                    }
                }


                //隐藏关键词
                if (onlineCarListModel.PageCondition.hideKw == 1) {
                    dealCrucialLabel(listLabel)
                }
            }
        }
    }

    /**
     * 维护已选条件
     */
    private fun dealSelectLabels(onlineCarListModel: OnlineCarListModel) {
        if (PatchProxy.proxy(
                arrayOf<Any>(onlineCarListModel),
                this,
                changeQuickRedirect,
                false,
                4204,
                arrayOf(OnlineCarListModel::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        if (onlineCarListModel.listLabels != null) {
            for (labelInfo in onlineCarListModel.listLabels) {
                //请求参数中保存一级标签
                val label: LabelInfo? = mBuyCarCommonParamsModel?.selectedLabels?.firstOrNull {
                    // An existing selection matches on the same itemId, the same labelText, or an
                    // overlapping field map. For the "listLabel" key only the value has to appear.
                    // For other keys the key and the value must each appear, though not as the
                    // same pair.
                    it.itemId == labelInfo.itemId ||
                            it.labelText == labelInfo.labelText ||
                            it.labelFieldMap.any { wrapper ->
                                if (wrapper.key == "listLabel") {
                                    labelInfo.labelFieldMap.values.contains(wrapper.value)
                                } else {
                                    labelInfo.labelFieldMap.keys.contains(wrapper.key) && labelInfo.labelFieldMap.values.contains(
                                        wrapper.value
                                    )
                                }
                            }
                }
                if (label != null) {
                    // Only the first match is removed, and it is re-added only if still selected,
                    // so toggling a label keeps at most one entry for it.
                    mBuyCarCommonParamsModel?.selectedLabels?.remove(label)
                }
                if (labelInfo.isSelect) {
                    mBuyCarCommonParamsModel?.selectedLabels?.add(labelInfo)
                }
                labelInfo.items?.forEach {
                    //维护续航相关的已选标签
                    val curKey = it.itemId ?: ""
                    if (o.C(curKey, "electricityEndurance", false, 2, null)) {
                        val selectedLabel =
                            mBuyCarCommonParamsModel?.selectedLabels?.firstOrNull { item -> item.itemId == it.itemId }
                        if (selectedLabel != null) {
                            mBuyCarCommonParamsModel?.selectedLabels?.remove(selectedLabel)
                        }
                        if (it.isSelect) {
                            mBuyCarCommonParamsModel?.selectedLabels?.add(it)
                        }
                    }
                }
            }
        }
    }

    private fun insertData(currentCar: CarListModel, paramsList: MutableList<CarListModel>?,insertIndex:Int) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(currentCar, paramsList, insertIndex),
                this, changeQuickRedirect, false, 4175,
                arrayOf(CarListModel::class.java, MutableList::class.java, Integer.TYPE),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        val size = paramsList?.size ?: 0
        // Example: local_index 3 and insertIndex 2 give position 5. With 10 items the car goes in
        // at 5 and is flagged. With 4 items it is appended without the flag. A negative sum makes
        // add(index) throw. A null list is left untouched.
        val insertPosition = currentCar.local_index + insertIndex
        if (insertPosition <= size) {
            currentCar.isInsertData = true
            paramsList?.add(insertPosition, currentCar)
        } else {
            paramsList?.add(currentCar)
        }
    }

    /**
     * 收藏
     */
    private fun doCollect(ucarId: Int) {
        if (PatchProxy.proxy(
                arrayOf<Any>(Integer.valueOf(ucarId)),
                this,
                changeQuickRedirect,
                false,
                4168,
                arrayOf(Integer.TYPE),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        val map = mapOf(
            "ucarid" to ucarId,
            "referrer" to "10", "sendLeads" to 0
        )
        val observable = model.doCollect(map)
        // The collect event and message are sent only after the request succeeds.
        addNoDataRequest(observable, false, COLLECT_REQUEST_CODE) {
            collectEvent.value = ucarId
            postCollectMessage(ucarId, "1")
        }
    }

    /**
     * 推荐楼层
     */
    private fun getRecFloor(listRowCount: String?) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(listRowCount),
                this,
                changeQuickRedirect,
                false,
                4172,
                arrayOf(String::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        val map = HashMap<String, Any>()
        // The request map is a copy, so the extra keys never reach carListParameters.
        carListParameters?.map?.let { map.putAll(it) }
        map["listRowConut"] = listRowCount ?: ""
        // Only cars with carStatus 1 are sent, joined by commas, e.g. "101,205".
        map["listUcarIds"] = mainCarList.filter { it.carStatus == 1 }.joinToString(",") { it.ucarId.toString() }
        map["refreshCount"] = mRefreshCount
        // The config value is inverted: a nonzero value sends 0, and zero sends 1.
        map["recommendSwitch"] = if (PrefsStore.getConfigInt("is_open_recommend") != 0) 0 else 1
        val recInfoForCarList = model.getRecInfoForCarList(map)
        addHasDataRequest(recInfoForCarList, false, REC_FLOOR_REQUEST_CODE) {
            CommonUtils.updateMainBg(it.mainBg)
            mainBgEvent.value = it.mainBg
            val floorModel = createTabCarFloorData(it)
            insertFloor(floorModel)
            mOnlineCarListModel?.Items = allCarList
            sameCityStoreCount = it.sameCityStoreCount
            storeInfoEvent.value = it.sameCityStoreList
            // This must be set before dealRecSerial, which reads carListEvent.value for paging and
            // empty state.
            carListEvent.value = mOnlineCarListModel
            videoRecEvent.value = it.video
            dealRecSerial(!floorModel.dynamicFloors.isNullOrEmpty())
            recFloorModel = floorModel
        }
    }

    private fun dealRecSerial(isRecBrand: Boolean) {
        if (PatchProxy.proxy(
                arrayOf<Any>(java.lang.Boolean.valueOf(isRecBrand)),
                this,
                changeQuickRedirect,
                false,
                4206,
                arrayOf(java.lang.Boolean.TYPE),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        val model: OnlineCarListModel? = carListEvent.value
        if (model != null) {
            val currentPage = page
            // A null PageCount counts as 0, so every page is treated as the last one. Example:
            // page 2 of 5 gives 0 on refresh and 1 otherwise. Page 5 of 5 gives 3 or 2.
            val pageCount = model.PageCount?.toInt() ?: 0
            endRefreshEvent.value = if (currentPage >= pageCount) {
                if (model.isRefresh) 3 else 2
            } else {
                if (model.isRefresh) 0 else 1
            }
            if (model.Items.isNullOrEmpty()) {
                // Empty state 4 is not shown when recommended floors are present.
                if (!isRecBrand) {
                    emptyOrErrorEvent.value = 4
                }
                hotSerialsEvent.value = null
                recBrandEvent.value = null
                carYearEvent.value = null
            } else {
                emptyOrErrorEvent.value = 2
                getYearSerial()
                getRecBrand()
                // The page advances only when items arrived, so an empty response keeps the next
                // request on the same page.
                page++
            }
        }
    }

    /**
     * 明星车系
     */
    private fun getRecSerials() {
        if (PatchProxy.proxy(
                arrayOf<Any?>(), this, changeQuickRedirect, false, 4188,
                arrayOf(), Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Before init completes, no request is made and hot serials are cleared.
        if (mBuyCarCommonParamsModel?.isInit != true) {
            hotSerialsEvent.value = null
        } else {
            val params = mapOf("top" to 8, "type" to 2)
            val observable = model.getHotSerial(params)
            addHasDataRequest(observable, false, SERIAL_REQUEST_CODE) {
                if (PatchProxy.proxy(
                        arrayOf<Any>(it),
                        this,
                        changeQuickRedirect,
                        false,
                        4235,
                        arrayOf(MutableList::class.java),
                        Void.TYPE
                    ).isSupported
                ) {
                    return@addHasDataRequest
                }
                hotSerialsEvent.value = it
            }
        }
    }

    private fun initData() {
        if (PatchProxy.proxy(
                arrayOf<Any?>(),
                this,
                changeQuickRedirect,
                false,
                4189,
                arrayOf<Class<*>>(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        mBuyCarCommonParamsModel = BuyCarCommonParamsModel()
        // The city id is read once here, so a later city change needs initData again.
        carListParameters = CarListByAnyParametersModel(BuyCarCity.getBuyCarCityId())
        mPicMode = PrefsStore.getConfigInt("buy_car_pic_mode")
    }
}
