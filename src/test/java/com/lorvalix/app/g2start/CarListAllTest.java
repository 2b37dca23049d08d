package com.lorvalix.app.g2start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lorvalix.app.buy.BuyScreens;
import com.lorvalix.app.HostTest;
import com.lorvalix.app.R;
import com.lorvalix.app.activity.buy.CarListAllActivity;
import com.lorvalix.app.activity.buy.PushRecommentActivity;
import com.lorvalix.app.activity.buy.VoiceSearchCarActivity;
import com.lorvalix.app.activity.cardetails.CarDetailsCertificateActivity;
import com.lorvalix.app.activity.home.HomeActivity;
import com.lorvalix.app.buy.model.BuyCarCommonParamsModel;
import com.lorvalix.app.ui.search.SearchCarActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The G2 car list opened for a brand lists that brand's cars on sale in the city, from the server; its sort
 *  menu reorders them; an empty answer shows the empty page; arriving from onboarding it shows the guide's tip. */
public class CarListAllTest extends HostTest {

    @Test
    public void brandConditionListsItsCarsInTheCity() throws Exception {
        BuyCarCommonParamsModel condition = new BuyCarCommonParamsModel();
        condition.setBid(3);
        condition.setBrandName("宝马");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CarListAllActivity.class)
                .putExtra("screen_condition", condition);
        com.lorvalix.base_cyderix.BaseApplication.latitude = "39.90";   // the phone stands in 北京
        com.lorvalix.base_cyderix.BaseApplication.longitude = "116.40";
        CarListAllActivity list = Robolectric.buildActivity(CarListAllActivity.class, intent).setup().get();
        ListView cars = list.findViewById(R.id.lv_car_list);
        BuyScreens.waitFor(() -> cars.getAdapter() != null && cars.getAdapter().getCount() > 2);
        com.lorvalix.base_cyderix.BaseApplication.latitude = com.lorvalix.base_cyderix.BaseApplication.longitude = null;
        // The located city (北京) has one BMW on sale: one row, then the BMWs of the cities around, nearest first.
        assertEquals(7, cars.getAdapter().getCount());
        // certified (one of the platform's stores holds it): its labels; a store's car, not 个人; no loan at 北京朝阳店 (as
        // its detail): no down payment (首付 and 万 0 high with it), a loan with its day's share at 上海浦东店
        assertTrue(G2Screens.item(cars, 1), G2Screens.item(cars, 1).startsWith("[宝马 2020款 宝马X3 DM-i 尊贵型][2020-09][3万公里][30天可退][21.61万][首付][万][北京]"));
        assertEquals("[附近城市][相似车型]", G2Screens.item(cars, 2));
        assertTrue(list.findViewById(R.id.cyderix_auth_item).isShown());   // a store's car: the certified-only toggle shows
        assertTrue(G2Screens.item(cars, 3).startsWith("[宝马 2019款 宝马X3 DM-i 尊贵型]") && G2Screens.item(cars, 3).contains("[分期购车]")
                && G2Screens.item(cars, 3).contains("[日供") && G2Screens.item(cars, 3).contains("[上海]"));
        assertEquals("[没有更多车源了～]", G2Screens.item(cars, 6));
        assertEquals(View.GONE, list.findViewById(R.id.layout_car_list_empty).getVisibility());
        // the title's list/grid switch shows beside the city; a touch turns the rows into cards, a second back into rows
        View mode = list.findViewById(R.id.base_iv_right);
        assertTrue(mode.isShown() && mode.getWidth() > 0);
        touch(mode);
        assertTrue(((android.widget.HeaderViewListAdapter) cars.getAdapter()).getWrappedAdapter() instanceof com.lorvalix.app.adpter.buy.CarListAllGridAdapter);
        touch(mode);
        assertTrue(((android.widget.HeaderViewListAdapter) cars.getAdapter()).getWrappedAdapter() instanceof com.lorvalix.app.adpter.buy.CarListAllListAdapter);
        // 丰田 in 广州: the RAV4荣放 there is not certified (no 30天可退); 只看认证车 on, it leaves the list, the 卡罗拉s stay
        com.lorvalix.app.CyderixApplicationLike.getCyderixInstance().setBuyCarCityMap("", 0, "广州", 501, "", 0);
        condition.setBid(2);
        condition.setBrandName("丰田");
        CarListAllActivity toyota = Robolectric.buildActivity(CarListAllActivity.class, intent.putExtra("screen_condition", condition)).setup().get();
        ListView toyotas = toyota.findViewById(R.id.lv_car_list);
        BuyScreens.waitFor(() -> rows(toyotas).contains("2019款 RAV4荣放"));
        String rav4 = rows(toyotas).lines().filter(row -> row.contains("2019款 RAV4荣放")).findFirst().get();
        assertTrue(rav4, rav4.contains("[广州]") && !rav4.contains("30天可退"));
        touch(toyota.findViewById(R.id.cyderix_auth_item));
        assertTrue(rows(toyotas), BuyScreens.waitFor(() -> !rows(toyotas).contains("2019款 RAV4荣放")));
        assertTrue(rows(toyotas), rows(toyotas).contains("[丰田 2022款 卡罗拉 1.5L 先锋版]"));
    }

    /** Every row of a list, one a line. */
    private static String rows(ListView list) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            sb.append(G2Screens.item(list, i)).append('\n');
        }
        return sb.toString();
    }

    /** The title: the city button names the buy city (北京, listed when none is picked), the mic opens voice search, and a
     *  touch on the search box opens the search page, where a typed word lists its cars on the buy tab. */
    @Test
    public void titleSearchesByVoiceOrTypedWord() throws Exception {
        CarListAllActivity list = Robolectric.buildActivity(CarListAllActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CarListAllActivity.class)).setup().get();
        assertEquals("北京", text(list, R.id.base_tv_right_1));
        touch(list.findViewById(R.id.base_iv_center_speech));
        assertEquals(VoiceSearchCarActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        touch(list.findViewById(R.id.base_tv_center_search));
        SearchCarActivity search = startNext(list);
        EditText box = search.findViewById(R.id.actv_search);
        box.setText("DM-i");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        View buy = decor(startNext(search));
        BuyScreens.waitFor(() -> withText(buy, "共为您找到"));
        assertNotNull(BuyScreens.texts(buy), withText(buy, "共为您找到 2 辆车"));
        // the location failing (the stand-in set to no place), the city page's 当前定位城市 reads 定位失败 once it has tried
        java.util.Properties before = (java.util.Properties) System.getProperties().clone();
        for (String k : new String[]{"lat", "lng", "province", "city"}) System.clearProperty("baidu.location." + k);
        touch(list.findViewById(R.id.base_tv_right_1));
        android.app.Activity failed = start(shadowOf(list).getNextStartedActivity());
        later(500);
        for (String k : new String[]{"lat", "lng", "province", "city"}) {
            if (before.getProperty("baidu.location." + k) != null) System.setProperty("baidu.location." + k, before.getProperty("baidu.location." + k));
        }
        assertNotNull(withText(decor(failed), "定位失败"));
        // located in 杭州, the city page's 当前定位城市 names it; touched, it becomes the list's city, whose cars it lists
        String[][] place = {{"lat", "30.27"}, {"lng", "120.15"}, {"province", "浙江省"}, {"city", "杭州市"}};
        for (String[] p : place) System.setProperty("baidu.location." + p[0], p[1]);
        touch(list.findViewById(R.id.base_tv_right_1));
        Intent located = shadowOf(list).getNextStartedActivity();
        android.app.Activity here = start(located);
        BuyScreens.waitFor(() -> withText(decor(here), "杭州"));
        for (String[] p : place) System.clearProperty("baidu.location." + p[0]);
        touch(withText(decor(here), "杭州"));
        shadowOf(list).receiveResult(located, android.app.Activity.RESULT_OK, shadowOf(here).getResultIntent());
        assertEquals("杭州", text(list, R.id.base_tv_right_1));
        ListView cars = list.findViewById(R.id.lv_car_list);
        BuyScreens.waitFor(() -> G2Screens.item(cars, 1).contains("[杭州]"));
        // the city button opens the city page (the buy city's province marked), whose 直辖市 上海 becomes the list's city
        touch(list.findViewById(R.id.base_tv_right_1));
        Intent pick = shadowOf(list).getNextStartedActivity();
        android.app.Activity cities = start(pick);
        touch(withText(decor(cities), "上海"));
        shadowOf(list).receiveResult(pick, android.app.Activity.RESULT_OK, shadowOf(cities).getResultIntent());
        assertEquals("上海", text(list, R.id.base_tv_right_1));
    }

    @Test
    public void cheapestFirstFromTheSortMenuReordersTheCity() throws Exception {
        CarListAllActivity list = Robolectric.buildActivity(CarListAllActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CarListAllActivity.class)).setup().get();
        ListView cars = list.findViewById(R.id.lv_car_list);
        BuyScreens.waitFor(() -> cars.getAdapter() != null && cars.getAdapter().getCount() > 2);
        touch(list.findViewById(R.id.linLaySort));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView menu = popup.getContentView().findViewById(R.id.list_buy_car_sort_menu);
        assertEquals("[价格最低]", G2Screens.item(menu, 1));
        menu.performItemClick(null, 1, 1);
        BuyScreens.waitFor(() -> G2Screens.item(cars, 3).contains("[11.41万]"));
        // The city's five cars, cheapest first.
        String[] prices = {"[4.45万]", "[9.92万]", "[11.41万]", "[12.45万]", "[21.61万]"};
        for (int i = 0; i < prices.length; i++) {
            assertTrue(G2Screens.item(cars, i + 1), G2Screens.item(cars, i + 1).contains(prices[i]));
        }
        // A touch reads the cheapest car: its name turns the read grey, paler than a name not yet read.
        touch(cars.getChildAt(1 - cars.getFirstVisiblePosition()).findViewById(R.id.re_lay_item));
        int read = nameColour(cars, 1), unread = read;
        for (int i = 2; i <= prices.length; i++) {
            unread = Math.min(unread, nameColour(cars, i));
        }
        assertTrue(Integer.toHexString(unread) + " vs " + Integer.toHexString(read), unread < read);
    }

    /** How light a row's car name is drawn (red + green + blue). */
    private static int nameColour(ListView cars, int position) {
        int c = ((TextView) cars.getAdapter().getView(position, null, cars).findViewById(R.id.tv_car_name_list)).getCurrentTextColor();
        return Color.red(c) + Color.green(c) + Color.blue(c);
    }

    @Test
    public void seriesWithNoCarsInTheCityShowsTheEmptyPage() throws Exception {
        BuyCarCommonParamsModel condition = new BuyCarCommonParamsModel();
        condition.setBid(4);
        condition.setSid(401);
        condition.setSerialsName("秦PLUS");
        CarListAllActivity list = Robolectric.buildActivity(CarListAllActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CarListAllActivity.class).putExtra("screen_condition", condition)).setup().get();
        View empty = list.findViewById(R.id.layout_car_list_empty);
        BuyScreens.waitFor(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, empty.getVisibility());
        ListView cars = list.findViewById(R.id.lv_car_list);
        assertEquals("header and footer only", 2, cars.getAdapter().getCount());
        // The car-type picker lists the series' models by year (GetBrandCarList), none in stock here.
        tap(list.findViewById(R.id.buy_car_open_car_type_imageview));
        View picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ListView years = picker.findViewById(R.id.list_car_type_mode_year);
        ListView types = picker.findViewById(R.id.list_car_type_mode_detail_info);
        BuyScreens.waitFor(() -> years.getAdapter() != null && types.getAdapter().getCount() > 1);
        assertEquals("[2023款]", G2Screens.item(years, 1));
        String type = G2Screens.item(types, 1);
        assertTrue(type, type.contains("[2023款 秦PLUS EV 400KM 出行版]") && type.contains("[无库存]"));
        // opened again, the reload now finds the year with no models: the shown list keeps only 不限车款
        Object route = routes().get("GetBrandCarList");
        routes().put("GetBrandCarList", java.lang.reflect.Proxy.newProxyInstance(route.getClass().getClassLoader(), route.getClass().getInterfaces(), (p, m, args) -> {
            m.setAccessible(true);
            com.google.gson.JsonArray yearList = (com.google.gson.JsonArray) m.invoke(route, args);
            yearList.forEach(y -> y.getAsJsonObject().add("CarInfoList", new com.google.gson.JsonArray()));
            return yearList;
        }));
        try {
            tap(list.findViewById(R.id.buy_car_open_car_type_imageview));
            BuyScreens.waitFor(() -> types.getAdapter().getCount() == 1);
            frame(types, 100);
            String shownTypes = BuyScreens.texts(types);
            assertTrue(shownTypes, shownTypes.startsWith("[不限车款]") && !shownTypes.contains("秦PLUS"));
        } finally {
            routes().put("GetBrandCarList", route);
        }
        // the series on sale in the city instead (under the picker, closed): a touch lists one
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().dismiss();
        touch(withText(list.findViewById(R.id.view_car_list_empty_series), "卡罗拉"));
        BuyScreens.waitFor(() -> cars.getAdapter().getCount() > 2);
        assertTrue(G2Screens.item(cars, 1), G2Screens.item(cars, 1).contains("卡罗拉"));
    }

    /** 为我推荐, opened by its push on the older home: a guest gets the city's newest cars first; signed in, the
     *  series of the car the user looked at comes first. */
    @Test
    public void recommendedCarsPutTheSeriesTheUserViewedFirst() throws Exception {
        app.prefs.PrefsStore.saveAppUk("");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                HomeActivity.class).putExtra("notification_reward", 1)).setup().get();
        Intent recommend;
        while ((recommend = shadowOf(home).getNextStartedActivity()) != null
                && !PushRecommentActivity.class.getName().equals(recommend.getComponent().getClassName())) {
            // other pages the home opens on its own
        }
        String first = firstRecommended(recommend);
        assertTrue(first, first.startsWith("[宝马 2020款 宝马X3 DM-i 尊贵型]"));

        logIn("13700005055");
        CarDetailsCertificateActivity.startActivity(home, 1015);
        CarDetailsCertificateActivity seen = startNext(home);
        later(60);
        await(() -> text(seen, R.id.car_detail_title).length() > 0);
        first = firstRecommended(recommend);
        assertTrue(first, first.startsWith("[比亚迪 2021款 宋PLUS DM-i 尊贵型]"));
        Thread.sleep(500);   // the pages' last answers and pictures (other threads) land now, not in the next test's set-up
        idle();
    }

    private static String firstRecommended(Intent recommend) throws Exception {
        PushRecommentActivity page = Robolectric.buildActivity(PushRecommentActivity.class, recommend).setup().get();
        ListView cars = page.findViewById(R.id.push_recomment_list);
        BuyScreens.waitFor(() -> cars.getAdapter().getCount() > 2);
        // Its own title bar names it; the first generation's title row in the layout stays hidden.
        assertEquals(android.view.View.GONE, page.findViewById(R.id.action_bar_left_btn_01).getVisibility());
        return G2Screens.item(cars, 1);
    }

    @Test
    public void arrivingFromOnboardingShowsItsTipAndBackGoesHome() throws Exception {
        BuyCarCommonParamsModel condition = new BuyCarCommonParamsModel();
        condition.setBid(3);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CarListAllActivity.class)
                .putExtra("screen_condition", condition).putExtra("new_user_type", 1)
                .putExtra("is_show_new_user_guide", true).putExtra("new_user_message", "可随时切换车型");
        CarListAllActivity list = Robolectric.buildActivity(CarListAllActivity.class, intent).setup().get();
        assertTrue(BuyScreens.texts(list.findViewById(R.id.tip_new_user_guide_view)).contains("[可随时切换车型]"));
        list.onBackPressed();
        assertEquals(HomeActivity.class.getName(),
                shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }
}
