package com.lorvalix.app.g2tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.lorvalix.app.CyderixApplicationLike;
import com.lorvalix.app.HostTest;
import com.lorvalix.app.R;
import com.lorvalix.app.more.ui.AboutActivity;
import com.lorvalix.app.more.ui.SettingActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The older settings page: the small-image switch flips the app's setting each tap; the update
 *  check says the app is the newest; about opens with the app's version. */
public class OlderSettingsTest extends HostTest {

    @Test
    public void smallImageSwitchFlipsAndAboutShowsTheVersion() throws Exception {
        SettingActivity page = Robolectric.buildActivity(SettingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class)).setup().get();
        CyderixApplicationLike app = CyderixApplicationLike.getCyderixInstance();
        boolean before = app.ismIsWifi();
        touch(page.findViewById(R.id.setting_wifi_image));
        assertNotEquals(before, app.ismIsWifi());
        touch(page.findViewById(R.id.setting_wifi_image));
        assertEquals(before, app.ismIsWifi());

        // 检查更新 asks the update service, which has nothing newer
        touch(page.findViewById(R.id.setting_update));
        assertEquals("当前已是最新版本", ShadowToast.getTextOfLatestToast());

        touch(page.findViewById(R.id.setting_about));
        Intent next = shadowOf(page).getNextStartedActivity();
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, next).setup().get();
        String version = RuntimeEnvironment.getApplication().getPackageManager()
                .getPackageInfo(RuntimeEnvironment.getApplication().getPackageName(), 0).versionName;
        assertEquals("版本 " + version, ((TextView) about.findViewById(R.id.valuation_version)).getText().toString());
        // its title stands in the bar after the back mark, centred on the page
        android.graphics.Rect title = box(about.findViewById(R.id.action_bar_center_title_txtview)), back = box(about.findViewById(R.id.bar_left));
        assertTrue(title.left >= back.right && title.bottom <= back.bottom && Math.abs(title.centerX() - about.getWindow().getDecorView().getWidth() / 2) <= 1);
    }
}
