/*
 * Customer service screen: its layout is inflated through data binding, then initMyView wires the
 * back button, a dial button, a copy-to-clipboard button, a feedback button and a test-mode tap
 * target. The feedback button opens the feedback SDK's activity and registers camera and album
 * permission interrupts that route to showPermissionDialog. That dialog asks the user first, then
 * either requests the permissions and tells the SDK to go on, or tells it to stop. onDestroy
 * passes null for both interrupts before the base teardown.
 */
package com.lorvalix.app.ui.mine.notices.service

import com.lxj.xpopup.XPopup
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import app.ext.copyToClipboard
import app.ext.dialPhone
import app.util3.ToastUtils

import com.alibaba.sdk.android.feedback.impl.FeedbackAPI
import com.alibaba.sdk.android.feedback.impl.InterruptCallback
import com.cyderix.patch.HotfixUtils
import com.lorvalix.app.R
import com.lorvalix.app.base.BaseActivity
import com.lorvalix.app.bean.DialogConfigModel
import com.lorvalix.app.databinding.ActivityCustomerServiceLayoutBinding
import com.lorvalix.app.util.permission.PermissionUtils
import com.lorvalix.app.widget.CommonDialogNew

class CustomerServiceActivity : BaseActivity() {

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, CustomerServiceActivity::class.java)
            context.startActivity(intent)
        }
    }
    private var dataBinding: ActivityCustomerServiceLayoutBinding? = null
    /**
     * Holds the most recently built dialog so its confirm handler can dismiss it; each
     * showPermissionDialog call replaces it.
     */
    private var mLocationPermissionDialog: CommonDialogNew? = null
    private fun showPermissionDialog(context: Context, perms: Array<String>, callback: InterruptCallback) {
        val config = DialogConfigModel("提示", "示例应用需要获取您的相机存储权限，以便于为您提供上传照片反馈信息的功能", "取消", "允许")
        // The SDK's goOnRequest runs only from the permission listener, after the dialog is
        // dismissed and the system request is made.
        config.confirmClick = {
            mLocationPermissionDialog?.dismiss()
            PermissionUtils.requestPermissionsWithRationale(this@CustomerServiceActivity,
                PermissionUtils.PermissionListener { callback.goOnRequest() }, *perms)
        }
        // Cancel ends the SDK's pending request through stopRequest without asking the system for
        // anything.
        config.cancelClick = {
            callback.stopRequest()
        }
        mLocationPermissionDialog = CommonDialogNew(context, config)
        XPopup.Builder(context).asCustom(mLocationPermissionDialog).show()
    }

    fun initMyView() {
        val toolTitle = dataBinding?.root?.findViewById<TextView>(R.id.tv_tool_bar_title) // 标题
        toolTitle?.text = "客户服务"
        dataBinding?.root?.findViewById<ImageView>(R.id.iv_leftback)?.apply {
            this.setOnClickListener {
                finish()
            }
        }
        dataBinding?.customerServicePhoneBtn?.apply {
            this.setOnClickListener {
                this@CustomerServiceActivity.dialPhone("12345678")
            }
        }
        dataBinding?.customerServiceWxCopyBtn?.apply {
            this.setOnClickListener {
                this@CustomerServiceActivity.copyToClipboard("示例应用公众号", "示例应用服务号")
                ToastUtils.showToast("已复制公众号到剪切板")
            }
        }
        dataBinding?.customerServiceBottomBtn?.apply {
            this.setOnClickListener {
                FeedbackAPI.openFeedbackActivity()
                // Both interrupts are registered after the open call, on every tap of this button.
                FeedbackAPI.setPermissionInterrupt("camera") { context, _, perms, callback -> showPermissionDialog(context, perms, callback) }
                FeedbackAPI.setPermissionInterrupt("album") { context, _, perms, callback -> showPermissionDialog(context, perms, callback) }
            }
        }
        dataBinding?.customerServiceTip?.apply {
            this.setOnClickListener {
                HotfixUtils.HotfixConfig().onTapForTestMode(this@CustomerServiceActivity)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Cleared before super.onCreate, since this activity sets its own content view through
        // data binding below.
        isSetBaseContentView = false
        super.onCreate(savedInstanceState)
        // initMyView reads the binding with null-safe calls, so it must run after this assignment
        // or no button gets a listener.
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_customer_service_layout)
        initMyView()
    }

    override fun onDestroy() {
        // Passes null for the two interrupts that the feedback button registered.
        FeedbackAPI.setPermissionInterrupt("camera", null)
        FeedbackAPI.setPermissionInterrupt("album", null)
        super.onDestroy()
    }
}
