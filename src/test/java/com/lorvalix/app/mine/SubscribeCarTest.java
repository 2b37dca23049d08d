package com.lorvalix.app.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.NinePatch;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvalix.app.HostTest;
import com.lorvalix.app.R;
import com.lorvalix.app.bean.SubscribeNotesModel;
import com.lorvalix.app.net.service.TaoService;
import com.lorvalix.app.ui.HomeActivity;
import com.lorvalix.app.ui.mine.subcribe.LabelAdapter;
import com.lorvalix.app.ui.mine.subcribe.SubscribeCarActivity;
import com.lorvalix.app.ui.mine.subcribe.SubscribeCarListActivity;
import com.ralvadex.netlib.model.CarListModel;
import com.ralvadex.netlib.model.MasterBrandDataItem;
import com.ralvadex.netlib.model.SubscribeModel;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import network.ApiClient;

/** From the mine tab a logged-in user opens his subscriptions, adds one (automatic SUVs in his
 *  buy-car city), sees it listed with the listed cars that meet it, and cancels it; an edited one lists
 *  all the cars meeting it on its cars page. */
public class SubscribeCarTest extends HostTest {

    @Test
    @Config(qualifiers = "h891dp")   // a tall phone: the row's two cars and its 取消订阅 show
    public void subscriptionIsListedWithItsMatchingCarsAndCancelled() throws Exception {
        logIn("13900000021");
        Activity home = start(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)
                .putExtra("tab_name", "tab_mine"));
        ShadowActivity homeShadow = Shadows.shadowOf(home);
        while (homeShadow.getNextStartedActivity() != null) {
            // (pages the home started before)
        }
        tap(decor(home).findViewById(R.id.ll_subcribe));
        Activity list = start(homeShadow.getNextStartedActivity());
        assertTrue(list instanceof SubscribeCarListActivity);
        await(() -> withText(decor(list), "还没有订阅车源") != null);

