package com.lorvalix.app.buy;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import com.iflytek.cloud.SpeechRecognizer;
import com.lorvalix.app.HostTest;
import com.lorvalix.app.R;
import com.lorvalix.app.ui.HomeActivity;
import com.lorvalix.app.ui.buy.model.BuyCarCommonParamsModel;
import com.lorvalix.app.ui.search.SearchCarActivity;
import com.lorvalix.app.ui.search.VoiceSearchCarActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** From the app's start and the home page's search bar, the search page's mic asks for the microphone
 *  and, allowed, opens voice search; the spoken words, full stop dropped, become the buy tab's keyword, and the list
 *  shows the server's cars for it in the buy city. */
public class VoiceSearchTest extends HostTest {

    @After
    public void silence() {
        SpeechRecognizer.setRecognizedText(null);
    }

    @Test
    public void spokenBrandOpensTheBuyListForIt() throws Exception {
        SpeechRecognizer.setRecognizedText("宝马。");
        Activity shell = home();
        touch(shell.findViewById(R.id.cl_search));   // the home page's search bar
        SearchCarActivity search = startNext(shell);
        // The microphone not yet allowed, the mic goes through AndPermission's bridge page to the system's permission
        // prompt, and the user allows it there.
        touch(search.findViewById(R.id.search_voice_bg));
        Activity bridge = start(BuyScreens.waitFor(() -> Shadows.shadowOf(search).getNextStartedActivity()));
        String[] mic = {Manifest.permission.RECORD_AUDIO};
        assertArrayEquals(mic, Shadows.shadowOf(bridge).getNextStartedActivity().getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES"));
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(mic);
        bridge.onRequestPermissionsResult(Shadows.shadowOf(bridge).getLastRequestedPermission().requestCode, mic, new int[]{PackageManager.PERMISSION_GRANTED});
        // the library checks the grant on a background task and answers on the main looper
        VoiceSearchCarActivity voice = start(BuyScreens.waitFor(() -> Shadows.shadowOf(search).getNextStartedActivity()));
        Intent next = BuyScreens.waitFor(() -> Shadows.shadowOf(voice).getNextStartedActivity());
        assertNotNull("voice search moves on", next);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("tab_buy_car", next.getStringExtra("tab_name"));
        assertEquals("宝马", ((BuyCarCommonParamsModel) next.getSerializableExtra("screen_condition")).getKeyWord());

        HomeActivity home = start(next);
        View root = home.getWindow().getDecorView();
        BuyScreens.waitFor(() -> withText(root, "2020款 宝马X3"));
        assertNotNull(BuyScreens.texts(root), withText(root, "共为您找到 1 辆车"));
        assertNotNull(BuyScreens.texts(root), withText(root, "2020款 宝马X3"));
    }

    @Test
    public void silenceSaysItDidNotHearAndOffersRetry() {
        VoiceSearchCarActivity voice = start(new Intent(RuntimeEnvironment.getApplication(), VoiceSearchCarActivity.class));
        View root = voice.getWindow().getDecorView();
        assertNotNull(BuyScreens.texts(root), BuyScreens.waitFor(() -> withText(root, "抱歉，没能听清楚 T_T")));
        assertEquals(View.VISIBLE, voice.findViewById(com.lorvalix.app.R.id.tv_retry).getVisibility());
        assertNull(Shadows.shadowOf(voice).getNextStartedActivity());
    }
}
