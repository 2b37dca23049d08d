/*
 * Shows one vehicle's detail page as a two-column staggered list. Section views are added once as
 * adapter headers, and similar-car recommendations fill the items below them. Each carDetailEvent
 * emission runs paired init and set methods: init creates a section and adds it as a header only
 * the first time, and set binds the section or hides it from the current data. mShowViews holds
 * the section roots that title tabs point to, in tab order, and tab clicks and scroll callbacks
 * share it with mOffsetY and top to scroll and pick the selected tab. Lifecycle callbacks
 * coordinate the lead-capture countdown dialog, the delayed appointment tip, live playback of the
 * first recommended item, network observers, login results arriving over EventBus, and the compare
 * (PK) counter.
 */
package com.lorvalix.app.ui.buy.detail

import analytics.AnalyticsParams
import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Intent
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Message
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import model.ListFooterModel
import com.ralvadex.netlib.model.CarListModel
import com.ralvadex.netlib.model.LiveBroadcast
import com.ralvadex.netlib.netModel.VehicleDetailsModel
import com.velvelix.stc.PageSetting
import com.cyderix.mvvm.base.BaseActivity
import com.tencent.rtmp.ui.TXCloudVideoView
import com.lorvalix.app.R
import com.lorvalix.app.bean.AppointForm
import com.lorvalix.app.bean.BottomViewModel
import com.lorvalix.app.bean.BuyCarProcessBasicModel
import com.lorvalix.app.bean.CarDetailAnalysisModel
import com.lorvalix.app.bean.CarDetailBasicModel
import com.lorvalix.app.bean.CarDetailCheckReportModel
import com.lorvalix.app.bean.CarDetailPayInfoModel
import com.lorvalix.app.bean.CarDetailQuestionModel
import com.lorvalix.app.bean.CarDetailRecordModel
import com.lorvalix.app.bean.CarDetailSalesmanViewModel
import com.lorvalix.app.bean.CarDetailTitleModel
import com.lorvalix.app.bean.ConfirmRealServiceModel
import com.lorvalix.app.bean.LoadStatus
import com.lorvalix.app.bean.MessageBean
import com.lorvalix.app.bean.RealPictureModel
import com.lorvalix.app.bean.SaleCommentEntity
import com.lorvalix.app.bean.SerialAnalysisModel
import com.lorvalix.app.bean.ImagesTabEntity
import com.lorvalix.app.databinding.ActivityCarDetailLayoutBinding
import com.lorvalix.app.db.biz.CarBiz
import com.lorvalix.app.ext.toSafeId
import com.lorvalix.app.ui.buy.detail.adapter.CarDetailAdapter
import com.lorvalix.app.ui.buy.detail.buy_plan.view.BuyCarProcessView
import com.lorvalix.app.ui.buy.detail.view.BottomViewManager
import com.lorvalix.app.ui.buy.detail.view.CarDetailAnalysisView
import com.lorvalix.app.ui.buy.detail.view.CarDetailBasicView
import com.lorvalix.app.ui.buy.detail.view.CarDetailBottomTipView
import com.lorvalix.app.ui.buy.detail.view.CarDetailConfirmRealServiceView
import com.lorvalix.app.ui.buy.detail.view.CarDetailDescView
import com.lorvalix.app.ui.buy.detail.view.CarDetailPayInfoView
import com.lorvalix.app.ui.buy.detail.view.CarDetailQuestionView
import com.lorvalix.app.ui.buy.detail.view.CarDetailRealPictureView
import com.lorvalix.app.ui.buy.detail.view.CarDetailRecordView
import com.lorvalix.app.ui.buy.detail.view.CarDetailReportViewNew
import com.lorvalix.app.ui.buy.detail.view.CarDetailSalesmanView
import com.lorvalix.app.ui.buy.detail.view.CarDetailSellCarDoor
import com.lorvalix.app.ui.buy.detail.view.CarDetailSerialAnalysisView
import com.lorvalix.app.ui.buy.detail.view.CarDetailTitleView
import com.lorvalix.app.ui.compare.CompareCarManager
import com.lorvalix.app.ui.compare.list.CompareListFragment
import com.lorvalix.app.ui.live.LivePlayActivity
import com.lorvalix.app.util.NetWorkStateChangeReceiver
import com.lorvalix.app.util.YCAnalysisManager
import com.lorvalix.app.view.dialog.NewClueDialog
import com.lorvalix.app.widget.CollectSuccessDialog
import com.lorvalix.app.widget.CommonSuccessDialog
import com.lorvalix.app.widget.MapUtil
import com.lorvalix.app.widget.SaleCommentDialog
import com.lorvalix.app.widget.empty.EmptyErrorViewManager
import com.lorvalix.app.widget.recycleview.SpaceItemDecoration
import com.lorvalix.app.widget.tablayout.listener.CustomTabEntity
import com.lorvalix.base_cyderix.utils.NetChangeStateObserver
import com.umeng.analytics.MobclickAgent
import app.util3.ShareManager
import app.util3.ShareUtils
import app.util3.DateUtils2
import app.util3.LoginManager
import app.util3.NotificationHelper
import app.util3.StatusBarUtils
import com.lorvalix.app.util.ToastUtil
import util.DensityUtil
import app.rx2.DisposableGroup
import app.ui.error.LoadErrorState
import app.ext.dialPhone
import app.ext.hide
import app.ext.setOnNoRepeatClick
import app.ext.show
import app.chat.LivePlayerManager
import app.util4.NetworkUtils2
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import popup.DialogBuilder
import app.prefs.PrefsStore
import app.model.CarDetailHolder
import app.lifecycle.ActivityStack
import java.util.Timer
import java.util.TimerTask

/**
 * 车源详情页
 */
