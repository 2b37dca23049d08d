/*
 * Binds each page of a home banner that shows car purchase preferences. bindData picks the page
 * background, then fills two five-column grids from the same PurchasePreferenceModel: one of
 * brands and one of price entries. Both grids follow the same steps. The RecyclerView is
 * configured once per reused holder, a fresh adapter is created on every bind, and a click handler
 * logs an analytics event and opens the item's url before the list is loaded. The isGreenBrandPage
 * flag selects the background and the analytics ids, and is passed on to PriceDataAdapter.
 */
package com.lorvalix.app.ui.home.adapter

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.purchase.PurchasePreferenceModel
import app.util3.WebNavigator
import com.chad.library.adapter.base.BaseQuickAdapter
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.lorvalix.app.R
import com.lorvalix.app.bean.HomeBrandList
import com.lorvalix.app.util.YCAnalysisManager
import com.lorvalix.app.widget.recycleview.SpaceItemDecoration
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

/**
 * Takes no constructor arguments; all page content comes from the bound PurchasePreferenceModel.
 */
class PurchaseCarPreferenceBannerAdapter():BaseBannerAdapter<PurchasePreferenceModel>() {

    /**
     * Shared by every instance; the PatchProxy.proxy guards in the methods and click lambdas read
     * it to decide whether the normal body runs.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun bindData(holder: BaseViewHolder<PurchasePreferenceModel>,
                          data: PurchasePreferenceModel,
                          position: Int,
                          pageSize: Int) {
        // When the proxy result reports the call as supported, the redirect has handled it and
        // nothing below runs.
        if(PatchProxy.proxy(
                        arrayOf<Any>(
                                holder,
                                data,
                                Integer.valueOf(position),
                                Integer.valueOf(pageSize)
                        ),
                        this,
                        changeQuickRedirect,
                        false,
                        6891,
                        arrayOf<Class<*>>(
                                BaseViewHolder::class.java,
                                PurchasePreferenceModel::class.java,
                                Integer.TYPE,
                                Integer.TYPE
                        ),
                        Void.TYPE
                ).isSupported) {
            return
        }
        // Green brand pages get a gradient image as background, other pages a plain color
        // resource.
        holder.itemView.setBackgroundResource(if (data.isGreenBrandPage) R.mipmap.shape_home_green_brand_bg_gradient else R.color.layout_home_item_my_car_container_bg)
        bindBrandList(holder, data)
        bindPriceList(holder, data)
    }

    /**
     * Every page uses the same card layout, whatever viewType is.
     */
    override fun getLayoutId(viewType: Int):Int {
        return R.layout.layout_home_car_preference_item_card
    }

