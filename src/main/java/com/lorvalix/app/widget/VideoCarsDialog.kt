/*
 * Shows a bottom popup of the cars linked to a video, capped at 64% of screen height. onCreate
 * binds the layout, wires the close and more buttons, then calls initAdapter. initAdapter tags
 * each car with a module name and page id and fills a BuyCarAdapter. Tapping a row logs a click
 * and opens the car detail page. Tapping a child view logs a collect event, flips the follow state
 * in the adapter for logged-in users, and calls onCollectClick. refreshCollect lets the owner push
 * a changed follow state back into the list later.
 */
package com.lorvalix.app.widget

import android.content.Context
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralvadex.netlib.model.CarListModel
import com.lxj.xpopup.core.BottomPopupView
import com.lorvalix.app.R
import com.lorvalix.app.databinding.LayoutVideoCarDialogBinding
import com.lorvalix.app.ext.toIntOrZero
import com.lorvalix.app.ui.buy.adapter.BuyCarAdapter
import com.lorvalix.app.ui.buy.detail.CarDetailContainerActivity
import com.lorvalix.app.util.YCAnalysisManager
import com.lorvalix.app.util.DimenUtils
import app.ext.buildCarLabelText
import app.ext.hide
import app.ext.setOnNoRepeatClick
import app.util3.LoginManager
import app.util3.WebNavigator

/**
 * @Description: 车视频关联车列表
 */

class VideoCarsDialog(
    context: Context,
    val carEntity: CarListModel.VideoInfo,
    val serialIds: String?,
    val onCollectClick: (CarListModel, Int) -> Unit
) : BottomPopupView(context) {
    private var dataBinding: LayoutVideoCarDialogBinding? =null

    var mAdapter: BuyCarAdapter?=null

    private fun initAdapter() {
        // The adapter's own callback is left empty because collect taps are handled by the
        // child-click listener below.
        mAdapter = BuyCarAdapter({ _, _, _ ->
            //收藏点击已单独处理
        })
        dataBinding?.videoCarRecycler?.layoutManager = LinearLayoutManager(context)
        dataBinding?.videoCarRecycler?.adapter = mAdapter

        // ActivityPrice falls back to an empty string in the event payload, and storeId does the
        // same for the detail page.
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            val carEntity: CarListModel = adapter.data[position] as CarListModel
            //埋点
            YCAnalysisManager.getInstance().trackClick(
                view,
                "a0014400200000200000",
                position,
                null,
                YCAnalysisManager.getInstance().buildInfoJson(
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    carEntity.ActivityPrice ?: "",
                    buildCarLabelText(carEntity),
                    null,
                    null,
                    null,
                    null
                ),
                carEntity.ucarID.toString(),
                null,
                null,
                null,
                carEntity.storeId
            )

            CarDetailContainerActivity.startDetail(
                context,
                carEntity.ucarID.toString(),
                carEntity.storeId ?: "",
                CarDetailContainerActivity.createDetailParams(
                    44002
                )
            )
        }

        mAdapter?.setOnItemChildClickListener { adapter, view, position ->
            val carEntity: CarListModel = adapter.data[position] as CarListModel

            // A CollectionStatus of "1" picks the cancel label; any other value, including null,
            // picks the collect label.
            val followTag = if (carEntity.CollectionStatus == "1") "取消收藏" else "收藏"

            //埋点
            YCAnalysisManager.getInstance().trackClick(
                view,
                "a0014400200000200002",
                position,
                null,
                YCAnalysisManager.getInstance().buildInfoJson(
                    title = "",
                    followTag,
                    null,
                    null,
                    null,
                    null,
                    carEntity.ActivityPrice ?: "",
                    null,
                    null,
                    null,
                    null,
                    null
                ),
                carEntity.ucarID.toString(),
                null,
                null,
                null,
                carEntity.storeId
            )

            // Only logged-in users get the local follow flip. onCollectClick is called in both
            // cases.
            if (LoginManager.isLoggedIn()) {
                mAdapter?.dealFollowStatus(carEntity)
            }
            onCollectClick(carEntity, position)
        }

        // The tags are written onto the caller's car objects before setList, so every bound item
        // carries them.
        carEntity.videoCars?.forEach{
            it.local_module = "车源推荐弹窗"
            it.local_pid = 44002
        }
        mAdapter?.setList(carEntity.videoCars)
    }

    override fun onCreate() {
        super.onCreate()
        dataBinding = DataBindingUtil.bind(bottomPopupContainer.getChildAt(0))
        dataBinding?.dialogClose?.setOnNoRepeatClick {
            dismiss()
        }

        // Null or non-numeric counts become 0. Example: "20" hides the more button and "21" keeps
        // it.
        if (carEntity.videoCarsCount.toIntOrZero() <= 20) {
            dataBinding?.videoCarMore?.hide()
        }
        dataBinding?.videoCarMore?.setOnNoRepeatClick {
            YCAnalysisManager.getInstance().trackClick(
                it,
                "a0014400200000200001"
            )

            // serialIds is inserted into the query exactly as given.
            WebNavigator.openUrl("bitautousedcar://?platform=web&action=openCarList&serialIds=$serialIds&target=2",context)
        }

        // Must run after binding, because it uses dataBinding's recycler.
        initAdapter()
    }

    override fun onDestroy() {
        super.onDestroy()
        dataBinding?.unbind()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.layout_video_car_dialog
    }

    /**
     * Example: a 2000 px screen gives a maximum height of 1280 px.
     */
    override fun getMaxHeight(): Int {
        return (DimenUtils.getScreenHeight(context) * 0.64).toInt()
    }

    /**
     * The car passed in, which may be null, is handed straight to the adapter.
     */
    fun refreshCollect(carEntity: CarListModel?) {
        mAdapter?.dealFollowStatus(carEntity)
    }
}
