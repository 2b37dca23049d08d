/*
 * Checks two push receivers by building broadcast intents that carry JPush extras, sending them
 * through the application and inspecting what follows: a started activity, or a posted
 * notification. push builds each intent, and deliver sends it, lets it be handled and returns the
 * next started activity. An opened notification reaches its target in two steps: the receiver
 * starts MainActivity, and that shell, built with the same intent, starts the page. Received
 * messages are checked through the notification manager's shadow, and the last test depends on the
 * order in which it writes the stored push state.
 */
package com.lorvalix.app.g1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.lorvalix.app.HostTest;
import com.lorvalix.app.R;
import com.lorvalix.app.SharedPreferencesUtil;
import com.lorvalix.app.answer.ui.MyAnswerListActivity;
import com.lorvalix.app.common.ui.WebViewAcitivity;
import com.lorvalix.app.home.MainActivity;
import com.lorvalix.app.personcenter.ui.PushRecommentActivity;
import com.lorvalix.app.receiver.MyReceiver;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import cn.jpush.android.api.JPushInterface;

/** G1's two JPush receivers, each given the broadcast it handles. */
public class G1PushReceiverTest extends HostTest {

    /**
     * setClass makes the broadcast explicit, so the same action reaches only the receiver class
     * passed in; the message id is fixed because no test here compares ids.
     */
    private static Intent push(String action, Class<?> receiver, String extra) {
        Application app = RuntimeEnvironment.getApplication();
        return new Intent(action).setClass(app, receiver)
                .putExtra(JPushInterface.EXTRA_EXTRA, extra).putExtra(JPushInterface.EXTRA_MSG_ID, "m1");
    }

    /**
     * idle() runs the main looper so the receiver's work ends before the result is read;
     * getNextStartedActivity consumes that intent and gives null when nothing was started, which
     * the URL-less web push relies on.
     */
    private static Intent deliver(Intent broadcast) {
        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(broadcast);
        idle();
        return shadowOf(app).getNextStartedActivity();
    }

    /** Opening a pushed web page opens the shell, which shows the page; a recommended-car push opens the
     *  recommendations, which list the server's recommended cars. */
    @Test
    public void openedPushesOpenShellAndItsTarget() throws Exception {
        Intent shell = deliver(push(JPushInterface.ACTION_NOTIFICATION_OPENED, MyReceiver.class,
                "{\"dec\":\"directpush_webview\",\"directpush_webview_url\":\"http://127.0.0.1/promo\"}"));
        // The receiver never opens the target itself, only the shell; setup() on the shell built
        // with that intent is what starts the web page.
        assertEquals(MainActivity.class.getName(), shell.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shell).setup().get();
        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals(WebViewAcitivity.class.getName(), page.getComponent().getClassName());
        assertEquals("http://127.0.0.1/promo", page.getStringExtra("url"));

        shell = deliver(push(JPushInterface.ACTION_NOTIFICATION_OPENED, MyReceiver.class, "{\"dec\":\"tuijian\"}"));
        main = Robolectric.buildActivity(MainActivity.class, shell).setup().get();
        Intent recommend = shadowOf(main).getNextStartedActivity();
        assertEquals(PushRecommentActivity.class.getName(), recommend.getComponent().getClassName());
        // the recommendations list the cars of the series the server recommends, named in the title
        PushRecommentActivity cars = Robolectric.buildActivity(PushRecommentActivity.class, recommend).setup().get();
        TextView title = cars.findViewById(R.id.push_recomment_title);
        ListView list = cars.findViewById(R.id.main_listview);
        // The title and rows come from a server answer that arrives later, so the wait needs both
        // the title's suffix and at least one row.
        await(() -> title.getText().toString().endsWith(" 二手车") && list.getAdapter().getCount() > 0);
        // The series is the title with its suffix removed; for example a title of "朗逸 二手车" leaves
        // "朗逸".
        String series = title.getText().toString().replace(" 二手车", "");
        String first = texts(list.getAdapter().getView(0, null, list));
        // The empty check matters because contains("") is always true, which would let a missing
        // series pass.
        assertTrue(first, !series.isEmpty() && first.contains(series));

        // a web push without its URL opens nothing
        assertNull(deliver(push(JPushInterface.ACTION_NOTIFICATION_OPENED, MyReceiver.class, "{\"dec\":\"directpush_webview\"}")));
    }

    /** A pushed answer message is shown as a notification that opens the shell on its answers tab. */
    @Test
    public void answerMessageIsNotified() {
        Intent message = push(JPushInterface.ACTION_MESSAGE_RECEIVED, com.lorvalix.app.answer.ui.MyReceiver.class,
                "{\"qoid\":7,\"askuserid\":9}").putExtra(JPushInterface.EXTRA_MESSAGE, "评估师回答了您的问题");
        deliver(message);
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        Notification n = shadowOf(nm).getAllNotifications().get(0);
        assertEquals("评估师回答了您的问题", shadowOf(n).getContentText());
        Intent open = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
        // The default of 0 makes a missing show_item extra fail instead of passing by chance.
        assertEquals(2, open.getIntExtra("show_item", 0));
    }

    /** The newer receiver notifies an answer only for a message naming its question and asker, and only with push on. */
    @Test
    public void answerNeedsItsQuestionAndPushOn() {
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // A message with qoid 0 and no askuserid must post nothing, even with its own text.
        deliver(push(JPushInterface.ACTION_MESSAGE_RECEIVED, MyReceiver.class, "{\"qoid\":0}")
                .putExtra(JPushInterface.EXTRA_MESSAGE, "车源推荐"));
        assertEquals(0, shadowOf(nm).getAllNotifications().size());

        Intent answer = push(JPushInterface.ACTION_MESSAGE_RECEIVED, MyReceiver.class, "{\"qoid\":7,\"askuserid\":9}")
                .putExtra(JPushInterface.EXTRA_MESSAGE, "评估师回答了您的问题");
        // The same answer intent is sent twice, first with push off and then on, so the single
        // notification read below can only come from the second send.
        SharedPreferencesUtil.writePushStateSharedPreferences(false);
        deliver(answer);
        assertEquals(0, shadowOf(nm).getAllNotifications().size());

        SharedPreferencesUtil.writePushStateSharedPreferences(true);
        deliver(answer);
        Notification n = shadowOf(nm).getAllNotifications().get(0);
        assertEquals(MyAnswerListActivity.class.getName(),
                shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());
    }
}
