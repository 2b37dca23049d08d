package com.lorvalix.app.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;

import com.cyderix.mvvm.base.ContainerActivity;
import com.lorvalix.app.R;
import com.lorvalix.app.net.service.TaoService;
import com.lorvalix.app.ui.buy.detail.CarDetailContainerActivity;
import com.lorvalix.app.ui.mine.order.detail.MyOrderDetailFragment;
import com.lorvalix.app.ui.mine.order.success.PaySuccessFragment;
import com.lorvalix.app.webview.CommonWebViewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.InputStream;
import java.net.URL;

import network.ApiClient;

/** The detail's 查看费用 opens the buy plan for the car, which shows the deposit and the instalment
 *  plan the server computes for it; a deposit paid, agreeing to the 车辆订购协议, leads to the pay result. */
public class BuyPlanTest extends DetailHost {

    @Test
    public void buyButtonOpensThePlanWithItsDeposit() throws Exception {
        CarDetailContainerActivity detail = openCar("1001", "12");
        Thread.sleep(600); // the bar drops a click within 500 ms of the last one
        detail.findViewById(R.id.bottom_buy_btn).performClick();
        ContainerActivity plan = startNext(detail);

        await(() -> !text(plan, R.id.buy_plan_bottom_deposit).isEmpty());
        // full payment is the first tab: its intention money, "元" stripped
        assertEquals("意向金", text(plan, R.id.buy_plan_money_label));
        assertEquals("2000", text(plan, R.id.buy_plan_bottom_deposit));
        // the plan's rows: the pick-up store, then the price rows of the payment tab touched
        String shown = texts(decor(plan));
        assertTrue(shown, shown.contains("上海浦东店") && shown.contains("首付\n17490元"));
        // the ways to the car (its store's visit first) and the refund rules under them
        assertTrue(shown, shown.contains("到店看车\n上海浦东店 上海市浦东新区示例路2号") && shown.contains("定金可退\n30天包退"));
        // 提车城市, under the block's title: other cities' stores hand the car over, so it opens the city picker; the
        // store opens its map at its place
        assertTrue(shown, shown.contains("车辆位于上海，可在4个城市的门店提车"));
        assertEquals(com.lorvalix.app.ui.city.CitySelectFragment.class.getName(), opens(plan.findViewById(R.id.buy_plan_city)).getStringExtra("fragment"));
        android.content.Intent map = opens(plan.findViewById(R.id.address_item_info_bg));
        assertEquals("121.54,31.22", ((com.lorvalix.app.bean.AppointStoreResult) map.getBundleExtra("bundle").getSerializable("result")).getStoreMapInfo());
        // the instalment tag and its line: 5.83万, 30% down is 1.75万, the rest 1134 a month over 36 months
        assertInstalment(plan, "1.75", "1134");
        assertEquals("分期方案：低首付方案、低利率方案，以金融机构审批为准", text(plan, R.id.tv_tip));   // the 分期 tab's tip
        assertPrices(plan, "58,300", "15,490");
        // 总价 opens 费用说明: each price row, told
        touchTab(plan, R.id.tv_all_price);
        await(() -> withText(topWindow(), "费用说明") != null);
        assertTrue(texts(topWindow()), texts(topWindow()).contains("定金 2000元\n线上支付，到店时抵扣车款，交车前可退"));
        touch(topWindow().findViewById(R.id.dialog_close));
        // what is paid online and at the store reads in 元, as the 总价 above it
        assertTrue(texts(decor(plan)), texts(decor(plan)).contains("线上支付\n2000\n元\n到店支付\n15,490\n元\n"));
        touchTab(plan, R.id.buy_way_all_money_tab);
        // paid in full the rows are the price and the deposit: what is left is 到店支付 alone
        await(() -> texts(plan.findViewById(R.id.buy_plan_price_list)).equals("车价\n58300元\n定金\n2000元\n"));
        assertPrices(plan, "58,300", "56,300");
        touchTab(plan, R.id.buy_way_fenqi_tab);
        assertPrices(plan, "58,300", "15,490");
    }

