package app.util3

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Shows and hides the soft keyboard. The "Shortly" forms act after a short delay, so a field that
 * has just been laid out and focused gets the keyboard.
 */
object SoftInputUtils {
    private const val DELAY_MS = 200L

    private fun imm(context: Context): InputMethodManager? =
        context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager

    /** Hides the keyboard of view's window; a null view hides that of the activity's focus. */
    fun hideSoftInput(context: Context, view: View?) {
        val token = view?.windowToken ?: (context as? Activity)?.currentFocus?.windowToken ?: return
        imm(context)?.hideSoftInputFromWindow(token, 0)
    }

    /** Shows the keyboard if hidden, hides it if shown. */
    fun toggleSoftInput2(context: Context) {
        imm(context)?.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_IMPLICIT_ONLY)
    }

    fun toggleSoftInputShortly(context: Context) {
        Handler(Looper.getMainLooper()).postDelayed({ toggleSoftInput2(context) }, DELAY_MS)
    }

    /** As toggleSoftInputShortly, but the keyboard stays until hidden explicitly. */
    fun toggleSoftInputForcedShortly(context: Context) {
        Handler(Looper.getMainLooper()).postDelayed({
            imm(context)?.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
        }, DELAY_MS)
    }
}
