package com.lorvalix.app.g2detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.lorvalix.app.R;
import com.lorvalix.app.answer.ui.AnswerDetailActiviy;
import com.lorvalix.app.answer.ui.MyAnswerListActivity;
import com.lorvalix.app.valuation.ui.ConsultContentActivity;
import com.ralvadex.netlib.AsyncCydeRixNetAPI;
import com.ralvadex.netlib.CyderixNetApiCallBack;
import com.ralvadex.netlib.model.ConsultContentModel;
import com.ralvadex.netlib.netModel.ConsultResultInfo;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicReference;

/** A question put to the appraisers on the consult page (G1) is sent
 *  (SubmitConsultValuation) and then listed under "my consult" (GetAnswerList). */
public class ConsultTest extends G2Host {

    @Test
    public void aQuestionSentShowsUnderMyConsult() throws Exception {
        Intent intent = new Intent(app(), ConsultContentActivity.class);
        intent.putExtra("up", "返回");
        ConsultContentActivity ask = Robolectric.buildActivity(ConsultContentActivity.class, intent).setup().get();
        touch(ask.findViewById(R.id.tab2Button));
        later(200);
        ((EditText) ask.findViewById(R.id.consult_content_other_des)).setText("新车开了三个月方向盘抖动怎么办");
        tap(ask.findViewById(R.id.other_use));
        touch(ask.findViewById(R.id.action_bar_right_btn));
        await(ask::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(ask).getResultCode());

        MyAnswerListActivity mine = Robolectric.buildActivity(MyAnswerListActivity.class,
                new Intent(app(), MyAnswerListActivity.class)).setup().get();
        ListView rows = mine.findViewById(R.id.my_answer_list);
        await(() -> rows.getAdapter() != null && rows.getAdapter().getCount() > 2);
        String row = texts(rows.getAdapter().getView(1, null, rows));
        assertTrue(row, row.endsWith("新车开了三个月方向盘抖动怎么办\n"));
        // 编辑 shows each row's delete at the row's end, a finger's size; touched, it asks to confirm
        touch(mine.findViewById(R.id.action_bar_right_btn));
        View delete = rows.getChildAt(1).findViewById(R.id.right_delete);
        assertTrue(delete.isShown() && delete.getHeight() > 0 && delete.getLeft() > rows.getWidth() / 2);
        touch(delete);
        assertTrue(texts(topWindow()).contains("您确定要删除吗?"));
    }

    /** A question put to one appraiser opens, from my consult, on its thread under the appraiser's
     *  name; a follow-up typed there is sent (CommitAsked) and joins the thread. */
    @Test
    public void aFollowUpToAnAppraiserJoinsTheThread() throws Exception {
        ConsultContentModel form = new ConsultContentModel();
        form.setAsktype("2");
        form.setCateid(2);
        form.setCatename("卖方市场");
        form.setCertifieduserId(9001);
        form.setTitle("想卖一台五年的朗逸大概多少钱");
        AtomicReference<ConsultResultInfo> sent = new AtomicReference<>();
        AsyncCydeRixNetAPI.getAsyncKuaipanApiInstance().asyncSummitConsultValuation(
                new CyderixNetApiCallBack<AsyncCydeRixNetAPI.AsynModel<ConsultResultInfo>>() {
                    @Override
                    public void onSuccess(AsyncCydeRixNetAPI.AsynModel<ConsultResultInfo> r) {
                        sent.set(r.result);
                    }

                    @Override
                    public void onFail(AsyncCydeRixNetAPI.AsynModel<ConsultResultInfo> r) {
                    }
                }, form, 1, 15);
        await(() -> sent.get() != null);

        MyAnswerListActivity mine = Robolectric.buildActivity(MyAnswerListActivity.class,
                new Intent(app(), MyAnswerListActivity.class)).setup().get();
        ListView rows = mine.findViewById(R.id.my_answer_list);
        await(() -> row(rows, "想卖一台五年的朗逸大概多少钱") > 0);
        int at = row(rows, "想卖一台五年的朗逸大概多少钱");
        rows.performItemClick(rows.getAdapter().getView(at, null, rows), at, rows.getAdapter().getItemId(at));
        AnswerDetailActiviy thread = startNext(mine);
        assertEquals("王评估", text(thread, R.id.action_bar_center_title_txtview));

        ((EditText) thread.findViewById(R.id.sms_chat_content_msg)).setText("车况很好，没有事故");
        touch(thread.findViewById(R.id.sms_chat_reply_msg));
        await(() -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));
        ListView said = thread.findViewById(R.id.answer_detail_list);
        String all = "";
        for (int i = 0; i < said.getAdapter().getCount(); i++) {
            all += texts(said.getAdapter().getView(i, null, said));
        }
        assertTrue(all, all.contains("车况很好，没有事故"));
        // the title bar's 我的咨询 leads back to my consult
        assertEquals("我的咨询", text(thread, R.id.action_bar_left_btn_01));
        touch(thread.findViewById(R.id.action_bar_left_btn_01));
        assertTrue(thread.isFinishing());
    }

    /** A question the appraisers answered (the seed's, left with the phone): my consult shows it new, with the latest
     *  answer on its row; touched, its thread holds the appraiser's answer on the appraiser's side, and a follow-up
     *  on the asker's. */
    @Test
    public void anAppraisersAnswerShowsOnTheRowAndInTheThread() throws Exception {
        logIn("13900000052");
        MyAnswerListActivity mine = Robolectric.buildActivity(MyAnswerListActivity.class,
                new Intent(app(), MyAnswerListActivity.class)).setup().get();
        ListView rows = mine.findViewById(R.id.my_answer_list);
        await(() -> row(rows, "车况正常的话大约4万到4.5万") > 0);
        View answered = rows.getChildAt(row(rows, "车况正常的话大约4万到4.5万") - rows.getFirstVisiblePosition());
        assertTrue(answered.findViewById(R.id.answer_new_image).isShown());
        touch(answered);
        later(500);   // the list runs its item click once the press has shown
        AnswerDetailActiviy thread = startNext(mine);
        ListView said = thread.findViewById(R.id.answer_detail_list);
        await(() -> { later(20); return withText(said, "车况正常的话大约4万到4.5万") != null; });
        assertTrue(box(withText(said, "车况正常的话大约4万到4.5万")).left < box(withText(said, "2016年的朗逸跑了8万公里能卖多少钱")).left);
        // a follow-up (追问) joins the thread on the asker's side, the answer staying on the appraiser's
        ((EditText) thread.findViewById(R.id.sms_chat_content_msg)).setText("能再高一点吗");
        touch(thread.findViewById(R.id.sms_chat_reply_msg));
        await(() -> { later(20); return withText(said, "能再高一点吗") != null; });
        assertTrue(box(withText(said, "车况正常的话大约4万到4.5万")).left < box(withText(said, "能再高一点吗")).left);
    }

    /** The position of the row showing the text, or -1. */
    private static int row(ListView rows, String text) {
        for (int i = 0; rows.getAdapter() != null && i < rows.getAdapter().getCount(); i++) {
            View v = rows.getAdapter().getView(i, null, rows);
            if (v != null && texts(v).contains(text)) {
                return i;
            }
        }
        return -1;
    }
}
