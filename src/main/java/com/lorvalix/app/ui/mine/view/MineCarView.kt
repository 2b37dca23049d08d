/*
 * Renders the "my car" card on the profile screen in one of three states: a logged-out login
 * prompt, a logged-in prompt to get a valuation, or a filled card for the car held in data.
 * setDataToView and onResume both go through refreshLoginStatus, which chooses the state from
 * LoginManager and data?.myCarModel. For a known car it hands off to refreshCarInfoUI, which binds
 * the text, image, label colours and click targets. Clicks leave the view through the constructor
 * callbacks or by opening activities and web pages directly.
 */
package com.lorvalix.app.ui.mine.view

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import app.util3.LoginManager
import app.util3.WebNavigator
import com.ralvadex.netlib.netModel.MeFragmentNumModel
import com.lorvalix.app.R
import com.lorvalix.app.bean.DialogConfigModel
import com.lorvalix.app.bean.SaveCarInfo
import com.lorvalix.app.databinding.LayoutMineCarViewBinding
import com.lorvalix.app.ui.HomeActivity
import com.lorvalix.app.ui.valuate.ValuateCarActivity
import com.lorvalix.app.util.YCAnalysisManager
import com.lorvalix.app.widget.CommonDialogNew
import com.lorvalix.base.mvvm.customview.BaseCustomViewManager
import popup.DialogBuilder
import viewdata.MineCarData
import app.ext.hide
import app.ext.loadUrl
import app.ext.show
import java.util.Calendar

