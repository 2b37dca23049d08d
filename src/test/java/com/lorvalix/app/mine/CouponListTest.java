package com.lorvalix.app.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvalix.app.HostTest;
import com.lorvalix.app.R;

import org.junit.Test;

/** A logged-in user's coupons, as the server hands them out, listed with name, amount and state;
 *  an unused one's code is shown on a tap. */
public class CouponListTest extends HostTest {
    @Test
    public void loggedInUserSeesTheCouponsTheServerGaveWithTheirAmounts() throws Exception {
        logIn("13900000028");
        // the coupons of the home's activity under way, which the login names, taken first: the welcome ones still come
        app.data.TaoRemoteDataSource.getInstance().takeCouponsByActiveIds(java.util.Map.of("activeIds",
                app.prefs.PrefsStore.getConfigString("home_coupon_id"))).blockingFirst();
        Activity page = MineScreens.openUrl("usedcarfloat://?platform=web&action=openCouponList");
        View list = page.findViewById(R.id.appoint_recycler);
        MineScreens.waitFor(() -> withText(list, "到店礼券") != null);
        assertNotNull(withText(list, "到店礼券"));
        assertNotNull(withText(list, "500元"));
        assertNotNull(withText(list, "购车立减券"));
        assertNotNull(withText(list, "1000元"));
        assertNotNull(withText(list, "满5万可用，领取后30天内有效；购车时出示券码，抵扣500元"));
        // each line reads across: its label, then its value beside it
        View rule = withText(list, "满5万可用，领取后30天内有效；购车时出示券码，抵扣500元");
        android.graphics.Rect label = box(((View) rule.getParent()).findViewById(R.id.tv_desc_left)), value = box(rule);
        assertTrue(label + " " + value, value.left >= label.right && value.top < label.bottom);

        touch(((RecyclerView) list).getChildAt(0).findViewById(R.id.tv_ruler));
        MineScreens.waitFor(() -> topWindow().findViewById(R.id.pop_coupon_num) != null);   // the popup's own window
        assertTrue(((TextView) topWindow().findViewById(R.id.pop_coupon_num)).getText().toString().startsWith("CP"));
        // the server's coupons are not of the copyable type: the popup tells how the code is used instead
        TextView tip = topWindow().findViewById(R.id.dialog_coupon_tip);
        assertTrue(tip.isShown() && tip.getHeight() > 0);
        assertEquals(app().getString(R.string.word_coupon_tip), tip.getText().toString());
        assertEquals("关闭", ((TextView) topWindow().findViewById(R.id.pop_coupon_num_copy)).getText().toString());
    }
}
