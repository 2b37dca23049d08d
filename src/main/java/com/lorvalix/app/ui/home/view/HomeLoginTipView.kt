/*
 * Manages a bottom login prompt that fades in or out when the host calls enterAnim or exitAnim.
 * Both methods check the login state first: for a logged-in user they hide the prompt if it is
 * showing and skip the animation. A tap starts login only while the prompt is fully opaque.
 * Exposure is tracked once in initView and again each time the host reports the prompt as
 * unhidden. setDataToView does nothing.
 */
package com.lorvalix.app.ui.home.view

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import com.lorvalix.app.R
import com.lorvalix.app.databinding.LayoutHomeLoginTipBinding
import com.lorvalix.app.util.YCAnalysisManager
import com.lorvalix.base.mvvm.customview.BaseCustomViewManager
import app.ext.ClickDebounce
import app.util3.LoginManager
import model.ListFooterModel

/**
 * desc: 首页未登录提示view
 */

class HomeLoginTipView(context: Context, val eventId: String) : BaseCustomViewManager<LayoutHomeLoginTipBinding, ListFooterModel>(context) {

    //alpha 0 -> 1
    private var mEnterAnim: ObjectAnimator? = null

    //alpha 1 -> 0
    private var mExitAnim: ObjectAnimator? = null

    override fun getLayoutId(): Int = R.layout.layout_home_login_tip

    override fun setDataToView(data: ListFooterModel) {

    }

    fun enterAnim() {
        if (LoginManager.isLoggedIn()) {
            if (isShowSelf()) {
                hide()
            }
            return
        }
        // The animator is created on first use and reused afterwards. It fades homeLoginRoot from
        // alpha 0 to 1 over 300 ms.
        if (mEnterAnim == null) {
            mEnterAnim = ObjectAnimator.ofFloat(binding.homeLoginRoot, "alpha", 0f, 1f)
            mEnterAnim?.duration = 300
        }
        mEnterAnim?.start()
    }

    fun exitAnim() {
        if (LoginManager.isLoggedIn()) {
            if (isShowSelf()) {
                hide()
            }
            return
        }
        // Created once and reused, like the enter animator; it fades alpha from 1 to 0.
        if (mExitAnim == null) {
            mExitAnim = ObjectAnimator.ofFloat(binding.homeLoginRoot, "alpha", 1f, 0f)
            mExitAnim?.duration = 300
        }
        mExitAnim?.start()
    }

    override fun initView() {
        super.initView()
        // The alpha check ignores taps while a fade is running or after the prompt has faded out.
        ClickDebounce.setOnNoRepeatClick(binding.homeLoginRoot) { view ->
            if (view.alpha == 1f) {
                YCAnalysisManager.getInstance().trackClick(view, eventId)
                // The cast requires context to be an Activity and throws if it is not.
                LoginManager.startLoginActivity(context as Activity, -2)
            }
        }
        // pageId comes from the referrer with "10000" replaced by "43" and then parsed as a
        // number; a result that is not numeric becomes null.
        YCAnalysisManager.getInstance().trackExposure(binding.homeLoginRoot,
            pageId = YCAnalysisManager.getInstance().getReferrer().replace("10000", "43").toIntOrNull(),
            cpos = "底部登录浮条")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels both animators so they stop changing alpha once this view is destroyed.
        mEnterAnim?.cancel()
        mExitAnim?.cancel()
    }

    fun onHiddenChanged(hidden: Boolean) {
        // Exposure is counted only when the prompt becomes visible while attached to a parent.
        // Unlike initView, this call uses the referrer unchanged.
        if (!hidden && rootView.parent != null) {
            YCAnalysisManager.getInstance().trackExposure(binding.homeLoginRoot,
                pageId = YCAnalysisManager.getInstance().getReferrer().toIntOrNull(),
                cpos = "底部登录浮条")
        }
    }

}
