/*
 * Shows the cars saved for comparison and lets the user pick exactly two to compare, or switch to
 * an edit mode to delete some or all of them. Arguments read in initParam are held and passed on
 * to CompareCarDetailsActivity when comparison starts. initData reads recent history ids from a
 * content provider, sets up the adapter and empty view, then asks the view model for the list;
 * results come back through the compareDataEvent and emptyOrErrorEvent observers. Selection lives
 * in two places that must stay in step: each model's isSelected flag and the view model's
 * mCompareUcarIds. Exposure analytics fire for visible rows on resume, after each list update and
 * when scrolling stops.
 */
package com.lorvalix.app.ui.compare.list

import android.content.Intent
import android.database.Cursor
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import analytics.AnalyticsParams
import com.ralvadex.netlib.model.CarListModel
import com.velvelix.stc.PageSetting
import com.cyderix.mvvm.base.BaseFragment
import com.lorvalix.app.R
import com.lorvalix.app.bean.DialogConfigModel
import com.lorvalix.app.databinding.FragmentCompareListLayoutBinding
import com.lorvalix.app.db.table.CarItem
import com.lorvalix.app.ui.HomeActivity
import com.lorvalix.app.ui.buy.detail.adapter.CarDetailAdapter
import com.lorvalix.app.ui.buy.model.BuyCarCommonParamsModel
import com.lorvalix.app.ui.compare.CompareCarDetailsActivity
import com.lorvalix.app.ui.compare.CompareCarManager
import com.lorvalix.app.util.YCAnalysisManager
import com.lorvalix.app.widget.CommonDialogNew
import com.lorvalix.app.widget.empty.EmptyErrorViewManager
import app.ui.error.LoadErrorState
import app.ext.clickDebounce
import app.ext.hide
import app.ext.show
import popup.DialogBuilder
import app.util3.ToastUtils

class CompareListFragment : BaseFragment<FragmentCompareListLayoutBinding, CompareListViewModel>(), PageSetting {

    /**
     * Defaults to 0 when the fragment has no arguments or no "key_ucar_id" entry; it is only
     * forwarded to the details screen in goCompare.
     */
    private var mDetailUcarId = 0
    private var mDetailDeliveryCity: String? = null
    private var mDetailDeliveryStoreId: String? = null
    private var mAdapter: CarDetailAdapter? = null
    /**
     * Read from the SHOW_FIRST_PK argument; nothing else in this class reads it.
     */
    private var mShowFirstCarId: String? = null
    private var emptyErrorViewManager: EmptyErrorViewManager? = null
    private var mDialog: CommonDialogNew? = null
    /**
     * Closed by the use block in initUcarIds right after the rows are read.
     */
    private var mHistoryCarCursor: Cursor? = null

    companion object {
        const val SHOW_FIRST_PK = "show_first_pk"
    }

