/*
 * Drives the app's older push receivers and its network-state receiver under Robolectric by
 * sending each one the intent its host would deliver, then reads which activities were started
 * through the application's shadow. Xiaomi messages all go through deliverXiaomi. The car-status
 * test first creates a listing on the server over HTTP and puts the returned order id into the
 * push extras. The network test calls setNetwork before each broadcast to rewrite the
 * ConnectivityManager shadow, so the receiver sees whatever state was set just before that
 * broadcast.
 */
package com.lorvalix.app.g2tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.content.Context;

import com.lorvalix.app.AppPreferences;
import com.lorvalix.app.HostTest;
import com.lorvalix.app.R;
import com.lorvalix.app.push.GTPushActivity;
import com.lorvalix.app.service.UmPushService;
import com.lorvalix.app.util.NetWorkStateChangeReceiver;
import com.lorvalix.app.webview.CommonWebViewActivity;
import com.lorvalix.base_cyderix.utils.NetChangeStateObserver;
import com.umeng.message.UTrack;
import com.xiaomi.mipush.sdk.MiPushClient;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.ArrayList;
import java.util.List;

/** The older push receivers and the network-state receiver, each handed what its host
 *  delivers: a tapped Xiaomi notification, a Xiaomi registration, an Umeng message, connectivity
 *  broadcasts. */
public class PushReceiversTest extends HostTest {

    /** Broadcasts a message the way the Xiaomi push service hands it to the app's receiver. */
    static void deliverXiaomi(String type, java.io.Serializable payload) {
        // setPackage limits delivery to this app's own receivers, and the message travels as a
        // Serializable extra beside its type.
        Intent intent = new Intent(PushMessageReceiver.ACTION).setPackage(app().getPackageName())
                .putExtra("mipush_type", type).putExtra("mipush_payload", payload);
        app().sendBroadcast(intent);
        // The tests read started activities right after this returns, so the broadcast has to be
        // handled by the time idle() comes back.
        idle();
    }

