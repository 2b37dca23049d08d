/*
 * Builds the rows of a car-comparison list screen by chaining up to three requests: the compare
 * cars, then recently browsed cars, then collected cars. Each step's success or failure passes
 * control to the next, and dealBean assembles the rows at the end. All results build up in the
 * shared bean, whose compare, history, collect and combined item lists feed both row building and
 * dealData's selection bookkeeping. getCompareList starts a load and clears bean before the later
 * steps add to it, while the show and hide methods only rebuild rows from what bean already holds.
 * Each method first calls PatchProxy and, when it reports the call as supported, returns at once,
 * with the proxy's result where a value is expected.
 */
package com.lorvalix.app.ui.compare.list

import android.app.Application

import com.ralvadex.netlib.model.CarListModel
import com.ralvadex.netlib.netModel.GetFavoriteCarListModel
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.cyderix.mvvm.bus.event.SingleLiveEvent
import com.cyderix.mvvm.http.ResponseThrowable
import com.lorvalix.app.bean.CompareBean
import com.lorvalix.app.ui.compare.CompareCarManager
import com.lorvalix.app.ui.viewmodel.TaoToolbarViewModel

import app.data.CarDataRepository

import app.util3.LoginManager

class CompareListViewModel(application: Application) : TaoToolbarViewModel(application) {
    var isEdit: Boolean = false
    var mIsClickDelete = false

    /**
     * Each request is tagged with one of these codes so parseOtherExp can tell which step failed
     * and run that step's fallback.
     */
    val REQUEST_COMPARE_LIST_CODE = 0x01
    val REQUEST_COLLECT_LIST_CODE = 0x02
    val REQUEST_HISTORY_CAR = 0x03
    /**
     * Filled only by response callbacks and emptied by bean.clear() when a compare list arrives or
     * fails with a NullPointerException cause.
     */
    val bean = CompareBean()
    /**
     * Comma-separated ids of recently browsed cars; while empty, getHistory skips the history
     * request and goes straight to the collected cars.
     */
    var mHistoryUcarIds = ""
        set(value) {
            if (PatchProxy.proxy(
                            arrayOf<Any>(value), this, changeQuickRedirect, false, 6487,
                            arrayOf<Class<*>>(String::class.java),
                            Void.TYPE
                    ).isSupported
            ) return
            field = value
        }
    /**
     * Receives the finished row list; dealBean, hideOtherCars and the five-or-more branch of
     * getCompareList all publish here.
     */
    val compareDataEvent = SingleLiveEvent<List<CarListModel>>()
    /**
     * Set to 0 by dealBean whenever a tab header row is added.
     */
    var mTabIndex = -1
    /**
     * Ids of the selected compare cars, kept across reloads; dealData seeds it on first open and
     * afterwards trims it to ids still present in bean.
     */
    var mCompareUcarIds: ArrayList<Int> = ArrayList()
        set(value) {
            if (PatchProxy.proxy(
                            arrayOf(value), this, changeQuickRedirect, false, 6488,
                            arrayOf(ArrayList::class.java),
                            Void.TYPE
                    ).isSupported
            ) return
            field = value
        }
    /**
     * Only the first dealData call pre-selects a car; it then clears this flag so later calls
     * restore the existing selection instead.
     */
    var mIsFirstOpen = true
    var mShowFirstSelectCarId: String? = null

    /**
     * Syncs each car's isSelected flag with mCompareUcarIds, and so it runs after bean holds the
     * freshly loaded cars.
     */
    private fun dealData() {
        if (PatchProxy.proxy(
                        arrayOf<Any>(), this, changeQuickRedirect, false, 6499,
                        arrayOf<Class<Any>>(), Void.TYPE
                ).isSupported
        ) return
        if (mIsFirstOpen) {
            // With no compare cars on first open, nothing is selected, but the flag is still
            // cleared.
            if (bean.getCompareDatas().isNotEmpty()) {
                bean.getCompareDatas()[0].isSelected = true
                mCompareUcarIds.add(bean.getCompareDatas()[0].ucarID)
            }
            mIsFirstOpen = false
        } else {
            if (mCompareUcarIds.size > 0) {
                val selectIds = java.util.ArrayList<Int>()
                // Scans all items, not just compare cars, so a selected id that now appears only
                // in history or collect rows stays selected.
                bean.getItems().forEach {
                    if (mCompareUcarIds.contains(it.ucarID)) {
                        it.isSelected = true
                        selectIds.add(it.ucarID)
                    }
                }
                // Drops ids that vanished, e.g. ids [5,7] with only 5 loaded give selectIds [5],
                // which replaces the list.
                if (selectIds.size != mCompareUcarIds.size) {
                    mCompareUcarIds.clear()
                    mCompareUcarIds.addAll(selectIds)
                }
            }
        }
    }

