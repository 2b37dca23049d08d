/*
 * Handles a tap on a car's valuation report. When the report is not available, it shows a toast
 * and stops. Otherwise it copies the car model's fields into a new EvaluationResult and starts
 * ValuateResultActivity with that result and false.
 */
package com.lorvalix.app.ui.mine

import com.ralvadex.netlib.netModel.MeFragmentNumModel
import com.lorvalix.app.bean.EvaluationResult
import com.lorvalix.app.ui.valuate.result.ValuateResultActivity
import app.util3.ToastUtils

/**
 * 估值报告点击事件回调
 */
class ValuateMyCarCallback(private val myCarModel: MeFragmentNumModel.MyCarModel, private val fragment: FragmentMineNew) :
    ((Boolean) -> Unit) {
    override fun invoke(visiable: Boolean) {
        if (!visiable){
            ToastUtils.showToast("当前车辆无估值报告")
            return
        }
        val evaluationResult = EvaluationResult().apply {
            evalReportUrl = myCarModel.evalReportUrl
            orderId = myCarModel.orderNo
            carId = myCarModel.carId.toString()
            mileage = myCarModel.wanMileage
            carName = myCarModel.carName
            // Joins the city and area names with a hyphen, for example "CityA-AreaB".
            cityName = myCarModel.areaCityName + "-" + myCarModel.areaName
            licenseDate = myCarModel.licenseDate
            val time = myCarModel.licenseDate
            areaId = myCarModel.areaId
            areaCityId = myCarModel.areaCityId
            // carTime gets the same license date as licenseDate.
            carTime = time
            carTimeText = myCarModel.carTimeText
            serialId = myCarModel.serialId
            serialName = myCarModel.serialName
            serialPic = myCarModel.serialImage
        }
        ValuateResultActivity.start(fragment.requireContext(), evaluationResult,false)
    }
}
