/*
 * Builds a side-by-side car comparison list: one row per parameter name, each row showing up to
 * five cars' values, grouped under category headers, with a pinned header that follows scrolling.
 * The row names are loaded once, in the constructor, from a string array and the car-parameters
 * content table. The cars' values arrive later through addParmasList as five parallel string
 * lists, and each row reads them at index row + 3. getView colours a row black when every compared
 * car has the same value and red otherwise, and it can hide matching rows when mFlag is set. The
 * section-index hook maps a category name to the first row in that category.
 */
package com.lorvalix.app.common.adapter;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.ralvadex.commonlib.util.StringUtils;
import com.lorvalix.app.R;
import com.lorvalix.app.adpter.BaseAbstractAdpter;
import com.lorvalix.app.db.table.CarParamsKeyItem;
import com.lorvalix.app.widget.PinnedHeaderListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements OnScrollListener so it can be set as the list's scroll listener and pass the first
 * visible row to the pinned header.
 */
public class CarTypeCompareBaseAdapter extends BaseAbstractAdpter implements OnScrollListener, SectionIndexer, PinnedHeaderListView.PinnedHeaderAdapter {

    /**
     * Row model in display order: the array's entries first, then the table's rows. getCount,
     * getItem, the row headers and the pinned header all index into it by list position.
     */
    private List<CompareKeyItem> mKeyNameList = new ArrayList<CarTypeCompareBaseAdapter.CompareKeyItem>();
    private LayoutInflater mInflater = null;
    /**
     * Each list holds one car's values. Entry p + 3 belongs to row p, so the first three entries
     * never appear as rows; for example, row 0 reads index 3 and row 10 reads index 13.
     */
    private List<String> mParamsList1;
    private List<String> mParamsList2;
    private List<String> mParamsList3;
    private List<String> mParamsList4;
    private List<String> mParamsList5;
    /**
     * Category names in section order, looked up by getPositionForSection; the caller must set
     * this list.
     */
    private List<String> mParamsIndexs;
    private ParamsIndexBaseAdapter mParamsIndexBaseAdapter;
    private Context mContext;
    /**
     * When true, setCommon hides the value layout of rows whose compared values all match.
     */
    private boolean mFlag = false;
    /**
     * Number of cars that take part in the colouring, capped at 5 by its setter. With the default
     * 0 only cars 1 and 2 are compared, though lists 3 to 5 are still drawn in their cells.
     */
    private int mMaxVisiableSize;

    public CarTypeCompareBaseAdapter(Context c) {
        mContext = c;
        mInflater = LayoutInflater.from(c);
        // mContext must be assigned before this call, because initKeyNameList reads the string
        // array through mContext rather than through its parameter. The content query also runs
        // synchronously on the constructing thread.
        initKeyNameList(c);
    }

    public void setParamsIndexList(List<String> paramsIndexs){
        mParamsIndexs = paramsIndexs;
    }

    public void setParamsIndexBaseAdapter(ParamsIndexBaseAdapter adapter){
        mParamsIndexBaseAdapter = adapter;
    }

    private void initKeyNameList(Context c) {
        String[] stringArray = mContext.getResources().getStringArray(R.array.compare_list_array);
        for (int j = 0; j < stringArray.length; j++) {
            CompareKeyItem keyItem = new CompareKeyItem();
            // Every array entry goes into the 基本车况 group, so these rows open the list under a
            // single header.
            keyItem.category = "基本车况";
            keyItem.name = stringArray[j];
            mKeyNameList.add(keyItem);
        }

        // A null cursor skips the loop and leaves only the array rows. Row order follows the
        // cursor's order, so rows of one category sit together only if the table returns them
        // adjacent; getView shows a new header at every category change.
        Cursor query = c.getContentResolver().query(CarParamsKeyItem.getContentUri(), null, null, null, null);
        while (query != null && query.moveToNext()) {
            CompareKeyItem keyItem = new CompareKeyItem();
            keyItem.category = query.getString(query.getColumnIndex("CARPARAMETER_NAME"));
            keyItem.name = query.getString(query.getColumnIndex("CARPARAMETER_TITLE"));
            // The table's 基本车况 rows are the car's detail, which the array above already lists;
            // the cars' value lists hold values only for the other groups' rows.
            if (!"基本车况".equals(keyItem.category)) {
                mKeyNameList.add(keyItem);
            }
        }

        if (query != null) {
            query.close();
        }
    }

