package com.lorvalix.app.g2start;

import android.widget.AdapterView;

import com.lorvalix.app.buy.BuyScreens;

/** What a user does on the G2 start and buying pages (shared by the tests here). */
final class G2Screens {
    private G2Screens() {
    }

    /** The texts a list or grid's adapter shows at one position (header and footer rows included). */
    static String item(AdapterView<?> list, int position) {
        return BuyScreens.texts(list.getAdapter().getView(position, null, list));
    }
}
