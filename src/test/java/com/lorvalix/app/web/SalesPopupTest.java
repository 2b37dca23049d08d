package com.lorvalix.app.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvalix.app.R;
import com.lorvalix.app.bean.AppointForm;
import com.lorvalix.app.net.service.TaoService;
import com.lorvalix.app.webview.WebContainerActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;

import network.ApiClient;

/** A web page asks (JS bridge "showWorkOrderPopup") for a sales-service popup of the user's
 *  store visit: the rating popup (popupType 2) names the visit's salesperson and store and refuses
 *  a submit without stars; the salesperson-info popup (1) introduces the salesperson; the
 *  change-salesperson popup (4) offers the store's other salespeople, and the one chosen serves the visit. The home's
 *  work-order card of a visit not rated yet opens the feedback popup from its stars; a picked tag reaches the server. */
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

    /** A store's link (L11: 北京朝阳店) brings its allotted salesperson's card, the salesperson's label beside the praise icon. */
    @Test
    public void storeLinkIntroducesItsSalesperson() throws Exception {
        logIn("13900000643");
        com.lorvalix.base_cyderix.BaseApplication.linkId = "L11";
        try {
            home();
            await(() -> topWindow().findViewById(R.id.tv_zanNum) != null);
            assertEquals("王顾问 金牌顾问", ((TextView) topWindow().findViewById(R.id.tv_name)).getText() + " "
                    + ((TextView) topWindow().findViewById(R.id.tv_zanNum)).getText());
            android.graphics.Rect name = box(topWindow().findViewById(R.id.tv_name)), zan = box(topWindow().findViewById(R.id.iv_zan));
            assertTrue(name + " " + zan, zan.width() > 0 && name.right < zan.left && zan.right < box(topWindow().findViewById(R.id.tv_zanNum)).left);
        } finally {
            com.lorvalix.base_cyderix.BaseApplication.linkId = null;
        }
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

    @Test
    @Config(qualifiers = "h891dp")   // a phone-sized screen
    public void visitCardRatesTheServiceWithAPickedTag() throws Exception {
        logIn("13900000543");
        AppointForm form = new AppointForm();
        form.setUcarId("1001");
        form.setArriveStoreDate("2026-12-21");
        form.setArriveStoreTime("15:00");
        ApiClient.create(TaoService.class).commitAppointInfo(form).blockingFirst();

        // the visit's work-order card asks 请评价本次到店服务: a touch on its stars opens the feedback popup; its X
        // closes it unrated, and the next start asks again
        View home = visitCard();
        touch(home.findViewById(R.id.rb));
        await(() -> topWindow().findViewById(R.id.tfl_labels) != null);
        View closing = topWindow();
        assertTrue(feedbackSent(() -> touch(closing.findViewById(R.id.iv_close))).contains("\"cancel\":true"));
        hostSetUp();   // a new start
        home = visitCard();
        touch(home.findViewById(R.id.rb));
        await(() -> topWindow().findViewById(R.id.tfl_labels) != null && ((ViewGroup) topWindow().findViewById(R.id.tfl_labels)).getChildCount() > 0);
        View popup = topWindow();
        // the input's hint: its picture and words, inside the box until words are typed
        TextView hint = popup.findViewById(R.id.tv_hint);
        assertTrue(hint.getText().length() > 0 && ((android.widget.ImageView) popup.findViewById(R.id.iv_edit)).getDrawable() != null
                && box(popup.findViewById(R.id.et_input)).contains(box(hint)));
        TextView tag = (TextView) ((ViewGroup) popup.findViewById(R.id.tfl_labels)).getChildAt(0);
        touch(tag);
        assertTrue(tag.isSelected());
        assertEquals(0xFFFF6D02, tag.getCurrentTextColor());   // drawn as picked
        // 提交 shows as a button: its words stand out from its fill
        TextView ok = popup.findViewById(R.id.tv_ok);
        assertTrue(ColorUtils.calculateContrast(ok.getCurrentTextColor(), ((ColorDrawable) ok.getBackground()).getColor()) >= 3);
        String sent = feedbackSent(() -> touch(ok));
        assertTrue(sent, sent.contains("\"tag\":\"" + tag.getText() + "\"") && sent.contains("\"pageType\":\"7\""));

        // rated, the card asks no more
        hostSetUp();
        View again = decor(home());
        await(() -> withText(again, "已预约到店看车") != null);
        later(1000);
        assertNull(withText(again, "请评价本次到店服务"));
    }

    /** The home of a new start from the launcher, past the update offer and the salesperson's introduction, once its
     *  visit card asks for a rating. */
    static View visitCard() throws Exception {
        View home = decor(home());
        await(() -> topWindow().findViewById(R.id.tv_content) != null);
        touch(topWindow().findViewById(R.id.iv_close));   // the salesperson's introduction
        await(() -> home.findViewById(R.id.rb) != null && home.findViewById(R.id.rb).isShown());
        assertNotNull(withText(home, "请评价本次到店服务"));
        return home;
    }

    /** The feedback record the server logs while the action runs. */
    public static String feedbackSent(Action action) throws Exception {
        try (ServerLog log = new ServerLog()) {
            action.run();
            await(() -> log.find(m -> m.startsWith("feedback ")) != null);
            return log.find(m -> m.startsWith("feedback "));
        }
    }
}
