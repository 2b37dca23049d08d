/*
 * Shows the user's appointment records as a paged, refreshable list by filling in the
 * BaseListFragment hooks: adapter, layout, refresh layout, toolbar, title, footer text and empty
 * state. Tapping a row opens the appointment detail page. Tapping a child view either asks
 * AppointListViewModel for the salesperson's phone, which comes back through callPhoneEvent and is
 * dialed, or opens the store map. An AppointEvent posted on the default EventBus restarts the
 * refresh, and that subscription lasts from initData until onDestroy.
 */
package com.lorvalix.app.ui.mine.appoint.list

import analytics.AnalyticsParams
import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velvelix.stc.PageSetting
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.lorvalix.app.R
import com.lorvalix.app.base.BaseListFragment
import com.lorvalix.app.bean.AppointEvent
import com.lorvalix.app.bean.AppointListInfo
import com.lorvalix.app.bean.AppointStoreResult
import com.lorvalix.app.databinding.FragmentAppointListLayoutBinding
import com.lorvalix.app.ui.HomeActivity
import com.lorvalix.app.ui.map.StoreMapFragment
import com.lorvalix.app.ui.mine.appoint.adapter.AppointListAdapter
import com.lorvalix.app.ui.mine.appoint.detail.AppointDetailFragment
import app.ui.error.LoadErrorState
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import app.ext.dialPhone

class AppointListFragment : BaseListFragment<AppointListInfo.AppointItem, AppointListViewModel,
        FragmentAppointListLayoutBinding, AppointListViewModel>(), PageSetting {

    override fun getAdapter(): BaseQuickAdapter<AppointListInfo.AppointItem, BaseViewHolder> {
        return AppointListAdapter()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_appoint_list_layout
    }

    /**
     * The empty page shows a tip that there are no appointments, a button labelled to go pick a
     * car, and the same title as the toolbar.
     */
    override fun getEmptyModel(): LoadErrorState {
        return LoadErrorState().apply {
            setShowTip("暂无预约记录")
            setBackText("去选车")
            title = "我的预约"
        }
    }

    /**
     * The empty-state button opens HomeActivity on its buy-car tab, passing need_refresh_buy_car
     * as false.
     */
    override fun doEmptyClick() {
        super.doEmptyClick()
        val bundle = Bundle()
        bundle.putBoolean("need_refresh_buy_car", false)
        bundle.putString("tab_name", "tab_buy_car")
        startActivity(HomeActivity::class.java, bundle)
    }

    override fun getSmartRefresh(): SmartRefreshLayout {
        return binding.appointListSmart
    }

    override fun getFootTitle(): String {
        return "没有更多了"
    }

    override fun getTitle(): String {
        return "我的预约"
    }

    override fun getToolBar(): Toolbar {
        return binding.includeToolbar.toolbar
    }


    override fun initRecycler() {
        binding.appointRecycler.run {
            this.layoutManager = LinearLayoutManager(this@AppointListFragment.context)
            this.adapter = mAdapter
        }

        // Any child click other than the ask button falls into the else branch and opens the store
        // map, so a new clickable child view needs its own branch here. If mAdapter is null, no
        // listener is attached.
        mAdapter?.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as AppointListInfo.AppointItem
            when (view.id) {
                R.id.appoint_ask_tv -> { // 询问电话
                    viewModel.requestSalePhone(item.saleId)
                }

                else -> { // 去门店
                    val bunde = Bundle()
                    // The map page gets only the store name, address and map info, and the last
                    // two fields stay null.
                    bunde.putSerializable(
                        "result", AppointStoreResult(
                            item.storeName, item.storeAddress,
                            item.storeMapInfo, null, null
                        )
                    )

                    startContainerActivity(
                        StoreMapFragment::class.java.name, bunde
                    )
                }

            }
        }

        mAdapter?.setOnItemClickListener { adapter, _, position ->
            // 进入详情页面
            val info = adapter.getItem(position) as AppointListInfo.AppointItem
            val bunlde = Bundle()
            // The detail page is keyed by reservationId, and pid carries the same page id that
            // registerPageUrl reports.
            bunlde.putString("id", info.reservationId)
            bunlde.putString("pid", "9002")
            startContainerActivity(
                AppointDetailFragment::class.java.canonicalName,
                bunlde
            )
        }
    }

    override fun getRootView(): ViewGroup {
        return binding.appointListRoot
    }

    override fun initData() {
        super.initData()
        // This pairs with the unregister in onDestroy. EventBus throws if the same subscriber is
        // registered twice, so this must run only once per instance.
        EventBus.getDefault().register(this)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // The number is dialed only while the fragment has a context, so an emission that arrives
        // after detach is dropped.
        viewModel.callPhoneEvent.observe(this, Observer {
            context?.run {
                dialPhone(it)
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * 刷新列表页
     */
    @Subscribe
    fun refreshList(event: AppointEvent) {
        // Events whose shouldUpdate is false are ignored. Otherwise the refresh layout starts a
        // refresh as if the user had pulled down.
        if (event.shouldUpdate) {
            binding.appointListSmart.autoRefresh()
        }
    }

    override fun initVariableId(): Int {
        return 3
    }

    override fun registerPageUrl() = "9002"

    override fun registerPageProperties(): Map<String, Any> {
        val hashMap = mutableMapOf<String, Any>(
            "buss_id" to "carhub",
            "push_id" to mMsgId.orEmpty()
        )
        // Builder entries are added after the fixed ones, so a matching key from the builder
        // replaces buss_id or push_id. A null mMsgId is sent as an empty string.
        hashMap.putAll(
            AnalyticsParams.buildParamsByPageId(9002)
        )
        return hashMap
    }

}
