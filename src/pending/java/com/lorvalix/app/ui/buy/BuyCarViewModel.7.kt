package com.lorvalix.app.ui.buy

import android.text.TextUtils
import com.ralvadex.netlib.model.CarListModel
import com.ralvadex.netlib.netModel.CarListByAnyParametersModel
import com.ralvadex.netlib.netModel.HotSerial
import com.lorvalix.app.bean.OnlineCarListModel
import com.lorvalix.app.ext.toIntOrZero
import com.lorvalix.app.ui.buy.model.BuyCarCommonParamsModel
import com.lorvalix.app.ui.mine.subcribe.LabelInfo
import com.lorvalix.app.ui.viewmodel.TaoToolbarViewModel
import app.data.CarDataRepository
import app.util3.AppConfigHolder
import app.util3.BuyCarCity
import app.util3.ReadRecordManager
import app.prefs.PrefsStore

class BuyCarViewModel : TaoToolbarViewModel() {
    lateinit var mainCarList : MutableList<CarListModel>

    private var carListParameters: CarListByAnyParametersModel? = null
    private var mBuyCarCommonParamsModel: BuyCarCommonParamsModel? = null
    private var mOnlineCarListModel: OnlineCarListModel? = null

    // 刷新次数
    private var mRefreshCount = 0

    private var mCurrentArea: LabelInfo? = null // 当前选中的区间值
    // 搜索排序值
    private var mCurrentSort: LabelInfo? = null

    //记录推送进入的pushId
    var mTaoPushId: String? = null


    var page = 1
    private val pageSize:Int
        get() = 10

    private var isFirst = false


    fun setCarListParameters(carListParameters: CarListByAnyParametersModel?) {
        this.carListParameters = carListParameters
    }

    /**
     * 根据选中的标签筛选项刷新列表请求参数
     */
    fun refreshCarListParamByLabelFilter(parentLabel: LabelInfo, selectedItems: List<LabelInfo>) {
        // Applying a label filter always clears the search keyword.
        if (carListParameters != null) {
            carListParameters!!.setKeyWord("")
        }
        for (labelInfo in selectedItems) {
            if (labelInfo.itemId == null) {
                continue
            }
            var lb: MutableList<String>? = null
            if(labelInfo.itemId.contains("oil")){
                if (mBuyCarCommonParamsModel != null) {
                    lb = mBuyCarCommonParamsModel!!.fuelId
                }
                val value = labelInfo.labelFieldMap["oil"]

                if (value == null || value.isEmpty()) {
                    continue
                }
                // The value is removed first and re-added only when selected, so it appears at
                // most once. Deselecting removes it.
                if(lb != null)
                    lb.remove(value)

                if (labelInfo.isSelect) {
                    if (lb != null) {
                        lb.add(value)
                    }
                }
            }else if (labelInfo.itemId.contains("electricityEndurance")) {
                var cb: MutableList<String>? = null
                if (mBuyCarCommonParamsModel != null) {
                    cb = mBuyCarCommonParamsModel!!.electric
                }
                val value = labelInfo.labelFieldMap["electricityEndurance"]

                // A comma-separated value maps to several entries. For example, "a,b" adds or
                // removes both "a" and "b" together.
                var array: MutableList<String>? = null
                if (value != null) {
                    array = value.split(",").toMutableList()
                }
                if (array == null || array.isEmpty()) {
                    continue
                }
                if(cb != null)
                    cb.removeAll(array)
                if (labelInfo.isSelect) {
                    if (cb != null) {
                        cb.addAll(array)
                    }
                }
            }
        }

        // Without mBuyCarCommonParamsModel, none of the label, fuel or range changes reach the
        // request parameters.
        if (mBuyCarCommonParamsModel != null) {
            if (carListParameters != null) {
                carListParameters!!.setLabelParams(parentLabel.labelFieldMap)
            }
            if (carListParameters != null) {
                carListParameters!!.setOil(mBuyCarCommonParamsModel!!.fuelId)
            }
            if (carListParameters != null) {
                carListParameters!!.setElectricityEndurance(mBuyCarCommonParamsModel!!.electric)
            }
        }
    }

