package com.lorvalix.app.g2detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.lorvalix.app.R;
import com.lorvalix.app.activity.cardetails.CarDetailsCertificateActivity;
import com.lorvalix.app.activity.cardetails.GalleryActivity;
import com.lorvalix.app.widget.cardetails.AskPriceDialog;
import com.lorvalix.app.widget.cardetails.AskPriceSuccessDialog;
import com.lorvalix.app.widget.cardetails.UserOperateDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** An action of the certified-car page: ask the lowest price. With no number known, the
 *  ask dialog verifies the phone by SMS code (GetMobileCode, SignInByCode), then asks (GetLowerPrice)
 *  and shows its success page. */
public class AskPriceTest extends G2Host {

    @Test
    public void askingTheLowestPriceVerifiesThePhoneThenAsks() throws Exception {
        CarDetailsCertificateActivity page = open(1003);

        touch(page.findViewById(R.id.li_lay_cardetail_certi_asklowestprice));
        await(() -> askDialog() != null);
        Dialog ask = askDialog();
        String mobile = "13900001234";
        ((EditText) ask.findViewById(R.id.edt_input_phone_number)).setText(mobile);
        String code = smsCode(mobile, () -> touch(ask.findViewById(R.id.txt_user_phone_send_msg)));
        ((EditText) ask.findViewById(R.id.edt_phone_verify_code)).setText(code);
        tap(ask.findViewById(R.id.btn_phone_verify_submit));

        await(() -> ask.findViewById(R.id.txt_user_operate_title).isShown());
        assertEquals("询价成功", ((TextView) ask.findViewById(R.id.txt_user_operate_title)).getText().toString());
        // the verification page has made way for the success page
        assertEquals(false, ask.findViewById(R.id.edt_phone_verify_code).isShown());
        // its title centred, 完成 clear of the dialog's close mark (the page's frame's last view), and 完成 closes it
        TextView title = ask.findViewById(R.id.txt_user_operate_title);
        View done = ask.findViewById(R.id.btn_operate_complete);
        ViewGroup frame = (ViewGroup) ((View) title.getParent()).getParent();
        assertTrue(title.getLayout().getLineLeft(0) > 0 && Math.abs(box(title).centerX() - box(frame).centerX()) <= 1);
        assertTrue(box(done).top >= box(frame.getChildAt(frame.getChildCount() - 1)).bottom);
        touch(done);
        assertFalse(ask.isShowing());
    }

    /** Signed in, the page knows the user's number (the 维修 row's phone) and 询底价 asks at once with it, no code. */
    @Test
    public void signedInTheUsersPhoneIsFilled() throws Exception {
        logIn("13700005152");
        CarDetailsCertificateActivity page = open(1003);
        assertEquals("13700005152", text(page, R.id.et_car_detail_weixiu_phone_number));
        touch(page.findViewById(R.id.li_lay_cardetail_certi_asklowestprice));
        await(() -> askDialog() != null && askDialog().findViewById(R.id.txt_user_operate_title).isShown());
        assertEquals("13700005152", ((EditText) askDialog().findViewById(R.id.edt_input_phone_number)).getText().toString());
    }

