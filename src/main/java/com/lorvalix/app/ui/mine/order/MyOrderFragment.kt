/*
 * Hosts the buy and sell order lists as two BuyCarOrderListFragment instances in one container.
 * Switching tabs hides one list and shows the other rather than replacing it, so each list keeps
 * its state. The view model's mTabIndex holds the selected tab (0 buy, 1 sell). initData first
 * reuses instances found by tag and then shows that tab, and a tab click acts only when the index
 * changes. The page also reports analytics properties, and attaches a push id only on the first
 * report after mMsgId is set.
 */
package com.lorvalix.app.ui.mine.order

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import analytics.AnalyticsParams
import app.ext.handleClick
import com.velvelix.stc.PageSetting
import com.cyderix.mvvm.base.BaseFragment
import com.lorvalix.app.R
import com.lorvalix.app.databinding.FragmentMyOrderBinding
import com.lorvalix.app.util.YCAnalysisManager

/**
 * My order fragment
 *
 */
class MyOrderFragment : BaseFragment<FragmentMyOrderBinding, MyOrderViewModel>(),
    PageSetting {

    /**
     * Stays null until the buy tab is first shown or an instance tagged "buyCarOrder" is found. It
     * has no arguments, so it lists type "0".
     */
    private var mBuyCarOrderFragment: BuyCarOrderListFragment? = null

    /**
     * Same list class as the buy list, created with "type" = "2" and added under the tag
     * "sellCarOrder".
     */
    private var mSellCarOrderFragment: BuyCarOrderListFragment? = null


    override fun initContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_my_order
    }

    override fun initData() {
        super.initData()
        // Reuse list fragments the manager restored under their tags.
        mBuyCarOrderFragment = this.fragmentManager?.findFragmentByTag("buyCarOrder") as? BuyCarOrderListFragment ?: mBuyCarOrderFragment
        mSellCarOrderFragment = this.fragmentManager?.findFragmentByTag("sellCarOrder") as? BuyCarOrderListFragment ?: mSellCarOrderFragment
        // The buy tab is shown first unless the view model kept the sell tab.
        if (viewModel.mTabIndex == 1) {
            showSellCar()
        } else {
            showBuyCar()
        }
    }

    override fun onClick() {
        super.onClick()
        binding.orderBackBtn.handleClick {
            activity?.finish()
        }
        binding.orderBuyTab.handleClick {
            // Tapping the tab that is already selected sends no analytics event and runs no
            // transaction.
            if (viewModel.mTabIndex != 0) {
                YCAnalysisManager.getInstance().trackClickWithDefaults(it, "a0010901400000000000", elmcntt = "买车订单")
                // The index is stored before the list is shown, so the next initData restores this
                // same tab.
                viewModel.mTabIndex = 0
                showBuyCar()
            }
        }
        binding.orderSellTab.handleClick {
            if (viewModel.mTabIndex != 1) {
                YCAnalysisManager.getInstance().trackClickWithDefaults(it, "a0010901400000000000", elmcntt = "卖车订单")
                viewModel.mTabIndex = 1
                showSellCar()
            }
        }
    }

    private fun showBuyCar() {
        binding.orderBuyTab.setTextColor(requireContext().resources.getColor(R.color.CD_B1))
        binding.orderSellTab.setTextColor(requireContext().resources.getColor(R.color.CG_A3))
        // Created lazily without arguments, so its list falls back to the buy type "0".
        if (mBuyCarOrderFragment == null){
            mBuyCarOrderFragment = BuyCarOrderListFragment()
        }
        mBuyCarOrderFragment?.apply {
            // 2.1 获得fragmentManager实例
            val fm: FragmentManager? = this@MyOrderFragment.fragmentManager
            // 2.2 获得事务
            val ft: FragmentTransaction? = fm?.beginTransaction()
            // 2.3 隐藏sellCarOrderFragment界面
            if (mSellCarOrderFragment != null) {
                // The other list is hidden only if it exists; on the first show there is nothing
                // to hide.
                ft?.hide(mSellCarOrderFragment!!)
            }
            // 2.4 没有添加过则添加，否则只是加以显示
            try {
                // Adds the list only when the manager holds neither a fragment with this tag nor
                // this instance. Otherwise it just shows the list, so the same fragment is never
                // added twice. Example: the first buy tap adds it, and later returns to the buy
                // tab only show it.
                if ((this@MyOrderFragment.fragmentManager?.findFragmentByTag("buyCarOrder") == null)
                    && (this@MyOrderFragment.fragmentManager?.fragments?.contains(mBuyCarOrderFragment) != true)) {
                    // 未添加过：添加并提交
                    ft?.add(R.id.orderListContainer, this, "buyCarOrder")?.commitAllowingStateLoss()
                } else {
                    // commitAllowingStateLoss lets the transaction commit even after state was
                    // saved; the change may then be missing after a restore.
                    ft?.show(this)?.commitAllowingStateLoss()
                }
            } catch (e: Exception) {
                // A failed transaction is only printed, and the tab colors set above stay as they
                // are.
                e.printStackTrace()
            }
        }

    }

    private fun showSellCar() {
        binding.orderSellTab.setTextColor(requireContext().resources.getColor(R.color.CD_B1))
        binding.orderBuyTab.setTextColor(requireContext().resources.getColor(R.color.CG_A3))
        if (mSellCarOrderFragment == null){
            // Only the sell list gets arguments; type "2" sends its row taps to the sell detail
            // screen.
            mSellCarOrderFragment = BuyCarOrderListFragment().apply {
                arguments = bundleOf("type" to "2")
            }
        }
        mSellCarOrderFragment?.apply {
            // 2.1 获得fragmentManager实例
            val fm: FragmentManager? = this@MyOrderFragment.fragmentManager
            // 2.2 获得事务
            val ft: FragmentTransaction? = fm?.beginTransaction()
            // 2.3 隐藏buyCarOrderFragment界面
            if (mBuyCarOrderFragment != null) {
                ft?.hide(mBuyCarOrderFragment!!)
            }
            // 2.4 没有添加过则添加，否则只是加以显示
            try {
                // Same add-or-show check as the buy list, keyed by "sellCarOrder".
                if ((this@MyOrderFragment.fragmentManager?.findFragmentByTag("sellCarOrder") == null)
                    && (this@MyOrderFragment.fragmentManager?.fragments?.contains(mSellCarOrderFragment) != true)) {
                    // 未添加过：添加并提交
                    ft?.add(R.id.orderListContainer, this, "sellCarOrder")?.commitAllowingStateLoss()
                } else {
                    ft?.show(this)?.commitAllowingStateLoss()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    override fun initVariableId(): Int {
        return 0
    }


    override fun registerPageUrl(): String {
        return "9014"
    }

    override fun registerPageProperties(): Map<String, Any?> {
        val pageParams = AnalyticsParams.buildParamsByPageId(9014)
        // mMsgId is cleared after use, so the push id goes into the first set of page properties
        // only.
        if (!mMsgId.isNullOrEmpty()){
            pageParams["push_id"] = mMsgId
            mMsgId = null
        }
        return pageParams
    }


}
