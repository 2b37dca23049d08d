/*
 * Binds a floor of tag tabs, each holding a horizontal row of car series cards. setData keeps the
 * DynamicFloorModel and hands its tagTab list to setupTabs, which builds the tab strip, picks the
 * starting tab and fills the car row through setupSerialCars. Tapping a tab swaps the car row to
 * that tab's items, updates the description label and sends click and exposure events; tapping a
 * car opens its link and sends a click event. The two adapters and floorModel are fields read
 * inside these click handlers, so the handlers see the values from the latest bind.
 */
package ui.buy.floor

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralvadex.netlib.model.CarTagTab
import com.ralvadex.netlib.model.CarTagTabItem
import com.ralvadex.netlib.netModel.DynamicFloorModel
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvalix.app.R
import com.lorvalix.app.base.BaseModelManager
import com.lorvalix.app.ui.buy.CarListType
import com.lorvalix.app.ui.buy.view.ShinySerialCarAdapter
import com.lorvalix.app.ui.buy.view.ShinyTabAdapter
import com.lorvalix.app.util.YCAnalysisManager
import com.lorvalix.app.view.textview.TagTextView
import app.util3.WebNavigator

class ShinyFloorManager : BaseModelManager<DynamicFloorModel> {

    private var tabAdapter: ShinyTabAdapter? = null
    private var serialCarAdapter: ShinySerialCarAdapter? = null
    /**
     * Kept so the click handlers and reportExposure read the listType of the latest bound floor;
     * while it is null every listType check fails and the fallback IDs are used.
     */
    private var floorModel: DynamicFloorModel? = null

    override fun setData(
        viewHolder: BaseViewHolder,
        dynamicFloorModel: DynamicFloorModel,
        position: Int,
        isPreload: Boolean
    ) {
        floorModel = dynamicFloorModel
        val tabList = dynamicFloorModel.tagTab
        setupTabs(viewHolder, tabList)
    }

    /**
     * Kept only to be passed as the view of the exposure event.
     */
    private var tabRecyclerView: RecyclerView? = null

    fun setupSerialCars(helper: BaseViewHolder, tab: CarTagTab) {
        // The adapter is replaced on every call, so tab clicks and reportExposure work on the car
        // list of the current bind.
        serialCarAdapter = ShinySerialCarAdapter()
        val rvCars = helper.getView<RecyclerView>(R.id.rv_shiny_cars)
        rvCars.layoutManager = LinearLayoutManager(
            rvCars.context,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        rvCars.adapter = serialCarAdapter
        serialCarAdapter?.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as CarTagTabItem
            WebNavigator.openUrl(item.linkUrl, rvCars.context)
            // 上报点击日志
            // 根据 listType 获取埋点ID
            val itemUcarId = if (floorModel?.listType == CarListType.RECOMMEND.value
                || floorModel?.listType == CarListType.PRICEUNLIMITED.value
                || floorModel?.listType == CarListType.NEAR.value
            ) {
                "a0010037200001200008"
            } else {
                "a0010037200001200006"
            }
            // 获取 当前选中的 tab 名称
            var tabName = ""
            // Scans all tabs and keeps the last selected name, so tabName stays empty when no tab
            // is selected.
            tabAdapter?.data?.forEach {
                if (it.isSelect) {
                    tabName = it.tabName
                }
            }

            val itemTitle = item.text
            YCAnalysisManager.instance.trackClickWithDefaults(
                view = view,
                clickId = itemUcarId,
                cpos = position,
                elmcntt = itemTitle,
                pfromId = YCAnalysisManager.instance.referrerPageId,
                tcExtendValue1 = YCAnalysisManager.instance.buildInfoJsonWithDefaults(
                    title = tabName,
                    serialId = item.serialId
                ),
                pageId = 372)
        }
        serialCarAdapter?.setList(tab.items)
    }