    @Test
    public void tappedXiaomiNotificationOpensThePageItsProtocolNames() {
        // The app is open on a page when the notification is tapped.
        Robolectric.buildActivity(CommonWebViewActivity.class, new Intent(app(), CommonWebViewActivity.class)
                .putExtra(CommonWebViewActivity.WEB_URL, System.getProperty("lorvalix.server") + "/h5/about.html")).setup();
        String page = System.getProperty("lorvalix.server") + "/h5/article?aid=9001";
        MiPushMessage msg = new MiPushMessage();
        msg.setMessageId("mi-1");
        // The page URL is URL-encoded inside the JSON protocol field, but the assertions below
        // expect the plain URL in the protocol extra, so it must come out decoded.
        msg.setContent("{\"protocol\":\"" + java.net.URLEncoder.encode(page) + "\"}");
        deliverXiaomi("clicked", msg);

        // A tap does not open the web page directly: it first starts GTPushActivity with the
        // message id and the protocol.
        Intent push = shadowOf(app()).getNextStartedActivity();
        assertEquals(GTPushActivity.class.getName(), push.getComponent().getClassName());
        assertEquals("mi-1", push.getStringExtra("msg_id"));
        assertEquals(page, push.getStringExtra("protocol"));

        // Only building GTPushActivity from the captured intent moves on to the web view, so the
        // next started activity is CommonWebViewActivity with the page as WEB_URL.
        Robolectric.buildActivity(GTPushActivity.class, push).setup();
        idle();
        Intent web = shadowOf(app()).getNextStartedActivity();
        assertEquals(CommonWebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(page, web.getStringExtra(CommonWebViewActivity.WEB_URL));
    }

    @Test
    public void xiaomiRegistrationBindsTheStoredAliasAndEmptyClicksAreDropped() {
        // The tag is stored before registering, so registration binds it; a singleton list also
        // shows that no other alias was bound.
        AppPreferences.setTag("user-42");
        MiPushClient.registerPush(app(), "app-id", "app-key");
        idle();
        assertEquals(java.util.Collections.singletonList("user-42"), MiPushClient.getAllAlias(app()));

        MiPushMessage empty = new MiPushMessage();
        // A message with no content must start nothing, so the next started activity is null.
        deliverXiaomi("clicked", empty);
        assertEquals(null, shadowOf(app()).getNextStartedActivity());
    }

    @Test
    public void umengMessageIsCountedAsClicked() {
        Intent intent = new Intent(app(), UmPushService.class).putExtra("body",
                "{\"msg_id\":\"um-7\",\"body\":{\"title\":\"降价\",\"text\":\"关注的车降价了\","
                        + "\"custom\":\"{\\\"topic\\\":\\\"appName:startService\\\"}\"}}");
        // handleIntent runs the service's work on this thread, so the clicked list can be checked
        // right afterwards.
        Robolectric.buildIntentService(UmPushService.class, intent).create().handleIntent();
        assertTrue(UTrack.getInstance(app()).getClickedMessages().contains("um-7"));

        // A body that is not a message is logged and dropped.
        Robolectric.buildIntentService(UmPushService.class, new Intent(app(), UmPushService.class)
                .putExtra("body", "not json")).create().handleIntent();
        // After the malformed body, "um-7" still appears exactly once: the bad body added no click
        // and did not throw.
        assertEquals(1, java.util.Collections.frequency(UTrack.getInstance(app()).getClickedMessages(), "um-7"));
    }

    /** A car-status push (the car put up for sale has been released) opens that car's page from the
     *  server's details of it (GetMyCarDetails). */
    @Test
    public void carStatusPushOpensTheCar() throws Exception {
        // POSTs a new listing to sellCars and reads data.orderId from the reply; that id is the
        // car that the push then names.
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(
                System.getProperty("lorvalix.server") + "/c-appapi/sellCars").openConnection();
        c.setDoOutput(true);
        try (java.io.OutputStream out = c.getOutputStream()) {
            out.write("{\"mobile\":\"13800138057\",\"serialId\":\"101\",\"cid\":\"201\"}".getBytes("UTF-8"));
        }
        String car = com.google.gson.JsonParser.parseString(new String(c.getInputStream().readAllBytes(), "UTF-8"))
                .getAsJsonObject().getAsJsonObject("data").get("orderId").getAsString();
        Intent push = new Intent(app(), com.lorvalix.app.activity.home.HomeActivity.class)
                .putExtra("notification_reward", 5).putExtra("state", "2").putExtra("ucarid", car);
        android.app.Activity home = Robolectric.buildActivity(com.lorvalix.app.activity.home.HomeActivity.class, push).setup().get();
        List<Intent> opened = new ArrayList<>();   // the car pages started, past the pages the home opens on its own
        // Each pass drains every activity the home has started so far. It keeps only
        // CarDetailContainerActivity intents whose ucarid is this car and skips the pages the home
        // opens by itself.
        await(() -> {
            for (Intent next; (next = shadowOf(home).getNextStartedActivity()) != null; ) {
                if (next.getComponent().getClassName().endsWith("CarDetailContainerActivity")
                        && car.equals(next.getStringExtra("ucarid"))) {
                    opened.add(next);
                }
            }
            return !opened.isEmpty();
        });
        // the page shows the listing's car (its series' model, in its city)
        com.lorvalix.app.ui.buy.detail.CarDetailContainerActivity detail = start(opened.get(0));
        // The page text is read only after the detail data has arrived; before that, the car's
        // model would not be on screen.
        await(() -> detail.getMDetailData() != null);
        // The page text is also passed as the failure message, so a failing run shows what was on
        // screen.
        assertTrue(texts(decor(detail)), texts(decor(detail)).contains("朗逸"));
        // any other state opens the sell tab
        push.putExtra("state", "3");
        android.app.Activity sellTab = Robolectric.buildActivity(com.lorvalix.app.activity.home.HomeActivity.class, push).setup().get();
        // The selected tab is told apart by colour: txtSellCar is drawn in orange4 and txtBuyCar
        // is not.
        assertEquals(sellTab.getResources().getColor(R.color.orange4), ((android.widget.TextView) sellTab.findViewById(R.id.txtSellCar)).getCurrentTextColor());
        assertTrue(((android.widget.TextView) sellTab.findViewById(R.id.txtBuyCar)).getCurrentTextColor() != sellTab.getResources().getColor(R.color.orange4));
    }

    @Test
    public void networkReceiverReportsOnlyChangesOfNetwork() {
        List<String> seen = new ArrayList<>();
        // The receiver is registered before the observer is added; after unregister, later
        // broadcasts reach neither of them.
        NetWorkStateChangeReceiver receiver = new NetWorkStateChangeReceiver();
        receiver.register(app());
        receiver.addObserver(new NetChangeStateObserver() {
            @Override
            public void onNetDisConnect() {
                seen.add("down");
            }

            @Override
            public void onNetConnect() {
                seen.add("up");
            }
        });

        // Trace: Wi-Fi up gives "up"; the same state broadcast again gives nothing; a switch to
        // connected mobile gives "up"; mobile disconnected gives "down"; the broadcast after
        // unregister gives nothing. That yields up, up, down.
        setNetwork(ConnectivityManager.TYPE_WIFI, true);
        broadcast();
        broadcast();
        setNetwork(ConnectivityManager.TYPE_MOBILE, true);
        broadcast();
        setNetwork(ConnectivityManager.TYPE_MOBILE, false);
        broadcast();
        receiver.unregister(app());
        broadcast();

        assertEquals(java.util.Arrays.asList("up", "up", "down"), seen);
    }

    /**
     * Builds one NetworkInfo for the given type and marks the other of Wi-Fi and mobile as
     * disconnected, so exactly one type can look connected.
     */
    private static void setNetwork(int type, boolean connected) {
        ConnectivityManager cm = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = ShadowNetworkInfo.newInstance(connected ? NetworkInfo.DetailedState.CONNECTED
                : NetworkInfo.DetailedState.DISCONNECTED, type, 0, connected, connected
                ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
        // Clearing first means no network from an earlier call is left over.
        shadowOf(cm).clearAllNetworks();
        for (int t : new int[]{ConnectivityManager.TYPE_WIFI, ConnectivityManager.TYPE_MOBILE}) {
            shadowOf(cm).setNetworkInfo(t, t == type ? info : ShadowNetworkInfo.newInstance(
                    NetworkInfo.DetailedState.DISCONNECTED, t, 0, false, NetworkInfo.State.DISCONNECTED));
        }
        // The active network is set even when it is disconnected, so a "down" step still reports
        // the changed type as active.
        shadowOf(cm).setActiveNetworkInfo(info);
    }

    private static void broadcast() {
        // The broadcast carries no extras, so the only state it conveys is what setNetwork put
        // into the ConnectivityManager shadow.
        app().sendBroadcast(new Intent("android.net.conn.CONNECTIVITY_CHANGE"));
        idle();
    }
}
