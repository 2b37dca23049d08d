/*
 * Shows a car analysis card: a score, two three-column grids (analysis items and comparison
 * items), a subtitle with a hint popup, a report link and a chat button. setDataToView fills the
 * views from the model's detail.carAnalysisV2. The click handlers set up in initView read that
 * same data later through the inherited data property, so the hint and report taps do nothing
 * until data has been set. getWeChatInfobyRequest stores fetched customer-service info in shared
 * fields, then goWxChat uses it to open either the WeChat customer-service chat or a web chat
 * page.
 */
package com.lorvalix.app.ui.buy.detail.view

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.lxj.xpopup.enums.PopupAnimation
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.lorvalix.app.R
import com.lorvalix.app.bean.CarDetailAnalysisModel
import com.lorvalix.app.databinding.LayoutCarAnalysisViewBinding
import com.lorvalix.app.ext.toIntOrZero
import com.lorvalix.app.ui.buy.detail.adapter.CarDetailAnalysisCompareAdapter
import com.lorvalix.app.ui.buy.detail.adapter.CarDetailAnalysisInfoAdapter
import app.util3.DisplayUtils
import com.lorvalix.app.util.YCAnalysisManager
import com.lorvalix.app.widget.CommonTipPopView
import com.ralvadex.netlib.netModel.VehicleDetailsModel
import util.DensityUtil
import app.ext.ClickDebounce
import app.ext.hide
import app.ext.show
import com.lxj.xpopup.XPopup
import app.prefs.PrefsStore
import app.data.TaoRemoteDataSource
import app.rx.RxTransformers
import app.util3.LoginManager
import app.util3.WebNavigator

/**
 * 车辆分析
 */
class CarDetailAnalysisView : CarDetailBaseView<LayoutCarAnalysisViewBinding, CarDetailAnalysisModel> {

    private var mAdapter: CarDetailAnalysisInfoAdapter? = null
    private var mCompareAdapter: CarDetailAnalysisCompareAdapter? = null
    /**
     * Keeps the most recently created popup so that a second tap on the hint button can dismiss it
     * instead of stacking another one.
     */
    private var mPopTipView: CommonTipPopView? = null
    private var hasWeChatInfo: Boolean = false
    /**
     * Filled only by a successful getWeChatInfobyRequest and read by goWxChat, so goWxChat must
     * run after that request succeeds.
     */
    private var mWeChatInfo: VehicleDetailsModel.WeChatInfo? = null

    /**
     * Called with the click's tracking code when the online-chat mode is configured.
     */
    val onChatClick: (String) -> Unit

    constructor(context: Context, onChatClick: (String) -> Unit) : super(context) {
        this.onChatClick = onChatClick
    }

    companion object{
        const val GO_LOGIN_BY_CHAT = 100003
    }


    override fun initView() {
        super.initView()
        mAdapter = CarDetailAnalysisInfoAdapter()
        // Three cells per row, so the info items wrap into rows of three.
        binding.carAnalysisInfoRecycler.layoutManager = GridLayoutManager(context, 3)
        binding.carAnalysisInfoRecycler.adapter = mAdapter
        mCompareAdapter = CarDetailAnalysisCompareAdapter()
        binding.carAnalysisCompareRecycler.layoutManager = GridLayoutManager(context, 3)
        binding.carAnalysisCompareRecycler.adapter = mCompareAdapter
        ClickDebounce.setOnNoRepeatClick(binding.carAnalysisCarTitleLabelTipBtn) { view: View ->
            clickHint(data?.detail?.carAnalysisV2?.secondTitleHint, view)
        }
        ClickDebounce.setOnNoRepeatClick(binding.carAnalysisReportBtn){
            goReport()
        }
        ClickDebounce.setOnNoRepeatClick(binding.carAnalysisOnChat){
            // Only the exact value "1" selects online chat; a null or any other value falls
            // through to the lead-and-call path.
            val control: String? =
                PrefsStore.getConfigString("key_im_control")
            if (control == "1") {
                //在线聊天方式
                YCAnalysisManager.getInstance().trackClick(it, "a0010004400001600001"
                    , null, null,
                    YCAnalysisManager.getInstance()
                        .buildInfoJson("车辆分析", "留资"), data?.ucarId)
                onChatClick("a0010004400001600001")
            } else {
                //留资和拨号方式
                onCallClick(
                    it,
                    "a0010004400001600001",
                    "车辆分析",
                    "留资",
                    data?.ucarId.toIntOrZero(),
                    null
                )
            }
        }
    }

    private fun refreshScoreView(hasScore: Boolean) {
        // The score text, flag and background always toggle together, so none of them is ever
        // shown without the others.
        if (hasScore) {
            binding.carAnalysisCarScore.show()
            binding.carAnalysisCarScoreFlag.show()
            binding.carAnalysisCarScoreBg.show()
        } else {
            binding.carAnalysisCarScore.hide()
            binding.carAnalysisCarScoreFlag.hide()
            binding.carAnalysisCarScoreBg.hide()
        }
    }


