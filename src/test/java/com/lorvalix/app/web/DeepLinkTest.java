package com.lorvalix.app.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.lorvalix.app.R;
import com.lorvalix.app.ui.buy.detail.CarDetailContainerActivity;
import com.lorvalix.app.web.ui.WebLinkActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** A browser link the manifest hands to WebLinkActivity goes through UrlRouter to the car
 *  it names; the link page closes and the car detail shows the server's car. */
public class DeepLinkTest extends WebHost {

    @Test
    public void carDetailLinkOpensThatCar() throws Exception {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("bitautousedcar://open?action=openCarDetail&value=1001"));
        link.setClass(app(), WebLinkActivity.class);
        WebLinkActivity page = Robolectric.buildActivity(WebLinkActivity.class, link).setup().get();
        assertTrue(page.isFinishing());

        CarDetailContainerActivity detail = startNext(page);
        await(() -> detail.getMDetailData() != null);
        assertEquals("朗逸 2019款 朗逸 1.5L 自动舒适版",
                ((TextView) detail.findViewById(R.id.car_detail_basic_car_name)).getText().toString());
    }

    /** A push link whose pushId has nothing after its '@' still opens the car it names. */
    @Test
    public void pushLinkWithEmptyPushIdOpensThatCar() throws Exception {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("bitautousedcar://open?action=openCarDetail&value=1001&pushId=12345@"));
        link.setClass(app(), WebLinkActivity.class);
        WebLinkActivity page = Robolectric.buildActivity(WebLinkActivity.class, link).setup().get();

        CarDetailContainerActivity detail = startNext(page);
        await(() -> detail.getMDetailData() != null);
        assertEquals("1001", detail.getIntent().getStringExtra("ucarid"));
    }

    /** A car-list link whose price is not a whole number still opens the buy tab. */
    @Test
    public void carListLinkWithDecimalPriceOpensBuyTab() throws Exception {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("bitautousedcar://open?action=openCarList&lp=5.5&hp=10"));
        link.setClass(app(), WebLinkActivity.class);
        WebLinkActivity page = Robolectric.buildActivity(WebLinkActivity.class, link).setup().get();
        Intent next = org.robolectric.Shadows.shadowOf(page).getNextStartedActivity();
        assertEquals(com.lorvalix.app.ui.HomeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("tab_buy_car", next.getStringExtra("tab_name"));
    }

    /** A store link whose showSwitch is empty still opens that store's page. */
    @Test
    public void storeLinkWithEmptyShowSwitchOpensThatStore() throws Exception {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("bitautousedcar://open?action=openStoreDetail&storeId=11&showSwitch="));
        link.setClass(app(), WebLinkActivity.class);
        WebLinkActivity page = Robolectric.buildActivity(WebLinkActivity.class, link).setup().get();
        assertTrue(page.isFinishing());
        Intent next = org.robolectric.Shadows.shadowOf(page).getNextStartedActivity();
        assertEquals(com.lorvalix.app.webview.WebContainerActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra("url"), next.getStringExtra("url").endsWith("?storeId=11&showSwitch=0"));
    }

    /** A link that needs login runs its noLoginAction for a logged-out user: here the home page
     *  instead of the car. */
    @Test
    public void loginOnlyLinkFallsBackWhenLoggedOut() throws Exception {
        app.util3.LoginManager.logout(host(), null);
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(
                "bitautousedcar://open?action=openCarDetail&value=1001&needLogin=1&noLoginAction=openHome"));
        link.setClass(app(), WebLinkActivity.class);
        WebLinkActivity page = Robolectric.buildActivity(WebLinkActivity.class, link).setup().get();
        Intent next = org.robolectric.Shadows.shadowOf(page).getNextStartedActivity();
        assertEquals(com.lorvalix.app.ui.HomeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("tab_home", next.getStringExtra("tab_name"));
    }
}
