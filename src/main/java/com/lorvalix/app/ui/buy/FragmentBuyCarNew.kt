package com.lorvalix.app.ui.buy

import android.animation.AnimatorSet
import android.content.Intent
import android.database.Cursor
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralvadex.netlib.model.CarListModel
import com.velvelix.stc.PageSetting
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.cyderix.mvvm.base.BaseFragment
import com.cyderix.mvvm.base.ContainerActivity
import com.lorvalix.app.databinding.FragmentBuyCarListBinding
import com.lorvalix.app.databinding.LayoutBuyCarListEmptyBinding
import com.lorvalix.app.db.biz.CarBiz
import com.lorvalix.app.ui.brand.BrandFragment
import com.lorvalix.app.ui.buy.adapter.BuyCarAdapter
import com.lorvalix.app.ui.buy.detail.CarDetailContainerActivity
import com.lorvalix.app.ui.buy.model.BuyCarCommonParamsModel
import com.lorvalix.app.ui.buy.view.BuyCarEmptyViewHolder
import com.lorvalix.app.ui.buy.view.BuyCarFilterBarView
import com.lorvalix.app.ui.buy.view.BuyCarRecSerialView
import com.lorvalix.app.ui.buy.view.BuyCarSerialViewHolder
import com.lorvalix.app.ui.buy.view.BuyCarSiftConditionViewHolder
import com.lorvalix.app.ui.buy.view.BuyCarStoreView
import com.lorvalix.app.ui.buy.view.BuyCarVideoRecView
import com.lorvalix.app.ui.buy.view.CarDescView
import com.lorvalix.app.ui.buy.view.CarSeriesYearHolder
import com.lorvalix.app.ui.city.CitySelectFragment
import com.lorvalix.app.ui.home.view.HomeLoginTipView
import com.lorvalix.app.ui.home.view.HomeSearchTitleView
import com.lorvalix.app.ui.home.view.HomeTopLogoView
import com.lorvalix.app.ui.home.view.HomeTopStoreCountView
import com.lorvalix.app.util.YCAnalysisManager
import com.lorvalix.app.widget.AppointStoreDialog
import com.lorvalix.app.widget.BuyCarLabelFilterDialog
import com.lorvalix.app.widget.CarPriceDialog
import com.lorvalix.app.widget.CarSortDialog
import com.lorvalix.app.widget.CarYearMileDialog
import com.lorvalix.app.widget.CollectSuccessDialog
import com.lorvalix.app.widget.CommonSuccessDialog
import com.lorvalix.app.widget.FeedbackDialog
import com.lorvalix.app.widget.NewClueDialog
import com.umeng.analytics.MobclickAgent
import app.util3.BuyCarCity
import app.util3.LoginManager
import util.DensityUtil
import app.prefs.PrefsStore
import app.util5.ScreenUtil
import android.text.TextUtils
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.ralvadex.netlib.netModel.DynamicFloorModel
import com.ralvadex.netlib.netModel.VehicleDetailsModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.appbar.AppBarLayout
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.lorvalix.app.R
import com.lorvalix.app.bean.FeedbackSelectIndex
import com.lorvalix.app.ui.HomeActivity
import com.lorvalix.app.ui.find.FindCarActivity
import com.lorvalix.app.ui.mine.subcribe.SubscribeCarActivity
import com.lorvalix.app.ui.search.SearchCarActivity
import com.lorvalix.app.widget.StickyItemDecoration
import app.ext.hide
import app.util3.DateUtils2
import app.util3.UrlRouter
import app.util3.WebNavigator
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.lorvalix.app.widget.SmartIndexHeader
import app.ext.clickWithDebounce
import app.ext.visible
import android.view.animation.OvershootInterpolator
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.lxj.xpopup.core.BasePopupView
import com.lorvalix.app.bean.MainBg
import com.lorvalix.app.bean.SortField
import app.ext.loadUrl
import app.model.BuyCarDescModel
import app.util3.CarFilterHelper
import model.ListFooterModel
import jp.wasabeef.glide.transformations.BlurTransformation
import android.content.res.ColorStateList
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.children
import com.ralvadex.netlib.model.PageConditionModel
import com.lorvalix.app.bean.BuyCarEmptyModel
import com.lorvalix.app.db.table.CarItem
import com.lorvalix.app.ui.mine.subcribe.LabelInfo

import app.ext.show
import app.util3.AppConfigHolder
import com.lorvalix.app.CyderixApplicationLike
import com.lorvalix.app.bean.HomeTitleModel
import com.lorvalix.app.bean.HomeTopLogoModel
import app.ext.setOnNoRepeatClick
import app.util3.StatusBarUtils
import android.animation.Animator
import android.animation.ValueAnimator
import com.lxj.xpopup.enums.PopupPosition
import com.lorvalix.app.bean.AppointStoreResult
import popup.DialogBuilder
import app.util4.CipherUtils
import app.util3.NotificationHelper
import java.util.LinkedHashMap
import com.lorvalix.app.bean.AppointForm
import app.ext.buildCarLabelText
import db.readrecord.ReadRecordDao
import org.greenrobot.eventbus.EventBus
import android.os.Bundle
import app.model.VideoRecModel
import app.util3.ToastUtils
import com.ralvadex.netlib.model.CarSeriesYearModel
import com.ralvadex.netlib.netModel.HotSerial
import com.ralvadex.netlib.netModel.RecBrandCarSerialModel
import com.lorvalix.app.bean.BuyCarFilterBarModel
import com.lorvalix.app.bean.BuyCarStoreModel
import com.lorvalix.app.bean.CarCountModel
import com.lorvalix.app.bean.OnlineCarListModel
import com.lorvalix.app.ui.buy.model.HotSerialModel
import com.lorvalix.app.ui.sell.result.FragmentSellCarResult
import com.lorvalix.app.ui.buy.screen.ScreenActivity
import com.lorvalix.app.ui.mine.history.BrowseHistoryFragment
import app.ext.clickDebounce

import helper.ProviderUri
import java.io.Serializable
import com.ralvadex.netlib.model.MasterBrandDataItem
import analytics.AnalyticsParams
import analytics.FilterItem
import android.os.Message
import android.view.LayoutInflater
import com.lorvalix.app.bean.MessageBean
import com.lorvalix.app.bean.RecCarSerialModel
import com.lorvalix.app.ext.toIntOrZero

import app.ext.ifNotEmpty
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Buy-car list fragment.
 */
class FragmentBuyCarNew : BaseFragment<FragmentBuyCarListBinding, BuyCarViewModel>(), PageSetting {

