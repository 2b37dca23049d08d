/*
 * Loads cached city or area JSON and splits its entries by cityLevel: level 2 entries become the
 * city list, and level 3 entries are grouped into areaMap by parentCode. The city list is sorted
 * by initial letter, tagged with baseIndexTag and a running index, and published through
 * cityEvent. The distinct initials go to letterEvent, and the first city under each letter goes to
 * cityDataTitle. readCityCache must run before any of these fill, while getIpLocation posts its
 * location result to cityEntityEvent on its own.
 */
package com.lorvalix.app.ui.sell.city

import android.app.Application
import app.data.CarDataRepository
import app.data.LocalDataSourceImpl
import app.rx.RxTransformers
import com.cyderix.mvvm.bus.event.SingleLiveEvent
import com.lorvalix.app.bean.CityData
import com.lorvalix.app.bean.CityEntity
import com.lorvalix.app.bean.CityJson
import com.lorvalix.app.ui.viewmodel.TaoToolbarViewModel
import java.util.Locale
import kotlin.LazyThreadSafetyMode

class SellCarCityViewModel(application: Application) : TaoToolbarViewModel(application) {

    /**
     * "1" reads cityJson; any other value, null included, reads cityAreaData.
     */
    var mSource: String? = "1" //"1":读取城市数据 其他:读取区域数据

    var isClickAction = false

    val cityDataTitle: MutableList<CityData> = mutableListOf()
    /**
     * Filled only by initCityDta, with each parentCode key holding that parent's level 3 entries
     * in input order.
     */
    val areaMap: MutableMap<String, MutableList<CityData>> = mutableMapOf()

    /**
     * The instance is created on first access without synchronization, so read these events from a
     * single thread.
     */
    private val cityEventDelegate = lazy(LazyThreadSafetyMode.NONE) { SingleLiveEvent<List<CityData>>() }
    val cityEvent
        get() = cityEventDelegate.value

    private val letterEventDelegate = lazy(LazyThreadSafetyMode.NONE) { SingleLiveEvent<List<String>>() }
    val letterEvent
        get() = letterEventDelegate.value

    var currentCity = SingleLiveEvent<CityData>()

    var currentArea = SingleLiveEvent<CityData>()


    /**
     * 处理城市数据
     */
    private fun dealCityData(dataList: MutableList<CityData>) {
        //处理城市数据 分类
        cityDataTitle.clear()
        when {
            dataList.isNotEmpty() -> {
                //声明一个空的集合
                val lastCityList: MutableList<CityData> = mutableListOf()
                if (dataList.size > 1) {
                    //对list进行排序
                    dataList.sortWith(CitySpellComparator())
                }
                //插入字母
                val letterList: MutableList<String> = mutableListOf()

                var lastHeaderStr = ""

                for (cityData in dataList) {
                    //拼音为空的城市跳过
                    val headerStr =  Character.valueOf(cityData.citySpell?.firstOrNull() ?: continue).toString().uppercase(Locale.ROOT)
                    // This depends on the sort keeping same-letter cities together; since
                    // lastHeaderStr starts as "", the first city with a spell always opens a
                    // group.
                    if (lastHeaderStr != headerStr) {
                        lastHeaderStr = headerStr
                        cityData.baseIndexTag = lastHeaderStr
                        // For example, with spells beijing, baoding and shanghai, the indices are
                        // 0, 1 and 2, the letters are B and S, and the titles are beijing and
                        // shanghai.
                        cityData.index = lastCityList.size
                        letterList.add(lastHeaderStr)
                        lastCityList.add(cityData)
                        cityDataTitle.add(cityData)
                    } else {
                        cityData.baseIndexTag = lastHeaderStr
                        cityData.index = lastCityList.size
                        lastCityList.add(cityData)

                    }
                }
                // Emitted only for non-empty input; empty input clears cityDataTitle but posts
                // nothing.
                cityEvent.value = lastCityList
                letterEvent.value = letterList
            }
            else -> {
                return
            }
        }
    }

    private fun initCityDta(json: CityJson){
        // Null data counts as an empty list, which ends in dealCityData posting no events.
        var list = json.data ?: mutableListOf()
        //处理数据
        val mData: MutableList<CityData> = mutableListOf()
        for (item: CityData in list) {
            when {
                //城市
                item.cityLevel == 2.toString() -> {
                    mData.add(item)
                }
                //区县
                item.cityLevel == 3.toString() -> {
                    when {
                        //指定父ID下是否存在列表
                        areaMap.containsKey(item.parentCode) -> {
                            areaMap[item.parentCode]?.add(item)
                        }
                        else -> {
                            //空的区域列表
                            val areaList: MutableList<CityData> = mutableListOf()
                            areaList.add(item)
                            areaMap[item.parentCode] = areaList
                        }
                    }
                }
            }
        }
        //处理城市数据
        dealCityData(mData)
    }



    //加载城市缓存数据
    fun readCityCache() {
        if (mSource == "1"){
            // The error callback is empty, so a failed read produces no event at all.
            addSubscribe(
                LocalDataSourceImpl.getInstance().cityJson.compose(RxTransformers.applyObservableSchedulers())
                    .compose(RxTransformers.applyObservableSchedulers()).subscribe({ initCityDta(it) }, {})
            )
        }else{
            addSubscribe(
                LocalDataSourceImpl.getInstance().cityAreaData.compose(RxTransformers.applyObservableSchedulers())
                    .compose(RxTransformers.applyObservableSchedulers()).subscribe({ initCityDta(it) }, {})
            )
        }
    }


    private val cityEntityEventDelegate = lazy(LazyThreadSafetyMode.NONE) { SingleLiveEvent<CityEntity>() }

   public val cityEntityEvent : SingleLiveEvent<CityEntity>
            get() = cityEntityEventDelegate.value

    fun getIpLocation() {
        // Every result is handed to cityEntityEvent unchanged.
        addHasDataRequest((model as CarDataRepository).ipLocation, false, showErrorToast = false) { event ->
            run {
                cityEntityEvent.value = event
            }
        }
    }
}
