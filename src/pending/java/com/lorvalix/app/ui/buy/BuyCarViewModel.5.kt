package com.lorvalix.app.ui.buy

import android.os.Bundle
import com.ralvadex.netlib.model.CarListModel
import com.ralvadex.netlib.netModel.CarListByAnyParametersModel
import com.ralvadex.netlib.netModel.RecBrandCarSerialModel
import com.google.gson.Gson
import com.lorvalix.app.bean.CarPriceModel
import com.lorvalix.app.bean.CarYearMileModel
import com.lorvalix.app.ui.buy.model.BuyCarCommonParamsModel
import com.lorvalix.app.ui.mine.subcribe.LabelInfo
import com.lorvalix.app.ui.viewmodel.TaoToolbarViewModel
import com.lorvalix.app.util.YCAnalysisManager
import app.data.CarDataRepository
import app.prefs.PrefsStore
import app.rx.RxTransformers
import scheduler.RxIoScheduler
import app.util3.BuyCarCity
import app.util3.LoginManager

class BuyCarViewModel : TaoToolbarViewModel<CarDataRepository>() {

    private var carListParameters: CarListByAnyParametersModel? = null

    private var mBuyCarCommonParamsModel: BuyCarCommonParamsModel? = null

    private var mClickCarListModel: CarListModel? = null

    private val mCacheCarArr: ArrayList<Int> = ArrayList()

    private val SELL_CAR_CODE: Int

    fun checkBuyCarCommonParams(bundle: Bundle?): Boolean {
        if (bundle == null) return false
        val commonParams =
            bundle.getSerializable("screen_condition") as BuyCarCommonParamsModel?
        if (commonParams == null || mBuyCarCommonParamsModel == null) return false
        // Returns true only when the bundle's bid or sid differs from the current params; false
        // when there is no bundle, no params in it, or no current params to compare with.
        return !(commonParams.bid == mBuyCarCommonParamsModel?.bid &&
            commonParams.sid == mBuyCarCommonParamsModel?.sid)
    }

    fun clickCollect(carListModel: CarListModel) {
        mClickCarListModel = carListModel
        // When logged out, only the clicked car is kept and nothing is sent.
        if (LoginManager.isLogin()) {
            // A status of "1" means already collected, so the click toggles it off.
            if (carListModel.collectionStatus == "1") {
                cancelCollect(carListModel.ucarID)
            } else {
                doCollect(carListModel.ucarID)
            }
        }
    }

    fun dealCrucialLabel(labelInfo: LabelInfo) {
        if (labelInfo.selectType == "1") {
            // Single choice: the label replaces any earlier selection of the same group
            val oldLabel = mBuyCarCommonParamsModel?.selectedLabels?.firstOrNull { it.groupId == labelInfo.groupId }
            if (oldLabel != null) {
                mBuyCarCommonParamsModel?.selectedLabels?.remove(oldLabel)
            }
            if (labelInfo.isSelect) {
                mBuyCarCommonParamsModel?.selectedLabels?.add(labelInfo)
            }
        } else if (labelInfo.isSelect) {
            mBuyCarCommonParamsModel?.selectedLabels?.add(labelInfo)
        } else {
            // Deselecting matches by labelText, not groupId, and removes only the first match.
            val oldLabel = mBuyCarCommonParamsModel?.selectedLabels?.firstOrNull { it.labelText == labelInfo.labelText }
            if (oldLabel != null) {
                mBuyCarCommonParamsModel?.selectedLabels?.remove(oldLabel)
            }
        }
        // Label params are rebuilt from the whole selection, so labels removed above drop out of
        // the request.
        carListParameters?.clearLabelParams()
        mBuyCarCommonParamsModel?.selectedLabels?.forEach {
            // Electricity endurance labels are not passed on as label parameters
            if (it.itemId != null && it.itemId.contains("electricityEndurance")) {
                return@forEach
            }
            carListParameters?.setLabelParams(it.labelFieldMap)
        }
    }

