package com.lorvalix.app.sell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvalix.app.HostTest;
import com.lorvalix.app.R;
import com.lorvalix.app.bean.CityData;
import com.lorvalix.app.bean.QuestionDescStepInfo;
import com.lorvalix.app.bean.SellCarResult;
import com.lorvalix.app.ui.question.CommitQuestionActivity;
import com.lorvalix.app.ui.sell.SellCarActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import app.data.TaoRemoteDataSource;
import app.prefs.PrefsStore;

/** Job 32: leaving a sell lead (model, plate date, mileage, city, accident, phone), booking the
 *  inspection, answering the self-assessment step by step and landing on the result page, against
 *  the stand-in server. (The phone dialog and the self-assessment page send the mobile through
 *  CipherUtils, whose hidden key, IV and provider are left blank: see the README. Both tests pass
 *  when CipherUtils.encrypt also catches the IllegalArgumentException the blank provider throws.) */
public class SellLeadTest extends HostTest {
    private static final int BRAND_TYPE_SELL = 200001;

    @Test
    public void sellLeadReachesTheServerAndTheSelfAssessmentEndsOnTheResultPage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PrefsStore.saveConfigString("clue_phone", "13800001111");   // a phone left on an earlier lead
        logIn("13800001111");
        FragmentActivity page = Robolectric.buildActivity(SellCarActivity.class, new Intent(app, SellCarActivity.class)).setup().get();
        ShadowActivity shadow = Shadows.shadowOf(page);
        Fragment form = page.getSupportFragmentManager().getFragments().get(0);

        SellScreens.decor(page).findViewById(R.id.sell_car_sell_btn).performClick();   // no model yet: the model picker opens
        assertEquals("com.lorvalix.app.ui.brand.BrandFragment", shadow.getNextStartedActivity().getStringExtra("fragment"));
        SellScreens.pickModel(BRAND_TYPE_SELL, "101", "朗逸", "1001", "2019款 朗逸 1.5L 自动舒适版", "2019");
        SellScreens.confirmPicker(form, -1);   // plate date as offered (2019-01)
        SellScreens.confirmPicker(form, 5);    // 5万公里
        ShadowActivity.IntentForResult city = shadow.getNextStartedActivityForResult();
        if (city != null) {
            shadow.receiveResult(city.intent, Activity.RESULT_OK, new Intent()
                    .putExtra("key_sell_car_city", new CityData("201", "1", "北京", "", "", "beijing", 0, null))
                    .putExtra("key_sell_car_area", new CityData("20105", "2", "朝阳区", "201", "北京", "chaoyang", 0, null)));
            later(100);
        }
        SellScreens.confirmPicker(form, 1);    // no fire, water or major accident
        SellScreens.decor(page).findViewById(R.id.btn_commit).performClick();           // the phone dialog's confirm

        // the server took the lead; the inspection booking asks where the car can be seen
        SellScreens.waitFor(() -> SellScreens.decor(page).findViewById(R.id.tv_submit) != null);
        SellScreens.decor(page).findViewById(R.id.tv_submit).performClick();
        assertEquals("请选择检测地点", ShadowToast.getTextOfLatestToast());
        SellScreens.decor(page).findViewById(R.id.tv_choose_address).performClick();   // the address page answers
        ShadowActivity.IntentForResult address = shadow.getNextStartedActivityForResult();
        shadow.receiveResult(address.intent, Activity.RESULT_OK, new Intent().putExtra("address", "北京市朝阳区望京街10号"));
        later(100);
        SellScreens.decor(page).findViewById(R.id.tv_submit).performClick();

        Intent questions = shadow.getNextStartedActivity();
        assertEquals(CommitQuestionActivity.class.getName(), questions.getComponent().getClassName());
        SellCarResult lead = (SellCarResult) questions.getSerializableExtra("result");
        assertFalse(lead.getOrderId().isEmpty());
        assertEquals("101", lead.getSerialId());
        QuestionDescStepInfo steps = (QuestionDescStepInfo) questions.getSerializableExtra("step");
        // type 0 (the accident answer is already given): the server leaves its accident question out
        assertEquals(2, steps.getStep1().size());
        assertEquals("车辆是否泡过水", steps.getStep1().get(0).getQuestionText());
        assertEquals("北京市朝阳区望京街10号", steps.getDetectionAddress());

        // every question answered, step by step: the result page lists the server's cars of the lead's series
        Activity asked = Robolectric.buildActivity(CommitQuestionActivity.class, questions).setup().get();
        while (shadow.getNextStartedActivity() != null) {
            // (pages started before; the host records every start)
        }
        Intent result = null;
        for (int step = 0; step < 3 && result == null; step++) {
            SellScreens.answerFirstOrNo(asked);
            TextView stepNum = SellScreens.decor(asked).findViewById(R.id.question_step_num);
            String before = stepNum.getText().toString();
            SellScreens.tap(SellScreens.decor(asked).findViewById(R.id.question_btn_confirm));
            SellScreens.waitFor(() -> shadow.peekNextStartedActivity() != null || !before.contentEquals(stepNum.getText()));
            result = shadow.getNextStartedActivity();
        }
        assertEquals("com.lorvalix.app.ui.sell.result.FragmentSellCarResult", result.getStringExtra("fragment"));
        Activity shown = Robolectric.buildActivity(Class.forName(result.getComponent().getClassName()).asSubclass(Activity.class), result).setup().get();
        // the lead's car as the page puts it together, the masked phone the lead went under, and the listed cars of its series
        SellScreens.waitFor(() -> SellScreens.withText(SellScreens.decor(shown), "5万") != null);
        assertNotNull(SellScreens.withText(SellScreens.decor(shown), "朗逸 2019款 朗逸 1.5L 自动舒适版"));
        assertNotNull(SellScreens.withText(SellScreens.decor(shown), "北京-朝阳区"));
        assertNotNull(SellScreens.withText(SellScreens.decor(shown), "138****1111"));
        SellScreens.scrollToEnd(SellScreens.find(SellScreens.decor(shown), RecyclerView.class));
        assertNotNull(SellScreens.withText(SellScreens.decor(shown), "7.9万公里/上海"));
        assertNotNull(SellScreens.withText(SellScreens.decor(shown), "1.3万公里/北京"));
    }

    @Test
    public void selfAssessmentAsksForEveryAnswerBeforeGoingOn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        QuestionDescStepInfo steps = TaoRemoteDataSource.getInstance().queryQuestionDesc(1).blockingFirst().getData();
        SellCarResult lead = new SellCarResult("1", "1", null, null);
        Intent intent = new Intent(app, CommitQuestionActivity.class).putExtra("step", steps).putExtra("result", lead).putExtra("type", 0);
        Activity page = Robolectric.buildActivity(CommitQuestionActivity.class, intent).setup().get();
        SellScreens.scrollToEnd(SellScreens.find(SellScreens.decor(page), RecyclerView.class));
        SellScreens.decor(page).findViewById(R.id.question_btn_confirm).performClick();
        assertEquals("还有车况未确认喔~", ShadowToast.getTextOfLatestToast());
    }
}
