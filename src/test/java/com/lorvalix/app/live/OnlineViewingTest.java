package com.lorvalix.app.live;

import static com.lorvalix.app.live.LiveRoomTest.idle;
import static com.lorvalix.app.live.LiveRoomTest.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util3.LoginManager;

import com.lorvalix.app.HostTest;
import com.lorvalix.app.R;
import com.lorvalix.app.ui.livekit.InvitationStatus;
import com.lorvalix.app.ui.livekit.WatchCarStatus;
import com.lorvalix.app.ui.livekit.ui.OnLineAppointmentActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;


/** Job 30: after a call nobody answered, the viewing is booked for a later day (the screen HomeActivity
 *  opens on the IM signal), against the stand-in server's bookable days. */
public class OnlineViewingTest extends HostTest {

    @Test
    public void unansweredCallIsBookedForTheFirstFreeSlot() throws Exception {
        LoginManager.saveUserProfile("u1", "t1", "", "13800000001");
        OnLineAppointmentActivity booking = openBooking("1002");
        RecyclerView days = booking.findViewById(R.id.weekday_recycler);
        waitUntil(() -> days.getAdapter() != null && days.getAdapter().getItemCount() == 7);
        assertEquals(InvitationStatus.TIMEOUT.getValue(), ((TextView) booking.findViewById(R.id.tv_title)).getText().toString());

        LiveRoomTest.tap(booking.findViewById(R.id.confirm_button));
        waitUntil(() -> "预约成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(booking.isFinishing());

        // The booked section is gone from the next check: today offers only its second section.
        OnLineAppointmentActivity again = openBooking("1002");
        RecyclerView times = again.findViewById(R.id.time_recycler);
        waitUntil(() -> times.getAdapter() != null && times.getAdapter().getItemCount() == 1);
        assertEquals("下午", LiveRoomTest.firstText(times, R.id.checkbox));
    }

    @Test
    public void bookingNeedsTheUsersMobile() throws Exception {
        // Logged out there is no stored mobile: the server's own message comes back.
        OnLineAppointmentActivity booking = openBooking("1003");
        RecyclerView days = booking.findViewById(R.id.weekday_recycler);
        waitUntil(() -> days.getAdapter() != null && days.getAdapter().getItemCount() == 7);
        LiveRoomTest.tap(booking.findViewById(R.id.confirm_button));
        waitUntil(() -> "请填写手机号".equals(ShadowToast.getTextOfLatestToast()));
    }

    static OnLineAppointmentActivity openBooking(String ucarId) {
        Activity host = LiveRoomTest.host();
        OnLineAppointmentActivity.Companion.start(host, ucarId, WatchCarStatus.OFF.name(), "", "11", "9001",
                InvitationStatus.TIMEOUT.name());
        Intent started = shadowOf(host).getNextStartedActivity();
        OnLineAppointmentActivity a = Robolectric.buildActivity(OnLineAppointmentActivity.class, started).setup().get();
        idle();
        return a;
    }
}