    /** Signed in, a dealer's car that is not certified (1007): its photos' 询价 opens the ask dialog (AskPriceDialog), whose
     *  send pays the 查询商家底价 mission's coins, shown over the page. */
    @Test
    public void askingSignedInPaysTheMissionsCoins() throws Exception {
        logIn("13700005151");
        CarDetailsCertificateActivity page = open(1007);
        touch(page.findViewById(R.id.v_p_cardetail_pic));   // the photo on top
        GalleryActivity gallery = startNext(page);
        touch(gallery.findViewById(R.id.llayout_big_pic_askprice));
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask instanceof AskPriceDialog && ask.isShowing());
        // the close at the top corner, the want-price input with its 万 beside it; not asked today: no code row, no code picture
        Rect dialog = box(ask.findViewById(android.R.id.content)), close = box(ask.findViewById(R.id.imv_askprice_close));
        assertTrue(close.top - dialog.top < 10 && dialog.right - close.right < 10 && close.height() > 0);
        Rect want = box(ask.findViewById(R.id.edt_want_price)), unit = box(ask.findViewById(R.id.tv_ask_price_unit));
        assertTrue(unit.left >= want.right && unit.centerY() > want.top && unit.centerY() < want.bottom);
        assertFalse(ask.findViewById(R.id.rl_askprice_char).isShown() || ask.findViewById(R.id.imv_askprice_ver_char).isShown());
        ((EditText) ask.findViewById(R.id.edt_ask_price_phone)).setText("13700005151");
        touch(ask.findViewById(R.id.btn_submmit_ask_price));
        await(() -> "已询底价2次\n车币+10".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // the success dialog shows one block: the cars of like price, its 拨打电话 inside it over the list; its close closes it
        Dialog done = ShadowDialog.getLatestDialog();
        assertTrue(done instanceof AskPriceSuccessDialog && done.isShowing());
        Rect block = box(done.findViewById(R.id.li_lay_askprice_success_2)), call = box(done.findViewById(R.id.btn_pricesucces_call_2));
        assertFalse(done.findViewById(R.id.li_lay_askprice_success_1).isShown() || done.findViewById(R.id.btn_pricesuccess_know).isShown());
        assertTrue(block.contains(call) && call.height() > 0 && box(done.findViewById(R.id.lsv_pricesucces_more)).top >= call.bottom);
        // a finger drags the 35 cars up until the last (1046) shows whole in the list's window; it reads as the car lists do
        ListView more = done.findViewById(R.id.lsv_pricesucces_more);
        View last = more.getChildAt(more.getChildCount() - 1);
        Rect shown = new Rect();
        for (int i = 0; i < 30 && !(more.getGlobalVisibleRect(shown) && shown.contains(box(last))); i++) {
            drag(more, 0.9f, 0.1f);
        }
        assertTrue(shown + " " + box(last), shown.contains(box(last)) && box(done.findViewById(android.R.id.content)).contains(shown));
        assertEquals("10.70万 4.9万公里", ((TextView) last.findViewById(R.id.tv_pricesuccess_car_price)).getText() + " "
                + ((TextView) last.findViewById(R.id.tv_car_mileage_price_success)).getText());
        touch(done.findViewById(R.id.imv_pricesucces_close));
        assertFalse(done.isShowing());
        // asked again the same day: the code row shows, the code picture inside it
        Thread.sleep(600);   // the app's double-tap guard
        touch(gallery.findViewById(R.id.llayout_big_pic_askprice));
        View row = ShadowDialog.getLatestDialog().findViewById(R.id.rl_askprice_char);
        assertTrue(row.isShown() && box(row).contains(box(row.findViewById(R.id.imv_askprice_ver_char))));
    }

    /** The page's 询价 opens the dialog's price form: the car's price beside 商家报价, the fields with their hints, the
     *  first clear of the close box, and no spinner over 询底价 before it sends. */
    @Test
    public void theAskFormShowsThePriceAndItsFields() throws Exception {
        CarDetailsCertificateActivity page = open(1003);
        touch(page.findViewById(R.id.llayout_cardetail_ask_price));
        await(() -> askDialog() != null);
        Dialog ask = askDialog();
        TextView price = ask.findViewById(R.id.txt_dealer_car_price);
        EditText want = ask.findViewById(R.id.edt_input_want_price);
        assertEquals("8.58万", price.getText().toString());
        assertTrue(box(price).left > box(withText(ask.findViewById(android.R.id.content), "商家报价")).right);
        assertTrue(want.getHint().length() > 0 && ((EditText) ask.findViewById(R.id.edt_ask_price_phone)).getHint().length() > 0);
        ViewGroup frame = (ViewGroup) ((View) price.getParent()).getParent().getParent();
        assertFalse(Rect.intersects(box(frame.getChildAt(frame.getChildCount() - 1)), box(want)));
        assertFalse(ask.findViewById(R.id.progress_user_ask_price).isShown());
        assertEquals("询底价", ((TextView) ask.findViewById(R.id.btn_ask_price_submit)).getText().toString());
    }

    static Dialog askDialog() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof UserOperateDialog && d.isShowing()) {
                return d;
            }
        }
        return null;
    }
}
