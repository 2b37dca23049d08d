/*
 * Loads a paged list from a service that each subclass supplies through getService, and reports
 * the outcome to the view through three events. The refresh and load-more commands both call
 * getList. getList sends pageIndex and pageSize, unwraps the response and passes the result first
 * to the dealData hook. It then updates the page counter and posts to dataListEvent,
 * emptyOrErrorEvent and endRefreshEvent. page carries over between calls, and the error path reads
 * the last value of dataListEvent.
 */
package com.lorvalix.app.ui.viewmodel

import android.app.Application
import app.command.BindingCommand
import app.data.CarDataRepository
import app.rx.RxTransformers
import com.cyderix.mvvm.base.BaseViewModel
import com.cyderix.mvvm.bus.event.SingleLiveEvent
import com.cyderix.mvvm.http.BaseResponse
import com.lorvalix.app.bean.BaseListInfo
import io.reactivex.Observable

abstract class BaseListViewModel<T, VM : BaseViewModel<CarDataRepository>>(
        application: Application
) : TaoToolbarViewModel(application) {

    /**
     * Page index the next load-more will request, kept one past the last page loaded.
     */
    var page = 1
    private val pageSize = 20
    /**
     * When false, every successful load reports endRefreshEvent 3 whatever the page count.
     */
    var isPage = true

    val endRefreshEvent = SingleLiveEvent<Int>()
    /**
     * Created on first access without locking, so it must be touched from one thread only.
     */
    val dataListEvent by lazy(LazyThreadSafetyMode.NONE) { SingleLiveEvent<BaseListInfo<T>>() }

    private val onRefreshCommand = BindingCommand<Any>({ getList(true) })
    private val onLoadMoreCommand = BindingCommand<Any>({ getList(false) })

    /**
     * Receives a map with the keys pageIndex and pageSize, both as strings.
     */
    abstract fun getService(params: Map<String, String>): Observable<BaseResponse<BaseListInfo<T>>>

    /**
     * A refresh asks for page 1 and restarts there when it succeeds. A load-more requests the
     * current page, which already points past the last page loaded.
     */
    fun getList(isRefresh: Boolean) {
        addSubscribe(getService(hashMapOf(
                "pageIndex" to (if (isRefresh) 1 else page).toString(),
                "pageSize" to pageSize.toString()
        ))
            .compose(RxTransformers.applyObservableSchedulers())
            .compose(RxTransformers.unwrapResponses())
            .subscribe({
                // Set before dealData runs so the hook can tell a refresh from a load-more.
                it.isRefresh = isRefresh
                dealData(it)

                if (isRefresh) {
                    page = 1
                    // An empty refresh leaves page at 1, so the next load-more asks for page 1
                    // again.
                    if (it.list.isNullOrEmpty()) {
                        emptyOrErrorEvent.value = 4
                    } else {
                        emptyOrErrorEvent.value = 2
                        dataListEvent.value = it
                        page++
                    }
                } else {
                    // Advances even when the returned list is empty.
                    page++
                    dataListEvent.value = it
                }

                if (isPage) {
                    // Example: a refresh with pageCount 3 sets page to 2, and 2 > 3 is false,
                    // giving 0. Two load-mores later page is 4, 4 > 3 is true, giving 2.
                    if (page > it.pageCount) {
                        endRefreshEvent.value = if (isRefresh) 3 else 2
                    } else {
                        endRefreshEvent.value = if (isRefresh) 0 else 1
                    }
                } else {
                    endRefreshEvent.value = 3
                }
            }, {
                // Checks the last delivered list, and page, which stays at 1 after a refresh that
                // came back empty, to see whether any rows were shown before this failure. page is
                // not advanced.
                if (page == 1 || dataListEvent.value?.list.isNullOrEmpty()) {
                    emptyOrErrorEvent.value = 3
                    endRefreshEvent.value = 0
                } else {
                    emptyOrErrorEvent.value = 5
                    endRefreshEvent.value = if (isRefresh) 0 else 1
                }

                // Runs after the events are set.
                parseThrowable(it)
            }))
    }

    open fun dealData(baseListInfo: BaseListInfo<T>) {
    }


    fun getOnLoadMoreCommand() = onLoadMoreCommand

    fun getOnRefreshCommand() = onRefreshCommand
}
