package com.lorvalix.app.buy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvalix.app.HostTest;
import com.lorvalix.app.R;
import com.lorvalix.app.ui.buy.model.BuyCarCommonParamsModel;
import com.lorvalix.app.ui.buy.screen.ScreenActivity;

import app.util3.FooterPrintUtil;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Job 6: the advanced filter counts the server's cars for its conditions; none left dims confirm;
 *  with cars left, a tap on confirm hands the conditions back. */
public class ScreenFilterTest extends HostTest {

    @Test
    public void priceBeyondEveryCarLeavesNoneToConfirm() {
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
        // an SUV running on electricity: the count asks for body 8 and oil 4, which the server's Beijing SUV 宋PLUS meets
        tap(item(decor(screen).findViewById(R.id.screen_car_body_recycler), "SUV"));
        tap(item(decor(screen).findViewById(R.id.screen_fuel_recycler), "纯电"));
        later(300);
        confirm = BuyScreens.waitFor(() -> withText(decor(screen), "确定"));
        assertNull(withText(decor(screen), "暂无符合条件车款"));
        touch(confirm);
        assertEquals(android.app.Activity.RESULT_OK, Shadows.shadowOf(screen).getResultCode());
        BuyCarCommonParamsModel back = (BuyCarCommonParamsModel) Shadows.shadowOf(screen).getResultIntent()
                .getSerializableExtra("screen_condition");
        assertEquals(5, back.getLpPrice());
        // the footprint these conditions leave names what was picked
        assertEquals("SUV,5-15万,纯电", FooterPrintUtil.getSpecText(FooterPrintUtil.toFooterPrintBean(back, null)));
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
