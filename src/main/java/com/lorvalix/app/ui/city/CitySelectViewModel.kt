/*
 * Loads the selectable cities, groups them by the first letter of their spelling, and publishes
 * the groups plus a letter index through SingleLiveEvent fields. getLocalCity shows the cached
 * list first, then calls the network only when the stored MD5 differs from the app-level one; it
 * also falls back to the network when the cache read fails. allCitys and hotCitys are shared by
 * loading, hot-city filtering and search, and allCitys must be filled before refreshHotCity runs
 * so the store filter has data. The REQUEST_* codes route each request's failure to its branch in
 * parseOtherExp.
 */
package com.lorvalix.app.ui.city

import android.app.Application
import android.view.View

import app.city.CityListState

import app.data.CarDataRepository

import app.prefs.PrefsStore

import app.rx.RxTransformers

import app.util3.ToastUtils

import com.ralvadex.netlib.netModel.GetCityListModel
import com.cyderix.mvvm.bus.event.SingleLiveEvent
import com.cyderix.mvvm.http.ResponseThrowable
import com.lorvalix.app.CyderixApplicationLike
import com.lorvalix.app.bean.DeliverCityEntity
import com.lorvalix.app.bean.ImmigrationEntity
import com.lorvalix.app.bean.StoreEntry
import com.lorvalix.app.common.ui.HotCityItem
import com.lorvalix.app.ui.viewmodel.TaoToolbarViewModel

import io.reactivex.schedulers.Schedulers

import java.util.ArrayList
import java.util.HashMap
import java.util.Locale

import kotlin.LazyThreadSafetyMode

class CitySelectViewModel constructor(application: Application) : TaoToolbarViewModel(application) {
    /**
     * 0 selects the "cityListMd5" key and MD5 value; any other value selects the licence ones, but
     * getCityList sends type 1 only when this equals 1.
     */
    var mCityType:Int = 0
    var mClickCity: DeliverCityEntity? = null
    /**
     * These request codes are passed to addHasDataRequest, and parseOtherExp branches on them.
     */
    val REQUEST_CAR_LIST: Int = 1
    val REQUEST_HOT_CAR: Int = 2
    val REQUEST_CITY_FLAG: Int = 3
    val REQUEST_CITY_NEST_STORE_FLAG: Int = 4// 获取离当前城市最近的门店
    var mUcarId:String? = null
    var mEffluentStandard:String? = null
    var mSelectStoreId:String? = null
    /**
     * Besides feeding the UI, its current value tells getCityList and parseOtherExp whether a list
     * is already on screen.
     */
    val cityEvent: SingleLiveEvent<List<CityListState>> = SingleLiveEvent()
    val letterEvent: SingleLiveEvent<List<String>> = SingleLiveEvent()

    /**
     * LazyThreadSafetyMode.NONE creates the event on first access without locking.
     */
    val immigrationEntityEvent: SingleLiveEvent<ImmigrationEntity> by lazy(LazyThreadSafetyMode.NONE) { SingleLiveEvent() }
    val hotCityEvent: SingleLiveEvent<List<HotCityItem>> by lazy(LazyThreadSafetyMode.NONE) { SingleLiveEvent() }
    val storeEvent: SingleLiveEvent<StoreEntry> by lazy(LazyThreadSafetyMode.NONE) { SingleLiveEvent() }

    init {
        setLeftIconVisible(View.GONE)
    }

    var mShowHistory: Boolean = true
    /**
     * Holds the full, unfiltered list from the latest load, including cities without a store;
     * search and hot-city filtering read from it.
     */
    val allCitys: ArrayList<DeliverCityEntity> = arrayListOf()
    /**
     * Keeps the raw server hot cities so refreshHotCity can filter them again without another
     * request.
     */
    private var hotCitys: ArrayList<HotCityItem> = arrayListOf()
    /**
     * When true, the shown sections, hot cities and search results keep only cities whose hasStore
     * is "1".
     */
    var openStoreBtn: Boolean = false

