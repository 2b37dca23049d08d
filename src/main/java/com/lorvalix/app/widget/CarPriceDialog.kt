/*
 * Shows a popup where the user picks a price range, a down-payment option and a monthly-payment
 * option, and keeps the choice in one CarPriceModel. onCreate binds the layout, builds three
 * four-column grids, wires the range slider and the reset, background and confirm clicks, then
 * calls refreshView to show the stored model on the grids and the slider. Each change to the
 * selection writes into the model and calls getCarCount. The host answers with setCarCount, which
 * sets the confirm button's text and state. Confirm hands the model to onConfirmClick and
 * dismisses the popup, and dismissal ends in onDismiss.
 */
package com.lorvalix.app.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.ralvadex.netlib.model.LHModel
import com.lxj.xpopup.impl.PartShadowPopupView
import com.lorvalix.app.R
import com.lorvalix.app.bean.CarPriceModel
import com.lorvalix.app.bean.CarPriceModelKt
import com.lorvalix.app.databinding.DialogCarPriceLayoutBinding
import com.lorvalix.app.ui.buy.adapter.CarPriceAdapter
import com.lorvalix.app.ui.mine.subcribe.LabelInfo
import com.lorvalix.app.view.RangeChooseView
import app.ext.ClickDebounce.handleClick
import app.util3.AppUtils

/**
 * getCarCount receives the current model, an adapter position (0 when there is none) and a type.
 * The type is one of the companion constants, or -1 when refreshView asks.
 */
