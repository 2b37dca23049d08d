/*
 * Shows a centered popup with one coupon's code, spaced out for reading. For couponsType 2 the
 * lower button copies the raw code to the clipboard and shows a toast. Any other type hides the
 * top close icon, reveals a tip view and relabels the lower button as a plain close button. Width
 * is capped at three quarters of the screen.
 */
package com.lorvalix.app.widget

import android.content.Context
import android.graphics.Paint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.ext.ClickDebounce
import app.ext.copyToClipboard
import app.ext.hide
import app.ext.show
import app.util3.ToastUtils
import com.lxj.xpopup.core.CenterPopupView
import com.lorvalix.app.R
import com.lorvalix.app.bean.CouponEntity
import com.lorvalix.app.ext.formatWithSpaces
import app.util5.ScreenUtil

class CouponNumDialog(context: Context, val couponEntity: CouponEntity) :
    CenterPopupView(context) {

    override fun onCreate() {
        super.onCreate()
        val backView = findViewById<ImageView>(R.id.pop_coupon_num_close)
        val couponNumView = findViewById<TextView>(R.id.pop_coupon_num)
        // Statuses 3 and 4 both strike the code through. The flag is added to the existing
        // paint flags.
        if (couponEntity.recordStatus == 3 || couponEntity.recordStatus == 4) couponNumView.paintFlags = couponNumView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        // Only the displayed text is spaced; the copy step below takes the raw couponCode.
        couponNumView.text = couponEntity.couponCode.formatWithSpaces()
        val conformView = findViewById<TextView>(R.id.pop_coupon_num_copy)
        if (couponEntity.couponsType == 2) {
            conformView.text = "复制券码"
        } else {
            // With the icon hidden, the lower button is the close control left on screen.
            backView.hide()
            findViewById<View>(R.id.dialog_coupon_tip).show()
            conformView.text = "关闭"
        }
        ClickDebounce.handleClick(backView) {
            dismiss()
        }
        ClickDebounce.handleClick(conformView) {
            // The popup is dismissed before copying; the copy reads couponEntity, so it still
            // works. A null code copies an empty string.
            dismiss()
            if (couponEntity.couponsType == 2) {
                context.copyToClipboard("券码", couponEntity.couponCode ?: "")
                ToastUtils.showShortToast("已复制到剪贴板")
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_coupon_num_layout
    }

    override fun getMaxWidth(): Int {
        // A 1080 px wide screen gives 810 px.
        return (ScreenUtil.getScreenWidth(context) * 0.75f).toInt()   //弹窗最大宽度
    }
}
