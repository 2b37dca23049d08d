/*
 * Shows a horizontal strip of footprint records on the home screen, and a tap on one opens the
 * buy-car tab filtered by that record. initView sets up the adapter and the tap handling. Both
 * onResume and setDataToView call refreshData, which queries the records, drops duplicates and
 * then shows or hides this view. The host's empty callback fires in three cases: the adapter
 * reports an empty list, a load returns nothing after duplicates are removed, or a load fails.
 * Only one load subscription is kept at a time.
 */
package com.lorvalix.app.ui.home.view

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import app.rx.RxTransformers
import com.lorvalix.app.R
import com.lorvalix.app.databinding.LayoutFootPrintBinding
import com.lorvalix.app.ormlite_sdk.FooterPrint.FooterPrintBean
import com.lorvalix.app.ui.HomeActivity
import com.lorvalix.app.ui.home.adapter.FootPrintAdapter
import com.lorvalix.app.util.YCAnalysisManager
import com.lorvalix.base.mvvm.customview.BaseCustomViewManager
import app.util3.FooterPrintManager
import app.util3.FooterPrintUtil
import model.ListFooterModel
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import java.util.ArrayList
import java.util.HashSet

/**
 * desc: 首页足迹车
 */
class HomeFootPrintView(context: Context) : BaseCustomViewManager<LayoutFootPrintBinding, ListFooterModel>(context) {

    /** 为空时回调 */
    var onFootPrintEmpty = null as (() -> Unit)?
    /** 显示时回调 */
    var onFootPrintShow = null as (() -> Unit)?

    private var mAdapter: FootPrintAdapter? = null

    /**
     * The current load subscription, kept so that the next refresh or onDestroy can dispose it.
     */
    private var mDisposable: Disposable? = null

    override fun getLayoutId(): Int = R.layout.layout_foot_print

    override fun initView() {
        super.initView()
        binding.homeFootPrintRecycler.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        mAdapter = FootPrintAdapter()
        binding.homeFootPrintRecycler.adapter = mAdapter
        // Does the same as the empty branch of refreshData: it notifies the host and hides this
        // view whenever the adapter reports that its list is empty.
        mAdapter?.onListEmpty = {
            onFootPrintEmpty?.invoke()
            hide()
        }
        // 点击条目
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            val footPrintBean = adapter.data[position] as FooterPrintBean
            YCAnalysisManager.getInstance().trackClick(view, "a0010004300000500000", position,
                FooterPrintUtil.getSummaryText(footPrintBean))

            // Turns the tapped record into search conditions, and keyWordType tags those
            // conditions as coming from a footprint.
            val carParamsModel = FooterPrintUtil.toCarParamsModel(footPrintBean)

            carParamsModel.keyWordType = "足迹"

            // Relaunches HomeActivity and asks for the buy-car tab, with the converted conditions
            // attached as the filter.
            val mIntent = Intent(context, HomeActivity::class.java)
            mIntent.putExtra("tab_name", "tab_buy_car")
            mIntent.putExtra("screen_condition", carParamsModel)
            context.startActivity(mIntent)
        }
    }

    override fun onResume() {
        super.onResume()
        refreshData()
    }

    override fun onDestroy() {
        super.onDestroy()
        mDisposable?.dispose()
    }

    /**
     * 刷新数据
     * @return 固定返回 false
     */
    fun refreshData(): Boolean {
        // Disposes the previous load first, so that only the latest query can update the adapter
        // when onResume and setDataToView overlap.
        mDisposable?.dispose()
        mDisposable = Observable.fromCallable {
            return@fromCallable FooterPrintManager.getInstance().queryFooterPrints(8, 0)
        }
            .compose(RxTransformers.applyObservableSchedulers())
            .subscribe(Consumer {
                // 按完整摘要去重
                val exist = HashSet<String>()
                val footPrintList = ArrayList<FooterPrintBean>()
                for (footPrintBean in it) {
                    // HashSet.add returns false for a summary it has already seen, so only the
                    // first record for each summary is kept, in query order. For example,
                    // summaries A, B, A give the list A, B.
                    if (exist.add(FooterPrintUtil.getFullSummaryText(footPrintBean))) {
                        footPrintList.add(footPrintBean)
                    }
                }
                mAdapter?.setList(footPrintList)
                // The visibility decision uses the list after duplicates are removed, not the raw
                // query result.
                if (footPrintList.isEmpty()) {
                    onFootPrintEmpty?.invoke()
                    hide()
                } else {
                    show()
                    onFootPrintShow?.invoke()
                }
            }, Consumer {
                // A failed query is treated the same as an empty result.
                onFootPrintEmpty?.invoke()
                hide()
            })
        // Returns false on every call.
        return false
    }

    override fun setDataToView(data: ListFooterModel) {
        refreshData()
    }
}
