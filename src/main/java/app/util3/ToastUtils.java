package app.util3;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.lorvalix.base_cyderix.BaseApplication;

/**
 * Short toasts over the application context, from any thread (shown on the main thread). Empty
 * texts are not shown; a new toast replaces the one still on screen.
 */
public class ToastUtils {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static Toast toast;

    public static void showToast(final String text) {
        if (TextUtils.isEmpty(text) || BaseApplication.mContext == null) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show(text, Toast.LENGTH_SHORT);
        } else {
            MAIN.post(new Runnable() {
                @Override
                public void run() {
                    show(text, Toast.LENGTH_SHORT);
                }
            });
        }
    }

    private static void show(String text, int duration) {
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(BaseApplication.mContext, text, duration);
        toast.show();
    }

    public static void showToastById(int resId) {
        if (BaseApplication.mContext != null) {
            showToast(BaseApplication.mContext.getString(resId));
        }
    }

    public static void showRes(int resId) {
        showToastById(resId);
    }

    public static void showCustomToast(int resId) {
        showToastById(resId);
    }

    public static void show(String text) {
        showToast(text);
    }

    public static void showShort(String text) {
        showToast(text);
    }

    public static void showShortToast(String text) {
        showToast(text);
    }

    public static void showText(String text) {
        showToast(text);
    }

    public static void showTip(String text) {
        showToast(text);
    }

    public static void showMessage(String text) {
        showToast(text);
    }
}