    public void setFlag(boolean flag) {
        this.mFlag = flag;

    }
    public void setMaxVisiableSize(int maxVisiableSize) {
        this.mMaxVisiableSize = maxVisiableSize;

        // Clamped so the nested comparison never goes past the fifth list. For example, 7 becomes
        // 5, while 2 stays 2 and leaves lists 3 to 5 out of the colouring.
        this.mMaxVisiableSize = Math.min(this.mMaxVisiableSize, 5);
    }

    /**
     * Replaces all five lists at once and redraws; the lists are held by reference, so later
     * changes to them show on the next redraw. getView calls size() on list 1 with no null check,
     * and on lists 2 to 5 as deep as the comparison goes. This must therefore run before the list
     * first draws, with empty lists for cars that are absent.
     */
    public void addParmasList(List<String> list, List<String> list2, List<String> list3, List<String> list4, List<String> list5) {
        addParamsList1(list);
        addParamsList2(list2);
        addParamsList3(list3);
        addParamsList4(list4);
        addParamsList5(list5);
        notifyDataSetChanged();
    }

    private void addParamsList1(List<String> list) {
        this.mParamsList1 = list;
    }

    private void addParamsList2(List<String> list) {
        this.mParamsList2 = list;
    }

    private void addParamsList3(List<String> list) {
        this.mParamsList3 = list;

    }

    private void addParamsList4(List<String> list) {
        this.mParamsList4 = list;
    }

    private void addParamsList5(List<String> list) {
        this.mParamsList5 = list;
    }

    @Override
    public int getCount() {
        // mKeyNameList is filled in the constructor and never replaced, so this is the number of
        // parameter rows.
        return mKeyNameList != null ? mKeyNameList.size() : 0;
    }

    @Override
    public String getItem(int position) {
        // Returns the row's parameter label, not its category.
        return mKeyNameList != null ? mKeyNameList.get(position).name : null;
    }

    @Override
    public long getItemId(int p) {
        return p;
    }