open class CarDetailActivity : BaseActivity<ActivityCarDetailLayoutBinding, CarDetailViewModel>(), PageSetting {
    /**
     * Title bar holding the tabs and the collect, PK and share buttons. It is created in
     * initTitleView, and other screens can reach it because it is public.
     */
    var mTitleView: CarDetailTitleView? = null
    /**
     * Holds the similar-car items. Every section view is one of its headers, so headerLayoutCount
     * is the adapter position of the first recommended car.
     */
    private var mCarAdapter: CarDetailAdapter? = null
    //车源基本view
    private var mCarBasicView: CarDetailBasicView? = null
    //支付定金View
    private var mPayInfoView: CarDetailPayInfoView? = null
    //卖车入口View
    private var mCarDetailSellCarDoor: CarDetailSellCarDoor? = null
    //底部栏
    protected var mBottomView: BottomViewManager? = null
    //车况
    private var mCarDetailRecordView: CarDetailRecordView? = null
    //状态描述
    private var mCarDescView: CarDetailDescView? = null
    //车源解析View
    private var mCarDetailAnalysisView: CarDetailAnalysisView? = null
    //车源检测报告View
    private var mCardetailCheckReportView: CarDetailReportViewNew? = null
    //车源实拍图View
    private var mRealPictureView: CarDetailRealPictureView? = null
    //车系解析View
    private var mSerialAnalysisView: CarDetailSerialAnalysisView? = null
    //车源销售顾问推荐，列表展示
    private var mSalesmanView: CarDetailSalesmanView? = null
    //确认真实服务
    private var mConfirmRealServiceView: CarDetailConfirmRealServiceView? = null
    //全程服务
    private var mWholeProcessView: BuyCarProcessView? = null
    //车源问题列表
    private var mQuestionView: CarDetailQuestionView? = null
    //车源底部tip
    private var mBottomTipView: CarDetailBottomTipView? = null
    //推荐列表标题
    private var mRecTitleView: TextView? = null
    //倒计时
    private var countDownTimer: CountDownTimer? = null
    /**
     * Set when the lead countdown finishes while the page is paused. colseClueDialog clears it on
     * resume and shows the dialog then.
     */
    private var needShowClueDialog = false//是否需要显示留资弹框
    //无内容显示
    private var mEmptyErrorView: EmptyErrorViewManager? = null
    //留资弹框
    private var mClueDialog: NewClueDialog? = null
    /**
     * Rebuilt only when there is none yet or the previous one is no longer showing.
     */
    private var mCollectSuccessDialog: CollectSuccessDialog? = null
    /**
     * Kept in a field so the open-notification button can dismiss the dialog it belongs to.
     */
    private var mNoticeDialog: CommonSuccessDialog? = null
    /**
     * Replaced each time a salesman comment arrives. Other code reads or swaps it through the
     * getter and setter below.
     */
    private var saleCommentDialog: SaleCommentDialog? = null
    //标题contentView list
    private var mShowViews = arrayListOf<View>()
    //PK数量
    private var mCurrentCompareCount: Int = 0
    //是否自动打开支付页
    private var isOpenPayPage = false
    /**
     * True between onPause and onResume. Inside livePlayAction this name means that method's
     * parameter, not this field.
     */
    private var isPause = false
    /**
     * Pixel offset of the area above the list content, set to 108dp in initData. Tab scrolling and
     * tab selection subtract it from a section's top.
     */
    private var top = 0
    //推送消息 id
    private var mMsgId: String? = null
    //推送 id
    private var mTaoPushId: String? = null
    /**
     * Read from the intent in initParam and copied into the view model before the first detail
     * request.
     */
    private var mDeliverCityId: String? = null
    /**
     * Defaults to 0 when the intent has no KEY_P_FROM_ID. It is passed to both the bottom bar and
     * the view model.
     */
    private var mPFromId = 0
    /**
     * Created only by setBottomData for the auto-open pay flow, and cancelled in onDestroy.
     */
    private var mTimer: Timer? = null
    //标题contentView list 上移量
    private var mOffsetY = 0
    //是否已经PK
    var mHasAddPk = false
    private var shouldUpdateCityInfo = false
    //标题栏滚动标识
    private var mTouchScrollTag = false
    /**
     * Handed to the clue, collect and success dialogs, and disposed in onDestroy.
     */
    private val compositeDisposable = DisposableGroup()
    //网络状态监听
    private val mNetWorkStateChangeReceiver: NetWorkStateChangeReceiver by lazy(LazyThreadSafetyMode.NONE) {
        NetWorkStateChangeReceiver()
    }
    /**
     * Toggle that filters connect callbacks. Starting true, the first connect only flips it to
     * false. A disconnect sets false, so the next connect flips it to true and restarts playback.
     * Trace: connect (true to false, no play), disconnect (false), connect (false to true, play).
     */
    private var isCheckNet = true
    private var mNetChangeStateObserver: NetChangeStateObserver = object : NetChangeStateObserver {
        override fun onNetConnect() {
            if (!isCheckNet) {
                isCheckNet = true
                // Passing true makes rePlayLive reattach the player to the list item's video view
                // before it starts.
                this@CarDetailActivity.livePlayAction(true)
            } else
                isCheckNet = false
        }

        /**
         * 网络连接断开
         */
        override fun onNetDisConnect() {
            isCheckNet = false
        }
    }
    //对比添加动画
    private fun addGoodsToCart(img: ImageView, view: View) {
        // Flies a copy of img from the center of the tapped view to the PK button along a
        // quadratic curve, then adds the car to the compare list. The copy is a new ImageView
        // added to the root and removed when the flight ends.
        val mCurrentPosition = FloatArray(2)
        val mBar = ImageView(this)
        mBar.setImageDrawable(img.drawable)
        val params =
            ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
        binding.carDetailRoot.addView(mBar, params)

        //计算中心点
        val parentLocation = IntArray(2)
        // All coordinates are taken relative to the root's window position, because the copy's
        // translation is measured inside the root.
        binding.carDetailRoot.getLocationInWindow(parentLocation)

        val startLoc = IntArray(2)
        view.getLocationInWindow(startLoc)

        val endLoc = IntArray(2)
        binding.carDetailPkBtn.getLocationInWindow(endLoc)

        // The start point is the center of the tapped view, and the end is the PK button's left
        // edge at its vertical middle. Example: a view at window x 600 with width 80, inside a
        // root at x 0, gives startX 640.
        val startX = startLoc[0] - parentLocation[0] + view.width / 2
        val startY = startLoc[1] - parentLocation[1] + view.height / 2

        val toX = (endLoc[0] - parentLocation[0]).toFloat()
        val toY = (endLoc[1] - parentLocation[1] + binding.carDetailPkBtn.height / 2).toFloat()
        //利用Path记录当前位置
        val path = Path()
        path.moveTo(startX.toFloat(), startY.toFloat())
        // The control point's x is the midpoint of start and end shifted by half of one fifth of
        // the button width. That fifth is an integer division. Its y equals startY, so the curve
        // leaves level. Example: startX 640, toX 100 and width 50 give (640 + 100 + 10) / 2 = 375.
        val controllerX = (startX.toFloat() + toX + binding.carDetailPkBtn.width / 5) / 2//终点Btn宽度/5
        val controllerY = (startY.toFloat())
        // 使用二次贝塞尔曲线
        path.quadTo(controllerX, controllerY, toX, toY)
        //计算位置
        val mPathMeasure = PathMeasure(path, false)
        //属性动画，属性值0～length
        val valueAnimator = ValueAnimator.ofFloat(0f, mPathMeasure.length)
        // The flight takes 300ms and speeds up toward the button.
        valueAnimator.duration = 300
        //加速变化
        valueAnimator.interpolator = AccelerateInterpolator()
        valueAnimator.addUpdateListener { animation ->
            val value = animation.animatedValue as Float
            //获取当前点的坐标
            mPathMeasure.getPosTan(value, mCurrentPosition, null)
            mBar.translationX = mCurrentPosition[0]
            mBar.translationY = mCurrentPosition[1]
        }
        //启动动画
        valueAnimator.start()
        //监听动画
        valueAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

            //动画结束后，加入对比
            override fun onAnimationEnd(animation: Animator) {
                // The car is added to the compare list only once the flight ends, and this
                // activity is handed to the callback.
                CompareCarManager.getInstance().addCar(viewModel.mUcarId, AddCompareCallback(this@CarDetailActivity))
                // The flying copy is temporary and is removed from the root here.
                binding.carDetailRoot.removeView(mBar) //移除图片
            }

            override fun onAnimationCancel(animation: Animator) {
            }
        })
    }

    /**
     * 是否需要显示留资弹框
     */
    private fun canShowClueDialog(): Boolean {
        // True only when the car status is "1", WaitSecondsForBusiness is not 0, and the date
        // stored under "44_" plus this car id is not today. showClueDialog writes today's date
        // there, so the dialog can appear at most once per car per day. With no detail data loaded
        // the status check fails and the result is false.
        return if (viewModel.carDetailData?.carStatus == "1") {
            if (viewModel.carDetailData?.WaitSecondsForBusiness != 0)
                PrefsStore.getConfigString("44_${viewModel.mUcarId}") != DateUtils2.instance.todayDate
            else
                false
        } else
            false
    }
    //关闭留资弹框
    private fun colseClueDialog(){
        // Called from onResume, with three cases. If the dialog is no longer allowed, close it and
        // stop the countdown. If a countdown finished while paused, show the dialog now. If the
        // user tapped the bottom bar before leaving, start the countdown again.
        if (!canShowClueDialog()) {
            mClueDialog?.apply {
                if (isShow) {
                    dismiss()
                }
            }
            // Stops a countdown that is still running, so it cannot open the dialog later.
            countDownTimer?.cancel()
        } else if (needShowClueDialog) {
            needShowClueDialog = false
            showClueDialog()
        } else {
            // isClickBottom is set by the bottom-bar click listener, which also cancelled the
            // countdown. Coming back therefore restarts the full wait.
            if (viewModel.isClickBottom) {
                viewModel.isClickBottom = false
                phoneTipDialog()
            }
        }
    }
    //登录结果
    private fun dealLoginResult(requestCode: Int) {
        // Reached only from updateEvent, after a login event has matched this page and its
        // recorded login time.
        when (requestCode) {
            GO_LOGIN_BY_COLLECT ->
                run {
                    // If the login began from this car's own collect button, the title icon is set
                    // opposite to mCollectStatus. Otherwise the tapped list item's state is
                    // updated. In both cases clickColloct then runs with the view model's clicked
                    // id (or an empty string) and clicked status.
                    if (viewModel.mClickUcarId == viewModel.mUcarId){
                        if (viewModel.mCollectStatus == "1"){
                            mTitleView?.setCollectStatus(false)
                        }else{
                            mTitleView?.setCollectStatus(true)
                        }
                    } else {
                        mCarAdapter?.dealCollectStatus(viewModel.mClickUcarId)
                    }
                    viewModel.clickColloct(viewModel.mClickUcarId ?: "", viewModel.mClickCollectStatus)

                }
            // For this request code the lead dialog is dismissed first. Every other code is
            // forwarded to the bottom bar unchanged.
            100002 -> {
                mClueDialog?.dismiss()
                mBottomView?.onActivityResult(requestCode)
            }
            else -> {
                mBottomView?.onActivityResult(requestCode)
            }
        }
    }
    //收藏车源
    private fun doClickCollect(ucarId: String?, collectStatus: String?) {
        // The view model's clickColloct always runs first. When the user is logged out,
        // requestLoginTime is also recorded and the login dialog opens with GO_LOGIN_BY_COLLECT,
        // so updateEvent can match the result to this page.
        viewModel.clickColloct(ucarId ?: "", collectStatus ?: "")
        if (!LoginManager.isLoggedIn()) {
            viewModel.requestLoginTime = YCAnalysisManager.getInstance().lastOpTime
            LoginManager.startLoginDialog(this@CarDetailActivity, GO_LOGIN_BY_COLLECT)
        }
    }
    /**
     * Reports the visible similar-car items to analytics, skipping the headers by passing
     * headerLayoutCount. It does nothing until similarCarEvent holds a value.
     */
    private fun expEvent() {
        (viewModel.similarCarEvent.value)?.run {
            YCAnalysisManager.getInstance().trackVisibleItems(
                binding.carDetailRecycler
                    .layoutManager as StaggeredGridLayoutManager, mCarAdapter?.headerLayoutCount ?: 0,
                                                              this
                                                             )
        }
    }
    //跳转车详情
    private fun goCarDetail(mCarModel: CarListModel, position: Int) {
        // Opens a new instance of this page for the tapped car. The position extra becomes
        // mImagePosition there, and the caller here always passes 0.
        val intent = Intent(this, CarDetailActivity::class.java)
        intent.putExtra("ucarid", "" + mCarModel.getUcarID())
        intent.putExtra(KEY_POSITION, position)
        startActivity(intent)
    }
    //初始化adapter
    private fun initAdapter() {
        mCarAdapter = CarDetailAdapter("a0010004400000800002", viewModel.mUcarId)
        mCarAdapter?.setOnItemClickListener { adapter, view, position ->
            val item = adapter.data[position]
            if (item is CarListModel) {
                // Type 0 items are cars and open their detail page. Type 16 items carry a live
                // broadcast and open live play, but only when that broadcast has a pull URL.
                if (item.mItemType == 0) {
                    YCAnalysisManager.getInstance().trackClick(
                        view,
                        "a0010004400000800000",
                        position,
                        ucarId = item.ucarID.toString(),
                        tcExtendValue1 = YCAnalysisManager.getInstance()
                            .buildInfoJson("", "", viewModel.mUcarId)
                                                                )
                    goCarDetail(item, 0)
                } else if (item.mItemType == 16) {
                    YCAnalysisManager.getInstance().trackClick(view, "a0010004400000800005", position)
                    if (!item.liveBroadcast?.pullUrl.isNullOrEmpty())
                        goCarLiveBroadcastDetail(item.liveBroadcast)
                }
            }
        }
        mCarAdapter?.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.car_item_follow) {
                val item = adapter.data[position] as CarListModel
                viewModel.mClickUcarModel = item
                YCAnalysisManager.getInstance().trackClick(
                    view, "a0010004400000800001", position,
                    tcExtendValue1 = YCAnalysisManager.getInstance()
                        .buildInfoJson("", YCAnalysisManager.getInstance().getFavoriteLabel(item.CollectionStatus),
                                       viewModel.mUcarId),
                    ucarId = item.ucarID.toString()
                                                          )
                viewModel.mClickPosition = position
                doClickCollect(item.ucarID.toString(), item.CollectionStatus)
                // When logged out the follow icon is not changed here. dealLoginResult updates it
                // after the login succeeds.
                if (LoginManager.isLoggedIn()) {
                    mCarAdapter?.dealFollowStatus(item)
                }
            }
        }
        // Two vertical spans. livePlayAction reads indexes 0 and 1 of the visible-position arrays,
        // which relies on exactly two spans.
        binding.carDetailRecycler.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        binding.carDetailRecycler.adapter = mCarAdapter
        binding.carDetailRecycler.addItemDecoration(SpaceItemDecoration(11, 11, 2, 1, 10))
        mCarAdapter?.headerWithEmptyEnable = true
    }
    //初始化底部tip
    private fun initBottomTipView(data: VehicleDetailsModel.Data) {
        // Runs only for cars with status "1" that have a promotion label whose index is "99". The
        // tip is built once, anchored to the bottom bar's chat view, and its countdown is started.
        if (data.carStatus != "1")
            return
        data.run {
            PromotionLabels?.firstOrNull { it.index == "99" }?.run {
                if (mBottomTipView != null)
                    // This return leaves initBottomTipView as a whole, so a later data refresh
                    // never builds a second tip.
                    return//已经初始化过
                mBottomTipView = CarDetailBottomTipView(this@CarDetailActivity).apply {
                    // Without a bottom bar the tip is still built and its countdown started, but
                    // it gets no anchor and no data.
                    mBottomView?.let {
                        setAnchor(it.getChatView(), this@CarDetailActivity.binding.carDetailRoot, "领取优惠")
                        setModelData(ListFooterModel().apply { title = "领取优惠" })
                    }
                }
                mBottomTipView?.startCountDown()
            }
        }
    }

    //初始化底部
    private fun initBottomView() {
        // Besides the analytics ids and mPFromId, the bottom bar receives three callbacks. The
        // first records requestLoginTime before opening login with the given request code. The
        // second starts the lead countdown, and the third cancels it.
        mBottomView = BottomViewManager(this, {
            viewModel.requestLoginTime = YCAnalysisManager.getInstance().lastOpTime
            LoginManager.startLoginDialog(this, it)
        },
                                        arrayOf(
                                            "a0010004400000900000",
                                            "a0010004400000900001",
                                            "a0010004400000900002",
                                            "a0010004400000900003",
                                            "a0010004400000900004"
                                               ), mPFromId, { phoneTipDialog() },
                                        {
                                            countDownTimer?.cancel()
                                        })
        binding.bottomLayout.addView(mBottomView?.getRootView())
        //点击底部后取消倒计时
        mBottomView?.setMBottomClickListener {
            viewModel.isClickBottom = true
            countDownTimer?.cancel()
        }

    }
    //初始化车辆分析
    private fun initCarAnalysisView() {
        // The null check keeps the section from being added as a header twice when carDetailEvent
        // fires again, for example after a city change reload. The init methods called from the
        // observer all follow this pattern.
        if (mCarDetailAnalysisView == null) {
            mCarDetailAnalysisView = CarDetailAnalysisView(this) {
                onChatClick(it)
            }
            mCarAdapter?.addHeaderView(mCarDetailAnalysisView!!.rootView)
        }
    }
    //初始化车辆基本信息
    private fun initCarBasicView() {
        // Not guarded, because it is called once from initData. Headers appear in the order they
        // are added: basic, pay info, sell door and record first, then the sections built on the
        // first data.
        mCarBasicView = CarDetailBasicView(this) {
            mBottomView?.goBuyCarPlanActivity(it)
        }
        mCarAdapter?.addHeaderView(mCarBasicView!!.getRootView())
    }
    //状态描述
    private fun initCarDescView(data: VehicleDetailsModel.Data) {
        // The view is created only when a description exists. If early responses have none, it
        // stays null and hiding it does nothing.
        val title = data.StateDescription
        if (title.isNullOrEmpty()) {
            mCarDescView?.hide()
        } else {
            if (mCarDescView == null) {
                mCarDescView = CarDetailDescView(this) {
                    onChatClick(it)
                }
                mCarAdapter?.addHeaderView(mCarDescView!!.getRootView())
            }
            mCarDescView?.setModelData(ListFooterModel().apply { this.title = data.StateDescription })
        }
    }
    //车况
    private fun initCarRecordView() {
        // The record section is the first entry in mShowViews, so it matches tab 0, the archive
        // tab.
        mCarDetailRecordView = CarDetailRecordView(this) {
            onChatClick(it)
        }
        mCarAdapter?.addHeaderView(mCarDetailRecordView!!.rootView)
        mShowViews.add(mCarDetailRecordView!!.rootView)
    }
    //检测报告
    private fun initCheckReportView() {
        // The report root is added to mShowViews after the record root. setCheckReportData later
        // removes it or adds it back, so tab indexes stay aligned with the report tab being
        // present or absent.
        if (mCardetailCheckReportView == null) {
            mCardetailCheckReportView = CarDetailReportViewNew(this) {
                onChatClick(it.orEmpty())
            }
            mCarAdapter?.addHeaderView(mCardetailCheckReportView!!.rootView)
            mShowViews.add(mCardetailCheckReportView!!.rootView)
        }
    }
    //初始化确认真实服务
    private fun initConfirmRealView() {
        // The confirm-real root comes after the report root in mShowViews, matching the rights tab
        // that setTitleData adds only when baoZhenPicUrl is present.
        if (mConfirmRealServiceView == null) {
            mConfirmRealServiceView = CarDetailConfirmRealServiceView(this)
            mCarAdapter?.addHeaderView(mConfirmRealServiceView!!.getRootView())
            mShowViews.add(mConfirmRealServiceView!!.getRootView())
        }
    }
    //缺省页
    private fun initEmptyView() {
        // When the callback argument is 4 the page closes. Any other value shows the loading state
        // and requests the detail again with false.
        mEmptyErrorView = EmptyErrorViewManager(this) {
            if (it == 4)
                finish()
            else {
                mEmptyErrorView?.showLoading()
                viewModel.getNetCarDetail(false)
            }
        }
        (binding.root as ViewGroup).addView(mEmptyErrorView!!.getRootView(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // Starts with the retry option enabled. The errorEvent observer switches this view between
        // loading, error and empty, or hides it.
        mEmptyErrorView?.setModelData(
            LoadErrorState().apply { showRetry = true }
        )
    }
    //初始化保证金信息
    private fun initPayInfoView() {
        // Taps in the pay info section go to the bottom bar's buy-plan flow.
        mPayInfoView = CarDetailPayInfoView(this) {
            mBottomView?.goBuyCarPlanActivity(it)
        }
        mCarAdapter?.addHeaderView(mPayInfoView!!.getRootView())
    }
    //初始化热门问题
    private fun initQuestionView() {
        // Guarded like the other sections. setQuestionData shows or hides the section on each
        // response.
        if (mQuestionView == null) {
            mQuestionView = CarDetailQuestionView(this) {
                onChatClick(it)
            }
            mCarAdapter?.addHeaderView(mQuestionView!!.rootView)
        }
    }
    //实拍图
    private fun initRealPictureView() {
        if (mRealPictureView == null) {
            mRealPictureView = CarDetailRealPictureView(this)
            mCarAdapter?.addHeaderView(mRealPictureView!!.getRootView())
        }
    }
    //推荐列表title
    private fun initRecTitle() {
        if (mRecTitleView == null) {
            // A bold text header that comes last in mShowViews, so it matches the recommendation
            // tab.
            val textView = TextView(this).apply {
                text = "为您推荐"
                textSize = 22f
                tag = "为您推荐"
                setTextColor(resources.getColor(R.color.black))
                setPadding(DensityUtil.dp2px(20), DensityUtil.dp2px(8), 0, DensityUtil.dp2px(16))
                typeface = Typeface.DEFAULT_BOLD
            }
            mCarAdapter?.addHeaderView(textView)
            mShowViews.add(textView)
            mRecTitleView = textView
            // Stays hidden until similar cars arrive. The similarCarEvent observer shows or hides
            // it from then on.
            if (viewModel.similarCarEvent.value.isNullOrEmpty()) mRecTitleView?.hide()
        }
    }
    //销售顾问
    private fun initSalesmanView() {
        if (mSalesmanView == null) {
            mSalesmanView =
                CarDetailSalesmanView(this) {
                    viewModel.apply {
                        mClickSalesmanItem = it
                        getSaleComment(it.saleId)
                    }
                }
            mCarAdapter?.addHeaderView(mSalesmanView!!.rootView)
            // Hidden when created. It only gets data once salesmanListEvent emits.
            mSalesmanView?.hide()
        }
    }
    //卖车入口
    private fun initSellCarDoorView() {
        if (mCarDetailSellCarDoor == null) {
            mCarDetailSellCarDoor = CarDetailSellCarDoor(this)
            mCarAdapter?.addHeaderView(mCarDetailSellCarDoor!!.getRootView())
        }
    }
    //车系解析
    private fun initSerialAnalysisView() {
        if (mSerialAnalysisView == null) {
            mSerialAnalysisView = CarDetailSerialAnalysisView(this)
            mCarAdapter?.addHeaderView(mSerialAnalysisView!!.rootView)
        }
    }
    // 初始化标题
    private fun initTitleView() {
        mTitleView = CarDetailTitleView(this)
        mTitleView?.setOnTitleBtnClickListener(object : CarDetailTitleView.OnTitleBarClickListener {
            override fun onTabSelect(position: Int) {
                // Scrolls position 0 by the negative of (section top minus top), so the tapped
                // section's top lands at the top offset. Example: a section top of 1500 with top
                // 300 sets mOffsetY to 1200 and scrolls with offset -1200. Sections whose top is 0
                // or less are not scrolled to.
                if (position < mShowViews.size) {
                    mTouchScrollTag = false
                    if (mShowViews[position].top > 0) {
                        mOffsetY = (mShowViews[position].top - top)
                        (binding.carDetailRecycler.layoutManager as StaggeredGridLayoutManager).scrollToPositionWithOffset(
                            0,
                            -mShowViews[position].top + top
                                                                                                                          )
                    }
                }
                // Index 3 restarts live playback without rebinding the view. Every other index
                // stops it, because isClickTab is true.
                if (position == 3) {
                    rePlayLive(false)
                } else {
                    livePlayAction(isClickTab = true)
                }
            }
            //点击返回
            override fun onBackClicked() {
                finish()
            }

            // Reports the click with mClickCollectStatus as its label, then toggles this car's
            // collect state through doClickCollect.
            override fun onCollectClick(view: View) {
                YCAnalysisManager.getInstance().trackClick(
                    view,
                    "a0010004400000000000",
                    tcExtendValue1 = YCAnalysisManager.getInstance().buildInfoJson(action = YCAnalysisManager.getInstance().getFavoriteLabel(viewModel.mClickCollectStatus)),
                    pageId = 44,
                    dealerId = viewModel.mStoreId
                                                          )
                doClickCollect(viewModel.mUcarId, viewModel.mCollectStatus)
            }
            //点击pk
            override fun onPKClicked(view: View) {
                MobclickAgent.onEvent(this@CarDetailActivity, "car_pk")

                // When not yet added, the counter is shown, this car is marked to be listed first
                // in the compare screen, and the fly animation runs. The car is added when the
                // animation ends. Otherwise it is removed at once and a toast is shown.
                if (!mHasAddPk) {
                    val img = ImageView(this@CarDetailActivity)
                    binding.carDetailPkNum.show()
                    img.setImageResource(R.drawable.compare_car_round_ic)
                    viewModel.mShowFirstSelectCarId = viewModel.mUcarId
                    addGoodsToCart(img, view)
                } else {
                    CompareCarManager.getInstance().removeCar(viewModel.mUcarId, RemoveCompareCallback(this@CarDetailActivity))
                    ToastUtil.show("取消PK")
                }
            }
            //点击分享
            override fun onShareClicked() {
                // Requests share info only when none is held. The shareInfoEvent observer performs
                // the share once the info arrives.
                if (viewModel.shareInfoEvent.value == null) {
                    viewModel.getShareInfo()
                }
            }
        })
        binding.carDetailTitleLayout.addView(mTitleView)
    }
    // 全程流程
    private fun initWholeProcessView() {
        if (mWholeProcessView == null) {
            mWholeProcessView =
                BuyCarProcessView(this, 1, 44)
            mWholeProcessView?.getRootView()?.let {
                mCarAdapter?.addHeaderView(it)
            }
        }
    }
    //点击聊天
    private fun onChatClick(url: String) {
        // The open lead dialog is dismissed only for logged-in users. requestLoginTime is recorded
        // first, so a login started by the bottom bar's chat flow can be matched in updateEvent.
        if (LoginManager.isLoggedIn()) {
            mClueDialog?.dismiss()
        }
        viewModel.requestLoginTime = YCAnalysisManager.getInstance().lastOpTime
        mBottomView?.onChatClick(url)
    }
    //点击比车
    private fun onCompareClick() {
        // Opens the compare list in a container activity. It passes the car marked on PK click,
        // the delivery city, the store and the from id "44".
        val mFragmentName = CompareListFragment::class.java.name
        val bundle = bundleOf(
            "show_first_pk" to viewModel.mShowFirstSelectCarId,
            "key_city_id" to viewModel.carDetailData?.deliveryCityId,
            "key_delivery_store_id" to viewModel.mDeliverStoreId,
            "key_from_id" to "44"
                             )
        startContainerActivity(mFragmentName, bundle)
    }
    // 等待留资倒计时
    private fun phoneTipDialog() {
        // Counts down WaitSecondsForBusiness seconds in one-second ticks, then shows the lead
        // dialog, or defers it through needShowClueDialog when paused. Example: 15 gives a 15000ms
        // timer. Nothing is started without a carDetailEvent value.
        if (!canShowClueDialog()) {
            return
        }
        (viewModel.carDetailEvent.value)?.run {
            countDownTimer = object : CountDownTimer((this.WaitSecondsForBusiness * 1000L), 1000) {
                override fun onFinish() {
                    if (!this@CarDetailActivity.isPause) {
                        showClueDialog()
                    } else {
                        needShowClueDialog = true
                    }
                }

                override fun onTick(p0: Long) {}
            }
            countDownTimer?.start()
        }
    }
    //直播结束
    private fun refreshLiveOver() {
        // Every type 16 item gets liveStatus 2 and the whole list is redrawn. A null adapter gives
        // an empty list.
        val data: List<CarListModel> = mCarAdapter?.data as List<CarListModel>?
                ?: arrayListOf<CarListModel>()
        for (item in data) {
            if (item.mItemType == 16) {
                item.liveBroadcast?.liveStatus = 2
            }
        }
        mCarAdapter?.notifyDataSetChanged()
    }
    private fun refreshPKFlag() {
        // With no saved compare cars the flag is cleared, and only when it was set. Otherwise the
        // saved string is split into ids and the flag follows whether this car is among them.
        val ucarIds = CompareCarManager.getInstance().getSavedCars()
        if (ucarIds.isNullOrEmpty()) {
            if (mHasAddPk) {
                mHasAddPk = false
                mTitleView?.refreshPKFlag(false)
            }
            return
        }
        if (CompareCarManager.splitCars(ucarIds).contains(viewModel.mUcarId)) {
            mHasAddPk = true
            mTitleView?.refreshPKFlag(true)
        } else {
            mHasAddPk = false
            mTitleView?.refreshPKFlag(false)
        }
    }
    //注册网络监听
    private fun registerNetReceiver() {
        // Receivers are used only for cars with a live broadcast. onResume registers them and
        // onPause removes them, under the same condition.
        if (viewModel.isHasLiveBroadcast) {
            mNetWorkStateChangeReceiver.register(this)
            mNetWorkStateChangeReceiver.addObserver(mNetChangeStateObserver)
        }
    }
    //移除网络监听
    private fun removeNetReceiver() {
        if (viewModel.isHasLiveBroadcast) {
            mNetWorkStateChangeReceiver.removeObserver(mNetChangeStateObserver)
            mNetWorkStateChangeReceiver.unregister(this)
        }
    }
    //绑定底部动作
    private fun setBottomData(data: VehicleDetailsModel.Data) {
        // The bottom bar is bound on every response. Only for network data opened with the pay
        // flag does it open the buy page, then after 2000ms clear the flag in both the activity
        // and the view model and post LoadStatus(2), which hides the empty view. That task runs on
        // the timer's thread, which is why postValue is used.
        mBottomView?.setModelData(BottomViewModel(data, 44))
        if (!data.isCache && isOpenPayPage) {
            mBottomView?.autoToBuyPage()
            mTimer = Timer()
            mTimer?.schedule(object : TimerTask() {
                override fun run() {
                    isOpenPayPage = false
                    viewModel.isOpenPayPage = this@CarDetailActivity.isOpenPayPage
                    viewModel.errorEvent.postValue(LoadStatus(2))
                }
            }, 2000)
        }
    }
    //绑定车分析
    private fun setCarAnalysisData(data: VehicleDetailsModel.Data) {
        // The analysis section is hidden when carAnalysisV2 is null. Otherwise it gets the car id,
        // the full data and the IM URL, and is shown.
        if (data.carAnalysisV2 == null) {
            mCarDetailAnalysisView?.hide()
        } else {
            mCarDetailAnalysisView?.setModelData(
                CarDetailAnalysisModel(
                    data.UcarID.toString(), data, data.IMUrl
                                       )
                )
            mCarDetailAnalysisView?.show()
        }
    }
    //绑定车源头图
    private fun setCarBasicData(data: VehicleDetailsModel.Data) {
        // The photo header opens at mImagePosition, taken from the intent's position extra.
        mCarBasicView?.setModelData(CarDetailBasicModel(data, viewModel.mImagePosition))
    }
    //车况
    private fun setCarRecordData(data: VehicleDetailsModel.Data) {
        mCarDetailRecordView?.setModelData(CarDetailRecordModel(data))
    }
    //车检报告
    private fun setCheckReportData(data: VehicleDetailsModel.Data) {
        // Keeps mShowViews in step with the report tab. The root is added only when absent while a
        // report exists, and removed when no report comes back.
        if (data.CheckReport != null) {
            mCardetailCheckReportView?.apply {
                rootView.let {
                    //添加
                    if (!mShowViews.contains(it))
                        mShowViews.add(it)
                }
            }
            mCardetailCheckReportView?.setModelData(
                CarDetailCheckReportModel(
                    data.CheckReport, data
                )
            )
            mCardetailCheckReportView?.show()
        } else {
            mCardetailCheckReportView?.hide()
            //隐藏
            mCardetailCheckReportView?.apply {
                rootView.let {
                    if (mShowViews.contains(it)) {
                        mShowViews.remove(it)
                    }
                }
            }
        }
    }
    //确认真实服务
    private fun setConfirmRealData(data: VehicleDetailsModel.Data) {
        // The same add-or-remove rule, keyed on baoZhenPicUrl, so the rights tab and its section
        // always match.
        if (data.baoZhenPicUrl.isNullOrEmpty()) {
            mConfirmRealServiceView?.apply {
                getRootView()?.let {
                    if (mShowViews.contains(it)) {
                        mShowViews.remove(it)
                    }
                }
            }
            mConfirmRealServiceView?.hide()
        } else {
            mConfirmRealServiceView?.apply {
                getRootView()?.let {
                    if (!mShowViews.contains(it)) {
                        mShowViews.add(it)
                    }
                }
            }
            mConfirmRealServiceView?.show()

            mConfirmRealServiceView?.setModelData(
                ConfirmRealServiceModel(
                    data.baoZhenPicUrl ?: "",
                    data.baoZhenUrl
                                       )
                                                 )
        }
    }
    //保证金
    private fun setPayInfoData(data: VehicleDetailsModel.Data) {
        mPayInfoView?.setModelData(CarDetailPayInfoModel(data))
    }
    //高频问题
    private fun setQuestionData(data: VehicleDetailsModel.Data) {
        // An empty or null FAQ list hides the section. Otherwise it is bound with the list and the
        // car id.
        val faQS = data.FAQ
        if (faQS.isNullOrEmpty()) {
            mQuestionView?.hide()
        } else {
            mQuestionView?.show()
            mQuestionView?.setModelData(
                CarDetailQuestionModel(
                    data.FAQ,
                    data.UcarID.toString()
                                      )
                                       )
        }
    }
    //实拍图
    private fun setRealPictureData(data: VehicleDetailsModel.Data) {
        // Real photos are shown only when groupPhoto has entries.
        val groupPhotos = data.groupPhoto
        if (groupPhotos.isNullOrEmpty()) {
            mRealPictureView?.hide()
        } else {
            mRealPictureView?.setModelData(RealPictureModel(data))
            mRealPictureView?.show()
        }
    }
    //车系解析
    private fun setSerialAnalysisData(data: VehicleDetailsModel.Data) {
        if (data.serialAnalysis == null) {
            mSerialAnalysisView?.hide()
        } else {
            mSerialAnalysisView?.setModelData(SerialAnalysisModel(data.serialAnalysis))
            mSerialAnalysisView?.show()
        }
    }
    //设置标题选中
    private fun setTabSelect(offsetY: Int) {
        // Counts the visible sections whose top, less top, is at most offsetY, counting only those
        // with a positive top, then steps back one to get a zero-based tab index. Example: tops
        // 400, 900, 1600 with top 300 and offsetY 700 count two sections, because 700 < 1300 stops
        // the loop at the third, so tab 1 is selected.
        var selectIndex = 0
        for (i in 0 until mShowViews.size) {
            if (mShowViews[i].visibility == View.VISIBLE) {
                if (offsetY < mShowViews[i].top - top) {
                    break
                }
                if (mShowViews[i].top > 0) {
                    selectIndex++
                }
            }
        }
        if (selectIndex > 0) {
            selectIndex--
        }
        mTitleView?.setCustomizedTab(selectIndex)
    }
    //标题
    private fun setTitleData(data: VehicleDetailsModel.Data) {
        // A parallel import ("1") gets no tabs at all. Otherwise the tabs are archive, report when
        // present, rights when baoZhenPicUrl is set, and recommend, in the same order as
        // mShowViews.
        val list = arrayListOf<CustomTabEntity>()
        // 如果parallelImport为1，不显示tab
        if (data.parallelImport != "1") {
            list.add(ImagesTabEntity("档案"))
            if (data.CheckReport != null) {
                list.add(ImagesTabEntity("报告"))
            }
            if (!data.baoZhenPicUrl.isNullOrEmpty()) {
                list.add(ImagesTabEntity("权益"))
            }
            list.add(ImagesTabEntity("推荐"))
        }
        var pkTag = "0"
        // The PK button flag is "1" only for status "1" cars whose carType is not "44".
        if (data.carStatus == "1" && data.carType != "44") pkTag = "1"
        mTitleView?.setModelData(
            CarDetailTitleModel(
                viewModel.mCollectStatus == "1",
                pkTag,
                data.showShare,
                list
                               )
                                )
    }
    //全程服务
    private fun setWholeProcessData(data: VehicleDetailsModel.Data) {
        // Hidden when wholeProcess is null. Otherwise it is bound with the process URL, the
        // process and the car data, with pid set on the model.
        if (data.wholeProcess == null) {
            mWholeProcessView?.hide()
        } else {
            mWholeProcessView?.show()
            mWholeProcessView?.setModelData(
                BuyCarProcessBasicModel(
                    data.wholeProcessUrl,
                    data.wholeProcess,
                    null,
                    data
                                       ).apply { pid = 44005 }
                                           )
        }
    }
    //留资提示
    private fun showAppointmentTipUI(data: VehicleDetailsModel.Data) {
        // Shown at most once per car per day: the date stored under "appointmentTip" plus the car
        // id must differ from today. The delay in milliseconds is kept in the view's tag so the
        // runnable can reuse it as the display time. Example: uvShowTime 5 shows the tip after
        // 5000ms and hides it 5000ms later.
        val tipTime = PrefsStore.getConfigString("appointmentTip" + viewModel.mUcarId)
        if (!data.uvShowText.isNullOrEmpty() && data.uvShowTime > 0 && tipTime != DateUtils2.instance.todayDate) {
            binding.carDetailAppointmentTip.text = data.uvShowText
            val delayTime = data.uvShowTime * 1000L
            binding.carDetailAppointmentTip.tag = delayTime
            binding.carDetailAppointmentTip.postDelayed(showAppointmentTipRunnable, delayTime)
        }
    }
    /**
     * Three cases. A visible tip is hidden. Otherwise, when not paused, the tip is shown and
     * reported, schedules itself again to hide it, and stores today's date. When paused, the tip
     * is set INVISIBLE, which marks it as pending for reShowAppointmentTip.
     */
    private val showAppointmentTipRunnable = object : Runnable {
        override fun run() {
            if (!isPause || binding.carDetailAppointmentTip.visibility == View.VISIBLE) {
                if (binding.carDetailAppointmentTip.visibility == View.VISIBLE) {
                    binding.carDetailAppointmentTip.hide()
                } else {
                    YCAnalysisManager.getInstance().exposeEventWithTrace(binding.carDetailAppointmentTip, 44, title = "底部bar留资提示", buCarId = viewModel.mUcarId,
                                         dealerId = viewModel.mStoreId)
                    binding.carDetailAppointmentTip.show()
                    // Removing pending runs before posting again leaves only one scheduled hide.
                    binding.carDetailAppointmentTip.removeCallbacks(this)
                    val delay = binding.carDetailAppointmentTip.tag
                    if (delay is Long) {
                        binding.carDetailAppointmentTip.postDelayed(this, delay)
                    }
                    PrefsStore.saveConfigString("appointmentTip" + viewModel.mUcarId, DateUtils2.instance.todayDate)
                }
            } else {
                binding.carDetailAppointmentTip.visibility = View.INVISIBLE
            }
        }
    }
    //再次检查留资提示
    private fun reShowAppointmentTip() {
        // Called from onResume. It runs the tip runnable only when the pause branch left the
        // INVISIBLE marker.
        if (binding.carDetailAppointmentTip.visibility == View.INVISIBLE) {
            showAppointmentTipRunnable.run()
        }
    }
    //留资弹框
    private fun showClueDialog() {
        // Today's date is saved before the dialog is built, so canShowClueDialog refuses further
        // attempts today. The dialog's chat button goes through onChatClick, and its appoint
        // button dismisses it and starts the bottom bar's appointment.
        if (!canShowClueDialog())
            return
        val todayDate = DateUtils2.instance.todayDate
        PrefsStore.saveConfigString("44_" + viewModel.mUcarId, todayDate)
        viewModel.carDetailEvent.value?.let {
            mClueDialog =
                    NewClueDialog(
                        this, viewModel.mUcarId.toSafeId(), 44, compositeDisposable,
                        viewModel.mStoreId, {
                        onChatClick("a0010004400001400000")
                    }, {
                            mClueDialog?.dismiss()
                            mBottomView?.onAppointClick()
                        })
            // No dialog is shown on a finishing activity. The same guard protects every other
            // dialog on this page.
            if (!isFinishing) {
                DialogBuilder.PopupBuilder(this)
                    .setCancelable(false)
                    .setCanceledOnTouchOutside(true)
                    .setDialog(mClueDialog)
                    .show()
            }
        }
    }
    /**
     * 显示收藏成功弹框
     */
    private fun showCollectSuccessDialog(i: String?) {
        // When notifications are off, a prompt offers to open notification settings. Otherwise a
        // collect success dialog is shown. The clicks it reports differ by car: for this car it
        // reports the page action with the store id, and for a list car it reports the list action
        // with the stored position and the tapped model's store.
        if (!NotificationHelper.isNotificationEnabled(this)) {
            mNoticeDialog = CommonSuccessDialog(this, "收藏成功", "打开消息通知，该车降价将及时通知您", "知道了", {
            }, "打开通知", {
                YCAnalysisManager.getInstance().trackClick(it, "a0010004400001700001")
                NotificationHelper.openNotificationSetting(this)
                mNoticeDialog?.dismiss()
            })
            if (!isFinishing) {
                DialogBuilder.PopupBuilder(this)
                    .setCancelable(false)
                    .setCanceledOnTouchOutside(true)
                    .setDialog(mNoticeDialog)
                    .show()
            }
        } else {
            if (mCollectSuccessDialog == null || !mCollectSuccessDialog!!.isShow) {
                var action = ""
                var ucarid: String? = null
                var storeId: String? = null
                var position: Int? = null
                if (i == viewModel.mUcarId) {
                    action = "a0010004400001700003"
                    ucarid = null
                    position = null
                    storeId = viewModel.mStoreId
                } else {
                    action = "a0010004400000800003"
                    ucarid = viewModel.mUcarId
                    position = viewModel.mClickPosition
                    storeId = viewModel.mClickUcarModel?.storeId
                }
                mCollectSuccessDialog = CollectSuccessDialog(
                    this, i ?: "", registerPageUrl(), action, compositeDisposable) { view: View ->
                    YCAnalysisManager.getInstance().trackClick(view, action, position, ucarId = ucarid, dealerId = storeId)
                }
            }
            if (!isFinishing) {
                DialogBuilder.PopupBuilder(this)
                    .setCancelable(false)
                    .setCanceledOnTouchOutside(true)
                    .setDialog(mCollectSuccessDialog)
                    .show()
            }
        }
    }
    //跳转直播
    private fun goCarLiveBroadcastDetail(data: LiveBroadcast?) {
        // Opens the live play screen without passing the broadcast.
        LivePlayActivity.start(this)
    }
    //卖车入口
    private fun setSellCarDoor(data: VehicleDetailsModel.Data) {
        mCarDetailSellCarDoor?.setModelData(CarDetailHolder(data))
    }
    //注册通用字段
    override fun registerPageProperties(): Map<String, Any> {
        // Builds the common analytics fields for this page. The push id is reported only once,
        // because mMsgId is cleared afterwards and later calls send an empty string.
        val extra = AnalyticsParams.buildParamsByPageId(44)
        extra["ucar_id"] = viewModel.mUcarId
        extra["buss_id"] = "cyderix"
        extra["push_id"] = mMsgId ?: ""
        extra["campaign_type"] = viewModel.labels
        extra["dealer_id"] = viewModel.mStoreId ?: ""
        mMsgId = null
        return extra
    }

    override fun registerPageUrl(): String {
        // This string is compared with MessageBean.pidNum in updateEvent, and it is passed to the
        // collect success dialog.
        return "44"
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_car_detail_layout
    }
    override fun initParam() {
        super.initParam()
        // Intent extras fall back to 0, null or false when missing, and initData copies them into
        // the view model.
        mPFromId = intent.getIntExtra(KEY_P_FROM_ID, 0)
        mDeliverCityId = intent.getStringExtra(KEY_DELIVERY_CITY)
        mMsgId = intent.getStringExtra("msg_id")
        mTaoPushId = intent.getStringExtra("tao_push_id")
        isOpenPayPage = intent.getBooleanExtra(KEY_OPEN_PAY_PAGE, false)
    }

    override fun initVariableId(): Int {
        return 0
    }
    /**
     * The car id is set before initAdapter, because the adapter is built with it. The sections are
     * then created in header order and the bottom bar is built. Finally the view model gets the
     * remaining extras and loads the detail.
     */
    override fun initData() {
        super.initData()
        viewModel.apply {
            mUcarId = intent?.getStringExtra("ucarid") ?: ""
            mStoreId = intent?.getStringExtra(KEY_STORE_ID)
        }
        initAdapter()
        initTitleView()
        initCarBasicView()
        initPayInfoView()
        initSellCarDoorView()
        initCarRecordView()
        initBottomView()
        viewModel.apply {
            mImagePosition = intent?.getIntExtra(KEY_POSITION, 0) ?: 0
            mDeliverCityId = this@CarDetailActivity.mDeliverCityId
            mTaoPushId = this@CarDetailActivity.mTaoPushId
            mPFromId = this@CarDetailActivity.mPFromId
            isOpenPayPage = this@CarDetailActivity.isOpenPayPage
            getCarDetail()
        }
        // top is only read by tab and scroll handling, which start after layout.
        top = DensityUtil.dp2px(108)

    }
    override fun initViewObservable() {
        super.initViewObservable()
        //车源数据
        viewModel.carDetailEvent
                 .observe(this, Observer {
                     (viewModel.carDetailData)?.run {
                         // The data's deliveryCityId is overwritten with the bottom bar's deliver
                         // store id before any section is bound.
                         this@run.deliveryCityId = mBottomView?.getMDeliverStoreId()
                         setTitleData(this@run)
                         setCarBasicData(this@run)
                         setPayInfoData(this@run)
                         setSellCarDoor(this@run)
                         setCarRecordData(this@run)
                         //状态描述
                         initCarDescView(this@run)
                         //车检报告
                         initCheckReportView()
                         setCheckReportData(this@run)
                         //车辆解析
                         initCarAnalysisView()
                         setCarAnalysisData(this@run)
                         //车系解析
                         initSerialAnalysisView()
                         setSerialAnalysisData(this@run)
                         // 实拍图
                         initRealPictureView()
                         setRealPictureData(this@run)
                         //销售顾问
                         initSalesmanView()
                         //确认真实服务
                         initConfirmRealView()
                         setConfirmRealData(this@run)
                         //全程服务
                         initWholeProcessView()
                         setWholeProcessData(this@run)
                         //热门问题
                         initQuestionView()
                         setQuestionData(this@run)
                         //推荐列表title
                         initRecTitle()
                         //底部tip
                         initBottomTipView(this@run)
                         //留资提示
                         showAppointmentTipUI(this@run)
                         //底部
                         setBottomData(this@run)
                         // The lead countdown starts only for network data, so cached data
                         // followed by fresh data does not start it twice.
                         if (!isCache) {
                             phoneTipDialog()
                         }
                         // Records the car in browse history on every emission.
                         CarBiz.getInstance().insertBrowseBean(UcarID)
                     }

                 })
        //相似车源
        viewModel.similarCarEvent
                 .observe(this, Observer {
                     // With no similar cars, both the list title and the title bar's
                     // recommendation tab are hidden. The adapter gets the list either way.
                     if (!(it.isNullOrEmpty())) {
                         mRecTitleView?.show()
                     } else {
                         mRecTitleView?.hide()
                         mTitleView?.hideRec()
                     }
                     mCarAdapter?.setList(it)
                 })
        //页面
        viewModel.errorEvent
                 .observe(this, Observer {
                     // loadingType selects the state: 0 shows a progress dialog, 1 shows loading,
                     // 2 hides the empty view, 3 shows the error tip and 4 shows the empty tip.
                     when (it.loadingType) {
                         0 ->
                             showDialog("")
                         1 -> {
                             mEmptyErrorView?.show()
                             mEmptyErrorView?.showLoading()
                         }
                         2 -> {
                             mEmptyErrorView?.hide()
                         }
                         3 -> {
                             mEmptyErrorView?.show()
                             mEmptyErrorView?.showError(it.tip)
                         }
                         4 -> {
                             mEmptyErrorView?.show()
                             mEmptyErrorView?.showEmpty(it.tip)
                         }
                     }
                 })
        //分享
        viewModel.shareInfoEvent
                 .observe(this, Observer {
                     ShareUtils.shareActions.shareVehicleDetails(this, it, viewModel.carDetailData)
                 })
        // 收藏
        viewModel.collectStatusEvent
                 .observe(this, Observer {
                     // "0" and "1" set the title icon and "3" confirms a cancel. Any other value
                     // is taken as the id of the collected car and opens the success dialog.
                     when (it) {
                         "0" -> mTitleView?.setCollectStatus(false)
                         "1" -> mTitleView?.setCollectStatus(true)
                         "3" -> {
                             mTitleView?.isRequestCollect = false
                             ToastUtil.show(("取消收藏成功"))
                         }
                         else -> {//列表页收藏
                             mTitleView?.isRequestCollect = false
                             showCollectSuccessDialog(it)
                         }
                     }
                 })
        viewModel.collectErrorEvent
                 .observe(this, Observer {
                     // 1 flips the title icon from its current state. 2 flips the list item for
                     // mClickUcarId. 3 only clears the in-flight flag.
                     if (it == 1) {
                         if (mTitleView?.isCollect() == true) {
                             mTitleView?.setCollectStatus(false)
                         } else {
                             mTitleView?.setCollectStatus(true)
                         }
                     } else if (it == 2) {
                         mCarAdapter?.dealCollectStatus(viewModel.mClickUcarId)
                     } else if(it == 3){
                         mTitleView?.isRequestCollect = false
                     }
                 })
        //销售顾问
        viewModel.salesmanListEvent
                 .observe(this, Observer {
                     // Updating the salesman list needs the current car data as well.
                     mSalesmanView?.setModelData(
                         CarDetailSalesmanViewModel(it, viewModel.carDetailData)
                                                )
                 })
        viewModel.saleCommentEvent
                 .observe(this, Observer {
                     showSaleCommentDialog(it)
                 })
        // The phone number asked for in the comment dialog arrives here and is dialed.
        viewModel.callPhoneEvent
                 .observe(this, Observer {
                     dialPhone(it)
                 })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards results to the share manager. Login results reach this page through updateEvent
        // instead.
        ShareManager.getInstance().onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Sets up the list scroll and touch listeners and the top and PK buttons.
     */
    override fun onClick() {
        //事件
        binding.carDetailRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                //滑动监控
                mOffsetY += dy
                mTitleView?.setTitleAlpha(mOffsetY)
                if (mTouchScrollTag) {
                    setTabSelect(mOffsetY)
                }
                if (mOffsetY > 1000) {
                    binding.carDetailTopBtn.visibility = View.VISIBLE
                } else {
                    binding.carDetailTopBtn.visibility = View.GONE
                }
                super.onScrolled(recyclerView, dx, dy)
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // State 0 is idle, so playback is re-evaluated once scrolling stops.
                if (newState == 0) {
                    livePlayAction(false)
                }
            }
        })
        // Returning false leaves the touch to the list. The listener only marks that the user
        // started this scroll.
        binding.carDetailRecycler.setOnTouchListener { _, event ->
            if (event?.action == MotionEvent.ACTION_DOWN) {
                mTouchScrollTag = true
            }
            false
        }
        binding.carDetailTopBtn.setOnNoRepeatClick {
            mTouchScrollTag = false
            // Scrolls up by the offset plus top, and the list stops at its start if that is more
            // than needed. Example: mOffsetY 2000 and top 300 scroll by -2300. The first tab is
            // selected.
            binding.carDetailRecycler.smoothScrollBy(0, -mOffsetY - top)
            setTabSelect(0)
        }
        //pk 按钮
        binding.carDetailPkBtn.setOnNoRepeatClick {
            onCompareClick()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setTransparentStatusBarCompat(this, false)
        // -0x1 is 0xFFFFFFFF, opaque white.
        window.setBackgroundDrawable(ColorDrawable(-0x1))
        ActivityStack.getInstance().addSecondaryActivity(this)
        initEmptyView()
        // Registration is matched by the unregister in onDestroy. Until then, updateEvent receives
        // login, city and live-end messages.
        EventBus.getDefault()
                .register(this)
        MapUtil.initSdk()
    }
    /**
     * Releases everything this page started: both timers, the EventBus subscription, the dialog
     * disposables, the pending tip runnable and the player callbacks.
     */
    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel()
        mTimer?.cancel()
        EventBus.getDefault()
                .unregister(this)
        compositeDisposable.dispose()
        binding.carDetailAppointmentTip.removeCallbacks(showAppointmentTipRunnable)
        LivePlayerManager.clearCallbacks()
    }

    /**
     * Playback stops unless the page is leaving for live detail, and that flag is then reset for
     * next time. The network observer goes with it.
     */
    override fun onPause() {
        super.onPause()
        isPause = true
        if (!viewModel.isJumpLiveDetail) livePlayAction(isClickTab = true)
        viewModel.isJumpLiveDetail = false
        removeNetReceiver()
    }

    /**
     * The order is: clear the pause flag, resume playback, restore the network observer, settle
     * the lead dialog or countdown, refresh the compare state and re-run a pending tip.
     */
    override fun onResume() {
        super.onResume()
        isPause = false
        livePlayAction(true)
        registerNetReceiver()
        colseClueDialog()
        //设置pk
        refreshCompareData()
        //留资提示
        reShowAppointmentTip()
    }
    //刷新PK数量
    fun refreshCompareCount(count: Int) {
        // Counts above 99 show "99+". A count of 0 or less hides the badge but keeps its space.
        mCurrentCompareCount = count
        if (count > 0) {
            binding.carDetailPkNum.visibility = View.VISIBLE
            if (mCurrentCompareCount > 99) {
                binding.carDetailPkNum.text = "99+"
            } else {
                binding.carDetailPkNum.text = "" + mCurrentCompareCount
            }
        } else {
            binding.carDetailPkNum.visibility = View.INVISIBLE
        }
    }
    /**
     * Resumes can follow changes made in the compare screen, so both the count and this car's flag
     * are reloaded.
     */
    private fun refreshCompareData(){
        //刷新PK数量
        refreshCompareCount(CompareCarManager.getInstance().count)
        //刷新PK标识
        refreshPKFlag()
    }
    //播放直播
    private fun rePlayLive(isResetPlay: Boolean = false) {
        // Does nothing without a network. The reset path binds the player, muted, to the video
        // view of the first recommended item, at position headerLayoutCount, and only if that view
        // exists. The other path restarts the current stream on the view already bound. Exceptions
        // are printed, not thrown.
        try {
            if (NetworkUtils2.isAvailable(this).not())
                return
            if (isResetPlay) {
                val data: List<CarListModel> = mCarAdapter?.data as List<CarListModel>?
                        ?: arrayListOf<CarListModel>()
                if (data.size > 0) {
                    val position = mCarAdapter?.headerLayoutCount ?: 0
                    (mCarAdapter?.getViewByPosition(position, R.id.car_detail_live_player) as? TXCloudVideoView)
                            ?.let { videoView ->
                                LivePlayerManager.apply {
                                    setRenderView(videoView)
                                    setVolume(0)
                                    startPlay(viewModel.mLiveBroadcastModel?.pullUrl ?: "")
                                    resumePlayback()
                                }
                            }
                }
            } else {
                LivePlayerManager.apply {
                    startPlay(viewModel.mLiveBroadcastModel?.pullUrl ?: "")
                    resumePlayback()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    //根据列表可见位置控制直播播放
    fun livePlayAction(isPause: Boolean = false, isClickTab: Boolean? = false) {
        try {
            if (!viewModel.isHasLiveBroadcast) return
            if (isClickTab == true) {
                LivePlayerManager.stopPlayback()
                return
            }
            val layoutManager = binding.carDetailRecycler.layoutManager as StaggeredGridLayoutManager
            val headerLayoutCount = mCarAdapter?.headerLayoutCount ?: 0
            val firstVisible = layoutManager.findFirstVisibleItemPositions(null)
            val lastVisible = layoutManager.findLastVisibleItemPositions(null)
            val firstVisible0 = firstVisible.get(0) - headerLayoutCount
            val firstVisible1 = if (firstVisible0 >= 0) firstVisible0 else 0

            val data: List<CarListModel> = viewModel.similarCarEvent.value as List<CarListModel>?
                    ?: arrayListOf<CarListModel>()
            // When the last visible index is not below the item count, playback is left as it is.
            if (lastVisible.get(1) - headerLayoutCount < data.size) {
                if (firstVisible1 <= 0 && lastVisible.get(1) - headerLayoutCount >= 0
                ) {
                    rePlayLive(isPause)
                } else {
                    LivePlayerManager.stopPlayback()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
    /**
     * Handles EventBus messages by what. For 1, a login result, collect status is refreshed unless
     * the login came from collecting, salesmen are reloaded, and the result is handled only when
     * it names this page and carries the login time this instance recorded. That keeps stacked
     * copies of this page from all reacting. For 101, the city change applies only when obj equals
     * this car's id, and arg2 becomes the delivery store. For 10005, the live item is marked
     * ended.
     */
    @Subscribe
    fun updateEvent(message: Message) {
        when (message.what) {
            // 登录结果
            1 -> {
                if (message.arg1 != GO_LOGIN_BY_COLLECT)
                    viewModel.queryColloctStatus()
                viewModel.getSalesmanList()
                val obj = message.obj
                if (obj is MessageBean) {
                    if (obj.pidNum == registerPageUrl() && viewModel.requestLoginTime == obj.time) {
                        dealLoginResult(message.arg1)
                    }
                }
            }
            // 选择城市
            101 -> {
                if (viewModel.mUcarId == message.obj) {
                    shouldUpdateCityInfo = true
                    viewModel.mDeliverStoreId = message.arg2.toString()
                    viewModel.carDetailData?.deliveryCityId = message.arg2.toString()
                    viewModel.getNetCarDetailByCity()
                }
            }
            // 结束直播
            10005 -> refreshLiveOver()
        }
    }
    /**
     * Returns the cancel-collect label when status is "1", and the collect label otherwise.
     */
    private fun getMDCollectAction(status: String?): String {
        return if (status == "1") "取消收藏" else "收藏"
    }
    fun getAppointForm(): AppointForm? {
        return mBottomView?.getAppointForm()
    }
    fun getSaleCommentDialog(): SaleCommentDialog? {
        return saleCommentDialog
    }
    fun setSaleCommentDialog(saleCommentDialog: SaleCommentDialog?) {
        this.saleCommentDialog = saleCommentDialog
    }
    /**
     * Needs the clicked salesman item. serve becomes true when any entry in the joined salesman
     * list has isServe "1". The dialog's appointment button books with this salesman's saleId, and
     * its phone button asks for a number that callPhoneEvent then dials.
     */
    fun showSaleCommentDialog(data: SaleCommentEntity) {
        viewModel.mClickSalesmanItem?.run {
            var serve = false
            viewModel.salesmanListEvent.value?.joinCarDetailData()?.run {
                for (item in this) {
                    if (item.isServe == "1") {
                        serve = true
                        break
                    }
                }
            }
            saleCommentDialog = SaleCommentDialog(
                this@CarDetailActivity, viewModel.mHasWorkOrder,
                serve, this, data, viewModel.carDetailData?.carStatus == "1",
                { v, _ ->
                    YCAnalysisManager.getInstance().trackClick(
                        v, "a0010004400001800002",
                        ucarId = viewModel.mUcarId, dealerId = viewModel.carDetailData?.storeId
                                                              )
                    mBottomView?.onAppointClick(this.saleId)
                }, { v, s ->
                    YCAnalysisManager.getInstance().trackClick(
                        v, "a0010004400001800003",
                        ucarId = viewModel.mUcarId, dealerId = viewModel.carDetailData?.storeId
                                                              )
                    viewModel.getSalePhone(s)
                })
            if (!isFinishing) {
                DialogBuilder.PopupBuilder(this@CarDetailActivity).setDialog(saleCommentDialog).show()
            }
        }
    }

    /**
     * Intent keys read in initParam and initData. The GO_LOGIN values are the request codes
     * compared against login results in updateEvent and dealLoginResult.
     */
    companion object {
        const val GO_LOGIN_BY_APPOINT = 1002
        const val GO_LOGIN_BY_COLLECT = 1001
        const val KEY_DELIVERY_CITY = "key_delivery_city"
        const val KEY_FROM_SOURCE = "key_from_source"
        const val KEY_OPEN_PAY_PAGE = "key_is_open_pay"
        const val KEY_POSITION = "position"
        const val KEY_P_FROM_ID = "key_from_id"
        const val KEY_STORE_ID = "key_store_id"
    }

}
