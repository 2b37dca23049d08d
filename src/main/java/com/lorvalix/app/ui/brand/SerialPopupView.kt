/*
 * Shows a side drawer where the user picks car series for one brand: a header row of series labels
 * plus a "no limit" entry, above a list with sticky group titles. onCreate builds the views, loads
 * the data through setSerialData and then scrolls to the chosen series; the public methods do
 * nothing before that because the view fields are still null. Selection lives in each item's
 * isSelect flag and in mNoLimitSelect, and clicks go back to the caller through the constructor
 * callbacks. Touches outside the list and header are passed to the host Activity.
 */
package com.lorvalix.app.ui.brand

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralvadex.netlib.model.SerialLabel
import com.ralvadex.netlib.model.UcarMakeItem
import com.ralvadex.netlib.model.UcarModelItem
import com.lihang.ShadowLayout
import com.lxj.xpopup.core.DrawerPopupView
import com.lorvalix.app.R
import com.lorvalix.app.bean.StickLabel
import app.model2.SerialLabelInfo
import com.lorvalix.app.ui.brand.adapter.NewSerialAdapter
import com.lorvalix.app.ui.brand.model.BrandType
import com.lorvalix.app.util.getScreenWidth
import com.lorvalix.app.util4.BarUtils
import app.util3.DisplayUtils
import com.lorvalix.app.viewutil.ViewRectUtils
import com.lorvalix.base_cyderix.widget.index_bar.suspension.SuspensionDecoration

/**
 * 车系选择弹窗
 */