        View addButton = decor(list).findViewById(R.id.tv_addSubscribe);
        assertTrue(addButton.getHeight() >= dp(40));   // a finger's size
        touch(addButton);
        ShadowActivity.IntentForResult add = Shadows.shadowOf(list).getNextStartedActivityForResult();
        Activity form = start(add.intent);
        assertTrue(form instanceof SubscribeCarActivity);
        // the form names its rows; a new subscription is for any brand
        assertNotNull(withText(decor(form), "车身结构"));
        assertEquals("不限品牌", text(form, R.id.subscribe_car_select_brand));
        // the price slider's bubble holds its word 不限: the word's line, from its baseline up one text size
        View price = decor(form).findViewById(R.id.subscribe_car_price_range_choose_view);
        RectF[] bubble = new RectF[1];
        float[] word = new float[2];   // baseline, text size
        price.draw(new Canvas(Bitmap.createBitmap(price.getWidth(), price.getHeight(), Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawPatch(NinePatch patch, RectF dst, Paint paint) {
                bubble[0] = new RectF(dst);
            }

            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                if (bubble[0] != null && word[1] == 0) {
                    word[0] = y;
                    word[1] = paint.getTextSize();
                }
            }
        });
        assertTrue(bubble[0] + " " + word[0] + " " + word[1], bubble[0].top <= word[0] - word[1] && word[0] <= bubble[0].bottom);
        // its prices run to 100万 (不限 past them): a finger takes the left thumb to 12, and the bubble reads 12万以上
        assertEquals("12万以上", MineScreens.slideLeftThumb(price, 12 / 100f));
        tap(item(decor(form).findViewById(R.id.subscribe_car_level_recycler), "SUV"));
        tap(item(decor(form).findViewById(R.id.subscribe_car_gear_box_recycler), "自动"));
        tap(decor(form).findViewById(R.id.subscribe_car_subscribe_tv));
        await(form::isFinishing);
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(form).getResultCode());
        Shadows.shadowOf(list).receiveResult(add.intent, Activity.RESULT_OK, null);

        // its row: the conditions, and the automatic SUVs over 12万 listed in Beijing (the default buy-car city)
        ListView notes = decor(list).findViewById(R.id.xlv_subscribe_list);
        await(() -> row(notes) != null);
        View row = row(notes);
        assertNotNull(withText(row, "北京"));
        assertNotNull(withText(row, "SUV"));
        assertNotNull(withText(row, "自动"));
        assertNotNull(withText(row, "12万以上"));   // the price it sent, which the 12.45万 RAV4 meets
        assertNotNull(withText(row, "2020款 RAV4荣放"));
        assertNull(withText(row, "途观L"));
        assertNotNull(withText(row, "查看车源"));

        View cancel = notes.findViewById(R.id.tv_cancel);   // the shown row's
        assertTrue(cancel.getHeight() >= dp(40));
        touch(cancel);
        await(() -> topWindow().findViewById(R.id.dialog_cancel) != null);   // the popup's own window
        tap(topWindow().findViewById(R.id.dialog_cancel));   // "取消订阅"
        // the list empties while it reloads; the empty page shows once the server's answer is in
        await(() -> row(notes) == null && withText(decor(list), "还没有订阅车源") != null);
        assertNotNull(withText(decor(list), "还没有订阅车源"));
    }

    @Test
    public void editedSubscriptionListsAllItsCarsOnItsCarsPage() throws Exception {
        logIn("13900000121");
        SubscribeModel manualSuvs = new SubscribeModel();   // what the form sends for manual SUVs in Beijing
        manualSuvs.setCityId(201);
        manualSuvs.setCityName("北京");
        manualSuvs.setBody(8);
        manualSuvs.setGearboxId(1);
        ApiClient.create(TaoService.class).addSubscribe(manualSuvs).blockingFirst();
        Activity list = start(new Intent(RuntimeEnvironment.getApplication(), SubscribeCarListActivity.class));
        ListView notes = decor(list).findViewById(R.id.xlv_subscribe_list);
        await(() -> row(notes) != null);

        // edit: any gearbox
        tap(row(notes).findViewById(R.id.tv_edit));
        ShadowActivity.IntentForResult edit = Shadows.shadowOf(list).getNextStartedActivityForResult();
        Activity form = start(edit.intent);
        ViewGroup gearboxes = decor(form).findViewById(R.id.subscribe_car_gear_box_recycler);
        await(() -> ((LabelAdapter) ((RecyclerView) gearboxes).getAdapter()).getData().get(0).isSelect);   // the saved 手动
        tap(item(gearboxes, "手动"));
        tap(decor(form).findViewById(R.id.subscribe_car_subscribe_tv));
        await(form::isFinishing);
        Shadows.shadowOf(list).receiveResult(edit.intent, Activity.RESULT_OK, null);

        // the row shows two of its cars; its cars page all three SUVs listed in Beijing
        await(() -> withText(row(notes), "宝马X3") != null);
        // the shown row draws both, one under the other
        frame(notes, 0);
        ViewGroup shownCars = notes.findViewById(R.id.lll_subscribe);
        assertEquals(2, shownCars.getChildCount());
        assertTrue(shownCars.getChildAt(1).getTop() >= shownCars.getChildAt(0).getBottom());
        tap(row(notes).findViewById(R.id.tv_subscribe));   // 查看车源
        Activity cars = start(Shadows.shadowOf(list).getNextStartedActivity());
        ListView shown = decor(cars).findViewById(R.id.xlv_subscribe_details);
        await(() -> names(shown).size() == 3);
        assertEquals("[2020款 RAV4荣放 1.5L 自动舒适版, 2020款 宝马X3 DM-i 尊贵型, 2021款 宋PLUS DM-i 尊贵型]", names(shown).toString());
        // the rows' prices carry their 万; no 首付: 北京朝阳店 arranges no loans (their details read 全款购车)
        await(() -> texts(shown).contains("万"));
        assertTrue(texts(shown), texts(shown).matches("(?s).*[0-9.]+\\n万\\n.*") && !texts(shown).contains("首付"));
    }

    @Test
    public void brandsClearedInThePickerNoLongerFilterTheSubscription() throws Exception {
        logIn("13900000221");
        SubscribeModel toyotaSuvs = new SubscribeModel();   // SUVs of 丰田 in Beijing: only the RAV4
        toyotaSuvs.setCityId(201);
        toyotaSuvs.setCityName("北京");
        toyotaSuvs.setBody(8);
        MasterBrandDataItem toyota = new MasterBrandDataItem();
        toyota.masterBrandId = "2";
        toyota.masterBrandName = "丰田";
        toyotaSuvs.setMasterBrands(Collections.singletonList(toyota));
        toyotaSuvs.setMasterBrandIds(Collections.singletonList("2"));
        ApiClient.create(TaoService.class).addSubscribe(toyotaSuvs).blockingFirst();
        Activity list = start(new Intent(RuntimeEnvironment.getApplication(), SubscribeCarListActivity.class));
        ListView notes = decor(list).findViewById(R.id.xlv_subscribe_list);
        await(() -> row(notes) != null);

        tap(row(notes).findViewById(R.id.tv_edit));
        ShadowActivity.IntentForResult edit = Shadows.shadowOf(list).getNextStartedActivityForResult();
        Activity form = start(edit.intent);
        await(() -> text(form, R.id.subscribe_car_select_brand).contains("丰田"));
        Message none = Message.obtain();   // what the brand picker (brand_type 200005) hands back with every brand cleared
        none.what = 200005;
        none.obj = new ArrayList<MasterBrandDataItem>();
        EventBus.getDefault().post(none);
        idle();
        assertEquals("不限品牌", text(form, R.id.subscribe_car_select_brand));
        tap(decor(form).findViewById(R.id.subscribe_car_subscribe_tv));
        await(form::isFinishing);
        Shadows.shadowOf(list).receiveResult(edit.intent, Activity.RESULT_OK, null);
        await(() -> withText(row(notes), "宝马X3") != null);   // any brand's SUVs
    }

    private static int dp(int n) {
        return Math.round(n * app().getResources().getDisplayMetrics().density);
    }

    private static List<String> names(ListView list) {
        List<String> out = new ArrayList<>();
        ListAdapter a = list.getAdapter();
        for (int i = 0; a != null && i < a.getCount(); i++) {
            if (a.getItem(i) instanceof CarListModel) {
                out.add(((CarListModel) a.getItem(i)).getCarName());
            }
        }
        return out;
    }

    /** The row the list shows for its (first) subscription, or null while it has none. */
    private static View row(ListView list) {
        ListAdapter a = list.getAdapter();
        for (int i = 0; a != null && i < a.getCount(); i++) {
            if (a.getItem(i) instanceof SubscribeNotesModel.Data) {
                return a.getView(i, null, list);
            }
        }
        return null;
    }

    /** The item of a label list that shows the text. */
    private static View item(ViewGroup recycler, String text) {
        idle();
        for (int i = 0; i < recycler.getChildCount(); i++) {
            if (withText(recycler.getChildAt(i), text) != null) {
                return recycler.getChildAt(i);
            }
        }
        throw new AssertionError("no " + text + " in " + recycler);
    }
}
