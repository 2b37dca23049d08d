package com.lorvalix.app.buy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.lorvalix.app.HostTest;
import com.lorvalix.app.ui.buy.model.BuyCarCommonParamsModel;
import com.lorvalix.app.ui.buy.screen.ScreenActivity;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.RuntimeEnvironment;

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
    public void confirmHandsTheConditionsBack() throws InterruptedException {
        BuyCarCommonParamsModel conditions = new BuyCarCommonParamsModel();
        conditions.setLpPrice(5);
        conditions.setHpPrice(10);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScreenActivity.class)
                .putExtra("keyword", "").putExtra("key_from", "buy_car_activity").putExtra("screen_condition", conditions);
        ScreenActivity screen = start(intent);
        TextView confirm = BuyScreens.waitFor(() -> withText(decor(screen), "确定"));
        touch(confirm);
        assertEquals(android.app.Activity.RESULT_OK, Shadows.shadowOf(screen).getResultCode());
        BuyCarCommonParamsModel back = (BuyCarCommonParamsModel) Shadows.shadowOf(screen).getResultIntent()
                .getSerializableExtra("screen_condition");
        assertEquals(5, back.getLpPrice());
    }
}
