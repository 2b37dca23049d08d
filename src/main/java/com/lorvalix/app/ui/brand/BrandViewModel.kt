/*
 * A brand and car-series picker that loads browsing history, then cached brands, then network
 * brands and hot brands, and keeps the user's selected brands and series in mBrandData. The usual
 * order is readCarBrandDataHistory, then readBrandCache, then requestNetData, which fires
 * requestBrandData and, for some brand types, getHotBrand. The history value must be set before
 * dealBrandData runs, because it decides whether the "#" index letter appears. brandType drives
 * the request category code, the cache key and the footprint type group. Results reach the UI
 * through the SingleLiveEvent fields, and the letter and title lists are rebuilt on each brand
 * load.
 */
package com.lorvalix.app.ui.brand

import android.app.Application
import com.ralvadex.netlib.model.MasterBrandDataItem
import com.ralvadex.netlib.model.MasterSerialItem
import com.ralvadex.netlib.model.SerialLabel
import com.ralvadex.netlib.model.UcarMakeItem
import com.ralvadex.netlib.model.UcarModelItem
import com.ralvadex.netlib.netModel.HotSerial
import com.ralvadex.netlib.netModel.MainBrandListModel
import com.cyderix.mvvm.bus.event.SingleLiveEvent
import com.cyderix.mvvm.http.BaseResponse
import com.cyderix.mvvm.http.ResponseThrowable
import com.lorvalix.app.bean.BrandBean
import com.lorvalix.app.bean.StickLabel
import com.lorvalix.app.ormlite_sdk.FooterPrint.FooterPrintBean
import com.lorvalix.app.ui.brand.model.BrandModel
import com.lorvalix.app.ui.brand.model.BrandType
import com.lorvalix.app.ui.viewmodel.TaoToolbarViewModel
import com.lorvalix.app.util.CarEventUtil
import io.reactivex.ObservableEmitter
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.Observable
import app.rx.RxTransformers
import app.data.CarDataRepository
import app.util3.BuyCarCity
import app.util3.FooterPrintManager
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashSet

