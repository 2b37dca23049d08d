/*
 * Shows the detailed parameter list of one car as pinned-header sections, keeping a separate
 * section-index adapter in step with the scrolling. Each SectionListItem row carries a section
 * name, the NewCarParamsInfo group it belongs to and the index of its field in that group. Row 0
 * is laid out as a fixed size panel, and each later row is one key/value pair whose section header
 * shows only where the section changes. Scroll callbacks and pinned-header updates push the
 * current section into ParamsIndexBaseAdapter, and getPositionForSection maps an index entry back
 * to the first list row of that section.
 */
package com.lorvalix.app.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.ralvadex.commonlib.util.StringUtils;
import com.ralvadex.netlib.model.NewCarItemInfo;
import com.ralvadex.netlib.model.NewCarParamsInfo;
import com.ralvadex.netlib.model.SectionListItem;
import com.lorvalix.app.R;
import com.lorvalix.app.widget.PinnedHeaderListView;

import java.util.List;

/**
 * 查看更多参数界面用的section list adapter
 */
public class NewCarParamsSectionListAdapter extends BaseAdapter implements AbsListView.OnScrollListener,
        SectionIndexer, PinnedHeaderListView.PinnedHeaderAdapter {

    private LayoutInflater mInflater = null;
    /**
     * Rows in display order; every row after the first reads its field through item.pos, and its
     * header visibility depends on the section of the row before it.
     */
    private List<SectionListItem> mList;
    /**
     * Section names in index order, so an index position passed to getPositionForSection is looked
     * up here.
     */
    private List<String> mParamsIndexs;
    private Context mContext;

    /**
     * Index adapter whose highlighted section follows the list; setSelectedPos is called from
     * onScroll and configurePinnedHeader.
     */
    private ParamsIndexBaseAdapter mParamsIndexBaseAdapter;

    public void setParamsIndexBaseAdapter(ParamsIndexBaseAdapter baseAdapter) {
        mParamsIndexBaseAdapter = baseAdapter;
    }

    public void setParamsIndexList(List<String> list) {
        mParamsIndexs = list;
    }

    public NewCarParamsSectionListAdapter(Context context, List<SectionListItem> list) {
        mContext = context;
        mList = list;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    /**
     * Refreshes the pinned header for the top row, then handles the end of the list separately
     * because the pinned header only follows the top row.
     */
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                         int totalItemCount) {
        if (view instanceof PinnedHeaderListView) {
            ((PinnedHeaderListView) view).configureHeaderView(firstVisibleItem);
        }
        // True when the last row is on screen, e.g. first 10, visible 5, total 15; the last row's
        // section is then selected, even if that section's first row is not at the top.
        if (firstVisibleItem + visibleItemCount == totalItemCount) {
            if (mList != null && mList.size() > 0)
                mParamsIndexBaseAdapter.setSelectedPos(mList.get(mList.size() - 1).section);
        }
    }

    /**
     * Any negative position gives 0 and every other position gives 1; the list view interprets
     * these values.
     */
    @Override
    public int getPinnedHeaderState(int position) {
        if (position < 0) {
            return 0;
        }
        return 1;
    }

    /**
     * Reads the row now at the top, selects its section in the index adapter and writes the
     * section name into the pinned header's text view.
     */
    @Override
    public void configurePinnedHeader(View header, int position, int alpha) {
        if (mList == null || header == null) {
            return;
        }
        SectionListItem item = mList.get(position);
        if (item == null) {
            return;
        }
        if (mParamsIndexBaseAdapter != null) {
            mParamsIndexBaseAdapter.setSelectedPos(item.section);
        }
        TextView titleTextView = (TextView) header.findViewById(R.id.new_car_params_header_text);
        titleTextView.setText(String.valueOf(item.section));
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public SectionListItem getItem(int position) {
        return mList == null ? null : mList.get(position);
    }

    /**
     * Every row reports id 0, so ids cannot tell rows apart.
     */
    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * Inflates a new view on every call and ignores convertView, because row 0 and the other rows
     * use different layouts.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = null;
        if (mList == null)
            return null;
        // Row 0 holds the size panel: the fields of its NewCarParamsInfo are written into fixed
        // TextViews by their index in the list.
        if (position == 0) {
            view = mInflater.inflate(R.layout.component_carsize, null);
            SectionListItem item = mList.get(position);
            if (item != null && item.item instanceof NewCarParamsInfo) {
                NewCarParamsInfo carParamsInfo = (NewCarParamsInfo) item.item;
                List<NewCarItemInfo> list = carParamsInfo.getFields();
                String key = "";
                for (int i = 0; i < list.size(); i++) {

                    // Field indexes 0 to 5 and 8 to 10 each have their own TextView; indexes 6 and
                    // 7 and any above 10 are not displayed.
                    switch (i) {
                        case 0:
                            // Title, value and units are joined without separators, e.g. title
                            // "L", value "4800", units "mm" give "L4800mm".
                            key = list.get(i).getTitle() + list.get(i).getValue() + list.get(i).getUnits();

                            TextView children = (TextView) view.findViewById(R.id.OutSet_Length);
                            children.setText(key);

                            break;
                        case 1:
                            key = list.get(i).getTitle() + list.get(i).getValue() + list.get(i).getUnits();
                            TextView children1 = (TextView) view.findViewById(R.id.OutSet_Width);
                            children1.setText(key);

                            break;
                        case 2:
                            key = list.get(i).getTitle() + list.get(i).getValue() + list.get(i).getUnits();
                            TextView children2 = (TextView) view.findViewById(R.id.OutSet_Height);
                            children2.setText(key);

                            break;
                        case 3:
                            key = list.get(i).getTitle() + list.get(i).getValue() + list.get(i).getUnits();
                            TextView children3 = (TextView) view.findViewById(R.id.OutSet_WheelBase);
                            children3.setText(key);

                            break;
                        case 4:
                            key = list.get(i).getTitle() + list.get(i).getValue() + list.get(i).getUnits();
                            TextView children4 = (TextView) view.findViewById(R.id.OutSet_FrontTread);
                            children4.setText(key);

                            break;
                        case 5:
                            key = list.get(i).getTitle() + list.get(i).getValue() + list.get(i).getUnits();
                            TextView children5 = (TextView) view.findViewById(R.id.OutSet_BackTread);
                            children5.setText(key);
                            break;
                        case 8:
                            key = list.get(i).getTitle() + list.get(i).getValue() + list.get(i).getUnits();
                            TextView children6 = (TextView) view.findViewById(R.id.OutSet_NearCorner);
                            children6.setText(key);

                            break;
                        case 9:
                            key = list.get(i).getTitle() + list.get(i).getValue() + list.get(i).getUnits();
                            TextView children7 = (TextView) view.findViewById(R.id.OutSet_AwayCorner);
                            children7.setText(key);

                            break;
                        case 10:
                            key = list.get(i).getTitle() + list.get(i).getValue() + list.get(i).getUnits();
                            TextView children8 = (TextView) view.findViewById(R.id.OutSet_MinGapFromEarth);
                            children8.setText(key);

                            break;

                    }

                }
            }
        } else {
            // Every other row shows one field of its group, with a section header above it when
            // the section changes.
            view = mInflater.inflate(R.layout.new_car_params_section_list_item, null);
            SectionListItem item = mList.get(position);
            if (item != null) {
                TextView headerText = (TextView) view.findViewById(R.id.header);
                TextView key = (TextView) view.findViewById(R.id.new_car_params_key);
                TextView value = (TextView) view.findViewById(R.id.new_car_params_value);

                ImageView imageView = (ImageView) view.findViewById(R.id.new_car_params_value_imageview);
                if (item.item instanceof NewCarParamsInfo) {
                    // item.pos selects the field within the group's fields, so it must be a valid
                    // index into that list.
                    int curPostion = item.pos;
                    List<NewCarItemInfo> newCarItemInfos = ((NewCarParamsInfo) item.item).getFields();
                    String key_name = newCarItemInfos.get(curPostion).getTitle();
                    String value_name = newCarItemInfos.get(curPostion).getValue_unit();

                    key.setText(key_name);

                    // The values "无" and "-" show the "no" image, "选配" the "selected" image and
                    // "有" the title image; for these four values the text view is hidden in favour
                    // of the image.
                    if ("无".equals(value_name)) {
                        imageView.setVisibility(View.VISIBLE);
                        value.setVisibility(View.GONE);
                        imageView.setImageResource(R.drawable.car_paramshead_no);
                    } else if ("-".equals(value_name)) {
                        imageView.setVisibility(View.VISIBLE);
                        value.setVisibility(View.GONE);
                        imageView.setImageResource(R.drawable.car_paramshead_no);
                    } else if ("选配".equals(value_name)) {
                        imageView.setVisibility(View.VISIBLE);
                        value.setVisibility(View.GONE);
                        imageView.setImageResource(R.drawable.car_paramshead_selected);
                    } else if ("有".equals(value_name)) {
                        imageView.setVisibility(View.VISIBLE);
                        value.setVisibility(View.GONE);
                        imageView.setImageResource(R.drawable.car_paramshead_title);
                    } else {
                        // Any other value is shown as plain text, and the image is hidden.
                        imageView.setVisibility(View.GONE);
                        value.setVisibility(View.VISIBLE);
                        value.setText(value_name);
                    }

                }

                // This branch handles only position 1 and up, so position - 1 is valid; the header
                // is hidden when the previous row has the same non-empty section, e.g. rows
                // "Body", "Body" show the header only on the first.
                String nextSection = mList.get(position - 1).section;
                if (headerText != null) {
                    if (!StringUtils.isEmpty((CharSequence) nextSection) && nextSection.equals(item.section)) {
                        headerText.setVisibility(View.GONE);
                    } else {
                        headerText.setText(item.section);
                        headerText.setVisibility(View.VISIBLE);
                    }
                }
            }
        }

        return view;
    }

    @Override
    public Object[] getSections() {
        return null;
    }

    /**
     * Finds the first row whose section equals the index entry, e.g. index 2 naming "Engine"
     * returns the position of the first "Engine" row; it returns 0 when data is absent, the name
     * is empty or no row matches.
     */
    @Override
    public int getPositionForSection(int section) {
        if (mParamsIndexs == null || mList == null) {
            return 0;
        }
        String sectionName = mParamsIndexs.get(section);
        if (StringUtils.isEmpty((CharSequence) sectionName)) {
            return 0;
        }
        for (int i = 0; i < mList.size(); i++) {
            if (sectionName.equals(mList.get(i).section)) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Always 0; only the index-to-position direction is supported.
     */
    @Override
    public int getSectionForPosition(int position) {
        return 0;
    }
}
