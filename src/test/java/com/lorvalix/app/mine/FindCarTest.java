package com.lorvalix.app.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Message;
import android.view.View;

import com.lorvalix.app.CyderixApplicationLike;
import com.lorvalix.app.HostTest;
import com.lorvalix.app.R;
import com.lorvalix.app.ui.HomeActivity;
import com.lorvalix.app.ui.find.FindCarActivity;
import com.lorvalix.app.view.RangeChooseView;
import com.lorvalix.app.webview.CommonWebViewActivity;
import com.ralvadex.netlib.model.MasterBrandDataItem;
import com.ralvadex.netlib.model.MasterSerialItem;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Shadows;

import java.util.Collections;

/** The help-me-find-a-car form, opened by its link, takes the picked series and
 *  the buy-car city, and its submit asks for the phone with the logged-in number filled in.
 *  (The phone then goes through CipherUtils, whose hidden key is left blank: see the README.) */
public class FindCarTest extends HostTest {

    @Test
    public void formTakesThePickedSeriesAndAsksForThePhone() throws Exception {
        logIn("13900000022");
        Activity page = MineScreens.openUrl("usedcarfloat://?platform=web&action=openHelpMeFindTheCar&storeId=12");
        assertTrue(page instanceof FindCarActivity);
        assertEquals("北京", text(page, R.id.idCarRlTvCity));
        // the form names its price range and its ways to pay
        assertNotNull(withText(decor(page), "价格"));
        assertNotNull(withText(decor(page), "付款方式"));
        // a page that names no left button still shows the back mark, and no search box in its title
        assertNotNull(((android.widget.ImageView) page.findViewById(R.id.iv_base_left)).getDrawable());
        assertEquals(android.view.View.GONE, page.findViewById(R.id.layout_base_center_search).getVisibility());

        // what the brand picker (brand_type 200002) hands back: 丰田 RAV4荣放
        MasterSerialItem serial = new MasterSerialItem();
        serial.serialId = "202";
        serial.serialName = "RAV4荣放";
        MasterBrandDataItem brand = new MasterBrandDataItem();
        brand.masterBrandId = "2";
        brand.masterBrandName = "丰田";
        brand.serials = Collections.singletonList(serial);
        Message m = Message.obtain();
        m.what = 200002;
        m.obj = Collections.singletonList(brand);
        EventBus.getDefault().post(m);
        idle();
        assertEquals("RAV4荣放", text(page, R.id.idCarRlTvBrand));
        // its prices run to 50万 (不限 past them): a finger takes the left thumb to 20, the bubble reads 20万以上,
        // and submit sends lp 20 with hp 999 (不限)
        RangeChooseView prices = page.findViewById(R.id.idCarRangeChoose);
        assertEquals("20万以上", MineScreens.slideLeftThumb(prices, 20 / 50f));
        assertEquals(20, prices.getValueL());
        assertEquals(RangeChooseView.UMLIMIT_VALUE, prices.getValueR());

        tap(decor(page).findViewById(R.id.idCarTvPart));      // 分期
        tap(decor(page).findViewById(R.id.idCarTvSubmit));
        await(() -> topWindow().findViewById(R.id.btn_commit) != null);   // the phone popup's own window
        assertEquals("帮我找车", ((android.widget.TextView) topWindow().findViewById(R.id.tv_uprice_title)).getText().toString());
        assertEquals("139****0022", ((android.widget.TextView) topWindow().findViewById(R.id.et_phone)).getText().toString());
        // the title on top, over the phone field and the tip
        View title = topWindow().findViewById(R.id.tv_uprice_title);
        assertTrue(title.getHeight() > 0);
        for (int under : new int[]{R.id.et_phone, R.id.tv_prefer_tip}) {
            assertTrue(top(title) + title.getHeight() <= top(topWindow().findViewById(under)));
        }
        assertEquals("提交信息后销售顾问给您致电", ((android.widget.TextView) topWindow().findViewById(R.id.tv_prefer_tip)).getText().toString());
    }

    /** The form's entry on the buy tab: the store card's 帮我找车 opens the form for that store; its 聊天 asks the
     *  server for the store's chat and opens the page it gives. */
    @Test
    public void buyTabStoreCardOpensTheFormForItsStore() throws Exception {
        logIn("13900000022");
        CyderixApplicationLike.getCyderixInstance().setBuyCarCityMap("", 0, "北京", 201, "", 0);   // the city page's pick
        Activity home = start(new Intent(app(), HomeActivity.class).putExtra("tab_name", "tab_buy_car"));
        await(() -> withText(decor(home), "帮我找车") != null);
        touch(withText(decor(home), "帮我找车"));
        Intent form = Shadows.shadowOf(home).getNextStartedActivity();
        assertEquals(FindCarActivity.class.getName(), form.getComponent().getClassName());
        assertEquals("11", form.getStringExtra("deliverStoreId"));   // 北京朝阳店
        touch(withText(decor(home), "聊天"));
        await(() -> Shadows.shadowOf(home).peekNextStartedActivity() != null);
        Intent chat = Shadows.shadowOf(home).getNextStartedActivity();   // no WeChat here: the server's chat page
        assertEquals(CommonWebViewActivity.class.getName(), chat.getComponent().getClassName());
        assertTrue(chat.getStringExtra(CommonWebViewActivity.WEB_URL), chat.getStringExtra(CommonWebViewActivity.WEB_URL).contains("/im?"));
    }

    private static int top(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        return at[1];
    }
}
