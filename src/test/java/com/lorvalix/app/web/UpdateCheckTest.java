package com.lorvalix.app.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.lorvalix.app.HostTest;
import com.lorvalix.app.R;
import com.lorvalix.app.sell.ui.SellCarFindSubActivity;
import com.lorvalix.app.sell.ui.UpdateService;
import com.lorvalix.app.ui.mine.setting.SettingActivity;
import com.lorvalix.app.util.UpdateUtil;
import com.lorvalix.app.view.dialog.DownLoadApkDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipFile;

/** "Check for updates" in the settings asks the server for the latest release, which is newer
 *  than the installed app: the update dialog shows its title and notes (line breaks restored), and
 *  "update" downloads the package under a panel with its ring, percent, size and 取消. The older sell page's "download the app" has UpdateService fetch it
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
        TextView title = dialog.findViewById(R.id.title), later = dialog.findViewById(R.id.btn_no);   // as the app's common dialog
        assertTrue(dialog.getWidth() >= 280 * dialog.getResources().getDisplayMetrics().density
                && title.getTextSize() > ((TextView) dialog.findViewById(R.id.content)).getTextSize() && box(later).right <= box(dialog.findViewById(R.id.version)).left);

        HostTest.tap(dialog.findViewById(R.id.version));
        // the download's first progress shows its dialog; the phone draws its frames (the ring's animation sets the
        // percent) before the download's end, already queued, closes it
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        for (int i = 0; i < 500 && !(ShadowDialog.getLatestDialog() instanceof DownLoadApkDialog && ShadowDialog.getLatestDialog().isShowing()); i++) {
            if (main.isIdle()) Thread.sleep(20); else main.runOneTask();
        }
        View window = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        for (int i = 0; i < 2; i++) {
            ReflectionHelpers.callInstanceMethod(window.getParent(), "doTraversal");
            window.draw(new Canvas(Bitmap.createBitmap(Math.max(1, window.getWidth()), Math.max(1, window.getHeight()), Bitmap.Config.ARGB_8888)));
        }
        View panel = (View) window.findViewById(R.id.down_load_desc).getParent();
        assertEquals(0xFFFFFFFF, ((ColorDrawable) panel.getBackground()).getColor());   // a panel the words are read on
        Rect inPanel = new Rect();
        assertTrue(panel.getGlobalVisibleRect(inPanel) && new Rect(0, 0, window.getWidth(), window.getHeight()).contains(inPanel));
        for (int id : new int[]{R.id.down_load_circle_view, R.id.down_load_progress, R.id.down_load_desc, R.id.down_load_cancel}) {
            Rect at = new Rect();
            assertTrue(window.findViewById(id).getGlobalVisibleRect(at) && inPanel.contains(at));
        }
        assertEquals("100%", ((TextView) window.findViewById(R.id.down_load_progress)).getText().toString());
        assertTrue(texts(panel).contains("升级中") && texts(panel).contains("取消"));
        File apk = new File(UpdateUtil.getInstance(settings).apkPath);
        await(() -> apk.length() > 0);
        // done, the download closed its dialog: a later check can run
        await(() -> !UpdateUtil.getInstance(settings).isUpdating());
        // the package manager reads the release's version (above the app's) from it: the installer gets it
        await(() -> shadowOf(settings).peekNextStartedActivity() != null);
        assertEquals("application/vnd.android.package-archive", shadowOf(settings).getNextStartedActivity().getType());
    }

    @Test
    public void olderSellPageDownloadsThePackageThroughTheUpdateService() throws Exception {
        SellCarFindSubActivity page = Robolectric.buildActivity(SellCarFindSubActivity.class).setup().get();
        // its bar: 卖车 at the start, 找车商 between, 流程介绍 at the end, one row above 下载
        android.graphics.Rect back = box(page.findViewById(R.id.action_bar_left_btn_01)), title = box(page.findViewById(R.id.action_bar_center_title_txtview)),
                flow = box(page.findViewById(R.id.action_bar_right_btn));
        assertTrue(back.right <= title.left && title.right <= flow.left && back.top == flow.top && flow.bottom <= box(page.findViewById(R.id.download)).top);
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
