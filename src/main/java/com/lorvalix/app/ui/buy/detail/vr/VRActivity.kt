/*
 * Shows a vehicle's VR photos on a screen turned to landscape. It switches between an exterior
 * preview fragment and an interior web fragment, with title and bottom bars and buttons to book a
 * store visit or contact the seller. initParam reads the vehicle data from the intent, and
 * initData copies it into the view model, rotates the root once it is laid out, and then either
 * preloads exterior images or goes straight to the interior view. Failed image indexes are kept in
 * the view model, so a retry from the error view reloads only those. Login results arrive over
 * EventBus and resume the appointment or chat action for this page; the activity registers in
 * initData and unregisters in onDestroy.
 */
package com.lorvalix.app.ui.buy.detail.vr

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Message
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import app.activity.CallSellerManager
import app.ext.hide
import app.ext.preloadImages
import app.ext.setOnNoRepeatClick
import app.ext.show
import app.prefs.PrefsStore
import app.ui.error.LoadErrorState
import app.util3.LoginManager
import app.util3.StatusBarUtils
import app.util3.WebNavigator
import analytics.AnalyticsParams
import com.ralvadex.netlib.netModel.VehicleDetailsModel
import com.velvelix.stc.PageSetting
import com.cyderix.mvvm.base.BaseActivity
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.lorvalix.app.R
import com.lorvalix.app.bean.AppointStoreResult
import com.lorvalix.app.bean.MessageBean
import com.lorvalix.app.databinding.ActivityVrBinding
import com.lorvalix.app.util.YCAnalysisManager
import com.lorvalix.app.widget.AppointStoreDialog
import com.lorvalix.app.widget.empty.HEmptyErrorViewMananger
import popup.DialogBuilder
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class VRActivity  : BaseActivity<ActivityVrBinding, VRViewModel> () ,PageSetting{

    /**
     * Rebuilt on every showAppointStoreDialog call; the popup destroys it on dismiss.
     */
    private var mAppointStoreDialog: AppointStoreDialog? = null
    /**
     * Both fragments are created lazily on first display, then hidden and shown rather than
     * replaced.
     */
    private var outsideFragment: VrOutsidePreviewFragment? = null
    private var insideFragment: VRWebViewFragment? = null
    var mData: VehicleDetailsModel.Data? = null
    var mEmptyErrorView: HEmptyErrorViewMananger? = null
    /**
     * True when no photo has category "wg"; the exterior tab is then skipped and the bottom bar
     * stays hidden.
     */
    private var justHasVrInside = false


    override fun initParam() {
        super.initParam()
        // Null when the extra is missing, which makes initData finish the activity at once.
        mData = intent.getSerializableExtra("data") as VehicleDetailsModel.Data?
    }


    override fun initData() {
        super.initData()
        val data = mData
        if (data == null) {
            finish()
            return
        }
        // firstOrNull yields null both when vrPhotos is null and when it has no "wg" item, so both
        // cases count as interior only.
        justHasVrInside = data.vrPhotos?.firstOrNull { it.categoryCode == "wg" } == null
        binding.vrTitle.text = "${data.serialName ?: ""} ${data.CarName ?: ""}"
        StatusBarUtils.setTransparentStatusBarCompat(this, false)
        viewModel.mData = data
        viewModel.mStoreResult = AppointStoreResult(
            data.Store?.StoreName,
            data.clueShowAddress,
            data.clueShowMapInfo
        )
        // Posted so the root has been measured; before layout, width and height would be zero and
        // the rotation maths would do nothing useful.
        binding.vrRoot.post {
            // Rotate the root view to show the content in landscape
            val height = binding.vrRoot.height
            val width = binding.vrRoot.width
            // Example for a 1080x2340 portrait screen: the params become 2340x1080, and the
            // translations of -630 and +630 move the view's centre from (1170,540) to (540,1170).
            // Rotating about that centre then fills the screen sideways.
            binding.vrRoot.rotation = -270f
            binding.vrRoot.translationX = (width - height) / 2f
            binding.vrRoot.translationY = (height - width) / 2f
            binding.vrRoot.layoutParams = FrameLayout.LayoutParams(height, width)
            if (!justHasVrInside) loadAllImage() else {
                showInside()
                binding.vrBottomGroup.hide()
            }
        }
        initEmptyView()
        // Appoint and chat stay hidden unless carStatus is "1"; showTopAndBottom only brings them
        // back in that case.
        if (mData?.carStatus != "1") {
            hideOrShowRightBtn(false)
        }
        EventBus.getDefault().register(this)
    }

    private fun initEmptyView() {
        // Error view callback: state 4 closes the screen, and any other state shows loading and
        // retries, which reloads only the failed images recorded in retakePhoto.
        mEmptyErrorView = HEmptyErrorViewMananger(this) { reqState ->
            when (reqState) {
                4 -> {
                    finish()
                }

                else -> {
                    mEmptyErrorView?.showLoading()
                    loadAllImage()
                }
            }
        }
        // -1 is MATCH_PARENT for both width and height.
        binding.vrError.addView(mEmptyErrorView?.rootView, -1, -1)
        val emptyData = LoadErrorState()
        mEmptyErrorView?.setModelData(emptyData)
    }

    private fun loadAllImage() {
        // An empty retakePhoto means a first load of every "wg" photo URL.
        if (viewModel.retakePhoto.isEmpty()) {
            val fileIds = viewModel?.mData?.vrPhotos
                ?.filter { it.categoryCode == "wg" }
                ?.map { it.url }
            // dealImageResult treats index -1 as success and any other index as the position of an
            // image that failed to load.
            preloadImages(
                fileIds,
                this,
                binding.vrRoot.width,
                binding.vrRoot.height
            ) { index ->
                if (index == -1) {
                    dealImageResult(index, fileIds?.get(0) ?: "")
                } else {
                    dealImageResult(index, fileIds?.get(index) ?: "")
                }
            }
        } else {
            // Copied before clearing, so failures from this retry are collected into an emptied
            // set rather than mixed with the old ones.
            val list = viewModel.retakePhoto.toList()
            viewModel.retakePhoto.clear()
            preloadImages(
                list,
                this,
                binding.vrRoot.width,
                binding.vrRoot.height
            ) { index ->
                dealImageResult(index, if (index == -1) list[0] else list[index])
            }
        }
    }

    /**
     * Work is posted to the error view's root so the UI changes run on that view's thread. Success
     * dismisses the loading dialog, hides the error view and shows the exterior tab.
     */
    private fun dealImageResult(index: Int, id: String) {
        if (index != -1) {
            viewModel.retakePhoto.add(id)
            mEmptyErrorView?.rootView?.post { mEmptyErrorView?.showError() }
        } else {
            mEmptyErrorView?.rootView?.post {
                dismissDialog()
                mEmptyErrorView?.hide()
                showOutSide()
            }
        }
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_vr
    }

    override fun initVariableId(): Int {
        return 0
    }

    /**
     * Acts only on what == 1 with a MessageBean for this page whose time equals the view model's
     * requestLoginTime, so only a login this screen asked for resumes an action. arg1 100001
     * reopens the appointment dialog; any other value retries chat.
     */
    @Subscribe
    fun updateLogin(event: Message) {
        if (event.what == 1) {
            val messageBean = event.obj
            if (messageBean is MessageBean) {
                if (messageBean.pidNum == registerPageUrl()) {
                    if (viewModel.requestLoginTime == messageBean.time) {
                        if (event.arg1 == 100001) {
                            showAppointStoreDialog()
                        } else {
                            onChatClick()
                        }
                    }
                }
            }
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // weChatEvent carries the result of getWeChatInfo to goWxChat; showOrHideViewEvent drives
        // the bar visibility.
        viewModel.weChatEvent.observe(this) {
            goWxChat(it)
        }
        viewModel.showOrHideViewEvent.observe(this) {
            showTopAndBottom(it)
        }
    }

    override fun onClick() {
        super.onClick()
        binding.vrTitleBack.setOnNoRepeatClick {
            finish()
        }
        binding.vrTitleReport.setOnNoRepeatClick {
            onReportClick(it)
        }

        // showType 0 means the exterior tab is shown and any other value the interior. The guards
        // skip a fragment transaction for the tab already on screen.
        binding.vrOutSideBtn.setOnNoRepeatClick { view ->
            YCAnalysisManager.getInstance().trackClick(
                view, "a0014400300000000000", pageId = 44003, pfromId = "44"
            )
            if (viewModel.showType != 0) {
                showOutSide()
                viewModel.showType = 0
            }
        }
        binding.vrInSideBtn.setOnNoRepeatClick { view ->
            YCAnalysisManager.getInstance().trackClick(
                view, "a0014400300000000001", pageId = 44003, pfromId = "44"
            )
            if (viewModel.showType == 0) {
                showInside()
                viewModel.showType = 1
            }
        }
        binding.vrAppointBtn.setOnNoRepeatClick { view ->
            YCAnalysisManager.getInstance().trackClick(
                view, "a0014400300000100001", pageId = 44003, pfromId = "44"
            )
            onAppointClick()
        }
        binding.vrChatBtn.setOnNoRepeatClick { view ->
            val analysisManager = YCAnalysisManager.getInstance()
            analysisManager.trackClick(
                view,
                "a0014400300000100000",
                tcExtendValue1 = analysisManager.buildInfoJson("", "留资"),
                ucarId = mData?.UcarID?.toString(),
                pageId = 44003,
                pfromId = "44",
                dealerId = mData?.storeId
            )
            // Config value "1" routes to the chat flow; otherwise the seller is called using the
            // car's LinkTel and UcarID.
            if (PrefsStore.getConfigString("key_im_control") == "1") {
                onChatClick()
            } else {
                CallSellerManager.getInstance().callSeller(
                    viewModel.getmCompositeDisposable(),
                    this@VRActivity,
                    this@VRActivity.mData?.LinkTel,
                    this@VRActivity.mData?.UcarID ?: 0,
                    "a0014400300000100000",
                    "44003",
                    analysisManager.getReferrerEnd()
                )
            }
        }
    }

    private fun onAppointClick() {
        showAppointStoreDialog()
    }

    private fun onChatClick() {
        if (LoginManager.isLoggedIn()) {
            // Sends "2" when WeChat is installed and "1" when it is not. The reply comes back
            // through weChatEvent.
            val checkImgId = if (LoginManager.isWeixinInstalled(this)) 2 else 1
            viewModel.getWeChatInfo(checkImgId.toString())
        } else {
            // Not logged in: opens login, and updateLogin later calls onChatClick again for any
            // arg1 other than 100001.
            LoginManager.startLoginActivity(this, 100002)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Missing ids are sent as empty strings instead of being left out.
     */
    override fun registerPageProperties(): Map<String, Any> {
        return AnalyticsParams.buildParamsByPageId(44003).apply {
            put("ucar_id", viewModel.mData?.UcarID?:"")
            put("dealer_id", viewModel.mData?.storeId?:"")
        }
    }

    /**
     * Also matched against MessageBean.pidNum in updateLogin to filter login events.
     */
    override fun registerPageUrl(): String {
        return "44003"
    }

    private fun goWxChat(info: VehicleDetailsModel.WeChatInfo) {
        // Opens native customer-service chat only when WeChat is installed and a service URL
        // exists. Otherwise it falls back to the imurl web page, and does nothing when both are
        // empty.
        if (LoginManager.isWeixinInstalled(this) && !info.weCustomerServiceUrl.isNullOrEmpty()) {
            val api =
                WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID")
            val req = WXOpenCustomerServiceChat.Req()
            req.corpId = info.corpId //企业ID
            req.url = info.weCustomerServiceUrl //客服URL
            api.sendReq(req)
        } else if (!info.imurl.isNullOrEmpty()) {
            WebNavigator.openUrl(info.imurl, this@VRActivity)
        }
    }

    private fun showAppointStoreDialog() {
        viewModel.mData
        mAppointStoreDialog = AppointStoreDialog(
            this,
            viewModel?.mData?.carType,
            viewModel.appointForm,
            viewModel.mStoreResult,
            viewModel?.mData?.ordinaryClueTitle
        ) { }
        mAppointStoreDialog?.setSelectItem(0, 0)
        // Back press and outside taps cannot close it; destroy-on-dismiss is why a new dialog is
        // built on each open.
        val popupBuilder = DialogBuilder.PopupBuilder(this@VRActivity)
            .isDestroyOnDismiss(true).dismissOnBackPressed(false).dismissOnTouchOutside(false)
            .asCustom(mAppointStoreDialog)
        popupBuilder.show()
    }


    private fun onReportClick(view: View) {
        YCAnalysisManager.getInstance().trackClick(
            view, "a0014400300000000002", 0, pageId = 44003, pfromId = "44"
        )
        // Opens the report only when a URL exists, appending "#/" to it.
        if (!mData?.CheckReport?.reportUrl.isNullOrEmpty()) {
            WebNavigator.openWebPageWithOptions(
                mData?.CheckReport?.reportUrl + "#/", this, true, mData, 568, 234
            )
        }
    }

    /**
     * Posted to the title group so calls from observers apply after pending layout. When shown,
     * the bottom bar appears only if exterior photos exist, and the right buttons follow the flag
     * only when carStatus is "1".
     */
    fun showTopAndBottom(flag: Boolean) {
        binding.vrTitleGroup.post {
            if (mData?.carStatus == "1") {
                hideOrShowRightBtn(flag)
            }
            if (flag) {
                if (!justHasVrInside) {
                    binding.vrBottomGroup.show()
                }
                binding.vrTitleGroup.show()
            } else {
                binding.vrTitleGroup.hide()
                binding.vrBottomGroup.hide()
            }
        }
    }

    private fun showOutSide() {
        refreshLabel(binding.vrOutSideBtn, true)
        refreshLabel(binding.vrInSideBtn, false)

        // The exterior fragment receives the "wg" photo URLs under "urls", in the same order that
        // loadAllImage preloaded them.
        if (outsideFragment == null) {
            outsideFragment = VrOutsidePreviewFragment()
            outsideFragment?.arguments = bundleOf(
                "urls" to viewModel?.mData?.vrPhotos
                    ?.filter { photo -> photo.categoryCode == "wg" }
                    ?.map { photo -> photo.url }
            )
        }
        if (outsideFragment == null) return
        val transaction = supportFragmentManager.beginTransaction()
        insideFragment?.let {
            transaction.hide(it)
        }
        try {
            // Checking both the tag and the fragment list stops the same instance from being added
            // twice, which the fragment manager would reject.
            if (supportFragmentManager.findFragmentByTag("outSide") == null && !supportFragmentManager.fragments.contains(outsideFragment)) {
                // commitAllowingStateLoss lets the switch happen even after the activity state has
                // been saved, at the cost of losing the change if the state is restored.
                transaction.add(R.id.vr_list, outsideFragment!!, "outSide")
                    .commitAllowingStateLoss()
            } else {
                transaction.show(outsideFragment!!).commitAllowingStateLoss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun showInside() {
        refreshLabel(binding.vrInSideBtn, true)
        refreshLabel(binding.vrOutSideBtn, false)
        if (insideFragment == null) {
            insideFragment = VRWebViewFragment()
            // Passes the URL of the first "ns" photo as "fileId", or null when there is none.
            insideFragment?.arguments = bundleOf(
                "fileId" to viewModel.mData?.vrPhotos
                    ?.firstOrNull { it.categoryCode == "ns" }?.url
            )
        }
        if (insideFragment == null) return
        val transaction = supportFragmentManager.beginTransaction()
        outsideFragment?.let {
            transaction.hide(it)
        }
        if (supportFragmentManager.findFragmentByTag("inSide") != null) {
            transaction.show(insideFragment!!).commitAllowingStateLoss()
        } else {
            transaction.add(R.id.vr_list, insideFragment!!, "inSide").commitAllowingStateLoss()
        }
    }

    /**
     * Selected tabs get a white text on an orange background and unselected tabs the reverse, so
     * the two buttons always show opposite styles.
     */
    private fun refreshLabel(view: TextView, select: Boolean) {
        if (select) {
            view.setTextColor(resources.getColor(R.color.white2e))
            view.setBackgroundColor(resources.getColor(R.color.anc_orange_FF6400))
        } else {
            view.setTextColor(resources.getColor(R.color.anc_orange_FF6400))
            view.setBackgroundColor(resources.getColor(R.color.white2e))
        }
    }


    private fun hideOrShowRightBtn(show: Boolean) {
        if (show) {
            binding.vrAppointBtn.show()
            binding.vrChatBtn.show()
        } else {
            binding.vrAppointBtn.hide()
            binding.vrChatBtn.hide()
        }
    }

    /**
     * Every exit, including the early return in initData and error state 4, slides out to the
     * right.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(0, R.anim.push_to_right_out)
    }

    companion object {

        /**
         * Does nothing when context is null. The data travels under the "data" key that initParam
         * reads back.
         */
        fun start(context: Context?, data: VehicleDetailsModel.Data?) {
            context?.run {
                val intent = Intent(context, VRActivity::class.java)
                intent.putExtra("data", data)
                startActivity(intent)
            }
        }
    }

}
