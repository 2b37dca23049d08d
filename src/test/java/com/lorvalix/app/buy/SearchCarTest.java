package com.lorvalix.app.buy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvalix.app.HostTest;
import com.lorvalix.app.R;
import com.lorvalix.app.ui.search.SearchCarActivity;

import app.util3.FooterPrintManager;
import app.util3.FooterPrintUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The page's hot words stand as chips; typing in the search box lists the server's serial suggestions for
 *  the word, with their car counts; a suggestion (brand and serial, two words) opens the buy list on the city's cars of it. */
public class SearchCarTest extends HostTest {

    @Test
    public void typedWordListsItsSuggestionsAndOneFindsItsCars() throws Exception {
        SearchCarActivity search = start(new Intent(RuntimeEnvironment.getApplication(), SearchCarActivity.class));
        // the hot words stand as chips, several to a row, each word centred on its chip
        RecyclerView words = search.findViewById(R.id.recycler_interest);
        BuyScreens.waitFor(() -> words.getChildCount() > 1);
        TextView word = words.getChildAt(0).findViewById(R.id.search_interest_adapter_id_0931);
        BuyScreens.assertCentredOnItsCell(word);
        assertTrue(box(words.getChildAt(0)).top == box(words.getChildAt(1)).top && box(word).right <= box(words.getChildAt(1)).left);

        // the recommended labels are tiles of a label's height; the bottom banner is the running activity's and opens its page
        RecyclerView labels = search.findViewById(R.id.recycler_recommend_label);
        BuyScreens.waitFor(() -> labels.getChildCount() > 0);
        assertTrue(box(labels.getChildAt(0)).height() <= 48 * search.getResources().getDisplayMetrics().density);
        ImageView ad = search.findViewById(R.id.img_bottom_ad);
        BuyScreens.waitFor(() -> ad.getDrawable() != null && ad.getHeight() > 0);
        touch(ad);
        assertTrue(String.valueOf(org.robolectric.Shadows.shadowOf(search).getNextStartedActivity().getExtras()).contains("/h5/article?activity=501"));

        EditText box = search.findViewById(R.id.actv_search);
        box.setText("宝马");
        View list = search.findViewById(R.id.lv_search_result);
        BuyScreens.waitFor(() -> withText(list, "X3"));
        String shown = BuyScreens.texts(list);
        assertEquals(shown, 2, ((ListView) list).getChildCount());
        assertTrue(shown, shown.contains("[宝马 宝马3系]") && shown.contains("[宝马 宝马X3]") && shown.contains("[约2辆]"));
        // a suggestion reads on one line: its name, then its count at the end
        android.graphics.Rect name = box(withText(list, "宝马 宝马3系")), count = box(withText((View) withText(list, "宝马 宝马3系").getParent(), "约2辆"));
        assertTrue(name + " " + count, count.left >= name.right && count.centerY() == name.centerY());

        // a finger on a suggestion opens the buy list on that word
        box.setText("卡罗");
        BuyScreens.waitFor(() -> withText(list, "丰田 卡罗拉"));
        touch(withText(list, "丰田 卡罗拉"));
        View buy = decor(startNext(search));
        BuyScreens.waitFor(() -> withText(buy, "共为您找到"));
        assertNotNull(BuyScreens.texts(buy), withText(buy, "共为您找到 1 辆车"));
        assertNotNull(BuyScreens.texts(buy), withText(buy, "2022款 卡罗拉"));
    }

    @Test
    public void aSearchedWordStandsInTheHistoryStripAndSearchesAgain() throws Exception {
        SearchCarActivity search = start(new Intent(RuntimeEnvironment.getApplication(), SearchCarActivity.class));
        EditText box = search.findViewById(R.id.actv_search);
        touch(box);
        box.setText("卡罗拉");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);   // the keyboard's search key
        View buy = decor(startNext(search));
        BuyScreens.waitFor(() -> withText(buy, "共为您找到 1 辆车"));
        BuyScreens.waitFor(() -> FooterPrintManager.getInstance().queryFooterPrints(8, 0).stream().anyMatch(b -> FooterPrintUtil.getSummaryText(b).contains("卡罗拉")));
        // the page reopened shows the word as a chip in its history strip; a touch on it lists the word's cars again
        SearchCarActivity again = start(new Intent(RuntimeEnvironment.getApplication(), SearchCarActivity.class));
        TextView chip = withText(again.findViewById(R.id.rv_recycler), "卡罗拉");
        assertNotNull(BuyScreens.texts(again.findViewById(R.id.history_frame_layout)), chip);
        assertTrue(box(chip).height() > 0 && box((View) chip.getParent()).left >= box(again.findViewById(R.id.rv_recycler)).left);
        touch(chip);
        View listed = decor(startNext(again));
        assertNotNull(BuyScreens.texts(listed), BuyScreens.waitFor(() -> withText(listed, "共为您找到 1 辆车")));
    }
}
