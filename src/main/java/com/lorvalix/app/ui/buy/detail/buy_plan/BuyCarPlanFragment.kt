/*
 * Shows the purchase plan for one car. It reads the car, city and store ids from its arguments,
 * asks BuyPlanViewModel for the plan, and refreshes its city, price, process and bottom sections
 * each time buyPlanEvent delivers a BuyPlanEntity. Buying, asking a price, booking a visit, chat
 * and live viewing check login first, and some accept a saved phone number instead; when login is
 * needed they open a login dialog with a request code, and the EventBus callback loginResult later
 * resumes the matching action. Paying can pass through a delivery-city confirmation and the
 * agreement check before a web payment page opens; on return, onResume and a three-second timer
 * query the order, and status "2" opens the success page. The selected tab (full price or
 * installments) and the text of the bottom money label are the shared state that most branches
 * read.
 */
package com.lorvalix.app.ui.buy.detail.buy_plan

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Message
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import analytics.AnalyticsParams
import buyplan.BuyPlanItem
import app.chat.ChatManager
import com.ralvadex.netlib.netModel.VehicleDetailsModel
import com.velvelix.stc.PageSetting
import com.google.gson.Gson
import com.cyderix.mvvm.base.BaseFragment
import com.cyderix.mvvm.base.ContainerActivity
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.lorvalix.app.R
import com.lorvalix.app.bean.AddressInfo
import com.lorvalix.app.bean.AppointForm
import com.lorvalix.app.bean.AppointStoreResult
import com.lorvalix.app.bean.BuyCarBottomViewModel
import com.lorvalix.app.bean.BuyCarProcessBasicModel
import com.lorvalix.app.bean.BuyPlanEntity
import com.lorvalix.app.bean.CityOptions
import com.lorvalix.app.bean.ClueDialogConfig
import com.lorvalix.app.bean.DialogConfigModel
import com.lorvalix.app.bean.FinancialEntity
import com.lorvalix.app.bean.LiveCallEntity
import com.lorvalix.app.bean.MessageBean
import com.lorvalix.app.databinding.FragmentBuyPlanBinding
import com.lorvalix.app.ui.buy.detail.buy_plan.view.BuyBottomViewManager
import com.lorvalix.app.ui.buy.detail.buy_plan.view.BuyCarProcessView
import com.lorvalix.app.ui.buy.detail.buy_plan.view.BuyPlanCityView
import com.lorvalix.app.ui.buy.detail.buy_plan.view.BuyPlanPriceInfoView
import com.lorvalix.app.ui.city.CitySelectFragment
import com.lorvalix.app.ui.livekit.FloatingViewService
import com.lorvalix.app.ui.livekit.WatchCarStatus
import com.lorvalix.app.ui.livekit.ui.LiveOnLineActivity
import com.lorvalix.app.ui.livekit.ui.LiveReadyActivity
import com.lorvalix.app.ui.livekit.ui.OnLineAppointmentActivity
import com.lorvalix.app.ui.mine.appoint.success.AppointSuccessFragment
import com.lorvalix.app.ui.store.StoreHomeFragment
import com.lorvalix.app.util.YCAnalysisManager
import com.lorvalix.app.webview.CommonWebViewActivity
import com.lorvalix.app.webview.WebContainerActivity
import com.lorvalix.app.widget.AppointStoreDialog
import com.lorvalix.app.widget.ClueBottomDialog
import com.lorvalix.app.widget.CommonDialogNew
import com.lorvalix.app.widget.FeedDesBottomDialog
import com.lorvalix.app.widget.MapUtil
import com.lorvalix.app.widget.VideoExpertDialog
import app.util4.CipherUtils
import app.rx.DialogBuilders
import util.DensityUtil
import app.ext.ClickDebounce
import app.ext.hide
import app.ext.show
import kotlin.math.abs
import app.lifecycle.ActivityStack
import live.LiveRoomManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import popup.DialogBuilder
import app.prefs.PrefsStore
import text.HighlightTextBuilder
import app.util3.AppConfigHolder
import app.util3.BuyCarCity
import app.util3.LoginManager
import app.util3.StatusBarUtils
import app.util3.ToastUtils
import app.util3.WebNavigator

