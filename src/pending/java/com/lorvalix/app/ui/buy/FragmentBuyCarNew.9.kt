package com.lorvalix.app.ui.buy

import android.view.View
import com.ralvadex.netlib.model.CarListModel
import com.velvelix.stc.PageSetting
import com.cyderix.mvvm.base.BaseFragment
import com.lorvalix.app.R
import com.lorvalix.app.bean.AppointForm
import com.lorvalix.app.databinding.FragmentBuyCarListBinding
import com.lorvalix.app.databinding.LayoutBuyCarListEmptyBinding
import com.lorvalix.app.ui.buy.adapter.BuyCarAdapter
import com.lorvalix.app.ui.buy.model.BuyCarCommonParamsModel
import com.lorvalix.app.ui.buy.view.BuyCarSerialViewHolder
import com.lorvalix.app.ui.buy.view.CarSeriesYearHolder
import com.lorvalix.app.util.YCAnalysisManager
import com.lorvalix.app.widget.FeedbackDialog
import app.util3.LoginManager
import app.util3.AppConfigHolder
import app.util3.BuyCarCity
import app.util5.ScreenUtil
import app.prefs.PrefsStore
import label.buildCarLabelText
import db.readrecord.ReadRecordDao
import popup.DialogBuilder
import org.greenrobot.eventbus.EventBus

class FragmentBuyCarNew : BaseFragment<FragmentBuyCarListBinding, BuyCarViewModel>(), PageSetting {
    private var mCarSeriesHolder: CarSeriesYearHolder? = null
    private var mHotSerialViewHolder: BuyCarSerialViewHolder? = null
    private var mAdapter: BuyCarAdapter? = null
    private var mFeedbackDialog: FeedbackDialog? = null
    private var mEmptyBinding : LayoutBuyCarListEmptyBinding? = null
    private var mBuyCarCommonParamsModel: BuyCarCommonParamsModel? = null
    private var openBrand: Boolean = false //打开推荐品牌筛选项
    private var brandScene: Int = 0 // 打开品牌场景(BuyCarActivity为1）
    private fun showEmpty(){
        mAdapter?.also {
            // The data is cleared before the empty view is enabled, so no stale cars remain above
            // it.
            it.data.clear()
            it.setUseEmpty(true)
        }
        mEmptyBinding?.root?.visibility = View.VISIBLE
        mCarSeriesHolder?.hide()
        mHotSerialViewHolder?.hide()
        // Stops the pull-to-refresh animation, which would otherwise keep spinning.
        binding.buyCarSmartRefresh.finishRefresh()
        mEmptyBinding?.emptyImg?.setImageResource(R.drawable.ic_empty_car_list_default)
        refreshEmptyTip()
        mEmptyBinding?.buyCarHelpGroup?.visibility = View.VISIBLE
        mEmptyBinding?.emptyErrorBtn?.visibility = View.GONE
    }
    private fun showError(){
        binding.buyCarSmartRefresh.finishRefresh()
        // The network error view replaces the list only when nothing is loaded, so cars already
        // shown stay visible.
        if (mAdapter?.data.isNullOrEmpty()) {
            mAdapter?.setUseEmpty(true)
            mEmptyBinding?.root?.visibility = View.VISIBLE
            mEmptyBinding?.emptyImg?.setImageResource(R.drawable.net_error_default)
            mEmptyBinding?.emptyTxt?.text = "当前无网络，无法加载更多内容"
            mEmptyBinding?.emptyErrorBtn?.visibility = View.VISIBLE
            mEmptyBinding?.buyCarHelpGroup?.visibility = View.GONE
        }
    }
    private fun showRatingDialog(totalUseTime: Int, carId: Int) {
        // One dialog instance is kept and only its content is updated on later calls.
        if (mFeedbackDialog == null) {
            mFeedbackDialog = FeedbackDialog(
                requireActivity(),
                372,
                1005,
                "2",
                carId,
                totalUseTime,
                listener = {
                    removeFeedbackIn(it)
                },
                onDismissListener = {}
            )
        }else{
            mFeedbackDialog?.setShowContent(totalUseTime, carId)
        }
        DialogBuilder.PopupBuilder(context).enableAutoDestroy(true).cancelOnBack(false).cancelOnOutside(false).showShadow(false).setContent(mFeedbackDialog).show()
    }

