/*
 * Shows answer records one per row, with the certified user's name and logo, the time, an unread
 * marker and a preview line. The preview prefers the last answer, then the body flattened by
 * initTableData, then the title column. setEditor switches rows between a delete icon and an
 * arrow. Tapping delete opens a confirm dialog that calls the async delete API and, on success,
 * marks the record as deleted through the content resolver.
 */
package com.lorvalix.app.answer.adpter;

import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvadex.commonlib.util.Logger;
import com.ralvadex.netlib.AsyncCydeRixNetAPI;
import com.ralvadex.netlib.CyderixNetApiCallBack;
import com.lorvalix.app.BaseActivity;
import com.lorvalix.app.R;
import com.lorvalix.app.CyderixApplicationLike;
import com.lorvalix.app.adpter.BaseAbstractCurosrAdapter;
import com.lorvalix.app.db.table.MyAnswerItem;
import com.ralvadex.commonlib.util.Util;
import com.lorvalix.app.view.dialog.CustomDialog;

public class AnswerItemCursorAdapter extends BaseAbstractCurosrAdapter {


    private Context mContext;
    private BaseActivity mActivity;
    private LayoutInflater mInflater = null;
    /**
     * This flag is read in every bindView, so a change only shows on rows bound after it.
     */
    private boolean isEditor = false;

    public AnswerItemCursorAdapter(Context context, BaseActivity activity, Cursor c,
                                   boolean autoRequery) {
        super(context, c, autoRequery);
        this.mInflater = LayoutInflater.from(context);
        this.mContext = context;
        this.mActivity = activity;
    }
    /**
     * 设置编辑状态
     *
     * @param b
     */
    public void setEditor(boolean b) {
        isEditor = b;
    }

    @Override
    public int getCount() {
        Cursor cursor = getCursor();
        return cursor != null ? cursor.getCount() : 0;
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {


        ViewHolder viewHolder = (ViewHolder) view.getTag();
        final MyAnswerItem myAnswerItem = new MyAnswerItem(getCursor());
        final String certifiedUserLogo = myAnswerItem.getString("certifieduserlogo");
        final String certifiedUserName = myAnswerItem.getString("certifiedusername");
        final String createTime = myAnswerItem.getString("createtime");
        String title = myAnswerItem.getString("body");
        String lastAnswer = myAnswerItem.getString("lastanswer");

        // The qoid is final so the delete listener, which runs later, deletes the row it was bound
        // for.
        final int qoid = myAnswerItem.getInt("qoid");

        boolean isRead = myAnswerItem.getBoolean("isread");

        if (viewHolder != null) {

            viewHolder.zhuanjiaName.setText(certifiedUserName);
            viewHolder.lastestTime.setText(createTime);

            // Both visibility states are set explicitly because a recycled view may still show the
            // previous row's state.
            if (isRead) {
                viewHolder.newImage.setVisibility(View.GONE);
            } else {
                viewHolder.newImage.setVisibility(View.VISIBLE);
            }

            // An empty last answer falls back to the body; if the body is also empty, the title
            // column is shown as is, without flattening.
            if (!Util.isNull(lastAnswer)) {

                viewHolder.content.setText(lastAnswer);
            } else {
                if (Util.isNull(title)) {

                    title = myAnswerItem.getString("title");
                } else {
                    title = initTableData(title);
                }

                viewHolder.content.setText(title);

                Logger.i("brand", title);
            }

            // Edit mode swaps the arrow for the delete icon and uses a fixed background instead of
            // the selector drawable.
            if (isEditor) {

                viewHolder.rightDelete.setVisibility(View.VISIBLE);
                viewHolder.rightRow.setVisibility(View.GONE);
                viewHolder.layout.setBackgroundResource(R.drawable.car_detail_item_frist);
            } else {
                viewHolder.rightDelete.setVisibility(View.GONE);
                viewHolder.rightRow.setVisibility(View.VISIBLE);
                viewHolder.layout.setBackgroundResource(R.drawable.car_detail_item_first_selector);
            }

            // The listener is set in both modes, but it can only be tapped while the icon is
            // visible.
            viewHolder.rightDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    dialog(qoid);

                }
            });

