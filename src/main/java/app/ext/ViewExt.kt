/*
 * Extension and helper functions for views: debounced click handling, visibility toggles, dp-to-px
 * conversion, JSON request bodies, and a login consent sentence with four tappable phrases.
 * setPrivacyAgreementText wires each phrase to one of the open functions at the end. The first
 * phrase passes the caller's url and name to WebOtherActivity. The other three read fixed URLs
 * from AppConfigHolder and open them through WebNavigator.
 */
package app.ext

import android.util.TypedValue
import android.view.View
import android.widget.TextView
import com.google.gson.Gson
import com.jaychang.st.Range
import com.jaychang.st.SimpleText
import com.lorvalix.app.web.WebOtherActivity
import com.lorvalix.base_cyderix.BaseApplication
import app.util3.AppConfigHolder
import app.util3.WebNavigator
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * 设置点击事件，time为两次点击的最小间隔（毫秒）
 */
fun View.clickWithDebounce(time: Long = 0L, block: (View) -> Unit) {
    // The listener's closure captures this timestamp, so each clickWithDebounce call keeps its own
    // timer. Starting at 0 lets the first click through, and with time 0 every click passes.
    var lastClickTime = 0L
    setOnClickListener {
        val now = System.currentTimeMillis()
        // Only accepted clicks move lastClickTime, so dropped clicks don't extend the window. For
        // example, with time 500 and clicks at 1000 and 1300, the second is dropped and a click at
        // 1500 runs.
        if (now - lastClickTime >= time) {
            lastClickTime = now
            block(it)
        }
    }
}

/**
 * 显示view
 */
fun View.visible() {
    visibility = View.VISIBLE
}

/**
 * 设置隐私协议文案
 */
fun TextView.setPrivacyAgreementText(name: String, url: String?, highlightColor: Int) {
    // Each first(...) selects the first occurrence of that phrase, and the styling and onClick
    // calls after it apply to that span. The name phrase is concatenated into the sentence, so it
    // is always present.
    text = SimpleText.from("已阅读并同意《" + name + "》和《网络服务协议》与《隐私政策》《个人信息保护声明》并使用本机号码登录").first(name).textColor(highlightColor).pressedTextColor(highlightColor).underline()
        .onClick(this) { charSequence, range, tag -> openAgreementPage(this, url, name, charSequence, range, tag) }
        .first("网络服务协议").underline().textColor(highlightColor).pressedTextColor(highlightColor)
        .onClick(this) { charSequence, range, tag -> openServiceAgreement(this, charSequence, range, tag) }
        .first("隐私政策").textColor(highlightColor).pressedTextColor(highlightColor).underline()
        .onClick(this) { charSequence, range, tag -> openPrivacyPolicy(this, charSequence, range, tag) }
        .first("个人信息保护声明").textColor(highlightColor).pressedTextColor(highlightColor).underline()
        .onClick(this) { charSequence, range, tag -> openPersonalInfoStatement(this, charSequence, range, tag) }
}

fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

fun View.show() {
    // Only assigns when the view isn't already VISIBLE, so an unchanged view is left untouched.
    if (visibility != View.VISIBLE) {
        visibility = View.VISIBLE
    }
}

fun View.hide() {
    // Only a VISIBLE view becomes GONE, so an INVISIBLE view stays INVISIBLE.
    if (visibility == View.VISIBLE) {
        visibility = View.GONE
    }
}

/**
 * Always GONE, whatever the view showed before.
 */
fun View.gone() {
    visibility = View.GONE
}

fun ifNotEmpty(obj: Any?, notEmpty: (Any) -> Unit, other: (() -> Unit)?) {
    // Null and empty strings go to other, while any other value, including empty collections, goes
    // to notEmpty. If other is null, nothing runs.
    if (obj != null && (obj !is String || obj.length > 0)) {
        notEmpty(obj)
    } else {
        other?.invoke()
    }
}

fun dpToPx(dp: Float): Float {
    // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, scaled by the application's display metrics.
    return TypedValue.applyDimension(1, dp, BaseApplication.getInstance().resources.displayMetrics)
}

fun dpToPxInt(dp: Int): Int {
    // toInt truncates toward zero. At density 1.5, 3 dp gives 4.5 and returns 4.
    return TypedValue.applyDimension(1, dp.toFloat(), BaseApplication.getInstance().resources.displayMetrics).toInt()
}

/**
 * This many dp in px, as dpToPxInt gives it.
 */
val Int.dp: Int
    get() = dpToPxInt(this)

fun Any.toJsonBody(): RequestBody {
    val json = Gson().toJson(this)
    // The receiver is serialized with a fresh default Gson and sent as a UTF-8 JSON body.
    return json.toRequestBody("application/json; charset=utf-8".toMediaType())
}

fun openAgreementPage(this_getPrivacyContent: TextView, url: String?, name: String, charSequence: CharSequence?, range: Range?, obj: Any?) {
    // Only the TextView's context is used, and the click's text, range and tag are ignored.
    WebOtherActivity.start(this_getPrivacyContent.context, url, name)
}

fun openServiceAgreement(this_getPrivacyContent: TextView, charSequence: CharSequence?, range: Range?, obj: Any?) {
    WebNavigator.openUrl(AppConfigHolder.networkServiceAgreementUrl, this_getPrivacyContent.context)
}

fun openPrivacyPolicy(this_getPrivacyContent: TextView, charSequence: CharSequence?, range: Range?, obj: Any?) {
    WebNavigator.openUrl(AppConfigHolder.privacyUrl, this_getPrivacyContent.context)
}

fun openPersonalInfoStatement(this_getPrivacyContent: TextView, charSequence: CharSequence?, range: Range?, obj: Any?) {
    WebNavigator.openUrl(AppConfigHolder.personalInfoProtectionUrl, this_getPrivacyContent.context)
}
