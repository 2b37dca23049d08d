package com.lorvalix.app.buy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.Manifest;
import android.content.Intent;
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

/** Job 8 (voice): the search page's mic (microphone allowed) opens voice search; the spoken words, full stop
 *  dropped, become the buy tab's keyword, and the list shows the server's cars for it in the buy city. */
public class VoiceSearchTest extends HostTest {

    @After
    public void silence() {
        SpeechRecognizer.setRecognizedText(null);
    }

    @Test
    public void spokenBrandOpensTheBuyListForIt() throws Exception {
        SpeechRecognizer.setRecognizedText("宝马。");
        SearchCarActivity search = start(new Intent(RuntimeEnvironment.getApplication(), SearchCarActivity.class));
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        touch(search.findViewById(R.id.search_voice_bg));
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
