/*
 * Draws the top bar of a car detail screen, with back, collect, PK and share buttons above a tab
 * strip. Its look follows an int passed to setTitleAlpha, which refreshTitleAlpha turns into an
 * alpha: the bar and tabs fade in, start or end icon sets switch at 0.5, and the buttons dim most
 * at the midpoint. The bound CarDetailTitleModel is shared state: setDataToView loads its tabs,
 * collect clicks read and write its isCollect, and its carStatus decides whether collect and PK
 * show. Button and tab events go to one OnTitleBarClickListener, and each method first asks
 * PatchProxy whether a patch handles the call.
 */
package com.lorvalix.app.ui.buy.detail.view

import android.content.Context
import android.view.View
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.lorvalix.app.R
import com.lorvalix.app.bean.CarDetailTitleModel
import com.lorvalix.app.databinding.LayoutCarDetailTitleBinding
import com.lorvalix.app.util.YCAnalysisManager
import com.lorvalix.app.widget.tablayout.listener.CustomTabEntity
import com.lorvalix.app.widget.tablayout.listener.OnTabSelectListener
import com.lorvalix.base.mvvm.customview.BaseCustomView
import app.ext.click
import app.ext.hide
import app.ext.show
import app.util3.LoginManager

/**
 * isRequestCollect guards the collect button: while it is true, clicks from a logged-in user are
 * ignored. It defaults to true, so those clicks do nothing until setCollectStatus is called with
 * needReleaseState false, which clears it.
 */
