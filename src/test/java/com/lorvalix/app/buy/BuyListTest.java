package com.lorvalix.app.buy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvalix.app.CyderixApplicationLike;
import com.lorvalix.app.HostTest;
import com.lorvalix.app.R;
import com.lorvalix.app.net.service.TaoService;
import com.lorvalix.app.ui.buy.BuyCarActivity;
import com.lorvalix.app.ui.buy.adapter.BuyCarAdapter;
import com.lorvalix.app.ui.buy.detail.CarDetailContainerActivity;
import com.lorvalix.app.ui.buy.model.BuyCarCommonParamsModel;
import com.lorvalix.app.ui.find.FindCarActivity;
import com.lorvalix.app.view.RangeChooseView;
import com.lorvalix.app.web.SalesPopupTest;
import com.lorvalix.app.webview.CommonWebViewActivity;
import com.ralvadex.netlib.model.CarListModel;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import app.util3.UrlRouter;
import network.ApiClient;

import java.util.HashMap;

/** A car-list link with a brand opens the buy-car list, which counts and lists the server's cars of that
 *  brand in the buy city (北京) only, and subscribes to them; the sort dialog lists the server's orders and reorders the list; a
 *  finger scrolls the list down and back up; scrolling to the end of a city's first page loads the next; the price tab narrows the list to a picked range; a touch on an
 *  item of each floor among the list's rows does what the floor's handler does. */
public class BuyListTest extends HostTest {

