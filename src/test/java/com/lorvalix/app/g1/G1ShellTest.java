package com.lorvalix.app.g1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.lorvalix.app.CyderixApplicationLike;
import com.lorvalix.app.HostTest;
import com.lorvalix.app.R;
import com.lorvalix.app.SharedPreferencesUtil;
import com.lorvalix.app.common.ui.CollectCarActivity;
import com.lorvalix.app.home.AppstartActivity;
import com.lorvalix.app.home.MainActivity;
import com.lorvalix.app.more.ui.VehcleActivity;
import com.lorvalix.app.personcenter.ui.BrowseHistoryActivity;
import com.lorvalix.app.ui.buy.detail.CarDetailContainerActivity;

import java.lang.reflect.Proxy;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;


/**
 * G1's splash loads the province/city tables and goes on to its five-tab shell; the shell
 * locates the phone, maps the place to the city tables and its buy tab lists the server's cars of
 * that city, and its sell tab offers help-to-sale through that city's stores.
 */
@org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class G1ShellTest extends HostTest {

    private final AtomicInteger authAnswers = new AtomicInteger();
    private Object authRoute;

    @After
    public void clearLocation() {
        for (String k : new String[]{"lat", "lng", "province", "city"}) {
            System.clearProperty("baidu.location." + k);
        }
        if (authRoute != null) {
            routes().put("ReleaseCarAuth", authRoute);
        }
    }

    /** The server answers the sell form's first ReleaseCarAuth (the stored city's) 1.5 s late, after the located one. */
    private void firstAuthAnswerLate() throws Exception {
        authRoute = authRoute == null ? routes().get("ReleaseCarAuth") : authRoute;
        authAnswers.set(0);
        Class<?> route = Class.forName("server.StubServer$Route");
        AtomicInteger asked = new AtomicInteger();
        routes().put("ReleaseCarAuth", Proxy.newProxyInstance(route.getClassLoader(), new Class<?>[]{route}, (p, m, args) -> {
            if (asked.incrementAndGet() == 1) {
                Thread.sleep(1500);
            }
            m.setAccessible(true);
            Object answer = m.invoke(authRoute, args);
            authAnswers.incrementAndGet();
            return answer;
        }));
    }

    @Test
    public void splashOpensShellWhoseBuyTabListsTheLocatedCitysCars() throws Exception {
        // located in 上海 (city 2401), then in 杭州 (3001): each city's cars and its own store
        openShellIn("31.23", "121.47", "上海市", "上海", 4, "大众 2019款 朗逸 1.5L 自动舒适版", "7.9万公里", "上海浦东店");
        // the shell kept the server's boot picture for the screen's size: the next splash shows it, and a touch opens its page
        AppstartActivity again = Robolectric.buildActivity(AppstartActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AppstartActivity.class)).setup().get();
        await(() -> again.findViewById(R.id.ad_image).hasOnClickListeners());
        touch(again.findViewById(R.id.ad_image));
        assertTrue(shadowOf(again).getNextStartedActivity().getStringExtra("url").endsWith("h5/article?activity=501"));
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        SharedPreferencesUtil.writeIsLocationPosSharedPreferences(true);   // a first start again: the shell locates only then
        MainActivity main = openShellIn("30.27", "120.15", "浙江省", "杭州", 3, "大众 2017款 途观L 2.0T 豪华版", "5.7万公里", "杭州西湖店");

        // the photo page's 下一步 shows the car-info page, whose store picker lists the city's stores
        frame(decor(main), 600);
        touch(main.findViewById(R.id.photo_next));
        frame(decor(main), 600);
        Spinner helpToSale = (Spinner) main.findViewById(R.id.help_to_sale_type);
        assertTrue(helpToSale.isShown());
        touch(helpToSale);
        assertTrue(((android.widget.ListPopupWindow) ReflectionHelpers.getField(helpToSale, "mPopup")).isShowing());

        // the bar's words: 工具 shows the tools rows, 车管所查询 opens the vehicle offices
        View bar = (View) main.findViewById(R.id.more_rb).getParent().getParent();
        touch(withText(bar, main.getString(R.string.tool)));
        frame(decor(main), 600);
        touch(main.findViewById(R.id.setting_vehicle_car));
        assertEquals(VehcleActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // 我的 shows the me rows; 浏览记录 opens the browsed cars
        touch(withText(bar, main.getString(R.string.home_tab_mine)));
        frame(decor(main), 600);
        touch(main.findViewById(R.id.browse_history));
        BrowseHistoryActivity history = startNext(main);
        // the two cars opened from the buy tab, newest first, each with its plate date
        ListView rows = history.findViewById(R.id.main_listview);
        String last = texts(rows.getAdapter().getView(0, null, rows)), before = texts(rows.getAdapter().getView(1, null, rows));
        assertTrue(last, last.startsWith("大众 2017款 途观L 2.0T 豪华版\n2017年02月上牌/\n5.7万公里\n"));
        assertTrue(before, before.startsWith("大众 2019款 朗逸 1.5L 自动舒适版\n2019年02月上牌/\n7.9万公里\n"));

        touch(withText(bar, main.getString(R.string.control_guide_value)));
        frame(decor(main), 600);
        // the valuation tab's back arrow leaves the shell
        touch(((View) main.getPager().getParent()).findViewById(R.id.action_bar_left_btn_01));
        assertTrue(main.isFinishing());
    }

    @Test
    public void meTabsNewsCollectionOpensTheArticlesAndTheClosedTabNoLongerFollowsUpdates() throws Exception {
        org.robolectric.android.controller.ActivityController<MainActivity> shell = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup();
        MainActivity main = shell.get();
        View bar = (View) main.findViewById(R.id.more_rb).getParent().getParent();
        touch(withText(bar, main.getString(R.string.home_tab_mine)));
        frame(decor(main), 600);
        // 置换新闻收藏 opens the collection on its articles tab, not on the cars as 车源收藏 does
        CollectCarActivity collect = startNext(opens(main.findViewById(R.id.change_news_collect)));
        assertEquals(2, ((android.support.v4.view.ViewPager) collect.findViewById(R.id.common_price_commont_catype_tabpager)).getCurrentItem());
        // once the shell is closed, a new version found later no longer reaches its me tab's dot
        View dot = main.findViewById(R.id.new_version);
        int shown = dot.getVisibility();
        boolean hasNew = CyderixApplicationLike.getCyderixInstance().ismIsHasNewVersion();
        shell.pause().stop().destroy();
        CyderixApplicationLike.getCyderixInstance().setmIsHasNewVersion(shown != View.VISIBLE);
        assertEquals(shown, dot.getVisibility());
        CyderixApplicationLike.getCyderixInstance().setmIsHasNewVersion(hasNew);
    }

    private MainActivity openShellIn(String lat, String lng, String province, String city, int count, String firstCar,
            String firstMileage, String store) throws Exception {
        System.setProperty("baidu.location.lat", lat);
        System.setProperty("baidu.location.lng", lng);
        System.setProperty("baidu.location.province", province);
        System.setProperty("baidu.location.city", city + "市");
        firstAuthAnswerLate();

        AppstartActivity start = Robolectric.buildActivity(AppstartActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AppstartActivity.class)).setup().get();
        await(() -> shadowOf(start).peekNextStartedActivity() != null);
        Intent next = shadowOf(start).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        ListView list = (ListView) main.findViewById(R.id.hot_car_list);
        ListAdapter cars = ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
        await(() -> cars.getCount() > 0 && city.contentEquals(((TextView) cars.getView(0, null, list).findViewById(R.id.car_city)).getText()));
        // seed.json's cars of the city; each row shows "brand name", its city, the mileage once in 万公里
        assertEquals(count, cars.getCount());
        for (int i = 0; i < cars.getCount(); i++) {
            View row = cars.getView(i, null, list);
            assertEquals(city, ((TextView) row.findViewById(R.id.car_city)).getText().toString());
        }
        View first = cars.getView(0, null, list);
        assertEquals(firstCar, ((TextView) first.findViewById(R.id.car_name)).getText().toString());
        assertEquals(firstMileage, ((TextView) first.findViewById(R.id.car_mileage)).getText().toString());
        String published = ((TextView) first.findViewById(R.id.car_publish_time)).getText().toString();
        assertTrue(published, published.matches("\\d+(分钟|小时|天|个月|年)前"));

        // the sell tab's car-info page offers help-to-sale through the city's stores, then "none"
        // (the stored city's answer, 1.5 s late, comes after the located city's and changes nothing)
        touch(main.findViewById(R.id.sell_rb));
        // The sell tab's steps are a ViewFlipper filled by addView(page, 0..2); on a phone the first addView wraps the
        // shown index back to its one page. Robolectric's ViewAnimator shadow keeps an index of its own and does not
        // wrap it, which leaves every page hidden: the first page is shown as the phone shows it.
        View steps = main.findViewById(R.id.photo_next);
        while (!(steps instanceof android.widget.ViewAnimator)) {
            steps = (View) steps.getParent();
        }
        ((android.widget.ViewAnimator) steps).setDisplayedChild(0);
        Spinner helpToSale = (Spinner) main.findViewById(R.id.help_to_sale_type);
        await(() -> authAnswers.get() == 2);
        Thread.sleep(200);
        idle();
        assertEquals(2, helpToSale.getAdapter().getCount());
        assertEquals(store, helpToSale.getAdapter().getItem(0));
        assertEquals("无", helpToSale.getAdapter().getItem(1));

        // back on the buy tab, the first row opens the car's page, which keeps it among the browsed cars
        touch(main.findViewById(R.id.buy_rb));
        frame(decor(main), 600);
        touch(list.getChildAt(list.getHeaderViewsCount()));
        CarDetailContainerActivity detail = startNext(main);
        await(() -> detail.getMDetailData() != null);
        detail.finish();
        touch(main.findViewById(R.id.sell_rb));
        return main;
    }
}
