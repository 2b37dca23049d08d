package com.lorvalix.app.ui.buy

import analytics.AnalyticsParams
import analytics.FilterItem
import android.os.Bundle
import android.os.Message
import android.view.LayoutInflater
import android.view.ViewGroup
import com.ralvadex.netlib.model.CarListModel
import com.ralvadex.netlib.model.PageConditionModel
import com.ralvadex.netlib.netModel.RecBrandCarSerialModel
import com.velvelix.stc.PageSetting
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.cyderix.mvvm.base.BaseFragment
import com.lorvalix.app.CyderixApplicationLike
import com.lorvalix.app.bean.AppointForm
import com.lorvalix.app.bean.MessageBean
import com.lorvalix.app.bean.RecCarSerialModel
import com.lorvalix.app.databinding.FragmentBuyCarListBinding
import com.lorvalix.app.ext.toIntOrZero
import com.lorvalix.app.ui.buy.adapter.BuyCarAdapter
import com.lorvalix.app.ui.buy.model.BuyCarCommonParamsModel
import com.lorvalix.app.ui.buy.view.BuyCarRecSerialView
import com.lorvalix.app.ui.buy.view.BuyCarSiftConditionViewHolder
import com.lorvalix.app.ui.home.view.HomeLoginTipView
import com.lorvalix.app.ui.home.view.HomeSearchTitleView
import com.lorvalix.app.widget.FeedbackDialog
import app.util3.AppConfigHolder
import extensions.hide
import extensions.ifNotEmpty
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FragmentBuyCarNew :
    BaseFragment<FragmentBuyCarListBinding, BuyCarViewModel>(), PageSetting {
    private var brandScene: Int = 0
    private var mSearchTitleView: HomeSearchTitleView? = null
    private var mFeedbackDialog: FeedbackDialog? = null
    private var mBuyCarCommonParamsModel: BuyCarCommonParamsModel? = null

    var mBuyCarSiftConditionViewHolder: BuyCarSiftConditionViewHolder? = null
    private var mAdapter: BuyCarAdapter? = null
    private var mClickedCarListModel: CarListModel? = null
    /**
     * -1 means no car has been clicked; it is restored to -1 together with mClickedCarListModel.
     */
    private var mCLickedCarUcarId: Int = -1
    /**
     * NONE skips synchronization, so the form must only be created and read on one thread.
     */
    private val mAppointForm: AppointForm by lazy(LazyThreadSafetyMode.NONE) { AppointForm() }
    private var mBuyCarRecSerialView: BuyCarRecSerialView? = null
    private var mHomeLoginTipView: HomeLoginTipView? = null
    private var openBrand: Boolean = false

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshEvent(message: Message) {
        // When the redirect reports this call as supported, the event is treated as handled and
        // none of the cases below run.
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
        val obj = message.obj
        when (message.what) {
            1 -> {
                if (message.obj is MessageBean) {
                    // The login result is applied only when the message's pidNum equals this
                    // page's id "372", but the list is reloaded for every what=1 message.
                    if ((obj as MessageBean).pidNum == registerPageUrl()) {
                        val arg1 = message.arg1
                        dealLoginResult(arg1)
                    }
                }
                viewModel.requestList(true, false)
            }
            2 -> {
                if (mFeedbackDialog?.isShow() == true) {
                    mFeedbackDialog?.setDismissFrom(1)
                    mFeedbackDialog?.addFeedback()
                }
            }
            105 -> {
                viewModel.setShouldHideRecommend(message.arg1)
            }
            114 -> {
                hide(binding.ivLowPriceFoot)
                // The browse flag is zeroed together with hiding the footer so both stay in step.
                AppConfigHolder.instance.reduceEntity?.browse = 0
            }
            // Clicked-car state and all collect marks are reset before reloading, so no card keeps
            // a status from the previous list.
            1017 -> {
                mClickedCarListModel = null
                mCLickedCarUcarId = -1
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
                    // An item whose sortOrder equals this page's own id (372) is ignored.
                    if (obj.sortOrder == 372) {
                        return
                    }
                    // Null or empty tags clear every collect mark instead of updating one card.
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
                // Only brand updates whose arg1 matches brandScene are applied. A non-list obj
                // reaches refreshBrand as null through the safe cast.
                if (message.arg1 == brandScene) {
                    @Suppress("USELESS_CAST")
                    viewModel.refreshBrand(obj as? List<*>)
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
        return 2131558662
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
        // A supported redirect result replaces the whole map. Otherwise the page-372 parameters
        // are built locally.
        if (result.isSupported) {
            @Suppress("UNCHECKED_CAST")
            return result.result as Map<String, Any>
        }
        val buildCommonParams = AnalyticsParams.buildParamsByPageId(372)
        buildCommonParams["buss_id"] = "cyderix"
        // The push id is reported once: it is cleared right after, so later calls send "".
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
        var fromSearch = false
        if (args != null) {
            // Both ids are stored even when "screen_condition" is missing and the method returns
            // on the next line.
            mMsgId = args.getString("msg_id")
            mTaoPushId = args.getString("tao_push_id")
            val screenCondition =
                args.getSerializable("screen_condition") as BuyCarCommonParamsModel? ?: return
            fromSearch = args.getBoolean("key_from_search")
            openBrand = args.getBoolean("open_brand")
            // Cloning replaces the whole model. If the clone fails, the error is printed and the
            // previous model stays.
            if (isClone) {
                try {
                    mBuyCarCommonParamsModel = screenCondition.clone() as BuyCarCommonParamsModel
                } catch (e: CloneNotSupportedException) {
                    e.printStackTrace()
                }
            } else {
                // Without cloning, only nflag is copied onto the existing model. Nothing happens
                // if there is no model yet.
                mBuyCarCommonParamsModel?.nflag = screenCondition.nflag
            }
            // Entry from search always overrides the caller's pFromId with 43001.
            this.pFromId = if (fromSearch) 43001 else pFromId
            viewModel?.let {
                // The year series is blanked in the view model's parameters, its model and this
                // fragment's model before conditions are refreshed, so none of them carries an old
                // value.
                viewModel.carListParameters?.ys = ""
                viewModel.mBuyCarCommonParamsModel?.yearSeries = ""
                mBuyCarCommonParamsModel?.yearSeries = ""
                //更新筛选条件
                viewModel.refreshConditions(mBuyCarCommonParamsModel)
                //更新顶部搜索框
                setSearchTxt(mBuyCarCommonParamsModel?.keyWord ?: "")
                viewModel.mTaoPushId = mTaoPushId
                refreshList(true, false)
                if (openBrand) {
                    // clickBrand receives true when any selected label has a "newenergyCar" key. A
                    // missing model or label list gives false.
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
        // The city is stored first. Then the title and list are refreshed, a what=102 message is
        // posted, and search words are requested, with a null cityId sent as "".
        CyderixApplicationLike.getCyderixInstance().setBuyCarCityMap(
            "", 0,
            cityName, cityId.toIntOrZero(), "",
            0, provinceId.toIntOrZero()
        )
        setSearchCityName(cityName ?: "")
        refreshList(true, false)
        val message = Message.obtain()
        message.what = 102
        EventBus.getDefault().l(message)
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
            result.result as Boolean
        } else carListModel.listType == CarListType.RECOMMEND.value || carListModel.listType == CarListType.NEAR.value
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
        // A null condition model leaves the current sift view untouched rather than hiding it.
        if (siftModel == null) {
            return
        }
        // When the params model has no conditions, the sift view is hidden.
        viewModel.mBuyCarCommonParamsModel
            .ifNotEmpty(
                SiftConditionCallback(siftModel, msg, this),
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
        mBuyCarRecSerialView?.setModelData(RecCarSerialModel(result))
    }


    companion object {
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
}
