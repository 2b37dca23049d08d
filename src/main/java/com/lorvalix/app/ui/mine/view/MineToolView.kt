/*
 * Shows tool entries in a four-column grid and routes each tap by the entry's Code. initView
 * creates the adapter and its click handler, and setDataToView then makes the view visible and
 * replaces the adapter's list. If initView has not run, mAdapter is null and the list is dropped.
 * Each click is reported to MobclickAgent and YCAnalysisManager before any navigation. After that
 * it opens an activity, a fragment container, customer service or a web page; unknown codes fall
 * back to the entry's Url.
 */
package com.lorvalix.app.ui.mine.view

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import androidx.recyclerview.widget.GridLayoutManager
import com.ralvadex.netlib.netModel.SupportListModel
import com.cyderix.mvvm.base.ContainerActivity
import com.lorvalix.app.R
import com.lorvalix.app.databinding.LayoutMineToolViewBinding
import com.lorvalix.app.ui.compare.list.CompareListFragment
import com.lorvalix.app.ui.mine.TooleAdapterNew
import com.lorvalix.app.ui.mine.move_in.MoveCityActivity
import com.lorvalix.app.ui.mine.notices.service.CustomerServiceActivity
import com.lorvalix.app.util.YCAnalysisManager
import com.lorvalix.base.mvvm.customview.BaseCustomViewManager
import com.umeng.analytics.MobclickAgent
import app.util3.WebNavigator
import viewdata.MineToolData

class MineToolView(
    context: Context
) : BaseCustomViewManager<LayoutMineToolViewBinding, MineToolData>(context) {

    var mAdapter: TooleAdapterNew? = null

    override fun initView() {
        super.initView()

        mAdapter = TooleAdapterNew()
        binding.toolRecycler.adapter = mAdapter
        binding.toolRecycler.layoutManager = GridLayoutManager(context, 4)
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            val data = adapter.data[position] as SupportListModel.Data
            MobclickAgent.onEvent(context, "my_TOOLS_" + data.Code)
            YCAnalysisManager.getInstance().trackClickWithDefaults(
                view,
                "a0010024700000000001",
                position,
                data.Text
            )
            // Both trackers have already recorded the click, so an empty Code stops navigation
            // even when a Url is present.
            if (TextUtils.isEmpty(data.Code)) {
                return@setOnItemClickListener
            }
            // GCZN and CGSCC take the click without navigating, and they never reach the Url
            // fallback.
            if ("GCZN" == data.Code) {
                // 无跳转
            } else if ("CGSCC" == data.Code) {
                // 无跳转
            } else if ("QRBZ" == data.Code) {
                context.startActivity(
                    Intent(
                        context,
                        MoveCityActivity::class.java
                    )
                )
            } else if ("CYDB" == data.Code) {
                val intent = Intent(context, ContainerActivity::class.java)
                // The compare list fragment is named by its class name under the "fragment" extra,
                // which ContainerActivity receives.
                intent.putExtra("fragment", CompareListFragment::class.java.name)
                context.startActivity(intent)
            } else if ("YJFK" == data.Code) {
                CustomerServiceActivity.start(context)
            } else if (data.Code == "ZHBT") {
                WebNavigator.openWebPageWithPageId(
                    data.Url + "&pfrom_id=247",
                    context,
                    "",
                    "80000"
                )
            } else {
                // Unlisted codes open Url only when it is non-empty; otherwise the tap does
                // nothing beyond tracking.
                if (!TextUtils.isEmpty(data.Url)) {
                    WebNavigator.openUrl(data.Url, context)
                }
            }
        }
    }

    override fun setDataToView(data: MineToolData) {
        // The view is made visible even when data.list is empty.
        show()
        mAdapter?.setList(data.list)
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_mine_tool_view
    }
}
