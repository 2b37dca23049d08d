package com.lorvalix.app.g2detail;

import android.content.Intent;

import com.lorvalix.app.HostTest;

import org.robolectric.Robolectric;

/** Shared steps of the G2/G1 detail and valuation tests: open the next page the app started, let
 *  the main looper's clock run (pages post delayed work), and read what a page shows. */
abstract class G2Host extends HostTest {

    /** Stores the valuation as the valuation pages do, opens the history and taps its row. */
    static com.lorvalix.app.valuation.ui.ValuationResultListActivity tapStoredValuation(
            com.ralvadex.netlib.model.ValuationDetailModelData past) throws InterruptedException {
        com.lorvalix.app.db.dao.ValuationDao.getInstance().insertValuationData(past);
        com.lorvalix.app.valuation.ui.ValuationResultListActivity history = Robolectric.buildActivity(
                com.lorvalix.app.valuation.ui.ValuationResultListActivity.class,
                new Intent(app(), com.lorvalix.app.valuation.ui.ValuationResultListActivity.class)).setup().get();
        android.widget.ListView rows = history.findViewById(com.lorvalix.app.R.id.main_listview);
        await(() -> rows.getAdapter().getCount() > 1);
        int at = -1;
        for (int i = 0; i < rows.getAdapter().getCount() - 1; i++) {
            if (past.getProductId().equals(((com.ralvadex.netlib.model.ValuationDetailModelData) rows.getAdapter().getItem(i)).getProductId())) {
                at = i;
            }
        }
        rows.performItemClick(null, at, at);
        return history;
    }

    /** The certified page of the car, opened as the lists open it, once it shows the car. */
    static com.lorvalix.app.activity.cardetails.CarDetailsCertificateActivity open(int ucarId) throws Exception {
        android.app.Activity list = host();
        com.lorvalix.app.activity.cardetails.CarDetailsCertificateActivity.startActivity(list, ucarId);
        com.lorvalix.app.activity.cardetails.CarDetailsCertificateActivity page = startNext(list);
        later(60);
        await(() -> text(page, com.lorvalix.app.R.id.car_detail_title).length() > 0);
        return page;
    }

    /** The position of the first row of a list (headers included) that shows the text, or -1. */
    static int row(android.widget.AdapterView<?> list, String text) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (withText(list.getAdapter().getView(i, null, list), text) != null) {
                return i;
            }
        }
        return -1;
    }
}
