package com.lorvalix.app.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cyderix.mvvm.base.ContainerActivity;
import com.lorvalix.app.R;
import com.lorvalix.app.ui.buy.detail.CarDetailContainerActivity;

import org.junit.Test;

/** Job 14: the detail's 查看费用 opens the buy plan for the car, which shows the deposit the server
 *  computes for it. */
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
        android.view.View allMoney = plan.findViewById(R.id.buy_way_all_money_tab);
        allMoney.requestRectangleOnScreen(new android.graphics.Rect(0, 0, allMoney.getWidth(), allMoney.getHeight()), true);
        touch(allMoney);
        await(() -> texts(decor(plan)).contains("尾款\n56300元"));
    }
}
