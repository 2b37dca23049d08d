package com.lorvalix.app.g2detail;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvalix.app.AppPreferences;
import com.lorvalix.app.R;
import com.lorvalix.app.activity.cardetails.CarDetailsCertificateActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** An action of the certified-car page: book a visit to see the car ("马上预约看车") with
 *  the number the user gave last time (Reservation). */
public class SeeCarBookingTest extends G2Host {

    @Test
    public void aVisitIsBookedWithTheLastNumber() throws Exception {
        AppPreferences.saveLastPhone("13900005678");
        CarDetailsCertificateActivity page = open(1005);
        tap(button(decor(page), "马上预约看车"));
        await(() -> AskPriceTest.askDialog() != null
                && AskPriceTest.askDialog().findViewById(R.id.txt_user_operate_title).isShown());
        assertEquals("预约成功", ((TextView) AskPriceTest.askDialog().findViewById(R.id.txt_user_operate_title)).getText().toString());
    }

    /** A number the server can't take: no booking, the server's reason shows. */
    @Test
    public void aBadNumberIsRefusedWithTheServersReason() throws Exception {
        AppPreferences.saveLastPhone("1390000");
        CarDetailsCertificateActivity page = open(1005);
        tap(button(decor(page), "马上预约看车"));
        await(() -> "请输入正确的手机号".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The first view under root showing the text. */
    static View button(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = button(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
