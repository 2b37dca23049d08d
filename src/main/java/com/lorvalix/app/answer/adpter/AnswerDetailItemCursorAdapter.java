/*
 * Binds rows of an answer conversation cursor to chat bubbles, using two layouts chosen by the
 * usertype column, and getViewTypeCount and getItemViewType report the same split. bindView fills
 * in the time and the HTML-stripped body. When a row carries tablebody text, getTableData splits
 * it into bracketed label/value pairs, and setTableView copies up to four known labels into a
 * table section in place of the plain text. The sendstatus column drives a status icon. In the
 * failed state, a click resends the reply through MyAnswerDataControl.replyCommitAgain, and the
 * outcome message is shown as a toast on the owning activity.
 */
package com.lorvalix.app.answer.adpter;

import android.content.Context;
import android.database.Cursor;
import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvalix.app.BaseActivity;
import com.lorvalix.app.R;
import com.lorvalix.app.adpter.BaseAbstractCurosrAdapter;
import com.lorvalix.app.answer.control.MyAnswerDataControl;
import com.lorvalix.app.db.table.MyAnswerDetailItem;
import com.lorvalix.app.listener.OnGetDataAppendBeginListener;
import com.ralvadex.commonlib.util.Util;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class AnswerDetailItemCursorAdapter extends BaseAbstractCurosrAdapter {


    private Context mContext;
    private BaseActivity mActivity;
    private LayoutInflater mInflater = null;
    /**
     * Supplied by the caller and used only by the retry click listener built in bindView.
     */
    private MyAnswerDataControl mMyAnswerDataControl;

    public AnswerDetailItemCursorAdapter(Context context, BaseActivity activity, Cursor c, boolean autoRequery, MyAnswerDataControl myAnswerDataControl) {
        super(context, c, autoRequery);
        this.mInflater = LayoutInflater.from(context);
        this.mContext = context;
        this.mActivity = activity;
        this.mMyAnswerDataControl = myAnswerDataControl;
    }

    @Override
    public int getCount() {
        // A null cursor yields zero rows instead of failing.
        return getCursor() != null ? getCursor().getCount() : 0;
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {

        // The holder was attached in newView; for usertype 1 rows only the content, time, status
        // image and tip fields are looked up, and the table fields stay null.
        ViewHolder viewHolder = (ViewHolder) view.getTag();

        String createTime = cursor.getString(cursor.getColumnIndex("createtime"));

        viewHolder.txtTime.setText(createTime);

        String tablebody = cursor.getString(cursor.getColumnIndex("tablebody"));
        String bodys = cursor.getString(cursor.getColumnIndex("body"));
        // This is final so the retry listener below can capture it, which means a resend uses this
        // HTML-stripped text rather than the raw column.
        final String body = Util.html2Text(bodys);

        // A non-empty tablebody switches the row to the table section, with the body text shown
        // beneath it in addTextView instead of txtContent.
        if (!Util.isNull(tablebody)) {

            tablebody = Util.html2Text(tablebody);

            viewHolder.table_layout.setVisibility(View.VISIBLE);
            viewHolder.nomal_layout.setVisibility(View.GONE);

            viewHolder.addTextView.setText(body);

            Map<String, String> tablemap = getTableData(tablebody);
            setTableView(viewHolder, tablemap);
        } else {

            // The null checks let a layout that does not define these ids skip them, since
            // findViewById returns null for an id it cannot find.
            if (viewHolder.table_layout != null) {
                viewHolder.table_layout.setVisibility(View.GONE);
            }
            if (viewHolder.nomal_layout != null)
                viewHolder.nomal_layout.setVisibility(View.VISIBLE);

            viewHolder.txtContent.setText(body);
        }

        // These are captured as finals because the case 3 click listener runs later, after the
        // cursor has moved on to other rows.
        final int sendStatus = cursor.getInt(cursor.getColumnIndex("sendstatus"));
        final int qoid = cursor.getInt(cursor.getColumnIndex("qoid"));
        final int askId = cursor.getInt(cursor.getColumnIndex("userid"));
        final int _id = cursor.getInt(cursor.getColumnIndex("_id"));

        // Status 1 shows a progress icon and clears any retry listener left from a recycled row,
        // status 2 hides both views, and status 3 shows the tip and a warning icon that resends on
        // click.
        if (viewHolder.imageStatus != null && viewHolder.txtTip != null) {

            switch (sendStatus) {
                case 1:
                    viewHolder.txtTip.setVisibility(View.GONE);
                    viewHolder.imageStatus.setVisibility(View.VISIBLE);
                    viewHolder.imageStatus.setImageResource(R.drawable.answer_detial_progress);
                    viewHolder.imageStatus.setOnClickListener(null);
                    break;
                case 2:
                    viewHolder.txtTip.setVisibility(View.GONE);
                    viewHolder.imageStatus.setVisibility(View.GONE);
                    break;
                case 3:

                    viewHolder.txtTip.setVisibility(View.VISIBLE);

                    viewHolder.imageStatus.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // Only the end callbacks act, and each one passes its message string
                            // straight to a toast.
                            OnGetDataAppendBeginListener<String> onGetDataAppendBeginListener = new OnGetDataAppendBeginListener<String>() {
                                @Override
                                public void onGetDataBegin(String bundle) {

                                }

                                @Override
                                public void onGetDataSuccessEnd(String bundle) {

                                    mActivity.showMsgToast(bundle);
                                }

                                @Override
                                public void onGetDataFailEnd(Exception e, String bundle) {
                                    mActivity.showMsgToast(bundle);
                                }
                            };

                            // The resend uses the values captured at bind time, so a click after
                            // scrolling still targets this row rather than wherever the cursor
                            // currently sits.
                            mMyAnswerDataControl.replyCommitAgain(onGetDataAppendBeginListener, qoid, askId, body, _id);
                        }
                    });

                    viewHolder.imageStatus.setVisibility(View.VISIBLE);
                    viewHolder.imageStatus.setImageResource(R.drawable.answer_detail_warn);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Walks the pairs from getTableData in insertion order and fills the label and value views for
     * each recognised field. Pairs with an empty key or value are skipped, as are keys containing
     * none of the four markers.
     */
    private void setTableView(
            ViewHolder viewHolder
            , Map<String, String> tablemap) {

        if (tablemap != null && !tablemap.isEmpty()) {
            Set<Map.Entry<String, String>> sets = tablemap.entrySet();

            for (Map.Entry<String, String> map : sets) {
                String key = map.getKey();
                String value = map.getValue();

                if (Util.isNull(key) || Util.isNull(value)) {
                    continue;
                }

                // Matching uses contains because each key keeps its brackets, exactly as
                // getTableData cut it from the text.
                if (key.contains("【车型名称】")) {

                    viewHolder.nameTextView.setText(key);
                    viewHolder.nameValueTextView.setText(value);
                } else if (key.contains("【车辆所在地】")) {

                    viewHolder.addressTextView.setText(key);
                    viewHolder.addressValueTextView.setText(value);
                } else if (key.contains("【上牌日期】")) {

                    viewHolder.dateTextView.setText(key);
                    viewHolder.dateValueTextView.setText(value);
                } else if (key.contains("【行驶里程】")) {

                    viewHolder.mileageTextView.setText(key);
                    viewHolder.mileageValueTextView.setText(value);
                }
            }
        }
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {

        ViewHolder viewHolder = new ViewHolder();
        View view = null;

        // Rows with usertype 1 get the other side's bubble with no table views; any other value
        // gets the own-side bubble with the table section.
        int userType = cursor.getInt(cursor.getColumnIndex("usertype"));
        if (1 == userType) {

            view = mInflater.inflate(R.layout.chat_list_say_he_item, null);

        } else {
            view = mInflater.inflate(R.layout.chat_list_say_me_item, null);
            viewHolder.nomal_layout = (LinearLayout) view.findViewById(R.id.nomal_layout);

            viewHolder.table_layout = (LinearLayout) view.findViewById(R.id.table_layout);
            viewHolder.nameTextView = (TextView) view.findViewById(R.id.car_name);
            viewHolder.nameValueTextView = (TextView) view.findViewById(R.id.car_name_value);
            viewHolder.addressTextView = (TextView) view.findViewById(R.id.car_address);
            viewHolder.addressValueTextView = (TextView) view.findViewById(R.id.car_address_value);
            viewHolder.dateTextView = (TextView) view.findViewById(R.id.car_date);
            viewHolder.dateValueTextView = (TextView) view.findViewById(R.id.car_date_value);
            viewHolder.mileageTextView = (TextView) view.findViewById(R.id.car_mileage);
            viewHolder.mileageValueTextView = (TextView) view.findViewById(R.id.car_mileage_value);
            viewHolder.addTextView = (TextView) view.findViewById(R.id.car_add_content);
        }

        viewHolder.txtContent = (TextView) view.findViewById(R.id.chat_row_messagedetail);
        viewHolder.txtTime = (TextView) view.findViewById(R.id.chat_row_date);

        viewHolder.imageStatus = (ImageView) view.findViewById(R.id.chat_send_status_image);
        viewHolder.txtTip = (TextView) view.findViewById(R.id.chat_tip);
        view.setTag(viewHolder);
        return view;
    }

    @Override
    public long getItemId(int position) {

        // The row id is the qoid column, or 0 when there is no cursor or the move to that position
        // fails.
        return getCursor() != null && getCursor().moveToPosition(position) ? getCursor().getLong(getCursor().getColumnIndex("qoid")) : 0;
    }

    @Override
    public int getViewTypeCount() {
        // This must match the two layouts newView inflates, and getItemViewType only ever returns
        // 0 or 1.
        return 2;
    }

    /** The row's side, as newView picks its layout by "usertype", so a reused row is one of its own side. */
    @Override
    public int getItemViewType(int position) {
        return getCursor() != null && getCursor().moveToPosition(position) && getCursor().getInt(getCursor().getColumnIndex("usertype")) == 1 ? 1 : 0;
    }

    @Override
    public MyAnswerDetailItem getItem(int position) {
        // Moves the shared cursor to the position and wraps it; the result is null when there is
        // no cursor or the move fails.
        return getCursor() != null && getCursor().moveToPosition(position) ? new MyAnswerDetailItem(getCursor()) : null;
    }

    /**
     * Caches the views found in newView so bindView avoids repeated lookups; any field not
     * assigned for the inflated layout stays null.
     */
    class ViewHolder {

        public LinearLayout nomal_layout;
        public LinearLayout table_layout;
        public TextView nameTextView;
        public TextView nameValueTextView;
        public TextView addressTextView;
        public TextView addressValueTextView;
        public TextView dateTextView;
        public TextView dateValueTextView;
        public TextView mileageTextView;
        public TextView mileageValueTextView;
        public TextView txtContent;
        public TextView txtTime;
        public ImageView imageStatus;
        public TextView txtTip;
        public TextView addTextView;
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        // A null observer is ignored rather than passed on to the base class.
        if (observer != null)
            super.unregisterDataSetObserver(observer);
    }


    /**
     * Splits table text into an ordered map from bracketed label to value. The four known prefixes
     * are first rewritten as bracketed markers, and each line break followed by a space is
     * removed. Each key runs from a 【 to the next 】, and its value runs up to the next 【 or to the
     * end of the text. For example, 【A】x【B】y gives {【A】=x, 【B】=y}. Null or empty input gives an
     * empty map, and a repeated key keeps its first position but takes the later value.
     */
    private Map<String, String> getTableData(String data) {

        Map<String, String> map = new LinkedHashMap<String, String>();

        if (Util.isNull(data)) {
            return map;
        }
        if (data.contains("车型")) {
            data = data.replace("车型:", "【车型名称】");
        }

        if (data.contains("车辆所在地")) {
            data = data.replace("车辆所在地:", "【车辆所在地】");
        }
        if (data.contains("首次上牌日期")) {
            data = data.replace("首次上牌日期:", "【上牌日期】");
        }
        if (data.contains("行驶里程")) {
            data = data.replace("行驶里程:", "【行驶里程】");
        }
        // The pattern is treated as a regex, but it holds no special characters, so each CR LF
        // followed by a space is removed literally.
        data = data.replaceAll("\r\n ", "");

        int end_index = 0;
        while (true) {

            //找到【
            if (!data.substring(end_index).contains("【")) {
                break;
            }

            //【在data中的位置
            int first_start = data.indexOf("【", end_index);
            //】在data中的位置
            int first_end = data.indexOf("】", first_start + 1);
            String key = data.substring(first_start, first_end + 1);
            String value = "";
            if (data.substring(first_end + 1).contains("【")) {
                value = data.substring(first_end + 1, data.indexOf("【", first_end + 1));
            } else {
                value = data.substring(first_end + 1);
            }

            map.put(key, value);
            // Searching resumes just past the closing bracket, and the loop ends once no 【 remains
            // from that point on.
            end_index = first_end + 1;
        }
        return map;
    }

}
