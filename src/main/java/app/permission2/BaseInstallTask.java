/*
 * Collects an APK install request through chained calls and gives subclasses the steps to carry it
 * out, using the file and actions stored beforehand. file() has to be called before install() or
 * showRationale(), since both pass the stored file on.
 */
package app.permission2;

import android.content.Intent;
import android.net.Uri;

import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RequestExecutor;
import com.yanzhenjie.permission.install.InstallRequest;
import com.yanzhenjie.permission.source.Source;

import java.io.File;

/**
 * Base of the install requests: holds the apk file, the granted and denied actions and the
 * rationale. callbackFailed() reports a denial, callbackSucceed() a grant, install() starts the
 * system installer for the file, showRationale() shows the rationale.
 */
public abstract class BaseInstallTask implements InstallRequest {

    public Source source;

    public File file;

    /**
     * By default the rationale just continues the request, so no explanation is shown unless a
     * caller sets one.
     */
    public Rationale<File> rationale = (context, data, executor) -> executor.execute();

    public Action<File> granted;

    public Action<File> denied;

    public BaseInstallTask(Source source) {
        this.source = source;
    }

    /**
     * The builder setters are final and return this, so calls chain in any order and a later call
     * replaces an earlier value.
     */
    @Override
    public final InstallRequest file(File file) {
        this.file = file;
        return this;
    }

    @Override
    public final InstallRequest rationale(Rationale<File> rationale) {
        this.rationale = rationale;
        return this;
    }

    @Override
    public final InstallRequest onGranted(Action<File> granted) {
        this.granted = granted;
        return this;
    }

    @Override
    public final InstallRequest onDenied(Action<File> denied) {
        this.denied = denied;
        return this;
    }

    /**
     * With no action registered, the outcome is dropped silently.
     */
    public final void callbackFailed() {
        if (denied != null) {
            denied.onAction(file);
        }
    }

    public final void callbackSucceed() {
        if (granted != null) {
            granted.onAction(file);
        }
    }

    public final void install() {
        Intent intent = new Intent(Intent.ACTION_INSTALL_PACKAGE);
        // NEW_TASK lets the installer start from a non-activity context, and the read grant lets
        // it open the file URI built below.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Uri uri = AndPermission.getFileUri(source.getContext(), file);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        source.startActivity(intent);
    }

    public final void showRationale(RequestExecutor executor) {
        rationale.showRationale(source.getContext(), file, executor);
    }
}
