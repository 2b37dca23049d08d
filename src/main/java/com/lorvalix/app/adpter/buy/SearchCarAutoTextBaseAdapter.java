/*
 * Lists search suggestions or saved search history, showing each entry's name and a formatted
 * count, plus a delete button per row in history mode. History is stored in AppPreferences as one
 * string of entries separated by '|'. Deleting a row removes its name from that string;
 * initHistory then reads the string back, trims it and refills the shared list in place before the
 * adapter redraws. The four-argument constructor supplies the activity that hides its history
 * label once the list is empty.
 */
package com.lorvalix.app.adpter.buy;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvadex.commonlib.util.StringUtils;
import com.ralvadex.netlib.model.AutoTextResultModel;
import com.lorvalix.app.AppPreferences;
import com.lorvalix.app.R;
import com.lorvalix.app.activity.buy.SearchCarActivity;
import com.lorvalix.app.adpter.BaseAbstractAdpter;

import java.util.List;

public class SearchCarAutoTextBaseAdapter extends BaseAbstractAdpter {
    private LayoutInflater mInflater = null;
    private Context mContext;
    /**
     * Held by reference: initHistory clears and refills this same list, so the caller that passed
     * it sees the change too.
     */
    private List<AutoTextResultModel> mList;

    /**
     * 是否可以删除
     */
    private boolean mIsHistoryDelete = false;

    private SearchCarActivity mActivity;

    public SearchCarAutoTextBaseAdapter(Context context, List<AutoTextResultModel> datas) {
        this.mContext = context;
        mInflater = LayoutInflater.from(context);
        mList = datas;
    }

    public SearchCarAutoTextBaseAdapter(Context context, List<AutoTextResultModel> datas, boolean isHistoryDelete, SearchCarActivity activity) {
        this.mContext = context;
        mInflater = LayoutInflater.from(context);
        mList = datas;
        mIsHistoryDelete = isHistoryDelete;
        mActivity = activity;
    }

    @Override
    public int getCount() {
        return (mList != null) ? mList.size() : 0;
    }

    @Override
    public AutoTextResultModel getItem(int position) {
        return (mList != null) ? mList.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        SearchCarAutoTextItemHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.search_car_auto_text_adapter_item, null);
            holder = new SearchCarAutoTextItemHolder();
            holder.count = (TextView) convertView.findViewById(R.id.search_car_autotext_count);
            holder.name = (TextView) convertView.findViewById(R.id.search_car_autotext_name);
            holder.deleteButton = (ImageView) convertView.findViewById(R.id.search_car_history_delete);
            convertView.setTag(holder);
        } else {
            holder = (SearchCarAutoTextItemHolder) convertView.getTag();
        }
        holder.name.setText(mList.get(position).getName());
        // The count from getPricecount is placed into the search_car_count format string; history
        // rows built by initHistory set only the name.
        holder.count.setText(String.format(mContext.getString(R.string.search_car_count), mList.get(position).getPricecount()));
        if (mIsHistoryDelete) {
            holder.deleteButton.setVisibility(View.VISIBLE);
            // The entry is removed from storage first, then the list is rebuilt from what storage
            // now holds, then the view redraws. A fresh listener per bind ties the delete to the
            // current position.
            holder.deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deleteHistory(mList.get(position).getName());
                    initHistory();
                    SearchCarAutoTextBaseAdapter.this.notifyDataSetChanged();
                }
            });
        } else {
            holder.deleteButton.setVisibility(View.GONE);
        }
        return convertView;
    }

    static class SearchCarAutoTextItemHolder {
        public TextView count;
        public TextView name;
        public ImageView deleteButton;
    }

    /**
     * 读取历史数据
     */
    private void initHistory() {
        // Storage is capped at nine entries: with 12 stored, the first nine are rejoined, each
        // followed by '|', and written back. The list then shows the first eight in stored order.
        String history = AppPreferences.getSearchHistory();
        if (!StringUtils.isEmpty((CharSequence) history)) {
            // split drops trailing empty strings, so a stored 'a|b|' yields two entries, not
            // three.
            String[] autoTexts = history.split("\\|");
            if (autoTexts.length > 9) {
                StringBuffer newHistory = new StringBuffer();
                for (int i = 0; i < 9; i++) {
                    newHistory.append(autoTexts[i]).append("|");
                }
                history = newHistory.toString();
                AppPreferences.setSearchHistory(history);
            }
        }
        if (mList != null) {
            mList.clear();
        }
        if (!StringUtils.isEmpty((CharSequence) history)) {
            String[] autoTexts = history.split("\\|");
            int alllen = Math.min(8, autoTexts.length);
            for (int i = 0; i < alllen; i++) {
                AutoTextResultModel model = new AutoTextResultModel();
                model.setName(autoTexts[i]);
                if (mList != null) {
                    mList.add(model);
                }
            }
        }

        // Only an empty result hides the activity's history label; nothing here makes it visible
        // again.
        if (mList != null && mList.size() == 0 && mActivity != null) {
            mActivity.setSearchHistoryTextViewVisible(View.GONE);
        }
    }

    /**
     * Removes one whole entry from the stored string. With 'a|b|c|' and 'b', a '|' is prepended to
     * give '|a|b|c|', '|b|' becomes '|' to give '|a|c|', and the leading bar is cut to leave
     * 'a|c|'. The prepended bar is what lets the first entry match too. A stored string without
     * any '|' is treated as one entry, and the name is replaced with an empty string.
     */
    private void deleteHistory(String history) {
        if (!StringUtils.isEmpty((CharSequence) history)) {
            String search_history = AppPreferences.getSearchHistory();
            if (!StringUtils.isEmpty((CharSequence) search_history)) {
                if (search_history.contains("|")) {
                    search_history = "|" + search_history;
                    search_history = search_history.replace("|" + history + "|", "|");
                    if (search_history.startsWith("|")) {
                        try {
                            search_history = search_history.substring(1, search_history.length());
                        } catch (Exception e) {
                            search_history = "";
                        }
                    }
                    AppPreferences.setSearchHistory(search_history);
                } else {
                    search_history = search_history.replace(history, "");
                    AppPreferences.setSearchHistory(search_history);
                }

            }
        }
    }
}
