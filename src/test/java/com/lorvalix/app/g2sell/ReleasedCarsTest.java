package com.lorvalix.app.g2sell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.lorvalix.app.HostTest;
import com.lorvalix.app.R;
import com.lorvalix.app.activity.home.HomeActivity;
import com.lorvalix.app.activity.sell.ReleaseCarListActivity;
import com.lorvalix.app.net.service.TaoService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import network.ApiClient;

/** The older "my car sources" list (activity/sell) shows the cars the user put up for sale. */
public class ReleasedCarsTest extends HostTest {

    @Test
    public void listsTheCarsTheUserPutUpForSale() throws Exception {
        logIn("13700005301");
        Map<String, String> p = new HashMap<>();
        p.put("serialId", "101");
        p.put("carId", "1001");
        p.put("mileage", "3.5");
        p.put("licenseDate", "2020-06");
        p.put("cid", "2401");
        ApiClient.create(TaoService.class).sellCar(p).blockingFirst();

        Activity page = start(new Intent(RuntimeEnvironment.getApplication(), ReleaseCarListActivity.class));
        await(() -> G2Screens.texts(decor(page)).contains("137****5301"));
        List<String> shown = G2Screens.texts(decor(page));
        // one group under the masked phone, with its count, and the car as the list computes it
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("137****5301", "1条",
                "2019款 朗逸 1.5L 自动舒适版", "上海", "3.5万公里", "2020年06月" + page.getString(R.string.on_license_plate1) + "/",
                page.getString(R.string.sell_car_open_examine))));
        // "2020年06月上牌/" reads on one line with its mileage, and the car's picture stands at the start beside the name
        android.graphics.Rect year = box(G2Screens.withText(decor(page), "2020年06月" + page.getString(R.string.on_license_plate1) + "/"));
        android.graphics.Rect mileage = box(G2Screens.withText(decor(page), "3.5万公里"));
        assertTrue(year.top == mileage.top && year.left < mileage.left);
        android.graphics.Rect pic = box(page.findViewById(R.id.car_image)), name = box(G2Screens.withText(decor(page), "2019款 朗逸 1.5L 自动舒适版"));
        assertTrue(pic.height() > 0 && pic.left < name.left && name.top < pic.bottom);
        // the row opens the listing's detail: its 保值榜 place where its price puts it in its class (as 1001's, at its price)
        touch(G2Screens.withText(decor(page), "2019款 朗逸 1.5L 自动舒适版"));
        com.lorvalix.app.ui.buy.detail.CarDetailContainerActivity detail = startNext(page);
        await(() -> detail.getMDetailData() != null);
        assertEquals("紧凑型车保值榜第35名", ((android.widget.TextView) detail.findViewById(R.id.car_detail_basic_car_rank_label)).getText().toString());
    }

    @Test
    public void aPhoneWhoseMiddleDigitsRecurIsMaskedInTheMiddleOnly() throws Exception {
        logIn("13753085308");
        Map<String, String> p = new HashMap<>();
        p.put("serialId", "101");
        p.put("carId", "1001");
        ApiClient.create(TaoService.class).sellCar(p).blockingFirst();
        Activity page = start(new Intent(RuntimeEnvironment.getApplication(), ReleaseCarListActivity.class));
        await(() -> page.findViewById(R.id.vLoadingLayout).getVisibility() == View.GONE);
        await(() -> G2Screens.texts(decor(page)).toString().contains("137*"));
        assertTrue(G2Screens.texts(decor(page)).toString(), G2Screens.texts(decor(page)).contains("137****5308"));
    }

    @Test
    public void aCarPutUpWithoutPicturesShowsTheNoPictureImage() throws Exception {
        logIn("13700005305");
        Map<String, String> p = new HashMap<>();
        p.put("serialId", "101");
        p.put("carId", "1001");
        ApiClient.create(TaoService.class).sellCar(p).blockingFirst();
        Activity page = start(new Intent(RuntimeEnvironment.getApplication(), ReleaseCarListActivity.class));
        await(() -> G2Screens.texts(decor(page)).contains("137****5305"));
        // the server names no picture for it: the row shows the list's no-picture image, not a failed download's
        android.widget.ImageView pic = page.findViewById(R.id.car_image);
        assertEquals(R.drawable.pic_null, Shadows.shadowOf(pic.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void aUserWithNoCarsIsOfferedToPutOneUp() throws Exception {
        logIn("13700005302");
        Activity page = start(new Intent(RuntimeEnvironment.getApplication(), ReleaseCarListActivity.class));
        await(() -> page.findViewById(R.id.vLoadingLayout).getVisibility() == View.GONE);
        // the empty list's offer; taking it hands RESULT_OK back (the mine page then opens the sell page)
        View offer = G2Screens.withText(decor(page), page.getString(R.string.quick_open));
        assertTrue(G2Screens.texts(decor(page)).toString(), offer != null);
        tap(offer);
        assertTrue(page.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(page).getResultCode());
    }

    @Test
    public void theSellTabShowsItsPicture() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                HomeActivity.class).putExtra("tabindex", R.id.rlSellCar)).setup().get();
        frame(decor(home), 100);
        assertTrue(box(home.findViewById(R.id.ll_circle_group)).height() > 0);
    }

    @Test
    public void theSellTabsLastPageOpensTheWholeList() throws Exception {
        // a user of this version (an older one's start logs the user out) with six cars up for sale
        com.lorvalix.app.AppPreferences.setVersionCode(com.lorvalix.app.util.DeviceUtil.getCurrentVersion());   // as the G2 start leaves it
        logIn("13700005304");
        Map<String, String> p = new HashMap<>();
        p.put("serialId", "101");
        p.put("carId", "1001");
        for (int i = 0; i < 6; i++) {
            ApiClient.create(TaoService.class).sellCar(p).blockingFirst();
        }
        // the older home's sell tab pages through them; its sixth page offers them all
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                HomeActivity.class).putExtra("tabindex", R.id.rlSellCar)).setup().get();
        android.support.v4.view.ViewPager pager = home.findViewById(R.id.vp_sell_car);
        await(() -> pager.getAdapter().getCount() == 6);
        for (int page = 0; page < 5; page++) {   // a finger swipes right to left, a page a swipe
            swipeLeft(pager);
            frame(decor(home), 600);
        }
        assertEquals(5, pager.getCurrentItem());
        View more = G2Screens.withText(pager, home.getString(R.string.word_more_cars));
        assertTrue(G2Screens.texts(pager).toString(), more != null && more.getId() == R.id.valuation_car_tv);
        assertEquals(ReleaseCarListActivity.class.getName(), opens(more).getComponent().getClassName());
    }
}
