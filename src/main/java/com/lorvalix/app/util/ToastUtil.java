package com.lorvalix.app.util;

import android.widget.Toast;

import app.util3.ToastUtils;
import com.lorvalix.app.R;

/**
 * The older screens' name for the app's toasts; every call goes to {@link ToastUtils}.
 */
public class ToastUtil extends ToastUtils {

    public static void showToast(CharSequence text, int length) {
        if (length == Toast.LENGTH_LONG) {
            showLong(text);
        } else {
            showToast(text);
        }
    }

    /**
     * The hint shown when the car model selection page opens.
     */
    public static void showToast() {
        showToast(R.string.title_car_model_selection);
    }

    public static void showNoNetworkToast() {
        showToast(R.string.network_not_avaliable);
    }

    public static void showNoNetworkToast(int length) {
        showToast(text(R.string.network_not_avaliable), length);
    }

    public static void showNoSDcardToast() {
        showToast(R.string.no_sdcard);
    }

    public static void showNoSDcardToast(int length) {
        showToast(text(R.string.no_sdcard), length);
    }

    private static CharSequence text(int resId) {
        return com.lorvalix.base_cyderix.BaseApplication.getInstance().getString(resId);
    }
}
