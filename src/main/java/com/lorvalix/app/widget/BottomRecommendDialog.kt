/*
 * Shows a bottom popup listing up to four of the given cars. onCreate binds the inflated layout,
 * wires the close button, then runs initAdapter. initAdapter sets the click listeners, tags each
 * car with analytics fields, and fills the list. Tapping a row records a click and opens the car
 * detail screen. Tapping a child view records a second click, toggles the collect state locally
 * only when logged in, and then calls onCollectClick; onDestroy releases the binding.
 */
package com.lorvalix.app.widget

import android.content.Context

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.ralvadex.netlib.model.CarListModel
import com.lxj.xpopup.core.BottomPopupView
import com.lorvalix.app.R
import com.lorvalix.app.databinding.LayoutBottomRecommendDialogBinding
import com.lorvalix.app.ui.buy.adapter.BuyCarAdapter
import com.lorvalix.app.ui.buy.detail.CarDetailContainerActivity
import com.lorvalix.app.util.YCAnalysisManager

import app.ext.buildCarLabelText
import app.ext.setOnNoRepeatClick

import app.util3.LoginManager

/**
 * 车源推荐弹窗
 * @param context 上下文
 * @param cars 车列表
 * @param onCollectClick 收藏按钮点击回调
 */
class BottomRecommendDialog(
    context: Context,
    val cars: List<CarListModel>?,
    private val onCollectClick: ((car: CarListModel, position: Int) -> Unit)? = null
) : BottomPopupView(context) {
    /**
     * Null until onCreate binds it, and every access is null-safe, so any use before that point
     * does nothing.
     */
    private var dataBinding: LayoutBottomRecommendDialogBinding? = null
    var mAdapter: BuyCarAdapter? = null

    override fun getImplLayoutId(): Int {
        return R.layout.layout_bottom_recommend_dialog
    }

    override fun onCreate() {
        super.onCreate()

        // Binds the view that getImplLayoutId already inflated, instead of inflating a second
        // copy.
        dataBinding = DataBindingUtil.bind(bottomPopupContainer.getChildAt(0))
        dataBinding?.ivClose?.setOnNoRepeatClick {
            dismiss()
        }

        initAdapter()
    }

    private fun initAdapter() {
        // The constructor callback does nothing; clicks are handled by the listeners registered
        // below.
        mAdapter = BuyCarAdapter({ _, _, _ -> })

        this.dataBinding?.videoCarRecycler?.layoutManager = LinearLayoutManager(context)
        this.dataBinding?.videoCarRecycler?.adapter = mAdapter


        // position indexes adapter.data, which holds only the cars passed to setList below, and
        // the cast assumes every entry is a CarListModel.
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            val item = adapter.data[position] as CarListModel
            val carItem = item
            val carId = carItem.getUcarID().toString()
            val storeId = carItem.getStoreId()
            val infoJson = YCAnalysisManager.instance.buildInfoJsonWithDefaults(
                price = carItem.ActivityPrice ?: "",
                label = buildCarLabelText(carItem)
            )
            YCAnalysisManager.instance.trackClickWithDefaults(
                view,
                "a0014400200000200000",
                position,
                tcExtendValue1 = infoJson,
                ucarId = carId,
                dealerId = storeId
            )
            val detailParams = com.lorvalix.app.ui.buy.detail.CarDetailContainerActivity.createDetailParams(44002)
            com.lorvalix.app.ui.buy.detail.CarDetailContainerActivity.startDetail(
                context,
                carId,
                storeId ?: "",
                detailParams
            )
        }

        mAdapter?.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.data[position] as CarListModel
            val carItem = item
            // The label reflects the state before any toggle: only a CollectionStatus of "1" picks
            // the first label, and any other value, including null, picks the second.
            val optionText = if (carItem.CollectionStatus == "1") "\u53d6\u6d88\u6536\u85cf" else "\u6536\u85cf"
            val carId = carItem.getUcarID().toString()
            val storeId = carItem.getStoreId()
            val infoJson = YCAnalysisManager.instance.buildInfoJsonWithDefaults(
                title = "",
                action = optionText,
                price = carItem.ActivityPrice ?: ""
            )
            YCAnalysisManager.instance.trackClickWithDefaults(
                view,
                "a0014400200000200002",
                position,
                tcExtendValue1 = infoJson,
                ucarId = carId,
                dealerId = storeId
            )

            // 已登录时先在本地切换收藏状态
            if (LoginManager.isLoggedIn()) {
                // onCollectClick runs whether or not the user is logged in, so the caller must
                // handle the logged-out case itself.
                mAdapter?.dealFollowStatus(carItem)
            }
            onCollectClick?.invoke(carItem, position)
        }
        // 本地化埋点数据
        cars?.forEach {
            // This changes the caller's CarListModel objects in place, so these tags remain on
            // them after the dialog closes.
            it.mItemType = 4
            it.local_module = "\u8f66\u6e90\u63a8\u8350\u5f39\u7a97"
            // A referrer that is not a whole number, such as "" or "abc", is stored as 0.
            it.local_pid = YCAnalysisManager.instance.referrer.toIntOrNull() ?: 0
        }

        mAdapter?.refreshShowCollect(false)
        cars?.let {
            if (it.isNotEmpty()) {
                // A null or empty list leaves the adapter untouched; seven cars, for example, show
                // only the first four.
                mAdapter?.setList(it.take(4))
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // dataBinding is not set back to null, so the field still refers to the unbound binding.
        dataBinding?.unbind()
    }
}
