package com.lorvalix.app.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.igexin.sdk.PushManager;
import com.igexin.sdk.message.GTTransmitMessage;
import com.lorvalix.app.push.PushIntentService;
import com.lorvalix.app.ui.buy.detail.CarDetailContainerActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.nio.charset.StandardCharsets;

/** A pass-through push (the push SDK stand-in hands it to the app's PushIntentService) with
 *  floatingWindow 1 shows its title and body as a card on top of the car detail being viewed. */
public class PushTest extends WebHost {

    @Test
    public void floatingPushShowsACardOnTheShownPage() throws Exception {
        CarDetailContainerActivity.start(app(), "1002", "", CarDetailContainerActivity.createDetailParams(1));
        CarDetailContainerActivity detail = startNext();
        await(() -> detail.getMDetailData() != null);

        GTTransmitMessage msg = new GTTransmitMessage();
        msg.setTaskId("task-7");
        msg.setMessageId("msg-7");
        msg.setPayload(("{\"protocol\":\"bitautousedcar%3A%2F%2Fopen%3Faction%3DopenHome\",\"title\":\"降价提醒\","
                + "\"body\":\"您关注的车降价了\",\"floatingWindow\":1}").getBytes(StandardCharsets.UTF_8));
        deliver(msg);

        String shown = texts(detail.findViewById(android.R.id.content));
        assertTrue(shown, shown.contains("降价提醒\n您关注的车降价了"));
        // the card (shifted up by the status bar on the detail page) shows its first line below the top edge
        later(300);
        int[] at = new int[2];
        withText(detail.findViewById(android.R.id.content), "降价提醒").getLocationInWindow(at);
        assertTrue("title drawn at y " + at[1], at[1] >= 0);
    }

    /** A car detail opened over the first and closed again leaves the first the shown page: the card shows there. */
    @Test
    public void floatingPushShowsOnThePageLeftAfterTheTopOneCloses() throws Exception {
        CarDetailContainerActivity.start(app(), "1002", "", CarDetailContainerActivity.createDetailParams(1));
        CarDetailContainerActivity detail = startNext();
        await(() -> detail.getMDetailData() != null);
        CarDetailContainerActivity.start(detail, "1002", "", CarDetailContainerActivity.createDetailParams(1));
        ActivityController<CarDetailContainerActivity> second = Robolectric.buildActivity(
                CarDetailContainerActivity.class, shadowOf(detail).getNextStartedActivity()).setup();
        second.get().finish();
        second.pause().stop().destroy();

        GTTransmitMessage msg = new GTTransmitMessage();
        msg.setPayload("{\"title\":\"新车上架\",\"body\":\"您关注的车系有新车\",\"floatingWindow\":1}".getBytes(StandardCharsets.UTF_8));
        deliver(msg);

        String shown = texts(detail.findViewById(android.R.id.content));
        assertTrue(shown, shown.contains("新车上架\n您关注的车系有新车"));
    }

    /** A message without floatingWindow 1 shows no card. */
    @Test
    public void plainPushShowsNoCard() throws Exception {
        CarDetailContainerActivity.start(app(), "1002", "", CarDetailContainerActivity.createDetailParams(1));
        CarDetailContainerActivity detail = startNext();
        await(() -> detail.getMDetailData() != null);

        GTTransmitMessage msg = new GTTransmitMessage();
        msg.setPayload("{\"title\":\"到店提醒\",\"body\":\"明天10点到店\",\"floatingWindow\":0}".getBytes(StandardCharsets.UTF_8));
        deliver(msg);

        assertFalse(texts(detail.findViewById(android.R.id.content)).contains("到店提醒"));
    }

    /** The push SDK stand-in hands the message to the service the manifest declares for its action. */
    private static void deliver(GTTransmitMessage msg) {
        PushManager.getInstance().deliverMessage(app(), msg);
        Intent delivered = shadowOf(app()).getNextStartedService();
        assertEquals(PushIntentService.class.getName(), delivered.getComponent() != null
                ? delivered.getComponent().getClassName() : resolve(delivered));
        Robolectric.buildIntentService(PushIntentService.class, delivered).create().handleIntent();
        idle();
    }

    private static String resolve(Intent intent) {
        return app().getPackageManager().resolveService(intent, 0).serviceInfo.name;
    }
}
