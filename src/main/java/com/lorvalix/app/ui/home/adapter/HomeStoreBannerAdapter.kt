/*
 * Fills each store banner page with the store name, logo, distance tag, rotating dynamics notices
 * and an optional live-video card. bindData hands everything to setDataToView, which handles the
 * text and logo, then the distance UI, then the notice switcher, and finally the video card.
 * Because pages are reused, every step sets both its shown and hidden states rather than assuming
 * a fresh view.
 */
package com.lorvalix.app.ui.home.adapter

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.lorvalix.app.R
import com.lorvalix.app.bean.NoticeEntity
import com.lorvalix.app.bean.StoreEntry
import com.lorvalix.app.ui.home.view.HomeStoreLiveSource
import com.lorvalix.app.ui.home.view.HomeStoreLiveView
import com.lorvalix.app.widget.NoticesSwitcher
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import app.ext.hide
import app.ext.loadUrl
import app.ext.show
import app.home.activity.StoreLiveModel

class HomeStoreBannerAdapter : BaseBannerAdapter<StoreEntry>() {

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_store
    }

    override fun bindData(
        holder: BaseViewHolder<StoreEntry>,
        data: StoreEntry,
        position: Int,
        pageSize: Int,
    ) {
        setDataToView(data, holder)
    }

    private fun setDataToView(
            entry: StoreEntry,
            holder: BaseViewHolder<StoreEntry>
    ) {
        holder.setText(R.id.tv_store_name, entry.storeName)
        val imageView = holder.findViewById<ImageView>(R.id.iv_store_logo)
        imageView.loadUrl(entry.storeBanner)
        updateDistanceUI(entry, holder)
        // A null dynamics list becomes empty. Its notice area is then INVISIBLE, not GONE, so the
        // page keeps the same height.
        val dynamics = entry.dynamics?.map { baredata ->
            NoticeEntity(baredata)
        } ?: ArrayList()
        if (dynamics.isNotEmpty()) {
            holder.setVisibility(R.id.list_notice, View.VISIBLE)
            (holder.findViewById<View>(R.id.list_notice) as NoticesSwitcher)
                .setInAnimation(R.anim.anim_vertical_in)
                .setOutAnimation(R.anim.anim_vertical_out)
                .bindData(dynamics)
                .startSwitch()
        } else {
            holder.setVisibility(R.id.list_notice, View.INVISIBLE)
        }
        // 设置视频卡片
        setLiveView(entry, holder)
    }


    private fun setLiveView(entry: StoreEntry, holder: BaseViewHolder<StoreEntry>) {
        val mStoreVideoLayout = holder.findViewById<View>(R.id.fl_video) as FrameLayout
        // The frame is cleared first because the page view is reused; otherwise a card from an
        // earlier store would remain or stack.
        mStoreVideoLayout.removeAllViews()
        // A null douYinInfo leaves the frame empty and hidden.
        if (entry.douYinInfo == null) {
            mStoreVideoLayout.hide()
            return
        } else {
            mStoreVideoLayout.show()
        }
        // A new HomeStoreLiveView is built on each bind. Its rootView is added at full width and
        // wrap-content height.
        HomeStoreLiveView(mStoreVideoLayout.context).apply {
            setModelData(
                StoreLiveModel(
                    storeEntry = entry,
                    source = HomeStoreLiveSource.HOME
                )
            )
            mStoreVideoLayout.addView(
                this.rootView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }

    /**
     * 设置门店距离相关ui
     **/
    private fun updateDistanceUI(
        entry: StoreEntry,
        holder: BaseViewHolder<StoreEntry>,
    ) {
        val distanceTag = holder.findViewById<TextView>(R.id.tv_tag)
        val distanceTv = holder.findViewById<TextView>(R.id.tv_distance)
        when {
            // 服务门店
            entry.isWorkOrder == "1" -> {
                distanceTag.show()
                distanceTag.text = "您的服务门店"
            }
            // 最近门店
            entry.isNearest == "1" -> {
                distanceTag.show()
                distanceTag.text = "最近"
            }
            else -> {
                distanceTag.hide()
            }
        }
        // TextUtils.isEmpty treats both null and "" as empty, and the distance is then GONE. A
        // distance of "1.2km" is shown as "距您1.2km".
        if (!TextUtils.isEmpty(entry.distance)) {
            holder.setVisibility(R.id.tv_distance, View.VISIBLE)
            distanceTv.text = "距您" + entry.distance
        } else {
            holder.setVisibility(R.id.tv_distance, View.GONE)
        }
    }
}
