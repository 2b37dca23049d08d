package com.lorvalix.app.g2detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.lorvalix.app.R;
import com.lorvalix.app.activity.cardetails.CarDetailsCertificateActivity;
import com.lorvalix.app.valuation.ui.ValuationResultListActivity;
import com.ralvadex.netlib.model.ValuationDetailModelData;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** What the G2 detail and valuation pages do when the server refuses. */
public class DetailAndValuationErrorsTest extends G2Host {

    /** A car the server does not hold: the certified page swaps its content for the error view. */
    @Test
    public void aCarNoLongerListedShowsTheErrorView() throws Exception {
        Activity list = host();
        CarDetailsCertificateActivity.startActivity(list, 9999);
        CarDetailsCertificateActivity page = startNext(list);
        later(60);
        await(() -> page.findViewById(R.id.vErrorLayout).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, page.findViewById(R.id.vLoadingLayout).getVisibility());
        assertEquals(View.INVISIBLE, page.findViewById(R.id.car_detail_contant).getVisibility());
    }

    /** A stored valuation of a model the server can't value: re-running it shows the server's reason. */
    @Test
    public void aValuationTheServerRefusesShowsItsReason() throws Exception {
        ValuationDetailModelData past = new ValuationDetailModelData();
        past.setType("2");
        past.setSucceed("1");
        past.setCityId("201");
        past.setProductId("77777");
        past.setLicenceDate("2018-05");
        past.setMileage("3");
        ValuationResultListActivity history = tapStoredValuation(past);
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("暂不支持该车型估价"));
        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue(texts(shown.getWindow().getDecorView()), texts(shown.getWindow().getDecorView()).contains("暂不支持该车型估价"));
    }
}
