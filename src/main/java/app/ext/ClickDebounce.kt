/*
 * Debounces click handling: clickNoRepeat sets a listener that sends each click through
 * handleClick, which drops any click that comes less than debounceTime ms after the last accepted
 * one. The last accepted time is one file-level value shared by every view, so a click on one view
 * can block a quick click on another. Before the action runs, an accepted click on a view whose
 * String tag starts with "$" is passed to trackClickWithDefaults. Every other function here
 * forwards to clickNoRepeat with the default 500 ms.
 */
package app.ext

import android.view.View
import com.velvelix.stc.allgro.inject.ViewClickInjector
import com.lorvalix.app.CyderixApplicationLike
import com.lorvalix.app.util.YCAnalysisManager
import kotlin.math.abs

/**
 * Zero means no click has been accepted yet, so handleClick skips the time check for the first
 * click.
 */
private var lastClickTime = 0L

/**
 * debounceTime is in milliseconds. Setting the listener replaces any earlier click listener on
 * this view.
 */
fun View.clickNoRepeat(debounceTime: Long = 500L, action: (View) -> Unit) {
    setOnClickListener { v ->
        handleClick(debounceTime, this, action, v)
    }
}

private fun handleClick(debounceTime: Long, clickView: View, action: (View) -> Unit, view: View) {
    // Runs before the time check, so it is called for dropped clicks too.
    ViewClickInjector.viewOnClick(null, view)
    val currentClickTime = System.currentTimeMillis()
    // Example with 500 ms: last accepted at 1000, a click at 1300 gives 300 and is dropped, and a
    // click at 1600 gives 600 and goes through. abs makes a timestamp before the last one count by
    // its distance alone.
    if (lastClickTime != 0L && abs(currentClickTime - lastClickTime) < debounceTime) {
        return
    }
    // Only accepted clicks move the window, so fast repeated taps do not keep pushing it forward.
    lastClickTime = currentClickTime
    if (clickView.tag is String) {
        val tagView = clickView.tag as String
        // Set for any String tag, even one without the "$" prefix.
        CyderixApplicationLike.currClickId = clickView.id.toString()
        if (tagView.isNotEmpty() && tagView.startsWith("$")) {
            CyderixApplicationLike.currClickEventId = tagView
            // Every "$" is removed. Example: "$btn_buy,3" gives ["btn_buy", "3"], which is tracked
            // with "btn_buy" and 3. Any text after the comma must parse as an Int, and parts after
            // the second are ignored.
            val parameter = tagView.replace("$","")
            val split = parameter.split(",")
            if(split.size>1){
                YCAnalysisManager.getInstance().trackClickWithDefaults(view, split[0],split[1].toInt() )
            }else{
                // A tag with no comma, such as "$home", is tracked by its name alone.
                YCAnalysisManager.getInstance().trackClickWithDefaults(view, split[0])
            }
        }
    }
    // Runs only for accepted clicks, after any tracking.
    action(view)
}

/**
 * The callers' names for the same debounced click: each sets a listener that lets a click
 * through only 500 ms after the last one, as clickNoRepeat does.
 */
fun View.setOnNoRepeatClick(action: (View) -> Unit) = clickNoRepeat(action = action)

fun View.handleClick(action: (View) -> Unit) = clickNoRepeat(action = action)

fun View.click(action: (View) -> Unit) = clickNoRepeat(action = action)

fun View.clickDebounce(action: (View) -> Unit) = clickNoRepeat(action = action)

fun View.onClick(action: (View) -> Unit) = clickNoRepeat(action = action)

fun View.clickListener(action: (View) -> Unit) = clickNoRepeat(action = action)

fun View.onNoRepeatClick(action: (View) -> Unit) = clickNoRepeat(action = action)

fun View.setDebouncedClick(action: (View) -> Unit) = clickNoRepeat(action = action)

fun View.setOnNoRepeatClickListener(action: (View) -> Unit) = clickNoRepeat(action = action)

fun View.debounceClick(action: (View) -> Unit) = clickNoRepeat(action = action)

fun View.setOnViewClick(action: (View) -> Unit) = clickNoRepeat(action = action)

fun View.setOnSingleClickListener(action: (View) -> Unit) = clickNoRepeat(action = action)

fun View.bindClick(action: (View) -> Unit) = clickNoRepeat(action = action)

fun View.onSingleClick(action: (View) -> Unit) = clickNoRepeat(action = action)

fun View.setOnDebouncedClick(action: (View) -> Unit) = clickNoRepeat(action = action)

fun View.throttleFirst(action: (View) -> Unit) = clickNoRepeat(action = action)

/**
 * For callers that pass the view as the first argument.
 */
object ClickDebounce {
    // Lets Java call ClickDebounce.click(view, action) as a static method.
    @JvmStatic
    fun setOnNoRepeatClick(view: View, action: (View) -> Unit) = view.clickNoRepeat(action = action)

    @JvmStatic
    fun handleClick(view: View, action: (View) -> Unit) = view.clickNoRepeat(action = action)

    @JvmStatic
    fun click(view: View, action: (View) -> Unit) = view.clickNoRepeat(action = action)
}