    private fun bindBrandList(holder: BaseViewHolder<PurchasePreferenceModel>,
                              data: PurchasePreferenceModel) {
        if(PatchProxy.proxy(
                        arrayOf<Any>(holder, data),
                        this,
                        changeQuickRedirect,
                        false,
                        6892,
                        arrayOf<Class<*>>(
                                BaseViewHolder::class.java,
                                PurchasePreferenceModel::class.java
                        ),
                        Void.TYPE
                ).isSupported) {
            return
        }
        val recyclerView = holder.findViewById<RecyclerView>(R.id.rv_top_brand_list)
        // The holder's views survive across binds, so the five-column grid manager is created only
        // the first time. Brands then wrap into rows of five.
        if (recyclerView.layoutManager == null) {
            recyclerView.layoutManager = androidx.recyclerview.widget.GridLayoutManager(recyclerView.context, 5)
        }
        // Guarded so rebinding the same holder does not add the decoration again; each extra copy
        // would add its spacing on top of the last.
        if (recyclerView.itemDecorationCount == 0) {
            recyclerView.addItemDecoration(SpaceItemDecoration(6, 0, 2, 0, 3))
        }
        // A new adapter is created per bind, so its click listener captures this page's data and
        // flag.
        val brandDataAdapter = BrandDataAdapter()
        // This guard passes a null target and true because the lambda has no receiver; the
        // captured data is passed as its first argument.
        brandDataAdapter.setOnItemClickListener { adapter, view, position ->
            if(PatchProxy.proxy(
                            arrayOf<Any>(
                                    data,
                                    adapter,
                                    view,
                                    Integer.valueOf(position)
                            ),
                            null,
                            changeQuickRedirect,
                            true,
                            6894,
                            arrayOf<Class<*>>(
                                    PurchasePreferenceModel::class.java,
                                    BaseQuickAdapter::class.java,
                                    View::class.java,
                                    Integer.TYPE
                            ),
                            Void.TYPE
                    ).isSupported) {
                return@setOnItemClickListener
            }
            // The cast requires every entry to be a HomeBrandList; any other type throws
            // ClassCastException.
            val item = adapter.data[position] as HomeBrandList
            // The event id depends on whether this is a green brand page, and the clicked position
            // and item text are sent with it.
            YCAnalysisManager.getInstance().trackClickWithDefaults(view, if (data.isGreenBrandPage) "a0010004300000400002" else "a0010004300000400000", position, item.text)
            WebNavigator.openUrl(item.url, view.context)
        }
        recyclerView.adapter = brandDataAdapter
        brandDataAdapter.setList(data.brandList)
    }

    /**
     * Follows the same steps as bindBrandList for the rv_banner_list grid, but with different
     * decoration spacing and a price adapter.
     */
    private fun bindPriceList(holder: BaseViewHolder<PurchasePreferenceModel>,
                              data: PurchasePreferenceModel) {
        if(PatchProxy.proxy(
                        arrayOf<Any>(holder, data),
                        this,
                        PurchaseCarPreferenceBannerAdapter.changeQuickRedirect,
                        false,
                        6893,
                        arrayOf<Class<*>>(
                                BaseViewHolder::class.java,
                                PurchasePreferenceModel::class.java
                        ),
                        Void.TYPE
                ).isSupported) {
            return
        }
        val recyclerView = holder.findViewById<RecyclerView>(R.id.rv_banner_list)
        if (recyclerView.layoutManager == null) {
            recyclerView.layoutManager = androidx.recyclerview.widget.GridLayoutManager(recyclerView.context, 5)
        }
        if (recyclerView.itemDecorationCount == 0) {
            recyclerView.addItemDecoration(SpaceItemDecoration(6, 6, 2, 0, 3))
        }
        // Starts empty; the entries arrive from setList once the adapter is attached.
        val priceDataAdapter = PriceDataAdapter(arrayListOf(), data.isGreenBrandPage)
        priceDataAdapter.setOnItemClickListener { adapter, view, position ->
            if(PatchProxy.proxy(
                            arrayOf<Any>(
                                    data,
                                    adapter,
                                    view,
                                    Integer.valueOf(position)
                            ),
                            null,
                            changeQuickRedirect,
                            true,
                            6895,
                            arrayOf<Class<*>>(
                                    PurchasePreferenceModel::class.java,
                                    BaseQuickAdapter::class.java,
                                    View::class.java,
                                    Integer.TYPE
                            ),
                            Void.TYPE
                    ).isSupported) {
                return@setOnItemClickListener
            }
            // Unlike the brand handler, this one reads the item only after a type check, so a
            // click reported by any other adapter type does nothing.
            if (adapter is PriceDataAdapter) {
                val item = adapter.getItem(position)
                // Uses a different pair of event ids from the brand grid, again chosen by
                // isGreenBrandPage.
                YCAnalysisManager.getInstance().trackClickWithDefaults(view, if (data.isGreenBrandPage) "a0010004300000400003" else "a0010004300000300000", position, item.text)
                WebNavigator.openUrl(item.url, view.context)
            }
        }
        recyclerView.adapter = priceDataAdapter
        priceDataAdapter.setList(data.priceList)
    }

}