    /**
     * 获取车系列表的数据
     *
     * @param refresh     根据下拉刷新和上拉刷新，会有不同的说明
     */
    fun requestList(refresh: Boolean, showLoading: Boolean) {
        if (carListParameters == null) {
            carListParameters = CarListByAnyParametersModel(BuyCarCity.getBuyCarCityId())
        }
        // The city id is written on every request, not only when the parameters are created, so a
        // city change takes effect on the next request.
        if (carListParameters != null) {
            carListParameters!!.setCid(BuyCarCity.getBuyCarCityId())
        }
        val map = HashMap<String, Any>()
        if (carListParameters != null) {
            carListParameters!!.setPageSize(pageSize)
        }
        // On refresh, page is reset to 1 before it is written into the request as the page index.
        if (refresh) {
            page = 1
            sortField()
        }
        if (carListParameters != null) {
            carListParameters!!.setPageIndex(page)
        }
        if (carListParameters != null) {
            map.putAll(carListParameters!!.map)
        }
        if (!mTaoPushId.isNullOrEmpty()) {
            map["pushId"] = mTaoPushId ?: ""
        }
        map["longitude"] = AppConfigHolder.instance.longitude
        map["latitude"] = AppConfigHolder.instance.latitude

        // The pushId is sent only while non-empty and is cleared after the first response, so only
        // one request carries it.
        addHasDataRequest((model as CarDataRepository).getOnlineCars(map),
                showLoading,
                if (refresh) 1 else 2) { model ->
            mTaoPushId = null

            isFirst = false
            model.isRefresh = refresh
            if (!model.isRefresh) {
                // A missing PageCount counts as 0, so any page value of 0 or more is treated as
                // the last page.
                if (page >= (model.PageCount?.toInt() ?: 0)) {
                    endRefreshEvent.value = if (refresh) 3 else 2
                } else {
                    endRefreshEvent.value = if (refresh) 0 else 1
                }
            }

            // picMode is read only while mPicMode is still 0, so the first non-zero value received
            // stays in effect. Item type is 0 for pic mode 2 and 4 for every other mode.
            if (mPicMode == 0) {
                mPicMode = model.picMode.toIntOrZero()
            }
            val type = if (mPicMode == 2) {
                0
            } else {
                4
            }

            model.Items?.forEachIndexed { index, item ->
                item.local_module = "主列表"
                // The index counts within this page only and restarts at 0 on every page.
                item.local_index = index
                item.local_pid = 372
                item.mItemType = type

                ReadRecordManager.addRecentViewLabel(item)
            }
            // 处理筛选时用到的数据
            if (refresh) {
                dealLabels(model)
                refreshConditionByData(model)
                insertFooterBean(model.listLabels)
                mOnlineCarListModel = model

                // A refresh replaces mainCarList with a fresh copy of this page's items rather
                // than appending to the old list.
                val list = ArrayList<CarListModel>()
                list.addAll(model.Items ?: ArrayList())
                mainCarList = list

                mRefreshCount++

                getRecFloor(model!!.onSaleCount)
            } else {
                // Load-more appends to mainCarList, so a refresh must have completed first:
                // mainCarList is lateinit, and a null Items throws here.
                page++
                mainCarList.addAll(model.Items!!)
                carListEvent.value = model
            }

            mCurrentSelectedStoreId = PrefsStore.getConfigString("store_id")
        }
    }

    /**
     * 设置推荐的车型系列信息
     *
     * @param model 推荐的车型
     */
    fun setBigImgSerial(model: BuyCarCommonParamsModel?) {
        // Picking a series clears car id, car ids, year series and year, so only brand and series
        // narrow the list. A null model gives an empty brand id and a null series id.
        if (mBuyCarCommonParamsModel != null) {
            mBuyCarCommonParamsModel!!.setBid(model?.bid?:"")
        }
        if (mBuyCarCommonParamsModel != null) {
            mBuyCarCommonParamsModel!!.sid = model?.sid
        }
        if (mBuyCarCommonParamsModel != null) {
            mBuyCarCommonParamsModel!!.setCarId(0)
        }
        if (mBuyCarCommonParamsModel != null) {
            mBuyCarCommonParamsModel!!.carIds = null
        }
        if (mBuyCarCommonParamsModel != null) {
            mBuyCarCommonParamsModel!!.yearSeries = ""
        }
        if (mBuyCarCommonParamsModel != null) {
            mBuyCarCommonParamsModel!!.carYear = ""
        }

        if (carListParameters != null) {
            carListParameters!!.setMbid(model?.bid?:"")
        }
        if (carListParameters != null) {
            carListParameters!!.setSerialIds(model?.sid)
        }
    
        if (carListParameters != null) {
            carListParameters!!.setCarId(0)
        }
        if (carListParameters != null) {
            carListParameters!!.setYs("")
        }
        if (carListParameters != null) {
            carListParameters!!.setYear("")
        }
    
        if (carListParameters != null) {
            carListParameters!!.setCarIds(null)
        }
    }

