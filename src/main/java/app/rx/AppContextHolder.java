/*
 * Holds the application context for static access. initialize must run first, or getAppContext
 * throws a NullPointerException with the given message.
 */
package app.rx;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.NonNull;

import java.util.Objects;

/**
 * @desc: 系统入口的上下文持有类
 */
public final class AppContextHolder {

    @SuppressLint("StaticFieldLeak")
    public static Context appContext;

    public static Context getAppContext() {
        return Objects.requireNonNull(appContext, "should be initialized in application");
    }

    public static void initialize(@NonNull Context appContext) {
        // Only the application context is kept, whatever context is passed in.
        AppContextHolder.appContext = appContext.getApplicationContext();
    }
}
