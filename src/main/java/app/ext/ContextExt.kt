/*
 * Context helpers that open the dialer, show or hide a loading dialog through whichever of three
 * activity base classes the context is, and copy text to the clipboard.
 */
package app.ext

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import com.cyderix.mvvm.base.ContainerActivity
import com.lorvalix.app.base.BaseActivity

//Context 扩展方法

/**
 * 拨打电话
 */
fun Context.dialPhone(phone: String) {
    if (TextUtils.isEmpty(phone)) {
        return
    }
    // DIAL only opens the dialer with the number filled in; the user places the call.
    val intent = Intent("android.intent.action.DIAL")
    intent.data = Uri.parse("tel:$phone")
    startActivity(intent)
}

/**
 * 关闭加载框
 */
fun Context.dismissLoading() {
    // The app's own BaseActivity is checked first, and a context of none of the three types is
    // left alone.
    if (this is BaseActivity) {
        dismissProgressDialog()
    } else if (this is com.cyderix.mvvm.base.BaseActivity<*, *>) {
        dismissDialog()
    } else if (this is ContainerActivity) {
        closeProgress()
    }
}

fun Context.showLoading() {
    if (this is BaseActivity) {
        showProgressDialog()
    } else if (this is com.cyderix.mvvm.base.BaseActivity<*, *>) {
        showDialog("")
    } else if (this is ContainerActivity) {
        showProgress()
    }
}

/**
 * 复制文字到剪贴板
 */
fun Context.copyToClipboard(label: String, text: String) {
    val clipboardManager = getSystemService("clipboard") as? ClipboardManager ?: return
    clipboardManager.setPrimaryClip(ClipData.newPlainText(label, text))
}
