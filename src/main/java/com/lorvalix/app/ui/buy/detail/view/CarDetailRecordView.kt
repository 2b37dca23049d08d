/*
 * Shows a car's record section: two four-column grids of info and parameter items, a row of
 * feature views, a serial-number label and a consult button. initView builds the grid adapters and
 * wires a swipe-tracking touch listener and the consult click. setDataToView then fills the grids,
 * label and feature row from CarDetailRecordModel. Tapping a grid item opens a tip popup anchored
 * at that item's question-mark icon; the popup is kept in mPopTipView so the next tap dismisses
 * it. The consult button either invokes chatClick or falls back to onCallClick, depending on a
 * stored config flag.
 */
package com.lorvalix.app.ui.buy.detail.view

import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager

import com.ralvadex.netlib.netModel.VehicleDetailsModel
import com.lxj.xpopup.enums.PopupAnimation
import com.lorvalix.app.R
import com.lorvalix.app.bean.CarDetailRecordModel
import com.lorvalix.app.databinding.LayoutCarRecordInfoBinding
import com.lorvalix.app.ui.buy.detail.adapter.CarRecordAdapter
import com.lorvalix.app.util.YCAnalysisManager
import com.lorvalix.app.widget.CommonTipPopView

import app.ext.hide
import app.ext.loadUrl
import app.ext.setOnNoRepeatClick
import app.ext.show

import app.prefs.PrefsStore

import popup.DialogBuilder

import kotlin.math.abs

/**
 * 车辆档案
 */
