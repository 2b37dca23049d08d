/*
 * Shows a list of recommended cars with a header image and a footer, and lets the user open a
 * car's detail page or collect it. initData builds the adapter, the header and the footer, lays
 * the empty/error overlay on top, requests the list through viewModel.getList(mTaoPushId), and
 * registers for EventBus. The observers in initViewObservable switch between the overlay and the
 * list and react to collect results. If a collect click comes from a logged-out user, login opens
 * with GO_LOGIN_BY_COLLECT so that onActivityResult can repeat the collect. EventBus messages with
 * code 1014 update collect marks across the list.
 */
package com.lorvalix.app.ui.home.daily

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Message
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import analytics.AnalyticsParams
import analytics.FilterItem
import popup.DialogBuilder
import app.ext.loadUrl
import app.ui.error.LoadErrorState
import util.DensityUtil
import app.util3.LoginManager
import app.util3.NotificationHelper
import app.util3.ToastUtils
import com.ralvadex.netlib.model.CarListModel
import com.velvelix.stc.PageSetting
import com.cyderix.mvvm.base.BaseFragment
import com.lorvalix.app.R
import com.lorvalix.app.databinding.FragmentRecommendDailyBinding
import com.lorvalix.app.ui.buy.detail.CarDetailContainerActivity
import com.lorvalix.app.ui.login.NewLoginActivity
import com.lorvalix.app.util.YCAnalysisManager
import com.lorvalix.app.widget.CollectSuccessDialog
import com.lorvalix.app.widget.CommonSuccessDialog
import com.lorvalix.app.widget.empty.EmptyErrorViewManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 每日推荐
 **/
class RecommendDailyFragment : BaseFragment<FragmentRecommendDailyBinding, RecommendDailyViewModel>(), PageSetting {
    /**
     * Created in initData. Every later use goes through ?., so calls made before that do nothing.
     */
    private var mAdapter: RecommendDailyAdapter? = null

    /**
     * Cached so that a new collect event is ignored while this dialog is still showing, instead of
     * stacking a second one.
     */
    private var mCollectSuccessDialog: CollectSuccessDialog? = null

    private var emptyErrorViewManager: EmptyErrorViewManager? = null

    /**
     * Cached for the same reason as mCollectSuccessDialog, but used when notifications are
     * disabled.
     */
    private var mNoticeDialog: CommonSuccessDialog? = null


    private var mTopImageView: ImageView? = null

    /**
     * Filled from the IMAGE_BG argument in initParam, and may stay null.
     */
    private var mTopImageUrl: String? = null

    /**
     * Header height in pixels. Zero means unset, and initTopImage then falls back to
     * DensityUtil.dp2px(100).
     */
    var mImageHeight: Int = 0

    private var mFooterView: RecommendDailyFooter? = null

    companion object {
        const val IMAGE_BG = "top_bg_url"
        /**
         * Request code for the login screen opened by a collect click; onActivityResult acts only
         * on this code.
         */
        const val GO_LOGIN_BY_COLLECT = 1001
    }

