package com.lorvalix.app.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.view.View;

import com.lorvalix.app.R;
import com.lorvalix.app.ui.buy.detail.CarDetailContainerActivity;
import com.umeng.socialize.ShareAction;

import java.util.List;

import org.junit.Test;

/** Share on the detail page fetches the car's share info from the server and opens the share
 *  sheet with the WeChat friend and Moments targets; a friend gets the car's mileage and plate date. */
public class ShareTest extends DetailHost {

    @Test
    public void shareOpensTheShareSheetForTheCar() throws Exception {
        logIn("13900004401");
        CarDetailContainerActivity detail = openCar("1001", "12");
        Thread.sleep(550); // the app-wide double-tap guard (500 ms of real time) may hold an earlier test's tap
        detail.findViewById(R.id.car_detail_title_share).performClick();

        await(() -> windowsText().contains("微信好友"));
        assertTrue(windowsText().contains("朋友圈"));
        // a signed-in user who has bought nothing here: the referral reward, their exclusive link, and when the reward comes
        assertTrue(windowsText(), windowsText().contains("推荐好友买车或卖车，成交后您可获得100元奖励\n您在本平台购车成交后，100元推荐奖励即可领取\n已为您生成专属链接"));

        // to a WeChat friend: the card's text is the car's mileage & its plate date, as the detail answer gives them
        touch(withText(topWindow(), "微信好友"));
        List<ShareAction.Record> shared = ShareAction.getSharedRecords();
        assertEquals("7.9万公里&2019-02上牌", shared.get(shared.size() - 1).media.getDescription());

        // WeChat, another app, starts these two to hand back share results, login codes and message links
        for (String wx : new String[] {"com.lorvalix.app.wxapi.WXEntryActivity",
                "com.umeng.socialize.weixin.view.WXCallbackActivity"}) {
            assertTrue(wx, detail.getPackageManager().getActivityInfo(new ComponentName(detail, wx), 0).exported);
        }
    }

    private static String windowsText() {
        StringBuilder sb = new StringBuilder();
        for (View root : android.view.WindowManagerGlobal.getInstance().getWindowViews()) {
            sb.append(texts(root));
        }
        return sb.toString();
    }
}
