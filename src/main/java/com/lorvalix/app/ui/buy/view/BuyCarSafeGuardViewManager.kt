/*
 * Shows one safeguard card. setDataToView fills a vertical label list and shows or hides the
 * action button depending on the item's position. A click on the card reports the safeguard's
 * skipUrl, and the action button reports a fixed block code through onChatClickListener.
 */
package com.lorvalix.app.ui.buy.view

import android.content.Context
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvalix.app.R
import com.lorvalix.app.databinding.LayoutCarSafeGuardItemBinding
import com.lorvalix.base.mvvm.customview.BaseCustomViewManager
import app.ext.gone
import app.ext.setOnNoRepeatClick
import app.ext.visible
import ui.buy.floor.SafeGuardItem2

class BuyCarSafeGuardViewManager(
    context: Context,
    private val onClickListener: ((view: View, url: String?) -> Unit)? = null,
    private val onChatClickListener: ((view: View, blockCode: String?) -> Unit)? = null
) : BaseCustomViewManager<LayoutCarSafeGuardItemBinding, SafeGuardItem2>(context) {

    private var adapter: SafeGuardLabelAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.layout_car_safe_guard_item
    }


    override fun initView() {
        super.initView()
        binding.tvAction.setOnNoRepeatClick {
            onChatClickListener?.invoke(it,"a0010037200000500009")
        }
        adapter = SafeGuardLabelAdapter()
        binding.rvSafeList.layoutManager = LinearLayoutManager(binding.rvSafeList.context, RecyclerView.VERTICAL, false)
        binding.rvSafeList.adapter=adapter
        // The inner list would otherwise swallow taps. An ACTION_UP while the list is idle is
        // forwarded as a click on the root view, and returning false still lets the list handle
        // the event itself.
        binding.rvSafeList.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP && binding.rvSafeList.scrollState == RecyclerView.SCROLL_STATE_IDLE){
                binding.root.performClick()
            }
            return@setOnTouchListener false
        }
    }

    override fun onRootClicked(view: View?) {
        super.onRootClicked(view)
        view?.let {
            // The url is null when data or its safeGuard is absent.
            onClickListener?.invoke(it, data?.safeGuard?.skipUrl)
        }
    }

    override fun setDataToView(data: SafeGuardItem2) {
        adapter?.setList(data.safeGuard?.labels)
        // Positions 4 and 15 hide the action button and every other position shows it, so a reused
        // view always ends up in the right state.
        if (data.position == 4 || data.position == 15) {
            binding.tvAction.gone()
        } else {
            binding.tvAction.visible()
        }
    }
}
