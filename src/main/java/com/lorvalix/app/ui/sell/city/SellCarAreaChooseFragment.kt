/*
 * Lists the cities of one area for the sell-car city picker and reports the tapped city to the
 * parent SellCarCityFragment. newInstance stores the AreaItem in arguments, initParam reads it
 * back and initData builds the adapter and fills it, so the list is only filled if initParam ran
 * before initData. setAreaList can be called again with another area; it marks the city the parent
 * currently holds as selected and scrolls to it. The parent is shared state: the list reads the
 * current city from it and writes taps back to it.
 */
package com.lorvalix.app.ui.sell.city

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.cyderix.mvvm.base.BaseFragment
import com.lorvalix.app.R
import com.lorvalix.app.bean.AreaItem
import com.lorvalix.app.bean.CityData
import com.lorvalix.app.databinding.FragmentSellAreaChooseBinding
import com.lorvalix.app.ui.sell.adapter.SellCarAreaAdapter

//选择地区
class SellCarAreaChooseFragment : BaseFragment<FragmentSellAreaChooseBinding, SellCarAreaChooseViewModel>() {

    //城市列表适配器
    private var mAdapter: SellCarAreaAdapter? = null
    //地区信息
    private var mAreaItem: AreaItem? = null

    override fun initData() {
        if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 9277, arrayOfNulls<Class<*>>(0), Void.TYPE).isSupported) {
            return
        }
        super.initData()
        initAdapter()
    }

    override fun initParam() {
        if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 9276, arrayOfNulls<Class<*>>(0), Void.TYPE).isSupported) {
            return
        }
        super.initParam()
        // With as?, a missing argument or one that is not an AreaItem becomes null, and
        // setAreaList then shows an empty list.
        mAreaItem = arguments?.get(KEY_SELL_CAR_AREA_ITEM) as? AreaItem
    }

    override fun onClick() {
        if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 9278, arrayOfNulls<Class<*>>(0), Void.TYPE).isSupported) {
            return
        }
        super.onClick()
        // If onClick runs before initData has created the adapter, mAdapter is still null and no
        // listener is attached.
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            if (PatchProxy.proxy(arrayOf<Any?>(this, adapter, view, position), null, changeQuickRedirect, true, 9280, arrayOf<Class<*>>(SellCarAreaChooseFragment::class.java, BaseQuickAdapter::class.java, View::class.java, Int::class.java), Void.TYPE).isSupported) {
                return@setOnItemClickListener
            }
            // The cast throws ClassCastException if the adapter holds an item that is not
            // CityData.
            val areaItem = adapter.getItem(position) as CityData
            // If this fragment is not nested in a SellCarCityFragment, the tap is ignored.
            val fatherFragment = parentFragment as? SellCarCityFragment
            fatherFragment?.setCurrentAreaItem(areaItem)
        }
    }

    fun setAreaList(areaItem: AreaItem?) {
        if (PatchProxy.proxy(arrayOf<Any?>(areaItem), this, changeQuickRedirect, false, 9279, arrayOf<Class<*>>(AreaItem::class.java), Void.TYPE).isSupported) {
            return
        }
        val fatherFragment = parentFragment as? SellCarCityFragment
        val currentAreaCityData = fatherFragment?.getCurrentAreaData()
        // selectId is null when there is no parent or the parent has no current city.
        mAdapter?.selectId = currentAreaCityData?.cityCode
        // A null area or city list replaces the rows with an empty list rather than keeping the
        // old ones.
        mAdapter?.setList(areaItem?.cityList ?: mutableListOf())
        // The list scrolls to the first row unless a matching city is found.
        var scrollPosition = 0
        // The whole list is scanned and the last matching index wins, e.g. codes [A, B, C] with
        // current B gives 1; with no current city, an item whose cityCode is null also matches.
        // The scroll that follows casts to the LinearLayoutManager set in initAdapter.
        areaItem?.cityList?.let { cityList ->
            for ((numberIndex, item) in cityList.withIndex()) {
                if (item.cityCode == currentAreaCityData?.cityCode) {
                    scrollPosition = numberIndex
                }
            }
        }
        (binding.rvAreaSelect.layoutManager as LinearLayoutManager).scrollToPosition(scrollPosition)
    }

    //初始化adapter
    private fun initAdapter() {
        if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 9275, arrayOfNulls<Class<*>>(0), Void.TYPE).isSupported) {
            return
        }
        mAdapter = SellCarAreaAdapter()
        binding.rvAreaSelect.apply {
            adapter = mAdapter
            // This must stay a LinearLayoutManager, because setAreaList casts the layout manager
            // to that type.
            layoutManager = LinearLayoutManager(this@SellCarAreaChooseFragment.context)
        }
        // The first fill uses the area read from the arguments, right after the adapter is
        // attached.
        setAreaList(mAreaItem)
    }

    override fun initContentView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?) = R.layout.fragment_sell_area_choose

    override fun initVariableId() = 0
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect?=null

        /**
         * The key is shared by newInstance, which writes the area, and initParam, which reads it.
         */
        private const val KEY_SELL_CAR_AREA_ITEM = "key_area_item"
        fun newInstance(item: AreaItem): SellCarAreaChooseFragment {
            val result = PatchProxy.proxy(arrayOf<Any>(item), this, changeQuickRedirect, false, 9281, arrayOf<Class<*>>(AreaItem::class.java), SellCarAreaChooseFragment::class.java)
            if (result.isSupported) {
                return result.result as SellCarAreaChooseFragment
            }
            return SellCarAreaChooseFragment().apply {
                arguments = Bundle().apply {
                    // The AreaItem is stored with putSerializable, so initParam reads it back
                    // through the same key.
                    putSerializable(KEY_SELL_CAR_AREA_ITEM, item)
                }
            }
        }
    }
}
