package com.lorvalix.app.g2sell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.lorvalix.app.HostTest;
import com.lorvalix.app.R;
import com.lorvalix.app.activity.home.HomeActivity;
import com.lorvalix.app.activity.me.sign.SignInActivity;
import com.lorvalix.app.net.service.TaoService;
import com.lorvalix.app.widget.LayoutSignTree;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import network.ApiClient;

/** The older sign-in page (activity/me/sign) shows the coin rules, the user's coins and missions,
 *  and signing in adds the day's coins. */
@Config(qualifiers = "h1600dp")
public class SignInTest extends HostTest {

    @Test
    public void signingInAddsTheDaysCoins() throws Exception {
        logIn("13700005401");
        Activity from = host();
        SignInActivity.startIntent(from);
        Activity page = start(Shadows.shadowOf(from).getNextStartedActivity());
        LayoutSignTree tree = page.findViewById(R.id.layout_sign_header_sign_tree);
        await(() -> tree.getChildCount() == 7);
        later(400);

        // one node a day of the run, with the coins the server gives that day; no coins yet, signing open
        List<String> shown = G2Screens.texts(decor(page));
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("5", "10", "15", "20", "25", "30", "车源收藏", "电话联系商家")));
        Button sign = page.findViewById(R.id.btn_sign_header_submit);
        TextView coins = page.findViewById(R.id.txt_sign_header_coin);
        assertEquals(page.getString(R.string.text_sign), sign.getText().toString());
        assertEquals("0", coins.getText().toString());
        // the coin total stands large and centred; a mission's name is padded off the edge, its button beside it
        float dp = page.getResources().getDisplayMetrics().density;
        assertTrue(coins.getTextSize() >= 24 * dp && coins.getLayout().getLineLeft(0) > 0
                && Math.abs(box(coins).centerX() - decor(page).getWidth() / 2) <= 1);
        View mission = G2Screens.withText(decor(page), "车源收藏");
        View missionButton = ((View) mission.getParent()).findViewById(R.id.btn_item_sign_mission_status);
        assertTrue(box(mission) + " " + box(missionButton), box(mission).left >= 12 * dp && box(missionButton).left >= box(mission).right
                && box(missionButton).top < box(mission).bottom && box(missionButton).bottom > box(mission).top);

        tap(sign);
        await(() -> "连续第1天签到\n车币+5".equals(ShadowToast.getTextOfLatestToast()));
        later(400);
        assertEquals("5", coins.getText().toString());
        assertEquals(page.getString(R.string.text_signed), sign.getText().toString());
        // the first day's node is marked signed (its number cleared)
        TextView day1 = tree.getChildAt(0).findViewById(R.id.txt_sign_tree_node), day2 = tree.getChildAt(1).findViewById(R.id.txt_sign_tree_node);
        assertEquals("", day1.getText().toString());
        // and still drawn, in the signed look: a full orange disc where day 2 is a white ring around its number
        assertTrue(day1.isShown() && day1.getWidth() == day2.getWidth() && day1.getHeight() > 0);
        assertEquals(0xFFFF6D02, ((GradientDrawable) day1.getBackground().getCurrent()).getColor().getDefaultColor());
        assertEquals(0xFFFFFFFF, ((GradientDrawable) day2.getBackground().getCurrent()).getColor().getDefaultColor());

        // a second sign-in the same day is refused on the page, and pays nothing
        tap(sign);
        assertEquals("今天已签到\n请明天再来", ShadowToast.getTextOfLatestToast());
        later(400);
        assertEquals("5", coins.getText().toString());
        // the title's 帮助 opens the coin rules: each sign-in day's coins and each mission's
        touch(page.findViewById(R.id.base_tv_right_2));
        String rules = read(Shadows.shadowOf(page).getNextStartedActivity().getStringExtra("web_url"));
        assertTrue(rules, rules.contains("连续签到第7天：30金币") && rules.contains("电话联系商家：10金币"));
        // 兑换 opens the user's coin mall, which holds the coins
        touch(page.findViewById(R.id.txt_sign_header_exchange));
        String mall = read(Shadows.shadowOf(page).getNextStartedActivity().getStringExtra("web_url"));
        assertTrue(mall, mall.contains("我的车币：5"));
    }

    /** A guest's 签到领金币 on the older me tab asks for a login, after which the sign-in page it set as the target opens. */
    @Test
    public void aGuestsSignInOpensTheSignInPageAfterTheLogin() throws Exception {
        logIn("13700005409");   // a user with a password, signed out again
        Map<String, Object> password = new HashMap<>();
        password.put("password", "sign2026");
        ApiClient.create(TaoService.class).modifyPassword(password).blockingFirst();
        app.prefs.PrefsStore.clearLoginInfo();
        Intent intent = new Intent(app(), HomeActivity.class).putExtra("tabindex", R.id.rlMy);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
        idle();
        touch(home.findViewById(R.id.txt_sign_in_to_get_coin));
        Activity login = startNext(home);
        ((EditText) login.findViewById(R.id.edtUN)).setText("13700005409");
        ((EditText) login.findViewById(R.id.edtPwd)).setText("sign2026");
        touch(login.findViewById(R.id.btnLogin));
        await(login::isFinishing);
        assertTrue(startNext(login) instanceof SignInActivity);
    }

    @Test
    public void aDoneMissionPaysItsCoinsOnce() throws Exception {
        logIn("13700005404");
        Map<String, Object> car = new HashMap<>();
        car.put("ucarid", "1001");
        ApiClient.create(TaoService.class).doCollect(car).blockingFirst();
        Activity from = host();
        SignInActivity.startIntent(from);
        Activity page = start(Shadows.shadowOf(from).getNextStartedActivity());
        await(() -> G2Screens.withText(decor(page), "车源收藏") != null);

        // the favourite made the collect mission done: its coins can be claimed; the others are not done
        Button collect = ((View) G2Screens.withText(decor(page), "车源收藏").getParent()).findViewById(R.id.btn_item_sign_mission_status);
        Button share = ((View) G2Screens.withText(decor(page), "车源分享").getParent()).findViewById(R.id.btn_item_sign_mission_status);
        assertEquals("领取", collect.getText().toString());
        assertEquals("未完成", share.getText().toString());
        assertFalse(share.isEnabled());

        tap(collect);
        await(() -> "领取成功\n车币+5".equals(ShadowToast.getTextOfLatestToast()));
        later(400);
        assertEquals("5", ((TextView) page.findViewById(R.id.txt_sign_header_coin)).getText().toString());
    }
}
