package com.lorvalix.app.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.lorvalix.app.R;
import com.lorvalix.app.sell.ui.SellCarFindSubActivity;
import com.lorvalix.app.sell.ui.UpdateService;
import com.lorvalix.app.ui.mine.setting.SettingActivity;
import com.lorvalix.app.util.UpdateUtil;
import com.lorvalix.app.view.dialog.DownLoadApkDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipFile;

/** Job 46: "check for updates" in the settings asks the server for the latest release, which is newer
 *  than the installed app: the update dialog shows its title and notes (line breaks restored), and
 *  "update" downloads the package. The older sell page's "download the app" has UpdateService fetch it
 *  (from the host the service names, reached through the lorvalix.server setting) and hand it to the installer. */
public class UpdateCheckTest extends WebHost {

    @Test
    public void manualCheckOffersTheNewerReleaseAndDownloadsIt() throws Exception {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, new Intent(app(), SettingActivity.class)).setup().get();
        tap(settings.findViewById(R.id.item_check_update));
        await(() -> topWindow().findViewById(R.id.version) != null);   // the offer's own window

        View dialog = (View) topWindow().findViewById(R.id.version).getParent();
        assertEquals("发现新版本 8.11.0", ((TextView) dialog.findViewById(R.id.title)).getText().toString());
        assertEquals("1. 登录更快捷\n2. 修复已知问题", ((TextView) dialog.findViewById(R.id.content)).getText().toString());

        tap(dialog.findViewById(R.id.version));
        File apk = new File(UpdateUtil.getInstance(settings).apkPath);
        await(() -> apk.length() > 0);
        // the download showed its dialog with the package's size and, done, closed it: a later check can run
        await(() -> !UpdateUtil.getInstance(settings).isUpdating());
        assertTrue(ShadowDialog.getLatestDialog() instanceof DownLoadApkDialog);
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("升级中"));
        // the package manager reads the release's version (above the app's) from it: the installer gets it
        await(() -> shadowOf(settings).peekNextStartedActivity() != null);
        assertEquals("application/vnd.android.package-archive", shadowOf(settings).getNextStartedActivity().getType());
    }

    @Test
    public void olderSellPageDownloadsThePackageThroughTheUpdateService() throws Exception {
        SellCarFindSubActivity page = Robolectric.buildActivity(SellCarFindSubActivity.class).setup().get();
        tap(page.findViewById(R.id.download));
        tap(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), page.getString(R.string.sure)));
        Intent started = shadowOf(app()).getNextStartedService();
        assertEquals(UpdateService.class.getName(), started.getComponent().getClassName());

        Robolectric.buildService(UpdateService.class, started).create().startCommand(0, 1);
        await(() -> shadowOf(app()).peekNextStartedActivity() != null);
        Intent install = shadowOf(app()).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
        // the package the server built from its release: its manifest and release.txt name the release's version
        assertEquals(81100, app().getPackageManager().getPackageArchiveInfo(install.getData().getPath(), 0).versionCode);
        try (ZipFile zip = new ZipFile(install.getData().getPath())) {
            String release = new String(zip.getInputStream(zip.getEntry("release.txt")).readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(release, release.contains("8.11.0"));
        }
    }
}
