/*
 * Horizontal strip of home activity tabs, some of which count down to an end time. setDataToView
 * marks tabType 5 as item type 1 and every other tab as type 2, then fills the adapter. After that
 * it posts startDownTime. hasDownTime seeds each tab's remainingTime in milliseconds from
 * endTimeMs. A one-second interval then lowers every positive remainingTime and refreshes the
 * visible type-2 rows. On each tick it also removes one expired tab. The timer is disposed before
 * every restart and in onDestroy.
 */
package com.lorvalix.app.ui.home.view

import android.content.Context
import android.text.TextUtils
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvalix.app.R
import com.lorvalix.app.bean.ActivityTab
import com.lorvalix.app.bean.HomeBasicModel
import com.lorvalix.app.databinding.LayoutHomeActivityCarViewBinding
import com.lorvalix.app.ui.home.adapter.HomeActivityAdapter
import com.lorvalix.base.mvvm.customview.BaseCustomView
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import app.scheduler.MainScheduler
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

@StabilityInferred(parameters = 0)
class HomeActivityCarView(val mContext: Context) :
    BaseCustomView<LayoutHomeActivityCarViewBinding, HomeBasicModel>(mContext) {
    /**
     * Holds the single running countdown subscription. It is replaced each time non-empty data is
     * set.
     */
    private var mDisposable: Disposable? = null
    private var mHomeActivityAdapter: HomeActivityAdapter? = null
    override fun initView() {
        super.initView()
        mHomeActivityAdapter = HomeActivityAdapter()
        // With no item animator, the once-a-second item refreshes redraw without change
        // animations.
        binding.rvList.itemAnimator = null
        binding.rvList.layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
        binding.rvList.adapter = mHomeActivityAdapter
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_home_activity_car_view
    }

    override fun setDataToView(model: HomeBasicModel) {
        // A null or empty list returns early, so the previous items and any running timer are
        // kept.
        if (model.activityTabList.isNullOrEmpty()) {
            return
        }
        if (model.activityTabList != null) {
            for (tab in model.activityTabList!!) {
                // For example, a tab with tabType 5 becomes item type 1 and never has its timer
                // refreshed or is removed; tabType 3 becomes type 2.
                if (tab.tabType == 5) {
                    tab.setItemType(1)
                } else {
                    tab.setItemType(2)
                }
            }
        }
        mHomeActivityAdapter?.setList(model.activityTabList)
        // Posted to the view's queue, so the countdown starts after the list handed to the adapter
        // is in place.
        binding.rvList.post {
            startDownTime(model.activityTabList)
        }
    }

    //是否有倒计时
    private fun hasDownTime(list: List<ActivityTab>?): Boolean {
        // Has a side effect: each tab whose endTimeMs parses to a positive number gets
        // remainingTime reset to it, e.g. "5000" gives 5000 ms. Calling it again restarts those
        // countdowns.
        var hasDownTime = false
        if (list != null) {
            for (homeModuleTab in list) {
                if (!TextUtils.isEmpty(homeModuleTab.endTimeMs)) {
                    if ((homeModuleTab.endTimeMs?.toLong()?:0L) > 0) {
                        homeModuleTab.remainingTime = homeModuleTab.endTimeMs?.toLong()?:0L
                        hasDownTime = true
                    }
                }
            }
        }
        return hasDownTime
    }

    /**
     * Only rows currently on screen with item type 2 are notified. They get the "update_timer"
     * payload instead of a plain change. An exception here is printed and the tick continues.
     */
    internal fun notifyVisibleItems() {
        try {
            val layoutManager = binding.rvList.layoutManager
            if (layoutManager is LinearLayoutManager) {
                val firstVisible = layoutManager.findFirstVisibleItemPosition()
                val lastVisible = layoutManager.findLastVisibleItemPosition()
                for (i in firstVisible..lastVisible) {
                    val homeModuleTab = mHomeActivityAdapter?.getItem(i)
                    if (homeModuleTab?.itemType == 2) {
                        mHomeActivityAdapter?.notifyItemChanged(i, "update_timer")
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //更新倒计时
    private fun startDownTime(list: List<ActivityTab>?) {
        // Disposing first keeps at most one timer ticking when data is set again. If no tab has a
        // positive end time, no new timer starts.
        mDisposable?.dispose()
        if (hasDownTime(list)) {
            mDisposable =
                Observable.interval(1, TimeUnit.SECONDS).subscribeOn(Schedulers.io())
                    .observeOn(MainScheduler.getMainThread()).subscribe {
                        list?.let { list->
                            list.forEach { homeModuleTab ->
                                if (homeModuleTab.remainingTime > 0) {
                                    // A tab at 2500 ms goes to 1500, then 500, then -500, which is
                                    // clamped to 0 on the next line. After that it is skipped.
                                    homeModuleTab.remainingTime -= 1000
                                    if (homeModuleTab.remainingTime < 0) {
                                        homeModuleTab.remainingTime = 0
                                    }
                                }
                            }
                        }
                        notifyVisibleItems()
                        //删除过期tab
                        val homeModuleTab = list?.findLast {
                            it.itemType == 2 && (it.remainingTime == 0L || it.remainingTime < 0L) && !it.endTime.isNullOrEmpty()
                        }
                        homeModuleTab?.let { mHomeActivityAdapter?.remove(it) }
                    }
        }
    }

    override fun onDestroy() {
        // Stops the ticks so no more updates reach the adapter after the view is destroyed.
        mDisposable?.dispose()
        super.onDestroy()
    }
}
