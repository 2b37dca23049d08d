/*
 * Bottom popup that shows a ready-made list of cars for sale; tapping a car opens its detail
 * screen. onCreate builds the adapter, fills its data with the passed list, attaches it to the
 * RecyclerView and only then adds the footer. pFromdId goes into the detail params, and url is
 * used only by the footer.
 */
package com.lorvalix.app.ui.video.dialog

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import model.ListFooterModel
import com.ralvadex.netlib.model.CarListModel
import com.lxj.xpopup.core.BottomPopupView
import com.lorvalix.app.R
import com.lorvalix.app.ui.buy.adapter.SmallBuyCarAdapter
import com.lorvalix.app.ui.buy.detail.CarDetailContainerActivity

/**
 * 视频在售车源列表
 *
 */
class VideoListDialog(
    context: Context,
    val list: List<CarListModel>,
    val url: String,
    val pFromdId: Int
) :
    BottomPopupView(context) {

    var mAdapter: SmallBuyCarAdapter? = null
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_video_list
    }

    override fun onCreate() {
        super.onCreate()
        initAdapter()
        // Fills the adapter's backing list before it is attached, so the first layout already sees
        // every car.
        mAdapter?.data?.addAll(list)
        // The !! throws if the layout has no view with this id.
        val mCarSubRv = findViewById<RecyclerView>(R.id.dialog_video_list_rv)!!
        mCarSubRv.layoutManager = LinearLayoutManager(context)
        mCarSubRv.adapter = mAdapter
        initFootView()
    }

    private fun initAdapter() {
        // The per-item callback does nothing; only whole-item taps act.
        mAdapter = SmallBuyCarAdapter { position, model, view ->

        }
        mAdapter?.setOnItemClickListener { adapter, view, i ->
            val it = adapter.data[i] as CarListModel
            CarDetailContainerActivity.startDetail(
                context, it.ucarID.toString(),
                it.storeId ?: "",
                CarDetailContainerActivity.createDetailParams(pFromdId)
            )
        }
    }

    private fun initFootView() {
        // The footer appears only for more than 20 cars: 21 cars get one, 20 do not.
        if (list.size > 20) {
            val footerView = VideoListFootView(context)
            footerView.setModelData(ListFooterModel().also { it.jumpUri = url })
            mAdapter?.addFooterView(footerView.getRootView())
        }
    }
}
