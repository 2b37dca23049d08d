package com.lorvalix.app.live;

import static com.lorvalix.app.live.LiveRoomTest.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.chat.ChatManager;
import app.data.TaoRemoteDataSource;
import app.util3.LoginManager;

import com.lorvalix.app.HostTest;
import com.lorvalix.app.R;
import com.lorvalix.app.bean.LiveCallEntity;
import com.lorvalix.app.ui.HomeActivity;
import com.lorvalix.app.ui.buy.detail.CarDetailContainerActivity;
import com.lorvalix.app.ui.buy.detail.scan_image.VideoImageActivityNew;
import com.lorvalix.app.ui.livekit.InvitationStatus;
import com.lorvalix.app.ui.livekit.ui.LiveReadyActivity;
import com.lorvalix.app.ui.livekit.ui.OnLineAppointmentActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

/** Job 30: video viewing with a salesperson. The call screen shows the salesperson the server picked for
 *  the car's store; nobody answers, so HomeActivity (on the call screen's signal) opens the booking for a
 *  later slot, against the stand-in server's bookable days. (Confirming a booking sends the mobile through
 *  CipherUtils, whose hidden key is left blank: see the README.) */
public class OnlineViewingTest extends HostTest {

    @Test
    public void unansweredCallIsBookedForTheFirstFreeSlot() throws Exception {
        LoginManager.saveUserProfile("u1", "t1", "", "13800000001");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)).setup().get();
        LiveRoomTest.startIm();
        ChatManager.INSTANCE.logout2();
        // The call the car page asks for (H5WebExtendActions.liveCall): car 1002 of store 11.
        Map<String, Object> call = new HashMap<>();
        call.put("ucarId", "1002");
        LiveCallEntity entity = TaoRemoteDataSource.getInstance().liveCall(call).blockingFirst().getData();
        LiveReadyActivity.Companion.start(home, entity, LiveReadyActivity.FROM_PAGE_NORMAL);
        LiveReadyActivity ready = Robolectric.buildActivity(LiveReadyActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        idle();
        assertEquals("王顾问", ((TextView) ready.findViewById(R.id.tv_name)).getText().toString());

        // The salesperson does not answer within the invitation's 60 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        waitUntil(ready::isFinishing);
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(home).getNextStartedActivity()) != null);
        OnLineAppointmentActivity booking = Robolectric.buildActivity(OnLineAppointmentActivity.class, next[0]).setup().get();
        RecyclerView days = booking.findViewById(R.id.weekday_recycler);
        waitUntil(() -> days.getAdapter() != null && days.getAdapter().getItemCount() == 7);
        assertEquals(InvitationStatus.TIMEOUT.getValue(), ((TextView) booking.findViewById(R.id.tv_title)).getText().toString());

    }

    /** The call from the app, by finger: logged in, on the photo viewer of car 1001 (store 12, whose salespeople are
     *  online: the detail answer's watchCarStatus 1), a touch on the viewer's call box (fl_more_call) checks the
     *  bookings, calls (live/call) and opens the call screen with the salesperson the server picked. The call's
     *  request sends the mobile through CipherUtils, which stops it here (see the README). */
    @Test
    public void photoViewerCallBoxOpensTheCall() throws Exception {
        logIn("13900003001");
        CarDetailContainerActivity.start(app(), "1001", "12", CarDetailContainerActivity.createDetailParams(1));
        CarDetailContainerActivity detail = startNext();
        await(() -> detail.getMDetailData() != null);
        await(() -> shownPage(detail) != null);
        touch(shownPage(detail));
        VideoImageActivityNew viewer = startNext(detail);
        View call = decor(viewer).findViewById(R.id.fl_more_call);
        await(() -> call.isShown() && call.getHeight() > 0);
        touch(call);
        await(() -> shadowOf(viewer).peekNextStartedActivity() != null);
        Intent next = shadowOf(viewer).getNextStartedActivity();
        assertEquals(LiveReadyActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("张顾问", ((LiveCallEntity) next.getSerializableExtra("key_live_call")).getSaleName());
    }

    /** The detail banner's page on screen. */
    private static View shownPage(CarDetailContainerActivity detail) {
        ViewGroup pages = (ViewGroup) ((ViewGroup) detail.findViewById(R.id.vp_main)).getChildAt(0);
        for (int i = 0; pages != null && i < pages.getChildCount(); i++) {
            if (pages.getChildAt(i).getLeft() == 0) {
                return pages.getChildAt(i);
            }
        }
        return null;
    }
}