    // History ids without the cars already in the compare list, at most 10
    private fun filterCars(): String {
        val result: PatchProxyResult = PatchProxy.proxy(
                arrayOf<Any>(), this, changeQuickRedirect, false, 6498,
                arrayOf<Class<*>>(), String::class.java
        )
        if (result.isSupported) return result.result as String
        val ucarIds = CompareCarManager.getInstance().savedCars
        var history = mHistoryUcarIds
        // If either list is empty, the history string is returned unchanged, without the ten-id
        // cap.
        if (!ucarIds.isNullOrEmpty() && mHistoryUcarIds.isNotEmpty()) {
            val saveList = ucarIds.split(",")
            val historyList = mHistoryUcarIds.split(",").toMutableList()
            val removeList = java.util.ArrayList<String>()
            // Ids are compared as strings, e.g. saved "1,2" and history "2,3,4" leave [3,4] and
            // return "3,4".
            saveList.forEach { saveCar ->
                historyList.forEach {
                    if (saveCar == it) {
                        removeList.add(saveCar)
                    }
                }
            }
            historyList.removeAll(removeList)
            // Every history id already being compared yields "", which getHistory treats as no
            // history to fetch.
            history = if (historyList.isEmpty()) "" else (if (historyList.size > 10) historyList.subList(0, 10) else historyList).joinToString(",")
        }
        return history
    }

    private fun getHistory() {
        if (PatchProxy.proxy(
                        arrayOf<Any>(), this, changeQuickRedirect, false, 6494,
                        arrayOf<Class<Any>>(), Void.TYPE
                ).isSupported
        ) return
        if (mHistoryUcarIds.isNotEmpty()) {
            val filterCar = filterCars()
            // All browsed cars are already compare cars, so no history request is made.
            if (filterCar.isEmpty()) {
                val savedCars = CompareCarManager.getInstance().savedCars
                requestCollectList(savedCars)
            } else {
                // The "module" entry is sent only with the history request, not with the
                // compare-list request.
                val observable = (model as CarDataRepository).getPkList(
                        mapOf(
                                "ucarids" to filterCar,
                                "referrer" to "14",
                                "module" to "recent"
                        )
                )
                addHasDataRequest(
                        observable,
                        false,
                        REQUEST_HISTORY_CAR
                ) { it ->
                    if (PatchProxy.proxy(
                                    arrayOf<Any>(it),
                                    this,
                                    changeQuickRedirect,
                                    false,
                                    6501,
                                    arrayOf<Class<*>>(List::class.java),
                                    Void.TYPE
                            ).isSupported
                    ) return@addHasDataRequest
                    // Clears only the history slot; the combined item list keeps growing, which is
                    // why getCompareList's bean.clear() must come first.
                    bean.getHistoryDatas().clear()
                    it.forEachIndexed { index, carListModel ->
                        carListModel.mItemType = 4
                        carListModel.local_index = index
                        carListModel.local_module = "最近浏览"
                        carListModel.showCollect = false
                    }
                    bean.getHistoryDatas().addAll(it)
                    bean.getItems().addAll(it)
                    val savedCars = CompareCarManager.getInstance().savedCars
                    // Excludes both the compare cars and the just-loaded history cars, so the
                    // collected list does not repeat either.
                    requestCollectList("$savedCars,$filterCar")
                }
            }
        } else {
            val savedCars = CompareCarManager.getInstance().savedCars
            requestCollectList(savedCars)
        }

    }