    /**
     * Publishes a copy of hotCitys. With openStoreBtn set, it drops hot items whose cid matches no
     * store city in allCitys; for example, hot cids A and B with only A having a store publish
     * [A]. With an empty allCitys, every hot city is dropped.
     */
    fun refreshHotCity() {
        val list = ArrayList<HotCityItem>()
        list.addAll(hotCitys)
        if (openStoreBtn) {
            val removeList = ArrayList<HotCityItem>()
            val storeCities = arrayListOf<DeliverCityEntity>()
            allCitys.forEach {
                if (it.hasStore == "1") {
                    storeCities.add(it)
                }
            }
            hotCitys.forEach { hotItem ->
                if (!storeCities.any { city ->
                        city.cityId == hotItem.cid
                    }) {
                    removeList.add(hotItem)
                }
            }
            list.removeAll(removeList)
        }
        hotCityEvent.value = list
    }

    /**
     * 获取热门城市
     *
     */
    fun getHotCity() {
        // The cast throws ClassCastException unless model is a CarDataRepository.
        val flowable = (model as CarDataRepository).hotCity
        addHasDataRequest(flowable, showDialog = false, requestCode = REQUEST_HOT_CAR) { list -> run {

            // Clearing first means a repeated call replaces the list instead of appending to it.
            hotCitys.clear()
            hotCitys.addAll(list)
            refreshHotCity()
        } }
    }
    /**
     * Marks every delivery city as having a store so the openStoreBtn filters keep them all. It
     * then fetches hot cities only after allCitys has been replaced.
     */
    fun requestStoreCity(){
        val flowable = (model as CarDataRepository).deliverCity
        addHasDataRequest(flowable, showDialog = false, requestCode = REQUEST_CITY_FLAG) { list -> run {
            list.forEach {
                it.hasStore = "1"
            }
            allCitys.clear()
            allCitys.addAll(list)
            dealCityData(list)
            // This path sets 2 on success; the failure branches in parseOtherExp set 3.
            emptyOrErrorEvent.value = 2
            this.getHotCity()
        } }
    }
    private fun getCityList(){
        val type = if(mCityType == 1) 1 else 0
        val flowable = (model as CarDataRepository).getCityList(mapOf("type" to type))
        addHasDataRequest(flowable, showDialog = false, requestCode = REQUEST_CAR_LIST) { data ->
            run {
                // The MD5 is saved only after a successful fetch, so shouldUpdateCity keeps
                // returning true until a fetch succeeds.
                if(mCityType == 0){
                    if(!CyderixApplicationLike.mCityListMd5Str.isNullOrEmpty()){
                        PrefsStore.saveConfigString("cityListMd5", CyderixApplicationLike.mCityListMd5Str)
                    }
                }else{
                    if(!CyderixApplicationLike.mLicenseCityListMd5Str.isNullOrEmpty()){
                        PrefsStore.saveConfigString("licenseCityListMd5", CyderixApplicationLike.mLicenseCityListMd5Str)
                    }
                }
                //设置缓存
                saveCity(data)
                // allCitys is refilled before the hot-city call below, so the filtering sees the
                // new list.
                allCitys.clear()

                var cityList = data.map {
                    changeCityToDeliveryCity(it)
                }.toMutableList().toList()
                allCitys.addAll(cityList)
                // If no sections are shown yet, hot cities are fetched afresh; otherwise the held
                // hotCitys are filtered again against the new allCitys.
                if (cityEvent.value == null || cityEvent.value!!.isEmpty()) {
                    this.getHotCity()
                } else {
                    this.refreshHotCity()
                }

                // Only the displayed list is narrowed; allCitys keeps every city for search and
                // hot-city filtering.
                if (openStoreBtn) {
                    val listHasStore = arrayListOf<DeliverCityEntity>()
                    cityList.forEach { city ->
                        if (city.hasStore == "1") {
                            listHasStore.add(city)
                        }
                    }
                    cityList = listHasStore.toMutableList().toList()
                }
                dealCityData(cityList)
                emptyOrErrorEvent.value = 2
            }
        }
    }

    private fun changeCityToDeliveryCity(data: GetCityListModel.Data): DeliverCityEntity {
        return DeliverCityEntity(
            cityAreaId = data.cityAreaId,
            cityId = data.city_Id,
            cityName = data.city_Name,
            citySpell = data.city_Spell,
            searchText = data.searchText,
            hasStore = data.hasStore,
            poiCity = data.poiCity
        )
    }

