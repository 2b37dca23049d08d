/*
 * Shows a bottom sheet with a phone-number lead form above a list of refund policies. onCreate
 * binds the layout first, then installs the phone view into flPhone, fills the recycler from
 * refundPolicies and wires the close button and a keyboard watcher. The watcher is a global-layout
 * listener on the activity's root view that sets the list height to 115dp while the keyboard is up
 * and 260dp otherwise. onDestroy removes that listener and unbinds. Outside code may call
 * updatePhoneView to refresh the form and reveal clueTip.
 */
package com.lorvalix.app.widget

import android.app.Activity
import android.graphics.Rect
import android.text.TextUtils
import android.view.View
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.ext.dp
import app.ext.setOnNoRepeatClick
import app.ext.show
import model.ListFooterModel
import app.util5.ScreenUtil
import app.util3.WebNavigator
import com.lxj.xpopup.core.BottomPopupView
import com.lorvalix.app.R
import com.lorvalix.app.bean.ClueDialogConfig
import com.lorvalix.app.bean.RefundPolicies
import com.lorvalix.app.databinding.DialogFeedDesListLayoutBinding
import com.lorvalix.app.util.YCAnalysisManager
import com.lorvalix.app.view.BottomDialogPhoneClueView2

class FeedDesBottomDialog(
    private val activity: Activity,
    private val ucarId: String?,
    private val refundPolicies: List<RefundPolicies>? = null,
    private val doLeadSourceListener: ((View?, String?) -> Unit)? = null,
    private val goLoginListener: ((View?) -> Unit)? = null
) :
    BottomPopupView(activity) {

    var dataBinding: DialogFeedDesListLayoutBinding? = null
    private var mFeedDesBottomAdapter: FeedDesBottomAdapter? = null
    private var mPhoneView: BottomDialogPhoneClueView2? = null
    /**
     * Kept so onDestroy can unregister the listener from the activity's root view, which outlives
     * this popup.
     */
    private var keyboardLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    /**
     * 初始化手机号组件
     */
    private fun initPhoneView() {
        val config = ClueDialogConfig(title = "预约看车")

        // Both lambdas forward to the optional constructor callbacks, so a null callback makes
        // that action do nothing here.
        mPhoneView = BottomDialogPhoneClueView2(
            context,
            config,
            { view, actionGroup -> doLeadSourceListener?.invoke(view, actionGroup) },
            { view -> goLoginListener?.invoke(view) }
        )
        mPhoneView?.setModelData(ListFooterModel())

        // Clearing first keeps flPhone holding a single phone view.
        dataBinding?.flPhone?.removeAllViews()
        dataBinding?.flPhone?.addView(mPhoneView?.rootView)
    }

    private fun initList() {
        dataBinding?.dialogRecycler?.layoutManager =
            LinearLayoutManager(context)
        mFeedDesBottomAdapter =
            FeedDesBottomAdapter()
        dataBinding?.dialogRecycler?.adapter = mFeedDesBottomAdapter
        mFeedDesBottomAdapter?.setList(refundPolicies)
        mFeedDesBottomAdapter?.setOnItemClickListener { _, view, position ->
            val value = refundPolicies?.get(position)?.detailLink
            // A null or empty detailLink means the tap neither navigates nor records a click.
            if (!TextUtils.isEmpty(value)) {
                WebNavigator.openUrl(refundPolicies?.get(position)?.detailLink, context)
                //退款政策
                YCAnalysisManager.getInstance()
                    .trackClick(
                        view,
                        "a0014400100000400000",
                        ucarId = ucarId,
                    )
            }
        }
    }

    private fun initListener() {
        dataBinding?.dialogClose?.setOnNoRepeatClick {
            dismiss()
        }
        listenKeyboardState(activity) { isVisible ->
            dataBinding?.apply {
                dialogRecycler?.run {
                    // The cast requires the recycler's parent to be a ConstraintLayout, otherwise
                    // it throws ClassCastException.
                    val layoutParams = layoutParams as ConstraintLayout.LayoutParams
                    // 设置新值
                    val newHeight = if (isVisible) 115 else 260
                    layoutParams.height = newHeight.dp
                    this.layoutParams = layoutParams
                }
            }
        }
    }


    override fun onCreate() {
        super.onCreate()
        // The container's first child is the layout from getImplLayoutId. Binding must come before
        // the init calls, because they all read dataBinding.
        dataBinding = DataBindingUtil.bind(bottomPopupContainer.getChildAt(0))
        // 初始化手机号组件
        initPhoneView()
        initList()
        initListener()
    }

    override fun dismiss() {
        // Any exception from dismissing is printed and swallowed, so the close button and callers
        // cannot crash here.
        try {
            super.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        keyboardLayoutListener?.let {
            activity.window.decorView.rootView.viewTreeObserver.removeOnGlobalLayoutListener(it)
        }
        keyboardLayoutListener = null
        dataBinding?.unbind()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_feed_des_list_layout
    }

    /**
     * For example, a 2000px screen caps the sheet at 1600px.
     */
    override fun getMaxHeight(): Int {
        return (ScreenUtil.getScreenHeight(context) * .8).toInt()
    }

    /**
     * 监听键盘输入状态的方法。
     *
     * @param activity 当前的 Activity。
     * @param function 状态变化的回调函数，输入true表示键盘显示，false表示键盘隐藏。
     */
    private fun listenKeyboardState(activity: Activity, function: (Boolean) -> Unit) {
        try {
            // 获取根视图
            val rootView = activity.window.decorView.rootView
            // 添加全局布局监听器
            val listener = ViewTreeObserver.OnGlobalLayoutListener {
                val r = Rect()
                rootView.getWindowVisibleDisplayFrame(r)
                val screenHeight = rootView.height
                // For example, a 2000px root with a visible bottom of 1200 gives 800. That exceeds
                // 300 (15%), so it reports visible. A 250px gap also counts, since it exceeds 200.
                val keypadHeight = screenHeight - r.bottom
                function.invoke(
                    keypadHeight > screenHeight * 0.15 || keypadHeight > 200
                )
            }
            // Only one listener reference is kept, which matches the single call from
            // initListener.
            keyboardLayoutListener = listener
            rootView.viewTreeObserver.addOnGlobalLayoutListener(listener)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun updatePhoneView() {
        mPhoneView?.initPhoneView(true)
        dataBinding?.clueTip?.show()
    }
}