    override fun setDataToView(data: CarDetailAnalysisModel) {
        val result = data.detail
        val carAnalysis = result.carAnalysisV2
        binding.carAnalysisCarScore.text = carAnalysis.score
        // A null or empty score hides all three score views; for example, "" hides them, while
        // "85" shows them.
        refreshScoreView(!carAnalysis.score.isNullOrEmpty())
        mAdapter?.setList(carAnalysis.info)
        mCompareAdapter?.setList(carAnalysis.list)
        // The subtitle is set on every bind, even when it is null.
        binding.carAnalysisCarTitleLabel.text = carAnalysis.secondTitle
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_car_analysis_view
    }


    private fun clickHint(hintTitle: String?, mTargetView: View) {
        // A tap while the popup is showing only closes it and returns, so the button acts as a
        // toggle.
        if (mPopTipView != null && mPopTipView!!.isShow) {
            mPopTipView?.dismiss()
            return
        }

        // A null or empty hint shows nothing, so the button has no effect when the data has no
        // hint.
        if (!hintTitle.isNullOrEmpty()) {
            showTip(mTargetView, hintTitle)
        }
    }
    private fun showTip(mTargetView: View, hintTitle: String) {
        try {
            // Each show builds a fresh popup and overwrites mPopTipView, so the toggle check
            // always targets the latest popup.
            mPopTipView = CommonTipPopView(context,hintTitle)
            XPopup.Builder(context)
                .atView(mTargetView)
                .isViewMode( true)
                .isCenterHorizontal(true)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .hasShadowBg(false)
                .offsetX(DensityUtil.dp2px(5))
                .offsetY(-DensityUtil.dp2px(10))
                .asCustom(mPopTipView)
                .show()
        } catch (e: Exception) {
        }
    }

    private fun getTagView(title: String?): TextView {
        val mTitleView = TextView(context)
        mTitleView.setBackgroundColor(context.resources.getColor(R.color.grey_d4d7dd))
        mTitleView.setPadding(DisplayUtils.dpToPxInt(context, 6f), 0, DisplayUtils.dpToPxInt(context, 8f), 0)
        mTitleView.gravity = Gravity.CENTER
        mTitleView.includeFontPadding = false
        mTitleView.setTextColor(context.resources.getColor(R.color.black_32334d))
        mTitleView.textSize = 12f
        
        val layoutParams = FrameLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, DisplayUtils.dpToPxInt(context, 22f))
        layoutParams.setMargins(0, 0, DisplayUtils.dpToPxInt(context, 8f), DisplayUtils.dpToPxInt(context, 8f))
        mTitleView.layoutParams = layoutParams
        mTitleView.text = title
        return mTitleView
    }

    private fun goReport() {
        val url: String? = data?.detail?.carAnalysisV2?.url
        // Without a report URL the button does nothing.
        if (url.isNullOrEmpty()) return
        context.let { WebNavigator.openWebPageWithOptions(url, it, false, data?.detail, 0, 0) }
    }

     fun getWeChatInfobyRequest(){
        TaoRemoteDataSource.getInstance()?.run {
            // Sends type 1 and the car id, or an empty string when no data has been bound yet.
            mCompositeDisposable.add(this.getWeChatInfo(mapOf("type" to 1,
                    "ucarId" to (data?.ucarId ?: "")))
                .compose(RxTransformers.unwrapResponses())
                .compose(RxTransformers.applyObservableSchedulers())
                .subscribe({
                    // On success the info is stored and the chat opens straight away; on failure
                    // nothing opens.
                    hasWeChatInfo = true
                    mWeChatInfo = it
                    goWxChat()
                }, {
                    hasWeChatInfo = false
                })
            )
        }
    }

    private fun goWxChat(){
        // The view must be created with an Activity context, or this cast throws.
        val activity:Activity = context as Activity
        // The WeChat route needs both WeChat installed and a non-empty customer-service URL;
        // otherwise it falls back to imurl, and when that is empty too, nothing opens.
        if (LoginManager.isWeixinInstalled(activity) && !mWeChatInfo?.weCustomerServiceUrl.isNullOrEmpty()) {
            val api: IWXAPI = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID")
            val req = WXOpenCustomerServiceChat.Req()
            // The corpId and URL are passed on exactly as received from the request.
            req.corpId = mWeChatInfo?.corpId
            req.url = mWeChatInfo?.weCustomerServiceUrl
            api.sendReq(req)
        } else if (!mWeChatInfo?.imurl.isNullOrEmpty()) {
            WebNavigator.openUrl(mWeChatInfo?.imurl,activity)
        }
    }
}
