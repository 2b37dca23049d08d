package com.lorvalix.app.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cyderix.mvvm.base.ContainerActivity;
import com.lorvalix.app.R;
import com.lorvalix.app.bean.AppointForm;
import com.lorvalix.app.net.service.TaoService;
import com.lorvalix.app.ui.buy.detail.CarDetailContainerActivity;
import com.lorvalix.app.ui.buy.detail.salesman.SalesmanListFragment;

import org.junit.Test;
import org.robolectric.annotation.Config;

import network.ApiClient;

/** The store's salespeople page (opened as the detail's salesman card and the H5 navigator do)
 *  lists the salespeople the server holds for that store, with their names and levels. */
public class SalesmanListTest extends DetailHost {

    @Test
    public void listsTheStoresSalespeople() throws Exception {
        android.app.Activity from = host();
        SalesmanListFragment.Companion.startFragment(from, "11");
        ContainerActivity page = startNext(from);
        RecyclerView list = page.findViewById(R.id.rv_salesman_list_content);
        // a 20dp header view, then one row per salesperson of store 11
        await(() -> list.getChildCount() == 3);

        assertEquals("王顾问", text(list.getChildAt(1), R.id.tv_salesman_name));
        assertEquals("4.9", text(list.getChildAt(1), R.id.tv_salesman_position));
        assertTrue(texts(list.getChildAt(1)), texts(list.getChildAt(1)).contains("评分\n4.9\n"));   // the number says what it is
        assertEquals("李顾问", text(list.getChildAt(2), R.id.tv_salesman_name));
    }

    /** A car of a store with more than three salespeople (store 12): the detail's arrow opens the store's list of all
     *  four; a row opens the salesperson's card, whose score reads after 评分 as the row's does. */
    @Test
    @Config(qualifiers = "h2000dp")   // a tall screen: the arrow shows without a scroll
    public void theDetailsArrowOpensTheStoresListAndARowItsCard() throws Exception {
        CarDetailContainerActivity detail = openCar("1001", "12");
        touch(scrolledTo(detail, R.id.iv_salesman_right_arrow));
        ContainerActivity page = startNext(detail);
        RecyclerView list = page.findViewById(R.id.rv_salesman_list_content);
        await(() -> list.getChildCount() == 5);   // the header, then store 12's four
        assertEquals("孙顾问", text(list.getChildAt(4), R.id.tv_salesman_name));

        touch(list.getChildAt(1));
        await(() -> topWindow().findViewById(R.id.dialog_sale_position) != null);   // the card's own window
        assertTrue(texts(topWindow()), texts(topWindow()).contains("张顾问\n评分\n4.8\n"));
    }

    /** Without a visit booked every salesperson shows call and WeChat; once the user books a visit at the
     *  store with one of them, that one serves the open work order and alone keeps them. */
    @Test
    public void theSalespersonOfTheUsersVisitAloneKeepsTheContactButtons() throws Exception {
        logIn("13900000512");
        RecyclerView list = openList();
        assertEquals(View.VISIBLE, list.getChildAt(1).findViewById(R.id.iv_phone).getVisibility());
        assertEquals(View.VISIBLE, list.getChildAt(2).findViewById(R.id.iv_wechat).getVisibility());

        AppointForm form = new AppointForm();
        form.setUcarId("1008");   // a car of store 11
        form.setSaleId("902");    // 李顾问
        form.setArriveStoreDate("2026-12-22");
        form.setArriveStoreTime("10:00");
        ApiClient.create(TaoService.class).commitAppointInfo(form).blockingFirst();
        java.util.Map<String, String> rating = new java.util.HashMap<>();   // what the visit's rate popup posts
        rating.put("bizId", ApiClient.create(TaoService.class).reservationList(java.util.Map.of("pageIndex", "1", "pageSize", "10"))
                .blockingFirst().getData().getList().get(0).getReservationId());
        rating.put("starCount", "5");
        rating.put("pageType", "7");
        rating.put("content", "讲解耐心，试驾安排周到");
        ApiClient.create(TaoService.class).addFeedback(app.ext.ViewExtKt.toJsonBody(rating)).blockingFirst();
        list = openList();
        assertEquals("李顾问", text(list.getChildAt(2), R.id.tv_salesman_name));
        // the rating shows as the salesperson's praise: N人好评 and its words, and in their card's list
        assertTrue(text(list.getChildAt(2), R.id.tv_salesman_label).matches("[1-9]\\d*人好评"));
        assertEquals("讲解耐心，试驾安排周到", text(list.getChildAt(2), R.id.tv_salesman_desc));
        touch(list.getChildAt(2));
        await(() -> texts(topWindow()).contains("139****0512\n"));
        assertTrue(texts(topWindow()), texts(topWindow()).contains("讲解耐心，试驾安排周到\n"));
        assertEquals(View.VISIBLE, list.getChildAt(2).findViewById(R.id.iv_phone).getVisibility());
        assertEquals(View.VISIBLE, list.getChildAt(2).findViewById(R.id.iv_salesman_service).getVisibility());
        assertNotEquals(View.VISIBLE, list.getChildAt(1).findViewById(R.id.iv_phone).getVisibility());
        assertNotEquals(View.VISIBLE, list.getChildAt(1).findViewById(R.id.iv_wechat).getVisibility());
    }

    private static RecyclerView openList() throws Exception {
        android.app.Activity from = host();
        SalesmanListFragment.Companion.startFragment(from, "11");
        ContainerActivity page = startNext(from);
        RecyclerView list = page.findViewById(R.id.rv_salesman_list_content);
        await(() -> list.getChildCount() == 3);
        return list;
    }
}
