/*
 * Binds each store entry onto a recycled banner page: name, logo, a status badge with distance, a
 * rotating notice strip, two tap areas and an optional live panel. The banner library calls
 * bindData for each page, which hands off to setDataToView; that method fills the plain fields,
 * then calls updateDistanceUI and finally setLiveView. Page views are reused, so each optional
 * element is shown or hidden on every bind and nothing from a previous store stays visible. The
 * constructor's onClickIm callback is the only way an appointment tap reaches the caller.
 */
package com.lorvalix.app.ui.buy.adapter

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.lorvalix.app.R
import com.lorvalix.app.bean.NoticeEntity
import com.lorvalix.app.bean.StoreEntry
import com.lorvalix.app.ui.find.FindCarActivity
import com.lorvalix.app.ui.home.view.HomeStoreLiveSource
import com.lorvalix.app.ui.home.view.HomeStoreLiveView
import com.lorvalix.app.util.YCAnalysisManager
import com.lorvalix.app.widget.NoticesSwitcher
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import app.ext.handleClick
import app.ext.hide
import app.ext.loadUrl
import app.ext.show
import app.home.activity.StoreLiveModel

/**
 * When onClickIm is null, tapping the appointment area only records the tracking event.
 */
class BuyStoreBannerAdapter(private  val onClickIm: ((StoreEntry) -> Unit)? = null) : BaseBannerAdapter<StoreEntry>() {
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.yc_item_store_banner
    }

    private fun setDataToView(
        data: StoreEntry,
        holder: BaseViewHolder<StoreEntry>,
        position: Int
    ) {
        holder.setText(R.id.tv_store_name, data.storeName)
        holder.findViewById<ImageView>(R.id.iv_store_logo).loadUrl(data.storeBanner)
        updateDistanceUI(data, holder)
        // A null dynamics list becomes an empty list, which hides the switcher below; each
        // dynamics element becomes one NoticeEntity.
        val noticeEntityList = data.dynamics?.map {
            NoticeEntity(it)
        } ?: mutableListOf()


        val noticeSwitcher = holder.findViewById<NoticesSwitcher>(R.id.nsw_notice)
        if (noticeEntityList.isEmpty()) {
            noticeSwitcher.hide()
        } else {
            noticeSwitcher.show()
            noticeSwitcher
                .setInAnimation(R.anim.anim_switcher_slide_in)
                .setOutAnimation(R.anim.anim_switcher_slide_out)
                .bindData(noticeEntityList)
                .startSwitch()
        }

        holder.findViewById<FrameLayout>(R.id.fl_info_view).let {
            // The info area opens FindCarActivity with an empty first argument and this store's
            // id, then tracks the click with the page position and store name.
            it.handleClick { view->
                FindCarActivity.openActivity(it.context,"", data.storeId)
                YCAnalysisManager.getInstance().trackClickWithDefaults(
                    view,
                    "a00100037200000800000",
                    position,
                    data.storeName,
                    dealerId = data.storeId
                )
            }
        }
        holder.findViewById<FrameLayout>(R.id.fr_appointment).let {
            it.handleClick { view->
                onClickIm?.invoke(data)
                YCAnalysisManager.getInstance().trackClickWithDefaults(
                    view,
                    "a00100037200000800001",
                    position,
                    data.storeName,
                    dealerId = data.storeId
                )
            }
        }

        setLiveView(data, holder)
    }

    private fun setLiveView(item: StoreEntry, holder: BaseViewHolder<StoreEntry>) {
        val liveContainerView = holder.findViewById<FrameLayout>(R.id.live_view_container)
        // The container is cleared first because a reused page may still hold the live view of an
        // earlier store; without this, live views would pile up.
        liveContainerView.removeAllViews()
        val liveInfo = item.douYinInfo
        if (liveInfo == null) {
            liveContainerView.hide()
            return
        }
        liveContainerView.show()
        val liveView = HomeStoreLiveView(liveContainerView.context)
        val model = StoreLiveModel(item, source = HomeStoreLiveSource.BUY_LIST)
        liveView.setModelData(model)
        liveContainerView.addView(liveView.rootView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    }

    private fun updateDistanceUI(data: StoreEntry, holder: BaseViewHolder<StoreEntry>) {
        val textView = holder.findViewById<TextView>(R.id.tv_store_distance)
        // isWorkOrder is checked before isNearest, so a store with both flags set to "1" shows
        // only the service-store label; any value other than "1" counts as unset.
        if (data.isWorkOrder == "1") {
            //existingOrder
            textView.show()
            textView.text = "您的服务门店"
        } else if (data.isNearest == "1") {
            //showNearestFlag
            textView.show()
            textView.text = "最近"
        } else {
            textView.hide()
        }

        // The distance line is handled apart from the badge: for example, a distance of "2.3km"
        // shows as "距您2.3km", while null or empty hides the view as GONE.
        if (!TextUtils.isEmpty(data.distance)) {
            holder.setVisibility(R.id.tv_store_distance_info, View.VISIBLE)
            holder.setText(R.id.tv_store_distance_info, "距您" + data.distance)
        } else {
            holder.setVisibility(R.id.tv_store_distance_info, View.GONE)
        }
    }

    override fun bindData(holder: BaseViewHolder<StoreEntry>, data: StoreEntry, position: Int, pageSize: Int) {
        setDataToView(data, holder, position)
    }
}
