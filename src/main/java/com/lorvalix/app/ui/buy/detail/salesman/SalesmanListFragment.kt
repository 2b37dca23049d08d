/*
 * Shows a store's in-store salespeople and lets the user view a salesperson's comments, call them,
 * or add them on WeChat. initData wires the list adapter, reads the store id and observes the list
 * before requesting it, while initViewObservable handles the comment and phone results from the
 * view model. The WeChat action needs a login: when logged out, the sale and event ids are held in
 * fields until a matching login message arrives over EventBus, then the flow resumes. The clicked
 * item, the work-order flag and hasServeSalesman are kept between the list callback and the
 * comment dialog so the dialog can be built later.
 */
package com.lorvalix.app.ui.buy.detail.salesman

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import analytics.AnalyticsParams
import app.ext.dialPhone
import app.ext.dpToPxInt
import app.util3.LoginManager
import popup.DialogBuilder
import com.ralvadex.netlib.netModel.SalesmanModel
import com.velvelix.stc.PageSetting
import com.cyderix.mvvm.base.BaseFragment
import com.cyderix.mvvm.base.ContainerActivity
import com.lorvalix.app.R
import com.lorvalix.app.bean.MessageBean
import com.lorvalix.app.bean.SaleCommentEntity
import com.lorvalix.app.databinding.FragmentSalesmanListBinding
import com.lorvalix.app.ui.buy.detail.salesman.adapter.SalesmanListAdapter
import com.lorvalix.app.util.YCAnalysisManager
import com.lorvalix.app.widget.SaleCommentDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SalesmanListFragment :
    BaseFragment<FragmentSalesmanListBinding, SalesmanListViewModel>(), PageSetting {

    /**
     * Both pending ids are set only while a login started from the WeChat action is running, and
     * continueAddWechat needs both to be non-null.
     */
    private var pendingWechatSaleId: String? = null
    private var pendingWechatEventId: String? = null
    private var mSaleCommentDialog: SaleCommentDialog? = null
    /**
     * Recomputed from each list result: it is true if any item has isServe equal to "1". For
     * example, items with "0" and "1" give true. The comment dialog receives it.
     */
    private var hasServeSalesman: Boolean = false

    override fun initContentView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.fragment_salesman_list
    }

    override fun initVariableId(): Int {
        return 3
    }

    override fun initData() {
        super.initData()
        EventBus.getDefault().register(this)
        viewModel.setTitleText("店内销售")
        val adapter = SalesmanListAdapter()
        adapter.setOnItemClickListener { baseQuickAdapter, view, i ->
            val item = baseQuickAdapter.data[i] as SalesmanModel.SalesmanItem
            // 记录点击的销售员，供评论弹窗使用
            viewModel.mClickSalesmanItem = item
            viewModel.getSaleComment(item.saleId)
        }
        adapter.setOnItemChildClickListener { adapter1, view, i ->
            val item = adapter1.data[i] as? SalesmanModel.SalesmanItem ?: return@setOnItemChildClickListener
            when (view.id) {
                R.id.iv_phone -> {
                    YCAnalysisManager.getInstance().trackClickWithDefaults(
                        view, "a0010004400001800003",
                        dealerId = viewModel.storeId
                    )
                    item.saleId?.let { viewModel.getSalePhone(it) }
                }

                R.id.iv_wechat -> {
                    // This makes onResume reload the list once after the user returns from the
                    // WeChat flow.
                    viewModel.isNeedRefresh = true
                    YCAnalysisManager.getInstance().trackClickWithDefaults(
                        view, "a0030106400000000001",
                        dealerId = viewModel.storeId
                    )
                    loginThenAddWechat(saleId = item.saleId, eventId = "a0030106400000000001")
                }

                else -> {}
            }
        }
        binding.rvSalesmanListContent.adapter = adapter
        // This has to run after the adapter is attached, because addHeaderView reads the adapter
        // back from the RecyclerView and skips silently if none is set.
        addHeaderView()
        // Bundle.getString with a default returns "" when the key is missing or mapped to null, so
        // a null storeId from startFragment arrives here as "".
        viewModel.storeId = arguments?.getString(KEY_STORE_ID, "")
        viewModel.salesmanListEvent.observe(this, Observer { salesmanModel ->
            viewModel.mHasWorkOrder = salesmanModel.hasWorkOrder
            // joinListData's result is used twice: it sets hasServeSalesman, then it goes to the
            // adapter along with hasWorkOrder.
            val salesmanList = salesmanModel.joinListData()
            hasServeSalesman = salesmanList.any { it.isServe == "1" }
            val existingAdapter = binding.rvSalesmanListContent.adapter as? SalesmanListAdapter
            if (existingAdapter != null) {
                existingAdapter.updateDisplayState(salesmanList, salesmanModel.hasWorkOrder)
            }
        })
        viewModel.getSalesmanList()
    }

    /**
     * Adds a blank 20dp-tall full-width view as a list header, which acts as top spacing.
     */
    private fun addHeaderView() {
        val view = View(requireContext())
        val layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            dpToPxInt(20)
        )
        view.layoutParams = layoutParams
        (binding.rvSalesmanListContent.adapter as? SalesmanListAdapter)?.addHeaderView(view)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.saleCommentEvent.observe(this, Observer { t -> showSaleCommentDialog(t) })
        // If the fragment is detached, context is null and no dial happens.
        viewModel.callPhoneEvent.observe(this, Observer { t -> context?.dialPhone(t) })
    }

    private fun showSaleCommentDialog(saleEntity: SaleCommentEntity) {
        // If no row has been clicked, no dialog is shown.
        val salesmanItem = viewModel.mClickSalesmanItem ?: return
        // The dialog's WeChat and phone callbacks repeat the list icons' tracking and actions, so
        // both entry points behave the same.
        mSaleCommentDialog = SaleCommentDialog(
            context = requireContext(),
            hasWorkOrder = viewModel.mHasWorkOrder,
            hasServeSalesman = hasServeSalesman,
            sale = salesmanItem,
            saleCommentEntity = saleEntity,
            canShowBtn = true,
            // 添加微信回调
            showAppointClick = { v, model ->
                YCAnalysisManager.getInstance().trackClickWithDefaults(
                    v, "a0030106400000000001",
                    dealerId = viewModel.storeId
                )
                loginThenAddWechat(saleId = model.saleId, eventId = "a0030106400000000001")
            },
            // 添加电话回调
            callClick = { v, saleId ->
                YCAnalysisManager.getInstance().trackClickWithDefaults(
                    v, "a0010004400001800003",
                    dealerId = viewModel.storeId
                )
                viewModel.getSalePhone(saleId)
            })
        DialogBuilder.PopupBuilder(context).withContent(mSaleCommentDialog).show()
    }

    /** 点击「加微信」：已登录直接跳转，未登录拉起登录，登录成功后由 onLoginResult 继续跳转。 */
    private fun loginThenAddWechat(saleId: String?, eventId: String?) {
        // A null or empty saleId does nothing. A logged-in user goes straight to addFriendUrl, and
        // nothing is stored.
        if (saleId.isNullOrEmpty()) return
        if (LoginManager.isLoggedIn()) {
            viewModel.addFriendUrl(requireContext(), saleId, eventId.orEmpty())
            return
        }
        pendingWechatSaleId = saleId
        pendingWechatEventId = eventId
        // The pending ids are already stored, so if there is no activity the login is not started
        // but the ids stay set.
        val activity = activity as? Activity ?: return
        LoginManager.startLoginDialog(activity, GO_LOGIN_BY_SALESMAN_WECHAT)
    }

    /** 登录回调：只处理本页请求码的结果；obj 是 MessageBean 才继续跳转加微信。 */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginResult(msg: Message) {
        // Only messages with what 1, this page's request code and a MessageBean payload continue,
        // so logins started elsewhere are ignored.
        if (msg.what != 1) return
        if (msg.arg1 != GO_LOGIN_BY_SALESMAN_WECHAT) return
        val obj = msg.obj
        if (obj !is MessageBean) return
        continueAddWechat()
    }

    /** 登录成功后继续跳转微信。已登录才跳，未登录直接 return、不清空 pending。 */
    private fun continueAddWechat() {
        val saleId = pendingWechatSaleId ?: return
        val eventId = pendingWechatEventId ?: return
        if (!LoginManager.isLoggedIn()) return
        // The pending ids are cleared before navigating, so a second login message cannot open the
        // WeChat page again.
        pendingWechatSaleId = null
        pendingWechatEventId = null
        viewModel.addFriendUrl(requireContext(), saleId, eventId)
    }

    override fun onDestroy() {
        // The check avoids unregistering when initData never ran the register call.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        if (viewModel.isNeedRefresh) {
            viewModel.getSalesmanList()
            // The flag is reset after the reload, so later resumes do not fetch again.
            viewModel.isNeedRefresh = false
        }
    }

    override fun registerPageUrl(): String {
        return "1064"
    }

    override fun registerPageProperties(): Map<String, Any> {
        // This builds a fresh mutable map from the page-1064 parameters, so callers get their own
        // copy.
        val properties = mutableMapOf<String, Any>()
        properties.putAll(AnalyticsParams.buildParamsByPageId(1064))
        return properties
    }

    companion object {
        private const val KEY_STORE_ID = "storeId"

        /** 「加微信」专用独立的登录回流请求码。 */
        private const val GO_LOGIN_BY_SALESMAN_WECHAT = 1001

        /**
         * The store id is stored under KEY_STORE_ID, which initData reads back, and the intent
         * names this fragment and carries the bundle as ContainerActivity extras.
         */
        fun startFragment(context: Context, storeId: String?) {
            val bundle = Bundle()
            bundle.putSerializable(KEY_STORE_ID, storeId)
            val intent = Intent(context, ContainerActivity::class.java).apply {
                putExtra("fragment", SalesmanListFragment::class.java.name)
                putExtra("bundle", bundle)
            }
            context.startActivity(intent)
        }
    }
}
