package com.lorvalix.app.sell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvalix.app.HostTest;
import com.lorvalix.app.R;
import com.lorvalix.app.ui.sell.SellCarActivity;
import com.lorvalix.app.ui.valuate.ValuateCarActivity;

import java.util.Calendar;

import app.prefs.PrefsStore;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** The sell and valuation forms fill in from the pickers (the car, its plate date and
 *  mileage, the city and district picked on the city page) as far as their phone dialog.
 *  (The phone then goes through CipherUtils, whose hidden key is left blank: see the README; the full
 *  flows wait in src/test/pending.) */
public class SellFormTest extends HostTest {
    private ActivityController<? extends FragmentActivity> shown;

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static int fill(View cell) {
        return ((GradientDrawable) cell.getBackground()).getColor().getDefaultColor();
    }

    /** The picked car's picture, once loaded, takes a fixed part of the form, and its names sit right of it inside
     *  the screen. */
    private static void pictureBesideNames(FragmentActivity page) throws InterruptedException {
        ImageView pic = page.findViewById(R.id.iv_serial_pic);
        await(() -> pic.getDrawable() != null);
        frame(pic, 0);
        View name = page.findViewById(R.id.tv_serial_name);
        int[] p = new int[2], n = new int[2];
        pic.getLocationInWindow(p);
        name.getLocationInWindow(n);
        int screen = decor(page).getWidth();
        assertTrue(pic.getWidth() + "x" + pic.getHeight() + " name at " + n[0], pic.getWidth() < screen / 3
                && n[0] >= p[0] + pic.getWidth() && n[0] + name.getWidth() <= screen);
    }

    @After
    public void leave() {
        if (shown != null) {
            shown.pause().stop().destroy();   // (its form stops listening for picked models)
        }
    }

    @Test
    public void valuationFormTakesThePickedCarDefaultsItsAgeAndMileageAndAsksForThePhone() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SellScreens.keepCities("1");   // the city page lists the kept cities and their districts
        shown = Robolectric.buildActivity(ValuateCarActivity.class, new Intent(app, ValuateCarActivity.class)).setup();
        FragmentActivity page = shown.get();
        Fragment form = page.getSupportFragmentManager().getFragments().get(0);
        SellScreens.pickModel(200003, "101", "朗逸", "1011", "2019款 朗逸 1.5L 自动舒适版", "2019");
        // plate date from the model year; mileage from the car's age (over six years: 8万)
        assertEquals("朗逸", text(page, R.id.tv_serial_name));
        assertEquals("2019年1月", text(page, R.id.tv_last_time));
        assertEquals("8万公里", text(page, R.id.tv_kilometer));
        pictureBesideNames(page);
        // the date and mileage rows say what they hold
        String shown = texts(decor(page));
        assertTrue(shown, shown.contains("首次上牌\n2019年1月\n") && shown.contains("行驶里程\n8万公里\n"));

