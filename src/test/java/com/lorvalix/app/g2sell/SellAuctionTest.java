/*
 * Drives the auction sell page and the 卖车宝 web page through Robolectric. The first test checks the
 * title bar layout and pages through the flow intro with its buttons. It then commits once with no
 * car and gets a refusal, and feeds a model back as if the brand picker had returned it. Last, it
 * fills the form, commits until the success dialog shows, and dismisses the dialog to close the
 * page. The second test moves the same intro with a hand-built upward flick instead of buttons.
 * The third fakes the web view's load progress and checks that the loading words go away.
 */
package com.lorvalix.app.g2sell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.lorvalix.app.HostTest;
import com.lorvalix.app.R;
import com.lorvalix.app.sell.ui.SellCarAuctionActivity;
import com.lorvalix.app.sell.ui.SellCarBaoActivity;
import com.ralvadex.netlib.model.BrandSelectedModel;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The older sell-by-auction page (sell/ui) asks for the car first, takes the model picked in the
 *  brand picker, and signs the seller up (success dialog). */
public class SellAuctionTest extends HostTest {

    @Test
    public void signsTheSellerUpForAnAuction() throws Exception {
        Activity page = start(new Intent(RuntimeEnvironment.getApplication(), SellCarAuctionActivity.class));
        assertNotNull("the page's title", G2Screens.withText(decor(page), "拍卖卖车"));
        // the title bar reads across (卖车, 拍卖卖车, 流程介绍) above the form, whose fields stand in from the edge
        android.graphics.Rect back = box(page.findViewById(R.id.action_bar_left_btn_01)), title = box(page.findViewById(R.id.action_bar_center_title_txtview)),
                intro = box(page.findViewById(R.id.action_bar_right_btn)), name = box(page.findViewById(R.id.car_user_name));
        // The chained comparisons require the back button, title and intro button to run left to
        // right without overlap. The back button and intro button share a top edge, and the form's
        // name field starts below the bar and off the left edge.
        assertTrue(back.right <= title.left && title.right <= intro.left && back.top == intro.top && intro.bottom <= name.top && name.left > 0);
        // the title bar's flow intro pages through the five auction steps; the last one's button closes it
        tap(page.findViewById(R.id.action_bar_right_btn));
        Activity flow = startNext(page);
        assertEquals(page.getString(R.string.sell_car_flow_intro), text(flow, R.id.action_bar_center_title_txtview));
        later(100);
        ViewFlipper steps = flow.findViewById(R.id.flipper);
        assertEquals(5, steps.getChildCount());
        // Five taps on five steps: the first four move the flipper from child 0 to child 4, and
        // the fifth, on the last step, closes the flow activity.
        for (int i = 0; i < 5; i++) {
            tap(steps.getCurrentView().findViewById(R.id.flow_img_btn));
        }
        // Still showing child 4 after five taps proves the last tap closed the flow instead of
        // advancing or wrapping.
        assertEquals(4, steps.getDisplayedChild());
        assertTrue(flow.isFinishing());

        tap(page.findViewById(R.id.commit));
        // Committing before a car is chosen is refused with a toast and goes no further.
        assertEquals(page.getString(R.string.no_car_name), ShadowToast.getTextOfLatestToast());

        touch(page.findViewById(R.id.car_name_layout));
        ShadowActivity.IntentForResult picker = Shadows.shadowOf(page).getNextStartedActivityForResult();
        // The page must read the picker's answer under request code 17, so the result below is
        // delivered against that request.
        assertEquals(17, picker.requestCode);
        BrandSelectedModel model = new BrandSelectedModel();
        model.setBrandName("大众");
        model.setSerialsNmae("朗逸");
        model.setCarTypeName("2019款 1.5L 自动舒适版");
        model.setCarTypeId(1001);
        // The model is handed back in the brand_selected_model extra, as if the picker had
        // finished with RESULT_OK.
        Shadows.shadowOf(page).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().putExtra("brand_selected_model", model));
        // The car name joins the series name and the car type name with a space and leaves out the
        // brand: 朗逸 plus 2019款 1.5L 自动舒适版.
        assertEquals("朗逸 2019款 1.5L 自动舒适版", ((TextView) page.findViewById(R.id.car_name)).getText().toString());

        ((EditText) page.findViewById(R.id.car_user_name)).setText("张三");
        ((EditText) page.findViewById(R.id.car_user_phone)).setText("13700005304");
        ((Spinner) page.findViewById(R.id.car_regis_address)).setSelection(1);
        // Lets the spinner's selection settle before the selected item is read.
        idle();
        // the second auction city, the one the page sends as 2401
        assertEquals("上海", ((Spinner) page.findViewById(R.id.car_regis_address)).getSelectedItem().toString());
        tap(page.findViewById(R.id.commit));
        String success = page.getString(R.string.sell_car_auction_commit_success);
        // The commit answers asynchronously, so the wait holds until a showing dialog contains the
        // success text.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && G2Screens.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(success));
        // taking the success note closes the page
        Dialog done = ShadowDialog.getLatestDialog();
        tap(G2Screens.withText(done.getWindow().getDecorView(), page.getString(R.string.iknow)));
        assertTrue(page.isFinishing());
    }

    @Test
    public void flickingTheFlowIntroUpShowsItsNextStep() throws Exception {
        Activity page = start(new Intent(RuntimeEnvironment.getApplication(), SellCarAuctionActivity.class));
        tap(page.findViewById(R.id.action_bar_right_btn));
        Activity flow = startNext(page);
        later(100);
        ViewFlipper steps = flow.findViewById(R.id.flipper);
        // a finger flicks the first step's picture up, above its button
        android.graphics.Rect at = box(steps);
        long t = android.os.SystemClock.uptimeMillis();
        // Six events 10 ms apart: a down, four moves and an up, the same rule choosing the action
        // at each step.
        for (int step = 0; step <= 5; step++) {
            int action = step == 0 ? MotionEvent.ACTION_DOWN : step == 5 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            // The y position falls by 0.08 of the flipper's height each step, from 0.6 at the down
            // to 0.2 at the up. That makes an upward flick of 40% of its height in 50 ms, kept on
            // its centre column.
            MotionEvent e = MotionEvent.obtain(t, t + step * 10, action, at.centerX(), at.top + at.height() * (0.6f - 0.08f * step), 0);
            steps.getRootView().dispatchTouchEvent(e);
            e.recycle();
        }
        // One upward flick advances the flipper exactly one step, from child 0 to child 1.
        assertEquals(1, steps.getDisplayedChild());
    }

    @Test
    public void sellCarBaoDropsItsLoadingWordsOnceLoaded() throws Exception {
        Activity page = start(new Intent(RuntimeEnvironment.getApplication(), SellCarBaoActivity.class));
        // 卖车宝 stands in its bar beside the back box, and the page reads 正在加载… until it has loaded
        android.graphics.Rect back = box(page.findViewById(R.id.bar_left)), title = box(G2Screens.withText(decor(page), "卖车宝"));
        assertTrue(back.right <= title.left && back.top <= title.top && title.bottom <= back.bottom);
        assertTrue(G2Screens.texts(decor(page)).contains("正在加载…"));
        android.webkit.WebView web = page.findViewById(R.id.webview);
        // Calling the chrome client with progress 100 stands in for a finished page load, which
        // should take the loading words away.
        Shadows.shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
        frame(decor(page), 100);
        // After loading, 卖车宝 is the only text left on the page.
        assertEquals(java.util.Arrays.asList("卖车宝"), G2Screens.texts(decor(page)));
        touch(page.findViewById(R.id.bar_left));
        assertTrue(page.isFinishing());
    }
}