    /** Paying the deposit of car 1005 (logged in; a sedan, so the SUV deal ranking stays as the seed ranks it) from
     *  上海, a buy city other than the car's: the plan asks to confirm its pick-up city first; back from the stand-in's
     *  pay page, the order answers paid (3102) and the pay result page opens in place of the plan,
     *  titled 支付成功 with the pick-up store; its 查看订单 opens the order. */
    @Test
    public void payingTheDepositOpensThePayResult() throws Exception {
        home();   // the app's start: its config holds the 车辆订购协议's address
        logIn("13900001401");
        com.lorvalix.app.CyderixApplicationLike.getCyderixInstance().setBuyCarCityMap("", 0, "上海", 2401, "", 0);
        CarDetailContainerActivity detail = openCar("1005", "11");
        // 北京朝阳店 arranges no loans: the 全程服务's 下定 step names the deposit alone, no 首付
        assertNotNull(scrolledTo(detail, () -> withText(detail.findViewById(R.id.buy_flow_list), "定金2000元")));
        touch(detail.findViewById(R.id.bottom_buy_btn));
        ActivityController<ContainerActivity> planPage = Robolectric.buildActivity(ContainerActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup();
        ContainerActivity plan = planPage.get();
        await(() -> !text(plan, R.id.buy_plan_bottom_deposit).isEmpty());
        // 北京朝阳店 arranges no loans (its cars have no 分期购车): the plan is paid in full, no 分期 tab beside it
        assertFalse(plan.findViewById(R.id.buy_way_fenqi_tab).isShown());
        assertPrices(plan, "99,200", "97,200");   // the total, and what is paid at the store: the price less the deposit
        // 询底价 opens the lead form: its line under the title, 获取验证码 and 提交 read on their own fills
        touch(plan.findViewById(R.id.buy_plan_price_appoint_btn));
        await(() -> topWindow().findViewById(R.id.tv_sub_title) != null);
        assertReads(topWindow().findViewById(R.id.tv_sub_title));
        TextView code = topWindow().findViewById(R.id.clue_code_btn);
        assertReads(code);
        assertReads(withText((View) code.getParent(), "提交"));
        touch(topWindow().findViewById(R.id.dialog_close));
        // 到店看车 books a visit to the car's store: its name and address in the booking dialog
        View visit = withText(decor(plan), "到店看车");
        visit.requestRectangleOnScreen(new android.graphics.Rect(0, 0, visit.getWidth(), visit.getHeight()), true);
        touch(visit);
        await(() -> topWindow().findViewById(R.id.appoint_store_tip) != null);
        assertEquals("北京朝阳店 北京市朝阳区示例路1号", text(topWindow(), R.id.appoint_store_tip) + " " + text(topWindow(), R.id.appoint_store_address));
        touch(topWindow().findViewById(R.id.dialog_close));

        touch(plan.findViewById(R.id.buy_plan_pay_btn));
        // the car is in 北京: its pick-up city and store, to confirm (更换城市 beside it)
        await(() -> withText(topWindow(), "您选择的提车城市为【北京】") != null);
        assertTrue(texts(topWindow()), texts(topWindow()).contains("确认后将由【北京朝阳店】为您提供线下交付服务\n更换城市\n"));
        touch(topWindow().findViewById(R.id.dialog_confirm));
        await(() -> withText(topWindow(), "您已阅读并同意") != null);   // the popup's own window
        // its 《车辆订购协议》 opens the agreement (its link clicked as a finger's lift on it does: the host lays text out
        // without glyph widths, so no point of the line falls on the link)
        TextView consent = withText(topWindow(), "您已阅读并同意");
        ((android.text.Spanned) consent.getText()).getSpans(0, consent.length(), android.text.style.ClickableSpan.class)[0].onClick(consent);
        String agreement = read(shadowOf(plan).getNextStartedActivity().getStringExtra(CommonWebViewActivity.WEB_URL));
        assertTrue(agreement, agreement.contains("<h1>车辆订购协议</h1>"));
        touch(withText(topWindow(), "确认"));
        await(() -> shadowOf(plan).peekNextStartedActivity() != null);
        String payUrl = shadowOf(plan).getNextStartedActivity().getStringExtra(CommonWebViewActivity.WEB_URL);
        try (InputStream page = new URL(payUrl).openStream()) {   // the stand-in's pay page pays as the web view loads it
            page.readAllBytes();
        }
        planPage.pause().stop().restart().resume();   // back on the plan

        await(() -> shadowOf(plan).peekNextStartedActivity() != null);
        ContainerActivity paid = start(shadowOf(plan).getNextStartedActivity());
        assertTrue(paid.getSupportFragmentManager().getFragments().get(0) instanceof PaySuccessFragment);
        assertTrue(plan.isFinishing());
        // the result page: its title and the pick-up store the plan was computed for (1005's store 11)
        String shown = texts(decor(paid));
        assertTrue(shown, shown.contains("支付成功") && shown.contains("北京朝阳店\n") && shown.contains("北京市朝阳区示例路1号"));
        touch(paid.findViewById(R.id.pay_deposit_success_go_order));
        ContainerActivity order = startNext(paid);
        assertTrue(order.getSupportFragmentManager().getFragments().get(0) instanceof MyOrderDetailFragment);
        await(() -> texts(decor(order)).contains("2022款 卡罗拉 2.0T 豪华版"));   // the paid order of car 1005
    }

    /** Car 1008 (12.45万) reaches the seed's 膨胀券 (满10万): the plan offers it, checked, as what is paid (99 for 1000 off
     *  the price), its row reading its name, how long it holds and its amount, its 使用规则 opening its rules; paying it
     *  buys the coupon, which is then the user's, as the pay result page says. */
    @Test
    public void planOffersTheExpandCouponAndPayingBuysIt() throws Exception {
        logIn("13900001402");
        CarDetailContainerActivity detail = openCar("1008", "11");
        touch(detail.findViewById(R.id.bottom_buy_btn));
        ActivityController<ContainerActivity> planPage = Robolectric.buildActivity(ContainerActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup();
        ContainerActivity plan = planPage.get();
        await(() -> !text(plan, R.id.buy_plan_bottom_deposit).isEmpty());
        assertEquals("膨胀券", text(plan, R.id.buy_plan_money_label));
        assertEquals("99", text(plan, R.id.buy_plan_bottom_deposit));
        assertPrices(plan, "123,500", "121,500");   // 1000 off the total and what is paid at the store (paid in full: no loans at 北京朝阳店)
        View coupon = (View) withText(decor(plan), "-1000元").getParent();
        assertEquals("购车立减券", ((TextView) coupon.findViewById(R.id.tv_man_price_title)).getText().toString());
        assertEquals("领取后60天内有效 | ", ((TextView) coupon.findViewById(R.id.tv_man_price_time)).getText().toString());
        View rule = coupon.findViewById(R.id.tv_click_coupon_policy);
        rule.requestRectangleOnScreen(new android.graphics.Rect(0, 0, rule.getWidth(), rule.getHeight()), true);
        touch(rule);
        String rules = read(shadowOf(plan).getNextStartedActivity().getStringExtra(CommonWebViewActivity.WEB_URL));
        assertTrue(rules, rules.contains("购车立减券使用规则") && rules.contains("车价满100000元可用"));
        // the rows: the price, the coupon off it and the deposit; what is left is 到店支付 alone, ticked or not
        String rows = texts(plan.findViewById(R.id.buy_plan_price_list));
        assertTrue(rows, rows.startsWith("车价\n124500元\n购车立减券\n-1000元\n") && rows.endsWith("定金\n2000元\n"));
        for (String[] prices : new String[][]{{"124,500", "122,500"}, {"123,500", "121,500"}}) {   // unticked, ticked again
            View tick = ((View) withText(decor(plan), "-1000元").getParent()).findViewById(R.id.layout_man_price);
            tick.requestRectangleOnScreen(new android.graphics.Rect(0, 0, tick.getWidth(), tick.getHeight()), true);
            touch(tick);
            assertPrices(plan, prices[0], prices[1]);
        }
        touch(plan.findViewById(R.id.buy_plan_pay_btn));
        await(() -> shadowOf(plan).peekNextStartedActivity() != null);
        read(shadowOf(plan).getNextStartedActivity().getStringExtra(CommonWebViewActivity.WEB_URL));   // paid as the web view loads it
        assertEquals("购车立减券", ApiClient.create(TaoService.class).getCouponList(new java.util.HashMap<>()).blockingFirst()
                .getData().getList().get(0).getCouponsName());
        planPage.pause().stop().restart().resume();   // back on the plan: the order answers paid, the result page opens
        await(() -> shadowOf(plan).peekNextStartedActivity() != null);
        String result = read(shadowOf(plan).getNextStartedActivity().getStringExtra("url"));
        assertTrue(result, result.contains("支付成功") && result.contains("购车立减券已放入您的券包"));
    }

    /** The text's colour stands out from its background (a shape or a placeholder picture) over the white form. */
    private static void assertReads(TextView t) {
        Drawable bg = t.getBackground();
        int fill = bg instanceof GradientDrawable ? ((GradientDrawable) bg).getColor().getDefaultColor()
                : ((BitmapDrawable) bg).getBitmap().getPixel(0, 0);
        double contrast = ColorUtils.calculateContrast(t.getCurrentTextColor(), ColorUtils.compositeColors(fill, Color.WHITE));
        assertTrue(t.getText() + ": " + contrast, contrast >= 3);
    }

    /** The plan's 总价 and 到店支付, as the page draws them. */
    private static void assertPrices(ContainerActivity plan, String total, String atStore) {
        assertEquals(total, text(plan, R.id.tv_all_price_des));
        assertEquals(atStore, text(plan, R.id.tv_price_end));
    }

    private static void touchTab(ContainerActivity plan, int tab) throws InterruptedException {
        android.view.View v = plan.findViewById(tab);
        v.requestRectangleOnScreen(new android.graphics.Rect(0, 0, v.getWidth(), v.getHeight()), true);
        touch(v);
    }

    /** The instalment tab's first tag reads the down payment share, its line the down payment (万), the monthly
     *  payment and the months. */
    private static void assertInstalment(ContainerActivity plan, String down, String monthly) {
        assertEquals("首付 30%", text(plan, R.id.tv_finan));
        TextView tag = plan.findViewById(R.id.tv_finan);   // its words centred on the tag, the tag in from the block's edge
        assertTrue(box(tag).toString(), tag.getLayout().getLineLeft(0) > 0 && box(tag).left > box(plan.findViewById(R.id.v_bg_way)).left);
        assertEquals(down, text(plan, R.id.tv_first_pay));
        assertTrue(plan.findViewById(R.id.tv_wan).isShown());
        assertEquals(monthly, text(plan, R.id.tv_month_pay));
        assertEquals(" * 36期", text(plan, R.id.tv_num));
    }
}