class SerialPopupView(
    context: Context,
    private var ucarMakeItem: UcarMakeItem?, //品牌
    val brandType: Int, //类型
    private val serialLabels: List<SerialLabel>,
    val list: List<UcarModelItem>,
    private val titles: List<StickLabel>, //吸顶分组label
    private val offsetY: Int,
    val onItemClick: (UcarModelItem?, view: View?, pos: Int) -> Unit,
    val onSerialFilter: (serialLabel: SerialLabel, view: View?) -> Unit,
    val onDismiss: () -> Unit
) : DrawerPopupView(context) {


    /**
     * Gets its group titles in setSerialData, so it must exist before onCreate calls that method.
     */
    private var mDecoration: SuspensionDecoration? = null //吸顶

    private var mHeaderView: SerialHeaderView? = null
    /**
     * Set by the caller. When it is null or empty, autoScrollSelectSerial finds the target by the
     * isSelect flag instead of by id.
     */
    var lastSelectedSerialId: String? = null
    /**
     * Mirrors the header's "no limit" state. An item click clears it, and the header's null-label
     * click sets it from the view's selected state.
     */
    private var mNoLimitSelect=false /*车系限制*/
    var mAdapter: NewSerialAdapter? = null
    private var mHeaderFl: FrameLayout? = null
    private var mRootView: LinearLayout? = null

    private var mRecycler: RecyclerView? = null

    /** 自动滚动到已选中的车系*/
    fun autoScrollSelectSerial() {
        val recycler = mRecycler ?: return
        val adapter = mAdapter ?: return
        // Posted so the lookup and scroll run after the list has been laid out with the new data.
        recycler.post {
            val data = adapter.data
            // With no id, the last selected item wins. For example, in [A selected, B, C selected]
            // the index is 2. Rows that are not UcarModelItem never match.
            val index = if (lastSelectedSerialId.isNullOrEmpty()) {
                // 没有传递id，select
                data.indexOfLast { (it as? UcarModelItem)?.isSelect == true }
            } else {
                // 按照id匹配
                data.indexOfFirst {
                    (it as? UcarModelItem)?.id == lastSelectedSerialId
                }
            }
            // No match gives -1, so nothing scrolls. A match is placed offsetY pixels below the
            // list's top edge.
            if (index >= 0) (recycler.layoutManager as? LinearLayoutManager)
                ?.scrollToPositionWithOffset(index, offsetY)
        }
    }

    private fun initSerialHeader() {
        // A non-null label is passed on as a filter. A null label is the "no limit" entry: it
        // clears every item's selection and reports a null item at position 0.
        val headerView = SerialHeaderView(context,  onItemClick = { serialLabel, view ->
            //车系筛选
            if (serialLabel != null) {
                onSerialFilter.invoke(serialLabel, view)
            } else {
                //不限
                resetSelectSerials()
                // A null view counts as not selected.
                mNoLimitSelect = view?.isSelected ?: false
                onItemClick.invoke(null, view, 0)
            }
        })
        mHeaderFl?.addView(headerView.rootView)
        mHeaderView = headerView
    }

    /**
     * A null event is tested as point (0,0). Any exception is printed and the event is still
     * reported as consumed.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // 保存列表的可见区域
        val viewLocation = Rect()
        //将列表的可见区域存到viewLocation
        mRecycler?.getGlobalVisibleRect(viewLocation)
        //获取标签栏的位置
        val indexLocation = Rect()
        mHeaderView?.rootView?.getGlobalVisibleRect(indexLocation)
        try {
            //判断点击位置是否在view上
            val x = ev?.x ?: 0f
            val y = ev?.y ?: 0f
            // Touches inside the list or header bounds are handled by the drawer. Any other touch
            // is sent to the Activity behind it and reported as consumed.
            return if (ViewRectUtils.isPointInside(x, y, viewLocation)
                || ViewRectUtils.isPointInside(x, y, indexLocation)
            ) {
                super.dispatchTouchEvent(ev)
            } else {
                (context as Activity).dispatchTouchEvent(ev)
                true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return true
    }

    override fun onCreate() {
        super.onCreate()
        val shadow = findViewById<ShadowLayout>(R.id.shadow)
        mHeaderFl = findViewById<FrameLayout>(R.id.frame_header_view)
        mRootView = findViewById<LinearLayout>(R.id.root_view)
        // The header must exist before setSerialData runs, because that method pushes label data
        // into mHeaderView.
        initSerialHeader()
        mRecycler = findViewById<RecyclerView>(R.id.list)
        mAdapter = NewSerialAdapter(brandType)
        mRecycler?.adapter = mAdapter
        // The list width is 70% of the screen width. For example, a 1080 px screen gives 756 px.
        var layoutParams = LinearLayout.LayoutParams(
            (context.getScreenWidth() * 0.7).toInt(),
            LinearLayout.LayoutParams.MATCH_PARENT
        )
        // Types that are not car lists keep the list clear of the navigation bar and status bar by
        // adding both heights as a bottom margin.
        if (!BrandType.Companion.isCarListType(brandType)) {
            layoutParams.bottomMargin =
                BarUtils.getNavigationBarHeight() + BarUtils.getStatusBarHeight(context)
        }
        mRecycler?.apply {
            this.layoutParams = layoutParams
            background = ColorDrawable(
                ContextCompat.getColor(
                    context,
                    com.lorvalix.base_cyderix.R.color.color_f7f7f7
                )
            )
            layoutManager = LinearLayoutManager(context)
        }
        mDecoration = SuspensionDecoration(context, null).also {
            mRecycler?.addItemDecoration(it)
            it.setHeaderViewCount(0)
        }
        val layoutParams2 = shadow?.layoutParams
        if (layoutParams2 is ViewGroup.MarginLayoutParams) {
            // Car-list types raise the shadow container by 150 dp. All other types use no margin.
            layoutParams2.bottomMargin = if (BrandType.Companion.isCarListType(brandType)) {
                DisplayUtils.dpToPx(context, 150f).toInt()
            } else {
                0
            }
            shadow.layoutParams = layoutParams2
        }
        //车系选择
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            val item = adapter.data[position] as UcarModelItem
            // Only the tapped row flips, so several rows can be selected at once. Any selection
            // turns the "no limit" state off in both the header and the field.
            item.isSelect = !item.isSelect
            adapter.notifyItemChanged(position)
            onItemClick.invoke(item, view, position)
            mHeaderView?.setNoLimitSelect(false)
            mNoLimitSelect = false
        }
        setSerialData(
            list,
            titles,
            serialLabels,
            ucarMakeItem,
            hasBrand = false,
            mNoLimitSelect = mNoLimitSelect
        )
        // Runs after the data is set so the selected series can be found in the new list.
        autoScrollSelectSerial()
    }

    override fun onDismiss() {
        super.onDismiss()
        // The caller's callback runs after the drawer's own dismiss handling.
        onDismiss.invoke()
    }

    override fun getShadowBgColor(): Int {
        // A color int of 0 is fully transparent, so no dim shade is drawn behind the drawer.
        return 0x000
    }


    /**
     * 选中item
     */
    fun refreshSelect(ucarModelItem: UcarModelItem) {
        // Single selection: every row is cleared first. The passed item shows as selected only if
        // it is one of the adapter's own objects.
        mAdapter?.data?.forEach {
            it.isSelect = false
        }
        ucarModelItem.isSelect = true
        mAdapter?.notifyDataSetChanged()
    }

    /**
     * 取消所有item
     */
    fun resetSelectSerials() {
        mAdapter?.data?.forEach { it.isSelect = false }
        mAdapter?.notifyDataSetChanged()
    }

    /**
     * 设置类型、列表
     */
    fun setSerialData(
        list: List<UcarModelItem>,
        titles: List<StickLabel>,
        serialLabels: List<SerialLabel>,
        item: UcarMakeItem?,
        hasBrand: Boolean = false,
        mNoLimitSelect: Boolean = this.mNoLimitSelect
    ) {
        /*车系限制*/
        this.mNoLimitSelect = mNoLimitSelect
        mDecoration?.setmDatas(titles)
        mAdapter?.setList(list)
        // After the list is replaced it starts from the top. autoScrollSelectSerial must be called
        // afterwards to jump to a selection.
        mRecycler?.scrollToPosition(0)
        mHeaderView?.setModelData(
            SerialLabelInfo(
                item,
                brandType,
                serialLabels,
                hasBrand,
                this.mNoLimitSelect
            )
        )
    }

    /**设置车系不限选中状态*/
    fun setNoLimitSelect(isSelect: Boolean) {
        /*车系限制*/
        this.mNoLimitSelect = isSelect
        mHeaderView?.setNoLimitSelect(isSelect)
    }

    override fun getImplLayoutId(): Int {
        // This layout must provide shadow, frame_header_view, root_view and list, which onCreate
        // looks up by id.
        return R.layout.dialog_serial_model_new
    }

}
