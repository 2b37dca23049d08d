package dialog

import android.content.Context
import com.afollestad.materialdialogs.MaterialDialog

/**
 * Ready-made material dialogs.
 */
object DialogHelper {

    /**
     * A tip dialog with this title and message; the caller adds its buttons and shows it.
     */
    @JvmStatic
    fun createTipDialog(context: Context?, title: String, content: String): MaterialDialog.Builder {
        return MaterialDialog.Builder(context!!).title(title).content(content)
    }
}
