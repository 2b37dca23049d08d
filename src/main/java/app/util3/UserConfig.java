/*
 * Writes a boolean flag to the private user_config SharedPreferences through the application-wide
 * BaseApplication.mContext, so callers need no Context.
 */
package app.util3;

import android.content.Context;
import android.content.SharedPreferences;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.base_cyderix.BaseApplication;

public class UserConfig {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static void saveBoolean(String key, Boolean value) {
        if (PatchProxy.proxy(new Object[]{key, value}, null, changeQuickRedirect, true, 10469, new Class[]{String.class, Boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        SharedPreferences prefs = BaseApplication.mContext.getSharedPreferences("user_config", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        // value is unboxed here, so a null Boolean throws NullPointerException; commit() then
        // writes synchronously.
        editor.putBoolean(key, value);
        editor.commit();
    }
}
