package com.lorvalix.app.buy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvalix.app.CyderixApplicationLike;
import com.lorvalix.app.HostTest;
import com.lorvalix.app.R;
import com.lorvalix.app.ui.buy.BuyCarActivity;
import com.lorvalix.app.ui.buy.model.BuyCarCommonParamsModel;
import com.lorvalix.app.ui.buy.screen.ScreenActivity;

import app.util3.FooterPrintUtil;
import app.util3.UrlRouter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/** The advanced filter counts the server's cars for its conditions; none left dims confirm;
 *  with cars left, a tap on confirm hands the conditions back, and the buy list keeps them through a sort. */
public class ScreenFilterTest extends HostTest {

    @Test
    public void priceBeyondEveryCarLeavesNoneToConfirm() throws Exception {
        BuyCarCommonParamsModel conditions = new BuyCarCommonParamsModel();
        conditions.setLpPrice(100);
        conditions.setHpPrice(200);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScreenActivity.class)
                .putExtra("keyword", "").putExtra("key_from", "buy_car_activity").putExtra("screen_condition", conditions);
        ScreenActivity screen = start(intent);
        View root = screen.getWindow().getDecorView();
        TextView confirm = BuyScreens.waitFor(() -> withText(root, "暂无符合条件车款"));
        assertNotNull(BuyScreens.texts(root), confirm);
        assertFalse(confirm.isClickable());
        assertNotNull(withText(root, "100-200万"));
        // the age slider runs to the 8 years its page reads (older is 不限): a finger takes its left thumb to 7
        View ages = root.findViewById(R.id.screen_car_year_range);
        ages.requestRectangleOnScreen(new android.graphics.Rect(0, 0, ages.getWidth(), ages.getHeight()), true);
        assertEquals("7年以上", com.lorvalix.app.mine.MineScreens.slideLeftThumb(ages, 7 / 8f));
    }

    @Test
    @Config(qualifiers = "h2000dp")   // the fuel labels sit far down the filter page
    public void confirmHandsTheConditionsBack() throws Exception {
        BuyCarCommonParamsModel conditions = new BuyCarCommonParamsModel();
        conditions.setLpPrice(5);
        conditions.setHpPrice(15);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScreenActivity.class)
                .putExtra("keyword", "").putExtra("key_from", "buy_car_activity").putExtra("screen_condition", conditions);
        ScreenActivity screen = start(intent);
        TextView confirm = BuyScreens.waitFor(() -> withText(decor(screen), "确定"));
        // the left tab 纯电续航 (a finger's height) brings its group up, its ranges shown
        TextView rangeTab = withText(decor(screen).findViewById(R.id.v_tab_layout), "纯电续航");
        assertTrue(rangeTab.getMinHeight() >= 40 * screen.getResources().getDisplayMetrics().density);
        touch(rangeTab);
        View ranges = decor(screen).findViewById(R.id.screen_electric_recycler);
        assertTrue(ranges.getLocalVisibleRect(new android.graphics.Rect()));
        assertEquals("[300km以下][301-400km][401-500km][501-600km][600km以上]", BuyScreens.texts(ranges));
        // an SUV running on electricity: the count asks for body 8 and oil 4, which the server's Beijing SUV 宋PLUS meets
        tap(item(decor(screen).findViewById(R.id.screen_car_body_recycler), "SUV"));
        tap(item(decor(screen).findViewById(R.id.screen_fuel_recycler), "纯电"));
        later(300);
        confirm = BuyScreens.waitFor(() -> withText(decor(screen), "确定"));
        // a picked label reads on its light blue (unpicked ones on grey)
        View suv = item(decor(screen).findViewById(R.id.screen_car_body_recycler), "SUV").findViewById(R.id.ll_wrap);
        assertEquals(0xFFCDCEFF, ((android.graphics.drawable.GradientDrawable) suv.getBackground()).getColor().getDefaultColor());
        assertNull(withText(decor(screen), "暂无符合条件车款"));
        touch(confirm);
        assertEquals(android.app.Activity.RESULT_OK, Shadows.shadowOf(screen).getResultCode());
        BuyCarCommonParamsModel back = (BuyCarCommonParamsModel) Shadows.shadowOf(screen).getResultIntent()
                .getSerializableExtra("screen_condition");
        assertEquals(5, back.getLpPrice());
        // the footprint these conditions leave names what was picked
        assertEquals("SUV,5-15万,纯电", FooterPrintUtil.getSpecText(FooterPrintUtil.toFooterPrintBean(back, null)));
    }

    @Test
    public void reopenedFilterShowsAPickedBodyPastTheFirstFive() throws Exception {
        BuyCarCommonParamsModel conditions = new BuyCarCommonParamsModel();
        conditions.setCarbodyId(new java.util.ArrayList<>(java.util.Arrays.asList("8", "16")));   // SUV and 房车, the 3rd and 13th
        ScreenActivity screen = start(new Intent(RuntimeEnvironment.getApplication(), ScreenActivity.class)
                .putExtra("keyword", "").putExtra("key_from", "buy_car_activity").putExtra("screen_condition", conditions));
        ViewGroup body = decor(screen).findViewById(R.id.screen_car_body_recycler);
        BuyScreens.waitFor(() -> withText(body, "SUV"));
        assertNotNull(BuyScreens.texts(body), withText(body, "房车"));
        assertNotNull(BuyScreens.texts(body), withText(body, "收起"));
    }

    /** From the buy list (北京, 5 cars): the filter's 三厢车 + 自动 leave 2 cars, and a sort picked after keeps them (the
     *  server's answer hands every condition back, the list reads its chips and the next request from it); reopened,
     *  the filter swaps 三厢车 for SUV: the city's 3 automatic SUVs, still sorted by price; the chips under the filter bar
 *  drop one condition or all. */
    @Test
    @Config(qualifiers = "h2000dp")
    public void aSortAfterTheFilterKeepsItsConditions() throws Exception {
        CyderixApplicationLike.getCyderixInstance().setBuyCarCityMap("", 0, "北京", 201, "", 0);
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        UrlRouter.handleUrl("usedcarfloat://?platform=web&action=openCarList&target=2", from);
        BuyCarActivity list = start(Shadows.shadowOf(from).getNextStartedActivity());
        View root = decor(list);
        RecyclerView cars = root.findViewById(R.id.buy_car_recycler);
        BuyScreens.waitFor(() -> withText(root, "共为您找到 5 辆车"));
        filter(list, "三厢车", "自动");
        assertNotNull(BuyScreens.texts(root), BuyScreens.waitFor(() -> withText(root, "共为您找到 2 辆车")));

        tap(root.findViewById(R.id.buy_car_sort_tv));
        tap((View) BuyScreens.waitFor(() -> withText(topWindow(), "价格最高")).getParent());   // the popup's own window
        tap(topWindow().findViewById(R.id.mb_confirm));
        BuyScreens.waitFor(() -> BuyScreens.texts(cars).startsWith("[可在线看车][ 卡罗拉 2022款"));
        assertTrue(BuyScreens.texts(cars), BuyScreens.texts(cars).startsWith("[可在线看车][ 卡罗拉 2022款"));   // 1005, 9.92万, then 朗逸
        assertNotNull(BuyScreens.texts(root), withText(root, "共为您找到 2 辆车"));
        assertTrue(BuyScreens.texts(root), BuyScreens.texts(root).contains("[三厢车][自动]"));   // the condition chips
        // the chips row (its chips, 订阅, 清空) shows under the filter bar's labels
        View chips = (View) root.findViewById(R.id.sift_condition_delAll).getParent();
        View labels = root.findViewById(R.id.buy_car_label_recycler);
        int[] chipsAt = new int[2], labelsAt = new int[2];
        chips.getLocationInWindow(chipsAt);
        labels.getLocationInWindow(labelsAt);
        assertTrue("chips at " + chipsAt[0] + "," + chipsAt[1] + " " + chips.getWidth() + "px wide",
                chips.getWidth() > 0 && chipsAt[1] >= labelsAt[1] + labels.getHeight());

        filter(list, "三厢车", "SUV");
        BuyScreens.waitFor(() -> BuyScreens.texts(cars).startsWith("[99元抵1000元][可在线看车][ 宝马X3 2020款"));
        assertTrue(BuyScreens.texts(cars), BuyScreens.texts(cars).startsWith("[99元抵1000元][可在线看车][ 宝马X3 2020款"));   // 1012, 21.61万 (its coupon's tag), then RAV4荣放
        assertNotNull(BuyScreens.texts(root), withText(root, "共为您找到 3 辆车"));

        // a finger on the chip SUV drops it: the city's 5 automatic cars; on 清空, every condition (the chip 自动 too)
        touch(withText(root.findViewById(R.id.v_has_screen), "SUV"));
        assertNotNull(BuyScreens.texts(root), BuyScreens.waitFor(() -> withText(root, "共为您找到 5 辆车")));
        touch(root.findViewById(R.id.sift_condition_delAll));
        assertTrue(BuyScreens.texts(root), BuyScreens.waitFor(() -> !BuyScreens.texts(root).contains("[自动]")));
        assertNotNull(BuyScreens.texts(root), withText(root, "共为您找到 5 辆车"));
    }

    /** Opens the list's filter page, taps each label (body types, then gearboxes) and hands its answer back. */
    private static void filter(BuyCarActivity list, String... labels) throws Exception {
        touch(decor(list).findViewById(R.id.buy_car_screen_tv));
        ShadowActivity.IntentForResult open = Shadows.shadowOf(list).getNextStartedActivityForResult();
        ScreenActivity screen = start(open.intent);
        BuyScreens.waitFor(() -> withText(decor(screen), "确定"));
        ViewGroup body = decor(screen).findViewById(R.id.screen_car_body_recycler);
        for (String label : labels) {
            touch(item(withText(body, label) != null ? body : decor(screen).findViewById(R.id.screen_box_recycler), label));
        }
        later(300);
        touch(BuyScreens.waitFor(() -> withText(decor(screen), "确定")));
        Shadows.shadowOf(list).receiveResult(open.intent, Shadows.shadowOf(screen).getResultCode(),
                Shadows.shadowOf(screen).getResultIntent());
    }

    /** The item of a label list that shows the text. */
    private static View item(ViewGroup recycler, String text) {
        for (int i = 0; i < recycler.getChildCount(); i++) {
            if (withText(recycler.getChildAt(i), text) != null) {
                return recycler.getChildAt(i);
            }
        }
        throw new AssertionError("no " + text + " in " + recycler);
    }
}