class MineCarView(
    context: Context,
    private val doClickEvent: (Int) -> Unit,
    val goLogin: (Int, Int) -> Unit,
    val callPhone: (String) -> Unit,
    goCarEval: (MeFragmentNumModel.MyCarModel) -> Unit,
    val onDelCarListener: (MeFragmentNumModel.MyCarModel?) -> Unit
) :
    BaseCustomViewManager<LayoutMineCarViewBinding, MineCarData>(context) {

    override fun getLayoutId(): Int {
        return R.layout.layout_mine_car_view
    }

    var commonDialog: CommonDialogNew? = null

    override fun setDataToView(data: MineCarData) {
        refreshLoginStatus()
        show()
    }

    /**
     * Re-running the refresh on resume picks up a login or logout that happened on another screen,
     * even when no new data has been delivered.
     */
    override fun onResume() {
        super.onResume()
        refreshLoginStatus()
    }

    /**
     * Views are reused across refreshes, so each branch sets every view it depends on, including
     * views the other branches changed. For example, tvMyCarRightRemove is hidden here so that a
     * delete button left over from an earlier car does not stay on screen.
     */
    private fun refreshLoginStatus() {
        if (LoginManager.isLoggedIn()) {
            val myCarModel = data?.myCarModel
            if (myCarModel == null) {
                setMyCarInfoViewsVisibility(View.GONE)
                binding.carLabelContainer.hide()
                binding.tvMyCarRightAction.show()
                binding.tvMyCarRightRemove.hide()
                binding.tvMyCarRightAction.text = "去估值"
                binding.tvMyCarRightAction.setOnClickListener {
                    YCAnalysisManager.getInstance()
                        .trackClickWithDefaults(
                            it,
                            clickId = "a0010024700000300004",
                        )
                    ValuateCarActivity.openActivity(it.context, "", "")
                }
                binding.tvMyCarNoEvaluateTip.show()
                // Clearing the card listener stops a click from still going to the previous car's
                // report or web page.
                binding.clMain.setOnClickListener(null)
            } else {
                binding.tvMyCarRightAction.hide()
                binding.tvMyCarNoEvaluateTip.hide()
                refreshCarInfoUI(myCarModel)
            }
        } else {
            // The car is dropped from data on logout. A refresh after logging back in, before
            // fresh data arrives, therefore shows the valuation prompt, and a delete confirmation
            // would pass null to onDelCarListener.
            data?.myCarModel = null

            setMyCarInfoViewsVisibility(View.GONE)
            binding.carLabelContainer.hide()
            binding.tvMyCarNoEvaluateTip.hide()
            binding.tvMyCarRightRemove.hide()
            binding.tvMyCarRightAction.show()
            binding.tvMyCarRightAction.text = "登录查看"
            binding.tvMyCarRightAction.setOnClickListener {
                YCAnalysisManager.getInstance().trackClickWithDefaults(
                    it,
                    clickId = "a0010024700000300003",
                )
                goLogin.invoke(-1, 10000)
            }
        }
    }

    /**
     * The six views are switched as one group. carLabelContainer and tvMyCarRightRemove are
     * handled on their own because they depend on label and isShowDeleteBtn.
     */
    private fun setMyCarInfoViewsVisibility(visibility: Int) {
        binding.cardMyCarPic.visibility = visibility
        binding.tvMyCarName.visibility = visibility
        binding.tvMyCarType.visibility = visibility
        binding.tvMyCarValuationTag.visibility = visibility
        binding.tvMyCarStatusBtn.visibility = visibility
        binding.tvMyCarStatusBtnGray.visibility = visibility
    }

    private fun refreshCarInfoUI(myCarModel: MeFragmentNumModel.MyCarModel) {
        // A car under promotion gets dialog type 2, which only informs the user and deletes
        // nothing. Any other car gets type 1, which asks for confirmation and then deletes.
        if (myCarModel.isShowDeleteBtn) {
            binding.tvMyCarRightRemove.show()
            binding.tvMyCarRightRemove.setOnClickListener {
                showDelTipDialog(if (myCarModel.isPromotion) 2 else 1)

                YCAnalysisManager.getInstance().trackClickWithDefaults(
                    it,
                    clickId = "a0010024700000300008",
                    pageId = 247,
                )
            }
        } else {
            binding.tvMyCarRightRemove.hide()
        }
        // This must run before the per-view checks below. Those checks hide the tag or the status
        // buttons again when their text is missing; reversing the order would show them empty.
        setMyCarInfoViewsVisibility(View.VISIBLE)
        binding.tvMyCarName.text = myCarModel.serialName
        binding.tvMyCarType.text = myCarModel.carName
        // The image is loaded only for a non-empty URL. For a null or empty URL, ivMyCarPic keeps
        // whatever it showed before.
        myCarModel.serialImage.orEmpty().takeIf { it.isNotEmpty() }?.let {
            binding.ivMyCarPic.loadUrl(it)
        }
        if (!myCarModel.extraText.isNullOrEmpty()) {
            binding.tvMyCarValuationTag.show()
            binding.tvMyCarValuationTag.text = myCarModel.extraText
        } else {
            binding.tvMyCarValuationTag.hide()
        }
        if (!myCarModel.btnText.isNullOrEmpty()) {
            // Only the exact text "暂无估价" selects the gray button; any other non-empty text uses
            // the normal one. For example, "查看报告" shows tvMyCarStatusBtn and hides the gray
            // button.
            if ("暂无估价" == myCarModel.btnText) {
                binding.tvMyCarStatusBtn.hide()
                binding.tvMyCarStatusBtnGray.show()
                binding.tvMyCarStatusBtnGray.text = myCarModel.btnText
            } else {
                binding.tvMyCarStatusBtnGray.hide()
                binding.tvMyCarStatusBtn.show()
                binding.tvMyCarStatusBtn.text = myCarModel.btnText
            }
        } else {
            binding.tvMyCarStatusBtn.hide()
            binding.tvMyCarStatusBtnGray.hide()
        }
        if (myCarModel.label != null) {
            binding.carLabelContainer.show()
            // A label with a null name is still shown, with empty text and the colours of the else
            // branch.
            binding.carLabelContainer.text = myCarModel.label.name
            val name = myCarModel.label.name
            // A name that contains "取消卖车" gets color_A5427E on the fafafa gradient. Every other
            // name, null included, gets color_00D2B7 on the f2fff1 gradient.
            if (name != null && name.contains("取消卖车")) {
                binding.carLabelContainer.setTextColor(
                    ContextCompat.getColor(context, com.uc.app.sell.R.color.color_A5427E)
                )
                binding.carLabelContainer.setBackgroundResource(com.uc.app.sell.R.drawable.common_gradient_label_fafafa_eef4f5)
            } else {
                binding.carLabelContainer.setTextColor(
                    ContextCompat.getColor(context, com.uc.app.sell.R.color.color_00D2B7)
                )
                binding.carLabelContainer.setBackgroundResource(com.uc.app.sell.R.drawable.common_gradient_label_f2fff1_ecf7f7)
            }
        } else {
            binding.carLabelContainer.hide()
        }

        // The card is clickable only when btnUrl is present. The login check runs again at click
        // time, so a click made after logout does nothing.
        if (!myCarModel.btnUrl.isNullOrEmpty()) {
            binding.clMain.setOnClickListener {
                if (LoginManager.isLoggedIn()) {
                    // When btnUrl equals evalReportUrl the click goes to the goCarEval property,
                    // which is read at click time, so a replacement assigned later is still used.
                    // Any other URL opens a web page with page id "24703".
                    if (myCarModel.btnUrl.equals(myCarModel.evalReportUrl)) {// 默认跳转报告
                        YCAnalysisManager.getInstance().trackClickWithDefaults(
                            it,
                            clickId = "a0010024700000300001",
                        )
                        goCarEval.invoke(myCarModel)
                    } else {// 跳转到webview
                        YCAnalysisManager.getInstance().trackClickWithDefaults(
                            view = it,
                            clickId = "a0010024700000300007",
                            tcExtendValue1 = YCAnalysisManager.getInstance().buildInfoJsonWithDefaults(
                                label = myCarModel.label?.name.orEmpty()
                            ),
                        )
                        WebNavigator.openWebPageWithPageId(
                            myCarModel.btnUrl.orEmpty(),
                            context,
                            null,
                            "24703"
                        )
                    }
                }
            }
        } else {
            binding.clMain.setOnClickListener(null)
        }
    }


    /**
     * The property starts as the constructor argument and can be reassigned. The card listener in
     * refreshCarInfoUI reads it when clicked, not when bound.
     */
    var goCarEval: (MeFragmentNumModel.MyCarModel) -> Unit = goCarEval
        set(value) {
            field = value
        }


    private fun showConfirmDialog() {
        commonDialog = CommonDialogNew(context, DialogConfigModel(
            content = "更换车辆后该车辆信息将被覆盖，确认更换？"
        ).apply {
            confirmAutoDismiss = true
            confirmClick = {
                ValuateCarActivity.openActivity(context, "", "")
            }
        })
        DialogBuilder.PopupBuilder(context).setDialog(commonDialog).show()
    }

    /**
     * Type 1 is a real delete: confirming passes data?.myCarModel, read at the moment of
     * confirmation, to onDelCarListener. Any other type is a notice whose only button dismisses
     * the dialog.
     */
    private fun showDelTipDialog(type: Int) {

        val dialogConfigModel = DialogConfigModel(
            title = "删除确认",
            content = if (type == 1) "删除后将无法查看该车卖车记录" else "您的爱车当前正在淘车车推广中，请取消推广后操作",
            cancelTxt = "取消",
            confirmTxt = if (type == 1) "确认" else "知道了"
        )
        // The dialog dismisses itself on confirm, so the confirm lambdas below do not close it.
        dialogConfigModel.hideColse = true
        dialogConfigModel.confirmAutoDismiss = true
        if (type == 1) {
            dialogConfigModel.confirmClick = {
                onDelCarListener.invoke(data?.myCarModel)
            }
        } else {
            // Hiding cancel leaves a single "知道了" button on the notice. Its empty action means
            // confirming only dismisses the dialog.
            dialogConfigModel.hideCancel = true
            dialogConfigModel.confirmClick = {}
        }
        // setCancelable(true) lets the user dismiss either dialog type without pressing a button,
        // and in that case neither confirm lambda runs.
        DialogBuilder.PopupBuilder(context).setCancelable(true)
            .setDialog(CommonDialogNew(context, dialogConfigModel)).show()
    }

    private fun openSellCarFragment(context: Context) {
        val intent = Intent(context, HomeActivity::class.java)
        intent.putExtra("tab_name", "tab_sell_car")
        data?.myCarModel?.let { x ->
            val model = SaveCarInfo().apply {
                carMile = x.wanMileage
                if (x.areaId.orEmpty().isNotEmpty() && x.areaId != "0" && x.areaName.orEmpty()
                        .isNotEmpty() && x.areaName != "-"
                ) {
                    locationCityId = x.areaCityId
                    locationCityName = x.areaCityName
                    locationAreaId = x.areaId
                    locationAreaName = x.areaName
                }
                licenseYear = x.carTimeCalendar.get(Calendar.YEAR)
                licenseMonth = x.carTimeCalendar.get(Calendar.MONTH) + 1
                brandId = x.masterBrandId
                serialId = x.serialId
                serialName = x.serialName
                serialPic = x.serialImage
                carId = x.carId.toString()
                carName = x.carName
            }
            intent.putExtra("outBrandInfo", model)
        }
        intent.putExtra("tao_push_id", "")
        intent.putExtra("msg_id", "")
        context.startActivity(intent)
    }
}
