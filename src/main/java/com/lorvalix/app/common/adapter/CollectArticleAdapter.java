/*
 * Shows saved articles as rows with a title and a delete checkbox, and tracks which are checked
 * through each SenseArticleModel's own checked flag. Edit mode, toggled by showEditView and
 * hideEditView, decides whether the checkbox area is visible and resets every flag. After the
 * flags change, the callback receives a fresh list of the checked models built by getCheckedList.
 * The adapter holds the caller's list object, so checked state lives in the shared models.
 */
package com.lorvalix.app.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvadex.netlib.model.SenseArticleModel;
import com.lorvalix.app.R;
import com.lorvalix.app.util.ViewFinder;

import java.util.ArrayList;
import java.util.List;

/**
 * 收藏的文章列表 adapter
 */
public class CollectArticleAdapter extends BaseAdapter {

    /**
     * Read on every getView, so it takes effect only after the next notifyDataSetChanged.
     */
    private boolean showEditView;

    private Context mContext;
    private List<SenseArticleModel> mList;
    private OnStateChangeCallBack callBack;

    public CollectArticleAdapter(Context mContext, List<SenseArticleModel> mList, OnStateChangeCallBack callBack) {
        this.mContext = mContext;
        this.mList = mList;
        this.callBack = callBack;
    }

    /**
     * Replaces the list without notifying; the next refresh shows it.
     */
    public void setList(List<SenseArticleModel> mList) {
        this.mList = mList;
    }

    @Override
    public int getCount() {
        return mList != null ? mList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // No range check, so an invalid position throws from the list.
        return mList != null ? mList.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Assumes a non-null list and a valid position.
        SenseArticleModel bean = mList.get(position);

        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.
                    collect_article_item, parent, false);
        }

        // Views are looked up through ViewFinder on each bind, since no holder is set here.
        TextView tvTitle = (TextView) ViewFinder.find(convertView, R.id.collect_article_item_tv_title);
        LinearLayout layoutDelete = (LinearLayout) ViewFinder.find(convertView, R.id.collect_article_item_layout_delete);
        CheckBox cbxDelete = (CheckBox) ViewFinder.find(convertView, R.id.collect_article_item_cbx_delete);

        tvTitle.setText(bean.getShortTitle());
        // Replaced on every bind so a recycled checkbox writes to this row's model; because it is
        // set before setChecked below, restoring the box's state can fire it with the model's own
        // value, leaving the flag unchanged but calling the callback.
        cbxDelete.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                mList.get(position).setChecked(isChecked);
                callBack.onStateChange(getCheckedList());
            }
        });
        layoutDelete.setVisibility(showEditView ? View.VISIBLE : View.GONE);
        cbxDelete.setChecked(bean.isChecked());

        return convertView;
    }

    /**
     * Enters edit mode and sets every model to isCheckedAll, e.g. true for select-all, then
     * reports and redraws.
     */
    public void showEditView(boolean isCheckedAll) {
        setShowEditView(true);
        for (int i = 0; i < mList.size(); i++) {
            mList.get(i).setChecked(isCheckedAll);
        }
        isCallBackData();
    }

    /**
     * Leaves edit mode and unchecks every model, so the callback then receives an empty list.
     */
    public void hideEditView() {
        setShowEditView(false);
        for (int i = 0; i < mList.size(); i++) {
            mList.get(i).setChecked(false);
        }
        isCallBackData();
    }

    /**
     * Reports the checked models first, then redraws so the checkboxes match the flags.
     */
    public void isCallBackData() {
        callBack.onStateChange(getCheckedList());
        notifyDataSetChanged();
    }

    /**
     * Returns a new list in display order; empty when nothing is checked.
     */
    public List<SenseArticleModel> getCheckedList() {
        List<SenseArticleModel> result = new ArrayList<SenseArticleModel>();
        for (SenseArticleModel model : mList) {
            if (model.isChecked()) {
                result.add(model);
            }
        }
        return result;
    }

    public boolean isShowEditView() {
        return showEditView;
    }

    public void setShowEditView(boolean showEditView) {
        this.showEditView = showEditView;
    }

    public interface OnStateChangeCallBack {
        void onStateChange(List<SenseArticleModel> checkedList);
    }
}
