/*
 * Factories for MaterialDialog builders that preset the title, the message and the button labels.
 * Each returns the builder unbuilt, so the caller adds callbacks and shows it.
 */
package app.rx;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;

public class DialogBuilders {

    /**
     * The positive button reads 确定 (confirm) and the negative button reads 取消 (cancel).
     */
    public static MaterialDialog.Builder buildConfirmCancelDialog(Context activity, String title, String message) {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(activity)
                .title(title)
                .content(message)
                .positiveText("确定")
                .negativeText("取消");
        return builder;
    }

    public static MaterialDialog.Builder buildConfirmOnlyDialog(Context activity, String title, String message) {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(activity)
                .title(title)
                .content(message)
                .positiveText("确定");
        return builder;
    }

    /**
     * Same layout as the confirm/cancel dialog, but the positive button reads 复制 (copy); the
     * copying itself is left to the caller's callback.
     */
    public static MaterialDialog.Builder buildCopyCancelDialog(Context activity, String title, String message) {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(activity)
                .title(title)
                .content(message)
                .positiveText("复制")
                .negativeText("取消");
        return builder;
    }
}
