package com.lorvalix.app.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.ChatManager;
import app.util3.UrlRouter;

import com.lorvalix.app.HostTest;
import com.lorvalix.app.R;
import com.lorvalix.app.ui.live.LivePlayActivity;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessageManager;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

/** The store live room, opened by the router's "openLive" action with a push naming store 12. */
public class LiveRoomTest extends HostTest {

    @After
    public void leaveRoom() {
        ChatManager.INSTANCE.setTimeoutSeconds(0);
    }

    @Test
    public void liveRoomShowsTheStoresCarsAndTheGroupChat() throws Exception {
        LivePlayActivity room = openLiveRoom("12");
        // The server's live info for store 12: its 4 cars in the car sheet, then IM login and group join.
        Fragment cars = room.getSupportFragmentManager().findFragmentById(R.id.fl_live_play_car);
        RecyclerView carList = cars.requireView().findViewById(R.id.rv_live_car);
        waitUntil(() -> carList.getAdapter() != null && carList.getAdapter().getItemCount() == 4);
        waitUntil(() -> V2TIMManager.getInstance().getLoginUser() != null);

        // The user's comment goes to the group and shows in the message list.
        EditText input = room.findViewById(R.id.et_talk);
        input.setText("这台车还在吗");
        tap(room.findViewById(R.id.tv_send));
        RecyclerView messages = room.findViewById(R.id.rv_message);
        waitUntil(() -> lastMessage(messages).endsWith("：这台车还在吗"));
        assertEquals("", input.getText().toString());

        // Another member's message, delivered by the IM service, shows with the member's name.
        V2TIMMessageManager im = V2TIMManager.getMessageManager();
        im.receive("live_12", "小李", im.createTextMessage("能便宜点吗"));
        waitUntil(() -> lastMessage(messages).equals("小李：能便宜点吗"));

        // 确认预约 with no car recognised on the stream opens the car sheet; a logged-in user's 咨询 on a car
        // asks the server for that car's chat and opens it.
        logIn("13800002929");
        touch(room.findViewById(R.id.btn_view_car));
        frame(decor(room), 800);
        // a car's numbers carry their words: the price its 万, the down payment 首付 … 万
        String car = texts(carList.getChildAt(0));
        assertTrue(car, car.matches("(?s).*[0-9.]+\\n万\\n.*首付\\n[0-9.]+\\n万\\n.*"));
        touch(carList.getChildAt(0).findViewById(R.id.btn_contact_me));
        Intent[] chat = new Intent[1];
        waitUntil(() -> (chat[0] = shadowOf(room).getNextStartedActivity()) != null);
        assertTrue(chat[0].getStringExtra("web_url"), chat[0].getStringExtra("web_url").contains("im?ucarId=1001&"));
    }

    @Test
    public void emptyCommentAndASecondRoomAreRefused() throws Exception {
        LivePlayActivity room = openLiveRoom("11");
        ((EditText) room.findViewById(R.id.et_talk)).setText("   ");
        tap(room.findViewById(R.id.tv_send));
        idle();
        assertEquals("请输入评论内容", ShadowToast.getTextOfLatestToast());

        // While a video viewing with a salesperson is on (LiveOnLineActivity sets timeoutSeconds 1), no room opens.
        ChatManager.INSTANCE.setTimeoutSeconds(1);
        Activity host = host();
        UrlRouter.openLivePlayPage(Uri.parse("app://open?action=openLive"), host, "m1", "12");
        assertNull(shadowOf(host).getNextStartedActivity());
        assertEquals("您只能进入一个直播间", ShadowToast.getTextOfLatestToast());
    }

    /** On mobile data a room asks before it plays; 取消 closes it, and the next room asks again. */
    @Test
    public void mobileDataDeclinedIsAskedAgain() throws Exception {
        com.lorvalix.app.CyderixApplicationLike.getCyderixInstance().canPlayByNotWifi = false;   // not agreed to in this run
        LivePlayActivity room = openLiveRoom("12");
        waitUntil(() -> withText(topWindow(), "继续播放") != null);
        touch(withText(topWindow(), "取消"));
        assertTrue(room.isFinishing());
        openLiveRoom("12");
        waitUntil(() -> withText(topWindow(), "继续播放") != null);
    }

    private static boolean imStarted;

    /** The IM start AppstartActivity runs once the privacy terms are accepted (once per process). */
    static void startIm() {
        if (!imStarted) {
            ChatManager.init(RuntimeEnvironment.getApplication());
            imStarted = true;
        }
    }

    static LivePlayActivity openLiveRoom(String storeId) throws Exception {
        startIm();
        Activity host = host();
        UrlRouter.openLivePlayPage(Uri.parse("app://open?action=openLive"), host, "m1", storeId);
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(LivePlayActivity.class.getName(), started.getComponent().getClassName());
        LivePlayActivity room = Robolectric.buildActivity(LivePlayActivity.class, started).setup().get();
        idle();
        return room;
    }

    /** Lays the list out on a phone-sized screen, so that its rows exist. */
    static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    static String lastMessage(RecyclerView list) {
        layout(list);
        int n = list.getChildCount();
        if (n == 0) return "";
        TextView t = list.getChildAt(n - 1).findViewById(R.id.tvMessage);
        return t == null ? "" : t.getText().toString();
    }

    static String firstText(RecyclerView list, int textId) {
        layout(list);
        if (list.getChildCount() == 0) return "";
        TextView t = list.getChildAt(0).findViewById(textId);
        return t == null ? "" : t.getText().toString();
    }



    static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("condition not met in 10 s");
            Thread.sleep(20);
        }
    }
}