    fun setupTabs(viewHolder: BaseViewHolder, carTagTabs: List<CarTagTab>?) {
        tabAdapter = ShinyTabAdapter()
        tabRecyclerView = viewHolder.getView<RecyclerView>(R.id.rv_tab)
        val tagView = viewHolder.getView<TagTextView>(R.id.tv_tab_desc)
        tabRecyclerView?.layoutManager = LinearLayoutManager(
            tabRecyclerView?.context,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        tabRecyclerView?.adapter = tabAdapter
        // Runs only on taps; the selection and car list shown on first render come from the block
        // at the end of this method.
        tabAdapter?.setOnItemClickListener { adapter, view, position ->
            // 取消所有选中状态
            tabAdapter?.data?.forEach { it.isSelect = false }

            // 设置当前选中项
            val item = adapter.getItem(position) as CarTagTab
            item.isSelect = true
            tabAdapter?.notifyDataSetChanged()

            // 更新下面的车
            serialCarAdapter?.setList(item.items)
            // Resets the car row to its first card so a new tab's list does not open at the
            // previous tab's scroll offset.
            viewHolder.getView<RecyclerView>(R.id.rv_shiny_cars).scrollToPosition(0)

            setTagDesc(tagView, item.tabDesc)
            // 上报点击事件
            // 根据 listType 获取埋点ID
            val itemUcarId = if (floorModel?.listType == CarListType.RECOMMEND.value
                || floorModel?.listType == CarListType.PRICEUNLIMITED.value
                || floorModel?.listType == CarListType.NEAR.value
            ) {
                "a0010037200001200009"
            } else {
                "a0010037200001200007"
            }
            // Sends the tab click with the tab name as both the element text and the info title,
            // then reportExposure reports the cars just loaded.
            YCAnalysisManager.instance.trackClickWithDefaults(
                view = view,
                clickId = itemUcarId,
                cpos = position,
                elmcntt = item.tabName,
                pfromId = YCAnalysisManager.instance.referrerPageId,
                tcExtendValue1 = YCAnalysisManager.instance.buildInfoJsonWithDefaults(
                    title = item.tabName
                ),
                pageId = 372)

            // 上报曝光
            reportExposure()
        }
        tabAdapter?.setList(carTagTabs)

        // With a null or empty list no car row or description is set up, and serialCarAdapter
        // keeps whatever an earlier bind left.
        if (!carTagTabs.isNullOrEmpty()) {
            // 更新顶部tab文本 desc
            val selectIndex = carTagTabs.indexOfLast { it.isSelect == true }.takeIf { it >= 0 } ?: 0
            // Uses the last tab already marked selected, or index 0 when none is: for tabs A, B
            // selected, C selected it picks 2 (C); with none selected it picks 0 and marks A
            // selected so later tab-name lookups find it.
            carTagTabs[selectIndex].isSelect = true
            setupSerialCars(viewHolder, carTagTabs[selectIndex])
            setTagDesc(tagView, carTagTabs[selectIndex].tabDesc)
        }
    }

    fun setTagDesc(
        tvDesc: TagTextView,
        desc: String
    ) {
        tvDesc.setTagImageStart(
            tvDesc.context,
            R.drawable.icon_orange_tag,
            " $desc", // 前面加了一个空格占位,用来给Tag留出位置
            12,
            12
        )
    }

    /**
     * The exposure label depends on listType: MAIN gets one, RECOMMEND, NEAR and PRICEUNLIMITED
     * share another, and any other type or a null floorModel gets an empty label.
     */
    fun reportExposure() {
        // 获取 listType 标准曝光ID
        val itemUcarId = if(floorModel?.listType == CarListType.MAIN.value) {
            "主列表-亮点标签车系推荐曝光"
        } else if(floorModel?.listType == CarListType.RECOMMEND.value
            || floorModel?.listType == CarListType.NEAR.value
            || floorModel?.listType == CarListType.PRICEUNLIMITED.value) {
            "推荐表-亮点标签车系推荐曝光"
        } else "";
        // 获取 当前选中的 tab 名称
        var tabName = ""
        var serialIds = ArrayList<String>()
        if (tabAdapter != null) {
            tabAdapter?.data?.forEach {
                if (it.isSelect) {
                    tabName = it.tabName
                }
            }
        }
        // Each car adds its serialId, with null turned into an empty string, so cars with IDs 1,
        // null and 3 join to "1,,3".
        serialCarAdapter?.data?.forEach {
            serialIds.add(it.serialId ?: "")
        }
        // No event is sent when the car adapter is null or holds no cars.
        if(serialIds.isNotEmpty()) {
            val params = serialIds.joinToString(",")
            YCAnalysisManager.instance.trackExposureWithDefaults(
                view = tabRecyclerView,
                pageId = 372,
                cpos = itemUcarId,
                extInfo = YCAnalysisManager.instance.buildInfoJsonWithDefaults(
                    title = tabName,
                    serialId = params
                )
            )
        }
    }
}