    fun filterItemList() {
        val map = LinkedHashMap<String, Any>()
        addHasDataRequest(model.filterItemList(map)) {
            getFilterEntityEvent().value = it
            PrefsStore.setStringPreference("key_list_filter_tem", Gson().toJson(it))
        }

    }
    fun doSellCar(param: MutableMap<String, String>, mobile: String) {
        param["cid"] = BuyCarCity.getBuyCarCityId()
        param["page"] = "372"
        param["parentPage"] = YCAnalysisManager.Companion.getInstance().getCurrentPageName()
        addHasDataRequest(model.sellCar(param), true, SELL_CAR_CODE) {
            getSellCarEvent().value = it
            // The phone number is kept only after the sell request succeeds.
            PrefsStore.setStringPreference("clue_phone", mobile)
        }
    }

    fun dealRecSerialClick(recBrandCarSerialModel: RecBrandCarSerialModel, keepKeyWord: Boolean) {
        // Picking a serial clears any single-car or multi-car choice.
        mBuyCarCommonParamsModel?.setCarId(0)
        mBuyCarCommonParamsModel?.setCarIds(null)
        mBuyCarCommonParamsModel?.setSid(recBrandCarSerialModel.serialId)
        if (!keepKeyWord) {
            carListParameters?.setKeyWord("")
            setCarListParameters(mBuyCarCommonParamsModel)
        }
    }

    fun getCarCountByCarPrice(carPriceModel: CarPriceModel) {
        val map = HashMap<String, Any>()
        carListParameters?.let {
            map.putAll(it.getMap())
        }
        // The current price and loan bounds are dropped so the candidate range replaces them
        // instead of narrowing the count further.
        map.remove("lp")
        map.remove("hp")
        map.remove("loanFirstPayLower")
        map.remove("loanFirstPayHigh")
        map.remove("loanMonthPayLower")
        map.remove("loanMonthPayHigh")
        map.putAll(carPriceModel.getMap())
        addHasDataRequest(model.getCarCount(map), false) {
            // type tells the observer which filter the count belongs to, since all three share one
            // event.
            it.type = 0
            getCarCountEvent().value = it
        }
    }

    fun getCarCountByCarYearMile(carYearMileModel: CarYearMileModel) {
        val map = HashMap<String, Any>()
        carListParameters?.let {
            map.putAll(it.getMap())
        }
        // The current age and mileage bounds are dropped so the candidate values replace them.
        map.remove("lage")
        map.remove("hage")
        map.remove("lmili")
        map.remove("hmili")
        map.putAll(carYearMileModel.getMap())
        addHasDataRequest(model.getCarCount(map), false) {
            it.type = 1
            getCarCountEvent().value = it
        }
    }

    fun getCarCountByLabelFilter(parentLabel: LabelInfo, selectedItems: List<LabelInfo>) {
        val map = buildLabelFilterMap(parentLabel, selectedItems)

        addHasDataRequest(model.getCarCount(map), false) {
            it.type = 2
            getCarCountEvent().value = it
        }
    }

    fun getLabelFilterItems(parentLabel: LabelInfo): MutableList<LabelInfo> {
        val oldSelectList = mBuyCarCommonParamsModel?.selectedLabels ?: mutableListOf()
        val list = parentLabel.items?.map { item ->
            val label = copyLabelInfo(item).apply {
                groupId = parentLabel.groupId
            }
            label.isSelect = oldSelectList.any { isSameLabelFilterItem(parentLabel, it, item) }
                    || item.isSelect || item.checked == 1
            label
        }
        // A parent label with no items yields an empty list.
        return list?.toMutableList() ?: mutableListOf()
    }

    fun getNetCarDetail(ucarid: Int) {
        if (ucarid == 0) {
            return
        }
        // Each ucarid is requested at most once per view model, and it is recorded before the
        // request, so a failed fetch is not retried.
        if (!mCacheCarArr.contains(ucarid)) {
            mCacheCarArr.add(ucarid)
            val map = hashMapOf<String, Any>().apply {
                put("ucarid", ucarid)
                put("cid", BuyCarCity.getBuyCarCityId())
            }
            val carDetail = model.getCar(map).compose(RxTransformers.unwrapData())
                .flatMap {
                      model.saveCarDetail(it)
                }
                .subscribeOn(RxIoScheduler.io())
                .observeOn(RxIoScheduler.io())
            // Both the result and any error are ignored; the fetched detail only matters through
            // saveCarDetail.
            addSubscribe(carDetail.subscribe({ }, { }))
        }
    }

}