    /**
     * The cache write runs on the io scheduler, and its result and errors are ignored, so a failed
     * write does not touch the UI.
     */
    private fun saveCity(data: List<GetCityListModel.Data>) {
        val result = GetCityListModel()
        result.data = data
        addSubscribe((model as CarDataRepository).saveOldCityJson(mCityType,result).subscribeOn(Schedulers.io()).subscribe({r ->},{}))
    }
    /**
     * Returns true only when the app-level MD5 is non-empty and differs from the stored one; a
     * missing stored value counts as different. When the app-level value is empty, the result is
     * false.
     */
    private fun shouldUpdateCity():Boolean {
        if(mCityType == 0){
            val md5Str: String? = PrefsStore.getConfigString("cityListMd5")
            if (!CyderixApplicationLike.mCityListMd5Str.isNullOrEmpty() && md5Str != CyderixApplicationLike.mCityListMd5Str) {
                return true
            }
        }else{
            val md5Str: String? = PrefsStore.getConfigString("licenseCityListMd5")
            if (!CyderixApplicationLike.mLicenseCityListMd5Str.isNullOrEmpty() && md5Str != CyderixApplicationLike.mLicenseCityListMd5Str) {
                return true
            }
        }
        return false
    }

    /**
     * Returning true marks the failure as handled. A failed store-city load sets 3, and a failed
     * hot-city call is silent. A failed nearest-store call shows a toast. A failed list refresh
     * sets 3 only when nothing is shown, so the cached sections stay visible.
     */
    override fun parseOtherExp(throwable: ResponseThrowable, requestFlag: Int, flag: String): Boolean{
        if (requestFlag == REQUEST_CITY_FLAG) {
            emptyOrErrorEvent.value = 3
            return true
        } else if (requestFlag == REQUEST_HOT_CAR) {
            return true
        } else if (requestFlag == REQUEST_CITY_NEST_STORE_FLAG) {
            ToastUtils.showToast("获取附近门店失败，请重试")
            return true
        } else if (requestFlag == REQUEST_CAR_LIST) {
            if (cityEvent.value == null || cityEvent.value!!.isEmpty()) {
                emptyOrErrorEvent.value = 3
            }
            return true
        }
        return super.parseOtherExp(throwable, requestFlag, flag)
    }

    fun getLocalCity(){
        // The cached list is shown at once, and the network is asked only when the MD5 changed. If
        // the cache read errors, getCityList is the fallback.
        val flowable = (model as CarDataRepository).getOldCityJson(mCityType).compose(RxTransformers.applyObservableSchedulers())
        addSubscribe(flowable.subscribe({cityEntity ->
            run{
                var cityList = cityEntity.data.map {
                    changeCityToDeliveryCity(it)
                }.toMutableList().toList()

                allCitys.clear()
                allCitys.addAll(cityList)

                if (openStoreBtn) {
                   val listHasStore = arrayListOf<DeliverCityEntity>()
                    cityList.forEach { city ->
                        if (city.hasStore == "1") {
                            listHasStore.add(city)
                        }
                    }
                    cityList = listHasStore.toMutableList().toList()
                }
                dealCityData(cityList)
                emptyOrErrorEvent.value = 2
                //判断是否需要更新
                if(shouldUpdateCity()){
                    getCityList()
                }
                this.getHotCity()
            }
        },{e ->
            run {
                getCityList()
            }
        }))
    }
    /**
     * 处理城市列表数据
     */
    fun dealCityData(cityList: List<DeliverCityEntity>) {
        // An empty list publishes nothing, so the previous sections and letters stay as they are.
        if (cityList.isEmpty()) {
            return
        }
        val mCityListState: MutableList<CityListState> = ArrayList()
        // The list is sorted in place, which requires the runtime list to be mutable.
        if (cityList.size > 1) {
            (cityList as MutableList<DeliverCityEntity>).sortWith(CitySpellComparator())
        }

        // Holds the letter of the section being filled; it starts as "" so the first city always
        // opens a section.
        var letter = "" //A-Z
        //A-Z字母
        val mCityLetter: MutableList<String> = ArrayList()
        // "#" always heads the index, although no section built here carries that tag.
        mCityLetter.add("#")
        var mCityListBean: CityListState? = null
        //循环,普通城市归类在 A-Z
        for (cityBean in cityList) {
            val citySpell = cityBean.citySpell
            // Cities with a null or empty spelling are left out of every section.
            if (!citySpell.isNullOrEmpty()) {
                val firstWord: String =
                    Character.valueOf(citySpell[0]).toString().uppercase(Locale.ROOT)
                // This grouping depends on the sort placing equal first letters next to each
                // other. For example, Beijing, Baoding and Chengdu give B:[Beijing, Baoding] and
                // C:[Chengdu], with letters ["#","B","C"].
                if (letter != firstWord) {
                    mCityListBean = CityListState()
                    letter = firstWord
                    mCityListBean.baseIndexTag = firstWord
                    mCityListBean.cities = mutableListOf(cityBean)
                    mCityLetter.add(firstWord)
                    mCityListState.add(mCityListBean)
                } else {
                    mCityListBean?.cities?.add(cityBean)
                }
            }
        }
        cityEvent.setValue(mCityListState)
        letterEvent.setValue(mCityLetter)
    }

