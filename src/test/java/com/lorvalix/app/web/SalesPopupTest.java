package com.lorvalix.app.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvalix.app.R;
import com.lorvalix.app.net.service.TaoService;
import com.lorvalix.app.webview.WebContainerActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;

import network.ApiClient;

/** Job 43: a web page asks (JS bridge "showWorkOrderPopup") for a sales-service popup of the user's
 *  store visit: the rating popup (popupType 2) names the visit's salesperson and store and refuses
 *  a submit without stars; the salesperson-info popup (1) introduces the salesperson; the
 *  change-salesperson popup (4) offers the store's other salespeople, and the one chosen serves the visit. */
public class SalesPopupTest extends WebHost {

    @Test
    public void ratePopupNamesTheVisitsSalespersonAndNeedsStars() throws Exception {
        WebContainerActivity page = ratePopup("13900000043", "1001");
        View decor = topWindow();   // the popup's own window

        assertEquals("张顾问", ((TextView) decor.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("上海浦东店", ((TextView) decor.findViewById(R.id.tv_store)).getText().toString());
        tap(decor.findViewById(R.id.tv_add));
        assertEquals("请输入评分信息", ShadowToast.getTextOfLatestToast());
        assertNotNull(decor.findViewById(R.id.tv_add));
    }

    @Test
    public void infoPopupIntroducesTheVisitsSalesperson() throws Exception {
        workOrderPopup("13900000343", "1001", 1, R.id.tv_content);
        View decor = topWindow();

        assertEquals("张顾问", ((TextView) decor.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("您好，我是上海浦东店的张顾问，看车购车有问题随时找我", ((TextView) decor.findViewById(R.id.tv_content)).getText().toString());
    }

    @Test
    public void changePopupOffersTheStoresOtherSalespeopleAndTheChosenOneServesTheVisit() throws Exception {
        workOrderPopup("13900000443", "1001", 4, R.id.tv_project_name);
        View decor = topWindow();
        RecyclerView offered = decor.findViewById(R.id.rv_list);

        assertEquals("刘顾问", ((TextView) offered.getChildAt(0).findViewById(R.id.tv_project_name)).getText().toString());
        assertEquals("周顾问", ((TextView) offered.getChildAt(1).findViewById(R.id.tv_project_name)).getText().toString());
        tap(decor.findViewById(R.id.tv_add));   // the first, checked as the popup opens
        TaoService service = ApiClient.create(TaoService.class);
        String visit = service.reservationList(new HashMap<>()).blockingFirst().getData().getList().get(0).getReservationId();
        await(() -> "刘顾问".equals(service.reservationDetail(visit).blockingFirst().getData().getSaleName()));
    }
}