class BrandViewModel(application: Application) :
    TaoToolbarViewModel(application) {
    /**
     * Request codes matched in parseOtherExp to choose how a failed request is reported.
     */
    private val REQUEST_BRAND = 0x0a
    private val REQUEST_HOT_BRAND = 0x0b

    /**
     * Filled by requestSerialData from every make item's serialFilter and cleared at the start of
     * each series response.
     */
    val serialFilterList = mutableListOf<SerialLabel>()

    /**
     * Overwritten by each requestBrandData call; the cache path calls it with the default, so it
     * ends up false there.
     */
    var isReRequestBrand = false

    var isFromSearchPage = false

    /**
     * 品牌数据类型
     */
    var brandType: Int = 200000

    /**
     * 品牌学品牌
     */
    val brandEvent = SingleLiveEvent<BrandModel>()

    /**
     * 品牌首字母
     */
    val letterEvent: SingleLiveEvent<List<String>> = SingleLiveEvent()

    /**
     * 品牌数据
     */
    private val letters: MutableList<String> = mutableListOf()
    /**
     * Header entries for the brand list: the "*" all-brands entry when present, plus the first
     * BrandBean of each letter group; rebuilt by dealBrandData.
     */
    val brandTitle: ArrayList<BrandBean> = ArrayList()

    /**
     * 车系学品牌
     */
    val serialEvent by lazy(LazyThreadSafetyMode.NONE) { SingleLiveEvent<List<UcarModelItem>>() }

    /**
     * 车系学品牌脚标名称
     */
    val serialTitles by lazy(LazyThreadSafetyMode.NONE) { arrayListOf<StickLabel>() }

    /**
     * 热门品牌
     */
    val hotBrandEvent by lazy(LazyThreadSafetyMode.NONE) { SingleLiveEvent<List<UcarMakeItem>>() }

    /**
     * 当前选中品牌
     */
    var mCurrBrand: UcarMakeItem? = null

    /**
     * 当前选中的品牌position
     */
    var currentPosition = 0

    /**
     * 请求车系时的品牌id
     */
    var mCurrBrandId: String? = null

    /**
     * 用于记录最后点击的品牌
     */
    var mClickBrand:BrandBean? = null

    /**
     * 历史查询浏览记录
     */
    val historySerialEvent by lazy(LazyThreadSafetyMode.NONE) { SingleLiveEvent<List<FooterPrintBean>>() }

    /**
     * Selected brands. An entry whose serials are null or empty stands for the whole brand;
     * otherwise it lists the chosen series. dealBrandData prunes entries whose brand is no longer
     * in the loaded list.
     */
    var mBrandData: MutableList<MasterBrandDataItem> = ArrayList()

    /**
     * 当前是否是点击筛选进入车系列表页
     */
    var isClickFilter: Boolean = false

    /**
     * Converts the list into one FooterPrintBean on the io scheduler and saves it under the
     * current type group; the result and any error are ignored.
     */
    fun refreshSerialHistory(list: List<MasterBrandDataItem>) {
        val fpTask = Observable.fromCallable {
            var result = false
            val model = CarEventUtil.masterBrandsToFooterPrintBean(
                list, FooterPrintBean(), brandType
            )
            // When the conversion returns null nothing is saved and the task emits false.
            if (model != null) result = FooterPrintManager.getInstance().saveFooterPrint(
                model, *buildArrayOfType()
            )
            result
        }.subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        addSubscribe(fpTask.subscribe(Consumer { reslt: Boolean? -> }
        ) { t: Throwable? -> })
    }

    /**
     * 读取浏览历史，完成后读取缓存品牌数据
     */
    fun readCarBrandDataHistory(isNewEnergy: Boolean) {
        // Queries at most 8 footprint records across the types from buildArrayOfType.
        val historyTask = Observable.create { emitter: ObservableEmitter<List<FooterPrintBean>> ->
            emitter.onNext(FooterPrintManager.getInstance().queryFooterPrints(8, *buildArrayOfType()))
            emitter.onComplete()
        }.subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        // Both success and error go on to readBrandCache, so a failed history read never blocks
        // brand loading; on error an empty list is published instead.
        addSubscribe(historyTask.subscribe(Consumer { historyList: List<FooterPrintBean> ->
            historySerialEvent.value = historyList
            readBrandCache(isNewEnergy)
        }
        ) { throwable: Throwable? ->
            historySerialEvent.value = emptyList()
            readBrandCache(isNewEnergy)
        })
    }

    /**
     * Maps brandType to a group of footprint types, so history saved under one type is read back
     * by every type in the same group; anything that is neither car-list nor find-car falls into
     * {200001, 200003}.
     */
    fun buildArrayOfType(): IntArray {
        var array: IntArray = if (BrandType.Companion.isCarListType(brandType)) {
            intArrayOf(200000, 200004, 200005)
        } else if (BrandType.Companion.isFindCarType(brandType)) {
            intArrayOf(200002)
        } else {
            intArrayOf(200001, 200003)
        }
        return array
    }

    /**
     * 获取当前品牌最后选择的车系
     * @return 车系 ID
     */
    fun getLastSelectedSerialIdForCurrentBrand(): String? {
        // Returns null when no brand is current, the brand is not in mBrandData, or it has no
        // series.
        val mMasterBrandId = mCurrBrand?.id ?: return null
        val masterBrandDataItem = mBrandData.find { item -> item.masterBrandId == mMasterBrandId } ?: return null
        val serials = masterBrandDataItem.serials
        if (serials.isNullOrEmpty()) {
            return null
        }
        // saveBrandSerialData appends, so the last element is the series added most recently.
        return serials.last().serialId
    }

    /**
     * 获取选中的品牌下车系总数
     * @return 车系总数
     */
    fun getSelectedBrandSerialCount(): Int {
        // A whole-brand entry counts as 1. Example: brand A with null serials and brand B with 3
        // series gives 1 + 3 = 4.
        var count: Int = 0
        for (item in mBrandData) {
            count += if (item.serials.isNullOrEmpty()) 1 else item.serials.size
        }
        return count
    }

    /**
     * Returning true marks the error as handled here; unknown codes fall back to the parent
     * handling.
     */
    override fun parseOtherExp(throwable: ResponseThrowable, reqCode: Int, flag: String): Boolean {
        when (reqCode) {
            REQUEST_BRAND -> {
                val event: Int? = emptyOrErrorEvent.value

                // Only state 1 is switched to 3; any other empty/error state is left as it is.
                if (event != null && event == 1) {
                    emptyOrErrorEvent.value = 3
                }
                return true
            }
            REQUEST_HOT_BRAND -> {
                // Publishing null lets hot-brand observers see the failure.
                hotBrandEvent.value = null
                return true
            }
            else -> {
                return super.parseOtherExp(throwable, reqCode, flag)
            }
        }
    }

    /**
     * 请求品牌
     *
     * @param isReRequestBrand 是否重新请求品牌
     */
    fun requestBrandData(isNewEnergy: Boolean = false, isReRequestBrand: Boolean = false) {
        val params: MutableMap<String, String> =
            HashMap()
        // mid "0" with all "1" asks for the brand list rather than one brand's series.
        params["mid"] = "0"
        params["all"] = "1"
        params["type"] = BrandType.Companion.getCategoryCode(brandType)
        val cid = BuyCarCity.getBuyCarCityId()
        params["cid"] = cid

        // newEnergy is sent only when true, so the server otherwise gets no such key.
        if (isNewEnergy) {
            params["newEnergy"] = "1"
        }

        this.isReRequestBrand = isReRequestBrand
        val observable: Observable<MainBrandListModel> =
            (model as CarDataRepository).getBrandList(params).compose(RxTransformers.unwrapResponses()).compose(RxTransformers.applyObservableSchedulers())

        // Renders the network list with isEv false and sets state 2 before the save step;
        // observeOn then moves the save onto the io scheduler.
        val brandObservable = observable.doOnNext(Consumer { data: MainBrandListModel ->
            dealBrandData(data, false)
            emptyOrErrorEvent.value = 2
        }
        ).observeOn(io.reactivex.schedulers.Schedulers.io())
            .flatMap(Function { baseModel: MainBrandListModel ->
                if (isNewEnergy) {
                    return@Function Observable.just<Boolean>(true)
                } else {
                    val repository = model as CarDataRepository
                    return@Function repository.saveBrandList(BrandType.Companion.getTypeKey(brandType), baseModel)
                }
            })

        // Errors from the fetch or the cache save can arrive on the io thread after observeOn,
        // hence postValue rather than setting the value.
        addSubscribe(brandObservable.subscribe(Consumer { aBoolean: Boolean? -> }
        ) { throwable: Throwable? ->
            val event: Int? = emptyOrErrorEvent.value

            if (event != null && event == 1) {
                emptyOrErrorEvent.postValue(3)
            }
        }
        )
    }

    /**
     * 读取缓存品牌数据
     */
    private fun readBrandCache(isNewEnergy: Boolean) {
        // Reads the list cached under the type key. On success it renders the cached list first
        // and then requests the network; on error it requests the network anyway.
        val repository = model as CarDataRepository
        val observable: Observable<MainBrandListModel> =
            repository.getBrandList(BrandType.Companion.getTypeKey(brandType))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())

        addSubscribe(observable.subscribe(Consumer { mainBrandListModel: MainBrandListModel ->
            dealBrandData(mainBrandListModel)
            emptyOrErrorEvent.value = 2
            requestNetData(isNewEnergy)
        }
        ) { throwable: Throwable? -> requestNetData(isNewEnergy) })
    }

    /**
     * 请求品牌数据
     */
    fun requestNetData(isNewEnergy: Boolean) {
        requestBrandData(isNewEnergy)

        // Hot brands are fetched only for the same types that get the "热" letter in dealBrandData.
        if (BrandType.Companion.isCarListType(brandType) || BrandType.Companion.isFindCarType(brandType)) {
            getHotBrand()
        }
    }

    /**
     * 请求热门品牌
     */
    private fun getHotBrand() {
        val repository = model as CarDataRepository
        // Asks for type "1" with a top-10 limit.
        val params = mapOf("type" to "1", "top" to "10")
        val observable: Observable<BaseResponse<List<HotSerial>>> = repository.getHotBrand(params)

        // Passing REQUEST_HOT_BRAND routes failures to parseOtherExp, which publishes null.
        addHasDataRequest(
            observable, false, REQUEST_HOT_BRAND, "",
            false,
        ) { data: List<HotSerial> ->
            hotBrandEvent.setValue(data
                .map {
                    // Each HotSerial's id, name and icon are copied into a UcarMakeItem so the hot
                    // list uses the same item type as the brand list.
                    UcarMakeItem().apply {
                        this.id = it.id
                        this.name = it.name
                        this.image = it.icon
                    }
                })
        }
    }

    /**
     * 请求车系数据
     */
    fun requestSerialData(mid: String, serialFilter: String? = null) {
        val params: MutableMap<String, String> =
            HashMap()
        params["mid"] = mid
        params["all"] = "1"
        var cid: String? = BuyCarCity.getBuyCarCityId()
        // A missing city id is sent as an empty string.
        if (cid == null) {
            cid = ""
        }
        params["cid"] = cid
        params["type"] = BrandType.Companion.getCategoryCode(brandType)
        // A non-empty filter id is sent as serialFilterId and sets isClickFilter; otherwise the
        // flag is cleared.
        if (!serialFilter.isNullOrEmpty()) {
            params["serialFilterId"] = serialFilter
            isClickFilter = true
        } else {
            isClickFilter = false
        }

        // Records which brand's series were requested last.
        mCurrBrandId = mid

        val repository = model as CarDataRepository
        val serialObservable: Observable<BaseResponse<MainBrandListModel>> = repository.getBrandList(params)

        addHasDataRequest(serialObservable, false) { model ->
            val serialItemList: MutableList<UcarModelItem>? = ArrayList<UcarModelItem>()
            // Collects the ids already chosen for this brand so the incoming series can be
            // pre-marked as selected.
            val currSerialIds: MutableSet<String> = LinkedHashSet()

            for (item in mBrandData) {
                if (item.masterBrandId == mid) {
                    if (item.serials != null) {
                        for (serialItem in item.serials) {
                            currSerialIds.add(serialItem.serialId)
                        }
                    }
                }
            }
            // Cleared before refilling. serialTitles stays parallel to serialItemList, with one
            // label per series: a model group "SUV" with 2 series adds two StickLabel("SUV").
            serialTitles.clear()
            serialFilterList.clear()
            if (model.ucarCharGroup != null) {
                for (group in model.ucarCharGroup) {
                    if (group.ucarMakeItemList != null) {
                        for (item in group.ucarMakeItemList) {
                            val filterList = item.serialFilter ?: arrayListOf()
                            serialFilterList.addAll(filterList)
                            if (item.ucarModelList != null) {
                                for (c in item.ucarModelList) {
                                    if (c.ucarModelItemList != null) {
                                        for (serial in c.ucarModelItemList) {
                                            // Selection comes only from mBrandData; a series
                                            // chosen earlier stays marked after reload.
                                            serial.isSelect = currSerialIds.contains(serial.id)
                                            serialItemList!!.add(serial)
                                            serialTitles.add(StickLabel(c.name))
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Publishes an empty list when the response has no groups.
            serialEvent.value = serialItemList
        }
    }

    /**
     * 处理品牌数据
     */
    private fun dealBrandData(model: MainBrandListModel, isEv: Boolean = true) {
        // Builds one flat BrandBean list, the index letters and the header list from a brand
        // response.
        val itemDatas: MutableList<BrandBean> = ArrayList()
        brandTitle.clear()
        letters.clear()
        val mHistorySerial = historySerialEvent.value
        if (!mHistorySerial.isNullOrEmpty()) {
            // "#" is added only when history was already loaded and non-empty.
            letters.add("#")
        }
        // For car-list and find-car types, adds the "热" and "*" letters and a synthetic "全部品牌"
        // entry at position 0, which is also its own header.
        if (BrandType.Companion.isCarListType(brandType) || BrandType.Companion.isFindCarType(brandType)) {
            letters.add("热")
            letters.add("*")
            val itemData = BrandBean()
            itemData.setFirstChar("*")
            val ucarMakeItem = UcarMakeItem()
            ucarMakeItem.firstChar = "*"
            ucarMakeItem.name = "全部品牌"
            itemData.ucarMakeItem = (ucarMakeItem)
            itemDatas.add(itemData)
            brandTitle.add(itemDatas.get(0))
        }
        model.ucarCharGroup?.forEach {
            // Every group adds its letter, even a group with no make items.
            letters.add(it.firstChar)
            it.ucarMakeItemList?.forEachIndexed { index, item ->
                val data = BrandBean()
                data.setFirstChar(it.firstChar)
                data.ucarMakeItem = (item)
                // Index is the position in the flat list. With the "*" entry present, the first
                // real brand gets index 1.
                data.setIndex(itemDatas.size)
                itemDatas.add(data)
                // The first item of each letter group becomes that group's header.
                if (index == 0) {
                    brandTitle.add(data)
                }
            }
        }
        // Uses the iterator's remove so entries can be dropped while looping over mBrandData.
        val it = mBrandData.iterator()
        while (it.hasNext()) {
            val item = it.next()
            if (itemDatas.none { it.ucarMakeItem?.id == item.masterBrandId }) {
                it.remove()// 移出不在品牌表内的品牌
            }
        }

        // isEv is true when the cached list is rendered and false when the network list is.
        brandEvent.value = BrandModel(isEv, itemDatas)
        letterEvent.value = letters
    }

    /**
     * 更新本地品牌数据
     */
    fun saveBrandData(isAdd: Boolean = false) {
        // With isAdd, a brand not yet present is added with no series, meaning the whole brand.
        // For a brand already present, its series are cleared, turning it into a whole-brand
        // selection. Without isAdd, every entry with that id is removed. Nothing happens when no
        // brand is current or its id is empty.
        val masterId = mCurrBrand?.id
        if (!masterId.isNullOrEmpty()) {
            if (isAdd) {
                if (mBrandData.none { it.masterBrandId == masterId }) {
                    var item = MasterBrandDataItem()
                    item.masterBrandId = mCurrBrand?.id
                    item.masterBrandName = mCurrBrand?.name
                    item.mbLogo = mCurrBrand?.image
                    mBrandData.add(item)
                } else {
                   var  item = mBrandData.firstOrNull { it.masterBrandId == masterId } ?: return
                    item.serials = null
                }
            } else {
                mBrandData.removeAll { it.masterBrandId == masterId }
            }
        }
    }

    /**
     * 更新本地车系数据
     */
    fun saveBrandSerialData(ucarModelItem: UcarModelItem, isAdd: Boolean) {
        // Returns without change when no brand is current or its id is empty.
        val masterId = mCurrBrand?.id ?: return
        if (masterId.isNullOrEmpty()) {
            return
        }
        val serialId = ucarModelItem.id
        val serialName = ucarModelItem.name
        val serialPic = ucarModelItem.image
        var brandDataItem = mBrandData.firstOrNull { it.masterBrandId == masterId }
        if (brandDataItem != null) {
            // When the entry has no series list, a new one is attached so the add and remove below
            // have a list to work on.
            var serials = brandDataItem.serials as? MutableList<MasterSerialItem>
            if (serials == null) {
                serials = ArrayList()
                brandDataItem.serials = serials
            }
            if (isAdd) {
                 // Skips a series that is already present, so repeated adds do not duplicate it.
                 val firstOrNull = serials.any { it.serialId == serialId }
                if(!firstOrNull){
                    var  masterSerialItem = MasterSerialItem()
                    masterSerialItem.serialId = serialId
                    masterSerialItem.serialName = serialName
                    masterSerialItem.serialPic = serialPic
                    serials.add(masterSerialItem)
                }
            } else {
                serials.removeAll { it.serialId == serialId }
                // Removing the last series also removes the brand entry, so this path never leaves
                // a brand with an empty list.
                if (serials.isEmpty()) {
                    mBrandData.remove(brandDataItem)
                }
            }
        } else if (isAdd) {
            // No entry yet and isAdd: creates the brand with this one series. Removing from a
            // brand with no entry does nothing.
            val newBrandDataItem: MasterBrandDataItem = MasterBrandDataItem()
            newBrandDataItem.masterBrandId = masterId
            newBrandDataItem.masterBrandName = mCurrBrand?.name
            newBrandDataItem.mbLogo = mCurrBrand?.image
            val newBrandSerials = ArrayList<MasterSerialItem>()
            val newBrandSerial = MasterSerialItem()
            newBrandSerial.serialId = serialId
            newBrandSerial.serialName = serialName
            newBrandSerial.serialPic = serialPic
            newBrandSerials.add(newBrandSerial)
            newBrandDataItem.serials = newBrandSerials
            mBrandData.add(newBrandDataItem)
        }
    }
}
