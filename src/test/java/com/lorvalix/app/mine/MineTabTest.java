package com.lorvalix.app.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvalix.app.HostTest;
import com.lorvalix.app.R;
import com.lorvalix.app.bean.AppointForm;
import com.lorvalix.app.net.service.TaoService;
import com.lorvalix.app.ui.HomeActivity;
import com.lorvalix.app.ui.valuate.ValuateCarActivity;
import com.lorvalix.app.ui.valuate.result.ValuateResultActivity;
import com.lorvalix.app.webview.WebContainerActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

import app.data.TaoRemoteDataSource;
import app.prefs.PrefsStore;
import network.ApiClient;

/** The mine tab of a logged-in user shows the user, the favourite count the server counts,
 *  the car the user valued (my car, with the server's valuation) and the server's tools, as rows of
 *  its pull-to-refresh list; "My store visits" opens the server's page of the user's visits. */
public class MineTabTest extends HostTest {
    @Test
    public void mineTabShowsTheUserHisFavouriteCountAndTheTools() throws Exception {
        logIn("13900000036");
        Map<String, Object> car = new HashMap<>();
        car.put("ucarid", "1003");
        ApiClient.create(TaoService.class).doCollect(car).blockingFirst();   // what the detail page's favourite does
        Map<String, Object> mine = new HashMap<>();   // what the valuation page uploads as the user's car
        mine.put("uploadType", 2);
        mine.put("masterBrandId", "1");
        mine.put("serialId", "101");
        mine.put("carId", "1001");
        mine.put("mileage", "5");
        mine.put("areaCityId", "201");
        mine.put("areaId", "20101");   // 朝阳区, the city's first district
        mine.put("licenseDate", "2020-1");
        TaoRemoteDataSource.getInstance().uploadMyCarInfo(mine).blockingFirst();
        Map<String, String> sell = new HashMap<>();   // and put it up for sale (the sell form's post)
        sell.put("serialId", "101");
        sell.put("cid", "201");
        ApiClient.create(TaoService.class).sellCar(sell).blockingFirst();
        keepEntrance();   // as the start keeps it

        Activity home = start(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)
                .putExtra("tab_name", "tab_mine"));
        TextView favourites = decor(home).findViewById(R.id.tv_collect_num);
        MineScreens.waitFor(() -> "1".contentEquals(favourites.getText()));
        assertEquals("1", favourites.getText().toString());
        assertEquals("139****0036", ((TextView) decor(home).findViewById(R.id.tv_login)).getText().toString());
        // his subscription (上海), last looked at on 2025-08-01: its two cars published since, and the 订阅 red dot
        assertEquals("2", ((TextView) decor(home).findViewById(R.id.tv_subcribe_num)).getText().toString());
        assertTrue(decor(home).findViewById(R.id.my_subcribe_red).isShown());
        View list = decor(home).findViewById(R.id.mine_refresh);
        MineScreens.waitFor(() -> withText(list, "迁入标准") != null);
        assertEquals("朗逸", ((TextView) decor(home).findViewById(R.id.tv_my_car_name)).getText().toString());
        TextView chip = decor(home).findViewById(R.id.car_label_container);   // the sell request's state
        assertTrue(chip.isShown() && "待检测".contentEquals(chip.getText()));
        assertTrue("the car's picture", decor(home).findViewById(R.id.card_my_car_pic).getHeight() >= 40 * home.getResources().getDisplayMetrics().density);
        assertTrue(withText(decor(home), "估值").getText().toString().matches("估值\\d+\\.\\d\\d万"));
        assertNotNull(withText(list, "迁入标准"));
        // each tool's picture, loaded from the address the server sends, is drawn ~40dp, centred over its centred name
        TextView toolName = withText(list, "迁入标准");
        ImageView toolPic = ((View) toolName.getParent()).findViewById(R.id.iv_tool_img);
        MineScreens.waitFor(() -> toolPic.getDrawable() != null);
        assertNotNull("the tool's picture", toolPic.getDrawable());
        float dp = home.getResources().getDisplayMetrics().density;
        assertTrue(toolPic.getWidth() >= 36 * dp && toolPic.getHeight() >= 36 * dp);
        assertTrue(Math.abs(box(toolPic).centerX() - box(toolName).centerX()) <= 1 && box(toolPic).bottom <= box(toolName).top);
        assertEquals(android.view.Gravity.CENTER_HORIZONTAL, toolName.getGravity() & android.view.Gravity.HORIZONTAL_GRAVITY_MASK);
        // 购车指南 carries the badge the guide gives it (新); 迁入标准 none
        assertEquals("新", ((TextView) ((View) withText(list, "购车指南").getParent()).findViewById(R.id.iv_tool_red_point)).getText().toString());
        assertEquals(View.GONE, ((View) toolName.getParent()).findViewById(R.id.iv_tool_red_point).getVisibility());
        assertNull(withText(decor(home), "The content view in SmartRefreshLayout is empty"));
        // the car's 查看估价 opens the valuation of that car the server reports
        TextView viewValuation = withText(decor(home), "查看估价");
        int[] at = new int[2];
        viewValuation.getLocationInWindow(at);   // below the fold of this small screen: the user scrolls to it
        decor(home).findViewById(R.id.mine_recycler).scrollBy(0, at[1] - decor(home).getHeight() / 2);
        frame(decor(home), 100);
        touch(viewValuation);
        MineScreens.waitFor(() -> org.robolectric.Shadows.shadowOf(home).peekNextStartedActivity() != null);
        Intent valued = org.robolectric.Shadows.shadowOf(home).getNextStartedActivity();
        assertEquals(ValuateResultActivity.class.getName(), valued.getComponent().getClassName());
        assertTrue(valued.getStringExtra("web_url"), valued.getStringExtra("web_url").contains("/h5/valuation?serialId=101&licenseDate=2020-1&mileage=5"));
        assertEquals("北京-朝阳区", ((com.lorvalix.app.bean.EvaluationResult) valued.getSerializableExtra("valuateResult")).cityName);
        // 置换补贴, the sell tab's trade-in subsidy, opens its page (its picture)
        View subsidy = (View) withText(list, "置换补贴").getParent();
        subsidy.getLocationInWindow(at);
        decor(home).findViewById(R.id.mine_recycler).scrollBy(0, at[1] - decor(home).getHeight() / 2);
        frame(decor(home), 100);
        touch(subsidy);
        assertEquals(System.getProperty("lorvalix.server") + "/img/sell_replacement_subsidy.png?width=690&height=240&pfrom_id=247",
                org.robolectric.Shadows.shadowOf(home).getNextStartedActivity().getStringExtra(com.lorvalix.app.webview.CommonWebViewActivity.WEB_URL));