@SuppressLint("ViewConstructor")
class CarPriceDialog(
    context: Context,
    val onConfirmClick: (price: CarPriceModel) -> Unit,
    val getCarCount: (price: CarPriceModel, index: Int, type: Int) -> Unit,
    val onDismiss: () -> Unit
) : PartShadowPopupView(context) {

    /**
     * Stays null until onCreate binds it, and every view access goes through ?. so calls made
     * before that touch no views.
     */
    var databinding: DialogCarPriceLayoutBinding? = null
    private var priceData = arrayListOf<LabelInfo>()     //价格数据
    private var firstPayData = arrayListOf<LabelInfo>()     //首付数据
    private var monthPayData = arrayListOf<LabelInfo>()     //月供数据

    private var mPriceAdapter: CarPriceAdapter? = null
    private var mFirstPayAdapter: CarPriceAdapter? = null
    private var mMonthPayAdapter: CarPriceAdapter? = null
    /**
     * The selection being edited. The grids and the slider are drawn from it, and it is passed out
     * on confirm. setCarPriceModel replaces it with the result of CarPriceModelKt.clone.
     */
    private var mCarPriceModel: CarPriceModel = CarPriceModel()

    /**
     * Values for the type argument of getCarCount, which tell the host what triggered the count
     * request.
     */
    companion object {
        const val ITEM_PRICE_CLICK = 1  // 价格点击区间
        const val ITEM_PRICE_SCROLL = 2  // 价格滑动区间
        const val ITEM_FIRST_PAY = 3     // 首付按钮
        const val ITEM_MONTH_PAY = 4     // 月供按钮
        const val BTN_RESET = 5
    }


    private fun initData() {
        priceData.clear()
        firstPayData.clear()
        monthPayData.clear()
        AppUtils.priceArr.forEach {
            priceData.add(LabelInfo(it, false))
        }
    }

    /**
     * 价格数据
     */
    private fun initPriceAdapter() {
        databinding?.carPriceRecycler?.layoutManager = GridLayoutManager(context, 4)
        mPriceAdapter = CarPriceAdapter().apply {
            // Clicks act only on LHModel items and go through refreshSelect with the grid's own
            // type constant.
            setOnItemClickListener { adapter, view, position ->
                val item = adapter.data[position]
                if (item is LHModel) {
                    refreshSelect(item, ITEM_PRICE_CLICK, position)
                }
            }
        }
        mPriceAdapter?.setList(CarPriceModel.getPriceList())
        // Defaults the price to a copy of the first grid item, and only when the model has no
        // price yet. A preset from setCarPriceModel is kept.
        if (mCarPriceModel.price == null) {
            mCarPriceModel.price = (mPriceAdapter?.getItem(0) as LHModel?)?.copy()
        }
        databinding?.carPriceRecycler?.adapter = mPriceAdapter

    }

    /**
     * 首付数据
     */
    private fun initFirstPayAdapter() {
        databinding?.carFirstPayRecycler?.layoutManager = GridLayoutManager(context, 4)
        // Same structure as the price grid, but clicks report ITEM_FIRST_PAY.
        mFirstPayAdapter = CarPriceAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                val item = adapter.data[position]
                if (item is LHModel) {
                    refreshSelect(item, ITEM_FIRST_PAY, position)
                }
            }
        }
        mFirstPayAdapter?.setList(CarPriceModel.getFirstPayList())
        // Defaults to a copy of the first down-payment item only while the model has none.
        if (mCarPriceModel.firstPay == null) {
            mCarPriceModel.firstPay = (mFirstPayAdapter?.getItem(0) as LHModel?)?.copy()
        }
        databinding?.carFirstPayRecycler?.adapter = mFirstPayAdapter
    }

    /**
     * 月供数据
     */
    private fun initMonthPayAdapter() {
        databinding?.carMonthPayRecycler?.layoutManager = GridLayoutManager(context, 4)
        // Same structure again, and clicks report ITEM_MONTH_PAY.
        mMonthPayAdapter = CarPriceAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                val item = adapter.data[position]
                if (item is LHModel) {
                    refreshSelect(item, ITEM_MONTH_PAY, position)
                }
            }
        }
        mMonthPayAdapter?.setList(CarPriceModel.getMonthPayList())
        // Defaults to a copy of the first monthly item only while the model has none.
        if (mCarPriceModel.monthPay == null) {
            mCarPriceModel.monthPay =(mMonthPayAdapter?.getItem(0) as LHModel?)?.copy()
        }
        databinding?.carMonthPayRecycler?.adapter = mMonthPayAdapter
    }

    /**
     * 价格区域滑动
     */
    private fun onPriceSlide(lp: Int, hp: Int) {
        // Writes the slider ends into the model's price, either creating it or editing the
        // existing object in place.
        if (mCarPriceModel.price == null) {
            mCarPriceModel.price = LHModel().apply {
                this.lp = lp
                this.hp = hp
            }
        } else {
            mCarPriceModel.price?.lp = lp
            mCarPriceModel.price?.hp = hp
        }
        // 按滑块算哪个选中
        var selectedData: LHModel? = null
        // Picks the grid item that matches the slider. (0,0) picks item 0 and (0,3) picks item 1.
        // (30,0) picks the first item with lp 30 and hp 0. Otherwise it picks the first item whose
        // range encloses the slider's, e.g. slider (5,8) matches an item with lp ≤ 5 and hp ≥ 8.
        // That else branch needs both ends non-zero, so a case such as (0,7) or (20,0) finds
        // nothing.
        when {
            lp == 0 -> {
                if (hp == 0) {
                    selectedData = mPriceAdapter?.data?.get(0) as LHModel?
                    selectedData?.let {
                        setPriceSelect(it)
                    }
                } else if (hp == 3) {
                    //3万以下
                    selectedData = mPriceAdapter?.data?.get(1) as LHModel?
                    selectedData?.let {
                        setPriceSelect(it)
                    }
                }
            }
            hp == 0 && lp == 30 -> {
                //30万以上
                selectedData = mPriceAdapter?.data?.firstOrNull { item ->
                    val model = item as LHModel
                    model.lp == lp && model.hp == 0
                } as LHModel?
                selectedData?.let {
                    setPriceSelect(it)
                }
            }
            else -> {
                selectedData = mPriceAdapter?.data?.firstOrNull { item ->
                    val model = item as LHModel
                    hp != 0 && lp != 0 && model.lp <= lp && model.hp >= hp
                } as LHModel?
                selectedData?.let {
                    setPriceSelect(it)
                }
            }
        }
        // 如果滑块没对上，就重置选择
        if (selectedData == null) {
            // No item matched, so the grid selection is cleared using the slider values.
            mPriceAdapter?.reset(lp, hp)
        }
        // A slide reports position 0, because no grid cell was tapped.
        getCarCount(mCarPriceModel, 0, ITEM_PRICE_SCROLL)     //价格获取当前区间车款数
    }

    /**
     * 刷新选择
     */
    private fun refreshSelect(item: LHModel, type: Int, position: Int) {
        // Tapping the item that is already selected does nothing, so a cell cannot be deselected
        // by tapping and no duplicate count request is sent.
        if (!item.isSelect) {   //点击发生变化时才刷新数据
            when (type) {
                ITEM_PRICE_CLICK -> {
                    setPriceSelect(item)
                    // Stores a copy, so later isSelect changes or slider edits on the model do not
                    // alter the grid item itself.
                    mCarPriceModel.price = item.copy()
                    //设置价格条位置
                    setPriceSelection(item.lp, item.hp)
                }
                ITEM_FIRST_PAY -> {
                    setFirstPaySelect(item)
                    mCarPriceModel.firstPay = item.copy()
                }
                else -> {
                    setMonthPaySelect(item)
                    mCarPriceModel.monthPay = item.copy()
                }
            }
            // position is the tapped cell's adapter position.
            getCarCount(mCarPriceModel, position, type)     //筛选条件获取当前区间车款数
        }
    }

    /**
     * 刷新界面
     */
    private fun refreshView() {
        //价格刷新
        mCarPriceModel.price?.let {
            // A price with lp and hp both 0 skips slider positioning. The empty check below then
            // clears it.
            val lp = it.lp
            val hp = it.hp
            if (lp != 0 || hp != 0) {
                setPriceSelection(lp, hp)
                //按滑块算哪个选中
                onPriceSlide(it.lp, it.hp)
            }
        }
        // A null or empty price clears only the price grid and the slider. The model keeps its
        // value.
        if (mCarPriceModel.price == null || mCarPriceModel.price?.isEmpty() == true) {
            resetPrice()
        }
        // 首付刷新
        mCarPriceModel.firstPay?.let {
            val lp = it.lp
            val hp = it.hp
            // This local shadows the firstPayData list field inside this block.
            var firstPayData: LHModel? = null
            when {
                // Matching for the down payment: (0,0) clears the grid. lp 0 with hp X selects the
                // item with lp 0 and hp exactly X. hp 0 selects the first item only when lp ≥
                // 100000. Any other pair selects the first item whose non-zero range encloses it.
                lp == 0 && hp == 0 -> {
                    mFirstPayAdapter?.reset()
                }
                lp == 0 -> {
                    firstPayData = mFirstPayAdapter?.data?.firstOrNull { item ->
                        val model = item as LHModel
                        model.lp == 0 && model.hp != 0 && model.hp == it.hp
                    } as LHModel?
                    firstPayData?.let {lh->
                        setFirstPaySelect(lh)
                    }
                }
                hp == 0 -> {
                    firstPayData =  if (lp >= 100000){
                        (mFirstPayAdapter?.data?.firstOrNull()) as LHModel?
                    }else{
                        null
                    }
                    firstPayData?.let {lh->
                        setFirstPaySelect(lh)
                    }
                }
                else -> {
                    firstPayData = mFirstPayAdapter?.data?.firstOrNull { item ->
                        val model = item as LHModel
                        model.hp != 0 && model.lp != 0 && model.lp <= it.lp && model.hp >= it.hp
                    } as LHModel?
                    firstPayData?.let {lh->
                        setFirstPaySelect(lh)
                    }
                }
            }
            // No matching item was found, so no down-payment cell stays highlighted.
            if (firstPayData == null || firstPayData?.isEmpty() == true) {
                mFirstPayAdapter?.reset()
            }
        }
        if (mCarPriceModel.firstPay == null || mCarPriceModel.firstPay?.isEmpty() == true) {
            mFirstPayAdapter?.reset()
        }


        //月供刷新
        mCarPriceModel.monthPay?.let {
            val lp = it.lp
            val hp = it.hp
            var monthPayData: LHModel? = null
            when {
                // This branch is empty, but monthPayData stays null, so the check after the when
                // still clears the grid.
                lp == 0 && hp == 0 -> {
                }
                lp == 0 -> {
                    monthPayData = mMonthPayAdapter?.data?.firstOrNull { item ->
                        val model = item as LHModel
                        model.lp == 0 && model.hp != 0 && model.hp == it.hp
                    } as LHModel?
                    monthPayData?.let {lh->
                        setMonthPaySelect(lh)
                    }
                }
                hp == 0 -> {
                    // Same rule as the down payment, with a threshold of 10000 instead of 100000.
                    monthPayData = if (lp >= 10000){
                        (mMonthPayAdapter?.data?.firstOrNull()) as LHModel?
                    }else{
                        null
                    }
                    monthPayData?.let {lh->
                        setMonthPaySelect(lh)
                    }
                }
                else -> {
                    monthPayData = mMonthPayAdapter?.data?.firstOrNull { item ->
                        val model = item as LHModel
                        model.hp != 0 && model.lp != 0 && model.lp <= it.lp && model.hp >= it.hp
                    } as LHModel?
                    monthPayData?.let {lh->
                        setMonthPaySelect(lh)
                    }
                }
            }
            if (monthPayData == null || monthPayData?.isEmpty() == true) {
                mMonthPayAdapter?.reset()
            }
        }
        if (mCarPriceModel.monthPay == null || mCarPriceModel.monthPay?.isEmpty() == true) {
            mMonthPayAdapter?.reset()
        }
        // Asks for a count for the whole restored model, with type -1 and position 0.
        getCarCount(mCarPriceModel, 0, -1)     //筛选条件获取当前区间车款数
    }

    /**
     * 更新数据后设置车款数量
     */
    @SuppressLint("SetTextI18n")
    fun setCarCount(count: String) {
        // Only the exact string "0" disables the button. Any other value is shown as a count, e.g.
        // "12" gives "查看(12辆)".
        if (count == "0") {
            databinding?.carPriceConfirm?.text = "暂无符合条件车款"
            databinding?.carPriceConfirm?.isEnabled = false
            databinding?.carPriceConfirm?.setBackgroundColor(context.resources.getColor(R.color.color_c8c8c8))
        } else {
            databinding?.carPriceConfirm?.text = "查看($count" + "辆)"
            databinding?.carPriceConfirm?.setBackgroundColor(context.resources.getColor(com.lorvalix.app.R.color.color_ff5218))
            databinding?.carPriceConfirm?.isEnabled = true
        }
    }

    private fun setPriceSelection(lp: Int, hp: Int) {
        // Values above 50 are sent to the slider as 0, and an hp of 0 becomes -100. For example,
        // (10,60) positions the slider at 10 and -100.
        val alp = if (lp > 50) 0 else lp
        val ahp = if (hp > 50) 0 else hp
        // -100 表示不限上限
        databinding?.carPriceRange?.setPositionByValue(alp, if (ahp == 0) -100 else ahp, false)
    }

    /**
     * Single selection: every price item is cleared, then the given item is marked. The item has
     * to be an element of this adapter's data for the highlight to appear. Every caller here
     * passes such an element.
     */
    private fun setPriceSelect(item: LHModel) {
        mPriceAdapter?.data?.forEach {
            it as LHModel
            it.isSelect = false
        }
        item.isSelect = true
        mPriceAdapter?.notifyDataSetChanged()
    }

    private fun setFirstPaySelect(item: LHModel) {
        mFirstPayAdapter?.data?.forEach {
            it as LHModel
            it.isSelect = false
        }
        item.isSelect = true
        mFirstPayAdapter?.notifyDataSetChanged()
    }

    private fun setMonthPaySelect(item: LHModel) {
        mMonthPayAdapter?.data?.forEach {
            it as LHModel
            it.isSelect = false
        }
        item.isSelect = true
        mMonthPayAdapter?.notifyDataSetChanged()
    }

    /**
     * Clears the model and all three grids, moves the slider to 0 and -100, and restores the
     * enabled "查看" button with a white label. It then requests the count with BTN_RESET.
     */
    private fun reset() {
        mCarPriceModel.clear()
        mPriceAdapter?.reset()
        mFirstPayAdapter?.reset()
        mMonthPayAdapter?.reset()
        databinding?.carPriceRange?.setPositionByValue(0, -100, false)
        databinding?.carPriceConfirm?.isEnabled = true
        databinding?.carPriceConfirm?.text = "查看"
        databinding?.carPriceConfirm?.setBackgroundColor(context.resources.getColor(R.color.color_fe710f))
        databinding?.carPriceConfirm?.setTextColor(Color.WHITE)
        getCarCount(mCarPriceModel, 0, BTN_RESET)       //点击重置获取所有车款数
    }

    /**
     * Clears only the price grid and the slider. mCarPriceModel is left unchanged.
     */
    private fun resetPrice() {
        mPriceAdapter?.reset()
        databinding?.carPriceRange?.resetPos()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_car_price_layout
    }

    override fun doAfterShow() {
        super.doAfterShow()
        // Each time the popup is shown, the options list starts at the top.
        databinding?.carPriceScroll?.scrollTo(0, 0)
    }


    override fun doAfterDismiss() {
        super.doAfterDismiss()
        // Runs after the popup's dismissal completes, whether the popup was closed by confirm or
        // by a background tap.
        onDismiss()
    }

    override fun onCreate() {
        super.onCreate()
        // Binds the implementation layout, which is the container's first child. This must happen
        // before the init calls and the listeners below, because they all go through databinding.
        databinding = DataBindingUtil.bind(attachPopupContainer.getChildAt(0))
        initPriceAdapter()
        initFirstPayAdapter()
        initMonthPayAdapter()
        databinding?.carPriceReset?.let { view ->
            handleClick(view) {
                reset()
            }
        }
        // A background tap closes the popup without calling onConfirmClick.
        databinding?.clPriceParent?.let { view ->
            handleClick(view) {
                dismiss()
            }
        }
        databinding?.carPriceRange?.setOnRangeSlideListener(object : RangeChooseView.OnRangeSlideListener {
            @SuppressLint("SetTextI18n")
            override fun onSlide(lp: Int, hp: Int) {
                // While dragging, only the popup label changes. For example, (0,-100) shows
                // UNLIMIT_STR, (0,8) shows "8万以下" and (5,-100) shows "5万以上". The model changes
                // only in onSelected.
                if (lp == 0) {
                    if (hp == -100) {
                        databinding?.carPriceRange?.setPopupText(RangeChooseView.UNLIMIT_STR)
                    } else {
                        databinding?.carPriceRange?.setPopupText("${hp}万以下")
                    }
                } else {
                    if (hp == -100) {
                        databinding?.carPriceRange?.setPopupText("${lp}万以上")
                    } else {
                        databinding?.carPriceRange?.setPopupText("${lp}-${hp}万")
                    }
                }
            }

            override fun onSelected(lp: Int, hp: Int) {
                // Maps the slider's -100 back to 0, the reverse of setPriceSelection, so the model
                // and onPriceSlide use 0 for the open end.
                val ahp = if (hp == -100) 0 else hp
                onPriceSlide(lp, ahp)
            }
        })
        databinding?.carPriceConfirm?.let { view ->
            handleClick(view) {
                // Hands over the live model object itself, then closes the popup.
                onConfirmClick(mCarPriceModel)
                dismiss()
            }
        }
        databinding?.carPriceRange?.useNewStyle()
        // Runs last, so the grids already hold data that the stored model can be matched against.
        refreshView()       //刷新界面
    }

    override fun onDestroy() {
        super.onDestroy()
        databinding?.unbind()
    }

    /**
     * A null argument clears the current model in place. Otherwise the model is replaced by a
     * clone.
     */
    fun setCarPriceModel(price: CarPriceModel?) {
        if (price == null) {
            mCarPriceModel.clear()
        } else {
            mCarPriceModel = CarPriceModelKt.clone(price)
        }
        // Before creation, only the model is stored, and onCreate's refreshView draws it later.
        // After creation, the views are redrawn at once.
        if (isCreated) {
            refreshView()
        }
    }
}
