/*
 * Shows a centered home-screen ad popup. onCreate records an exposure, loads the ad image and lets
 * the close button dismiss. Tapping the image records a click and acts on turnType. For "1" it
 * opens the link, for "2" it sets intercept and passes activityId to getCoupon, and for "3" it
 * opens login when logged out. showAction displays this view through a popup builder that
 * dismisses on outside touch.
 */
package com.lorvalix.app.widget

import android.app.Activity
import android.content.Context
import android.widget.ImageView
import app.ext.loadUrl
import app.ext.setOnNoRepeatClick
import popup.DialogBuilder
import app.util3.LoginManager
import app.util3.WebNavigator
import com.lorvalix.app.R
import com.lorvalix.app.bean.HomeFloatAdBean
import com.lorvalix.app.ui.login.NewLoginActivity
import com.lorvalix.app.util.YCAnalysisManager
import com.lorvalix.app.view.CenterPopupInterceptView

class HomeAdDialog(context: Context, val homeFloatAdBean: HomeFloatAdBean,val getCoupon:(String)->Unit) :
    CenterPopupInterceptView(context) {

    override fun onCreate() {
        super.onCreate()
        YCAnalysisManager.getInstance()
            .trackExposure(contentView, 43, cpos = "首页冲屏")
        val adImage = findViewById<ImageView>(R.id.iv_ad)
        adImage.loadUrl(homeFloatAdBean.img)
        val close = findViewById<ImageView>(R.id.home_ad_close)
        close.setOnNoRepeatClick {
            dismiss()
        }
        adImage.setOnNoRepeatClick {
            YCAnalysisManager.getInstance()
                .trackClick(it, "a0010004300001100000")
            when (homeFloatAdBean.turnType) {
                "1" -> {
                    if (!homeFloatAdBean.link.isNullOrEmpty()) {
                        WebNavigator.openUrl(homeFloatAdBean.link, context)
                    }
                }/*领券*/

                "2" -> {
                    // intercept is set before dismiss below, so it is already true when that
                    // dismiss runs.
                    intercept = true
                    if (!homeFloatAdBean.activityId.isNullOrEmpty()) {
                        getCoupon(homeFloatAdBean.activityId?:"")
                    }
                }

                "3" -> {
                    if(!LoginManager.isLoggedIn()){
                        // Requires the constructor context to be an Activity, otherwise the cast
                        // throws.
                        NewLoginActivity.openActivity(context as Activity)
                    }
                }
            }
            // Runs for every turnType, including unmatched values, so any image tap closes the
            // popup.
            dismiss()
        }
    }

    override fun showAction() {
        super.showAction()
        DialogBuilder.PopupBuilder(context)
            .dismissOnTouchOutside(true)
            .asCustomPopup(this)
            .show()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.layout_home_ad_dialog
    }

}
