/*
 * Bundles the views, click listener and error callback that buildActivityParam copies onto the
 * SDK's login page parameter. Only the listener and the error callback are non-null, and all
 * fields stay mutable. Equality and hashing cover all eight fields, and null views count as 0 in
 * the hash.
 */
package sytarex

import android.app.Activity
import android.view.View
import android.widget.CheckBox
import android.widget.TextView

data class SytaRexUIParams constructor(
    var activity: Activity?,
    var tvPhoneNumber: TextView?, // 手机号展示控件适配
    var tvSlogan: TextView?, // 品牌商适配
    var btnLogin: View?,  // 登录按钮适配
    var cbPrivacy: CheckBox?, // 用户协议勾选CheckBox控件适配
    var tvPrivacy: TextView?, // 用户协议TextView控件适配
    var loginOnClickListener: View.OnClickListener, //登录事件
    var errorListener: (msg: String) -> Unit //界面错误回调
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SytaRexUIParams) return false

        if (activity != other.activity) return false
        if (tvPhoneNumber != other.tvPhoneNumber) return false
        if (tvSlogan != other.tvSlogan) return false
        if (btnLogin != other.btnLogin) return false
        if (cbPrivacy != other.cbPrivacy) return false
        if (tvPrivacy != other.tvPrivacy) return false
        if (loginOnClickListener != other.loginOnClickListener) return false
        // These compare the listener and callback objects with their own equals, not by what they
        // do, so two params built from separate but identical lambdas need not be equal.
        if (errorListener != other.errorListener) return false

        return true
    }

    override fun hashCode(): Int {
        var result = activity?.hashCode() ?: 0
        result = 31 * result + (tvPhoneNumber?.hashCode() ?: 0)
        result = 31 * result + (tvSlogan?.hashCode() ?: 0)
        result = 31 * result + (btnLogin?.hashCode() ?: 0)
        result = 31 * result + (cbPrivacy?.hashCode() ?: 0)
        result = 31 * result + (tvPrivacy?.hashCode() ?: 0)
        result = 31 * result + loginOnClickListener.hashCode()
        result = 31 * result + errorListener.hashCode()
        return result
    }
}