        SellScreens.confirmPicker(form, -1);   // plate date as offered
        SellScreens.confirmPicker(form, -1);   // mileage as offered
        View cities = SellScreens.pickCity(page, "上海", "徐汇区").findViewById(R.id.framelayout_content);
        assertEquals("上海 徐汇区", text(page, R.id.tv_location_city));
        TextView row = withText(cities, "徐汇区");   // the district's row (as the city's) a finger's height, its words in from the edge
        assertTrue(row.getHeight() >= 44 * page.getResources().getDisplayMetrics().density && box(row).left + row.getTotalPaddingLeft() > 0);
        assertNotNull("the phone dialog", topWindow().findViewById(R.id.btn_commit));
    }

    /** The plate way in: the plate keyboard types 京A12345 key by key, and the server's models of the car it names are
     *  offered; the one picked fills the form. */
    @Test
    public void valuationFormTakesTheCarOfATypedPlate() throws Exception {
        shown = Robolectric.buildActivity(ValuateCarActivity.class, new Intent(RuntimeEnvironment.getApplication(), ValuateCarActivity.class)).setup();
        FragmentActivity page = shown.get();
        touch(withText(decor(page), "添加车牌"));
        View keyboard = topWindow().findViewById(R.id.rv_keyboard);
        // its keys read: grey words on a light key
        TextView province = withText(keyboard, "京");
        assertTrue(ColorUtils.calculateContrast(province.getCurrentTextColor(),
                ((GradientDrawable) province.getBackground()).getColor().getDefaultColor()) >= 3);
        // the plate's cells: the one being typed (the province first) stands out in its own light fill
        android.view.ViewGroup cells = topWindow().findViewById(R.id.rv_input);
        assertTrue(fill(cells.getChildAt(0)) != fill(cells.getChildAt(1)));
        for (String key : new String[]{"京", "A", "1", "2", "3", "4", "5"}) {   // a province, then the letter and digits
            touch(withText(keyboard, key));
        }
        TextView typed = withText(cells, "A");   // and the typed words read on theirs
        assertTrue(ColorUtils.calculateContrast(typed.getCurrentTextColor(), fill(typed)) >= 2.5);
        touch(topWindow().findViewById(R.id.tv_confirm));
        await(() -> topWindow().findViewById(R.id.tv_car_name) != null);
        assertEquals("朗逸", text(topWindow(), R.id.tv_carSerial));
        touch(withText(topWindow(), "2017款 朗逸 1.5L 自动舒适版"));
        assertEquals("京A·12345", text(page, R.id.tv_plate_content));
        assertEquals("朗逸", text(page, R.id.tv_serial_name));
        assertEquals("2017款 朗逸 1.5L 自动舒适版", text(page, R.id.tv_car_model_name));
    }

    /** A plate with a hole in it (its sixth cell emptied, the 新能源 cell after it filled) is refused, as a plate too
     *  short is: the keyboard stays up and the form keeps the plate it had. */
    @Test
    public void plateKeyboardRefusesAPlateWithAnEmptyCell() throws Exception {
        shown = Robolectric.buildActivity(ValuateCarActivity.class, new Intent(RuntimeEnvironment.getApplication(), ValuateCarActivity.class)).setup();
        FragmentActivity page = shown.get();
        String plate = text(page, R.id.tv_plate_content);
        View add = page.findViewById(R.id.tv_car_t);
        touch(add.isShown() ? add : page.findViewById(R.id.ll_car_plate));   // 添加车牌, or the plate a test before left
        View keyboard = topWindow().findViewById(R.id.rv_keyboard);
        for (String key : new String[]{"京", "A", "1", "2", "3", "4", "5", "6"}) {   // all seven cells
            touch(withText(keyboard, key));
        }
        touch(((ViewGroup) topWindow().findViewById(R.id.rv_input)).getChildAt(7));   // the sixth cell (after the dot)
        ViewGroup keys = (ViewGroup) keyboard;
        touch(keys.getChildAt(keys.indexOfChild(withText(keys, "完成")) - 1));   // 删除 (its icon), beside 完成
        touch(topWindow().findViewById(R.id.tv_confirm));
        assertEquals("请输入正确的车牌号", ShadowToast.getTextOfLatestToast());
        assertNotNull(topWindow().findViewById(R.id.rv_keyboard));
        assertEquals(plate, text(page, R.id.tv_plate_content));
    }

    /** 5 s on the sell page, 分享 fades for the WeChat picture in its place; a touch there fetches the page's share
     *  (no car) and opens the share sheet. */
    @Test
    public void sellPageShareShowsTheWeChatPictureInItsPlaceAndShares() throws Exception {
        keepEntrance();
        shown = Robolectric.buildActivity(SellCarActivity.class, new Intent(RuntimeEnvironment.getApplication(), SellCarActivity.class)).setup();
        SellCarActivity page = (SellCarActivity) shown.get();
        later(6500);
        android.graphics.Rect share = box(page.getCVShare()), wechat = box(page.getShareWechat());
        assertTrue(wechat + " in " + share, !wechat.isEmpty() && share.contains(wechat) && page.getShareWechat().getAlpha() == 1f);
        assertTrue(page.getToastView().isShown() && "推荐好友卖车，成交可得100元奖励".contentEquals(page.getToastView().getText()));   // its bubble
        assertTrue(ColorUtils.calculateContrast(page.getToastView().getCurrentTextColor(), fill(page.getToastView())) >= 4.5);
        touch(page.getCVShare());
        await(() -> withText(topWindow(), "微信好友") != null);
    }

    /** The valuation page's 分享 (its WeChat picture faded in over it) fetches the page's share (no car) and opens the
     *  share sheet. */
    @Test
    public void valuationPageShareShares() throws Exception {
        keepEntrance();
        shown = Robolectric.buildActivity(ValuateCarActivity.class, new Intent(RuntimeEnvironment.getApplication(), ValuateCarActivity.class)).setup();
        FragmentActivity page = shown.get();
        later(6500);
        TextView bubble = page.findViewById(R.id.tv_share_toast);   // the bubble by the WeChat picture
        assertTrue(bubble.isShown() && "推荐好友卖车，成交可得100元奖励".contentEquals(bubble.getText()));
        assertTrue(ColorUtils.calculateContrast(bubble.getCurrentTextColor(), fill(bubble)) >= 4.5);
        await(() -> page.findViewById(R.id.fl_replacement_subsidy).isShown());   // the trade-in subsidy section
        touch(page.findViewById(R.id.iv_share));
        await(() -> withText(topWindow(), "微信好友") != null);
    }

    /** A seller with a sell request in 上海: the tab shows that city's appraiser, in its dialog and its float. */
    @Test
    public void sellTabShowsTheAppraiserOfTheCarsCity() throws Exception {
        logIn("13900000032");
        java.util.Map<String, String> car = new java.util.HashMap<>();
        car.put("serialId", "101");
        car.put("cid", "2401");
        network.ApiClient.create(com.lorvalix.app.net.service.TaoService.class).sellCar(car).blockingFirst();
        shown = Robolectric.buildActivity(SellCarActivity.class, new Intent(RuntimeEnvironment.getApplication(), SellCarActivity.class)).setup();
        await(() -> withText(topWindow(), "李明") != null);
        String card = texts(topWindow());
        assertTrue(card, card.matches("(?s).*已检测\\d+台.*") && card.contains("新能源车评估") && card.contains("宝马\n比亚迪"));
        android.view.ViewGroup labels = topWindow().findViewById(R.id.label_container);   // its labels side by side
        android.graphics.Rect first = box(labels.getChildAt(0)), last = box(labels.getChildAt(labels.getChildCount() - 1));
        assertTrue(first + " " + last, first.right <= last.left && last.width() > 0 && last.right <= box(labels).right);
        touch(topWindow().findViewById(R.id.iv_close));
        View checker = shown.get().findViewById(R.id.fl_checker);   // a bar at the foot, as tall as its avatar's row
        assertTrue(checker.isShown() && texts(checker).contains("擅长宝马 比亚迪"));
        assertTrue(box(checker).toString(), checker.getHeight() < 2 * checker.findViewById(R.id.iv_person).getHeight());
        // the float's 加微信 asks for the appraiser's WeChat address and hands it to WeChat
        android.content.pm.PackageInfo weChat = new android.content.pm.PackageInfo();
        weChat.packageName = "com.tencent.mm";
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
        touch(shown.get().findViewById(R.id.v_click_cover));
        await(() -> Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertTrue(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString().endsWith("/kf?saleId=9002"));
    }

    /** A signed-in user with a car on file and no sell request is asked whether it is sold; 还未卖 opens 高价卖车. */
    @Test
    public void sellTabAsksTheOwnerOfACarOnFileWhetherItSold() throws Exception {
        logIn("13900000232");
        java.util.Map<String, Object> mine = new java.util.HashMap<>();
        mine.put("serialId", "101");
        mine.put("carId", "1001");
        mine.put("areaCityId", "201");
        app.data.TaoRemoteDataSource.getInstance().uploadMyCarInfo(mine).blockingFirst();
        shown = Robolectric.buildActivity(SellCarActivity.class, new Intent(RuntimeEnvironment.getApplication(), SellCarActivity.class)).setup();
        await(() -> withText(topWindow(), "还未卖，目前比价中") != null);
        assertNotNull(((View) topWindow().findViewById(R.id.rvList).getParent()).getBackground());   // on the popup's panel
        touch(withText(topWindow(), "还未卖，目前比价中"));
        await(() -> withText(topWindow(), "高价卖车") != null);
    }

    @Test
    public void sellFormTakesThePickedCarDefaultsItsAgeAndMileageAndAsksForThePhone() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PrefsStore.saveConfigString("clue_phone", "13800001111");   // a phone left on an earlier lead (else it asks to log in)
        SellScreens.keepCities("2");
        shown = Robolectric.buildActivity(SellCarActivity.class, new Intent(app, SellCarActivity.class)).setup();
        FragmentActivity page = shown.get();
        await(() -> withText(decor(page), "咨询卖车") != null);   // the market card's counts carry their words
        // and so do its series' average prices
        RecyclerView market = page.findViewById(R.id.ll_sell_car_market_list);
        await(() -> texts(market).contains("二手车均价"));
        assertTrue(texts(market), texts(market).matches("(?s).*二手车均价\\n[0-9.]+\\n万\\n.*"));
        await(() -> ((ImageView) market.getChildAt(0).findViewById(R.id.image_car_rank)).getDrawable() != null);   // its rank badge
        // its back stands at the top start and its share at the top end, over the form (which hides its own title
        // and share card here); the share's toast waits for its words
        android.graphics.Rect back = box(page.findViewById(R.id.iv_back)), share = box(((SellCarActivity) page).getCVShare());
        assertTrue(back + " " + share, back.left == 0 && share.right == decor(page).getWidth() && share.top == back.top
                && back.bottom <= box(page.findViewById(R.id.tv_brand_title)).top);
        assertFalse(((SellCarActivity) page).getToastView().isShown());
        Fragment form = page.getSupportFragmentManager().getFragments().get(0);
        ShadowActivity shadow = Shadows.shadowOf(page);
        while (shadow.getNextStartedActivity() != null) {
            // (pages started before; the host records every start)
        }
        // the tab's picture sections with their buttons: 预约上门检测 starts the sell flow (no model yet: the model picker opens)
        for (int id : new int[]{R.id.fl_c1_sell_guide, R.id.fl_c1_sell_security, R.id.fl_c1_sell_faq}) {
            assertEquals(View.VISIBLE, page.findViewById(id).getVisibility());
        }
        java.util.ArrayList<View> inspect = new java.util.ArrayList<>();
        await(() -> {
            decor(page).findViewsWithText(inspect, "预约上门检测", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
            return !inspect.isEmpty() && inspect.get(0).getHeight() > 0;
        });
        inspect.get(0).requestRectangleOnScreen(new android.graphics.Rect(0, 0, inspect.get(0).getWidth(), inspect.get(0).getHeight()), true);
        touch(inspect.get(0));
        assertEquals("com.lorvalix.app.ui.brand.BrandFragment", shadow.getNextStartedActivity().getStringExtra("fragment"));
        decor(page).findViewById(R.id.sell_car_sell_btn).performClick();   // no model yet: the model picker opens
        assertEquals("com.lorvalix.app.ui.brand.BrandFragment", shadow.getNextStartedActivity().getStringExtra("fragment"));
        String year = String.valueOf(Calendar.getInstance().get(Calendar.YEAR) - 4);
        SellScreens.pickModel(200001, "101", "朗逸", "1012", year + "款 朗逸 1.5L 自动舒适版", year);
        // plate date from the model year; mileage from the car's age (four to five years: 5万)
        assertEquals("朗逸", text(page, R.id.tv_serial_name));
        assertEquals(year + "年1月", text(page, R.id.sell_car_time_txt));
        assertEquals("5万公里", text(page, R.id.sell_car_mile_txt));
        pictureBesideNames(page);

        SellScreens.confirmPicker(form, -1);   // plate date as offered
        SellScreens.confirmPicker(form, -1);   // mileage as offered
        SellScreens.pickCity(page, "北京", "朝阳区");
        assertEquals("北京 朝阳区", text(page, R.id.sell_car_region_txt));
        SellScreens.confirmPicker(form, 1);    // no fire, water or major accident
        assertNotNull("the phone dialog", topWindow().findViewById(R.id.btn_commit));
    }
}
