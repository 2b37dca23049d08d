package com.lorvalix.app.web;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.lorvalix.app.R;
import com.lorvalix.app.ui.mine.setting.SettingActivity;
import com.lorvalix.app.util.UpdateUtil;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;

/** Job 46: "check for updates" in the settings asks the server for the latest release, which is newer
 *  than the installed app: the update dialog shows its title and notes (line breaks restored), and
 *  "update" downloads the package. */
public class UpdateCheckTest extends WebHost {

    @Test
    public void manualCheckOffersTheNewerReleaseAndDownloadsIt() throws Exception {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, new Intent(app(), SettingActivity.class)).setup().get();
        View decor = settings.getWindow().getDecorView();
        UpdateUtil.getInstance(settings).setUpdating(false);  // an earlier home page may still hold its offer
        tap(settings.findViewById(R.id.item_check_update));
        await(() -> decor.findViewById(R.id.version) != null);

        View dialog = (View) decor.findViewById(R.id.version).getParent();
        assertEquals("发现新版本 8.11.0", ((TextView) dialog.findViewById(R.id.title)).getText().toString());
        assertEquals("1. 登录更快捷\n2. 修复已知问题", ((TextView) dialog.findViewById(R.id.content)).getText().toString());

        tap(dialog.findViewById(R.id.version));
        File apk = new File(UpdateUtil.getInstance(settings).apkPath);
        await(() -> apk.length() > 0);
    }
}