    override fun initContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_recommend_daily
    }

    override fun initVariableId(): Int {
        // data binding variable id
        return 3
    }

    override fun initData() {
        super.initData()
        // The adapter must exist before initTopImage and initFooterView run, because both add
        // views through mAdapter?. and would silently do nothing otherwise.
        mAdapter = RecommendDailyAdapter(mMsgId)
        binding.recommendDailyRecycler.layoutManager = LinearLayoutManager(context)
        binding.recommendDailyRecycler.adapter = mAdapter
        (activity as AppCompatActivity).setSupportActionBar(binding.includeToolbar.toolbar)
        viewModel.setTitleText("每日推荐")
        initTopImage()
        initEmptyView()
        // The result arrives later through carListEvent and is handled in initViewObservable.
        viewModel.getList(mTaoPushId)
        initFooterView()
        // Paired with unregister in onDestroy. refreshEvent receives messages only while
        // registered.
        EventBus.getDefault().register(this)
    }

    private fun initFooterView() {
        val footerView = RecommendDailyFooter(requireContext())
        mAdapter?.addFooterView(footerView.rootView)
        mFooterView = footerView
    }

    private fun initTopImage() {
        // Only a height of zero is replaced, so a value assigned before initData is kept.
        if (mImageHeight == 0) {
            mImageHeight = DensityUtil.dp2px(100)
        }
        val imageView = ImageView(context)
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            mImageHeight
        )
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        imageView.setLayoutParams(layoutParams)
        mAdapter?.addHeaderView(imageView)
        mTopImageView = imageView
        // The image loads only if initParam has already set the URL; otherwise the header stays
        // blank at its fixed height.
        if (mTopImageUrl != null) {
            imageView.loadUrl(mTopImageUrl!!)
        }
    }

    private fun initEmptyView() {
        // The callback gets an int. The value 3 shows loading and requests the list again with the
        // same mTaoPushId; every other value finishes the host activity.
        emptyErrorViewManager = EmptyErrorViewManager(requireContext(), false) {
            if (it == 3) {
                emptyErrorViewManager?.showLoading()
                viewModel.getList(mTaoPushId)
            } else {
                activity?.finish()
            }
        }
        // Added to the root at full size, so it covers the list until hide() is called.
        binding.recommendDailyRoot.addView(
            emptyErrorViewManager!!.rootView,
            LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT
        )
        emptyErrorViewManager?.setModelData(LoadErrorState().apply {
            showTip = "亲，还没有推荐车源哦!"
            backText = ""
            title = "每日推荐"
        })
    }

    override fun initParam() {
        super.initParam()
        // When there are no arguments or no IMAGE_BG key, mTopImageUrl stays null.
        mTopImageUrl = arguments?.getString(IMAGE_BG)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.carListEvent.observe(this) {
            // A null list and an empty list both show the empty state. The list is filled only
            // when at least one vehicle is present.
            if (it.recVehicles.isNullOrEmpty()) {
                emptyErrorViewManager?.showEmpty()
            } else {
                emptyErrorViewManager?.hide()
                mAdapter?.setList(it.recVehicles)
            }
        }
        viewModel.collectErrorEvent.observe(this) {
            // Only the value 1 is acted on. It applies dealFollowStatus again to
            // viewModel.mClickCarListModel.
            if (it == 1) {
                mAdapter?.dealFollowStatus(viewModel.mClickCarListModel)
            }
        }
        viewModel.emptyOrErrorEvent.observe(this) {
            emptyErrorViewManager?.showError()
        }

        viewModel.collectEvent.observe(this) {
            // -1 means the collect was cancelled and shows a toast. Any other value is passed to
            // the dialog as vehicleVersionNum.
            if (it != -1) {
                showCollectSuccessDialog(it)
            } else {
                ToastUtils.showToast("取消收藏成功")
            }
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled login does nothing. Only RESULT_OK with GO_LOGIN_BY_COLLECT repeats
        // clickColloct and dealFollowStatus on the model the view model stored.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == GO_LOGIN_BY_COLLECT) {
                viewModel.mClickCarListModel?.let {
                    viewModel.clickColloct(it)
                    mAdapter?.dealFollowStatus(it)
                }
            }
        }

    }

    override fun onClick() {
        super.onClick()
        // The safe cast gives null for any row that is not a CarListModel, and the let block then
        // skips tracking and collecting.
        mAdapter?.setOnItemChildClickListener { _, view, position ->
            val item: CarListModel? = mAdapter?.data?.get(position) as? CarListModel

            item?.let { model ->
                YCAnalysisManager.getInstance().trackClick(
                    view,
                    "a0014300700000000001",
                    position,
                    null,
                    YCAnalysisManager.getInstance().buildInfoJson(
                        null,
                        YCAnalysisManager.getInstance().getFavoriteLabel(model.collectionStatus),
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null
                    ),
                    model.ucarID.toString(),
                    43007,
                    YCAnalysisManager.getInstance().getReferrerEnd(), null,model.storeId
                )

                // The position is stored in the view model before clickColloct is called.
                viewModel.mClickPosition = position
                viewModel.clickColloct(model)

                // For a logged-out user the follow status is not changed here; onActivityResult
                // updates it after a successful login.
                if (LoginManager.isLoggedIn() == false) {
                    NewLoginActivity.openActivity(
                        this,
                        GO_LOGIN_BY_COLLECT
                    )
                } else {
                    mAdapter?.dealFollowStatus(model)
                }
            }
        }
        // Rows with itemType 0 or 4 both open the detail page with the same tracking id. Other
        // item types are ignored.
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            val itemModel = mAdapter?.data?.get(position) as CarListModel
            if (itemModel.itemType == 0) {
                val adapterItemModel = adapter.getItem(position)
                val carListModel = adapterItemModel as? CarListModel
                carListModel?.let { model ->
                    YCAnalysisManager.getInstance().trackClick(
                        view,
                        "a0014300700000000000",
                        position,
                        null,
                        null,
                        model.ucarID.toString(),
                        43007,
                        YCAnalysisManager.getInstance().getReferrerEnd(), null,model.storeId
                    )
                    goCarDetail(model, model.imagePosition)
                }
            } else if (itemModel.itemType == 4) {
                val adapterItemModel = adapter.getItem(position)
                val model = adapterItemModel as? CarListModel
                model?.run {
                    YCAnalysisManager.getInstance().trackClick(
                        view,
                        "a0014300700000000000",
                        position,
                        null,
                        null,
                        this.ucarID.toString(),
                        43007,
                        YCAnalysisManager.getInstance().getReferrerEnd(), null,storeId
                    )
                    goCarDetail(this, imagePosition)
                }
            }
        }

    }

    /**
     * Picks one of two dialogs: one asks to enable notifications, and the other is used when
     * notifications are already enabled.
     */
    private fun showCollectSuccessDialog(
        vehicleVersionNum: Int
    ) {

        if (!NotificationHelper.isNotificationEnabled(requireContext())) {
            // A new dialog is built only when none exists or the previous one is no longer
            // showing.
            if (mNoticeDialog == null || !mNoticeDialog!!.isShow()) {
                mNoticeDialog = CommonSuccessDialog(
                    requireContext(),
                    "收藏成功",
                    "打开消息通知，该车降价将及时通知您",
                    "知道了",
                    {
                        YCAnalysisManager.getInstance()
                            .trackClick(
                                it,
                                "a0010037200001800000"
                            )
                    },
                    "打开通知",
                    {
                        YCAnalysisManager.getInstance()
                            .trackClick(
                                it,
                                "a0010037200001800001"
                            )
                        // Opens the system notification settings, then closes this dialog.
                        NotificationHelper.openNotificationSettings(requireContext())
                        mNoticeDialog?.dismiss()
                    }
                )
                DialogBuilder.PopupBuilder(requireContext())
                    .dismissOnTouchOutside(true)
                    .asCustom(mNoticeDialog)
                    .show()
            }
        } else {
            // The vehicleVersionNum is turned into a string. The page id comes from
            // registerPageUrl, and the view model's disposable container is passed in.
            if (mCollectSuccessDialog == null || !mCollectSuccessDialog!!.isShow()) {
                mCollectSuccessDialog = CollectSuccessDialog(
                    requireContext(),
                    vehicleVersionNum.toString(),
                    registerPageUrl(),
                    "a0010037200001800003",
                    viewModel.getmCompositeDisposable(),
                    {

                    }
                )

                DialogBuilder.PopupBuilder(requireContext())
                    .dismissOnTouchOutside(true)
                    .asCustom(mCollectSuccessDialog)
                    .show()
            }
        }
    }

    /**
     * A null storeId is passed as an empty string. The page id passed to createDetailParams,
     * 43007, is the same one registerPageUrl returns.
     */
    private fun goCarDetail(m: CarListModel, imagePosition: Int) {
        context?.let {
            CarDetailContainerActivity.startDetail(
                it,
                m.ucarID.toString(),
                m.storeId ?: "",
                CarDetailContainerActivity.createDetailParams(43007)
            )
        }
    }

    /**
     * Runs on the main thread because the handler changes adapter data.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshEvent(message: Message) {
        val adapterItemModel: Any? = message.obj
        when (message.what) {
            // Only code 1014 is handled, and only when obj is a FilterItem. Other codes and
            // payloads are ignored.
            1014 -> {
                if (adapterItemModel is FilterItem) {
                    val item: FilterItem = adapterItemModel
                    // Empty or null tags clear every collect mark. Otherwise tags and title are
                    // applied together with the last clicked model.
                    if (item.tags.isNullOrEmpty()) {
                        mAdapter?.clearAllCollectStatus()
                    } else
                        mAdapter?.dealFollowStatus(
                            item.tags,
                            item.title,
                            viewModel.mClickCarListModel
                        )

                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun registerPageUrl(): String {
        return "43007"
    }

    override fun registerPageProperties(): MutableMap<String, Any> {
        val pageDatas: MutableMap<String, Any> = AnalyticsParams.buildParamsByPageId(43007)
        // A null mMsgId is stored as an empty string, so the map never holds null.
        pageDatas["push_id"] = this.mMsgId ?: ""
        return pageDatas
    }
}
