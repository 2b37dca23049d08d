package com.lorvalix.app.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.lorvalix.app.R;
import com.lorvalix.app.activity.home.TriggerActivity;
import com.ralvadex.commonlib.NetConstant;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Job 45: the developer screen switches the backend to the test environment, closes, and shows
 *  the stored choice the next time it opens. */
public class DevToolsTest extends WebHost {

    @Test
    public void switchingToTheTestEnvironmentIsKept() throws Exception {
        String host = NetConstant.currentHost;
        try {
            TriggerActivity first = Robolectric.buildActivity(TriggerActivity.class, new Intent(app(), TriggerActivity.class)).setup().get();
            assertEquals("当前开发环境:正式环境", ((TextView) first.findViewById(R.id.tv_current_environment)).getText().toString());

            first.findViewById(R.id.btn_test_click).performClick();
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
}
