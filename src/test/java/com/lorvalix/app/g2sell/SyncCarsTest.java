package com.lorvalix.app.g2sell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;

import com.lorvalix.app.HostTest;
import com.lorvalix.app.R;
import com.lorvalix.app.activity.home.HomeActivity;
import com.lorvalix.app.activity.sell.ReleaseCarListActivity;
import com.lorvalix.app.net.service.TaoService;
import com.lorvalix.app.web.ui.NewsWebAcitivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import network.ApiClient;

/** The car-source sync page (sell/ui/SellCarVehicleSyncActivity), opened from the my-car-sources
 *  list, brings the cars put up under a phone proved by SMS code into the list, and the list and the sell tab
 *  list them from then on. */
public class SyncCarsTest extends HostTest {

    @Test
    public void syncingByPhoneBringsItsCarsIntoTheList() throws Exception {
        app.prefs.PrefsStore.saveAppUk("");
        // the device's id, as a phone has one (the page asks the server for a device key first)
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "g2sell-device-1");
        Map<String, String> p = new HashMap<>();
        p.put("mobile", "13700005303");
        p.put("serialId", "101");
        p.put("carId", "1001");
        p.put("mileage", "6");
        p.put("licenseDate", "2019-03");
        p.put("cid", "201");
        com.lorvalix.app.bean.CommitQuestionInfo assessed = new com.lorvalix.app.bean.CommitQuestionInfo();   // its self-assessment
        assessed.setOrderId(ApiClient.create(TaoService.class).sellCar(p).blockingFirst().getData().getOrderId());
        assessed.setQuestions(new java.util.ArrayList<>());
        ApiClient.create(TaoService.class).commitAnswer(assessed).blockingFirst();

        Activity list = start(new Intent(RuntimeEnvironment.getApplication(), ReleaseCarListActivity.class));
        tap(list.findViewById(R.id.base_tv_right_2));
        ShadowActivity shownList = Shadows.shadowOf(list);
        await(() -> shownList.peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult toSync = shownList.getNextStartedActivityForResult();
        Activity sync = start(toSync.intent);

        ((EditText) sync.findViewById(R.id.et_phone_number)).setText("13700005303");
        String code = smsCode("13700005303", () -> touch(sync.findViewById(R.id.countdown_btn)));
        // a wrong code is refused by the server and the page stays
        ((EditText) sync.findViewById(R.id.et_check_code)).setText(code.equals("000000") ? "111111" : "000000");
        tap(sync.findViewById(R.id.submit_btn));
        await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!sync.isFinishing());

        ((EditText) sync.findViewById(R.id.et_check_code)).setText(code);
        touch(sync.findViewById(R.id.submit_btn));
        await(sync::isFinishing);
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(sync).getResultCode());

        shownList.receiveResult(toSync.intent, Shadows.shadowOf(sync).getResultCode(), Shadows.shadowOf(sync).getResultIntent());
        await(() -> G2Screens.texts(decor(list)).contains("137****5303"));
        assertTrue(G2Screens.texts(decor(list)).toString(), G2Screens.texts(decor(list)).contains("北京"));

        // the list opened again asks with the device that proved the phone, and lists its cars
        Activity again = start(new Intent(RuntimeEnvironment.getApplication(), ReleaseCarListActivity.class));
        await(() -> G2Screens.texts(decor(again)).contains("137****5303"));
        assertTrue(G2Screens.texts(decor(again)).toString(), G2Screens.texts(decor(again)).contains("北京"));
        // and so does the older home's sell tab: the car's card (朗逸, the model of car 1001)
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                HomeActivity.class).putExtra("tabindex", R.id.rlSellCar)).setup().get();
        await(() -> G2Screens.texts(decor(home)).toString().contains("朗逸"));
        // the listings, with their own 拍卖卖车 / 我要卖车, stand over the car-less page's pair: a touch where its
        // 拍卖卖车 was lands on them, not on that pair
        View noCarAuction = home.findViewById(R.id.sell_by_tiantian);
        assertTrue(box(home.findViewById(R.id.rl_has_sell_car)).contains(box(noCarAuction)));
        Intent there = opens(noCarAuction);
        assertTrue(String.valueOf(there), there == null || !NewsWebAcitivity.class.getName().equals(there.getComponent().getClassName()));
        // self-assessed, the listing has passed review: its 分享 opens the listing's share styles
        Intent share = opens(home.findViewById(R.id.li_lay_sell_car_share));
        assertEquals(com.lorvalix.app.activity.sell.ShareStyleSelectActivity.class.getName(), share.getComponent().getClassName());
        Activity styles = start(share);
        await(() -> ((android.widget.AdapterView<?>) styles.findViewById(R.id.share_style_listview)).getCount() == 3);
    }
}
