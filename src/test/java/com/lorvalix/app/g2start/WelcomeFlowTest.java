package com.lorvalix.app.g2start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;

import com.lorvalix.app.buy.BuyScreens;
import com.lorvalix.app.HostTest;
import com.lorvalix.app.R;
import com.lorvalix.app.activity.buy.CarListAllActivity;
import com.lorvalix.app.activity.home.AppstartActivity;
import com.lorvalix.app.activity.home.HomeActivity;
import com.lorvalix.app.activity.home.NewUserWelcomeActivity;
import com.lorvalix.app.buy.model.BuyCarCommonParamsModel;
import com.lorvalix.app.activity.cardetails.CarDetailsCertificateActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** A first start goes from the G2 splash to onboarding, whose "how others buy" page lists the series on sale from the server, four at a time, and opens the car list of the one picked;
 *  its fuzzy selection opens the car list of the budget picked. */
public class WelcomeFlowTest extends HostTest {

    @Test
    public void firstStartOnboardingListsOthersSeriesAndOpensItsCars() throws Exception {
        AppstartActivity start = Robolectric.buildActivity(AppstartActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AppstartActivity.class)).setup().get();
        Intent welcome = BuyScreens.waitFor(() -> shadowOf(start).getNextStartedActivity());
        assertEquals(NewUserWelcomeActivity.class.getName(), welcome.getComponent().getClassName());

        NewUserWelcomeActivity onboarding = Robolectric.buildActivity(NewUserWelcomeActivity.class, welcome).setup().get();
        View main = onboarding.findViewById(R.id.container_main);
        // the intro: the logo, key and hand drawn once it has played; the three choices inset buttons, 暂不买车 centred under them
        later(2000);
        for (int art : new int[]{R.id.img_user_welcome_logo, R.id.img_user_welcome_key, R.id.img_user_welcome_hand}) {
            assertTrue(main.findViewById(art).isShown() && main.findViewById(art).getWidth() > 0 && ((android.widget.ImageView) main.findViewById(art)).getDrawable() != null);
        }
        View choice = main.findViewById(R.id.btn_user_welcome_other_user_recommend), notNow = main.findViewById(R.id.txt_user_welcome_not_buy_car);
        assertTrue(box(choice).left > box(main).left && box(choice).right < box(main).right && box(notNow).top >= box(choice).bottom && box(notNow).bottom <= box(main).bottom);
        assertEquals(box(main).centerX(), box(notNow).centerX(), 1);
        tap(main.findViewById(R.id.btn_user_welcome_other_user_recommend));
        GridView grid = BuyScreens.waitFor(() -> {
            GridView g = decor(onboarding).findViewById(R.id.gv_other_user_recommend_data);
            return g != null && g.getChildCount() > 0 ? g : null;
        });
        // The located city (北京) has one car each of five series: the first four, then "换一批" shows the fifth.
        assertEquals("[朗逸][4.45万][1辆在售]", G2Screens.item(grid, 0));
        assertEquals(4, grid.getAdapter().getCount());
        picturedOverItsCentredName(grid.getChildAt(0), R.id.img_item_user_recommend_car_pic, R.id.txt_item_user_recommend_car_name);
        assertEquals("[宝马X3][21.61万][1辆在售]", G2Screens.item(grid, 3));
        View refresh = decor(onboarding).findViewById(R.id.layout_other_user_recommend_refresh);
        assertEquals(View.VISIBLE, refresh.getVisibility());
        touch(decor(onboarding).findViewById(R.id.txt_other_user_recommend_refresh));
        assertEquals(1, grid.getAdapter().getCount());
        assertEquals("[宋PLUS][11.41万][1辆在售]", G2Screens.item(grid, 0));

