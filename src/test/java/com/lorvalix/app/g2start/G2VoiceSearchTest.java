/*
 * Drives the voice search page by presetting what the speech recognizer reports hearing. A heard
 * series name is started as the search result's key_word, and that result is then built from the
 * same intent and checked row by row. Hearing nothing shows an apology with a retry button, and a
 * touched example word starts the same search.
 */
package com.lorvalix.app.g2start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.iflytek.cloud.SpeechRecognizer;
import com.lorvalix.app.buy.BuyScreens;
import com.lorvalix.app.HostTest;
import com.lorvalix.app.R;
import com.lorvalix.app.activity.buy.SearchCarResultActivity;
import com.lorvalix.app.activity.buy.VoiceSearchCarActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The G2 voice search turns the words heard into the search result's keyword; when nothing is
 *  heard it says so and offers a retry. */
public class G2VoiceSearchTest extends HostTest {

    /**
     * Resets the heard text after each test; without it a word set by one test would still be
     * heard in the next, and nothingHeardOffersARetry depends on hearing nothing.
     */
    @After
    public void silence() {
        SpeechRecognizer.setRecognizedText(null);
    }

    @Test
    public void spokenSeriesListsItsCars() {
        SpeechRecognizer.setRecognizedText("宋PLUS");
        VoiceSearchCarActivity voice = Robolectric.buildActivity(VoiceSearchCarActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VoiceSearchCarActivity.class)).setup().get();
        // getNextStartedActivity yields null until the heard text has been turned into a search,
        // so the wait polls until an intent appears and returns it.
        Intent next = BuyScreens.waitFor(() -> shadowOf(voice).getNextStartedActivity());
        assertEquals(SearchCarResultActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("宋PLUS", next.getStringExtra("key_word"));

        SearchCarResultActivity result = Robolectric.buildActivity(SearchCarResultActivity.class, next).setup().get();
        ListView cars = result.findViewById(R.id.hot_car_list);
        BuyScreens.waitFor(() -> cars.getAdapter() != null && cars.getAdapter().getCount() > 2);
        // The three rows are the list's header, the one 宋PLUS car in 北京, and the footer.
        assertEquals(3, cars.getAdapter().getCount());
        assertTrue(G2Screens.item(cars, 1).startsWith("[比亚迪 2021款 宋PLUS DM-i 尊贵型][2021-07][4.1万公里][30天可退][新能源][11.41万][首付][万][北京]"));   // no loans at 北京朝阳店: no down payment (首付 and 万 0 high with it)
    }

    @Test
    public void nothingHeardOffersARetry() throws Exception {
        VoiceSearchCarActivity voice = Robolectric.buildActivity(VoiceSearchCarActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VoiceSearchCarActivity.class)).setup().get();
        View retry = voice.findViewById(R.id.btn_voice_search_retry);
        // The apology comes only once the recognizer has finished without text, so the retry
        // button is waited for rather than checked at once.
        BuyScreens.waitFor(() -> retry.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, retry.getVisibility());
        assertEquals("抱歉没有听清楚...", ((TextView) voice.findViewById(R.id.tv_voice_search_content)).getText().toString());
        // Instead of speaking again, a finger picks one of the example words; it is searched as it reads.
        touch(voice.findViewById(R.id.tv_voice_say_tip_32));
        Intent next = shadowOf(voice).getNextStartedActivity();
        assertEquals(SearchCarResultActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("宋PLUS", next.getStringExtra("key_word"));
    }
}