    /**
     * 设置推荐的车系
     *
     * @param hotSerial 热搜车系
     */
    fun setHotSerial(hotSerial: HotSerial) {
        if (mBuyCarCommonParamsModel != null) {
            mBuyCarCommonParamsModel!!.sid = hotSerial.id
        }
        if (mBuyCarCommonParamsModel != null) {
            mBuyCarCommonParamsModel!!.setCarId(0)
        }
        if (mBuyCarCommonParamsModel != null) {
            mBuyCarCommonParamsModel!!.carIds = null
        }
        if (carListParameters != null) {
            carListParameters!!.setSerialIds(hotSerial.id)
        }
        if (carListParameters != null) {
            carListParameters!!.setCarId(0)
        }
        if (carListParameters != null) {
            carListParameters!!.setCarIds(null)
        }
    }

    /**
     * 刷新筛选条件，传入为空时清空当前条件
     * @param mBuyCarCommonParamsModel
     */
    fun refreshConditions(mBuyCarCommonParamsModel: BuyCarCommonParamsModel?) {
        // Passing null clears the existing conditions object in place and keeps the same instance.
        if (mBuyCarCommonParamsModel == null) {
            this.mBuyCarCommonParamsModel?.clean()
        } else {
            this.mBuyCarCommonParamsModel = mBuyCarCommonParamsModel
        }

        setViewByParameters(this.mBuyCarCommonParamsModel)


        setCarListParameters(this.mBuyCarCommonParamsModel)
    }


    /**
     * 刷新当前选中的区间标签
     * @param listLabel 选择的标签对象
     */
    fun refreshListLabel(listLabel: LabelInfo?) {
        if (listLabel != null) {
            // 记录当前的区间值
            mCurrentArea = listLabel
            if(mBuyCarCommonParamsModel != null){
                // If no selected labels exist, the method returns here, but mCurrentArea has
                // already been recorded.
                val labels = mBuyCarCommonParamsModel!!.selectedLabels ?: return
                var b: LabelInfo? = null
                // Each non-empty groupId keeps at most one selected label: a label from the same
                // group is replaced. Labels with an empty groupId are never replaced.
                for (label in labels){
                    if(!TextUtils.isEmpty(label.groupId)) {
                        if(label.groupId == listLabel.groupId) {
                            b = label
                            break
                        }
                    }
                }
                if(b != null){
                    labels.remove(b)
                }

                labels.add(listLabel)

            }
        } else {
            if(mBuyCarCommonParamsModel != null) {
                val labels = mBuyCarCommonParamsModel!!.selectedLabels
                if (labels != null) {
                    var b = false
                    var i: LabelInfo? = null
                    for (label in labels){
                        if(!TextUtils.isEmpty(label.groupId)) {
                            // Removes the label in the group of the last recorded area. With no
                            // recorded area nothing matches, because only labels with a non-empty
                            // groupId are compared.
                            if (label.groupId ==  mCurrentArea?.groupId) {
                                b = true
                                i = label
                                break
                            }
                        }
                    }
                    if(b){
                        if(i != null){
                            labels.remove(i)
                        }
                    }
                }
            }
            mCurrentArea = null
        }
    }

    /**
     * 刷新列表排序
     * @param listLabel 选择的排序标签对象
     */
    fun refreshSort(listLabel: LabelInfo?) {
        // A null label leaves the previous sort unchanged.
        if (listLabel == null) {
            return
        }
        mCurrentSort = listLabel
        val filedMap =   listLabel.labelFieldMap
        if(filedMap != null){
            // Only the "orderId" and "ordertype" keys are applied. All other keys in the field map
            // are ignored.
            for ((key, value) in filedMap) {
                if( key == "orderId" ){
                    mBuyCarCommonParamsModel?.setOrderId(value)
                }
                if( key == "ordertype" ){
                    mBuyCarCommonParamsModel?.setOrderType(value)
                }
            }
        }
    }

}
