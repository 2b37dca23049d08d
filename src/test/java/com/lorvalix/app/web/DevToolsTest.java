package com.lorvalix.app.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.os.Process;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.cyderix.tool.net.ChangeNetFragment;
import com.lorvalix.app.R;
import com.lorvalix.app.activity.home.TriggerActivity;
import com.ralvadex.commonlib.NetConstant;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

/** The developer screen switches the backend to the test environment, closes, and shows
 *  the stored choice the next time it opens; the DoKit backend switch page shows the environment and
 *  closes the app on a switch. */
public class DevToolsTest extends WebHost {

    @Test
    public void switchingToTheTestEnvironmentIsKept() throws Exception {
        String host = NetConstant.currentHost;
        try {
            TriggerActivity first = Robolectric.buildActivity(TriggerActivity.class, new Intent(app(), TriggerActivity.class)).setup().get();
            assertEquals("当前开发环境:正式环境", ((TextView) first.findViewById(R.id.tv_current_environment)).getText().toString());

            // its three entries name their environments alike (the switch page's own words are its own strings)
            TextView test = first.findViewById(R.id.btn_test_click);
            assertEquals("正式环境 仿真环境 测试环境", text(first, R.id.btn_formal_click) + " " + text(first, R.id.btn_simulate_click) + " " + test.getText());
            touch(test);
            idle();
            assertTrue(first.isFinishing());
            assertEquals("已切换到测试环境", ShadowToast.getTextOfLatestToast());
            assertEquals(NetConstant.stagingHost, NetConstant.currentHost);

            TriggerActivity again = Robolectric.buildActivity(TriggerActivity.class, new Intent(app(), TriggerActivity.class)).setup().get();
            assertEquals("当前开发环境:测试环境", ((TextView) again.findViewById(R.id.tv_current_environment)).getText().toString());
        } finally {
            NetConstant.currentHost = host;
        }
    }

    @Test
    public void backendSwitchPageShowsTheEnvironmentAndClosesTheAppOnASwitch() throws Exception {
        ChangeNetFragment page = new ChangeNetFragment();
        Bundle urls = new Bundle();
        urls.putString("test_url", "consumeruat.");
        urls.putString("emulate_url", "consumerhuidu.");
        urls.putString("formal_url", "proconsumer.");
        page.setArguments(urls);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        // nothing stored (the app hands DevPreferencesUtil no preferences): neither emulate nor formal
        assertEquals("当前环境为 测试环境", ((TextView) page.requireView().findViewById(com.cyderix.tool.R.id.switch_net_curr_txt)).getText().toString());
        // the entry that switches to the formal environment, touched by its word
        touch(withText(page.requireView(), "切换到正式环境"));
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }
}
