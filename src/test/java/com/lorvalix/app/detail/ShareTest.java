package com.lorvalix.app.detail;

import static org.junit.Assert.assertTrue;

import android.view.View;

import com.lorvalix.app.R;
import com.lorvalix.app.ui.buy.detail.CarDetailContainerActivity;

import org.junit.Test;

/** Job 44: share on the detail page fetches the car's share info from the server and opens the share
 *  sheet with the WeChat friend and Moments targets. */
public class ShareTest extends DetailHost {

    @Test
    public void shareOpensTheShareSheetForTheCar() throws Exception {
        CarDetailContainerActivity detail = openCar("1001", "12");
        detail.findViewById(R.id.car_detail_title_share).performClick();

        await(() -> windowsText().contains("微信好友"));
        assertTrue(windowsText().contains("朋友圈"));
    }

    private static String windowsText() {
        StringBuilder sb = new StringBuilder();
        for (View root : android.view.WindowManagerGlobal.getInstance().getWindowViews()) {
            sb.append(texts(root));
        }
        return sb.toString();
    }
}
