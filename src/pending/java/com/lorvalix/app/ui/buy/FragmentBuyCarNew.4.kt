package com.lorvalix.app.ui.buy

import android.text.TextUtils
import android.view.View
import android.view.animation.OvershootInterpolator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralvadex.netlib.model.CarListModel
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.velvelix.stc.PageSetting
import com.google.gson.Gson
import com.lxj.xpopup.core.BasePopupView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.cyderix.mvvm.base.BaseFragment
import com.lorvalix.app.R
import com.lorvalix.app.bean.MainBg
import com.lorvalix.app.bean.SortField
import com.lorvalix.app.databinding.FragmentBuyCarListBinding
import com.lorvalix.app.ui.buy.adapter.BuyCarAdapter
import com.lorvalix.app.ui.buy.model.BuyCarCommonParamsModel
import com.lorvalix.app.ui.buy.view.BuyCarVideoRecView
import com.lorvalix.app.ui.buy.view.CarDescView
import com.lorvalix.app.ui.home.view.HomeSearchTitleView
import com.lorvalix.app.ui.home.view.HomeTopLogoView
import com.lorvalix.app.ui.home.view.HomeTopStoreCountView
import com.lorvalix.app.widget.BuyCarLabelFilterDialog
import com.lorvalix.app.widget.CarPriceDialog
import com.lorvalix.app.widget.CarSortDialog
import com.lorvalix.app.widget.CarYearMileDialog
import ext.loadUrl
import app.model.BuyCarDescModel
import app.prefs.PrefsStore
import app.util3.BuyCarCity
import app.util3.CarFilterHelper
import app.util3.LoginManager
import display.DensityUtil
import footer.ListFooterModel
import transformation.ImageTransformation

class FragmentBuyCarNew : BaseFragment<FragmentBuyCarListBinding, BuyCarViewModel>(), PageSetting {