    /**
     * Binds one row in three passes. First it sets header visibility from the category change,
     * then colour and layout visibility from the comparison, then each car's cell as either an
     * icon or text; the label is set last.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CompareRowHolder holder = null;
        if (convertView == null) {
            // Rows are recycled, so each pass below resets the views it touches; the holder caches
            // the view lookups.
            convertView = mInflater.inflate(R.layout.compare_adpter_carpara_item, null);
            holder = new CompareRowHolder();

            holder.headerText    = (TextView) convertView.findViewById(R.id.header);
            holder.nameText      = (TextView) convertView.findViewById(R.id.txtView);
            holder.valueText1    = (TextView) convertView.findViewById(R.id.txtView1);
            holder.valueIcon1    = (ImageView)convertView.findViewById(R.id.txt_imageview1);
            holder.valueIcon2    = (ImageView)convertView.findViewById(R.id.txt_imageview2);
            holder.valueIcon3    = (ImageView)convertView.findViewById(R.id.txt_imageview3);
            holder.valueIcon4    = (ImageView)convertView.findViewById(R.id.txt_imageview4);
            holder.valueIcon5    = (ImageView)convertView.findViewById(R.id.txt_imageview5);

            holder.valueText2    = (TextView) convertView.findViewById(R.id.txtView2);
            holder.valueText3    = (TextView) convertView.findViewById(R.id.txtView3);
            holder.valueText4    = (TextView) convertView.findViewById(R.id.txtView4);
            holder.valueText5    = (TextView) convertView.findViewById(R.id.txtView5);

            holder.headerParent = (LinearLayout) convertView.findViewById(R.id.header_parent);
            holder.allLayout = (LinearLayout) convertView.findViewById(R.id.allLayout);
            convertView.setTag(holder);
        } else {
            holder = (CompareRowHolder) convertView.getTag();
        }

        // The header shows on the first row and wherever the category differs from the previous
        // row; for example, categories A, A, B give headers on rows 0 and 2 only.
        if (position == 0) {
            holder.headerText.setVisibility(View.VISIBLE);
            holder.headerText.setText(mKeyNameList.get(0).category);
        } else {
            if (mKeyNameList.get(position - 1).category.equals(mKeyNameList.get(position).category)) {
                holder.headerText.setVisibility(View.GONE);
            } else {
                holder.headerText.setVisibility(View.VISIBLE);
                holder.headerText.setText(mKeyNameList.get(position).category);
            }
        }

        // When car 1 has no values the whole value layout is hidden. Otherwise it is shown first
        // and may be hidden again through setCommon.
        if (mParamsList1.size() > 0) {
            holder.allLayout.setVisibility(View.VISIBLE);
            if (mParamsList2.size() > 0) {


                // Level 2 compares cars 1 and 2 at index position + 3. If either list is too short
                // for this row, the row counts as different and turns red.
                if (mParamsList1.size() > 0 && mParamsList2.size() > 0 && mParamsList1.size() > position + 3 && mParamsList2.size() > position + 3 && mParamsList1.get(position + 3).equals(mParamsList2.get(position + 3))) {
                    holder.valueText1.setTextColor(Color.BLACK);
                    holder.valueText2.setTextColor(Color.BLACK);
                    setCommon(holder);
                } else {
                    holder.valueText1.setTextColor(Color.RED);
                    holder.valueText2.setTextColor(Color.RED);
                }
                // Each deeper level runs only when that car has values and mMaxVisiableSize allows
                // it, and it overwrites the colours and visibility set by the level above, so the
                // deepest level reached decides. For example, if cars 1 and 2 match but car 3
                // differs, the row ends red and visible even though setCommon had hidden it.
                if (mParamsList3.size() > 0 && mMaxVisiableSize >= 3) {
                    if (mParamsList1.size() > position + 3 && mParamsList2.size() > position + 3 && mParamsList3.size() > position + 3 && mParamsList1.get(position + 3).equals(mParamsList2.get(position + 3)) && mParamsList1.get(position + 3).equals(mParamsList3.get(position + 3)) && mParamsList2.get(position + 3).equals(mParamsList3.get(position + 3))) {
                        holder.valueText1.setTextColor(Color.BLACK);
                        holder.valueText2.setTextColor(Color.BLACK);
                        holder.valueText3.setTextColor(Color.BLACK);
                        setCommon(holder);
                    } else {
                        holder.valueText1.setTextColor(Color.RED);
                        holder.valueText2.setTextColor(Color.RED);
                        holder.valueText3.setTextColor(Color.RED);
                        holder.allLayout.setVisibility(View.VISIBLE);
                    }
                    if (mParamsList4.size() > 0 && mMaxVisiableSize >= 4) {
                        if (mParamsList1.size() > position + 3 && mParamsList2.size() > position + 3 && mParamsList3.size() > position + 3 && mParamsList4.size() > position + 3 && mParamsList1.get(position + 3).equals(mParamsList2.get(position + 3)) && mParamsList1.get(position + 3).equals(mParamsList3.get(position + 3)) && mParamsList1.get(position + 3).equals(mParamsList4.get(position + 3)) && mParamsList2.get(position + 3).equals(mParamsList3.get(position + 3)) && mParamsList2.get(position + 3).equals(mParamsList4.get(position + 3)) && mParamsList3.get(position + 3).equals(mParamsList4.get(position + 3))) {
                            holder.valueText1.setTextColor(Color.BLACK);
                            holder.valueText2.setTextColor(Color.BLACK);
                            holder.valueText3.setTextColor(Color.BLACK);
                            holder.valueText4.setTextColor(Color.BLACK);
                            setCommon(holder);
                        } else {
                            holder.valueText1.setTextColor(Color.RED);
                            holder.valueText2.setTextColor(Color.RED);
                            holder.valueText3.setTextColor(Color.RED);
                            holder.valueText4.setTextColor(Color.RED);
                            holder.allLayout.setVisibility(View.VISIBLE);
                        }
                        if (mParamsList5.size() > 0 && mMaxVisiableSize >= 5) {
                            // Same rule across five cars: every pair must be equal for the row to
                            // count as common.
                            if (mParamsList1.size() > position + 3 && mParamsList2.size() > position + 3 && mParamsList3.size() > position + 3 && mParamsList4.size() > position + 3 && mParamsList5.size() > position + 3
                                    && mParamsList1.get(position + 3).equals(mParamsList2.get(position + 3)) && mParamsList1.get(position + 3).equals(mParamsList3.get(position + 3)) && mParamsList1.get(position + 3).equals(mParamsList4.get(position + 3)) && mParamsList2.get(position + 3).equals(mParamsList3.get(position + 3))
                                    && mParamsList2.get(position + 3).equals(mParamsList4.get(position + 3)) && mParamsList2.get(position + 3).equals(mParamsList5.get(position + 3)) && mParamsList3.get(position + 3).equals(mParamsList4.get(position + 3)) && mParamsList3.get(position + 3).equals(mParamsList5.get(position + 3))
                                    && mParamsList4.get(position + 3).equals(mParamsList5.get(position + 3))) {
                                holder.valueText1.setTextColor(Color.BLACK);
                                holder.valueText2.setTextColor(Color.BLACK);
                                holder.valueText3.setTextColor(Color.BLACK);
                                holder.valueText4.setTextColor(Color.BLACK);
                                holder.valueText5.setTextColor(Color.BLACK);
                                setCommon(holder);
                            } else {
                                holder.valueText1.setTextColor(Color.RED);
                                holder.valueText2.setTextColor(Color.RED);
                                holder.valueText3.setTextColor(Color.RED);
                                holder.valueText4.setTextColor(Color.RED);
                                holder.valueText5.setTextColor(Color.RED);
                                holder.allLayout.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }
            } else {
                // Only car 1 has values, so there is nothing to compare and its value stays black.
                holder.valueText1.setTextColor(Color.BLACK);
            }
        } else {
            holder.allLayout.setVisibility(View.GONE);
        }

        // Cell pass for car 1: the four marker values become icons, any other value is shown as
        // text, and an index past the list's end blanks the cell.
        if (mParamsList1 != null) {
            if (position + 3 < mParamsList1.size()) {
                String  text1 = mParamsList1.get(position + 3);

                // 无 and - both show the car_paramshead_no icon, 选配 shows the selected icon and 有
                // shows the title icon. Matching is exact, so a marker with surrounding spaces
                // falls through to plain text.
                if ("无".equals(text1)) {
                    holder.valueIcon1.setVisibility(View.VISIBLE);
                    holder.valueText1.setVisibility(View.GONE);
                    holder.valueIcon1.setImageResource(R.drawable.car_paramshead_no);
                } else   if ("-".equals(text1)) {
                    holder.valueIcon1.setVisibility(View.VISIBLE);
                    holder.valueText1.setVisibility(View.GONE);
                    holder.valueIcon1.setImageResource(R.drawable.car_paramshead_no);
                }  else if ("选配".equals(text1)) {
                    holder.valueIcon1.setVisibility(View.VISIBLE);
                    holder.valueText1.setVisibility(View.GONE);
                    holder.valueIcon1.setImageResource(R.drawable.car_paramshead_selected);
                } else if ("有".equals(text1)) {
                    holder.valueIcon1.setVisibility(View.VISIBLE);
                    holder.valueText1.setVisibility(View.GONE);
                    holder.valueIcon1.setImageResource(R.drawable.car_paramshead_title);
                } else {
                    holder.valueIcon1.setVisibility(View.GONE);
                    holder.valueText1.setVisibility(View.VISIBLE);
                    holder.valueText1.setText(mParamsList1.get(position + 3));
                }
            } else {
                // The list is too short for this row, so the cell is left blank; for example, a
                // list of 5 entries covers only rows 0 and 1 (indexes 3 and 4).
                holder.valueIcon1.setVisibility(View.GONE);
                holder.valueText1.setVisibility(View.VISIBLE);
                holder.valueText1.setText("");
            }
        } else {
            holder.valueText1.setText("");

        }

        // Cars 2 to 5 use the same mapping as car 1, and a null or empty list also hides the icon
        // so a recycled row keeps no stale marker.
        if (mParamsList2 != null && mParamsList2.size() > 0) {

            if (position + 3 < mParamsList2.size()) {
                String text = mParamsList2.get(position + 3);
                if ("无".equals(text)) {
                    holder.valueIcon2.setVisibility(View.VISIBLE);
                    holder.valueText2.setVisibility(View.GONE);
                    holder.valueIcon2.setImageResource(R.drawable.car_paramshead_no);
                } else  if ("-".equals(text)) {
                    holder.valueIcon2.setVisibility(View.VISIBLE);
                    holder.valueText2.setVisibility(View.GONE);
                    holder.valueIcon2.setImageResource(R.drawable.car_paramshead_no);
                }else if ("选配".equals(text)) {
                    holder.valueIcon2.setVisibility(View.VISIBLE);
                    holder.valueText2.setVisibility(View.GONE);
                    holder.valueIcon2.setImageResource(R.drawable.car_paramshead_selected);
                } else if ("有".equals(text)) {
                    holder.valueIcon2.setVisibility(View.VISIBLE);
                    holder.valueText2.setVisibility(View.GONE);
                    holder.valueIcon2.setImageResource(R.drawable.car_paramshead_title);
                } else {
                    holder.valueIcon2.setVisibility(View.GONE);
                    holder.valueText2.setVisibility(View.VISIBLE);
                    holder.valueText2.setText(text);
                }
            } else {
                holder.valueIcon2.setVisibility(View.GONE);
                holder.valueText2.setVisibility(View.VISIBLE);
                holder.valueText2.setText("");
            }
        } else {
            holder.valueText2.setText("");
            holder.valueIcon2.setVisibility(View.GONE);
        }

        if (mParamsList3 != null && mParamsList3.size() > 0) {
            if (position + 3 < mParamsList3.size()) {
                String text = mParamsList3.get(position + 3);
                if ("无".equals(text)) {
                    holder.valueIcon3.setVisibility(View.VISIBLE);
                    holder.valueText3.setVisibility(View.GONE);
                    holder.valueIcon3.setImageResource(R.drawable.car_paramshead_no);
                } else if ("-".equals(text)) {
                    holder.valueIcon3.setVisibility(View.VISIBLE);
                    holder.valueText3.setVisibility(View.GONE);
                    holder.valueIcon3.setImageResource(R.drawable.car_paramshead_no);
                } else if ("选配".equals(text)) {
                    holder.valueIcon3.setVisibility(View.VISIBLE);
                    holder.valueText3.setVisibility(View.GONE);
                    holder.valueIcon3.setImageResource(R.drawable.car_paramshead_selected);
                } else if ("有".equals(text)) {
                    holder.valueIcon3.setVisibility(View.VISIBLE);
                    holder.valueText3.setVisibility(View.GONE);
                    holder.valueIcon3.setImageResource(R.drawable.car_paramshead_title);
                } else {
                    holder.valueIcon3.setVisibility(View.GONE);
                    holder.valueText3.setVisibility(View.VISIBLE);
                    holder.valueText3.setText(text);
                }
            } else {
                holder.valueIcon3.setVisibility(View.GONE);
                holder.valueText3.setVisibility(View.VISIBLE);
                holder.valueText3.setText("");

            }
        } else {
            holder.valueIcon3.setVisibility(View.GONE);
            holder.valueText3.setText("");

        }

        if (mParamsList4 != null && mParamsList4.size() > 0) {
            if (position + 3 < mParamsList4.size()) {
                String text4 = mParamsList4.get(position + 3);
                if ("无".equals(text4)) {
                    holder.valueIcon4.setVisibility(View.VISIBLE);
                    holder.valueText4.setVisibility(View.GONE);
                    holder.valueIcon4.setImageResource(R.drawable.car_paramshead_no);
                } else if ("-".equals(text4)) {
                    holder.valueIcon4.setVisibility(View.VISIBLE);
                    holder.valueText4.setVisibility(View.GONE);
                    holder.valueIcon4.setImageResource(R.drawable.car_paramshead_no);
                } else  if ("选配".equals(text4)) {
                    holder.valueIcon4.setVisibility(View.VISIBLE);
                    holder.valueText4.setVisibility(View.GONE);
                    holder.valueIcon4.setImageResource(R.drawable.car_paramshead_selected);
                } else if ("有".equals(text4)) {
                    holder.valueIcon4.setVisibility(View.VISIBLE);
                    holder.valueText4.setVisibility(View.GONE);
                    holder.valueIcon4.setImageResource(R.drawable.car_paramshead_title);
                } else {
                    holder.valueIcon4.setVisibility(View.GONE);
                    holder.valueText4.setVisibility(View.VISIBLE);
                    holder.valueText4.setText(text4);
                }

            } else {
                holder.valueIcon4.setVisibility(View.GONE);
                holder.valueText4.setVisibility(View.VISIBLE);
                holder.valueText4.setText("");
            }
        } else {
            holder.valueIcon4.setVisibility(View.GONE);
            holder.valueText4.setText("");
        }

        if (mParamsList5!=null&&mParamsList5.size() > 0) {
            if (position + 3 < mParamsList5.size()) {
                String text5 = mParamsList5.get(position + 3);
                if ("无".equals(text5)) {
                    holder.valueIcon5.setVisibility(View.VISIBLE);
                    holder.valueText5.setVisibility(View.GONE);
                    holder.valueIcon5.setImageResource(R.drawable.car_paramshead_no);
                } else  if ("-".equals(text5)) {
                    holder.valueIcon5.setVisibility(View.VISIBLE);
                    holder.valueText5.setVisibility(View.GONE);
                    holder.valueIcon5.setImageResource(R.drawable.car_paramshead_no);
                } else  if ("选配".equals(text5)) {
                    holder.valueIcon5.setVisibility(View.VISIBLE);
                    holder.valueText5.setVisibility(View.GONE);
                    holder.valueIcon5.setImageResource(R.drawable.car_paramshead_selected);
                } else if ("有".equals(text5)) {
                    holder.valueIcon5.setVisibility(View.VISIBLE);
                    holder.valueText5.setVisibility(View.GONE);
                    holder.valueIcon5.setImageResource(R.drawable.car_paramshead_title);
                } else {
                    holder.valueIcon5.setVisibility(View.GONE);
                    holder.valueText5.setVisibility(View.VISIBLE);
                    holder.valueText5.setText(text5);
                }

            } else {
                holder.valueIcon5.setVisibility(View.GONE);
                holder.valueText5.setVisibility(View.VISIBLE);
                holder.valueText5.setText("");
            }
        } else {
            holder.valueText5.setText("");
            holder.valueIcon5.setVisibility(View.GONE);
        }
        // Set on every bind, since a recycled view still holds the previous row's label.
        holder.nameText.setText(mKeyNameList.get(position).name);

        return convertView;
    }

    /**
     * Called only after a level finds all compared values equal. It hides the value layout when
     * mFlag is set and shows it otherwise.
     */
    private void setCommon(CompareRowHolder holder) {
        if (mFlag) {
            holder.allLayout.setVisibility(View.GONE);
        } else {
            holder.allLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns 1 for every non-negative position and 0 only for negative ones; the result does not
     * depend on categories.
     */
    @Override
    public int getPinnedHeaderState(int position) {
        if (position < 0) {
            return 0;
        }

        return 1;
    }

    /**
     * Passes the first visible row to the list on every scroll so its pinned header can be
     * refreshed.
     */
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (view instanceof PinnedHeaderListView) {
            ((PinnedHeaderListView) view).configureHeaderView(firstVisibleItem);
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    /**
     * position indexes mKeyNameList directly and must be in range. The header shows that row's
     * category, and the index adapter is given the same category so both show the same group.
     */
    @Override
    public void configurePinnedHeader(View header, int position, int alpha) {
        TextView textView = (TextView) header.findViewById(R.id.header_text);
        textView.setText(mKeyNameList.get(position).category);
        if(null != mParamsIndexBaseAdapter){
            mParamsIndexBaseAdapter.setSelectedPos(mKeyNameList.get(position).category);
        }
    }

    /**
     * Caches each row's views so a recycled row skips findViewById.
     */
    static class CompareRowHolder {
        TextView headerText, nameText, valueText1, valueText2, valueText3, valueText4, valueText5;
        ImageView valueIcon1,valueIcon2,valueIcon3,valueIcon4,valueIcon5;
        LinearLayout headerParent, allLayout;
    }

    /**
     * One list row: the header group it belongs to and the label shown beside the values.
     */
    static class CompareKeyItem {
        String category;
        String name;
    }

    /**
     * No section labels are supplied; only getPositionForSection maps sections to rows.
     */
    @Override
    public Object[] getSections() {
        return null;
    }

    @Override
    public int getPositionForSection(int sectionIndex) {
        // sectionIndex must be a valid index into mParamsIndexs. The method returns the first row
        // whose category equals that name; for example, names [基本车况, X] with index 1 give the
        // first row in group X. An empty name, no match, or an unset list gives 0, the top of the
        // list.
        if(mParamsIndexs != null && mKeyNameList != null){
            String str = mParamsIndexs.get(sectionIndex);
            if(!StringUtils.isEmpty((CharSequence) str)){
                for(int i = 0; i < mKeyNameList.size(); i++){
                    if(str.equals(mKeyNameList.get(i).category))
                        return i;
                }
            }
        }
        return 0;
    }

    @Override
    public int getSectionForPosition(int position) {
        // Every position reports section 0.
        return 0;
    }
}
