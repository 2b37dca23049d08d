package com.lorvalix.app.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.lorvalix.app.R;
import com.lorvalix.app.bean.AppointForm;
import com.lorvalix.app.net.service.TaoService;
import com.lorvalix.app.webview.WebContainerActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;

import network.ApiClient;

/** Job 43: a web page asks (JS bridge "showWorkOrderPopup", popupType 2) for the sales-service rating
 *  popup of the user's store visit: it names the visit's salesperson and store; submitting without
 *  stars is refused. */
public class SalesPopupTest extends WebHost {

    @Test
    public void ratePopupNamesTheVisitsSalespersonAndNeedsStars() throws Exception {
        logIn("13900000043");
        AppointForm form = new AppointForm();
        form.setUcarId("1001");
        form.setArriveStoreDate("2026-12-21");
        form.setArriveStoreTime("15:00");
        TaoService service = ApiClient.create(TaoService.class);
        service.commitAppointInfo(form).blockingFirst();
        String order = service.reservationList(new HashMap<>()).blockingFirst().getData().getList().get(0).getReservationId();

        Activity from = host();
        WebContainerActivity.start(from, System.getProperty("lorvalix.server") + "/h5/privacy.html", 253);
        WebContainerActivity page = startNext(from);
        page.dispatchBridgeAction("{\"actionType\":\"showWorkOrderPopup\",\"actionParams\":"
                + "\"{\\\"orderNumber\\\":\\\"" + order + "\\\",\\\"popupType\\\":2}\"}", null);
        View decor = page.getWindow().getDecorView();
        await(() -> decor.findViewById(R.id.tv_name) != null && ((TextView) decor.findViewById(R.id.tv_name)).length() > 0);

        assertEquals("张顾问", ((TextView) decor.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("上海浦东店", ((TextView) decor.findViewById(R.id.tv_store)).getText().toString());
        tap(decor.findViewById(R.id.tv_add));
        assertEquals("请输入评分信息", ShadowToast.getTextOfLatestToast());
        assertNotNull(decor.findViewById(R.id.tv_add));
    }
}