    /**
     * The GO_LOGIN_BY_* values are login request codes that come back as arg1 of an EventBus
     * message with what 1, which refreshEvent passes to dealLoginResult. SCREEN_CONDITION_FLAG,
     * SCREEN_CONDITION_SEARCH_CAR and SCREEN_CONDITION_CITY_FLAG equal the request codes 1, 3 and
     * 1002 that onActivityResult checks for the filter page, search page and city picker.
     */
    companion object {
        /**
         * initParam sets brandScene to 1 inside BuyCarActivity and 0 elsewhere, the same values as
         * these two constants; the value is sent to the brand picker and compared with arg1 of
         * message 200000 so only the host that opened the picker reloads.
         */
        const val BRAND_SCENE_BUY_ACTIVITY = 1
        const val BRAND_SCENE_HOME = 0
        const val GO_LOGIN_BY_APPOINT = 1004
        const val GO_LOGIN_BY_CAPTURE_AI_CLUE_HOME = 1007
        const val GO_LOGIN_BY_CAPTURE_CLUE_HOME = 1006
        const val GO_LOGIN_BY_CLUE = 1008
        const val GO_LOGIN_BY_COLLECT = 1001
        const val GO_LOGIN_BY_FEEDBACK = 1005
        const val GO_LOGIN_BY_WECHAT = 1003
        const val KEY_CHARACTERISTIC_CONDITION = "key_characteristic"
        const val KEY_WORD = "keyword"
        const val OPEN_BRAND = "open_brand"
        const val SCREEN_CONDITION = "screen_condition"
        const val SCREEN_CONDITION_CITY_FLAG = 1002
        const val SCREEN_CONDITION_FLAG = 1
        const val SCREEN_CONDITION_SEARCH_CAR = 3
        const val SEARCH_WORD = "search_word"
        /**
         * Passed to each PatchProxy.proxy call in this class; when a call is reported as
         * supported, the method skips its own body and returns the proxied result, if it has one.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        @JvmStatic
        private fun onClickRefresh(buyCarNew: FragmentBuyCarNew) {
            if (PatchProxy.proxy(
                    arrayOf<Any?>(buyCarNew),
                    null,
                    changeQuickRedirect,
                    true,
                    4356,
                    arrayOf<Class<*>>(FragmentBuyCarNew::class.java),
                    Void.TYPE
                ).isSupported
            ) {
                return
            }
            buyCarNew.viewModel.requestList(false, false)
        }

        @JvmStatic
        private fun playRefreshAnimation(buyCarNew: FragmentBuyCarNew) {
            if (PatchProxy.proxy(
                    arrayOf<Any?>(buyCarNew), null, changeQuickRedirect, true, 4353, arrayOf<Class<*>>(
                        FragmentBuyCarNew::class.java
                    ), Void.TYPE
                ).isSupported
            ) {
                return
            }
            buyCarNew.binding.pullToRefreshImage.playAnimation()
        }
    }
 
    //购车列表adapter
    private var mAdapter: BuyCarAdapter? = null
    /**
     * One form shared by all calls, created on first use; getAppointForm overwrites its fields for
     * each clicked car and returns this same instance, so a form returned earlier changes along
     * with it.
     */
    private val mAppointForm: AppointForm by lazy(LazyThreadSafetyMode.NONE) { AppointForm() }


    /**
     * Built in setBuyCarLabel and drawn in flRecyclerParent above the list; the
     * StickyItemDecoration in initCarAdapter dereferences it with !!, so it has to exist before
     * that call.
     */
    private var mBuyCarFilterBarView: BuyCarFilterBarView? = null

    /**
     * Row showing the active conditions; initSiftConditionView creates it hidden before
     * setBuyCarLabel so the filter bar can take it.
     */
    internal var mBuyCarSiftConditionViewHolder : BuyCarSiftConditionViewHolder? = null

    /**
     * Hot serial row added as a list header; hidden until hotSerialsEvent brings a non-empty list.
     */
    private var mHotSerialViewHolder: BuyCarSerialViewHolder? = null

    /**
     * Replaced by a new dialog each time showAppointStoreDialog runs.
     */
    private var mAppointStoreDialog: AppointStoreDialog? = null
    /**
     * The running open-and-close animation of the result count label; it is cancelled before a new
     * one starts, when a car card is tapped, and in onDestroyView.
     */
    private var mCountLabelAnimatorSet: AnimatorSet? = null

    private var brandScene: Int = BRAND_SCENE_HOME
    /**
     * When true, initData or setBuyCarCommonParamArgs opens the brand picker right after the first
     * list request, with new-energy brands if any selected label has the newenergyCar field.
     */
    private var openBrand: Boolean = false
    /**
     * Reset to -1 together with mClickedCarListModel when EventBus message 1017 clears every
     * collect mark.
     */
    private var mCLickedCarUcarId: Int = -1
    private var mClickedCarListModel: CarListModel? = null

    /**
     * Browse-history query that refreshFootPrintBtn keeps open to read its row count; it is closed
     * before each new query and in onDestroyView.
     */
    private var mBrowseHistoryCursor: Cursor? = null
    /**
     * Conditions taken from the arguments in initParam or from setBuyCarCommonParamArgs and handed
     * to viewModel.refreshConditions; later filter changes are read from
     * viewModel.mBuyCarCommonParamsModel.
     */
    private var mBuyCarCommonParamsModel: BuyCarCommonParamsModel? = null

    //购车空态引导布局
    private var mBuyCarEmptyViewHolder: BuyCarEmptyViewHolder? = null
    /**
     * Set only while a label popup is open; dismissBuyCarLabelFilterDialog or the popup's own
     * dismiss callback clears it.
     */
    private var mBuyCarLabelFilterDialog: BuyCarLabelFilterDialog? = null
    /**
     * Recommended serial row in the list headers; hidden until recBrandEvent delivers models.
     */
    private var mBuyCarRecSerialView: BuyCarRecSerialView? = null
    /**
     * Store entry shown in flStoreInfo once storeInfoEvent delivers stores.
     */
    private var mBuyCarStoreView: BuyCarStoreView? = null
    /**
     * Created on first use in showCarPriceDialog and reused afterwards; refreshDialogPosition
     * shifts it when it is open.
     */
    private var mCarPriceDialog: CarPriceDialog? = null
    /**
     * Year selector header; carYearEvent shows and fills it, or resets it when no years come back.
     */
    private var mCarSeriesHolder: CarSeriesYearHolder? = null

    // 排序条件
    private var mCarSortDialog: CarSortDialog? = null

    //年限公里
    private var mCarYearMileDialog: CarYearMileDialog? = null

    // 线索弹窗
    private var mClueDialog: NewClueDialog? = null

    // 收藏提示弹窗
    private var mCollectSuccessDialog: CollectSuccessDialog? = null
    /**
     * Inflated in initEmpty and set as the adapter's empty view; showEmpty and showError switch
     * its image, text and buttons, and onDestroy unbinds it.
     */
    private var mEmptyBinding: LayoutBuyCarListEmptyBinding? = null
    /**
     * Created on the first rating tap and reused; EventBus message 2 and the feedback login result
     * both call addFeedback on it.
     */
    private var mFeedbackDialog: FeedbackDialog? = null
    /**
     * Car description panel placed over the list in flRecyclerParent; the list itself only holds a
     * zero-height placeholder tagged carDesc.
     */
    private var mHeaderCarDescView: CarDescView? = null
    /**
     * Login prompt at the bottom of homeRoot; refreshHomeTip removes it after login and adds it
     * back after logout.
     */
    private var mHomeLoginTipView: HomeLoginTipView? = null
    /**
     * Copy of mSearchTitleView placed in flSearchMirror; search text, hint, city and picture mode
     * are written to both.
     */
    private var mHomeSearchTitleViewMirror: HomeSearchTitleView? = null
    private var mHomeTopLogoView: HomeTopLogoView? = null
    private var mHomeTopLogoViewMirror: HomeTopLogoView? = null
    private var mHomeTopStoreCountView: HomeTopStoreCountView? = null

    // 打开通知提示弹窗
    private var mNoticeDialog: CommonSuccessDialog? = null
    private var mPrevAppBarOffset: Int = 0

    //搜索title
    private var mSearchTitleView: HomeSearchTitleView? = null
    /**
     * Subtracted in dialogHeight; it starts at 0.
     */
    private var mVerticalOffset: Int = 0
    private var mVideoRecView: BuyCarVideoRecView? = null

    /**
     * Set in initData; the back-to-top button appears once the list scroll passes this many
     * pixels.
     */
    private var screenHeight = 0

    /**
     * Toggles the card layout: a tap while in mode 2 switches to mode 1 and turns item type 0 into
     * 4; any other mode switches to 2 and turns type 4 back into 0. The new mode goes to both
     * title views, the view model and the buy_car_pic_mode preference, and the click id is tracked
     * with the mode chosen.
     */
    private fun changeMode(pricMode: Int, view: View) {
        if (PatchProxy.proxy(arrayOf<Any?>(pricMode, view), this,
                FragmentBuyCarNew.changeQuickRedirect, false, 4275,
                arrayOf<Class<*>?>(Int::class.javaPrimitiveType, View::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        if (pricMode == 2) {
            YCAnalysisManager.getInstance().trackClickWithDefaults(view, "a0010037200000000002", picMode = 1)
            mSearchTitleView?.setPicMode(1)
            mHomeSearchTitleViewMirror?.setPicMode(1)
            viewModel.mPicMode = 1
            mSearchTitleView?.refreshPicMod()
            mHomeSearchTitleViewMirror?.refreshPicMod()
            PrefsStore.saveConfigInt("buy_car_pic_mode", 1)
            // Only car cards of types 0 and 4 change; other rows keep their type.
            mAdapter?.data?.forEach {
                if (it.mItemType == 0) {
                    it.mItemType = 4
                }
            }
        } else {
            YCAnalysisManager.getInstance().trackClickWithDefaults(view, "a0010037200000000002", picMode = 2)
            mSearchTitleView?.setPicMode(2)
            mHomeSearchTitleViewMirror?.setPicMode(2)
            viewModel.mPicMode = 2
            mSearchTitleView?.refreshPicMod()
            mHomeSearchTitleViewMirror?.refreshPicMod()
            PrefsStore.saveConfigInt("buy_car_pic_mode", 2)
            mAdapter?.data?.forEach {
                if (it.mItemType == 4) {
                    it.mItemType = 0
                }
            }
        }
        // Every row is rebound so the changed item types take effect.
        mAdapter?.notifyDataSetChanged()
    }

    /**
     * Empties the keyword in both the condition model and the request parameters; filter, label
     * and banner actions call this first so an old keyword is not combined with the new
     * conditions.
     */
    private fun clearSearchKeyWord() {
        if (PatchProxy.proxy(
                arrayOf<Any?>(), this, FragmentBuyCarNew.changeQuickRedirect,
                false, 4315, arrayOf<Class<*>?>(), Void.TYPE
            ).isSupported
        ) {
            return
        }
        viewModel.mBuyCarCommonParamsModel?.keyWord = ""
        viewModel.carListParameters?.setKeyWord("")
    }



    /**
     * Logged-in users get the appointment dialog at once; otherwise login starts with
     * GO_LOGIN_BY_APPOINT and dealLoginResult opens the dialog for viewModel.mClickCarListModel
     * afterwards.
     */
    private fun clickAppointBtn(model: CarListModel) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(model), this, FragmentBuyCarNew.changeQuickRedirect,
                false, 4338, arrayOf<Class<*>?>(CarListModel::class.java), Void.TYPE
            ).isSupported
        ) {
            return
        }

        if (LoginManager.isLoggedIn()) {
            // 已登录
            showAppointStoreDialog(model)
        } else {
            // 未登录
            LoginManager.startLoginDialog(activity, GO_LOGIN_BY_APPOINT)
        }
    }

    /**
     * 点击品牌筛选
     *
     * @param isNewEnergy true 新能源品牌
     */
    private fun clickBrand(isNewEnergy: Boolean) {
        if (PatchProxy.proxy(
                arrayOf<Any?>((if (isNewEnergy) 1 else 0).toByte()), this, FragmentBuyCarNew.changeQuickRedirect,
                false, 4322, arrayOf<Class<*>?>(Boolean::class.javaPrimitiveType), Void.TYPE
            ).isSupported
        ) {
            return
        }

        // An open label popup is closed first so it does not stay over the brand page.
        dismissBuyCarLabelFilterDialog()

        val intent = Intent(context, ContainerActivity::class.java)
        intent.putExtra("fragment", BrandFragment::class.java.name)
        // brand_type 200000 is the same number refreshEvent handles as the message what for
        // returned brands; brand_scene lets refreshEvent ignore a choice made for another host.
        val bundle = bundleOf(
            "brand_type" to 200000, // 品牌类型
            "is_new_energy" to isNewEnergy,  // 是否新能源
            "brand_data" to viewModel.mBuyCarCommonParamsModel?.masterBrands, // 品牌数据
            "brand_scene" to brandScene // 场景
        )
        intent.putExtra("bundle", bundle)
        startActivity(intent)
    }

    /**
     * 点击城市选择
     */
    private fun goCitySelect() {
        if (PatchProxy.proxy(
                arrayOf<Any?>(), this, FragmentBuyCarNew.changeQuickRedirect,
                false, 4295, arrayOf<Class<*>?>(), Void.TYPE
            ).isSupported
        ) {
            return
        }
        MobclickAgent.onEvent(context, "carlist_location")
        // Request code 1002 brings the chosen city back through onActivityResult to
        // dealCityResult.
        startContainerActivityForResult(
            CitySelectFragment::class.java.name, true, bundleOf(
                "key_city_name" to BuyCarCity.getBuyCarCityName(),
                "key_show_tip_label" to true
            ), SCREEN_CONDITION_CITY_FLAG
        )
    }

    /**
     * Prefetches car details while scrolling: the first data item and the item one before the last
     * visible position. Example: last visible position 6 with 20 items fetches data[0] and
     * data[5]; last visible 0 gives end 0, so data[0] is fetched twice; an end at or past the data
     * size fetches nothing.
     */
    private fun cacheCar() {
        if (PatchProxy.proxy(
                arrayOf<Any?>(), this, FragmentBuyCarNew.changeQuickRedirect,
                false, 4276, arrayOf<Class<*>?>(), Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Exceptions are printed and swallowed so a scroll callback never ends in a crash.
        try {
            val layoutManager = binding.buyCarRecycler.layoutManager
            // -1 when the layout manager is not linear or no row is visible, which skips the
            // prefetch.
            var end: Int = (layoutManager as? LinearLayoutManager)?.findLastVisibleItemPosition() ?: -1
            if (end >= 0) {
                val size = mAdapter?.data?.size ?: 0
                end -= 1
                if (end < 0) {
                    end = 0
                }
                if (size > 0 && end <= size - 1) {
                    mAdapter?.data?.get(0)?.let {
                        viewModel.getNetCarDetail(it.ucarID)
                    }
                    mAdapter?.data?.get(end)?.let {
                        viewModel.getNetCarDetail(it.ucarID)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Marks the car as read in the local store before opening its detail page; a null context
     * skips the navigation but the read mark is still written. The position argument is not used
     * here, and a null storeId is sent as an empty string.
     */
    private fun goCarDetail(carListModel: CarListModel, position: Int) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(carListModel, position), this, FragmentBuyCarNew.changeQuickRedirect,
                false, 4319, arrayOf<Class<*>?>(CarListModel::class.java, Int::class.javaPrimitiveType), Void.TYPE
            ).isSupported
        ) {
            return
        }

        CarBiz.getInstance().updateIsRead(carListModel)

        context?.let { context ->
            val carId = carListModel.ucarID.toString()
            val storeId = carListModel.storeId ?: ""
            CarDetailContainerActivity.startDetail(context, carId, storeId, CarDetailContainerActivity.createDetailParams(372))
        }
    }

    /**
     * If a label popup is showing, dismissing it lets the popup's own dismiss callback clear the
     * expanded label and the field; if none is showing, the same cleanup runs here directly.
     */
    private fun dismissBuyCarLabelFilterDialog() {
        if (PatchProxy.proxy(
                arrayOf<Any?>(), this, FragmentBuyCarNew.changeQuickRedirect,
                false, 4324, arrayOf<Class<*>?>(), Void.TYPE
            ).isSupported
        ) {
            return
        }
        if (mBuyCarLabelFilterDialog?.isShow == true) {
            mBuyCarLabelFilterDialog?.dismiss()
        } else {
            mBuyCarFilterBarView?.clearExpandedLabel()
            mBuyCarLabelFilterDialog = null
        }
    }

    /**
     * Maximum height for the price popup: screen height minus status bar, mVerticalOffset, sort
     * tab height and 100dp. Example: 2400 - 80 - 0 - 120 - 300 (100dp at density 3) = 1900 px. Any
     * exception gives 0.
     */
    private val dialogHeight: Int
        get() {
            val result = PatchProxy.proxy(
                arrayOf<Any?>(), this, FragmentBuyCarNew.changeQuickRedirect,
                false, 4327, arrayOf<Class<*>?>(), Int::class.javaPrimitiveType
            )
            if (result.isSupported) {
                return result.result as Int
            }
            return try {
                ScreenUtil.getScreenHeight(context) - StatusBarUtils.getStatusBarHeight(
                    activity
                ) - mVerticalOffset - binding.buyCarSortTv.height - DensityUtil.dp2px(100)
            } catch (e: Exception) {
                e.printStackTrace()
                0
            }
        }

    /**
     * Finishes the action that required login, using the state saved before login began;
     * refreshEvent calls it only for login messages whose pidNum matches this page.
     */
    private fun dealLoginResult(type: Int) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(type), this, FragmentBuyCarNew.changeQuickRedirect,
                false, 4285, arrayOf<Class<*>?>(Int::class.javaPrimitiveType), Void.TYPE
            ).isSupported
        ) {
            return
        }
        when (type) {
            // The collect flow saved the car before login, so collect is sent again and the heart
            // icon redrawn.
            GO_LOGIN_BY_COLLECT -> {
                viewModel.mClickCarListModel?.let {
                    viewModel.clickCollect(it)
                    mAdapter?.dealFollowStatus(it)
                }
            }
            // A stored car chats about that car; a null car means the chat began from a store
            // entry or the IM button, so the store id is passed instead and the click id depends
            // on whether a store entry was tapped.
            GO_LOGIN_BY_WECHAT -> {
                viewModel.mClickCarListModel?.let {
                    val pageId = if (isRecommendOrNear(it)) "a0010037200001200001"
                    else "a0010037200000500004"
                    onChatClick(it.ucarID, pageId)
                } ?: let {
                    val pageId = if (viewModel.clickStoreEntry != null)
                        "a00100037200000800001"
                    else "a0010004300001900000"
                    onChatClick(null, pageId, viewModel.clickStoreEntry?.storeId)
                }
            }
            GO_LOGIN_BY_APPOINT -> {
                viewModel.mClickCarListModel?.let {
                    showAppointStoreDialog(it)
                }
            }
            GO_LOGIN_BY_CLUE -> {
                mClueDialog?.show()
            }
            // The same two steps refreshEvent runs for message 2 when the feedback dialog is
            // showing.
            GO_LOGIN_BY_FEEDBACK -> {
                mFeedbackDialog?.dismissFrom = 1
                mFeedbackDialog?.addFeedback()
            }
        }
    }

    /**
     * Reads the city picker result; the district id goes into updateBuyCity's provinceId argument.
     */
    private fun dealCityResult(data: Intent) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(data), this, FragmentBuyCarNew.changeQuickRedirect,
                false, 4296, arrayOf<Class<*>?>(Intent::class.java), Void.TYPE
            ).isSupported
        ) {
            return
        }
        updateBuyCity(
            data.getStringExtra("key_city_id"),
            data.getStringExtra("key_city_name"),
            data.getStringExtra("key_district_id")
        )
    }

    /**
     * Applies the conditions returned by the search page: the keyword in the request is cleared,
     * the returned model sets the text, view and request, and the list reloads with the pull
     * animation. A missing or differently typed extra does nothing.
     */
    private fun dealSearchResult(data: Intent) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(data), this, FragmentBuyCarNew.changeQuickRedirect,
                false, 4299, arrayOf<Class<*>?>(Intent::class.java), Void.TYPE
            ).isSupported
        ) {
            return
        }
        val params = data.getSerializableExtra(SEARCH_WORD) as? BuyCarCommonParamsModel
        if (params != null) {
            viewModel.carListParameters?.setKeyWord("")
            setSearchTxt(params.keyWord)
            viewModel.setViewByParameters(params)
            viewModel.setCarListParameters(params)
            refreshList(true)
        }
    }

    /**
     * 跳转搜索
     */
    private fun goSearchActivity() {
        // Opens the search page with the current text and hint; request code 3 returns the chosen
        // conditions to dealSearchResult.
        MobclickAgent.onEvent(context, "carlist_search")
        val searchIntent = Intent(context, SearchCarActivity::class.java)
        searchIntent.putExtra("key_word_buy", getSearchTxt())
        val defaultSearchWords = mSearchTitleView?.searchHint
        if (!TextUtils.isEmpty(defaultSearchWords)) {
            searchIntent.putExtra(
                "extra_default_search_words",
                defaultSearchWords
            )
        }
        // 0 when hosted by HomeActivity, 1 otherwise.
        searchIntent.putExtra(
            "key_from_page",
            if (activity is HomeActivity) "0" else "1"
        )
        startActivityForResult(searchIntent, 3)
    }

    /**
     * 跳转添加车型订阅页
     */
    private fun goSubscribeCarActivity() {
        // Passes the current conditions so the subscription page starts from them; nothing opens
        // when the fragment has no activity.
        val intent = Intent(activity, SubscribeCarActivity::class.java).apply {
            putExtra("add_subscribe_from_buy_car", true)
            putExtra("screen_model", viewModel.mBuyCarCommonParamsModel)
        }
        activity?.startActivity(intent)
    }
    /**
     * 跳转顶部
     */
    private fun goTop() {
        // Scrolls the list to the top, then resets the app bar offset and re-expands it without
        // animation so the collapsed top area comes back too; refreshList calls this so every new
        // query starts at the top.
        binding.buyCarRecycler.top()
        val params: CoordinatorLayout.LayoutParams =
            binding.buyCarAppbar.layoutParams as CoordinatorLayout.LayoutParams
        val appBarLayoutBehavior = params.behavior
        if (appBarLayoutBehavior is AppBarLayout.Behavior) {
            // Only touched when the bar is collapsed; an offset of 0 means it is already fully
            // expanded.
            if (appBarLayoutBehavior.topAndBottomOffset != 0) {
                appBarLayoutBehavior.topAndBottomOffset = 0
                binding.buyCarAppbar.setExpanded(true, false)
            }
        }
        binding.buyCarTop.hide()
        // The bottom bar may have been hidden by the scroll-direction listener set in onClick.
        if (activity is HomeActivity) {
            (activity as HomeActivity).showBottomBar()
        }
    }

    /**
     * 跳微信
     */
    private fun goWxChat(info: VehicleDetailsModel.WeChatInfo) {
        // Prefers the WeChat customer service chat when WeChat is installed and a service url
        // exists; otherwise opens the web chat url; when both urls are empty nothing happens.
        if (LoginManager.isWeixinInstalled(activity) && !info.weCustomerServiceUrl.isNullOrEmpty()) {
            val iwxapi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID")
            val req = WXOpenCustomerServiceChat.Req()
            req.corpId = info.corpId
            req.url = info.weCustomerServiceUrl
            iwxapi.sendReq(req)
        } else if (!info.imurl.isNullOrEmpty()) {
            WebNavigator.openUrl(
                info.imurl,
                context
            )
        }
    }

    private fun initBuyCarEmptyHolderView() {
        // Creates the empty-result guide hidden; setBuyCarLabel later hands it to the filter bar,
        // which is why initHeader calls this first.
        activity?.let {
            mBuyCarEmptyViewHolder = BuyCarEmptyViewHolder(it).apply {
                hide()
            }
        }
    }

    /**
     * Builds the adapter with its three callbacks, wires item and child clicks, builds all header
     * views through initHeader, adds the sticky decoration, which needs the filter bar and car
     * description view, and finally sets adapter, layout manager and empty view.
     */
    private fun initCarAdapter() {
        mAdapter = BuyCarAdapter(
            { viewType: Int, data: Any?, view: View? ->
                when (viewType) {
                    // The first callback dispatches by viewType: 0 opens a car's detail, 1 applies
                    // a floor banner's link, 2 switches the floor tab, 3 opens the rating dialog.
                    0 -> {
                        if (data is CarListModel) {
                            viewClickReport(view!!, data)
                            goCarDetail(data, data.imagePosition)
                        }
                    }
                    1 -> {
                        if (data is DynamicFloorModel.DynamicFloorInfo) {
                            // The banner link is parsed into conditions that replace any keyword
                            // search before the reload.
                            val model = UrlRouter.parseBuyCarParams(data.linkUrl, context)
                            viewModel.setBigImgSerial(model)
                            clearSearchKeyWord()
                            refreshList(true)
                        }
                    }
                    2 -> {
                        viewModel.changeFloorTab(data as Int)
                    }
                    3 -> {
                        val indexInfo = data as FeedbackSelectIndex
                        showRatingDialog(indexInfo.rating, indexInfo.position)
                        YCAnalysisManager.getInstance().trackClick(
                            view,
                            "a0010004300001500001"
                        )
                    }
                }
            },
            { model ->
                viewModel.setBigImgSerial(model)
                // The second callback applies a chosen serial model the same way a floor banner
                // does.
                clearSearchKeyWord()
                refreshList(true)
            },
            { car, view, eventId ->
                viewModel.mClickCarListModel = car
                // The car is stored before the chat so dealLoginResult can finish it if a login
                // comes first.
                onChatClick(car?.ucarID, eventId)
            },
            true
        )

        // Item types 0 and 4 are car cards in the two picture modes, 24 is an image card and 26 a
        // topic card; other types do nothing on tap.
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            val item = adapter.data[position] as CarListModel
            if (item.itemType == 0 || item.itemType == 4) {
                (adapter.getItem(position) as? CarListModel)?.let {
                    viewClickReport(view, it)
                    // Stops the count label animation; its cancel listener collapses the label.
                    mCountLabelAnimatorSet?.cancel()
                    goCarDetail(it, it.imagePosition)
                }
            } else if (item.itemType == 24) {
                // 图片卡片：有跳转链接则打开链接，否则弹出线索弹窗
                if (item.image?.skipType == "1") {
                    // skipType 1 opens skipUrl; any other value opens the clue dialog headed with
                    // the card title.
                    WebNavigator.openUrl(item.image?.skipUrl, context)
                } else {
                    showClueDialog(item.title)
                }
                YCAnalysisManager.getInstance().trackClick(
                    view,
                    item.image?.eventId ?: "",
                    elmcntt = item.title,
                    pageId = 372
                )
            } else if (item.itemType == 26) {
                if (!TextUtils.isEmpty(item.imgCars?.url)) {
                    WebNavigator.openUrl(item.imgCars?.url, requireContext())
                }
                YCAnalysisManager.getInstance().trackClick(
                    view,
                    "a0010037200000900001",
                    item.local_index,
                    tcExtendValue1 = YCAnalysisManager.getInstance().buildInfoJson(
                        topicId = item.imgCars?.topicId,
                        topicUrl = item.imgCars?.url
                    ),
                    pageId = 372,
                    pfromId = YCAnalysisManager.getInstance().referrerEnd
                )
            }
        }
        // Child clicks are matched by view id; any id not listed opens the find-car page.
        mAdapter?.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.iv_collect ->
                    // 收藏
                    (adapter.data[position] as? CarListModel)?.let {
                        // Car and position are saved for the collect success dialog's tracking.
                        viewModel.mClickUcarModel = it
                        viewModel.mClickPosition = position
                        val codeId = if (isRecommendOrNear(it)) {
                            "a0010037200001100001"
                        } else {
                            "a0010037200000500002"
                        }
                        YCAnalysisManager.getInstance().trackClick(
                            view,
                            codeId, it.local_index, it.elmcntt, YCAnalysisManager.getInstance().buildInfoJson(
                                "", YCAnalysisManager.getInstance().getFavoriteLabel(it.collectionStatus),
                                price = it.ActivityPrice ?: ""
                            ), it.ucarID.toString(), 372, YCAnalysisManager.getInstance().referrerEnd,
                            dealerId = it.storeId
                        )

                        // Collect is sent before the login check; without login, code 1001
                        // (GO_LOGIN_BY_COLLECT) later reaches dealLoginResult, which sends collect
                        // again for viewModel.mClickCarListModel.
                        viewModel.clickCollect(it)
                        if (!LoginManager.isLoggedIn()) {
                            LoginManager.startLoginActivity(
                                activity,
                                1001
                            )
                        } else {
                            mAdapter?.dealFollowStatus(it)
                        }
                    }
                R.id.tv_chat ->
                    (adapter.data[position] as? CarListModel)?.let {
                        // key_im_control "1" sends the chat button to WeChat chat; any other
                        // value, including none, sends it to the store appointment flow, each with
                        // its own click id.
                        val imControl = PrefsStore.getConfigString("key_im_control")
                        val codeId = when {
                            imControl == "1" -> {
                                if (isRecommendOrNear(it)) "a0010037200001200001" else "a0010037200000500004"
                            }
                            else -> {
                                if (isRecommendOrNear(it)) "a0010037200001200005" else "a0010037200000500006"
                            }
                        }
                        YCAnalysisManager.getInstance().trackClick(
                            view, codeId, position, it.elmcntt,
                            ucarId = it.ucarID.toString(), pageId = 372,
                            pfromId = YCAnalysisManager.getInstance().referrerEnd,
                            dealerId = it.storeId
                        )
                        viewModel.mClickCarListModel = it
                        if (imControl == "1") {
                            onChatClick(it.ucarID, codeId)
                        } else {
                            clickAppointBtn(it)
                        }
                    }
                R.id.im_feedback_close -> {
                    // Removes the feedback card and records the close time under
                    // key_feedback_list_close.
                    removeFeedbackIn(position)
                    DateUtils2.instance.recordCurrentTime("key_feedback_list_close")
                    YCAnalysisManager.getInstance().trackClick(
                        view,
                        "a0010004300001500000"
                    )
                }

                // 其他点击：打开找车页
                else -> {
                    YCAnalysisManager.getInstance().trackClick(
                        view,
                        "a0010037200000600001",
                        position
                    )
                    FindCarActivity.openActivity(
                        context,
                        "",
                        ""
                    )
                }

            }
        }
        // initHeader must run before the decoration below, which dereferences both sticky views
        // with !!; headers are added in the order initHeader calls them.
        initHeader()
        binding.buyCarRecycler.addItemDecoration(
            StickyItemDecoration(
                mBuyCarFilterBarView!!.rootView,
                mHeaderCarDescView!!.rootView
            )
        )
        binding.buyCarRecycler.adapter = mAdapter
        binding.buyCarRecycler.layoutManager = LinearLayoutManager(activity)
        // initEmpty uses mAdapter, so it comes after the adapter is created.
        initEmpty()
    }

    /**
     * 初始化顶部数据显示
     */
    private fun initHeader() {
        // The list headers appear in call order: filter placeholder, hot serials, year selector,
        // car description placeholder, recommended serials, video row. The sift row and empty
        // holder come first because setBuyCarLabel hands both to the filter bar.
        if (PatchProxy.proxy(
                arrayOfNulls<Any>(0),
                this,
                changeQuickRedirect,
                false,
                4312,
                arrayOfNulls<Class<*>>(0),
                Void.TYPE
            ).isSupported
        ) return
            initSiftConditionView()
            // 空白占位
            initBuyCarEmptyHolderView()
            // 添加标签
            setBuyCarLabel()
            initHotSerial()
            initCarYearView()
            initHeaderCarDescView()
            initRecSerialView()
            initVideoRecView()
    }

    /**
     * 添加车系年款选择，选中后按年款刷新列表
     */
    private fun initCarYearView() {
        if (PatchProxy.proxy(
                arrayOfNulls<Any>(0),
                this,
                changeQuickRedirect,
                false,
                4318,
                arrayOfNulls<Class<*>>(0),
                Void.TYPE
            ).isSupported
        ) return
        // Picking a year writes it to the request and the condition model, then reloads with
        // isClickSeriesOrSort set.
        val carSeriesYearView = CarSeriesYearHolder(getActivity()) { s:String ->
            viewModel.carListParameters?.setYs(s)
            viewModel.mBuyCarCommonParamsModel?.setYearSeries(s)
            refreshList(true,true)
        }
        mCarSeriesHolder = carSeriesYearView
        carSeriesYearView.rootView?.let {
            mAdapter?.addHeaderView(it)
        }
        // Stays hidden until carYearEvent delivers years.
        mCarSeriesHolder?.hide()
    }

    /**
     * 初始化空白布局
     */
    private fun initEmpty() {
        if (PatchProxy.proxy(
                arrayOfNulls<Any>(0),
                this,
                changeQuickRedirect,
                false,
                4313,
                arrayOfNulls<Class<*>>(0),
                Void.TYPE
            ).isSupported
        ) return
        mEmptyBinding = DataBindingUtil.inflate(
                layoutInflater,
                R.layout.layout_buy_car_list_empty,
                null,
                false
            )

        if (mEmptyBinding != null) {
            // The empty view is attached only when inflation produced a binding.
            mAdapter?.setEmptyView(mEmptyBinding!!.root)
        }
        mEmptyBinding?.buyCarHelpBtn?.clickWithDebounce {
            FindCarActivity.openActivity(
                context, "", ""
            )
        }
        // The retry button, shown only by showError, reloads with the pull animation.
        mEmptyBinding?.emptyErrorBtn?.clickWithDebounce {
            refreshList(true)
        }
        // headerWithEmptyEnable keeps header views visible above the empty view.
        mAdapter?.isUseEmpty = true
        mAdapter?.headerWithEmptyEnable = true
    }

    /**
     * 添加顶部分类、排序和筛选切换
     */
    private fun initSiftConditionView() {
        if (PatchProxy.proxy(
                arrayOfNulls<Any>(0),
                this,
                changeQuickRedirect,
                false,
                4314,
                arrayOfNulls<Class<*>>(0),
                Void.TYPE
            ).isSupported
        ) return
        activity?.let {
            // The first callback applies a changed condition set; the second opens the
            // subscription page with the current conditions.
            mBuyCarSiftConditionViewHolder = BuyCarSiftConditionViewHolder(it,true,
                ({ buyCarCommonParamsModel: BuyCarCommonParamsModel, isStartClearData: Boolean ->
                    run {
                        // isEmpty(false) means no condition remains, so the row hides.
                        if (buyCarCommonParamsModel.isEmpty(false)) {
                            mBuyCarSiftConditionViewHolder?.hide()
                        }
                        clearSearchKeyWord()
                        val carListParameters = viewModel.carListParameters
                        // The year series is cleared in both request and model so a year chosen
                        // earlier does not carry over to the new condition set.
                        carListParameters?.setYs("")
                        buyCarCommonParamsModel.setYearSeries("")
                        viewModel.setViewByParameters(buyCarCommonParamsModel)
                        viewModel.setCarListParameters(buyCarCommonParamsModel)
                        // Relabels the sort tab from the view model's current sort and area.
                        refreshSortFilterShow()
                        // 请求车源列表时会加载顶部列表
                        refreshList(true)
                    }
                }), {
                    goSubscribeCarActivity()
                })
            // The row starts hidden; refreshSiftCondition decides when it shows.
            if (mBuyCarSiftConditionViewHolder != null) {
                mBuyCarSiftConditionViewHolder?.hide()
            }
        }
    }

    /**
     * 添加车辆描述view，并在列表头部放一个高度为0的占位view
     */
    private fun initHeaderCarDescView() {
        if (PatchProxy.proxy(
                arrayOfNulls<Any>(0),
                this,
                changeQuickRedirect,
                false,
                4332,
                arrayOfNulls<Class<*>>(0),
                Void.TYPE
            ).isSupported
        ) return
        mHeaderCarDescView = CarDescView(requireContext())
        val layoutRecyler = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
        // The panel goes into flRecyclerParent, not into the adapter, and starts hidden;
        // refreshCarDescViewData fills it.
        binding.flRecyclerParent.addView(mHeaderCarDescView!!.rootView,layoutRecyler)
        mHeaderCarDescView!!.hide()
        // 高度为0的占位view，用tag标记
            val vSpilt = View(requireContext())
            vSpilt.tag = "carDesc"
            val spiltLp = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,0)

            vSpilt.layoutParams = spiltLp
        // The zero-height placeholder tagged carDesc marks the panel's place in the header stack.
        mAdapter?.addHeaderView(vSpilt)
    }

    /**
     * 在页面底部添加登录提示view
     */
    private fun initHomeTipView() {
        if (PatchProxy.proxy(
                arrayOfNulls<Any>(0),
                this,
                changeQuickRedirect,
                false,
                4339,
                arrayOfNulls<Class<*>>(0),
                Void.TYPE
            ).isSupported
        ) return
        // Login prompt pinned to the bottom of homeRoot; refreshHomeTip removes or re-adds it as
        // login state changes.
        mHomeLoginTipView = HomeLoginTipView(requireContext(),"a0010037200001300000")
        val params = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
        params.gravity = Gravity.BOTTOM
        mHomeLoginTipView?.rootView?.layoutParams = params
        mHomeLoginTipView?.let {
            binding.homeRoot.addView(it.rootView)
        }
    }

    //初始化热门推荐车系模块
    private fun initRecSerialView() {
        if (PatchProxy.proxy(
                arrayOfNulls<Any>(0),
                this,
                changeQuickRedirect,
                false,
                4289,
                arrayOfNulls<Class<*>>(0),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        context?.let {
            // Type 1 entries open the brand picker after the view model records the click; other
            // types only reload the list.
            val recSerialView = BuyCarRecSerialView(it){ it ->
                viewModel?.dealRecSerialClick(it, it.type == 1)
                if (it.type == 1) {
                    clickBrand(false)
                }
                else
                    refreshList(true)

            }
            mAdapter?.addHeaderView(recSerialView.rootView)
            // Hidden until recBrandEvent brings models.
            recSerialView.hide()
            mBuyCarRecSerialView = recSerialView
        }
    }

    /**
     * 初始化按品牌组合看热门车系
     */
    private fun initHotSerial() {
        if (PatchProxy.proxy(
                arrayOfNulls<Any>(0),
                this,
                changeQuickRedirect,
                false,
                4317,
                arrayOfNulls<Class<*>>(0),
                Void.TYPE
            ).isSupported
        ) return
        activity?.let {
            val hotSerialViewHolder = BuyCarSerialViewHolder(it,
                {
                    run {
                        (viewModel as BuyCarViewModel).setHotSerial(it)
                        refreshList(true)
                    }
                }
            )
            mHotSerialViewHolder = hotSerialViewHolder
            mAdapter?.addHeaderView(hotSerialViewHolder)
        }
        // Hidden until hotSerialsEvent brings a non-empty list.
        mHotSerialViewHolder?.hide()
    }

    /**
     * 设置下拉刷新头部：刷新时显示动画，下拉时按距离调整文字和logo透明度
     */
    private fun initSmartIndexHeader() {
        if (PatchProxy.proxy(
                arrayOfNulls<Any>(0),
                this,
                changeQuickRedirect,
                false,
                4264,
                arrayOfNulls<Class<*>>(0),
                Void.TYPE
            ).isSupported
        ) return
        val context = requireContext()
        // The first callback shows the refresh image once the header enters Refreshing; the second
        // fades the pull text and blurred logo by pull distance.
        val header = SmartIndexHeader(context, { _: RefreshState, newState: RefreshState ->
            when (newState) {
                RefreshState.Refreshing -> {
                    binding.pullToRefreshImage.visible()
                }
                else -> {}
            }
        }, { percent: Float, offset: Int, headerHeight: Int ->
            if (percent > 1f) {
                // Past the header height the text is fully opaque; the logo keeps its last alpha.
                binding.pullToRefreshText.alpha = 1f
            } else {
                try {
                    if (percent > 0.6f) {
                        // 超过头部高度3/5后，在剩余2/5内透明度从0渐变到1
                        var alpha = (offset - headerHeight / 5 * 3).toFloat() / (headerHeight / 5 * 2)
                        // Example: headerHeight 200 gives 120 and 80, so offset 160 yields (160 -
                        // 120) / 80 = 0.5; the integer division means a height of 203 uses the
                        // same 120 and 80. The clamps keep the result within 0 to 1.
                        if (alpha > 1f) {
                            alpha = 1f
                        }
                        if (alpha < 0f) {
                            alpha = 0f
                        }
                        binding.pullToRefreshText.alpha = alpha
                        binding.ivTopLogo.alpha = alpha
                    } else {
                        // Below 60% of the header everything is hidden, including the refresh
                        // image that Refreshing made visible.
                        binding.pullToRefreshText.alpha = 0f
                        binding.ivTopLogo.alpha = 0f
                        binding.pullToRefreshImage.visibility = View.INVISIBLE
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
        binding.buyCarSmartRefresh.setRefreshHeader(header)
    }
    /**
     * 初始化顶部切换背景
     */
    private fun initTopHeader(mainBg: MainBg?) {
        if (PatchProxy.proxy(arrayOf<Any?>(mainBg), this, changeQuickRedirect, false, 4263, arrayOf<Class<*>>(MainBg::class.java), Void.TYPE).isSupported) {
            return
        }
        // An empty image url falls back to the default main background from
        // CarFilterHelper.getMainBg.
        var mainBgImg = mainBg?.mainBgImg
        if (TextUtils.isEmpty(mainBgImg)) {
            val mainBgDefault = CarFilterHelper.getMainBg()
            mainBgImg = mainBgDefault?.mainBgImg
        }
        // ivTopIndex shows the image sharp with bg_top as placeholder; ivTopLogo below gets a copy
        // blurred with radius 50, whose alpha the pull header controls.
        binding.ivTopIndex.loadUrl(mainBgImg, placeholder = R.mipmap.bg_top)
        if (!TextUtils.isEmpty(mainBgImg)) {
            Glide.with(this)
                .load(mainBgImg)
                .apply(RequestOptions().transform(BlurTransformation(50)))
                .into(binding.ivTopLogo)
        } else {
            Glide.with(this)
                .load(R.mipmap.bg_top)
                .apply(RequestOptions().transform(BlurTransformation(50)))
                .into(binding.ivTopLogo)
        }
    }

    private fun initVideoRecView() {
        if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 4331, arrayOfNulls<Class<*>>(0), Void.TYPE).isSupported) {
            return
        }
        // Created once; its click callback does nothing.
        if (mVideoRecView == null) {
            val videoRecView = BuyCarVideoRecView(requireContext()) { _ -> }
            mAdapter?.addHeaderView(videoRecView.getRootView())
            mVideoRecView = videoRecView
        }
        // Hidden until videoRecEvent delivers data.
        mVideoRecView?.hide()
    }

    private fun matchSelectLabel() {
        if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 4351, arrayOfNulls<Class<*>>(0), Void.TYPE).isSupported) {
            return
        }
        // A SortField stored as JSON under key_list_filter_tem restores label texts into
        // mBuyCarCommonParamsModel; nothing happens when no value is stored.
        val sortFieldJson: String? = PrefsStore.getConfigString("key_list_filter_tem")
        if (!TextUtils.isEmpty(sortFieldJson)) {
            val sortField = Gson().fromJson(sortFieldJson, SortField::class.java)
            CarFilterHelper.restoreLabelTexts(sortField, mBuyCarCommonParamsModel)
        }
    }

    /**
     * 往上移动弹框
     */
    private fun moveDialog(basePopupView: BasePopupView?) {
        if (PatchProxy.proxy(arrayOf<Any?>(basePopupView), this, changeQuickRedirect, false, 4348, arrayOf<Class<*>>(BasePopupView::class.java), Void.TYPE).isSupported) {
            return
        }
        try {
            // Only a showing popup moves: its content slides up 70dp over 350 ms, and
            // OvershootInterpolator with tension 0 eases out without overshooting.
            if (basePopupView != null && basePopupView.isShow) {
                val contentView: View? = basePopupView.getPopupContentView()
                contentView?.animate()?.translationY(-DensityUtil.dp2px(70).toFloat())?.setDuration(350)?.setInterpolator(
                    OvershootInterpolator(0f)
                )?.start()
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Callers pass a click id as carName and a store id or url as pic.
     */
    private fun onChatClick(carId: Int?, carName: String?, pic: String? = null) {
        if (PatchProxy.proxy(arrayOf<Any?>(carId, carName, pic), this, changeQuickRedirect, false, 4336, arrayOf<Class<*>>(Int::class.javaObjectType, String::class.java, String::class.java), Void.TYPE).isSupported) {
            return
        }
        // Logged in: requests chat info, type "2" when WeChat is installed and "1" otherwise, and
        // weChatEvent then calls goWxChat. Not logged in: login starts with 1003
        // (GO_LOGIN_BY_WECHAT).
        if (LoginManager.isLoggedIn()) {
            val type = if (LoginManager.isWeixinInstalled(activity)) "2" else "1"
            viewModel.getWeChatInfo(type, carId, carName ?: "", pic)
        } else {
            LoginManager.startLoginActivity(activity, 1003)
        }
    }

    /**
     * Chooses which car the description panel describes from the first visible row; it runs on
     * every scroll.
     */
    private fun refreshCarDesc() {
        if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 4277, arrayOfNulls<Class<*>>(0), Void.TYPE).isSupported) {
            return
        }
        try {
            // The value is true when the year series is empty, so the method returns exactly when
            // no year is chosen.
            val canShowYearSeries: Boolean =
                viewModel.mBuyCarCommonParamsModel?.getYearSeries().isNullOrEmpty()
            if (canShowYearSeries) {
                return
            }
            val firstView: RecyclerView.LayoutManager? = binding.buyCarRecycler.getLayoutManager()
            val layoutManager: LinearLayoutManager? =
                if (firstView is LinearLayoutManager) firstView else null
            val firstVisiblePosition: Int = layoutManager?.findFirstVisibleItemPosition() ?: -1
            val firstChildView: View? = layoutManager?.findViewByPosition(firstVisiblePosition)
            if (firstChildView != null) {
                // An empty list hides the panel.
                if (mAdapter?.data.isNullOrEmpty() == true) {
                    mHeaderCarDescView?.hide()
                    return
                }
                var carlistModel: CarListModel? = null as CarListModel?
                when (firstVisiblePosition) {
                    // At the top the first data item is used, or the second when the first is not
                    // a car (ucarID 0).
                    0 -> {
                        carlistModel = mAdapter?.data?.get(0) as CarListModel?
                        if (carlistModel?.getUcarID() == 0) {
                            val size: Int = mAdapter?.data?.size ?: 0
                            if (size > 1) {
                                carlistModel = mAdapter?.data?.get(1) as CarListModel?
                            }
                        }
                        refreshCarDescViewData(carlistModel as CarListModel?)
                    }

                    else -> {
                        // Other positions start from the item one before the first visible
                        // position.
                        val carModelNamePos: Int = firstVisiblePosition - 1
                        val size: Int = mAdapter?.data?.size ?: 0
                        if (carModelNamePos < size) {
                            carlistModel =
                                mAdapter?.data?.get(carModelNamePos) as CarListModel?
                            val size: Int = mAdapter?.data?.size ?: 0
                            if (firstVisiblePosition < size) {
                                val bottom: Int = firstChildView.getBottom()
                                val descViewHeight: Int =
                                    mHeaderCarDescView?.rootView?.getHeight() ?: 0

                                // When the first visible row's bottom is at or above the panel
                                // height, that row sits under the panel and is described instead.
                                // Example: first visible 5, bottom 40, panel 120 uses data[5], or
                                // data[6] when data[5] has ucarID 0.
                                if (bottom <= descViewHeight) {
                                    carlistModel =
                                        mAdapter?.data?.get(firstVisiblePosition) as CarListModel?

                                    // 该位置 ucarID 为 0 时取下一条
                                    if (carlistModel?.getUcarID() == 0) {
                                        val size: Int = mAdapter?.data?.size ?: 0
                                        if (firstVisiblePosition + 1 < size) {
                                            carlistModel =
                                                mAdapter?.data
                                                    ?.get(firstVisiblePosition + 1) as CarListModel?
                                        }
                                    }
                                } else if (carModelNamePos >= 0) {
                                    // Otherwise data[first - 1] is kept unless it is not a car, in
                                    // which case data[first] is used.
                                    if (carlistModel?.getUcarID() == 0 && firstVisiblePosition < size) {
                                        carlistModel =
                                            mAdapter?.data
                                                ?.get(firstVisiblePosition) as CarListModel?
                                    }
                                }
                            }
                            refreshCarDescViewData(carlistModel as CarListModel?)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Index or cast failures are printed and the panel keeps its last content.
            e.printStackTrace()
        }
    }

    /**
     * Fills or hides the description panel for one list item, only while a year series is chosen.
     */
    private fun refreshCarDescViewData(listModel: CarListModel?, isFromActivity: Boolean = false) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(
                    listModel,
                    (if (isFromActivity) 1 else 0).toByte()
                ),
                this,
                changeQuickRedirect,
                false,
                4333,
                arrayOf<Class<*>?>(CarListModel::class.java, Boolean::class.javaPrimitiveType),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        val commonParamsModel: BuyCarCommonParamsModel? = viewModel.mBuyCarCommonParamsModel
        val canShowYearSeries: Boolean? = commonParamsModel?.canShowCarYearSeries()
        // The condition model refusing year series hides the panel; an empty year series only
        // leaves it as it is.
        if (canShowYearSeries == false) {
            mHeaderCarDescView?.hide()
            return
        }
        val yearSeries: String? = commonParamsModel?.getYearSeries()
        if (yearSeries.isNullOrEmpty()) {
            return
        }
        listModel?.run {
            if (getUcarID() != 0) {
                // Cars from the main list show their configs titled with the model name, or hide
                // the panel when they have no configs; cars from any other module hide it. Non-car
                // rows hide it only when mItemType is 8.
                if (local_module == "主列表") {
                    if (getCarConfigs().isNullOrEmpty()) {
                        mHeaderCarDescView?.hide()
                    } else {
                        val carDescModel = BuyCarDescModel(getCarConfigs())
                        carDescModel.title = getCarModelName()
                        mHeaderCarDescView?.setModelData(carDescModel)
                        // Only the call after a fresh list passes true, which resets the panel's
                        // scroll for the new data.
                        if (isFromActivity == true) {
                            mHeaderCarDescView?.resetScroll()
                        }
                    }
                } else {
                    mHeaderCarDescView?.hide()
                }
            } else {
                if (mItemType == 8) {
                    mHeaderCarDescView?.hide()
                }
            }
        }

    }

    private fun refreshCity() {
        if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 4310, arrayOfNulls<Class<*>>(0), Void.TYPE).isSupported) {
            return
        }
        // Runs on resume: reloads and fetches new search words when the stored city differs from
        // the title's city, or a store was selected and the stored store_id differs from it.
        val buyCarCityName: String = BuyCarCity.getBuyCarCityName()
        val storeId: String? = PrefsStore.getConfigString("store_id")
        // && binds tighter than ||, so the store comparison applies only when a store id was
        // selected.
        if (buyCarCityName != mSearchTitleView?.getCityTxt() || viewModel.mCurrentSelectedStoreId
                .isNotEmpty() && storeId != viewModel.mCurrentSelectedStoreId
        ) {
            setSearchCityName(buyCarCityName)
            refreshList(true)
            val cityId: String = BuyCarCity.getBuyCarCityId()
            viewModel.getSearchWords(cityId)
        }
    }

    private fun refreshDialogPosition() {
        if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 4347, arrayOfNulls<Class<*>>(0), Void.TYPE).isSupported) {
            return
        }
        // Called after each fresh list; closed popups are skipped by moveDialog.
        moveDialog(mCarSortDialog)
        moveDialog(mCarPriceDialog)
        moveDialog(mCarYearMileDialog)
        moveDialog(mBuyCarLabelFilterDialog)
    }

    /**
     * 刷新无结果类型
     */
    private fun refreshEmptyShowType(data: PageConditionModel?) {
        if (PatchProxy.proxy(arrayOf<Any?>(data), this, changeQuickRedirect, false, 4346, arrayOf<Class<*>?>(PageConditionModel::class.java), Void.TYPE).isSupported) {
            return
        }
        if (data == null) {
            return
        }
        val kwShowType = data.kwShowType
        // Only kwShowType 2, 3 and 4 show the empty-result guide; any other value, null included,
        // hides it.
        if (kwShowType != "2" && kwShowType != "3" && kwShowType != "4") {
            mBuyCarEmptyViewHolder?.hide()
            return
        }
        val buyCarEmptyModel = BuyCarEmptyModel()
        // Type 4 shows a fixed phrase about the current filter instead of the keyword.
        buyCarEmptyModel.kw = if (data.kwShowType == "4") "该筛选条件下" else data.kw
        mBuyCarEmptyViewHolder?.setModelData(buyCarEmptyModel)
    }

    /**
     * 刷新空结果页的提示语
     */
    private fun refreshEmptyTip() {
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 4293, arrayOf<Class<*>?>(), Void.TYPE).isSupported) {
            return
        }
        // With no common labels the default empty text stays; otherwise the labels are named in
        // the message.
        val str = viewModel.mBuyCarCommonParamsModel?.commonLabels
        if (str == null || str.isEmpty()) {
            return
        }
        val emptyTxt = mEmptyBinding?.emptyTxt
        emptyTxt?.text = "暂未找到符合${str}车源"
    }

    /**
     * 刷新足迹按钮
     */
    private fun refreshFootPrintBtn() {
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 4278, arrayOf<Class<*>?>(), Void.TYPE).isSupported) {
            return
        }
        val contentResolver = context?.contentResolver
        if (contentResolver != null) {
            // The previous cursor is closed before the new query so only one stays open.
            mBrowseHistoryCursor?.close()
            // Selects browse records (car_table_type 9) sorted by -_id, so the newest id comes
            // first, with at most 100 rows.
            mBrowseHistoryCursor = contentResolver.query(CarItem.getContentUri(), null, "car_table_type=9", null, "-_id limit 100 Offset 0 ")
        }
        // Any record shows the footprint button; the low-price badge also needs
        // reduceEntity.browse == 1, which a footprint tap or message 114 sets back to 0. A null
        // cursor counts as 0.
        if ((mBrowseHistoryCursor?.count ?: 0) > 0) {
            binding.flFooterPrint.show()
            // 根据配置判断是否显示降价车源按钮
            val reduceEntity = AppConfigHolder.reduceEntity
            if (reduceEntity != null && reduceEntity.browse == 1) {
                binding.ivLowPriceFoot.show()
            } else {
                binding.ivLowPriceFoot.hide()
            }
        } else {
            binding.flFooterPrint.hide()
            binding.ivLowPriceFoot.hide()
        }
    }

    /**
     * 显示或者移除homeTip
     */
    private fun refreshHomeTip() {
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 4340, arrayOf<Class<*>?>(), Void.TYPE).isSupported) {
            return
        }
        try {
            if (LoginManager.isLoggedIn()) {
                if (mHomeLoginTipView != null && mHomeLoginTipView?.rootView != null) {
                    binding.homeRoot.removeView(mHomeLoginTipView?.rootView)
                }
            } else if (mHomeLoginTipView != null && !binding.homeRoot.children.contains(mHomeLoginTipView?.rootView)) {
                binding.homeRoot.addView(mHomeLoginTipView?.rootView)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 刷新列表
     */
    private fun refreshList(isAuto: Boolean, isClickSeriesOrSort: Boolean = false) {
        if (PatchProxy.proxy(arrayOf<Any?>((if (isAuto) 1 else 0).toByte(), (if (isClickSeriesOrSort) 1 else 0).toByte()), this, changeQuickRedirect, false, 4287, arrayOf<Class<*>?>(Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType), Void.TYPE).isSupported) {
            return
        }
        // Every list reload from the UI passes through here: the series/sort flag is stored, the
        // list goes to the top, then refreshList(true) animates the pull header, whose listener
        // set in onClick requests page one, while refreshList(false) requests page one directly.
        viewModel.isClickSeriesOrSort = isClickSeriesOrSort
        goTop()
        viewModel.isAutoRefresh = isAuto
        if (isAuto) {
            autoRefresh()
        } else {
            viewModel.requestList(true, false)
        }
    }

    /**
     * 刷新来源fromId
     */
    private fun refreshPageFromId() {
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 4269, arrayOf<Class<*>?>(), Void.TYPE).isSupported) {
            return
        }
        // Every row is rebound so card tracking uses the current referrer; called on start and
        // whenever the fragment is shown.
        mAdapter?.setPageFromId(YCAnalysisManager.instance.referrer ?: "")
        mAdapter?.notifyDataSetChanged()
    }

    /**
     * 刷新排序筛选显示
     * @param isResetText 是否强制高亮
     * @param isArrowUp 箭头是否上
     */
    private fun refreshSortFilterShow(isResetText: Boolean = false, isArrowUp: Boolean = false) {
        if (PatchProxy.proxy(arrayOf<Any?>((if (isResetText) 1 else 0).toByte(), (if (isArrowUp) 1 else 0).toByte()), this, changeQuickRedirect, false, 4350, arrayOf<Class<*>?>(Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType), Void.TYPE).isSupported) {
            return
        }
        val sort = viewModel.mCurrentSort?.labelText
        val area = viewModel.mCurrentArea?.labelText
        // Sort and area are joined when both differ from their defaults, otherwise whichever one
        // is set, otherwise 排序/区域. Example: sort 价格最低 with area 区域 gives 价格最低; both at default
        // gives 排序/区域, lit only when isResetText is true.
        val text = if (!TextUtils.isEmpty(sort) && sort != "排序") {
            if (!TextUtils.isEmpty(area) && area != "区域") "${sort ?: ""}/$area" else sort ?: ""
        } else {
            if (!TextUtils.isEmpty(area) && area != "区域") area ?: "" else "排序/区域"
        }
        refreshTabView(binding.buyCarSortTv, isResetText || text != "排序/区域", text, isArrowUp)
    }

    /**
     * 统一刷新区域view
     */
    private fun refreshTabView(textView: TextView, isLight: Boolean, text: String = "", isArrowUp: Boolean) {
        if (PatchProxy.proxy(arrayOf<Any?>(textView, (if (isLight) 1 else 0).toByte(), text, (if (isArrowUp) 1 else 0).toByte()), this, changeQuickRedirect, false, 4328, arrayOf<Class<*>?>(TextView::class.java, Boolean::class.javaPrimitiveType, String::class.java, Boolean::class.javaPrimitiveType), Void.TYPE).isSupported) {
            return
        }
        try {
            // An empty text keeps the current label, so callers pass "" to change only colour and
            // arrow.
            if (text.isNotEmpty()) {
                textView.text = text
            }
            // Lit tabs are orange with an up or down arrow by isArrowUp; unlit tabs are grey with
            // the plain down arrow whatever isArrowUp says.
            if (isLight) {
                val color = ContextCompat.getColor(requireContext(), R.color.color_EF6D38)
                textView.setCompoundDrawableTintList(ColorStateList.valueOf(color))
                textView.setTextColor(color)
                if (isArrowUp) {
                    textView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.zhuanti_icon_arrow_up, 0)
                } else {
                    textView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.zhuanti_icon_arrow_down, 0)
                }
            } else {
                val color2 = ContextCompat.getColor(requireContext(), R.color.color_37454D)
                textView.setCompoundDrawableTintList(ColorStateList.valueOf(color2))
                textView.setTextColor(color2)
                textView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.icon_arrow_down, 0)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 刷新所有筛选状态
     */
    private fun refreshTabs() {
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 4294, arrayOf<Class<*>?>(), Void.TYPE).isSupported) {
            return
        }
        // Recolours the screen, brand, price and year tabs from view model state after each fresh
        // list: a positive screenCount or a non-empty bid lights its tab, and lit tabs get the up
        // arrow; the sort tab is relabelled last.
        if (viewModel.screenCount > 0) {
            refreshTabView(binding.buyCarScreenTv, true, isArrowUp = true)
        } else {
            refreshTabView(binding.buyCarScreenTv, false, isArrowUp = true)
        }
        if (TextUtils.isEmpty(viewModel.mBuyCarCommonParamsModel?.bid)) {
            refreshTabView(binding.buyCarBrandTv, false, isArrowUp = true)
        } else {
            refreshTabView(binding.buyCarBrandTv, true, isArrowUp = true)
        }
        // Only a non-null, non-empty model highlights the tab; a null or empty model shows it
        // plain. The year tab below follows the same rule.
        if (viewModel.mCarPriceModel != null && !viewModel.mCarPriceModel!!.isEmpty()) {
            refreshTabView(binding.buyCarPriceTv, true, isArrowUp = true)
        } else {
            refreshTabView(binding.buyCarPriceTv, false, isArrowUp = true)
        }
        if (viewModel.mCarYearMileModel != null && !viewModel.mCarYearMileModel!!.isEmpty()) {
            refreshTabView(binding.buyCarYearTv, true, isArrowUp = true)
        } else {
            refreshTabView(binding.buyCarYearTv, false, isArrowUp = true)
        }
        refreshSortFilterShow()
    }

    /**
     * 根据positon移除反馈item数据
     */
    private fun removeFeedbackIn(position: Int) {
        if (PatchProxy.proxy(arrayOf<Any>(Integer.valueOf(position)), this, changeQuickRedirect, false, 4343, arrayOf<Class<*>?>(Int::class.javaPrimitiveType), Void.TYPE).isSupported) {
            return
        }
        val data = mAdapter?.data
        if (data != null && !data.isEmpty()) {
            val model = data[position] as? CarListModel
            // Only a feedback card (mItemType 23) is removed; a position pointing at any other row
            // leaves the list unchanged.
            if (model != null && model.mItemType == 23) {
                mAdapter?.remove(model)
            }
        }
    }

    /**
     * 重置提示语高度
     */
    private fun resetTipHeight() {
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 4301, arrayOf<Class<*>?>(), Void.TYPE).isSupported) {
            return
        }
        // Collapses the count label to height 0; runs when its animation ends or is cancelled.
        val layoutParams = binding.buyCarSearchResultTv.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.height = 0
        binding.buyCarSearchResultTv.layoutParams = layoutParams
    }

    /**
     * 绑定 快筛标签 view
     */
    private fun setBuyCarLabel() {
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 4274, arrayOf<Class<*>?>(), Void.TYPE).isSupported) {
            return
        }
        // The first callback applies a quick label: closes any label popup, drops the keyword,
        // lets the view model record the label and reloads. The second opens the label popup under
        // the tapped label.
        val filterBarView = BuyCarFilterBarView(requireContext(), { labelInfo: LabelInfo ->
            dismissBuyCarLabelFilterDialog()
            clearSearchKeyWord()
            viewModel.dealCrucialLabel(labelInfo)
            refreshList(true)
        }) { view: View, labelInfo: LabelInfo ->
            showBuyCarLabelFilterDialog(view, labelInfo)
        }
        // A zero-height placeholder tagged filter holds the bar's place in the list, while the bar
        // itself is drawn above the list.
        val view = View(filterBarView.context)
        view.tag = "filter"
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0)
        mAdapter?.addHeaderView(view)
        // Both the empty holder and the sift row must already exist; initHeader creates them
        // before this method.
        filterBarView.addBuyCarEmptyView(mBuyCarEmptyViewHolder)
        filterBarView.addSiftConditionView(mBuyCarSiftConditionViewHolder)
        binding.flRecyclerParent.addView(filterBarView.rootView, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT))
        // The list's decoration sizes the placeholder as the list draws: the bar's new height
        // (a condition row shown or cleared) redraws the list.
        filterBarView.rootView.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ -> binding.buyCarRecycler.invalidate() }
        mBuyCarFilterBarView = filterBarView
    }

    /**
     * 设置下拉刷新动画view
     */
    private fun setRefreshLoadAnimation() {
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 4262, arrayOf<Class<*>?>(), Void.TYPE).isSupported) {
            return
        }
        binding.pullToRefreshImage.setAnimation("loading.json")
        // -1 repeats the animation without end.
        binding.pullToRefreshImage.repeatCount = -1
        // Playback starts 500 ms later.
        binding.pullToRefreshImage.postDelayed({
            binding.pullToRefreshImage.playAnimation()
        }, 500)
    }

    /** 设置搜索栏城市名 */
    private fun setSearchCityName(cityName: String?) {
        if (PatchProxy.proxy(arrayOf<Any?>(cityName), this, changeQuickRedirect, false, 4298, arrayOf<Class<*>>(String::class.java), Void.TYPE).isSupported) return
        // Null or empty names are ignored, so the title keeps its last city.
        if (!TextUtils.isEmpty(cityName)) {
            mSearchTitleView?.setCity(cityName)
            mHomeSearchTitleViewMirror?.setCity(cityName)
        }
    }

    /** 设置搜索栏提示词 */
    private fun setSearchHint(hint: String?) {
        if (PatchProxy.proxy(arrayOf<Any?>(hint), this, changeQuickRedirect, false, 4305, arrayOf<Class<*>>(String::class.java), Void.TYPE).isSupported) return
        mSearchTitleView?.setHotHintText(hint)
        mHomeSearchTitleViewMirror?.setHotHintText(hint)
    }

    /** 设置搜索栏文字 */
    private fun setSearchTxt(text: String?) {
        if (PatchProxy.proxy(arrayOf<Any?>(text), this, changeQuickRedirect, false, 4304, arrayOf<Class<*>>(String::class.java), Void.TYPE).isSupported) return
        mSearchTitleView?.setSearchTxt(text)
        mHomeSearchTitleViewMirror?.setSearchTxt(text)
    }

    /** 搜索栏及其镜像 */
    private fun setSearchView() {
        if (PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 4270, arrayOf<Class<*>>(), Void.TYPE).isSupported) return
        // Two identical title views are built, one in flSearch and a mirror in flSearchMirror;
        // each callback writes to both so they match. Callbacks: city tap, keyword submit, picture
        // mode toggle, and a fourth that clears all conditions and reloads.
        val view = HomeSearchTitleView(requireContext(), {
            goCitySelect()
        }, { keyWord: String?, searchType: Int?, keyWordType: String? ->
            // Type 0 opens the search page, any other type searches in place
            if (searchType != 0) {
                // An in-place search resets all conditions before setting the keyword, so earlier
                // filters do not stack with it.
                viewModel.refreshConditions(null)
                viewModel.carListParameters?.setKeyWord(keyWord)
                viewModel.mBuyCarCommonParamsModel?.keyWord = keyWord
                viewModel.mBuyCarCommonParamsModel?.keyWordType = keyWordType
                mSearchTitleView?.setSearchTxt(keyWord)
                mHomeSearchTitleViewMirror?.setSearchTxt(keyWord)
                refreshList(true)
            } else {
                goSearchActivity()
            }
        }, { mode: Int, modeView: View ->
            changeMode(mode, modeView)
        }, {
            viewModel.refreshConditions(null)
            refreshList(true)
        })
        view.setTopMode(true)
        val model = HomeTitleModel()
        model.mPicMode = viewModel.mPicMode
        model.hotWord = mBuyCarCommonParamsModel?.keyWord
        view.setModelData(model)
        // -1 and -2 are the MATCH_PARENT width and WRAP_CONTENT height.
        binding.flSearch.addView(view.getRootView(), -1, -2)
        mSearchTitleView = view

        // Same callbacks as the main view, so typing in either one updates both.
        val mirror = HomeSearchTitleView(requireContext(), {
            goCitySelect()
        }, { keyWord: String?, searchType: Int?, keyWordType: String? ->
            if (searchType != 0) {
                viewModel.refreshConditions(null)
                viewModel.carListParameters?.setKeyWord(keyWord)
                viewModel.mBuyCarCommonParamsModel?.keyWord = keyWord
                viewModel.mBuyCarCommonParamsModel?.keyWordType = keyWordType
                mSearchTitleView?.setSearchTxt(keyWord)
                mHomeSearchTitleViewMirror?.setSearchTxt(keyWord)
                refreshList(true)
            } else {
                goSearchActivity()
            }
        }, { mode: Int, modeView: View ->
            changeMode(mode, modeView)
        }, {
            viewModel.refreshConditions(null)
            refreshList(true)
        })
        mirror.setTopMode(true)
        val mirrorModel = HomeTitleModel()
        mirrorModel.mPicMode = viewModel.mPicMode
        mirrorModel.hotWord = mBuyCarCommonParamsModel?.keyWord
        mirror.setModelData(mirrorModel)
        binding.flSearchMirror.addView(mirror.getRootView(), -1, -2)
        mHomeSearchTitleViewMirror = mirror
    }

    /** 门店信息 */
    private fun setStoreView() {
        if (PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 4271, arrayOf<Class<*>>(), Void.TYPE).isSupported) return
        mBuyCarStoreView = BuyCarStoreView(requireContext()){
            // Storing the entry and clearing the clicked car makes dealLoginResult take the store
            // branch if the chat needs a login first.
            viewModel.clickStoreEntry = it
            viewModel.mClickCarListModel = null
            onChatClick(null, "a00100037200000800001", it.storeId)
        }
        binding.flStoreInfo.addView(mBuyCarStoreView!!.getRootView(), -1, -2)
        // Hidden until storeInfoEvent brings a non-empty store list.
        mBuyCarStoreView!!.hide()
    }


    /** 顶部图标 */
    private fun setTopLogo() {
        if (PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 4273, arrayOf<Class<*>>(), Void.TYPE).isSupported) return
        // Two 40dp logo views, one in flLogo and a mirror in flLogoMirror.
        val view = HomeTopLogoView(requireContext())
        binding.flLogo.addView(view.rootView, DensityUtil.dp2px(40), DensityUtil.dp2px(40))
        mHomeTopLogoView = view

        val mirror = HomeTopLogoView(requireContext())
        binding.flLogoMirror.addView(mirror.rootView, DensityUtil.dp2px(40), DensityUtil.dp2px(40))
        mHomeTopLogoViewMirror = mirror
    }

    /** 顶部门店数量 */
    private fun setTopStoreCount() {
        if (PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 4272, arrayOf<Class<*>>(), Void.TYPE).isSupported) return
        val mainBg = CarFilterHelper.getMainBg()
        val view = HomeTopStoreCountView(requireContext())
        // Cleared first because mainBgEvent calls this again with a new background; otherwise
        // views would pile up.
        binding.flStoreCount.removeAllViews()
        binding.flStoreCount.addView(view.rootView, -1, DensityUtil.dp2px(40))
        // A tap tracks the logo click with the main background's texts and url, then opens chat
        // with the button url.
        binding.flStoreSpace.setOnNoRepeatClick {
            TcStatistics.buttonClick(
                event = TcAppNewCarClickEvent.Tc_App_NewCar_Logo,
                props = mapOf(
                    "content_cartype" to mainBg?.buttonText,
                    "content_type" to mainBg?.title
                ),
                "content_id" to mainBg?.buttonUrl
            )
            onChatClick(AppFunctionPointConstant.FunctionPoint000310, null, mainBg?.buttonUrl)
        }
        // An empty string is used when the config has no store count.
        val storeCount = CyderixApplicationLike.getCyderixInstance().taoConfigEntity?.storeCount ?: ""
        view.setModelData(HomeTopLogoModel(storeCount, mainBg))
        mHomeTopStoreCountView = view
    }

    private fun setStatusBarSpaceHeight() {
        if (PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 4261, arrayOf<Class<*>>(), Void.TYPE).isSupported) return
        val statusBarHeight = StatusBarUtils.getStatusBarHeight(context)
        // titleSpace takes the status bar height but stays invisible, so the content below starts
        // under the status bar.
        val lp = binding.titleSpace.layoutParams!!
        lp.height = statusBarHeight
        binding.titleSpace.layoutParams = lp
        binding.titleSpace.visibility = View.INVISIBLE
        val lp2 = binding.flLogo.layoutParams as ViewGroup.MarginLayoutParams
        lp2.topMargin = statusBarHeight
        binding.flLogo.layoutParams = lp2
        // Inside BuyCarActivity both logos are hidden and the activity places its back button at
        // the status bar height.
        if (getActivity() is BuyCarActivity) {
            binding.flLogo.visibility = View.INVISIBLE
            binding.flLogoMirror.visibility = View.INVISIBLE
            (activity as BuyCarActivity).setBackPosition(statusBarHeight)
        }
        val lp3 = binding.flSearchMirrorLayout.layoutParams as ViewGroup.MarginLayoutParams
        lp3.topMargin = statusBarHeight
        binding.flSearchMirrorLayout.layoutParams = lp3
        // The app bar's top rows collapse down to the mirror, which stands for the scrolled-away
        // search row: the filter bar stops under it.
        binding.flSearchMirrorLayout.post { (binding.titleSpace.parent as View).minimumHeight = binding.flSearchMirrorLayout.bottom }
    }

    /**
     * 展示门店信息浮窗
     */
    private fun showAppointStoreDialog(model: CarListModel?) {
        if(PatchProxy.proxy(arrayOf<Any?>(model), this, changeQuickRedirect, false, 4334, arrayOf<Class<*>?>(CarListModel::class.java), Void.TYPE).isSupported){
            return
        }
        // Car type, form and clue title come from viewModel.mClickCarListModel, while store name,
        // address and map info come from model; nothing shows when no clicked car is stored. A new
        // dialog is built on each call with the first item preselected.
        val clickCarListModel = viewModel.mClickCarListModel
        if(clickCarListModel != null){
            mAppointStoreDialog = AppointStoreDialog(requireContext(), clickCarListModel.carType,getAppointForm(clickCarListModel), AppointStoreResult(
                model?.storeName,
                model?.clueShowAddress,
                model?.clueShowMapInfo
            ), viewModel.mClickCarListModel?.ordinaryClueTitle)
                .apply {
                    setSelectItem(0,0)
                }
            DialogBuilder.PopupBuilder(context).dismissOnTouchOutside(true).hasShadowBg(false).asCustom(mAppointStoreDialog).show()
        }
    }

    /**
     * 展示标签筛选弹窗
     */
    private fun showBuyCarLabelFilterDialog(targetView: View, info: LabelInfo) {
        if(PatchProxy.proxy(arrayOf<Any?>(targetView, info), this, changeQuickRedirect, false, 4323, arrayOf<Class<*>?>(View::class.java, LabelInfo::class.java), Void.TYPE).isSupported){
            return
        }
        val context = getContext()
        if (context != null) {
            // Any earlier label popup is dismissed first.
            mBuyCarLabelFilterDialog?.dismiss()
            // lateinit lets the dismiss callback compare the stored field with the dialog it
            // belongs to.
            lateinit var labelFilterDialog: BuyCarLabelFilterDialog
            // Confirm applies the chosen items and reloads; each change asks for a car count,
            // which comes back through carCountEvent type 2.
            labelFilterDialog = BuyCarLabelFilterDialog(context, viewModel.getLabelFilterItems(info),{ list ->
                clearSearchKeyWord()
                viewModel.refreshCarListParamByLabelFilter(info,list)
                refreshList(true)
            },{ list ->
                viewModel.getCarCountByLabelFilter(info,list)
            },{
                // If the old popup's dismiss arrives after a newer one is stored, this check keeps
                // it from clearing the newer popup's state.
                if (mBuyCarLabelFilterDialog == labelFilterDialog) {
                    mBuyCarFilterBarView?.clearExpandedLabel()
                    mBuyCarLabelFilterDialog = null
                }
            })
            mBuyCarLabelFilterDialog = labelFilterDialog
            DialogBuilder.PopupBuilder(context)
                .atView(targetView)
                .popupPosition(PopupPosition.Bottom)
                .dismissOnTouchOutside(true)
                .hasBlurBg(true).asCustom(labelFilterDialog).show()
        }
    }

    /**
     * 展示车源数量变化动画
     */
    private fun showCarCountAnimation(text: String) {
        if(PatchProxy.proxy(arrayOf<Any?>(text), this, changeQuickRedirect, false, 4300, arrayOf<Class<*>?>(String::class.java), Void.TYPE).isSupported){
            return
        }
        // Cancelling the running set fires its cancel listener, which collapses the label before
        // the new run.
        mCountLabelAnimatorSet?.cancel()
        binding.buyCarSearchResultTv.text = "共为您找到 $text 辆车"
        val maxHeight = DensityUtil.dp2px(30)

        binding.buyCarSearchResultTv.visibility = View.VISIBLE

        // Opens from 0 to 30dp, waits 800 ms, then closes; the set's 300 ms duration applies to
        // each step, so one run takes about 1.4 s.
        val openAnimator = ValueAnimator.ofInt(0,maxHeight).apply {
            addUpdateListener {
                val animatedValue = it.animatedValue as Int
                binding.buyCarSearchResultTv.layoutParams = (binding.buyCarSearchResultTv.layoutParams as ConstraintLayout.LayoutParams).apply {
                    height = animatedValue
                }
            }
        }

        val closeAnimator = ValueAnimator.ofInt(maxHeight, 0).apply {
            addUpdateListener {
                val animatedValue = it.animatedValue as Int
                binding.buyCarSearchResultTv.layoutParams = (binding.buyCarSearchResultTv.layoutParams as ConstraintLayout.LayoutParams).apply {
                    height = animatedValue
                }
            }
            startDelay = 800
        }

        mCountLabelAnimatorSet = AnimatorSet().apply {
            setTarget(binding.buyCarSearchResultTv)
        }

        mCountLabelAnimatorSet?.playSequentially(openAnimator,closeAnimator)

        mCountLabelAnimatorSet?.duration = 300

        mCountLabelAnimatorSet?.start()

        // Both end and cancel reset the height to 0, so the label never stays half open.
        mCountLabelAnimatorSet?.addListener(object : Animator.AnimatorListener{
            override fun onAnimationStart(animator: Animator) {

            }

            override fun onAnimationEnd(animator: Animator) {
                resetTipHeight()
            }

            override fun onAnimationCancel(animator: Animator) {
                resetTipHeight()
            }

            override fun onAnimationRepeat(animator: Animator) {

            }

        })

    }


    /**
     * 展示车价筛选弹窗
     */
    private fun showCarPriceDialog() {
        if(PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 4325, arrayOf<Class<*>?>(), Void.TYPE).isSupported){
            return
        }
        val context = getContext()
        if (context != null) {
            dismissBuyCarLabelFilterDialog()
            // Built once and reused; later calls only reload its model.
            if (mCarPriceDialog == null) {
                mCarPriceDialog = CarPriceDialog(
                    context,
                    {
                        // Confirm drops the keyword, applies the price and reloads.
                        clearSearchKeyWord()
                        viewModel.refreshCarListParamByCarPrice(it)
                        refreshList(true)
                    },
                    { model, position, way ->
                        viewModel.getCarCountByCarPrice(model)
                        // Every selection change asks for a car count, returned through
                        // carCountEvent type 0, and tracks a click id by way 1 to 4; other values
                        // track nothing.
                        when(way) {
                        1->{
                            YCAnalysisManager.getInstance().trackClickWithDefaults(
                                binding.buyCarPriceTv, "a0010037200000100004", position
                            )
                        }
                        2->{
                            YCAnalysisManager.getInstance().trackClickWithDefaults(
                                binding.buyCarPriceTv, "a0010037200000100005", position
                            )
                        }
                        3->{
                            YCAnalysisManager.getInstance().trackClickWithDefaults(
                                binding.buyCarPriceTv, "a0010037200000100006", position
                            )
                        }
                        4->{
                            YCAnalysisManager.getInstance().trackClickWithDefaults(
                                binding.buyCarPriceTv, "a0010037200000100007", position
                            )
                        }
                    }
                },
            {
                // On dismiss the tab stays lit with the up arrow only when a non-empty price is
                // set; otherwise it turns grey.
                if(viewModel.mCarPriceModel != null && !viewModel.mCarPriceModel!!.isEmpty()){
                    refreshTabView(binding.buyCarPriceTv,true,"",true)
                }else{
                    refreshTabView(binding.buyCarPriceTv, false, "", false)
                }
            })
        }

        mCarPriceDialog?.setCarPriceModel(viewModel.mCarPriceModel)

        // Lit with the up arrow while the popup is open.
        refreshTabView(binding.buyCarPriceTv, true, "", true)

        // Anchored under the sort tab row and limited to dialogHeight.
        DialogBuilder.PopupBuilder(context).atView(binding.buyCarSortTv).dismissOnTouchOutside(true)
            .hasBlurBg(true).maxHeight(
            dialogHeight
        ).asCustom(mCarPriceDialog).show()
        }
    }

    /**
     * 排序
     */
    private fun showCarSortDialog() {
        if (PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 4321, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        context?.apply {
            dismissBuyCarLabelFilterDialog()
            if (mCarSortDialog == null) {
                // Built once with the current sort fields, and sortFieldEvent refreshes it later.
                // Confirm applies sort and label, copies the conditions into the request, reloads
                // and relabels the tab; the trailing callback redraws the tab with isArrowUp true.
                mCarSortDialog = CarSortDialog(this, viewModel.sortFieldEvent.value, { sort, label ->
                    viewModel.refreshSort(sort)
                    viewModel.refreshListLabel(label)
                    viewModel.mBuyCarCommonParamsModel?.let {
                        viewModel.setCarListParameters(it)
                    }
                    refreshList(true)
                    refreshSortFilterShow()
                }) {
                    refreshSortFilterShow(false, true)
                }
            }
            DialogBuilder.PopupBuilder(this)
                .isDestroyOnDismiss(true)
                .atView(binding.buyCarSortTv)
                .asCustom(mCarSortDialog)
                .show()
            // isResetText true lights the tab even at default values while the popup shows.
            refreshSortFilterShow(true, false)
        }
    }

    /**
     * 年限公里
     */
    private fun showCarYearMileDialog() {
        if (PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 4326, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        context?.apply {
            dismissBuyCarLabelFilterDialog()
            if (mCarYearMileDialog == null) {
                // Confirm applies the year and mileage model and reloads; each change asks for a
                // count returned through carCountEvent type 1; the last callback lights the tab
                // only when a model is set and not empty.
                mCarYearMileDialog = CarYearMileDialog(this, { model ->
                    clearSearchKeyWord()
                    viewModel.refreshCarListParamByCarYearMile(model)
                    refreshList(true)
                }, { model, carLengthTime ->
                    viewModel.getCarCountByCarYearMile(model)
                }) {
                    if (viewModel.mCarYearMileModel?.isEmpty == false) {
                        refreshTabView(binding.buyCarYearTv, true, "", true)
                    } else {
                        refreshTabView(binding.buyCarYearTv, false, "", false)
                    }
                }
            }
            // Lit with the up arrow while open, then the popup gets the current model.
            refreshTabView(binding.buyCarYearTv, true, "", true)
            mCarYearMileDialog?.setCarYearMileModel(viewModel.mCarYearMileModel)
            DialogBuilder.PopupBuilder(this)
                .atView(binding.buyCarSortTv)
                .isDestroyOnDismiss(true)
                .asCustom(mCarYearMileDialog)
                .show()
        }
    }

    private fun showClueDialog(cityName: String?) {
        if (PatchProxy.proxy(arrayOf<Any?>(cityName), this, changeQuickRedirect, false, 4352, arrayOf<Class<*>>(String::class.java), Void.TYPE).isSupported) {
            return
        }
        // The parameter is used as the dialog heading; null falls back to 立即评估.
        val city = cityName ?: "立即评估"
        mClueDialog = DialogBuilder.PopupBuilder(activity)
            .dismissOnTouchOutside(false)
            .hasShadowBg(true)
            .asCustom(NewClueDialog(requireContext(), city, resources.getString(R.string.clue_tip)) { view, phone ->
                YCAnalysisManager.getInstance().trackClickWithDefaults(
                    view = view,
                    clickId = "a0010037200001900001"
                )
                val params: MutableMap<String, String> = LinkedHashMap()
                // The phone number is encrypted with CipherUtils before going into the request
                // map; the plain number is passed to doSellCar separately.
                val cypherPhone = CipherUtils.encryptBase64(phone)
                params["mobile"] = cypherPhone

                // pushId is added only when present.
                if (!TextUtils.isEmpty(mTaoPushId)) {
                    params["pushId"] = mTaoPushId
                }
                params["eventId"] = "a0010037200001900001"
                viewModel.doSellCar(params, phone ?: "")
            }
        ) as NewClueDialog

        mClueDialog?.apply {
            onDismissListener = {
            }
        }
        // Without login, only login code 1008 (GO_LOGIN_BY_CLUE) starts, and dealLoginResult shows
        // the stored dialog afterwards. The exposure below is tracked either way.
        if (LoginManager.isLoggedIn()) {
            mClueDialog?.show()
        } else {
            LoginManager.startLoginActivity(activity, 1008)
        }

        YCAnalysisManager.getInstance().trackExposureWithDefaults(
            view = binding.buyCarRecycler,
            pageId = 372,
            cpos = "C1留资弹窗",
            extInfo = YCAnalysisManager.getInstance().buildInfoJsonWithDefaults(
                title = cityName ?: ""
            )
        )

    }

    private fun showCollectSuccessDialog(ucarId: Int) {
        if (PatchProxy.proxy(arrayOf<Any>(ucarId), this, changeQuickRedirect, false, 4330, arrayOf<Class<*>>(Int::class.java), Void.TYPE).isSupported) {
            return
        }
        // With notifications off, the user is offered the notification settings; otherwise the
        // collect success dialog for the car is shown. Each branch returns early while its
        // previous dialog is still showing, so repeated taps do not stack dialogs.
        val isEnabled = NotificationHelper.isEnabled(requireContext())
        if (!isEnabled) {
            mNoticeDialog?.apply {
                if (this.isShow) {
                    return
                }
            }
            mNoticeDialog = CommonSuccessDialog(requireContext(), "收藏成功", "打开消息通知，该车降价将及时通知您", "知道了", { view ->
            }, "打开通知", { view ->
                YCAnalysisManager.getInstance().trackClickWithDefaults(
                    view = view,
                    clickId = "a0010037200001800001"
                )
                NotificationHelper.openSettings(requireContext())

                mNoticeDialog?.dismiss()
            })
            DialogBuilder.PopupBuilder(requireContext())
                .hasShadowBg(true)
                .asCustom(mNoticeDialog)
                .show()
        } else {
            mCollectSuccessDialog?.apply {
                if (this.isShow) return
            }

            // The dialog's click callback tracks with the saved position and car, then clears the
            // clicked car.
            mCollectSuccessDialog = CollectSuccessDialog(requireContext(), ucarId.toString(), registerPageUrl(), "a0010037200001800003", viewModel.getmCompositeDisposable()) { view ->
                // 收藏成功在弹窗关注的车查询点击
                YCAnalysisManager.getInstance().trackClickWithDefaults(
                    view = view,
                    clickId = "a0010037200001800003",
                    cpos = viewModel.mClickPosition,
                    elmcntt = viewModel.mClickCarListModel?.elmcntt,
                    tcExtendValue1 = YCAnalysisManager.getInstance().buildInfoJsonWithDefaults(
                        title = "",
                        action = "留资"
                    ),
                    ucarId = ucarId.toString(),
                    pfromId = YCAnalysisManager.getInstance().getReferrerEnd(),
                    pageId = 372,
                    dealerId = viewModel.mClickUcarModel?.storeId
                )
                viewModel.mClickCarListModel = null
            }
            DialogBuilder.PopupBuilder(requireContext())
                .hasShadowBg(true)
                .asCustom(mCollectSuccessDialog)
                .show()
        }
    }
    private fun showEmpty(){
        // Used for empty-result event 4: clears data, shows the default image and help button,
        // hides the retry button and the serial headers, and ends the pull refresh.
        mAdapter?.also {
            it.data.clear()
            it.isUseEmpty = true
        }
        mEmptyBinding?.root?.visibility = View.VISIBLE
        mCarSeriesHolder?.hide()
        mHotSerialViewHolder?.hide()
        binding.buyCarSmartRefresh.finishRefresh()
        mEmptyBinding?.emptyImg?.setImageResource(R.drawable.ic_empty_car_list_default)
        refreshEmptyTip()
        mEmptyBinding?.buyCarHelpGroup?.visibility = View.VISIBLE
        mEmptyBinding?.emptyErrorBtn?.visibility = View.GONE
    }
    private fun showError(){
        // Used for error event 3: the refresh always ends, but the network error state replaces
        // the list only when no data is loaded, so cars already shown stay in place.
        binding.buyCarSmartRefresh.finishRefresh()
        if (mAdapter?.data.isNullOrEmpty()) {
            mAdapter?.isUseEmpty = true
            mEmptyBinding?.root?.visibility = View.VISIBLE
            mEmptyBinding?.emptyImg?.setImageResource(R.drawable.net_error_default)
            mEmptyBinding?.emptyTxt?.text = "当前无网络，无法加载更多内容"
            mEmptyBinding?.emptyErrorBtn?.visibility = View.VISIBLE
            mEmptyBinding?.buyCarHelpGroup?.visibility = View.GONE
        }
    }
    private fun showRatingDialog(totalUseTime: Int, carId: Int) {
        // One feedback dialog is reused, with its content updated on later calls; 1005 equals
        // GO_LOGIN_BY_FEEDBACK, and a successful submit removes the feedback card at the reported
        // position.
        if (mFeedbackDialog == null) {
            mFeedbackDialog = FeedbackDialog(
                requireActivity(),
                372,
                1005,
                "2",
                carId,
                totalUseTime,
                onSuccess = {
                    removeFeedbackIn(it)
                },
                onDismiss = {}
            )
        }else{
            mFeedbackDialog?.setShowContent(totalUseTime, carId)
        }
        DialogBuilder.PopupBuilder(context).enableAutoDestroy(true).cancelOnBack(false).cancelOnOutside(false).showShadow(false).setContent(mFeedbackDialog).show()
    }

    private fun startLoginHelp(){
        try {
            // One-time prompt: when key_first_car_detail is first_detail and the user is not
            // logged in, login opens with code 12100 and the flag becomes second_detail; a
            // logged-in user gets the flag set at once. Skipped while the fragment is being
            // removed or is detached.
            if (!isRemoving && !isDetached) {
                if(LoginManager.isLoggedIn()){
                    PrefsStore.saveConfigString("key_first_car_detail", "second_detail")
                    return
                }
                //第一次访问详情
                val state = PrefsStore.getConfigString("key_first_car_detail")
                //未登录状态且是第一次访问车源详情
                if(state == "first_detail"){
                    LoginManager.startLoginActivity(activity, 12100)
                    PrefsStore.saveConfigString("key_first_car_detail", "second_detail")
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }


    //平移首页背景
    private fun translationIndexBg(firstVisibleItemPosition: Int, scrollY:Int) {
        // A scrollY of 0 or less leaves the background as it is.
        if(scrollY <= 0){
            return
        }
        // distance is the smaller argument; translation is -2/3 of it and alpha 1 - distance /
        // scrollY. Example: 30 and 90 give translationY -20 and alpha 0.67; once
        // firstVisibleItemPosition reaches scrollY, alpha is 0.
        val distance = if(firstVisibleItemPosition > scrollY){
            scrollY
        }else{
            firstVisibleItemPosition
        }
        val transY = 2 * (-distance.toFloat()) / 3
        val alpha = 1 - (distance.toFloat()/scrollY)
        binding.ivTopIndex.translationY = transY
        binding.ivTopIndex.alpha = alpha
        binding.flStoreCount.translationY = -distance.toFloat()
        binding.flStoreCount.alpha = alpha
        binding.vBgGray.alpha = alpha
    }

    private fun viewClickReport(view: View, model: CarListModel){
        // Tracks a car card tap with a click id chosen by isRecommendOrNear, plus the card's
        // index, price, labels and the current picture mode.
        val action = if(isRecommendOrNear(model)) "a0010037200001100000" else "a0010037200000500000"
        YCAnalysisManager.getInstance().apply {
            trackClick(
                view,
                action,
                model.local_index,
                model.elmcntt,
                buildInfoJsonWithDefaults(title = getSourceLabel(model.source), label = buildCarLabelText(model), price = model.ActivityPrice?:""),
                model.ucarID.toString(),
                pageId = 372,
                pfromId = YCAnalysisManager.getInstance().referrerEnd,
                picMode = viewModel.mPicMode,
                dealerId = model.storeId
            )
        }
    }


    fun getAppointForm(carListModel: CarListModel): AppointForm {
        // Fills the shared form from the app's location, page 372 (as registerPageUrl returns),
        // the referrer and the car's ids; leadsSourceId and categoryId are fixed values.
        mAppointForm.latitude = AppConfigHolder.latitude
        mAppointForm.longitude = AppConfigHolder.longitude
        mAppointForm.page = "372"
        mAppointForm.parentPage = YCAnalysisManager.getInstance().referrerEnd
        mAppointForm.ucarId = carListModel.ucarID.toString()
        mAppointForm.storeId = carListModel.storeId
        mAppointForm.storeName = carListModel.storeName
        mAppointForm.leadsSourceId = 1401
        mAppointForm.categoryId = 1012
        mAppointForm.source = ""
        return mAppointForm
    }


    override fun initData() {
        super.initData()
        viewModel.apply {
            // The push id is copied so the view model can send it along.
            mTaoPushId = this@FragmentBuyCarNew.mTaoPushId
        }
        // Order matters: status bar spacing and top views first, then the search title views and
        // store view, then initCarAdapter, which builds every header, then city name and login
        // tip, and only then the first conditions and refreshList(true).
        setStatusBarSpaceHeight()
        viewModel.mReadRecordDao = ReadRecordDao(requireContext()) // 阅车记录

        setRefreshLoadAnimation()

        initTopHeader(null)
        initSmartIndexHeader()
        setTopLogo()
        setTopStoreCount()
        setSearchView()
        setStoreView()
        initCarAdapter()//初始化列表
        val cityName = BuyCarCity.getBuyCarCityName()
        setSearchCityName(cityName)
        initHomeTipView()

        viewModel.refreshConditions(mBuyCarCommonParamsModel)
        setSearchTxt(mBuyCarCommonParamsModel?.keyWord ?:"")
        refreshList(true)

        viewModel.getSearchWords(BuyCarCity.getBuyCarCityId())
        // Registration here pairs with unregister in onDestroy.
        EventBus.getDefault().register(this)
        screenHeight = ScreenUtil.getScreenHeight(context)

        if (openBrand) {
            // The brand picker opens with new-energy brands when any selected label carries the
            // newenergyCar field.
            clickBrand(mBuyCarCommonParamsModel?.let { params -> params.selectedLabels.any { "newenergyCar" in it.labelFieldMap.keys } } ?: false)
        }
        viewModel.sortField()
        viewModel.filterItemList()
    }
    override fun initParam() {
        super.initParam()
        // A missing argument leaves the conditions null.
        mBuyCarCommonParamsModel = arguments?.getSerializable("screen_condition") as BuyCarCommonParamsModel?
        openBrand = arguments?.getBoolean("open_brand")?:false
        // 1 inside BuyCarActivity, 0 elsewhere; see the BRAND_SCENE constants.
        brandScene = if(activity is BuyCarActivity) 1 else 0
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // Each LiveData of the view model drives one part of the screen; carListEvent carries both
        // fresh first pages (isRefresh) and later pages, which are appended.
        viewModel.run {
            searchWord.observe(this@FragmentBuyCarNew) {
                setSearchHint(it)
            }
            carListEvent.observe(this@FragmentBuyCarNew) { model: OnlineCarListModel? ->
                try {
                    // A fresh list hides the empty view, reapplies the picture mode and replaces
                    // every item, then updates labels, tabs, count label, condition row and
                    // description panel.
                    if (model!!.isRefresh) {
                        mEmptyBinding?.root?.visibility = View.GONE
                        mSearchTitleView?.refreshPicMod()
                        mHomeSearchTitleViewMirror?.refreshPicMod()
                        // A search is tracked only when the condition model is past its initial
                        // state, and keyWordType is then cleared so the same search is not
                        // reported twice; the initial load sets isAutoRefresh instead.
                        if (viewModel.mBuyCarCommonParamsModel != null && !viewModel.mBuyCarCommonParamsModel!!.isInit) {
                            YCAnalysisManager.getInstanceLazy().trackSearch(
                                context,
                                viewModel.mBuyCarCommonParamsModel?.keyWordType ?: "",
                                viewModel.mBuyCarCommonParamsModel?.keyWord ?: "",
                                model.PageCondition,
                                model.RowCount,
                                pFromId,
                                setKwType(model.PageCondition?.kwType)
                            )
                            viewModel.mBuyCarCommonParamsModel?.keyWordType = ""
                        } else {
                            viewModel.isAutoRefresh = true
                        }
                        mAdapter?.run {
                            refreshIsCarYear(!viewModel.mBuyCarCommonParamsModel?.yearSeries.isNullOrEmpty())
                        }
                        mAdapter?.setList(model.Items)

                        mBuyCarFilterBarView?.run {
                            val modelData = BuyCarFilterBarModel()
                            modelData.labelList = model.labelList
                            // Saved label texts are restored before the bar receives the new
                            // labels.
                            matchSelectLabel()
                            setModelData(modelData)
                        }
                        refreshEmptyShowType(model.PageCondition)
                        showCarCountAnimation(model.onSaleCount)
                        refreshTabs()
                        refreshSiftCondition(viewModel.mBuyCarCommonParamsModel?.keyWord, model.PageCondition)
                        // 首项不是车源（ucarID 为 0）且有第二项时，车系简介取第二项
                        var firstItemShowIsCar = true
                        // Resets the list's stored vertical offset for the new data.
                        binding.buyCarRecycler.setMOffsetY(0)
                        val showCarDesc =
                            !viewModel.mBuyCarCommonParamsModel?.yearSeries.isNullOrEmpty() && !model.Items.isNullOrEmpty()
                        // With a year chosen and items present, the panel describes data[0], or
                        // data[1] when data[0] is not a car and a second item exists.
                        if (showCarDesc && mAdapter?.data?.get(0) != null && mAdapter?.data?.get(0)?.ucarID == 0 && (mAdapter?.data?.size ?: 0) > 1) {
                            firstItemShowIsCar = false
                        }
                        if (showCarDesc) {
                            val carList = if (firstItemShowIsCar) mAdapter?.data?.get(0) else mAdapter?.data?.get(1)
                            refreshCarDescViewData(carList, true)
                        } else {
                            mHeaderCarDescView?.hide()
                        }
                        // Open filter popups shift up after a fresh list.
                        refreshDialogPosition()
                    } else {
                        model.run {
                            Items?.run {
                                mAdapter?.addData(this)
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            emptyOrErrorEvent.observe(this@FragmentBuyCarNew) { type: Int? ->
                when {
                    // 4 is an empty result and 3 an error; other values are ignored.
                    type == 4 -> {
                        showEmpty()
                    }
                    type == 3 -> {
                        showError()
                    }
                }
            }
            hotSerialsEvent.observe(this@FragmentBuyCarNew) { hotSerials: List<HotSerial>? ->
                if (hotSerials != null && !hotSerials.isEmpty()) {
                    mHotSerialViewHolder?.setModelData(HotSerialModel(hotSerials))
                } else {
                    mHotSerialViewHolder?.hide()
                }
            }
            recBrandEvent.observe(this@FragmentBuyCarNew) { models: List<RecBrandCarSerialModel>? ->
                if (models != null && !models.isEmpty()) {
                    setRecSerialData(models)
                } else {
                    mBuyCarRecSerialView?.hide()
                }
            }
            carYearEvent.observe(this@FragmentBuyCarNew) { years: List<CarSeriesYearModel.CarSeriesYear>? ->
                if (years == null || years.isEmpty()) {
                    // No years resets the selector instead of showing it.
                    mCarSeriesHolder?.reset()
                } else {
                    mCarSeriesHolder?.show()
                    val yearData = CarSeriesYearHolder.YearData()
                    yearData.text = viewModel.mBuyCarCommonParamsModel?.sid
                    yearData.selectedYear = viewModel.mBuyCarCommonParamsModel?.yearSeries
                    yearData.years = years
                    mCarSeriesHolder?.setData(yearData)
                }
            }
            endRefreshEvent.observe(this@FragmentBuyCarNew) { integer: Int? ->
                when {
                    // 3 ends both load more and pull refresh, 2 only load more, 0 only pull
                    // refresh, 1 completes one loaded page.
                    integer == 3 -> {
                        mAdapter?.loadMoreModule?.loadMoreEnd()
                        binding.buyCarSmartRefresh.finishRefresh()
                    }
                    integer == 2 -> {
                        mAdapter?.loadMoreModule?.loadMoreEnd()
                    }
                    integer == 0 -> {
                        binding.buyCarSmartRefresh.finishRefresh()
                    }
                    integer == 1 -> {
                        mAdapter?.loadMoreModule?.loadMoreComplete()
                    }
                }
            }
            carCountEvent.observe(this@FragmentBuyCarNew) { carCountModel: CarCountModel? ->
                when (carCountModel!!.type) {
                    0 -> {
                        mCarPriceDialog?.setCarCount(carCountModel.allCount ?: "0")
                    }
                    1 -> {
                        mCarYearMileDialog?.setCarCount(carCountModel.allCount ?: "0")
                    }
                    2 -> {
                        mBuyCarLabelFilterDialog?.setCarCount(carCountModel.allCount ?: "0")
                    }
                }
            }
            collectEvent.observe(this@FragmentBuyCarNew) { collectId: Int? ->
                if (collectId == -1) {
                    ToastUtils.showToast("取消收藏成功")
                } else {
                    showCollectSuccessDialog(collectId!!)
                }

            }
            selRecTabIndex.observe(this@FragmentBuyCarNew) {
                // Switching a recommendation tab replaces the list with the view model's full
                // list.
                mAdapter?.setList(viewModel.allCarList)
            }
            collectErrorEvent.observe(this@FragmentBuyCarNew) { code: Int? ->
                if (code == 1) {
                    mAdapter?.dealFollowStatus(viewModel.mClickCarListModel)
                }
            }
            videoRecEvent.observe(this@FragmentBuyCarNew) {
                if (it == null) {
                    mVideoRecView?.hide()
                } else {
                    mVideoRecView?.show()
                    mVideoRecView?.setModelData(VideoRecModel(it))
                }
            }
            storeInfoEvent.observe(this@FragmentBuyCarNew) { storeModels ->
                if (!storeModels.isNullOrEmpty()) {
                    binding.flStoreInfo.show()
                    mBuyCarStoreView?.show()
                    mBuyCarStoreView?.setModelData(BuyCarStoreModel(storeModels))
                }
            }
            weChatEvent.observe(this@FragmentBuyCarNew) {
                goWxChat(it!!)
            }
            sortFieldEvent.observe(this@FragmentBuyCarNew) { sortField ->
                mCarSortDialog?.refreshData(sortField)
            }
            sellCarEvent.observe(this@FragmentBuyCarNew) {
                // A successful clue submission closes the clue dialog and opens the sell result
                // page with the returned result.
                mClueDialog?.dismiss()
                val intent = Intent(context, ContainerActivity::class.java)
                intent.putExtra("fragment", FragmentSellCarResult::class.java.name)
                val bundle = Bundle()
                bundle.putSerializable("result",it as Serializable?)
                intent.putExtra("bundle", bundle)
                startActivity(intent)
            }
            mainBgEvent.observe(this@FragmentBuyCarNew) {
                // A new main background redraws the top images and rebuilds the store count view.
                initTopHeader(it)
                setTopStoreCount()
            }
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // -1 is Activity.RESULT_OK; any other result is ignored. Code 1 is the full filter page, 3
        // the search page, 1002 the city picker.
        if (resultCode != -1) {
            return
        }
        if (requestCode == 1) {
            var intent = data
            var countDTO: Any? =
                (if (null != intent) intent.getSerializableExtra("screen_condition") else null) as? BuyCarCommonParamsModel
            if (countDTO is BuyCarCommonParamsModel) {
                if (countDTO != null) {
                    viewModel.carListParameters?.setKeyWord("")
                    viewModel.setViewByParameters(countDTO)
                    viewModel.setCarListParameters(countDTO)
                    refreshList(true)
                }
            }
        } else if (requestCode == 3) {
            if (null != data) {
                dealSearchResult(data)
            }
        } else if (requestCode == 1002) {
            if (null != data) {
                dealCityResult(data)
            }
        }
    }

    override fun onClick() {
        super.onClick()
        // The old listener is removed before the new one is added so repeated calls do not stack
        // them; onDestroyView removes it too.
        if (viewModel.appBarOffsetChange != null) {
            binding!!.buyCarAppbar.removeOnOffsetChangedListener(viewModel.appBarOffsetChange)
        }
        viewModel.appBarOffsetChange =
            AppBarLayout.OnOffsetChangedListener { appBarLayout: AppBarLayout?, verticalOffset: Int ->
            }
        binding!!.buyCarAppbar.addOnOffsetChangedListener(viewModel.appBarOffsetChange)

        // Pull-up loading is off here; paging uses the adapter's load-more module set below.
        binding!!.buyCarSmartRefresh.setEnableLoadMore(false)
        binding!!.buyCarSmartRefresh.setOnRefreshListener {
            // The pull header and autoRefresh both end up here, requesting page one.
            viewModel.requestList(true, false)
        }

        binding!!.buyCarSortTv.clickDebounce {
            showCarSortDialog()
        }

        binding!!.buyCarBrandTv.clickDebounce {
            YCAnalysisManager.getInstance().trackClick(it, "a0010037200000100010")
            clickBrand(false)
        }

        binding!!.buyCarPriceTv.clickDebounce {
            showCarPriceDialog()
        }

        binding!!.buyCarYearTv.clickDebounce {
            showCarYearMileDialog()
        }

        binding!!.buyCarScreenTv.clickDebounce {
            YCAnalysisManager.getInstance().trackClick(it, "a0010037200000100011")
            val intent = Intent(getContext(), ScreenActivity::class.java)
            intent.putExtra("keyword", "")
            if (getActivity() is HomeActivity) {
                intent.putExtra("key_from", "homepage")
            } else {
                intent.putExtra("key_from", "buy_car_activity")
            }
            intent.putExtra("screen_condition", viewModel.mBuyCarCommonParamsModel)
            intent.putExtra("key_characteristic", viewModel.filterEntityEvent.value as Serializable?)
            // Request code 1 brings the chosen conditions back to onActivityResult.
            startActivityForResult(intent, 1)
        }

        // No load-more when the first page does not fill the screen.
        mAdapter?.loadMoreModule?.isEnableLoadMoreIfNotFullPage = false
        // Posted so the request starts after the current callback instead of inside it.
        mAdapter?.loadMoreModule?.setOnLoadMoreListener { binding!!.buyCarRecycler.post { loadMore() } }

        // Each scroll resets the collect click flag, updates the description panel and prefetches
        // details.
        binding!!.buyCarRecycler.setOnScrollListener { scrollY ->
            mAdapter?.isClickCollect = 0
            refreshCarDesc()
            cacheCar()
            if (scrollY > screenHeight) {
                binding!!.buyCarTop.show()
            } else {
                binding!!.buyCarTop.hide()
            }
        }

        binding!!.buyCarRecycler.setOnScrollOrientationListener { orientation ->
            if (getActivity() is HomeActivity) {
                val activity = getActivity() as HomeActivity
                // Orientation 1 shows the bottom bar and the low-price hint; any other value hides
                // them, only inside HomeActivity.
                if (orientation == 1) {
                    activity.showBottomBar()
                    activity.showLowPriceUpdateAppear()
                } else {
                    activity.hideBottomBar()
                    activity.startLowPriceUpdateDisappearAnim()
                }
            }
        }

        binding!!.buyCarTop.clickDebounce {
            goTop()
        }

        binding!!.flFooterPrint.clickDebounce {
            startContainerActivity(BrowseHistoryFragment::class.java.name)
            // A footprint tap also clears the low-price badge and its browse flag.
            binding!!.ivLowPriceFoot.hide()
            val reduceEntity = AppConfigHolder.reduceEntity
            reduceEntity?.browse = 0
            MobclickAgent.onEvent(context, "carlist_footprint")
            YCAnalysisManager.getInstance().trackClick(it, "a0010037200003100001", pageId = 372)
        }

        binding!!.ivBuyIm.clickDebounce {
            // Clearing car and store makes dealLoginResult use the generic chat branch if a login
            // comes first.
            viewModel.mClickCarListModel = null
            viewModel.clickStoreEntry = null
            onChatClick(null, "a0010004300001900000")

            YCAnalysisManager.getInstance().trackClick(it, "a0010004300001900000", pageId = 372)
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in initData.
        EventBus.getDefault().unregister(this)
        if (null != mEmptyBinding) {
            mEmptyBinding!!.unbind()
        }
    }

    override fun onDestroyView() {
        // Removed while binding is still in use; the cursor and count animation are released after
        // super.
        if (viewModel.appBarOffsetChange != null) {
            binding!!.buyCarAppbar.removeOnOffsetChangedListener(viewModel.appBarOffsetChange)
        }
        super.onDestroyView()
        if (mBrowseHistoryCursor != null) mBrowseHistoryCursor!!.close()
        if (mCountLabelAnimatorSet != null) mCountLabelAnimatorSet!!.cancel()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // When shown again, row tracking and the login prompt are brought up to date.
        if (!hidden) {
            refreshPageFromId()
            refreshHomeTip()
        }
        if (mHomeLoginTipView != null) {
            mHomeLoginTipView!!.onHiddenChanged(hidden)
        }
    }

    override fun onResume() {
        super.onResume()
        refreshCity()
        // A value of 1 or 0 flips to the other and triggers an animated refresh, so while it holds
        // either value every resume reloads; message 105 can set other values, which skip the
        // reload.
        if (viewModel.shouldHideRecommend == 1) {
            viewModel.shouldHideRecommend = 0
            autoRefresh()
        } else if (viewModel.shouldHideRecommend == 0) {
            viewModel.shouldHideRecommend = 1
            autoRefresh()
        }
        mAdapter?.isClickCollect = 0

        refreshHomeTip()

        startLoginHelp()


        // Both listed tabs send the referrer; outside HomeActivity a plain update runs.
        if (context is HomeActivity) {
            val homeActivity: HomeActivity = context as HomeActivity

            when (homeActivity.getCurTabId()) {
                R.id.buy_car_list -> {
                    ProviderUri.getInstance().updateWithReferrer(
                        requireContext(),
                        YCAnalysisManager.getInstance().getReferrer()
                    )
                }

                R.id.buy_car_favor -> {
                    ProviderUri.getInstance().updateWithReferrer(
                        requireContext(),
                        YCAnalysisManager.getInstance().getReferrer()
                    )
                }
            }
        } else {
            ProviderUri.getInstance().update(requireContext())
        }
        // Both title views take the shared search text from HomeSearchTitleView.
        if(null !=mSearchTitleView){
            mSearchTitleView!!.setSearchTxt(HomeSearchTitleView.getSearchText())
        }
        if (null != mHomeSearchTitleViewMirror) {

            mHomeSearchTitleViewMirror!!.setSearchTxt(HomeSearchTitleView.getSearchText())
        }
    }

    override fun onStart() {
        super<BaseFragment>.onStart()
        // The footprint button and row tracking are refreshed each time the fragment starts.
        refreshFootPrintBtn()


        refreshPageFromId()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshEvent(message: Message) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(message),
                this,
                changeQuickRedirect,
                false,
                4284,
                arrayOf<Class<*>>(Message::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Handles app-wide messages on the main thread by what: 1 login finished, 2 feedback, 105
        // recommendation flag, 114 low-price badge, 1017 clear collects, 1018 one collect state,
        // 1014 collect changes, 200000 brand choice.
        val obj = message.obj
        when (message.what) {
            1 -> {
                if (message.obj is MessageBean) {
                    // The pending action resumes only when the message is for this page; the list
                    // reloads either way.
                    if ((obj as MessageBean).pidNum == registerPageUrl()) {
                        val arg1 = message.arg1
                        dealLoginResult(arg1)
                    }
                }
                viewModel.requestList(true, false)
            }
            2 -> {
                if (mFeedbackDialog?.isShow() == true) {
                    mFeedbackDialog?.dismissFrom = 1
                    mFeedbackDialog?.addFeedback()
                }
            }
            105 -> {
                // Stored for onResume, which reloads only while the value is 0 or 1.
                viewModel.shouldHideRecommend = message.arg1
            }
            114 -> {
                binding.ivLowPriceFoot.hide()
                AppConfigHolder.instance.reduceEntity?.browse = 0
            }
            1017 -> {
                mClickedCarListModel = null
                mCLickedCarUcarId = -1
                // Every collect mark is cleared and the list reloads.
                mAdapter?.clearAllCollectStatus()
                viewModel.requestList(true, false)
            }
            1018 -> {
                mAdapter?.dealFollowStatus(
                    message.arg1,
                    message.arg2.toString()
                )
            }
            1014 -> {
                if (obj is FilterItem) {
                    // sortOrder 372 equals this page's id, and such messages are ignored.
                    if (obj.sortOrder == 372) {
                        return
                    }
                    // No tags clears every collect mark; otherwise the adapter updates the tagged
                    // cars.
                    if (obj.tags.isNullOrEmpty()) {
                        mAdapter?.clearAllCollectStatus()
                    } else {
                        mAdapter?.dealFollowStatus(
                            obj.tags,
                            obj.title,
                            viewModel.mClickCarListModel
                        )
                    }
                }
            }
            200000 -> {
                // Only the host whose brandScene matches reloads, without the pull animation.
                if (message.arg1 == brandScene) {
                    @Suppress("USELESS_CAST")
                    viewModel.refreshBrand(obj as? List<MasterBrandDataItem>)
                    refreshList(false,false)
                }
            }
        }
    }

    override fun initVariableId(): Int {
        return 3
    }

    override fun initContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_buy_car_list
    }


    override fun registerPageUrl(): String {
        return "372"
    }

    override fun registerPageProperties(): Map<String, Any> {
        val result = PatchProxy.proxy(
            arrayOf<Any?>(),
            this,
            changeQuickRedirect,
            false,
            4329,
            arrayOf<Class<*>>(),
            Map::class.java
        )
        if (result.isSupported) {
            @Suppress("UNCHECKED_CAST")
            return result.result as Map<String, Any>
        }
        val buildCommonParams = AnalyticsParams.buildParamsByPageId(372)
        buildCommonParams["buss_id"] = "cyderix"
        // mMsgId is reported once and then cleared, so later calls send an empty push id.
        buildCommonParams["push_id"] = mMsgId ?: ""
        mMsgId = null
        return buildCommonParams
    }
    /**
     * @Desc 使用参数创建列表
     */
    fun setBuyCarCommonParamArgs(
        args: Bundle?,
        isClone: Boolean,
        pFromId: Int
    ) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(
                    args,
                    java.lang.Byte.valueOf(if (isClone) 1.toByte() else 0.toByte()),
                    Integer.valueOf(pFromId)
                ),
                this,
                changeQuickRedirect,
                false,
                4309,
                arrayOf<Class<*>>(Bundle::class.java, java.lang.Boolean.TYPE, Integer.TYPE),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Applies conditions handed to an existing fragment; msg_id and tao_push_id are read even
        // when the bundle has no screen_condition, and the method returns right after in that
        // case.
        var fromSearch = false
        if (args != null) {
            mMsgId = args.getString("msg_id")
            mTaoPushId = args.getString("tao_push_id")
            val screenCondition =
                args.getSerializable("screen_condition") as BuyCarCommonParamsModel? ?: return
            fromSearch = args.getBoolean("key_from_search")
            openBrand = args.getBoolean("open_brand")
            // isClone replaces the whole model with a copy; otherwise only nflag is copied onto
            // the current model, which is left unchanged when it is null.
            if (isClone) {
                try {
                    mBuyCarCommonParamsModel = screenCondition.clone() as BuyCarCommonParamsModel
                } catch (e: CloneNotSupportedException) {
                    e.printStackTrace()
                }
            } else {
                mBuyCarCommonParamsModel?.nflag = screenCondition.nflag
            }
            // An origin from search overrides pFromId with 43001.
            this.pFromId = if (fromSearch) 43001 else pFromId
            viewModel?.let {
                // The year series is cleared in the request and in both models so a previous year
                // choice does not stay.
                viewModel.carListParameters?.setYs("")
                viewModel.mBuyCarCommonParamsModel?.yearSeries = ""
                mBuyCarCommonParamsModel?.yearSeries = ""
                //更新筛选条件
                viewModel.refreshConditions(mBuyCarCommonParamsModel)
                //更新顶部搜索框
                setSearchTxt(mBuyCarCommonParamsModel?.keyWord ?: "")
                viewModel.mTaoPushId = mTaoPushId
                refreshList(true, false)
                if (openBrand) {
                    clickBrand(mBuyCarCommonParamsModel?.selectedLabels?.any {
                        it.labelFieldMap.keys.contains(
                            "newenergyCar"
                        )
                    } ?: false)
                }
            }
        }
    }

    /**
     * @Desc 检查搜索条件参数
     */
    fun checkBuyCarCommonParams(args: Bundle?): Boolean {
        val result = PatchProxy.proxy(
            arrayOf<Any?>(args),
            this,
            changeQuickRedirect,
            false,
            4308,
            arrayOf<Class<*>>(Bundle::class.java),
            java.lang.Boolean.TYPE
        )
        return if (result.isSupported) {
            result.result as Boolean
        } else {
            // The view model performs the check.
            viewModel.checkBuyCarCommonParams(args)
        }
    }

    fun showOrHideLoginTipView(show: Boolean) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(java.lang.Byte.valueOf(if (show) 1.toByte() else 0.toByte())),
                this,
                changeQuickRedirect,
                false,
                4341,
                arrayOf<Class<*>>(java.lang.Boolean.TYPE),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Plays the prompt's enter or exit animation; nothing happens before initHomeTipView has
        // run.
        if (show) {
            mHomeLoginTipView?.enterAnim()
        } else {
            mHomeLoginTipView?.exitAnim()
        }
    }

    /**
     * @Desc 更新列表和标题上的城市
     */
    fun updateBuyCity(cityId: String?, cityName: String?, provinceId: String?) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(cityId, cityName, provinceId),
                this,
                changeQuickRedirect,
                false,
                4297,
                arrayOf<Class<*>>(
                    String::class.java,
                    String::class.java,
                    String::class.java
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Null or non-numeric ids become 0 through toIntOrZero.
        CyderixApplicationLike.getCyderixInstance().setBuyCarCityMap(
            "", 0,
            cityName, cityId.toIntOrZero(), "",
            0, provinceId.toIntOrZero()
        )
        setSearchCityName(cityName ?: "")
        refreshList(true, false)
        val message = Message.obtain()
        // Message 102 is posted to other subscribers after the city is stored.
        message.what = 102
        EventBus.getDefault().post(message)
        // Search hints are reloaded for the new city; a null id is sent as "".
        viewModel.getSearchWords(cityId ?: "")
    }

    /**
     * @Desc 根据条件自动刷新一次列表
     */
    private fun autoRefresh() {
        if (PatchProxy.proxy(
                arrayOf<Any?>(),
                this,
                changeQuickRedirect,
                false,
                4286,
                arrayOf<Class<*>>(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // SmartRefreshLayout autoRefresh with 30 ms delay, 250 ms animation and drag rate 1;
        // animationOnly false makes it fire the refresh listener set in onClick, which requests
        // page one.
        binding.buyCarSmartRefresh.autoRefresh(30, 250, 1f, false)
    }

    private fun getSearchTxt(): String {
        val result = PatchProxy.proxy(
            arrayOf<Any?>(),
            this,
            changeQuickRedirect,
            false,
            4303,
            arrayOf<Class<*>>(),
            String::class.java
        )
        return if (result.isSupported) {
            result.result as String
        } else {
            // Empty when the title view is not yet created.
            mSearchTitleView?.searchTxt ?: ""
        }
    }

    //是否为推荐车系或附近车源
    private fun isRecommendOrNear(carListModel: CarListModel): Boolean {
        val result = PatchProxy.proxy(
            arrayOf<Any?>(carListModel),
            this,
            changeQuickRedirect,
            false,
            4349,
            arrayOf<Class<*>>(CarListModel::class.java),
            java.lang.Boolean.TYPE
        )
        return if (result.isSupported) {
            // True when listType equals the RECOMMEND or NEAR value; callers use it to pick click
            // ids.
            result.result as Boolean
        } else carListModel.listType == CarListType.RECOMMEND.value || carListModel.listType == CarListType.NEAR.value
    }

    /** Next page of the list (load more at the bottom). */
    private fun loadMore() {
        // Requests the next page; carListEvent then appends the items.
        viewModel.requestList(false, false)
    }

    private fun refreshSiftCondition(msg: String?, siftModel: PageConditionModel?) {
        if (PatchProxy
                .proxy(
                    arrayOf<Any?>(msg, siftModel),
                    this,
                    changeQuickRedirect,
                    false,
                    4316,
                    arrayOf<Class<*>>(String::class.java, PageConditionModel::class.java),
                    Void.TYPE
                )
                .isSupported
        ) {
            return
        }
        // No page condition leaves the condition row as it is.
        if (siftModel == null) {
            return
        }
        // The refresher receives the page condition, the keyword ("" when null) and this fragment;
        // the last lambda hides the condition row.
        ifNotEmpty(viewModel.mBuyCarCommonParamsModel,
                SiftConditionRefresher(siftModel, msg ?: "", this),
                {
                    //没有条件的时候，需要隐藏
                    mBuyCarSiftConditionViewHolder?.hide()
                }
            )
    }

    /**
     * 转换kwtype成字符串
     *
     * kwtype	int	0表示精准匹配;1表示部分精准匹配;2表示品牌车系;3表示全文模糊
     */
    private fun setKwType(from: String?): String {
        val result = PatchProxy
            .proxy(
                arrayOf<Any?>(from),
                this,
                changeQuickRedirect,
                false,
                4280,
                arrayOf<Class<*>>(String::class.java),
                String::class.java
            )
        return if (result.isSupported) {
            // Codes outside 0 to 3, null included, give an empty label.
            result.result as String
        } else
            when (from) {
                "0" -> "精准匹配"
                "1" -> "部分精准匹配"
                "2" -> "仅品牌车系"
                "3" -> "全文模糊匹配"
                else -> ""
            }

    }

    private fun setRecSerialData(result: List<RecBrandCarSerialModel>?) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(result),
                this,
                changeQuickRedirect,
                false,
                4290,
                arrayOf<Class<*>>(List::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // The whole list is wrapped into one model for the recommended serial row.
        mBuyCarRecSerialView?.setModelData(RecCarSerialModel(result))
    }
}