    @Test
    @Config(qualifiers = "h1600dp")   // a tall phone: the card's heart shows under the list's header
    public void brandLinkListsOnlyThatBrandsCarsInTheCity() throws Exception {
        home();                 // the app's start: its config holds the rating popup's words
        logIn("13900000505");
        BuyCarActivity list = open("usedcarfloat://?platform=web&action=openCarList&target=2&mbid=3");
        View root = list.getWindow().getDecorView();
        BuyScreens.waitFor(() -> withText(root, "2020款 宝马X3"));
        assertNotNull(BuyScreens.texts(root), withText(root, "共为您找到 1 辆车"));
        assertNotNull(BuyScreens.texts(root), withText(root, "2020款 宝马X3 DM-i 尊贵型"));
        assertNull(withText(root, "款 朗逸"));   // no 朗逸 car (a floor under it names the city's series)
        // the card: its picture at the start beside its words, its "… / " and the city after it on one line
        View card = root.findViewById(R.id.buy_car_recycler);
        Rect desc = box(card.findViewById(R.id.tv_car_desc)), city = box(card.findViewById(R.id.tv_city));
        assertEquals(desc.top, city.top);
        assertTrue(desc + " " + city, desc.width() > 0 && city.left >= desc.right);
        assertTrue(box(card.findViewById(R.id.iv_car_pic)).right <= box(card.findViewById(R.id.tv_title)).left);
        // its line holds its plate date; its badge says how the car can be looked at (its store's salespeople call)
        assertTrue(((TextView) card.findViewById(R.id.tv_car_desc)).getText().toString().contains("2020年09月上牌"));
        assertTrue(withText(card, "可在线看车").isShown());
        // as the phone draws it, the chips row (宝马, 订阅, 清空) over the list's top leaves the first car's name shown
        drawn(root);
        Rect chips = box((View) root.findViewById(R.id.sift_condition_subscribe).getParent());
        assertTrue(chips + " " + box(card.findViewById(R.id.tv_title)), chips.height() > 0
                && chips.bottom <= box(card.findViewById(R.id.tv_title)).top);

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

        // a rating (4) opens its popup; closed by its X unrated, the server keeps it as no rating, and the row goes
        RecyclerView cars = (RecyclerView) card;
        touch(row(cars, 23).findViewById(R.id.tv_rating_4));
        View popup = BuyScreens.waitFor(() -> topWindow().findViewById(R.id.tv_ok) != null ? topWindow() : null);
        String sent = SalesPopupTest.feedbackSent(() -> touch(popup.findViewById(R.id.iv_close)));
        assertTrue(sent, sent.contains("\"pageType\":\"2\"") && sent.contains("\"cancel\":true"));
        assertTrue(BuyScreens.waitFor(() -> row(cars, 23) == null));
        // the card opens the car's detail, which loads (the detail's requests meet the list's fetch of it on the server)
        touch(row(cars, (Object) item(cars, (CarListModel m) -> m.getUcarID() == 1012)).findViewById(R.id.tv_title));
        CarDetailContainerActivity detail = startNext(list);
        await(() -> detail.getMDetailData() != null);
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")   // a phone 891dp tall: the sort popup's buttons show under its grid
    public void scrollingLoadsPageTwoAndSortingReorders() throws Exception {
        CyderixApplicationLike.getCyderixInstance().setBuyCarCityMap("", 0, "广州", 501, "", 0);   // the city page's pick
        BuyCarActivity list = open("usedcarfloat://?platform=web&action=openCarList&target=2");
        View root = list.getWindow().getDecorView();
        BuyScreens.waitFor(() -> withText(root, "共为您找到 34 辆车"));
        RecyclerView cars = root.findViewById(R.id.buy_car_recycler);
        assertTrue(BuyScreens.texts(cars), BuyScreens.texts(cars).startsWith("[可在线看车][ 途观L 2017款"));   // 1003, the first id
        assertTrue(withText(cars, "降0.40万").isShown());   // its price cut (8.98万 to 8.58万) on its remind row
        // the list as first shown: a finger dragged down from its top pulls a refresh, which asks for the cars again
        com.scwang.smart.refresh.layout.SmartRefreshLayout refresh = root.findViewById(R.id.buy_car_smart_refresh);
        drawn(root);
        assertTrue(refresh.getState().toString(), asksForCars(() -> drag(cars, 0.1f, 0.7f)));
        BuyScreens.waitFor(() -> refresh.getState() == RefreshState.None);
        // a finger drags the list on to later cars, then down again: the list scrolls back, the refresh header stays out
        drag(cars, 0.8f, 0.2f);
        int scrolled = cars.computeVerticalScrollOffset();
        drag(cars, 0.3f, 0.6f);
        assertTrue(scrolled + " -> " + cars.computeVerticalScrollOffset() + ", " + refresh.getState(),
                scrolled > 0 && cars.computeVerticalScrollOffset() < scrolled && refresh.getState() == RefreshState.None);
        int firstPage = cars.getAdapter().getItemCount();
        cars.scrollToPosition(firstPage - 1);
        assertTrue("page 2's 4 cars", BuyScreens.waitFor(() -> cars.getAdapter().getItemCount() == firstPage + 4));
        // the list takes all the city's cars: none to offer under 精选推荐 (page 2's cars came there a second time)
        View floorTabs = row(cars, 22);
        assertNull(BuyScreens.texts(floorTabs), withText(floorTabs, "精选推荐"));
        // the rating row asks its question over its five choices; its close takes it away
        View rating = row(cars, 23);
        assertNotNull(BuyScreens.texts(rating), withText(rating, "找车顺利吗？"));
        touch(rating.findViewById(R.id.im_feedback_close));
        assertTrue(BuyScreens.waitFor(() -> row(cars, 23) == null));

        // scrolled on, the filter bar stops under the search row's mirror, which stands for the row scrolled away
        drag(cars, 0.8f, 0.2f);
        Rect mirror = box(root.findViewById(R.id.fl_search_mirror_layout)), sort = box(root.findViewById(R.id.buy_car_sort_tv));
        assertTrue(mirror + " " + sort, sort.height() > 0 && sort.top >= mirror.bottom && sort.top < mirror.bottom + sort.height());
        touch(root.findViewById(R.id.buy_car_sort_tv));
        View popup = BuyScreens.waitFor(() -> withText(topWindow(), "价格最高") != null ? topWindow() : null);   // its own window
        String sorts = BuyScreens.texts(popup);
        assertTrue(sorts, sorts.contains("[智能排序][价格最低][价格最高][里程最少][车龄最短][最新上架]"));
        touch((View) withText(popup, "价格最高").getParent());
        touch(popup.findViewById(R.id.mb_confirm));
        BuyScreens.waitFor(() -> BuyScreens.texts(cars).startsWith("[99元抵1000元][可在线看车][ 宝马3系 2021款"));
        assertTrue(BuyScreens.texts(cars), BuyScreens.texts(cars).startsWith("[99元抵1000元][可在线看车][ 宝马3系 2021款"));   // 1009, 21.14万
        assertEquals("价格最高", text(list, R.id.buy_car_sort_tv));
    }

    /** A list of one series heads its cars with the series' videos, and marks the car with a VR set; the chips over
     *  the city's list (its body types and fuels) narrow it: 新能源 lists the electric cars. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")   // a phone 891dp tall: the car's card under the store card
    public void seriesVideosAndLabelChips() throws Exception {
        CyderixApplicationLike.getCyderixInstance().setBuyCarCityMap("", 0, "广州", 501, "", 0);
        View root = open("usedcarfloat://?platform=web&action=openCarList&target=2&serialIds=201").getWindow().getDecorView();
        BuyScreens.waitFor(() -> withText(root, "相关视频17条"));
        RecyclerView cars = root.findViewById(R.id.buy_car_recycler);
        View car = row(cars, item(cars, (CarListModel m) -> m.getUcarID() == 1017)), vr = car.findViewById(R.id.iv_vr_pic);
        assertTrue(box(vr).toString(), vr.isShown() && vr.getWidth() > 0 && box(car.findViewById(R.id.iv_car_pic)).contains(box(vr)));   // on its picture
        // a touch on it opens the car's detail, as the picture does; the strip under the card lays its check over the picture
        assertEquals(CarDetailContainerActivity.class.getName(), opens(vr).getComponent().getClassName());
        touch(withText(car.findViewById(R.id.container_horizontal_list), "车况"));
        assertNotNull(BuyScreens.waitFor(() -> withText(car.findViewById(R.id.imagegroup_container), "4项正常 0项注意")));
        // the check covers the picture and its marks (the 可在线看车 badge drawn under it); its 咨询 asks to chat
        ViewGroup picture = (ViewGroup) car.findViewById(R.id.imagegroup_container).getParent();
        assertTrue(picture.indexOfChild(car.findViewById(R.id.imagegroup_container)) > picture.indexOfChild(withText(car, "可在线看车")));
        touch(withText(car.findViewById(R.id.imagegroup_container), "咨询"));
        assertNotNull(BuyScreens.waitFor(() -> Shadows.shadowOf(app()).getNextStartedActivity()));
        View all = open("usedcarfloat://?platform=web&action=openCarList&target=2").getWindow().getDecorView();
        BuyScreens.waitFor(() -> withText(all, "共为您找到 34 辆车"));
        touch(withText(all.findViewById(R.id.buy_car_label_recycler), "新能源"));
        assertNotNull(BuyScreens.waitFor(() -> withText(all, "共为您找到 16 辆车")));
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
        assertNull(withText(cars, "款 卡罗拉"));                                     // 9.92万
        // each card's big price is the car's own
        assertNotNull(BuyScreens.texts(cars), withText(cars, "12.45"));
        assertNotNull(BuyScreens.texts(cars), withText(cars, "11.41"));
        // the RAV4's card: no 首付 (北京朝阳店 arranges no loans: its detail reads 全款购车), its place in its class and its
        // coupon's tag as its detail names them; the 宋PLUS's title led by 新能源, which its label row then leaves out
        View rav4 = row(cars, (Object) item(cars, (CarListModel m) -> m.getUcarID() == 1008));
        assertTrue(BuyScreens.texts(rav4), !BuyScreens.texts(rav4).contains("首付"));
        assertTrue(withText(rav4.findViewById(R.id.layout_labels_rank), "SUV保值榜第2名").isShown());
        assertTrue(withText(rav4.findViewById(R.id.container_activity_tag), "99元抵1000元").isShown());
        // its 可在线看车 badge clear of that tag; its heart beside the price, not in a row of its own under it
        assertTrue(!Rect.intersects(box(rav4.findViewById(R.id.iv_watching)), box(rav4.findViewById(R.id.container_activity_tag))));
        assertTrue(box(rav4.findViewById(R.id.iv_collect)).top < box(rav4.findViewById(R.id.tv_price_promotion)).bottom);
        View price = (View) rav4.findViewById(R.id.tv_price_promotion).getParent();   // on sale: no line under its price
        assertEquals(box((View) price.getParent()).bottom, box(price).bottom);
        View song = row(cars, (Object) item(cars, (CarListModel m) -> m.getUcarID() == 1015));
        assertTrue(((TextView) song.findViewById(R.id.tv_title)).getText().toString().startsWith(" 新能源 "));
        String labels = BuyScreens.texts(song.findViewById(R.id.layout_labels));
        assertTrue(labels, labels.contains("30天可退") && !labels.contains("新能源"));
    }

    /** The price tab's slider, its left end dragged to 30 (its right end left on 不限): the grid marks 30万以上, the
     *  range the slider now reads, and not 不限. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void priceSliderFromThirtyUpMarksThirtyAndAbove() throws Exception {
        CyderixApplicationLike.getCyderixInstance().setBuyCarCityMap("", 0, "北京", 201, "", 0);
        View root = open("usedcarfloat://?platform=web&action=openCarList&target=2").getWindow().getDecorView();
        BuyScreens.waitFor(() -> withText(root, "共为您找到 5 辆车"));
        tap(root.findViewById(R.id.buy_car_price_tv));
        View grid = BuyScreens.waitFor(() -> topWindow().findViewById(R.id.car_price_recycler));
        RangeChooseView slider = grid.getRootView().findViewById(R.id.car_price_range);
        BuyScreens.waitFor(() -> slider.getWidth() > 0);
        // a finger on the left end (30dp in) moved right by 30 of the track's 50 steps (the 51st is 不限)
        float dp = slider.getResources().getDisplayMetrics().density;
        int[] at = new int[2];
        slider.getLocationInWindow(at);
        float from = 30 * dp, to = from + 30 * (slider.getWidth() - 60 * dp) / 50, y = at[1] + slider.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        for (int step = 0; step <= 11; step++) {
            int action = step == 0 ? MotionEvent.ACTION_DOWN : step == 11 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            MotionEvent e = MotionEvent.obtain(t, t + step * 16, action, at[0] + from + (to - from) * Math.min(step, 10) / 10, y, 0);
            slider.getRootView().dispatchTouchEvent(e);
            e.recycle();
        }
        later(500);
        assertEquals(30, slider.getValueL());
        assertEquals(-100, slider.getValueR());   // 不限
        assertFalse(BuyScreens.texts(grid), withText(grid, "30万以上").isEnabled());   // the picked one takes no second tap
        assertTrue(BuyScreens.texts(grid), withText(grid, "不限").isEnabled());
    }

    /** The price tab's 首付 grid: 2万以下 lists the cars whose 首付 (30%, where the store arranges loans) is at most 2万. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void firstPayTabNarrowsTheListToThePickedRange() throws Exception {
        // 北京朝阳店 arranges no loans: none of its cars has a 首付, not even the 4.45万 朗逸
        underTwoWanFirstPay("北京", 201, 5);
        assertNotNull(BuyScreens.waitFor(() -> withText(topWindow(), "暂无符合条件车款")));
        // 上海: the 朗逸 (5.83万, 首付17490) and the 宋PLUS (6.21万), not the 秦PLUS (7.96万, 首付23880)
        View root = underTwoWanFirstPay("上海", 2401, 4);
        touch(BuyScreens.waitFor(() -> withText(topWindow(), "查看(2辆)")));
        assertNotNull(BuyScreens.texts(root), BuyScreens.waitFor(() -> withText(root, "共为您找到 2 辆车")));
        RecyclerView cars = root.findViewById(R.id.buy_car_recycler);
        assertNotNull(BuyScreens.texts(cars), withText(cars, "2019款 朗逸"));
        assertNotNull(BuyScreens.texts(cars), withText(cars, "2017款 宋PLUS"));
        assertNull(withText(cars, "款 秦PLUS"));
        // the SUV chip over the list narrows it to the 宋PLUS; the strip of conditions keeps 首付:2万以下 beside SUV
        touch(withText(root.findViewById(R.id.buy_car_label_recycler), "SUV"));
        assertNotNull(BuyScreens.waitFor(() -> withText(root, "共为您找到 1 辆车")));
        assertNotNull(BuyScreens.texts(cars), withText(cars, "2017款 宋PLUS"));
        String strip = BuyScreens.texts(root.findViewById(R.id.v_has_screen));
        assertTrue(strip, strip.contains("首付:2万以下") && strip.contains("SUV"));
    }

    /** The floors the server puts among the first page's rows (a 10-15万 list in 北京): a touch on each does what its
     *  floor's handler does. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void eachFloorsItemDoesWhatItsFloorSays() throws Exception {
        home();                 // the app's start: its config holds the rating popup's words
        logIn("13900000549");   // a rating's 提交 sends it for a user signed in
        com.lorvalix.app.bean.AppointForm visit = new com.lorvalix.app.bean.AppointForm();   // a visit booked at 北京朝阳店
        visit.setUcarId("1005");
        visit.setArriveStoreDate("2026-12-22");
        ApiClient.create(TaoService.class).commitAppointInfo(visit).blockingFirst();
        CyderixApplicationLike.getCyderixInstance().setBuyCarCityMap("", 0, "北京", 201, "", 0);
        BuyCarActivity list = open("usedcarfloat://?platform=web&action=openCarList&target=2&lp=10&hp=15");
        View root = list.getWindow().getDecorView();
        RecyclerView cars = root.findViewById(R.id.buy_car_recycler);
        BuyScreens.waitFor(() -> row(cars, 26));
        assertNotNull(BuyScreens.waitFor(() -> withText(root.findViewById(R.id.fl_store_info), "您的服务门店")));   // the visit's store
        // 帮我找车 opens the find-car form; the store's picture its page; an activity car (of the city's three
        // cheapest, up to 11.41万) the list up to 12万; a 亮点车系 series (first tab SUV: RAV4荣放) the list of it
        touch(row(cars, 3));
        assertEquals(FindCarActivity.class.getName(), next(list).getComponent().getClassName());
        touch(row(cars, 24));
        assertTrue(next(list).getStringExtra(CommonWebViewActivity.WEB_URL).endsWith("/h5/store?storeId=11"));
        touch(((RecyclerView) row(cars, 26).findViewById(R.id.list)).getChildAt(0));
        assertEquals(12, listParams(next(list)).getHpPrice());
        touch(((RecyclerView) row(cars, 25).findViewById(R.id.rv_shiny_cars)).getChildAt(0));
        assertEquals("202", listParams(next(list)).getSid());
        // a rating (4) opens its popup, whose 提交 sends it: the rating row goes
        touch(row(cars, 23).findViewById(R.id.tv_rating_4));
        touch(BuyScreens.waitFor(() -> topWindow().findViewById(R.id.tv_ok)));
        assertTrue(BuyScreens.waitFor(() -> row(cars, 23) == null));
        // the 价格不限 tab lists the list's cars at other prices (卡罗拉 9.92万)
        touch(withText(row(cars, 22), "价格不限"));
        CarListModel corolla = BuyScreens.waitFor(() -> item(cars, (CarListModel m) -> m.getUcarID() == 1005));
        assertNotNull(withText(row(cars, (Object) corolla), "2022款 卡罗拉"));   // under 朗逸 (4.45万), each card over its strip
        // a series of the 热门车系 floor lists its cars; a brand of the 热门品牌 floor its cars
        touch(withText(row(cars, 18), "RAV4荣放"));
        assertNotNull(BuyScreens.waitFor(() -> withText(root, "共为您找到 1 辆车")));
        assertNull(withText(cars, "2021款 宋PLUS"));
        touch(withText(row(cars, 1), "比亚迪"));
        assertNotNull(BuyScreens.waitFor(() -> withText(cars, "2021款 宋PLUS")));
        assertNull(withText(cars, "2020款 RAV4荣放"));
        // the 精选推荐 tab: the series of the city's other cars over them; one (RAV4荣放) lists its cars
        touch(withText(row(cars, 22), "精选推荐"));
        assertNotNull(BuyScreens.texts(row(cars, 8)), withText(row(cars, 8), "1辆在售"));   // each series with its cars on sale
        assertNull(withText(row(cars, 8), "宝马X3"));   // its one car (21.61万) is not the list's 10-15万
        touch(withText(row(cars, 8), "RAV4荣放"));
        assertNotNull(BuyScreens.waitFor(() -> withText(cars, "2020款 RAV4荣放")));
        assertNull(withText(cars, "2021款 宋PLUS"));
    }

    /** The window drawn whole, as the phone draws its next frame (the list's decoration sizes its header as the list
     *  draws), and laid out again. */
    private static void drawn(View root) {
        later(100);
        root.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(root.getWidth(), root.getHeight(),
                android.graphics.Bitmap.Config.ARGB_8888)));
        idle();
    }

    /** Whether the stand-in is asked for the list's cars (online/cars) while the action runs. */
    private static boolean asksForCars(Runnable action) throws InterruptedException {
        try (ServerLog log = new ServerLog()) {
            action.run();
            for (int i = 0; i < 100 && log.find(m -> m.contains("/online/cars")) == null; i++) {   // the request leaves on another thread: real time passes too
                later(50);
                Thread.sleep(20);
            }
            return log.find(m -> m.contains("/online/cars")) != null;
        }
    }

    /** The list's first row of the item type, scrolled to a third of the list's height; null when it has none. */
    private static View row(RecyclerView list, int type) {
        BuyCarAdapter adapter = (BuyCarAdapter) list.getAdapter();
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (adapter.getData().get(i).getItemType() == type) {
                int at = i + adapter.getHeaderLayoutCount();
                ((LinearLayoutManager) list.getLayoutManager()).scrollToPositionWithOffset(at, list.getHeight() / 3);
                later(100);
                RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(at);
                return holder == null ? null : holder.itemView;
            }
        }
        return null;
    }

    /** The buy list of the city (its count of cars shown), its price tab open and 2万以下 touched in the 首付 grid. */
    private static View underTwoWanFirstPay(String city, int cityId, int count) throws InterruptedException {
        CyderixApplicationLike.getCyderixInstance().setBuyCarCityMap("", 0, city, cityId, "", 0);
        View root = open("usedcarfloat://?platform=web&action=openCarList&target=2").getWindow().getDecorView();
        BuyScreens.waitFor(() -> withText(root, "共为您找到 " + count + " 辆车"));
        touch(root.findViewById(R.id.buy_car_price_tv));
        touch(BuyScreens.waitFor(() -> withText(topWindow().findViewById(R.id.car_first_pay_recycler), "2万以下")));
        return root;
    }

    private static Intent next(Activity from) {
        Intent next = Shadows.shadowOf(from).getNextStartedActivity();
        assertNotNull("no page opened", next);
        return next;
    }

    private static BuyCarCommonParamsModel listParams(Intent list) {
        return (BuyCarCommonParamsModel) list.getSerializableExtra("key_buy_car_list_activity");
    }

    private static BuyCarActivity open(String link) {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        UrlRouter.handleUrl(link, from);
        Intent next = Shadows.shadowOf(from).getNextStartedActivity();
        return start(next);
    }
}
