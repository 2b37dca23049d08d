/*
 * Shows a bottom popup where the user types a claim description for an order's insurance and
 * submits it. onCreate binds the inflated layout, caps input length with TextLengthWatcher, and
 * wires the submit and close buttons. Submit checks for non-empty text, then calls commit, which
 * sends the text with orderId and insureNo through the remote data source and hands the returned
 * string to onShowOk. Requests live in a lazily created DisposableGroup that onDestroy disposes,
 * so a late response cannot run its callbacks after the popup is destroyed.
 */
package com.lorvalix.app.widget

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import androidx.databinding.DataBindingUtil
import com.lxj.xpopup.core.BottomPopupView
import com.lorvalix.app.R
import com.lorvalix.app.bean.OrderDetailInfo
import com.lorvalix.app.databinding.DialogApplyInsureLayoutBinding
import com.lorvalix.app.util.YCAnalysisManager
import app.data.TaoRemoteDataSource
import app.rx2.DisposableGroup
import app.ext.dismissLoading
import app.ext.setOnNoRepeatClick
import app.ext.showLoading
import app.rx.RxTransformers
import app.util3.ToastUtils

/**
 *@Description: 弹出填写理赔申请表的页面
 */
class BottomChooseCommitDialog(
    context: Context,
    private val insureInfo: OrderDetailInfo.InsureInfo?,
    private val orderId: String?,
    private val onShowOk: ((insureNo: String) -> Unit)? = null,
) : BottomPopupView(context) {
    /**
     * Set in onCreate and unbound in onDestroy; it is null before onCreate, so every access uses
     * safe calls.
     */
    private var dataBinding: DialogApplyInsureLayoutBinding? = null
    var mAdapter: InsureChooseAdapter? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_apply_insure_layout
    }

    override fun onCreate() {
        super.onCreate()
        // 使用DataBinding
        dataBinding = DataBindingUtil.bind(bottomPopupContainer.getChildAt(0))

        // Attached before any typing, so the 150-character cap also covers pasted text.
        dataBinding?.etInput?.addTextChangedListener(TextLengthWatcher())

        dataBinding?.tvCommit?.setOnNoRepeatClick {
            val s = dataBinding?.etInput?.text?.toString()
            // isEmpty treats null and an empty string alike, so a missing binding or an empty
            // field both show the toast; whitespace-only text counts as non-empty and is sent.
            if (TextUtils.isEmpty(s)) {
                ToastUtils.showToast("请填写车辆故障信息")
            } else {
                commit(s ?: "")
            }
            // Tracked on every tap, including taps rejected for empty input.
            YCAnalysisManager.getInstance().trackClickWithDefaults(
                dataBinding?.tvCommit,
                "a0010901500000300003"
            )
        }

        dataBinding?.vClose?.setOnNoRepeatClick { dismiss() }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing cancels an in-flight submit so its callbacks, which use context and onShowOk,
        // do not run after destroy; clearing the field lets commit build a fresh group later.
        mDisposables?.dispose()
        mDisposables = null
        dataBinding?.unbind()
    }

    private fun commit(s: String) {
        if (null == mDisposables) {
            mDisposables = DisposableGroup()
        }
        val nullableRemoteDataSource: TaoRemoteDataSource? =
            TaoRemoteDataSource.getCachedInstance()
        // With no cached instance the tap does nothing at all: no loading indicator, no request
        // and no toast.
        nullableRemoteDataSource?.let {
            context.showLoading()
            mDisposables?.add(
                it.applyInsure(
                    mapOf(
                        "applyContent" to s,
                        "orderId" to orderId,
                        "insureNo" to insureInfo?.insureNo,
                    )
                )
                    .compose(RxTransformers.unwrapResponses())
                    .compose(RxTransformers.applyObservableSchedulers()).subscribe(
                        { bean ->
                            context.dismissLoading()
                            // The unwrapped payload is passed on as the insure number; this method
                            // does not dismiss the dialog itself.
                            onShowOk?.invoke(bean)
                        },
                        {
                            // A failure hides the loading and shows a message. The dialog and the
                            // typed text remain, so the user can tap again.
                            context.dismissLoading()
                            ToastUtils.showToast("提交失败，请重试")
                        }
                    ))
        }
    }

    private var mDisposables: DisposableGroup? = null

    /**
     * 输入框字符串监听
     */
    class TextLengthWatcher : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        /**
         * Extra text is trimmed from index maxLen to the end. For example, pasting 12 characters
         * into 148 gives 160, and characters 150 to 159 are deleted, leaving 150. The delete fires
         * this method again, but then curLen equals maxLen and nothing more happens.
         */
        override fun afterTextChanged(s: Editable?) {
            if (s == null) {
                return
            }
            val maxLen = 150
            val curLen = s.length
            if (curLen > maxLen) {
                s.delete(maxLen, curLen)
                ToastUtils.showToast("最多只能输入${maxLen}字")
                s.length
            }
        }
    }
}
