package app.util3

/**
 * Whether the app must not run in this process: a hook framework (Xposed) is loaded into it and
 * could read or change what the app does.
 */
object AppStateChecker {
    private val HOOK_CLASSES = arrayOf("de.robv.android.xposed.XposedBridge", "de.robv.android.xposed.XposedHelpers")

    fun shouldBlock(): Boolean = HOOK_CLASSES.any {
        try {
            Class.forName(it, false, AppStateChecker::class.java.classLoader)
            true
        } catch (e: ClassNotFoundException) {
            false
        }
    }
}