    class CitySpellComparator: Comparator<DeliverCityEntity> {
        override fun compare(o1: DeliverCityEntity, o2: DeliverCityEntity): Int {
            // Only the uppercased first letter is compared, so cities keep their relative order
            // within a letter. A null spelling becomes null, which compareValues sorts first.
            val version1 = o1.citySpell?.let { it.take(1).uppercase(Locale.ROOT) }
            val version2 = o2.citySpell?.let { it.take(1).uppercase(Locale.ROOT) }
            return compareValues(version1, version2)
        }

    }

    /**
     * 搜索城市
     */
    fun getSearchCitys(searchTxt: String): List<DeliverCityEntity> {
        // The lowercased input is matched as a substring of searchText, which itself is not
        // lowercased, so an empty input matches every city whose searchText is non-null.
        val cityList = ArrayList<DeliverCityEntity>()
        if (openStoreBtn) {
            val listHasStore = arrayListOf<DeliverCityEntity>()
            allCitys.forEach { city ->
                if (city.hasStore == "1") {
                    listHasStore.add(city)
                }
            }
            listHasStore.forEach { cityBean ->
                if(cityBean.searchText?.contains(searchTxt.lowercase(Locale.ROOT)) == true) cityList.add(cityBean)
            }
        } else {
            allCitys.forEach { cityBean ->
                if(cityBean.searchText?.contains(searchTxt.lowercase(Locale.ROOT)) == true) cityList.add(cityBean)
            }
        }
        if (cityList.size > 20) {
            // The result is capped at 20 and returned as a subList view of cityList.
            return cityList.subList(0, 20)
        }
        return cityList
    }

    fun getImmigration(areaId: String?){
        // The request is skipped when no area id is given.
        if(areaId.isNullOrEmpty()) {return}
        val filterMap = HashMap<String, String>()
        // ucarId and effluentStandard are added only when set; cityAreaId is always sent.
        if (mUcarId != null) {
            filterMap["ucarId"] = mUcarId!!
        }
        if (mEffluentStandard != null) {
            filterMap["effluentStandard"] = mEffluentStandard!!
        }
        filterMap["cityAreaId"] = areaId

        val flowable = (model as CarDataRepository).queryImmigration(filterMap)
        addHasDataRequest(flowable) { data ->
            run {
                immigrationEntityEvent.setValue(data)
            }
        }
    }

    /**
     * 获取离当前城市最近的门店
     */
    fun getStore(cityId:String?) {
        val flowable = (model as CarDataRepository).getCityNearestStore(
            mapOf(
                "cid" to cityId,
                "selectCity" to "1"
            )
        )
        addHasDataRequest(flowable, requestCode = REQUEST_CITY_NEST_STORE_FLAG,showDialog = true) { storeInfo->
            run {
                // The store id is saved to preferences and to mSelectStoreId before observers get
                // the event.
                PrefsStore.saveConfigString("store_id",storeInfo.storeId)
                mSelectStoreId = storeInfo.storeId
                storeEvent.value = storeInfo
            }
        }
    }
}
