/*
 * Binds a mixed car-listing feed in which each item type code maps to its own layout and to a
 * floor or manager object that fills the views, then reports an exposure event for the bound item.
 * Data comes in through setList or addData, which reset isClickCollect to 0. convert then binds by
 * view type and calls trackExp while that flag is still 0. The dealFollowStatus overloads and
 * clearAllCollectStatus rewrite collectionStatus and trigger rebinds. All but
 * clearAllCollectStatus also set the flag to 1 or 2, so those rebinds skip exposure. setPageFromId
 * should be called before items bind, otherwise mPFromId reaches the analytics calls as null.
 */
package com.lorvalix.app.ui.buy.adapter

import android.view.View
import com.ralvadex.netlib.model.CarListModel
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvalix.app.R
import com.lorvalix.app.ui.buy.CarListType
import ui.buy.floor.ActivityCarListFloor
import ui.buy.floor.BuyCarImageFloor
import floor.BuyCarItemFloor
import ui.buy.floor.BuyCarLabelFloor
import ui.buy.floor.DynamicSerialFloor
import ui.buy.floor.NearbyRecSerialFloor
import ui.buy.floor.RecHelpFloor
import ui.buy.floor.RecTabFloorManager
import floor.SatisfactionFloor
import ui.buy.floor.ShinyFloorManager
import com.lorvalix.app.ui.buy.model.BuyCarCommonParamsModel
import com.lorvalix.app.ui.buy.view.SmallBuyCarCarModelManager
import com.lorvalix.app.util.YCAnalysisManager
import track.ClickTrackHelper

/**
 * The adapter starts with no data. onListener goes to the item, label, tab and satisfaction
 * floors, and onCommonParamsListener goes to the nearby and dynamic serial floors.
 * onChatClickListener and showImageInfo reach only the type 4 small-image binder.
 */
