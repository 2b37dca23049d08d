package app.util3

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.Fragment

/**
 * Whether the app may post notifications, and the way to the system page where the user turns
 * them on (the app's notification settings, or its app details page before Android 8).
 */
object NotificationHelper {

    @JvmField
    val instance: NotificationHelper = this

    @JvmStatic
    fun isNotificationEnabled(context: Context): Boolean =
        NotificationManagerCompat.from(context).areNotificationsEnabled()

    @JvmStatic
    fun isEnabled(context: Context): Boolean = isNotificationEnabled(context)

    @JvmStatic
    fun openNotificationSettings(context: Context) {
        val intent = settingsIntent(context)
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    @JvmStatic
    fun openNotificationSetting(context: Context) = openNotificationSettings(context)

    @JvmStatic
    fun openSettings(context: Context) = openNotificationSettings(context)

    @JvmStatic
    fun enableNotification(context: Context) = openNotificationSettings(context)

    /**
     * Opens the settings page for a result that comes back to fragment.onActivityResult under
     * requestCode.
     */
    @JvmStatic
    fun requestPermission(context: Context, fragment: Fragment, requestCode: Int) {
        fragment.startActivityForResult(settingsIntent(context), requestCode)
    }

    @JvmStatic
    fun settingsIntent(context: Context): Intent =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
        } else {
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
        }

    /**
     * The same checks and settings page for the subscription and collect pages.
     */
    object CollectStateHolder {
        @JvmStatic
        fun areNotificationsEnabled(context: Context): Boolean = isNotificationEnabled(context)

        @JvmStatic
        fun isNotificationEnabled(context: Context): Boolean = NotificationHelper.isNotificationEnabled(context)

        @JvmStatic
        fun openNotificationSettings(context: Context) = NotificationHelper.openNotificationSettings(context)

        /**
         * For a result under requestCode: to fragment when given, else to activity.
         */
        @JvmStatic
        fun openNotificationSettings(activity: Activity, fragment: Fragment?, requestCode: Int) {
            val intent = settingsIntent(activity)
            if (fragment != null) {
                fragment.startActivityForResult(intent, requestCode)
            } else {
                activity.startActivityForResult(intent, requestCode)
            }
        }
    }
}
