package com.lorvalix.app.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvalix.app.HostTest;
import com.lorvalix.app.R;
import com.lorvalix.app.ui.HomeActivity;
import com.lorvalix.app.ui.mine.setting.SettingActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The settings page of a logged-in user shows the account entry and the app's version; its
 *  notifications page turns the recommendations switch off on the server, and shows it off again; its
 *  agreement, privacy and help rows open their pages. */
public class SettingsTest extends HostTest {
    @Test
    public void settingsShowAccountAndVersionAndTheRecommendSwitchIsKeptOnTheServer() throws Exception {
        logIn("13900000037");
        Activity page = start(new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class));
        assertNotNull("the page's title", withText(decor(page), "设置"));
        assertEquals(View.VISIBLE, page.findViewById(R.id.setting_account).getVisibility());
        assertEquals("V8.10.26", ((TextView) page.findViewById(R.id.versionText)).getText().toString());

        page.findViewById(R.id.item_message_setting).performClick();
        Intent messages = shadowOf(page).getNextStartedActivity();
        ImageView recommend = start(messages).findViewById(R.id.message_manager_recommend_btn);
        MineScreens.waitFor(() -> shown(recommend) == R.drawable.miv_common_open);
        assertEquals(R.drawable.miv_common_open, shown(recommend));
        tap(recommend);
        MineScreens.waitFor(() -> false);   // lets the switch reach the server

        ImageView again = start(messages).findViewById(R.id.message_manager_recommend_btn);
        MineScreens.waitFor(() -> shown(again) == R.drawable.miv_common_close);
        assertEquals(R.drawable.miv_common_close, shown(again));

        // 退出 on the account page logs out: its SignOut carries the token of when it was asked (the logout clears it at
        // once) and answers data, so no error toast follows the one saying so and no login page opens; the account
        // page closes with the settings, and the me tab shows no user
        touch(page.findViewById(R.id.setting_account));
        Activity account = start(shadowOf(page).getNextStartedActivity());
        touch(account.findViewById(R.id.login_out_btn));
        // the box's title stands apart from the row above it (the close mark, hidden on some boxes: then the box's edge)
        assertTrue(box(topWindow().findViewById(R.id.dialog_title)).top - box(topWindow().findViewById(R.id.dialog_close)).bottom >= 12 * account.getResources().getDisplayMetrics().density);
        touch(topWindow().findViewById(R.id.dialog_confirm));
        MineScreens.waitFor(() -> false);   // lets SignOut reach the server and answer
        assertEquals("成功退出", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertNull("no login page", shadowOf(page).getNextStartedActivity());
        assertTrue("the account page closes with the settings", account.isFinishing() && page.isFinishing());
        Activity home = start(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class).putExtra("tab_name", "tab_mine"));
        assertEquals("点击登录", ((TextView) decor(home).findViewById(R.id.tv_login)).getText().toString());
    }

    /** From the app's start (which fetches the page addresses): the mine tab's settings open the user agreement,
     *  the privacy policy and the help page each under its own row. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")   // a phone: the settings' rows fit its height
    public void agreementPrivacyAndHelpRowsOpenTheirOwnPages() throws Exception {
        Activity shell = home();
        touch(shell.findViewById(R.id.re_lay_tab_mine));
        Thread.sleep(550);   // the app-wide double-tap guard
        touch(shell.findViewById(R.id.mine_setting));
        Activity page = start(shadowOf(shell).getNextStartedActivity());

        String server = System.getProperty("lorvalix.server");
        String[][] rows = {{"用户协议", "/h5/service-agreement.html"}, {"隐私政策", "/h5/privacy.html"}, {"帮助", "/h5/documents.html"}};
        for (String[] row : rows) {
            Thread.sleep(550);
            touch(withText(decor(page), row[0]));
            assertEquals(row[0], server + row[1], shadowOf(page).getNextStartedActivity().getStringExtra("web_url"));
        }
    }

    private static int shown(ImageView v) {
        return v.getDrawable() == null ? 0 : shadowOf(v.getDrawable()).getCreatedFromResId();
    }
}
