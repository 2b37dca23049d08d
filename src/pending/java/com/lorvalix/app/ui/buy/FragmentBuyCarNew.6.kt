package com.lorvalix.app.ui.buy

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import com.velvelix.stc.PageSetting
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.cyderix.mvvm.base.BaseFragment
import com.lorvalix.app.CyderixApplicationLike
import com.lorvalix.app.bean.HomeTitleModel
import com.lorvalix.app.bean.HomeTopLogoModel
import com.lorvalix.app.databinding.FragmentBuyCarListBinding
import com.lorvalix.app.ui.buy.model.BuyCarCommonParamsModel
import com.lorvalix.app.ui.buy.view.BuyCarStoreView
import com.lorvalix.app.ui.home.view.HomeSearchTitleView
import com.lorvalix.app.ui.home.view.HomeTopLogoView
import com.lorvalix.app.ui.home.view.HomeTopStoreCountView
import ext.setOnNoRepeatClick
import screen.DensityUtil
import app.util3.CarFilterHelper
import app.util3.StatusBarUtils

class FragmentBuyCarNew : BaseFragment<FragmentBuyCarListBinding, BuyCarViewModel>(), PageSetting {
    private var mHomeSearchTitleViewMirror: HomeSearchTitleView? = null
    private var mHomeTopLogoView: HomeTopLogoView? = null
    private var mHomeTopLogoViewMirror: HomeTopLogoView? = null
    private var mBuyCarStoreView: BuyCarStoreView? = null
    private var mBuyCarCommonParamsModel: BuyCarCommonParamsModel? = null
    private var mSearchTitleView: HomeSearchTitleView? = null
    private var mHomeTopStoreCountView: HomeTopStoreCountView? = null

    /** 设置搜索栏城市名 */
    private fun setSearchCityName(cityName: String?) {
        // When the proxy reports the call as supported, a patched implementation has handled it
        // and nothing below runs. The same guard opens every method in this class.
        if (PatchProxy.proxy(arrayOf<Any?>(cityName), this, changeQuickRedirect, false, 4298, arrayOf<Class<*>>(String::class.java), Void.TYPE).isSupported) return
        // A null or empty city name leaves both search bars showing their current city.
        if (!TextUtils.isEmpty(cityName)) {
            mSearchTitleView?.setCity(cityName)
            mHomeSearchTitleViewMirror?.setCity(cityName)
        }
    }

    /** 设置搜索栏提示词 */
    private fun setSearchHint(hint: String?) {
        if (PatchProxy.proxy(arrayOf<Any?>(hint), this, changeQuickRedirect, false, 4305, arrayOf<Class<*>>(String::class.java), Void.TYPE).isSupported) return
        // Every setter updates the main bar and its mirror together so both always show the same
        // text.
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
        val view = HomeSearchTitleView(requireContext(), {
            goCitySelect()
        }, { keyWord: String?, searchType: Int?, keyWordType: String? ->
            // Type 0 opens the search page, any other type searches in place
            if (searchType != 0) {
                viewModel.refreshConditions(null)
                viewModel.carListParameters?.keyWord = keyWord
                viewModel.mBuyCarCommonParamsModel?.keyWord = keyWord
                viewModel.mBuyCarCommonParamsModel?.keyWordType = keyWordType
                // Both bars get the keyword, whichever bar the search came from.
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
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        binding.flSearch.addView(view.getRootView(), -1, -2)
        mSearchTitleView = view

        // The mirror repeats the main bar's callbacks exactly. Any change to one handler must be
        // made to the other too.
        val mirror = HomeSearchTitleView(requireContext(), {
            goCitySelect()
        }, { keyWord: String?, searchType: Int?, keyWordType: String? ->
            if (searchType != 0) {
                viewModel.refreshConditions(null)
                viewModel.carListParameters?.keyWord = keyWord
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
            viewModel.clickStoreEntry = it
            viewModel.mClickCarListModel = null
            onChatClick(null, "a00100037200000800001", it.storeId)
        }
        // The store view is added hidden.
        binding.flStoreInfo.addView(mBuyCarStoreView!!.getRootView(), -1, -2)
        mBuyCarStoreView!!.hide()
    }


    /** 顶部图标 */
    private fun setTopLogo() {
        if (PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 4273, arrayOf<Class<*>>(), Void.TYPE).isSupported) return
        val view = HomeTopLogoView(requireContext())
        // The logo is a fixed 40dp by 40dp square, in both the main slot and the mirror slot.
        binding.flLogo.addView(view.getRootView(), DensityUtil.dp2px(40), DensityUtil.dp2px(40))
        mHomeTopLogoView = view

        val mirror = HomeTopLogoView(requireContext())
        binding.flLogoMirror.addView(mirror.getRootView(), DensityUtil.dp2px(40), DensityUtil.dp2px(40))
        mHomeTopLogoViewMirror = mirror
    }

    /** 顶部门店数量 */
    private fun setTopStoreCount() {
        if (PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 4272, arrayOf<Class<*>>(), Void.TYPE).isSupported) return
        // mainBg is read once here. The click handler below keeps using these values even if the
        // helper's data changes later.
        val mainBg = CarFilterHelper.getMainBg()
        val view = HomeTopStoreCountView(requireContext())
        // Clearing first means a repeated call replaces the count view rather than stacking a
        // second one.
        binding.flStoreCount.removeAllViews()
        binding.flStoreCount.addView(view.getRootView(), -1, DensityUtil.dp2px(40))
        binding.flStoreSpace.setOnNoRepeatClick {
            TcStatistics.buttonClick(
                event = TcAppNewCarClickEvent.Tc_App_NewCar_Logo,
                props = mapOf(
                    "content_cartype" to mainBg.buttonText,
                    "content_type" to mainBg.title
                ),
                "content_id" to mainBg.buttonUrl
            )
            onChatClick(AppFunctionPointConstant.FunctionPoint000310, null, mainBg.buttonUrl)
        }
        // With no config or no store count, an empty string is shown.
        val storeCount = CyderixApplicationLike.getCyderixInstance().taoConfigEntity?.storeCount ?: ""
        view.setModelData(HomeTopLogoModel(storeCount, mainBg))
        mHomeTopStoreCountView = view
    }

    private fun setStatusBarSpaceHeight() {
        if (PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 4261, arrayOf<Class<*>>(), Void.TYPE).isSupported) return
        // The status bar height becomes the spacer's height and the top margin of the logo and the
        // mirrored search bar, so these start below the status bar.
        val statusBarHeight = StatusBarUtils.getStatusBarHeight(context)
        val lp = binding.titleSpace.layoutParams!!
        lp.height = statusBarHeight
        binding.titleSpace.layoutParams = lp
        // INVISIBLE keeps the spacer's height in the layout without drawing it.
        binding.titleSpace.visibility = View.INVISIBLE
        val lp2 = binding.flLogo.layoutParams as ViewGroup.MarginLayoutParams
        lp2.topMargin = statusBarHeight
        binding.flLogo.layoutParams = lp2
        // Inside BuyCarActivity, both logos are hidden but keep their space, and the activity
        // places its back control at the status bar offset.
        if (getActivity() is BuyCarActivity) {
            binding.flLogo.visibility = View.INVISIBLE
            binding.flLogoMirror.visibility = View.INVISIBLE
            (activity as BuyCarActivity).setBackPosition(statusBarHeight)
        }
        val lp3 = binding.flSearchMirrorLayout.layoutParams as ViewGroup.MarginLayoutParams
        lp3.topMargin = statusBarHeight
        binding.flSearchMirrorLayout.layoutParams = lp3
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

}