    private fun startLoginHelp(){
        try {
            // Skips the prompt once the fragment is leaving, because activity may then be gone.
            // Any exception is only printed, so the list page keeps running.
            if (!isRemoving && !isDetached) {
                if(LoginManager.isLoggedIn()){
                    // A logged-in user is marked "second_detail" so the login prompt never appears
                    // on later visits.
                    PrefsStore.saveConfigString("key_first_car_detail", "second_detail")
                    return
                }
                //第一次访问详情
                val state = PrefsStore.getConfigString("key_first_car_detail")
                //未登录状态且是第一次访问车源详情
                if(state == "first_detail"){
                    // Only the "first_detail" state opens login. The flag is then set to
                    // "second_detail" so the prompt shows at most once.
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
        // Returning when scrollY is zero or less avoids dividing by zero in the alpha calculation
        // and leaves the header untouched.
        if(scrollY <= 0){
            return
        }
        // The distance is capped at scrollY. With scrollY 300 and position 150, transY is -100 and
        // alpha 0.5, and at 300 or more alpha reaches 0.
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
        // The event id depends on whether the car is a recommended or nearby one.
        val action = if(isRecommendOrNear(model)) "a0010037200001100000" else "a0010037200000500000"
        YCAnalysisManager.getInstance().apply {
            trackClick(
                view,
                action,
                model.local_index,
                model.elmcntt,
                buildInfoJsonWithDefaults(adCon = getSourceLabel(model.source), detlCon = buildCarLabelText(model), pcarPr = model.ActivityPrice?:""),
                model.ucarID.toString(),
                pgid = 372,
                ppid = YCAnalysisManager.getInstance().referrerEnd,
                viewmod = viewModel.mPicMode,
                shopid = model.storeId
            )
        }
    }


    fun getAppointForm(carListModel: CarListModel): AppointForm {
        // This fills and returns the same mAppointForm on every call, so each call overwrites the
        // previous car's fields.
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

    private var screenHeight = 0


    override fun initData() {
        super.initData()
        viewModel.apply {
            mTaoPushId = this@FragmentBuyCarNew.mTaoPushId
        }
        setStatusBarSpaceHeight()
        viewModel.mReadRecordDao = ReadRecordDao(requireContext()) // 阅车记录

        setRefreshLoadAnimation()

        initTopHeader()
        initSmartIndexHeader()
        setTopLogo()
        setTopStoreCount()
        setSearchView()
        setStoreView()
        initCarAdapter()//初始化列表
        val cityName = BuyCarCity.getBuyCarCityName()
        setSearchCityName(cityName)
        initHomeTipView()

        // The conditions are applied before the first refreshList(true), so the first load uses
        // the passed filters.
        viewModel.refreshConditions(mBuyCarCommonParamsModel)
        setSearchTxt(mBuyCarCommonParamsModel?.keyWord ?:"")
        refreshList(true)

        viewModel.getSearchWords(BuyCarCity.getBuyCarCityId())
        EventBus.getDefault().register(this)
        screenHeight = ScreenUtil.getScreenHeight(context)

        if (openBrand) {
            // Passes true only when a selected label has a "newenergyCar" field, and false when no
            // params were passed.
            clickBrand(mBuyCarCommonParamsModel?.let { params -> params.selectedLabels.any { "newenergyCar" in it.labelFieldMap.keys } } ?: false)
        }
        viewModel.sortField()
        viewModel.filterItemList()
    }
    override fun initParam() {
        super.initParam()
        mBuyCarCommonParamsModel = arguments?.getSerializable("screen_condition") as BuyCarCommonParamsModel?
        openBrand = arguments?.getBoolean("open_brand")?:false
        // brandScene is 1 only when hosted in BuyCarActivity.
        brandScene = if(activity is BuyCarActivity) 1 else 0
    }
    companion object
}