    override fun initContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_compare_list_layout
    }


    override fun initVariableId(): Int {
        return 3
    }


    override fun initParam() {
        super.initParam()
        arguments.let {
            // The safe calls plus the elvis fall back to 0 when arguments is null.
            mDetailUcarId = it?.getInt("key_ucar_id", 0)?:0
            mDetailDeliveryCity = it?.getString("key_city_id")
            mDetailDeliveryStoreId = it?.getString("key_delivery_store_id")
            mShowFirstCarId = it?.getString(SHOW_FIRST_PK)
        }
    }

    override fun initData() {
        super.initData()
        (activity as AppCompatActivity).setSupportActionBar(binding.includeToolbar.toolbar)

        viewModel.setTitleText("对比")

        // Runs before the list request so that mHistoryUcarIds is already filled when
        // getCompareList starts.
        initUcarIds()
        mAdapter = CarDetailAdapter()
        // Turns on the adapter's selectable display so that isSelected changes show on each row.
        mAdapter?.showSelect = true
        binding.compareRecycler.layoutManager = LinearLayoutManager(context)
        binding.compareRecycler.adapter = mAdapter

        binding.includeToolbar.tvRightText.text = "编辑"
        binding.includeToolbar.tvRightText.visibility = View.VISIBLE

        initEmptyView()

        viewModel.getCompareList()

    }


    override fun initViewObservable() {
        super.initViewObservable()

        // Each state ends the pull-to-refresh animation. State 4 also shows the empty view and
        // hides the edit button, state 3 shows the error view, and state 2 hides the overlay. Any
        // other value is ignored.
        viewModel.emptyOrErrorEvent.observe(this) {
            when (it) {
                4 -> {
                    binding.compareListSmart.finishRefresh()
                    emptyErrorViewManager?.showEmpty()
                    binding.includeToolbar.tvRightText.hide()
                }
                3 -> {
                    binding.compareListSmart.finishRefresh()
                    emptyErrorViewManager?.showError()
                }
                2 -> {
                    binding.compareListSmart.finishRefresh()
                    emptyErrorViewManager?.hide()
                }
            }
        }

        // Fresh models arrive unselected, so each one whose ucarID is still in mCompareUcarIds is
        // marked selected again. This keeps the user's picks across a refresh.
        viewModel.compareDataEvent.observe(this) { datas ->

            viewModel.mCompareUcarIds.forEach {
                datas.forEach { model ->
                    if (it == model.ucarID) {
                        model.isSelected = true
                    }
                }
            }

            mAdapter?.setList(datas)
            binding.includeToolbar.tvRightText.apply {
                if (viewModel.bean.compareDatas.isEmpty()) hide() else show()
            }

            // Set only by the clear and delete paths. When a deletion has emptied the list, edit
            // mode is left and the buttons are reset.
            if (viewModel.mIsClickDelete && viewModel.bean.compareDatas.isEmpty()) {
                viewModel.mIsClickDelete = false
                viewModel.isEdit = false
                refreshEditView()
            }

            // Delayed so the RecyclerView can lay out the new rows before visible positions are
            // read.
            binding.compareRecycler.postDelayed({
                expEvent()
            }, 300)

        }

    }

    override fun onResume() {
        super.onResume()
        expEvent()
    }

    /**
     * Reports an exposure for every row between the first and last visible positions, skipping
     * item type 14. The row index is used directly on the observed list, so the check that the
     * last position is below the list size guards the lookup. Any exception is printed rather than
     * thrown, so tracking cannot crash the page.
     */
    private fun expEvent() {
        try {
            val datas = viewModel.compareDataEvent.value ?: return
            val lm = binding.compareRecycler.layoutManager as LinearLayoutManager
            val firstVisiblePosition = lm.findFirstVisibleItemPosition()
            val lastVisiblePosition = lm.findLastVisibleItemPosition()
            if (datas.isNotEmpty() && lastVisiblePosition < datas.size && firstVisiblePosition <= lastVisiblePosition) {
                for (i in firstVisiblePosition..lastVisiblePosition) {
                    val carItem = lm.findViewByPosition(i)
                    val data = datas[i]
                    if (data.mItemType != 14) {
                        YCAnalysisManager.getInstance().trackExposure(carItem, 23501, cpos = data.local_module, index = data.local_index, dealerId = data.storeId)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    override fun onClick() {
        super.onClick()

        binding.compareListSmart.setOnRefreshListener {
            viewModel.getCompareList()
        }

        // Flips the mode; refreshEditView then also drops every current selection.
        binding.includeToolbar.tvRightText.clickDebounce {
            viewModel.isEdit = !viewModel.isEdit
            refreshEditView()
        }


        binding.compareRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    try {
                        expEvent()
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }
            }
        })

        // 点击开始对比按钮
        binding.compareBtn.clickDebounce {
            YCAnalysisManager.getInstance().trackClick(it, "a0010023500000100001")

            goCompare()
        }

        // 点击清除按钮
        binding.compareClearBtn.clickDebounce {
            showClearDialog()
        }

        // 点击删除按钮
        binding.compareDeleteBtn.clickDebounce {
            onDeleteClick()
        }

        // The click is tracked first, then clickItem decides whether the row is selectable.
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            val data = adapter.data[position] as CarListModel
            YCAnalysisManager.getInstance().trackClick(view, "a0010023500000000000", data.local_index, data.local_module, ucarId = data.ucarID.toString(), dealerId = data.storeId)

            clickItem(data, position)
        }

        // Each handler switches tabs only when the index actually changes, so a repeated tap does
        // not reload the list.
        mAdapter?.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.right_result_layout -> {
                    if (viewModel.mTabIndex != 1) {
                        viewModel.mTabIndex = 1
                        viewModel.showCollect()
                    }
                }
                R.id.right_pk_layout -> {
                    if (viewModel.mTabIndex != 0) {
                        viewModel.mTabIndex = 0
                        viewModel.showHistory()
                    }
                }
            }
        }


    }

    /**
     * Clears all selections and ids before swapping buttons, so picks made in one mode never carry
     * into the other. In edit mode, pull-to-refresh is turned off and the view model hides the
     * other cars. Leaving edit mode restores both and resets the compare button, which shows the
     * disabled state because the id list is now empty.
     */
    private fun refreshEditView() {

        // 取消全部选中的车源
        viewModel.compareDataEvent.value?.forEach {
            it.isSelected = false
        }
        viewModel.mCompareUcarIds.clear()


        if (viewModel.isEdit) {
            binding.includeToolbar.tvRightText.text = "完成"
            binding.compareBtn.hide()
            binding.compareClearBtn.show()
            binding.compareDeleteBtn.show()

            viewModel.hideOtherCars()

            binding.compareListSmart.setEnableRefresh(false)
        } else {
            binding.includeToolbar.tvRightText.text = "编辑"
            binding.compareBtn.show()
            binding.compareClearBtn.hide()
            binding.compareDeleteBtn.hide()

            viewModel.showOtherCars()
            refreshCompareBtn()

            binding.compareListSmart.setEnableRefresh(true)
        }
    }

    /**
     * 清空对比车
     */
    private fun showClearDialog() {
        val dialogContext = requireContext()
        val model = DialogConfigModel("", "确认删除全部对比车款?")
        model.hideColse = true
        // mIsClickDelete is set before dealBean so the list observer can leave edit mode once the
        // list comes back empty. The stored cars are cleared through CompareCarManager as well as
        // in the in-memory bean.
        model.confirmClick = {
            mDialog?.dismiss()
            viewModel.mIsClickDelete = true
            viewModel.bean.compareDatas.clear()
            viewModel.dealBean(2)

            CompareCarManager.getInstance().clearCars()
        }
        mDialog = CommonDialogNew(dialogContext, model)
        DialogBuilder.PopupBuilder(context).setDialog(mDialog!!).show()
    }


    /**
     * 点击车源进行对比
     */
    private fun clickItem(data: CarListModel, position: Int) {
        // Rows of type 14 or 15 cannot be selected.
        if (data.mItemType == 14
            || data.mItemType == 15) {
            return
        }
        // In compare mode at most two ids are held. For example, with ids 101 and 205 already
        // picked, a third tap only shows a toast, while tapping 101 again removes it and frees a
        // slot.
        if (!viewModel.isEdit) {

            if (!viewModel.mCompareUcarIds.contains(data.ucarID)) {

                if (viewModel.mCompareUcarIds.size < 2) {
                    viewModel.mCompareUcarIds.add(data.ucarID)
                    data.isSelected = true
                    mAdapter?.notifyItemChanged(position)
                    refreshCompareBtn()
                } else {
                    ToastUtils.showToast("最多可同时对比2款车")
                }

            } else {
                viewModel.mCompareUcarIds.remove(data.ucarID)
                refreshCompareBtn()

                data.isSelected = false
                mAdapter?.notifyItemChanged(position)
            }


        } else {
            // Edit mode only flips the row flag and leaves mCompareUcarIds alone; onDeleteClick
            // later collects rows by this flag.
            data.isSelected = !data.isSelected
            mAdapter?.notifyItemChanged(position)
        }
    }


    /**
     * 开始对比
     */
    private fun goCompare() {
        try {
            val intent = Intent(context, CompareCarDetailsActivity::class.java)
            // Ids are joined with commas, so picks 101 and 205 are sent as "101,205".
            intent.putExtra("extras_compare_cars_string", viewModel.mCompareUcarIds.joinToString(","))
            intent.putExtra("key_city_id", mDetailDeliveryCity)
            intent.putExtra("key_delivery_store_id", mDetailDeliveryStoreId)
            intent.putExtra("key_ucar_id", mDetailUcarId)
            // Passes this page's id as the source for the next screen.
            intent.putExtra("key_from_id", registerPageUrl())
            startActivity(intent)


        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    private fun refreshCompareBtn() {
        // Returns early when the fragment is detached, since colours need a context.
        val context = context ?: return
        // With exactly two ids the button is enabled and coloured, e.g. "开始对比(2)". With one id it
        // is greyed and disabled but shows "(1)". With none it shows the plain label.
        if (viewModel.mCompareUcarIds.size == 2) {
            binding.compareBtn.setBackgroundColor(context.resources.getColor(R.color.c_0065c5))
            binding.compareBtn.isEnabled = true
            binding.compareBtn.text = "开始对比(${viewModel.mCompareUcarIds.size})"
        } else {
            binding.compareBtn.setBackgroundColor(context.resources.getColor(R.color.c_cccccc))
            binding.compareBtn.isEnabled = false
            if (viewModel.mCompareUcarIds.size > 0) {
                binding.compareBtn.text = "开始对比(${viewModel.mCompareUcarIds.size})"
            } else {
                binding.compareBtn.text = "开始对比"
            }
        }
    }

    /**
     * 删除选中车类
     */
    private fun onDeleteClick() {
        // Gathers every row flagged in edit mode and shows a toast when none is flagged. Otherwise
        // the rows are removed from the bean and, by ucarID string, from CompareCarManager, then
        // dealBean rebuilds the list.
        val datas = mAdapter?.data ?: return
        // 取得所有选中车源
        val items = ArrayList<CarListModel>()
        datas.forEach {
            if (it.isSelected) {
                items.add(it)
            }
        }
        if (items.isEmpty()) {
            ToastUtils.showToast("请选择要删除的车源")
            return
        }

        viewModel.mIsClickDelete = true
        viewModel.bean.compareDatas.removeAll(items)
        CompareCarManager.getInstance().removeCars(items.map { it.ucarID.toString() })

        viewModel.dealBean(2)
    }


    /**
     * Builds a comma-terminated list of ucarid values from rows with car_table_type 9. For
     * example, ids 7 and 9 give "7,9,". The sort argument asks for descending _id with a limit of
     * 15 rows from offset 0. A failed query is printed and leaves the string empty.
     */
    private fun initUcarIds() {
        try {
            viewModel.mHistoryUcarIds = ""
            val contentResolver = context?.contentResolver
            mHistoryCarCursor = contentResolver?.query(
                CarItem.getContentUri(),
                null,
                "car_table_type=9",
                null,
                "-_id" + " limit " + 15 + " Offset " + 0 + " "
            )

            mHistoryCarCursor?.use {
                if (it.moveToFirst()) {
                    do {
                        viewModel.mHistoryUcarIds += it.getString(it.getColumnIndex("ucarid")) + ","

                    } while (it.moveToNext())
                } else {
                    viewModel.mHistoryUcarIds = ""
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    private fun initEmptyView() {
        // A callback value of 3 shows the loading state and requests the list again. Any other
        // value opens HomeActivity on the buy-car tab with a fresh filter model and then finishes
        // this activity.
        emptyErrorViewManager = EmptyErrorViewManager(requireContext(), false) {
            if (it == 3) {
                emptyErrorViewManager?.showLoading()
                viewModel.getCompareList()
            } else {
                // 点击去加入对比 按钮
                val bundle = Bundle()
                bundle.putSerializable("screen_condition", BuyCarCommonParamsModel())
                val intent = Intent(context, HomeActivity::class.java)
                intent.putExtra("tab_name", "tab_buy_car")
                intent.putExtras(bundle)
                context?.startActivity(intent)
                activity?.finish()
            }

        }
        val errorModel = LoadErrorState().apply {
            showTip = "亲，还没有车款进行对比！"
            backText = "去选车加入对比"
            title = "对比"
            showRetry = false
            showBack = true
        }
        // The overlay fills the root and is added once here; later states only show or hide it.
        binding.compareListRoot.addView(
            emptyErrorViewManager?.getRootView(),
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        emptyErrorViewManager?.setModelData(errorModel)
    }

    override fun registerPageUrl(): String {
        return "235"
    }

    override fun registerPageProperties(): Map<String, Any> {
        // Uses the same page id, 235, that registerPageUrl returns as a string.
        return AnalyticsParams.buildParamsByPageId(235)
    }

}
