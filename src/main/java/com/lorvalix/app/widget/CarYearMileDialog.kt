/*
 * A drop-down popup lets the user pick a car-age range and a displayed-mileage range on two
 * RangeChooseView sliders, holding the choice in a CarYearMileModel. Each finished slide writes
 * its bounds into that model and calls getCarCount, and the host answers through setCarCount,
 * which relabels the confirm button and enables or disables it. setCarYearMileModel can be called
 * before or after onCreate, because onCreate redraws the sliders from whatever model is held.
 * Confirm passes the model to onConfirmClick and then dismisses the popup.
 */
package com.lorvalix.app.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.ralvadex.netlib.model.LHModel
import com.lxj.xpopup.impl.PartShadowPopupView
import com.lorvalix.app.R
import com.lorvalix.app.bean.CarYearMileModel
import com.lorvalix.app.databinding.DialogCarYearMileBinding
import com.lorvalix.app.view.RangeChooseView
import app.ext.clickNoRepeat

class CarYearMileDialog(
    context: Context,
    val onConfirmClick: (loc: CarYearMileModel) -> Unit,
    val getCarCount: (loc: CarYearMileModel, slideType: Int) -> Unit,  //获取车源数量
    val onDismiss: () -> Unit,
) : PartShadowPopupView(context) {

    /**
     * These values are passed as slideType to getCarCount; refreshView and reset pass 0 because
     * neither slider started that request.
     */
    companion object {
        const val CAR_YEAR_SLIDE = 1        //1为车龄，2为表显里程
        const val CAR_MILE_SLIDE = 2
    }

    /**
     * onYearSlide and onMileSlide change this instance in place, and confirm hands this same
     * instance to onConfirmClick.
     */
    private var mCarYearMileModel = CarYearMileModel()
    private var dataBinding: DialogCarYearMileBinding? = null


    /**
     * The year range is created on the first selection and updated in place after that. An hp of 0
     * means no upper bound, because onSelected maps the slider's -100 to 0, so choosing 3 to
     * unlimited stores lp=3, hp=0.
     */
    private fun onYearSlide(lp: Int, hp: Int) {
        if (mCarYearMileModel.year == null) {
            val rangeModel = LHModel().apply {
                this.lp = lp
                this.hp = hp
            }
            mCarYearMileModel.year = rangeModel
        } else {
            mCarYearMileModel.year?.lp = lp
            mCarYearMileModel.year?.hp = hp
        }
        getCarCount(mCarYearMileModel, CAR_YEAR_SLIDE)
    }

    /**
     * Works like onYearSlide, but on the mile range and with CAR_MILE_SLIDE.
     */
    private fun onMileSlide(lp: Int, hp: Int) {
        if (mCarYearMileModel.mile == null) {
            val rangeModel = LHModel().apply {
                this.lp = lp
                this.hp = hp
            }
            mCarYearMileModel.mile = rangeModel
        } else {
            mCarYearMileModel.mile?.lp = lp
            mCarYearMileModel.mile?.hp = hp
        }
        getCarCount(mCarYearMileModel, CAR_MILE_SLIDE)
    }

    //刷新UI
    private fun refreshView() {
        // A missing range falls back to 0,0, which refreshRange turns into the full span from 0 to
        // -100.
        dataBinding?.carYearRange.refreshRange(mCarYearMileModel.year?.lp ?: 0, mCarYearMileModel.year?.hp ?: 0)
        dataBinding?.carMileRange.refreshRange(mCarYearMileModel.mile?.lp ?: 0, mCarYearMileModel.mile?.hp ?: 0)
        getCarCount(mCarYearMileModel, 0)//刷新车源数量
    }


    //重置
    private fun reset() {
        // The button is restored to its enabled state with its default label, because setCarCount
        // may have disabled it. A fresh count is then requested for the cleared model.
        mCarYearMileModel.clear()
        dataBinding?.carMileRange?.resetPos()
        dataBinding?.carYearRange?.resetPos()
        dataBinding?.carYearMileConfirm?.isEnabled = true
        dataBinding?.carYearMileConfirm?.text = "查看"
        dataBinding?.carYearMileConfirm?.setBackgroundColor(ContextCompat.getColor(context, R.color.brand_500))
        dataBinding?.carYearMileConfirm?.setTextColor(Color.WHITE)
        getCarCount(mCarYearMileModel, 0)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_car_year_mile
    }


    override fun doAfterDismiss() {
        super.doAfterDismiss()
        onDismiss()
    }


    override fun onCreate() {
        super.onCreate()
        // The binding comes from the layout inflated into attachPopupContainer. Because every
        // other call goes through dataBinding?., view updates made before this point do nothing.
        dataBinding = DataBindingUtil.bind(attachPopupContainer.getChildAt(0))
        dataBinding?.carMileRange?.useNewStyle()
        dataBinding?.carYearRange?.useNewStyle()
        dataBinding?.carYearMileReset?.clickNoRepeat {
            reset()
        }

        dataBinding?.carYearRange?.setOnRangeSlideListener(object : RangeChooseView.OnRangeSlideListener {
            @SuppressLint("SetTextI18n")
            override fun onSlide(leftPos: Int, rightPos: Int) {
                // A leftPos of 0 means no lower bound and a rightPos of -100 means no upper bound.
                // For example, (2,-100) shows "2年以上", (0,5) shows "5年以下" and (0,-100) shows
                // UNLIMIT_STR.
                if (leftPos == 0) {
                    if (rightPos == -100) {
                        dataBinding?.carYearRange?.setPopupText(RangeChooseView.UNLIMIT_STR)
                    } else {
                        dataBinding?.carYearRange?.setPopupText("${rightPos}年以下")
                    }
                } else {
                    if (rightPos == -100) {
                        dataBinding?.carYearRange?.setPopupText("${leftPos}年以上")
                    } else {
                        dataBinding?.carYearRange?.setPopupText("${leftPos}-${rightPos}年")
                    }
                }
            }

            override fun onSelected(leftPos: Int, rightPos: Int) {
                // -100 is turned into 0 before it is stored, so the model uses 0 for an open upper
                // bound.
                onYearSlide(leftPos, if (rightPos == -100) 0 else rightPos)
            }
        })

        dataBinding?.carMileRange?.setOnRangeSlideListener(object : RangeChooseView.OnRangeSlideListener {
            @SuppressLint("SetTextI18n")
            override fun onSlide(leftPos: Int, rightPos: Int) {
                // The same bound rules as the year slider apply, with 万 as the unit.
                if (leftPos == 0) {
                    if (rightPos == -100) {
                        dataBinding?.carMileRange?.setPopupText(RangeChooseView.UNLIMIT_STR)
                    } else {
                        dataBinding?.carMileRange?.setPopupText("${rightPos}万以下")
                    }
                } else {
                    if (rightPos == -100) {
                        dataBinding?.carMileRange?.setPopupText("${leftPos}万以上")
                    } else {
                        dataBinding?.carMileRange?.setPopupText("${leftPos}-${rightPos}万")
                    }
                }
            }

            override fun onSelected(leftPos: Int, rightPos: Int) {
                onMileSlide(leftPos, if (rightPos == -100) 0 else rightPos)
            }
        })
        dataBinding?.carYearMileConfirm?.clickNoRepeat {
            onConfirmClick(mCarYearMileModel)
            dismiss()
        }
        // Run last, after the listeners are set, so the sliders show a model given before creation
        // and a first count is requested.
        refreshView()
    }

    override fun onDestroy() {
        super.onDestroy()
        dataBinding?.unbind()
    }

    //设置车源数量
    fun setCarCount(count: String) {
        // The count is compared as text. Only "0" disables the button, and any other string, such
        // as "12", shows "查看(12辆)".
        if (count == "0") {
            dataBinding?.carYearMileConfirm?.text = "暂无符合条件车款"
            dataBinding?.carYearMileConfirm?.isEnabled = false
            dataBinding?.carYearMileConfirm?.setBackgroundColor(ContextCompat.getColor(context, R.color.blue_50))
        } else {
            dataBinding?.carYearMileConfirm?.text = "查看(${count}辆)"
            dataBinding?.carYearMileConfirm?.setTextColor(Color.WHITE)
            dataBinding?.carYearMileConfirm?.setBackgroundColor(ContextCompat.getColor(context, R.color.brand_200))
            dataBinding?.carYearMileConfirm?.isEnabled = true
        }
    }


    //设置车龄和里程筛选条件
    fun setCarYearMileModel(model: CarYearMileModel?) {
        if (model == null) {
            mCarYearMileModel.clear()
        } else {
            mCarYearMileModel = model.clone()
        }
        // Before onCreate the sliders do not exist yet, so the redraw is left to onCreate, which
        // calls refreshView itself.
        if (isCreated) {
            refreshView()
        }
    }

    private fun RangeChooseView?.refreshRange(lp: Int, hp: Int) {
        // This undoes the mapping in onSelected: an hp of 0 becomes -100, so the right thumb moves
        // to its open end.
        this?.setPositionByValue(lp, if (hp == 0) -100 else hp, false)
    }

}
