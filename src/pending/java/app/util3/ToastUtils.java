package app.util3;

import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

import com.lorvalix.base_cyderix.BaseApplication;

/**
 * Toasts over the application context, by text or by string resource. Empty text shows nothing.
 * Only the last toast is kept, so cancelToast() takes down the one on screen.
 */
public class ToastUtils {
    private static Toast lastToast;

    private static void make(CharSequence text, int duration, boolean center) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        Toast toast = Toast.makeText(BaseApplication.getInstance(), text, duration);
        if (center) {
            toast.setGravity(Gravity.CENTER, 0, 0);
        }
        lastToast = toast;
        toast.show();
    }

    private static CharSequence text(int resId) {
        return BaseApplication.getInstance().getString(resId);
    }

    public static void showToast(CharSequence text) {
        make(text, Toast.LENGTH_SHORT, false);
    }

    public static void showToast(int resId) {
        showToast(text(resId));
    }

    public static void show(CharSequence text) {
        showToast(text);
    }

    public static void show(int resId) {
        showToast(resId);
    }

    public static void showText(CharSequence text) {
        showToast(text);
    }

    public static void showMessage(CharSequence text) {
        showToast(text);
    }

    public static void showTip(CharSequence text) {
        showToast(text);
    }

    public static void showShort(CharSequence text) {
        showToast(text);
    }

    public static void showShortToast(CharSequence text) {
        showToast(text);
    }

    public static void showHint(CharSequence text) {
        showToast(text);
    }

    public static void showError(CharSequence text) {
        showToast(text);
    }

    public static void showWarning(CharSequence text) {
        showToast(text);
    }

    public static void showLong(CharSequence text) {
        make(text, Toast.LENGTH_LONG, false);
    }

    public static void showCenterToast(CharSequence text) {
        make(text, Toast.LENGTH_SHORT, true);
    }

    public static void showToastById(int resId) {
        showToast(resId);
    }

    public static void showRes(int resId) {
        showToast(resId);
    }

    public static void showTextRes(int resId) {
        showToast(resId);
    }

    public static void showCustomToast(int resId) {
        showToast(resId);
    }

    /**
     * A finished task's toast: its title over the coins it earned.
     */
    public static void showCoinToast(CharSequence title, int coinNumber) {
        showCenterToast(title + "\n车币+" + coinNumber);
    }

    /**
     * Shown the first time the compare page opens.
     */
    public static void showCompareTip() {
        showCenterToast("左右滑动查看更多车辆对比");
    }

    public static void cancelToast() {
        if (lastToast != null) {
            lastToast.cancel();
            lastToast = null;
        }
    }
}
