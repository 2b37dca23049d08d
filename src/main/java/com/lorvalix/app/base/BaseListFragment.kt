/*
 * Runs a paged list screen. Subclasses supply the views, adapter, texts and empty-state model, and
 * this base wires them to a list view model. initData builds the screen and asks for a fresh load,
 * while the pull and load-more gestures call getList(true) or getList(false). Three view model
 * events come back: one switches the empty or error overlay, one stops the spinners and may turn
 * off paging, and one replaces or appends adapter data.
 */
package com.lorvalix.app.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.cyderix.mvvm.base.BaseFragment
import com.cyderix.mvvm.base.BaseViewModel
import com.lorvalix.app.bean.BaseListInfo
import com.lorvalix.app.ui.viewmodel.BaseListViewModel
import com.lorvalix.app.view.ListFooterView
import com.lorvalix.app.widget.empty.EmptyErrorViewManager
import model.ListFooterModel
import app.data.CarDataRepository
import app.ui.error.LoadErrorState

abstract class BaseListFragment<T, M : BaseViewModel<CarDataRepository>, V : ViewDataBinding, VM : BaseListViewModel<T, M>> : BaseFragment<V, VM>() {

    //标题
    abstract fun getTitle(): String

    //空界面所在的根布局
    abstract fun getRootView(): ViewGroup

    //刷新组件
    abstract fun getSmartRefresh(): SmartRefreshLayout

    //标题栏
    abstract fun getToolBar(): Toolbar?

    //适配器
    abstract fun getAdapter(): BaseQuickAdapter<T, BaseViewHolder>

    //布局文件id
    abstract fun getLayoutId(): Int

    //脚布局数据
    abstract fun getFootTitle(): String

    //空界面的数据
    abstract fun getEmptyModel(): LoadErrorState
    private var emptyErrorViewManager: EmptyErrorViewManager? = null

    //脚布局
    private var mFooterView: ListFooterView? = null

    //初始化列表
    abstract fun initRecycler();

    //空界面的按钮点击事件
    open fun doEmptyClick() {}

    //是否显示脚布局
    var showFoot = true
    /**
     * Set from getAdapter in initData before initRecycler and initFooterView run, so both can use
     * it.
     */
    var mAdapter: BaseQuickAdapter<T, BaseViewHolder>? = null


    /**
     * 除了刷新列表接口之外，可能还需要刷新其他接口的内容
     */
    open fun getRefreshOtherData() {}

    /**
     * Order matters here: the adapter is cached before the footer is added to it, and the overlay
     * exists before the first request. showFoot is read only here, so a subclass must set it
     * before this runs.
     */
    override fun initData() {
        super.initData()
        setTitle(getToolBar(), getTitle())
        mAdapter = getAdapter()
        initRecycler()
        initEmptyView()
        if (showFoot) {
            initFooterView()
        }
        viewModel.getList(true)
    }

    override fun onClick() {
        super.onClick()
        // Only pull-to-refresh calls getRefreshOtherData; the first load and the overlay's reload
        // do not.
        getSmartRefresh().setOnRefreshListener(OnRefreshListener { refreshLayout -> //下拉刷新
            viewModel.getList(true)
            getRefreshOtherData()
            // Turns paging back on, because showFootErrorOrEmpty turned it off when an earlier
            // load ended the list.
            getSmartRefresh().setEnableLoadMore(true)
        })
        getSmartRefresh().setOnLoadMoreListener(OnLoadMoreListener { refreshLayout -> viewModel.getList(false) })
    }

    override fun initViewObservable() {
        super.initViewObservable()
        //显示空界面或者错误界面
        viewModel.emptyOrErrorEvent.observe(this, Observer<Int?> { integer: Int? ->
            when (integer) {
                // Each handled code also hides the footer. Codes other than 2, 3 and 4 change
                // nothing.
                4 -> { //空数据
                    emptyErrorViewManager?.showEmpty()
                    mFooterView?.hide()
                }
                3 -> { //错误
                    emptyErrorViewManager?.showError()
                    mFooterView?.hide()
                }
                2 -> { //有数据，隐藏空界面和底部的布局
                    emptyErrorViewManager?.hide()
                    mFooterView?.hide()
                }
                else -> {
                }
            }
        })
        // Codes 0 and 1 only stop a spinner. Codes 3 and 2 also turn off load-more and set the
        // footer text. For example, code 2 after the last page stops the load-more spinner, blocks
        // further getList(false) calls and puts getFootTitle into the footer.
        viewModel.endRefreshEvent.observe(this, Observer<Int?> { integer: Int? ->
            when (integer) {
                3 -> { //fragment关闭刷新状态,fragment没有数据可加载的状态
                    showFootErrorOrEmpty(true, true)
                }
                2 -> { //fragment关闭加载更多状态,fragment没有数据可加载的状态
                    showFootErrorOrEmpty(true, false)
                }
                0 -> { //fragment关闭刷新状态
                    getSmartRefresh().finishRefresh()
                }
                1 -> { //fragment关闭加载更多状态
                    getSmartRefresh().finishLoadMore()
                }
                else -> {
                }
            }
        })

        //填充数据
        viewModel.dataListEvent.observe(this, Observer<BaseListInfo<T>> {
            info: BaseListInfo<T> ->
            if (info.isRefresh) {
                // A refresh replaces the adapter contents with info.list, and a load-more appends
                // them; a null list on load-more is skipped.
                mAdapter?.setList(info.list)
            } else {
                val list = info.list
                if (list != null) {
                    mAdapter?.addData(list)
                }
            }
        })
    }

    override fun initContentView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return getLayoutId()
    }

    //设置标题栏(当前activity必须是AppCompatActivity的子类)
    fun setTitle(toolbar: Toolbar?, title: String) {
        if (toolbar == null) {
            return
        }
        (activity as AppCompatActivity).setSupportActionBar(toolbar)
        viewModel?.setTitleText(title)
    }

    /**
     * 初始化
     */
    private fun initEmptyView() {
        // Index 3 shows the loading state and reloads from the start; any other index goes to
        // doEmptyClick.
        emptyErrorViewManager = EmptyErrorViewManager(requireContext(), false) { index: Int ->
            if (index == 3) { //重新加载
                emptyErrorViewManager?.showLoading()
                viewModel.getList(true)
            } else {
                doEmptyClick()
            }
        }
        getRootView().addView(emptyErrorViewManager?.rootView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        emptyErrorViewManager?.setModelData(getEmptyModel())
    }

    /**
     * 初始化
     */
    private fun initFooterView() {
        // Without a context the footer is never made and mFooterView stays null, so every later
        // footer call does nothing.
        context?.let {
            val footerView = ListFooterView(it)
            mAdapter?.addFooterView(footerView.rootView)
            mFooterView = footerView
            footerView.hide()
        }

    }

    //当前没有网络，或者已经没有更多数据了onloadMore时候下拉就调用这个
    private fun showFootErrorOrEmpty(netWorkSatste: Boolean, isRefresh: Boolean) {
        if (isRefresh) {
            getSmartRefresh().finishRefresh()
        } else {
            getSmartRefresh().finishLoadMore()
        }
        // Stays off until the next pull-to-refresh.
        getSmartRefresh().setEnableLoadMore(false)
        val listFootViewModel = ListFooterModel()
        // Both callers pass true, so the footer shows getFootTitle; the fixed no-network text
        // appears only when false is passed.
        if (netWorkSatste) {
            listFootViewModel.title = getFootTitle()
        } else {
            listFootViewModel.title = "当前无网络，无法加载更多内容"
        }
        mFooterView?.setModelData(listFootViewModel)
    }
}
