package com.lorvalix.app.buy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvalix.app.CyderixApplicationLike;
import com.lorvalix.app.HostTest;
import com.lorvalix.app.R;
import com.lorvalix.app.net.service.TaoService;
import com.lorvalix.app.ui.buy.BuyCarActivity;
import com.lorvalix.app.view.RangeChooseView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import app.util3.UrlRouter;
import network.ApiClient;

import java.util.HashMap;

/** Job 5: a car-list link with a brand opens the buy-car list, which counts and lists the server's cars of that
 *  brand in the buy city (北京) only, and subscribes to them; the sort dialog lists the server's orders and reorders the list; scrolling
 *  to the end of a city's first page loads the next; the price tab narrows the list to a picked range. */
public class BuyListTest extends HostTest {

    @Test
    @Config(qualifiers = "h1600dp")   // a tall phone: the card's heart shows under the list's header
    public void brandLinkListsOnlyThatBrandsCarsInTheCity() throws Exception {
        logIn("13900000505");
        BuyCarActivity list = open("usedcarfloat://?platform=web&action=openCarList&target=2&mbid=3");
        View root = list.getWindow().getDecorView();
        BuyScreens.waitFor(() -> withText(root, "2020款 宝马X3"));
        assertNotNull(BuyScreens.texts(root), withText(root, "共为您找到 1 辆车"));
        assertNotNull(BuyScreens.texts(root), withText(root, "2020款 宝马X3 DM-i 尊贵型"));
        assertNull(withText(root, "朗逸"));
        // the card: its picture at the start beside its words, its "… / " and the city after it on one line
        View card = root.findViewById(R.id.buy_car_recycler);
        Rect desc = box(card.findViewById(R.id.tv_car_desc)), city = box(card.findViewById(R.id.tv_city));
        assertEquals(desc.top, city.top);
        assertTrue(desc + " " + city, desc.width() > 0 && city.left >= desc.right);
        assertTrue(box(card.findViewById(R.id.iv_car_pic)).right <= box(card.findViewById(R.id.tv_title)).left);

        // a finger on the card's heart saves the car on the server
        View heart = root.findViewById(R.id.iv_collect);
        assertTrue("heart " + heart.getHeight() + "px", heart.getHeight() >= 40 * list.getResources().getDisplayMetrics().density);
        touch(heart);
        TaoService service = ApiClient.create(TaoService.class);
        java.util.function.BooleanSupplier saved = () -> service.getCollectList(new HashMap<>()).blockingFirst().getData()
                .getItems().stream().anyMatch(m -> m.getCarName() != null && m.getCarName().contains("宝马X3"));
        await(saved);
        assertTrue(saved.getAsBoolean());
        assertNull(Shadows.shadowOf(list).getNextStartedActivity());

        // 订阅 on the chips row (the brand's chip 宝马) subscribes to the list's conditions: the user's one note lists the X3
        touch(root.findViewById(R.id.sift_condition_subscribe));
        Activity form = startNext(list);
        touch(form.findViewById(R.id.subscribe_car_subscribe_tv));
        java.util.function.Supplier<java.util.List<com.lorvalix.app.bean.SubscribeNotesModel.Data>> notes =
                () -> service.getSubscribeNotes(new HashMap<>()).blockingFirst().getData();
        await(() -> !notes.get().isEmpty());
        assertEquals("2020款 宝马X3 DM-i 尊贵型", notes.get().get(0).ucarList.get(0).getCarName());
        assertEquals(1, notes.get().get(0).ucarList.size());
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")   // a phone 891dp tall: the sort popup's buttons show under its grid
    public void scrollingLoadsPageTwoAndSortingReorders() throws Exception {
        CyderixApplicationLike.getCyderixInstance().setBuyCarCityMap("", 0, "广州", 501, "", 0);   // the city page's pick
        BuyCarActivity list = open("usedcarfloat://?platform=web&action=openCarList&target=2");
        View root = list.getWindow().getDecorView();
        BuyScreens.waitFor(() -> withText(root, "共为您找到 34 辆车"));
        RecyclerView cars = root.findViewById(R.id.buy_car_recycler);
        assertTrue(BuyScreens.texts(cars), BuyScreens.texts(cars).startsWith("[ 途观L 2017款"));   // 1003, the first id
        int firstPage = cars.getAdapter().getItemCount();
        cars.scrollToPosition(firstPage - 1);
        assertTrue("page 2's 4 cars", BuyScreens.waitFor(() -> cars.getAdapter().getItemCount() == firstPage + 4));

        touch(root.findViewById(R.id.buy_car_sort_tv));
        View popup = BuyScreens.waitFor(() -> withText(topWindow(), "价格最高") != null ? topWindow() : null);   // its own window
        String sorts = BuyScreens.texts(popup);
        assertTrue(sorts, sorts.contains("[智能排序][价格最低][价格最高][里程最少][车龄最短][最新上架]"));
        touch((View) withText(popup, "价格最高").getParent());
        touch(popup.findViewById(R.id.mb_confirm));
        BuyScreens.waitFor(() -> BuyScreens.texts(cars).startsWith("[ 宝马3系 2021款"));
        assertTrue(BuyScreens.texts(cars), BuyScreens.texts(cars).startsWith("[ 宝马3系 2021款"));   // 1009, 21.14万
        assertEquals("价格最高", text(list, R.id.buy_car_sort_tv));
    }

    /** The price tab's grid: a range picked counts the city's cars in it, and confirming lists only those. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")   // a phone 891dp tall: the popup opens under the store card, its buttons under the grids
    public void priceTabNarrowsTheListToThePickedRange() throws Exception {
        CyderixApplicationLike.getCyderixInstance().setBuyCarCityMap("", 0, "北京", 201, "", 0);
        View root = open("usedcarfloat://?platform=web&action=openCarList&target=2").getWindow().getDecorView();
        BuyScreens.waitFor(() -> withText(root, "共为您找到 5 辆车"));
        tap(root.findViewById(R.id.buy_car_price_tv));
        View range = BuyScreens.waitFor(() -> withText(topWindow(), "10-15万"));   // the popup's own window
        View popup = range.getRootView();
        tap(range);
        assertNotNull(BuyScreens.texts(popup), BuyScreens.waitFor(() -> withText(popup, "查看(2辆)")));
        // the slider (0 to 50万, its end 不限) moves to the range picked, its label reading 10-15万
        RangeChooseView slider = popup.findViewById(R.id.car_price_range);
        assertEquals(10, slider.getValueL());
        assertEquals(15, slider.getValueR());
        touch(popup.findViewById(R.id.car_price_confirm));
        BuyScreens.waitFor(() -> withText(root, "共为您找到 2 辆车"));
        RecyclerView cars = root.findViewById(R.id.buy_car_recycler);
        assertNotNull(BuyScreens.texts(root), withText(root, "共为您找到 2 辆车"));
        assertNotNull(BuyScreens.texts(cars), withText(cars, "2020款 RAV4荣放"));   // 12.45万
        assertNotNull(BuyScreens.texts(cars), withText(cars, "2021款 宋PLUS"));     // 11.41万
        assertNull(withText(cars, "卡罗拉"));                                        // 9.92万
        // each card's big price is the car's own
        assertNotNull(BuyScreens.texts(cars), withText(cars, "12.45"));
        assertNotNull(BuyScreens.texts(cars), withText(cars, "11.41"));
    }

    private static BuyCarActivity open(String link) {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        UrlRouter.handleUrl(link, from);
        Intent next = Shadows.shadowOf(from).getNextStartedActivity();
        return start(next);
    }
}
