/*
 * Adapts a list of autocomplete suggestions for car search, showing each item's title with every
 * case-insensitive occurrence of the typed word highlighted and its description beneath. The list
 * and word are fixed at construction; getCount, getItem and getView all read that same list, and a
 * null list yields zero rows. mReqIdentity is only stored and handed back to callers through
 * getReqIdentity.
 */
package com.lorvalix.app.ui.search.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralvadex.netlib.model.AutoTextResultModel;
import com.jaychang.st.Range;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;
import com.lorvalix.app.adpter.BaseAbstractAdpter;

import text.HighlightTextBuilder;

import java.util.List;

import app.util3.CarFilterHelper;

public class SearchCarAutoTextBaseAdapter extends BaseAbstractAdpter {
    public static ChangeQuickRedirect changeQuickRedirect;
    private LayoutInflater mInflater = null;
    private String mReqIdentity;
    private final List<AutoTextResultModel> mList;
    /**
     * The typed query used for highlighting; it is lowercased on each getView call, not when
     * stored.
     */
    private String word;
    private final Context mContext;

    public SearchCarAutoTextBaseAdapter(Context context, String reqIdentity, String word, List<AutoTextResultModel> list) {
        this.mContext = context;
        this.mInflater = LayoutInflater.from(this.mContext);
        this.mReqIdentity = reqIdentity;
        this.word = word;
        this.mList = list;
    }

    @Override
    public int getCount() {
        // A Robust patch may supply the count; otherwise a null list counts as 0.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9038, new Class[0], Integer.TYPE);
        if (proxyResult.isSupported) {
            return (Integer) proxyResult.result;

        } else {
            return this.mList != null ? this.mList.size() : 0;
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{position, convertView, parent}, this, changeQuickRedirect, false, 9040, new Class[]{Integer.TYPE, View.class, ViewGroup.class}, View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;

        } else {

            SearchCarAutoTextBaseAdapter.ViewHolder holder;
            // A row is inflated only when no recycled view is given, and both TextViews are cached
            // in its tag so reused rows skip the lookups.
            if (convertView == null) {
                convertView = this.mInflater.inflate(R.layout.search_car_auto_text_adapter_item, (ViewGroup) null);
                holder = new SearchCarAutoTextBaseAdapter.ViewHolder();
                holder.descText = (TextView) convertView.findViewById(R.id.desc_text);
                holder.titleText = (TextView) convertView.findViewById(R.id.title_text_2);
                convertView.setTag(holder);
            } else {
                holder = (SearchCarAutoTextBaseAdapter.ViewHolder) convertView.getTag();
            }

            CharSequence title = this.mList.get(position).text;
            // An empty title is set as it is, with no highlighting.
            if (!TextUtils.isEmpty (title)) {
                // Both strings are lowercased before matching, so for text "BMW X5" and word "x5"
                // the match is found in "bmw x5" and the returned ranges then color "X5" in the
                // original-case text.
                List<Range> springs = CarFilterHelper.findAllIndexes(this.mList.get(position).text.toLowerCase(), this.word.toLowerCase());
                title = HighlightTextBuilder.from(this.mList.get(position).text).ranges(springs).textColor(R.color.car_detail_analysis_compare_adapter_color_0165);
            }

            holder.titleText.setText( title );
            holder.descText.setText(this.mList.get(position).textDesc);
            return convertView;
        }
    }

    @Override
    public long getItemId(int position) {
        return (long) position;
    }

    @Override
    public AutoTextResultModel getItem(int position) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{position}, this, changeQuickRedirect, false, 9039, new Class[]{Integer.TYPE}, AutoTextResultModel.class);
        if (proxyResult.isSupported) {
            return (AutoTextResultModel) proxyResult.result;

        } else {
            // Returns null when no list was given; a position outside the list throws from
            // List.get.
            return this.mList != null ? (AutoTextResultModel) this.mList.get(position) : null;
        }
    }

    public String getReqIdentity() {
        return this.mReqIdentity;
    }

    public static class ViewHolder {
        public TextView titleText;
        public TextView descText;
    }
}
