/*
 * Fills the loan form field by field and presses submit after each change, checking the toast each
 * failed check raises in turn: a missing name, a name over the limit, then a short phone number.
 * Finally a full form sends the application, which shows a confirmation and closes the form.
 */
package com.lorvalix.app.g2start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.lorvalix.app.buy.BuyScreens;
import com.lorvalix.app.HostTest;
import com.lorvalix.app.R;
import com.lorvalix.app.buy.ui.MortgageActivity;
import com.ralvadex.netlib.model.BrandSelectedModel;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The G1 loan form checks name and phone before it sends, and a sent application closes it. */
public class LoanApplicationTest extends HostTest {

    @Test
    public void formChecksItsFieldsThenSendsTheApplication() throws Exception {
        // The form opens on a chosen car: brand and series ids, mileage, registration month, and
        // the title it shows.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MortgageActivity.class)
                .putExtra("brand_selected_model", new BrandSelectedModel(3, 302, 0))
                .putExtra("miles", "3").putExtra("regist_time", "2020-09").putExtra("title", "贷款买车");
        MortgageActivity form = Robolectric.buildActivity(MortgageActivity.class, intent).setup().get();
        EditText name = form.findViewById(R.id.tv_car_owner_name);
        EditText phone = form.findViewById(R.id.tv_car_owner_phone);
        // the title heads the form; each field says what it takes
        int[] title = new int[2], field = new int[2];
        // Index 1 of each location array is the y coordinate, so a smaller value puts the title
        // higher on screen.
        form.findViewById(R.id.action_bar_center_title_txtview).getLocationOnScreen(title);
        name.getLocationOnScreen(field);
        assertTrue(title[1] < field[1]);
        assertEquals(form.getString(R.string.no_user_name), name.getHint().toString());
        assertEquals(form.getString(R.string.no_user_phone), phone.getHint().toString());

        // With both fields still empty, the name is checked first and its hint text comes back as
        // the toast.
        touch(form.findViewById(R.id.btn_submmit));
        assertEquals(form.getString(R.string.no_user_name), ShadowToast.getTextOfLatestToast());
        // Nine characters, one over the eight the form allows.
        name.setText("张三丰张三丰张三丰");
        tap(form.findViewById(R.id.btn_submmit));
        assertEquals("姓名不能超过8个字", ShadowToast.getTextOfLatestToast());   // the limit the form keeps
        name.setText("张三");
        // Seven digits is too short to pass as a phone number, so the phone error toast shows.
        phone.setText("1380000");
        tap(form.findViewById(R.id.btn_submmit));
        assertEquals(form.getString(R.string.change_car_warn_must_your_contact_phone_error), ShadowToast.getTextOfLatestToast());
        // None of the failed checks closes the form.
        assertFalse(form.isFinishing());

        phone.setText("13800000000");
        tap(form.findViewById(R.id.btn_submmit));
        // Sending completes asynchronously, so the test waits for the form to finish before
        // reading the confirmation toast.
        BuyScreens.waitFor(form::isFinishing);
        assertTrue("sent and closed", form.isFinishing());
        assertEquals("贷款申请已提交", ShadowToast.getTextOfLatestToast());
    }
}