class CarDetailRecordView(context: Context, val chatClick: (score: String) -> Unit) :
    CarDetailBaseView<LayoutCarRecordInfoBinding, CarDetailRecordModel>(context) {

    /**
     * Null until initRecyclerView runs from initView, so setDataToView's setList calls are skipped
     * if data arrives earlier.
     */
    private var mCarDetailRecordAdapter: CarRecordAdapter? = null
    private var mCarDetailParamAdapter: CarRecordAdapter? = null


    private var mInflater: LayoutInflater? = null
    /**
     * The most recently created tip popup, kept so a following tap can dismiss it instead of
     * stacking another.
     */
    private var mPopTipView: CommonTipPopView? = null


    /**
     * While a tip is showing, any item tap only dismisses it and returns, even if it is on a
     * different item, so reaching another item's tip takes two taps. A null or empty hint shows
     * nothing.
     */
    private fun clickHint(str: String?, v: View) {
        mPopTipView?.let {
            if (it.isShow) {
                it.dismiss()
                return
            }
        }

        if (str.isNullOrEmpty()) return
        showTip(v, str)
    }

    private fun initRecyclerView() {
        mCarDetailRecordAdapter = CarRecordAdapter()
        val mLayoutManager = GridLayoutManager(context, 4)
        binding.carRecordRecycler.layoutManager = mLayoutManager
        binding.carRecordRecycler.adapter = mCarDetailRecordAdapter
        // Items are cast to CarInfo and their hint is passed on together with the tapped item
        // view, which showTip uses as the anchor.
        mCarDetailRecordAdapter?.setOnItemClickListener { adapter, view, i ->
            (adapter.data[i] as VehicleDetailsModel.CarInfo).apply { clickHint(this.hint, view) }
        }

        mCarDetailParamAdapter = CarRecordAdapter()
        val mParamLayoutManager = GridLayoutManager(context, 4)
        binding.carRecordParamRecycler.layoutManager = mParamLayoutManager
        binding.carRecordParamRecycler.adapter = mCarDetailParamAdapter
        mCarDetailParamAdapter?.setOnItemClickListener { adapter, view, i ->
            (adapter.data[i] as VehicleDetailsModel.CarInfo).apply { clickHint(this.hint, view) }
        }
    }

    /**
     * Touch-down position and whether the current gesture has become a horizontal swipe; used only
     * by the rvVehicleFunction touch listener.
     */
    private var currX = 0f
    private var currY = 0f
    private var isScroll = false
    private fun setFeature() {
        val CarFeatures = data?.carDetailData?.Feature


        mInflater = LayoutInflater.from(context)
        // Clears earlier feature views so repeated data binding does not append duplicate rows.
        binding.rvVehicleFunctionLayout.removeAllViews()
        if (CarFeatures != null) {
            for (i in CarFeatures) {
                // Inflated with attachToRoot false to take the parent's layout params, then
                // attached explicitly by addView below.
                val view =
                    mInflater?.inflate(R.layout.item_car_record_function, binding.rvVehicleFunctionLayout, false)
                view?.findViewById<ImageView>(R.id.im_logo)?.apply {
                    loadUrl(
                        i.imageUrl,
                    )
                }
                view?.findViewById<TextView>(R.id.tvVehicleFunction)?.apply {
                    this.text = i.name
                }
                binding.rvVehicleFunctionLayout.addView(view)
            }
        }
    }


    override fun initView() {
        super.initView()
        initRecyclerView()
        // Returning false at the end leaves the event unconsumed, so the view still scrolls
        // normally; this listener only observes the gesture for analytics.
        binding.rvVehicleFunction.setOnTouchListener { v, event ->
            when (event?.action) {
                MotionEvent.ACTION_DOWN -> {
                    isScroll = false
                    currX = event.x
                    currY = event.y
                }

                MotionEvent.ACTION_MOVE -> {
                    val offsetX = event.x - currX
                    val offsetY = event.y - currY
                    // A move counts as a swipe when horizontal travel is at least 48 pixels and
                    // exceeds vertical travel: dx 60 with dy 20 counts, dx 40 does not, and dx 50
                    // with dy 55 does not.
                    if (abs(offsetX) >= 48 && abs(offsetX) > abs(offsetY)) {
                        isScroll = true
                    }
                }

                // Reports one click event per swipe and resets the flag, so a plain tap reports
                // nothing.
                MotionEvent.ACTION_UP -> {
                    if (isScroll) {
                        isScroll = false
                        YCAnalysisManager
                            .getInstance()
                            .trackClick(v, ANALYSIS_RECORD_FUNCTION)
                    }
                }
            }
            return@setOnTouchListener false
        }
        binding.carRecordConsultBtn.setOnNoRepeatClick {
            // IM is enabled only when the stored value is exactly "1"; any other or missing value
            // takes the call path below.
            val imControl = PrefsStore.getConfigString("key_im_control")
            val isImEnable = "1" == imControl
            if (isImEnable) {
                chatClick.invoke(ANALYSIS_RECORD_CHAT)
                YCAnalysisManager.getInstance().trackClick(
                    it,
                    ANALYSIS_RECORD_CHAT,
                    tcExtendValue1 = YCAnalysisManager.getInstance().buildInfoJson("车辆档案", "留资"),
                    ucarId = data?.carDetailData?.UcarID?.toString(),
                    pageId = 44,
                    dealerId = data?.carDetailData?.storeId
                )
                // Returning here keeps the chat path from also starting a call.
                return@setOnNoRepeatClick
            }

            val ucarId = data?.carDetailData?.UcarID
            val linkTel = data?.carDetailData?.LinkTel
            onCallClick(
                it,
                ANALYSIS_RECORD_CHAT,
                "车辆档案",
                "留资",
                ucarId,
                linkTel
            )
        }
    }

    override fun getLayoutId() = R.layout.layout_car_record_info


    override fun setDataToView(data: CarDetailRecordModel) {
        val recordList = data.carDetailData.CarInfo
        mCarDetailRecordAdapter?.setList(recordList)
        // Only the label is hidden; the parameter adapter below still receives the list, null or
        // empty included.
        if (data.carDetailData.parameters.isNullOrEmpty()) {
            binding.carRecordParamLabel.hide()
        } else {
            binding.carRecordParamLabel.show()
        }
        val num = data.carDetailData.UnifiedNumber
        // When the number is null or empty the label is left untouched and keeps whatever text it
        // had before.
        if (!num.isNullOrEmpty()) {
            binding.carRecordNum.text = "车源号：" + data.carDetailData.UnifiedNumber
        }

        mCarDetailParamAdapter?.setList(data.carDetailData.parameters)
        val features = data.carDetailData.Feature
        // setFeature reads the features from the view's data property, not from this parameter.
        if (!features.isNullOrEmpty()) {
            binding.rvVehicleFunctionLayout.show()
            setFeature()
        } else {
            binding.rvVehicleFunctionLayout.hide()
        }
        // The click listener is replaced on every bind, so only one is active.
        binding.screenBottomLayout.setOnNoRepeatClick {
            YCAnalysisManager.getInstance().trackClick(
                it,
                VEHICLE_FILE_BOTTOM_AD,
            )
        }
    }


    /**
     * Any exception while building or showing the popup is swallowed, leaving no tip on screen.
     */
    private fun showTip(v: View, tipsContent: String) {
        try {
            mPopTipView = CommonTipPopView(context, tipsContent)
            DialogBuilder.PopupBuilder(context)
                .atView(v.findViewById<ImageView>(R.id.car_question_mark))
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .hasShadowBg(false)
                .asCustom(mPopTipView)
                .show()
        } catch (e: Exception) {

        }
    }

    /**
     * Analytics event identifiers passed to trackClick and, for the chat one, to chatClick.
     */
    companion object {
        private const val ANALYSIS_RECORD_CHAT = "a0010004400000300002"
        private const val ANALYSIS_RECORD_FUNCTION = "a0010004400000300001"
        private const val VEHICLE_FILE_BOTTOM_AD = "a00100356000000000000"
    }
}
