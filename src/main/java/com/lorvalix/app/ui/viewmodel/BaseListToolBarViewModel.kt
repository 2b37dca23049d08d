/*
 * Backs a paged list screen under a toolbar: the refresh and load-more commands both call getList,
 * which asks the subclass's getService for one page and wraps each returned row with
 * createItemViewModel into observableList. Two fields hold state across calls: page decides which
 * page is requested next, and observableList holds the rows already shown. After each response,
 * emptyOrErrorEvent and endRefreshEvent carry integer status codes to the view. The itemBinding
 * field calls getItemLayoutId while the object is being built, so a subclass's version must not
 * depend on its own fields.
 */
package com.lorvalix.app.ui.viewmodel

import android.app.Application
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import app.lifecycle.EventBindingField
import com.cyderix.mvvm.base.BaseViewModel
import com.cyderix.mvvm.bus.event.SingleLiveEvent
import com.cyderix.mvvm.http.BaseResponse
import com.lorvalix.app.bean.BaseListInfo
import app.command.BindingCommand
import kotlin.LazyThreadSafetyMode
import io.reactivex.Observable
import app.data.CarDataRepository
import app.rx.RxTransformers
import me.tatarka.bindingcollectionadapter2.ItemBinding

abstract class BaseListToolBarViewModel<T : Any, VM : BaseViewModel<CarDataRepository>>(application: Application, model:CarDataRepository) :

    TaoToolbarViewModel(application, model) {
    /**
     * 1-based index of the next page to request. A refresh asks for page 1 and resets it when rows
     * come back, and each successful load advances it.
     */
    var page = 1
    /**
     * Fixed page size, sent as the string "20" with each request.
     */
    private val pageSize = 20

    /**
     * When false, every successful load reports code 3 (no more pages), whatever pageCount says.
     */
    var isPage = true
    //刷新完成通知加载更多
    val endRefreshEvent = SingleLiveEvent<Int>()
    //用于通知列表更新
    val dataListEvent : SingleLiveEvent<BaseListInfo<T>> by lazy(LazyThreadSafetyMode.NONE) {
        SingleLiveEvent<BaseListInfo<T>>()
    }
    var mBaseListToolBarViewModel: BaseListToolBarViewModel<T,VM> = this


    val onRefreshCommand = BindingCommand<Any> {
        getList(true)
    }
    val onLoadMoreCommand = BindingCommand<Any> {
        getList(false)
    }
    fun getList(isRefresh: Boolean) {
        // A refresh always asks for page 1 and leaves page alone until rows arrive, so a failed
        // refresh keeps the current position.
        val requestPage = if (isRefresh) 1 else page
        val exertion = getService(mapOf(
            "pageIndex" to requestPage.toString(),
            "pageSize" to pageSize.toString()
        )).compose(RxTransformers.applyObservableSchedulers()).compose(RxTransformers.unwrapResponses())
        addSubscribe(
            exertion.subscribe(
                { info ->
                    info.isRefresh = isRefresh
                    if (isRefresh) {
                        //如果某一次刷新的数据为空
                        if (info.list.isNullOrEmpty()) {
                            // An empty refresh keeps the rows and page already held and posts no
                            // dataListEvent.
                            emptyOrErrorEvent.value = 4
                        } else {
                            emptyOrErrorEvent.value = 2
                            // Resetting page before filling and then incrementing it leaves page
                            // at 2, so the next load more asks for page 2.
                            page = 1
                            observableList.clear()
                            dataListEvent.value = info
                            // The list was checked non-empty just above.
                            for (item in info.list!!) {
                                val itemViewModel = createItemViewModel(item)
                                observableList.add(itemViewModel)
                            }
                            page++
                        }
                    } else {
                        // The page advances even when this page comes back null or empty.
                        page++
                        info.list?.let {
                            for (item in it) {
                                //条目itemViewModel的逻辑由子类处理
                                val itemViewModel = createItemViewModel(item)
                                observableList.add(itemViewModel)
                            }
                        }
                        dataListEvent.value = info
                    }

                    if (isPage) {
                        /**
                         * 刷新成功，还有下一页 0
                         * 加载更多成功，还有下一页 1
                         * 加载更多成功，没有更多 2
                         * 刷新成功，没有更多 3
                         */
                        if (page > info.pageCount) {
                            // Example: pageCount 3. A refresh leaves page at 2, and 2 > 3 is
                            // false, so 0 is posted. Loading page 3 leaves page at 4, and 4 > 3
                            // gives 2.
                            endRefreshEvent.value = if (isRefresh) 3 else 2
                        } else {
                            endRefreshEvent.value = if (isRefresh) 0 else 1
                        }
                    } else {
                        endRefreshEvent.value = 3
                    }

                }
            ) { throwable ->
                if (observableList.isEmpty()) {
                    // With no rows on screen, an error shows the error state. page is not changed,
                    // so a retry asks for the same page.
                    emptyOrErrorEvent.value = 3
                    endRefreshEvent.value = 0
                } else {
                    endRefreshEvent.value = if (isRefresh) 0 else 1
                }
                parseThrowable(throwable)
            }
        )
    }
    /**
     * 创建itemBiding时候用
     */
    abstract fun getItemLayoutId(): Int

    /**
     * 请求数据的接口
     */
    abstract fun getService(params: Map<String, String>): Observable<BaseResponse<BaseListInfo<T>>>

    /**
     * item的ViewModel
     */
    abstract fun createItemViewModel(item: T): EventBindingField<T, VM>

    // 给 RecyclerView 添加 ObservableList
    val observableList: ObservableList<EventBindingField<T, VM>> by lazy(LazyThreadSafetyMode.NONE) {
        // Created without locking on first use, so reads and writes must stay on one thread.
        ObservableArrayList()
    }

    // 给 RecyclerView 添加 ItemBinding，3 为 BR.viewModel
    val itemBinding: ItemBinding<EventBindingField<T, VM>> = ItemBinding.of(3, getItemLayoutId())
}
