/*
 * Starts the customer-service page as the mine tab does, then checks its title and service hours,
 * that the copy button puts the service account's name on the clipboard with a toast, and that the
 * phone button asks to dial the service line.
 */
package com.lorvalix.app.mine;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.lorvalix.app.HostTest;
import com.lorvalix.app.R;
import com.lorvalix.app.ui.mine.notices.service.CustomerServiceActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

/** The customer-service page copies the service account's name and dials the service line. */
public class CustomerServiceTest extends HostTest {
    @Test
    public void copyPutsTheServiceAccountOnTheClipboardAndCallDialsTheServiceLine() {
        // The plain activity only launches the page: Robolectric records the intent started from
        // it, which the next lines take and start.
        Activity mine = Robolectric.buildActivity(Activity.class).setup().get();   // the mine tab's entry
        CustomerServiceActivity.Companion.start(mine);
        Activity page = start(Shadows.shadowOf(mine).getNextStartedActivity());
        assertEquals("客户服务", ((TextView) page.findViewById(R.id.tv_tool_bar_title)).getText().toString());
        assertEquals("服务时间：每天 9:00-21:00", ((TextView) page.findViewById(R.id.customer_service_time)).getText().toString());

        // performClick calls the button's listener directly, with no touch events dispatched.
        page.findViewById(R.id.customer_service_wx_copy_btn).performClick();
        ClipboardManager clip = (ClipboardManager) page.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("示例应用服务号", clip.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("已复制公众号到剪切板", ShadowToast.getTextOfLatestToast());

        page.findViewById(R.id.customer_service_phone_btn).performClick();
        // The dial is not carried out; the recorded intent is read back and its tel: data checked.
        Intent dial = Shadows.shadowOf(page).getNextStartedActivity();
        assertEquals("tel:12345678", dial.getData().toString());
    }
}