class BuyCarPlanFragment :
    BaseFragment<FragmentBuyPlanBinding, BuyPlanViewModel>(), PageSetting {
    private var mUserId: String? = null
    private var mCityId: String? = null
    private var mUcarId: String? = null
    private var mStoreId: String? = null  // 网点id
    private var mStoreName: String? = null // 网点名称
    private var mUnifiedNumber: String? = null // 网点统一编号
    private var mEffluentStandard: String? = null
    /**
     * Selected plan tab: TAB_FENQI (1) for installments, TAB_ALL (0) for full price. It picks the
     * deposit, price list, coupon and loan flag used throughout, and refreshView falls back to
     * TAB_ALL when the plan has no loan info.
     */
    private var mTabIndex: Int = TAB_FENQI
    private var mPriceInfoView: BuyPlanPriceInfoView? = null  // 价格展示模块
    private var mAppointStoreDialog: AppointStoreDialog? = null  // 预约到店dialog
    private var mBottomView: BuyBottomViewManager? = null       // 底部发起咨询预约到店view
    private var mChangeCityDialog: CommonDialogNew? = null
    /**
     * Replaced by each startDownTime call; only the latest instance is cancelled in onDestroyView.
     */
    private var downTimer: CountDownTimer? = null      //倒计时
    /**
     * Delivery store name, address and map info. It is set only when the plan has a delivery city
     * name and is passed to the web payment page.
     */
    private var addressInfo: AddressInfo? = null
    /**
     * Set once and never reset here, so the success page opens at most once per fragment even if
     * later order checks also report status 2.
     */
    private var isJumpSuccess: Boolean = false // 是否已经跳转到成功页面
    /**
     * Set when payEvent opens the payment page. While true, errorEvent dialogs are suppressed, and
     * the next onResume clears it and starts the order checks.
     */
    var mGoPay = false               // 是否从去支付,回来
    /**
     * Time in milliseconds of the last accepted live-viewing tap, compared in openLiveCar; 0 means
     * no tap has been accepted yet.
     */
    var lastClickTime: Long = 0L
    private var mShowType = 0            // 车源详情版本显示
    private var mClueDialog: ClueBottomDialog? = null
    private var mFeedDesDialog: FeedDesBottomDialog? = null
    private var mWholeProcessView: BuyCarProcessView? = null
    /**
     * Passed to the bottom consult view as given, or as an empty string when the argument is
     * absent.
     */
    private var mLinkTel: String? = null       // 电话透传
    private var mCityName: String? = null
    private var mCarCityView: BuyPlanCityView? = null      // 提车车头view
    override fun initContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_buy_plan
    }

    override fun initVariableId(): Int {
        return 3
    }

    /**
     * Arguments are read here before initData copies them into the view model. Absent keys leave
     * the fields null, and showType defaults to 0.
     */
    override fun initParam() {
        super.initParam()
        arguments?.apply {
            mCityId = getString("cityId")
            mUcarId = getString("ucarId")
            mUserId = getString("userId")
            mStoreId = getString("storeId")
            mStoreName = getString("storeName")
            mUnifiedNumber = getString("unifiedNumber")
            mEffluentStandard = getString("effluentStandard")
            mShowType = getInt("showType")
            mCityName = getString("cityName")
            mLinkTel = getString("LinkTel")

        }
    }

    /**
     * The ids are copied into the view model, with empty-string defaults for nulls, before
     * getPlanInfo starts the first load. The EventBus registration here pairs with the unregister
     * in onDestroyView.
     */
    override fun initData() {
        super.initData()
        viewModel.showType = mShowType
        viewModel.pageFrom = pFromId.toString()
        viewModel.mUcarId = mUcarId ?: ""
        viewModel.mStoreId = mStoreId ?: ""
        viewModel.mStoreName = mStoreName ?: ""
        viewModel.mUnifiedNumber = mUnifiedNumber ?: ""
        initClick()
        initListener()
        viewModel.getPlanInfo(mCityId)
        EventBus.getDefault().register(this)
    }

    private fun initClick(){
        // Pay button: isBuyCarAction is cleared first so that isExpandPayType decides from the
        // money label. clickEvent then logs analytics, and goPay runs the login and payment chain.
        ClickDebounce.setOnNoRepeatClick(binding.buyPlanPayBtn){
            viewModel.isBuyCarAction = false
            clickEvent()
            goPay()
        }
    }

    private fun initListener() {
        // Header fade: over the first 98 dp of scroll, the title bar fades in as the background
        // fades out. For example, a scroll of half the radius gives f = 0.5, so both alphas are
        // 0.5. Past the radius no update is made, so the alphas keep their last values.
        val radius = DensityUtil.dp2px(98)// 顶部头图的范围
        binding.buyPlanScroll.setOnScrollListener {
            val y = it.toFloat()
            if (y <= radius) {
                val f = y / radius
                binding.vBgTitle.alpha = f
                binding.vBg.alpha = 1 - f
            }
        }
        ClickDebounce.setOnNoRepeatClick(binding.ivBack){
            requireActivity().finish()
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // Fires when the view model has a payment URL. It marks mGoPay so onResume checks the
        // order, opens the payment page with the delivery address, and posts message 1023404
        // carrying the car id to other EventBus subscribers.
        viewModel.payEvent.observe(this) {
            mGoPay = true
            CommonWebViewActivity.startActivityByOrder(
                activity,
                it.payUrl,
                it.orderId, addressInfo,
            )
            val bus = EventBus.getDefault()
            val message = Message.obtain()
            message.what = 1023404
            message.obj = mUcarId
            bus.post(message)
        }

        // Errors show a dialog whose button closes secondary activities, except while returning
        // from payment.
        viewModel.errorEvent.observe(this) {
            if (!mGoPay) showOkDialog(it)
        }
        // Each plan result refreshes the address, every section and the agreement line. Because
        // setPrivacyContent runs on every result, each reload unchecks the agreement.
        viewModel.buyPlanEvent.observe(this) {
            if (!it.deliverCityName.isNullOrEmpty()) {
                addressInfo = AddressInfo(
                    it.deliverStoreName,
                    it.deliverStoreAddr,
                    it.deliverStoreMapInfo
                )
            }
            refreshView(it)
            setPrivacyContent()
        }
        // The view model's answer to requestWxChat; goWxChat then picks the WeChat
        // customer-service chat or the IM page.
        viewModel.onlineChatEvent.observe(this) {
            goWxChat()
        }

        // Order status 2 opens the success URL from the last payEvent, guarded by isJumpSuccess,
        // and then reloads the plan.
        viewModel.orderStatusEvent.observe(this) {
            if (it.orderStatus == "2" && !isJumpSuccess) {
                isJumpSuccess = true
                WebContainerActivity.start(
                    requireContext(),
                    viewModel.payEvent.value?.paySuccUrl ?: "",
                    44001, "", true, null
                )
                // 刷新页面数据
                viewModel.getPlanInfo(mCityId)
            }
        }
        // Result of checkBooked from goLookCar. When the car's watch status is APPOINTMENT,
        // resultCode 0 opens the booking screen and any other code shows the server message or the
        // built-in already-booked toast. In every other status, a live call is requested for the
        // current store.
        viewModel.viewCarCheckStatus.observe(this) {
            val carStatus = viewModel.buyPlanEvent.value?.watchCarStatus
            if (carStatus == WatchCarStatus.APPOINTMENT.value.toString()) {
                if (it.resultCode == "0") {
                    showViewCarAppointmentDialog()
                } else {
                    ToastUtils.showToast(it.resultMsg ?: "您已预约成功，无需重复预约！")
                }
            } else {
                viewModel.liveCall(viewModel.mStoreId)
            }
        }
        // liveType 1 opens the ready screen for ONLINE status or the live screen for LIVING, and
        // does nothing for other statuses. Any other liveType shows the sales-expert dialog
        // instead.
        viewModel.liveCallStatus.observe(this) {
            if (it.liveType == "1") {
                val carStatus = viewModel.buyPlanEvent.value?.watchCarStatus?.toIntOrNull()
                if (carStatus == WatchCarStatus.ONLINE.value) {
                    LiveReadyActivity.start(requireContext(), it)
                } else if (carStatus == WatchCarStatus.LIVING.value) {
                    LiveOnLineActivity.start(requireContext(), it)
                }
            } else {
                showAddSaleDialog(it)
            }
        }

        // A submitted lead closes whichever clue dialog is open, then opens AppointSuccessFragment
        // in a container activity with the result and the car id.
        viewModel.leadSourceEvent.observe(this) {
            mClueDialog?.dismiss()
            mFeedDesDialog?.dismiss()
            val intent = Intent(context, ContainerActivity::class.java)
            intent.putExtra("fragment", AppointSuccessFragment::class.java.name)
            val bundle = Bundle()
            bundle.putSerializable("result", it)
            bundle.putString("ucarid", viewModel.mUcarId)
            intent.putExtra("bundle", bundle)
            startActivity(intent)
        }
    }

    /**
     * Runs for each plan result. On the installment tab, a plan without loan info switches to
     * TAB_ALL and shows the full-price deposit. On the full tab, a plan without full-price data
     * shows the installment deposit but keeps the tab. Sections are then updated in layout order:
     * city, price, process, bottom.
     */
    private fun refreshView(it: BuyPlanEntity) {
        if (mTabIndex == TAB_FENQI) {
            if (it.financial?.loanInfo.isNullOrEmpty()) {
                // 不能分期
                binding.buyPlanBottomDeposit.text = (it.full?.deposit).toString()
                mTabIndex = TAB_ALL
            }
        } else {
            if (it.full == null) {
                // 不能全款
                binding.buyPlanBottomDeposit.text = (it.financial?.deposit).toString()
            }
        }
        initCarCityView(it)
        initPriceView(it)
        setBuyCarProcess(
            !it.refundPolicies.isNullOrEmpty(),
            it.wholeProcess,
            it.wholeProcessLink
        )
        initBottomView(it)
    }

    /**
     * The city view is built and appended once, on the first plan with deliverCityShow 1. Later
     * plans only update its data, and plans with another value leave any existing view as it is.
     */
    private fun initCarCityView(it: BuyPlanEntity) {
        if(it.deliverCityShow == "1"){
            if (mCarCityView == null) {
                mCarCityView = BuyPlanCityView(requireContext(), {
                    goCitySelect()
                }, {
                    val bundle = Bundle()
                    bundle.putBoolean("fromBuyCar", true)
                    bundle.putString("cityId", mCityId)
                    bundle.putString("storeId", viewModel.mStoreId)
                    bundle.putString("ucarId", mUcarId)
                    bundle.putString("effluentStandard", mEffluentStandard)
                    // The store-change result returns to onActivityResult under CHANGE_STORE,
                    // where it is handled the same way as city selection.
                    ContainerActivity.startContainerActivityForResult(this,StoreHomeFragment::class.java.name,false,bundle,CHANGE_STORE)
                })
                binding.buyPlanContent.addView(mCarCityView?.rootView)
            }
            mCarCityView?.setModelData(BuyPlanItem(it, mUcarId))
        }
    }

    /**
     * Opens city selection with the plan's current delivery city preselected; the choice returns
     * under GO_CITY_SELECT.
     */
    private fun goCitySelect() {
        startContainerActivityForResult(
            CitySelectFragment::class.java.name, true,
            bundleOf(
                "key_ucarid" to mUcarId,
                "key_effluentStandard" to mEffluentStandard,
                "key_city_type" to 2,
                "key_city_id" to viewModel.buyPlanEvent.value?.cityId,
                "key_city_name" to viewModel.buyPlanEvent.value?.deliverCityName
            ), GO_CITY_SELECT
        )
    }

    /**
     * Rebuilt on each call: the old view is removed and a new one replaces it, so each call needs
     * the current entity. Its four callbacks are: price-type tap (0 asks for the deal price, 1
     * opens the installment assessment form), tab switch, coupon checkbox, and buy.
     */
    private fun initPriceView(it: BuyPlanEntity) {
        if (mPriceInfoView != null) binding.buyPlanContent.removeView(mPriceInfoView)
        mPriceInfoView =
            BuyPlanPriceInfoView(requireContext(), { type ->
                when (type) {
                    0 -> showAskPriceDialog(
                        ClueDialogConfig(
                            title = "咨询成交价",
                            subTitle = "提交信息后，销售顾问将致电为您介绍车辆详情",
                            commitContent = "提交",
                        ),
                        eventId = "a0014400100000200006"
                    )
                    // The installment form's title, hint and button text come from the plan's
                    // config, with built-in fallbacks when absent.
                    1 -> {
                        showAskPriceDialog(
                            ClueDialogConfig(
                                it.financial?.configInfo?.popTitleText
                                    ?: "分期购车",
                                it.financial?.configInfo?.popExplanText
                                    ?: "请输入用于评估分期额度的手机号",
                                R.color.buy_car_plan_fragment_color_00a5,
                                R.mipmap.bg_fenqi_dialog_top,
                                R.drawable.bg_fff5f0_bound_corner_20,
                                R.drawable.bg_954324_stroke_corner_4,
                                it.financial?.configInfo?.popBtnText ?: "提交评估",
                                R.drawable.bg_954324_corner_4,
                                R.mipmap.ic_agree_checked_red
                            ),
                            eventId = "a0014400100000100000"
                        )
                    }
                }
            }, { index ->
                mTabIndex = index
                // Tab switch: the view model buying type becomes 1 for full price or 2 for
                // installments. The coupon box defaults to checked whenever that plan offers a
                // coupon, and the price and bottom views are rebuilt for the new tab.
                mBottomView?.isLoan = mTabIndex.toString()
                if (mTabIndex == TAB_ALL) {
                    viewModel.mBuyingType = "1"
                    binding.buyPlanBottomDeposit.text = (it.full?.deposit).toString()
                    viewModel.mIsChecked = it.full?.couponInfo != null
                } else {
                    viewModel.mBuyingType = "2"
                    binding.buyPlanBottomDeposit.text = (it.financial?.deposit).toString()
                    viewModel.mIsChecked = it.financial?.couponInfo != null
                }
                mPriceInfoView?.mIsCheckedCoupon = true
                viewModel.setPriceList(it)
                // Recursive rebuild: this callback belongs to the view being removed, and the new
                // view takes its coupon state from viewModel.mIsChecked.
                initPriceView(it)
                initBottomView(it)
            }, { checked ->
                viewModel.mIsChecked = checked
                mPriceInfoView?.mIsCheckedCoupon = checked
                viewModel.setPriceList(it)
                setPriceInfoViewData(it)
                changePayUi(it)
            }, { eventId ->
                viewModel.isBuyCarAction = true
                viewModel.buyCarEventId = eventId
                goPay()
            }
        )
        // Inserted at index 1, after the first child already in the container; when the container
        // is empty, the view is not added.
        if (binding.buyPlanContent.childCount > 0) {
            binding.buyPlanContent.addView(mPriceInfoView?.rootView, 1)
        }
        // Coupon state is carried over from the view model, so a rebuilt view keeps the previous
        // checkbox state.
        mPriceInfoView?.mIsCheckedCoupon = viewModel.mIsChecked
        setPriceInfoViewData(it)
    }

    /**
     * Shows the purchase process steps only when the plan has some. Refund button mode is 0 when
     * refund policies exist and 2 when they don't.
     */
    private fun setBuyCarProcess(
        showRefundBtn: Boolean,
        wholeProcess: List<VehicleDetailsModel.WholeProcess>?,
        wholeProcessLink: String?
    ) {
        if (!wholeProcess.isNullOrEmpty()) {
            val refundShowType = if (showRefundBtn) 0 else 2
            if (mWholeProcessView == null) {
                mWholeProcessView =
                    BuyCarProcessView(requireContext(), refundShowType,
                        44001,
                        {
                            // Each block type runs its action and yields the analytics event id: 1
                            // buys, 2 and 5 ask for contact info using the block's own title, 3
                            // opens live viewing, and 4 books a store visit. Unknown types still
                            // log a click, with an empty id.
                            val eventId = when (it.processClueType) {
                                "1" -> {
                                    //1:购车块
                                    viewModel.isBuyCarAction = true
                                    viewModel.buyCarEventId = "a0014400100000300001"
                                    goPay()
                                    "a0014400100000300001"
                                }
                                "2", "5" -> {
                                    val eventId =
                                        if (it.processClueType == "2") "a0014400100000300002" else "a0014400100000300004"
                                    showAskPriceDialog(
                                        ClueDialogConfig(
                                            title = it.processClueTypeName,
                                            subTitle = "提交信息后，销售顾问将致电为您介绍车辆详情",
                                            commitContent = "提交",
                                        ),
                                        eventId = eventId
                                    )
                                    eventId
                                }
                                "3" -> {
                                    openLiveCar()
                                    "a0014400100000300004"
                                }
                                "4" -> {//4:线下门店块
                                    goAppointActivity()
                                    "a0014400100000300003"
                                }
                                else -> ""
                            }
                            YCAnalysisManager.getInstance().trackClick(
                                mWholeProcessView,
                                eventId,
                                ucarId = mUcarId,
                                dealerId = viewModel.buyPlanEvent.value?.belongToStoreId
                            )
                        }, {
                            showFeedDesDialog()
                        })
                // Created and appended once; later plans only refresh its data.
                binding.buyPlanContent.addView(mWholeProcessView?.rootView)
            }
            mWholeProcessView?.setModelData(
                BuyCarProcessBasicModel(
                    wholeProcessLink ?: "", wholeProcess,
                    ucarId = mUcarId,
                    refundPolicies = viewModel.buyPlanEvent.value?.refundPolicies
                )
            )
        } else {
            // An empty process list hides an existing view, and this method does not show it
            // again.
            mWholeProcessView?.hide()
        }
    }

    /**
     * Price rows come from the view model's list for the current tab; the callbacks call
     * setPriceList to fill it before this runs.
     */
    private fun setPriceInfoViewData(it: BuyPlanEntity) {
        mPriceInfoView?.setModelData(
            BuyPlanItem(
                it, mUcarId, mTabIndex,
                if (mTabIndex == TAB_ALL) viewModel.fullPriceList else viewModel.fenQiPriceList
            )
        )
    }


    // 服务协议
    private fun setPrivacyContent() {
        // Resets the agreement to unchecked and re-binds the toggle. LinkMovementMethod lets the
        // clickable span receive taps, and the transparent highlight hides the press color.
        binding.tvAgree.text = getSimpleContent("阅读并同意")
        binding.tvAgree.movementMethod = LinkMovementMethod.getInstance()
        binding.tvAgree.highlightColor = Color.TRANSPARENT
        binding.cbBox.setImageResource(R.drawable.ic_fast_agree)
        viewModel.isCheckPrivate = false
        ClickDebounce.setOnNoRepeatClick(binding.vBox) {
            viewModel.isCheckPrivate = !viewModel.isCheckPrivate
            if (viewModel.isCheckPrivate) {
                binding.cbBox.setImageResource(R.drawable.ic_button_agree_s)
            } else {
                binding.cbBox.setImageResource(R.drawable.ic_fast_agree)
            }
        }
    }

    /**
     * Appends the agreement title to text and makes only the title colored and clickable. For the
     * 5-character prefix used in setPrivacyContent, the span covers indexes 5 to 13, the 8
     * characters of the title.
     */
    private fun getSimpleContent(text: String): SpannableString {
        val allContent: String
        val privacyProtocolWords: String
        allContent = "$text《车辆订购协议》"
        privacyProtocolWords = "《车辆订购协议》"
        val ss = SpannableString(allContent)
        val startIndex = allContent.indexOf(privacyProtocolWords)
        val endIndex = startIndex + privacyProtocolWords.length
        ss.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(requireActivity(), R.color.text_28739B)),
            startIndex,
            endIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // A click opens the configured sale agreement URL; updateDrawState keeps the link color
        // and removes the default underline.
        ss.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                WebNavigator.openUrl(AppConfigHolder.carSaleAgreementUrl, requireActivity())
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(requireActivity(), R.color.text_28739B)
                ds.isUnderlineText = false
            }
        }, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        return ss
    }

    /**
     * Shown when paying without consent. Confirming counts as consent: it calls pay, ticks the
     * checkbox, sets isCheckPrivate, and the dialog dismisses itself.
     */
    private fun showCheckPrivacyDialog() {
        val dialog = CommonDialogNew(
            requireContext(), DialogConfigModel(
                null,
                confirmTxt = "确认",
            ).apply {
                hideColse = true
                contentSpannable = getSimpleContent("您已阅读并同意")
            }.apply {
                confirmClick = {
                    viewModel.pay()
                    binding.cbBox.setImageResource(R.drawable.ic_button_agree_s)
                    viewModel.isCheckPrivate = true
                }
            }.apply {

                cancelBackGroundRes = R.drawable.round_r200_e6ffffff
                cancelBackTextColor = R.color.text_WHITE
                confirmAutoDismiss = true
            }
        )
        DialogBuilder.PopupBuilder(requireContext()).hasShadowBg(false).destroyOnDismiss(true).asCustom(dialog).show()
    }

    // 底部块
    private fun initBottomView(it: BuyPlanEntity?) {
        // Nothing changes when the plan or its canPay flag is missing. canPay 1 shows the pay bar
        // and updates its label. Any other value shows the consult and booking bar, replacing the
        // previous manager so only one is attached.
        if (it == null) return
        if (it.canPay == null) return
        if (it.canPay == "1") {
            // 可以支付
            binding.clPlay.visibility = View.VISIBLE
            binding.bottomLayout.visibility = View.GONE
            changePayUi(it)
        } else {
            // 不可以支付
            binding.bottomLayout.visibility = View.VISIBLE
            binding.clPlay.visibility = View.GONE
            mBottomView?.let { binding.bottomLayout.removeView(it.rootView) }
            mBottomView = BuyBottomViewManager(this.requireContext(), {
                viewModel.mEventId = "a0014400100000500002"
                onChatClick()
            }, {
                goAppointActivity()
            })
            binding.bottomLayout.addView(mBottomView!!.rootView)
            mBottomView?.setModelData(
                BuyCarBottomViewModel(
                    mLinkTel ?: "",
                    mUcarId ?: "",
                    it,
                    pFromId
                )
            )
            // The loan flag is the tab index as text: 0 for full price, 1 for installments.
            mBottomView?.isLoan = mTabIndex.toString()
        }
    }

    /**
     * The money label doubles as state. With the coupon checked and a coupon available, it shows
     * the coupon label and the coupon pay amount, or "-" when that is missing. Otherwise it shows
     * the deposit label and the deposit with its yuan suffix removed, so "500元" becomes "500".
     * isExpandPayType later compares against this text.
     */
    private fun changePayUi(it: BuyPlanEntity) {
        if (mTabIndex == TAB_ALL) {
            if (viewModel.mIsChecked && it.full?.couponInfo != null) {
                binding.buyPlanMoneyLabel.text = "膨胀券"
                binding.buyPlanBottomDeposit.text = it.full?.couponInfo?.activePayAmount ?: "-"
            } else {
                binding.buyPlanMoneyLabel.text = "意向金"
                binding.buyPlanBottomDeposit.text =
                    it.full?.deposit?.replace("元", "").toString()
            }
            changePrivacyUi(it.full)
        } else {
            if (viewModel.mIsChecked && it.financial?.couponInfo != null) {
                binding.buyPlanMoneyLabel.text = "膨胀券"
                binding.buyPlanBottomDeposit.text = it.financial?.couponInfo?.activePayAmount ?: "-"
            } else {
                binding.buyPlanMoneyLabel.text = "意向金"
                binding.buyPlanBottomDeposit.text =
                    it.financial?.deposit?.replace("元", "").toString()
            }
            changePrivacyUi(it.financial)
        }
    }

    /**
     * In coupon mode, the agreement group is hidden and the amount is centred by constraining it
     * to both parent edges. Otherwise the agreement shows and the amount is pinned to the top
     * only.
     */
    private fun changePrivacyUi(it: FinancialEntity?) {
        if (viewModel.mIsChecked && it?.couponInfo != null) {
            binding.gAgree.hide()
            val params = binding.buyPlanBottomDeposit.layoutParams as ConstraintLayout.LayoutParams
            params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            binding.buyPlanBottomDeposit.layoutParams = params
        } else {
            binding.gAgree.show()
            val params = binding.buyPlanBottomDeposit.layoutParams as ConstraintLayout.LayoutParams
            params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            params.bottomToBottom = ConstraintLayout.LayoutParams.UNSET
            binding.buyPlanBottomDeposit.layoutParams = params
        }
    }

    /**
     * Maps watch status codes 1, 2 and 3 to the names ONLINE, APPOINTMENT and LIVING, and anything
     * else to NONE, for the booking screen.
     */
    private fun showViewCarAppointmentDialog() {
        val carStatus = viewModel.buyPlanEvent.value?.watchCarStatus
        val liveStatus = when (carStatus) {
            "1" -> "ONLINE"
            "2" -> "APPOINTMENT"
            "3" -> "LIVING"
            else -> "NONE"
        }
        OnLineAppointmentActivity.start(
            requireContext(),
            mUcarId,
            liveStatus,
            viewModel.mStoreId,
            viewModel.buyPlanEvent.value?.belongToStoreId
        )
    }

    //意向金发起向
    private fun showAskPriceDialog(
        config: ClueDialogConfig,
        eventId: String? = null,
    ) {
        // A new dialog is built on each call and kept in mClueDialog so loginResult can show it
        // after login. On submit, the number is encrypted before the lead is sent and is also
        // saved under clue_phone. That saved number lets later calls open this dialog and the
        // booking dialog without login.
        mClueDialog =
            DialogBuilder.PopupBuilder(requireContext()).dismissOnTouchOutside(false).destroyOnDismiss(true).asCustom(
                ClueBottomDialog(
                    requireContext(), config,
                    {}, { _, mobile ->
                        val model = getAppointForm(viewModel.buyPlanEvent.value)
                        model.eventId = eventId
                        model.mobile = CipherUtils.encryptBase64(mobile)
                        viewModel.leadsForBuyCar(model)
                        PrefsStore.saveConfigString("clue_phone", mobile)
                    },
                    {
                        goLogin(GO_LOGIN_BY_CLUE)
                    }
                )
            ) as ClueBottomDialog
        // Shown directly when logged in or when a phone number was saved earlier; otherwise login
        // starts with GO_LOGIN_BY_CLUE.
        if (LoginManager.isLoggedIn()) {
            mClueDialog?.show()
        } else {
            if (!TextUtils.isEmpty(PrefsStore.getConfigString("clue_phone"))) {
                mClueDialog?.show()
            } else {
                goLogin(GO_LOGIN_BY_CLUE)
            }
        }
    }

    /**
     * Builds the booking dialog only when a plan is loaded, with the first option preselected. It
     * is shown under the same login-or-saved-phone rule as showAskPriceDialog; otherwise login
     * starts with GO_LOGIN_BUY_APPOINT.
     */
    private fun goAppointActivity() {
        val it = viewModel.buyPlanEvent.value
        if (it != null) {
            mAppointStoreDialog = AppointStoreDialog(
                requireContext(),
                it.carType,
                getAppointForm(it),
                AppointStoreResult(
                    it.belongToStoreName,
                    it.clueShowAddress,
                    it.clueShowMapInfo
                ),
                it.ordinaryClueTitle
            )
            mAppointStoreDialog?.setSelectItem(0, 0)
        }
        if (LoginManager.isLoggedIn()) {
            DialogBuilder.PopupBuilder(context).destroyOnDismiss(true).dismissOnTouchOutside(false).asCustom(mAppointStoreDialog).show()
        } else {
            if (!TextUtils.isEmpty(PrefsStore.getConfigString("clue_phone"))) {
                DialogBuilder.PopupBuilder(context).destroyOnDismiss(true).dismissOnTouchOutside(false).asCustom(mAppointStoreDialog).show()
            } else {
                goLogin(GO_LOGIN_BUY_APPOINT)
            }
        }

    }

    /**
     * Chat needs login; after login, loginResult calls goWxChat directly for GO_LOGIN_BY_CHAT.
     */
    private fun onChatClick() {
        if (LoginManager.isLoggedIn()) {
            requestWxChat()
        } else {
            goLogin(GO_LOGIN_BY_CHAT)
        }
    }

    // 打开活体
    private fun openLiveCar() {
        // Live viewing needs login; loginResult resumes it through goLookCar for
        // GO_LOGIN_BY_LIVE_CAR.
        if (LoginManager.isLoggedIn()) {
            val currentTime = System.currentTimeMillis()
            // Taps less than 2000 ms apart are ignored. A tap 1500 ms after the last accepted one
            // does nothing, while a tap 2000 ms after runs. abs also accepts a clock that moved
            // backwards.
            if (lastClickTime == 0L || (abs(currentTime - lastClickTime) >= 2000)) {
                lastClickTime = currentTime
                goLookCar()
            }
        } else {
            goLogin(GO_LOGIN_BY_LIVE_CAR)
        }
    }

    /**
     * Tells the server whether WeChat is installed (2) or not (1); the reply arrives through
     * onlineChatEvent.
     */
    private fun requestWxChat() {
        val activity = context as Activity
        val isWxInstalled: Boolean = LoginManager.isWeixinInstalled(activity)
        val source = if (isWxInstalled) {
            "2"
        } else {
            "1"
        }
        viewModel.requestWechatInfo(source)
    }

    /**
     * Builds the lead form shared by the clue, refund-policy and booking dialogs. It carries the
     * location, page 44001, car and store ids from the plan (null when no plan is loaded), fixed
     * source ids 1401 and 1012, and the loan flag from the tab. parentPage is the last referrer
     * only when pFromId is 0, and "0" otherwise.
     */
    private fun getAppointForm(entity: BuyPlanEntity?): AppointForm {
        val appointForm = AppointForm()
        appointForm.latitude = AppConfigHolder.latitude
        appointForm.longitude = AppConfigHolder.longitude
        appointForm.parentPage = if (pFromId == 0) YCAnalysisManager.getInstance().referrerEnd else "0"
        appointForm.page = "44001"
        appointForm.ucarId = mUcarId ?: ""
        appointForm.storeId = entity?.belongToStoreId
        appointForm.storeName = entity?.belongToStoreName
        appointForm.deliverCityId = entity?.deliverCityId
        appointForm.deliverStoreId = entity?.deliverStoreId
        appointForm.leadsSourceId = 1401
        appointForm.categoryId = 1012
        appointForm.source = ""
        appointForm.setLoan(mTabIndex.toString())
        return appointForm
    }

    /**
     * Shows the sales expert's avatar. A tap asks the view model to add that sales contact for
     * this car and delivery store, then logs the click.
     */
    private fun showAddSaleDialog(entity: LiveCallEntity?) {
        DialogBuilder.PopupBuilder(requireContext()).destroyOnDismiss(true).dismissOnTouchOutside(false)
            .asCustom(
                VideoExpertDialog(
                    requireContext(), entity?.saleAvatar
                ) { view, eventId ->
                    viewModel.addFriendUrl(
                        requireContext(), entity?.saleId, null, eventId,
                        entity?.ucarId,
                        viewModel.buyPlanEvent.value?.deliverStoreId
                    )
                    YCAnalysisManager.getInstance()
                        .trackClick(
                            view,
                            eventId,
                            ucarId = entity?.ucarId,
                            dealerId = entity?.storeId
                        )
                }
            ).show()
    }

    /**
     * When ChatManager.timeoutSeconds is 1, an existing call resumes: the ready screen if the
     * floating service target is "call", otherwise the live screen from the room cache. The
     * floating service is stopped in both cases. Otherwise checkBooked starts the flow that
     * viewCarCheckStatus finishes.
     */
    private fun goLookCar() {
        if (ChatManager.timeoutSeconds == 1) {
            if ("call" == FloatingViewService.getTarget()) {
                LiveReadyActivity.start(
                    requireActivity(),
                    ChatManager.liveCallEntity,
                    "1"
                )
                stopFloatService()
            } else {
                LiveOnLineActivity.start(
                    requireActivity(),
                    LiveRoomManager.cache.callEntity,
                    "1"
                )
                stopFloatService()
            }
        } else {
            viewModel.checkBooked()
        }
    }

    private fun stopFloatService() {
        val serviceIntent = Intent(requireActivity(), FloatingViewService::class.java)
        requireActivity().stopService(serviceIntent)
    }

    /**
     * Refund-policy dialog. A submit logs and sends a lead with its own event id. A login request
     * returns through loginResult, which only refreshes the dialog's phone field.
     */
    private fun showFeedDesDialog() {
        mFeedDesDialog = DialogBuilder.PopupBuilder(requireContext()).dismissOnTouchOutside(false).destroyOnDismiss(true).dismissOnBackPressed(false)
            .asCustom(
                FeedDesBottomDialog(requireActivity(), mUcarId, viewModel.buyPlanEvent.value?.refundPolicies, { view, mobile ->
                    YCAnalysisManager.getInstance().trackClick(
                        view,
                        "a0010004400000900009",
                        ucarId = mUcarId,
                        dealerId = viewModel.buyPlanEvent.value?.belongToStoreId
                    )
                    val model = getAppointForm(viewModel.buyPlanEvent.value)
                    model.eventId = "a0010004400000900009"
                    model.mobile = CipherUtils.encryptBase64(mobile)
                    viewModel.leadsForBuyCar(model)
                }, {
                    goLogin(GO_LOGIN_BY_FEED_DES)
                })
            ) as FeedDesBottomDialog
        mFeedDesDialog?.show()
    }

    /**
     * Before paying, confirms the delivery city when the plan's city differs from the saved
     * buy-car city. "Change city" reopens city selection, and confirm continues to checkPrivacy.
     * With no plan, or a plan without a city id, the check is skipped.
     */
    private fun changeCityDialog() {
        // 判断当前id 是否跟车源id 一样
        if (BuyCarCity.getBuyCarCityId() != viewModel.buyPlanEvent.value?.cityId
            && !viewModel.buyPlanEvent.value?.cityId.isNullOrEmpty()
        ) {
            val title =
                HighlightTextBuilder.create(
                    "您选择的提车城市为【${viewModel.buyPlanEvent.value?.deliverCityName}】"
                ).highlight("【${viewModel.buyPlanEvent.value?.deliverCityName}】")
                    .color(R.color.text_BF8D3B)
                    .build()
            val content =
                HighlightTextBuilder.create("确认后将由【${viewModel.buyPlanEvent.value?.deliverStoreName}】为您提供线下交付服务")
                    .emphasize("【${viewModel.buyPlanEvent.value?.deliverStoreName}】")
                    .color(R.color.text_BF8D3B)
                    .build()
            mChangeCityDialog = CommonDialogNew(
                requireContext(),
                DialogConfigModel(title, content, "更换城市", "确认")
                    .apply {
                        cancelClick = {
                            goCitySelect()
                        }
                        confirmClick = {
                            mChangeCityDialog?.dismiss()
                            checkPrivacy()
                        }
                    }.apply {
                        titleSize = 14f
                        contentColor = R.color.text_222222
                        contentGravity = Gravity.LEFT
                        titleColor = R.color.text_222222
                        titleBold = false
                    }
            )
            DialogBuilder.PopupBuilder(requireContext()).destroyOnDismiss(true).asCustom(mChangeCityDialog).show()
        } else {
            checkPrivacy()
        }

    }

    /**
     * Analytics only. Coupon mode logs event a0014400100000500005. Otherwise buyCarEventId is set
     * to a0014400100000500000 and logged with a lead action in its extended info.
     */
    private fun clickEvent() {
        if (viewModel.mIsChecked && isExpandPayType()) {
            YCAnalysisManager.getInstance().trackClick(
                binding.buyPlanPayBtn,
                "a0014400100000500005",
                ucarId = mUcarId,
                dealerId = viewModel.buyPlanEvent.value?.belongToStoreId
            )
        } else {
            viewModel.buyCarEventId = "a0014400100000500000"
            YCAnalysisManager.getInstance().trackClick(
                binding.buyPlanPayBtn,
                viewModel.buyCarEventId ?: "",
                tcExtendValue1 = YCAnalysisManager.getInstance()
                    .buildInfoJson(action = "留资"),
                ucarId = mUcarId,
                dealerId = viewModel.buyPlanEvent.value?.belongToStoreId
            )
        }

    }

    /**
     * Pays at once if the agreement is ticked; otherwise the consent dialog asks first.
     */
    private fun checkPrivacy() {
        if (viewModel.isCheckPrivate) {
            viewModel.pay()
        } else {
            // 弹出协议弹窗
            showCheckPrivacyDialog()
        }
    }

    /**
     * Gives false whenever isBuyCarAction is set, as for buy actions from the price or process
     * views. Otherwise it is true only when the label text set by changePayUi is the coupon label.
     */
    private fun isExpandPayType(): Boolean {
        return if (!viewModel.isBuyCarAction) binding.buyPlanMoneyLabel.text == "膨胀券" else false
    }

    /**
     * Coupon mode buys the coupon for the current tab's activity id; otherwise the city
     * confirmation and agreement path leads to pay.
     */
    private fun goAction() {
        if (viewModel.mIsChecked && isExpandPayType()) {
            viewModel.buyCoupon(getActiveId())
        } else {
            changeCityDialog()
        }
    }

    /**
     * Logged-out users go to login, and loginResult runs goAction for GO_LOGIN_BUY_PAY.
     */
    private fun goPay() {
        if (LoginManager.isLoggedIn()) {
            goAction()
        } else {
            goLogin(GO_LOGIN_BUY_PAY)
        }
    }

    /**
     * Returns an empty string when no plan is loaded or the current tab's plan has no coupon
     * activity id.
     */
    private fun getActiveId(): String {
        val entity = viewModel.buyPlanEvent.value ?: return ""
        val activeId = if (mTabIndex == TAB_ALL) {
            entity.full?.couponInfo?.activeId ?: return ""
        } else {
            entity.financial?.couponInfo?.activeId ?: return ""
        }
        return activeId
    }

    /**
     * Produces the JSON {"bizType":"mendian"} used as event_params in the page properties.
     */
    private fun getExtMap(): Map<String, Any?> {
        val map: MutableMap<String, Any?> = HashMap()
        map["bizType"] = "mendian"
        return map
    }

    private fun getEventParams(): String {
        return Gson().toJson(getExtMap())
    }

    //触发登录
    private fun goLogin(requestCode: Int) {
        // Stores the last operation time so loginResult acts only on a login this page started;
        // the request code comes back as arg1.
        viewModel.mRequestLoginTime = YCAnalysisManager.getInstance().lastOpTime
        LoginManager.startLoginDialog(activity, requestCode)
    }

    //一键登录触发登录
    private fun oneKeyGoLogin(requestCode: Int) {
        // Same as goLogin, but uses the for-result login dialog.
        viewModel.mRequestLoginTime = YCAnalysisManager.getInstance().lastOpTime
        LoginManager.startLoginDialogForResult(activity, requestCode)
    }

    /**
     * EventBus callback for login results. It acts only on message 1 carrying a MessageBean whose
     * page id is 44001 and whose time matches the stored request time. arg1 holds the request code
     * that picks the action to resume, and after any match the plan reloads with hasSaveCity
     * false.
     */
    @Subscribe
    fun loginResult(message: Message) {
        if (message.what == 1) {
            val messageObj = message.obj
            if (messageObj is MessageBean) {
                if (messageObj.pidNum == this.registerPageUrl() && viewModel.mRequestLoginTime == messageObj.time) {
                    when (message.arg1) {
                        GO_LOGIN_BUY_APPOINT -> goAppointActivity()
                        GO_LOGIN_BUY_PAY -> goAction()
                        GO_LOGIN_BY_CHAT -> goWxChat()
                        GO_LOGIN_BY_LIVE_CAR -> goLookCar()
                        GO_LOGIN_BY_CLUE -> mClueDialog?.show()
                        GO_LOGIN_BY_FEED_DES -> mFeedDesDialog?.updatePhoneView()
                    }
                    viewModel.getPlanInfo(mCityId, hasSaveCity = false)
                }
            }
        }
    }

    // 已安装微信时优先打开企业微信客服，否则打开 IM 链接
    private fun goWxChat() {
        // Needs both a service URL and an installed WeChat; the corpId and URL come from the info
        // loaded after requestWechatInfo. When neither URL is present, nothing opens.
        if (!viewModel.mWeChatInfo?.weCustomerServiceUrl.isNullOrEmpty() && LoginManager.isWeixinInstalled(
                context as Activity
            )
        ) {
            val api: IWXAPI = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID")
            val req: WXOpenCustomerServiceChat.Req = WXOpenCustomerServiceChat.Req()
            req.corpId = viewModel.mWeChatInfo?.corpId
            req.url = viewModel.mWeChatInfo?.weCustomerServiceUrl
            api.sendReq(req)
        } else if (!viewModel.mWeChatInfo?.imurl.isNullOrEmpty()) {
            WebNavigator.openUrl(viewModel.mWeChatInfo?.imurl, context)
        }
    }

    /**
     * A single second order check three seconds after returning from payment; ticks are ignored.
     * Non-coupon orders call getOrderInfo(true). Coupon orders call getProductOrderInfo(false)
     * unless the success page has already opened.
     */
    private fun startDownTime() {
        downTimer = object : CountDownTimer(3000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                if (!isExpandPayType()) {
                    viewModel.getOrderInfo(true)
                } else {
                    if (!isJumpSuccess) {
                        //判断会否跳到支付成功页
                        viewModel.getProductOrderInfo(false)
                    }
                }
            }
        }
        downTimer?.start()
    }

    /**
     * Confirm-only dialog; its button finishes secondary activities through ActivityStack.
     */
    private fun showOkDialog(msg: String?) {
        DialogBuilders.buildConfirmOnlyDialog(activity, "提示", msg)
            .positiveText("好的")
            .onPositive { dialog, _ ->
                ActivityStack.getInstance().finishSecondaryActivities()
                dialog.dismiss()
            }
            .show()
    }

    /**
     * City selection and store change return the same extras, and only a non-empty area id counts.
     * The area id becomes mCityId, the returned store becomes the view model's store, and the plan
     * reloads with hasSaveCity true. Message 1023401 is then posted to EventBus subscribers with a
     * JSON CityOptions of car, store and area ids.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == GO_CITY_SELECT || requestCode == CHANGE_STORE) {
                val cityAreaId = data?.getStringExtra("key_city_area_id")
                val cityId = data?.getStringExtra("key_city_id")
                val cityName = data?.getStringExtra("key_city_name")
                val storeId = data?.getStringExtra("key_store_id")
                if (!cityAreaId.isNullOrEmpty()) {
                    mCityName = cityName
                    mCityId = cityAreaId
                    viewModel.mStoreId = storeId
                    viewModel.getPlanInfo(mCityId, hasSaveCity = true)
                    val message = Message.obtain()
                    message.what = 1023401
                    message.obj = Gson().toJson(
                        CityOptions(
                            mUcarId ?: "",
                            storeId ?: "",
                            cityAreaId ?: ""
                        )
                    )
                    EventBus.getDefault().post(message)
                }

            }
        }
    }


    /**
     * MapUtil.initSdk runs before super.onCreate, and the host activity's status bar is then made
     * transparent.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        MapUtil.initSdk()
        super.onCreate(savedInstanceState)
        StatusBarUtils.setTransparentStatusBarCompat(requireActivity(), false)
    }

    /**
     * First resume after the payment page: clearing the flag makes this run once. A non-coupon
     * order shows a loading dialog and calls getOrderInfo(false), a coupon order calls
     * getProductOrderInfo(true), and the three-second timer schedules one more check.
     */
    override fun onResume() {
        super.onResume()
        if (mGoPay) {
            mGoPay = false
            if (!isExpandPayType()) {
                showDialog("")
                viewModel.getOrderInfo(false)
            } else {
                viewModel.getProductOrderInfo(true)
            }
            startDownTime()
        }
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Stops a pending order check and ends the EventBus registration made in initData.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        downTimer?.cancel()
        EventBus.getDefault().unregister(this)
    }

    override fun registerPageUrl(): String = "44001"

    /**
     * Page analytics properties: business, car and store ids, the event_params JSON, then the
     * common params for page 44001.
     */
    override fun registerPageProperties(): MutableMap<String, Any> {
        val params: MutableMap<String, Any> = mutableMapOf(
            "buss_id" to "cyderix",
            "ucar_id" to (mUcarId ?: ""),
            "dealer_id" to (mStoreId ?: ""),
            "event_params" to getEventParams()
        )
        params.putAll(AnalyticsParams.buildParamsByPageId(44001))
        return params
    }

    companion object {
        const val EXPAND_TAG = "膨胀券"
        const val TARGET_TAG = "意向金"
        const val KEY_SHOW_TAB = "showTab"
        /**
         * Tab indexes, also sent as the loan flag text; TAB_FENQI is the starting tab.
         */
        const val TAB_ALL = 0
        const val TAB_FENQI = 1

        /**
         * Request codes are distinct so onActivityResult and loginResult can route results; the
         * login ones are matched against arg1 in loginResult.
         */
        const val CHANGE_STORE = 1005
        const val GO_LOGIN_BUY_APPOINT = 1002 //预约
        const val GO_LOGIN_BUY_PAY = 1003 //购车
        const val GO_LOGIN_BY_CHAT = 1004 //咨询
        const val GO_LOGIN_BY_LIVE_CAR = 1008 //活体
        const val GO_CITY_SELECT = 1001
        const val GO_LOGIN_BY_CLUE = 10010 //询问成交价之类登录后刷新
        const val GO_LOGIN_BY_FEED_DES = 10011
    }
}
