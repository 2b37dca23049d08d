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
import density.DensityUtil
import app.prefs.PrefsStore
import app.util5.ScreenUtil
import statusbar.StatusBarUtil

/**
 * Buy-car list fragment.
 */
class FragmentBuyCarNew : BaseFragment<FragmentBuyCarListBinding, BuyCarViewModel>(), PageSetting {

    companion object {
        const val BRAND_SCENE_BUY_ACTIVITY = 1
        const val BRAND_SCENE_HOME = 0
        /**
         * The GO_LOGIN_BY_* values are passed as login request codes and matched in
         * dealLoginResult.
         */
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

        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    private var mAdapter: BuyCarAdapter? = null
    /**
     * NONE skips locking, so the first access must not race between threads.
     */
    private val mAppointForm: String by lazy(LazyThreadSafetyMode.NONE) {
        HomeConstants.APPOINT_FORM_RECOMMEND_CAR_LIST
    }


    private var mBuyCarFilterBarView: BuyCarFilterBarView? = null
    private var mBuyCarSiftConditionViewHolder: BuyCarSiftConditionViewHolder? = null

    private var mHotSerialViewHolder: BuyCarSerialViewHolder? = null

    private var mAppointStoreDialog: AppointStoreDialog? = null
    private var mCountLabelAnimatorSet: AnimatorSet? = null

    private var brandScene: Int = BRAND_SCENE_HOME
    private var openBrand: Boolean = false


    private var mCLickedCarUcarId = -1
    private var mClickedCarListModel: CarListModel? = null

    private var mBrowseHistoryCursor: Cursor? = null
    private var mBuyCarCommonParamsModel: BuyCarCommonParamsModel? = null
    private var mBuyCarEmptyViewHolder: BuyCarEmptyViewHolder? = null
    private var mBuyCarLabelFilterDialog: BuyCarLabelFilterDialog? = null
    private var mBuyCarRecSerialView: BuyCarRecSerialView? = null
    private var mBuyCarStoreView: BuyCarStoreView? = null
    private var mCarPriceDialog: CarPriceDialog? = null
    private var mCarSeriesHolder: CarSeriesYearHolder? = null
    private var mCarSortDialog: CarSortDialog? = null
    private var mCarYearMileDialog: CarYearMileDialog? = null
    private var mClueDialog: NewClueDialog? = null
    private var mCollectSuccessDialog: CollectSuccessDialog? = null
    private var mEmptyBinding: LayoutBuyCarListEmptyBinding? = null
    private var mFeedbackDialog: FeedbackDialog? = null
    private var mHeaderCarDescView: CarDescView? = null
    private var mHomeLoginTipView: HomeLoginTipView? = null
    private var mHomeSearchTitleViewMirror: HomeSearchTitleView? = null
    private var mHomeTopLogoView: HomeTopLogoView? = null
    private var mHomeTopLogoViewMirror: HomeTopLogoView? = null
    private var mHomeTopStoreCountView: HomeTopStoreCountView? = null
    private var mNoticeDialog: CommonSuccessDialog? = null
    private var mPrevAppBarOffset: Int = 0
    private var mSearchTitleView: HomeSearchTitleView? = null
    private var mVerticalOffset: Int = 0
    private var mVideoRecView: BuyCarVideoRecView? = null
    private var screenHeight: Int = 0

    private fun changeMode(pricMode: Int, view: View) {
        // When a Robust patch is loaded for this method, the proxy runs it and reports
        // isSupported, so the body below is skipped. Every method here opens with the same check.
        if (PatchProxy.proxy(arrayOf<Any?>(pricMode, view), this,
                FragmentBuyCarNew.changeQuickRedirect, false, 4275,
                arrayOf<Class<*>?>(Int::class.javaPrimitiveType, View::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // The argument is the mode being left. A value of 2 switches to mode 1, and any other
        // value switches to mode 2. The tracked click type records the mode switched to.
        if (pricMode == 2) {
            YCAnalysisManager.getInstance().trackClickWithDefaults(view, "a0010037200000000002", type = 1)
            mSearchTitleView?.setPicMode(1)
            mHomeSearchTitleViewMirror?.setPicMode(1)
            viewModel.mPicMode = 1
            mSearchTitleView?.refreshPicMod()
            mHomeSearchTitleViewMirror?.refreshPicMod()
            // The mode is persisted under "buy_car_pic_mode" as well as set on the view model, so
            // both stay in step.
            PrefsStore.saveConfigInt("buy_car_pic_mode", 1)
            // Only rows of type 0 become type 4. Every other row type keeps its value.
            mAdapter?.data?.forEach {
                if (it.mItemType == 0) {
                    it.mItemType = 4
                }
            }
        } else {
            YCAnalysisManager.getInstance().trackClickWithDefaults(view, "a0010037200000000002", type = 2)
            mSearchTitleView?.setPicMode(2)
            mHomeSearchTitleViewMirror?.setPicMode(2)
            viewModel.mPicMode = 2
            mSearchTitleView?.refreshPicMod()
            mHomeSearchTitleViewMirror?.refreshPicMod()
            PrefsStore.saveConfigInt("buy_car_pic_mode", 2)
            // This reverses the switch above: type 4 rows go back to type 0, and other types are
            // left alone.
            mAdapter?.data?.forEach {
                if (it.mItemType == 4) {
                    it.mItemType = 0
                }
            }
        }
        // Item types were changed in place while positions stayed the same, so the whole list is
        // rebound to pick up the new view types.
        mAdapter?.notifyDataSetChanged()
    }

    private fun clearSearchKeyWord() {
        if (PatchProxy.proxy(
                arrayOf<Any?>(), this, FragmentBuyCarNew.changeQuickRedirect,
                false, 4315, arrayOf<Class<*>?>(), Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Both the common params and the list parameters carry a keyword. Clearing only one would
        // leave them out of step.
        viewModel.mBuyCarCommonParamsModel?.keyWord = ""
        viewModel.carListParameters?.keyWord = ""
    }



    private fun clickAppointBtn(model: CarListModel) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(model), this, FragmentBuyCarNew.changeQuickRedirect,
                false, 4338, arrayOf<Class<*>?>(CarListModel::class.java), Void.TYPE
            ).isSupported
        ) {
            return
        }

        // After login, dealLoginResult reopens the dialog using viewModel.mClickCarListModel, not
        // this argument.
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
        // The flag reaches the proxy as a byte, 1 for true and 0 for false, while the declared
        // parameter type stays primitive boolean.
        if (PatchProxy.proxy(
                arrayOf<Any?>((if (isNewEnergy) 1 else 0).toByte()), this, FragmentBuyCarNew.changeQuickRedirect,
                false, 4322, arrayOf<Class<*>?>(Boolean::class.javaPrimitiveType), Void.TYPE
            ).isSupported
        ) {
            return
        }

        // The label filter dialog is closed before leaving for the brand screen.
        dismissBuyCarLabelFilterDialog()

        val intent = Intent(context, ContainerActivity::class.java)
        // ContainerActivity receives the fragment class name under "fragment" and its arguments
        // under "bundle".
        intent.putExtra("fragment", BrandFragment::class.java.name)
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
        // The picked city comes back under request code SCREEN_CONDITION_CITY_FLAG and is read by
        // dealCityResult.
        startContainerActivityForResult(
            CitySelectFragment::class.java.name, true, bundleOf(
                "key_city_name" to BuyCarCity.getBuyCarCityName(),
                "key_show_tip_label" to true
            ), SCREEN_CONDITION_CITY_FLAG
        )
    }

    private fun cacheCar() {
        if (PatchProxy.proxy(
                arrayOf<Any?>(), this, FragmentBuyCarNew.changeQuickRedirect,
                false, 4276, arrayOf<Class<*>?>(), Void.TYPE
            ).isSupported
        ) {
            return
        }
        try {
            val layoutManager = binding.buyCarRecycler.layoutManager
            // The result is -1 when the manager is not a LinearLayoutManager or nothing is laid
            // out yet, and then nothing is prefetched.
            var end: Int = (layoutManager as? LinearLayoutManager)?.findLastVisibleItemPosition() ?: -1
            if (end >= 0) {
                val size = mAdapter?.data?.size ?: 0
                // The detail fetched is for the item one before the last visible one. If the last
                // visible is 5, data[0] and data[4] are fetched. If it is 0, end is clamped to 0
                // and data[0] is fetched twice.
                end -= 1
                if (end < 0) {
                    end = 0
                }
                // This keeps end inside the adapter data. An empty list fetches nothing.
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

    private fun goCarDetail(carListModel: CarListModel, position: Int) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(carListModel, position), this, FragmentBuyCarNew.changeQuickRedirect,
                false, 4319, arrayOf<Class<*>?>(CarListModel::class.java, Int::class.javaPrimitiveType), Void.TYPE
            ).isSupported
        ) {
            return
        }

        // The car is marked as read before the detail screen opens.
        CarBiz.getInstance().updateIsRead(carListModel)

        context?.let { context ->
            val carId = carListModel.ucarID.toString()
            // A missing store id is passed as an empty string.
            val storeId = carListModel.storeId ?: ""
            CarDetailContainerActivity.startDetail(context, carId, storeId, CarDetailContainerActivity.createDetailParams(372))
        }
    }

    private fun dismissBuyCarLabelFilterDialog() {
        if (PatchProxy.proxy(
                arrayOf<Any?>(), this, FragmentBuyCarNew.changeQuickRedirect,
                false, 4324, arrayOf<Class<*>?>(), Void.TYPE
            ).isSupported
        ) {
            return
        }
        // A showing dialog is only dismissed and its reference kept. Otherwise the expanded label
        // is cleared and the reference dropped.
        if (mBuyCarLabelFilterDialog?.isShow == true) {
            mBuyCarLabelFilterDialog?.dismiss()
        } else {
            mBuyCarFilterBarView?.clearExpandedLabel()
            mBuyCarLabelFilterDialog = null
        }
    }

    private val dialogHeight: Int
        get() {
            val result = PatchProxy.proxy(
                arrayOf<Any?>(), this, FragmentBuyCarNew.changeQuickRedirect,
                false, 4327, arrayOf<Class<*>?>(), Int::class.javaPrimitiveType
            )
            // A patched getter hands its value back through result, and that value is cast to Int.
            if (result.isSupported) {
                return result.result as Int
            }
            return try {
                // The height is screen height minus status bar, current vertical offset, sort bar
                // height and 100dp. For example, 2000 - 80 - 0 - 120 - 300 (100dp at density 3)
                // gives 1500.
                ScreenUtil.getScreenHeight(context) - StatusBarUtil.getStatusBarHeight(
                    activity
                ) - mVerticalOffset - binding.buyCarSortTv.height - DensityUtil.dp2px(100)
            } catch (e: Exception) {
                e.printStackTrace()
                // This is 0 whenever any of the measurements throws.
                0
            }
        }

    private fun dealLoginResult(type: Int) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(type), this, FragmentBuyCarNew.changeQuickRedirect,
                false, 4285, arrayOf<Class<*>?>(Int::class.javaPrimitiveType), Void.TYPE
            ).isSupported
        ) {
            return
        }
        // The type is the login request code. Codes not listed here, such as
        // GO_LOGIN_BY_CAPTURE_CLUE_HOME, do nothing.
        when (type) {
            GO_LOGIN_BY_COLLECT -> {
                // The collect action runs and the adapter's follow state is updated for the same
                // model.
                viewModel.mClickCarListModel?.let {
                    viewModel.clickCollect(it)
                    mAdapter?.dealFollowStatus(it)
                }
            }
            GO_LOGIN_BY_WECHAT -> {
                // With a clicked car, the page id depends on isRecommendOrNear. Without one, it
                // depends on whether a store entry was clicked, and that store's id is passed on.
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
            GO_LOGIN_BY_FEEDBACK -> {
                mFeedbackDialog?.setDismissFrom(1)
                mFeedbackDialog?.addFeedback()
            }
        }
    }

    private fun dealCityResult(data: Intent) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(data), this, FragmentBuyCarNew.changeQuickRedirect,
                false, 4296, arrayOf<Class<*>?>(Intent::class.java), Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Each extra may be null and is passed on unchanged.
        updateBuyCity(
            data.getStringExtra("key_city_id"),
            data.getStringExtra("key_city_name"),
            data.getStringExtra("key_district_id")
        )
    }

    private fun dealSearchResult(data: Intent) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(data), this, FragmentBuyCarNew.changeQuickRedirect,
                false, 4299, arrayOf<Class<*>?>(Intent::class.java), Void.TYPE
            ).isSupported
        ) {
            return
        }
        // as? yields null for a missing extra or one of another type, and then nothing changes.
        val params = data.getSerializableExtra(SEARCH_WORD) as? BuyCarCommonParamsModel
        if (params != null) {
            // The old list keyword is cleared before the new parameters are applied. Then the
            // search text, the views and the list parameters are set, in that order, before the
            // list is refreshed.
            viewModel.carListParameters?.keyWord = ""
            setSearchTxt(params.keyWord)
            viewModel.setViewByParameters(params)
            viewModel.setCarListParameters(params)
            refreshList(true)
        }
    }

}
