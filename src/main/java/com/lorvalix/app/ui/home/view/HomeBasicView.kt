/*
 * Builds the home page's basic section by placing child card views into containers of the
 * LayoutHomeBasicBinding layout and showing or hiding each container based on data. initView
 * creates the purchase-preference, store and footprint views once and attaches them for good.
 * setDataToView stores a HomeBasicModel and binds the preference, store and limited-sale cards
 * from it. initBasicUI is called separately with HomePageData and fills the order, reservation,
 * oil and work-order cards, then adjusts the footprint margin. Those four cards and the
 * limited-sale card are created on first use, then reused, and reattached after their container is
 * cleared.
 */
package com.lorvalix.app.ui.home.view

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import app.ext.hide
import app.ext.show
import appoint.AppointListItem
import oil.HomeOilItem
import com.lorvalix.app.R
import com.lorvalix.app.bean.HomeBasicModel
import com.lorvalix.app.bean.HomeOrderInfo
import com.lorvalix.app.bean.HomeOrderModel
import com.lorvalix.app.bean.HomeOrderOilCardInfo
import com.lorvalix.app.bean.HomePageData
import com.lorvalix.app.bean.HomeReservationInfo
import com.lorvalix.app.bean.HomeStoreCardModel
import com.lorvalix.app.bean.HomeWorkOrderCardModel
import com.lorvalix.app.bean.PurchaseCarPreferenceModel
import com.lorvalix.app.bean.WorkOrderProgressInfo
import com.lorvalix.app.databinding.LayoutHomeBasicBinding
import com.lorvalix.app.ui.home.HomeWorkOrderCardView
import com.lorvalix.base.mvvm.customview.BaseCustomViewManager
import util.DensityUtil

