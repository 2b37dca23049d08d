package app.rx;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;

public class DialogBuilders {

    /**
     * Returns the builder without building or showing it, so callers can attach callbacks first.
     */
    public static MaterialDialog.Builder buildConfirmCancelDialog(Context activity, String title, String message) {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(activity)
                .q(title)
                .d(message)
                .o("确定")
                .j("取消");
        return builder;
    }

    /**
     * Same chain as buildConfirmCancelDialog, without the .j label.
     */
    public static MaterialDialog.Builder buildConfirmOnlyDialog(Context activity, String title, String message) {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(activity)
                .q(title)
                .d(message)
                .o("确定");
        return builder;
    }

    /**
     * This only sets the labels; the caller's callback must do the copying.
     */
    public static MaterialDialog.Builder buildCopyCancelDialog(Context activity, String title, String message) {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(activity)
                .q(title)
                .d(message)
                .o("复制")
                .j("取消");
        return builder;
    }
}
