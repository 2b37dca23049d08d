package com.lorvalix.app.g2sell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.lorvalix.app.HostTest;
import com.lorvalix.app.R;
import com.lorvalix.app.db.dao.CarDao;
import com.lorvalix.app.activity.home.HomeActivity;
import com.lorvalix.app.more.ui.RecommentActivity;
import com.lorvalix.app.more.ui.SettingActivity;
import com.lorvalix.app.util.LoginUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

/** The older me tab (FragmentMe) asks for a login; its login page (activity/me/login) signs in by
 *  SMS code and the tab then shows the user; its 退出登录 signs the user out. */
@org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")   // a phone: the me tab's rows fit its height
public class LoginMeTest extends HostTest {

    @Test
    public void loginBySmsCodeShowsTheUserOnTheMeTab() throws Exception {
        app.prefs.PrefsStore.saveAppUk("");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class).putExtra("tabindex", R.id.rlMy);
        ActivityController<HomeActivity> shown = Robolectric.buildActivity(HomeActivity.class, intent).setup();
        HomeActivity home = shown.get();
        idle();
        TextView name = home.findViewById(R.id.tv_please_login);
        assertEquals(home.getString(R.string.text_please_login), name.getText().toString());

        tap(name);
        Activity login = start(Shadows.shadowOf(home).getNextStartedActivity());
        // 易车账号 opens the account login: its fields say what they take; typed into, the account's clear mark shows and clears it
        touch(login.findViewById(R.id.drarono));
        Activity account = startNext(login);
        EditText un = account.findViewById(R.id.edtUN);
        assertEquals("请输入用户名 请输入密码", un.getHint() + " " + ((EditText) account.findViewById(R.id.edtPwd)).getHint());
        un.setText("yc2026");
        idle();
        android.view.View clear = account.findViewById(R.id.imvDelUNIcon);
        assertTrue(box(un) + " " + box(clear), clear.isShown() && clear.getWidth() > 0 && box(clear).left >= box(un).right);
        touch(clear);
        assertEquals("", un.getText().toString());
        ((EditText) login.findViewById(R.id.tel)).setText("13700005402");
        String code = smsCode("13700005402", () -> tap(login.findViewById(R.id.validate_code)));
        ((EditText) login.findViewById(R.id.verification_code)).setText(code);
        tap(login.findViewById(R.id.ok));
        await(login::isFinishing);

        shown.pause().resume();
        assertEquals("137****5402", name.getText().toString());
        assertTrue(home.findViewById(R.id.btnLoginOut).isShown());

        // a car opened from the buy tab is listed, named and priced, in the me tab's browsing history
        // the cars earlier tests stored (rows with the id alone, from detail pages) would stand in for the list's rows
        CarDao.getInstance().delBean(null);
        tap(home.findViewById(R.id.rlBuyCar));
        await(() -> home.findViewById(R.id.lv_buy_car) != null && ((ListView) home.findViewById(R.id.lv_buy_car)).getChildCount() > 0);
        ListView buy = home.findViewById(R.id.lv_buy_car);
        touch(buy.getChildAt(0).findViewById(R.id.re_lay_item));
        tap(home.findViewById(R.id.rlMy));
        tap(home.findViewById(R.id.txtMyScanHistory));
        Activity history = start(Shadows.shadowOf(home).getNextStartedActivity());
        ListView rows = history.findViewById(R.id.main_listview);
        String seen = texts(rows.getChildAt(0));
        assertTrue(seen, seen.contains(texts(buy.getChildAt(0).findViewById(R.id.tv_car_name_list))));
        assertTrue(seen, seen.matches("(?s).*\n\\d+\\.\\d+万\n.*"));
        // a certified car: its down payment, as the list's row shows it (none where the store arranges no loans)
        TextView down = buy.getChildAt(0).findViewById(R.id.txt_car_list_down_payment);
        assertTrue(seen, seen.contains("首付\n" + (down.getVisibility() == android.view.View.VISIBLE ? down.getText() + "\n" : "") + "万\n"));

        // the title's settings icon and the recommended-apps entry open their pages
        android.view.View me = (android.view.View) home.findViewById(R.id.fra_mine_login).getParent();
        touch(me.findViewById(R.id.base_iv_right));
        assertEquals(SettingActivity.class.getName(), Shadows.shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        touch(me.findViewById(R.id.tv_app_recommend));
        assertEquals(RecommentActivity.class.getName(), Shadows.shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        // 退出登录, confirmed, signs out: the token SignOut answers (none) is the one the tab reads, which, shown again,
        // asks for a login
        touch(home.findViewById(R.id.btnLoginOut));
        touch(G2Screens.withText(topWindow(), "退出"));
        await(() -> !LoginUtils.isLogin());
        shown.pause().resume();
        assertEquals(home.getString(R.string.text_please_login), name.getText().toString());
        assertFalse(home.findViewById(R.id.btnLoginOut).isShown());
    }
}
