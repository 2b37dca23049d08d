package com.lorvalix.app.g2detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.lorvalix.app.R;
import com.lorvalix.app.answer.ui.MyAnswerListActivity;
import com.lorvalix.app.valuation.ui.ConsultContentActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Job 52, consult: a question put to the appraisers on the consult page (G1) is sent
 *  (SubmitConsultValuation) and then listed under "my consult" (GetAnswerList). */
public class ConsultTest extends G2Host {

    @Test
    public void aQuestionSentShowsUnderMyConsult() throws Exception {
        Intent intent = new Intent(app(), ConsultContentActivity.class);
        intent.putExtra("up", "返回");
        ConsultContentActivity ask = Robolectric.buildActivity(ConsultContentActivity.class, intent).setup().get();
        tap(ask.findViewById(R.id.tab2Button));
        later(200);
        ((EditText) ask.findViewById(R.id.consult_content_other_des)).setText("新车开了三个月方向盘抖动怎么办");
        tap(ask.findViewById(R.id.other_use));
        tap(ask.findViewById(R.id.action_bar_right_btn));
        await(ask::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(ask).getResultCode());

        MyAnswerListActivity mine = Robolectric.buildActivity(MyAnswerListActivity.class,
                new Intent(app(), MyAnswerListActivity.class)).setup().get();
        ListView rows = mine.findViewById(R.id.my_answer_list);
        await(() -> rows.getAdapter() != null && rows.getAdapter().getCount() > 2);
        String row = texts(rows.getAdapter().getView(1, null, rows));
        assertTrue(row, row.endsWith("新车开了三个月方向盘抖动怎么办\n"));
    }
}
