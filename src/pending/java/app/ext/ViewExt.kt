package app.ext

import android.view.View

/**
 * 设置点击事件，time为两次点击的最小间隔（毫秒）
 */
fun View.clickWithDebounce(time: Long = 0L, block: (View) -> Unit) {
    // This is captured per call, so each view keeps its own last time. The default of 0 lets every
    // click through.
    var lastClickTime = 0L
    setOnClickListener {
        val now = System.currentTimeMillis()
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