        grid.performItemClick(grid.getChildAt(0), 0, 0);
        Intent cars = shadowOf(onboarding).getNextStartedActivity();
        assertEquals(CarListAllActivity.class.getName(), cars.getComponent().getClassName());
        BuyCarCommonParamsModel picked = (BuyCarCommonParamsModel) cars.getSerializableExtra("screen_condition");
        assertEquals(402, picked.getSid());
        assertEquals("比亚迪", picked.getBrandName());
        assertTrue("onboarding ends", onboarding.isFinishing());
        // the list names the city it lists: 北京, the buy city kept
        CarListAllActivity list = start(cars);
        assertEquals("北京", text(list, R.id.base_tv_right_1));
        ListView rows = list.findViewById(R.id.lv_car_list);
        BuyScreens.waitFor(() -> rows.getAdapter().getCount() > 2 && G2Screens.item(rows, 1).contains("[北京]"));
    }

    @Test
    public void fuzzyBudgetOpensTheCarsInItsRange() throws Exception {
        NewUserWelcomeActivity onboarding = Robolectric.buildActivity(NewUserWelcomeActivity.class).setup().get();
        tap(onboarding.findViewById(R.id.container_main).findViewById(R.id.btn_user_welcome_car_fuzzy_selection));
        ListView prices = BuyScreens.waitFor(() -> {
            ListView l = decor(onboarding).findViewById(R.id.lv_fuzzy_price_select_data);
            return l != null && l.getChildCount() > 2 ? l : null;
        });
        assertEquals("[8-10万][10-15万]", G2Screens.item(prices, 2));
        stepAt(decor(onboarding), R.id.img_car_fuzzy_selection_dot1);
        touch(withText(prices, "10-15万"));
        later(150);
        ViewPager pages = decor(onboarding).findViewById(R.id.vp_car_fuzzy_selection_data);
        assertEquals("the next page, the car type", 1, pages.getCurrentItem());
        stepAt(decor(onboarding), R.id.img_car_fuzzy_selection_dot2);   // the car moved on to the second step
        // the back mark steps back to the prices, where the one picked shows picked
        touch(decor(onboarding).findViewById(R.id.img_back));
        assertEquals(0, pages.getCurrentItem());
        assertEquals(0xFFFF6D02, withText(prices, "10-15万").getCurrentTextColor());
        assertEquals(0xFF333333, withText(prices, "8-10万").getCurrentTextColor());
        touch(withText(prices, "10-15万"));
        later(150);
        GridView types = decor(onboarding).findViewById(R.id.gv_fuzzy_car_model_select_data);
        assertEquals("SUV", types.getAdapter().getItem(7));
        picturedOverItsCentredName(types.getChildAt(0), R.id.image, R.id.text);
        // the grid has columns: the first types share a row, and the last, 不限, stands whole on the screen
        assertEquals(box(types.getChildAt(0)).top, box(types.getChildAt(1)).top);
        View any = withText(types, "不限");
        assertNotNull("不限 is laid out", any);
        assertTrue(box(any) + " " + box(types), box(any).top >= box(types).top && box(any).bottom <= Math.min(box(types).bottom, decor(onboarding).getHeight()));
        types.performItemClick(types.getAdapter().getView(7, null, types), 7, 7);
        later(150);
        assertEquals("the next page, the car age", 2, pages.getCurrentItem());
        ListView ages = decor(onboarding).findViewById(R.id.lv_fuzzy_car_age_select_data);
        BuyScreens.waitFor(() -> ages.getChildCount() > 0 ? ages : null);
        assertEquals("[对车龄没有要求][1年以内]", G2Screens.item(ages, 0));
        drawn(decor(onboarding));
        touch(withText(ages, "5年以内"));
        assertTrue(withText(ages, "5年以内").isSelected());
        tap(decor(onboarding).findViewById(R.id.btn_fuzzy_selection_submit));
        later(500);
        Intent next = shadowOf(onboarding).getNextStartedActivity();
        BuyCarCommonParamsModel picked = (BuyCarCommonParamsModel) next.getSerializableExtra("screen_condition");
        assertEquals(10, picked.getLpPrice());
        assertEquals(15, picked.getHpPrice());
        assertEquals("SUV's level", 8, picked.getCarLevelId());
        // "5年以内" asks for cars up to 5 years old (hage=5), not a preset age band
        assertEquals(5, picked.getHpAge());
        assertEquals(0, picked.getAgeId());

        CarListAllActivity list = start(next);
        ListView cars = list.findViewById(R.id.lv_car_list);
        BuyScreens.waitFor(() -> cars.getAdapter() != null && cars.getAdapter().getCount() > 2);
        // the located city's one car from 10 to 15万 at most 5 years old (the 2021 宋PLUS), between the list's header and footer
        assertEquals(3, cars.getAdapter().getCount());
        assertTrue(G2Screens.item(cars, 1), G2Screens.item(cars, 1).contains("[11.41万]"));
        // the first-time tip stands under 筛选, centred on it, whole on the screen
        android.graphics.Rect tip = box(list.findViewById(R.id.tip_new_user_guide_view)), select = box(list.findViewById(R.id.linLaySelect));
        assertTrue(tip + " " + select, Math.abs(tip.centerX() - select.centerX()) <= 1 && tip.right <= decor(list).getWidth());

        // onboarding done: the next start goes to the older home, whose buy tab lists the located city's cars
        AppstartActivity again = Robolectric.buildActivity(AppstartActivity.class).setup().get();
        Intent shell = BuyScreens.waitFor(() -> shadowOf(again).getNextStartedActivity());
        assertEquals(HomeActivity.class.getName(), shell.getComponent().getClassName());
        HomeActivity home = start(shell);
        ListView buy = home.findViewById(R.id.lv_buy_car);
        BuyScreens.waitFor(() -> buy.getAdapter().getCount() > 0);
        assertEquals(5, buy.getAdapter().getCount());
        assertTrue(G2Screens.item(buy, 0), G2Screens.item(buy, 0).contains("[4.45万]"));
        // with its plate date
        assertTrue(G2Screens.item(buy, 0), G2Screens.item(buy, 0).contains("2017-04"));
        // a row opens the car's page; its back mark returns to the shell
        touch(buy.getChildAt(0).findViewById(R.id.re_lay_item));
        CarDetailsCertificateActivity car = startNext(home);
        later(60);
        await(() -> text(car, R.id.car_detail_title).length() > 0);
        touch(car.findViewById(R.id.base_title_iv_left_back));
        assertTrue(car.isFinishing());
        // a tab switch keeps this shell's own bar drawn, opaque, over the newer shell's bar, which home.xml also holds
        touch(home.findViewById(R.id.rlSellCar));
        View bar = (View) home.findViewById(R.id.rlSellCar).getParent();
        android.view.ViewGroup frame = (android.view.ViewGroup) bar.getParent();
        assertEquals(bar, frame.getChildAt(frame.getChildCount() - 1));
        assertEquals(255, bar.getBackground().getAlpha());
        assertEquals(home.getResources().getColor(R.color.orange4), ((android.widget.TextView) home.findViewById(R.id.txtSellCar)).getCurrentTextColor());
        // the valuation tab's white title sits on its orange header, not on the page's white
        touch(home.findViewById(R.id.rlValuateCar));
        android.widget.TextView title = withText(decor(home), "估车");
        assertEquals(android.graphics.Color.WHITE, title.getCurrentTextColor());
        assertEquals(home.getResources().getColor(R.color.orange),
                ((android.graphics.drawable.ColorDrawable) ((View) title.getParent().getParent()).getBackground()).getColor());
    }

    /** The step progress: the line runs from the left up to the step's dot, where the car stands, on screen. */
    private static void stepAt(View root, int dot) {
        later(400);   // the car's move
        android.graphics.Rect at = box(root.findViewById(dot)), line = box(root.findViewById(R.id.view_car_fuzzy_selection_indicator)),
                car = box(root.findViewById(R.id.img_car_fuzzy_selection_car));
        assertTrue(at + " " + line + " " + car, at.width() > 0 && line.height() > 0 && line.left <= 0 && line.right == at.centerX()
                && car.left == at.centerX() && car.width() > 0 && car.right <= root.getWidth() && root.findViewById(R.id.img_car_fuzzy_selection_bg_city).getHeight() > 0);
    }

    /** A grid cell: its picture, centred, over its name, centred under it. */
    private static void picturedOverItsCentredName(View cell, int picture, int name) {
        View pic = cell.findViewById(picture);
        android.widget.TextView words = cell.findViewById(name);
        assertTrue(pic.getHeight() > 0 && Math.abs(box(pic).centerX() - box(cell).centerX()) <= 1 && box(pic).bottom <= box(words).top);
        assertTrue(words.getLayout().getLineLeft(0) > 0 && Math.abs(box(words).centerX() - box(cell).centerX()) <= 1);
    }

    /** Lets the pager's move take its time and draws the whole window, as the phone's next frame does: the page
     *  moved to comes to rest in view (a 1-pixel frame skips the pager, which then keeps its old place). */
    private static void drawn(View root) {
        later(500);
        root.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(root.getWidth(), root.getHeight(), android.graphics.Bitmap.Config.ARGB_8888)));
        idle();
    }

    @Test
    public void offlineRecommendationsOfferARetryThatLoadsThem() throws Exception {
        NewUserWelcomeActivity onboarding = Robolectric.buildActivity(NewUserWelcomeActivity.class).setup().get();
        String server = System.getProperty("lorvalix.server");
        System.setProperty("lorvalix.server", "http://127.0.0.1:1");
        try {
            tap(onboarding.findViewById(R.id.container_main).findViewById(R.id.btn_user_welcome_other_user_recommend));
            assertNotNull("error view shown", BuyScreens.waitFor(() -> decor(onboarding).findViewById(R.id.btn_network_error_retry)));
        } finally {
            System.setProperty("lorvalix.server", server);
        }
        View error = (View) decor(onboarding).findViewById(R.id.btn_network_error_retry).getParent();
        assertEquals(View.VISIBLE, error.getVisibility());
        tap(decor(onboarding).findViewById(R.id.btn_network_error_retry));
        GridView grid = decor(onboarding).findViewById(R.id.gv_other_user_recommend_data);
        BuyScreens.waitFor(() -> grid.getAdapter().getCount() > 0);
        assertEquals("[朗逸][4.45万][1辆在售]", G2Screens.item(grid, 0));
        assertEquals(View.GONE, error.getVisibility());
        // its back mark returns to the start page
        touch(decor(onboarding).findViewById(R.id.img_back));
        later(500);
        assertEquals(null, decor(onboarding).findViewById(R.id.gv_other_user_recommend_data));
    }

    @Test
    public void leavingOnboardingSkipsItOnTheNextStart() throws Exception {
        NewUserWelcomeActivity onboarding = Robolectric.buildActivity(NewUserWelcomeActivity.class).setup().get();
        tap(onboarding.findViewById(R.id.container_main).findViewById(R.id.txt_user_welcome_not_buy_car));
        assertEquals(HomeActivity.class.getName(), shadowOf(onboarding).getNextStartedActivity().getComponent().getClassName());

        AppstartActivity start = Robolectric.buildActivity(AppstartActivity.class).setup().get();
        Intent next = BuyScreens.waitFor(() -> shadowOf(start).getNextStartedActivity());
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
    }
}