class CarDetailTitleView(
    context: Context,
    var isRequestCollect: Boolean = true
) : BaseCustomView<LayoutCarDetailTitleBinding, CarDetailTitleModel>(context) {

    companion object {
        /**
         * Read by every PatchProxy.proxy call in this class; while it is null no patch applies and
         * each method runs its own body.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun getLayoutId() = R.layout.layout_car_detail_title

    /**
     * Single receiver for button and tab events; every call uses ?., so events arriving before
     * setOnTitleBtnClickListener are dropped.
     */
    private var mListener: OnTitleBarClickListener? = null
    /**
     * Last alpha applied by refreshTitleAlpha, within 0..1 when set through setTitleAlpha;
     * setCollectStatus reads it to pick the uncollected icon.
     */
    private var mAlpha = 0f
    /**
     * Set by hideTabs and never cleared in this class; once true, refreshTitleAlpha keeps the
     * strip hidden at any alpha and setCustomizedTab ignores requests.
     */
    private var shouldHideTabs = false
    override fun initView() {
        // When the proxy reports isSupported, a patch has handled the call and the body is
        // skipped; the same check opens every method below.
        if (PatchProxy.proxy(
                arrayOfNulls(0),
                this,
                changeQuickRedirect,
                false,
                5508,
                arrayOf<Class<*>>(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        super.initView()
        binding.carDetailTitleBack.click {
            val clickProxy = PatchProxy.proxy(
                arrayOf<Any>(it),
                this,
                changeQuickRedirect,
                false,
                5522,
                arrayOf<Class<*>>(View::class.java),
                Void.TYPE
            )
            if (clickProxy.isSupported) {
                return@click
            }
            mListener?.onBackClicked()
        }
        binding.carDetailTitleCollect.click {
            val clickProxy = PatchProxy.proxy(
                arrayOf<Any>(it),
                this,
                changeQuickRedirect,
                false,
                5523,
                arrayOf<Class<*>>(View::class.java),
                Void.TYPE
            )
            if (clickProxy.isSupported) {
                return@click
            }

            // Logged-in clicks flip the icon at once through setCollectStatus(..., true), which
            // leaves isRequestCollect true so repeat clicks are dropped until the caller confirms
            // with setCollectStatus(state) and its default needReleaseState false. Logged-out
            // clicks reach the listener with no guard and no icon change.
            if (LoginManager.isLoggedIn()) {
                if (!isRequestCollect) {
                    isRequestCollect = true
                    mListener?.onCollectClick(it)
                    // Example: isCollect true shows the uncollected icon; false, or null data,
                    // shows the collected one.
                    if (data?.isCollect == true) {
                        setCollectStatus(false, true)
                    } else {
                        setCollectStatus(true, true)
                    }
                }
            } else {
                mListener?.onCollectClick(it)
            }
        }
        binding.carDetailTitlePk.click {
            val clickProxy = PatchProxy.proxy(
                arrayOf<Any>(it),
                this,
                changeQuickRedirect,
                false,
                5524,
                arrayOf<Class<*>>(View::class.java),
                Void.TYPE
            )
            if (clickProxy.isSupported) {
                return@click
            }

            mListener?.onPKClicked(it)
        }
        binding.carDetailTitleShare.click {
            val clickProxy = PatchProxy.proxy(
                arrayOf<Any>(it),
                this,
                changeQuickRedirect,
                false,
                5525,
                arrayOf<Class<*>>(View::class.java),
                Void.TYPE
            )
            if (clickProxy.isSupported) {
                return@click
            }
            mListener?.onShareClicked()
        }
        binding.tabNavigation.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                if (PatchProxy.proxy(
                        arrayOf<Any>(position),
                        this,
                        changeQuickRedirect,
                        false,
                        5526,
                        arrayOf<Class<*>>(Int::class.javaPrimitiveType!!),
                        Void.TYPE
                    ).isSupported
                ) {
                    return
                }
                // The entity at the selected position picks the analytics event id to report; a
                // title outside the four matched strings, or null data or tabs, reports nothing.
                val entity: CustomTabEntity? = data?.mTabEntities?.get(position)
                when (entity?.tabTitle) {
                    "推荐" -> {
                        YCAnalysisManager.getInstance().trackClickWithDefaults(
                            binding.tabNavigation,
                            "a0010004400001500003",
                            position
                        )
                    }

                    "权益" -> {
                        YCAnalysisManager.getInstance().trackClickWithDefaults(
                            binding.tabNavigation,
                            "a0010004400001500002",
                            position
                        )
                    }

                    "档案" -> {
                        YCAnalysisManager.getInstance().trackClickWithDefaults(
                            binding.tabNavigation,
                            "a0010004400001500000",
                            position
                        )
                    }

                    "检测" -> {
                        YCAnalysisManager.getInstance().trackClickWithDefaults(
                            binding.tabNavigation,
                            "a0010004400001500001",
                            position
                        )
                    }
                }
                //选中后强制刷新透明度
                refreshTitleAlpha(1.0f)
                // The listener is told after the bar has been forced to alpha 1, so by then the
                // end-state icons and the tab strip (unless hidden by hideTabs) are in place.
                mListener?.onTabSelect(position)
            }

            override fun onTabReselect(position: Int) {
            }
        })
        // Starts fully transparent: tabs hidden, start-state icons, buttons at alpha 1 because f =
        // 2·|0 − 0.5| = 1.
        refreshTitleAlpha(0f)
    }

    override fun setDataToView(data: CarDetailTitleModel) {
        val proxy = PatchProxy.proxy(
            arrayOf(data),
            this,
            changeQuickRedirect,
            false,
            5509,
            arrayOf<Class<*>>(CarDetailTitleModel::class.java),
            Void.TYPE
        )

        if (proxy.isSupported) {
            return
        }
        // A null or empty tab list hides the strip through hideTabs, which is permanent for this
        // view; otherwise the strip gets the list. setStartStateImage then matches collect and PK
        // visibility to carStatus.
        val tabs = data.mTabEntities
        //没有tabs不展示
        if (tabs.isNullOrEmpty()) {
            hideTabs()
        } else {
            binding.tabNavigation.setTabData(data.mTabEntities)
        }
        setStartStateImage()
    }

    /**
     * 刷新透明度
     */
    private fun refreshTitleAlpha(alpha: Float) {
        if (PatchProxy.proxy(
                arrayOf<Any>(alpha),
                this,
                changeQuickRedirect,
                false,
                5517,
                arrayOf<Class<*>>(Float::class.javaPrimitiveType!!),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // The bar and the tabs share one alpha; the tabs show only when alpha is above 0 and
        // hideTabs has not been called.
        try {
            mAlpha = alpha
            binding.titleLayout.alpha = mAlpha
            binding.tabNavigation.alpha = mAlpha
            if (shouldHideTabs) {
                binding.tabNavigation.hide()
            } else {
                if (mAlpha == 0f) {
                    binding.tabNavigation.hide()
                } else {
                    binding.tabNavigation.show()
                }
            }
            // Icons switch to the end set at exactly 0.5, the same threshold setCollectStatus uses
            // for the uncollected icon.
            if (mAlpha >= 0.5f) {
                setEndStateImage()
            } else {
                setStartStateImage()
            }
            //0-0.5 -> 1-0  0.5-1 -> 0-1
            val f = 2 * Math.abs(mAlpha - 0.5f)
            binding.carDetailTitleBack.alpha = f
            binding.carDetailTitlePk.alpha = f
            binding.carDetailTitleCollect.alpha = f
            binding.carDetailTitleShare.alpha = f
        } catch (e: Exception) {
        }
    }

    /**
     * 设置收藏状态
     */
    fun setCollectStatus(collect: Boolean, needReleaseState: Boolean = false) {
        val proxy = PatchProxy.proxy(
            arrayOf<Any>(
                (if (collect) 1 else 0).toByte(),
                (if (needReleaseState) 1 else 0).toByte()
            ),
            this,
            changeQuickRedirect,
            false,
            5519,
            arrayOf<Class<*>>(
                Boolean::class.javaPrimitiveType!!,
                Boolean::class.javaPrimitiveType!!
            ),
            Void.TYPE
        )

        if (proxy.isSupported) {
            return
        }
        // Only calls without needReleaseState clear the guard, so the click handler's optimistic
        // flip (needReleaseState true) keeps further clicks blocked until a confirming call
        // arrives.
        if (!needReleaseState) {
            isRequestCollect = false
        }

        // With null data nothing is stored and the carStatus check fails, so the collect button is
        // hidden.
        data?.isCollect = collect

        // The collect button shows only when carStatus equals "1". The collected icon is the same
        // at any alpha, while the uncollected one follows mAlpha with the 0.5 threshold.
        if (data?.carStatus == "1") {
            binding.carDetailTitleCollect.visibility = View.VISIBLE
            if (collect) {
                binding.carDetailTitleCollect.setImageResource(R.drawable.ic_car_detail_title_collect_collected)
            } else {
                if (mAlpha >= 0.5) {
                    binding.carDetailTitleCollect.setImageResource(R.drawable.ic_car_detail_title_collect_end_state)
                } else {
                    binding.carDetailTitleCollect.setImageResource(R.drawable.ic_car_detail_title_collect_start_state)
                }
            }
        } else {
            binding.carDetailTitleCollect.visibility = View.GONE
        }
    }


    /**
     * 获取收藏状态
     */
    fun isCollect(): Boolean {
        val proxy = PatchProxy.proxy(
            arrayOfNulls(0),
            this,
            changeQuickRedirect,
            false,
            5520,
            arrayOf<Class<*>>(),
            Boolean::class.javaPrimitiveType!!
        )

        // A patch may supply the value through proxy.result; otherwise null data or a null flag
        // reads as false.
        return if (proxy.isSupported) {
            proxy.result as Boolean
        } else {
            data?.isCollect == true
        }
    }


    /**
     * Applies the start-state icons, used below alpha 0.5 and on data load. With data set,
     * carStatus "1" shows collect and PK and picks the collect icon from isCollect; any other
     * status hides both along with the PK flag. With null data only the back, PK and share images
     * change.
     */
    fun setStartStateImage() {
        if (PatchProxy.proxy(
                arrayOfNulls(0),
                this,
                changeQuickRedirect,
                false,
                5518,
                arrayOf(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        try {
            binding.carDetailTitleBack.setImageResource(R.drawable.ic_car_detail_title_back_start_state)
            binding.carDetailTitlePk.setImageResource(R.drawable.ic_car_detail_title_pk_start_state)
            binding.carDetailTitleShare.setImageResource(R.drawable.ic_car_detail_title_share_start_state)
            if (data != null) {
                if (data?.carStatus == "1") {
                    binding.carDetailTitleCollect.visibility = View.VISIBLE
                    binding.carDetailTitlePk.visibility = View.VISIBLE
                    if (data?.isCollect == true) {
                        binding.carDetailTitleCollect.setImageResource(R.drawable.ic_car_detail_title_collect_collected)
                    } else {
                        binding.carDetailTitleCollect.setImageResource(R.drawable.ic_car_detail_title_collect_start_state)
                    }
                } else {
                    binding.carDetailTitleCollect.visibility = View.GONE
                    binding.carDetailTitlePk.visibility = View.GONE
                    refreshPKFlag(false)
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Mirrors setStartStateImage with the end-state icons, used at alpha 0.5 and above; collect
     * and PK are made visible first and hidden again when carStatus is not "1".
     */
    fun setEndStateImage() {
        if (PatchProxy.proxy(
                arrayOfNulls(0),
                this,
                changeQuickRedirect,
                false,
                5521,
                arrayOf(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        try {
            binding.carDetailTitleBack.setImageResource(R.drawable.ic_car_detail_title_back_end_state)
            binding.carDetailTitlePk.setImageResource(R.drawable.ic_car_detail_title_pk_end_state)
            binding.carDetailTitleShare.setImageResource(R.drawable.ic_car_detail_title_share_end_state)
            if (data != null) {
                binding.carDetailTitleCollect.visibility = View.VISIBLE
                binding.carDetailTitlePk.visibility = View.VISIBLE
                if (data?.carStatus == "1") {
                    if (data?.isCollect == true) {
                        binding.carDetailTitleCollect.setImageResource(R.drawable.ic_car_detail_title_collect_collected)
                    } else {
                        binding.carDetailTitleCollect.setImageResource(R.drawable.ic_car_detail_title_collect_end_state)
                    }
                } else {
                    binding.carDetailTitleCollect.visibility = View.GONE
                    binding.carDetailTitlePk.visibility = View.GONE
                    refreshPKFlag(false)
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * hide TabView
     */
    fun hideTabs() {
        if (PatchProxy.proxy(
                arrayOfNulls(0),
                this,
                changeQuickRedirect,
                false,
                5513,
                arrayOf(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Setting the flag stops later refreshTitleAlpha calls from showing the strip again at
        // nonzero alpha.
        shouldHideTabs = true
        binding.tabNavigation.hide()
    }

    /**
     * Removes the first tab titled "推荐" from the model's list in place, so mTabEntities must be
     * mutable, then rebinds the strip or hides it if no tabs remain. When no such tab exists, the
     * list is unchanged but the strip is still rebound.
     */
    fun hideRec() {
        if (PatchProxy.proxy(
                arrayOfNulls(0),
                this,
                changeQuickRedirect,
                false,
                5514,
                arrayOf(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        data?.mTabEntities?.firstOrNull {
            "推荐" == it.tabTitle
        }?.apply {
            data?.mTabEntities?.remove(this)
        }

        val tabEntities = data?.mTabEntities
        if (tabEntities.isNullOrEmpty()) {
            hideTabs()
        } else {
            binding.tabNavigation.setTabData(data?.mTabEntities)
        }
    }

    /**
     * 刷新TabView
     */
    fun refreshTabs(tabEntities: ArrayList<CustomTabEntity>) {
        if (PatchProxy.proxy(
                arrayOf<Any>(tabEntities),
                this,
                changeQuickRedirect,
                false,
                5512,
                arrayOf<Class<*>>(ArrayList::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Also replaces the model's list so later lookups in onTabSelect, hideRec and
        // setCustomizedTab use the new tabs; with null data only the strip changes. It neither
        // clears shouldHideTabs nor shows the strip.
        data?.mTabEntities = tabEntities
        binding.tabNavigation.setTabData(tabEntities)
    }

    /**
     * 刷新PK
     */
    fun refreshPKFlag(flag: Boolean) {
        if (PatchProxy.proxy(
                arrayOf<Any>((if (flag) 1 else 0).toByte()),
                this,
                changeQuickRedirect,
                false,
                5511,
                arrayOf<Class<*>>(Boolean::class.javaPrimitiveType!!),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // The state-image methods call this with false whenever carStatus is not "1", so the flag
        // is hidden together with the PK button.
        if (flag) {
            binding.carDetailTitlePkFlag.show()
        } else {
            binding.carDetailTitlePkFlag.hide()
        }
    }



    fun setCustomizedTab(tabPosition: Int) {
        if (PatchProxy.proxy(
                arrayOf<Any>(tabPosition),
                this,
                changeQuickRedirect,
                false,
                5515,
                arrayOf<Class<*>>(Int::class.javaPrimitiveType!!),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Moves the strip only when tabs are allowed, the position is below the tab count and it
        // differs from the current tab; null data or a null tab list blocks the change.
        if (!shouldHideTabs && data?.mTabEntities?.let { tabPosition < it.size } == true && tabPosition != binding.tabNavigation.currentTab) {
            binding.tabNavigation.currentTab = tabPosition
        }
    }

    fun setOnTitleBtnClickListener(listener: OnTitleBarClickListener) {
        if (PatchProxy.proxy(
                arrayOf<Any>(listener),
                this,
                changeQuickRedirect,
                false,
                5510,
                arrayOf<Class<*>>(
                    OnTitleBarClickListener::class.java
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Replaces any earlier listener; only one is kept.
        this.mListener = listener
    }

    /**
     * Maps di to an alpha of di divided by this view's height, clamped: di ≤ 0 gives 0, while zero
     * height or di > height gives 1. Example: height 200, di 50 gives 0.25, start icons, buttons
     * at 0.5; di 150 gives 0.75, end icons, buttons at 0.5.
     */
    fun setTitleAlpha(di: Int) {
        if (PatchProxy.proxy(
                arrayOf<Any>(di),
                this,
                changeQuickRedirect,
                false,
                5516,
                arrayOf<Class<*>>(Int::class.javaPrimitiveType!!),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        when {
            di <= 0 -> refreshTitleAlpha(0.0f)
            height <= 0 -> refreshTitleAlpha(1.0f)
            di > height -> refreshTitleAlpha(1.0f)
            di <= height -> {
                refreshTitleAlpha(di.toFloat() / height)
            }
        }
    }

    /**
     * Events the host receives: onCollectClick and onPKClicked get the tapped view, and
     * onTabSelect gets the position after the bar is made opaque.
     */
    interface OnTitleBarClickListener {
        fun onBackClicked()

        fun onCollectClick(button: View)

        fun onPKClicked(button: View)

        fun onShareClicked()

        fun onTabSelect(position: Int)
    }
}