        // the share entrances, car wash and refer a friend, side by side; car wash opens its page
        androidx.recyclerview.widget.RecyclerView entrances = decor(home).findViewById(R.id.rv_link);
        assertEquals(2, entrances.getAdapter().getItemCount());
        entrances.getLocationInWindow(at);
        decor(home).findViewById(R.id.mine_recycler).scrollBy(0, at[1] - decor(home).getHeight() / 2);
        frame(decor(home), 100);
        touch(entrances.getChildAt(0));
        String wash = org.robolectric.Shadows.shadowOf(home).getNextStartedActivity().getStringExtra("url");
        assertEquals(System.getProperty("lorvalix.server") + "/h5/car-wash.html", wash);
        assertTrue(read(wash).contains("洗车"));

        // "My store visits" opens the server's page of the user's visits: one booked for car 1003 (广州天河店)
        AppointForm visit = new AppointForm();
        visit.setUcarId("1003");
        visit.setArriveStoreDate("2026-12-23");
        visit.setArriveStoreTime("14:00");
        ApiClient.create(TaoService.class).commitAppointInfo(visit).blockingFirst();
        tap(decor(home).findViewById(R.id.my_appoint));
        MineScreens.waitFor(() -> org.robolectric.Shadows.shadowOf(home).peekNextStartedActivity() != null);   // past GetMemberInfo
        Activity page = startNext(home);
        assertEquals(WebContainerActivity.class, page.getClass());
        String url = page.getIntent().getStringExtra("url");
        assertEquals(System.getProperty("lorvalix.server") + "/h5/consult", url);
        String shown = read(url + "?uk=" + PrefsStore.getAppUk());   // the key the page asks the JS bridge for
        assertTrue(shown, shown.contains("139****0036") && shown.contains("<li>广州天河店 2026-12-23 14:00 待到店</li>"));

        // "My saved cars" opens the collect tab, which lists the cars the user saved
        car.put("ucarid", "1005");
        ApiClient.create(TaoService.class).doCollect(car).blockingFirst();
        tap(decor(home).findViewById(R.id.ll_collect));
        MineScreens.waitFor(() -> decor(home).findViewById(R.id.collect_recycler) != null
                && texts(decor(home).findViewById(R.id.collect_recycler)).contains("卡罗拉"));
        View saved = decor(home).findViewById(R.id.collect_recycler);
        assertTrue(saved.isShown());
        assertTrue(texts(saved).contains("途观L"));
        assertTrue(texts(saved).contains("卡罗拉"));
        assertEquals(View.VISIBLE, decor(home).findViewById(R.id.re_lay_tab_collect).getVisibility());
    }

    /** Logged in before the mine tab is first shown, with no car yet: the my-car card shows 我的爱车 and 去估值, which
     *  opens the valuation page. */
    @Test
    public void myCarCardOffersTheValuationWhenTheUserHasNoCar() throws Exception {
        logIn("13900000136");
        Activity home = start(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        await(() -> topWindow().findViewById(R.id.btn_no) != null);
        touch(topWindow().findViewById(R.id.btn_no));   // past the update offer (its own window)
        touch(decor(home).findViewById(R.id.re_lay_tab_mine));
        View list = decor(home).findViewById(R.id.mine_refresh);
        MineScreens.waitFor(() -> withText(list, "去估值") != null && withText(list, "去估值").isShown());
        frame(decor(home), 300);
        assertTrue(withText(list, "我的爱车").isShown() && withText(list, "我的爱车").getHeight() > 0);
        touch(withText(list, "去估值"));
        assertEquals(ValuateCarActivity.class.getName(), org.robolectric.Shadows.shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