            // The logo is requested again on every bind, through the application-wide bitmap
            // manager.
            CyderixApplicationLike.getCyderixInstance().getBitmapManager().display(viewHolder.zhuanjiaImage, certifiedUserLogo);
        }
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        View convertView = mInflater.inflate(R.layout.my_answer_list_adapter_item, null);
        ViewHolder holder = new ViewHolder();
        if (convertView != null) {
            holder.zhuanjiaImage = (ImageView) convertView.findViewById(R.id.answer_zhuanjia_image);
            holder.layout = (LinearLayout) convertView.findViewById(R.id.item_layout);
            holder.zhuanjiaName = (TextView) convertView.findViewById(R.id.answer_zhuanjia_name);
            holder.lastestTime = (TextView) convertView.findViewById(R.id.answer_latest_time);
            holder.content = (TextView) convertView.findViewById(R.id.answer_content);
            holder.newImage = (ImageView) convertView.findViewById(R.id.answer_new_image);
            holder.rightDelete = (ImageView) convertView.findViewById(R.id.right_delete);
            holder.rightRow = (ImageView) convertView.findViewById(R.id.right_arrow);
            convertView.setTag(holder);
        }
        return convertView;
    }

    @Override
    public MyAnswerItem getItem(int position) {
        return getCursor() != null && getCursor().moveToPosition(position) ? new MyAnswerItem(getCursor()) : null;
    }

    @Override
    public long getItemId(int position) {

        // The row id is the qoid column, or -1 when there is no cursor or the move to that
        // position fails.
        return getCursor() != null && getCursor().moveToPosition(position) ? getCursor().getLong(getCursor().getColumnIndex("qoid")) : -1;
    }

    class ViewHolder {
        LinearLayout layout;
        ImageView zhuanjiaImage;
        TextView zhuanjiaName;
        TextView lastestTime;
        TextView content;
        ImageView newImage;

        ImageView rightDelete;
        ImageView rightRow;
    }

    /**
     * Turns a body into one preview line: HTML is stripped, the four known prefixes become
     * bracketed markers, and each CR LF followed by a space becomes a comma. For example, A\r\n
     * B\r\n  becomes A,B, and then A,B after the last character is dropped. Null or empty input is
     * returned unchanged.
     */
    private String initTableData(String data) {

        if (Util.isNull(data)) {
            return data;
        }

        data = Util.html2Text(data);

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
        data = data.replaceAll("\r\n ", ",");

        // Drops the last character when it is what a final line break left: the comma, or the space
        // html2Text collapses the line break to.
        if (data.endsWith(",") || data.endsWith(" ")) {
            data = data.substring(0, data.length() - 1);
        }

        return data;
    }
    /**
     * 删除
     * @param qoid
     */
    private void dialog(final int qoid) {

        String content = "您确定要删除吗?";

        CustomDialog.Builder builder = new CustomDialog.Builder(mContext);
        builder.setTitle(R.string.tip);
        builder.setMessage(content);
        builder.setPositiveButton("确定",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The confirm dialog closes before the progress dialog appears, so only
                        // one of them is on screen at a time.
                        dialog.dismiss();
                        mActivity.showProgressDialog(R.string.consult_content_detele);
                        AsyncCydeRixNetAPI.getAsyncKuaipanApiInstance().asyncDeleteAnswer(new CyderixNetApiCallBack<AsyncCydeRixNetAPI.AsynModel<Void>>() {

                            @Override
                            public void onSuccess(AsyncCydeRixNetAPI.AsynModel<Void> data) {
                                mActivity.dismissProgressDialog();
                                mActivity.showMsgToast(mContext.getString(R.string.delete_success));

                                ContentValues c = new ContentValues();
                                c.put("isdelete", true);
                                // The selection is built from the integer qoid, so no selection
                                // arguments are needed.
                                mActivity.getContentResolver().update(MyAnswerItem.getContentUri(), c, "qoid=" + qoid, null);
                            }

                            @Override
                            public void onFail(AsyncCydeRixNetAPI.AsynModel<Void> data) {

                                mActivity.dismissProgressDialog();
                                mActivity.showMsgToast(mContext.getString(R.string.delete_fail));
                            }
                        }, qoid, -1);
                    }
                });

        builder.setNegativeButton("取消",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });

        builder.create().show();
    }
}
