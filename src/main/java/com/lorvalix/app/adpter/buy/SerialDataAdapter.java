/*
 * Builds a flat, sectioned list of a brand's car models for a list view with pinned headers, and
 * tracks which row the user picked. notifyDataChanged flattens the brand's series into rows and
 * marks each kind of row by its ID string. getItemViewType maps series headers to the title layout
 * and every other row to the content layout. A tap on a selectable row moves the highlight and
 * reports the brand and the row to the listener. setCurrentSelectedPosition lets a caller restore
 * a pick by ID.
 */
package com.lorvalix.app.adpter.buy;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvadex.netlib.model.UcarMakeItem;
import com.ralvadex.netlib.model.UcarModel;
import com.ralvadex.netlib.model.UcarModelItem;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.lorvalix.app.R;
import com.lorvalix.app.widget.compare.PinnedSectionListView;

import java.util.ArrayList;
import java.util.List;

public class SerialDataAdapter extends BaseAdapter implements PinnedSectionListView.PinnedSectionListAdapter {

    private static final int VIEW_TYPE_TITLE = 0;
    private static final int VIEW_TYPE_CONTENT = 1;
    private List<UcarModelItem> mUcarModelItemList = new ArrayList<UcarModelItem>();
    /**
     * The highlighted name view and its list position are kept as a pair; notifyDataChanged clears
     * both because old positions no longer match the rebuilt list.
     */
    private View mCurrentSelectedView = null;
    private int mCurrentSelectedPosition = -1;
    private OnSerialItemSelectedListener mOnItemSelectedListener;
    /**
     * Brand from the last notifyDataChanged, passed to the listener on each selection.
     */
    private UcarMakeItem mUcarMakeItem;

    public SerialDataAdapter() {

    }

    /**
     * A null model list leaves everything as it was. IDs mark the kind of row: '-2' is the brand
     * header, '0' the no-limit row, '-1' a series title, and model items keep their own IDs. For a
     * non-SUV brand with two series of three models each, the rows are header, no-limit, title,
     * three models, title, three models, ten in all. With isSuv true the first two rows are left
     * out, giving eight.
     */
    public void notifyDataChanged(UcarMakeItem ucarMakeItem, List<UcarModel> ucarModelList, boolean isSuv) {
        if (ucarModelList != null) {
            mUcarMakeItem = ucarMakeItem;
            mUcarModelItemList.clear();
            clearCurrentSelected();

            if (!isSuv) {
                //品牌表头和不限车型
                UcarModelItem title = new UcarModelItem();
                title.setID("-2");
                title.setName(ucarMakeItem.getName());
                title.setMake(ucarMakeItem.getImage());
                mUcarModelItemList.add(title);

                UcarModelItem noLimit = new UcarModelItem();
                noLimit.setID("0");
                noLimit.setName("不限车型");
                mUcarModelItemList.add(noLimit);
            }

            for (UcarModel ucarModel : ucarModelList) {
                UcarModelItem ucarModelItem = new UcarModelItem();
                ucarModelItem.setID("-1");
                ucarModelItem.setName(ucarModel.getName());
                mUcarModelItemList.add(ucarModelItem);

                List<UcarModelItem> ucarModelItems = ucarModel.getUcarModelItemList();
                if (ucarModelItems != null && !ucarModelItems.isEmpty()) {
                    mUcarModelItemList.addAll(ucarModelItems);
                }
            }
            SerialDataAdapter.this.notifyDataSetChanged();
        }
    }