    private fun requestCollectList(savedCars: String) {
        if (PatchProxy.proxy(
                        arrayOf(savedCars), this, changeQuickRedirect, false, 6495,
                        arrayOf(String::class.java), Void.TYPE
                ).isSupported
        ) return
        // Logged-out users have no collected cars, so rows are built straight from compare and
        // history data.
        if (!LoginManager.isLoggedIn()) {
            dealBean()
            return
        }
        val observable = (model as CarDataRepository).getCollectList(
                mapOf(
                        "page" to 1,
                        "size" to 10,
                        "excludeUcarIds" to savedCars,
                        "module" to "recent"
                )
        )
        addHasDataRequest(
                observable,
                false,
                REQUEST_COLLECT_LIST_CODE
        ) { it ->
            if (PatchProxy.proxy(
                            arrayOf<Any>(it),
                            this,
                            changeQuickRedirect,
                            false,
                            6502,
                            arrayOf<Class<*>>(GetFavoriteCarListModel.Data::class.java),
                            Void.TYPE
                    ).isSupported
            ) return@addHasDataRequest
            bean.getCollectDatas().clear()
            it.items?.forEachIndexed { index, carListModel ->
                carListModel.mItemType = 4
                carListModel.local_index = index
                carListModel.local_module = "最近收藏"
                carListModel.showCollect = false
            }
            // Items are added to both the collect slot and the combined list that dealData scans.
            bean.getCollectDatas().addAll(it.items)
            bean.getItems().addAll(it.items)
            dealBean()
        }
    }

    // showType: 0 or 1 shows compare cars plus the first non-empty tab, 3 the collected cars, 4 the history
    fun dealBean(showType: Int = 0) {
        if (PatchProxy.proxy(
                        arrayOf(showType), this, changeQuickRedirect, false, 6497, arrayOf(Int::class.java),
                        Void.TYPE
                ).isSupported
        ) return
        // Nothing loaded in any slot: the empty state is signalled and the saved compare ids are
        // left untouched.
        if (bean.isEmpty()) {
            emptyOrErrorEvent.value = 4
        } else {
            var carList = mutableListOf<CarListModel>()
            // An empty compare section still gets one placeholder row, so the list is never headed
            // by a tab row.
            if (bean.getCompareDatas().isEmpty()) {
                val item = CarListModel()
                item.mItemType = 15
                item.emptyTip = "未添加对比车辆"
                carList.add(item)
            } else {
                carList.addAll(bean.getCompareDatas())
            }
            when (showType) {
                0, 1 -> {
                    if (bean.getCollectDatas().isNotEmpty() || bean.getHistoryDatas().isNotEmpty()) {
                        mTabIndex = 0
                        val item = CarListModel()
                        item.mItemType = 14
                        // History empty gives tab 3 with collected cars, collect empty gives tab 2
                        // with history, and both present gives tab 0 with history shown first.
                        item.tabIndex = if (bean.getHistoryDatas().isEmpty()) 3 else if (bean.getCollectDatas()
                                        .isEmpty()
                        ) 2 else 0
                        carList.add(item)
                        if (item.tabIndex == 0 || item.tabIndex == 2) {
                            carList.addAll(bean.getHistoryDatas())
                        } else {
                            carList.addAll(bean.getCollectDatas())
                        }
                    }
                }
                3 -> {
                    val item = CarListModel()
                    item.mItemType = 14
                    item.tabIndex = 1
                    carList.add(item)
                    carList.addAll(bean.getCollectDatas())
                }
                4 -> {
                    val item = CarListModel()
                    item.mItemType = 14
                    item.tabIndex = 0
                    carList.add(item)
                    carList.addAll(bean.getHistoryDatas())
                }
            }
            // Only the full load path resyncs selection; showOtherCars passes 1 and so leaves
            // isSelected flags as they were.
            if (showType == 0) {
                dealData()
            }
            // Persists the current compare ids so later getCompareList and filterCars calls read
            // the same set.
            CompareCarManager.getInstance()
                    .saveCars(bean.getCompareDatas().map { it.ucarID.toString() })
            compareDataEvent.value = carList
            emptyOrErrorEvent.value = 2
        }
    }