class BuyCarAdapter(
    private val onListener: (position: Int, model: Any?, itemView: View?) -> Unit,
    private val onCommonParamsListener: ((BuyCarCommonParamsModel) -> Unit)? = null,
    private val onChatClickListener: ((model: CarListModel?, view: View?, currentLabel: String) -> Unit)? = null,
    private val showImageInfo: Boolean = false//控制是否展示大图和信息模块
) :
    BaseMultiItemQuickAdapter<CarListModel, BaseViewHolder>(null), LoadMoreModule {

    companion object {
        /** 跳转车系 */
        const val GO_CAR_DETAIL = 0

        /** 滤数 */
        const val ON_LABEL_CLICK = 1

        /** 切换tab */
        const val ON_REC_TAB_CLICK = 2

        /** 展示反馈 */
        const val ON_SHOW_FEEDBACK = 3

        /** 点击携带"限"标签车款的蒙层，启动配置页面 */
        const val LIMIT_ACTIVITY_TYPE = 21

        /** 活动车系 */
        const val EXPAND_ACTIVITY_TYPE = 22
    }

    /**
     * Both fields are replaced with a new instance on every bind of types 26 and 25. They
     * therefore hold the manager from the most recent bind, and trackExp type 25 reports through
     * that latest instance.
     */
    private var mBuyCarActivityModelManager: ActivityCarListFloor? = null
    private var mBuyCarShinySerialModelManager: ShinyFloorManager? = null

    /**
     * Stored by refreshIsCarYear and read when a type 4 item is built. Changing it redraws nothing
     * by itself; it takes effect at the next bind.
     */
    private var mIsCarSerialYear = false
    /**
     * Passed as the page source to every exposure call in trackExp except type 25, which reports
     * through its own manager.
     */
    private var mPFromId: String? = null
    /**
     * 是否展示收藏按钮
     */
    private var mIsShowCollect = false

    /**
     * This manager and the ones below are created once in init and reused across binds. The floors
     * for types 0, 4, 23 and 24 are instead built anew on each bind.
     */
    private var buyCarLabelModelManager: BuyCarLabelFloor? = null

    private var buyCarFindCarModelManager: RecHelpFloor? = null

    /**
     * 附近推荐车系管理者
     */
    private var buyCarNearbyRecSerialManager: NearbyRecSerialFloor? = null

    /**
     * 推荐车系管理者
     */
    private var buyCarRecSerialManager: DynamicSerialFloor? = null

    /**
     * tab管理者
     */
    private var buyCarTabManager: RecTabFloorManager? = null

    init {
        // Overrides the false default, so collect buttons show unless refreshShowCollect turns
        // them off.
        mIsShowCollect = true
        // The library picks the layout from each item's type code. Types 8 and 18 share one layout
        // but are bound by different managers in convert.
        addItemType(0, R.layout.item_buycar_list)
        addItemType(1, R.layout.item_buycar_label)
        addItemType(3, R.layout.item_buycar_find_car)
        addItemType(4, R.layout.item_buycar_smallimg)
        addItemType(8, R.layout.item_rec_serial)
        addItemType(18, R.layout.item_rec_serial)
        addItemType(22, R.layout.item_rec_tab)
        addItemType(23, R.layout.item_feedback)
        addItemType(24, R.layout.item_buycar_image)
        addItemType(25, R.layout.item_activity_serial)
        addItemType(
            26,
            ActivityCarListFloor.layoutId
        )
        // Registering these ids makes the library's child-click callback fire for taps on those
        // views in list and small-image rows.
        val viewIds = BuyCarItemFloor.getViewIds()
        for (i in viewIds.indices) {
            addChildClickViewIds(viewIds[i])
        }

        val viewIdList = SmallBuyCarCarModelManager.viewIds
        for (i in viewIdList.indices) {
            addChildClickViewIds(viewIdList[i])
        }

        addChildClickViewIds(RecHelpFloor.layoutId)
        addChildClickViewIds(SatisfactionFloor.getViewIds())

        // Listeners are captured here, so listeners passed later cannot reach these shared
        // managers.
        buyCarLabelModelManager = BuyCarLabelFloor(onListener)

        buyCarFindCarModelManager = RecHelpFloor()

        buyCarNearbyRecSerialManager = NearbyRecSerialFloor(onCommonParamsListener)

        buyCarRecSerialManager = DynamicSerialFloor(onCommonParamsListener)

        buyCarTabManager = RecTabFloorManager(onListener)
    }

    /**
     * Reports through ClickTrackHelper instead of YCAnalysisManager, and like convert it is gated
     * on isClickCollect being 0. The position comes from getItemPosition.
     */
    private fun expItem(itemView: View, model: CarListModel) {
        if (isClickCollect == 0) {
            ClickTrackHelper.trackExposure(
                itemView,
                model.local_pid.toString(),
                model.local_module,
                getItemPosition(model),
                model.storeId,
                model.ucarID.toString(),
                ""
            )
        }
    }

    /**
     * Resetting before appending lets the new rows report exposure when they first bind.
     */
    override fun addData(newData: Collection<CarListModel>) {
        isClickCollect = 0
        super.addData(newData)
    }

    /**
     * Sets every row to "0" and redraws all rows. It does not touch isClickCollect, so whether
     * these rebinds report exposure depends on its current value.
     */
    fun clearAllCollectStatus() {
        data.forEach {
            it.collectionStatus = "0"
        }
        notifyDataSetChanged()
    }

    /**
     * Does nothing for a null or empty list. Otherwise it compares the first id with model's
     * CollectionStatus, and a null model always counts as different. On a mismatch, every row
     * whose ucarID string equals any non-empty id gets followStatus. For example, ids ["15","20"]
     * update the rows with ucarID 15 and 20, and the flag becomes 1 before a full redraw.
     */
    fun dealFollowStatus(ucarIdList: List<String>?, followStatus: String?, model: CarListModel?) {
        if (ucarIdList.isNullOrEmpty()) return
        if (ucarIdList[0] != model?.CollectionStatus) {
            for (s in ucarIdList) {
                data.forEach {
                    if (s.isNotEmpty() && s == it.ucarID.toString()) {
                        it.collectionStatus = followStatus
                    }
                }
            }
            isClickCollect = 1
            notifyDataSetChanged()
        }
    }

    /**
     * Same reset as addData, so a fresh list reports exposure again.
     */
    override fun setList(collection: Collection<CarListModel>?) {
        isClickCollect = 0
        super.setList(collection)
    }

    /**
     * Chooses what to report by the item's own type code. Types with no branch, such as 3 and 22,
     * send nothing.
     */
    fun trackExp(carListModel: CarListModel, view: View, position: Int) {
        when (carListModel.mItemType) {
            0, 4 -> {
                // For recommend, nearby or unlimited-price rows the stored local_index is reported
                // instead of the adapter position. A recommend row at adapter position 12 with
                // local_index 3 reports 3. A null ActivityPrice is sent as an empty price.
                val exposurePosition = if (carListModel.listType == CarListType.RECOMMEND.getValue() ||
                    carListModel.listType == CarListType.NEAR.getValue() ||
                    carListModel.listType == CarListType.PRICEUNLIMITED.getValue()
                ) {
                    // 推荐车系/附近区域/无限制价格区间的所有车款
                    carListModel.local_index
                } else {
                    position
                }
                YCAnalysisManager.getInstance()
                    .trackExposureWithDefaults(
                        view,
                        372,
                        mPFromId,
                        carListModel.local_module,
                        carListModel.ucarID.toString(),
                        exposurePosition,
                        YCAnalysisManager.getInstance().buildInfoJsonWithDefaults(
                            price = carListModel.ActivityPrice ?: ""
                        ),
                        carListModel.storeId
                    )
            }

            // Ids are joined with commas, and the title comes from the first bean's source. An
            // empty recSerialBeans makes get(0) throw, and the catch below then prints the trace
            // and sends nothing.
            8 -> {
                val serialIds =
                    carListModel.recSerialBeans?.joinToString(",") { it.SerialId }
                try {
                    YCAnalysisManager.getInstance().trackExposureWithDefaults(
                        view,
                        372,
                        mPFromId,
                        "推荐车系",
                        "",
                        carListModel.local_index,
                        YCAnalysisManager.getInstance().buildInfoJsonWithDefaults(
                            title = YCAnalysisManager.getInstance()
                                .formatSource(carListModel.recSerialBeans?.get(0)?.source),
                            serialId = serialIds
                        )
                    )
                } catch (exception: Exception) {
                    exception.printStackTrace()
                }
            }

            1, 18 -> {
                val serialIds =
                    carListModel.dynamicFloors.items?.joinToString(",") { it.serialId }
                // The loop count is embedded in the round text, so a loopNumber of 2 yields
                // "循环次数2".
                val loopNumber = carListModel.dynamicFloors.loopNumber
                try {
                    YCAnalysisManager.getInstance().trackExposureWithDefaults(
                        view,
                        372,
                        mPFromId,
                        "楼层推荐车系",
                        "",
                        carListModel.local_index,
                        YCAnalysisManager.getInstance().buildInfoJsonWithDefaults(
                            serialId = serialIds,
                            round = "循环次数$loopNumber"
                        )
                    )
                } catch (exception: Exception) {
                    exception.printStackTrace()
                }
            }

            23 -> {
                YCAnalysisManager.getInstance().trackExposureWithDefaults(
                    view,
                    372,
                    mPFromId,
                    "满意度反馈入口",
                    "",
                    carListModel.local_index
                )
            }

            24 -> {
                YCAnalysisManager.getInstance().trackExposureWithDefaults(
                    view,
                    372,
                    mPFromId,
                    carListModel.image?.module,
                    "",
                    carListModel.local_index,
                    YCAnalysisManager.getInstance().buildInfoJsonWithDefaults(
                        title = carListModel.title
                    )
                )
            }

            // Goes through the manager stored by the last type 25 bind and does nothing if no such
            // row has bound yet.
            25 -> {
                mBuyCarShinySerialModelManager?.reportExposure()
            }

            // If imgCars is null, Kotlin's toString on null sends the literal text "null" for both
            // topic fields.
            26 -> {
                YCAnalysisManager.getInstance().trackExposureWithDefaults(
                    view,
                    372,
                    mPFromId,
                    "列表 图+车源广告位",
                    "",
                    carListModel.local_index,
                    YCAnalysisManager.getInstance().buildInfoJsonWithDefaults(
                        topicId = carListModel.imgCars?.topicId.toString(),
                        topicUrl = carListModel.imgCars?.url.toString()
                    )
                )
            }
        }
    }

    /**
     * The branch is chosen by holder.itemViewType. Positions come from getItemPosition(item), and
     * the last-row flag is true when that position equals data.size - 1.
     */
    override fun convert(holder: BaseViewHolder, item: CarListModel) {
        when (holder.itemViewType) {
            0 -> {

                // A new binder is created each time, so it gets onListener and no state carries
                // over between rows.
                BuyCarItemFloor(onListener).setData(
                    holder,
                    item,
                    getItemPosition(item),
                    getItemPosition(item) == data.size - 1
                )
            }

            1 -> {
                buyCarLabelModelManager?.setData(holder, item.dynamicFloors, 0, false)
            }

            3 -> {
                buyCarFindCarModelManager?.setData(holder, item.helpFinds, 0, false)
            }

            18 -> {
                buyCarRecSerialManager?.setData(holder, item.dynamicFloors, getItemPosition(item), false)
            }

            22 -> {
                buyCarTabManager?.setData(holder, item.floorTabs, 0, false)
            }

            23 -> {
                SatisfactionFloor(onListener).setData(holder, item, getItemPosition(item), false)
            }

            24 -> {
                BuyCarImageFloor().setData(holder, item.image, 0, false)
            }

            25 -> {
                mBuyCarShinySerialModelManager = ShinyFloorManager()
                mBuyCarShinySerialModelManager?.setData(holder, item.dynamicFloors, 0, false)
            }

            26 -> {
                mBuyCarActivityModelManager = ActivityCarListFloor()
                mBuyCarActivityModelManager?.setData(holder, item.imgCars, 0, false)
            }

            4 -> {
                // Reads the current year and collect flags at bind time, so calls to the refresh
                // setters show up only on rows bound afterwards.
                SmallBuyCarCarModelManager(
                    mIsCarSerialYear,
                    mIsShowCollect,
                    onChatClickListener,
                    showImageInfo
                ).setData(holder, item, getItemPosition(item), getItemPosition(item) == data.size - 1)
            }

            8 -> {
                buyCarNearbyRecSerialManager?.setData(holder, item, getItemPosition(item), false)
            }
        }
        // Runs only while isClickCollect is 0, so rebinds caused by notifyItemChanged or
        // notifyDataSetChanged after a follow toggle do not report exposure again.
        if (isClickCollect == 0) {
            // Exposure is reported at every bind that happens while the flag is 0, including rows
            // scrolled back into view.
            trackExp(item, holder.itemView, getItemPosition(item))
        }
    }


    /**
     * Only setList and addData reset this to 0. After a follow change suppresses exposure, it
     * stays suppressed until the list is set or extended again.
     */
    var isClickCollect = 0    //0表示没有数据或切换tab之类  1表示点收藏或更新收藏状态  2表示取消收藏


    /**
     * 采用uCarId处理关注状态
     */
    fun dealFollowStatus(ucarId: Int, followStatus: String?) {
        // The position < 0 guard keeps the first match, because return@forEachIndexed leaves only
        // the current lambda call and does not stop the loop. If no row matches, nothing changes.
        var position = -1
        data.forEachIndexed { index, model ->
            if (position < 0 && model.ucarID == ucarId) {
                position = index
                return@forEachIndexed
            }
        }
        if (position >= 0) {
            // The flag becomes 1 whatever followStatus is, and only the matched row is redrawn.
            isClickCollect = 1
            data[position].collectionStatus = followStatus
            notifyItemChanged(position)
        }
    }

    fun dealFollowStatus(ucarId: Int) {
        var position = -1
        data.forEachIndexed { index, model ->
            if (position < 0 && model.ucarID == ucarId) {
                position = index
                return@forEachIndexed
            }
        }
        if (position >= 0) {
            // Toggles the status. "1" becomes "0" with the flag set to 2, and any other value,
            // null included, becomes "1" with the flag set to 1.
            if (data[position].collectionStatus == "1") {
                isClickCollect = 2
                data[position].collectionStatus = "0"
            } else {
                isClickCollect = 1
                data[position].collectionStatus = "1"
            }
            notifyItemChanged(position)
        }
    }

    /**
     * Applies the same toggle to the given object without checking that it belongs to data, then
     * redraws every row. A null model changes nothing.
     */
    fun dealFollowStatus(model: CarListModel?) {
        if (model != null) {
            if (model.collectionStatus == "1") {
                isClickCollect = 2
                model.collectionStatus = "0"
            } else {
                isClickCollect = 1
                model.collectionStatus = "1"
            }
            notifyDataSetChanged()
        }
    }

    /**
     * 刷新是否选择了年款
     */
    fun refreshIsCarYear(isCarYear: Boolean) {
        mIsCarSerialYear = isCarYear
    }

    fun refreshShowCollect(isShowCollect: Boolean) {
        mIsShowCollect = isShowCollect
    }

    /**
     * Stored only, without a redraw. Rows bound before this call have already reported with the
     * previous value.
     */
    fun setPageFromId(pFromId: String) {
        mPFromId = pFromId
    }
}