    companion object {
        /**
         * This is exposed as a static field for the PatchProxy checks in each method.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }


    private var mSearchTitleView: HomeSearchTitleView? = null
    private var mHomeTopStoreCountView: HomeTopStoreCountView? = null
    private var mHomeTopLogoView: HomeTopLogoView? = null
    private var mHomeTopLogoViewMirror: HomeTopLogoView? = null
    private var mAdapter: BuyCarAdapter? = null
    private var mPrevAppBarOffset = 0
    private var mHeaderCarDescView: CarDescView? = null
    private var mBuyCarCommonParamsModel: BuyCarCommonParamsModel? = null
    private var mCarSortDialog: CarSortDialog? = null
    private var mCarPriceDialog: CarPriceDialog? = null
    private var mCarYearMileDialog: CarYearMileDialog? = null
    private var mBuyCarLabelFilterDialog: BuyCarLabelFilterDialog? = null
    private var mVideoRecView: BuyCarVideoRecView? = null
    /**
     * 初始化顶部切换背景
     */
    private fun initTopHeader(mainBg: MainBg?) {
        // When a loaded patch handles this call, the original body is skipped.
        if (PatchProxy.proxy(arrayOf<Any?>(mainBg), this, changeQuickRedirect, false, 4263, arrayOf<Class<*>>(MainBg::class.java), Void.TYPE).isSupported) {
            return
        }
        var mainBgImg = mainBg?.mainBgImg
        // A null or empty image from the argument falls back to the default from CarFilterHelper.
        if (TextUtils.isEmpty(mainBgImg)) {
            val mainBgDefault = CarFilterHelper.getMainBg()
            mainBgImg = mainBgDefault?.mainBgImg
        }
        binding.ivTopIndex.loadUrl(mainBgImg, placeholder = R.mipmap.bg_top)
        if (!TextUtils.isEmpty(mainBgImg)) {
            Glide.with(this)
                .load(mainBgImg)
                .apply(RequestOptions().e0(ImageTransformation(50)))
                .into(binding.ivTopLogo)
        } else {
            // With no image URL at all, the bundled bg_top is shown in both views.
            Glide.with(this)
                .load(R.mipmap.bg_top)
                .apply(RequestOptions().e0(ImageTransformation(50)))
                .into(binding.ivTopLogo)
        }
    }

    private fun initVideoRecView() {
        if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 4331, arrayOfNulls<Class<*>>(0), Void.TYPE).isSupported) {
            return
        }
        // The header is added only once, so repeated calls do not stack views in the adapter. It
        // stays hidden until shown elsewhere.
        if (mVideoRecView == null) {
            val videoRecView = BuyCarVideoRecView(requireContext()) { _, _ -> }
            mAdapter?.addHeaderView(videoRecView.getRootView())
            mVideoRecView = videoRecView
        }
        mVideoRecView?.hide()
    }

    private fun matchSelectLabel() {
        if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 4351, arrayOfNulls<Class<*>>(0), Void.TYPE).isSupported) {
            return
        }
        val sortFieldJson: String? = PrefsStore.getConfigString("key_list_filter_tem")
        // Labels are restored only when a saved filter JSON exists.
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
            // Only dialogs that are currently showing are animated. Null dialogs are ignored.
            if (basePopupView != null && basePopupView.isShow) {
                val contentView: View? = basePopupView.getPopupContentView()
                // This lifts the content 70dp over 350 ms. A tension of 0 gives no overshoot past
                // the target.
                contentView?.animate()?.translationY(-DensityUtil.dp2px(70).toFloat())?.setDuration(350)?.setInterpolator(
                    OvershootInterpolator(0f)
                )?.start()
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    private fun onChatClick(carId: Int?, carName: String?, pic: String?) {
        if (PatchProxy.proxy(arrayOf<Any?>(carId, carName, pic), this, changeQuickRedirect, false, 4336, arrayOf<Class<*>>(Int::class.javaObjectType, String::class.java, String::class.java), Void.TYPE).isSupported) {
            return
        }
        if (LoginManager.isLoggedIn()) {
            // "2" is sent when WeChat is installed, otherwise "1".
            val type = if (LoginManager.isWeixinInstalled(activity)) "2" else "1"
            viewModel.getWeChatInfo(type, carId, carName, pic)
        } else {
            // Users who are not logged in are sent to login with request code 1003 instead.
            LoginManager.startLoginActivity(activity, 1003)
        }
    }

    private fun refreshCarDesc() {
        if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 4277, arrayOfNulls<Class<*>>(0), Void.TYPE).isSupported) {
            return
        }
        try {
            // True when no year series is set. In that case the method returns at once and the
            // header view is left as it is.
            val canShowYearSeries: Boolean =
                viewModel.mBuyCarCommonParamsModel?.getYearSeries().isNullOrEmpty()
            if (canShowYearSeries) {
                return
            }
            val firstView: RecyclerView.LayoutManager? = binding.buyCarRecycler.getLayoutManager()
            val layoutManager: LinearLayoutManager? =
                if (firstView is LinearLayoutManager) firstView else null
            // This is -1 when the manager is not linear. findViewByPosition(-1) then gives null,
            // so nothing is refreshed.
            val firstVisiblePosition: Int = layoutManager?.findFirstVisibleItemPosition() ?: -1
            val firstChildView: View? = layoutManager?.findViewByPosition(firstVisiblePosition)
            if (firstChildView != null) {
                if (mAdapter?.data.isNullOrEmpty() == true) {
                    mHeaderCarDescView?.hide()
                    return
                }
                // Index-based lookups below can run past the end of the list; any such exception
                // is printed rather than thrown.
                var carlistModel: CarListModel? = null as CarListModel?
                when (firstVisiblePosition) {
                    // The first row can carry ucarID 0. In that case the second row is described,
                    // if there is one.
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
                        // One header precedes the data, so adapter position p maps to data index p
                        // - 1. For example, position 5 reads data index 4.
                        val carModelNamePos: Int = firstVisiblePosition - 1
                        val size: Int = mAdapter?.data?.size ?: 0
                        if (carModelNamePos < size) {
                            carlistModel =
                                mAdapter?.data?.get(carModelNamePos) as CarListModel?
                            val size: Int = mAdapter?.data?.size ?: 0
                            if (firstVisiblePosition < size) {
                                val bottom: Int = firstChildView.getBottom()
                                val descViewHeight: Int =
                                    mHeaderCarDescView?.getRootView()?.getHeight() ?: 0

                                // The row above has almost scrolled under the description view, so
                                // the next row is described instead. At position 5 that is data
                                // index 5.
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
                                    // A ucarID of 0 at data index p - 1 also falls through to data
                                    // index p.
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
            e.printStackTrace()
        }
    }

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
        // A null model or a null result does not hide the view here. Only an explicit false hides
        // it.
        if (canShowYearSeries == false) {
            mHeaderCarDescView?.hide()
            return
        }
        val yearSeries: String? = commonParamsModel?.getYearSeries()
        // An empty year series returns without hiding the view.
        if (yearSeries.isNullOrEmpty()) {
            return
        }
        listModel?.run {
            if (getUcarID() != 0) {
                // Only rows from the "主列表" module fill the view. Rows from other modules hide it.
                if (local_module == "主列表") {
                    if (getCarConfigs().isNullOrEmpty()) {
                        mHeaderCarDescView?.hide()
                    } else {
                        val carDescModel: ListFooterModel = BuyCarDescModel(getCarConfigs())
                        carDescModel.title = getCarModelName()
                        mHeaderCarDescView?.setModelData(carDescModel)
                        // A scroll reset is done only when the caller passes true. The default is
                        // false.
                        if (isFromActivity == true) {
                            mHeaderCarDescView?.resetScroll()
                        }
                    }
                } else {
                    mHeaderCarDescView?.hide()
                }
            } else {
                // Rows with ucarID 0 hide the view only when mItemType is 8. Otherwise the view
                // keeps its current content.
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
        val buyCarCityName: String = BuyCarCity.getBuyCarCityName()
        val storeId: String? = PrefsStore.getConfigString("store_id")
        // && binds tighter than ||. The list reloads when the city name differs from the title. It
        // also reloads when a store is selected and the stored store id differs from it.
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
        // Each dialog is checked separately. Dialogs that were never created are null and are
        // skipped by moveDialog.
        moveDialog(mCarSortDialog)
        moveDialog(mCarPriceDialog)
        moveDialog(mCarYearMileDialog)
        moveDialog(mBuyCarLabelFilterDialog)
    }
}