    fun getCompareList(page: Int = 1) {
        if (PatchProxy.proxy(
                        arrayOf(page), this, changeQuickRedirect, false, 6489, arrayOf(Int::class.java),
                        Void.TYPE
                ).isSupported
        ) return
        // The saved compare ids drive the first request; its result replaces all of bean.
        val savedCars = CompareCarManager.getInstance().savedCars
        val observable = (model as CarDataRepository).getPkList(
                mapOf(
                        "ucarids" to savedCars,
                        "referrer" to "13"
                )
        )
        addHasDataRequest1(
                observable,
                page,
                REQUEST_COMPARE_LIST_CODE
        ) { it ->
            if (PatchProxy.proxy(
                            arrayOf<Any>(it),
                            this,
                            changeQuickRedirect,
                            false,
                            6500,
                            arrayOf<Class<*>>(List::class.java),
                            Void.TYPE
                    ).isSupported
            ) return@addHasDataRequest1
            // Starts a new load: every slot is emptied before history and collect results are
            // appended.
            bean.clear()
            it.forEachIndexed { index, item ->
                item.mItemType = 9
                item.local_index = index
                item.showCollect = false
                item.local_module = "列表"
            }
            bean.getCompareDatas().addAll(it)
            bean.getItems().addAll(it)
            // With 5 or more compare cars no history or collected cars are loaded
            if (it.size >= 5) {
                // This branch emits the compare cars directly, without the placeholder or tab rows
                // that dealBean adds.
                dealData()
                CompareCarManager.getInstance()
                        .saveCars(it.map { it.ucarID.toString() })
                compareDataEvent.value = it
                emptyOrErrorEvent.value = 2
            } else {
                // With fewer than five cars, control passes to getHistory, then
                // requestCollectList, and ends in dealBean.
                getHistory()
            }
        }
    }

    fun hideOtherCars() {
        if (PatchProxy.proxy(
                        arrayOf<Any>(), this, changeQuickRedirect, false, 6490, arrayOf<Class<*>>(),
                        Void.TYPE
                ).isSupported
        ) return
        // Emits the compare cars alone, with no placeholder or tab header, so an empty compare
        // section yields an empty list.
        compareDataEvent.value = bean.getCompareDatas()
    }

    fun showCollect() {
        if (PatchProxy.proxy(
                        arrayOf<Any>(), this, changeQuickRedirect, false, 6492, arrayOf<Class<*>>(),
                        Void.TYPE
                ).isSupported
        ) return
        dealBean(3)
    }

    fun showHistory() {
        if (PatchProxy.proxy(
                        arrayOf<Any>(), this, changeQuickRedirect, false, 6493, arrayOf<Class<*>>(),
                        Void.TYPE
                ).isSupported
        ) return
        dealBean(4)
    }

    fun showOtherCars() {
        if (PatchProxy.proxy(
                        arrayOf<Any>(), this, changeQuickRedirect, false, 6491, arrayOf<Class<*>>(),
                        Void.TYPE
                ).isSupported
        ) return
        // Same rows as a full load but without resyncing selection.
        dealBean(1)
    }

    override fun parseOtherExp(
            throwable: ResponseThrowable,
            requestCode: Int,
            flag: String
    ): Boolean {
        val result: PatchProxyResult = PatchProxy.proxy(
                arrayOf(throwable, requestCode, flag), this, changeQuickRedirect, false, 6496,
                arrayOf(ResponseThrowable::class.java, Int::class.java, String::class.java),
                Boolean::class.java
        )
        if (result.isSupported) return result.result as Boolean
        // Each branch returns true so the base class does no further error handling for these
        // three requests.
        when (requestCode) {
            REQUEST_COMPARE_LIST_CODE -> {
                // A NullPointerException cause is not shown as an error; the chain carries on with
                // history data and no compare cars.
                if (throwable.cause is java.lang.NullPointerException) {
                    bean.clear()
                    getHistory()
                } else {
                    // Any other compare-list failure stops the chain and signals the error state.
                    emptyOrErrorEvent.value = 3
                }
                return true
            }
            REQUEST_HISTORY_CAR -> {
                // A failed history step falls back to the collect request, excluding only the
                // compare cars.
                val savedCars = CompareCarManager.getInstance().savedCars
                requestCollectList(savedCars)
                return true
            }
            REQUEST_COLLECT_LIST_CODE -> {
                // A failed collect step still builds rows from whatever compare and history data
                // bean holds.
                dealBean()
                return true
            }
        }
        return super.parseOtherExp(throwable, requestCode, flag)
    }

    companion object {
        /**
         * Passed to every PatchProxy call in this class, and nothing here assigns it.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
