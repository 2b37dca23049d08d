/*
 * Shows a paged list of coupons on top of BaseListFragment. When a coupon is tapped, it fetches
 * the coupon's code through CouponViewModel and shows it in a dialog. The view model's
 * dataListEvent feeds the adapter: a refresh replaces the list and turns load-more back on, and
 * later pages are appended. A tap first stores the tapped entity in the view model and then
 * requests the code. When couponCodeEvent fires, the code is written onto that same entity, and
 * the dialog opens only if the code is non-empty.
 */
package com.lorvalix.app.ui.mine.coupon

import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import analytics.AnalyticsParams
import app.ui.error.LoadErrorState
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velvelix.stc.PageSetting
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.lorvalix.app.R
import com.lorvalix.app.base.BaseListFragment
import com.lorvalix.app.bean.CouponEntity
import com.lorvalix.app.databinding.FragmentCouponListBinding
import com.lorvalix.app.ui.mine.coupon.adapter.CouponListAdapter
import com.lorvalix.app.widget.CouponNumDialog
import popup.DialogBuilder
import app.util3.ToastUtils

class CouponListFragment : BaseListFragment<CouponEntity, CouponViewModel, FragmentCouponListBinding, CouponViewModel>(),
    PageSetting {

    private var mCouponDialog: CouponNumDialog? = null

    override fun getTitle(): String = "优惠券"

    override fun getFootTitle(): String = "没有更多优惠券了"

    override fun getAdapter(): BaseQuickAdapter<CouponEntity, BaseViewHolder> {
        return CouponListAdapter()
    }

    override fun initVariableId(): Int  = 3

    override fun getLayoutId(): Int = R.layout.fragment_coupon_list

    override fun getToolBar(): Toolbar {
        return binding.includeToolbar.toolbar
    }

    override fun getRootView(): ViewGroup {
        return binding.couponListRoot
    }

    override fun getSmartRefresh(): SmartRefreshLayout {
        return binding.couponRefresh
    }

    override fun initRecycler() {
        binding.appointRecycler.layoutManager = LinearLayoutManager(context)
        binding.appointRecycler.adapter = mAdapter
    }

    override fun registerPageUrl() = "9008"

    /**
     * The push id is added to the page properties at most once, because mMsgId is cleared as soon
     * as it is copied into the map, so any later call leaves push_id out.
     */
    override fun registerPageProperties(): MutableMap<String, Any> {
        val mutableMapOf = AnalyticsParams.buildParamsByPageId(9008)
        val mMsgId = mMsgId
        if (!mMsgId.isNullOrEmpty()) {
            mutableMapOf["push_id"] = mMsgId
            this.mMsgId = null
        }
        return mutableMapOf
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.dataListEvent.observe(this) {
            // A refresh event sets the list even when it is null, but a load-more event with a
            // null list returns early and adds nothing.
            if (it.isRefresh) {
                binding.couponRefresh.setEnableLoadMore(true)
                mAdapter?.setList(it.list)
            } else {
                val data = it.list ?: return@observe
                mAdapter?.addData(data)
            }
        }
        viewModel.couponCodeEvent.observe(this) {
            // The code is stored on the tapped entity even when it is null or empty, so the entity
            // always holds the latest result while the dialog still needs a non-empty code.
            viewModel.mClickCouponEntity?.let { entity ->
                entity.couponCode = it.code
            }
            if (!it.code.isNullOrEmpty()) {
                viewModel.mClickCouponEntity?.let { clickEntity ->
                    showCouponDialog(clickEntity)
                }
            }
        }
    }

    override fun onClick() {
        super.onClick()
        // Every tappable child of a row goes through this listener, and the row's item is cast to
        // CouponEntity before its status is checked.
        mAdapter?.setOnItemChildClickListener { adapter, _, position ->
            adapter.data[position].let {
                it as CouponEntity
                // record status 5: the coupon is not yet valid
                if (it.recordStatus == 5) {
                    ToastUtils.showToast("该券还未生效，暂时无法查看")
                } else {
                    viewModel.getCouponCode(it)
                }
            }
        }
    }

    private fun showCouponDialog(entity: CouponEntity) {
        try {
            // The dialog is kept in mCouponDialog, and any exception while building or showing it,
            // such as requireContext throwing when the fragment is detached, is caught, so the tap
            // just shows nothing.
            mCouponDialog = CouponNumDialog(requireContext(), entity)
            DialogBuilder.Builder(requireContext()).cancelable(true).asCustom(mCouponDialog).show()
        } catch (e: Exception) {
        }
    }

    /**
     * This empty state is shown when there are no coupons, with an empty back text and the same
     * title as the toolbar.
     */
    override fun getEmptyModel(): LoadErrorState {
        val model = LoadErrorState()
        model.showTip = "亲，还没有优惠券哦!"
        model.backText = ""
        model.title = "优惠券"
        return model
    }
}
