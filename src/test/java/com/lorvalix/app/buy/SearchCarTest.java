package com.lorvalix.app.buy;

import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.lorvalix.app.HostTest;
import com.lorvalix.app.R;
import com.lorvalix.app.ui.search.SearchCarActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Job 8: typing in the search box lists the server's brand and serial suggestions for the word. */
public class SearchCarTest extends HostTest {

    @Test
    public void typedWordListsItsSuggestions() {
        SearchCarActivity search = BuyScreens.start(new Intent(RuntimeEnvironment.getApplication(), SearchCarActivity.class));
        EditText box = search.findViewById(R.id.actv_search);
        box.setText("宝马");
        View list = search.findViewById(R.id.lv_search_result);
        BuyScreens.waitFor(() -> BuyScreens.withText(list, "X3"));
        System.out.println("TEXTS8 " + BuyScreens.texts(search.getWindow().getDecorView()));
        assertNotNull(BuyScreens.texts(list), BuyScreens.withText(list, "X3"));
    }
}