class HomeBasicView(context: Context) :
    BaseCustomViewManager<LayoutHomeBasicBinding, HomeBasicModel>(context) {

    /**
     * No data method here toggles the footprint container; the footprint view drives its
     * visibility through the two callbacks set in initFootPrintView.
     */
    private var mFootPrintView: HomeFootPrintView? = null
    private var mHomeActivityCarView: HomeActivityCarView? = null
    private var mHomeAppointView: HomeAppointView? = null
    private var mHomeOilView: HomeOilView? = null
    private var mHomeOrderCardView: HomeWorkOrderCardView? = null
    private var mHomeOrderView: HomeOrderView? = null
    private var mHomeStoreView: HomeStoreCardView? = null
    private var mPurchaseCarPreferenceView: PurchaseCarPreferenceView? = null

    private fun initFootPrintView() {
        val footPrintView = HomeFootPrintView(context)
        // The footprint view reports whether its own data is empty, so its container hides or
        // shows without this class reading that data.
        footPrintView.onFootPrintEmpty = {
            with(binding) {
                homeBasicFootprintView.hide()
            }
        }
        footPrintView.onFootPrintShow = {
            with(binding) {
                homeBasicFootprintView.show()
            }
        }
        binding.homeBasicFootprintView.addView(footPrintView.rootView)
        mFootPrintView = footPrintView
    }

    private fun initHomeAppointView(info: HomeReservationInfo?) {
        // Null info only hides the container; the cached child view and its old content are kept
        // for the next call.
        if (info == null) {
            binding.homeBasicAppointView.visibility = View.GONE
        } else {
            binding.homeBasicAppointView.visibility = View.VISIBLE
            // Clearing first is needed because the same cached rootView is added on every call,
            // and Android rejects adding a view that still has a parent.
            binding.homeBasicAppointView.removeAllViews()
            if (mHomeAppointView == null) {
                mHomeAppointView = HomeAppointView(context)
            }
            mHomeAppointView?.let {
                binding.homeBasicAppointView.addView(it.rootView)
                it.setModelData(AppointListItem(info))
            }

        }
    }

    private fun initOilView(info: HomeOrderOilCardInfo?) {
        if (info == null) {
            binding.homeBasicOilView.hide()
        } else if (data != null) {
            binding.homeBasicOilView.show()
            binding.homeBasicOilView.removeAllViews()
            if (mHomeOilView == null) {
                mHomeOilView = HomeOilView(context)
            }
            mHomeOilView?.let {
                binding.homeBasicOilView.addView(it.rootView)
                it.setModelData(HomeOilItem(info))
            }

        }
    }


    private fun initOrderItemView(info: HomeOrderInfo?) {
        if (info == null) {
            binding.homeBasicOrderView.visibility = View.GONE
        } else {
            binding.homeBasicOrderView.visibility = View.VISIBLE
            binding.homeBasicOrderView.removeAllViews()
            if (mHomeOrderView == null) {
                mHomeOrderView = HomeOrderView(context)
            }
            mHomeOrderView?.let {
                binding.homeBasicOrderView.addView(it.rootView)
                it.setModelData(HomeOrderModel(info))
            }

        }
    }

    private fun initWorkOrderCarView(list: List<WorkOrderProgressInfo>?) {
        // A null list and an empty list both hide the work-order card.
        if (list.isNullOrEmpty()) {
            binding.homeViewWorkOrder.visibility = View.GONE
        } else if (data != null) {
            binding.homeViewWorkOrder.visibility = View.VISIBLE
            binding.homeViewWorkOrder.removeAllViews()
            if (mHomeOrderCardView == null) {
                mHomeOrderCardView = HomeWorkOrderCardView(context)
            }
            mHomeOrderCardView?.let {
                binding.homeViewWorkOrder.addView(it.rootView)
                it.setModelData(HomeWorkOrderCardModel(list))
            }

        }
    }

    private fun setHomeStoreData() {
        // storeCount falls back to "0"; for example, three stores with a null count give the card
        // the string "0" and the three-store list.
        if (data?.sameCityStoreList.isNullOrEmpty()) {
            binding.homeBasicStoreView.hide()
        } else {
            val number = data?.storeCount ?: "0"
            // mHomeStoreView exists only after initView, so binding before that shows the
            // container without giving the card any data.
            mHomeStoreView?.setModelData(
                HomeStoreCardModel(number, data?.sameCityStoreList ?: arrayListOf())
            )
            binding.homeBasicStoreView.show()
        }
    }

    /**
     * Created once; setHomeStoreData later only rebinds it and toggles its container.
     */
    private fun setHomeStoreView() {
        val view = HomeStoreCardView(context)
        mHomeStoreView = view
        binding.homeBasicStoreView.addView(view.rootView)
    }

    private fun setLimitSaleData() {
        if (data?.activityTabList.isNullOrEmpty()) {
            binding.homeBasicLimitSaleView.hide()
        } else {
            binding.homeBasicLimitSaleView.show()
            setLimitSaleView()
        }
    }


    /**
     * The card receives the whole HomeBasicModel, and the top spacer is hidden whenever the card
     * is attached.
     */
    private fun setLimitSaleView() {
        if (mHomeActivityCarView == null) {
            mHomeActivityCarView = HomeActivityCarView(context)
        }
        mHomeActivityCarView?.apply {
            this@HomeBasicView.binding.homeBasicLimitSaleView.removeAllViews()
            this@HomeBasicView.binding.homeBasicLimitSaleView.addView(this.rootView)
            this@HomeBasicView.binding.homeBasicLimitSaleTopSpace.hide()
        }
        data?.let {
            mHomeActivityCarView?.setModelData(it)
        }
    }


    private fun setPurchaseCarPreference() {
        val view = PurchaseCarPreferenceView(context)
        mPurchaseCarPreferenceView = view
        binding.homeBasicBasicCardLayout.addView(view.rootView)

    }

    private fun setPurchaseCarPreferenceData() {

        // Hidden only when pageLabelList is null or empty and brandTab is non-null with size 0; a
        // null brandTab keeps the card visible, for example with an empty label list.
        if (data?.pageLabelList.isNullOrEmpty() && data?.brandTab != null && data?.brandTab?.size == 0) {
            mPurchaseCarPreferenceView?.hide()
        } else {
            mPurchaseCarPreferenceView?.show()
            val model = PurchaseCarPreferenceModel(
                data?.pageLabelList,
                data?.homeBrandList,
                data?.homeRecommendLableList,
                data?.brandTab,
                data?.isUseCache
            )
            mPurchaseCarPreferenceView?.setModelData(model)
        }
    }


    /**
     * 如果足迹有显示，则设置topMargin
     */
    private fun updateAppointViewMargin() {
        // appointView holds the order container: while the footprint is visible, its top margin
        // becomes 2dp when the order container has children and 0 otherwise. Any exception here is
        // caught and printed.
        try {
            with(binding) {
                val appointView = homeBasicOrderView
                val footView = homeBasicFootprintView
                if (footView.visibility == View.VISIBLE) {
                    val layoutParams = footView.layoutParams as? LinearLayout.LayoutParams
                    layoutParams?.let {
                        if (appointView.childCount > 0) {
                            it.topMargin = DensityUtil.dpToPxInt(2)
                        } else {
                            it.topMargin = 0
                        }
                        // Reassigning the params is what makes the new margin take effect, since
                        // the object is changed in place.
                        footView.layoutParams = it
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * The margin update runs last because it reads the order container's child count, which
     * initOrderItemView sets just before.
     */
    fun initBasicUI(data: HomePageData?) {
        initOrderItemView(data?.orderInfo)
        initHomeAppointView(data?.reservationInfo)
        initOilView(data?.orderOilInfo)
        initWorkOrderCarView(data?.workOrderProgressInfo)
        updateAppointViewMargin()

    }

    /**
     * 初始化view
     */
    override fun initView() {
        super.initView()
        // These three cards exist for the view's whole life; the data methods only bind them or
        // toggle their containers.
        setPurchaseCarPreference()
        setHomeStoreView()
        initFootPrintView()
    }

    /**
     * 根据data对view初始化
     */
    override fun setDataToView(model: HomeBasicModel) {
        // Stored first because each set*Data method reads the data field rather than the model
        // parameter.
        this.data = model
        setPurchaseCarPreferenceData()
        setHomeStoreData()
        setLimitSaleData()

    }

    /**
     * 布局文件的id
     */
    override fun getLayoutId(): Int {
        return R.layout.layout_home_basic
    }

    /**
     * Visibility after a refresh still comes from the footprint callbacks.
     */
    fun refreshFootPrint() {
        mFootPrintView?.refreshData()
    }

    /**
     * Exposure tracking is forwarded only to the purchase-preference card.
     */
    fun trackExp() {
        mPurchaseCarPreferenceView?.trackExp()
    }

}