    /**
     * True only for 0, which equals VIEW_TYPE_TITLE, the type getItemViewType gives to series
     * title rows.
     */
    @Override
    public boolean isItemViewTypePinned(int i) {
        return i == 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Only '-1' rows use the title layout; the '-2' brand header is drawn with the content
        // layout so that its logo can show.
        UcarModelItem ucarModelItem = mUcarModelItemList.get(position);
        //ID 为 -1 的是车系标题
        return "-1".equals(ucarModelItem.getID()) ? VIEW_TYPE_TITLE : VIEW_TYPE_CONTENT;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getCount() {
        return mUcarModelItemList.size();
    }

    @Override
    public Object getItem(int position) {
        return mUcarModelItemList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        int viewType = getItemViewType(position);
        final UcarModelItem ucarModelItem = mUcarModelItemList.get(position);
        switch (viewType) {
            case VIEW_TYPE_TITLE:
                SerialTitleHolder holderTitle;
                if (convertView == null) {
                    holderTitle = new SerialTitleHolder();
                    convertView = View.inflate(parent.getContext(), R.layout.item_list_brand_info_title, null);
                    holderTitle.title = (TextView) convertView.findViewById(R.id.txt_item_brand_title);
                    convertView.setTag(holderTitle);
                } else {
                    holderTitle = (SerialTitleHolder) convertView.getTag();
                }
                holderTitle.title.setText(ucarModelItem.getName());
                break;
            case VIEW_TYPE_CONTENT:
                SerialContentHolder holderContent;
                if (convertView == null) {
                    holderContent = new SerialContentHolder();
                    convertView = View.inflate(parent.getContext(), R.layout.item_list_brand_info_content, null);
                    holderContent.icon = (ImageView) convertView.findViewById(R.id.img_item_brand_content_icon);
                    holderContent.name = (TextView) convertView.findViewById(R.id.txt_item_brand_content_name);
                    convertView.setTag(holderContent);
                } else {
                    holderContent = (SerialContentHolder) convertView.getTag();
                }

                // The brand header shows the logo and drops any listener a recycled row carried,
                // so tapping it selects nothing. Every other content row hides the icon and gets a
                // click handler bound to this position.
                if ("-2".equals(ucarModelItem.getID())) {
                    holderContent.icon.setVisibility(View.VISIBLE);
                    ImageLoader.getInstance().displayImage(ucarModelItem.getMake(), holderContent.icon);
                    convertView.setOnClickListener(null);
                } else {
                    convertView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Clears the highlight on the previously tracked name view, then marks
                            // this row's name and records its position.
                            if (mCurrentSelectedView != null) {
                                mCurrentSelectedView.setSelected(false);
                            }

                            mCurrentSelectedPosition = position;
                            mCurrentSelectedView = v.findViewById(R.id.txt_item_brand_content_name);
                            mCurrentSelectedView.setSelected(true);
                            if (mOnItemSelectedListener != null) {
                                mOnItemSelectedListener.onSerialItemSelected(mUcarMakeItem, ucarModelItem);
                            }
                        }
                    });
                    holderContent.icon.setVisibility(View.GONE);
                }

                // Selection is re-applied from the position on each bind, since a recycled view
                // may have been highlighted for another row. When this is the selected row, its
                // name view becomes the tracked one, so the next tap unselects the right view.
                holderContent.name.setSelected(mCurrentSelectedPosition == position);
                if (mCurrentSelectedPosition == position) {
                    mCurrentSelectedView = holderContent.name;
                }
                holderContent.name.setText(ucarModelItem.getName());
                break;
        }
        return convertView;
    }

    public void setOnSerialItemSelectedListener(OnSerialItemSelectedListener listener) {
        mOnItemSelectedListener = listener;
    }

    private void clearCurrentSelected() {
        mCurrentSelectedPosition = -1;
        mCurrentSelectedView = null;
    }

    /**
     * Selects the first row whose ID equals serialId and redraws. Returns that position, or 0 when
     * the ID is empty or not found; in that case the current selection is left unchanged.
     */
    private int setCurrentSelectedPosition(String serialId) {
        int p = 0;
        if (!TextUtils.isEmpty(serialId)) {
            for (int i = 0; i < mUcarModelItemList.size(); i++) {
                UcarModelItem ucarModelItem = mUcarModelItemList.get(i);
                if (serialId.equals(ucarModelItem.getID())) {
                    mCurrentSelectedPosition = i;
                    notifyDataSetChanged();
                    p = mCurrentSelectedPosition;
                    break;
                }
            }
        }
        return p;
    }

    public int setCurrentSelectedPosition(int serialId) {
        // Converts the number to decimal text, for example 123 to '123', and matches that against
        // the row IDs.
        return setCurrentSelectedPosition(serialId + "");
    }

    public int getCurrentSelectedPosition() {
        return mCurrentSelectedPosition;
    }

    public UcarModelItem getUcarModelItemForPosition(int position) {
        // Returns null for any position outside the list instead of throwing.
        return position < mUcarModelItemList.size() && position >= 0 ? mUcarModelItemList.get(position) : null;
    }

    public String getCurrentSelectedSerialId() {
        // Null when nothing is selected or when the stored position is past the end of the list.
        return mCurrentSelectedPosition != -1 && mCurrentSelectedPosition < mUcarModelItemList.size() ? mUcarModelItemList.get(mCurrentSelectedPosition).getID() : null;
    }

    public interface OnSerialItemSelectedListener {
        void onSerialItemSelected(UcarMakeItem ucarMakeItem, UcarModelItem ucarModelItem);
    }

    private static class SerialTitleHolder {
        TextView title;
    }

    private static class SerialContentHolder {
        ImageView icon;
        TextView name;
    }
}
